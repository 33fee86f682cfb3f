/*
 * Shows a list of prepaid-load card groups read from a JSON asset and opens an input screen for
 * the group the user taps. onCreate loads the asset through loadCardList, which parses it and
 * hands the lists to collectCardGroups, which filters them into cardGroups and then calls
 * renderCardRows to inflate one row per group. On each window focus change, layoutCardRows
 * positions those rows by index. cardGroups and the children of cardListContainer share the same
 * order, and listener classes elsewhere reach this activity's private state through the static
 * accessors.
 */
package com.fenlera.svc.load.prepaid.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import appiron.CardLogoLoadListener2;
import appiron.CardRowClickListener;
import appiron.DialogConfirmListener;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.AssetHelper;
import com.fenlera.R;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.config.Config;
import com.fenlera.config.ServerConfig;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dto.CardGroup;
import com.fenlera.dto.CardList;
import com.fenlera.dto.LostStolenReportResultData;
import com.fenlera.dto.PointResultData;
import com.fenlera.svc.load.prepaid.fragment.BottomBannerFragment;
import com.fenlera.view.FontChangeCrawler;
import com.fenlera.view.TextViewFontChange;

import java.util.ArrayList;
import java.util.List;

public class LoadCardChoiceActivity extends TmoneyActivity implements View.OnClickListener, BottomBannerFragment.OnBottomBannerListener {
    
    private final String logTag = LoadCardChoiceActivity.class.getSimpleName();
    
    private TextView titleView;
    private ImageButton leftButton;
    private ImageButton rightButton;
    private ViewGroup cardListContainer;
    private TmoneyDialog dialog;
    private BottomBannerFragment bannerFragment;
    
    /**
     * Filled once in onCreate, and its index order matches the child order of cardListContainer;
     * row click listeners look groups up by that index.
     */
    private List<CardGroup> cardGroups;
    private String logoUrlPrefix;
    private DisplayImageOptions imageOptions;
    private ImageLoader imageLoader;
    private ServerConfig serverConfig;
    
    /**
     * These defaults are replaced in onCreate by getDimensionPixelSize, so after that both hold
     * pixels, not dp.
     */
    private int minTopMargin = 120;
    private int logoHeight = 40;
    
    // Accessors used by the listener classes in the appiron package
    public static String getLogoUrlPrefix(LoadCardChoiceActivity activity) {
	return activity.logoUrlPrefix;
    }
    
    public static int getLogoHeight(LoadCardChoiceActivity activity) {
	return activity.logoHeight;
    }
    
    /**
     * Static bridge so code outside this class can use the private scaleBitmap.
     */
    public static Bitmap scaleBitmap(LoadCardChoiceActivity activity, Bitmap bitmap, int dpHeight) {
	return activity.scaleBitmap(bitmap, dpHeight);
    }
    
    public static TmoneyDialog getDialog(LoadCardChoiceActivity activity) {
	return activity.dialog;
    }
    
    /**
     * Returns the dialog it stored, so a caller can assign and use it in one expression.
     */
    public static TmoneyDialog setDialog(LoadCardChoiceActivity activity, TmoneyDialog dialog) {
	activity.dialog = dialog;
	return dialog;
    }
    
    public static String getLogTag(LoadCardChoiceActivity activity) {
	return activity.logTag;
    }
    
    /**
     * Hands out the live field itself, so callers see and can change the same list the rows were
     * built from.
     */
    public static List getCardGroups(LoadCardChoiceActivity activity) {
	return activity.cardGroups;
    }
    
    public static void startInputActivity(LoadCardChoiceActivity activity, CardGroup cardGroup) {
	activity.startInputActivity(cardGroup);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	
	// Window features must be requested before setContentView, or Android throws when content is
	// already set.
	requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
	setContentView(R.layout.load_card_choice_activity);
	// Installs the title_bar layout, which is where tv_title, btn_left and btn_right are found
	// below.
	getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.title_bar);
	
