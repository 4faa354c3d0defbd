/*
 * Wires the Retrofit client by hand from the NetModule, LocalModule, MqttModule and HelperModule
 * providers, then builds both API interfaces from ApiModule. Against the server it gets a
 * client-credentials token and signs a new passenger up with it. It then gets a password token for
 * that passenger, reads the user back, and checks that a wrong password is refused with HTTP 400.
 */
package br.com.veltezo.passenger.dagger.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.SharedPreferences;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.StandIns;
import br.com.veltezo.passenger.domain.access.Login;
import br.com.veltezo.passenger.domain.access.Passenger;
import br.com.veltezo.passenger.domain.access.User;
import br.com.veltezo.passenger.storage.net.VelteZoApi;
import br.com.veltezo.passenger.storage.net.VelteZoMqtt;
import br.com.veltezo.passenger.storage.net.VelteZoOAuthApi;
import br.com.veltezo.passenger.storage.net.utils.TokenAuthenticator;

import com.google.gson.Gson;

import okhttp3.Credentials;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.HttpException;
import retrofit2.Retrofit;

/** The app's two APIs as ApiModule and NetModule build them, talking to the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ApiModuleTest {

    @Test
    public void clientTokenSignUpSignInAndMe() {
        Application app = StandIns.host();
        NetModule net = new NetModule();
        SharedPreferences preferences = new LocalModule().providesSharedPreferences(app);
        Gson gson = net.providesGson();
        // The MQTT client is built only because the ELK monitor interceptor needs it.
        VelteZoMqtt mqtt = new MqttModule().providesVelteZoMqtt(app, preferences, gson, new HelperModule().providesAppHelper(app));
        // The same authenticator goes into the OkHttp client and into VelteZoApi, so both share
        // one token state.
        TokenAuthenticator authenticator = net.providesTokenAuthenticator(app, preferences);
        Retrofit retrofit = net.providesVelteZoRetrofit(
                net.provideVelteZoOkHttpClient(net.provideOkHttpCache(app), authenticator, net.providesHttpLoggingInterceptor(),
                        net.providesElkMonitorInterceptor(mqtt)),
                net.providesNullOnEmptyConverterFactory(), net.providesGsonConverterFactory(gson), net.providesRxJavaCallAdapterFactory());
        ApiModule apis = new ApiModule();
        VelteZoOAuthApi oauth = apis.providesVelteZoOAuthApi(retrofit);
        VelteZoApi api = apis.providesVelteZoApi(retrofit, oauth, authenticator);

        String client = app.getString(R.string.oauth_client);
        String secret = app.getString(R.string.oauth_secret);
        // Every token call below sends this Basic header built from the client id and secret.
        String basic = Credentials.basic(client, secret);
        // blockingGet waits for the Single, so each step finishes before the next begins.
        String clientToken = oauth.passwordToken(basic, client, secret, VelteZoOAuthApi.GRANT_TYPE_CLIENT_CREDENTIALS).blockingGet().getCredential();

        String cpf = StandIns.newCpf();
        Passenger passenger = new Passenger();
        passenger.firstName = "Lia";
        passenger.lastName = "Costa";
        passenger.cpf = cpf;
        passenger.phone = "(31)98888-7777";
        passenger.login = new Login("lia" + cpf + "@example.com");
        passenger.login.password = "senha" + cpf;
        // Sign-up is authorised with the client token, because the passenger has no token of its
        // own yet.
        api.signUp(clientToken, passenger).blockingGet();

        String user = oauth.passwordToken(basic, passenger.login.email, passenger.login.password, VelteZoOAuthApi.GRANT_TYPE_PASSWORD)
                .blockingGet().getCredential();
        // Reading the user with the passenger's own token shows the sign-up stored the login, CPF
        // and name.
        User me = api.getUser(user).blockingGet();
        assertEquals(passenger.login.email, me.getLogin().email);
        assertEquals(cpf, me.getCpf());
        assertEquals("Lia", me.getFirstName());

        try {
            oauth.passwordToken(basic, passenger.login.email, "outra", VelteZoOAuthApi.GRANT_TYPE_PASSWORD).blockingGet();
            fail("a wrong password was accepted");
        } catch (HttpException refused) {
            // The refusal reaches the caller as an HttpException from blockingGet, with status
            // 400.
            assertEquals(400, refused.code());
        }
    }
}
