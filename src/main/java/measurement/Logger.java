package measurement;

import android.util.Log;

/** Measurement's log, handed on to the platform's under one tag. */
public class Logger {

    public final String tag;
    public final Channel verbose = new Channel();

    public Logger(String tag) {
        this.tag = tag;
    }

    public boolean isLoggable(int level) {
        return Log.isLoggable(this.tag, level);
    }

    /** Verbose messages, optionally with the value they report. */
    public class Channel {

        public void log(String message) {
            Log.v(tag, message);
        }

        public void logValue(Object value, String message) {
            Log.v(tag, message + ": " + value);
        }
    }
}
