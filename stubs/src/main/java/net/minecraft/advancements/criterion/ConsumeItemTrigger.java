// Stand-in for Minecraft's net.minecraft.advancements.criterion.ConsumeItemTrigger: plain, holding only what the mod uses.
package net.minecraft.advancements.criterion;

import com.mojang.datafixers.util.Pair;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import java.util.ArrayList;
import java.util.List;

public class ConsumeItemTrigger {
    /**
     * Each trigger: the player and the item consumed.
     */
    public final List<Pair<ServerPlayerEntity, Item>> triggered = new ArrayList<>();

    public void func_193148_a(ServerPlayerEntity player, ItemStack item) {
        triggered.add(Pair.of(player, item.func_77973_b()));
    }
}
