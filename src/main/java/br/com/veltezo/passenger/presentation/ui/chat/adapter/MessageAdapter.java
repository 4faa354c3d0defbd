/*
 * Feeds a ListView with the messages of one ride chat and owns the chat connection behind it. The
 * constructor picks Firebase or PubNub from the chat-provider feature toggle and starts it; the
 * transport then calls back through MessageCallback with the full history or with single new
 * messages. Each row is built fresh as a passenger or driver bubble, either text or audio. Audio
 * is fetched into the external cache on a worker thread and played with MediaPlayer; the holders
 * map and the play button's tag track which row has a prepared player, so starting one clip stops
 * the others.
 */
package br.com.veltezo.passenger.presentation.ui.chat.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.background.service.FirebaseService;
import br.com.veltezo.passenger.background.service.PubNubService;
import br.com.veltezo.passenger.data.schedule.model.ScheduleDetail;
import br.com.veltezo.passenger.domain.access.User;
import br.com.veltezo.passenger.domain.chat.ChatAudio;
import br.com.veltezo.passenger.domain.chat.MessageChat;
import br.com.veltezo.passenger.domain.ride.Driver;
import br.com.veltezo.passenger.domain.ride.Ride;
import br.com.veltezo.passenger.presentation.ui.common.BaseActivity;
import br.com.veltezo.passenger.presentation.util.ViewUtils;
import br.com.veltezo.passenger.storage.net.chat.ChatAudioApi;

