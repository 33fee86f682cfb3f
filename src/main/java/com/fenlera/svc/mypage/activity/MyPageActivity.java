/*
 * Shows the card section of a user page: the registered card number, how the card is loaded,
 * whether a refund account and a fare discount are registered, and the simple-transfer status,
 * picking which layers to show from flags in TmoneyData. onCreate binds the views and fills the
 * parts that depend only on stored data. onStart runs each time the screen becomes visible: it
 * asks Tmoney for the recent card state and either requests account information through
 * AdminInterface or draws it straight from AdminData via cardInfoFn. Results come back through
 * onTmoneyRecentSuccess and onReceivedAdminResult, which redraw the card number, email and
 * registration rows. onClick maps each button to a screen or dialog, and listener classes in the
 * appiron package act on this activity through its static accessors.
 */
package com.fenlera.svc.mypage.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import appiron.CancelDialogListener;
import appiron.CardLogoLoadListener;
import appiron.FpmsPushListener;
import appiron.InstallTsmartPayListener;
import appiron.LeftButtonClickListener;
import appiron.PaycoChargeListener;
import appiron.PaycoReleaseListener;
import appiron.RunTsmartPayListener;
import appiron.SubLayerClickListener;

import com.galterio.push.FpmsController;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.soldarix.apdu.TmoneyApduResPurse;
import com.soldarix.apdu.TmoneyApduResTrans;
import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.AssetHelper;
import com.soldarix.utils.helper.PackageHelper;
import com.fenlera.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.config.Config;
import com.fenlera.config.ServerConfig;
import com.fenlera.content.instance.AdminInterface;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.AdminRequestData;
import com.fenlera.dto.AdminResult;
import com.fenlera.dto.CardGroup;
import com.fenlera.dto.CardList;
import com.fenlera.dto.MyAroundProductResult;
import com.fenlera.dto.SimpleSetupInfoResultData;
import com.fenlera.preferences.AdminData;
import com.fenlera.preferences.MemberData;
import com.fenlera.preferences.SimpleSetupData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.service.Tmoney;
import com.fenlera.service.listener.OnTmoneyRecentListener;
import com.fenlera.svc.apply.childdiscount.activity.ChildDiscountUnRegistActivity;
import com.fenlera.svc.apply.conversionservice.activity.ServiceSelectFromMainActivity;
import com.fenlera.svc.apply.incoming.activity.IncomingActivity;
import com.fenlera.svc.gift.activity.GiftMainActivity;
import com.fenlera.svc.history.dto.PostpaidBillInfoListDTO;
import com.fenlera.svc.load.postpaid.activity.LoadPostpaidCardChoiceActivity;
import com.fenlera.svc.load.prepaid.activity.LoadMethodChoiceActivity;
import com.fenlera.svc.load.prepaid.activity.LoadMyInfoActivity;
import com.fenlera.svc.load.prepaid.activity.LoadTMileageInputActivity;
import com.fenlera.svc.mypage.adapter.MypageSimpleListDarkGreyAdapter;
import com.fenlera.view.FontChangeCrawler;

import java.util.Calendar;
import java.util.List;

/**
 * Implements the click, admin-result and recent-card callbacks itself, so each request it starts
 * in onStart reports back into this same instance.
 */
public class MyPageActivity extends TmoneyActivity implements View.OnClickListener, AdminInterface.OnAdminInterfaceListener, OnTmoneyRecentListener	{
	/**
	 * Simple class name, used as the log tag in every LogHelper call here and handed to listener
	 * classes through getClassName.
	 */
	private final String    className		= getClass().getSimpleName();
	/**
	 * Reset to null at the start of each onClick; after the branch chain, a non-null value is the
	 * signal to start the next screen.
	 */
	public Intent			intent;
	public Resources		resources;
	public Context			context;
	
	// 일변 활성화상태정보
	public String todayDate;
		
	// layout
	public TextView titleText, emailText, cardNumText, loadMethodText,  loadWayText, substractionText, discountRegText,
					substractionDayText, discountDayText, discountRegDayText, substractionRefreshDayText,
					kingNumText, myCountText, simpleStatusText;
	public Button loadMethodRevocationButton, loadWayRevocationButton, tmileageReferenceButton,
					substractionRevocationButton, discountRegRevocationButton, pocketMoneyDetailButton;
	public ImageButton leftButton, subBellButton, subCouponButton, cardLogoButton;
	public ImageView subCardImage, logoImage, simpleStatusIcon, myBadgeImage;
	public LinearLayout tmileageContainer, discountRegRefreshLayout, substractionRefreshLayout, kingLayer;
	public RelativeLayout tmileageLayer, discountRegLayer, loadWayLayer, simpleLayer;
	
	/**
	 * Created once in onCreate and cancelable; onReceivedAdminResult dismisses it after redrawing
	 * the account rows.
	 */
	public TmoneyProgressDialog progressDialog;
	/**
	 * Holds whichever dialog was shown last, either the run/install dialog or the release/charge
	 * dialog; showPaycoDialog dismisses a previous one before replacing it.
	 */
	public TmoneyDialog			dialog;
	
	// 계급장
	public RelativeLayout myBadgeLayout;
	
	// 기타
	public String maskedCardNumber;
	
	// etc
	private ServerConfig 	 serverConfig;
	private ImageLoader		 imageLoader;
	/**
	 * With these options the shared loader keeps card logos in memory and on disc, so a revisit
	 * can reuse a logo already fetched.
	 */
	private DisplayImageOptions imageOptions;
	
