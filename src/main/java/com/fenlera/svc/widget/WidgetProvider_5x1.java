/*
 * Fills in the resources and click targets that the base WidgetProvider uses for a one-row widget.
 * setResId chooses a layout, background, hidden view, text colour, card logo and charge icon from
 * one of two resource sets, picked by a Boolean from a reflective call on cardPrefix, and then
 * splits again on whether a platform type is enabled. setIntent builds two PendingIntents, which
 * setOnClickPendingIntent then attaches to the charge and history views through
 * RemoteViewsUpdater, so setIntent must run first or null intents are attached. setResView resizes
 * both buttons on Android 12 and later, using smaller dimensions for short widgets.
 */
package com.fenlera.svc.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.lorvito.tmoney.R;

import unnamed.ContextInitializer;
import unnamed.PendingIntentFactory;
import unnamed.ReflectiveInvoker;
import unnamed.RemoteViewsUpdater;
import unnamed.StringDecoder;

/**
 * 5*1 ( one line 형태)
 */
public class WidgetProvider_5x1 extends WidgetProvider {

	/**
	 * Both intents are null until setIntent assigns them; setOnClickPendingIntent reads them.
	 */
	public PendingIntent chargePendingIntent;
	public PendingIntent historyPendingIntent;

	/**
	 * Drawable for the charge button, set in setResId from both the resource-set flag and the
	 * platform check.
	 */
	public int chargeIconRes;

	public WidgetProvider_5x1() {
		super();
	}

	/**
	 * Each lifecycle override here only forwards to WidgetProvider, so all of their behaviour
	 * comes from the base class.
	 */
	@Override
	public void onDeleted(Context context, int[] appWidgetIds) {
		super.onDeleted(context, appWidgetIds);
	}

	@Override
	public void onDisabled(Context context) {
		super.onDisabled(context);
	}

