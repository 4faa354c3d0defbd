/*
 * Concrete binding for activity_about. The static tables map each view to a slot in the Object
 * array that mapBindings fills from the inflated tree, and the constructor hands those slots to
 * the superclass fields. Change tracking uses mDirtyFlags: bit 0x2 asks for the fixed icon and
 * label to be written into the included menu row, and bit 0x1 records that the nested binding
 * changed. invalidateAll sets bits and schedules a rebind; executeBindings later takes the bits
 * under the lock, pushes values, and always finishes with the nested binding's own pending work.
 */
package br.com.veltezo.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import br.com.veltezo.passenger.BR;
import br.com.veltezo.passenger.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in total; slot 0, the root, includes item_profile_menu, whose binding goes
        // into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"item_profile_menu"},
            new int[] {1},
            new int[] {R.layout.item_profile_menu});
        // Views with ids go into slots 2 to 6, matching the indices read in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvPaymentMethod, 3);
        sViewsWithIds.put(R.id.tvContent, 4);
        sViewsWithIds.put(R.id.tvAllowTherms, 5);
        sViewsWithIds.put(R.id.imageView3, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed field, id 0, which onFieldChange
        // routes to itemOurTaxes.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (br.com.veltezo.passenger.databinding.ItemProfileMenuBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Registers the included binding as contained by this one.
        setContainedBinding(this.itemOurTaxes);

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then associates this binding with the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first executeBindings writes the
        // icon and label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        itemOurTaxes.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemOurTaxes.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No layout variables are declared here, so any id reports success and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemOurTaxes.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemOurTaxes((br.com.veltezo.passenger.databinding.ItemProfileMenuBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemOurTaxes(br.com.veltezo.passenger.databinding.ItemProfileMenuBinding ItemOurTaxes, int fieldId) {
        // Only a whole-object change (BR._all) marks the nested binding dirty; other field ids
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags inside the lock means changes that arrive during
            // binding set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only 0x2 writes values; a lone 0x1 skips this block and relies on executeBindingsOn
        // below.
        if ((dirtyFlags & 0x2L) != 0) {

            this.itemOurTaxes.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_tarifa));
            this.itemOurTaxes.setName(getRoot().getResources().getString(R.string.lbl_our_taxes));
        }
        // Runs the nested binding's pending work after its icon and name inputs have been set.
        executeBindingsOn(itemOurTaxes);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemOurTaxes
        flag 1 (0x2L): null
    flag mapping end*/
}