	private TmoneyData             tmoneyData;                        // 티머니 데이터
	private SimpleSetupData        simpleSetupData;                   // 간편설정 데이터(내 왕자님 상태 정보를 가져옴)
	private AdminData              adminData;                         // 계좌설정 데이터
	/**
	 * Sends the card info request in onStart; its answer reaches onReceivedAdminResult because
	 * onCreate registers this activity as the listener.
	 */
	private AdminInterface         adminInterface;                    // 계좌설정 인터페이스
	private AdminRequestData       adminRequestData;                  // 계좌설정 조회 요청 데이터
	private MemberData			   memberData;
	
	/**
	 * Both listeners are built during field initialisation, before onCreate, so they receive the
	 * activity before any view is bound; onCreate later attaches them to the back button and the
	 * three sub-layers.
	 */
	public View.OnClickListener 	 leftClickListener				= new LeftButtonClickListener(this);
	public View.OnClickListener 	 subLayerClickListener			= new SubLayerClickListener(this);

	//cardLogoURL
	private String               cardLogoUrl; 
	
	// 리스너 클래스에서 사용하는 접근 메서드
	public static String getClassName(MyPageActivity activity) {
		// These static accessors let listener classes in another package read private state of a
		// given activity without making the fields public.
		return activity.className;
	}
	
	public static ServerConfig getServerConfig(MyPageActivity activity) {
		return activity.serverConfig;
	}
	
	public static AdminInterface getAdminInterface(MyPageActivity activity) {
		return activity.adminInterface;
	}
	
	public static AdminRequestData getAdminRequestData(MyPageActivity activity) {
		return activity.adminRequestData;
	}
	
	public static TmoneyData getTmoneyData(MyPageActivity activity) {
		return activity.tmoneyData;
	}
	
	public static String getCardLogoUrl(MyPageActivity activity) {
		return activity.cardLogoUrl;
	}
	
	/**
	 * Exposes the private startActivitySafely, which, after launching, also finishes this screen
	 * and the main screen.
	 */
	public static void callStartActivitySafely(MyPageActivity activity, Intent intent) {
		activity.startActivitySafely(intent);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_page_activity);

		context 		= this;
		resources 		= this.getResources();
		// The preference singletons are loaded here because every visibility branch below reads
		// them, so they must exist before any view is configured.
		tmoneyData      = TmoneyData.getInstance(getApplicationContext());
		simpleSetupData = SimpleSetupData.getInstance(getApplicationContext());
		adminData       = AdminData.getInstance(getApplicationContext());
		// Registering the listener here, before onStart can call requestAdminCardInfo, lets the
		// result reach onReceivedAdminResult.
		adminInterface  = new AdminInterface(getApplicationContext());
		adminInterface.setOnAdminInterfaceListener(this);
		adminRequestData = new AdminRequestData();
		memberData      = MemberData.getInstance(getApplicationContext());
		// Built with MyPageActivity.this so the dialog is tied to this window rather than to the
		// application context.
		progressDialog = new TmoneyProgressDialog(MyPageActivity.this, getString(R.string.indicator_loading));
		progressDialog.setCancelable(true);
		
		imageLoader 	 = ImageLoader.getInstance();
		serverConfig   = ServerConfig.getInstance(getApplicationContext().getApplicationContext());
		// Base URL for card logos; the prepaid branch appends the join card code and a suffix to
		// it to form each logo address.
		cardLogoUrl    = serverConfig.getTmoneyImgCardLogoUrl(); //cardLogoURL 갱신
		imageOptions = new DisplayImageOptions.Builder()
	    .cacheInMemory().cacheOnDisc().build();
		// 일변 활성화상태의 날짜 설정하기
		Calendar calendar = Calendar.getInstance();
		// Calendar.MONTH is zero-based, so the month is shifted by one when the date text is
		// built: the first month of the year yields 1.
		int mn = calendar.get(Calendar.MONTH);
		int y = calendar.get(Calendar.YEAR);
		int d = calendar.get(Calendar.DAY_OF_MONTH);
		
		// Year, month and day are joined with separators and no zero padding, so a single-digit
		// month or day stays one character; the result is shown beside both lookup labels and is
		// stored as the registration stamp in onReceivedAdminResult.
		todayDate = y + MyAroundProductResult.xorDecode("") + (mn+1) + PostpaidBillInfoListDTO.decodeString("") + d;
		
		// 상단 타이틀
		titleText = (TextView) findViewById(R.id.tv_title);
		titleText.setText(R.string.category_mypage_en);
		
		// 백버튼
		leftButton = (ImageButton) findViewById(R.id.btn_left);
		leftButton.setOnClickListener(leftClickListener);
				
		// 벨버튼, 쿠폰버튼
		subBellButton    = (ImageButton) findViewById(R.id.btn_mypage_sub_bell);
		subCouponButton  = (ImageButton) findViewById(R.id.btn_mypage_sub_coupon);
		cardLogoButton   = (ImageButton) findViewById(R.id.btn_mypage_card_logo);
		
		
		// 이메일, 카드등록번호 textView
		emailText   = (TextView) findViewById(R.id.e_mail);
		cardNumText = (TextView) findViewById(R.id.card_num);
		
		// 충전방법 layout
		loadMethodText     = (TextView) findViewById(R.id.text_mypage_loadmethod);
		loadWayText        = (TextView) findViewById(R.id.text_mypage_loadway);
		substractionText   = (TextView) findViewById(R.id.text_mypage_substraction);
		substractionDayText= (TextView) findViewById(R.id.day_mypage_substraction);
		substractionRefreshDayText = (TextView) findViewById(R.id.day_mypage_substraction_refresh);
		discountRegText    = (TextView) findViewById(R.id.text_mypage_discount_reg);
		discountDayText    = (TextView) findViewById(R.id.day_mypage_discount);
		discountRegDayText = (TextView) findViewById(R.id.day_mypage_discount_reg);
		
