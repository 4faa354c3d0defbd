/*
 * Callback for sending chat text; ChatActivity publishes non-empty text when online.
 */
package br.com.veltezo.passenger.presentation.ui.chat;

public interface MessageListener {
    void sendMessage(String message);
}
