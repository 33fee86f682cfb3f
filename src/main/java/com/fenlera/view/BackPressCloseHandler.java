/*
 * Implements a press-twice-to-exit rule for an Activity. The first back press shows a guide toast
 * and opens a 2000 ms window, and a second press inside that window finishes the Activity and
 * cancels the toast. The host Activity must pass its back presses to onBackPressed.
 */
package com.fenlera.view;

import android.app.Activity;
import android.content.res.Resources;
import android.widget.Toast;

import com.fenlera.R;

public class BackPressCloseHandler {
  	/**
  	 * Starts at 0, so the first press always comes after 0 + 2000 ms and takes the guide branch;
  	 * this makes sure toast is set before the finish branch can call cancel on it.
  	 */
  	private long lastBackPressTime = 0;
    private Toast toast;

    private Activity activity;
    public Resources resources;

    public BackPressCloseHandler(Activity context) {
        this.activity = context;
        resources = activity.getResources();
    }

    public void onBackPressed() {
        if (System.currentTimeMillis() > lastBackPressTime + 2000) {
            lastBackPressTime = System.currentTimeMillis();
            showGuide();
            return;
        }
        if (System.currentTimeMillis() <= lastBackPressTime + 2000) {
            activity.finish();
            toast.cancel();
        }
    }

    public void showGuide() {
        String msg = resources.getString(R.string.app_finished_msg);
        int showTime = resources.getInteger(R.integer.toastLength);
        toast = Toast.makeText(activity, msg, showTime);
        toast.show();
    }

    public static String decodeString(String s) { return xorDecode(s); }

    // Decodes from the end of the string, alternating the XOR keys 0x6a and 0x27
    public static String xorDecode(String string) {
        int length = string.length();
        char[] charArray = new char[length];
        // For an odd length, index 0 gets key 0x6a, as in length 3 (keys 0x6a, 0x27, 0x6a going
        // down). For an even length it gets 0x27.
        for (int i = length - 1; i >= 0; i--) {
            charArray[i] = (char) (string.charAt(i) ^ 0x6a);
            i--;
            if (i < 0) {
                break;
            }
            charArray[i] = (char) (string.charAt(i) ^ 0x27);
        }
        return new String(charArray);
    }
}
