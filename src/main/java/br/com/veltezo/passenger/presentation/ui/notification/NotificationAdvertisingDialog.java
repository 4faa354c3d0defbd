/*
 * Shows a notification's advertising banner in a dialog that fills the screen over a transparent
 * background, with the notification given at construction and bound in onCreate. Tapping anywhere
 * on the root view dismisses the dialog. Tapping the banner first runs the onClick hook and then
 * dismisses.
 */
package br.com.veltezo.passenger.presentation.ui.notification;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.databinding.DialogNotificationAdvertisingBinding;
import br.com.veltezo.passenger.domain.notification.Notification;
import br.com.veltezo.passenger.presentation.ui.common.components.OnActionClickListener;

public class NotificationAdvertisingDialog extends Dialog {

    /**
     * The notification handed to the layout's data binding; it is set once in the constructor and
     * only read in onCreate.
     */
    private Notification mNotification;

    public NotificationAdvertisingDialog(Context context, Notification notification) {
        super(context);
        mNotification = notification;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view is inflated with no parent, so the window size and background come from
        // setUpWindow rather than from the layout.
        DialogNotificationAdvertisingBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_notification_advertising, null, false);
        binding.setNotification(mNotification);

        setContentView(binding.getRoot());
        binding.getRoot().setOnClickListener(v -> dismiss());
        // The hook runs before dismiss, so an override reacts while the dialog is still on screen.
        binding.ivBanner.setOnClickListener((OnActionClickListener) v -> {
            onClick();
            dismiss();
        });
        // This is called after setContentView, so the layout and background settings apply to the
        // window holding the bound content.
        setUpWindow();
    }

    private void setUpWindow() {
        Window window = getWindow();
        if (window != null) {

            // Making the window fill the screen.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            // Making the background transparent.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    /**
     * Does nothing by default; the banner click is the only caller.
     */
    public void onClick() {
        // Should be overridden by subclasses.
    }
}
