/*
 * Lays out feed cards in a list. A single entry fills the available width, while with several
 * entries each card takes that width divided by 1.2, and the last card gets a right margin. The
 * width is computed once in the constructor, and the view type chosen for each position decides
 * the sizing when the holder is created. The "know more" button forwards the bound feed to
 * onButtonClick.
 */
package br.com.veltezo.passenger.presentation.ui.feed;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.databinding.ItemFeedBinding;
import br.com.veltezo.passenger.domain.feed.Feed;
import br.com.veltezo.passenger.presentation.helper.DisplayHelper;
import br.com.veltezo.passenger.presentation.helper.PicassoRoundedCornersTransformation;
import br.com.veltezo.passenger.presentation.ui.common.BaseAdapter;

import com.squareup.picasso.Picasso;

public abstract class FeedAdapter extends BaseAdapter<Feed, RecyclerView.ViewHolder> {

    private final static int FULL_SCREEN = 1;
    private final static int LAST_ITEM = 2;

    private final int layoutMargin;
    private final int screenWidth;

    /**
     * For example, with a 16dp margin of 48 px on a 1080 px screen, screenWidth is 1080 - 96 =
     * 984, and a card in a multi-item list is (int)(984 / 1.2) = 820 px.
     */
    public FeedAdapter(Context context) {
        this.layoutMargin = DisplayHelper.dpToPixel(context, 16);
        this.screenWidth = DisplayHelper.getSreenWidth(context) - this.layoutMargin * 2;
    }

    @Override
    public int getItemViewType(int position) {

        // A single item is always FULL_SCREEN. The last of several items is LAST_ITEM. Every other
        // position returns -1, which onCreateViewHolder treats as a narrower card with no extra
        // margin.
        if (getItems().size() == 1) {
            return FULL_SCREEN;
        }

        if (getItems().size() - 1 == position) {
            return LAST_ITEM;
        }

        return -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder vh = new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_feed,
                parent, false));

        if (viewType == FULL_SCREEN) {
            vh.setWidth(screenWidth);
        } else {
            // The cast truncates the fractional pixel.
            vh.setWidth((int) (screenWidth / 1.2));
            if (viewType == LAST_ITEM) {
                vh.setLastitemMargin();
            }
        }

        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bind(getItem(position));
    }

    protected abstract void onButtonClick(Feed feed);

    class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * mFeed changes on every bind, so the listener set in the constructor reports the item
         * currently shown by this recycled holder.
         */
        private Feed mFeed;
        private ItemFeedBinding mBinding;

        ViewHolder(final ItemFeedBinding binding) {
            super(binding.getRoot());
            mBinding = binding;

            mBinding.btKnowMore.setOnClickListener(view -> onButtonClick(mFeed));
        }


        void bind(Feed feed) {
            this.mFeed = feed;
            setImage();
            // The title and the text are both parsed as HTML before display.
            mBinding.tvTitle.setText(Html.fromHtml(mFeed.title));
            mBinding.tvFeedText.setText(Html.fromHtml(mFeed.text));
        }

        private void setImage() {
            // The image's rounded corners use the card's own radius so their edges line up.
            Picasso.get().load(mFeed.pathImage)
                    .centerCrop()
                    .fit()
                    .transform(new PicassoRoundedCornersTransformation((int) mBinding.cvItemFeed.getRadius(), 0))
                    .into(mBinding.ivFeed);
        }

        private void setWidth(int width) {
            // Changes the width on the existing layout params. It is called only at creation,
            // which is why width depends on view type and not on the bound item.
            mBinding.cvItemFeed.getLayoutParams().width = width;
        }

        private void setLastitemMargin() {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) mBinding.cvItemFeed.getLayoutParams();
            // Only the right margin is set; the left, top and bottom margins become zero.
            marginLayoutParams.setMargins(0, 0, layoutMargin, 0);
        }
    }
}
