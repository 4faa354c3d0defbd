/*
 * Binds the schedule-with-recurrence screen's layout to a ScheduleConfigViewModel, but its only
 * actual binding is a click listener on the back image. The constructor resolves 26 views through
 * mapBindings, passes them to the superclass, creates the click callback and calls invalidateAll
 * so that the first executeBindings attaches it. setViewModel and setVariable store the view model
 * and raise dirty bit 0x1, and executeBindings consumes the dirty bits under the object lock. A
 * click goes through _internalCallbackOnClick, which reads whatever view model is stored at that
 * moment.
 */
package br.com.veltezo.passenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.veltezo.passenger.R;

public class ActivityScheduleWithRecurrenceConfigBindingImpl extends ActivityScheduleWithRecurrenceConfigBinding implements br.com.veltezo.passenger.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each layout id to its slot in the bindings array. Slots 0 and 1 are absent because
        // the root container and ivBack are found through their binding tags rather than their
        // ids. The highest slot, 25, is why mapBindings is asked for 26 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.verticalMiddleGuideLine, 2);
        sViewsWithIds.put(R.id.guideline13, 3);
        sViewsWithIds.put(R.id.textScheduleLabel, 4);
        sViewsWithIds.put(R.id.textRecurrenceLabel, 5);
        sViewsWithIds.put(R.id.weeklyScheduleTextButton, 6);
        sViewsWithIds.put(R.id.roundTripLabel, 7);
        sViewsWithIds.put(R.id.roundTripSwitch, 8);
        sViewsWithIds.put(R.id.scheduleTypeSeparator, 9);
        sViewsWithIds.put(R.id.goingScheduleTimeLabel, 10);
        sViewsWithIds.put(R.id.goingScheduleTime, 11);
        sViewsWithIds.put(R.id.returnScheduleTimeLabel, 12);
        sViewsWithIds.put(R.id.returnScheduleTime, 13);
        sViewsWithIds.put(R.id.roundTripSeparator, 14);
        sViewsWithIds.put(R.id.containerDetails, 15);
        sViewsWithIds.put(R.id.labelCreditCard, 16);
        sViewsWithIds.put(R.id.imgCard, 17);
        sViewsWithIds.put(R.id.tvNameCard, 18);
        sViewsWithIds.put(R.id.tvPaymentMethodTitle2, 19);
        sViewsWithIds.put(R.id.spPaymentMethodSchedule, 20);
        sViewsWithIds.put(R.id.scheduleDetails, 21);
        sViewsWithIds.put(R.id.pricesTitle, 22);
        sViewsWithIds.put(R.id.pricesList, 23);
        sViewsWithIds.put(R.id.reserveButton, 24);
        sViewsWithIds.put(R.id.btCallFavorite, 25);
    }
    @NonNull
    private final android.view.View.OnClickListener mCallback5;

    public ActivityScheduleWithRecurrenceConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 26-element array indexed by the
        // slots above. The private constructor then casts each entry into the typed superclass
        // fields. Passing 0 local fields means no observable is watched.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityScheduleWithRecurrenceConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.Button) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.view.View) bindings[9]
            , (android.widget.Spinner) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Clears the binding tags left by inflation on the two tagged views; setRootTag then tags
        // the root with this binding.
        this.container.setTag(null);
        this.ivBack.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new br.com.veltezo.passenger.generated.callback.OnClickListener(this, 1);
        // Must come after mCallback5 is assigned, because the rebind it schedules attaches that
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the constant bit 0x2 and not the view model bit, because
                // executeBindings has nothing that depends on the view model alone.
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

    /**
     * Only variable id 36 is accepted. Any other id leaves the binding unchanged and returns
     * false, so the caller knows the variable was not consumed.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (36 == variableId) {
            setViewModel((br.com.veltezo.passenger.presentation.ui.schedule.register.ScheduleConfigViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable br.com.veltezo.passenger.presentation.ui.schedule.register.ScheduleConfigViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed. executeBindings acts only on 0x2, so a new
            // view model does not reattach the listener; the listener reads the new value at click
            // time instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because, with zero local fields, no observable changes can arrive
        // here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter that runs during this pass
            // sets bits for the next rebind instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        br.com.veltezo.passenger.presentation.ui.schedule.register.ScheduleConfigViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs on the first pass after invalidateAll; after that the listener stays attached.
            this.ivBack.setOnClickListener(mCallback5);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        br.com.veltezo.passenger.presentation.ui.schedule.register.ScheduleConfigViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click before any view model is set is ignored instead of dereferencing null. Reading
        // mViewModel into a local means the null check and the call use the same instance.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.backPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
