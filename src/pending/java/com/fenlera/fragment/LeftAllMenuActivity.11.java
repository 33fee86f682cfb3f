package com.fenlera.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import com.lorvito.tmoney.R;
import com.fenlera.activity.FromLifeActivity;
import com.fenlera.activity.MainActivity;
import com.fenlera.activity.MainEventActivity;
import com.fenlera.activity.TmoneySubActivity;
import com.fenlera.content.instance.AdminInterface;
import com.fenlera.dto.AdminResult;
import com.fenlera.svc.customercenter.notice.activity.NoticeListActivity;
import com.fenlera.svc.mypage.activity.MypageNoticeListActivity;
import com.fenlera.svc.point.mypointcontent.activity.MyPointContentActivity;
import com.fenlera.svc.settings.activity.SettingMainActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import net.simonvt.menudrawer.MenuDrawer;
import unnamed.AirbridgeEvents;
import unnamed.AirbridgeTracker;
import unnamed.ApiCallDispatcher2;
import unnamed.CWSWrapper;
import unnamed.ClassDispatcher;
import unnamed.KeyboardUtils;
import unnamed.Logger;
import unnamed.MethodDispatcher;
import unnamed.OperationInvoker;
import unnamed.RequestState;
import unnamed.SdkCallDispatcher;
import unnamed.StringDecoder;

public abstract class LeftAllMenuActivity extends TmoneySubActivity implements AdminInterface.OnAdminInterfaceListener{
	public MenuDrawer menuDrawer;

	@Override
	public void onStart() {
		super.onStart();
		closeMenu();
	}
	
	@Override
	public void onReceivedAdminError(int aProgId, String aErrMsg) {
	}

	@Override
	public void onReceivedAdminResult(AdminResult anAdminResult) {
	}
	
	public void startNextActivity(Intent aIntent){
		ActivityStack.getInstance().startActivity2(this, aIntent);
		RequestState.getInstance().saveAndClear();
	}

	// 선언되지 않은 예외를 그대로 다시 던진다
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
	
	
	public static class ActivityStack {
		public static int idCounter = 0;
		
		public static ActivityStack instance =  null;
		
		public static ActivityStack getInstance(){
			if(instance == null)instance = new ActivityStack();
			return instance;
		}
		
		public class StackEntry{
			public WeakReference<Activity> activityRef = new WeakReference<Activity>(null);
			public int id = 0;

			private StackEntry(){
			}
		}
		
		public final String tag = ActivityStack.class.getSimpleName();
		
		public ArrayList<StackEntry> entries = new ArrayList<LeftAllMenuActivity.ActivityStack.StackEntry>();
		
		private ActivityStack(){
			
		}
		
		private StackEntry createEntry(Activity aActivity){
			StackEntry result = new StackEntry();
			result.activityRef = new WeakReference<Activity>(aActivity);
			result.id = nextId();
			return result;
		}
		
		private synchronized int nextId() {
			return idCounter += Integer.parseInt(StringDecoder.decode(new byte[]{-84}, -24893168, 2119101721, 2118070894, false)) <= 0 ? 0 : 1; 
		}
		
