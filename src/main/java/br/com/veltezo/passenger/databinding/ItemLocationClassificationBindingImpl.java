/*
 * Renders a LocationClassification as an icon and a text, and passes the selected flag on to the
 * remove image. Setters mark bits (item 0x1, selected 0x2) and request a rebind, and invalidateAll
 * sets 0x4. executeBindings adds further bits depending on whether the item is null. It resolves
 * the drawable and string resources through the root view's Context only when those bits ask for
 * it, so changing only the selected flag costs no resource lookups.
 */
package br.com.veltezo.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemLocationClassificationBindingImpl extends ItemLocationClassificationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;
  private long mDirtyFlags = -1;

  public ItemLocationClassificationBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root CardView at 0, ivIcon at 1, tvDescription at 2 and ivRemove at 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemLocationClassificationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.ivIcon.setTag(null);
    this.ivRemove.setTag(null);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.tvDescription.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 meets both masks 0x5 and 0x6, so the next pass refreshes the icon, the text and the
        // remove view.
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
    if (13 == variableId) {
      setItem((br.com.veltezo.passenger.domain.favorite.LocationClassification) variable);
    }
    else if (26 == variableId) {
      // The cast unboxes through Boolean, so a null or non-Boolean variable throws here instead of
      // being ignored.
      setSelected((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable br.com.veltezo.passenger.domain.favorite.LocationClassification Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public void setSelected(boolean Selected) {
    this.mSelected = Selected;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(26);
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
    android.graphics.drawable.Drawable itemIcon = null;
    br.com.veltezo.passenger.domain.favorite.LocationClassification item = mItem;
    boolean selected = mSelected;
    boolean itemNull = false;
    android.graphics.drawable.Drawable iconFromRes = null;
    java.lang.String nameString0 = null;
    if ((dirtyFlags & 0x5L) != 0) {
      // Computed only when the item or everything is dirty, and otherwise it stays false and no
      // lookup bits are added.
      itemNull = (item) == (null);
      // a present item needs its icon (0x20) and name (0x8) resolved
      if (itemNull) {
        // A null item adds neither lookup bit, so icon and text end up null and both views are
        // cleared.
        dirtyFlags |= 0x50L;
      }
      else {
        dirtyFlags |= 0x28L;
      }
    }
    if ((dirtyFlags & 0x20L) != 0) {
      // The 0 fallback does not apply on this path, since 0x20 is only added for a non-null item.
      int itemIconRes = item != null ? item.iconRes : 0;
      // Resolved against the root view's Context, so the drawable follows that Context's theme and
      // configuration.
      iconFromRes = ContextCompat.getDrawable(getRoot().getContext(), itemIconRes);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      int itemNameRes = item != null ? item.nameRes : 0;
      // getString throws Resources.NotFoundException if nameRes is not a valid string id.
      nameString0 = getRoot().getContext().getString(itemNameRes);
    }
    // Picks the final values: a null item keeps itemIcon null and blanks the text, and otherwise
    // the resolved drawable is used and the resolved name kept.
    if ((dirtyFlags & 0x5L) != 0) {
      if (itemNull) {
        nameString0 = null;
      }
      else {
        itemIcon = iconFromRes;
      }
    }
    else {
      // Reached only when neither 0x1 nor 0x4 is set, and the setText block below is then skipped
      // as well.
      nameString0 = null;
    }
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIcon, itemIcon);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, nameString0);
    }
    // Example: setSelected(true) alone leaves the flags at 0x2. Every block guarded by 0x5 is
    // skipped with no resource lookups, and only ivRemove and selected go to ViewUtils.setVisible.
    if ((dirtyFlags & 0x6L) != 0) {
      br.com.veltezo.passenger.presentation.util.ViewUtils.setVisible(this.ivRemove, selected);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
