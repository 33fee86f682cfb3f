/*
 * Lets the user choose how to join the card service (prepaid, postpaid card or postpaid phone
 * bill) and sends them to the matching introduction screen. onCreate reads the "ServiceJoinFrom"
 * extra, the user's age and the telecom code, then inflates one option row per offered service
 * into a container, in an order and under a title that depend on those values. When the telecom
 * code is not "1", joinFrom 2 or 3 skips the choice and forwards at once to a single introduction
 * screen. Taps on a row or its button pass joinFrom along to the chosen screen and finish this
 * one. Back and the left title button depend on whether a join platform or grade is stored.
 */
package com.fenlera.svc.apply.conversionservice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soldarix.log.LogHelper;
import com.fenlera.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.config.Config;
import com.fenlera.dto.MypageAlertResultData;
import com.fenlera.dto.ServiceJoinData;
import com.fenlera.fragment.LeftAllMenuActivity;
import com.fenlera.preferences.MainData;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.view.BackPressCloseHandler;
import com.fenlera.view.FontChangeCrawler;

import net.simonvt.menudrawer.Position;

/**
 * Hosts its layout inside the base class's menu drawer and is the click listener for the title
 * button and every option row and button.
 */
public class ServiceSelectFromMainActivity extends LeftAllMenuActivity implements View.OnClickListener {
	private final String TAG = getClass().getSimpleName();
	
	private TmoneyData tmoneyData = null;
	private Config config = null;
	
	private LinearLayout titleBarLayout = null;
	public ImageButton leftButton = null;
	public TextView titleText = null;
	
	private LinearLayout fragmentContainer = null;
	
	private LinearLayout prePaidLayout = null;
	private Button prePaidButton = null;
	private LinearLayout postPaidPhoneLayout = null;
	private Button postPaidPhoneButton = null;
	private LinearLayout postPaidCardLayout = null;
	private Button postPaidCardButton = null;
	
	/**
	 * Stays -1 when the extra is missing; then no option rows are added, and the title falls back
	 * to the general selection title because selectTitle keeps its initial 0.
	 */
	private int joinFrom = -1;
	
	private ServiceJoinData serviceJoinData = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before any findViewById call, since it puts the activity layout into the
		// drawer; without it llTitleBar and the container would not be found.
		gnbSetting();
		
		Intent intent = getIntent();
		joinFrom = intent.getIntExtra("ServiceJoinFrom", -1);
		
		LogHelper.d(MypageAlertResultData.xorDecode("")+joinFrom);
		
		tmoneyData = TmoneyData.getInstance(getApplicationContext());
		config = Config.getInstance(getApplicationContext());
		
		titleBarLayout = (LinearLayout)findViewById(R.id.llTitleBar);
		
		LayoutInflater inflater = getLayoutInflater();
        View inflateView = null;
        inflateView = inflater.inflate(R.layout.title_bar_menu, null);
        titleBarLayout.addView(inflateView);
        
        titleText = (TextView)findViewById(R.id.tv_title);
        
        leftButton = (ImageButton)findViewById(R.id.btn_left);
        // Users with no stored platform and no join grade get no drawer button; back and the
        // button would otherwise leave the app.
        if(!hasUserInfo()) {
        	leftButton.setVisibility(View.GONE);
        }
        else {
        	leftButton.setOnClickListener(this);
        }
        
        fragmentContainer  = (LinearLayout)findViewById(R.id.llServiceSelectFragment);
        
        // joinFrom: 1 = prepaid and postpaid, 2 = postpaid only, 3 = prepaid and phone bill
    	int age = tmoneyData.getUserAge();
        // Under 20 the prepaid row comes first; from 20 up, the postpaid rows come first. Example:
        // age 25 with joinFrom 1 adds the postpaid view, then prepaid.
        if(age < 20) {
        	int selectTitle = 0;
        	if(joinFrom == 1) {
        		addPrePaidView();
        		addPostPaidView(age);
        		selectTitle = 0;
        	}
        	else if(joinFrom == 2) {
        		addPostPaidView(age);
        		selectTitle = 1;
        	}
        	else if(joinFrom == 3) {
        		addPrePaidView();
        		addPostPaidPhoneOnlyView();
        		selectTitle = 0;
        	}
        	
        	// Only joinFrom 2 shows the postpaid-only title; 1 and 3 offer prepaid as well.
        	if(selectTitle == 0) {
        		titleText.setText(R.string.service_join_select_title);
        	} else {
        		titleText.setText(R.string.service_join_postpaid_select_title);
        	}
        }
        else {
        	int selectTitle = 0;
        	if(joinFrom == 1) {
        		addPostPaidView(age);
        		addPrePaidView();
        		selectTitle = 0;
        	}
        	else if(joinFrom == 2) {
        		addPostPaidView(age);
        		selectTitle = 1;
        	}
        	else if(joinFrom == 3) {
        		addPostPaidPhoneOnlyView();
        		addPrePaidView();
        		selectTitle = 0;
        	}
        	
        	if(selectTitle == 0) {
        		titleText.setText(R.string.service_join_select_title);
        	} else {
        		titleText.setText(R.string.service_join_postpaid_select_title);
        	}
        }
        
