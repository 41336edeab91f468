// Stand-in for Minecraft's net.minecraft.state.Property: plain, holding only what the mod uses.
package net.minecraft.state;

import java.util.Collection;

public abstract class Property<T extends Comparable<T>> {
    private final Class<T> clazz;
    private final String name;

    protected Property(String name, Class<T> valueClass) {
        this.clazz = valueClass;
        this.name = name;
    }

    public Class<T> func_177699_b() {
        return clazz;
    }

    /**
     * The values it may take; the first is the value of a block's base state.
     */
    public abstract Collection<T> func_177700_c();

    @Override
    public String toString() {
        return name;
    }
}
