/*
 * Defines a crab-like mob with no variant data that walks along the bottom instead of swimming. It
 * combines a ground navigator, a random walking goal and a custom movement controller that steers
 * toward the navigator's target. The constructor sets the water path cost to 0.3 and the step
 * height to 0. On each living tick, a crab that is out of water and pressed against a wall has its
 * on-ground and airborne flags cleared before the parent's tick. It can be caught in the
 * registered horseshoe crab bucket.
 */
package com.weltera.aquafina.entity;

import com.weltera.aquafina.util.RegistryHandler;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.passive.fish.AbstractGroupFishEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.pathfinding.GroundPathNavigator;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class HorseShoeCrabEntity extends AbstractGroupFishEntity {
	
		
	/**
	 * The third value, 0.3, also caps MoveHelperController. A speed factor of 1.0 gives speed = 0.3,
	 * and the vertical push toward a target straight above is 0.3 × 1 × 0.1 = 0.03.
	 */
	public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
		return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 10.0D)
				.func_233815_a_(Attributes.field_233823_f_, 7.0D).func_233815_a_(Attributes.field_233821_d_, 0.3);
	}
	
	public HorseShoeCrabEntity(EntityType<? extends HorseShoeCrabEntity> type, World worldIn) {
		super(type, worldIn);
		// Swaps in MoveHelperController, which scales its target speed by the 0.3 speed attribute
		// above.
		this.field_70765_h = new HorseShoeCrabEntity.MoveHelperController(this);
		// Sets the path cost of water nodes to 0.3.
		this.func_184644_a(PathNodeType.WATER, 0.3F);
		this.field_70138_W = 0.0F;
	}

	@Override
	protected PathNavigator func_175447_b(World world) {
		// Paths are planned over walkable blocks, which matches the random walking goal.
		return new GroundPathNavigator(this, world);
	}

	public ItemStack getPickedResult(RayTraceResult target) {
        return new ItemStack(RegistryHandler.HORSESHOECRAB_SPAWN_EGG.get());
    }
	
	@Override
	protected void func_184651_r() {
		// Random walking runs at priority 5 with speed factor 1.0, so with the 0.3 attribute the
		// controller's target speed is 0.3. Revenge targeting is on the target selector at
		// priority 2.
		this.field_70714_bg.func_75776_a(5, new RandomWalkingGoal(this, 1.0D));
		this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
	}
	

	@Override
	public void func_70636_d() {
		// Both flags are cleared only when the crab is out of water, on the ground and blocked
		// sideways. Because this happens before the parent's tick, that tick sees the crab as not
		// on the ground.
		if (!this.func_70090_H() && this.field_70122_E && this.field_70124_G) {
			this.field_70122_E = false;
			this.field_70160_al = false;
		}

		super.func_70636_d();
	}
	
	static class MoveHelperController extends MovementController {
		public final HorseShoeCrabEntity crab;

		MoveHelperController(HorseShoeCrabEntity crab) {
			super(crab);
			this.crab = crab;
		}

		public void func_75641_c() {

			if (this.crab.func_208600_a(FluidTags.field_206959_a)) {
				this.crab.func_213317_d(this.crab.func_213322_ci().func_72441_c(0.0D, 0.0D, 0.0D));
			}

			// Steering runs only for a MOVE_TO request while the navigator still has a path.
			// Otherwise the crab's AI speed drops to 0.
			if (this.field_188491_h == MovementController.Action.MOVE_TO && !this.crab.func_70661_as().func_75500_f()) {
				double dx = this.field_75646_b - this.crab.func_226277_ct_();
				double dy = this.field_75647_c - this.crab.func_226278_cu_();
				double dz = this.field_75644_d - this.crab.func_226281_cx_();
				double distance = MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
				dy = dy / distance;
				// The angle is turned into degrees and shifted by -90. Yaw may change by at most
				// 90 degrees per call, and body yaw then copies it.
				float yaw = (float) (MathHelper.func_181159_b(dz, dx) * (180F / (float) Math.PI)) - 90.0F;
				this.crab.field_70177_z = this.func_75639_a(this.crab.field_70177_z, yaw, 90.0F);
				this.crab.field_70761_aq = this.crab.field_70177_z;
				float speed = (float) (this.field_75645_e
						* this.crab.func_110148_a(Attributes.field_233821_d_).func_111126_e());
				// Each call moves the current speed 0.125 of the way toward speed.
				this.crab.func_70659_e(MathHelper.func_219799_g(0.125F, this.crab.func_70689_ay(), speed));
				// The vertical push is the current speed × dy × 0.1, where dy is the vertical
				// share of the unit direction. For a target 3 across and 4 up at the full speed of
				// 0.3, dy is 0.8 and 0.024 is added.
				this.crab.func_213317_d(
						this.crab.func_213322_ci().func_72441_c(0.0D, this.crab.func_70689_ay() * dy * 0.1D, 0.0D));
			} else {
				this.crab.func_70659_e(0.0F);
			}
		}
	}

	@Override
	protected ItemStack func_203707_dx() {
		// Returns a new bucket stack on each call.
		return new ItemStack(RegistryHandler.HORSESHOECRAB_BUCKET.get());
	}

	static class SwimGoal extends RandomSwimmingGoal {
		private final HorseShoeCrabEntity fish;

		public SwimGoal(HorseShoeCrabEntity fish) {
			// Random swimming at speed factor 1.0 and interval 40, with a start check that defers
			// to the parent.
			super(fish, 1.0D, 40);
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
