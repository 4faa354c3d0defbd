/*
 * Fills the list screen's two included location cards with fixed labels and icons, and ties their
 * pending work to this binding. mDirtyFlags holds a full-rebind bit 0x4 set by invalidateAll, and
 * bits 0x1 and 0x2 set when the home or work card reports a change. executeBindings takes and
 * clears these bits under the lock, sets the card texts and drawables only on a full rebind, then
 * runs each card's own bindings. The constructor registers both cards as contained bindings and
 * ends with invalidateAll, so the first pass loads the resources.
 */
package br.com.veltezo.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import br.com.veltezo.passenger.R;

public class ActivityFavoriteLocationsBindingImpl extends ActivityFavoriteLocationsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 11 slots; the root at index 0 includes the same card layout twice, in slots 1 and 2, which
    // the constructor casts to home and work in that order.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, 
        new String[] {"item_location_card", "item_location_card"},
        new int[] {1, 2},
        new int[] {br.com.veltezo.passenger.R.layout.item_location_card,
            br.com.veltezo.passenger.R.layout.item_location_card});
    // Views with ids only take slots 3 to 10, matching the casts in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 3);
    sViewsWithIds.put(R.id.tvTitle, 4);
    sViewsWithIds.put(R.id.rvLocations, 5);
    sViewsWithIds.put(R.id.gpEmpty, 6);
    sViewsWithIds.put(R.id.ivPlace, 7);
    sViewsWithIds.put(R.id.tvNoLocations, 8);
    sViewsWithIds.put(R.id.tvAddLocations, 9);
    sViewsWithIds.put(R.id.btAdd, 10);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityFavoriteLocationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count 11 must cover the highest index used, 10 for btAdd.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  @SuppressWarnings("unchecked")
  private ActivityFavoriteLocationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observed fields: localFieldId 0 is the home card and 1 is the work card, as
    // onFieldChange dispatches them.
    super(bindingComponent, root, 2
        , (Button) bindings[10]
        , (ItemLocationCardBinding) bindings[1]
        , (ItemLocationCardBinding) bindings[2]
        , (Group) bindings[6]
        , (ImageView) bindings[3]
        , (ImageView) bindings[7]
        , (RecyclerView) bindings[5]
        , (TextView) bindings[9]
        , (TextView) bindings[8]
        , (TextView) bindings[4]
        );
    // Both cards route their rebind requests through this binding.
    setContainedBinding(this.contentAddHome);
    setContainedBinding(this.contentAddWork);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because a full rebind supersedes the card bits.
        mDirtyFlags = 0x4L;
    }
    contentAddHome.invalidateAll();
    contentAddWork.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // A pending bit here, or pending work in either card, makes the answer true.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (contentAddHome.hasPendingBindings()) {
        return true;
    }
    if (contentAddWork.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Both cards get the same owner as this binding.
    contentAddHome.setLifecycleOwner(lifecycleOwner);
    contentAddWork.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeContentAddHome((ItemLocationCardBinding) object, fieldId);
      case 1 :
        return onChangeContentAddWork((ItemLocationCardBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeContentAddHome(ItemLocationCardBinding ContentAddHome, int fieldId) {
    // Only fieldId 0 of the card counts, setting bit 0x1; the work card uses 0x2 the same way.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeContentAddWork(ItemLocationCardBinding ContentAddWork, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so changes during the pass are kept for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: the first pass has flags 0x4, so the labels and icons are set. A later change in
    // the home card sets only 0x1, which skips this block, and only the cards' own bindings run.
    if ((dirtyFlags & 0x4L) != 0) {
        // The string comes from the root's Resources; the drawable is loaded through
        // AppCompatResources with the root's Context.
        this.contentAddHome.setName(getRoot().getResources().getString(R.string.lbl_add_home));
        this.contentAddHome.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_home));
        this.contentAddWork.setName(getRoot().getResources().getString(R.string.lbl_add_work));
        this.contentAddWork.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_work));
    }
    // Each card runs its own pending bindings after this pass, so the name and icon set above
    // reach its views immediately.
    executeBindingsOn(contentAddHome);
    executeBindingsOn(contentAddWork);
  }
  /**
   * All bits start set, so the binding counts as pending until invalidateAll replaces them with
   * 0x4.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): contentAddHome
      flag 1 (0x2L): contentAddWork
      flag 2 (0x4L): full rebind
    flag mapping end*/
}
