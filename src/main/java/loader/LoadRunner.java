package loader;

public final class LoadRunner {
    /** Ends the load without another attempt. */
    public static final RetryAction DONT_RETRY = new RetryAction();
}
