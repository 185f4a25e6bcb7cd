// Bukkit API stand-in.
package org.bukkit.event;

/**
 * Bukkit's version also has a priority element.
 */
@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface EventHandler {
	boolean ignoreCancelled() default false;
}
