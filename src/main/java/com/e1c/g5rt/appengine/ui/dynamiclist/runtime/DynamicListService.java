/*
 * Pages the rows of in-memory tables, sorted by the descriptor's order fields and then its key
 * field, with nulls first and numbers compared by value. Each fetch sorts the whole table again,
 * then pages either from its start or around a key row. That key row is either found by its key or
 * built from the given order values and key, so it need not exist in the table.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.runtime;

import java.math.BigDecimal;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Serves the pages of dynamic lists from the rows of tables.
 */
public final class DynamicListService
{

    /**
     * Numbers of any class are compared by decimal value, so Integer 3 equals BigDecimal 3.0;
     * other pairs must be mutually Comparable, or the cast throws ClassCastException.
     */
    @SuppressWarnings("unchecked")
    private static final Comparator<Object> values = Comparator.nullsFirst((a, b) -> a instanceof Number
        && b instanceof Number ? new BigDecimal(a.toString()).compareTo(new BigDecimal(b.toString()))
        : ((Comparable<Object>)a).compareTo(b));

    private final Map<String, List<Map<String, Object>>> tables;

    @Inject
    public DynamicListService(Map<String, List<Map<String, Object>>> tables)
    {
        this.tables = tables;
    }

    public DynamicListData fetch(DynamicListDescriptor list, CursorDirection direction, int limit)
    {
        return page(rows(list), direction, limit);
    }

    public DynamicListData fetch(DynamicListDescriptor list, Object key, CursorDirection direction, int limit,
        int keyRowPosition)
    {
        // Scans in sorted order for the first row whose key compares equal, so the full row with
        // all its order values anchors the page.
        for (Map<String, Object> row : rows(list))
            if (values.compare(row.get(list.keyField), key) == 0)
                return fetch(list, row, direction, limit, keyRowPosition);
        // An unknown key falls back to paging from the start.
        return fetch(list, direction, limit);
    }

    public DynamicListData fetch(DynamicListDescriptor list, Object key, List<Object> orderFieldValues,
        CursorDirection direction, int limit, int keyRowPosition)
    {
        // Order fields without a value stay absent, read as null and sort first; more values than
        // order fields throws IndexOutOfBoundsException.
        Map<String, Object> keyRow = new HashMap<>();
        for (int i = 0; i < orderFieldValues.size(); i++)
            keyRow.put(list.orderFields.get(i), orderFieldValues.get(i));
        keyRow.put(list.keyField, key);
        return fetch(list, keyRow, direction, limit, keyRowPosition);
    }

    private DynamicListData fetch(DynamicListDescriptor list, Map<String, Object> keyRow, CursorDirection direction,
        int limit, int keyRowPosition)
    {
        List<Map<String, Object>> rows = rows(list);
        Comparator<Map<String, Object>> order = order(list);
        // Holds the rows strictly before the key row; a row that compares equal to it is in
        // neither this list nor the after list.
        List<Map<String, Object>> before = rows.stream().filter(row -> order.compare(row, keyRow) < 0).toList();
        // A non-negative keyRowPosition ignores direction and starts a forward page that many rows
        // before the key row, clamped at 0. Example: with 3 rows before the key row and position
        // 1, the page starts at index 2, so with limit 2 it holds the preceding row and then the
        // key row.
        if (keyRowPosition >= 0)
            return page(rows.subList(Math.max(0, before.size() - keyRowPosition), rows.size()), CursorDirection.FORWARD,
                limit);
        // Otherwise the key row is left out: BACKWARD pages the rows before it, FORWARD the rows
        // after it.
        return page(direction == CursorDirection.BACKWARD ? before
            : rows.stream().filter(row -> order.compare(row, keyRow) > 0).toList(), direction, limit);
    }

    private List<Map<String, Object>> rows(DynamicListDescriptor list)
    {
        // An unknown table name makes get return null, and stream() then throws
        // NullPointerException.
        return tables.get(list.table).stream().sorted(order(list)).toList();
    }

    private static Comparator<Map<String, Object>> order(DynamicListDescriptor list)
    {
        // Starts from a comparator that finds every pair equal so fields can be chained one by
        // one; ending on the key field orders rows with distinct keys totally.
        Comparator<Map<String, Object>> order = (a, b) -> 0;
        for (String field : list.orderFields)
            order = order.thenComparing(row -> row.get(field), values);
        return order.thenComparing(row -> row.get(list.keyField), values);
    }

    private static DynamicListData page(List<Map<String, Object>> rows, CursorDirection direction, int limit)
    {
        int size = rows.size();
        // A limit of zero or less returns every row.
        if (limit > 0 && size > limit)
            rows = direction == CursorDirection.FORWARD ? rows.subList(0, limit) : rows.subList(size - limit, size);
        return new DynamicListData(rows);
    }

}
