/*
 * Screen that places the credit card registration layout inside the inherited menu drawer, sets
 * its title, wires the left button to an outside listener and applies the configured asset font to
 * the whole content tree. A back press either closes the drawer or leaves for the main screen.
 */
package com.fenlera.svc.apply.creditcard.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import appiron.CreditCardLeftClickListener;

import com.fenlera.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.config.Config;
import com.fenlera.fragment.LeftAllMenuActivity;
import com.fenlera.preferences.MainData;
import com.fenlera.view.FontChangeCrawler;

import net.simonvt.menudrawer.MenuDrawer;
import net.simonvt.menudrawer.Position;

/**
 * 신용카드 등록하기 activity.
 *  
 */
public class CreditCardActivity extends LeftAllMenuActivity {
	public SharedPreferences prefs; 
	public Resources resources;
	
	public TextView titleView; 	
	
	public ImageButton leftButton;
	
	/**
	 * Built at field initialization with this activity, so the listener can reach the drawer
	 * through getLeftMenuDrawer.
	 */
	public View.OnClickListener leftClickListener = new CreditCardLeftClickListener (this);

	/**
	 * 외부 listener에서 메뉴 drawer 접근용.
	 */
	public static MenuDrawer getLeftMenuDrawer(CreditCardActivity activity) {
		// menuDrawer comes from the superclass; this static accessor lets listeners outside this
		// class reach it.
		return activity.menuDrawer;
	}
	
	/**
	 * Load the Activity (First!)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// start resource
		resources = getResources();
		
		// setting layout.
		gnbSetting();
		
		// title 초기화
		titleView = (TextView)findViewById(R.id.tv_title);
		// Views are looked up only after gnbSetting has placed the layout in the drawer; before
		// that, findViewById would find nothing.
		titleView.setText(R.string.category_createcard);
		
		// left menu button
		leftButton = (ImageButton)findViewById(R.id.btn_left);
		leftButton.setOnClickListener(leftClickListener);
		
		// 폰트 변경
		FontChangeCrawler fontChanger = new FontChangeCrawler(getAssets(), Config.getInstance(getApplicationContext()).getAssetsFontFileName());
		// Runs last so the font pass covers every view already in the content tree.
		fontChanger.replaceFonts((ViewGroup)this.findViewById(android.R.id.content));
	}
	
	/**
	 * onBackPressed.
	 */
	@Override
	public void onBackPressed() {
		// 메뉴가 열려 있으면 닫고, 닫혀 있으면 메인으로 이동
		if( 8 == menuDrawer.getDrawerState()){
			// A drawer state other than the two checked values does nothing on back press.
			this.menuDrawer.closeMenu();
			
		} else if( 0 == menuDrawer.getDrawerState() ){
			// This activity finishes before the main screen starts, and the switch uses the
			// backward-direction animations.
			finish();
			startActivity(new Intent(getApplicationContext(), MainActivity.class));
			overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
		}
	}
	
	/**
	 * left/right 메뉴 설정.
	 */
	public void gnbSetting() {
		// 컨텐츠 설정
		menuDrawer.setContentView(R.layout.credit_card_activity);

		// 드래그 모드
		menuDrawer.setTouchMode(1);

		// 쉐도우 
		menuDrawer.setDropShadowEnabled(false);

		// 메뉴 사이즈
		menuDrawer.setMenuSize( MainData.getInstance(this).getMenuDrawer() );		
	}
	@Override
	public int getDragMode() {
		// Drag mode 1 matches the touch mode that gnbSetting applies to the drawer.
		return 1;
	}

	@Override
	public Position getDrawerPosition() {
		return Position.START;
	}
}
