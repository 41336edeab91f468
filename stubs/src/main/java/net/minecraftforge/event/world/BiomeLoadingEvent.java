// Stand-in for Forge's net.minecraftforge.event.world.BiomeLoadingEvent: plain, holding only what the mod uses.
package net.minecraftforge.event.world;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.eventbus.api.Event;

import javax.annotation.Nullable;

public class BiomeLoadingEvent extends Event {
    private final ResourceLocation name;
    private final Biome.Category category;
    private final BiomeGenerationSettingsBuilder gen;

    public BiomeLoadingEvent(@Nullable ResourceLocation name, Biome.Category category, BiomeGenerationSettingsBuilder gen) {
        this.name = name;
        this.category = category;
        this.gen = gen;
    }

    @Nullable
    public ResourceLocation getName() {
        return name;
    }

    public Biome.Category getCategory() {
        return category;
    }

    public BiomeGenerationSettingsBuilder getGeneration() {
        return gen;
    }
}
