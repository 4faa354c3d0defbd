/*
 * Lists the passenger's chats with drivers from the local greenDAO session and opens one in
 * ChatActivity when it is tapped. getAtmChats runs once on create and again on every
 * swipe-to-refresh. Each run queries for active chats of the stored user updated in the last three
 * days, then either builds the list or refills it, and switches between the list and an
 * empty-state message. goToChat turns the chosen row into a Ride holding only the ride id and a
 * Driver copied from the row. It then subscribes to the chat channel through the provider picked
 * by the "chat-provider" feature toggle and starts ChatActivity.
 */
package br.com.veltezo.passenger.presentation.ui.chat;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.background.service.FirebaseService;
import br.com.veltezo.passenger.databinding.ActivityAtmChatMessagesBinding;
import br.com.veltezo.passenger.domain.AtmChatDao;
import br.com.veltezo.passenger.domain.DaoSession;
import br.com.veltezo.passenger.domain.chat.AtmChat;
import br.com.veltezo.passenger.domain.ride.Driver;
import br.com.veltezo.passenger.domain.ride.Ride;
import br.com.veltezo.passenger.presentation.helper.AppHelper;
import br.com.veltezo.passenger.presentation.ui.chat.adapter.AtmChatMessagesAdapter;
import br.com.veltezo.passenger.presentation.ui.common.BaseActivity;
import br.com.veltezo.passenger.presentation.ui.common.components.OnActionClickListener;

import com.google.gson.JsonElement;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.greendao.query.QueryBuilder;
import org.parceler.Parcels;

public class AtmChatMessagesActivity extends BaseActivity {

    private ActivityAtmChatMessagesBinding mBinding;
    private AtmChatMessagesAdapter mAdapter;

    /**
     * Filled by the injector's own DaoSession provider, separately from the session handed to
     * BaseActivity.
     */
    @Inject
    DaoSession mDaoSession;

    public static AtmChatMessagesActivity newInstance() {
        return new AtmChatMessagesActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_atm_chat_messages);
        super.getDaggerComponent().inject(this);

        //Binding
        bindData();
        bindListeners();
    }

    private void bindListeners(){
        mBinding.ivBack.setOnClickListener((OnActionClickListener) view -> onBackPressed());
    }

    private void bindData() {
        // Refresh reuses the same method as the first load, so both paths share the adapter reuse
        // and the spinner reset below.
        mBinding.srLayoutAtmChat.setOnRefreshListener(this::getAtmChats);
        getAtmChats();
    }

    private void getAtmChats() {
        // Only chats updated within the last three days are listed
        final long validChatTime = System.currentTimeMillis() - (3*24*60*60*1000);
        // The window is 3 × 24 × 60 × 60 × 1000 = 259,200,000 ms, which fits in int arithmetic;
        // only chats whose UpdatedAt is strictly after this moment pass the gt filter.
        final Date updatedAt = new Date(validChatTime);
        final QueryBuilder<AtmChat> chatQuery = mDaoSession.getAtmChatDao().queryBuilder();
        // The passenger id comes from the one user row in the database, so only that user's chats
        // are listed.
        final Long userId = mDaoSession.getUserDao().queryBuilder().unique().getId();
        chatQuery.where(
            AtmChatDao.Properties.Active.eq(1),
            AtmChatDao.Properties.UpdatedAt.gt(updatedAt),
            AtmChatDao.Properties.PassengerId.eq(userId)
        );
        final List<AtmChat> chatList = chatQuery.list();

        // The layout manager and divider are attached only on the first load; later loads swap
        // data through resetData, so no second divider decoration is stacked on the list.
        if (mAdapter == null){
            mAdapter = new AtmChatMessagesAdapter(mDaoSession, chatList);
            mAdapter.setOnAtmChatClickListener(this::goToChat);
            mBinding.rvAtmChatMessageHistory.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
            mBinding.rvAtmChatMessageHistory.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            mBinding.rvAtmChatMessageHistory.setAdapter(mAdapter);
        } else{
            mAdapter.resetData(chatList);
        }

        // Stops the refresh spinner after both the initial load and a pull-to-refresh.
        mBinding.srLayoutAtmChat.setRefreshing(false);

        if (mAdapter.getItemCount() == 0){
            mBinding.tvMessageAtmChat.setText(R.string.atm_chat_no_chat_active);
            mBinding.rvAtmChatMessageHistory.setVisibility(View.GONE);
            mBinding.tvMessageAtmChat.setVisibility(View.VISIBLE);
        }
        else{
            mBinding.tvMessageAtmChat.setVisibility(View.GONE);
            mBinding.rvAtmChatMessageHistory.setVisibility(View.VISIBLE);
        }
    }

    private void goToChat(final AtmChat atmChat){
        final Ride ride = new Ride();
        ride.setId(atmChat.getRideId());
        final Driver driver = new Driver();
        driver.id = atmChat.getDriverId();
        driver.firstName = atmChat.getDriverFirstName();
        driver.lastName = atmChat.getDriverLastName();
        driver.rating = atmChat.getDriverRating();
        driver.photo = atmChat.getDriverPhoto();
        driver.carBrand = atmChat.getDriverCarBrand();
        driver.carColor = atmChat.getDriverCarColor();
        driver.carModel = atmChat.getDriverCarModel();
        driver.licensePlate = atmChat.getDriverLicensePlate();
        ride.setDriver(driver);
        final JsonElement feature = getFeatureToggleByKey("chat-provider");
        // A missing toggle or an empty value falls back to "firebase"; any value other than
        // "pubnub" or "firebase" skips both subscriptions but still opens the chat screen.
        final String chatProvider = feature != null && !TextUtils.isEmpty(feature.getAsString()) ? feature.getAsString() : "firebase";
        if ("pubnub".equals(chatProvider)) {
            // The channel name is the passenger id followed by the driver id as text: passenger 12
            // and driver 345 give "12345". The same name is used for the Firebase subscription
            // below.
            AppHelper.startPubnub(atmChat.getPassengerId().toString(), atmChat.getPassengerId().toString()+atmChat.getDriverId().toString());
        } else if ("firebase".equals(chatProvider)) {
            FirebaseService.subscribe(atmChat.getPassengerId().toString()+atmChat.getDriverId().toString(), "chat_type_atm");
        }
        // The "chat_type_atm" extra matches the type passed to the Firebase subscription.
        startActivity(new Intent(this, ChatActivity.class)
            .putExtra(ChatActivity.RIDE, Parcels.wrap(ride))
            .putExtra("chat_type", "chat_type_atm")
        );
    }
}
