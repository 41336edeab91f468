// Stand-in for Minecraft's net.minecraft.inventory.EquipmentSlotType: plain, holding only what the mod uses.
package net.minecraft.inventory;

public enum EquipmentSlotType {
    MAINHAND,
    OFFHAND
}
