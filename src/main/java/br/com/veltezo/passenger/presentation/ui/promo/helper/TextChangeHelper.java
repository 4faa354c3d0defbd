/*
 * TextWatcher that enables a button only while the watched EditText holds at least one character.
 * The constructor registers it on the field, and changeButtonColor supplies the button. The button
 * is used without a null check, so it must be set before the text first changes.
 */
package br.com.veltezo.passenger.presentation.ui.promo.helper;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

public class TextChangeHelper implements TextWatcher {

    private final Context mContext;

    private Button mButton;

    public TextChangeHelper(Context context, EditText editText) {
        mContext = context;

        editText.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Example: deleting the last character leaves length 0 and disables the button; typing "A"
        // enables it. The button's state is untouched until the first change.
        if (charSequence.length() == 0) {
            mButton.setEnabled(false);
        } else {
            mButton.setEnabled(true);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) { }

    public void changeButtonColor(Button button) {
        mButton = button;
    }

}
