/*
 * Sends requests to an admin server and hands the parsed replies to one of two listener fields.
 * Each public request method fills an AdminRequestData or TotalBannerRequest and turns it into a
 * string map through one of the two getParamMap overloads. It then passes the map to a request
 * overload, which starts an AdminRequestTask with a command and a server path. The map-based
 * request overload finds that path with getUrl in the command-to-path table mServerUrl, built in
 * the constructor; the banner overload reads the same terms path straight from ApiConfig.
 * AdminRequestTask.onResponse parses the body with Gson and sends failures through error, which
 * builds a message from string resources. The listeners are read only when onResponse or error
 * runs, so set them before calling a request method, or the outcome is dropped.
 */
package com.fenlera.content.instance;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lorvito.tmoney.R;
import com.fenlera.dto.AdminRequestData;
import com.fenlera.dto.AdminResult;
import com.fenlera.dto.TotalBannerRequest;
import com.fenlera.dto.TotalBannerResult;

import java.util.HashMap;

import unnamed.ApiRequestBase;
import unnamed.LayoutHelper;
import unnamed.AppDeviceInfo;
import unnamed.CardManager2;
import unnamed.ApiConfig;
import unnamed.ClientInfo;
import unnamed.AppLog;
import unnamed.DeviceInfoHelper;
import unnamed.MethodDispatcher2;
import unnamed.OperationDispatcher;
import unnamed.StringDecoder;
import unnamed.EsimType;
import unnamed.WebViewHelper;
import unnamed.LogConfig;
import unnamed.MemberPrefs;
import unnamed.AuthPreferences;
import unnamed.ServiceCodes;

/**
 * <pre>
 * admin 관련 서비스 요청 클래스
 * </pre>
 */
public class AdminInterface {

    /**
     * Passes the argument straight to StringDecoder.decodeString and returns its result, adding
     * nothing of its own.
     */
    public static String decodeString(String s) { return StringDecoder.decodeString(s); }

    /**
     * Does exactly what decodeString above does, delegating to the same StringDecoder.decodeString
     * call.
     */
    public static String iiiiiiiiIIi(String s) { return StringDecoder.decodeString(s); }

    /**
     * Log tag for every AppLog call here, including those in AdminRequestTask, which read it
     * through AdminInterface.this. It is an instance field rather than static, so it needs an
     * instance to reach.
     */
    public final String TAG = "AdminInterface";

    // 성공 코드
    public static final String SUCCESS											= "0000";

    // 배너 구분
    public static final String Admin_TOTAL_BANNER_START_POP					    	= "14";	// 시작 팝업
    /**
     * Banner-kind codes of the kind request(String) puts into a TotalBannerRequest. They are
     * strings, so compare them with equals rather than ==, and do not expect numeric order: as
     * text, "5" sorts after "23".
     */
    public static final String Admin_TOTAL_BANNER_FINISH_POP					    = "15";	// 종료 팝업
    public static final String Admin_TOTAL_BANNER_TOP_CHARGE 					    = "17";	// chg top
    public static final String Admin_TOTAL_BANNER_MAIN_CARD 					    = "54";	// 내카드 top
    public static final String Admin_TOTAL_BANNER_BOTTOM_CHARGE				    	= "18";	// chg btm
    public static final String Admin_TOTAL_BANNER_HISTORY					    	= "19";	// 충전/교통(공통)
    public static final String Admin_TOTAL_BANNER_EVENT_TOP					    	= "22";	// evt top
    public static final String Admin_TOTAL_BANNER_EVENT_LIST					    = "23";	// evt btm
    public static final String Admin_TOTAL_BANNER_NOT_DISCOUNT					    = "27";	// 할인거부
    public static final String Admin_TOTAL_BANNER_ATTEND_TOP					    = "61";	// 출석체크 top
    public static final String Admin_TOTAL_BANNER_ATTEND_LINE					    = "5";	// 출석체크
    public static final String Admin_TOTAL_BANNER_ATTEND_ROLLING					= "6";	// 출석체크
    public static final String Admin_TOTAL_BANNER_AGREE					    		= "79";	// 동의 팝업
    public static final String Admin_TOTAL_BANNER_MAIN_EVNET_LIST					= "56";	// 메인 아래 이벤트
    public static final String Admin_TOTAL_BANNER_MAIN					    		= "68";	// 메인
    public static final String Admin_TOTAL_BANNER_SIDE_BOTTOM					    = "69";	// 사이드메뉴 하단
    public static final String Admin_TOTAL_BANNER_CHARGE					    	= "16";	// 충전배너
    public static final String Admin_TOTAL_BANNER_TOP_CHARGE_FOR_PLATECARD	    	= "35";	// 약물카드 top chg
    public static final String Admin_TOTAL_BANNER_CHARGE_FOR_PLATECARD			    = "36";	// 약물카드 chg btm
    public static final String Admin_TOTAL_BANNER_CREDITCARD_CHARGE_FOR_PLATECARD	= "37";	// 약물카드 신용카드 chg btm

    /**
     * Receives results and errors for every command except the total-banner one. It may stay null,
     * and then those outcomes are silently dropped.
     */
    public OnAdminInterfaceListener mOnAdminInterfaceListener;
    /**
     * Receives results and errors for the total-banner command only. When null, error() also skips
     * the admin listener for that command, because the branch it takes is an else-if.
     */
    public OnAdminTotalInterfaceListener mOnAdmintotalInterfaceListener;

    /**
     * Source of the user key, member number, network code and device id that the parameter maps
     * send.
     */
    public MemberPrefs mMemberData;
    /**
     * Taken from CardManager2 in the constructor; nothing else here reads it.
     */
    public CardManager2 mTmoneyData;
    /**
     * Needed for the preference singletons, the string resources in error(), and the log line that
     * resolves a command title.
     */
    public Context mContext;

    /**
     * <pre>
     * 서비스 응답 리스너
     * </pre>
     */
    public interface OnAdminInterfaceListener {
        /**
         * Gets the parsed AdminResult, with its command already set, so one listener can tell
         * apart replies to different commands.
         */
        public void onReceivedAdminResult(AdminResult result);
        /**
         * The code is 403 or -101, as chosen in error(), and the message comes from string
         * resources.
         */
        public void onReceivedAdminError(int code, String message);
    }

    /**
     * <pre>
     * 배너 수신 리스너
     * </pre>
     */
    public interface OnAdminTotalInterfaceListener {
        /**
         * Gets the parsed TotalBannerResult, with its command set to the total-banner command.
         */
        public void onReceivedTotalResult(TotalBannerResult result);
        /**
         * error() always passes -101 here, together with a resource-built message.
         */
        public void onReceivedTotalError(int code, String message);
    }

