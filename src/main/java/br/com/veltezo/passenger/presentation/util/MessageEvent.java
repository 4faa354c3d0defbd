package br.com.veltezo.passenger.presentation.util;

/**
 * Evento do EventBus que pede o fechamento do chat aberto.
 */
public class MessageEvent {
}
