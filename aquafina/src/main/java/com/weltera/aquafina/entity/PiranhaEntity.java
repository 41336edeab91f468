/*
 * Defines an aggressive schooling fish built on two goal lists. The first list holds random
 * swimming and a melee attack. The second picks a target: first whatever hurt the fish, then the
 * nearest player, chicken, cow, sheep or zombie. The melee goal acts on the target the second list
 * chooses, so the two lists work as a pair. Bucket and spawn-egg items come from RegistryHandler,
 * and the sounds are fixed vanilla events.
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
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.passive.ChickenEntity;
import net.minecraft.entity.passive.CowEntity;
import net.minecraft.entity.passive.SheepEntity;
import net.minecraft.entity.passive.fish.AbstractGroupFishEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class PiranhaEntity extends AbstractGroupFishEntity {

	/**
	 * The MobEntity defaults plus three base values: 5, 1 and 1.
	 */
	public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
		return MobEntity.func_233666_p_()
				.func_233815_a_(Attributes.field_233818_a_, 5)
				.func_233815_a_(Attributes.field_233823_f_, 1)
				.func_233815_a_(Attributes.field_233821_d_, 1);
	}

	public PiranhaEntity(EntityType<? extends PiranhaEntity> type, World world) {
		super(type, world);
	}

	protected void func_184651_r() {
		this.field_70714_bg.func_75776_a(1, new SwimGoal(this));
		// Retaliation sits at order 2, ahead of the five order-4 target goals below, so an
		// attacker is preferred over the nearest listed creature.
		this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
		// The melee attack moves at speed factor 1.0 toward whatever target the other list has
		// set.
		this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.0D, true));
		// All five share order 4 and pass true for the sight check, so each picks only a target it
		// can see.
		this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, PlayerEntity.class, true));
		this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, ChickenEntity.class, true));
		this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, CowEntity.class, true));
		this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, SheepEntity.class, true));
		this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, ZombieEntity.class, true));

	}

	public ItemStack getPickedResult(RayTraceResult target) {
		return new ItemStack(RegistryHandler.PIRANHA_SPAWN_EGG.get());
	}
	
	/**
	 * Builds a new stack of the registered PIRANHA_BUCKET item on each call.
	 */
	protected ItemStack func_203707_dx() {
		return new ItemStack(RegistryHandler.PIRANHA_BUCKET.get());
	}

	/**
	 * Speed factor 1.0 with interval 40; the override only defers to RandomSwimmingGoal.
	 */
	static class SwimGoal extends RandomSwimmingGoal {
		public final PiranhaEntity fish;

		public SwimGoal(PiranhaEntity fish) {
			super(fish, 1D, 40);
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
