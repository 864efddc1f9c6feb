package profiles;

/** Receives the outcome of a profile install and its diagnostics. */
public interface InstallCallback {

    void onResult(int code, Exception exception);

    void onProfileCompressed();
}
