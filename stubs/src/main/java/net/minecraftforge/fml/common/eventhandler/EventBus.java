// Stand-in for Forge's EventBus, not Forge's code: hands an event to the registered objects' handlers for it.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
	private final List<Object> listeners = new ArrayList<>();

	public void register(Object target) {
		listeners.add(target);
	}

	public void post(Object event) {
		for (Object listener : listeners)
			dispatch(listener, SubscribeEvent.class, event);
	}

	/** Calls each public method of the target that carries the marker and takes this event. */
	public static void dispatch(Object target, Class<? extends Annotation> marker, Object event) {
		for (Method method : target.getClass().getMethods())
			if (method.isAnnotationPresent(marker) && method.getParameterTypes()[0].isInstance(event))
				try {
					method.invoke(target, event);
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException(method.getName() + " failed",
							e instanceof InvocationTargetException ? e.getCause() : e);
				}
	}
}
