/*
 * Checks that each variant class writes its variant under its own key and reads it back from that
 * key alone. Four types use "variant" and the other twenty-one use "Variant". assertSavedUnder
 * loads a one-key tag, saves into a fresh compound, and loads that compound into a new entity.
 */
package com.weltera.aquafina.entity;

import static com.weltera.aquafina.entity.Creatures.intTag;
import static com.weltera.aquafina.entity.Creatures.variant;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.weltera.aquafina.TestGame;
import com.weltera.aquafina.init.ModEntityTypes;

import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.Difficulty;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.RegistryObject;

import org.junit.jupiter.api.Test;

/**
 * Saving and loading the variant, each class under its own key.
 */
class CreatureSaveTest {
    private final ServerWorld world = TestGame.world(Difficulty.NORMAL);

    @Test
    void theVariantSurvivesSaveAndLoadUnderTheClassKey() {
        List<RegistryObject<? extends EntityType<?>>> lowercase = Arrays.asList(ModEntityTypes.COCONUT_CRAB, ModEntityTypes.SEA_CUCUMBER,
                ModEntityTypes.SEA_SPIDER, ModEntityTypes.STARFISH);
        List<RegistryObject<? extends EntityType<?>>> capital = Arrays.asList(ModEntityTypes.ANGELFISH, ModEntityTypes.BOXFISH,
                ModEntityTypes.COELACANTH, ModEntityTypes.COW_NOSE_RAY, ModEntityTypes.FOX_FACE_FISH, ModEntityTypes.GOLIATH_GROUPER,
                ModEntityTypes.GUITAR_SHARK, ModEntityTypes.HATCHET_FISH, ModEntityTypes.ICEFISH, ModEntityTypes.JUNGLE_BLOWFISH,
                ModEntityTypes.MAHI_MAHI, ModEntityTypes.MOLA_MOLA, ModEntityTypes.PLECOSTOMUS, ModEntityTypes.REEF_GOBY,
                ModEntityTypes.ROCKFISH, ModEntityTypes.ROYAL_GRAMMA, ModEntityTypes.SEAHORSE, ModEntityTypes.SLENDER_SUNFISH,
                ModEntityTypes.SNAIL_FISH, ModEntityTypes.TRIPOD_FISH, ModEntityTypes.WOBBEGONG);
        for (RegistryObject<? extends EntityType<?>> type : lowercase) {
            assertSavedUnder(type, "variant", "Variant");
        }
        for (RegistryObject<? extends EntityType<?>> type : capital) {
            assertSavedUnder(type, "Variant", "variant");
        }
    }

    /**
     * key is the class's own spelling and otherKey the other case; 3 and 2 are chosen to differ
     * from each other and from the 0 a reset gives.
     */
    private void assertSavedUnder(RegistryObject<? extends EntityType<?>> type, String key, String otherKey) {
        Entity saved = type.get().func_200721_a(world);
        saved.func_70020_e(intTag(key, 3));
        // The saved compound must hold 3 under key and nothing under otherKey, so a class that
        // writes both spellings fails.
        CompoundNBT compound = saved.func_189511_e(new CompoundNBT());
        assertEquals(3, compound.func_74762_e(key), type.getId().toString());
        assertFalse(compound.func_74764_b(otherKey), type.getId().toString());

        Entity loaded = type.get().func_200721_a(world);
        loaded.func_70020_e(compound);
        assertEquals(3, variant(loaded), type.getId().toString());
        // A tag holding only the other key resets the variant to 0: the entity neither keeps the 3
        // it just loaded nor takes the 2.
        loaded.func_70020_e(intTag(otherKey, 2));
        assertEquals(0, variant(loaded), type.getId().toString());
    }
}
