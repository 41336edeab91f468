/*
 * Defines a shark mob that walks along ground paths even when it is in water. The constructor
 * swaps in a custom movement controller and sets step height to zero, the navigator is a ground
 * navigator, and the only movement goal is random walking. Each tick the controller turns the
 * navigator's target into a yaw, a smoothed speed and a small vertical push. Like the other fish
 * here, it keeps a synced variant that is saved under "Variant", copied into buckets and set at
 * first spawn.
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

public class GuitarSharkEntity extends AbstractGroupFishEntity {

	public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
		return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 10.0D)
				.func_233815_a_(Attributes.field_233823_f_, 3.0D).func_233815_a_(Attributes.field_233821_d_, 1);
	}

	public GuitarSharkEntity(EntityType<? extends GuitarSharkEntity> entityType, World world) {
		super(entityType, world);
		// Replaces the default controller so that MoveHelperController steers toward navigator
		// targets. That controller scales its speed by the speed attribute set in
		// setCustomAttributes.
		this.field_70765_h = new GuitarSharkEntity.MoveHelperController(this);
		// Sets the path cost of water nodes to 1.0.
		this.func_184644_a(PathNodeType.WATER, 1.0F);
		// With a step height of 0, the shark climbs no ledge by stepping.
		this.field_70138_W = 0;
	}

	@Override
	protected PathNavigator func_175447_b(World world) {
		// A ground navigator plans paths over walkable blocks, which suits the RandomWalkingGoal
		// registered below.
		return new GroundPathNavigator(this, world);
	}

	public ItemStack getPickedResult(RayTraceResult target) {
        return new ItemStack(RegistryHandler.GUITAR_SPAWN_EGG.get());
    }

	@Override
	protected ActionResultType func_230254_b_(PlayerEntity player, Hand hand) {
		ItemStack itemstack = player.func_184586_b(hand);
		// A water bucket used on a living shark yields success on the client and consume on the
		// server, and it never reaches the parent.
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
	 * Steers the shark toward the navigator's wanted position on each tick, using the distance,
	 * yaw, speed and push worked out below.
	 */
	static class MoveHelperController extends MovementController {
		public final GuitarSharkEntity shark;

		MoveHelperController(GuitarSharkEntity shark) {
			super(shark);
			this.shark = shark;
		}

		public void func_75641_c() {

			if (this.shark.func_208600_a(FluidTags.field_206959_a)) {
				this.shark.func_213317_d(this.shark.func_213322_ci().func_72441_c(0.0D, 0.0D, 0.0D));
			}

			// Steering happens only for a MOVE_TO request while the navigator still has a path.
			// Otherwise the AI speed is set to 0 and the shark stops.
			if (this.field_188491_h == MovementController.Action.MOVE_TO && !this.shark.func_70661_as().func_75500_f()) {
				double dx = this.field_75646_b - this.shark.func_226277_ct_();
				double dy = this.field_75647_c - this.shark.func_226278_cu_();
				double dz = this.field_75644_d - this.shark.func_226281_cx_();
				// distance is the straight-line distance, so dividing leaves dy as the vertical share of
				// a unit direction. Example: dx 3, dy 4 and dz 0 give distance = 5 and dy = 0.8.
				double distance = MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
				dy = dy / distance;
				// The angle is converted from radians to degrees and then shifted by -90. The
				// current yaw moves toward it by at most 90 degrees per call.
				float yaw = (float) (MathHelper.func_181159_b(dz, dx) * (180F / (float) Math.PI)) - 90.0F;
				this.shark.field_70177_z = this.func_75639_a(this.shark.field_70177_z, yaw, 90.0F);
				// Body yaw is set equal to the new yaw, so the body faces the turn direction at
				// once.
				this.shark.field_70761_aq = this.shark.field_70177_z;
				// speed is the speed factor times the attribute value of 1 set above, so a factor of
				// 1.0 gives speed = 1.0. The 0.125 is the weight of each step toward speed.
				float speed = (float) (this.field_75645_e
						* this.shark.func_110148_a(Attributes.field_233821_d_).func_111126_e());
				this.shark.func_70659_e(MathHelper.func_219799_g(0.125F, this.shark.func_70689_ay(), speed));
				// The vertical push is the current speed × dy × 0.1. With speed 1 and the 3-4-5
				// example, 0.08 is added.
				this.shark.func_213317_d(
						this.shark.func_213322_ci().func_72441_c(0.0D, this.shark.func_70689_ay() * dy * 0.1D, 0.0D));
			} else {
				this.shark.func_70659_e(0.0F);
			}
		}
	}

	protected void func_184651_r() {
		
		// Random walking runs at priority 1 with speed factor 1.0. Revenge targeting runs on the
		// target selector at priority 2.
		this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1.0D));
		this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
	}

	/**
	 * Synced int key read and written through the data manager by getVariant and setVariant.
	 */
	private static final DataParameter<Integer> VARIANT = EntityDataManager.func_187226_a(GuitarSharkEntity.class,
			DataSerializers.field_187192_b);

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
		// Writes Variant into the bucket tag, creating the tag if needed, and copies any custom
		// name onto the bucket.
		bucket.func_196082_o().func_74768_a("Variant", this.getVariant());
		if (this.func_145818_k_()) {
			bucket.func_200302_a(this.func_200201_e());
		}

	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		// Registered after the parent's keys with a default of 0. It must exist before any get or
		// set.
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
		// A save with no Variant key loads as 0.
		this.setVariant(compound.func_74762_e("Variant"));
	}

	@Nullable
	public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn,
			SpawnReason reason, @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag) {
		// The parent's spawn setup runs first, and its result is the one returned. The variant is
		// chosen after it.
		spawnDataIn = super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
		if (dataTag == null) {
			// nextInt(1) can only return 0, so a spawn with no tag gets variant 0.
			this.setVariant(this.field_70146_Z.nextInt(1));
		} else if (dataTag.func_150297_b("Variant", Constants.NBT.TAG_INT)) {
			this.setVariant(dataTag.func_74762_e("Variant"));
		}

		return spawnDataIn;
	}

	/**
	 * Random swimming goal at speed factor 2.0 and interval 40. Its start check defers to the
	 * parent.
	 */
	static class SwimGoal extends RandomSwimmingGoal {
		private final GuitarSharkEntity fish;

		public SwimGoal(GuitarSharkEntity fish) {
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
