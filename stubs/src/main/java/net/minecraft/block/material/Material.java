// Stand-in for Minecraft's net.minecraft.block.material.Material: plain, holding only what the mod uses.
package net.minecraft.block.material;

public final class Material {
    public static final Material field_151579_a = new Material(false);
    public static final Material field_151586_h = new Material(false);
    public static final Material field_203243_f = new Material(false);
    public static final Material field_151581_o = new Material(false);
    public static final Material field_151595_p = new Material(true);
    public static final Material field_151576_e = new Material(true);
    public static final Material field_151580_n = new Material(true);
    private final boolean blocksMovement;

    private Material(boolean blocksMovement) {
        this.blocksMovement = blocksMovement;
    }

    public boolean func_76230_c() {
        return blocksMovement;
    }
}
