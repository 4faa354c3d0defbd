/*
 * Implemented by types that supply a BottomSheetBehavior for a given Context.
 */
package br.com.veltezo.passenger.presentation.ui.common;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public interface BottomSheetBehaviorOwner {

    BottomSheetBehavior getBottomSheetBehavior(Context context);

}
