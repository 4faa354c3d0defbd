/*
 * A subclass of Route that declares no members of its own.
 */
package br.com.veltezo.passenger.presentation.ui.schedule.register;

import br.com.veltezo.passenger.domain.ride.Route;

public class SouteSimplify extends Route {
}
