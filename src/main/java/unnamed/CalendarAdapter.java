/*
 * Builds a six-week grid of dates for a month view and supplies it to a list-style view as 42
 * cells. The constructor fills `cells` once from the search condition's start date shifted by
 * `monthOffset`, and getCount, getItem and getView all read that list. getView inflates or reuses
 * a cell layout, shows the day number, colours it by weekday and by whether it falls in the last
 * year, marks the condition's base and end dates, and hides days outside the shown month. Tapping
 * a cell reports that day to the DateRangeListener, redraws the adapter and then fires the
 * Callback2. Most calendar and list work goes through OperationInvoker and ApiCallDispatcher2
 * instead of direct calls.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lorvito.tmoney.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CalendarAdapter extends ArrayAdapter {
    /**
     * Read by buildCells for the start date and the ascending flag, and by every getView for the
     * base and end dates and for the colour values applied to each cell.
     */
    public SearchCondition config;
    /**
     * Called after every tap with no null check, so it must be supplied.
     */
    public Callback2 callback;
    public Context context;
    /**
     * Months added to config's start date. buildCells reads the start date only once, at
     * construction, while getView re-reads it on every bind to find the shown month.
     */
    public int monthOffset;
    /**
     * May be null; the tap handler checks it before reporting the picked date.
     */
    public DateRangeListener listener;
    public LayoutInflater inflater;
    // 確保每格都有日期物件
    public ArrayList<Date> cells = new ArrayList<>();

    /**
     * The `year` argument is stored as monthOffset. The super call passes only the layout id and
     * no items, because getCount and getItem are overridden to read `cells` instead of
     * ArrayAdapter's own list.
     */
    public CalendarAdapter(Context context,SearchCondition config, int year, DateRangeListener listener, Callback2 callback) {
        super(context, R.layout.biz_slycalendar_single_cell);
        this.context = context;
        this.config = config;
        this.listener   = listener;
        this.inflater   = LayoutInflater.from(context);
        this.monthOffset = year;
        this.callback = callback;

        // Must run after config and monthOffset are assigned, since it reads both.
        buildCells();
    }

    /**
     * Replaces `cells` with a fresh list and fills it from one calendar. The calendar starts at
     * config's start date, is shifted by monthOffset, has one field set to 1, and is stepped back
     * so the first cell begins the week. It then advances one step per cell.
     */
    private void buildCells() {
        try {
            cells = new ArrayList<>();
            Locale locale = (Locale) OperationInvoker.invokeOperation(null, OperationInvoker.LOCALE_FOR_CALENDAR, new Object[Integer.parseInt(StringDecoder.decodeText1(138576880, new byte[]{-95}, 2114372599, 987961952, false)) > 1 ? 1 : 0]);
            Object[] localeArgs = new Object[Integer.parseInt(StringDecoder.decodeText2(new byte[]{-46}, -1876570254, -1548575011, -752000582, -1382329462, false)) > 0 ? 1 : 0];
            localeArgs[Integer.parseInt(StringDecoder.decodeText1(138576880, new byte[]{-95}, 2114372599, 987961952, false)) > 1 ? 1 : 0] = locale;
            Calendar calendar = (Calendar) OperationInvoker.invokeOperation(null, OperationInvoker.CALENDAR_GET_INSTANCE_WITH_LOCALE, localeArgs);

            Date startDate = config.getStartDate();
            Object[] timeArgs = new Object[Integer.parseInt(StringDecoder.decodeText2(new byte[]{-46}, -1876570254, -1548575011, -752000582, -1382329462, false)) > 0 ? 1 : 0];
            timeArgs[Integer.parseInt(StringDecoder.decodeText1(138576880, new byte[]{-95}, 2114372599, 987961952, false)) > 1 ? 1 : 0] = startDate;
            // Loads the start date into the calendar through the dispatcher; every shift below is
            // applied relative to it.
            ApiCallDispatcher2.dispatchCall(calendar, ApiCallDispatcher2.decodedInt71, timeArgs);

            int calendarField = (Integer.parseInt(StringDecoder.decodeText3(-1283061505, new byte[]{19}, 1250114221, false)) > 1 ? 2 : 1);
            int amount = monthOffset;

            Object[] addArgs = new Object[Integer.parseInt(StringDecoder.decodeText3(-1283061505, new byte[]{19}, 1250114221, false)) <= 3 ? 2 : 3];
            addArgs[Integer.parseInt(StringDecoder.decodeText1(138576880, new byte[]{-95}, 2114372599, 987961952, false)) > 1 ? 1 : 0] = calendarField;
            addArgs[Integer.parseInt(StringDecoder.decodeText2(new byte[]{-46}, -1876570254, -1548575011, -752000582, -1382329462, false)) > 0 ? 1 : 0] = amount;
            // Applies monthOffset to the field in calendarField. A negative offset moves backward
            // and zero leaves the date in place.
            OperationInvoker.invokeOperation(calendar, OperationInvoker.CALENDAR_ADD, addArgs);

            int dayOfMonthField = (Integer.parseInt(StringDecoder.decodeText3(1982189587, new byte[]{-33}, -772344045, false)) > 4 ? 5 : 4);
            // Sets the field to 1 so the step-back below starts from a fixed point in the period
            // rather than from the start date's own position.
            OperationInvoker.invokeOperation(calendar, OperationInvoker.CALENDAR_SET, new Object[]{Integer.valueOf(dayOfMonthField), Integer.valueOf(1)});

            // When isSortAscending is true the step-back is one less than otherwise. For example,
            // a value of 4 from field 7 gives 2 when ascending and 3 otherwise. A value of 1 with
            // ascending set gives -1, so the next add moves forward one step instead of back.
            int firstDayOfWeek = (config.isSortAscending() ? (((Integer) OperationInvoker.invokeOperation(calendar, OperationInvoker.CALENDAR_GET, new Object[]{Integer.valueOf(7)})).intValue() - 2) : (((Integer) OperationInvoker.invokeOperation(calendar, OperationInvoker.CALENDAR_GET, new Object[]{Integer.valueOf(7)})).intValue() - 1));

            OperationInvoker.invokeOperation(calendar, OperationInvoker.CALENDAR_ADD, new Object[]{5, Integer.valueOf(-firstDayOfWeek)});

            // six weeks of seven days
            while (((Integer) OperationInvoker.invokeOperation(cells, OperationInvoker.LIST_SIZE, new Object[0])).intValue() < 42) {
                ((Boolean) OperationInvoker.invokeOperation(cells, OperationInvoker.LIST_ADD, new Object[]{(Date) OperationInvoker.invokeOperation(calendar, OperationInvoker.CALENDAR_GET_TIME, new Object[0])})).booleanValue();
                // Each pass stores the calendar's current time as a new Date and then advances by
                // one, so the 42 entries are consecutive and are separate objects.
                OperationInvoker.invokeOperation(calendar, OperationInvoker.CALENDAR_ADD, new Object[]{5, Integer.valueOf(1)});
            }
        } catch (Throwable thrown) {
            // A failure here propagates out of the constructor, so no adapter is created.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads the Date at position straight from `cells`; valid positions are 0 to 41 once
     * buildCells has finished.
     */
    @Override public Date getItem(int position) {
        try {
            Object[] positionArgs = new Object[Integer.parseInt(StringDecoder.decodeText2(new byte[]{-46}, -1876570254, -1548575011, -752000582, -1382329462, false)) > 0 ? 1 : 0];
            positionArgs[Integer.parseInt(StringDecoder.decodeText1(138576880, new byte[]{-95}, 2114372599, 987961952, false)) <= 1 ? 0 : 1] = position;
            return (Date) OperationInvoker.invokeOperation(cells, OperationInvoker.LIST_GET, positionArgs);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    /**
     * Reports the size of `cells`, which tells the grid how many views to request.
     */
    @Override public int getCount() {
        try {
            return  (Integer) OperationInvoker.invokeOperation(cells, OperationInvoker.LIST_SIZE, new Object[Integer.parseInt(StringDecoder.decodeText1(138576880, new byte[]{-95}, 2114372599, 987961952, false)) <= 1 ? 0 : 1]);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Cached child lookups, stored as the cell view's tag so recycled views skip the findViewById
     * calls.
     */
    public class CellHolder {
        public FrameLayout  cellView;
        public FrameLayout frameSelected;
        public TextView txtDate;
    }

    /**
     * Every bind rebuilds three calendars: `current` for this cell's date, plus selectedStart and
     * selectedEnd from config's base and end dates when they are set. It then styles the holder
     * from them and from config.
     */
    @Override public View getView(final int position, View convertView, ViewGroup parent) {
        try {
            Calendar current = (Calendar) OperationInvoker.invokeOperation(null, OperationInvoker.CALENDAR_GET_INSTANCE, new Object[Integer.parseInt(StringDecoder.decodeText1(138576880, new byte[]{-95}, 2114372599, 987961952, false)) > 1 ? 1 : 0]);
            Object[] positionArgs = new Object[Integer.parseInt(StringDecoder.decodeText2(new byte[]{-46}, -1876570254, -1548575011, -752000582, -1382329462, false)) > 0 ? 1 : 0];
            positionArgs[Integer.parseInt(StringDecoder.decodeText1(138576880, new byte[]{-95}, 2114372599, 987961952, false)) > 1 ? 1 : 0] = position;
            Date cellDate = (Date) OperationInvoker.invokeOperation(cells, OperationInvoker.LIST_GET, positionArgs);
            Object[] timeArgs = new Object[Integer.parseInt(StringDecoder.decodeText2(new byte[]{-46}, -1876570254, -1548575011, -752000582, -1382329462, false)) > 0 ? 1 : 0];
            timeArgs[Integer.parseInt(StringDecoder.decodeText1(138576880, new byte[]{-95}, 2114372599, 987961952, false)) > 1 ? 1 : 0] = cellDate;
            ApiCallDispatcher2.dispatchCall(current, ApiCallDispatcher2.decodedInt71, timeArgs);

            // Stays null when config has no base date, which skips the start highlight further
            // down.
            Calendar selectedStart = null;
            if (config.getBaseDate() != null) {
                selectedStart = (Calendar) OperationInvoker.invokeOperation(null, OperationInvoker.CALENDAR_GET_INSTANCE, new Object[Integer.parseInt(StringDecoder.decodeText1(138576880, new byte[]{-95}, 2114372599, 987961952, false)) > 1 ? 1 : 0]);
                Date baseDate = config.getBaseDate();
                Object[] startArgs = new Object[Integer.parseInt(StringDecoder.decodeText2(new byte[]{-46}, -1876570254, -1548575011, -752000582, -1382329462, false)) > 0 ? 1 : 0];
                startArgs[Integer.parseInt(StringDecoder.decodeText1(138576880, new byte[]{-95}, 2114372599, 987961952, false)) > 1 ? 1 : 0] = baseDate;
                ApiCallDispatcher2.dispatchCall(selectedStart, ApiCallDispatcher2.decodedInt71, startArgs);
                int startHour = Integer.parseInt(StringDecoder.decodeText1(138576880, new byte[]{-95}, 2114372599, 987961952, false)) > 1 ? 1 : 0;
                Object[] startHourArgs = new Object[Integer.parseInt(StringDecoder.decodeText3(-1283061505, new byte[]{19}, 1250114221, false)) <= 3 ? 2 : 3];
                startHourArgs[0] = 10;
                startHourArgs[1] = startHour;
                // Later comparisons read only day-of-year and year, so these field sets do not
                // change which cell is highlighted.
                OperationInvoker.invokeOperation(selectedStart, OperationInvoker.CALENDAR_SET, startHourArgs);
                OperationInvoker.invokeOperation(selectedStart, OperationInvoker.CALENDAR_SET, new Object[]{Integer.valueOf(12), Integer.valueOf(0)});
                OperationInvoker.invokeOperation(selectedStart, OperationInvoker.CALENDAR_SET, new Object[]{Integer.valueOf(13), Integer.valueOf(0)});
                OperationInvoker.invokeOperation(selectedStart, OperationInvoker.CALENDAR_SET, new Object[]{Integer.valueOf(14), Integer.valueOf(0)});
            }

            // Stays null when config has no end date, which skips the end highlight.
            Calendar selectedEnd = null;
            if (config.getEndDate() != null) {
                selectedEnd = (Calendar) OperationInvoker.invokeOperation(null, OperationInvoker.CALENDAR_GET_INSTANCE, new Object[0]);
                ApiCallDispatcher2.dispatchCall(selectedEnd, ApiCallDispatcher2.decodedInt71, new Object[]{config.getEndDate()});
                OperationInvoker.invokeOperation(selectedEnd, OperationInvoker.CALENDAR_SET, new Object[]{Integer.valueOf(10), Integer.valueOf(0)});
                OperationInvoker.invokeOperation(selectedEnd, OperationInvoker.CALENDAR_SET, new Object[]{Integer.valueOf(12), Integer.valueOf(0)});
                OperationInvoker.invokeOperation(selectedEnd, OperationInvoker.CALENDAR_SET, new Object[]{Integer.valueOf(13), Integer.valueOf(0)});
                OperationInvoker.invokeOperation(selectedEnd, OperationInvoker.CALENDAR_SET, new Object[]{Integer.valueOf(14), Integer.valueOf(0)});
            }

            CellHolder        holder;
            // A null convertView gets a fresh inflation, not attached to parent, with a new holder
            // stored as its tag. Otherwise the holder is read back from the tag, which relies on
            // every recycled view having been created in this branch.
            if (convertView == null) {
                convertView = (View) OperationInvoker.invokeOperation(inflater, OperationInvoker.INFLATER_INFLATE, new Object[]{(java.lang.Integer) R.layout.biz_slycalendar_single_cell, parent, false});

                OperationInvoker.invokeOperation(convertView, OperationInvoker.VIEW_SET_TAG, new Object[]{holder = new CellHolder()});
                holder.cellView  = (FrameLayout) (View) OperationInvoker.invokeOperation(convertView, OperationInvoker.VIEW_FIND_VIEW_BY_ID, new Object[]{R.id.cellView});
                holder.frameSelected = (FrameLayout) (View) OperationInvoker.invokeOperation(convertView, OperationInvoker.VIEW_FIND_VIEW_BY_ID, new Object[]{R.id.frameSelected});
                holder.txtDate  = (TextView) (View) OperationInvoker.invokeOperation(convertView, OperationInvoker.VIEW_FIND_VIEW_BY_ID, new Object[]{R.id.txtDate});
            } else {
                holder = (CellHolder) OperationInvoker.invokeOperation(convertView, OperationInvoker.VIEW_GET_TAG, new Object[0]);
            }

            // Shows the value of field 5 of current as the cell's text. The content descriptions
            // further down are built from this text, so it must be set first.
            OperationInvoker.invokeOperation(holder.txtDate, OperationInvoker.TEXT_VIEW_SET_TEXT, new Object[]{(String) OperationInvoker.invokeOperation(null, OperationInvoker.STRING_VALUE_OF, new Object[]{Integer.valueOf(((Integer) OperationInvoker.invokeOperation(current, OperationInvoker.CALENDAR_GET, new Object[]{Integer.valueOf(5)})).intValue())})});
            LayoutHelper.forContext(context).applyFont(holder.txtDate);

            // A new listener is set on every bind, replacing the recycled view's old one, so it
            // captures this call's position. On tap it rebuilds the date from `cells`, applies the
            // same field resets as the start date, and hands the result to the listener. The
            // highlight moves only if the listener updates config's base date, because getView
            // reads the highlight from there.
            holder.cellView.setOnClickListener(v -> {
                try {
                    Calendar clickedDate = (Calendar) OperationInvoker.invokeOperation(null, OperationInvoker.CALENDAR_GET_INSTANCE, new Object[Integer.parseInt(StringDecoder.decodeText1(138576880, new byte[]{-95}, 2114372599, 987961952, false)) > 1 ? 1 : 0]);
                    Object[] clickedPositionArgs = new Object[Integer.parseInt(StringDecoder.decodeText2(new byte[]{-46}, -1876570254, -1548575011, -752000582, -1382329462, false)) > 0 ? 1 : 0];
                    clickedPositionArgs[Integer.parseInt(StringDecoder.decodeText1(138576880, new byte[]{-95}, 2114372599, 987961952, false)) > 1 ? 1 : 0] = position;
                    Date clickedCell = (Date) OperationInvoker.invokeOperation(cells, OperationInvoker.LIST_GET, clickedPositionArgs);
                    Object[] clickedTimeArgs = new Object[Integer.parseInt(StringDecoder.decodeText2(new byte[]{-46}, -1876570254, -1548575011, -752000582, -1382329462, false)) > 0 ? 1 : 0];
                    clickedTimeArgs[Integer.parseInt(StringDecoder.decodeText1(138576880, new byte[]{-95}, 2114372599, 987961952, false)) > 1 ? 1 : 0] = clickedCell;
                    ApiCallDispatcher2.dispatchCall(clickedDate, ApiCallDispatcher2.decodedInt71, clickedTimeArgs);
                    int clickedHour = Integer.parseInt(StringDecoder.decodeText1(138576880, new byte[]{-95}, 2114372599, 987961952, false)) > 1 ? 1 : 0;
                    Object[] clickedHourArgs = new Object[Integer.parseInt(StringDecoder.decodeText3(-1283061505, new byte[]{19}, 1250114221, false)) <= 3 ? 2 : 3];
                    clickedHourArgs[Integer.parseInt(StringDecoder.decodeText1(138576880, new byte[]{-95}, 2114372599, 987961952, false)) > 1 ? 1 : 0] = 10;
                    clickedHourArgs[Integer.parseInt(StringDecoder.decodeText2(new byte[]{-46}, -1876570254, -1548575011, -752000582, -1382329462, false)) > 0 ? 1 : 0] = clickedHour;
                    OperationInvoker.invokeOperation(clickedDate, OperationInvoker.CALENDAR_SET, clickedHourArgs);
                    int clickedMinute = Integer.parseInt(StringDecoder.decodeText1(138576880, new byte[]{-95}, 2114372599, 987961952, false)) <= 1 ? 0 : 1;
                    OperationInvoker.invokeOperation(clickedDate, OperationInvoker.CALENDAR_SET, new Object[]{Integer.valueOf(12), Integer.valueOf(clickedMinute)});
                    OperationInvoker.invokeOperation(clickedDate, OperationInvoker.CALENDAR_SET, new Object[]{Integer.valueOf(13), Integer.valueOf(0)});
                    OperationInvoker.invokeOperation(clickedDate, OperationInvoker.CALENDAR_SET, new Object[]{Integer.valueOf(14), Integer.valueOf(0)});

                    if (listener != null) listener.onStartDateChanged((Date) OperationInvoker.invokeOperation(clickedDate, OperationInvoker.CALENDAR_GET_TIME, new Object[0]));
                    // Redraws all cells so the start and end marks are recomputed, and only then
                    // runs callback.
                    notifyDataSetChanged();
                    callback.call();
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            });

            // The int from getCardId is applied as a colour on every bind.
            holder.cellView.setBackgroundColor(config.getCardId());

            // The month shown by this grid is config's start date plus monthOffset months. Its
            // MONTH value is compared with each cell to separate in-month cells from padding days.
            Calendar date = Calendar.getInstance();
            date.setTime(config.getStartDate());
            date.add(Calendar.MONTH,monthOffset);
            // Clears any start or end background left on a recycled view before deciding whether
            // to set one again.
            holder.frameSelected.setBackgroundResource(0);
            // Text colour defaults to getCategoryId; a Sunday cell takes getMaxAmount and a
            // Saturday cell takes getLimit. The value is used only if the cell is enabled.
            int txtDate = config.getCategoryId();
            switch (current.get(Calendar.DAY_OF_WEEK)) {
                case Calendar.SUNDAY: txtDate = config.getMaxAmount();
                    break;
                case Calendar.SATURDAY: txtDate = config.getLimit();
                    break;
            }

            // Marks one year before the current moment. Cells keep the time of day they got in
            // buildCells, so each boundary is exact to the millisecond, not to the day.
            Calendar firstDay = Calendar.getInstance();
            firstDay.add(Calendar.YEAR, -1);

            // only dates within the last year up to now can be picked
            if (Calendar.getInstance().getTime().getTime() < current.getTime().getTime() || firstDay.getTime().getTime() > current.getTime().getTime()) {
                // A cell later than now, or earlier than one year ago, is disabled and shown in a
                // fixed grey.
                holder.cellView.setEnabled(false);
                holder.txtDate.setTextColor(ContextCompat.getColor(context, R.color.c_cccccc));
            } else {
                holder.cellView.setEnabled(true);
                holder.txtDate.setTextColor(txtDate);
            }

            // The base description is set here, and the selection blocks below replace it with a
            // longer one.
            holder.txtDate.setContentDescription(holder.txtDate.getText() + context.getString(R.string.biz_text_search_day_desc));

            // A cell matches only if its day-of-year and year equal the selection and it lies
            // inside the shown month, so the same date shown as padding is not marked. If start
            // and end are the same day, the end block runs second, so its background and
            // description take effect.
            if (selectedStart != null &&
                current.get(Calendar.DAY_OF_YEAR) == selectedStart.get(Calendar.DAY_OF_YEAR) &&
                date.get(Calendar.MONTH) == current.get(Calendar.MONTH) &&
                current.get(Calendar.YEAR) == selectedStart.get(Calendar.YEAR)) {
                holder.frameSelected.setBackground(context.getDrawable(R.drawable.biz_startdate_bg));
                holder.txtDate.setTextColor(config.getStatusCode());
                holder.txtDate.setContentDescription(holder.txtDate.getText() + context.getString(R.string.biz_text_search_day_desc) + context.getString(R.string.biz_start_date_seleted));
            }

            if (selectedEnd != null &&
                current.get(Calendar.DAY_OF_YEAR) == selectedEnd.get(Calendar.DAY_OF_YEAR) &&
                date.get(Calendar.MONTH) == current.get(Calendar.MONTH) &&
                current.get(Calendar.YEAR) == selectedEnd.get(Calendar.YEAR)) {
                holder.frameSelected.setBackground(context.getDrawable(R.drawable.biz_enddate_bg));
                holder.txtDate.setTextColor(config.getStatusCode());
                holder.txtDate.setContentDescription(holder.txtDate.getText() + context.getString(R.string.biz_text_search_day_desc) + context.getString(R.string.biz_end_date_seleted));
            }

            // In-month cells are shown with accessibility importance 0, the automatic setting.
            // Padding cells are hidden as GONE and set to 2, which excludes them from
            // accessibility services.
            if (date.get(Calendar.MONTH) == current.get(Calendar.MONTH)) {
                holder.txtDate.setAlpha(1.0F);
                holder.txtDate.setVisibility(View.VISIBLE);
                holder.cellView.setImportantForAccessibility(0);
            } else {
                holder.txtDate.setAlpha(0.2F);
                holder.txtDate.setVisibility(View.GONE);
                holder.cellView.setImportantForAccessibility(2);
            }

            return convertView;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions from the invoker without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
