package com.galvovex.view.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.GridView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import unnamed.CalendarPagerAdapter;
import unnamed.DateRangeListener;
import unnamed.SearchCondition;

/** The Biz period calendar's month pages: the current month in the middle, a tapped day handed on as the start. */
@RunWith(RobolectricTestRunner.class)
public class BizCalendarPagesTest {

    private final SearchCondition period = new SearchCondition();
    private final List<Date> starts = new ArrayList<>();
    private final CalendarPagerAdapter pages = new CalendarPagerAdapter(period, new DateRangeListener() {
        @Override
        public void onStartDateChanged(Date date) {
            starts.add(date);
        }

        @Override
        public void onEndDateChanged(Date date) {
        }
    });

    private static Date day(int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, dayOfMonth);
        return calendar.getTime();
    }

    @Test
    public void theMiddlePageIsThisMonthAndItsDaysStartOnTheirWeekday() {
        int middle = pages.getCount() / 2;
        Calendar now = Calendar.getInstance();
        Calendar shown = pages.monthOf(middle);
        assertEquals(now.get(Calendar.YEAR), shown.get(Calendar.YEAR));
        assertEquals(now.get(Calendar.MONTH), shown.get(Calendar.MONTH));

        // Pages run one month apart: the next page is the next month.
        Calendar next = pages.monthOf(middle + 1);
        shown.add(Calendar.MONTH, 1);
        assertEquals(shown.getTime(), next.getTime());

        List<Date> days = pages.daysOf(middle);
        int blanks = pages.monthOf(middle).get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        for (int i = 0; i < blanks; i++) {
            assertNull(days.get(i));
        }
        assertEquals(pages.monthOf(middle).getTime(), days.get(blanks));
        assertEquals(blanks + pages.monthOf(middle).getActualMaximum(Calendar.DAY_OF_MONTH), days.size());
    }

    @Test
    public void aTappedDayBecomesTheStartAndTheChosenRangeIsSelected() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout container = new FrameLayout(context);
        int middle = pages.getCount() / 2;
        GridView grid = (GridView) pages.instantiateItem(container, middle);
        List<Date> days = pages.daysOf(middle);
        int firstDay = days.indexOf(pages.monthOf(middle).getTime());

        grid.performItemClick(null, firstDay, firstDay);
        assertEquals(1, starts.size());
        assertEquals(days.get(firstDay), starts.get(0));

        period.setBaseDate(day(2024, Calendar.MARCH, 5));
        period.setEndDate(day(2024, Calendar.MARCH, 7));
        assertTrue(pages.isSelected(day(2024, Calendar.MARCH, 6)));
        assertTrue(pages.isSelected(day(2024, Calendar.MARCH, 7)));
        assertFalse(pages.isSelected(day(2024, Calendar.MARCH, 8)));
        period.setEndDate(null);
        assertTrue(pages.isSelected(day(2024, Calendar.MARCH, 5)));
        assertFalse(pages.isSelected(day(2024, Calendar.MARCH, 6)));
    }
}
