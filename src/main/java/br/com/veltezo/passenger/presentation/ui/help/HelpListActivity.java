/*
 * Shows one nested level of ticket types handed over in the intent, with no network call, and
 * routes taps as the top help screen does. getCallingIntent packs the types, the breadcrumb title
 * and the optional ride; onCreate unpacks them, sets the title and fills the adapter. A type with
 * nested children opens another instance of this activity, so levels stack and back returns one
 * level. The close icon jumps to MainActivity.
 */
package br.com.veltezo.passenger.presentation.ui.help;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.databinding.ActivityHelpListBinding;
import br.com.veltezo.passenger.domain.help.TicketType;
import br.com.veltezo.passenger.domain.ride.Ride;
import br.com.veltezo.passenger.presentation.ui.common.BaseActivity;
import br.com.veltezo.passenger.presentation.ui.common.components.OnActionClickListener;
import br.com.veltezo.passenger.presentation.ui.help.adapter.TicketTypeAdapter;
import br.com.veltezo.passenger.presentation.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

public class HelpListActivity extends BaseActivity {

    public static final String TICKET_TYPES = "ticketTypes";
    public static final String TITLE = "title";
    public static final String LABEL_SEPARATOR = " > ";

    /**
     * Private, class-prefixed key that differs from HelpActivity's ride key; only getCallingIntent
     * and onCreate here use it.
     */
    private static final String EXTRA_RIDE = "HelpListActivity.ride";

    private ActivityHelpListBinding binding;

    private Ride ride;

    private TicketTypeAdapter mAdapter;

    /**
     * putParcelableArrayListExtra requires TicketType to be Parcelable. The ride may be null and
     * is wrapped with Parcels either way.
     */
    public static Intent getCallingIntent(Context context, ArrayList<TicketType> ticketTypes, String title, Ride ride) {
        return new Intent(context, HelpListActivity.class)
                .putExtra(TITLE, title)
                .putExtra(EXTRA_RIDE, Parcels.wrap(ride))
                .putParcelableArrayListExtra(TICKET_TYPES, ticketTypes);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.getDaggerComponent().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_help_list);

        ride = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_RIDE));

        // The title extra is the breadcrumb built by the caller. bindData writes it to tvTitle,
        // where it then serves as the prefix for the next level.
        bindData(getIntent().getParcelableArrayListExtra(TICKET_TYPES), getIntent().getStringExtra(TITLE));
        bindListeners();
    }

    private void bindData(List<TicketType> ticketTypes, String title) {

        mAdapter = new TicketTypeAdapter() {

            @Override
            public void onClick(TicketType ticketType) {
                // Appends this type's label; for example, "Help > Payment" plus "Card" gives "Help
                // > Payment > Card".
                String labels = binding.tvTitle.getText().toString()
                        .concat(LABEL_SEPARATOR).concat(ticketType.getLabel());
                String rideId = (ride != null ? ride.getId().toString() : null);


                // Here an empty nested list does not open a new level; such a type falls through
                // to the flag checks below.
                if (ticketType.getTicketTypes() != null && ticketType.getTicketTypes().size() > 0) {
                    startActivity(HelpListActivity.getCallingIntent(HelpListActivity.this,
                            (ArrayList<TicketType>) ticketType.getTicketTypes(), labels, ride));
                    return;
                }

                if (ticketType.isRequireLocation()) {
                    startActivityForResult(TicketTypeRequestSupportRouteSelectionActivity
                            .getCallingIntent(HelpListActivity.this, null, null, labels, ticketType, rideId), 666);
                    return;
                }

                // Info-only is tested before the form check here, so a type with both flags opens
                // the info screen, which is the reverse of HelpActivity's order.
                if (ticketType.isInfoOnly()) {
                    startActivity(TicketTypeInfoOnlyRequestSupportActivity
                            .getCallingIntent(HelpListActivity.this, ticketType, labels, rideId));
                    return;
                }

                if (ticketType.getTemplateForm() != null || ticketType.isAttachment()) {
                    startActivity(TicketTypeTemplateFormRequestSupportActivity
                            .getCallingIntent(HelpListActivity.this, ticketType, labels, rideId));
                    return;
                }

                // The fallback receives the whole Ride rather than its id.
                startActivity(TicketTypeRequestSupportActivity.getCallingIntent(HelpListActivity.this, ticketType, labels, ride));
            }

            @Override
            public void onNeedItems(int page) {

            }

        };

        binding.tvTitle.setText(title);
        binding.rvTicketTypes.setAdapter(mAdapter);
        // Items are provided after the adapter is attached to the RecyclerView.
        mAdapter.provideItems(ticketTypes);
    }

    private void bindListeners() {
        binding.ivBack.setOnClickListener((OnActionClickListener) view -> onBackPressed());
        // CLEAR_TOP returns to MainActivity and, when it is already in the task, closes every
        // activity stacked above it, including these help levels.
        binding.ivClose.setOnClickListener((OnActionClickListener) view -> {
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        });

    }
}
