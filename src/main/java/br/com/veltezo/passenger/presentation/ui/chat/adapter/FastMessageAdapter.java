/*
 * Lists quick-reply texts in a RecyclerView. Each row is inflated from item_fast_message and bound
 * to a FastMessageHolder, which forwards taps to the shared MessageListener.
 */
package br.com.veltezo.passenger.presentation.ui.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.domain.chat.FastMessage;
import br.com.veltezo.passenger.presentation.ui.chat.MessageListener;

import java.util.List;

public class FastMessageAdapter extends RecyclerView.Adapter<FastMessageHolder> {

    private List<FastMessage> messages;
    private MessageListener messageListener;

    public FastMessageAdapter(List<FastMessage> messages, MessageListener messageListener) {
        this.messages = messages;
        this.messageListener = messageListener;
    }

    @Override
    public FastMessageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.item_fast_message, parent, false);
        FastMessageHolder holder = new FastMessageHolder(v, messageListener);
        // Marked not recyclable, so RecyclerView does not put this holder back in its pool for
        // reuse at other positions.
        holder.setIsRecyclable(false);
        return holder;
    }

    @Override
    public void onBindViewHolder(FastMessageHolder holder, int position) {
        FastMessage message = messages.get(position);
        // Only the text is bound here; the click handling was wired once, when the holder was
        // created.
        holder.message.setText(message.getText());
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }
}
