// Stand-in for Minecraft's net.minecraft.pathfinding.NodeProcessor: plain, holding only what the mod uses.
package net.minecraft.pathfinding;

public abstract class NodeProcessor {
}
