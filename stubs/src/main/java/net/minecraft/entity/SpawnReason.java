// Stand-in for Minecraft's net.minecraft.entity.SpawnReason: plain, holding only what the mod uses.
package net.minecraft.entity;

public enum SpawnReason {
    NATURAL,
    SPAWN_EGG,
    BUCKET
}
