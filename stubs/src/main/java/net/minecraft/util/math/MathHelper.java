// Stand-in for Minecraft's net.minecraft.util.math.MathHelper: plain, holding only what the mod uses.
package net.minecraft.util.math;

public class MathHelper {
    public static float func_76126_a(float value) {
        // Exact Math.sin here; Minecraft's version reads a precomputed table, so results can
        // differ slightly.
        return (float) Math.sin(value);
    }

    public static float func_76134_b(float value) {
        return (float) Math.cos(value);
    }

    public static float func_76133_a(double value) {
        return (float) Math.sqrt(value);
    }

    public static double func_181159_b(double y, double x) {
        return Math.atan2(y, x);
    }

    public static int func_76128_c(double value) {
        return (int) Math.floor(value);
    }

    public static float func_219799_g(float delta, float start, float end) {
        return start + delta * (end - start);
    }

    /**
     * The angle brought into -180 (exclusive) to 180 (inclusive) degrees.
     */
    public static float func_76142_g(float value) {
        float f = value % 360.0F;
        if (f >= 180.0F) {
            f -= 360.0F;
        }
        if (f < -180.0F) {
            f += 360.0F;
        }
        return f;
    }
}
