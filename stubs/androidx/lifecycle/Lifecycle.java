// Stand-in for AndroidX's Lifecycle: the events a lifecycle sends, and adding an observer.
package androidx.lifecycle;

public abstract class Lifecycle {

    public enum Event {
        ON_CREATE,
        ON_START,
        ON_RESUME,
        ON_PAUSE,
        ON_STOP,
        ON_DESTROY,
        ON_ANY
    }

    /**
     * Adds an observer, which from then on receives this lifecycle's events.
     */
    public abstract void addObserver(LifecycleObserver observer);
}
