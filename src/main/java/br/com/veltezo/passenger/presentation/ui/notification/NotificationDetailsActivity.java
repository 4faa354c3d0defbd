/*
 * Displays one notification received through its launching intent, marks it as read, and saves it.
 * It then wires the close and promotion-code actions and opens the advertising dialog when the
 * notification carries an image URL. Callers build the intent with getCallingIntent, which wraps
 * the notification with Parceler, and bindData unwraps it again. In onCreate, injection precedes
 * bindData because bindData saves through the DAO session. showAdvertisingDialogIfNecessary reads
 * the notification back from the binding, so it must follow bindData.
 */
package br.com.veltezo.passenger.presentation.ui.notification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;

import androidx.databinding.DataBindingUtil;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.databinding.ActivityNotificationDetailsBinding;
import br.com.veltezo.passenger.domain.notification.Notification;
import br.com.veltezo.passenger.presentation.ui.common.BaseActivity;
import br.com.veltezo.passenger.presentation.ui.common.components.OnActionClickListener;
import br.com.veltezo.passenger.presentation.ui.promo.PromotionsActivity;
import br.com.veltezo.passenger.storage.net.VelteZoMqtt;

import java.util.Objects;

import javax.inject.Inject;

import org.parceler.Parcels;

public class NotificationDetailsActivity extends BaseActivity {

    /**
     * The key shared by getCallingIntent and bindData; both must use the same string for the
     * notification to be found.
     */
    private static final String EXTRA_NOTIFICATION = "NotificationDetailsActivity.Notification";
    private ActivityNotificationDetailsBinding mBinding;

    @Inject
    protected VelteZoMqtt mMqtt;

    public static Intent getCallingIntent(Context context, Notification notification) {
        return new Intent(context, NotificationDetailsActivity.class)
                .putExtra(EXTRA_NOTIFICATION, Parcels.wrap(notification));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_notification_details);
        // Injection runs before bindData because bindData saves through the DAO session obtained
        // from the base class.
        super.getDaggerComponent().inject(this);

        bindData();
        bindListeners();
        showAdvertisingDialogIfNecessary();
    }

    private void bindData() {
        Notification notification = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_NOTIFICATION));
        mBinding.setNotification(notification);
        // The read flag is saved right away, so the list screen shows the notification as read
        // when it reloads from the database on resume.
        notification.setRead(true);
        super.getDaoSession().getNotificationDao().save(notification);
    }

    private void bindListeners() {
        // This lets links inside the message text respond to taps.
        mBinding.tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.ivClose.setOnClickListener((OnActionClickListener) view -> onBackPressed());
        // The code is read from the binding at click time, and requireNonNull throws if no
        // notification is bound.
        mBinding.tvUseCode.setOnClickListener(view -> startActivity(PromotionsActivity.getCallingIntent(this, Objects.requireNonNull(mBinding.getNotification()).getPromotionCode())));
    }

    private void showAdvertisingDialogIfNecessary() {
        Notification notification = mBinding.getNotification();
        // The dialog opens only when a notification is bound and it has an advertising image URL;
        // otherwise the screen shows just the details.
        if (notification != null && notification.getAdvertisingImageUrl() != null) {
            super.showDialog(new NotificationAdvertisingDialog(this, notification));
        }
    }
}
