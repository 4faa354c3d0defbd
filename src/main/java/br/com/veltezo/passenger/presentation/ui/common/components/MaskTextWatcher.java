package br.com.veltezo.passenger.presentation.ui.common.components;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Formata o texto digitado com uma máscara, onde cada '#' recebe um dígito (ex.: "###.###.###-##").
 */
public class MaskTextWatcher implements TextWatcher {

    private final EditText mEditText;
    private final String mMask;
    private boolean mUpdating;

    public MaskTextWatcher(EditText editText, String mask) {
        mEditText = editText;
        mMask = mask;
    }

    /**
     * Remove da string tudo o que não for dígito.
     */
    public static String unmask(String text) {
        return text == null ? null : text.replaceAll("[^0-9]", "");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (mUpdating) {
            return;
        }
        String digits = unmask(s.toString());
        StringBuilder masked = new StringBuilder();
        int i = 0;
        for (char m : mMask.toCharArray()) {
            if (i >= digits.length()) {
                break;
            }
            // A literal of the mask is written only when a digit follows it, so erasing works.
            masked.append(m == '#' ? digits.charAt(i++) : m);
        }
        mUpdating = true;
        mEditText.setText(masked);
        mEditText.setSelection(masked.length());
        mUpdating = false;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
