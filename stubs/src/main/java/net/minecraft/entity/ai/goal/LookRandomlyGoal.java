// Stand-in for Minecraft's net.minecraft.entity.ai.goal.LookRandomlyGoal: plain, holding only what the mod uses.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class LookRandomlyGoal extends Goal {
    private final MobEntity field_75258_a;

    public LookRandomlyGoal(MobEntity entity) {
        this.field_75258_a = entity;
    }

    @Override
    public boolean func_75250_a() {
        return false;
    }
}
