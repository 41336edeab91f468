// Stand-in for Minecraft's net.minecraft.client.renderer.entity.EntityRendererManager: plain, holding only what the mod uses.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.EntityType;

import java.util.LinkedHashMap;
import java.util.Map;

public class EntityRendererManager {
    public final Map<EntityType<?>, EntityRenderer<?>> renderers = new LinkedHashMap<>();
}
