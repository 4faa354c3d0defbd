// Stands in for CanHub's CropImageContract: opens CropImageActivity for an image and returns its CropResult.
package com.canhub.cropper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

/**
 * A cancel gives a CropResult holding null here, not the library's CancelledResult.
 */
public class CropImageContract extends ActivityResultContract<CropImageContractOptions, CropImageView.CropResult> {

    @Override
    public Intent createIntent(Context context, CropImageContractOptions input) {
        return CropImage.cropIntent(context, input.mUri, input.mOptions);
    }

    @Override
    public CropImageView.CropResult parseResult(int resultCode, Intent intent) {
        return new CropImageView.CropResult(resultCode == Activity.RESULT_OK && intent != null
                ? intent.getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_RESULT) : null);
    }
}
