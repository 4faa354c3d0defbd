/*
 * Shows a card-brand icon at the right end of an EditText while the user types a card number. Once
 * at least two characters exist, each change matches the first two against the brand patterns. The
 * index of the matching pattern selects the drawable from the parallel icon array.
 * afterTextChanged then repeats the match on the whole text, or removes the icon when the field is
 * empty.
 */
package br.com.veltezo.passenger.presentation.ui.common.components;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import br.com.veltezo.passenger.R;

import java.util.ArrayList;

public class IconBrandCreditCardTextWatcher implements TextWatcher {

    private final EditText mEditText;
    /**
     * Ordered to match listOfPatternCreditCard, with index 0 for Visa and index 1 for Mastercard.
     */
    private Integer[] mImageArrayFlagCreditCard = {R.drawable.ic_visa,R.drawable.ic_mastercard};



    public IconBrandCreditCardTextWatcher(EditText editText) {
        mEditText = editText;
    }

    private static ArrayList<String> listOfPatternCreditCard() {
        // regex patterns that can help identify credit card type from input. Inputs will be matched
        // to each pattern to deduce the credit card brand.
        final ArrayList<String> ccPatterns = new ArrayList<>();
        ccPatterns.add("^4[0-9]$"); // Visa
        ccPatterns.add("^5[1-5]$"); // Master
        return ccPatterns;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String str = s.toString();
        if (str.length() >= 2) {
            // Clearing first means a prefix with no match, such as 37, leaves no icon; 45 instead
            // matches index 0 and shows the Visa drawable.
            mEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            for(int i = 0 ; i < listOfPatternCreditCard().size(); i++){
                if(str.substring(0, 2).matches(listOfPatternCreditCard().get(i))){
                    mEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, mImageArrayFlagCreditCard[i], 0);
                }
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if(!mEditText.getText().toString().equalsIgnoreCase("")) {
            for (int i = 0; i < listOfPatternCreditCard().size(); i++) {
                // This is a whole-text match, so with these two-character patterns it only sets an
                // icon when the text is exactly two digits.
                if (mEditText.getText().toString().matches(listOfPatternCreditCard().get(i))) {
                    mEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, mImageArrayFlagCreditCard[i], 0);
                }
            }
        }else{
            mEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }
}
