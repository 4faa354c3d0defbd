/*
 * Lists the user's ride history page by page in rvRides through an anonymous HistoryAdapter. The
 * adapter asks for pages through onNeedItems, which calls callGetHistory, and each result is
 * handed back together with its page number. Tapping a ride opens RideDetailsActivity through
 * rideDetailsLauncher, and when that screen returns OK with UPDATED set, the last requested page
 * is fetched again.
 */
package br.com.veltezo.passenger.presentation.ui.history;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.databinding.ActivityYourRidesBinding;
import br.com.veltezo.passenger.domain.ride.Ride;
import br.com.veltezo.passenger.presentation.ui.common.AndroidObservable;
import br.com.veltezo.passenger.presentation.ui.common.BaseActivity;
import br.com.veltezo.passenger.presentation.ui.common.components.OnActionClickListener;
import br.com.veltezo.passenger.presentation.ui.history.adapter.HistoryAdapter;

import io.reactivex.disposables.Disposable;

public class YourRidesActivity extends BaseActivity {

  private ActivityYourRidesBinding mBinding;
  private HistoryAdapter mAdapter;
  /**
   * Last page requested; -1 means none yet, so the first request never counts as a repeat.
   */
  private int currentPage = -1;
  /**
   * Number of rides asked for in each page request.
   */
  private final static int PAGE_SIZE = 12;

  private final ActivityResultLauncher<Intent> rideDetailsLauncher = registerForActivityResult(
    new ActivityResultContracts.StartActivityForResult(),
    result -> {
      if (result.getResultCode() == RESULT_OK && result.getData() != null) {
        Intent data = result.getData();
        if (data.getBooleanExtra("UPDATED", false)) {
          callGetHistory(currentPage);
        }
      }
    }
  );

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    mBinding = DataBindingUtil.setContentView(this, R.layout.activity_your_rides);
    super.getDaggerComponent().inject(this);

    bindData();

    bindListeners();
  }

  private void bindData() {
    mAdapter = new HistoryAdapter() {
      @Override
      public void onClick(Ride ride) {
        rideDetailsLauncher.launch(RideDetailsActivity.getCallingIntent(YourRidesActivity.this, ride));
      }

      @Override
      public void onNeedItems(int page) {
        YourRidesActivity.this.callGetHistory(page);
      }
    };

    mBinding.rvRides.setAdapter(mAdapter);
  }

  private void bindListeners() {
    mBinding.ivBack.setOnClickListener((OnActionClickListener) view -> onBackPressed());
  }

  private void callGetHistory(int page) {

    final AndroidObservable.Builder builder = new AndroidObservable.Builder();

    // A progress dialog appears only when the same page is fetched again, as after a ride update;
    // e.g. with currentPage 2, callGetHistory(2) shows it while callGetHistory(3) does not.
    if (page == currentPage) {
      builder.setDialog(super.getAppHelper().createProgressDialog(this));
    }

    // Recorded before the request starts, so a details result arriving later reloads this page.
    currentPage = page;
    Disposable disposable = builder
        .build(super.getApi().getRideHistory(super.getAuthorization(), page, PAGE_SIZE))
        .subscribe((history) -> {
          mAdapter.provideItems(history, page);
        }, (throwable -> {
          super.showErrorDialog(throwable, (d) -> {

            // In the error dialog's callback, a failed first page closes the screen, while a
            // failed later page passes null for that page to the adapter.
            if (page == 0) {
              YourRidesActivity.this.finish();
            } else {
              mAdapter.provideItems(null, page);
            }
          });
        }));
    super.getDisposableHelper().add(disposable);
  }

}
