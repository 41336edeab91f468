/*
 * Checks how creatures move: the bottom dwellers' move controller with a target and a path, or
 * without one of them; the ground flags after a living update in and out of water; the sea
 * skater's floating and path planning; and which creatures a neighbour can push. Each test builds
 * creatures from their registry types in a TestGame world and sets position, motion or flags by
 * hand. It then makes a single call and reads the fields back. The air world serves all helpers of
 * a test, and water worlds come from TestGame.waterWorld.
 */
package com.weltera.aquafina.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.weltera.aquafina.TestGame;
import com.weltera.aquafina.init.ModEntityTypes;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.fluid.Fluids;
import net.minecraft.pathfinding.Path;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.pathfinding.PathPoint;
import net.minecraft.pathfinding.WalkNodeProcessor;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.Difficulty;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.RegistryObject;

import org.junit.jupiter.api.Test;

/**
 * How the bottom dwellers steer, and how the sea skater, the starfish and the urchins move.
 */
class CreatureMovementTest {
    /**
     * The eleven types whose move controller the first two tests drive; in CreatureSpawnTest's
     * table each of them uses MoveHelperController.
     */
    private static final List<RegistryObject<? extends EntityType<? extends MobEntity>>> STEERING = Arrays.asList(
            ModEntityTypes.GIANT_STINGRAY, ModEntityTypes.GUITAR_SHARK, ModEntityTypes.HORSESHOE_CRAB, ModEntityTypes.PLECOSTOMUS,
            ModEntityTypes.SEA_CUCUMBER, ModEntityTypes.SEA_SPIDER, ModEntityTypes.SPIDER_CRAB, ModEntityTypes.SPONGEBOB,
            ModEntityTypes.TRIPOD_FISH, ModEntityTypes.WOBBEGONG, ModEntityTypes.YETI_CRAB);

    /**
     * JUnit makes a new test instance for each test method by default, so each test gets its own
     * Normal world.
     */
    private final ServerWorld air = TestGame.world(Difficulty.NORMAL);

    @Test
    void aBottomDwellerTurnsTowardItsTargetEasesItsSpeedAndIsPushedUp() {
        for (RegistryObject<? extends EntityType<? extends MobEntity>> type : STEERING) {
            // A target 3 across and 4 up lies at -90 degrees; one straight behind is reached 90 degrees at a time.
            for (Vector3d target : Arrays.asList(new Vector3d(3.0D, 4.0D, 0.0D), new Vector3d(0.0D, 4.0D, -3.0D))) {
                MobEntity mob = moving(type, target);
                // One step of the move controller, the object whose class forms the last column of
                // CreatureSpawnTest's table.
                mob.func_70605_aq().func_75641_c();
                // The expected speed is an eighth of the attribute: with an attribute of 1.0, the
                // step must set speed 0.125 and vertical motion 0.125 × 0.8 × 0.1 = 0.01.
                float speed = 0.125F * (float) mob.func_110148_a(Attributes.field_233821_d_).func_111126_e();
                assertEquals(270.0F, mob.field_70177_z, type.getId().toString());
                assertEquals(270.0F, mob.field_70761_aq, type.getId().toString());
                assertEquals(speed, mob.func_70689_ay(), 1.0E-6F, type.getId().toString());
                assertEquals(speed * 0.8D * 0.1D, mob.func_213322_ci().field_72448_b, 1.0E-6D, type.getId().toString());
            }
        }
    }

