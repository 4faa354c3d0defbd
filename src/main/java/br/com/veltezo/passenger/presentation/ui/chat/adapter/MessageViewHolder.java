/*
 * Mutable per-row state: the row's views plus its audio player, progress timer, elapsed seconds
 * and a random id used to tell rows apart.
 */
package br.com.veltezo.passenger.presentation.ui.chat.adapter;

import android.media.MediaPlayer;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.Timer;

/* package */ class MessageViewHolder {
    public TextView time;
    public TextView messageBody;
    public ImageView avatar;
    public ImageView playAudio;
    public ProgressBar progress;
    public MediaPlayer player;
    public Timer timerAudio;
    public TextView duration;

    public String id;
    public long progressTime;
}
