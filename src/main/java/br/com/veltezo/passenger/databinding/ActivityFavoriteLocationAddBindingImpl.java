/*
 * Connects a FavoriteLocation to the editing screen. executeBindings copies the description, name
 * and classification into the fields and into the included classification binding, and sets the
 * visibility of the coordinates group, the classification list and the delete text from which
 * values are null. Pending work is kept as bits in mDirtyFlags: setLocation sets 0x2,
 * invalidateAll sets 0x4, and a change in the included binding sets 0x1. executeBindings takes and
 * clears these bits under the object lock before acting on them. Text typed into the name field
 * flows back through etNameandroidTextAttrChanged into location.setName. The constructor ends with
 * invalidateAll, so the first pass runs every step.
 */
package br.com.veltezo.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.domain.favorite.FavoriteLocation;
import br.com.veltezo.passenger.domain.favorite.LocationClassification;
import br.com.veltezo.passenger.presentation.ui.common.components.LadyTextInputEditText;
import br.com.veltezo.passenger.presentation.util.ViewUtils;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ActivityFavoriteLocationAddBindingImpl extends ActivityFavoriteLocationAddBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 13 binding slots; the root at index 0 includes item_location_classification, whose binding
    // lands in slot 6 and becomes contentClassification.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0, 
        new String[] {"item_location_classification"},
        new int[] {6},
        new int[] {br.com.veltezo.passenger.R.layout.item_location_classification});
    // Views that have ids but no expressions get slots 7 to 12; each slot number must match the
    // cast at the same index in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 7);
    sViewsWithIds.put(R.id.cvAddress, 8);
    sViewsWithIds.put(R.id.tilAddress, 9);
    sViewsWithIds.put(R.id.tvClassification, 10);
    sViewsWithIds.put(R.id.tilName, 11);
    sViewsWithIds.put(R.id.btSave, 12);
  }
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * A ConstraintLayout Group, so the views shown only with coordinates and a classification are
   * toggled as one.
   */
  @NonNull
  private final Group mboundView3;
  // Writes the edited name back into location.name
  private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
    // If no location is set when the text changes, the typed name is not stored anywhere.
    @Override
    public void onChange() {
      // localize variables for thread safety
      FavoriteLocation location = mLocation;
      // location != null
      boolean locationJavaLangObjectNull = false;
      // Reads the field's current text as a String, which is passed straight to setName.
      java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(etName);
      locationJavaLangObjectNull = (location) != (null);
      if (locationJavaLangObjectNull) {
        location.setName(((java.lang.String) (callbackArg0)));
      }
    }
  };

  public ActivityFavoriteLocationAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated root and fills a 13-slot array. It uses sIncludes and
    // sViewsWithIds, and finds the bound views in slots 1 to 5 through their binding tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActivityFavoriteLocationAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count: one observed field, contentClassification, which
    // onFieldChange handles as localFieldId 0.
    super(bindingComponent, root, 1
        , (Button) bindings[12]
        , (ItemLocationClassificationBinding) bindings[6]
        , (CardView) bindings[8]
        , (LadyTextInputEditText) bindings[1]
        , (TextInputEditText) bindings[4]
        , (ImageView) bindings[7]
        , (RecyclerView) bindings[2]
        , (TextInputLayout) bindings[9]
        , (TextInputLayout) bindings[11]
        , (TextView) bindings[10]
        , (TextView) bindings[5]
        );
    // Makes the included binding route its rebind requests through this binding.
    setContainedBinding(this.contentClassification);
    // Clears the binding tags that mapBindings used to find these views.
    this.etAddress.setTag(null);
    this.etName.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (Group) bindings[3];
    this.mboundView3.setTag(null);
    this.rvClassifications.setTag(null);
    this.tvDelete.setTag(null);
    // Attaches this binding to the root view, so a later bind on the same view finds it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because a full rebind covers every other pending bit.
        mDirtyFlags = 0x4L;
    }
    // The child is invalidated too, so its views refresh in the same pass through
    // executeBindingsOn.
    contentClassification.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any pending bit makes the answer true; otherwise the answer comes from the included
        // binding.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (contentClassification.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 14 is the same id that setLocation passes to notifyPropertyChanged; any other id is rejected
    // with false.
    if (14 == variableId) {
      setLocation((FavoriteLocation) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLocation(@Nullable FavoriteLocation Location) {
    // The views do not change here; they follow only when the scheduled executeBindings pass runs.
    this.mLocation = Location;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner down so the included binding observes the same lifecycle.
    contentClassification.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeContentClassification((ItemLocationClassificationBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeContentClassification(ItemLocationClassificationBinding ContentClassification, int fieldId) {
    // Only fieldId 0 of the child counts; it sets bit 0x1 and reports the change as handled.
    if (fieldId == 0) {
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
      // The flags are snapshotted and cleared under the lock, so a change that arrives during the
      // pass sets fresh bits for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Long locationGetId = null;
    java.lang.String locationName = null;
    LatLng locationCoordinates = null;
    java.lang.String locationDescription = null;
    boolean locationClassificationBoolean = false;
    FavoriteLocation location = mLocation;
    boolean locationJavaLangObjectNullLocationGetId = false;
    boolean javaLangObjectNullBoolean = false;
    boolean locationCoordinatesJavaLangObjectNull = false;
    boolean locationCoordinatesLocationJavaLangObjectNull = false;
    LocationClassification locationClassification = null;
    boolean locationJavaLangObjectNull1 = false;

    // 0x6 combines location (0x2) and full rebind (0x4). For example, after the constructor the
    // flags are 0x4, 0x4 & 0x6 = 4, and every location-derived value is recomputed.
    if ((dirtyFlags & 0x6L) != 0) {

        // With a null location every read value stays null. That leaves the coordinates group
        // hidden, the classification list shown and the delete text hidden.
        if (location != null) {
          // read location.coordinates
          locationCoordinates = location.getCoordinates();
          // read location.name
          locationName = location.getName();
          // read location.description
          locationDescription = location.getDescription();
          // read location.classification
          locationClassification = location.getClassification();
          // read location.getId()
          locationGetId = location.getId();
        }

        // read location.coordinates != null
        locationCoordinatesJavaLangObjectNull = (locationCoordinates) != (null);
        // read location.classification == null
        locationClassificationBoolean = (locationClassification) == (null);
        // read location.getId() != null
        locationJavaLangObjectNullLocationGetId = (locationGetId) != (null);
        if((dirtyFlags & 0x6L) != 0) {
          if(locationCoordinatesJavaLangObjectNull) {
                dirtyFlags |= 0x10L;
          }
          else {
                dirtyFlags |= 0x8L;
          }
        }

            // the group is shown only when the location has coordinates and a classification
            locationCoordinatesLocationJavaLangObjectNull = locationCoordinatesJavaLangObjectNull && (locationClassification != null);
            // the classification list is shown while no classification is chosen
            locationJavaLangObjectNull1 = ((locationClassificationBoolean) ? (true) : (false));
            // delete is shown only for a saved location
            javaLangObjectNullBoolean = ((locationJavaLangObjectNullLocationGetId) ? (true) : (false));
    }
    // Views are written under the same condition as the values above, so they never receive stale
    // locals.
    if ((dirtyFlags & 0x6L) != 0) {
        this.contentClassification.setItem(locationClassification);
        TextViewBindingAdapter.setText(this.etAddress, locationDescription);
        TextViewBindingAdapter.setText(this.etName, locationName);
        // Example: a location with coordinates and a classification but a null id shows the group,
        // hides the classification list and hides the delete text.
        ViewUtils.setVisible(this.mboundView3, locationCoordinatesLocationJavaLangObjectNull);
        ViewUtils.setVisible(this.rvClassifications, locationJavaLangObjectNull1);
        ViewUtils.setVisible(this.tvDelete, javaLangObjectNullBoolean);
    }
    // Runs only on a full rebind. The child is marked selected and the name watcher is attached
    // then, rather than on each location change.
    if ((dirtyFlags & 0x4L) != 0) {
        this.contentClassification.setSelected(true);
        TextViewBindingAdapter.setTextWatcher(this.etName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
    }
    // The child's pending bindings run after this binding's, so the classification set above
    // reaches its views in the same pass.
    executeBindingsOn(contentClassification);
  }
  /**
   * All bits start set, so the binding counts as pending until the constructor's invalidateAll
   * replaces them with 0x4.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): contentClassification
      flag 1 (0x2L): location
      flag 2 (0x4L): full rebind
      flag 3 (0x8L): location.coordinates == null
      flag 4 (0x10L): location.coordinates != null
    flag mapping end*/
}
