/*
 * Models a group fish whose variant spans 0 through 8, the widest range of these classes, held in
 * the synced VARIANT slot. The value is registered at 0 in func_70088_a, saved and loaded under
 * "Variant", copied into the bucket tag by func_204211_f and restored from dataTag by
 * func_213386_a, so bucketing and releasing keep it. It swims at random, targets whatever hurts it
 * and flees players. It returns its own bucket and spawn egg items and fixed sounds.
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

public class RoyalGrammaEntity extends AbstractGroupFishEntity {

    public RoyalGrammaEntity(EntityType<? extends RoyalGrammaEntity> type, World world){
        super(type, world);
    }

    /**
     * Synced slot; setVariant is private, so only the spawn and load code here change it.
     */
    private static final DataParameter<Integer> VARIANT = EntityDataManager.func_187226_a(RoyalGrammaEntity.class, DataSerializers.field_187192_b);

    public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
        // Same 10, 3 and 1 as the reef goby and rock fish.
        return MobEntity.func_233666_p_()
                .func_233815_a_(Attributes.field_233818_a_, 10.0D)
                .func_233815_a_(Attributes.field_233823_f_, 3.0D)
                .func_233815_a_(Attributes.field_233821_d_, 1.0D);
    }

    protected ItemStack func_203707_dx(){
        // func_204211_f writes the variant into the tag of a bucket stack like this one.
        return new ItemStack(RegistryHandler.ROYAL_GRAMMA_BUCKET.get());
    }

    protected void func_184651_r(){
        field_70714_bg.func_75776_a(1, new SwimGoal(this));
        field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
        // Flees PlayerEntity within 6.0 blocks at speed factors 1.0 and 1.2, ranked after SwimGoal
        // in the same selector.
        field_70714_bg.func_75776_a(3, new AvoidEntityGoal<>(this, PlayerEntity.class, 6.0f, 1.0d, 1.2d));
    }

    @Override
    public ItemStack getPickedResult(RayTraceResult target) {
        return new ItemStack(RegistryHandler.ROYAL_GRAMMA_SPAWN_EGG.get());
    }

    public int getVariant(){
        return this.field_70180_af.func_187225_a(VARIANT);
    }

    private void setVariant(int variant){
        this.field_70180_af.func_187227_b(VARIANT, variant);
    }

    protected void func_204211_f(ItemStack bucket){
        // The key must match the one func_213386_a checks, or a released fish would reroll its
        // variant.
        bucket.func_196082_o().func_74768_a("Variant", this.getVariant());

        if(this.func_145818_k_()){
            bucket.func_200302_a(this.func_200201_e());
        }
    }

    protected void func_70088_a(){
        super.func_70088_a();
        // Default 0 is also what the last 1/256 of fresh spawns keep.
        this.field_70180_af.func_187214_a(VARIANT, 0);
    }

    public void func_213281_b(CompoundNBT compound){
        super.func_213281_b(compound);
        compound.func_74768_a("Variant", this.getVariant());
    }

    public void func_70037_a(CompoundNBT compound){
        super.func_70037_a(compound);
        // A save without the key reads as 0, the default.
        this.setVariant(compound.func_74762_e("Variant"));
    }

    @Nullable
    public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag){
        // A fish released from a bucket takes back the variant the bucket kept. Otherwise up to
        // eight chained coin flips run before super. Variant n has chance 1/2^n: for example, 1 at
        // 1/2, 4 at 1/16 and 8 at 1/256, and the last 1/256 keeps 0. Adding a ninth branch would
        // give the new value half of that leftover and leave earlier chances unchanged.
        if(dataTag != null && dataTag.func_150297_b("Variant", Constants.NBT.TAG_INT)){
            // Taken without a range check, so a tag holding 12 yields variant 12.
            this.setVariant(dataTag.func_74762_e("Variant"));
        }
        else if(this.field_70146_Z.nextInt(2) == 0){
            this.setVariant(1);
        }
        else if(this.field_70146_Z.nextInt(2) == 0){
            this.setVariant(2);
        }
        else if(this.field_70146_Z.nextInt(2) == 0){
            this.setVariant(3);
        }
        else if(this.field_70146_Z.nextInt(2) == 0){
            this.setVariant(4);
        }
        else if(this.field_70146_Z.nextInt(2) == 0){
            this.setVariant(5);
        }
        else if(this.field_70146_Z.nextInt(2) == 0){
            this.setVariant(6);
        }
        else if(this.field_70146_Z.nextInt(2) == 0){
            this.setVariant(7);
        }
        else if(this.field_70146_Z.nextInt(2) == 0){
            this.setVariant(8);
        }

        // The variant is set before super runs; super gets the unchanged arguments, and its result
        // is returned as is.
        return super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
    }

    static class SwimGoal extends RandomSwimmingGoal {
        private final RoyalGrammaEntity fish;

        public SwimGoal(RoyalGrammaEntity fish){
            // Speed factor 2.0 and chance 40; func_75250_a only forwards to super, so the goal
            // acts as a plain RandomSwimmingGoal.
            super(fish, 2.0d, 40);
            this.fish = fish;
        }

        public boolean func_75250_a(){
            return super.func_75250_a();
        }
    }

    @Override
    protected SoundEvent func_184639_G(){
        // Same fixed SoundEvents fields as every other fish class here.
        return SoundEvents.field_203815_ax;
    }

    @Override
    protected SoundEvent func_184615_bR(){
        return SoundEvents.field_203816_ay;
    }

    @Override
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn){
        return SoundEvents.field_203813_aA;
    }

    @Override
    protected SoundEvent func_203701_dz(){
        return SoundEvents.field_203818_az;
    }

}
