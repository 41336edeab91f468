// Stand-in for Minecraft's net.minecraft.item.SpawnEggItem: plain, holding only what the mod uses.
package net.minecraft.item;

import net.minecraft.entity.EntityType;
import net.minecraft.nbt.CompoundNBT;

import javax.annotation.Nullable;

public class SpawnEggItem extends Item {
    private final EntityType<?> typeIn;
    private final int primaryColor;
    private final int secondaryColor;

    public SpawnEggItem(EntityType<?> typeIn, int primaryColorIn, int secondaryColorIn, Item.Properties builder) {
        super(builder);
        this.typeIn = typeIn;
        this.primaryColor = primaryColorIn;
        this.secondaryColor = secondaryColorIn;
    }

    /**
     * Tag ignored; the game's egg reads a type named in EntityTag.
     */
    public EntityType<?> func_208076_b(@Nullable CompoundNBT nbt) {
        return this.typeIn;
    }
}
