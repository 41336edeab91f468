/*
 * Models a swimming creature built directly on WaterMobEntity rather than the group-fish base. It
 * uses a swimmer navigator, a random-swim goal and a random-look goal. Two item kinds count as
 * food. Using one on a hurt shark consumes it and heals by the item's food value; any other
 * interaction goes to the superclass.
 */
package com.weltera.aquafina.entity;

import com.weltera.aquafina.util.RegistryHandler;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.entity.passive.WaterMobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.pathfinding.SwimmerPathNavigator;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class SleeperSharkEntity extends WaterMobEntity {

    /**
     * Attribute overrides 50, 7 and 1, with the same three attributes as SeaSpiderEntity but a
     * higher first value.
     */
    public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
        return MobEntity.func_233666_p_()
                .func_233815_a_(Attributes.field_233818_a_, 50)
                .func_233815_a_(Attributes.field_233823_f_, 7)
                .func_233815_a_(Attributes.field_233821_d_, 1);
    }

    /**
     * The two accepted food items; isFood is a membership test against this ingredient.
     */
    private static final Ingredient TEMPT_INGREDIENT = Ingredient.func_199804_a(Items.field_196086_aW, Items.field_196087_aX);

    public SleeperSharkEntity(EntityType<? extends SleeperSharkEntity> type, World world) {
        super(type, world);
        // Installs a controller subclass that overrides nothing, so movement stays with the
        // inherited MovementController code.
        this.field_70765_h = new MoveHelperController(this);
    }

    @Override
    protected PathNavigator func_175447_b(World worldIn) {
        // The swimmer navigator plans paths through water, pairing with the random-swim goal at
        // priority 1.
        return new SwimmerPathNavigator(this, worldIn);
    }

    @Override
    protected void func_184651_r() {
        // Swimming comes before looking (priority 1 versus 2). The shark has no target selector
        // goals, so it never picks a target.
        this.field_70714_bg.func_75776_a(1, new SleeperSharkEntity.SwimGoal(this));
        this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
    }

    public boolean isFood(ItemStack stack) {
        return TEMPT_INGREDIENT.test(stack);
    }
    
    @Override
    public ItemStack getPickedResult(RayTraceResult target) {
        return new ItemStack(RegistryHandler.SLEEPER_SHARK_SPAWN_EGG.get());
    }
    
    @Override
    public ActionResultType func_230254_b_(PlayerEntity player, Hand hand) {
        ItemStack itemstack = player.func_184586_b(hand);
        // Healing needs both a food item and health below maximum. At full health the item is kept
        // and the superclass handles the interaction.
        if (this.isFood(itemstack) && this.func_110143_aJ() < this.func_110138_aP()) {
            // The stack shrinks by one unless the player's field_71075_bZ.field_75098_d flag is
            // set.
            if (!player.field_71075_bZ.field_75098_d) {
                itemstack.func_190918_g(1);
            }
            // Heals by the value from the held item's func_219967_s().func_221466_a().
            this.func_70691_i(itemstack.func_77973_b().func_219967_s().func_221466_a());
            return ActionResultType.SUCCESS;
        }
        return super.func_230254_b_(player, hand);
    }

    /**
     * Random swimming at speed 1.0 with interval 40; func_75250_a only defers to the superclass
     * check.
     */
    static class SwimGoal extends RandomSwimmingGoal {
        private final SleeperSharkEntity fish;

        public SwimGoal(SleeperSharkEntity fish) {
            super(fish, 1.0D, 40);
            this.fish = fish;
        }

        public boolean func_75250_a() {
            return super.func_75250_a();
        }
    }

    /**
     * Holds the shark but overrides nothing, so all movement logic is inherited.
     */
    static class MoveHelperController extends MovementController {

        private final SleeperSharkEntity entity;

        MoveHelperController(SleeperSharkEntity shark) {
            super(shark);
            this.entity = shark;
        }
    }

    //Sounds
    @Override
    protected SoundEvent func_184639_G() {
        // Fixed vanilla sound events, shared with the other entities in this package.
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

    protected SoundEvent getFlopSound() {
        return SoundEvents.field_203818_az;
    }
}
