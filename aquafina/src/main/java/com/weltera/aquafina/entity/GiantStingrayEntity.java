/*
 * Defines a giant ray mob that walks the bottom with a GroundPathNavigator and its own movement
 * controller. On each update the controller turns the body toward the move target, sets speed from
 * the move-speed attribute and adds a small vertical push. It strikes with MeleeAttackGoal, using
 * the target HurtByTargetGoal picks. A landed hit on a living entity adds a timed effect whose
 * length depends on world difficulty. A water bucket is answered as handled, so the ray is never
 * bucketed.
 */
package com.weltera.aquafina.entity;

import com.weltera.aquafina.util.RegistryHandler;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.passive.fish.AbstractGroupFishEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.pathfinding.GroundPathNavigator;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.Difficulty;
import net.minecraft.world.World;

public class GiantStingrayEntity extends AbstractGroupFishEntity {

	/**
	 * Health 30, attack 7 and move speed 1.0. The controller below multiplies that speed by
	 * field_75645_e.
	 */
	public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
		return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 30.0D)
				.func_233815_a_(Attributes.field_233823_f_, 7.0D).func_233815_a_(Attributes.field_233821_d_, 1.0D);
	}

	public GiantStingrayEntity(EntityType<? extends GiantStingrayEntity> type, World worldIn) {
		super(type, worldIn);
		this.field_70765_h = new GiantStingrayEntity.MoveHelperController(this);
		this.func_184644_a(PathNodeType.WATER, 1.0F);
		this.field_70138_W = 0;
	}

	/**
	 * A GroundPathNavigator plans the paths that RandomWalkingGoal and MeleeAttackGoal follow.
	 */
	protected PathNavigator func_175447_b(World worldIn) {
		return new GroundPathNavigator(this, worldIn);
	}

	// A water bucket is consumed as a successful interaction, so this entity is never bucketed.
	@SuppressWarnings("deprecation")
	@Override
	protected ActionResultType func_230254_b_(PlayerEntity player, Hand hand) {
		ItemStack heldItem = player.func_184586_b(hand);
		if (heldItem.func_77973_b() == Items.field_151131_as && this.func_70089_S()) {
			return ActionResultType.func_233537_a_(this.field_70170_p.field_72995_K);
		} else {
			return super.func_230254_b_(player, hand);
		}
	}

	@Override
	public ItemStack getPickedResult(RayTraceResult target) {
		return new ItemStack(RegistryHandler.GIANTSTINGRAY_SPAWN_EGG.get());
	}

	@Override
	public boolean func_70652_k(Entity entityIn) {
		// The effect applies only when super.func_70652_k reports a hit and the target is a
		// LivingEntity. The super result is returned either way.
		boolean attacked = super.func_70652_k(entityIn);
		if (attacked) {
			if (entityIn instanceof LivingEntity) {
				// Duration depends on difficulty: NORMAL gives 7 s and HARD 15 s. Any other
				// difficulty leaves 0, so no effect is added. At 20 ticks per second that is 140
				// or 300 ticks, at amplifier 0.
				int seconds = 0;
				if (this.field_70170_p.func_175659_aa() == Difficulty.NORMAL) {
					seconds = 7;
				} else if (this.field_70170_p.func_175659_aa() == Difficulty.HARD) {
					seconds = 15;
				}

				if (seconds > 0) {
					((LivingEntity) entityIn)
							.func_195064_c(new EffectInstance(Effects.field_76436_u, seconds * 20, 0));
				}
			}
		}
		return attacked;
	}

	@Override
	protected void func_184651_r() {
		// Wandering, looking at players within 6.0 and looking around fill priorities 5 to 7 of
		// field_70714_bg.
		this.field_70714_bg.func_75776_a(5, new RandomWalkingGoal(this, 1.0D));
		this.field_70714_bg.func_75776_a(6, new LookAtGoal(this, PlayerEntity.class, 6.0F));
		this.field_70714_bg.func_75776_a(7, new LookRandomlyGoal(this));
		// HurtByTargetGoal is the only targeting goal registered, so the melee goal at 3 acts on
		// what it picks.
		this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
		this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.0D, true));
	}

	static class MoveHelperController extends MovementController {
		public final GiantStingrayEntity ray;

		MoveHelperController(GiantStingrayEntity ray) {
			super(ray);
			this.ray = ray;
		}

		/**
		 * On a pending MOVE_TO this turns the body toward the wanted point, sets speed and adds a
		 * vertical push. Otherwise it sets speed to zero.
		 */
		public void func_75641_c() {
			if (this.ray.func_208600_a(FluidTags.field_206959_a)) {
				this.ray.func_213317_d(this.ray.func_213322_ci().func_72441_c(0.0D, 0.0D, 0.0D));
			}

			if (this.field_188491_h == MovementController.Action.MOVE_TO && !this.ray.func_70661_as().func_75500_f()) {
				// Offsets run from the current position to the wanted point held in field_75646_b,
				// field_75647_c and field_75644_d.
				double dx = this.field_75646_b - this.ray.func_226277_ct_();
				double dy = this.field_75647_c - this.ray.func_226278_cu_();
				double dz = this.field_75644_d - this.ray.func_226281_cx_();
				double distance = MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
				// dy becomes the vertical offset divided by distance, which is computed from all three
				// squared offsets.
				dy = dy / distance;
				// The angle from func_181159_b(dz, dx) is turned from radians to degrees, then 90
				// is subtracted. For example, an angle of π/2 gives a yaw of 0.
				float yaw = (float) (MathHelper.func_181159_b(dz, dx) * (180F / (float) Math.PI)) - 90.0F;
				// field_70761_aq is set to the same yaw, so the two stay equal.
				this.ray.field_70177_z = this.func_75639_a(this.ray.field_70177_z, yaw, 90.0F);
				this.ray.field_70761_aq = this.ray.field_70177_z;
				// Target speed is field_75645_e times the move-speed attribute. With both at 1.0,
				// as setCustomAttributes sets the attribute, it is 1.0.
				float speed = (float) (this.field_75645_e
						* this.ray.func_110148_a(Attributes.field_233821_d_).func_111126_e());
				// The push below reads the value stored here, not the raw target speed.
				this.ray.func_70659_e(MathHelper.func_219799_g(0.125F, this.ray.func_70689_ay(), speed));
				// The vertical push is speed × dy × 0.1. For example, speed 0.5 with dy 0.4 adds
				// 0.02.
				this.ray.func_213317_d(this.ray.func_213322_ci().func_72441_c(0.0D,
						this.ray.func_70689_ay() * dy * 0.1D, 0.0D));
			} else {

				// When no MOVE_TO is pending, or the navigator's func_75500_f is true, speed drops
				// to 0.
				this.ray.func_70659_e(0.0F);
			}
		}
	}

	@Override
	protected ItemStack func_203707_dx() {
		return null;
	}

	static class SwimGoal extends RandomSwimmingGoal {
		private final GiantStingrayEntity fish;

		public SwimGoal(GiantStingrayEntity fish) {
			super(fish, 1.0D, 40);
			this.fish = fish;
		}

		@Override
		public boolean func_75250_a() {
			return super.func_75250_a();
		}
	}

	/**
	 * Same fixed SoundEvents constants as the other entities in this package.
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
