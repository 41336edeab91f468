// Stand-in for Minecraft's net.minecraft.entity.passive.ChickenEntity: plain, holding only what the mod uses.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

/**
 * Only its type is used, as a target of the mod's goals.
 */
public abstract class ChickenEntity extends AnimalEntity {
    protected ChickenEntity(EntityType<? extends ChickenEntity> type, World world) {
        super(type, world);
    }
}
