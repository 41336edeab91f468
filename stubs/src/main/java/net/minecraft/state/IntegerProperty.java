// Stand-in for Minecraft's net.minecraft.state.IntegerProperty: plain, holding only what the mod uses.
package net.minecraft.state;

import com.google.common.collect.ImmutableList;

import java.util.Collection;

public class IntegerProperty extends Property<Integer> {
    private final ImmutableList<Integer> allowedValues;

    /**
     * Lacks Minecraft's throw for a negative min or a max not above min.
     */
    protected IntegerProperty(String name, int min, int max) {
        super(name, Integer.class);
        ImmutableList.Builder<Integer> values = ImmutableList.builder();
        for (int i = min; i <= max; ++i) {
            values.add(i);
        }
        this.allowedValues = values.build();
    }

    public static IntegerProperty func_177719_a(String name, int min, int max) {
        return new IntegerProperty(name, min, max);
    }

    @Override
    public Collection<Integer> func_177700_c() {
        return allowedValues;
    }
}
