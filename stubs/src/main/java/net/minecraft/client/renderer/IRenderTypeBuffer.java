// Stand-in for Minecraft's net.minecraft.client.renderer.IRenderTypeBuffer: plain, holding only what the mod uses.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.IVertexBuilder;

public interface IRenderTypeBuffer {
    IVertexBuilder getBuffer(RenderType type);
}
