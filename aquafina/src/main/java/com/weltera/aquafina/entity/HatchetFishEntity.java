/*
 * Defines a small schooling fish that can be caught in a bucket. The bucket method returns the
 * registered hatchet fish bucket, and the bucket-data method writes the synced variant and any
 * custom name into it. The same Variant key is saved and loaded with the entity. At first spawn
 * the variant comes from an int Variant in the spawn tag when there is one, and it is 0 when no
 * tag is given. The AI swims at random and strikes back at attackers.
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

public class HatchetFishEntity extends AbstractGroupFishEntity {
	public HatchetFishEntity(EntityType<? extends HatchetFishEntity> entityType, World world) {
		super(entityType, world);
	}

	/**
	 * Synced int key behind getVariant and setVariant.
	 */
	private static final DataParameter<Integer> VARIANT = EntityDataManager.func_187226_a(HatchetFishEntity.class,
			DataSerializers.field_187192_b);

	/**
	 * Sets max health 10, attack damage 3 and movement speed 1 on top of the mob defaults.
	 */
	public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
		return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 10.0D)
				.func_233815_a_(Attributes.field_233823_f_, 3.0D).func_233815_a_(Attributes.field_233821_d_, 1);
	}

	@Override
	protected ItemStack func_203707_dx() {
		// Builds a new stack on each call, so callers never share one.
		return new ItemStack(RegistryHandler.HATCHET_FISH_BUCKET.get());
	}

	public ItemStack getPickedResult(RayTraceResult target) {
        return new ItemStack(RegistryHandler.HATCHET_FISH_SPAWN_EGG.get());
    }

	@Override
	protected void func_184651_r() {
		// Random swimming runs at priority 1. Revenge targeting sits on the target selector at
		// priority 2.
		this.field_70714_bg.func_75776_a(1, new HatchetFishEntity.SwimGoal(this));
		this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
	}

	public int getVariant() {
		return this.field_70180_af.func_187225_a(VARIANT);
	}

	private void setVariant(int variant) {
		this.field_70180_af.func_187227_b(VARIANT, variant);
	}

	/**
	 * This is the code that actually puts the entity into the bucket
	 */
	@Override
	protected void func_204211_f(ItemStack bucket) {
		// The Variant key here matches the save key, so a fish in a bucket carries the same number
		// it is saved with.
		bucket.func_196082_o().func_74768_a("Variant", this.getVariant());
		if (this.func_145818_k_()) {
			bucket.func_200302_a(this.func_200201_e());
		}

	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		// Registered after the parent's keys with a default of 0, so reads made before a spawn or
		// load return 0.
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
		// A tag with no Variant loads as 0.
		this.setVariant(compound.func_74762_e("Variant"));
	}

	@Nullable
	public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn,
			SpawnReason reason, @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag) {
		spawnDataIn = super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
		if (dataTag == null) {
			// nextInt(1) returns 0, so every spawn without a tag gets variant 0.
			this.setVariant(this.field_70146_Z.nextInt(1));
		} else if (dataTag.func_150297_b("Variant", Constants.NBT.TAG_INT)) {
			this.setVariant(dataTag.func_74762_e("Variant"));
		}

		return spawnDataIn;
	}

	static class SwimGoal extends RandomSwimmingGoal {
		private final HatchetFishEntity fish;

		public SwimGoal(HatchetFishEntity fish) {
			// Swims at speed factor 2.0, and 40 is the interval passed to the parent goal.
			super(fish, 2.0D, 40);
			this.fish = fish;
		}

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
		return SoundEvents.field_203813_aA;
	}

	@Override
	protected SoundEvent func_203701_dz() {
		return SoundEvents.field_203818_az;
	}

}
