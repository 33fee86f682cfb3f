/*
 * Runs a popup menu for a widget. onCreate binds the views and restores a saved theme flag and
 * transparency value stored under the index from the launching intent. onStart sends the
 * recent-card, admin (app channel and event notice) and point requests, and their callbacks fill
 * in money, point, notice and channel views as results arrive. Theme flag and seek progress live
 * in static fields so separate listener classes can read and change them, and saveIdToPreference
 * writes them back as one string. The activity finishes itself on pause and on stop, so each visit
 * rebuilds it from scratch.
 */
package com.fenlera.svc.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import appiron.ActivityHandler;
import appiron.CalendarInstallListener;
import appiron.EventCalClickListener;
import appiron.AppChannelClickListener;
import appiron.CalendarCancelListener;
import appiron.WhiteBoxClickListener;
import appiron.InstallListener;
import appiron.BlackBoxClickListener;
import appiron.NoticeTimerTask;
import appiron.NoticeRunnable;
import appiron.AppChannelImageListener;
import appiron.MenuClickListener;
import appiron.ConfirmClickListener;
import appiron.SeekBarListener;
import appiron.NoticeClickListener;
import appiron.TsmartPayRunListener;
import appiron.TsmartPayCancelListener;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.soldarix.apdu.TmoneyApduResPurse;
import com.soldarix.apdu.TmoneyApduResTrans;
import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.MoneyHelper;
import com.soldarix.utils.helper.PackageHelper;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.content.instance.AdminInterface;
import com.fenlera.content.instance.PointInterface;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dto.AdminRequestData;
import com.fenlera.dto.AdminResult;
import com.fenlera.dto.AdminResultData;
import com.fenlera.dto.PointRequestData;
import com.fenlera.dto.PointResult;
import com.fenlera.preferences.AdminData;
import com.fenlera.preferences.MainData;
import com.fenlera.preferences.MemberData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.service.Tmoney;
import com.fenlera.service.listener.OnTmoneyRecentListener;
import com.fenlera.svc.history.dto.PostpaidBillInterface;
import com.fenlera.svc.history.dto.PostpaidBillResultDTO;
import com.fenlera.svc.history.dto.PostpaidReceiptCardDTO;
import com.fenlera.view.BackPressCloseHandler;
import com.fenlera.view.FontChangeCrawler;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Acts as the listener for the admin, point, recent-card and postpaid-bill callbacks. Its private
 * fields are reached from the separate listener classes through the static accessors at the end.
 */
