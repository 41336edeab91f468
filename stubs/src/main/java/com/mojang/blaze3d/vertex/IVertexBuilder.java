// Stand-in for blaze3d's com.mojang.blaze3d.vertex.IVertexBuilder: plain, holding only what the mod uses.
package com.mojang.blaze3d.vertex;

public interface IVertexBuilder {
    IVertexBuilder func_225582_a_(double x, double y, double z);

    void func_181675_d();
}
