/*
 * Shows the points screen: a menu-drawer page whose body is a web view loaded with a URL built
 * from member, phone, carrier, app version and region data, under a header that shows point
 * totals. onCreate sets the layout through the drawer, binds the buttons to listener objects, sets
 * up the web view and loads the URL from needParameter, which calls converBirthToAge and
 * getPointAreaCode. Each onStart picks the header background and asks PointInterface for point
 * info, whose answer comes back through onReceivedPointResult. The static get and set methods at
 * the end give this activity's private fields and listeners to any code that holds an instance.
 */
package com.fenlera.svc.point.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.MarginLayoutParams;
import android.webkit.WebSettings;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import appiron.PointBreakdownClickListener;
import appiron.PointChargeClickListener;
import appiron.PointContentClickListener;
import appiron.PointLeftClickListener;
import appiron.PointMenuClickListener;
import appiron.PointMyPointClickListener;
import appiron.PointSearchClickListener;
import appiron.PointShoppingClickListener;
import appiron.PointWebChromeClient;
import appiron.PointWebViewClient;

import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.AppInfoHelper;
import com.soldarix.utils.helper.MoneyHelper;
import com.fenlera.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.config.Config;
import com.fenlera.config.ServerConfig;
import com.fenlera.content.instance.AdManagerInstance;
import com.fenlera.content.instance.PointInterface;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.PointRequestData;
import com.fenlera.dto.PointResult;
import com.fenlera.dto.TagCheckRes;
import com.fenlera.fragment.LeftAllMenuActivity;
import com.fenlera.preferences.MainData;
import com.fenlera.preferences.MemberData;
import com.fenlera.preferences.PointData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.view.DragDropManager;
import com.fenlera.view.FontChangeCrawler;

import java.util.Calendar;

import net.simonvt.menudrawer.MenuDrawer;
import net.simonvt.menudrawer.Position;

/**
 * Acts as its own PointInterface listener, so the point requests sent in onStart report back to
 * onReceivedPointResult and onReceivedPointError of this same instance.
 */
public class PointMainActivity extends LeftAllMenuActivity implements PointInterface.OnPointInterfaceListener {

    /**
     * 환경정보 제공 클래스
     */
    private TmoneyData tmoneyData;
    /**
     * 리소스 클래스
     */
    private Resources resources;

    /**
     * Never assigned inside this class; it is read and replaced only through getProgressDialog and
     * setProgressDialog.
     */
    private TmoneyProgressDialog progressDialog;
    /**
     * 알림 다이얼 로그
     */
    private TmoneyDialog alertDialog;
    /**
     * 확인 다이얼 로그
     */
    private TmoneyDialog confirmDialog;
    /**
     * Serves both as the log tag in onCreate and needParameter and as the value the join card is
     * compared with in onCreate.
     */
    public static final String test = "";
    /**
     * 애드뷰 데이터
     */
    private AdManagerInstance adManager;

    /**
     * Used as the intent extra key and also as the value that extra must equal to get the shopping
     * title; needParameter compares extraValue with it again to pick the shop URL.
     */
    public final static String PARAM_IS_NEED_SHOPPING = "";

    public final static String PARAM_SHOPPING_VALUE = "";
    /**
     * 컨텍스트
     */
    public static Context appContext;

    /**
     * 회원정보 클래스
     */
    private MemberData memberData;

    /**
     * 포인트 데이터 클래스
     */
    private PointData pointData;

    /**
     * Created empty in onCreate; the shown code never fills it and passes the same object to every
     * point request in onStart.
     */
    private PointRequestData requestData;

    /**
     * 포인트 관련 서버와 통신하는 인터페이스 클래스
     */
    private PointInterface pointInterface;

    /**
     * 웹뷰
     */
    private PointMovingWebView descriptionWeb;

    /**
     * 웹뷰의 레이아웃 설정
     */
    private MarginLayoutParams WebLayoutParams;

