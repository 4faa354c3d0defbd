package br.com.veltezo.passenger.background.service;

import br.com.veltezo.passenger.data.schedule.model.ScheduleDetail;
import br.com.veltezo.passenger.domain.access.User;
import br.com.veltezo.passenger.domain.chat.MessageChat;
import br.com.veltezo.passenger.domain.chat.Notification;
import br.com.veltezo.passenger.domain.ride.Ride;
import br.com.veltezo.passenger.presentation.helper.AppHelper;
import br.com.veltezo.passenger.presentation.ui.chat.adapter.ChatInterface;
import br.com.veltezo.passenger.presentation.ui.chat.adapter.MessageCallback;
import br.com.veltezo.passenger.presentation.ui.common.AndroidObservable;
import br.com.veltezo.passenger.presentation.ui.common.BaseActivity;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.messaging.FirebaseMessaging;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

/**
 * Chat on Firebase: the messages of one chat are the children of chats/{chatType}/{channel} in the Realtime
 * Database, and each message sent is also handed to the back end, which pushes it to the driver. While no chat
 * screen is open, messages arrive as FCM pushes on the chat's topic (FirebaseMessagingReceived).
 */
public class FirebaseService implements ChatInterface, ChildEventListener {

    private final Ride mRide;
    private final ScheduleDetail mScheduler;
    private final MessageCallback mMessageCallback;
    private final BaseActivity mActivity;
    private final String mChatType;
    private final DatabaseReference mReference;

    public FirebaseService(User user, Ride ride, ScheduleDetail scheduler, MessageCallback messageCallback, BaseActivity activity, String chatType) {
        mRide = ride;
        mScheduler = scheduler;
        mMessageCallback = messageCallback;
        mActivity = activity;
        mChatType = chatType;

        // The same channels the chat's callers subscribe: passenger and driver ids for support chats, the schedule
        // id for a scheduled ride, the ride id otherwise.
        String channel;
        if ("chat_type_atm".equals(chatType)) {
            channel = user.getId().toString() + ride.getDriver().id.toString();
        } else if ("chat_type_sheduler".equals(chatType)) {
            channel = scheduler.getId();
        } else {
            channel = ride.getId().toString();
        }
        mReference = FirebaseDatabase.getInstance().getReference("chats").child(chatType).child(channel);
    }

    /**
     * Follows the chat's pushes: the topic is the chat type and channel, e.g. "chat_type_ride_42", and
     * FirebaseMessagingReceived shows the pushes tagged with the current channel.
     */
    public static void subscribe(String channel, String chatType) {
        AppHelper.currentChannel = channel;
        try {
            FirebaseMessaging.getInstance().subscribeToTopic(chatType + "_" + channel)
                    .addOnFailureListener(Timber::e);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    public void start() {
        // The chat's earlier messages come first, then each new one.
        mReference.addChildEventListener(this);
    }

    @Override
    public void unsubscribe(String chatType) {
        mReference.removeEventListener(this);
        AppHelper.enablePushChat();
    }

    @Override
    public void publish(MessageChat messageChat) {
        Map<String, Object> message = new HashMap<>();
        message.put("body", messageChat.getText());
        message.put("time", messageChat.getTime());
        message.put("isPassenger", messageChat.isPassenger());
        message.put("audio", messageChat.isAudio());
        message.put("recordTime", messageChat.getRecordTime());
        message.put("userName", messageChat.getUserName());
        mReference.push().setValue(message).addOnFailureListener(Timber::e);

        // For an audio message the text is the recording's key, which the push to the driver carries too.
        Notification notification = mRide == null ? new Notification(mScheduler.getId(), messageChat.getText())
                : new Notification(mRide.getId(), messageChat.getText());
        String authorization = mActivity.getAuthorization();
        Completable completable;
        if ("chat_type_atm".equals(mChatType)) {
            completable = mActivity.getApi().sendMessageAtmChat(authorization, notification);
        } else if ("chat_type_sheduler".equals(mChatType)) {
            completable = mActivity.getApi().sendMessageChatScheduler(authorization, notification);
        } else {
            completable = mActivity.getApi().sendMessageChat(authorization, notification);
        }
        Disposable disposable = new AndroidObservable.Builder()
                .build(completable)
                .subscribe(() -> {
                }, Timber::e);
        mActivity.getDisposableHelper().add(disposable);
    }

    @Override
    public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
        MessageChat messageChat = new MessageChat();
        messageChat.setText(snapshot.child("body").getValue(String.class));
        messageChat.setTime(snapshot.child("time").getValue(String.class));
        messageChat.setPassenger(Boolean.TRUE.equals(snapshot.child("isPassenger").getValue(Boolean.class)));
        messageChat.setAudio(Boolean.TRUE.equals(snapshot.child("audio").getValue(Boolean.class)));
        Long recordTime = snapshot.child("recordTime").getValue(Long.class);
        if (recordTime != null) {
            messageChat.setRecordTime(recordTime);
        }
        messageChat.setUserName(snapshot.child("userName").getValue(String.class));
        mMessageCallback.receiveMessage(messageChat);
    }

    @Override
    public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
    }

    @Override
    public void onChildRemoved(DataSnapshot snapshot) {
    }

    @Override
    public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
    }

    @Override
    public void onCancelled(DatabaseError error) {
        Timber.e(error.getMessage());
    }
}
