// Stand-in for Minecraft's net.minecraft.state.DirectionProperty: plain, holding only what the mod uses.
package net.minecraft.state;

import com.google.common.collect.ImmutableList;

import net.minecraft.util.Direction;

import java.util.Collection;

public class DirectionProperty extends Property<Direction> {
    private final ImmutableList<Direction> allowedValues;

    protected DirectionProperty(String name, Direction... values) {
        super(name, Direction.class);
        this.allowedValues = ImmutableList.copyOf(values);
    }

    public static DirectionProperty func_196962_a(String name, Direction... values) {
        return new DirectionProperty(name, values);
    }

    @Override
    public Collection<Direction> func_177700_c() {
        return allowedValues;
    }
}
