// Stand-in for Minecraft's net.minecraft.pathfinding.PathNodeType: plain, holding only what the mod uses.
package net.minecraft.pathfinding;

public enum PathNodeType {
    BLOCKED(-1.0F),
    OPEN(0.0F),
    WALKABLE(0.0F),
    WATER(8.0F),
    LAVA(-1.0F),
    DANGER_FIRE(8.0F),
    DAMAGE_FIRE(16.0F);

    private final float priority;

    PathNodeType(float priority) {
        this.priority = priority;
    }

    public float func_186289_a() {
        return priority;
    }
}
