/*
 * Shows a monthly attendance calendar where the user taps an animated stamp on today's cell to
 * check in, with native ads, a rolling banner and a fallback admin banner around it. onCreate
 * binds the views, syncs the agreement toggle, builds the calendar cells in setCalendarDate and
 * requests the month's attendance. onReceivedAttendInquiry turns the returned points into
 * attendMarks, which runs parallel to dateList, and setAdapter then fills the grids and places the
 * stamp. A stamp tap sends an attendance request whose reply shows either an ad popup or an
 * AttendResultDialog. The toggle goes through settingAttend, or through a terms dialog and
 * toggle_push when marketing consent is missing.
 */
package com.fenlera.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.zenvitec.buzzbenefit.buzznative.BuzzMediaView;
import com.zenvitec.buzzbenefit.buzznative.BuzzNative;
import com.zenvitec.buzzbenefit.buzznative.BuzzNativeAdView;
import com.zenvitec.buzzbenefit.buzznative.BuzzNativeViewBinder;
import com.lorvito.tmoney.R;
import com.fenlera.component.TmoneyCtaView;
import com.fenlera.content.instance.AdminInterface;
import com.fenlera.content.instance.AttendInterface;
import com.fenlera.content.instance.MemberInfoInterface;
import com.fenlera.dialog.AttendResultDialog;
import com.fenlera.dialog.BuzzAdDialog;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.AdminResultData;
import com.fenlera.dto.AttendAskData;
import com.fenlera.dto.AttendAskResult;
import com.fenlera.dto.AttendImgData;
import com.fenlera.dto.AttendInquiryRequestData;
import com.fenlera.dto.AttendInquiryResult;
import com.fenlera.dto.AttendPointData;
import com.fenlera.dto.MemberInfoRequestData;
import com.fenlera.dto.MemberInfoResult;
import com.fenlera.dto.TotalBannerRequest;
import com.fenlera.dto.TotalBannerResult;
import com.fenlera.fragment.RollingBannerFragment;
import com.fenlera.view.ExpandableGridView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

import unnamed.BannerListener;
import unnamed.BannerManager;
import unnamed.AttendImageLoader;
import unnamed.LayoutHelper;
import unnamed.DateUtils;
import unnamed.CardManager2;
import unnamed.AppConstants3;
import unnamed.MarketingAgreement;
import unnamed.DeviceInfoHelper;
import unnamed.AppHelper;
import unnamed.MethodDispatcher2;
import unnamed.ImageLoader;
import unnamed.Logger;
import unnamed.ReflectInvoker;
import unnamed.StringDecoder;
import unnamed.TapjoyOfferwallHelper;
import unnamed.DateAdapter;
import unnamed.MemberInfoManager;
import unnamed.TmoneyManager3;
import unnamed.ServiceCodes;
import unnamed.NumberParser;

/**
 * The activity itself receives both attendance replies, the inquiry and the ask, and handles
 * clicks on the banner image, the stamp and the two CTA add layouts.
 */
public class AttendActivity extends TmoneyActivity implements AttendInterface.OnAttendInquiryInterfaceListener, View.OnClickListener, AttendInterface.OnAttendanceAskInterfaceListener {

	/**
	 * Log tag passed to every Logger call in this class.
	 */
	public static String 		TAG	= "AttendActivity";
	/**
	 * Set when a stamp tap sends an attendance request and reset in both ask reply callbacks;
	 * while it is true, further stamp taps are ignored, so only one request is in flight.
	 */
	public boolean				attendRequesting	= false;

	/**
	 * Created in onCreate, and created again lazily in bannerClickListener.loadImage if it is
	 * still null there.
	 */
	public ImageLoader 		imageLoader = null;
	public BannerManager 		bannerManager = null;
	/**
	 * Screen identifier handed to the BannerManager created in onCreate.
	 */
	public BannerManager.EDISPLAY_FROM displayFrom = BannerManager.EDISPLAY_FROM.EDISPLAY_FROM_25_ATTEND_LINE_BANNER;
	/**
	 * Stored session whose last check date decides in onCreate whether the agreement list is
	 * fetched again, and whose agree value drives the toggle state.
	 */
	public CardManager2			userSession;

	public Context				activityContext;
	/**
	 * Holds the result dialog shown either after an attendance request or when today is already
	 * stamped; each path replaces the reference before showing a new dialog.
	 */
	public AttendResultDialog 	attendResultDialog = null;
	public FragmentManager	fragmentManager;

	/**
	 * Popup ad dialog shown after a successful check; it is dismissed on resume, on destroy and
	 * before a new attendance reply shows another.
	 */
	public BuzzAdDialog 		buzzAdDialog;

	public ImageView 			topImage;
	public ImageView 			middleImage;
	public ImageView 			bottomImage;
	public ImageView 			bannerImage;
	public ImageView 			stampImage;
	public AnimationDrawable 	stampAnimation;

	public ExpandableGridView 	dateGrid;
	public ExpandableGridView 	dayGrid;

	/**
	 * Rolling banner fragment taken from the layout; its timer is started, stopped and destroyed
	 * along with the activity lifecycle.
	 */
	public RollingBannerFragment rollingBannerFragment;
	public AttendInterface 	 attendInterface;
	public AdminInterface 		 adminInterface;
	public RelativeLayout 		 calendarLayout;
	public TextView			 adTitleText;
	public TextView			 adDescriptionText;
	public TextView			 benefitButtonText;

	public ImageView adIconImage;
	public ImageView topAdIconImage;
	public TextView topAdTitleText;
	public TextView topAdDescriptionText;
	public TextView topBenefitButtonText;

	public ToggleButton 		 attendToggle;

	public BuzzNative 			 benefitPopupAd;
	public BuzzNative 			 benefitNativeAd;
	public BuzzNative 			 benefitTopNativeAd;
	public BuzzNativeAdView 	 nativeAdView;
	public RelativeLayout 		 buzzBenefitLayout;
	public LinearLayout			 buzzBenefitBtnLayout;
	public BuzzMediaView adMediaView;
	public TmoneyCtaView 		ctaView;

	public BuzzNativeAdView		topNativeAdView;
	public LinearLayout			topBenefitLayout;
	public LinearLayout			topBenefitBtnLayout;
	public BuzzMediaView 		topAdMediaView;
	public TmoneyCtaView 		topCtaView;

	/**
	 * Created in setAdapter; onReceivedAttendAsk calls its stopAnim once attendance succeeds.
	 */
	public DateAdapter 		dateAdapter;

	/**
	 * Banner chosen by totalBannerListener; after its loop this holds the last banner processed,
	 * and a tap on bannerImage opens its detail.
	 */
	public AdminResultData		selectedBanner;
	/**
	 * Week day labels loaded by setCalendarDate and shown by CalendarDayAdapter.
	 */
	public ArrayList<String> 	dayNames;
	/**
	 * One entry per calendar cell, including the blank leading and trailing cells, in row-major
	 * order over seven columns.
	 */
	public ArrayList<String> 	dateList;
	/**
	 * Points per checked day, taken from the latest inquiry result.
	 */
	public ArrayList<AttendPointData> attendPoints;
	/**
	 * Point text for each cell, appended in the same order as dateList so that index j of both
	 * lists names the same cell.
	 */
	public ArrayList<String> 	attendMarks;
	/**
	 * yearText, monthText and dayOfMonthText are formatted in setCalendarDate; together they form
	 * the inquiry month key, the attendance request date and the key for finding today's cell.
	 */
	public String 				yearText;
	public String 				monthText;
	public String 				dayOfMonthText;

	/**
	 * Confirmation shown by toggle_push after the agreement update; its only button dismisses it.
	 */
	public TmoneyDialog		confirmDialog;

	public TmoneyProgressDialog progressDialog;

	/**
	 * Set by onReceivedAttendInquiry when a returned day matches today; setAdapter then shows the
	 * result dialog without waiting for a tap.
	 */
	public boolean				hasTodayStamp = false;
	/**
	 * Set by the rolling banner listener when the banner reports itself visible; onResume restarts
	 * the banner timer only when this is true.
	 */
	public boolean				bannerVisible = false;

