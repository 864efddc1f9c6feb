// Stand-in for the fragment library's fragment store: the fragments added through a G_2's transactions.
package androidx.fragment.app;

import java.util.HashMap;

public class FragmentStore {

    private final HashMap<String, q_2> byWho = new HashMap<>();

    void add(q_2 fragment) {
        byWho.put(fragment.who, fragment);
    }

    public q_2 findByWho(String who) {
        return byWho.get(who);
    }
}
