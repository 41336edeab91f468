// Stand-in for Minecraft's net.minecraft.block.FlowingFluidBlock: plain, holding only what the mod uses.
package net.minecraft.block;

import net.minecraft.fluid.FlowingFluid;
import net.minecraft.fluid.FluidState;
import net.minecraft.util.math.shapes.VoxelShape;

import java.util.function.Supplier;

public class FlowingFluidBlock extends Block {
    public static final VoxelShape field_235510_c_ = Block.func_208617_a(0.0D, 0.0D, 0.0D, 16.0D, 8.0D, 16.0D);
    private final Supplier<? extends FlowingFluid> supplier;

    public FlowingFluidBlock(Supplier<? extends FlowingFluid> supplier, AbstractBlock.Properties properties) {
        super(properties);
        this.supplier = supplier;
    }

    /**
     * Always the source state here; Minecraft derives the fluid state from the block's level
     * property.
     */
    @Override
    public FluidState func_204507_t(BlockState state) {
        return supplier.get().func_207204_a(false);
    }
}
