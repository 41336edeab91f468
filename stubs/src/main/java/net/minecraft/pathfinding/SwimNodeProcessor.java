// Stand-in for Minecraft's net.minecraft.pathfinding.SwimNodeProcessor: plain, holding only what the mod uses.
package net.minecraft.pathfinding;

public class SwimNodeProcessor extends NodeProcessor {
    private final boolean allowBreaching;

    public SwimNodeProcessor(boolean allowBreaching) {
        this.allowBreaching = allowBreaching;
    }
}
