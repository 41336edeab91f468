// Stand-in for Forge's net.minecraftforge.registries.IForgeRegistryEntry: plain, holding only what the mod uses.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

import javax.annotation.Nullable;

public interface IForgeRegistryEntry<V> {
    V setRegistryName(ResourceLocation name);

    @Nullable
    ResourceLocation getRegistryName();
}
