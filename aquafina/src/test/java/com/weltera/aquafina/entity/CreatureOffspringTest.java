/*
 * Checks breeding: a mola mola or starfish young is a new entity of the parent's own type and
 * takes the variant of the parent the call is made on, while the coconut crab gives no young.
 * Variants are set under each class's own key, "Variant" for the mola mola and "variant" for the
 * starfish, as in CreatureSaveTest.
 */
package com.weltera.aquafina.entity;

import static com.weltera.aquafina.entity.Creatures.setVariant;
import static com.weltera.aquafina.entity.Creatures.variant;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.weltera.aquafina.TestGame;
import com.weltera.aquafina.init.ModEntityTypes;

import net.minecraft.world.Difficulty;
import net.minecraft.world.server.ServerWorld;

import org.junit.jupiter.api.Test;

/**
 * The young of the mola mola and the starfish take this parent's variant; the coconut crab has none.
 */
class CreatureOffspringTest {
    private final ServerWorld world = TestGame.world(Difficulty.NORMAL);

    @Test
    void theMolaMolaAndStarfishYoungTakeThisParentsVariant() {
        MolaMolaEntity mola = TestGame.create(ModEntityTypes.MOLA_MOLA, world);
        MolaMolaEntity otherMola = TestGame.create(ModEntityTypes.MOLA_MOLA, world);
        setVariant(mola, "Variant", 4);
        setVariant(otherMola, "Variant", 2);
        // Called on the variant-4 parent with a variant-2 partner, so a 4 in the young shows the
        // partner's variant is ignored.
        MolaMolaEntity youngMola = mola.getBreedOffspring(world, otherMola);
        assertNotSame(mola, youngMola);
        assertSame(ModEntityTypes.MOLA_MOLA.get(), youngMola.func_200600_R());
        assertEquals(4, variant(youngMola));

        StarfishEntity starfish = TestGame.create(ModEntityTypes.STARFISH, world);
        setVariant(starfish, "variant", 3);
        // The partner is a coconut crab, yet the young is still a starfish with variant 3, so the
        // partner's type has no effect.
        StarfishEntity youngStarfish = starfish.getBreedOffspring(world, TestGame.create(ModEntityTypes.COCONUT_CRAB, world));
        assertNotSame(starfish, youngStarfish);
        assertSame(ModEntityTypes.STARFISH.get(), youngStarfish.func_200600_R());
        assertEquals(3, variant(youngStarfish));
    }

    @Test
    void theCoconutCrabHasNoYoung() {
        CoconutCrabEntity crab = TestGame.create(ModEntityTypes.COCONUT_CRAB, world);
        // For a pair of crabs, func_241840_a must return null.
        assertNull(crab.func_241840_a(world, TestGame.create(ModEntityTypes.COCONUT_CRAB, world)));
    }
}
