// Stand-in for AndroidX's ProcessLifecycleOwner: the app's lifecycle as a whole, started while any
// activity is.
package androidx.lifecycle;

public final class ProcessLifecycleOwner {

    private static final ProcessLifecycleOwner INSTANCE = new ProcessLifecycleOwner();

    private final LifecycleRegistry registry = new LifecycleRegistry();
    private int startedActivities;

    private ProcessLifecycleOwner() {
    }

    public static ProcessLifecycleOwner get() {
        return INSTANCE;
    }

    public Lifecycle getLifecycle() {
        return registry;
    }

    /**
     * Called from an activity's onStart; the first started activity sends ON_START.
     */
    public void activityStarted() {
        startedActivities++;
        if (startedActivities == 1) {
            registry.dispatch(Lifecycle.Event.ON_START);
        }
    }

    /**
     * Called from an activity's onStop; the last one to stop sends ON_STOP.
     */
    public void activityStopped() {
        if (startedActivities == 0) {
            return;
        }
        startedActivities--;
        if (startedActivities == 0) {
            registry.dispatch(Lifecycle.Event.ON_STOP);
        }
    }
}
