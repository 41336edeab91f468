// Stand-in for Minecraft's net.minecraft.entity.ai.attributes.AttributeModifierMap: plain, holding only what the mod uses.
package net.minecraft.entity.ai.attributes;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeModifierMap {
    private final Map<Attribute, Double> baseValues;

    private AttributeModifierMap(Map<Attribute, Double> baseValues) {
        this.baseValues = ImmutableMap.copyOf(baseValues);
    }

    public static AttributeModifierMap.MutableAttribute func_233803_a_() {
        return new AttributeModifierMap.MutableAttribute();
    }

    public boolean func_233810_d_(Attribute attribute) {
        return baseValues.containsKey(attribute);
    }

    public double func_233807_b_(Attribute attribute) {
        Double value = baseValues.get(attribute);
        if (value == null) {
            throw new IllegalArgumentException("Can't find attribute " + attribute);
        }
        return value;
    }

    /**
     * A fresh instance of each attribute at its base value, for one entity.
     */
    public Map<Attribute, ModifiableAttributeInstance> createInstances() {
        // The game makes no such copy up front, because its entities create an attribute's
        // instance the first time they look it up.
        Map<Attribute, ModifiableAttributeInstance> instances = new HashMap<>();
        baseValues.forEach((attribute, value) -> instances.put(attribute, new ModifiableAttributeInstance(attribute, value)));
        return instances;
    }

    public static class MutableAttribute {
        private final Map<Attribute, Double> baseValues = new LinkedHashMap<>();

        public AttributeModifierMap.MutableAttribute func_233814_a_(Attribute attribute) {
            baseValues.put(attribute, attribute.func_111110_b());
            return this;
        }

        public AttributeModifierMap.MutableAttribute func_233815_a_(Attribute attribute, double value) {
            baseValues.put(attribute, value);
            return this;
        }

        public AttributeModifierMap func_233813_a_() {
            return new AttributeModifierMap(baseValues);
        }
    }
}
