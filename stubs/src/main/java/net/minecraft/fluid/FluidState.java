// Stand-in for Minecraft's net.minecraft.fluid.FluidState: plain, holding only what the mod uses.
package net.minecraft.fluid;

import net.minecraft.tags.ITag;

public class FluidState {
    private final Fluid fluid;
    private final int level;
    private final boolean falling;

    public FluidState(Fluid fluid, int level, boolean falling) {
        this.fluid = fluid;
        this.level = level;
        this.falling = falling;
    }

    public Fluid func_206886_c() {
        return fluid;
    }

    public int func_206882_g() {
        return level;
    }

    public boolean func_206884_a(ITag<Fluid> tag) {
        return fluid.func_207185_a(tag);
    }

    /**
     * Equal by fluid, level and falling, unlike the game, where each state is one shared object
     * and equality is identity.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof FluidState && ((FluidState) o).fluid == fluid && ((FluidState) o).level == level && ((FluidState) o).falling == falling;
    }

    @Override
    public int hashCode() {
        return fluid.hashCode() * 31 + level * 2 + (falling ? 1 : 0);
    }
}
