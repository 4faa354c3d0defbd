/*
 * Runs the passenger's chat screen with the driver of a ride or of a scheduled trip, both read
 * from intent extras. Typed text becomes a MessageChat that is published through MessageAdapter,
 * which also feeds the message list. Holding the record button records audio into the external
 * cache with MediaRecorder. When recording finishes, a worker thread base64-encodes the file,
 * uploads it through ChatAudioApi and publishes the returned key as an audio message. The record
 * callbacks, the upload thread and the lifecycle methods share the recorder and audioName fields.
 * A MessageEvent posted on EventBus closes the screen.
 */
package br.com.veltezo.passenger.presentation.ui.chat;

import android.Manifest;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.text.Editable;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.data.schedule.model.ScheduleDetail;
import br.com.veltezo.passenger.domain.access.User;
import br.com.veltezo.passenger.domain.chat.ChatAudio;
import br.com.veltezo.passenger.domain.chat.ChatKey;
import br.com.veltezo.passenger.domain.chat.MessageChat;
import br.com.veltezo.passenger.domain.ride.Driver;
import br.com.veltezo.passenger.domain.ride.Ride;
import br.com.veltezo.passenger.presentation.helper.AppHelper;
import br.com.veltezo.passenger.presentation.ui.chat.adapter.MessageAdapter;
import br.com.veltezo.passenger.presentation.ui.common.BaseActivity;
import br.com.veltezo.passenger.presentation.ui.common.components.AfterTextChanged;
import br.com.veltezo.passenger.presentation.ui.main.MainActivity;
import br.com.veltezo.passenger.presentation.util.MessageEvent;
import br.com.veltezo.passenger.storage.net.chat.ChatApi;
import br.com.veltezo.passenger.storage.net.chat.ChatAudioApi;

import com.devlomi.record_view.OnRecordListener;
import com.devlomi.record_view.RecordButton;
import com.devlomi.record_view.RecordView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.JsonElement;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.BasePermissionListener;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;

import org.apache.commons.io.FileUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

import timber.log.Timber;

public class ChatActivity extends BaseActivity implements MessageListener {
    /**
     * Intent extra keys for the Parcels-wrapped Ride and ScheduleDetail. A caller must supply at
     * least one of them, because onCreate reads the driver from the schedule whenever the ride is
     * null.
     */
    public static String RIDE = "ride";
    public static String SHEDULER = "sheduler";

    /**
     * Request code passed to both requestPermissions calls for RECORD_AUDIO.
     */
    private static final int REQUEST_RECORD_AUDIO_PERMISSION = 200;

    /**
     * Extra key whose string value onCreate reads and hands unchanged to MessageAdapter; the three
     * constants below are the values defined here.
     */
    public static final String CHAT_TYPE = "chat_type";
    public static final String CHAT_TYPE_SHEDULER = "chat_type_sheduler";
    public static final String CHAT_TYPE_ATM_CHAT = "chat_type_atm";
    public static final String CHAT_TYPE_RIDE = "chat_type_ride";

    /**
     * Boolean extra key: when true, back() starts MainActivity instead of just leaving this
     * screen.
     */
    public static final String BACK_TO_MAIN_ACTIVITY = "chat_back_to_main_activity";

    private String permissions[] = {Manifest.permission.RECORD_AUDIO};

    private String chatType;
    private User user;
    private Ride ride;
    private ScheduleDetail scheduler;
    private MessageAdapter messageAdapter;

    private ListView messagesListView;
    private EditText messageEditText;
    private RecordButton sendMessageRecordButton;
    private FloatingActionButton sendMessageFloatingActionButton;

    /**
     * Created anew for each recording in startRecording and released in stopRecorder.
     */
    private MediaRecorder recorder;

    /**
     * Absolute path of the current recording, set by getNameFile and read by the upload thread in
     * onFinish.
     */
    private String audioName;
    private ChatAudioApi api;
    /**
     * Filled from getBoolean with a false default, so it is non-null once onCreate has run and
     * unboxes without error in back().
     */
    private Boolean backToMainActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.getDaggerComponent().inject(this);

