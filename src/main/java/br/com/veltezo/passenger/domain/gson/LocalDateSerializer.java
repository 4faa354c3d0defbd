/*
 * Converts a slash-separated date string to and from a JSON array of integers in reversed order.
 * serialize splits the string, parses each part and reverses the list. deserialize pads each
 * number to two digits, reverses it back and joins the parts with slashes. Both directions run a
 * synchronous RxJava chain that blockingGet collapses into one value.
 */
package br.com.veltezo.passenger.domain.gson;

import android.text.TextUtils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Locale;

public class LocalDateSerializer implements
        JsonSerializer<String>,
        JsonDeserializer<String> {

    @Override
    public JsonElement serialize(String src, Type typeOfSrc, JsonSerializationContext context) {
        // Example: "05/03/2020" becomes [5,3,2020] and then [2020,3,5]. A non-numeric part makes
        // parseInt throw, and blockingGet passes that error on.
        return Observable.fromArray(src.split("/"))
                .map(Integer::parseInt)
                .toList()
                .doOnSuccess(Collections::reverse)
                .map(context::serialize)
                .blockingGet();
    }

    @Override
    public String deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Example: [2020,3,5] gives "2020","03","05", which are reversed and joined as
        // "05/03/2020". Unpadded input such as "5/3/2020" therefore comes back padded.
        return Observable.fromIterable(json.getAsJsonArray())
                .map(jsonElement -> String.format(Locale.getDefault(), "%02d", jsonElement.getAsInt()))
                .toList()
                .doOnSuccess(Collections::reverse)
                .map(jsonElements -> TextUtils.join("/", jsonElements))
                .blockingGet();
    }
}
