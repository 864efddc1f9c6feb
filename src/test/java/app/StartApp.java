/*
 * Launches the app's launcher activity and waits for it to finish. It then prints the base URL and
 * each declared field of the application object with its value, and opens and names the activity
 * that was started.
 */
package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start command, not a test: runs the app on the backend stand-in and prints where it got. */
@RunWith(RobolectricTestRunner.class)
public class StartApp extends AppTestSupport {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent comes from the package manager, so the started class follows the
        // manifest's launcher entry.
        Activity splash = open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        await(splash::isFinishing);
        System.out.println("Backend stand-in: " + config.ApiConfig.baseUrl);
        for (Field field : context.getClass().getDeclaredFields()) {
            System.out.println("Loaded " + field.getName() + " = " + field.get(context));
        }
        System.out.println("Open screen: " + open(shadowOf(splash).getNextStartedActivity()).getClass().getSimpleName());
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        // Loads the class named by the intent's component and runs it through create, start and
        // resume with the intent attached.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }
}
