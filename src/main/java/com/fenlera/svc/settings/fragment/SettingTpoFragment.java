/*
 * Runs a settings screen with one toggle that turns real-time information receiving on or off and
 * sends the chosen state through a member-info request. onCreate caches the activity, context,
 * resources and two preference helpers, and onCreateView finds the toggle and makes this fragment
 * its click listener. A toggle click goes through onClick, which either shows an explanatory
 * dialog, asks for confirmation, or subscribes. Subscribe and unsubscribe both go through
 * changeTPOState, which stores the requested state in currentTpoState before requestT006001 sends
 * it. On a successful response, success() updates the toggle, the stored setting and the alarm
 * from that field and shows a completion dialog; on an error it shows a toast.
 */
package com.fenlera.svc.settings.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.fragment.app.Fragment;

import com.lorvito.tmoney.R;
import com.fenlera.content.AlarmManagerReceiver;
import com.fenlera.content.instance.MemberInfoInterface;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneySettingDialog;
import com.fenlera.dto.MemberInfoResult;

import unnamed.AppHelper;
import unnamed.ApiCallDispatcher2;
import unnamed.BridgeDispatcher;
import unnamed.KeyboardUtils;
import unnamed.LogHelper;
import unnamed.MemberPrefs;
import unnamed.MethodDispatcher2;
import unnamed.OperationDispatcher;
import unnamed.PreferenceStore;
import unnamed.StringDecoder;
import unnamed.TpoCodes;

public class SettingTpoFragment extends Fragment implements View.OnClickListener {
    /**
     * Tag passed to LogHelper.logError when the toggle or alarm step inside success() fails.
     */
    public final String logTag = "SettingTpoFragment";
    /**
     * Set in onCreate from the activity through MethodDispatcher2 and used to create memberPrefs
     * and preferenceStore; it stays null until onCreate has run.
     */
    public Context context = null;
    public Activity activity;
    /**
     * Set in onCreate; every dialog builder and onCreateView look up strings through it, so they
     * rely on onCreate having run first.
     */
    public Resources resources = null;
    public MemberPrefs memberPrefs;
    public PreferenceStore preferenceStore;
    /**
     * Holds the current one-button dialog. Each builder assigns a new instance here, and the
     * listeners dismiss whatever instance the field holds when they run.
     */
    public TmoneySettingDialog settingDialog;
    /**
     * Holds the two-button unsubscribe confirmation; only onClick assigns it.
     */
    public TmoneyDialog confirmDialog;
    /**
     * State most recently passed to changeTPOState. success() reads it after the response to
     * choose the toggle value and the completion dialog, and onClick compares it with UNDER14.
     */
    public String currentTpoState;
    /**
     * Found in onCreateView, so every method that touches the toggle needs the view to have been
     * created.
     */
    public ToggleButton realtimeToggle;

