/*
 * Loads the fare table for the passenger's location and fills the prices screen with it. onCreate
 * unwraps the location passed through getCallingIntent and immediately calls getPrices, which
 * sends the coordinates as strings together with the authorization. The response goes to
 * setUpPrices, which picks either the surcharge or the regular driver rates and hands four values
 * to setDriverTax for currency formatting.
 */
package br.com.veltezo.passenger.presentation.ui.about;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.databinding.ActivityPricesBinding;
import br.com.veltezo.passenger.domain.location.Location;
import br.com.veltezo.passenger.domain.price.ActualSurchargeTax;
import br.com.veltezo.passenger.domain.price.Prices;
import br.com.veltezo.passenger.presentation.ui.common.AndroidObservable;
import br.com.veltezo.passenger.presentation.ui.common.BaseActivity;

import io.reactivex.disposables.Disposable;

import java.text.NumberFormat;

import org.parceler.Parcels;

public class PricesActivity extends BaseActivity {

  private static final String EXTRA_LOCATION = "location-user";

  private ActivityPricesBinding mBinding;
  private Location mLocation;

  public static Intent getCallingIntent(@NonNull Context context, Location mLocation) {
    Intent intent = new Intent(context, PricesActivity.class);
    intent.putExtra(EXTRA_LOCATION, Parcels.wrap(mLocation));

    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    mBinding = DataBindingUtil.setContentView(this, R.layout.activity_prices);

    super.getDaggerComponent().inject(this);

    mLocation = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_LOCATION));

    mBinding.ivBack.setOnClickListener(view -> super.onBackPressed());

    getPrices();

  }

  private void getPrices() {

    // Without a location, both coordinates are sent as "0". With one, String.valueOf turns a
    // latitude of -23.55 into "-23.55".
    String latitude = "0";
    String longitude = "0";
    if (this.mLocation != null) {
      latitude = String.valueOf(this.mLocation.getCoordinates().latitude);
      longitude = String.valueOf(this.mLocation.getCoordinates().longitude);
    }

    Disposable disposable = new AndroidObservable.Builder<Prices>()
            .setDialog(super.getAppHelper().createProgressDialog(PricesActivity.this))
            .build(super.getApi().getPrices(super.getAuthorization(), latitude, longitude))
            .subscribe(this::setUpPrices, error -> {
              super.showErrorDialog(error);
            });

    // The subscription is registered with the disposable helper like every other request in these
    // screens.
    super.getDisposableHelper().add(disposable);
  }

  /**
   * A null response leaves the screen untouched, and a null city keeps the layout's default title.
   */
  private void setUpPrices(Prices prices) {
    if (prices != null) {
      if (prices.city != null) {
        mBinding.tvTitle.setText(getString(R.string.lbl_our_taxes_city, prices.city.city));
      }

      // When the surcharge flag is set, this shows the surcharge driver rates and the surcharge
      // cancellation fee; otherwise it shows the regular ones. The code reads
      // prices.actualSurchargeTax and prices.cancellation without checks, so the response must
      // carry both.
      if (hasSurchargeTax(prices.actualSurchargeTax)) {
        setDriverTax(prices.driverWithSurcharge.rateTax, prices.driverWithSurcharge.ratePerMinute,
                prices.driverWithSurcharge.ratePerKilometer, prices.cancellation.surchargeCancellationTax);
      } else {
        setDriverTax(prices.driver.rateTax, prices.driver.ratePerMinute,
                prices.driver.ratePerKilometer, prices.cancellation.cancellationTax);
      }
    }
  }

  /**
   * Each value uses the default locale's currency format; in a US English locale, for example,
   * 2.5f prints as $2.50.
   */
  private void setDriverTax(Float rateTax, Float ratePerMinute, Float ratePerKilometer, Float cancellationTax) {
    mBinding.tvServiceTax.setText(NumberFormat.getCurrencyInstance().format(rateTax));
    mBinding.tvValuePerMinute.setText(NumberFormat.getCurrencyInstance().format(ratePerMinute));
    mBinding.tvValuePerKm.setText(NumberFormat.getCurrencyInstance().format(ratePerKilometer));
    mBinding.tvCancel.setText(NumberFormat.getCurrencyInstance().format(cancellationTax));

    // A service fee of zero or below hides both its label and its value. For example, rateTax 0.0
    // removes that row while per-minute, per-km and cancellation still show.
    if (rateTax <= 0) {
      mBinding.tvServiceTaxTitle.setVisibility(View.GONE);
      mBinding.tvServiceTax.setVisibility(View.GONE);
    }
  }

  private boolean hasSurchargeTax(ActualSurchargeTax surcharge) {
    return surcharge.hasSurchargeTax;
  }
}
