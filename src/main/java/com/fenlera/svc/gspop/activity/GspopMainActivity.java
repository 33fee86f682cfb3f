/*
 * Runs the GSPOP main screen inside a side-menu drawer: onCreate reads member and settings
 * preferences, shows or hides the fee text and barcode, loads three banners and labels the join
 * button. Taps are routed through onClick, which picks a dialog or next screen from the member's
 * GSPOP state. The server calls (OTA, join, affiliate-card check) show the shared progress dialog
 * and hand a listener built with this activity; the static access methods expose private members
 * and actions to code outside the class. A single dialog field is shared by every dialog-showing
 * method, so only one such dialog can be open at a time.
 */
package com.fenlera.svc.gspop.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import appiron.AffiliateCardListener;
import appiron.CancelDialogListener;
import appiron.CheckDialogListener;
import appiron.BannerLoadListener;
import appiron.ConfirmDialogListener;
import appiron.GspopJoinListener;
import appiron.GspopMainHandler;
import appiron.GspopOtaListener;
import appiron.MessageDialogListener;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.soldarix.utils.helper.MoneyHelper;
import com.fenlera.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.config.Config;
import com.fenlera.config.ServerConfig;
import com.fenlera.content.instance.AffiliateCardInfoInterface;
import com.fenlera.content.instance.GspopJoinInstance;
import com.fenlera.content.instance.GspopOtaInstance;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.AffiliateCardInfoRequestData;
import com.fenlera.dto.AffiliateCardInfoResult;
import com.fenlera.fragment.LeftAllMenuActivity;
import com.fenlera.manager.ReferenceManager;
import com.fenlera.preferences.MainData;
import com.fenlera.preferences.MemberData;
import com.fenlera.preferences.SettingsData;
import com.fenlera.svc.gspop.dialog.GspopBarcodeDialog;
import com.fenlera.svc.settings.lockscreen.activity.LockScreenCheckActivity;
import com.fenlera.view.FontChangeCrawler;
import com.fenlera.view.TextViewFontChange;

import net.simonvt.menudrawer.Position;

/**
 * GSPOP 메인화면 액티비티
 */
