/*
 * Holds a typed reference to each view of the route-selection support layout, plus three bindable
 * inputs: a destination, an origin and a read-only flag. A concrete subclass turns these inputs
 * into view updates. Callers get an instance from the inflate or bind factories, which all resolve
 * to the same layout resource, and then set the inputs through the abstract setters. The getters
 * only return the last stored value. The included origin/destination block is exposed as its own
 * nested binding, not as a plain view, so its variables can be driven separately.
 */
package br.com.veltezo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.domain.location.Location;
import br.com.veltezo.passenger.presentation.ui.common.components.DotsProgress;
import br.com.veltezo.passenger.presentation.ui.common.components.LadyTextInputEditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Every view field is final and assigned once in the constructor, so a view reference never
 * changes for the life of the binding, while the three protected inputs are rewritten by the
 * subclass setters.
 */
public abstract class ActivityTicketTypeRequestSupportRouteSelectionBinding extends ViewDataBinding {
    @NonNull
    public final Button btRequestSupport;

    @NonNull
    public final ConstraintLayout clOk;

    @NonNull
    public final ConstraintLayout clWaiting;

    @NonNull
    public final CardView contentDestination;

    /**
     * A nested binding for an included layout rather than a view; the subclass pushes this
     * binding's origin and destination into it and runs its pending work during each of its own
     * binding passes.
     */
    @NonNull
    public final ContentOriginDestinationBinding contentOriginDestination;

    @NonNull
    public final DotsProgress dpLoading;

    /**
     * Receives the destination's description as text whenever the destination changes; a null
     * destination leaves the description null.
     */
    @NonNull
    public final LadyTextInputEditText etDestination;

    @NonNull
    public final LadyTextInputEditText etOrigin;

    @NonNull
    public final Guideline guideline10;

    @NonNull
    public final Guideline guideline11;

    @NonNull
    public final Guideline guideline12;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivCloseBt;

    @NonNull
    public final ImageView ivPinkCircle;

    @NonNull
    public final ImageView ivWhiteCircle;

    @NonNull
    public final TextInputLayout tilDestination;

    @NonNull
    public final TextInputLayout tilOrigin;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vwDivider;

    @NonNull
    public final View vwValuesDivider;

    /**
     * Written only by the subclass setter; null means no destination has been chosen, which keeps
     * the request button disabled in the subclass.
     */
    @Bindable
    protected Location mDestination;

    /**
     * Plain boolean, so it reads false until setReadOnly is called.
     */
    @Bindable
    protected boolean mReadOnly;

    /**
     * Null until set; the request button can be enabled only once both this and the destination
     * are non-null.
     */
    @Bindable
    protected Location mOrigin;

    /**
     * _localFieldCount is the number of observable locals the base class tracks for change
     * callbacks; the subclass passes 1 here, for the included binding. The views are stored
     * exactly as passed and must already be cast to the declared types by the caller.
     */
    @SuppressWarnings("unchecked")
    protected ActivityTicketTypeRequestSupportRouteSelectionBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button btRequestSupport, ConstraintLayout clOk, ConstraintLayout clWaiting,
            CardView contentDestination, ContentOriginDestinationBinding contentOriginDestination,
            DotsProgress dpLoading, LadyTextInputEditText etDestination, LadyTextInputEditText etOrigin,
            Guideline guideline10, Guideline guideline11, Guideline guideline12, ImageView ivArrow, ImageView ivBack,
            ImageView ivClose, ImageView ivCloseBt, ImageView ivPinkCircle, ImageView ivWhiteCircle,
            TextInputLayout tilDestination, TextInputLayout tilOrigin, TextView tvDescription, TextView tvTitle,
            View vwDivider, View vwValuesDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btRequestSupport = btRequestSupport;
        this.clOk = clOk;
        this.clWaiting = clWaiting;
        this.contentDestination = contentDestination;
        this.contentOriginDestination = contentOriginDestination;
        this.dpLoading = dpLoading;
        this.etDestination = etDestination;
        this.etOrigin = etOrigin;
        this.guideline10 = guideline10;
        this.guideline11 = guideline11;
        this.guideline12 = guideline12;
        this.ivArrow = ivArrow;
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.ivCloseBt = ivCloseBt;
        this.ivPinkCircle = ivPinkCircle;
        this.ivWhiteCircle = ivWhiteCircle;
        this.tilDestination = tilDestination;
        this.tilOrigin = tilOrigin;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
        this.vwDivider = vwDivider;
        this.vwValuesDivider = vwValuesDivider;
    }

    /**
     * Implementations store the value and mark it dirty, so the next binding pass refreshes the
     * views that depend on it.
     */
    public abstract void setDestination(@Nullable Location destination);

    @Nullable
    public Location getDestination() {
        return mDestination;
    }

    /**
     * The only effect in the subclass is on a divider's visibility: true hides it, false shows it.
     */
    public abstract void setReadOnly(boolean readOnly);

    public boolean getReadOnly() {
        return mReadOnly;
    }

    public abstract void setOrigin(@Nullable Location origin);

    @Nullable
    public Location getOrigin() {
        return mOrigin;
    }

    @NonNull
    public static ActivityTicketTypeRequestSupportRouteSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component, so no custom adapters are supplied
        // explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTicketTypeRequestSupportRouteSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout and wraps the resulting view tree in the matching
        // binding; attachToRoot decides whether the new tree is added to root or root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityTicketTypeRequestSupportRouteSelectionBinding>inflateInternal(inflater, R.layout.activity_ticket_type_request_support_route_selection, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTicketTypeRequestSupportRouteSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTicketTypeRequestSupportRouteSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root view is detached, and any
        // layout_ attributes on its root element are not applied until it is added to a parent.
        return ViewDataBinding.<ActivityTicketTypeRequestSupportRouteSelectionBinding>inflateInternal(inflater, R.layout.activity_ticket_type_request_support_route_selection, null, false, component);
    }

    /**
     * For a view tree that is already inflated, such as one set with setContentView.
     */
    public static ActivityTicketTypeRequestSupportRouteSelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTicketTypeRequestSupportRouteSelectionBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when the view was inflated from this layout; bind looks the layout
        // id up to pick the right binding class.
        return (ActivityTicketTypeRequestSupportRouteSelectionBinding)bind(component, view, R.layout.activity_ticket_type_request_support_route_selection);
    }
}
