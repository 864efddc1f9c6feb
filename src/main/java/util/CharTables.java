package util;

public final class CharTables {

    /** The hex digits, shared by the parsers. */
    public static final char[] chars = "0123456789abcdef".toCharArray();

    private CharTables() {
    }
}
