/*
 * Holds a token response mapped from JSON keys by Gson, and either builds an Authorization header
 * value from it or pulls the token back out of such a header.
 */
package br.com.veltezo.passenger.domain.api;

import com.google.gson.annotations.SerializedName;

public class AccessToken {

    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("refresh_token")
    private String refreshToken;

    @SerializedName("token_type")
    private String tokenType;

    private String scope;

    public String getRefreshToken() {
        return refreshToken;
    }

    /**
     * tokenType must be non-null and non-empty, since charAt(0) is read before anything else. The
     * capitalized form is written back into tokenType, so later calls skip the rewrite; for
     * example, type "bearer" with token "abc" returns "Bearer abc".
     */
    public String getCredential() {
        // Capitalize the token type, e.g. "bearer" -> "Bearer"
        char firstChar = tokenType.charAt(0);
        if(!Character.isUpperCase(firstChar)) {
            tokenType =  Character.toString(firstChar).toUpperCase() + tokenType.substring(1);
        }
        return tokenType + " " + accessToken;
    }

    // Expects a header of the form "<type> <token>"
    public static String getTokenFromAuthorization(String authorizationHeader) {
        if(authorizationHeader == null || authorizationHeader.isEmpty()) return "";
        String[] authorizationParts = authorizationHeader.split(" ");
        return authorizationParts.length == 2 ? authorizationParts[1] : "";
    }

}
