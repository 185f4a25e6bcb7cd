// Bukkit API stand-in.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	/**
	 * Handlers run in registration order; Bukkit orders them by priority.
	 */
	private final List<Consumer<Object>> handlers = new ArrayList<>();

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for (Method m : listener.getClass().getMethods()) {
			if (m.isAnnotationPresent(EventHandler.class)) handlers.add(event -> {
				// Only chat events honour ignoreCancelled here, whereas Bukkit checks any
				// cancellable event.
				if (m.getAnnotation(EventHandler.class).ignoreCancelled() && event instanceof AsyncPlayerChatEvent && ((AsyncPlayerChatEvent) event).isCancelled()) return;
				if (m.getParameterTypes()[0].isInstance(event)) try {
					m.invoke(listener, event);
				} catch (ReflectiveOperationException e) {
					throw new RuntimeException(e);
				}
			});
		}
	}

	public void callEvent(Object event) {
		handlers.forEach(h -> h.accept(event));
	}
}
