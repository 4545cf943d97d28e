// Stand-in for AndroidX's GeneratedAdapter: forwards lifecycle events to one observer's methods.
package androidx.lifecycle;

public interface GeneratedAdapter {

    /**
     * Calls the observer's methods for the event. onAny marks the pass for the methods that handle
     * ON_ANY; the logger records which methods ran, so a method runs at most once per logger.
     */
    void callMethods(Lifecycle.Event event, boolean onAny, MethodCallsLogger logger);
}
