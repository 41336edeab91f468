/*
 * Defines a solitary swimming fish. A static builder supplies its attribute base values, and the
 * constructor hands off to AbstractFishEntity. The overrides supply a swimmer path navigator, a
 * random-swim goal with a look-around goal, fixed vanilla sounds and a spawn-egg pick result. Use
 * with a water bucket is absorbed before the superclass sees it, and isFood matches two items
 * through one shared static Ingredient.
 */
package com.weltera.aquafina.entity;

import com.weltera.aquafina.util.RegistryHandler;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.entity.passive.fish.AbstractFishEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.pathfinding.SwimmerPathNavigator;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class MarlinEntity extends AbstractFishEntity {

	/**
	 * Each chained call returns the same builder, so the three base values (50, 7 and 1) stack on
	 * top of the MobEntity defaults.
	 */
	public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
      return MobEntity.func_233666_p_()
            .func_233815_a_(Attributes.field_233818_a_, 50)
            .func_233815_a_(Attributes.field_233823_f_, 7)
            .func_233815_a_(Attributes.field_233821_d_, 1);
   }
	
	/**
	 * Built once and shared by every marlin; isFood accepts a stack only when its item is one of
	 * these two.
	 */
	private static final Ingredient TEMPT_INGREDIENT = Ingredient.func_199804_a(Items.field_196086_aW, Items.field_196087_aX);
	
	
	public MarlinEntity(EntityType<? extends MarlinEntity> type, World world) {
		super(type, world);
	}
	
	/**
	 * A SwimmerPathNavigator plans routes through water, which the swim goal registered below
	 * relies on.
	 */
	protected PathNavigator func_175447_b(World worldIn) {
		return new SwimmerPathNavigator(this, worldIn);
	}

	/**
	 * The goals go in with order numbers 1 and 2; when both want to run and clash, the swim goal's
	 * lower number takes precedence.
	 */
	protected void func_184651_r() {
		this.field_70714_bg.func_75776_a(1, new MarlinEntity.SwimGoal(this));
		this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
	}
	
	/**
	 * Before the superclass update, if func_70090_H is false while field_70122_E and field_70124_G
	 * are both true, field_70122_E and field_70160_al are cleared, so the superclass runs with
	 * them false.
	 */
	public void func_70636_d() {
		if (!this.func_70090_H() && this.field_70122_E && this.field_70124_G) {
			this.field_70122_E = false;
			this.field_70160_al = false;
		}

		super.func_70636_d();
	}
	
	/**
	 * Pick-block on a marlin yields a new spawn-egg stack on each call.
	 */
	public ItemStack getPickedResult(RayTraceResult target) {
		return new ItemStack(RegistryHandler.MARLIN_SPAWN_EGG.get());
	}
	
	public boolean isFood(ItemStack stack) {
		return TEMPT_INGREDIENT.test(stack);
	}

	protected ActionResultType func_230254_b_(PlayerEntity player, Hand hand) {
		ItemStack itemstack = player.func_184586_b(hand);
		// Water buckets do not capture this fish; the interaction is consumed instead
		if (itemstack.func_77973_b() == Items.field_151131_as && this.func_70089_S()) {
			return ActionResultType.func_233537_a_(this.field_70170_p.field_72995_K);
		} else {
			return super.func_230254_b_(player, hand);
		}
	}

	protected ItemStack func_203707_dx() {
		return null;
	}
	
	/**
	 * Random swimming at speed factor 1.0 with interval 40; the override only defers to
	 * RandomSwimmingGoal.
	 */
	static class SwimGoal extends RandomSwimmingGoal {
		private final MarlinEntity fish;

		public SwimGoal(MarlinEntity fish) {
			super(fish, 1.0D, 40);
			this.fish = fish;
		}

		public boolean func_75250_a() {
			return super.func_75250_a();
		}
	}

	/**
	 * All four sound methods return fixed vanilla events; the damage source argument plays no
	 * part.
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
