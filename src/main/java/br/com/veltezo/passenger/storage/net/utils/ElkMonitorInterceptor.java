/*
 * Times each OkHttp call and publishes a monitoring record through VelteZoMqtt with the URL,
 * status code and duration. For unsuccessful responses it also adds the error body, or the status
 * message when there is no body. Any failure while building or publishing the record is logged and
 * sent to Crashlytics, and the response goes back to the caller either way.
 */
package br.com.veltezo.passenger.storage.net.utils;

import br.com.veltezo.passenger.domain.mqtt.ElkMonitorHttp;
import br.com.veltezo.passenger.storage.net.VelteZoMqtt;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.IOException;

import javax.inject.Inject;

import kotlin.text.Charsets;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import timber.log.Timber;

public class ElkMonitorInterceptor implements Interceptor {

    private final VelteZoMqtt mVelteZoMqtt;

    @Inject
    public ElkMonitorInterceptor(VelteZoMqtt velteZoMqtt) {
        mVelteZoMqtt = velteZoMqtt;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        ElkMonitorHttp elkMonitorHttp = new ElkMonitorHttp();

        elkMonitorHttp.start = System.currentTimeMillis();

        Response response = chain.proceed(request);

        elkMonitorHttp.end = System.currentTimeMillis();
        // Covers only chain.proceed, up to the response headers; for example, a start of 1000 and
        // an end of 1250 give 250 ms.
        elkMonitorHttp.duration = (elkMonitorHttp.end - elkMonitorHttp.start);

        try {
            elkMonitorHttp.endpoint = request.url().toString();
            elkMonitorHttp.statusCode = response.code();

            if (!response.isSuccessful()) {
                ResponseBody responseBody = response.body();
                if (responseBody != null) {
                    BufferedSource source = responseBody.source();
                    // Loads the whole error body into the source's buffer so it can be read here.
                    source.request(Long.MAX_VALUE); // Buffer the entire body.

                    Buffer buffer = source.buffer();

                    // Reads from a clone, so the buffer keeps its bytes and the caller can still
                    // read the body.
                    String responseString = buffer.clone().readString(Charsets.UTF_8);
                    elkMonitorHttp.statusText = responseString;
                } else {
                    elkMonitorHttp.statusText = response.message();
                }
            }
            mVelteZoMqtt.elkMonitorHttpPublish(elkMonitorHttp);
        } catch (Throwable t) {
            Timber.tag(MqttConfig.TAG).e(t);
            FirebaseCrashlytics.getInstance().recordException(t);
        }

        return response;
    }
}
