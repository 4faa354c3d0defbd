/*
 * Shows a Location's description in the title text. setItem stores the item, sets bit 0x1,
 * notifies observers and requests a rebind, and invalidateAll sets 0x2. executeBindings takes and
 * clears the flags under the lock and writes the title when either bit is set. The type image is
 * only located and never given data.
 */
package br.com.veltezo.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemLocationLastDestinationBindingImpl extends ItemLocationLastDestinationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
      // ivType has an id but no bound value, so mapBindings finds it by that id and puts it in
      // slot 2.
      sViewsWithIds = new android.util.SparseIntArray();
      sViewsWithIds.put(br.com.veltezo.passenger.R.id.ivType, 2);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  private long mDirtyFlags = -1;

  public ItemLocationLastDestinationBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the ConstraintLayout root at 0, tvTitle at 1 and ivType at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemLocationLastDestinationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // Only the root and tvTitle have their tags cleared, and ivType, found by id, is left as it
    // is.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 alone matches the 0x3 mask, so the first pass writes the title even if no item is
        // ever set.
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
    // Only id 13 is handled, and any other id returns false and changes nothing.
    if (13 == variableId) {
      setItem((br.com.veltezo.passenger.domain.location.Location) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable br.com.veltezo.passenger.domain.location.Location Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    br.com.veltezo.passenger.domain.location.Location item = mItem;
    java.lang.String itemDescription = null;

    // A null item leaves itemDescription null, and the setText below then clears the title.
    if ((dirtyFlags & 0x3L) != 0) {
        if (item != null) {
            // getDescription is called again on each pass that finds the item dirty, and its
            // result is not kept between passes.
            itemDescription = item.getDescription();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemDescription);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
