package com.weltera.aquafina.entity;

import com.weltera.aquafina.util.RegistryHandler;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.passive.fish.AbstractGroupFishEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.pathfinding.GroundPathNavigator;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;

/**
 * Bottom dweller with a group-fish base, but it uses ground pathing and a custom move controller.
 * The variant is saved under the lowercase key "variant", which save and load must share.
 */
public class SeaCucumberEntity extends AbstractGroupFishEntity {

    public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
        return MobEntity.func_233666_p_()
                .func_233815_a_(Attributes.field_233818_a_, 30.0D)
                .func_233815_a_(Attributes.field_233823_f_, 7D)
                .func_233815_a_(Attributes.field_233821_d_, 1D);
    }

    private static final DataParameter<Integer> DATA_VARIANT_ID = EntityDataManager.func_187226_a(CoconutCrabEntity.class, DataSerializers.field_187192_b);

    public SeaCucumberEntity(EntityType<? extends SeaCucumberEntity> type, World worldIn) {
        super(type, worldIn);
        // Replaces the inherited move controller so movement is driven by MoveHelperController
        // below.
        this.field_70765_h = new SeaCucumberEntity.MoveHelperController(this);
        this.func_184644_a(PathNodeType.WATER, 1.0F);
        field_70138_W = 0;
    }

    /**
     * Uses the lowercase "variant" key. func_70037_a reads the same key.
     */
    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        compound.func_74768_a("variant", this.getVariant());
    }

    public int getVariant() {
        return this.field_70180_af.func_187225_a(DATA_VARIANT_ID);
    }

    @Override
    public ItemStack getPickedResult(RayTraceResult target){
        return new ItemStack(RegistryHandler.SEACUCUMBER_SPAWN_EGG.get());
    }

    private void setVariant(int variant) {
        this.field_70180_af.func_187227_b(DATA_VARIANT_ID, variant);
    }



    /**
     * dataTag is not read here, so nothing carried in a tag changes the roll.
     */
    @Nullable
    @Override
    public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn,
                                           SpawnReason reason, @Nullable ILivingEntityData spawnDataIn,
                                           @Nullable CompoundNBT dataTag) {

        // Chained halves give variant 1 at 1/2, variant 2 at 1/4, variant 3 at 1/8. The remaining
        // 1/8 keeps the default 0.
        if (field_70146_Z.nextInt(2) == 0) {
            this.setVariant(1); } else {
            if (field_70146_Z.nextInt(2) == 0) {
                this.setVariant(2); }
            else {
                if (field_70146_Z.nextInt(2) == 0) {
                    this.setVariant(3);
                }
            }
        }
        // Super runs after the roll, so the variant is already set when the parent spawn logic
        // runs.
        return super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);


    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(DATA_VARIANT_ID, 0);
    }

    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        this.setVariant(compound.func_74762_e("variant"));
    }

    /**
     * Ground navigation plans walking paths instead of swimming ones. The water path cost is set
     * to 1.0 in the constructor.
     */
    protected PathNavigator func_175447_b(World world) {
        return new GroundPathNavigator(this, world);
    }

    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1.0D));
        this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
    }

    /**
     * Out of water, with the on-ground and collision flags both set, two flags are cleared before
     * the parent tick runs, so that tick sees the cleared values.
     */
    public void func_70636_d() {
        if (!this.func_70090_H() && this.field_70122_E && this.field_70124_G) {
            this.field_70122_E = false;
            this.field_70160_al = false;
        }

        super.func_70636_d();
    }

    /**
     * Turns toward the move target and eases the speed up.
     */
    static class MoveHelperController extends MovementController {
        public final SeaCucumberEntity ray;

        MoveHelperController(SeaCucumberEntity ray) {
            super(ray);
            this.ray = ray;
        }

        public void func_75641_c() {
            if (ray.func_208600_a(FluidTags.field_206959_a)) {
                ray.func_213317_d(ray.func_213322_ci().func_72441_c(0.0D, 0.0D, 0.0));
            }

            // Steers only while a move is requested and the navigator still has a path; otherwise
            // speed drops to 0.
            if (this.field_188491_h == Action.MOVE_TO && !ray.func_70661_as().func_75500_f()) {
                double d0 = this.field_75646_b - ray.func_226277_ct_();
                double d1 = this.field_75647_c - ray.func_226278_cu_();
                double d2 = this.field_75644_d - ray.func_226281_cx_();
                // d3 is the straight-line distance to the target, and d1 becomes the vertical
                // share of it. For example, dy 1 over distance 2 gives d1 0.5.
                double d3 = (double)MathHelper.func_76133_a(d0 * d0 + d1 * d1 + d2 * d2);
                d1 = d1 / d3;
                // atan2 of the horizontal offsets, turned into degrees, minus 90 to match entity
                // yaw.
                float f = (float)(MathHelper.func_181159_b(d2, d0) * (double)(180F / (float)Math.PI)) - 90.0F;
                // Yaw changes by at most 90 degrees per tick, and the body follows the head.
                ray.field_70177_z = this.func_75639_a(ray.field_70177_z, f, 90.0F);
                ray.field_70761_aq = ray.field_70177_z;
                // The target speed is the move speed modifier times the third attribute set in
                // setCustomAttributes, so 1.0 × 1 = 1.0.
                float f1 = (float)(this.field_75645_e * ray.func_110148_a(Attributes.field_233821_d_).func_111126_e());
                // Moves 1/8 of the way toward the target speed each tick. From 0 with a target of
                // 1.0, the first tick gives 0.125.
                ray.func_70659_e(MathHelper.func_219799_g(0.125F, ray.func_70689_ay(), f1));
                // Adds only vertical velocity, equal to speed × d1 × 0.1. For example, 0.125 × 0.5
                // × 0.1 = 0.00625 per tick.
                ray.func_213317_d(ray.func_213322_ci().func_72441_c(0.0D, (double)ray.func_70689_ay() *
                        d1 * 0.1D, (double)0));
            } else {
                ray.func_70659_e(0.0F);
            }

        }
    }

    protected ItemStack func_203707_dx() {
        return null;
    }

    /**
     * For that one item on a live entity the superclass handler is skipped. The result is built
     * from the client flag so each side reports its own outcome.
     */
    protected ActionResultType func_230254_b_(PlayerEntity player, Hand hand) {
        ItemStack itemstack = player.func_184586_b(hand);
        if (itemstack.func_77973_b() == Items.field_151131_as && this.func_70089_S()) {
            return ActionResultType.func_233537_a_(this.field_70170_p.field_72995_K);
        }
        else {
            return super.func_230254_b_(player, hand);
        }
    }

    static class SwimGoal extends RandomSwimmingGoal {
        private final SeaCucumberEntity fish;

        public SwimGoal(SeaCucumberEntity fish) {
            super(fish, 1.0f, 40);
            this.fish = fish;
        }

        @Override
        public boolean func_75250_a() {
            return super.func_75250_a();
        }
    }

    protected SoundEvent func_184639_G() {
        return SoundEvents.field_203815_ax;
    }

    protected SoundEvent func_184615_bR() {
        return SoundEvents.field_203816_ay;
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return SoundEvents.field_203813_aA;
    }

    protected SoundEvent func_203701_dz() {
        return SoundEvents.field_203818_az;
    }
}
