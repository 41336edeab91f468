// Stand-in for Minecraft's net.minecraft.entity.ai.goal.AvoidEntityGoal: plain, holding only what the mod uses.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.LivingEntity;

/**
 * Fleeing needs the game's entity search and path finding, so the plain goal never starts.
 */
public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
    protected final CreatureEntity field_75380_a;
    protected final Class<T> field_75381_h;
    protected final float field_179508_f;

    public AvoidEntityGoal(CreatureEntity entity, Class<T> classToAvoid, float avoidDistance, double farSpeed, double nearSpeed) {
        this.field_75380_a = entity;
        this.field_75381_h = classToAvoid;
        this.field_179508_f = avoidDistance;
    }

    @Override
    public boolean func_75250_a() {
        return false;
    }
}
