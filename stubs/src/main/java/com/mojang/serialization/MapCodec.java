// Stand-in for DataFixerUpper's com.mojang.serialization.MapCodec: plain, holding only what the mod uses.
package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Map;
import java.util.function.Function;

/**
 * One named field of a record, read from a Map through the field's own codec.
 */
public class MapCodec<A> {
    private final String name;
    private final Codec<A> codec;

    MapCodec(String name, Codec<A> codec) {
        this.name = name;
        this.codec = codec;
    }

    public <T> DataResult<A> decode(DynamicOps<T> ops, Map<?, ?> input) {
        if (!input.containsKey(name)) {
            return DataResult.error("No key " + name + " in " + input);
        }
        @SuppressWarnings("unchecked")
        T value = (T) input.get(name);
        return codec.parse(ops, value);
    }

    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return RecordCodecBuilder.of(getter, this);
    }
}
