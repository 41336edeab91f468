/*
 * Defines a water mob that walks across the water surface. Its navigator is a SwimmerPathNavigator
 * that builds paths with a WalkNodeProcessor and also accepts water blocks as positions.
 * func_205022_a scores fluid positions highest. After each func_70071_h_ step, floatSkater either
 * marks the mob as on ground at the surface or damps its motion and pushes it upward.
 */
package com.weltera.aquafina.entity;

import com.weltera.aquafina.util.RegistryHandler;

import net.minecraft.block.Blocks;
import net.minecraft.block.FlowingFluidBlock;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.passive.WaterMobEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.item.ItemStack;
import net.minecraft.pathfinding.PathFinder;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.pathfinding.SwimmerPathNavigator;
import net.minecraft.pathfinding.WalkNodeProcessor;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.shapes.ISelectionContext;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;

public class SeaSkaterEntity extends WaterMobEntity 
{
	/**
	 * MobEntity defaults with three attributes set to 10, 7 and 0.3.
	 */
	public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
		return MobEntity.func_233666_p_()
				.func_233815_a_(Attributes.field_233818_a_, 10.0D)
				.func_233815_a_(Attributes.field_233823_f_, 7D)
				.func_233815_a_(Attributes.field_233821_d_, 0.3D);
	}
	
   @Override
	protected PathNavigator func_175447_b(World worldIn) {
		return new SeaSkaterEntity.WaterPathNavigator(this, worldIn);
	}
   
   /**
    * Combines swimmer navigation with walk nodes, so planned paths follow walkable surfaces, while
    * func_188555_b widens the allowed positions to Blocks.field_150355_j.
    */
   static class WaterPathNavigator extends SwimmerPathNavigator {
	   WaterPathNavigator(SeaSkaterEntity entity, World worldIn) {
		   super(entity, worldIn);
	   }

	   /**
	    * Each call replaces field_179695_a with a new WalkNodeProcessor and builds the PathFinder
	    * on it, so the navigator and its finder share one processor.
	    */
	   protected PathFinder func_179679_a(int maxVisitedNodes) {
		   this.field_179695_a = new WalkNodeProcessor();
		   return new PathFinder(this.field_179695_a, maxVisitedNodes);
	   }

	   @Override
	   public boolean func_188555_b(BlockPos pos) {
		   // A position passes if its block state matches Blocks.field_150355_j; otherwise the
		   // inherited test decides.
		   return this.field_75513_b.func_180495_p(pos).func_203425_a(Blocks.field_150355_j)
				   || super.func_188555_b(pos);
	   }
   }

	@Override
	public ItemStack getPickedResult(RayTraceResult target) {
		return new ItemStack(RegistryHandler.SEA_SPAWN_EGG.get());
	}

    public SeaSkaterEntity(EntityType<? extends SeaSkaterEntity> type, World worldIn) {
        super(type, worldIn);
        this.field_70138_W = 0.0F;

        // All four node types get weight 0, since -0.0F compares equal to 0.0F.
        this.func_184644_a(PathNodeType.WATER, -0.0F);
        this.func_184644_a(PathNodeType.LAVA, 0.0F);
        this.func_184644_a(PathNodeType.DANGER_FIRE, 0.0F);
        this.func_184644_a(PathNodeType.DAMAGE_FIRE, 0.0F);
    }

    /**
     * Returns false whatever the entity's state.
     */
    @Override
    public boolean func_70027_ad() {
        return false;
    }

    /**
     * Scores 10.0F where the fluid at pos is in field_206959_a. Any other spot scores 1.0F, or
     * Float.NEGATIVE_INFINITY while func_70090_H() holds, so an entity already in fluid never
     * prefers a dry spot.
     */
    @Override
    public float func_205022_a(BlockPos pos, IWorldReader worldIn) {
        return worldIn.func_180495_p(pos).func_204520_s().func_206884_a(FluidTags.field_206959_a) ? 10.0F : (this.func_70090_H() ? Float.NEGATIVE_INFINITY : 1.0F);
    }

    /**
     * super runs first, so floatSkater works on the motion and position left by this update.
     */
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        floatSkater();
    }

    // Keeps the skater on the water surface instead of sinking
    private void floatSkater() {
        // Out of fluid, nothing happens. In fluid, if the context test at func_233580_cy_ passes
        // and the block above is not in field_206959_a, field_70122_E is set true. Otherwise
        // motion is halved and 0.05 is added upward. Ignoring changes made in between, a vertical
        // motion of -0.2 becomes -0.05 and then 0.025, so the skater rises.
        if (this.func_70090_H()) {
            if (ISelectionContext.func_216374_a(this).func_216378_a(FlowingFluidBlock.field_235510_c_, this.func_233580_cy_(), true) && !this.field_70170_p.func_204610_c(this.func_233580_cy_().func_177984_a()).func_206884_a(FluidTags.field_206959_a)) {
                this.field_70122_E = true;
            } else {
                this.func_213317_d(this.func_213322_ci().func_186678_a(0.5D).func_72441_c(0.0D, 0.05D, 0.0D));
            }
        }
    }

    /**
     * Priorities are per selector: RandomWalkingGoal sits at 1 in field_70714_bg with speed 1.0
     * and interval 60, and HurtByTargetGoal sits at 2 in field_70715_bh.
     */
    @Override
    protected void func_184651_r() {
        this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
        this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1.0D, 60));
    }

    /**
     * Returns true only for fluids in tag field_206959_a.
     */
    @Override
    public boolean func_230285_a_(Fluid fluidIn) {
        return fluidIn.func_207185_a(FluidTags.field_206959_a);
    }
    
    protected ItemStack getBucketItemStack() { 
        return null;
    }

	/**
	 * Fixed sound events; the damage source is not used.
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

	protected SoundEvent getFlopSound() {
		return SoundEvents.field_203818_az;
	}
}
