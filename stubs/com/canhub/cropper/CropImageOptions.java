// Stands in for CanHub's CropImageOptions: how CropImageActivity frames and writes the crop.
package com.canhub.cropper;

import java.io.Serializable;

/**
 * Serializable in this stub; the library's CropImageOptions is Parcelable instead.
 */
public class CropImageOptions implements Serializable {

    public CropImageView.CropShape cropShape = CropImageView.CropShape.RECTANGLE;
    public CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON_TOUCH;
    public boolean fixAspectRatio;
    public int aspectRatioX = 1;
    public int aspectRatioY = 1;
    public int minCropWindowWidth;
    public int minCropWindowHeight;
    public int maxCropResultWidth = 99999;
    public int maxCropResultHeight = 99999;
    public int outputRequestWidth;
    public int outputRequestHeight;
    public int outputCompressQuality = 90;
}
