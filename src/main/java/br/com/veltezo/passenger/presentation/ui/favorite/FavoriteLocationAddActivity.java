/*
 * Edits an existing favourite location or creates a new one, holding it in a data-bound
 * FavoriteLocation, and is opened by the favourites list for a result. An existing location
 * arrives as an extra. Otherwise a blank one is created with a preset classification and the
 * location search screen opens at once, and its result fills in the description and coordinates.
 * Classification clicks and the remove icon change the bound object in place. Save and delete go
 * through the local DAO and the remote API, then set RESULT_OK and finish so the caller reloads.
 */
package br.com.veltezo.passenger.presentation.ui.favorite;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.databinding.ActivityFavoriteLocationAddBinding;
import br.com.veltezo.passenger.domain.FavoriteLocationDao;
import br.com.veltezo.passenger.domain.favorite.FavoriteLocation;
import br.com.veltezo.passenger.domain.favorite.FavoriteResponse;
import br.com.veltezo.passenger.domain.favorite.LocationClassification;
import br.com.veltezo.passenger.domain.location.Location;
import br.com.veltezo.passenger.presentation.ui.common.AndroidObservable;
import br.com.veltezo.passenger.presentation.ui.common.BaseActivity;
import br.com.veltezo.passenger.presentation.ui.common.components.OnActionClickListener;
import br.com.veltezo.passenger.presentation.ui.favorite.adapter.LocationClassificationsAdapter;

import io.reactivex.disposables.Disposable;

import java.util.Arrays;
import java.util.Objects;

import org.parceler.Parcels;

import timber.log.Timber;

public class FavoriteLocationAddActivity extends BaseActivity {

    /**
     * Request code the list screen passes to startActivityForResult and checks in its
     * onActivityResult to tell this screen's result apart from others.
     */
    public static final int REQUEST_CODE = 7;

    private static final String EXTRA_LOCATION = "FavoriteLocationAddActivity.TicketLocation";

    private static final String EXTRA_CLASSIFICATION = "FavoriteLocationAddActivity.Classification";

    private ActivityFavoriteLocationAddBinding mBinding;

    /**
     * Opens the screen to edit an existing location; the object is wrapped with Parceler, and
     * bindData unwraps it whenever this extra is present.
     */
    public static Intent getCallingIntent(Context context, FavoriteLocation location) {
        return new Intent(context, FavoriteLocationAddActivity.class)
                .putExtra(EXTRA_LOCATION, Parcels.wrap(location));
    }

    /**
     * Opens the screen to create a location; bindData reads this extra only when no location extra
     * was given, and a plain add passes a null classification.
     */
    public static Intent getCallingIntent(Context context, LocationClassification classification) {
        return new Intent(context, FavoriteLocationAddActivity.class)
                .putExtra(EXTRA_CLASSIFICATION, Parcels.wrap(classification));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_favorite_location_add);

        super.getDaggerComponent().inject(this);

