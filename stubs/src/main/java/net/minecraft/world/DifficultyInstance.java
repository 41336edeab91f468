// Stand-in for Minecraft's net.minecraft.world.DifficultyInstance: plain, holding only what the mod uses.
package net.minecraft.world;

public class DifficultyInstance {
    private final Difficulty worldDifficulty;

    public DifficultyInstance(Difficulty worldDifficulty, long worldTime, long chunkInhabitedTime, float moonPhaseFactor) {
        this.worldDifficulty = worldDifficulty;
    }
}
