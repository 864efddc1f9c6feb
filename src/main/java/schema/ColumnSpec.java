package schema;

import java.util.Locale;
import java.util.Objects;

/**
 * A table column. createdFrom tells where the spec came from (1 the code, 2 the database), so
 * equals leaves it out, and it compares types by SQLite's affinity, the part SQLite keeps.
 */
public class ColumnSpec {
    public final int pkPosition;
    public final int createdFrom;
    public final String name;
    public final String type;
    public final String defaultValue;
    public final boolean notNull;

    public ColumnSpec(int pkPosition, int createdFrom, String name, String type, String defaultValue, boolean notNull) {
        this.pkPosition = pkPosition;
        this.createdFrom = createdFrom;
        this.name = name;
        this.type = type;
        this.defaultValue = defaultValue;
        this.notNull = notNull;
    }

    /** The affinity SQLite gives a declared type, by its own rules in their order. */
    static String affinity(String type) {
        String t = type == null ? "" : type.toUpperCase(Locale.US);
        if (t.contains("INT")) return "INTEGER";
        if (t.contains("CHAR") || t.contains("CLOB") || t.contains("TEXT")) return "TEXT";
        if (t.isEmpty() || t.contains("BLOB")) return "BLOB";
        if (t.contains("REAL") || t.contains("FLOA") || t.contains("DOUB")) return "REAL";
        return "NUMERIC";
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ColumnSpec)) return false;
        ColumnSpec c = (ColumnSpec) o;
        return pkPosition == c.pkPosition && notNull == c.notNull && name.equals(c.name)
                && affinity(type).equals(affinity(c.type)) && Objects.equals(defaultValue, c.defaultValue);
    }

    @Override
    public int hashCode() {
        return Objects.hash(pkPosition, notNull, name, affinity(type), defaultValue);
    }

    @Override
    public String toString() {
        return "Column{name='" + name + "', type='" + type + "', notNull=" + notNull + ", pkPosition=" + pkPosition + ", defaultValue=" + defaultValue + "}";
    }
}
