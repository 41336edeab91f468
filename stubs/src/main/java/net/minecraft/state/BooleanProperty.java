// Stand-in for Minecraft's net.minecraft.state.BooleanProperty: plain, holding only what the mod uses.
package net.minecraft.state;

import com.google.common.collect.ImmutableList;

import java.util.Collection;

public class BooleanProperty extends Property<Boolean> {
    protected BooleanProperty(String name) {
        super(name, Boolean.class);
    }

    public static BooleanProperty func_177716_a(String name) {
        return new BooleanProperty(name);
    }

    @Override
    public Collection<Boolean> func_177700_c() {
        return ImmutableList.of(true, false);
    }
}
