/*
 * Drives the app's main screen. It wraps the main_activity layout in a right-hand MenuDrawer and
 * the inherited left drawer, binds the views and click listeners in onCreate, and then keeps
 * balance, points, notices, badges and card-registration details current. It does this through
 * asynchronous request interfaces whose callbacks land back in this class. onStart and onResume
 * send those requests and also route any deep-link action carried by the application's intro
 * intent to another screen. Results go into shared fields such as currentBalance, lastBalance,
 * currentPoint and noticeIndex, which the click handlers, the postpaid bill calculation and the
 * listener classes read. The appiron listener classes receive this activity and reach its private
 * state only through the static accessors near the top. Every place in this class that shows a
 * TmoneyDialog first dismisses the one held in the dialog field, so that field tracks the latest
 * one.
 */
package com.fenlera.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import appiron.AppcardChangeCancelListener;
import appiron.AppcardChangeConfirmListener;
import appiron.AutoChargeClickListener;
import appiron.AutoChargeLoadClickListener;
import appiron.AutoChargeRegistClickListener;
import appiron.AutoLoadClickListener;
import appiron.AutoLoadLaterClickListener;
import appiron.AutoLoadNowClickListener;
import appiron.CardInfoErrorClickListener;
import appiron.DialogDismissClickListener;
import appiron.FpmsBadgeListener;
import appiron.GuideClickListener;
import appiron.IdRegistClickListener;
import appiron.LeftDrawerStateListener;
import appiron.LeftDrawerTouchListener;
import appiron.LeftInterceptMoveListener;
import appiron.MainClickListener;
import appiron.MainHandler;
import appiron.MainScrollListener;
import appiron.MemberRegistClickListener;
import appiron.MenuGlobalLayoutListener;
import appiron.MenuItemClickListener;
import appiron.NoticeClickListener;
import appiron.NoticeRunnable;
import appiron.NoticeTimerTask;
import appiron.PointDropZoneListener;
import appiron.PointToMoneyAnimationListener;
import appiron.PointToMoneyClickListener;
import appiron.RightDrawerStateListener;
import appiron.RightInterceptMoveListener;
import appiron.RoamingClickListener;
import appiron.UpdateClickListener;
import appiron.UpdateSkipClickListener;
import appiron.UsimErrorAdminListener;

import com.galterio.push.FpmsController;
import com.google.gson.Gson;
import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.AssetHelper;
import com.soldarix.utils.helper.DeviceInfoHelper;
import com.soldarix.utils.helper.MoneyHelper;
import com.soldarix.utils.helper.PackageHelper;
import com.fenlera.CApplication;
import com.fenlera.R;
import com.fenlera.config.ServerConfig;
import com.fenlera.constants.BillingConstants;
import com.fenlera.content.AlarmManagerReceiver;
import com.fenlera.content.instance.AdminInterface;
import com.fenlera.content.instance.AffiliateCardInfoInterface;
import com.fenlera.content.instance.LostStolenReportInterface;
import com.fenlera.content.instance.PointInterface;
import com.fenlera.dialog.AutoChargePopDialog;
import com.fenlera.dialog.BannerTmoneyDialog;
import com.fenlera.dialog.IdRegistAutoDialog;
import com.fenlera.dialog.PointToTmoneyDialog;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.AdminRequestData;
import com.fenlera.dto.AdminResult;
import com.fenlera.dto.AdminResultData;
import com.fenlera.dto.CardGroup;
import com.fenlera.dto.CardList;
import com.fenlera.dto.LostStolenReportRequestData;
import com.fenlera.dto.LostStolenReportResult;
import com.fenlera.dto.PointRequestData;
import com.fenlera.dto.PointResult;
import com.fenlera.dto.SimpleSetupInfoResultData;
import com.fenlera.fragment.LeftAllMenuActivity;
import com.fenlera.fragment.MainBannerFragment;
import com.fenlera.fragment.MainHomeFragment;
import com.fenlera.msg.TmoneyServiceMsg;
import com.fenlera.preferences.AdminData;
import com.fenlera.preferences.MainData;
import com.fenlera.preferences.MemberData;
import com.fenlera.preferences.PointData;
import com.fenlera.preferences.SettingsData;
import com.fenlera.preferences.SimpleSetupData;
import com.fenlera.preferences.TempData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.preferences.TpoData;
import com.fenlera.service.FpmsIsSubscribeService;
import com.fenlera.service.Tmoney;
import com.fenlera.service.listener.OnTmoneyRecentPurchaseListener;
import com.fenlera.svc.apply.childdiscount.activity.ChildDiscountUnRegistActivity;
import com.fenlera.svc.apply.conversionservice.activity.ServiceSelectFromMainActivity;
import com.fenlera.svc.apply.incoming.activity.IncomingActivity;
import com.fenlera.svc.customercenter.notice.activity.NoticeListActivity;
import com.fenlera.svc.customercenter.useguide.activity.UseGuideActivity;
import com.fenlera.svc.gift.activity.GiftMainActivity;
import com.fenlera.svc.gspop.GspopManager;
import com.fenlera.svc.history.activity.HistoryMainActivity;
import com.fenlera.svc.history.dto.PostpaidBillDayDTO;
import com.fenlera.svc.history.dto.PostpaidBillInfoDTO;
import com.fenlera.svc.history.dto.PostpaidBillInterface;
import com.fenlera.svc.history.dto.PostpaidBillResultDTO;
import com.fenlera.svc.load.postpaid.activity.LoadPostpaidCardInputActivity;
import com.fenlera.svc.load.postpaid.activity.LoadPostpaidLimitRestorationActivity;
import com.fenlera.svc.load.prepaid.activity.AutoLoadCardRegiInputActivity;
import com.fenlera.svc.load.prepaid.activity.LoadActivity;
import com.fenlera.svc.load.prepaid.activity.LoadMethodChoiceActivity;
import com.fenlera.svc.load.prepaid.activity.LoadMyInfoActivity;
import com.fenlera.svc.mypage.activity.MypageNoticeListActivity;
import com.fenlera.svc.mypage.adapter.MypageSimpleListAdapter;
import com.fenlera.svc.point.activity.PointMainActivity;
import com.fenlera.svc.point.buycontent.activity.BuyContentActivity;
import com.fenlera.svc.point.mypointcontent.activity.MyPointContentActivity;
import com.fenlera.view.DragDropManager;
import com.fenlera.view.ObservableScrollView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import net.simonvt.menudrawer.MenuDrawer;
import net.simonvt.menudrawer.Position;
import unnamed.UserUseCode;

/**
 * Acts as the listener for admin, lost/stolen, point, recent-purchase and postpaid-bill callbacks,
 * so every interface created in onCreate or in the billing request methods reports back into the
 * callback methods further down.
 */
