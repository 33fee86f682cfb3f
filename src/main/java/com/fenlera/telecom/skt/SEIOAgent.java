/*
 * Holds static state for the SE module, shared by every caller. The constructor stores the context
 * and handler and creates the connection. sendHandlerMsg posts result codes to the stored handler
 * in arg1. installSESPackage copies an asset to an app file and asks the system installer to
 * install it. checkSESFramework reports install status as a code: 0 when present with versionCode
 * at least 1, 2 when absent, and -1 when the package lookup fails. SEIOfinalize sets finalized and
 * drops the transportation and connection references.
 */
package com.fenlera.telecom.skt;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import appiron.SeioAgentConnection;

import com.skp.smarttouch.sem.SEManagerConnection;
import com.skp.smarttouch.sem.std.Transportation;
import com.skp.smarttouch.sem.tools.dao.SEMResultData;
import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.PackageHelper;
import com.fenlera.dto.MyAroundProductRequestData;
import com.fenlera.dto.TransportInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * SEIO 모듈을 사용하기 위해 필요한 초기화, 설정, 데이터 등을 제공하는 클래스
 */
public class SEIOAgent {
  public static final int CODE_12 = 12;
  public static final int MSG_ENABLE_DEFERRED = 22;
  public static final int CODE_10 = 10;
  public static final int CODE_23 = 23;
  public static final int CODE_11 = 11;
  public static final int CODE_13 = 13;
  public static final int CODE_14 = 14;
  public static final int CODE_ZERO = 0;
  public static final int CODE_20 = 20;
  private static final int CODE_ONE_PRIVATE = 1;
  public static final int CODE_21 = 21;
  public static final int CODE_ONE = CODE_ONE_PRIVATE;
  public static final int CODE_TWO = 2;
  public static final int CODE_24 = 24;

  public static final int CODE_NEGATIVE_ONE = -1;
  public static final String BLANK_TEXT_PUBLIC_A = "";
  private static final String BLANK_TEXT_PRIVATE_C = "";
  public static final String BLANK_TEXT_PUBLIC_B = "";

  /**
   * Only SEIOfinalize sets this, and nothing shown clears it back to false.
   */
  private static boolean finalized = false;
  private static Transportation transportation = null;
  private static SEManagerConnection connection = null;
  private static Handler handler = null;
  private static Context appContext = null;
  private final String logTag = getClass().getName();


  /**
   * Every construction overwrites the static context and handler, so the newest instance's handler
   * receives all later sendHandlerMsg calls. It passes itself to the connection.
   */
  public SEIOAgent(Context ctx, Handler h) {
    appContext = ctx;
    handler = h;
    LogHelper.d(logTag, TransportInfo.decodeString(""));
    connection = new SeioAgentConnection(this);
  }

  public static void SEIOfinalize() {
    LogHelper.d(MyAroundProductRequestData.xorDecode(""));
    finalized = true;
    if (transportation != null) {
      // The reference is cleared after finalize, so a second SEIOfinalize call skips this block.
      transportation.finalize();
      transportation = null;
    }
    if (connection != null)
      connection = null;
  }

  /**
   * Requires that a constructor has already set handler, otherwise obtainMessage throws
   * NullPointerException. The code travels in arg1, not in what.
   */
  public static void sendHandlerMsg(int what) {
    Message msg = handler.obtainMessage();
    msg.arg1 = what;
    handler.sendMessage(msg);
  }

  public static void sendHandlerMsg(int what, SEMResultData resultData) {
    Message msg = handler.obtainMessage();
    msg.arg1 = what;
    msg.obj = resultData;
    handler.sendMessage(msg);
  }

  /**
   * With no transportation yet, this posts MSG_ENABLE_DEFERRED (22) to the handler instead of
   * enabling, leaving it to the handler's owner to react.
   */
  public static void enableTmoney() {
    if (transportation != null) {
      LogHelper.d(MyAroundProductRequestData.xorDecode(""));
      transportation.requestEnableTransportation(BLANK_TEXT_PUBLIC_A);
    } else {
      LogHelper.d(TransportInfo.decodeString(""));
      sendHandlerMsg(MSG_ENABLE_DEFERRED);
    }
  }

  /**
   * SE Framework를 설치한다.
   * 
   * @param context
   *          context
   * @return 코드 값
   * 
   */
  public static int installSESPackage(Context context) {
    // Returns -1 if copying the asset fails, and 1 once the installer intent has been started.
    int retrun = CODE_NEGATIVE_ONE;
    try {
      FileOutputStream fileOutputStream = context.openFileOutput(BLANK_TEXT_PUBLIC_A,
          Context.MODE_WORLD_READABLE);
      InputStream inputStream = context.getAssets().open(BLANK_TEXT_PUBLIC_A);
      // The buffer is sized from available() and written to the file in a single write call.
      byte b[] = new byte[inputStream.available()];
      while (inputStream.read(b) != -1)
        ;
      fileOutputStream.write(b);
      fileOutputStream.close();
    } catch (Exception e) {
      return retrun;
    }
    String packageName = context.getPackageName();
    // Falls back to a fixed name when getPackageName returns null, so the path below can still be
    // built.
    if (packageName == null) {
      packageName = MyAroundProductRequestData.xorDecode(""); 
    }
    File apkFile = new File(new StringBuilder()
        .insert(0, TransportInfo.decodeString(""))
        .append(packageName).append(MyAroundProductRequestData.xorDecode("")).append(BLANK_TEXT_PUBLIC_A)
        .toString());
    Intent intent = new Intent(TransportInfo.decodeString(""));
    intent.addCategory(MyAroundProductRequestData.xorDecode(""));
    // Needed because context may not be an Activity, and starting an activity from a non-Activity
    // context requires FLAG_ACTIVITY_NEW_TASK.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    intent.setDataAndType(Uri.fromFile(apkFile),
    		TransportInfo.decodeString(""));
    // Unlike the file copy, this call is outside the try, so its exceptions reach the caller.
    context.startActivity(intent);
    return 1;
  }

  /**
   * SE Framework 설치 여부를 확인한다.
   * 
   * @param context
   *          context
   * @return 코드 값
   * 
   */
  public static int checkSESFramework(Context context) {
    // Stays CODE_TWO when the package is not installed.
    int result = CODE_TWO;
    PackageManager manager = context.getPackageManager();
    if (PackageHelper.isExistApp(context, BLANK_TEXT_PUBLIC_B)) {
      PackageInfo packageInfo;
      try {
        packageInfo = manager.getPackageInfo(BLANK_TEXT_PUBLIC_B, PackageManager.GET_META_DATA);
        LogHelper.d(new StringBuilder().insert(0, TransportInfo.decodeString(""))
            .append(packageInfo.versionCode).append(MyAroundProductRequestData.xorDecode("")).toString());
        // For example, versionCode 0 leaves CODE_TWO, while versionCode 1 or higher gives
        // CODE_ZERO.
        if (packageInfo.versionCode >= CODE_ONE_PRIVATE) {
          result = CODE_ZERO;
        }
      } catch (PackageManager.NameNotFoundException e) {
        e.printStackTrace();
        result = CODE_NEGATIVE_ONE;
      }
    }
    return result;
  }

  public static Transportation getTransportation() {
    return transportation;
  }

  public static String getLogTag(SEIOAgent manager) {
    return manager.logTag;
  }

  public static boolean isFinalized() {
    return finalized;
  }
}
