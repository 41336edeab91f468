// Stand-in for Minecraft's net.minecraft.util.SoundEvents: plain, holding only what the mod uses.
package net.minecraft.util;

public class SoundEvents {
    public static final SoundEvent field_203815_ax = new SoundEvent(new ResourceLocation("entity.cod.ambient"));
    public static final SoundEvent field_203816_ay = new SoundEvent(new ResourceLocation("entity.cod.death"));
    public static final SoundEvent field_203818_az = new SoundEvent(new ResourceLocation("entity.cod.flop"));
    public static final SoundEvent field_203813_aA = new SoundEvent(new ResourceLocation("entity.cod.hurt"));
}
