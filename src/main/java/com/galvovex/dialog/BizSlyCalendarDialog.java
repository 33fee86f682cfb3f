/*
 * Shows a calendar view in a dialog and passes the chosen dates back through a Callback. Chained
 * setters store values in one SearchCondition object and return the dialog. onCreate hands that
 * object, the callback and this dialog as completion listener to the view, so setters and
 * setCallback must be called before the dialog is first shown. onComplete dismisses the dialog,
 * and the date getters read back from the same object.
 */
package com.galvovex.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.galvovex.view.calendar.BizSlyCalendarView;
import com.lorvito.tmoney.R;

import java.util.Calendar;
import java.util.Date;

import unnamed.SearchCondition;
import unnamed.MethodDispatcher2;
import unnamed.ApiCallDispatcher2;
import unnamed.StringDecoder;
import unnamed.CompletionListener;

/**
 * Implements CompletionListener so that the calendar view can be given the dialog itself.
 */
public class BizSlyCalendarDialog extends Dialog implements CompletionListener{

    /**
     * The dialog only passes this interface on to the calendar view and never calls its methods.
     */
    public interface Callback {
        public void onCancelled();
        public void onDateSelected(Calendar firstDate, Calendar secondDate, int category, int cardId);
    }

    public Context mContext;

    /**
     * The same instance goes to the view in onCreate, so setter calls made afterwards still change
     * the object the view holds.
     */
    public SearchCondition slyCalendarData = new SearchCondition();
    /**
     * This stays null unless setCallback is called, and the view then receives null.
     */
    public Callback callback = null;

