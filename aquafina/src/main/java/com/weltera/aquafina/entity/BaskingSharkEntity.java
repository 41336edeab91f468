/*
 * Defines a fish mob that moves with a SwimmerPathNavigator and a single random-swimming goal,
 * heals when fed and cannot be bucketed. func_230254_b_ tries food first, then the bucket item,
 * then super. func_70636_d may clear two flags before each super call. Its four sounds match
 * AngelFishEntity's.
 */
package com.weltera.aquafina.entity;

import com.weltera.aquafina.util.RegistryHandler;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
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

public class BaskingSharkEntity extends AbstractFishEntity {
	public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
		return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 50.0)
				.func_233815_a_(Attributes.field_233823_f_, 7.0)
				.func_233815_a_(Attributes.field_233821_d_, 0.6);
	}
	
	/**
	 * Shared by isFood and func_230254_b_; a stack matching either of the two listed items counts
	 * as food.
	 */
	private static final Ingredient TEMPT_INGREDIENT = Ingredient.func_199804_a(Items.field_196086_aW, Items.field_196087_aX);

	public BaskingSharkEntity(EntityType<? extends BaskingSharkEntity> type, World world) {
		super(type, world);
	}

	@Override
	protected PathNavigator func_175447_b(World worldIn) {
		return new SwimmerPathNavigator(this, worldIn);
	}

	protected void func_184651_r() {
		this.field_70714_bg.func_75776_a(1, new BaskingSharkEntity.SwimGoal(this));
	}

	@Override
	public void func_70636_d() {
		// Both flags are cleared only when func_70090_H is false and field_70122_E and
		// field_70124_G are both set, and before super, so that call sees them false.
		if (!this.func_70090_H() && this.field_70122_E && this.field_70124_G) {
			this.field_70122_E = false;
			this.field_70160_al = false;
		}

		super.func_70636_d();
	}

	public boolean isFood(ItemStack stack) {
		return TEMPT_INGREDIENT.test(stack);
	}
	
	// A water bucket does not catch the shark; the interaction is swallowed instead.
	@Override
	protected ActionResultType func_230254_b_(PlayerEntity player, Hand hand) {
		ItemStack itemstack = player.func_184586_b(hand);
		// As the sleeper shark does, only a hurt shark takes its food, one item unless in creative
		// mode, and heals by the food's value.
		if (this.isFood(itemstack) && this.func_110143_aJ() < this.func_110138_aP()) {
			// When field_75098_d is set the stack keeps its count, but the heal still applies.
			if (!player.field_71075_bZ.field_75098_d) {
				itemstack.func_190918_g(1);
			}
			this.func_70691_i(itemstack.func_77973_b().func_219967_s().func_221466_a());
			return ActionResultType.SUCCESS;
		}
		// Reached only when the food branch did not run, so food on a full-health shark ends here;
		// the bucket is intercepted only while func_70089_S holds, otherwise super handles it.
		if (itemstack.func_77973_b() == Items.field_151131_as && this.func_70089_S()) {
			// Passes field_72995_K, so the result depends on the side, while the food branch
			// returns SUCCESS on both.
			return ActionResultType.func_233537_a_(this.field_70170_p.field_72995_K);
		} else {
			return super.func_230254_b_(player, hand);
		}
	}

	@Override
	protected ItemStack func_203707_dx() {
		// The same item func_230254_b_ intercepts, one in the stack.
		return new ItemStack(Items.field_151131_as, 1);
	}
	
	@Override
	public ItemStack getPickedResult(RayTraceResult target) {
		return new ItemStack(RegistryHandler.BASKING_SHARK_SPAWN_EGG.get());
	}

	static class SwimGoal extends RandomSwimmingGoal {
		private final BaskingSharkEntity fish;

		public SwimGoal(BaskingSharkEntity fish) {
			// Half the angelfish's speed modifier of 2.0, with the same interval of 40.
			super(fish, 1.0D, 40);
			this.fish = fish;
		}

		public boolean func_75250_a() {
			return super.func_75250_a();
		}

	}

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
