// Stand-in for Minecraft's net.minecraft.util.FoodStats: plain, holding only what the mod uses.
package net.minecraft.util;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class FoodStats {
    private int foodLevel = 20;

    /**
     * Adds only hunger; Minecraft also raises saturation.
     */
    public void func_221410_a(Item item, ItemStack stack) {
        if (item.func_219971_r()) {
            this.foodLevel = Math.min(this.foodLevel + item.func_219967_s().func_221466_a(), 20);
        }
    }

    public int func_75116_a() {
        return this.foodLevel;
    }

    public void func_75114_a(int foodLevel) {
        this.foodLevel = foodLevel;
    }
}
