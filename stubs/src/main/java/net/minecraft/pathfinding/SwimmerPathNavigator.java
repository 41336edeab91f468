// Stand-in for Minecraft's net.minecraft.pathfinding.SwimmerPathNavigator: plain, holding only what the mod uses.
package net.minecraft.pathfinding;

import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class SwimmerPathNavigator extends PathNavigator {
    public SwimmerPathNavigator(MobEntity entity, World world) {
        super(entity, world);
    }

    @Override
    protected PathFinder func_179679_a(int maxVisitedNodes) {
        this.field_179695_a = new SwimNodeProcessor(false);
        return new PathFinder(this.field_179695_a, maxVisitedNodes);
    }
}
