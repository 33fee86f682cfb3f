/*
 * Supplies the 2x1 widget's resource ids and text sizes to WidgetProvider through its hook
 * methods. setResId fills the inherited resource fields, choosing between two sets by the boolean
 * that OperationInvoker returns for cardPrefix. setResView compares a width read from the options
 * Bundle with a dimension from Resources, then sets the text sizes on the RemoteViews either small
 * or normal. Calls go through ApiCallDispatcher2 and ViewDispatcher as an operation code plus an
 * Object[] of arguments, and any Throwable they raise reaches the caller unchanged through
 * rethrow. The intent hooks are empty, so this size attaches no click targets.
 */
package com.fenlera.svc.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.lorvito.tmoney.R;

import unnamed.ViewDispatcher;
import unnamed.OperationInvoker;
import unnamed.ApiCallDispatcher2;
import unnamed.StringDecoder;

/**
 * [프레임워크] 위젯 2x1클래스입니다.
 */
public class WidgetProvider_2x1 extends WidgetProvider {

////////////////////////////////////////////////////////////////////
//  override
////////////////////////////////////////////////////////////////////

	@Override
	public void onReceive(Context context, Intent intent) {
		// Every lifecycle callback here only forwards to WidgetProvider, so this class adds
		// behaviour only through the hook methods further down.
		super.onReceive(context, intent);
	}
	
	@Override
	public void onUpdate(Context context,	AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		super.onUpdate(context, appWidgetManager, appWidgetIds);
	}

	@Override
	public void onDeleted(Context context, int[] appWidgetIds) {
		super.onDeleted(context, appWidgetIds);
	}
	
	@Override
	public void onEnabled(Context context) {
		super.onEnabled(context);
        
	}
	
	@Override
	public void onDisabled(Context context) {
		super.onDisabled(context);
	}

	@Override
	public void setResId() {
		// Both branches assign all six inherited fields, so no value from an earlier call survives
		// a later one.
		try {
			// OperationInvoker applies booleanCode to this runtime string with cardPrefix as the
			// only argument; the unboxing cast throws NullPointerException on null and
			// ClassCastException on a non-Boolean result.
			String target = StringDecoder.decodeString1(-148896012,new byte[]{},-311986924,1724243149,false);
			// The array has length 1 or 0 depending on the parsed value; with length 0 the store
			// below throws ArrayIndexOutOfBoundsException, and parseInt throws
			// NumberFormatException on non-numeric text, both passed on by the catch.
			Object[] args = new Object[Integer.parseInt(StringDecoder.decodeString7(561110389,-1248332690,new byte[]{-83},-1899846063,362648910,false)) > 0 ? 1 : 0];
			// Index 0 is used when the parsed value is at most 1; index 1 would overflow the
			// length-1 array.
			args[Integer.parseInt(StringDecoder.decodeString1(1045662508,new byte[]{},-543199113,1830973376,false)) <= 1 ? 0 : 1] = cardPrefix;
			boolean isTmonyPlatForm = (boolean) OperationInvoker.invokeByCode(target, OperationInvoker.booleanCode, args);
			if(isTmonyPlatForm) {
				// Each field gets one of two R constants, chosen by comparing a parsed runtime
				// value with a fixed integer; the integers are only compared and are never used as
				// ids themselves.
				this.layoutId = Integer.parseInt(StringDecoder.decodeString3(new byte[]{},815656652,1042132138,1220410633,false)) <= 2131493538
						? R.layout.widget_2x1 : R.layout.widget_3x2;
				this.alpha = Integer.parseInt(StringDecoder.decodeString2(new byte[]{},-742941327,-269969253,-1137256866,1617331165,false)) <= 2131232645
						? R.drawable.widget_bg_b : R.drawable.widget_bg_w;
				this.hiddenViewId =  Integer.parseInt(StringDecoder.decodeString4(new byte[]{},1448620444,444559981,false)) <= 2131296955
						? R.id.default_bg : R.id.default_bg2;
				this.normalColor =  Integer.parseInt(StringDecoder.decodeString5(81741484, -1944090322, new byte[]{},157098072,false)) > 2131100146
						? R.color.common_whitecolor:R.color.common_view_list;
				this.cardBiResId = Integer.parseInt(StringDecoder.decodeString1(177373515,new byte[]{},-458010920,-950718719,false)) > 2131232646
						? R.drawable.widget_bi_logo_w:R.drawable.widget_bi_logo_c;
				this.cardLogoResId = Integer.parseInt(StringDecoder.decodeString2(new byte[]{},-1300732279,-1414618311,766428296,-194372662,false)) > 2131232652
						? R.drawable.widget_bi_uppay_c : R.drawable.widget_bi_tmoney_w;
			}else {
				// In this branch only layoutId and alpha still depend on parsed values, and alpha
				// can receive either a logo drawable or a background drawable; the other four
				// fields are fixed.
				this.layoutId = Integer.parseInt(StringDecoder.decodeString6(-666269600,-398710255, new byte[]{},false)) > 2131493528
						? R.layout.w_widget_2x1 : R.layout.video_player_view;
				this.alpha = 	Integer.parseInt(StringDecoder.decodeString10(211376664,new byte[]{},1180009307, -24735798, -773672686,false)) > 2131232646
						? R.drawable.widget_bi_logo_c:R.drawable.widget_bg_w;
				this.hiddenViewId = R.id.default_bg2;
				this.normalColor = R.color.common_blackcolor;
				this.cardBiResId = R.drawable.widget_bi_logo_c;
				this.cardLogoResId = R.drawable.widget_bi_tmoney_c;
			}
		} catch (Throwable thrown) {
			// rethrow never returns normally, so this outer throw never runs; it only lets the
			// compiler see that the catch block ends.
			throw rethrow(thrown);
		}
		
	}

