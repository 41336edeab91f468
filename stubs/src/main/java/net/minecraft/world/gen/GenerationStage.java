// Stand-in for Minecraft's net.minecraft.world.gen.GenerationStage: plain, holding only what the mod uses.
package net.minecraft.world.gen;

public class GenerationStage {
    public enum Decoration {
        UNDERGROUND_ORES,
        VEGETAL_DECORATION
    }
}
