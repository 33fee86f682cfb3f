/*
 * Reacts to one broadcast action by logging its extras and asking a new GCMInstance to register.
 * Broadcasts with other actions are only logged.
 */
package com.fenlera.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.soldarix.log.LogHelper;
import com.fenlera.content.instance.GCMInstance;
import com.fenlera.view.ImageViewLoader;
import com.fenlera.view.TextViewFontChange;

public class PushRegistReceiver extends BroadcastReceiver {
    private final String logTag = PushRegistReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        LogHelper.d(logTag, logTag + ImageViewLoader.decodeText("") + intent.getAction());

        if ("".equals(intent.getAction())) {

            Bundle extras = intent.getExtras();
            // Intent.getExtras returns null when the intent has no extras, so this line requires
            // the broadcast to carry some.
            LogHelper.d(logTag, logTag +
                    TextViewFontChange.decodeString("") + extras.toString());

            GCMInstance gcminstance = new GCMInstance(context);
            gcminstance.register("");

        }
    }
}