	@Override
	public void setResView(RemoteViews views, Resources r, Bundle o){
		try {
			// The key string, the resulting width and the threshold dimension below decide which
			// of the two text-size branches runs.
			String minWidthKey = StringDecoder.decodeString6(-798342387, -1172075220, new byte[]{},false);
			Object[] widthArgs = new Object[Integer.parseInt(StringDecoder.decodeString7(561110389,-1248332690,new byte[]{-83},-1899846063,362648910,false)) > 0 ? 1 : 0];
			widthArgs[Integer.parseInt(StringDecoder.decodeString1(1045662508,new byte[]{},-543199113,1830973376,false)) > 1 ? 1 : 0] = minWidthKey;
			// The result is unboxed to int, so anything other than an Integer from the dispatcher
			// throws.
			int defaultMinWidth = (int) ApiCallDispatcher2.dispatchCall(o,ApiCallDispatcher2.getIntCode, widthArgs);
			// This picks which integer resource id is passed to getDimenCode as the threshold.
			int minWidthRes = Integer.parseInt(StringDecoder.decodeString9(-1591360435,-684367803,1420550528,new byte[]{},false)) <= 2131361815?
							R.integer.int_widget_2x1_width_min :R.integer.int_widget_4x1_width_min;
			Object[] minWidthArgs = new Object[Integer.parseInt(StringDecoder.decodeString7(561110389,-1248332690,new byte[]{-83},-1899846063,362648910,false)) > 0 ? 1 : 0];
			minWidthArgs[Integer.parseInt(StringDecoder.decodeString1(1045662508,new byte[]{},-543199113,1830973376,false)) > 1 ? 1 : 0] = minWidthRes;
			// The cast also requires an Integer; a Float result would throw ClassCastException.
			int MinWidthSize = (int) ApiCallDispatcher2.dispatchCall(r,ApiCallDispatcher2.getDimenCode, minWidthArgs);
			// The comparison is strict: for example, widths of 110 against 120 give the small
			// branch, while 120 against 120 gives the normal one.
			boolean isSmallMobile =  defaultMinWidth < MinWidthSize;

			if(isSmallMobile){
				int smallMoney =  Integer.parseInt(StringDecoder.decodeString5(-815307519,628984587,new byte[]{},-1992345436,false)) > 2131298275
						? R.id.money : R.id.model_name;
				// dpiBy is 0 or 1 and becomes the middle element for setTextSizeCode, where every
				// other call in this method passes the literal 0.
				int dpiBy = Integer.parseInt(StringDecoder.decodeString1(1045662508,new byte[]{},-543199113,1830973376,false)) > 1? 1 : 0;
				int microMini =  Integer.parseInt(StringDecoder.decodeString5(1238623871,412793147,new byte[]{},301529102,false)) > 2131166160
						?  R.dimen.widget_bal_text_micro_mini_size : R.dimen.widget_4x1_width;
				Object[] microMiniArgs = new Object[Integer.parseInt(StringDecoder.decodeString7(561110389,-1248332690,new byte[]{-83},-1899846063,362648910,false)) > 0 ? 1 : 0];
				microMiniArgs[Integer.parseInt(StringDecoder.decodeString1(1045662508,new byte[]{},-543199113,1830973376,false)) > 1 ? 1 : 0] = microMini;
				// The unboxing cast needs a Float result.
				float miroMiniFloat = (float) ApiCallDispatcher2.dispatchCall(r,ApiCallDispatcher2.getFloatCode, microMiniArgs);

				ViewDispatcher.dispatch(views, ViewDispatcher.setTextSizeCode, new Object[]{smallMoney, dpiBy, miroMiniFloat});

				// The won view takes its own micro-mini dimension, always with 0 as the middle
				// argument.
				float float_won_text_micro_mini_size = (float) ApiCallDispatcher2.dispatchCall(r,ApiCallDispatcher2.getFloatCode, new Object[]{R.dimen.widget_won_text_micro_mini_size});
				ViewDispatcher.dispatch(views, ViewDispatcher.setTextSizeCode,
						new Object[]{R.id.won, 0 ,float_won_text_micro_mini_size});

			}else {
			
				// The normal branch uses fixed ids and dimensions with no parsed comparisons.
				float float_bal_text_mini_size = (float) ApiCallDispatcher2.dispatchCall(r,ApiCallDispatcher2.getFloatCode, new Object[]{R.dimen.widget_bal_text_mini_size});
				
				ViewDispatcher.dispatch(views, ViewDispatcher.setTextSizeCode,
						new Object[]{R.id.money,  0, float_bal_text_mini_size});
				
				float float_won_text_mini_size = (float) ApiCallDispatcher2.dispatchCall(r,ApiCallDispatcher2.getFloatCode, new Object[]{R.dimen.widget_won_text_mini_size});
				ViewDispatcher.dispatch(views, ViewDispatcher.setTextSizeCode,
						new Object[]{R.id.won, 0, float_won_text_mini_size});
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
		
	}
	
	/**
	 * Left empty, so this size creates no PendingIntents.
	 */
	@Override
	public void setIntent() {
		
	}

	/**
	 * Left empty, so no view in this size responds to taps.
	 */
	@Override
	public void setOnClickPendingIntent(RemoteViews views) {
		
	}

	/** Rethrows checked exceptions of the dispatchers unchanged. */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to the type variable is erased at run time, so the original Throwable, checked
		// or not, is thrown without wrapping and the callers need no throws clause.
		throw (T) thrown;
	}
	
}
