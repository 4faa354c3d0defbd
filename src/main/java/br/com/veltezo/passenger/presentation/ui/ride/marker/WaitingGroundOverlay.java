/*
 * Draws a pulsing ground overlay: an image centred on a point that grows from 100 to 1500 m wide
 * while fading to full transparency over 2 s, then starts again. The image and current size are
 * kept in GroundOverlayOptions, so the setters work both before and after the overlay exists. show
 * adds the overlay once a position is set and starts the handler loop; hide removes it and cancels
 * every pending frame. The overlay height is always its width divided by 2.4.
 */
package br.com.veltezo.passenger.presentation.ui.ride.marker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.SystemClock;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import br.com.veltezo.passenger.R;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;

import java.util.Objects;

public class WaitingGroundOverlay {

    private static final long ANIMATION_DURATION = 2 * 1000L; //ms
    private static final float MIN_WIDTH = 100; //metros
    private static final float MAX_WIDTH = 1500; //metros
    /**
     * Width to height ratio; a 1500 m wide overlay is 625 m tall.
     */
    private static final float SIZE_RATIO = 2.4f;

    private final GoogleMap mGoogleMap;
    private final GroundOverlayOptions mGroundOverlayOptions;
    /**
     * Created by show and cleared by hide; frames are posted on it, so show must run on a thread
     * with a looper.
     */
    private Handler mHandler;
    /**
     * Live overlay; null while hidden, which isVisible relies on.
     */
    private GroundOverlay mGroundOverlay;

    public WaitingGroundOverlay(GoogleMap googleMap, Context context) {
        mGoogleMap = googleMap;
        mGroundOverlayOptions = new GroundOverlayOptions()
                .image(getBitmapDescriptor(context, R.drawable.waiting_ground_overlay))
                .anchor(0.5f, 0.5f);
    }

    public WaitingGroundOverlay setPosition(LatLng position) {
        // Keeps the stored width and height while moving the centre.
        mGroundOverlayOptions.position(position, mGroundOverlayOptions.getWidth(), mGroundOverlayOptions.getHeight());

        if (mGroundOverlay != null) {
            mGroundOverlay.setPosition(position);
        }

        return this;
    }

    public final LatLng getPosition() {
        return mGroundOverlayOptions.getLocation();
    }

    public WaitingGroundOverlay setDimensions(float width) {
        // E.g. a width of 100 m gives a height of about 41.7 m.
        final float height = width / SIZE_RATIO;

        // Keeps the centre and stores the new size in the options, so a later show uses it.
        mGroundOverlayOptions.position(mGroundOverlayOptions.getLocation(), width, height);

        if (mGroundOverlay != null) {
            mGroundOverlay.setDimensions(width, height);
        }

        return this;
    }

    public WaitingGroundOverlay setTransparency(float transparency) {
        // 0 is opaque and 1 is fully transparent.
        mGroundOverlayOptions.transparency(transparency);

        if (mGroundOverlay != null) {
            mGroundOverlay.setTransparency(transparency);
        }

        return this;
    }

    private BitmapDescriptor getBitmapDescriptor(Context context, int drawableId) {
        Drawable drawable = Objects.requireNonNull(ContextCompat.getDrawable(context, drawableId));
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);
        drawable.draw(new Canvas(bitmap));

        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    public boolean isVisible() {
        return mGroundOverlay != null;
    }

    public final WaitingGroundOverlay show() {

        // A second show while visible does nothing, so only one animation loop runs; without a
        // position nothing is added.
        if (mGroundOverlay == null && mGroundOverlayOptions.getLocation() != null) {
            mGroundOverlay = mGoogleMap.addGroundOverlay(mGroundOverlayOptions);
            mHandler = new Handler();
            mHandler.post(() -> update(new LinearInterpolator(), SystemClock.uptimeMillis()));
        }

        return this;
    }

    public final WaitingGroundOverlay hide() {
        if (mGroundOverlay != null) {
            mGroundOverlay.remove();
            mGroundOverlay = null;
            // Drops queued frames so update never runs after the overlay is removed.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }

        return this;
    }

    // Grows and fades the overlay, then restarts the cycle
    private void update(Interpolator interpolator, long startTime) {
        // Fraction of the 2 s cycle elapsed, e.g. after 500 ms it is 0.25, giving a width of 100 +
        // 0.25 × 1400 = 450 m and a transparency of 0.25.
        float interpolation = interpolator.getInterpolation((SystemClock.uptimeMillis() - startTime) / (float) ANIMATION_DURATION);
        // Clamped at 1 so a late frame ends at full size and full transparency.
        interpolation = interpolation >= 1 ? 1 : interpolation;

        setDimensions(MIN_WIDTH + (interpolation * (MAX_WIDTH - MIN_WIDTH)));
        setTransparency(interpolation);

        // Frames run about every 50 ms; after the last one the cycle restarts with a new start
        // time, snapping back to 100 m and opaque.
        if (interpolation < 1) {
            mHandler.postDelayed(() -> update(interpolator, startTime), 50L);
        } else {
            mHandler.post(() -> update(new LinearInterpolator(), SystemClock.uptimeMillis()));
        }

    }
}
