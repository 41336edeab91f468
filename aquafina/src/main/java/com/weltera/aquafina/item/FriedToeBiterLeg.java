/*
 * Defines an edible item whose finishing hook runs the same steps as FriedToeBiterBucket: trigger
 * and stat for server players, food for players, and one item taken unless field_75098_d is set.
 * Once the stack is empty it returns a new stack of RegistryHandler.SPIDERCRABLEG rather than an
 * empty one.
 */
package com.weltera.aquafina.item;

import com.weltera.aquafina.util.RegistryHandler;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.Stats;
import net.minecraft.world.World;

public class FriedToeBiterLeg extends Item {

	@Override
	public ItemStack func_77654_b(ItemStack stack, World worldIn, LivingEntity entityLiving) {
		if (entityLiving instanceof ServerPlayerEntity) {
			ServerPlayerEntity serverplayerentity = (ServerPlayerEntity) entityLiving;
			CriteriaTriggers.field_193138_y.func_193148_a(serverplayerentity, stack);
			serverplayerentity.func_71029_a(Stats.field_75929_E.func_199076_b(this));
		}

		// A player who eats it gains its food value.
		if (entityLiving instanceof PlayerEntity) {
			((PlayerEntity) entityLiving).func_71024_bL().func_221410_a(this, stack);
		}

		// A player with field_75098_d set keeps the full stack, so only players without that flag
		// can empty it and get SPIDERCRABLEG.
		if (entityLiving instanceof PlayerEntity && !((PlayerEntity) entityLiving).field_71075_bZ.field_75098_d) {
			stack.func_190918_g(1);
		}

		// For example, eating from a one-item stack empties it and yields one SPIDERCRABLEG, while
		// from a stack of three, two remain and that stack is returned.
		return stack.func_190926_b() ? new ItemStack(RegistryHandler.SPIDERCRABLEG.get()) : stack;
	}

	/**
	 * Food value 3, in the same ItemGroup as the other foods.
	 */
	public FriedToeBiterLeg() {
		super(new Item.Properties()
				.func_200916_a(ItemGroup.field_78039_h)
				.func_234689_a_()
				.func_221540_a(new Food.Builder()
						.func_221456_a(3)
						.func_221453_d()));
	}
}
