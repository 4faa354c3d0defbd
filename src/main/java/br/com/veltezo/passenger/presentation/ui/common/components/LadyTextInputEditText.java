package br.com.veltezo.passenger.presentation.ui.common.components;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Campo de texto dos endereços de origem e destino.
 */
public class LadyTextInputEditText extends TextInputEditText {

    public LadyTextInputEditText(Context context) {
        super(context);
    }

    public LadyTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LadyTextInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
