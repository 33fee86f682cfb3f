/*
 * Picks a way to open an app store listing and then launches it. The constructor scans the
 * installed packages once and stores one of four market types in marketType. detail reads that
 * type to build an intent. It is either an explicit component with an extra, or an action intent
 * whose data URI ends with an entry from hostUrls or storeIntentUris, chosen by which. It then
 * starts the intent and may finish the activity. decode and decodeXor are standalone static
 * helpers that share no state with the rest.
 */
package com.fenlera.telecom.lgu;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.soldarix.log.LogHelper;
import com.fenlera.dto.FlexAdCpi;
import com.fenlera.dto.ServerCertResponse;

import java.util.List;

public class OzStore {

  /**
   * MARKET_NONE means neither package check matched, and detail then starts nothing.
   */
  public static final int MARKET_NONE = 0;
  public static final int MARKET_EXPLICIT_COMPONENT = 1;
  public static final int MARKET_ACTION_URI = 2;
  public static final int MARKET_INTENT_DATA = 3;
  private static final String BLANK_TEXT_PRIVATE_A = "";
  /**
   * Indexed by detail's which argument in the MARKET_ACTION_URI case, so which must be 0 to 4 or
   * the lookup throws ArrayIndexOutOfBoundsException.
   */
  private String hostUrls[] = { "", FlexAdCpi.decodeString(""),
      ServerCertResponse.xorDecode(""), FlexAdCpi.decodeString(""),
      ServerCertResponse.xorDecode("") };
  /**
   * Indexed by which in the MARKET_INTENT_DATA case, with the same 0 to 4 range as hostUrls.
   */
  private String storeIntentUris[] = { "", FlexAdCpi.decodeString(""),
      ServerCertResponse.xorDecode(""), FlexAdCpi.decodeString(""),
      ServerCertResponse.xorDecode("") };
  private static final String BLANK_TEXT_PRIVATE_B = "";
  private final String logTag = OzStore.class.getSimpleName();
  private Activity activity;
  private int marketType;
  /**
   * Inverted sense: detail adds FLAG_ACTIVITY_NEW_TASK only when this is false.
   */
  private boolean useNewTask;

  /**
   * Android OZ Store를 실행하는 인스턴스를 생성한다
   * 
   * @param activity
   *          Store를 실행하는 Activity
   * @param useNewTask
   *          false이면 FLAG_ACTIVITY_NEW_TASK를 설정하여 실행한다.
   */
  public OzStore(Activity activity, boolean useNewTask) {
    this.activity = activity;
    this.useNewTask = useNewTask;
    // Detection runs only here, so a store installed or updated later is not seen by this
    // instance.
    marketType = detectMarketType();
    LogHelper.d(logTag,
        new StringBuilder().insert(0, FlexAdCpi.decodeString(""))
            .append(marketType).toString());
  }

  /**
   * OZ Store Market Type을 검색한다
   * 
   * @return market type
   */
  private int detectMarketType() {
    PackageInfo pi = null;
    int type = MARKET_NONE;
    List<PackageInfo> packages = activity.getPackageManager()
        .getInstalledPackages(0);

    // The loop stops at the first package that passes either check, so list order decides the type
    // when both packages are installed.
    for (int i = 0; i < packages.size(); i++) {
      pi = packages.get(i);

      if (pi.packageName.equals("")) {
        type = MARKET_EXPLICIT_COMPONENT;
        break;
      }
      if (pi.packageName.equals("")) {
        int vCode = pi.versionCode;
        LogHelper.d(logTag,
            new StringBuilder().insert(0, ServerCertResponse.xorDecode(""))
                .append(vCode).toString());
        // For example, versionCode 19999 gives MARKET_ACTION_URI and 20000 gives
        // MARKET_INTENT_DATA.
        if (vCode < 20000) {
          // market old version
          type = MARKET_ACTION_URI;
        } else {
          type = MARKET_INTENT_DATA;
        }
        break;
      }
    }
    return type;
  }

  /**
   * marketType
   * 
   * @return marketType
   */
  public int getMarketVersion() {
    return marketType;
  }

  /**
   * APP Store 실행 (마켓 종류에 따라 Intent 구성을 달리한다)
   */
  public void detail(int which, int type, boolean isFinish) {
    // which selects the URI array entry, or becomes text in the extra for the explicit component.
    // type is used only in the MARKET_ACTION_URI case, where it is appended after the host entry.
    String intentUri;
    Intent intent = null;
    switch (marketType) {
    case MARKET_EXPLICIT_COMPONENT:
      intent = new Intent();

      intent.setClassName("", ServerCertResponse.xorDecode(""));
      intent.putExtra(FlexAdCpi.decodeString(""),
          new StringBuilder().insert(0, ServerCertResponse.xorDecode(""))
              .append(which).toString());
      break;
    case MARKET_ACTION_URI:
      intentUri = new StringBuilder()
          .insert(0, FlexAdCpi.decodeString(""))
          .append(hostUrls[which]).append(ServerCertResponse.xorDecode(""))
          .append(type).toString();
      intent = new Intent(FlexAdCpi.decodeString(""));
      intent.setData(Uri.parse(intentUri));
      break;
    case MARKET_INTENT_DATA:
      intentUri = new StringBuilder()
          .insert(0, ServerCertResponse.xorDecode(""))
          .append(storeIntentUris[which]).toString();
      intent = new Intent(FlexAdCpi.decodeString(""));
      LogHelper
          .d(logTag,
              new StringBuilder()
                  .insert(0, ServerCertResponse.xorDecode("")).append(intentUri)
                  .toString());
      intent.setData(Uri.parse(intentUri));
      break;
    default:
      break;
    }
    // intent stays null for MARKET_NONE, so nothing is started, but isFinish is still honoured
    // below.
    if (intent != null) {
      if (!useNewTask) {
        // setFlags replaces any flags already on the intent rather than adding to them.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      }
      activity.startActivity(intent);
    }
    // An exception from startActivity, such as no activity matching the intent, propagates before
    // this line, so the activity is then not finished.
    if (isFinish) {
      activity.finish();
    }
  }

  public static String decode(String s) { return decodeXor(s); }

  /**
   * The output has the same length as the input, and a null input throws from toCharArray.
   * Characters are walked from the end in pairs: the last of each pair is XORed with keys[1] and
   * the one before with keys[0]. For length 3, index 2 uses 0x6c, index 1 uses 0x78 and index 0
   * uses 0x6c, so the key each character gets depends on its distance from the end.
   */
  public static String decodeXor(String input) {
    int keys [] = {0x78, 0x6c};
    char arrChar [] = input.toCharArray();
    char arrCharOut [] = new char[arrChar.length];
    for(int i=arrChar.length-1; i >= 0; i-=2 ) {
      arrCharOut[i] = (char) (arrChar[i] ^ keys[1]);
      if( (i-1) >= 0 )
        arrCharOut[i-1] = (char) (arrChar[i-1] ^ keys[0]);
      else 
        break;
    }
    return new String(arrCharOut);
  }
}
