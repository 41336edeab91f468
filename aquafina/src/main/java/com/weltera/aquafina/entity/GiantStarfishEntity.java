/*
 * Defines a slow starfish mob on the group-fish base that walks rather than swims. It plans paths
 * with a GroundPathNavigator and wanders with RandomWalkingGoal. When it is out of water it clears
 * the field_70122_E and field_70160_al flags before the base update runs. A water bucket is
 * answered as handled, so the starfish stays in the world.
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
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.passive.fish.AbstractGroupFishEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.pathfinding.GroundPathNavigator;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class GiantStarfishEntity extends AbstractGroupFishEntity{
	
/**
 * Health 30 and move speed 0.1, the lowest speed of the entities here. field_233820_c_ is set to
 * 7.0.
 */
public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
    return MobEntity.func_233666_p_()
        .func_233815_a_(Attributes.field_233818_a_, 30.0D)
        .func_233815_a_(Attributes.field_233820_c_, 7.0D)
        .func_233815_a_(Attributes.field_233821_d_, 0.1D);
}
	
	public GiantStarfishEntity(EntityType<? extends GiantStarfishEntity> type, World worldIn) {
		super(type, worldIn);
		         // Installs MoveHelperController as field_70765_h before the path settings below.
		         this.field_70765_h = new GiantStarfishEntity.MoveHelperController(this);
        this.func_184644_a(PathNodeType.WATER, 1.0F);
        this.field_70138_W = 0;
	}
	
	/**
	 * Paths come from a GroundPathNavigator, which the RandomWalkingGoal in func_184651_r uses to
	 * plan its walks.
	 */
	protected PathNavigator func_175447_b(World worldIn) {
        return new GroundPathNavigator(this, worldIn);
    }
	
	
	// Collisions with other entities do not push this one around.
	public void func_70108_f(Entity entityIn) {
        
    }
	
	
	@Override
    protected void func_184651_r(){
		
		// Wandering at 5 goes into field_70714_bg. HurtByTargetGoal at 2 goes into field_70715_bh.
		this.field_70714_bg.func_75776_a(5, new RandomWalkingGoal(this, 1.0D));		
        this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
        
    }
	
	@Override
    public ItemStack getPickedResult(RayTraceResult target) {
    	return new ItemStack(RegistryHandler.GIANT_STARFISH_SPAWN_EGG.get());
    }
	
	@Override
    public void func_70636_d() {
     // When out of water with field_70122_E and field_70124_G both true, field_70122_E and
     // field_70160_al are cleared before super.func_70636_d runs, so the superclass update sees
     // them false.
     if (!this.func_70090_H() && this.field_70122_E && this.field_70124_G) {
        this.field_70122_E = false;
        this.field_70160_al = false;
     }
     super.func_70636_d();
	}
	
	

	
	static class MoveHelperController extends MovementController {
        public final GiantStarfishEntity starfish;

        MoveHelperController(GiantStarfishEntity starfish) {
            super(starfish);
            this.starfish = starfish;
        }
		
	}

	
	
	@Override
    protected ItemStack func_203707_dx() {
		return null;	
    }
    
    // A water bucket is consumed as a successful interaction, so this entity is never bucketed.
    @SuppressWarnings("deprecation")
	@Override
    protected ActionResultType func_230254_b_(PlayerEntity player, Hand hand) {
        ItemStack heldItem = player.func_184586_b(hand);
        // Both checks must hold: the item is a water bucket and func_70089_S is true. Any other
        // item, or a false func_70089_S, falls through to the superclass.
        if (heldItem.func_77973_b() == Items.field_151131_as && this.func_70089_S()) {
            return ActionResultType.func_233537_a_(this.field_70170_p.field_72995_K);
        } else {
            return super.func_230254_b_(player, hand);
        }
    }
	
	static class SwimGoal extends RandomSwimmingGoal {
        private final GiantStarfishEntity fish;

        public SwimGoal(GiantStarfishEntity fish) {
            super(fish, 1.0D, 40);
            this.fish = fish;
        }

        @Override
        public boolean func_75250_a() {
            return super.func_75250_a();
        }
    }

    /**
     * Same fixed SoundEvents constants as the other entities in this package.
     */
    @Override
    protected SoundEvent func_184639_G() {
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

    @Override
    protected SoundEvent func_203701_dz() {
        return SoundEvents.field_203818_az;
    }

	
}
