/*
 * Loads feed entries near the user's location from the API and lists them, or shows a "not found"
 * message when none come back. The location arrives as a Parcels-wrapped extra built by
 * getCallingIntent; init unwraps it, wires the back button and starts the request. Results go to a
 * FeedAdapter whose button opens an entry's link in another app.
 */
package br.com.veltezo.passenger.presentation.ui.feed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.databinding.ActivityFeedBinding;
import br.com.veltezo.passenger.domain.feed.Feed;
import br.com.veltezo.passenger.domain.location.Location;
import br.com.veltezo.passenger.presentation.ui.common.AndroidObservable;
import br.com.veltezo.passenger.presentation.ui.common.BaseActivity;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.parceler.Parcels;

public class FeedActivity extends BaseActivity {

    private static final String EXTRA_LOCATION_USER = "location-user";

    private ActivityFeedBinding mBinding;

    private Location mLocation;

    /**
     * Callers should build the intent here so the extra key and the Parcels wrapping match what
     * init unwraps.
     */
    public static Intent getCallingIntent(Context context, Location location) {
        final Intent intent = new Intent(context, FeedActivity.class);
        intent.putExtra(EXTRA_LOCATION_USER, Parcels.wrap(location));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mBinding = DataBindingUtil.setContentView(this, R.layout.activity_feed);
        // Injection runs before init, which issues the API request right away.
        super.getDaggerComponent().inject(this);
        init();
    }

    private void init() {

        // Null when the extra is missing; getFeeds handles that case.
        mLocation = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_LOCATION_USER));

        mBinding.ivBack.setOnClickListener((view) -> finish());

        getFeeds();
    }

    private void getFeeds() {
        // A missing location sends "0" for both coordinates instead of failing. Otherwise each
        // coordinate is formatted with String.valueOf, so a latitude of -23.5 becomes "-23.5".
        String latitude = mLocation == null ? "0" : String.valueOf(mLocation.getCoordinates().latitude);
        String longitude = mLocation == null ? "0" : String.valueOf(mLocation.getCoordinates().longitude);

        // A progress dialog is passed to the builder for the request, and failures go to
        // showErrorDialog.
        Disposable d = new AndroidObservable.Builder()
                .setDialog(super.getAppHelper().createProgressDialog(this))
                .build(super.getApi().getFeeds(super.getAuthorization(), latitude, longitude))
                .subscribe(this::afterApiSuccess, e -> super.showErrorDialog(e));

        // The subscription is kept with the helper's other disposables so it can be disposed along
        // with them.
        super.getDisposableHelper().add(d);
    }

    private void afterApiSuccess(List<Feed> feeds) {

        // An empty result only reveals tvNotFound, and no adapter is attached to the list.
        if(feeds.isEmpty()){
            mBinding.tvNotFound.setVisibility(View.VISIBLE);
            return;
        }

        setAdapter(feeds);
    }

    private void setAdapter(List<Feed> feeds) {
        // A fresh adapter is built for each successful load.
        FeedAdapter adapter = new FeedAdapter(this) {
            @Override
            protected void onButtonClick(Feed feed) {
                // Entries with no feed or an empty link are ignored.
                if (feed == null) {
                    return;
                }

                String url = feed.link;
                if (TextUtils.isEmpty(url)) {
                    return;
                }

                // ACTION_VIEW with the parsed URI lets the system choose the app. The catch below
                // covers the case where no app can handle it.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                try {
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                    // No installed app can open this link; the click does nothing.
                }
            }
        };
        mBinding.rvFeeds.setAdapter(adapter);
        adapter.setItems(feeds);
    }

}
