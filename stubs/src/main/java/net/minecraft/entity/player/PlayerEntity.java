// Stand-in for Minecraft's net.minecraft.entity.player.PlayerEntity: plain, holding only what the mod uses.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.stats.Stat;
import net.minecraft.world.World;

public abstract class PlayerEntity extends LivingEntity {
    public final PlayerAbilities field_71075_bZ = new PlayerAbilities();

    public PlayerEntity(World world) {
        super(EntityType.field_200729_aH, world);
    }

    public void func_71029_a(Stat<?> stat) {
        this.func_71064_a(stat, 1);
    }

    public void func_71064_a(Stat<?> stat, int amount) {
    }
}
