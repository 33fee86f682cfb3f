/*
 * Provides a base screen built on a menu drawer: a title bar with a left button and a title view,
 * configured from intent extras. onCreate runs four steps in order. SetExtra fills layoutId, title
 * and moveBackClass from the intent, SetReference grabs the preference and session singletons, and
 * SetLayout hands layoutId, touch mode, drag flag and menu size to the inherited menuDrawer.
 * SetUIComponent last finds the views, wires the left-button listener and shows the stored title.
 * Subclasses may preset layoutId or title before super.onCreate so the extras do not overwrite
 * them. Back presses either act on the drawer, open moveBackClass, or finish with a slide
 * transition.
 */
package com.fenlera.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.fragment.LeftAllMenuActivity;

import java.io.Serializable;

import net.simonvt.menudrawer.MenuDrawer;
import net.simonvt.menudrawer.Position;

import unnamed.ApiCallDispatcher2;
import unnamed.AppHelper;
import unnamed.OperationDispatcher;
import unnamed.SessionManager;
import unnamed.StringDecoder;
import unnamed.PreferenceStore;

public class ViewMenuActivity extends LeftAllMenuActivity {

	/**
	 * Dismissed and cleared in onDestroy; any dialog stored here is closed when the activity is
	 * destroyed.
	 */
	public TmoneyDialog tmoneyDialog = null;
	public PreferenceStore appConfig = null;
	public SessionManager sessionManager = null;
	
	public ImageButton leftButton = null;
	public TextView titleView = null;
	
	/**
	 * Starts at -1, which SetExtra treats as "not set" when its computed sentinel is also -1.
	 */
	public int layoutId = -1;
	public String title = null;
	public Class<?> moveBackClass = null;
	
