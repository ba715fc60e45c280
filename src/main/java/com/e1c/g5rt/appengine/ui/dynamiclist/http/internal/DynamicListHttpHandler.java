/*
 * Serves dynamic list data over HTTP. matches claims any exchange whose path begins with the
 * dynamic-list segment. processRequest accepts only POST, reads the body into a DynamicListRequest
 * and passes it to the list service. Which fetch overload runs depends on whether the body carries
 * a key and order field values. The service result goes out through the base class's
 * writeResponse.
 */
package com.e1c.g5rt.appengine.ui.dynamiclist.http.internal;

import com.e1c.g5.rt.http.HttpMethod;
import com.e1c.g5.rt.http.ResourcePath;
import com.e1c.g5.rt.http.errors.BadRequestException;
import com.e1c.g5.rt.http.errors.MethodNotAllowedException;
import com.e1c.g5rt.appengine.core.http.espi.HttpExchange;
import com.e1c.g5rt.appengine.core.runtime.CoreRuntime;
import com.e1c.g5rt.appengine.core.runtime.api.RuntimeScope;
import com.e1c.g5rt.appengine.core.runtime.espi.IContainerInfoProvider;
import com.e1c.g5rt.appengine.core.ui.runtime.UiSerializer;
import com.e1c.g5rt.appengine.ui.core.http.AbstractUiHttpHandler;
import com.e1c.g5rt.appengine.ui.core.runtime.UiCoreRuntime;
import com.e1c.g5rt.appengine.ui.dynamiclist.runtime.CursorDirection;
import com.e1c.g5rt.appengine.ui.dynamiclist.runtime.DynamicListData;
import com.e1c.g5rt.appengine.ui.dynamiclist.runtime.DynamicListDescriptor;
import com.e1c.g5rt.appengine.ui.dynamiclist.runtime.DynamicListService;
import com.e1c.g5rt.serialization.G5Module;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.util.Arrays;
import java.util.Collections;
import java.util.Set;

import javax.inject.Inject;

/**
 * The HTTP handler which serves dynamic list data requests on the {@code dynamic-list} path.
 */

@RuntimeScope
public final class DynamicListHttpHandler
    extends AbstractUiHttpHandler
{

    /**
     * Prefix compared in matches, so deeper paths under dynamic-list match too.
     */
    private static final ResourcePath dynamicListPath = ResourcePath.parse("dynamic-list");

    /**
     * The same set is reported back in the method-not-allowed error.
     */
    private static final Set<HttpMethod> allowedMethods = Collections.singleton(HttpMethod.POST);

    private final UiSerializer uiRuntime;

    private final DynamicListService listRuntime;

    @Inject
    /* package */ DynamicListHttpHandler(DynamicListService listRuntime,
        UiSerializer uiRuntime,
        UiCoreRuntime uiCoreRuntime,
        CoreRuntime coreRuntime,
        IContainerInfoProvider containerInfoProvider)
    {
        super(uiRuntime, uiCoreRuntime, coreRuntime, containerInfoProvider);

        // Kept so processRequest can deserialize request bodies.
        this.uiRuntime = uiRuntime;
        this.listRuntime = listRuntime;
    }

    @Override
    public boolean matches(HttpExchange exchange)
    {
        // Rejects a null exchange before its path is read.
        G5Preconditions.checkArgumentNotNull(exchange);
        ResourcePath path = exchange.getPath();
        return path.startsWith(dynamicListPath);
    }

    @Override
    protected void processRequest(HttpExchange exchange)
    {
        // Checked before the body is read, so a GET, for example, fails with the allowed set
        // {POST} and no deserialization happens.
        if (!allowedMethods.contains(exchange.getMethod()))
            throw new MethodNotAllowedException(allowedMethods);

        DynamicListRequest request = uiRuntime.deserialize(exchange.getBody(), DynamicListRequest.class);
        
        // The descriptor is the only required field, and every fetch overload takes it.
        if (request.dynamicList == null)
            throw new BadRequestException();
        
        DynamicListData list;
        
        // With no key, only the descriptor, direction and limit are passed. A key without order
        // values adds the key and keyRowPosition. A key with order values also passes them as a
        // fixed-size list view over the array. For example, a body with a key and "limit": 50
        // calls the second overload with FORWARD, 50 and -1.
        if (request.key == null)
            list = listRuntime.fetch(request.dynamicList, request.cursorDirection, request.limit);
        else
        if (request.orderFieldValues == null)
            list = listRuntime.fetch(request.dynamicList, request.key, request.cursorDirection, request.limit, request.keyRowPosition);
        else
            list = listRuntime.fetch(request.dynamicList, request.key, Arrays.asList(request.orderFieldValues), request.cursorDirection, request.limit, request.keyRowPosition);
        
        writeResponse(exchange, list);
    }
    
    /**
     * Request body shape: Jackson fills fields by their JSON names, and fields the body omits keep
     * their initial values.
     */
    private final static class DynamicListRequest
    {
        @JsonProperty("dynamicList")
        DynamicListDescriptor dynamicList;
        
        /**
         * Decoded by the G5Module typed-value deserializer rather than Jackson's default mapping.
         */
        @JsonProperty("key")
        @JsonDeserialize(using = G5Module.DeserializeTypedValue.class)
        Object key;
        
        /**
         * contentUsing applies that deserializer to each array element, not to the array itself.
         */
        @JsonProperty("orderFieldValues")
        @JsonDeserialize(contentUsing = G5Module.DeserializeTypedValue.class)
        Object[] orderFieldValues;
        
        /**
         * Without these in the body, the direction stays FORWARD, the limit 0 and keyRowPosition
         * -1.
         */
        @JsonProperty("cursorDirection")
        CursorDirection cursorDirection = CursorDirection.FORWARD;
        
        @JsonProperty("limit")
        int limit = 0;
        
        @JsonProperty("keyRowPosition")
        int keyRowPosition = -1;
    }

}
