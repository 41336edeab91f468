// Stand-in for Minecraft's net.minecraft.entity.ai.goal.TargetGoal: plain, holding only what the mod uses.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

/**
 * Picking a target needs the game's entity search, so the plain goal never starts.
 */
public abstract class TargetGoal extends Goal {
    protected final MobEntity field_75299_d;
    protected final boolean field_75297_f;

    public TargetGoal(MobEntity mob, boolean checkSight) {
        this.field_75299_d = mob;
        this.field_75297_f = checkSight;
    }

    @Override
    public boolean func_75250_a() {
        return false;
    }
}
