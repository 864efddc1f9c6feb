package loaders;

/**
 * A cache of at most size entries, each kept for at most maxAgeMillis.
 */
public class TimedCache {

    public final int size;
    public final long maxAgeMillis;

    public TimedCache(int size, long maxAgeMillis) {
        this.size = size;
        this.maxAgeMillis = maxAgeMillis;
    }
}
