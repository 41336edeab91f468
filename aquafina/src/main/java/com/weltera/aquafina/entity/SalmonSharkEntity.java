/*
 * Defines a fish-based mob that wanders by swimming, strikes back when hurt and hunts
 * SalmonEntity, and gives its spawn egg as the picked item. func_184651_r fills two goal
 * selectors. The goals in field_70715_bh choose a target: either whatever hurt it or the nearest
 * salmon. The MeleeAttackGoal in field_70714_bg then chases and hits that target. The nested
 * SwimGoal supplies idle wandering, and the sound methods return fixed events.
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
import net.minecraft.entity.passive.fish.SalmonEntity;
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

public class SalmonSharkEntity extends AbstractGroupFishEntity
{
	/**
	 * Starts from the MobEntity.func_233666_p_() defaults and sets three attributes to 14, 2 and
	 * 1. Each func_233815_a_ call returns the builder, so the calls chain.
	 */
	public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
		return MobEntity.func_233666_p_()
				.func_233815_a_(Attributes.field_233818_a_, 14D)
				.func_233815_a_(Attributes.field_233823_f_, 2.00D)
				.func_233815_a_(Attributes.field_233821_d_, 1.00D);
	}

	public SalmonSharkEntity(EntityType<? extends SalmonSharkEntity> type, World world) {
		super(type, world);
	}

	/**
	 * Returns true for every player, whatever the player's state.
	 */
	@Override
	public boolean func_184652_a(PlayerEntity player) {
		return true;
	}

	/**
	 * Priorities are compared only within one selector. Swim (1) and attack (3) rank in
	 * field_70714_bg, and hurt-target (2) and nearest-salmon (4) rank in field_70715_bh. As a
	 * result, a target from being hurt wins over the nearest salmon.
	 */
	@Override
	protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(1, new SwimGoal(this));
		this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
		// The true argument lets the attack keep chasing a target that is out of sight.
		this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.0d, true));
	    // The true argument makes the salmon search require line of sight.
	    this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal<>(this, SalmonEntity.class, true));
	}

	@Override
	public ItemStack getPickedResult(RayTraceResult target) {
		return new ItemStack(RegistryHandler.SALMON_SHARK_SPAWN_EGG.get());
	}

    @Override
    protected ItemStack func_203707_dx() { 
        return null;
    }

    /**
     * When the held item is Items.field_151131_as and func_70089_S() is true, it returns
     * func_233537_a_ of the world's field_72995_K without calling super. The inherited handling of
     * that item therefore never runs, while any other item goes to super.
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
     * Random swimming at speed 1.40 with 40 as the interval argument; func_75250_a defers to
     * super.
     */
    static class SwimGoal extends RandomSwimmingGoal 
    {
        private final SalmonSharkEntity fish;

        public SwimGoal(SalmonSharkEntity fish) {
            super(fish, 1.40D, 40);
            this.fish = fish;
        }
 
        @Override
        public boolean func_75250_a() {
            return super.func_75250_a();
        }
    }

	/**
	 * The sound methods each return one fixed event, and func_184601_bQ ignores its damage source.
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