        bindData();
        bindListeners();
    }

    private void bindData() {

        // A location extra means editing, so no search is launched and the stored id, name and
        // coordinates stay as they are.
        if (getIntent().hasExtra(EXTRA_LOCATION)) {
            FavoriteLocation ticketLocation =
                    Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_LOCATION));

            mBinding.setLocation(ticketLocation);

        } else {
            // The blank object must be bound before setLocationClassification runs, because that
            // method reads the location back from the binding.
            mBinding.setLocation(new FavoriteLocation());

            setLocationClassification(Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_CLASSIFICATION)));

            // New locations go straight to search; if that search is cancelled while coordinates
            // are still null, onActivityResult finishes this screen.
            startLocationSearchActivity();
        }

        // Every enum value is offered, and a click only changes the classification on the bound
        // object; nothing is stored until btSave is pressed.
        LocationClassificationsAdapter adapter = new LocationClassificationsAdapter() {
            @Override
            public void onClick(LocationClassification classification) {
                setLocationClassification(classification);
            }
        };
        adapter.setItems(Arrays.asList(LocationClassification.values()));

        mBinding.rvClassifications.setAdapter(adapter);
    }

    private void bindListeners() {
        mBinding.ivBack.setOnClickListener((OnActionClickListener) view -> onBackPressed());

        mBinding.etAddress.setOnClickListener((OnActionClickListener) view -> startLocationSearchActivity());

        mBinding.contentClassification.ivRemove.setOnClickListener((OnActionClickListener) view -> setLocationClassification(null));

        mBinding.tvDelete.setOnClickListener((OnActionClickListener) view -> deleteLocation());

        mBinding.btSave.setOnClickListener((OnActionClickListener) view -> saveLocation());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == LocationSearchActivity.REQUEST_CODE) {

            // Only the description and coordinates are copied from the search result, so a name or
            // classification already set on the bound object survives a new search.
            if (resultCode == RESULT_OK) {
                Location ticketLocation = Parcels.unwrap(Objects.requireNonNull(data).getParcelableExtra(LocationSearchActivity.EXTRA_LOCATION));

                FavoriteLocation favoriteLocation = mBinding.getLocation();

                favoriteLocation.setDescription(ticketLocation.getDescription());

                favoriteLocation.setCoordinates(ticketLocation.getCoordinates());

                // The same instance is set again so that the binding re-evaluates its expressions
                // and shows the changed fields.
                mBinding.setLocation(favoriteLocation);

            } else if (mBinding.getLocation().getCoordinates() == null) {
                // The search was cancelled and the location still has no coordinates, as with a
                // new entry that never got a place; an edit that already has coordinates keeps the
                // screen open.
                finish();
            }
        }
    }

    private void startLocationSearchActivity() {
        Intent intent = new Intent(this, LocationSearchActivity.class);

        startActivityForResult(intent, LocationSearchActivity.REQUEST_CODE);
    }

    /**
     * Reads the bound object, changes it in place and rebinds it; passing null clears the
     * classification, which is what the remove icon does.
     */
    private void setLocationClassification(LocationClassification classification) {
        FavoriteLocation favoriteLocation = mBinding.getLocation();

        favoriteLocation.setClassification(classification);

        mBinding.setLocation(favoriteLocation);
    }

    /**
     * Removes the entry on the server first, behind a progress dialog; the local row is deleted
     * and RESULT_OK returned only after the call succeeds, and an error is only logged while the
     * screen stays open.
     */
    private void deleteLocation() {
        Disposable disposable = new AndroidObservable.Builder()
                .setDialog(super.getAppHelper().createProgressDialog(this))
                .build(super.getApi().removeFavorite(super.getAuthorization(), mBinding.getLocation().getId()))
                .subscribe(() -> {
                    super.getDaoSession().getFavoriteLocationDao().delete(mBinding.getLocation());

                    setResult(RESULT_OK);
                    finish();

                }, throwable -> Timber.d(throwable));

        super.getDisposableHelper().add(disposable);
    }

    private void saveLocation() {
        FavoriteLocationDao dao = getDaoSession().getFavoriteLocationDao();

        FavoriteLocation location = mBinding.getLocation();

        // The duplicate check runs only for a new entry (no id yet) classified as HOME; editing an
        // existing HOME or saving any other classification skips it.
        if (location.getId() == null
                && LocationClassification.HOME.equals(location.getClassification())) {

            // unique() gives null when no stored row has the HOME classification, which lets the
            // save continue on the plain path below.
            FavoriteLocation home = dao.queryBuilder()
                    .where(FavoriteLocationDao.Properties.Classification.eq(location.getClassification()))
                    .unique();

            if (home != null) {
                new AlertDialog.Builder(this)
                        .setTitle(R.string.dialog_favorite_location_home_duplicated_title)
                        .setMessage(R.string.dialog_favorite_location_home_duplicated_message)
                        .setPositiveButton(R.string.lbl_replace, (dialog, which) -> {

                            // On replace, the old HOME row is removed locally before the new one
                            // is saved, so the DAO keeps a single HOME; the server call then
                            // follows the same steps as the plain path.
                            dao.delete(home);

                            dao.save(location);

                            FavoriteResponse response = new FavoriteResponse(
                                    location.getId(),
                                    location.getName(),
                                    location.getDescription(),
                                    location.getName(),
                                    location.getClassification(),
                                    location.getCoordinates(),
                                    getPassengerId()
                            );

                            Disposable disposable = new AndroidObservable.Builder()
                                    .setDialog(super.getAppHelper().createProgressDialog(this))
                                    .build(super.getApi().addFavorite(super.getAuthorization(), response))
                                    .subscribe(() -> {
                                        setResult(RESULT_OK);
                                        finish();

                                    }, throwable -> Timber.d(throwable));

                            super.getDisposableHelper().add(disposable);
                        })
                        .setNegativeButton(R.string.lbl_cancel, (dialog, which) -> dialog.dismiss())
                        .show();

                // The dialog's buttons decide the outcome, so the plain save below must not run as
                // well.
                return;
            }
        }

        // Saving locally before the response is built lets a new row get its key assigned, so the
        // location.getId() sent to the API is that key.
        dao.save(location);

        FavoriteResponse response = new FavoriteResponse(
                location.getId(),
                location.getName(),
                location.getDescription(),
                location.getName(),
                location.getClassification(),
                location.getCoordinates(),
                getPassengerId()
        );

        Disposable disposable = new AndroidObservable.Builder()
                .setDialog(super.getAppHelper().createProgressDialog(this))
                .build(super.getApi().addFavorite(super.getAuthorization(), response))
                .subscribe(() -> {
                    // Only a successful API call returns RESULT_OK; on failure the row is already
                    // saved locally, but the list is not told to reload.
                    setResult(RESULT_OK);
                    finish();

                }, throwable -> Timber.d(throwable));

        super.getDisposableHelper().add(disposable);
    }
}
