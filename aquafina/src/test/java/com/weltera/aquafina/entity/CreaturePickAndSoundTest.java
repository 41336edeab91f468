/*
 * Checks that picking any type in the Forge entity registry gives that type's own spawn egg, and
 * that four sound methods, called by name through Creatures.call, return fixed SoundEvents
 * constants. Each type is created in a Normal world and cast to MobEntity, so a registered type
 * that creates anything else fails the test.
 */
package com.weltera.aquafina.entity;

import static com.weltera.aquafina.entity.Creatures.call;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.weltera.aquafina.TestGame;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.passive.fish.AbstractFishEntity;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.Difficulty;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class CreaturePickAndSoundTest {
    private final ServerWorld world = TestGame.world(Difficulty.NORMAL);

    /**
     * Each creature picks the egg of its own type.
     */
    @Test
    void pickBlockGivesTheCreaturesSpawnEgg() {
        for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues()) {
            MobEntity mob = (MobEntity) type.func_200721_a(world);
            // The picked result is read with a null argument; its item must be a SpawnEggItem
            // whose type, asked with a null tag, is this exact entity type.
            Item egg = mob.getPickedResult(null).func_77973_b();
            assertSame(type, ((SpawnEggItem) egg).func_208076_b(null), type.toString());
        }
    }

    @Test
    void eachCreatureAnswersItsOwnSounds() {
        for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues()) {
            MobEntity mob = (MobEntity) type.func_200721_a(world);
            assertEquals(SoundEvents.field_203815_ax, call(mob, "func_184639_G"), type.toString());
            assertEquals(SoundEvents.field_203816_ay, call(mob, "func_184615_bR"), type.toString());
            assertEquals(SoundEvents.field_203813_aA, call(mob, "func_184601_bQ", new DamageSource("generic")), type.toString());
            boolean fish = mob instanceof AbstractFishEntity;
            // Subclasses of AbstractFishEntity answer through func_203701_dz and the others
            // through getFlopSound, but both must give the same constant.
            assertEquals(SoundEvents.field_203818_az, call(mob, fish ? "func_203701_dz" : "getFlopSound"), type.toString());
        }
    }
}
