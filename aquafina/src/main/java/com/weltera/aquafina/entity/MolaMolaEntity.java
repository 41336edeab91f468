/*
 * Defines a schooling fish that keeps one synced integer, VARIANT, and carries it through each
 * path the entity takes. The integer starts at 0 when data is set up and is chosen or read from a
 * tag at spawn. It is written to and read from saved NBT under "Variant", copied into a bucket
 * stack, and passed from parent to offspring. Besides that, the fish adds a random-swim goal and a
 * hurt-by target goal, absorbs water-bucket use, returns fixed vanilla sounds and gives its spawn
 * egg on pick-block.
 */
package com.weltera.aquafina.entity;

import com.weltera.aquafina.init.ModEntityTypes;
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

public class MolaMolaEntity extends AbstractGroupFishEntity {

	public MolaMolaEntity(EntityType<? extends MolaMolaEntity> type, World world) {
		super(type, world);
	}
	
	/**
	 * The key is created from MolaMolaEntity.class, so it belongs to this class's synced data;
	 * each entity holds its own value in field_70180_af.
	 */
	private static final DataParameter<Integer> VARIANT = EntityDataManager.func_187226_a(MolaMolaEntity.class, DataSerializers.field_187192_b);
	
	/**
	 * Same builder pattern: the MobEntity defaults plus three base values, 10, 3 and 1.
	 */
	public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
      return MobEntity.func_233666_p_()
            .func_233815_a_(Attributes.field_233818_a_, 10)
            .func_233815_a_(Attributes.field_233823_f_, 3)
            .func_233815_a_(Attributes.field_233821_d_, 1);

   }

	protected ItemStack func_203707_dx() {
		return null;
	}

	/**
	 * The swim goal goes into field_70714_bg at order 1, and HurtByTargetGoal goes into the
	 * separate field_70715_bh at order 2.
	 */
	protected void func_184651_r() {
		this.field_70714_bg.func_75776_a(1, new MolaMolaEntity.SwimGoal(this));
		this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
	}

	/**
	 * The child is a fresh entity of the registered MOLA_MOLA type that takes this parent's
	 * variant; otherParent is never read, so a variant-2 parent gives a variant-2 child.
	 */
	@Nullable
	public MolaMolaEntity getBreedOffspring(ServerWorld serverWorld, MolaMolaEntity otherParent) {
		MolaMolaEntity molamola = ModEntityTypes.MOLA_MOLA.get().func_200721_a(serverWorld);
		molamola.setVariant(this.getVariant());
		return molamola;
	}

	protected ActionResultType func_230254_b_(PlayerEntity player, Hand hand) {
		ItemStack itemstack = player.func_184586_b(hand);
		// Water buckets do not capture this fish; the interaction is consumed instead
		if (itemstack.func_77973_b() == Items.field_151131_as && this.func_70089_S()) {
			return ActionResultType.func_233537_a_(this.field_70170_p.field_72995_K);
		} else {
			return super.func_230254_b_(player, hand);
		}
	}

	public ItemStack getPickedResult(RayTraceResult target) {
		return new ItemStack(RegistryHandler.MOLA_MOLA_SPAWN_EGG.get());
	}

	/**
	 * Reads the synced value, which exists only once func_70088_a has registered VARIANT.
	 */
	public int getVariant() {
		return this.field_70180_af.func_187225_a(VARIANT);
	}

	/**
	 * Private: only spawn setup, loading and breeding change the variant.
	 */
	private void setVariant(int variant) {
		this.field_70180_af.func_187227_b(VARIANT, variant);
	}

	/**
	 * Writes the variant under "Variant", the same key func_213386_a looks for in its dataTag, so
	 * a tag built here can give the variant back; when func_145818_k_ is true, func_200201_e is
	 * also applied to the stack.
	 */
	protected void func_204211_f(ItemStack bucket) {
		bucket.func_196082_o().func_74768_a("Variant", this.getVariant());
		if (this.func_145818_k_()) {
			bucket.func_200302_a(this.func_200201_e());
		}
	}

	/**
	 * The superclass registers its entries first; VARIANT then starts at 0, so a new mola mola
	 * reads as variant 0 until something sets it.
	 */
	protected void func_70088_a() {
		super.func_70088_a();
		this.field_70180_af.func_187214_a(VARIANT, 0);
	}

	/**
	 * Saving appends "Variant" after the superclass data; func_70037_a reads that same key back.
	 */
	public void func_213281_b(CompoundNBT compound) {
		super.func_213281_b(compound);
		compound.func_74768_a("Variant", this.getVariant());
	}

	public void func_70037_a(CompoundNBT compound) {
		super.func_70037_a(compound);
		this.setVariant(compound.func_74762_e("Variant"));
	}

	@Nullable
	public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag) {
		// The superclass result is kept and returned unchanged; only the variant is decided here.
		spawnDataIn = super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
		if (dataTag == null) {
			// nextInt(1) has only one possible result, 0, so a spawn with no tag gets variant 0.
			this.setVariant(this.field_70146_Z.nextInt(1));
		} else if (dataTag.func_150297_b("Variant", Constants.NBT.TAG_INT)) {
			this.setVariant(dataTag.func_74762_e("Variant"));
		}
		return spawnDataIn;
	}

	/**
	 * Random swimming at speed factor 2.0 with interval 40; the override only defers to
	 * RandomSwimmingGoal.
	 */
	static class SwimGoal extends RandomSwimmingGoal {
		private final MolaMolaEntity fish;

		public SwimGoal(MolaMolaEntity fish) {
			super(fish, 2D, 40);
			this.fish = fish;
		}

		public boolean func_75250_a() {
			return super.func_75250_a();
		}
	}

	/**
	 * Each of the four sound methods returns the same vanilla event on every call; the damage
	 * source is ignored.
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
