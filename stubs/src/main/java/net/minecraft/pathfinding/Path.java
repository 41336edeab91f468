// Stand-in for Minecraft's net.minecraft.pathfinding.Path: plain, holding only what the mod uses.
package net.minecraft.pathfinding;

import net.minecraft.util.math.BlockPos;

import java.util.List;

public class Path {
    private final List<PathPoint> points;
    private final BlockPos target;
    private int currentPathIndex;

    public Path(List<PathPoint> points, BlockPos target, boolean reachesTarget) {
        this.points = points;
        this.target = target;
    }

    public boolean func_75879_b() {
        return this.currentPathIndex >= this.points.size();
    }
}
