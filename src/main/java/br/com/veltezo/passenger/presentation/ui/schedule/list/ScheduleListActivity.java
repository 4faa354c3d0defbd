/*
 * Shows the passenger's scheduled rides in three tabs: open, canceled and finished. Each tab is a
 * ScheduleListFragment that works with the ScheduleListViewModel injected into this activity.
 * onCreate requests page 1 of the open list, and the tab listener requests page 1 of the other two
 * lists the first time their tab is selected, tracked by three loaded flags. The user's credit
 * card is fetched once and stored on the view model, where the new-schedule check, the detail
 * screen and the config screen read it. A new schedule goes through two activities linked by
 * onActivityResult: route selection, then schedule configuration.
 */
package br.com.veltezo.passenger.presentation.ui.schedule.list;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.databinding.ActivityScheduleListBinding;
import br.com.veltezo.passenger.domain.location.Location;
import br.com.veltezo.passenger.presentation.ui.common.AndroidObservable;
import br.com.veltezo.passenger.presentation.ui.common.BaseActivity;
import br.com.veltezo.passenger.presentation.ui.common.components.OnActionClickListener;
import br.com.veltezo.passenger.presentation.ui.ride.RouteSelectionActivity;
import br.com.veltezo.passenger.presentation.ui.schedule.list.adapter.SectionsPagerAdapter;
import br.com.veltezo.passenger.presentation.ui.schedule.list.model.TypeScheduleListEnum;
import br.com.veltezo.passenger.presentation.ui.schedule.register.ScheduleConfigActivity;

import com.google.android.material.tabs.TabLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

import timber.log.Timber;

public class ScheduleListActivity extends BaseActivity {
    /**
     * Feature-toggle key read by isScheduleCardCreditRequired through mFeatureToggleHelper.
     */
    public static final String KEY_SCHEDULE_CARD_REQUIRED = "schedule-credit-card-required";
    /**
     * These request codes are public so ScheduleListFragment can start the detail screen with
     * ACTIVITY_RESULT_SCHEDULE_DETAIL and have onActivityResult here match it. All three request
     * codes must differ, or the branches in onActivityResult would overlap.
     */
    public static final int ACTIVITY_RESULT_SCHEDULE = 1020;
    public static final int ACTIVITY_RESULT_SCHEDULE_DETAIL = 1021;
    private static final int REQUEST_SELECT_LOCATION = 2;

    private ActivityScheduleListBinding mBinding;
    /**
     * Each flag is set once its tab's first page has been requested, so revisiting a tab does not
     * fetch page 1 again. The open flag is set in onCreate because that list is requested before
     * the pager exists.
     */
    private boolean loadedOpenTab = false;
    private boolean loadedCancelTab = false;
    private boolean loadedFinishTab = false;
    /**
     * Created on the first show and reused for later show and hide cycles.
     */
    private Dialog progressDialog;

    @Inject
    protected ScheduleListViewModel scheduleListViewModel;


    /**
     * True only when the toggle is present and its value is true, so a missing toggle counts as
     * not required.
     */
    private Boolean isScheduleCardCreditRequired() {
        return mFeatureToggleHelper.get(KEY_SCHEDULE_CARD_REQUIRED) != null
                && mFeatureToggleHelper.get(KEY_SCHEDULE_CARD_REQUIRED).getAsBoolean();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs first so the view model and helpers are set before anything below uses
        // them.
        super.getDaggerComponent().inject(this);
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_schedule_list);
        mBinding.setLifecycleOwner(this);

        // The fragments also register their injected view model, against their own lifecycles.
        getLifecycle().addObserver(scheduleListViewModel);

        mBinding.btCallNewSchedule.setVisibility(View.GONE);
        // Connects showLoad to the progress dialog before the first list request is made.
        observers();

        // Page numbers start at 1. The tab listener is added after the pager is set up, so it
        // never sees the first selection of tab 0, and this call covers that tab instead.
        scheduleListViewModel.getListSchedule(TypeScheduleListEnum.OPEN, 1);
        loadedOpenTab = true;

