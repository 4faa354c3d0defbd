// Stands in for CanHub's PickImageContract: opens the system's content picker for an image, returns its Uri.
package com.canhub.cropper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

public class PickImageContract extends ActivityResultContract<Boolean, Uri> {

    private Context mContext;

    public Context getContext() {
        return mContext;
    }

    @Override
    public Intent createIntent(Context context, Boolean includeCamera) {
        mContext = context;
        return CropImage.getPickImageChooserIntent(context, "Selecionar imagem", false, includeCamera);
    }

    @Override
    public Uri parseResult(int resultCode, Intent intent) {
        // Camera captures without intent data give null here; the library returns its capture Uri.
        return resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null;
    }
}