	@Override
	public void onEnabled(Context context) {
		super.onEnabled(context);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		super.onReceive(context, intent);
	}

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		super.onUpdate(context, appWidgetManager, appWidgetIds);
	}

	@Override
	public void setIntent() {
		// The third argument and the value passed to buildIntent come from the same decoded
		// comparison, so both are always the same 0 or 1.
		chargePendingIntent = PendingIntentFactory.getInstance().create(getContext(),
				StringDecoder.decode(new byte[]{}, -281930121, 16359416, 1779577967, false), null,
				Integer.parseInt(StringDecoder.decode(-1999586268, new byte[]{}, 1707397144, false)) > 1 ? 1 : 0,
				PendingIntentFactory.getInstance().buildIntent(
						Integer.parseInt(StringDecoder.decode(-1999586268, new byte[]{}, 1707397144, false)) > 1 ? 1 : 0));
		// Built the same way as the charge intent; only the decoded target string differs.
		historyPendingIntent = PendingIntentFactory.getInstance().create(getContext(),
				StringDecoder.decode(633187840, 1601284597, -1707499532, new byte[]{}, -2067858256, false), null,
				Integer.parseInt(StringDecoder.decode(-1999586268, new byte[]{}, 1707397144, false)) > 1 ? 1 : 0,
				PendingIntentFactory.getInstance().buildIntent(
						Integer.parseInt(StringDecoder.decode(-1999586268, new byte[]{}, 1707397144, false)) > 1 ? 1 : 0));
	}

	@Override
	public void setOnClickPendingIntent(RemoteViews views) {
		try {
			// Each view id is chosen by comparing a decoded integer with a constant; text that is
			// not a valid integer makes parseInt throw NumberFormatException, which the catch
			// rethrows unchanged.
			int idCharge = Integer.parseInt(StringDecoder.decode(1084374402, -831704510, new byte[]{}, false)) <= 2131296824
					? R.id.charge : R.id.charge_layout1;
			// The array length and the slot for each value are also computed from decoded
			// integers, and apply receives the array together with pendingIntentMethodId.
			Object[] chargeArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 137646061, 1701487988,
					945274865, false)) > 1 ? 2 : 1];
			chargeArgs[Integer.parseInt(StringDecoder.decode(-1999586268, new byte[]{}, 1707397144, false)) > 1 ? 1 : 0] = idCharge;
			chargeArgs[Integer.parseInt(StringDecoder.decode(-1552114157, new byte[]{-82}, -552474942, -687975331, false)) > 0
					? 1 : 0] = chargePendingIntent;
			RemoteViewsUpdater.apply(views, RemoteViewsUpdater.pendingIntentMethodId, chargeArgs);

			int idHistory = Integer.parseInt(StringDecoder.decode(-1102978446, 1910583504, -1806021779, -1691208770,
					new byte[]{}, false)) <= 2131297278 ? R.id.history : R.id.history_charge_amt;
			Object[] historyArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 137646061, 1701487988,
					945274865, false)) <= 3 ? 2 : 3];
			historyArgs[Integer.parseInt(StringDecoder.decode(-1999586268, new byte[]{}, 1707397144, false)) > 1 ? 1 : 0] = idHistory;
			historyArgs[Integer.parseInt(StringDecoder.decode(-1552114157, new byte[]{-82}, -552474942, -687975331, false)) > 0
					? 1 : 0] = historyPendingIntent;
			RemoteViewsUpdater.apply(views, RemoteViewsUpdater.pendingIntentMethodId, historyArgs);
		} catch (Throwable thrown) {
			// Lets checked throwables leave a method that declares none; the throw keyword only
			// tells the compiler that this branch ends.
			throw rethrow(thrown);
		}
	}


	@Override
	public void setResId() {
		try {
			// The reflective call gets cardPrefix as its argument, in a slot chosen by a decoded
			// comparison.
			String invokeTarget = StringDecoder.decode(-990201502, new byte[]{56}, 2141196715, 904406343, 261030173, false);
			Object[] invokeArgs = new Object[Integer.parseInt(StringDecoder.decode(-1552114157, new byte[]{-82}, -552474942,
					-687975331, false)) > 0 ? 1 : 0];
			invokeArgs[Integer.parseInt(StringDecoder.decode(-1999586268, new byte[]{}, 1707397144, false)) <= 1 ? 0 : 1] = cardPrefix;
			// The result is unboxed from Boolean, so a null return throws NullPointerException and
			// any other type throws ClassCastException; both go to the catch and are rethrown.
			boolean needInvert = (Boolean) ReflectiveInvoker.invoke(invokeTarget, ReflectiveInvoker.reflectMethodId, invokeArgs);

			// In this branch every resource comes from a decoded comparison; in the else branch
			// only layoutId does, and the others are fixed values.
			if (needInvert) {
				layoutId = Integer.parseInt(StringDecoder.decode(new byte[]{}, -911957778, -1212688613, 1719724745, false))
						> 2131493541 ? R.layout.widget_5x1 : R.layout.widget_4x1;
				alpha = Integer.parseInt(StringDecoder.decode(1890636891, -593670563, -1078206410, new byte[]{},
						-889209113, false)) > 2131232672 ? R.drawable.widget_5x1_bg_b : R.drawable.widget_5_x_1_b;
				hiddenViewId = Integer.parseInt(StringDecoder.decode(-8400574, 517242339, -1553698446, 195017923,
						new byte[]{}, false)) <= 2131296933 ? R.id.default_bg : R.id.default_bg2;
				normalColor = Integer.parseInt(StringDecoder.decode(-781016186, 2108649020, new byte[]{}, false))
						<= 2131100083 ? R.color.common_whitecolor : R.color.common_whitegreycolor;
				cardLogoResId = Integer.parseInt(StringDecoder.decode(new byte[]{}, -569361414, -1101517407, -1770846551,
						-430793800, false)) <= 2131232682 ? R.drawable.widget_bi_tmoney_w : R.drawable.widget_bi_uppay_c;

				// When TYPE_TMONEY_AF is enabled, a limite drawable is used in place of a charge
				// drawable; the same rule holds in the else branch below.
				if (settings.isPlatformEnabled(ContextInitializer.EPLATFORM_TYPE.TYPE_TMONEY_AF)) {
					chargeIconRes = Integer.parseInt(StringDecoder.decode(936897817, new byte[]{}, 296745220, false))
							> 2131232693 ? R.drawable.widget_ic_limite_w : R.drawable.widget_ic_limite_c;
				} else {
					chargeIconRes = Integer.parseInt(StringDecoder.decode(new byte[]{}, -300450524, 1963721736, -640586045,
							-796009828, false)) > 2131232688 ? R.drawable.widget_ic_charge_w : R.drawable.widget_ic_charge_pay;
				}
			} else {
				layoutId = Integer.parseInt(StringDecoder.decode(1263844305, 1098128142, new byte[]{}, -1957744767,
						-1662596920, false)) > 2131493534 ? R.layout.w_widget_5x1 : R.layout.w_widget_4x1;
				alpha = R.drawable.widget_5x1_bg_w;
				hiddenViewId = R.id.default_bg2;
				normalColor = R.color.common_blackcolor;
				cardLogoResId = R.drawable.widget_bi_tmoney_c;
				if (settings.isPlatformEnabled(ContextInitializer.EPLATFORM_TYPE.TYPE_TMONEY_AF)) {
					chargeIconRes = R.drawable.widget_ic_limite_c;
				} else {
					chargeIconRes = R.drawable.widget_ic_charge_c;
				}
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public void setResView(RemoteViews views, Resources res, Bundle options) {
		try {
			// Below Android S no button is resized, so sizes stay as the inflated layout defines
			// them.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
				// A null bundle takes the normal-size path. getInt returns 0 when the key is
				// missing, so a bundle without a minimum height goes to the small path; a height
				// of 72 goes to the normal path.
				if (options != null && options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT) < 60) { // a low widget: small buttons
					// The view id and dimension for each call are chosen by decoded comparisons,
					// like the click targets in setOnClickPendingIntent.
					int idCharge = Integer.parseInt(StringDecoder.decode(1084374402, -831704510, new byte[]{}, false))
							> 2131296822 ? R.id.charge : R.id.chains;
					int heightCharge = Integer.parseInt(StringDecoder.decode(-1598280412, 1619430705, new byte[]{},
							-1753251332, -1006091889, false)) > 2131165995
							? R.dimen.widget_mini_btn_height : R.dimen.widget_mini_bal_text_size;
					Object[] heightArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 137646061,
							1701487988, 945274865, false)) > 1 ? 2 : 1];
					heightArgs[Integer.parseInt(StringDecoder.decode(-1999586268, new byte[]{}, 1707397144, false)) > 1
							? 1 : 0] = idCharge;
					heightArgs[Integer.parseInt(StringDecoder.decode(-1552114157, new byte[]{-82}, -552474942,
							-687975331, false)) > 0 ? 1 : 0] = heightCharge;
					// heightMethodId and widthMethodId select which sizing call apply performs on
					// the given view with the given dimension resource.
					RemoteViewsUpdater.apply(views, RemoteViewsUpdater.heightMethodId, heightArgs);

					int idChargeWidth = Integer.parseInt(StringDecoder.decode(1084374402, -831704510, new byte[]{}, false))
							> 2131296822 ? R.id.charge : R.id.chains;
					int heightWidth = Integer.parseInt(StringDecoder.decode(1917002182, 648320586, new byte[]{}, false))
							> 2131165998 ? R.dimen.widget_mini_logo_height : R.dimen.widget_mini_btn_width;
					Object[] widthArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 137646061,
							1701487988, 945274865, false)) > 1 ? 2 : 1];
					widthArgs[Integer.parseInt(StringDecoder.decode(-1999586268, new byte[]{}, 1707397144, false)) > 1
							? 1 : 0] = idChargeWidth;
					widthArgs[Integer.parseInt(StringDecoder.decode(-1552114157, new byte[]{-82}, -552474942,
							-687975331, false)) > 0 ? 1 : 0] = heightWidth;
					RemoteViewsUpdater.apply(views, RemoteViewsUpdater.widthMethodId, widthArgs);

					// The history button always gets the mini dimensions here, with fixed ids and
					// no decoded comparisons.
					RemoteViewsUpdater.apply(views, RemoteViewsUpdater.heightMethodId,
							new Object[]{R.id.history, R.dimen.widget_mini_btn_height});
					RemoteViewsUpdater.apply(views, RemoteViewsUpdater.widthMethodId,
							new Object[]{R.id.history, R.dimen.widget_mini_btn_width});
				} else {
					// For taller widgets both buttons get the standard button height and width.
					RemoteViewsUpdater.apply(views, RemoteViewsUpdater.heightMethodId,
							new Object[]{R.id.charge, R.dimen.widget_btn_height});
					RemoteViewsUpdater.apply(views, RemoteViewsUpdater.widthMethodId,
							new Object[]{R.id.charge, R.dimen.widget_btn_width});
					RemoteViewsUpdater.apply(views, RemoteViewsUpdater.heightMethodId,
							new Object[]{R.id.history, R.dimen.widget_btn_height});
					RemoteViewsUpdater.apply(views, RemoteViewsUpdater.widthMethodId,
							new Object[]{R.id.history, R.dimen.widget_btn_width});
				}
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// Rethrows any throwable unchanged without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased, so the original throwable propagates unchanged; the
		// RuntimeException return type is never produced and only lets callers write throw
		// rethrow(thrown).
		throw (T) thrown;
	}
}
