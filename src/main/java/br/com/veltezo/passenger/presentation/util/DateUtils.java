package br.com.veltezo.passenger.presentation.util;

import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DateUtils {

    /**
     * Returns the next Monday strictly after today, at midnight local time. On a Monday it gives
     * the following week's Monday. Calendar months are zero-based, hence the minus one.
     */
    public static Calendar nextMondayWeek() {
        Calendar mDateMonday = Calendar.getInstance();
        mDateMonday.clear();
        LocalDate nextMonday = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.MONDAY));
        mDateMonday.set(nextMonday.getYear(), nextMonday.getMonthValue() - 1, nextMonday.getDayOfMonth());
        return mDateMonday;
    }

    /**
     * Returns tomorrow, moved to Monday when it falls on a weekend. The time of day is kept from
     * now. 7 is Calendar.SATURDAY and 1 is Calendar.SUNDAY. For example, on a Friday the result is
     * Monday.
     */
    public static Calendar nextUsefulDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE,1);
        if (calendar.get(Calendar.DAY_OF_WEEK) == 7) {
          // Se o dia seguinte for sábado ele adiciona mais dois dias para ir para segunda-feira
            calendar.add(Calendar.DATE, 2);
        }else if (calendar.get(Calendar.DAY_OF_WEEK) == 1) {
          //Se o dia seguinte for Domingo ele adiciona mais um dia para ir para segunda-feira
            calendar.add(Calendar.DATE, 1);
        }
        return calendar;
    }

    /**
     * Returns null when parsing fails or the pattern is invalid. The default locale applies.
     */
    public static Date stringDateFormatter(String date, String formatter) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(formatter);
            return sdf.parse(date);
        }catch (Exception e){
            return null;
        }
    }

    /**
     * The first and last dates form the range, so the list must be non-empty and ordered. The day
     * is zero-padded but the month is not. For example, 8 dates with return give "05/3 até 28/3 -
     * Total Viagens: 16".
     */
    public static String getTextInterval(List<Date> dates, boolean isBack) {
        StringBuilder text = new StringBuilder();
      // Todo inicializar o calendar com a lista de dates talvez nao seja uma boa pratica, pois a lista pode ter valor nulo.
        Calendar inicial = getCalendar(dates.get(0));
        Calendar end = getCalendar(dates.get(dates.size()-1));

        text.append(getDayOfMonth(inicial)).append("/").append(inicial.get(Calendar.MONTH) + 1);
        text.append(" até ");
        text.append(getDayOfMonth(end)).append("/").append(end.get(Calendar.MONTH) + 1);
        text.append(" - Total Viagens: ").append(isBack ? dates.size() * 2 : dates.size());

        return text.toString();
    }

    private static String getDayOfMonth(Calendar calendar) {
        return String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)).length() == 1
                ? "0".concat(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)))
                : String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)) ;
    }

    private static Calendar getCalendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /**
     * A birth date in the future gives 0. For example, born 10 Jan 2000 and checked on 5 Jan 2024:
     * the day-of-year gap of 5 exceeds 3, so the result is 23.
     */
    public static Integer getAge(Date dateNasc) {
        Integer age;
        Calendar dateActual = Calendar.getInstance();
        Calendar dateBirdth = Calendar.getInstance();
        dateBirdth.setTime(dateNasc);

        if (dateBirdth.after(dateActual)) {
          //Retorna 0 quando a data da birth é no futuro
            return 0;
        }

        age = dateActual.get(Calendar.YEAR) - dateBirdth.get(Calendar.YEAR);
        int mesAtual = dateActual.get(Calendar.MONTH);
        int mesBirdth = dateBirdth.get(Calendar.MONTH);
        int diaAtual = dateActual.get(Calendar.DAY_OF_YEAR);
        int dayBirdth = dateBirdth.get(Calendar.DAY_OF_YEAR);

        if ((dayBirdth - diaAtual) > 3) {
          // Valida se o dia da birth é mais de 3 dias que o dia atual
            age = age - 1;
        } else if (mesBirdth > mesAtual) {
          // Valida se o mês da birth é maior que o mês atual
            age = age - 1;
        } else if (mesBirdth == mesAtual) {
          // Valida se o mês da birth é igual ao  mês atual, caso sim ele
          // faz a validação do dia se o dia da birth for maior que o atual, então a age - 1
            if (dateBirdth.get(Calendar.DAY_OF_MONTH) > dateActual.get(Calendar.DAY_OF_MONTH)) {
                age = age - 1;
            }
        }

        return age;
    }
}
