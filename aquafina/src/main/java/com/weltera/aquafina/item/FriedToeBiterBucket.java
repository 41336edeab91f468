/*
 * Defines an edible item with the EAT use action whose finishing hook does its own bookkeeping. It
 * fires a criteria trigger and a stat for server players, then feeds any player. It takes one item
 * away unless the player's field_71075_bZ.field_75098_d is set, and hands back an item from Items
 * once the stack is empty.
 */
package com.weltera.aquafina.item;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.UseAction;
import net.minecraft.stats.Stats;
import net.minecraft.world.World;

public class FriedToeBiterBucket extends Item {

	@Override
	public ItemStack func_77654_b(ItemStack stack, World worldIn, LivingEntity entityLiving) {
		// Only a ServerPlayerEntity reaches the trigger and the stat, so any other living entity
		// skips both.
		if (entityLiving instanceof ServerPlayerEntity) {
			ServerPlayerEntity serverplayerentity = (ServerPlayerEntity) entityLiving;
			CriteriaTriggers.field_193138_y.func_193148_a(serverplayerentity, stack);
			serverplayerentity.func_71029_a(Stats.field_75929_E.func_199076_b(this));
		}

		// A player who eats it gains its food value.
		if (entityLiving instanceof PlayerEntity) {
			((PlayerEntity) entityLiving).func_71024_bL().func_221410_a(this, stack);
		}

		// A non-player eater, or a player with field_75098_d set, never reduces the stack, so the
		// same stack comes back unchanged.
		if (entityLiving instanceof PlayerEntity && !((PlayerEntity) entityLiving).field_71075_bZ.field_75098_d) {
			stack.func_190918_g(1);
		}

		// the emptied bucket is handed back once the last one is eaten
		return stack.func_190926_b() ? new ItemStack(Items.field_151133_ar) : stack;
	}
	/**
	 * Reports EAT for every stack, whatever its count.
	 */
	@Override
	public UseAction func_77661_b(ItemStack stack) {
		return UseAction.EAT;
	}

	public FriedToeBiterBucket() {
		super(new Item.Properties()
				.func_200916_a(ItemGroup.field_78039_h)
				.func_234689_a_()
				.func_221540_a(new Food.Builder()
						.func_221456_a(5)
						.func_221453_d()));
	}
}
