// Stand-in for the fragment library's FragmentManager: hands on to the platform's android.app.FragmentManager.
package androidx.fragment.app;

import java.util.ArrayDeque;

public class FragmentManager {

    final android.app.FragmentManager platform;
    /** Requests started for a result, oldest first. */
    public final ArrayDeque<LaunchedFragmentInfo> launchedFragments = new ArrayDeque<>();
    public final FragmentStore fragmentStore = new FragmentStore();

    public FragmentManager(android.app.FragmentManager platform) {
        this.platform = platform;
    }

    /** Runs the transactions committed but not yet run. */
    public void executePendingTransactions() {
        platform.executePendingTransactions();
    }
}
