/*
 * Defines a group fish that only swims and retaliates, with a synced int variant that goes into a
 * cow-nose bucket and comes back out with the fish. The variant is registered at 0 in func_70088_a
 * and saved and loaded under "Variant". func_204211_f writes it into the bucket tag, and
 * func_213386_a reads it back from dataTag when the fish is released. func_203707_dx supplies the
 * bucket stack.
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
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.entity.passive.fish.AbstractGroupFishEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraftforge.common.util.Constants;

public class CowNoseRayEntity extends AbstractGroupFishEntity {

    public CowNoseRayEntity(EntityType<? extends CowNoseRayEntity> type, World world) {
        super(type, world);
    }

    private static final DataParameter<Integer> VARIANT = EntityDataManager.func_187226_a(CowNoseRayEntity.class, DataSerializers.field_187192_b);

    /**
     * Replaces three base values from MobEntity.func_233666_p_() with 10.0, 3.0 and 1.0, the same
     * figures as the coelacanth.
     */
    public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
        return MobEntity.func_233666_p_()
                .func_233815_a_(Attributes.field_233818_a_, 10.0D)
                .func_233815_a_(Attributes.field_233823_f_, 3.0D)
                .func_233815_a_(Attributes.field_233821_d_, 1.0D);
    }

    /**
     * A new stack on each call, so the tag written by func_204211_f belongs to that stack alone.
     */
    protected ItemStack func_203707_dx() {
        return new ItemStack(RegistryHandler.COWNOSE_BUCKET.get());
    }

    /**
     * Only two goals: swimming at 1 in field_70714_bg and HurtByTargetGoal at 2 in field_70715_bh,
     * with no attack goal.
     */
    @Override
    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(1, new CowNoseRayEntity.SwimGoal(this));
        this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
    }

    @Override
    public ItemStack getPickedResult(RayTraceResult target) {
        return new ItemStack(RegistryHandler.COWNOSE_SPAWN_EGG.get());
    }

    public int getVariant() {
        return this.field_70180_af.func_187225_a(VARIANT);
    }

    private void setVariant(int variant) {
        this.field_70180_af.func_187227_b(VARIANT, variant);
    }

    @Override
    protected void func_204211_f(ItemStack bucket) {
        // Writes the same "Variant" key that func_213386_a checks in dataTag, so a released fish
        // keeps its variant.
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
        // The save key matches the bucket key, so one spelling serves both stores, unlike the
        // crab.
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
        // The superclass runs first and its result is returned unchanged at the end; the variant
        // is settled after it.
        spawnDataIn = super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
        // Spawned from a bucket: take the variant stored in the bucket tag (3 = int tag)
        if (dataTag == null) {
            // nextInt(1) can only return 0, so a spawn without a tag gets variant 0.
            this.setVariant(this.field_70146_Z.nextInt(1));
        } else if (dataTag.func_150297_b("Variant", Constants.NBT.TAG_INT)) {
            this.setVariant(dataTag.func_74762_e("Variant"));
        }
        return spawnDataIn;
    }


    /**
     * Random swimming at speed 2.0 with interval 40; func_75250_a adds nothing to the superclass
     * check.
     */
    static class SwimGoal extends RandomSwimmingGoal {
        private final CowNoseRayEntity fish;

        public SwimGoal(CowNoseRayEntity fish) {
            super(fish, 2.0D, 40);
            this.fish = fish;
        }

        public boolean func_75250_a() {
            return super.func_75250_a();
        }
    }

    /**
     * Fixed SoundEvents entries, shared with the bull shark and coelacanth.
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
