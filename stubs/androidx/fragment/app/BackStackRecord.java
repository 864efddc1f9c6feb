// Stand-in for the fragment library's transaction: hands on to the platform's android.app.FragmentTransaction.
package androidx.fragment.app;

import android.app.FragmentTransaction;

public class BackStackRecord {

    private final FragmentManager manager;
    private final FragmentTransaction transaction;

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
        this.transaction = manager.platform.beginTransaction();
    }

    public void setReorderingAllowed(boolean reorderingAllowed) {
        transaction.setReorderingAllowed(reorderingAllowed);
    }

    public void replace(int containerId, Fragment fragment, String tag) {
        // The fragment goes into the store at once, not when the transaction runs, as in the
        // fragment library.
        manager.fragmentStore.add(fragment);
        transaction.replace(containerId, fragment, tag);
    }

    public void addToBackStack(String name) {
        transaction.addToBackStack(name);
    }

    public void detach(Fragment fragment) {
        transaction.detach(fragment);
    }

    public void attach(Fragment fragment) {
        transaction.attach(fragment);
    }

    public void commit() {
        transaction.commit();
    }
}
