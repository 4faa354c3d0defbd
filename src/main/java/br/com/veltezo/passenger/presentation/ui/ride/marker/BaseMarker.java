/*
 * Wraps one Google Maps marker around a MarkerOptions object that holds the wanted state: setters
 * only change the options, and apply pushes them to the map. apply removes the marker when the
 * options are hidden and creates it on the first call once a position is set. Otherwise it updates
 * the live marker, jumping when the move exceeds 500 m and animating position and rotation for
 * shorter moves. Each apply bumps a counter, so an older animation stops once a newer apply
 * starts.
 */
package br.com.veltezo.passenger.presentation.ui.ride.marker;

import android.os.Handler;
import android.os.SystemClock;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.SphericalUtil;

public class BaseMarker {

    /**
     * Moves longer than this, in metres, jump instead of animating.
     */
    private static final float MAX_ANIMATION_DISTANCE_METERS = 500;

    private final GoogleMap mGoogleMap;
    private final MarkerOptions mMarkerOptions;
    /**
     * Live map marker; null until apply adds it and again after remove.
     */
    private Marker mMarker;
    /**
     * Incremented by every apply; a running animation compares its captured copy and stops when
     * they differ.
     */
    private int mAnimationId;

    public BaseMarker(GoogleMap googleMap) {
        mGoogleMap = googleMap;
        mMarkerOptions = new MarkerOptions();
    }

    /**
     * Takes effect only on apply, show or hide; subclasses override this, e.g. to derive a
     * heading.
     */
    public BaseMarker setPosition(LatLng position) {
        mMarkerOptions.position(position);
        return this;
    }

    public final LatLng getPosition() {
        return mMarkerOptions.getPosition();
    }

    public final BaseMarker setRotation(float rotation) {
        mMarkerOptions.rotation(rotation);
        return this;
    }

    public final float getRotation() {
        return mMarkerOptions.getRotation();
    }

    public final BaseMarker setIcon(BitmapDescriptor icon) {
        mMarkerOptions.icon(icon);
        return this;
    }

    public final BaseMarker setAnchorCenter() {
        mMarkerOptions.anchor(0.5f, 0.5f);
        return this;
    }

    public final BaseMarker setAnchor(float anchorU, float anchorV) {
        mMarkerOptions.anchor(anchorU, anchorV);
        return this;
    }

    public final BaseMarker setAlpha(float alpha) {
        mMarkerOptions.alpha(alpha);
        return this;
    }

    public final BaseMarker setZIndex(int zIndex) {
        mMarkerOptions.zIndex(zIndex);
        return this;
    }

    public final BaseMarker setFlat(boolean flat) {
        mMarkerOptions.flat(flat);
        return this;
    }

    public final boolean isFlat() {
        return mMarkerOptions.isFlat();
    }

    public final BaseMarker show() {
        mMarkerOptions.visible(true);
        return apply();
    }

    public final BaseMarker hide() {
        mMarkerOptions.visible(false);
        return apply();
    }

    /**
     * Reads the live marker, not the options, so it is false before the first apply.
     */
    public boolean isVisible() {
        return mMarker != null && mMarker.isVisible();
    }

    /**
     * Hook that apply runs only when visible, just before the options reach the map; subclasses
     * refresh the icon here.
     */
    protected void beforeApply() {

    }

    public final BaseMarker apply() {

        // Bumped even when hiding, so any running animation stops.
        mAnimationId++;

        if (!mMarkerOptions.isVisible()) {
            return remove();
        }

        beforeApply();

        // Icon, anchor and visibility are copied to the live marker; position and rotation go
        // through the branch below.
        if (mMarker != null) {
            mMarker.setIcon(mMarkerOptions.getIcon());
            mMarker.setAnchor(mMarkerOptions.getAnchorU(), mMarkerOptions.getAnchorV());
            mMarker.setVisible(mMarkerOptions.isVisible());

            // E.g. a 600 m move snaps position and rotation at once, while a 50 m move animates
            // both over 500 ms.
            if (SphericalUtil.computeDistanceBetween(mMarker.getPosition(), mMarkerOptions.getPosition()) > MAX_ANIMATION_DISTANCE_METERS) {
                mMarker.setPosition(mMarkerOptions.getPosition());
                mMarker.setRotation(mMarkerOptions.getRotation());
            } else {
                animateMarker();
            }
        } else if (mMarkerOptions.getPosition() != null) {
            // The first visible apply that has a position adds the marker; without a position
            // nothing is drawn yet.
            mMarker = mGoogleMap.addMarker(mMarkerOptions);
        }

        return this;
    }

    public final BaseMarker remove() {

        if (mMarker != null) {
            mMarker.remove();
            mMarker = null;
        }

        return this;
    }

    private void animateMarker() {
        // A Handler built with no arguments uses the calling thread's looper, so apply must run on
        // a thread that has one, such as the main thread.
        Handler handler = new Handler();

        final int animationId = mAnimationId;
        final long start = SystemClock.uptimeMillis();
        final LatLng startPosition = mMarker.getPosition();
        final LatLng endPosition = mMarkerOptions.getPosition();
        final float startRotation = mMarker.getRotation();
        final float rotationDelta = mMarkerOptions.getRotation() - startRotation;
        final float signumDelta = Math.signum(rotationDelta);

        // rotate along the shorter direction
        final float absDelta = Math.abs(rotationDelta);
        // Example: from 170 to -170 the delta is -340, so the end is 170 + 20 = 190, a 20 degree
        // turn instead of 340 degrees the other way.
        final float endRotation = startRotation +
                (absDelta > 180 ? signumDelta * -1 * (360 - absDelta) : rotationDelta);

        final Interpolator interpolator = new LinearInterpolator();
        final float durationInMs = 500;

        handler.post(new Runnable() {
            @Override
            public void run() {

                // Stops if the marker was removed or a later apply took over during the animation.
                if (mMarker == null || animationId != mAnimationId) {
                    return;
                }

                long elapsed = SystemClock.uptimeMillis() - start;
                // t grows linearly from 0 to 1 over 500 ms; latitude and longitude are blended
                // along a straight line.
                float t = interpolator.getInterpolation(Math.min(1f, (float) elapsed / durationInMs));
                double lng = t * endPosition.longitude + (1 - t) * startPosition.longitude;
                double lat = t * endPosition.latitude + (1 - t) * startPosition.latitude;

                float rotation = (t * endRotation + (1 - t) * startRotation);
                // Wraps the blended angle back into [-180, 180), e.g. 190 becomes -170.
                if (rotation < -180 || rotation >= 180) {
                    rotation += -360 * Math.signum(rotation);
                }

                mMarker.setPosition(new LatLng(lat, lng));
                mMarker.setRotation(rotation);

                if (t < 1.0) {
                    // Post again 16ms later.
                    handler.postDelayed(this, 16);
                }
            }
        });
    }

    /**
     * Lets callers match a map Marker, such as a clicked one, to this wrapper.
     */
    public boolean is(Marker marker) {
        return marker.equals(mMarker);
    }
}
