// Stands in for CanHub's CropImageView: shows the image with its crop frame (the largest centred window of the
// aspect ratio, within the maximum result size) and cuts that window out, fitted inside the requested size.
package com.canhub.cropper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.view.View;

@SuppressLint("ViewConstructor")
public class CropImageView extends View {

    public enum CropShape { RECTANGLE, OVAL }

    public enum Guidelines { ON_TOUCH, ON }

    private final Bitmap mBitmap;
    private final CropImageOptions mOptions;
    private final Rect mCrop;
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CropImageView(Context context, Bitmap bitmap, CropImageOptions options) {
        super(context);
        mBitmap = bitmap;
        mOptions = options;
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        if (options.fixAspectRatio) {
            if ((long) width * options.aspectRatioY > (long) height * options.aspectRatioX) {
                width = height * options.aspectRatioX / options.aspectRatioY;
            } else {
                height = width * options.aspectRatioY / options.aspectRatioX;
            }
        }
        float shrink = Math.min(1f, Math.min((float) options.maxCropResultWidth / width, (float) options.maxCropResultHeight / height));
        width = Math.max(1, Math.round(width * shrink));
        height = Math.max(1, Math.round(height * shrink));
        // The frame is fixed where it is computed here, centred: this stub has no touch handling,
        // while the library lets the user drag and resize the crop window.
        int left = (bitmap.getWidth() - width) / 2, top = (bitmap.getHeight() - height) / 2;
        mCrop = new Rect(left, top, left + width, top + height);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setColor(Color.WHITE);
        setBackgroundColor(Color.BLACK);
    }

    public Bitmap getCroppedImage() {
        Bitmap cropped = Bitmap.createBitmap(mBitmap, mCrop.left, mCrop.top, mCrop.width(), mCrop.height());
        int requestWidth = mOptions.outputRequestWidth, requestHeight = mOptions.outputRequestHeight;
        if (requestWidth > 0 && requestHeight > 0 && (cropped.getWidth() > requestWidth || cropped.getHeight() > requestHeight)) {
            float scale = Math.min((float) requestWidth / cropped.getWidth(), (float) requestHeight / cropped.getHeight());
            cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(cropped.getWidth() * scale)),
                    Math.max(1, Math.round(cropped.getHeight() * scale)), true);
        }
        return cropped;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float scale = Math.min((float) getWidth() / mBitmap.getWidth(), (float) getHeight() / mBitmap.getHeight());
        canvas.save();
        canvas.translate((getWidth() - mBitmap.getWidth() * scale) / 2, (getHeight() - mBitmap.getHeight() * scale) / 2);
        canvas.scale(scale, scale);
        canvas.drawBitmap(mBitmap, 0, 0, null);
        mFramePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density / scale);
        RectF frame = new RectF(mCrop);
        if (mOptions.cropShape == CropShape.OVAL) {
            canvas.drawOval(frame, mFramePaint);
        } else {
            canvas.drawRect(frame, mFramePaint);
        }
        // ON_TOUCH never shows lines here, as nothing is ever touched; the library shows them
        // while the crop window is being dragged.
        if (mOptions.guidelines == Guidelines.ON) {
            for (int i = 1; i < 3; i++) {
                float x = frame.left + frame.width() * i / 3, y = frame.top + frame.height() * i / 3;
                canvas.drawLine(x, frame.top, x, frame.bottom, mFramePaint);
                canvas.drawLine(frame.left, y, frame.right, y, mFramePaint);
            }
        }
        canvas.restore();
    }

    public static class CropResult {
        private final Uri mUriContent;

        CropResult(Uri uriContent) {
            mUriContent = uriContent;
        }

        public boolean isSuccessful() {
            return mUriContent != null;
        }

        public Uri getUriContent() {
            return mUriContent;
        }

        public String getUriFilePath(Context context, boolean uniqueName) {
            return mUriContent != null ? CropImage.getFilePathFromUri(context, mUriContent, uniqueName) : null;
        }
    }
}
