/*
 * Checks that each of the three mod sands reports its hardness, harvest tool and harvest level
 * through its block state. Plastic and shell sand take a shovel at level 0 with hardness 0.5, and
 * rocky sand takes a pickaxe at level 1 with hardness 0.6.
 */
package com.weltera.aquafina.blocks;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.weltera.aquafina.TestGame;
import com.weltera.aquafina.util.RegistryHandler;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Difficulty;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.RegistryObject;

import org.junit.jupiter.api.Test;

class SandBlocksTest {
    @Test
    void theSandsWantTheirToolsReadThroughTheirState() {
        assertHarvest(RegistryHandler.PLASTIC_SAND, 0.5F, ToolType.SHOVEL, 0);
        assertHarvest(RegistryHandler.SHELL_SAND, 0.5F, ToolType.SHOVEL, 0);
        assertHarvest(RegistryHandler.ROCKY_SAND, 0.6F, ToolType.PICKAXE, 1);
    }

    /**
     * The registry id is the message of every assertion, so a failure names the sand. Hardness is
     * read at the origin of a fresh normal-difficulty world.
     */
    private static void assertHarvest(RegistryObject<Block> sand, float hardness, ToolType tool, int level) {
        BlockState state = sand.get().func_176223_P();
        assertEquals(hardness, state.func_185887_b(TestGame.world(Difficulty.NORMAL), new BlockPos(0, 0, 0)), sand.getId().toString());
        assertEquals(tool, state.getHarvestTool(), sand.getId().toString());
        assertEquals(level, state.getHarvestLevel(), sand.getId().toString());
    }
}
