/*
 * Keeps measurement session state in the private "measurement" preferences file, one Entry per
 * value, so it survives a process restart. Each Entry reads the current stored value on every get
 * and writes it with an asynchronous apply on set. isSessionExpired checks a caller's time against
 * the stored lastSessionTime.
 */
package measurement;

import android.content.Context;
import android.content.SharedPreferences;

/** Session state kept in SharedPreferences, so it outlives the process. */
public class MeasurementPreferences {

    /** A session expires once this long has passed since lastSessionTime. */
    public static final long SESSION_TIMEOUT_MILLIS = 30 * 60 * 1000L;

    public final Entry<Boolean> startNewSession;
    public final Entry<Long> lastSessionTime;
    public final Entry<Long> sessionId;
    public final Entry<String> featureRollouts;

    public MeasurementPreferences(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("measurement", Context.MODE_PRIVATE);
        this.startNewSession = new Entry<>(preferences, "start_new_session", false);
        this.lastSessionTime = new Entry<>(preferences, "last_session_time", 0L);
        this.sessionId = new Entry<>(preferences, "session_id", 0L);
        // The unset value here is null, so featureRollouts.get() returns null until something is
        // stored.
        this.featureRollouts = new Entry<>(preferences, "feature_rollouts", null);
    }

    public boolean isSessionExpired(long timeMillis) {
        // The test is strict, and lastSessionTime reads 0 while unset; for example, with
        // lastSessionTime 0, a time of 1,800,001 is expired but 1,800,000 is not.
        return timeMillis - this.lastSessionTime.get() > SESSION_TIMEOUT_MILLIS;
    }

    /** One stored value of type T (Boolean, Long or String), with its value while unset. */
    public static class Entry<T> {
        private final SharedPreferences preferences;
        private final String key;
        private final T unset;

        Entry(SharedPreferences preferences, String key, T unset) {
            this.preferences = preferences;
            this.key = key;
            this.unset = unset;
        }

        @SuppressWarnings("unchecked")
        public T get() {
            // getAll returns the value with the type it was stored under, so no typed getter or
            // default is needed; the cast to T is unchecked and only fails where a caller uses the
            // result.
            Object value = this.preferences.getAll().get(this.key);
            return value == null ? this.unset : (T) value;
        }

        public void set(T value) {
            SharedPreferences.Editor editor = this.preferences.edit();
            if (value instanceof Boolean) {
                editor.putBoolean(this.key, (Boolean) value);
            } else if (value instanceof Long) {
                editor.putLong(this.key, (Long) value);
            } else {
                // Anything that is not a Boolean or Long, null included, takes this branch;
                // putString with null removes the key, so get then returns the unset value.
                editor.putString(this.key, (String) value);
            }
            // apply updates the in-memory map at once and writes to disk in the background, so a
            // get straight afterwards already sees the new value.
            editor.apply();
        }
    }
}
