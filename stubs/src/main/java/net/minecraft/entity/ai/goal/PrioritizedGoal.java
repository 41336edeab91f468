// Stand-in for Minecraft's net.minecraft.entity.ai.goal.PrioritizedGoal: plain, holding only what the mod uses.
package net.minecraft.entity.ai.goal;

/**
 * A goal with its priority in a selector; the getters are the stand-in's view of it.
 */
public class PrioritizedGoal {
    private final int priority;
    private final Goal goal;

    public PrioritizedGoal(int priority, Goal goal) {
        this.priority = priority;
        this.goal = goal;
    }

    public int getPriority() {
        return priority;
    }

    public Goal getGoal() {
        return goal;
    }
}
