// Stand-in for Minecraft's net.minecraft.entity.MobEntity: plain, holding only what the mod uses.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.pathfinding.GroundPathNavigator;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;

import java.util.EnumMap;
import java.util.Map;

import javax.annotation.Nullable;

public abstract class MobEntity extends LivingEntity {
    public final GoalSelector field_70714_bg;
    public final GoalSelector field_70715_bh;
    protected MovementController field_70765_h;
    protected PathNavigator field_70699_by;
    private final Map<PathNodeType, Float> mapPathPriority = new EnumMap<>(PathNodeType.class);

    protected MobEntity(EntityType<? extends MobEntity> type, World world) {
        super(type, world);
        this.field_70714_bg = new GoalSelector();
        this.field_70715_bh = new GoalSelector();
        this.field_70765_h = new MovementController(this);
        this.field_70699_by = this.func_175447_b(world);
        if (world != null && !world.field_72995_K) {
            this.func_184651_r();
        }
    }

    public static AttributeModifierMap.MutableAttribute func_233666_p_() {
        return LivingEntity.func_233639_cI_().func_233815_a_(Attributes.field_233819_b_, 16.0D).func_233814_a_(Attributes.field_233824_g_);
    }

    protected void func_184651_r() {
    }

    protected PathNavigator func_175447_b(World world) {
        return new GroundPathNavigator(this, world);
    }

    public PathNavigator func_70661_as() {
        return field_70699_by;
    }

    public MovementController func_70605_aq() {
        return field_70765_h;
    }

    public float func_184643_a(PathNodeType nodeType) {
        Float priority = mapPathPriority.get(nodeType);
        return priority == null ? nodeType.func_186289_a() : priority;
    }

    public void func_184644_a(PathNodeType nodeType, float priority) {
        mapPathPriority.put(nodeType, priority);
    }

    @Nullable
    public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason,
            @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag) {
        // This only returns spawnDataIn here, while the game also adds a random follow-range bonus
        // and may make the mob left-handed.
        return spawnDataIn;
    }

    public final ActionResultType func_184230_a(PlayerEntity player, Hand hand) {
        // The game first handles dead mobs and leads before calling func_230254_b_.
        return this.func_230254_b_(player, hand);
    }

    protected ActionResultType func_230254_b_(PlayerEntity player, Hand hand) {
        return ActionResultType.PASS;
    }

    public boolean func_184652_a(PlayerEntity player) {
        return false;
    }

    /**
     * Hits the target with this mob's attack damage.
     */
    public boolean func_70652_k(Entity entityIn) {
        // The source here carries no attacker and applies no knockback or enchantments, unlike the
        // game's mob damage source.
        return entityIn.func_70097_a(new DamageSource("mob"), (float) this.func_233637_b_(Attributes.field_233823_f_));
    }

    @Nullable
    protected SoundEvent func_184639_G() {
        return null;
    }
}
