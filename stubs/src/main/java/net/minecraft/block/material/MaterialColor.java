// Stand-in for Minecraft's net.minecraft.block.material.MaterialColor: plain, holding only what the mod uses.
package net.minecraft.block.material;

public class MaterialColor {
    public static final MaterialColor field_151658_d = new MaterialColor(0xF7E9A3);
    public static final MaterialColor field_151676_q = new MaterialColor(0xD87F33);
    public final int field_76291_p;

    private MaterialColor(int colorValue) {
        this.field_76291_p = colorValue;
    }
}
