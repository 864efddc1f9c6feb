package measurement;

import android.content.Context;
import android.content.SharedPreferences;

/** Session state kept in SharedPreferences, so it outlives the process. */
public class MeasurementPreferences {

    /** A session expires once this long has passed since lastSessionTime. */
    public static final long SESSION_TIMEOUT_MILLIS = 30 * 60 * 1000L;

    public final BooleanEntry startNewSession;
    public final LongEntry lastSessionTime;
    public final LongEntry sessionId;
    public final StringEntry featureRollouts;

    public MeasurementPreferences(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("measurement", Context.MODE_PRIVATE);
        this.startNewSession = new BooleanEntry(preferences, "start_new_session");
        this.lastSessionTime = new LongEntry(preferences, "last_session_time");
        this.sessionId = new LongEntry(preferences, "session_id");
        this.featureRollouts = new StringEntry(preferences, "feature_rollouts");
    }

    public boolean isSessionExpired(long timeMillis) {
        return timeMillis - this.lastSessionTime.get() > SESSION_TIMEOUT_MILLIS;
    }

    public static class BooleanEntry {
        private final SharedPreferences preferences;
        private final String key;

        BooleanEntry(SharedPreferences preferences, String key) {
            this.preferences = preferences;
            this.key = key;
        }

        public boolean get() {
            return this.preferences.getBoolean(this.key, false);
        }

        public void set(boolean value) {
            this.preferences.edit().putBoolean(this.key, value).apply();
        }
    }

    public static class LongEntry {
        private final SharedPreferences preferences;
        private final String key;

        LongEntry(SharedPreferences preferences, String key) {
            this.preferences = preferences;
            this.key = key;
        }

        public long get() {
            return this.preferences.getLong(this.key, 0L);
        }

        public void set(long value) {
            this.preferences.edit().putLong(this.key, value).apply();
        }
    }

    public static class StringEntry {
        private final SharedPreferences preferences;
        private final String key;

        StringEntry(SharedPreferences preferences, String key) {
            this.preferences = preferences;
            this.key = key;
        }

        public String get() {
            return this.preferences.getString(this.key, null);
        }

        public void set(String value) {
            this.preferences.edit().putString(this.key, value).apply();
        }
    }
}
