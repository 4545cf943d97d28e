// Stand-in for AndroidX's FragmentActivity: an activity that hosts fragments and reports its
// starts and stops to the process lifecycle.
package androidx.fragment.app;

import android.app.Activity;

import androidx.lifecycle.ProcessLifecycleOwner;

public class FragmentActivity extends Activity {

    private final FragmentManager fragmentManager = new FragmentManager(this);

    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }

    @Override
    protected void onStart() {
        super.onStart();
        ProcessLifecycleOwner.get().activityStarted();
    }

    @Override
    protected void onStop() {
        super.onStop();
        ProcessLifecycleOwner.get().activityStopped();
    }
}
