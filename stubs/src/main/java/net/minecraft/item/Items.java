// Stand-in for Minecraft's net.minecraft.item.Items: plain, holding only what the mod uses.
package net.minecraft.item;

import net.minecraft.util.ResourceLocation;

public class Items {
    public static final Item field_190931_a = new Item(new Item.Properties());
    /**
     * Plain items, unlike the game, where both buckets are bucket items holding no fluid and
     * water.
     */
    public static final Item field_151133_ar = new Item(new Item.Properties().func_200917_a(16));
    public static final Item field_151131_as = new Item(new Item.Properties().func_200917_a(1));
    public static final Item field_196086_aW = new Item(new Item.Properties().func_221540_a(new Food.Builder().func_221456_a(2).func_221453_d()));
    public static final Item field_196087_aX = new Item(new Item.Properties().func_221540_a(new Food.Builder().func_221456_a(2).func_221453_d()));

    static {
        field_190931_a.setRegistryName(new ResourceLocation("air"));
        field_151133_ar.setRegistryName(new ResourceLocation("bucket"));
        field_151131_as.setRegistryName(new ResourceLocation("water_bucket"));
        field_196086_aW.setRegistryName(new ResourceLocation("cod"));
        field_196087_aX.setRegistryName(new ResourceLocation("salmon"));
    }
}
