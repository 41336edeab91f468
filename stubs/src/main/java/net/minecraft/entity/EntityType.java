// Stand-in for Minecraft's net.minecraft.entity.EntityType: plain, holding only what the mod uses.
package net.minecraft.entity;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistryEntry;

import javax.annotation.Nullable;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
    /**
     * With a null factory, creating this type throws NullPointerException here, while the game's
     * player type has a factory that returns null.
     */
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

    /**
     * Spawns one of this type at the position, with the stack's tag as the spawn dataTag and its
     * custom name, and adds it to the world.
     */
    @Nullable
    public T func_220331_a(ServerWorld world, @Nullable ItemStack stack, @Nullable PlayerEntity player, BlockPos pos, SpawnReason reason,
            boolean alignPosition, boolean invertY) {
        T entity = this.func_200721_a(world);
        // The yaw is always 0 here and player, alignPosition and invertY go unused, while the game
        // picks a random yaw.
        entity.func_70012_b(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, 0.0F, 0.0F);
        if (stack != null && stack.func_82837_s()) {
            entity.func_200203_b(stack.func_200301_q());
        }
        if (entity instanceof MobEntity) {
            ((MobEntity) entity).func_213386_a(world, world.func_175649_E(pos), reason, null, stack == null ? null : stack.func_77978_p());
        }
        world.func_217376_c(entity);
        return entity;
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
