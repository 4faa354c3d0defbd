/*
 * Marker whose icon is a snapshot of a data-bound layout. The constructor inflates the layout with
 * no parent and draws it once. Before each apply, if the binding has changes not yet executed, the
 * layout is measured and drawn again, so subclasses only set binding variables and then call
 * apply.
 */
package br.com.veltezo.passenger.presentation.ui.ride.marker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

public class ViewBindingMarker<T extends ViewDataBinding> extends BaseMarker {

    protected final T mBinding;

    public ViewBindingMarker(GoogleMap googleMap, Context context, int layoutId) {
        super(googleMap);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false);

        setIcon();
        setZIndex(1);
    }

    private void setIcon() {
        // Runs pending bindings first so the snapshot shows the latest variable values.
        mBinding.executePendingBindings();
        View view = mBinding.getRoot();

        // UNSPECIFIED lets the view take its natural size, which then sizes the bitmap; a layout
        // that measures to zero width or height makes createBitmap throw.
        int spec = View.MeasureSpec.makeMeasureSpec(0 /*any*/, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);

        Bitmap bitmap = Bitmap.createBitmap(
                view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888
        );

        Canvas canvas = new Canvas(bitmap);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.draw(canvas);

        super.setIcon(BitmapDescriptorFactory.fromBitmap(bitmap));
    }

    @Override
    protected void beforeApply() {
        if (mBinding.hasPendingBindings()) {
            setIcon();
        }
    }
}
