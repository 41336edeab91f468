// Stand-in for blaze3d's com.mojang.blaze3d.matrix.MatrixStack: plain, holding only what the mod uses.
package com.mojang.blaze3d.matrix;

import net.minecraft.util.math.vector.Quaternion;
import net.minecraft.util.math.vector.Vector3d;

import java.util.ArrayList;
import java.util.List;

public class MatrixStack {
    /**
     * Every translation (a Vector3d) and rotation (a Quaternion) applied, in order.
     */
    public final List<Object> transforms = new ArrayList<>();
    private int depth;

    public void func_227861_a_(double x, double y, double z) {
        transforms.add(new Vector3d(x, y, z));
    }

    public void func_227863_a_(Quaternion quaternion) {
        transforms.add(quaternion);
    }

    public void func_227860_a_() {
        depth++;
    }

    public void func_227865_b_() {
        depth--;
    }

    public boolean func_227867_d_() {
        return depth == 0;
    }
}
