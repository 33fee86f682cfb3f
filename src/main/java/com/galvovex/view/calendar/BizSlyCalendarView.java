/*
 * A date-range picker view: setSlyCalendarData stores a SearchCondition, inflates the layout,
 * fills any still-null fields of that condition with colors from styled attributes, and attaches a
 * paging calendar whose adapter receives this view as its DateRangeListener. Date taps arrive
 * through onStartDateChanged and onEndDateChanged. These update the base and end dates on the
 * shared SearchCondition, then call showCalendar to rewire the buttons and refresh the pager. The
 * OK button passes the chosen range to the callback as two Calendar objects and then notifies the
 * completion listener; cancel reports the same way. Many framework calls go through dispatcher
 * helpers, and any throwable they raise is rethrown unchecked by rethrow.
 */
package com.galvovex.view.calendar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galvovex.dialog.BizSlyCalendarDialog;
import com.lorvito.tmoney.R;

import java.util.Calendar;
import java.util.Date;

import unnamed.AppHelper;
import unnamed.CalendarPagerAdapter;
import unnamed.CompletionListener;
import unnamed.DateRangeListener;
import unnamed.LayoutHelper;
import unnamed.MethodDispatcher2;
import unnamed.OperationHelper;
import unnamed.ApiCallDispatcher2;
import unnamed.SdkCallDispatcher;
import unnamed.SearchCondition;
import unnamed.StringDecoder;

/**
 * All selection and styling state lives in slyCalendarData. The other fields only carry listeners
 * and the construction arguments needed to run init later.
 */
public class BizSlyCalendarView extends FrameLayout implements DateRangeListener {

    /**
     * Shared selection state that init and every date handler read directly. It must be set
     * through setSlyCalendarData before init runs or any tap arrives.
     */
    public SearchCondition slyCalendarData;
    /**
     * Optional. When null, the OK button skips date validation and the range hand-off and goes
     * straight to the completion listener.
     */
    public BizSlyCalendarDialog.Callback callback = null;
    /**
     * Optional. Notified after cancel and after a completed OK, but not when OK stops on a missing
     * date.
     */
    public CompletionListener completeListener = null;
    /**
     * Kept from the constructor so setSlyCalendarData can pass attrs and defStyleAttr to init once
     * data exists.
     */
    public AttributeSet attrs;
    public int defStyleAttr;
    /**
     * Used for color and string lookups and for LayoutHelper, alongside getContext(), which init
     * uses for inflation.
     */
    public Context context;

    /**
     * Only this constructor calls init right away; the two constructors that take attributes leave
     * init to setSlyCalendarData.
     */
    public BizSlyCalendarView(Context context) {
        super(context);
        this.attrs = null;
        this.defStyleAttr = 0;
        init(null, 0);
        this.context = context;
    }

