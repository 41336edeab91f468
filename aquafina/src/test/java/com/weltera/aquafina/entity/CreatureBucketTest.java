/*
 * Checks the water-bucket interaction on the mod's creatures. A creature with its own bucket item
 * is removed when caught, and the player's hand then holds that bucket carrying the creature's
 * name and variant. Releasing the bucket spawns the same creature again. For creatures without a
 * bucket, the water bucket stays unchanged. The Creatures helpers make a player holding an item
 * and read or set a variant, and all creatures and players share one normal-difficulty server
 * world per test instance.
 */
package com.weltera.aquafina.entity;

import static com.weltera.aquafina.entity.Creatures.holding;
import static com.weltera.aquafina.entity.Creatures.setVariant;
import static com.weltera.aquafina.entity.Creatures.variant;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.weltera.aquafina.TestGame;
import com.weltera.aquafina.init.ModEntityTypes;
import com.weltera.aquafina.util.RegistryHandler;

import java.util.Arrays;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.passive.fish.AbstractFishEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.fluid.Fluids;
import net.minecraft.item.FishBucketItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.Difficulty;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.RegistryObject;

import org.junit.jupiter.api.Test;

/**
 * Catching a creature with a water bucket, and releasing it from the filled bucket.
 */
class CreatureBucketTest {
    private final ServerWorld world = TestGame.world(Difficulty.NORMAL);

    @Test
    void aWaterBucketCatchesTheFishInItsBucketAndReleasingBringsItBack() {
        assertBucketed(ModEntityTypes.ANGELFISH, RegistryHandler.ANGELFISH_BUCKET, ModEntityTypes.ANGELFISH, true);
        assertBucketed(ModEntityTypes.BOXFISH, RegistryHandler.BOXFISH_BUCKET, ModEntityTypes.BOXFISH, true);
        assertBucketed(ModEntityTypes.COW_NOSE_RAY, RegistryHandler.COWNOSE_BUCKET, ModEntityTypes.COW_NOSE_RAY, true);
        assertBucketed(ModEntityTypes.FOX_FACE_FISH, RegistryHandler.FOXFACE_BUCKET, ModEntityTypes.FOX_FACE_FISH, true);
        assertBucketed(ModEntityTypes.HATCHET_FISH, RegistryHandler.HATCHET_FISH_BUCKET, ModEntityTypes.HATCHET_FISH, true);
        assertBucketed(ModEntityTypes.HORSESHOE_CRAB, RegistryHandler.HORSESHOECRAB_BUCKET, ModEntityTypes.HORSESHOE_CRAB, false);
        assertBucketed(ModEntityTypes.ICEFISH, RegistryHandler.TILAPIA_ICEFISH, ModEntityTypes.ICEFISH, true);
        assertBucketed(ModEntityTypes.JUNGLE_BLOWFISH, RegistryHandler.JUNGLEBLOWFISH_BUCKET, ModEntityTypes.JUNGLE_BLOWFISH, true);
        assertBucketed(ModEntityTypes.MAHI_MAHI, RegistryHandler.MAHIMAHI_BUCKET, ModEntityTypes.MAHI_MAHI, true);
        assertBucketed(ModEntityTypes.PADDLEFISH, RegistryHandler.PADDLEFISH_BUCKET, ModEntityTypes.PADDLEFISH, false);
        assertBucketed(ModEntityTypes.PIRANHA, RegistryHandler.PIRANHA_BUCKET, ModEntityTypes.PIRANHA, false);
        assertBucketed(ModEntityTypes.PLECOSTOMUS, RegistryHandler.PLECOSTOMUS_BUCKET, ModEntityTypes.PLECOSTOMUS, true);
        assertBucketed(ModEntityTypes.REEF_GOBY, RegistryHandler.REEF_GOBY_BUCKET, ModEntityTypes.REEF_GOBY, true);
        assertBucketed(ModEntityTypes.ROUGH_SHARK, RegistryHandler.ROUGHSHARK_BUCKET, ModEntityTypes.ROUGH_SHARK, false);
        assertBucketed(ModEntityTypes.ROYAL_GRAMMA, RegistryHandler.ROYAL_GRAMMA_BUCKET, ModEntityTypes.ROYAL_GRAMMA, true);
        assertBucketed(ModEntityTypes.SEAHORSE, RegistryHandler.SEAHORSE_BUCKET, ModEntityTypes.SEAHORSE, true);
        assertBucketed(ModEntityTypes.SNAIL_FISH, RegistryHandler.SNAIL_FISH_BUCKET, ModEntityTypes.SNAIL_FISH, true);
        assertBucketed(ModEntityTypes.SPONGEBOB, RegistryHandler.SPONGEBOB_BUCKET, ModEntityTypes.SPONGEBOB, false);
        assertBucketed(ModEntityTypes.STARFISH, RegistryHandler.STARFISH_BUCKET, ModEntityTypes.STARFISH, false);
        assertBucketed(ModEntityTypes.TRIPOD_FISH, RegistryHandler.TRIPOD_FISH_BUCKET, ModEntityTypes.TRIPOD_FISH, true);
        assertBucketed(ModEntityTypes.YETI_CRAB, RegistryHandler.YETICRAB_BUCKET, ModEntityTypes.YETI_CRAB, false);
    }

