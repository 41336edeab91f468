// Stand-in for Forge's net.minecraftforge.common.extensions.IForgeBlock: plain, holding only what the mod uses.
package net.minecraftforge.common.extensions;

import net.minecraft.block.BlockState;
import net.minecraftforge.common.ToolType;

import javax.annotation.Nullable;

public interface IForgeBlock {
    @Nullable
    ToolType getHarvestTool(BlockState state);

    int getHarvestLevel(BlockState state);
}