import com.google.gson.JsonElement;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class MessageAdapter extends BaseAdapter implements MessageCallback {

    /**
     * Tag values for the play button that drive onClickPlayAudio: STARTING means no player is
     * prepared yet, PLAY means playing, and PAUSE means paused.
     */
    private static final String PLAY = "START";
    private static final String STARTING = "STARTING";
    private static final String PAUSE = "PAUSE";
    /**
     * Maps an audio file path to the row whose player was prepared for it; stopAll releases each
     * entry and empties the map.
     */
    private Map<String, MessageViewHolder> holders;
    private String provider = "firebase";

    private List<MessageChat> messages = new ArrayList<>();
    private BaseActivity activity;
    private ChatAudioApi api;
    private Ride ride;
    private ScheduleDetail scheduler;
    private ChatInterface chatInterface;
    private PubNubService pubNubApi;
    private String chatType;

    public MessageAdapter(BaseActivity activity, Ride ride, ScheduleDetail scheduler, ChatAudioApi chatAudioApi, String chatType) {
        this.activity = activity;
        this.ride = ride;
        this.scheduler = scheduler;
        this.api = chatAudioApi;
        this.chatType = chatType;

        // A non-empty toggle string replaces the firebase default. Any value other than firebase
        // takes the PubNub branch below, which needs a non-null ride for its id.
        JsonElement chatProvider = activity.getFeatureToggleByKey("chat-provider");
        if(chatProvider != null && !TextUtils.isEmpty(chatProvider.getAsString())) {
            provider = chatProvider.getAsString();
        }

        if ("firebase".equals(provider)) {
            // unique() expects at most one stored user row.
            User user = activity.getDaoSession().getUserDao().queryBuilder().unique();
            chatInterface = new FirebaseService(user, ride, scheduler, this, activity, this.chatType);
        } else {
            this.pubNubApi = new PubNubService(ride.getId().toString(), this, activity);
            chatInterface = this.pubNubApi;
        }

        chatInterface.start();
        holders = new HashMap<>();
    }

    /**
     * When provider is pubnub, chatInterface and pubNubApi are the same object, so both branches
     * reach the same transport.
     */
    public void publish(MessageChat messageChat) {
        if ("pubnub".equals(provider)) {
            pubNubApi.publish(messageChat);
        } else {
            chatInterface.publish(messageChat);
        }
    }

    public void unsubscribe() {
        if ("pubnub".equals(provider)) {
            pubNubApi.unsubscribe(this.chatType);
        } else {
            chatInterface.unsubscribe(this.chatType);
        }
        // Releases every prepared player after leaving the channel.
        stopAll();
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public MessageChat getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        final MessageChat message = messages.get(position);
        MessageViewHolder holder = new MessageViewHolder();
        holder.id = UUID.randomUUID().toString();

        View messageView;
        if (message.isPassenger()) {
            messageView = configureViewPassenger(inflater, message, holder);
        } else {
            messageView = configurationViewDriver(inflater, message, holder);
        }

        messageView.setTag(holder);

        return messageView;
    }

    /**
     * Driver audio is shown only when the activity reports a supported version. Otherwise the
     * message's own text is overwritten with the not-supported notice and drawn as a text bubble.
     */
    private View configurationViewDriver(LayoutInflater inflater, MessageChat message, MessageViewHolder holder) {
        View messageView;
        if (message.isAudio()) {
            if (activity.isVersionSuported()) {
                messageView = inflater.inflate(R.layout.content_their_message_audio, null);
                configureAudio(message, holder, messageView);
                // The tint differs per side: colorThird here, black10 for the passenger's audio.
                holder.progress.getProgressDrawable().setColorFilter(
                        ContextCompat.getColor(activity, R.color.colorThird), PorterDuff.Mode.SRC_IN);
            } else {
                message.setText(activity.getString(R.string.msg_audio_not_suported));
                messageView = createMessageDriver(inflater, message, holder);
            }
        } else {
            messageView = createMessageDriver(inflater, message, holder);
        }
        return messageView;
    }

    /**
     * The avatar comes from the ride's driver and then from the schedule's driver, so the schedule
     * wins when both are set; each driver present must be non-null.
     */
    private View createMessageDriver(LayoutInflater inflater, MessageChat message, MessageViewHolder holder) {
        View messageView;
        messageView = inflater.inflate(R.layout.content_their_message_chat, null);
        holder.avatar = (ImageView) messageView.findViewById(R.id.avatar);
        Ride ride = this.ride;
        if (ride != null) {
            Driver driver = ride.getDriver();
            ViewUtils.setStaticSrc(holder.avatar, driver.getPhotoPath());
        }
        ScheduleDetail schedule = scheduler;
        if (schedule != null) {
            Driver driver = schedule.getDriver();
            ViewUtils.setStaticSrc(holder.avatar, driver.getPhotoPath());
        }
        holder.time = (TextView) messageView.findViewById(R.id.time);
        holder.time.setText(message.getTime());
        holder.messageBody = (TextView) messageView.findViewById(R.id.message_body);
        holder.messageBody.setText(message.getText());
        return messageView;
    }

    private View configureViewPassenger(LayoutInflater inflater, MessageChat message, MessageViewHolder holder) {
        View messageView;
        if (message.isAudio()) {
            messageView = inflater.inflate(R.layout.content_my_message_audio, null);
            configureAudio(message, holder, messageView);
            holder.progress.getProgressDrawable().setColorFilter(
                    ContextCompat.getColor(activity, R.color.black10), PorterDuff.Mode.SRC_IN);
        } else {
            messageView = inflater.inflate(R.layout.content_my_message_chat, null);
            holder.time = (TextView) messageView.findViewById(R.id.time);
            holder.time.setText(message.getTime());
            holder.messageBody = (TextView) messageView.findViewById(R.id.message_body);
            holder.messageBody.setText(message.getText());
        }
        return messageView;
    }

    /**
     * Fills in the duration and marks the button STARTING at once, then downloads on a worker
     * thread and finishes setup back on the UI thread, because views may only be touched there.
     */
    private void configureAudio(MessageChat message, MessageViewHolder holder, View messageView) {
        holder.duration = (TextView) messageView.findViewById(R.id.duration);
        holder.duration.setText(formatTime(message.getRecordTime()));
        holder.playAudio = (ImageView) messageView.findViewById(R.id.play);
        holder.playAudio.setTag(STARTING);
        holder.progress = (ProgressBar) messageView.findViewById(R.id.progress);

        // download in the background, then wire up the player on the UI thread
        new Thread(() -> {
            String path = downloadAudio(message);
            activity.runOnUiThread(() -> {
                holder.progressTime = 0;
                // The max is the clip length in whole seconds: 12,500 ms gives 12, which the timer
                // in playAudio counts up to.
                holder.progress.setMax((int) (message.getRecordTime() / 1000));
                // With no path, no listener is set and the play button does nothing.
                if (path != null) {
                    holder.playAudio.setOnClickListener(onClickPlayAudio(holder, path));
                }
            });
        }).start();
    }

    /**
     * The message text is the audio key: the clip is cached as that key plus .aac in the external
     * cache and fetched only when the file is missing. The response is base64-decoded and written
     * out; if writing fails, the partial file is deleted so a later call fetches again. Any
     * failure is logged and yields null. It blocks on the network, so it must stay off the UI
     * thread.
     */
    private String downloadAudio(MessageChat message) {
        try {
            String path = activity.getExternalCacheDir().getAbsolutePath() + "/" + message.getText() +
                    ".aac";
            File f = new File(path);
            if (!f.exists()) {
                ChatAudio chatAudio = api.getAudio("YOUR_API_KEY", message.getText()).execute().body();
                FileOutputStream outputStream = new FileOutputStream(f);
                try {
                    outputStream.write(Base64.decode(chatAudio.getAudio().getBytes(), Base64.DEFAULT));
                } catch (Exception e) {
                    outputStream.close();
                    f.delete();
                    throw e;
                }
                outputStream.close();
            }
            return f.getAbsolutePath();
        } catch (Exception e) {
            Timber.e(e);
        }
        return null;
    }

    /**
     * On the first tap the tag is STARTING, so a player is prepared; the tag is still not PLAY, so
     * playback then starts. Later taps toggle: PLAY pauses, and PAUSE resumes with the same
     * player.
     */
    private View.OnClickListener onClickPlayAudio(MessageViewHolder holder, String audioFile) {
        return view -> {
            if ( STARTING.equals(holder.playAudio.getTag()) ) {
                startingAudio(holder, audioFile);
            }
            if ( PLAY.equals(holder.playAudio.getTag()) ) {
                pauseAudio(holder);
            } else {
                playAudio(holder);
            }
        };
    }

    /**
     * Calls stopAll first, so holders holds at most this one prepared player. If prepare fails,
     * the player is released and left null, and playAudio then skips it.
     */
    private void startingAudio(MessageViewHolder holder, String audioFile) {
        stopAll();
        MediaPlayer player = new MediaPlayer();
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            player.setDataSource(audioFile);
            player.prepare();
        } catch (Exception e) {
            Timber.e(e);
            player.release();
            holder.player = null;
            return;
        }
        holder.player = player;
        holders.put(audioFile, holder);
    }

    private void stopAll() {
        for (MessageViewHolder value : holders.values()) {
            resetAudio(value);
        }
        holders.clear();
    }

    /**
     * Pauses any other row in holders, telling rows apart by id, before starting this one.
     */
    private void playAudio(MessageViewHolder holder) {
        for (MessageViewHolder value : holders.values()) {
            if (!holder.id.equals(value.id)) {
                pauseAudio(value);
            }
        }

        if (holder.player != null) {
            holder.player.start();

            // Each start or resume gets a fresh timer that fires every second after a one-second
            // delay, adding one to progressTime and showing the elapsed time. progressTime
            // survives pauses, so a resumed 12-second clip keeps counting; at 12 the bar resets,
            // and stopAll runs 500 ms later to release the player and restore STARTING.
            holder.timerAudio = new Timer();
            holder.timerAudio.schedule(new TimerTask() {
                @Override
                public void run() {
                    activity.runOnUiThread(() -> {
                        holder.progressTime++;
                        holder.progress.setProgress((int) holder.progressTime);
                        holder.duration.setText(formatTime(holder.progressTime * 1000));
                        if (holder.progress.getMax() == holder.progressTime) {
                            holder.progress.setProgress(0);
                            holder.progress.postDelayed(() -> stopAll(), 500);
                        }
                    });
                }
            }, 1000, 1000);
            holder.playAudio.setImageResource(R.drawable.ic_pause);
            holder.playAudio.setTag(PLAY);
        }
    }

    /**
     * Restores the full-length text from the bar max (a max of 12 shows 00:12) and sets STARTING,
     * so the next tap prepares a new player in place of this released one.
     */
    private void resetAudio(MessageViewHolder holder) {
        pauseAudio(holder);
        holder.progressTime = 0;
        holder.duration.setText(formatTime((holder.progress.getMax() * 1000)));
        holder.playAudio.setTag(STARTING);
        holder.player.release();
    }

    /**
     * Needs player and timerAudio to be non-null; rows enter holders only with a prepared player,
     * and playAudio sets the timer right after.
     */
    private void pauseAudio(MessageViewHolder holder) {
        holder.playAudio.setImageResource(R.drawable.ic_play);
        holder.playAudio.setTag(PAUSE);
        holder.player.pause();
        holder.timerAudio.cancel();
    }

    @Override
    public void receiveMessage(MessageChat message) {
        if (message != null) {
            activity.runOnUiThread(() -> {
                stopAll();
                messages.add(message);
                notifyDataSetChanged();
            });
        }
    }

    @Override
    public void getMessages(List<MessageChat> messages) {
        this.messages = messages;
        notifyDataSetChanged();
    }

    /**
     * Formats as mm:ss with minutes uncapped: 75,000 ms gives 01:15 and 3,600,000 ms gives 60:00.
     */
    private String formatTime(long timeMilliseconds) {
        return String.format("%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(timeMilliseconds),
                TimeUnit.MILLISECONDS.toSeconds(timeMilliseconds) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeMilliseconds))
        );
    }
}
