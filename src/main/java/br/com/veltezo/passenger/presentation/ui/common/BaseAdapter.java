package br.com.veltezo.passenger.presentation.ui.common;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Base dos adapters de lista: guarda os itens e avisa a RecyclerView quando eles mudam.
 */
public abstract class BaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private List<T> mItems;

    public List<T> getItems() {
        return mItems;
    }

    public void setItems(List<T> items) {
        mItems = items;
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public int getItemCount() {
        return mItems == null ? 0 : mItems.size();
    }
}
