/*
 * Defines a shy fish on AbstractGroupFishEntity with a synced int variant from 0 to 3. The variant
 * is registered at 0 in func_70088_a and rolled in func_213386_a. func_213281_b and func_70037_a
 * save and load it under "Variant", and func_204211_f copies it into a bucket tag. Its goals swim
 * at speed 2.0, retaliate through HurtByTargetGoal and flee players. A held Items.field_151131_as
 * returns a success from func_230254_b_ before the superclass sees it.
 */
package com.weltera.aquafina.entity;

import com.weltera.aquafina.util.RegistryHandler;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.entity.passive.fish.AbstractGroupFishEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;

public class CoelacanthEntity extends AbstractGroupFishEntity {

    public CoelacanthEntity(EntityType<? extends CoelacanthEntity> type, World world) {
        super(type, world);
    }

    /**
     * Static key for the variant; getVariant and setVariant are the only methods here that touch
     * it.
     */
    private static final DataParameter<Integer> VARIANT = EntityDataManager.func_187226_a(CoelacanthEntity.class, DataSerializers.field_187192_b);

    /**
     * Replaces three base values from MobEntity.func_233666_p_() with 10.0, 3.0 and 1.0.
     */
    public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
        return MobEntity.func_233666_p_()
                .func_233815_a_(Attributes.field_233818_a_, 10.0D)
                .func_233815_a_(Attributes.field_233823_f_, 3.0D)
                .func_233815_a_(Attributes.field_233821_d_, 1.0D);
    }

    protected ItemStack func_203707_dx() {
        return null;
    }

    @Override
    protected ActionResultType func_230254_b_(PlayerEntity player, Hand hand) {
        ItemStack stack = player.func_184586_b(hand);
        // A water bucket is consumed as a success without scooping the fish up
        if (stack.func_77973_b() == Items.field_151131_as && this.func_70089_S()) {
            // Returns without changing the held stack or the fish.
            return ActionResultType.func_233537_a_(this.field_70170_p.field_72995_K);
        }
        return super.func_230254_b_(player, hand);
    }

    @Override
    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(1, new CoelacanthEntity.SwimGoal(this));
        this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
        // Flees players within 6.0 blocks, at speed 1.0 while farther off and 1.2 when close.
        this.field_70714_bg.func_75776_a(3, new AvoidEntityGoal<>(this, PlayerEntity.class, 6.0F, 1.0D, 1.2D));
    }

    @Override
    public ItemStack getPickedResult(RayTraceResult target) {
        return new ItemStack(RegistryHandler.COELACANTH_SPAWN_EGG.get());
    }

    public int getVariant() {
        return this.field_70180_af.func_187225_a(VARIANT);
    }

    private void setVariant(int variant) {
        this.field_70180_af.func_187227_b(VARIANT, variant);
    }

    @Override
    protected void func_204211_f(ItemStack bucket) {
        bucket.func_196082_o().func_74768_a("Variant", this.getVariant());
        if (this.func_145818_k_()) {
            bucket.func_200302_a(this.func_200201_e());
        }

    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(VARIANT, 0);
    }

    @Override
    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        // func_70037_a reads this same capitalised key, so renaming one without the other loses
        // the variant on reload.
        compound.func_74768_a("Variant", this.getVariant());
    }

    @Override
    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        this.setVariant(compound.func_74762_e("Variant"));
    }

    @Nullable
    @Override
    public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag) {
        // Chained halving rolls give variant 1 a chance of 1/2, 2 a chance of 1/4 and 3 a chance
        // of 1/8. The remaining 1/8 keeps the registered 0. The rolls finish before the superclass
        // call.
        if (this.field_70146_Z.nextInt(2) == 0) {
            this.setVariant(1);
        } else if (this.field_70146_Z.nextInt(2) == 0) {
            this.setVariant(2);
        } else if (this.field_70146_Z.nextInt(2) == 0) {
            this.setVariant(3);
        }

        return super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
    }


    /**
     * Random swimming at speed 2.0 with interval 40; func_75250_a defers unchanged to
     * RandomSwimmingGoal.
     */
    static class SwimGoal extends RandomSwimmingGoal {
        private final CoelacanthEntity fish;

        public SwimGoal(CoelacanthEntity fish) {
            super(fish, 2.0D, 40);
            this.fish = fish;
        }

        public boolean func_75250_a() {
            return super.func_75250_a();
        }
    }

    /**
     * Same four SoundEvents entries as the bull shark and cow-nose ray.
     */
    protected SoundEvent func_184639_G() {
        return SoundEvents.field_203815_ax;
    }

    protected SoundEvent func_184615_bR() {
        return SoundEvents.field_203816_ay;
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return SoundEvents.field_203813_aA;
    }

    protected SoundEvent func_203701_dz() {
        return SoundEvents.field_203818_az;
    }
}
