// Stand-in for Minecraft's net.minecraft.util.Direction: plain, holding only what the mod uses.
package net.minecraft.util;

public enum Direction {
    DOWN(0, -1, 0),
    UP(0, 1, 0),
    NORTH(0, 0, -1),
    SOUTH(0, 0, 1),
    WEST(-1, 0, 0),
    EAST(1, 0, 0);

    private final int x;
    private final int y;
    private final int z;

    Direction(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int func_82601_c() {
        return x;
    }

    public int func_96559_d() {
        return y;
    }

    public int func_82599_e() {
        return z;
    }

    public Direction func_176734_d() {
        return values()[ordinal() ^ 1];
    }

    public Direction.Axis func_176740_k() {
        return x != 0 ? Axis.X : y != 0 ? Axis.Y : Axis.Z;
    }

    /**
     * Turns a horizontal direction a quarter clockwise, seen from above.
     */
    public Direction func_176746_e() {
        switch (this) {
            case NORTH:
                return EAST;
            case EAST:
                return SOUTH;
            case SOUTH:
                return WEST;
            case WEST:
                return NORTH;
            default:
                throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
        }
    }

    /**
     * For UP or DOWN this throws with the clockwise-turn message, whereas Minecraft's own
     * counterclockwise turn reports a counterclockwise one.
     */
    public Direction func_176735_f() {
        return func_176746_e().func_176734_d();
    }

    public enum Axis {
        X,
        Y,
        Z
    }
}
