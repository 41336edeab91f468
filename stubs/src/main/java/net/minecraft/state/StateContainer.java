// Stand-in for Minecraft's net.minecraft.state.StateContainer: plain, holding only what the mod uses.
package net.minecraft.state;

import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;

/**
 * The base state of an owner: each of its properties at its first value.
 */
public class StateContainer<O, S> {
    private final S baseState;

    private StateContainer(S baseState) {
        this.baseState = baseState;
    }

    public S func_177621_b() {
        return baseState;
    }

    public static class Builder<O, S> {
        private final O owner;
        private final List<Property<?>> properties = new ArrayList<>();

        public Builder(O owner) {
            this.owner = owner;
        }

        /**
         * Finds duplicates by object; Minecraft matches by name and rejects properties with under
         * two values.
         */
        public StateContainer.Builder<O, S> func_206894_a(Property<?>... propertiesIn) {
            for (Property<?> property : propertiesIn) {
                if (properties.contains(property)) {
                    throw new IllegalArgumentException(owner + " has duplicate property " + property);
                }
                properties.add(property);
            }
            return this;
        }

        /**
         * Makes only the base state; Minecraft makes every combination.
         */
        public StateContainer<O, S> func_235882_a_(BiFunction<O, ImmutableMap<Property<?>, Comparable<?>>, S> factory) {
            ImmutableMap.Builder<Property<?>, Comparable<?>> values = ImmutableMap.builder();
            for (Property<?> property : properties) {
                values.put(property, property.func_177700_c().iterator().next());
            }
            return new StateContainer<>(factory.apply(owner, values.build()));
        }
    }
}