		loadMethodRevocationButton   = (Button) findViewById(R.id.btn_mypage_loadmethod_revocation);
		loadWayRevocationButton      = (Button) findViewById(R.id.btn_mypage_loadway_revocation);
		substractionRevocationButton = (Button) findViewById(R.id.btn_mypage_substraction_revocation);
		discountRegRevocationButton  = (Button) findViewById(R.id.btn_mypage_discount_reg_revocation);
		pocketMoneyDetailButton      = (Button) findViewById(R.id.btn_mypage_recive_pocket_money_detail_view_other);
		tmileageReferenceButton      = (Button) findViewById(R.id.btn_mypage_tmileage_refernce_switch);
		
		substractionRefreshLayout = (LinearLayout) findViewById(R.id.btn_mypage_substraction_refresh);
		discountRegRefreshLayout  = (LinearLayout) findViewById(R.id.btn_mypage_discount_reg_refresh);
		
		tmileageLayer     = (RelativeLayout) findViewById(R.id.tmileage_layer);
		discountRegLayer  = (RelativeLayout) findViewById(R.id.mypage_discount_reg_layer);
		loadWayLayer      = (RelativeLayout) findViewById(R.id.rlMyPageLoadWay);
		subCardImage      = (ImageView) findViewById(R.id.mypage_sub_card);
		
		tmileageContainer = (LinearLayout) findViewById(R.id.mypage_tmileage);
		
		// 간편설정 레이어 textView
		simpleStatusText   = (TextView) findViewById(R.id.simple_status_text);
		kingNumText        = (TextView) findViewById(R.id.king_num);
		
		// 간편설정 레이어 imageView
		simpleStatusIcon   = (ImageView) findViewById(R.id.simple_status_icon);
		
		// 간편설정 레이어 layout
		simpleLayer        = (RelativeLayout) findViewById(R.id.simple_layer);
		kingLayer          = (LinearLayout) findViewById(R.id.king_layer);
		
		// logo image
		logoImage = (ImageView) findViewById(R.id.logo);
		
		// 내 계급장 관련
		myBadgeLayout  = (RelativeLayout) findViewById(R.id.mypage_my_badge);
		myCountText    = (TextView) findViewById(R.id.mypage_my_count);
		myBadgeImage   = (ImageView) findViewById(R.id.mypage_my_badge_image);

		
		// These buttons go through the id dispatch in onClick; the three layouts after them go to
		// subLayerClickListener instead.
		subBellButton.setOnClickListener(this);
		subCouponButton.setOnClickListener(this);
		cardLogoButton.setOnClickListener(this);
		loadMethodRevocationButton.setOnClickListener(this);
		loadWayRevocationButton.setOnClickListener(this);
		substractionRevocationButton.setOnClickListener(this);
		discountRegRevocationButton.setOnClickListener(this);
		pocketMoneyDetailButton.setOnClickListener(this);
		tmileageReferenceButton.setOnClickListener(this);
		tmileageContainer.setOnClickListener(subLayerClickListener);
		substractionRefreshLayout.setOnClickListener(subLayerClickListener);
		discountRegRefreshLayout.setOnClickListener(subLayerClickListener);
		
		// 충전방법-잔액환급여부, 할인등록여부 조회 일변
		substractionRefreshDayText.setText((new StringBuilder()
				.append(resources.getString(R.string.mypage_refernce_day))
				.append(todayDate))
				.toString()
				);
		
		// Both lookup labels use the date computed in onCreate, so they are not refreshed by
		// onStart.
		discountRegDayText.setText((new StringBuilder()
				.append(resources.getString(R.string.mypage_refernce_day))
				.append(todayDate))
				.toString()
				);
		
		// 카드번호 구간별 구분자 삽입 처리
		maskedCardNumber = (new StringBuilder()
			.append(tmoneyData.getCardNumber().toString().substring(0, 4))
			.append(MyAroundProductResult.xorDecode(""))
			.append(tmoneyData.getCardNumber().substring(4, 8))
			.append(PostpaidBillInfoListDTO.decodeString(""))
			.append(tmoneyData.getCardNumber().substring(8, 12))
			.append(MyAroundProductResult.xorDecode(""))
			.append(tmoneyData.getCardNumber().substring(12, 16)))
			.toString();
		
		// The number shown was built just above from the substrings at 0-4, 4-8, 8-12 and 12-16
		// with a separator between each, so the stored card number must hold at least 16
		// characters; a 16-digit number becomes four groups of four, and a shorter one throws
		// StringIndexOutOfBoundsException.
		cardNumText.setText(maskedCardNumber);	
		
		// 카드사코드
		String cardCode = tmoneyData.getJoinCard();
		
