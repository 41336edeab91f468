/*
 * Drives the tube worm feature directly with a Random whose every nextInt answer is pinned, so the
 * growth is fixed and each result can be predicted. ocean puts a field_150354_m block at y 0 of
 * the x 0, z 0 column and fills water upward from y 1 through TestGame.fill. grow hands the
 * feature position y 30, while the pieces are expected from y 1 up. at reads the column back. The
 * tests check the piece count, the top's value, the water left above, and that nothing is placed
 * without water.
 */
package com.weltera.aquafina.world.gen.features;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.weltera.aquafina.TestGame;
import com.weltera.aquafina.util.RegistryHandler;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.KelpTopBlock;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Difficulty;
import net.minecraft.world.gen.feature.ProbabilityConfig;
import net.minecraft.world.server.ServerWorld;

import org.junit.jupiter.api.Test;

/**
 * Growing a tube worm on a sand floor at y 0 under water from y 1 up.
 */
class TubeWormFeatureTest {
    /**
     * Every roll comes out as the given one, or the highest the bound allows.
     */
    private static boolean grow(ServerWorld world, int roll) {
        // nextInt returns roll capped at bound - 1, so every answer stays inside the range a real
        // Random could give. Roll 9 answers 9 for a bound of 10 and 3 for a bound of 4.
        Random random = new Random() {
            @Override
            public int nextInt(int bound) {
                return Math.min(roll, bound - 1);
            }
        };
        return ModFeatures.TUBE_WORM.get().func_241855_a(world, null, random, new BlockPos(0, 30, 0), new ProbabilityConfig(0.3F));
    }

    private static ServerWorld ocean(int waterTop) {
        ServerWorld world = TestGame.world(Difficulty.NORMAL);
        world.func_175656_a(new BlockPos(0, 0, 0), Blocks.field_150354_m.func_176223_P());
        TestGame.fill(world, 1, waterTop, Blocks.field_150355_j.func_176223_P());
        return world;
    }

    private static BlockState at(ServerWorld world, int y) {
        return world.func_180495_p(new BlockPos(0, y, 0));
    }

    @Test
    void itGrowsOneToTenBodyPiecesToppedByATopOfAge20To23() {
        // Roll 0 gives the lowest case: one TUBE_PLANT piece at y 1, the TUBE top at y 2 with
        // value 20, and water still at y 3.
        ServerWorld shortest = ocean(20);
        assertTrue(grow(shortest, 0));
        assertSame(RegistryHandler.TUBE_PLANT.get(), at(shortest, 1).func_177230_c());
        assertSame(RegistryHandler.TUBE.get(), at(shortest, 2).func_177230_c());
        assertEquals(20, at(shortest, 2).func_177229_b(KelpTopBlock.field_235502_d_));
        assertSame(Blocks.field_150355_j, at(shortest, 3).func_177230_c());

        ServerWorld tallest = ocean(20);
        // Roll 9 gives the highest case: ten pieces at y 1 to 10 and the top at y 11 with value
        // 23, the top of the 20 to 23 range.
        assertTrue(grow(tallest, 9));
        for (int y = 1; y <= 10; y++) {
            assertSame(RegistryHandler.TUBE_PLANT.get(), at(tallest, y).func_177230_c());
        }
        assertEquals(23, at(tallest, 11).func_177229_b(KelpTopBlock.field_235502_d_));
        assertSame(Blocks.field_150355_j, at(tallest, 12).func_177230_c());
    }

    @Test
    void underANonWaterBlockTheLastPlacedPieceBecomesTheTop() {
        // With waterTop 3, roll 9 asks for ten pieces, yet only y 1 gets a body piece. The top
        // lands at y 2, still with value 23, and y 3 stays water.
        ServerWorld shallow = ocean(3);
        assertTrue(grow(shallow, 9));
        assertSame(RegistryHandler.TUBE_PLANT.get(), at(shallow, 1).func_177230_c());
        assertSame(RegistryHandler.TUBE.get(), at(shallow, 2).func_177230_c());
        assertEquals(23, at(shallow, 2).func_177229_b(KelpTopBlock.field_235502_d_));
        assertSame(Blocks.field_150355_j, at(shallow, 3).func_177230_c());
    }

    @Test
    void onLandItPlacesNothing() {
        // No water is added, so grow must return false and y 1 above the floor must stay
        // field_150350_a.
        ServerWorld land = TestGame.world(Difficulty.NORMAL);
        land.func_175656_a(new BlockPos(0, 0, 0), Blocks.field_150354_m.func_176223_P());
        assertFalse(grow(land, 5));
        assertSame(Blocks.field_150350_a, at(land, 1).func_177230_c());
    }
}
