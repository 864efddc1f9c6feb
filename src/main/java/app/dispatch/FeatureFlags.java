package app.dispatch;

/**
 * A WebView feature that the app may use only when the installed provider reports it.
 */
public class FeatureFlags {
    /** Typed message payloads, which carry array buffers as well as strings. */
    public static final FeatureFlags MESSAGE_PAYLOAD = new FeatureFlags();

    /** Set once the installed provider reports the feature; false while none does. */
    public boolean supported;

    public boolean isSupported() {
        return supported;
    }
}
