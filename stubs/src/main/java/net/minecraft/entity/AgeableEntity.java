// Stand-in for Minecraft's net.minecraft.entity.AgeableEntity: plain, holding only what the mod uses.
package net.minecraft.entity;

import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

import javax.annotation.Nullable;

public abstract class AgeableEntity extends CreatureEntity {
    protected AgeableEntity(EntityType<? extends AgeableEntity> type, World world) {
        super(type, world);
    }

    @Nullable
    public abstract AgeableEntity func_241840_a(ServerWorld world, AgeableEntity mate);
}
