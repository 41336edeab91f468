/*
 * An AbstractGroupFishEntity subclass that moves by ground path navigation and a custom
 * MoveHelperController, and carries an integer variant. The variant sits in field_70180_af under
 * VARIANT, which func_70088_a registers with 0. func_213281_b and func_70037_a save and load it
 * under "Variant", func_204211_f copies it to a bucket stack, and func_213386_a sets it from the
 * spawn tag or at random. RandomWalkingGoal produces the movement requests, and func_75641_c turns
 * and accelerates the body toward each one.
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

public class TripodFishEntity extends AbstractGroupFishEntity {

	/**
	 * The MoveHelperController stored in field_70765_h overwrites whatever super(type, world) put
	 * there, so every move request is handled by func_75641_c below.
	 */
	public TripodFishEntity(EntityType<? extends TripodFishEntity> type, World world) {
		super(type, world);
		this.field_70765_h = new TripodFishEntity.MoveHelperController(this);
		this.func_184644_a(PathNodeType.WATER, 1.0F);
		this.field_70138_W = 0.0F;
	}

	/**
	 * One static key serves all TripodFishEntity instances, while each instance keeps its own
	 * value in field_70180_af. It must be registered in func_70088_a before getVariant or
	 * setVariant use it.
	 */
	private static final DataParameter<Integer> VARIANT = EntityDataManager.func_187226_a(TripodFishEntity.class,
			DataSerializers.field_187192_b);

	//Custom Attributes
	public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
		// The field_233821_d_ value of 1.0 is the multiplier read in MoveHelperController, so
		// there speed equals field_75645_e.
		return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 10.0D)
				.func_233815_a_(Attributes.field_233823_f_, 3.0D)
				.func_233815_a_(Attributes.field_233821_d_, 1.0D);
	}

	// so it knows where its supposed to go!
	protected PathNavigator func_175447_b(World worldIn) {
		return new GroundPathNavigator(this, worldIn);
	}

	public ItemStack getPickedResult(RayTraceResult target) {
		return new ItemStack(RegistryHandler.TRIPOD_FISH_SPAWN_EGG.get());
	}
	
	/**
	 * Each call builds a new bucket stack from RegistryHandler.TRIPOD_FISH_BUCKET. func_204211_f
	 * below writes the variant and custom name onto a bucket stack.
	 */
	@Override
	protected ItemStack func_203707_dx() {
		return new ItemStack(RegistryHandler.TRIPOD_FISH_BUCKET.get());
	}	

	//makes it follow the path instead of going haywire
	static class MoveHelperController extends MovementController {
		public final TripodFishEntity fish;

		MoveHelperController(TripodFishEntity fish) {
			super(fish);
			this.fish = fish;
		}

		/**
		 * A step runs only when field_188491_h is MOVE_TO and the navigator's func_75500_f() is
		 * false. Otherwise the else branch sets func_70659_e to 0, so the fish stops once there is
		 * no move request.
		 */
		public void func_75641_c() {
			if (this.fish.func_208600_a(FluidTags.field_206959_a)) {
				this.fish.func_213317_d(this.fish.func_213322_ci().func_72441_c(0.0D, 0.0D, 0.0D));
			}

			if (this.field_188491_h == MovementController.Action.MOVE_TO && !this.fish.func_70661_as().func_75500_f()) {
				// dx, dy and dz are offsets from func_226277_ct_, func_226278_cu_ and
				// func_226281_cx_ to the target fields field_75646_b, field_75647_c and
				// field_75644_d.
				double dx = this.field_75646_b - this.fish.func_226277_ct_();
				double dy = this.field_75647_c - this.fish.func_226278_cu_();
				double dz = this.field_75644_d - this.fish.func_226281_cx_();
				double distance = MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
				// Only dy is divided by distance; dx and dz stay raw because only their angle is
				// used.
				dy = dy / distance;
				// func_181159_b gets (dz, dx). The result is turned from radians into degrees by
				// 180/π and then shifted by -90.
				float yaw = (float) (MathHelper.func_181159_b(dz, dx) * (180F / (float) Math.PI)) - 90.0F;
				// The turn toward yaw is capped at 90.0F per call, and the next line keeps
				// field_70761_aq equal to field_70177_z.
				this.fish.field_70177_z = this.func_75639_a(this.fish.field_70177_z, yaw, 90.0F);
				this.fish.field_70761_aq = this.fish.field_70177_z;
				// func_110148_a must find field_233821_d_ on this entity, and setCustomAttributes
				// supplies it.
				float speed = (float) (this.field_75645_e * this.fish.func_110148_a(Attributes.field_233821_d_).func_111126_e());
				// The new func_70689_ay is computed from 0.125F, the old func_70689_ay and the
				// target speed, so each call's result depends on the previous one.
				this.fish.func_70659_e(MathHelper.func_219799_g(0.125F, this.fish.func_70689_ay(), speed));
				// Only the second velocity component changes. With func_70689_ay at 1.0 and dy at
				// 0.5 after the division, 0.05 is added.
				this.fish.func_213317_d(this.fish.func_213322_ci().func_72441_c(0.0D, this.fish.func_70689_ay() * dy * 0.1D, 0.0D));
			} else {
				this.fish.func_70659_e(0.0F);
			}
		}
	}

	//random swimming goal, not registered in the goal selectors
	static class SwimGoal extends RandomSwimmingGoal {
		private final TripodFishEntity fish;

		public SwimGoal(TripodFishEntity fish) {
			super(fish, 2.0D, 40);
			this.fish = fish;
		}

		/**
		 * Only calls super, so the start condition is exactly RandomSwimmingGoal's.
		 */
		@Override
		public boolean func_75250_a() {
			return super.func_75250_a();
		}
	}

	//walks along the ground instead of swimming
	protected void func_184651_r() {
		// field_70714_bg holds a single movement goal, RandomWalkingGoal at speed 1D.
		// HurtByTargetGoal is the only entry in field_70715_bh.
		this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1D));
		this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
	}
	
	/**
	 * Returns 0 until setVariant changes it, because func_70088_a registers that default.
	 */
	public int getVariant() {
		return this.field_70180_af.func_187225_a(VARIANT);
	}

	/**
	 * Private, so within this class the variant changes only through func_70037_a and
	 * func_213386_a.
	 */
	private void setVariant(int variant) {
		this.field_70180_af.func_187227_b(VARIANT, variant);
	}

	/**
	 * Uses the same "Variant" key as func_213281_b and func_70037_a. func_200201_e is copied onto
	 * the stack only when func_145818_k_ is true.
	 */
	protected void func_204211_f(ItemStack bucket) {
		bucket.func_196082_o().func_74768_a("Variant", this.getVariant());
		if (this.func_145818_k_()) {
			bucket.func_200302_a(this.func_200201_e());
		}

	}

	@Override
	protected void func_70088_a() {
		// super.func_70088_a() runs first so the inherited entries exist, then VARIANT is added
		// with 0.
		super.func_70088_a();
		this.field_70180_af.func_187214_a(VARIANT, 0);
	}

	@Override
	public void func_213281_b(CompoundNBT compound) {
		super.func_213281_b(compound);
		// The superclass writes its keys first, and "Variant" is added to the same compound.
		compound.func_74768_a("Variant", this.getVariant());
	}

	@Override
	public void func_70037_a(CompoundNBT compound) {
		super.func_70037_a(compound);
		// Runs after super, so the variant is applied on top of the inherited state. It goes
		// through setVariant, so the value lands in field_70180_af.
		this.setVariant(compound.func_74762_e("Variant"));
	}

	@Override
	@Nullable
	public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason,
			@Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag) {
		// If dataTag is null, nextInt(1) can only return 0. If dataTag has an int "Variant", that
		// value is used, for example 2 gives variant 2. If the key is missing or is not an int,
		// the variant keeps its current value, 0 unless changed. The super result replaces
		// spawnDataIn and is returned as is.
		spawnDataIn = super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
		if (dataTag == null) {
			// the bound is the number of variants
			this.setVariant(this.field_70146_Z.nextInt(1));
		} else if (dataTag.func_150297_b("Variant", Constants.NBT.TAG_INT)) {
			this.setVariant(dataTag.func_74762_e("Variant"));
		}

		return spawnDataIn;
	}
	
	/**
	 * The four sound methods return fixed SoundEvents constants that depend on neither variant nor
	 * state. func_184601_bQ ignores damageSourceIn.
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
