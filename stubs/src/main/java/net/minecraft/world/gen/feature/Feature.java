// Stand-in for Minecraft's net.minecraft.world.gen.feature.Feature: plain, holding only what the mod uses.
package net.minecraft.world.gen.feature;

import com.mojang.serialization.Codec;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraftforge.registries.ForgeRegistryEntry;

import java.util.Random;

public abstract class Feature<FC extends IFeatureConfig> extends ForgeRegistryEntry<Feature<?>> {
    /**
     * The game's ore veins; placing them is not part of the stand-in.
     */
    public static final Feature<OreFeatureConfig> field_202290_aj = new Feature<OreFeatureConfig>(OreFeatureConfig.field_236566_a_) {
        @Override
        public boolean func_241855_a(ISeedReader reader, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
            // Always reports that nothing was placed, whereas Minecraft's ore feature returns true
            // once it sets at least one ore block.
            return false;
        }
    };
    private final Codec<FC> codec;

    public Feature(Codec<FC> codec) {
        this.codec = codec;
    }

    public ConfiguredFeature<FC, ?> func_225566_b_(FC config) {
        return new ConfiguredFeature<>(this, config);
    }

    public abstract boolean func_241855_a(ISeedReader reader, ChunkGenerator generator, Random rand, BlockPos pos, FC config);
}