    /**
     * <pre>
     * AppId 코드
     * 01(티머니), 30(슬라이드), 공란(관리자)
     * </pre>
     */
    public class AppId {
        /**
         * App id codes used as strings; MANAGER is an empty string.
         */
        public final static String TMONEY = "01";
        public final static String SLIDE = "30";
        public final static String MANAGER = "";
    }

    /**
     * <pre>
     * 메인 배너 타입 코드
     * </pre>
     */
    public class MainBannerType {
        /**
         * Both constants are empty strings, so comparing against them cannot tell the two types
         * apart.
         */
        public final static String MAIN_BANNER_TYPE_MAIN_CARD    = "";
        public final static String MAIN_BANNER_TYPE_TOP_ROLLING    = "";
    }

    /**
     * 관리자 관련 요청빌더
     *
     * @param context
     */
    public AdminInterface(Context context) {
        // The context is stored first, because getServerConfig() reads mContext while the table
        // below is built.
        mContext = context;
        mMemberData = MemberPrefs.getInstance(context);
        mTmoneyData = CardManager2.getInstance(mContext);
        // Each row pairs a command string (column 0) with a path from ApiConfig (column 1). getUrl
        // scans these rows in order, so if a command were listed twice, the first row would win.
        mServerUrl = new String[][] {
                { ServiceCodes.MKTP_CMD.Admin_ANTENNA_INFO.getCmd(), 	getServerConfig().getLoginPath()        },
                { ServiceCodes.MKTP_CMD.Admin_BADGE_NEW.getCmd(), 		getServerConfig().getLogoutPath()       },	// 뱃지
                { ServiceCodes.MKTP_CMD.Admin_STATISTICS_DTL_COUNT.getCmd(),getServerConfig().getSignupPath()    },
                { ServiceCodes.MKTP_CMD.Admin_POINT_MENU_TAB_SHOPPING.getCmd(),getServerConfig().getWithdrawPath()},  // 포켓 > tab 쇼핑
                { ServiceCodes.MKTP_CMD.Admin_POINT_MENU_TAB_POINT_AD.getCmd(),getServerConfig().getWithdrawPath()},  // 포켓 > tab 포인트적립
                { ServiceCodes.MKTP_CMD.Admin_APP_UPDATE.getCmd(), 		getServerConfig().getBannerPath()       },	// 앱 업데이트
                { ServiceCodes.MKTP_CMD.Admin_TOTAL_BANNER.getCmd(), 	getServerConfig().getTermsPath()       },	// 배너
                { ServiceCodes.MKTP_CMD.Admin_TOTAL_VIEW_COUNT.getCmd(),getServerConfig().getPrivacyPath()     },	// 배너 노출 카운트 정보
                { ServiceCodes.MKTP_CMD.Admin_TOTAL_HIT_COUNT.getCmd(), getServerConfig().getFaqPath()         },	// 배너 클릭 카운트 정보
        };
    }

    /**
     * 서비스 코드에 대한 URL Array
     */
    public String[][] mServerUrl;

    /**
     * 서버 정보 DATA
     * 
     * @return ApiConfig
     */
    private ApiConfig getServerConfig() {
        // Looked up again on every call rather than cached, so each lookup reads whatever
        // ApiConfig.getInstance returns at that moment.
        return ApiConfig.getInstance(mContext);
    }

