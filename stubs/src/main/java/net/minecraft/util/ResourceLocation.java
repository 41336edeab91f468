// Stand-in for Minecraft's net.minecraft.util.ResourceLocation: plain, holding only what the mod uses.
package net.minecraft.util;

public class ResourceLocation implements Comparable<ResourceLocation> {
    private final String namespace;
    private final String path;

    public ResourceLocation(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    /**
     * A leading colon leaves the namespace empty here; Minecraft uses the default.
     */
    public ResourceLocation(String location) {
        int i = location.indexOf(':');
        this.namespace = i < 0 ? "minecraft" : location.substring(0, i);
        this.path = location.substring(i + 1);
    }

    public String func_110624_b() {
        return namespace;
    }

    public String func_110623_a() {
        return path;
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResourceLocation && toString().equals(o.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    /**
     * Minecraft compares paths first.
     */
    @Override
    public int compareTo(ResourceLocation other) {
        return toString().compareTo(other.toString());
    }
}