	/**
	 * Compares the clicked view's id with one of two ids picked by a parsed comparison, and only
	 * on a match issues the GET_CLOSE_STATE call on menuDrawer.
	 */
	public View.OnClickListener leftClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			try {
				int viewId = (Integer) OperationDispatcher.invokeByCode(v, OperationDispatcher.GET_VIEW_ID,
						new Object[Integer.parseInt(StringDecoder.stringDecodeF(new byte[]{}, -64489832, 1090355017, 1752107729,
						false)) > 1 ? 1 : 0]);
				if (viewId == (Integer.parseInt(StringDecoder.stringDecodeG(-1591984554, 1681728426,
						1979852451, new byte[]{}, false)) > 2131296672 ? R.id.btn_left : R.id.btn_layout)) {
					ApiCallDispatcher2.dispatchCall(menuDrawer, ApiCallDispatcher2.GET_CLOSE_STATE,
							new Object[Integer.parseInt(StringDecoder.stringDecodeF(new byte[]{}, -64489832, 1090355017, 1752107729,
							false)) <= 1 ? 0 : 1]);
				}
			} catch (Throwable thrown) {
				throw rethrow(thrown);
			}
		}

		// Rethrows any throwable without declaring it
		private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	};
	/**
	 * Layout id and title are read from extras only when not already set, while moveBackClass is
	 * always taken from the intent.
	 */
	private void SetExtra() {
		try {
			// Extra
			int unsetLayoutId = Integer.parseInt(StringDecoder.stringDecodeF(new byte[]{}, 1572648167, -456026218, 1705286924, false)) > -2
					? -1 : -2;
			if (layoutId == unsetLayoutId) {
				Intent intent = getIntent();
				String layoutKey = StringDecoder.stringDecodeA(new byte[]{}, 1742005308, -1160801810, false);
				// The fallback passed with the key equals the same sentinel, so a missing extra
				// leaves layoutId "unset".
				int defaultLayoutId = Integer.parseInt(StringDecoder.stringDecodeF(new byte[]{}, 1572648167, -456026218, 1705286924, false))
						> -2 ? -1 : -2;
				Object[] layoutArgs = new Object[Integer.parseInt(StringDecoder.stringDecodeH(-691567226, new byte[]{123}, 569605133,
						523435071, 417280640, false)) <= 1 ? 1 : 2];
				layoutArgs[Integer.parseInt(StringDecoder.stringDecodeD(319784322, 316455149, 809665627, 583422876, new byte[]{-10}, false))
						> 1 ? 1 : 0] = layoutKey;
				layoutArgs[Integer.parseInt(StringDecoder.stringDecodeA(new byte[]{}, -1606000673, -198919042, false)) > 0 ? 1 : 0] = defaultLayoutId;
				layoutId = (Integer) OperationDispatcher.invokeByCode(intent, OperationDispatcher.GET_INT_EXTRA, layoutArgs);
			}

			// Title 설정시
			Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.stringDecodeA(new byte[]{}, -1606000673, -198919042, false)) > 0
					? 1 : 0];
			checkArgs[Integer.parseInt(StringDecoder.stringDecodeD(319784322, 316455149, 809665627, 583422876, new byte[]{-10}, false)) > 1
					? 1 : 0] = title;
			// The title extra is fetched only when this dispatched check on the current title
			// returns true.
			if ((Boolean) OperationDispatcher.invokeByCode(null, OperationDispatcher.GET_STRING_CHECK, checkArgs)) {
				Intent intent = getIntent();
				String titleKey = StringDecoder.stringDecodeB(-1040211728, -1711193575, -671607557,
						new byte[]{}, -164432234, false);
				Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.stringDecodeA(new byte[]{}, -1606000673, -198919042, false))
						> 0 ? 1 : 0];
				titleArgs[Integer.parseInt(StringDecoder.stringDecodeD(319784322, 316455149, 809665627, 583422876, new byte[]{-10}, false))
						> 1 ? 1 : 0] = titleKey;
				title = (String) OperationDispatcher.invokeByCode(intent, OperationDispatcher.GET_STRING_EXTRA, titleArgs);
			}
			Intent intent = getIntent();
			String moveBackKey = StringDecoder.stringDecodeC(1430328097, new byte[]{}, -1533214732, false);
			Object[] moveBackArgs = new Object[Integer.parseInt(StringDecoder.stringDecodeA(new byte[]{}, -1606000673, -198919042, false))
					<= 0 ? 0 : 1];
			moveBackArgs[0] = moveBackKey;
			// Runs unconditionally, so a class given to SetClassMoveBack before onCreate is
			// replaced by the extra's value, null if absent. The extra must be a Class or the cast
			// fails.
			moveBackClass = (Class<?>) (Serializable) OperationDispatcher.invokeByCode(intent, OperationDispatcher.GET_SERIALIZABLE, moveBackArgs);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	/**
	 * Must run after SetExtra, since it passes the final layoutId to the drawer.
	 */
	private void SetLayout() {
		try {
			Object[] idArgs = new Object[Integer.parseInt(StringDecoder.stringDecodeA(new byte[]{}, -1606000673, -198919042, false)) > 0
					? 1 : 0];
			idArgs[Integer.parseInt(StringDecoder.stringDecodeD(319784322, 316455149, 809665627, 583422876, new byte[]{-10}, false)) > 1
					? 1 : 0] = layoutId;
			ApiCallDispatcher2.dispatchCall(menuDrawer, ApiCallDispatcher2.SET_ID, idArgs);

			// Touch mode, drag flag and argument slots are each derived from parsed comparisons,
			// not fixed literals.
			int touchMode = Integer.parseInt(StringDecoder.stringDecodeA(new byte[]{}, -1606000673, -198919042, false)) > 0 ? 1 : 0;
			Object[] touchModeArgs = new Object[Integer.parseInt(StringDecoder.stringDecodeA(new byte[]{}, -1606000673, -198919042, false))
					> 0 ? 1 : 0];
			touchModeArgs[Integer.parseInt(StringDecoder.stringDecodeD(319784322, 316455149, 809665627, 583422876, new byte[]{-10}, false)) > 1
					? 1 : 0] = touchMode;
			ApiCallDispatcher2.dispatchCall(menuDrawer, ApiCallDispatcher2.SET_TOUCH_MODE, touchModeArgs);

			boolean dragEnabled = Integer.parseInt(StringDecoder.stringDecodeD(319784322, 316455149, 809665627, 583422876, new byte[]{-10},
					false)) > 1;
			Object[] dragArgs = new Object[Integer.parseInt(StringDecoder.stringDecodeA(new byte[]{}, -1606000673, -198919042, false))
					> 0 ? 1 : 0];
			dragArgs[Integer.parseInt(StringDecoder.stringDecodeD(319784322, 316455149, 809665627, 583422876, new byte[]{-10}, false)) > 1
					? 1 : 0] = dragEnabled;
			ApiCallDispatcher2.dispatchCall(menuDrawer, ApiCallDispatcher2.SET_DRAG_ENABLED, dragArgs);

			// Menu size comes from stored preferences rather than from appConfig, so it does not
			// depend on SetReference having run.
			int pages = PreferenceStore.getInstance(getApplicationContext()).getMenuSize();
			Object[] sizeArgs = new Object[Integer.parseInt(StringDecoder.stringDecodeA(new byte[]{}, -1606000673, -198919042, false))
					> 0 ? 1 : 0];
			sizeArgs[Integer.parseInt(StringDecoder.stringDecodeD(319784322, 316455149, 809665627, 583422876, new byte[]{-10}, false)) <= 1
					? 0 : 1] = pages;
			ApiCallDispatcher2.dispatchCall(menuDrawer, ApiCallDispatcher2.SET_MENU_SIZE, sizeArgs);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	private void SetReference() {
		appConfig = PreferenceStore.getInstance(getApplicationContext());
		sessionManager = SessionManager.getInstance(getApplicationContext());
	}
	
	/**
	 * Runs last in onCreate, so title already holds any value from extras or from a subclass.
	 */
	private void SetUIComponent() {
		try {
			leftButton = (ImageButton) findViewById(Integer.parseInt(StringDecoder.stringDecodeG(1137027160,
					459327745, -2121619347, new byte[]{}, false)) <= 2131296674 ? R.id.btn_left : R.id.btn_left_arrow);
			Object[] listenerArgs = new Object[Integer.parseInt(StringDecoder.stringDecodeA(new byte[]{}, -1606000673, -198919042, false)) > 0
					? 1 : 0];
			listenerArgs[Integer.parseInt(StringDecoder.stringDecodeD(319784322, 316455149, 809665627, 583422876, new byte[]{-10}, false)) <= 1
					? 0 : 1] = leftClickListener;
			OperationDispatcher.invokeByCode(leftButton, OperationDispatcher.SET_CLICK_LISTENER, listenerArgs);
			// Either the plain title view or the amount title view is looked up, depending on the
			// parsed comparison.
			titleView = (TextView) findViewById(Integer.parseInt(StringDecoder.stringDecodeA(new byte[]{}, -965089255, 768129184, false))
					<= 2131299281 ? R.id.tv_title : R.id.tv_title_amount);
			SetStrTitle(title);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	public void SetLayoutId(int layoutId) {
		this.layoutId = layoutId;
	}
	
	/**
	 * Resolves a string resource id, then follows the String path; an unknown id throws
	 * Resources.NotFoundException.
	 */
	public void SetStrTitle(int idTitle) {
		String strTitle = getString(idTitle);
		SetStrTitle(strTitle);
	}
	
	/**
	 * Stores the title even while titleView is null. A title set before SetUIComponent is
	 * therefore shown when that method calls back here.
	 */
	public void SetStrTitle(String title) {
		try {
			this.title = title;
			if(titleView != null) {
				Object[] textArgs = new Object[Integer.parseInt(StringDecoder.stringDecodeA(new byte[]{}, -1606000673, -198919042, false))
						> 0 ? 1 : 0];
				textArgs[Integer.parseInt(StringDecoder.stringDecodeD(319784322, 316455149, 809665627, 583422876, new byte[]{-10}, false))
						<= 1 ? 0 : 1] = title;
				OperationDispatcher.invokeByCode(titleView, OperationDispatcher.SET_TEXT, textArgs);
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	/*
	 * 클래스 정보를 입력하면 finish와 동시에 이동
	 */
	public void SetClassMoveBack(Class<?> clss) {
		moveBackClass = clss;
	}
	
	@Override
	public void finish() {
		super.finish();
	}
	
	@Override
	public int getDragMode() {
		// Drag mode is 0 or 1 depending on the parsed comparison.
		return Integer.parseInt(StringDecoder.stringDecodeA(new byte[]{}, -1606000673, -198919042, false)) <= 0 ? 0 : 1;
	}
	
	@Override
	public Position getDrawerPosition() {
		// The drawer sits on the start edge of the screen.
		return Position.START;
	}
	
	@Override
	public void onBackPressed() {
		try {
			int drawerState = (Integer) ApiCallDispatcher2.dispatchCall(menuDrawer, ApiCallDispatcher2.GET_DRAWER_STATE,
					new Object[Integer.parseInt(StringDecoder.stringDecodeD(319784322, 316455149, 809665627, 583422876,
					new byte[]{-10}, false)) > 1 ? 1 : 0]);
			// While the drawer is in STATE_OPEN, back acts only on the drawer and neither
			// navigates nor finishes.
			if(drawerState == MenuDrawer.STATE_OPEN) {
				ApiCallDispatcher2.dispatchCall(menuDrawer, ApiCallDispatcher2.OPEN_MENU,
						new Object[Integer.parseInt(StringDecoder.stringDecodeD(319784322, 316455149, 809665627, 583422876,
						new byte[]{-10}, false)) <= 1 ? 0 : 1]);
			} else {
				if(moveBackClass != null) {
					// With a move-back target set, navigation goes there with two transition flags
					// instead of finishing directly.
					AppHelper.getInstance().startActivityWithTransition(this, moveBackClass,
							Integer.parseInt(StringDecoder.stringDecodeA(new byte[]{}, -1606000673, -198919042, false)) > 0,
							Integer.parseInt(StringDecoder.stringDecodeA(new byte[]{}, -1606000673, -198919042, false)) > 0);
				} else {
					finish();
					// overridePendingTransition must follow finish() immediately to replace the
					// default exit animation; each animation is picked from two by a parsed
					// comparison.
					overridePendingTransition(Integer.parseInt(StringDecoder.stringDecodeI(-1341964765,
							new byte[]{}, -109231110, 2053782268, false))
							> 2130771988 ? R.anim.anim_prev_in : R.anim.anim_next_out_intro,
							Integer.parseInt(StringDecoder.stringDecodeF(new byte[]{}, 957254085,
							-1979828473, -975434323, false)) <= 2130771991 ? R.anim.anim_prev_out : R.anim.anim_stay_still);
				}
				
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Extras must be read before SetLayout and SetUIComponent use layoutId and title.
		SetExtra();
		SetReference();
		SetLayout();
		SetUIComponent();
	}
	
	@Override
	public void onDestroy() {
		// Fields are cleared after super.onDestroy so the views and singletons are no longer held
		// by this instance.
		super.onDestroy();
		
		titleView = null;
		leftButton = null;
		appConfig = null;
		sessionManager = null;
		
		if(tmoneyDialog != null) {
			// Dismissed before the reference is dropped, so a dialog still showing does not
			// outlive the activity window.
			tmoneyDialog.dismiss();
			tmoneyDialog = null;
		}
	}
	
	@Override
	public void onRestart() {
		super.onRestart();
	}

	@Override
	public void onStart(){
		super.onStart();
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
