// Stand-in for the fragment library's Fragment: hands on to the platform's android.app.Fragment.
package androidx.fragment.app;

import java.util.UUID;

public class Fragment extends android.app.Fragment {

    /** Names this fragment to the store, so a result can find it again; the platform's own is hidden. */
    public final String who = UUID.randomUUID().toString();
}
