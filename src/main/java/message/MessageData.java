package message;

/**
 * A page's message: type 0 holds a String in data, type 1 a byte[].
 */
public class MessageData {
    public final int type;
    public final Object data;

    public MessageData(String data) {
        this.type = 0;
        this.data = data;
    }

    public MessageData(byte[] data) {
        this.type = 1;
        this.data = data;
    }
}
