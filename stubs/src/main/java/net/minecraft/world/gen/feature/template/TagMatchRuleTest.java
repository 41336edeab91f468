// Stand-in for Minecraft's net.minecraft.world.gen.feature.template.TagMatchRuleTest: plain, holding only what the mod uses.
package net.minecraft.world.gen.feature.template;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.tags.ITag;

import java.util.Random;

public class TagMatchRuleTest extends RuleTest {
    private final ITag<Block> tag;

    public TagMatchRuleTest(ITag<Block> tag) {
        this.tag = tag;
    }

    @Override
    public boolean func_215181_a(BlockState state, Random rand) {
        return state.func_235714_a_(this.tag);
    }
}
