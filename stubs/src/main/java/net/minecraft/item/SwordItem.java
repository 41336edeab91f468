// Stand-in for Minecraft's net.minecraft.item.SwordItem: plain, holding only what the mod uses.
package net.minecraft.item;

public class SwordItem extends TieredItem {
    private final float attackDamage;

    public SwordItem(IItemTier tier, int attackDamageIn, float attackSpeedIn, Item.Properties builder) {
        super(tier, builder);
        this.attackDamage = (float) attackDamageIn + tier.func_200929_c();
    }
}
