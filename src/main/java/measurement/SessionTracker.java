package measurement;

import app.main.ComponentWrapper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Runs session work one call at a time on its own worker thread, through a ComponentWrapper built on
 * this tracker. Each call returns a Future, so a caller can wait for it and see its failure.
 */
public class SessionTracker {

    public final MeasurementHost host;
    private final MeasurementPreferences preferences;
    private final EventLog events = new EventLog();
    private final ComponentWrapper sessions = new ComponentWrapper(this, 0);
    private final ExecutorService worker = Executors.newSingleThreadExecutor(this::newWorker);
    private volatile Thread workerThread;
    private volatile boolean ready;

    public SessionTracker(MeasurementHost host, MeasurementPreferences preferences) {
        this.host = host;
        this.preferences = preferences;
    }

    private Thread newWorker(Runnable runnable) {
        this.workerThread = new Thread(runnable, "measurement");
        return this.workerThread;
    }

    /** Sessions resume only after this has run. */
    public Future<?> initialize() {
        return this.worker.submit(() -> this.ready = true);
    }

    /** Called when the app comes back to the screen. */
    public Future<?> resumeSession(long timeMillis) {
        return this.worker.submit(() -> this.sessions.resumeSession(timeMillis));
    }

    /** Called when measurement starts up, which may be while the app is in the background. */
    public Future<?> checkForegroundSession() {
        return this.worker.submit(this.sessions::checkForegroundSession);
    }

    public void checkOnWorkerThread() {
        if (Thread.currentThread() != this.workerThread) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public void checkReady() {
        if (!this.ready) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public MeasurementPreferences preferences() {
        return this.preferences;
    }

    public Logger logger() {
        return this.host.logger;
    }

    public EventLog events() {
        return this.events;
    }
}
