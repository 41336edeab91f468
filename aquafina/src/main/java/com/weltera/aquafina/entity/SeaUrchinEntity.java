/*
 * Models a creature built on the group-fish base class that stands still: its speed attribute is
 * 0, it uses a ground navigator, and it has only a retaliation target goal. Its controller
 * subclass adds nothing to the inherited one. func_70100_b_ gives the player an effect on each
 * call, while func_70108_f is emptied out. Water-bucket handling and sounds match SeaSpiderEntity.
 */
package com.weltera.aquafina.entity;

import com.weltera.aquafina.util.RegistryHandler;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.entity.passive.fish.AbstractGroupFishEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.pathfinding.GroundPathNavigator;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class SeaUrchinEntity extends AbstractGroupFishEntity {

    /**
     * Four attribute overrides: 2, 7, 0 and 12. The 0 goes to field_233821_d_, the attribute
     * SeaSpiderEntity's controller multiplies into speed.
     */
    public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
        return MobEntity.func_233666_p_()
                .func_233815_a_(Attributes.field_233818_a_, 2)
                .func_233815_a_(Attributes.field_233820_c_, 7)
                .func_233815_a_(Attributes.field_233821_d_, 0)
                .func_233815_a_(Attributes.field_233826_i_, 12);
    }

    public SeaUrchinEntity(EntityType<? extends SeaUrchinEntity> type, World worldIn) {
        super(type, worldIn);
        // The installed controller only stores the urchin, so movement stays with the inherited
        // MovementController behaviour.
        this.field_70765_h = new SeaUrchinEntity.MoveHelperController(this);
        this.func_184644_a(PathNodeType.WATER, 1.0F);
        this.field_70138_W = 0.0F;
    }

    @Override
    public ItemStack getPickedResult(RayTraceResult target) {
        return new ItemStack(RegistryHandler.SEAURCHIN_SPAWN_EGG.get());
    }

    @Override
    protected PathNavigator func_175447_b(World worldIn) {
        return new GroundPathNavigator(this, worldIn);
    }

    /**
     * Empty body, so the superclass logic for this hook never runs for an urchin.
     */
    @Override
    public void func_70108_f(Entity entityIn) {
    }

    public void func_70100_b_(PlayerEntity player) {
        // Each call builds a fresh EffectInstance of Effects.field_76436_u with duration 60 and
        // amplifier 0, and hands it to the player.
        player.func_195064_c(new EffectInstance(Effects.field_76436_u, 60, 0));
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70144_Y = 1.0F;
    }

    @Override
    public float func_70111_Y() {
        // Always 0, whatever the superclass would return.
        return 0;
    }

    @Override
    protected void func_184651_r() {
        // No goalSelector goals are added, so no goal drives the urchin to move or look; it only
        // picks a target after being hurt.
        this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
    }

    @Override
    public void func_70636_d() {
        // Same flag clearing as SeaSpiderEntity.func_70636_d: out of water with both flags set,
        // field_70122_E and field_70160_al are cleared before the superclass update.
        if (!this.func_70090_H() && this.field_70122_E && this.field_70124_G) {
            this.field_70122_E = false;
            this.field_70160_al = false;
        }

        super.func_70636_d();
    }

    static class MoveHelperController extends MovementController {
        /**
         * Held only as a reference; the class overrides nothing, so func_75641_c is the inherited
         * one.
         */
        public final SeaUrchinEntity urchin;

        MoveHelperController(SeaUrchinEntity urchin) {
            super(urchin);
            this.urchin = urchin;
        }
    }

    //No bucket
    @Override
    protected ItemStack func_203707_dx() {
        return null;
    }

    @Override
    protected ActionResultType func_230254_b_(PlayerEntity player, Hand hand) {
        ItemStack itemstack = player.func_184586_b(hand);
        // A water bucket used on a live urchin is reported as handled on both sides instead of
        // reaching the superclass bucket path.
        if (itemstack.func_77973_b() == Items.field_151131_as && this.func_70089_S()) {
            return ActionResultType.func_233537_a_(this.field_70170_p.field_72995_K);
        }
        return super.func_230254_b_(player, hand);
    }
    
    /**
     * Random swimming with speed 1.0 and interval 40, matching SeaSpiderEntity.SwimGoal.
     */
    static class SwimGoal extends RandomSwimmingGoal {
        private final SeaUrchinEntity fish;

        public SwimGoal(SeaUrchinEntity fish) {
            super(fish, 1.0D, 40);
            this.fish = fish;
        }

        public boolean func_75250_a() {
            return super.func_75250_a();
        }
    }

    //Sound
    @Override
    protected SoundEvent func_184639_G() {
        // Fixed vanilla sound events, the same set as the other entities in this package.
        return SoundEvents.field_203815_ax;
    }

    @Override
    protected SoundEvent func_184615_bR() {
        return SoundEvents.field_203816_ay;
    }

    @Override
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return SoundEvents.field_203813_aA;
    }

    protected SoundEvent func_203701_dz() {
        return SoundEvents.field_203818_az;
    }
}
