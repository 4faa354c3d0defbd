/*
 * Collects the settings for a recurring ride schedule and sends them to the view model for pricing
 * and booking. The settings are a set of dates, a going time, an optional return time, a passenger
 * price tier, a payment method and an optional favorite driver. Each change to dates, round trip
 * or times asks ScheduleConfigViewModel for a fresh estimate. Its viewDataRemoteWithRecurrence
 * result rebuilds the price list, the payment section and the map route. Choosing a
 * multi-passenger tier opens a form that looks up each extra person by a masked cpf. Confirmation
 * books with the selected price, and a success result closes the screen with RESULT_OK.
 */
package br.com.veltezo.passenger.presentation.ui.scheduleWithRecurrence;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.format.DateFormat;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.data.kiddo.Kiddo;
import br.com.veltezo.passenger.data.schedule.model.ScheduleWithRecurrencePrices;
import br.com.veltezo.passenger.databinding.ActivityScheduleWithRecurrenceConfigBinding;
import br.com.veltezo.passenger.domain.favorite.FavoriteSchedulerResponse;
import br.com.veltezo.passenger.domain.location.Location;
import br.com.veltezo.passenger.domain.payment.CreditCard;
import br.com.veltezo.passenger.domain.payment.PaymentMethod;
import br.com.veltezo.passenger.domain.tip.TypeTips;
import br.com.veltezo.passenger.presentation.helper.ValidationHelper;
import br.com.veltezo.passenger.presentation.ui.common.AndroidObservable;
import br.com.veltezo.passenger.presentation.ui.common.BaseActivity;
import br.com.veltezo.passenger.presentation.ui.common.components.MaskTextWatcher;
import br.com.veltezo.passenger.presentation.ui.main.MapManager;
import br.com.veltezo.passenger.presentation.ui.ride.adapter.PaymentMethodsAdapter;
import br.com.veltezo.passenger.presentation.ui.schedule.recurrence.ScheduleEstimateRecuranceDetail;
import br.com.veltezo.passenger.presentation.ui.schedule.register.ScheduleConfigViewModel;
import br.com.veltezo.passenger.presentation.ui.tip.TipActivity;
import br.com.veltezo.passenger.presentation.util.DateUtils;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.savvi.rangedatepicker.CalendarPickerView;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import io.reactivex.disposables.Disposable;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import org.parceler.Parcels;

import retrofit2.HttpException;

import timber.log.Timber;

/**
 * Screen for configuring a recurring schedule; it also serves as the favorites popup listener, the
 * map-ready callback and the price-row click listener.
 */
public class ScheduleWithRecurrenceConfigActivity extends BaseActivity implements PopupMenu.OnMenuItemClickListener, OnMapReadyCallback, PricesAdapter.PriceItemClickListener {

