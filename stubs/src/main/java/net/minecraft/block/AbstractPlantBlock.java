// Stand-in for Minecraft's net.minecraft.block.AbstractPlantBlock: plain, holding only what the mod uses.
package net.minecraft.block;

import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;

public abstract class AbstractPlantBlock extends Block {
    protected final Direction field_235498_a_;
    protected final boolean field_235499_b_;
    protected final VoxelShape field_235500_c_;

    protected AbstractPlantBlock(AbstractBlock.Properties properties, Direction growthDirection, VoxelShape shape, boolean breaksInWater) {
        super(properties);
        this.field_235498_a_ = growthDirection;
        this.field_235500_c_ = shape;
        this.field_235499_b_ = breaksInWater;
    }

    /**
     * A plant stands on a block of its own plant, or on one that blocks motion.
     */
    @Override
    public boolean func_196260_a(BlockState state, IWorldReader worldIn, BlockPos pos) {
        BlockState blockstate = worldIn.func_180495_p(pos.func_177972_a(this.field_235498_a_.func_176734_d()));
        Block block = blockstate.func_177230_c();
        // Any material that blocks movement counts as support here, where Minecraft checks that
        // the supporting block's face toward the plant is fully solid.
        return block == this.func_230331_c_() || block == this.func_230330_d_() || blockstate.func_185904_a().func_76230_c();
    }

    @Override
    public VoxelShape func_220053_a(BlockState state, IBlockReader worldIn, BlockPos pos, ISelectionContext context) {
        return this.field_235500_c_;
    }

    protected abstract AbstractTopPlantBlock func_230331_c_();

    protected abstract Block func_230330_d_();
}
