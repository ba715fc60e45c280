/*
 * Names a table, its key field and its sort fields; the public fields let Jackson bind them from
 * JSON.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.runtime;

import java.util.Collections;
import java.util.List;

public final class DynamicListDescriptor
{

    public String table;

    public String keyField;

    public List<String> orderFields = Collections.emptyList();

}
