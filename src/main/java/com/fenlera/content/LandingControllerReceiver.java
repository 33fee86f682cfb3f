/*
 * Handles the tap on a push notification delivered through the FpmsLandingController base, and
 * picks an action by the message's type field (getMsgCn). URL messages have their detail text
 * turned into a link through TmoneyData and opened as a new-task activity, with the base class
 * browser opener used when that link is null. Message-ID messages are only logged, and every other
 * type opens the base class push box.
 */
package com.fenlera.content;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.galterio.push.FpmsLandingController;
import com.galterio.push.vo.PushMsg;
import com.soldarix.log.LogHelper;
import com.fenlera.constants.WidgetConstants;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.view.MemoryCache;

public class LandingControllerReceiver extends FpmsLandingController
{
	private final String tag = LandingControllerReceiver.class.getSimpleName();

	@Override
	public void onReceive(Context context, Intent intent)
	{
		super.onReceive(context, intent);
	}

	@Override
	public void onTouch(Context context, Bundle bundle)
	{
		PushMsg pushMsg = this.getExtraData(bundle);

		LogHelper.i(tag, tag + MemoryCache.decodeString("") + pushMsg.getMsgCn());
		LogHelper.i(tag, tag + WidgetConstants.decodeString("") + pushMsg.getMsgId());
		LogHelper.i(tag, tag + MemoryCache.decodeString("") + pushMsg.getTxtDtlCn());

		// URL 메시지 유형인 경우 디바이스의 기본 인터넷 브라우저를 호출 함.
		String outLinkUrl = pushMsg.getTxtDtlCn();
		if (pushMsg.getMsgCn().equals(MSG_TYPE_URL))
		{
			// The message's detail text is the raw link. TmoneyData derives the link that is
			// actually opened, and a null return sends control to the fallback below.
			String toKenUrl = TmoneyData.getInstance(context).getPushOutlinkUrl(context, outLinkUrl);
			
			LogHelper.i(tag, tag + WidgetConstants.decodeString("") + toKenUrl);

			if(toKenUrl != null)
			{
				Intent intent = new Intent(MemoryCache.decodeString(""), Uri.parse(toKenUrl));
				
				// This flag lets startActivity work when the context passed in is not an activity.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent);
			}
			else
			{
				// With no derived link, the base class opens the message itself in a browser.
				super.openWebBrowser(context, pushMsg);
			}

		}
		// 메시지 ID 유형인 경우 각 앱에서 매칭되는 메시지 ID와 메시지를 관리해야 함.
		else if (pushMsg.getMsgCn().equals(MSG_TYPE_MSGID))
		{
			LogHelper.i(tag, tag + WidgetConstants.decodeString(""));
		}
		// 일반 텍스트
		else
		{
			super.openPushBox(context);
		}

	}

}
