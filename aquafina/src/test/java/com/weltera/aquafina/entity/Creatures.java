/*
 * Gives tests reflective and NBT access to creature state. call walks the target's class chain and
 * invokes the first declared method with the given name and argument count, turning any failure
 * into an AssertionError so the test fails with a message. variant is built on call. setVariant
 * and intTag each build a CompoundNBT holding one int, and setVariant hands it to func_70020_e.
 * holding calls TestGame.start and then makes a player whose main hand holds count of the item.
 */
package com.weltera.aquafina.entity;

import com.weltera.aquafina.TestGame;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.world.server.ServerWorld;

/**
 * Reads and calls what the creature classes keep to themselves, the way the game reaches it.
 */
final class Creatures {
    private Creatures() {
    }

    static int variant(Entity entity) {
        // invoke boxes an int result, so the cast works for an int getVariant and throws
        // ClassCastException for any other return type.
        return (Integer) call(entity, "getVariant");
    }

    /**
     * Loads the variant under the class's own key, as loading a saved creature does.
     */
    static void setVariant(Entity entity, String key, int variant) {
        CompoundNBT compound = new CompoundNBT();
        compound.func_74768_a(key, variant);
        entity.func_70020_e(compound);
    }

    static CompoundNBT intTag(String key, int value) {
        CompoundNBT compound = new CompoundNBT();
        compound.func_74768_a(key, value);
        return compound;
    }

    static ServerPlayerEntity holding(ServerWorld world, IItemProvider item, int count) {
        TestGame.start();
        ServerPlayerEntity player = new ServerPlayerEntity(world);
        player.func_184611_a(Hand.MAIN_HAND, new ItemStack(item, count));
        return player;
    }

    static Object call(Object target, String name, Object... args) {
        // Climbing through superclasses finds non-public methods declared on a parent.
        // getDeclaredMethods covers only one class, and getMethods only public ones.
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                // Only the name and the parameter count are matched. Among overloads with the same
                // count, the first one reflection lists is the one called.
                if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                    try {
                        method.setAccessible(true);
                        return method.invoke(target, args);
                    } catch (IllegalAccessException e) {
                        throw new AssertionError(e);
                    } catch (InvocationTargetException e) {
                        // The cause is unwrapped so the failure shows the exception the method
                        // itself threw.
                        throw new AssertionError(e.getCause());
                    }
                }
            }
        }
        throw new AssertionError(target.getClass().getSimpleName() + " has no " + name);
    }
}
