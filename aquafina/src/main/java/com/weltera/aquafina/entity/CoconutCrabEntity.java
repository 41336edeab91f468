/*
 * Implements a land crab on AnimalEntity that carries an int variant in synced entity data, can be
 * caught into a coconut bucket that keeps that variant, and fights back when hurt. The variant is
 * registered with default 0 in func_70088_a, then restored or rolled in func_213386_a at spawn.
 * func_213281_b and func_70037_a write and read it under "variant". saveToBucketTag copies it
 * under "Variant" into the bucket tag, and the interaction handler calls that before removing the
 * crab. The two spellings belong to different stores, and each reader must match its own writer.
 */
package com.weltera.aquafina.entity;

import com.weltera.aquafina.util.RegistryHandler;

import javax.annotation.Nullable;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.passive.AnimalEntity;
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
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.util.Constants;

public class CoconutCrabEntity extends AnimalEntity {

    /**
     * Five func_233815_a_ calls replace base values from MobEntity.func_233666_p_() with 20.0,
     * 0.3, 4.0, 6.0 and 1.0.
     */
    public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
        return MobEntity.func_233666_p_()
                .func_233815_a_(Attributes.field_233818_a_, 20.0D)
                .func_233815_a_(Attributes.field_233821_d_, 0.3D)
                .func_233815_a_(Attributes.field_233823_f_, 4D)
                .func_233815_a_(Attributes.field_233825_h_, 6.0D)
                .func_233815_a_(Attributes.field_233824_g_, 1.0D);
    }

    public CoconutCrabEntity(EntityType<? extends AnimalEntity> type, World worldIn) {
        super(type, worldIn);
    }

    /**
     * Creates a new stack on each call, so tagging one bucket never alters another.
     */
    protected ItemStack getBucketItemStack() {
        return new ItemStack(RegistryHandler.COCONUT_BUCKET.get());
    }

    /**
     * Writes the variant as an int under "Variant", the key func_213386_a looks for when the crab
     * is released. The func_200201_e() value is copied only while func_145818_k_() is true.
     */
    protected void saveToBucketTag(ItemStack bucket) {
        bucket.func_196082_o().func_74768_a("Variant", this.getVariant());
        if (this.func_145818_k_()) {
            bucket.func_200302_a(this.func_200201_e());
        }

    }

    /**
     * A water bucket on a live crab catches it, as the game catches a fish: the filled coconut
     * bucket takes the water bucket's place and the crab is gone.
     */
    @Override
    protected ActionResultType func_230254_b_(PlayerEntity player, Hand hand) {
        ItemStack itemstack = player.func_184586_b(hand);
        if (itemstack.func_77973_b() == Items.field_151131_as && this.func_70089_S()) {
            itemstack.func_190918_g(1);
            // The bucket is built and tagged while the crab still exists; func_70106_y() comes
            // after, so the tag holds the crab's live variant.
            ItemStack bucket = this.getBucketItemStack();
            this.saveToBucketTag(bucket);
            // The tagged bucket goes into the hand only when the held stack reports empty after
            // func_190918_g(1).
            if (itemstack.func_190926_b()) {
                player.func_184611_a(hand, bucket);
            }
            this.func_70106_y();
            return ActionResultType.func_233537_a_(this.field_70170_p.field_72995_K);
        }
        return super.func_230254_b_(player, hand);
    }

    /**
     * Static keys created once for this class through EntityDataManager.func_187226_a;
     * DATA_VARIANT_ID is the one getVariant and setVariant use.
     */
    private static final DataParameter<Integer> DATA_VARIANT_ID = EntityDataManager.func_187226_a(CoconutCrabEntity.class, DataSerializers.field_187192_b);
    private static final DataParameter<Byte> DATA_FLAGS_ID = EntityDataManager.func_187226_a(CoconutCrabEntity.class, DataSerializers.field_187191_a);

    /**
     * Priorities in field_70714_bg are 1 for melee, 2 for random looking and 3 for water-avoiding
     * wandering. HurtByTargetGoal is the only target goal, so melee only answers an attacker.
     */
    @Override
    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(3, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
        this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
        this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.0D, true));
        this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
    }

    @Nullable
    @Override
    public AgeableEntity func_241840_a(ServerWorld serverWorld, AgeableEntity otherParent) {
        return null;
    }

    @Override
    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        compound.func_74768_a("variant", this.getVariant());
    }

    @Override
    public ItemStack getPickedResult(RayTraceResult target) {
        return new ItemStack(RegistryHandler.COCONUTCRAB_SPAWN_EGG.get());
    }

    public int getVariant() {
        return this.field_70180_af.func_187225_a(DATA_VARIANT_ID);
    }

    private void setVariant(int variant) {
        this.field_70180_af.func_187227_b(DATA_VARIANT_ID, variant);
    }

    @Nullable
    @Override
    public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag) {
        // A crab released from its bucket takes back the variant the bucket kept under "Variant".
        // Otherwise two independent 1-in-5 rolls both pick variant 1. That gives 1/5 + 4/5 × 1/5 =
        // 9/25, about 36%, and else the variant stays at the registered default of 0.
        if (dataTag != null && dataTag.func_150297_b("Variant", Constants.NBT.TAG_INT)) {
            this.setVariant(dataTag.func_74762_e("Variant"));
        } else if (this.field_70146_Z.nextInt(5) == 0) {
            this.setVariant(1);
        } else if (this.field_70146_Z.nextInt(5) == 0) {
            this.setVariant(1);
        }

        // The variant is settled before the superclass call, which receives the same dataTag
        // unchanged.
        return super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        // Registers the variant key with 0, the value kept when the bucket tag is absent and both
        // spawn rolls fail.
        this.field_70180_af.func_187214_a(DATA_VARIANT_ID, 0);
    }

    @Override
    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        // Reads the lowercase "variant" key that func_213281_b writes, not the bucket's "Variant".
        this.setVariant(compound.func_74762_e("variant"));
    }

    protected SoundEvent func_184639_G() {
        return SoundEvents.field_203815_ax;
    }

    protected SoundEvent func_184615_bR() {
        return SoundEvents.field_203816_ay;
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return SoundEvents.field_203813_aA;
    }

    /**
     * Returns the same SoundEvents entry the fish classes return from func_203701_dz.
     */
    protected SoundEvent getFlopSound() {
        return SoundEvents.field_203818_az;
    }
}
