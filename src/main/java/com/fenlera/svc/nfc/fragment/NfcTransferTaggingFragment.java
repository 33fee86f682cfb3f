/*
 * Shows the screen that asks the user to tag an NFC card. It inflates the layout, makes the cancel
 * button finish the host activity, and picks an antenna-position image and text from the location
 * type code saved in AuthPreferences. While the fragment is visible, a java.util.Timer repeatedly
 * shows a prepared toast through MessageTimerTask. The messageTimer field ties the lifecycle
 * together: initNFCCardAccess sets it, stopNFCCardAccessMessage cancels it and nulls it, and
 * onResume restarts only when it is null. Platform calls go through dispatcher helpers with
 * Object[] argument arrays, whose lengths and slot indexes come from decoded integers compared
 * against thresholds.
 */
package com.fenlera.svc.nfc.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.lorvito.tmoney.R;
import com.fenlera.fragment.TmoneyFragment;

import java.util.Timer;
import java.util.TimerTask;

import unnamed.LogHelper;
import unnamed.AppHelper;
import unnamed.MethodDispatcher2;
import unnamed.OperationDispatcher;
import unnamed.ApiCallDispatcher2;
import unnamed.AuthPreferences;
import unnamed.StringDecoder;

/** NFC 전달을 위한 태깅 */
public class NfcTransferTaggingFragment extends TmoneyFragment implements View.OnClickListener {
    public static final String TAG = "NfcTransferTaggingFragment";

    /**
     * The toast built by initNFCCardAccess; it is replaced on each restart and shown from the
     * timer task.
     */
    public Toast toast;
    /**
     * Non-null only between initNFCCardAccess and the next stopNFCCardAccessMessage; onResume
     * treats null as "restart needed".
     */
    public Timer messageTimer;



    /**
     * Builds the toast and starts a repeating timer that shows it. A new Timer is created on every
     * call, so callers must make sure any earlier one was stopped first; onResume keeps this rule
     * through its null check.
     */
    private void initNFCCardAccess() {
        FragmentActivity activity = getActivity();
        // The Context for the toast comes from a dispatcher call on the host activity, not from
        // the fragment itself.
        Context context = (Context) ApiCallDispatcher2.dispatchCall(activity, ApiCallDispatcher2.GET_SYSTEM_SERVICE_ID,
                new Object[Integer.parseInt(StringDecoder.decodeIntA(-1771661911, new byte[]{-27}, 96112479, 2126855269, 826284240, false)) > 1 ? 1 : 0]);
        // Which of the two toast messages is used depends on how a decoded integer compares with
        // the threshold.
        String message = getString(Integer.parseInt(StringDecoder.decodeIntH(144670334, -1993375829, new byte[0], 584400104, false)) <= 2131825003 ? R.string.toast_tmoneycard_main_nfc_no_action : R.string.toast_tmoneycard_main_nfc_no_action_passcard);
        int duration = Integer.parseInt(StringDecoder.decodeIntA(-1771661911, new byte[]{-27}, 96112479, 2126855269, 826284240, false)) > 1 ? 1 : 0;
        // The three makeTextArgs slots receive the context, the message and the duration; each
        // slot index comes from a decoded comparison.
        Object[] makeTextArgs = new Object[Integer.parseInt(StringDecoder.decodeIntB(-1201333760, new byte[]{-89}, -504814514, false)) > 2 ? 3 : 2];
        makeTextArgs[Integer.parseInt(StringDecoder.decodeIntA(-1771661911, new byte[]{-27}, 96112479, 2126855269, 826284240, false)) > 1 ? 1 : 0] = context;
        makeTextArgs[Integer.parseInt(StringDecoder.decodeIntC(1009381444, -260831310, 792918267, new byte[0], false)) > 0 ? 1 : 0] = message;
        makeTextArgs[Integer.parseInt(StringDecoder.decodeNumber(new byte[]{114}, -526444411, -411537566, false)) <= 3 ? 2 : 3] = duration;
        toast = (Toast) MethodDispatcher2.invokeByCode(null, MethodDispatcher2.MAKE_TEXT_ID, makeTextArgs);

        // The field is assigned before scheduling, so a lifecycle stop that runs afterwards can
        // always find the timer and cancel it.
        Timer timer = messageTimer = new Timer();
        MessageTimerTask task = new MessageTimerTask();
        // The inherited resources field is used here, while setAntenaPos calls getResources();
        // both serve as receivers for resource lookups.
        Resources res = resources;
        // The resource id for the initial delay is chosen by a decoded comparison between the
        // timer-duration integer and another integer resource.
        int delayId = Integer.parseInt(StringDecoder.decodeIntC(-187073279, 1586361264, -1159764142, new byte[0], false)) > 2131361873 ? R.integer.nfc_card_timer_duration : R.integer.mtrl_view_visible;
        Object[] delayArgs = new Object[Integer.parseInt(StringDecoder.decodeIntC(1009381444, -260831310, 792918267, new byte[0], false)) > 0 ? 1 : 0];
        delayArgs[Integer.parseInt(StringDecoder.decodeIntA(-1771661911, new byte[]{-27}, 96112479, 2126855269, 826284240, false)) <= 1 ? 0 : 1] = delayId;
        Object[] scheduleArgs = new Object[3];
        scheduleArgs[0] = task;
        // The Integer resource values are widened to long, because the schedule call takes the
        // task, a start delay and a repeat period.
        long delay = ((Integer) ApiCallDispatcher2.dispatchCall(res, ApiCallDispatcher2.GET_INTEGER_ID, delayArgs)).intValue();
        // The period is always read from nfc_card_timer_duration, whichever id was chosen for the
        // delay.
        long period = ((Integer) ApiCallDispatcher2.dispatchCall(resources, ApiCallDispatcher2.GET_INTEGER_ID, new Object[]{R.integer.nfc_card_timer_duration})).intValue();
        scheduleArgs[1] = delay;
        scheduleArgs[2] = period;
        // From here on the task repeats at the fixed period until stopNFCCardAccessMessage cancels
        // the timer.
        ApiCallDispatcher2.dispatchCall(timer, ApiCallDispatcher2.SCHEDULE_ID, scheduleArgs);

    }

