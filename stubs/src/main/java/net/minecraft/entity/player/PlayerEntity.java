// Stand-in for Minecraft's net.minecraft.entity.player.PlayerEntity: plain, holding only what the mod uses.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.stats.Stat;
import net.minecraft.util.FoodStats;
import net.minecraft.world.World;

public abstract class PlayerEntity extends LivingEntity {
    public final PlayerAbilities field_71075_bZ = new PlayerAbilities();
    protected FoodStats field_71100_bB = new FoodStats();

    /**
     * Takes only the world; Minecraft's constructor also needs a position, yaw and profile.
     */
    public PlayerEntity(World world) {
        super(EntityType.field_200729_aH, world);
    }

    public FoodStats func_71024_bL() {
        return this.field_71100_bB;
    }

    public void func_71029_a(Stat<?> stat) {
        this.func_71064_a(stat, 1);
    }

    public void func_71064_a(Stat<?> stat, int amount) {
    }
}
