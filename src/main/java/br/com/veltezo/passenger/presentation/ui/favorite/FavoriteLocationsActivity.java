/*
 * Lists the locally stored favourite locations and opens the add/edit screen for a tapped item,
 * for a new HOME or WORK entry, or for a new entry with no classification. bindData reads the list
 * from the DAO session once in onCreate, and again whenever the add/edit screen returns RESULT_OK.
 */
package br.com.veltezo.passenger.presentation.ui.favorite;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.databinding.ActivityFavoriteLocationsBinding;
import br.com.veltezo.passenger.domain.favorite.FavoriteLocation;
import br.com.veltezo.passenger.domain.favorite.LocationClassification;
import br.com.veltezo.passenger.presentation.ui.common.BaseActivity;
import br.com.veltezo.passenger.presentation.ui.common.components.OnActionClickListener;
import br.com.veltezo.passenger.presentation.ui.favorite.adapter.FavoriteLocationsAdapter;

import java.util.List;

public class FavoriteLocationsActivity extends BaseActivity {

    private ActivityFavoriteLocationsBinding mBinding;
    private FavoriteLocationsAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_favorite_locations);

        super.getDaggerComponent().inject(this);

        // The adapter must exist before bindData fills it.
        setAdapter();
        bindData();
        bindListeners();
    }

    private void bindData() {
        List<FavoriteLocation> ticketLocations = super.getDaoSession().loadAll(FavoriteLocation.class);

        // Entries with no classification get OTHER on the loaded objects so the list can show them
        // under a category; no save is called here.
        ticketLocations.stream()
                .filter(location -> location.getClassification() == null)
                .forEach(location -> location.setClassification(LocationClassification.OTHER));

        mAdapter.setItems(ticketLocations);

        // Exactly one of the empty-state group and the list is visible: with zero items the empty
        // group shows and the list is hidden.
        mBinding.gpEmpty.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);

        mBinding.rvLocations.setVisibility(mAdapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
    }

    private void bindListeners() {
        mBinding.ivBack.setOnClickListener((OnActionClickListener) view -> onBackPressed());

        mBinding.contentAddHome.getRoot().setOnClickListener((OnActionClickListener) view -> startLocationDetailsActivity(LocationClassification.HOME));

        mBinding.contentAddWork.getRoot().setOnClickListener((OnActionClickListener) view -> startLocationDetailsActivity(LocationClassification.WORK));

        mBinding.btAdd.setOnClickListener((OnActionClickListener) view -> startLocationDetailsActivity());
    }

    private void setAdapter() {
        mAdapter = new FavoriteLocationsAdapter(R.layout.item_favorite_location) {
            @Override
            public void onClick(FavoriteLocation location) {
                startLocationDetailsActivity(location);
            }
        };

        mBinding.rvLocations.setAdapter(mAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed add/edit leaves the list as it was loaded; only RESULT_OK triggers
        // a reload from the DAO.
        if (requestCode == FavoriteLocationAddActivity.REQUEST_CODE
                && resultCode == RESULT_OK) {
            bindData();
        }
    }

    private void startLocationDetailsActivity() {
        // The cast selects the classification overload, because a bare null would match both
        // overloads; a null classification opens the add screen with none preset.
        startLocationDetailsActivity((LocationClassification) null);
    }

    private void startLocationDetailsActivity(LocationClassification classification) {
        startActivityForResult(FavoriteLocationAddActivity.getCallingIntent(this, classification), FavoriteLocationAddActivity.REQUEST_CODE);
    }

    private void startLocationDetailsActivity(FavoriteLocation location) {
        startActivityForResult(FavoriteLocationAddActivity.getCallingIntent(this, location), FavoriteLocationAddActivity.REQUEST_CODE);
    }
}
