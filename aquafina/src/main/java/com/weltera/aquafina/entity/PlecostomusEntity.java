/*
 * Defines a bottom-dwelling fish that moves like a land mob: the constructor installs
 * MoveHelperController, the path navigator is a GroundPathNavigator, and the only movement goal is
 * RandomWalkingGoal. On each call the controller turns the body toward the target point, eases
 * speed toward the attribute value and adds a small vertical push. A synced VARIANT integer
 * follows the fish through spawn, save, load and bucket, always under the "Variant" key. Bucket
 * and spawn-egg items come from RegistryHandler.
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
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.passive.fish.AbstractGroupFishEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.pathfinding.GroundPathNavigator;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraftforge.common.util.Constants;

public class PlecostomusEntity extends AbstractGroupFishEntity {
	public PlecostomusEntity(EntityType<? extends PlecostomusEntity> type, World world) {
		super(type, world);
		// Replaces the inherited controller, so navigator movement requests go through
		// MoveHelperController below; WATER nodes then get path cost 1.0, and field_70138_W is set
		// to 0.0F.
		this.field_70765_h = new PlecostomusEntity.MoveHelperController(this);
		this.func_184644_a(PathNodeType.WATER, 1.0F);
		this.field_70138_W = 0.0F;
	}

	/**
	 * The key is created from this class; each entity holds its own value in field_70180_af once
	 * func_70088_a registers it.
	 */
	private static final DataParameter<Integer> VARIANT = EntityDataManager.func_187226_a(PlecostomusEntity.class, DataSerializers.field_187192_b);
	
	/**
	 * Defaults plus base values 10, 3 and 1; the controller reads the last attribute back when it
	 * computes speed.
	 */
	public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
      return MobEntity.func_233666_p_()
            .func_233815_a_(Attributes.field_233818_a_, 10)
            .func_233815_a_(Attributes.field_233823_f_, 3)
            .func_233815_a_(Attributes.field_233821_d_, 1);

   }

	/**
	 * A GroundPathNavigator plans routes as for a walking mob, which RandomWalkingGoal depends on.
	 */
	protected PathNavigator func_175447_b(World world) {
		return new GroundPathNavigator(this, world);
	}

	public ItemStack getPickedResult(RayTraceResult target) {
		return new ItemStack(RegistryHandler.PLECOSTOMUS_SPAWN_EGG.get());
	}
	
	protected ItemStack func_203707_dx() {
		return new ItemStack(RegistryHandler.PLECOSTOMUS_BUCKET.get());
	}

	static class MoveHelperController extends MovementController {
		public final PlecostomusEntity fish;

		MoveHelperController(PlecostomusEntity fish) {
			super(fish);
			this.fish = fish;
		}

		public void func_75641_c() {
			if (this.fish.func_208600_a(FluidTags.field_206959_a)) {
				this.fish.func_213317_d(this.fish.func_213322_ci().func_72441_c(0.0D, 0.0D, 0.0D));
			}

			// Steering runs only while the action is MOVE_TO and the navigator check returns
			// false; otherwise the else branch sets speed to 0.
			if (this.field_188491_h == MovementController.Action.MOVE_TO && !this.fish.func_70661_as().func_75500_f()) {
				double dx = this.field_75646_b - this.fish.func_226277_ct_();
				double dy = this.field_75647_c - this.fish.func_226278_cu_();
				double dz = this.field_75644_d - this.fish.func_226281_cx_();
				// Straight-line distance to the target point; with offsets of 3, 0 and 4, it comes
				// to 5.
				double distance = MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
				// dy becomes the vertical part of the unit direction. With a target 3 up and 4
				// across, distance is 5 and dy is 0.6.
				dy = dy / distance;
				// Heading in degrees from the horizontal offsets, minus 90: a target straight
				// along +z gives atan2 of 90 degrees and therefore a yaw of 0.
				float yaw = (float) (MathHelper.func_181159_b(dz, dx) * (180F / (float) Math.PI)) - 90.0F;
				// The body turns toward yaw by at most 90 degrees per call.
				this.fish.field_70177_z = this.func_75639_a(this.fish.field_70177_z, yaw, 90.0F);
				// field_70761_aq copies the newly turned field_70177_z, so the two stay equal
				// after each steering step.
				this.fish.field_70761_aq = this.fish.field_70177_z;
				// Speed is the requested factor times the attribute value; with factor 1.0 and the
				// base value 1 set in setCustomAttributes, speed is 1.0.
				float speed = (float) (this.field_75645_e * this.fish.func_110148_a(Attributes.field_233821_d_).func_111126_e());
				// The current speed moves 12.5% of the way to speed each call. Going from 0 toward 1.0
				// gives 0.125, then about 0.234.
				this.fish.func_70659_e(MathHelper.func_219799_g(0.125F, this.fish.func_70689_ay(), speed));
				// Vertical push is speed × dy × 0.1. At speed 1.0 with dy 0.6, that adds 0.06 to
				// vertical motion.
				this.fish.func_213317_d(this.fish.func_213322_ci().func_72441_c(0.0D, this.fish.func_70689_ay() * dy * 0.1D, 0.0D));
			} else {
				// With no MOVE_TO pending, speed jumps straight to 0 instead of easing, so the
				// fish halts at once.
				this.fish.func_70659_e(0.0F);
			}
		}
	}

	protected void func_184651_r() {
		// RandomWalkingGoal at speed 1.0 drives movement through the ground navigator;
		// HurtByTargetGoal goes into the second list at order 2.
		this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1D));
		this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
	}

	public int getVariant() {
		return this.field_70180_af.func_187225_a(VARIANT);
	}

	private void setVariant(int variant) {
		this.field_70180_af.func_187227_b(VARIANT, variant);
	}

	/**
	 * Stores the variant under "Variant", the key func_213386_a checks in its dataTag; when
	 * func_145818_k_ is true, func_200201_e is also applied to the stack.
	 */
	protected void func_204211_f(ItemStack bucket) {
		bucket.func_196082_o().func_74768_a("Variant", this.getVariant());
		if (this.func_145818_k_()) {
			bucket.func_200302_a(this.func_200201_e());
		}
	}

	/**
	 * VARIANT starts at 0, after the superclass has registered its own entries.
	 */
	protected void func_70088_a() {
		super.func_70088_a();
		this.field_70180_af.func_187214_a(VARIANT, 0);
	}

	public void func_213281_b(CompoundNBT compound) {
		super.func_213281_b(compound);
		compound.func_74768_a("Variant", this.getVariant());
	}

	/**
	 * Reads back the "Variant" value that func_213281_b wrote.
	 */
	public void func_70037_a(CompoundNBT compound) {
		super.func_70037_a(compound);
		this.setVariant(compound.func_74762_e("Variant"));
	}

	@Nullable
	public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag) {
		// The superclass result is kept and returned unchanged; only the variant is decided here.
		spawnDataIn = super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
		if (dataTag == null) {
			// With no tag, nextInt(1) can only return 0, so variant 0 is set.
			this.setVariant(this.field_70146_Z.nextInt(1));
		} else if (dataTag.func_150297_b("Variant", Constants.NBT.TAG_INT)) {
			this.setVariant(dataTag.func_74762_e("Variant"));
		}
		return spawnDataIn;
	}

	static class SwimGoal extends RandomSwimmingGoal {
		private final PlecostomusEntity fish;

		public SwimGoal(PlecostomusEntity fish) {
			// Random swimming at speed factor 2.0 with interval 40; the override only defers to
			// RandomSwimmingGoal.
			super(fish, 2D, 40);
			this.fish = fish;
		}

		public boolean func_75250_a() {
			return super.func_75250_a();
		}
	}

	/**
	 * Each sound method returns the same vanilla event on every call; the damage source is
	 * ignored.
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
