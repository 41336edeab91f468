// Stand-in for DataFixerUpper's com.mojang.serialization.JavaOps: plain, holding only what the mod uses.
package com.mojang.serialization;

/**
 * Plain Java values as the serialized form: a record is a Map of its field names.
 */
public class JavaOps implements DynamicOps<Object> {
    public static final JavaOps INSTANCE = new JavaOps();

    private JavaOps() {
    }
}
