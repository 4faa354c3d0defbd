package br.com.veltezo.passenger.domain.chat;

/**
 * Wrapper around one preset chat text, set only at construction and never changed.
 */
public class FastMessage {

    private String text;

    public FastMessage(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
