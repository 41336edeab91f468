// Stand-in for Minecraft's net.minecraft.entity.ai.goal.RandomWalkingGoal: plain, holding only what the mod uses.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

/**
 * Choosing a spot to wander to needs the game's path finding, so the plain goal never starts.
 */
public class RandomWalkingGoal extends Goal {
    protected final CreatureEntity field_75457_a;
    protected final double field_75455_d;
    protected int field_179481_f;

    public RandomWalkingGoal(CreatureEntity creature, double speed) {
        this(creature, speed, 120);
    }

    public RandomWalkingGoal(CreatureEntity creature, double speed, int chance) {
        this.field_75457_a = creature;
        this.field_75455_d = speed;
        this.field_179481_f = chance;
    }

    @Override
    public boolean func_75250_a() {
        return false;
    }
}
