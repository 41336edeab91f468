// Stand-in for Minecraft's net.minecraft.tags.FluidTags: plain, holding only what the mod uses.
package net.minecraft.tags;

import com.google.common.collect.ImmutableList;

import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.Fluids;
import net.minecraft.util.ResourceLocation;

import java.util.List;

public final class FluidTags {
    public static final ITag.INamedTag<Fluid> field_206959_a = func_206956_a("water", Fluids.field_204546_a);

    /**
     * Tags hold just the given fluids, fixed; Minecraft fills its tags from loaded data.
     */
    private static ITag.INamedTag<Fluid> func_206956_a(String id, Fluid... fluids) {
        List<Fluid> elements = ImmutableList.copyOf(fluids);
        return new ITag.INamedTag<Fluid>() {
            @Override
            public ResourceLocation func_230234_a_() {
                return new ResourceLocation(id);
            }

            @Override
            public boolean func_230235_a_(Fluid element) {
                return elements.contains(element);
            }

            @Override
            public List<Fluid> func_230236_b_() {
                return elements;
            }
        };
    }
}