		private boolean isStale(int anIndex, StackEntry aStackEntry) {
			try {
				boolean isStale;
				Object referent = ClassDispatcher.invoke(aStackEntry.activityRef, ClassDispatcher.GET_REFERENT_ID,
						new Object[Integer.parseInt(StringDecoder.decode(-1886319771, -442517057, -1173781376, 888412224, new byte[]{}, false)) > 1 ? 1 : 0]);
				if (referent == null || 
						(Boolean) SdkCallDispatcher.invoke((Activity) ClassDispatcher.invoke(aStackEntry.activityRef, ClassDispatcher.GET_REFERENT_ID,
								new Object[Integer.parseInt(StringDecoder.decode(-1886319771, -442517057, -1173781376, 888412224, new byte[]{}, false)) > 1 ? 1 : 0]),
								SdkCallDispatcher.IS_FINISHING_ID,
								new Object[Integer.parseInt(StringDecoder.decode(-1886319771, -442517057, -1173781376, 888412224, new byte[]{}, false)) > 1 ? 1 : 0])) { 
					// either the reference to activity is lost or activity is finishing
					isStale = Integer.parseInt(StringDecoder.decode(new byte[]{-84}, -24893168, 2119101721, 2118070894, false)) > 0; 
				} else {
					isStale = Integer.parseInt(StringDecoder.decode(-1886319771, -442517057, -1173781376, 888412224, new byte[]{}, false)) > 1; 
					
				} 
				return isStale;
			} catch (Throwable throwable) {
				throw rethrow(throwable);
			}
		}