    /**
     * 서버 URL
     *
     * @param mCmd
     * @return
     */
    private String getUrl(String mCmd) {
        // A linear scan of mServerUrl that returns the path of the first row whose command equals
        // mCmd, or null when no row matches.
        try {
            // The start index and the column read below both come from decoded numbers compared
            // against fixed bounds, each giving 0 or 1.
            for (int i = Integer.parseInt(StringDecoder.decode(-844702600, new byte[]{}, 2037867155, 588205073, 91904250, false)) > 1 ? 1 : 0; i < mServerUrl.length; i++) {

                String cmd = mServerUrl[i][Integer.parseInt(StringDecoder.decode(-844702600, new byte[]{}, 2037867155, 588205073, 91904250, false)) > 1 ? 1 : 0];

                // The array size (2 or 3) and the slot indexes come from decoded numbers; two
                // slots get the row's command and mCmd for the dispatcher call identified by
                // EQUALS_METHOD_ID.
                Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decode(-1389400914, new byte[]{106}, 1037431736, false)) <= 3 ? 2 : 3];
                equalsArgs[Integer.parseInt(StringDecoder.decode(-844702600, new byte[]{}, 2037867155, 588205073, 91904250, false)) > 1 ? 1 : 0] = cmd;
                equalsArgs[Integer.parseInt(StringDecoder.decode(346346256, new byte[]{}, -668412529, 1303297820, 1075432285, false)) > 0 ? 1 : 0] = mCmd;

                // That call's result is cast to Boolean, so the dispatcher must return a Boolean
                // for this id, or a ClassCastException goes to rethrow.
                if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.EQUALS_METHOD_ID, equalsArgs)) {
                    // The column is again picked by a decoded comparison, choosing 0 or 1 of the
                    // matching row.
                    return mServerUrl[i][Integer.parseInt(StringDecoder.decode(346346256, new byte[]{}, -668412529, 1303297820, 1075432285, false)) <= 0 ? 0 : 1];
                }
            }

            return null;
        } catch (Throwable t) {
            // Any Throwable, checked or not, leaves unchanged through rethrow. The outer throw
            // only tells the compiler the method does not return normally.
            throw rethrow(t);
        }
    }

    /**
     * 관리자 요청 응답 처리
     */
    public class AdminRequestTask extends ApiRequestBase {

        /**
         * Parses the reply for the command stored in this task and notifies a listener. A null
         * body or any Exception while parsing or notifying goes to error() with the transport's
         * errorMsg.
         */
        @Override
        public void onResponse(String errorMsg, byte[] responseBody) {
            // Read before the try block so that the catch block can still log the command and pass
            // it to error().
            String requestCommand = getCommand();

            try {
                if (responseBody != null) {
                    Gson gson = new Gson();
                    // Decoded with the platform default charset, which is UTF-8 on Android.
                    String responseBodyString = new String(responseBody);

                    AppLog.d(AdminInterface.this.TAG, StringDecoder.decode(1474583865, -1304228183, -2133841535, new byte[]{}, 1006637184, false));

                    if (AdminInterface.this.mContext != null) {
                        // Logged only when a context exists, because the command's title is a
                        // string resource taken from getCommandType().getIntTitle().
                        AppLog.d(AdminInterface.this.TAG, StringDecoder.decode(-1379077648, 352784109, new byte[]{}, -1590546858, 288511608, false) + requestCommand + StringDecoder.decode(844918836, new byte[]{-105}, -1888706683, false) + AdminInterface.this.mContext.getString(getCommandType().getIntTitle()) + StringDecoder.decode(1456770434, -1254860563, new byte[]{}, -666063001, false) + responseBodyString);
                    }

                    // The total-banner command is the only one parsed as TotalBannerResult; every
                    // other command goes to the AdminResult branch.
                    if (TextUtils.equals(requestCommand, ServiceCodes.MKTP_CMD.Admin_TOTAL_BANNER.getCmd())) {

                        // Gson returns null for an empty body, so setCommand would then throw. The
                        // catch block turns that into an error() call.
                        TotalBannerResult result = gson.fromJson(responseBodyString, TotalBannerResult.class);
                        result.setCommand(requestCommand);

                        if (AdminInterface.this.mOnAdmintotalInterfaceListener != null) {
                            AdminInterface.this.mOnAdmintotalInterfaceListener.onReceivedTotalResult(result);
                        }
                    }else {
                        // Parsed the same way as the banner reply; an empty body likewise ends in
                        // the catch block and error().
                        AdminResult result = gson.fromJson(responseBodyString, AdminResult.class);
                        result.setCommand(requestCommand);

                        // Only the antenna-info reply changes AuthPreferences; other AdminResult
                        // replies go straight to the listener.
                        if (TextUtils.equals(requestCommand, ServiceCodes.MKTP_CMD.Admin_ANTENNA_INFO.getCmd())) {
                            AuthPreferences authData = AuthPreferences.getInstance(AdminInterface.this.mContext);

                            // The status string is reduced to its digits and compared with 200.
                            // For example, "500" gives 500 and takes the failure path, while "200"
                            // passes on.
                            if (WebViewHelper.parseDigitsToInt(result.getStatus()) != 200) {
                                // The status string, not errorMsg, is passed as the error message,
                                // and error() checks it to choose the 403 or -101 code.
                                AdminInterface.this.error(requestCommand, result.getStatus());

                                // The session flag is set from a decoded comparison. The early
                                // return then keeps onReceivedAdminResult from also firing for
                                // this failed reply.
                                authData.setSessionFlag(Integer.parseInt(StringDecoder.decode(new byte[]{}, 561218149, 1210444314, false)) > 1);

                                return;
                            }

                            // The result is stored before the flag is set, so a reader that sees
                            // the success value finds the saved result already in place.
                            authData.saveAdminResult(result);

                            authData.setSessionFlag(Integer.parseInt(StringDecoder.decode(560432438, new byte[]{-58}, 1949778126, -531551124, false)) > 0);
                        }

                        if (AdminInterface.this.mOnAdminInterfaceListener != null) {
                            AdminInterface.this.mOnAdminInterfaceListener.onReceivedAdminResult(result);
                        }
                    }

                } else {

                    // A null body means the transport failed, so only the command is logged before
                    // errorMsg is forwarded.
                    AppLog.d(AdminInterface.this.TAG, requestCommand);

                    AdminInterface.this.error(requestCommand, errorMsg);
                }
            } catch (Exception e) {
                AppLog.e(AdminInterface.this.TAG, StringDecoder.decode(new byte[]{}, 1165400968, 1866730385, 1483223896, -1285888568, false));
                AppLog.e(AdminInterface.this.TAG, requestCommand);
                AppLog.e(AdminInterface.this.TAG, AppLog.getStackTraceString(e));
                // errorMsg is the transport's message, not the body's status, so the 403 check in
                // error() sees only what the transport reported.
                AdminInterface.this.error(requestCommand, errorMsg);
            }
        }

        /**
         * Hands the outer class's tag to ApiRequestBase.
         */
        @Override
        public String getTag() {
            return AdminInterface.this.TAG;
        }

    }

    /**
     * 서버 요청
     * 
     * @param params
     * @param cmd
     */
    private void request(HashMap<String, String> params, ServiceCodes.MKTP_CMD cmd) {

        // A new task is created for each call, so concurrent requests never share a task.
        AdminRequestTask adminRequestTask = new AdminRequestTask();

        // The URL comes from the mServerUrl table. A command with no row there passes null as the
        // URL.
        adminRequestTask.execute(cmd, getUrl(cmd.getCmd()), params, ApiRequestBase.DEFAULT_OPTIONS);
    }

    /**
     * 서버 요청 통합배너 관련
     * 
     * @param params 배너 구분
     */
    private void request(String params) {

        // The parameter string becomes the banner-kind field; that field and the app id are the
        // only values here taken from the request object.
        TotalBannerRequest param = new TotalBannerRequest();
        param.setBnrKndMngNo(params);

        HashMap<String, String> map = getParamMap(param);

        AdminRequestTask adminRequestTask = new AdminRequestTask();

        // Uses the terms path directly rather than getUrl. That path is the same one mServerUrl
        // maps to the total-banner command.
        adminRequestTask.execute(ServiceCodes.MKTP_CMD.Admin_TOTAL_BANNER, getServerConfig().getTermsPath(), map, ApiRequestBase.DEFAULT_OPTIONS);
    }

    /**
     * 배너 통합 관련 리스너 정의
     *
     * @param listener
     */
    public void setOnAdminTotalInterfaceListener(OnAdminTotalInterfaceListener listener) {
        // Replaces any earlier banner listener; pass null to stop receiving banner outcomes.
        this.mOnAdmintotalInterfaceListener = listener;
    }

    /**
     * admin 응답 리스너 정의
     *
     * @param listener
     */
    public void setOnAdminInterfaceListener(OnAdminInterfaceListener listener) {
        // Replaces any earlier admin listener; pass null to stop receiving the other commands'
        // outcomes.
        this.mOnAdminInterfaceListener = listener;
    }


    /**
     * Admin 요청 (통합) 배너 관련 (리스너)
     *
     * @param command
     * @param errMsg
     */
    private void error(String command, String errMsg) {
        // Builds a user-facing message and sends it to the listener that matches the command. It
        // sends nothing when that listener is null.
        try {
            String totalBannerCmd = ServiceCodes.MKTP_CMD.Admin_TOTAL_BANNER.getCmd();

            // Same pattern as getUrl: a decoded size, and decoded slots holding command and the
            // total-banner command for the equality dispatch.
            Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decode(-1389400914, new byte[]{106}, 1037431736, false)) > 1 ? 2 : 1];
            equalsArgs[Integer.parseInt(StringDecoder.decode(-844702600, new byte[]{}, 2037867155, 588205073, 91904250, false)) > 1 ? 1 : 0] = command;
            equalsArgs[Integer.parseInt(StringDecoder.decode(346346256, new byte[]{}, -668412529, 1303297820, 1075432285, false)) > 0 ? 1 : 0] = totalBannerCmd;

            if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.EQUALS_METHOD_ID, equalsArgs)) {
                if (mOnAdmintotalInterfaceListener != null) {

                    StringBuilder builder = new StringBuilder();

                    // A decoded number compared with a fixed threshold picks which of two
                    // resources starts the message.
                    int stringID = Integer.parseInt(StringDecoder.decode(new byte[]{}, 524138732, 578122338, 892664604, -1404660409, false)) <= 2131822609
                            ? R.string.msg_err_nerwork_server_type_kscc : R.string.msg_err_network_error;

                    // The size and index come from decoded comparisons; the slot holds the
                    // resource id that GET_STRING_METHOD_ID resolves against mContext.
                    Object[] stringArgs = new Object[Integer.parseInt(StringDecoder.decode(346346256, new byte[]{}, -668412529, 1303297820, 1075432285, false)) > 0 ? 1 : 0];
                    stringArgs[Integer.parseInt(StringDecoder.decode(-844702600, new byte[]{}, 2037867155, 588205073, 91904250, false)) > 1 ? 1 : 0] = stringID;
                    String errorText = (String) OperationDispatcher.invokeOperation(mContext, OperationDispatcher.GET_STRING_METHOD_ID, stringArgs);

                    // The dispatcher is expected to append and return the same builder, which the
                    // later calls keep chaining on.
                    StringBuilder msgBuilder = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, new Object[]{errorText});

                    // A second decoded comparison picks the resource for the second half of the
                    // message.
                    int failureID = Integer.parseInt(StringDecoder.decode(20794076, -1557816886, -1502519577, new byte[]{}, false)) > 2131822611
                            ? R.string.msg_err_network_server_failure_callcenter : R.string.msg_err_network_server_failure;

                    Object[] failureArgs = new Object[Integer.parseInt(StringDecoder.decode(346346256, new byte[]{}, -668412529, 1303297820, 1075432285, false)) > 0 ? 1 : 0];
                    failureArgs[0] = failureID;
                    Object[] appendArgs = new Object[1];
                    appendArgs[0] = (String) OperationDispatcher.invokeOperation(mContext, OperationDispatcher.GET_STRING_METHOD_ID, failureArgs);

                    // Appends the second text, then converts the builder to the final string
                    // through TO_STRING_METHOD_ID.
                    String msg = (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(msgBuilder, OperationDispatcher.APPEND_METHOD_ID, appendArgs), OperationDispatcher.TO_STRING_METHOD_ID, new Object[0]);

                    // Debug builds get a longer message that also carries the command and a
                    // decoded suffix.
                    if (LogConfig.isDebug()) {
                        // 에러 추가 (command + 서버에러)
                        StringBuilder debugBuilder = (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(), OperationDispatcher.APPEND_METHOD_ID, new Object[]{msg});
                        // The append with no arguments passes an empty array to the dispatcher,
                        // followed by an append of the command.
                        debugBuilder = (StringBuilder) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(debugBuilder, OperationDispatcher.APPEND_METHOD_ID, new Object[]{}), OperationDispatcher.APPEND_METHOD_ID, new Object[]{command});
                        msg = (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(debugBuilder, OperationDispatcher.APPEND_METHOD_ID, new Object[]{StringDecoder.decode(new byte[]{}, -206508222, 1313496221, -663770080, false)}), OperationDispatcher.TO_STRING_METHOD_ID, new Object[0]);
                    }

                    // Banner errors always use code -101, whatever errMsg holds.
                    mOnAdmintotalInterfaceListener.onReceivedTotalError(-101, msg);

                }
            } else if (mOnAdminInterfaceListener != null) {

                // Every command except the total-banner one lands here, using two fixed resources
                // rather than the decoded choices above.
                StringBuilder builder = new StringBuilder();

                Object[] ksccArgs = {(String) OperationDispatcher.invokeOperation(mContext, OperationDispatcher.GET_STRING_METHOD_ID, new Object[]{R.string.msg_err_nerwork_server_type_kscc})};
                StringBuilder msgBuilder = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, ksccArgs);

                Object[] callcenterArgs = {(String) OperationDispatcher.invokeOperation(mContext, OperationDispatcher.GET_STRING_METHOD_ID, new Object[]{R.string.msg_err_network_server_failure_callcenter})};
                String resultMsg = (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(msgBuilder, OperationDispatcher.APPEND_METHOD_ID, callcenterArgs), OperationDispatcher.TO_STRING_METHOD_ID, new Object[0]);

                // The command and a decoded suffix are added whenever ApiConfig.isMapiEnv() is
                // false, regardless of LogConfig.isDebug().
                if (!ApiConfig.isMapiEnv()) {
                    // 에러 추가 (command + 서버에러)
                    StringBuilder debugBuilder = (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(), OperationDispatcher.APPEND_METHOD_ID, new Object[]{resultMsg});
                    debugBuilder = (StringBuilder) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(debugBuilder, OperationDispatcher.APPEND_METHOD_ID, new Object[]{}), OperationDispatcher.APPEND_METHOD_ID, new Object[]{command});
                    resultMsg = (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(debugBuilder, OperationDispatcher.APPEND_METHOD_ID, new Object[]{StringDecoder.decode(new byte[]{}, -206508222, 1313496221, -663770080, false)}), OperationDispatcher.TO_STRING_METHOD_ID, new Object[0]);
                }

                // errMsg is compared with a decoded string; the result alone picks the error code.
                Object[] statusArgs = {errMsg, StringDecoder.decode(-974327525, new byte[]{}, 474452193, 1104964062, -1375207062, false)};
                // An exact match gives 403 and anything else gives -101. So the antenna-info
                // status or transport message decides whether the listener sees 403.
                mOnAdminInterfaceListener.onReceivedAdminError(((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.EQUALS_METHOD_ID, statusArgs)).booleanValue() ? 403 : -101, resultMsg);
            }
        } catch (Throwable t) {
            // Rethrown unchanged, as in getUrl, so a failure inside the dispatcher reaches the
            // caller of the request method.
            throw rethrow(t);
        }
    }

    /**
     * 공통 파라미터 Map 구성
     *
     * @param data
     * @param mCmd
     * @return
     */
    private HashMap<String, String> getParamMap(AdminRequestData data, ServiceCodes.MKTP_CMD mCmd) {
        // Builds the request map: entries specific to the command first, then shared entries.
        // Three branches return early and skip the shared entries.
        try {
            HashMap<String, String> paramMap = new HashMap<String, String>();

            // Only the model name, set by requestAdminAntennaInfo, is added before the shared
            // entries.
            if (mCmd == ServiceCodes.MKTP_CMD.Admin_ANTENNA_INFO) {
                String modelKey = StringDecoder.decode(-129373415, -1124613206, new byte[]{}, 1778761991, false);
                String modelName = data.getMdlNm();

                // The decoded array size and slot indexes put the decoded key and the model name
                // into the dispatcher's PUT call.
                Object[] modelArgs = new Object[Integer.parseInt(StringDecoder.decode(-1389400914, new byte[]{106}, 1037431736, false)) <= 3 ? 2 : 3];
                modelArgs[Integer.parseInt(StringDecoder.decode(-844702600, new byte[]{}, 2037867155, 588205073, 91904250, false)) > 1 ? 1 : 0] = modelKey;
                modelArgs[Integer.parseInt(StringDecoder.decode(346346256, new byte[]{}, -668412529, 1303297820, 1075432285, false)) <= 0 ? 0 : 1] = modelName;
                MethodDispatcher2.invokeOperation(paramMap, MethodDispatcher2.PUT_METHOD_ID, modelArgs);

            } else if (mCmd == ServiceCodes.MKTP_CMD.Admin_BADGE_NEW) {
                // Both values of each pair below come from the same AppDeviceInfo, taken once from
                // LayoutHelper.
                AppDeviceInfo deviceInfo = LayoutHelper.getInstance(mContext).getDeviceInfo();

                // 단말의 통신사
                String telecomSKT = deviceInfo.getTelecom(Integer.parseInt(StringDecoder.decode(346346256, new byte[]{}, -668412529, 1303297820, 1075432285, false)) > 0);
                String telecomKT = deviceInfo.getTelecom(Integer.parseInt(StringDecoder.decode(-844702600, new byte[]{}, 2037867155, 588205073, 91904250, false)) > 1);

                Object[] telecomArgs = new Object[Integer.parseInt(StringDecoder.decode(-1389400914, new byte[]{106}, 1037431736, false)) <= 3 ? 2 : 3];
                telecomArgs[Integer.parseInt(StringDecoder.decode(-844702600, new byte[]{}, 2037867155, 588205073, 91904250, false)) > 1 ? 1 : 0] = telecomSKT;
                telecomArgs[Integer.parseInt(StringDecoder.decode(346346256, new byte[]{}, -668412529, 1303297820, 1075432285, false)) > 0 ? 1 : 0] = telecomKT;
                MethodDispatcher2.invokeOperation(paramMap, MethodDispatcher2.PUT_METHOD_ID, telecomArgs);

                // Same pattern for the SIM state: two decoded flags give the two arguments of one
                // PUT.
                Object[] simStateArgs = {deviceInfo.getSimState(Integer.parseInt(StringDecoder.decode(346346256, new byte[]{}, -668412529, 1303297820, 1075432285, false)) > 0),
                        deviceInfo.getSimState(Integer.parseInt(StringDecoder.decode(-844702600, new byte[]{}, 2037867155, 588205073, 91904250, false)) > 1)};
                MethodDispatcher2.invokeOperation(paramMap, MethodDispatcher2.PUT_METHOD_ID, simStateArgs);

                // The area is keyed by a decoded string and read through a fresh getDeviceInfo()
                // call, not the local deviceInfo.
                Object[] areaArgs = {StringDecoder.decode(1650809806, new byte[]{}, 212503457, -556457846, -1881907032, false), LayoutHelper.getInstance(mContext).getDeviceInfo().getArea(false)};
                MethodDispatcher2.invokeOperation(paramMap, MethodDispatcher2.PUT_METHOD_ID, areaArgs);

            } else if (mCmd == ServiceCodes.MKTP_CMD.Admin_STATISTICS_DTL_COUNT) {
                // These two PUT calls pass empty argument arrays; only the third carries a key and
                // the member number.
                MethodDispatcher2.invokeOperation(paramMap, MethodDispatcher2.PUT_METHOD_ID, new Object[]{});
                MethodDispatcher2.invokeOperation(paramMap, MethodDispatcher2.PUT_METHOD_ID, new Object[]{});
                MethodDispatcher2.invokeOperation(paramMap, MethodDispatcher2.PUT_METHOD_ID, new Object[]{StringDecoder.decode(573446061, 991305380, new byte[]{}, false), mMemberData.getMemberNumber()});

                // 공통 입력 없이 반환
                return paramMap;

            } else if (mCmd == ServiceCodes.MKTP_CMD.Admin_POINT_MENU_TAB_SHOPPING || mCmd == ServiceCodes.MKTP_CMD.Admin_POINT_MENU_TAB_POINT_AD) {

                // One PUT with empty arguments, then a pair built from getCardStatus(true) and
                // getCardStatus(false).
                MethodDispatcher2.invokeOperation(paramMap, MethodDispatcher2.PUT_METHOD_ID, new Object[]{});

                Object[] userTypeArgs = new Object[2];
                AppDeviceInfo deviceInfo = LayoutHelper.getInstance(mContext).getDeviceInfo();
                userTypeArgs[0] = deviceInfo.getCardStatus(true);
                userTypeArgs[1] = deviceInfo.getCardStatus(false);
                MethodDispatcher2.invokeOperation(paramMap, MethodDispatcher2.PUT_METHOD_ID, userTypeArgs);

                // 공통 입력 없이 반환
                return paramMap;

            } else if (mCmd == ServiceCodes.MKTP_CMD.Admin_APP_UPDATE) {
                MethodDispatcher2.invokeOperation(paramMap, MethodDispatcher2.PUT_METHOD_ID, new Object[]{});
                MethodDispatcher2.invokeOperation(paramMap, MethodDispatcher2.PUT_METHOD_ID, new Object[]{});
                // The update request sends the command's own string under a decoded key. The data
                // argument is not read in this branch.
                MethodDispatcher2.invokeOperation(paramMap, MethodDispatcher2.PUT_METHOD_ID, new Object[]{StringDecoder.decode(new byte[]{}, -1097835051, 1869523559, -700340701, -1713405312, false), mCmd.getCmd()});

                // 공통 입력 없이 반환
                return paramMap;

            } else if (mCmd == ServiceCodes.MKTP_CMD.Admin_MAIN_BANNER_INFO) {

                // Each pair below is passed as the key and value of one PUT, taken from the same
                // AppDeviceInfo method called with true and then false.
                AppDeviceInfo deviceInfo = LayoutHelper.getInstance(mContext).getDeviceInfo();

                MethodDispatcher2.invokeOperation(paramMap, MethodDispatcher2.PUT_METHOD_ID, new Object[]{});

                MethodDispatcher2.invokeOperation(paramMap, MethodDispatcher2.PUT_METHOD_ID, new Object[]{deviceInfo.getTelecom(true), deviceInfo.getTelecom(false)});

                MethodDispatcher2.invokeOperation(paramMap, MethodDispatcher2.PUT_METHOD_ID, new Object[]{deviceInfo.getSimState(true), deviceInfo.getSimState(false)});

                MethodDispatcher2.invokeOperation(paramMap, MethodDispatcher2.PUT_METHOD_ID, new Object[]{deviceInfo.getArea(true), deviceInfo.getArea(false)});

                MethodDispatcher2.invokeOperation(paramMap, MethodDispatcher2.PUT_METHOD_ID, new Object[]{deviceInfo.getMemberClass(true), deviceInfo.getMemberClass(false)});

                MethodDispatcher2.invokeOperation(paramMap, MethodDispatcher2.PUT_METHOD_ID, new Object[]{StringDecoder.decode(-326920954, 1627671345, 1958739216, new byte[]{}, false), deviceInfo.getGenerationName()});

            }

            // 공통 입력
            MethodDispatcher2.invokeOperation(paramMap, MethodDispatcher2.PUT_METHOD_ID, new Object[]{StringDecoder.decode(new byte[]{}, -1751370648, -1898397045, false), mMemberData.getUserKey()});
            MethodDispatcher2.invokeOperation(paramMap, MethodDispatcher2.PUT_METHOD_ID, new Object[]{});
            // The phone number is read for the DEFAULT eSIM type through DeviceInfoHelper.
            MethodDispatcher2.invokeOperation(paramMap, MethodDispatcher2.PUT_METHOD_ID, new Object[]{StringDecoder.decode(new byte[]{}, 291644185, -1918503250, -148462904, false), DeviceInfoHelper.getPhoneNumber(mContext, EsimType.ESIM_TYPE.DEFAULT)});
            MethodDispatcher2.invokeOperation(paramMap, MethodDispatcher2.PUT_METHOD_ID, new Object[]{});
            // The network code and device id come from MemberPrefs at call time, so a change there
            // shows up in the next request.
            MethodDispatcher2.invokeOperation(paramMap, MethodDispatcher2.PUT_METHOD_ID, new Object[]{StringDecoder.decode(new byte[]{}, 740184212, -247359369, false), mMemberData.getNetworkCode()});
            MethodDispatcher2.invokeOperation(paramMap, MethodDispatcher2.PUT_METHOD_ID, new Object[]{StringDecoder.decode(-326920954, 1627671345, 1958739216, new byte[]{}, false), mMemberData.getDeviceId()});

            return paramMap;
        } catch (Throwable t) {
            // Anything thrown, for example by the dispatcher, propagates unchanged through
            // rethrow.
            throw rethrow(t);
        }
    }

    /**
     * 공통 파라미터 Map 구성
     *
     * @param data
     * @return
     */
    private HashMap<String, String> getParamMap(TotalBannerRequest data) {
        // Builds the banner request map. Unlike the other overload, it has no early return and no
        // shared block; each entry is written out here.
        try {
            HashMap<String, String> paramMap = new HashMap<String, String>();

            AppDeviceInfo deviceInfo = LayoutHelper.getInstance(mContext).getDeviceInfo();

            // The app id and banner kind are the only values taken from data; every other entry
            // comes from device, member or client info.
            String appIdKey = StringDecoder.decode(new byte[]{}, 1045164011, 1861052448, false);
            String appId = data.getAppId();
            // As elsewhere, decoded numbers set the array size and slots for the key and value of
            // the app id PUT.
            Object[] appIdArgs = new Object[Integer.parseInt(StringDecoder.decode(-1389400914, new byte[]{106}, 1037431736, false)) <= 3 ? 2 : 3];
            appIdArgs[Integer.parseInt(StringDecoder.decode(-844702600, new byte[]{}, 2037867155, 588205073, 91904250, false)) > 1 ? 1 : 0] = appIdKey;
            appIdArgs[Integer.parseInt(StringDecoder.decode(346346256, new byte[]{}, -668412529, 1303297820, 1075432285, false)) > 0 ? 1 : 0] = appId;
            MethodDispatcher2.invokeOperation(paramMap, MethodDispatcher2.PUT_METHOD_ID, appIdArgs);

            String bannerKindKey = StringDecoder.decode(new byte[]{}, -910116687, 1571936277, 368836195, -725962104, false);
            String bannerKind = data.getBnrKndMngNo();
            // The size here is 2 or 1, depending on a decoded comparison, while two slots are
            // filled.
            Object[] bannerKindArgs = new Object[Integer.parseInt(StringDecoder.decode(-1389400914, new byte[]{106}, 1037431736, false)) > 1 ? 2 : 1];
            bannerKindArgs[Integer.parseInt(StringDecoder.decode(-844702600, new byte[]{}, 2037867155, 588205073, 91904250, false)) > 1 ? 1 : 0] = bannerKindKey;
            bannerKindArgs[Integer.parseInt(StringDecoder.decode(346346256, new byte[]{}, -668412529, 1303297820, 1075432285, false)) > 0 ? 1 : 0] = bannerKind;
            MethodDispatcher2.invokeOperation(paramMap, MethodDispatcher2.PUT_METHOD_ID, bannerKindArgs);

            // The two card-status calls take flags from decoded comparisons; the results are the
            // key and value of one PUT.
            String userTypeFirst = deviceInfo.getCardStatus(Integer.parseInt(StringDecoder.decode(346346256, new byte[]{}, -668412529, 1303297820, 1075432285, false)) > 0);
            String userTypeSecond = deviceInfo.getCardStatus(Integer.parseInt(StringDecoder.decode(-844702600, new byte[]{}, 2037867155, 588205073, 91904250, false)) > 1);
            // The size is 1 or 2 from a decoded comparison, while index 1 is always written next.
            Object[] userTypeArgs = new Object[Integer.parseInt(StringDecoder.decode(-1389400914, new byte[]{106}, 1037431736, false)) <= 1 ? 1 : 2];
            userTypeArgs[Integer.parseInt(StringDecoder.decode(-844702600, new byte[]{}, 2037867155, 588205073, 91904250, false)) > 1 ? 1 : 0] = userTypeFirst;
            userTypeArgs[1] = userTypeSecond;
            MethodDispatcher2.invokeOperation(paramMap, MethodDispatcher2.PUT_METHOD_ID, userTypeArgs);

            MethodDispatcher2.invokeOperation(paramMap, MethodDispatcher2.PUT_METHOD_ID, new Object[]{});

            // Member class, telecom and area each go in as a true/false pair from the same
            // AppDeviceInfo.
            MethodDispatcher2.invokeOperation(paramMap, MethodDispatcher2.PUT_METHOD_ID, new Object[]{deviceInfo.getMemberClass(true), deviceInfo.getMemberClass(false)});

            MethodDispatcher2.invokeOperation(paramMap, MethodDispatcher2.PUT_METHOD_ID, new Object[]{deviceInfo.getTelecom(true), deviceInfo.getTelecom(false)});

            MethodDispatcher2.invokeOperation(paramMap, MethodDispatcher2.PUT_METHOD_ID, new Object[]{deviceInfo.getArea(true), deviceInfo.getArea(false)});

            MethodDispatcher2.invokeOperation(paramMap, MethodDispatcher2.PUT_METHOD_ID, new Object[]{StringDecoder.decode(-326920954, 1627671345, 1958739216, new byte[]{}, false), deviceInfo.getGenerationName()});
            // The network code and member number come from MemberPrefs, read at call time.
            MethodDispatcher2.invokeOperation(paramMap, MethodDispatcher2.PUT_METHOD_ID, new Object[]{StringDecoder.decode(new byte[]{}, 740184212, -247359369, false), mMemberData.getNetworkCode()});

            MethodDispatcher2.invokeOperation(paramMap, MethodDispatcher2.PUT_METHOD_ID, new Object[]{});
            MethodDispatcher2.invokeOperation(paramMap, MethodDispatcher2.PUT_METHOD_ID, new Object[]{StringDecoder.decode(573446061, 991305380, new byte[]{}, false), mMemberData.getMemberNumber()});

            // The client key, version and type are added last, each under its own decoded key.
            ClientInfo clientInfo = ClientInfo.getInstance(mContext);

            MethodDispatcher2.invokeOperation(paramMap, MethodDispatcher2.PUT_METHOD_ID, new Object[]{StringDecoder.decode(new byte[]{}, -1013885343, 1690619345, 953345858, false), clientInfo.getClientKey()});
            MethodDispatcher2.invokeOperation(paramMap, MethodDispatcher2.PUT_METHOD_ID, new Object[]{StringDecoder.decode(-619794809, 9789114, -1499661837, new byte[]{}, false), clientInfo.getClientVersion()});
            MethodDispatcher2.invokeOperation(paramMap, MethodDispatcher2.PUT_METHOD_ID, new Object[]{StringDecoder.decode(1094386149, -822665159, 324256900, new byte[]{}, false), clientInfo.getClientType()});

            return paramMap;
        } catch (Throwable t) {
            // Rethrown unchanged, like the other helpers.
            throw rethrow(t);
        }
    }

    /**
     * 통합 배너
     */
    public void requestTotalBanner(String params) {
        // The banner-kind string passes straight to request(String), which builds the
        // TotalBannerRequest itself.
        request(params);
    }

    /**
     * 통합 배너 (view count)
     */
    public void requestTotalStatisticsBannerView(TotalBannerRequest data, ServiceCodes.MKTP_CMD mCmd){

        // Sets the member id on the caller's object before the map is built, so the caller's
        // instance is changed.
        data.setMbrId(mMemberData.getUserKey());

        // Uses the banner overload of getParamMap, and then the command given by the caller
        // selects the URL through getUrl.
        HashMap<String, String> paramMap = getParamMap(data);

        request(paramMap, mCmd);
    }

    /**
     * 안테나 정보 조회
     */
    public void requestAdminAntennaInfo(AdminRequestData data) {

        // The device model is filled in here, overwriting any model name the caller set, before
        // getParamMap reads it.
        data.setMdlNm(DeviceInfoHelper.getDeviceModel());

        HashMap<String, String> paramMap = getParamMap(data, ServiceCodes.MKTP_CMD.Admin_ANTENNA_INFO);

        request(paramMap, ServiceCodes.MKTP_CMD.Admin_ANTENNA_INFO);
    }

    /**
     * New Badge 조회
     */
    public void requestAdminNewBadge(AdminRequestData data) {
        // The map for this command includes the telecom, SIM state and area entries, plus the
        // shared entries.
        HashMap<String, String> paramMap = getParamMap(data, ServiceCodes.MKTP_CMD.Admin_BADGE_NEW);

        request(paramMap, ServiceCodes.MKTP_CMD.Admin_BADGE_NEW);
    }

    /**
     * 통계 상세 카운트
     */
    public void requestAdminStatisticsDtlCount(AdminRequestData data, String sBlthTypNm, String blthSno) {
        // Both fields are written onto the caller's object before the map is built.
        data.setBlthTypNm(sBlthTypNm);
        data.setBlthSno(blthSno);

        HashMap<String, String> paramMap = getParamMap(data, ServiceCodes.MKTP_CMD.Admin_STATISTICS_DTL_COUNT);

        request(paramMap, ServiceCodes.MKTP_CMD.Admin_STATISTICS_DTL_COUNT);
    }



    /**
     * 포켓 > tab (쇼핑)
     */
    public void requestAdminPointMenuShoppingTab(AdminRequestData data, ServiceCodes.MKTP_CMD cmd, String shoppingTabIdx) {
        // The caller's cmd selects the branch and the URL; the tab index is stored on data first.
        data.setShoppingTabIdx(shoppingTabIdx);

        HashMap<String, String> paramMap = getParamMap(data, cmd);

        request(paramMap, cmd);
    }
    /**
     * 앱 업데이트 정보 조회
     */
    public void requestAdminAppUpdate(){

        AdminRequestData data = new AdminRequestData();
        // The app id is a decoded string set on a new AdminRequestData; the map is then built for
        // the update command.
        data.setAppId(StringDecoder.decode(-1287953206, new byte[]{22, 90}, 194113703, 665196768, false));

        HashMap<String, String> paramMap = getParamMap(data, ServiceCodes.MKTP_CMD.Admin_APP_UPDATE);
        request(paramMap, ServiceCodes.MKTP_CMD.Admin_APP_UPDATE);
    }

    /**
     * Same as requestAdminAppUpdate, but the caller supplies the app id, for example a value from
     * AppId.
     */
    public void requestAdminAppUpdateByAppId(String appId){
        AdminRequestData data = new AdminRequestData();
        data.setAppId(appId);

        HashMap<String, String> paramMap = getParamMap(data, ServiceCodes.MKTP_CMD.Admin_APP_UPDATE);
        request(paramMap, ServiceCodes.MKTP_CMD.Admin_APP_UPDATE);
    }

    /**
     * Same as requestAdminAppUpdate, with a different decoded app id.
     */
    public void requestAdminAppUpdateForSlide(){

        AdminRequestData data = new AdminRequestData();
        data.setAppId(StringDecoder.decode(-839023470, 1260402085, -1323268380, 1906781439, new byte[]{34, 90}, false));

        HashMap<String, String> paramMap = getParamMap(data, ServiceCodes.MKTP_CMD.Admin_APP_UPDATE);
        request(paramMap, ServiceCodes.MKTP_CMD.Admin_APP_UPDATE);
    }

    /**
     * 메인 공지사항 조회 (main notices)
     */
    public void requestAdminMainNotice(AdminRequestData data) {
        // This command has no branch of its own in getParamMap, so its map holds only the shared
        // entries.
        HashMap<String, String> paramMap = getParamMap(data, ServiceCodes.MKTP_CMD.Admin_MAIN_NOTICE);

        request(paramMap, ServiceCodes.MKTP_CMD.Admin_MAIN_NOTICE);
    }

    /**
     * 팝업 정보 조회 (start popups)
     */
    public void requestAdminPopupInfo(AdminRequestData data) {
        // Like the main-notice request: shared entries only, sent to the path getUrl finds for
        // this command.
        HashMap<String, String> paramMap = getParamMap(data, ServiceCodes.MKTP_CMD.Admin_POPUP_INFO);

        request(paramMap, ServiceCodes.MKTP_CMD.Admin_POPUP_INFO);
    }

    /**
     * 카드 정보 조회 (deduction, discount registrations of the card)
     */
    public void requestAdminCardInfo(AdminRequestData data) {
        // Shared entries only; the command alone differs from the surrounding methods.
        HashMap<String, String> paramMap = getParamMap(data, ServiceCodes.MKTP_CMD.Admin_CARD_INFO);

        request(paramMap, ServiceCodes.MKTP_CMD.Admin_CARD_INFO);
    }

    /**
     * 앱 채널 조회 (the partner apps shown in the more menu)
     */
    public void requestAdminAppChannel(AdminRequestData data) {
        // Shared entries only, for this command.
        HashMap<String, String> paramMap = getParamMap(data, ServiceCodes.MKTP_CMD.Admin_APP_CHANNEL);

        request(paramMap, ServiceCodes.MKTP_CMD.Admin_APP_CHANNEL);
    }

    /**
     * 새 이벤트 조회 (postpaid events not seen)
     */
    public void requestAdminNewEventView(AdminRequestData data) {
        // Shared entries only, for this command.
        HashMap<String, String> paramMap = getParamMap(data, ServiceCodes.MKTP_CMD.Admin_NEW_EVENT_VIEW);

        request(paramMap, ServiceCodes.MKTP_CMD.Admin_NEW_EVENT_VIEW);
    }

    /**
     * USIM 오류 안내 조회 (the explanation of a USIM error code)
     */
    public void requestAdminErrorContentsUsim(AdminRequestData data, String errorCode) {
        // The error code is stored on the caller's data before the map is built.
        data.setErrCd(errorCode);

        HashMap<String, String> paramMap = getParamMap(data, ServiceCodes.MKTP_CMD.Admin_ERROR_CONTENTS_USIM);

        request(paramMap, ServiceCodes.MKTP_CMD.Admin_ERROR_CONTENTS_USIM);
    }

    /**
     * 위젯 이벤트 조회 (the widget's event)
     */
    public void requestAdminEventOneWidget(AdminRequestData data) {
        // Shared entries only, for this command.
        HashMap<String, String> paramMap = getParamMap(data, ServiceCodes.MKTP_CMD.Admin_EVENT_ONE_WIDGET);

        request(paramMap, ServiceCodes.MKTP_CMD.Admin_EVENT_ONE_WIDGET);
    }

    /**
     * 통계 (a banner's use, by statistics code)
     */
    public void requestAdminStatistics(AdminRequestData data, String statisticsCode) {
        // The statistics code is stored through setScrnId on the caller's object.
        data.setScrnId(statisticsCode);

        HashMap<String, String> paramMap = getParamMap(data, ServiceCodes.MKTP_CMD.Admin_STATISTICS);

        request(paramMap, ServiceCodes.MKTP_CMD.Admin_STATISTICS);
    }

    /**
     * 통계 (an app launched from a banner, by statistics code)
     */
    public void requestAdminStatisticsApp(AdminRequestData data, String statisticsCode) {
        // Same as requestAdminStatistics, but sent under the app statistics command.
        data.setScrnId(statisticsCode);

        HashMap<String, String> paramMap = getParamMap(data, ServiceCodes.MKTP_CMD.Admin_STATISTICS_APP);

        request(paramMap, ServiceCodes.MKTP_CMD.Admin_STATISTICS_APP);
    }

    /**
     * 배너 클릭 통계 (a server banner's hit)
     */
    public void requestAdminStatisticsBannerHit(AdminRequestData data, String sBlthTypNm, String blthSno) {
        // Same field setup as requestAdminStatisticsDtlCount. Unlike that command, this one gets
        // the shared entries, because it has no early-return branch.
        data.setBlthTypNm(sBlthTypNm);
        data.setBlthSno(blthSno);

        HashMap<String, String> paramMap = getParamMap(data, ServiceCodes.MKTP_CMD.Admin_STATISTICS_BANNER_HIT);

        request(paramMap, ServiceCodes.MKTP_CMD.Admin_STATISTICS_BANNER_HIT);
    }

    /**
     * 메인 배너 조회 (the home screen's banners)
     */
    public void requestAdminMainBanner(AdminRequestData data) {
        // The one request method that reaches the main-banner branch of getParamMap, adding the
        // device pairs and then the shared entries.
        HashMap<String, String> paramMap = getParamMap(data, ServiceCodes.MKTP_CMD.Admin_MAIN_BANNER_INFO);

        request(paramMap, ServiceCodes.MKTP_CMD.Admin_MAIN_BANNER_INFO);
    }

    /**
     * 가맹점 로고 조회 (the intro's partner logos)
     */
    public void requestAdminFrcLogo(AdminRequestData data) {
        // Shared entries only, for this command.
        HashMap<String, String> paramMap = getParamMap(data, ServiceCodes.MKTP_CMD.Admin_FRC_LOGO);

        request(paramMap, ServiceCodes.MKTP_CMD.Admin_FRC_LOGO);
    }

    /**
     * 충전 배너 조회 (the load screen's banners)
     */
    public void requestAdminChargeBanner(AdminRequestData data) {
        // Shared entries only, for this command.
        HashMap<String, String> paramMap = getParamMap(data, ServiceCodes.MKTP_CMD.Admin_CHARGE_BANNER);

        request(paramMap, ServiceCodes.MKTP_CMD.Admin_CHARGE_BANNER);
    }

    /**
     * 검사 예외를 선언 없이 그대로 다시 던진다.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is inferred as RuntimeException at call sites, checked exceptions pass through
        // without a throws clause; the cast does nothing at runtime.
        throw (T) thrown;
    }

}
