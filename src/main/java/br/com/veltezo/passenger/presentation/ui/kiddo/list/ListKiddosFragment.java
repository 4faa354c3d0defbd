/*
 * Shows the user's kiddos in a list fed by the host activity's shared KiddoViewModel. The adapter
 * is created once in onCreate and attached to each new view. The list request is sent only after
 * the observers are registered, and each emitted list is passed to the adapter's setItems. A tap
 * posts a selection event only when the view model reports it was opened from a schedule. The
 * load, delete-error and delete-success streams map to a progress dialog and simple dialogs.
 */
package br.com.veltezo.passenger.presentation.ui.kiddo.list;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;

import br.com.veltezo.passenger.R;
import br.com.veltezo.passenger.data.kiddo.Kiddo;
import br.com.veltezo.passenger.databinding.FragmentListKiddosBinding;
import br.com.veltezo.passenger.presentation.ui.common.BaseFragment;
import br.com.veltezo.passenger.presentation.ui.kiddo.KiddoActivity;
import br.com.veltezo.passenger.presentation.ui.kiddo.KiddoViewModel;
import br.com.veltezo.passenger.presentation.ui.kiddo.adapter.KiddoListAdapter;
import br.com.veltezo.passenger.presentation.util.arch.SingleLiveEvent;

public class ListKiddosFragment extends BaseFragment<KiddoActivity> {

    private KiddoViewModel kiddoViewModel;

    private FragmentListKiddosBinding mBinding;

    private Dialog progressDialog;

    private KiddoListAdapter kiddoListAdapter;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.getDaggerComponent().inject(this);

        // The adapter is built once per fragment instance, so it outlives the view and is
        // reattached whenever the view is recreated.
        kiddoListAdapter = new KiddoListAdapter(getDaoSession()) {

            @Override
            public void onClick(Kiddo kiddo) {
                // Outside schedule mode a tap does nothing. Inside it, the kiddo is wrapped in a
                // SingleLiveEvent so it is consumed once, and postValue allows posting from any
                // thread.
                if (kiddoViewModel.isOpenBySchedule()) {
                    kiddoViewModel.actionRegisterSelectItem.postValue(new SingleLiveEvent<>(kiddo));
                }
            }
        };
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        this.mBinding = FragmentListKiddosBinding.inflate(inflater, container, false);
        this.kiddoViewModel = this.getBaseActivity().getKiddoViewModel();
        this.mBinding.listKiddos.setAdapter(kiddoListAdapter);
        this.mBinding.setLifecycleOwner(this.getViewLifecycleOwner());
        this.getLifecycle().addObserver(this.kiddoViewModel);
        return this.mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.getBaseActivity().configIdTitle();
        this.mBinding.listKiddos.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
        this.setObservers();
        // This is called after setObservers, so the list observer is already registered when the
        // result arrives.
        this.kiddoViewModel.requestListKiddo();
    }

    @Override
    public void onDestroyView() {
        // The adapter outlives the view, so detaching it here lets the RecyclerView from the
        // destroyed view be released instead of staying linked to the adapter.
        this.mBinding.listKiddos.setAdapter(null);
        super.onDestroyView();
    }

    private void setObservers() {
        kiddoViewModel.getActionListKiddos().observe(getViewLifecycleOwner(), kiddoListAdapter::setItems);

        // The dialog returned by showProgress is stored and passed back on the next emission.
        kiddoViewModel.showLoad.observe(getViewLifecycleOwner(), load -> this.progressDialog = super.showProgress(load, this.progressDialog));

        kiddoViewModel.showErrorDeleteKiddo.observe(getViewLifecycleOwner(), this::showError);

        // The emitted value is ignored; any emission shows the success dialog.
        kiddoViewModel.showDeleteKiddoSuccess.observe(getViewLifecycleOwner(), showDeleteKiddoSuccess -> super.showDialog(R.string.app_name, R.string.lbl_exclude_kiddo_success));

    }

    private void showError(SingleLiveEvent<Throwable> throwableSingleLiveEvent) {
        // An event that was already handled yields null and is skipped, so a redelivered event
        // does not reopen the dialog.
        Throwable throwable = !throwableSingleLiveEvent.isHandled() ? throwableSingleLiveEvent.getContentIfNotHandled() : null;
        if (throwable == null) {
            return;
        }
        String error = getString(R.string.error_generic);
        // A null or empty message falls back to the generic error text.
        if (throwable.getMessage() != null && !throwable.getMessage().isEmpty()) {
            error = throwable.getMessage();
        }
        Dialog dialog = super.getAppHelper().createSimpleDialog(requireActivity(), getString(R.string.app_name), error);
        dialog.show();
    }

    public static ListKiddosFragment newInstance(){
        return new ListKiddosFragment();
    }

}
