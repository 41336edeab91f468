// Stand-in for Minecraft's net.minecraft.pathfinding.PathNavigator: plain, holding only what the mod uses.
package net.minecraft.pathfinding;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

import javax.annotation.Nullable;

public abstract class PathNavigator {
    protected final MobEntity field_75515_a;
    protected final World field_75513_b;
    @Nullable
    protected Path field_75514_c;
    protected NodeProcessor field_179695_a;
    private final PathFinder field_179681_j;

    public PathNavigator(MobEntity entity, World world) {
        this.field_75515_a = entity;
        this.field_75513_b = world;
        this.field_179681_j = this.func_179679_a(MathHelper.func_76128_c(entity.func_233637_b_(Attributes.field_233819_b_) * 16.0D));
    }

    protected abstract PathFinder func_179679_a(int maxVisitedNodes);

    public NodeProcessor func_189566_q() {
        return this.field_179695_a;
    }

    /**
     * Ignores the speed and keeps any non-null path, while Minecraft also returns false for a path
     * already finished.
     */
    public boolean func_75484_a(@Nullable Path path, double speed) {
        this.field_75514_c = path;
        return path != null;
    }

    public boolean func_75500_f() {
        return this.field_75514_c == null || this.field_75514_c.func_75879_b();
    }

    /**
     * An entity can stand at a position whose block below blocks motion.
     */
    public boolean func_188555_b(BlockPos pos) {
        return this.field_75513_b.func_180495_p(pos.func_177977_b()).func_185904_a().func_76230_c();
    }
}
