// Stand-in for DataFixerUpper's com.mojang.serialization.Codec: plain, holding only what the mod uses.
package com.mojang.serialization;

/**
 * Unlike DataFixerUpper's Codec, which also encodes, this stub declares only decoding through
 * parse.
 */
public interface Codec<A> {
    <T> DataResult<A> parse(DynamicOps<T> ops, T input);

    default MapCodec<A> fieldOf(String name) {
        return new MapCodec<>(name, this);
    }

    static Codec<Integer> intRange(int minInclusive, int maxInclusive) {
        return new Codec<Integer>() {
            @Override
            public <T> DataResult<Integer> parse(DynamicOps<T> ops, T input) {
                if (!(input instanceof Integer)) {
                    return DataResult.error("Not a number: " + input);
                }
                int value = (Integer) input;
                return value >= minInclusive && value <= maxInclusive ? DataResult.success(value)
                        : DataResult.<Integer>error("Value " + value + " outside of range [" + minInclusive + ":" + maxInclusive + "]");
            }
        };
    }
}
