// Stand-in for Minecraft's net.minecraft.entity.ai.goal.RandomSwimmingGoal: plain, holding only what the mod uses.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class RandomSwimmingGoal extends RandomWalkingGoal {
    public RandomSwimmingGoal(CreatureEntity creature, double speed, int chance) {
        super(creature, speed, chance);
    }
}
