// Stand-in for Minecraft's net.minecraft.world.gen.feature.ProbabilityConfig: plain, holding only what the mod uses.
package net.minecraft.world.gen.feature;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

public class ProbabilityConfig implements IFeatureConfig {
    /**
     * Takes a config as it is.
     */
    public static final Codec<ProbabilityConfig> field_236576_b_ = new Codec<ProbabilityConfig>() {
        @Override
        public <T> DataResult<ProbabilityConfig> parse(DynamicOps<T> ops, T input) {
            return input instanceof ProbabilityConfig ? DataResult.success((ProbabilityConfig) input) : DataResult.<ProbabilityConfig>error("Not a config: " + input);
        }
    };
    public final float field_203622_a;

    public ProbabilityConfig(float probability) {
        this.field_203622_a = probability;
    }
}
