// Stand-in for Minecraft's net.minecraft.item.FishBucketItem: plain, holding only what the mod uses.
package net.minecraft.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.passive.fish.AbstractFishEntity;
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
     * tag and custom name, and marks it as a fish from a bucket.
     */
    public void func_203792_a(World worldIn, ItemStack stack, BlockPos pos) {
        if (worldIn instanceof ServerWorld) {
            Entity entity = this.getFishType().func_220331_a((ServerWorld) worldIn, stack, null, pos, SpawnReason.BUCKET, true, false);
            if (entity != null) {
                ((AbstractFishEntity) entity).func_203706_r(true);
            }
        }
    }

    protected EntityType<?> getFishType() {
        return fishTypeSupplier.get();
    }
}
