/*
 * Top-level help screen that loads support ticket types, either for one ride or for the passenger
 * in general, and routes a tapped type to the screen that handles it. onCreate injects, binds the
 * layout and unwraps the optional Ride from the intent. It then calls bindData, which builds the
 * adapter and starts the request; the ride read earlier decides which endpoint is used. Each tap
 * extends the breadcrumb from tvTitle and takes the first matching branch: nested types, location,
 * form or attachment, info only, then the generic request screen.
 */
package br.com.veltezo.passenger.presentation.ui.help;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.databinding.ActivityHelpBinding;
import br.com.veltezo.passenger.domain.help.TicketType;
import br.com.veltezo.passenger.domain.help.TicketTypeRoot;
import br.com.veltezo.passenger.domain.ride.Ride;
import br.com.veltezo.passenger.presentation.ui.common.AndroidObservable;
import br.com.veltezo.passenger.presentation.ui.common.BaseActivity;
import br.com.veltezo.passenger.presentation.ui.common.components.OnActionClickListener;
import br.com.veltezo.passenger.presentation.ui.help.adapter.TicketTypeAdapter;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import org.parceler.Parcels;

public class HelpActivity extends BaseActivity {

    /**
     * Key for the Parcels-wrapped Ride. The ride may be null, which selects the passenger-wide
     * ticket types.
     */
    public static final String EXTRA_RIDE = "ride";
    public static final String LABEL_SEPARATOR = " > ";

    private ActivityHelpBinding binding;

    private Ride ride;
    private TicketTypeAdapter mAdapter;

    /**
     * TicketContestationActivity calls this with a null ride to reopen help without a ride
     * context.
     */
    public static Intent getCallingIntent(Context context, Ride ride) {
        return new Intent(context, HelpActivity.class).putExtra(EXTRA_RIDE, Parcels.wrap(ride));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.getDaggerComponent().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_help);

        // The ride must be read before bindData, because both the endpoint choice and every click
        // branch depend on it.
        this.ride = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_RIDE));
        bindData();
        bindListeners();
    }

    protected void bindData() {

        mAdapter = new TicketTypeAdapter() {

            @Override
            public void onClick(TicketType ticketType) {
                // Builds the breadcrumb; for example, a current title "Help" and label "Payment"
                // give "Help > Payment", which becomes the title of the next screen.
                String title = binding.tvTitle.getText().toString()
                        .concat(LABEL_SEPARATOR)
                        .concat(ticketType.getLabel());
                // Every downstream screen except the generic one receives only the id as a string,
                // or null when there is no ride.
                String rideId = (ride != null ? ride.getId().toString() : null);

                // Any non-null list of nested types, even an empty one, opens a list level. The
                // cast requires the list to be an ArrayList, since it goes into the intent as a
                // parcelable array list.
                if (ticketType.getTicketTypes() != null) {
                    startActivity(HelpListActivity.getCallingIntent(HelpActivity.this, (ArrayList<TicketType>) ticketType.getTicketTypes(), title, ride));
                    return;
                }

                if (ticketType.isRequireLocation()) {
                    // Started for a result with request code 666 and null for the two leading
                    // arguments. This branch is checked before the form and info-only ones, so a
                    // type that requires location always lands here.
                    startActivityForResult(TicketTypeRequestSupportRouteSelectionActivity
                            .getCallingIntent(HelpActivity.this, null, null, title, ticketType, rideId), 666);
                    return;
                }

                // Here the form check comes before info-only, so a type with both a template form
                // and the info-only flag opens the form screen.
                if (ticketType.getTemplateForm() != null || ticketType.isAttachment()) {
                    startActivity(TicketTypeTemplateFormRequestSupportActivity
                            .getCallingIntent(HelpActivity.this, ticketType, title, rideId));
                    return;
                }

                if (ticketType.isInfoOnly()) {
                    startActivity(TicketTypeInfoOnlyRequestSupportActivity
                            .getCallingIntent(HelpActivity.this, ticketType, title, rideId));
                    return;
                }


                // Fallback for types that match no flag. Unlike the other screens, it receives the
                // whole Ride object.
                startActivity(TicketTypeRequestSupportActivity.getCallingIntent(HelpActivity.this, ticketType, title, ride));
            }

            @Override
            public void onNeedItems(int page) {

            }

        };
        binding.rvTicketTypes.setAdapter(mAdapter);
        callGetTicketTypeRoot();
    }

    private void bindListeners() {
        binding.ivBack.setOnClickListener((OnActionClickListener) view -> onBackPressed());
    }

    private void callGetTicketTypeRoot() {
        // With a ride, types come from the ride-specific endpoint keyed by the ride id; without
        // one, they come from the passenger endpoint.
        Single<TicketTypeRoot> observable = ride != null ?
                super.getApi().getTicketTypesRides(super.getAuthorization(), ride.getId()) : super.getApi().getPassengerTicketTypes(super.getAuthorization());

        Disposable disposable = new AndroidObservable.Builder<TicketTypeRoot>()
                .setDialog(super.getAppHelper().createProgressDialog(HelpActivity.this))
                .build(observable)
                .subscribe(ticketTypeRoot -> {
                    // Success fills the adapter with the returned types. On error, the adapter is
                    // given null once the error dialog is dismissed.
                    mAdapter.provideItems(ticketTypeRoot.getTicketTypes());
                }, throwable -> super.showErrorDialog(throwable, dialogInterface -> {
                    mAdapter.provideItems(null);
                }));


        super.getDisposableHelper().add(disposable);
    }
}
