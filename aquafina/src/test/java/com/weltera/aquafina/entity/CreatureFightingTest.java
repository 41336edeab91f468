/*
 * Checks how the creatures fight: the giant stingray's poison on each difficulty, the poison the
 * jungle blowfish and sea urchin give on contact, which shark types accept a player as a target,
 * and which prey classes each hunter's target goals name. The tests build their creatures in a
 * TestGame world and read the results straight off the entities. Prey is read from the target goal
 * selector by assertHunts, which keeps only NearestAttackableTargetGoal entries at priority 4.
 */
package com.weltera.aquafina.entity;

import static com.weltera.aquafina.entity.Creatures.holding;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.weltera.aquafina.TestGame;
import com.weltera.aquafina.init.ModEntityTypes;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Items;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.world.Difficulty;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.RegistryObject;

import org.junit.jupiter.api.Test;

/**
 * What the creatures hunt, and the poison of the stingray, the jungle blowfish and the urchin.
 */
class CreatureFightingTest {
    @Test
    void theGiantStingraysHitPoisonsForSevenSecondsOnNormalAndFifteenOnHard() {
        // Indexed by Difficulty ordinal, so Peaceful and Easy expect no poison, Normal 140 ticks
        // and Hard 300, which at 20 ticks a second are the seven and fifteen seconds of the test
        // name.
        int[] ticks = {0, 0, 140, 300};
        for (Difficulty difficulty : Difficulty.values()) {
            ServerWorld world = TestGame.world(difficulty);
            MobEntity target = TestGame.create(ModEntityTypes.ANGELFISH, world);
            // The hit must report true on every difficulty, including the two with no poison, so a
            // zero duration there comes from the difficulty and not from a missed hit.
            assertTrue(TestGame.create(ModEntityTypes.GIANT_STINGRAY, world).func_70652_k(target), difficulty.name());
            EffectInstance poison = target.func_70660_b(Effects.field_76436_u);
            // A missing effect counts as 0 on both checks, which is what lets the Peaceful and
            // Easy rounds pass.
            assertEquals(ticks[difficulty.ordinal()], poison == null ? 0 : poison.func_76459_b(), difficulty.name());
            assertEquals(0, poison == null ? 0 : poison.func_76458_c(), difficulty.name());
        }
    }

    @Test
    void aStingrayHitThatDoesNotLandPoisonsNothing() {
        ServerWorld world = TestGame.world(Difficulty.HARD);
        MobEntity target = TestGame.create(ModEntityTypes.ANGELFISH, world);
        // Made before the hit so func_70652_k returns false; no poison effect may then appear,
        // even on Hard.
        target.func_70106_y();
        assertFalse(TestGame.create(ModEntityTypes.GIANT_STINGRAY, world).func_70652_k(target));
        assertNull(target.func_70660_b(Effects.field_76436_u));
    }

    @Test
    void theJungleBlowfishAndTheUrchinPoisonAPlayerWhoTouchesThem() {
        ServerWorld world = TestGame.world(Difficulty.NORMAL);
        for (MobEntity creature : Arrays.asList(TestGame.create(ModEntityTypes.JUNGLE_BLOWFISH, world), TestGame.create(ModEntityTypes.SEA_URCHIN, world))) {
            // A new player for each creature, so poison left by the blowfish cannot be what the
            // urchin's check reads.
            ServerPlayerEntity player = holding(world, Items.field_190931_a, 1);
            creature.func_70100_b_(player);
            EffectInstance poison = player.func_70660_b(Effects.field_76436_u);
            // 60 ticks is three seconds on Normal, the same for both creatures.
            assertEquals(60, poison.func_76459_b(), creature.func_200600_R().toString());
            assertEquals(0, poison.func_76458_c(), creature.func_200600_R().toString());
        }
    }

    @Test
    void theSharksTakeAnyPlayerWhereOtherCreaturesDoNot() {
        ServerWorld world = TestGame.world(Difficulty.NORMAL);
        ServerPlayerEntity player = holding(world, Items.field_190931_a, 1);
        for (RegistryObject<? extends EntityType<? extends MobEntity>> shark : Arrays.asList(ModEntityTypes.BULL_SHARK, ModEntityTypes.GOBLIN_SHARK,
                ModEntityTypes.RIVER_SHARK, ModEntityTypes.ROUGH_SHARK, ModEntityTypes.SALMON_SHARK)) {
            // Each shark is created straight from its registry entry, and each must accept the
            // same player.
            assertTrue(shark.get().func_200721_a(world).func_184652_a(player), shark.getId().toString());
        }
        // The piranha refuses the player here, although assertHunts below expects a PlayerEntity
        // target goal on it.
        assertFalse(TestGame.create(ModEntityTypes.PIRANHA, world).func_184652_a(player));
    }

    @Test
    void theHuntersTargetTheirPrey() {
        assertHunts(ModEntityTypes.BULL_SHARK, "TropicalFishEntity", "PaddleFish", "CodEntity", "SpiderCrabEntity");
        assertHunts(ModEntityTypes.GOBLIN_SHARK, "TropicalFishEntity");
        assertHunts(ModEntityTypes.PIRANHA, "PlayerEntity", "ChickenEntity", "CowEntity", "SheepEntity", "ZombieEntity");
        assertHunts(ModEntityTypes.RIVER_SHARK, "WaterMobEntity", "DrownedEntity");
        assertHunts(ModEntityTypes.ROUGH_SHARK, "SalmonEntity");
        assertHunts(ModEntityTypes.SALMON_SHARK, "SalmonEntity");
        assertHunts(ModEntityTypes.WOBBEGONG, "PufferfishEntity");
    }

    /**
     * Collects the simple class names targeted by the priority-4 NearestAttackableTargetGoal
     * entries and compares them with prey in order, so prey must follow the goal order; other
     * priorities, such as HurtByTarget at 2, are left out. For the bull shark, the four priority-4
     * goals in CreatureSpawnTest's table must name these four prey in this order.
     */
    private static void assertHunts(RegistryObject<? extends EntityType<? extends MobEntity>> type, String... prey) {
        MobEntity hunter = type.get().func_200721_a(TestGame.world(Difficulty.NORMAL));
        List<String> hunted = hunter.field_70715_bh.getGoals().stream()
                .filter(goal -> goal.getGoal() instanceof NearestAttackableTargetGoal && goal.getPriority() == 4)
                .map(goal -> ((NearestAttackableTargetGoal<?>) goal.getGoal()).field_75307_b.getSimpleName())
                .collect(Collectors.toList());
        assertEquals(Arrays.asList(prey), hunted, type.getId().toString());
    }
}
