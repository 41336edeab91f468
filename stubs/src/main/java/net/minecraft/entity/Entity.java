// Stand-in for Minecraft's net.minecraft.entity.Entity: plain, holding only what the mod uses.
package net.minecraft.entity;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.tags.FluidTags;
import net.minecraft.tags.ITag;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

import java.util.Random;

import javax.annotation.Nullable;

public abstract class Entity {
    private final EntityType<?> type;
    public World field_70170_p;
    protected final Random field_70146_Z = new Random();
    protected final EntityDataManager field_70180_af;
    public boolean field_70122_E;
    public boolean field_70124_G;
    public boolean field_70160_al;
    public float field_70177_z;
    public float field_70138_W;
    public float field_70144_Y;
    public int field_70173_aa;
    public boolean field_70128_L;
    private double posX;
    private double posY;
    private double posZ;
    private Vector3d motion = Vector3d.field_186680_a;
    private ITextComponent customName;

    public Entity(EntityType<?> type, World world) {
        this.type = type;
        this.field_70170_p = world;
        this.field_70180_af = new EntityDataManager(this);
        this.func_70088_a();
    }

    public EntityType<?> func_200600_R() {
        return type;
    }

    protected abstract void func_70088_a();

    protected abstract void func_70037_a(CompoundNBT compound);

    protected abstract void func_213281_b(CompoundNBT compound);

    public CompoundNBT func_189511_e(CompoundNBT compound) {
        this.func_213281_b(compound);
        return compound;
    }

    public void func_70020_e(CompoundNBT compound) {
        this.func_70037_a(compound);
    }

    public void func_70071_h_() {
        // Only the tick counter moves here, while the game's tick also runs the entity's base
        // update.
        ++this.field_70173_aa;
    }

    /**
     * In water when the fluid at the block the entity stands in is water.
     */
    public boolean func_70090_H() {
        // The game instead returns a flag it refreshes once per tick.
        return func_208600_a(FluidTags.field_206959_a);
    }

    public boolean func_208600_a(ITag<Fluid> tag) {
        return field_70170_p.func_204610_c(func_233580_cy_()).func_206884_a(tag);
    }

    public boolean func_70089_S() {
        return !this.field_70128_L;
    }

    public void func_70106_y() {
        this.field_70128_L = true;
    }

    public boolean func_70027_ad() {
        // This is always false here, while the game reports a burning entity.
        return false;
    }

    public float func_70111_Y() {
        return 0.0F;
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }

    /**
     * Pushes the two entities apart along their horizontal offset.
     */
    public void func_70108_f(Entity entityIn) {
        double dx = entityIn.posX - this.posX;
        double dz = entityIn.posZ - this.posZ;
        // Each push here is 0.05 along the straight-line offset, so an offset of (3, 4) gives
        // (0.03, 0.04); the game measures by the larger axis offset instead and skips entities
        // being ridden.
        double distance = MathHelper.func_76133_a(dx * dx + dz * dz);
        if (distance >= 0.01D) {
            dx = dx / distance * 0.05D;
            dz = dz / distance * 0.05D;
            this.func_213317_d(this.motion.func_72441_c(-dx, 0.0D, -dz));
            entityIn.func_213317_d(entityIn.motion.func_72441_c(dx, 0.0D, dz));
        }
    }

    public void func_70100_b_(PlayerEntity player) {
    }

    public ItemStack getPickedResult(RayTraceResult target) {
        return ItemStack.field_190927_a;
    }

    public boolean func_145818_k_() {
        return customName != null;
    }

    @Nullable
    public ITextComponent func_200201_e() {
        return customName;
    }

    public void func_200203_b(@Nullable ITextComponent name) {
        this.customName = name;
    }

    public double func_226277_ct_() {
        return posX;
    }

    public double func_226278_cu_() {
        return posY;
    }

    public double func_226281_cx_() {
        return posZ;
    }

    public BlockPos func_233580_cy_() {
        return new BlockPos(posX, posY, posZ);
    }

    public void func_70107_b(double x, double y, double z) {
        this.posX = x;
        this.posY = y;
        this.posZ = z;
    }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        func_70107_b(x, y, z);
        // The pitch is ignored here, while the game stores it.
        this.field_70177_z = yaw;
    }

    public Vector3d func_213322_ci() {
        return motion;
    }

    public void func_213317_d(Vector3d motion) {
        this.motion = motion;
    }
}
