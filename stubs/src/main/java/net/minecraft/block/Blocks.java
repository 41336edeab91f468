// Stand-in for Minecraft's net.minecraft.block.Blocks: plain, holding only what the mod uses.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.fluid.Fluids;
import net.minecraft.util.ResourceLocation;

public class Blocks {
    public static final Block field_150350_a = register("air", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151579_a)));
    public static final Block field_150355_j = register("water", new FlowingFluidBlock(() -> Fluids.field_204546_a, AbstractBlock.Properties.func_200945_a(Material.field_151586_h)));
    public static final Block field_150354_m = register("sand", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151595_p).func_200943_b(0.5F)));
    public static final Block field_150480_ab = register("fire", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151581_o)));
    /**
     * Kelp is a plain Block here, without an age property, while Minecraft's kelp carries one.
     */
    public static final Block field_203214_jx = register("kelp", new Block(AbstractBlock.Properties.func_200945_a(Material.field_203243_f)));

    private static Block register(String key, Block block) {
        block.setRegistryName(new ResourceLocation(key));
        return block;
    }
}
