/*
 * Builds a support ticket from the ticket type's template text and optional uploaded attachments,
 * submits it, and then polls until the ticket gets an action. onCreate unwraps the TicketType and
 * shapes the form from it. Attachment rows are hidden when the type disallows attachments, the
 * submit button is hidden for info-only types, and the template and HTML content are shown.
 * Attachments come from two paths, both ending in callUploadAttachment. The camera path checks the
 * CAMERA permission, shows an image chooser through mStartForResult, and then crops the image. The
 * file path uses a document chooser handled in onActivityResult. Each uploaded Attachment the
 * server returns joins the list that callRequestSupport sends. The response is then polled every
 * FIVE_SECONDS while the retry flag, cleared on pause or destroy, stays true.
 */
package br.com.veltezo.passenger.presentation.ui.help;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ScrollView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.databinding.ActivityTicketTypeTemplateFormRequestSupportBinding;
import br.com.veltezo.passenger.domain.help.Attachment;
import br.com.veltezo.passenger.domain.help.Request;
import br.com.veltezo.passenger.domain.help.RequestRide;
import br.com.veltezo.passenger.domain.help.Ticket;
import br.com.veltezo.passenger.domain.help.TicketType;
import br.com.veltezo.passenger.presentation.ui.common.AndroidObservable;
import br.com.veltezo.passenger.presentation.ui.common.BaseActivity;
import br.com.veltezo.passenger.presentation.ui.common.components.OnActionClickListener;
import br.com.veltezo.passenger.presentation.ui.help.adapter.AttachmentAdapter;
import br.com.veltezo.passenger.presentation.ui.main.MainActivity;
import br.com.veltezo.passenger.storage.local.utils.FileUtils;

import com.canhub.cropper.CropImage;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.BasePermissionListener;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.parceler.Parcels;

import timber.log.Timber;

public class TicketTypeTemplateFormRequestSupportActivity extends BaseActivity {
    private static final String EXTRA_TICKET = "TicketType";
    private static final String EXTRA_RIDE_ID = "TicketTypeRequestSupportActivity.rideId";
    private static final String EXTRA_TITLE = "title";
    private ActivityTicketTypeTemplateFormRequestSupportBinding mBinding;

    /**
     * Set by callRequestSupport and cleared in onPause and onDestroy. callTicketResponse and
     * callRequestTicket act only while it is true, so a pending delayed fetch becomes a no-op once
     * the screen leaves the foreground.
     */
    private boolean retry = false;

    /**
     * onActivityResult matches this code to recognise the document chooser's result.
     */
    private static final int READ_REQUEST_CODE = 42;
    private static final int FIVE_SECONDS = 5000;

    private String rideId;
    private TicketType ticketType;
    /**
     * Holds the Attachment objects returned by the upload endpoint, in upload order. The adapter
     * shows this list, its size numbers new upload names, and callRequestSupport sends it with the
     * ticket.
     */
    private List<Attachment> attachments;
    private AttachmentAdapter mAdapter;