@SuppressLint("NewApi")
public class MainActivity extends LeftAllMenuActivity implements View.OnClickListener, View.OnLongClickListener,
        View.OnTouchListener, AdminInterface.OnAdminInterfaceListener,
        LostStolenReportInterface.OnLostStolenReportInterfaceListener, PointInterface.OnPointInterfaceListener,
        OnTmoneyRecentPurchaseListener, PostpaidBillInterface.PostpaidBillInterfaceListener {

    /**
     * Both statics are set to this activity in onCreate and are not cleared anywhere in this
     * class, so they keep referring to the most recently created main screen.
     */
    public static Context currentActivity;
    public static Context instance;
    public static boolean restartEnabled = false;
    public static boolean isSimpleSetupProcessing;
    public static boolean relaunching;
    public static boolean restorationEventSelected;
    private ImageButton changeLoadWayButton; // 등록 카드 변경
    private ImageView point2MoneyFlag;
    /**
     * Single slot for the latest TmoneyDialog; each show path in this class dismisses whatever it
     * holds before replacing it, and listener classes can swap it through setDialog.
     */
    private TmoneyDialog dialog;
    private Button categoryConversionPrepaidButton; // 전환서비스(선불->후불)
    private ImageButton giftButton;
    private ImageButton point2MoneyButton; // 포인트->머니
    private TextView loadMethodText;
    private ImageButton myPageButton;
    private LinearLayout noticeButtonLayout; // 공지사항
    private ImageView topBgPlusImage;
    private RelativeLayout menuMyBadgeLayout;
    private ImageButton eventButton;
    private Button categoryChargeButton;
    private TempData tempData;
    private LinearLayout childrenDiscountRefreshLayout;
    /**
     * Holds "main" when the popup request came from checkIntroAndTutorial and "pop" when it came
     * from pop(); the popup branch of onReceivedAdminResult calls equals on it, so that branch
     * relies on one of those two having run first.
     */
    private String popupRequestFrom;
    private ImageView giftBadgeImage; // 선물 배지배경 이미지
    private RelativeLayout circlePointLayout;
    private RelativeLayout simpleLayerLayout;
    private LinearLayout couponLayout;
    private ImageView circleTmoneyLineImage;
    private TextView myCountText;
    /**
     * Built once in onCreate from the current year, month and day; it is shown on the refresh
     * labels, stored as the card-info registration marker, and compared with mainData.getMainDay()
     * so the banner popup is limited to one showing per day.
     */
    private String referenceDay;
    private LinearLayout kingLayerLayout;
    private ImageButton closeLeftMenuButton;
    private LostStolenReportRequestData lostStolenRequestData;
    private ImageButton cardLogoButton; // 카드사로고
    private ImageView simpleStatusIcon;
    private ImageView circlePointLargeImage;
    private RelativeLayout categoryChargeUnderline;
    private ImageView circlePointMediumImage;
    private TextView simpleStatusText;
    /**
     * Card kind reported by the last successful recent-purchase callback; listener classes read it
     * through getCardKind.
     */
    private int cardKind;
    private ImageView mainBgImage; // 배경
    private ImageButton leftMenuButton;
    private MainData mainData;
    private TextView myPointText;
    private TextView lastPayText;
    private Button categoryConversionPostpaidButton; // 전환서비스(후불->선불)
    private ImageButton referenceSwitchButton;
    private TextView giftBadgeCountText; // 선물 배지갯수
    private ImageButton idRegButton;
    private AutoChargePopDialog autoChargePopDialog;
    private ImageButton mainGuide;
    private ImageButton listButton;
    /**
     * Assigned only in onCreate's first-run branch, where the drawer pixel size is computed; the
     * stored copy lives in mainData.getMainDpi().
     */
    private float density;
    private RelativeLayout menuCustomerCenterBadgeLayout;
    private LinearLayout topNoticeButtonLayout;
    private MainBannerFragment bannerFragment;
    private TextView myTakePointText;
    private ImageButton receivePocketDetailsButton;
    private TmoneyData tmoneyData;
    private Button categoryCardBalanceButton; // 잔액 조회
    private ImageView circleTmoneyLine2Image;
    private RelativeLayout menuEventBadgeLayout;
    private PointData pointData;
    private RelativeLayout childrenDiscountLayout; // 어린이/청소년 할인등록/해제 버튼 레이어(후불일때 숨김)
    private LinearLayout lostStolenRefreshLayout;
    private RelativeLayout myBadgeLayout;
    private Resources resources;
    private ImageView limitMoneyImage;
    private TextView kingNumText;
    /**
     * Created in timetoNotice only when more than one notice arrived; listener classes fetch it
     * through getNoticeRunnable to advance the rotating headline.
     */
    private Runnable noticeRunnable;
    private ImageButton chargeButton;
    private ImageView circlePointSmallImage;
    private RelativeLayout categoryCardBalanceUnderline;
    private ToggleButton substractionToggle;
    private ImageButton settingsButton;
    private ImageView cardNumberTopBgImage; // 우측상단 카드번호 배경
    private ImageView mainLogoImage;
    /**
     * Shared scratch intent: onResume sets it to null before routing an intro action and launches
     * it only if a branch filled it in, while accessors let listener classes set and read it.
     */
    private Intent nextIntent;
    private Button categoryDiscountRegButton; // 할인등록/해제(선불카드)
    private ToggleButton childrenDiscountToggle;
    private Button categoryCreateCardButton;
    private RelativeLayout tmileageButtonLayout;
    private ImageButton rightMenuButton;
    private RelativeLayout loadWayLayout; // 등록카드 변경 버튼 레이어
    private AdminData adminData;
    private ImageView circleTmoneyImage;
    private PointRequestData pointRequestData;
    private ImageButton gatheringButton;
    private ObservableScrollView mainScrollView;
    private ImageButton closeRightMenuButton;
    private ImageButton changeLoadMethodButton; // 충전방법 변경
    private MenuDrawer rightMenuDrawer;
    private Button categoryRefundButton; // 환불
    private ImageButton pointListButton; // 포인트 사용내역 버튼
    private RelativeLayout childrenDiscountLine; // 어린이/청소년 할인등록/해제 라인(후불일때 숨김)
    private MemberData memberData;
    private PointInterface pointInterface;
    private TextView substractionRefreshDateText;
    private RelativeLayout circleTmoneyLayout;
    private TextView topNoticeButton;
    private ToggleButton autoChargeToggle; // 자동충전 실행 버튼
    private ImageButton lostStolenApplyButton;
    /**
     * Despite the name, this timer drives the rotating notice headline started in timetoNotice;
     * onPause and onStop cancel whichever timer the field holds.
     */
    private Timer autoLoadTimer;
    private TextView childrenDiscountRefreshDateText;
    private AdminInterface adminInterface;
    private RelativeLayout giftBadgeLayout;
    private ImageButton limitMoneyDetailButton;
    private TextView menuGiftBadgeCountText;
    private RelativeLayout categoryDiscountRegUnderline; // 할인등록/해제(선불카드) 언더라인
    private IdRegistAutoDialog idRegistAutoDialog;
    private TextView loadWayText;
    private TimerTask noticeTimerTask;
    private ImageButton autoChargeInfoButton; // 자동충전정보
    private RelativeLayout noticeLayout;
    private SettingsData settingsData;
    private SimpleSetupData simpleSetupData;
    /**
     * String array loaded from R.array.app_statistics in onCreate and handed to listener classes
     * through getAppStatisticsArray.
     */
    private String[] appStatisticsArray;
    private LinearLayout categoryConversionPostpaidLayout; // 후불전환 신청 버튼 레이어
    private TextView payLabelText;
    private RelativeLayout gatheringNewIconLayout;
    private LostStolenReportInterface lostStolenInterface;
    private ImageButton allMenuButton;
    private TmoneyProgressDialog progressDialog;
    private AdminRequestData adminRequestData;
    private ImageView circleTmoneyLightImage;
    private RelativeLayout menuNoticeBadgeLayout;
    private LinearLayout mypageTmileageLayout; // 스마트적립 레이어
    private TextView emailText;
    private TextView lostStolenRefreshDateText;
    private LinearLayout substractionRefreshLayout;
    private RelativeLayout menuGiftBadgeLayout;
    private TextView postpaidText;
    private ImageView myBadgeImage;
    private final String logTag = MainActivity.class.getSimpleName();
    /**
     * Per-instance flag for startSubscribeServiceOnce; it starts false and is set to true the
     * first time the subscribe service is launched.
     */
    private boolean bootstrapDone = false;
    /**
     * Latest balance from the recent-purchase callbacks; the failure callback sets it to -1, which
     * is below any positive limit or base amount the click handlers compare it with.
     */
    private int currentBalance = 0;
    /**
     * Copy of the last successful balance; unlike currentBalance it is not touched on failure, and
     * calculateBillingAmount subtracts it from the postpaid limit.
     */
    private int lastBalance = 0;
    /**
     * Point total parsed from PointData; a non-zero value is required before a long press on the
     * point circle starts a drag.
     */
    private int currentPoint = 0;
    /**
     * Index into the notice result list that titleNoticeFn displays; listener classes move it
     * through incrementNoticeIndex and setNoticeIndex, and it must stay below the list size.
     */
    private int noticeIndex = 0;
    private String noticeSerialNo = "";
    private String noticeTitle = "";
    /**
     * Registered on the right drawer's ViewTreeObserver in onCreate, so MenuGlobalLayoutListener
     * runs whenever that tree is laid out again.
     */
    @SuppressLint("NewApi")
    private ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new MenuGlobalLayoutListener(this);
    /**
     * These listeners are built during field initialization, before onCreate runs, and each
     * receives this activity; onCreate attaches them to the views it finds.
     */
    public View.OnClickListener onMainClick = new MainClickListener(this);
    public View.OnClickListener onGuideClick = new GuideClickListener(this);
    private View.OnClickListener onCardInfoErrorClick = new CardInfoErrorClickListener(this);
    private View.OnClickListener dialogClickListener = new DialogDismissClickListener(this);
    private View.OnClickListener onCategoryClick = new PointToMoneyClickListener(this);
    private View.OnClickListener onRightMenuClick = new MemberRegistClickListener(this);
    private View.OnClickListener onAutoLoad = new AutoLoadClickListener(this);
    private View.OnClickListener onAutoChargeLoadClick = new AutoChargeLoadClickListener(this);
    private View.OnClickListener onAutoChargeRegistClick = new AutoChargeRegistClickListener(this);
    private View.OnClickListener onAutoCharge = new AutoChargeClickListener(this);
    private View.OnClickListener onMenuItemClick = new MenuItemClickListener(this);
    private final ObservableScrollView.OnScrollListener scrollListener = new MainScrollListener(this);
    public View.OnClickListener onIdRegistClick = new IdRegistClickListener(this);
    /**
     * Attached to circleTmoneyLayout through DragDropManager in onCreate, so a point circle
     * dragged from onLongClick can be dropped on the balance circle.
     */
    public DragDropManager.DropZoneListener dropZone = new PointDropZoneListener(this);
    @SuppressLint("HandlerLeak")
    public Handler mainHandler = new MainHandler(this);

    // Accessors for the listener classes that work on this activity
    public static ImageView getTopBgPlusImage(MainActivity activity) {
        // Static accessors like this one take the activity as a parameter instead of being
        // instance methods, so the listener classes reach private fields without those fields
        // being widened.
        return activity.topBgPlusImage;
    }

    public static void callRefreshWidget(MainActivity activity) {
        activity.refreshWidget();
    }

    /**
     * Post-increment: it returns the index in use before the step and leaves the field one higher,
     * for example 2 is returned and the field becomes 3.
     */
    public static int incrementNoticeIndex(MainActivity activity) {
        return activity.noticeIndex++;
    }

    public static View.OnClickListener getMenuItemClickListener(MainActivity activity) {
        return activity.onMenuItemClick;
    }

    public static ImageView getCircleTmoneyImage(MainActivity activity) {
        return activity.circleTmoneyImage;
    }

    public static RelativeLayout getNoticeLayout(MainActivity activity) {
        return activity.noticeLayout;
    }

    public static TextView getLastPayText(MainActivity activity) {
        return activity.lastPayText;
    }

    public static String getNoticeTitle(MainActivity activity) {
        return activity.noticeTitle;
    }

    public static void callStartLimitRestoration(MainActivity activity) {
        activity.startLimitRestorationActivity();
    }

    public static int getNoticeIndex(MainActivity activity) {
        return activity.noticeIndex;
    }

    public static ImageView getCircleTmoneyLine2Image(MainActivity activity) {
        return activity.circleTmoneyLine2Image;
    }

    public static void callRequestBillingDate(MainActivity activity) {
        activity.requestBillingDate();
    }

    public static int getLastBalance(MainActivity activity) {
        return activity.lastBalance;
    }

    public static View.OnClickListener getRightMenuClickListener(MainActivity activity) {
        return activity.onRightMenuClick;
    }

    public static ImageView getCircleTmoneyLineImage(MainActivity activity) {
        return activity.circleTmoneyLineImage;
    }

    public static RelativeLayout getMenuMyBadgeLayout(MainActivity activity) {
        return activity.menuMyBadgeLayout;
    }

    public static TextView getTopNoticeText(MainActivity activity) {
        return activity.topNoticeButton;
    }

    public static ToggleButton getChildrenDiscountToggle(MainActivity activity) {
        return activity.childrenDiscountToggle;
    }

    public static String getLogTag(MainActivity activity) {
        return activity.logTag;
    }

    public static void callStartAutoLoadActivity(MainActivity activity) {
        activity.startAutoLoadActivity();
    }

    public static ImageView getPoint2MoneyFlag(MainActivity activity) {
        return activity.point2MoneyFlag;
    }

    public static int getCurrentBalance(MainActivity activity) {
        return activity.currentBalance;
    }

    public static ImageView getMyBadgeImage(MainActivity activity) {
        return activity.myBadgeImage;
    }

    public static RelativeLayout getMyBadgeLayout(MainActivity activity) {
        return activity.myBadgeLayout;
    }

    public static TextView getMyCountText(MainActivity activity) {
        return activity.myCountText;
    }

    public static void callStartSubscribeServiceOnce(MainActivity activity) {
        activity.startSubscribeServiceOnce();
    }

    public static float getDensity(MainActivity activity) {
        return activity.density;
    }

    public static int getCardKind(MainActivity activity) {
        return activity.cardKind;
    }

    /**
     * Returns the value it stored so a caller can assign and use the new index in one expression.
     */
    public static int setNoticeIndex(MainActivity activity, int index) {
        activity.noticeIndex = index;
        return index;
    }

    public static Intent getNextIntent(MainActivity activity) {
        return activity.nextIntent;
    }

    /**
     * Stores the intent in the shared nextIntent field and hands the same intent back for
     * chaining.
     */
    public static Intent setNextIntent(MainActivity activity, Intent intent) {
        activity.nextIntent = intent;
        return intent;
    }

    public static Resources getActivityResources(MainActivity activity) {
        return activity.resources;
    }

    public static View.OnClickListener getDialogClickListener(MainActivity activity) {
        return activity.dialogClickListener;
    }

    public static ImageButton getPoint2MoneyButton(MainActivity activity) {
        return activity.point2MoneyButton;
    }

    public static ImageView getCircleTmoneyLightImage(MainActivity activity) {
        return activity.circleTmoneyLightImage;
    }

    public static RelativeLayout getCirclePointLayout(MainActivity activity) {
        return activity.circlePointLayout;
    }

    public static TextView getPayLabelText(MainActivity activity) {
        return activity.payLabelText;
    }

    public static ToggleButton getSubstractionToggle(MainActivity activity) {
        return activity.substractionToggle;
    }

    public static AdminInterface getAdminInterface(MainActivity activity) {
        return activity.adminInterface;
    }

    public static LostStolenReportInterface getLostStolenInterface(MainActivity activity) {
        return activity.lostStolenInterface;
    }

    public static AutoChargePopDialog getAutoChargePopDialog(MainActivity activity) {
        return activity.autoChargePopDialog;
    }

    public static IdRegistAutoDialog getIdRegistAutoDialog(MainActivity activity) {
        return activity.idRegistAutoDialog;
    }

    public static TmoneyDialog getDialog(MainActivity activity) {
        return activity.dialog;
    }

    /**
     * Replaces the dialog slot without dismissing what it held; callers that need the old one
     * closed must dismiss it first.
     */
    public static TmoneyDialog setDialog(MainActivity activity, TmoneyDialog dialog) {
        activity.dialog = dialog;
        return dialog;
    }

    public static AdminRequestData getAdminRequestData(MainActivity activity) {
        return activity.adminRequestData;
    }

    public static LostStolenReportRequestData getLostStolenRequestData(MainActivity activity) {
        return activity.lostStolenRequestData;
    }

    public static MainBannerFragment getBannerFragment(MainActivity activity) {
        return activity.bannerFragment;
    }

    public static AdminData getAdminData(MainActivity activity) {
        return activity.adminData;
    }

    public static MainData getMainData(MainActivity activity) {
        return activity.mainData;
    }

    public static MemberData getMemberData(MainActivity activity) {
        return activity.memberData;
    }

    public static TempData getTempData(MainActivity activity) {
        return activity.tempData;
    }

    public static TmoneyData getTmoneyData(MainActivity activity) {
        return activity.tmoneyData;
    }

    public static ObservableScrollView getMainScrollView(MainActivity activity) {
        return activity.mainScrollView;
    }

    public static Runnable getNoticeRunnable(MainActivity activity) {
        return activity.noticeRunnable;
    }

    public static String getNoticeSerialNo(MainActivity activity) {
        return activity.noticeSerialNo;
    }

    public static MenuDrawer getRightMenuDrawer(MainActivity activity) {
        return activity.rightMenuDrawer;
    }

    public static void callCheckIntroAndTutorial(MainActivity activity) {
        activity.checkIntroAndTutorial();
    }

    public static void callSetGatheringIconVisibility(MainActivity activity, int visibility) {
        activity.setGatheringIconVisibility(visibility);
    }

    public static String[] getAppStatisticsArray(MainActivity activity) {
        return activity.appStatisticsArray;
    }

    /**
     * Chooses the first screen to show after startup: the intro guide while mainData.getIntro() is
     * not 1, otherwise the postpaid or prepaid tutorial until its own flag reaches 1, and once
     * those are done it requests the admin popup info instead.
     */
    private void checkIntroAndTutorial() {
        if (mainData.getIntro() != 1) { // intro 보기
            nextIntent = new Intent(getApplicationContext(), IntroGuideActivity.class);
            startActivity(nextIntent);
            // The lock screen is started right after the intro so a user with app lock on still
            // meets the lock check when the intro closes.
            lockScreen();

        } else if (tmoneyData.isPostPaidPlatform()) // 후불 튜토리얼
        {
            if (mainData.getPostTutorial() != 1) {
                startActivity(new Intent(getApplicationContext(), MainPostPaidTutorialActivity.class));
            } else {
                // With the tutorial already seen, the popup request is sent and marked as coming
                // from main, so the popup result will also trigger lockScreen.
                adminInterface.requestAdminPopupInfo(adminRequestData);
                popupRequestFrom = "main";
            }

        } else if (mainData.getPreTutorial() != 1) // 선불 튜토리얼
        {
            startActivity(new Intent(getApplicationContext(), MainPrePaidTutorialActivity.class));
        } else {
            adminInterface.requestAdminPopupInfo(adminRequestData);
            popupRequestFrom = "main";
        }
    }

    /**
     * Builds everything in a fixed order: preference singletons and request interfaces first, then
     * the two drawers and their content layout, then view lookups, then listeners. findViewById
     * only works after the drawers have set main_activity as content, and the listeners need the
     * views looked up. It ends with the update and roaming dialogs, the launch-intent handling and
     * the alarm init broadcast.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LogHelper.d(logTag, AffiliateCardInfoInterface.decodeString(""));

        // Both statics point at this instance from here on, before any view exists.
        instance = currentActivity = this;

        resources = getResources();
        appStatisticsArray = resources.getStringArray(R.array.app_statistics);

        // Calendar.MONTH is zero-based, so the month is written as month + 1; the parts are
        // concatenated without zero padding, so a single-digit month or day stays one character.
        Calendar cal = Calendar.getInstance();
        int month = cal.get(Calendar.MONTH);
        int year = cal.get(Calendar.YEAR);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        referenceDay = year + GspopManager.decodeString("") + (month + 1) + AffiliateCardInfoInterface.decodeString("")
                + day;

        // These preference holders come from getInstance with the application context and are
        // shared with the rest of the app, so values written here are seen elsewhere.
        tmoneyData = TmoneyData.getInstance(getApplicationContext());

        mainData = MainData.getInstance(getApplicationContext());
        memberData = MemberData.getInstance(getApplicationContext());
        tempData = TempData.getInstance(getApplicationContext());
        pointData = PointData.getInstance(getApplicationContext());

        // Each request interface gets a long-lived request data object; the same objects are
        // reused by every later request, including the refresh buttons and the listener classes.
        pointInterface = new PointInterface(getApplicationContext(), this);
        pointRequestData = new PointRequestData();

        adminData = AdminData.getInstance(getApplicationContext());
        adminInterface = new AdminInterface(getApplicationContext());
        adminInterface.setOnAdminInterfaceListener(this);
        adminRequestData = new AdminRequestData();

        lostStolenInterface = new LostStolenReportInterface(getApplicationContext(), this);
        lostStolenRequestData = new LostStolenReportRequestData();

        simpleSetupData = SimpleSetupData.getInstance(getApplicationContext());
        settingsData = SettingsData.getInstance(getApplicationContext());
        // The loading indicator is cancelable, so a user can back out of a refresh; the admin and
        // lost/stolen callbacks dismiss it on both success and error.
        progressDialog = new TmoneyProgressDialog(this, getString(R.string.indicator_loading));
        progressDialog.setCancelable(true);

        LogHelper.d(logTag, GspopManager.decodeString(""));

        // The drawer width in pixels is computed once and persisted: on the first run the stored
        // size is 0, so the integer resource is scaled by density and rounded, for example 280 at
        // density 2.0 gives 560, and later runs reuse the stored value.
        if (mainData.getMenuDrawer() == 0) {
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            density = metrics.density;
            int menuDrawerSize = resources.getInteger(R.integer.menuDrawersize);
            int menuDrawerPixels = Math.round(menuDrawerSize * density);
            mainData.setMenuDrawer(menuDrawerPixels);
            mainData.setMainDpi(density);
        } else {
            LogHelper.d(logTag, AffiliateCardInfoInterface.decodeString("") + mainData.getMenuDrawer()
                    + GspopManager.decodeString("") + mainData.getMainDpi());

        }

        // The right drawer is attached as an overlay on the right side and carries both the main
        // content and the mypage menu view.
        rightMenuDrawer = MenuDrawer.attach(this, MenuDrawer.Type.OVERLAY, Position.RIGHT, 1);
        rightMenuDrawer.setContentView(R.layout.main_activity);
        rightMenuDrawer.setMenuView(R.layout.main_mypage);
        rightMenuDrawer.setTouchMode(1);
        rightMenuDrawer.setDropShadowEnabled(false);

        // On API 21 and above the right drawer's hardware layer is turned off; below that the
        // library default stays.
        if (Build.VERSION.SDK_INT >= 21) {
            rightMenuDrawer.setHardwareLayerEnabled(false);
        }

        // menuDrawer comes from the LeftAllMenuActivity superclass; it is given the same
        // main_activity content layout and the same stored menu width as the right drawer.
        menuDrawer.setContentView(R.layout.main_activity);
        menuDrawer.setTouchMode(1);
        // 그림자
        menuDrawer.setDropShadowEnabled(false);
        // 메뉴 사이즈
        menuDrawer.setMenuSize(mainData.getMenuDrawer());
        rightMenuDrawer.setMenuSize(mainData.getMenuDrawer());

        // 메뉴 화면 크기가 변경될 때 호출
        ViewTreeObserver vto = rightMenuDrawer.getViewTreeObserver();
        // The observer is the right drawer's, so the layout listener reacts to size changes of
        // that drawer's tree.
        vto.addOnGlobalLayoutListener(onGlobalLayoutListener);

        // 메뉴 슬라이드(좌측, 우측), 터치 이벤트 설정
        menuDrawer.setOnDrawerStateChangeListener(new LeftDrawerStateListener(this));
        menuDrawer.setOnInterceptMoveEventListener(new LeftInterceptMoveListener(this));
        menuDrawer.setOnTouchListener(new LeftDrawerTouchListener(this));

        rightMenuDrawer.setOnDrawerStateChangeListener(new RightDrawerStateListener(this));
        rightMenuDrawer.setOnInterceptMoveEventListener(new RightInterceptMoveListener(this));

        // From here on every view lookup depends on the content layout set above; a missing id
        // would leave the field null and fail at the setOnClickListener calls below.
        mainBgImage = (ImageView) findViewById(R.id.main_bg);

        LogHelper.d(logTag, AffiliateCardInfoInterface.decodeString(""));
        LogHelper.d(logTag, GspopManager.decodeString(""));
        mainScrollView = (ObservableScrollView) findViewById(R.id.ObservableScrollView);

        circlePointLayout = (RelativeLayout) findViewById(R.id.main_circle_point);
        circleTmoneyLayout = (RelativeLayout) findViewById(R.id.circle_tmoney);

        noticeLayout = (RelativeLayout) findViewById(R.id.main_notice);
        simpleLayerLayout = (RelativeLayout) findViewById(R.id.simple_layer);
        kingLayerLayout = (LinearLayout) findViewById(R.id.king_layer);
        kingNumText = (TextView) findViewById(R.id.king_num);
        simpleStatusText = (TextView) findViewById(R.id.simple_status_text);
        simpleStatusIcon = (ImageView) findViewById(R.id.simple_status_icon);

        mainLogoImage = (ImageView) findViewById(R.id.main_logo);
        cardNumberTopBgImage = (ImageView) findViewById(R.id.main_topbg);
        topBgPlusImage = (ImageView) findViewById(R.id.main_topbg_plus);

        circleTmoneyImage = (ImageView) findViewById(R.id.main_circle_tmoney);
        circleTmoneyLineImage = (ImageView) findViewById(R.id.main_circle_tmoney_line);
        circleTmoneyLine2Image = (ImageView) findViewById(R.id.main_circle_tmoney_line2);
        circleTmoneyLightImage = (ImageView) findViewById(R.id.main_circle_tmoney_light);
        circlePointSmallImage = (ImageView) findViewById(R.id.main_circle_point_small);
        circlePointMediumImage = (ImageView) findViewById(R.id.main_circle_point_medium);
        circlePointLargeImage = (ImageView) findViewById(R.id.main_circle_point_large);

        limitMoneyImage = (ImageView) findViewById(R.id.btn_main_limit_money);
        point2MoneyFlag = (ImageView) findViewById(R.id.point2money);
        payLabelText = (TextView) findViewById(R.id.pay);
        lastPayText = (TextView) findViewById(R.id.lastpay);
        postpaidText = (TextView) findViewById(R.id.postpaid);

        topNoticeButton = (TextView) findViewById(R.id.main_top_notice);
        substractionRefreshDateText = (TextView) findViewById(R.id.btn_mypage_substraction_refresh_date);
        childrenDiscountRefreshDateText = (TextView) findViewById(R.id.btn_mypage_children_discount_refresh_date);

        loadMethodText = (TextView) findViewById(R.id.mypage_text_loadmethod);
        loadWayLayout = (RelativeLayout) findViewById(R.id.ry_mypage_loadway);
        loadWayText = (TextView) findViewById(R.id.mypage_text_loadway);

        emailText = (TextView) findViewById(R.id.e_mail);
        myPointText = (TextView) findViewById(R.id.mypoint);
        myTakePointText = (TextView) findViewById(R.id.mytakepoint);
        // 날짜
        substractionRefreshDateText.setText(resources.getString(R.string.mypage_refernce_day) + referenceDay);
        childrenDiscountRefreshDateText.setText(resources.getString(R.string.mypage_refernce_day) + referenceDay);
        lostStolenRefreshDateText = (TextView) findViewById(R.id.btn_mypage_lost_stolen_refresh_date);
        lostStolenRefreshDateText.setText(resources.getString(R.string.mypage_refernce_day) + referenceDay);

        leftMenuButton = (ImageButton) findViewById(R.id.leftMenuBt);
        rightMenuButton = (ImageButton) findViewById(R.id.rightMenuBt);
        point2MoneyButton = (ImageButton) findViewById(R.id.main_btn_point2money);
        chargeButton = (ImageButton) findViewById(R.id.main_btn_charge);
        listButton = (ImageButton) findViewById(R.id.main_btn_list);
        giftButton = (ImageButton) findViewById(R.id.main_btn_gift);
        pointListButton = (ImageButton) findViewById(R.id.main_btn_plist);
        gatheringButton = (ImageButton) findViewById(R.id.main_btn_gathering);

        closeLeftMenuButton = (ImageButton) findViewById(R.id.btn_close_menu);
        closeRightMenuButton = (ImageButton) findViewById(R.id.btn_close_menu_right);
        settingsButton = (ImageButton) findViewById(R.id.btn_setting_right);
        allMenuButton = (ImageButton) findViewById(R.id.btn_all_menu);
        myPageButton = (ImageButton) findViewById(R.id.btn_mypage);
        autoChargeToggle = (ToggleButton) findViewById(R.id.auto_charge_btn);

        cardLogoButton = (ImageButton) findViewById(R.id.btn_main_card_logo);

        // 메뉴
        eventButton = (ImageButton) findViewById(R.id.main_btn_event);
        limitMoneyDetailButton = (ImageButton) findViewById(R.id.btn_main_limit_money_detail);
        mainGuide = (ImageButton) findViewById(R.id.main_guide_btn);
        // 마이페이지
        changeLoadMethodButton = (ImageButton) findViewById(R.id.mypage_btn_change_loadmethod);
        changeLoadWayButton = (ImageButton) findViewById(R.id.mypage_btn_change_loadway);
        noticeButtonLayout = (LinearLayout) findViewById(R.id.btn_mypage_noti);
        couponLayout = (LinearLayout) findViewById(R.id.btn_mypage_coupon);

        substractionToggle = (ToggleButton) findViewById(R.id.btn_mypage_substraction_reg);
        childrenDiscountToggle = (ToggleButton) findViewById(R.id.btn_mypage_children_discount_reg);
        receivePocketDetailsButton = (ImageButton) findViewById(R.id.btn_mypage_recive_pocket_details);
        referenceSwitchButton = (ImageButton) findViewById(R.id.btn_mypage_refernce_switch);
        substractionRefreshLayout = (LinearLayout) findViewById(R.id.btn_mypage_substraction_refresh);
        lostStolenApplyButton = (ImageButton) findViewById(R.id.btn_mypage_lost_stolen_apply);
        lostStolenRefreshLayout = (LinearLayout) findViewById(R.id.btn_mypage_lost_stolen_refresh);
        childrenDiscountRefreshLayout = (LinearLayout) findViewById(R.id.btn_mypage_children_discount_refresh);

        tmileageButtonLayout = (RelativeLayout) findViewById(R.id.tmileage_layer);
        childrenDiscountLayout = (RelativeLayout) findViewById(R.id.mypage_children_discount_layer);
        childrenDiscountLine = (RelativeLayout) findViewById(R.id.mypage_children_discount_line);

        autoChargeInfoButton = (ImageButton) findViewById(R.id.auto_charge_info_btn);
        idRegButton = (ImageButton) findViewById(R.id.mypage_btn_id_reg);

        categoryConversionPostpaidLayout = (LinearLayout) findViewById(R.id.content_postpaid_layer);
        topNoticeButtonLayout = (LinearLayout) findViewById(R.id.main_top_notice_btn);

        mypageTmileageLayout = (LinearLayout) findViewById(R.id.mypage_tmileage);

        giftBadgeLayout = (RelativeLayout) findViewById(R.id.gift_badge);
        giftBadgeCountText = (TextView) findViewById(R.id.gift_badge_count);
        giftBadgeImage = (ImageView) findViewById(R.id.gift_badge_image);
        gatheringNewIconLayout = (RelativeLayout) findViewById(R.id.gathering_new_icon);

        categoryChargeButton = (Button) findViewById(R.id.btn_category_charge);

        categoryCardBalanceButton = (Button) findViewById(R.id.btn_category_card_balance);

        categoryDiscountRegButton = (Button) findViewById(R.id.btn_category_discount_reg);
        categoryRefundButton = (Button) findViewById(R.id.btn_category_refund);
        categoryConversionPrepaidButton = (Button) findViewById(R.id.btn_category_conversion_service_from_prepaid);
        categoryCreateCardButton = (Button) findViewById(R.id.btn_category_createcard);
        categoryConversionPostpaidButton = (Button) findViewById(R.id.btn_category_conversion_service_from_postpaid);

        categoryCardBalanceUnderline = (RelativeLayout) findViewById(R.id.btn_category_card_balance_underline);

        categoryDiscountRegUnderline = (RelativeLayout) findViewById(R.id.btn_category_discount_reg_underline);

        categoryChargeUnderline = (RelativeLayout) findViewById(R.id.btn_category_charge_underline);

        menuGiftBadgeLayout = (RelativeLayout) findViewById(R.id.menu_gift_badge);
        menuEventBadgeLayout = (RelativeLayout) findViewById(R.id.menu_event_badge);
        menuCustomerCenterBadgeLayout = (RelativeLayout) findViewById(R.id.menu_customer_center_badge);
        menuNoticeBadgeLayout = (RelativeLayout) findViewById(R.id.menu_notice_badge);
        menuMyBadgeLayout = (RelativeLayout) findViewById(R.id.menu_my_badge);

        menuGiftBadgeCountText = (TextView) findViewById(R.id.menu_gift_badge_count);

        myBadgeImage = (ImageView) findViewById(R.id.mypage_my_badge_image);
        myBadgeLayout = (RelativeLayout) findViewById(R.id.mypage_my_badge);
        myCountText = (TextView) findViewById(R.id.mypage_my_count);

        // Views wired to this activity are handled by the onClick switch below; the others go to
        // onMainClick or onGuideClick, whose logic lives in the appiron listener classes.
        mainLogoImage.setOnClickListener(this);
        leftMenuButton.setOnClickListener(this);
        rightMenuButton.setOnClickListener(this);
        chargeButton.setOnClickListener(onMainClick);
        listButton.setOnClickListener(onMainClick);
        giftButton.setOnClickListener(onMainClick);
        pointListButton.setOnClickListener(onMainClick);
        gatheringButton.setOnClickListener(onMainClick);
        eventButton.setOnClickListener(onMainClick);
        cardLogoButton.setOnClickListener(this);
        limitMoneyDetailButton.setOnClickListener(this);

        limitMoneyImage.setOnClickListener(this);

        allMenuButton.setOnClickListener(this);
        closeLeftMenuButton.setOnClickListener(this);
        closeRightMenuButton.setOnClickListener(this);

        settingsButton.setOnClickListener(onMainClick);
        myPageButton.setOnClickListener(this);
        point2MoneyButton.setOnClickListener(this);
        autoChargeToggle.setOnClickListener(this);
        autoChargeInfoButton.setOnClickListener(this);
        changeLoadMethodButton.setOnClickListener(onMainClick);
        changeLoadWayButton.setOnClickListener(onMainClick);
        noticeButtonLayout.setOnClickListener(onMainClick);
        couponLayout.setOnClickListener(onMainClick);
        substractionToggle.setOnClickListener(onMainClick);
        childrenDiscountToggle.setOnClickListener(onMainClick);
        receivePocketDetailsButton.setOnClickListener(onMainClick);
        referenceSwitchButton.setOnClickListener(onMainClick);
        substractionRefreshLayout.setOnClickListener(this);
        childrenDiscountRefreshLayout.setOnClickListener(this);
        mainGuide.setOnClickListener(onGuideClick);
        mypageTmileageLayout.setOnClickListener(this);
        lostStolenApplyButton.setOnClickListener(onMainClick);
        lostStolenRefreshLayout.setOnClickListener(this);
        idRegButton.setOnClickListener(onMainClick);
        circlePointLayout.setOnClickListener(onMainClick);
        // The point circle has both a click and a long-click listener: a tap goes to onMainClick,
        // while a long press may start a drag in onLongClick.
        circlePointLayout.setOnLongClickListener(this);

        // DragDropManager is a shared singleton, so it is re-initialised with this activity before
        // the balance circle is registered as the drop zone.
        DragDropManager.getInstance().init(this);
        DragDropManager.getInstance().addDropZone(circleTmoneyLayout, dropZone);
        mainScrollView.setListner(scrollListener);
        // The banner fragment replaces whatever is in vg_main_banner with a fade transition;
        // commit schedules the transaction instead of running it inline.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        bannerFragment = new MainBannerFragment();
        ft.replace(R.id.vg_main_banner, bannerFragment);
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        ft.commit();

        LogHelper.d(logTag, AffiliateCardInfoInterface.decodeString(""));
        // When a minor update is due, a two-button dialog offers to skip or update; it cannot be
        // dismissed by touching outside it.
        if (tmoneyData.needMinorUpdate()) { // 버전 업데이트 필요시
            UpdateSkipClickListener skipListener = new UpdateSkipClickListener(this);
            UpdateClickListener updateListener = new UpdateClickListener(this);

            if (dialog != null) {
                dialog.dismiss();
            }

            dialog = new TmoneyDialog(MainActivity.this, getString(R.string.msg_err_00_10), skipListener, updateListener,
                    getString(R.string.btn_simple_next), getString(R.string.customercenter_version_need_update));
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }

        // The roaming check runs after the update check and dismisses any dialog already in the
        // slot, so when both apply only the roaming dialog stays visible.
        if (DeviceInfoHelper.isNetworkRoaming(this)) { // 로밍 상태일때

            RoamingClickListener cancelListener = new RoamingClickListener(this);

            if (dialog != null) {
                dialog.dismiss();
            }

            dialog = new TmoneyDialog(MainActivity.this, getString(R.string.msg_err_00_03), cancelListener,
                    getString(R.string.btn_check));
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }

        // App 호출 방식을 입력 받는다.
        handleLaunchIntent(getIntent());

        // Alarm Manager
        sendAlarmInitBroadcast();
        // The gathering "new" icon is made visible on every create; listener classes can hide it
        // through callSetGatheringIconVisibility.
        setGatheringIconVisibility(View.VISIBLE);
        LogHelper.d(logTag, GspopManager.decodeString(""));

    }

    /*
     * 팝업 정보를 다시 요청
     */
    public void pop() {
        // Asks for the popup info again but marks the request as "pop", so the popup result will
        // not start the lock screen.
        adminInterface.requestAdminPopupInfo(adminRequestData);
        popupRequestFrom = "pop";
    }

    /**
     * 잠금 사용시, 화면 잠금
     */
    public void lockScreen() {
        // Starts LockScreenActivity only when the app-lock setting is on; otherwise it does
        // nothing.
        if (settingsData.getLockApp()) {
            Intent intent = new Intent(getApplicationContext(), LockScreenActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        // A new intent delivered to this running instance goes through the same launch handling as
        // the one from onCreate.
        super.onNewIntent(intent);
        LogHelper.d(logTag, GspopManager.decodeString(""));

        if (intent != null) {
            LogHelper.d(logTag, AffiliateCardInfoInterface.decodeString("") + intent.toString());
        }

        handleLaunchIntent(intent);
    }

    /**
     * Intent 값에 따라 behavior 결정
     *
     * @param intent
     */
    private void handleLaunchIntent(Intent intent) {
        // Expects a non-null intent, since the action and data are read directly. A URI query
        // parameter can open the purchase screen, and the APPLY_POSTPAID action replaces this
        // screen with service selection.
        LogHelper.d(logTag, AffiliateCardInfoInterface.decodeString("") + intent.getAction()
                + GspopManager.decodeString("") + intent.getData());

        Uri uri = intent.getData();

        // 가맹점 구매 푸시
        if (uri != null && "com.fenlera.action.BUYCONTENT"
                .equals(uri.getQueryParameter(AffiliateCardInfoInterface.decodeString("")))) {
            nextIntent = new Intent(getApplicationContext(), BuyContentActivity.class);
            mainData.setStartBanner("");
            startActivity(nextIntent);
        }

        // This check is independent of the URI check above, so one intent could trigger both
        // launches before this activity finishes.
        if ("com.fenlera.action.APPLY_POSTPAID".equals(intent.getAction())) {

            Intent userpostpaid = new Intent(getApplicationContext(), ServiceSelectFromMainActivity.class);
            userpostpaid.putExtra("ServiceJoinFrom", 2);
            startActivity(userpostpaid);
            overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
            // finish() here also runs this class's finish override, which clears banner and
            // appcard data and refreshes the widget.
            finish();
        }

        // Clearing the activity's intent stops a later getIntent() call from replaying the same
        // launch action.
        setIntent(null);

    }

    /**
     * recentPurchase answers through onTmoneyRecentPurchaseSuccess or onTmoneyRecentPurchaseFail;
     * the toggle is refreshed right away from stored settings without waiting for the new balance.
     */
    private void requestRecentPurchase() {
        new Tmoney(this).recentPurchase(this);

        updateAutoLoadToggle();
    }

    private void launchSimpleSetupKing() {

        // The king-side simple setup process opens only while SimpleSetupData reports a pending
        // manual execution.
        if (SimpleSetupData.getInstance(getApplicationContext()).hasManualExcutionForKing()) {
            Intent intent = new Intent(getApplicationContext(), SimpleSetupKingProcessActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onClick(View v) {
        // Handles the views wired directly to this activity; other views go through onMainClick
        // and never reach this switch.
        switch (v.getId()) {

            // 왼쪽 메뉴 버튼
            case R.id.leftMenuBt:
                menuDrawer.openMenu();
                break;

            // 오른쪽 메뉴 버튼
            case R.id.rightMenuBt:
                rightMenuDrawer.openMenu();
                break;

            case R.id.main_btn_point2money:
                LogHelper.d(logTag, AffiliateCardInfoInterface.decodeString("") + memberData.isMember());
                // Postpaid point-to-money depends on membership and on the balance against the
                // postpaid limit; non-members get the registration prompt whose confirm button
                // uses onRightMenuClick.
                if (tmoneyData.isPostPaidPlatform()) {
                    if (memberData.isMember()) { // 회원일 때
                        int limitAmount = tmoneyData.getAutoiLoadAmountPostPaid(); // 후불 한도 값
                        // Conversion is refused once the balance has reached the limit. For
                        // example, a limit of 300000 and a balance of 300000 shows the over-amount
                        // message with 30, because the limit is divided by 10000 for display.
                        if (currentBalance >= limitAmount) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }

                            String msg;
                            // A zero limit gets a dedicated message instead of an amount, which
                            // also keeps a 0 out of the formatted text.
                            if (limitAmount == 0) {
                                msg = getString(R.string.postpaid_need_limit_amount);
                            } else {
                                msg = getString(R.string.after_no_load_msg_over_amt, (limitAmount / 10000));
                            }
                            dialog = new TmoneyDialog(v.getContext(), msg, dialogClickListener, resources.getString(R.string.btn_check));
                            dialog.setCanceledOnTouchOutside(false);
                            dialog.show();

                        } else { // 금액이 한도액보다 작을 때
                            if (dialog != null) {
                                dialog.dismiss();
                            }

                            // Below the limit a confirm dialog appears, and its confirm button
                            // runs the PointToMoneyClickListener.
                            dialog = new TmoneyDialog(v.getContext(), resources.getString(R.string.dialog_main_point_to_money_msg_prepaid),
                                    dialogClickListener, onCategoryClick, resources.getString(R.string.btn_cancel),
                                    resources.getString(R.string.btn_check));
                            dialog.setCanceledOnTouchOutside(false);
                            dialog.show();
                        }
                    } else { // 비회원일 때
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        dialog = new TmoneyDialog(v.getContext(), resources.getString(R.string.dialog_main_regid_msg), dialogClickListener, onRightMenuClick,
                                resources.getString(R.string.btn_cancel), resources.getString(R.string.btn_check));
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.show();

                    }
                } else {

                    // On prepaid, members go straight to the point-to-money animation with no
                    // balance check.
                    if (memberData.isMember()) {
                        PointToMoneyBtnAni();
                    } else {
                        if (dialog != null) {
                            dialog.dismiss();
                        }

                        dialog = new TmoneyDialog(v.getContext(), resources.getString(R.string.dialog_main_regid_msg), dialogClickListener, onRightMenuClick,
                                resources.getString(R.string.btn_cancel), resources.getString(R.string.btn_check));
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.show();

                    }
                }

                break;

            case R.id.btn_all_menu:
                // Opening the full menu also closes the right drawer, so only one drawer is open
                // afterwards.
                menuDrawer.openMenu();
                rightMenuDrawer.closeMenu();
                break;
            case R.id.btn_close_menu_right:
                rightMenuDrawer.closeMenu();
                break;

            case R.id.btn_close_menu:
                menuDrawer.closeMenu();
                break;

            case R.id.btn_mypage:
                menuDrawer.closeMenu();
                rightMenuDrawer.openMenu();
                break;
            case R.id.auto_charge_info_btn:
                // With isPaycoPlatform() the inherited partner dialog is shown instead of the
                // auto-charge popup.
                if (tmoneyData.isPaycoPlatform()) {
                    showDialogAndGotoPartner(false);
                } else {
                    if (autoChargePopDialog != null) {
                        autoChargePopDialog.dismiss();
                    }

                    autoChargePopDialog = new AutoChargePopDialog(v.getContext(), onAutoChargeRegistClick, onAutoCharge);
                    autoChargePopDialog.setCanceledOnTouchOutside(false);
                    autoChargePopDialog.show();
                }

                break;

            case R.id.auto_charge_btn:

                // The alarm init broadcast is sent on every tap of the toggle, before the new
                // state is applied.
                sendAlarmInitIntent();

                if (autoChargeToggle.isChecked()) { // autoChargeToggle 온
                    // Auto load is only switched on when a base amount has been saved; without one
                    // the toggle is forced back off and the load settings screen opens.
                    if (tmoneyData.getAutoBaseAmount() != null && !"".equals(tmoneyData.getAutoBaseAmount())
                            && !"".equals(tmoneyData.getAutoBaseAmount())) {
                        tmoneyData.setAutoLoadEnable(true);
                        updateAutoLoadToggle();

                        // The base amount must parse as an integer. If the balance is below it,
                        // for example 4000 against 10000, the user is asked whether to load now;
                        // after a failed balance read currentBalance is -1, so any positive base
                        // amount prompts.
                        if (currentBalance < Integer.parseInt(tmoneyData.getAutoBaseAmount())) { // 현재잔액보다 기준금액이 클 때
                            showAutoLoadConfirmDialog(); // 지금 충전할 것인지 다이얼로그
                        }
                    } else {
                        autoChargeToggle.setChecked(false);
                        startActivity(new Intent(getApplicationContext(), LoadMyInfoActivity.class));
                        overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
                    }
                } else { // autoChargeToggle 오프
                    tmoneyData.setAutoLoadEnable(false);
                    updateAutoLoadToggle();
                }

                break;

            case R.id.main_benefit_change:

                break;

            case R.id.btn_main_limit_money_detail:
                // The limit-money image is only revealed on postpaid; tapping the image itself
                // hides it again.
                if (tmoneyData.isPostPaidPlatform()) {
                    limitMoneyImage.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.btn_main_limit_money:
                limitMoneyImage.setVisibility(View.GONE);
                break;

            case R.id.btn_mypage_substraction_refresh:
                // The substraction and children-discount refreshes send the same card-info
                // request; the card-info branch of onReceivedAdminResult redraws both sections and
                // closes the loading indicator.
                adminInterface.requestAdminCardInfo(adminRequestData);
                progressDialog.show();
                break;

            case R.id.btn_mypage_lost_stolen_refresh:
                // The lost/stolen refresh uses its own interface; onReceivedLostStolenReportResult
                // or its error callback closes the loading indicator.
                lostStolenInterface.requestServiceInquiry(lostStolenRequestData);
                progressDialog.show();
                break;

            case R.id.btn_mypage_children_discount_refresh:
                adminInterface.requestAdminCardInfo(adminRequestData);
                progressDialog.show();
                break;

            case R.id.mypage_tmileage: // 스마트 적립
                // Opens the mileage URL from ServerConfig as the data of an intent whose action
                // comes from GspopManager.decodeString.
                nextIntent = new Intent(GspopManager.decodeString(""));
                Uri uri = Uri.parse(ServerConfig.getInstance(getApplicationContext()).getMileageUrl());
                nextIntent.setData(uri);
                startActivity(nextIntent);
                break;

            case R.id.btn_main_card_logo:
                // The card logo only reacts when isPostPaidTsmartPay() is true; the message
                // depends on whether the package named by R.string.tsmartpay_package is installed.
                if (tmoneyData.isPostPaidTsmartPay()) {
                    boolean isTsmartPayInstalled = PackageHelper.isExistApp(getApplicationContext(), resources.getString(R.string.tsmartpay_package));
                    String messageResId;
                    if (isTsmartPayInstalled) {
                        messageResId = getString(R.string.msg_info_84_20);
                    } else {
                        messageResId = getString(R.string.msg_info_84_19);
                    }
                    showDialogAndGotoTsmartpay(messageResId);
                }

                break;
        }
    }

    /**
     * T smart pay card: tells the user about the T smart pay app and, on confirm, opens it (or its store page).
     */
    private void showDialogAndGotoTsmartpay(String message) {
        // Two-button dialog: cancel uses dialogClickListener, and confirm dismisses the dialog,
        // then launches the package or asks to install it.
        if (dialog != null) {
            dialog.dismiss();
        }
        final String tsmartpayPackage = resources.getString(R.string.tsmartpay_package);
        dialog = new TmoneyDialog(this, message, dialogClickListener, v -> {
            dialog.dismiss();
            // getLaunchIntentForPackage returns null when the package is not installed or has no
            // launcher activity, which is what sends the user to the install prompt instead.
            Intent launch = getPackageManager().getLaunchIntentForPackage(tsmartpayPackage);
            if (launch != null) {
                startActivity(launch);
            } else {
                unnamed.PackageHelper.promptInstall(this, tsmartpayPackage);
            }
        }, resources.getString(R.string.btn_cancel), resources.getString(R.string.btn_check));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private void showSingleButtonDialog(Context context, String messageResId, View.OnClickListener onClickLoadListener) {
        if (dialog != null) {
            dialog.dismiss();
        }

        // Passing null as the second listener and second label leaves one confirm button that runs
        // the given listener.
        dialog = new TmoneyDialog(context, messageResId, onClickLoadListener, null, resources.getString(R.string.btn_check), null);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /** A postpaid limit raise finished on the load screen: the card's platform layout is shown again. */
    public void postpaidLimitUpComplete() {
        // Only re-applies the platform layout; balances and points are not requested again here.
        refreshCardPlatformLayout();
    }

    private void refreshCardPlatformLayout() {

        // Sets logos, texts, per-issuer images and the visibility of category buttons for the
        // current platform. It runs on every onResume, so each branch must set every view it cares
        // about explicitly, since the other branch may have changed it on an earlier pass.
        if (tmoneyData.isPaycoPlatform()) {
            categoryConversionPrepaidButton.setText(R.string.category_release_payco);
        }

        TypedArray mainArrays = null;
        // The postpaid logo depends on the user region; the load-method text is set first and may
        // be overwritten by the mobile-carrier branch below.
        if (tmoneyData.isPostPaidPlatform()) { // 후불
            if (tmoneyData.getUserRegion().equals(AffiliateCardInfoInterface.decodeString(""))) {
                mainLogoImage.setImageResource(R.drawable.main_logo_hankum_post);
            } else {
                mainLogoImage.setImageResource(R.drawable.main_a_logo);
            }

            loadMethodText.setText(resources.getString(R.string.mypage_loadmethod_post) + resources.getString(R.string.mypage_loadmethod_afterpaid));

            // The join card code picks one per-issuer TypedArray, and the first matching branch
            // wins. A code that matches none leaves mainArrays null and leads to the card-info
            // error dialog below.
            String joincardnum = tmoneyData.getJoinCard();
            LogHelper.d(logTag, GspopManager.decodeString("") + joincardnum);
            if ("".equals(joincardnum)) {
                mainArrays = resources.obtainTypedArray(R.array.resource_main_a_kb);
            } else if ("".equals(joincardnum)) {
                mainArrays = resources.obtainTypedArray(R.array.resource_main_a_keb);
            } else if ("".equals(joincardnum)) {
                mainArrays = resources.obtainTypedArray(R.array.resource_main_a_sh);
            } else if ("".equals(joincardnum)) {
                mainArrays = resources.obtainTypedArray(R.array.resource_main_a_wr);
            } else if ("".equals(joincardnum)) {
                mainArrays = resources.obtainTypedArray(R.array.resource_main_a_hn);
            } else if ("".equals(joincardnum) || "".equals(joincardnum)) {
                mainArrays = resources.obtainTypedArray(R.array.resource_main_a_nh);
            } else if ("".equals(joincardnum)) {
                mainArrays = resources.obtainTypedArray(R.array.resource_main_a_mo_skt);
                loadMethodText.setText(resources.getString(R.string.mypage_loadmethod_post) + resources.getString(R.string.mypage_loadmethod_phonebill));
                loadWayLayout.setVisibility(View.GONE);
                giftButton.setVisibility(View.GONE);
                giftBadgeLayout.setVisibility(View.GONE);
            }

            // Every issuer array is read by position: item 0 is the load-way label text and items
            // 1 to 11 are drawables for the balance circle, the five main buttons, the event
            // button and the three point-circle sizes. getResourceId returns 0 for a missing
            // entry, which clears that image.
            if (mainArrays != null) {
                loadWayText.setText(resources.getString(R.string.mypage_loadway_post) + mainArrays.getText(0));
                circleTmoneyImage.setImageResource(mainArrays.getResourceId(1, 0));
                point2MoneyButton.setImageResource(mainArrays.getResourceId(2, 0));
                chargeButton.setImageResource(mainArrays.getResourceId(3, 0));
                listButton.setImageResource(mainArrays.getResourceId(4, 0));
                giftButton.setImageResource(mainArrays.getResourceId(5, 0));
                pointListButton.setImageResource(mainArrays.getResourceId(6, 0));
                gatheringButton.setImageResource(mainArrays.getResourceId(7, 0));
                eventButton.setImageResource(mainArrays.getResourceId(8, 0));
                circlePointSmallImage.setImageResource(mainArrays.getResourceId(9, 0));
                circlePointMediumImage.setImageResource(mainArrays.getResourceId(10, 0));
                circlePointLargeImage.setImageResource(mainArrays.getResourceId(11, 0));

                // A TypedArray has to be recycled once read; only the matched array is obtained,
                // so only that one needs it.
                mainArrays.recycle();

                eventButton.setVisibility(View.VISIBLE);
                categoryConversionPostpaidLayout.setVisibility(View.VISIBLE);
                categoryChargeButton.setVisibility(View.GONE);
                categoryChargeUnderline.setVisibility(View.GONE);
                categoryCardBalanceButton.setVisibility(View.GONE);
                categoryCardBalanceUnderline.setVisibility(View.GONE);
                categoryDiscountRegButton.setVisibility(View.GONE);
                categoryRefundButton.setVisibility(View.GONE);
                categoryDiscountRegButton.setVisibility(View.GONE); // 할인등록/해제(선불카드)
                categoryDiscountRegUnderline.setVisibility(View.GONE);
                categoryConversionPrepaidButton.setVisibility(View.GONE);

                // The create-card button follows the join card code, so it is hidden for one code
                // and shown for all others.
                if ("".equals(joincardnum)) {
                    categoryCreateCardButton.setVisibility(View.GONE);
                } else {
                    categoryCreateCardButton.setVisibility(View.VISIBLE);
                }

                categoryConversionPostpaidButton.setVisibility(View.VISIBLE);
                tmileageButtonLayout.setVisibility(View.GONE);
                childrenDiscountLayout.setVisibility(View.GONE);
                childrenDiscountLine.setVisibility(View.GONE);
                autoChargeToggle.setVisibility(View.GONE);
                autoChargeInfoButton.setVisibility(View.GONE);
            } else {
                // Without issuer resources the user gets the card-info error dialog, and the rest
                // of the postpaid layout is left as it was.
                showSingleButtonDialog(this, getString(R.string.msg_info_10_03), onCardInfoErrorClick);
            }
        } else { // 선불

            // On prepaid with isPaycoPlatform() the registered-card row is hidden and its own logo
            // used; other prepaid cards pick the logo by region.
            if (tmoneyData.isPaycoPlatform()) {
                loadWayLayout.setVisibility(View.GONE); // 등록카드 변경
                mainLogoImage.setImageResource(R.drawable.main_logo_payco_prev);
            } else {
                if (tmoneyData.getUserRegion().equals(AffiliateCardInfoInterface.decodeString(""))) {
                    mainLogoImage.setImageResource(R.drawable.main_logo_hankum_prev);
                } else {
                    mainLogoImage.setImageResource(R.drawable.main_logo);
                }
            }

            eventButton.setVisibility(View.GONE);
            categoryConversionPostpaidLayout.setVisibility(View.GONE);

            // Prepaid goes back to the default drawables, undoing any issuer images a previous
            // postpaid pass set.
            updateMenuImages();

            categoryChargeButton.setVisibility(View.VISIBLE);
            categoryChargeUnderline.setVisibility(View.VISIBLE);
            categoryCardBalanceButton.setVisibility(View.VISIBLE); // 카드 잔액 조회
            categoryCardBalanceUnderline.setVisibility(View.VISIBLE);
            categoryRefundButton.setVisibility(View.VISIBLE);
            categoryConversionPrepaidButton.setVisibility(View.VISIBLE);
            categoryDiscountRegButton.setVisibility(View.VISIBLE); // 할인등록/해제(선불카드)
            categoryDiscountRegUnderline.setVisibility(View.VISIBLE);
            categoryCreateCardButton.setVisibility(View.GONE);
            categoryConversionPostpaidButton.setVisibility(View.GONE);

            tmileageButtonLayout.setVisibility(View.VISIBLE);
            childrenDiscountLayout.setVisibility(View.VISIBLE);
            childrenDiscountLine.setVisibility(View.VISIBLE);

            // The auto-load toggle is only reconciled here on prepaid; on postpaid the branch
            // above already hid both auto-charge controls.
            updateAutoLoadToggle();

        }

    }

    /**
     * Resets drawers and requests the admin data for notices, card info, app channel, badges and
     * postpaid events. It then redraws the gift badge, background, member e-mail and the
     * simple-setup section from stored data, and finally may open the king-side process.
     */
    @Override
    public void onStart() {
        super.onStart();

        LogHelper.d(logTag, AffiliateCardInfoInterface.decodeString(""));

        mainData.setActivityName(logTag);

        // The drawers are closed with a zero maximum animation duration so they are shut at once
        // when the screen returns, and 800 is restored for later user-driven moves.
        menuDrawer.setMaxAnimationDuration(0);
        menuDrawer.closeMenu();
        menuDrawer.setMaxAnimationDuration(800);

        rightMenuDrawer.setMaxAnimationDuration(0);
        rightMenuDrawer.closeMenu();
        rightMenuDrawer.setMaxAnimationDuration(800);

        // The main notice request is sent on every start; its result starts the notice rotation
        // through timetoNotice.
        adminInterface.requestAdminMainNotice(adminRequestData);

        // Card info is requested from the server only when nothing is cached; otherwise the cached
        // values are drawn right away.
        if (!adminData.isCardInfo()) {
            LogHelper.d(logTag, GspopManager.decodeString(""));
            adminInterface.requestAdminCardInfo(adminRequestData);
        } else {
            setCardInfo();
        }

        // The app channel is requested only while nothing has been stored yet, and the result is
        // kept only when its count is non-zero.
        if (adminData.getAppChannel() == null) {
            adminInterface.requestAdminAppChannel(adminRequestData);
        }

        // 선물함 배지
        int giftCount = tmoneyData.getUnReceivedGiftCount();
        // Both the main and menu gift badges show the unreceived count. Counts above 99 switch to
        // the wider badge background, so 120 uses main_badge_blank_2 and 7 uses
        // main_badge_blank_1.
        if (giftCount > 0) { // 미확인 선물이 있을때 배지 노출
            giftBadgeLayout.setVisibility(View.VISIBLE);
            menuGiftBadgeLayout.setVisibility(View.VISIBLE);
            giftBadgeCountText.setText(String.valueOf(giftCount));
            menuGiftBadgeCountText.setText(String.valueOf(giftCount));
            if (giftCount > 99) {
                giftBadgeImage.setBackgroundResource(R.drawable.main_badge_blank_2);
            } else {
                giftBadgeImage.setBackgroundResource(R.drawable.main_badge_blank_1);
            }
        } else {
            giftBadgeLayout.setVisibility(View.GONE);
            menuGiftBadgeLayout.setVisibility(View.GONE);
            LogHelper.d(logTag, AffiliateCardInfoInterface.decodeString("") + giftCount);
        }

        // The new-badge request is sent on every start, and the event view request is added on
        // postpaid only.
        adminInterface.requestAdminNewBadge(adminRequestData);
        if (tmoneyData.isPostPaidPlatform()) {
            adminInterface.requestAdminNewEventView(adminRequestData);
        }

        initFpmsBadge();

        // ID 자동등록 팝업
        if (memberData.isMember() && mainData.getIdAutoReg() != 1) {
            // The automatic ID registration popup is shown once to members: the flag is set to 1
            // straight after showing, so later starts skip it.
            idRegistAutoDialog = new IdRegistAutoDialog(MainActivity.this, onIdRegistClick, memberData.getMemberId());
            idRegistAutoDialog.setCanceledOnTouchOutside(false);
            idRegistAutoDialog.show();
            mainData.setIdAutoReg(1);
        }

        // Marks the main screen as active; onPause sets the same flag back to false.
        mainData.setMainActivity(true);

        // 배경설정
        if (mainData.getMainBackground() == 1) {
            // Background choices 1 to 5 map to their drawables; any other stored value leaves the
            // current image in place.
            mainBgImage.setImageResource(R.drawable.main_bg_01);
        } else if (mainData.getMainBackground() == 2) {
            mainBgImage.setImageResource(R.drawable.main_bg_02);
        } else if (mainData.getMainBackground() == 3) {
            mainBgImage.setImageResource(R.drawable.main_bg_03);
        } else if (mainData.getMainBackground() == 4) {
            mainBgImage.setImageResource(R.drawable.main_bg_04);
        } else if (mainData.getMainBackground() == 5) {
            mainBgImage.setImageResource(R.drawable.main_bg_05);
        }

        mainData.setActivityName(logTag);
        mainData.setMainDataLeftMenu(logTag);

        // Members see their ID in place of the ID registration button; for non-members this block
        // changes nothing.
        if (memberData.isMember()) { // 회원일 때
            emailText.setText(memberData.getMemberId());
            emailText.setVisibility(View.VISIBLE);
            idRegButton.setVisibility(View.GONE);
        }

        LogHelper.d(logTag, logTag + GspopManager.decodeString("") + simpleSetupData.getMyStatus());

        // The simple-setup status chooses the mypage section. King shows the send list, prince
        // shows the sender's phone number, and nothing hides the section; a status matching none
        // of the three leaves the views as they were.
        if (simpleSetupData.isMyStatusKing()) {
            simpleStatusText.setText(resources.getString(R.string.mypage_send_pocket_money));
            simpleStatusIcon.setImageResource(R.drawable.mypage_icon_gift_up);
            findViewById(R.id.simple_layer_line).setVisibility(View.VISIBLE);
            simpleLayerLayout.setVisibility(View.VISIBLE);
            kingLayerLayout.setVisibility(View.GONE);

            LogHelper.d(logTag, simpleSetupData.getSimpleSetupListForKing().size() + AffiliateCardInfoInterface.decodeString(""));

            ListView listView = (ListView) findViewById(R.id.add_list);
            listView.setDivider(null);

            final MypageSimpleListAdapter mAdapter = new MypageSimpleListAdapter(MainActivity.this, simpleSetupData.getSimpleSetupListForKing());
            listView.setAdapter(mAdapter);

            // 목록 전체 높이로 측정
            listView.measure(0, View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST));
            // The list sits inside a scroll view, so it is measured with an AT_MOST spec and its
            // measured height becomes its fixed height, letting every row show without inner
            // scrolling; the size is shifted right by two because MeasureSpec keeps the mode in
            // the top two bits.
            listView.getLayoutParams().height = listView.getMeasuredHeight();

            // The adapter already got the list in its constructor; when the list has entries it is
            // set again and the adapter notified so the rows redraw.
            if ((simpleSetupData.getSimpleSetupListForKing().size() > 0)) {
                LogHelper.d(logTag, ((SimpleSetupInfoResultData) simpleSetupData.getSimpleSetupListForKing().get(0)).getReceiveMemberTelNo());
                mAdapter.setSimpleSetupSendResultList(simpleSetupData.getSimpleSetupListForKing());
                mAdapter.notifyDataSetChanged();
            }

        } else if (simpleSetupData.isMyStatusPrince()) {

            findViewById(R.id.simple_layer_line).setVisibility(View.VISIBLE);
            simpleLayerLayout.setVisibility(View.VISIBLE);
            kingLayerLayout.setVisibility(View.VISIBLE);

            simpleStatusText.setText(resources.getString(R.string.mypage_recive_pocket_money));
            simpleStatusIcon.setImageResource(R.drawable.mypage_icon_gift_down);
            // The first prince record supplies the sender number; without a record the number text
            // keeps its previous value.
            SimpleSetupInfoResultData data = simpleSetupData.getSimplSetupPrinceData(0);
            if (data != null) {
                kingNumText.setText(data.getSendMemberTelNo());
            }
        } else if (simpleSetupData.isMyStatusNothing()) {
            findViewById(R.id.simple_layer_line).setVisibility(View.GONE);
            simpleLayerLayout.setVisibility(View.GONE);
        }

        // Runs after the section is drawn; it starts the king-side process only while a manual
        // execution is pending.
        launchSimpleSetupKing();
        LogHelper.d(logTag, logTag + GspopManager.decodeString(""));

    }

    @Override
    public void onRestart() {
        super.onRestart();

        LogHelper.d(logTag, logTag + AffiliateCardInfoInterface.decodeString(""));

    }

    /**
     * Requests the balance and points, re-applies the platform layout, and then consumes the intro
     * intent stored on the application to route one deep-link action to its screen. The intro
     * intent is cleared right after it is read, so each action runs once even if onResume repeats.
     */
    @Override
    public void onResume() {
        super.onResume();
        LogHelper.d("", logTag + GspopManager.decodeString(""));

        // The balance request comes first; its callbacks set currentBalance, which the click
        // handlers use later.
        requestRecentPurchase();
        updateMenuImages();

        // Points are looked up by member number for members and by card number otherwise; either
        // way onReceivedPointResult updates the point circle.
        if (memberData.isMember()) {
            pointInterface.requestPointInfoWithMemberNo(pointRequestData);
        } else {
            pointInterface.requestPointInfoWithCardNo(pointRequestData);
        }

        refreshCardPlatformLayout();

        String actionName = null;
        boolean doFinish = false;

        Intent startIntent = ((CApplication) getApplication()).getIntroIntent();
        if (startIntent != null) {
            actionName = startIntent.getAction();
            LogHelper.d(logTag, AffiliateCardInfoInterface.decodeString("") + actionName);
        }

        // Resetting nextIntent means only an intent built in this pass is launched below, never
        // one left by a listener or an earlier resume.
        nextIntent = null;
        ((CApplication) getApplication()).setIntroIntent(null);

        // Any action marks the start-banner flag so the startup banner logic knows a screen was
        // already pushed.
        if (actionName != null) {

            mainData.setStartBanner("");

            if (actionName.equals("com.fenlera.action.GIFT_PUSH")) {
                nextIntent = new Intent(getApplicationContext(), GiftMainActivity.class);
                nextIntent.putExtra("GiftStartTabIndex", 2);
            } else if (actionName.equals("com.fenlera.action.SEND_GIFT")) {
                nextIntent = new Intent(getApplicationContext(), GiftMainActivity.class);
                nextIntent.putExtra("GiftStartTabIndex", 0);
            } else if (actionName.equals("com.fenlera.action.INCOME")) {
                nextIntent = new Intent(getApplicationContext(), IncomingActivity.class);
            } else if (actionName.equals("com.fenlera.action.DISCOUNT")) {
                nextIntent = new Intent(getApplicationContext(), ChildDiscountUnRegistActivity.class);
            } else if (actionName.equals("com.fenlera.action.LOAD")) {

                // On postpaid the LOAD action opens limit restoration for a result and returns at
                // once, so setCardInfo and setLostStolenInfo at the end of this method are skipped
                // on that pass.
                if (tmoneyData.isPostPaidPlatform()) {
                    startLimitRestorationActivity();
                    return;
                } else if (tmoneyData.isPrepaidTmoneyAutoLoad()) {
                    nextIntent = new Intent(getApplicationContext(), LoadMyInfoActivity.class);
                } else if (tmoneyData.isPaycoPlatform()) {

                    showDialogAndGotoPartner(false);

                } else {
                    nextIntent = new Intent(getApplicationContext(), LoadMethodChoiceActivity.class);
                }

            } else if (actionName.equals("com.fenlera.action.SIMPLE_SETUP")) {
                nextIntent = new Intent(getApplicationContext(), GiftMainActivity.class);
                nextIntent.putExtra("GiftStartTabIndex", 3);
            } else if (actionName.equals(getPackageName() + GspopManager.decodeString("") + "PUSH_ACTIVITY")) {
                nextIntent = new Intent(getApplicationContext(), MypageNoticeListActivity.class);
                nextIntent.putExtra(AffiliateCardInfoInterface.decodeString(""), "");
            } else if (actionName.equals("com.fenlera.action.LOAD_POINT")) {

                // LOAD_POINT only acts when the stored point string is not empty and parses to a
                // non-zero value; a zero balance of points does nothing.
                if (!"".equals(pointData.getPtuPoint())) {
                    currentPoint = Integer.parseInt(pointData.getPtuPoint());

                    if (currentPoint != 0) {
                        if (memberData.isMember()) { // 회원일 때
                            nextIntent = new Intent(getApplicationContext(), PointToTmoneyDialog.class);
                        } else {

                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            dialog = new TmoneyDialog(MainActivity.this, resources.getString(R.string.dialog_main_regid_msg), dialogClickListener, onRightMenuClick,
                                    resources.getString(R.string.btn_cancel), resources.getString(R.string.btn_check));
                            dialog.setCanceledOnTouchOutside(false);
                            dialog.show();

                        }
                    }
                }
            } else if (actionName.equals("com.fenlera.action.PRE_LOAD_REG_CARD")) {
                // On postpaid this action builds no intent; on prepaid with auto load it opens the
                // load settings, and otherwise it looks up the card group from the extra and opens
                // registration only when one was found.
                if (tmoneyData.isPostPaidPlatform()) {
                } else if (tmoneyData.isPrepaidTmoneyAutoLoad()) {
                    nextIntent = new Intent(getApplicationContext(), LoadMyInfoActivity.class);
                } else {
                    String cardCode = startIntent.getStringExtra(GspopManager.decodeString(""));
                    CardGroup cardInfo = findCardGroup(cardCode);
                    if (cardInfo != null) {
                        nextIntent = new Intent(getApplicationContext(), AutoLoadCardRegiInputActivity.class);
                        nextIntent.putExtra(AffiliateCardInfoInterface.decodeString(""), cardInfo);
                    }
                }
            } else if (actionName.equals("com.fenlera.action.POST_LOAD_REG_CARD")) {
                // POST_LOAD_REG_CARD on a prepaid card opens service selection and also finishes
                // this screen; on postpaid the card group comes from tmoneyData instead of the
                // asset file.
                if (!tmoneyData.isPostPaidPlatform()) {
                    nextIntent = new Intent(getApplicationContext(), ServiceSelectFromMainActivity.class);
                    nextIntent.putExtra("ServiceJoinFrom", 2);
                    doFinish = true;
                } else {
                    String cardCode = startIntent.getStringExtra(GspopManager.decodeString(""));
                    CardGroup cardInfo = tmoneyData.getPostpaidCardGroup(getApplicationContext(), cardCode);
                    if (cardInfo != null) {
                        nextIntent = new Intent(getApplicationContext(), LoadPostpaidCardInputActivity.class);
                        nextIntent.putExtra(AffiliateCardInfoInterface.decodeString(""), cardInfo);
                    }
                }
            } else if (actionName.equals("com.fenlera.action.APPCARD_REGI")) {
                showAppcardChangeDialog();
            } else if (actionName.equals("com.fenlera.action.USECONTENT")) {
                nextIntent = new Intent(getApplicationContext(), HistoryMainActivity.class);
            } else if (actionName.equals("com.fenlera.action.POINTCONTENT")) {
                nextIntent = new Intent(getApplicationContext(), MyPointContentActivity.class);
            } else if (actionName.equals("com.fenlera.action.POINT")) {

                LogHelper.e(logTag, logTag + GspopManager.decodeString("") + startIntent.getStringExtra("menu"));

                nextIntent = new Intent(getApplicationContext(), PointMainActivity.class);
                nextIntent.putExtra("menu", startIntent.getStringExtra("menu"));
            } else if (actionName.equals("com.fenlera.action.USEGUIDE")) {
                nextIntent = new Intent(getApplicationContext(), UseGuideActivity.class);
            } else if (actionName.equals("com.fenlera.action.NOTICEVIEW")) {
                nextIntent = new Intent(getApplicationContext(), NoticeListActivity.class);
            } else if (actionName.equals("com.fenlera.action.CHANGEAPPLY")) {
                // 카드변경
                nextIntent = new Intent(getApplicationContext(), ServiceSelectFromMainActivity.class);
                // CHANGEAPPLY passes 3 for postpaid and 2 for other cards; with isPaycoPlatform()
                // it drops the intent and shows the partner dialog.
                if (tmoneyData.isPostPaidPlatform()) {
                    nextIntent.putExtra("ServiceJoinFrom", 3);
                } else if (tmoneyData.isPaycoPlatform()) {
                    nextIntent = null;
                    showDialogAndGotoPartner(false);
                } else {
                    nextIntent.putExtra("ServiceJoinFrom", 2);
                }
            } else {
                mainData.setStartBanner("");
            }
        }
        // A built intent is started with the forward transition, and the screen finishes only when
        // a branch asked for it with doFinish.
        if (nextIntent != null) {
            startActivity(nextIntent);
            overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);

            if (doFinish == true) {
                finish();
            }
        }

        // Cached card-info and lost/stolen details are redrawn on every resume that gets this far.
        setCardInfo();
        setLostStolenInfo();
        LogHelper.d("", logTag + AffiliateCardInfoInterface.decodeString(""));

    }

    /**
     * Clears the main-active flag set in onStart and cancels the notice rotation timer if one was
     * created.
     */
    @Override
    public void onPause() {
        super.onPause();

        LogHelper.d("", logTag + AffiliateCardInfoInterface.decodeString(""));

        mainData.setMainActivity(false);

        LogHelper.d("", GspopManager.decodeString("") + autoLoadTimer);
        if (autoLoadTimer != null) {
            autoLoadTimer.cancel();
        }
        LogHelper.d("", logTag + AffiliateCardInfoInterface.decodeString(""));
    }

    /**
     * Cancels the notice timer a second time; Timer.cancel can be called on a timer that is
     * already cancelled.
     */
    @Override
    public void onStop() {
        super.onStop();

        LogHelper.d("", GspopManager.decodeString(""));

        // 타이머 종료
        if (autoLoadTimer != null) {
            autoLoadTimer.cancel();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        LogHelper.d(logTag, logTag + GspopManager.decodeString(""));
    }

    /**
     * Every finish, including the ones in handleLaunchIntent, onResume and onActivityResult,
     * clears the main banner and appcard data and broadcasts a widget refresh.
     */
    @Override
    public void finish() {
        super.finish();

        mainData.setMainBanner("");
        tmoneyData.clearAppcardData();
        refreshWidget();
        LogHelper.d(logTag, AffiliateCardInfoInterface.decodeString(""));
    }

    /**
     * A long press on the point circle only starts a drag when there are points: it hides the
     * conversion button, makes the circle invisible and shows the flag image that stands for the
     * dragged points.
     */
    @Override
    public boolean onLongClick(View v) {
        if (currentPoint != 0) {
            LogHelper.d(logTag, logTag + GspopManager.decodeString("") + currentPoint);
            DragDropManager.getInstance().startDragging(v, 0);
            point2MoneyButton.setVisibility(View.GONE);
            circlePointLayout.setVisibility(View.INVISIBLE);
            point2MoneyFlag.setVisibility(View.VISIBLE);

        } else {
            LogHelper.d(logTag, logTag + AffiliateCardInfoInterface.decodeString("") + currentPoint);
        }
        // Returning false does not consume the long click.
        return false;
    }

    /**
     * Any touch on a view wired to this listener starts a drag through the shared DragDropManager
     * and returns false, so the touch still reaches the view's other handlers.
     */
    @Override
    public boolean onTouch(View shadow, MotionEvent ev) {
        DragDropManager.getInstance().startDragging(shadow, GspopManager.decodeString(""));
        return false;
    }

    /**
     * 포인트>머니 버튼 애니메이션
     */
    public void PointToMoneyBtnAni() {

        // The point circle slides toward the balance circle while two pulse rings start 500 ms
        // later on the balance circle's line images.
        Animation animMoveRight = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.point_to_money);

        circlePointLayout.startAnimation(animMoveRight);

        Animation animPusleCircle = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.wave_alpha_scale);

        animPusleCircle.setStartOffset(500);
        circleTmoneyLineImage.startAnimation(animPusleCircle);

        Animation animPusleCircle2 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.wave_alpha_scale2);

        animPusleCircle2.setStartOffset(500);
        circleTmoneyLine2Image.startAnimation(animPusleCircle2);

        Animation animFadeOutFlag = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_out);
        point2MoneyButton.startAnimation(animFadeOutFlag);

        // The fade-in is started right after the fade-out on the same button; View.startAnimation
        // replaces the running animation, so the button ends with the fade-in that begins after
        // 900 ms.
        Animation animFadeInOFlag = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
        animFadeInOFlag.setStartOffset(900);
        point2MoneyButton.startAnimation(animFadeInOFlag);

        // The completion logic sits in PointToMoneyAnimationListener, registered on the first
        // pulse animation.
        animPusleCircle.setAnimationListener(new PointToMoneyAnimationListener(this));
    }

    /*
     * 스킴으로 들어온 메뉴: 좌측 메뉴의 같은 항목을 누른 것처럼 처리
     */
    public void startPointToTmoney() {
        pointToTmoney(false);
    }

    /**
     * 포인트>머니 전환: 애니메이션 뒤에, 또는 바로 전환 화면을 연다
     */
    public void pointToTmoney(boolean withAnimation) {
        // With animation only the button animation plays; its listener handles what follows.
        // Without it the conversion screen opens at once with no transition.
        if (withAnimation) {
            PointToMoneyBtnAni();
            return;
        }
        nextIntent = new Intent(getApplicationContext(), PointToTmoneyDialog.class);
        startActivity(nextIntent);
        overridePendingTransition(0, 0);
    }

    public void startPasscardCharge() {
        // Scheme entry points like this one build a bare view with a menu id and hand it to the
        // inherited menu click handler, as if that left-menu row had been tapped.
        onItemClickPassCard(menuItemView(R.id.id_side_passcard_charge));
    }

    public void selectPayTab(String startCode, String token) {
        // Every attached MainHomeFragment is told to switch to the pay tab with the start code and
        // token; with none attached nothing happens.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MainHomeFragment) {
                ((MainHomeFragment) fragment).selectedTab(UserUseCode.EMAIN_CARD_TAB.PAY, startCode, token);
            }
        }
    }

    public void startEtccar(String menu) {
        onItemClickElectricCar(menuItemView(R.id.left_menu_sub_electriccar_signup));
    }

    public void startTaglessStartFromScheme() {
        onItemClickPay(menuItemView(R.id.id_side_pay_tagless));
    }

    public void goReleasePartner() {
        onItemClickFreeCard(menuItemView(R.id.id_side_freecard_partner_termination));
    }

    public void goKpass(String menu) {
        menuDrawer.openMenu();
    }

    public void goFreeCardMenu(String menuAction) {
        menuDrawer.openMenu();
    }

    /**
     * The view is never added to a layout; it exists only to carry the id that the inherited
     * onItemClick handlers read.
     */
    private View menuItemView(int id) {
        View itemView = new View(this);
        itemView.setId(id);
        return itemView;
    }

    /**
     * Hooks read by the LeftAllMenuActivity superclass to set up the left drawer.
     */
    @Override
    public int getDragMode() {
        return 1;
    }

    @Override
    public Position getDrawerPosition() {
        return Position.START;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Back closes an open left drawer first, then an open right drawer; only with both closed does
     * it show the banner dialog activity, and it does not finish this screen itself.
     */
    @Override
    public void onBackPressed() {
        if (menuDrawer.getDrawerState() == MenuDrawer.STATE_OPEN) {
            LogHelper.d(logTag, AffiliateCardInfoInterface.decodeString(""));
            menuDrawer.closeMenu();
        } else if (rightMenuDrawer.getDrawerState() == MenuDrawer.STATE_OPEN) {
            LogHelper.d(logTag, GspopManager.decodeString(""));
            rightMenuDrawer.closeMenu();
        } else {
            Intent intent = new Intent(getApplicationContext(), BannerTmoneyDialog.class);
            intent.putExtra(AffiliateCardInfoInterface.decodeString(""), GspopManager.decodeString(""));
            startActivity(intent);
            overridePendingTransition(0, 0);
        }

    }

    /**
     * Marks the balance as unknown with -1 and posts the failure code to mainHandler; when the
     * status text is null or blank, the message text comes from TmoneyServiceMsg for that code.
     */
    @Override
    public void onTmoneyRecentPurchaseFail(int code, String recentPurchaseStatus, String workId) {

        currentBalance = -1;
        Message msg = Message.obtain();
        msg.what = code;
        msg.obj = recentPurchaseStatus;

        if (recentPurchaseStatus == null || recentPurchaseStatus.equals("")) {
            msg.obj = TmoneyServiceMsg.getMsg(getApplicationContext(), code);
        }

        mainHandler.sendMessage(msg);

        // Codes 30, 31 and 32 also fetch the USIM error contents; other codes only go through the
        // handler message.
        if (code == 30) {
            requestUsimErrorContents("", workId);
        } else if (code == 31) {
            requestUsimErrorContents("", workId);
        } else if (code == 32) {
            requestUsimErrorContents("", workId);
        }
    }

    /**
     * A successful read stores the balance in both currentBalance and lastBalance, saves the card
     * number and user code, and posts what = 0 so the handler redraws.
     */
    @Override
    public void onTmoneyRecentPurchaseSuccess(String cno, String txt, int balance, int cardKind) {

        currentBalance = balance;
        lastBalance = balance;
        this.cardKind = cardKind;

        tmoneyData.setCardNumber(cno);
        tmoneyData.setUserCode(txt);
        Message msg = Message.obtain();
        msg.what = 0;

        mainHandler.sendMessage(msg);
    }

    /**
     * Second half of a two-step chain: requestBillingDate answers with getBillAppDay.json, whose
     * first bill month feeds requestBillingInfo2, and that answers with getBillAppInfo.json, which
     * fills the postpaid amount text.
     */
    @Override
    public void OnReceivedPostpaidBillResult(String command, PostpaidBillResultDTO result) {

        if (command.equals("getBillAppDay.json")) {

            List<PostpaidBillDayDTO> billList = new ArrayList<PostpaidBillDayDTO>();
            billList = result.getBillDay();
            if (billList != null) {
                // Only the first entry's month is used; a null list stops the chain, and the list
                // is expected to hold at least one entry.
                String billMonth = billList.get(0).getBillMonth();
                requestBillingInfo2(billMonth);
            }
        } else if (command.equals("getBillAppInfo.json")) {

            PostpaidBillInfoDTO billDTO = new PostpaidBillInfoDTO();
            billDTO = result.getBillInfo();

            // The estimate from calculateBillingAmount is written first and then replaced by the
            // formatted getAllSum() value, which clears the text when the formatted sum equals the
            // decoded comparison string.
            String amountText = calculateBillingAmount(billDTO);
            postpaidText.setText(MoneyHelper.getKor(amountText));

            DecimalFormat decimalFormat = new DecimalFormat(AffiliateCardInfoInterface.decodeString(""));

            if (decimalFormat.format(billDTO.getAllSum()).equals(GspopManager.decodeString(""))) {
                postpaidText.setText("");
            } else {
                postpaidText.setText(decimalFormat.format(billDTO.getAllSum()) + "");
            }

        }
    }

    /**
     * Estimates the postpaid bill. The unused part of the limit, limit minus lastBalance, is
     * floored at 0: a limit of 300000 and a last balance of 120000 gives 180000. The unapproved
     * amount is added only when its flag matches. All amount strings from the DTO must parse as
     * integers.
     */
    private String calculateBillingAmount(PostpaidBillInfoDTO dto) {
        int autoLoadAmount = tmoneyData.getAutoiLoadAmountPostPaid();
        autoLoadAmount = autoLoadAmount - lastBalance;
        if (autoLoadAmount < 0) {
            autoLoadAmount = 0;
        }

        String napprAm, approxAm, cancleAm;

        // The point sum is added here and subtracted again in the total, so it cancels out of the
        // result.
        if ("".equals(dto.getNapprYn())) {
            napprAm = Integer.toString(Integer.parseInt(dto.getNapprAmount()) + Integer.parseInt(dto.getPointSum()) + autoLoadAmount);
        } else {
            napprAm = Integer.toString(Integer.parseInt(dto.getPointSum()) + autoLoadAmount);
        }

        approxAm = dto.getApprAmount();
        cancleAm = dto.getCancelSum();
        // 청구예상금액 계산
        String billingAmount = Integer
                .toString(Integer.parseInt(napprAm) + Integer.parseInt(approxAm) - Integer.parseInt(cancleAm) - Integer.parseInt(dto.getPointSum()));

        // Worked through: unapproved 5000, point sum 1000, unused limit 180000, approved 20000 and
        // cancelled 2000 gives 186000 + 20000 - 2000 - 1000 = 203000 when the flag matches, or
        // 198000 when it does not.
        return billingAmount;
    }

    /**
     * Starts the bill chain with the card number and join card code; each request gets a new
     * PostpaidBillInterface with this activity as listener.
     */
    private void requestBillingDate() {

        PostpaidBillInterface billingInterface = new PostpaidBillInterface(getApplicationContext(), this);

        billingInterface.requestBillingDate(tmoneyData.getCardNumber(), tmoneyData.getJoinCard());
    }

    /**
     * Second request of the chain; its answer arrives as the getBillAppInfo.json command.
     */
    private void requestBillingInfo2(String month) {
        PostpaidBillInterface billingInterface = new PostpaidBillInterface(getApplicationContext(), this);

        billingInterface.requestBillingInfo(tmoneyData.getCardNumber(), tmoneyData.getJoinCard(), month);
    }

    /**
     * 포인트 정보 응답 성공
     *
     * @param pointResult
     */
    @Override
    public void onReceivedPointResult(PointResult pointResult) {

        // The point string is expected to be numeric, since it is parsed straight to an int. The
        // circle size then follows the total: 0 shows the small circle and hides the conversion
        // button, up to 5000 shows the medium circle, and above 5000 shows the large circle.
        myPointText.setText(MoneyHelper.getKor(pointData.getPtuPoint()) + resources.getString(R.string.point_unit));
        currentPoint = Integer.parseInt(pointData.getPtuPoint());
        // Negative totals also fall into the up-to-1000 branch, so 2500 and -10 both get the
        // medium circle, while 7000 gets the large one.
        if (currentPoint == 0) {
            circlePointSmallImage.setVisibility(View.VISIBLE);
            circlePointMediumImage.setVisibility(View.INVISIBLE);
            circlePointLargeImage.setVisibility(View.INVISIBLE);
            point2MoneyButton.setVisibility(View.INVISIBLE);
        } else if (currentPoint <= 1000) {

            circlePointSmallImage.setVisibility(View.INVISIBLE);
            circlePointMediumImage.setVisibility(View.VISIBLE);
            circlePointLargeImage.setVisibility(View.INVISIBLE);
            point2MoneyButton.setVisibility(View.VISIBLE);
        } else if (currentPoint > 1000 && currentPoint <= 3000) {

            circlePointSmallImage.setVisibility(View.INVISIBLE);
            circlePointMediumImage.setVisibility(View.VISIBLE);
            circlePointLargeImage.setVisibility(View.INVISIBLE);
            point2MoneyButton.setVisibility(View.VISIBLE);
        } else if (currentPoint > 3000 && currentPoint <= 5000) {

            circlePointSmallImage.setVisibility(View.INVISIBLE);
            circlePointMediumImage.setVisibility(View.VISIBLE);
            circlePointLargeImage.setVisibility(View.INVISIBLE);
            point2MoneyButton.setVisibility(View.VISIBLE);
        } else if (currentPoint > 5000) {

            circlePointSmallImage.setVisibility(View.INVISIBLE);
            circlePointMediumImage.setVisibility(View.INVISIBLE);
            circlePointLargeImage.setVisibility(View.VISIBLE);
            point2MoneyButton.setVisibility(View.VISIBLE);
        } else {
            circlePointSmallImage.setVisibility(View.VISIBLE);
            circlePointMediumImage.setVisibility(View.INVISIBLE);
            circlePointLargeImage.setVisibility(View.INVISIBLE);
            point2MoneyButton.setVisibility(View.INVISIBLE);
        }

        // The used-point total defaults to 0 when null or empty, and values below 1 are shown as
        // 0.
        int userdPoint = 0;

        if (pointData.getUsePoint() != null) {
            if (!"".equals(pointData.getUsePoint())) {
                userdPoint = Integer.parseInt(pointData.getUsePoint());
                LogHelper.d(logTag, GspopManager.decodeString("") + Integer.parseInt(pointData.getUsePoint()));
                if (Integer.parseInt(pointData.getUsePoint()) < 1) {
                    userdPoint = 0;
                }

            }
        }
        myTakePointText.setText(MoneyHelper.getKor(userdPoint) + getString(R.string.point_unit));

    }

    @Override
    public void onReceivedPointError(String error, String code, String msg) {
    }

    /**
     * Opened for a result with request code 1; onActivityResult finishes this screen when it comes
     * back with result code 2.
     */
    private void startLimitRestorationActivity() {
        Intent intent = new Intent(getApplicationContext(), LoadPostpaidLimitRestorationActivity.class);
        startActivityForResult(intent, 1);
    }

    /**
     * 어드민 정보 응답 성공 : 공지사항, 팝업, 카드정보, 앱채널, 배지, 이벤트
     */
    @Override
    public void onReceivedAdminResult(AdminResult result) {

        // Each admin response is told apart by its command. Only the first matching branch runs:
        // notice rotation, daily banner popup, a second banner popup, card info, app channel, menu
        // badges and the top notice serial.
        if (result.getCommand().equals("")) {
            if (result.getStatus().equals(AffiliateCardInfoInterface.decodeString("")) && result.getCount() > 0) {
                new AdminResult();
                // The notice result starts the headline rotation only when the status matches and
                // at least one notice came back.
                timetoNotice(result, result.getCount());
            }
        } else if (result.getCommand().equals("")) { // 팝업
            // The banner popup needs a non-zero count, the start-banner flag at its expected
            // value, and a stored main day different from referenceDay, which limits it to one
            // showing per day.
            if (result.getCount() != 0 && mainData.getStartBanner().equals("")
                    && !mainData.getMainDay().equals(referenceDay)) {
                Intent intent = new Intent(getApplicationContext(), BannerTmoneyDialog.class);
                intent.putExtra(GspopManager.decodeString(""), AffiliateCardInfoInterface.decodeString(""));
                intent.putExtra(GspopManager.decodeString(""), result);
                startActivity(intent);
                mainData.setStartBanner("");
            }
            // Lock screen follows the popup check only when the request came from
            // checkIntroAndTutorial; requests from pop() skip it.
            if (popupRequestFrom.equals("main")) {
                lockScreen();
            }

        } else if (result.getCommand().equals("")) {
            if (result.getCount() != 0) {
                Intent intent = new Intent(getApplicationContext(), BannerTmoneyDialog.class);
                intent.putExtra(AffiliateCardInfoInterface.decodeString(""), GspopManager.decodeString(""));
                intent.putExtra(AffiliateCardInfoInterface.decodeString(""), result);
                startActivity(intent);
            }

        } else if (result.getCommand().equals("")) {
            // A card-info answer stamps referenceDay as the registration marker, redraws the
            // discount and deduction section, and closes the loading indicator a refresh button
            // opened.
            adminData.setRgtDtm(referenceDay);
            setCardInfo();
            if (progressDialog != null) {
                progressDialog.dismiss();
            }

        } else if (result.getCommand().equals("")) {
            // The app channel result is stored only when it has entries; onStart asks again while
            // nothing is stored.
            if (result.getCount() != 0) {
                adminData.setAppChannelData(result);
            }
        } else if (result.getCommand().equals("")) {

            LogHelper.d(logTag, GspopManager.decodeString("") + result.getItem().getNoticeYn());
            LogHelper.d(logTag, AffiliateCardInfoInterface.decodeString("") + result.getItem().getEventYn());

            // Badges are only switched on here; nothing in this branch hides them again.
            if (result.getItem().getEventYn().equals("")) { // 이벤트
                menuEventBadgeLayout.setVisibility(View.VISIBLE);
            }
            if (result.getItem().getNoticeYn().equals("")) { // 공지사항
                menuNoticeBadgeLayout.setVisibility(View.VISIBLE);
                menuCustomerCenterBadgeLayout.setVisibility(View.VISIBLE);
            }
        } else if (result.getCommand().equals("")) {

            // Stores the serial and title of the current top notice; when the status does not
            // match, the serial is cleared but the previous title stays.
            if (result.getStatus().equals(GspopManager.decodeString(""))) { // 이벤트
                noticeSerialNo = result.getItem().getBlthSno();

                noticeTitle = result.getItem().getBlthTtl();
            } else {
                noticeSerialNo = "";
            }

        }

    }

    /**
     * Admin errors only close the loading indicator; the views keep their previous values.
     */
    @Override
    public void onReceivedAdminError(int error, String errorMsg) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onReceivedLostStolenReportResult(LostStolenReportResult result) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // Only a matching command redraws the lost/stolen section; the loading indicator is closed
        // either way.
        if (result.getCommand().equals("")) {
            setLostStolenInfo();
        }
    }

    @Override
    public void onReceivedLostStolenReportError(int error, String errorMsg) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /*
     * 소득공제, 할인 등록정보 설정
     */
    public void setCardInfo() {

        // Draws the deduction and discount sections of mypage from cached AdminData. Registration
        // timestamps are expected to start with at least eight digits in year, month, day order,
        // which are split into parts of 4, 2 and 2 digits joined by decoded separators.
        TextView substractionText = (TextView) findViewById(R.id.mypage_substraction);
        TextView substractionDayText = (TextView) findViewById(R.id.mypage_substraction_day);
        TextView childrenDiscountText = (TextView) findViewById(R.id.mypage_children_discount);
        TextView childrenDiscountDayText = (TextView) findViewById(R.id.mypage_children_discount_day);
        if (adminData.getDeductionYn().equals("")) {
            substractionText.setText(resources.getString(R.string.mypage_substraction_complete));
            // substring(0, 8) expects at least eight characters in the deduction timestamp;
            // characters 0-3, 4-5 and 6-7 become the three displayed parts.
            String yyyyMMdd = adminData.getDeductionRgtDtm().substring(0, 8);
            yyyyMMdd = yyyyMMdd.substring(0, 4) + GspopManager.decodeString("") + yyyyMMdd.substring(4, 6)
                    + AffiliateCardInfoInterface.decodeString("") + yyyyMMdd.substring(6, 8);
            substractionDayText.setText(resources.getString(R.string.mypage_substraction_day) + GspopManager.decodeString("") + yyyyMMdd);

            substractionToggle.setChecked(true);
        } else {
            substractionText.setText(resources.getString(R.string.mypage_substraction_reg));
            substractionDayText.setVisibility(View.GONE);
            substractionToggle.setChecked(false);
        }

        // The discount state is decided in order: the first condition shows not-registered, then
        // youth and then child discount, and anything else falls back to not-registered.
        if (adminData.getPlcd().equals("") || adminData.getPlcd().equals("") || adminData.getDenoCd().equals("")) {

            childrenDiscountText.setText(resources.getString(R.string.mypage_discount_reg));
            childrenDiscountDayText.setVisibility(View.GONE);
            childrenDiscountToggle.setChecked(false);
        } else if (adminData.getPlcd().equals("") || adminData.getDenoCd().equals("")) {
            // 청소년 할인
            childrenDiscountText.setText(resources.getString(R.string.mypage_youth_discount_complete));

            String yyyyMMdd = "";
            // An empty discount timestamp leaves the date part blank, while the label prefix is
            // still shown.
            if (adminData.getDiscountRgtDtm().length() > 0) {
                yyyyMMdd = adminData.getDiscountRgtDtm().substring(0, 8);
                yyyyMMdd = yyyyMMdd.substring(0, 4) + AffiliateCardInfoInterface.decodeString("") + yyyyMMdd.substring(4, 6)
                        + GspopManager.decodeString("") + yyyyMMdd.substring(6, 8);
            }
            childrenDiscountDayText.setText(resources.getString(R.string.mypage_substraction_day) + AffiliateCardInfoInterface.decodeString("") + yyyyMMdd);

            childrenDiscountToggle.setChecked(true);
        } else if (adminData.getPlcd().equals("") || adminData.getDenoCd().equals("")) {
            // 어린이 할인
            childrenDiscountText.setText(resources.getString(R.string.mypage_children_discount_complete));
            String yyyyMMdd = "";
            if (adminData.getDiscountRgtDtm().length() > 0) {
                yyyyMMdd = adminData.getDiscountRgtDtm().substring(0, 8);
                yyyyMMdd = yyyyMMdd.substring(0, 4) + GspopManager.decodeString("") + yyyyMMdd.substring(4, 6)
                        + AffiliateCardInfoInterface.decodeString("") + yyyyMMdd.substring(6, 8);
            }
            childrenDiscountDayText.setText(resources.getString(R.string.mypage_substraction_day) + GspopManager.decodeString("") + yyyyMMdd);

            childrenDiscountToggle.setChecked(true);
        } else {
            childrenDiscountText.setText(resources.getString(R.string.mypage_discount_reg));
            childrenDiscountDayText.setVisibility(View.GONE);
            childrenDiscountToggle.setChecked(false);
        }
    }

    /*
     * 분실도난 신청정보 설정
     */
    public void setLostStolenInfo() {
        // Draws the lost/stolen row: once applied, the first ten characters of the apply time are
        // shown with one separator swapped and the apply button is disabled; otherwise the date is
        // hidden and the button enabled.
        TextView lostStolenText = (TextView) findViewById(R.id.mypage_lost_stolen);
        TextView lostStolenDayText = (TextView) findViewById(R.id.mypage_lost_stolen_day);

        if (adminData.getLostStolenApplyYn().equals("")) {

            lostStolenText.setText(resources.getString(R.string.mypage_lost_stolen_complete));

            // substring(0, 10) expects at least ten characters in the apply time.
            String yyyyMMdd = adminData.getLostStolenApplyDtm().substring(0, 10);
            yyyyMMdd = yyyyMMdd.replace(AffiliateCardInfoInterface.decodeString(""), GspopManager.decodeString(""));

            lostStolenDayText.setText(resources.getString(R.string.mypage_lost_stolen_day) + AffiliateCardInfoInterface.decodeString("") + yyyyMMdd);
            lostStolenDayText.setVisibility(View.VISIBLE);
            lostStolenApplyButton.setBackgroundResource(R.drawable.mypage_btn_ask_com);
            lostStolenApplyButton.setEnabled(false);
        } else {
            lostStolenText.setText(resources.getString(R.string.mypage_lost_stolen_no_apply));
            lostStolenDayText.setVisibility(View.GONE);
            lostStolenApplyButton.setBackgroundResource(R.drawable.mypage_btn_ask);
            lostStolenApplyButton.setEnabled(true);
        }

    }

    /**
     * Shows the notice at noticeIndex in the top bar, fading it in; the index has to be within the
     * result list or get() throws.
     */
    public void titleNoticeFn(AdminResult result) {
        topNoticeButton.setText(((AdminResultData) result.getResultList().get(noticeIndex)).getBlthTtl());
        final String bSNO = ((AdminResultData) result.getResultList().get(noticeIndex)).getBlthSno();
        // A new click listener carrying this notice's serial replaces the old one on each call, so
        // a tap opens the notice currently displayed.
        topNoticeButtonLayout.setOnClickListener(new NoticeClickListener(this, bSNO));

        Animation animAlphOut = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
        topNoticeButton.startAnimation(animAlphOut);
    }

    /**
     * Shows the first headline at once; with two or more notices it starts a Timer that fires
     * NoticeTimerTask after 10 seconds and then every 10 seconds, and prepares the NoticeRunnable
     * that carries the result list.
     */
    public void timetoNotice(final AdminResult result, final int totalCount) { // 타이머 호출
        titleNoticeFn(result); // 최초 실행

        // Each call with several notices creates a fresh Timer in autoLoadTimer; only the one held
        // there is cancelled by onPause and onStop.
        if (totalCount > 1) {
            noticeTimerTask = new NoticeTimerTask(this, totalCount);
            autoLoadTimer = new Timer();
            autoLoadTimer.schedule(noticeTimerTask, 10000, 10000);
            noticeRunnable = new NoticeRunnable(this, result);
        }
    }

    /**
     * Only the limit-restoration screen uses request code 1; coming back from it with result code
     * 2 finishes this screen through the finish override.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogHelper.d(logTag, AffiliateCardInfoInterface.decodeString("") + requestCode);
        LogHelper.d(logTag, GspopManager.decodeString("") + resultCode);
        // 취소하고 왔을 경우
        if (requestCode == 1 && resultCode == 2) {
            finish();
        }
    }

    /**
     * Postpaid hides both auto-charge controls. A prepaid auto-load card shows the toggle, checked
     * only when auto load is enabled and the base amount parses above 0. Other prepaid cards show
     * the info button.
     */
    private void updateAutoLoadToggle() {

        LogHelper.i(logTag, AffiliateCardInfoInterface.decodeString(""));

        if (tmoneyData.isPostPaidPlatform()) {
            // 후불
            autoChargeInfoButton.setVisibility(View.GONE);
            autoChargeToggle.setVisibility(View.GONE);
        } else {

            if (tmoneyData.isPrepaidTmoneyAutoLoad()) { // 자동충전 카드라면

                autoChargeToggle.setVisibility(View.VISIBLE);
                autoChargeInfoButton.setVisibility(View.GONE);

                int limitmoney = 0;
                // A base amount that is missing or not numeric makes parseInt throw; the catch
                // leaves the value at 0, so the toggle ends up unchecked.
                try {
                    limitmoney = Integer.parseInt(tmoneyData.getAutoBaseAmount());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (tmoneyData.getAutoLoadEnable() && limitmoney > 0) {

                    autoChargeToggle.setChecked(true);
                } else {
                    autoChargeToggle.setChecked(false);
                }

            } else {

                autoChargeInfoButton.setVisibility(View.VISIBLE);
                autoChargeToggle.setVisibility(View.GONE);

            }
        }

    }

    /**
     * Yes runs AutoLoadNowClickListener and no runs AutoLoadLaterClickListener; touching outside
     * does not close the dialog.
     */
    private void showAutoLoadConfirmDialog() {
        AutoLoadLaterClickListener onClickCancelListener = new AutoLoadLaterClickListener(this);

        AutoLoadNowClickListener onClickLoadListener = new AutoLoadNowClickListener(this);

        if (dialog != null) {
            dialog.dismiss();
        }

        dialog = new TmoneyDialog(MainActivity.this, getString(R.string.load_auto_load_now_message), onClickCancelListener, onClickLoadListener,
                getString(R.string.btn_no), getString(R.string.btn_yes));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * The message names the appcard and differs for postpaid and prepaid cards; both buttons are
     * handled by the appcard listener classes.
     */
    private void showAppcardChangeDialog() {
        AppcardChangeCancelListener onClickCancelListener = new AppcardChangeCancelListener(this);
        AppcardChangeConfirmListener onClickChangeListener = new AppcardChangeConfirmListener(this);

        int messageResId = R.string.appcard_change_prepaid_postpaid;
        if (tmoneyData.isPostPaidPlatform()) {
            messageResId = R.string.appcard_change_postpaid_postpaid;
        }

        if (dialog != null) {
            dialog.dismiss();
        }

        dialog = new TmoneyDialog(this, getString(messageResId, tmoneyData.getAppcardCardName()), onClickCancelListener, onClickChangeListener,
                getString(R.string.btn_no), getString(R.string.btn_yes));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Sends an explicit broadcast with the INIT_ALARM action to AlarmManagerReceiver, so only that
     * receiver gets it.
     */
    private void sendAlarmInitIntent() {
        Intent intent = new Intent(getApplicationContext(), AlarmManagerReceiver.class);
        intent.setAction("com.fenlera.action.INIT_ALARM");
        sendBroadcast(intent);
    }

    /**
     * Starts a load for the saved auto-load amount, which must parse as an integer; the card code
     * goes in as the pay method value and its load way comes from resolveLoadWay.
     */
    private void startAutoLoadActivity() {
        Intent loadActivity = new Intent(getApplicationContext(), LoadActivity.class);
        loadActivity.putExtra("LOAD_REQUEST_GUBUN", "");
        loadActivity.putExtra("WAY", resolveLoadWay(tmoneyData.getJoinCard()));
        loadActivity.putExtra("AMOUNT", Integer.parseInt(tmoneyData.getAutoLoadAmount()));
        loadActivity.putExtra("", 0);
        loadActivity.putExtra("PAY_METHOD_VAL", "");
        loadActivity.putExtra("", tmoneyData.getJoinCard());
        loadActivity.putExtra("PAY_METHOD", tmoneyData.getPayMethod());
        loadActivity.putExtra("T_LOAD_TYPE", "");
        startActivity(loadActivity);
    }

    /**
     * Scans LOAD_WAY_CARD_CODES and returns as soon as an entry equals the code; the code must not
     * be null, since equals is called on it.
     */
    private String resolveLoadWay(String code) {

        for (int i = 0; i < BillingConstants.LOAD_WAY_CARD_CODES.length; i++) {
            if (code.equals(BillingConstants.LOAD_WAY_CARD_CODES[i])) {
                return "";
            }
        }

        return "";
    }

    /**
     * Same explicit INIT_ALARM broadcast as sendAlarmInitIntent, sent once from onCreate.
     */
    private void sendAlarmInitBroadcast() {
        Intent intent = new Intent(getApplicationContext(), AlarmManagerReceiver.class);
        intent.setAction("com.fenlera.action.INIT_ALARM");
        sendBroadcast(intent);
    }

    /**
     * Initialises the push controller with the notification icon and FpmsBadgeListener, then asks
     * for the badge; exceptions from getBadge are only printed, so onStart carries on.
     */
    private void initFpmsBadge() {

        FpmsController.init(this, R.drawable.icon_noti, new FpmsBadgeListener(this));
        try {
            FpmsController.getBadge();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Looks up a card group by code in a JSON asset parsed with Gson. Alliance cards are searched
     * before non-alliance ones, and within each group the credit card code before the check card
     * code; the first match is returned. Any parse failure or absent list ends in null.
     */
    private CardGroup findCardGroup(String cardCode) {

        String jsonCardList = AssetHelper.readTextUtf8(getApplicationContext(), GspopManager.decodeString(""));
        Gson gson = new Gson();

        try {
            CardList giftable = gson.fromJson(jsonCardList, CardList.class);

            List<CardGroup> allianceCards = giftable.getAllianceCardList();
            for (int i = 0; i < allianceCards.size(); i++) {
                // Each check has its own try, so a group missing its credit card or check card
                // entry throws, is logged and skipped, and the scan goes on; a null cardCode fails
                // every check the same way and ends in null.
                try {
                    if (cardCode.equals(allianceCards.get(i).getCreditcard().getCode())) {
                        return allianceCards.get(i);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    if (cardCode.equals(allianceCards.get(i).getCheckcard().getCode())) {
                        return allianceCards.get(i);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            List<CardGroup> nonAllianceCards = giftable.getNonAllianceCardList();
            for (int i = 0; i < nonAllianceCards.size(); i++) {
                try {
                    if (cardCode.equals(nonAllianceCards.get(i).getCreditcard().getCode())) {
                        return nonAllianceCards.get(i);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (cardCode.equals(nonAllianceCards.get(i).getCheckcard().getCode())) {
                        return nonAllianceCards.get(i);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Sends the widget refresh action as an implicit broadcast, with no component set.
     */
    private void refreshWidget() {
        LogHelper.d(logTag, GspopManager.decodeString(""));
        Intent intent = new Intent("com.fenlera.svc.widget.WIDGET_REFRESH");
        sendBroadcast(intent);
    }

    /**
     * Starts the subscribe service on the first call for this instance, and on every call while
     * TPO data has not been saved.
     */
    private void startSubscribeServiceOnce() {
        if (!bootstrapDone || !TpoData.getInstance(getApplicationContext()).isTpoSave()) {
            bootstrapDone = true;

            startService(new Intent(getApplicationContext(), FpmsIsSubscribeService.class));
        }
    }

    /**
     * Uses a separate AdminInterface with UsimErrorAdminListener, so this response goes to that
     * listener and not to onReceivedAdminResult.
     */
    private void requestUsimErrorContents(String code, String workId) {
        AdminInterface adminInterface = new AdminInterface(getApplicationContext());
        adminInterface.setOnAdminInterfaceListener(new UsimErrorAdminListener(this));
        AdminRequestData adminRequestData = new AdminRequestData();
        adminInterface.requestAdminErrorContentsUsim(adminRequestData, code);
    }

    /**
     * Puts back the default prepaid drawables for the balance circle, the main buttons, the three
     * point circles and the top card-number background, replacing any per-issuer images.
     */
    private void updateMenuImages() {

        circleTmoneyImage.setImageResource(R.drawable.main_circle_tmoney);
        point2MoneyButton.setImageResource(R.drawable.main_btn_point2money);
        chargeButton.setImageResource(R.drawable.main_btn_charge_selector);
        listButton.setImageResource(R.drawable.main_btn_list_selector);
        giftButton.setImageResource(R.drawable.main_btn_gift_selector);
        pointListButton.setImageResource(R.drawable.main_btn_plist_selector);
        gatheringButton.setImageResource(R.drawable.main_btn_gathering_selector);

        circlePointSmallImage.setImageResource(R.drawable.main_circle_point_small);
        circlePointMediumImage.setImageResource(R.drawable.main_circle_point_medium);
        circlePointLargeImage.setImageResource(R.drawable.main_circle_point_large);

        cardNumberTopBgImage.setImageResource(R.drawable.main_topbg);
    }

    /**
     * Exposed to listener classes through callSetGatheringIconVisibility; it accepts any View
     * visibility constant.
     */
    private void setGatheringIconVisibility(int visibility) {
        gatheringNewIconLayout.setVisibility(visibility);
    }
}
