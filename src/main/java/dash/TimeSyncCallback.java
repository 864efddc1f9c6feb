package dash;

/**
 * Reports the end of a source's time sync back to it.
 */
public class TimeSyncCallback {
    public final DashSource source;

    public TimeSyncCallback(DashSource source) {
        this.source = source;
    }

    public void onTimeSynced() {
        source.finishTimeSync(false);
    }
}
