/*
 * Holds one quick-reply row and listens for taps on its card. A tap sends whatever text the row's
 * TextView currently shows to the MessageListener, so the text sent is the one the adapter last
 * bound.
 */
package br.com.veltezo.passenger.presentation.ui.chat.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.presentation.ui.chat.MessageListener;

public class FastMessageHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    protected TextView message;
    protected CardView messageCardView;
    protected MessageListener messageListener;

    public FastMessageHolder(View v, MessageListener messageListener) {
        super(v);

        message = (TextView) v.findViewById(R.id.message);
        messageCardView = (CardView) v.findViewById(R.id.messageCardView);
        messageCardView.setOnClickListener(this);
        this.messageListener = messageListener;
    }

    @Override
    public void onClick(View v) {
        this.messageListener.sendMessage(message.getText().toString());
    }
}
