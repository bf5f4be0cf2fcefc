/*
 * Wraps a list of table rows, stored by reference and not copied.
 */
package app.payload;

import java.util.List;

public class RowList {
    public List<table.Row> rows;

    public RowList(List<table.Row> rows) {
        this.rows = rows;
    }
}
