// Stand-in for Forge's IEventBus and its bus.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;
import net.jodah.typetools.TypeResolver;

public interface IEventBus {
    void register(Object target);
    <T extends Event> void addListener(Consumer<T> consumer);
    boolean post(Event event);

    class Bus implements IEventBus {
        private final Map<Consumer<Event>, Class<?>> listeners = new LinkedHashMap<>();

        /**
         * Takes every public annotated method, with no check on whether it is static, and with no
         * priority.
         */
        public void register(Object target) {
            for (Method method : (target instanceof Class<?> c ? c : target.getClass()).getMethods()) {
                if (method.isAnnotationPresent(SubscribeEvent.class)) {
                    listeners.put(event -> {
                        try {
                            method.invoke(target, event);
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }, method.getParameterTypes()[0]);
                }
            }
        }

        public <T extends Event> void addListener(Consumer<T> consumer) {
            listeners.put((Consumer<Event>) consumer, TypeResolver.resolveRawArgument(Consumer.class, consumer.getClass()));
        }

        public boolean post(Event event) {
            // Listeners run in the order they were added, with no priorities, unlike Forge.
            listeners.forEach((listener, type) -> {
                if (type.isInstance(event)) listener.accept(event);
            });
            // Always false here; Forge returns whether the event was cancelled.
            return false;
        }
    }
}
