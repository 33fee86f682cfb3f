/*
 * Builds the customer center screen inside a left-side menu drawer. onCreate lets the parent
 * create the drawer, then gnbSetting puts this screen's layout into it. Only after that are the
 * title and left button looked up, since they live in that layout, and the font is applied last
 * over the whole content. The left button's listener reaches the drawer through the static
 * getMenuDrawer.
 */
package com.fenlera.svc.customercenter.activity;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import appiron.CustomerCenterLeftButtonListener;

import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.fragment.LeftAllMenuActivity;
import com.fenlera.preferences.MainData;
import com.fenlera.view.FontChangeCrawler;

import net.simonvt.menudrawer.MenuDrawer;
import net.simonvt.menudrawer.Position;

public class CustomerCenterMainActivity extends LeftAllMenuActivity {
	// 요소 변수
	public TextView titleView;
	public ImageButton leftButton;
	public Resources r;

	// gives the left button listener access to the menu drawer
	public static MenuDrawer getMenuDrawer(CustomerCenterMainActivity activity) {
		return activity.menuDrawer;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// menudrawer 설정, 부모 init 후, 변수 초기화
		r = getResources();
		gnbSetting();

		titleView = (TextView) findViewById(R.id.tv_title);
		titleView.setText(R.string.category_customer_center);
		leftButton = (ImageButton) findViewById(R.id.btn_left);
		leftButton.setOnClickListener(leftButtonListener);
		
		FontChangeCrawler fontChanger = new FontChangeCrawler(getAssets(),
				Config.getInstance(getApplicationContext())
						.getAssetsFontFileName());
		fontChanger.replaceFonts((ViewGroup) this
				.findViewById(android.R.id.content));
	}
	
	// back key event
	@Override
	public void onBackPressed() {
			// Back always finishes the screen, even while the drawer is open, and plays the
			// backward transition.
			finish();
			overridePendingTransition(R.anim.anim_prev_in,
					R.anim.anim_prev_out);
	}

	public void gnbSetting() {
		// menu 설정
		this.menuDrawer.setContentView(R.layout.customer_center_activity);
		this.menuDrawer.setTouchMode(1);

		// drop shadow 없애기
		this.menuDrawer.setDropShadowEnabled(false);

		// set menuSize
		this.menuDrawer.setMenuSize(MainData.getInstance(this)
				.getMenuDrawer());
	}

	// getter
	@Override
	public int getDragMode() {
		return 1;
	}

	@Override
	public Position getDrawerPosition() {
		return Position.START;
	}

	// Listener
	public View.OnClickListener leftButtonListener = new CustomerCenterLeftButtonListener(this);
}
