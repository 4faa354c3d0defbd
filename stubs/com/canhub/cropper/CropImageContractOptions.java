// Stands in for CanHub's CropImageContractOptions: the picked image and the crop settings for CropImageContract.
package com.canhub.cropper;

import android.net.Uri;

public class CropImageContractOptions {

    final Uri mUri;
    final CropImageOptions mOptions;

    public CropImageContractOptions(Uri uri, CropImageOptions options) {
        mUri = uri;
        mOptions = options;
    }

    /**
     * Only the two numbers are stored; the library's setter also turns fixAspectRatio on, so here
     * setFixAspectRatio(true) is needed for the ratio to take effect.
     */
    public CropImageContractOptions setAspectRatio(int aspectRatioX, int aspectRatioY) {
        mOptions.aspectRatioX = aspectRatioX;
        mOptions.aspectRatioY = aspectRatioY;
        return this;
    }

    public CropImageContractOptions setFixAspectRatio(boolean fixAspectRatio) {
        mOptions.fixAspectRatio = fixAspectRatio;
        return this;
    }

    public CropImageContractOptions setCropShape(CropImageView.CropShape cropShape) {
        mOptions.cropShape = cropShape;
        return this;
    }

    public CropImageContractOptions setGuidelines(CropImageView.Guidelines guidelines) {
        mOptions.guidelines = guidelines;
        return this;
    }

    public CropImageContractOptions setRequestedSize(int width, int height) {
        mOptions.outputRequestWidth = width;
        mOptions.outputRequestHeight = height;
        return this;
    }

    public CropImageContractOptions setMinCropWindowSize(int width, int height) {
        mOptions.minCropWindowWidth = width;
        mOptions.minCropWindowHeight = height;
        return this;
    }

    public CropImageContractOptions setMaxCropResultSize(int width, int height) {
        mOptions.maxCropResultWidth = width;
        mOptions.maxCropResultHeight = height;
        return this;
    }

    public CropImageContractOptions setOutputCompressQuality(int quality) {
        mOptions.outputCompressQuality = quality;
        return this;
    }
}
