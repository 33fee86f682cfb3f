package appiron;

import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.fenlera.dto.UserCheckItem;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.service.UserCheckService;
import com.google.gson.Gson;

/**
 * Answer of the T-money user check: when the server knows the user (reply code "00"), its user number is kept as the
 * T-money data's; either way the check service ends.
 */
public class UserCheckCallback extends AjaxCallback<String> {

    static final String REPLY_SUCCESS = "00";

    private final UserCheckService service;

    public UserCheckCallback(UserCheckService service) {
        this.service = service;
    }

    @Override
    public void callback(String url, String json, AjaxStatus status) {
        try {
            if (json != null) {
                UserCheckItem item = new Gson().fromJson(json, UserCheckItem.class);
                if (item != null && REPLY_SUCCESS.equals(item.getReplCd()) && item.getUserNo() != null
                        && !item.getUserNo().isEmpty()) {
                    TmoneyData.getInstance(service.getApplicationContext()).setUserNo(item.getUserNo());
                }
            }
        } catch (RuntimeException notJson) {
            // an answer that is not the user check's changes nothing
        } finally {
            service.stopSelf();
        }
    }
}
