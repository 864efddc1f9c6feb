package wrap;

/**
 * Holds one value for its user. The int names the user's role; nothing here reads it.
 */
public class Holder {
    public Object value;

    public Holder(int kind) {
    }
}
