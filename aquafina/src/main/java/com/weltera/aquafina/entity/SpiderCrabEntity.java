/*
 * Defines a crab that sits on the group fish base but walks: it uses a GroundPathNavigator and its
 * own MovementController, and it wanders, looks around and fights back in melee. Out of water,
 * func_70636_d clears two movement flags before the superclass tick runs. On each call, the
 * controller then turns the crab and eases its speed toward the navigator's target. A water bucket
 * in hand is answered directly and never reaches the superclass interaction.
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
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.pathfinding.GroundPathNavigator;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class SpiderCrabEntity extends AbstractGroupFishEntity {
    /**
     * Uses 30.0D, 7.0D and 1.0D for the same three attributes that the other entities here set.
     */
    public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
        return MobEntity.func_233666_p_()
                .func_233815_a_(Attributes.field_233818_a_, 30.0D)
                .func_233815_a_(Attributes.field_233823_f_, 7.0D)
                .func_233815_a_(Attributes.field_233821_d_, 1.0D);
    }

    public SpiderCrabEntity(EntityType<? extends SpiderCrabEntity> type, World worldIn) {
        super(type, worldIn);
        // Replaces the inherited field_70765_h once super has finished, so every later movement
        // call goes through MoveHelperController below.
        this.field_70765_h = new MoveHelperController(this);
    }

    protected PathNavigator func_175447_b(World world) {
        return new GroundPathNavigator(this, world);
    }

    // A water bucket is consumed without picking the crab up
    @Override
    protected ActionResultType func_230254_b_(PlayerEntity player, Hand hand) {
        ItemStack itemstack = player.func_184586_b(hand);
        if (itemstack.func_77973_b() == Items.field_151131_as && this.func_70089_S()) {
            // Returning here keeps the superclass handler from ever seeing the water bucket. The
            // result depends on the world's field_72995_K flag.
            return ActionResultType.func_233537_a_(this.field_70170_p.field_72995_K);
        } else {
            return super.func_230254_b_(player, hand);
        }
    }

    @Override
    protected void func_184651_r() {
        // Lower numbers run first within a selector. MeleeAttackGoal at 3 outranks wandering at 5
        // and looking at 7, so once HurtByTargetGoal in field_70715_bh picks an attacker, the crab
        // pursues it instead of wandering.
        this.field_70714_bg.func_75776_a(5, new RandomWalkingGoal(this, 1.0D));
        this.field_70714_bg.func_75776_a(7, new LookRandomlyGoal(this));
        this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
        this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.0D, true));
    }

    @Override
    public ItemStack getPickedResult(RayTraceResult target) {
        return new ItemStack(RegistryHandler.SPIDER_CRAB_SPAWN_EGG.get());
    }

    public void func_70636_d() {
        // The two flags are cleared only when func_70090_H is false and both field_70122_E and
        // field_70124_G are set. This happens before super.func_70636_d reads them.
        if (!this.func_70090_H() && this.field_70122_E && this.field_70124_G) {
            this.field_70122_E = false;
            this.field_70160_al = false;
        }

        super.func_70636_d();
    }

    static class MoveHelperController extends MovementController {
        public final SpiderCrabEntity crab;

        MoveHelperController(SpiderCrabEntity crab) {
            super(crab);
            this.crab = crab;
        }

        public void func_75641_c() {
            if (this.crab.func_208600_a(FluidTags.field_206959_a)) {
                this.crab.func_213317_d(this.crab.func_213322_ci().func_72441_c(0.0D, 0.0D, 0.0D));
            }

            // The controller steers only while the action is MOVE_TO and the navigator still has a
            // path to follow. Otherwise the else branch sets speed to 0, so the crab stops in
            // place.
            if (this.field_188491_h == MovementController.Action.MOVE_TO && !this.crab.func_70661_as().func_75500_f()) {
                double dx = this.field_75646_b - this.crab.func_226277_ct_();
                double dy = this.field_75647_c - this.crab.func_226278_cu_();
                double dz = this.field_75644_d - this.crab.func_226281_cx_();
                double distance = MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
                // dy becomes the vertical share of the unit direction. For example, a target 3 up
                // and 4 across gives a distance of 5 and a dy of 0.6.
                dy /= distance;
                float yaw = (float)(MathHelper.func_181159_b(dz, dx) * 57.2957763671875D) - 90.0F;
                // func_75639_a turns the current yaw toward the computed yaw, with 90.0F passed as
                // its bound. The body yaw field_70761_aq is then forced to match.
                this.crab.field_70177_z = this.func_75639_a(this.crab.field_70177_z, yaw, 90.0F);
                this.crab.field_70761_aq = this.crab.field_70177_z;
                float speed = (float)(this.field_75645_e * this.crab.func_110148_a(Attributes.field_233821_d_).func_111126_e());
                // Speed eases one eighth of the way toward its target on each call. With
                // field_75645_e at 1.0 and an attribute of 1.0, it goes from 0 to 0.125, then
                // about 0.234, and keeps approaching 1.0.
                this.crab.func_70659_e(MathHelper.func_219799_g(0.125F, this.crab.func_70689_ay(), speed));
                // Adds vertical motion in proportion to speed and dy. At speed 0.125 and dy 0.6,
                // that is 0.125 × 0.6 × 0.1 = 0.0075 per call.
                this.crab.func_213317_d(this.crab.func_213322_ci().func_72441_c(0.0D, this.crab.func_70689_ay() * dy * 0.1D, 0.0D));
            } else {
                this.crab.func_70659_e(0.0F);
            }

        }
    }

    protected ItemStack func_203707_dx() {
        return null;
    }

    /**
     * These are the same four fixed SoundEvents constants used by the other entities in this
     * package.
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
