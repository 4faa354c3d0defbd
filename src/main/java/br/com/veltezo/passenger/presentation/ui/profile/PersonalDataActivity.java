/*
 * Lets the signed-in user view personal data, change the profile photo or avatar, and open
 * separate screens to change phone or email. The shown user comes from the local database, with
 * its login email taken from shared preferences. A new photo goes through a camera-permission
 * check, the image picker, a square oval crop and a multipart upload; the photo name in the
 * response is then saved locally and drawn into the photo view. Whenever the avatar or photo
 * changes, RESULT_OK is set for the caller.
 */
package br.com.veltezo.passenger.presentation.ui.profile;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.databinding.ActivityPersonalDataBinding;
import br.com.veltezo.passenger.domain.access.Login;
import br.com.veltezo.passenger.domain.access.User;
import br.com.veltezo.passenger.presentation.helper.CircleTransform;
import br.com.veltezo.passenger.presentation.ui.avatar.AvatarActivity;
import br.com.veltezo.passenger.presentation.ui.common.AndroidObservable;
import br.com.veltezo.passenger.presentation.ui.common.BaseActivity;
import br.com.veltezo.passenger.presentation.ui.common.components.MaskTextWatcher;
import br.com.veltezo.passenger.presentation.ui.common.components.OnActionClickListener;

