// Stand-in for Minecraft's net.minecraft.item.BlockItemUseContext: plain, holding only what the mod uses.
package net.minecraft.item;

import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Placing a block at a position, by someone facing the given horizontal direction.
 */
public class BlockItemUseContext {
    private final World world;
    private final BlockPos pos;
    private final Direction placementFacing;

    public BlockItemUseContext(World world, BlockPos pos, Direction placementFacing) {
        this.world = world;
        this.pos = pos;
        this.placementFacing = placementFacing;
    }

    public World func_195991_k() {
        return world;
    }

    public BlockPos func_195995_a() {
        return pos;
    }

    public Direction func_195992_f() {
        return placementFacing;
    }
}
