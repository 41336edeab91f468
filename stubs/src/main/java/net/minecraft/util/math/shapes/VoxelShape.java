// Stand-in for Minecraft's net.minecraft.util.math.shapes.VoxelShape: plain, holding only what the mod uses.
package net.minecraft.util.math.shapes;

import net.minecraft.util.Direction;
import net.minecraft.util.math.AxisAlignedBB;

import java.util.List;

/**
 * A shape as the list of its boxes.
 */
public class VoxelShape {
    private final List<AxisAlignedBB> boxes;

    VoxelShape(List<AxisAlignedBB> boxes) {
        this.boxes = boxes;
    }

    public List<AxisAlignedBB> func_197756_d() {
        return boxes;
    }

    public double func_197758_c(Direction.Axis axis) {
        double end = Double.NEGATIVE_INFINITY;
        for (AxisAlignedBB box : boxes) {
            end = Math.max(end, axis == Direction.Axis.X ? box.field_72336_d : axis == Direction.Axis.Y ? box.field_72337_e : box.field_72334_f);
        }
        return end;
    }
}
