// Stand-in for Minecraft's net.minecraft.entity.passive.fish.AbstractFishEntity: plain, holding only what the mod uses.
package net.minecraft.entity.passive.fish;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.passive.WaterMobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.pathfinding.SwimmerPathNavigator;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public abstract class AbstractFishEntity extends WaterMobEntity {
    private boolean fromBucket;

    public AbstractFishEntity(EntityType<? extends AbstractFishEntity> type, World world) {
        super(type, world);
    }

    /**
     * Fish plan their paths through water.
     */
    @Override
    protected PathNavigator func_175447_b(World world) {
        return new SwimmerPathNavigator(this, world);
    }

    /**
     * Public here so that a test can see whether the fish came from a bucket.
     */
    public boolean func_203705_dA() {
        return fromBucket;
    }

    public void func_203706_r(boolean fromBucket) {
        this.fromBucket = fromBucket;
    }

    protected abstract ItemStack func_203707_dx();

    protected void func_204211_f(ItemStack bucket) {
        if (this.func_145818_k_()) {
            bucket.func_200302_a(this.func_200201_e());
        }
    }

    /**
     * A water bucket on a live fish catches it: the filled bucket takes the water bucket's place
     * and the fish is gone.
     */
    @Override
    protected ActionResultType func_230254_b_(PlayerEntity player, Hand hand) {
        ItemStack itemstack = player.func_184586_b(hand);
        if (itemstack.func_77973_b() == Items.field_151131_as && this.func_70089_S()) {
            itemstack.func_190918_g(1);
            ItemStack bucket = this.func_203707_dx();
            this.func_204211_f(bucket);
            if (itemstack.func_190926_b()) {
                player.func_184611_a(hand, bucket);
            }
            this.func_70106_y();
            return ActionResultType.func_233537_a_(this.field_70170_p.field_72995_K);
        }
        return super.func_230254_b_(player, hand);
    }

    protected abstract SoundEvent func_203701_dz();
}
