/*
 * Mock pricing and name lookup for recurring-trip scheduling: prices are derived from the number
 * of going dates in a ScheduleTripsModel, and a fixed identifier switch maps a few known strings
 * to display names.
 */
package br.com.veltezo.passenger.presentation.ui.scheduleWithRecurrence.mock;

import br.com.veltezo.passenger.presentation.ui.scheduleWithRecurrence.ScheduleTripsModel;

import java.util.ArrayList;
import java.util.List;

public class MockedPricesList {

  public List<Double> getMockedPrices(ScheduleTripsModel scheduleTripsModel) {
        List<Double> pricesList = new ArrayList<>();
        // A non-null back-date list selects rates twice as high: 80/120/160 per going date instead
        // of 40/60/80. For example, 5 going dates with back dates give 400, 600 and 800. Only the
        // going-date count is multiplied.
        if (scheduleTripsModel.getBackDates() != null) {
            pricesList.add(scheduleTripsModel.getGoingDates().size() * 80.00);
            pricesList.add(scheduleTripsModel.getGoingDates().size() * 120.00);
            pricesList.add(scheduleTripsModel.getGoingDates().size() * 160.00);
        } else {
            pricesList.add(scheduleTripsModel.getGoingDates().size() * 40.00);
            pricesList.add(scheduleTripsModel.getGoingDates().size() * 60.00);
            pricesList.add(scheduleTripsModel.getGoingDates().size() * 80.00);
        }
        return pricesList;
    }

    public String getPersonByCpf(String cpf) {
        // Any string not among the six cases gets the not-found message instead of a name, so
        // callers cannot tell a miss from a name by type.
        switch (cpf) {
            case "100.000.000-02":
                return "Carla";
            case "100.000.000-04":
                return "Fernanda";
            case "100.000.000-06":
                return "Henrique";
            case "100.000.000-03":
                return "Eduardo";
            case "100.000.000-05":
                return "Gabriela";
            case "100.000.000-01":
                return "Bruno";
            default:
                return "CPF não encontrado.";
        }
    }
}
