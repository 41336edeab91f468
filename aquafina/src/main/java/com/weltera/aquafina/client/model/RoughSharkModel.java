/*
 * Builds a 64x64-textured box model under one root part and drives it with a single cosine wave
 * scaled by movement speed. The root and the tail yaw in opposite directions, and the two fins
 * roll in mirror image. Drawing renders only the root, which carries every child with it.
 */
package com.weltera.aquafina.client.model;

import com.google.common.collect.ImmutableList;
import com.weltera.aquafina.entity.RoughSharkEntity;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;

public class RoughSharkModel<T extends RoughSharkEntity> extends EntityModel<T> {
    private final ModelRenderer shark;
    private final ModelRenderer tail;
    private final ModelRenderer body;
    private final ModelRenderer right_fin;
    private final ModelRenderer cube_r1;
    private final ModelRenderer left_fin;
    private final ModelRenderer cube_r2;

    /**
     * Each part's pivot is relative to its parent's pivot. Each fin is split into an unrotated
     * pivot part and a rotated child, so the fixed tilt and the animated roll are kept apart.
     */
    public RoughSharkModel() {
        field_78090_t = 64;
        field_78089_u = 64;

        shark = new ModelRenderer(this);
        shark.func_78793_a(0.0F, 21.0F, 0.0F);
        

        tail = new ModelRenderer(this);
        tail.func_78793_a(0.0F, 1.0F, 5.0F);
        shark.func_78792_a(tail);
        // With zero width this is a flat vertical plane running 5 units back from the tail pivot.
        tail.func_78784_a(15, 16).func_228303_a_(0.0F, -2.0F, 0.0F, 0.0F, 4.0F, 5.0F, 0.0F, false);

        body = new ModelRenderer(this);
        body.func_78793_a(0.0F, 1.0F, 0.0F);
        shark.func_78792_a(body);
        body.func_78784_a(0, 0).func_228303_a_(-2.0F, -4.0F, -4.0F, 4.0F, 6.0F, 9.0F, 0.0F, false);
        body.func_78784_a(18, 0).func_228303_a_(-2.0F, -1.0F, -6.0F, 4.0F, 3.0F, 2.0F, 0.0F, false);
        // A second zero-width plane, 3 units tall, whose bottom edge at y -4 meets the top of the
        // first body box.
        body.func_78784_a(0, 16).func_228303_a_(0.0F, -7.0F, -2.0F, 0.0F, 3.0F, 7.0F, 0.0F, false);

        right_fin = new ModelRenderer(this);
        right_fin.func_78793_a(-2.0F, 3.0F, -1.0F);
        shark.func_78792_a(right_fin);


        cube_r1 = new ModelRenderer(this);
        cube_r1.func_78793_a(0.0F, 0.0F, 0.0F);
        right_fin.func_78792_a(cube_r1);
        // The fixed roll is -0.3491 radians, about 20 degrees. The animation rolls right_fin
        // instead, so this tilt is kept and the swing adds to it.
        setRotationAngle(cube_r1, 0.0F, 0.0F, -0.3491F);
        cube_r1.func_78784_a(21, 16).func_228303_a_(-3.0F, 0.0F, -1.0F, 3.0F, 0.0F, 3.0F, 0.0F, false);

        left_fin = new ModelRenderer(this);
        left_fin.func_78793_a(2.0F, 3.0F, -1.0F);
        shark.func_78792_a(left_fin);


        cube_r2 = new ModelRenderer(this);
        cube_r2.func_78793_a(0.0F, 0.0F, 0.0F);
        left_fin.func_78792_a(cube_r2);
        setRotationAngle(cube_r2, 0.0F, 0.0F, 0.3491F);
        cube_r2.func_78784_a(23, 23).func_228303_a_(0.0F, 0.0F, -1.0F, 3.0F, 0.0F, 3.0F, 0.0F, false);
    }

    /**
     * Worked example: with limbSwing 1 and limbSwingAmount 1, the shared cosine is cos(1.2) ≈
     * 0.362. That gives root yaw 0.181, tail yaw -0.181, left fin roll -0.652 and right fin roll
     * 0.652 radians. A limbSwingAmount of 0 zeroes all four angles.
     */
    @Override
    public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        final float degree = 1.0F;
        final float speed = 3.0F;

        shark.field_78796_g = MathHelper.func_76134_b(limbSwing * speed * 0.4F) * degree * 0.5F * limbSwingAmount;
        // The tail is a child of the root, so this opposite yaw cancels the root's swing and the
        // tail keeps its heading while the body turns.
        tail.field_78796_g = MathHelper.func_76134_b(limbSwing * speed * 0.4F) * degree * -0.5F * limbSwingAmount;
        left_fin.field_78808_h = MathHelper.func_76134_b(limbSwing * speed * 0.4F) * degree * -1.8F * limbSwingAmount;
        right_fin.field_78808_h = MathHelper.func_76134_b(limbSwing * speed * 0.4F) * degree * 1.8F * limbSwingAmount;

    }

    /**
     * Rendering the root alone also draws the tail, body and both fins, since all of them were
     * attached to it as children.
     */
    @Override
    public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
        ImmutableList.of(shark).forEach(modelRenderer -> modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha));
    }

    /**
     * Overwrites all three angles at once, so any earlier rotation on the part is lost.
     */
    public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