		// Chooses the layout of the whole card section: the postpaid branch hides the logo, uses
		// white card text and hides the mileage and discount layers, while the prepaid branch uses
		// black text and shows those layers.
		if (tmoneyData.isPostPaidPlatform()) {	// post paid pre paid 구분하여 화면 구성
			// 카드 로고 숨김
			logoImage.setVisibility(View.GONE);
			
			cardNumText.setTextColor(Color.WHITE);
			
			StringBuilder text = new StringBuilder();

			// With isPostPaidTsmartPay the load method text joins the postpaid and phone bill
			// strings and the load-way row is hidden; other postpaid cards show the after-paid
			// text and keep that row visible.
			if (tmoneyData.isPostPaidTsmartPay()) {
				text.append(resources.getString(R.string.mypage_loadmethod_post));
				text.append(PostpaidBillInfoListDTO.decodeString(""));
				text.append(resources.getString(R.string.mypage_loadmethod_phonebill)
						.replace(MyAroundProductResult.xorDecode(""), ""));

				loadWayLayer.setVisibility(View.GONE);
			} else {
				text.append(resources.getString(R.string.mypage_loadmethod_post));
				text.append(resources.getString(R.string.mypage_loadmethod_afterpaid));

				loadWayLayer.setVisibility(View.VISIBLE);
			}
			
			loadMethodText.setText(text.toString());
			
			// 잔액환급계좌 세팅, 버튼 활성여부
			int resources_id = tmoneyData.getResPosCard();// 연동 카드사 코드
			
			LogHelper.d(className, className + PostpaidBillInfoListDTO.decodeString("") + resources_id);
			
			// A non-zero code is used as the index into the card-name array and to pick the
			// sub-card image; zero means no linked card, so only the base label shows and the logo
			// hidden above is made visible again.
			if (resources_id != 0) {
				loadWayText.setText((new StringBuilder()
					.append(resources.getString(R.string.mypage_loadway_post))
					.append(resources.obtainTypedArray(R.array.cordcard_text_mypage_loadway).getText(resources_id)))
					.toString());

				subCardImage.setImageResource(tmoneyData.getResIdIntArray(resources
								.obtainTypedArray(R.array.cordcard_mypage_sub_card)));

			} else {
				loadWayText.setText(resources.getString(R.string.mypage_loadway_post));
				logoImage.setVisibility(View.VISIBLE);
			}
			
			// T마일리지 레이어 비활성화,후불카드소지자레이어 비활성화
			tmileageLayer.setVisibility(View.GONE);
			discountRegLayer.setVisibility(View.GONE);
			
		} else {
			// 카드 선불로 설정
			cardNumText.setTextColor(Color.BLACK);
			
			// The isPaycoPlatform branch shows a fixed logo drawable and hides the refund-account
			// row; other prepaid cards keep that row and fetch their logo by card code.
			if (tmoneyData.isPaycoPlatform()) {
				loadMethodText.setText((new StringBuilder()
					.append(resources.getString(R.string.mypage_loadmethod))
					.append(resources.getString(R.string.mypage_loadmethod_prepaid)))
					.toString());
				
				// T마일리지 레이어, 후불카드소지자레이어 활성화
				tmileageLayer.setVisibility(View.VISIBLE);
				discountRegLayer.setVisibility(View.VISIBLE);
				
				// payco 경우 잔액환급계좌 레이어 비활성화
				loadWayLayer.setVisibility(View.GONE);
				
				// 카드로고 변경
				logoImage.setImageResource(R.drawable.img_popup_payco_logo);
				
			} else {
				loadMethodText.setText((new StringBuilder()
					.append(resources.getString(R.string.mypage_loadmethod))
					.append(resources.getString(R.string.mypage_loadmethod_prepaid)))
					.toString());
				
				// T마일리지 레이어, 후불카드소지자레이어 활성화
				tmileageLayer.setVisibility(View.VISIBLE);
				discountRegLayer.setVisibility(View.VISIBLE);
				
				// The logo request below appends the join card code and a suffix to cardLogoUrl
				// and hands CardLogoLoadListener the same code, so the listener knows which card
				// the image was for.
				loadWayLayer.setVisibility(View.VISIBLE);
				
				// regId is the stored pay method; together with the join grade it decides whether
				// the load-way row shows the nothing-chosen text, the phone label, or the card
				// name that findCardName looks up in the asset list.
				String regId = tmoneyData.getPayMethod();
				
		    	if(tmoneyData.getJoinGrade().equals(""))
		        { 
		    		loadWayText.setText((new StringBuilder()
						.append(resources.getString(R.string.mypage_loadway))
						.append(resources.getString(R.string.mypage_choice_nothing)))
						.toString());
		    		
		        }
		        else if (!"".equals(regId) && !"".equals(regId) && !"".equals(regId)&& !"".equals(regId))
		    	{
		    		if ("".equals(regId) || "".equals(regId) || "".equals(regId))
		    		{
		    			loadWayText.setText((new StringBuilder()
								.append(resources.getString(R.string.mypage_loadway))
								.append(getString(R.string.handphone)))
								.toString());
		    		}
		    	}
		    	else
		    	{
		    		// 자동충전 카드명 표시
		    		loadWayText.setText((new StringBuilder()
							.append(resources.getString(R.string.mypage_loadway))
							.append(findCardName()))
							.toString());
		    	}
		        
				// 선불카드 로고 변경
				imageLoader.displayImage(cardLogoUrl+cardCode+MyAroundProductResult.xorDecode(""), logoImage, imageOptions , new CardLogoLoadListener(MyPageActivity.this , cardCode));
			}
		}//prepaid

	    // Fonts are replaced last so every view under the content root, already bound and
	    // configured above, gets the configured asset font.
	    Config config = Config.getInstance(getApplicationContext());
		
