// Stand-in for Minecraft's net.minecraft.entity.ai.goal.MeleeAttackGoal: plain, holding only what the mod uses.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class MeleeAttackGoal extends Goal {
    protected final CreatureEntity field_75441_b;

    public MeleeAttackGoal(CreatureEntity creature, double speed, boolean useLongMemory) {
        this.field_75441_b = creature;
    }

    @Override
    public boolean func_75250_a() {
        return false;
    }
}
