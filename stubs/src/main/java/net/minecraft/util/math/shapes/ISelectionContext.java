// Stand-in for Minecraft's net.minecraft.util.math.shapes.ISelectionContext: plain, holding only what the mod uses.
package net.minecraft.util.math.shapes;

import net.minecraft.entity.Entity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;

public interface ISelectionContext {
    /**
     * Whether the entity's feet are above the top of the shape standing at that position.
     */
    boolean func_216378_a(VoxelShape shape, BlockPos pos, boolean allowEqual);

    static ISelectionContext func_216374_a(Entity entity) {
        return (shape, pos, allowEqual) -> entity.func_226278_cu_() > pos.func_177956_o() + shape.func_197758_c(Direction.Axis.Y) - 1.0E-5F;
    }
}