public class GspopMainActivity extends LeftAllMenuActivity implements
		View.OnClickListener {
	
	/**
	 * Used as the tag and prefix of the log line in roundBitmap, and exposed through accessLogTag.
	 */
	private final String logTag = GspopMainActivity.class.getSimpleName();
	
	private SettingsData settingsData;

	private MemberData memberData;

	private TmoneyProgressDialog progressDialog;

	private TextView titleView;
	private ImageButton leftButton;
	
	private Button joinButton;	
	private TextView bottomTextView;	// GSPOP 납부금액 안내 텍스트
	
	private ImageView barcodeImage;		// 바코드 이미지
	
	/**
	 * Shared slot for every message, confirm and amount dialog; each show method creates a dialog
	 * only while this is null, so once set, no further dialog appears until outside code replaces
	 * it through accessSetDialog.
	 */
	private TmoneyDialog dialog;

	/**
	 * Kept at 500 when the stored amount cannot be parsed; this integer is what the amount dialog
	 * shows.
	 */
	private int paymentAmount = 500; // 기본값

	private ImageLoader imageLoader;
	private DisplayImageOptions displayOptions;

	private ImageView banner01;
	private ImageView banner02;
	private ImageView banner03;

	/**
	 * Built with this activity; the lint warning about a non-static handler is suppressed.
	 */
	@SuppressLint("HandlerLeak")
	public Handler handler = new GspopMainHandler(this);

	// 외부 리스너에서 사용하는 접근 메서드
	public static void accessRequestOta(GspopMainActivity activity) {
		activity.requestOta();
	}

	public static void accessRequestJoin(GspopMainActivity activity) {
		activity.requestJoin();
	}

	public static void accessCheckAffiliateCard(GspopMainActivity activity) {
		activity.checkAffiliateCard();
	}

	public static Bitmap accessRoundBitmap(GspopMainActivity activity, Bitmap bitmap, int roundDp) {
		return activity.roundBitmap(bitmap, roundDp);
	}

	public static TmoneyDialog accessDialog(GspopMainActivity activity) {
		return activity.dialog;
	}

	/**
	 * Returns the value it stored, so a caller can assign and use the dialog in one expression.
	 */
	public static TmoneyDialog accessSetDialog(GspopMainActivity activity, TmoneyDialog dialog) {
		activity.dialog = dialog;
		return dialog;
	}

	public static TmoneyProgressDialog accessProgressDialog(GspopMainActivity activity) {
		return activity.progressDialog;
	}

	public static MemberData accessMemberData(GspopMainActivity activity) {
		return activity.memberData;
	}

	public static String accessLogTag(GspopMainActivity activity) {
		return activity.logTag;
	}

	public static void accessUpdateJoinButtonText(GspopMainActivity activity) {
		activity.updateJoinButtonText();
	}

	public static void accessShowMessageDialog(GspopMainActivity activity, String message) {
		activity.showMessageDialog(message);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		settingsData = SettingsData.getInstance(getApplicationContext());
		memberData = MemberData.getInstance(getApplicationContext());
		try {
			// A null or non-numeric stored amount throws here and leaves the default. The fee text
			// below formats the raw stored string instead, so the two can differ when parsing
			// fails.
			paymentAmount = Integer.parseInt(memberData.getGspopPymAmt());
		} catch (Exception e) {
			e.printStackTrace();
		}

		progressDialog = new TmoneyProgressDialog(this,
				getString(R.string.indicator_loading));
		// The progress dialog cannot be dismissed by the user, so it stays up while a request
		// runs.
		progressDialog.setCancelable(false);
		progressDialog.setCanceledOnTouchOutside(false);

		menuDrawer.setContentView(R.layout.gspop_main_activity);
		menuDrawer.setTouchMode(1);
		menuDrawer.setDropShadowEnabled(false);
		menuDrawer.setMenuSize(MainData.getInstance(this)
				.getMenuDrawer());

		titleView = (TextView) findViewById(R.id.tv_title);
		titleView.setText(getString(R.string.gspop_main_title));

		leftButton = (ImageButton) findViewById(R.id.btn_left);
		leftButton.setOnClickListener(this);

		/* GSPOP 납부금액 안내 텍스트 */
		bottomTextView = (TextView) findViewById(R.id.tv_gspop_main_title_text_bottom);		

		// The amount line appears only when the stored fee is positive; with a fee of 0 the view
		// is removed from the layout.
		if (memberData.getGspopFee() > 0) {
			bottomTextView.setText(getString(R.string.gspop_main_title_text_bottom, MoneyHelper.getKor(memberData.getGspopPymAmt())));
			bottomTextView.setVisibility(View.VISIBLE);
		} else {
			bottomTextView.setVisibility(View.GONE);
		}
		
		/* 바코드 이미지 표시 */
		barcodeImage = (ImageView) findViewById(R.id.iv_barcode);
		// This is the "service ready" state: GSPOP in use, empty affiliate product status,
		// affiliate card granted and empty card OTA status. The same test selects the detail
		// branch in onClick and the button label in updateJoinButtonText, so all three must be
		// changed together.
		if (memberData.isGspopUse() && ("".equals(memberData.getAfltPrdStaCd()) && memberData.isAfltCardGrt() && "".equals(memberData.getCardOtaStaCd())))
		{
			barcodeImage.setVisibility(View.VISIBLE);
			barcodeImage.setOnClickListener(this);
		}
		else
		{
			barcodeImage.setVisibility(View.GONE);			
		}
		
		banner01 = (ImageView) findViewById(R.id.banner_01);
		banner02 = (ImageView) findViewById(R.id.banner_02);
		banner03 = (ImageView) findViewById(R.id.banner_03);
		banner01.setOnClickListener(this);
		banner02.setOnClickListener(this);
		banner03.setOnClickListener(this);

		imageLoader = ImageLoader.getInstance();

		displayOptions = new DisplayImageOptions.Builder().cacheInMemory()
				.cacheOnDisc().build();

		// Banner loading only starts here; the images are applied to the views later by the
		// listener.
		loadBanners();
		
		joinButton = (Button) findViewById(R.id.btn_join);
		joinButton.setOnClickListener(this);
		// joinButton must be assigned before this call, because updateJoinButtonText sets its text
		// directly.
		updateJoinButtonText();
		
		// 잠금 화면 확인
		if (settingsData.getLockChargeList()) {
			Intent intent = new Intent(getApplicationContext(), LockScreenCheckActivity.class);
			startActivity(intent);
		}
		
		// Runs last so the font crawler reaches every view already inflated into the content root;
		// the title gets its own pass as well.
		String MY_FONT = Config.getInstance(getApplicationContext()).getAssetsFontFileName();
		FontChangeCrawler fontChanger = new FontChangeCrawler(getAssets(), MY_FONT);
		fontChanger.replaceFonts((ViewGroup) findViewById(android.R.id.content));
		new TextViewFontChange(getAssets(), MY_FONT).replaceFonts(titleView);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();

		if (id == R.id.btn_left) {
			menuDrawer.openMenu();
		} else if (id == R.id.btn_join) {

			// The first matching branch wins. For example, GSPOP in use, empty product status,
			// card granted and a non-empty OTA status fails the first two tests and shows the
			// confirm dialog. A member not using GSPOP always falls through to the join screen.
			if (memberData.isGspopUse() && !memberData.isAfltCardGrt() && !"".equals(memberData.getAfltPrdStaCd())) {
				showAmountDialog();	
			} else if (memberData.isGspopUse() && ("".equals(memberData.getAfltPrdStaCd()) && memberData.isAfltCardGrt() && "".equals(memberData.getCardOtaStaCd()))) {
				startActivity(new Intent(getApplicationContext(), GspopServiceDetailActivity.class));
				overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
			} else if (memberData.isGspopUse() && ("".equals(memberData.getAfltPrdStaCd()) && !"".equals(memberData.getCardOtaStaCd()))) {
				showConfirmDialog();
			} else {
				startActivity(new Intent(getApplicationContext(), GspopJoinActivity.class));
				overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
			}

	} else if (id == R.id.banner_01) {
			// Each banner opens the shared banner base URL plus a decoded suffix. The suffix
			// decoder used here can differ from the one loadBanners uses for the same banner.
			openUrl(ServerConfig.getInstance(getApplicationContext())
					.getPopTmoneyBannerUrl()
					+ AffiliateCardInfoResult.decodeString(""));
		} else if (id == R.id.banner_02) {
			openUrl(ServerConfig.getInstance(getApplicationContext())
					.getPopTmoneyBannerUrl()
					+ ReferenceManager.decodeXorString(""));
		} else if (id == R.id.banner_03) {
			openUrl(ServerConfig.getInstance(getApplicationContext())
					.getPopTmoneyBannerUrl()
					+ AffiliateCardInfoResult.decodeString(""));
		} else if (id == R.id.iv_barcode) {	// GSPOP 바코드 표시
			Intent barcodeIntent = new Intent(getApplicationContext(), GspopBarcodeDialog.class);
			startActivity(barcodeIntent);
		}

	}

	@Override
	public void onBackPressed() {
		// 8: 메뉴 열림, 0: 메뉴 닫힘
		if (menuDrawer.getDrawerState() == 8) {
			menuDrawer.closeMenu();
		} else if (menuDrawer.getDrawerState() == 0) {
			// This screen is finished and MainActivity is started explicitly, rather than
			// returning to whatever came before.
			finish();
			Intent intent = new Intent(getApplicationContext(),
					MainActivity.class);
			startActivity(intent);
			overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
		}

	}

	@Override
	public int getDragMode() {
		return 1;
	}

	@Override
	public Position getDrawerPosition() {
		return Position.START;
	}
	
	
	private void showConfirmDialog() {
		// A new listener is made on every call, even when an existing dialog means nothing is
		// shown.
		ConfirmDialogListener confirmListener = new ConfirmDialogListener(this);
		if (dialog == null) {
			dialog = new TmoneyDialog(this,
					ReferenceManager.decodeXorString(""),
					confirmListener, getString(R.string.btn_check));
			dialog.setCanceledOnTouchOutside(false);
			dialog.setCancelable(false);
			dialog.show();
		}
	}
	private void showAmountDialog() {
		CancelDialogListener cancleListener = new CancelDialogListener(this);
		CheckDialogListener checkListener = new CheckDialogListener(this);
		if (dialog == null) {
			// The message is a decoded prefix, the parsed payment amount formatted by
			// MoneyHelper.getKor, and a decoded suffix. The dialog can be closed only through its
			// two buttons.
			dialog = new TmoneyDialog(this,
					ReferenceManager.decodeXorString("")
							+ MoneyHelper.getKor(paymentAmount)
							+ AffiliateCardInfoResult.decodeString(""), cancleListener, checkListener,
							getString(R.string.btn_cancel), getString(R.string.btn_check));
			dialog.setCanceledOnTouchOutside(false);
			dialog.setCancelable(false);
			dialog.show();
		}
	}
	
	private void requestOta() {
		if (progressDialog != null) {
			progressDialog.show();
		}
		
		GspopOtaInstance instance = new GspopOtaInstance(
				getApplicationContext());
		GspopOtaListener listener = new GspopOtaListener(this);
		instance.setOnGspopOtaListener(listener);
		// Sends the stored affiliate product id and card number; the outcome reaches this activity
		// only through the listener.
		instance.execute(memberData.getAfltProductId(),
				memberData.getAfltCardNo(), "");

	}

	private void requestJoin() {
		if (progressDialog != null) {
			progressDialog.show();
		}

		GspopJoinInstance instance = new GspopJoinInstance(
				getApplicationContext());
		GspopJoinListener listener = new GspopJoinListener(this);
		instance.setOnGspopJoinListener(listener);
		// The join request carries only the stored payment method code.
		instance.execute(memberData.getPymMthdCd());
	}

	private void checkAffiliateCard() {
		if (progressDialog != null) {
			progressDialog.show();
		}
		AffiliateCardInfoRequestData info = new AffiliateCardInfoRequestData();
		// Sends a freshly constructed request object with no fields set here.
		new AffiliateCardInfoInterface(getApplicationContext(), 
				new AffiliateCardListener(this)).requestCheckAffiliateCard(info);
	}


	private void showMessageDialog(String message) {
		MessageDialogListener checkListener = new MessageDialogListener(this);
		if (dialog == null) {
			// Unlike the other dialogs, setCancelable is not called, so back-key dismissal follows
			// the dialog's default.
			dialog = new TmoneyDialog(this, message,
					checkListener, getString(R.string.btn_check));
			dialog.setCanceledOnTouchOutside(false);
			dialog.show();
		}
	}
	
	private void updateJoinButtonText() {
		if (memberData.isGspopUse() && ("".equals(memberData.getAfltPrdStaCd()) && memberData.isAfltCardGrt() && "".equals(memberData.getCardOtaStaCd()))) {
			joinButton.setText(getString(R.string.gspop_main_detail_btn_text));
		} else {
			joinButton.setText(getString(R.string.gspop_main_join_btn_text));
		}
	}
	
	private void loadBanners() {

		// The loop is the same as three calls in order: banner01, banner02, banner03, each with
		// its own decoded suffix.
		for (int index = 0; index < 3; index++) {
			if (index == 0) {
				loadBanner(ServerConfig.getInstance(getApplicationContext())
						.getPopTmoneyBannerUrl()
						+ ReferenceManager.decodeXorString("")
						, banner01);
			} else if (index == 1) {
				loadBanner(ServerConfig.getInstance(getApplicationContext())
						.getPopTmoneyBannerUrl()
						+ AffiliateCardInfoResult.decodeString(""), banner02);
			} else if (index == 2) {
				loadBanner(ServerConfig.getInstance(getApplicationContext())
						.getPopTmoneyBannerUrl()
						+ ReferenceManager.decodeXorString("")
						, banner03);
			}
		}

	}
	private void loadBanner(String url, ImageView imageView) {

		// Any exception thrown while queuing the load is ignored, so one failing banner does not
		// stop the others or onCreate.
		try {
			imageLoader.loadImage(url, displayOptions,
					new BannerLoadListener(this, url, imageView));
		} catch (Exception e) {
		}

	}
	
	/**
	 * The radius is used directly as pixels with no density scaling, so a 300x100 bitmap with
	 * roundDp 10 gets corners of radius 10 px.
	 */
	private Bitmap roundBitmap(Bitmap bitmap, int roundDp) {
		
		Log.d(logTag, logTag + AffiliateCardInfoResult.decodeString("") + roundDp);
		
		// An ARGB_8888 output is needed so the area outside the rounded corners can stay
		// transparent.
		Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);

		// Only the opaque alpha of this colour matters: it marks the area that SRC_IN later fills
		// with the bitmap.
		final int color = 0xff424242;
		final Paint paint = new Paint();
		final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
		final RectF rectF = new RectF(rect);
		final float roundPx = roundDp;

		paint.setAntiAlias(true);
		canvas.drawARGB(0, 0, 0, 0);
		paint.setColor(color);
		canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

		// SRC_IN keeps source pixels only where the rounded rectangle was drawn, which clips the
		// bitmap's corners.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, rect, rect, paint);

		return output;
	}

	private void openUrl(String url) {

	    // The intent action and category both come from decoded strings, and the data is the
	    // parsed URL. startActivity throws if no activity can handle the intent.
	    Intent launchBrowser = new Intent();
	    launchBrowser.setAction(ReferenceManager.decodeXorString(""));
	    launchBrowser.addCategory(AffiliateCardInfoResult.decodeString(""));
	    launchBrowser.setData(Uri.parse(url));
	    startActivity(launchBrowser);

	}

}
