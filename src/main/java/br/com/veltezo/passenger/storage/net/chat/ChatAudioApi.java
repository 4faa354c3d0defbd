/*
 * Retrofit endpoints to upload a chat audio clip, receiving a ChatKey, and to fetch a clip by key,
 * each authorized by an x-api-key header.
 */
package br.com.veltezo.passenger.storage.net.chat;

import br.com.veltezo.passenger.domain.chat.ChatAudio;
import br.com.veltezo.passenger.domain.chat.ChatKey;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ChatAudioApi {

    /**
     * The leading slash makes Retrofit resolve against the host root, dropping any path in the
     * base URL.
     */
    @POST("/")
    Call<ChatKey> sendAudio(@Header("x-api-key") String apiKey, @Body ChatAudio audio);

    @GET("/{key}")
    Call<ChatAudio> getAudio(@Header("x-api-key") String apiKey, @Path("key") String key);
}
