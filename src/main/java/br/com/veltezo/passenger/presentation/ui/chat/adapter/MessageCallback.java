/*
 * Lets a chat transport hand back either one incoming message or the whole message list.
 */
package br.com.veltezo.passenger.presentation.ui.chat.adapter;

import br.com.veltezo.passenger.domain.chat.MessageChat;

import java.util.List;

public interface MessageCallback {
    void receiveMessage(MessageChat messageChat);

    void getMessages(List<MessageChat> messages);
}
