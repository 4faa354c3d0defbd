/*
 * Answers 401 responses from OkHttp by refreshing the OAuth access token with the stored refresh
 * token, then retrying the request with the new Authorization header. setVelteZoApi must be called
 * before the first challenge, since authenticate calls the OAuth API directly. Both tokens live in
 * SharedPreferences under oauth-authorization and oauth-refresh-token. authenticate is
 * synchronized, so concurrent 401s refresh one at a time.
 */
package br.com.veltezo.passenger.storage.net.utils;

import android.content.Context;
import android.content.SharedPreferences;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.domain.api.AccessToken;
import br.com.veltezo.passenger.storage.net.VelteZoOAuthApi;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Authenticator;
import okhttp3.Credentials;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public class TokenAuthenticator implements Authenticator {

    private Context mContext;
    private SharedPreferences mSharedPreferences;
    private VelteZoOAuthApi mVelteZoOAuthApi;

    @Inject
    public TokenAuthenticator(Context context, SharedPreferences sharedPreferences) {
        mContext = context;
        mSharedPreferences = sharedPreferences;
    }

    public void setVelteZoApi(VelteZoOAuthApi velteZoOAuthApi) {
        mVelteZoOAuthApi = velteZoOAuthApi;
    }

    @Override
    public synchronized Request authenticate(Route route, Response response) throws IOException {
        String client = mContext.getString(R.string.oauth_client);
        String secret = mContext.getString(R.string.oauth_secret);
        String credentials = Credentials.basic(client, secret);
        String grantType = "refresh_token";
        String refreshToken = mSharedPreferences.getString("oauth-refresh-token", "");

        if (refreshToken.isEmpty()) {
            // Returning null makes OkHttp stop retrying and hand the 401 to the caller.
            return null;
        }

        String currentAuthorization = mSharedPreferences.getString("oauth-authorization", "");
        // If the stored header differs from the one the failed request sent, another call has
        // already refreshed, so the request is retried with the stored value and no second
        // refresh.
        if (!currentAuthorization.isEmpty() && !currentAuthorization.equals(response.request().header("Authorization"))) {
            return response.request().newBuilder()
                    .header("Authorization", currentAuthorization)
                    .build();
        }

        // A blocking refresh on the OkHttp thread, sent with the client's basic credentials.
        retrofit2.Response<AccessToken> responseAccessToken =  mVelteZoOAuthApi.refreshToken(credentials, refreshToken, grantType).execute();
        AccessToken accessToken = responseAccessToken.body();

        if (!responseAccessToken.isSuccessful() || accessToken == null) {
            // Being an IOException, this fails the original call instead of retrying it.
            throw new UnauthorizedException();
        }

        String authorization = accessToken.getCredential();

        // apply updates the in-memory preferences at once, so the next authenticate call sees the
        // new tokens.
        mSharedPreferences
                .edit()
                .putString("oauth-authorization", authorization)
                .putString("oauth-refresh-token", accessToken.getRefreshToken())
                .apply();

        return response.request().newBuilder()
                .header("Authorization", authorization)
                .build();
    }
}