        // Runs after every option row is added, so those rows are part of the view tree handed to
        // the font changer.
        FontChangeCrawler fontChanger = new FontChangeCrawler(this.getAssets(), Config.getInstance(getApplicationContext()).getAssetsFontFileName());
    	fontChanger.replaceFonts((ViewGroup) this.findViewById(android.R.id.content));
    	
    	// Filled from the stored profile and config.
    	serviceJoinData = new ServiceJoinData();
    	serviceJoinData.setBirth(tmoneyData.getUserBirthDay());
    	serviceJoinData.setSex(tmoneyData.getUserSex());
		serviceJoinData.setEcAgree(tmoneyData.getEcAgree());
		serviceJoinData.setRegionCode(tmoneyData.getUserRegion());
		serviceJoinData.setPushAgree("");
    	serviceJoinData.setTelecom(config.getTelecom());
    	serviceJoinData.setCardNumber(tmoneyData.getCardNumber());
    	serviceJoinData.setGubun("5");
    	serviceJoinData.setPlatform("");
    	
    	// Outside telecom "1" there is no phone-bill option, so joinFrom 2 (card only) goes
    	// straight to the card introduction and joinFrom 3 (prepaid only, since the phone row is
    	// skipped) to the prepaid introduction; joinFrom 1 still shows the choice.
    	if(!"1".equals(config.getTelecom())) {
    		Intent callIntent = null;
    		if(joinFrom == 2) {
    			callIntent = new Intent(getApplicationContext(), PostPaidCardIntroduceActivity.class);
            } else if(joinFrom == 3) {
            	callIntent = new Intent(getApplicationContext(), PrePaidIntroduceActivity.class);
            }
    		
    		if(callIntent != null) {
    			callIntent.putExtra("ServiceJoinFrom", joinFrom);
    			startActivity(callIntent);
    			overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
    			
    			// Finishing here keeps this screen off the back stack, so back from the
    			// introduction does not return to it.
    			finish();
    		}
    	}
	}
	
	/**
	 * Looks the row up on the whole activity after adding it, so the IDs must occur once in the
	 * container; a second call would bind to the first match.
	 */
	private void addPrePaidView() {
		LayoutInflater inflater = getLayoutInflater();
        View inflateView = null;
        inflateView = inflater.inflate(R.layout.service_select_prepaid_fragment, null);
        fragmentContainer.addView(inflateView);
        
        prePaidLayout = (LinearLayout)findViewById(R.id.llServiceSelectPrePaid);
        prePaidLayout.setOnClickListener(this);
        prePaidButton = (Button)findViewById(R.id.btnServiceSelectPrePaid);
        prePaidButton.setOnClickListener(this);
	}
	
	/**
	 * Telecom "1" offers phone bill and card, using the phone-first layout under 30 and the
	 * card-first layout at 30 or above; other telecoms get a card-only layout. Every layout must
	 * contain the card row and button IDs, which are bound after either branch.
	 */
	private void addPostPaidView(int age) {
		LayoutInflater inflater = getLayoutInflater();
        View inflateView = null;
        if("1".equals(config.getTelecom())) {
        	if(age < 30) {
        		inflateView = inflater.inflate(R.layout.service_select_postpaid_phone_n_card_fragment, null);
            	fragmentContainer.addView(inflateView);
        	} else {
        		inflateView = inflater.inflate(R.layout.service_select_postpaid_card_n_phone_fragment, null);
            	fragmentContainer.addView(inflateView);
        	}
        	
        	postPaidPhoneLayout = (LinearLayout)findViewById(R.id.llServiceSelectPostPaidPhone);
        	postPaidPhoneLayout.setOnClickListener(this);
        	postPaidPhoneButton = (Button)findViewById(R.id.btnServiceSelectPostPaidPhone);
        	postPaidPhoneButton.setOnClickListener(this);
        } else {
        	inflateView = inflater.inflate(R.layout.service_select_postpaid_only_card_fragment, null);
        	fragmentContainer.addView(inflateView);
        }
        
        postPaidCardLayout = (LinearLayout)findViewById(R.id.llServiceSelectPostPaidCard);
        postPaidCardLayout.setOnClickListener(this);
        postPaidCardButton = (Button)findViewById(R.id.btnServiceSelectPostPaidCard);
        postPaidCardButton.setOnClickListener(this);
	}
	
	/**
	 * Adds nothing for other telecoms, leaving the phone fields null and no phone row on screen.
	 */
	private void addPostPaidPhoneOnlyView() {
		if("1".equals(config.getTelecom())) {
			LayoutInflater inflater = getLayoutInflater();
	        View inflateView = null;
	        inflateView = inflater.inflate(R.layout.service_select_postpaid_only_phone_fragment, null);
	    	fragmentContainer.addView(inflateView);
		
	    	postPaidPhoneLayout = (LinearLayout)findViewById(R.id.llServiceSelectPostPaidPhone);
	    	postPaidPhoneLayout.setOnClickListener(this);
	    	postPaidPhoneButton = (Button)findViewById(R.id.btnServiceSelectPostPaidPhone);
	    	postPaidPhoneButton.setOnClickListener(this);
		}
	}
	
	/**
	 * False only when both the stored platform and join grade are empty strings; either one being
	 * set counts as having user info.
	 */
	private boolean hasUserInfo() {
		if(tmoneyData.getPlatform().equals("") && tmoneyData.getJoinGrade().equals("")) {
			return false;
		}
		return true;
	}

	@Override
	public void onClick(View v) {
		Intent callIntent = null;
		// Without user info the task goes to the background and this screen closes instead of
		// opening the drawer.
		if(v.getId() == R.id.btn_left) {
        	if(!hasUserInfo()) {
        		moveTaskToBack(true);
        	    finish();
        	}
        	else {
        		menuDrawer.openMenu();
        	}
        }
		else if(v.getId() == R.id.btnServiceSelectPrePaid || v.getId() == R.id.llServiceSelectPrePaid) {
			callIntent = new Intent(getApplicationContext(), PrePaidIntroduceActivity.class);
			callIntent.putExtra("ServiceJoinFrom", joinFrom);
			startActivity(callIntent);
			overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
			
			finish();
		}
		else if(v.getId() == R.id.btnServiceSelectPostPaidCard || v.getId() == R.id.llServiceSelectPostPaidCard) {
			callIntent = new Intent(getApplicationContext(), PostPaidCardIntroduceActivity.class);
			callIntent.putExtra("ServiceJoinFrom", joinFrom);
			startActivity(callIntent);
			overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
			
			finish();
		}
		else if(v.getId() == R.id.btnServiceSelectPostPaidPhone || v.getId() == R.id.llServiceSelectPostPaidPhone) {
			callIntent = new Intent(getApplicationContext(), PostPaidPhoneBillIntroduceActivity.class);
			callIntent.putExtra("ServiceJoinFrom", joinFrom);
			startActivity(callIntent);
			overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
			
			finish();
		}
	}	
	
	@Override
	public void onBackPressed() {
		// Logs the back press before deciding what to do.
		LogHelper.d(TAG, TAG+BackPressCloseHandler.xorDecode(""));
    	
    	if(!hasUserInfo()) {
    		moveTaskToBack(true);
    		finish();
    	}
    	else {
    		// 8: drawer open, 0: drawer closed
    		if(menuDrawer.getDrawerState() == 8) {
    			menuDrawer.closeMenu();
    		}
    		else if(menuDrawer.getDrawerState() == 0) {
    			// Returns to the main screen with the reverse transition and drops this one.
    			Intent callIntent = new Intent(getApplicationContext(), MainActivity.class);
    			startActivity(callIntent);
            	overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
            	
            	finish();
    		}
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
	
	/**
	 * Public but called from onCreate before the layout is used; sets touch mode 1, no shadow and
	 * the menu width stored in MainData.
	 */
	public void gnbSetting() {
		menuDrawer.setContentView(R.layout.service_select_activity);
    	menuDrawer.setTouchMode(1);
    	menuDrawer.setDropShadowEnabled(false);
    	menuDrawer.setMenuSize(MainData.getInstance(this).getMenuDrawer());
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		LogHelper.d(TAG, TAG+MypageAlertResultData.xorDecode("")+requestCode);
		LogHelper.d(TAG, TAG+BackPressCloseHandler.xorDecode("")+resultCode);
		
		// A result of 2 for request 1 is handled exactly like a back press: closing the drawer,
		// returning to the main screen, or leaving the app.
		if(requestCode == 1){
			if(resultCode == 2) {
				onBackPressed();
			}
		}
	}
}
