/*
 * Sends the user to a store page to install the SE framework, then checks the install when they
 * come back. After a toast, the store setting picks one of two intents: a plain action-and-URI
 * intent, or an explicit component carrying extras. On a later resume a passing check relaunches
 * this app, and a failing one shows an error; either way the activity finishes. The first-launch
 * flag follows the same pattern as InstallSE.
 */
package com.fenlera.telecom.skt;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import com.soldarix.utils.helper.AppInfoHelper;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.content.Alarm;
import com.fenlera.utils.ContactsUtil;

/**
 * SE Framework 설치 페이지를 Display 한다.
 */
public class SEIOInstallActivity extends FragmentActivity {

  private boolean freshLaunch = true;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    
    if (savedInstanceState == null) {
      freshLaunch = true;
      // Only a fresh creation opens the store page. A restored instance waits for its next resume
      // and then checks.
      showStoreInstallPage();
    } else {
      freshLaunch = false;
    }
  }

  @Override
  public void onResume() {
    super.onResume();

    if (!freshLaunch) {
      int result = SEIOAgent.checkSESFramework(this);
      if (result != SEIOAgent.CODE_ZERO) {
        Toast.makeText(this, getString(R.string.msg_err_02_02), getResources().getInteger(R.integer.toastLength)).show();
        finish();
        return;
      }
      try {
        Intent intent = getPackageManager().getLaunchIntentForPackage(AppInfoHelper.getAppPackageName(this));
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
      } catch (Exception e) {
        e.printStackTrace();
      }
      finish();
    }
    
    // Cleared after the first resume so that the next resume runs the check.
    freshLaunch = false;
  }

  /**
   * Store SE FW 설치 페이지를 Display 한다.
   */
  private void showStoreInstallPage() {
    Context context = getApplicationContext();
    String msg = getString(R.string.msg_err_00_01);
    Toast.makeText(context, msg, getResources().getInteger(R.integer.toastLength)).show();
    
    Config config = Config.getInstance(context);
    String[] AppStoreName = getResources().getStringArray(R.array.appstore_name);

    // The configured store id indexes appstore_name, so it must be within that array's bounds.
    int storeID = config.getInAppInstallStore();
    msg = AppStoreName[storeID];

    try {
      // CODE_TWO + 2 is 4, so a setting of 0 or 4 takes the action-and-URI intent and any other
      // value uses the explicit component.
      if (config.getSeioInstallStore() == SEIOAgent.CODE_ZERO || config.getSeioInstallStore() == SEIOAgent.CODE_TWO + 2) {
        startActivity(new Intent(ContactsUtil.decodeString(""), Uri.parse(Alarm.decodeString(""))));
      } else {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClassName("", ContactsUtil.decodeString(""));
        intent.setAction(Alarm.decodeString(""));
        intent.putExtra(ContactsUtil.decodeString(""), Alarm.decodeString("").getBytes());
        intent.putExtra(ContactsUtil.decodeString(""), Alarm.decodeString(""));
        startActivity(intent);
      }
      
    } catch (Exception e) {
      context = getApplicationContext();
      // msg still holds the store name from appstore_name, so the toast reads as that name
      // followed by the error text.
      msg = msg + getString(R.string.msg_err_03_02);
      Toast.makeText(context, msg, getResources().getInteger(R.integer.toastLength)).show();
      finish();
    }
  }
}
