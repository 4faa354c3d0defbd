/*
 * Abstract step fragment bound to the access activity, whose subclasses supply onNextStep with the
 * step's own validate-and-advance logic.
 */
package br.com.veltezo.passenger.presentation.ui.access.steps;

import br.com.veltezo.passenger.presentation.ui.access.AccessActivity;
import br.com.veltezo.passenger.presentation.ui.common.BaseFragment;

public abstract class BaseNextStepFragment extends BaseFragment<AccessActivity> {

    public abstract void onNextStep();

}
