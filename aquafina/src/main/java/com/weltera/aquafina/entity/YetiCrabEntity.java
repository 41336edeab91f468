/*
 * A crab mob built on AbstractGroupFishEntity that walks with GroundPathNavigator and a
 * MoveHelperController of the same form as in the two fish classes, and strikes back in melee
 * after being hurt. It has no variant data. Its setCustomAttributes gives 30.0 and 7.0 where the
 * fish give 10.0 and 3.0. func_70636_d clears two flags before the base update when the crab meets
 * three conditions.
 */
package com.weltera.aquafina.entity;

import com.weltera.aquafina.util.RegistryHandler;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.passive.fish.AbstractGroupFishEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.pathfinding.GroundPathNavigator;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class YetiCrabEntity extends AbstractGroupFishEntity {

	//Custom Attributes
	public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
		// The field_233821_d_ value of 1.0 is the multiplier read in MoveHelperController, so
		// there speed equals field_75645_e.
		return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 30.0D)
				.func_233815_a_(Attributes.field_233823_f_, 7.0D)
				.func_233815_a_(Attributes.field_233821_d_, 1.0D);
	}

	//so it knows where its supposed to go
	protected PathNavigator func_175447_b(World worldIn) {
		return new GroundPathNavigator(this, worldIn);
	}
	
	/**
	 * The constructor only installs the controller; it calls no func_184644_a and leaves
	 * field_70138_W as super set it.
	 */
	public YetiCrabEntity(EntityType<? extends YetiCrabEntity> type, World worldIn) {
		super(type, worldIn);
		this.field_70765_h = new YetiCrabEntity.MoveHelperController(this);

	}

	//walks, looks around and fights back
	@SuppressWarnings("unchecked")
	protected void func_184651_r() {
		// RandomWalkingGoal sits at 5, behind MeleeAttackGoal at 3. HurtByTargetGoal is the only
		// target goal, so MeleeAttackGoal acts only after something hurts the crab.
		this.field_70714_bg.func_75776_a(5, new RandomWalkingGoal(this, 1D));
		this.field_70714_bg.func_75776_a(7, new LookRandomlyGoal(this));
		this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
		this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1D, true));
	}
	
	//clears the ground flags when it lands out of water
	@Override
	public void func_70636_d() {
		// All three must hold: func_70090_H() false, field_70122_E true and field_70124_G true.
		// Clearing happens before super.func_70636_d() so the base update already sees
		// field_70122_E and field_70160_al as false.
		if (!this.func_70090_H() && this.field_70122_E && this.field_70124_G) {
			this.field_70122_E = false;
			this.field_70160_al = false;
		}

		super.func_70636_d();
	}
	
	/**
	 * There is no func_204211_f override here, so this class adds nothing crab-specific to the
	 * bucket stack.
	 */
	protected ItemStack func_203707_dx() {
		return new ItemStack(RegistryHandler.YETICRAB_BUCKET.get());
	}

	static class MoveHelperController extends MovementController {
		public final YetiCrabEntity crab;

		MoveHelperController(YetiCrabEntity crab) {
			super(crab);
			this.crab = crab;
		}

		/**
		 * Steps only while field_188491_h is MOVE_TO and the navigator's func_75500_f() is false.
		 * Otherwise func_70659_e is set to 0.
		 */
		public void func_75641_c() {
			if (this.crab.func_208600_a(FluidTags.field_206959_a)) {
				this.crab.func_213317_d(this.crab.func_213322_ci().func_72441_c(0.0D, 0.0D, 0.0D));
			}

			if (this.field_188491_h == MovementController.Action.MOVE_TO && !this.crab.func_70661_as().func_75500_f()) {
				double dx = this.field_75646_b - this.crab.func_226277_ct_();
				double dy = this.field_75647_c - this.crab.func_226278_cu_();
				double dz = this.field_75644_d - this.crab.func_226281_cx_();
				double distance = MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
				// Only dy is scaled by distance; dx and dz feed just the heading angle.
				dy = dy / distance;
				float yaw = (float) (MathHelper.func_181159_b(dz, dx) * (180F / (float) Math.PI)) - 90.0F;
				// The turn toward yaw is capped at 90.0F per call, and field_70761_aq is then set
				// equal to field_70177_z.
				this.crab.field_70177_z = this.func_75639_a(this.crab.field_70177_z, yaw, 90.0F);
				this.crab.field_70761_aq = this.crab.field_70177_z;
				// With field_233821_d_ at 1.0 from setCustomAttributes, the target speed equals
				// field_75645_e.
				float speed = (float) (this.field_75645_e * this.crab.func_110148_a(Attributes.field_233821_d_).func_111126_e());
				this.crab.func_70659_e(MathHelper.func_219799_g(0.125F, this.crab.func_70689_ay(), speed));
				// Only the second velocity component changes. With func_70689_ay at 1.0 and dy at
				// 0.5 after the division, 0.05 is added.
				this.crab.func_213317_d(this.crab.func_213322_ci().func_72441_c(0.0D, this.crab.func_70689_ay() * dy * 0.1D, 0.0D));
			} else {
				this.crab.func_70659_e(0.0F);
			}
		}
	}

	/**
	 * Returns a new stack of RegistryHandler.YETI_CRAB_SPAWN_EGG on each call.
	 */
	public ItemStack getPickedResult(RayTraceResult target) {
		return new ItemStack(RegistryHandler.YETI_CRAB_SPAWN_EGG.get());
	}

	/**
	 * All four sound methods return fixed SoundEvents constants. func_184601_bQ ignores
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