    /**
     * carriesVariant marks the creatures whose variant must survive the round trip. For the rest,
     * the bucket must hold variant 0 or no tag at all.
     */
    private void assertBucketed(RegistryObject<? extends EntityType<? extends MobEntity>> type, RegistryObject<Item> bucket,
            RegistryObject<? extends EntityType<?>> released, boolean carriesVariant) {
        String name = type.getId().toString();
        MobEntity fish = type.get().func_200721_a(world);
        if (carriesVariant) {
            // Variant 2 is set under the key Variant, so a variant lost on the way, which reads
            // back as 0 from the bucket, is caught.
            setVariant(fish, "Variant", 2);
        }
        Entity back = assertCaughtAndReleased(fish, bucket, carriesVariant ? 2 : 0, released);
        // Every released creature in this list must be an AbstractFishEntity and report true from
        // func_203705_dA.
        assertTrue(((AbstractFishEntity) back).func_203705_dA(), name);
        if (carriesVariant) {
            assertEquals(2, variant(back), name);
        }
    }

    @Test
    void aWaterBucketCatchesTheCoconutCrabInItsBucketAndReleasingBringsItBack() {
        // The crab's variant is set under the lower-case key variant, while the filled bucket is
        // still read under Variant in assertCaughtAndReleased.
        CoconutCrabEntity crab = ModEntityTypes.COCONUT_CRAB.get().func_200721_a(world);
        setVariant(crab, "variant", 1);
        assertEquals(1, variant(assertCaughtAndReleased(crab, RegistryHandler.COCONUT_BUCKET, 1, ModEntityTypes.COCONUT_CRAB)));
    }

    private Entity assertCaughtAndReleased(MobEntity creature, RegistryObject<Item> bucket, int variant, RegistryObject<? extends EntityType<?>> released) {
        // The entity type's string form labels every assertion in this helper.
        String name = creature.func_200600_R().toString();
        // A custom name is given so the test can follow it into the bucket's display name and back
        // onto the released creature.
        creature.func_200203_b(new StringTextComponent("Nemo"));
        // The player holds exactly one water bucket in the main hand.
        ServerPlayerEntity player = holding(world, Items.field_151131_as, 1);

        // Catching on the server world must answer CONSUME and replace the held item with the
        // filled bucket.
        assertEquals(ActionResultType.CONSUME, creature.func_184230_a(player, Hand.MAIN_HAND), name);
        ItemStack filled = player.func_184586_b(Hand.MAIN_HAND);
        assertSame(bucket.get(), filled.func_77973_b(), name);
        assertSame(Fluids.field_204546_a, ((FishBucketItem) bucket.get()).getFluid(), name);
        assertEquals("Nemo", filled.func_200301_q().getString(), name);
        // A bucket with no tag counts as variant 0, so creatures without a variant pass with 0
        // expected.
        assertEquals(variant, filled.func_77978_p() == null ? 0 : filled.func_77978_p().func_74762_e("Variant"), name);
        // The caught creature must report false from func_70089_S once it is in the bucket.
        assertFalse(creature.func_70089_S(), name);

        ((FishBucketItem) filled.func_77973_b()).func_203792_a(world, filled, new BlockPos(0, 5, 0));
        // The released creature is taken to be the most recently added entity, so the lookup reads
        // the last one in the world's list.
        Entity back = world.getEntities().get(world.getEntities().size() - 1);
        assertSame(released.get(), back.func_200600_R(), name);
        // The released creature must carry the same custom name that was set before the catch.
        assertEquals("Nemo", back.func_200201_e().getString(), name);
        return back;
    }

    @Test
    void aFishWithoutABucketOfItsOwnSwallowsTheWaterBucketWhileAlive() {
        // An anonymous World built with true as its first argument gives a second world, in which
        // the same interaction answers SUCCESS instead of CONSUME.
        World client = new World(true, Difficulty.NORMAL) {
        };
        // None of these creatures has a bucket item of its own.
        for (RegistryObject<? extends EntityType<? extends MobEntity>> type : Arrays.asList(ModEntityTypes.BASKING_SHARK, ModEntityTypes.BULL_SHARK,
                ModEntityTypes.COELACANTH, ModEntityTypes.GIANT_STARFISH, ModEntityTypes.GIANT_STINGRAY, ModEntityTypes.GOBLIN_SHARK,
                ModEntityTypes.GOLIATH_GROUPER, ModEntityTypes.GUITAR_SHARK, ModEntityTypes.MARLIN, ModEntityTypes.MOLA_MOLA,
                ModEntityTypes.RIVER_SHARK, ModEntityTypes.ROCKFISH, ModEntityTypes.SALMON_SHARK, ModEntityTypes.SEA_CUCUMBER,
                ModEntityTypes.SEA_SPIDER, ModEntityTypes.SEA_URCHIN, ModEntityTypes.SLENDER_SUNFISH, ModEntityTypes.SPIDER_CRAB,
                ModEntityTypes.WOBBEGONG)) {
            String name = type.getId().toString();
            MobEntity fish = type.get().func_200721_a(world);
            ServerPlayerEntity player = holding(world, Items.field_151131_as, 1);
            // The interaction still answers CONSUME, but the creature stays and the player keeps
            // exactly one water bucket.
            assertEquals(ActionResultType.CONSUME, fish.func_184230_a(player, Hand.MAIN_HAND), name);
            assertTrue(fish.func_70089_S(), name);
            assertSame(Items.field_151131_as, player.func_184586_b(Hand.MAIN_HAND).func_77973_b(), name);
            assertEquals(1, player.func_184586_b(Hand.MAIN_HAND).func_190916_E(), name);

            // A copy spawned in the second world answers SUCCESS for the same player.
            assertEquals(ActionResultType.SUCCESS, type.get().func_200721_a(client).func_184230_a(player, Hand.MAIN_HAND), name);

            // After func_70106_y the creature answers PASS, so the water bucket has no effect on
            // it any more.
            fish.func_70106_y();
            assertEquals(ActionResultType.PASS, fish.func_184230_a(player, Hand.MAIN_HAND), name);
        }
    }
}
