// Stand-in for Minecraft's net.minecraft.item.BucketItem: plain, holding only what the mod uses.
package net.minecraft.item;

import net.minecraft.fluid.Fluid;

import java.util.function.Supplier;

public class BucketItem extends Item {
    private final Supplier<? extends Fluid> fluidSupplier;

    public BucketItem(Supplier<? extends Fluid> supplier, Item.Properties builder) {
        super(builder);
        this.fluidSupplier = supplier;
    }

    public Fluid getFluid() {
        return fluidSupplier.get();
    }
}
