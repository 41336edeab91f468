// Stand-in for Minecraft's net.minecraft.client.renderer.entity.EntityRendererManager: plain, holding only what the mod uses.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;

import java.util.LinkedHashMap;
import java.util.Map;

public class EntityRendererManager {
    public final Map<EntityType<?>, EntityRenderer<?>> renderers = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public <T extends Entity> EntityRenderer<? super T> func_78713_a(T entityIn) {
        return (EntityRenderer<? super T>) this.renderers.get(entityIn.func_200600_R());
    }
}
