// Stand-in for Fabric API's Event: host, not rebuilt. Array-backed: register appends the listener
// and rebuilds the invoker from all of them.
package net.fabricmc.fabric.api.event;

import java.util.Arrays;
import java.util.function.Function;

public class Event<T>
{
	private final Function<T[], T> invokerFactory;
	private T[] handlers;
	private T invoker;

	Event(T[] handlers, Function<T[], T> invokerFactory)
	{
		this.handlers = handlers;
		this.invokerFactory = invokerFactory;
		invoker = invokerFactory.apply(handlers);
	}

	public final T invoker() { return invoker; }

	/**
	 * No phases or locking here, unlike Fabric API's array-backed event.
	 */
	public void register(T listener)
	{
		handlers = Arrays.copyOf(handlers, handlers.length + 1);
		handlers[handlers.length - 1] = listener;
		invoker = invokerFactory.apply(handlers);
	}
}
