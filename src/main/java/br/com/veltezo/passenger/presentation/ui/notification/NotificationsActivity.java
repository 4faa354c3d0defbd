/*
 * Lists the stored notifications. The list reloads from the database on every resume and whenever
 * a notification broadcast reaches this screen. Tapping an item opens the details screen, and an
 * item's action opens promotions with its code. An empty-state label shows when the list has no
 * items. The adapter is created in onCreate before any reload, because bindData writes into it.
 */
package br.com.veltezo.passenger.presentation.ui.notification;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.broadcast.NotificationBroadcast;
import br.com.veltezo.passenger.databinding.ActivityNotificationsBinding;
import br.com.veltezo.passenger.domain.notification.Notification;
import br.com.veltezo.passenger.presentation.ui.common.BaseActivity;
import br.com.veltezo.passenger.presentation.ui.common.components.OnActionClickListener;
import br.com.veltezo.passenger.presentation.ui.notification.adapter.NotificationsAdapter;
import br.com.veltezo.passenger.presentation.ui.promo.PromotionsActivity;
import br.com.veltezo.passenger.presentation.util.ViewUtils;

public class NotificationsActivity extends BaseActivity {

    private ActivityNotificationsBinding mBinding;
    private NotificationsAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_notifications);
        super.getDaggerComponent().inject(this);

        // The adapter must exist before the first bindData, which runs in onResume after onCreate
        // or from the broadcast callback.
        setAdapter();
        bindListeners();
        // The callback ignores the broadcast notification and reloads the whole list from the
        // database.
        new NotificationBroadcast.Receiver(this, notification -> bindData());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up changes made elsewhere, such as the read flag saved
        // by the details screen.
        bindData();
    }

    private void setAdapter() {
        mAdapter = new NotificationsAdapter() {
            @Override
            public void onClick(Notification notification) {
                startActivity(NotificationDetailsActivity.getCallingIntent(NotificationsActivity.this, notification));
            }

            @Override
            public void onActionClick(String promotionCode) {
                startActivity(PromotionsActivity.getCallingIntent(NotificationsActivity.this, promotionCode));
            }
        };
        mBinding.rvNotifications.setAdapter(mAdapter);
    }

    private void bindData() {
        mAdapter.setItems(super.getDbHelper().findAllNotifications());
        // Visibility is decided from the adapter count after setItems. For example, an empty query
        // gives 0 items and shows the label, while 3 items hide it.
        ViewUtils.setVisible(mBinding.tvEmpty, mAdapter.getItemCount() == 0);
    }

    private void bindListeners() {
        mBinding.ivBack.setOnClickListener((OnActionClickListener) v -> onBackPressed());
        mBinding.ivSettings.setOnClickListener((OnActionClickListener) v -> startActivity(new Intent(this, NotificationSettingsActivity.class)));
    }
}
