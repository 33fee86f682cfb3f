/*
 * Shows a guide screen for non-members with three tappable views: a termination row, a consulting
 * button and a service-guide button. onCreate sets the layout and reads two URLs from the
 * launching intent under decoded keys. Only then does it call initView, so the shared click
 * listener already has both URLs. Tapping termination opens BizTerminationActivity and closes this
 * screen. Each URL button first passes its URL to a CHECK_METHOD_ID operation and opens the URL
 * with IntentHelper.openUrlInActivity only when that returns false.
 */
package com.galvovex.svc.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galvovex.base.BizBaseActivity;
import com.galvovex.svc.settings.BizTerminationActivity;
import com.lorvito.tmoney.R;

import unnamed.DebouncedClickListener;
import unnamed.IntentHelper;
import unnamed.OperationInvoker;
import unnamed.StringDecoder;

/**
 * 비가입안내 화면
 */
public class BizNonMemberGuideActivity extends BizBaseActivity {

    /**
     * Set once in onCreate from an intent extra and read only by the consulting branch of the
     * click listener.
     */
    public String consultingUrl;
    /**
     * Set once in onCreate from a second intent extra and read only by the service-guide branch.
     */
    public String serviceGuideUrl;

    /**
     * One handler serves all three views; it tells them apart by comparing the clicked view's ID
     * with resource IDs, each picked from two candidates by a decoded value.
     */
    public DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            try {
                int id = (int) OperationInvoker.invokeOperation(v, OperationInvoker.GET_ID, new Object[Integer.parseInt(StringDecoder.decodeValueD(394251729, 166332313, 897249403, 167409474, new byte[]{}, false)) <= 1 ? 0 : 1]);

                if (id == (Integer.parseInt(StringDecoder.decodeValueD(797524167, -1518961546, -663625792, -731248871, new byte[]{}, false)) > 2131298107 ? R.id.ll_termination : R.id.ll_success)) {
                    // Opening the termination screen and then finishing removes this guide from
                    // the back stack.
                    BizNonMemberGuideActivity.this.startActivity(new Intent(BizNonMemberGuideActivity.this.context, BizTerminationActivity.class));
                    BizNonMemberGuideActivity.this.finish();
                } else if (id == (Integer.parseInt(StringDecoder.decodeValueK(822284270, -1764582666, new byte[]{}, 1744247745, -739227584, false)) <= 2131296652 ? R.id.btn_consulting : R.id.btn_conversion)) {
                    Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeValueD(1107623895, 1344792441, 667060854, -1347648129, new byte[]{}, false)) > 0 ? 1 : 0];
                    checkArgs[Integer.parseInt(StringDecoder.decodeValueD(394251729, 166332313, 897249403, 167409474, new byte[]{}, false)) <= 1 ? 0 : 1] = BizNonMemberGuideActivity.this.consultingUrl;
                    // A true result from the check ends the click without opening anything; a
                    // false result lets the URL open.
                    if ((boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, checkArgs)) {
                        return;
                    }
                    // The activity reference, not the application context, is passed to open the
                    // consulting URL.
                    IntentHelper.openUrlInActivity(BizNonMemberGuideActivity.this.activity, BizNonMemberGuideActivity.this.consultingUrl);
                } else if (id == (Integer.parseInt(StringDecoder.decodeValueD(-707671645, -1841642719, 1488065690, -1178868236, new byte[]{}, false)) <= 2131296722 ? R.id.btn_serviceguide : R.id.btn_setting)) {
                    Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeValueD(1107623895, 1344792441, 667060854, -1347648129, new byte[]{}, false)) > 0 ? 1 : 0];
                    checkArgs[Integer.parseInt(StringDecoder.decodeValueD(394251729, 166332313, 897249403, 167409474, new byte[]{}, false)) <= 1 ? 0 : 1] = BizNonMemberGuideActivity.this.serviceGuideUrl;
                    // Same guard as the consulting branch, applied to the service-guide URL.
                    if ((boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, checkArgs)) {
                        return;
                    }
                    IntentHelper.openUrlInActivity(BizNonMemberGuideActivity.this.activity, BizNonMemberGuideActivity.this.serviceGuideUrl);
                }
            } catch (Throwable thrown) {
                throw sneakyRethrow(thrown);
            }
        }

    };

    /**
     * Attaches the shared clickListener to the termination row, the consulting button and the
     * service-guide button, each through VIEW_SET_CLICK_LISTENER.
     */
    private void initView() {
        try {
            View terminationView = this.findViewById(Integer.parseInt(StringDecoder.decodeValueJ(-917006746, 1526238321, 558655644, new byte[]{}, -484195358, false)) > 2131298107 ? R.id.ll_termination : R.id.ll_success);

            // Array length and listener index both come from decoded comparisons; the index must
            // lie within the length for the assignment to work.
            Object[] terminationArgs = new Object[Integer.parseInt(StringDecoder.decodeValueJ(-1006924440, -546202221, -26293547, new byte[]{}, 2033396264, false)) > 0 ? 1 : 0];
            terminationArgs[Integer.parseInt(StringDecoder.decodeValueD(92865304, -1900817507, -381433703, 3261357, new byte[]{}, false)) > 1 ? 1 : 0] = this.clickListener;
            OperationInvoker.invokeOperation(terminationView, OperationInvoker.VIEW_SET_CLICK_LISTENER, terminationArgs);

            // The view ID is picked from two candidates by a decoded comparison; the listener only
            // acts on a click whose ID matches one of the IDs it compares against.
            View consultingView = this.findViewById(Integer.parseInt(StringDecoder.decodeValueL(-2003009222, new byte[]{}, 979394720, false)) > 2131296650 ? R.id.btn_consulting : R.id.btn_confirm);

            Object[] consultingArgs = new Object[Integer.parseInt(StringDecoder.decodeValueJ(-1006924440, -546202221, -26293547, new byte[]{}, 2033396264, false)) > 0 ? 1 : 0];
            consultingArgs[Integer.parseInt(StringDecoder.decodeValueD(92865304, -1900817507, -381433703, 3261357, new byte[]{}, false)) > 1 ? 1 : 0] = this.clickListener;
            OperationInvoker.invokeOperation(consultingView, OperationInvoker.VIEW_SET_CLICK_LISTENER, consultingArgs);

            View serviceGuideView = this.findViewById(Integer.parseInt(StringDecoder.decodeValueL(-1224556895, new byte[]{}, 16107582, false)) <= 2131296722 ? R.id.btn_serviceguide : R.id.btn_setting);

            Object[] serviceGuideArgs = new Object[Integer.parseInt(StringDecoder.decodeValueJ(-1006924440, -546202221, -26293547, new byte[]{}, 2033396264, false)) > 0 ? 1 : 0];
            serviceGuideArgs[Integer.parseInt(StringDecoder.decodeValueD(92865304, -1900817507, -381433703, 3261357, new byte[]{}, false)) <= 1 ? 0 : 1] = this.clickListener;
            OperationInvoker.invokeOperation(serviceGuideView, OperationInvoker.VIEW_SET_CLICK_LISTENER, serviceGuideArgs);
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // The layout must be set before initView runs, since its views are looked up in it.
            this.setContentView(Integer.parseInt(StringDecoder.decodeValueD(1083632855, 1984584104, -280280955, 1604291761, new byte[]{}, false)) <= 2131492959 ? R.layout.biz_non_member_guide_activity : R.layout.biz_otp_activity);
            Intent intent = this.getIntent();
            String consultingKey = StringDecoder.decodeValueB(-1759282621, 530424426, new byte[]{}, false);
            Object[] consultingArgs = new Object[Integer.parseInt(StringDecoder.decodeValueJ(-1006924440, -546202221, -26293547, new byte[]{}, 2033396264, false)) > 0 ? 1 : 0];
            consultingArgs[Integer.parseInt(StringDecoder.decodeValueD(92865304, -1900817507, -381433703, 3261357, new byte[]{}, false)) > 1 ? 1 : 0] = consultingKey;
            // GET_EXTRA's result is cast to String, so a non-String extra under this key would
            // fail the cast here, inside the try.
            this.consultingUrl = (String) OperationInvoker.invokeOperation(intent, OperationInvoker.GET_EXTRA, consultingArgs);
            Intent guideIntent = this.getIntent();
            String serviceGuideKey = StringDecoder.decodeValueB(-524116814, -1502812072, new byte[]{}, false);
            Object[] serviceGuideArgs = new Object[Integer.parseInt(StringDecoder.decodeValueJ(-1006924440, -546202221, -26293547, new byte[]{}, 2033396264, false)) > 0 ? 1 : 0];
            serviceGuideArgs[Integer.parseInt(StringDecoder.decodeValueD(92865304, -1900817507, -381433703, 3261357, new byte[]{}, false)) > 1 ? 1 : 0] = serviceGuideKey;
            this.serviceGuideUrl = (String) OperationInvoker.invokeOperation(guideIntent, OperationInvoker.GET_EXTRA, serviceGuideArgs);
            // Called last so both URL fields are filled before any click can reach the listener.
            this.initView();
        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    /**
     * Lets checked throwables escape undeclared: T is inferred as RuntimeException at each call
     * site, and the method always throws, never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
