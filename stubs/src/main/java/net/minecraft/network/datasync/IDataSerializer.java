// Stand-in for Minecraft's net.minecraft.network.datasync.IDataSerializer: plain, holding only what the mod uses.
package net.minecraft.network.datasync;

public interface IDataSerializer<T> {
}
