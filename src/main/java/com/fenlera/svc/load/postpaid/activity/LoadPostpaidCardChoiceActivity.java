/*
 * Shows a screen of partner cards read from a bundled JSON asset, one inflated row per card, and
 * opens the card input screen for the chosen card group. onCreate reads the intent extras and sets
 * up the title bar, image loader and fonts, then calls loadCardListFromAsset. That method parses
 * the asset, addCardGroups filters the groups into cardGroups, and buildCardViews adds one row per
 * group in the same order. applyCardMargins relies on that order, because child i of
 * cardListLayout is positioned as entry i of cardGroups. The static accessors let the row, image
 * and dialog listener objects, which receive this activity, read or replace its dialog, image URL
 * base and groups.
 */
package com.fenlera.svc.load.postpaid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import appiron.CardInfoDialogListener;
import appiron.CardRowClickListener;
import appiron.CardImageLoadingListener;

import com.google.gson.Gson;
import com.lorvito.tmoney.Manifest;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.AssetHelper;
import com.fenlera.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.activity.ServiceSelectFromIntroActivity;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.config.Config;
import com.fenlera.config.ServerConfig;
import com.fenlera.content.instance.PostpaidCancelInstance;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dto.CardGroup;
import com.fenlera.dto.CardList;
import com.fenlera.dto.ServiceJoinData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.svc.apply.conversionservice.activity.ServiceSelectFromMainActivity;
import com.fenlera.view.FontChangeCrawler;
import com.fenlera.view.TextViewFontChange;

import java.util.ArrayList;
import java.util.List;

/**
 * Alliance Partner card list search
 */
public class LoadPostpaidCardChoiceActivity extends TmoneyActivity implements View.OnClickListener {
	private final String TAG = LoadPostpaidCardChoiceActivity.class.getSimpleName();

	private TmoneyData tmoneyData;
	private TmoneyDialog dialog;

	private TextView titleText;
	private ImageButton leftButton;
	private ImageButton rightButton;

	/**
	 * Read from the intent with -1 as the default when absent; the value 1 sends back navigation
	 * to the intro-based service selection.
	 */
	private int entryType;

	private ServiceJoinData serviceJoinData;

	/**
	 * Filled only by addCardGroups; list index i is the same position given to each row's click
	 * listener.
	 */
	private List<CardGroup> cardGroups;
	private String afSelectCardImageUrl;								// Partner card image url 
	private DisplayImageOptions displayImageOptions;					// ImageLoader options
	private ImageLoader imageLoader;									// ImageLoader
	private ServerConfig serverConfig;									// ServerConfig
	private ViewGroup cardListLayout;

	/**
	 * Vertical step between stacked rows; onCreate replaces this default with a dimension resource
	 * in pixels.
	 */
	private int minTopMargin = 120;

	// Accessors used by the listener classes
	public static TmoneyDialog getDialog(LoadPostpaidCardChoiceActivity activity) {
		return activity.dialog;
	}

	/**
	 * Returns the dialog it stores so callers can chain; storing null lets showCheckDialog build a
	 * fresh dialog on the next tap.
	 */
	public static TmoneyDialog setDialog(LoadPostpaidCardChoiceActivity activity, TmoneyDialog dialog) {
		activity.dialog = dialog;
		return dialog;
	}

	public static String getCardImageUrl(LoadPostpaidCardChoiceActivity activity) {
		return activity.afSelectCardImageUrl;
	}

	public static List<CardGroup> getCardGroups(LoadPostpaidCardChoiceActivity activity) {
		return activity.cardGroups;
	}

	public static void requestCardInput(LoadPostpaidCardChoiceActivity activity, CardGroup group) {
		activity.openCardInput(group);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// window option
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		// The custom title feature has to be requested before setContentView, and the title layout
		// can only be set after it; Android throws if a feature is requested once content exists.
		setContentView(R.layout.load_postpaid_card_choice_activity);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.title_bar);

