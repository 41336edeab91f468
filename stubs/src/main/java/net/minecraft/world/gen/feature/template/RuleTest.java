// Stand-in for Minecraft's net.minecraft.world.gen.feature.template.RuleTest: plain, holding only what the mod uses.
package net.minecraft.world.gen.feature.template;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

import net.minecraft.block.BlockState;

import java.util.Random;

public abstract class RuleTest {
    /**
     * Takes a rule test as it is.
     */
    public static final Codec<RuleTest> field_237127_c_ = new Codec<RuleTest>() {
        @Override
        public <T> DataResult<RuleTest> parse(DynamicOps<T> ops, T input) {
            return input instanceof RuleTest ? DataResult.success((RuleTest) input) : DataResult.<RuleTest>error("Not a rule test: " + input);
        }
    };

    public abstract boolean func_215181_a(BlockState state, Random rand);
}