    /**
     * Intent extra keys read by initDataReceived and written by the newIntent factories;
     * EXTRA_ORIGIN_LOCATION is also required by checkOriginLocation, or the screen closes.
     */
    public static final String EXTRA_ORIGIN_LOCATION = "ORIGIN_LOCATION";
    public static final String EXTRA_DESTINATION_LOCATION = "DESTINATION_LOCATION";
    public static final String EXTRA_CREDIT_CARD = "EXTRA_CREDIT_CARD";
    public static final String EXTRA_KIDDO = "EXTRA_KIDDO";
    public static final String PASSENGER_TYPE = "PASSENGER_TYPE";
    public static final String ACTION_SCHEDULE_SUCCESS = "ACTION_SCHEDULE_SUCCESS";
    /**
     * Feature toggle key that decides whether payment is fixed to the user's credit card or chosen
     * from a spinner.
     */
    public static final String KEY_SCHEDULE_CARD_REQUIRED = "schedule-credit-card-required";
    /**
     * Horizontal inset, in dp, put on each side of favorite menu icons.
     */
    private static final int ICON_MARGIN = 8;
    /**
     * Time pickers step minutes by this value and hours by HOUR_INTERVAL, so a pick is always on a
     * ten-minute mark.
     */
    private final int MINUTE_INTERVAL = 10;
    private final int HOUR_INTERVAL = 1;
    private final int INITIAL_INCREMENTAL_DEFAULT_HOUR = 2;
    private final int DEFAULT_INCREMENTAL_BACK_HOUR = 8;
    private final int NO_TIME = 0;
    private final int FIRST_PRICE_POSITION = 0;
    /**
     * Least number of calendar dates that must be selected before the date picker's confirm button
     * is enabled.
     */
    private final int MINIMUM_DATES_COUNT = 1;
    private ActivityScheduleWithRecurrenceConfigBinding dataBinding;
    @Inject
    protected ScheduleConfigViewModel mViewModel;
    @Inject
    protected ValidationHelper validationHelper;
    private AlertDialog addPersonDialog;
    private AlertDialog scheduleDatePickerDialog;
    private AlertDialog scheduleDetailsDialog;
    private MapManager mMapManager;
    /**
     * Dates the next estimate request uses, shared by the initial setup, the date picker dialog
     * and the weekly button label; the round-trip switch decides whether they also serve as return
     * dates.
     */
    private List<Date> selectedDates;
    private Dialog progressDialog;
    private PopupMenu popupMenu;
    /**
     * Id of the favorite driver currently marked in the popup menu, or null when none is chosen;
     * kept in step with the view model's driver id.
     */
    private Long driverIdFavorite;
    /**
     * Going and return times last posted by the view model, or the 13:00 and 19:00 defaults; they
     * are passed to every estimate request and to each picker as its starting value.
     */
    private Calendar goingTime;
    private Calendar backTime;
    /**
     * Origin unwrapped in checkOriginLocation; initDataReceived prefers it over reading the extra
     * again.
     */
    private Location originRouteChange = null;
    /**
     * One flag per extra person slot, set true only after the lookup for that slot's cpf returns a
     * found name; addPersonFormIsFilled reads them.
     */
    private boolean personOneIsAdded;
    private boolean personTwoIsAdded;
    private boolean personTreeIsAdded;
    /**
     * Mirrors the agree checkbox in the add-person dialog; needed for the confirm button to
     * enable.
     */
    private boolean addPersonCheckBoxIsChecked;
    private PricesAdapter pricesAdapter;
    private int selectedPricePosition = 0;
    /**
     * Not-found alert kept so a second not-found result does not open another alert while one is
     * showing.
     */
    private AlertDialog alert;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection happens before super.onCreate so mViewModel and validationHelper are set
        // before any base-class or screen setup runs.
        getDaggerComponent().inject(this);
        super.onCreate(savedInstanceState);
        showTipsRecurrence();
        // Must run last: with no origin extra the activity finishes here, without building the
        // layout.
        checkOriginLocation();
    }

    private void showTipsRecurrence() {
        // The recurrence tip screen opens while its preference flag is absent or false; this code
        // only reads the flag.
        if (!super.getSharedPreferences().getBoolean(TypeTips.RECURRENCE.getType(), false)) {
            startActivity(TipActivity.newIntent(this, TypeTips.RECURRENCE));
        }
    }

    private void checkOriginLocation() {
        if (getIntent().hasExtra(EXTRA_ORIGIN_LOCATION)) {
            originRouteChange = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_ORIGIN_LOCATION));
            // Only path that builds the screen, so every later method can rely on dataBinding
            // being set.
            initFeat();
        } else {
            finish();
        }
    }

    private void initFeat() {
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_schedule_with_recurrence_config);
        // Origin, destination and passenger data go into the view model before it is bound to the
        // layout, so the first binding pass sees them.
        initDataReceived();
        dataBinding.setViewModel(mViewModel);
        dataBinding.setLifecycleOwner(this);
        getLifecycle().addObserver(mViewModel);
        // Observers are registered before setRecurrenceInitialValues fires the first estimate
        // request, and before the map is requested.
        listeners();
        setupListeners();
        initMap();
        setRecurrenceInitialValues();
    }

    /**
     * Seeds the dates and both times, then asks for the first estimate with the same dates as
     * return dates, which treats the start as a round trip.
     */
    private void setRecurrenceInitialValues() {
        setInitialDates();
        setInitialGoingTime();
        setInitialBackTime();

        // Passing selectedDates twice sends the going dates and the return dates; the switch
        // handler and date dialog pass null for the return dates when the trip is one way.
        mViewModel.getScheduleWithRecurrenceEstimate(selectedDates,
                selectedDates, goingTime, backTime, mViewModel.getOrigin(), mViewModel.getDestination());
    }

    private void setupListeners() {
        dataBinding.weeklyScheduleTextButton.setOnClickListener(view -> showWeeklyScheduleDatePickerDialog());
        dataBinding.reserveButton.setOnClickListener(view -> callReserveSchedulerRecurrence());
        dataBinding.scheduleDetails.setOnClickListener(view -> showScheduleDetailsDialog());
        dataBinding.goingScheduleTime.setOnClickListener(view -> showGoingTimePiker());
        dataBinding.returnScheduleTime.setOnClickListener(view -> showBackTimePiker());
        // Toggling round trip shows or hides the return time and requests a new estimate; the
        // weekly button label is refreshed because its text depends on the switch.
        dataBinding.roundTripSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                dataBinding.returnScheduleTimeLabel.setVisibility(View.VISIBLE);
                dataBinding.returnScheduleTime.setVisibility(View.VISIBLE);
                mViewModel.getScheduleWithRecurrenceEstimate(selectedDates,
                        selectedDates, goingTime, backTime, mViewModel.getOrigin(), mViewModel.getDestination());
                setTextButtonSelected(dataBinding.weeklyScheduleTextButton);
            } else {
                dataBinding.returnScheduleTimeLabel.setVisibility(View.GONE);
                dataBinding.returnScheduleTime.setVisibility(View.GONE);
                mViewModel.getScheduleWithRecurrenceEstimate(selectedDates,
                        null, goingTime, backTime, mViewModel.getOrigin(), mViewModel.getDestination());
                setTextButtonSelected(dataBinding.weeklyScheduleTextButton);
            }
        });

        dataBinding.spPaymentMethodSchedule.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The spinner item is the PaymentMethod itself, and the view model is updated on
                // every selection, including the first automatic one.
                PaymentMethod method = (PaymentMethod) dataBinding.spPaymentMethodSchedule.getItemAtPosition(position);
                mViewModel.setPaymentMethod(method);

                // Debit card and money payments get a snackbar telling the user to check the final
                // value, since the slug alone picks this warning.
                if ("debit-card".equals(method.slug) || "money".equals(method.slug)) {
                    Snackbar.make(dataBinding.getRoot(), R.string.msg_check_final_ride_value, Snackbar.LENGTH_LONG).show();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // NoOp
            }
        });
    }

    private void callReserveSchedulerRecurrence() {
        Dialog dialog = wantToConfirmSchedulerDialog();
        dialog.show();
    }

    /**
     * Builds the confirmation dialog; only the positive button books, sending the price row
     * selected in pricesAdapter at that moment.
     */
    private Dialog wantToConfirmSchedulerDialog() {
        return new AlertDialog.Builder(this)
                .setTitle(R.string.lbl_hello_lady)
                .setMessage(R.string.dialog_scheduling_confirm)
                .setNegativeButton("Cancelar", ((dialog, which) -> dialog.dismiss()))
                .setPositiveButton("Confirmar", (dialog, which) -> mViewModel.requestRegisterScheduleRecurrence(pricesAdapter.getPriceSelected()))
                .setCancelable(false)
                .create();
    }

    /**
     * Turns each estimate detail into a Price row; the last constructor argument counts down, so
     * with three details the rows get 2, 1 and 0. The adapter is replaced on each estimate and
     * starts with the last row selected.
     */
    private void setupPricesList(ScheduleWithRecurrencePrices prices) {
        List<Price> pricesList = new ArrayList<>();
        // Starts at the index of the last detail so the countdown reaches 0 on the final row.
        int j = prices.getScheduleEstimateRecuranceDetails().size() - 1;
        for (ScheduleEstimateRecuranceDetail scheduleRecurrence : prices.getScheduleEstimateRecuranceDetails()) {
            Price price = new Price(getString(R.string.lbl_price),
                    scheduleRecurrence.getValuePerPassenger(),
                    returnQuantityDependent(scheduleRecurrence.getQuantityPassenger()),
                    scheduleRecurrence.getQuantityPassenger(),
                    scheduleRecurrence.getMultiplier(),
                    j--
            );
            pricesList.add(price);
        }
        pricesAdapter = new PricesAdapter(pricesList);
        pricesAdapter.setSelectedPosition(pricesList.size() - 1);
        pricesAdapter.setPriceItemClickListener(this);
        dataBinding.pricesList.setAdapter(pricesAdapter);
    }

    /**
     * Picks the row label from the passenger count: 1 is the normal price, and 2 to 4 use a person
     * or kiddo label depending on the passenger type; any other count gives an empty label.
     */
    private String returnQuantityDependent(Integer quantityPassenger) {
        // preço de adulto: não é kiddo nem cuidados
        Boolean isAdultPrice = !mViewModel.passengerType.contains(ScheduleRecurrencePassengerType.KIDDO.toString()) && !mViewModel.passengerType.contains(ScheduleRecurrencePassengerType.CARE.toString());

        // The Integer is unboxed for each comparison, so each branch compares numbers rather than
        // object identity.
        if (quantityPassenger == 1) {
            return getString(R.string.lbl_normal_price);
        } else if (isAdultPrice && quantityPassenger == 2) {
            return getString(R.string.lbl_more_one_person);
        } else if (!isAdultPrice && quantityPassenger == 2) {
            return getString(R.string.lbl_more_one_kiddo);
        } else if (isAdultPrice && quantityPassenger == 3) {
            return getString(R.string.lbl_more_two_person);
        } else if (!isAdultPrice && quantityPassenger == 3) {
            return getString(R.string.lbl_more_two_kiddo);
        } else if (isAdultPrice && quantityPassenger == 4) {
            return getString(R.string.lbl_more_tree_person);
        } else if (!isAdultPrice && quantityPassenger == 4) {
            return getString(R.string.lbl_more_tree_kiddo);
        } else {
            return "";
        }
    }

    /**
     * Tapping the row that is already selected does nothing; any other row opens the add-person
     * flow for that tier.
     */
    @Override
    public void onPriceItemClick(View view, int position) {
        if (pricesAdapter.getSelectedPosition() != position) {
            showAddPersonDialog(position);
        }
    }

    /**
     * A new transparent dialog is created on each call, so nothing from an earlier opening is
     * reused.
     */
    private void showScheduleDetailsDialog() {
        createScheduleDetailsDialog();
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_schedule_recurrence_details, null, false);

        View closeButton = view.findViewById(R.id.closeButton);
        closeButton.setOnClickListener(view1 -> scheduleDetailsDialog.cancel());

        scheduleDetailsDialog.setView(view);
        scheduleDetailsDialog.show();
    }

    private Boolean minimumOfDatesIsSelected(CalendarPickerView calendarPickerView) {
        return calendarPickerView.getSelectedDates().size() >= MINIMUM_DATES_COUNT;
    }

    /**
     * Opens a multi-select calendar; confirming copies the selection into selectedDates and asks
     * for a new estimate, while closing leaves selectedDates unchanged.
     */
    private void showWeeklyScheduleDatePickerDialog() {
        createScheduleDatePicker();
        View datePickerView = LayoutInflater.from(this).inflate(R.layout.dialog_schedule_recurrence_date_picker, null, false);

        ImageView closeButton = datePickerView.findViewById(R.id.closeButton);
        AppCompatButton confirmButton = datePickerView.findViewById(R.id.confirmButton);
        CalendarPickerView calendarPickerView = setupWeeklyScheduleDatePicker(datePickerView, confirmButton);

        closeButton.setOnClickListener(view -> scheduleDatePickerDialog.cancel());
        confirmButton.setOnClickListener(view -> {
                    // Confirm is only enabled with at least one date, so the estimate always gets
                    // a non-empty list from this dialog.
                    selectedDates = calendarPickerView.getSelectedDates();
                    if (dataBinding.roundTripSwitch.isChecked()) {
                        mViewModel.getScheduleWithRecurrenceEstimate(selectedDates,
                                selectedDates, goingTime, backTime, mViewModel.getOrigin(), mViewModel.getDestination());

                    } else {
                        mViewModel.getScheduleWithRecurrenceEstimate(selectedDates,
                                null, goingTime, backTime, mViewModel.getOrigin(), mViewModel.getDestination());
                    }
                    scheduleDatePickerDialog.cancel();
                    setTextButtonSelected(dataBinding.weeklyScheduleTextButton);
                }
        );

        scheduleDatePickerDialog.setView(datePickerView);
        scheduleDatePickerDialog.setCancelable(false);
        scheduleDatePickerDialog.show();
    }

    @NonNull
    private CalendarPickerView setupWeeklyScheduleDatePicker(View datePickerView, Button confirmButton) {
        final CalendarPickerView calendarPickerView = datePickerView.findViewById(R.id.calendarView);
        Calendar nextWeekDate = DateUtils.nextUsefulDate();

        Calendar twoMonthsAfter = Calendar.getInstance();
        twoMonthsAfter.add(Calendar.MONTH, 2);

        // init takes the start time before selectDates moves nextWeekDate forward, so the lower
        // bound stays at the first useful date.
        calendarPickerView.init(nextWeekDate.getTime(), twoMonthsAfter.getTime(), new SimpleDateFormat("MMMM, yyyy", Locale.getDefault()))
                .inMode(CalendarPickerView.SelectionMode.MULTIPLE);

        calendarPickerView.scrollToDate(new Date());
        selectDates(calendarPickerView, nextWeekDate);

        // Both select and unselect re-check the count, so removing the last date disables confirm
        // again.
        calendarPickerView.setOnDateSelectedListener(new CalendarPickerView.OnDateSelectedListener() {
            @Override
            public void onDateSelected(Date date) {
                confirmButton.setEnabled(minimumOfDatesIsSelected(calendarPickerView));
            }

            @Override
            public void onDateUnselected(Date date) {
                confirmButton.setEnabled(minimumOfDatesIsSelected(calendarPickerView));
            }
        });
        return calendarPickerView;
    }

    private List<Integer> removeWeekendDatesForMonthRecurrence() {
        List<Integer> dates = new ArrayList<>();
        Calendar actualMonth = Calendar.getInstance();
        actualMonth.add(Calendar.DAY_OF_MONTH, 2);

        if (actualMonth.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
            for (int i = 4; i <= 34; i++) {
                dates.add(i);
            }
        } else if (actualMonth.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            for (int i = 3; i <= 33; i++) {
                dates.add(i);
            }
        } else {
            for (int i = 2; i <= 32; i++) {
                dates.add(i);
            }
        }
        return dates;
    }

    private List<Integer> removeWeekendDatesForWeeklyRecurrence() {
        Calendar actualDay = DateUtils.nextUsefulDate();
        int dayOfMonth = actualDay.get(Calendar.DAY_OF_MONTH);
        return Arrays.asList(dayOfMonth, dayOfMonth + 1, dayOfMonth + 2, dayOfMonth + 3, dayOfMonth + 4);
    }

    /**
     * Restores the earlier selection when there is one; otherwise selects four consecutive days
     * from nextWeekDate. The step is 0 on the first pass and 1 after, so a start on the 10th
     * selects the 10th, 11th, 12th and 13th, and the passed Calendar ends on the 13th.
     */
    private void selectDates(CalendarPickerView calendarPickerView, Calendar nextWeekDate) {
        if (selectedDates == null || selectedDates.isEmpty()) {
            int j = 0;
            for (int i = 0; i < 4; i++) {
                nextWeekDate.add(Calendar.DAY_OF_MONTH, j);
                calendarPickerView.selectDate(nextWeekDate.getTime());
                j = 1;
            }
        } else {
            selectedDates.forEach((element) -> calendarPickerView.selectDate(element));
        }
    }

    /**
     * Each opening clears the agree flag and all person flags, so results from an earlier dialog
     * never count toward the new form.
     */
    private void showAddPersonDialog(int position) {

        addPersonCheckBoxIsChecked = false;
        personOneIsAdded = false;
        personTwoIsAdded = false;
        personTreeIsAdded = false;

        Price clickedPrice = pricesAdapter.getPrices().get(position);

        // A one-passenger tier needs no extra people, so no dialog opens and the row is not marked
        // as selected here.
        if (clickedPrice.getQuantityPassenger() != 1) {
            createAddPersonDialog();
            View addPersonView = LayoutInflater.from(this).inflate(R.layout.dialog_schedule_recurrence_add_person, null, false);

            TextInputLayout cpfOneTextInputLayout = addPersonView.findViewById(R.id.cpfOneTextInputLayout);
            TextInputLayout cpfTwoTextInputLayout = addPersonView.findViewById(R.id.cpfTwoTextInputLayout);
            TextInputLayout cpfTreeTextInputLayout = addPersonView.findViewById(R.id.cpfTreeTextInputLayout);
            ImageView closeButton = addPersonView.findViewById(R.id.closeButton);
            Button confirmButton = addPersonView.findViewById(R.id.confirmButton);
            CheckBox agreeCheckBox = addPersonView.findViewById(R.id.agreeCheckBox);
            FrameLayout loading = addPersonView.findViewById(R.id.addPersonLoading);

            TextView personOneLabel = addPersonView.findViewById(R.id.personOneLabel);
            TextView personTwoLabel = addPersonView.findViewById(R.id.personTwoLabel);
            TextView personTreeLabel = addPersonView.findViewById(R.id.personTreeLabel);

            TextInputEditText cpfOneInput = addPersonView.findViewById(R.id.cpfOneInput);
            TextInputEditText cpfTwoInput = addPersonView.findViewById(R.id.cpfTwoInput);
            TextInputEditText cpfTreeInput = addPersonView.findViewById(R.id.cpfTreeInput);

            closeButton.setOnClickListener((view) -> {
                        // Closing without confirming rebuilds the list from the last estimate and
                        // reselects the last row, undoing the tap on the other tier; this throws
                        // if no estimate has arrived yet.
                        setupPricesList(Objects.requireNonNull(mViewModel.viewDataRemoteWithRecurrence.getValue()));
                        selectedPricePosition = pricesAdapter.getItemCount() - 1;
                        pricesAdapter.setSelectedPosition(selectedPricePosition);
                        addPersonDialog.dismiss();
                    }
            );

            // Confirm only dismisses; it is enabled only once every required person is found and
            // the checkbox is ticked.
            confirmButton.setOnClickListener(view -> addPersonDialog.dismiss());

            // Extra people equal the tier count minus one: a tier of 2 shows only the first cpf
            // field, and a tier of 3 shows the first two.
            if (clickedPrice.getQuantityPassenger() == 2) {
                cpfTwoTextInputLayout.setVisibility(View.GONE);
                cpfTreeTextInputLayout.setVisibility(View.GONE);
            } else if (clickedPrice.getQuantityPassenger() == 3) {
                cpfTreeTextInputLayout.setVisibility(View.GONE);
            }

            agreeCheckBox.setOnCheckedChangeListener((compoundButton, value) -> {
                addPersonCheckBoxIsChecked = value;
                // Ticking or unticking re-evaluates the form with the number of extra people, for
                // example 2 for a tier of 3.
                confirmButton.setEnabled(addPersonFormIsFilled(clickedPrice.getQuantityPassenger() - 1));
            });

            addPersonDialog.setView(addPersonView);
            addPersonDialog.setCancelable(false);
            addPersonDialog.show();
            addPersonDialog.setOnDismissListener(dialogInterface -> {

            });
            // Hooks the lookup loading state and the three cpf fields to the view model; the third
            // field is wired even when hidden.
            listenCpfInputs(cpfOneTextInputLayout, cpfTwoTextInputLayout, cpfTreeTextInputLayout, clickedPrice.getQuantityPassenger() - 1,
                    cpfOneInput, cpfTwoInput, cpfTreeInput, personOneLabel, personTwoLabel, personTreeLabel, confirmButton, agreeCheckBox, closeButton, loading);
        }
    }

    private void listenCpfInputs(TextInputLayout cpfOneTextInputLayout,
                                 TextInputLayout cpfTwoTextInputLayout,
                                 TextInputLayout cpfTreeTextInputLayout,
                                 int addPersonQuantity,
                                 TextInputEditText cpfOneInput,
                                 TextInputEditText cpfTwoInput,
                                 TextInputEditText cpfTreeInput,
                                 TextView personOneLabel, TextView personTwoLabel,
                                 TextView personTreeLabel,
                                 Button confirmButton,
                                 CheckBox agreeCheckBox,
                                 ImageView closeButton,
                                 FrameLayout loading) {

        // While a lookup runs, the inputs, checkbox and close button are disabled and the loading
        // overlay shows; they come back when loading ends.
        mViewModel.mutableLiveDataLoadingAddPerson.observe(this, (loadingAddPerson -> {
            if (loadingAddPerson) {
                loading.setVisibility(View.VISIBLE);
                setupAddPersonComponents(false, cpfOneInput, cpfTwoInput, cpfTreeInput, agreeCheckBox, closeButton);
            } else {
                setupAddPersonComponents(true, cpfOneInput, cpfTwoInput, cpfTreeInput, agreeCheckBox, closeButton);
                loading.setVisibility(View.GONE);
            }
        }));

        // Each field gets its own view model name stream and a zero-based position, which the view
        // model lookup and setPersonAdded both rely on.
        listenInputChanges(cpfOneTextInputLayout, cpfOneInput, personOneLabel,
                confirmButton, mViewModel.mutableLiveDataPersonOne, 0, addPersonQuantity);

        listenInputChanges(cpfTwoTextInputLayout, cpfTwoInput, personTwoLabel,
                confirmButton, mViewModel.mutableLiveDataPersonTwo, 1, addPersonQuantity);

        listenInputChanges(cpfTreeTextInputLayout, cpfTreeInput, personTreeLabel,
                confirmButton, mViewModel.mutableLiveDataPersonTree, 2, addPersonQuantity);
    }

    /**
     * Watches one masked cpf field and starts a name lookup when a full, valid value is typed.
     */
    private void listenInputChanges(TextInputLayout textInputLayout, TextInputEditText cpfInput,
                                    TextView personLabel, Button confirmButton, MutableLiveData<String> mutableLiveData, int inputPosition, int addPersonQuantity) {
        // The mask has 11 digit slots and 3 separators, so a complete entry is 14 characters long.
        cpfInput.addTextChangedListener(new MaskTextWatcher(cpfInput, "###.###.###-##") {
            @Override
            public void afterTextChanged(Editable cpfInput) {
                String cpf = cpfInput.toString();

                // At 14 characters the value is validated first; an invalid cpf shows the error
                // and sends no lookup.
                if (cpf.length() == 14) {
                    if (validateCpfInput(textInputLayout)) {
                        // The name observer is attached before the request, and the slot is reset
                        // so the form cannot confirm with a stale name during the lookup.
                        observeCpfLiveData(mutableLiveData, inputPosition, personLabel, addPersonQuantity, confirmButton);
                        personLabel.setText("");
                        confirmButton.setEnabled(false);
                        // setPersonAdded uses one-based slots, so position 0 maps to
                        // personOneIsAdded.
                        setPersonAdded(inputPosition + 1, false);
                        mViewModel.getPersonByCpf(cpf, inputPosition);
                    }
                } else if (cpf.length() == 13) {
                    personLabel.setText("");
                    confirmButton.setEnabled(false);
                    setPersonAdded(inputPosition + 1, false);
                    textInputLayout.setError(null);
                }
            }
        });
    }

    /**
     * Each name posted for this slot marks the person as found unless it is the not-found text,
     * shows the name, and re-checks the confirm button.
     */
    private void observeCpfLiveData(MutableLiveData<String> mutableLiveData,
                                    int inputPosition, TextView personLabel, int addPersonQuantity, Button confirmButton) {
        mutableLiveData.observe(this, (name -> {
            setPersonAdded(inputPosition + 1, returnAlertPersonNotFound(name));
            personLabel.setText(name);
            confirmButton.setEnabled(addPersonFormIsFilled(addPersonQuantity));
        }));
    }

    /**
     * Returns false for the fixed not-found text and shows an alert for it, unless the same alert
     * is already showing; any other name returns true.
     */
    private boolean returnAlertPersonNotFound(String name) {
        if (name.equals("CPF não localizado.")) {
            if (alert == null || (alert != null && !alert.isShowing())) {
                alert = new AlertDialog.Builder(this)
                        .setTitle(R.string.lbl_hello_lady)
                        .setMessage(Html.fromHtml(getString(R.string.dialog_alert_dependent_recurrence)))
                        .setCancelable(false)
                        .setPositiveButton(android.R.string.yes, null)
                        .create();

                alert.show();
            }
            return false;
        }
        return true;
    }

    /**
     * Slots 1 to 3 map to the three person flags; any other value changes nothing.
     */
    private void setPersonAdded(int personPosition, boolean value) {
        switch (personPosition) {
            case 1:
                personOneIsAdded = value;
                break;
            case 2:
                personTwoIsAdded = value;
                break;
            case 3:
                personTreeIsAdded = value;
                break;
        }
    }

    private boolean validateCpfInput(TextInputLayout textInputLayout) {
        // Shows R.string.lbl_invalid_cpf on the given layout when validationHelper rejects the
        // value, and returns the validation result.
        return getAppHelper().validateFields(validationHelper::validateCpf, R.string.lbl_invalid_cpf, textInputLayout);
    }

    /**
     * The form is complete only when each of the first N slots has a found person and the agree
     * box is ticked; N outside 1 to 3 is never complete.
     */
    private boolean addPersonFormIsFilled(int addPersonQuantity) {
        switch (addPersonQuantity) {
            case 1:
                return personOneIsAdded && addPersonCheckBoxIsChecked;
            case 2:
                return personOneIsAdded && personTwoIsAdded && addPersonCheckBoxIsChecked;
            case 3:
                return personOneIsAdded && personTwoIsAdded && personTreeIsAdded && addPersonCheckBoxIsChecked;
            default:
                return false;
        }
    }

    private void setupAddPersonComponents(boolean enable, TextInputEditText cpfOneInput,
                                          TextInputEditText cpfTwoInput,
                                          TextInputEditText cpfTreeInput, CheckBox agreeCheckBox, ImageView closeButton) {
        cpfOneInput.setEnabled(enable);
        cpfTwoInput.setEnabled(enable);
        cpfTreeInput.setEnabled(enable);
        agreeCheckBox.setEnabled(enable);
        closeButton.setEnabled(enable);
    }

    /**
     * Each dialog is created empty with a transparent window, so the inflated layout supplies all
     * of the visible background.
     */
    private void createAddPersonDialog() {
        addPersonDialog = new AlertDialog.Builder(this).create();
        addPersonDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private void createScheduleDetailsDialog() {
        scheduleDetailsDialog = new AlertDialog.Builder(this).create();
        scheduleDetailsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private void createScheduleDatePicker() {
        scheduleDatePickerDialog = new AlertDialog.Builder(this).create();
        scheduleDatePickerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Copies the launch extras into the view model; EXTRA_KIDDO is only present when the kiddo
     * newIntent overload was used.
     */
    private void initDataReceived() {
        Intent intent = getIntent();

        Location origin = originRouteChange != null ? originRouteChange : Parcels.unwrap(intent.getParcelableExtra(EXTRA_ORIGIN_LOCATION));
        Location destination = Parcels.unwrap(intent.getParcelableExtra(EXTRA_DESTINATION_LOCATION));
        mViewModel.creditCardUser = Parcels.unwrap(intent.getParcelableExtra(EXTRA_CREDIT_CARD));
        mViewModel.passengerType = intent.getStringExtra(PASSENGER_TYPE);
        mViewModel.setOrigin(origin);
        mViewModel.setDestination(destination);
        Kiddo kiddo = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_KIDDO));
        mViewModel.setKiddo(kiddo);
    }

    /**
     * Shows only the last four characters of the card number, so the number must have at least
     * four characters.
     */
    private void showCardNumber(CreditCard card) {
        String cardFinal = getString(R.string.final_card, card.number.substring(card.number.length() - 4, card.number.length()));
        dataBinding.tvNameCard.setText(cardFinal);
    }

    private void initMap() {
        // The map loads asynchronously, and onMapReady is called once it is available.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        if (mapFragment != null)
            mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMapManager = new MapManager(this, googleMap);
        // The map manager is created here, and until then estimate results skip drawing the route.
        mMapManager.setPaddingShedule(30);
        // An estimate that arrived before the map is drawn now.
        if (mViewModel.viewDataRemoteWithRecurrence.getValue() != null) {
            mMapManager.showRoute(mViewModel.viewDataRemoteWithRecurrence.getValue().getRoute());
        }
    }

    private void listeners() {

        // Every new estimate rebuilds prices and payment methods. The screen's origin and
        // destination are set on the route before it is drawn, and the route is drawn only if the
        // map is ready.
        mViewModel.viewDataRemoteWithRecurrence.observe(this, (prices -> {
            setupPricesList(prices);
            configurePaymentMethods(prices, mViewModel);
            prices.getRoute().origin = mViewModel.getOrigin();
            prices.getRoute().destination = mViewModel.getDestination();
            if (mMapManager != null) {
                mMapManager.showRoute(prices.getRoute());
            }
        }));

        // One progress dialog is created lazily and reused for every later show and hide.
        mViewModel.showLoad.observe(this, (isVisible -> {
            if (isVisible) {
                if (progressDialog == null) {
                    progressDialog = super.getAppHelper().createProgressDialog(this);
                }
                progressDialog.show();
            } else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        }));

        mViewModel.showError.observe(this, (myError) -> {
            Throwable throwable = null;
            // An error already handled yields a null throwable, which still reaches the dialog
            // code below.
            if (!myError.isHandled()) {
                throwable = myError.getContentIfNotHandled();
            }

            final int SEMANAL = 1;

            // For any request type other than 1, the weekly button loses its selected styling.
            if (SEMANAL != mViewModel.typeRequest) {
                clearAllSelectDay();
            }

            try {
                // A 500 response shows the error and then leaves the screen on dismiss; other HTTP
                // codes only show the error. A throwable that is not an HttpException, or is null,
                // fails the cast and takes the catch branch, which also leaves on dismiss.
                if (((HttpException) throwable).code() == 500) {
                    super.showErrorDialog(throwable, dialog -> onBackPressed());
                } else {
                    super.showErrorDialog(throwable);
                }
            } catch (Exception e) {
                super.showErrorDialog(throwable, dialog -> onBackPressed());
            }
        });

        mViewModel.closeWindow.observe(this, (value -> {
            // The success message is plural when the booked tier has more than one passenger; both
            // dialogs end in actionScheduleSuccess.
            if (pricesAdapter.getPriceSelected().getQuantityPassenger() > 1) {
                new AlertDialog.Builder(this)
                        .setTitle(R.string.lbl_hello_lady)
                        .setMessage(R.string.trip_schedules).setCancelable(false).setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    actionScheduleSuccess();
                }).show();
            } else {
                new AlertDialog.Builder(this)
                        .setTitle(R.string.lbl_hello_lady)
                        .setMessage(R.string.trip_schedule).setCancelable(false).setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    actionScheduleSuccess();
                }).show();
            }
        }));
        mViewModel.backPressed.observe(this, (ignored -> onBackPressed()));
        // Times chosen in the pickers reach the fields only through these streams, so the view
        // model can adjust or reject a pick before it is shown and used in estimates.
        mViewModel.mutableLiveDataGoingTime.observe(this, (goingTimeResponse -> {
            setTimeTextView(goingTimeResponse, dataBinding.goingScheduleTime);
            goingTime = goingTimeResponse;
        }));

        mViewModel.mutableLiveDataBackTime.observe(this, (backTimeResponse -> {
            setTimeTextView(backTimeResponse, dataBinding.returnScheduleTime);
            backTime = backTimeResponse;
        }));
    }

    /**
     * Returns RESULT_OK with ACTION_SCHEDULE_SUCCESS as the intent action, so the caller can tell
     * a booking from a cancel.
     */
    private void actionScheduleSuccess() {
        Intent i = new Intent();
        i.setAction(ACTION_SCHEDULE_SUCCESS);
        setResult(Activity.RESULT_OK, i);
        finish();
    }

    /**
     * Inflates a picker that is never shown, only to compute the default selection with the same
     * rules as the dialog; at startup selectedDates is null, so four consecutive days are chosen.
     */
    private void setInitialDates() {
        View datePickerView = LayoutInflater.from(this).inflate(R.layout.dialog_schedule_recurrence_date_picker, null, false);

        final CalendarPickerView calendarPickerView = datePickerView.findViewById(R.id.calendarView);
        Calendar nextWeekDate = DateUtils.nextUsefulDate();

        Calendar twoMonthsAfter = Calendar.getInstance();
        twoMonthsAfter.add(Calendar.MONTH, 2);

        calendarPickerView.init(nextWeekDate.getTime(), twoMonthsAfter.getTime(), new SimpleDateFormat("MMMM, yyyy", Locale.getDefault()))
                .inMode(CalendarPickerView.SelectionMode.MULTIPLE);

        calendarPickerView.scrollToDate(new Date());
        selectDates(calendarPickerView, nextWeekDate);
        selectedDates = calendarPickerView.getSelectedDates();
    }

    /**
     * The default going time is today at 13:00:00 and the default return time is 19:00:00; only
     * the time of day is used by the labels.
     */
    private void setInitialGoingTime() {
        goingTime = Calendar.getInstance();
        goingTime.set(Calendar.HOUR_OF_DAY, 13);
        goingTime.set(Calendar.MINUTE, 0);
        goingTime.set(Calendar.SECOND, 0);
        setTimeTextView(goingTime, dataBinding.goingScheduleTime);
    }

    private void setInitialBackTime() {
        backTime = Calendar.getInstance();
        backTime.set(Calendar.HOUR_OF_DAY, 19);
        backTime.set(Calendar.MINUTE, 0);
        backTime.set(Calendar.SECOND, 0);
        setTimeTextView(backTime, dataBinding.returnScheduleTime);
    }

    private void setTimeTextView(Calendar selectedTime, TextView timeTextView) {
        String timeDisplayed = setupTextTimeDisplay(
                selectedTime.get(Calendar.HOUR_OF_DAY),
                selectedTime.get(Calendar.MINUTE), selectedTime
        );
        timeTextView.setText(timeDisplayed);
    }

    /**
     * Formats a ten-minute window from the given time without changing it, since the clone is
     * advanced. 13:00 gives "13:00 - 13:10", 23:55 wraps to "23:55 - 0:05", and the hour is not
     * zero-padded, as in "9:00 - 9:10".
     */
    private String setupTextTimeDisplay(int hour, int minute, Calendar selectedTime) {
        Calendar selectedTimeCopy = (Calendar) selectedTime.clone();
        selectedTimeCopy.add(Calendar.MINUTE, 10);
        String initialTime;
        String finishTime;
        final String timeSeparator = " - ";
        DecimalFormat df = new DecimalFormat("00");
        initialTime = hour + ":" + String.format(Locale.getDefault(), "%02d", minute);
        finishTime = selectedTimeCopy.get(Calendar.HOUR_OF_DAY) + ":" + df.format(selectedTimeCopy.get(Calendar.MINUTE));
        return initialTime + timeSeparator + finishTime;
    }

    private void showGoingTimePiker() {

        // The picker opens at the current going time and follows the device's 12 or 24 hour
        // setting.
        TimePickerDialog picker = TimePickerDialog.newInstance(listenerGoingTimePicker,
                goingTime.get(Calendar.HOUR_OF_DAY),
                goingTime.get(Calendar.MINUTE),
                goingTime.get(Calendar.SECOND),
                DateFormat.is24HourFormat(this)
        );
        picker.setTimeInterval(HOUR_INTERVAL, MINUTE_INTERVAL);
        picker.show(getSupportFragmentManager(), null);
    }

    private void showBackTimePiker() {
        TimePickerDialog picker = TimePickerDialog.newInstance(listenerBackTimePicker,
                backTime.get(Calendar.HOUR_OF_DAY),
                backTime.get(Calendar.MINUTE),
                backTime.get(Calendar.SECOND),
                DateFormat.is24HourFormat(this)
        );
        picker.setTimeInterval(HOUR_INTERVAL, MINUTE_INTERVAL);
        picker.show(getSupportFragmentManager(), null);
    }

    /**
     * Picker results are forwarded to the view model instead of being stored here.
     */
    private final TimePickerDialog.OnTimeSetListener listenerGoingTimePicker = (view, hourOfDay, minute, second) -> setGoingTime(hourOfDay, minute);
    private final TimePickerDialog.OnTimeSetListener listenerBackTimePicker = (view, hourOfDay, minute, second) -> setBackTime(hourOfDay, minute);

    private void setGoingTime(int hour, int minute) {
        // The view model gets the other leg's time and the round-trip state with the new time, so
        // it can check the pair together.
        mViewModel.requestGoingTime(hour, minute, backTime, dataBinding.roundTripSwitch.isChecked());
    }

    private void setBackTime(int hour, int minute) {
        mViewModel.requestBackTime(hour, minute, goingTime, dataBinding.roundTripSwitch.isChecked());
    }

    /**
     * Resets the button styling, then marks it selected in white with a label built from
     * selectedDates and the round-trip state.
     */
    private void setTextButtonSelected(AppCompatTextView button) {
        resetButtonsDates();
        button.setSelected(true);
        button.setTextColor(getResources().getColor(R.color.white));
        button.setText(DateUtils.getTextInterval(selectedDates, dataBinding.roundTripSwitch.isChecked()));
    }

    private void clearAllSelectDay() {
        resetButtonsDates();
    }

    private void resetButtonsDates() {
        dataBinding.weeklyScheduleTextButton.setSelected(false);
        dataBinding.weeklyScheduleTextButton.setTextColor(getResources().getColor(R.color.colorPrimary));
    }

    /**
     * Same as the four-argument factory, with the kiddo added as an extra.
     */
    public static Intent newIntent(@NonNull Context context, Location origin, Location destination, CreditCard creditCard, Kiddo kiddo, String passengerType) {
        Intent intent = newIntent(context, origin, destination, creditCard, passengerType);
        intent.putExtra(EXTRA_KIDDO, Parcels.wrap(kiddo));
        return intent;
    }

    public static Intent newIntent(@NonNull Context context, Location origin, Location destination, CreditCard creditCard, String passengerType) {
        Intent intent = new Intent(context, ScheduleWithRecurrenceConfigActivity.class);
        intent.putExtra(EXTRA_ORIGIN_LOCATION, Parcels.wrap(origin));
        intent.putExtra(EXTRA_DESTINATION_LOCATION, Parcels.wrap(destination));
        intent.putExtra(EXTRA_CREDIT_CARD, Parcels.wrap(creditCard));
        intent.putExtra(PASSENGER_TYPE, passengerType);
        return intent;
    }

    /**
     * The first call builds the popup and loads favorites before showing it. Later calls reload
     * while the menu is still empty, so an earlier empty or failed load is retried, and show it
     * directly once it has items.
     */
    public void showPopupRecurrence(View view) {
        if (popupMenu == null) {
            PopupMenu popup = new PopupMenu(this, view);
            popup.inflate(R.menu.schedule_menu_favorite_activity);
            popup.setOnMenuItemClickListener(this);
            popupMenu = popup;
            getFavoritesWhithAlert(popup);
        } else {
            if (popupMenu.getMenu().size() <= 0) {
                getFavoritesWhithAlert(popupMenu);
            } else {
                popupMenu.show();
            }
        }
    }

    private void getFavoritesWhithAlert(PopupMenu popup) {
        // A progress dialog stays up during the favorites request; errors are only logged, and the
        // subscription is registered with the disposable helper.
        Disposable disposable = new AndroidObservable.Builder()
                .setDialog(super.getAppHelper().createProgressDialog(this))
                .build(super.getApi().getFavoriteScheduler(super.getAuthorization()))
                .subscribe(favoritesResponse -> {
                    // An empty list only shows an information dialog and adds no menu items, so
                    // the next tap requests favorites again.
                    if (favoritesResponse.isEmpty()) {
                        Dialog dialog = super.getAppHelper().createSimpleDialog(this, R.string.lbl_hello_lady, R.string.dialog_new_empty_favorite);
                        dialog.show();
                    } else {
                        android.app.AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(this);
                        alertDialogBuilder.setTitle(R.string.lbl_hello_lady)
                                .setMessage(R.string.dialog_new_favorite)
                                .setCancelable(false)
                                .setPositiveButton("OK", (dialog, which) -> getFavorites(favoritesResponse, popup));
                        android.app.AlertDialog alertDialog = alertDialogBuilder.create();
                        alertDialog.show();
                    }
                }, e -> Timber.d(e));
        super.getDisposableHelper().add(disposable);
    }

    private void getFavorites(List<FavoriteSchedulerResponse> favorites, PopupMenu popup) {
        // Inicia o contador (index) com 0 - CONTADOR PARA A ORDEM DO MENU
        AtomicInteger i = new AtomicInteger();

        // Each favorite's id becomes the menu item id, which onMenuItemClick later reads back as
        // the driver id. Math.toIntExact throws if an id is outside the int range, and the counter
        // keeps the list order.
        favorites.forEach((element) -> popup.getMenu().add(0, Math.toIntExact(element.id), i.getAndIncrement(), element.name).setIcon(R.drawable.ic_favorite));

        popup.show();
        drawableIconMenu(popup);
    }

    private void drawableIconMenu(PopupMenu popup) {
        // MenuBuilder is the support library's menu class; the check lets icons be forced on only
        // when the popup uses it.
        if (popup.getMenu() instanceof MenuBuilder) {
            MenuBuilder menuBuilder = (MenuBuilder) popup.getMenu();
            // Force icons to show
            menuBuilder.setOptionalIconsVisible(true);

            for (MenuItem item : menuBuilder.getVisibleItems()) {
                // Converts the dp margin to pixels for the current screen; at density 2.0 the 8 dp
                // margin is 16 px on each side.
                int iconMarginPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ICON_MARGIN, getResources().getDisplayMetrics());

                if (item.getIcon() != null) {
                    item.setIcon(new InsetDrawable(item.getIcon(), iconMarginPx, 0, iconMarginPx, 0));
                }
            }
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {

        // Tapping the current favorite clears it; tapping another moves the marked icon from the
        // old item to the new one; with none chosen, the tapped item becomes the favorite. The
        // view model driver id follows each case.
        if (item != null && driverIdFavorite != null && item.getItemId() == driverIdFavorite) {
            item.setIcon(R.drawable.ic_favorite);
            drawableIconItemMenu(item);
            driverIdFavorite = null;
            mViewModel.setDriverId(null);
        } else if (item != null && driverIdFavorite != null && item.getItemId() != driverIdFavorite) {
            // The stored long id is turned back into the int menu item id so the previous
            // favorite's item can be found and reset.
            MenuItem blackFavorite = popupMenu.getMenu().findItem(Integer.valueOf(driverIdFavorite.toString()));
            blackFavorite.setIcon(R.drawable.ic_favorite);
            drawableIconItemMenu(blackFavorite);
            item.setIcon(R.drawable.ic_favorite_alt);
            drawableIconItemMenu(item);
            driverIdFavorite = (long) item.getItemId();
            mViewModel.setDriverId(driverIdFavorite);
        } else {
            item.setIcon(R.drawable.ic_favorite_alt);
            drawableIconItemMenu(item);
            driverIdFavorite = (long) item.getItemId();
            mViewModel.setDriverId(driverIdFavorite);
        }
        return true;
    }

    /**
     * Reapplies the dp inset to a single item after its icon has been replaced with a fresh
     * drawable.
     */
    private void drawableIconItemMenu(MenuItem item) {
        int iconMarginPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ICON_MARGIN, getResources().getDisplayMetrics());

        if (item.getIcon() != null) {
            item.setIcon(new InsetDrawable(item.getIcon(), iconMarginPx, 0, iconMarginPx, 0));
        }
    }

    /**
     * True only when the toggle exists and holds true; a missing toggle means spinner payment.
     */
    private Boolean isScheduleCardCreditRequired() {
        return mFeatureToggleHelper.get(KEY_SCHEDULE_CARD_REQUIRED) != null && mFeatureToggleHelper.get(KEY_SCHEDULE_CARD_REQUIRED).getAsBoolean();
    }

    private int translateVisible(Boolean flag) {
        // INVISIBLE rather than GONE keeps the hidden payment views' space in the layout.
        return flag ? View.VISIBLE : View.INVISIBLE;
    }

    /**
     * Shows either the fixed credit card with its last digits, or the payment method spinner,
     * based on the toggle; the visibility of both groups is set on each estimate.
     */
    private void configurePaymentMethods(ScheduleWithRecurrencePrices paymentMethods, ScheduleConfigViewModel viewModel) {
        dataBinding.labelCreditCard.setVisibility(translateVisible(isScheduleCardCreditRequired()));
        dataBinding.imgCard.setVisibility(translateVisible(isScheduleCardCreditRequired()));
        dataBinding.tvNameCard.setVisibility(translateVisible(isScheduleCardCreditRequired()));

        dataBinding.tvPaymentMethodTitle2.setVisibility(translateVisible(!isScheduleCardCreditRequired()));
        dataBinding.spPaymentMethodSchedule.setVisibility(translateVisible(!isScheduleCardCreditRequired()));

        if (isScheduleCardCreditRequired()) {
            showCardNumber(viewModel.creditCardUser);
        } else {
            setAdapter(paymentMethods.getPaymentMethods(), viewModel.creditCardUser);
        }
    }

    private void setAdapter(List<PaymentMethod> paymentMethods, CreditCard creditCard) {
        // The adapter is created anonymously so that tapping a disabled method can show a
        // pending-activation snackbar.
        PaymentMethodsAdapter adapter = new PaymentMethodsAdapter(this, paymentMethods, creditCard) {
            @Override
            public void onDisabledItemClick() {
                Snackbar.make(dataBinding.getRoot(), R.string.lbl_pending_activation, Snackbar.LENGTH_SHORT).show();
            }
        };

        dataBinding.spPaymentMethodSchedule.setAdapter(adapter);
        // indexOf of the first entry is 0, so with a card present the spinner selects the first
        // method; without a card the selection is not set here.
        PaymentMethod payment = paymentMethods.get(0);

        if (creditCard != null && payment != null) {
            dataBinding.spPaymentMethodSchedule.setSelection(paymentMethods.indexOf(payment));
        }
    }
}