    /**
     * rideId may be null, and that choice decides whether a RequestRide or a plain Request is
     * sent.
     */
    public static Intent getCallingIntent(Context context, TicketType ticketType, String title, String rideId) {
        return new Intent(context, TicketTypeTemplateFormRequestSupportActivity.class)
                .putExtra(EXTRA_TICKET, Parcels.wrap(ticketType))
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_RIDE_ID, rideId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list is created first because the adapter and the upload callbacks use it later in
        // this method.
        this.attachments = new ArrayList<>();
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_ticket_type_template_form_request_support);
        getDaggerComponent().inject(this);
        ticketType = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_TICKET));
        // ticketType must be present in the intent, since it is dereferenced without a check.
        if (!ticketType.isAttachment()) {
            mBinding.btAddAttachment.setVisibility(View.GONE);
            mBinding.rvAttachments.setVisibility(View.GONE);
        }
        rideId = getIntent().getStringExtra(EXTRA_RIDE_ID);
        // Info-only types lose the submit button, so the screen then only displays content.
        if (ticketType.isInfoOnly()) {
            mBinding.btRequestSupport.setVisibility(View.GONE);
        }

        // The template is prefilled as editable text. Whatever the user leaves in the field
        // becomes the ticket message.
        mBinding.editText.setText(ticketType.getTemplateForm());
        String content = ticketType.getContent();
        if (content != null) {
            // Server content is rendered as HTML in legacy mode, which needs API level 24 or
            // later.
            mBinding.tvContent.setText(Html.fromHtml(content,Html.FROM_HTML_MODE_LEGACY));
        }
        mBinding.tvTitle.setText(getIntent().getStringExtra(EXTRA_TITLE));

        // Tapping an attachment removes every entry with the same filename, not just the tapped
        // one. The removal goes through the iterator so the list is not changed under a for-each
        // loop. The adapter is then given the list again.
        mAdapter = new AttachmentAdapter() {
            @Override
            public void onClick(Attachment attachment) {
                Iterator<Attachment> iterator = attachments.iterator();
                while (iterator.hasNext()) {
                    Attachment a = iterator.next();
                    if (a.getFilename().equals(attachment.getFilename())) {
                        iterator.remove();
                    }
                }
                mAdapter.provideItems(attachments);
            }

            // The attachment list is held whole in memory, so no extra pages are loaded.
            @Override
            public void onNeedItems(int count) {
            }
        };
        mBinding.rvAttachments.setAdapter(mAdapter);
        mAdapter.provideItems(attachments);
        bindListeners();
        hideSoftKeyboard();
        // Keeps the keyboard from opening over the template. The scroll-to-top is posted so it
        // runs after the first layout, when fullScroll has sizes to work with.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        mBinding.scrollView.post(new Runnable() {
            @Override
            public void run() {
                mBinding.scrollView.fullScroll(ScrollView.FOCUS_UP);
            }
        });

    }

    @Override
    protected void onPause() {
        this.retry = false;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        this.retry = false;
        super.onDestroy();
    }

    private void bindListeners() {

        mBinding.ivBack.setOnClickListener((OnActionClickListener) view -> onBackPressed());


        mBinding.btRequestSupport.setOnClickListener((OnActionClickListener) view -> callRequestSupport());

        mBinding.btAddAttachment.setOnClickListener((OnActionClickListener) view -> addAttachmentPicker());

        mBinding.ivClose.setOnClickListener((OnActionClickListener) view -> goToMainActivity());

        mBinding.ivCloseBt.setOnClickListener((OnActionClickListener) view -> goToMainActivity());
    }

    private void addAttachmentPicker() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Index 0 starts the camera/gallery path with cropping; index 1 opens the file chooser.
        // Any other index does nothing.
        builder.setItems(new String[]{"Foto", "Arquivo"}, (parent, position) -> {
            switch (position) {
                case 0:
                    startPickImageActivity();
                    break;
                case 1:
                    attachment();
                    break;
            }
        });
        builder.create().show();
    }

    private void goToMainActivity() {
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }


    private Intent getFileChooserIntent() {
        String[] mimeTypes = {"application/pdf", "image/*"};
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        return intent;
    }

    private void attachment() {
        startActivityForResult(getFileChooserIntent(), READ_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for all three request codes.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case READ_REQUEST_CODE:
                    if (data == null) {
                        return;
                    } else {
                        // requireNonNull throws if the chooser returned an intent without a URI.
                        callUploadAttachment(Objects.requireNonNull(data.getData()));
                    }
                    break;
                // Storage permission is asked only when the cropper library reports it is needed.
                // Only the granted callback is overridden here, so a denial starts no crop.
                case CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE:

                    final Uri imageUri = CropImage.getPickImageResultUriContent(this, data);

                    if (CropImage.isReadExternalStoragePermissionsRequired(this, imageUri)) {

                        Dexter.withActivity(TicketTypeTemplateFormRequestSupportActivity.this)
                                .withPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                                .withListener(new BasePermissionListener() {
                                    @Override
                                    public void onPermissionGranted(PermissionGrantedResponse response) {
                                        startCropImageActivity(imageUri);
                                    }
                                }).check();

                    } else {
                        // no permissions required or already granted, can start crop image activity
                        startCropImageActivity(imageUri);
                    }
                    break;

                case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                    // Both the crop result and its URI must be non-null, or requireNonNull throws.
                    callUploadAttachment(Objects.requireNonNull(Objects.requireNonNull(CropImage.getActivityResult(data)).getUriContent()));
                    break;

            }
        }
    }

    /**
     * The adapter is always given the whole list, so its rows follow the list exactly.
     */
    private void addAttachmentList( Attachment attachment) {
        attachments.add(attachment);
        mAdapter.provideItems(attachments);
    }

    private void callUploadAttachment(Uri uri) {
        String fileName = "anexo_"+attachments.size();
        String type = getContentResolver().getType(uri);
        String path = uri.getPath();
        File file;
        RequestBody requestFile;

        if(type == null){
            file = new File(path);
            requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        }
        else{
            file = getPDFFile(uri);
            if (file == null) {
                return;
            }
            requestFile = RequestBody.create(MediaType.parse(type), file);
        }
        // The server receives the file in a multipart part named "file".
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", fileName, requestFile);
        Disposable disposable = new AndroidObservable.Builder<Attachment>()
                .setDialog(super.getAppHelper().createProgressDialog(TicketTypeTemplateFormRequestSupportActivity.this))
                .build(super.getApi().atmUpload(super.getAuthorization(), body))
                .subscribe(
                        this::getAttachmentResponse,
                        e -> super.showErrorDialog(e));
        super.getDisposableHelper().add(disposable);
    }

    /**
     * Used for every URI with a known MIME type, not only PDFs. Any exception from FileUtils.from
     * becomes null, which callUploadAttachment treats as "skip upload".
     */
    public File getPDFFile(Uri uri){
        try {
            return FileUtils.from(this,uri);
        }catch ( Exception e){
            return null;
        }
    }

    /**
     * Marks this activity's result OK once any upload succeeds, so the caller can tell that
     * attachments were added.
     */
    private void getAttachmentResponse(Attachment attachment) {
        addAttachmentList(attachment);
        setResult(RESULT_OK);
    }


    /**
     * The cropper is locked to a 1:1 aspect ratio and asked for 600×600 output, then started for a
     * result. That result arrives in onActivityResult under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    private void startCropImageActivity(Uri imageUri) {
        CropImage.activity(imageUri)
                .setAspectRatio(1, 1)
                .setFixAspectRatio(true)
                .setRequestedSize(600, 600)
                .start(this);
    }

    /**
     * A granted CAMERA permission opens the image chooser. After a denial, if Android would no
     * longer show a rationale (typically "don't ask again"), the user is sent to the settings
     * dialog instead.
     */
    private void startPickImageActivity() {
        TicketTypeTemplateFormRequestSupportActivity that = TicketTypeTemplateFormRequestSupportActivity.this;

        Dexter.withContext(this)
                .withPermission(Manifest.permission.CAMERA)
                .withListener(new BasePermissionListener() {

                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        showCamera();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        super.onPermissionRationaleShouldBeShown(permission, token);
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse responses) {
                        // check for permanent denial of any permission
                        if (!ActivityCompat.shouldShowRequestPermissionRationale((BaseActivity) that, Manifest.permission.CAMERA)) {
                            // permission is denied permanently, navigate user to app settings
                            permissionCamera();
                        }
                    }
                }).check();

    }

    /**
     * The launcher is registered as a field initializer because the Activity Result API requires
     * registration before the activity starts. A picked image is cropped whether
     * READ_EXTERNAL_STORAGE is granted or denied.
     */
    ActivityResultLauncher<Intent> mStartForResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK) {
                    final Uri imageUri = CropImage.getPickImageResultUriContent(this, result.getData());

                    Dexter.withContext(this)
                            .withPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                            .withListener(new BasePermissionListener() {
                                @Override
                                public void onPermissionGranted(PermissionGrantedResponse response) {
                                    startCropImageActivity(imageUri);
                                }

                                @Override
                                public void onPermissionDenied(PermissionDeniedResponse response) {
                                    startCropImageActivity(imageUri);
                                }
                            }).check();
                }
            });


    public void showCamera() {
        Intent pickImageChooserIntent = CropImage.getPickImageChooserIntent(getApplicationContext(), "Lady Driver", true, true);
        mStartForResult.launch(pickImageChooserIntent);
    }

    /**
     * setAction replaces the action given to the constructor, so the positive button opens this
     * app's details page in system settings. The "package:" URI names the page to open.
     */
    public void permissionCamera() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(TicketTypeTemplateFormRequestSupportActivity.this);
        builder.setTitle("Olá Lady")
                .setMessage(Html.fromHtml(getString(R.string.dialog_permission_allow_message)))
                .setPositiveButton("Liberar", (dialog, id) -> {
                    Intent i = new Intent(Intent.ACTION_VIEW_PERMISSION_USAGE);
                    i.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    i.setData(Uri.parse("package:" + getApplicationContext().getPackageName()));
                    startActivity(i);
                })
                .setCancelable(true)
                .setNegativeButton("Cancelar", (dialog, id) -> dialog.dismiss());

        builder.create().show();
    }


    /**
     * The message is read from the form at send time, and the current attachments list goes with
     * it. A non-null rideId selects the ride-linked request. A failure shows an error dialog and
     * starts no polling.
     */
    private void callRequestSupport() {

        hideSoftKeyboard();
        retry = true;
        String message = mBinding.editText.getText().toString();

        if (rideId != null) {
            RequestRide request = new RequestRide(rideId, ticketType.getId(), message, attachments);
            Disposable disposable = new AndroidObservable.Builder<Ticket>()
                    .setDialog(super.getAppHelper().createProgressDialog(TicketTypeTemplateFormRequestSupportActivity.this))
                    .build(super.getApi().sendRequestSupportRide(super.getAuthorization(), request))
                    .subscribe(
                            this::callTicketResponse,
                            e -> super.showErrorDialog(e));

            super.getDisposableHelper().add(disposable);
        } else {
            Request request = new Request(ticketType.getId(), message, attachments);
            Disposable disposable = new AndroidObservable.Builder<Ticket>()
                    .setDialog(super.getAppHelper().createProgressDialog(TicketTypeTemplateFormRequestSupportActivity.this))
                    .build(super.getApi().sendRequestSupport(super.getAuthorization(), request))
                    .subscribe(
                            this::callTicketResponse,
                            e -> super.showErrorDialog(e));

            super.getDisposableHelper().add(disposable);
        }
    }

    /**
     * A ticket with no action yet switches the view to the waiting panel and schedules another
     * fetch in five seconds. Once an action is present, MainActivity is brought to the top first
     * and TicketActivity for the ticket opens over it.
     */
    private void callTicketResponse(Ticket ticket) {
        if (retry) {
            if (ticket.getAction() == null) {
                // No action yet: show the waiting state and poll the ticket again
                mBinding.clWaiting.setVisibility(View.VISIBLE);
                mBinding.clOk.setVisibility(View.GONE);
                new Handler().postDelayed(() -> callRequestTicket(ticket.getUid()), FIVE_SECONDS);
            } else {
                goToMainActivity();
                Intent intent = TicketActivity.getCallingIntent(getApplicationContext(), ticket);
                startActivity(intent);
            }
        }
    }

    /**
     * Does nothing once retry is false. A failed fetch is logged and tried again after
     * FIVE_SECONDS.
     */
    private void callRequestTicket(String uid) {
        if (retry) {
            Disposable disposable = new AndroidObservable.Builder<Ticket>()
                    .build(super.getApi().getTicket(super.getAuthorization(), uid))
                    .subscribe(
                            this::callTicketResponse,
                            e -> {
                                Timber.d(e);
                                // Failures are retried with the same delay for as long as retry
                                // remains true.
                                new Handler().postDelayed(() -> callRequestTicket(uid), FIVE_SECONDS);
                            });

            super.getDisposableHelper().add(disposable);
        }
    }

    /**
     * Hides the keyboard using the root view's window token. A null InputMethodManager is skipped.
     */
    private void hideSoftKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(mBinding.getRoot().getWindowToken(), 0);
        }
    }
}