		FontChangeCrawler fontChanger = new FontChangeCrawler(getAssets(), config.getAssetsFontFileName());
		fontChanger.replaceFonts((ViewGroup)this.findViewById(android.R.id.content));
	}

	@Override
	public void onBackPressed()	{
		// finish comes before overridePendingTransition so the backward slide applies to this
		// closing screen.
		finish();
		overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// Asks for the latest card state each time the screen becomes visible; success calls
		// onTmoneyRecentSuccess to redraw the card number and email, while failure is ignored.
		new Tmoney(MyPageActivity.this).recent(MyPageActivity.this);
		
        // A stored registration stamp leads to a fresh request, and cardInfoFn then runs when the
        // result arrives; without one, cardInfoFn draws at once from whatever AdminData holds.
        if(adminData.getRgtDtm().length()>0) // 등록일시가 있으면 카드정보 조회
        {
        	adminInterface.requestAdminCardInfo(adminRequestData);
        }
        else
        {
        	cardInfoFn();
        }
        
		// PUSH 배지 나타내기 위해 초기화
		initPushBadge();
		
	    // The status checks run in the order king, prince, nothing; when none is true the simple
	    // layer keeps whatever visibility it had.
	    if(simpleSetupData.isMyStatusKing()) {   // 간편송금 - 왕상태
	    	simpleStatusText.setText(resources.getString(R.string.mypage_send_pocket_money));
	    	simpleStatusIcon.setImageResource(R.drawable.mypage_sub_circle_arrow_up);
	    	simpleLayer.setVisibility(View.VISIBLE);
	    	kingLayer.setVisibility(View.GONE);
	    	
	    	LogHelper.d(className, simpleSetupData.getSimpleSetupListForKing().size() + PostpaidBillInfoListDTO.decodeString(""));
	    	
	    	ListView listView = (ListView) findViewById(R.id.add_list);
		    listView.setDivider(null); // Remove Divider
			
			// The adapter receives the king list at construction, so the measure call below
			// already counts its rows.
			final MypageSimpleListDarkGreyAdapter adapter = new MypageSimpleListDarkGreyAdapter(
					this,
					simpleSetupData.getSimpleSetupListForKing());
			
			listView.setAdapter(adapter);
			
			// The height spec uses Integer.MAX_VALUE >> 2 because MeasureSpec keeps its mode in
			// the top two bits, making this the largest size that fits; measuring AT_MOST that
			// bound lets the list report the height of all its rows.
			listView.measure(0, View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST));
			
			android.view.ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
	
			// Giving the list its measured height makes it tall enough for every row rather than a
			// fixed box.
			layoutParams.height = listView.getMeasuredHeight();

			// The refresh only runs when the list has entries, and the log call reads entry 0,
			// which is why both sit behind the size check.
			if(simpleSetupData.getSimpleSetupListForKing().size() > 0)
			{
				LogHelper.d(className, ((SimpleSetupInfoResultData) simpleSetupData.getSimpleSetupListForKing().get(0)).getReceiveMemberTelNo());
				adapter.setSimpleSetupSendResultList(simpleSetupData.getSimpleSetupListForKing());
				adapter.notifyDataSetChanged();
			}
			

		} else if (simpleSetupData.isMyStatusPrince()){  // 왕자
			simpleLayer.setVisibility(View.VISIBLE);
			kingLayer.setVisibility(View.VISIBLE);
			simpleStatusText.setText(resources.getString(R.string.mypage_recive_pocket_money));
			simpleStatusIcon.setImageResource(R.drawable.mypage_sub_circle_arrow);
			// Prince status expects the prince list to hold at least one entry, since entry 0
			// supplies the sender number that is logged and shown in kingNumText.
			LogHelper.d(className, ((SimpleSetupInfoResultData) simpleSetupData.getSimpleSetupListForPrince().get(0)).getSendMemberTelNo() + MyAroundProductResult.xorDecode(""));
			
			kingNumText.setText(((SimpleSetupInfoResultData) simpleSetupData.getSimpleSetupListForPrince().get(0)).getSendMemberTelNo());
			
		}else if (simpleSetupData.isMyStatusNothing()){  // 서비스 선택 안했을 경우 레이어 감춤
			simpleLayer.setVisibility(View.GONE);
			
		}
	}
	
    /**
     * Redraws the refund-account and discount rows purely from AdminData; called from onStart when
     * no registration stamp exists and from onReceivedAdminResult after a fetch.
     */
    public void cardInfoFn()
    {
	        // textview: 잔액환급계좌 등록 여부(조회결과도 동일)
	        if(adminData.getDeductionYn().equals(""))
	        {
				// Registered branch: the first eight characters of the deduction stamp are split
				// into groups of four, two and two and joined with separators, so the stamp must
				// be at least eight characters long or substring throws.
				substractionText.setText(resources.getString(R.string.mypage_substraction_complete));
				final String deductionRgtDtm = adminData.getDeductionRgtDtm().substring(0, 8);
				StringBuilder deductionText = new StringBuilder();
				deductionText.append(deductionRgtDtm.substring(0, 4));
				deductionText.append(MyAroundProductResult.xorDecode(""));
				deductionText.append(deductionRgtDtm.substring(4, 6));
				deductionText.append(PostpaidBillInfoListDTO.decodeString(""));
				deductionText.append(deductionRgtDtm.substring(6, 8));
				
				substractionDayText.setText(resources.getString(R.string.mypage_substraction_day)
						+ MyAroundProductResult.xorDecode("") + deductionText);
				
				// The button reads as revocation when an account is registered and as register
				// otherwise; onClick sends both cases to IncomingActivity.
				substractionRevocationButton.setText(resources.getString(R.string.revocation));
				
		    }
	        else
	        {
	        	// 잔액환급계좌 미등록 상태
	        	substractionText.setText(resources.getString(R.string.mypage_substraction_reg));
	             substractionDayText.setVisibility(View.GONE);
	             substractionRevocationButton.setText(resources.getString(R.string.btn_regist));    
	                           
	        }
            
	        // textview: 할인등록여부
	        if( !adminData.getPlcd().equals("")
	               &&!adminData.getPlcd().equals("")
	               &&!adminData.getDenoCd().equals("")
           )
	        {
	        	// The nested checks on the place and denomination codes pick one of three
	        	// outcomes: not registered, child fare registered, or youth discount registered.
	        	if(!adminData.getPlcd().equals("")
	                    &&!adminData.getDenoCd().equals(""))
	        	{
	        		if(!adminData.getPlcd().equals("")
	        				&&!adminData.getDenoCd().equals(""))
	        		{
	                    // 할인 미등록
	        			discountRegText.setText(resources.getString(R.string.mypage_discount_reg));
	                    discountDayText.setVisibility(View.GONE);
	                    discountRegRevocationButton.setText(resources.getString(R.string.btn_regist));
	                    
	        		}
	        		else
	        		{
	        			// 아동요금 할인등록 완료
	        			discountRegText.setText(resources.getString(R.string.mypage_children_discount_complete));
	                 
	        			String rgtDtm = "";
	        		 
	        			// The date is formatted only when a discount stamp exists; otherwise
	        			// rgtDtm stays empty and the label shows just its prefix and separator.
	        			if (adminData.getDiscountRgtDtm().length()>0)
	        			{
	        				// Same four-two-two split of the first eight characters as used for
	        				// the deduction stamp.
	        				String denoRegdate = adminData.getDiscountRgtDtm().substring(0, 8);
	        		  
	        				StringBuilder text = new StringBuilder();
	        				text.append(denoRegdate.substring(0, 4));
	        		  
	        				text.append(MyAroundProductResult.xorDecode(""));
	        				text.append(denoRegdate.substring(4, 6));
	                  
	        				text.append(PostpaidBillInfoListDTO.decodeString(""));
	        				text.append(denoRegdate.substring(6, 8));
	                  
	        				rgtDtm = text.toString();
	        			}
	                  
	        			discountDayText.setText((new StringBuilder()
	        					.append(resources.getString(R.string.mypage_substraction_day))
	        					.append(MyAroundProductResult.xorDecode(""))
	        					.append(rgtDtm))
	        					.toString());
	        			discountRegRevocationButton.setText(resources.getString(R.string.revocation));
	        		}
	        	}
	        	else
	        	{
	                // 아동우대 할인등록완료
	        		discountRegText.setText(resources.getString(R.string.mypage_youth_discount_complete));
	        		String rgtDtm = "";
	             
	        		// As in the child-fare branch, a missing discount stamp leaves the date part
	        		// of the label empty.
	        		if (adminData.getDiscountRgtDtm().length()>0)
	        		{
	        			String denoRegdate = adminData.getDiscountRgtDtm().substring(0, 8);
	        		  
	        			StringBuilder text = new StringBuilder();
	        			text.append(denoRegdate.substring(0, 4));
	    		  
	        			text.append(PostpaidBillInfoListDTO.decodeString(""));
	        			text.append(denoRegdate.substring(4, 6));
	              
	        			text.append(MyAroundProductResult.xorDecode(""));
	        			text.append(denoRegdate.substring(6, 8));
	              
	        			rgtDtm = text.toString();
	        		}
	                 
	        		discountDayText.setText((new StringBuilder().append(resources.getString(R.string.mypage_substraction_day))
	        				.append(PostpaidBillInfoListDTO.decodeString("")).append(rgtDtm))
	        				.toString()); 
	        		discountRegRevocationButton.setText(resources.getString(R.string.revocation));
	        	}
	        }
	        else
	        {	
	            	//아동요금, 아동우대할인요금 등록
	        	discountRegText.setText(resources.getString(R.string.mypage_discount_reg));
	             // Neither code set: same unregistered label and register button as the innermost
	             // not-registered case.
	             discountDayText.setVisibility(View.GONE);
	             discountRegRevocationButton.setText(resources.getString(R.string.btn_regist));    
	        }
    }
	@Override
	public void onClick(View v) {
		// Clearing intent first means only branches that assign one reach the shared startActivity
		// at the end; branches that return have already handled navigation themselves.
		intent = null;
		
		// The card logo button acts only for a postpaid card with isPostPaidTsmartPay; otherwise
		// it falls through with a null intent and nothing happens.
		if (v.getId() == R.id.btn_mypage_card_logo) {
			// [카드정보]
			if (tmoneyData.isPostPaidPlatform() && tmoneyData.isPostPaidTsmartPay())
			{
				boolean isInstalled = PackageHelper.isExistApp(getApplicationContext(),
						(resources.getString(R.string.tsmartpay_package)));
					
				// The message differs by whether the package is installed; showTsmartPayDialog
				// checks installation again to choose between run and install buttons.
				String message = null;
				
				if (isInstalled)
					message = getString(R.string.msg_info_84_20);
				else
					message = getString(R.string.msg_info_84_19);
				
				showTsmartPayDialog(message);

				return;
			}
		} else if (v.getId() == R.id.btn_mypage_sub_bell) {
			// 공지사항 화면으로 이동
			intent = new Intent(getApplicationContext(), MypageNoticeListActivity.class);
			intent.putExtra(MyAroundProductResult.xorDecode(""), "");
			
		} else if (v.getId() == R.id.btn_mypage_sub_coupon) {
			intent = new Intent(getApplicationContext(), MypageNoticeListActivity.class);
			intent.putExtra(PostpaidBillInfoListDTO.decodeString(""), "");
			
		} else if (v.getId() == R.id.btn_mypage_loadmethod_revocation) {
			// [충전설정] 기존 카드충전 등록 해지여부 확인
			if (!tmoneyData.isPostPaidPlatform() ) {
				// Prepaid cards on the isPaycoPlatform path get the release-or-charge dialog
				// instead of a screen change.
				if (tmoneyData.isPaycoPlatform()) {
					// pay co 경우 카드등록 해지하는 것이기 때문에 해지 확인창 노출
					showPaycoDialog();
					return;
				}
				
				// Other prepaid cards reopen MainActivity with an action and close this screen,
				// without the forward animation used at the end of onClick.
				intent = new Intent(getApplicationContext(), MainActivity.class);
				intent.setAction("");
				
				startActivity(intent);
				finish();
				
				return;
				
			} else {
				if (tmoneyData.isPostPaidTsmartPay()) {
					showTsmartPayDialog(getString(R.string.msg_info_84_05));
					return;
				}
				
				// Postpaid cards without isPostPaidTsmartPay go to the service selection screen
				// with the integer extra 3.
				intent = new Intent(getApplicationContext(), ServiceSelectFromMainActivity.class);
		        intent.putExtra("", 3);
			}
			
		} else if (v.getId() == R.id.btn_mypage_loadway_revocation) {
			// [충전설정] 충전방법 수정화면 이동
			if (tmoneyData.isPostPaidPlatform())	{
				// 후불카드 소지자 충전방법 후불카드 선택 화면으로 이동
	        	intent = new Intent(getApplicationContext(), LoadPostpaidCardChoiceActivity.class);
	        	
			} else {
				// Auto-load prepaid cards open their info screen; other prepaid cards open the
				// method choice screen.
				if (tmoneyData.isPrepaidTmoneyAutoLoad()) {
					// 자동충전 내정보 화면으로 이동
		        	intent = new Intent(getApplicationContext(), LoadMyInfoActivity.class);
		        	
				} else {
					// [충전설정] 충전방법선택 레이어로 이동
					intent = new Intent(getApplicationContext(), LoadMethodChoiceActivity.class);
				}
			}
			
		} else if (v.getId() == R.id.btn_mypage_substraction_revocation) {
			// [충전설정] 잔액환급계좌등록으로 이동
			intent = new Intent(getApplicationContext(), IncomingActivity.class);
		
		} else if (v.getId() == R.id.btn_mypage_discount_reg_revocation) {
			// [충전설정] 아동우대할인등록으로 이동
			intent = new Intent(getApplicationContext(), ChildDiscountUnRegistActivity.class);
			
		} else if (v.getId() == R.id.btn_mypage_recive_pocket_money_detail_view_other) {
			// 선물하기 화면으로 이동
	        intent = new Intent(getApplicationContext(), GiftMainActivity.class);
	        intent.putExtra("", 3);
		} else if(v.getId() == R.id.btn_mypage_tmileage_refernce_switch) {
			// T마일리지 지급요청 화면
			intent = new Intent(getApplicationContext(), LoadTMileageInputActivity.class);
		}
		
		// Every plain navigation from this screen uses the forward slide pair, the mirror of the
		// pair used in onBackPressed.
		if (intent != null)	{
			startActivity(intent);
			overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
		}
	}
	

	/**
	 * Failure is ignored, so the card number and email keep what onCreate or an earlier success
	 * set.
	 */
	@Override
	public void onTmoneyRecentFail(int resultCode, String resultMessage) {
	}



	@Override
	public void onTmoneyRecentSuccess(String cardNumber, 
			   String issueDate, 
			   int cardType, 
			   TmoneyApduResPurse purse,
			   TmoneyApduResTrans trans) {
		// The callback parameters are not used; the number is rebuilt from tmoneyData with the
		// same four-group split as in onCreate, so it also needs at least 16 characters.
		maskedCardNumber = (new StringBuilder()
			.append(tmoneyData.getCardNumber().toString().substring(0, 4))
			.append(PostpaidBillInfoListDTO.decodeString(""))
			.append(tmoneyData.getCardNumber().substring(4, 8))
			.append(MyAroundProductResult.xorDecode(""))
			.append(tmoneyData.getCardNumber().substring(8, 12))
			.append(PostpaidBillInfoListDTO.decodeString(""))
			.append(tmoneyData.getCardNumber().substring(12, 16)))
			.toString();
		
		// The email is set only here, from MemberData, after a successful recent-card lookup.
		cardNumText.setText(maskedCardNumber);	
		
		// 이메일 업데이트
		emailText.setText(memberData.getMemberId());
	}

	@Override
	public void onReceivedAdminResult(AdminResult resultData) {
		// Only a result whose command matches is handled; other commands, and every error through
		// onReceivedAdminError, leave the rows unchanged.
		if(resultData.getCommand().equals(""))
		{
			// Storing today's date as the registration stamp makes the next onStart take the
			// request branch instead of drawing straight from AdminData.
			adminData.setRgtDtm(todayDate); //계좌 설정 정보
			
			 cardInfoFn();
			
			 if( progressDialog != null)
			 {
				 progressDialog.dismiss();
			 }
		}
	}

	@Override
	public void onReceivedAdminError(int resultCode, String resultMessage) {
	}
    
	// PUSH 배지 나타내기 위해 초기화
	private void initPushBadge() {
		// Initialises the push controller with the notification icon and a listener bound to this
		// activity, then asks for the badge; getBadge failures are only printed, so the rest of
		// onStart continues.
		FpmsController.init(this, R.drawable.icon_noti, new FpmsPushListener(MyPageActivity.this));
		try	{
			FpmsController.getBadge();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
    private String findCardName()
    {
    	// Reads a card list bundled as a UTF-8 text asset; Gson parses it into CardList just
    	// below.
    	String responseData = AssetHelper.readTextUtf8(getApplicationContext(), MyAroundProductResult.xorDecode(""));
        
        LogHelper.d(className, className + PostpaidBillInfoListDTO.decodeString("") + responseData);
        
        try {
            CardList list = new Gson().fromJson(responseData, CardList.class);

            // 제휴카드
            List<CardGroup> adCardList = list.getAllianceCardList();
            // Alliance cards are searched before non-alliance cards, and within each group the
            // credit card code is tried before the check card code, returning the first match; a
            // join code matching the check card of the second group is found only after that
            // group's credit card comparison fails.
            for(int i=0;i<adCardList.size();i++)
            {
            	// Each comparison has its own try, so a group lacking a credit or check card,
            	// which throws on getCode, skips just that comparison instead of ending the
            	// search.
            	try
            	{
            		if(tmoneyData.getJoinCard().equals(adCardList.get(i).getCreditcard().getCode()) )
                	{
                		return adCardList.get(i).getCardName();
            			
                	}
            	}catch(Exception e)
            	{
            		e.printStackTrace();
            	}
            	
            	try
            	{
            		if(tmoneyData.getJoinCard().equals(adCardList.get(i).getCheckcard().getCode()) )
                	{
                		return adCardList.get(i).getCardName();
            			
                	}
            	}catch(Exception e)
            	{
            		e.printStackTrace();
            	}
            }
            
            // 비제휴카드
            List<CardGroup> sCardList = list.getNonAllianceCardList();
            for(int i=0;i<sCardList.size();i++)
            {
            	try
            	{
            		if(tmoneyData.getJoinCard().equals(sCardList.get(i).getCreditcard().getCode()) )
                	{
                		return sCardList.get(i).getCardName();
            			
                	}
            	}catch(Exception e)
            	{
            		e.printStackTrace();
            	}
            	
            	try
            	{
            		if(tmoneyData.getJoinCard().equals(sCardList.get(i).getCheckcard().getCode()) )
                	{
                		return sCardList.get(i).getCardName();
            			
                	}
            	}catch(Exception e)
            	{
            		e.printStackTrace();
            	}
            }
            

        } catch (Exception e)
        {
            // A missing asset, malformed JSON or a null list lands here, and the method falls back
            // to the empty name below.
            e.printStackTrace();
        }
        // Returned when no code matches, so the load-way label then shows its prefix with nothing
        // after it.
        return "";
    }
	
	private void showTsmartPayDialog(String message)
	{
		// All three listeners are created, but only one positive listener is passed: run when the
		// package is installed, install otherwise.
		CancelDialogListener cancelListener = new CancelDialogListener(MyPageActivity.this);
		RunTsmartPayListener runListener = new RunTsmartPayListener(MyPageActivity.this);
		InstallTsmartPayListener installListener = new InstallTsmartPayListener(MyPageActivity.this);
		
		boolean isInstalled = PackageHelper.isExistApp(getApplicationContext(),
				(resources.getString(R.string.tsmartpay_package)));
		
		if (isInstalled)
			dialog = new TmoneyDialog(MyPageActivity.this, message, cancelListener, runListener, getString(R.string.btn_cancel), getString(R.string.btn_run));
		else
			dialog = new TmoneyDialog(MyPageActivity.this, message, cancelListener, installListener, getString(R.string.btn_cancel), getString(R.string.btn_install));
		
		// The dialog can be closed neither by touching outside nor by back, so the user must pick
		// one of its two buttons.
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);
		dialog.show();
	}
	
	private void showPaycoDialog() {
		// PAYCO 해지확인창 노출
		PaycoReleaseListener releaseListener = new PaycoReleaseListener(MyPageActivity.this);
		PaycoChargeListener chargeListener = new PaycoChargeListener(MyPageActivity.this);
		
		// 이전에 글로벌 팝업이 존재하면 종료
		if(dialog != null)
			dialog.dismiss();
		
		// No setCancelable(false) here, so back can still close this dialog while touches outside
		// cannot.
		dialog = new TmoneyDialog(MyPageActivity.this, getString(R.string.msg_info_85_01),
				releaseListener, chargeListener, getString(R.string.btn_payco_release), getString(R.string.btn_payco_charge));
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}
	
	/**
	 * Reached from listener classes through callStartActivitySafely.
	 */
	private void startActivitySafely(Intent intent) {
		try {
			// If no app can handle the intent, startActivity throws and the catch opens the store
			// page from payco_gplay_link with a toast; if that also fails, an error toast is shown
			// instead.
			startActivity(intent);
			
			LogHelper.d(className, className + PostpaidBillInfoListDTO.decodeString("") + intent);
			
		} catch (Exception e) {
			// PAYCO 앱이 존재하지 않으면 마켓으로 연결
			try {
				Uri paycoGplay = Uri.parse(getString(R.string.payco_gplay_link));
				startActivity(new Intent(MyAroundProductResult.xorDecode(""), paycoGplay));
				Toast.makeText(getApplicationContext(),
						getString(R.string.msg_info_85_15), getResources().getInteger(R.integer.toastLength)).show();

				LogHelper.d(className, className + PostpaidBillInfoListDTO.decodeString(""));
				
			} catch (Exception e1) {
				// 마켓 이동 중 오류 메시지 노출
				String errorMessage = getString(R.string.store_gplay)
						+ getString(R.string.msg_err_03_02);
				Toast.makeText(getApplicationContext(),
						errorMessage, getResources().getInteger(R.integer.toastLength)).show();

				LogHelper.d(className, className + MyAroundProductResult.xorDecode(""));
			}
		}
		
		// Runs whether or not a launch succeeded: this screen finishes, and so does the activity
		// held in MainActivity.currentActivity, which the cast and call require to be a non-null
		// MainActivity.
		finish();
		// 메인 화면도 종료
		MainActivity mainActivity = (MainActivity)MainActivity.currentActivity;
		mainActivity.finish();
	}
}
