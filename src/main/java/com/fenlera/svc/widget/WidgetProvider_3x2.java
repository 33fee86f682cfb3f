/*
 * Supplies the 3x2 widget's resource ids, texts and click targets to WidgetProvider. setResId
 * fills the inherited resource fields and iconResId, choosing by the OperationInvoker result for
 * cardPrefix and by whether settings reports TYPE_TMONEY_AF enabled. setResView then shows that
 * icon and a charge label, so it needs setResId to have run first; before that, iconResId is still
 * 0. setIntent stores two PendingIntents in fields that setOnClickPendingIntent attaches to view
 * ids, so those two calls depend on the same order. Inside the try blocks, dispatcher failures
 * reach the caller unchanged through rethrow.
 */
package com.fenlera.svc.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.lorvito.tmoney.R;

import unnamed.CardManager2;
import unnamed.AppHelper;
import unnamed.MethodDispatcher2;
import unnamed.ViewDispatcher;
import unnamed.OperationInvoker;
import unnamed.StringDecoder;

/**
 * [프레임워크] 위젯 3x2클래스입니다.
 */
public class WidgetProvider_3x2 extends WidgetProvider {
    
    /**
     * Assigned in every branch of setResId and read by setResView as the drawable for the chosen
     * charge view.
     */
    public int iconResId;
    /**
     * Built in setIntent and attached by setOnClickPendingIntent; it stays null until setIntent
     * has run.
     */
    public PendingIntent chargePendingIntent;
    /**
     * Filled alongside chargePendingIntent and attached to the history view; it is also null
     * before setIntent.
     */
    public PendingIntent historyPendingIntent;
    
////////////////////////////////////////////////////////////////////
//  override
////////////////////////////////////////////////////////////////////
    
    @Override
    public void onReceive(Context context, Intent intent) {
        // Every lifecycle callback only forwards to WidgetProvider, so this class contributes only
        // through the hooks further down.
        super.onReceive(context, intent);
    }
    
