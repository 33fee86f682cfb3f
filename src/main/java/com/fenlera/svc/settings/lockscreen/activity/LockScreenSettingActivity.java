/*
 * Shows the lock-screen option toggles, then sends their states to the server when request 1502
 * runs. onCreate loads the shared preference singletons and creates the I/O executer with this
 * activity as its listener. It then opens a password check or password entry screen on top of this
 * one, binds four toggles and a save button to one shared click listener, seeds the toggles from
 * stored settings, and hides rows according to the card platform. The static accessors let that
 * listener reach the private settings, server config, dialog and executer. The executer calls back
 * here to build the 1502 packet, parse the reply, and dismiss the progress dialog on finish or
 * error. onRestart either closes this screen or sends the user to the lock screen.
 */
package com.fenlera.svc.settings.lockscreen.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import appiron.LockSettingBackClickListener;
import appiron.LockSettingClickListener;

import com.soldarix.io.content.IOAsyncExecuter;
import com.soldarix.io.content.OnIOListener;
import com.soldarix.io.packet.Packet;
import com.soldarix.io.packet.PacketDataT2;
import com.soldarix.io.parser.Parser2T;
import com.soldarix.log.LogHelper;
import com.fenlera.R;
import com.fenlera.activity.LockScreenActivity;
import com.fenlera.config.Config;
import com.fenlera.config.ServerConfig;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.preferences.MainData;
import com.fenlera.preferences.MemberData;
import com.fenlera.preferences.SettingsData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.svc.point.mypointcontent.adapter.MyPoint;
import com.fenlera.utils.NFilterHelper;
import com.fenlera.view.FontChangeCrawler;

public class LockScreenSettingActivity extends Activity implements OnIOListener {

    /**
     * Serves as the log tag and as the marker that onStart stores in mainData; onRestart compares
     * against it, so both must use this same value.
     */
    private final String className = getClass().getSimpleName();

    // 공용 변수 - public
    public Context mContext;
    public Resources mResource;
    public Intent launchIntent;

    // 클래스 변수 - class
    private MainData mainData;
    private Config mConfig;
    private MemberData memberData;
    private SettingsData settingsData;
    private TmoneyData tmoneyData;
    private ServerConfig serverConfig;
    /**
     * Created in onCreate with this activity registered as its listener, so every request it runs
     * calls back into the onTcpIpIO methods below.
     */
    private IOAsyncExecuter ioExecuter;
    /**
     * Not cancelable, and dismissed only in onTcpIpIOFinished and onTcpIpIOException, so a request
     * shown with it must end in one of those two callbacks.
     */
    private TmoneyProgressDialog tmoneyProgressDialog;

    // 인스턴스 변수 - instance
    public TextView titleTxt;
    public ImageButton leftImgBtn;
    public ToggleButton appLockOnOffBtn;
    public ToggleButton chargeLockOnOffBtn;
    public ToggleButton chargeViewLockOnOffBtn;
    public ToggleButton transportationLockOnOffBtn;
    public Button saveBtn;
    public LinearLayout linearCharge, linearHistory, linearGift;

    // 이벤트 - OnEvent
    public View.OnClickListener toggleListener = new LockSettingClickListener(this);
    public View.OnClickListener leftBtnListener = new LockSettingBackClickListener(this);

    /**
     * 설정 정보 접근자
     */
    public static SettingsData getSettingsData(LockScreenSettingActivity self) {
        // These accessors return the private fields to listener classes that are not nested here;
        // the fields are null until onCreate has run on that instance.
        return self.settingsData;
    }

    /**
     * 서버 설정 접근자
     */
    public static ServerConfig getServerConfig(LockScreenSettingActivity self) {
        return self.serverConfig;
    }

    /**
     * 진행 다이얼로그 접근자
     */
    public static TmoneyProgressDialog getProgressDialog(LockScreenSettingActivity self) {
        return self.tmoneyProgressDialog;
    }

