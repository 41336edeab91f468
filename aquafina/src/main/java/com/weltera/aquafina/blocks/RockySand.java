/*
 * Defines a block that needs a pickaxe of harvest level 1 or higher, with strength 0.6 and its
 * material, map colour and sound set through the properties given to the base constructor.
 */
package com.weltera.aquafina.blocks;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.common.extensions.IForgeBlock;

public class RockySand extends Block implements IForgeBlock
{

    public RockySand()
    {
        super(AbstractBlock.Properties.func_200949_a(Material.field_151576_e, MaterialColor.field_151658_d).func_200943_b(0.6f).func_200947_a(SoundType.field_185855_h));
    }

    @Override
    public int getHarvestLevel(BlockState state) 
    {
        // Level 1 rules out the lowest pickaxe tier.
        return 1;
    }

    @Override
    public ToolType getHarvestTool(BlockState state) 
    {
        return ToolType.PICKAXE;
    }
}
