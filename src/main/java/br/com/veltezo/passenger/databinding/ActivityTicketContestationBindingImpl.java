/*
 * Binds the ticket contestation screen's layout. The public constructor walks the inflated view
 * tree once through mapBindings, collecting the root and seven identified views into an eight-slot
 * array, and hands them to the base class by index. A Ticket can be supplied through setTicket or
 * through setVariable. The dirty-flag field, read and written only under this object's lock,
 * records whether a rebind is still pending until executeBindings clears it.
 */
package br.com.veltezo.passenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.veltezo.passenger.domain.help.Ticket;

public class ActivityTicketContestationBindingImpl extends ActivityTicketContestationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(br.com.veltezo.passenger.R.id.ivBack, 1);
        sViewsWithIds.put(br.com.veltezo.passenger.R.id.tvDescription, 2);
        sViewsWithIds.put(br.com.veltezo.passenger.R.id.vwValuesDivider, 3);
        sViewsWithIds.put(br.com.veltezo.passenger.R.id.editText, 4);
        sViewsWithIds.put(br.com.veltezo.passenger.R.id.btSend, 5);
        sViewsWithIds.put(br.com.veltezo.passenger.R.id.guideline, 6);
        sViewsWithIds.put(br.com.veltezo.passenger.R.id.guideline2, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with all bits set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the flag to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityTicketContestationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityTicketContestationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // btSend sits in slot 5, so bindings[5] is cast to Button and passed first. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag and then storing this binding on the root with setRootTag lets
        // the binding be looked up from that view later. invalidateAll then schedules the first
        // pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 33 is the generated id of the "ticket" variable
        if (33 == variableId) {
            setTicket((Ticket) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTicket(@Nullable Ticket Ticket) {
        this.mTicket = Ticket;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
