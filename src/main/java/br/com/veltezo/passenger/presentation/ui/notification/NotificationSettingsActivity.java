/*
 * Mirrors two boolean shared preferences, news and promotion notifications, in two switches. An
 * unset preference reads as true. Each toggle is written back immediately under the same key it
 * was read from.
 */
package br.com.veltezo.passenger.presentation.ui.notification;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.databinding.ActivityNotificationSettingsBinding;
import br.com.veltezo.passenger.presentation.ui.common.BaseActivity;
import br.com.veltezo.passenger.presentation.ui.common.components.OnActionClickListener;

public class NotificationSettingsActivity extends BaseActivity {
    
    private ActivityNotificationSettingsBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_notification_settings);
        super.getDaggerComponent().inject(this);

        // bindData runs before bindListeners, so setting the switches' initial states does not
        // fire the listeners and write the values back.
        bindData();
        bindListeners();
    }

    private void bindData() {
        // Both keys must match the ones written in bindListeners, and a missing key defaults to
        // true, so a fresh install shows both switches on.
        mBinding.swNews.setChecked(super.getSharedPreferences().getBoolean("notifications-receive-news", true));
        mBinding.swPromotions.setChecked(super.getSharedPreferences().getBoolean("notifications-receive-promotions", true));
    }

    private void bindListeners() {
        mBinding.ivBack.setOnClickListener((OnActionClickListener) v -> onBackPressed());

        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a later read in this process sees the new value.
        mBinding.swNews.setOnCheckedChangeListener((compoundButton, isChecked) -> super.getSharedPreferences().edit()
                .putBoolean("notifications-receive-news", isChecked)
                .apply());

        mBinding.swPromotions.setOnCheckedChangeListener((compoundButton, isChecked) -> super.getSharedPreferences().edit()
                .putBoolean("notifications-receive-promotions", isChecked)
                .apply());
    }
}
