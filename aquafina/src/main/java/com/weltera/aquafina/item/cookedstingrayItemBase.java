/*
 * Builds a food item in ItemGroup.field_78039_h given 5 in Food.Builder, against 2 for
 * rawstingrayItemBase.
 */
package com.weltera.aquafina.item;

import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;

public class cookedstingrayItemBase extends Item {
	
	public cookedstingrayItemBase() {
		super(new Item.Properties()
				.func_200916_a(ItemGroup.field_78039_h)
				.func_234689_a_()
				.func_221540_a(new Food.Builder()
						.func_221456_a(5)
						.func_221453_d()));
	}
}
