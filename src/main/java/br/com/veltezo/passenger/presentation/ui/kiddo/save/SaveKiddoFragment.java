/*
 * Shows the kiddo save form bound to the host activity's shared KiddoViewModel and lets the user
 * pick and crop a kiddo photo. Tapping the photo or its text checks camera permission, opens the
 * picker, then sends the picked image to a square crop. The cropped image is drawn as the avatar
 * and its URI and path go into the view model and the kiddo. A second route through
 * onActivityResult uses request codes and ends in the same updates. Each error LiveData in the
 * view model shows the same dialog.
 */
package br.com.veltezo.passenger.presentation.ui.kiddo.save;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.databinding.FragmentSaveKiddoBinding;
import br.com.veltezo.passenger.domain.access.User;
import br.com.veltezo.passenger.presentation.helper.CircleTransform;
import br.com.veltezo.passenger.presentation.ui.common.BaseFragment;
import br.com.veltezo.passenger.presentation.ui.kiddo.KiddoActivity;
import br.com.veltezo.passenger.presentation.ui.kiddo.KiddoViewModel;
import br.com.veltezo.passenger.presentation.util.ViewUtils;

import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageContract;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.PickImageContract;
import com.google.android.material.card.MaterialCardView;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.BasePermissionListener;
import com.squareup.picasso.Picasso;

import java.util.Objects;

public class SaveKiddoFragment extends BaseFragment<KiddoActivity> {

    private KiddoViewModel kiddoViewModel;
    private FragmentSaveKiddoBinding mBinding;

    public static SaveKiddoFragment newInstance() {
        return new SaveKiddoFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must finish here because onViewCreated reads mDaoSession.
        super.getDaggerComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentSaveKiddoBinding.inflate(inflater, container, false);
        mBinding.setLifecycleOwner(getViewLifecycleOwner());

        // Taking the view model from the host activity lets this fragment share kiddo state with
        // the activity's other screens.
        kiddoViewModel = super.getBaseActivity().getKiddoViewModel();
        getLifecycle().addObserver(kiddoViewModel);

        mBinding.setViewModel(kiddoViewModel);

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mBinding.itemPhoto.setOnClickListener(v -> startPickImageActivity());

        mBinding.textChangePhoto.setOnClickListener(v -> startPickImageActivity());

        MaterialCardView itemPhotoMc = mBinding.itemPhotoMc;

        // Only the two listed flow types set a stroke colour; any other value keeps the layout's
        // default stroke.
        switch (KiddoViewModel.enumTypeActivityOpen) {
            case KIDDO_BLUE:
                itemPhotoMc.setStrokeColor(ContextCompat.getColor(view.getContext(), R.color.newBlue));
                break;
            case KIDDO_GREEN:
                itemPhotoMc.setStrokeColor(ContextCompat.getColor(view.getContext(), R.color.newGreen));
                break;
        }

        // unique() expects at most one stored user, and the following lines read from it without a
        // null check.
        User user = mDaoSession.getUserDao().queryBuilder().unique();

        loadPhoto(user);

        setObservers();

        mBinding.textResponsibleName.setText(user.getFullName());
    }

    /**
     * A saved photo path for this user wins; otherwise a URI picked earlier in this flow, kept in
     * the view model, is redrawn, for example when the view is recreated. requireNonNull throws if
     * the kiddo field is empty.
     */
    private void loadPhoto(User user) {
        String photoPath = Objects.requireNonNull(kiddoViewModel.kiddo.get()).getPhotoPath(user.getId());

        if(photoPath != null){
            ViewUtils.setStaticSrc(mBinding.itemPhoto, photoPath);
        }else if(kiddoViewModel.photoKiddo != null){
            setAvatar(kiddoViewModel.photoKiddo);
        }
    }

    /**
     * Bound to the view lifecycle owner, so the observers are removed when the view is destroyed
     * and are not stacked again on recreation.
     */
    private void setObservers() {
        kiddoViewModel.showErrorCreateKiddo.observe(getViewLifecycleOwner(), this::showErrorDialog);
        kiddoViewModel.showErrorRequestTerm.observe(getViewLifecycleOwner(), this::showErrorDialog);
        kiddoViewModel.showErrorUploadPhoto.observe(getViewLifecycleOwner(), this::showErrorDialog);
        kiddoViewModel.showErrorTermAgree.observe(getViewLifecycleOwner(), this::showErrorDialog);
    }