public class MoreMenuActivity extends Activity implements AdminInterface.OnAdminInterfaceListener,
		PointInterface.OnPointInterfaceListener, OnTmoneyRecentListener,
		PostpaidBillInterface.PostpaidBillInterfaceListener {

	public String pendingNoticeText;
	public String statusText;

	/**
	 * Set once in the constructor from the runtime class, so a subclass would log under its own
	 * simple name.
	 */
	private final String logTag;
	/**
	 * Decimal string of selectedIndex, used as the key under which onCreate reads the saved
	 * theme-and-progress string.
	 */
	private String prefKey;
	/**
	 * The flag written as the first character of the saved string. It starts as the restored flag
	 * and is replaced only through setSelectedKey.
	 */
	private String selectedKey;
	private String savedValue;
	private String savedFlag;
	/**
	 * The raw stored string. savedFlag holds its first character and savedValue holds the
	 * remainder.
	 */
	private String savedValueNumber;

	/**
	 * Index taken from the launching intent, 0 when the extra is absent. It selects which
	 * preference entry is read and written.
	 */
	private int selectedIndex;
	/**
	 * Static, so one value is shared by every instance and read by listener classes through
	 * isBlackTheme().
	 */
	private static boolean isBlackTheme;

	private SharedPreferences sharedPrefs;

	private ImageView memberStatusImage;
	private TextView memberStatusText;
	private TextView titleText;
	private TextView subtitleText1;
	private TextView subtitleText2;
	private TextView moneyText;
	private TextView pointText;
	private TextView progressValueText;
	private TextView eventText;
	private ProgressBar loadingBar;
	private ProgressBar loadingBar2;
	private LinearLayout bottomBox;
	public TmoneyDialog dialog;

	private RelativeLayout eventTextButton;
	private ImageView confirmIcon;
	private ImageView eventCalIcon;
	private ImageView confirmImage;
	private ImageView blackChoiceImage;
	private ImageView whiteChoiceImage;
	private ImageView whiteChoiceBoxImage;
	private ImageView blackChoiceBoxImage;
	public Intent launchIntent;
	public FontChangeCrawler fontCrawler;
	private Context context;
	private LinearLayout nowChargeButton;
	private LinearLayout useContentButton;
	private LinearLayout saveContentButton;
	private LinearLayout pointSaveButton;
	private LinearLayout transButton;
	private LinearLayout useGuideButton;
	private LinearLayout noticeButton;
	private LinearLayout changeButton;
	private LinearLayout smartPayButton;
	private LinearLayout balanceInquiryButton;
	private LinearLayout appChannelLayout;
	private Tmoney tmoney;
	/**
	 * Created only by timetoNotice, and only when more than one notice exists.
	 */
	private Timer noticeTimer;
	private TimerTask noticeTimerTask;
	private Resources resources;
	private MainData mainData;
	private TmoneyData tmoneyData;
	private PointRequestData pointRequest;
	private MemberData memberData;
	private PointInterface pointInterface;
	private AdminData adminData;
	private AdminInterface adminInterface;
	private AdminRequestData adminRequest;
	private SeekBar seekBar;
	private ImageLoader imageLoader;
	private DisplayImageOptions displayImageOptions;
	public String[] statisticsNames;

	/**
	 * Count reported by the most recent onTmoneyRecentSuccess callback.
	 */
	public int recentCount;
	public int appChannelIndex;

	private static int lastSelectedAlpha;
	/**
	 * Static transparency progress. It drives the background alpha, the percent label and the
	 * number part of the saved string.
	 */
	private static int seekProgress;

	/**
	 * One instance serves every menu button and the event calendar icon.
	 */
	public View.OnClickListener menuClickListener;

	/**
	 * Receives the message posted by onTmoneyRecentSuccess. It is built in the constructor so it
	 * exists before any callback can fire.
	 */
	@SuppressLint("HandlerLeak")
	public Handler adminHandler;

	public Runnable noticeRunnable;

	/**
	 * The listener and handler objects receive this activity before onCreate runs, so they must
	 * not touch view fields until onCreate has bound them.
	 */
	public MoreMenuActivity() {
		logTag = getClass().getSimpleName();
		selectedIndex = 0;
		recentCount = 0;
		appChannelIndex = 0;
		menuClickListener = new MenuClickListener(this);
		adminHandler = new ActivityHandler(this);
	}

	@Override
	public void onCreate(final Bundle bundle) {
		super.onCreate(bundle);

		final Intent intent = getIntent();
		// A launch without the extra gets index 0, so all such launches share the preference key
		// "0".
		this.selectedIndex = intent.getIntExtra(PostpaidReceiptCardDTO.decodeString(""), 0);
		this.prefKey = Integer.toString(this.selectedIndex);

		// Feature id 1 is Window.FEATURE_NO_TITLE. It has to be requested before setContentView,
		// otherwise the platform throws.
		this.requestWindowFeature(1);
		this.setContentView(R.layout.widget_menu_activity);

		this.context = this;
		this.resources = this.getResources();

		this.mainData = MainData.getInstance(this.getApplicationContext());
		this.tmoneyData = TmoneyData.getInstance(this.getApplicationContext());
		this.pointRequest = new PointRequestData();

		this.memberData = MemberData.getInstance(this.getApplicationContext());
		this.pointInterface = new PointInterface(this.getApplicationContext(), this);
		this.adminData = AdminData.getInstance(this.getApplicationContext());
		this.adminInterface = new AdminInterface(this.getApplicationContext());
		this.adminInterface.setOnAdminInterfaceListener(this);
		this.adminRequest = new AdminRequestData();

		this.imageLoader = ImageLoader.getInstance();

		// Channel icons are cached in memory and on disk, so reopening the popup can reuse images
		// that were already downloaded.
		this.displayImageOptions = new DisplayImageOptions.Builder().cacheInMemory().cacheOnDisc().build();

		this.statisticsNames = this.resources.getStringArray(R.array.app_statistics);
		this.memberStatusImage = (ImageView) this.findViewById(R.id.mem_or_not_img);
		this.memberStatusText = (TextView) this.findViewById(R.id.mem_or_not_text);
		this.titleText = (TextView) this.findViewById(R.id.money_title);

		this.eventText = (TextView) this.findViewById(R.id.event_text);
		this.eventTextButton = (RelativeLayout) this.findViewById(R.id.event_text_btn);
		this.progressValueText = (TextView) this.findViewById(R.id.progressbar_value);
		this.bottomBox = (LinearLayout) this.findViewById(R.id.bottom_box);

		this.confirmIcon = (ImageView) this.findViewById(R.id.confirm);
		this.eventCalIcon = (ImageView) this.findViewById(R.id.event_cal);

		// Default theme until the saved flag is read further down.
		MoreMenuActivity.setBlackTheme(true);
		this.fontCrawler = new FontChangeCrawler(this.getAssets(),
				Config.getInstance(this.getApplicationContext()).getAssetsFontFileName());
		// Replaces fonts only on views inflated so far. Views added later, such as channel
		// entries, need their own replaceFonts call.
		this.fontCrawler.replaceFonts((ViewGroup) this.findViewById(android.R.id.content));

		this.whiteChoiceBoxImage = (ImageView) this.findViewById(R.id.white_choice_box);
		this.whiteChoiceImage = (ImageView) this.findViewById(R.id.white_choice);
		this.blackChoiceBoxImage = (ImageView) this.findViewById(R.id.black_choice_box);
		this.blackChoiceImage = (ImageView) this.findViewById(R.id.black_choice);
		// Initial marks match the default black theme; the flag branch below may swap them.
		this.blackChoiceImage.setVisibility(View.VISIBLE);
		this.whiteChoiceImage.setVisibility(View.GONE);

		this.subtitleText1 = (TextView) this.findViewById(R.id.plane_subtitle_text1);
		this.subtitleText2 = (TextView) this.findViewById(R.id.plane_subtitle_text2);

		this.loadingBar = (ProgressBar) this.findViewById(R.id.loading);
		this.loadingBar2 = (ProgressBar) this.findViewById(R.id.loading2);
		this.loadingBar.setVisibility(View.VISIBLE);
		this.loadingBar2.setVisibility(View.VISIBLE);

		this.sharedPrefs = context.getSharedPreferences("", Activity.MODE_PRIVATE);

		// The saved value holds the theme flag in its first character and the seek bar progress after it
		this.savedValueNumber = this.sharedPrefs.getString(this.prefKey,
				BackPressCloseHandler.xorDecode(""));
		// The stored string needs at least one character, and everything after it must parse as an
		// int, or substring or parseInt throws and onCreate fails. Example: a stored "X40" gives
		// flag "X" and progress 40.
		this.savedFlag = this.savedValueNumber.substring(0, 1);
		this.savedValue = this.savedValueNumber.substring(1);
		// Starting from the restored flag means a save without a theme change keeps the old flag.
		this.selectedKey = this.savedFlag;
		MoreMenuActivity.setSeekProgress(Integer.parseInt(this.savedValue));
		this.seekBar = (SeekBar) this.findViewById(R.id.seek_bar1);
		// Set before SeekBarListener is attached, so restoring the progress does not pass through
		// that listener.
		this.seekBar.setProgress(MoreMenuActivity.getSeekProgress());

		// One flag value gives the black background with white text. Any other value gives the
		// white background with black text, and the two choice marks swap visibility.
		if ("".equals(this.savedFlag)) {
			this.bottomBox.setBackgroundResource(R.drawable.widget_popover_bg_blk);
			this.blackChoiceImage.setVisibility(View.VISIBLE);
			this.whiteChoiceImage.setVisibility(View.GONE);
			this.subtitleText1.setTextColor(this.resources.getColor(R.color.common_whitecolor));
			this.subtitleText2.setTextColor(this.resources.getColor(R.color.common_whitecolor));
			this.progressValueText.setTextColor(this.resources.getColor(R.color.common_whitecolor));
			MoreMenuActivity.setBlackTheme(true);
		} else {
			this.bottomBox.setBackgroundResource(R.drawable.widget_popover_bg_wht);
			this.whiteChoiceImage.setVisibility(View.VISIBLE);
			this.blackChoiceImage.setVisibility(View.GONE);
			MoreMenuActivity.setBlackTheme(false);
			this.subtitleText1.setTextColor(this.resources.getColor(R.color.black));
			this.subtitleText2.setTextColor(this.resources.getColor(R.color.black));
			this.progressValueText.setTextColor(this.resources.getColor(R.color.black));
		}

		// Drawable alpha runs 0 to 255, so the progress is scaled by 2.55. Example: progress 40
		// gives (int) 102.0 = 102, and progress 100 gives 255.
		this.bottomBox.getBackground().setAlpha((int) ((double) MoreMenuActivity.getSeekProgress() * 2.55));
		// The label shows the complement of the progress; see printSelected.
		this.printSelected(MoreMenuActivity.getSeekProgress());

		this.confirmImage = (ImageView) this.findViewById(R.id.menu_confirm);

		this.moneyText = (TextView) this.findViewById(R.id.money);
		this.pointText = (TextView) this.findViewById(R.id.point);

		this.nowChargeButton = (LinearLayout) this.findViewById(R.id.menu_nowcharge_btn);
		this.useContentButton = (LinearLayout) this.findViewById(R.id.menu_usecontent_btn);
		this.saveContentButton = (LinearLayout) this.findViewById(R.id.menu_savecontent_btn);
		this.pointSaveButton = (LinearLayout) this.findViewById(R.id.menu_pointsave_btn);
		this.transButton = (LinearLayout) this.findViewById(R.id.menu_trans_btn);
		this.useGuideButton = (LinearLayout) this.findViewById(R.id.menu_useguide_btn);
		this.noticeButton = (LinearLayout) this.findViewById(R.id.menu_notice_btn);
		this.changeButton = (LinearLayout) this.findViewById(R.id.menu_change_btn);
		this.smartPayButton = (LinearLayout) this.findViewById(R.id.menu_tsmartpay_btn);
		this.balanceInquiryButton = (LinearLayout) this.findViewById(R.id.balance_inquiry);

		this.nowChargeButton.setOnClickListener(this.menuClickListener);
		this.useContentButton.setOnClickListener(this.menuClickListener);
		this.saveContentButton.setOnClickListener(this.menuClickListener);
		this.pointSaveButton.setOnClickListener(this.menuClickListener);
		this.transButton.setOnClickListener(this.menuClickListener);
		this.useGuideButton.setOnClickListener(this.menuClickListener);
		this.noticeButton.setOnClickListener(this.menuClickListener);

		// INVISIBLE keeps the button's layout space, and no click listener is attached in this
		// branch.
		if (this.tmoneyData.isPaycoPlatform()) {
			this.changeButton.setVisibility(View.INVISIBLE);
		} else {
			this.changeButton.setVisibility(View.VISIBLE);
			this.changeButton.setOnClickListener(this.menuClickListener);
		}

		this.smartPayButton.setOnClickListener(this.menuClickListener);
		this.balanceInquiryButton.setOnClickListener(this.menuClickListener);

		this.eventCalIcon.setOnClickListener(this.menuClickListener);

		this.appChannelLayout = (LinearLayout) this.findViewById(R.id.app_channel_layout);

		// Listeners are attached only after every view and the restored state are in place.
		this.seekBar.setOnSeekBarChangeListener(new SeekBarListener(this));
		this.whiteChoiceBoxImage.setOnClickListener(new WhiteBoxClickListener(this));
		this.blackChoiceBoxImage.setOnClickListener(new BlackBoxClickListener(this));
		this.confirmImage.setOnClickListener(new ConfirmClickListener(this));
		// The confirm icon opens the event calendar through its own listener, while eventCalIcon
		// goes through the shared menu listener.
		this.confirmIcon.setOnClickListener(new EventCalClickListener(this));
	}

	@Override
	public void onStart() {
		super.onStart();

		this.tmoney = new Tmoney(this);
		this.tmoney.recent(this);
		this.adminInterface.requestAdminAppChannel(this.adminRequest);
		this.adminInterface.requestAdminEventOneWidget(this.adminRequest);

		// Members query points by member number, and everyone else by card number.
		if (this.memberData.isMember()) {
			this.pointInterface.requestPointInfoWithMemberNo(this.pointRequest);
		} else {
			this.pointInterface.requestPointInfoWithCardNo(this.pointRequest);
		}

		if (this.tmoneyData.isPostPaidPlatform()) {

			// On the postpaid platform exactly one of the transport and smart-pay buttons is
			// shown. On other platforms both keep their layout visibility.
			if (this.tmoneyData.isPostPaidTsmartPay()) {
				this.transButton.setVisibility(View.GONE);
				this.smartPayButton.setVisibility(View.VISIBLE);
			} else {
				this.transButton.setVisibility(View.VISIBLE);
				this.smartPayButton.setVisibility(View.GONE);
			}

			this.memberStatusImage.setImageResource(R.drawable.popover_btn_01_b);
			this.memberStatusText.setText(this.resources.getString(R.string.widget_menu_buton_2));
			this.titleText.setText(this.resources.getString(R.string.widget_menu_title_text_h));
		} else {
			this.memberStatusImage.setImageResource(R.drawable.popover_btn_01_a);
			this.memberStatusText.setText(this.resources.getString(R.string.widget_menu_button_now_recharge));
			this.titleText.setText(this.resources.getString(R.string.widget_menu_title_text));
		}
	}

	@Override
	public void onPause() {
		super.onPause();

		// Finishing on pause makes the menu close as soon as anything covers it.
		this.finish();
	}

	@Override
	public void onStop() {
		super.onStop();

		// Finishing here as well covers a stop that was not preceded by this activity's own pause
		// handling.
		this.finish();
	}

	/**
	 * Shows 100 minus the progress, followed by the percent suffix string. Example: progress 40
	 * gives "60" plus the suffix.
	 */
	public void printSelected(final int selectedAlpha) {
		this.progressValueText.setText(
				new StringBuilder().insert(0, String.valueOf(100 - selectedAlpha)).append(this.resources.getString(R.string.widget_alpha_percent))
						.toString());
	}

	/**
	 * Writes selectedKey followed by the static seek progress, under the decimal string of the
	 * given index, in the same format onCreate splits. Example: flag "X", progress 25, index 3
	 * stores "X25" under "3". commit() writes synchronously.
	 */
	public void saveIdToPreference(final int selectedIndex) {
		final SharedPreferences.Editor edit = this.sharedPrefs.edit();
		String string = this.selectedKey + Integer.toString(MoreMenuActivity.getSeekProgress());
		final String string2 = Integer.toString(selectedIndex);

		LogHelper.d(this.logTag, new StringBuilder().insert(0, PostpaidReceiptCardDTO.decodeString("")).append(string).toString());
		LogHelper.d(this.logTag, new StringBuilder().insert(0, BackPressCloseHandler.xorDecode("")).append(string2).toString());

		edit.putString(string2, string);
		edit.commit();
	}

	/**
	 * Shows the notice title and wires its button to a NoticeClickListener. The listener gets a
	 * string built from a prefix plus getBlthSno(), and the title.
	 */
	public void titleNoticeFn(final AdminResult adminResult) {
		final String blthTtl = adminResult.getItem().getBlthTtl();
		final String string = PostpaidReceiptCardDTO.decodeString("") + adminResult.getItem().getBlthSno();
		this.eventText.setText(adminResult.getItem().getBlthTtl());
		this.eventTextButton.setOnClickListener(new NoticeClickListener(this, string, blthTtl));
	}

	/**
	 * Always shows the first notice. When n is above 1, a Timer fires NoticeTimerTask after 10
	 * seconds and every 10 seconds after that, on the Timer's background thread. An n of 0 or 1
	 * leaves only the first title.
	 */
	public void timetoNotice(final AdminResult adminResult, final int n) {
		this.titleNoticeFn(adminResult);

		if (n > 1) {
			this.noticeTimerTask = new NoticeTimerTask(this, n);
			this.noticeTimer = new Timer();
			this.noticeTimer.schedule(noticeTimerTask, 10000L, 10000L);

			// Assigned right after scheduling; the 10-second initial delay leaves it set before
			// the first tick.
			this.noticeRunnable = new NoticeRunnable(this, adminResult);
		}
	}

	@Override
	public void onTmoneyRecentFail(int code, String msg) {
		// Stops the first spinner on failure. The message is only logged.
		this.loadingBar.setVisibility(View.GONE);
		LogHelper.d("", new StringBuilder().insert(0, BackPressCloseHandler.xorDecode("")).append(msg).toString());
	}

	@Override
	public void onTmoneyRecentSuccess(String card_no, String bTransportCard, int count, TmoneyApduResPurse purse,
			TmoneyApduResTrans trans) {
		this.recentCount = count;
		LogHelper.d("", new StringBuilder().insert(0, PostpaidReceiptCardDTO.decodeString("")).append(count).toString());

		// Hands the result to adminHandler with what 0 instead of updating views here. This method
		// does not hide loadingBar itself.
		final Message obtain = Message.obtain();
		obtain.what = 0;
		this.adminHandler.sendMessage(obtain);
	}

	/**
	 * Builds one entry per channel: a vertical box holding an icon and a label, each icon tagged
	 * with its index. Rows with fewer than four channels are padded with grey placeholders.
	 */
	public void appChannel() {

		// A count of 0 adds nothing, not even placeholders.
		if (this.adminData.getAppChannel().getCount() > 0) {

			for (int i = 0; i < this.adminData.getAppChannel().getCount(); ++i) {

				LogHelper.d(this.logTag, new StringBuilder().insert(0, this.logTag)
						.append(PostpaidReceiptCardDTO.decodeString("")).append(i).toString());

				final ImageView imageView = new ImageView(this);
				final TextView textView = new TextView(this);
				LinearLayout param = new LinearLayout(this);
				final ViewGroup.LayoutParams layoutParams1 = new ViewGroup.LayoutParams(-2, -2);
				param.setLayoutParams(layoutParams1);
				// Orientation 1 is vertical, so the label sits under the icon. -2 is WRAP_CONTENT.
				param.setOrientation(1);

				final ViewGroup.LayoutParams layoutParams2 = new ViewGroup.LayoutParams(-1, -2);
				textView.setLayoutParams(layoutParams2);
				// -1 width is MATCH_PARENT and gravity 1 centers the text horizontally. Unit 1 in
				// setTextSize is dp. Long names end in an ellipsis on one line.
				textView.setGravity(1);
				textView.setEllipsize(TextUtils.TruncateAt.END);
				textView.setTextColor(this.resources.getColor(R.color.common_blackcolor));
				textView.setTextSize(1, 12.0f);

				final ViewGroup.LayoutParams layoutParams3 = new ViewGroup.LayoutParams(-2, -2);
				imageView.setLayoutParams(layoutParams3);
				// The grey drawable stays visible until the image loader replaces it.
				imageView.setImageResource(R.drawable.menu_app_grey);
				imageView.setScaleType(ImageView.ScaleType.FIT_XY);

				// Square icon side in pixels. Example: if getMainDpi() returns 2.0, the side is
				// round(112.0) = 112.
				final int appChannelImgHeight = Math
						.round(this.mainData.getMainDpi() * 56.0f);
				LogHelper.d(this.logTag,
						new StringBuilder().insert(0, this.logTag).append(BackPressCloseHandler.xorDecode(""))
								.append(appChannelImgHeight)
								.append(((AdminResultData) this.adminData.getAppChannel().getResultList().get(i)).getImgPath())
								.toString());

				imageView.getLayoutParams().height = appChannelImgHeight;
				imageView.getLayoutParams().width = appChannelImgHeight;

				// Loads asynchronously. The listener gets index i so it knows which channel's
				// image finished.
				this.imageLoader.displayImage(((AdminResultData) this.adminData.getAppChannel().getResultList().get(i)).getImgPath(),
						imageView, this.displayImageOptions, new AppChannelImageListener(this, i));

				// Converts 5 dp to pixels with rounding. Example: density 2.0 gives (int) 10.5 =
				// 10.
				final int n = (int) (5.0f * this.getResources().getDisplayMetrics().density + 0.5f);
				param.setPadding(n, 0, 0, 0);
				textView.setPadding(0, n, 0, 0);
				textView.setText(((AdminResultData) this.adminData.getAppChannel().getResultList().get(i)).getAppNm());
				textView.setSingleLine();
				param.addView(imageView);
				param.addView(textView);
				this.appChannelLayout.addView(param);
				// Fonts are replaced after the entry is added, because the earlier crawl in
				// onCreate never saw these views.
				this.fontCrawler.replaceFonts(param);

				// The index lets the click listener pick the matching channel from the result
				// list.
				imageView.setOnClickListener(new AppChannelClickListener(this, i));
			}

			// Fill the row with grey placeholders up to four slots
			if (this.adminData.getAppChannel().getCount() < 4) {
				// Placeholder counts fill four slots: 1 channel adds 3, 2 add 2, and 3 add 1. Four
				// or more channels add none.
				if (this.adminData.getAppChannel().getCount() == 1) {
					for (int j = 0; j < 3; ++j) {
						final ImageView imageView2 = new ImageView(this);
						LinearLayout param2 = new LinearLayout(this);
						final ViewGroup.LayoutParams layoutParams4 = new ViewGroup.LayoutParams(-2, -2);
						param2.setLayoutParams(layoutParams4);
						param2.setOrientation(1);

						final ViewGroup.LayoutParams layoutParams5 = new ViewGroup.LayoutParams(-2, -2);
						imageView2.setLayoutParams(layoutParams5);
						imageView2.setImageResource(R.drawable.menu_app_grey);
						imageView2.setScaleType(ImageView.ScaleType.FIT_XY);

						final int n2 = Math
								.round(this.mainData.getMainDpi() * 56.0f);
						imageView2.getLayoutParams().height = n2;
						imageView2.getLayoutParams().width = n2;
						// Padding here is in raw pixels, not scaled by density. Placeholders have
						// no label and no click listener.
						param2.setPadding(25, 0, 0, 10);
						param2.addView(imageView2);
						this.appChannelLayout.addView(param2);
					}
				} else if (this.adminData.getAppChannel().getCount() == 2) {
					for (int j = 0; j < 2; ++j) {
						final ImageView imageView2 = new ImageView(this);
						LinearLayout param2 = new LinearLayout(this);
						final ViewGroup.LayoutParams layoutParams4 = new ViewGroup.LayoutParams(-2, -2);
						param2.setLayoutParams(layoutParams4);
						param2.setOrientation(1);

						final ViewGroup.LayoutParams layoutParams5 = new ViewGroup.LayoutParams(-2, -2);
						imageView2.setLayoutParams(layoutParams5);
						imageView2.setImageResource(R.drawable.menu_app_grey);
						imageView2.setScaleType(ImageView.ScaleType.FIT_XY);

						final int n2 = Math
								.round(this.mainData.getMainDpi() * 56.0f);
						imageView2.getLayoutParams().height = n2;
						imageView2.getLayoutParams().width = n2;
						param2.setPadding(25, 0, 0, 10);
						param2.addView(imageView2);
						this.appChannelLayout.addView(param2);
					}
				} else if (this.adminData.getAppChannel().getCount() == 3) {
					final ImageView imageView2 = new ImageView(this);
					LinearLayout param2 = new LinearLayout(this);
					final ViewGroup.LayoutParams layoutParams4 = new ViewGroup.LayoutParams(-2, -2);
					param2.setLayoutParams(layoutParams4);
					param2.setOrientation(1);

					final ViewGroup.LayoutParams layoutParams5 = new ViewGroup.LayoutParams(-2, -2);
					imageView2.setLayoutParams(layoutParams5);
					imageView2.setImageResource(R.drawable.menu_app_grey);
					imageView2.setScaleType(ImageView.ScaleType.FIT_XY);

					final int n2 = Math
							.round(this.mainData.getMainDpi() * 56.0f);
					imageView2.getLayoutParams().height = n2;
					imageView2.getLayoutParams().width = n2;
					param2.setPadding(25, 0, 0, 10);
					param2.addView(imageView2);
					this.appChannelLayout.addView(param2);
				}
			}
		}
	}

	@Override
	public void OnReceivedPostpaidBillResult(String s, PostpaidBillResultDTO postpaidBillResultDTO) {}

	@Override
	public void onReceivedPointResult(final PointResult pointResult) {
		LogHelper.d("", new StringBuilder().insert(0, PostpaidReceiptCardDTO.decodeString("")).append(pointResult.getResultData().getPtuPoint())
				.toString());
		// Fills the point text and then stops the second spinner.
		this.pointText.setText(MoneyHelper.getKor(pointResult.getResultData().getPtuPoint()));

		this.loadingBar2.setVisibility(View.GONE);
	}

	@Override
	public void onReceivedPointError(int code, String errorNo, String errorMsg) {
		LogHelper.d("", new StringBuilder().insert(0, BackPressCloseHandler.xorDecode("")).append(errorNo).toString());

		// The second spinner stops on error as well, so it never keeps spinning after a reply.
		// Nothing is shown for the error.
		this.loadingBar2.setVisibility(View.GONE);
	}

	@Override
	public void onReceivedAdminResult(final AdminResult adminResult) {
		// Dispatches on the result's command: a notice command updates the event title, and a
		// channel command builds the app channel row.
		if ("".equals(adminResult.getCommand()))
			this.titleNoticeFn(adminResult);
		else if ("".equals(adminResult.getCommand())) this.appChannel();
	}

	@Override
	public void onReceivedAdminError(int errorCode, String message) {}

	private void openCalendarApp(final View view) {
		final Intent launchIntentForPackage = this.getPackageManager()
				.getLaunchIntentForPackage(this.resources.getString(R.string.calendar_package));

		// A null launch intent means no launchable calendar package was found, so a dialog is
		// shown instead.
		if (launchIntentForPackage != null) {
			this.startActivity(launchIntentForPackage);
		} else {
			final CalendarCancelListener onTmoneyDialogListener = new CalendarCancelListener(this);
			final CalendarInstallListener onTmoneyDialogListener2 = new CalendarInstallListener(this);

			Log.d(this.logTag, new StringBuilder().insert(0, this.logTag).append(BackPressCloseHandler.xorDecode(""))
					.append(Build.VERSION.SDK_INT).append(PostpaidReceiptCardDTO.decodeString("")).append(15).toString());
			// From SDK 15 the dialog has cancel and confirm buttons. Older versions get a
			// different message and one confirm button.
			if (Build.VERSION.SDK_INT >= 15) {
				this.dialog = new TmoneyDialog(view.getContext(), this.getString(R.string.calendar_not_install), onTmoneyDialogListener,
						onTmoneyDialogListener2, this.getString(R.string.btn_cancel), this.getString(R.string.btn_check));
			} else {
				this.dialog = new TmoneyDialog(view.getContext(), this.getString(R.string.calendar_not_install_version),
						onTmoneyDialogListener, this.getString(R.string.btn_check));
			}
			// Only the buttons close the dialog; a touch outside does not.
			this.dialog.setCanceledOnTouchOutside(false);
			this.dialog.show();
		}
	}

	/**
	 * The first dialog listener is the same in both cases. The second one either runs the
	 * installed app or goes to install it, depending on whether the package exists.
	 */
	private void showTsmartPayDialog(String msg) {
		final TsmartPayRunListener onTmoneyDialogListener = new TsmartPayRunListener(this);
		final TsmartPayCancelListener onTmoneyDialogListener2 = new TsmartPayCancelListener(this);
		final InstallListener onTmoneyDialogListener3 = new InstallListener(this);

		if (PackageHelper.isExistApp(this.getApplicationContext(), this.resources.getString(R.string.tsmartpay_package))) {
			this.dialog = new TmoneyDialog(this, msg, onTmoneyDialogListener, onTmoneyDialogListener2, this.getString(R.string.btn_cancel),
					this.getString(R.string.btn_run));
		} else {
			this.dialog = new TmoneyDialog(this, msg, onTmoneyDialogListener, onTmoneyDialogListener3, this.getString(R.string.btn_cancel),
					this.getString(R.string.btn_install));
		}

		this.dialog.setCanceledOnTouchOutside(false);
		// Neither back nor an outside touch closes this dialog, so the user must pick a button.
		this.dialog.setCancelable(false);
		this.dialog.show();
	}

	public static boolean isBlackTheme() {
		return MoreMenuActivity.isBlackTheme;
	}

	/**
	 * Setters return the stored value so callers can use them inline.
	 */
	public static boolean setBlackTheme(boolean b) {
		MoreMenuActivity.isBlackTheme = b;
		return b;
	}

	public static int getLastSelectedAlpha() {
		return MoreMenuActivity.lastSelectedAlpha;
	}

	public static int setLastSelectedAlpha(int selectedAlpha) {
		MoreMenuActivity.lastSelectedAlpha = selectedAlpha;
		return selectedAlpha;
	}

	public static int getSeekProgress() {
		return MoreMenuActivity.seekProgress;
	}

	public static int setSeekProgress(int progress) {
		MoreMenuActivity.seekProgress = progress;
		return progress;
	}

	/**
	 * Static accessors expose private fields and methods to separate listener classes that receive
	 * this activity. They read the live field, so view accessors return null before onCreate binds
	 * the views.
	 */
	public static TextView getProgressValueText(MoreMenuActivity moreMenuActivity) {
		return moreMenuActivity.progressValueText;
	}

	public static ImageView getWhiteChoiceImage(MoreMenuActivity moreMenuActivity) {
		return moreMenuActivity.whiteChoiceImage;
	}

	public static ImageView getBlackChoiceImage(MoreMenuActivity moreMenuActivity) {
		return moreMenuActivity.blackChoiceImage;
	}

	public static TextView getEventText(MoreMenuActivity moreMenuActivity) {
		return moreMenuActivity.eventText;
	}

	public static LinearLayout getBottomBox(MoreMenuActivity moreMenuActivity) {
		return moreMenuActivity.bottomBox;
	}

	public static int getSelectedIndex(MoreMenuActivity moreMenuActivity) {
		return moreMenuActivity.selectedIndex;
	}

	public static Context getActivityContext(MoreMenuActivity moreMenuActivity) {
		return moreMenuActivity.context;
	}

	public static Resources getActivityResources(MoreMenuActivity moreMenuActivity) {
		return moreMenuActivity.resources;
	}

	public static ProgressBar getLoadingBar(MoreMenuActivity moreMenuActivity) {
		return moreMenuActivity.loadingBar;
	}

	public static TextView getMoneyText(MoreMenuActivity moreMenuActivity) {
		return moreMenuActivity.moneyText;
	}

	public static TextView getSubtitleText1(MoreMenuActivity moreMenuActivity) {
		return moreMenuActivity.subtitleText1;
	}

	public static TextView getSubtitleText2(MoreMenuActivity moreMenuActivity) {
		return moreMenuActivity.subtitleText2;
	}

	public static String getLogTag(MoreMenuActivity moreMenuActivity) {
		return moreMenuActivity.logTag;
	}

	public static TmoneyData getTmoneyData(MoreMenuActivity moreMenuActivity) {
		return moreMenuActivity.tmoneyData;
	}

	public static AdminInterface getAdminInterface(MoreMenuActivity moreMenuActivity) {
		return moreMenuActivity.adminInterface;
	}

	public static AdminRequestData getAdminRequest(MoreMenuActivity moreMenuActivity) {
		return moreMenuActivity.adminRequest;
	}

	public static AdminData getAdminData(MoreMenuActivity moreMenuActivity) {
		return moreMenuActivity.adminData;
	}

	/**
	 * Changes the flag that the next saveIdToPreference writes. Nothing is stored until that call.
	 */
	public static String setSelectedKey(MoreMenuActivity moreMenuActivity, String selectedKey) {
		return moreMenuActivity.selectedKey = selectedKey;
	}

	/**
	 * Lets listener classes trigger the private calendar launch with the view that was clicked.
	 */
	public static void openCalendarApp(MoreMenuActivity moreMenuActivity, View view) {
		moreMenuActivity.openCalendarApp(view);
	}

	public static void showTsmartPayDialog(MoreMenuActivity moreMenuActivity, String msg) {
		moreMenuActivity.showTsmartPayDialog(msg);
	}
}
