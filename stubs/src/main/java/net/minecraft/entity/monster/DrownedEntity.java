// Stand-in for Minecraft's net.minecraft.entity.monster.DrownedEntity: plain, holding only what the mod uses.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

/**
 * Only its type is used, as a target of the mod's goals.
 */
public abstract class DrownedEntity extends ZombieEntity {
    protected DrownedEntity(EntityType<? extends DrownedEntity> type, World world) {
        super(type, world);
    }
}
