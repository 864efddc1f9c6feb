package text;

import java.util.List;

/**
 * Subtitle cues that change at a list of event times, in microseconds.
 */
public interface CueTrack {
    int getEventCount();

    /** The first event after timeUs, or -1 when none follows. */
    int getNextEventIndex(long timeUs);

    long getEventTime(int index);

    List getCues(long timeUs);
}
