package dash;

/**
 * A DASH stream's source. It keeps how its sync with the server's clock ended.
 */
public class DashSource {
    public boolean timeSynced;
    /** True when time sync ended without the server's time. */
    public boolean timeSyncFailed;

    public void finishTimeSync(boolean failed) {
        timeSynced = true;
        timeSyncFailed = failed;
    }
}
