// Stand-in for Minecraft's net.minecraft.network.datasync.DataSerializers: plain, holding only what the mod uses.
package net.minecraft.network.datasync;

public class DataSerializers {
    public static final IDataSerializer<Byte> field_187191_a = new IDataSerializer<Byte>() {
    };
    public static final IDataSerializer<Integer> field_187192_b = new IDataSerializer<Integer>() {
    };
}
