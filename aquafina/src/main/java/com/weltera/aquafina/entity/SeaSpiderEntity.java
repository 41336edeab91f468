/*
 * Models a ground-walking creature built on the group-fish base class. It carries a synced integer
 * variant, picked by coin flips at spawn setup, saved and loaded under the NBT key "variant". A
 * custom movement controller turns the body toward the move target and adds a small vertical push
 * scaled by speed. Water-bucket use ends as success without producing a bucket item, and the sound
 * hooks return fixed vanilla sound events.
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

public class SeaSpiderEntity extends AbstractGroupFishEntity {

    /**
     * Starts from the base mob attribute builder and overrides three attributes with 30, 7 and 1.
     * The last one, field_233821_d_, is read back by MoveHelperController.func_75641_c and
     * multiplied into the target speed.
     */
    public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
        return MobEntity.func_233666_p_()
                .func_233815_a_(Attributes.field_233818_a_, 30)
                .func_233815_a_(Attributes.field_233823_f_, 7)
                .func_233815_a_(Attributes.field_233821_d_, 1);
    }

    /**
     * Key for the synced integer variant, registered against this class. getVariant and setVariant
     * read and write only through the entity data manager with this key, never through a plain
     * field.
     */
    private static final DataParameter<Integer> DATA_VARIANT_ID = EntityDataManager.func_187226_a(SeaSpiderEntity.class, DataSerializers.field_187192_b);

    public SeaSpiderEntity(EntityType<? extends SeaSpiderEntity> type, World worldIn) {
        super(type, worldIn);
        // Replaces the inherited controller, so every move request goes through the steering code
        // in MoveHelperController below.
        this.field_70765_h = new SeaSpiderEntity.MoveHelperController(this);
        this.func_184644_a(PathNodeType.WATER, 1.0F);
        this.field_70138_W = 0.0F;
    }

    @Override
    protected PathNavigator func_175447_b(World worldIn) {
        // A ground navigator plans paths over blocks rather than through open water, which matches
        // the RandomWalkingGoal added in func_184651_r.
        return new GroundPathNavigator(this, worldIn);
    }

    @Override
    public ItemStack getPickedResult(RayTraceResult target) {
        // Picking this entity yields its registered spawn egg rather than a default item.
        return new ItemStack(RegistryHandler.SEASPIDER_SPAWN_EGG.get());
    }

    @Override
    protected void func_184651_r() {
        // Movement goals cover only walking (priority 5) and random looking (priority 7). The
        // target selector only answers attacks, through HurtByTargetGoal at priority 2.
        this.field_70714_bg.func_75776_a(5, new RandomWalkingGoal(this, 1.0D));
        this.field_70714_bg.func_75776_a(7, new LookRandomlyGoal(this));
        this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
    }

    @Override
    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        // Lowercase "variant" is the key func_70037_a reads back, so the two must change together.
        compound.func_74768_a("variant", this.getVariant());
    }

    public int getVariant() {
        // Before any setVariant call this returns 0, the default registered in func_70088_a.
        return this.field_70180_af.func_187225_a(DATA_VARIANT_ID);
    }

    private void setVariant(int variant) {
        this.field_70180_af.func_187227_b(DATA_VARIANT_ID, variant);
    }

    @Nullable
    @Override
    public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag) {
        // Each branch is a fresh 50/50 draw, giving variant 1 with chance 1/2, 2 with 1/4, 3 with
        // 1/8 and 4 with 1/16. All four draws failing (1/16) leaves the default 0. For example,
        // draws of 1 then 0 give variant 2. The variant is set before the superclass setup runs.
        if(this.field_70146_Z.nextInt(2) == 0) {
            this.setVariant(1);
        } else if (this.field_70146_Z.nextInt(2) == 0) {
            this.setVariant(2);
        } else if (this.field_70146_Z.nextInt(2) == 0) {
            this.setVariant(3);
        } else if (this.field_70146_Z.nextInt(2) == 0) {
            this.setVariant(4);
        }

        return super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        // Registration comes after super so the key has a default of 0 before anything reads it.
        this.field_70180_af.func_187214_a(DATA_VARIANT_ID, 0);
    }

    @Override
    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        // Reads the same lowercase key written in func_213281_b.
        this.setVariant(compound.func_74762_e("variant"));
    }

    @Override
    public void func_70636_d() {
        // Out of water, when field_70122_E and field_70124_G are both true, clears field_70122_E
        // and field_70160_al before the superclass update. That update then sees both as false on
        // this tick.
        if (!this.func_70090_H() && this.field_70122_E && this.field_70124_G) {
            this.field_70122_E = false;
            this.field_70160_al = false;
        }

        super.func_70636_d();
    }

    /**
     * Steers the spider toward the controller's target coordinates, using its own speed blending
     * instead of the inherited movement step.
     */
    static class MoveHelperController extends MovementController {
        public final SeaSpiderEntity spider;

        MoveHelperController(SeaSpiderEntity spider) {
            super(spider);
            this.spider = spider;
        }

        public void func_75641_c() {
            if (this.spider.func_208600_a(FluidTags.field_206959_a)) {
                // Adds a zero vector, so the motion is set back to its current value whenever the
                // fluid-tag check passes.
                this.spider.func_213317_d(this.spider.func_213322_ci().func_72441_c(0.0, 0.0, 0.0));
            }

            // Steering happens only for a MOVE_TO action while the navigator's func_75500_f() is
            // false; every other case zeroes speed in the else branch.
            if (this.field_188491_h == MovementController.Action.MOVE_TO && !this.spider.func_70661_as().func_75500_f()) {
                double dx = this.field_75646_b - this.spider.func_226277_ct_();
                double dy = this.field_75647_c - this.spider.func_226278_cu_();
                double dz = this.field_75644_d - this.spider.func_226281_cx_();

                double distance = MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
                // Only dy is normalised, since the horizontal offsets feed only the angle, and
                // atan2 needs no scaling.
                dy /= distance;

                // Converts atan2 radians to degrees (57.2957… is 180/π) and subtracts 90 for the
                // entity yaw convention. Example: a target straight along +x gives dx=1, dz=0,
                // atan2=0, so yaw is −90.
                float yaw = (float)(MathHelper.func_181159_b(dz, dx) * 57.2957763671875) - 90.0F;
                // Turns toward the new yaw with 90.0F as the step limit given to func_75639_a. The
                // body yaw is then copied so body and heading stay aligned.
                this.spider.field_70177_z = this.func_75639_a(this.spider.field_70177_z, yaw, 90.0F);
                this.spider.field_70761_aq = this.spider.field_70177_z;

                // Target speed is the controller's field_75645_e times the current value of the
                // speed attribute (base 1). It is blended into the current speed with factor
                // 0.125F.
                float speed = (float) (this.field_75645_e * this.spider.func_110148_a(Attributes.field_233821_d_).func_111126_e());
                this.spider.func_70659_e(MathHelper.func_219799_g(0.125F, this.spider.func_70689_ay(), speed));
                // Vertical push is speed × normalised dy × 0.1. With speed 1 and a target half a
                // block up per block of distance (dy=0.5), the motion gains +0.05 on y.
                this.spider.func_213317_d(this.spider.func_213322_ci().func_72441_c(0.0D, this.spider.func_70689_ay() * dy * 0.1, 0.0D));
            } else {
                this.spider.func_70659_e(0.0F);
            }

        }
    }

    //No bucket
    @Override
    protected ItemStack func_203707_dx() {
        return null;
    }

    // A water bucket is consumed as a successful interaction, since there is no bucket to fill.
    @Override
    protected ActionResultType func_230254_b_(PlayerEntity player, Hand hand) {
        ItemStack itemstack = player.func_184586_b(hand);
        if (itemstack.func_77973_b() == Items.field_151131_as && this.func_70089_S()) {
            // The result depends on the world's field_72995_K flag, so both sides report the
            // interaction as handled without leaving the bucket path.
            return ActionResultType.func_233537_a_(this.field_70170_p.field_72995_K);
        }
        // Any other item, or a water bucket on an entity whose func_70089_S() is false, falls
        // through to the superclass handling.
        return super.func_230254_b_(player, hand);
    }

    /**
     * Random swimming at speed 1.0 with interval 40; func_75250_a only defers to the superclass
     * check.
     */
    static class SwimGoal extends RandomSwimmingGoal {
        private final SeaSpiderEntity fish;

        public SwimGoal(SeaSpiderEntity fish) {
            super(fish, 1.0D, 40);
            this.fish = fish;
        }

        public boolean func_75250_a() {
            return super.func_75250_a();
        }
    }

    //Sound
    @Override
    protected SoundEvent func_184639_G() {
        // The four sound hooks return fixed vanilla SoundEvents constants. The other entities in
        // this package use the same four.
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

    protected SoundEvent func_203701_dz() {
        return SoundEvents.field_203818_az;
    }
}