	titleView = (TextView) findViewById(R.id.tv_title);
	titleView.setText(R.string.title_load_card_choice);
	
	leftButton = (ImageButton) findViewById(R.id.btn_left);
	leftButton.setOnClickListener(this);
	
	rightButton = (ImageButton) findViewById(R.id.btn_right);
	rightButton.setOnClickListener(this);
	rightButton.setVisibility(View.VISIBLE);
	
	cardListContainer = (ViewGroup) findViewById(R.id.vg_card_list);
	// May be null if the layout has no such fragment; the banner call at the end of onCreate is
	// guarded for that.
	bannerFragment = (BottomBannerFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_bottom_banner);

	// Must exist before loadCardList, because collectCardGroups appends to it.
	cardGroups = new ArrayList<CardGroup>();
	
	serverConfig = ServerConfig.getInstance(getApplicationContext());
	logoUrlPrefix = serverConfig.getTmoneyImgCardLogoUrl();
	
	imageLoader = ImageLoader.getInstance();
	imageOptions = new DisplayImageOptions.Builder().cacheInMemory().cacheOnDisc().build();
	
	// Read before loadCardList so any later layout pass uses resource sizes rather than the
	// defaults.
	minTopMargin = getResources().getDimensionPixelSize(R.dimen.card_min_top_margin);
	logoHeight = getResources().getDimensionPixelSize(R.dimen.card_logo_height);
	
	loadCardList();
		
