/*
 * Defines a slow, ground-walking entity on the group fish base. Its integer variant is held in
 * synced entity data and stored under "variant" in its compound tag. func_70088_a registers the
 * variant with a default of 0. func_213386_a rolls a weighted variant from 1 to 4 before
 * delegating to the superclass, and func_213281_b and func_70037_a write the variant out and read
 * it back. The entity walks with a GroundPathNavigator, wanders, uses HurtByTargetGoal and ignores
 * pushes from other entities.
 */
package com.weltera.aquafina.entity;

import com.weltera.aquafina.init.ModEntityTypes;
import com.weltera.aquafina.util.RegistryHandler;

import javax.annotation.Nullable;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.passive.fish.AbstractGroupFishEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.pathfinding.GroundPathNavigator;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class StarfishEntity extends AbstractGroupFishEntity {
    /**
     * Synced variant key; setVariant and getVariant depend on func_70088_a having registered it
     * with a default of 0.
     */
    private static final DataParameter<Integer> DATA_VARIANT_ID = EntityDataManager.func_187226_a(StarfishEntity.class, DataSerializers.field_187192_b);


    /**
     * Sets field_233820_c_ in place of the field_233823_f_ used by the other entities, and uses
     * 0.1D for the third value against 1.0D elsewhere.
     */
    public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
        return MobEntity.func_233666_p_()
                .func_233815_a_(Attributes.field_233818_a_, 10.0D)
                .func_233815_a_(Attributes.field_233820_c_, 7.0D)
                .func_233815_a_(Attributes.field_233821_d_, 0.1D);
    }

    public StarfishEntity(EntityType<? extends StarfishEntity> type, World worldIn) {
        super(type, worldIn);
        // The nested controller overrides nothing, so movement behaves as in MovementController
        // itself.
        this.field_70765_h = new StarfishEntity.MoveHelperController(this);
        this.func_184644_a(PathNodeType.WATER, 1.0F);
        this.field_70138_W = 0;
    }

    protected PathNavigator func_175447_b(World world) {
        return new GroundPathNavigator(this, world);
    }

    // Starfish are not pushed by other entities
    public void func_70108_f(Entity entityIn) {
    }

    @Override
    public ItemStack getPickedResult(RayTraceResult target) {
        return new ItemStack(RegistryHandler.STARFISH_SPAWN_EGG.get());
    }

    @Override
    protected void func_184651_r() {
        // Wandering goes into field_70714_bg at priority 5, and HurtByTargetGoal goes into
        // field_70715_bh at priority 2.
        this.field_70714_bg.func_75776_a(5, new RandomWalkingGoal(this, 1.0D));
        this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
    }

    @Nullable
    public StarfishEntity getBreedOffspring(ServerWorld serverWorld, AgeableEntity ageableEntity) {
        StarfishEntity starfish = ModEntityTypes.STARFISH.get().func_200721_a(serverWorld);
        starfish.setVariant(this.getVariant());
        return starfish;
    }

    @Override
    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        // func_70037_a reads back the same lowercase "variant" key. The snail fish uses "Variant"
        // instead, so the two entities' tags are not interchangeable.
        compound.func_74768_a("variant", this.getVariant());
    }

    @Override
    public void func_70636_d() {
        // The flags are cleared only when the entity is out of water and both field_70122_E and
        // field_70124_G are set, and before super.func_70636_d reads them.
        if (!this.func_70090_H() && this.field_70122_E && this.field_70124_G) {
            this.field_70122_E = false;
            this.field_70160_al = false;
        }

        super.func_70636_d();
    }

    public int getVariant() {
        return this.field_70180_af.func_187225_a(DATA_VARIANT_ID);
    }

    private void setVariant(int variant) {
        this.field_70180_af.func_187227_b(DATA_VARIANT_ID, variant);
    }

    @Nullable
    @Override
    public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag) {
        // Each roll happens only if the earlier rolls failed. This gives variant 1 a 1/2 chance, 2
        // a 1/4 chance, 3 a 1/8 chance and 4 a 1/80 chance, and in the remaining 9/80 the variant
        // keeps its current value, which is 0 for a new entity. dataTag is never consulted here.
        if (this.field_70146_Z.nextInt(2) == 0) {
            this.setVariant(1);
        } else if (this.field_70146_Z.nextInt(2) == 0) {
            this.setVariant(2);
        } else if(this.field_70146_Z.nextInt(2) == 0) {
            this.setVariant(3);
        } else if(this.field_70146_Z.nextInt(10) == 0) {
            this.setVariant(4);
        }

        // The superclass runs after the variant is set, and its return value is passed through
        // unchanged.
        return super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(DATA_VARIANT_ID, 0);
    }

    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        // A compound without "variant" reads as 0, which matches the registered default.
        this.setVariant(compound.func_74762_e("variant"));
    }

    static class MoveHelperController extends MovementController {
        public final StarfishEntity starfish;

        MoveHelperController(StarfishEntity starfish) {
            super(starfish);
            this.starfish = starfish;
        }
    }

    @Override
    protected ItemStack func_203707_dx() {
        // Each call builds a new bucket stack from RegistryHandler.
        return new ItemStack(RegistryHandler.STARFISH_BUCKET.get());
    }

    static class SwimGoal extends RandomSwimmingGoal {
        private final StarfishEntity fish;

        public SwimGoal(StarfishEntity fish) {
            super(fish, 1.0D, 40);
            this.fish = fish;
        }

        @Override
        public boolean func_75250_a() {
            return super.func_75250_a();
        }
    }

    @Override
    protected SoundEvent func_184639_G()
    {
        // Like the other entities here, the four sound methods return fixed SoundEvents constants.
        return SoundEvents.field_203815_ax;
    }

    @Override
    protected SoundEvent func_184615_bR()
    {
        return SoundEvents.field_203816_ay;
    }

    @Override
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
    {
        return SoundEvents.field_203813_aA;
    }

    @Override
    protected SoundEvent func_203701_dz()
    {
        return SoundEvents.field_203818_az;
    }
}
