/*
 * Builds a food item in ItemGroup.field_78039_h given 1 in Food.Builder, with no finishing hook
 * unlike FriedToeBiterLeg.
 */
package com.weltera.aquafina.item;

import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;

public class ToeBiterLeg extends Item {
	
	public ToeBiterLeg() {
		super(new Item.Properties()
				.func_200916_a(ItemGroup.field_78039_h)
				.func_234689_a_()
				.func_221540_a(new Food.Builder()
						.func_221456_a(1)
						.func_221453_d()));
	}
}
