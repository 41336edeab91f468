/*
 * Defines the body segment of an upward-growing water plant, paired with the top segment
 * registered as RegistryHandler.TUBE and sharing TopTubeBlock.SHAPE. It places only into full
 * water, schedules a water tick after each update while it stands, refuses any fluid put into it,
 * and always reports still water as its fluid.
 */
package com.weltera.aquafina.blocks;

import com.weltera.aquafina.util.RegistryHandler;

import javax.annotation.Nullable;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.AbstractBodyPlantBlock;
import net.minecraft.block.AbstractTopPlantBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.ILiquidContainer;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.FluidState;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorld;

public class TubeBlock extends AbstractBodyPlantBlock implements ILiquidContainer {
    public TubeBlock(AbstractBlock.Properties properties) {
        super(properties, Direction.UP, TopTubeBlock.SHAPE, false);
    }

    protected AbstractTopPlantBlock func_230331_c_() {
        // The cast throws if the registered TUBE block is not an AbstractTopPlantBlock.
        return (AbstractTopPlantBlock) RegistryHandler.TUBE.get();
    }

    @Nullable
    public BlockState func_196258_a(BlockItemUseContext context) {
        FluidState fluidstate = context.func_195991_k().func_204610_c(context.func_195995_a());
        // For example flowing water of level 7 returns null and blocks placement; only
        // water-tagged fluid at level 8 goes on to the base placement.
        return !fluidstate.func_206884_a(FluidTags.field_206959_a) || fluidstate.func_206882_g() != 8 ? null : super.func_196258_a(context);
    }

    public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
        BlockState blockstate = super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
        // Skips the tick once the base update has replaced the block with air.
        if (!blockstate.func_196958_f()) {
            worldIn.func_205219_F_().func_205360_a(currentPos, Fluids.field_204546_a, Fluids.field_204546_a.func_205569_a(worldIn));
        }

        return blockstate;
    }

    /**
     * This and the next method both return false, so no fluid can be added to or taken in by the
     * block.
     */
    public boolean func_204510_a(IBlockReader worldIn, BlockPos pos, BlockState state, Fluid fluidIn) {
        return false;
    }

    public boolean func_204509_a(IWorld worldIn, BlockPos pos, BlockState state, FluidState fluidStateIn) {
        return false;
    }

    public FluidState func_204507_t(BlockState state) {
        return Fluids.field_204546_a.func_207204_a(false);
    }
}
