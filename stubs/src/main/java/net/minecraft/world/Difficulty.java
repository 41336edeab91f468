// Stand-in for Minecraft's net.minecraft.world.Difficulty: plain, holding only what the mod uses.
package net.minecraft.world;

public enum Difficulty {
    PEACEFUL,
    EASY,
    NORMAL,
    HARD
}
