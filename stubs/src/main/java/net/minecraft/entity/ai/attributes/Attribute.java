// Stand-in for Minecraft's net.minecraft.entity.ai.attributes.Attribute: plain, holding only what the mod uses.
package net.minecraft.entity.ai.attributes;

public class Attribute {
    private final String name;
    private final double defaultValue;

    protected Attribute(String name, double defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public double func_111109_a(double value) {
        return value;
    }

    public double func_111110_b() {
        return defaultValue;
    }

    @Override
    public String toString() {
        return name;
    }
}
