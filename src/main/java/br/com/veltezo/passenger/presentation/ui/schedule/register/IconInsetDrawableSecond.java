/*
 * Wraps a single menu item's icon in insets and reports its intrinsic width as its height plus
 * twice a pixel margin, so the icon gets room on both sides.
 */
package br.com.veltezo.passenger.presentation.ui.schedule.register;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

class IconInsetDrawableSecond extends InsetDrawable {

    final ScheduleConfigActivity activity;
    final int iconMarginPx;

    IconInsetDrawableSecond(ScheduleConfigActivity activity, Drawable drawable, int insetLeft,
                            int insetTop, int insetRight, int insetBottom, int iconMarginPx) {
        super(drawable, insetLeft, insetTop, insetRight, insetBottom);
        this.activity = activity;
        this.iconMarginPx = iconMarginPx;
    }

    @Override
    public int getIntrinsicWidth() {
        // Width is the reported height plus the margin on each side: height 24 and margin 16 give
        // 56.
        return getIntrinsicHeight() + iconMarginPx + iconMarginPx;
    }
}
