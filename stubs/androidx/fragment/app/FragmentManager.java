// Stand-in for AndroidX's FragmentManager: puts fragments into their activity's views.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

public class FragmentManager {

    private final FragmentActivity activity;

    FragmentManager(FragmentActivity activity) {
        this.activity = activity;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    /**
     * Hosts the fragment at once: attaches it, calls onCreate and onCreateView, and shows its view
     * in the container in place of whatever the container held.
     */
    void replace(int containerId, Fragment fragment) {
        View found = activity.findViewById(containerId);
        if (!(found instanceof ViewGroup)) {
            throw new IllegalArgumentException("No view group found for id 0x"
                    + Integer.toHexString(containerId) + " for fragment " + fragment);
        }
        ViewGroup container = (ViewGroup) found;
        fragment.attach(activity);
        fragment.onCreate(null);
        View view = fragment.onCreateView(activity.getLayoutInflater(), container, null);
        container.removeAllViews();
        if (view != null) {
            container.addView(view);
        }
    }
}
