/*
 * Holds one IItemTier constant, MARLIN_SPIKE, as an anonymous class that returns fixed numbers and
 * an Ingredient built from RegistryHandler.MARLIN_SPIKE.
 */
package com.weltera.aquafina.item;

import com.weltera.aquafina.util.RegistryHandler;

import net.minecraft.item.IItemTier;
import net.minecraft.item.crafting.Ingredient;

public class MarlinSpike {
    public static IItemTier MARLIN_SPIKE = new IItemTier() {
        public int func_200926_a() {
            return 1000;
        }
 
        public float func_200928_b() {
            return 8.0F;
        }
 
        public float func_200929_c() {
            return 2f;
        }
 
        public int func_200925_d() {
            return 5;
        }
 
        public int func_200927_e() {
            return 20;
        }
 
        // The registry entry is fetched on each call rather than when the class loads, so it only
        // has to exist by the time this method runs.
        public Ingredient func_200924_f() {
            return Ingredient.func_199804_a(RegistryHandler.MARLIN_SPIKE.get());
        }
    };
}
