// Stand-in for Minecraft's net.minecraft.world.IWorldReader: plain, holding only what the mod uses.
package net.minecraft.world;

import net.minecraft.world.gen.Heightmap;

public interface IWorldReader extends IBlockReader {
    int func_201676_a(Heightmap.Type heightmapType, int x, int z);
}
