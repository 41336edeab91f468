// Stand-in for Minecraft's net.minecraft.util.math.vector.Vector3d: plain, holding only what the mod uses.
package net.minecraft.util.math.vector;

import java.util.Objects;

public class Vector3d {
    public static final Vector3d field_186680_a = new Vector3d(0.0D, 0.0D, 0.0D);
    public final double field_72450_a;
    public final double field_72448_b;
    public final double field_72449_c;

    public Vector3d(double x, double y, double z) {
        this.field_72450_a = x;
        this.field_72448_b = y;
        this.field_72449_c = z;
    }

    public Vector3d func_72441_c(double x, double y, double z) {
        return new Vector3d(field_72450_a + x, field_72448_b + y, field_72449_c + z);
    }

    public Vector3d func_186678_a(double factor) {
        return new Vector3d(field_72450_a * factor, field_72448_b * factor, field_72449_c * factor);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Vector3d)) {
            return false;
        }
        Vector3d v = (Vector3d) o;
        return Double.compare(v.field_72450_a, field_72450_a) == 0 && Double.compare(v.field_72448_b, field_72448_b) == 0
                && Double.compare(v.field_72449_c, field_72449_c) == 0;
    }

    @Override
    public int hashCode() {
        // Objects.hash starts from 1, so these hash values differ from Minecraft's, which starts
        // from the x component's bits.
        return Objects.hash(field_72450_a, field_72448_b, field_72449_c);
    }

    @Override
    public String toString() {
        return "(" + field_72450_a + ", " + field_72448_b + ", " + field_72449_c + ")";
    }
}
