// Stand-in for Minecraft's net.minecraft.potion.Effects: plain, holding only what the mod uses.
package net.minecraft.potion;

public class Effects {
    public static final Effect field_76427_o = new Effect("water_breathing");
    public static final Effect field_76436_u = new Effect("poison");
}
