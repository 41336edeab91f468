// Stand-in for Minecraft's net.minecraft.world.gen.feature.IFeatureConfig: plain, holding only what the mod uses.
package net.minecraft.world.gen.feature;

public interface IFeatureConfig {
}
