/*
 * Boots the mod once per test run and builds server worlds and entities for the tests. start holds
 * all setup, and world and create call it first, so any test can ask for a world or entity without
 * doing its own setup. fill and waterWorld write block states into the single column x 0, z 0 that
 * the tests read from.
 */
package com.weltera.aquafina;

import java.util.function.Supplier;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Difficulty;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Starts the mod once for the whole run, as the game does, and makes server worlds for the tests.
 */
public final class TestGame {
    /**
     * Set to true before the setup steps run, so any repeated or nested call returns at once. The
     * synchronized method keeps parallel tests from booting twice.
     */
    private static boolean started;

    private TestGame() {
    }

    public static synchronized void start() {
        if (started) {
            return;
        }
        started = true;
        // Constructing the mod registers its listeners on the mod event bus, which every post
        // below depends on.
        new Aquafina();
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        // Blocks, items, entity types and features are registered in this order. Attribute hooks
        // and client setup run only after all four registries are filled.
        bus.post(new RegistryEvent.Register<>(new ResourceLocation("block"), ForgeRegistries.BLOCKS));
        bus.post(new RegistryEvent.Register<>(new ResourceLocation("item"), ForgeRegistries.ITEMS));
        bus.post(new RegistryEvent.Register<>(new ResourceLocation("entity_type"), ForgeRegistries.ENTITIES));
        bus.post(new RegistryEvent.Register<>(new ResourceLocation("worldgen/feature"), ForgeRegistries.FEATURES));
        ForgeHooks.modifyAttributes();
        bus.post(new FMLClientSetupEvent());
    }

    public static ServerWorld world(Difficulty difficulty) {
        start();
        return new ServerWorld(difficulty);
    }

    /**
     * A server world with water from y 0 to 9 over the column x 0, z 0.
     */
    public static ServerWorld waterWorld() {
        ServerWorld world = world(Difficulty.NORMAL);
        fill(world, 0, 9, Blocks.field_150355_j.func_176223_P());
        return world;
    }

    public static void fill(ServerWorld world, int fromY, int toY, BlockState state) {
        // Both ends are inclusive: fill(world, 0, 9, state) writes ten blocks, y 0 through 9.
        for (int y = fromY; y <= toY; y++) {
            world.func_175656_a(new BlockPos(0, y, 0), state);
        }
    }

    public static <T extends Entity> T create(Supplier<? extends EntityType<? extends T>> type, ServerWorld world) {
        start();
        // Each entity is placed at the centre of the column at y 5, which lies inside the water
        // that waterWorld fills.
        T entity = type.get().func_200721_a(world);
        entity.func_70107_b(0.5D, 5.0D, 0.5D);
        return entity;
    }
}
