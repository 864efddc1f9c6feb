package measurement;

/** Where a consent setting came from; code is its one character in the consent string. */
public enum ConsentSource {
    TCF('T'),
    API('A'),
    MANIFEST('M'),
    INITIALIZATION('I'),
    UNSET('U');

    public final char code;

    ConsentSource(char code) {
        this.code = code;
    }
}
