// Stand-in for Minecraft's net.minecraft.stats.Stat: plain, holding only what the mod uses.
package net.minecraft.stats;

public class Stat<T> {
    private final StatType<T> type;
    private final T value;

    protected Stat(StatType<T> type, T value) {
        this.type = type;
        this.value = value;
    }
}
