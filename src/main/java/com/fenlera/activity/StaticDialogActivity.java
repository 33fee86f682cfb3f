/*
 * Shows a result code and response text from the launching intent in a dialog, reports them
 * through the app log, and three seconds later dismisses the dialog, closes the activities and
 * kills its own process. onCreate reads the intent, packs both values into a Bundle on a Message
 * and sends it to infoHandler. Because infoHandler is bound to the main looper, the dialog is
 * built only after onCreate returns. handleMessage formats the dialog text, shows TmoneyDialog,
 * calls sendAppLog, then schedules a TimerTask that dismisses the dialog and calls processKill.
 * Nearly every call goes through dispatchers keyed by method IDs, and every method passes any
 * Throwable to rethrow.
 */
package com.fenlera.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lorvito.tmoney.R;
import com.fenlera.CApplication;
import com.fenlera.dialog.TmoneyDialog;

import java.util.Timer;
import java.util.TimerTask;

import unnamed.CardManager2;
import unnamed.LayoutHelper;
import unnamed.Logger;
import unnamed.MethodDispatcher2;
import unnamed.MethodInvoker;
import unnamed.Operations;
import unnamed.PermissionHelper;
import unnamed.ApiCallDispatcher2;
import unnamed.ServiceCodes;
import unnamed.StringDecoder;
import unnamed.TmoneyBridge;

/**
 * <pre>
 * intent 로 전달된 결과 코드와 응답 문자열을 다이얼로그로 보여주고 앱 로그로 전송한다.
 * 3초 뒤 다이얼로그를 닫고 Activity 를 종료한 뒤 프로세스를 끝낸다.
 * </pre>
 */
public class StaticDialogActivity extends TmoneyActivity {

    /**
     * onCreate 와 processKill 에서 설정되는 실행 상태 플래그
     */
    public static boolean mIsActivity;

    /**
     * Decoded once per instance; sendAppLog passes the same decode arguments again when it fills
     * its tag arguments, instead of reading this field.
     */
    public final String mStrCode = StringDecoder.decode(-1061356027, -538467328, 271777258, new byte[]{-49}, -1839628581, false);

    /**
     * StaticDialogActivity 내에서 TmoneyDialog 를 처리하기 위한 변수
     */
    public TmoneyDialog mTmoneyDialog = null;

    /**
     * Null until onCreate creates it from this activity; sendAppLog passes it as the final
     * argument of sendLog, so sendAppLog must run after onCreate.
     */
    public CardManager2 logCallback = null;

