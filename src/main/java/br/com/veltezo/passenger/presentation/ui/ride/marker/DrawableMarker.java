/*
 * Marker whose icon is a drawable resource drawn into a bitmap, either at its intrinsic size or at
 * sizes read from dimension resources. The first constructor makes a flat, centred marker at
 * z-index 0 whose rotation follows its movement: each new position sets the heading from the
 * previous one. The sized constructor leaves flat off and uses z-index 2. Changing the icon after
 * a position is set applies it at once.
 */
package br.com.veltezo.passenger.presentation.ui.ride.marker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.SphericalUtil;

import java.util.Objects;

public class DrawableMarker extends BaseMarker {

    public DrawableMarker(GoogleMap googleMap, final Context context, int drawableId) {
        super(googleMap);

        setIcon(context, drawableId)
                .setZIndex(0)
                .setAnchorCenter()
                .setFlat(true);
    }

    public DrawableMarker(GoogleMap googleMap, final Context context, int drawableId,
                          int dimenWidth, int dimenHeight) {
        super(googleMap);

        setIcon(context, drawableId, dimenWidth, dimenHeight)
                .setZIndex(2);
    }

    @Override
    public BaseMarker setPosition(LatLng position) {
        // The heading runs from the old position to the new one and is computed before the new one
        // is stored, so the first position sets no rotation; moving due east gives 90.
        if (isFlat() && getPosition() != null) {
            setRotation((float) SphericalUtil.computeHeading(getPosition(), position));
        }

        return super.setPosition(position);
    }

    public DrawableMarker setIcon(final Context context, int drawableId) {
        Drawable drawable = Objects.requireNonNull(ContextCompat.getDrawable(context, drawableId));
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

        setIcon(drawable);

        return this;
    }

    public DrawableMarker setIcon(final Context context, int drawableId,
                                  int dimenWidth, int dimenHeight) {

        Drawable drawable = Objects.requireNonNull(ContextCompat.getDrawable(context, drawableId));
        drawable.setBounds(0, 0,
                context.getResources().getDimensionPixelSize(dimenWidth),
                context.getResources().getDimensionPixelSize(dimenHeight));

        setIcon(drawable);

        return this;
    }

    private void setIcon(Drawable drawable) {
        Rect rect = drawable.getBounds();
        // The bitmap size equals the bounds the calling setIcon gave the drawable.
        Bitmap bitmap = Bitmap.createBitmap(rect.right - rect.left, rect.bottom - rect.top, Bitmap.Config.ARGB_8888);

        drawable.draw(new Canvas(bitmap));

        super.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));

        // Pushes the new icon to the map only once a position exists, since apply adds nothing
        // without one.
        if (super.getPosition() != null) {
            super.apply();
        }
    }
}
