/*
 * Fills a ticket card's date, label and link texts from a Ticket. setTicket and invalidateAll set
 * bits in mDirtyFlags while holding the instance lock, then request a rebind. executeBindings
 * takes and clears those bits, and reads createdAt, action and ticketType with null checks. It
 * writes all three text views only when bit 0x1 or 0x2 was set. The constructor maps the four
 * views once and schedules the first pass.
 */
package br.com.veltezo.passenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.veltezo.passenger.R;

public class ItemTicketBindingImpl extends ItemTicketBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every slot is filled from the layout's binding tags, so no id lookup table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardRoot;

    public ItemTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots are the root card and three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Following the ItemTicketBinding parameter order, slot 2 becomes tvDate, slot 1 tvLabel
        // and slot 3 tvLink.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.tvDate.setTag(null);
        this.tvLabel.setTag(null);
        this.tvLink.setTag(null);
        // invalidateAll sets 0x2, so the first pass writes all three texts even with no ticket
        // set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replacing all bits with 0x2 forces the next pass through both 0x3-guarded blocks.
     */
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

    /**
     * Only id 33 is accepted and is routed to setTicket. Every other id returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (33 == variableId) {
            setTicket((br.com.veltezo.passenger.domain.help.Ticket) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1 under the lock, notifies observers of property 33, and then requests a rebind;
     * a null ticket is allowed.
     */
    public void setTicket(@Nullable br.com.veltezo.passenger.domain.help.Ticket Ticket) {
        this.mTicket = Ticket;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    /**
     * With no observable local fields, this never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the bits under the lock keeps any change made during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewUtilsStringDateFormatterTicketCreatedAtTrue = null;
        // ticket.action != null
        boolean ticketActionNotNull = false;
        br.com.veltezo.passenger.domain.help.Ticket ticket = mTicket;
        java.lang.String ticketTicketTypeLabel = null;
        java.lang.String ticketCreatedAt = null;
        br.com.veltezo.passenger.domain.help.Action ticketAction = null;
        java.lang.String tvLinkAndroidStringLblViewTicketTicketActionNull1TvLinkAndroidStringLblInProcess = null;
        br.com.veltezo.passenger.domain.help.TicketType ticketTicketType = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null ticket leaves createdAt null, and that null is still passed to
                // ViewUtils.stringDateFormatter.
                if (ticket != null) {
                    // read ticket.createdAt
                    ticketCreatedAt = ticket.getCreatedAt();
                    // read ticket.action
                    ticketAction = ticket.getAction();
                    // read ticket.ticketType
                    ticketTicketType = ticket.getTicketType();
                }


                // read ViewUtils.stringDateFormatter(ticket.createdAt, true)
                ViewUtilsStringDateFormatterTicketCreatedAtTrue = br.com.veltezo.passenger.presentation.util.ViewUtils.stringDateFormatter(ticketCreatedAt, true);
            // Example: if an action exists, tvLink shows lbl_view_ticket; if the action is null,
            // it shows lbl_in_process.
            if(ticketAction != null) {
                // read ticket.action != null
                ticketActionNotNull = true;
            }
            // The local copy records the branch the other way round from the subscription item:
            // 0x8 when an action exists and 0x4 when it does not.
            if((dirtyFlags & 0x3L) != 0) {
                if(ticketActionNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // Without a ticket type, the label stays null, and tvLabel is given null text.
                if (ticketTicketType != null) {
                    // read ticket.ticketType.getLabel()
                    ticketTicketTypeLabel = ticketTicketType.getLabel();
                }


                // read ticket.action != null ? @string/lbl_view_ticket : @string/lbl_in_process
                tvLinkAndroidStringLblViewTicketTicketActionNull1TvLinkAndroidStringLblInProcess = tvLink.getResources().getString(ticketActionNotNull ? R.string.lbl_view_ticket : R.string.lbl_in_process);
        }
        // All three views are written together, so the date, label and link always come from the
        // same ticket snapshot.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, ViewUtilsStringDateFormatterTicketCreatedAtTrue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, ticketTicketTypeLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLink, tvLinkAndroidStringLblViewTicketTicketActionNull1TvLinkAndroidStringLblInProcess);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
