// Stands in for Play services' GoogleMap: keeps markers, polylines, overlays, style and camera as plain objects a
// run can read; loaded once its view is laid out; a drag on the view pans the camera, a tap clicks a marker.
package com.google.android.gms.maps;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {

    private static final float MIN_ZOOM = 2f;
    private static final float MAX_ZOOM = 21f;

    private final View mView;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final UiSettings mUiSettings = new UiSettings();
    private final List<Marker> mMarkers = new ArrayList<>();
    private final List<Polyline> mPolylines = new ArrayList<>();
    private final List<GroundOverlay> mGroundOverlays = new ArrayList<>();
    private final int[] mPadding = new int[4];
    private MapStyleOptions mMapStyle;
    private LatLng mTarget = new LatLng(0, 0);
    private float mZoom = MIN_ZOOM;
    private boolean mLoaded;
    private boolean mDragging;
    private float mDownX, mDownY, mLastX, mLastY;

    private OnMapLoadedCallback mOnMapLoadedCallback;
    private OnMarkerClickListener mOnMarkerClickListener;
    private OnCameraMoveStartedListener mOnCameraMoveStartedListener;
    private OnCameraMoveListener mOnCameraMoveListener;
    private OnCameraIdleListener mOnCameraIdleListener;
    // Camera moves complete at once here, so none is ever cancelled.
    private OnCameraMoveCanceledListener mOnCameraMoveCanceledListener;

    GoogleMap(View view) {
        mView = view;
        view.setOnTouchListener((v, event) -> onTouch(event));
        view.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            // This counts as loaded on the first layout with a non-zero size, whereas Google Maps
            // waits until the map has finished rendering its tiles.
            if (!mLoaded && right > left && bottom > top) {
                mLoaded = true;
                mHandler.post(this::fireMapLoaded);
            }
        });
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, mMarkers);
        mMarkers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options, mPolylines);
        mPolylines.add(polyline);
        return polyline;
    }

    public GroundOverlay addGroundOverlay(GroundOverlayOptions options) {
        GroundOverlay overlay = new GroundOverlay(options, mGroundOverlays);
        mGroundOverlays.add(overlay);
        return overlay;
    }

    /**
     * Google Maps' GoogleMap has no such getter; this one returns a copy, so changing the list
     * leaves the map's own markers as they are.
     */
    public List<Marker> getMarkers() {
        return new ArrayList<>(mMarkers);
    }

    public List<Polyline> getPolylines() {
        return new ArrayList<>(mPolylines);
    }

    public List<GroundOverlay> getGroundOverlays() {
        return new ArrayList<>(mGroundOverlays);
    }

    /**
     * This always returns true and only keeps the object; Google Maps parses the style and returns
     * false when that fails.
     */
    public boolean setMapStyle(MapStyleOptions style) {
        mMapStyle = style;
        return true;
    }

    public MapStyleOptions getMapStyle() {
        return mMapStyle;
    }

    public UiSettings getUiSettings() {
        return mUiSettings;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        mPadding[0] = left;
        mPadding[1] = top;
        mPadding[2] = right;
        mPadding[3] = bottom;
    }

    public CameraPosition getCameraPosition() {
        return new CameraPosition(mTarget, mZoom);
    }

    public void moveCamera(CameraUpdate update) {
        move(update, OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
    }

    /**
     * This jumps at once, like moveCamera: no animation runs, and the started, move and idle
     * callbacks arrive together in one later main-thread post.
     */
    public void animateCamera(CameraUpdate update) {
        move(update, OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
    }

    private void move(CameraUpdate update, int reason) {
        if (update.mBounds != null) {
            if (mView.getWidth() == 0 || mView.getHeight() == 0) {
                throw new IllegalStateException("Map size can't be 0. Most likely, layout has not yet occured for the map view.");
            }
            double west = worldX(update.mBounds.southwest.longitude), east = worldX(update.mBounds.northeast.longitude);
            double north = worldY(update.mBounds.northeast.latitude), south = worldY(update.mBounds.southwest.latitude);
            double width = mView.getWidth() - mPadding[0] - mPadding[2] - 2 * update.mPadding;
            double height = mView.getHeight() - mPadding[1] - mPadding[3] - 2 * update.mPadding;
            double tile = 256 * mView.getResources().getDisplayMetrics().density;
            double zoom = Math.log(Math.min(width / ((east - west) * tile), height / ((south - north) * tile))) / Math.log(2);
            mTarget = fromWorld((west + east) / 2, (north + south) / 2);
            mZoom = zoom >= MIN_ZOOM ? (float) Math.min(zoom, MAX_ZOOM) : MIN_ZOOM;
        } else {
            mTarget = update.mTarget;
            if (!Float.isNaN(update.mZoom)) {
                mZoom = Math.max(MIN_ZOOM, Math.min(update.mZoom, MAX_ZOOM));
            }
        }
        mHandler.post(() -> {
            if (mOnCameraMoveStartedListener != null) mOnCameraMoveStartedListener.onCameraMoveStarted(reason);
            if (mOnCameraMoveListener != null) mOnCameraMoveListener.onCameraMove();
            if (mOnCameraIdleListener != null) mOnCameraIdleListener.onCameraIdle();
        });
    }

    /**
     * Only a one-finger drag pans and a tap clicks; the pinch zoom, double-tap, fling, rotate and
     * tilt gestures of Google Maps do nothing here.
     */
    private boolean onTouch(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = event.getX();
                mDownY = mLastY = event.getY();
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && mUiSettings.mGesturesEnabled && Math.hypot(event.getX() - mDownX, event.getY() - mDownY)
                        > ViewConfiguration.get(mView.getContext()).getScaledTouchSlop()) {
                    mDragging = true;
                    if (mOnCameraMoveStartedListener != null) {
                        mOnCameraMoveStartedListener.onCameraMoveStarted(OnCameraMoveStartedListener.REASON_GESTURE);
                    }
                }
                if (mDragging) {
                    double scale = scale();
                    mTarget = fromWorld(worldX(mTarget.longitude) - (event.getX() - mLastX) / scale,
                            worldY(mTarget.latitude) - (event.getY() - mLastY) / scale);
                    if (mOnCameraMoveListener != null) mOnCameraMoveListener.onCameraMove();
                }
                mLastX = event.getX();
                mLastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    if (mOnCameraIdleListener != null) mOnCameraIdleListener.onCameraIdle();
                } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    clickMarkerAt(event.getX(), event.getY());
                }
                return true;
            default:
                return false;
        }
    }

    private void clickMarkerAt(float x, float y) {
        float density = mView.getResources().getDisplayMetrics().density;
        double scale = scale();
        float centerX = mPadding[0] + (mView.getWidth() - mPadding[0] - mPadding[2]) / 2f;
        float centerY = mPadding[1] + (mView.getHeight() - mPadding[1] - mPadding[3]) / 2f;
        Marker hit = null;
        for (Marker marker : mMarkers) {
            if (!marker.isVisible() || marker.getPosition() == null) continue;
            double dx = worldX(marker.getPosition().longitude) - worldX(mTarget.longitude);
            dx -= Math.rint(dx);
            double px = centerX + dx * scale;
            double py = centerY + (worldY(marker.getPosition().latitude) - worldY(mTarget.latitude)) * scale;
            Bitmap icon = marker.getIcon() != null ? marker.getIcon().getBitmap() : null;
            float w = icon != null ? icon.getWidth() : 27 * density, h = icon != null ? icon.getHeight() : 43 * density;
            double left = px - marker.getAnchorU() * w, top = py - marker.getAnchorV() * h;
            if (x >= left && x <= left + w && y >= top && y <= top + h && (hit == null || marker.getZIndex() >= hit.getZIndex())) {
                hit = marker;
            }
        }
        // When no listener consumes the click, the camera only centres on the marker; Google Maps
        // would also open its info window, if it has one.
        if (hit != null && (mOnMarkerClickListener == null || !mOnMarkerClickListener.onMarkerClick(hit))) {
            move(new CameraUpdate(hit.getPosition(), Float.NaN, null, 0), OnCameraMoveStartedListener.REASON_API_ANIMATION);
        }
    }

    private double scale() {
        return 256 * mView.getResources().getDisplayMetrics().density * Math.pow(2, mZoom);
    }

    // Web Mercator: the world is the unit square, x eastwards from 180W, y southwards from the top.
    private static double worldX(double longitude) {
        return (longitude + 180) / 360;
    }

    private static double worldY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static LatLng fromWorld(double x, double y) {
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y)))), x * 360 - 180);
    }

    private void fireMapLoaded() {
        OnMapLoadedCallback callback = mOnMapLoadedCallback;
        mOnMapLoadedCallback = null;
        if (callback != null) callback.onMapLoaded();
    }

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        mOnMapLoadedCallback = callback;
        if (mLoaded) mHandler.post(this::fireMapLoaded);
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        mOnMarkerClickListener = listener;
    }

    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        mOnCameraMoveStartedListener = listener;
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        mOnCameraMoveListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        mOnCameraIdleListener = listener;
    }

    public void setOnCameraMoveCanceledListener(OnCameraMoveCanceledListener listener) {
        mOnCameraMoveCanceledListener = listener;
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnCameraMoveStartedListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraMoveCanceledListener {
        void onCameraMoveCanceled();
    }
}
