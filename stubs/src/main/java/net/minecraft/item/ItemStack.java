// Stand-in for Minecraft's net.minecraft.item.ItemStack: plain, holding only what the mod uses.
package net.minecraft.item;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

import java.util.function.Consumer;

import javax.annotation.Nullable;

/**
 * Keeps its item, count, tag, custom name and damage.
 */
public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((IItemProvider) null);
    @Nullable
    private final Item item;
    private int count;
    @Nullable
    private CompoundNBT tag;
    @Nullable
    private ITextComponent name;
    private int damage;

    public ItemStack(@Nullable IItemProvider item) {
        this(item, 1);
    }

    public ItemStack(@Nullable IItemProvider item, int count) {
        this.item = item == null ? null : item.func_199767_j();
        this.count = count;
    }

    public boolean func_190926_b() {
        return this == field_190927_a || item == null || item == Items.field_190931_a || count <= 0;
    }

    public Item func_77973_b() {
        return this.func_190926_b() ? Items.field_190931_a : item;
    }

    public int func_190916_E() {
        return this.func_190926_b() ? 0 : count;
    }

    public void func_190920_e(int count) {
        this.count = count;
    }

    public void func_190917_f(int amount) {
        this.func_190920_e(this.count + amount);
    }

    public void func_190918_g(int amount) {
        this.func_190917_f(-amount);
    }

    @Nullable
    public CompoundNBT func_77978_p() {
        return tag;
    }

    public CompoundNBT func_196082_o() {
        if (tag == null) {
            tag = new CompoundNBT();
        }
        return tag;
    }

    /**
     * The name is kept in its own field, not in the tag, while the game stores it under the
     * display tag, so func_77978_p would show it.
     */
    public ItemStack func_200302_a(@Nullable ITextComponent name) {
        this.name = name;
        return this;
    }

    public boolean func_82837_s() {
        return name != null;
    }

    public ITextComponent func_200301_q() {
        return name != null ? name : new StringTextComponent(String.valueOf(this.func_77973_b()));
    }

    public int func_77958_k() {
        return this.func_77973_b().func_77612_l();
    }

    public boolean func_77984_f() {
        return !this.func_190926_b() && this.func_77958_k() > 0;
    }

    public int func_77952_i() {
        return damage;
    }

    public void func_196085_b(int damage) {
        this.damage = Math.max(0, damage);
    }

    /**
     * Wears the stack on the server side, unless a creative player holds it; at its full wear the
     * stack breaks: the callback runs and one is taken from it.
     */
    public <T extends LivingEntity> void func_222118_a(int amount, T entityIn, Consumer<T> onBroken) {
        if (!entityIn.field_70170_p.field_72995_K && this.func_77984_f()
                && !(entityIn instanceof PlayerEntity && ((PlayerEntity) entityIn).field_71075_bZ.field_75098_d)) {
            // Adds the whole amount, while the game first lets Unbreaking cancel points and counts
            // the player's broken-item stat on breaking.
            this.func_196085_b(this.damage + amount);
            if (this.damage >= this.func_77958_k()) {
                onBroken.accept(entityIn);
                this.func_190918_g(1);
                this.func_196085_b(0);
            }
        }
    }

    @Override
    public String toString() {
        return this.func_190916_E() + " " + this.func_77973_b();
    }
}
