/*
 * Shows a RecyclerView list of chats, one row per chat, with the driver's name and a Today,
 * Yesterday or dd/MM/yyyy label for its last update; the name is bold while the chat has an unread
 * message. Tapping a row clears the unread flag, saves the chat through the DAO session, restyles
 * the row and then passes the chat to the optional click listener. resetData swaps in a new list
 * and redraws every row.
 */
package br.com.veltezo.passenger.presentation.ui.chat.adapter;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.databinding.ItemAtmChatBinding;
import br.com.veltezo.passenger.domain.DaoSession;
import br.com.veltezo.passenger.domain.chat.AtmChat;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AtmChatMessagesAdapter extends RecyclerView.Adapter<AtmChatMessagesAdapter.ViewHolder> {

    /**
     * Held by reference and replaced whole by resetData; row positions index straight into it.
     */
    private List<AtmChat> chats;
    private DaoSession mDaoSession;
    private OnAtmChatClickListener mOnAtmChatClickListener;

    public AtmChatMessagesAdapter(DaoSession daoSession, List<AtmChat> chats) {

        this.chats = chats;
        this.mDaoSession = daoSession;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        ItemAtmChatBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.item_atm_chat, viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {

        final AtmChat chat = chats.get(position);

        viewHolder.binding.tvDriverAtmChat.setText(chat.getDriverFullName());
        this.setLastUpdateText(viewHolder, chat.getUpdatedAt());
        this.checkNemMessage(viewHolder, chat);

        // The flag is cleared and saved before the restyle so the row turns normal weight at once.
        // The listener is null-checked because it is only set through setOnAtmChatClickListener.
        viewHolder.binding.getRoot().setOnClickListener(view -> {
            chat.setHasNewMessage(false);
            mDaoSession.getAtmChatDao().save(chat);
            checkNemMessage(viewHolder, chat);
            if (mOnAtmChatClickListener != null) {
                mOnAtmChatClickListener.onAtmChatClick(chat);
            }
        });
    }

    /**
     * Picks the label by comparing day strings, not timestamps: an update at 23:50 the day before
     * formats the same as now minus 24 hours, so it reads Yesterday. date must be non-null because
     * it is passed to format.
     */
    private void setLastUpdateText(ViewHolder viewHolder, Date date) {

        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        long currentTime = System.currentTimeMillis();
        // 86,400,000 ms, which still fits in int arithmetic before it is widened to long.
        long oneDay = 24 * 60 * 60 * 1000;
        Date today = new Date();
        Date yesterday = new Date(currentTime - oneDay);

        if (dateFormat.format(today).equals(dateFormat.format(date))) {
            viewHolder.binding.tvUpdatedAtmChat.setText(R.string.today);
        } else if (dateFormat.format(yesterday).equals(dateFormat.format(date))) {
            viewHolder.binding.tvUpdatedAtmChat.setText(R.string.yesterday);
        } else {
            viewHolder.binding.tvUpdatedAtmChat.setText(dateFormat.format(date));
        }
    }

    /**
     * Sets the weight in both branches so a reused row never keeps bold from an earlier chat.
     */
    private void checkNemMessage(ViewHolder viewHolder, AtmChat chat) {

        if (chat.getHasNewMessage()) {
            viewHolder.binding.tvDriverAtmChat.setTypeface(null, Typeface.BOLD);
        } else {
            viewHolder.binding.tvDriverAtmChat.setTypeface(null, Typeface.NORMAL);
        }
    }


    @Override
    public int getItemCount() {

        return chats.size();
    }

    public void setOnAtmChatClickListener(OnAtmChatClickListener onAtmChatClick) {

        this.mOnAtmChatClickListener = onAtmChatClick;
    }

    public void resetData(List<AtmChat> chats) {

        this.chats = chats;
        super.notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ItemAtmChatBinding binding;

        public ViewHolder(ItemAtmChatBinding itemBinding) {

            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }

    public interface OnAtmChatClickListener {
        void onAtmChatClick(AtmChat atmChat);
    }
}