    /**
     * TCP/IP 실행기 접근자
     */
    public static IOAsyncExecuter getIoExecuter(LockScreenSettingActivity self) {
        return self.ioExecuter;
    }

    /**
     * 안드로이드 사이클 method (생성시)
     * 
     * @param Bundle savedInstanceState
     * @return void
     * @see Activity#onCreate(android.os.Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;

        setContentView(R.layout.lock_screen_setting_activity);
        mResource = getResources();

        mainData = MainData.getInstance(getApplicationContext());
        memberData = MemberData.getInstance(getApplicationContext());
        settingsData = SettingsData.getInstance(getApplicationContext());

        // The listener must be registered before any request runs, otherwise the packet-building
        // and parsing callbacks below would not be reached.
        ioExecuter = new IOAsyncExecuter(this.getApplicationContext().getApplicationContext());
        ioExecuter.setOnIOListener(this);

        serverConfig = ServerConfig.getInstance(getApplicationContext());
        mConfig = Config.getInstance(getApplicationContext());

        tmoneyData = TmoneyData.getInstance(getApplicationContext());

        // Built once per activity and set non-cancelable, so the user cannot close it while a
        // request is still pending.
        tmoneyProgressDialog = new TmoneyProgressDialog(this, getString(R.string.indicator_saving));
        tmoneyProgressDialog.setCancelable(false);

        // 타이틀 및 뒤로가기 버튼 설정
        this.titleTxt = (TextView) findViewById(R.id.tv_title);
        this.titleTxt.setText(R.string.setting_lockscreen);
        this.leftImgBtn = (ImageButton) findViewById(R.id.btn_left);
        this.leftImgBtn.setOnClickListener(this.leftBtnListener);

        // 폰트 변경
        FontChangeCrawler fontchanger = new FontChangeCrawler(getAssets(), Config.getInstance(getApplicationContext())
                .getAssetsFontFileName());
        // Runs after setContentView, so the crawler can walk the inflated content view and replace
        // the font on the views inside it.
        fontchanger.replaceFonts((ViewGroup) this.findViewById(android.R.id.content));

        /*
         * 잠금 화면 인증 체크
         */
        if (memberData.getLockPassword().trim().length() > 1) {
            // A trimmed password of two or more characters counts as set. For example, "1234"
            // opens the check screen, while a single character or blank opens the insert screen.
            // Either activity starts on top of this one before the toggles are bound.
            launchIntent = new Intent(getApplicationContext(), LockScreenCheckActivity.class);
            startActivity(launchIntent);
        }
        else {
            launchIntent = new Intent(getApplicationContext(), LockScreenInsertActivity.class);
            startActivity(launchIntent);
        }

        // UI 설정
        linearCharge = (LinearLayout) findViewById(R.id.linear_setting_lock_charge);
        linearHistory = (LinearLayout) findViewById(R.id.linear_setting_lock_history);
        linearGift = (LinearLayout) findViewById(R.id.linear_setting_lock_gift);

        // All five views come from lock_screen_setting_activity; if any ID is missing, the
        // setOnClickListener calls below throw.
        this.appLockOnOffBtn = (ToggleButton) findViewById(R.id.btnSettingLockscreenApplock);
        this.chargeLockOnOffBtn = (ToggleButton) findViewById(R.id.btnSettingLockscreenCharge);
        this.chargeViewLockOnOffBtn = (ToggleButton) findViewById(R.id.btnSettingLockscreenChargeview);
        this.transportationLockOnOffBtn = (ToggleButton) findViewById(R.id.btnSettingLockscreenTransportation);
        this.saveBtn = (Button) findViewById(R.id.btn_lock_save);

        this.appLockOnOffBtn.setOnClickListener(toggleListener);
        this.chargeLockOnOffBtn.setOnClickListener(toggleListener);
        this.chargeViewLockOnOffBtn.setOnClickListener(toggleListener);
        this.transportationLockOnOffBtn.setOnClickListener(toggleListener);
        this.saveBtn.setOnClickListener(toggleListener);

