package com.fenlera.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import androidx.fragment.app.Fragment;

import com.lorvito.tmoney.R;
import com.quavifen.api.ContinueData;
import com.quavifen.api.Quavifen;
import com.fenlera.content.AppConditionCheck;
import unnamed.QuavifenSession;
import unnamed.SettingsLauncher;
import unnamed.DebugLog;
import unnamed.AppHelper;
import unnamed.IntentCallDispatcher;
import unnamed.ApiCallDispatcher;
import unnamed.ActivityCallDispatcher;
import unnamed.ResourceCallDispatcher;
import unnamed.StringDecoder;
import unnamed.ServiceCodes;

public class IntroFragment extends Fragment {

    // ── 상태 ──────────────────────────────────────────────────────────────────
    public final String logTag;
    public Activity activity;
    public Context context;
    public Resources resources;

    public AppConditionCheck.OnAppConditionCheckListener appConditionListener;

    // ── 네트워크 퍼널 (quavifen) ─────────────────────────────────────────────

    /** Quavifen 트래픽 제어 시작 */
    private void setBeginQuaviFen() {
        try {
            String VSC = StringDecoder.decode(-716797022, 1419450257, -1210554503, new byte[]{}, -1147169409, false);
            String MSC = StringDecoder.decode(-1075334750, new byte[]{}, 155984420, -355189809, 1589229862, false);

            QuavifenSession session = QuavifenSession.create(activity);
            Quavifen.Listener listener = new Quavifen.Listener() {
                @Override
                public void quavifenMessage(Quavifen quavifen, Quavifen.EvnetCode evnetCode) {
                    try {
                        String logmessage;

                        try {
                            DebugLog.debug(logTag, StringDecoder.decode(351319394, 231234070, new byte[]{}, false) + evnetCode
                                    + StringDecoder.decode(new byte[]{}, 1592262250, -594962228, 1033634904, 1792664085, false)
                                    + quavifen.getResponse().getCode()
                                    + StringDecoder.decode(1307780285, 441954025, new byte[]{}, -1872448319, 717493803, false)
                                    + quavifen.getResponse().getTTL());

                            if (evnetCode.isContinue()) {

                                ContinueData continueData = quavifen.getContinueData();

                                if (evnetCode != Quavifen.EvnetCode.ContinueInterval) {
                                    logmessage = StringDecoder.decode(2063429669, new byte[]{}, 1391640612, 1808926887, false)
                                            + continueData.getCurrentWaitTimeSecond()
                                            + StringDecoder.decode(-864795367, 1190265547, new byte[]{}, false)
                                            + continueData.getCurrentWaitPercent()
                                            + StringDecoder.decode(-276559281, 453116281, new byte[]{}, false)
                                            + continueData.getCurrentWaitCount()
                                            + StringDecoder.decode(1874055213, 1004843161, -1654666537, new byte[]{}, false)
                                            + continueData.getCurrentNextCount()
                                            + StringDecoder.decode(-1125673436, -1927132288, new byte[]{}, -474049774, false)
                                            + quavifen.getResponse().getTPS()
                                            + StringDecoder.decode(new byte[]{}, -752010544, -1704625455, -1737210356, -1572092470, false)
                                            + quavifen.getResponse().getTTL()
                                            + StringDecoder.decode(281452452, 375496351, 1428867886, -171239356, new byte[]{}, false)
                                            + continueData.getAcountNotice()
                                            + StringDecoder.decode(900454096, 716736711, -420186078, new byte[]{}, false)
                                            + continueData.getUpdateAcount()
                                            + StringDecoder.decode(1097115461, 496454868, -188768051, new byte[]{}, 1546975799, false)
                                            + quavifen.getProperty().getUiWaitTimeLimit()
                                            + StringDecoder.decode(-710917757, 447579622, 1733017940, new byte[]{}, -292522979, false)
                                            + quavifen.getProperty().getUiWaitCountLimit()
                                            + StringDecoder.decode(619148230, -975334987, -2071037063, new byte[]{}, -241141538, false)
                                            + quavifen.getProperty().getUiNextCountLimit()
                                            + StringDecoder.decode(106078162, -1503782221, -760471833, new byte[]{}, false);
                                    DebugLog.debug(logTag, StringDecoder.decode(1855203914, 1520535831, new byte[]{}, 923035992, -32291306, false) + logmessage);
                                }
                                return;
                            }

                            QuavifenSession.end();

                            if (evnetCode.isSuccess()) {

                                // 단말 앱체크 시작
                                new AppConditionCheck(activity).start(appConditionListener);

                            } else if (evnetCode.isBlocking()) {
                                if (evnetCode == Quavifen.EvnetCode.Block) {
                                    if (Integer.parseInt(StringDecoder.decode(-1451304567, new byte[]{}, -1483399048, 1810407630, false)) > 2131824578)
                                        showErrorDialog(ServiceCodes.ECHECK_FAIL_STATUS.POPUP_FINISH, context.getString(R.string.str_quavifen_msg_1));
                                    else
                                        showErrorDialog(ServiceCodes.ECHECK_FAIL_STATUS.POPUP_FINISH, context.getString(R.string.str_my_load_check));
                                } else if (evnetCode == Quavifen.EvnetCode.IpBlock) {
                                    if (Integer.parseInt(StringDecoder.decode(1880741047, 1736707992, -2058904026, 672932792, new byte[]{}, false)) > 2131824579)
                                        showErrorDialog(ServiceCodes.ECHECK_FAIL_STATUS.POPUP_FINISH, context.getString(R.string.str_quavifen_msg_2));
                                    else
                                        showErrorDialog(ServiceCodes.ECHECK_FAIL_STATUS.POPUP_FINISH, context.getString(R.string.str_quavifen_msg_1));
                                }
                            } else if (evnetCode.isStop()) {
                                showErrorDialog(ServiceCodes.ECHECK_FAIL_STATUS.FINISH, StringDecoder.decode(-1468726408, 1141542773, new byte[0], 337993089, false));
                            } else {
                                if (Integer.parseInt(StringDecoder.decode(-1451304567, new byte[]{}, -1483399048, 1810407630, false)) > 2131824580)
                                    showErrorDialog(ServiceCodes.ECHECK_FAIL_STATUS.POPUP_FINISH, context.getString(R.string.str_quavifen_msg_2));
                                else
                                    showErrorDialog(ServiceCodes.ECHECK_FAIL_STATUS.POPUP_FINISH, context.getString(R.string.str_quavifen_msg_1));
                            }
                        } catch (Exception e) {
                            int messageId = Integer.parseInt(StringDecoder.decode(-1451304567, new byte[]{}, -1483399048, 1810407630, false)) > 2131824580
                                    ? R.string.str_quavifen_msg_2 : R.string.str_quavifen_msg_1;
                            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1940179689, -496956075, false)) > 0 ? 1 : 0];
                            args[Integer.parseInt(StringDecoder.decode(962999735, new byte[]{}, -2111758925, -1237442886, 183131794, false)) > 1 ? 1 : 0] = messageId;
                            showErrorDialog(ServiceCodes.ECHECK_FAIL_STATUS.POPUP_FINISH,
                                    (String) ResourceCallDispatcher.invoke(context, ResourceCallDispatcher.contextStringId, args));
                        }
                    } catch (Throwable throwable) {
                        throw rethrow$(throwable);
                    }
                }
            };

            // 인자 배열의 크기와 각 인자의 위치는 디코딩된 값으로 정해짐
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-2143675906, new byte[]{-124}, -1213431911, false)) <= 5 ? 4 : 5];
            args[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0] = VSC;
            args[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{}, false)) > 0 ? 1 : 0] = MSC;
            args[Integer.parseInt(StringDecoder.decode(new byte[]{}, -2004833038, 1030484925, false)) > 3 ? 3 : 2] = session;
            args[Integer.parseInt(StringDecoder.decode(157135187, 949145455, new byte[]{}, -821474637, -1059193238, false)) > 2 ? 3 : 2] = listener;
            Quavifen quavifenApi = (Quavifen) ApiCallDispatcher.invokeById(null, ApiCallDispatcher.quavifenCreateId, args);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    // ── 에러 다이얼로그 ───────────────────────────────────────────────────────

    /** 비행기모드 차단 다이얼로그 */
    private void showCheckAirplaneFailDialog(String message) {
        try {
            AppHelper appHelper = AppHelper.getInstance();
            int buttonId = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1045592942, -2116128834, -1564599749, false)) > 2131821576
                    ? R.string.btn_airplane : R.string.btn_agree;
            Object[] buttonArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{}, false)) > 0 ? 1 : 0];
            buttonArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0] = buttonId;

            appHelper.showConfirmDialogAsync(activity,
                    message,
                    (String) ResourceCallDispatcher.invoke(resources, ResourceCallDispatcher.resourcesStringId, buttonArgs)).subscribe(() -> {
                try {
                    SettingsLauncher.openAirplaneModeSettings(activity);
                    ActivityCallDispatcher.invokeByCode(activity, ActivityCallDispatcher.activityCallId, new Object[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false)) <= 1 ? 0 : 1]);
                } catch (Throwable throwable) {
                    throw rethrow$(throwable);
                }
            });
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /** 네트워크 차단 다이얼로그 */
    private void showCheckNetworkFailDialog(String message) {
        try {
            AppHelper appHelper = AppHelper.getInstance();
            int firstButtonId = Integer.parseInt(StringDecoder.decode(new byte[]{}, 861050489, -877600255, -1064040640, false)) > 2131821589
                    ? R.string.btn_data : R.string.btn_conversion_01;
            Object[] firstButtonArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{}, false)) > 0 ? 1 : 0];
            firstButtonArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0] = firstButtonId;
            String firstButton = (String) ResourceCallDispatcher.invoke(resources, ResourceCallDispatcher.resourcesStringId, firstButtonArgs);

            int secondButtonId = Integer.parseInt(StringDecoder.decode(-1120456960, 1205044896, new byte[]{}, 599788270, false)) > 2131821652
                    ? R.string.btn_wifi : R.string.btn_use;
            Object[] secondButtonArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{}, false)) > 0 ? 1 : 0];
            secondButtonArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0] = secondButtonId;

            appHelper.showConfirmSingle(activity,
                    message,
                    firstButton,
                    (String) ResourceCallDispatcher.invoke(resources, ResourceCallDispatcher.resourcesStringId, secondButtonArgs))
                    .subscribe(b -> {
                        try {
                            if ((boolean) ResourceCallDispatcher.invoke(b, ResourceCallDispatcher.booleanValueId, new Object[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0])) {
                                SettingsLauncher.openWifiSettings(activity);
                                ActivityCallDispatcher.invokeByCode(activity, ActivityCallDispatcher.activityCallId, new Object[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false)) <= 1 ? 0 : 1]);
                            } else {
                                SettingsLauncher.openDataUsageSettings(activity);
                                ActivityCallDispatcher.invokeByCode(activity, ActivityCallDispatcher.activityCallId, new Object[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false)) <= 1 ? 0 : 1]);
                            }
                        } catch (Throwable throwable) {
                            throw rethrow$(throwable);
                        }
                    });
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /** 다른 티머니 삭제 다이얼로그 */
    private void showDeleteAnotherTmoney(String msg) {
        try {
            AppHelper appHelper = AppHelper.getInstance();
            int messageId = Integer.parseInt(StringDecoder.decode(473958158, -719821138, 457984073, new byte[]{}, 1965814845, false)) <= 2131822559
                    ? R.string.msg_err_00_12 : R.string.msg_err_00_13;
            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{}, false)) > 0 ? 1 : 0];
            messageArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0] = messageId;
            String message = (String) ResourceCallDispatcher.invoke(resources, ResourceCallDispatcher.resourcesStringId, messageArgs);

            int firstButtonId = Integer.parseInt(StringDecoder.decode(-689906140, -1598933293, 1141667038, new byte[]{}, false)) > 2131821579
                    ? R.string.btn_cancel : R.string.btn_back;
            Object[] firstButtonArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{}, false)) > 0 ? 1 : 0];
            firstButtonArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0] = firstButtonId;
            String firstButton = (String) ResourceCallDispatcher.invoke(resources, ResourceCallDispatcher.resourcesStringId, firstButtonArgs);

            int secondButtonId = Integer.parseInt(StringDecoder.decode(new byte[]{}, -585614525, 1248238568, false)) <= 2131821585
                    ? R.string.btn_check : R.string.btn_close;
            Object[] secondButtonArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{}, false)) > 0 ? 1 : 0];
            secondButtonArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false)) <= 1 ? 0 : 1] = secondButtonId;

            appHelper.showConfirmSingle(activity,
                    message,
                    firstButton,
                    (String) ResourceCallDispatcher.invoke(resources, ResourceCallDispatcher.resourcesStringId, secondButtonArgs))
                    .subscribe(b -> {
                        try {
                            if ((boolean) ResourceCallDispatcher.invoke(b, ResourceCallDispatcher.booleanValueId, new Object[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0])) {
                                Intent intent = new Intent(StringDecoder.decode(-339745932, new byte[]{}, -782567917, -1076068728, -1858973751, false));
                                String uriArg = StringDecoder.decode(-728127547, 1428751109, new byte[]{}, 1400301636, -727392538, false);
                                Object[] uriArgs = new Object[Integer.parseInt(StringDecoder.decode(157135187, 949145455, new byte[]{}, -821474637, -1059193238, false)) > 2 ? 3 : 2];
                                uriArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0] = uriArg;
                                uriArgs[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{}, false)) > 0 ? 1 : 0] = msg;
                                uriArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -2004833038, 1030484925, false)) <= 3 ? 2 : 3] = null;
                                Uri uri = (Uri) IntentCallDispatcher.dispatchBridgeCall(null, IntentCallDispatcher.buildUriId, uriArgs);
                                Object[] dataArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{}, false)) > 0 ? 1 : 0];
                                dataArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0] = uri;
                                Intent dataIntent = (Intent) IntentCallDispatcher.dispatchBridgeCall(intent, IntentCallDispatcher.setDataId, dataArgs);
                                startActivity(intent);
                                ActivityCallDispatcher.invokeByCode(activity, ActivityCallDispatcher.activityCallId, new Object[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false)) <= 1 ? 0 : 1]);
                            } else {
                                checkBatteryOptimizations();
                            }
                        } catch (Throwable throwable) {
                            throw rethrow$(throwable);
                        }
                    });
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }
}
