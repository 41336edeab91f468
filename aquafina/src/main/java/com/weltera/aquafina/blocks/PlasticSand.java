/*
 * Defines a block mined with a shovel at harvest level 0, so any shovel tier harvests it, with
 * strength 0.5 and its material, map colour and sound set through the properties given to the base
 * constructor.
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

public class PlasticSand extends Block implements IForgeBlock
{

    public PlasticSand()
    {
        super(AbstractBlock.Properties.func_200949_a(Material.field_151595_p, MaterialColor.field_151658_d).func_200943_b(0.5f).func_200947_a(SoundType.field_185855_h));
    }
    
    @Override
    public int getHarvestLevel(BlockState state) 
    {
        return 0;
    }

    @Override
    public ToolType getHarvestTool(BlockState state) 
    {
        return ToolType.SHOVEL;
    }
}
