// Stand-in for Minecraft's net.minecraft.entity.player.ServerPlayerEntity: plain, holding only what the mod uses.
package net.minecraft.entity.player;

import net.minecraft.stats.Stat;
import net.minecraft.world.server.ServerWorld;

import java.util.HashMap;
import java.util.Map;

public class ServerPlayerEntity extends PlayerEntity {
    /**
     * The player's statistics, by stat.
     */
    public final Map<Stat<?>, Integer> stats = new HashMap<>();

    public ServerPlayerEntity(ServerWorld world) {
        super(world);
    }

    @Override
    public void func_71064_a(Stat<?> stat, int amount) {
        stats.merge(stat, amount, Integer::sum);
    }
}
