// Stand-in for the profile installer library's receiver: it writes no ART profiles, it only reports.
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.main.ComponentWrapper;

import java.io.IOException;

import profiles.InstallCallback;

public class ProfileInstallReceiver extends BroadcastReceiver {

    public static final String ACTION_INSTALL_PROFILE = "androidx.profileinstaller.action.INSTALL_PROFILE";

    /** Without a baseline profile in the app's assets there is nothing to install. */
    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ACTION_INSTALL_PROFILE.equals(intent.getAction())) {
            return;
        }
        InstallCallback callback = new ComponentWrapper(this, 0);
        try {
            context.getAssets().open("dexopt/baseline.prof").close();
            // 3: RESULT_UNSUPPORTED_ART_VERSION, this stand-in installs for no ART version.
            callback.onResult(3, null);
        } catch (IOException e) {
            // 6: RESULT_BASELINE_PROFILE_NOT_FOUND
            callback.onResult(6, e);
        }
    }
}
