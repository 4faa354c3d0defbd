/*
 * Backs the schedule detail screen. It holds the selected ScheduleItem, loads the full
 * ScheduleDetail through the schedule repository on ON_CREATE, and runs a two-step cancellation:
 * first it asks for the fee estimate, then it cancels. Each request reads the stored OAuth
 * authorization from SharedPreferences, runs on the io scheduler and delivers on the main thread,
 * and the loading flag is toggled around it. Results leave as LiveData events that the activity
 * observes, while the ObservableFields feed data binding. configScheduleItem must run before
 * ON_CREATE, because the fetch reads the item's id.
 */
package br.com.veltezo.passenger.presentation.ui.schedule.detail;

import android.content.SharedPreferences;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import br.com.veltezo.passenger.data.schedule.model.ScheduleDetail;
import br.com.veltezo.passenger.data.schedule.model.ScheduleItem;
import br.com.veltezo.passenger.data.schedule.repository.ScheduleConfigRepositoryImp;
import br.com.veltezo.passenger.domain.access.User;
import br.com.veltezo.passenger.domain.ride.Driver;
import br.com.veltezo.passenger.presentation.helper.DbHelper;
import br.com.veltezo.passenger.presentation.ui.schedule.register.repository.ScheduleConfigRepository;
import br.com.veltezo.passenger.presentation.util.arch.BaseViewModel;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ScheduleDetailViewModel extends BaseViewModel {


    public final ObservableField<User> user = new ObservableField<>();

    /**
     * Starts as an empty ScheduleItem until configScheduleItem replaces it.
     */
    public ScheduleItem scheduleItem = new ScheduleItem();
    public final ObservableBoolean showButton = new ObservableBoolean(false);
    public final ObservableField<ScheduleDetail> scheduleDetailField = new ObservableField<>();

    /**
     * A later setValue replaces an earlier one, and LiveData delivers the latest value to any
     * observer that attaches afterwards.
     */
    public final MutableLiveData<ScheduleDetail> onActionScheduleCancel = new MutableLiveData<>();
    public final MutableLiveData<ScheduleDetail> onActionScheduleChat = new MutableLiveData<>();
    public final MutableLiveData<Driver> onActionCallPhone = new MutableLiveData<>();
    public final MutableLiveData<ScheduleDetail> onActionScheduleVerifyCancel = new MutableLiveData<>();
    public final MutableLiveData<ScheduleDetail> onScheduleDetailUpdated = new MutableLiveData<>();

    private final DbHelper mDbHelper;

    private final ScheduleConfigRepository scheduleRepository;

    private final SharedPreferences mSharedPreferences;

    @Inject
    public ScheduleDetailViewModel(DbHelper dbHelper,
                                   ScheduleConfigRepositoryImp scheduleRepository,
                                   SharedPreferences sharedPreferences) {
        mDbHelper = dbHelper;
        this.scheduleRepository = scheduleRepository;
        mSharedPreferences = sharedPreferences;
    }

    /**
     * Runs when the owning lifecycle reaches ON_CREATE: it loads the stored user and starts the
     * detail fetch.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        user.set(mDbHelper.getUser());
        getScheduleDetail();
    }

    /**
     * The state match is case-sensitive. For example, "OFFER" sets showButton to true, while
     * "offer" or a null state sets it to false.
     */
    public void configScheduleItem(ScheduleItem item) {
        this.scheduleItem = item;
        boolean volunteer = "NEW".equals(item.getState());
        boolean combinator = "COMBINATOR".equals(item.getState());
        boolean automatic = "OFFER".equals(item.getState());

        this.showButton.set(volunteer || combinator || automatic);
    }

    /**
     * Cancels the current scheduleItem and publishes the returned detail to
     * onActionScheduleCancel. A missing authorization is sent as an empty string.
     */
    public void requestCancel() {
        // doFinally sits after observeOn, so on success or error showLoad(false) runs on the main
        // thread after the result; disposing the subscription also triggers it.
        Single<ScheduleDetail> cancelSchedule = scheduleRepository.cancelSchedule(mSharedPreferences.getString("oauth-authorization", ""), scheduleItem)
                .doOnSubscribe((__d) -> showLoad(true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> showLoad(false));

        addToDisposable(cancelSchedule.subscribe(onActionScheduleCancel::setValue, this::showError));
    }

    /**
     * Uses an empty id when the item has none. On success the detail is stored first for data
     * binding and the click handlers, then published to onScheduleDetailUpdated.
     */
    private void getScheduleDetail() {

        addToDisposable(scheduleRepository.getScheduleDetail(mSharedPreferences.getString("oauth-authorization", ""), scheduleItem.getIdSchedule() != null ? scheduleItem.getIdSchedule() : "")
                .doOnSubscribe((__d) -> showLoad(true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> showLoad(false))
                .subscribe(scheduleDetail -> {
                            scheduleDetailField.set(scheduleDetail);
                            onScheduleDetailUpdated.setValue(scheduleDetail);
                        }
                        , this::showError));

    }

    /**
     * Emits whatever detail is loaded, which is null until the fetch succeeds.
     */
    public void onClickChatSchedule() {
        onActionScheduleChat.setValue(scheduleDetailField.get());
    }

    /**
     * Requires a loaded detail, because scheduleDetailField stays empty until the fetch succeeds.
     */
    public void onClickCall() {
        onActionCallPhone.setValue(scheduleDetailField.get().getDriver());
    }

    /**
     * First step of cancellation: it fetches the estimate that the activity shows in the fee
     * dialog. The repository takes the id before the authorization here, the reverse of the
     * getScheduleDetail call.
     */
    public void onClickCancelSchedule() {
        Single<ScheduleDetail> verifyCancel = scheduleRepository.verifyCancelScheduler(scheduleItem.getIdSchedule(), mSharedPreferences.getString("oauth-authorization", ""))
                .doOnSubscribe((__d) -> showLoad(true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> showLoad(false));

        addToDisposable(verifyCancel.subscribe(onActionScheduleVerifyCancel::setValue, this::showError));
    }


}
