// Stand-in for Minecraft's net.minecraft.world.World: plain, holding only what the mod uses.
package net.minecraft.world;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.FluidState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.Heightmap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Keeps block states by position (air elsewhere), the entities added and the fluid ticks
 * scheduled.
 */
public abstract class World implements IWorld {
    public final boolean field_72995_K;
    public final Random field_73012_v = new Random();
    private final Difficulty difficulty;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final Set<List<Object>> fluidTicks = new HashSet<>();
    private final ITickList<Fluid> pendingFluidTicks = new ITickList<Fluid>() {
        @Override
        public boolean func_205359_a(BlockPos pos, Fluid itemIn) {
            return fluidTicks.contains(Arrays.asList(pos, itemIn));
        }

        @Override
        public void func_205360_a(BlockPos pos, Fluid itemIn, int scheduledTime) {
            // The delay is dropped and the tick never runs; only the position and fluid are kept.
            fluidTicks.add(Arrays.asList(pos, itemIn));
        }
    };

    protected World(boolean isRemote, Difficulty difficulty) {
        this.field_72995_K = isRemote;
        this.difficulty = difficulty;
    }

    @Override
    public BlockState func_180495_p(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
    }

    @Override
    public FluidState func_204610_c(BlockPos pos) {
        return this.func_180495_p(pos).func_204520_s();
    }

    @Override
    public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
        // Flags are ignored, no neighbours are notified and true is always returned; Minecraft
        // returns false outside the world.
        blocks.put(pos, state);
        return true;
    }

    public boolean func_175656_a(BlockPos pos, BlockState state) {
        return this.func_180501_a(pos, state, 3);
    }

    /**
     * OCEAN_FLOOR: one above the highest block that blocks motion in that column, else 0.
     */
    @Override
    public int func_201676_a(Heightmap.Type heightmapType, int x, int z) {
        int height = 0;
        for (Map.Entry<BlockPos, BlockState> entry : blocks.entrySet()) {
            BlockPos pos = entry.getKey();
            if (pos.func_177958_n() == x && pos.func_177952_p() == z && entry.getValue().func_185904_a().func_76230_c()) {
                height = Math.max(height, pos.func_177956_o() + 1);
            }
        }
        return height;
    }

    @Override
    public boolean func_217376_c(Entity entityIn) {
        return entities.add(entityIn);
    }

    public List<Entity> getEntities() {
        return Collections.unmodifiableList(entities);
    }

    @Override
    public ITickList<Fluid> func_205219_F_() {
        return pendingFluidTicks;
    }

    @Override
    public Random func_201674_k() {
        return field_73012_v;
    }

    public Difficulty func_175659_aa() {
        return difficulty;
    }

    @Override
    public DifficultyInstance func_175649_E(BlockPos pos) {
        // Times and moon factor are zero here; Minecraft passes the real world time, inhabited
        // time and moon phase.
        return new DifficultyInstance(difficulty, 0L, 0L, 0.0F);
    }
}
