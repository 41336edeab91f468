/*
 * Checks the three fish models by reading their private part fields through reflection. The tail
 * and both fins must hang on one root and use the model's texture size, they must swing with the
 * limb swing and settle when it stops, and rendering must produce a fixed count. Each row of
 * MODELS gives a model, the field name of its root, its texture width and height, and the count a
 * VertexCounter must reach, and every test loops over all three rows.
 */
package com.weltera.aquafina.client.model;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.weltera.aquafina.client.VertexCounter;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

import org.junit.jupiter.api.Test;

/**
 * The three fish models: the parts on one root, their swing, and their drawing.
 */
class FishModelsTest {
    /**
     * The model, its root part and tail, its texture size, and the boxes it draws.
     */
    private static final List<Object[]> MODELS = Arrays.asList(
            new Object[] {new CoelacanthModel<>(), "coelacanth", 64, 32, 4},
            new Object[] {new RoughSharkModel<>(), "shark", 64, 64, 6},
            new Object[] {new SnailFishModel<>(), "fish", 32, 32, 5});

    /**
     * getDeclaredField looks only in the model's own class, not its superclasses, so the names in
     * the tests must match fields declared there. A missing name throws a
     * ReflectiveOperationException.
     */
    private static ModelRenderer part(Object model, String name) throws ReflectiveOperationException {
        Field field = model.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (ModelRenderer) field.get(model);
    }

    @Test
    void eachModelBuildsItsPartsOnOneRootWithItsTextureSize() throws ReflectiveOperationException {
        for (Object[] model : MODELS) {
            ModelRenderer root = part(model[0], (String) model[1]);
            for (String name : new String[] {"tail", "left_fin", "right_fin"}) {
                ModelRenderer child = part(model[0], name);
                // Each child must be in the root's child list and must carry the model's texture
                // width and height.
                assertEquals(true, root.field_78805_m.contains(child), model[1] + " " + name);
                assertEquals((int) model[2], (int) child.field_78801_a, model[1] + " " + name);
                assertEquals((int) model[3], (int) child.field_78799_b, model[1] + " " + name);
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Test
    void theRootAndTailSwingAboutYAndTheFinsAboutZWithTheLimbSwing() throws ReflectiveOperationException {
        for (Object[] model : MODELS) {
            EntityModel<?> fish = (EntityModel<?>) model[0];
            ((EntityModel<Entity>) fish).func_225597_a_(null, 0.5F, 0.8F, 10.0F, 0.0F, 0.0F);
            // With limb swing 0.5 and amount 0.8, the argument is 0.5 * 3 * 0.4 = 0.6, and the
            // result is scaled by 0.8.
            float swing = MathHelper.func_76134_b(0.5F * 3.0F * 0.4F) * 0.8F;
            // The root turns by half the swing and the tail by minus half about Y. The fins turn
            // about Z by minus and plus 1.8 times it, so they move against each other.
            assertEquals(swing * 0.5F, part(fish, (String) model[1]).field_78796_g, 1.0E-6F, (String) model[1]);
            assertEquals(swing * -0.5F, part(fish, "tail").field_78796_g, 1.0E-6F, (String) model[1]);
            assertEquals(swing * -1.8F, part(fish, "left_fin").field_78808_h, 1.0E-6F, (String) model[1]);
            assertEquals(swing * 1.8F, part(fish, "right_fin").field_78808_h, 1.0E-6F, (String) model[1]);

            ((EntityModel<Entity>) fish).func_225597_a_(null, 0.5F, 0.0F, 10.0F, 0.0F, 0.0F);
            // With an amount of 0 every angle must return to 0, so each call sets the angles
            // outright rather than adding to the previous ones.
            for (String name : new String[] {(String) model[1], "tail"}) {
                assertEquals(0.0F, part(fish, name).field_78796_g, 1.0E-6F, model[1] + " " + name);
            }
            for (String name : new String[] {"left_fin", "right_fin"}) {
                assertEquals(0.0F, part(fish, name).field_78808_h, 1.0E-6F, model[1] + " " + name);
            }
        }
    }

    @Test
    void renderingDrawsTheRootAndThroughItEveryPart() {
        for (Object[] model : MODELS) {
            VertexCounter buffer = new VertexCounter();
            MatrixStack stack = new MatrixStack();
            ((EntityModel<?>) model[0]).func_225598_a_(stack, buffer, 15, 0, 1.0F, 1.0F, 1.0F, 1.0F);
            // The expected count is the fifth entry of each row: 4, 6 and 5.
            assertEquals((int) model[4], buffer.vertices, (String) model[1]);
            assertEquals(true, stack.func_227867_d_(), (String) model[1]);
        }
    }
}
