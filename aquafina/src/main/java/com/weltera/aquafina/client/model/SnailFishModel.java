/*
 * Builds a 32x32-textured box model of a small fish, with every part hung from one root. It
 * animates the parts from the same cosine of limbSwing: the root and tail yaw against each other
 * and the fins roll in mirror image, with amplitude set by limbSwingAmount. Only the root is
 * drawn, and its children follow.
 */
package com.weltera.aquafina.client.model;

import com.google.common.collect.ImmutableList;
import com.weltera.aquafina.entity.SnailFishEntity;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.util.math.MathHelper;

public class SnailFishModel<T extends SnailFishEntity> extends EntityModel<T> {
    private final ModelRenderer fish;
    private final ModelRenderer left_fin;
    private final ModelRenderer cube_r1;
    private final ModelRenderer right_fin;
    private final ModelRenderer cube_r2;
    private final ModelRenderer body;
    private final ModelRenderer cube_r3;
    private final ModelRenderer tail;

    /**
     * Child offsets are measured from the parent's pivot. Because of this, the tail pivot at z 3
     * lines up with the rear face of the body box, which spans z -4 to 3.
     */
    public SnailFishModel() {
        field_78090_t = 32;
        field_78089_u = 32;

        fish = new ModelRenderer(this);
        fish.func_78793_a(0.0F, 22.0F, 0.0F);
        

        left_fin = new ModelRenderer(this);
        left_fin.func_78793_a(2.0F, 1.0F, -1.0F);
        fish.func_78792_a(left_fin);


        cube_r1 = new ModelRenderer(this);
        cube_r1.func_78793_a(0.0F, 0.0F, 0.0F);
        left_fin.func_78792_a(cube_r1);
        // The fin keeps this fixed 0.2618-radian roll, about 15 degrees, because the animation
        // rotates left_fin rather than cube_r1.
        setRotationAngle(cube_r1, 0.0F, 0.0F, 0.2618F);
        cube_r1.func_78784_a(8, 13).func_228303_a_(0.0F, 0.0F, -1.0F, 3.0F, 0.0F, 3.0F, 0.0F, false);

        right_fin = new ModelRenderer(this);
        right_fin.func_78793_a(-2.0F, 1.0F, -1.0F);
        fish.func_78792_a(right_fin);


        cube_r2 = new ModelRenderer(this);
        cube_r2.func_78793_a(0.0F, 0.0F, 0.0F);
        right_fin.func_78792_a(cube_r2);
        setRotationAngle(cube_r2, 0.0F, 0.0F, -0.2618F);
        cube_r2.func_78784_a(16, 0).func_228303_a_(-3.0F, 0.0F, -1.0F, 3.0F, 0.0F, 3.0F, 0.0F, false);

        body = new ModelRenderer(this);
        body.func_78793_a(0.0F, 0.0F, 0.0F);
        fish.func_78792_a(body);
        body.func_78784_a(0, 0).func_228303_a_(-2.0F, -3.0F, -4.0F, 4.0F, 5.0F, 7.0F, 0.0F, false);

        // This part is a child of body, not of the root, so the root's yaw swing moves it but
        // neither fin animation does.
        cube_r3 = new ModelRenderer(this);
        cube_r3.func_78793_a(0.0F, 1.0F, -4.0F);
        body.func_78792_a(cube_r3);
        // A fixed 0.2618-radian pitch about X tilts this flat 2x2 plane, which sits at the front
        // face of the body box (z -4).
        setRotationAngle(cube_r3, 0.2618F, 0.0F, 0.0F);
        cube_r3.func_78784_a(0, 0).func_228303_a_(-1.0F, -2.0F, 0.0F, 2.0F, 2.0F, 0.0F, 0.0F, false);

        tail = new ModelRenderer(this);
        tail.func_78793_a(0.0F, 0.0F, 3.0F);
        fish.func_78792_a(tail);
        // This is a zero-width vertical plane, 3 tall and 7 long, trailing behind the body.
        tail.func_78784_a(0, 13).func_228303_a_(0.0F, -2.0F, 0.0F, 0.0F, 3.0F, 7.0F, 0.0F, false);
    }

    /**
     * Worked example: with limbSwing 0.5 and limbSwingAmount 1, cos(0.6) ≈ 0.825. This gives root
     * yaw 0.413, tail yaw -0.413 and fin rolls of -1.49 (left) and 1.49 (right) radians. The tail
     * yaw cancels the root's, so the tail holds its heading.
     */
    @Override
    public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        final float degree = 1.0F;
        final float speed = 3.0F;

        fish.field_78796_g = MathHelper.func_76134_b(limbSwing * speed * 0.4F) * degree * 0.5F * limbSwingAmount;
        tail.field_78796_g = MathHelper.func_76134_b(limbSwing * speed * 0.4F) * degree * -0.5F * limbSwingAmount;
        left_fin.field_78808_h = MathHelper.func_76134_b(limbSwing * speed * 0.4F) * degree * -1.8F * limbSwingAmount;
        right_fin.field_78808_h = MathHelper.func_76134_b(limbSwing * speed * 0.4F) * degree * 1.8F * limbSwingAmount;
    }

    /**
     * Children are rendered through the root, so this one call draws the fins, body, front plane
     * and tail.
     */
    @Override
    public void func_225598_a_(MatrixStack matrixStackIn, IVertexBuilder bufferIn, int packedLightIn, int packedOverlayIn, float red, float green, float blue, float alpha) {
        ImmutableList.of(fish).forEach(modelRenderer -> modelRenderer.func_228309_a_(matrixStackIn, bufferIn, packedLightIn, packedOverlayIn, red, green, blue, alpha));
    }

    /**
     * Sets the X, Y and Z angles together, replacing whatever the part held before.
     */
    public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
