// Stand-in for Minecraft's net.minecraft.entity.ai.attributes.ModifiableAttributeInstance: plain, holding only what the mod uses.
package net.minecraft.entity.ai.attributes;

public class ModifiableAttributeInstance {
    private final Attribute attribute;
    private double baseValue;

    public ModifiableAttributeInstance(Attribute attribute, double baseValue) {
        this.attribute = attribute;
        this.baseValue = baseValue;
    }

    public double func_111125_b() {
        return baseValue;
    }

    public double func_111126_e() {
        // No modifiers are applied here, while the game adds them before clamping.
        return attribute.func_111109_a(baseValue);
    }
}
