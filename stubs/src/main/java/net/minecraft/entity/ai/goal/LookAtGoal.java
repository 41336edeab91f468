// Stand-in for Minecraft's net.minecraft.entity.ai.goal.LookAtGoal: plain, holding only what the mod uses.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class LookAtGoal extends Goal {
    protected final MobEntity field_75332_b;

    public LookAtGoal(MobEntity entity, Class<? extends LivingEntity> watchTargetClass, float maxDistance) {
        this.field_75332_b = entity;
    }

    @Override
    public boolean func_75250_a() {
        return false;
    }
}
