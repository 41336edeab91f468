/*
 * Builds a fish model from one root part that holds a body, a tail and two fins as children, and
 * animates it. Each frame, the animation method only writes rotations. The render method then
 * draws the root, which draws its children with it, so the yaw set on the root turns every part.
 * Child pivots are offsets from the root, so moving the root's pivot moves the whole fish.
 */
package com.weltera.aquafina.client.model;

import com.weltera.aquafina.entity.CoelacanthEntity;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;

public class CoelacanthModel<T extends CoelacanthEntity> extends EntityModel<T> {
    private final ModelRenderer coelacanth;
    private final ModelRenderer body;
    private final ModelRenderer tail;
    private final ModelRenderer left_fin;
    private final ModelRenderer right_fin;

    public CoelacanthModel() {
        // The texture offsets given below must fall inside this 64 by 32 size.
        field_78090_t = 64;
        field_78089_u = 32;

        coelacanth = new ModelRenderer(this);
        // The root's pivot sits at y 20, and each child pivot below is measured from it.
        coelacanth.func_78793_a(0.0F, 20.0F, 0.0F);

        body = new ModelRenderer(this);
        body.func_78793_a(0.0F, 0.0F, 0.0F);
        coelacanth.func_78792_a(body);
        // The body spans z from -7 to 7, so the tail pivot at z 7 sits on its rear face.
        body.func_78784_a(0, 0).func_228303_a_(-2.5F, -4.0F, -7.0F, 5.0F, 8.0F, 14.0F, 0.0F, false);

        tail = new ModelRenderer(this);
        tail.func_78793_a(0.0F, 0.0F, 7.0F);
        coelacanth.func_78792_a(tail);
        // The tail has zero width, making it a flat vertical plane 8 high and 6 long.
        tail.func_78784_a(0, 22).func_228303_a_(0.0F, -4.0F, 0.0F, 0.0F, 8.0F, 6.0F, 0.0F, false);

        left_fin = new ModelRenderer(this);
        // At x 2.5 the pivot meets the body's side, and the box runs from 0 to 4, outward from
        // there; the right fin mirrors this.
        left_fin.func_78793_a(2.5F, 3.0F, -2.0F);
        coelacanth.func_78792_a(left_fin);
        left_fin.func_78784_a(24, 0).func_228303_a_(0.0F, 0.0F, -1.0F, 4.0F, 0.0F, 3.0F, 0.0F, false);

        right_fin = new ModelRenderer(this);
        right_fin.func_78793_a(-2.5F, 3.0F, -2.0F);
        coelacanth.func_78792_a(right_fin);
        right_fin.func_78784_a(24, 3).func_228303_a_(-4.0F, 0.0F, -1.0F, 4.0F, 0.0F, 3.0F, 0.0F, false);
    }

    /**
     * The body and tail swing about y and the fins about z, in step with the limb swing.
     */
    @Override
    public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // This is the cosine of limbSwing times 1.2, scaled by limbSwingAmount. When
        // limbSwingAmount is 0, every rotation below is 0 and the fish stays straight.
        float swing = MathHelper.func_76134_b(limbSwing * 3.0F * 0.4F) * limbSwingAmount;

        coelacanth.field_78796_g = swing * 0.5F;
        // The tail is a child of the root, so its -0.5 cancels the root's +0.5: at swing 1 the
        // root turns 0.5 rad and the tail ends at 0 relative to the entity.
        tail.field_78796_g = swing * -0.5F;
        // The fins use opposite signs so they flap as mirror images.
        left_fin.field_78808_h = swing * -1.8F;
        right_fin.field_78808_h = swing * 1.8F;
    }

    @Override
    public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
        // Only the root is drawn directly; any part not added as one of its children would never
        // appear.
        coelacanth.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha);
    }
}
