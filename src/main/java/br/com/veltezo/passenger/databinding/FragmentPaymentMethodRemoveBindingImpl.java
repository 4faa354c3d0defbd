/*
 * Fills the card-removal screen from a CreditCard. The verification value, number and name go
 * straight into their text views. The month and year are merged through the
 * lbl_validate_date_concat string into the validity text. setCard, also reached through
 * setVariable with id 4, stores the card, sets bit 0x1 and requests a rebind; invalidateAll sets
 * bit 0x2. executeBindings snapshots and clears the bits under the object lock, and when either is
 * set it recomputes all four texts from the current card.
 */
package br.com.veltezo.passenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.domain.payment.CreditCard;

public class FragmentPaymentMethodRemoveBindingImpl extends FragmentPaymentMethodRemoveBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 5 to 12 are found by view id; slot 0 is the root, and slots 1 to 4 hold the four data
    // text views, found through their tags. The highest slot, 12, gives an array length of 13.
    sViewsWithIds.put(R.id.ivBack, 5);
    sViewsWithIds.put(R.id.tvPaymentMethod, 6);
    sViewsWithIds.put(R.id.tvCreditCardTitle, 7);
    sViewsWithIds.put(R.id.tvNameTitle, 8);
    sViewsWithIds.put(R.id.tvValidDateTitle, 9);
    sViewsWithIds.put(R.id.tvCcvTitle, 10);
    sViewsWithIds.put(R.id.ivBrand, 11);
    sViewsWithIds.put(R.id.btSaveCredentialCard, 12);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentPaymentMethodRemoveBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentPaymentMethodRemoveBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Order matches the parent constructor: for example bindings[1] becomes tvCreditCard,
    // bindings[2] tvName, bindings[3] tvValidDate and bindings[4] tvCcv.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[12]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[9]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the tags on the four text views that were located through them, now that fields hold
    // them.
    this.tvCcv.setTag(null);
    this.tvCreditCard.setTag(null);
    this.tvName.setTag(null);
    this.tvValidDate.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits; 0x2 lies inside the 0x3 mask, so the next pass recomputes
        // every text.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 4 is routed to setCard, and a value that is not a CreditCard fails at the cast; any
    // other id returns false.
    if (4 == variableId) {
      setCard((br.com.veltezo.passenger.domain.payment.CreditCard) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCard(@Nullable CreditCard Card) {
    // Written before the flag and rebind request so the coming pass reads this card.
    this.mCard = Card;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags together means a setCard during the pass sets a new bit for a
      // later pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    br.com.veltezo.passenger.domain.payment.CreditCard card = mCard;
    java.lang.String cardMonth = null;
    java.lang.String cardNumber = null;
    java.lang.String cardName = null;
    java.lang.String stringFormatTvValidDateResourcesGetStringStringLblValidateDateConcatCardMonthCardYear = null;
    java.lang.String cardVerificationValue = null;
    java.lang.String cardYear = null;
    android.content.res.Resources tvValidDateResources = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null card all five strings stay null; the month and year still go to the format
        // call as null arguments.
        if (card != null) {
            // read card.verificationValue
            cardVerificationValue = card.verificationValue;
            // read card.name
            cardName = card.name;
            // read card.number
            cardNumber = card.number;
            // read card.year
            cardYear = card.year;
            // read card.month
            cardMonth = card.month;
        }

        // read tvValidDate.getResources()
        tvValidDateResources = tvValidDate.getResources();

        // read (tvValidDate.getResources()).getString(R.string.lbl_validate_date_concat, card.month, card.year)
        stringFormatTvValidDateResourcesGetStringStringLblValidateDateConcatCardMonthCardYear = ((android.content.res.Resources)tvValidDateResources).getString(R.string.lbl_validate_date_concat, cardMonth, cardYear);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Each of the four texts is set on every pass where bit 0x1 or 0x2 was set.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCcv, cardVerificationValue);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreditCard, cardNumber);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, cardName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValidDate, stringFormatTvValidDateResourcesGetStringStringLblValidateDateConcatCardMonthCardYear);
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
