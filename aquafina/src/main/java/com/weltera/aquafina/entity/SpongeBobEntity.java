/*
 * Defines a walking entity on the group fish base with the same ground navigation and steering
 * controller as the spider crab. Its goals are limited to wandering, looking around and
 * HurtByTargetGoal. Its bucket and spawn-egg stacks come from RegistryHandler, and its first
 * attribute is set to 10000000.0D, against 10.0D and 30.0D in the other entities. Out of water,
 * func_70636_d clears two flags before the superclass tick, and the controller steers toward the
 * navigator's target.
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

public class SpongeBobEntity extends AbstractGroupFishEntity {
    public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
        return MobEntity.func_233666_p_()
                .func_233815_a_(Attributes.field_233818_a_, 10000000.0D)
                .func_233815_a_(Attributes.field_233823_f_, 7.0D)
                .func_233815_a_(Attributes.field_233821_d_, 1.0D);
    }

    public SpongeBobEntity(EntityType<? extends SpongeBobEntity> type, World worldIn) {
        super(type, worldIn);
        // Installed after super so that the inherited controller is replaced before any movement
        // call.
        this.field_70765_h = new MoveHelperController(this);
    }

    @Override
    protected void func_184651_r() {
        // Unlike the spider crab, this entity adds no MeleeAttackGoal. HurtByTargetGoal sits alone
        // in field_70715_bh at priority 2.
        this.field_70714_bg.func_75776_a(5, new RandomWalkingGoal(this, 1.0D));
        this.field_70714_bg.func_75776_a(7, new LookRandomlyGoal(this));
        this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
    }

    public void func_70636_d() {
        // This is the same out-of-water check as the crab's. The flags are cleared only when all
        // three conditions hold, and always before super.func_70636_d runs.
        if (!this.func_70090_H() && this.field_70122_E && this.field_70124_G) {
            this.field_70122_E = false;
            this.field_70160_al = false;
        }

        super.func_70636_d();
    }

    /**
     * Each call builds a new ItemStack, so the caller gets its own stack.
     */
    protected ItemStack func_203707_dx() {
        return new ItemStack(RegistryHandler.SPONGEBOB_BUCKET.get());
    }

    protected PathNavigator func_175447_b(World world) {
        return new GroundPathNavigator(this, world);
    }

    static class MoveHelperController extends MovementController {
        public final SpongeBobEntity sponge;

        MoveHelperController(SpongeBobEntity sponge) {
            super(sponge);
            this.sponge = sponge;
        }

        public void func_75641_c() {
            if (this.sponge.func_208600_a(FluidTags.field_206959_a)) {
                this.sponge.func_213317_d(this.sponge.func_213322_ci().func_72441_c(0.0D, 0.0D, 0.0D));
            }

            // Uses the same steering as the crab: it steers only in MOVE_TO with an unfinished
            // path, and otherwise zeroes the speed.
            if (this.field_188491_h == Action.MOVE_TO && !this.sponge.func_70661_as().func_75500_f()) {
                double dx = this.field_75646_b - this.sponge.func_226277_ct_();
                double dy = this.field_75647_c - this.sponge.func_226278_cu_();
                double dz = this.field_75644_d - this.sponge.func_226281_cx_();
                double distance = MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
                // After this division dy lies between -1 and 1. For example, a target 6 up and 8
                // across gives a distance of 10 and a dy of 0.6.
                dy /= distance;
                float yaw = (float)(MathHelper.func_181159_b(dz, dx) * 57.2957763671875D) - 90.0F;
                this.sponge.field_70177_z = this.func_75639_a(this.sponge.field_70177_z, yaw, 90.0F);
                this.sponge.field_70761_aq = this.sponge.field_70177_z;
                float speed = (float)(this.field_75645_e * this.sponge.func_110148_a(Attributes.field_233821_d_).func_111126_e());
                // Speed moves 12.5% of the way toward field_75645_e times the attribute value on
                // each call, so it ramps up over several ticks instead of jumping.
                this.sponge.func_70659_e(MathHelper.func_219799_g(0.125F, this.sponge.func_70689_ay(), speed));
                // The vertical nudge equals speed × dy × 0.1 and is added to the current motion,
                // not set.
                this.sponge.func_213317_d(this.sponge.func_213322_ci().func_72441_c(0.0D, this.sponge.func_70689_ay() * dy * 0.1D, 0.0D));
            } else {
                this.sponge.func_70659_e(0.0F);
            }

        }
    }

    @Override
    public ItemStack getPickedResult(RayTraceResult target) {
        return new ItemStack(RegistryHandler.SPONGEBOB_SPAWN_EGG.get());
    }

    @Override
    protected SoundEvent func_184639_G()
    {
        // This is the same fixed ambient constant returned by the other entities here, and the
        // next three sound methods mirror them in the same way.
        return SoundEvents.field_203815_ax;
    }

    @Override
    protected SoundEvent func_184615_bR()
    {
        return SoundEvents.field_203816_ay;
    }

    @Override
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
    {
        return SoundEvents.field_203813_aA;
    }

    @Override
    protected SoundEvent func_203701_dz()
    {
        return SoundEvents.field_203818_az;
    }
}
