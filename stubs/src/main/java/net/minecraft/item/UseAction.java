// Stand-in for Minecraft's net.minecraft.item.UseAction: plain, holding only what the mod uses.
package net.minecraft.item;

public enum UseAction {
    NONE,
    EAT,
    DRINK
}
