/*
 * Defines a group-swimming fish whose one synced integer, VARIANT, is kept in step across the
 * entity's saved compound, a bucket stack's tag and the spawn data tag, all under the key
 * "Variant". func_70088_a seeds VARIANT with 0, func_213386_a then picks or copies a value,
 * func_213281_b and func_70037_a write and read it, and func_204211_f copies it onto a bucket
 * stack. The remaining methods fix attributes, AI goals, item stacks and sounds.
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

public class IceFishEntity extends AbstractGroupFishEntity {

    public IceFishEntity(EntityType<? extends IceFishEntity> type, World world) {
        super(type, world);
    }

    //Variants
    private static final DataParameter<Integer> VARIANT = EntityDataManager.func_187226_a(IceFishEntity.class, DataSerializers.field_187192_b);

    /**
     * Returns a new builder on each call, starting from MobEntity.func_233666_p_() and setting
     * three Attributes fields to 10, 3 and 1; being static, it needs no entity instance.
     */
    public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
        return MobEntity.func_233666_p_()
                .func_233815_a_(Attributes.field_233818_a_, 10)
                .func_233815_a_(Attributes.field_233823_f_, 3)
                .func_233815_a_(Attributes.field_233821_d_, 1);
    }

    @Override
    protected ItemStack func_203707_dx() {
        // The registry object is resolved through get() on every call, so a new stack of
        // TILAPIA_ICEFISH is returned each time.
        return new ItemStack(RegistryHandler.TILAPIA_ICEFISH.get());
    }

    @Override
    public ItemStack getPickedResult(RayTraceResult target) {
        // target is not read, so every pick yields one ICEFISH_SPAWN_EGG.
        return new ItemStack(RegistryHandler.ICEFISH_SPAWN_EGG.get());
    }

    @Override
    protected void func_184651_r() {
        // The swim goal goes into field_70714_bg at priority 1 and the retaliation goal into
        // field_70715_bh at priority 2, two separate goal sets.
        this.field_70714_bg.func_75776_a(1, new IceFishEntity.SwimGoal(this));

        this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));

    }

    public int getVariant() {
        return this.field_70180_af.func_187225_a(VARIANT);
    }

    private void setVariant(int variant) {
        this.field_70180_af.func_187227_b(VARIANT, variant);
    }

    @Override
    protected void func_204211_f(ItemStack bucket) {
        // Writes under the same "Variant" key that func_213386_a checks in dataTag, so the value
        // can travel with the bucket stack.
        bucket.func_196082_o().func_74768_a("Variant", this.getVariant());

        // Only when func_145818_k_ is true is func_200201_e() also copied onto the stack.
        if (this.func_145818_k_()) {
            bucket.func_200302_a(this.func_200201_e());
        }
    }

    protected void func_70088_a() {
        super.func_70088_a();
        // Runs after the superclass call so VARIANT is added alongside its entries; 0 is the value
        // every fish holds until func_213386_a or func_70037_a changes it.
        this.field_70180_af.func_187214_a(VARIANT, 0);
    }

    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        compound.func_74768_a("Variant", this.getVariant());
    }

    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        // Reads back the key written in func_213281_b, so a save and load keeps the variant.
        this.setVariant(compound.func_74762_e("Variant"));
    }

    @Nullable
    public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag) {
        // The superclass result is kept and returned unchanged; this method only adds the VARIANT
        // choice.
        spawnDataIn = super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
        if (dataTag == null) {
            // With no dataTag, nextInt(1) draws from [0, 1), so the result is 0, the same as the
            // default from func_70088_a.
            this.setVariant(this.field_70146_Z.nextInt(1));
        } else {
            // A tag without an int "Variant" leaves VARIANT at its current value instead of
            // failing.
            if (dataTag.func_150297_b("Variant", Constants.NBT.TAG_INT)) {
                this.setVariant(dataTag.func_74762_e("Variant"));
            }
        }

        return spawnDataIn;
    }

    static class SwimGoal extends RandomSwimmingGoal {
        private final IceFishEntity fish;

        public SwimGoal(IceFishEntity fish) {
            // 2.0 and 40 go to RandomSwimmingGoal; the fish reference is stored alongside in fish.
            super(fish,2.0D, 40);
            this.fish = fish;
        }

        /**
         * Adds no condition and returns the superclass answer unchanged.
         */
        public boolean func_75250_a() {
            return super.func_75250_a();
        }
    }

    protected SoundEvent func_184639_G() {
        return SoundEvents.field_203815_ax;
    }

    protected SoundEvent func_184615_bR() {
        return SoundEvents.field_203816_ay;
    }

    /**
     * damageSourceIn is ignored, so every kind of damage gives the same sound.
     */
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return SoundEvents.field_203813_aA;
    }

    protected SoundEvent func_203701_dz() {
        return SoundEvents.field_203818_az;
    }
}
