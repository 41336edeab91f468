/*
 * Ignores vertex positions and adds one to vertices for each finished vertex, so tests can count
 * what a model or renderer drew.
 */
package com.weltera.aquafina.client;

import com.mojang.blaze3d.vertex.IVertexBuilder;

/**
 * Counts the vertices a model draws.
 */
public class VertexCounter implements IVertexBuilder {
    public int vertices;

    @Override
    public IVertexBuilder func_225582_a_(double x, double y, double z) {
        return this;
    }

    @Override
    public void func_181675_d() {
        vertices++;
    }
}
