// Stand-in for Minecraft's net.minecraft.entity.ai.goal.NearestAttackableTargetGoal: plain, holding only what the mod uses.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    public final Class<T> field_75307_b;

    public NearestAttackableTargetGoal(MobEntity goalOwner, Class<T> targetClass, boolean checkSight) {
        super(goalOwner, checkSight);
        this.field_75307_b = targetClass;
    }
}
