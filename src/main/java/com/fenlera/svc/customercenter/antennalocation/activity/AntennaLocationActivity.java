/*
 * Fills a customer-center screen with the device model and three stored values read from
 * AuthPreferences: a type code, an auth result and a location code. A placeholder replaces
 * whichever stored value is empty. The location code is then compared with three string resources
 * to choose an image and a notice string. onCreate passes the layout, title and back target to the
 * base class before calling super.onCreate, finds the views, and then calls drawAntenna, which
 * needs those views and mResources to be set. The back key simply finishes the activity, and
 * onDestroy dismisses any dialog still held.
 */
package com.fenlera.svc.customercenter.antennalocation.activity;

import android.content.res.Resources;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.view.ViewMenuActivity;

import unnamed.AuthPreferences;
import unnamed.DeviceInfoHelper;
import unnamed.LayoutHelper;
import unnamed.OperationDispatcher;
import unnamed.StringDecoder;

public class AntennaLocationActivity extends ViewMenuActivity{
	/**
	 * Dismissed and cleared in onDestroy when not null.
	 */
	public TmoneyDialog tmoneyDialog = null;
	/**
	 * Set in onCreate before drawAntenna runs, because drawAntenna reads the three location
	 * strings from it.
	 */
	public Resources mResources;
	public TextView mAntennaType;
	public TextView mAntennaAuthDetail;
	public TextView mAntennaLocation;
	public TextView mNotiText;
	public TextView mBottomButton;
	public ImageView mAntennaImage;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		try {
			// The layout id, title and back target are handed over before super.onCreate is
			// called. The layout and title are each one of two resources chosen by a parsed-number
			// comparison.
			SetLayoutId(Integer.parseInt(StringDecoder.decodeSlotH(new byte[]{}, 1498745976, -1334274296, false)) <= 2131492923 ? R.layout.antenna_location_activity : R.layout.attendance_activity);
			SetStrTitle(Integer.parseInt(StringDecoder.decodeSlotF(1131378622, 543823576, new byte[]{}, -1012415729, 61750587, false)) <= 2131821727 ? R.string.category_phone_location : R.string.category_phone_location_desc);
			SetClassMoveBack(MainActivity.class);
			super.onCreate(savedInstanceState);

			mResources = getResources();
			// Each lookup picks between two ids by a parsed-number comparison. A cast throws
			// ClassCastException if the found view is not of the cast type.
			mAntennaType = (TextView) findViewById(Integer.parseInt(StringDecoder.decodeSlotI(-110260775, new byte[]{}, -299827260, false)) > 2131296452 ? R.id.antenna_form : R.id.antena_type);
			mAntennaAuthDetail = (TextView)findViewById(Integer.parseInt(StringDecoder.decodeSlotI(1700116306, new byte[]{}, 199649647, false)) > 2131296821 ? R.id.card_quality_confirm : R.id.card_num_tv);
			mAntennaLocation = (TextView)findViewById(Integer.parseInt(StringDecoder.decodeSlotC(318404755, -2089836548, new byte[]{}, 2098078780, false)) > 2131296453 ? R.id.antenna_location : R.id.antenna_form);
			mNotiText = (TextView) findViewById(Integer.parseInt(StringDecoder.decodeSlotC(93618914, -961792366, new byte[]{}, 1207841057, false)) <= 2131296457 ? R.id.antenna_location_noti_text : R.id.antiClockwise);
			mBottomButton = (TextView)findViewById(Integer.parseInt(StringDecoder.decodeSlotJ(-267080666, new byte[]{}, -669190506, 2026288664, false)) > 2131296568 ? R.id.bottom_ok : R.id.bottom_notice);
			mAntennaImage = (ImageView)findViewById(Integer.parseInt(StringDecoder.decodeSlotE(1687532876, -277823855, 817209408, 779618587, new byte[]{}, false)) <= 2131296456 ? R.id.antenna_location_img : R.id.antenna_location_noti_text);
			TextView modelNameView = (TextView)findViewById(Integer.parseInt(StringDecoder.decodeSlotE(-782478794, 250766649, 1471342785, -740000636, new byte[]{}, false)) > 2131298126 ? R.id.loaction_modelname : R.id.loQuavifenMessage);
			String modelName = DeviceInfoHelper.getDeviceModel();
			int setTextMethod = OperationDispatcher.SET_TEXT;
			// Writes slot 0 directly, so this call needs the array to have length 1.
			Object[] modelArgs = new Object[Integer.parseInt(StringDecoder.decodeSlotE(906233265, 1715292472, 876006298, -1920431689, new byte[]{}, false)) > 0 ? 1 : 0];
			modelArgs[0] = modelName;
			OperationDispatcher.invoke(modelNameView, setTextMethod, modelArgs);
			// Runs after every field lookup above, because drawAntenna writes into those views.
			drawAntenna();
			LayoutHelper.forActivity(this).bindBottomButton(mBottomButton);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	private void drawAntenna() {
		try {
			// One AuthPreferences instance supplies all three stored values read below.
			AuthPreferences tmoneyUtil = AuthPreferences.getInstance(this);

			// Empty values are shown with a placeholder text
			String mType = tmoneyUtil.getTypeCd();
			TextView typeView = mAntennaType;
			int typeCheckMethod = OperationDispatcher.IS_EMPTY;
			Object[] typeCheckArgs = new Object[Integer.parseInt(StringDecoder.decodeSlotE(906233265, 1715292472, 876006298, -1920431689, new byte[]{}, false)) > 0 ? 1 : 0];
			typeCheckArgs[Integer.parseInt(StringDecoder.decodeSlotE(1430058841, -1000406717, 697155984, 1717259119, new byte[]{}, false)) > 1 ? 1 : 0] = mType;
			// IS_EMPTY is called with a null target, so it acts on the argument alone. A true
			// result swaps in the decoded placeholder text and a false result shows the stored
			// value.
			String typeText = ((Boolean) OperationDispatcher.invoke(null, typeCheckMethod, typeCheckArgs)).booleanValue() ? StringDecoder.decodeSlotJ(-581450867, new byte[]{}, -382768874, -1913675235, false) : mType;
			int typeSetMethod = OperationDispatcher.SET_TEXT;
			Object[] typeArgs = new Object[Integer.parseInt(StringDecoder.decodeSlotE(906233265, 1715292472, 876006298, -1920431689, new byte[]{}, false)) > 0 ? 1 : 0];
			typeArgs[Integer.parseInt(StringDecoder.decodeSlotE(1430058841, -1000406717, 697155984, 1717259119, new byte[]{}, false)) > 1 ? 1 : 0] = typeText;
			OperationDispatcher.invoke(typeView, typeSetMethod, typeArgs);

			String mAuth = tmoneyUtil.getAuthRst();
			TextView authView = mAntennaAuthDetail;
			int authCheckMethod = OperationDispatcher.IS_EMPTY;
			Object[] authCheckArgs = new Object[Integer.parseInt(StringDecoder.decodeSlotE(906233265, 1715292472, 876006298, -1920431689, new byte[]{}, false)) > 0 ? 1 : 0];
			authCheckArgs[Integer.parseInt(StringDecoder.decodeSlotE(1430058841, -1000406717, 697155984, 1717259119, new byte[]{}, false)) > 1 ? 1 : 0] = mAuth;
			String authText = ((Boolean) OperationDispatcher.invoke(null, authCheckMethod, authCheckArgs)).booleanValue() ? StringDecoder.decodeSlotJ(-581450867, new byte[]{}, -382768874, -1913675235, false) : mAuth;
			int authSetMethod = OperationDispatcher.SET_TEXT;
			Object[] authArgs = new Object[Integer.parseInt(StringDecoder.decodeSlotE(906233265, 1715292472, 876006298, -1920431689, new byte[]{}, false)) > 0 ? 1 : 0];
			authArgs[Integer.parseInt(StringDecoder.decodeSlotE(1430058841, -1000406717, 697155984, 1717259119, new byte[]{}, false)) > 1 ? 1 : 0] = authText;
			OperationDispatcher.invoke(authView, authSetMethod, authArgs);

			String mLocationDesc = tmoneyUtil.getLocTypeCd();
			TextView locationView = mAntennaLocation;
			int locationCheckMethod = OperationDispatcher.IS_EMPTY;
			Object[] locationCheckArgs = new Object[Integer.parseInt(StringDecoder.decodeSlotE(906233265, 1715292472, 876006298, -1920431689, new byte[]{}, false)) > 0 ? 1 : 0];
			locationCheckArgs[Integer.parseInt(StringDecoder.decodeSlotE(1430058841, -1000406717, 697155984, 1717259119, new byte[]{}, false)) > 1 ? 1 : 0] = mLocationDesc;
			// The test is written inverted, but the outcome matches the two checks above: the
			// stored value when it is not empty, otherwise the placeholder.
			String locationText = !((Boolean) OperationDispatcher.invoke(null, locationCheckMethod, locationCheckArgs)).booleanValue() ? mLocationDesc : StringDecoder.decodeSlotJ(-581450867, new byte[]{}, -382768874, -1913675235, false);
			OperationDispatcher.invoke(locationView, OperationDispatcher.SET_TEXT, new Object[]{locationText});

			String location_1 = (String) OperationDispatcher.invoke(mResources, OperationDispatcher.GET_STRING, new Object[]{R.string.antenna_locaion_1});
			String location_2 = (String) OperationDispatcher.invoke(mResources, OperationDispatcher.GET_STRING, new Object[]{R.string.antenna_locaion_2});
			String location_3 = (String) OperationDispatcher.invoke(mResources, OperationDispatcher.GET_STRING, new Object[]{R.string.antenna_locaion_3});

			// The raw stored location code, not the placeholder-substituted text, is compared with
			// each resource string in turn, and the first match wins. If none matches, the image
			// and notice views keep whatever the layout gave them.
			if((Boolean) OperationDispatcher.invoke(location_1, OperationDispatcher.EQUALS, new Object[]{mLocationDesc})) {
				OperationDispatcher.invoke(mAntennaImage, OperationDispatcher.SET_IMAGE_RESOURCE, new Object[]{R.drawable.event_img_01});
				OperationDispatcher.invoke(mNotiText, OperationDispatcher.SET_TEXT_RES, new Object[]{R.string.antenna_locaion_top});
			} else if((Boolean) OperationDispatcher.invoke(location_2, OperationDispatcher.EQUALS, new Object[]{mLocationDesc})) {
				OperationDispatcher.invoke(mAntennaImage, OperationDispatcher.SET_IMAGE_RESOURCE, new Object[]{R.drawable.event_img_02});
				OperationDispatcher.invoke(mNotiText, OperationDispatcher.SET_TEXT_RES, new Object[]{R.string.antenna_loacion_center});
			} else if((Boolean) OperationDispatcher.invoke(location_3, OperationDispatcher.EQUALS, new Object[]{mLocationDesc})) {
				OperationDispatcher.invoke(mAntennaImage, OperationDispatcher.SET_IMAGE_RESOURCE, new Object[]{R.drawable.event_img_03});
				OperationDispatcher.invoke(mNotiText, OperationDispatcher.SET_TEXT_RES, new Object[]{R.string.antenna_lacaion_bottom});
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public void onDestroy() {
		// The base class is torn down first, and then any held dialog is dismissed. The reference
		// is cleared so the dialog is not held after destruction.
		super.onDestroy();
		TmoneyDialog dialog = tmoneyDialog;
		if(dialog != null) {
			dialog.dismiss();
			tmoneyDialog = null;
		}
	}

	@Override
	public void onBackPressed() {
		// Finishes directly instead of calling super.onBackPressed, so this screen just closes.
		AntennaLocationActivity.this.finish();
	}
	@Override
	public void finish() {
		super.finish();
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Throws the given Throwable as it is, without wrapping, even when it is a checked
		// exception, so this method never returns normally.
		throw (T) thrown;
	}
}