        // Toggles start from the stored settings. getLockSettingsString reads the on-screen
        // checked states, not settingsData, so unsaved changes are what gets sent.
        this.appLockOnOffBtn.setChecked(this.settingsData.getLockApp());
        this.chargeLockOnOffBtn.setChecked(this.settingsData.getLockCharge());
        this.chargeViewLockOnOffBtn.setChecked(this.settingsData.getLockChargeList());
        this.transportationLockOnOffBtn.setChecked(this.settingsData.getLockTransportaion());
        /* 메뉴 숨기기 */
        if (tmoneyData.isPostPaidPlatform()) {
            // 후불 카드
            // 메뉴 숨기기
            linearCharge.setVisibility(View.GONE);
            // On a post-paid platform the charge row is always hidden, and a post-paid smart-pay
            // card also hides history and gift. For a prepaid card only the charge row is set
            // visible; history and gift keep their layout default.
            if (tmoneyData.isPostPaidTsmartPay()) {
                // 메뉴 숨기기
                linearHistory.setVisibility(View.GONE);
                linearGift.setVisibility(View.GONE);
            }
            else {
                // 메뉴 보이기
                linearHistory.setVisibility(View.VISIBLE);
                linearGift.setVisibility(View.VISIBLE);
            }
        }
        else {
            // 충전카드
            // 메뉴 보이기
            linearCharge.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onBackPressed() {
        // overridePendingTransition is called right after finish so that the back animation pair
        // replaces the default exit transition.
        finish();
        overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
    }

    /**
     * 
     * <pre>
     * 1. 기능 : lock setting의 on/off에 대한 string 값
     * 2. 처리개요 :
     *         on/off 의 순서
     *         applock, charge, chargeview, trans
     * </pre>
     * 
     * @return String
     */
    private String getLockSettingsString() {
        // Appends one piece per toggle in the fixed order app lock, charge, charge list,
        // transportation. Reordering these appends changes the lock field sent in the 1502 body.
        StringBuilder SettingsOnOffStr = new StringBuilder();

        SettingsOnOffStr.append((this.appLockOnOffBtn.isChecked()) ? "" : "");
        SettingsOnOffStr.append((this.chargeLockOnOffBtn.isChecked()) ? "" : "");
        SettingsOnOffStr.append((this.chargeViewLockOnOffBtn.isChecked()) ? "" : "");
        SettingsOnOffStr.append((this.transportationLockOnOffBtn.isChecked()) ? "" : "");

        // Logs the assembled string under the class tag before returning it.
        LogHelper.d(className, className + MyPoint.decodeString("") + SettingsOnOffStr.toString());

        return SettingsOnOffStr.toString();

    }

    /**
     * 
     * <pre>
     * 1. 기능 : TCPIO를 위한 byte값.
     * 2. 처리개요 :
     * </pre>
     * 
     * @param int Request
     * @param Bundle... args
     * @return byte[]
     * @throws Exception
     * @see com.soldarix.io.content.OnIOListener#onTcpIpIOCreate(int, android.os.Bundle[])
     */
    @Override
    public byte[] onTcpIpIOCreate(int Request, Bundle... args) throws Exception {
        // Stays null for any request code other than 1502.
        byte[] result = null;

        switch (Request) {
            case 1502:
                // The header takes its type and total body length from packetData. The body fields
                // are, in order: telecom, platform, card number, an empty field, user number, the
                // lock settings string and a final empty field.
                PacketDataT2 packetData = new PacketDataT2(getApplicationContext());
                Packet packet = new Packet(packetData.getType(), packetData.getBodyTotalLenByte());
                packet.setBody(packetData.makeBody(this.mConfig.getTelecom(), this.tmoneyData.getPlatform(),
                        this.tmoneyData.getCardNumber(),
                        "", this.tmoneyData.getUserNo(),
                        this.getLockSettingsString(), ""));
                result = packet.getBytes();
                break;
        }

        return result;
    }

    /**
     * 
     * <pre>
     * 1. 기능 : TCPIO가 끝났을 때 실행하는 Method.
     * 2. 처리개요 :
     * </pre>
     * 
     * @param int RequestCode
     * @param Object result
     * @param Bundle... args
     * @return void
     * @throws Exception
     * @see OnIOListener#onTcpIpIOFinished(int, java.lang.Object,
     *      android.os.Bundle[])
     */
    @Override
    public void onTcpIpIOFinished(int RequestCode, Object result, Bundle... args) throws Exception {
        // Dismisses the dialog whatever the outcome; the parsed result is not inspected here.
        this.tmoneyProgressDialog.dismiss();
    }

    /**
     * 
     * <pre>
     * 1. 기능 : TCPIO parser
     * 2. 처리개요 :
     * </pre>
     * 
     * @param int RequestCode
     * @param byte[] data
     * @param Bundle... args
     * @return Object
     * @throws Exception
     * @see OnIOListener#onTcpIpIOParser(int, byte[], android.os.Bundle[])
     */
    @Override
    public Object onTcpIpIOParser(int RequestCode, byte[] data, Bundle... args) throws Exception {
        // Stays null for request codes other than 1502.
        Object result = null;

        switch (RequestCode) {
            case 1502:
                // A new parser is built for each reply and given the raw response bytes.
                result = new Parser2T(getApplicationContext()).execute(data);
                break;
        }

        return result;
    }

    /**
     * 
     * <pre>
     * 1. 기능 : IOException 발생시 수행하는 Method
     * 2. 처리개요 :
     * </pre>
     * 
     * @param int RequestCode
     * @param Exception ex
     * @param Bundle... args
     * @return void
     * @see OnIOListener#onTcpIpIOException(int, java.lang.Exception,
     *      android.os.Bundle[])
     */
    @Override
    public void onTcpIpIOException(int RequestCode, Exception ex, Bundle... args) {
        // On an I/O error the code only logs and dismisses the dialog; no message is shown, and
        // the toggles keep their on-screen state.
        LogHelper.d(className, NFilterHelper.decodeString(""));
        this.tmoneyProgressDialog.dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Records this screen as the current one in shared mainData; onRestart reads it back to
        // tell whether the app came back to this screen.
        this.mainData.setActivityName(className);
    }

    /**
     * 안드로이드 사이클 method (재시작시)
     */
    @Override
    public void onRestart() {
        super.onRestart();
        // This reads settingsData's lock pass, not the memberData password checked in onCreate; a
        // null value is treated as empty.
        String lockPass = this.settingsData.getLockPass();
        if (lockPass == null) lockPass = "";

        // With no stored lock pass, the code checks where the app resumed; with one stored, the
        // else branch closes this screen.
        if (lockPass.trim().equals("")) {
            // If mainData still names this class, the app returned from the background onto this
            // screen. With app lock enabled, the lock screen is opened; otherwise nothing happens.
            if (this.mainData.getActivityName().equals(className)) {
                // App은 background로 전환되나, 실제로는 LockSettinsActivity에 위치함을 의미.
                // 따라서, lockscreenActivity로 이동시켜야 함.
                if (this.settingsData.getLockApp()) {
                    // lockscreenActivity로 이동
                    LogHelper.d(className, MyPoint.decodeString(""));
                    // Started over this activity, which stays in the back stack underneath the
                    // lock screen.
                    startActivity(new Intent(getApplicationContext(), LockScreenActivity.class));
                }
                else {
                    // 아무런 처리를 할필요가 없음.
                    LogHelper.d(className, NFilterHelper.decodeString(""));
                }
            }
            else {
                // 아무런 처리를 할필요가 없음.
                LogHelper.d(className, MyPoint.decodeString(""));
            }
        }
        else {
            // A stored lock pass makes this settings screen close whenever it restarts.
            finish();
        }
    }

}
