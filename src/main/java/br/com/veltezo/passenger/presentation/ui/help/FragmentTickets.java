/*
 * Shows the passenger's recent support tickets in a list and opens TicketActivity for a tapped
 * ticket. The fragment is injected in onCreate and inflates its data-bound layout in onCreateView.
 * Only in onViewCreated does it build the adapter and fire the single ticket request, so the
 * binding exists before the response arrives. The response either fills the adapter or, when
 * empty, swaps the list for a label.
 */
package br.com.veltezo.passenger.presentation.ui.help;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.databinding.FragmentTicketsBinding;
import br.com.veltezo.passenger.domain.help.Ticket;
import br.com.veltezo.passenger.domain.help.TicketRoot;
import br.com.veltezo.passenger.presentation.ui.common.AndroidObservable;
import br.com.veltezo.passenger.presentation.ui.common.BaseFragment;
import br.com.veltezo.passenger.presentation.ui.help.adapter.TicketAdapter;

import io.reactivex.disposables.Disposable;

public class FragmentTickets extends BaseFragment<HelpActivity> {

    private FragmentTicketsBinding mBinding;
    private TicketAdapter mAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_tickets, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens in onCreate, which the fragment lifecycle runs before onViewCreated
        // and therefore before any request is made.
        super.getDaggerComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindData();
    }

    private void bindData() {

        // Each tap hands the whole Ticket to TicketActivity, which unwraps it from the intent
        // extra.
        mAdapter = new TicketAdapter() {
            @Override
            public void onClick(Ticket item) {
                startActivity(TicketActivity.getCallingIntent(getBaseActivity(), item));
            }

            @Override
            public void onNeedItems(int page) {

            }
        };

        mBinding.rvTickets.setAdapter(mAdapter);
        callGetTicketTypeRoot();
    }


    private void callGetTicketTypeRoot() {
        // The progress dialog is handed to the builder to cover the request. On error the base
        // class shows an error dialog, and its dismiss callback passes null to the adapter.
        Disposable d = new AndroidObservable.Builder<TicketRoot>()
                .setDialog(super.getAppHelper().createProgressDialog(super.getBaseActivity()))
                .build(super.getApi().getTickets(super.getAuthorization()))
                .subscribe(ticketRoot -> {
                    // A zero-size list hides the RecyclerView and shows tvLabel instead, so in
                    // that case the adapter is never given items.
                    if (ticketRoot.getLastTickets().size() == 0) {
                        mBinding.rvTickets.setVisibility(View.GONE);
                        mBinding.tvLabel.setVisibility(View.VISIBLE);
                    } else {
                        mAdapter.provideItems(ticketRoot.getLastTickets());
                    }
                }, throwable -> super.showErrorDialog(throwable, dialogInterface -> mAdapter.provideItems(null)));
        // The subscription is registered with the base class's disposable helper instead of being
        // held by this method.
        super.getDisposableHelper().add(d);

    }


}
