/*
 * Defines a bottom-walking creature built on the fish base class. It paths with a
 * GroundPathNavigator, wanders with RandomWalkingGoal and moves through MoveHelperController. That
 * controller turns it toward each MOVE_TO target, eases its speed and adds a vertical push toward
 * the target. A synced integer variant is rolled at spawn, saved under "variant" and read back on
 * load. func_70636_d clears two flags out of water before deferring to super.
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
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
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

public class SeaCucumberEntity extends AbstractGroupFishEntity {

	/**
	 * MobEntity defaults with three attributes set to 30, 7 and 1. The last of these is the
	 * attribute MoveHelperController multiplies into its target speed.
	 */
	public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
		return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 30.0D)
				.func_233815_a_(Attributes.field_233823_f_, 7D).func_233815_a_(Attributes.field_233821_d_, 1.0D);
	}

	/**
	 * Synced integer holding the variant. It is defined with default 0 in func_70088_a, read by
	 * getVariant and written by setVariant.
	 */
	private static final DataParameter<Integer> DATA_VARIANT_ID = EntityDataManager
			.func_187226_a(CoconutCrabEntity.class, DataSerializers.field_187192_b);

	public SeaCucumberEntity(EntityType<? extends SeaCucumberEntity> type, World worldIn) {
		super(type, worldIn);

		// Replacing field_70765_h here means every move request from the navigator is carried out
		// by MoveHelperController rather than the inherited controller.
		this.field_70765_h = new SeaCucumberEntity.MoveHelperController(this);
		// Gives water nodes a path weight of 1.0F.
		this.func_184644_a(PathNodeType.WATER, 1.0F);
		this.field_70138_W = 0.0F;
	}

	/**
	 * Writes the variant under the lowercase key "variant". func_70037_a reads the same key, so
	 * the two must change together.
	 */
	@Override
    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        compound.func_74768_a("variant", this.getVariant());
    }

	public int getVariant() {
		return this.field_70180_af.func_187225_a(DATA_VARIANT_ID);
	}

	@Override
	public ItemStack getPickedResult(RayTraceResult target) {
		return new ItemStack(RegistryHandler.SEACUCUMBER_SPAWN_EGG.get());
	}

	private void setVariant(int variantId) {
		this.field_70180_af.func_187227_b(DATA_VARIANT_ID, variantId);
	}

	/**
	 * Chained coin flips on field_70146_Z pick the variant: 1 with chance 1/2, 2 with 1/4 and 3
	 * with 1/8, and the last 1/8 keeps the default 0. dataTag is passed on to super but not read
	 * here, so the variant is rolled afresh each time this runs.
	 */
	@Nullable
	public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn,
			SpawnReason reason, @Nullable ILivingEntityData spawnDataIn,
			@Nullable CompoundNBT dataTag) {
		if(this.field_70146_Z.nextInt(2) == 0) {
			setVariant(1);
		}else if (this.field_70146_Z.nextInt(2) == 0) {
			setVariant(2);
		} else if(this.field_70146_Z.nextInt(2) == 0) {
			setVariant(3);
		} 
		return super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
	}

	/**
	 * VARIANT is defined after super with default 0. It must be defined before getVariant or
	 * setVariant can touch it.
	 */
	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		this.field_70180_af.func_187214_a(DATA_VARIANT_ID, 0);
	}

	@Override
	public void func_70037_a(CompoundNBT compound) {
		super.func_70037_a(compound);
		setVariant(compound.func_74762_e("variant"));
	}

	/**
	 * A ground navigator builds paths from walkable nodes, which matches the RandomWalkingGoal
	 * added in func_184651_r.
	 */
	@Override
	protected PathNavigator func_175447_b(World worldIn) {
		return new GroundPathNavigator(this, worldIn);
	}

	@Override
	protected void func_184651_r() {
		// Walking at speed 1.0 outranks looking around; both goals share field_70714_bg.
		this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1.0D));
		this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
	}

	@Override
	public void func_70636_d() {
		// Only when func_70090_H() is false and both field_70122_E and field_70124_G are set does
		// it clear field_70122_E and field_70160_al. Because this happens before super runs, super
		// sees both as false on that call.
		if (!this.func_70090_H() && this.field_70122_E && this.field_70124_G) {
			this.field_70122_E = false;
			this.field_70160_al = false;
		}
		super.func_70636_d();
	}

	/**
	 * Each call turns the entity toward the MOVE_TO target, eases its speed toward the target
	 * speed and nudges its vertical motion. With no target, or once the navigator reports done, it
	 * sets speed to 0.
	 */
	static class MoveHelperController extends MovementController {
		public final SeaCucumberEntity cucumber;

		MoveHelperController(SeaCucumberEntity cucumber) {
			super(cucumber);
			this.cucumber = cucumber;
		}

		public void func_75641_c() {
			if (this.cucumber.func_208600_a(FluidTags.field_206959_a)) {
				this.cucumber.func_213317_d(this.cucumber.func_213322_ci().func_72441_c(0.0D, 0.0D, 0.0D));
			}

			// Both checks are needed, because a MOVE_TO action still counts as no move once the
			// navigator's func_75500_f() reports true.
			if (this.field_188491_h == MovementController.Action.MOVE_TO && !this.cucumber.func_70661_as().func_75500_f()) {
				// Offsets from the entity to the move target. distance is the straight-line distance
				// between them.
				double dx = this.field_75646_b - this.cucumber.func_226277_ct_();
				double dy = this.field_75647_c - this.cucumber.func_226278_cu_();
				double dz = this.field_75644_d - this.cucumber.func_226281_cx_();
				double distance = MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
				// Only the vertical share is normalised. A target 3 up and 4 across gives distance = 5
				// and dy = 0.6.
				dy = dy / distance;
				// The atan2 result is taken in degrees minus 90. A target along +x (dz = 0) gives
				// -90, and one along +z gives 0.
				float yaw = (float) (MathHelper.func_181159_b(dz, dx) * (180F / (float) Math.PI)) - 90.0F;
				// The new field_70177_z comes from func_75639_a, given the current angle, yaw and
				// 90.0F. field_70761_aq then copies it, so the two angles match after this step.
				this.cucumber.field_70177_z = this.func_75639_a(this.cucumber.field_70177_z, yaw, 90.0F);
				this.cucumber.field_70761_aq = this.cucumber.field_70177_z;
				// The target speed is field_75645_e times the attribute value, giving 1.0 for 1.0
				// times 1.0. The blend below then takes a speed of 0 to 0.125 on the first call
				// and 0.234375 on the second.
				float speed = (float) (this.field_75645_e
						* this.cucumber.func_110148_a(Attributes.field_233821_d_).func_111126_e());
				// 0.125 is the blend factor between the current speed and the target speed.
				this.cucumber.func_70659_e(MathHelper.func_219799_g(0.125F, this.cucumber.func_70689_ay(), speed));
				// The vertical push is speed * dy * 0.1. A speed of 1.0 with dy = 0.6 adds 0.06,
				// and a target below gives a negative push.
				this.cucumber.func_213317_d(
						this.cucumber.func_213322_ci().func_72441_c(0.0D, this.cucumber.func_70689_ay() * dy * 0.1D, 0.0D));
			} else {
				// Without a live MOVE_TO target, the speed drops straight to 0 instead of easing
				// down.
				this.cucumber.func_70659_e(0.0F);
			}
		}
	}

    @Override
    protected ItemStack func_203707_dx() { 
        return null;
    }

    /**
     * Behaves like the inherited method except for Items.field_151131_as on an entity where
     * func_70089_S() is true. In that case it returns func_233537_a_ of field_72995_K and skips
     * super.
     */
    protected ActionResultType func_230254_b_(PlayerEntity player, Hand hand) {
        ItemStack itemstack = player.func_184586_b(hand);
        if (itemstack.func_77973_b() == Items.field_151131_as && this.func_70089_S()) {
            return ActionResultType.func_233537_a_(this.field_70170_p.field_72995_K);
        }
        else {
            return super.func_230254_b_(player, hand);
        }
    }

    /**
     * Random swimming at speed 1.0 with 40 as the interval argument; func_75250_a defers to super.
     */
    static class SwimGoal extends RandomSwimmingGoal 
    {
        private final SeaCucumberEntity fish;

        public SwimGoal(SeaCucumberEntity fish) {
            super(fish, 1.0D, 40);
            this.fish = fish;
        }
 
        @Override
        public boolean func_75250_a() {
            return super.func_75250_a();
        }
    }

	/**
	 * Fixed sound events; func_184601_bQ ignores the damage source.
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
