// Stand-in for Minecraft's net.minecraft.world.IWorld: plain, holding only what the mod uses.
package net.minecraft.world;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.fluid.Fluid;
import net.minecraft.util.math.BlockPos;

import java.util.Random;

public interface IWorld extends IWorldReader {
    boolean func_180501_a(BlockPos pos, BlockState state, int flags);

    boolean func_217376_c(Entity entityIn);

    ITickList<Fluid> func_205219_F_();

    Random func_201674_k();

    DifficultyInstance func_175649_E(BlockPos pos);
}
