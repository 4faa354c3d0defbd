/*
 * Lets the passenger rate a ride, pick suggested comments, and favorite or unfavorite the driver.
 * The ride arrives wrapped under EXTRA_RIDE and is bound together with a fresh Rating.
 * onRatingChanged keeps the bar at 1 or more and swaps the description, emoji and comment list
 * from the Feedback entry for that value. callRateRide merges the typed text with the checked
 * comments, sends them and restores the typed text on failure. Back is disabled, so ivClose and a
 * successful rating are the only ways out.
 */
package br.com.veltezo.passenger.presentation.ui.ride;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.databinding.ActivityFeedbackBinding;
import br.com.veltezo.passenger.domain.ride.Rating;
import br.com.veltezo.passenger.domain.ride.Ride;
import br.com.veltezo.passenger.presentation.ui.common.AndroidObservable;
import br.com.veltezo.passenger.presentation.ui.common.BaseActivity;
import br.com.veltezo.passenger.presentation.ui.common.components.OnActionClickListener;
import br.com.veltezo.passenger.presentation.ui.ride.adapter.CommentsAdapter;
import br.com.veltezo.passenger.presentation.ui.ride.model.Feedback;

import io.reactivex.disposables.Disposable;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.parceler.Parcels;

import timber.log.Timber;

public class FeedbackActivity extends BaseActivity {

    public static final String EXTRA_RIDE = "FeedbackActivity.Ride";

    private ActivityFeedbackBinding mBinding;
    private CommentsAdapter mCommentsAdapter;
    /**
     * Null until the first favorite tap, which seeds it from the driver's flag. After that only
     * the success handlers change it, so the button keeps toggling without reloading the ride.
     */
    Boolean controlDriverFavorite = null;

    public static Intent getCallingIntent(Context context, Ride ride) {
        return new Intent(context, FeedbackActivity.class)
                .putExtra(EXTRA_RIDE, Parcels.wrap(ride));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);

        // Dependency injection
        super.getDaggerComponent().inject(this);

        // Listeners
        bindListeners();

        // Data
        bindData();
    }

    /**
     * Empty on purpose: the system back action does nothing, so the screen closes only through
     * ivClose or after a successful rating.
     */
    @Override
    public void onBackPressed() { }

    // region BIND

    private void bindData() {
        mBinding.setRide(Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_RIDE)));
        mBinding.setRating(new Rating());

        mCommentsAdapter = new CommentsAdapter();
        mBinding.rvComments.setAdapter(mCommentsAdapter);

        // Set last because the change listener writes into the Rating and the comments adapter,
        // which must already exist.
        mBinding.rbRating.setRating(5.0F);
    }

    private void bindListeners() {
        mBinding.rbRating.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> onRatingChanged(rating));
        mBinding.btRate.setOnClickListener(view -> callRateRide());
        mBinding.ivClose.setOnClickListener(view -> finish());

        mBinding.btFavorite.setOnClickListener((OnActionClickListener) view -> {
            favoriteDriver();
        });
    }

    private void favoriteDriver() {
        // The seed is taken once, so later taps use the value the last successful add or remove
        // left, not the ride's stale flag.
        if(controlDriverFavorite == null){
            controlDriverFavorite = mBinding.getRide().getDriver().isFavorite();
        }

        if(controlDriverFavorite) {
            callSendUnFavorite();
        } else {
            callSendFavorite();
        }
    }

    private void callSendUnFavorite() {
        new AndroidObservable.Builder()
                .setDialog(super.getAppHelper().createProgressDialog(this))
                .build(super.getApi().removeFavoriteScheduler(super.getAuthorization(), mBinding.getRide().getDriver().getId()))
                .subscribe(this::callUnfavorite, (Throwable throwable) -> {
                    Timber.e(throwable);
                    super.showErrorDialog(throwable);
                });
    }

    private void callUnfavorite() {
        mBinding.btFavorite.setText(R.string.lbl_favorite);
        controlDriverFavorite = false;
        super.showDialog(R.string.dialog_send_receipt_success_title, R.string.driver_unfavorite_success_message);
    }

    private void callSendFavorite() {
        new AndroidObservable.Builder()
                .setDialog(super.getAppHelper().createProgressDialog(this))
                .build(super.getApi().addFavoriteScheduler(super.getAuthorization(), mBinding.getRide().getDriver().getId()))
                .subscribe(this::callfavorite, (Throwable throwable) -> {
                    Timber.e(throwable);
                    super.showErrorDialog(throwable);
                });
    }

    private void callfavorite() {
        mBinding.btFavorite.setText(R.string.lbl_name_favorited);
        controlDriverFavorite = true;
        super.showDialog(R.string.dialog_driver_unfavorite_success_message_title, R.string.driver_favorite_success_message);
    }
    // endregion

    // region RATE

    private void onRatingChanged(float rating) {
        // Values below 1 are pushed back to 1. setRating re-enters this listener with 1, which
        // then fills the view through the else branch.
        if(rating < 1) {
            mBinding.rbRating.setRating(1);
        }
        else {
            // requireNonNull makes a value without a Feedback entry fail here rather than on the
            // field reads below.
            Feedback feedback = Objects.requireNonNull(Feedback.getForValue(rating));
            mBinding.getRating().feedback = rating;
            
            mBinding.tvDescription.setText(feedback.descriptionRes);
            // The emoji is stored as an integer resource holding a code point. Character.toChars
            // gives one or two chars, so emoji outside the basic plane still render.
            mBinding.tvEmoji.setText(new String(Character.toChars(getResources().getInteger(feedback.emojiUnicode))));
            mCommentsAdapter.setItems(Arrays.asList(getResources().getStringArray(feedback.commentsRes)));
        }
    }

    private void callRateRide() {
        String authorization = super.getAuthorization();
        Long rideId = mBinding.getRide().getId();
        Rating rating = mBinding.getRating();
        String typedCommentary = rating.commentary;

        List<String> checkedItems = mCommentsAdapter.getCheckedItems();

        // A typed comment goes ahead of the checked ones. Typed "Great music" with "Polite" and
        // "Clean car" checked is sent as "Great music. Polite. Clean car.", and with nothing typed
        // or checked as just ".".
        if(!TextUtils.isEmpty(rating.commentary)) {
            checkedItems.add(0, rating.commentary);
        }

        rating.commentary = TextUtils.join(". ", checkedItems) + ".";

        Disposable disposable = new AndroidObservable.Builder()
                .setDialog(super.getAppHelper().createProgressDialog(this))
                .setDismiss(true)
                .build(super.getApi().rateRide(authorization, rideId, rating))
                .subscribe( () -> {
                    // Only ratings of 4 or more set the "request-feedback" preference, before the
                    // screen closes.
                    if (rating.feedback >= 4)
                        super.getSharedPreferences().edit().putBoolean("request-feedback", true).apply();

                    finish();
                }, (Throwable throwable) -> {
                    // commentary was overwritten with the joined text above. Restoring the typed
                    // text lets a second tap rebuild it without repeating the checked comments.
                    rating.commentary = typedCommentary;
                    super.showErrorDialog(throwable);
                });

        super.getDisposableHelper().add(disposable);
    }

    // endregion

}
