/*
 * Builds a predatory fish on AbstractGroupFishEntity. func_184651_r puts a fast random swim and a
 * melee attack in field_70714_bg, and retaliation and prey targeting in field_70715_bh. The four
 * sound getters return fixed SoundEvents entries. A held Items.field_151131_as on a live shark
 * ends func_230254_b_ early with a success result, before the superclass sees the click.
 * Pick-block yields the bull shark spawn egg.
 */
package com.weltera.aquafina.entity;

import com.weltera.aquafina.util.RegistryHandler;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.entity.passive.fish.AbstractGroupFishEntity;
import net.minecraft.entity.passive.fish.CodEntity;
import net.minecraft.entity.passive.fish.TropicalFishEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class BullSharkEntity extends AbstractGroupFishEntity {
    /**
     * Starts from MobEntity.func_233666_p_() and chains three func_233815_a_ calls, each replacing
     * one base attribute with 20.0, 3.0 or 1.0.
     */
    public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
        return MobEntity.func_233666_p_()
                .func_233815_a_(Attributes.field_233818_a_, 20.0D)
                .func_233815_a_(Attributes.field_233823_f_, 3.0D)
                .func_233815_a_(Attributes.field_233821_d_, 1.0D);
    }

    public BullSharkEntity(EntityType<? extends BullSharkEntity> type, World world) {
        super(type, world);
    }

    /**
     * Answers true for every player, without looking at the argument.
     */
    public boolean func_184652_a(PlayerEntity player) {
        return true;
    }

    /**
     * field_70714_bg gets the swim goal at 1 and melee at 3. field_70715_bh gets HurtByTargetGoal
     * at 2, then four prey goals that share priority 4, so tropical fish, PaddleFish, cod and
     * SpiderCrabEntity are ranked alike.
     */
    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(1, new BullSharkEntity.SwimGoal(this));
        this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
        // The melee goal has no target of its own; it acts on whatever the field_70715_bh goals
        // have chosen.
        this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.0D, true));
        this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, TropicalFishEntity.class, true));
        this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, PaddleFish.class, true));
        this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, CodEntity.class, true));
        this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, SpiderCrabEntity.class, true));
    }

    @Override
    public ItemStack getPickedResult(RayTraceResult target) {
        return new ItemStack(RegistryHandler.BULL_SPAWN_EGG.get());
    }

    /**
     * Builds a fresh one-item stack of Items.field_151131_as on each call, so callers never share
     * a stack.
     */
    protected ItemStack func_203707_dx() {
        return new ItemStack(Items.field_151131_as, 1);
    }

    /**
     * Fixes the random-swim speed at 1.4 and the interval at 40; func_75250_a defers unchanged to
     * RandomSwimmingGoal.
     */
    static class SwimGoal extends RandomSwimmingGoal {
        private final BullSharkEntity fish;

        public SwimGoal(BullSharkEntity fish) {
            super(fish, 1.4D, 40);
            this.fish = fish;
        }

        public boolean func_75250_a() {
            return super.func_75250_a();
        }
    }

    @Override
    protected ActionResultType func_230254_b_(PlayerEntity player, Hand hand) {
        ItemStack stack = player.func_184586_b(hand);
        // A water bucket is consumed as a success without scooping the shark up
        if (stack.func_77973_b() == Items.field_151131_as && this.func_70089_S()) {
            // Returns without changing the held stack or the shark.
            return ActionResultType.func_233537_a_(this.field_70170_p.field_72995_K);
        }

        return super.func_230254_b_(player, hand);
    }

    /**
     * Same four SoundEvents entries as the coelacanth and cow-nose ray.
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
