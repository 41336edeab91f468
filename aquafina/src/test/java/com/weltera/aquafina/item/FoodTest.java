/*
 * Checks the mod's foods: the number each item's Food reports through func_221466_a, and the one
 * effect the fresh soup carries. It also checks what func_77654_b does to the stack, the player's
 * food level, a stat and an advancement trigger. assertEaten runs one stack of two through two
 * calls and checks the returned stack after each. The trigger's triggered collection is reached
 * through CriteriaTriggers and so keeps entries across players and tests. The creative test
 * therefore compares its size before and after, not its contents.
 */
package com.weltera.aquafina.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.datafixers.util.Pair;
import com.weltera.aquafina.TestGame;
import com.weltera.aquafina.util.RegistryHandler;

import java.util.Arrays;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.UseAction;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.stats.Stats;
import net.minecraft.world.Difficulty;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.RegistryObject;

import org.junit.jupiter.api.Test;

class FoodTest {
    private final ServerWorld world = TestGame.world(Difficulty.NORMAL);

    @Test
    void eachFoodCarriesTheValueItsClassSets() {
        // Each expected value is compared with func_221466_a of the item's Food, with the registry
        // id as the failure message.
        assertFood(RegistryHandler.FISH, 1);
        assertFood(RegistryHandler.RAW_STINGRAY, 2);
        assertFood(RegistryHandler.COOKED_STINGRAY, 5);
        assertFood(RegistryHandler.TOE_BITER_LEG, 1);
        assertFood(RegistryHandler.FRIED_TOE_BITER_BUCKET, 5);
        assertFood(RegistryHandler.FRIED_TOE_BITER_LEG, 3);
        Food soup = assertFood(RegistryHandler.FRESH_SOUP, 6);
        // Only the soup's first effect is read. Its type, the two ints 300 and 3, and the float
        // 1.0F in the pair's second half must all match.
        Pair<EffectInstance, Float> effect = soup.func_221464_f().get(0);
        assertSame(Effects.field_76427_o, effect.getFirst().func_188419_a());
        assertEquals(300, effect.getFirst().func_76459_b());
        assertEquals(3, effect.getFirst().func_76458_c());
        assertEquals(1.0F, effect.getSecond());
    }

    private static Food assertFood(RegistryObject<Item> item, int value) {
        Food food = item.get().func_219967_s();
        assertEquals(value, food.func_221466_a(), item.getId().toString());
        return food;
    }

    @Test
    void eatingAFriedToeBiterFeedsThePlayerAndTheLastGivesBackItsLeftover() {
        assertEaten(RegistryHandler.FRIED_TOE_BITER_BUCKET.get(), 5, Items.field_151133_ar);
        assertEaten(RegistryHandler.FRIED_TOE_BITER_LEG.get(), 3, RegistryHandler.SPIDERCRABLEG.get());
        assertEquals(UseAction.EAT, RegistryHandler.FRIED_TOE_BITER_BUCKET.get().func_77661_b(new ItemStack(RegistryHandler.FRIED_TOE_BITER_BUCKET.get())));
    }

    private void assertEaten(Item food, int value, Item leftover) {
        ServerPlayerEntity player = new ServerPlayerEntity(world);
        // The player starts at 4 so the rises can be read off. For the bucket food with value 5,
        // the first call gives 9 and the second 14.
        player.func_71024_bL().func_75114_a(4);
        ItemStack two = new ItemStack(food, 2);
        // With a stack of 2, func_77654_b must shrink it and return that same object, not a copy.
        ItemStack rest = food.func_77654_b(two, world, player);
        assertSame(two, rest, food.toString());
        assertEquals(1, rest.func_190916_E(), food.toString());
        assertEquals(4 + value, player.func_71024_bL().func_75116_a(), food.toString());
        // The second call uses up the last item. The returned stack must then hold the leftover:
        // Items.field_151133_ar for the bucket food and SPIDERCRABLEG for the leg.
        ItemStack last = food.func_77654_b(rest, world, player);
        assertEquals(4 + 2 * value, player.func_71024_bL().func_75116_a(), food.toString());
        assertSame(leftover, last.func_77973_b(), food.toString());
        // Two uses must give a stat count of 2, and the trigger must hold the player and food
        // pair. Pair compares both halves in equals, so a new Pair.of matches the stored one.
        assertEquals(2, (int) player.stats.get(Stats.field_75929_E.func_199076_b(food)), food.toString());
        assertTrue(CriteriaTriggers.field_193138_y.triggered.contains(Pair.of(player, food)), food.toString());
    }

    @Test
    void aCreativePlayerKeepsTheStackAndOnlyAServerPlayerIsRecorded() {
        for (Item food : Arrays.asList(RegistryHandler.FRIED_TOE_BITER_BUCKET.get(), RegistryHandler.FRIED_TOE_BITER_LEG.get())) {
            ServerPlayerEntity creative = new ServerPlayerEntity(world);
            // With the creative flag, func_77654_b must return the same stack and leave its count
            // at 1.
            creative.field_71075_bZ.field_75098_d = true;
            ItemStack one = new ItemStack(food, 1);
            assertSame(one, food.func_77654_b(one, world, creative), food.toString());
            assertEquals(1, one.func_190916_E(), food.toString());

            // The size is read just before this use, since earlier players and tests may already
            // have added entries.
            int triggered = CriteriaTriggers.field_193138_y.triggered.size();
            // An anonymous plain PlayerEntity, not a ServerPlayerEntity. Its stack still shrinks
            // from 2 to 1, but the trigger's size must not change.
            PlayerEntity player = new PlayerEntity(world) {
            };
            ItemStack two = new ItemStack(food, 2);
            food.func_77654_b(two, world, player);
            assertEquals(1, two.func_190916_E(), food.toString());
            assertEquals(triggered, CriteriaTriggers.field_193138_y.triggered.size(), food.toString());
        }
    }
}
