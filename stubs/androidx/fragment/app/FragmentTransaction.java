// Stand-in for AndroidX's FragmentTransaction: replaces what containers show, once committed.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class FragmentTransaction {

    private final FragmentManager manager;
    private final List<Integer> containerIds = new ArrayList<>();
    private final List<Fragment> fragments = new ArrayList<>();
    private boolean committed;

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    /**
     * Replaces what the container with this id shows by the fragment, once committed.
     */
    public FragmentTransaction replace(int containerId, Fragment fragment) {
        containerIds.add(containerId);
        fragments.add(fragment);
        return this;
    }

    /**
     * Commits: carries out the replacements in order, at once. A transaction commits only once.
     */
    public void commit() {
        if (committed) {
            throw new IllegalStateException("commit already called");
        }
        committed = true;
        for (int i = 0; i < fragments.size(); i++) {
            manager.replace(containerIds.get(i), fragments.get(i));
        }
    }
}