	/**
	 * Terms dialog built by conformTermsDialog; both of its listeners dismiss it before acting.
	 */
	public TmoneyDialog		termsDialog;

	/**
	 * Read once in onCreate. When false, no native or popup ad is loaded, the settings row is
	 * hidden, and the attendance reply goes straight to loadFail.
	 */
	public boolean 			usimSupported = false;

	// 정렬 순번 내림차순
	public static final Comparator<AdminResultData> SRSQ_ORDER = (o1, o2) -> {
		// Compares modulSrsq parsed as integers; a smaller value sorts after a larger one, so
		// Collections.sort in totalBannerListener puts higher sequence numbers first. Example:
		// values 3 and 7 end up ordered 7, then 3.
		if(NumberParser.toInt(o1.getModulSrsq()) < NumberParser.toInt(o2.getModulSrsq())) { return 1; }
		return -1;
	};


	/**
	 * Click handler for one button of the terms dialog. It closes the dialog and sets the toggle
	 * from one of two decoded comparisons, chosen by whether the toggle is currently checked;
	 * nothing is sent to the server on this path.
	 */
	public View.OnClickListener toggleRevertListener = new View.OnClickListener() {
		@Override
		public void onClick(View arg0) {
			if(termsDialog != null){
				termsDialog.dismiss();
			}

			attendToggle.setChecked(!attendToggle.isChecked()
					? Integer.parseInt(StringDecoder.decode(2000472152, 695723760, new byte[]{}, -1619083495, false)) > 0
					: Integer.parseInt(StringDecoder.decode(new byte[]{}, -259687544, -553322614, 945964473, false)) > 1);
		}
	};

    /**
     * Checks the toggle only when the stored agree value equals the decoded value that
     * settingAttend sends while the toggle is checked. It is called after each successful
     * agreement fetch or modify, so the toggle ends up matching the stored session.
     */
    private void changeToogle() {
        attendToggle.setChecked(TextUtils.equals(userSession.getAgreeValue(), StringDecoder.decode(new byte[]{}, -486565929, 1097309855, false)) ? true : false);
    }

    /**
     * Other terms dialog button: closes the dialog and starts toggle_push, which records marketing
     * consent and then calls settingAttend.
     */
    public View.OnClickListener dismissListener = view -> {
		if(termsDialog != null){
			termsDialog.dismiss();
		}
		AttendActivity.this.toggle_push();
	};

    /**
     * Builds and shows the terms dialog with toggleRevertListener, dismissListener and two button
     * labels, each label picked from a pair of string resources by a decoded comparison. Called
     * from the toggle click handler when the toggle is checked but MarketingAgreement reports no
     * consent.
     */
    private void conformTermsDialog(String msg){
    	termsDialog = new TmoneyDialog(this, msg,
    			toggleRevertListener,
    			dismissListener,
    			this.getString(Integer.parseInt(StringDecoder.decode(new byte[]{}, 1224332471, 867514458, 1125270130, false)) <= 2131821581 ? R.string.btn_cancel : R.string.btn_change),
    			this.getString(Integer.parseInt(StringDecoder.decode(new byte[]{}, -956758211, -1586269508, false)) > 2131821583 ? R.string.btn_check : R.string.btn_charge));

    	termsDialog.show();
    }

