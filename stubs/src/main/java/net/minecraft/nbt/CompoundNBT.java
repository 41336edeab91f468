// Stand-in for Minecraft's net.minecraft.nbt.CompoundNBT: plain, holding only what the mod uses.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps typed values by key; the type id of a value follows the game's: 1 byte, 2 short, 3 int,
 * 4 long, 5 float, 6 double, 8 string, 10 compound, 0 when absent.
 */
public class CompoundNBT {
    private final Map<String, Object> tagMap = new LinkedHashMap<>();

    public void func_74768_a(String key, int value) {
        tagMap.put(key, value);
    }

    public void func_74778_a(String key, String value) {
        tagMap.put(key, value);
    }

    public int func_74762_e(String key) {
        return func_150297_b(key, 99) ? ((Number) tagMap.get(key)).intValue() : 0;
    }

    public boolean func_74764_b(String key) {
        return tagMap.containsKey(key);
    }

    public byte func_150299_b(String key) {
        Object value = tagMap.get(key);
        if (value instanceof Byte) {
            return 1;
        } else if (value instanceof Short) {
            return 2;
        } else if (value instanceof Integer) {
            return 3;
        } else if (value instanceof Long) {
            return 4;
        } else if (value instanceof Float) {
            return 5;
        } else if (value instanceof Double) {
            return 6;
        } else if (value instanceof String) {
            return 8;
        } else if (value instanceof CompoundNBT) {
            return 10;
        }
        return 0;
    }

    /**
     * True when the key holds that type; type 99 stands for any number.
     */
    public boolean func_150297_b(String key, int type) {
        int i = func_150299_b(key);
        return i == type || (type == 99 && i >= 1 && i <= 6);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CompoundNBT && tagMap.equals(((CompoundNBT) o).tagMap);
    }

    @Override
    public int hashCode() {
        return tagMap.hashCode();
    }

    @Override
    public String toString() {
        return tagMap.toString();
    }
}
