/*
 * A concrete binding for the template-form layout that maps each view into the base-class fields
 * once and otherwise does no binding work. With no variables, setVariable, onFieldChange and
 * executeBindings have nothing to update. The dirty mask only records that the first rebind is
 * pending and is cleared when that pass runs.
 */
package br.com.veltezo.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.presentation.ui.common.components.DotsProgress;

public class ActivityTicketTypeTemplateFormRequestSupportBindingImpl extends ActivityTicketTypeTemplateFormRequestSupportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so no nested bindings are created or tracked.
        sIncludes = null;
        // Maps every named view id to a binding slot from 1 to 21; slot 0 holds the root, which
        // mapBindings fills separately.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clWaiting, 1);
        sViewsWithIds.put(R.id.ivCloseBt, 2);
        sViewsWithIds.put(R.id.dpLoading, 3);
        sViewsWithIds.put(R.id.guideline10, 4);
        sViewsWithIds.put(R.id.guideline11, 5);
        sViewsWithIds.put(R.id.clOk, 6);
        sViewsWithIds.put(R.id.ivBack, 7);
        sViewsWithIds.put(R.id.ivClose, 8);
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.tvTitle, 10);
        sViewsWithIds.put(R.id.vwValuesDivider, 11);
        sViewsWithIds.put(R.id.tvContent, 12);
        sViewsWithIds.put(R.id.tvEditMessage, 13);
        sViewsWithIds.put(R.id.editText, 14);
        sViewsWithIds.put(R.id.btAddAttachment, 15);
        sViewsWithIds.put(R.id.rvAttachments, 16);
        sViewsWithIds.put(R.id.guideline6, 17);
        sViewsWithIds.put(R.id.guideline7, 18);
        sViewsWithIds.put(R.id.btRequestSupport, 19);
        sViewsWithIds.put(R.id.guideline4, 20);
        sViewsWithIds.put(R.id.guideline5, 21);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityTicketTypeTemplateFormRequestSupportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 22-element array, indexed as in
        // sViewsWithIds, for the private constructor to unpack.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityTicketTypeTemplateFormRequestSupportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is registered, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (Button) bindings[15]
            , (Button) bindings[19]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[1]
            , (DotsProgress) bindings[3]
            , (EditText) bindings[14]
            , (Guideline) bindings[4]
            , (Guideline) bindings[5]
            , (Guideline) bindings[20]
            , (Guideline) bindings[21]
            , (Guideline) bindings[17]
            , (Guideline) bindings[18]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[16]
            , (ScrollView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[10]
            , (View) bindings[11]
            );
        // The root is the only view whose binding tag is cleared here, and it is kept as a private
        // field.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Sets the single dirty bit and schedules a pass, which only clears it again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag defined, marking that a pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included bindings, this mask is the only source of pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every id, though no value is stored and nothing in the views
        // changes.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can ever mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the mask under the lock is the whole pass; there are no views to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
