/*
 * Binds the kiddo form. On the first pass, it picks the name hint and the change-photo label from
 * the static KiddoViewModel.enumTypeActivityOpen. When the view model or its kiddo changes, it
 * shows the kiddo's name in textFullName. Text typed into textFullName flows back through an
 * inverse listener that writes it into the current kiddo with setName. The kiddo sits in an
 * ObservableField on the view model; executeBindings registers that field as local field 0, so
 * replacing its value marks bit 0x1 and schedules another pass.
 */
package br.com.veltezo.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import br.com.veltezo.passenger.R;

public class FragmentSaveKiddoBindingImpl extends FragmentSaveKiddoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets a null table.
        sIncludes = null;
        // Views without binding expressions are found by id in slots 4 to 7. Slots 1 to 3 hold the
        // bound views, which mapBindings locates by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemPhotoMc, 4);
        sViewsWithIds.put(R.id.itemPhoto, 5);
        sViewsWithIds.put(R.id.inputLayoutResponsibleName, 6);
        sViewsWithIds.put(R.id.textResponsibleName, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener textFullNameandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the current text, then walks viewModel, its kiddo field and that field's value,
        // stopping silently at the first null. Typing before a view model or kiddo exists
        // therefore changes nothing. Only the Kiddo's name is set; the ObservableField itself is
        // not set again.
        @Override
        public void onChange() {
            // Inverse of viewModel.kiddo.name
            //         is viewModel.kiddo.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(textFullName);
            // viewModel
            br.com.veltezo.passenger.presentation.ui.kiddo.KiddoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelKiddoJavaLangObjectNull = false;
            // viewModel.kiddo != null, then viewModel.kiddo.get() != null
            boolean viewModelKiddoNameJavaLangObjectNull = false;
            // viewModel.kiddo
            androidx.databinding.ObservableField<br.com.veltezo.passenger.data.kiddo.Kiddo> viewModelKiddo2 = null;
            // viewModel.kiddo.get()
            br.com.veltezo.passenger.data.kiddo.Kiddo viewModelKiddoGet = null;

            viewModelKiddoJavaLangObjectNull = (viewModel) != (null);
            if (viewModelKiddoJavaLangObjectNull) {




                viewModelKiddo2 = viewModel.kiddo;

                viewModelKiddoNameJavaLangObjectNull = (viewModelKiddo2) != (null);
                if (viewModelKiddoNameJavaLangObjectNull) {




                    viewModelKiddoGet = viewModelKiddo2.get();

                    viewModelKiddoNameJavaLangObjectNull = (viewModelKiddoGet) != (null);
                    if (viewModelKiddoNameJavaLangObjectNull) {




                        viewModelKiddoGet.setName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSaveKiddoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills eight slots, from the root in 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSaveKiddoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, viewModel.kiddo, and it is registered later in
        // executeBindings.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            );
        // The tags that marked the bound views for mapBindings are cleared once those views are
        // mapped.
        this.inputLayoutFullName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textChangePhoto.setTag(null);
        this.textFullName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set. It alone triggers the label choice and the text watcher,
                // and it also falls inside the 0xd mask, so the name is reloaded as well.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * There are no child bindings here, so pending work means only this binding's own flags.
     */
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
        // Id 8 goes to setEnumTypeActivityOpen and id 36 to setViewModel; other ids return false.
        if (8 == variableId) {
            setEnumTypeActivityOpen((br.com.veltezo.passenger.presentation.ui.kiddo.EnumTypeActivityOpen) variable);
        }
        else if (36 == variableId) {
            setViewModel((br.com.veltezo.passenger.presentation.ui.kiddo.KiddoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value. No dirty bit is set, no rebind is requested, and executeBindings
     * reads the static field on KiddoViewModel rather than this one.
     */
    public void setEnumTypeActivityOpen(@Nullable br.com.veltezo.passenger.presentation.ui.kiddo.EnumTypeActivityOpen EnumTypeActivityOpen) {
        this.mEnumTypeActivityOpen = EnumTypeActivityOpen;
    }
    /**
     * Sets bit 0x4, which lies inside the 0xd mask, so the next pass re-reads viewModel.kiddo and
     * registers it again.
     */
    public void setViewModel(@Nullable br.com.veltezo.passenger.presentation.ui.kiddo.KiddoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKiddo((androidx.databinding.ObservableField<br.com.veltezo.passenger.data.kiddo.Kiddo>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change of the observed kiddo field (fieldId 0) marks bit 0x1; other
     * property ids return false and cause no rebind.
     */
    private boolean onChangeViewModelKiddo(androidx.databinding.ObservableField<br.com.veltezo.passenger.data.kiddo.Kiddo> ViewModelKiddo, int fieldId) {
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
        // Copying and clearing under the lock lets setters that race with this pass set bits for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelKiddoName = null;
        boolean enumTypeActivityOpenKIDDOBLUE = false;
        java.lang.String enumTypeActivityOpenKIDDOBLUEInputLayoutFullNameAndroidStringLblKiddoNameInputLayoutFullNameAndroidStringLblCareName = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelKiddoName = null;
        java.lang.String textChangePhotoAndroidStringChangeKiddoPhotoTextChangePhotoAndroidStringChangeCarePhoto = null;
        br.com.veltezo.passenger.presentation.ui.kiddo.KiddoViewModel viewModel = mViewModel;
        br.com.veltezo.passenger.presentation.ui.kiddo.EnumTypeActivityOpen enumTypeActivityOpen = null;
        br.com.veltezo.passenger.data.kiddo.Kiddo viewModelKiddo = null;
        androidx.databinding.ObservableField<br.com.veltezo.passenger.data.kiddo.Kiddo> viewModelKiddo1 = null;

        // The mode is read from a static field, and only when 0x8 is set, that is, after
        // invalidateAll. Changing it later leaves the labels as they are until the binding is
        // invalidated again.
        if ((dirtyFlags & 0x8L) != 0) {


                // read KiddoViewModel.enumTypeActivityOpen
                enumTypeActivityOpen = br.com.veltezo.passenger.presentation.ui.kiddo.KiddoViewModel.enumTypeActivityOpen;


                // read enumTypeActivityOpen == EnumTypeActivityOpen.KIDDO_BLUE
                enumTypeActivityOpenKIDDOBLUE = (enumTypeActivityOpen) == (br.com.veltezo.passenger.presentation.ui.kiddo.EnumTypeActivityOpen.KIDDO_BLUE);
            if((dirtyFlags & 0x8L) != 0) {
                if(enumTypeActivityOpenKIDDOBLUE) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // KIDDO_BLUE selects the kiddo strings, and any other value, null included,
                // selects the care strings. Example: with KIDDO_BLUE the label is
                // change_kiddo_photo and the hint is lbl_kiddo_name.
                if (enumTypeActivityOpenKIDDOBLUE) {
                        // read textChangePhoto.getResources().getString(R.string.change_kiddo_photo)
                        textChangePhotoAndroidStringChangeKiddoPhotoTextChangePhotoAndroidStringChangeCarePhoto = textChangePhoto.getResources().getString(R.string.change_kiddo_photo);
                }
                else {
                        // read textChangePhoto.getResources().getString(R.string.change_care_photo)
                        textChangePhotoAndroidStringChangeKiddoPhotoTextChangePhotoAndroidStringChangeCarePhoto = textChangePhoto.getResources().getString(R.string.change_care_photo);
                }
                if (enumTypeActivityOpenKIDDOBLUE) {
                        // read inputLayoutFullName.getResources().getString(R.string.lbl_kiddo_name)
                        enumTypeActivityOpenKIDDOBLUEInputLayoutFullNameAndroidStringLblKiddoNameInputLayoutFullNameAndroidStringLblCareName = inputLayoutFullName.getResources().getString(R.string.lbl_kiddo_name);
                }
                else {
                        // read inputLayoutFullName.getResources().getString(R.string.lbl_care_name)
                        enumTypeActivityOpenKIDDOBLUEInputLayoutFullNameAndroidStringLblKiddoNameInputLayoutFullNameAndroidStringLblCareName = inputLayoutFullName.getResources().getString(R.string.lbl_care_name);
                }
        }

        // Mask 0xd is 0x1 (kiddo value replaced) plus 0x4 (new view model) plus 0x8
        // (invalidation). Example: kiddo.set(k) yields 0x1, and 0x1 & 0xd is 1, so the name is
        // reloaded.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.kiddo
                    viewModelKiddo1 = viewModel.kiddo;
                }
                // Moves the observer on local field 0 to the current kiddo field and drops the one
                // on any previous field. With a null view model, it passes null and only
                // unregisters.
                updateRegistration(0, viewModelKiddo1);


                if (viewModelKiddo1 != null) {
                    // read viewModel.kiddo.get()
                    viewModelKiddo = viewModelKiddo1.get();
                }


                // A null view model, field or kiddo leaves the name null, and that null is then
                // pushed to textFullName.
                if (viewModelKiddo != null) {
                    // read viewModel.kiddo.name
                    viewModelKiddoName = viewModelKiddo.getName();
                }


                androidxDatabindingViewDataBindingSafeUnboxViewModelKiddoName = viewModelKiddoName;
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.inputLayoutFullName.setHint(enumTypeActivityOpenKIDDOBLUEInputLayoutFullNameAndroidStringLblKiddoNameInputLayoutFullNameAndroidStringLblCareName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textChangePhoto, textChangePhotoAndroidStringChangeKiddoPhotoTextChangePhotoAndroidStringChangeCarePhoto);
            // The watcher carrying the inverse listener is attached only on the invalidation pass;
            // later passes leave it in place.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textFullName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textFullNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The text adapter leaves the view untouched when the text is unchanged, so echoing a
            // value the user just typed does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFullName, androidxDatabindingViewDataBindingSafeUnboxViewModelKiddoName);
        }
    }
}