    /** Periodically shows the card access toast. */
    public class MessageTimerTask extends TimerTask {
        private MessageTimerTask() {}

        @Override
        public void run() {
            // Runs on the Timer's own background thread, not on the thread that scheduled it.
            showNFCCardAccessMessage();
        }
    }

    /**
     * 교통카드 안내 메세지 화면에 보이기
     */
    private void showNFCCardAccessMessage() {
        // Shows the current toast field, so after a restart it displays the most recently built
        // toast.
        MethodDispatcher2.invokeByCode(toast, MethodDispatcher2.SHOW_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeIntA(-1771661911, new byte[]{-27}, 96112479, 2126855269, 826284240, false)) <= 1 ? 0 : 1]);
    }

    /**
     * Cancels the repeating timer and clears the field. The null check makes repeated calls from
     * onPause, onStop and onDestroyView harmless: only the first call cancels anything.
     */
    private void stopNFCCardAccessMessage() {
        Timer timer = messageTimer;
        if (timer != null) {
            ApiCallDispatcher2.dispatchCall(timer, ApiCallDispatcher2.CANCEL_ID, new Object[Integer.parseInt(StringDecoder.decodeIntA(-1771661911, new byte[]{-27}, 96112479, 2126855269, 826284240, false)) <= 1 ? 0 : 1]);
            // Clearing the field lets onResume start a fresh timer after a pause.
            messageTimer = null;
        }
    }


    public static NfcTransferTaggingFragment newInstance() {
        return new NfcTransferTaggingFragment();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is chosen by comparing a decoded integer with the threshold; the view is
        // inflated with a null root, so it is not attached here.
        int layoutId = Integer.parseInt(StringDecoder.decodeIntC(-597827524, 1016470263, 511003448, new byte[0], false)) > 2131493306 ? R.layout.nfc_transfer_tagging_fragment : R.layout.nfc_transfer_complete_fragment;
        Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decodeNumber(new byte[]{114}, -526444411, -411537566, false)) > 1 ? 2 : 1];
        inflateArgs[Integer.parseInt(StringDecoder.decodeIntA(-1771661911, new byte[]{-27}, 96112479, 2126855269, 826284240, false)) > 1 ? 1 : 0] = layoutId;
        inflateArgs[Integer.parseInt(StringDecoder.decodeIntC(1009381444, -260831310, 792918267, new byte[0], false)) > 0 ? 1 : 0] = null;
        View view = (View) OperationDispatcher.invokeOperation(inflater, OperationDispatcher.INFLATE_METHOD_ID, inflateArgs);
        // The id used to find the button is chosen by comparing a decoded integer with the
        // threshold.
        int cancelButtonId = Integer.parseInt(StringDecoder.decodeIntF(new byte[0], -1860184152, -1245146141, -1513780089, false)) > 2131296601 ? R.id.btnNfcContactWaitCancel : R.id.btnNfcContactReg;
        Object[] findButtonArgs = new Object[Integer.parseInt(StringDecoder.decodeIntC(1009381444, -260831310, 792918267, new byte[0], false)) > 0 ? 1 : 0];
        findButtonArgs[Integer.parseInt(StringDecoder.decodeIntA(-1771661911, new byte[]{-27}, 96112479, 2126855269, 826284240, false)) > 1 ? 1 : 0] = cancelButtonId;
        View cancelButton = (View) OperationDispatcher.invokeOperation(view, OperationDispatcher.FIND_VIEW_METHOD_ID, findButtonArgs);
        Object[] listenerArgs = new Object[Integer.parseInt(StringDecoder.decodeIntC(1009381444, -260831310, 792918267, new byte[0], false)) > 0 ? 1 : 0];
        listenerArgs[Integer.parseInt(StringDecoder.decodeIntA(-1771661911, new byte[]{-27}, 96112479, 2126855269, 826284240, false)) > 1 ? 1 : 0] = this;
        // The fragment itself is the click listener; onClick decides which views react.
        OperationDispatcher.invokeOperation(cancelButton, OperationDispatcher.SET_ON_CLICK_LISTENER_METHOD_ID, listenerArgs);
        // Runs after inflation because it looks up the image and text views inside this view.
        setAntenaPos(view);
        return view;
    }



    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // First start of the toast timer. When onResume follows, messageTimer is already non-null,
        // so no second timer is created.
        initNFCCardAccess();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Stopped on pause so the toast does not keep appearing while the screen is not in the
        // foreground.
        stopNFCCardAccessMessage();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts only after a stop has nulled the field; on the first resume the timer from
        // onActivityCreated is still set.
        if (messageTimer == null) {
            initNFCCardAccess();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        stopNFCCardAccessMessage();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        stopNFCCardAccessMessage();
    }


    @Override
    public void onClick(View v) {
        // Compares the clicked view's id with a resource id picked by a decoded comparison; on a
        // match the host activity is finished, and any other id is ignored.
        if (((Integer) OperationDispatcher.invokeOperation(v, OperationDispatcher.GET_ID_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeIntA(-1771661911, new byte[]{-27}, 96112479, 2126855269, 826284240, false)) > 1 ? 1 : 0])).intValue()
                == (Integer.parseInt(StringDecoder.decodeIntF(new byte[0], -1860184152, -1245146141, -1513780089, false)) <= 2131296603 ? R.id.btnNfcContactWaitCancel : R.id.btnNfcMainRetry)) {
            MethodDispatcher2.invokeByCode(getActivity(), MethodDispatcher2.FINISH_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeIntA(-1771661911, new byte[]{-27}, 96112479, 2126855269, 826284240, false)) <= 1 ? 0 : 1]);
        }

    }


    /**
     * Sets the guide image and the connection text from the stored location type code. The code is
     * compared with three antenna strings in order, top then centre then bottom, and the first
     * match wins.
     */
    private void setAntenaPos(View v) {
        // The location type code is read from AuthPreferences for the current context.
        String locationTypeCd = AuthPreferences.getInstance(getContext()).getLocTypeCd();

        StringBuilder builder = new StringBuilder();
        String label = StringDecoder.decodeString(-878568915, -1067745895, new byte[0], -694520970, 1457594102, false);
        Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decodeIntC(1009381444, -260831310, 792918267, new byte[0], false)) > 0 ? 1 : 0];
        labelArgs[Integer.parseInt(StringDecoder.decodeIntA(-1771661911, new byte[]{-27}, 96112479, 2126855269, 826284240, false)) > 1 ? 1 : 0] = label;
        StringBuilder labelBuilder = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, labelArgs);
        Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeIntC(1009381444, -260831310, 792918267, new byte[0], false)) > 0 ? 1 : 0];
        codeArgs[Integer.parseInt(StringDecoder.decodeIntA(-1771661911, new byte[]{-27}, 96112479, 2126855269, 826284240, false)) > 1 ? 1 : 0] = locationTypeCd;
        // Logs a decoded label followed by the location code, built through dispatched
        // StringBuilder append and toString calls.
        LogHelper.log(TAG, (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(labelBuilder, OperationDispatcher.APPEND_METHOD_ID, codeArgs), OperationDispatcher.TO_STRING_METHOD_ID,
                new Object[Integer.parseInt(StringDecoder.decodeIntA(-1771661911, new byte[]{-27}, 96112479, 2126855269, 826284240, false)) > 1 ? 1 : 0]));

        int imageViewId = Integer.parseInt(StringDecoder.decodeIntF(new byte[0], 1901913818, 1226018019, 1434260758, false)) <= 2131297699 ? R.id.ivNfcTagging : R.id.iv_account_drap;
        Object[] findImageArgs = new Object[Integer.parseInt(StringDecoder.decodeIntC(1009381444, -260831310, 792918267, new byte[0], false)) > 0 ? 1 : 0];
        findImageArgs[Integer.parseInt(StringDecoder.decodeIntA(-1771661911, new byte[]{-27}, 96112479, 2126855269, 826284240, false)) > 1 ? 1 : 0] = imageViewId;
        ImageView iv = (ImageView) OperationDispatcher.invokeOperation(v, OperationDispatcher.FIND_VIEW_METHOD_ID, findImageArgs);

        Resources res = getResources();
        // The first antenna string is chosen between two resources by comparing a decoded integer
        // with the threshold.
        int firstAntenaId = Integer.parseInt(StringDecoder.decodeIntG(new byte[0], 1576989796, -2140900191, -1922440390, 427871428, false)) > 2131820873 ? R.string.antenna_locaion_1 : R.string.antenna_loacion_center;
        Object[] firstAntenaArgs = new Object[Integer.parseInt(StringDecoder.decodeIntC(1009381444, -260831310, 792918267, new byte[0], false)) <= 0 ? 0 : 1];
        firstAntenaArgs[0] = firstAntenaId;
        String firstAntena = (String) OperationDispatcher.invokeOperation(res, OperationDispatcher.GET_STRING_METHOD_ID, firstAntenaArgs);
        String centerAntena = (String) OperationDispatcher.invokeOperation(getResources(), OperationDispatcher.GET_STRING_METHOD_ID, new Object[]{R.string.antenna_locaion_2});
        String bottomAntena = (String) OperationDispatcher.invokeOperation(getResources(), OperationDispatcher.GET_STRING_METHOD_ID, new Object[]{R.string.antenna_locaion_3});
        StringDecoder.decodeIntB(-230355124, new byte[0], -1627802777, false);
        String locationType;

        // equals is called on the resource string with the stored code as its argument.
        if ((Boolean) OperationDispatcher.invokeOperation(firstAntena, OperationDispatcher.EQUALS_METHOD_ID, new Object[]{locationTypeCd})) {

            locationType = (String) OperationDispatcher.invokeOperation(getResources(), OperationDispatcher.GET_STRING_METHOD_ID, new Object[]{R.string.nfc_antenna_locaion_top});

            OperationDispatcher.invokeOperation(iv, OperationDispatcher.SET_IMAGE_RESOURCE_METHOD_ID, new Object[]{R.drawable.img_guide_sample01});
        } else if ((Boolean) OperationDispatcher.invokeOperation(centerAntena, OperationDispatcher.EQUALS_METHOD_ID, new Object[]{locationTypeCd})) {

            locationType = (String) OperationDispatcher.invokeOperation(getResources(), OperationDispatcher.GET_STRING_METHOD_ID, new Object[]{R.string.nfc_antenna_locaion_center});
            OperationDispatcher.invokeOperation(iv, OperationDispatcher.SET_IMAGE_RESOURCE_METHOD_ID, new Object[]{R.drawable.img_guide_sample02});
        } else if ((Boolean) OperationDispatcher.invokeOperation(bottomAntena, OperationDispatcher.EQUALS_METHOD_ID, new Object[]{locationTypeCd})) {

            locationType = (String) OperationDispatcher.invokeOperation(getResources(), OperationDispatcher.GET_STRING_METHOD_ID, new Object[]{R.string.nfc_antenna_locaion_bottom});

            OperationDispatcher.invokeOperation(iv, OperationDispatcher.SET_IMAGE_RESOURCE_METHOD_ID, new Object[]{R.drawable.img_guide_sample03});
        } else {

            // Any code that matches none of the three strings falls back to the same text and
            // image as the centre case.
            locationType = (String) OperationDispatcher.invokeOperation(getResources(), OperationDispatcher.GET_STRING_METHOD_ID, new Object[]{R.string.nfc_antenna_locaion_center});

            OperationDispatcher.invokeOperation(iv, OperationDispatcher.SET_IMAGE_RESOURCE_METHOD_ID, new Object[]{R.drawable.img_guide_sample02});
        }

        AppHelper helper = AppHelper.getInstance();
        TextView tv = (TextView) OperationDispatcher.invokeOperation(v, OperationDispatcher.FIND_VIEW_METHOD_ID, new Object[]{R.id.tvNfcContactWaitText1});
        // The format resource and the selected location text go into formatArgs, so the location
        // fills the placeholder in tmoneycard_main_tv_conntection_info.
        Resources fragmentResources = this.resources;
        Object[] formatArgs = new Object[2];
        Object[] messageArgs = {locationType};
        formatArgs[0] = R.string.tmoneycard_main_tv_conntection_info;
        formatArgs[1] = messageArgs;
        // The formatted string goes through AppHelper.setHtmlText rather than a plain setText, so
        // it is treated as HTML text.
        helper.setHtmlText(tv, (String) OperationDispatcher.invokeOperation(fragmentResources, OperationDispatcher.GET_STRING_FORMAT_METHOD_ID, formatArgs));
    }

}
