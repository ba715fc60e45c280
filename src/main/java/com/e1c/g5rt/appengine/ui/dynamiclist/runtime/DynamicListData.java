/*
 * Holds one page of rows in sorted order, which the handler serializes back to the client.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.runtime;

import java.util.List;
import java.util.Map;

public final class DynamicListData
{

    public final List<Map<String, Object>> rows;

    public DynamicListData(List<Map<String, Object>> rows)
    {
        this.rows = rows;
    }

}
