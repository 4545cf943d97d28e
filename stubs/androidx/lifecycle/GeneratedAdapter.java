// Stand-in for AndroidX's GeneratedAdapter: forwards lifecycle events to one observer's methods.
package androidx.lifecycle;

import f.t_2;

public interface GeneratedAdapter {

    /**
     * Calls the observer's methods for the event. When skip is true nothing is called; the logger
     * records which methods ran, so a method runs at most once per logger.
     */
    void a(Lifecycle.Event event, boolean skip, t_2 logger);
}
