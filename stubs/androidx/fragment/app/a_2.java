// Stand-in for the fragment library's transaction: hands on to the platform's android.app.FragmentTransaction.
package androidx.fragment.app;

import android.app.FragmentTransaction;

public class a_2 {

    private final G_2 manager;
    private final FragmentTransaction transaction;

    public a_2(G_2 manager) {
        this.manager = manager;
        this.transaction = manager.fragmentManager.beginTransaction();
    }

    public void k() {
        transaction.setReorderingAllowed(true);
    }

    public void j(int containerId, q_2 fragment, String tag) {
        manager.c.add(fragment);
        transaction.replace(containerId, fragment, tag);
    }

    public void c(String name) {
        transaction.addToBackStack(name);
    }

    public void g(q_2 fragment) {
        transaction.detach(fragment);
    }

    public void d(q_2 fragment) {
        transaction.attach(fragment);
    }

    public void f(boolean allowStateLoss) {
        if (allowStateLoss) {
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }
    }
}
