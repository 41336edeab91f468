/*
 * Checks what a creature gets when it is created from its registered type and when it is spawned.
 * Construction is compared with the CREATED table of goals, target goals, navigator and move
 * controller, and with each class's own attribute map. Spawning with a seeded random must roll the
 * variant that a small model of each class's random draws predicts. An int "Variant" in the spawn
 * tag overrides the roll only for some classes. Mobs come from the Forge entity registry or
 * ModEntityTypes in a Normal TestGame world, and the variant is set and read through the Creatures
 * helpers.
 */
package com.weltera.aquafina.entity;

import static com.weltera.aquafina.entity.Creatures.intTag;
import static com.weltera.aquafina.entity.Creatures.setVariant;
import static com.weltera.aquafina.entity.Creatures.variant;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.weltera.aquafina.TestGame;
import com.weltera.aquafina.init.ModEntityTypes;

import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.function.ToIntFunction;
import java.util.stream.Collectors;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.Difficulty;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

/**
 * Creating a creature from its registered type, and spawning it.
 */
class CreatureSpawnTest {
    /**
     * Per creature: its goals and its target goals with their priorities, its navigator and its
     * move controller.
     */
    private static final List<String> CREATED = Arrays.asList(
            "angelfish: 1 Swim, 3 AvoidEntity | 2 HurtByTarget | Swimmer | MovementController",
            "basking_shark: 1 Swim |  | Swimmer | MovementController",
            "boxfish: 1 Swim, 3 AvoidEntity | 2 HurtByTarget | Swimmer | MovementController",
            "bull_shark: 1 Swim, 3 MeleeAttack | 2 HurtByTarget, 4 NearestAttackableTarget, 4 NearestAttackableTarget, 4 NearestAttackableTarget, 4 NearestAttackableTarget | Swimmer | MovementController",
            "coconut_crab: 3 WaterAvoidingRandomWalking, 1 MeleeAttack, 2 LookRandomly | 2 HurtByTarget | Ground | MovementController",
            "coelacanth: 1 Swim, 3 AvoidEntity | 2 HurtByTarget | Swimmer | MovementController",
            "cow_nose_ray: 1 Swim | 2 HurtByTarget | Swimmer | MovementController",
            "fox_face_fish: 1 Swim, 3 AvoidEntity | 2 HurtByTarget | Swimmer | MovementController",
            "giant_starfish: 5 RandomWalking | 2 HurtByTarget | Ground | MoveHelperController",
            "giant_stingray: 5 RandomWalking, 6 LookAt, 7 LookRandomly, 3 MeleeAttack | 2 HurtByTarget | Ground | MoveHelperController",
            "goblin_shark: 1 Swim, 3 MeleeAttack | 2 HurtByTarget, 4 NearestAttackableTarget | Swimmer | MovementController",
            "goliath_grouper: 1 Swim, 3 AvoidEntity | 2 HurtByTarget | Swimmer | MovementController",
            "guitar_shark: 1 RandomWalking | 2 HurtByTarget | Ground | MoveHelperController",
            "hatchet_fish: 1 Swim | 2 HurtByTarget | Swimmer | MovementController",
            "horseshoe_crab: 5 RandomWalking | 2 HurtByTarget | Ground | MoveHelperController",
            "icefish: 1 Swim | 2 HurtByTarget | Swimmer | MovementController",
            "jungle_blowfish: 1 Swim | 2 HurtByTarget | Swimmer | MovementController",
            "mahi_mahi: 1 Swim | 2 HurtByTarget | Swimmer | MovementController",
            "marlin: 1 Swim, 2 LookRandomly |  | Swimmer | MovementController",
            "mola_mola: 1 Swim | 2 HurtByTarget | Swimmer | MovementController",
            "paddlefish: 1 Swim, 3 AvoidEntity | 2 HurtByTarget | Swimmer | MovementController",
            "piranha: 1 Swim, 3 MeleeAttack | 2 HurtByTarget, 4 NearestAttackableTarget, 4 NearestAttackableTarget, 4 NearestAttackableTarget, 4 NearestAttackableTarget, 4 NearestAttackableTarget | Swimmer | MovementController",
            "plecostomus: 1 RandomWalking | 2 HurtByTarget | Ground | MoveHelperController",
            "reef_goby: 1 Swim, 3 AvoidEntity | 2 HurtByTarget | Swimmer | MovementController",
            "river_shark: 1 Swim, 3 MeleeAttack | 2 HurtByTarget, 4 NearestAttackableTarget, 4 NearestAttackableTarget | Swimmer | MovementController",
            "rockfish: 1 Swim | 2 HurtByTarget | Swimmer | MovementController",
            "rough_shark: 1 Swim, 3 MeleeAttack | 2 HurtByTarget, 4 NearestAttackableTarget | Swimmer | MovementController",
            "royal_gramma: 1 Swim, 3 AvoidEntity | 2 HurtByTarget | Swimmer | MovementController",
            "salmon_shark: 1 Swim, 3 MeleeAttack | 2 HurtByTarget, 4 NearestAttackableTarget | Swimmer | MovementController",
            "sea_cucumber: 1 RandomWalking, 2 LookRandomly |  | Ground | MoveHelperController",
            "seahorse: 1 Swim, 3 AvoidEntity | 2 HurtByTarget | Swimmer | MovementController",
            "sea_skater: 1 RandomWalking | 2 HurtByTarget | Water | MovementController",
            "sea_spider: 5 RandomWalking, 7 LookRandomly | 2 HurtByTarget | Ground | MoveHelperController",
            "sea_urchin:  | 2 HurtByTarget | Ground | MoveHelperController",
            "sleeper_shark: 1 Swim, 2 LookRandomly |  | Swimmer | MoveHelperController",
            "slender_sunfish: 1 Swim | 2 HurtByTarget | Swimmer | MovementController",
            "snail_fish: 1 Swim | 2 HurtByTarget | Swimmer | MovementController",
            "spider_crab: 5 RandomWalking, 7 LookRandomly, 3 MeleeAttack | 2 HurtByTarget | Ground | MoveHelperController",
            "spongebob: 5 RandomWalking, 7 LookRandomly | 2 HurtByTarget | Ground | MoveHelperController",
            "starfish: 5 RandomWalking | 2 HurtByTarget | Ground | MoveHelperController",
            "tripod_fish: 1 RandomWalking | 2 HurtByTarget | Ground | MoveHelperController",
            "wobbegong: 1 RandomWalking, 7 LookRandomly, 3 MeleeAttack | 2 HurtByTarget, 4 NearestAttackableTarget | Ground | MoveHelperController",
            "yeti_crab: 5 RandomWalking, 7 LookRandomly, 3 MeleeAttack | 2 HurtByTarget | Ground | MoveHelperController");

