/*
 * Maps the feed layout's views into the base class fields and otherwise binds nothing: there are
 * no includes, no variables and no observed fields. mDirtyFlags only records whether a pass is
 * pending. invalidateAll sets it to 0x1, hasPendingBindings reports it, and executeBindings clears
 * it.
 */
package br.com.veltezo.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.veltezo.passenger.R;

public class ActivityFeedBindingImpl extends ActivityFeedBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The layout includes no other layouts.
    sIncludes = null;
    // Four views with ids take slots 1 to 4; slot 0 is the root ConstraintLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.tvFeed, 2);
    sViewsWithIds.put(R.id.tvNotFound, 3);
    sViewsWithIds.put(R.id.rvFeeds, 4);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityFeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: the root plus the four id views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityFeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, so onFieldChange has no registered field to handle and returns false.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (RecyclerView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the binding tag that mapBindings used to find the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first pass, which only clears the pending flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough, since a full rebind is the only kind of pending work.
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
    // nothing is bound in this layout; only the pending state is cleared
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * All bits start set, so the binding counts as pending until its first pass.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