    @Test
    void aBottomDwellerStopsAtOnceWithoutAMoveOrAPath() {
        for (RegistryObject<? extends EntityType<? extends MobEntity>> type : STEERING) {
            // This mob has a path but its controller is given no target, so the step alone must
            // bring its speed to zero.
            MobEntity waiting = type.get().func_200721_a(air);
            waiting.func_70661_as().func_75484_a(onePointPath(), 1.0D);
            // Speed is preset to 0.5, so a zero afterwards comes from the step and not from a
            // freshly created entity.
            waiting.func_70659_e(0.5F);
            waiting.func_70605_aq().func_75641_c();
            assertEquals(0.0F, waiting.func_70689_ay(), type.getId().toString());

            MobEntity pathless = moving(type, new Vector3d(3.0D, 4.0D, 0.0D));
            // The target is set by moving and then the path is cleared, so only the missing path
            // can stop the mob; both speed and the whole motion vector must come out zero.
            pathless.func_70661_as().func_75484_a(null, 1.0D);
            pathless.func_70659_e(0.5F);
            pathless.func_70605_aq().func_75641_c();
            assertEquals(0.0F, pathless.func_70689_ay(), type.getId().toString());
            assertEquals(Vector3d.field_186680_a, pathless.func_213322_ci(), type.getId().toString());
        }
    }

    /**
     * Creates a mob in the air world, gives its navigator a one-point path and aims its controller
     * at target with speed 1.0; without the path the step stops the mob, as the pathless case
     * shows.
     */
    private MobEntity moving(RegistryObject<? extends EntityType<? extends MobEntity>> type, Vector3d target) {
        MobEntity mob = type.get().func_200721_a(air);
        mob.func_70661_as().func_75484_a(onePointPath(), 1.0D);
        mob.func_70605_aq().func_75642_a(target.field_72450_a, target.field_72448_b, target.field_72449_c, 1.0D);
        return mob;
    }

    private static Path onePointPath() {
        // A single point at the origin; the tests need only that the navigator holds some path.
        return new Path(Collections.singletonList(new PathPoint(0, 0, 0)), new BlockPos(0, 0, 0), true);
    }

    @Test
    void outOfWaterTheLivingUpdateClearsTheGroundFlagsOfAStuckCreature() {
        ServerWorld water = TestGame.waterWorld();
        for (RegistryObject<? extends EntityType<? extends MobEntity>> type : Arrays.asList(ModEntityTypes.BASKING_SHARK, ModEntityTypes.GIANT_STARFISH,
                ModEntityTypes.HORSESHOE_CRAB, ModEntityTypes.MARLIN, ModEntityTypes.SEA_CUCUMBER, ModEntityTypes.SEA_SPIDER,
                ModEntityTypes.SEA_URCHIN, ModEntityTypes.SPIDER_CRAB, ModEntityTypes.SPONGEBOB, ModEntityTypes.STARFISH, ModEntityTypes.YETI_CRAB)) {
            // In air with the collision flag set, the update must clear both flags; water keeps
            // field_70122_E and air without collision keeps field_70160_al, so clearing needs both
            // conditions.
            MobEntity stuck = updated(type, air, true);
            assertFalse(stuck.field_70122_E, type.getId().toString());
            assertFalse(stuck.field_70160_al, type.getId().toString());
            assertTrue(updated(type, water, true).field_70122_E, type.getId().toString());
            assertTrue(updated(type, air, false).field_70160_al, type.getId().toString());
        }
    }

    /**
     * Places the mob at (0.5, 5, 0.5), sets both flags to true and the collision flag to collided,
     * then runs one living update, so the flags show only what that update changed.
     */
    private static MobEntity updated(RegistryObject<? extends EntityType<? extends MobEntity>> type, ServerWorld world, boolean collided) {
        MobEntity mob = type.get().func_200721_a(world);
        mob.func_70107_b(0.5D, 5.0D, 0.5D);
        mob.field_70122_E = true;
        mob.field_70124_G = collided;
        mob.field_70160_al = true;
        mob.func_70636_d();
        return mob;
    }

