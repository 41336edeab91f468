/*
 * Registers the tube-worm world feature and adds it, along with veins of the three sands, to ocean
 * biomes as they load.
 */
package com.weltera.aquafina.world.gen.features;

import com.weltera.aquafina.Aquafina;
import com.weltera.aquafina.Tags.AquafinaOreFeatureConfig;
import com.weltera.aquafina.util.RegistryHandler;

import java.util.Arrays;

import net.minecraft.block.Block;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.gen.feature.ProbabilityConfig;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModFeatures {
    public static final DeferredRegister<Feature<?>> FEATURES = DeferredRegister.create(ForgeRegistries.FEATURES, Aquafina.MOD_ID);

    public static final RegistryObject<Feature<ProbabilityConfig>> TUBE_WORM = FEATURES.register("tube_worm",
            () -> new TubeWormFeature(ProbabilityConfig.field_236576_b_));

    /**
     * Oceans grow tube worms on their floor and hold veins of the three sands.
     */
    public static void addToBiome(BiomeLoadingEvent event) {
        // Biomes of every other category are left exactly as they load; only ocean biomes receive
        // the tube worms and sands.
        if (event.getCategory() == Biome.Category.OCEAN) {
            BiomeGenerationSettingsBuilder generation = event.getGeneration();
            // TUBE_WORM.get() needs the feature register already filled, which biome loading
            // follows. The worms go into the vegetal stage with a probability setting of 0.3.
            generation.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, TUBE_WORM.get().func_225566_b_(new ProbabilityConfig(0.3F)));
            for (RegistryObject<Block> sand : Arrays.asList(RegistryHandler.PLASTIC_SAND, RegistryHandler.SHELL_SAND, RegistryHandler.ROCKY_SAND)) {
                // Each sand becomes its own vein feature in the underground ores stage, with a
                // vein size of 16, replacing only the blocks that the SAND filler test accepts.
                generation.func_242513_a(GenerationStage.Decoration.UNDERGROUND_ORES, Feature.field_202290_aj.func_225566_b_(
                        new OreFeatureConfig(AquafinaOreFeatureConfig.FillerBlockType.SAND, sand.get().func_176223_P(), 16)));
            }
        }
    }
}
