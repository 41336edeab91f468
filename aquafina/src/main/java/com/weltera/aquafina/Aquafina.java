/*
 * Starts the mod: the constructor takes the mod event bus, attaches the block, item, entity-type
 * and feature registers to it, and adds three listeners. Attribute creation and client setup are
 * heard on the mod bus, while biome loading is heard on MinecraftForge.EVENT_BUS. clientSetup
 * reads the registered entity types, so it depends on the entity register having been attached
 * here first.
 */
package com.weltera.aquafina;

import com.weltera.aquafina.client.renderer.CoelacanthRenderer;
import com.weltera.aquafina.client.renderer.RoughSharkRenderer;
import com.weltera.aquafina.client.renderer.SnailFishRenderer;
import com.weltera.aquafina.init.ModEntityTypes;
import com.weltera.aquafina.util.RegistryHandler;
import com.weltera.aquafina.world.gen.features.ModFeatures;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The game constructs this class to start the mod: it hands every register to the mod event bus
 * and listens for the attributes, the client setup and the loading of each biome.
 */
@Mod(Aquafina.MOD_ID)
public class Aquafina {
    public static final String MOD_ID = "aquafina";

    public Aquafina() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        // Registers must be attached in the constructor, before registration runs; a register left
        // out would never have its entries registered.
        RegistryHandler.BLOCKS.register(bus);
        RegistryHandler.ITEMS.register(bus);
        ModEntityTypes.ENTITY_TYPES.register(bus);
        ModFeatures.FEATURES.register(bus);
        bus.addListener(EventPriority.NORMAL, false, EntityAttributeCreationEvent.class, ModEntityTypes::registerAttributes);
        bus.addListener(EventPriority.NORMAL, false, FMLClientSetupEvent.class, this::clientSetup);
        // BiomeLoadingEvent goes to the Forge bus rather than the mod bus, so this listener is
        // added there.
        MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, false, BiomeLoadingEvent.class, ModFeatures::addToBiome);
    }

    private void clientSetup(FMLClientSetupEvent event) {
        // The .get() calls succeed here because client setup comes after the entity types have
        // been registered.
        RenderingRegistry.registerEntityRenderingHandler(ModEntityTypes.COELACANTH.get(), CoelacanthRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(ModEntityTypes.ROUGH_SHARK.get(), RoughSharkRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(ModEntityTypes.SNAIL_FISH.get(), SnailFishRenderer::new);
    }
}
