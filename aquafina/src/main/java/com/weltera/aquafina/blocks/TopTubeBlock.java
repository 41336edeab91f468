/*
 * Plant tip that grows upward and hands growth over to a registered body block. The parent class
 * drives growth, calling these overrides for where it may grow, which block it places and how many
 * steps it takes. The block accepts no fluid, and placement needs a full fluid source.
 */
package com.weltera.aquafina.blocks;

import com.weltera.aquafina.util.RegistryHandler;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.AbstractTopPlantBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.ILiquidContainer;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;

/**
 * Top piece of the tube-worm plant that grows upward. It grows only into water, and its body
 * pieces come from the registry.
 */
public class TopTubeBlock extends AbstractTopPlantBlock implements ILiquidContainer {
    /**
     * Covers the full block footprint and the lower 9 of 16 units in height.
     */
    protected static final VoxelShape SHAPE = Block.func_208617_a(0.0D, 0.0D, 0.0D, 16.0D, 9.0D, 16.0D);

    public TopTubeBlock(AbstractBlock.Properties properties) {
        // Direction.UP sets the growth direction, and 0.14 is the chance handed to the parent.
        super(properties, Direction.UP, SHAPE, false, 0.14D);
    }

    protected boolean func_230334_h_(BlockState state) {
        // Growth into a state is allowed only when that state matches Blocks.field_150355_j.
        return state.func_203425_a(Blocks.field_150355_j);
    }

    protected Block func_230330_d_() {
        // Resolved through the registry object on every call, so it only works after registration
        // has run.
        return RegistryHandler.TUBE_PLANT.get();
    }

    protected int func_230332_a_(Random rand) {
        // Ignores rand, so the count handed to the parent is always 1.
        return 1;
    }

    /**
     * Placement is allowed only in a full source of the tagged fluid, as for the body.
     */
    @Nullable
    public BlockState func_196258_a(BlockItemUseContext context) {
        FluidState fluidstate = context.func_195991_k().func_204610_c(context.func_195995_a());
        // A return of null cancels the placement, so flowing fluid, which fails the level-8 check,
        // is refused too.
        return fluidstate.func_206884_a(FluidTags.field_206959_a) && fluidstate.func_206882_g() == 8 ? super.func_196258_a(context) : null;
    }

    public boolean func_204510_a(IBlockReader worldIn, BlockPos pos, BlockState state, Fluid fluidIn) {
        // Refuses every fluid, and the method below accepts none either.
        return false;
    }

    public boolean func_204509_a(IWorld worldIn, BlockPos pos, BlockState state, FluidState fluidStateIn) {
        return false;
    }

    public FluidState func_204507_t(BlockState state) {
        // Reports the same fluid state whatever the block state is.
        return Fluids.field_204546_a.func_207204_a(false);
    }
}
