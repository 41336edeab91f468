// Stand-in for DataFixerUpper's com.mojang.datafixers.kinds.App: plain, holding only what the mod uses.
package com.mojang.datafixers.kinds;

public interface App<F, A> {
}
