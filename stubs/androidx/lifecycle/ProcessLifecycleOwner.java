// Stand-in for AndroidX's ProcessLifecycleOwner: the app's lifecycle as a whole, started while any
// activity is.
package androidx.lifecycle;

public final class ProcessLifecycleOwner {

    public static final ProcessLifecycleOwner u = new ProcessLifecycleOwner();

    public final LifecycleRegistry r = new LifecycleRegistry();
    private int startedActivities;

    private ProcessLifecycleOwner() {
    }

    /**
     * Called from an activity's onStart; the first started activity sends ON_START.
     */
    public void activityStarted() {
        startedActivities++;
        if (startedActivities == 1) {
            r.dispatch(Lifecycle.Event.ON_START);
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
            r.dispatch(Lifecycle.Event.ON_STOP);
        }
    }
}