    @Override
    public void onUpdate(Context context,    AppWidgetManager appWidgetManager, int[] appWidgetIds) {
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
        try {
            // OperationInvoker applies booleanCode to this runtime string with cardPrefix; a null
            // or non-Boolean result makes the unboxing cast below throw.
            String target = StringDecoder.decodeString6(1414192035,-1126561938,new byte[]{},false);
            // The length is 1 or 0 by the parsed value; length 0, or index 1 in the next store,
            // throws ArrayIndexOutOfBoundsException, which the catch passes on.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeString4(new byte[]{106},999837629,-1489449346,false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeString2(new byte[]{},1033531219,-1891564667,1440582693,-1907002837,false)) <= 1 ? 0 : 1] = cardPrefix;
            boolean isTmonyPlatForm = (boolean) OperationInvoker.invokeByCode(target, OperationInvoker.booleanCode, args);
            if(isTmonyPlatForm) {
                
                // Each field takes one of two R constants according to how a parsed runtime value
                // compares with a fixed integer.
                layoutId = Integer.parseInt(StringDecoder.decodeString8(546484063,new byte[]{},1726934911,false)) >2131493537? R.layout.widget_3x2 : R.layout.widget_2x1;
                this.alpha =  Integer.parseInt(StringDecoder.decodeString12(1193243841,907360615,521289867,-1886056002,new byte[]{},false)) >2131232643?
                         R.drawable.widget_bg_b : R.drawable.widget_b_bi_t;
                this.hiddenViewId =   Integer.parseInt(StringDecoder.decodeString2(new byte[]{},-285655991,-1162154564,589684326,-1097537028,false)) <= 2131296955
                        ? R.id.default_bg : R.id.default_bg2;
                this.normalColor =  Integer.parseInt(StringDecoder.decodeString7(-454564088, -392080340, new byte[]{},-406215227,255338344,false)) > 2131100146
                        ? R.color.common_whitecolor:R.color.common_view_list;
                this.cardBiResId =  Integer.parseInt(StringDecoder.decodeString11(-1539868740,1437510686,841098830,new byte[]{},1464302765,false)) <= 2131232648
                        ? R.drawable.widget_bi_logo_w
                        :R.drawable.widget_bi_pay_c;
                this.cardLogoResId =  Integer.parseInt(StringDecoder.decodeString6(-740797048,-43017912,new byte[]{},false)) > 2131232650
                         ? R.drawable.widget_bi_tmoney_w : R.drawable.widget_bi_tmoney_c;
                
                // Within the platform branch, the icon depends on the TYPE_TMONEY_AF setting, and
                // each case again picks one of two drawables by a parsed value.
                if(settings.isPlatformEnabled(CardManager2.EPLATFORM_TYPE.TYPE_TMONEY_AF)) {
                    iconResId = Integer.parseInt(StringDecoder.decodeString6(-1318860905,-1830939191,new byte[]{(byte) 0xaa,(byte) 0xd3,0x35,0x69,(byte) 0xaa,(byte) 0xd1,0x34,0x6e,(byte) 0xae,(byte) 0xd7},false)) > 2131232666?
                            R.drawable.widget_ic_refresh_c
                            : R.drawable.widget_ic_limite_w;
                }else {
                    iconResId = Integer.parseInt(StringDecoder.decodeString1(59081530,new byte[]{(byte) 0x3f,(byte) 0x9b,0x66,0x75,(byte) 0x3f,(byte) 0x99,0x67,0x72,(byte) 0x3b,(byte) 0x9a},33952827,-624114230,false)) > 2131232659 ?
                            R.drawable.widget_ic_charge_w
                            : R.drawable.widget_ic_charge_pay;
                }
            }else {
                // Here all fields except iconResId are fixed, and iconResId follows the same
                // TYPE_TMONEY_AF check without any parsed comparison.
                layoutId = R.layout.w_widget_3x2;
                this.alpha = R.drawable.widget_bg_w;
                this.hiddenViewId = R.id.default_bg2;
                this.normalColor = R.color.common_blackcolor;
                this.cardBiResId = R.drawable.widget_bi_logo_c;
                this.cardLogoResId = R.drawable.widget_bi_tmoney_c;
                iconResId  = settings.isPlatformEnabled(CardManager2.EPLATFORM_TYPE.TYPE_TMONEY_AF) ?
                            R.drawable.widget_ic_limite_c
                            :R.drawable.widget_ic_charge_c;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
        
    }
    
    @Override
    public void setResView(RemoteViews views, Resources r, Bundle o){
        try {
            // The same parsed comparison is used again in setOnClickPendingIntent, so the icon and
            // the click target land on the same one of these two ids.
            int smallChargeMoney =  Integer.parseInt(StringDecoder.decodeString6(601131886,-1350356861, new byte[]{},false)) <= 2131296856
                    ?R.id.charge
                    : R.id.chb_item;
            // Traced: the view id goes to slot 0 and iconResId to slot 1 only when the first
            // parsed value is at most 1 and the second is above 0; other outcomes either overwrite
            // one value, leaving a slot null, or overflow a length-1 array.
            Object[] iconArgs = new Object[Integer.parseInt(StringDecoder.decodeString8(-1675498327,new byte[]{},328993075,false)) > 1 ? 2 : 1];
            iconArgs[Integer.parseInt(StringDecoder.decodeString2(new byte[]{},1033531219,-1891564667,1440582693,-1907002837,false)) > 1 ? 1 : 0] = smallChargeMoney;
            iconArgs[Integer.parseInt(StringDecoder.decodeString4(new byte[]{106},999837629,-1489449346,false)) > 0 ? 1 : 0] = iconResId;
            // ViewDispatcher receives the view id and drawable only in the slot order described
            // above.
            ViewDispatcher.dispatch(views,ViewDispatcher.setImageResourceCode, iconArgs);
            
            // setResView reads settings again instead of reusing the result from setResId, so the
            // label follows the setting as it stands at this moment.
            if(settings.isPlatformEnabled(CardManager2.EPLATFORM_TYPE.TYPE_TMONEY_AF)){
                int labelCharge =  Integer.parseInt(StringDecoder.decodeString6(601131886,-1350356861,new byte[]{},false)) > 2131296854?
                        R.id.charge :R.id.chains;
                // getContext comes from WidgetProvider, and the string lookup below runs against
                // it.
                Context context = getContext();
                int nameChargeRes = Integer.parseInt(StringDecoder.decodeString1(-1670116972,new byte[]{},687336041,1044435125,false)) > 2131824305?R.string.restore :R.string.require_permission_location_msg;
                Object[] stringArgs = new Object[Integer.parseInt(StringDecoder.decodeString4(new byte[]{106},999837629,-1489449346,false)) > 0 ? 1 : 0];
                stringArgs[Integer.parseInt(StringDecoder.decodeString2(new byte[]{},1033531219,-1891564667,1440582693,-1907002837,false)) > 1 ? 1 : 0] = nameChargeRes;
                // A null result passes the cast and is sent on as the text.
                CharSequence nameCharge = (CharSequence) MethodDispatcher2.invokeByCode(context, MethodDispatcher2.getStringCode, stringArgs);
                
                // Slot 1 is always written with nameCharge on the next line but one, so the view
                // id must land in slot 0; if it is stored at index 1, it is overwritten and slot 0
                // stays null.
                Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decodeString8(-1675498327,new byte[]{},328993075,false)) > 3 ? 3 : 2];
                textArgs[Integer.parseInt(StringDecoder.decodeString2(new byte[]{},1033531219,-1891564667,1440582693,-1907002837,false)) > 1 ? 1 : 0] = labelCharge;
                textArgs[1] = nameCharge;
                ViewDispatcher.dispatch(views, ViewDispatcher.setTextCode,
                        textArgs);
            }else{
                
                // Without TYPE_TMONEY_AF, the label is always R.string.load on R.id.charge.
                CharSequence nameCharge = (CharSequence) MethodDispatcher2.invokeByCode(getContext(), MethodDispatcher2.getStringCode, new Object[]{R.string.load});
                
                ViewDispatcher.dispatch(views, ViewDispatcher.setTextCode,
                        new Object[]{R.id.charge,  nameCharge});
                
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
        
    }
    
    @Override
    public void setIntent() {

        // There is no try block here, so a NumberFormatException from parseInt escapes directly;
        // if it is thrown while building this intent, neither field is assigned on this call.
        chargePendingIntent = AppHelper.getInstance().createNotificationIntent(getContext(),
                StringDecoder.decodeString1(1512255760,new byte[]{},1646192530,-1134041442,false),
                null,
        		Integer.parseInt(StringDecoder.decodeString2(new byte[]{},1033531219,-1891564667,1440582693,-1907002837,false)) > 1? 1 : 0,
                AppHelper.getInstance().withFlagB(Integer.parseInt(StringDecoder.decodeString2(new byte[]{},1033531219,-1891564667,1440582693,-1907002837,false)) > 1? 1:0));
        
        // This has the same shape as the charge intent with a different runtime string; a failure
        // here leaves only chargePendingIntent updated.
        historyPendingIntent = AppHelper.getInstance().createNotificationIntent(getContext(),
                StringDecoder.decodeString2(new byte[]{},-340463899,1395094709,1853176325,1442406830,false),
                null,
        		Integer.parseInt(StringDecoder.decodeString2(new byte[]{},1033531219,-1891564667,1440582693,-1907002837,false)) > 1? 1 : 0,
                AppHelper.getInstance().withFlagB(Integer.parseInt(StringDecoder.decodeString2(new byte[]{},1033531219,-1891564667,1440582693,-1907002837,false)) > 1? 1:0));
        
    }
    
    @Override
    public void setOnClickPendingIntent(RemoteViews views) {
        try {
            //충전.
            int chargeId = Integer.parseInt(StringDecoder.decodeString6(601131886,-1350356861,new byte[]{},false)) <= 2131296856 ?
            				R.id.charge :R.id.chb_item;
            // The slot order follows the same rule as iconArgs in setResView; if setIntent has not
            // run, a null PendingIntent is passed.
            Object[] chargeArgs = new Object[Integer.parseInt(StringDecoder.decodeString8(-1675498327,new byte[]{},328993075,false)) > 1 ? 2 : 1];
            chargeArgs[Integer.parseInt(StringDecoder.decodeString2(new byte[]{},1033531219,-1891564667,1440582693,-1907002837,false)) > 1 ? 1 : 0] = chargeId;
            chargeArgs[Integer.parseInt(StringDecoder.decodeString4(new byte[]{106},999837629,-1489449346,false)) > 0 ? 1 : 0] = chargePendingIntent;
            ViewDispatcher.dispatch(views, ViewDispatcher.setOnClickPendingIntentCode, 
                    chargeArgs);
            
            //이용내역.
            int historyId = Integer.parseInt(StringDecoder.decodeString11(-1206670986,1974909435,-912392610,new byte[]{},1789917825,false)) > 2131297270 ?
            				R.id.history : R.id.highlightIconImageView;
            // With length 3, slot 2 is never written and is passed as null; the stores below
            // follow the same index rule as for chargeArgs.
            Object[] historyArgs = new Object[Integer.parseInt(StringDecoder.decodeString8(-1675498327,new byte[]{},328993075,false)) > 3 ? 3 : 2];
            historyArgs[Integer.parseInt(StringDecoder.decodeString2(new byte[]{},1033531219,-1891564667,1440582693,-1907002837,false)) > 1 ? 1 : 0] = historyId;
            historyArgs[Integer.parseInt(StringDecoder.decodeString4(new byte[]{106},999837629,-1489449346,false)) > 0 ? 1 : 0] = historyPendingIntent;
            ViewDispatcher.dispatch(views, ViewDispatcher.setOnClickPendingIntentCode, 
                    historyArgs);
        } catch (Throwable thrown) {
            // rethrow never returns, so this throw exists only for the compiler's flow check.
            throw rethrow(thrown);
        }
        
    }

    /** Rethrows checked exceptions of the dispatchers unchanged. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure turns this cast into a no-op, so the original Throwable, checked or not,
        // propagates as is.
        throw (T) thrown;
    }
    
}
