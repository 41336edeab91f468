/*
 * Defines a small fish mob whose synced integer variant survives saving, loading and bucketing.
 * The variant is written under "Variant" both to the entity's save data and to the bucket's tag.
 * func_213386_a reads that same key back from dataTag when it is present as an int, and otherwise
 * rolls a new variant. Its goals wander by swimming, flee players within 6 blocks and target
 * whatever hurt it.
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

public class SeaHorseEntity extends AbstractGroupFishEntity {

	/**
	 * Variant value synced through field_70180_af, defined with default 0 in func_70088_a.
	 */
	private static final DataParameter<Integer> VARIANT = EntityDataManager.func_187226_a(SeaHorseEntity.class,
			DataSerializers.field_187192_b);

	/**
	 * MobEntity defaults with three attributes set to 10, 3 and 1.
	 */
	public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
		return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 10.0D)
				.func_233815_a_(Attributes.field_233823_f_, 3D).func_233815_a_(Attributes.field_233821_d_, 1.0D);
	}

	public SeaHorseEntity(EntityType<? extends SeaHorseEntity> type, World world) {
		super(type, world);

	}

	@Override
	public ItemStack getPickedResult(RayTraceResult target) {
		return new ItemStack(RegistryHandler.SEAHORSE_SPAWN_EGG.get());
	}

	/**
	 * field_70714_bg holds the swim goal at 1 and avoidance at 3, and the hurt-target goal sits in
	 * field_70715_bh. AvoidEntityGoal gets a 6.0F distance and two speeds, 1.0 and 1.20; the
	 * faster one applies when the player is close.
	 */
	@Override
	protected void func_184651_r() {
		this.field_70714_bg.func_75776_a(1, new SwimGoal(this));
		this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
		this.field_70714_bg.func_75776_a(3, new AvoidEntityGoal(this, PlayerEntity.class, 6.0F, 1D, 1.20D));
	}

	public int getVariant() {
		return this.field_70180_af.func_187225_a(VARIANT);
	}

	private void setVariant(int variantId) {
		this.field_70180_af.func_187227_b(VARIANT, variantId);
	}

	/**
	 * Stores the variant in the bucket's tag as an int under "Variant", the exact key and type
	 * func_213386_a tests for. If func_145818_k_() is true, it also passes func_200201_e() to the
	 * bucket.
	 */
	@Override
	protected void func_204211_f(ItemStack bucket) {
		bucket.func_196082_o().func_74768_a("Variant", this.getVariant());
		if (this.func_145818_k_()) {
			bucket.func_200302_a(this.func_200201_e());
		}
	}

	/**
	 * VARIANT is defined after super with default 0; getVariant and setVariant need it defined
	 * first.
	 */
	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		this.field_70180_af.func_187214_a(VARIANT, 0);
	}

	/**
	 * Save and load use "Variant", the same key as the bucket tag, so one key name links all three
	 * paths.
	 */
	@Override
	public void func_213281_b(CompoundNBT compound) {
		super.func_213281_b(compound);
		compound.func_74768_a("Variant", getVariant());
	}

	/**
	 * The bucket item comes from RegistryHandler.SEAHORSE_BUCKET, and func_204211_f fills its tag.
	 */
	@Override
	protected ItemStack func_203707_dx() {
		return new ItemStack(RegistryHandler.SEAHORSE_BUCKET.get());
	}

	@Override
	public void func_70037_a(CompoundNBT compound) {
		super.func_70037_a(compound);
		setVariant(compound.func_74762_e("Variant"));
	}

	@Nullable
	public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn,
			SpawnReason reason, @Nullable ILivingEntityData spawnDataIn,
			@Nullable CompoundNBT dataTag) {
		// A seahorse released from a bucket takes back the variant the bucket kept. Otherwise
		// chained coin flips give variant n (1 to 9) a chance of 1/2^n, for example 1/2 for 1, 1/8
		// for 3 and 1/512 for 9. The last 1/512 keeps variant 0.
		if (dataTag != null && dataTag.func_150297_b("Variant", Constants.NBT.TAG_INT)) {
			// Because of the type check, a "Variant" stored as a non-int tag is ignored and a
			// fresh roll happens instead.
			this.setVariant(dataTag.func_74762_e("Variant"));
		} else if (this.field_70146_Z.nextInt(2) == 0) {
			this.setVariant(1);
		} else if (this.field_70146_Z.nextInt(2) == 0) {
			this.setVariant(2);
		} else if (this.field_70146_Z.nextInt(2) == 0) {
			this.setVariant(3);
		} else if (this.field_70146_Z.nextInt(2) == 0) {
			this.setVariant(4);
		} else if (this.field_70146_Z.nextInt(2) == 0) {
			this.setVariant(5);
		} else if (this.field_70146_Z.nextInt(2) == 0) {
			this.setVariant(6);
		} else if (this.field_70146_Z.nextInt(2) == 0) {
			this.setVariant(7);
		} else if (this.field_70146_Z.nextInt(2) == 0) {
			this.setVariant(8);
		} else if (this.field_70146_Z.nextInt(2) == 0) {
			this.setVariant(9);
		}

		return super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn,
				dataTag);
	}

	/**
	 * Random swimming at speed 2.0 with 40 as the interval argument; func_75250_a defers to super.
	 */
	static class SwimGoal extends RandomSwimmingGoal {
		private final SeaHorseEntity fish;

		public SwimGoal(SeaHorseEntity fish) {
			super(fish, 2.0D, 40);
			this.fish = fish;
		}

		@Override
		public boolean func_75250_a() {
			return super.func_75250_a();
		}
	}

	/**
	 * Fixed sound events; the damage source is not used.
	 */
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
		return SoundEvents.field_203813_aA;
	}

	@Override
	protected SoundEvent func_203701_dz() {
		return SoundEvents.field_203818_az;
	}
}
