// Stand-in for Minecraft's net.minecraft.block.KelpTopBlock: plain, holding only what the mod uses.
package net.minecraft.block;

import net.minecraft.util.Direction;

/**
 * Only its inherited age property is used.
 */
public abstract class KelpTopBlock extends AbstractTopPlantBlock {
    protected KelpTopBlock(AbstractBlock.Properties properties) {
        super(properties, Direction.UP, Block.func_208617_a(0.0D, 0.0D, 0.0D, 16.0D, 9.0D, 16.0D), true, 0.14D);
    }
}
