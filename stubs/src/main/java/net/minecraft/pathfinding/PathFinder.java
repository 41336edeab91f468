// Stand-in for Minecraft's net.minecraft.pathfinding.PathFinder: plain, holding only what the mod uses.
package net.minecraft.pathfinding;

public class PathFinder {
    private final NodeProcessor nodeProcessor;
    private final int maxVisitedNodes;

    public PathFinder(NodeProcessor processor, int maxVisitedNodes) {
        this.nodeProcessor = processor;
        this.maxVisitedNodes = maxVisitedNodes;
    }
}
