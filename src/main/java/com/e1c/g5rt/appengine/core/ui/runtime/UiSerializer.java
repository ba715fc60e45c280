/*
 * Turns request bodies into typed objects and turns values into compact UTF-8 JSON bytes, using
 * one shared Jackson mapper.
 */
package com.e1c.g5rt.appengine.core.ui.runtime;

import com.e1c.g5.rt.http.errors.BadRequestException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import javax.inject.Inject;

public final class UiSerializer
{

    private final ObjectMapper mapper = new ObjectMapper();

    @Inject
    public UiSerializer()
    {
    }

    public <T> T deserialize(InputStream body, Class<T> type)
    {
        try
        {
            return mapper.readValue(body, type);
        }
        catch (IOException e)
        {
            // Any read or mapping failure, such as malformed JSON or an unknown or mistyped field,
            // becomes a 400 through BadRequestException.
            throw new BadRequestException();
        }
    }

    public byte[] serialize(Object value)
    {
        return mapper.valueToTree(value).toString().getBytes(StandardCharsets.UTF_8);
    }

}
