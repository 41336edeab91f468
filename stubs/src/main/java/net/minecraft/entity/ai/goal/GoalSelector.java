// Stand-in for Minecraft's net.minecraft.entity.ai.goal.GoalSelector: plain, holding only what the mod uses.
package net.minecraft.entity.ai.goal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GoalSelector {
    private final List<PrioritizedGoal> goals = new ArrayList<>();

    public void func_75776_a(int priority, Goal goal) {
        goals.add(new PrioritizedGoal(priority, goal));
    }

    /**
     * The goals added, in order, each with its priority.
     */
    public List<PrioritizedGoal> getGoals() {
        return Collections.unmodifiableList(goals);
    }
}
