/*
 * Animates a view's width linearly with interpolated time, from its width at construction to a
 * target, rewriting the layout params width and requesting layout on each frame.
 */
package br.com.veltezo.passenger.presentation.ui.common.components;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * An Animation that resize the view according to target width arg
 */
public class ResizeWidthAnimation extends Animation {
    private int mWidth;
    private int mStartWidth;
    private View mView;

    public ResizeWidthAnimation(View view, int targetWidth) {
        mView = view;
        mWidth = targetWidth;
        // Captured at construction, so before the view is laid out this is 0 and the animation
        // grows from zero width.
        mStartWidth = view.getWidth();
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // With start 100 and target 300, time 0.5 gives 100 + 200 * 0.5 = 200.
        int newWidth = mStartWidth + (int) ((mWidth - mStartWidth) * interpolatedTime);
        mView.getLayoutParams().width = newWidth;
        mView.requestLayout();
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
