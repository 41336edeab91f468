/*
 * Checks the two-block tube-worm plant. Both pieces can be placed only into a full water source,
 * both report water as their fluid and accept no more, and each links to the other as body and
 * top. Each test gets a water world with water from y 0 to 9 at x 0, z 0, and pos at y 5 lies
 * inside it. The placement test swaps the block at pos for made-up fluid blocks and puts water
 * back at the end of each pass, so the second piece sees the same world as the first.
 */
package com.weltera.aquafina.blocks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.weltera.aquafina.TestGame;
import com.weltera.aquafina.util.RegistryHandler;

import java.util.Arrays;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.ILiquidContainer;
import net.minecraft.block.material.Material;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

import org.junit.jupiter.api.Test;

/**
 * The tube-worm plant: TubeBlock is its body, TopTubeBlock its top piece.
 */
class TubePlantTest {
    private final ServerWorld water = TestGame.waterWorld();
    private final BlockPos pos = new BlockPos(0, 5, 0);

    private TubeBlock body() {
        return (TubeBlock) RegistryHandler.TUBE_PLANT.get();
    }

    private TopTubeBlock top() {
        return (TopTubeBlock) RegistryHandler.TUBE.get();
    }

    @Test
    void bothPiecesArePlacedOnlyInAFullWaterSource() {
        for (Block piece : Arrays.asList(body(), top())) {
            // In full water the piece returns a state. At y 20, above the water, it returns null
            // and cannot be placed.
            assertNotNull(piece.func_196258_a(new BlockItemUseContext(water, pos, Direction.NORTH)), piece.toString());
            assertNull(piece.func_196258_a(new BlockItemUseContext(water, new BlockPos(0, 20, 0), Direction.NORTH)), piece.toString());
            // Water with amount 7 is not a full source, so placement must fail.
            water.func_175656_a(pos, fluidBlock(new FluidState(Fluids.field_204546_a, 7, false)));
            assertNull(piece.func_196258_a(new BlockItemUseContext(water, pos, Direction.NORTH)), piece.toString());
            // Amount 8 of the other fluid must fail too, so both the fluid and its amount are
            // checked.
            water.func_175656_a(pos, fluidBlock(new FluidState(Fluids.field_204541_a, 8, false)));
            assertNull(piece.func_196258_a(new BlockItemUseContext(water, pos, Direction.NORTH)), piece.toString());
            // Restores water at pos so the next piece starts from the same world.
            water.func_175656_a(pos, Blocks.field_150355_j.func_176223_P());
        }
    }

    /**
     * Builds an anonymous block of the water material whose state reports the given fluid, so a
     * test can put any fluid at a position.
     */
    private static BlockState fluidBlock(FluidState fluid) {
        return new Block(AbstractBlock.Properties.func_200945_a(Material.field_151586_h)) {
            @Override
            public FluidState func_204507_t(BlockState state) {
                return fluid;
            }
        }.func_176223_P();
    }

    @Test
    void bothPiecesHoldWaterAndTakeNoOtherFluid() {
        for (Block piece : Arrays.asList(body(), top())) {
            BlockState state = piece.func_176223_P();
            // Each piece's state must report the same fluid state that the water fluid builds with
            // false.
            assertEquals(Fluids.field_204546_a.func_207204_a(false), state.func_204520_s(), piece.toString());
            // Both ILiquidContainer methods must answer false for water at pos, even though the
            // position is inside water.
            assertFalse(((ILiquidContainer) piece).func_204510_a(water, pos, state, Fluids.field_204546_a), piece.toString());
            assertFalse(((ILiquidContainer) piece).func_204509_a(water, pos, state, Fluids.field_204546_a.func_207204_a(false)), piece.toString());
        }
    }

    @Test
    void anUpdateThatKeepsTheBodySchedulesAWaterTick() {
        // Updating the body with another body above it keeps the body in place and schedules a
        // water tick at pos only. The position above gets no tick.
        BlockState kept = body().func_196271_a(body().func_176223_P(), Direction.UP, body().func_176223_P(), water, pos, pos.func_177984_a());
        assertSame(body(), kept.func_177230_c());
        assertTrue(water.func_205219_F_().func_205359_a(pos, Fluids.field_204546_a));
        assertFalse(water.func_205219_F_().func_205359_a(pos.func_177984_a(), Fluids.field_204546_a));
    }

    @Test
    void theBodysTopIsTubeAndTheTopsBodyIsTubePlantGrowingOnlyInWater() {
        // The links are checked both ways, so each piece must name the other registered piece.
        assertSame(top(), body().func_230331_c_());
        assertSame(body(), top().func_230330_d_());
        // The top's check accepts the water state and rejects the other vanilla state.
        assertTrue(top().func_230334_h_(Blocks.field_150355_j.func_176223_P()));
        assertFalse(top().func_230334_h_(Blocks.field_150350_a.func_176223_P()));
    }
}
