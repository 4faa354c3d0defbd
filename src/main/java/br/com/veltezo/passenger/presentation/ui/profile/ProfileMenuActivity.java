/*
 * Shows the stored user at the top of a profile menu and routes taps to favorite locations,
 * emergency contacts, address and logout. When a screen returns RESULT_OK under one of the
 * recognized request codes, the user is reloaded from the database and RESULT_OK is passed on to
 * this menu's own caller.
 */
package br.com.veltezo.passenger.presentation.ui.profile;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.databinding.ActivityProfileMenuBinding;
import br.com.veltezo.passenger.presentation.ui.common.BaseActivity;
import br.com.veltezo.passenger.presentation.ui.common.components.OnActionClickListener;
import br.com.veltezo.passenger.presentation.ui.favorite.FavoriteLocationsActivity;
import br.com.veltezo.passenger.storage.net.VelteZoOAuthApi;

import javax.inject.Inject;

public class ProfileMenuActivity extends BaseActivity {

    public static final int REQUEST_CODE = 3;
    private ActivityProfileMenuBinding mBinding;

    /**
     * Set by ProfileMenuActivity_MembersInjector.injectMAuthApi when inject runs in onCreate.
     */
    @Inject
    protected VelteZoOAuthApi mAuthApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_profile_menu);
        // Injection must come before bindData, because bindData reads the user through the
        // database helper.
        super.getDaggerComponent().inject(this);
        bindData();
        bindListeners();
    }

    private void bindData() {
        mBinding.setUser(super.getDbHelper().getUser());
    }

    private void bindListeners() {
        mBinding.ivBack.setOnClickListener((OnActionClickListener) view -> onBackPressed());

        mBinding.itemFavoriteLocations.getRoot()
                .setOnClickListener((OnActionClickListener) view -> {
                    // Started without a result, so changes made there do not cause a refresh here.
                    startActivity(new Intent(this, FavoriteLocationsActivity.class));
                });

        mBinding.itemEmergencyContacts.getRoot()
                .setOnClickListener((OnActionClickListener) view -> {
                    // These request codes must match the codes checked in onActivityResult.
                    // Otherwise a change made there is not reflected here.
                    startActivityForResult(new Intent(this, EmergencyContactActivity.class), EmergencyContactActivity.REQUEST_CODE);
                });

        mBinding.itemAddress.getRoot()
                .setOnClickListener((OnActionClickListener) view -> {
                    startActivityForResult(new Intent(this, AddressActivity.class), AddressActivity.REQUEST_CODE);
                });

        mBinding.tvLogout.setOnClickListener((OnActionClickListener) view -> performLogout());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results from the personal data, emergency contacts and address screens reload
        // the user; any other code or result is ignored.
        if ((requestCode == PersonalDataActivity.REQUEST_CODE
              || requestCode == EmergencyContactActivity.REQUEST_CODE
              || requestCode == AddressActivity.REQUEST_CODE )
              && resultCode == RESULT_OK) {
            bindData();
            setResult(RESULT_OK);
        }
    }
}
