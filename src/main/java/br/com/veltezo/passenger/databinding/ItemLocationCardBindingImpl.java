/*
 * Keeps the card's icon and text in step with its icon and name by batching changes in a bit set
 * of dirty flags. Each setter stores its value, sets its own bit (icon 0x1, name 0x2), notifies
 * observers and asks for a rebind, and invalidateAll sets 0x4 to force everything. executeBindings
 * later takes and clears the flags under the object's lock, then touches only the views whose bits
 * are set, so several setter calls before a pass are applied together.
 */
package br.com.veltezo.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemLocationCardBindingImpl extends ItemLocationCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;
  /**
   * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x4, which
   * still matches both masks in executeBindings.
   */
  private long mDirtyFlags = -1;

  public ItemLocationCardBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the CardView root at 0, ivIcon at 1 and tvDescription at 2, matching the
    // indices read in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemLocationCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the tags mapBindings used to find these views.
    this.ivIcon.setTag(null);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.tvDescription.setTag(null);
    setRootTag(root);
    // Forces a first pass so the views are written once even if no setter is ever called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so earlier bits are dropped, which loses nothing because 0x4
        // satisfies both masks.
        mDirtyFlags = 0x4L;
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
    // Ids other than 11 and 16 change nothing and are reported with false.
    if (11 == variableId) {
      setIcon((android.graphics.drawable.Drawable) variable);
    }
    else if (16 == variableId) {
      setName((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
    this.mIcon = Icon;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers hear the change before the views update, since the rebind runs later.
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public void setName(@Nullable java.lang.String Name) {
    this.mName = Name;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing under one lock means a setter that runs during the pass sets fresh bits
    // for the next pass instead of having them wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    android.graphics.drawable.Drawable icon = mIcon;
    java.lang.String name = mName;
    java.lang.String stringValue0 = null;
    // Example: after only setName, flags are 0x2. 0x2 & 0x6 is nonzero, so the text is set, while
    // 0x2 & 0x5 is zero, so the icon is left as it is. After invalidateAll both run.
    if ((dirtyFlags & 0x6L) != 0) {
      stringValue0 = name;
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // A null icon is passed through as is, clearing the image.
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIcon, icon);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, stringValue0);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
