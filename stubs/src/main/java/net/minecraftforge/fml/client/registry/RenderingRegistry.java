// Stand-in for Forge's net.minecraftforge.fml.client.registry.RenderingRegistry: plain, holding only what the mod uses.
package net.minecraftforge.fml.client.registry;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;

import java.util.LinkedHashMap;
import java.util.Map;

public class RenderingRegistry {
    private static final Map<EntityType<?>, IRenderFactory<?>> entityRenderers = new LinkedHashMap<>();

    public static <T extends Entity> void registerEntityRenderingHandler(EntityType<T> entityClass, IRenderFactory<? super T> renderFactory) {
        entityRenderers.put(entityClass, renderFactory);
    }

    /**
     * Builds a renderer from each registered factory into the manager.
     */
    public static void loadEntityRenderers(EntityRendererManager manager) {
        for (Map.Entry<EntityType<?>, IRenderFactory<?>> entry : entityRenderers.entrySet()) {
            manager.renderers.put(entry.getKey(), entry.getValue().createRenderFor(manager));
        }
    }
}