    /**
     * The rolling creatures whose bucket keeps their variant under "Variant".
     */
    private static final List<RegistryObject<?>> BUCKETED_VARIANT = Arrays.asList(ModEntityTypes.ANGELFISH, ModEntityTypes.BOXFISH,
            ModEntityTypes.COCONUT_CRAB, ModEntityTypes.FOX_FACE_FISH, ModEntityTypes.REEF_GOBY, ModEntityTypes.ROYAL_GRAMMA, ModEntityTypes.SEAHORSE);

    /**
     * One world per test instance, used by the construction tests, spawn and assertRolls alike.
     */
    private final ServerWorld world = TestGame.world(Difficulty.NORMAL);

    @Test
    void eachCreatureGetsItsGoalsNavigatorAndMoveController() {
        for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues()) {
            MobEntity mob = (MobEntity) type.func_200721_a(world);
            // Builds the line the table is keyed on: the registry path such as "angelfish", goals
            // and target goals as describe prints them, the navigator class name with
            // "PathNavigator" cut out, and the move controller class name. An empty selector
            // leaves nothing between the bars, as in "basking_shark: 1 Swim |  | ...".
            String created = type.getRegistryName().func_110623_a() + ": " + describe(mob.field_70714_bg) + " | " + describe(mob.field_70715_bh)
                    + " | " + mob.func_70661_as().getClass().getSimpleName().replace("PathNavigator", "")
                    + " | " + mob.func_70605_aq().getClass().getSimpleName();
            // Membership of the whole line, so a type missing from CREATED, or any change in goal
            // order, priority or class, fails with the built line as its message.
            assertTrue(CREATED.contains(created), created);
        }
    }

    @Test
    void eachCreatureHasTheAttributesItsClassSets() throws ReflectiveOperationException {
        for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues()) {
            MobEntity mob = (MobEntity) type.func_200721_a(world);
            // setCustomAttributes is looked up on the mob's runtime class and invoked with a null
            // receiver, so it must be a public static method with no parameters; its builder is
            // then turned into the map the mob is checked against.
            AttributeModifierMap own = ((AttributeModifierMap.MutableAttribute) mob.getClass().getMethod("setCustomAttributes").invoke(null)).func_233813_a_();
            for (Attribute attribute : Arrays.asList(Attributes.field_233818_a_, Attributes.field_233819_b_, Attributes.field_233820_c_,
                    Attributes.field_233821_d_, Attributes.field_233823_f_, Attributes.field_233824_g_, Attributes.field_233825_h_, Attributes.field_233826_i_)) {
                // For each of the eight attributes, the mob has the attribute exactly when the
                // class's map does; the base value is compared only when it does.
                assertEquals(own.func_233810_d_(attribute), mob.func_110148_a(attribute) != null, type + " " + attribute);
                if (own.func_233810_d_(attribute)) {
                    assertEquals(own.func_233807_b_(attribute), mob.func_110148_a(attribute).func_111125_b(), type + " " + attribute);
                }
            }
        }
    }

    @Test
    void spawnRollsTheVariantAsEachClassSaysUnlessItsBucketsTagHoldsOne() {
        // Each call gives the highest outcome and a model of the class's draws; this group all
        // follow three coin flips, so they roll 0 to 3.
        assertRolls(3, r -> flips(r, 3), ModEntityTypes.ANGELFISH, ModEntityTypes.COELACANTH, ModEntityTypes.FOX_FACE_FISH,
                ModEntityTypes.GOLIATH_GROUPER, ModEntityTypes.REEF_GOBY, ModEntityTypes.SEA_CUCUMBER);
        assertRolls(1, r -> flips(r, 1), ModEntityTypes.BOXFISH);
        assertRolls(4, r -> flips(r, 4), ModEntityTypes.SEA_SPIDER);
        assertRolls(8, r -> flips(r, 8), ModEntityTypes.ROYAL_GRAMMA);
        assertRolls(9, r -> flips(r, 9), ModEntityTypes.SEAHORSE);
        assertRolls(4, r -> {
            // Starfish: three coin flips, and only when all three miss does a further 1-in-10 draw
            // make it 4, since the short-circuit skips that draw after any hit.
            int flipped = flips(r, 3);
            return flipped == 0 && r.nextInt(10) == 0 ? 4 : flipped;
        }, ModEntityTypes.STARFISH);
        // Coconut crab: 1 when either of two 1-in-5 draws gives 0; the second draw is made only
        // when the first one misses.
        assertRolls(1, r -> r.nextInt(5) == 0 || r.nextInt(5) == 0 ? 1 : 0, ModEntityTypes.COCONUT_CRAB);
    }

    @Test
    void spawnTakesAnIntVariantFromTheTagAndKeepsItsOwnOtherwise() {
        for (RegistryObject<? extends EntityType<? extends MobEntity>> type : Arrays.asList(ModEntityTypes.COW_NOSE_RAY, ModEntityTypes.GUITAR_SHARK,
                ModEntityTypes.HATCHET_FISH, ModEntityTypes.ICEFISH, ModEntityTypes.JUNGLE_BLOWFISH, ModEntityTypes.MAHI_MAHI,
                ModEntityTypes.MOLA_MOLA, ModEntityTypes.PLECOSTOMUS, ModEntityTypes.ROCKFISH, ModEntityTypes.SLENDER_SUNFISH,
                ModEntityTypes.SNAIL_FISH, ModEntityTypes.TRIPOD_FISH, ModEntityTypes.WOBBEGONG)) {
            // An int under "Variant" replaces the variant set beforehand, turning 5 into 6, while
            // an empty tag or the string "6" leaves the 5.
            assertEquals(6, spawn(type, 5, intTag("Variant", 6)), type.getId().toString());
            assertEquals(5, spawn(type, 5, new CompoundNBT()), type.getId().toString());
            CompoundNBT text = new CompoundNBT();
            text.func_74778_a("Variant", "6");
            assertEquals(5, spawn(type, 5, text), type.getId().toString());
            // With no tag at all the variant resets to 0 instead of keeping 5.
            assertEquals(0, spawn(type, 5, null), type.getId().toString());
        }
    }

    /**
     * Sets the variant to own under "Variant", runs the spawn call with SpawnReason.BUCKET, the
     * difficulty at the mob's position and the given tag, and returns the variant read back.
     */
    private int spawn(RegistryObject<? extends EntityType<? extends MobEntity>> type, int own, CompoundNBT dataTag) {
        MobEntity mob = type.get().func_200721_a(world);
        setVariant(mob, "Variant", own);
        mob.func_213386_a(world, world.func_175649_E(mob.func_233580_cy_()), SpawnReason.BUCKET, null, dataTag);
        return variant(mob);
    }

    /**
     * For each outcome, a seed that the model maps to it; spawned with that seed and no tag, the
     * creature gets that variant. With an int "Variant" in the tag, a creature whose bucket keeps
     * its variant takes that one instead, and the others still roll.
     */
    @SafeVarargs
    private final void assertRolls(int highest, ToIntFunction<Random> model, RegistryObject<? extends EntityType<? extends MobEntity>>... types) {
        // The seed search counts up from 0 until the model gives the outcome, so it never ends if
        // highest lies beyond the model's reach.
        for (int outcome = 0; outcome <= highest; outcome++) {
            long seed = 0;
            while (model.applyAsInt(new Random(seed)) != outcome) {
                seed++;
            }
            for (RegistryObject<? extends EntityType<? extends MobEntity>> type : types) {
                // Each seed is tried once with no tag and once with an int 7 under "Variant".
                for (CompoundNBT dataTag : Arrays.asList(null, intTag("Variant", 7))) {
                    MobEntity mob = type.get().func_200721_a(world);
                    // The mob's random is reseeded just before the spawn call, so the check passes
                    // only if spawning draws from it in the same order and with the same bounds as
                    // the model.
                    mob.func_70681_au().setSeed(seed);
                    mob.func_213386_a(world, world.func_175649_E(mob.func_233580_cy_()), SpawnReason.NATURAL, null, dataTag);
                    assertEquals(dataTag != null && BUCKETED_VARIANT.contains(type) ? 7 : outcome, variant(mob), type.getId().toString());
                }
            }
        }
    }

    /**
     * Coin flips for variants 1 to highest: the first nextInt(2) that gives 0 picks its variant,
     * and if all miss the result is 0. With highest 3, draws of 1 then 0 give 2, and 1, 1, 1 give
     * 0.
     */
    private static int flips(Random random, int highest) {
        for (int variant = 1; variant <= highest; variant++) {
            if (random.nextInt(2) == 0) {
                return variant;
            }
        }
        return 0;
    }

    private static String describe(GoalSelector selector) {
        // Prints each goal as its priority and class simple name with every "Goal" removed, joined
        // by ", " in the order getGoals yields them; a NearestAttackableTargetGoal at 4 prints as
        // "4 NearestAttackableTarget".
        return selector.getGoals().stream()
                .map(goal -> goal.getPriority() + " " + goal.getGoal().getClass().getSimpleName().replace("Goal", ""))
                .collect(Collectors.joining(", "));
    }
}
