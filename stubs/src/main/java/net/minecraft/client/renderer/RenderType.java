// Stand-in for Minecraft's net.minecraft.client.renderer.RenderType: plain, holding only what the mod uses.
package net.minecraft.client.renderer;

import net.minecraft.util.ResourceLocation;

/**
 * Keeps only a name and a texture, none of Minecraft's render state.
 */
public class RenderType {
    private final String name;
    private final ResourceLocation texture;

    private RenderType(String name, ResourceLocation texture) {
        this.name = name;
        this.texture = texture;
    }

    public static RenderType func_228644_e_(ResourceLocation locationIn) {
        return new RenderType("entity_cutout_no_cull", locationIn);
    }

    @Override
    public String toString() {
        return name + "[" + texture + "]";
    }
}
