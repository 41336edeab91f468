// Stand-in for Minecraft's net.minecraft.fluid.FlowingFluid: plain, holding only what the mod uses.
package net.minecraft.fluid;

public class FlowingFluid extends Fluid {
    FlowingFluid(int tickRate) {
        super(tickRate);
    }

    /**
     * A source: the full level, 8.
     */
    public FluidState func_207204_a(boolean falling) {
        return new FluidState(this, 8, falling);
    }
}
