// Stand-in for Minecraft's net.minecraft.entity.LivingEntity: plain, holding only what the mod uses.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.fluid.Fluid;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

public abstract class LivingEntity extends Entity {
    private final Map<Attribute, ModifiableAttributeInstance> attributes;
    private final Map<Effect, EffectInstance> activePotionsMap = new HashMap<>();
    private final Map<Hand, ItemStack> heldItems = new EnumMap<>(Hand.class);
    private float health;
    private float landMovementFactor;
    public float field_70761_aq;
    public float field_184619_aG;
    public float field_70721_aZ;

    /**
     * As in the game, a type without registered attributes cannot be created.
     */
    protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
        super(type, world);
        AttributeModifierMap map = GlobalEntityTypeAttributes.func_233835_a_(type);
        if (map == null) {
            throw new NullPointerException("No attributes registered for " + type);
        }
        this.attributes = map.createInstances();
        this.health = this.func_110138_aP();
    }

    public static AttributeModifierMap.MutableAttribute func_233639_cI_() {
        return AttributeModifierMap.func_233803_a_()
                .func_233814_a_(Attributes.field_233818_a_)
                .func_233814_a_(Attributes.field_233820_c_)
                .func_233814_a_(Attributes.field_233821_d_)
                .func_233814_a_(Attributes.field_233826_i_);
    }

    @Override
    protected void func_70088_a() {
    }

    @Override
    protected void func_70037_a(CompoundNBT compound) {
    }

    @Override
    protected void func_213281_b(CompoundNBT compound) {
    }

    @Nullable
    public ModifiableAttributeInstance func_110148_a(Attribute attribute) {
        return attributes.get(attribute);
    }

    public double func_233637_b_(Attribute attribute) {
        // A missing attribute throws NullPointerException here, where the game throws
        // IllegalArgumentException.
        return attributes.get(attribute).func_111126_e();
    }

    public float func_110143_aJ() {
        return health;
    }

    public void func_70606_j(float health) {
        this.health = Math.max(0.0F, Math.min(health, this.func_110138_aP()));
    }

    public final float func_110138_aP() {
        return (float) this.func_233637_b_(Attributes.field_233818_a_);
    }

    public void func_70691_i(float amount) {
        if (this.health > 0.0F) {
            this.func_70606_j(this.health + amount);
        }
    }

    @Override
    public boolean func_70089_S() {
        return super.func_70089_S() && this.health > 0.0F;
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (!this.func_70089_S()) {
            return false;
        }
        // Damage comes straight off health here, while the game also applies armour, effects, the
        // immunity after a hit and death handling.
        this.func_70606_j(this.health - amount);
        return true;
    }

    public boolean func_195064_c(EffectInstance effect) {
        // Any effect of the same kind is replaced and true is always returned, while the game
        // merges it with the existing effect and can refuse it.
        activePotionsMap.put(effect.func_188419_a(), effect);
        return true;
    }

    @Nullable
    public EffectInstance func_70660_b(Effect effect) {
        return activePotionsMap.get(effect);
    }

    public ItemStack func_184586_b(Hand hand) {
        return heldItems.getOrDefault(hand, ItemStack.field_190927_a);
    }

    public void func_184611_a(Hand hand, ItemStack stack) {
        heldItems.put(hand, stack);
    }

    public void func_213361_c(EquipmentSlotType slot) {
    }

    public Random func_70681_au() {
        return this.field_70146_Z;
    }

    public float func_70689_ay() {
        return landMovementFactor;
    }

    public void func_70659_e(float speed) {
        this.landMovementFactor = speed;
    }

    public boolean func_230285_a_(Fluid fluid) {
        return false;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        this.func_70636_d();
    }

    /**
     * This is empty here, while in the game it runs the mob's AI and movement.
     */
    public void func_70636_d() {
    }

    @Nullable
    protected SoundEvent func_184601_bQ(DamageSource damageSource) {
        return null;
    }

    @Nullable
    protected SoundEvent func_184615_bR() {
        return null;
    }
}
