// Stand-in for Minecraft's net.minecraft.util.math.RayTraceResult: plain, holding only what the mod uses.
package net.minecraft.util.math;

public abstract class RayTraceResult {
}
