/*
 * Describes a named index by its ordered columns and its uniqueness; two indexes are equal only
 * when all three match, so expected and read index sets can be compared.
 */
package schema;

import java.util.List;
import java.util.Objects;

/** An index made by CREATE INDEX, with its columns in order. */
public class IndexSpec {
    public final String name;
    public final List<String> columns;
    public final boolean unique;

    public IndexSpec(String name, List<String> columns, boolean unique) {
        this.name = name;
        this.columns = columns;
        this.unique = unique;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof IndexSpec)) return false;
        IndexSpec i = (IndexSpec) o;
        // Column order counts: an index on (a, b) does not equal one on (b, a).
        return unique == i.unique && name.equals(i.name) && columns.equals(i.columns);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, columns, unique);
    }

    @Override
    public String toString() {
        return "Index{name='" + name + "', unique=" + unique + ", columns=" + columns + "}";
    }
}
