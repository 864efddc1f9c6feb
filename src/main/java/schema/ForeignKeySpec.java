/*
 * Describes a foreign key by its target table, delete and update actions, and ordered local and
 * referenced columns. Equality covers all five fields, so key sets built in code and read from the
 * database can be compared.
 */
package schema;

import java.util.List;
import java.util.Objects;

/** A foreign key: columns of this table that refer to refColumns of table. */
public class ForeignKeySpec {
    public final String table;
    public final String onDelete;
    public final String onUpdate;
    public final List<String> columns;
    public final List<String> refColumns;

    public ForeignKeySpec(String table, String onDelete, String onUpdate, List<String> columns, List<String> refColumns) {
        this.table = table;
        this.onDelete = onDelete;
        this.onUpdate = onUpdate;
        this.columns = columns;
        this.refColumns = refColumns;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ForeignKeySpec)) return false;
        ForeignKeySpec f = (ForeignKeySpec) o;
        // Lists compare in order, so columns [a, b] and [b, a] make two different keys.
        return table.equals(f.table) && onDelete.equals(f.onDelete) && onUpdate.equals(f.onUpdate)
                && columns.equals(f.columns) && refColumns.equals(f.refColumns);
    }

    @Override
    public int hashCode() {
        // The hash uses the same five fields as equals, so equal keys collapse to one entry in a
        // HashSet.
        return Objects.hash(table, onDelete, onUpdate, columns, refColumns);
    }

    @Override
    public String toString() {
        return "ForeignKey{table='" + table + "', onDelete='" + onDelete + "', onUpdate='" + onUpdate + "', columns=" + columns + ", refColumns=" + refColumns + "}";
    }
}
