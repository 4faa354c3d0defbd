/*
 * Chat transport contract: start it, publish a message, and unsubscribe from a chat type.
 */
package br.com.veltezo.passenger.presentation.ui.chat.adapter;

import br.com.veltezo.passenger.domain.chat.MessageChat;

public interface ChatInterface {
    void start();

    void unsubscribe(String chatType);

    void publish(MessageChat body);
}
