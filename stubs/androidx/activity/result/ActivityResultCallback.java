// Stand-in for the activity library's result callback.
package androidx.activity.result;

public interface ActivityResultCallback {

    void onActivityResult(Object result);
}