    /**
     * Only delegates; the context field is filled in onCreate, not here.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Button action for the subscribe-completion dialog; it closes settingDialog only and sends
     * nothing.
     */
    public View.OnClickListener dismissListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //다이얼로그닫기
            if (null != settingDialog) {
                settingDialog.dismiss();
            }
        }
    };

    /**
     * Positive button of the confirmation dialog: it closes both dialogs, then requests the
     * DISAGREE state.
     */
    public View.OnClickListener unsubscribeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //다이얼로그닫기
            if (null != settingDialog) {
                settingDialog.dismiss();
            }
            if (null != confirmDialog) {
                confirmDialog.dismiss();
            }

            // Dialogs are closed before the request because a completion dialog later replaces the
            // settingDialog reference, and an old dialog left open would then have no reference to
            // dismiss it.
            unsubscribeTPONew();
        }
    };

    /**
     * Closes both dialogs without sending any request; used by the confirmation dialog's second
     * button, the stop-completion dialog and the under-14 notice.
     */
    public View.OnClickListener cancelListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //다이얼로그닫기
            if (null != settingDialog) {
                settingDialog.dismiss();
            }
            if (null != confirmDialog) {
                confirmDialog.dismiss();
            }
        }
    };


    /**
     * 앨람매니저 서비스 클래스 등록
     */
    private void startAlarm() {
        // Passes the host activity, the AlarmManagerReceiver class and an action string produced
        // by StringDecoder to AppHelper.startActivityWithAction.
        Class<?> clazz = AlarmManagerReceiver.class;
        AppHelper.getInstance().startActivityWithAction(activity, clazz,
                StringDecoder.decodeKeysThenBytes(1225384469, -934634761, new byte[]{}, false));
    }

    /**
     * TPO 가입 요청
     */
    private void subscribeTPONew() {
        // Sends the status that memberPrefs already holds rather than a fixed AGREE value, so the
        // requested state is whatever getTpoStatus returns.
        String tpoState = memberPrefs.getTpoStatus();
        changeTPOState(tpoState);
    }
    /**
     * TPO 해지 요청
     */
    private void unsubscribeTPONew() {
        // Unsubscribing always requests DISAGREE, which success() later maps to the
        // stop-completion dialog.
        String tpoState = TpoCodes.TpoStatus.DISAGREE.get();
        changeTPOState(tpoState);
    }

    /**
     * TPO 상태 변경
     */
    private void changeTPOState(String state) {
        // currentTpoState must be written before the request, because the response callback calls
        // success(), which reads this field.
        currentTpoState = state;
        requestT006001(state);
    }

    /**
     * 토글 변경
     */
    public void changeTpoToggle(boolean bStatus) {
        // Writes one of two decoded values to preferenceStore depending on bStatus, then sets the
        // toggle's checked state to bStatus. The argument array's size and slot come from decoded
        // integers compared with fixed bounds.
        try {
            preferenceStore.putTpoSetting(bStatus ? StringDecoder.decodeValueI(1631724737, -823096442, new byte[]{-20}, -2023823204, false) : StringDecoder.decodeValueJ(1272227777, 569603186, new byte[]{}, -626915533, 1032152403, false));
            Object[] checkedArgs = new Object[Integer.parseInt(StringDecoder.decodeValueB(-314787079, 864271634, 957247205, new byte[]{-122}, false)) > 0 ? 1 : 0];
            checkedArgs[Integer.parseInt(StringDecoder.decodeValueC(new byte[]{}, -1347467088, 2005861733, -166827876, -732380217, false)) <= 1 ? 0 : 1] = bStatus;
            ApiCallDispatcher2.dispatchCall(realtimeToggle, ApiCallDispatcher2.SET_CHECKED_METHOD_ID, checkedArgs);
        } catch (Throwable throwable) {
            // Rethrows the original Throwable unchanged; see rethrow at the end of the class.
            throw rethrow(throwable);
        }
    }

    /**
     * 실시간 정보 수신 토글 상태 반환
     */
    public boolean getBtn_realtime_infomation() {
        // Reads the toggle's checked state through the IS_CHECKED dispatcher call and unboxes the
        // result to boolean.
        try {
            return (boolean) ApiCallDispatcher2.dispatchCall(realtimeToggle, ApiCallDispatcher2.IS_CHECKED_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeValueC(new byte[]{}, -1347467088, 2005861733, -166827876, -732380217, false)) <= 1 ? 0 : 1]);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * 성공
     */
    private void success() {
        // Called only from the success callback in requestT006001.
        try {
            // The toggle and alarm step has its own catch, so a failure there is only logged and
            // the completion dialog is still chosen and shown.
            try {
                changeTpoToggle(TextUtils.equals(TpoCodes.TpoStatus.AGREE.get(), currentTpoState));
                startAlarm();
            } catch (Exception e) {
                LogHelper.logError(logTag, LogHelper.throwableToString(e));
            }
            // AGREE and currentTpoState go into the slots chosen by decoded indices for the EQUALS
            // operation. A match shows the subscribe-completion dialog; otherwise a match with
            // DISAGREE shows the stop dialog, and any other state shows no dialog. For example,
            // unsubscribeTPONew sets DISAGREE, so the first test fails and completeStopDialog
            // runs.
            String agreeState = TpoCodes.TpoStatus.AGREE.get();
            String state = currentTpoState;
            Object[] agreeArgs = new Object[Integer.parseInt(StringDecoder.decodeAroundBytes(1746629719, new byte[]{58}, 167952702, false)) > 1 ? 2 : 1];
            agreeArgs[Integer.parseInt(StringDecoder.decodeValueC(new byte[]{}, -1347467088, 2005861733, -166827876, -732380217, false)) > 1 ? 1 : 0] = agreeState;
            agreeArgs[Integer.parseInt(StringDecoder.decodeValueB(-314787079, 864271634, 957247205, new byte[]{-122}, false)) > 0 ? 1 : 0] = state;
            if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.EQUALS_METHOD_ID, agreeArgs)) {
                completeSettingDialog();
            } else {
                // The second comparison runs only when the state is not AGREE.
                String disagreeState = TpoCodes.TpoStatus.DISAGREE.get();
                String currentState = currentTpoState;
                Object[] disagreeArgs = new Object[Integer.parseInt(StringDecoder.decodeAroundBytes(1746629719, new byte[]{58}, 167952702, false)) > 3 ? 3 : 2];
                disagreeArgs[Integer.parseInt(StringDecoder.decodeValueC(new byte[]{}, -1347467088, 2005861733, -166827876, -732380217, false)) > 1 ? 1 : 0] = disagreeState;
                disagreeArgs[Integer.parseInt(StringDecoder.decodeValueB(-314787079, 864271634, 957247205, new byte[]{-122}, false)) <= 0 ? 0 : 1] = currentState;
                if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.EQUALS_METHOD_ID, disagreeArgs)) {
                    completeStopDialog();
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * 정보 수신 서비스 가입 완료 다이얼로그
     */
    private void completeSettingDialog() {
        // Picks a message id and a button-title id, each from two resource ids by comparing a
        // decoded integer with a fixed bound, and resolves both through the GET_STRING operation
        // on resources.
        try {
            String message;
            int messageId = Integer.parseInt(StringDecoder.decodeValueA(842976391, -1863037411, 1262966197, -1624116671, new byte[]{}, false)) > 2131822720 ? R.string.msg_setting_realtime_infomation_descript : R.string.msg_setting_infomation_service_descript;
            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeValueB(-314787079, 864271634, 957247205, new byte[]{-122}, false)) > 0 ? 1 : 0];
            messageArgs[Integer.parseInt(StringDecoder.decodeValueC(new byte[]{}, -1347467088, 2005861733, -166827876, -732380217, false)) > 1 ? 1 : 0] = messageId;
            message = (String) OperationDispatcher.invokeOperation(resources, OperationDispatcher.GET_STRING_METHOD_ID, messageArgs);
            String actionTitle;
            int actionTitleId = Integer.parseInt(StringDecoder.decodeValueD(427471799, new byte[]{}, -1342153326, -2066457968, false)) <= 2131821585 ? R.string.btn_check : R.string.btn_close;
            Object[] actionTitleArgs = new Object[Integer.parseInt(StringDecoder.decodeValueB(-314787079, 864271634, 957247205, new byte[]{-122}, false)) > 0 ? 1 : 0];
            actionTitleArgs[Integer.parseInt(StringDecoder.decodeValueC(new byte[]{}, -1347467088, 2005861733, -166827876, -732380217, false)) <= 1 ? 0 : 1] = actionTitleId;
            actionTitle = (String) OperationDispatcher.invokeOperation(resources, OperationDispatcher.GET_STRING_METHOD_ID, actionTitleArgs);
            // The new dialog replaces settingDialog, and its button only dismisses it through
            // dismissListener.
            settingDialog = new TmoneySettingDialog(activity, message, dismissListener,
                    actionTitle);
            settingDialog.show();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * 정보 수신 서비스 해지 완료 다이얼로그
     */
    private void completeStopDialog() {
        // Built the same way as the subscribe-completion dialog, but its button uses
        // cancelListener, which also closes confirmDialog.
        try {
            String message;
            // Each resource id is again chosen between two by comparing a decoded integer with a
            // fixed bound.
            int messageId = Integer.parseInt(StringDecoder.decodeValueD(216614567, new byte[]{}, -1236374778, 1988807544, false)) <= 2131822724 ? R.string.msg_setting_realtime_stop_descript : R.string.msg_setting_slide;
            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeValueB(-314787079, 864271634, 957247205, new byte[]{-122}, false)) > 0 ? 1 : 0];
            messageArgs[Integer.parseInt(StringDecoder.decodeValueC(new byte[]{}, -1347467088, 2005861733, -166827876, -732380217, false)) > 1 ? 1 : 0] = messageId;
            message = (String) OperationDispatcher.invokeOperation(resources, OperationDispatcher.GET_STRING_METHOD_ID, messageArgs);
            String actionTitle;
            int actionTitleId = Integer.parseInt(StringDecoder.decodeValueD(427471799, new byte[]{}, -1342153326, -2066457968, false)) > 2131821583 ? R.string.btn_check : R.string.btn_charge;
            Object[] actionTitleArgs = new Object[Integer.parseInt(StringDecoder.decodeValueB(-314787079, 864271634, 957247205, new byte[]{-122}, false)) > 0 ? 1 : 0];
            actionTitleArgs[Integer.parseInt(StringDecoder.decodeValueC(new byte[]{}, -1347467088, 2005861733, -166827876, -732380217, false)) > 1 ? 1 : 0] = actionTitleId;
            actionTitle = (String) OperationDispatcher.invokeOperation(resources, OperationDispatcher.GET_STRING_METHOD_ID, actionTitleArgs);
            settingDialog = new TmoneySettingDialog(activity, message, cancelListener,
                    actionTitle);
            settingDialog.show();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * 에러 다이얼로그
     */
    private void errorDialog() {
        // One-button error dialog whose button also closes the host activity.
        try {
            String message;
            int messageId = Integer.parseInt(StringDecoder.decodeValueE(new byte[]{}, 921410795, -1813268031, 1118760842, false)) <= 2131822622 ? R.string.msg_err_select_setting : R.string.msg_err_telecom_uiccc;
            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeValueB(-314787079, 864271634, 957247205, new byte[]{-122}, false)) > 0 ? 1 : 0];
            messageArgs[Integer.parseInt(StringDecoder.decodeValueC(new byte[]{}, -1347467088, 2005861733, -166827876, -732380217, false)) <= 1 ? 0 : 1] = messageId;
            message = (String) OperationDispatcher.invokeOperation(resources, OperationDispatcher.GET_STRING_METHOD_ID, messageArgs);
            String actionTitle;
            // The button title is read with resources.getString directly, using the same decoded
            // test and the same two ids as the other dialogs.
            actionTitle = resources.getString(Integer.parseInt(StringDecoder.decodeValueD(427471799, new byte[]{}, -1342153326, -2066457968, false)) <= 2131821585 ? R.string.btn_check : R.string.btn_close);
            // The lambda reads settingDialog when it is clicked, so it dismisses whichever dialog
            // the field holds at that moment.
            settingDialog = new TmoneySettingDialog(activity, message, v -> {
                try {
                    settingDialog.dismiss();
                    // After dismissing, the FINISH call on the activity closes the screen that
                    // hosts this fragment.
                    MethodDispatcher2.invokeByCode(activity, MethodDispatcher2.FINISH_METHOD_ID,
                            new Object[Integer.parseInt(StringDecoder.decodeValueC(new byte[]{}, -1347467088, 2005861733, -166827876, -732380217, false)) <= 1 ? 0 : 1]);
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            },
                    actionTitle);
            settingDialog.show();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Registered in onCreateView as the toggle's click listener.
     */
    @Override
    public void onClick(View v) {
        try {
            // Continues only when KeyboardUtils.isFastClick returns true; any other click is
            // ignored.
            if (!KeyboardUtils.isFastClick()) {
                return;
            }
            // The view id comes from the GET_ID operation. The id it is compared with uses the
            // same decoded value and bound as onCreateView, so it is the id of the view this
            // listener was registered on.
            int id = (int) OperationDispatcher.invokeOperation(v, OperationDispatcher.GET_ID_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeValueC(new byte[]{}, -1347467088, 2005861733, -166827876, -732380217, false)) > 1 ? 1 : 0]);

            if (id == (Integer.parseInt(StringDecoder.decodeValueD(-373316618, new byte[]{}, -1095545883, 1112144784, false)) <= 2131296703 ? R.id.btn_realtime_infomation : R.id.btn_refresh)) {

                // Closes any open dialog first so that a new dialog never opens on top of an old
                // one.
                if (null != settingDialog) {
                    settingDialog.dismiss();
                }
                if (null != confirmDialog) {
                    confirmDialog.dismiss();
                }

                // The decision has two levels. When currentTpoState equals UNDER14, a member for
                // whom isAdult is false gets a notice dialog and an adult subscribes. Otherwise,
                // an unchecked toggle asks for confirmation before unsubscribing, and a checked
                // toggle subscribes.
                String state = currentTpoState;
                String under14State = TpoCodes.TpoStatus.UNDER14.get();
                Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decodeAroundBytes(1746629719, new byte[]{58}, 167952702, false)) <= 3 ? 2 : 3];
                equalsArgs[Integer.parseInt(StringDecoder.decodeValueC(new byte[]{}, -1347467088, 2005861733, -166827876, -732380217, false)) > 1 ? 1 : 0] = state;
                equalsArgs[Integer.parseInt(StringDecoder.decodeValueB(-314787079, 864271634, 957247205, new byte[]{-122}, false)) > 0 ? 1 : 0] = under14State;
                if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.EQUALS_METHOD_ID, equalsArgs)) {
                    if (!memberPrefs.isAdult()) {
                        String message;
                        // Message id picked from two ids by a decoded value; the notice's only
                        // button uses cancelListener, so no request is sent.
                        int messageId = Integer.parseInt(StringDecoder.decodeValueJ(-1370881618, -809615239, new byte[]{}, -673555587, -2144507290, false)) > 2131822721 ? R.string.msg_setting_realtime_infomation_descript_14 : R.string.msg_setting_realtime_infomation_descript;
                        Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeValueB(-314787079, 864271634, 957247205, new byte[]{-122}, false)) > 0 ? 1 : 0];
                        messageArgs[Integer.parseInt(StringDecoder.decodeValueC(new byte[]{}, -1347467088, 2005861733, -166827876, -732380217, false)) > 1 ? 1 : 0] = messageId;
                        message = (String) OperationDispatcher.invokeOperation(resources, OperationDispatcher.GET_STRING_METHOD_ID, messageArgs);
                        String actionTitle;
                        int actionTitleId = Integer.parseInt(StringDecoder.decodeValueD(427471799, new byte[]{}, -1342153326, -2066457968, false)) <= 2131821585 ? R.string.btn_check : R.string.btn_close;
                        Object[] actionTitleArgs = new Object[Integer.parseInt(StringDecoder.decodeValueB(-314787079, 864271634, 957247205, new byte[]{-122}, false)) > 0 ? 1 : 0];
                        actionTitleArgs[0] = actionTitleId;
                        actionTitle = (String) OperationDispatcher.invokeOperation(resources, OperationDispatcher.GET_STRING_METHOD_ID, actionTitleArgs);
                        settingDialog = new TmoneySettingDialog(activity, message, cancelListener,
                                actionTitle);
                        settingDialog.show();
                    } else {
                        subscribeTPONew();
                    }
                } else {
                    // Android's ToggleButton flips its checked state before calling the click
                    // listener, so false here means the user has just switched the toggle off.
                    boolean isChecked = (boolean) ApiCallDispatcher2.dispatchCall(realtimeToggle, ApiCallDispatcher2.IS_CHECKED_METHOD_ID, new Object[0]);
                    if (isChecked == false) {
                        // 해지 확인 다이얼로그
                        String message;
                        message = (String) OperationDispatcher.invokeOperation(resources, OperationDispatcher.GET_STRING_METHOD_ID,
                                new Object[]{R.string.msg_setting_infomation_service_descript});
                        String actionTitle;
                        actionTitle = (String) OperationDispatcher.invokeOperation(resources, OperationDispatcher.GET_STRING_METHOD_ID,
                                new Object[]{R.string.btn_receive_cancle});
                        String cancleTitle;
                        cancleTitle = (String) OperationDispatcher.invokeOperation(resources, OperationDispatcher.GET_STRING_METHOD_ID,
                                new Object[]{R.string.btn_cancel});
                        // The positive button runs unsubscribeListener, which sends DISAGREE. The
                        // second button runs cancelListener, which only closes the dialogs.
                        confirmDialog = AppHelper.getInstance().showTwoButtonDialog(activity, message, unsubscribeListener, cancelListener,
                                actionTitle, cancleTitle, false);
                        confirmDialog.show();
                    } else {
                        subscribeTPONew();
                    }
                }
                // Reads the toggle again and passes the negation to changeTpoToggle. This undoes
                // the flip the click made and also writes the matching value to preferenceStore.
                // Example: the toggle was on, the tap turns it off, the confirmation opens, and
                // this step sets it back to on. The value set by success() comes from
                // currentTpoState.
                boolean isChecked = (boolean) ApiCallDispatcher2.dispatchCall(realtimeToggle, ApiCallDispatcher2.IS_CHECKED_METHOD_ID, new Object[0]);
                changeTpoToggle(!isChecked);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // TPO 상태 변경 요청
    private void requestT006001(String state) {
        // Logs the requested state, then sends it as the last argument of setUserMarketingInfo.
        // The four arguments before it are the same decoded string. The response arrives through
        // one of the two listener methods below.
        try {
            String changedState = state;
            String logFormat = StringDecoder.decodeValueD(1388112751, new byte[]{}, -714689812, 1699355941, false);
            Object[] formatValues = new Object[Integer.parseInt(StringDecoder.decodeValueB(-314787079, 864271634, 957247205, new byte[]{-122}, false)) > 0 ? 1 : 0];
            formatValues[Integer.parseInt(StringDecoder.decodeValueC(new byte[]{}, -1347467088, 2005861733, -166827876, -732380217, false)) > 1 ? 1 : 0] = changedState;
            // The decoded format string and a one-slot array holding the state form the arguments
            // of the FORMAT operation, which has a null target, and its result is logged at debug
            // level.
            Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeAroundBytes(1746629719, new byte[]{58}, 167952702, false)) <= 3 ? 2 : 3];
            formatArgs[Integer.parseInt(StringDecoder.decodeValueC(new byte[]{}, -1347467088, 2005861733, -166827876, -732380217, false)) > 1 ? 1 : 0] = logFormat;
            formatArgs[Integer.parseInt(StringDecoder.decodeValueB(-314787079, 864271634, 957247205, new byte[]{-122}, false)) <= 0 ? 0 : 1] = formatValues;
            LogHelper.logDebug((String) OperationDispatcher.invokeOperation(null, OperationDispatcher.FORMAT_METHOD_ID, formatArgs));
            // Uses the fragment's getContext(), which returns null when the fragment is not
            // attached, rather than the cached context field.
            new MemberInfoInterface(getContext(), new MemberInfoInterface.OnMemberInfoInterfaceListener() {
                @Override
                public void onReceivedMemberInfoResult(MemberInfoResult result) {
                    try {
                        StringBuilder builder = new StringBuilder();
                        String prefix = StringDecoder.decodeValueH(-622534640, 260306782, 1167053811, new byte[]{}, 382123760, false);
                        Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeValueE(new byte[]{}, 167844440, 2024456740, 1911561676, false)) > 0 ? 1 : 0];
                        prefixArgs[Integer.parseInt(StringDecoder.decodeBytesThenKeys(new byte[]{-79}, 164489488, 972486650, false)) > 1 ? 1 : 0] = prefix;
                        // Builds the info log line by appending a decoded prefix and then the
                        // result text read through GET_RESULT_TEXT to a fresh StringBuilder.
                        StringBuilder prefixed = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, prefixArgs);
                        String resultText = (String) OperationDispatcher.invokeOperation(result, OperationDispatcher.GET_RESULT_TEXT_METHOD_ID,
                                new Object[Integer.parseInt(StringDecoder.decodeBytesThenKeys(new byte[]{-79}, 164489488, 972486650, false)) > 1 ? 1 : 0]);
                        Object[] resultArgs = new Object[Integer.parseInt(StringDecoder.decodeValueE(new byte[]{}, 167844440, 2024456740, 1911561676, false)) > 0 ? 1 : 0];
                        resultArgs[Integer.parseInt(StringDecoder.decodeBytesThenKeys(new byte[]{-79}, 164489488, 972486650, false)) > 1 ? 1 : 0] = resultText;
                        LogHelper.logInfo((String) OperationDispatcher.invokeOperation(
                                (StringBuilder) OperationDispatcher.invokeOperation(prefixed, OperationDispatcher.APPEND_METHOD_ID, resultArgs),
                                OperationDispatcher.TO_STRING_METHOD_ID,
                                new Object[Integer.parseInt(StringDecoder.decodeBytesThenKeys(new byte[]{-79}, 164489488, 972486650, false)) <= 1 ? 0 : 1]));
                        // Runs only after the log line is built; an exception while building it is
                        // rethrown and success() is skipped.
                        success();
                    } catch (Throwable throwable) {
                        throw rethrow(throwable);
                    }
                }
                // Same unchecked rethrow as the class-level helper, declared again inside the
                // listener.
                private <T extends Throwable>RuntimeException rethrow(Throwable throwable) throws T {
                    throw (T) throwable;
                }

                @Override
                public void onReceivedMemberError(String code, String message) {
                    try {
                        StringBuilder builder = new StringBuilder();
                        String prefix = StringDecoder.decodeValueC(new byte[]{}, -1495511566, -550247558, -2043290239, 1099884362, false);
                        Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeValueE(new byte[]{}, 167844440, 2024456740, 1911561676, false)) > 0 ? 1 : 0];
                        prefixArgs[Integer.parseInt(StringDecoder.decodeBytesThenKeys(new byte[]{-79}, 164489488, 972486650, false)) > 1 ? 1 : 0] = prefix;
                        // Appends the decoded prefix and then the error message to a fresh
                        // StringBuilder and logs the result at info level; the code argument is
                        // not used.
                        StringBuilder prefixed = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, prefixArgs);
                        Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeValueE(new byte[]{}, 167844440, 2024456740, 1911561676, false)) > 0 ? 1 : 0];
                        messageArgs[Integer.parseInt(StringDecoder.decodeBytesThenKeys(new byte[]{-79}, 164489488, 972486650, false)) > 1 ? 1 : 0] = message;
                        LogHelper.logInfo((String) OperationDispatcher.invokeOperation(
                                (StringBuilder) OperationDispatcher.invokeOperation(prefixed, OperationDispatcher.APPEND_METHOD_ID, messageArgs),
                                OperationDispatcher.TO_STRING_METHOD_ID,
                                new Object[Integer.parseInt(StringDecoder.decodeBytesThenKeys(new byte[]{-79}, 164489488, 972486650, false)) <= 1 ? 0 : 1]));
                        // The toast text id is chosen between two by a decoded bound; getString
                        // requires the fragment to be attached.
                        AppHelper.getInstance().showToast(getContext(), getString(Integer.parseInt(StringDecoder.decodeValueH(-2039034348, -586812824, -2008493439, new byte[]{}, -335927971, false)) <= 2131824936 ? R.string.toast_msg_err_update_setting : R.string.toast_msg_err_uri));
                    } catch (Throwable throwable) {
                        throw rethrow(throwable);
                    }
                }
            }).setUserMarketingInfo(StringDecoder.decodeValueC(new byte[0], -1798254672, 483811211, -980354634, 2146183225, false), StringDecoder.decodeValueC(new byte[0], -1798254672, 483811211, -980354634, 2146183225, false),
                    StringDecoder.decodeValueC(new byte[0], -1798254672, 483811211, -980354634, 2146183225, false), StringDecoder.decodeValueC(new byte[0], -1798254672, 483811211, -980354634, 2146183225, false), changedState);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Setup order matters: the activity first, then context and resources obtained from it, then
     * both preference helpers built from the context.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // The options-menu flag is the result of comparing a decoded integer with zero.
            setHasOptionsMenu(Integer.parseInt(StringDecoder.decodeValueB(-314787079, 864271634, 957247205, new byte[]{-122}, false)) > 0);
            activity = getActivity();
            context = (Context) MethodDispatcher2.invokeByCode(activity, MethodDispatcher2.GET_CONTEXT_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeValueC(new byte[]{}, -1347467088, 2005861733, -166827876, -732380217, false)) > 1 ? 1 : 0]);
            // Both helpers are created from context, so they must come after it is assigned.
            memberPrefs = MemberPrefs.create(context);
            preferenceStore = PreferenceStore.create(context);
            // Resources come from the activity through the GET_RESOURCES dispatcher call and are
            // used by every string lookup in this class.
            resources = (Resources) MethodDispatcher2.invokeByCode(activity, MethodDispatcher2.GET_RESOURCES_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeValueC(new byte[]{}, -1347467088, 2005861733, -166827876, -732380217, false)) <= 1 ? 0 : 1]);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The layout id and attachToRoot come from decoded integers compared with fixed
            // bounds, and the layout is inflated into container through the INFLATE operation.
            int layout = Integer.parseInt(StringDecoder.decodeValueA(-1635339597, 837467528, 1049638619, 1291901782, new byte[]{}, false)) > 2131493502 ? R.layout.setting_tpo_fragment : R.layout.setting_main_activity;
            boolean attachToRoot = Integer.parseInt(StringDecoder.decodeValueC(new byte[]{}, -1347467088, 2005861733, -166827876, -732380217, false)) > 1;
            Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decodeValueE(new byte[]{}, 231848208, -810963312, 1580158810, false)) <= 4 ? 3 : 4];
            inflateArgs[Integer.parseInt(StringDecoder.decodeValueC(new byte[]{}, -1347467088, 2005861733, -166827876, -732380217, false)) > 1 ? 1 : 0] = layout;
            inflateArgs[Integer.parseInt(StringDecoder.decodeValueB(-314787079, 864271634, 957247205, new byte[]{-122}, false)) > 0 ? 1 : 0] = container;
            inflateArgs[Integer.parseInt(StringDecoder.decodeAroundBytes(1746629719, new byte[]{58}, 167952702, false)) <= 3 ? 2 : 3] = attachToRoot;
            View root = (View) OperationDispatcher.invokeOperation(inflater, OperationDispatcher.INFLATE_METHOD_ID, inflateArgs);

            // The lookup uses the same expression as onClick, so the view found here is the one
            // whose clicks onClick accepts.
            int toggleId = Integer.parseInt(StringDecoder.decodeValueD(-373316618, new byte[]{}, -1095545883, 1112144784, false)) <= 2131296703 ? R.id.btn_realtime_infomation : R.id.btn_refresh;
            Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decodeValueB(-314787079, 864271634, 957247205, new byte[]{-122}, false)) > 0 ? 1 : 0];
            findArgs[Integer.parseInt(StringDecoder.decodeValueC(new byte[]{}, -1347467088, 2005861733, -166827876, -732380217, false)) > 1 ? 1 : 0] = toggleId;
            realtimeToggle = (ToggleButton) (View) OperationDispatcher.invokeOperation(root, OperationDispatcher.FIND_VIEW_METHOD_ID, findArgs);
            Object[] listenerArgs = new Object[Integer.parseInt(StringDecoder.decodeValueB(-314787079, 864271634, 957247205, new byte[]{-122}, false)) <= 0 ? 0 : 1];
            // Registers this fragment, so clicks on the toggle reach onClick.
            listenerArgs[0] = this;
            BridgeDispatcher.dispatchCall(realtimeToggle, BridgeDispatcher.SET_ON_CLICK_LISTENER_METHOD_ID, listenerArgs);

            // Fills the description TextView with the description string, passed through
            // AppHelper.setHtmlText.
            AppHelper.getInstance().setHtmlText((TextView) (View) OperationDispatcher.invokeOperation(root, OperationDispatcher.FIND_VIEW_METHOD_ID,
                    new Object[]{R.id.tv_realtime_descript}), (String) OperationDispatcher.invokeOperation(resources, OperationDispatcher.GET_STRING_METHOD_ID,
                    new Object[]{R.string.setting_realtime_info_description}));
            return root;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Generic rethrow: the cast to T is unchecked and erased at run time, so any Throwable,
     * checked ones included, is thrown as-is without wrapping. It never returns; the
     * RuntimeException return type only lets callers write throw rethrow(t) to end a block.
     */
    private static <T extends Throwable>RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

}