        // Chat push notifications are off while this screen is open; they are turned back on in
        // onDestroy and back().
        AppHelper.disablePushChat();

        setContentView(R.layout.activity_chat);
        // Registering here lets closeChat receive MessageEvent; onDestroy unregisters.
        EventBus.getDefault().register(this);

        // Asking at startup means the first long press on the record button does not wait on a
        // permission prompt.
        ActivityCompat.requestPermissions(this, permissions, REQUEST_RECORD_AUDIO_PERMISSION);

        this.api = ChatApi.api();

        this.ride = Parcels.unwrap(getIntent().getParcelableExtra(RIDE));
        this.scheduler = Parcels.unwrap(getIntent().getParcelableExtra(SHEDULER));
        // Loads the stored user, whose full name is put on every outgoing message; greenDAO's
        // unique() expects at most one user row.
        this.user = super.getDaoSession().getUserDao().queryBuilder().unique();

        TextView rating = (TextView) this.findViewById(R.id.rating);
        TextView driverName = (TextView) this.findViewById(R.id.driverName);
        TextView carInfo = (TextView) this.findViewById(R.id.carInfo);

        RecordView sendMessageRecordView = this.findViewById(R.id.sendMessageRecordView);
        this.sendMessageFloatingActionButton = this.findViewById(R.id.sendMessageFloatingActionButton);
        this.sendMessageRecordButton = this.findViewById(R.id.sendMessageRecordButton);
        // Linking the button to the record view makes a long press drive the OnRecordListener set
        // below.
        this.sendMessageRecordButton.setRecordView(sendMessageRecordView);

        // If the ride is null, the schedule must be present, otherwise getDriver throws here.
        Driver driver  = this.ride != null ? this.ride.getDriver() : this.scheduler.getDriver();

        if (driver != null) {
            rating.setText(driver.getFormattedRating());
            driverName.setText(driver.firstName + " " + driver.lastName);
            carInfo.setText(driver.carBrand + " " + driver.carModel + " / " + driver.carColor + " " + driver.licensePlate);
        }

