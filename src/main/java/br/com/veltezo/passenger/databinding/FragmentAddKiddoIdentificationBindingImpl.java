/*
 * Connects the kiddo identification form to a KiddoViewModel. executeBindings copies name, cpf and
 * birthdate2 from the Kiddo held in viewModel.kiddo into textFullName, textCpfKiddo and textAge,
 * and three InverseBindingListener fields copy typed text back through the matching Kiddo setters.
 * mDirtyFlags marks stale views with 0x1 when the observed kiddo field changes, 0x2 when a view
 * model is set and 0x4 on full invalidation. setViewModel, onChangeViewModelKiddo and
 * invalidateAll raise these bits under the instance lock and request a rebind. executeBindings
 * then takes and clears the bits, moves the slot 0 observer to the current viewModel.kiddo and
 * writes the views.
 */
package br.com.veltezo.passenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.presentation.ui.kiddo.KiddoViewModel;

/**
 * Supplies the view references to FragmentAddKiddoIdentificationBinding and overrides its
 * setViewModel. Its one observable slot, index 0, is kept for viewModel.kiddo.
 */
public class FragmentAddKiddoIdentificationBindingImpl extends FragmentAddKiddoIdentificationBinding  {

    /**
     * The layout has no included sub-layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that carry an id but no binding expression, each mapped to its slot in the
     * bindings array. Slot 0 is the root, and slots 1 to 3 hold the three edited fields, which
     * mapBindings finds by their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.inputLayoutFullName, 4);
        sViewsWithIds.put(R.id.inputLayoutAge, 5);
        sViewsWithIds.put(R.id.inputLayoutCpfKiddo, 6);
        sViewsWithIds.put(R.id.inputLayoutResponsibleName, 7);
        sViewsWithIds.put(R.id.textResponsibleName, 8);
        sViewsWithIds.put(R.id.inputLayoutResponsibleCpf, 9);
        sViewsWithIds.put(R.id.textResponsibleCpf, 10);
        sViewsWithIds.put(R.id.textCpfResponsibleVerified, 11);
        sViewsWithIds.put(R.id.textCpfKiddoVerified, 12);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * 13 is the length of the bindings array: slots 0 to 12, one past the highest slot in
     * sViewsWithIds (12, for textCpfKiddoVerified).
     */
    public FragmentAddKiddoIdentificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentAddKiddoIdentificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class to keep one observable slot, used at index 0 by
        // updateRegistration and onFieldChange. The casts take views out of their slots in the
        // order of the base constructor's parameters, so moving an argument would give a view to
        // the wrong field or fail the cast.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing the tags removes the layout markers that mapBindings used to find the root and
        // the three bound fields.
        this.mboundView0.setTag(null);
        this.textAge.setTag(null);
        this.textCpfKiddo.setTag(null);
        this.textFullName.setTag(null);
        // Records this binding on the root view, so DataBindingUtil lookups on that view return
        // this instance.
        setRootTag(root);
        // This runs after the field initialisers, so the listener fields already exist when the
        // first pass installs them. It also replaces the all-ones starting value of mDirtyFlags
        // with 0x4.
        invalidateAll();
    }

    /**
     * Overwrites the bits instead of OR-ing them. 0x4 alone is enough because it lies inside the
     * 0x7 mask that rereads the model, and it is the only bit that reinstalls the text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * There are no included bindings to ask, so pending work means only that some dirty bit is
     * still set.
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

    /**
     * Any id other than 36 leaves the binding unchanged and returns false, so the caller learns no
     * expression here uses that variable. A value that is not a KiddoViewModel fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 36 is the generated id of the viewModel variable
        if (36 == variableId) {
            setViewModel((KiddoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only the dirty bit is written under the lock; mViewModel is assigned before it.
     * notifyPropertyChanged(36) tells observers of this binding that the view model changed, then
     * requestRebind schedules executeBindings. A null view model is accepted: the next pass sets
     * null text on the three fields and leaves slot 0 unobserved.
     */
    @Override
    public void setViewModel(@Nullable KiddoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    /**
     * The base class calls this when an observable registered through updateRegistration reports a
     * change. Slot 0 is the only slot; any other slot returns false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKiddo((androidx.databinding.ObservableField<br.com.veltezo.passenger.data.kiddo.Kiddo>) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true makes the base class request a rebind; any other fieldId is ignored and
     * returns false.
     */
    private boolean onChangeViewModelKiddo(androidx.databinding.ObservableField<br.com.veltezo.passenger.data.kiddo.Kiddo> ViewModelKiddo, int fieldId) {
        // 0 stands for a change of the whole field
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Pushes name, cpf and birthdate2 into the text fields whenever any dirty bit is set. It
     * installs the inverse text watchers only when 0x4 is set, so a change of view model or kiddo
     * alone does not add them again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits under the lock means a bit raised while this pass runs is
        // kept and drives the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelKiddoBirthdate2 = null;
        androidx.databinding.ObservableField<br.com.veltezo.passenger.data.kiddo.Kiddo> viewModelKiddo = null;
        java.lang.String viewModelKiddoName = null;
        java.lang.String viewModelKiddoCpf = null;
        br.com.veltezo.passenger.data.kiddo.Kiddo viewModelKiddoGet = null;
        // A single read of mViewModel keeps the whole pass on one view model, even if setViewModel
        // runs in the meantime.
        br.com.veltezo.passenger.presentation.ui.kiddo.KiddoViewModel viewModel = mViewModel;

        // 0x7 is 0x1|0x2|0x4, so every cause of staleness rereads the chain. After setViewModel
        // alone, 0x2 & 0x7 = 2, which is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.kiddo
                    viewModelKiddo = viewModel.kiddo;
                }
                // Called even when the field is null: it moves the slot 0 observer to the current
                // field or drops it. A field from a replaced view model then no longer triggers
                // rebinds.
                updateRegistration(0, viewModelKiddo);


                // A null viewModel, kiddo field or get() result leaves all three strings null.
                if (viewModelKiddo != null) {
                    // read viewModel.kiddo.get()
                    viewModelKiddoGet = viewModelKiddo.get();
                }


                if (viewModelKiddoGet != null) {
                    // read viewModel.kiddo.get().birthdate2
                    viewModelKiddoBirthdate2 = viewModelKiddoGet.getBirthdate2();
                    // read viewModel.kiddo.get().cpf
                    viewModelKiddoCpf = viewModelKiddoGet.getCpf();
                    // read viewModel.kiddo.get().name
                    viewModelKiddoName = viewModelKiddoGet.getName();
                }
        }
        // Null strings also reach setText, so a missing Kiddo empties the fields instead of
        // keeping the old text.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAge, viewModelKiddoBirthdate2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCpfKiddo, viewModelKiddoCpf);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFullName, viewModelKiddoName);
        }
        // The listeners read mViewModel each time they fire, so installing them once per full
        // invalidation is enough for them to follow a later view model.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textAge, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                    , textAgeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textCpfKiddo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                    , textCpfKiddoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textFullName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                    , textFullNameandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    private InverseBindingListener textAgeandroidTextAttrChanged = new InverseBindingListener() {
        // Fires from the watcher on textAge after its text changes. It reads the current text and
        // walks viewModel, kiddo and get(), dropping the edit silently at any null link. The write
        // goes into the held Kiddo through setBirthdate2, not through set on the ObservableField,
        // so it does not pass through onChangeViewModelKiddo.
        @Override
        public void onChange() {
            // Inverse of Kiddo.birthdate2
            //         is Kiddo.setBirthdate2((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textAge);
            // localize variables for thread safety
            // viewModelKiddo
            androidx.databinding.ObservableField<br.com.veltezo.passenger.data.kiddo.Kiddo> viewModelKiddo = null;
            // viewModelKiddo != null
            boolean viewModelKiddoJavaLangObjectNull = false;
            // viewModelKiddo.get()
            br.com.veltezo.passenger.data.kiddo.Kiddo viewModelKiddoGet = null;
            // viewModel
            br.com.veltezo.passenger.presentation.ui.kiddo.KiddoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.kiddo != null
            boolean viewModelKiddoJavaLangObjectNull1 = false;
            // viewModelKiddo.get() != null
            boolean viewModelKiddoGetJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelKiddo = viewModel.kiddo;

                viewModelKiddoJavaLangObjectNull1 = (viewModelKiddo) != (null);
                if (viewModelKiddoJavaLangObjectNull1) {




                    viewModelKiddoGet = viewModelKiddo.get();

                    viewModelKiddoJavaLangObjectNull = (viewModelKiddo) != (null);
                    if (viewModelKiddoJavaLangObjectNull) {




                        viewModelKiddoGetJavaLangObjectNull = (viewModelKiddoGet) != (null);
                        if (viewModelKiddoGetJavaLangObjectNull) {


                            // The text is stored exactly as the view holds it; nothing here parses
                            // or checks it.
                            viewModelKiddoGet.setBirthdate2(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Uses the same walk as the textAge listener, ending in Kiddo.setCpf with the current text of
     * textCpfKiddo.
     */
    private InverseBindingListener textCpfKiddoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Kiddo.cpf
            //         is Kiddo.setCpf((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textCpfKiddo);
            // localize variables for thread safety
            // viewModelKiddo
            androidx.databinding.ObservableField<br.com.veltezo.passenger.data.kiddo.Kiddo> viewModelKiddo = null;
            // viewModelKiddo != null
            boolean viewModelKiddoJavaLangObjectNull = false;
            // viewModelKiddo.get()
            br.com.veltezo.passenger.data.kiddo.Kiddo viewModelKiddoGet = null;
            // viewModel
            br.com.veltezo.passenger.presentation.ui.kiddo.KiddoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.kiddo != null
            boolean viewModelKiddoJavaLangObjectNull1 = false;
            // viewModelKiddo.get() != null
            boolean viewModelKiddoGetJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelKiddo = viewModel.kiddo;

                viewModelKiddoJavaLangObjectNull1 = (viewModelKiddo) != (null);
                if (viewModelKiddoJavaLangObjectNull1) {




                    viewModelKiddoGet = viewModelKiddo.get();

                    viewModelKiddoJavaLangObjectNull = (viewModelKiddo) != (null);
                    if (viewModelKiddoJavaLangObjectNull) {




                        viewModelKiddoGetJavaLangObjectNull = (viewModelKiddoGet) != (null);
                        if (viewModelKiddoGetJavaLangObjectNull) {


                            viewModelKiddoGet.setCpf(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    /**
     * Uses the same walk again, ending in Kiddo.setName with the current text of textFullName.
     */
    private InverseBindingListener textFullNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Kiddo.name
            //         is Kiddo.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textFullName);
            // localize variables for thread safety
            // viewModelKiddo
            androidx.databinding.ObservableField<br.com.veltezo.passenger.data.kiddo.Kiddo> viewModelKiddo = null;
            // viewModelKiddo != null
            boolean viewModelKiddoJavaLangObjectNull = false;
            // viewModelKiddo.get()
            br.com.veltezo.passenger.data.kiddo.Kiddo viewModelKiddoGet = null;
            // viewModel
            br.com.veltezo.passenger.presentation.ui.kiddo.KiddoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.kiddo != null
            boolean viewModelKiddoJavaLangObjectNull1 = false;
            // viewModelKiddo.get() != null
            boolean viewModelKiddoGetJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelKiddo = viewModel.kiddo;

                viewModelKiddoJavaLangObjectNull1 = (viewModelKiddo) != (null);
                if (viewModelKiddoJavaLangObjectNull1) {




                    viewModelKiddoGet = viewModelKiddo.get();

                    viewModelKiddoJavaLangObjectNull = (viewModelKiddo) != (null);
                    if (viewModelKiddoJavaLangObjectNull) {




                        viewModelKiddoGetJavaLangObjectNull = (viewModelKiddoGet) != (null);
                        if (viewModelKiddoGetJavaLangObjectNull) {


                            viewModelKiddoGet.setName(((java.lang.String) (callbackArg_0)));
                        }
                    }
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
