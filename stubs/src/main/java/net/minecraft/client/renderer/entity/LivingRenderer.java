// Stand-in for Minecraft's net.minecraft.client.renderer.entity.LivingRenderer: plain, holding only what the mod uses.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.vector.Vector3f;

public abstract class LivingRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> {
    protected M field_77045_g;

    public LivingRenderer(EntityRendererManager rendererManager, M entityModelIn, float shadowSizeIn) {
        super(rendererManager);
        this.field_77045_g = entityModelIn;
        this.field_76989_e = shadowSizeIn;
    }

    public M func_217764_d() {
        return this.field_77045_g;
    }

    /**
     * Turns the entity to its yaw, poses its model and draws it with its texture.
     */
    public void func_225623_a_(T entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
        matrixStackIn.func_227860_a_();
        float ageInTicks = entityIn.field_70173_aa + partialTicks;
        this.func_225621_a_(entityIn, matrixStackIn, ageInTicks, entityYaw, partialTicks);
        // Head yaw and pitch are fixed at 0, and limb swing is not interpolated, whereas Minecraft
        // computes these from the entity.
        this.field_77045_g.func_225597_a_(entityIn, entityIn.field_184619_aG, entityIn.field_70721_aZ, ageInTicks, 0.0F, 0.0F);
        // The overlay is 0 and no render layers follow; Minecraft also applies the hurt overlay
        // and draws each layer.
        this.field_77045_g.func_225598_a_(matrixStackIn, bufferIn.getBuffer(this.field_77045_g.func_228282_a_(this.func_110775_a(entityIn))), packedLightIn, 0, 1.0F, 1.0F, 1.0F, 1.0F);
        matrixStackIn.func_227865_b_();
    }

    protected void func_225621_a_(T entityLiving, MatrixStack matrixStackIn, float ageInTicks, float rotationYaw, float partialTicks) {
        matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(180.0F - rotationYaw));
    }
}