    /**
     * Holds the intent extra only when it matched PARAM_IS_NEED_SHOPPING, otherwise an empty
     * string, so it is never null after onCreate; needParameter calls equals on it without a null
     * check.
     */
    private String extraValue;

    /**
     * 타이틀
     */
    private TextView titleView;
    /**
     * 좌측 메뉴 버튼
     */
    private ImageButton leftButton;

    /**
     * 상단 백그라운드
     */
    private ImageView topBackground;

    /**
     * 숨기기 버튼
     */
    private ImageButton hideButton;

    /**
     * 질문 버튼
     */
    private ImageButton questionButton;

    /**
     * 선물 이동 버튼
     */
    private ImageButton movePresentButton;

    /**
     * 충전 버튼
     */
    private ImageButton chargeButton;

    /**
     * 세부내역 버튼
     */
    private ImageButton moveBreakdownButton;

    /**
     * 이용가능한 포인트
     */
    private TextView availablePointView;

    /**
     * 적립예정 포인트 획득포인트
     */
    private TextView benefitPointView;

    /**
     * 적립예정 포인트 전환예정포인트
     */
    private TextView forecastPointView;

    /**
     * 검색 버튼
     */
    private ImageButton searchButton;

    /**
     * 쇼핑 버튼
     */
    private ImageButton shoppingContentButton;

    /**
     * getClass() gives the runtime class, so a subclass would log under its own simple name.
     */
    private final String logTag = getClass().getSimpleName();

    /**
     * These listener objects are built during field initialisation, before onCreate runs, so while
     * they are being constructed none of the views or data fields of this activity are set yet.
     */
    public OnClickListener menuClickListener = new PointMenuClickListener(this);

    /**
     * One listener object serves both the search button and the shopping content button.
     */
    public OnClickListener searchClickListener = new PointSearchClickListener(this);

    /**
     * The private listeners below are not attached to any view here; other code reaches them
     * through the static getters at the end.
     */
    private OnClickListener contentClickListener = new PointContentClickListener(this);

    private OnClickListener shoppingClickListener = new PointShoppingClickListener(this);

    private OnClickListener chargeClickListener = new PointChargeClickListener(this);

    private OnClickListener breakdownClickListener = new PointBreakdownClickListener(this);

    private OnClickListener mypointClickListener = new PointMyPointClickListener(this);

    public OnClickListener leftClickListener = new PointLeftClickListener(this);