	if (bannerFragment != null) {
	    bannerFragment.getData(""); 
	}
    }
    
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
	// Runs on both gaining and losing focus; each run rebuilds the same margins, so repeated calls
	// give the same layout.
	layoutCardRows(minTopMargin);
    }
    
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
    }
    
    @Override
    public void onClick(View v) {
	int id = v.getId();
	// The left title button behaves the same as the back key, including the reverse transition.
	if (id == R.id.btn_left) {
	    finish();
	    overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
	}
	else if (id == R.id.btn_right) {
	    showLoadCardInfoDialog();
	}
    }
    
    @Override
    public void onBottomBannerOpened() {
	
    }

    @Override
    public void onBottomBannerClosed() {
	
    }
    
    private void startInputActivity(CardGroup cardGroup) {
	Intent intent;
	// The launching intent's action picks the input screen; any action that matches neither
	// literal falls through to LoadCardInputActivity.
	if ("".equals(getIntent().getAction())) {
	    intent = new Intent(getApplicationContext(), AutoLoadCardRegiInputActivity.class);
	} else if("".equals(getIntent().getAction())) {
	    intent = new Intent(getApplicationContext(), LoadCardChangeInputActivity.class);
	} else {
	    intent = new Intent(getApplicationContext(), LoadCardInputActivity.class);
	}
	
	// The key comes from PointResultData.decodeText, so the receiving screen must read the extra
	// with the same key.
	intent.putExtra(PointResultData.decodeText(""), cardGroup);
	startActivity(intent);
	overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
    }
    
    private void loadCardList() {
	// Reads a UTF-8 text asset whose name comes from xorDecode; the parse below expects it to be
	// JSON shaped like CardList.
	String content = AssetHelper.readTextUtf8(getApplicationContext(), LostStolenReportResultData.xorDecode(""));
	LogHelper.d(logTag, new StringBuilder().insert(0, logTag)
		.append(PointResultData.decodeText("")).append(content).toString());
	    
	    Gson gson = new Gson();
	    // Any failure (null or malformed content, a null alliance list, a null credit card in
	    // collectCardGroups) lands in this catch, leaving only the rows already added.
	    try {
		CardList cardList = gson.fromJson(content, CardList.class);
		LogHelper.d(logTag, new StringBuilder().insert(0, logTag)
			.append(LostStolenReportResultData.xorDecode(""))
			.append(cardList.getAllianceCardList().size())
			.toString());
		collectCardGroups(cardList.getAllianceCardList(), 
			cardList.getNonAllianceCardList());
	    } catch (Exception e) {
		e.printStackTrace();
	    }
    }
    
    private void collectCardGroups(List<CardGroup> allianceCardList, List<CardGroup> nonAllianceCardList) {
	// Alliance groups need a non-null credit card, since its code is read for every entry; entries
	// whose code equals the literal are skipped.
	if (allianceCardList != null && allianceCardList.size() > 0) {
	    for(int i = 0; i < allianceCardList.size(); i++) {
		CardGroup cardGroup = allianceCardList.get(i);
		LogHelper.d(logTag, new StringBuilder().insert(0, logTag)
			.append(PointResultData.decodeText(""))
			.append(cardGroup.getCreditcard().getCode()).toString());
		if(!"".equals(cardGroup.getCreditcard().getCode())) {
		    cardGroup.setAlliance(true);
		    cardGroups.add(cardGroup);
		}
	    }
	}
	
	// Non-alliance groups are added only for actions other than the literal, and always after
	// alliance ones, so alliance rows appear first.
	if (!"".equals(getIntent().getAction())) {
	    if (nonAllianceCardList != null && nonAllianceCardList.size() > 0) {
		for (int i = 0; i < nonAllianceCardList.size(); i++) {
		    CardGroup cardGroup = nonAllianceCardList.get(i);
		    cardGroup.setAlliance(false);
		    cardGroups.add(cardGroup);
		}
	    }
	}
	
	// Rows are rendered once, right after the list is final.
	renderCardRows();
    }
    
    private void renderCardRows() {
	// The service name comes from xorDecode and the result is cast to LayoutInflater.
	LayoutInflater inflater = (LayoutInflater) getSystemService(LostStolenReportResultData.xorDecode(""));
	
	for (int i = 0; i < cardGroups.size(); i++) {
	    // Inflated with no parent, so the row root gets its layout params from addView and later
	    // from layoutCardRows.
	    View row = inflater.inflate(R.layout.load_card_row, null);
	    CardGroup cardGroup = cardGroups.get(i);
	    
	    ImageView newIcon = (ImageView) row.findViewById(R.id.iv_new);
	    ImageView logoIcon = (ImageView) row.findViewById(R.id.iv_card);
	    TextView cardName = (TextView) row.findViewById(R.id.tv_card_name);
	    TextView cardFee = (TextView) row.findViewById(R.id.tv_creditcard_fee);
	    TextView checkcardFee = (TextView) row.findViewById(R.id.tv_checkcard_fee);
	    TextView description = (TextView) row.findViewById(R.id.tv_description); 
	    	    
	    String logoPath = cardGroup.getLogoPath();
	    if (logoPath != null && !"".equals(logoPath)) {
		// The logo URL is the server prefix followed by logoPath; loading is asynchronous, and
		// CardLogoLoadListener2 sets the result on logoIcon.
		imageLoader.loadImage(new StringBuilder()
		.insert(0, logoUrlPrefix).append(logoPath).toString(), 
			imageOptions, new CardLogoLoadListener2(this, logoPath, logoIcon));	       
	    } else {
		logoIcon.setImageBitmap(null);
	    }
	    
	    // INVISIBLE rather than GONE keeps the badge's space, so rows line up whether or not they
	    // are marked new.
	    if ("".equals(cardGroup.getIsNew())) {
		newIcon.setVisibility(View.VISIBLE);
	    } else {
		newIcon.setVisibility(View.INVISIBLE);
	    }
	    
	    if (cardName != null) {
		// Html.fromHtml renders any markup in the card name instead of showing tags.
		cardName.setText(Html.fromHtml(cardGroup.getCardName()));
	    }
	     
	    if (cardGroup.getCreditcard() != null) {
		// The fee is followed by the widget_alpha_percent string; for example, a fee of 1.5 gives
		// "1.5" then that suffix.
		String creditcardFee = new StringBuilder().insert(0, cardGroup
			.getCreditcard().getFee())
			.append(getString(R.string.widget_alpha_percent))
			.toString();

		cardFee.setText(creditcardFee);
		cardFee.setVisibility(View.VISIBLE);
	    } else {
		// GONE removes the fee line's space for groups without a credit card.
		cardFee.setVisibility(View.GONE);
	    }
	    
	    if (cardGroup.getCheckcard() != null) {
		String checkcardFeeText = new StringBuilder().insert(0, cardGroup
			.getCheckcard().getFee())
			.append(getString(R.string.widget_alpha_percent))
			.toString();

		checkcardFee.setText(checkcardFeeText);
		checkcardFee.setVisibility(View.VISIBLE);
	    } else {
		checkcardFee.setVisibility(View.GONE);
	    }
	    
	    description.setText(cardGroup.getCardDescription());
	    
	    // The row index is passed rather than the group, and it resolves back to this group
	    // through getCardGroups.
	    row.setOnClickListener(new CardRowClickListener(this, i));
	    
	    // Inserting at i keeps child i equal to cardGroups i, which layoutCardRows relies on
	    // through getChildAt.
	    cardListContainer.addView(row, i);
	}
	
	Config config = Config.getInstance(getApplicationContext());
	String assetsFontFileName = config.getAssetsFontFileName();
	
	// Runs after all rows are added, so their new TextViews get the asset font too.
	FontChangeCrawler fontChanger = new FontChangeCrawler(getAssets(), assetsFontFileName);
	
	fontChanger.replaceFonts((ViewGroup) this.findViewById(android.R.id.content));
	
	TextViewFontChange fontChanger2 = new TextViewFontChange(getAssets(), assetsFontFileName);
	// The custom title bar sits outside android.R.id.content, so it needs its own font pass.
	fontChanger2.replaceFonts(titleView);
    }
    
    /**
     * Each row gets a top margin of verticalMargin times its index, so with a 120 px margin, row 2
     * starts 240 px down; the container must be a RelativeLayout for these params and the
     * centering rule to apply.
     */
    private void layoutCardRows(int verticalMargin) {
	for (int i = 0; i < cardGroups.size(); i++) {
	    View rowItem = cardListContainer.getChildAt(i);
	    // Copying the row's current params keeps its width and height while margins and rules are
	    // replaced.
	    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(rowItem.getLayoutParams());
	    lp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
	    lp.setMargins(0, verticalMargin * i, 0, 0);
	    rowItem.setLayoutParams(lp);
	}	
    }
    
    /**
     * Only shrinks, keeping aspect ratio: for a 200x80 bitmap and a height of 40, the width
     * becomes (40/80)*200 = 100, so the result is 100x40; bitmaps no taller than the target keep
     * their size.
     */
    private Bitmap scaleBitmap(Bitmap bitmap, int dpHeight) {
	int bitmapWidth = bitmap.getWidth();
	int bitmapHeight = bitmap.getHeight();
	
	int resizedWidth = bitmapWidth;
	int resizedHeight = bitmapHeight;
	
	if (dpHeight < bitmapHeight) {
	    resizedWidth = (int) (((float) dpHeight / (float) bitmapHeight) * bitmapWidth);
	    resizedHeight = dpHeight;
	}
	
	return Bitmap.createScaledBitmap(bitmap, resizedWidth, resizedHeight, true);
    }
    
    private void showLoadCardInfoDialog() {
	DialogConfirmListener listener = new DialogConfirmListener(this);
	
	// A new dialog is built only while the field is null, so later taps do nothing until something
	// clears it, for example through setDialog.
	if (dialog == null) {
		dialog = new TmoneyDialog(this, getString(R.string.load_card_info_1), listener, getString(R.string.btn_check));

		// Touching outside does not close it; the user must press the confirm button.
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}
    }
    
}
