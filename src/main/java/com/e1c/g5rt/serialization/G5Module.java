/*
 * Holds a Jackson deserializer that reads each numeric token as BigDecimal and hands every other
 * token to Jackson's default reading as a plain Object.
 */
package com.e1c.g5rt.serialization;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;

public final class G5Module
{

    public static final class DeserializeTypedValue
        extends JsonDeserializer<Object>
    {

        @Override
        public Object deserialize(JsonParser parser, DeserializationContext context)
            throws IOException
        {
            // Decimals keep their exact digits, so 2.50 stays 2.50 rather than becoming a double.
            return parser.currentToken().isNumeric() ? parser.getDecimalValue()
                : context.readValue(parser, Object.class);
        }

    }

}
