// Stand-in for Minecraft's net.minecraft.item.Food: plain, holding only what the mod uses.
package net.minecraft.item;

import com.google.common.collect.ImmutableList;
import com.mojang.datafixers.util.Pair;

import net.minecraft.potion.EffectInstance;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps only hunger and effects, while the game's food also holds saturation and the meat,
 * always-edible and fast-to-eat flags.
 */
public class Food {
    private final int value;
    private final List<Pair<EffectInstance, Float>> effects;

    private Food(int value, List<Pair<EffectInstance, Float>> effects) {
        this.value = value;
        this.effects = ImmutableList.copyOf(effects);
    }

    public int func_221466_a() {
        return value;
    }

    public List<Pair<EffectInstance, Float>> func_221464_f() {
        return effects;
    }

    public static class Builder {
        private int value;
        private final List<Pair<EffectInstance, Float>> effects = new ArrayList<>();

        public Food.Builder func_221456_a(int hunger) {
            this.value = hunger;
            return this;
        }

        public Food.Builder func_221452_a(EffectInstance effect, float probability) {
            this.effects.add(Pair.of(effect, probability));
            return this;
        }

        public Food func_221453_d() {
            return new Food(value, effects);
        }
    }
}
