package migration;

/** The answer of a schema check: message tells what differs when valid is false. */
public class CheckResult {
    public final boolean valid;
    public final String message;

    public CheckResult(boolean valid, String message) {
        this.valid = valid;
        this.message = message;
    }
}