    /**
     * Activity 를 종료하고 프로세스를 끝낸다.
     */
    private void processKill() {
        // Sequence: log, update the static flag, close the activity held by CApplication, finish
        // this one, then fetch the pid and dispatch the kill with it.
        try {
            Logger.log(this.TAG(), StringDecoder.decode(new byte[]{}, 1312292017, 624010920, 632580665, 610064679, false));
            // The flag is the result of comparing a decoded value with 1, mirroring the comparison
            // made in onCreate.
            mIsActivity = Integer.parseInt(StringDecoder.decode(367228601, -1135698252, 1958150181, -1057021528, new byte[]{}, false)) > 1;

            // Both the application context and the stored activity must be non-null; otherwise the
            // close dispatch is skipped and only this activity is finished.
            if (CApplication.getAppContext() != null && CApplication.getActivity() != null) {
                MethodDispatcher2.invokeByCode(CApplication.getActivity(), MethodDispatcher2.CLOSE_ACTIVITY_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decode(367228601, -1135698252, 1958150181, -1057021528, new byte[]{}, false)) > 1 ? 1 : 0]);
            }
            // This activity's finish request is issued before the pid lookup and the kill
            // dispatch, which are the last steps.
            finish();
            // The dispatch result is cast to Integer and unboxed, so a null result throws
            // NullPointerException, which the catch block passes on through rethrow.
            int pid = (Integer) TmoneyBridge.dispatchBridgeCall(null, TmoneyBridge.MY_PID_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decode(367228601, -1135698252, 1958150181, -1057021528, new byte[]{}, false)) > 1 ? 1 : 0]);
            // The array length is 0 or 1 and the write index is 0 or 1, both taken from decoded
            // values compared against thresholds; the pid goes into that slot.
            Object[] killArgs = new Object[Integer.parseInt(StringDecoder.decode(1469306364, 756653675, 168644207, 853199209, new byte[]{}, false)) > 0 ? 1 : 0];
            killArgs[Integer.parseInt(StringDecoder.decode(367228601, -1135698252, 1958150181, -1057021528, new byte[]{}, false)) <= 1 ? 0 : 1] = pid;
            TmoneyBridge.dispatchBridgeCall(null, TmoneyBridge.KILL_PROCESS_METHOD_ID, killArgs);
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword only satisfies the compiler's check that
            // this path ends.
            throw rethrow(thrown);
        }
    }

    /**
     * 결과 코드와 응답 문자열을 앱 로그로 전송한다.
     *
     * @param result_code 결과 코드
     * @param response    응답 문자열
     */
    private void sendAppLog(int result_code, String response) {
        // Builds a tag by formatting a decoded pattern with a decoded string and the boxed result
        // code, cuts a slice of it, then sends the result code and the response appended together
        // as one log body.
        try {
            Logger.log(this.TAG(),
                    StringDecoder.decode(new byte[]{}, 699314580, 2113565697, 743512089, -1772196828, false));
            String appLogTag = StringDecoder.decode(793169548, 448442033, -956090218, new byte[]{}, false);
            // tagArgs has 1 or 2 slots, chosen by a decoded comparison; one slot holds a decoded
            // string and the slot at codeIndex holds the boxed result code.
            Object[] tagArgs = new Object[Integer.parseInt(StringDecoder.decode(1716287110, new byte[]{-32}, 1883842248, -969478597, false)) > 1 ? 2 : 1];
            tagArgs[Integer.parseInt(StringDecoder.decode(367228601, -1135698252, 1958150181, -1057021528, new byte[]{}, false)) > 1 ? 1 : 0] = StringDecoder.decode(-1061356027, -538467328, 271777258, new byte[]{-49}, -1839628581, false);
            int codeIndex = Integer.parseInt(StringDecoder.decode(1469306364, 756653675, 168644207, 853199209, new byte[]{}, false)) > 0 ? 1 : 0;
            Object[] valueOfArgs = new Object[Integer.parseInt(StringDecoder.decode(1469306364, 756653675, 168644207, 853199209, new byte[]{}, false)) > 0 ? 1 : 0];
            valueOfArgs[Integer.parseInt(StringDecoder.decode(367228601, -1135698252, 1958150181, -1057021528, new byte[]{}, false)) > 1 ? 1 : 0] = result_code;
            // The boxed code from the VALUE_OF_METHOD_ID dispatch fills the slot at codeIndex,
            // next to the decoded string written just above.
            tagArgs[codeIndex] = (Integer) Operations.invokeOperation(null, Operations.VALUE_OF_METHOD_ID, valueOfArgs);
            Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decode(1716287110, new byte[]{-32}, 1883842248, -969478597, false)) > 1 ? 2 : 1];
            formatArgs[Integer.parseInt(StringDecoder.decode(367228601, -1135698252, 1958150181, -1057021528, new byte[]{}, false)) > 1 ? 1 : 0] = appLogTag;
            formatArgs[Integer.parseInt(StringDecoder.decode(1469306364, 756653675, 168644207, 853199209, new byte[]{}, false)) > 0 ? 1 : 0] = tagArgs;
            // The FORMAT_METHOD_ID dispatch gets appLogTag as its pattern and tagArgs as its
            // argument array.
            String logTag = (String) Operations.invokeOperation(null, Operations.FORMAT_METHOD_ID, formatArgs);

            LayoutHelper lcrt = LayoutHelper.get(this);
            String logName = StringDecoder.decode(new byte[]{}, -1204465132, -926592093, -1438969682, false);

            int beginIndex = Integer.parseInt(StringDecoder.decode(367228601, -1135698252, 1958150181, -1057021528, new byte[]{}, false)) > 1 ? 1 : 0;
            int endIndex = Integer.parseInt(StringDecoder.decode(1716287110, new byte[]{-32}, 1883842248, -969478597, false)) > 1 ? 2 : 1;
            // beginIndex evaluates to 0 or 1 and endIndex to 1 or 2, so the slice taken from
            // logTag lies within its first two positions.
            String logTagPart = (String) Operations.invokeOperation(logTag, Operations.SUBSTRING_METHOD_ID, new Object[]{beginIndex, endIndex});
            // The inner APPEND_METHOD_ID call gets an empty argument array before result_code is
            // appended; the body is then completed by another empty append and the response.
            StringBuilder builder = (StringBuilder) Operations.invokeOperation((StringBuilder)
                    Operations.invokeOperation(new StringBuilder(), Operations.APPEND_METHOD_ID, new Object[]{}),
                    Operations.APPEND_INT_METHOD_ID, new Object[]{result_code});
            // -- sends logs --
            lcrt.sendLog(logName,
                    logTagPart,
                    (String) Operations.invokeOperation((StringBuilder) Operations.invokeOperation((StringBuilder)
                            Operations.invokeOperation(builder, Operations.APPEND_METHOD_ID, new Object[]{}),
                    Operations.APPEND_METHOD_ID, new Object[]{response}),
                    Operations.TO_STRING_METHOD_ID, new Object[0]),
                    ServiceCodes.AFLT_STUP_VAL_CD.SEND_LOG_INTERVAL_MIN.getCode(), logCallback);
        } catch (Throwable thrown) {
            // Any failure in building or sending the log leaves this method through rethrow,
            // unwrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Only delegates to the superclass; processKill calls it before the kill dispatch.
     */
    @Override
    public void finish() {
        super.finish();
    }

    /**
     * 티머니 Activity 생성
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first so the base activity is set up before TAG(), getIntent() and
        // the dialog work are used.
        try {
            super.onCreate(savedInstanceState);
            String tag = TAG();
            StringBuilder builder = new StringBuilder();
            Object[] tagArgs = new Object[Integer.parseInt(StringDecoder.decode(1469306364, 756653675, 168644207, 853199209, new byte[]{}, false)) > 0 ? 1 : 0];
            tagArgs[Integer.parseInt(StringDecoder.decode(367228601, -1135698252, 1958150181, -1057021528, new byte[]{}, false)) > 1 ? 1 : 0] = TAG();
            StringBuilder tagBuilder = (StringBuilder) Operations.invokeOperation(builder, Operations.APPEND_METHOD_ID, tagArgs);
            // The log line is TAG() followed by this decoded header, joined through
            // APPEND_METHOD_ID dispatches on one StringBuilder.
            String header = StringDecoder.decode(1446669338, new byte[]{}, 286821844, false);
            Object[] headerArgs = new Object[Integer.parseInt(StringDecoder.decode(1469306364, 756653675, 168644207, 853199209, new byte[]{}, false)) > 0 ? 1 : 0];
            headerArgs[Integer.parseInt(StringDecoder.decode(367228601, -1135698252, 1958150181, -1057021528, new byte[]{}, false)) > 1 ? 1 : 0] = header;
            Logger.log(tag, (String) Operations.invokeOperation((StringBuilder) Operations.invokeOperation(tagBuilder, Operations.APPEND_METHOD_ID, headerArgs),
                    Operations.TO_STRING_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decode(367228601, -1135698252, 1958150181, -1057021528, new byte[]{}, false)) > 1 ? 1 : 0]));

            // Set from a decoded comparison here and again in processKill; being static, it is
            // shared by every instance of this activity.
            mIsActivity = Integer.parseInt(StringDecoder.decode(1469306364, 756653675, 168644207, 853199209, new byte[]{}, false)) > 0;

            logCallback = CardManager2.create(this);

            // PermissionHelper keeps its dialog in a static field, so a dialog still open from
            // another screen is dismissed here before the result dialog is queued.
            if (PermissionHelper.permissionDialog != null){
                PermissionHelper.permissionDialog.dismiss();
            }

            Intent intent = getIntent();

            // extraArgs holds a decoded key and a fallback of 0 or 1, each placed at an index
            // chosen by a decoded comparison, for the GET_INT_EXTRA_METHOD_ID dispatch on the
            // intent.
            Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decode(1716287110, new byte[]{-32}, 1883842248, -969478597, false)) > 1 ? 2 : 1];
            extraArgs[Integer.parseInt(StringDecoder.decode(367228601, -1135698252, 1958150181, -1057021528, new byte[]{}, false)) > 1 ? 1 : 0] = StringDecoder.decode(-1007897623, 756907717, new byte[]{}, -2045266984, false);
            extraArgs[Integer.parseInt(StringDecoder.decode(1469306364, 756653675, 168644207, 853199209, new byte[]{}, false)) <= 0 ? 0 : 1] =
                    Integer.parseInt(StringDecoder.decode(367228601, -1135698252, 1958150181, -1057021528, new byte[]{}, false)) > 1 ? 1 : 0;
            // The cast to Integer and unboxing make a null dispatch result throw
            // NullPointerException.
            int resultCode = (Integer) Operations.invokeOperation(intent, Operations.GET_INT_EXTRA_METHOD_ID, extraArgs);

            // The response is taken from the intent through INTENT_STRING_METHOD_ID with an empty
            // argument array.
            String response = (String) Operations.invokeOperation(getIntent(), Operations.INTENT_STRING_METHOD_ID, new Object[]{});

            // The Message comes from the OBTAIN_MESSAGE_METHOD_ID dispatch and carries its data in
            // obj, not in setData.
            Message msg = (Message) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.OBTAIN_MESSAGE_METHOD_ID, new Object[0]);

            Bundle data = new Bundle();
            // The result code is stored under the same decode arguments as the intent key; the
            // response goes under a second decoded key.
            ApiCallDispatcher2.dispatchCall(data, ApiCallDispatcher2.PUT_INT_METHOD_ID,
                    new Object[]{StringDecoder.decode(-1007897623, 756907717, new byte[]{}, -2045266984, false), resultCode});
            Operations.invokeOperation(data, Operations.PUT_STRING_METHOD_ID,
                    new Object[]{StringDecoder.decode(-1803867731, -285538414, -472986600, new byte[]{}, false), response});

            // handleMessage casts obj straight to Bundle, so obj must be set before the message is
            // sent to infoHandler on the next line.
            msg.obj = data;

            ((Boolean) ApiCallDispatcher2.dispatchCall(infoHandler, ApiCallDispatcher2.SEND_MESSAGE_METHOD_ID, new Object[]{msg})).booleanValue();
        } catch (Throwable thrown) {
            // Failures anywhere in onCreate, including the casts above, propagate unchanged
            // through rethrow.
            throw rethrow(thrown);
        }
    }

	/*
     * 결과 다이얼로그를 보여주고 3초 뒤 종료하는 Handler
	 */

    public Handler infoHandler = new Handler(Looper.getMainLooper()) {
        // Created with the activity and tied to the main looper, so it runs on the main thread
        // after onCreate has queued the message; it expects msg.obj to be a Bundle holding an int
        // and a string.
        @Override
        public void handleMessage(android.os.Message msg) {
            try {
                Bundle bundle = (Bundle) msg.obj;

                String resultCodeKey = StringDecoder.decode(-510270781, -98591044, -1068965029, new byte[]{}, false);
                Object[] resultCodeArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{38}, -511961035, -2109532176, false)) > 0 ? 1 : 0];
                resultCodeArgs[Integer.parseInt(StringDecoder.decode(471970294, new byte[]{125}, 761080659, 1954525414, 1358880975, false)) > 1 ? 1 : 0] = resultCodeKey;
                // The Object from the GET_INT_METHOD_ID dispatch is cast to int, so a missing or
                // non-integer value throws.
                int resultCode = (int) ApiCallDispatcher2.dispatchCall(bundle, ApiCallDispatcher2.GET_INT_METHOD_ID, resultCodeArgs);

                String responseKey = StringDecoder.decode(-707146610, 456797835, new byte[]{}, 57160643, false);
                Object[] responseArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{38}, -511961035, -2109532176, false)) > 0 ? 1 : 0];
                responseArgs[Integer.parseInt(StringDecoder.decode(471970294, new byte[]{125}, 761080659, 1954525414, 1358880975, false)) > 1 ? 1 : 0] = responseKey;
                String response = (String) Operations.invokeOperation(bundle, Operations.GET_STRING_METHOD_ID, responseArgs);

                String format = StringDecoder.decode(1169728951, -27453738, new byte[]{}, false);
                Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decode(-1688643662, -554743631, -326366347, new byte[]{}, false)) > 1 ? 2 : 1];
                // The first format argument is one of two string resources,
                // toast_msg_appsuit_error when a decoded value exceeds 2131824905, otherwise
                // toast_msg_14_over.
                formatArgs[Integer.parseInt(StringDecoder.decode(471970294, new byte[]{125}, 761080659, 1954525414, 1358880975, false)) > 1 ? 1 : 0] =
                        getString(Integer.parseInt(StringDecoder.decode(-2136741769, 1807668583, 1985981095, -1185657910, new byte[]{}, false)) > 2131824905 ? R.string.toast_msg_appsuit_error : R.string.toast_msg_14_over);
                int codeIndex = Integer.parseInt(StringDecoder.decode(new byte[]{38}, -511961035, -2109532176, false)) > 0 ? 1 : 0;
                Object[] valueOfArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{38}, -511961035, -2109532176, false)) > 0 ? 1 : 0];
                valueOfArgs[Integer.parseInt(StringDecoder.decode(471970294, new byte[]{125}, 761080659, 1954525414, 1358880975, false)) <= 1 ? 0 : 1] = resultCode;
                formatArgs[codeIndex] = (Integer) Operations.invokeOperation(null, Operations.VALUE_OF_METHOD_ID, valueOfArgs);
                // FORMAT_METHOD_ID receives the decoded pattern and formatArgs, which holds the
                // resource text and the boxed result code; the result becomes the dialog message.
                String msg2 = (String) Operations.invokeOperation(null, Operations.FORMAT_METHOD_ID, new Object[]{format, formatArgs});

                // The dialog is stored in mTmoneyDialog because the timer task below reads that
                // field to dismiss it.
                mTmoneyDialog = new TmoneyDialog(StaticDialogActivity.this, msg2, null, StringDecoder.decode(891325184, -117171605, new byte[]{}, 805209305, false));
                mTmoneyDialog.show();
                // The log is sent after the dialog is shown and before the timer is scheduled.
                sendAppLog(resultCode, response);

                // A new Timer is created for each handled message; its only task is the delayed
                // shutdown below.
                Timer timer = new Timer();

                // -- 3초 뒤 다이얼로그를 닫고 종료 --
                MethodInvoker.invoke(timer, MethodInvoker.SCHEDULE_METHOD_ID, new Object[]{new TimerTask() {
                    @Override
                    public void run() {
                        // mTmoneyDialog was assigned in this handler before the task was
                        // scheduled, so the field is set when this runs; processKill follows the
                        // dismiss.
                        mTmoneyDialog.dismiss();
                        processKill();
                    }
                },
                        3000L});
            } catch (Throwable thrown) {
                // Any exception during handling leaves handleMessage through rethrow, unwrapped.
                throw rethrow(thrown);
            }
        }
    };

    /**
     * Rethrows any Throwable, checked or not, without wrapping: the unchecked cast to T is erased,
     * so the original object is thrown. The RuntimeException return type lets callers write throw
     * rethrow(t), although the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
