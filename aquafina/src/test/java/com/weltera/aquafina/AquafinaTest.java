/*
 * Starts the game through TestGame, then checks that every registry handle in both holder classes
 * was filled under the mod's namespace, and that each registered entity type creates an entity
 * reporting that type.
 */
package com.weltera.aquafina;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.weltera.aquafina.init.ModEntityTypes;
import com.weltera.aquafina.util.RegistryHandler;

import java.lang.reflect.Field;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.Difficulty;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class AquafinaTest {
    @Test
    void startingTheModFillsEveryEntryAndEveryCreatureCanBeCreated() throws IllegalAccessException {
        // This must come first, because reading the handles before the game fills the registries
        // would find them empty.
        TestGame.start();
        for (Class<?> holder : new Class<?>[] {RegistryHandler.class, ModEntityTypes.class}) {
            for (Field field : holder.getFields()) {
                // The exact type match picks out the RegistryObject constants and skips the
                // DeferredRegister fields. field.get(null) works because all of them are static.
                if (field.getType() == RegistryObject.class) {
                    RegistryObject<?> entry = (RegistryObject<?>) field.get(null);
                    assertTrue(entry.isPresent(), field.getName());
                    assertEquals(Aquafina.MOD_ID, entry.getId().func_110624_b());
                }
            }
        }
        // This is a fixed count, so it has to be updated whenever an entity type is added or
        // removed.
        assertEquals(43, ForgeRegistries.ENTITIES.getValues().size());
        ServerWorld world = TestGame.world(Difficulty.NORMAL);
        for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues()) {
            // Creating each type in a NORMAL-difficulty world also exercises the attribute pairing
            // made in ModEntityTypes.
            Entity entity = type.func_200721_a(world);
            assertEquals(type, entity.func_200600_R());
        }
    }
}
