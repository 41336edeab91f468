// Stand-in for Minecraft's net.minecraft.entity.passive.fish.TropicalFishEntity: plain, holding only what the mod uses.
package net.minecraft.entity.passive.fish;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

/**
 * Only its type is used, as a target of the mod's goals.
 */
public abstract class TropicalFishEntity extends AbstractGroupFishEntity {
    protected TropicalFishEntity(EntityType<? extends TropicalFishEntity> type, World world) {
        super(type, world);
    }
}
