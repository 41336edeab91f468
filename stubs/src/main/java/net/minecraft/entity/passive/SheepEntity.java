// Stand-in for Minecraft's net.minecraft.entity.passive.SheepEntity: plain, holding only what the mod uses.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

/**
 * Only its type is used, as a target of the mod's goals.
 */
public abstract class SheepEntity extends AnimalEntity {
    protected SheepEntity(EntityType<? extends SheepEntity> type, World world) {
        super(type, world);
    }
}
