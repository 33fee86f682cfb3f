/*
 * Acts on a TSM version-check result: code 1001 moves on to manager.setupTsmClient, while 1000,
 * any other code, or an unreadable result ends the flow through finishWithError.
 */
package unnamed;

import com.lorvito.tmoney.R;
import com.priralio.usimlib.TsmUtil;

import org.json.JSONObject;

/**
 * 버전 체크 핸들러
 * TSM 버전 체크 결과를 처리합니다
 */
public class VersionCheckHandler implements TsmUtil.VersionCheckListener {
    public final TsmUsimManager manager;

    public VersionCheckHandler(TsmUsimManager manager) {
        this.manager = manager;
    }

    @Override
    public void onVersionCheck(JSONObject jsonObject) {
        try {
            try {
                // getInt throws JSONException if the key is missing or not numeric, which skips
                // all branches and goes to the catch.
                int resultCode = jsonObject.getInt(StringDecoder.decodeStringA(new byte[]{}, 1666807473, -96958078, false));
                int errorMessage;
                manager.logMessage(StringDecoder.decodeStringB(-1943043648, -547002404, new byte[]{}, 1706798372, 1686136652, false) + resultCode);
                // Example: 1001 calls setupTsmClient; 1000 or 1002 finish with an error whose
                // detail embeds the code between two decoded strings.
                if (resultCode == 1001) {
                    // Any Exception thrown by setupTsmClient is also caught below and ends the
                    // flow with an error.
                    manager.setupTsmClient();
                } else if (resultCode == 1000) {
                    errorMessage = Integer.parseInt(StringDecoder.decodeStringC(-1852617494, -189943672, new byte[]{}, -1372638195, false)) > 2131822605 ? R.string.msg_err_main_layout : R.string.msg_err_lguagent_ver1000;
                    manager.finishWithError(errorMessage, StringDecoder.decodeStringB(-65968726, 1539878408, new byte[]{}, 266182543, -577191723, false) + resultCode + StringDecoder.decodeStringD(-1232831205, new byte[]{35}, 1797609542, -158534031, false));
                } else {
                    // 기타 오류
                    errorMessage = Integer.parseInt(StringDecoder.decodeStringE(-1095041065, 707103840, 523800661, new byte[]{}, 835715415, false)) > 2131824934 ? R.string.toast_msg_err_tmoney_omd_m85 : R.string.toast_msg_err_lguagent_ver100x;
                    manager.finishWithError(errorMessage, StringDecoder.decodeStringB(-65968726, 1539878408, new byte[]{}, 266182543, -577191723, false) + resultCode + StringDecoder.decodeStringD(-1232831205, new byte[]{35}, 1797609542, -158534031, false));
                }
            } catch (Exception e) {
                manager.logMessage((String) ApiCallDispatcher2.dispatchCall(e, ApiCallDispatcher2.MESSAGE_FIELD, new Object[Integer.parseInt(StringDecoder.decodeStringF(new byte[]{126}, 288383546, 1775028867, 1103543439, -31293282, false)) <= 1 ? 0 : 1]));
                // The inverted comparison against the same decoded threshold picks the same
                // resource as the 1000 branch; the detail is null and only the exception text is
                // logged.
                manager.finishWithError(Integer.parseInt(StringDecoder.decodeStringC(-1852617494, -189943672, new byte[]{}, -1372638195, false)) <= 2131822605 ? R.string.msg_err_lguagent_ver1000 : R.string.msg_err_main_layout, null);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // 검사 예외를 선언 없이 그대로 다시 던집니다
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Rethrows any Throwable unchanged, checked ones included, without a throws clause.
        throw (T) thrown;
    }
}
