/*
 * Lets the passenger pick a ride's origin and destination and hands both back to the caller. A
 * caller builds the intent with getCallingIntent, which wraps each Location with Parcels; onCreate
 * binds them to the layout and then wires the fields. Edits in either field pass through one
 * debounced subject to LocationSelectionFragment's search. A location picked in that fragment or
 * in LocationSelectionMapFragment reaches onLocationChanged, which stores it for whichever field
 * has focus. Once both fields are valid, the activity finishes with RESULT_OK carrying both
 * locations; the flSearch container shows one of the two fragments at a time.
 */
package br.com.veltezo.passenger.presentation.ui.ride;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.databinding.ActivityRouteSelectionBinding;
import br.com.veltezo.passenger.domain.location.Location;
import br.com.veltezo.passenger.presentation.ui.common.BaseActivity;
import br.com.veltezo.passenger.presentation.ui.common.components.AfterTextChanged;

import com.google.android.material.snackbar.Snackbar;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.concurrent.TimeUnit;

import org.parceler.Parcels;

public class RouteSelectionActivity extends BaseActivity {

    private ActivityRouteSelectionBinding mBinding;

    public static final String EXTRA_ORIGIN = "RouteSelectionActivity.Origin";
    public static final String EXTRA_KIDDO = "KiddoActivity.Kiddo";
    public static final String EXTRA_DESTINATION = "RouteSelectionActivity.Destination";
    /**
     * Its value is one of the other two key strings, used only as a marker of which field to
     * focus; it is set only through the four-argument getCallingIntent.
     */
    private static final String EXTRA_EDITING = "RouteSelectionActivity.Editing";

    public static final int REQUEST_CODE = 2;
    public static final int REQUEST_KIDDO = 3;
    private Snackbar mNetworkSnackbar;

    private LocationSelectionFragment mLocationSelectionFragment;
    private LocationSelectionMapFragment mLocationSelectionMapFragment;
    /**
     * Created in bindListeners and fed by both text fields, so one debounce window covers the
     * origin and the destination together.
     */
    private Subject<String> searchLocationsSubject;

    public static Intent getCallingIntent(Context context, Location origin, Location destination) {
        return new Intent(context, RouteSelectionActivity.class)
                .putExtra(EXTRA_ORIGIN, Parcels.wrap(origin))
                .putExtra(EXTRA_DESTINATION, Parcels.wrap(destination));
    }

    /**
     * editOrigin true stores EXTRA_ORIGIN and false stores EXTRA_DESTINATION. bindData then
     * focuses and selects that field instead of the first invalid one.
     */
    public static Intent getCallingIntent(Context context, Location origin, Location destination, boolean editOrigin) {
        return getCallingIntent(context, origin, destination)
                .putExtra(EXTRA_EDITING, (editOrigin) ? EXTRA_ORIGIN : EXTRA_DESTINATION);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_route_selection);
        // The snackbar is anchored to the binding's root, so it can only be built after
        // setContentView. It stays up until dismissNetworkSnackbar is called.
        mNetworkSnackbar = Snackbar.make(mBinding.getRoot(), R.string.msg_network_retry, Snackbar.LENGTH_INDEFINITE);
        super.getDaggerComponent().inject(this);

