package unnamed;

import java.util.Calendar;

/** The last day of a month, as the two digits the history requests put after the month. */
public final class DateFormatter {

    private DateFormatter() {
    }

    public static String getLastDayOfMonth(String year, String month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Integer.parseInt(year.trim()), Integer.parseInt(month.trim()) - 1, 1);
        return String.format("%02d", calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    }
}
