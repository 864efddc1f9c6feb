// Stand-in for the fragment library's FragmentActivity: a platform Activity with its fragment manager.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.activity.result.ActivityResult;
import app.main.ComponentWrapper;

public class FragmentActivity extends Activity {

    public FragmentManager fragmentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentManager = new FragmentManager(getFragmentManager());
    }

    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }

    /** Results of requests the fragments queued on the fragment manager go back to the fragment that made them. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        new ComponentWrapper(fragmentManager, 0).onActivityResult(new ActivityResult(resultCode, data));
    }
}
