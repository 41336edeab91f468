// Stand-in for DataFixerUpper's com.mojang.datafixers.kinds.Applicative: plain, holding only what the mod uses.
package com.mojang.datafixers.kinds;

import com.mojang.datafixers.util.Function3;

public interface Applicative<F, Mu> {
    <A, B, C, R> App<F, R> apply3(Function3<A, B, C, R> function, App<F, A> fa, App<F, B> fb, App<F, C> fc);
}
