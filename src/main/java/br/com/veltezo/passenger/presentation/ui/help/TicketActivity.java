/*
 * Displays one ticket passed in the intent and, when the ticket carries an Action, shows its
 * outcome with the option to accept or contest it. onCreate binds the Ticket to the layout, then
 * adjusts views by condition. Without an action, the waiting panel shows. An action with a false
 * status on an uncontested ticket shows the agree and disagree buttons. An automatic ticket type
 * also shows the resolution date. Disagreeing opens TicketContestationActivity with the ticket's
 * uid.
 */
package br.com.veltezo.passenger.presentation.ui.help;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.databinding.ActivityTicketBinding;
import br.com.veltezo.passenger.domain.help.Action;
import br.com.veltezo.passenger.domain.help.Ticket;
import br.com.veltezo.passenger.presentation.ui.common.BaseActivity;
import br.com.veltezo.passenger.presentation.ui.common.components.OnActionClickListener;
import br.com.veltezo.passenger.presentation.util.ViewUtils;

import org.parceler.Parcels;

public class TicketActivity extends BaseActivity {

    private static final String EXTRA_TICKET = "Ticket";
    private ActivityTicketBinding mBinding;

    public static Intent getCallingIntent(Context context, Ticket ticket) {
        return new Intent(context, TicketActivity.class).putExtra(EXTRA_TICKET, Parcels.wrap(ticket));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_ticket);
        super.getDaggerComponent().inject(this);

        Ticket ticket = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_TICKET));
        mBinding.setTicket(ticket);
        // Captured for the contest button, since the ticket itself is not kept in a field.
        String uid = ticket.getUid();

        Action action = ticket.getAction();
        if (action != null) {

            // An action whose status flag is false, on a ticket with no contest yet, swaps the
            // close button for agree and not-agree and recolours the title.
            if (!action.isStatus() && ticket.getContested() == null) {
                mBinding.tvTitle.setBackgroundColor(getResources().getColor(R.color.colorThird));
                mBinding.btClose.setVisibility(View.GONE);
                mBinding.btAgree.setVisibility(View.VISIBLE);
                mBinding.btNotAgree.setVisibility(View.VISIBLE);
            }


            // The resolution date is the ticket's update time, shown only for automatic ticket
            // types; otherwise both the date and the textView next to it are hidden.
            if (ticket.getTicketType().isAutomatic()) {
                mBinding.tvDateResolution.setText(ViewUtils.stringDateFormatter(ticket.getUpdatedAt(), false));
            } else {
                mBinding.tvDateResolution.setVisibility(View.GONE);
                mBinding.textView.setVisibility(View.GONE);
            }
            mBinding.tvTitle.setText(action.getDescription());
            String content = action.getContent();
            if (content != null) {
                // The content is parsed as HTML with flag 0, the legacy mode; this two-argument
                // overload needs API level 24.
                mBinding.tvDescription.setText(Html.fromHtml(content, 0));
            }
        } else {
            // Without an action, the waiting panel replaces the result panel.
            mBinding.clWaiting.setVisibility(View.VISIBLE);
            mBinding.clOk.setVisibility(View.GONE);
        }

        bindListeners(uid);
    }

    private void bindListeners(String uid) {
        mBinding.btClose.setOnClickListener((OnActionClickListener) view -> onBackPressed());
        mBinding.ivClose.setOnClickListener((OnActionClickListener) view -> onBackPressed());
        // Agreeing only leaves the screen; nothing is sent from here.
        mBinding.btAgree.setOnClickListener((OnActionClickListener) view -> onBackPressed());
        mBinding.btNotAgree.setOnClickListener((OnActionClickListener) view -> {
            startActivity(TicketContestationActivity.getCallingIntent(this, uid));
        });
    }
}
