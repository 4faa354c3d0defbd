/*
 * Dagger module that builds the HTTP stack, with every provider marked @Singleton. Cache,
 * TokenAuthenticator and ElkMonitorInterceptor feed the OkHttpClient, Gson feeds
 * GsonConverterFactory, and Retrofit joins the client, three converter factories and the RxJava2
 * call adapter. ElkMonitorInterceptor takes a VelteZoMqtt, which ties this module to the MQTT
 * bindings.
 */
package br.com.veltezo.passenger.dagger.module;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import br.com.veltezo.passenger.domain.gson.ExcludeAnnotationStrategy;
import br.com.veltezo.passenger.storage.net.VelteZoMqtt;
import br.com.veltezo.passenger.storage.net.utils.ApiConfig;
import br.com.veltezo.passenger.storage.net.utils.ElkMonitorInterceptor;
import br.com.veltezo.passenger.storage.net.utils.TokenAuthenticator;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;

import dagger.Module;
import dagger.Provides;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

@Module
public class NetModule {

  @Provides
  @Singleton
  Cache provideOkHttpCache(Application application) {
    // 10 * 1024 * 1024 = 10,485,760 bytes; OkHttp evicts the least recently used responses in
    // getCacheDir() once the cache grows past this size.
    final int cacheSize = 10 * 1024 * 1024; // 10 MiB
    return new Cache(application.getCacheDir(), cacheSize);
  }

  @Provides
  @Singleton
  TokenAuthenticator providesTokenAuthenticator(Context context, SharedPreferences sp) {
    return new TokenAuthenticator(context, sp);
  }

  @Provides
  @Singleton
  ElkMonitorInterceptor providesElkMonitorInterceptor(VelteZoMqtt velteZoMqtt) {
    return new ElkMonitorInterceptor(velteZoMqtt);
  }

  @Provides
  @Singleton
  HttpLoggingInterceptor providesHttpLoggingInterceptor() {
    HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
    logging.setLevel(HttpLoggingInterceptor.Level.BODY);
    return logging;
  }

  @Provides
  @Singleton
  OkHttpClient provideVelteZoOkHttpClient(Cache cache, TokenAuthenticator tokenAuthenticator,
                                             HttpLoggingInterceptor logging, ElkMonitorInterceptor elkMonitorInterceptor) {
    // OkHttp consults the authenticator on 401 responses so the request can be retried with fresh
    // credentials; connect, write and read each time out at 30 seconds, and callTimeout caps the
    // whole call, redirects and retries included, at 60.
    return new OkHttpClient.Builder()
        .authenticator(tokenAuthenticator)
        .addInterceptor(elkMonitorInterceptor)
        .cache(cache)
        .connectTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .callTimeout(60, TimeUnit.SECONDS)
        .build();
  }

  @Provides
  @Singleton
  Converter.Factory providesNullOnEmptyConverterFactory() {
    // Retrofit asks converter factories in the order they were added, so this one is asked first
    // and uses nextResponseBodyConverter to find the next factory that can handle the type,
    // skipping itself.
    Converter.Factory nullOnEmptyConverter = new Converter.Factory() {
      @Override
      public Converter<ResponseBody, ?> responseBodyConverter(final Type type, Annotation[] annotations, Retrofit retrofit) {
        final Converter<ResponseBody, ?> converter = retrofit.nextResponseBodyConverter(this, type, annotations);
        return new Converter<ResponseBody, Object>() {
          @Override
          public Object convert(ResponseBody value) throws IOException {
            // A body with Content-Length 0 yields null instead of reaching Gson, which fails on
            // empty input; an unknown length of -1 still goes to the delegate.
            if (value.contentLength() == 0) return null;
            return converter.convert(value);
          }
        };
      }
    };

    return nullOnEmptyConverter;
  }

  @Provides
  @Singleton
  Gson providesGson() {
    // Dates travel as epoch milliseconds: new Date(1500) serializes to 1500, and the deserializer
    // turns 1500 back into the same instant via getAsLong.
    JsonSerializer<Date> serializer = (src, typeOfSrc, context) ->
            (src == null) ? null : new JsonPrimitive(src.getTime());

    JsonDeserializer<Date> deserializer = (json, typeOfT, context) ->
            (json == null) ? null : new Date(json.getAsLong());

    // serializeNulls writes null fields as explicit JSON nulls instead of omitting them;
    // ExcludeAnnotationStrategy decides which fields Gson skips.
    return new GsonBuilder()
            .serializeNulls()
            .registerTypeAdapter(Date.class, serializer)
            .registerTypeAdapter(Date.class, deserializer)
            .setExclusionStrategies(new ExcludeAnnotationStrategy())
            .create();
  }

  @Provides
  @Singleton
  GsonConverterFactory providesGsonConverterFactory(Gson gson) {
    return GsonConverterFactory.create(gson);
  }

  @Provides
  @Singleton
  RxJava2CallAdapterFactory providesRxJavaCallAdapterFactory() {
    // createAsync makes the adapter run calls through OkHttp's asynchronous enqueue instead of a
    // blocking execute.
    return RxJava2CallAdapterFactory.createAsync();
  }

  @Provides
  @Singleton
  Retrofit providesVelteZoRetrofit(OkHttpClient httpClient,
                                      Converter.Factory nullOnEmptyConverterFactory, GsonConverterFactory factory,
                                      RxJava2CallAdapterFactory rxAdapter) {
    // Converter order matters: the null-on-empty wrapper is asked first, scalars then handle
    // String and primitive bodies, and Gson, which accepts any type, must come last.
    return new Retrofit.Builder()
        .client(httpClient)
        .addConverterFactory(nullOnEmptyConverterFactory)
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(factory)
        .addCallAdapterFactory(rxAdapter)
        .baseUrl(ApiConfig.apiUrl("https://api.rideshare.example"))
        .build();
  }
}
