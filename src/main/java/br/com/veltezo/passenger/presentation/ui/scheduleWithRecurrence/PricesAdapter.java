/*
 * Shows a list of Price objects in a RecyclerView, one price_sumary_item_layout row each, and
 * tracks a single selected index. Binding a row paints it as selected or unselected by comparing
 * its position with selectedPosition. A tap first tells the optional PriceItemClickListener, then
 * makes that row the selection and rebinds every row. getPriceSelected reads the Price at the
 * stored index. setSelectedPosition changes the index without refreshing, unlike selectPosition.
 */
package br.com.veltezo.passenger.presentation.ui.scheduleWithRecurrence;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.veltezo.passenger.R;

import java.text.NumberFormat;
import java.util.List;

public class PricesAdapter extends RecyclerView.Adapter<PricesAdapter.ViewHolder> {

    private final List<Price> prices;
    /**
     * Starts at 0, so the first row shows as selected before any tap. getPriceSelected throws
     * IndexOutOfBoundsException when the list is empty or the index is past its end.
     */
    private int selectedPosition;
    void setPriceItemClickListener(PriceItemClickListener priceItemClickListener) {
        this.priceItemClickListener = priceItemClickListener;
    }

    private PriceItemClickListener priceItemClickListener;

    public PricesAdapter(List<Price> prices) {
        // The list reference is kept, so changes made by the caller appear only after the adapter
        // is notified.
        this.prices = prices;
    }

    @NonNull
    @Override
    public PricesAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.price_sumary_item_layout, parent, false);
        return new PricesAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PricesAdapter.ViewHolder holder, int position) {
        Price price = prices.get(position);
        holder.bindView(price);
        if (selectedPosition == position) {
            selectPrice(holder);
        } else {
            unselectPrice(holder);
        }

        // The listener is told the bind-time position, while the selection uses
        // getAbsoluteAdapterPosition, which gives the row's current place in the adapter.
        holder.itemView.setOnClickListener(v -> {
            if (priceItemClickListener != null) {
                priceItemClickListener.onPriceItemClick(holder.itemView, position);
            }
            selectPosition(holder.getAbsoluteAdapterPosition());
        });
    }

    /**
     * Storing the index and rebinding every row lets the previously selected row lose its
     * highlight and the new one gain it in a single pass.
     */
    public void selectPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Both paint methods set the background and all three text colors, so a recycled row never
     * keeps colors from its previous item.
     */
    private void selectPrice(ViewHolder holder) {
        holder.itemView.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.selected_container_background));
        holder.price.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.white));
        holder.priceDescription.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.white));
        holder.priceDescriptionComplement.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.white));
    }

    private void unselectPrice(ViewHolder holder) {
        holder.itemView.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.unselected_container_background));
        holder.price.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorPrimary));
        holder.priceDescription.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorPrimary));
        holder.priceDescriptionComplement.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorPrimary));
    }

    @Override
    public int getItemCount() {
        return prices.size();
    }

    public List<Price> getPrices() {
        return prices;
    }

    public Price getPriceSelected(){
        return prices.get(selectedPosition);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Only stores the index; the screen follows after selectPosition or another notify call.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Views are looked up once when the holder is created, so binding does not search the view
         * tree each time.
         */
        TextView priceDescription, priceDescriptionComplement, price;

        ViewHolder(View itemView) {
            super(itemView);
            priceDescription = itemView.findViewById(R.id.priceLabel);
            price = itemView.findViewById(R.id.priceText);
            priceDescriptionComplement = itemView.findViewById(R.id.priceLabelComplement);
        }

        private void bindView(Price price) {
            priceDescription.setText(price.getPriceDescription());
            // getCurrencyInstance uses the device's default locale, so under a US locale an amount
            // of 12.5 shows as $12.50.
            this.price.setText(NumberFormat.getCurrencyInstance().format(price.getPrice()));
            priceDescriptionComplement.setText(price.getPriceDescriptionComplement());
        }
    }

    public interface PriceItemClickListener {
        void onPriceItemClick(View v, int position);
    }
}
