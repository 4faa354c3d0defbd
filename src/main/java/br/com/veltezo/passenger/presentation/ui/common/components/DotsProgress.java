/*
 * Draws a looping three-frame dots indicator by showing one of three vector drawables at a time,
 * stretched to the view's measured size. Attaching to a window starts an endless animation whose
 * frames only force redraws. Each repeat of that animation advances the shared frame index that
 * onDraw reads. When the parent allows it, measurement sizes the view to the first drawable's
 * intrinsic size.
 */
package br.com.veltezo.passenger.presentation.ui.common.components;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import br.com.veltezo.passenger.R;

import java.util.Objects;

public class DotsProgress extends View {
    /**
     * Frame order; the first entry alone sets the suggested minimum size used in measurement.
     */
    private static final int[] DRAWABLES = {
            R.drawable.ic_progress_dots_1,
            R.drawable.ic_progress_dots_2,
            R.drawable.ic_progress_dots_3
    };

    /**
     * Index into DRAWABLES, kept in 0..length-1 by the repeat listener and read on every draw.
     */
    private int mDrawablePosition;

    public DotsProgress(Context context) {
        super(context);
    }

    public DotsProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DotsProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getSuggestedMinimumWidth() {
        return Objects.requireNonNull(VectorDrawableCompat.create(getResources(), DRAWABLES[0], null))
                .getIntrinsicWidth();
    }

    @Override
    protected int getSuggestedMinimumHeight() {
        return Objects.requireNonNull(VectorDrawableCompat.create(getResources(), DRAWABLES[0], null))
                .getIntrinsicHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For an AT_MOST spec whose limit fits the drawable, passing UNSPECIFIED makes View's
        // default measurement fall back to the suggested minimum, so a limit of 500 with a
        // drawable width of 48 gives 48 rather than 500; otherwise the original spec is kept, so a
        // too-small limit or an exact size wins.
        super.onMeasure(
                MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST
                        && getSuggestedMinimumWidth() <= MeasureSpec.getSize(widthMeasureSpec)
                        ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                        : widthMeasureSpec,
                MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST
                        && getSuggestedMinimumHeight() <= MeasureSpec.getSize(heightMeasureSpec)
                        ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                        : heightMeasureSpec
        );
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A fresh drawable is inflated on every draw, and requireNonNull turns a failed inflation
        // into an exception.
        final VectorDrawableCompat bitmap = Objects.requireNonNull(VectorDrawableCompat.create(getResources(), DRAWABLES[mDrawablePosition], null));
        bitmap.setBounds(0, 0, getMeasuredWidth(), getMeasuredHeight());
        bitmap.draw(canvas);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAnimation();
    }

    private void startAnimation() {
        final BounceAnimation animation = new BounceAnimation();
        // With 400 ms per pass and one frame step per repeat, the three frames cycle every 1200
        // ms.
        animation.setDuration(400);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setInterpolator(new LinearInterpolator());
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(final Animation animation) {}

            @Override
            public void onAnimationEnd(final Animation animation) {}

            @Override
            public void onAnimationRepeat(final Animation animation) {
                // Wraps 2 back to 0 so the index never reaches DRAWABLES.length.
                mDrawablePosition++;
                if (mDrawablePosition == DRAWABLES.length) {
                    mDrawablePosition = 0;
                }
            }
        });
        startAnimation(animation);
    }

    /**
     * Applies no transformation and only calls invalidate on each animation frame, so onDraw picks
     * up the current index.
     */
    private class BounceAnimation extends Animation {
        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            invalidate();
        }
    }
}
