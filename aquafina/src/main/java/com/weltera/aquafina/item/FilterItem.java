/*
 * Gives an item special handling for two blocks, RegistryHandler's PLASTIC_SAND and SHELL_SAND.
 * func_150897_b and func_150893_a test a state against both, yielding true and 15.0F on a match.
 * func_179218_a calls func_222118_a on the stack when field_72995_K is false and the block lacks
 * the BlockTags.field_232872_am_ tag, then reports true for either sand block or defers to the
 * superclass.
 */
package com.weltera.aquafina.item;

import com.weltera.aquafina.util.RegistryHandler;

import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class FilterItem extends Item
				      {
	
	public FilterItem() {
		super(new Item.Properties().func_200918_c(256).func_200916_a(ItemGroup.field_78040_i  ));
	}
	
	@Override
	public boolean func_179218_a(ItemStack stack, World worldIn, BlockState state, BlockPos pos,
			LivingEntity entityLiving) {
		if(!worldIn.field_72995_K) {
			if (!state.func_177230_c().func_203417_a(BlockTags.field_232872_am_)) {
				stack.func_222118_a(1, entityLiving, (holder) -> {
					holder.func_213361_c(EquipmentSlotType.MAINHAND);
				});
			}
		}

		// Because || short-circuits, super.func_179218_a is skipped for the two sand blocks, and a
		// tagged sand block still returns true.
		return (
				state.func_203425_a(RegistryHandler.PLASTIC_SAND.get())||
				state.func_203425_a(RegistryHandler.SHELL_SAND.get())
				) || super.func_179218_a(stack, worldIn, state, pos, entityLiving);
	}
	
	@Override
	public boolean func_150897_b(BlockState blockIn)
	{
	return (
			blockIn.func_203425_a(RegistryHandler.PLASTIC_SAND.get())||
			blockIn.func_203425_a(RegistryHandler.SHELL_SAND.get()))
			;
	}
	
	@Override
	public float func_150893_a(ItemStack stack, BlockState state)
	{
	return  (
			state.func_203425_a(RegistryHandler.PLASTIC_SAND.get())||
			state.func_203425_a(RegistryHandler.SHELL_SAND.get())
				)
		? 15.0F: super.func_150893_a(stack, state);
	}

	
 }
