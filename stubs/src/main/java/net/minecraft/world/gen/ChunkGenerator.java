// Stand-in for Minecraft's net.minecraft.world.gen.ChunkGenerator: plain, holding only what the mod uses.
package net.minecraft.world.gen;

public abstract class ChunkGenerator {
}
