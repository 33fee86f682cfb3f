/*
 * Runs the screen for viewing and changing a card's automatic load settings inside a side menu
 * drawer. onCreate reads the current card from the CardManager2 session and fills the layout. It
 * shows or hides the auto-load section depending on whether the card group is an alliance card,
 * and registers this activity as listener of a PrepaidLoadSettingInstance. That instance reports
 * the user's edits through notifyResult, which copies them into the amount, limit and
 * autoLoadEnabled fields and enables save only when they differ from the session's stored values.
 * Saving or unregistering shows the progress dialog and hands the work to the instance. Its
 * success or fail callback dismisses the dialog, restarts the alarm and shows a confirm dialog
 * before leaving the screen.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.content.AlarmManagerReceiver;
import com.fenlera.content.LoadManagerReceiver;
import com.fenlera.content.instance.PrepaidLoadSettingInstance;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.CardGroup;
import com.fenlera.fragment.LeftAllMenuActivity;

import io.reactivex.Completable;
import io.reactivex.functions.Action;

import net.simonvt.menudrawer.MenuDrawer;
import net.simonvt.menudrawer.Position;

import unnamed.AirbridgeEvents;
import unnamed.AirbridgeTracker;
import unnamed.ApiCallDispatcher2;
import unnamed.AppHelper;
import unnamed.CallDispatcher;
import unnamed.CardManager2;
import unnamed.KeyboardUtils;
import unnamed.LayoutHelper;
import unnamed.LogUtil;
import unnamed.MethodDispatcher;
import unnamed.MethodDispatcher2;
import unnamed.PopupHelper;
import unnamed.ScreenMetrics;
import unnamed.StatusNotifier;
import unnamed.StringDecoder;

/**
 * Acts as its own click handler, status notifier and settings listener, so button clicks, edit
 * reports and request results all land on this one instance and share its fields.
 */
public class LoadAutoSettingsActivity extends LeftAllMenuActivity implements StatusNotifier, View.OnClickListener, PrepaidLoadSettingInstance.OnPrepaidLoadSettingListener {

    /**
     * Card store set in onCreate; notifyResult reads it again to compare each edit with the stored
     * auto-load enabled flag, amount and limit.
     */
    public CardManager2 session;

    /**
     * Created in onCreate with this activity as its listener; update and unRegi send requests
     * through it.
     */
    public PrepaidLoadSettingInstance settingInstance;

    /**
     * Taken from the session in onCreate; it decides whether the card section is filled and is
     * written to the debug log.
     */
    public String cardNumber;

    /**
     * Latest enabled flag, amount and limit reported by notifyResult. Save starts disabled and
     * only notifyResult enables it, after storing these, so update never reads them before a
     * report arrives.
     */
    public boolean autoLoadEnabled;

    public int amount;

    public int limit;

    public Button saveButton;

    /**
     * Set to this activity in onCreate and used to build intents and the setting instance, so it
     * is null until onCreate runs.
     */
    public Context context;

    public TextView cardNameView;

    /**
     * Created in onCreate before any click listener or setting listener is attached, so clicks and
     * request callbacks find it set.
     */
    public TmoneyProgressDialog progressDialog6;

    public final String logTag;

    public LoadAutoSettingsActivity() {
        logTag = "LoadAutoSettingsActivity";
    }

    /**
     * Gate for the save action: parses a decoded string as an int and returns whether it is above
     * zero. A non-numeric result makes Integer.parseInt throw NumberFormatException, which onClick
     * rethrows unchanged.
     */
    private boolean isValidation() {
        return Integer.parseInt(StringDecoder.decodeBytesSecondFourInts(-1181185771, new byte[]{ }, -1722996504, 2026932313, -1710572911, false)) > 0;
    }

    /**
     * Called after both success and failure of a settings request, so AlarmManagerReceiver is
     * started again through AppHelper.startActivityWithAction with an action string from
     * StringDecoder.
     */
    private void restartAlarm() {
        AppHelper helper = AppHelper.getInstance();
        byte[] key = { };
        helper.startActivityWithAction(this, AlarmManagerReceiver.class, StringDecoder.decodeBytesFourthFourInts(-569409317, -1288090419, -275543278, key, -44506729, false));
    }

    /**
     * Same helper call aimed at LoadManagerReceiver with a null action; only the success path
     * whose desc matches the expected value calls it.
     */
    private void sendBroadcastLoadManagerReceiver() {
        AppHelper.getInstance().startActivityWithAction(this, LoadManagerReceiver.class, null);
    }

