package measurement;

import android.os.SystemClock;

/** Tracks when the current stretch of use began; an expired session begins it again. */
public class Lifecycle {

    public long startedAt = SystemClock.elapsedRealtime();

    public void reset() {
        this.startedAt = SystemClock.elapsedRealtime();
    }
}
