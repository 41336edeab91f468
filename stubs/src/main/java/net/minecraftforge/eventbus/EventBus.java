// Stand-in for Forge's net.minecraftforge.eventbus.EventBus: plain, holding only what the mod uses.
package net.minecraftforge.eventbus;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Delivers each posted event to the listeners of its type, in the order they were added.
 */
public class EventBus implements IEventBus {
    private final List<Listener<?>> listeners = new ArrayList<>();

    @Override
    public <T extends Event> void addListener(EventPriority priority, boolean receiveCancelled, Class<T> eventType, Consumer<T> consumer) {
        listeners.add(new Listener<>(eventType, consumer));
    }

    @Override
    public boolean post(Event event) {
        for (Listener<?> listener : new ArrayList<>(listeners)) {
            listener.accept(event);
        }
        return false;
    }

    private static final class Listener<T extends Event> {
        private final Class<T> type;
        private final Consumer<T> consumer;

        Listener(Class<T> type, Consumer<T> consumer) {
            this.type = type;
            this.consumer = consumer;
        }

        void accept(Event event) {
            if (type.isInstance(event)) {
                consumer.accept(type.cast(event));
            }
        }
    }
}
