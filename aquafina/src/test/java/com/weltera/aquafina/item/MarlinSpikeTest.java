/*
 * Checks that the registered marlin spike is a SwordItem whose tier is the
 * MarlinSpike.MARLIN_SPIKE constant, and reads the tier's five values. The item's own 1000 must
 * match the tier's first value. Repair must be accepted with another spike stack and refused with
 * the field_196086_aW stack.
 */
package com.weltera.aquafina.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.weltera.aquafina.TestGame;
import com.weltera.aquafina.util.RegistryHandler;

import net.minecraft.item.IItemTier;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SwordItem;

import org.junit.jupiter.api.Test;

class MarlinSpikeTest {
    @Test
    void theMarlinSpikeIsASwordOfItsTierRepairedWithItself() {
        TestGame.start();
        // The cast throws ClassCastException if the registered item is not a SwordItem, which
        // fails the test.
        SwordItem spike = (SwordItem) RegistryHandler.MARLIN_SPIKE.get();
        IItemTier tier = spike.func_200891_e();
        assertSame(MarlinSpike.MARLIN_SPIKE, tier);
        assertEquals(1000, tier.func_200926_a());
        assertEquals(8.0F, tier.func_200928_b());
        assertEquals(2.0F, tier.func_200929_c());
        assertEquals(5, tier.func_200925_d());
        assertEquals(20, tier.func_200927_e());
        assertEquals(1000, spike.func_77612_l());
        assertTrue(spike.func_82789_a(new ItemStack(spike), new ItemStack(spike)));
        assertFalse(spike.func_82789_a(new ItemStack(spike), new ItemStack(Items.field_196086_aW)));
    }
}
