package appiron;

import android.content.Intent;
import android.view.View;

import com.fenlera.R;
import com.fenlera.activity.IdRegistActivity;
import com.fenlera.activity.MainActivity;
import com.fenlera.activity.MainEventActivity;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.svc.apply.childdiscount.activity.ChildDiscountRegistActivity;
import com.fenlera.svc.apply.childdiscount.activity.ChildDiscountUnRegistActivity;
import com.fenlera.svc.apply.conversionservice.activity.ServiceSelectFromMainActivity;
import com.fenlera.svc.apply.incoming.activity.IncomingActivity;
import com.fenlera.svc.apply.loststolen.activity.LostStolenApplyActivity;
import com.fenlera.svc.gift.activity.GiftMainActivity;
import com.fenlera.svc.history.activity.HistoryMainActivity;
import com.fenlera.svc.load.prepaid.activity.LoadMethodChoiceActivity;
import com.fenlera.svc.load.prepaid.activity.LoadMyInfoActivity;
import com.fenlera.svc.mypage.activity.MyPageCouponActivity;
import com.fenlera.svc.mypage.activity.MypageNoticeListActivity;
import com.fenlera.svc.point.activity.PointMainActivity;
import com.fenlera.svc.point.mypointcontent.activity.MyPointContentActivity;
import com.fenlera.svc.settings.activity.SettingMainActivity;

/**
 * The home screen's menu buttons and its my-page items: each opens the screen of its service.
 */
public class MainClickListener implements View.OnClickListener {

    private final MainActivity activity;

    public MainClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        TmoneyData tmoneyData = MainActivity.getTmoneyData(activity);
        Class<?> screen = null;
        Intent intent = null;

        if (id == R.id.main_btn_charge) {
            if (tmoneyData.isPostPaidPlatform()) {
                MainActivity.callStartLimitRestoration(activity);
                return;
            } else if (tmoneyData.isPrepaidTmoneyAutoLoad()) {
                screen = LoadMyInfoActivity.class;
            } else if (tmoneyData.isPaycoPlatform()) {
                activity.showDialogAndGotoPartner(false);
                return;
            } else {
                screen = LoadMethodChoiceActivity.class;
            }
        } else if (id == R.id.main_btn_list) {
            screen = HistoryMainActivity.class;
        } else if (id == R.id.main_btn_gift) {
            intent = new Intent(activity.getApplicationContext(), GiftMainActivity.class);
            intent.putExtra("GiftStartTabIndex", 0);
        } else if (id == R.id.main_btn_plist) {
            screen = MyPointContentActivity.class;
        } else if (id == R.id.main_btn_gathering || id == R.id.main_circle_point) {
            MainActivity.callSetGatheringIconVisibility(activity, View.GONE);
            screen = PointMainActivity.class;
        } else if (id == R.id.main_btn_event) {
            screen = MainEventActivity.class;
        } else if (id == R.id.btn_setting_right) {
            screen = SettingMainActivity.class;
        } else if (id == R.id.mypage_btn_change_loadmethod) {
            intent = new Intent(activity.getApplicationContext(), ServiceSelectFromMainActivity.class);
            intent.putExtra("ServiceJoinFrom", tmoneyData.isPostPaidPlatform() ? 3 : 2);
        } else if (id == R.id.mypage_btn_change_loadway) {
            screen = LoadMyInfoActivity.class;
        } else if (id == R.id.btn_mypage_noti) {
            screen = MypageNoticeListActivity.class;
        } else if (id == R.id.btn_mypage_coupon) {
            screen = MyPageCouponActivity.class;
        } else if (id == R.id.btn_mypage_substraction_reg) {
            // the toggle shows the registration the server knows, not the tap
            activity.setCardInfo();
            screen = IncomingActivity.class;
        } else if (id == R.id.btn_mypage_children_discount_reg) {
            boolean registered = !MainActivity.getChildrenDiscountToggle(activity).isChecked();
            activity.setCardInfo();
            screen = registered ? ChildDiscountUnRegistActivity.class : ChildDiscountRegistActivity.class;
        } else if (id == R.id.btn_mypage_recive_pocket_details || id == R.id.btn_mypage_refernce_switch) {
            intent = new Intent(activity.getApplicationContext(), GiftMainActivity.class);
            intent.putExtra("GiftStartTabIndex", 3);
        } else if (id == R.id.btn_mypage_lost_stolen_apply) {
            screen = LostStolenApplyActivity.class;
        } else if (id == R.id.mypage_btn_id_reg) {
            screen = IdRegistActivity.class;
        }

        if (intent == null && screen != null) {
            intent = new Intent(activity.getApplicationContext(), screen);
        }
        if (intent != null) {
            MainActivity.setNextIntent(activity, intent);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
        }
    }
}