        this.messageEditText = (EditText) this.findViewById(R.id.messageEditText);
        // IME "done" sends the text. Returning false leaves the event unconsumed, so the
        // keyboard's default handling still runs.
        this.messageEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                sendMessage(this.getMessage());
            }

            return false;
        });

        this.messageEditText.addTextChangedListener(new AfterTextChanged() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // When the field was empty before a change, the record button is hidden and the
                // send button shown.
                if (charSequence.length() == 0) {
                    showAudioButton();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // When an edit leaves the field empty, for example after sendMessage clears it,
                // the record button comes back and the send button is hidden.
                if (editable.length() == 0) {
                    showMessageButton();
                }
            }
        });

        sendMessageRecordView.setSmallMicColor(R.color.colorPrimary);
        sendMessageRecordView.setOnRecordListener(new OnRecordListener() {
            @Override
            public void onStart() {
                // If isVersionSuported returns false, a dialog explains it and the long press is
                // cancelled instead of recording.
                if (isVersionSuported()) {
                    sendMessageRecordView.setVisibility(View.VISIBLE);
                    messageEditText.setVisibility(View.GONE);
                    startRecording();
                } else {
                    getAppHelper().createSimpleDialog(ChatActivity.this, getString(R.string.msg_feature_audio_not_suported)).show();
                    sendMessageRecordView.cancelLongPress();
                }
            }

            @Override
            public void onCancel() {

            }

            // recordTime comes from the record view and is stored on the message. The UI is reset
            // and the recorder stopped before the upload reads the file.
            @Override
            public void onFinish(long recordTime) {
                if (isVersionSuported()) {
                    cancelAudio(sendMessageRecordView);
                    stopRecording();

                    // Upload runs off the main thread; only the publish goes back to the UI thread
                    (new Thread(() -> {
                        try {
                            // audioName was set by getNameFile when recording began. Any failure
                            // in this block, including an empty response body, is logged and shown,
                            // and nothing is published.
                            File file = new File(ChatActivity.this.audioName);
                            ChatAudio audio = new ChatAudio();

                            audio.setAudio(Base64.encodeToString(FileUtils.readFileToByteArray(file), Base64.DEFAULT));

                            // execute() runs the HTTP call synchronously, which is why this block
                            // runs on its own thread.
                            ChatKey chatKey = ChatActivity.this.api.sendAudio("YOUR_CHAT_AUDIO_API_KEY", audio).execute().body();

                            MessageChat message = new MessageChat();
                            message.setPassenger(true);
                            message.setAudio(true);
                            message.setRecordTime(recordTime);
                            // The audio message's text is the key returned by the server, not the
                            // audio itself.
                            message.setText(chatKey.getKey());
                            message.setUserName(ChatActivity.this.user.getFullName());
                            message.setRide(ChatActivity.this.ride);

                            ChatActivity.this.runOnUiThread(() -> {
                                try {
                                    ChatActivity.this.messageAdapter.publish(message);
                                } catch (Exception ex) {
                                    Timber.e(ex);
                                }
                            });
                        } catch (Exception ex) {
                            Timber.e(ex);
                            ChatActivity.this.runOnUiThread(() ->
                                    Toast.makeText(ChatActivity.this, R.string.error_network, Toast.LENGTH_LONG).show());
                        }
                    })).start();
                }

                // Permission is requested again after every finished recording, whether or not the
                // upload branch ran.
                ActivityCompat.requestPermissions(ChatActivity.this, ChatActivity.this.permissions, REQUEST_RECORD_AUDIO_PERMISSION);
            }

            @Override
            public void onLessThanSecond() {
                if (isVersionSuported()) {
                    cancelAudio(sendMessageRecordView);
                    stopRecording();
                }
            }
        });

       // Runs after the record view's swipe-to-cancel animation; the audio is stopped and not
       // sent.
       sendMessageRecordView.setOnBasketAnimationEndListener(() -> {
            //Activity method (Cancel the recording here)
           cancelAudio(sendMessageRecordView);
           stopRecording();
       });

        // The intent must carry extras, or requireNonNull throws; a missing CHAT_TYPE leaves
        // chatType null.
        this.chatType = Objects.requireNonNull(this.getIntent().getExtras()).getString(CHAT_TYPE);
        this.messageAdapter = new MessageAdapter(this, this.ride, this.scheduler, this.api, this.chatType);

        this.messagesListView = (ListView) this.findViewById(R.id.messagesListView);
        this.messagesListView.setAdapter(this.messageAdapter);

        this.backToMainActivity = this.getIntent().getExtras().getBoolean(BACK_TO_MAIN_ACTIVITY, false);
    }

    /**
     * Builds a unique path such as "<external cache>/<random UUID>.aac" and stores it in
     * audioName, so onFinish later reads the same file. getExternalCacheDir can return null when
     * external storage is unavailable, and then this line throws.
     */
    private String getNameFile() {
        File path = this.getExternalCacheDir();

        this.audioName = path.getAbsolutePath() + "/" + UUID.randomUUID().toString() + ".aac";

        return this.audioName;
    }

    @Override
    protected void onDestroy(){
        // Tears down in order: re-enable push, stop the adapter's subscription, leave EventBus,
        // release the recorder.
        super.onDestroy();
        AppHelper.enablePushChat();
        this.messageAdapter.unsubscribe();
        EventBus.getDefault().unregister(this);
        this.stopRecorder();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Releasing the recorder here frees the microphone whenever the screen is no longer
        // visible.
        this.stopRecorder();
    }

    private void stopRecorder() {
        // Releases the recorder and clears the recording path.
        if (this.recorder != null) {
            this.recorder.release();
            this.audioName = null;
        }
    }

    /**
     * Click handler for the send button; it sends the current field text.
     */
    public void send(View view) {
        sendMessage(this.getMessage());
    }

    public void back(View view){
        AppHelper.enablePushChat();
        if(this.backToMainActivity){
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        } else {
            onBackPressed();
        }
    }

    private String getMessage() {
        return this.messageEditText.getText().toString();
    }

    /**
     * Checks connectivity before anything else; offline, a dialog is shown and the text stays in
     * the field. Null or empty text is ignored without a message.
     */
    @Override
    public void sendMessage(String message) {
        AppHelper appHelper = this.getAppHelper();

        if (appHelper.isConnected()) {
            if (message != null && message.length() > 0) {

                MessageChat messageChat = new MessageChat();
                messageChat.setPassenger(true);
                messageChat.setText(message);
                // The time is formatted as hours and minutes in the device locale, e.g. 14:05.
                messageChat.setTime(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date()));
                messageChat.setUserName(this.user.getFullName());
                messageChat.setRide(this.ride);
                messageChat.setScheduler(this.scheduler);

                this.messageAdapter.publish(messageChat);
                // Clearing fires afterTextChanged with an empty field, which switches back to the
                // record button.
                this.messageEditText.getText().clear();
            }
        } else {
            appHelper.createSimpleDialog(this, R.string.error_network_title, R.string.error_network).show();
        }
    }

    /**
     * Delivered on the main thread. The "chat-provider" feature toggle picks the cleanup: "pubnub"
     * stops PubNub, while any other value unsubscribes the adapter and releases the recorder. With
     * no toggle, no cleanup runs here, but the screen still closes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeChat(MessageEvent messageEvent) {
        // se o chat for do pubnub..  desconectar o pubnub também.
        JsonElement provider = this.getFeatureToggleByKey("chat-provider");

        if (provider != null) {
            switch (provider.getAsString()) {
                case "pubnub":
                    AppHelper.stopPubnub();
                    break;
                default:
                    this.messageAdapter.unsubscribe();
                    this.stopRecorder();
            }
        }

        this.onBackPressed();
    }

    /**
     * Hides the recording view and shows the text field again.
     */
    private void cancelAudio(RecordView sendMessageRecordView) {
        this.messageEditText.setVisibility(View.VISIBLE);
        sendMessageRecordView.setVisibility(View.GONE);
    }

    private void showAudioButton() {
        this.sendMessageRecordButton.setVisibility(View.GONE);
        this.sendMessageFloatingActionButton.setVisibility(View.VISIBLE);
    }

    private void showMessageButton() {
        this.sendMessageRecordButton.setVisibility(View.VISIBLE);
        this.sendMessageFloatingActionButton.setVisibility(View.GONE);
    }

    /**
     * Recording starts only after Dexter reports RECORD_AUDIO granted. On denial without a
     * rationale to show, a toast asks the user to grant it.
     */
    private void startRecording() {
        Dexter.withContext(ChatActivity.this).withPermission(Manifest.permission.RECORD_AUDIO).withListener(new BasePermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse response) {
                // Any recorder from an earlier recording is released before a new one is made.
                if (ChatActivity.this.recorder != null) {
                    ChatActivity.this.recorder.release();
                }
                ChatActivity.this.recorder = new MediaRecorder();

                // MediaRecorder requires this order: source, then format, then encoder and its
                // settings, then output file, then prepare and start. This setup records mono AAC
                // at 16 kHz into an MPEG-4 container.
                ChatActivity.this.recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                ChatActivity.this.recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                ChatActivity.this.recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                ChatActivity.this.recorder.setAudioSamplingRate(16000);
                ChatActivity.this.recorder.setAudioChannels(1);
                ChatActivity.this.recorder.setOutputFile(ChatActivity.this.getNameFile());

                try {
                    ChatActivity.this.recorder.prepare();
                    ChatActivity.this.recorder.start();
                } catch (IOException e) {
                    Timber.e(e);
                }
            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {

                super.onPermissionRationaleShouldBeShown(permission, token);
            }

            @Override
            public void onPermissionDenied(PermissionDeniedResponse response) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(ChatActivity.this, Manifest.permission.RECORD_AUDIO)) {
                    Toast.makeText(ChatActivity.this, R.string.lbl_grant_permission_record_audio, Toast.LENGTH_LONG).show();
                }
            }
        }).check();

    }

    private void stopRecording() {
        // MediaRecorder.stop throws a RuntimeException when no valid audio was captured, for
        // example when stopped right after start; that exception is logged and otherwise ignored.
        try {
            this.recorder.stop();
        } catch (RuntimeException stopException) {
            Timber.e(stopException);
        }
    }
}