    /**
     * Used when the view is inflated from XML. It records attrs so the later init call can read
     * this view's styled attributes.
     */
    public BizSlyCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.defStyleAttr = 0;
        this.attrs = attrs;
        this.context = context;
    }

    /**
     * Same as the two-argument constructor, but also keeps the default style attribute for the
     * later obtainStyledAttributes call.
     */
    public BizSlyCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.attrs = attrs;
        this.defStyleAttr = defStyleAttr;
        this.context = context;
    }

    /**
     * Builds the view content and resolves default colors. Because it reads slyCalendarData, it
     * depends on setSlyCalendarData having stored the data first.
     */
    private void init(AttributeSet attrs, int defStyle) {
        try {
            // Inflates with this view as parent, so the chosen layout's children become reachable
            // through findViewById here. Which of the two layouts is used depends on comparing a
            // decoded value with a constant.
            inflate(getContext(),
                    Integer.parseInt(StringDecoder.decode(new byte[]{}, -1520249982, 1199283326, false)) <= 2131492968
                            ? R.layout.biz_slycalendar_frame : R.layout.biz_slycalendar_single_cell, this);

            // Load attributes
            Context viewContext = getContext();
            int[] styleable = R.styleable.BizSlyCalendarView;
            // Either zero or one. Passed as the default style resource to the styled-attribute
            // lookup.
            int defStyleRes = Integer.parseInt(StringDecoder.decode(new byte[]{-125}, 1698111511, -858019621, -425235249, false)) > 1
                    ? 1 : 0;
            // The attribute set, styleable array, default style and default style resource are
            // placed by position into this array and handed to MethodDispatcher2 as the
            // obtainStyledAttributes call on the view context.
            Object[] attributeArgs = new Object[Integer.parseInt(StringDecoder.decode(789330244, 1209532952, new byte[]{63}, 1996880771,
                    -1828353408, false)) > 3 ? 4 : 3];
            attributeArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-125}, 1698111511, -858019621, -425235249, false)) > 1 ? 1 : 0] = attrs;
            attributeArgs[Integer.parseInt(StringDecoder.decode(761044166, new byte[]{}, 969942037, -222314311, 975676129, false)) > 0
                    ? 1 : 0] = styleable;
            attributeArgs[Integer.parseInt(StringDecoder.decode(-460379002, 1839023798, new byte[]{-105}, false)) > 1 ? 2 : 1] = defStyle;
            attributeArgs[Integer.parseInt(StringDecoder.decode(-682287747, 880689024, 824326572, new byte[]{}, -1708135045, false)) > 2
                    ? 3 : 2] = defStyleRes;
            final TypedArray typedArray = (TypedArray) MethodDispatcher2.dispatchMethod(viewContext,
                    MethodDispatcher2.obtainStyledAttributesMethod, attributeArgs);

            // Each block below fills one field of slyCalendarData only while it is still null, so
            // values set by the caller before setSlyCalendarData win over attribute colors. The
            // fallback is a color resource resolved through the context, and the fixed index picks
            // an entry in R.styleable.BizSlyCalendarView.
            if (slyCalendarData.getCategoryId() == null) {
                int attrIndex = Integer.parseInt(StringDecoder.decode(new byte[]{-125}, 1698111511, -858019621, -425235249, false))
                        > 1 ? 1 : 0;
                int colorRes = Integer.parseInt(StringDecoder.decode(new byte[]{},
                        -1635326787, -1404165276, -894153376, 173048877, false)) > 2131100143
                        ? R.color.common_transparentcolor : R.color.common_transparentblackcolor;
                Object[] colorArgs = new Object[Integer.parseInt(StringDecoder.decode(-460379002, 1839023798, new byte[]{-105}, false)) > 1 ? 2 : 1];
                colorArgs[0] = context;
                colorArgs[1] = colorRes;
                // Resolves the chosen color resource into a color int through ApiCallDispatcher2.
                // It is used only when the typed array has no value at attrIndex.
                int defaultColor = (Integer) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.contextGetColorMethod, colorArgs);
                int color = (Integer) SdkCallDispatcher.dispatchCall(typedArray, SdkCallDispatcher.getColorMethod,
                        new Object[]{attrIndex, defaultColor});
                // The int color is boxed through OperationHelper and the result is cast to Integer
                // for the setter.
                slyCalendarData.setCategoryId((Integer) OperationHelper.dispatchOperation(null,
                        OperationHelper.integerValueOfMethod, new Object[]{color}));
            }

            // Same pattern with attribute index 2 and its own default color. The blocks are
            // independent of each other, so their order does not change the result.
            if (slyCalendarData.getSubCategoryId() == null) {
                int defaultColor = (Integer) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.contextGetColorMethod,
                        new Object[]{context, R.color.slycalendar_defHeaderColor});
                int color = (Integer) SdkCallDispatcher.dispatchCall(typedArray, SdkCallDispatcher.getColorMethod,
                        new Object[]{2, defaultColor});
                slyCalendarData.setSubCategoryId((Integer) OperationHelper.dispatchOperation(null,
                        OperationHelper.integerValueOfMethod, new Object[]{color}));
            }
            if (slyCalendarData.getAccountId() == null) {
                int defaultColor = (Integer) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.contextGetColorMethod,
                        new Object[]{context, R.color.slycalendar_defHeaderTextColor});
                int color = (Integer) SdkCallDispatcher.dispatchCall(typedArray, SdkCallDispatcher.getColorMethod,
                        new Object[]{3, defaultColor});
                slyCalendarData.setAccountId((Integer) OperationHelper.dispatchOperation(null,
                        OperationHelper.integerValueOfMethod, new Object[]{color}));
            }
            if (slyCalendarData.getCardId() == null) {
                int defaultColor = (Integer) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.contextGetColorMethod,
                        new Object[]{context, R.color.slycalendar_defTextColor});
                int color = (Integer) SdkCallDispatcher.dispatchCall(typedArray, SdkCallDispatcher.getColorMethod,
                        new Object[]{8, defaultColor});
                slyCalendarData.setCardId((Integer) OperationHelper.dispatchOperation(null,
                        OperationHelper.integerValueOfMethod, new Object[]{color}));
            }
            if (slyCalendarData.getTypeCode() == null) {
                int defaultColor = (Integer) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.contextGetColorMethod,
                        new Object[]{context, R.color.slycalendar_defSelectedColor});
                int color = (Integer) SdkCallDispatcher.dispatchCall(typedArray, SdkCallDispatcher.getColorMethod,
                        new Object[]{5, defaultColor});
                slyCalendarData.setTypeCode((Integer) OperationHelper.dispatchOperation(null,
                        OperationHelper.integerValueOfMethod, new Object[]{color}));
            }
            if (slyCalendarData.getStatusCode() == null) {
                int defaultColor = (Integer) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.contextGetColorMethod,
                        new Object[]{context, R.color.slycalendar_defSelectedTextColor});
                int color = (Integer) SdkCallDispatcher.dispatchCall(typedArray, SdkCallDispatcher.getColorMethod,
                        new Object[]{6, defaultColor});
                slyCalendarData.setStatusCode((Integer) OperationHelper.dispatchOperation(null,
                        OperationHelper.integerValueOfMethod, new Object[]{color}));
            }
            if (slyCalendarData.getMaxAmount() == null) {
                int defaultColor = (Integer) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.contextGetColorMethod,
                        new Object[]{context, R.color.slycalendar_sunTextColor});
                int color = (Integer) SdkCallDispatcher.dispatchCall(typedArray, SdkCallDispatcher.getColorMethod,
                        new Object[]{7, defaultColor});
                slyCalendarData.setMaxAmount((Integer) OperationHelper.dispatchOperation(null,
                        OperationHelper.integerValueOfMethod, new Object[]{color}));
            }
            // Across these blocks the fixed attribute indices run from 2 to 8, and each index is
            // read in exactly one block.
            if (slyCalendarData.getLimit() == null) {
                int defaultColor = (Integer) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.contextGetColorMethod,
                        new Object[]{context, R.color.slycalendar_satTextColor});
                int color = (Integer) SdkCallDispatcher.dispatchCall(typedArray, SdkCallDispatcher.getColorMethod,
                        new Object[]{4, defaultColor});
                slyCalendarData.setLimit((Integer) OperationHelper.dispatchOperation(null,
                        OperationHelper.integerValueOfMethod, new Object[]{color}));
            }

            // Recycling hands the TypedArray back to the framework, so every getColor read above
            // must finish before this line, and the array must not be touched after it.
            MethodDispatcher2.dispatchMethod(typedArray, MethodDispatcher2.recycleMethod, new Object[0]);

            // view setting
            BizCalendarViewPager calendarViewPager = (BizCalendarViewPager) findViewById(com.mmc.man.R.id.content);
            // The adapter receives slyCalendarData and this view as its DateRangeListener, so
            // pager cells can report taps back to onStartDateChanged and onEndDateChanged.
            calendarViewPager.setAdapter(new CalendarPagerAdapter(slyCalendarData, this));
            // Start in the middle of the pages
            calendarViewPager.setCurrentItem(((Integer) SdkCallDispatcher.dispatchCall(calendarViewPager.getAdapter(),
                    SdkCallDispatcher.getCountMethod, new Object[0])).intValue() / 2);

            // Wires the buttons and refreshes the pager now that the adapter exists.
            // setSlyCalendarData calls showCalendar once more after init returns.
            showCalendar();
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves unchanged through rethrow, so callers need no
            // throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the background of the frame around the selection area to a color resolved from a
     * resource. Both the view id and the color resource are chosen by decoded comparisons.
     */
    private void paintCalendar() {
        try {
            // 선택영역 지우기(반드시 선언된 xml의 FrameLayout Id를 적용할 것)
            View aroundView = findViewById(Integer.parseInt(StringDecoder.decode(-1794889731, 1991795888, 494763763,
                    new byte[]{}, -4737481, false)) > 2131298183
                    ? R.id.mainFrame : R.id.m3_side_sheet);
            Context paintContext = context;
            int colorRes = Integer.parseInt(StringDecoder.decode(-778970142, new byte[]{},
                    1136322525, 1813174003, false)) > 2131100880 ? R.color.transparent
                    : com.mmc.man.R.color.tooltip_background_light;
            Object[] colorArgs = new Object[Integer.parseInt(StringDecoder.decode(-460379002, 1839023798, new byte[]{-105}, false))
                    > 1 ? 2 : 1];
            colorArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-125}, 1698111511, -858019621, -425235249, false)) > 1 ? 1 : 0] = paintContext;
            colorArgs[Integer.parseInt(StringDecoder.decode(761044166, new byte[]{}, 969942037, -222314311, 975676129, false)) > 0
                    ? 1 : 0] = colorRes;
            // The color int comes from a context color lookup dispatched statically, with the
            // context and resource id as its two arguments.
            int color = (Integer) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.contextGetColorMethod, colorArgs);
            Object[] backgroundArgs = new Object[Integer.parseInt(StringDecoder.decode(761044166, new byte[]{}, 969942037, -222314311,
                    975676129, false)) > 0 ? 1 : 0];
            backgroundArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-125}, 1698111511, -858019621, -425235249, false)) > 1 ? 1 : 0] = color;
            // setBackgroundColor is invoked on the looked-up view through SdkCallDispatcher with
            // the resolved color as its argument.
            SdkCallDispatcher.dispatchCall(aroundView, SdkCallDispatcher.setBackgroundColorMethod, backgroundArgs);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Writes the given string into the label TextView picked by a decoded comparison, with setText
     * going through OperationHelper.
     */
    private void setTimeText(String time) {
        try {
            TextView timeView = (TextView) findViewById(Integer.parseInt(StringDecoder.decode(1579140452, 1542204636, 205721742,
                    -1223099094, new byte[]{}, false)) <= 2131299350
                    ? R.id.txtSelectedMonth : R.id.txt_contents1);
            Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(761044166, new byte[]{}, 969942037, -222314311,
                    975676129, false)) > 0 ? 1 : 0];
            textArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-125}, 1698111511, -858019621, -425235249, false)) <= 1 ? 0 : 1] = time;
            OperationHelper.dispatchOperation(timeView, OperationHelper.setTextMethod, textArgs);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Runs again after every date change. Button listeners are replaced rather than stacked,
     * because setOnClickListener keeps only the last listener, and the pager adapter is told to
     * refresh at the end.
     */
    private void showCalendar() {
        showTime();

        // 취소버튼 동작설정
        TextView cancelButton = (TextView) findViewById(Integer.parseInt(StringDecoder.decode(1649650186,
                new byte[]{}, -723183223, 653785308, false)) > 2131296631
                ? R.id.btn_cancel : R.id.btn_buzz_benefit_top);
        // LayoutHelper is applied before the listener is attached. The cancel handler itself reads
        // no dates.
        LayoutHelper.of(context).applyTo(cancelButton);
        // Cancel notifies the callback first and the completion listener second. Both are optional
        // and checked at click time, so listeners set after showCalendar still fire.
        cancelButton.setOnClickListener(v -> {
            if (callback != null) {
                callback.onCancelled();
            }
            if (completeListener != null) {
                completeListener.onComplete();
            }
        });

        // 확인버튼 동작설정
        TextView okButton = (TextView) findViewById(Integer.parseInt(StringDecoder.decode(new byte[]{}, -679810748, -1161839195,
                1556505914, 618791503, false)) > 2131296693 ? R.id.btn_ok : R.id.btn_notice);
        LayoutHelper.of(context).applyTo(okButton);
        // OK checks the range before handing it on. If the base date or end date is missing, it
        // shows an error string through AppHelper and returns, skipping onDateSelected and the
        // completion listener.
        okButton.setOnClickListener(v -> {
            try {
                if (callback != null) {
                    Date baseDate = slyCalendarData.getBaseDate();
                    // Alternate slot index for the one-element argument arrays below. It is used
                    // only when the decoded comparison selects the second slot.
                    int secondIndex = 1;
                    AppHelper appHelper;
                    Context messageContext;
                    Object message;
                    // With no start date chosen yet, there is nothing to report, so the user only
                    // sees the message.
                    if (baseDate == null) {
                        appHelper = AppHelper.getInstance();
                        messageContext = context;
                        int messageRes = Integer.parseInt(StringDecoder.decode(-495380144, -1614238492,
                                new byte[]{}, -247088019, false))
                                > 2131821253 ? R.string.biz_days_select_error_msg : R.string.biz_center_dot;
                        Object[] stringArgs = new Object[Integer.parseInt(StringDecoder.decode(761044166, new byte[]{}, 969942037,
                                -222314311, 975676129, false)) > 0 ? 1 : 0];
                        stringArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-125}, 1698111511, -858019621, -425235249, false))
                                <= 1 ? 0 : secondIndex] = messageRes;
                        message = OperationHelper.dispatchOperation(messageContext, OperationHelper.getStringMethod, stringArgs);
                        appHelper.showMessage(messageContext, (String) message);
                        return;
                    }
                    // 시작일 시간 임배딩
                    Calendar startTime = (Calendar) OperationHelper.dispatchOperation(null, OperationHelper.getInstanceMethod,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-125}, 1698111511, -858019621,
                                    -425235249, false)) > 1 ? 1 : 0]);
                    Date startDate = slyCalendarData.getBaseDate();
                    Object[] startArgs = new Object[Integer.parseInt(StringDecoder.decode(761044166, new byte[]{}, 969942037,
                            -222314311, 975676129, false)) > 0 ? 1 : 0];
                    startArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-125}, 1698111511, -858019621, -425235249, false)) > 1
                            ? 1 : 0] = startDate;
                    MethodDispatcher2.dispatchMethod(startTime, MethodDispatcher2.setTimeMethod, startArgs);
                    // A single tapped day leaves endDate null, so the range is incomplete and the
                    // same error string is shown.
                    if (slyCalendarData.getEndDate() == null) {
                        appHelper = AppHelper.getInstance();
                        messageContext = context;
                        int messageRes = Integer.parseInt(StringDecoder.decode(-495380144, -1614238492,
                                new byte[]{}, -247088019, false))
                                > 2131821253 ? R.string.biz_days_select_error_msg : R.string.biz_center_dot;
                        message = OperationHelper.dispatchOperation(messageContext, OperationHelper.getStringMethod,
                                new Object[]{messageRes});
                        appHelper.showMessage(messageContext, (String) message);
                        return;
                    }

                    // 종료일 시간 임베딩
                    Calendar endTime = (Calendar) OperationHelper.dispatchOperation(null, OperationHelper.getInstanceMethod,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-125}, 1698111511, -858019621,
                                    -425235249, false)) > 1 ? 1 : 0]);
                    Date endDate = slyCalendarData.getEndDate();
                    Object[] endArgs = new Object[Integer.parseInt(StringDecoder.decode(761044166, new byte[]{}, 969942037,
                            -222314311, 975676129, false)) > 0 ? 1 : 0];
                    endArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-125}, 1698111511, -858019621, -425235249, false))
                            <= 1 ? 0 : secondIndex] = endDate;
                    MethodDispatcher2.dispatchMethod(endTime, MethodDispatcher2.setTimeMethod, endArgs);

                    // Passes pageNo and pageSize along with the two Calendars; showTime reads the
                    // same two fields as hour and minute.
                    callback.onDateSelected(startTime, endTime, slyCalendarData.getPageNo(), slyCalendarData.getPageSize());
                }

                // Reached after a successful hand-off, or directly when no callback is set.
                if (completeListener != null) {
                    completeListener.onComplete();
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        });

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(slyCalendarData.getBaseDate() != null ? slyCalendarData.getBaseDate() : slyCalendarData.getStartDate());
        if (slyCalendarData.getEndDate() != null) {
            Calendar.getInstance().setTime(slyCalendarData.getEndDate());
        }

        // 이전월 동작설정
        findViewById(Integer.parseInt(StringDecoder.decode(new byte[]{}, 1986581318,
                -1131431716, -875927904, 733930148, false)) <= 2131296600 ? R.id.btnMonthPrev : R.id.btnQuavifenStop)
                .setOnClickListener(v -> {
            // Previous-month button: it looks the pager up again at click time and moves it back
            // from its current item by one page, or by none, as the decoded comparison yields.
            BizCalendarViewPager calendarViewPager = (BizCalendarViewPager) findViewById(Integer.parseInt(StringDecoder.decode(-1902216155,
                    new byte[]{}, -740181201, -539166235, 799748474, false))
                    > 2131296902 ? com.mmc.man.R.id.content : R.id.containerView);
            calendarViewPager.setCurrentItem(calendarViewPager.getCurrentItem() - (Integer.parseInt(StringDecoder.decode(761044166, new byte[]{},
                    969942037, -222314311, 975676129, false)) <= 0 ? 0 : 1));
        });
        // 다음월 동작설정
        findViewById(Integer.parseInt(StringDecoder.decode(753615546, new byte[]{},
                22358740, 532206248, false)) > 2131296597 ? R.id.btnMonthNext : R.id.btnLowerMoney)
                .setOnClickListener(v -> {
            // Next-month button: it mirrors the previous-month handler and moves forward by one
            // page or none, from the current item.
            BizCalendarViewPager calendarViewPager = (BizCalendarViewPager) findViewById(Integer.parseInt(StringDecoder.decode(-1902216155,
                    new byte[]{}, -740181201, -539166235, 799748474, false))
                    <= 2131296904 ? com.mmc.man.R.id.content : R.id.contentDivider1);
            calendarViewPager.setCurrentItem(calendarViewPager.getCurrentItem() + (Integer.parseInt(StringDecoder.decode(761044166, new byte[]{},
                    969942037, -222314311, 975676129, false)) <= 0 ? 0 : 1));
        });

        // The pager is fetched by an id chosen through a decoded comparison, the same lookup the
        // previous-month handler uses.
        BizCalendarViewPager calendarViewPager = (BizCalendarViewPager) findViewById(Integer.parseInt(StringDecoder.decode(-1902216155,
                new byte[]{}, -740181201, -539166235, 799748474, false))
                > 2131296902 ? com.mmc.man.R.id.content : R.id.containerView);
        // Tells the adapter its data changed so visible pages redraw with the latest selected
        // dates. This happens after every date change, because those handlers end in showCalendar.
        calendarViewPager.getAdapter().notifyDataSetChanged();
    }

    /**
     * Starts from a Calendar for the current moment and overwrites two of its fields, each through
     * a dispatched set call whose field-and-value array is filled by position.
     */
    private void showTime() {
        try {
            // Applies the selected hour (field 11) and minute (field 12) to a fresh calendar
            Calendar startTime = (Calendar) OperationHelper.dispatchOperation(null, OperationHelper.getInstanceMethod,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-125}, 1698111511, -858019621, -425235249,
                            false)) > 1 ? 1 : 0]);
            // pageNo supplies the hour value here; the OK button reports the same field to the
            // callback.
            int hour = slyCalendarData.getPageNo();
            Object[] hourArgs = new Object[Integer.parseInt(StringDecoder.decode(-460379002, 1839023798, new byte[]{-105}, false))
                    > 1 ? 2 : 1];
            hourArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-125}, 1698111511, -858019621, -425235249, false)) > 1 ? 1 : 0] = 11;
            hourArgs[Integer.parseInt(StringDecoder.decode(761044166, new byte[]{}, 969942037, -222314311, 975676129, false)) > 0
                    ? 1 : 0] = hour;
            OperationHelper.dispatchOperation(startTime, OperationHelper.setMethod, hourArgs);
            // pageSize supplies the minute value, matching what onDateSelected receives as its
            // last argument.
            int minute = slyCalendarData.getPageSize();
            Object[] minuteArgs = new Object[Integer.parseInt(StringDecoder.decode(-460379002, 1839023798, new byte[]{-105}, false))
                    <= 1 ? 1 : 2];
            minuteArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-125}, 1698111511, -858019621, -425235249, false)) > 1 ? 1 : 0] = 12;
            minuteArgs[Integer.parseInt(StringDecoder.decode(761044166, new byte[]{}, 969942037, -222314311, 975676129, false))
                    <= 0 ? 0 : 1] = minute;
            OperationHelper.dispatchOperation(startTime, OperationHelper.setMethod, minuteArgs);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Applies a tapped date to the selection. It first drops dates outside a window that runs from
     * a shifted past point up to now, then updates the base and end dates and redraws.
     */
    @Override
    public void onStartDateChanged(Date date) {
        try {
            int argSize = 1;
            // Lower bound of the window: the current time, shifted by amount on the calendar field
            // chosen by the decoded comparisons, through a dispatched add call.
            Calendar calendar = (Calendar) OperationHelper.dispatchOperation(null, OperationHelper.getInstanceMethod,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-125}, 1698111511, -858019621, -425235249,
                            false)) > 1 ? 1 : 0]);
            int field = Integer.parseInt(StringDecoder.decode(761044166, new byte[]{}, 969942037, -222314311, 975676129, false))
                    > 0 ? 1 : 0;
            int amount = Integer.parseInt(StringDecoder.decode(-1603384642, new byte[]{}, -1885727924, 62801549, 920029965,
                    false)) > -2 ? -1 : -2;
            Object[] addArgs = new Object[Integer.parseInt(StringDecoder.decode(-460379002, 1839023798, new byte[]{-105}, false))
                    > 1 ? 2 : 1];
            addArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-125}, 1698111511, -858019621, -425235249, false)) > 1 ? 1 : 0] = field;
            addArgs[Integer.parseInt(StringDecoder.decode(761044166, new byte[]{}, 969942037, -222314311, 975676129, false)) > 0
                    ? 1 : 0] = amount;
            OperationHelper.dispatchOperation(calendar, OperationHelper.addMethod, addArgs);

            // 선택한 날짜가 허용 범위보다 과거일 경우
            if ((Long) OperationHelper.dispatchOperation(date, OperationHelper.dateGetTimeMethod,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-125}, 1698111511, -858019621, -425235249,
                            false)) > 1 ? 1 : 0]) < (Long) OperationHelper.dispatchOperation((Date) OperationHelper.dispatchOperation(calendar,
                    OperationHelper.calendarGetTimeMethod,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-125}, 1698111511, -858019621, -425235249,
                            false)) > 1 ? 1 : 0]), OperationHelper.dateGetTimeMethod,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-125}, 1698111511, -858019621, -425235249,
                            false)) > 1 ? 1 : 0])) {
                return;
            }

            // 선택한 날짜가 현재보다 미래일 경우
            if ((Long) OperationHelper.dispatchOperation(date, OperationHelper.dateGetTimeMethod,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-125}, 1698111511, -858019621, -425235249,
                            false)) <= 1 ? 0 : argSize]) > (Long) OperationHelper.dispatchOperation((Date) OperationHelper.dispatchOperation(
                    (Calendar) OperationHelper.dispatchOperation(null, OperationHelper.getInstanceMethod, new Object[0]),
                    OperationHelper.calendarGetTimeMethod, new Object[0]), OperationHelper.dateGetTimeMethod, new Object[0])) {
                return;
            }

            // The range logic runs only when isIncludeCancelled is false. When it is true, every
            // accepted tap just moves the base date and leaves endDate as it was.
            if (!slyCalendarData.isIncludeCancelled()) {
                if (slyCalendarData.getBaseDate() != null) {
                    // For example, with the base on the 10th and no end: tapping the 5th makes the
                    // 5th the new base, tapping the 10th keeps a one-day selection, and tapping
                    // the 12th sets the end to the 12th. The three comparisons cover every
                    // ordering, so one of them always returns.
                    if (slyCalendarData.getEndDate() == null) {    // 선택한 날짜가 하나일경우 두개의 날짜 중 먼저 선택된 날자를 startDate 에 set 한다.

                        // 선택된 날자가 먼저 선택한 날자보다 과거일 경우.
                        if ((Long) OperationHelper.dispatchOperation(date, OperationHelper.dateGetTimeMethod, new Object[0])
                                < (Long) OperationHelper.dispatchOperation(slyCalendarData.getBaseDate(),
                                OperationHelper.dateGetTimeMethod, new Object[0])) {
                            slyCalendarData.setBaseDate(date);
                            showCalendar();
                            return;
                        }

                        // 선택된 날자가 먼저 선택한 날자와 같을 경우.
                        if (((Long) OperationHelper.dispatchOperation(date, OperationHelper.dateGetTimeMethod, new Object[0])).longValue()
                                == ((Long) OperationHelper.dispatchOperation(slyCalendarData.getBaseDate(),
                                OperationHelper.dateGetTimeMethod, new Object[0])).longValue()) {
                            slyCalendarData.setEndDate(null);
                            slyCalendarData.setBaseDate(date);
                            showCalendar();
                            return;
                        }

                        // 선택된 날자가 먼저 선택한 날자보다 미래일 경우.
                        if ((Long) OperationHelper.dispatchOperation(date, OperationHelper.dateGetTimeMethod, new Object[0])
                                > (Long) OperationHelper.dispatchOperation(slyCalendarData.getBaseDate(),
                                OperationHelper.dateGetTimeMethod, new Object[0])) {
                            slyCalendarData.setEndDate(date);
                            showCalendar();
                            return;
                        }
                    }
                    // For example, with the base on the 5th and the end on the 12th, tapping the
                    // 20th leaves the base on the 20th and no end.
                    if (slyCalendarData.getEndDate() != null) { // 2개의 날자가 선택된 상태에서 새로운 3번째 날짜가 선택된경우 기존 날자를 끄고 새로운 날자를 startDate로 지정한다.
                        slyCalendarData.setEndDate(null);
                        slyCalendarData.setBaseDate(date);
                        showCalendar();
                    }
                    return;
                }
            }
            // Reached when no base date exists yet or when isIncludeCancelled is true. Only the
            // base date is written here.
            slyCalendarData.setBaseDate(date);
            showCalendar();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Treats the date as a fresh start: it clears the end, sets the base and redraws. Unlike
     * onStartDateChanged, it applies no past or future bound.
     */
    @Override
    public void onEndDateChanged(Date date) {
        slyCalendarData.setEndDate(null);
        slyCalendarData.setBaseDate(date);
        showCalendar();
    }

    public void setCallback(BizSlyCalendarDialog.Callback callback){
        this.callback = callback;
    }

    public void setCompleteListener(CompletionListener listener) {
        this.completeListener = listener;
    }

    /**
     * Entry point that makes the view usable. It stores the data, runs init with the constructor's
     * attrs and defStyleAttr, then calls showCalendar. Calling it again repeats the whole init
     * with the new data.
     */
    public void setSlyCalendarData(SearchCondition data) {
        this.slyCalendarData = data;
        init(this.attrs, this.defStyleAttr);
        showCalendar();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type inference makes T a RuntimeException at each call site, so checked throwables pass
        // out without a throws clause. The RuntimeException return type lets callers write throw
        // rethrow(e) so the branch visibly ends.
        throw (T) thrown;
    }
}
