package measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** Keeps the user properties and events that sessions record, in order, so callers can read them back. */
public class EventLog {

    /** One recorded item: value is the property's value or the event's Bundle. */
    public record Entry(long timeMillis, String origin, String name, Object value) {
    }

    public final List<Entry> userProperties = new ArrayList<>();
    public final List<Entry> events = new ArrayList<>();

    public void setUserProperty(long timeMillis, Object value, String origin, String name) {
        this.userProperties.add(new Entry(timeMillis, origin, name, value));
    }

    public void logEvent(String origin, String name, long timeMillis, Bundle params) {
        this.events.add(new Entry(timeMillis, origin, name, params));
    }
}
