// Stand-in for Minecraft's net.minecraft.network.datasync.EntityDataManager: plain, holding only what the mod uses.
package net.minecraft.network.datasync;

import net.minecraft.entity.Entity;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one value per defined key; reading or writing a key that was never defined fails.
 */
public class EntityDataManager {
    private static int nextId;
    private final Entity entity;
    private final Map<DataParameter<?>, Object> entries = new HashMap<>();

    public EntityDataManager(Entity entity) {
        this.entity = entity;
    }

    /**
     * Ignores the class, drawing ids from one global counter; Minecraft counts per entity class.
     */
    public static <T> DataParameter<T> func_187226_a(Class<? extends Entity> clazz, IDataSerializer<T> serializer) {
        return new DataParameter<>(nextId++, serializer);
    }

    public <T> void func_187214_a(DataParameter<T> key, T value) {
        if (entries.containsKey(key)) {
            throw new IllegalArgumentException("Duplicate id value for " + key.func_187155_a() + "!");
        }
        entries.put(key, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T func_187225_a(DataParameter<T> key) {
        return (T) entry(key);
    }

    /**
     * Stores without telling the entity, unlike Minecraft.
     */
    public <T> void func_187227_b(DataParameter<T> key, T value) {
        entry(key);
        entries.put(key, value);
    }

    private Object entry(DataParameter<?> key) {
        if (!entries.containsKey(key)) {
            throw new IllegalArgumentException("Could not find key " + key.func_187155_a() + " for " + entity.getClass().getSimpleName());
        }
        return entries.get(key);
    }
}
