/*
 * Builds a food item in ItemGroup.field_78039_h worth 6 in Food.Builder that also carries one
 * potion effect.
 */
package com.weltera.aquafina.item;

import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

public class FreshSoup extends Item {

	public FreshSoup() {
		// The EffectInstance lasts 300 ticks, 15 seconds at 20 ticks per second, with amplifier 3,
		// and is passed with 1.0f.
		super(new Properties()
				.func_200916_a(ItemGroup.field_78039_h)
				.func_234689_a_()
				.func_221540_a(new Food.Builder()
						.func_221456_a(6)
						.func_221452_a(new EffectInstance(Effects.field_76427_o, 300, 3), 1.0f)
						.func_221453_d()));
	}
}
