// Stand-in for Minecraft's net.minecraft.stats.Stats: plain, holding only what the mod uses.
package net.minecraft.stats;

import net.minecraft.item.Item;

public class Stats {
    public static final StatType<Item> field_75929_E = new StatType<>();
}
