/*
 * Lets the passenger pick a day, a 15-minute time window, a payment method and optionally a
 * favorite driver for a scheduled ride, then asks for confirmation before the view model registers
 * it. onCreate reads origin, destination, card and kiddo from the intent; without an origin the
 * screen finishes before any layout is set. User input goes to ScheduleConfigViewModel, and its
 * LiveData drives the UI back: route and prices, loading, errors, the selected date and closing.
 * The route is drawn once both the data and the map exist, whichever comes last, and selection
 * state shared between handlers lives in typeDateSelected and driverIdFavorite.
 */
package br.com.veltezo.passenger.presentation.ui.schedule.register;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.data.kiddo.Kiddo;
import br.com.veltezo.passenger.data.schedule.model.EconomicSuggestion;
import br.com.veltezo.passenger.data.schedule.model.ScheduleDataRemote;
import br.com.veltezo.passenger.databinding.ScheduleTimeConfigActivityBinding;
import br.com.veltezo.passenger.domain.favorite.FavoriteSchedulerResponse;
import br.com.veltezo.passenger.domain.location.Location;
import br.com.veltezo.passenger.domain.payment.CreditCard;
import br.com.veltezo.passenger.domain.payment.PaymentMethod;
import br.com.veltezo.passenger.domain.tip.TypeTips;
import br.com.veltezo.passenger.presentation.ui.common.AndroidObservable;
import br.com.veltezo.passenger.presentation.ui.common.BaseActivity;
import br.com.veltezo.passenger.presentation.ui.common.components.OnActionClickListener;
import br.com.veltezo.passenger.presentation.ui.main.MapManager;
import br.com.veltezo.passenger.presentation.ui.ride.adapter.PaymentMethodsAdapter;
import br.com.veltezo.passenger.presentation.ui.schedule.register.adapter.EconomicSuggestionsAdapter;
import br.com.veltezo.passenger.presentation.ui.tip.TipActivity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.material.snackbar.Snackbar;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import io.reactivex.disposables.Disposable;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import org.parceler.Parcels;

import retrofit2.HttpException;

import timber.log.Timber;

