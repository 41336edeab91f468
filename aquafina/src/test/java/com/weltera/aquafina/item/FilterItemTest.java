/*
 * Checks the filter item against block states. It covers the speed and harvest answers it gives
 * for the two sand blocks it targets versus rocky sand, the wear func_179218_a adds per break, and
 * the break that empties the stack. The world, player and position are fields because every
 * func_179218_a call takes them. Nothing is placed at pos.
 */
package com.weltera.aquafina.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.weltera.aquafina.TestGame;
import com.weltera.aquafina.util.RegistryHandler;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Difficulty;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

import org.junit.jupiter.api.Test;

class FilterItemTest {
    private final ServerWorld world = TestGame.world(Difficulty.NORMAL);
    private final ServerPlayerEntity player = new ServerPlayerEntity(world);
    private final BlockPos pos = new BlockPos(0, 5, 0);

    private Item filter() {
        return RegistryHandler.FILTER.get();
    }

    @Test
    void itMinesPlasticAndShellSandFastAndOnlyThoseAreItsHarvest() {
        ItemStack stack = new ItemStack(filter());
        for (BlockState sand : new BlockState[] {RegistryHandler.PLASTIC_SAND.get().func_176223_P(), RegistryHandler.SHELL_SAND.get().func_176223_P()}) {
            // 15.0F for both targeted sands against 1.0F for rocky sand shows the speed is raised
            // only for the targeted blocks.
            assertEquals(15.0F, filter().func_150893_a(stack, sand));
            assertTrue(filter().func_150897_b(sand));
            // func_179218_a must return true for the targeted sands and false for rocky sand.
            assertTrue(filter().func_179218_a(stack, world, sand, pos, player));
        }
        BlockState rocky = RegistryHandler.ROCKY_SAND.get().func_176223_P();
        assertEquals(1.0F, filter().func_150893_a(stack, rocky));
        assertFalse(filter().func_150897_b(rocky));
        assertFalse(filter().func_179218_a(stack, world, rocky, pos, player));
    }

    @Test
    void breakingABlockOnTheServerWearsItUnlessTheBlockIsFire() {
        ItemStack stack = new ItemStack(filter());
        // The first server-side break takes damage from 0 to 1. The field_150480_ab state below
        // must leave it at 1.
        filter().func_179218_a(stack, world, Blocks.field_150354_m.func_176223_P(), pos, player);
        assertEquals(1, stack.func_77952_i());
        filter().func_179218_a(stack, world, Blocks.field_150480_ab.func_176223_P(), pos, player);
        assertEquals(1, stack.func_77952_i());

        // An anonymous World built with true, named client. A break through it must not add
        // damage, so the value stays 1.
        World client = new World(true, Difficulty.NORMAL) {
        };
        filter().func_179218_a(stack, client, Blocks.field_150354_m.func_176223_P(), pos, player);
        assertEquals(1, stack.func_77952_i());
    }

    @Test
    void itBreaksAfter256Uses() {
        ItemStack stack = new ItemStack(filter());
        // Runs uses 1 to 255, so after 255 breaks the stack must not yet test empty. The 256th
        // break must empty it.
        for (int use = 1; use < 256; use++) {
            filter().func_179218_a(stack, world, RegistryHandler.PLASTIC_SAND.get().func_176223_P(), pos, player);
        }
        assertFalse(stack.func_190926_b());
        filter().func_179218_a(stack, world, RegistryHandler.PLASTIC_SAND.get().func_176223_P(), pos, player);
        assertTrue(stack.func_190926_b());
    }
}
