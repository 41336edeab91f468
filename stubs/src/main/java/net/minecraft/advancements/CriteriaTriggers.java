// Stand-in for Minecraft's net.minecraft.advancements.CriteriaTriggers: plain, holding only what the mod uses.
package net.minecraft.advancements;

import net.minecraft.advancements.criterion.ConsumeItemTrigger;

public class CriteriaTriggers {
    public static final ConsumeItemTrigger field_193138_y = new ConsumeItemTrigger();
}
