// Stand-in for Minecraft's net.minecraft.block.AbstractTopPlantBlock: plain, holding only what the mod uses.
package net.minecraft.block;

import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;
import net.minecraft.util.math.shapes.VoxelShape;

import java.util.Random;

/**
 * Without a placement override, a placed top piece gets the default state, while Minecraft gives
 * it a random age.
 */
public abstract class AbstractTopPlantBlock extends AbstractPlantBlock {
    public static final IntegerProperty field_235502_d_ = IntegerProperty.func_177719_a("age", 0, 25);
    private final double field_235503_d_;

    protected AbstractTopPlantBlock(AbstractBlock.Properties properties, Direction direction, VoxelShape shape, boolean waterloggable, double growthChance) {
        super(properties, direction, shape, waterloggable);
        this.field_235503_d_ = growthChance;
    }

    @Override
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
        builder.func_206894_a(field_235502_d_);
    }

    @Override
    protected AbstractTopPlantBlock func_230331_c_() {
        return this;
    }

    protected abstract int func_230332_a_(Random rand);

    protected abstract boolean func_230334_h_(BlockState state);
}
