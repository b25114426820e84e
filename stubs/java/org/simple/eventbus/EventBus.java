// Stands in for AndroidEventBus (org.simple.eventbus.EventBus): registered objects get each event
// posted with a tag in their @Subscriber(tag) methods (private ones too) whose one parameter fits
// the event, on the main thread.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class EventBus {

    private static final EventBus sDefault = new EventBus();

    private final List<Object> mSubscribers = new ArrayList<>();

    public static EventBus getDefault() {
        return sDefault;
    }

    public synchronized void register(Object subscriber) {
        if (!mSubscribers.contains(subscriber)) {
            mSubscribers.add(subscriber);
        }
    }

    public synchronized void unregister(Object subscriber) {
        mSubscribers.remove(subscriber);
    }

    /** Delivers at once on the main thread; from another thread, through the main looper. */
    public void post(final Object event, final String tag) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver(event, tag);
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    deliver(event, tag);
                }
            });
        }
    }

    private void deliver(Object event, String tag) {
        Object[] targets;
        synchronized (this) {
            targets = mSubscribers.toArray();
        }
        for (Object target : targets) {
            // A method overridden in a subclass is called once, through the subclass.
            Set<String> seen = new HashSet<>();
            for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
                for (Method m : c.getDeclaredMethods()) {
                    Subscriber s = m.getAnnotation(Subscriber.class);
                    Class<?>[] types = m.getParameterTypes();
                    if (s == null || !s.tag().equals(tag) || types.length != 1
                            || !seen.add(m.getName() + Arrays.toString(types)) || !fits(types[0], event)) {
                        continue;
                    }
                    m.setAccessible(true);
                    try {
                        m.invoke(target, event);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    } catch (InvocationTargetException e) {
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                        if (cause instanceof Error) throw (Error) cause;
                        throw new RuntimeException(cause);
                    }
                }
            }
        }
    }

    private static boolean fits(Class<?> type, Object event) {
        if (event == null) {
            return !type.isPrimitive();
        }
        // A primitive parameter takes its wrapper, the class of the primitive's default value.
        Class<?> boxed = type.isPrimitive() ? Array.get(Array.newInstance(type, 1), 0).getClass() : type;
        return boxed.isInstance(event);
    }
}
