// Stand-in for AndroidX's Fragment: a piece of an activity's screen with its own view.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {

    private FragmentActivity activity;

    /**
     * Set by the fragment manager before onCreate.
     */
    void attach(FragmentActivity activity) {
        this.activity = activity;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    /**
     * Returns the fragment's view, or null for none; the caller adds it to the container.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /**
     * The activity hosting this fragment, or null before it is attached.
     */
    public final FragmentActivity getActivity() {
        return activity;
    }

    public Context getContext() {
        return activity;
    }

    public void startActivity(Intent intent) {
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity");
        }
        activity.startActivity(intent);
    }
}
