// Stand-in for Minecraft's net.minecraft.world.gen.feature.OreFeatureConfig: plain, holding only what the mod uses.
package net.minecraft.world.gen.feature;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

import net.minecraft.block.BlockState;
import net.minecraft.world.gen.feature.template.RuleTest;

public class OreFeatureConfig implements IFeatureConfig {
    /**
     * Takes a config as it is.
     */
    public static final Codec<OreFeatureConfig> field_236566_a_ = new Codec<OreFeatureConfig>() {
        @Override
        public <T> DataResult<OreFeatureConfig> parse(DynamicOps<T> ops, T input) {
            // Any other input fails here, while Minecraft's codec decodes the target, state and
            // size fields from serialized data.
            return input instanceof OreFeatureConfig ? DataResult.success((OreFeatureConfig) input) : DataResult.<OreFeatureConfig>error("Not a config: " + input);
        }
    };
    public final RuleTest field_202442_b;
    public final int field_202443_c;
    public final BlockState field_202444_d;

    public OreFeatureConfig(RuleTest target, BlockState state, int size) {
        this.field_202442_b = target;
        this.field_202443_c = size;
        this.field_202444_d = state;
    }
}
