/*
 * Writes a Location as a compact positional JSON array of description, latitude and longitude, and
 * rebuilds it from that same layout.
 */
package br.com.veltezo.passenger.domain.gson;

import br.com.veltezo.passenger.domain.location.Location;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Arrays;

public class LocationSerializer implements
        JsonSerializer<Location>,
        JsonDeserializer<Location> {

    @Override
    public JsonElement serialize(Location src, Type typeOfSrc, JsonSerializationContext context) {
        // The order matters because deserialize reads index 0 as the text and indexes 1 and 2 as
        // the coordinates, e.g. ["Stop A", -23.5, -46.6].
        return context.serialize(Arrays.asList(src.getDescription(), src.getCoordinates().latitude, src.getCoordinates().longitude));
    }

    @Override
    public Location deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // A non-array value fails in getAsJsonArray, and an array with fewer than three elements
        // fails on get.
        JsonArray jsonElements = json.getAsJsonArray();
        String description = jsonElements.get(0).getAsString();
        LatLng latLng = new LatLng(jsonElements.get(1).getAsDouble(), jsonElements.get(2).getAsDouble());
        return new Location(description, latLng);
    }


}
