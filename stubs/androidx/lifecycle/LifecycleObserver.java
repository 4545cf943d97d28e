// Stand-in for AndroidX's LifecycleObserver: marks a class whose methods receive lifecycle events.
package androidx.lifecycle;

public interface LifecycleObserver {
}
