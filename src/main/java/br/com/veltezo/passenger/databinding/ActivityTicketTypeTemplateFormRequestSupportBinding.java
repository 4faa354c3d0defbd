/*
 * Holds a typed reference to each view of the template-form support layout: the attachment button
 * and list, a free-text field, title and content texts, and the loading and confirmation
 * containers. The layout declares no bindable variables. Instances come from inflate or bind
 * factories that all resolve to the same layout resource, and callers then work with the views
 * directly through the final fields.
 */
package br.com.veltezo.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.presentation.ui.common.components.DotsProgress;

/**
 * Has no variables or abstract setters, so all behaviour visible to callers lies in the view
 * fields and the static factories.
 */
public abstract class ActivityTicketTypeTemplateFormRequestSupportBinding extends ViewDataBinding {
    @NonNull
    public final Button btAddAttachment;

    @NonNull
    public final Button btRequestSupport;

    /**
     * One of two top-level containers, along with clWaiting; which one shows is left to the code
     * that owns the binding.
     */
    @NonNull
    public final ConstraintLayout clOk;

    @NonNull
    public final ConstraintLayout clWaiting;

    @NonNull
    public final DotsProgress dpLoading;

    @NonNull
    public final EditText editText;

    @NonNull
    public final Guideline guideline10;

    @NonNull
    public final Guideline guideline11;

    @NonNull
    public final Guideline guideline4;

    @NonNull
    public final Guideline guideline5;

    @NonNull
    public final Guideline guideline6;

    @NonNull
    public final Guideline guideline7;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivCloseBt;

    /**
     * Only the reference is provided here; any adapter and layout manager must be set by the
     * caller.
     */
    @NonNull
    public final RecyclerView rvAttachments;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvEditMessage;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vwValuesDivider;

    /**
     * _localFieldCount is the number of observable locals the base class tracks; the subclass
     * passes 0 because nothing here is observed. Each view argument is stored as given.
     */
    @SuppressWarnings("unchecked")
    protected ActivityTicketTypeTemplateFormRequestSupportBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button btAddAttachment, Button btRequestSupport, ConstraintLayout clOk,
            ConstraintLayout clWaiting, DotsProgress dpLoading, EditText editText, Guideline guideline10,
            Guideline guideline11, Guideline guideline4, Guideline guideline5, Guideline guideline6,
            Guideline guideline7, ImageView ivBack, ImageView ivClose, ImageView ivCloseBt,
            RecyclerView rvAttachments, ScrollView scrollView, TextView tvContent, TextView tvEditMessage,
            TextView tvTitle, View vwValuesDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btAddAttachment = btAddAttachment;
        this.btRequestSupport = btRequestSupport;
        this.clOk = clOk;
        this.clWaiting = clWaiting;
        this.dpLoading = dpLoading;
        this.editText = editText;
        this.guideline10 = guideline10;
        this.guideline11 = guideline11;
        this.guideline4 = guideline4;
        this.guideline5 = guideline5;
        this.guideline6 = guideline6;
        this.guideline7 = guideline7;
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.ivCloseBt = ivCloseBt;
        this.rvAttachments = rvAttachments;
        this.scrollView = scrollView;
        this.tvContent = tvContent;
        this.tvEditMessage = tvEditMessage;
        this.tvTitle = tvTitle;
        this.vwValuesDivider = vwValuesDivider;
    }

    @NonNull
    public static ActivityTicketTypeTemplateFormRequestSupportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, so the deprecated four-argument overload
        // is the single path that inflates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTicketTypeTemplateFormRequestSupportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout and wraps its views; when attachToRoot is false, root supplies only
        // layout parameters and the tree is not added to it.
        return ViewDataBinding.<ActivityTicketTypeTemplateFormRequestSupportBinding>inflateInternal(inflater, R.layout.activity_ticket_type_template_form_request_support, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTicketTypeTemplateFormRequestSupportBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the two-argument overload, which inflates
        // without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTicketTypeTemplateFormRequestSupportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root is detached, and the
        // layout_ attributes on its root element take effect only once it is added to a parent.
        return ViewDataBinding.<ActivityTicketTypeTemplateFormRequestSupportBinding>inflateInternal(inflater, R.layout.activity_ticket_type_template_form_request_support, null, false, component);
    }

    public static ActivityTicketTypeTemplateFormRequestSupportBinding bind(@NonNull View view) {
        // For a view tree that is already inflated, wrapping the existing views instead of
        // creating new ones.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTicketTypeTemplateFormRequestSupportBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only when the view came from this layout, because the layout id picks the
        // binding class.
        return (ActivityTicketTypeTemplateFormRequestSupportBinding)bind(component, view, R.layout.activity_ticket_type_template_form_request_support);
    }
}
