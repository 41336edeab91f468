// Stand-in for Minecraft's net.minecraft.entity.passive.WaterMobEntity: plain, holding only what the mod uses.
package net.minecraft.entity.passive;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public abstract class WaterMobEntity extends CreatureEntity {
    protected WaterMobEntity(EntityType<? extends WaterMobEntity> type, World world) {
        super(type, world);
    }
}