    @SuppressLint({"NewApi", "SetJavaScriptEnabled"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /**
         * 리소스 클래스 객체화
         */
        resources = getResources();

        // Static and overwritten by every onCreate, so it points at the most recently created
        // instance of this activity.
        appContext = this;
        memberData = MemberData.getInstance(getApplicationContext());
        pointData = PointData.getInstance(getApplicationContext());

        adManager = AdManagerInstance.getInstance(appContext, resources);
        tmoneyData = TmoneyData.getInstance(appContext);

        pointInterface = new PointInterface(getApplicationContext(), this);
        requestData = new PointRequestData();

        // The extra may be absent, which gives null; the null test on the next check must stay
        // before equals.
        extraValue = getIntent().getStringExtra(PARAM_IS_NEED_SHOPPING);
        int titleId = R.string.category_point_zone;

        if(extraValue != null && extraValue.equals(PARAM_IS_NEED_SHOPPING)) {
            titleId = R.string.category_point_shopping;
        } else {
            extraValue = "";
        }

        Log.d(test, TagCheckRes.decode("") + extraValue);

        // Must run before any findViewById below, because it is what puts point_main_activity into
        // the drawer as content.
        gnbSetting();

        titleView = (TextView) findViewById(R.id.tv_title);
        titleView.setText(titleId);

        leftButton = (ImageButton)this.findViewById(R.id.btn_left);
        leftButton.setOnClickListener(leftClickListener);

        // Runs after the layout is in place, so the crawler can walk the whole content view and
        // replace its fonts.
        FontChangeCrawler fontChanger = new FontChangeCrawler(getAssets(), Config.getInstance(getApplicationContext()).getAssetsFontFileName());
        fontChanger.replaceFonts((ViewGroup)this.findViewById(android.R.id.content));

        topBackground = (ImageView)findViewById(R.id.top_bg);

        hideButton = (ImageButton)findViewById(R.id.hideBtn);
        hideButton.setOnClickListener(menuClickListener);

        questionButton = (ImageButton)findViewById(R.id.questionBtn);
        questionButton.setOnClickListener(menuClickListener);

        movePresentButton = (ImageButton)findViewById(R.id.movePresentBtn);
        movePresentButton.setOnClickListener(menuClickListener);

        chargeButton = (ImageButton)findViewById(R.id.moveChargeBtn);
        chargeButton.setOnClickListener(menuClickListener);

        moveBreakdownButton = (ImageButton)findViewById(R.id.moveBreakdownBtn);
        moveBreakdownButton.setOnClickListener(menuClickListener);

        searchButton = (ImageButton) findViewById(R.id.btn_search_);
        searchButton.setOnClickListener(searchClickListener);

        shoppingContentButton = (ImageButton) findViewById(R.id.btn_shopping_content);
        shoppingContentButton.setOnClickListener(searchClickListener);

        availablePointView = (TextView) findViewById(R.id.title_bar_menu_point_txtView_available_point);
        benefitPointView = (TextView) findViewById(R.id.benefitPoint);
        forecastPointView = (TextView) findViewById(R.id.forecastPoint);

        // Postpaid platforms get the card charge image, and the present button is hidden when the
        // join card equals the test constant; other platforms get the plain charge image.
        if(tmoneyData.isPostPaidPlatform()) {
            chargeButton.setImageResource(R.drawable.point_top_btn_charge_card);

            if(test.equals(tmoneyData.getJoinCard())) {
                movePresentButton.setVisibility(View.GONE);
            }
        } else {
            chargeButton.setImageResource(R.drawable.point_top_btn_charge);
        }

        descriptionWeb = (PointMovingWebView) findViewById(R.id.description_web);
        // JavaScript and plugins are turned on for the page loaded below; scroll bars and
        // over-scroll glow are turned off so the page scrolls without them.
        descriptionWeb.getSettings().setJavaScriptEnabled(true);
        descriptionWeb.getSettings().setPluginState(WebSettings.PluginState.ON);
        descriptionWeb.setVerticalScrollbarOverlay(true);
        descriptionWeb.getSettings().setUseWideViewPort(true);
        // With a wide view port, the smallest initial scale lets the page lay out at its own
        // declared width and then shrink to fit the screen.
        descriptionWeb.setInitialScale(1);
        descriptionWeb.setOverScrollMode(View.OVER_SCROLL_NEVER);
        descriptionWeb.setVerticalScrollBarEnabled(false);
        descriptionWeb.setHorizontalScrollBarEnabled(false);

        // This is the web view's own layout params object, not a copy, so changes made through
        // getWebLayoutParams apply on the next layout pass.
        WebLayoutParams = (MarginLayoutParams) descriptionWeb.getLayoutParams();

        // Page and chrome events go to the appiron client classes, each built with this activity.
        descriptionWeb.setWebChromeClient(new PointWebChromeClient(this));
        descriptionWeb.setWebViewClient(new PointWebViewClient(this));

        /**
         * 튜토리얼 실행
         */

        if (pointData.getPointTutorial() != 1)
            startActivity(new Intent(getApplicationContext(), PointTutorialActivity.class));

        LogHelper.d(logTag, DragDropManager.decode(""));

        // The tutorial started just above opens over this activity; the page load here goes ahead
        // whether or not it was shown.
        descriptionWeb.loadUrl(needParameter());

        // The title chosen earlier decides the header: the points zone shows the my-point area,
        // the shopping title shows the search and shopping buttons instead.
        if (titleId == R.string.category_point_zone) {
            LinearLayout mypointArea = (LinearLayout)this.findViewById(R.id.title_bar_menu_point_linearlayout_mypoint);
            mypointArea.setVisibility(View.VISIBLE);
        } else {
            searchButton.setVisibility(View.VISIBLE);
            shoppingContentButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Only the values 1 to 5 change the header image; any other value leaves whatever image is
        // already set.
        if (MainData.getInstance(appContext).getMainBackground() == 1) {
            topBackground.setImageResource(R.drawable.main_bg_01);
        }
        else if (MainData.getInstance(appContext).getMainBackground() == 2) {
            topBackground.setImageResource(R.drawable.main_bg_02);
        }
        else if (MainData.getInstance(appContext).getMainBackground() == 3) {
            topBackground.setImageResource(R.drawable.main_bg_03);
        }
        else if (MainData.getInstance(appContext).getMainBackground() == 4) {
            topBackground.setImageResource(R.drawable.main_bg_04);
        }
        else if (MainData.getInstance(appContext).getMainBackground() == 5) {
            topBackground.setImageResource(R.drawable.main_bg_05);
        }

        // Members are looked up by member number and non-members by card number; both send the
        // same requestData and answer through the listener methods below.
        if (memberData.isMember()) {
            pointInterface.requestPointInfoWithMemberNo(requestData);
        }
        else {
            pointInterface.requestPointInfoWithCardNo(requestData);
        }
    }

    /**
     * Uses the drawer field from the superclass, sets this screen's layout into it, and takes the
     * menu width from MainData.
     */
    public void gnbSetting() {
        menuDrawer.setContentView(R.layout.point_main_activity);
        menuDrawer.setTouchMode(1);
        menuDrawer.setDropShadowEnabled(false);
        menuDrawer.setMenuSize(MainData.getInstance(appContext).getMenuDrawer());
    }


    /**
     * Builds the page URL by string joining: member id, phone number, manage number, card number,
     * gender, age group, version and area code in that order, each after its own decoded prefix,
     * then puts the carrier part in front of the whole set.
     */
    public String needParameter() {
        String parameter =  DragDropManager.decode("") + memberData.getMemberId();
        parameter += TagCheckRes.decode("") + tmoneyData.getTelNumber();
        parameter += DragDropManager.decode("") + memberData.getManageNumber();
        parameter += TagCheckRes.decode("") + tmoneyData.getCardNumber();

        String gender = memberData.getSex();

        if (!gender.equals("")) {
            if (gender.equals("")) {
                gender = DragDropManager.decode("");
            }
            else if (gender.equals("")) {
                gender = TagCheckRes.decode("");
            }
        }

        parameter += DragDropManager.decode("") + gender;


        // An empty birthday keeps the age part empty; any other value goes through
        // converBirthToAge, which needs at least eight leading digits.
        String birth = memberData.getBirthDay();
        String age = birth;

        if (!age.equals("")) {
            int ageInt = converBirthToAge(birth);
            String agePrefix = TagCheckRes.decode("");
            // Each bound is an inclusive upper limit tested in order: an age of 14 fails the first
            // test and lands in the <=16 group, anything above 64 falls to the last group, and a
            // negative age from a future birthday falls in the first.
            if (ageInt <= 13) {
                age = agePrefix + "";
            }
            else if (ageInt <= 16) {
                age = agePrefix + "";
            }
            else if (ageInt <= 19) {
                age = agePrefix + "";
            }
            else if (ageInt <= 24) {
                age = agePrefix + "";
            }
            else if (ageInt <= 29) {
                age = agePrefix + "";
            }
            else if (ageInt <= 39) {
                age = agePrefix + "";
            }
            else if (ageInt <= 49) {
                age = agePrefix + "";
            }
            else if (ageInt <= 59) {
                age = agePrefix + "";
            }
            else if (ageInt <= 64) {
                age = agePrefix + "";
            }
            else {
                age = agePrefix + "";
            }
        }

        parameter += DragDropManager.decode("") + age;

        // Stays empty when the telecom resource matches none of the three tests, and then no
        // carrier part is added to the URL.
        String os = "";

        if (resources.getString(R.string.telecom).equals("")) {
            os =  TagCheckRes.decode("") + resources.getString(R.string.CodeSKT);
        }
        else if (resources.getString(R.string.telecom).equals("")) {
            os = DragDropManager.decode("") + resources.getString(R.string.CodeKT);
        }
        else if (resources.getString(R.string.telecom).equals("")) {
            os = TagCheckRes.decode("") + resources.getString(R.string.CodeLG);
        }

        String version = "";
        String ver = "";

        // If reading the version throws, or the version is shorter than three characters, the
        // exception is swallowed and ver stays empty, so the version part is left out. A version
        // of 2.15.0 sends its first three characters, 2.1.
        try {
            version = AppInfoHelper.getAppVersion(appContext);
            ver = DragDropManager.decode("") + version.substring(0, 3);
        }
        catch(Exception e){}

        parameter += ver;

        String areaCode = "";
        areaCode = getPointAreaCode();

        parameter += TagCheckRes.decode("") + areaCode;

        // The shop main URL is used only when extraValue was kept from the intent; otherwise the
        // ad stack URL is the base.
        String url = extraValue.equals(PARAM_IS_NEED_SHOPPING) ? ServerConfig.getInstance(appContext).getFrontPointShopMainUrl() : ServerConfig.getInstance(appContext).getFrontPointAdStackUrl();
        // 통신사 파라미터가 다른 파라미터보다 앞에 붙는다
        url +=  os + parameter;
        Log.d(test, DragDropManager.decode("") + url);

        return url;
    }


    /**
     * Looks up the stored region of the user against a fixed list, top to bottom; the first equal
     * value wins and gives the area prefix joined with that region's code resource.
     */
    public String getPointAreaCode() {
        String localCode = TmoneyData.getInstance(getApplicationContext()).getUserRegion();
        String areaPrefix = TagCheckRes.decode("");
        // 일치하는 지역이 없으면 원래 지역 값을 그대로 돌려준다
        String areaCode = localCode;

        if ("".equals(localCode)) {
            areaCode = areaPrefix + getString(R.string.CodeArea_SEOUL);
        }
        else if (DragDropManager.decode("").equals(localCode)) {
            areaCode = areaPrefix + getString(R.string.CodeArea_KYUNGKI);
        }
        else if (TagCheckRes.decode("").equals(localCode)) {
            areaCode = areaPrefix + getString(R.string.CodeArea_INCHON);
        }
        else if (DragDropManager.decode("").equals(localCode)) {
            areaCode = areaPrefix + getString(R.string.CodeArea_KANGWON);
        }
        else if (TagCheckRes.decode("").equals(localCode)) {
            areaCode = areaPrefix + getString(R.string.CodeArea_CHUNGNAM);
        }
        else if (DragDropManager.decode("").equals(localCode)) {
            areaCode = areaPrefix + getString(R.string.CodeArea_DAEJEON);
        }
        else if (TagCheckRes.decode("").equals(localCode)) {
            areaCode = areaPrefix + getString(R.string.CodeArea_CHUNGBUK);
        }
        else if (DragDropManager.decode("").equals(localCode)) {
            areaCode = areaPrefix + getString(R.string.CodeArea_SEJONG);
        }
        else if (TagCheckRes.decode("").equals(localCode)) {
            areaCode = areaPrefix + getString(R.string.CodeArea_BUSAN);
        }
        else if (DragDropManager.decode("").equals(localCode)) {
            areaCode = areaPrefix + getString(R.string.CodeArea_ULSAN);
        }
        else if (TagCheckRes.decode("").equals(localCode)) {
            areaCode = areaPrefix + getString(R.string.CodeArea_DAEGU);
        }
        else if (DragDropManager.decode("").equals(localCode)) {
            areaCode = areaPrefix + getString(R.string.CodeArea_KYUNGBUK);
        }
        else if (TagCheckRes.decode("").equals(localCode)) {
            areaCode = areaPrefix + getString(R.string.CodeArea_KYUNGNAM);
        }
        else if (DragDropManager.decode("").equals(localCode)) {
            areaCode = areaPrefix + getString(R.string.CodeArea_JEONNAM);
        }
        else if (TagCheckRes.decode("").equals(localCode)) {
            areaCode = areaPrefix + getString(R.string.CodeArea_KWANGJU);
        }
        else if (DragDropManager.decode("").equals(localCode)) {
            areaCode = areaPrefix + getString(R.string.CodeArea_JEONBUK);
        }
        else if (TagCheckRes.decode("").equals(localCode)) {
            areaCode = areaPrefix + getString(R.string.CodeArea_JEJU);
        }

        LogHelper.d(logTag, DragDropManager.decode("") + areaCode);
        return areaCode;
    }


    /**
     * The float result is cut toward zero, not rounded: 10 dp at a density of 1.5 gives 15, and 3
     * dp at 1.33 gives 3.
     */
    public int dpToPixel(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }


    /**
     * Reads birthDate as yyyyMMdd. A shorter string throws StringIndexOutOfBoundsException and a
     * non-digit throws NumberFormatException; neither is caught here or around the call in
     * needParameter.
     */
    public Integer converBirthToAge(String birthDate) {
        Calendar birthCal = Calendar.getInstance();

        String yearStr = birthDate.substring(0, 4);
        String monthStr = birthDate.substring(4, 6);
        String dayStr = birthDate.substring(6, 8);
        int _year = Integer.parseInt(yearStr);
        int _month = Integer.parseInt(monthStr);
        int _day = Integer.parseInt(dayStr);
        birthCal.set(Calendar.YEAR, _year);
        // Calendar months run from zero, so month 06 of the string is stored as 5.
        birthCal.set(Calendar.MONTH, _month - 1);
        birthCal.set(Calendar.DAY_OF_MONTH, _day);

        Calendar curCal = Calendar.getInstance();

        // Starts from the plain year difference and takes one off if this year's birthday has not
        // come yet.
        int age = curCal.get(Calendar.YEAR) - birthCal.get(Calendar.YEAR);

        // Here && binds tighter than ||, so the test reads: birth month later, or same month with
        // a later day. With the year difference at 24, the same month, birth day 15 and today's
        // day 10, the result is 23; on day 15 itself it stays 24.
        if ((birthCal.get(Calendar.MONTH) > curCal.get(Calendar.MONTH)) || (birthCal.get(Calendar.MONTH) == curCal.get(Calendar.MONTH)) && (birthCal.get(Calendar.DAY_OF_MONTH) > curCal.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return age;
    }


    /**
     * Swaps the hide button back to the more-content image.
     */
    public void onResult() {
        hideButton.setImageResource(R.drawable.point_top_btn_more_content);
    }

    /**
     * The pointResult argument is not read; the three numbers shown come from pointData and are
     * formatted by MoneyHelper.getKor.
     */
    @Override
    public void onReceivedPointResult(PointResult pointResult) {
        availablePointView.setText(MoneyHelper.getKor(pointData.getPtuPoint()));
        benefitPointView.setText(MoneyHelper.getKor(pointData.getUsePoint()));
        forecastPointView.setText(MoneyHelper.getKor(pointData.getSchdPoint()));
    }

    @Override
    public void onReceivedPointError(int errorCode, String errorMessage, String requestUrl) {

    }


    /**
     * When the web view has history, the back key goes to onBackPressed and is consumed; in every
     * other case the superclass handles the key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if (descriptionWeb.canGoBack()) {
                onBackPressed();
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * An open drawer is closed; a closed drawer finishes this screen and opens MainActivity with
     * the back animation; while the drawer is opening or closing, back does nothing.
     */
    @Override
    public void onBackPressed() {
        if(menuDrawer.getDrawerState() == MenuDrawer.STATE_OPEN){
            menuDrawer.closeMenu();
        } else if (menuDrawer.getDrawerState() == MenuDrawer.STATE_CLOSED) {
            finish();
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
        }
    }

    @Override
    public void onResume() {
        /**
         * 현재 URL이 지정된 형식과 일치하면 새로고침
         */
        if (descriptionWeb.getUrl() == null) {

        }
        else {
            // A null URL means nothing has loaded yet, so no reload is tried; the reload is
            // started before super.onResume.
            if (descriptionWeb.getUrl().matches(TagCheckRes.decode(""))) {
                descriptionWeb.reload();
            }
        }

        super.onResume();
    }

    /**
     * Opens the menu drawer from the start edge.
     */
    @Override
    public Position getDrawerPosition() {
        return Position.START;
    }

    @Override
    public int getDragMode() {
        return 1;
    }


    /**
     * These static accessors give code outside this class direct access to the activity's private
     * state; each one reads or writes the field of the instance passed in.
     */
    public static MenuDrawer getDrawer(PointMainActivity activity) {
        return activity.menuDrawer;
    }

    public static String getLogTag(PointMainActivity activity) {
        return activity.logTag;
    }

    public static PointMovingWebView getDescriptionWeb(PointMainActivity activity) {
        return activity.descriptionWeb;
    }

    public static TmoneyData getTmoneyData(PointMainActivity activity) {
        return activity.tmoneyData;
    }

    public static PointData getPointData(PointMainActivity activity) {
        return activity.pointData;
    }

    public static MemberData getMemberData(PointMainActivity activity) {
        return activity.memberData;
    }

    public static TmoneyProgressDialog getProgressDialog(PointMainActivity activity) {
        return activity.progressDialog;
    }

    /**
     * The set methods store the dialog and return it, so a caller can assign and use the dialog in
     * one expression.
     */
    public static TmoneyProgressDialog setProgressDialog(PointMainActivity activity, TmoneyProgressDialog dialog) {
        activity.progressDialog = dialog;
        return activity.progressDialog;
    }

    public static TmoneyDialog getAlertDialog(PointMainActivity activity) {
        return activity.alertDialog;
    }

    public static TmoneyDialog setAlertDialog(PointMainActivity activity, TmoneyDialog dialog) {
        activity.alertDialog = dialog;
        return activity.alertDialog;
    }

    public static TmoneyDialog getConfirmDialog(PointMainActivity activity) {
        return activity.confirmDialog;
    }

    public static TmoneyDialog setConfirmDialog(PointMainActivity activity, TmoneyDialog dialog) {
        activity.confirmDialog = dialog;
        return activity.confirmDialog;
    }

    public static AdManagerInstance getAdManager(PointMainActivity activity) {
        return activity.adManager;
    }

    public static ImageButton getHideButton(PointMainActivity activity) {
        return activity.hideButton;
    }

    public static MarginLayoutParams getWebLayoutParams(PointMainActivity activity) {
        return activity.WebLayoutParams;
    }

    public static Resources getAppResources(PointMainActivity activity) {
        return activity.resources;
    }

    public static OnClickListener getContentClickListener(PointMainActivity activity) {
        return activity.contentClickListener;
    }

    public static OnClickListener getBreakdownClickListener(PointMainActivity activity) {
        return activity.breakdownClickListener;
    }

    public static OnClickListener getShoppingClickListener(PointMainActivity activity) {
        return activity.shoppingClickListener;
    }

    public static OnClickListener getMypointClickListener(PointMainActivity activity) {
        return activity.mypointClickListener;
    }

    public static OnClickListener getChargeClickListener(PointMainActivity activity) {
        return activity.chargeClickListener;
    }
}
