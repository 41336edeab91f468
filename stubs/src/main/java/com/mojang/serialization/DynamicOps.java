// Stand-in for DataFixerUpper's com.mojang.serialization.DynamicOps: plain, holding only what the mod uses.
package com.mojang.serialization;

public interface DynamicOps<T> {
}
