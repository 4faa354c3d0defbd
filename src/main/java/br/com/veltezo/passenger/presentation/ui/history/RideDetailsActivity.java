/*
 * Shows the details of one ride passed in through the intent and lets the user go back, open help
 * for that ride, request its receipt, and add or remove its driver as a favorite. getCallingIntent
 * wraps the ride with Parceler and onCreate unwraps it into the binding, which later calls read
 * back through mBinding.getRide(). Each network action wraps an API call, sent with the stored
 * authorization, in an AndroidObservable with a progress dialog. A successful favorite change
 * flips which favorite card is visible, shows a dialog and sets an OK result carrying UPDATED=true
 * for the caller.
 */
package br.com.veltezo.passenger.presentation.ui.history;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.databinding.ActivityRideDetailsBinding;
import br.com.veltezo.passenger.domain.ride.Ride;
import br.com.veltezo.passenger.presentation.ui.common.AndroidObservable;
import br.com.veltezo.passenger.presentation.ui.common.BaseActivity;
import br.com.veltezo.passenger.presentation.ui.common.components.OnActionClickListener;
import br.com.veltezo.passenger.presentation.ui.help.HelpActivity;

import io.reactivex.disposables.Disposable;

import org.parceler.Parcels;

import timber.log.Timber;

public class RideDetailsActivity extends BaseActivity {

  private ActivityRideDetailsBinding mBinding;

  /**
   * Key under which getCallingIntent stores the wrapped ride and onCreate reads it back.
   */
  private final static String EXTRA_RIDE = "RideDetailsActivity.Ride";

  private static final String EXTRA_RIDE_PASSENGER = "ride_passenger";

  public static Intent getCallingIntent(Context context, Ride r) {
    return new Intent(context, RideDetailsActivity.class)
        .putExtra(EXTRA_RIDE, Parcels.wrap(r));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Binding
    mBinding = DataBindingUtil.setContentView(this, R.layout.activity_ride_details);
    // Injection runs after the content view is set and before any listener can reach the API
    // helpers.
    super.getDaggerComponent().inject(this);

    // The extra must have been written by getCallingIntent, since it is unwrapped with Parceler
    // back into a Ride.
    mBinding.setRide(Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_RIDE)));

    bindListeners();

  }

  private void bindListeners() {
    mBinding.ivBack.setOnClickListener((OnActionClickListener) view -> onBackPressed());
    mBinding.btHelp.setOnClickListener((OnActionClickListener) v -> this.callSupportActivity());
    mBinding.tvReceipt.setOnClickListener((OnActionClickListener) view -> this.callSendReceipt());
    mBinding.tvSendReceipt.setOnClickListener((OnActionClickListener) view -> this.callSendReceipt());
    mBinding.ivSendReceipt.setOnClickListener((OnActionClickListener) view -> callSendReceipt());
    // A tap on cvUnfavorite leads to addFavoriteDriver and a tap on cvFavorite leads to
    // removeFavoriteDriver.
    mBinding.cvUnfavorite.setOnClickListener((OnActionClickListener) view -> this.callSendFavorite());
    mBinding.cvFavorite.setOnClickListener((OnActionClickListener) view -> this.callSendUnFavorite());
  }

  private void callSendUnFavorite() {
    removeFavoriteDriver();
  }

  private void callUnfavorite() {
    updateFavoriteStatus(false);
  }

  private void callSendFavorite() {
    addFavoriteDriver();
  }

  private void callfavorite() {
    updateFavoriteStatus(true);
  }

  private void callSupportActivity() {
    // The help screen receives the same Ride held by the binding.
    startActivity(HelpActivity.getCallingIntent(this, mBinding.getRide()));
  }

  private void callSendReceipt() {
    // Asks the API to send the receipt for this ride's id under a progress dialog; success and
    // failure each show their own dialog, and the subscription is handed to the disposable helper.
    Disposable disposable = new AndroidObservable.Builder()
        .setDialog(super.getAppHelper().createProgressDialog(this))
        .build(super.getApi().sendReceipt(super.getAuthorization(), mBinding.getRide().getId()))
        .subscribe(
            () -> super
                .showDialog(R.string.dialog_send_receipt_success_title, R.string.dialog_send_receipt_success_message),
            ex -> super.showErrorDialog(ex, R.string.error_send_receipt_title, R.string.error_send_receipt));
    super.getDisposableHelper().add(disposable);
  }

  /**
   * True shows cvFavorite and hides cvUnfavorite, false does the reverse, so one of the two cards
   * stays visible after each change.
   */
  private void updateFavoriteStatus(boolean status) {
    if (status) {
      mBinding.cvFavorite.setVisibility(View.VISIBLE);
      mBinding.cvUnfavorite.setVisibility(View.GONE);
    } else {
      mBinding.cvFavorite.setVisibility(View.GONE);
      mBinding.cvUnfavorite.setVisibility(View.VISIBLE);
    }

    @StringRes
    int titleResource;
    @StringRes
    int messageResource;

    if (status) {
      titleResource = R.string.dialog_driver_unfavorite_success_message_title;
      messageResource = R.string.driver_favorite_success_message;
    } else {
      titleResource = R.string.dialog_send_receipt_success_title;
      messageResource = R.string.driver_unfavorite_success_message;
    }

    super.showDialog(titleResource, messageResource);

    // YourRidesActivity reloads the last page it requested when it gets RESULT_OK with UPDATED set
    // to true.
    Intent result = new Intent();
    result.putExtra("UPDATED", true);

    setResult(Activity.RESULT_OK, result);
  }

  /**
   * Sends the ride's driver id to addFavoriteScheduler; on success callfavorite updates the cards
   * and sets the result, while on failure the error is only logged and the cards stay as they
   * were.
   */
  private Disposable addFavoriteDriver() {
    return new AndroidObservable.Builder()
        .setDialog(super.getAppHelper().createProgressDialog(this))
        .build(super.getApi().addFavoriteScheduler(super.getAuthorization(), mBinding.getRide().getDriver().getId()))
        .subscribe(() -> {
          this.callfavorite();
        }, e -> {
          Timber.e(e);
        });
  }

  /**
   * Sends the ride's driver id to removeFavoriteScheduler; success runs callUnfavorite, and
   * failure is only logged, leaving the cards and result unchanged.
   */
  private Disposable removeFavoriteDriver() {
    return new AndroidObservable.Builder()
        .setDialog(super.getAppHelper().createProgressDialog(this))
        .build(super.getApi().removeFavoriteScheduler(super.getAuthorization(), mBinding.getRide().getDriver().getId()))
        .subscribe(() -> {
          this.callUnfavorite();
        }, e -> {
          Timber.e(e);
        });
  }

}
