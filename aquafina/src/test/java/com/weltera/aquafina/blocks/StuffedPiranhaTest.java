/*
 * Checks how the stuffed piranha block picks its state on placement, reacts to a neighbour update,
 * rotates and mirrors, and which outline and harvest tool it has. Each test instance shares one
 * water world whose water fills y 0 to 9 at x 0, z 0, so y 5 is a placement in water and y 20 one
 * in air. place both computes the state and writes it, so later reads of the world see the
 * piranha.
 */
package com.weltera.aquafina.blocks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.weltera.aquafina.TestGame;
import com.weltera.aquafina.util.RegistryHandler;

import java.util.Arrays;

import net.minecraft.block.BlockState;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.util.Direction;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ToolType;

import org.junit.jupiter.api.Test;

class StuffedPiranhaTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own fresh water world.
     */
    private final ServerWorld water = TestGame.waterWorld();

    private StuffedPiranha piranha() {
        return (StuffedPiranha) RegistryHandler.STUFFED_PIRANHA.get();
    }

    @Test
    void itIsPlacedFacingTheWayOfThePlacementAndHoldsWaterOnlyWhenPlacedInWater() {
        BlockState inWater = place(new BlockPos(0, 5, 0), Direction.EAST);
        assertEquals(Direction.EAST, inWater.func_177229_b(StuffedPiranha.FACING));
        assertEquals(true, inWater.func_177229_b(StuffedPiranha.WATERLOGGED));
        // The fluid read back at y 5 must be the water fluid with 8 as its amount, so the
        // waterlogged piranha keeps a full source.
        FluidState fluid = water.func_204610_c(new BlockPos(0, 5, 0));
        assertSame(Fluids.field_204546_a, fluid.func_206886_c());
        assertEquals(8, fluid.func_206882_g());
        BlockState inAir = place(new BlockPos(0, 20, 0), Direction.SOUTH);
        assertEquals(Direction.SOUTH, inAir.func_177229_b(StuffedPiranha.FACING));
        assertEquals(false, inAir.func_177229_b(StuffedPiranha.WATERLOGGED));
        // In air the position must report the other fluid constant, not water.
        assertSame(Fluids.field_204541_a, water.func_204610_c(new BlockPos(0, 20, 0)).func_206886_c());
        // Sends the same upward neighbour update to both positions. Only the waterlogged one may
        // schedule a water tick, which the two assertions below check.
        for (BlockPos pos : Arrays.asList(new BlockPos(0, 5, 0), new BlockPos(0, 20, 0))) {
            piranha().func_196271_a(water.func_180495_p(pos), Direction.UP, water.func_180495_p(pos.func_177984_a()), water, pos, pos.func_177984_a());
        }
        assertTrue(water.func_205219_F_().func_205359_a(new BlockPos(0, 5, 0), Fluids.field_204546_a));
        assertFalse(water.func_205219_F_().func_205359_a(new BlockPos(0, 20, 0), Fluids.field_204546_a));
    }

    private BlockState place(BlockPos pos, Direction facing) {
        // The context carries the position and the facing, and the returned state is what the
        // block chose for that spot.
        BlockState state = piranha().func_196258_a(new BlockItemUseContext(water, pos, facing));
        water.func_175656_a(pos, state);
        return state;
    }

    @Test
    void rotatingAndMirroringChangeOnlyTheFacing() {
        // Starts from NORTH with waterlogged set to true, so the checks can see that waterlogged
        // survives each transform.
        BlockState north = piranha().func_176223_P().func_206870_a(StuffedPiranha.FACING, Direction.NORTH).func_206870_a(StuffedPiranha.WATERLOGGED, true);
        // A clockwise quarter turn takes north to east.
        BlockState rotated = piranha().func_185499_a(north, Rotation.CLOCKWISE_90);
        assertEquals(Direction.EAST, rotated.func_177229_b(StuffedPiranha.FACING));
        assertEquals(true, rotated.func_177229_b(StuffedPiranha.WATERLOGGED));
        // LEFT_RIGHT flips north to south, and FRONT_BACK must leave a north facing unchanged, as
        // the last assertion checks.
        BlockState mirrored = piranha().func_185471_a(north, Mirror.LEFT_RIGHT);
        assertEquals(Direction.SOUTH, mirrored.func_177229_b(StuffedPiranha.FACING));
        assertEquals(true, mirrored.func_177229_b(StuffedPiranha.WATERLOGGED));
        assertEquals(north, piranha().func_185471_a(north, Mirror.FRONT_BACK));
    }

    @Test
    void itsOutlineIsTheOneBuiltForItsFacingAndItWantsAnAxeOfTierThree() {
        BlockState state = piranha().func_176223_P();
        // assertSame requires the exact prebuilt shape for each facing, not an equal copy, so the
        // block must return its stored constants.
        assertSame(StuffedPiranha.SHAPE_N, outline(state.func_206870_a(StuffedPiranha.FACING, Direction.NORTH)));
        assertSame(StuffedPiranha.SHAPE_S, outline(state.func_206870_a(StuffedPiranha.FACING, Direction.SOUTH)));
        assertSame(StuffedPiranha.SHAPE_E, outline(state.func_206870_a(StuffedPiranha.FACING, Direction.EAST)));
        assertSame(StuffedPiranha.SHAPE_W, outline(state.func_206870_a(StuffedPiranha.FACING, Direction.WEST)));
        assertEquals(ToolType.AXE, state.getHarvestTool());
        assertEquals(3, state.getHarvestLevel());
    }

    private Object outline(BlockState state) {
        // Passes null as the last argument, so the block's outline lookup must work without it.
        return piranha().func_220053_a(state, water, new BlockPos(0, 5, 0), null);
    }
}
