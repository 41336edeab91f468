/*
 * Defines a schooling fish mob that carries a synced integer variant. The variant key is
 * registered with a default of 0 when data is set up, and it is rolled once at first spawn. It is
 * saved and loaded under "Variant", and it is copied into a bucket's tag along with any custom
 * name. The AI swims at random, strikes back at whatever hurt it and flees nearby players. A
 * water-bucket interaction is answered here instead of by the parent.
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

public class GoliathGrouperEntity extends AbstractGroupFishEntity {
	public GoliathGrouperEntity(EntityType<? extends GoliathGrouperEntity> entityType, World world) {
		super(entityType, world);
	}

	/**
	 * Synced int key for the variant. getVariant and setVariant read and write it through the data
	 * manager, so the value reaches clients as well as the save tag.
	 */
	private static final DataParameter<Integer> VARIANT = EntityDataManager.func_187226_a(GoliathGrouperEntity.class,
			DataSerializers.field_187192_b);

	/**
	 * Builds the attribute set: max health 10, attack damage 3 and movement speed 1. Each call
	 * starts from the mob defaults and returns a new builder.
	 */
	public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
		return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 10.0D)
				.func_233815_a_(Attributes.field_233823_f_, 3.0D).func_233815_a_(Attributes.field_233821_d_, 1);
	}

	@Override
	protected ItemStack func_203707_dx() {
		return null;
	}

	@Override
	protected ActionResultType func_230254_b_(PlayerEntity player, Hand hand) {
		ItemStack itemstack = player.func_184586_b(hand);
		// A water bucket used on a living grouper is handled here and never reaches the parent.
		// The result is success on the client and consume on the server. Any other item, or a dead
		// grouper, goes to the parent.
		if (itemstack.func_77973_b() == Items.field_151131_as && this.func_70089_S()) {
			return ActionResultType.func_233537_a_(this.field_70170_p.field_72995_K);
		} else {
			return super.func_230254_b_(player, hand);
		}
	}

	@Override
	protected void func_184651_r() {
		// Lower numbers have higher priority: random swimming runs at 1 and fleeing at 3. Revenge
		// targeting sits at 2 on the separate target selector.
		this.field_70714_bg.func_75776_a(1, new GoliathGrouperEntity.SwimGoal(this));
		this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
		// Flees players within 6 blocks, at speed factor 1.0 while farther away and 1.2 when
		// close.
		this.field_70714_bg.func_75776_a(3,
				new AvoidEntityGoal<>(this, PlayerEntity.class, 6.0F, 1.0D, 1.2D));
	}

	@Override
	public ItemStack getPickedResult(RayTraceResult target) {
		return new ItemStack(RegistryHandler.GOLIATH_GROUPER_SPAWN_EGG.get());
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
		// Creates the bucket tag if it is absent. The Variant key matches the one the save methods
		// use.
		bucket.func_196082_o().func_74768_a("Variant", this.getVariant());
		if (this.func_145818_k_()) {
			bucket.func_200302_a(this.func_200201_e());
		}

	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		// The key must be registered here, after the parent registers its own keys, or get and set
		// on it would fail. It stays 0 until a spawn or load changes it.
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
		// A save with no Variant key loads as 0, the same as the registered default.
		this.setVariant(compound.func_74762_e("Variant"));
	}

	@Nullable
	public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn,
			SpawnReason reason, @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag) {
		// Each roll is a coin flip, so variant 1 comes with chance 1/2, variant 2 with 1/4 and
		// variant 3 with 1/8. The remaining 1/8 keeps 0. dataTag is never read, and the variant is
		// set before the parent's spawn setup runs.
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
	 * Random swimming at speed factor 2.0, with 40 passed to the parent as the interval. The
	 * override only defers to the parent's start check.
	 */
	static class SwimGoal extends RandomSwimmingGoal {
		private final GoliathGrouperEntity fish;

		public SwimGoal(GoliathGrouperEntity fish) {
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