		tmoneyData = TmoneyData.getInstance(getApplicationContext());
		// previous activity data
		serviceJoinData = (ServiceJoinData)getIntent().getSerializableExtra("");
		entryType = getIntent().getIntExtra("", -1);
		LogHelper.d(Manifest.decodeString("") + entryType);

		titleText = (TextView)findViewById(R.id.tv_title);
		titleText.setText(R.string.title_load_postpaid_card_choice);

		leftButton = (ImageButton)findViewById(R.id.btn_left);
		leftButton.setOnClickListener(this);
		rightButton = (ImageButton)findViewById(R.id.btn_right);
		rightButton.setOnClickListener(this);
		rightButton.setVisibility(View.VISIBLE);

		cardListLayout = (ViewGroup) findViewById(R.id.vg_card_list);

		// Created before loading because addCardGroups appends to it and buildCardViews reads it.
		cardGroups = new ArrayList<>();

		// configuration, cache initialize
		serverConfig = ServerConfig.getInstance(getApplicationContext());
		afSelectCardImageUrl = serverConfig.getAfSelectCardImageUrl();
		imageLoader = ImageLoader.getInstance();
		// Memory and disc caching let rows reuse images already fetched instead of downloading
		// them again.
		displayImageOptions = new DisplayImageOptions.Builder().cacheInMemory().cacheOnDisc().build();

		// change font
		String fontFileName = Config.getInstance(getApplicationContext()).getAssetsFontFileName();
		FontChangeCrawler fontChanger = new FontChangeCrawler(getAssets(), fontFileName);
		// Replaces fonts in the whole content tree; the title text gets its own pass below.
		fontChanger.replaceFonts((ViewGroup)this.findViewById(android.R.id.content));
		TextViewFontChange textViewFontChanger = new TextViewFontChange(getAssets(), fontFileName);
		textViewFontChanger.replaceFonts(titleText);

		minTopMargin = getResources().getDimensionPixelSize(R.dimen.postpaid_card_min_top_margin);

