/*
 * Base for UI handlers: handle passes each exchange straight to the subclass's processRequest,
 * which answers through writeResponse as JSON with status 200. The serializer is the only
 * constructor argument it keeps.
 */
package com.e1c.g5rt.appengine.ui.core.http;

import com.e1c.g5rt.appengine.core.http.espi.HttpExchange;
import com.e1c.g5rt.appengine.core.http.runtime.HttpRequestHandler;
import com.e1c.g5rt.appengine.core.runtime.CoreRuntime;
import com.e1c.g5rt.appengine.core.runtime.espi.IContainerInfoProvider;
import com.e1c.g5rt.appengine.core.ui.runtime.UiSerializer;
import com.e1c.g5rt.appengine.ui.core.runtime.UiCoreRuntime;

public abstract class AbstractUiHttpHandler
    implements HttpRequestHandler
{

    private final UiSerializer serializer;

    protected AbstractUiHttpHandler(UiSerializer serializer, UiCoreRuntime uiCoreRuntime, CoreRuntime coreRuntime,
        IContainerInfoProvider containerInfoProvider)
    {
        this.serializer = serializer;
    }

    @Override
    public void handle(HttpExchange exchange)
    {
        processRequest(exchange);
    }

    protected abstract void processRequest(HttpExchange exchange);

    /**
     * Headers go out together with the body, so a second call on the same exchange fails because
     * the headers were already sent.
     */
    protected void writeResponse(HttpExchange exchange, Object response)
    {
        exchange.sendResponse(serializer.serialize(response));
    }

}