		public void push(Activity anActivity){
			try {
				StackEntry element = createEntry(anActivity);
				Object[] objs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-84}, -24893168, 2119101721, 2118070894, false)) > 0 ? 1 : 0];
				objs[Integer.parseInt(StringDecoder.decode(-1886319771, -442517057, -1173781376, 888412224, new byte[]{}, false)) <= 1 ? 0 : 1] = element;
				((Boolean) OperationInvoker.invokeOperation(entries, OperationInvoker.ADD_ID, objs)).booleanValue();
			} catch (Throwable throwable) {
				throw rethrow(throwable);
			}
		}

		public void clearOthers(Activity aKeepActivity){
			int index = Integer.parseInt(StringDecoder.decode(-1886319771, -442517057, -1173781376, 888412224, new byte[]{}, false)) > 1 ? 1 : 0;
			try {
				Iterator<StackEntry> iterator = entries.iterator(); 
				while (iterator.hasNext()) { 
					StackEntry stackEntry = iterator.next(); 
					if (isStale(index, stackEntry)) { 
						iterator.remove(); 
						
					} else { 
						Activity activity = stackEntry.activityRef.get();
						if (activity != aKeepActivity  && !(activity instanceof MainActivity)) { 
							Logger.log(tag, StringDecoder.decode(812440626, -687595274, 1050446451, new byte[]{-31}, false) + index
									+ StringDecoder.decode(1976111475, 1693911366, 1417002210, new byte[]{-54, 122}, -1250664132, false)
									+ activity.getClass().getSimpleName()
									+ StringDecoder.decode(319732222, 314310557, 453933218, 1845376724, new byte[]{}, false)); 
							iterator.remove(); 
							activity.finish();
						} else {
							Logger.log(tag, StringDecoder.decode(812440626, -687595274, 1050446451, new byte[]{-31}, false) + index
									+ StringDecoder.decode(1976111475, 1693911366, 1417002210, new byte[]{-54, 122}, -1250664132, false)
									+ activity.getClass().getSimpleName());
						} 
					} 
					
					index++; 
				} 
			} catch (Exception e) { 
				Logger.logError(tag,Logger.stackTraceOf(e));
				
			} 
		}
		
		public void startActivity2(Activity aSourceActivity, Intent aTargetIntent){
			try {
				clearOthers(aSourceActivity);
				Object[] startArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-84}, -24893168, 2119101721, 2118070894, false)) > 0 ? 1 : 0];
				startArgs[Integer.parseInt(StringDecoder.decode(-1886319771, -442517057, -1173781376, 888412224, new byte[]{}, false)) > 1 ? 1 : 0] = aTargetIntent;
				ApiCallDispatcher2.invoke(aSourceActivity, ApiCallDispatcher2.CLEAR_STACK_ID, startArgs);
				int inAnimRes = Integer.parseInt(StringDecoder.decode(new byte[]{}, -2038077572, -1147152932, -801993696, 270288429, false)) > 2130771984
						? R.anim.anim_next_in : R.anim.anim_intro_tmoney_2;
				int outAnimRes = Integer.parseInt(StringDecoder.decode(new byte[]{}, 575666979, 871384567, 1456804574, -1078173606, false)) > 2130771986
						? R.anim.anim_next_out : R.anim.anim_next_in_intro;
				Object[] animArgs = new Object[Integer.parseInt(StringDecoder.decode(1331071676, 2131086897, -954242560, new byte[]{1}, -730039630, false)) > 1 ? 2 : 1];
				animArgs[Integer.parseInt(StringDecoder.decode(-1886319771, -442517057, -1173781376, 888412224, new byte[]{}, false)) > 1 ? 1 : 0] = inAnimRes;
				animArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-84}, -24893168, 2119101721, 2118070894, false)) <= 0 ? 0 : 1] = outAnimRes;
				MethodDispatcher.invokeByCode(aSourceActivity, MethodDispatcher.TRANSITION_ID, animArgs);
			} catch (Throwable throwable) {
				throw rethrow(throwable);
			}
		}

		// 선언되지 않은 예외를 그대로 다시 던진다
		private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
		
	}
	
	/**
	 * 
	 * 상단 메뉴 항목 클릭 처리
	 * onItemClickTop
	 * @param anItemView
	 */
	 public void onItemClickTop(final View anItemView){
		try {
			if(!KeyboardUtils.isFastClick()){
				return;
			}
			Intent nextIntent = null;
			final int id = (Integer)OperationInvoker.invokeOperation(anItemView, OperationInvoker.GET_TAG_ID,
					new Object[Integer.parseInt(StringDecoder.decode(-1424465402, 162055403, new byte[]{-54}, -159350619, false)) > 1 ? 1 : 0]);
			final String idStr = (String)OperationInvoker.invokeOperation(anItemView, OperationInvoker.GET_TEXT_ID,
					new Object[Integer.parseInt(StringDecoder.decode(-1424465402, 162055403, new byte[]{-54}, -159350619, false)) > 1 ? 1 : 0]);
			Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decode(719927703, -1315341607, new byte[]{}, -1893864356, -1667564659, false)) > 0 ? 1 : 0];
			checkArgs[Integer.parseInt(StringDecoder.decode(-1424465402, 162055403, new byte[]{-54}, -159350619, false)) > 1 ? 1 : 0] = idStr;
			if (!(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, checkArgs)) {
				String msg = getString(Integer.parseInt(StringDecoder.decode(-1740054409, -353150368, new byte[]{}, -745887864, 919352042, false)) > 2131824552
						? R.string.str_look_around_tag : R.string.str_look_around_msg_5);
				
				int selectValue = ApiCallDispatcher2.DIALOG_RESULT_ID;
				Object[] objs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{66}, -1140643117, -1042603179, -717711364, false)) <= 3 ? 2 : 3];
				objs[Integer.parseInt(StringDecoder.decode(-1424465402, 162055403, new byte[]{-54}, -159350619, false)) > 1 ? 1 : 0] = idStr;
				objs[Integer.parseInt(StringDecoder.decode(719927703, -1315341607, new byte[]{}, -1893864356, -1667564659, false)) > 0 ? 1 : 0] = msg;
				Object obj = ApiCallDispatcher2.invoke(null, selectValue, objs);
				if (((Integer) obj) != (Integer.parseInt(StringDecoder.decode(1790085145, -1895165400, 1216893200, new byte[]{-12, 48}, false)) > -2 ? -1 : -2)
						&& CWSWrapper.getInstance(this).onBackRequested(this,
								Integer.parseInt(StringDecoder.decode(719927703, -1315341607, new byte[]{}, -1893864356, -1667564659, false)) > 0)) {
					return;
				}
				
			}
			
			String currentClassName = getLocalClassName();
			if (id == R.id.leftmenu_alarm || id == R.id.main_home_header_alarm) {
				String className = (String)OperationInvoker.invokeOperation(MypageNoticeListActivity.class, OperationInvoker.GET_CLASS_NAME_ID, new Object[0]);
				
				if((Boolean)OperationInvoker.invokeOperation(currentClassName, OperationInvoker.EQUALS_ID, new Object[]{className}) == false){
					nextIntent = new Intent(getApplicationContext(), MypageNoticeListActivity.class);
				}else{
					ApiCallDispatcher2.invoke(menuDrawer, ApiCallDispatcher2.CLOSE_ID, new Object[0]);
				}
			
			
			}else if(id == R.id.leftmenu_notice){
				
				String className = (String)OperationInvoker.invokeOperation(NoticeListActivity.class, OperationInvoker.GET_CLASS_NAME_ID, new Object[0]);
				
				if((Boolean)OperationInvoker.invokeOperation(currentClassName, OperationInvoker.EQUALS_ID, new Object[]{className}) == false){
					nextIntent = new Intent(getApplicationContext(), NoticeListActivity.class);
				}else{
					ApiCallDispatcher2.invoke(menuDrawer, ApiCallDispatcher2.CLOSE_ID, new Object[0]);
				}
			}else if(id == R.id.btn_setting){// 설정
				String className = (String)OperationInvoker.invokeOperation(SettingMainActivity.class, OperationInvoker.GET_CLASS_NAME_ID, new Object[0]);
				if((Boolean)OperationInvoker.invokeOperation(currentClassName, OperationInvoker.EQUALS_ID, new Object[]{className}) == false){
					nextIntent = new Intent(getApplicationContext(), SettingMainActivity.class);
				}else{
					ApiCallDispatcher2.invoke(menuDrawer, ApiCallDispatcher2.CLOSE_ID, new Object[0]);
				}		
			}else if(id == R.id.btn_close_menu){
				ApiCallDispatcher2.invoke(menuDrawer, ApiCallDispatcher2.CLOSE_ID, new Object[0]);
			}else if(id == R.id.leftmenu_btn_pointzone){
				String className = (String)OperationInvoker.invokeOperation(FromLifeActivity.class, OperationInvoker.GET_CLASS_NAME_ID, new Object[0]);
				if ((Boolean)OperationInvoker.invokeOperation(currentClassName, OperationInvoker.EQUALS_ID, new Object[]{className}) == false) {
					nextIntent = new Intent(this, FromLifeActivity.class);
					OperationInvoker.invokeOperation(nextIntent, OperationInvoker.GET_EXTRAS_ID, new Object[]{});
				}else{
					ApiCallDispatcher2.invoke(menuDrawer, ApiCallDispatcher2.CLOSE_ID, new Object[0]);
				}
			}else if(id == R.id.leftmenu_btn_mypoint || id == R.id.main_home_header_mileage){//마이포인트
				String className = (String)OperationInvoker.invokeOperation(MyPointContentActivity.class, OperationInvoker.GET_CLASS_NAME_ID, new Object[0]);
				if ((Boolean)OperationInvoker.invokeOperation(currentClassName, OperationInvoker.EQUALS_ID, new Object[]{className}) == false) {
					nextIntent = new Intent(getApplicationContext(), MyPointContentActivity.class);
					if(id == R.id.main_home_header_mileage){
						AirbridgeTracker.trackEvent(AirbridgeEvents.AIRBRIDGE_LIST.AB_ETC002);
					}
				}else{
					ApiCallDispatcher2.invoke(menuDrawer, ApiCallDispatcher2.CLOSE_ID, new Object[0]);
				}
			}else if(id == R.id.main_home_header_event){
				nextIntent = new Intent(getApplication(), MainEventActivity.class);
				AirbridgeTracker.trackEvent(AirbridgeEvents.AIRBRIDGE_LIST.AB_ETC001);
			}
			if(nextIntent!=null){
				startNextActivity(nextIntent);
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}  

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		closeMenu();
	}
	
}
