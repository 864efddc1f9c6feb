// Stand-in for the fragment library's fragment store: the fragments added through a FragmentManager's transactions.
package androidx.fragment.app;

import java.util.HashMap;

public class FragmentStore {

    private final HashMap<String, Fragment> byWho = new HashMap<>();

    void add(Fragment fragment) {
        byWho.put(fragment.who, fragment);
    }

    public Fragment findByWho(String who) {
        return byWho.get(who);
    }
}
