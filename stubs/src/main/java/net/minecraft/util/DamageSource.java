// Stand-in for Minecraft's net.minecraft.util.DamageSource: plain, holding only what the mod uses.
package net.minecraft.util;

public class DamageSource {
    public final String field_76373_n;

    public DamageSource(String damageType) {
        this.field_76373_n = damageType;
    }
}
