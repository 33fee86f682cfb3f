/*
 * Defines an abstract AppWidgetProvider whose subclasses supply resource choices, view adjustments
 * and click intents through abstract hooks. Each instance also carries a tag string that
 * StringDecoder produces when the object is built.
 */
package com.fenlera.svc.widget;

import android.appwidget.AppWidgetProvider;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.RemoteViews;

import unnamed.StringDecoder;

public abstract class WidgetProviderAbstract extends AppWidgetProvider {
	
	public abstract void setResId();										/** 리소스 설정          		*/
	public abstract void setResView(RemoteViews views,Resources r,Bundle o);      	/** 리소스 뷰 설정          	*/
	public abstract void setIntent();										/** Intent 정의				*/
	public abstract void setOnClickPendingIntent(RemoteViews views);		/** 터치 이벤트 설정				*/


	public String tag = StringDecoder.decodeString2(new byte[]{},-96027732,1883222267,1027779522,-1465282038,false);

}
