// Stand-in for DataFixerUpper's com.mojang.serialization.codecs.RecordCodecBuilder: plain, holding only what the mod uses.
package com.mojang.serialization.codecs;

import com.mojang.datafixers.Products;
import com.mojang.datafixers.kinds.App;
import com.mojang.datafixers.kinds.Applicative;
import com.mojang.datafixers.util.Function3;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.MapCodec;

import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * Decodes a record from a Map of its named fields; a missing or refused field fails the whole.
 */
public final class RecordCodecBuilder<O, F> implements App<RecordCodecBuilder.Mu<O>, F> {
    private final BiFunction<DynamicOps<?>, Map<?, ?>, DataResult<F>> decoder;

    private RecordCodecBuilder(BiFunction<DynamicOps<?>, Map<?, ?>, DataResult<F>> decoder) {
        this.decoder = decoder;
    }

    public static final class Mu<O> {
    }

    /**
     * The getter is dropped, so a record built here can only be decoded, while DataFixerUpper
     * keeps it for encoding.
     */
    public static <O, F> RecordCodecBuilder<O, F> of(Function<O, F> getter, MapCodec<F> codec) {
        return new RecordCodecBuilder<>(codec::decode);
    }

    static <O, F> RecordCodecBuilder<O, F> unbox(App<Mu<O>, F> box) {
        return (RecordCodecBuilder<O, F>) box;
    }

    public static <O> Codec<O> create(Function<Instance<O>, ? extends App<Mu<O>, O>> builder) {
        RecordCodecBuilder<O, O> record = unbox(builder.apply(new Instance<>()));
        return new Codec<O>() {
            @Override
            public <T> DataResult<O> parse(DynamicOps<T> ops, T input) {
                return input instanceof Map ? record.decoder.apply(ops, (Map<?, ?>) input) : DataResult.<O>error("Not a map: " + input);
            }
        };
    }

    public static final class Instance<O> implements Applicative<Mu<O>, Object> {
        /**
         * Only a three-field group exists here; DataFixerUpper offers group overloads for many
         * more fields.
         */
        public <T1, T2, T3> Products.P3<Mu<O>, T1, T2, T3> group(App<Mu<O>, T1> t1, App<Mu<O>, T2> t2, App<Mu<O>, T3> t3) {
            return new Products.P3<>(t1, t2, t3);
        }

        @Override
        public <A, B, C, R> App<Mu<O>, R> apply3(Function3<A, B, C, R> function, App<Mu<O>, A> fa, App<Mu<O>, B> fb, App<Mu<O>, C> fc) {
            return new RecordCodecBuilder<O, R>((ops, map) -> {
                DataResult<A> a = unbox(fa).decoder.apply(ops, map);
                DataResult<B> b = unbox(fb).decoder.apply(ops, map);
                DataResult<C> c = unbox(fc).decoder.apply(ops, map);
                // Only the first failing field's message comes back, whereas DataFixerUpper
                // gathers the errors of all fields.
                for (DataResult<?> part : new DataResult<?>[] {a, b, c}) {
                    if (part.error().isPresent()) {
                        return DataResult.error(part.error().get().message());
                    }
                }
                return DataResult.success(function.apply(a.result().get(), b.result().get(), c.result().get()));
            });
        }
    }
}
