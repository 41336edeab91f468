/*
 * Defines a group fish with an integer variant held in synced entity data and stored under the
 * "Variant" key, both in the entity's own compound tag and in the bucket item's tag. func_70088_a
 * registers the variant with a default of 0. func_213386_a sets the variant at spawn from the
 * spawn tag or from the random source, and func_213281_b and func_70037_a write it out and read it
 * back. Movement comes from a single SwimGoal wrapping RandomSwimmingGoal, and targeting comes
 * from HurtByTargetGoal.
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

public class SnailFishEntity extends AbstractGroupFishEntity {
    public SnailFishEntity(EntityType<? extends SnailFishEntity> type, World worldIn) {
        super(type, worldIn);
    }

    /**
     * Synced integer key for the variant; getVariant and setVariant depend on func_70088_a having
     * registered it first.
     */
    private static final DataParameter<Integer> VARIANT = EntityDataManager.func_187226_a(SnailFishEntity.class, DataSerializers.field_187192_b);

    /**
     * Chains three attribute values onto the base map from MobEntity.func_233666_p_: 10.0D, 3.0D
     * and 1.0D. The other entities in this package set the same three attributes with their own
     * values.
     */
    public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
        return MobEntity.func_233666_p_()
                .func_233815_a_(Attributes.field_233818_a_, 10.0D)
                .func_233815_a_(Attributes.field_233823_f_, 3.0D)
                .func_233815_a_(Attributes.field_233821_d_, 1.0D);
    }

    @Override
    protected ItemStack func_203707_dx() {
        return new ItemStack(RegistryHandler.SNAIL_FISH_BUCKET.get());
    }

    @Override
    public ItemStack getPickedResult(RayTraceResult target) {
        return new ItemStack(RegistryHandler.SNAIL_FISH_SPAWN_EGG.get());
    }


    protected void func_184651_r() {
        // SwimGoal goes into field_70714_bg at priority 1, while HurtByTargetGoal sits in the
        // separate field_70715_bh at priority 2, so the two never compete within one selector.
        this.field_70714_bg.func_75776_a(1, new SnailFishEntity.SwimGoal(this));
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
        bucket.func_196082_o().func_74768_a("Variant", this.getVariant());
        if (this.func_145818_k_()) {
            bucket.func_200302_a(this.func_200201_e());
        }

    }

    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(VARIANT, 0);
    }

    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        compound.func_74768_a("Variant", this.getVariant());
    }

    /**
     * A compound without "Variant" reads as 0, the same value func_70088_a registers as the
     * default.
     */
    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        this.setVariant(compound.func_74762_e("Variant"));
    }

    @Nullable
    @Override
    public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag) {
        // The superclass runs first, so the variant chosen below is applied after its own spawn
        // setup.
        spawnDataIn = super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
        if (dataTag == null) {
            this.setVariant(this.field_70146_Z.nextInt(1));
        } else if (dataTag.func_150297_b("Variant", Constants.NBT.TAG_INT)) {
            this.setVariant(dataTag.func_74762_e("Variant"));
        }

        return spawnDataIn;
    }



    static class SwimGoal extends RandomSwimmingGoal {
        private final SnailFishEntity fish;

        public SwimGoal(SnailFishEntity fish) {
            // Passes 2.0D and 40 to RandomSwimmingGoal. func_75250_a only delegates to the
            // superclass, so the goal behaves exactly like its parent.
            super(fish, 2.0D, 40);
            this.fish = fish;
        }

        @Override
        public boolean func_75250_a() {
            return super.func_75250_a();
        }
    }

    /**
     * Each of the four sound methods returns a fixed SoundEvents constant, and the same four
     * constants appear in every entity in this package.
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
