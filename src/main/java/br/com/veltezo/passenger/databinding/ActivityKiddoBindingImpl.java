/*
 * Concrete kiddo screen binding that maps its views once and then only tracks whether a rebind is
 * pending. The public constructor has mapBindings build a five-slot array: slot 0 is the
 * ConstraintLayout root and slots 1 to 4 are the ids listed in sViewsWithIds. The private
 * constructor casts those slots, hands them to the parent and schedules a rebind. executeBindings
 * sets mDirtyFlags to 0 under the object lock, and a zero value is the only condition
 * hasPendingBindings tests.
 */
package br.com.veltezo.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.veltezo.passenger.R;

/**
 * View references only; the steps are fragments added to containerFrag.
 */
public class ActivityKiddoBindingImpl extends ActivityKiddoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the four views with ids take slots 1 to 4.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.containerFrag, 3);
        sViewsWithIds.put(R.id.btnNext, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityKiddoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 counts the root plus the four id entries, so bindings[4] is the last valid slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityKiddoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is the parent's: btnNext is bindings[4] and containerFrag bindings[3], although
        // sViewsWithIds lists them last.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view so a later lookup from that view
        // returns it.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Always sets exactly the 0x1 bit, the only value this class writes besides 0, then asks the
     * library to run a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
     * Ignores both arguments and returns true for any id, as the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is driven by data, so a pass only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones before the constructor body; invalidateAll there replaces it with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