        // bindData must run first: the listeners use mLocationSelectionFragment, which it creates.
        // Because the focus listener is attached afterwards, the initial requestFocus does not
        // clear the search.
        bindData();
        bindListeners();
    }

    private void bindData() {
        Location origin = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_ORIGIN));
        Location destination = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_DESTINATION));

        mBinding.setOrigin(origin);
        mBinding.setDestination(destination);

        // Both fragments report a picked location through the one-argument onLocationChanged; only
        // the selection fragment also receives the starting origin.
        mLocationSelectionFragment = LocationSelectionFragment.newInstance(origin,this::onLocationChanged);
        mLocationSelectionMapFragment = LocationSelectionMapFragment.newInstance(this::onLocationChanged);
        showLocationSelectionFragment();

        if (getIntent().hasExtra(EXTRA_EDITING)) {
            // Pending bindings are flushed so the field already holds the bound description when
            // selectAll runs.
            mBinding.executePendingBindings();
            if (getIntent().getStringExtra(EXTRA_EDITING).equals(EXTRA_ORIGIN)) {
                mBinding.contentOriginDestination.etOrigin.requestFocus();
                mBinding.contentOriginDestination.etOrigin.selectAll();
            } else {
                mBinding.contentOriginDestination.etDestination.requestFocus();
                mBinding.contentOriginDestination.etDestination.selectAll();
            }

        } else {
            // Without an editing hint, focus goes to the first field that is not valid, checking
            // the origin before the destination.
            requestFocusForInvalidField();
        }


    }

    private void bindListeners() {
        mBinding.ivBack.setOnClickListener(view -> RouteSelectionActivity.this.onBackPressed());

        searchLocationsSubject = PublishSubject.create();
        // debounce emits on the computation scheduler, so the search is posted back to the UI
        // thread. Only text that stays unchanged for 1200 ms is searched; quickly typing three
        // letters yields one query, not three.
        Disposable disposable = searchLocationsSubject.debounce(1200, TimeUnit.MILLISECONDS).subscribe(query -> runOnUiThread(()-> searchLocations(query)));
        super.getDisposableHelper().add(disposable);

        mBinding.contentOriginDestination.etOrigin.addTextChangedListener((AfterTextChanged) editable -> {

            // Text equal to the chosen origin's description sends no query. Any other text,
            // including an empty field or any text while no origin is set, is queued.
            String originDescription = mBinding.getOrigin()!=null?mBinding.getOrigin().getDescription():null;
            if (!editable.toString().equals(originDescription)) searchLocationsSubject.onNext(editable.toString());
        });

        mBinding.contentOriginDestination.etDestination.addTextChangedListener((AfterTextChanged) editable ->  {

            String destinationDescription = mBinding.getDestination()!=null?mBinding.getDestination().getDescription():null;
            if (!editable.toString().equals(destinationDescription)) searchLocationsSubject.onNext(editable.toString());
        });

        // Only the Done action is consumed, hiding the keyboard; other actions return false so the
        // field's default handling still runs.
        TextView.OnEditorActionListener editorActionListener = (view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideSoftKeyboard();
                return true;
            }
            return false;
        };
        mBinding.contentOriginDestination.etOrigin.setOnEditorActionListener(editorActionListener);
        mBinding.contentOriginDestination.etDestination.setOnEditorActionListener(editorActionListener);

        // Gaining focus shows the selection fragment and clears any query left over from the other
        // field.
        View.OnFocusChangeListener focusChangeListener = (view, hasFocus) -> {
            if (hasFocus) {
                showLocationSelectionFragment();
                clearSearch();
            }
        };

        View.OnClickListener clickListener = view -> {
            showLocationSelectionFragment();
        };

        // Returning false leaves the long press unconsumed, so the field's own long-press
        // handling, such as text selection, still runs.
        View.OnLongClickListener LongclickListener = view -> {
            showLocationSelectionFragment();
            return false;
        };

        mBinding.contentOriginDestination.etOrigin.setOnFocusChangeListener(focusChangeListener);
        mBinding.contentOriginDestination.etDestination.setOnFocusChangeListener(focusChangeListener);

        mBinding.contentOriginDestination.etOrigin.setOnClickListener(clickListener);
        mBinding.contentOriginDestination.etDestination.setOnClickListener(clickListener);
        mBinding.contentOriginDestination.etOrigin.setOnLongClickListener(LongclickListener);
        mBinding.contentOriginDestination.etDestination.setOnLongClickListener(LongclickListener);
    }

    private void onLocationChanged(Location location) {
        onLocationChanged(location,true);
    }

    /**
     * With finishIfValid false, the location is stored and the search cleared, but no fragment is
     * swapped and the activity never finishes.
     */
    private void onLocationChanged(Location location, boolean finishIfValid) {

        // Switches back to the selection fragment in case the pick came from the map fragment.
        if (finishIfValid)showLocationSelectionFragment();

        // The focused field decides which location is replaced; if neither field has focus, the
        // picked location is dropped.
        if (mBinding.contentOriginDestination.etOrigin.equals(getCurrentFocus()))
            mBinding.setOrigin(location);
        else if (mBinding.contentOriginDestination.etDestination.equals(getCurrentFocus()))
            mBinding.setDestination(location);

        clearSearch();

        // This finishes only when both fields are valid. Otherwise focus moves to the field still
        // needing input: picking an origin while the destination is empty focuses the destination
        // and the activity stays open.
        if (finishIfValid && !requestFocusForInvalidField()) {

            setResult(RESULT_OK, new Intent()
                    .putExtra(EXTRA_ORIGIN, Parcels.wrap(mBinding.getOrigin()))
                    .putExtra(EXTRA_DESTINATION, Parcels.wrap(mBinding.getDestination())));
            finish();
        }
    }

    private void clearSearch() {
        searchLocations(null);
    }


    private void searchLocations(String query) {
        mLocationSelectionFragment.searchLocations(query);
    }


    /**
     * A field is valid when its location is non-null, has a non-empty description, and that
     * description equals the field's text exactly. Origin "Rua A" with field text "Rua A " fails,
     * so the origin gets focus and true is returned. false means both fields are valid.
     */
    private boolean requestFocusForInvalidField() {
        // Flushing pending bindings makes the getters and field texts reflect the latest setOrigin
        // or setDestination before they are compared.
        mBinding.executePendingBindings();

        Location origin = mBinding.getOrigin();
        Location destination = mBinding.getDestination();

        if (origin == null || TextUtils.isEmpty(origin.getDescription()) || !origin.getDescription().equals(mBinding.contentOriginDestination.etOrigin.getText().toString())) {
            mBinding.contentOriginDestination.etOrigin.requestFocus();
            return true;
        } else if (destination == null || TextUtils.isEmpty(destination.getDescription()) || !destination.getDescription().equals(mBinding.contentOriginDestination.etDestination.getText().toString())) {
            mBinding.contentOriginDestination.etDestination.requestFocus();
            return true;
        }

        return false;
    }

    /**
     * Uses the same focus rule as onLocationChanged and returns null when neither field has focus.
     */
    public Location getLocationForCurrentFocus() {
        if (mBinding.contentOriginDestination.etOrigin.equals(getCurrentFocus()))
            return mBinding.getOrigin();
        else if (mBinding.contentOriginDestination.etDestination.equals(getCurrentFocus()))
            return mBinding.getDestination();
        else
            return null;
    }

    private void hideSoftKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null, in which case the keyboard is left as is.
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(mBinding.getRoot().getWindowToken(), 0);
        }
    }

    public void showNetworkSnackbar() {
        mNetworkSnackbar.show();
    }

    public void dismissNetworkSnackbar() {
        mNetworkSnackbar.dismiss();
    }

    @Override
    public void onBackPressed() {
        // When the map fragment is showing, back returns to the selection fragment instead of
        // leaving the activity.
        if (getSupportFragmentManager().findFragmentById(R.id.flSearch) instanceof LocationSelectionMapFragment) {
            showLocationSelectionFragment();
        } else {
            super.onBackPressed();
        }
    }

    public void showLocationSelectionFragment() {
        replaceFragment(mLocationSelectionFragment);
    }

    public void showLocationSelectionMapFragment() {
        replaceFragment(mLocationSelectionMapFragment);
    }

    @Override
    public void replaceFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment oldFragment = fragmentManager.findFragmentById(R.id.flSearch);
        // Nothing is replaced when the same fragment instance is already shown, so repeated
        // focus and click calls do not stack transactions. commitAllowingStateLoss lets the swap
        // run after state is saved, but the swap may then be lost on restore.
        if (oldFragment != fragment) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.flSearch, fragment);
            transaction.commitAllowingStateLoss();

            // hide keyboard when showing map
            if (fragment instanceof LocationSelectionMapFragment) hideSoftKeyboard();
        }
    }

}
