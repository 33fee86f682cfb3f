/*
 * Runs the framework install on first creation, then checks the result when the user comes back.
 * If the check passes it relaunches this app's launch activity, and if it fails it shows an error
 * toast; either way it finishes.
 */
package com.fenlera.telecom.skt;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.soldarix.utils.helper.AppInfoHelper;
import com.fenlera.R;

public class InstallSE extends Activity {

  /**
   * Lets onResume tell apart the resume that follows the install request from later resumes, when
   * the check should run.
   */
  private boolean freshLaunch = true;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    
    // A restored instance does not repeat the install and goes straight to checking on its next
    // resume.
    if (savedInstanceState == null) {
      freshLaunch = true;
      SEIOAgent.installSESPackage(this);
    } else {
      freshLaunch = false;
    }
  }
  
  @Override
  public void onResume() {
    super.onResume();
    // The first resume after a fresh create skips the check, because the installer was only just
    // started. The reset at the end of onResume makes the next resume check.
    if (!freshLaunch) {
      int result = SEIOAgent.checkSESFramework(this);
      if (result != SEIOAgent.CODE_ZERO) {
        Toast.makeText(this, getString(R.string.msg_err_seioagent), getResources().getInteger(R.integer.toastLength)).show();
        finish();
        return;
      }
      try {
        // getLaunchIntentForPackage can return null, so setFlags would then throw. The catch
        // absorbs that, and the activity still finishes.
        Intent intent = getPackageManager().getLaunchIntentForPackage(AppInfoHelper.getAppPackageName(this));
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
      } catch (Exception e) {
        e.printStackTrace();
      }
      finish();
    }
    
    freshLaunch = false;
  }
  
}