		// load card list
		loadCardListFromAsset();

	}

	/**
	 * Purpose : Card layout(card list margin) refresh
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {

		// Runs on both gaining and losing focus, so margins are reapplied each time; row i gets
		// top margin minTopMargin * i, e.g. with a 120 px step the rows sit at 0, 120 and 240.
		applyCardMargins(minTopMargin);

	}

	@Override
	public void onBackPressed() {
		Intent intent;
		// Picks the back target by comparing the stored join grade with a fixed literal; other
		// grades go straight to the main screen.
		if("".equals(tmoneyData.getJoinGrade())){
			if(entryType == 1){
				intent = new Intent(getApplicationContext(), ServiceSelectFromIntroActivity.class);
			}
			else{
				intent = new Intent(getApplicationContext(), ServiceSelectFromMainActivity.class);
			}

			// Passes the join data and entry type back so the selection screen can rebuild its
			// state.
			intent.putExtra("", serviceJoinData);
			intent.putExtra("", entryType);
			LogHelper.d(Manifest.decodeString("") + entryType);
		}
		else{
			intent = new Intent(getApplicationContext(), MainActivity.class);
		}
		startActivity(intent);
		overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
		// Finishes so this screen is not left on the back stack under the new one.
		finish();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		LogHelper.d(TAG, TAG + Manifest.decodeString("") + requestCode);
		LogHelper.d(TAG, TAG + PostpaidCancelInstance.decodeString("") + resultCode);

		// Request code 1 matches openCardInput; result 2 from the input screen is passed on to
		// this screen's caller and this screen closes.
		if (requestCode == 1) {
			if (resultCode == 2) {
				setResult(2);
				finish();
			}
		}
	}

	@Override
	public void onClick(View v) {
		if(v.getId() == R.id.btn_left){
			onBackPressed();
		}
		else if(v.getId() == R.id.btn_right){
			showCheckDialog();
		}
	}

	/**
	 * Purpose : move card data input 
	 */
	private void openCardInput(CardGroup group){
		Intent intent = new Intent(getApplicationContext(), LoadPostpaidCardInputActivity.class);
		intent.putExtra(PostpaidCancelInstance.decodeString(""), group);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivityForResult(intent, 1);
		overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
	}

	/**
	 * Purpose : load card list from asset
	 */
	private void loadCardListFromAsset() {

		String json = AssetHelper.readTextUtf8(getApplicationContext(), Manifest.decodeString(""));
		LogHelper.d(TAG, TAG + PostpaidCancelInstance.decodeString("") + json);

		// Any parse failure, including a null parse result, is only printed; buildCardViews is
		// then never reached and the list stays empty.
		try{
			CardList cardList = new Gson().fromJson(json, CardList.class);

			// alliance card list
			LogHelper.d(TAG, TAG + Manifest.decodeString("") + cardList.getAllianceCardList().size());
			addCardGroups(cardList.getAllianceCardList());

		}
		catch(Exception e){
			e.printStackTrace();
		}
	}

	private void addCardGroups(List<CardGroup> list){
		// Each group is marked as alliance before the filter, and groups whose code equals the
		// literal are dropped; buildCardViews runs even for a null or empty list.
		if((list != null) && (list.size() > 0)){
			for(int i = 0; i < list.size(); i++){
				CardGroup group = list.get(i);
				group.setAlliance(true);
				if(!"".equals(group.getCode())){
					cardGroups.add(group);
				}
			}
		}
		// buildCardViews walks all of cardGroups, so a second call would add every earlier row
		// again; this path expects a single call.
		buildCardViews();
	}

	private void buildCardViews(){

		LayoutInflater inflater = (LayoutInflater)getSystemService(PostpaidCancelInstance.decodeString(""));
		for(int i = 0; i < cardGroups.size(); i++){
			// generate layout
			View cardRow = inflater.inflate(R.layout.load_postpaid_card_row, null);

			CardGroup group = cardGroups.get(i);
			if(group != null){
				ImageView cardImage = (ImageView)cardRow.findViewById(R.id.iv_card);
				TextView cardDescrption = (TextView)cardRow.findViewById(R.id.tv_description);

				// URL 
				String imagePath = group.getImagePath();
				// The image URL is the configured base followed by the group's image path, with no
				// separator added.
				String url = afSelectCardImageUrl + imagePath;
				// The listener gets the bare image path, not the full URL.
				imageLoader.displayImage(url, cardImage, displayImageOptions, new CardImageLoadingListener(this, imagePath));

				if(group.getCardDescription() != null){
					cardDescrption.setText(group.getCardDescription());
				}

				// click event
				cardRow.setOnClickListener(new CardRowClickListener(this, i));

				// Inserting at index i keeps the child order equal to the list order while no
				// group is skipped.
				cardListLayout.addView(cardRow, i);
			}
		}
	}

	/**
	 * Purpose : apply layout margin
	 */
	private void applyCardMargins(int minTopMargin){
		for(int i = 0; i < cardGroups.size(); i++){
			// Expects at least cardGroups.size() children in cardListLayout.
			View v = cardListLayout.getChildAt(i);
			// Copies the row's current width and height into RelativeLayout params, then centers
			// the row and offsets it by its list position.
			RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(v.getLayoutParams());
			param.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
			param.setMargins(0, minTopMargin * i, 0, 0);
			v.setLayoutParams(param);
		}
	}

	private void showCheckDialog(){
		CardInfoDialogListener listener = new CardInfoDialogListener(this);
		// Only one dialog is shown at a time; taps while a dialog is stored do nothing.
		if(dialog == null){
			dialog = new TmoneyDialog(this, getString(R.string.load_msg_postpaid_card_info_1), listener, getString(R.string.btn_check));
			// Touches outside do not close the dialog, so it must be closed with its button.
			dialog.setCanceledOnTouchOutside(false);
			dialog.show();
		}
	}
}
