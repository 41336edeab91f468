/*
 * Checks the renderers of the coelacanth, rough shark and snail fish. It tests which renderer,
 * model and shadow size client setup registers, which texture each returns, and that the image
 * matches the model's texture size with no transparent pixel. It also tests the transforms applied
 * in and out of water and that a full render draws the model. The constructor starts the game and
 * loads the registered renderers into a fresh manager, so each test instance has its own manager.
 */
package com.weltera.aquafina.client.renderer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.weltera.aquafina.TestGame;
import com.weltera.aquafina.client.VertexCounter;
import com.weltera.aquafina.client.model.CoelacanthModel;
import com.weltera.aquafina.client.model.RoughSharkModel;
import com.weltera.aquafina.client.model.SnailFishModel;
import com.weltera.aquafina.entity.SnailFishEntity;
import com.weltera.aquafina.init.ModEntityTypes;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraft.world.Difficulty;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

import org.junit.jupiter.api.Test;

class FishRenderersTest {
    private final EntityRendererManager manager = new EntityRendererManager();

    /**
     * Loading needs the client-setup registrations that TestGame.start triggers, so start must
     * come first.
     */
    FishRenderersTest() {
        TestGame.start();
        RenderingRegistry.loadEntityRenderers(manager);
    }

    @Test
    void clientSetupGivesEachFishItsRendererWithItsModelAndShadow() {
        // Exactly three renderers are expected, one for each fish.
        assertEquals(3, manager.renderers.size());
        assertRenderer(ModEntityTypes.COELACANTH.get(), CoelacanthRenderer.class, CoelacanthModel.class);
        assertRenderer(ModEntityTypes.ROUGH_SHARK.get(), RoughSharkRenderer.class, RoughSharkModel.class);
        assertRenderer(ModEntityTypes.SNAIL_FISH.get(), SnailFishRenderer.class, SnailFishModel.class);
    }

    private void assertRenderer(Object type, Class<?> renderer, Class<?> model) {
        // The manager's map is keyed by entity type, and the cast requires each entry to be a
        // MobRenderer.
        MobRenderer<?, ?> registered = (MobRenderer<?, ?>) manager.renderers.get(type);
        assertEquals(renderer, registered.getClass());
        assertEquals(model, registered.func_217764_d().getClass());
        // Each renderer's shadow field must be 0.2.
        assertEquals(0.2F, registered.field_76989_e);
    }

    @Test
    void eachRendererReturnsItsOwnTextureAnOpaqueImageAtItsModelsSize() throws IOException {
        ServerWorld world = TestGame.world(Difficulty.NORMAL);
        assertTexture("coelacanth", new CoelacanthRenderer(manager), TestGame.create(ModEntityTypes.COELACANTH, world));
        assertTexture("angular_rough_shark", new RoughSharkRenderer(manager), TestGame.create(ModEntityTypes.ROUGH_SHARK, world));
        assertTexture("snail_fish", new SnailFishRenderer(manager), TestGame.create(ModEntityTypes.SNAIL_FISH, world));
    }

    private static <T extends MobEntity> void assertTexture(String name, MobRenderer<T, ?> renderer, T fish) throws IOException {
        // The texture is asked for with a live entity of the matching type, created in a
        // normal-difficulty world.
        ResourceLocation texture = renderer.func_110775_a(fish);
        assertEquals(new ResourceLocation("aquafina", "textures/entity/" + name + ".png"), texture);
        // The image is loaded from the test classpath under /assets/aquafina plus the location's
        // path, for example textures/entity/coelacanth.png.
        BufferedImage image = ImageIO.read(FishRenderersTest.class.getResource("/assets/aquafina/" + texture.func_110623_a()));
        // The image's width and height must equal the model's texture width and height fields.
        assertEquals(renderer.func_217764_d().field_78090_t, image.getWidth());
        assertEquals(renderer.func_217764_d().field_78089_u, image.getHeight());
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                // Shifting the ARGB value right by 24 leaves the alpha byte, which must be 0xFF
                // for every pixel.
                assertEquals(0xFF, image.getRGB(x, y) >>> 24);
            }
        }
    }

    @Test
    void inWaterTheFishWobblesAndOutOfWaterItIsAlsoShiftedAndRolled() {
        for (ServerWorld world : Arrays.asList(TestGame.waterWorld(), TestGame.world(Difficulty.NORMAL))) {
            // The loop visits the water world first and the dry world second, and reading the
            // fluid amount at y 5 tells which case this pass checks.
            boolean inWater = world.func_180495_p(new BlockPos(0, 5, 0)).func_204520_s().func_206882_g() == 8;
            // Both cases start with a turn of 180 minus the argument 30 and a wobble of 4.3 times
            // MathHelper.func_76126_a(0.6 * 7 = 4.2) about the same axis. Out of water, a small
            // translation and a 90-degree turn about another axis follow.
            List<Object> expected = inWater ? Arrays.asList(Vector3f.field_229181_d_.func_229187_a_(180.0F - 30.0F),
                    Vector3f.field_229181_d_.func_229187_a_(4.3F * MathHelper.func_76126_a(0.6F * 7.0F)))
                    : Arrays.asList(Vector3f.field_229181_d_.func_229187_a_(180.0F - 30.0F),
                            Vector3f.field_229181_d_.func_229187_a_(4.3F * MathHelper.func_76126_a(0.6F * 7.0F)),
                            new Vector3d(0.1F, 0.1F, -0.1F), Vector3f.field_229183_f_.func_229187_a_(90.0F));

            // All three renderers must record exactly the same transform list for the same world
            // and arguments.
            MatrixStack coelacanth = new MatrixStack();
            new CoelacanthRenderer(manager).func_225621_a_(TestGame.create(ModEntityTypes.COELACANTH, world), coelacanth, 7.0F, 30.0F, 0.0F);
            assertEquals(expected, coelacanth.transforms);
            MatrixStack shark = new MatrixStack();
            new RoughSharkRenderer(manager).func_225621_a_(TestGame.create(ModEntityTypes.ROUGH_SHARK, world), shark, 7.0F, 30.0F, 0.0F);
            assertEquals(expected, shark.transforms);
            MatrixStack snail = new MatrixStack();
            new SnailFishRenderer(manager).func_225621_a_(TestGame.create(ModEntityTypes.SNAIL_FISH, world), snail, 7.0F, 30.0F, 0.0F);
            assertEquals(expected, snail.transforms);
        }
    }

    @Test
    void renderingAFishAppliesItsRotationsAndDrawsItsModel() {
        SnailFishEntity fish = TestGame.create(ModEntityTypes.SNAIL_FISH, TestGame.waterWorld());
        // Setting this field to 7 makes the wobble angle 4.3 times MathHelper.func_76126_a(4.2),
        // which the assertion below looks for.
        fish.field_70173_aa = 7;
        MatrixStack stack = new MatrixStack();
        VertexCounter buffer = new VertexCounter();
        ((SnailFishRenderer) manager.renderers.get(ModEntityTypes.SNAIL_FISH.get())).func_225623_a_(fish, 30.0F, 0.0F, stack, type -> buffer, 15);
        // Only the wobble has to appear, because contains allows other transforms in the stack.
        assertTrue(stack.transforms.contains(Vector3f.field_229181_d_.func_229187_a_(4.3F * MathHelper.func_76126_a(0.6F * 7.0F))));
        // Five finished vertices matches the snail fish model's own count in FishModelsTest.
        assertEquals(5, buffer.vertices);
    }
}
