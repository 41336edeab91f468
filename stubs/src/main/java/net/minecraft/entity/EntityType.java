// Stand-in for Minecraft's net.minecraft.entity.EntityType: plain, holding only what the mod uses.
package net.minecraft.entity;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

import javax.annotation.Nullable;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
    public static final EntityType<PlayerEntity> field_200729_aH = new EntityType<>(null, EntityClassification.MISC);
    private final EntityType.IFactory<T> factory;
    private final EntityClassification classification;

    public EntityType(EntityType.IFactory<T> factory, EntityClassification classification) {
        this.factory = factory;
        this.classification = classification;
    }

    @Nullable
    public T func_200721_a(World world) {
        return factory.create(this, world);
    }

    @Override
    public String toString() {
        return String.valueOf(getRegistryName());
    }

    public interface IFactory<T extends Entity> {
        T create(EntityType<T> type, World world);
    }

    public static class Builder<T extends Entity> {
        private final EntityType.IFactory<T> factory;
        private final EntityClassification classification;

        private Builder(EntityType.IFactory<T> factory, EntityClassification classification) {
            this.factory = factory;
            this.classification = classification;
        }

        public static <T extends Entity> EntityType.Builder<T> func_220322_a(EntityType.IFactory<T> factory, EntityClassification classification) {
            return new EntityType.Builder<>(factory, classification);
        }

        public EntityType<T> func_206830_a(String id) {
            return new EntityType<>(factory, classification);
        }
    }
}
