/*
 * Reads a JSON file of named tables from the first argument, builds the UI handler set through a
 * Dagger component, and serves it on localhost at the port in the second argument. Each request is
 * wrapped, given to the first handler whose matches accepts it, or answered 404 when none does.
 * BadRequestException and MethodNotAllowedException thrown by a handler become 400 and 405 with
 * empty bodies. The exchange is closed whatever the outcome.
 */
package com.e1c.g5rt.appengine;

import com.e1c.g5.rt.http.errors.BadRequestException;
import com.e1c.g5.rt.http.errors.MethodNotAllowedException;
import com.e1c.g5rt.appengine.core.http.espi.HttpExchange;
import com.e1c.g5rt.appengine.core.http.runtime.HttpRequestHandler;
import com.e1c.g5rt.appengine.core.runtime.api.RuntimeScope;
import com.e1c.g5rt.appengine.core.runtime.espi.IContainerInfoProvider;
import com.e1c.g5rt.appengine.ui.dynamiclist.http.component.DynamicListHttpModule;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpServer;

import dagger.BindsInstance;
import dagger.Component;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import javax.inject.Named;

/**
 * Starts the runtime as an HTTP service over the tables of a data file.
 */
public final class AppEngine
{

    public static void main(String[] args) throws IOException
    {
        // Each top-level key is a table name whose value is a list of rows, each row a map of
        // field to value.
        Map<String, List<Map<String, Object>>> tables = new ObjectMapper().readValue(new File(args[0]),
            new TypeReference<>() {});
        // Both arguments become component bindings, so DynamicListService receives this tables
        // map; the container info provider is an empty anonymous instance.
        Set<HttpRequestHandler> handlers = DaggerAppEngine_RuntimeComponent.factory()
            .create(tables, new IContainerInfoProvider() {}).uiHandlers();
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(args[1])), 0);
        server.createContext("/", httpExchange -> {
            try
            {
                HttpExchange exchange = new HttpExchange(httpExchange);
                // The handlers live in a Set, so when several match, which one wins depends on
                // iteration order.
                Optional<HttpRequestHandler> handler = handlers.stream().filter(h -> h.matches(exchange)).findFirst();
                if (handler.isPresent())
                    handler.get().handle(exchange);
                else
                    httpExchange.sendResponseHeaders(404, -1);
            }
            catch (BadRequestException e)
            {
                // A length of -1 sends the headers with no body.
                httpExchange.sendResponseHeaders(400, -1);
            }
            catch (MethodNotAllowedException e)
            {
                // Example: allowed methods {POST} give the header "Allow: POST".
                httpExchange.getResponseHeaders().set("Allow", String.join(", ",
                    e.getAllowedMethods().stream().map(Enum::name).toList()));
                httpExchange.sendResponseHeaders(405, -1);
            }
            finally
            {
                // Closing in finally ends the exchange even when a handler throws something not
                // caught above, such as UncheckedIOException.
                httpExchange.close();
            }
        });
        // start returns at once and requests run on the server's own thread, so main returns while
        // serving goes on.
        server.start();
    }

    @RuntimeScope
    @Component(modules = DynamicListHttpModule.class)
    interface RuntimeComponent
    {

        /**
         * The qualifier must match the one the module puts on its set contributions, or Dagger
         * cannot resolve this set.
         */
        @Named("ui")
        Set<HttpRequestHandler> uiHandlers();

        @Component.Factory
        interface Factory
        {

            RuntimeComponent create(@BindsInstance Map<String, List<Map<String, Object>>> tables,
                @BindsInstance IContainerInfoProvider containerInfoProvider);

        }

    }

}
