/*
 * Gson deserializer that yields a null Integer for an empty or non-numeric JSON value instead of
 * failing the whole parse.
 */
package br.com.veltezo.passenger.domain.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class IntegerEmptyStringDeserializer implements JsonDeserializer<Integer> {

    @Override
    public Integer deserialize(
            JsonElement json,
            Type typeOfT,
            JsonDeserializationContext context)
            throws JsonParseException {
        // The emptiness test sits outside the try, so only failures of the number conversion are
        // swallowed: "" gives null, "42" gives 42 and "abc" gives null.
        if (json != null && !json.getAsString().isEmpty()) {
            try {
                return json.getAsInt();
            } catch (Exception e) {
                //Não faz nada
            }
        }
        return null;
    }
}
