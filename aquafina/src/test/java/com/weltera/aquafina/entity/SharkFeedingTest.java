/*
 * Checks interaction with both shark types in SHARKS, each created fresh in a NORMAL-difficulty
 * test world. Each case sets a new shark to 20.0F through func_70606_j and has a player from
 * Creatures.holding interact with the main hand. It then compares the result, func_110143_aJ and
 * the held stack's count. Every assertion carries the type's registry id as its message, so a
 * failure names the shark.
 */
package com.weltera.aquafina.entity;

import static com.weltera.aquafina.entity.Creatures.holding;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.weltera.aquafina.TestGame;
import com.weltera.aquafina.init.ModEntityTypes;

import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Items;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.world.Difficulty;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.RegistryObject;

import org.junit.jupiter.api.Test;

/**
 * The sleeper and basking sharks take cod and salmon when hurt.
 */
class SharkFeedingTest {
    /**
     * Holds registry objects, and each test resolves the entity type with get() at the point it
     * needs it.
     */
    private static final List<RegistryObject<? extends EntityType<? extends MobEntity>>> SHARKS = Arrays.asList(
            ModEntityTypes.SLEEPER_SHARK, ModEntityTypes.BASKING_SHARK);

    /**
     * JUnit Jupiter makes one instance per test method by default, so each test gets its own
     * world.
     */
    private final ServerWorld world = TestGame.world(Difficulty.NORMAL);

    @Test
    void aHurtSharkEatsOneFoodItemAndHealsByItsValue() {
        for (RegistryObject<? extends EntityType<? extends MobEntity>> type : SHARKS) {
            // Two players, one per food item and each holding 2, so every shark type is checked
            // against both items.
            for (ServerPlayerEntity player : Arrays.asList(holding(world, Items.field_196086_aW, 2), holding(world, Items.field_196087_aX, 2))) {
                // A fresh shark for each player, so the second feeding does not start from the
                // value the first one raised.
                MobEntity shark = type.get().func_200721_a(world);
                shark.func_70606_j(20.0F);
                assertEquals(ActionResultType.SUCCESS, shark.func_184230_a(player, Hand.MAIN_HAND), type.getId().toString());
                // 20.0F plus 2 gives 22.0F, so each item must add exactly 2. The count falling
                // from 2 to 1 on the next line shows one item is taken per interaction.
                assertEquals(22.0F, shark.func_110143_aJ(), type.getId().toString());
                assertEquals(1, player.func_184586_b(Hand.MAIN_HAND).func_190916_E(), type.getId().toString());
            }
        }
    }

    @Test
    void aCreativePlayerKeepsTheFood() {
        for (RegistryObject<? extends EntityType<? extends MobEntity>> type : SHARKS) {
            MobEntity shark = type.get().func_200721_a(world);
            shark.func_70606_j(20.0F);
            ServerPlayerEntity player = holding(world, Items.field_196086_aW, 2);
            // This abilities flag marks the player as creative here. The value must still rise to
            // 22.0F while the count stays at 2.
            player.field_71075_bZ.field_75098_d = true;
            shark.func_184230_a(player, Hand.MAIN_HAND);
            assertEquals(22.0F, shark.func_110143_aJ(), type.getId().toString());
            assertEquals(2, player.func_184586_b(Hand.MAIN_HAND).func_190916_E(), type.getId().toString());
        }
    }

    @Test
    void aSharkAtFullHealthOrOfferedAnythingElseIsNotFed() {
        for (RegistryObject<? extends EntityType<? extends MobEntity>> type : SHARKS) {
            // No func_70606_j call, so this shark keeps the value it is created with, which the
            // test treats as full: PASS, and both items kept.
            MobEntity full = type.get().func_200721_a(world);
            ServerPlayerEntity withCod = holding(world, Items.field_196086_aW, 2);
            assertEquals(ActionResultType.PASS, full.func_184230_a(withCod, Hand.MAIN_HAND), type.getId().toString());
            assertEquals(2, withCod.func_184586_b(Hand.MAIN_HAND).func_190916_E(), type.getId().toString());

            MobEntity hurt = type.get().func_200721_a(world);
            hurt.func_70606_j(20.0F);
            // A shark at 20.0F offered the withBucket item must return PASS and leave both its
            // value at 20.0F and the stack at 2.
            ServerPlayerEntity withBucket = holding(world, Items.field_151133_ar, 2);
            assertEquals(ActionResultType.PASS, hurt.func_184230_a(withBucket, Hand.MAIN_HAND), type.getId().toString());
            assertEquals(20.0F, hurt.func_110143_aJ(), type.getId().toString());
            assertEquals(2, withBucket.func_184586_b(Hand.MAIN_HAND).func_190916_E(), type.getId().toString());
        }
    }
}
