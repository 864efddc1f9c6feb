package loader;

import java.io.IOException;

/**
 * Told how a load ended. elapsedRealtimeMs is when, loadDurationMs how long it ran.
 */
public interface LoadCallback {
    void onLoadCanceled(LoadTask task, long elapsedRealtimeMs, long loadDurationMs, boolean released);

    void onLoadCompleted(LoadTask task, long elapsedRealtimeMs, long loadDurationMs);

    /** The answer says whether the load is tried again. */
    RetryAction onLoadError(LoadTask task, IOException error, int errorCount);
}
