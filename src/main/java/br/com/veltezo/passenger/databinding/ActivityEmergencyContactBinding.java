/*
 * Declares the emergency-contact screen's binding type, holding public final references to twelve
 * layout views and a bindable User. Static inflate and bind factories create the concrete binding
 * for R.layout.activity_emergency_contact. Subclasses supply setUser and the binding logic;
 * callers get an instance from inflate or bind and then hand it a User.
 */
package br.com.veltezo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.domain.access.User;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityEmergencyContactBinding extends ViewDataBinding {

    @NonNull
    public final Button btSave;

    @NonNull
    public final TextInputEditText etEmail;

    @NonNull
    public final TextInputEditText etName;

    @NonNull
    public final TextInputEditText etPhone;

    @NonNull
    public final Group gpContactInfo;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ScrollView svContactInfo;

    @NonNull
    public final SwitchCompat swEnable;

    @NonNull
    public final TextInputLayout tilEmail;

    @NonNull
    public final TextInputLayout tilName;

    @NonNull
    public final TextInputLayout tilPhone;

    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected User mUser;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the views arrive
     * already looked up, in the order of these parameters.
     */
    protected ActivityEmergencyContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btSave, TextInputEditText etEmail, TextInputEditText etName, TextInputEditText etPhone,
        Group gpContactInfo, ImageView ivBack, ScrollView svContactInfo, SwitchCompat swEnable,
        TextInputLayout tilEmail, TextInputLayout tilName, TextInputLayout tilPhone, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btSave = btSave;
        this.etEmail = etEmail;
        this.etName = etName;
        this.etPhone = etPhone;
        this.gpContactInfo = gpContactInfo;
        this.ivBack = ivBack;
        this.svContactInfo = svContactInfo;
        this.swEnable = swEnable;
        this.tilEmail = tilEmail;
        this.tilName = tilName;
        this.tilPhone = tilPhone;
        this.tvTitle = tvTitle;
    }

    /**
     * The implementation stores the user, marks it dirty and requests a rebind, so the views
     * change on the next binding pass rather than at once.
     */
    public abstract void setUser(@Nullable User user);

    @Nullable
    public User getUser() {
        return mUser;
    }

    @NonNull
    public static ActivityEmergencyContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params, and the returned binding's
        // root is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEmergencyContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityEmergencyContactBinding>inflateInternal(inflater, R.layout.activity_emergency_contact, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityEmergencyContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEmergencyContactBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the inflated root gets no layout params from a container until it is
        // added somewhere.
        return ViewDataBinding.<ActivityEmergencyContactBinding>inflateInternal(inflater, R.layout.activity_emergency_contact, null, false, component);
    }

    @NonNull
    public static ActivityEmergencyContactBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityEmergencyContactBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id decides which binding class is built, so the view must be the root of an
        // inflated activity_emergency_contact layout.
        return (ActivityEmergencyContactBinding)bind(component, view, R.layout.activity_emergency_contact);
    }
}