    private void startPickImageActivity() {

        Dexter.withActivity(requireActivity())
                .withPermission(Manifest.permission.CAMERA)
                .withListener(new BasePermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        mStartForResult.launch(true);
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        super.onPermissionRationaleShouldBeShown(permission, token);
                    }

                    // shouldShowRequestPermissionRationale returns false once the user has denied
                    // with "don't ask again", so the dialog appears only when the app can no
                    // longer ask and must send the user to settings.
                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA)) {
                            AlertDialog.Builder dialogPermission = new AlertDialog.Builder(getActivity());
                            dialogPermission.setTitle("Olá Lady")
                                    .setMessage(Html.fromHtml(getString(R.string.dialog_permission_allow_message)))
                                    .setPositiveButton("Liberar", (dialog, which) -> {
                                        Intent intent = new Intent("android.intent.action.VIEW_PERMISSION_USAGE");
                                        // setAction replaces the action given to the constructor,
                                        // so the intent opens this package's app details settings
                                        // page.
                                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        final Uri uri = Uri.parse("package:" + getActivity().getPackageName());
                                        intent.setData(uri);
                                        startActivity(intent);
                                    })
                                    .setCancelable(true)
                                    .setNegativeButton("Cancelar", (dialog, which) -> dialog.dismiss());
                            AlertDialog dialog = dialogPermission.create();
                            dialog.show();
                        }
                    }
                }).check();
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment reaches STARTED. All the work happens in parseResult: on RESULT_OK it reads the
     * picked URI, asks for storage read permission and starts cropping, leaving the result
     * callback empty.
     */
    ActivityResultLauncher<Boolean> mStartForResult =
            registerForActivityResult(new PickImageContract() {
                @Override
                public Uri parseResult(int resultCode, @Nullable Intent intent) {
                    if (resultCode != Activity.RESULT_OK) {
                        return super.parseResult(resultCode, intent);
                    }
                    Uri imageUri = CropImage.getPickImageResultUriContent(getActivity(), intent);
                    Dexter.withContext(getContext())
                            .withPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                            .withListener(new BasePermissionListener() {
                                @Override
                                public void onPermissionGranted(PermissionGrantedResponse response) {
                                    mStartForResult2.launch(getCropImageContractOptions(imageUri));
                                }

                                // Cropping starts whether the storage permission is granted or
                                // denied, so a denial does not stop the flow here.
                                @Override
                                public void onPermissionDenied(PermissionDeniedResponse response) {
                                    mStartForResult2.launch(getCropImageContractOptions(imageUri));
                                }
                            }).check();
                    return super.parseResult(resultCode, intent);
                }
            }, str -> {
            });

    /**
     * On a successful crop the same URI is drawn as the avatar and stored in the view model, and
     * the cropped file path is saved both as photoKiddoUrl and on the kiddo itself. A failed or
     * cancelled crop leaves all three unchanged.
     */
    ActivityResultLauncher<CropImageContractOptions> mStartForResult2 =
            registerForActivityResult(new CropImageContract(), result -> {
                if (result.isSuccessful()) {
                    Uri uriContent = result.getUriContent();
                    setAvatar(uriContent);
                    kiddoViewModel.photoKiddo = uriContent;
                    kiddoViewModel.photoKiddoUrl = result.getUriFilePath(getContext(), false);
                    kiddoViewModel.kiddo.get().setUrlPhoto(result.getUriFilePath(getContext(), false));
                }
            });

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE) {
                imageBordered(intent);
            } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                CropImage.ActivityResult result = CropImage.getActivityResult(intent);
                Uri uriContent = result.getUriContent();

                setAvatar(uriContent);
                kiddoViewModel.photoKiddo = uriContent;
                kiddoViewModel.photoKiddoUrl = result.getUriFilePath(getContext(), false);
                kiddoViewModel.kiddo.get().setUrlPhoto(result.getUriFilePath(getContext(), false));
            }
        }
    }

    /**
     * When reading the URI needs storage permission, the crop starts only once permission is
     * granted, and nothing happens on denial. Otherwise the legacy crop activity starts, and its
     * result returns through onActivityResult.
     */
    private void imageBordered(Intent intent) {
        Uri imageUri = CropImage.getPickImageResultUriContent(getContext(), intent);

        if (CropImage.isReadExternalStoragePermissionsRequired(requireContext(), imageUri)) {
            Dexter.withActivity(requireActivity())
                    .withPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                    .withListener(new BasePermissionListener() {
                        @Override
                        public void onPermissionGranted(PermissionGrantedResponse response) {
                            mStartForResult2.launch(getCropImageContractOptions(imageUri));
                        }
                    }).check();
        } else {
            startCropImageActivity(imageUri);
        }
    }

    /**
     * Fixed 1:1 aspect with a 600x600 requested size gives a square avatar; quality 100 keeps
     * compression at its highest setting.
     */
    private CropImageContractOptions getCropImageContractOptions(Uri imageUri) {
        return new CropImageContractOptions(imageUri, new CropImageOptions())
                .setAspectRatio(1, 1)
                .setFixAspectRatio(true)
                .setRequestedSize(600, 600)
                .setOutputCompressQuality(100);
    }

    /**
     * fit() waits for the ImageView to be measured and scales the image to its bounds, centerCrop
     * fills it without distortion, and CircleTransform is applied before display.
     */
    private void setAvatar(Uri imageUri) {
        Picasso.get()
                .load(imageUri)
                .centerCrop()
                .fit()
                .transform(new CircleTransform())
                .into(mBinding.itemPhoto);
    }

    /**
     * Uses the same square 600x600 settings as getCropImageContractOptions, minus the compress
     * quality. Passing this fragment sends the result to onActivityResult with
     * CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    private void startCropImageActivity(Uri imageUri) {
        CropImage.activity(imageUri)
                .setAspectRatio(1, 1)
                .setFixAspectRatio(true)
                .setRequestedSize(600, 600)
                .start(requireContext(), this);
    }
}
