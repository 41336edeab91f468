// Stand-in for Minecraft's net.minecraft.pathfinding.WalkNodeProcessor: plain, holding only what the mod uses.
package net.minecraft.pathfinding;

public class WalkNodeProcessor extends NodeProcessor {
}
