// Stand-in for Minecraft's net.minecraft.util.Hand: plain, holding only what the mod uses.
package net.minecraft.util;

public enum Hand {
    MAIN_HAND,
    OFF_HAND
}
