/*
 * Defines a group fish with no variant state that hunts. HurtByTargetGoal and two
 * NearestAttackableTargetGoal, for WaterMobEntity and DrownedEntity, choose its target, and
 * MeleeAttackGoal closes in on it. func_184652_a returns true for any player. Interaction with
 * Items.field_151131_as is caught before super; that is the same item func_203707_dx hands back.
 * Picking it yields its spawn egg, and its sounds are fixed.
 */
package com.weltera.aquafina.entity;

import com.weltera.aquafina.util.RegistryHandler;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.entity.monster.DrownedEntity;
import net.minecraft.entity.passive.WaterMobEntity;
import net.minecraft.entity.passive.fish.AbstractGroupFishEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class RiverSharkEntity extends AbstractGroupFishEntity {

    /**
     * Sets 20, 3 and 1 on three attributes over MobEntity.func_233666_p_(); only the first differs
     * from the 10 the smaller fish use.
     */
    public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
        return MobEntity.func_233666_p_()
                .func_233815_a_(Attributes.field_233818_a_, 20.0D)
                .func_233815_a_(Attributes.field_233823_f_, 3.0D)
                .func_233815_a_(Attributes.field_233821_d_, 1.0D);
    }

    public RiverSharkEntity(EntityType<? extends RiverSharkEntity> type, World world){
        super(type, world);
    }

    public boolean func_184652_a(PlayerEntity player){
        return true;
    }

    @Override
    protected ActionResultType func_230254_b_(PlayerEntity player, Hand hand){
        ItemStack itemstack = player.func_184586_b(hand);
        // Both checks must hold: the held item equals Items.field_151131_as and func_70089_S() is
        // true. The early return skips super entirely, so super's handling of that item never runs
        // for this fish. The result depends only on the world's field_72995_K flag.
        if(itemstack.func_77973_b() == Items.field_151131_as && this.func_70089_S()){
            return ActionResultType.func_233537_a_(this.field_70170_p.field_72995_K);
        }
        else{
            return super.func_230254_b_(player, hand);
        }
    }

    /**
     * HurtByTargetGoal sits at 2 on field_70715_bh, then two NearestAttackableTargetGoal share the
     * number 4; their true argument requires line of sight. MeleeAttackGoal at 3 on field_70714_bg
     * pursues whichever target is set, at speed factor 1.0, and its true argument keeps the chase
     * going when sight is lost.
     */
    protected void func_184651_r(){
        field_70714_bg.func_75776_a(1, new RiverSharkEntity.SwimGoal(this));
        field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
        field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.0d, true));
        field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, WaterMobEntity.class, true));
        field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, DrownedEntity.class, true));
    }

    @Override
    public ItemStack getPickedResult(RayTraceResult target) {
        return new ItemStack(RegistryHandler.RIVERSHARK_SPAWN_EGG.get());
    }

    protected ItemStack func_203707_dx(){
        // Count 1 of the same item that func_230254_b_ intercepts.
        return new ItemStack(Items.field_151131_as, 1);
    }

    static class SwimGoal extends RandomSwimmingGoal {
        private final RiverSharkEntity fish;

        public SwimGoal(RiverSharkEntity fish){
            // Speed factor 1.4, below the 2.0 the small fish use, with chance 40; func_75250_a
            // adds nothing over super.
            super(fish, 1.4d, 40);
            this.fish = fish;
        }

        public boolean func_75250_a(){
            return super.func_75250_a();
        }
    }

    @Override
    protected SoundEvent func_184639_G(){
        return SoundEvents.field_203815_ax;
    }

    @Override
    protected SoundEvent func_184615_bR(){
        return SoundEvents.field_203816_ay;
    }

    @Override
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn){
        return SoundEvents.field_203813_aA;
    }

    @Override
    protected SoundEvent func_203701_dz(){
        return SoundEvents.field_203818_az;
    }
}
