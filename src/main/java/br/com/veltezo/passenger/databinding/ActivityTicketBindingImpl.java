/*
 * Concrete binding for activity_ticket that shows a Ticket's creation date in tvDateSolicitation.
 * setTicket, or setVariable with id 33, stores the ticket and raises dirty bit 0x1; invalidateAll
 * raises bit 0x2. executeBindings redoes the date step when either bit is set. It reads createdAt,
 * passes it through ViewUtils.stringDateFormatter with false as the second argument and writes the
 * result with TextViewBindingAdapter.setText. No other view is bound.
 */
package br.com.veltezo.passenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.veltezo.passenger.R;

public class ActivityTicketBindingImpl extends ActivityTicketBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 19 are looked up by id. Slot 0 is the root and slot 1 is tvDateSolicitation,
        // which is bound and so carries a tag, giving 20 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clWaiting, 2);
        sViewsWithIds.put(R.id.ivClose, 3);
        sViewsWithIds.put(R.id.dpLoading, 4);
        sViewsWithIds.put(R.id.guideline10, 5);
        sViewsWithIds.put(R.id.guideline11, 6);
        sViewsWithIds.put(R.id.clOk, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.btClose, 9);
        sViewsWithIds.put(R.id.tvDescription, 10);
        sViewsWithIds.put(R.id.vwValuesDivider, 11);
        sViewsWithIds.put(R.id.textView2, 12);
        sViewsWithIds.put(R.id.textView, 13);
        sViewsWithIds.put(R.id.tvDateResolution, 14);
        sViewsWithIds.put(R.id.btNotAgree, 15);
        sViewsWithIds.put(R.id.btAgree, 16);
        sViewsWithIds.put(R.id.guideline, 17);
        sViewsWithIds.put(R.id.guideline2, 18);
        sViewsWithIds.put(R.id.guideline3, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.Button) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (br.com.veltezo.passenger.presentation.ui.common.components.DotsProgress) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag left by the layout's binding marker; the root then gets this binding as
        // its tag.
        this.tvDateSolicitation.setTag(null);
        setRootTag(root);
        // Must follow the view assignments so the scheduled pass can write into
        // tvDateSolicitation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the constant bit. executeBindings still reformats the date, because it
                // tests the mask 0x3, which includes this bit.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 33 is the ticket property; any other id is reported as not handled.
        if (33 == variableId) {
            setTicket((br.com.veltezo.passenger.domain.help.Ticket) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTicket(@Nullable br.com.veltezo.passenger.domain.help.Ticket Ticket) {
        this.mTicket = Ticket;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces property 33 to registered callbacks, then schedules the rebind that updates
        // the date text.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        br.com.veltezo.passenger.domain.help.Ticket ticket = mTicket;
        // Stays null when the ticket is null, and that null is still passed to the formatter. So
        // clearing the ticket rewrites the text with whatever the formatter returns for null.
        java.lang.String stringTicketCreatedAt = null;

        // The mask 0x3 covers both bits. For example, setTicket alone leaves the flags at 0x1, and
        // 0x1 & 0x3 = 0x1, so the date is recomputed. invalidateAll gives 0x2 & 0x3 = 0x2, which
        // also recomputes it.
        if ((dirtyFlags & 0x3L) != 0) {



                if (ticket != null) {
                    // read ticket.createdAt
                    stringTicketCreatedAt = ticket.getCreatedAt();
                }


                // read br.com.veltezo.passenger.presentation.util.ViewUtils.stringDateFormatter(stringTicketCreatedAt, false)
                stringTicketCreatedAt = br.com.veltezo.passenger.presentation.util.ViewUtils.stringDateFormatter(stringTicketCreatedAt, false);
        }
        // Uses the same mask as the computation, so the text is written exactly when a new value
        // has been derived.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDateSolicitation, stringTicketCreatedAt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ticket
        flag 1 (0x2L): null
    flag mapping end*/
}
