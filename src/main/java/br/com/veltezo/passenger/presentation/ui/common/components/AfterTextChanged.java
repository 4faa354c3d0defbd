/*
 * Turns TextWatcher into a single-method listener, because the two earlier callbacks default to
 * doing nothing and implementers only supply afterTextChanged.
 */
package br.com.veltezo.passenger.presentation.ui.common.components;

import android.text.TextWatcher;

public interface AfterTextChanged extends TextWatcher {
    @Override
    default void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    default void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
