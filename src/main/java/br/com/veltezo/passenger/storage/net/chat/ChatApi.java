package br.com.veltezo.passenger.storage.net.chat;

import br.com.veltezo.passenger.storage.net.utils.ApiConfig;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Cliente do armazenamento de áudios do chat, que fica fora da API principal.
 */
public class ChatApi {

    private static ChatAudioApi sApi;

    public static synchronized ChatAudioApi api() {
        if (sApi == null) {
            sApi = new Retrofit.Builder()
                    .baseUrl(ApiConfig.chatAudioUrl("https://chat-audio.rideshare.example"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ChatAudioApi.class);
        }
        return sApi;
    }
}
