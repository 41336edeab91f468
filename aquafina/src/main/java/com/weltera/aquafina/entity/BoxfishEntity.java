/*
 * Defines a schooling fish mob whose integer variant is kept in synced entity data and survives
 * saving, bucket capture and release. The variant starts at its registered default of 0 and is set
 * once at spawn. It is then written under the "Variant" key both to the saved compound and to the
 * bucket, and read back from whichever of the two the fish comes from. Behaviour is random
 * swimming, targeting whatever hurt it, and fleeing nearby players.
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

public class BoxfishEntity extends AbstractGroupFishEntity
{

	public BoxfishEntity(EntityType<? extends BoxfishEntity> entityType, World world)
	{
		super(entityType, world);
		
	}
	
	/**
	 * Shared key for the variant value, registered on this class so each fish carries its own
	 * synced copy.
	 */
	private static final DataParameter<Integer> VARIANT = EntityDataManager.func_187226_a(BoxfishEntity.class,
			DataSerializers.field_187192_b);
	
	public static AttributeModifierMap.MutableAttribute setCustomAttributes()
	{
		// Builds on the MobEntity base attribute map with three fixed attribute values: 10, 3 and
		// 1.
		return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 10.0D).func_233815_a_(Attributes.field_233823_f_, 3.0D).func_233815_a_(Attributes.field_233821_d_, 1.0D);
	}
	
	@Override
	protected void func_184651_r()
	{
		// Lower priority numbers are tried first, so random swimming at 1 outranks fleeing players
		// at 3.
		this.field_70714_bg.func_75776_a(1, new BoxfishEntity.SwimGoal(this));
        // The retaliation goal goes into the second selector, not the one holding the two movement
        // goals.
        this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
        // Flees any player within 6 blocks, moving at 1.0 times speed, or 1.2 times when the
        // player is close.
        this.field_70714_bg.func_75776_a(3, new AvoidEntityGoal<>(this, PlayerEntity.class, 6.0F, 1.0D, 1.2D));
	}
	
	@Override
	public ItemStack getPickedResult(RayTraceResult target) {
		// Picking this fish gives its spawn egg rather than a bucket.
		return new ItemStack(RegistryHandler.BOXFISH_SPAWN_EGG.get());
	}
	
	public int getVariant() {
		return this.field_70180_af.func_187225_a(VARIANT);
	}

	private void setVariant(int variant) {
		this.field_70180_af.func_187227_b(VARIANT, variant);
	}

	@Override
	protected void func_204211_f(ItemStack bucket) {
		// Stores the same key that spawn-time setup looks for, so releasing the bucket restores
		// the variant.
		bucket.func_196082_o().func_74768_a("Variant", this.getVariant());
		// Only a named fish passes its name on to the bucket stack.
		if (this.func_145818_k_()) {
			bucket.func_200302_a(this.func_200201_e());
		}

	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		// Must follow the super call so the variant slot exists before any read or spawn code sets
		// it.
		this.field_70180_af.func_187214_a(VARIANT, 0);
	}

	@Override
	public void func_213281_b(CompoundNBT compound) {
		super.func_213281_b(compound);
		compound.func_74768_a("Variant", this.getVariant());
	}

	@Override
	protected ItemStack func_203707_dx() {
		return new ItemStack(RegistryHandler.BOXFISH_BUCKET.get());
	}

	@Override
	public void func_70037_a(CompoundNBT compound) {
		super.func_70037_a(compound);
		// Reads the integer stored under "Variant" in a save written by the save override above.
		this.setVariant(compound.func_74762_e("Variant"));
	}

	@Override
	@Nullable
	public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason,
			@Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag) {
		// A fish released from a bucket takes back the variant the bucket kept. Otherwise
		// nextInt(2) == 0 gives a one-in-two chance of variant 1, and the registered default 0
		// stays.
		if (dataTag != null && dataTag.func_150297_b("Variant", Constants.NBT.TAG_INT)) {
			this.setVariant(dataTag.func_74762_e("Variant"));
		} else if (this.field_70146_Z.nextInt(2) == 0) {
			this.setVariant(1);
		}

		return super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
	}

	// the goal for the fish to swim, extends RandomSwimmingGoal
	static class SwimGoal extends RandomSwimmingGoal {
		private final BoxfishEntity fish;

		public SwimGoal(BoxfishEntity fish) {
			// Speed modifier 2.0; the 40 sets how rarely a new swim target is picked.
			super(fish, 2.0D, 40);
			this.fish = fish;
		}

		@Override
		public boolean func_75250_a() {
			return super.func_75250_a();
		}
	}

	/**
	 * Each sound override returns one fixed sound. The one taking a DamageSource returns the same
	 * sound for every source.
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
