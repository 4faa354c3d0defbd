package br.com.veltezo.passenger.domain.chat;

/**
 * The key under which the audio store saved a voice message.
 */
public class ChatKey {

    private String key;

    public String getKey() {
        return key;
    }
}
