// Stand-in for Minecraft's net.minecraft.util.math.vector.Quaternion: plain, holding only what the mod uses.
package net.minecraft.util.math.vector;

import java.util.Objects;

public final class Quaternion {
    /**
     * These components never change after construction, while Minecraft's quaternion is changed in
     * place by its multiply and normalize methods.
     */
    private final float x;
    private final float y;
    private final float z;
    private final float w;

    public Quaternion(Vector3f axis, float angle, boolean degrees) {
        if (degrees) {
            angle *= (float) Math.PI / 180.0F;
        }
        float f = (float) Math.sin(angle / 2.0F);
        this.x = axis.func_195899_a() * f;
        this.y = axis.func_195900_b() * f;
        this.z = axis.func_195902_c() * f;
        this.w = (float) Math.cos(angle / 2.0F);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Quaternion)) {
            return false;
        }
        Quaternion q = (Quaternion) o;
        return Float.compare(q.x, x) == 0 && Float.compare(q.y, y) == 0 && Float.compare(q.z, z) == 0 && Float.compare(q.w, w) == 0;
    }

    @Override
    public int hashCode() {
        return Objects.hash(x, y, z, w);
    }

    @Override
    public String toString() {
        return "Quaternion[" + w + " + " + x + "i + " + y + "j + " + z + "k]";
    }
}