    /**
     * Asks for confirmation before unregistering; the title and both button texts are each picked
     * from two string resources by comparing a decoded number with a fixed threshold.
     */
    private void showUnRegiDailog() {

        AppHelper.getInstance()
            .showConfirmSingle(this,
                getString(Integer.parseInt(StringDecoder.decodeBytesThirdFourInts(49016898, 961760954, new byte[]{ }, -1484909679, 1850567686, false)) <= 2131822266 ? R.string.load_init_info : R.string.load_method),
                getString(Integer.parseInt(StringDecoder.decodeBytesSecondTwoInts(1096646681, new byte[]{ }, 1691836540, false)) <= 2131821581 ? R.string.btn_cancel : R.string.btn_change),
                getString(Integer.parseInt(StringDecoder.decodeBytesThirdFourInts(-2084657379, -335693426, new byte[]{ }, 946957889, -1687882277, false)) <= 2131821585 ? R.string.btn_check : R.string.btn_close))
            .filter(new io.reactivex.functions.Predicate<Boolean>() {

                // Keeps an emission only when the dispatcher's BOOLEAN_VALUE call on it yields
                // true, so a dialog answer that maps to false never reaches unRegi.
                @Override
                public boolean test(Boolean aBoolean) {
                    try {
                        return (Boolean) CallDispatcher.invoke(aBoolean, CallDispatcher.BOOLEAN_VALUE, new Object[Integer.parseInt("0") <= 1 ? 0 : 1]);
                    } catch (Throwable thrown) {
                        // Any failure inside the dispatcher leaves the predicate as the original
                        // throwable and reaches the stream as an error.
                        throw sneakyThrow(thrown);
                    }
                }
            })
            .subscribe(new io.reactivex.functions.Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) {
                    // Runs only for answers the filter let through.
                    unRegi();
                }
            });

    }

    /**
     * Shows the progress dialog, then asks the setting instance to remove auto-load; the result
     * arrives through one of the two setting callbacks, and both of them dismiss the dialog.
     */
    private void unRegi() {

        TmoneyProgressDialog dialog = progressDialog6;
        if (null != dialog)
            dialog.show();

        settingInstance.unRegiAutoLoad();
    }

    /**
     * Sends the three values last stored by notifyResult; reached only from the save button after
     * isValidation passes.
     */
    private void update() {

        progressDialog6.show();
        settingInstance.updateAutoLoadAmount(amount, limit, autoLoadEnabled);
    }

    /**
     * Receives the user's current choice, logs it, stores it in the fields and decides whether
     * save is enabled.
     */
    @Override
    public void notifyResult(boolean isOn, int amount, int limit) {
        try {
            String tag = logTag;
            StringBuilder builder = new StringBuilder();
            // The log line is built step by step: a decoded label, isOn, a second label, amount, a
            // third label and limit, each appended through the dispatcher before toString.
            String firstPart = StringDecoder.decodeBytesSecondFourInts(1494722098, new byte[]{ }, -1479367923, 1413587707, 1327389614, false);
            int appendString = CallDispatcher.APPEND_STRING;
            int one = 1;
            Boolean enabled = true;
            byte[] key = new byte[1];
            Boolean disabled = false;
            key[0] = -106;
            // Array size and slot index are chosen by comparing decoded numbers with fixed bounds;
            // the same pattern repeats for each append below.
            Object[] firstArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSecondFourInts(-1181185771, key, -1722996504, 2026932313, -1710572911, false)) > 0 ? 1 : 0];
            firstArgs[Integer.parseInt(StringDecoder.decodeBytesThirdFourInts(499901234, -1892525186, new byte[]{ }, 406262734, 1047515766, false)) > 1 ? 1 : 0] = firstPart;
            StringBuilder withFirst = (StringBuilder) CallDispatcher.invoke(builder, appendString, firstArgs);
            int appendBoolean = CallDispatcher.APPEND_BOOLEAN;
            Object[] isOnArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSecondFourInts(-1181185771, new byte[]{ }, -1722996504, 2026932313, -1710572911, false)) > 0 ? 1 : 0];
            isOnArgs[Integer.parseInt(StringDecoder.decodeBytesThirdFourInts(499901234, -1892525186, new byte[]{ }, 406262734, 1047515766, false)) > 1 ? 1 : 0] = isOn;
            StringBuilder withIsOn = (StringBuilder) CallDispatcher.invoke(withFirst, appendBoolean, isOnArgs);
            String secondPart = StringDecoder.decodeBytesFirstTwoInts(new byte[]{ }, 1500961243, -961483013, false);
            int appendSecond = CallDispatcher.APPEND_STRING;
            Object[] secondArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSecondFourInts(-1181185771, new byte[]{ }, -1722996504, 2026932313, -1710572911, false)) > 0 ? 1 : 0];
            secondArgs[Integer.parseInt(StringDecoder.decodeBytesThirdFourInts(499901234, -1892525186, new byte[]{ }, 406262734, 1047515766, false)) > 1 ? 1 : 0] = secondPart;
            StringBuilder withSecond = (StringBuilder) CallDispatcher.invoke(withIsOn, appendSecond, secondArgs);
            int appendInt = CallDispatcher.APPEND_INT;
            Object[] amountArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSecondFourInts(-1181185771, new byte[]{ }, -1722996504, 2026932313, -1710572911, false)) > 0 ? 1 : 0];
            amountArgs[Integer.parseInt(StringDecoder.decodeBytesThirdFourInts(499901234, -1892525186, new byte[]{ }, 406262734, 1047515766, false)) > 1 ? 1 : 0] = amount;
            StringBuilder withAmount = (StringBuilder) CallDispatcher.invoke(withSecond, appendInt, amountArgs);
            String thirdPart = StringDecoder.decodeBytesFourthFourInts(320088601, 706934128, -1781824166, new byte[]{ }, -1007240348, false);
            int appendThird = CallDispatcher.APPEND_STRING;
            Object[] thirdArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSecondFourInts(-1181185771, new byte[]{ }, -1722996504, 2026932313, -1710572911, false)) > 0 ? 1 : 0];
            thirdArgs[Integer.parseInt(StringDecoder.decodeBytesThirdFourInts(499901234, -1892525186, new byte[]{ }, 406262734, 1047515766, false)) <= 1 ? 0 : one] = thirdPart;
            LogUtil.debug(tag,
                    (String) CallDispatcher.invoke((StringBuilder) CallDispatcher.invoke((StringBuilder) CallDispatcher.invoke(withAmount, appendThird,
                    thirdArgs), CallDispatcher.APPEND_INT, new Object[]{ limit }), CallDispatcher.TO_STRING, new Object[0]));

            // Stored before the comparison so that a later update sends exactly these values.
            autoLoadEnabled = isOn;
            this.amount = amount;
            this.limit = limit;

            // The save button is enabled only when the settings differ from the stored ones
            if (isOn != session.isAutoLoadEnabled()) {
                // Each branch sets the state twice, once with SET_ENABLED on the view and once
                // with SET_BUTTON_STATE through the second dispatcher, keeping both in step.
                CallDispatcher.invoke(saveButton, CallDispatcher.SET_ENABLED, new Object[]{ enabled });
                MethodDispatcher2.invoke(saveButton, MethodDispatcher2.SET_BUTTON_STATE, new Object[]{ enabled });
            } else if (autoLoadEnabled) {
                String savedAmount = session.getAutoLoadAmount();
                Object[] amountEqualsArgs = new Object[1];
                Object[] amountValueArgs = new Object[1];
                int currentAmount = this.amount;
                int valueOfAmount = CallDispatcher.STRING_VALUE_OF_INT;
                amountValueArgs[0] = currentAmount;
                // The int is turned into a string because the session returns the amount as a
                // String; a stored value written differently, such as with a leading zero, does
                // not match and counts as a change.
                amountEqualsArgs[0] = (String) CallDispatcher.invoke(null, valueOfAmount, amountValueArgs);
                if ((Boolean) CallDispatcher.invoke(savedAmount, CallDispatcher.STRING_EQUALS, amountEqualsArgs)) {
                    String savedLimit = session.getAutoLoadLimit();
                    Object[] limitEqualsArgs = new Object[1];
                    Object[] limitValueArgs = new Object[1];
                    int currentLimit = this.limit;
                    int valueOfLimit = CallDispatcher.STRING_VALUE_OF_INT;
                    limitValueArgs[0] = currentLimit;
                    limitEqualsArgs[0] = (String) CallDispatcher.invoke(null, valueOfLimit, limitValueArgs);
                    if ((Boolean) CallDispatcher.invoke(savedLimit, CallDispatcher.STRING_EQUALS, limitEqualsArgs)) {
                        CallDispatcher.invoke(saveButton, CallDispatcher.SET_ENABLED, new Object[]{ disabled });
                        MethodDispatcher2.invoke(saveButton, MethodDispatcher2.SET_BUTTON_STATE, new Object[]{ disabled });
                        // Returning here skips the enabling calls below, which cover a mismatch in
                        // either amount or limit.
                        return;
                    }
                }
                CallDispatcher.invoke(saveButton, CallDispatcher.SET_ENABLED, new Object[]{ enabled });
                MethodDispatcher2.invoke(saveButton, MethodDispatcher2.SET_BUTTON_STATE, new Object[]{ enabled });
            } else {
                CallDispatcher.invoke(saveButton, CallDispatcher.SET_ENABLED, new Object[]{ disabled });
                MethodDispatcher2.invoke(saveButton, MethodDispatcher2.SET_BUTTON_STATE, new Object[]{ disabled });
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable, so callers of this listener see the dispatcher's
            // own exception.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Ignores the click when KeyboardUtils.isFastClick returns false, then branches on the view
     * id; the first matching id handles the click and returns.
     */
    @Override
    public void onClick(View v) {
        try {
            if (!KeyboardUtils.isFastClick())
                return;

            int getId = CallDispatcher.GET_ID;
            int one = 1;
            int id = (Integer) CallDispatcher.invoke(v, getId,
                    new Object[Integer.parseInt(StringDecoder.decodeBytesThirdFourInts(499901234, -1892525186, new byte[]{ }, 406262734, 1047515766, false)) > 1 ? 1 : 0]);

            // The ids tested for back, menu and card change are each one of two resources chosen
            // by comparing a decoded number with a threshold.
            if (id == ( (Integer.parseInt(StringDecoder.decodeBytesFourthThreeInts(-1373772524, -711211144, 945182780, new byte[]{ }, false)) > 2131296631) ? R.id.btn_cancel : R.id.btn_buzz_benefit_top)) {
                onBackPressed();
                return;
            }

            if (id == ( (Integer.parseInt(StringDecoder.decodeBytesFifthFourInts(-1647635667, 645520288, -1465624806, 1982064832, new byte[]{ }, false)) <= 2131296674) ? R.id.btn_left : R.id.btn_left_arrow)) {
                // Toggles the side menu through the drawer dispatcher; the argument array size
                // also comes from a decoded comparison.
                ApiCallDispatcher2.invoke(menuDrawer, ApiCallDispatcher2.TOGGLE_MENU,
                        new Object[Integer.parseInt(StringDecoder.decodeBytesThirdFourInts(499901234, -1892525186, new byte[]{ }, 406262734, 1047515766, false)) <= 1 ? 0 : one]);
                return;
            }

            if (id == ( (Integer.parseInt(StringDecoder.decodeBytesSecondThreeInts(-100158417, new byte[]{ }, -1731400105, -800893254, false)) <= 2131296640) ? R.id.btn_change_card : R.id.btn_charge)) {

                // Opens the card change screen and copies one string extra from this screen's
                // intent under the same decoded key, so the value passes through unchanged.
                Intent intent = new Intent(context, LoadCardChangeInputActivity.class);
                String extraKey = StringDecoder.decodeBytesFifthFourInts(543273031, 777083456, -1844858888, 2061574816, new byte[]{ }, false);
                Intent sourceIntent = getIntent();
                String sourceKey = StringDecoder.decodeBytesFifthFourInts(543273031, 777083456, -1844858888, 2061574816, new byte[]{ }, false);
                int getStringExtra = CallDispatcher.GET_STRING_EXTRA;
                Object[] getArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSecondFourInts(-1181185771, new byte[]{ }, -1722996504, 2026932313, -1710572911, false)) > 0 ? 1 : 0];
                getArgs[Integer.parseInt(StringDecoder.decodeBytesThirdFourInts(499901234, -1892525186, new byte[]{ }, 406262734, 1047515766, false)) > 1 ? 1 : 0] = sourceKey;
                String extraValue = (String) CallDispatcher.invoke(sourceIntent, getStringExtra, getArgs);
                int putExtra = CallDispatcher.PUT_STRING_EXTRA;
                // Array size is two or three depending on a decoded number; key and value go to
                // the slots picked by the two index tests that follow.
                Object[] putArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThirdTwoInts(417241378, 1369024933, new byte[]{ 68 }, false)) <= 3 ? 2 : 3];
                putArgs[Integer.parseInt(StringDecoder.decodeBytesThirdFourInts(499901234, -1892525186, new byte[]{ }, 406262734, 1047515766, false)) > 1 ? 1 : 0] = extraKey;
                putArgs[Integer.parseInt(StringDecoder.decodeBytesSecondFourInts(-1181185771, new byte[]{ }, -1722996504, 2026932313, -1710572911, false)) <= 0 ? 0 : one] = extraValue;
                CallDispatcher.invoke(intent, putExtra, putArgs);

                startActivity(intent);
                // Forward transition, matching the next-in and next-out animations.
                overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
                return;
            }

            if (id == R.id.btn_save) {

                // When isValidation returns false nothing is sent and the button keeps its state.
                if (isValidation())
                    update();

                return;
            }

            // Unregister goes through a confirmation dialog instead of calling unRegi directly.
            if (id == R.id.btn_cancel_auto_load) {

                showUnRegiDailog();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Dismisses the progress dialog and restarts the alarm first, then compares desc with a
     * decoded string to pick the follow-up.
     */
    @Override
    public void onPrepaidLoadSettingSuccess(String desc) {
        try {
            progressDialog6.dismiss();
            restartAlarm();

            String expectedResult = StringDecoder.decodeBytesFirstThreeInts(new byte[]{ }, -1997022159, -1117635439, 128654007, false);
            int stringEquals = CallDispatcher.STRING_EQUALS;
            Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSecondFourInts(-1181185771, new byte[]{ }, -1722996504, 2026932313, -1710572911, false)) > 0 ? 1 : 0];
            equalsArgs[Integer.parseInt(StringDecoder.decodeBytesThirdFourInts(499901234, -1892525186, new byte[]{ }, 406262734, 1047515766, false)) <= 1 ? 0 : 1] = desc;
            // isOn is true only when the dispatcher's STRING_EQUALS finds desc equal to the
            // decoded value; only then is LoadManagerReceiver notified.
            final boolean isOn = (Boolean) CallDispatcher.invoke(expectedResult, stringEquals, equalsArgs);

            Completable completable;

            if (isOn) {
                sendBroadcastLoadManagerReceiver();
                // Both branches show a confirm dialog with message and button resources chosen by
                // decoded thresholds; they differ in the numbers compared and in the extra
                // receiver call.
                completable = AppHelper.getInstance().showConfirmDialogAsync(this,
                    getString(Integer.parseInt(StringDecoder.decodeBytesFourthFourInts(1222953819, 1502738905, 92377546, new byte[]{ }, 1658380781, false)) > 2131822691 ? R.string.msg_load_setting_change_complete : R.string.msg_load_setting_cancle_complete),
                    getString(Integer.parseInt(StringDecoder.decodeBytesThirdFourInts(-2084657379, -335693426, new byte[]{ }, 946957889, -1687882277, false)) > 2131821585 ? R.string.btn_close : R.string.btn_check));
            } else {
                completable = AppHelper.getInstance().showConfirmDialogAsync(this,
                    getString(Integer.parseInt(StringDecoder.decodeBytesFirstFourInts(new byte[]{ }, 1173884068, -1700034088, 382800728, -154960457, false)) > 2131822692 ? R.string.msg_load_setting_change_complete : R.string.msg_load_setting_cancle_complete),
                    getString(Integer.parseInt(StringDecoder.decodeBytesThirdFourInts(-2084657379, -335693426, new byte[]{ }, 946957889, -1687882277, false)) > 2131821585 ? R.string.btn_close : R.string.btn_check));
            }

            // Once the dialog completes, opens MainActivity and finishes this screen, so back does
            // not return here.
            completable.subscribe(new Action() {

                @Override
                public void run() {

                    startActivity(new Intent(context, MainActivity.class));
                    finish();
                    // Enter and exit animations are each picked from two resources by comparing a
                    // decoded number with a threshold.
                    overridePendingTransition(
                            (Integer.parseInt(StringDecoder.decodeBytesFirstThreeInts(new byte[]{ }, 2631125, 886942316, 1037383025, false)) > 2130771988) ? R.anim.anim_prev_in : R.anim.anim_next_out_intro,
                            (Integer.parseInt(StringDecoder.decodeBytesSecondFourInts(-553670549, new byte[]{ }, 778632720, 631060661, -846589977, false)) > 2130771991) ? R.anim.anim_stay_still : R.anim.anim_prev_out
                    );
                }
            });
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Failure path: also dismisses the dialog and restarts the alarm, but shows the errorMsg
     * argument and goes back on confirm instead of opening the main screen.
     */
    @Override
    public void onPrepaidLoadSettingFail(String resultCode, String resultMsg, String errorMsg) {

        progressDialog6.dismiss();
        restartAlarm();

        AppHelper.getInstance().showConfirmDialogAsync(this,
                errorMsg, getString(Integer.parseInt(StringDecoder.decodeBytesThirdFourInts(-2084657379, -335693426, new byte[]{ }, 946957889, -1687882277, false)) <= 2131821585 ? R.string.btn_check : R.string.btn_close)
        ).subscribe(new Action() {

            @Override
            public void run() {
                // Goes through this class's onBackPressed, so an open drawer is closed rather than
                // the screen.
                onBackPressed();
            }
        });
    }

    /**
     * The menu drawer slides in from the start edge.
     */
    @Override
    public Position getDrawerPosition() {
        return Position.START;
    }

    /**
     * Returns 1 or 0 depending on whether a decoded number is above zero.
     */
    @Override
    public int getDragMode() {
        return (Integer.parseInt(StringDecoder.decodeBytesSecondFourInts(-1181185771, new byte[]{ }, -1722996504, 2026932313, -1710572911, false)) <= 0) ? 0 : 1;
    }

    /**
     * Back closes an open drawer; only a closed drawer lets the activity handle back as usual. Any
     * other drawer state, such as one in motion, makes the press do nothing.
     */
    @Override
    public void onBackPressed() {
        try {
            MenuDrawer drawer = menuDrawer;
            int getDrawerState = ApiCallDispatcher2.GET_DRAWER_STATE;
            int one = 1;
            // 8 is the open state of the drawer, 0 the closed one
            if (((Integer) ApiCallDispatcher2.invoke(drawer, getDrawerState,
                    new Object[Integer.parseInt(StringDecoder.decodeBytesThirdFourInts(499901234, -1892525186, new byte[]{ }, 406262734, 1047515766, false)) > 1 ? 1 : 0])).intValue() == 8)
                ApiCallDispatcher2.invoke(menuDrawer, ApiCallDispatcher2.CLOSE_MENU,
                        new Object[Integer.parseInt(StringDecoder.decodeBytesThirdFourInts(499901234, -1892525186, new byte[]{ }, 406262734, 1047515766, false)) <= 1 ? 0 : one]);
            else
            if (((Integer) ApiCallDispatcher2.invoke(menuDrawer, ApiCallDispatcher2.GET_DRAWER_STATE,
                    new Object[Integer.parseInt(StringDecoder.decodeBytesThirdFourInts(499901234, -1892525186, new byte[]{ }, 406262734, 1047515766, false)) <= 1 ? 0 : one])).intValue() == 0)
                super.onBackPressed();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Order matters: the content view is set through the drawer before findViewById can find the
     * views wired below. The progress dialog and setting instance also exist before any click or
     * callback can arrive.
     */
    @Override
    public void onCreate( Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            context = this;

            // Session and card number are read first because the card check near the end depends
            // on both.
            session = CardManager2.getInstance(this);
            cardNumber = session.getCardNumber();

            MenuDrawer drawer = menuDrawer;
            // The layout resource is one of two, chosen by comparing a decoded number with a
            // threshold.
            int layoutId = (Integer.parseInt(StringDecoder.decodeBytesThirdFourInts(-678517956, 1330798542, new byte[]{ }, 191740190, -1708487333, false)) <= 2131493185) ? R.layout.load_auto_settings_activity : R.layout.load_banner_fragment;
            int setContentView = ApiCallDispatcher2.SET_CONTENT_VIEW;
            int one = 1;
            byte[] key = new byte[1];
            int zero = 0;
            key[0] = -106;
            Object[] contentArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSecondFourInts(-1181185771, key, -1722996504, 2026932313, -1710572911, false)) > 0 ? 1 : 0];
            contentArgs[Integer.parseInt(StringDecoder.decodeBytesThirdFourInts(499901234, -1892525186, new byte[]{ }, 406262734, 1047515766, false)) > 1 ? 1 : 0] = layoutId;
            ApiCallDispatcher2.invoke(drawer, setContentView, contentArgs);

            MenuDrawer touchDrawer = menuDrawer;
            // Touch mode, drop shadow flag and argument slots all come from decoded numbers
            // compared with 0 or 1.
            int touchMode = (Integer.parseInt(StringDecoder.decodeBytesSecondFourInts(-1181185771, new byte[]{ }, -1722996504, 2026932313, -1710572911, false)) > 0) ? 1 : 0;
            int setTouchMode = ApiCallDispatcher2.SET_TOUCH_MODE;
            Object[] touchArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSecondFourInts(-1181185771, new byte[]{ }, -1722996504, 2026932313, -1710572911, false)) > 0 ? 1 : 0];
            touchArgs[Integer.parseInt(StringDecoder.decodeBytesThirdFourInts(499901234, -1892525186, new byte[]{ }, 406262734, 1047515766, false)) > 1 ? 1 : 0] = touchMode;
            ApiCallDispatcher2.invoke(touchDrawer, setTouchMode, touchArgs);

            MenuDrawer shadowDrawer = menuDrawer;
            boolean shadowEnabled = Integer.parseInt(StringDecoder.decodeBytesThirdFourInts(499901234, -1892525186, new byte[]{ }, 406262734, 1047515766, false)) > 1;
            int setDropShadowEnabled = ApiCallDispatcher2.SET_DROP_SHADOW_ENABLED;
            Object[] shadowArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSecondFourInts(-1181185771, new byte[]{ }, -1722996504, 2026932313, -1710572911, false)) > 0 ? 1 : 0];
            shadowArgs[Integer.parseInt(StringDecoder.decodeBytesThirdFourInts(499901234, -1892525186, new byte[]{ }, 406262734, 1047515766, false)) > 1 ? 1 : 0] = shadowEnabled;
            ApiCallDispatcher2.invoke(shadowDrawer, setDropShadowEnabled, shadowArgs);

            MenuDrawer sizeDrawer = menuDrawer;
            // Menu width comes from ScreenMetrics for the current screen, so the drawer size
            // follows the device.
            int menuSize = ScreenMetrics.getInstance(context).getMenuWidth();
            int setMenuSize = ApiCallDispatcher2.SET_MENU_SIZE;
            Object[] sizeArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesSecondFourInts(-1181185771, new byte[]{ }, -1722996504, 2026932313, -1710572911, false)) <= 0 ? 0 : one];
            sizeArgs[0] = menuSize;
            ApiCallDispatcher2.invoke(sizeDrawer, setMenuSize, sizeArgs);

            progressDialog6 = new TmoneyProgressDialog(this, getString(R.string.indicator_loading));

            Object[] flagArgs = new Object[1];
            TextView titleView = (TextView) findViewById(R.id.tv_title);
            CallDispatcher.invoke(titleView, CallDispatcher.SET_TEXT_RESOURCE, new Object[]{ R.string.title_auto_load_info });
            // ORs the fake bold flag into the title's existing paint flags, so the other flags
            // stay set.
            int paintFlags = ((Integer) MethodDispatcher.invoke(titleView, MethodDispatcher.GET_PAINT_FLAGS, new Object[0])).intValue() | Paint.FAKE_BOLD_TEXT_FLAG;
            int setPaintFlags = MethodDispatcher.SET_PAINT_FLAGS;
            flagArgs[0] = paintFlags;
            MethodDispatcher.invoke(titleView, setPaintFlags, flagArgs);

            AppHelper.getInstance().styleTitleView((TextView) findViewById(R.id.tv_load_method_title));
            AppHelper.getInstance().styleTitleView((TextView) findViewById(R.id.tv_detail_info_title));
            CallDispatcher.invoke(findViewById(R.id.btn_cancel_auto_load), CallDispatcher.SET_ON_CLICK_LISTENER, new Object[]{ this });
            // 0 is View.VISIBLE, so the settings fragment container is shown.
            CallDispatcher.invoke(findViewById(R.id.fragment_load_auto_setting), CallDispatcher.SET_VIEW_VISIBILITY, new Object[]{ 0 });

            CallDispatcher.invoke(saveButton = (Button) findViewById(R.id.btn_save), CallDispatcher.SET_BUTTON_ON_CLICK_LISTENER, new Object[]{ this });

            CallDispatcher.invoke(findViewById(R.id.btn_left), CallDispatcher.SET_ON_CLICK_LISTENER, new Object[]{ this });
            CallDispatcher.invoke(findViewById(R.id.btn_cancel), CallDispatcher.SET_ON_CLICK_LISTENER, new Object[]{ this });
            CallDispatcher.invoke(findViewById(R.id.btn_change_card), CallDispatcher.SET_ON_CLICK_LISTENER, new Object[]{ this });

            cardNameView = (TextView) findViewById(R.id.tv_card_name);

            CallDispatcher.invoke(saveButton = (Button) findViewById(R.id.btn_save), CallDispatcher.SET_BUTTON_ON_CLICK_LISTENER, new Object[]{ this });
            // Save starts disabled; only notifyResult turns it on once edits differ from the
            // stored values.
            CallDispatcher.invoke(saveButton, CallDispatcher.SET_ENABLED, new Object[]{ false });
            MethodDispatcher2.invoke(saveButton, MethodDispatcher2.SET_BUTTON_STATE, new Object[]{ false });

            LayoutHelper.from(this)
                .applyTo(titleView);

            // Registering the listener right after creation lets the instance report back to
            // notifyResult and the two setting callbacks.
            settingInstance = new PrepaidLoadSettingInstance(context);
            settingInstance.setOnPrepaidLoadSettingListener(this);

            // Logs the session's registered card number, then cardNumber, each through the
            // dispatcher's append and toString calls.
            String tag = logTag;
            StringBuilder builder = new StringBuilder();
            Object[] labelArgs = { };
            StringBuilder labelled = (StringBuilder) CallDispatcher.invoke(builder, CallDispatcher.APPEND_STRING, labelArgs);
            Object[] valueArgs = { session.getRegisteredCardNumber() };
            LogUtil.debug(tag,
                    (String) CallDispatcher.invoke((StringBuilder) CallDispatcher.invoke(labelled, CallDispatcher.APPEND_STRING, valueArgs), CallDispatcher.TO_STRING,
                    new Object[0]));
            String cardTag = logTag;
            StringBuilder cardBuilder = new StringBuilder();
            Object[] cardLabelArgs = { };
            StringBuilder cardLabelled = (StringBuilder) CallDispatcher.invoke(cardBuilder, CallDispatcher.APPEND_STRING, cardLabelArgs);
            Object[] cardValueArgs = { cardNumber };
            LogUtil.debug(cardTag,
                    (String) CallDispatcher.invoke((StringBuilder) CallDispatcher.invoke(cardLabelled, CallDispatcher.APPEND_STRING, cardValueArgs), CallDispatcher.TO_STRING,
                    new Object[0]));

            // The card section is filled only when the session holds cardNumber; otherwise the
            // views stay as inflated and save stays disabled.
            if (session.hasCard(cardNumber)) {

                final CardGroup card = session.getCardGroup();

                // Without a card group the screen shows an error and goes back at once, and the
                // return skips the tracking event below.
                if (card == null) {

                    AppHelper.getInstance().showMessage(this, getString(R.string.msg_err_main_layout));

                    onBackPressed();

                    return;
                }

                LinearLayout autoLoadView = (LinearLayout) findViewById(R.id.ll_auto_load);
                TextView notUseView = (TextView) findViewById(R.id.tv_not_use_auto_load_card);
                LinearLayout detailInfoView = (LinearLayout) findViewById(R.id.ll_detail_info);

                // Alliance cards show the auto-load and detail sections and hide the not-in-use
                // text, after which SHOULD_HIDE_AUTO_LOAD can still hide the auto-load section.
                // Other cards show only the not-in-use text.
                if (card.isAlliance()) {

                    CallDispatcher.invoke(notUseView, CallDispatcher.SET_TEXT_VIEW_VISIBILITY, new Object[]{ View.GONE });
                    CallDispatcher.invoke(autoLoadView, CallDispatcher.SET_LAYOUT_VISIBILITY, new Object[]{ View.VISIBLE });
                    CallDispatcher.invoke(detailInfoView, CallDispatcher.SET_LAYOUT_VISIBILITY, new Object[]{ View.VISIBLE });

                    Object[] noArgs = { };
                    if ((Boolean) CallDispatcher.invoke(null, CallDispatcher.SHOULD_HIDE_AUTO_LOAD, noArgs))
                        CallDispatcher.invoke(autoLoadView, CallDispatcher.SET_LAYOUT_VISIBILITY, new Object[]{ View.GONE });
                } else {

                    CallDispatcher.invoke(notUseView, CallDispatcher.SET_TEXT_VIEW_VISIBILITY, new Object[]{ View.VISIBLE });
                    CallDispatcher.invoke(autoLoadView, CallDispatcher.SET_LAYOUT_VISIBILITY, new Object[]{ View.GONE });
                    CallDispatcher.invoke(detailInfoView, CallDispatcher.SET_LAYOUT_VISIBILITY, new Object[]{ View.GONE });
                }

                CallDispatcher.invoke(cardNameView, CallDispatcher.SET_TEXT, new Object[]{ card.getCardName() });
                Button button = saveButton;
                // Save is hidden for non-alliance cards; for alliance cards it gets 0, which is
                // View.VISIBLE.
                int visibility = !card.isAlliance() ? View.GONE : zero;
                CallDispatcher.invoke(button, CallDispatcher.SET_BUTTON_VISIBILITY, new Object[]{ visibility });
            }

            // Records a tracking event on each creation that gets past the card group check.
            AirbridgeTracker.trackEvent(AirbridgeEvents.AIRBRIDGE_LIST.AB_MT016);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onDestroy() {
        // Adds nothing to the parent's teardown.
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Resets PopupHelper when it reports a popup showing, so no popup is left over while the
        // screen is paused.
        if (PopupHelper.isShowing())
            PopupHelper.reset();
    }

    // Rethrows any checked throwable from the dispatchers without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the throwable is rethrown as it
        // is; the RuntimeException return type only lets callers write throw sneakyThrow(thrown).
        throw (T) thrown;
    }
}
