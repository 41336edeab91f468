/*
 * Models a variant-carrying group fish like the reef goby, but with a different spawn step. The
 * variant lives in the synced VARIANT slot, is saved and loaded under "Variant", and is copied
 * into a bucket tag by func_204211_f. func_230254_b_ catches Items.field_151131_as before super
 * sees it. Its goals are only random swimming and targeting whatever hurts it.
 */
package com.weltera.aquafina.entity;

import com.weltera.aquafina.util.RegistryHandler;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.entity.passive.fish.AbstractGroupFishEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraftforge.common.util.Constants;

public class RockFishEntity extends AbstractGroupFishEntity {

    public RockFishEntity(EntityType<? extends RockFishEntity> type, World world){
        super(type, world);
    }

    /**
     * Synced int slot, usable only after func_70088_a registers it with default 0.
     */
    private static final DataParameter<Integer> VARIANT = EntityDataManager.func_187226_a(RockFishEntity.class, DataSerializers.field_187192_b);

    public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
        return MobEntity.func_233666_p_()
                .func_233815_a_(Attributes.field_233818_a_, 10.0D)
                .func_233815_a_(Attributes.field_233823_f_, 3.0D)
                .func_233815_a_(Attributes.field_233821_d_, 1.0D);
    }

    protected ItemStack func_203707_dx(){
        return null;
    }

    protected ActionResultType func_230254_b_(PlayerEntity player, Hand hand) {
        ItemStack itemstack = player.func_184586_b(hand);
        // The early return needs both the item match and func_70089_S(); any other item or state
        // goes to super.
        if (itemstack.func_77973_b() == Items.field_151131_as && this.func_70089_S()) {
            return ActionResultType.func_233537_a_(this.field_70170_p.field_72995_K);
        }
        else {
            return super.func_230254_b_(player, hand);
        }
    }

    protected void func_184651_r(){
        // Only two goals: SwimGoal on field_70714_bg and HurtByTargetGoal on field_70715_bh, with
        // no avoid or attack goal.
        field_70714_bg.func_75776_a(1, new SwimGoal(this));
        field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
    }

    @Override
    public ItemStack getPickedResult(RayTraceResult target) {
        return new ItemStack(RegistryHandler.ROCKFISH_SPAWN_EGG.get());
    }

    public int getVariant(){
        return this.field_70180_af.func_187225_a(VARIANT);
    }

    private void setVariant(int variant){
        this.field_70180_af.func_187227_b(VARIANT, variant);
    }

    protected void func_204211_f(ItemStack bucket){
        // Same "Variant" key that func_213386_a reads from dataTag and that the save and load
        // methods use.
        bucket.func_196082_o().func_74768_a("Variant", this.getVariant());

        if(this.func_145818_k_()){
            bucket.func_200302_a(this.func_200201_e());
        }
    }

    protected void func_70088_a(){
        super.func_70088_a();
        this.field_70180_af.func_187214_a(VARIANT, 0);
    }

    public void func_213281_b(CompoundNBT compound){
        super.func_213281_b(compound);
        compound.func_74768_a("Variant", this.getVariant());
    }

    public void func_70037_a(CompoundNBT compound){
        super.func_70037_a(compound);
        // A save without the key reads as 0, matching the default.
        this.setVariant(compound.func_74762_e("Variant"));
    }

    @Nullable
    public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag){
        // Unlike the reef goby, super runs first; its result is kept, returned at the end, and the
        // variant is set afterwards.
        spawnDataIn = super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);

        if(dataTag == null){
            // Random.nextInt(1) can only return 0, so a spawn with no tag always gets variant 0,
            // the same as the default.
            this.setVariant(field_70146_Z.nextInt(1));
        }
        else if(dataTag.func_150297_b("Variant", Constants.NBT.TAG_INT)){
            // The stored int is taken as is with no range check. A tag lacking an int "Variant"
            // leaves the variant at its current value.
            this.setVariant(dataTag.func_74762_e("Variant"));
        }
        return spawnDataIn;
    }

    static class SwimGoal extends RandomSwimmingGoal {
        private final RockFishEntity fish;

        public SwimGoal(RockFishEntity fish){
            // Speed factor 2.0 and chance 40, as for the reef goby; func_75250_a just calls super.
            super(fish, 2.0d, 40);
            this.fish = fish;
        }

        public boolean func_75250_a(){
            return super.func_75250_a();
        }
    }

    @Override
    protected SoundEvent func_184639_G(){
        // Same four fixed SoundEvents fields as the other fish classes here.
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
