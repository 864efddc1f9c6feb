// Stand-in for the fragment library's Fragment: hands on to the platform's android.app.Fragment.
package androidx.fragment.app;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import java.util.UUID;

public class q_2 extends Fragment {

    /** Names this fragment to the store, so a result can find it again; the platform's own is hidden. */
    public final String who = UUID.randomUUID().toString();

    public final boolean x() {
        return isAdded();
    }

    public void V(Bundle arguments) {
        setArguments(arguments);
    }

    /** Receives a result that was started for this fragment. */
    public void z(int requestCode, int resultCode, Intent data) {
        onActivityResult(requestCode, resultCode, data);
    }
}