    public BizSlyCalendarDialog(Context context) {
        super(context, R.style.biz_custom_base_dialog);
        // Unlike the company-code dialog, the layout and views are created only in onCreate, so
        // the view does not exist before the dialog is first shown.
        mContext = context;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            // Decoded values select the layout, the sizes and the argument slots
            setContentView(Integer.parseInt(StringDecoder.decodeConstant(140452992,
                    new byte[]{}, -670123344, -1026752898, -207248125,
                    false)) > 2131492965 ? R.layout.biz_slycalendar_dialog : R.layout.biz_slycalendar_calendar);

            Window window = getWindow();
            int width = Integer.parseInt(StringDecoder.decodeLiteral(-191460625, new byte[]{}, 590225350, false)) > -2
                    ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
            // Only the width depends on a decoded value, and the height is always WRAP_CONTENT.
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            int setLayout = MethodDispatcher2.SET_LAYOUT;
            // The array length and the slots for width and height come from separate decoded
            // values.
            Object[] layoutArgs = new Object[Integer.parseInt(StringDecoder.decodeToken(469463675, 350861308, new byte[]{-97}, 578126208,
                    false)) > 1 ? 2 : 1];
            layoutArgs[Integer.parseInt(StringDecoder.decodeNumber(new byte[]{-33}, 1208473645, -1991462416, false)) > 1 ? 1 : 0] = width;
            layoutArgs[Integer.parseInt(StringDecoder.decodeNumber(new byte[]{44}, 575148361, 1080891796, false)) > 0 ? 1 : 0] = height;
            MethodDispatcher2.invoke(window, setLayout, layoutArgs);

            Window backgroundWindow = getWindow();
            Context context = this.mContext;
            // The colour is one of two resources, one of them from another library's R class.
            int colorRes = Integer.parseInt(StringDecoder.decodeValue(-363387478, 293250751,
                    new byte[]{}, false)) > 2131100880
                    ? R.color.transparent : com.mmc.man.R.color.tooltip_background_light;
            int getColor = ApiCallDispatcher2.GET_COLOR;
            Object[] colorArgs = new Object[Integer.parseInt(StringDecoder.decodeToken(469463675, 350861308, new byte[]{-97}, 578126208,
                    false)) > 1 ? 2 : 1];
            colorArgs[Integer.parseInt(StringDecoder.decodeNumber(new byte[]{-33}, 1208473645, -1991462416, false)) > 1 ? 1 : 0] = context;
            colorArgs[Integer.parseInt(StringDecoder.decodeNumber(new byte[]{44}, 575148361, 1080891796, false)) > 0 ? 1 : 0] = colorRes;
            // A null target makes this a call with no receiver, taking the context and the colour
            // id from colorArgs.
            int color = (Integer) ApiCallDispatcher2.invoke(null, getColor, colorArgs);
            ColorDrawable drawable = new ColorDrawable(color);
            int setBackground = MethodDispatcher2.SET_BACKGROUND_DRAWABLE;
            // Slot 0 holds the drawable, and the array length comes from a decoded value.
            Object[] backgroundArgs = new Object[Integer.parseInt(StringDecoder.decodeNumber(new byte[]{44}, 575148361, 1080891796, false)) > 0
                    ? 1 : 0];
            backgroundArgs[0] = drawable;
            MethodDispatcher2.invoke(backgroundWindow, setBackground, backgroundArgs);

            WindowManager.LayoutParams params = (WindowManager.LayoutParams) MethodDispatcher2.invoke(getWindow(),
                    MethodDispatcher2.GET_ATTRIBUTES, new Object[0]);
            // This sets the dim to 0.7 on a 0 to 1 scale, a little darker than the company-code
            // dialog's 0.6.
            params.dimAmount = 0.7f;

            BizSlyCalendarView cv = (BizSlyCalendarView)  findViewById(R.id.slyCalendar);
            cv.setSlyCalendarData(slyCalendarData);
            // The callback is copied here only once, so a setCallback call after this point does
            // not reach the view.
            cv.setCallback(callback);
            cv.setCompleteListener(this);
            // A touch outside the window cancels the dialog.
            setCanceledOnTouchOutside(true);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onComplete() {
        // Registered with the calendar view in onCreate.
        dismiss();
    }

    public BizSlyCalendarDialog setSingle(boolean single) {
        // The flag is stored through setIncludeCancelled, and returning this allows chained calls.
        this.slyCalendarData.setIncludeCancelled(single);
        return this;
    }

    public BizSlyCalendarDialog setFirstMonday(boolean firstMonday) {
        this.slyCalendarData.setSortAscending(firstMonday);
        return this;
    }

    public BizSlyCalendarDialog setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    public BizSlyCalendarDialog setTextColor(Integer textColor) {
        // The boxed value, null included, is passed on unchanged as the card id.
        this.slyCalendarData.setCardId(textColor);
        return this;
    }

    public BizSlyCalendarDialog setHeaderTextColor(Integer headerTextColor) {
        this.slyCalendarData.setAccountId(headerTextColor);
        return this;
    }

    public BizSlyCalendarDialog setHeaderColor(Integer headerColor) {
        // The value is stored as the sub-category id.
        this.slyCalendarData.setSubCategoryId(headerColor);
        return this;
    }

    public BizSlyCalendarDialog setSelectedColor(Integer selectedColor) {
        this.slyCalendarData.setTypeCode(selectedColor);
        return this;
    }

    public BizSlyCalendarDialog setSelectedTextColor(Integer selectedTextColor) {
        this.slyCalendarData.setStatusCode(selectedTextColor);
        return this;
    }

    public BizSlyCalendarDialog setBackgroundColor(Integer backgroundColor) {
        // The value is stored as the category id.
        this.slyCalendarData.setCategoryId(backgroundColor);
        return this;
    }

    public BizSlyCalendarDialog setTimeTheme(Integer timeTheme) {
        // The value is stored as the minimum amount.
        this.slyCalendarData.setMinAmount(timeTheme);
        return this;
    }

    public Date getCalendarFirstDate() {
        // Returns the base date from the shared object, the same field that setStartDate writes.
        return this.slyCalendarData.getBaseDate();
    }

    public Date getCalendarSecondDate() {
        return this.slyCalendarData.getEndDate();
    }

    public BizSlyCalendarDialog setStartDate(Date startDate) {
        // Writes the base date that getCalendarFirstDate returns.
        this.slyCalendarData.setBaseDate(startDate);
        return this;
    }

    public BizSlyCalendarDialog setEndDate(Date endDate) {
        this.slyCalendarData.setEndDate(endDate);
        return this;
    }

    // Rethrows any throwable from the dispatched calls unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original throwable is thrown as it is, without being
        // wrapped.
        throw (T) thrown;
    }

}
