package measurement;

import java.time.Clock;

/** What sessions and uploads share: the app id, whether collection is on, the log and the clock. */
public class MeasurementHost {

    public final Clock clock = Clock.systemUTC();
    public final String appId;
    public final Logger logger;
    private final boolean enabled;
    private final Lifecycle lifecycle = new Lifecycle();

    public MeasurementHost(String appId, Logger logger, boolean enabled) {
        this.appId = appId;
        this.logger = logger;
        this.enabled = enabled;
    }

    /** Collection is off when disabled, and no session starts. */
    public boolean isEnabled() {
        return this.enabled;
    }

    public Lifecycle lifecycle() {
        return this.lifecycle;
    }

    /** A component used before it was created is a programming error. */
    public static void ensureInitialized(Logger logger) {
        if (logger == null) {
            throw new IllegalStateException("Logger not created");
        }
    }
}
