package br.com.veltezo.passenger.domain.api;

import com.google.gson.annotations.SerializedName;

/**
 * An error body as the server sends it (OAuth style error and error_description, or a numeric
 * code), plus the string resources ErrorHelper picks for the dialog.
 */
public class ApiError {

    public String error;

    @SerializedName("error_description")
    public String errorDescription;

    public Long code;

    public int titleRes;

    public int contentRes;
}
