/*
 * Sets up ore generation settings: CODEC reads and writes a target rule, a block state and a size,
 * FillerBlockType supplies a rule that matches one block tag, and the class itself holds the same
 * three values as plain fields.
 */
package com.weltera.aquafina.Tags;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.block.BlockState;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.gen.feature.template.RuleTest;
import net.minecraft.world.gen.feature.template.TagMatchRuleTest;

public class AquafinaOreFeatureConfig 
{
    /**
     * Builds OreFeatureConfig instances, not instances of this class, and reads their fields when
     * encoding; a size outside 0 to 64, such as 65, fails to decode.
     */
    public static final Codec<OreFeatureConfig> CODEC = RecordCodecBuilder.create((instance) -> {
        return instance.group(RuleTest.field_237127_c_.fieldOf("target").forGetter((config) -> {
           return config.field_202442_b;
        }), BlockState.field_235877_b_.fieldOf("state").forGetter((config) -> {
           return config.field_202444_d;
        }), Codec.intRange(0, 64).fieldOf("size").forGetter((config) -> {
           return config.field_202443_c;
        })).apply(instance, OreFeatureConfig::new);
     });
    public static final class FillerBlockType 
    {
        public static final RuleTest SAND = new TagMatchRuleTest(BlockTags.field_203436_u);
    }
    
    public final RuleTest target;
    public final BlockState state;
    public final int size;
    
    /**
     * No range check here, so any size is kept.
     */
    public AquafinaOreFeatureConfig(RuleTest target, BlockState state, int size)
    {
        this.size = size;
        this.state = state;
        this.target = target;
    }
}
