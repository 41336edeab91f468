// Stand-in for Minecraft's net.minecraft.block.AbstractBodyPlantBlock: plain, holding only what the mod uses.
package net.minecraft.block;

import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IWorld;

public abstract class AbstractBodyPlantBlock extends AbstractPlantBlock {
    protected AbstractBodyPlantBlock(AbstractBlock.Properties properties, Direction growthDirection, VoxelShape shape, boolean breaksInWater) {
        super(properties, growthDirection, shape, breaksInWater);
    }

    /**
     * A body piece with nothing of its plant above it becomes the top piece.
     */
    @Override
    public BlockState func_196271_a(BlockState stateIn, Direction facing, BlockState facingState, IWorld worldIn, BlockPos currentPos, BlockPos facingPos) {
        if (facing == this.field_235498_a_) {
            Block block = facingState.func_177230_c();
            if (block != this && block != this.func_230331_c_()) {
                return this.func_230331_c_().func_176223_P();
            }
        }
        return super.func_196271_a(stateIn, facing, facingState, worldIn, currentPos, facingPos);
    }

    @Override
    protected Block func_230330_d_() {
        return this;
    }
}
