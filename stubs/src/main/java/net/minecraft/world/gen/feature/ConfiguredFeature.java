// Stand-in for Minecraft's net.minecraft.world.gen.feature.ConfiguredFeature: plain, holding only what the mod uses.
package net.minecraft.world.gen.feature;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;

import java.util.Random;

public class ConfiguredFeature<FC extends IFeatureConfig, F extends Feature<FC>> {
    public final F field_222737_a;
    public final FC field_222738_b;

    public ConfiguredFeature(F feature, FC config) {
        this.field_222737_a = feature;
        this.field_222738_b = config;
    }

    public boolean func_242765_a(ISeedReader reader, ChunkGenerator chunkGenerator, Random rand, BlockPos pos) {
        return this.field_222737_a.func_241855_a(reader, chunkGenerator, rand, pos, this.field_222738_b);
    }
}
