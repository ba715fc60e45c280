/*
 * Starts the engine on port 18080 over a test tables file and checks three dynamic list pages, an
 * empty body and a wrong method. Each call is checked by its status code, its Allow header and the
 * row ids in page order.
 */
package com.e1c.g5rt.appengine;

import static org.junit.Assert.assertEquals;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.junit.Test;

public final class AppEngineTest
{

    @Test
    public void servesDynamicListPages() throws Exception
    {
        // main returns once the server starts and leaves it running for the rest of the test, so
        // the port must be free.
        AppEngine.main(new String[] {"src/test/resources/tables.json", "18080"});
        // Shared request prefix left open, so each call adds its own fields and the closing brace.
        String list = "{\"dynamicList\":{\"table\":\"Products\",\"keyField\":\"id\",\"orderFields\":[\"price\"]},\"limit\":2";
        assertEquals("200 4,2", send("POST", list + "}"));
        assertEquals("200 2,3", send("POST", list + ",\"key\":9,\"orderFieldValues\":[2.5],\"cursorDirection\":\"BACKWARD\"}"));
        // keyRowPosition 1 expects the page to start one row before key row 1, so row 1 comes
        // second.
        assertEquals("200 3,1", send("POST", list + ",\"key\":1,\"keyRowPosition\":1}"));
        // Expects status 400 with no Allow header and no ids.
        assertEquals("400 ", send("POST", "{}"));
        // Expects 405, with Allow listing only POST.
        assertEquals("405 POST", send("GET", ""));
    }

    private static String send(String method, String body) throws Exception
    {
        HttpResponse<String> response = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(
            "http://localhost:18080/dynamic-list")).method(method, HttpRequest.BodyPublishers.ofString(body)).build(),
            HttpResponse.BodyHandlers.ofString());
        // Builds the status, a space, the Allow header or nothing, then the ids joined by commas,
        // as in "200 4,2"; only unquoted integer ids match.
        return response.statusCode() + " " + response.headers().firstValue("Allow").orElse("") + Pattern.compile(
            "\"id\":(\\d+)").matcher(response.body()).results().map(id -> id.group(1)).collect(Collectors.joining(","));
    }

}
