// Stand-in for Minecraft's net.minecraft.item.FishBucketItem: plain, holding only what the mod uses.
package net.minecraft.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.fluid.Fluid;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

import java.util.function.Supplier;

public class FishBucketItem extends BucketItem {
    private final Supplier<? extends EntityType<?>> fishTypeSupplier;

    public FishBucketItem(Supplier<? extends EntityType<?>> fishTypeIn, Supplier<? extends Fluid> fluid, Item.Properties builder) {
        super(fluid, builder);
        this.fishTypeSupplier = fishTypeIn;
    }

    /**
     * Emptying the bucket in a server world releases its fish there, spawned with the bucket's
     * tag and custom name.
     */
    public void func_203792_a(World worldIn, ItemStack stack, BlockPos pos) {
        if (worldIn instanceof ServerWorld) {
            ServerWorld world = (ServerWorld) worldIn;
            Entity entity = this.getFishType().func_200721_a(world);
            entity.func_70012_b(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, 0.0F, 0.0F);
            if (stack.func_82837_s()) {
                entity.func_200203_b(stack.func_200301_q());
            }
            if (entity instanceof MobEntity) {
                ((MobEntity) entity).func_213386_a(world, world.func_175649_E(pos), SpawnReason.BUCKET, null, stack.func_77978_p());
            }
            world.func_217376_c(entity);
        }
    }

    protected EntityType<?> getFishType() {
        return fishTypeSupplier.get();
    }
}
