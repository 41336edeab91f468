// Stand-in for Minecraft's net.minecraft.tags.BlockTags: plain, holding only what the mod uses.
package net.minecraft.tags;

import com.google.common.collect.ImmutableList;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.util.ResourceLocation;

import java.util.List;

public final class BlockTags {
    public static final ITag.INamedTag<Block> field_203436_u = func_199894_a("sand", Blocks.field_150354_m);
    public static final ITag.INamedTag<Block> field_232872_am_ = func_199894_a("fire", Blocks.field_150480_ab);

    /**
     * Tags hold just the given blocks, fixed; Minecraft fills its tags from loaded data.
     */
    private static ITag.INamedTag<Block> func_199894_a(String id, Block... blocks) {
        List<Block> elements = ImmutableList.copyOf(blocks);
        return new ITag.INamedTag<Block>() {
            @Override
            public ResourceLocation func_230234_a_() {
                return new ResourceLocation(id);
            }

            @Override
            public boolean func_230235_a_(Block element) {
                return elements.contains(element);
            }

            @Override
            public List<Block> func_230236_b_() {
                return elements;
            }
        };
    }
}
