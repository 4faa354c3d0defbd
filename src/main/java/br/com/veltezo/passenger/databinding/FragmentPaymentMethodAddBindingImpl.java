/*
 * Binds the card-entry form. It maps the inflated views into a 14-slot array and keeps four
 * EditTexts in two-way sync with the public string fields of the bound CreditCard. In the forward
 * direction, setCard sets a dirty bit and requests a rebind, and executeBindings copies
 * verificationValue, name, number and completeDate into the inputs. In the reverse direction, a
 * full invalidate makes executeBindings install one InverseBindingListener per input. Each
 * listener copies the edited text into the matching field of whichever card is bound at that
 * moment. The dirty mask is read and cleared under a lock on this.
 */
package br.com.veltezo.passenger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentPaymentMethodAddBindingImpl extends FragmentPaymentMethodAddBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Slots 1 to 4 have no id entry here; mapBindings fills
        // them anyway, and the constructor reads them as the four EditTexts. Slots 5 to 13 are the
        // other views with ids.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(br.com.veltezo.passenger.R.id.tvScanCreditCard, 5);
        sViewsWithIds.put(br.com.veltezo.passenger.R.id.ivBack, 6);
        sViewsWithIds.put(br.com.veltezo.passenger.R.id.tvPaymentMethod, 7);
        sViewsWithIds.put(br.com.veltezo.passenger.R.id.tilNumberCreditCard, 8);
        sViewsWithIds.put(br.com.veltezo.passenger.R.id.tilName, 9);
        sViewsWithIds.put(br.com.veltezo.passenger.R.id.tilValidityData, 10);
        sViewsWithIds.put(br.com.veltezo.passenger.R.id.tilCcv, 11);
        sViewsWithIds.put(br.com.veltezo.passenger.R.id.tvDataSecure, 12);
        sViewsWithIds.put(br.com.veltezo.passenger.R.id.btSaveCredentialCard, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCcvandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of card.verificationValue
            //         is card.verificationValue = (java.lang.String) callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCcv);
            // localize variables for thread safety
            // card != null
            boolean cardJavaLangObjectNull = false;
            // card
            br.com.veltezo.passenger.domain.payment.CreditCard card = mCard;


            cardJavaLangObjectNull = (card) != (null);
            if (cardJavaLangObjectNull) {




                card.verificationValue = ((java.lang.String) (callbackArg_0));
            }
        }
    };
    /**
     * Same pattern as the CCV listener, taking text from etName and writing it to card.name.
     */
    private androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of card.name
            //         is card.name = (java.lang.String) callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // card
            br.com.veltezo.passenger.domain.payment.CreditCard card = mCard;
            // card != null
            boolean cardJavaLangObjectNull = false;



            cardJavaLangObjectNull = (card) != (null);
            if (cardJavaLangObjectNull) {




                card.name = ((java.lang.String) (callbackArg_0));
            }
        }
    };
    /**
     * Same pattern, taking text from etNumberCreditCard and writing it to card.number.
     */
    private androidx.databinding.InverseBindingListener etNumberCreditCardandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of card.number
            //         is card.number = (java.lang.String) callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNumberCreditCard);
            // localize variables for thread safety
            // card
            br.com.veltezo.passenger.domain.payment.CreditCard card = mCard;
            // card != null
            boolean cardJavaLangObjectNull = false;



            cardJavaLangObjectNull = (card) != (null);
            if (cardJavaLangObjectNull) {




                card.number = ((java.lang.String) (callbackArg_0));
            }
        }
    };
    /**
     * Same pattern, taking text from etValidityData and writing it to card.completeDate.
     */
    private androidx.databinding.InverseBindingListener etValidityDataandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of card.completeDate
            //         is card.completeDate = (java.lang.String) callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etValidityData);
            // localize variables for thread safety
            // card
            br.com.veltezo.passenger.domain.payment.CreditCard card = mCard;
            // card != null
            boolean cardJavaLangObjectNull = false;



            cardJavaLangObjectNull = (card) != (null);
            if (cardJavaLangObjectNull) {




                card.completeDate = ((java.lang.String) (callbackArg_0));
            }
        }
    };

    public FragmentPaymentMethodAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots in total, with the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentMethodAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, so changes to the card's fields are not watched; only
        // setCard or invalidateAll pushes them to the views. Slots 1 to 4 map to
        // etNumberCreditCard, etName, etValidityData and etCcv, in that order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags the layout used so that mapBindings could locate these inputs and the
        // root.
        this.etCcv.setTag(null);
        this.etName.setTag(null);
        this.etNumberCreditCard.setTag(null);
        this.etValidityData.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which executeBindings tests twice: for the text copy through
                // the mask 0x3, and for installing the watchers through the mask 0x2.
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
        // 4: card
        if (4 == variableId) {
            // Id 4 is card; any other id returns false. A non-CreditCard argument fails the cast.
            setCard((br.com.veltezo.passenger.domain.payment.CreditCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCard(@Nullable br.com.veltezo.passenger.domain.payment.CreditCard Card) {
        this.mCard = Card;
        synchronized(this) {
            // Bit 0x1 triggers only the text copy, so replacing the card does not install the
            // watchers again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the mask under the lock means a setCard that runs mid-pass sets
            // a new bit and requests another rebind.
            mDirtyFlags = 0;
        }
        java.lang.String cardVerificationValue = null;
        java.lang.String cardName = null;
        java.lang.String cardCompleteDate = null;
        java.lang.String cardNumber = null;
        br.com.veltezo.passenger.domain.payment.CreditCard card = mCard;

        // For example, after setCard alone the flags are 0x1. Since 0x1 & 0x3 is nonzero, the four
        // strings are read; since 0x1 & 0x2 is 0, the watchers are left alone. A null card leaves
        // all four strings null, and those nulls are passed to setText.
        if ((dirtyFlags & 0x3L) != 0) {



                if (card != null) {
                    // read card.verificationValue
                    cardVerificationValue = card.verificationValue;
                    // read card.name
                    cardName = card.name;
                    // read card.completeDate
                    cardCompleteDate = card.completeDate;
                    // read card.number
                    cardNumber = card.number;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text already matches, so an
            // input the user just typed into is not rewritten.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCcv, cardVerificationValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, cardName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNumberCreditCard, cardNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etValidityData, cardCompleteDate);
        }
        // Runs only on a full invalidate, which the constructor performs. The before- and
        // on-text-changed callbacks are null, so each watcher carries only the inverse listener.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCcv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCcvandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNumberCreditCard, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNumberCreditCardandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etValidityData, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etValidityDataandroidTextAttrChanged);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every change notification reports that no rebind is
        // needed.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): card
        flag 1 (0x2L): null
    flag mapping end*/
}
