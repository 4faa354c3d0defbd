package br.com.veltezo.passenger.presentation.ui.notification.adapter;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.animation.AccelerateInterpolator;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.databinding.ItemNotificationBinding;
import br.com.veltezo.passenger.domain.notification.Notification;
import br.com.veltezo.passenger.presentation.ui.common.BindableItemAdapter;
import br.com.veltezo.passenger.presentation.ui.common.components.OnActionClickListener;

import com.google.android.material.card.MaterialCardView;

/**
 * Base adapter for notification cards. Subclasses supply the click handlers. While the adapter is
 * attached to a list, one unread card gets a pulsing stroke color.
 */
public abstract class NotificationsAdapter extends BindableItemAdapter<Notification> {
    private ValueAnimator mAnimation;
    private MaterialCardView mAnimatedCard;

    public NotificationsAdapter() {
        super(R.layout.item_notification);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        Context context = recyclerView.getContext();
        int colorBlue = ContextCompat.getColor(context, android.R.color.transparent);
        int colorGray = ContextCompat.getColor(context, R.color.colorThird);

        mAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorBlue, colorGray);
        // With 5 repeats in REVERSE mode there are 6 passes of 1500 ms, about 9 seconds in all, so
        // the stroke ends back at transparent.
        mAnimation.setRepeatCount(5);
        mAnimation.setRepeatMode(ValueAnimator.REVERSE);
        mAnimation.setInterpolator(new AccelerateInterpolator(2));
        mAnimation.setDuration(1500);
        // The animation starts before any bind has run, so there may be no card yet to color.
        mAnimation.addUpdateListener(valueAnimator -> {
            if (mAnimatedCard != null) {
                mAnimatedCard.setStrokeColor((Integer) valueAnimator.getAnimatedValue());
            }
        });
        mAnimation.start();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);

        // mAnimation is null after this, so a detach without an earlier attach would throw here.
        mAnimation.cancel();
        mAnimation = null;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        Notification item = getItem(position);

        ItemNotificationBinding binding = (ItemNotificationBinding) holder.getBinding();
        OnActionClickListener onClickListener = v -> onClick(item);
        binding.getRoot().setOnClickListener(onClickListener);
        // With a promotion code the action button opens that code. Without one, it acts like
        // tapping the card.
        binding.tvAction.setOnClickListener(item.getPromotionCode() != null ? (OnActionClickListener) v -> onActionClick(item.getPromotionCode()) : onClickListener);

        // Only the first unread notification gets the highlight animation
        if (!item.getRead() && mAnimatedCard == null) {
            // Nothing in this class resets mAnimatedCard, so the first unread card bound stays the
            // animated one for later binds.
            mAnimatedCard = binding.cvBackground;
        }
    }

    public abstract void onActionClick(String promotionCode);

    public abstract void onClick(Notification notification);
}
