// Stand-in for Minecraft's net.minecraft.item.crafting.Ingredient: plain, holding only what the mod uses.
package net.minecraft.item.crafting;

import com.google.common.collect.ImmutableSet;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IItemProvider;

import java.util.Set;
import java.util.function.Predicate;

import javax.annotation.Nullable;

public final class Ingredient implements Predicate<ItemStack> {
    private final Set<Item> items;

    private Ingredient(Set<Item> items) {
        this.items = items;
    }

    public static Ingredient func_199804_a(IItemProvider... items) {
        ImmutableSet.Builder<Item> set = ImmutableSet.builder();
        for (IItemProvider item : items) {
            set.add(item.func_199767_j());
        }
        return new Ingredient(set.build());
    }

    /**
     * An ingredient built from no items matches nothing here, while Minecraft's matches any empty
     * stack.
     */
    @Override
    public boolean test(@Nullable ItemStack stack) {
        return stack != null && !stack.func_190926_b() && items.contains(stack.func_77973_b());
    }
}
