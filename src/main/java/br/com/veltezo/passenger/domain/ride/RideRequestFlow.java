/*
 * Lists the ride request flows and maps each one to its JSON name for Gson and toString.
 */
package br.com.veltezo.passenger.domain.ride;

import com.google.gson.annotations.SerializedName;

public enum RideRequestFlow {
    @SerializedName("normal")
    NORMAL,
    @SerializedName("serverless")
    SERVERLESS;

    @Override
    public String toString() {
        // Reads the constant's own SerializedName, so SERVERLESS prints as serverless; a constant
        // without the annotation would print null.
        String name = null;
        try {
            SerializedName serializedName = getClass().getField(name()).getAnnotation(SerializedName.class);
            if (serializedName != null) name = serializedName.value();
        } catch (NoSuchFieldException ignored) {
        }

        return name;
    }
}
