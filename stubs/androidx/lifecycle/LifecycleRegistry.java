// Stand-in for AndroidX's LifecycleRegistry: keeps observers and sends them the events it is given.
package androidx.lifecycle;

import app.collections.LruCache;

import java.lang.reflect.Constructor;
import java.util.Map;

public class LifecycleRegistry extends Lifecycle {

    /**
     * Each observer with its generated adapter, in the order they were added.
     */
    private final LruCache<LifecycleObserver, GeneratedAdapter> observers = new LruCache<>();
    private boolean started;

    /**
     * Adds the observer once; it is brought up to the current state at once, ON_CREATE and then
     * ON_START while started.
     */
    @Override
    public void addObserver(LifecycleObserver observer) {
        if (observers.find(observer) != null) {
            return;
        }
        GeneratedAdapter adapter = adapterFor(observer);
        observers.put(observer, adapter);
        adapter.callMethods(Event.ON_CREATE, false, new MethodCallsLogger());
        if (started) {
            adapter.callMethods(Event.ON_START, false, new MethodCallsLogger());
        }
    }

    /**
     * Sends the event to every observer, each through its adapter with a new logger.
     */
    public void dispatch(Event event) {
        if (event == Event.ON_START) {
            started = true;
        } else if (event == Event.ON_STOP) {
            started = false;
        }
        for (Map.Entry<LifecycleObserver, GeneratedAdapter> entry : observers) {
            entry.getValue().callMethods(event, false, new MethodCallsLogger());
        }
    }

    /**
     * Builds the observer's generated adapter: the class named like the observer's class plus
     * "_LifecycleAdapter", whose one constructor argument is the observer.
     */
    private static GeneratedAdapter adapterFor(LifecycleObserver observer) {
        Class<?> observerClass = observer.getClass();
        String adapterName = observerClass.getName() + "_LifecycleAdapter";
        try {
            Class<?> adapterClass = Class.forName(adapterName, true, observerClass.getClassLoader());
            Constructor<?> constructor = adapterClass.getConstructor(observerClass);
            return (GeneratedAdapter) constructor.newInstance(observer);
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new IllegalArgumentException("No usable " + adapterName + " for the observer", e);
        }
    }
}
