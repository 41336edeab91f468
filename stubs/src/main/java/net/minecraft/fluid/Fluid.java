// Stand-in for Minecraft's net.minecraft.fluid.Fluid: plain, holding only what the mod uses.
package net.minecraft.fluid;

import net.minecraft.tags.ITag;
import net.minecraft.world.IWorldReader;

public class Fluid {
    private final int tickRate;

    Fluid(int tickRate) {
        this.tickRate = tickRate;
    }

    public FluidState func_207188_f() {
        return new FluidState(this, 0, false);
    }

    public int func_205569_a(IWorldReader world) {
        return tickRate;
    }

    public boolean func_207185_a(ITag<Fluid> tag) {
        return tag.func_230235_a_(this);
    }
}
