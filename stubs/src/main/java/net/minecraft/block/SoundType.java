// Stand-in for Minecraft's net.minecraft.block.SoundType: plain, holding only what the mod uses.
package net.minecraft.block;

public class SoundType {
    public static final SoundType field_185854_g = new SoundType("wool");
    public static final SoundType field_185855_h = new SoundType("sand");
    private final String name;

    private SoundType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