    @Test
    void theSeaSkaterFloatsInWater() {
        ServerWorld water = TestGame.waterWorld();
        SeaSkaterEntity swimming = TestGame.create(ModEntityTypes.SEA_SKATER, water);
        // Motion of (0.2, -0.2, 0) in water comes back as (0.1, -0.05, 0) after one tick: half the
        // horizontal part and a quarter of the vertical.
        swimming.func_213317_d(new Vector3d(0.2D, -0.2D, 0.0D));
        swimming.func_70071_h_();
        assertEquals(new Vector3d(0.1D, -0.05D, 0.0D), swimming.func_213322_ci());

        SeaSkaterEntity onTop = TestGame.create(ModEntityTypes.SEA_SKATER, water);
        // At height 9.6 in the water world, the tick sets field_70122_E and leaves the downward
        // -0.2 untouched.
        onTop.func_70107_b(0.5D, 9.6D, 0.5D);
        onTop.func_213317_d(new Vector3d(0.0D, -0.2D, 0.0D));
        onTop.func_70071_h_();
        assertTrue(onTop.field_70122_E);
        assertEquals(-0.2D, onTop.func_213322_ci().field_72448_b);

        SeaSkaterEntity ashore = TestGame.create(ModEntityTypes.SEA_SKATER, air);
        ashore.func_213317_d(new Vector3d(0.0D, -0.2D, 0.0D));
        ashore.func_70071_h_();
        assertEquals(-0.2D, ashore.func_213322_ci().field_72448_b);
    }

    @Test
    void theSeaSkaterPlansWalkingPathsAndTakesWaterAsWalkable() {
        ServerWorld water = TestGame.waterWorld();
        SeaSkaterEntity skater = TestGame.create(ModEntityTypes.SEA_SKATER, water);
        BlockPos overWater = new BlockPos(0, 5, 0);
        assertTrue(skater.func_70661_as().func_189566_q() instanceof WalkNodeProcessor);
        // The same water block counts as reachable for the skater's navigator but not for the
        // starfish's.
        assertTrue(skater.func_70661_as().func_188555_b(overWater));
        assertFalse(TestGame.create(ModEntityTypes.STARFISH, water).func_70661_as().func_188555_b(overWater));
        assertTrue(skater.func_184643_a(PathNodeType.WATER) == 0.0F);
        assertTrue(skater.func_230285_a_(Fluids.field_204546_a));
        assertFalse(skater.func_230285_a_(Fluids.field_204541_a));

        // The value at (0, 20, 0) depends on the block at (0, 5, 0): it is negative infinity while
        // that block is water and 1 once it is replaced, so both reads above must come before the
        // block change.
        assertEquals(10.0F, skater.func_205022_a(overWater, water));
        assertEquals(Float.NEGATIVE_INFINITY, skater.func_205022_a(new BlockPos(0, 20, 0), water));
        water.func_175656_a(new BlockPos(0, 5, 0), Blocks.field_150350_a.func_176223_P());
        assertEquals(1.0F, skater.func_205022_a(new BlockPos(0, 20, 0), water));
    }

    @Test
    void starfishAndUrchinsAreNotPushed() {
        for (RegistryObject<? extends EntityType<? extends MobEntity>> type : Arrays.asList(ModEntityTypes.STARFISH, ModEntityTypes.GIANT_STARFISH,
                ModEntityTypes.SEA_URCHIN)) {
            MobEntity still = TestGame.create(type, air);
            // The neighbour stands at (1, 5, 0.5); the angelfish case below shows this setup does
            // push, so zero motion for these three comes from their own class.
            still.func_70108_f(pushingNeighbour());
            assertEquals(Vector3d.field_186680_a, still.func_213322_ci(), type.getId().toString());
        }
        MobEntity pushed = TestGame.create(ModEntityTypes.ANGELFISH, air);
        pushed.func_70108_f(pushingNeighbour());
        assertNotEquals(Vector3d.field_186680_a, pushed.func_213322_ci());
    }

    /**
     * An angelfish at (1, 5, 0.5), close enough to move another angelfish in the contrasting case.
     */
    private MobEntity pushingNeighbour() {
        MobEntity neighbour = TestGame.create(ModEntityTypes.ANGELFISH, air);
        neighbour.func_70107_b(1.0D, 5.0D, 0.5D);
        return neighbour;
    }
}
