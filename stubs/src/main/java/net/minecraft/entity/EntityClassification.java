// Stand-in for Minecraft's net.minecraft.entity.EntityClassification: plain, holding only what the mod uses.
package net.minecraft.entity;

public enum EntityClassification {
    CREATURE,
    WATER_CREATURE,
    MISC
}