import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import com.canhub.cropper.PickImageContract;
import com.google.android.material.snackbar.Snackbar;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.BasePermissionListener;
import com.squareup.picasso.Picasso;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PersonalDataActivity extends BaseActivity {

    /**
     * ProfileMenuActivity reloads its user and passes RESULT_OK on when an OK result comes back
     * under this code.
     */
    public static final int REQUEST_CODE = 4;
    /**
     * Codes passed with the email and phone change screens that the field listeners in
     * bindListeners start.
     */
    public static final int REQUEST_CODE_EMAIL = 5;
    public static final int REQUEST_CODE_PHONE = 6;

    private ActivityPersonalDataBinding mBinding;
    /**
     * Set in loadUserData and read by the phone and email listeners to prefill the change screens;
     * the upload path reads the user back from the binding instead.
     */
    private User user;

    /**
     * Second stage of the photo flow: takes the cropper's outcome and uploads the cropped file by
     * its local path only on success. A failed or cancelled crop does nothing, and a null path
     * throws from requireNonNull.
     */
    ActivityResultLauncher<CropImageContractOptions> mStartForResult2 =  registerForActivityResult(new CropImageContract(), result -> {
        if (result.isSuccessful()) {
            callUploadPhoto(Objects.requireNonNull(result.getUriFilePath(getApplicationContext(), false)));
        }
    });
    /**
     * First stage of the photo flow, launched with true from startPickImageActivity. The
     * overridden parseResult starts the crop as a side effect, so the registered callback is empty
     * and the returned Uri is not used.
     */
    ActivityResultLauncher<Boolean>  mStartForResult = registerForActivityResult(new PickImageContract() {
        @Override
        public Uri parseResult(int resultCode, Intent intent) {
            // A cancelled or failed pick returns here without starting the crop.
            if (resultCode != Activity.RESULT_OK) {
                return super.parseResult(resultCode, intent);
            }
            final Uri imageUri = CropImage.getPickImageResultUriContent(getActivity(), intent);
            // The crop launcher is started in both the granted and the denied branch, so the
            // answer to the permission request does not change what happens next.
            Dexter.withContext(getContext()).withPermission("android.permission.READ_EXTERNAL_STORAGE")
                    .withListener(new BasePermissionListener() {
                        @Override
                        public void onPermissionGranted(PermissionGrantedResponse response) {
                            mStartForResult2.launch(getCropImageContractOptions(imageUri));
                        }
                        @Override
                        public void onPermissionDenied(PermissionDeniedResponse response) {
                            mStartForResult2.launch(getCropImageContractOptions(imageUri));
                        }
                    }).check();
            return super.parseResult(resultCode, intent);
        }
    },callback -> {});
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is created before injection. Injection runs before bindData because
        // loadUserData and setAvatar read the database helper and shared preferences through the
        // base class.
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_personal_data);
        super.getDaggerComponent().inject(this);
        bindListeners();
        bindData();
    }


    private void bindData() {
        loadUserData();
        setAvatar();
    }

    /**
     * Builds the displayed user from the database record. Its login is replaced by one holding the
     * email stored under current-login-email, which is empty when nothing is stored, and the user
     * is then handed to the layout binding.
     */
    private void loadUserData() {
        user = super.getDbHelper().getUser();
        user.setLogin(new Login(Objects.requireNonNull(super.getSharedPreferences().getString("current-login-email", ""))));
        mBinding.setUser(user);
    }

    private void bindListeners() {
        // The photo card and its label share one listener, which starts the permission check and
        // picker. The avatar image and its label share another, which opens AvatarActivity.
        final OnActionClickListener pickPhotoListener = view -> startPickImageActivity();
        final OnActionClickListener changePhotoListener = view -> {
            // The request code is matched in onActivityResult to refresh the avatar.
            startActivityForResult(new Intent(this, AvatarActivity.class), AvatarActivity.REQUEST_CODE);
        };
        // Name and document fields are not edited on this screen; a tap only shows a snackbar with
        // the update-profile message.
        final OnActionClickListener labelFootnoteListener = view -> {
            Snackbar.make(mBinding.getRoot(), R.string.msg_update_profile, Snackbar.LENGTH_LONG).show();
        };

        mBinding.ivBack.setOnClickListener((OnActionClickListener) view -> onBackPressed());
        mBinding.cvPhoto.setOnClickListener(pickPhotoListener);
        mBinding.tvChangePhoto.setOnClickListener(pickPhotoListener);

        mBinding.ivAvatar.setOnClickListener(changePhotoListener);
        mBinding.tvChangeAvatar.setOnClickListener(changePhotoListener);

        mBinding.etFirstName.setOnClickListener(labelFootnoteListener);
        mBinding.etLastName.setOnClickListener(labelFootnoteListener);
        mBinding.etCpf.setOnClickListener(labelFootnoteListener);

        // Phone and email taps open the change screen prefilled with the current value, but only
        // when checkChange finds no pending change of the other kind.
        mBinding.etPhone.setOnClickListener(view -> {
            if (checkChange("ChangePersonalDataActivity.phone")) {
                startActivityForResult(ChangePersonalDataActivity.getCallingIntent(this,
                        "ChangePersonalDataActivity.phone"
                        , user.getPhone()), REQUEST_CODE_PHONE);
            }
        });

        mBinding.etEmail.setOnClickListener(view -> {
            if (checkChange("ChangePersonalDataActivity.email")) {
                startActivityForResult(ChangePersonalDataActivity.getCallingIntent(this,
                        "ChangePersonalDataActivity.email"
                        , user.getLogin().email), REQUEST_CODE_EMAIL);
            }
        });

        // Masks are applied as the user types, so the shown phone and document text follow these
        // patterns.
        mBinding.etCpf.addTextChangedListener(new MaskTextWatcher(mBinding.etCpf, "###.###.###-##"));
        mBinding.etPhone.addTextChangedListener(new MaskTextWatcher(mBinding.etPhone, "(##)#####-####"));
    }

    /**
     * check if there is a pending phone/email validation code
     */
    private boolean checkChange(String origin) {

        // A pending change is marked by the check flag plus a type string equal to either the
        // phone label or the email label, and a tap on the other field is refused with a dialog.
        // For example, with type equal to the email label and origin phone, the dialog names email
        // and false is returned. With origin email, true is returned, so that change can be
        // resumed.
        if (getSharedPreferences().getBoolean("validation-code-personal-data-check", false)) {
            String chagingType = getSharedPreferences().getString("validation-code-personal-data-type", "");
            try {
                if (chagingType.equals(getString(R.string.lbl_telefone)) && !origin.equals("ChangePersonalDataActivity.phone")) {
                    showDialog("Alteração pendente","Finalize ou cancele a alteração pendente de " + getString(R.string.lbl_telefone));
                    return false;
                } else if (chagingType.equals(getString(R.string.lbl_email)) && !origin.equals("ChangePersonalDataActivity.email")) {
                    showDialog("Alteração pendente","Finalize ou cancele a alteração pendente de " + getString(R.string.lbl_email));
                    return false;
                }
            } catch (Exception e) {}
        }

        // Reached when no change is pending, when the pending change has the same kind as origin,
        // or when the block above throws.
        return true;
    }

    /**
     * The stored avatar is a drawable resource id. A value of 0, the default when none is saved,
     * binds a null drawable.
     */
    private void setAvatar() {
        int avatarId = super.getSharedPreferences().getInt("avatar", 0);
        mBinding.setAvatar(avatarId == 0 ? null : ContextCompat.getDrawable(this, avatarId));
    }

    /**
     * Options for the contract-based cropper: a fixed 1:1 oval crop with guidelines, output
     * requested at 600 by 600, a crop window no smaller than 400 by 400, results capped at 2000 by
     * 2000, and compress quality 100.
     */
    @android.annotation.SuppressLint("RestrictedApi")
    private CropImageContractOptions getCropImageContractOptions(Uri imageUri) {
        return new CropImageContractOptions(imageUri,new CropImageOptions())
                .setAspectRatio(1, 1)
                .setCropShape(CropImageView.CropShape.OVAL)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setFixAspectRatio(true)
                .setRequestedSize(600, 600)
                .setMinCropWindowSize(400, 400)
                .setMaxCropResultSize(2_000, 2_000)
                .setOutputCompressQuality(100);
    }


    /**
     * Handles the request-code flow. A chooser result goes through a storage-permission check to
     * startCropImageActivity, a crop result is uploaded, and an avatar result refreshes the
     * avatar. Only RESULT_OK enters these branches.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE) {
                Uri imageUri = CropImage.getPickImageResultUriContent(this, data);
                // The crop starts at once when no read permission is needed. When the permission
                // is needed and refused, nothing follows, because only the granted callback is
                // overridden.
                if (CropImage.isReadExternalStoragePermissionsRequired(this, imageUri)) {
                    Dexter.withActivity(this)
                            .withPermission("android.permission.READ_EXTERNAL_STORAGE")
                            .withListener(new BasePermissionListener() {
                                @Override
                                public void onPermissionGranted(PermissionGrantedResponse response) {
                                    startCropImageActivity(imageUri);
                                }
                            }).check();
                } else {
                    startCropImageActivity(imageUri);
                }
            } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                // The crop result and its file path are both required; if either is null, this
                // throws before any upload.
                callUploadPhoto(Objects.requireNonNull(Objects.requireNonNull(CropImage.getActivityResult(data)).getUriFilePath(getApplicationContext(), false)));

            } else if (requestCode == AvatarActivity.REQUEST_CODE) {
                // Marks this screen's result OK so the calling menu reloads its user.
                setResult(RESULT_OK);
                setAvatar();
            }
        }
        if (resultCode == REQUEST_CODE_PHONE || resultCode == REQUEST_CODE_EMAIL) {
            finish();
        }
    }


    /**
     * Asks for camera permission before opening the picker. When granted, the picker is launched.
     * When denied, a settings dialog appears only if the system would no longer show a rationale.
     */
    private void startPickImageActivity() {
        Dexter.withActivity(this).withPermission("android.permission.CAMERA")
                .withListener(new BasePermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        mStartForResult.launch(true);
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        super.onPermissionRationaleShouldBeShown(permission, token);
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        // shouldShowRequestPermissionRationale returns false in cases such as the
                        // user having chosen not to be asked again. In that case the dialog's
                        // positive button opens this app's details page in system settings.
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), "android.permission.CAMERA")) {
                            AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
                            alert.setTitle("Olá Lady")
                                    .setMessage(Html.fromHtml(getString(R.string.dialog_permission_allow_message)))
                                    .setPositiveButton("Liberar", (DialogInterface.OnClickListener) (dialogInterface, i) -> {
                                        Intent intent = new Intent(Intent.ACTION_VIEW_PERMISSION_USAGE);
                                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        Uri uri = Uri.parse("package:" + getActivity().getPackageName());
                                        intent.setData(uri);
                                        startActivity(intent);
                                    })
                                    .setCancelable(true)
                                    .setNegativeButton("Cancelar", (dialog, which) -> dialog.dismiss());
                            AlertDialog dialog = alert.create();
                            dialog.show();
                        }
                    }
                }).check();
    }

    /**
     * Starts the activity-based cropper with a fixed 1:1 oval and a 600 by 600 request. Its result
     * comes back to onActivityResult under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    private void startCropImageActivity(Uri imageUri) {
        CropImage.activity(imageUri)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setCropShape(CropImageView.CropShape.OVAL)
                .setAspectRatio(1,1)
                .setFixAspectRatio(true)
                .setRequestedSize(600, 600)
                .start(this);
    }

    private void callUploadPhoto(String filePath) {

        File file = new File(filePath);

        // create RequestBody instance from file
        RequestBody requestFile =
                RequestBody.create(
                        MediaType.parse("image/*"),
                        file
                );

        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body = MultipartBody.Part.createFormData("photo", file.getName(), requestFile);

        Disposable disposable = new AndroidObservable.Builder()
                .setDialog(super.getAppHelper().createProgressDialog(this))
                .build(super.getApi().uploadPhoto(mBinding.getUser().getId(), body))
                .subscribe(user -> {

                    // Only the photo field is copied from the response into the bound user; all
                    // other displayed fields stay as loaded.
                    User userData =  mBinding.getUser();
                    userData.setPhoto(user.getPhoto());
                    mBinding.setUser(userData);

                    // The updated record is written back through the DAO so the stored user
                    // carries the new photo, and RESULT_OK tells the caller to refresh.
                    super.getDaoSession().getUserDao().update(userData);
                    setResult(RESULT_OK);

                    // The URL is built from the user and the photo name; the image is then
                    // center-cropped to the view size and drawn as a circle.
                    Picasso.get()
                            .load(super.getAppHelper().getUserImageUrl(mBinding.getUser(), userData.getPhoto()))
                            .centerCrop()
                            .fit()
                            .transform(new CircleTransform())
                            .into(mBinding.ivPhoto);

                }, error -> {
                    super.showErrorDialog(error);
                });

        // The subscription is handed to the disposable helper rather than kept in a field of this
        // activity.
        super.getDisposableHelper().add(disposable);
    }

    /**
     * Returns this activity for code inside anonymous listener classes, where this would refer to
     * the listener.
     */
    private Activity getActivity() {
        return this;
    }

}
