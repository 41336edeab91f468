/*
 * Checks that posting a BiomeLoadingEvent after the mod has started adds a tube-worm feature and
 * ore veins to ocean biomes and nothing to plains, and that AquafinaOreFeatureConfig.CODEC parses
 * its target, state and size fields. load starts the shared TestGame, posts the event for one
 * biome category on the Forge bus and returns the builder that the mod's listeners filled. Each
 * test then reads the features back by generation stage. The codec tests feed plain Java maps
 * through JavaOps, so no JSON or NBT is involved.
 */
package com.weltera.aquafina.Tags;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.common.collect.ImmutableMap;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.JavaOps;
import com.weltera.aquafina.TestGame;
import com.weltera.aquafina.util.RegistryHandler;
import com.weltera.aquafina.world.gen.features.ModFeatures;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.stream.Collectors;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.event.world.BiomeLoadingEvent;

import org.junit.jupiter.api.Test;

/**
 * The sand veins that oceans receive, and the codec of their config.
 */
class AquafinaOreFeatureConfigTest {
    /**
     * Every call posts a fresh event into a new builder, so features added for one category never
     * show up in another. TestGame.start must run first so the mod's listeners are on the bus.
     */
    private static BiomeGenerationSettingsBuilder load(Biome.Category category) {
        TestGame.start();
        BiomeGenerationSettingsBuilder generation = new BiomeGenerationSettingsBuilder();
        MinecraftForge.EVENT_BUS.post(new BiomeLoadingEvent(new ResourceLocation("biome"), category, generation));
        return generation;
    }

    @Test
    void anOceanReceivesTubeWormsAndAVeinOfEachSand() {
        BiomeGenerationSettingsBuilder ocean = load(Biome.Category.OCEAN);
        // Only the first vegetal feature is inspected, and it must be the registered tube worm
        // feature.
        ConfiguredFeature<?, ?> worms = ocean.getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION).get(0).get();
        assertSame(ModFeatures.TUBE_WORM.get(), worms.field_222737_a);
        // Each underground-ore feature must be the ore feature with the sand filler and a size in
        // 0 to 64. The mapping keeps each vein's state so the order can be checked below.
        List<BlockState> veins = ocean.getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES).stream().map(feature -> {
            assertSame(Feature.field_202290_aj, feature.get().field_222737_a);
            OreFeatureConfig config = (OreFeatureConfig) feature.get().field_222738_b;
            assertSame(AquafinaOreFeatureConfig.FillerBlockType.SAND, config.field_202442_b);
            assertTrue(config.field_202443_c >= 0 && config.field_202443_c <= 64);
            return config.field_202444_d;
        }).collect(Collectors.toList());
        // The list comparison fixes both the count (three) and the order: plastic, then shell,
        // then rocky sand.
        assertEquals(Arrays.asList(RegistryHandler.PLASTIC_SAND.get().func_176223_P(), RegistryHandler.SHELL_SAND.get().func_176223_P(),
                RegistryHandler.ROCKY_SAND.get().func_176223_P()), veins);

        // A non-ocean category is the negative case, and both stages must stay empty.
        BiomeGenerationSettingsBuilder plains = load(Biome.Category.PLAINS);
        assertTrue(plains.getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES).isEmpty());
        assertTrue(plains.getFeatures(GenerationStage.Decoration.VEGETAL_DECORATION).isEmpty());
    }

    @Test
    void theSandFillerMatchesSandAndNothingElse() {
        TestGame.start();
        // The sand filler must accept the first vanilla state and reject both the mod's plastic
        // sand and water.
        assertTrue(AquafinaOreFeatureConfig.FillerBlockType.SAND.func_215181_a(Blocks.field_150354_m.func_176223_P(), new Random()));
        assertFalse(AquafinaOreFeatureConfig.FillerBlockType.SAND.func_215181_a(RegistryHandler.PLASTIC_SAND.get().func_176223_P(), new Random()));
        assertFalse(AquafinaOreFeatureConfig.FillerBlockType.SAND.func_215181_a(Blocks.field_150355_j.func_176223_P(), new Random()));
    }

    @Test
    void theCodecDecodesTargetStateAndSizeAndRefusesASizeOutside0To64() {
        TestGame.start();
        BlockState state = RegistryHandler.SHELL_SAND.get().func_176223_P();
        // 64 and 0 are the inclusive bounds and both decode. Target and state come back as the
        // very instances put in the map.
        OreFeatureConfig config = decode(fields(state, 64)).result().get();
        assertSame(AquafinaOreFeatureConfig.FillerBlockType.SAND, config.field_202442_b);
        assertSame(state, config.field_202444_d);
        assertEquals(64, config.field_202443_c);
        assertEquals(0, decode(fields(state, 0)).result().get().field_202443_c);
        // 65 and -1 sit one step outside the range and must give an error result, not a clamped
        // value.
        assertTrue(decode(fields(state, 65)).error().isPresent());
        assertTrue(decode(fields(state, -1)).error().isPresent());
        // A map without size is also an error, so the codec has no default for it.
        assertTrue(decode(ImmutableMap.of("target", AquafinaOreFeatureConfig.FillerBlockType.SAND, "state", state)).error().isPresent());
    }

    /**
     * Builds the map with the three keys the codec reads: target, state and size.
     */
    private static Map<String, Object> fields(BlockState state, int size) {
        return ImmutableMap.of("target", AquafinaOreFeatureConfig.FillerBlockType.SAND, "state", state, "size", size);
    }

    /**
     * parse returns a DataResult, so callers read result() on success and error() on failure
     * rather than catching exceptions.
     */
    private static DataResult<OreFeatureConfig> decode(Map<String, Object> fields) {
        return AquafinaOreFeatureConfig.CODEC.parse(JavaOps.INSTANCE, fields);
    }
}
