/*
 * Defines a schooling fish mob that carries an integer variant in synced entity data. The variant
 * is registered with default 0, chosen at spawn, written to and read from saved NBT under the key
 * "Variant", and copied into the bucket stack passed to func_204211_f, so every one of these paths
 * must use the same key name. A random swim goal and a retaliation target goal drive its
 * behaviour, and fixed vanilla sound events serve for its noises.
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

public class MahiMahiEntity extends AbstractGroupFishEntity {
    public MahiMahiEntity(EntityType<? extends MahiMahiEntity> entityType, World world) {
        super(entityType, world);
    }

    /**
     * Synced integer holding the variant; it must be registered in func_70088_a before getVariant
     * or setVariant run, since the data manager has no entry for it until then.
     */
    private static final DataParameter<Integer> VARIANT = EntityDataManager.func_187226_a(MahiMahiEntity.class, DataSerializers.field_187192_b);

    public static AttributeModifierMap.MutableAttribute setCustomAttributes(){
        // Starts from the base mob attribute map and overrides three attributes with the values
        // 10, 3 and 1.
        return MobEntity.func_233666_p_()
                .func_233815_a_(Attributes.field_233818_a_, 10)
                .func_233815_a_(Attributes.field_233823_f_, 3)
                .func_233815_a_(Attributes.field_233821_d_, 1);
    }
    @Override
    protected ItemStack func_203707_dx() {
        return new ItemStack(RegistryHandler.MAHIMAHI_BUCKET.get());
    }

    @Override
    public ItemStack getPickedResult(RayTraceResult target) {
        return new ItemStack(RegistryHandler.MAHIMAHI_SPAWN_EGG.get());
    }

    @Override
    protected void func_184651_r() {
        // Lower priority numbers are tried first within a selector; swimming (1) and retaliation
        // (2) are added to two different selectors, so each is ordered against its own selector's
        // goals.
        this.field_70714_bg.func_75776_a(1, new SwimGoal(this));
        this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
    }

    public int getVariant(){
        return this.field_70180_af.func_187225_a(VARIANT);
    }

    private void setVariant(int variant){
        this.field_70180_af.func_187227_b(VARIANT, variant);
    }

    @Override
    protected void func_204211_f(ItemStack bucket) {
        // The same "Variant" key is checked in func_213386_a when a data tag is supplied, letting
        // the variant survive a round trip through the bucket.
        bucket.func_196082_o().func_74768_a("Variant", this.getVariant());

        if(this.func_145818_k_()){
            bucket.func_200302_a(this.func_200201_e());
        }
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        // New fish start at variant 0 until spawn setup or loaded NBT overrides it.
        this.field_70180_af.func_187214_a(VARIANT, 0);
    }

    @Override
    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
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
        spawnDataIn = super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
        // Without a tag the variant is rolled, but nextInt(1) can only return 0, so each such
        // spawn gets variant 0; a tag lacking an int "Variant" leaves the current value untouched.
        if(dataTag == null){
            this.setVariant(this.field_70146_Z.nextInt(1));
        }else if (dataTag.func_150297_b("Variant", Constants.NBT.TAG_INT)){
            this.setVariant(dataTag.func_74762_e("Variant"));
        }
        return spawnDataIn;
    }

    static class SwimGoal extends RandomSwimmingGoal{
        private final MahiMahiEntity fish;

        public SwimGoal(MahiMahiEntity fish){
            // Passes speed 2 and chance 40 to RandomSwimmingGoal.
            super(fish, 2, 40);
            this.fish = fish;
        }

        @Override
        public boolean func_75250_a() {
            return super.func_75250_a();
        }
    }

    @Override
    protected SoundEvent func_184639_G() {
        return SoundEvents.field_203815_ax;
    }

    @Override
    protected SoundEvent func_184615_bR() {
        return SoundEvents.field_203816_ay;
    }

    @Override
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        // The damage source is not consulted, so every hit yields the same sound.
        return SoundEvents.field_203813_aA;
    }

    @Override
    protected SoundEvent func_203701_dz() {
        return SoundEvents.field_203818_az;
    }
}
