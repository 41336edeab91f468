/*
 * Defines a group fish that hunts salmon. HurtByTargetGoal and a NearestAttackableTargetGoal for
 * SalmonEntity choose its targets, and MeleeAttackGoal closes in on them. It has no variant state.
 * It returns its own bucket item from func_203707_dx and its spawn egg on pick, and func_184652_a
 * returns true for any player. Its sounds are the same fixed four as the other fish.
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
import net.minecraft.entity.passive.fish.AbstractGroupFishEntity;
import net.minecraft.entity.passive.fish.SalmonEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class RoughSharkEntity extends AbstractGroupFishEntity {

    /**
     * The 14 lies between the small fish's 10 and the river shark's 20, and the 2 is below the 3
     * every other class sets.
     */
    public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
        return MobEntity.func_233666_p_()
                .func_233815_a_(Attributes.field_233818_a_, 14.0D)
                .func_233815_a_(Attributes.field_233823_f_, 2.0D)
                .func_233815_a_(Attributes.field_233821_d_, 1.0D);
    }

    public RoughSharkEntity(EntityType<? extends RoughSharkEntity> type, World world){
        super(type, world);
    }

    public boolean func_184652_a(PlayerEntity player){
        return true;
    }

    /**
     * Only SalmonEntity is a prey class, at 4 on field_70715_bh with line of sight required,
     * unlike the river shark's two classes. MeleeAttackGoal at 3 follows the chosen target at
     * speed factor 1.0.
     */
    protected void func_184651_r(){
        field_70714_bg.func_75776_a(1, new SwimGoal(this));
        field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
        field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 1.0d, true));
        field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, SalmonEntity.class, true));
    }

    @Override
    public ItemStack getPickedResult(RayTraceResult target) {
        return new ItemStack(RegistryHandler.ROUGHSHARK_SPAWN_EGG.get());
    }

    protected ItemStack func_203707_dx(){
        return new ItemStack(RegistryHandler.ROUGHSHARK_BUCKET.get());
    }

    static class SwimGoal extends RandomSwimmingGoal {
        private final RoughSharkEntity fish;

        public SwimGoal(RoughSharkEntity fish){
            // Speed factor 1.4, matching the river shark, with chance 40; func_75250_a only
            // forwards to super.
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
