// Stand-in for Minecraft's net.minecraft.entity.ILivingEntityData: plain, holding only what the mod uses.
package net.minecraft.entity;

public interface ILivingEntityData {
}
