// Stand-in for Minecraft's net.minecraft.client.renderer.model.ModelRenderer: plain, holding only what the mod uses.
package net.minecraft.client.renderer.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.util.math.vector.Vector3f;

import java.util.ArrayList;
import java.util.List;

/**
 * A model part: its rotation point and angles, texture offset, boxes and children.
 */
public class ModelRenderer {
    public float field_78801_a;
    public float field_78799_b;
    private int field_78803_o;
    private int field_78813_p;
    public float field_78800_c;
    public float field_78797_d;
    public float field_78798_e;
    public float field_78795_f;
    public float field_78796_g;
    public float field_78808_h;
    public boolean field_78806_j = true;
    public final List<ModelRenderer.ModelBox> field_78804_l = new ArrayList<>();
    public final List<ModelRenderer> field_78805_m = new ArrayList<>();

    public ModelRenderer(Model model) {
        this.field_78801_a = model.field_78090_t;
        this.field_78799_b = model.field_78089_u;
    }

    public void func_78793_a(float rotationPointXIn, float rotationPointYIn, float rotationPointZIn) {
        this.field_78800_c = rotationPointXIn;
        this.field_78797_d = rotationPointYIn;
        this.field_78798_e = rotationPointZIn;
    }

    public void func_78792_a(ModelRenderer renderer) {
        this.field_78805_m.add(renderer);
    }

    public ModelRenderer func_78784_a(int x, int y) {
        this.field_78803_o = x;
        this.field_78813_p = y;
        return this;
    }

    public void func_228303_a_(float x, float y, float z, float width, float height, float depth, float delta, boolean mirrorIn) {
        this.field_78804_l.add(new ModelRenderer.ModelBox(field_78803_o, field_78813_p, x, y, z, width, height, depth, delta, mirrorIn));
    }

    /**
     * Draws each of its boxes, one vertex at the box's corner, then its children, inside its own
     * translation and rotation.
     */
    public void func_228309_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
        if (this.field_78806_j && (!this.field_78804_l.isEmpty() || !this.field_78805_m.isEmpty())) {
            matrixStackIn.func_227860_a_();
            this.func_228307_a_(matrixStackIn);
            for (ModelRenderer.ModelBox box : this.field_78804_l) {
                // Light, overlay and colour are only passed down to children here, while the game
                // draws every face of each box with them, adding texture coordinates and normals.
                bufferIn.func_225582_a_(box.x, box.y, box.z).func_181675_d();
            }
            for (ModelRenderer child : this.field_78805_m) {
                child.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
            }
            matrixStackIn.func_227865_b_();
        }
    }

    public void func_228307_a_(MatrixStack matrixStackIn) {
        matrixStackIn.func_227861_a_(this.field_78800_c / 16.0F, this.field_78797_d / 16.0F, this.field_78798_e / 16.0F);
        if (this.field_78808_h != 0.0F) {
            matrixStackIn.func_227863_a_(Vector3f.field_229183_f_.func_229193_c_(this.field_78808_h));
        }
        if (this.field_78796_g != 0.0F) {
            matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229193_c_(this.field_78796_g));
        }
        if (this.field_78795_f != 0.0F) {
            matrixStackIn.func_227863_a_(Vector3f.field_229179_b_.func_229193_c_(this.field_78795_f));
        }
    }

    /**
     * The game's box builds its textured faces from these values when it is created, while here
     * they are only stored.
     */
    public static class ModelBox {
        public final int u;
        public final int v;
        public final float x;
        public final float y;
        public final float z;
        public final float width;
        public final float height;
        public final float depth;
        public final float delta;
        public final boolean mirror;

        public ModelBox(int u, int v, float x, float y, float z, float width, float height, float depth, float delta, boolean mirror) {
            this.u = u;
            this.v = v;
            this.x = x;
            this.y = y;
            this.z = z;
            this.width = width;
            this.height = height;
            this.depth = depth;
            this.delta = delta;
            this.mirror = mirror;
        }
    }
}
