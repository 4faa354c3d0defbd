// Stands in for devlomi's record_view OnBasketAnimationEnd: runs once a cancelled recording has been thrown away.
package com.devlomi.record_view;

public interface OnBasketAnimationEnd {

    void onAnimationEnd();
}
