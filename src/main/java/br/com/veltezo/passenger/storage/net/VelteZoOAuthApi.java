/*
 * Declares the Retrofit endpoints for obtaining, refreshing and revoking OAuth access tokens. Both
 * token requests are form-encoded POSTs to "oauth/token". The caller supplies the Authorization
 * header value and a grant_type, normally one of the GRANT_TYPE constants. The password grant
 * returns an RxJava Single. Refresh returns a Call that can be executed synchronously. Revoke
 * returns a Completable that signals only success or failure.
 */
package br.com.veltezo.passenger.storage.net;

import br.com.veltezo.passenger.domain.api.AccessToken;

import io.reactivex.Completable;
import io.reactivex.Single;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface VelteZoOAuthApi {

    public static final String AUTHORIZATION = "Authorization";
    public static final String GRANT_TYPE_PASSWORD = "password";
    public static final String GRANT_TYPE_REFRESH_TOKEN = "refresh_token";
    public static final String GRANT_TYPE_CLIENT_CREDENTIALS = "client_credentials";


    @FormUrlEncoded
    @POST("oauth/token")
    Single<AccessToken> passwordToken(@Header(AUTHORIZATION) String basicAuthentication,
                                       @Field("username") String username,
                                       @Field("password") String password,
                                       @Field("grant_type") String grantType);

    @FormUrlEncoded
    @POST("oauth/token")
    Call<AccessToken> refreshToken(@Header(AUTHORIZATION) String basicAuthentication,
                                        @Field("refresh_token") String token,
                                        @Field("grant_type") String grantType);

    /**
     * The token travels as a path segment, and Retrofit URL-encodes it because encoded is not set.
     */
    @POST("oauth/tokens/revoke/{token}")
    Completable revokeToken(@Header("Authorization") String autorization,
                            @Path("token") String accessToken);
}
