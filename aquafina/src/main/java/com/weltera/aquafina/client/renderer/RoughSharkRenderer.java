/*
 * Draws the rough shark with its own model, a single texture and a 0.2 shadow radius. Each frame
 * it adds a time-based yaw wobble, and on land it turns the body on its side.
 */
package com.weltera.aquafina.client.renderer;

import com.weltera.aquafina.Aquafina;
import com.weltera.aquafina.client.model.RoughSharkModel;
import com.weltera.aquafina.entity.RoughSharkEntity;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3f;

public class RoughSharkRenderer extends MobRenderer<RoughSharkEntity, RoughSharkModel<RoughSharkEntity>> {

    protected static final ResourceLocation TEXTURE = new ResourceLocation(Aquafina.MOD_ID, "textures/entity/angular_rough_shark.png");

    public RoughSharkRenderer(EntityRendererManager renderManagerIn) {
        super(renderManagerIn, new RoughSharkModel<>(), 0.2F);
    }

    /**
     * The inherited rotations run first, and the extra transforms here are added after them.
     */
    protected void func_225621_a_(RoughSharkEntity entityLiving, MatrixStack matrixStackIn, float ageInTicks, float rotationYaw, float partialTicks) {
        super.func_225621_a_(entityLiving, matrixStackIn, ageInTicks, rotationYaw, partialTicks);
        // The wobble is 4.3·sin(0.6·ageInTicks) degrees about Y, with a peak of ±4.3. At
        // ageInTicks 0 there is no wobble.
        matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(4.3f * MathHelper.func_76126_a(0.6F * ageInTicks)));
        // When the entity is not in water, the stack is first moved by 0.1, 0.1 and -0.1. It is
        // then rolled 90 degrees about Z, which tips the model onto its side.
        if (!entityLiving.func_70090_H()) {
            matrixStackIn.func_227861_a_(0.1F, 0.1F, -0.1F);
            matrixStackIn.func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(90.0F));
        }
    }

    @Override
    public ResourceLocation func_110775_a(RoughSharkEntity entity) {
        return TEXTURE;
    }
}
