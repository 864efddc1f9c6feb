package parsing;

/**
 * A parser kept in a pool between documents.
 */
public class PooledParser {

    /** The document being parsed. */
    public Object input;
    /** What the document gave. */
    public Object result;
}