	/**
	 * Callbacks for the admin banner. totalBannerListener uses them directly to load images and
	 * count views, and onClick uses them to open the banner detail.
	 */
	public BannerListener bannerClickListener = new BannerListener(){

		@Override
		public void countView(String bnrKndMngNo, String blthSno){
			// Reports one banner impression, identified by its kind number and serial number,
			// through bannerManager with the total view count command.
			TotalBannerRequest reqTotalData = new TotalBannerRequest();
			reqTotalData.setBnrKndMngNo(bnrKndMngNo);
			reqTotalData.setBlthSno(blthSno);
			bannerManager.requestTotalView(reqTotalData, ServiceCodes.MKTP_CMD.Admin_TOTAL_VIEW_COUNT);
		}

		@Override
		public void loadImage(String strImagePath, ImageView imageView, int imageResId){
			// 배너 이미지 로딩
			if(imageLoader == null){
				// The lazy creation covers a call that arrives while imageLoader is still null;
				// onCreate normally creates it first.
				imageLoader = new ImageLoader(getApplicationContext());
			}
            // The third argument to loadInto is 1 or 0 depending on this decoded value; the last
            // argument is the placeholder drawable.
            int useCache = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1110123225, 779744166, -791206880, 32595179, false));
            imageLoader.loadInto(strImagePath, imageView, (useCache > 0) ? 1 : 0, imageResId);
		}

		@Override
		public void bindView(View view){
            // Does nothing until totalBannerListener has set selectedBanner, so a tap before any
            // banner has loaded is ignored.
            if (selectedBanner != null) {
                bannerManager.showBannerDetail(AttendActivity.this, selectedBanner, null);
            }
		}

		@Override
		public boolean canHandle(int kndMngCd) {
            // The result does not depend on kndMngCd; it is the decoded value compared with 1.
            int threshold = Integer.parseInt(StringDecoder.decode(-971486989, 795379202, new byte[]{}, false));
            return (threshold > 1) ? true : false;
		}
	};

	/**
	 * Receives the admin banner list that requestAd asks for when the main native ad fails to
	 * load.
	 */
	public AdminInterface.OnAdminTotalInterfaceListener totalBannerListener = new AdminInterface.OnAdminTotalInterfaceListener() {
		@Override
		public void onReceivedTotalResult(TotalBannerResult result) {
			Logger.logInfo(TAG, new StringBuilder().append(StringDecoder.decode(-709974213, -1335416342, -1507768750, new byte[]{}, -1830267598, false)).toString());
            // Visibility is set to 1 or 0 from a decoded comparison before the list is examined; a
            // null or empty list then sets it to GONE in the else branch.
            bannerImage.setVisibility((Integer.parseInt(StringDecoder.decode(-1884181325, new byte[]{}, -979066551, -745772891, -1304157194, false)) > 1) ? 1 : 0);
			ArrayList<AdminResultData> list = result.getItemList();
			if (list != null && list.size() > 0) {
				// Sorted in place so that groups with a higher modulSrsq come first, as SRSQ_ORDER
				// defines.
				Collections.sort(list, SRSQ_ORDER);

				// The start index is 1 or 0 depending on the decoded value, so the first sorted
				// group may be skipped. Every banner in each remaining group loads into the same
				// bannerImage and is counted as a view, and the last one processed stays on screen
				// and in selectedBanner. Example: two groups holding 2 and 1 banners, starting at
				// index 0, give three loads and three view counts, and the single banner of the
				// second group is left showing.
				for (int i = (Integer.parseInt(StringDecoder.decode(-1884181325, new byte[]{}, -979066551, -745772891, -1304157194, false)) > 1) ? 1 : 0; i < list.size(); i++) {
                    ArrayList<AdminResultData> banners = list.get(i).getResultList();
					for(int nIdx = 0; nIdx < banners.size(); nIdx++)
					{
						String imgPath = banners.get(nIdx).getImgPath();
						selectedBanner = banners.get(nIdx);

						// The content description is replaced only when the title is not empty;
						// otherwise the previous description stays.
						if(!TextUtils.isEmpty(selectedBanner.getBlthTtl(false)))
							bannerImage.setContentDescription(selectedBanner.getBlthTtl(true));
						bannerClickListener.loadImage(imgPath, bannerImage, R.drawable.img_event_list_loading_02);
						bannerClickListener.countView(banners.get(nIdx).getBnrKndMngNo(), banners.get(nIdx).getBlthSno());
					}
				}
			}
			else {
				// 이미지 닫기
				bannerImage.setVisibility(View.GONE);
			}
		}

		@Override
		public void onReceivedTotalError(int errCode, String errMsg) {
			// Only logs the code and message; the banner image keeps whatever visibility it
			// already had.
			Logger.logError(TAG, new StringBuilder().append(StringDecoder.decode(-2132106013, 1454788405, new byte[]{}, -703582954, 1860044459, false)).append(errCode).append(StringDecoder.decode(-1284267897, 1457352586, new byte[]{}, -1870658597, -1708243791, false)).append(errMsg).toString());
		}
	};

	@Override
	public void finish() {
		super.finish();
	}

	@Override
    public void onClick(View v) {
		// Three kinds of click target share this handler: the admin banner, the stamp placed by
		// setAdapter, and the two CTA add layouts registered in onCreate.
		if (v == bannerImage)
		{
		    Logger.logInfo(TAG, new StringBuilder().append(StringDecoder.decode(new byte[]{}, 1523591491, -1449753994, 781599004, 717143211, false)).toString());
			bannerClickListener.bindView(v);
		}
		else if(v == stampImage)
		{
		    // Blocks a second request while the first is in flight; the flag is reset in
		    // onReceivedAttendAsk and onReceivedAttendAskError.
		    if (!attendRequesting)
		    {
                attendRequesting = Integer.parseInt(StringDecoder.decode(536082216, 82084326, -92709745, new byte[]{}, 1646721639, false)) > 0;
                if (progressDialog == null) {
                    progressDialog = new TmoneyProgressDialog(this);
                }
                progressDialog.show();

                // A new AttendInterface is created for each request, with this activity as every
                // listener, replacing the one built in onCreate.
                attendInterface = new AttendInterface(this, this, this);

                AttendInquiryRequestData reqAttendData = new AttendInquiryRequestData();
                // The request date is yearText, monthText and dayOfMonthText joined in that order,
                // in the formats chosen by setCalendarDate.
                reqAttendData.setCheckDt(new StringBuilder().append(yearText).append(monthText).append(dayOfMonthText).toString());
                attendInterface.requestAttendanceAsk(reqAttendData);
            }
		} else if (v.getId() == (Integer.parseInt(StringDecoder.decode(1819595454, 1690184000, 634386266, new byte[]{}, -1956483986, false)) <= 2131297845 ? R.id.layout_cta_top_add : R.id.layout_custom_dialog_tooltip) || v.getId() == R.id.layout_cta_add) {
			// Either the CTA id picked by the decoded comparison or layout_cta_add opens the
			// offerwall; both layouts got this listener in onCreate.
			TapjoyOfferwallHelper.getInstance().showOfferwall(this);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // The layout resource is picked by a decoded comparison, and every later findViewById in
        // onCreate assumes that layout.
        setContentView((Integer.parseInt(StringDecoder.decode(-1691702259, 234286178, new byte[]{}, 1924760970, false)) > 2131492922) ? R.layout.attendance_activity : R.layout.antenna_location_activity);
        activityContext = this;

		// adminInterface serves both the banner manager and the fallback total banner request made
		// in requestAd.
		adminInterface = new AdminInterface(getApplicationContext());
		imageLoader = new ImageLoader(this);
		fragmentManager = getSupportFragmentManager();
		userSession = CardManager2.getInstance(this);

		// 벤프 배너 생성
		bannerManager = new BannerManager(this, displayFrom, adminInterface);

		// Several of these lookups choose between two view ids through a decoded comparison, so
		// the cast type must match whichever view the chosen id names.
		calendarLayout = (RelativeLayout) findViewById((Integer.parseInt(StringDecoder.decode(new byte[]{}, -1175690894, -43616537, 247922607, 1446934617, false)) <= 2131298568) ? R.id.relative_calendaer_layout : R.id.relative_close_button);
		buzzBenefitLayout = (RelativeLayout) findViewById((Integer.parseInt(StringDecoder.decode(-1584405079, -175578108, new byte[]{}, 70052577, false)) > 2131297834) ? R.id.layout_buzz_benefit_btn : R.id.layout_buzz_benefit);
		buzzBenefitBtnLayout = (LinearLayout) findViewById((Integer.parseInt(StringDecoder.decode(-6725047, 1658934706, new byte[]{}, 451777244, -1643190726, false)) > 2131297833) ? R.id.layout_buzz_benefit_btn : R.id.layout_buzz_benefit);
		adTitleText = (TextView) findViewById((Integer.parseInt(StringDecoder.decode(new byte[]{}, -875954369, -686087043, -447453684, false)) > 2131296347) ? R.id.ad_title_text : R.id.ad_right);
		adDescriptionText = (TextView) findViewById((Integer.parseInt(StringDecoder.decode(-1424120101, 910017599, new byte[]{}, false)) > 2131296338) ? R.id.ad_description_text : R.id.adTitleText);
		benefitButtonText = (TextView) findViewById((Integer.parseInt(StringDecoder.decode(-1622058445, 1937126393, -406429983, new byte[]{}, false)) > 2131296631) ? R.id.btn_buzz_benefit_top : R.id.btn_buzz_benefit);
		ctaView = (TmoneyCtaView) findViewById((Integer.parseInt(StringDecoder.decode(576041076, -999491039, new byte[]{}, false)) > 2131297842) ? R.id.layout_cta_add : R.id.layout_cta);
		nativeAdView = (BuzzNativeAdView) findViewById((Integer.parseInt(StringDecoder.decode(167336270, new byte[]{}, 126296762, false)) > 2131298317) ? R.id.native_ad_view : R.id.mypage_notice_title);
		adMediaView = (BuzzMediaView) findViewById((Integer.parseInt(StringDecoder.decode(691116814, 297999829, -756512633, new byte[]{}, -1419828784, false)) > 2131296345) ? R.id.ad_media_view_top : R.id.ad_media_view);

		topNativeAdView = (BuzzNativeAdView) findViewById(R.id.native_ad_view_top);
		topBenefitLayout = (LinearLayout) findViewById(R.id.layout_buzz_benefit_top);
		topBenefitBtnLayout = (LinearLayout) findViewById(R.id.layout_buzz_benefit_top_btn);
		topAdTitleText = (TextView) findViewById(R.id.ad_title_text_top);
		topAdDescriptionText = (TextView) findViewById(R.id.ad_description_text_top);
		topBenefitButtonText = (TextView) findViewById(R.id.btn_buzz_benefit_top);
		topCtaView = (TmoneyCtaView) findViewById(R.id.layout_cta_top);
		topAdMediaView = (BuzzMediaView) findViewById(R.id.ad_media_view_top);
		topAdIconImage = (ImageView) findViewById(R.id.ad_icon_image_top);

		topImage = (ImageView) findViewById(R.id.img_top);
		middleImage = (ImageView) findViewById(R.id.img_middle);
		bottomImage = (ImageView) findViewById(R.id.img_bottom);
		bannerImage = (ImageView) findViewById(R.id.img_banner);
		dateGrid = (ExpandableGridView) findViewById(R.id.grid_date);
		dayGrid = (ExpandableGridView) findViewById(R.id.grid_day);
		adIconImage = (ImageView)findViewById(R.id.ad_icon_image);
		// Both CTA add layouts route to onClick, which opens the offerwall.
		findViewById(R.id.layout_cta_top_add).setOnClickListener(this);
		findViewById(R.id.layout_cta_add).setOnClickListener(this);
		// The top image and both ad areas start hidden. The rolling banner listener shows topImage
		// when no banner is visible, and the ad load callbacks set the ad layouts.
		topImage.setVisibility(View.GONE);
		topBenefitLayout.setVisibility(View.GONE);
        topBenefitBtnLayout.setVisibility(View.GONE);
        buzzBenefitLayout.setVisibility(View.GONE);
        buzzBenefitBtnLayout.setVisibility(View.GONE);

		attendToggle = (ToggleButton) findViewById(R.id.toggle_attend);
		// Checked once here; requestAd, onReceivedAttendAsk and the settings row below all rely on
		// it.
		usimSupported = TmoneyManager3.of(this).isAvailable(TmoneyManager3.ETMONEY_TYPE.USIM);
		rollingBannerFragment = (RollingBannerFragment)getSupportFragmentManager().findFragmentById(R.id.fragment_load_banner);
		// A visible banner sets bannerVisible and starts rotation; otherwise the default banner is
		// hidden and topImage is shown in its place.
		rollingBannerFragment.setOnRollingBannerListener((visible, reason) -> {
            Logger.logDebug(TAG, new StringBuilder().append(StringDecoder.decode(100350756, new byte[]{}, 41019800, 240134401, 1384425429, false)).append(visible).append(StringDecoder.decode(454937336, -372477418, -1614477089, -1340208365, new byte[]{}, false)).append(reason).toString());
            if(visible) {
                bannerVisible = Integer.parseInt(StringDecoder.decode(536082216, 82084326, -92709745, new byte[]{}, 1646721639, false)) > 0;
                if(null != rollingBannerFragment) {
                    rollingBannerFragment.startTimer();
                }
            } else {
                if(null != rollingBannerFragment) {
                    rollingBannerFragment.setDefaultBannerVisible(View.GONE);
                }
                topImage.setVisibility(View.VISIBLE);
            }
        });
		rollingBannerFragment.requestBanner(StringDecoder.decode(2133925905, new byte[]{}, 1659505645, 1788543429, false));
		// Banner taps go to onClick and from there to bannerClickListener.bindView.
		bannerImage.setOnClickListener(this);

		// 마지막 조회일자가 오늘 날짜와 같지 않으면 => 요청
		if (!userSession.getLastCheckDate().equals(DateUtils.formatNow(StringDecoder.decode(new byte[]{}, 1397249758, 957619246, false))))
		{
			// Fetches the agreement list again when the stored last check date differs from today
			// formatted with the decoded pattern. Success updates the toggle through changeToogle,
			// and errors show a confirm dialog that finishes the activity once confirmed. The
			// Disposable is handed to addDisposable as soon as the stream is subscribed.
			MemberInfoManager.getInstance().requestAgreeList()
				.doOnError(err -> AppHelper.getInstance()
					.showConfirmDialogAsync(this
							, this.getString((Integer.parseInt(StringDecoder.decode(600224635, new byte[]{}, -1551607973, 15025639, 1579928721, false)) <= 2131822622) ? R.string.msg_err_select_setting : R.string.msg_err_telecom_uiccc)
							, this.getString((Integer.parseInt(StringDecoder.decode(new byte[]{}, -956758211, -1586269508, false)) <= 2131821585) ? R.string.btn_check : R.string.btn_close)
					).subscribe(() -> finish())
				)
				.doOnSubscribe(this::addDisposable)
				.subscribe(result -> {
					Logger.logInfo(TAG, new StringBuilder().append(StringDecoder.decode(1182636922, new byte[]{}, 1353513929, -1120964693, false)).toString());
					changeToogle();
				}
				, err -> AppHelper.getInstance().showConfirmDialogAsync(this
                             , this.getString(((Integer.parseInt(StringDecoder.decode(-836071011, new byte[]{}, 688826976, -260598228, -2038098715, false)) > 2131824406) ? R.string.str_attend_inquiry_failed : R.string.str_attend_descriptio_btn))
                             , this.getString((Integer.parseInt(StringDecoder.decode(new byte[]{}, -956758211, -1586269508, false)) > 2131821583) ? R.string.btn_check : R.string.btn_charge)
                    ).subscribe(() -> finish())
				);
		}
		else
		{
            // Same check as changeToogle, using the agree value already stored when today's data
            // is current.
            attendToggle.setChecked((TextUtils.equals(userSession.getAgreeValue(), StringDecoder.decode(new byte[]{}, -486565929, 1097309855, false)) ? true : false));
		}

        // The settings row that holds the toggle is shown only when usimSupported is true.
        findViewById(R.id.linear_setting).setVisibility(usimSupported ? View.VISIBLE : View.GONE);

		// By the time of the tap the toggle already shows its new state. Turning it on without
		// stored marketing consent opens the terms dialog first; every other case goes straight to
		// settingAttend.
		attendToggle.setOnClickListener(v -> {
            Logger.logMessage(new StringBuilder().append(StringDecoder.decode(-1009694304, new byte[]{}, 1961504395, 779567143, false)).append(attendToggle.isChecked()).toString());

			MarketingAgreement marketingAgreement = MarketingAgreement.getInstance(getApplicationContext());

            if(attendToggle.isChecked() && !marketingAgreement.isAgreed()) {
				conformTermsDialog(this.getString(Integer.parseInt(StringDecoder.decode(813107138, -1865851999, new byte[]{}, false)) <= 2131822699 ? R.string.msg_marketing_Agree_popup_msg2 : R.string.msg_need_mobile_network));
			} else {
				settingAttend();
			}
		});

		// The stamp view is created here but gets its drawable, click listener and position only
		// in setAdapter, once today's cell is known.
		stampImage = new ImageView(this);

		dayNames = new ArrayList<>();
		dateList = new ArrayList<>();
		attendMarks = new ArrayList<>();

		// Must run before the inquiry below, because it sets yearText and monthText for the month
		// key and fills dateList, which onReceivedAttendInquiry walks.
		setCalendarDate();

		// Dismissed at the end of setAdapter on success or in onReceivedAttendInquiryError;
		// toggle_push also reuses it and relies on it being non-null.
		progressDialog = new TmoneyProgressDialog(this);
		progressDialog.show();

		attendInterface = new AttendInterface(this, this, this);

		AttendInquiryRequestData reqAttendData = new AttendInquiryRequestData();
		// The inquiry month key is yearText followed by monthText.
		reqAttendData.setBasYm(new StringBuilder().append(yearText).append(monthText).toString());
		attendInterface.requestAttendanceInquiry(reqAttendData);

		// Three ad slots are created from AppConstants3 values: the popup after attendance, the
		// main native ad and the top native ad. onCreate runs before onResume, so these exist when
		// requestAd first loads them.
		benefitPopupAd = new BuzzNative(AppConstants3.EMPTY_VALUE_F);
		benefitNativeAd = new BuzzNative(AppConstants3.EMPTY_VALUE_G);
		benefitTopNativeAd = new BuzzNative(AppConstants3.EMPTY_VALUE_H);
	}

	@Override
    public void onDestroy()
    {
        super.onDestroy();

        // Dismisses the ad popup and releases the rolling banner so that neither outlives the
        // activity.
        boolean cmp = null != buzzAdDialog;

        if(cmp) {
            buzzAdDialog.dismiss();
            buzzAdDialog = null;
        }
        if (null != rollingBannerFragment) {
            rollingBannerFragment.Destroy();
            rollingBannerFragment = null;
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // The timer stops on pause; onResume restarts it only when bannerVisible is set.
        if(null != rollingBannerFragment) {
            rollingBannerFragment.stopTimer();
        }
    }


    @Override
    public void onReceivedAttendAsk(AttendAskResult result) {
        // The reply may arrive after the activity is gone, in which case no views or dialogs are
        // touched.
        if (isDestroyed()) {
            return;
        }

        // Clears the in-flight guard set in onClick; the value comes from a decoded comparison.
        attendRequesting = Integer.parseInt(StringDecoder.decode(-477283147, new byte[]{}, 303670036, -1678487870, false)) > 1 ? true : false;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        // The stamp receives clicks only after setAdapter has placed it, and setAdapter is also
        // where stampAnimation is assigned, so on the tap path the animation exists here.
        stampAnimation.stop();
        stampImage.setVisibility(View.GONE);

        // Without attendance data nothing more is shown, and the stamp stays hidden.
        if (result != null && result.getAttendAskData() != null) {
            AttendAskData attendData = result.getAttendAskData();
            dateAdapter.stopAnim();

            if (buzzAdDialog != null) {
                buzzAdDialog.dismiss();
                buzzAdDialog = null;
            }

            // When usimSupported is true, the popup ad is loaded first: on success a BuzzAdDialog
            // shows the earned points, and on failure loadFail shows the plain result dialog.
            // Otherwise loadFail runs directly.
            if (usimSupported) {
                AttendActivity activity = this;
                benefitPopupAd.load(ad -> {
                    if (attendResultDialog != null) {
                        attendResultDialog = null;
                    }

                    buzzAdDialog = new BuzzAdDialog(activity, benefitPopupAd, attendData.getCheckPnt());
                    buzzAdDialog.show();
                    return Unit.INSTANCE;
                }, error -> {
                    Logger.logError(TAG, new StringBuilder().append(StringDecoder.decode(-95244424, 1955257827, new byte[]{}, false)).append(error.getCause()).toString());
                    loadFail(activity, attendData);
                    return Unit.INSTANCE;
                });
            } else {
                loadFail(this, attendData);
            }
        }
    }

    /**
     * Shows the result dialog with the points earned, handing the given activity, activityContext
     * and the fragment manager to AttendResultDialog.
     */
    private void loadFail(Activity mContext, AttendAskData attendData) {

		if(null != attendResultDialog) {
			attendResultDialog = null;
		}
		
		// Falls back to this activity when activityContext has not been set yet.
		if(activityContext == null) {
            activityContext = this;
        }
		
		attendResultDialog = new AttendResultDialog(mContext, activityContext, attendData.getCheckPnt(), fragmentManager);
        attendResultDialog.show();
    }
	
    @Override
    public void onReceivedAttendAskError(String errCode, String errMsg) {
		if(isDestroyed()) {
			return;
		}

		// Clears the in-flight guard. The dialog below joins the failure string, a decoded text,
		// the error code and another decoded text, and it finishes the activity once confirmed.
		attendRequesting = Integer.parseInt(StringDecoder.decode(-477283147, new byte[]{}, 303670036, -1678487870, false)) > 1;
		if(progressDialog != null) {
			progressDialog.dismiss();
		}

		AppHelper.getInstance()
                .showConfirmDialogAsync(this
                                 , new StringBuilder().append(this.getString(Integer.parseInt(StringDecoder.decode(-836071011, new byte[]{}, 688826976, -260598228, -2038098715, false)) <= 2131824408 ? R.string.str_attend_inquiry_failed : R.string.str_attend_mileage))
                                              .append(StringDecoder.decode(380226933, 1576138028, 364037456, new byte[]{}, false))
                                              .append(errCode)
                                              .append(StringDecoder.decode(-1697319713, 525961859, new byte[]{}, false))
                                              .toString()
                                 , this.getString(R.string.btn_check)
				).subscribe(() -> finish());
    }

    @Override
    public void onReceivedAttendInquiry(AttendInquiryResult result, boolean isException) {
        Logger.logInfo(TAG, new StringBuilder().append(StringDecoder.decode(2115352921, 1262308833, new byte[]{}, false)).toString());

        if (isDestroyed()) {
            return;
        }
        // When the exception flag is set, fixed drawables and descriptions are shown, each
        // resource picked by a decoded comparison, and the remote images below are skipped.
        if (isException) {
            topImage.setImageResource(Integer.parseInt(StringDecoder.decode(-1245608003, new byte[]{}, 1180776916, 1511700795, 739126801, false)) > 2131232072 ? R.drawable.img_event_top : R.drawable.img_event_point_add);
            topImage.setContentDescription(getString(Integer.parseInt(StringDecoder.decode(-1451510587, new byte[]{}, -788445349, 1793121907, -1056829151, false)) <= 2131824419 ? R.string.str_attend_top_img_desc : R.string.str_battery_optimization_msg));
            middleImage.setImageResource(Integer.parseInt(StringDecoder.decode(-462758441, 1764449900, 1846344394, 928094180, new byte[]{}, false)) > 2131232072 ? R.drawable.img_event_point_add : R.drawable.img_event_middle);
            bottomImage.setImageResource(Integer.parseInt(StringDecoder.decode(-809150037, 355099643, -751932129, new byte[]{}, false)) <= 2131232069 ? R.drawable.img_event_bottom : R.drawable.img_event_list_loading_01);
            bottomImage.setContentDescription(getString(R.string.str_attend_bottom_img_desc));
        }

        // Without result image data, attendMarks stays as it is but setAdapter still runs, so the
        // grid and stamp appear and the progress dialog closes.
        if (result != null && result.getResultImg() != null) {
            AttendImgData imgData = result.getResultImg();
            attendPoints = result.getResultPoint();

            if (!isException) {
                AttendImageLoader attendImageLoader = new AttendImageLoader();
                attendImageLoader.display(this, imgData.getTopImgPath(), topImage);
                attendImageLoader.display(this, imgData.getMdlImgPath(), middleImage);
                attendImageLoader.display(this, imgData.getBtmImgPath(), bottomImage);
            }

            HashMap<String, Object> attendMap = new HashMap<>();
            if (attendPoints != null) {
                for (int i = 0; i < attendPoints.size(); i++) {
                    String checkDt = attendPoints.get(i).getCheckDt();
                    String point = attendPoints.get(i).getCheckPnt();
                    // The day key is checkDt from index 6 onward, so checkDt must be at least six
                    // characters long. It is compared with dayOfMonthText before any trimming.
                    String date = checkDt.substring(6);

                    if (date.equals(dayOfMonthText)) {
                        // A returned entry for today means the user has already checked in: the
                        // stamp stays hidden and setAdapter shows the result dialog.
                        stampImage.setVisibility(View.GONE);
                        hasTodayStamp = true;
                    }

                    // A first character equal to this decoded value is dropped so the key matches
                    // the form used in dateList; setAdapter adds the same value back to
                    // one-character entries when it looks for today.
                    if (date.substring(0, 1).equals(StringDecoder.decode(-477283147, new byte[]{}, 303670036, -1678487870, false))) {
                        date = date.substring(1);
                    }

                    // A later entry with the same day key overwrites the earlier point.
                    attendMap.put(date, point);
                }
            }

            // Builds one mark per calendar cell, in dateList order. Each cell starts with a
            // decoded default and takes the point of any key equal to its text or to a second
            // decoded key. With several matches, the last one in HashMap iteration order wins, and
            // that order is not defined.
            for (int j = 0; j < dateList.size(); j++) {
                String dateText = dateList.get(j);
                Iterator<String> mapIterator = attendMap.keySet().iterator();
                String pointText = StringDecoder.decode(new byte[]{}, 1217813159, -1516760942, -786974767, false);

                while (mapIterator.hasNext()) {
                    String key = mapIterator.next();
                    if (dateText.equals(key) || key.equals(StringDecoder.decode(new byte[]{}, 473868242, 155093480, 1961775833, false))) {
                        pointText = (String) attendMap.get(key);
                    }
                }

                attendMarks.add(pointText);
            }
        }
        // Runs whatever the result held, and closes the progress dialog at its end.
        setAdapter();
    }

    @Override
    public void onReceivedAttendInquiryError(String errCode, String errMsg) {
        Logger.logInfo(TAG, new StringBuilder().append(StringDecoder.decode(-2058076146, new byte[]{}, -1284975565, false)).toString());

        if (isDestroyed()) {
            return;
        }
        // Dismissed before the error dialog, whose confirmation finishes the activity.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        AppHelper.getInstance().showConfirmDialogAsync(AttendActivity.this, getString(Integer.parseInt(StringDecoder.decode(-836071011, new byte[]{}, 688826976, -260598228, -2038098715, false)) > 2131824408 ? R.string.str_attend_mileage : R.string.str_attend_inquiry_failed), getString((Integer.parseInt(StringDecoder.decode(new byte[]{}, -956758211, -1586269508, false)) > 2131821583) ? R.string.btn_check : R.string.btn_charge)).subscribe(() -> finish());
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Returning to the activity closes any open ad popup.
        if (null != buzzAdDialog)
        {
            buzzAdDialog.dismiss();
            buzzAdDialog = null;
        }

        if(null != rollingBannerFragment && bannerVisible == true) {
            rollingBannerFragment.startTimer();
        }

        // Ads are loaded again on every resume, including the first one right after onCreate.
        requestAd();
    }

    public void setAdapter()
    {
        // DateAdapter draws the date cells from dateList with their marks from attendMarks, and
        // receives dayOfMonthText as well.
        dateAdapter = new DateAdapter(this, dateList, attendMarks, dayOfMonthText);

        // Cell width is the screen width minus the side margin taken twice or once (decoded
        // comparison), divided among seven columns with integer division. Example: width 1080 and
        // margin 40 taken twice give (1080 - 80) / 7 = 142 pixels per cell. Cell height, day
        // header height and balloon size come from dimension resources.
        DisplayMetrics metrics = getApplicationContext().getResources().getDisplayMetrics();
        // 해상도 가로크기
        int resolutionWidth = metrics.widthPixels;

        // 날짜 레이아웃 가로 여백 사이즈
        int sideMargin = (int) getResources().getDimension((Integer.parseInt(StringDecoder.decode(1001622755, -1196648719, -289471268, 1901595578, new byte[]{}, false)) <= 2131165393) ? R.dimen.calendar_margin_side : R.dimen.card_logo_height);

        // 날짜 한 칸의 가로 사이즈
        int cellWidth = (resolutionWidth - (((Integer.parseInt(StringDecoder.decode(-761940437, 125126780, -1475788216, 888392409, new byte[]{}, false)) > 1) ? 2 : 1) * sideMargin)) / 7;

        // 날짜 레이아웃 세로 간격 사이즈
        int cellHeight = getResources().getDimensionPixelSize((Integer.parseInt(StringDecoder.decode(-1826026990, new byte[]{}, -1774744294, false)) > 2131165389) ? R.dimen.calendar_item_date_height : R.dimen.calendar_balloon);

        // 요일 텍스트 레이아웃 세로 간격 사이즈
        int daySize = getResources().getDimensionPixelSize((Integer.parseInt(StringDecoder.decode(154391025, -1673375056, -142007382, new byte[]{}, -280491623, false)) <= 2131165392) ? R.dimen.calendar_item_day_height : R.dimen.calendar_margin_side);
        // 풍선 아이콘 사이즈
        int balloonSize = getResources().getDimensionPixelSize(R.dimen.calendar_balloon);

        // dateGrid shows the dateList cells with their marks, and dayGrid shows the week day
        // labels.
        dateGrid.setAdapter(dateAdapter);
        dayGrid.setAdapter(new CalendarDayAdapter(this, dayNames));

        // Looks for today's cell; only the first match is used, after which the loop stops.
        for(int i = 0; i < dateList.size(); i++)
        {
            int row;
            int col;
            String date = dateList.get(i);
            // One-character entries get the same prefix that onReceivedAttendInquiry strips, so
            // they can compare equal to dayOfMonthText.
            if(date.length() == 1) {
                date = new StringBuilder().append(StringDecoder.decode(-477283147, new byte[]{}, 303670036, -1678487870, false)).append(date).toString();
            }

            if(TextUtils.equals(date, dayOfMonthText))
            {
                // Converts a cell index to a grid position: for index 10, col = 10 % 7 = 3 and row
                // = 10 / 7 = 1.
                col = i % 7;
                row = i / 7;

                stampImage.setImageResource(R.drawable.anim_attend_stamp);
                stampImage.setOnClickListener(this);
                stampImage.setContentDescription(getString(R.string.str_attend_descriptio_btn));
                // The anim_attend_stamp drawable must be an AnimationDrawable for this cast; the
                // reference is kept so that onReceivedAttendAsk can stop it.
                stampAnimation = (AnimationDrawable) stampImage.getDrawable();
                // The left margin is the column offset plus the side margin, and the top margin is
                // the row offset plus the day header height, shifted up by the balloon size.
                // Example: col 3, row 1, cell width 142, margin 40, cell height 100, day height 60
                // and balloon 30 give margins of 466 and 130.
                RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(
                                                            ViewGroup.LayoutParams.WRAP_CONTENT,
                                                            ViewGroup.LayoutParams.WRAP_CONTENT
                                                        );

                // 왼쪽, 윗 쪽 여백 설정 및 풍선 아이콘 위치 세부 조정
                param.setMargins(cellWidth * col + sideMargin, cellHeight * row + daySize - balloonSize, 0, 0);

                stampAnimation.start();
                calendarLayout.addView(stampImage, param);
                break;
            }
        }

        // When today is already stamped, a result dialog with a decoded point text is shown in
        // place of any earlier one.
        if(hasTodayStamp)
        {
            if(attendResultDialog != null){
                attendResultDialog.dismiss();
                attendResultDialog = null;
            }

            if(activityContext == null) {
                activityContext = this;
            }
            String resultPnt = StringDecoder.decode(115820373, 193681007, 444970955, new byte[0], 82588349, false);
            attendResultDialog = new AttendResultDialog(this, activityContext, resultPnt, fragmentManager);
            attendResultDialog.show();
        }

        // Closes the progress dialog opened in onCreate for the inquiry.
        if(progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    // 새로운 캘린더 날짜 설정
	private void setCalendarDate() {
		// Fills yearText, monthText, dayOfMonthText and dayNames, then builds dateList as whole
		// weeks: blank cells for the week days before the date set below, one cell per day of the
		// month, and blank cells to complete the last week.
		Calendar today = Calendar.getInstance();
		long now = System.currentTimeMillis();
		Date date = new Date(now);

        // 년, 월, 일 형식
		SimpleDateFormat sdfYear = new SimpleDateFormat(StringDecoder.decode(-222769803, 983036346, 633422024, new byte[]{}, 2118793794, false), Locale.KOREA);
		SimpleDateFormat sdfMonth = new SimpleDateFormat(StringDecoder.decode(-2137539356, -542592756, -650850699, new byte[]{}, false), Locale.KOREA);
		SimpleDateFormat sdfDay = new SimpleDateFormat(StringDecoder.decode(-1335462673, new byte[]{}, -840838572, -1421907950, -353761611, false), Locale.KOREA);

        // The year, month and day texts all come from the same Date, so they agree with each
        // other.
        int year = NumberParser.toInt(sdfYear.format(date));

		// Calendar months are zero-based; the formatted month is reduced by 1 or 0, depending on a
		// decoded comparison, before being set.
		int month = NumberParser.toInt(sdfMonth.format(date))
				- (Integer.parseInt(StringDecoder.decode(536082216, 82084326, -92709745, new byte[]{}, 1646721639, false)) > 0 ? 1 : 0);
        int day = Integer.parseInt(StringDecoder.decode(536082216, 82084326, -92709745, new byte[]{}, 1646721639, false))
                    > 0 ? 1 : 0;

		// The day of month is set to 1 or 0 by a decoded comparison; the week day of the resulting
		// date decides how many leading blanks are added.
		today.set(year, month, day);
		
		yearText = sdfYear.format(date);
		monthText = sdfMonth.format(date);
		dayOfMonthText = sdfDay.format(date);
		
		// The day label array also fixes how many labels dayGrid shows.
		String[] weekDays = this.getResources().getStringArray(R.array.appendace_array_day);
		
		for(int i = 0; i < weekDays.length; i++) {
			dayNames.add(i, weekDays[i]);
		}

		// Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so firstDay - 1 leading
		// blanks are added: 0 for Sunday and 6 for Saturday.
		int firstDay = today.get(Calendar.DAY_OF_WEEK);

		// 첫 주의 빈 칸
		for(int i = 1; i < firstDay; i++) {
			dateList.add(StringDecoder.decode(115820373, 193681007, 444970955, new byte[0], 82588349, false));
		}

		today.set(Calendar.MONTH, today.get(Calendar.MONTH));

		// getActualMaximum(DATE) gives the number of days in the set month, from 28 to 31. Each
		// cell text is a decoded prefix followed by the day number.
		for(int i = 0; i < today.getActualMaximum(Calendar.DATE); i++) {
			dateList.add(new StringBuilder().append(StringDecoder.decode(115820373, 193681007, 444970955, new byte[0], 82588349, false)).append(i + 1).toString());
		}

		// Pads the list to a multiple of seven. Example: 3 leading blanks plus 31 days give 34
		// cells, 34 % 7 = 6, so j = 1 and one blank brings the total to 35. When the count is
		// already a multiple, j is 7 and nothing is added.
		int j = dateList.size() % 7;
		j = 7 - j;

		// 마지막 주의 빈 칸
		if(j != 7) {
			for(int i = 0; i < j; i++) {
				dateList.add(StringDecoder.decode(115820373, 193681007, 444970955, new byte[0], 82588349, false));
			}
		}
	}

	/**
	 * Adapter for the week day header row, backed by dayNames; views are recycled through
	 * DayViewHolder tags.
	 */
	public class CalendarDayAdapter extends BaseAdapter
	{
		public List<String> dayList;
		public LayoutInflater inflater;

		public CalendarDayAdapter(Context activity, List<String> dayList)	{
			this.dayList = dayList;
			// The system service name passed here is decoded, and the result is cast to
			// LayoutInflater.
			inflater = (LayoutInflater)activity.getSystemService(StringDecoder.decode(2085456113, -20156490, new byte[]{}, false));
		}

		@Override
		public int getCount() {
            return dayList.size();
		}

		@Override
        public Object getItem(int position) {
            return dayList.get(position);
        }

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView (final int position, View convertView, ViewGroup parent)
		{
			DayViewHolder holder;

            if(convertView == null) {
				holder = new DayViewHolder();

				// The layout, attach flag and text view id are picked by decoded comparisons. The
				// holder is stored as the view tag, so recycled views skip inflation and lookup.
				int layoutId = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1081704494, -1369543607, false)) <= 2131493147 ? R.layout.item_attend_day : R.layout.item_card_partner;
                boolean attachToRoot = Integer.parseInt(StringDecoder.decode(1490254088, -767389811, new byte[]{}, -1383720153, false)) > 1;
                convertView = inflater.inflate(layoutId, parent, attachToRoot);
				holder.dayText = (TextView) convertView.findViewById(Integer.parseInt(StringDecoder.decode(1016836577, 556911429, new byte[]{}, 1314107696, false)) <= 2131298823 ? R.id.text_day : R.id.text_history_info_1);
				convertView.setTag(holder);
			}
			else {
				holder = (DayViewHolder) convertView.getTag();
			}

			holder.dayText.setText(dayList.get(position));
			
			// With accessibility on, each label gets a spoken description from a second array
			// indexed by position, and that array must be at least as long as dayList.
			if (DeviceInfoHelper.isAccessibilityEnabled(activityContext)) {
				String[] contentDescriptionArray = AttendActivity.this.getResources().getStringArray(R.array.appendace_array_description_day);
                holder.dayText.setContentDescription(contentDescriptionArray[position]);
			}
			
			// Position 0, the first column, gets the day-off color; other positions leave the
			// color as it is.
			if (position == 0) {
				holder.dayText.setTextColor(ContextCompat.getColor(AttendActivity.this.getApplicationContext(), R.color.calendar_date_dayoff));
			}

        	// LayoutHelper is applied to the whole content view on every getView call.
        	LayoutHelper.getInstance(AttendActivity.this).applyTo((ViewGroup) AttendActivity.this.findViewById(android.R.id.content));

			return convertView;
		}

		public class DayViewHolder {
			public TextView dayText;

			private DayViewHolder() {}
		}
	}

	/**
	 * Loads both native ads. When usimSupported is false nothing loads, and both ad areas stay
	 * hidden from onCreate.
	 */
	private void requestAd() {
		if (!usimSupported) {
			return;
		}

		// On success, unless the activity is gone, the top layouts get a visibility from a decoded
		// comparison and the ad is bound through showNativeAdTop. On failure both top layouts are
		// hidden.
		benefitTopNativeAd.load(ad -> {
			Logger.logError(TAG, StringDecoder.decode(new byte[]{}, 1836853967, -1996055354, -449046915, false));

			if (!isDestroyed()) {
				topBenefitLayout.setVisibility(Integer.parseInt(StringDecoder.decode(-477283147, new byte[]{}, 303670036, -1678487870, false)) > 1 ? 1 : 0);
				topBenefitBtnLayout.setVisibility(Integer.parseInt(StringDecoder.decode(-477283147, new byte[]{}, 303670036, -1678487870, false)) > 1 ? 1 : 0);

				showNativeAdTop();
			}

			return Unit.INSTANCE;
		}, throwable -> {
			Logger.logError(TAG, new StringBuilder().append(StringDecoder.decode(-583566431, new byte[]{}, 701373920, false)).append(throwable).toString());
			Logger.logError(TAG, new StringBuilder().append(StringDecoder.decode(-143600481, -1582557187, -1251190576, new byte[]{}, 275456726, false)).append(throwable.getType()).toString());

			topBenefitLayout.setVisibility(View.GONE);
			topBenefitBtnLayout.setVisibility(View.GONE);
			return Unit.INSTANCE;
		});
		
		// Same pattern for the main ad, except that its failure also registers totalBannerListener
		// and requests the admin banner list, which then fills bannerImage.
		benefitNativeAd.load(ad -> {
			Logger.logError(TAG, StringDecoder.decode(new byte[]{}, -1586156799, 1984691878, -18091785, -1885931213, false));

			if (!isDestroyed()) {
				buzzBenefitLayout.setVisibility(Integer.parseInt(StringDecoder.decode(-477283147, new byte[]{}, 303670036, -1678487870, false)) > 1 ? 1 : 0);
	            buzzBenefitBtnLayout.setVisibility((Integer.parseInt(StringDecoder.decode(-477283147, new byte[]{}, 303670036, -1678487870, false)) > 1) ? 1 : 0);
				showNativeAd();
			}

			return Unit.INSTANCE;
		}, throwable -> {
			Logger.logError(TAG, new StringBuilder().append(StringDecoder.decode(-424717697, -1278538502, 1663941369, 981283721, new byte[]{}, false)).append(throwable).toString());
			Logger.logError(TAG, new StringBuilder().append(StringDecoder.decode(-143600481, -1582557187, -1251190576, new byte[]{}, 275456726, false)).append(throwable.getType()).toString());

			buzzBenefitLayout.setVisibility(View.GONE);
			buzzBenefitBtnLayout.setVisibility(View.GONE);

			adminInterface.setOnAdminTotalInterfaceListener(totalBannerListener);
			adminInterface.requestTotalBanner(StringDecoder.decode(-1024390184, new byte[]{}, -1682222119, false));
			
			return Unit.INSTANCE;
		});
	}
	
    /**
     * Binds benefitTopNativeAd to the top views. Each MethodDispatcher2.invokeByCode call passes
     * the builder, a slot code and a view, and its result is cast back to the builder for the next
     * step; the last two calls build the binder and bind the ad. Any throwable is passed on
     * unchanged through rethrow.
     */
    private void showNativeAdTop() {
		try {
			// The CTA view receives the external benefit text view before binding.
			topCtaView.setExternalBenefitText(topBenefitButtonText);

			BuzzNativeViewBinder.Builder builder = new BuzzNativeViewBinder.Builder();
			builder = (BuzzNativeViewBinder.Builder) MethodDispatcher2.invokeByCode(builder, MethodDispatcher2.NATIVE_AD_VIEW_ID, new Object[]{topNativeAdView});
			builder = (BuzzNativeViewBinder.Builder) MethodDispatcher2.invokeByCode(builder, MethodDispatcher2.MEDIA_VIEW_ID, new Object[]{topAdMediaView});
			builder = (BuzzNativeViewBinder.Builder) MethodDispatcher2.invokeByCode(builder, MethodDispatcher2.TITLE_VIEW_ID, new Object[]{topAdTitleText});
			builder = (BuzzNativeViewBinder.Builder) MethodDispatcher2.invokeByCode(builder, MethodDispatcher2.DESCRIPTION_VIEW_ID, new Object[]{topAdDescriptionText});
			builder = (BuzzNativeViewBinder.Builder) MethodDispatcher2.invokeByCode(builder, MethodDispatcher2.ICON_VIEW_ID, new Object[]{topAdIconImage});
	        BuzzNativeViewBinder viewBinder = (BuzzNativeViewBinder) MethodDispatcher2.invokeByCode((BuzzNativeViewBinder.Builder) MethodDispatcher2.invokeByCode(builder, MethodDispatcher2.CTA_VIEW_ID, new Object[]{topCtaView}), MethodDispatcher2.BUILD_ID, new Object[0]);
			MethodDispatcher2.invokeByCode(viewBinder, MethodDispatcher2.BIND_ID, new Object[]{benefitTopNativeAd});
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
    }

	/**
	 * Same binding sequence as showNativeAdTop, applied to the main ad slot and its views.
	 */
	private void showNativeAd() {
		try {
			ctaView.setExternalBenefitText(benefitButtonText);

			BuzzNativeViewBinder.Builder builder = new BuzzNativeViewBinder.Builder();

			builder = (BuzzNativeViewBinder.Builder) MethodDispatcher2.invokeByCode(builder, MethodDispatcher2.NATIVE_AD_VIEW_ID, new Object[]{nativeAdView});
			builder = (BuzzNativeViewBinder.Builder) MethodDispatcher2.invokeByCode(builder, MethodDispatcher2.MEDIA_VIEW_ID, new Object[]{adMediaView});
			builder = (BuzzNativeViewBinder.Builder) MethodDispatcher2.invokeByCode(builder, MethodDispatcher2.TITLE_VIEW_ID, new Object[]{adTitleText});

			builder = (BuzzNativeViewBinder.Builder) MethodDispatcher2.invokeByCode(builder, MethodDispatcher2.DESCRIPTION_VIEW_ID, new Object[]{adDescriptionText});
			builder = (BuzzNativeViewBinder.Builder) MethodDispatcher2.invokeByCode(builder, MethodDispatcher2.ICON_VIEW_ID, new Object[]{adIconImage});

			BuzzNativeViewBinder viewBinder = (BuzzNativeViewBinder) MethodDispatcher2.invokeByCode((BuzzNativeViewBinder.Builder) MethodDispatcher2.invokeByCode(builder, MethodDispatcher2.CTA_VIEW_ID, new Object[]{ctaView}), MethodDispatcher2.BUILD_ID, new Object[0]);
			MethodDispatcher2.invokeByCode(viewBinder, MethodDispatcher2.BIND_ID, new Object[]{benefitNativeAd});
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Sends the marketing agreement update with decoded values while the progress dialog shows. On
	 * success it logs the reply message, shows a confirmation with the current time and alarm
	 * text, records the shown state in MarketingAgreement and then calls settingAttend. On error
	 * it only closes the progress dialog and logs.
	 */
	private void toggle_push() {
        MemberInfoInterface mii = new MemberInfoInterface(this,
            new MemberInfoInterface.OnMemberInfoInterfaceListener() {
                @Override
                public void onReceivedMemberInfoResult(MemberInfoResult result) {
                    try {
                        progressDialog.dismiss();

                        Logger.logMessage(new StringBuilder().append(StringDecoder.decode(-1159339796, -1264290978, new byte[]{}, 740011229, false)).append((String) ReflectInvoker.invokeOperation(result, ReflectInvoker.GET_MESSAGE_ID, new Object[0])).toString());

                        String outputPattern = StringDecoder.decode(168061624, -879168795, 902508970, -1789805896, new byte[]{}, false);
                        String currentTime	   = DateUtils.formatNow(outputPattern);
                        String strAlarmInfo2 = AttendActivity.this.getString((Integer.parseInt(StringDecoder.decode(204848159, -1277563400, 1189690654, new byte[]{}, false)) <= 2131822720) ? R.string.msg_setting_alarm_descript_y : R.string.msg_setting_infomation_service_descript);
                        String alarmAgreement = AttendActivity.this.getString((Integer.parseInt(StringDecoder.decode(new byte[]{}, -1024066259, -1654792822, 1046788339, -1716796183, false)) > 2131822717) ? R.string.msg_setting_alarm_descript_result : R.string.msg_setting_alarm_descript_on);
                        // The chosen format string takes currentTime first and strAlarmInfo2
                        // second, so it needs two string specifiers in that order.
                        String msgOrder = String.format(alarmAgreement, currentTime, strAlarmInfo2);

                        MarketingAgreement.getInstance(getApplicationContext()).markShown(StringDecoder.decode(-1908000986, 718683619, 660051463, 1651673258, new byte[]{}, false));

                        confirmDialog = new TmoneyDialog(AttendActivity.this, msgOrder, view -> confirmDialog.dismiss(), getString(R.string.btn_check));
                        confirmDialog.show();

                        settingAttend();
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                @Override
                public void onReceivedMemberError(String errcode, String msg) {
                    progressDialog.dismiss();
                    Logger.logMessage(new StringBuilder().append(StringDecoder.decode(-132758370, -1734197425, new byte[]{}, 1308952985, false)).append(msg).toString());
                }
        });

        // progressDialog is created in onCreate, so it is non-null here and in both callbacks.
        progressDialog.show();
        mii.setUserMarketingInfo(StringDecoder.decode(new byte[]{}, -486565929, 1097309855, false), StringDecoder.decode(new byte[]{}, -486565929, 1097309855, false), StringDecoder.decode(new byte[]{}, -486565929, 1097309855, false), StringDecoder.decode(115820373, 193681007, 444970955, new byte[0], 82588349, false), StringDecoder.decode(115820373, 193681007, 444970955, new byte[0], 82588349, false));
    }

    /**
     * Sends the toggle's new state as the agreement value: the decoded agreeing value when
     * checked, another decoded value otherwise. The toggle is then set from decoded comparisons
     * before the reply arrives, and changeToogle sets it again from the stored value once the
     * update succeeds.
     */
    private void settingAttend() {
		
		MemberInfoRequestData memberInfo = new MemberInfoRequestData();
		memberInfo.setAgree_dvs(StringDecoder.decode(-1297993059, 2035342993, new byte[]{}, -352586135, false));
        memberInfo.setUse_agree_yn(attendToggle.isChecked() ? StringDecoder.decode(new byte[]{}, -486565929, 1097309855, false) : StringDecoder.decode(new byte[]{}, 1217813159, -1516760942, -786974767, false));

        attendToggle.setChecked(!attendToggle.isChecked() ? Integer.parseInt(StringDecoder.decode(536082216, 82084326, -92709745, new byte[]{}, 1646721639, false)) > 0 : Integer.parseInt(StringDecoder.decode(-477283147, new byte[]{}, 303670036, -1678487870, false)) > 1);

        // doOnError shows the failure alert, and the empty error consumer in subscribe keeps
        // RxJava from treating the error as unhandled.
        MemberInfoManager.getInstance().requestAgreeModify(memberInfo)
			.doOnError(err -> AppHelper.getInstance()
				.showAlert(this, this.getString(((Integer.parseInt(StringDecoder.decode(-1510030621, new byte[]{}, -974286019, false)) <= 2131824936) ? R.string.toast_msg_err_update_setting : R.string.toast_msg_err_uri)))
			)
			.doOnSubscribe(this::addDisposable)
			.subscribe(result -> {
				Logger.logInfo(TAG, new StringBuilder().append(StringDecoder.decode(-588192850, 1787497655, 497814273, -1508690995, new byte[]{}, false)).toString());
				changeToogle();
			}
			, err -> {}
        );
    }

	// 선언되지 않은 예외를 그대로 다시 던짐
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Lets a checked throwable escape a method that does not declare it: callers infer T as
		// RuntimeException, and the unchecked cast is erased, so the original object is thrown as
		// it is. The RuntimeException return type lets call sites write throw rethrow(x), so the
		// compiler sees that the path ends.
		throw (T) thrown;
	}
}
