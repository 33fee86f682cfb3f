package appiron;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.fenlera.R;
import com.fenlera.activity.MainActivity;
import com.galterio.push.FpmsMsg;
import com.galterio.push.interfaces.OnFpmsCallback;
import com.galterio.push.vo.PushMsgResult;
import org.json.JSONObject;

/**
 * The push service's answers on the home screen: only the badge (the count of unread messages) is used, shown on the
 * my-page button and in the menu, or hidden when there is none.
 */
public class FpmsBadgeListener implements OnFpmsCallback {

    private final MainActivity activity;

    public FpmsBadgeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void getBadgeCallback(String status, String msg) {
        int count;
        try {
            count = Integer.parseInt(msg.trim());
        } catch (RuntimeException e) {
            count = 0;
        }
        int visibility = count > 0 ? View.VISIBLE : View.GONE;
        MainActivity.getMyBadgeLayout(activity).setVisibility(visibility);
        MainActivity.getMenuMyBadgeLayout(activity).setVisibility(visibility);
        if (count > 0) {
            MainActivity.getMyCountText(activity).setText(String.valueOf(count));
            MainActivity.getMyBadgeImage(activity).setBackgroundResource(count > 99 ? R.drawable.main_badge_blank_2
                    : R.drawable.main_badge_blank_1);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    @Override
    public void changeListOrderCallback(boolean status, String msg) {
    }

    @Override
    public void deleteMessageCallback(boolean status, String msg) {
    }

    @Override
    public void getListCallback(PushMsgResult result) {
    }

    @Override
    public void getDetailCallback(JSONObject data) {
    }

    @Override
    public void checkMessageCallback(boolean status, String msg) {
    }

    @Override
    public void uncheckMessageCallback(boolean status, String msg) {
    }

    @Override
    public void firstAgreementCallback(boolean status, String msg) {
    }

    @Override
    public void agreementCallback(boolean status, String msg) {
    }

    @Override
    public void isSubscribePushCallback(boolean status, String msg) {
    }

    @Override
    public void subscribePushCallback(FpmsMsg fpmsMsg, String appId) {
    }

    @Override
    public void unsubscribePushCallback(FpmsMsg fpmsMsg, String appId) {
    }

    @Override
    public void isSubscribeTpoCallback(boolean status, String msg) {
    }

    @Override
    public void subscribeTpoCallback(FpmsMsg fpmsMsg, String appId) {
    }

    @Override
    public void unsubscribeTpoCallback(FpmsMsg fpmsMsg, String appId) {
    }

    @Override
    public void birthCallback(String status, String msg) {
    }
}
