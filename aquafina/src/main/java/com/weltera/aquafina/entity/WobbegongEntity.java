/*
 * An AbstractGroupFishEntity subclass that walks by ground navigation, looks around, strikes back
 * when hurt and hunts PufferfishEntity in melee. It keeps an integer variant in field_70180_af
 * under VARIANT, registered in func_70088_a with 0. The variant is saved and loaded under
 * "Variant", copied to bucket stacks by func_204211_f, and chosen in func_213386_a. Its
 * MoveHelperController turns and accelerates the body toward each move request. func_230254_b_
 * answers one held item itself before any inherited handling.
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
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.passive.fish.AbstractGroupFishEntity;
import net.minecraft.entity.passive.fish.PufferfishEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.pathfinding.GroundPathNavigator;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraftforge.common.util.Constants;

public class WobbegongEntity extends AbstractGroupFishEntity {

	/**
	 * The controller put in field_70765_h replaces the one from super(type, world), so every move
	 * request goes through MoveHelperController.func_75641_c.
	 */
	public WobbegongEntity(EntityType<? extends WobbegongEntity> type, World world) {
		super(type, world);
		this.field_70765_h = new WobbegongEntity.MoveHelperController(this);
		this.func_184644_a(PathNodeType.WATER, 1.0F);
		this.field_70138_W = 0.0F;
	}

	/**
	 * One static key serves every WobbegongEntity, and each instance keeps its own value. It must
	 * be registered in func_70088_a before getVariant or setVariant run.
	 */
	private static final DataParameter<Integer> VARIANT = EntityDataManager.func_187226_a(WobbegongEntity.class,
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
	
	/**
	 * When the held item is Items.field_151131_as and func_70089_S() is true, this returns
	 * func_233537_a_(field_70170_p.field_72995_K) and super.func_230254_b_ is never reached. For
	 * any other item, or when func_70089_S() is false, the inherited handling decides.
	 */
	@Override
	protected ActionResultType func_230254_b_(PlayerEntity player, Hand hand) {
		ItemStack itemstack = player.func_184586_b(hand);
		if (itemstack.func_77973_b() == Items.field_151131_as && this.func_70089_S()) {
			return ActionResultType.func_233537_a_(this.field_70170_p.field_72995_K);
		} else {
			return super.func_230254_b_(player, hand);
		}
	}
	
	@Override
	protected ItemStack func_203707_dx() {
		return null;
	}

	/**
	 * Builds a new ItemStack of RegistryHandler.WOBBEGONG_SPAWN_EGG on each call.
	 */
	public ItemStack getPickedResult(RayTraceResult target) {
		return new ItemStack(RegistryHandler.WOBBEGONG_SPAWN_EGG.get());
	}

	//walks, looks around and hunts pufferfish
	protected void func_184651_r() {
		// field_70714_bg gets RandomWalkingGoal at 1, MeleeAttackGoal at 3 and LookRandomlyGoal at
		// 7. field_70715_bh gets HurtByTargetGoal at 2 and pufferfish targeting at 4.
		// MeleeAttackGoal only has something to pursue after one of those two goals sets a target.
		this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1D));
		this.field_70714_bg.func_75776_a(7, new LookRandomlyGoal(this));
		this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
		this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1D, true));
		this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal<>(this, PufferfishEntity.class, true));

	}

	/**
	 * Returns 0 until setVariant changes it, since func_70088_a registers that default.
	 */
	public int getVariant() {
		return this.field_70180_af.func_187225_a(VARIANT);
	}

	/**
	 * Private, so only func_70037_a and func_213386_a in this class change the variant.
	 */
	private void setVariant(int variant) {
		this.field_70180_af.func_187227_b(VARIANT, variant);
	}

	/**
	 * Uses the same "Variant" key as func_213281_b and func_70037_a. The name from func_200201_e
	 * is copied only when func_145818_k_ is true.
	 */
	protected void func_204211_f(ItemStack bucket) {
		bucket.func_196082_o().func_74768_a("Variant", this.getVariant());
		if (this.func_145818_k_()) {
			bucket.func_200302_a(this.func_200201_e());
		}

	}

	/**
	 * Same step logic as TripodFishEntity's controller, so a change to one usually has to be
	 * repeated in the other.
	 */
	static class MoveHelperController extends MovementController {
		public final WobbegongEntity shark;

		MoveHelperController(WobbegongEntity shark) {
			super(shark);
			this.shark = shark;
		}

		/**
		 * Works only while field_188491_h is MOVE_TO and the navigator's func_75500_f() is false.
		 * Otherwise func_70659_e drops to 0.
		 */
		public void func_75641_c() {
			if (this.shark.func_208600_a(FluidTags.field_206959_a)) {
				this.shark.func_213317_d(this.shark.func_213322_ci().func_72441_c(0.0D, 0.0D, 0.0D));
			}

			if (this.field_188491_h == MovementController.Action.MOVE_TO && !this.shark.func_70661_as().func_75500_f()) {
				// Offsets from func_226277_ct_, func_226278_cu_ and func_226281_cx_ to the target
				// fields field_75646_b, field_75647_c and field_75644_d.
				double dx = this.field_75646_b - this.shark.func_226277_ct_();
				double dy = this.field_75647_c - this.shark.func_226278_cu_();
				double dz = this.field_75644_d - this.shark.func_226281_cx_();
				double distance = MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
				// Only dy is scaled by distance; dx and dz are used solely for the heading angle.
				dy = dy / distance;
				// func_181159_b is called with (dz, dx), and the result is converted from radians
				// to degrees and offset by -90.
				float yaw = (float) (MathHelper.func_181159_b(dz, dx) * (180F / (float) Math.PI)) - 90.0F;
				// The turn toward yaw is capped at 90.0F per call, and the next line keeps
				// field_70761_aq equal to field_70177_z.
				this.shark.field_70177_z = this.func_75639_a(this.shark.field_70177_z, yaw, 90.0F);
				this.shark.field_70761_aq = this.shark.field_70177_z;
				float speed = (float) (this.field_75645_e * this.shark.func_110148_a(Attributes.field_233821_d_).func_111126_e());
				// The new func_70689_ay comes from 0.125F, the previous func_70689_ay and the
				// target, so it carries over from call to call.
				this.shark.func_70659_e(MathHelper.func_219799_g(0.125F, this.shark.func_70689_ay(), speed));
				// Only the second velocity component changes. With func_70689_ay at 1.0 and dy at
				// 0.5 after the division, 0.05 is added.
				this.shark.func_213317_d(this.shark.func_213322_ci().func_72441_c(0.0D, this.shark.func_70689_ay() * dy * 0.1D, 0.0D));
			} else {
				this.shark.func_70659_e(0.0F);
			}
		}
	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		// Runs after super.func_70088_a() so the inherited entries exist before VARIANT is added
		// with default 0.
		this.field_70180_af.func_187214_a(VARIANT, 0);
	}

	@Override
	public void func_213281_b(CompoundNBT compound) {
		super.func_213281_b(compound);
		// "Variant" is added to the compound after the superclass has written its own keys.
		compound.func_74768_a("Variant", this.getVariant());
	}

	@Override
	public void func_70037_a(CompoundNBT compound) {
		super.func_70037_a(compound);
		// Applied after super has loaded the base state, through setVariant, so it lands in
		// field_70180_af.
		this.setVariant(compound.func_74762_e("Variant"));
	}

	@Override
	@Nullable
	public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason,
			@Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag) {
		// A null dataTag gives nextInt(1), whose only result is 0. A tag with an int "Variant"
		// sets that value. Any other tag leaves the variant as it is, 0 by default. The result
		// from super is returned unchanged.
		spawnDataIn = super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
		if (dataTag == null) {
			// the bound is the number of variants
			this.setVariant(this.field_70146_Z.nextInt(1));
		} else if (dataTag.func_150297_b("Variant", Constants.NBT.TAG_INT)) {
			this.setVariant(dataTag.func_74762_e("Variant"));
		}

		return spawnDataIn;
	}

	//random swimming goal, not registered in the goal selectors
	static class SwimGoal extends RandomSwimmingGoal {
		private final WobbegongEntity fish;

		public SwimGoal(WobbegongEntity fish) {
			super(fish, 2.0D, 40);
			this.fish = fish;
		}

		/**
		 * Only defers to super, so the start rule is RandomSwimmingGoal's own.
		 */
		@Override
		public boolean func_75250_a() {
			return super.func_75250_a();
		}
	}

	/**
	 * Fixed SoundEvents constants are returned whatever the state. The hurt sound ignores
	 * damageSourceIn.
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
