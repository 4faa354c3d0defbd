/*
 * Displays one kiddo term as HTML in a web view and reacts to the host activity's view model while
 * this step is on screen. onCreate restores the term from the arguments and injects dependencies.
 * onViewCreated takes the view model from the host activity, loads the HTML and then registers
 * observers. Loading emissions show or hide a progress dialog, and a term-request error shows a
 * dialog whose dismissal goes back; validateFields always returns true, so this step never blocks
 * moving on.
 */
package br.com.veltezo.passenger.presentation.ui.kiddo.terms;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import br.com.veltezo.passenger.data.kiddo.KiddoTerm;
import br.com.veltezo.passenger.databinding.FragmentTermOfUseKiddoBinding;
import br.com.veltezo.passenger.presentation.ui.common.BaseFragment;
import br.com.veltezo.passenger.presentation.ui.kiddo.KiddoActivity;
import br.com.veltezo.passenger.presentation.ui.kiddo.KiddoViewModel;
import br.com.veltezo.passenger.presentation.ui.kiddo.ValidateFieldsKiddoInterface;

public class TermOfUseKiddoFragment extends BaseFragment<KiddoActivity> implements ValidateFieldsKiddoInterface {

    private FragmentTermOfUseKiddoBinding mBinding;
    private KiddoViewModel kiddoViewModel;
    private KiddoTerm kiddoTerm;
    /**
     * Holds the dialog returned by showProgress, so the next loading emission passes the current
     * one back in to reuse or dismiss.
     */
    private Dialog progressDialog;
    private static final String ARG_TERM = "kiddoTerm";

    /**
     * The term is also kept in the arguments Bundle. When the system recreates this fragment it
     * uses the no-argument constructor, and onCreate reads the term back from there.
     */
    public TermOfUseKiddoFragment(KiddoTerm kiddoTerm) {
        super();
        this.kiddoTerm = kiddoTerm;
        Bundle args = new Bundle();
        args.putSerializable(ARG_TERM, kiddoTerm);
        setArguments(args);
    }

    public TermOfUseKiddoFragment() {
        super();
    }

    public static TermOfUseKiddoFragment newInstance(KiddoTerm kiddoTerm) {
        return new TermOfUseKiddoFragment(kiddoTerm);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null only when the no-argument constructor ran and nothing set them;
        // kiddoTerm then stays null and no HTML is loaded.
        if (getArguments() != null) {
            kiddoTerm = (KiddoTerm) getArguments().getSerializable(ARG_TERM);
        }
        super.getDaggerComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = FragmentTermOfUseKiddoBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        kiddoViewModel = super.getBaseActivity().getKiddoViewModel();
        // All three must be non-null; otherwise the web view is left empty.
        if (kiddoViewModel != null && kiddoTerm != null && kiddoTerm.getDescriptionNative() != null) {
            mBinding.webTerms.loadData(kiddoTerm.getDescriptionNative(), "text/html; charset=utf-8", "UTF-8");
        }
        setObservers();
    }

    private void setObservers() {
        // Observing with the view lifecycle owner stops delivery when the view is destroyed, so a
        // recreated view does not collect duplicate observers.
        kiddoViewModel.showLoad.observe(getViewLifecycleOwner(), showLoad -> {
            progressDialog = showProgress(showLoad, progressDialog);
        });

        kiddoViewModel.showErrorRequestTerm.observe(getViewLifecycleOwner(), message -> {
            // Dismissing the error dialog triggers the host's back press, leaving this step.
            showErrorDialog(message, dialog -> super.getBaseActivity().onBackPressed());
        });
    }

    @Override
    public boolean validateFields() {
        return true;
    }
}