public class ScheduleConfigActivity extends BaseActivity
        implements PopupMenu.OnMenuItemClickListener, OnMapReadyCallback {

    public static final String EXTRA_ORIGIN_LOCATION = "ORIGIN_LOCATION";
    public static final String EXTRA_DESTINATION_LOCATION = "DESTINATION_LOCATION";
    public static final String EXTRA_CREDIT_CARD = "EXTRA_CREDIT_CARD";
    public static final String ACTION_SCHEDULE_SUCCESS = "ACTION_SCHEDULE_SUCCESS";
    public static final String KEY_SCHEDULE_CARD_REQUIRED = "schedule-credit-card-required";
    public static final String EXTRA_KIDDO = "EXTRA_KIDDO";
    /**
     * Gap in dp around favorite icons, converted to pixels with the screen density before use, so
     * 8 becomes 16 px at density 2.
     */
    private static final int ICON_MARGIN = 8;

    @Inject
    protected ScheduleConfigViewModel mViewModel;

    private ScheduleTimeConfigActivityBinding mBinding;

    private MapManager mMapManager;

    /**
     * Route data that arrived before onMapReady; drawn and cleared there.
     */
    private ScheduleDataRemote pendingRouteData;

    /**
     * Day mode the buttons currently show; it starts at TODAY to match the onClickToday call made
     * during setup, and canChangeTypeDate keeps it in step with later choices.
     */
    private ScheduleConfigViewModel.TypeDateSelect typeDateSelected =
            ScheduleConfigViewModel.TypeDateSelect.TODAY;

    /**
     * Created on the first loading signal and reused for every later one.
     */
    private Dialog progressDialog;

    /**
     * Origin read from the intent in checkOriginLocation; initDataReceived passes it on to the
     * view model.
     */
    private Location originRouteChange = null;
    /**
     * Built on the first showPopup call and kept, so favorites added to it stay between openings.
     */
    private PopupMenu popupMenu;
    /**
     * Item id of the favorite currently marked in the popup, or null when none is marked; copied
     * to the view model on every change.
     */
    private Long driverIdFavorite;

    /**
     * True only when the feature toggle exists and holds true; a missing toggle means the card is
     * not required.
     */
    private Boolean isScheduleCardCreditRequired() {
        return mFeatureToggleHelper.get(KEY_SCHEDULE_CARD_REQUIRED) != null &&
                mFeatureToggleHelper.get(KEY_SCHEDULE_CARD_REQUIRED).getAsBoolean();
    }

    /**
     * Installs the spinner adapter and preselects position 0; paymentMethods must not be empty,
     * since element 0 is read.
     */
    private void setAdapter(List<PaymentMethod> paymentMethods, CreditCard creditCard) {
        mBinding.spPaymentMethodSchedule.setAdapter(
                new PaymentMethodsAdapter(this, paymentMethods, creditCard) {
                    @Override
                    public void onDisabledItemClick() {
                        // Called by the adapter for an item it treats as disabled; only a short
                        // notice is shown.
                        Snackbar.make(mBinding.getRoot(), R.string.lbl_pending_activation, Snackbar.LENGTH_SHORT)
                                .show();
                    }
                });

        PaymentMethod selectedPaymentMethod = paymentMethods.get(0);
        if (selectedPaymentMethod != null) {
            mBinding.spPaymentMethodSchedule.setSelection(paymentMethods.indexOf(selectedPaymentMethod));
        }
    }

    /**
     * Switches between two payment layouts: without the toggle the user picks from the spinner,
     * with it the card from the intent and its last digits are shown. INVISIBLE rather than GONE
     * keeps each hidden view's space, so the layout does not shift between modes; price and
     * cheaper-options views are visible either way.
     */
    private void setupPaymentComponents() {
        if (!isScheduleCardCreditRequired()) {
            mBinding.spPaymentMethodSchedule.setEnabled(true);
            mBinding.spPaymentMethodSchedule.setVisibility(View.VISIBLE);
            mBinding.tvPaymentMethodTitle2.setEnabled(true);
            mBinding.tvPaymentMethodTitle2.setVisibility(View.VISIBLE);
            mBinding.imgCard.setEnabled(false);
            mBinding.imgCard.setVisibility(View.INVISIBLE);
            mBinding.tvNameCard.setEnabled(false);
            mBinding.tvNameCard.setVisibility(View.INVISIBLE);
            mBinding.labelCreditCard.setEnabled(false);
            mBinding.labelCreditCard.setVisibility(View.INVISIBLE);
            mBinding.textPrice.setEnabled(true);
            mBinding.textPrice.setVisibility(View.VISIBLE);
            mBinding.lblOptionsCheapest.setVisibility(View.VISIBLE);
        } else {
            mBinding.spPaymentMethodSchedule.setEnabled(false);
            mBinding.spPaymentMethodSchedule.setVisibility(View.INVISIBLE);
            mBinding.tvPaymentMethodTitle2.setEnabled(false);
            mBinding.tvPaymentMethodTitle2.setVisibility(View.INVISIBLE);
            mBinding.imgCard.setEnabled(true);
            mBinding.imgCard.setVisibility(View.VISIBLE);
            mBinding.tvNameCard.setEnabled(true);
            mBinding.tvNameCard.setVisibility(View.VISIBLE);
            mBinding.labelCreditCard.setEnabled(true);
            mBinding.labelCreditCard.setVisibility(View.VISIBLE);
            mBinding.textPrice.setEnabled(true);
            mBinding.textPrice.setVisibility(View.VISIBLE);
            mBinding.lblOptionsCheapest.setVisibility(View.VISIBLE);
        }
    }


    private void bindListeners() {

        mBinding.spPaymentMethodSchedule.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Every selection goes to the view model; debit-card and money additionally show a
                // notice to check the final ride value.
                PaymentMethod paymentMethod = (PaymentMethod) mBinding.spPaymentMethodSchedule.getItemAtPosition(i);
                mViewModel.setPaymentMethod(paymentMethod);
                if ("debit-card".equals(paymentMethod.slug) || "money".equals(paymentMethod.slug)) {
                    Snackbar.make(mBinding.getRoot(), R.string.msg_check_final_ride_value, Snackbar.LENGTH_LONG).show();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes first so mViewModel and the other injected members are set before any
        // later step uses them.
        getDaggerComponent().inject(this);
        super.onCreate(savedInstanceState);
        // The tip screen opens on top of this one; the setup below still runs.
        showTipsRecurrence();
        checkOriginLocation();
    }

    private void showTipsRecurrence() {

        // The tip is shown while the preference keyed by the SINGLE tip type is false or absent.
        if (!getSharedPreferences().getBoolean(TypeTips.SINGLE.getType(), false)) {
            startActivity(TipActivity.newIntent(ScheduleConfigActivity.this, TypeTips.SINGLE));
        }
    }

    private void checkOriginLocation() {
        // Without an origin extra the screen closes at once; initFeat is skipped, so no layout is
        // set and mBinding stays null.
        if (getIntent().hasExtra(EXTRA_ORIGIN_LOCATION)) {
            originRouteChange = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_ORIGIN_LOCATION));
            initFeat();
        } else {
           finish();
        }
    }

    private void initFeat() {
        // The binding must exist first, since every later step touches mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.schedule_time_config_activity);
        // Intent data reaches the view model before it is bound to the layout and registered as a
        // lifecycle observer.
        initDataReceived();
        bindListeners();
        mBinding.setViewModel(mViewModel);
        mBinding.setLifecycleOwner(ScheduleConfigActivity.this);
        getLifecycle().addObserver(mViewModel);
        listeners();
        bindingListener();
        setupPaymentComponents();
        // The map loads asynchronously; a route arriving before it waits in pendingRouteData.
        initMap();
        verifyInitSelectToday();
        mBinding.textOldPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // The button only opens the confirmation dialog; registration starts from its Confirmar
        // button.
        mBinding.btCall.setOnClickListener((OnActionClickListener) view -> wantToConfirmScheduler());
    }

    private void wantToConfirmScheduler() {
        wantToConfirmSchedulerDialog().show();
    }

    /**
     * Not cancelable, so only Cancelar or Confirmar closes it; Confirmar hands the registration
     * request to the view model.
     */
    public Dialog wantToConfirmSchedulerDialog() {
        return new AlertDialog.Builder(this)
                .setTitle(R.string.lbl_hello_lady)
                .setMessage(R.string.dialog_scheduling_confirm)
                .setNegativeButton("Cancelar", (dialog, id) -> dialog.dismiss())
                .setPositiveButton("Confirmar", (dialog, id) -> mViewModel.requestRegisterSchedule())
                .setCancelable(false)
                .create();
    }

    /**
     * Selects today when the screen opens, matching the initial TODAY in typeDateSelected.
     */
    private void verifyInitSelectToday() {
        Calendar time = Calendar.getInstance();
        time.add(Calendar.HOUR_OF_DAY, 2);
        time.add(Calendar.MINUTE, 5);
        mViewModel.onClickToday(true);
    }

    private void initDataReceived() {
        Intent intent = getIntent();
        // Prefers the origin already read by checkOriginLocation and reads the extra again only if
        // that was null.
        Location originRouteChange = this.originRouteChange == null
                ? Parcels.unwrap(intent.getParcelableExtra(EXTRA_ORIGIN_LOCATION))
                : this.originRouteChange;
        Location destinationLocation = Parcels.unwrap(intent.getParcelableExtra(EXTRA_DESTINATION_LOCATION));
        // Card passed in by the caller; showCardNumber reads it when the card toggle is on.
        mViewModel.creditCardUser = Parcels.unwrap(intent.getParcelableExtra(EXTRA_CREDIT_CARD));

        mViewModel.setOrigin(originRouteChange);
        mViewModel.setDestination(destinationLocation);
        // The kiddo extra is only put by the five-argument newIntent.
        Kiddo kiddo = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_KIDDO));
        mViewModel.setKiddo(kiddo);

    }

    /**
     * Shows the card's last four characters, e.g. a number ending in 1234 fills final_card with
     * 1234; the number needs at least four characters, or substring throws.
     */
    private void showCardNumber(CreditCard creditCard) {
        String cardText =
                getString(R.string.final_card, creditCard.number.substring(creditCard.number.length() - 4, creditCard.number.length()));
        mBinding.tvNameCard.setText(cardText);
    }

    private void initMap() {
        SupportMapFragment mapFragment =
                (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // Without the map fragment, onMapReady never runs and any route stays pending.
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMapManager = new MapManager(this, googleMap);
        mMapManager.setPaddingShedule(30);
        // Draws a route that came in before the map was ready, then clears it so it is not drawn
        // twice.
        if (pendingRouteData != null) {
            mMapManager.showRoute(pendingRouteData.getRoute());
            pendingRouteData = null;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Returns true without adding items; favorites are offered through the popup from
        // showPopup instead.
        return true;
    }

    /**
     * The first call builds the popup and fetches favorites, and the popup appears only after the
     * user confirms the fetch result. Later calls fetch again while the menu is still empty,
     * otherwise they show the existing menu.
     */
    public void showPopup(View v) {
        if (popupMenu == null) {
            popupMenu = new PopupMenu(this, v);
            popupMenu.inflate(R.menu.schedule_menu_favorite_activity);
            popupMenu.setOnMenuItemClickListener(this);
            getFavoritesWhithAlert(popupMenu);
        } else if (popupMenu != null && popupMenu.getMenu().size() <= 0) {
            getFavoritesWhithAlert(popupMenu);
        } else {
            popupMenu.show();
        }
    }

    private void getFavoritesWhithAlert(PopupMenu popupMenu) {
        // A progress dialog is tied to the request; the result and any error arrive in the
        // subscriber below.
        Disposable request = new AndroidObservable.Builder()
                .setDialog(getAppHelper().createProgressDialog(ScheduleConfigActivity.this))
                .build(getApi().getFavoriteScheduler(getAuthorization()))
                .subscribe(
                        favoriteSchedulerResponse -> {
                            // With no favorites a notice is shown and nothing is added to the
                            // popup.
                            if (favoriteSchedulerResponse.isEmpty()) {
                                getAppHelper()
                                        .createSimpleDialog(
                                                ScheduleConfigActivity.this, R.string.lbl_hello_lady,
                                                R.string.dialog_new_empty_favorite)
                                        .show();
                            } else {
                                // With favorites, the menu is filled and shown only after OK; the
                                // dialog cannot be dismissed any other way.
                                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
                                builder.setTitle(R.string.lbl_hello_lady)
                                        .setMessage(R.string.dialog_new_favorite)
                                        .setCancelable(false)
                                        .setPositiveButton(
                                                "OK", (dialog, id) -> getFavorites(favoriteSchedulerResponse, popupMenu));
                                builder.create().show();
                            }

                        }, e -> Timber.d(e));
        // Keeps the subscription in the shared disposable helper alongside the activity's other
        // requests.
        getDisposableHelper().add(request);
    }

    private void getFavorites(List<FavoriteSchedulerResponse> responseSchedule,
                              PopupMenu popupMenu) {
        // Counter for menu order, held in an AtomicInteger because the lambda can only capture an
        // effectively final variable. Items get orders 0, 1, 2 in response order, and each
        // favorite's id becomes its item id, which onMenuItemClick compares with driverIdFavorite.
        // Math.toIntExact throws if an id does not fit in an int.
        final AtomicInteger position = new AtomicInteger();
        responseSchedule.forEach(favoriteSchedulerResponse ->
                popupMenu
                        .getMenu()
                        .add(
                                0,
                                Math.toIntExact(favoriteSchedulerResponse.id),
                                position.getAndIncrement(),
                                favoriteSchedulerResponse.name)
                        .setIcon(R.drawable.ic_favorite));
        popupMenu.show();
        // Makes the icons visible and pads each of them.
        drawableIconMenu(popupMenu);
    }

    private void drawableIconMenu(PopupMenu popupMenu) {
        Menu menu = popupMenu.getMenu();
        // Popup menus hide item icons unless the MenuBuilder is told to show them; any other menu
        // type is left unchanged.
        if (menu instanceof MenuBuilder) {
            MenuBuilder menuBuilder = (MenuBuilder) menu;
            menuBuilder.setOptionalIconsVisible(true);
            for (MenuItem item : menuBuilder.getVisibleItems()) {
                // 8 dp in pixels, e.g. 16 px at density 2, used as left and right inset and as the
                // extra width on each side of the icon.
                int iconMarginPx =
                        (int)
                                TypedValue.applyDimension(
                                        TypedValue.COMPLEX_UNIT_DIP, ICON_MARGIN, getResources().getDisplayMetrics());
                if (item.getIcon() != null) {
                    item.setIcon(new IconInsetDrawableFirst(this, item.getIcon(), iconMarginPx, 0, iconMarginPx, 0, iconMarginPx));
                }
            }
        }
    }

    private void listeners() {
        mViewModel.viewDataRemote.observe(
                this,
                scheduleDataRemote -> {

                    // Tapping a cheaper suggestion moves the selected date and time to it and
                    // shows its value and discount, keeping the current route and suggestion list.
                    EconomicSuggestionsAdapter adapter = new EconomicSuggestionsAdapter() {
                        @Override
                        public void onClick(EconomicSuggestion model) {
                            Calendar now = Calendar.getInstance();
                            now.setTime(model.getDate());
                            // initTypeBoth makes the dateSelectedData observer update both the day
                            // buttons and the time text.
                            mViewModel.dateSelectedData.setValue(ScheduleTimeViewData.initTypeBoth(now));

                            // requireNonNull throws if showDataRemote holds nothing at tap time.
                            ScheduleDataRemote data = Objects.requireNonNull(mViewModel.showDataRemote.get());
                            ScheduleDataRemote newScheduleDataRemote = new ScheduleDataRemote(data.getRoute(),
                                    model.getDiscountApplied(), model.getValue(),
                                    data.getEconomicSuggestions());
                            mViewModel.showDataRemote.set(newScheduleDataRemote);
                        }
                    };
                    // Payment choices are rebuilt with each new data, which resets the spinner to
                    // the first method.
                    setAdapter(scheduleDataRemote.getPaymentMethods(), scheduleDataRemote.getCreditCard());
                    adapter.setItems(scheduleDataRemote.getEconomicSuggestions());
                    mBinding.recyclerOptionsCheapest.setAdapter(adapter);

                    // With the card toggle on, the card from the intent is shown, so it must not
                    // be null then.
                    if (isScheduleCardCreditRequired()) {
                        showCardNumber(mViewModel.creditCardUser);
                    }

                    // The route is drawn with the view model's origin and destination. Before
                    // onMapReady has run, it is kept and drawn there.
                    scheduleDataRemote.getRoute().origin = mViewModel.getOrigin();
                    scheduleDataRemote.getRoute().destination = mViewModel.getDestination();
                    if (mMapManager != null) {
                        mMapManager.showRoute(scheduleDataRemote.getRoute());
                    } else {
                        pendingRouteData = scheduleDataRemote;
                    }
                });

        mViewModel.showLoad.observe(
                this,
                show -> {
                    if (show) {
                        // Created on the first true and reused; a false before any true has
                        // nothing to dismiss.
                        if (progressDialog == null) {
                            progressDialog = getAppHelper().createProgressDialog(this);
                        }
                        progressDialog.show();
                    } else if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                });

        mViewModel.showError.observe(
                this,
                throwableEvent -> {
                    // The content is taken only once; an already handled event leaves throwable
                    // null.
                    Throwable throwable = null;
                    if (!throwableEvent.isHandled()) {
                        throwable = throwableEvent.getContentIfNotHandled();
                    }

                    // For every typeRequest other than 1, the date selection is cleared and the
                    // call button disabled before the dialog shows.
                    if (1 != mViewModel.typeRequest) {
                        clearAllSelectDay();
                    }

                    // A throwable that is not an HttpException, or a null one, makes the cast or
                    // code() throw, and the catch shows the same dialog as a 500, which goes back
                    // when dismissed. Other HTTP codes show a dialog that keeps the user on this
                    // screen.
                    try {
                        if (((HttpException) throwable).code() == 500) {
                            super.showErrorDialog(throwable, dialog -> onBackPressed());
                        } else {
                            super.showErrorDialog(throwable);
                        }

                    } catch (Exception e) {
                        super.showErrorDialog(throwable, dialog -> onBackPressed());
                    }
                });

        // Shows a non-cancelable notice whose OK returns RESULT_OK with ACTION_SCHEDULE_SUCCESS to
        // the caller and closes the screen.
        mViewModel.closeWindow.observe(
                this,
                data ->
                        new AlertDialog.Builder(this)
                                .setTitle(R.string.app_name)
                                .setMessage(R.string.trip_schedule)
                                .setCancelable(false)
                                .setPositiveButton(
                                        android.R.string.ok,
                                        (dialog, which) -> {
                                            Intent intent = new Intent();
                                            intent.setAction(ACTION_SCHEDULE_SUCCESS);
                                            setResult(Activity.RESULT_OK, intent);
                                            finish();
                                        })
                                .show());

        mViewModel.backPressed.observe(this, unused -> onBackPressed());

        // DATE updates only the day buttons, TIME only the time text, and any other type both.
        mViewModel.dateSelectedData.observe(
                this,
                data -> {
                    if (data.getType() == ScheduleTimeViewData.TypeDate.DATE) {
                        configDate(data.getDate());
                    } else if (data.getType() == ScheduleTimeViewData.TypeDate.TIME) {
                        configTime(data.getDate());
                    } else {
                        // configDate resets the time text through setTextButtonSelected, so
                        // configTime must run after it.
                        configDate(data.getDate());
                        configTime(data.getDate());
                    }
                });
    }

    /**
     * Highlights Today or Tomorrow when the date matches them; any other date highlights the
     * other-day button and writes the date into it.
     */
    private void configDate(Calendar selectedDate) {
        Calendar today = Calendar.getInstance();
        Calendar tomorrow = (Calendar) today.clone();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        int selectedDay = selectedDate.get(Calendar.DAY_OF_MONTH);

        int year = selectedDate.get(Calendar.YEAR);
        int month = selectedDate.get(Calendar.MONTH);

        if (isSameDay(selectedDate, today)) {
            setTextButtonSelected(mBinding.textToday);
        } else if (isSameDay(selectedDate, tomorrow)) {
            setTextButtonSelected(mBinding.textTomorrow);
        } else {
            // The highlight must come first, since resetButtonsDates would overwrite the date
            // text.
            setTextButtonSelected(mBinding.textOtherDay);
            setDateSelectedLayout(year, month, selectedDay);
        }
    }

    /**
     * Compares year and day of year, so time of day is ignored; 31 December and 1 January of the
     * next year differ in year and count as different days.
     */
    private boolean isSameDay(Calendar first, Calendar second) {
        return first.get(Calendar.YEAR) == second.get(Calendar.YEAR)
                && first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Writes the time window and enables the call button, so choosing a time is the last step
     * before confirming.
     */
    private void configTime(Calendar selectedDate) {
        String timeText =
                configTextTimeDisplay(
                        selectedDate.get(Calendar.HOUR_OF_DAY), selectedDate.get(Calendar.MINUTE), selectedDate);
        mBinding.textAddTime.setText(timeText);
        mBinding.btCall.setEnabled(true);
    }

    private void bindingListener() {

        mBinding.textToday.setOnClickListener(
                v -> {
                    // A tap on the day mode already chosen does nothing, so the current time
                    // stays.
                    if (canChangeTypeDate(ScheduleConfigViewModel.TypeDateSelect.TODAY)) {
                        clearAllSelectDay();
                        mViewModel.onClickToday(true);
                    }
                });

        mBinding.textTomorrow.setOnClickListener(
                v -> {
                    if (canChangeTypeDate(ScheduleConfigViewModel.TypeDateSelect.TOMORROW)) {
                        clearAllSelectDay();
                        mViewModel.onClickTomorrow();
                    }
                });

        // The other-day picker opens on every tap, since a different date may be picked while one
        // is set.
        mBinding.textOtherDay.setOnClickListener(v -> showDatePiker());
        mBinding.textAddTime.setOnClickListener(v -> showTimePiker());
    }

    /**
     * Records the new mode as a side effect and returns true only when it differs from the current
     * one.
     */
    private boolean canChangeTypeDate(ScheduleConfigViewModel.TypeDateSelect typeDateSelect) {
        if (typeDateSelect != typeDateSelected) {
            typeDateSelected = typeDateSelect;
            return true;
        }
        return false;
    }

    private void showTimePiker() {
        // The picker opens at the currently selected time.
        Calendar selectedDate = mViewModel.dateSelectedData.getValue().getDate();
        TimePickerDialog timePickerDialog =
                TimePickerDialog.newInstance(
                        listenerTimePicker,
                        selectedDate.get(Calendar.HOUR_OF_DAY),
                        selectedDate.get(Calendar.MINUTE),
                        selectedDate.get(Calendar.SECOND),
                        DateFormat.is24HourFormat(this));
        // Hours step by 1 and minutes by 15, matching the 15-minute windows shown by
        // configTextTimeDisplay.
        timePickerDialog.setTimeInterval(1, 15);
        // For today the earliest time is two hours from now, e.g. 10:20 gives 12:20; other days
        // have no minimum.
        if (typeDateSelected == ScheduleConfigViewModel.TypeDateSelect.TODAY) {
            Calendar minDate = Calendar.getInstance();
            minDate.add(Calendar.HOUR_OF_DAY, 2);
            timePickerDialog.setMinTime(
                    minDate.get(Calendar.HOUR_OF_DAY),
                    minDate.get(Calendar.MINUTE),
                    minDate.get(Calendar.SECOND));
        }
        timePickerDialog.show(getSupportFragmentManager(), "DatePickerDialog");
    }

    private void configTimeSelected(int hourOfDay, int minute) {
        mViewModel.setHourTimeSelected(hourOfDay, minute);
    }

    /**
     * Builds a window from the chosen time to 15 minutes later, taking the end from a clone so
     * selectedDate is unchanged. E.g. 14:50 gives "14:50 - 15:05" and 23:50 gives "23:50 - 0:05";
     * minutes are zero-padded, hours are not.
     */
    private String configTextTimeDisplay(int hourOfDay, int minute, Calendar selectedDate) {
        Calendar calendarClone = (Calendar) selectedDate.clone();
        calendarClone.add(Calendar.MINUTE, 15);

        DecimalFormat mFormat = new DecimalFormat("00");
        String initHour =
                hourOfDay + ":" + String.format(Locale.getDefault(), "%02d", minute);
        String endHour = calendarClone.get((Calendar.HOUR_OF_DAY)) + ":"
                + mFormat.format(calendarClone.get(Calendar.MINUTE));

        return initHour + " - " + endHour;
    }

    /**
     * Seconds from the picker are dropped; only hour and minute reach the view model.
     */
    private final TimePickerDialog.OnTimeSetListener listenerTimePicker =
            (view, hourOfDay, minute, second) -> configTimeSelected(hourOfDay, minute);

    private void showDatePiker() {
        Calendar now = Calendar.getInstance();
        // The picker opens two days ahead, or on the selected date if that is later: with today
        // the 10th, a selection on the 15th opens on the 15th, one on the 11th opens on the 12th.
        Calendar selectedDate = mViewModel.getSelectedDate();
        now.add(Calendar.DATE, 2);

        if (now.getTimeInMillis() < selectedDate.getTimeInMillis()) {
            now = selectedDate;
        }

        int day = now.get(Calendar.DAY_OF_MONTH);
        int month = now.get(Calendar.MONTH);
        int year = now.get(Calendar.YEAR);
        DatePickerDialog datePickerDialog =
                new DatePickerDialog(
                        ScheduleConfigActivity.this,
                        (view, year1, month1, dayOfMonth) -> {
                            // Clears the old day and time, records OTHER_DAY whatever the previous
                            // mode was, and passes the 0-based month on to the view model.
                            clearAllSelectDay();
                            canChangeTypeDate(ScheduleConfigViewModel.TypeDateSelect.OTHER_DAY);
                            mViewModel.onClickOtherDay(year1, month1, dayOfMonth);
                        },
                        year,
                        month,
                        day);
        // Days earlier than two days from now are blocked, so today and tomorrow are picked only
        // through their own buttons.
        Calendar minDate = Calendar.getInstance();
        minDate.add(Calendar.DATE, 2);
        datePickerDialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
        datePickerDialog.show();
    }

    /**
     * Calendar months are 0-based, so month 2 and day 7 become 07/03 followed by the year.
     */
    private void setDateSelectedLayout(int year, int month, int dayOfMonth) {
        String day = String.format(Locale.getDefault(), "%02d", dayOfMonth);
        String monthLabel = String.format(Locale.getDefault(), "%02d", (month + 1));
        mBinding.textOtherDay.setText(day + "/" + monthLabel + "/" + year);
    }

    /**
     * All day buttons are unselected first so only one stays highlighted.
     */
    private void setTextButtonSelected(AppCompatTextView view) {
        resetButtonsDates();
        view.setSelected(true);
        view.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * Also disables the call button until configTime enables it again.
     */
    private void clearAllSelectDay() {
        resetButtonsDates();
        mBinding.btCall.setEnabled(false);
    }

    /**
     * Also restores the other-day and time texts to their labels, wiping any date or time shown.
     */
    private void resetButtonsDates() {
        mBinding.textToday.setSelected(false);
        mBinding.textToday.setTextColor(getResources().getColor(R.color.colorPrimary));
        mBinding.textTomorrow.setSelected(false);
        mBinding.textTomorrow.setTextColor(getResources().getColor(R.color.colorPrimary));
        mBinding.textOtherDay.setSelected(false);
        mBinding.textOtherDay.setTextColor(getResources().getColor(R.color.colorPrimary));
        mBinding.textOtherDay.setText(R.string.other_day);
        mBinding.textAddTime.setText(R.string.add_time);
    }

    /**
     * Same as the four-argument version, plus the kiddo that initDataReceived reads.
     */
    public static Intent newIntent(Context context, Location originLocation, Location destination,
                                   CreditCard creditCard, Kiddo kiddo) {
        Intent intent = newIntent(context, originLocation, destination, creditCard);
        intent.putExtra(EXTRA_KIDDO, Parcels.wrap(kiddo));
        return intent;
    }

    /**
     * The origin extra is required, since checkOriginLocation closes the screen without it;
     * destination and card are read in initDataReceived.
     */
    public static Intent newIntent(Context context, Location originLocation, Location destination,
                                   CreditCard creditCard) {
        Intent intent = new Intent(context, ScheduleConfigActivity.class);
        intent.putExtra(EXTRA_ORIGIN_LOCATION, Parcels.wrap(originLocation));
        intent.putExtra(EXTRA_DESTINATION_LOCATION, Parcels.wrap(destination));
        intent.putExtra(EXTRA_CREDIT_CARD, Parcels.wrap(creditCard));
        return intent;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {

        // Tapping the marked favorite unmarks it and clears the driver id in the view model.
        if (menuItem != null && driverIdFavorite != null && menuItem.getItemId() == driverIdFavorite) {

            // Setting the resource icon first replaces the padded wrapper, so wrappers do not nest
            // on repeated taps.
            menuItem.setIcon(R.drawable.ic_favorite);
            drawableIconItemMenu(menuItem);
            driverIdFavorite = null;
            mViewModel.setDriverId(driverIdFavorite);

        } else if (menuItem != null && driverIdFavorite != null && menuItem.getItemId() != driverIdFavorite) {

            // Another favorite was tapped: the previous item, found by the stored id, gets the
            // plain icon back, then the tapped item is marked.
            MenuItem itemLater = popupMenu.getMenu().findItem(Integer.valueOf(driverIdFavorite.toString()));
            itemLater.setIcon(R.drawable.ic_favorite);
            drawableIconItemMenu(itemLater);

            menuItem.setIcon(R.drawable.ic_favorite_alt);
            drawableIconItemMenu(menuItem);
            driverIdFavorite = Long.valueOf(menuItem.getItemId());
            mViewModel.setDriverId(driverIdFavorite);

        } else {
            // No favorite is marked yet, so the tapped item becomes the chosen one.
            menuItem.setIcon(R.drawable.ic_favorite_alt);
            drawableIconItemMenu(menuItem);
            driverIdFavorite = Long.valueOf(menuItem.getItemId());
            mViewModel.setDriverId(driverIdFavorite);
        }

        return true;
    }

    /**
     * Pads one item's icon the same way drawableIconMenu pads them all.
     */
    private void drawableIconItemMenu(MenuItem item) {

        int iconMarginPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                ICON_MARGIN, getResources().getDisplayMetrics());
        if (item.getIcon() != null) {
            item.setIcon(
                    new IconInsetDrawableSecond(this, item.getIcon(), iconMarginPx, 0,
                            iconMarginPx, 0, iconMarginPx));
        }
    }
}
