// Stand-in for Minecraft's net.minecraft.world.biome.Biome: plain, holding only what the mod uses.
package net.minecraft.world.biome;

public final class Biome {
    private Biome() {
    }

    public enum Category {
        OCEAN,
        PLAINS
    }
}