        configViewPager();
        listenersView();
        // The card request is asynchronous, so the button check and the screens started from here
        // may read the card before it has been stored.
        requestCreditCard();

    }

    private void observers(){
        scheduleListViewModel.showLoad.observe(this, this::showProgress);
    }

    /**
     * Dismisses only a dialog that exists, so hiding before any show does nothing.
     */
    private void showProgress(boolean show) {
        if (!show) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        } else {
            if (progressDialog == null) {
                progressDialog = super.getAppHelper().createProgressDialog(this);
            }
            progressDialog.show();
        }
    }

    private void configViewPager(){
        // The fragment order must match the string order in R.array.array_schedule and the
        // positions 0, 1 and 2 used by the tab listener.
        List<ScheduleListFragment> fragments = getFrags();
        List<String> names = Arrays.asList(getResources().getStringArray(R.array.array_schedule));

        SectionsPagerAdapter sectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager(), names, fragments);
        mBinding.viewPager.setAdapter(sectionsPagerAdapter);

        // Tabs are built from the pager adapter's pages, so tab positions follow the fragment list
        // order.
        mBinding.tabsSchedule.setupWithViewPager(mBinding.viewPager);
    }

    private void listenersView(){
        mBinding.ivBack.setOnClickListener((OnActionClickListener) v -> onBackPressed());

        mBinding.btCallNewSchedule.setOnClickListener((OnActionClickListener) v -> {
            // The condition reduces to "the toggle requires a card and no card is stored". In that
            // case a dialog is shown instead of the flow. With the toggle off, the flow starts
            // whether or not a card exists.
            if (isScheduleCardCreditRequired() && (!isScheduleCardCreditRequired() || scheduleListViewModel.getCreditCardUser() == null)) {
                showDialog(R.string.lbl_to_schedule, R.string.lbl_message_to_schedule);
            } else {
                startSelectLocation();
            }
        });

        mBinding.tabsSchedule.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tabPosition) {
                // Each position fetches page 1 of its list only on its first selection. Later
                // pages come from the fragment's adapter through onNeedItems.
                switch (tabPosition.getPosition()) {
                    case 0: // Aba aberto 
                        if (!loadedOpenTab) {
                            scheduleListViewModel.getListSchedule(TypeScheduleListEnum.OPEN, 1);
                            loadedOpenTab = true;
                        }
                        break;
                    case 1: // Aba cancelados
                        if (!loadedCancelTab) {
                            scheduleListViewModel.getListSchedule(TypeScheduleListEnum.CANCELED, 1);
                            loadedCancelTab = true;
                        }
                        break;
                    case 2: // Aba concluidos
                        if (!loadedFinishTab) {
                            scheduleListViewModel.getListSchedule(TypeScheduleListEnum.FINISHED, 1);
                            loadedFinishTab = true;
                            break;
                        }

                }
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tabPosition) {
            }
            @Override
            public void onTabReselected(TabLayout.Tab tabPosition) {
            }
        });
    }

    private void requestCreditCard(){
        // A separate dialog instance, not progressDialog, is handed to the builder for this
        // request.
        Disposable disposable = new AndroidObservable.Builder()
                        .setDialog(super.getAppHelper().createProgressDialog(this))
                        .build(super.getApi().getCreditCard(super.getAuthorization()))
                        .subscribe(
                        creditCard -> {
                            scheduleListViewModel.setCreditCardUser(creditCard);
                        },
                        t -> {
                            // A failed card request is only logged, so the card stays unset and
                            // the screen keeps working without it.
                            Timber.e(t);
                        });
        // Adds the subscription to the base activity's disposable helper.
        super.getDisposableHelper().add(disposable);
    }

    private void startSelectLocation() {
        // Route selection starts with empty origin and destination locations. The chosen route
        // returns under REQUEST_SELECT_LOCATION.
        startActivityForResult(RouteSelectionActivity.getCallingIntent(this,new Location(),new Location()), REQUEST_SELECT_LOCATION);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This is step two of a new schedule. The route's origin and destination extras are
        // unwrapped with Parceler and passed, together with the stored card, to the config screen.
        if (requestCode == REQUEST_SELECT_LOCATION && resultCode == Activity.RESULT_OK && data != null) {
            startActivityForResult(ScheduleConfigActivity.newIntent(this,
                    Parcels.unwrap(data.getParcelableExtra("RouteSelectionActivity.Origin")),
                    Parcels.unwrap(data.getParcelableExtra("RouteSelectionActivity.Destination")),
                    scheduleListViewModel.getCreditCardUser()), ACTIVITY_RESULT_SCHEDULE);

        } else if (requestCode == ACTIVITY_RESULT_SCHEDULE && resultCode == Activity.RESULT_OK && data != null
                && "ACTION_SCHEDULE_SUCCESS".equals(data.getAction())) {
            // Nothing to do after a successful new schedule
        } else if (requestCode == ACTIVITY_RESULT_SCHEDULE_DETAIL && resultCode == Activity.RESULT_OK && data != null
                && "ACTION_SCHEDULE_CANCELED".equals(data.getAction())) {
            // Posting the canceled schedule's ID makes the open-tab fragment remove that item
            // locally, without a new request.
            scheduleListViewModel.reloadOpenSchedules
                    .setValue(data.getStringExtra("ID"));
        }
    }

    /**
     * The order is OPEN, CANCELED, FINISHED, which matches tab positions 0, 1 and 2.
     */
    private List<ScheduleListFragment> getFrags(){
        List<ScheduleListFragment> listFragments = new ArrayList<>();

        ScheduleListFragment frag1 = ScheduleListFragment.newInstance(TypeScheduleListEnum.OPEN);
        ScheduleListFragment frag2 = ScheduleListFragment.newInstance(TypeScheduleListEnum.CANCELED);
        ScheduleListFragment frag3 = ScheduleListFragment.newInstance(TypeScheduleListEnum.FINISHED);

        listFragments.add(frag1);
        listFragments.add(frag2);
        listFragments.add(frag3);

        return listFragments;
    }

    /**
     * Builds the Intent that opens this screen. It carries no extras.
     */
    public static Intent newIntent(Context context){
       return  new Intent(context,ScheduleListActivity.class);
    }
}
