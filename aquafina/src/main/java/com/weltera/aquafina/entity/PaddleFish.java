/*
 * Defines a schooling fish that swims at random, strikes back when hurt and keeps away from
 * players. Its goals are split across two lists, its bucket and pick-block items come from
 * RegistryHandler, and its four sounds are fixed vanilla events.
 */
package com.weltera.aquafina.entity;

import com.weltera.aquafina.util.RegistryHandler;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.entity.passive.fish.AbstractGroupFishEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class PaddleFish extends AbstractGroupFishEntity {
	public PaddleFish(EntityType<? extends PaddleFish> type, World world) {
		super(type, world);
	}

	/**
	 * The MobEntity defaults with three base values set: 10, 3 and 1.
	 */
	public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
		return MobEntity.func_233666_p_()
				.func_233815_a_(Attributes.field_233818_a_, 10)
				.func_233815_a_(Attributes.field_233823_f_, 3)
				.func_233815_a_(Attributes.field_233821_d_, 1);
	}

	/**
	 * Each call builds a new stack of the registered PADDLEFISH_BUCKET item.
	 */
	protected ItemStack func_203707_dx() {
		return new ItemStack(RegistryHandler.PADDLEFISH_BUCKET.get());
	}

	protected void func_184651_r() {
		this.field_70714_bg.func_75776_a(1, new SwimGoal(this));
		this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
		// The fish keeps away from players within 6.0 blocks, moving at speed factor 1.0 while
		// farther off and 1.2 when close; the swim goal's order 1 takes precedence over this order
		// 3.
		this.field_70714_bg.func_75776_a(3, new AvoidEntityGoal(this, PlayerEntity.class, 6.0F, 1.0D, 1.2D));
	}
	
	/**
	 * Pick-block yields a new stack of the registered spawn egg.
	 */
	public ItemStack getPickedResult(RayTraceResult target) {
		return new ItemStack(RegistryHandler.PADDLEFISH_SPAWN_EGG.get());
	}
	
	/**
	 * Speed factor 2.0 with interval 40; the override only defers to RandomSwimmingGoal.
	 */
	static class SwimGoal extends RandomSwimmingGoal {
		private final PaddleFish fish;

		public SwimGoal(PaddleFish fish) {
			super(fish, 2D, 40);
			this.fish = fish;
		}

		public boolean func_75250_a() {
			return super.func_75250_a();
		}
	}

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
