// Stands in for CanHub's CropImage: the system's content picker for an image, the request-code start of
// CropImageActivity, and reading their results (the crop's comes as an extra, read by getActivityResult). The camera
// is not offered.
package com.canhub.cropper;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class CropImage {

    public static final int PICK_IMAGE_CHOOSER_REQUEST_CODE = 200;
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    static final String CROP_IMAGE_EXTRA_OPTIONS = "CROP_IMAGE_EXTRA_OPTIONS";
    static final String CROP_IMAGE_EXTRA_RESULT = "CROP_IMAGE_EXTRA_RESULT";

    private CropImage() {
    }

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    static Intent cropIntent(Context context, Uri uri, CropImageOptions options) {
        return new Intent(context, CropImageActivity.class).setData(uri).putExtra(CROP_IMAGE_EXTRA_OPTIONS, options);
    }

    /**
     * Both flags are ignored, so the chooser always wraps a single ACTION_GET_CONTENT for images.
     * CanHub's version builds its chooser from separate camera and gallery intents.
     */
    public static Intent getPickImageChooserIntent(Context context, CharSequence title, boolean includeDocuments,
                                                   boolean includeCamera) {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        return Intent.createChooser(pick, title);
    }

    /**
     * Returns the picked data Uri as is, or null for null data. CanHub returns the captured
     * image's Uri when the result came from the camera.
     */
    public static Uri getPickImageResultUriContent(Context context, Intent data) {
        return data != null ? data.getData() : null;
    }

    public static ActivityResult getActivityResult(Intent data) {
        return data != null ? new ActivityResult(data.getParcelableExtra(CROP_IMAGE_EXTRA_RESULT)) : null;
    }

    public static String getPickImageResultUriFilePath(Context context, Intent data, boolean uniqueName) {
        Uri uri = getPickImageResultUriContent(context, data);
        return uri != null ? getFilePathFromUri(context, uri, uniqueName) : null;
    }

    // A file Uri is its own path; other content is copied into the cache folder first.
    static String getFilePathFromUri(Context context, Uri uri, boolean uniqueName) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            File file = uniqueName ? File.createTempFile("picked", ".jpg", context.getCacheDir())
                    : new File(context.getCacheDir(), "pickImageResult.jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            return file.getPath();
        } catch (IOException | RuntimeException e) {
            throw new IllegalStateException("Cannot read " + uri, e);
        }
    }

    // Permission is needed only when it is not granted and the Uri can't be read without it.
    public static boolean isReadExternalStoragePermissionsRequired(Context context, Uri uri) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return in == null;
        } catch (Exception e) {
            return true;
        }
    }

    public static final class ActivityResult extends CropImageView.CropResult {
        ActivityResult(Uri uriContent) {
            super(uriContent);
        }
    }

    public static final class ActivityBuilder {
        private final Uri mUri;
        private final CropImageOptions mOptions = new CropImageOptions();

        ActivityBuilder(Uri uri) {
            mUri = uri;
        }

        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            mOptions.guidelines = guidelines;
            return this;
        }

        public ActivityBuilder setCropShape(CropImageView.CropShape cropShape) {
            mOptions.cropShape = cropShape;
            return this;
        }

        public ActivityBuilder setAspectRatio(int aspectRatioX, int aspectRatioY) {
            mOptions.aspectRatioX = aspectRatioX;
            mOptions.aspectRatioY = aspectRatioY;
            return this;
        }

        public ActivityBuilder setFixAspectRatio(boolean fixAspectRatio) {
            mOptions.fixAspectRatio = fixAspectRatio;
            return this;
        }

        public ActivityBuilder setRequestedSize(int width, int height) {
            mOptions.outputRequestWidth = width;
            mOptions.outputRequestHeight = height;
            return this;
        }

        public void start(Activity activity) {
            activity.startActivityForResult(cropIntent(activity, mUri, mOptions), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }

        public void start(Context context, Fragment fragment) {
            fragment.startActivityForResult(cropIntent(context, mUri, mOptions), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }
}
