// Stand-in for the fragment library's FragmentActivity: a platform Activity with its fragment manager.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import app.main.ComponentWrapper;

public class s_2 extends Activity {

    public G_2 C;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        C = new G_2(getFragmentManager());
    }

    /** Results of requests the fragments queued on C go back to the fragment that made them. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        new ComponentWrapper(C, 0).g(new androidx.activity.result.a_2(resultCode, data));
    }
}
