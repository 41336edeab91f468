/*
 * Defines a shark mob that swims at random and bites with MeleeAttackGoal. It targets whatever
 * hurts it, or else a nearby TropicalFishEntity it can see. A water bucket is answered as handled,
 * so the shark is never bucketed, and picking it returns its spawn egg.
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

public class GoblinSharkEntity extends AbstractGroupFishEntity {
	
	/**
	 * Health 20, attack 3 and move speed 1.0. That health lies between the 10 of FoxFaceFishEntity
	 * and the 30 of the two giant entities.
	 */
	public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
		return MobEntity.func_233666_p_()
				.func_233815_a_(Attributes.field_233818_a_, 20.0D)
				.func_233815_a_(Attributes.field_233823_f_, 3.0D)
				.func_233815_a_(Attributes.field_233821_d_, 1.0D);
	}
	
	public GoblinSharkEntity(EntityType<? extends GoblinSharkEntity> type, World worldIn) {
		super(type, worldIn);
	}

	/**
	 * Returns true for any player, without looking at the player.
	 */
	public boolean func_184652_a(PlayerEntity player) {
		return true;
	}

	// A water bucket is consumed as a successful interaction, so this entity is never bucketed.
	@Override
	protected ActionResultType func_230254_b_(PlayerEntity player, Hand hand) {
		ItemStack heldItem = player.func_184586_b(hand);
		// Both checks must hold: the item is a water bucket and func_70089_S is true. Anything
		// else goes to the superclass.
		if (heldItem.func_77973_b() == Items.field_151131_as && this.func_70089_S()) {
			return ActionResultType.func_233537_a_(this.field_70170_p.field_72995_K);
		} else {
			return super.func_230254_b_(player, hand);
		}
	}

	@Override
	protected void func_184651_r() {
		// SwimGoal at 1 and MeleeAttackGoal at 3 go into field_70714_bg. The targeting goals go
		// into field_70715_bh, with HurtByTargetGoal at 2 ranked ahead of tropical-fish hunting at
		// 4.
		this.field_70714_bg.func_75776_a(1, new SwimGoal(this));
		this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
		this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.0D, true));
        // The true argument makes the target search require line of sight.
        this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, TropicalFishEntity.class, true));
    }

	@Override
	public ItemStack getPickedResult(RayTraceResult target) {
		return new ItemStack(RegistryHandler.GOBLIN_SHARK_SPAWN_EGG.get());
	}

	@Override
	protected ItemStack func_203707_dx() {
		return null;
	}

	static class SwimGoal extends RandomSwimmingGoal {
		private final GoblinSharkEntity fish;

		public SwimGoal(GoblinSharkEntity fish) {
			// Speed modifier 1.4 with interval 40, faster than the 1.0 the giant entities pass.
			super(fish, 1.4D, 40);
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
