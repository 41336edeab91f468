// Stand-in for Minecraft's net.minecraft.world.gen.Heightmap: plain, holding only what the mod uses.
package net.minecraft.world.gen;

public class Heightmap {
    public enum Type {
        OCEAN_FLOOR
    }
}
