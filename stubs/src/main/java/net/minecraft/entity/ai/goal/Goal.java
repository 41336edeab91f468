// Stand-in for Minecraft's net.minecraft.entity.ai.goal.Goal: plain, holding only what the mod uses.
package net.minecraft.entity.ai.goal;

public abstract class Goal {
    public abstract boolean func_75250_a();
}
