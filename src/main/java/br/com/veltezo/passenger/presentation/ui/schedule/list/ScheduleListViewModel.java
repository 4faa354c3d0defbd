/*
 * Loads one page of schedules of a given type from the repository on a background thread. It then
 * publishes the result on the main thread to the LiveData for that type: open, canceled or
 * finished. Callers go through getListSchedule, getListScheduleApi runs the request while a loader
 * shows, and splitScheduleByState routes the result. The first open request also publishes an
 * empty page before any data arrives. A credit card can be kept for the screen through its getter
 * and setter.
 */
package br.com.veltezo.passenger.presentation.ui.schedule.list;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import br.com.veltezo.passenger.data.schedule.model.ScheduleItemPaged;
import br.com.veltezo.passenger.data.schedule.repository.ScheduleConfigRepositoryImp;
import br.com.veltezo.passenger.domain.payment.CreditCard;
import br.com.veltezo.passenger.presentation.ui.schedule.list.model.TypeScheduleListEnum;
import br.com.veltezo.passenger.presentation.ui.schedule.register.repository.ScheduleConfigRepository;
import br.com.veltezo.passenger.presentation.util.arch.BaseViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ScheduleListViewModel  extends BaseViewModel {

    /**
     * Observers of each list receive one ScheduleItemPaged for each completed request of that
     * type.
     */
    public final MutableLiveData<ScheduleItemPaged> openSchedules = new MutableLiveData<>();
    public final MutableLiveData<String> reloadOpenSchedules = new MutableLiveData<>();
    public final MutableLiveData<ScheduleItemPaged> cancelSchedules = new MutableLiveData<>();
    public final MutableLiveData<ScheduleItemPaged> finishSchedules = new MutableLiveData<>();
    /**
     * This flag is public so the screen can set it again. While it is true, the next OPEN request
     * first publishes an empty ScheduleItemPaged to openSchedules, and then the flag is cleared.
     */
    public boolean firstLoadOpen = true;
    private final ScheduleConfigRepository scheduleRepository;
    /**
     * Nothing in this class reads this card except its getter; it is only held for the screen's
     * use.
     */
    private CreditCard creditCardUser;

    private final SharedPreferences mSharedPreferences;


    @Inject
    public ScheduleListViewModel(ScheduleConfigRepositoryImp scheduleRepository,
                                 SharedPreferences mSharedPreferences) {
        this.scheduleRepository = scheduleRepository;
        this.mSharedPreferences = mSharedPreferences;
    }

    public void getListSchedule(TypeScheduleListEnum typeScheduleListEnum, int page) {
        // All three types take the same path. A null type throws here, because a switch on a null
        // enum throws.
        switch (typeScheduleListEnum) {
            case OPEN:
                getListScheduleApi(typeScheduleListEnum, page);
                break;
            case CANCELED:
                getListScheduleApi(typeScheduleListEnum, page);
                break;
            case FINISHED:
                getListScheduleApi(typeScheduleListEnum, page);
                break;
        }
    }

    private void getListScheduleApi(TypeScheduleListEnum typeScheduleListEnum, int page) {

        // This runs on the calling thread before the request is sent, and setValue requires the
        // main thread. Observers of openSchedules therefore get an empty page before the first
        // real result.
        if (firstLoadOpen && typeScheduleListEnum.equals(TypeScheduleListEnum.OPEN)) {
            openSchedules.setValue(new ScheduleItemPaged());
            firstLoadOpen = false;
        }
        // The stored authorization string is read on every call, so a changed value applies to the
        // next page. The loader is shown on subscribe and hidden in doFinally, which runs on
        // success, error or dispose. Work runs on the io scheduler and results or errors arrive on
        // the main thread.
        addToDisposable(scheduleRepository.getListScheduleByType(mSharedPreferences.getString("oauth-authorization", ""), page, typeScheduleListEnum)
                .doOnSubscribe(disposable -> showLoad(true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> showLoad(false))
                .subscribe(res -> splitScheduleByState(res, typeScheduleListEnum), err -> showError(err)));
    }

    /**
     * This receives the same type that started the request, so a page of one type never reaches
     * another type's LiveData. postValue hands the value to the main thread, so observers see it
     * after this call returns.
     */
    private void splitScheduleByState(ScheduleItemPaged scheduleItemPaged, TypeScheduleListEnum typeScheduleListEnum) {
        switch (typeScheduleListEnum) {
            case OPEN:
                openSchedules.postValue(scheduleItemPaged);
                break;
            case CANCELED:
                cancelSchedules.postValue(scheduleItemPaged);
                break;
            case FINISHED:
                finishSchedules.postValue(scheduleItemPaged);
                break;
        }
    }

    public CreditCard getCreditCardUser() {
        return creditCardUser;
    }

    public void setCreditCardUser(CreditCard creditCardUser) {
        this.creditCardUser = creditCardUser;
    }
}
