// Stand-in for Minecraft's net.minecraft.stats.StatType: plain, holding only what the mod uses.
package net.minecraft.stats;

import java.util.IdentityHashMap;
import java.util.Map;

public class StatType<T> {
    private final Map<T, Stat<T>> map = new IdentityHashMap<>();

    public Stat<T> func_199076_b(T value) {
        return map.computeIfAbsent(value, v -> new Stat<>(this, v));
    }
}
