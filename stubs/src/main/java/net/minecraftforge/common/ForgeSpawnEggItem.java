// Stand-in for Forge's net.minecraftforge.common.ForgeSpawnEggItem: plain, holding only what the mod uses.
package net.minecraftforge.common;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.nbt.CompoundNBT;

import java.util.function.Supplier;

import javax.annotation.Nullable;

public class ForgeSpawnEggItem extends SpawnEggItem {
    private final Supplier<? extends EntityType<? extends MobEntity>> typeSupplier;

    public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends MobEntity>> type, int backgroundColor, int highlightColor, Properties props) {
        super(null, backgroundColor, highlightColor, props);
        this.typeSupplier = type;
    }

    @Override
    public EntityType<?> func_208076_b(@Nullable CompoundNBT nbt) {
        // NBT is ignored; Forge first checks the tag's entity id, then the supplier.
        return typeSupplier.get();
    }
}
