// Stand-in for Minecraft's net.minecraft.block.BlockState: plain, holding only what the mod uses.
package net.minecraft.block;

import com.google.common.collect.ImmutableMap;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

import net.minecraft.block.material.Material;
import net.minecraft.fluid.FluidState;
import net.minecraft.state.Property;
import net.minecraft.tags.ITag;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.IWorldReader;
import net.minecraftforge.common.ToolType;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * A block with a value for each of its properties.
 */
public class BlockState {
    /**
     * Takes a block state as it is.
     */
    public static final Codec<BlockState> field_235877_b_ = new Codec<BlockState>() {
        @Override
        public <T> DataResult<BlockState> parse(DynamicOps<T> ops, T input) {
            // Accepts only an existing BlockState object, while Minecraft decodes a block state
            // from a map of its name and properties.
            return input instanceof BlockState ? DataResult.success((BlockState) input) : DataResult.<BlockState>error("Not a block state: " + input);
        }
    };
    private final Block owner;
    private final ImmutableMap<Property<?>, Comparable<?>> values;

    public BlockState(Block owner, ImmutableMap<Property<?>, Comparable<?>> values) {
        this.owner = owner;
        this.values = values;
    }

    public Block func_177230_c() {
        return owner;
    }

    public <T extends Comparable<T>> T func_177229_b(Property<T> property) {
        Comparable<?> value = values.get(property);
        if (value == null) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + owner);
        }
        return property.func_177699_b().cast(value);
    }

    public <T extends Comparable<T>, V extends T> BlockState func_206870_a(Property<T> property, V value) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + owner);
        }
        if (!property.func_177700_c().contains(value)) {
            throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + owner + ", it is not an allowed value");
        }
        // Each call builds a new state object, so equal states need not be the same instance and
        // must be compared with equals; Minecraft returns one shared instance for each combination
        // of values, so == works there.
        Map<Property<?>, Comparable<?>> changed = new HashMap<>(values);
        changed.put(property, value);
        return new BlockState(owner, ImmutableMap.copyOf(changed));
    }

    public boolean func_203425_a(Block block) {
        return owner == block;
    }

    public boolean func_235714_a_(ITag<Block> tag) {
        return owner.func_203417_a(tag);
    }

    public Material func_185904_a() {
        return owner.field_149764_J;
    }

    public boolean func_196958_f() {
        return owner.field_149764_J == Material.field_151579_a;
    }

    public float func_185887_b(IBlockReader worldIn, BlockPos pos) {
        return owner.field_235684_aB_.hardness;
    }

    public FluidState func_204520_s() {
        return owner.func_204507_t(this);
    }

    public boolean func_196955_c(IWorldReader worldIn, BlockPos pos) {
        return owner.func_196260_a(this, worldIn, pos);
    }

    public BlockState func_185907_a(Rotation rotation) {
        return owner.func_185499_a(this, rotation);
    }

    @Nullable
    public ToolType getHarvestTool() {
        return owner.getHarvestTool(this);
    }

    public int getHarvestLevel() {
        return owner.getHarvestLevel(this);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlockState && ((BlockState) o).owner == owner && ((BlockState) o).values.equals(values);
    }

    @Override
    public int hashCode() {
        return 31 * owner.hashCode() + values.hashCode();
    }

    @Override
    public String toString() {
        return owner + (values.isEmpty() ? "" : values.toString());
    }
}
