/*
 * Grows one tube-worm column upward from the ocean floor at the given x and z. Stem blocks are
 * stacked while each spot and the one above it stay water and pass the stem's placement check. The
 * column is capped with a top block of random age. If growth stops early, the last stem is turned
 * into a top where allowed. The feature reports success only when a top was placed.
 */
package com.weltera.aquafina.world.gen.features;

import com.weltera.aquafina.util.RegistryHandler;
import com.mojang.serialization.Codec;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.KelpTopBlock;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.ProbabilityConfig;
import net.minecraftforge.common.util.Constants;

public class TubeWormFeature extends Feature<ProbabilityConfig> {


    public TubeWormFeature(Codec<ProbabilityConfig> codec) {
        super(codec);
    }

    @Override
    public boolean func_241855_a(ISeedReader world, ChunkGenerator chunkGenerator, Random random, BlockPos blockPos, ProbabilityConfig probabilityConfig) {
        // Only this count decides the return value, so a column of stems with no top reports
        // false.
        int tops = 0;
        int floorY = world.func_201676_a(Heightmap.Type.OCEAN_FLOOR, blockPos.func_177958_n(), blockPos.func_177952_p());
        BlockPos pos = new BlockPos(blockPos.func_177958_n(), floorY, blockPos.func_177952_p());
        // The floor position must itself hold water, otherwise nothing is placed.
        if (world.func_180495_p(pos).func_203425_a(Blocks.field_150355_j)) {
            BlockState top = RegistryHandler.TUBE.get().func_176223_P();
            BlockState stem = RegistryHandler.TUBE_PLANT.get().func_176223_P();
            // height is 1 to 10, and the loop runs height + 1 times, so a column is at most height
            // stem pieces plus one top piece.
            int height = 1 + random.nextInt(10);

            // Grow the stem upwards through water; the top piece gets a random age of 20..23
            for (int piece = 0; piece <= height; ++piece) {
                if (world.func_180495_p(pos).func_203425_a(Blocks.field_150355_j) && world.func_180495_p(pos.func_177984_a()).func_203425_a(Blocks.field_150355_j) && stem.func_196955_c(world, pos)) {
                    if (piece == height) {
                        world.func_180501_a(pos, top.func_206870_a(KelpTopBlock.field_235502_d_, 20 + random.nextInt(4)), Constants.BlockFlags.BLOCK_UPDATE);
                        ++tops;
                    } else {
                        world.func_180501_a(pos, stem, Constants.BlockFlags.BLOCK_UPDATE);
                    }
                } else if (piece > 0) {
                    BlockPos below = pos.func_177977_b();
                    if (top.func_196955_c(world, below) && !world.func_180495_p(below.func_177977_b()).func_203425_a(Blocks.field_203214_jx)) {
                        world.func_180501_a(below, top.func_206870_a(KelpTopBlock.field_235502_d_, 20 + random.nextInt(4)), Constants.BlockFlags.BLOCK_UPDATE);
                        ++tops;
                    }
                    // After a failed spot the column ends, whether or not the cap could be placed.
                    break;
                }

                // Moves up one block so the next piece stacks on this one.
                pos = pos.func_177984_a();
            }
        }

        return tops > 0;
    }
}
