package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.galvovex.view.calendar.BizCalendarGridView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The pages of the Biz period calendar: one month per page, the current month in the middle. A day tapped is handed
 * to the listener as the new start date; the days between the chosen start and end are shown selected. The colours
 * are the ones the calendar view keeps in its SearchCondition (text, selected, selected text, Sunday, Saturday).
 */
public class CalendarPagerAdapter extends PagerAdapter {

    static final int MONTHS = 1200;

    private final SearchCondition data;
    private final DateRangeListener listener;

    public CalendarPagerAdapter(SearchCondition data, DateRangeListener listener) {
        this.data = data;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return MONTHS;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    /** The first day of the month shown on a page. */
    public Calendar monthOf(int position) {
        Calendar month = Calendar.getInstance();
        month.set(Calendar.DAY_OF_MONTH, 1);
        clearTime(month);
        month.add(Calendar.MONTH, position - MONTHS / 2);
        return month;
    }

    /** The page's cells: blanks before the first day, then each day of the month. */
    public List<Date> daysOf(int position) {
        Calendar day = monthOf(position);
        List<Date> days = new ArrayList<>();
        for (int i = Calendar.SUNDAY; i < day.get(Calendar.DAY_OF_WEEK); i++) {
            days.add(null);
        }
        int month = day.get(Calendar.MONTH);
        while (day.get(Calendar.MONTH) == month) {
            days.add(day.getTime());
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    public boolean isSelected(Date date) {
        Date start = data.getBaseDate();
        if (start == null) {
            return false;
        }
        Date end = data.getEndDate() != null ? data.getEndDate() : start;
        return !date.before(start) && !date.after(end);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Context context = container.getContext();
        List<Date> days = daysOf(position);
        BizCalendarGridView grid = new BizCalendarGridView(context);
        grid.setNumColumns(7);
        grid.setAdapter(new ArrayAdapter<Date>(context, 0, days) {
            @NonNull
            @Override
            public View getView(int index, View convertView, @NonNull ViewGroup parent) {
                TextView cell = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
                cell.setGravity(Gravity.CENTER);
                Date date = getItem(index);
                if (date == null) {
                    cell.setText("");
                    cell.setBackgroundColor(0);
                    return cell;
                }
                Calendar day = Calendar.getInstance();
                day.setTime(date);
                cell.setText(String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
                boolean selected = isSelected(date);
                cell.setBackgroundColor(selected && data.getTypeCode() != null ? data.getTypeCode() : 0);
                Integer color = selected ? data.getStatusCode()
                        : day.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY ? data.getMaxAmount()
                        : day.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY ? data.getLimit() : data.getCardId();
                if (color != null) {
                    cell.setTextColor(color);
                }
                return cell;
            }
        });
        grid.setOnItemClickListener((parent, view, index, id) -> {
            Date date = days.get(index);
            if (date != null) {
                listener.onStartDateChanged(date);
            }
        });
        container.addView(grid);
        return grid;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    private static void clearTime(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }
}
