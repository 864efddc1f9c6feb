package schema;

import android.database.Cursor;

import database.Database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/** A table's layout, as the code expects it or as read from the database. */
public class TableSpec {
    public final String name;
    public final Map<String, ColumnSpec> columns;
    public final Set<ForeignKeySpec> foreignKeys;
    public final Set<IndexSpec> indices;

    /**
     * The collections are stored as passed, without copying, so later changes made by the caller
     * show through in this spec.
     */
    public TableSpec(String name, Map columns, Set foreignKeys, Set indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    /** Reads the table from SQLite's PRAGMAs. Only indices made by CREATE INDEX (origin 'c') count. */
    public static TableSpec read(Database db, String table) {
        Map<String, ColumnSpec> columns = new HashMap<>();
        // Each row is one column; pk is the column's 1-based position in the primary key, or 0,
        // and notnull is 0 or 1. The spec is marked 2, read from the database.
        try (Cursor c = db.query("PRAGMA table_info(" + quote(table) + ")")) {
            while (c.moveToNext()) {
                String column = text(c, "name");
                columns.put(column, new ColumnSpec(number(c, "pk"), 2, column, text(c, "type"),
                        text(c, "dflt_value"), number(c, "notnull") != 0));
            }
        }
        // One row per column of each key, its columns in order (seq) under one id.
        Map<Integer, ForeignKeySpec> keys = new LinkedHashMap<>();
        try (Cursor c = db.query("PRAGMA foreign_key_list(" + quote(table) + ")")) {
            while (c.moveToNext()) {
                // Rows that share an id merge into one key; for example, rows (id 0, from a, to x)
                // and (id 0, from b, to y) give columns [a, b] and refColumns [x, y].
                ForeignKeySpec key = keys.computeIfAbsent(number(c, "id"), id -> new ForeignKeySpec(text(c, "table"),
                        text(c, "on_delete"), text(c, "on_update"), new ArrayList<>(), new ArrayList<>()));
                key.columns.add(text(c, "from"));
                key.refColumns.add(text(c, "to"));
            }
        }
        Map<String, Boolean> unique = new LinkedHashMap<>();
        try (Cursor c = db.query("PRAGMA index_list(" + quote(table) + ")")) {
            while (c.moveToNext()) {
                // This skips indices SQLite makes for UNIQUE constraints ('u') and primary keys
                // ('pk').
                if ("c".equals(text(c, "origin"))) {
                    unique.put(text(c, "name"), number(c, "unique") != 0);
                }
            }
        }
        Set<IndexSpec> indices = new HashSet<>();
        for (Map.Entry<String, Boolean> index : unique.entrySet()) {
            List<String> indexColumns = new ArrayList<>();
            // index_info returns one row per indexed column, in index order.
            try (Cursor c = db.query("PRAGMA index_info(" + quote(index.getKey()) + ")")) {
                while (c.moveToNext()) {
                    indexColumns.add(text(c, "name"));
                }
            }
            indices.add(new IndexSpec(index.getKey(), indexColumns, index.getValue()));
        }
        // Keys go into a HashSet, so the order of their ids drops out and equality depends only on
        // content.
        return new TableSpec(table, columns, new HashSet<>(keys.values()), indices);
    }

    private static String text(Cursor c, String column) {
        return c.getString(c.getColumnIndexOrThrow(column));
    }

    private static int number(Cursor c, String column) {
        return c.getInt(c.getColumnIndexOrThrow(column));
    }

    /** PRAGMA arguments can't be bound, so the name is quoted as an SQLite identifier. */
    static String quote(String name) {
        // Embedded quotes are doubled; for example, my"t becomes "my""t".
        return "\"" + name.replace("\"", "\"\"") + "\"";
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TableSpec)) return false;
        TableSpec t = (TableSpec) o;
        // Columns compare as a map, so column order is ignored and each name must map to an equal
        // ColumnSpec.
        return name.equals(t.name) && columns.equals(t.columns) && foreignKeys.equals(t.foreignKeys) && indices.equals(t.indices);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, columns, foreignKeys, indices);
    }

    @Override
    public String toString() {
        return "Table{name='" + name + "', columns=" + columns + ", foreignKeys=" + foreignKeys + ", indices=" + indices + "}";
    }
}
