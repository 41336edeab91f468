// Stand-in for Minecraft's net.minecraft.world.server.ServerWorld: plain, holding only what the mod uses.
package net.minecraft.world.server;

import net.minecraft.world.Difficulty;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;

public class ServerWorld extends World implements ISeedReader {
    public ServerWorld(Difficulty difficulty) {
        super(false, difficulty);
    }

    @Override
    public ServerWorld func_201672_e() {
        return this;
    }
}
