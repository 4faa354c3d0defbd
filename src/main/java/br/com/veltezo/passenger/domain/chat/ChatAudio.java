package br.com.veltezo.passenger.domain.chat;

/**
 * A recorded voice message, Base64 encoded, as the audio store keeps it.
 */
public class ChatAudio {

    private String audio;

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }
}
