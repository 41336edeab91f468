// Stand-in for Minecraft's net.minecraft.block.IWaterLoggable: plain, holding only what the mod uses.
package net.minecraft.block;

/**
 * Marks a block that can hold water in its WATERLOGGED property.
 */
public interface IWaterLoggable {
}
