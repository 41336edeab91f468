// Stand-in for Minecraft's net.minecraft.world.ISeedReader: plain, holding only what the mod uses.
package net.minecraft.world;

public interface ISeedReader extends IServerWorld {
}
