/*
 * A runnable main that plays the game's part. It builds the mod and posts the registry events for
 * blocks, items, entity types and features. It then runs the attribute hook and both setup events
 * on the mod bus, and posts a deep ocean biome loading event on the Forge bus into its own
 * settings builder. After that it reads everything back. It prints the registry contents, and
 * spawns each entity type in a NORMAL server world to print its health, goal count and variant. It
 * grows a tube worm on a one-block floor under water and prints the column. Finally it prints the
 * features the ocean builder gathered per stage and the renderers loaded into a new manager.
 */
package com.weltera.aquafina.example;

import com.weltera.aquafina.Aquafina;
import com.weltera.aquafina.world.gen.features.ModFeatures;

import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Difficulty;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.gen.feature.ProbabilityConfig;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Plays the game's part on the stand-in: starts the mod, posts the events the game posts, then
 * spawns every creature in a server world and grows a tube worm, printing what came back.
 */
public class Example {
    public static void main(String[] args) {
        // Built before any event is posted, so whatever listeners its constructor adds are in
        // place when the events below fire.
        new Aquafina();
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        // Posted in the order blocks, items, entity types, features. Each event carries the
        // ForgeRegistries registry that the printouts below read.
        modBus.post(new RegistryEvent.Register<>(new ResourceLocation("block"), ForgeRegistries.BLOCKS));
        modBus.post(new RegistryEvent.Register<>(new ResourceLocation("item"), ForgeRegistries.ITEMS));
        modBus.post(new RegistryEvent.Register<>(new ResourceLocation("entity_type"), ForgeRegistries.ENTITIES));
        modBus.post(new RegistryEvent.Register<>(new ResourceLocation("worldgen/feature"), ForgeRegistries.FEATURES));
        // Runs after entity types are registered, and the spawn loop below reads an attribute
        // value from every mob.
        ForgeHooks.modifyAttributes();
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new FMLClientSetupEvent());
        // Collects what listeners add for the ocean biome. It is read back stage by stage near the
        // end of main.
        BiomeGenerationSettingsBuilder ocean = new BiomeGenerationSettingsBuilder();
        MinecraftForge.EVENT_BUS.post(new BiomeLoadingEvent(new ResourceLocation("deep_ocean"), Biome.Category.OCEAN, ocean));

        System.out.println("Blocks: " + ForgeRegistries.BLOCKS.getKeys());
        System.out.println("Items (" + ForgeRegistries.ITEMS.getKeys().size() + "): " + ForgeRegistries.ITEMS.getKeys());
        System.out.println("Entity types (" + ForgeRegistries.ENTITIES.getKeys().size() + "): " + ForgeRegistries.ENTITIES.getKeys());

        ServerWorld world = new ServerWorld(Difficulty.NORMAL);
        // The cast expects every registered type to create a MobEntity. Any other type throws
        // ClassCastException here.
        for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues()) {
            MobEntity mob = (MobEntity) type.func_200721_a(world);
            // Called with SpawnReason.NATURAL and null for the last two arguments. The printed
            // values are those after this call, not straight after creation.
            mob.func_213386_a(world, world.func_175649_E(mob.func_233580_cy_()), SpawnReason.NATURAL, null, null);
            // The goal count is the size of field_70714_bg's goals plus the size of
            // field_70715_bh's.
            System.out.println("Spawned " + type + ": health " + mob.func_110148_a(Attributes.field_233818_a_).func_111126_e()
                    + ", goals " + (mob.field_70714_bg.getGoals().size() + mob.field_70715_bh.getGoals().size()) + variant(mob));
        }

        // A floor block at y 40 with water in y 41 to 60, twenty blocks. The feature is given y
        // 64, above the water.
        world.func_175656_a(new BlockPos(0, 40, 0), Blocks.field_150354_m.func_176223_P());
        for (int y = 41; y <= 60; y++) {
            world.func_175656_a(new BlockPos(0, y, 0), Blocks.field_150355_j.func_176223_P());
        }
        // new Random() is unseeded, so the printed length can differ from run to run.
        boolean grown = ModFeatures.TUBE_WORM.get().func_241855_a(world, null, new Random(), new BlockPos(0, 64, 0), new ProbabilityConfig(0.3F));
        System.out.println("Tube worm grown: " + grown);
        // Prints from y 41 upward and stops at the first field_150355_j state. If nothing was
        // placed, y 41 is water and no line prints.
        for (int y = 41; world.func_180495_p(new BlockPos(0, y, 0)).func_177230_c() != Blocks.field_150355_j; y++) {
            BlockState state = world.func_180495_p(new BlockPos(0, y, 0));
            System.out.println("  y=" + y + ": " + state);
        }

        // Every decoration stage is asked, so features added at any stage are listed.
        for (GenerationStage.Decoration stage : GenerationStage.Decoration.values()) {
            for (Supplier<ConfiguredFeature<?, ?>> feature : ocean.getFeatures(stage)) {
                System.out.println("Ocean " + stage + ": " + describe(feature.get()));
            }
        }

        EntityRendererManager manager = new EntityRendererManager();
        RenderingRegistry.loadEntityRenderers(manager);
        manager.renderers.forEach((type, renderer) -> System.out.println("Renderer for " + type + ": " + describe(renderer)));
    }

    /**
     * Looks only for a public getVariant, through getMethod. A mob without one, or whose call
     * throws, adds nothing to the printed line.
     */
    private static String variant(MobEntity mob) {
        try {
            return ", variant " + mob.getClass().getMethod("getVariant").invoke(mob);
        } catch (ReflectiveOperationException e) {
            return "";
        }
    }

    /**
     * Ore configs print their field_202444_d. Every other config prints the feature's registry
     * name through String.valueOf, which gives null when there is none.
     */
    private static String describe(ConfiguredFeature<?, ?> feature) {
        if (feature.field_222738_b instanceof OreFeatureConfig) {
            return "ore vein of " + ((OreFeatureConfig) feature.field_222738_b).field_202444_d;
        }
        return String.valueOf(feature.field_222737_a.getRegistryName());
    }

    private static String describe(EntityRenderer<?> renderer) {
        return renderer.getClass().getSimpleName() + ", shadow " + renderer.field_76989_e;
    }
}
