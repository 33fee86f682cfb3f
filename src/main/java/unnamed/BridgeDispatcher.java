/*
 * Routes library and platform calls through one static entry point. A caller passes a receiver
 * object, an integer identifier and an argument array. dispatchCall casts the receiver and each
 * argument to the types the chosen call needs, invokes that call, and hands back its result boxed
 * as an Object. Void calls and identifiers that match no case both yield null, so a null return
 * alone does not say which of the two happened. The named int constants supply the identifiers:
 * several names share one value, and the call a value selects is fixed by its case label, not by
 * its name. dispatch and invoke forward to dispatchCall unchanged, and the class's only static
 * work is parsing the decoded constants at class initialisation, which must succeed before any
 * method here can run.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Parcel;
import android.os.RemoteCallbackList;
import android.util.Log;
import android.view.DragEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Data;

import com.zenvitec.buzzscreen.extension.BuzzScreenHost;
import com.dreamsecurity.ssl.SSL;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.zxing.WriterException;
import com.kakao.network.ErrorResult;
import com.obsavan.vcms.mobile.MpApplication;
import com.obsavan.vcms.mobile.callback.MpaCallback;
import com.obsavan.vcms.mobile.callback.MpaContactlessPaymentCallback;
import com.obsavan.vcms.mobile.entity.AppInfo;
import com.obsavan.vcms.mobile.entity.IssuePassCardRequestData;
import com.obsavan.vcms.mobile.entity.ProductParam;
import com.obsavan.vcms.mobile.entity.SyncEventType;
import com.obsavan.vcms.mobile.entity.TransactionRequestData;
import com.obsavan.vcms.mobile.entity.UserInfo;
import com.kt.ollehusimmanager.otaclient.UsimLib;
import com.kt.ollehusimmanager.rcvdata.AppletInfo;
import com.priralio.usimlib.TsmClient;
import com.priralio.usimlib.TsmResponse;
import com.mobeta.android.dslv.DragSortListView;
import com.quavifen.api.Property;
import com.skp.smarttouch.sem.SEManagerConnection;
import com.skp.smarttouch.sem.nfc.NfcAuth;
import com.skp.smarttouch.sem.std.Transportation;
import com.skt.usp.telco.UCPUtility;
import com.cyvinix.avsuit.module.AVSuit;
import com.cyvinix.avsuit.module.DetectionInfo;
import com.fenlera.v3.omf.vcms.MpaEnrollmentResult;
import com.fenlera.v3.omf.vcms.MpaInitializeForPaymentResult;
import com.fenlera.v3.omf.vcms.MpaIssuePassCardResult;
import com.fenlera.v3.omf.vcms.MpaOnlinePaymentResult;
import com.fenlera.v3.omf.vcms.MpaRegistrationResult;
import com.fenlera.v3.omf.vcms.MpaResult;
import com.fenlera.v3.omf.vcms.MpaSyncCardsResult;
import com.fenlera.v3.omf.vcms.MpaTransactionHistoryResult;
import com.fenlera.v3.omf.vcms.TransactionType;
import com.fenlera.v3.suf.TmoneyCardType;
import com.fenlera.v3.suf.TodoSettings;

import im.delight.android.webview.AdvancedWebView;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.SocketAddress;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.widget.ImageView;
import android.widget.Toast;
import androidx.fragment.app.FragmentTransaction;
import java.util.Iterator;
import net.simonvt.menudrawer.MenuDrawer;

/**
 * Every member is static and the class keeps no mutable state, so none of its methods needs an
 * instance and concurrent callers share nothing through it.
 */
public class BridgeDispatcher {

  // Integer constants decoded when the class is initialised.
  public static final int decodedConstant1 =
      Integer.parseInt(
          StringDecoder.decodeIntF(
              1289254227,
              new byte[] {
              },
              -588038858,
              -1975236591,
              2125931414,
              false));

  /**
   * Each decodedConstant field is computed in declaration order during class initialisation: a
   * StringDecoder method is called with fixed ints, an empty byte array and false, and its
   * returned text is parsed with Integer.parseInt. If any decoded text is not a valid decimal int,
   * parseInt throws NumberFormatException and class initialisation fails. After that, every later
   * use of this class, dispatchCall included, fails too.
   */
  public static final int decodedConstant2 =
      Integer.parseInt(
          StringDecoder.decodeIntF(
              351350826,
              new byte[] {
              },
              1618742211,
              439979180,
              965396420,
              false));

  public static final int decodedConstant3 =
      Integer.parseInt(
          StringDecoder.decodeIntD(608541, 1287311579, new byte[] {}, -422183740, false));

  public static final int decodedConstant4 =
      Integer.parseInt(
          StringDecoder.decodeIntI(
              1689593328, -232496524, -2021438926, 343582414, new byte[] {}, false));

  public static final int decodedConstant5 =
      Integer.parseInt(
          StringDecoder.decodeIntD(203726018, -1850640332, new byte[] {}, -1974251458, false));

  public static final int decodedConstant6 =
      Integer.parseInt(
          StringDecoder.decodeIntE(
              new byte[] {}, -1995651614, 335088600, 792645999, -437826846, false));

  public static final int decodedConstant7 =
      Integer.parseInt(
          StringDecoder.decodeIntC(-1902998652, new byte[] {}, 1090110367, -898397244, false));

  public static final int decodedConstant8 =
      Integer.parseInt(
          StringDecoder.decodeIntB(1677424582, -511858918, new byte[] {}, false));

  public static final int decodedConstant9 =
      Integer.parseInt(
          StringDecoder.decodeIntI(
              1148831439, 75635114, -2050421348, -143347980, new byte[] {}, false));

  public static final int decodedConstant10 =
      Integer.parseInt(
          StringDecoder.decodeIntF(
              1198333849,
              new byte[] {
              },
              749480960,
              -633789441,
              314856438,
              false));

  public static final int decodedConstant11 =
      Integer.parseInt(
          StringDecoder.decodeIntA(4564039, new byte[] {}, -1421229121, false));

  public static final int decodedConstant12 =
      Integer.parseInt(
          StringDecoder.decodeIntB(-1019770281, 1547621004, new byte[] {}, false));

  public static final int decodedConstant13 =
      Integer.parseInt(
          StringDecoder.decodeIntE(
              new byte[] {}, -809882335, -939944689, -985870787, -1758998082, false));

  public static final int decodedConstant14 =
      Integer.parseInt(
          StringDecoder.decodeIntG(
              -1194605073, 1181662764, new byte[] {}, 180311482, 456981223, false));

  public static final int decodedConstant15 =
      Integer.parseInt(
          StringDecoder.decodeIntH(
              -1602951660, -858619458, -980009673, new byte[] {}, -864720738, false));

  public static final int decodedConstant16 =
      Integer.parseInt(
          StringDecoder.decodeIntE(
              new byte[] {}, -1008809276, 938951918, 1362821161, 452671441, false));

  public static final int decodedConstant17 =
      Integer.parseInt(
          StringDecoder.decodeIntJ(-845965908, 1511678375, -1635029053, new byte[] {}, false));

  public static final int decodedConstant18 =
      Integer.parseInt(
          StringDecoder.decodeIntD(-1870531921, 1520410426, new byte[] {}, 268688738, false));

  public static final int decodedConstant19 =
      Integer.parseInt(
          StringDecoder.decodeIntE(
              new byte[] {}, -1122685156, -1269452045, -780569801, -1940321742, false));

  public static final int decodedConstant20 =
      Integer.parseInt(
          StringDecoder.decodeIntI(
              -1262747969, -574337921, -1779233827, -274528057, new byte[] {}, false));

  public static final int decodedConstant21 =
      Integer.parseInt(
          StringDecoder.decodeIntH(
              -1621247805, 1349345886, -1008346580, new byte[] {}, -708273737, false));

  public static final int decodedConstant22 =
      Integer.parseInt(
          StringDecoder.decodeIntG(
              576291013, -269349954, new byte[] {}, -1584932915, 393110359, false));

  public static final int decodedConstant23 =
      Integer.parseInt(
          StringDecoder.decodeIntA(529739038, new byte[] {}, -432807348, false));

  public static final int decodedConstant24 =
      Integer.parseInt(
          StringDecoder.decodeIntI(
              -308475648, 286143861, -379622922, 1451844297, new byte[] {}, false));

  public static final int decodedConstant25 =
      Integer.parseInt(
          StringDecoder.decodeIntI(
              2057477126, -1847408016, 714712590, 721293453, new byte[] {}, false));

  public static final int decodedConstant26 =
      Integer.parseInt(
          StringDecoder.decodeIntG(
              1084914009, -649926717, new byte[] {}, 1368973021, 2048111021, false));

  public static final int decodedConstant27 =
      Integer.parseInt(
          StringDecoder.decodeIntC(-1003307005, new byte[] {}, 1770430308, 1233059523, false));

  public static final int decodedConstant28 =
      Integer.parseInt(
          StringDecoder.decodeIntI(
              -1433811245, -1785785636, -1728934054, -1158632472, new byte[] {}, false));

  public static final int decodedConstant29 =
      Integer.parseInt(
          StringDecoder.decodeIntE(
              new byte[] {}, 1679579198, 1529497422, 997579166, -977040419, false));

  public static final int decodedConstant30 =
      Integer.parseInt(
          StringDecoder.decodeIntF(
              320794255,
              new byte[] {
              },
              1923542262,
              1483076069,
              636371635,
              false));

  public static final int decodedConstant31 =
      Integer.parseInt(
          StringDecoder.decodeIntE(
              new byte[] {}, 1347859316, 1024008817, 1057856531, 858664857, false));

  public static final int decodedConstant32 =
      Integer.parseInt(
          StringDecoder.decodeIntA(1717383739, new byte[] {}, 375994268, false));

  public static final int decodedConstant33 =
      Integer.parseInt(
          StringDecoder.decodeIntB(-1645551316, 291766055, new byte[] {}, false));

  public static final int decodedConstant34 =
      Integer.parseInt(
          StringDecoder.decodeIntC(1531625305, new byte[] {}, -1717758398, -1750861276, false));

  public static final int decodedConstant35 =
      Integer.parseInt(
          StringDecoder.decodeIntB(1690706227, 2115843915, new byte[] {}, false));

  public static final int decodedConstant36 =
      Integer.parseInt(
          StringDecoder.decodeIntA(-1533670464, new byte[] {}, 1523791664, false));

  public static final int decodedConstant37 =
      Integer.parseInt(
          StringDecoder.decodeIntF(
              820038654,
              new byte[] {
              },
              1264428552,
              1403381952,
              -1496661470,
              false));

  public static final int decodedConstant38 =
      Integer.parseInt(
          StringDecoder.decodeIntF(
              -518094530,
              new byte[] {
              },
              -693206279,
              674595511,
              -890792015,
              false));

  public static final int decodedConstant39 =
      Integer.parseInt(
          StringDecoder.decodeIntH(
              898134118, -1344110338, -1905642423, new byte[] {}, -865315332, false));

  public static final int decodedConstant40 =
      Integer.parseInt(
          StringDecoder.decodeIntD(-1843965109, -319948085, new byte[] {}, 1172302556, false));

  public static final int decodedConstant41 =
      Integer.parseInt(
          StringDecoder.decodeIntC(1950707269, new byte[] {}, -1162075912, -1425682213, false));

  public static final int decodedConstant42 =
      Integer.parseInt(
          StringDecoder.decodeIntI(
              -798442897, -1788352603, -1207373000, -77444958, new byte[] {}, false));

  public static final int decodedConstant43 =
      Integer.parseInt(
          StringDecoder.decodeIntG(
              -271139926, -1942719132, new byte[] {}, -591261917, 552398659, false));

  public static final int decodedConstant44 =
      Integer.parseInt(
          StringDecoder.decodeIntJ(-2129342203, 1680216037, 1575702521, new byte[] {}, false));

  public static final int decodedConstant45 =
      Integer.parseInt(
          StringDecoder.decodeIntB(1590130608, -1961461441, new byte[] {}, false));

  public static final int decodedConstant46 =
      Integer.parseInt(
          StringDecoder.decodeIntK(new byte[] {}, 984970111, 1317894278, 1067432730, false));

  public static final int decodedConstant47 =
      Integer.parseInt(
          StringDecoder.decodeIntL(new byte[] {}, -67444042, 541326808, false));

  public static final int decodedConstant48 =
      Integer.parseInt(
          StringDecoder.decodeIntC(-1149442261, new byte[] {}, 850110611, -1674539451, false));

  public static final int decodedConstant49 =
      Integer.parseInt(
          StringDecoder.decodeIntH(
              -1376608660, 1815841038, 304716122, new byte[] {}, -922247166, false));

  public static final int decodedConstant50 =
      Integer.parseInt(
          StringDecoder.decodeIntJ(-8334522, 1419131633, 876057591, new byte[] {}, false));

  public static final int decodedConstant51 =
      Integer.parseInt(
          StringDecoder.decodeIntF(
              371117026,
              new byte[] {
              },
              1289710622,
              -114083666,
              -477418338,
              false));

  public static final int decodedConstant52 =
      Integer.parseInt(
          StringDecoder.decodeIntD(732926362, -1896767989, new byte[] {}, 1821195136, false));

  public static final int decodedConstant53 =
      Integer.parseInt(
          StringDecoder.decodeIntI(
              1854438946, 1757256941, -1274385674, 2085250145, new byte[] {}, false));

  public static final int decodedConstant54 =
      Integer.parseInt(
          StringDecoder.decodeIntE(
              new byte[] {}, -1850159911, -2140443463, -932085200, -1549721823, false));

  public static final int decodedConstant55 =
      Integer.parseInt(
          StringDecoder.decodeIntH(
              476830230, -1989379626, -20665970, new byte[] {}, 400855546, false));

  public static final int decodedConstant56 =
      Integer.parseInt(
          StringDecoder.decodeIntI(
              -1730924222, 1862390937, 688371752, -165488279, new byte[] {}, false));

  public static final int decodedConstant57 =
      Integer.parseInt(
          StringDecoder.decodeIntI(
              -542617460, 2028388082, -1004191830, 651656613, new byte[] {}, false));

  public static final int decodedConstant58 =
      Integer.parseInt(
          StringDecoder.decodeIntG(
              1023854924, 1343899622, new byte[] {}, -310042046, 1699020871, false));

  public static final int decodedConstant59 =
      Integer.parseInt(
          StringDecoder.decodeIntL(new byte[] {}, -1030656127, -2144187145, false));

  public static final int decodedConstant60 =
      Integer.parseInt(
          StringDecoder.decodeIntD(1628111342, -1181951685, new byte[] {}, -1765598752, false));

  public static final int decodedConstant61 =
      Integer.parseInt(
          StringDecoder.decodeIntF(
              370239046,
              new byte[] {
              },
              -2088158278,
              1902258136,
              -1822854980,
              false));

  public static final int decodedConstant62 =
      Integer.parseInt(
          StringDecoder.decodeIntG(
              749640000, 1658141506, new byte[] {}, 1388919379, -1510583630, false));

  public static final int decodedConstant63 =
      Integer.parseInt(
          StringDecoder.decodeIntE(
              new byte[] {}, 1675419376, -343707497, 2112003083, 881853501, false));

  public static final int decodedConstant64 =
      Integer.parseInt(
          StringDecoder.decodeIntI(
              -459893979, 1776198537, 1178595697, 2100279480, new byte[] {}, false));

  public static final int decodedConstant65 =
      Integer.parseInt(
          StringDecoder.decodeIntL(new byte[] {}, 1775697282, 1807889975, false));

  public static final int decodedConstant66 =
      Integer.parseInt(
          StringDecoder.decodeIntC(-295418285, new byte[] {}, -1312110955, 95599446, false));

  public static final int decodedConstant67 =
      Integer.parseInt(
          StringDecoder.decodeIntG(
              -1116483049, 209668280, new byte[] {}, 1925887432, 666203461, false));

  public static final int decodedConstant68 =
      Integer.parseInt(
          StringDecoder.decodeIntK(new byte[] {}, 1739255026, 2023067884, -1384270810, false));

  public static final int decodedConstant69 =
      Integer.parseInt(
          StringDecoder.decodeIntK(new byte[] {}, -801281157, -827756249, 685989869, false));

  public static final int decodedConstant70 =
      Integer.parseInt(
          StringDecoder.decodeIntI(
              1678850350, 544723183, 2019620442, 2110677327, new byte[] {}, false));

  public static final int decodedConstant71 =
      Integer.parseInt(
          StringDecoder.decodeIntF(
              1958415988,
              new byte[] {
              },
              -1569646302,
              -763777179,
              -1173272279,
              false));

  public static final int decodedConstant72 =
      Integer.parseInt(
          StringDecoder.decodeIntD(886638150, 1620593028, new byte[] {}, 811090050, false));

  public static final int decodedConstant73 =
      Integer.parseInt(
          StringDecoder.decodeIntL(new byte[] {}, 841578389, -406582437, false));

  public static final int decodedConstant74 =
      Integer.parseInt(
          StringDecoder.decodeIntJ(2083922933, 988234666, 1208009958, new byte[] {}, false));

  public static final int decodedConstant75 =
      Integer.parseInt(
          StringDecoder.decodeIntC(-953522882, new byte[] {}, 1651494452, 1915924251, false));

  public static final int decodedConstant76 =
      Integer.parseInt(
          StringDecoder.decodeIntF(
              -801469844,
              new byte[] {
              },
              1695938784,
              1386288761,
              -1932184154,
              false));

  public static final int decodedConstant77 =
      Integer.parseInt(
          StringDecoder.decodeIntH(
              498714494, -291770595, 743849534, new byte[] {}, -1289805411, false));

  public static final int decodedConstant78 =
      Integer.parseInt(
          StringDecoder.decodeIntH(
              558519190, -727034460, -398328987, new byte[] {}, 300087305, false));

  public static final int decodedConstant79 =
      Integer.parseInt(
          StringDecoder.decodeIntC(654686394, new byte[] {}, -1765936118, 978776203, false));

  public static final int decodedConstant80 =
      Integer.parseInt(
          StringDecoder.decodeIntE(
              new byte[] {}, 413075458, 1916628979, -378433150, 111566027, false));

  public static final int decodedConstant81 =
      Integer.parseInt(
          StringDecoder.decodeIntH(
              -2032812563, 1145761306, 1900216884, new byte[] {}, 325391336, false));

  public static final int decodedConstant82 =
      Integer.parseInt(
          StringDecoder.decodeIntL(new byte[] {}, -1460054851, 1364339165, false));

  public static final int decodedConstant83 =
      Integer.parseInt(
          StringDecoder.decodeIntE(
              new byte[] {}, -1106006770, -555690755, -1008377241, -505408964, false));

  public static final int decodedConstant84 =
      Integer.parseInt(
          StringDecoder.decodeIntG(
              2025992236, 426161025, new byte[] {}, 1450054591, -1855187631, false));

  public static final int decodedConstant85 =
      Integer.parseInt(
          StringDecoder.decodeIntE(
              new byte[] {}, 1023226014, -143544807, 1253350630, 984589590, false));

  public static final int decodedConstant86 =
      Integer.parseInt(
          StringDecoder.decodeIntB(-1860249500, 260056462, new byte[] {}, false));

  public static final int decodedConstant87 =
      Integer.parseInt(
          StringDecoder.decodeIntC(1828592562, new byte[] {}, 1498946080, -616252516, false));

  public static final int decodedConstant88 =
      Integer.parseInt(
          StringDecoder.decodeIntL(new byte[] {}, -201708378, 675355284, false));

  public static final int decodedConstant89 =
      Integer.parseInt(
          StringDecoder.decodeIntA(-1549856212, new byte[] {}, -749251624, false));

  public static final int decodedConstant90 =
      Integer.parseInt(
          StringDecoder.decodeIntD(-1390438529, 2103078059, new byte[] {}, -23968909, false));

  public static final int decodedConstant91 =
      Integer.parseInt(
          StringDecoder.decodeIntB(-1686073643, -1000823064, new byte[] {}, false));

  public static final int decodedConstant92 =
      Integer.parseInt(
          StringDecoder.decodeIntC(1604834095, new byte[] {}, 933249567, -119446997, false));

  public static final int decodedConstant93 =
      Integer.parseInt(
          StringDecoder.decodeIntE(
              new byte[] {}, -137006901, -1942301405, 738247070, -2020420782, false));

  public static final int decodedConstant94 =
      Integer.parseInt(
          StringDecoder.decodeIntL(new byte[] {}, 1194007, -1508917184, false));

  public static final int decodedConstant95 =
      Integer.parseInt(
          StringDecoder.decodeIntK(new byte[] {}, 56094235, 406087279, 1764061012, false));

  public static final int decodedConstant96 =
      Integer.parseInt(
          StringDecoder.decodeIntJ(1381936086, 404344227, -1532816741, new byte[] {}, false));

  public static final int decodedConstant97 =
      Integer.parseInt(
          StringDecoder.decodeIntH(
              -1883032926, -1202637395, 121136154, new byte[] {}, 378602559, false));

  public static final int decodedConstant98 =
      Integer.parseInt(
          StringDecoder.decodeIntF(
              -896647988,
              new byte[] {
              },
              2052921470,
              -363979,
              -64828200,
              false));

  public static final int decodedConstant99 =
      Integer.parseInt(
          StringDecoder.decodeIntF(
              1126198964,
              new byte[] {
              },
              -365414374,
              330799150,
              904949210,
              false));

  public static final int decodedConstant100 =
      Integer.parseInt(
          StringDecoder.decodeIntF(
              -1427775430,
              new byte[] {
              },
              -1078914805,
              -500226199,
              1753163421,
              false));

  public static final int decodedConstant101 =
      Integer.parseInt(
          StringDecoder.decodeIntE(
              new byte[] {}, 1455194008, 1665052568, -1705394735, 1032371409, false));

  public static final int decodedConstant102 =
      Integer.parseInt(
          StringDecoder.decodeIntJ(-335000754, -2010001547, 1468310627, new byte[] {}, false));

  public static final int decodedConstant103 =
      Integer.parseInt(
          StringDecoder.decodeIntD(1641394698, -20528047, new byte[] {}, -40945141, false));

  public static final int decodedConstant104 =
      Integer.parseInt(
          StringDecoder.decodeIntG(
              544086821, 1185633780, new byte[] {}, -980993844, -1716908103, false));

  public static final int decodedConstant105 =
      Integer.parseInt(
          StringDecoder.decodeIntE(
              new byte[] {}, 1864535390, -139606290, 1277617839, 840722963, false));

  public static final int decodedConstant106 =
      Integer.parseInt(
          StringDecoder.decodeIntD(-37152610, -1882934987, new byte[] {}, 1018542643, false));

  public static final int decodedConstant107 =
      Integer.parseInt(
          StringDecoder.decodeIntE(
              new byte[] {}, 556387494, 1072805803, -1618264930, -649736214, false));

  public static final int decodedConstant108 =
      Integer.parseInt(
          StringDecoder.decodeIntH(
              -2109789887, 422785210, -73425788, new byte[] {}, -2023053844, false));

  public static final int decodedConstant109 =
      Integer.parseInt(
          StringDecoder.decodeIntK(new byte[] {}, 972002925, -1204960246, -877912967, false));

  public static final int decodedConstant110 =
      Integer.parseInt(
          StringDecoder.decodeIntK(new byte[] {}, 642893533, -423795214, -2036385885, false));

  public static final int decodedConstant111 =
      Integer.parseInt(
          StringDecoder.decodeIntC(774694556, new byte[] {}, 1260356171, -1908088665, false));

  public static final int decodedConstant112 =
      Integer.parseInt(
          StringDecoder.decodeIntK(new byte[] {}, -163236596, 711514078, -892370772, false));

  public static final int decodedConstant113 =
      Integer.parseInt(
          StringDecoder.decodeIntD(248643530, -839716853, new byte[] {}, -1366789223, false));

  public static final int decodedConstant114 =
      Integer.parseInt(
          StringDecoder.decodeIntL(new byte[] {}, 1810674617, 314275987, false));

  public static final int decodedConstant115 =
      Integer.parseInt(
          StringDecoder.decodeIntF(
              977357964,
              new byte[] {
              },
              -1193096833,
              -1410182475,
              -1379052599,
              false));

  public static final int decodedConstant116 =
      Integer.parseInt(
          StringDecoder.decodeIntI(
              830498735, -1609500143, 1331800339, 1459230225, new byte[] {}, false));

  public static final int decodedConstant117 =
      Integer.parseInt(
          StringDecoder.decodeIntJ(1187116645, 831616090, 332173299, new byte[] {}, false));

  public static final int decodedConstant118 =
      Integer.parseInt(
          StringDecoder.decodeIntH(
              499267101, 1156772758, -188121674, new byte[] {}, 577356626, false));

  public static final int decodedConstant119 =
      Integer.parseInt(
          StringDecoder.decodeIntJ(1450221195, -31375966, -1669549297, new byte[] {}, false));

  public static final int decodedConstant120 =
      Integer.parseInt(
          StringDecoder.decodeIntH(
              333486950, -1470022967, -1679324760, new byte[] {}, 1097947789, false));

  public static final int decodedConstant121 =
      Integer.parseInt(
          StringDecoder.decodeIntD(-1613912016, 650382156, new byte[] {}, 325868106, false));

  public static final int decodedConstant122 =
      Integer.parseInt(
          StringDecoder.decodeIntH(
              296961939, -854222370, -1239317661, new byte[] {}, -1702338111, false));

  public static final int decodedConstant123 =
      Integer.parseInt(
          StringDecoder.decodeIntL(new byte[] {}, 331569725, -661084112, false));

  public static final int decodedConstant124 =
      Integer.parseInt(
          StringDecoder.decodeIntH(
              1844899470, -2029450425, 670529510, new byte[] {}, 1742186228, false));

  public static final int decodedConstant125 =
      Integer.parseInt(
          StringDecoder.decodeIntF(
              -653683450,
              new byte[] {
              },
              -70469492,
              716432136,
              892704068,
              false));

  public static final int decodedConstant126 =
      Integer.parseInt(
          StringDecoder.decodeIntL(new byte[] {}, 162328008, 1963024591, false));

  public static final int decodedConstant127 =
      Integer.parseInt(
          StringDecoder.decodeIntC(552849962, new byte[] {}, 897501080, 1145339224, false));

  public static final int decodedConstant128 =
      Integer.parseInt(
          StringDecoder.decodeIntL(new byte[] {}, 2015693240, 1135802150, false));

  public static final int decodedConstant129 =
      Integer.parseInt(
          StringDecoder.decodeIntJ(-1873243701, -1905749630, -1073851659, new byte[] {}, false));

  public static final int decodedConstant130 =
      Integer.parseInt(
          StringDecoder.decodeIntA(1432022764, new byte[] {}, -1219358880, false));

  public static final int decodedConstant131 =
      Integer.parseInt(
          StringDecoder.decodeIntC(1175426202, new byte[] {}, -1526019599, 124727195, false));

  public static final int decodedConstant132 =
      Integer.parseInt(
          StringDecoder.decodeIntK(new byte[] {}, -1096612945, -868757450, -1672161016, false));

  public static final int decodedConstant133 =
      Integer.parseInt(
          StringDecoder.decodeIntF(
              -1454727252,
              new byte[] {
              },
              -611649859,
              -1261951919,
              -1995640191,
              false));

  public static final int decodedConstant134 =
      Integer.parseInt(
          StringDecoder.decodeIntG(
              707472701, 930817026, new byte[] {}, -360317060, -728265207, false));

  public static final int decodedConstant135 =
      Integer.parseInt(
          StringDecoder.decodeIntF(
              -1922891103,
              new byte[] {
              },
              1094859482,
              549909688,
              -440467252,
              false));

  public static final int decodedConstant136 =
      Integer.parseInt(
          StringDecoder.decodeIntE(
              new byte[] {}, 1693847531, 983531563, -868121425, 1191276826, false));

  public static final int decodedConstant137 =
      Integer.parseInt(
          StringDecoder.decodeIntD(-1491779960, -1151813252, new byte[] {}, -182904273, false));

  public static final int decodedConstant138 =
      Integer.parseInt(
          StringDecoder.decodeIntB(-1424362497, -1378906853, new byte[] {}, false));

  public static final int decodedConstant139 =
      Integer.parseInt(
          StringDecoder.decodeIntF(
              990976632,
              new byte[] {
              },
              774561099,
              798598430,
              -951185054,
              false));

  public static final int decodedConstant140 =
      Integer.parseInt(
          StringDecoder.decodeIntB(1998146285, 1357009322, new byte[] {}, false));

  public static final int decodedConstant141 =
      Integer.parseInt(
          StringDecoder.decodeIntB(2012706321, 1302964182, new byte[] {}, false));

  public static final int decodedConstant142 =
      Integer.parseInt(
          StringDecoder.decodeIntH(
              706616002, 1916693478, 1526958583, new byte[] {}, 25511383, false));

  public static final int decodedConstant143 =
      Integer.parseInt(
          StringDecoder.decodeIntK(new byte[] {}, 1289925521, 1872582549, 1120071203, false));

  public static final int decodedConstant144 =
      Integer.parseInt(
          StringDecoder.decodeIntC(-891410365, new byte[] {}, -311645376, -1450173533, false));

  public static final int decodedConstant145 =
      Integer.parseInt(
          StringDecoder.decodeIntK(new byte[] {}, 1643737326, 906392540, 1009658566, false));

  public static final int decodedConstant146 =
      Integer.parseInt(
          StringDecoder.decodeIntH(
              514021162, 1257884838, -668513140, new byte[] {}, -1086895350, false));

  public static final int decodedConstant147 =
      Integer.parseInt(
          StringDecoder.decodeIntA(-1919484915, new byte[] {}, -837872579, false));

  public static final int decodedConstant148 =
      Integer.parseInt(
          StringDecoder.decodeIntL(new byte[] {}, 98943361, -1614661962, false));

  public static final int decodedConstant149 =
      Integer.parseInt(
          StringDecoder.decodeIntL(new byte[] {}, 656375327, -2078957418, false));

  public static final int decodedConstant150 =
      Integer.parseInt(
          StringDecoder.decodeIntI(
              -2105210820, -1299670074, -1389054567, -419490270, new byte[] {}, false));

  public static final int decodedConstant151 =
      Integer.parseInt(
          StringDecoder.decodeIntB(-1678976140, 602298500, new byte[] {}, false));

  public static final int decodedConstant152 =
      Integer.parseInt(
          StringDecoder.decodeIntJ(1420453740, -649105029, 1039270041, new byte[] {}, false));

  public static final int decodedConstant153 =
      Integer.parseInt(
          StringDecoder.decodeIntE(
              new byte[] {}, 1264399339, -2015928489, -549954501, -1021016682, false));

  public static final int decodedConstant154 =
      Integer.parseInt(
          StringDecoder.decodeIntK(new byte[] {}, -876626331, 2078185582, 486687450, false));

  public static final int decodedConstant155 =
      Integer.parseInt(
          StringDecoder.decodeIntE(
              new byte[] {}, 1905561170, 1746853723, -460066071, 1855882434, false));

  public static final int decodedConstant156 =
      Integer.parseInt(
          StringDecoder.decodeIntE(
              new byte[] {}, -1965456793, 1045510441, 572775296, -205688665, false));

  public static final int decodedConstant157 =
      Integer.parseInt(
          StringDecoder.decodeIntJ(1638384121, -1002328342, -495067348, new byte[] {}, false));

  public static final int decodedConstant158 =
      Integer.parseInt(
          StringDecoder.decodeIntC(-2058106822, new byte[] {}, -1720523064, -42810185, false));

  public static final int decodedConstant159 =
      Integer.parseInt(
          StringDecoder.decodeIntB(-773675631, 740846863, new byte[] {}, false));

  public static final int decodedConstant160 =
      Integer.parseInt(
          StringDecoder.decodeIntB(1765672603, 1288619659, new byte[] {}, false));

  public static final int decodedConstant161 =
      Integer.parseInt(
          StringDecoder.decodeIntE(
              new byte[] {}, 1005244211, 214883923, -822897814, -1192654959, false));

  public static final int decodedConstant162 =
      Integer.parseInt(
          StringDecoder.decodeIntD(926522143, -1713989857, new byte[] {}, 883569871, false));

  public static final int decodedConstant163 =
      Integer.parseInt(
          StringDecoder.decodeIntD(-1673254414, 1600709488, new byte[] {}, -30075892, false));

  public static final int decodedConstant164 =
      Integer.parseInt(
          StringDecoder.decodeIntH(
              126174319, 636345722, 696589596, new byte[] {}, -766132613, false));

  public static final int decodedConstant165 =
      Integer.parseInt(
          StringDecoder.decodeIntL(new byte[] {}, 653898404, 700471166, false));

  public static final int decodedConstant166 =
      Integer.parseInt(
          StringDecoder.decodeIntF(
              8721270,
              new byte[] {
              },
              770916814,
              1171179470,
              124308302,
              false));

  public static final int decodedConstant167 =
      Integer.parseInt(
          StringDecoder.decodeIntA(-1982229935, new byte[] {}, 2069864381, false));

  public static final int decodedConstant168 =
      Integer.parseInt(
          StringDecoder.decodeIntB(-1006324140, 1057406746, new byte[] {}, false));

  public static final int decodedConstant169 =
      Integer.parseInt(
          StringDecoder.decodeIntB(2081069975, 1117283834, new byte[] {}, false));

  public static final int decodedConstant170 =
      Integer.parseInt(
          StringDecoder.decodeIntF(
              580644658,
              new byte[] {
              },
              850418502,
              -1987171817,
              1680153527,
              false));

  public static final int decodedConstant171 =
      Integer.parseInt(
          StringDecoder.decodeIntK(new byte[] {}, 1977688437, -565519472, -1270476505, false));

  public static final int decodedConstant172 =
      Integer.parseInt(
          StringDecoder.decodeIntL(new byte[] {}, -1514114997, 1675820041, false));

  public static final int decodedConstant173 =
      Integer.parseInt(
          StringDecoder.decodeIntI(
              1065751454, 385047456, 1325653352, 2040165473, new byte[] {}, false));

  public static final int decodedConstant174 =
      Integer.parseInt(
          StringDecoder.decodeIntE(
              new byte[] {}, -651767648, -1506698246, 213507897, 140546424, false));

  public static final int decodedConstant175 =
      Integer.parseInt(
          StringDecoder.decodeIntK(new byte[] {}, 103082672, 418249303, -1381313874, false));

  public static final int decodedConstant176 =
      Integer.parseInt(
          StringDecoder.decodeIntI(
              373837872, -849514399, 1802843487, -288560335, new byte[] {}, false));

  public static final int decodedConstant177 =
      Integer.parseInt(
          StringDecoder.decodeIntH(
              -1053173014, 260465754, 1090044144, new byte[] {}, -2035403248, false));

  public static final int decodedConstant178 =
      Integer.parseInt(
          StringDecoder.decodeIntC(-64366835, new byte[] {}, -1704501403, -1969954790, false));

  public static final int decodedConstant179 =
      Integer.parseInt(
          StringDecoder.decodeIntI(
              1527939346, 91679278, 743759648, -1217865561, new byte[] {}, false));

  public static final int decodedConstant180 =
      Integer.parseInt(
          StringDecoder.decodeIntA(1092621394, new byte[] {}, -1984657399, false));

  public static final int decodedConstant181 =
      Integer.parseInt(
          StringDecoder.decodeIntF(
              1635987378,
              new byte[] {
              },
              -1807774884,
              588336902,
              -541930932,
              false));

  public static final int decodedConstant182 =
      Integer.parseInt(
          StringDecoder.decodeIntE(
              new byte[] {}, 848430728, 860746708, 1360702335, 896917343, false));

  public static final int decodedConstant183 =
      Integer.parseInt(
          StringDecoder.decodeIntG(
              337109738, -1430652401, new byte[] {}, -1556284618, 955447526, false));

  public static final int decodedConstant184 =
      Integer.parseInt(
          StringDecoder.decodeIntD(2072956417, -2072620105, new byte[] {}, 1157504853, false));

  public static final int decodedConstant185 =
      Integer.parseInt(
          StringDecoder.decodeIntB(-531365915, -1599966400, new byte[] {}, false));

  public static final int decodedConstant186 =
      Integer.parseInt(
          StringDecoder.decodeIntH(
              -182862200, -1144120468, 864355117, new byte[] {}, 299755545, false));

  public static final int decodedConstant187 =
      Integer.parseInt(
          StringDecoder.decodeIntD(284738314, -1075335340, new byte[] {}, -1903619494, false));

  public static final int decodedConstant188 =
      Integer.parseInt(
          StringDecoder.decodeIntI(
              -1914323759, 129474067, 1727694827, -344952026, new byte[] {}, false));

  public static final int decodedConstant189 =
      Integer.parseInt(
          StringDecoder.decodeIntB(-1719395459, 1502343948, new byte[] {}, false));

  public static final int decodedConstant190 =
      Integer.parseInt(
          StringDecoder.decodeIntB(264466863, 1417226029, new byte[] {}, false));

  public static final int decodedConstant191 =
      Integer.parseInt(
          StringDecoder.decodeIntL(new byte[] {}, -2137103538, 730311251, false));

  public static final int decodedConstant192 =
      Integer.parseInt(
          StringDecoder.decodeIntB(-1562876242, 542047968, new byte[] {}, false));

  public static final int decodedConstant193 =
      Integer.parseInt(
          StringDecoder.decodeIntF(
              -1175600084,
              new byte[] {
              },
              -1780808167,
              1248013378,
              1566645476,
              false));

  public static final int decodedConstant194 =
      Integer.parseInt(
          StringDecoder.decodeIntF(
              561104620,
              new byte[] {
              },
              105602257,
              -823114674,
              1256661134,
              false));

  public static final int decodedConstant195 =
      Integer.parseInt(
          StringDecoder.decodeIntD(1342558224, -1624004319, new byte[] {}, -1352324466, false));

  public static final int decodedConstant196 =
      Integer.parseInt(
          StringDecoder.decodeIntB(1094499966, -1046850159, new byte[] {}, false));

  public static final int decodedConstant197 =
      Integer.parseInt(
          StringDecoder.decodeIntK(new byte[] {}, -1877785688, 965342383, -1145109033, false));

  public static final int decodedConstant198 =
      Integer.parseInt(
          StringDecoder.decodeIntL(new byte[] {}, -784372145, 1351592448, false));

  public static final int decodedConstant199 =
      Integer.parseInt(
          StringDecoder.decodeIntD(
              -1296247409, 1898509166, new byte[] {}, -1719211010, false));

  /**
   * Because these fields are computed at run time, they are not constant expressions and could not
   * serve as case labels in dispatchCall. The literal-valued constants that follow are
   * compile-time constants, which Java inlines into the classes that use them.
   */
  public static final int decodedConstant200 =
      Integer.parseInt(
          StringDecoder.decodeIntJ(77569333, 1114425546, 1829990045, new byte[] {}, false));
  /**
   * Selects the case that calls UCPUtility.installSEIOAgentByStore with args[0] as a Context.
   * PERFORM_LOGOFF carries the same value, so both names run that one call whatever they suggest.
   * Since callers inline these constants, a changed value only reaches them once they are
   * recompiled.
   */
  public static final int ACTIVITY_CHECK_ID = 1680646770;
  /**
   * Shares its value with FILTER_SCHEME_ID; both select IntentFilter.addDataScheme with the scheme
   * String in args[0] and the filter as clazz.
   */
  public static final int ADD_DATA_SCHEME = 1680646788;
  public static final int ADD_JAVASCRIPT_INTERFACE_ID = 1680649627;
  public static final int ADD_VIEW = 1680649601;
  /**
   * APPEND_ID and APPEND_TEXT share one value that appends to an EditText, whereas
   * APPEND_METHOD_ID and OP_APPEND select StringBuilder.append. Mixing them up fails the receiver
   * cast.
   */
  public static final int APPEND_ID = 1680646863;
  public static final int APPEND_METHOD_ID = 1680649638;
  public static final int APPEND_TEXT = 1680646863;
  public static final int CLOSE_MENU = 1680649643;
  public static final int COMMIT = 1680649611;
  public static final int COMPILE_ID = 1680646710;
  /**
   * CREATE_TRANSPORTATION and GET_INSTANCE_ID are the same id, the static
   * Transportation.getInstance. The name does not decide whether a new object is made.
   */
  public static final int CREATE_TRANSPORTATION = 1680646766;
  /**
   * Selects a direct call to finalize on an NfcAuth receiver.
   */
  public static final int DESTROY_METHOD_ID = 1680646851;
  /**
   * Despite the similar names, ENABLE_OPTION_ID turns DOM storage on or off, while
   * ENABLE_SETTING_ID on the next line toggles JavaScript. Both take a Boolean in args[0] with
   * WebSettings as clazz.
   */
  public static final int ENABLE_OPTION_ID = 1680649607;
  public static final int ENABLE_SETTING_ID = 1680649606;
  public static final int EQUALS_METHOD_ID = 1680649621;
  public static final int EXECUTE_ID = 1680646790;
  /**
   * FILL_CHARS_ID and FILL_ID are one id for the static Arrays.fill on a char array; clazz plays
   * no part.
   */
  public static final int FILL_CHARS_ID = 1680646784;
  public static final int FILL_ID = 1680646784;
  public static final int FILTER_SCHEME_ID = 1680646788;
  public static final int GET_APPLET_STATUS_METHOD_ID = 1680646841;
  public static final int GET_APPLET_TYPE_CODE_METHOD_ID = 1680649632;
  public static final int GET_BYTE_ARRAY = 1680646861;
  public static final int GET_CHILD_COUNT = 1680649626;
  public static final int GET_DRAWER_STATE = 1680649604;
  public static final int GET_INSTANCE_ID = 1680646766;
  public static final int GET_INT = 1680649618;
  public static final int GET_LAYOUT_MANAGER = 1680646811;
  public static final int GET_LAYOUT_PARAMS_ID = 1680646815;
  public static final int GET_STRING_METHOD_ID = 1680649635;
  /**
   * GET_TAG accepts any View as clazz, while getTagKey further down casts to TextView, so only
   * GET_TAG works for other view types.
   */
  public static final int GET_TAG = 1680649628;
  public static final int GET_TEXT = 1680649624;
  public static final int GET_VIEW_TREE_OBSERVER = 1680646810;
  public static final int GET_VISIBILITY = 1680646786;
  public static final int GET_WINDOW_TOKEN = 1680646829;
  public static final int GROUP_ID = 1680649612;
  public static final int HAS_NEXT_METHOD_ID = 1680649613;
  /**
   * INITIALIZE_ID and INIT_TRANSPORTATION both select Transportation.initialize.
   */
  public static final int INITIALIZE_ID = 1680646767;
  public static final int INIT_TRANSPORTATION = 1680646767;
  public static final int INPUT_STREAM_READ = 1680646733;
  public static final int INTENT_ADD_CATEGORY = 1680649600;
  public static final int LENGTH_METHOD_ID = 1680649615;
  /**
   * LIST_IS_EMPTY_ID and LIST_IS_EMPTY_OP are the same id and need a List receiver; a Set or other
   * Collection fails the cast.
   */
  public static final int LIST_IS_EMPTY_ID = 1680646869;
  public static final int LIST_IS_EMPTY_OP = 1680646869;
  /**
   * LOAD_URL, LOAD_URL_ID and WEBVIEW_INIT_CODE all select AdvancedWebView.loadUrl, so a plain
   * WebView as clazz fails the cast.
   */
  public static final int LOAD_URL = 1680646679;
  public static final int LOAD_URL_ID = 1680646679;
  public static final int MAKE_TEXT = 1680649634;
  public static final int NEXT_BYTES = 1680646844;
  public static final int NEXT_METHOD_ID = 1680649614;
  /**
   * OBSERVABLE_ID and OP_SUBSCRIBE are different ids whose cases make the same no-argument
   * Observable.subscribe call.
   */
  public static final int OBSERVABLE_ID = 1680649647;
  /**
   * ON_CLICK_ID takes any View as clazz, while SET_ON_CLICK_LISTENER_METHOD_ID only accepts a
   * ToggleButton; both set the listener in args[0].
   */
  public static final int ON_CLICK_ID = 1680649605;
  public static final int ON_NEXT_CODE = 1680649640;
  public static final int OPEN_MENU = 1680649644;
  public static final int OP_APPEND = 1680649638;
  public static final int OP_EQUALS = 1680649621;
  public static final int OP_GET_HEIGHT = 1680649617;
  public static final int OP_GET_SMS_RETRIEVER_CLIENT = 1680646866;
  public static final int OP_GET_STRING = 1680649635;
  public static final int OP_INTEGER_VALUE_OF = 1680649636;
  /**
   * OP_IS_EMPTY uses the static TextUtils.isEmpty on args[0], while OP_STRING_PREDICATE calls
   * isEmpty on clazz itself, so they read different inputs.
   */
  public static final int OP_IS_EMPTY = 1680649645;
  public static final int OP_STRING_FORMAT = 1680649622;
  public static final int OP_STRING_PREDICATE = 1680649646;
  public static final int OP_SUBSCRIBE = 1680646819;
  /**
   * OP_TO_STRING, TO_STRING_METHOD_ID and TRANSFORM_METHOD_ID share one value, the plain toString
   * of clazz.
   */
  public static final int OP_TO_STRING = 1680649603;
  public static final int OUTPUT_STREAM_FLUSH = 1680646736;
  public static final int OUTPUT_STREAM_WRITE = 1680646735;
  public static final int PERFORM_LOGOFF = 1680646770;
  public static final int POST_URL_ID = 1680649623;
  public static final int PRINT_STACK_TRACE_METHOD_ID = 1680646719;
  public static final int REGISTER_RECEIVER_ID = 1680646789;
  /**
   * The two REQUEST_IS_TRANS_ISSUED names share one id, as do the two
   * REQUEST_TRANSPORTATION_ENABLE names below.
   */
  public static final int REQUEST_IS_TRANS_ISSUED = 1680646768;
  public static final int REQUEST_IS_TRANS_ISSUED_ID = 1680646768;
  public static final int REQUEST_TRANSPORTATION_ENABLE = 1680646769;
  public static final int REQUEST_TRANSPORTATION_ENABLE_ID = 1680646769;
  public static final int SCHEME_PART_ID = 1680646714;
  public static final int SCROLL_TO_POSITION_WITH_OFFSET = 1680646812;
  /**
   * Selects UsimLib.UFIN_RequestActivateTransport, whatever the name suggests.
   */
  public static final int SEND_COMMAND_METHOD_ID = 1680646843;
  public static final int SEND_TO_TARGET_ID = 1680646713;
  /**
   * Selects UsimLib.UFIN_GetTransportInfo.
   */
  public static final int SET_CALLBACK_CODE = 1680646839;
  /**
   * SET_CHECKED_METHOD_ID and SET_VISIBILITY share a value whose case calls setVisibility on a
   * CheckBox with an Integer such as View.GONE. It does not change the checked state.
   */
  public static final int SET_CHECKED_METHOD_ID = 1680646678;
  /**
   * Selects MenuDrawer.setContentView with a layout resource id; clazz must be a MenuDrawer, not
   * an Activity.
   */
  public static final int SET_CONTENT_VIEW = 1680649602;
  /**
   * Selects ImageView.setSelected with a Boolean.
   */
  public static final int SET_IMAGE_STATE = 1680649639;
  public static final int SET_IME_OPTIONS = 1680646827;
  public static final int SET_INPUT_TYPE = 1680646828;
  /**
   * Selects Set.iterator, so clazz must be a Set.
   */
  public static final int SET_ITERATOR = 1680649633;
  public static final int SET_LAYOUT_ALGORITHM = 1680646763;
  /**
   * Selects MenuDrawer.setMenuSize with an Integer size in args[0].
   */
  public static final int SET_OFFSET = 1680649641;
  public static final int SET_OFFSET_MENU_ENABLED = 1680649609;
  public static final int SET_ON_CLICK_LISTENER_METHOD_ID = 1680646761;
  /**
   * SET_ON_FOCUS_CHANGE_ID and SET_ON_FOCUS_CHANGE_LISTENER are one id and need an EditText
   * receiver.
   */
  public static final int SET_ON_FOCUS_CHANGE_ID = 1680646813;
  public static final int SET_ON_FOCUS_CHANGE_LISTENER = 1680646813;
  /**
   * Selects setHorizontalScrollBarEnabled on a WebView. It is not the horizontal fading-edge case,
   * which has its own id.
   */
  public static final int SET_SCROLLBAR_ENABLED = 1680649608;
  public static final int SET_TOUCH_MODE = 1680649642;
  public static final int SET_VISIBILITY = 1680646678;
  public static final int SET_WEB_CHROME_CLIENT_ID = 1680649610;
  public static final int SET_WEB_VIEW_ID = 1680646712;
  public static final int SHUTDOWN_ID = 1680646787;
  /**
   * SOCKET_CONNECT blocks with no connect timeout, while SOCKET_CONNECT_WITH_TIMEOUT takes a
   * millisecond limit in args[1].
   */
  public static final int SOCKET_CONNECT = 1680646727;
  public static final int SOCKET_CONNECT_WITH_TIMEOUT = 1680646726;
  public static final int SOCKET_GET_INPUT_STREAM = 1680646729;
  public static final int SOCKET_GET_OUTPUT_STREAM = 1680646730;
  public static final int SOCKET_SET_SO_TIMEOUT = 1680646728;
  public static final int SSL_ENCRYPT = 1680646734;
  public static final int SSL_GET_RECORD_LENGTH = 1680646732;
  public static final int SSL_HANDSHAKE = 1680646731;
  public static final int START_RETRIEVER_METHOD = 1680646867;
  /**
   * Selects UsimLib.UFIN_GetVersion, which takes a StringBuilder in args[0].
   */
  public static final int STATUS_CHECK_METHOD_ID = 1680646838;
  public static final int SUBSTRING_METHOD_ID = 1680649637;
  public static final int THREAD_CURRENT_THREAD = 1680646737;
  public static final int TO_HEX_STRING = 1680646845;
  public static final int TO_STRING_METHOD_ID = 1680649603;
  public static final int TRANSFORM_METHOD_ID = 1680649603;
  /**
   * Selects getCode on the TransactionType imported at the top of this file.
   */
  public static final int TYPE_CODE_ID = 1680646765;
  public static final int URI_PARSE = 1680649620;
  /**
   * Selects getTmoneyCardType on the TmoneyCardType companion object, not Integer.valueOf;
   * OP_INTEGER_VALUE_OF is the Integer.valueOf id.
   */
  public static final int VALUE_OF_ID = 1680646814;
  public static final int WEBVIEW_INIT_CODE = 1680646679;
  public static final int activateContactlessCode = 1680646807;
  /**
   * Selects Activity.onBackPressed on clazz.
   */
  public static final int activityActionId = 1680646846;
  public static final int causeCode = 1680646677;
  /**
   * Selects the static four-source Observable.merge.
   */
  public static final int combineFourOp = 1680649619;
  public static final int confirmIssuePassCardCode = 1680646804;
  public static final int confirmOnlinePaymentCode = 1680646803;
  public static final int contextCode = 1680646676;
  /**
   * defaultPropertyCode returns Property.getDefaultInstance. The codes around it set one field
   * each on a Property: urlCode calls setProtocol, serviceIdCode setHost, portCode setPort,
   * transactionModeCode setTimeout, initModeCode setRetry and contextCode setContext.
   */
  public static final int defaultPropertyCode = 1680646670;
  public static final int deleteCardCode = 1680646797;
  public static final int enrollCode = 1680646800;
  public static final int getBooleanId = 1680649616;
  /**
   * getEventYKey reads DragEvent.getY, while getYKey and getParentKey need a LinearLayout
   * receiver.
   */
  public static final int getEventYKey = 1680646835;
  public static final int getIdKey = 1680646831;
  public static final int getParentKey = 1680646833;
  /**
   * getResultId and isSuccessfulId both act on a Task.
   */
  public static final int getResultId = 1680646849;
  public static final int getTagKey = 1680646824;
  public static final int getTranslationYKey = 1680649629;
  public static final int getYKey = 1680646834;
  public static final int initModeCode = 1680646675;
  public static final int initializePaymentCode = 1680646801;
  public static final int isSuccessfulId = 1680646848;
  public static final int issuePassCardCode = 1680646805;
  public static final int launchFlowId = 1680646850;
  public static final int onlinePaymentCode = 1680646802;
  public static final int portCode = 1680646673;
  public static final int registerCode = 1680646796;
  public static final int serviceIdCode = 1680646672;
  /**
   * setBackgroundId takes any View, while setBackgroundKey casts clazz to TextView; both pass a
   * Drawable from args[0].
   */
  public static final int setBackgroundId = 1680649631;
  public static final int setBackgroundKey = 1680646832;
  public static final int setDefaultPaymentCardCode = 1680646799;
  public static final int setHintTextColorId = 1680649625;
  public static final int setTranslationYKey = 1680649630;
  public static final int suspendCardCode = 1680646798;
  /**
   * The codes from syncCardsCode to activateContactlessCode, ids 1680646795 to 1680646807, each
   * start one MpApplication operation.
   */
  public static final int syncCardsCode = 1680646795;
  public static final int transactionHistoryCode = 1680646806;
  public static final int transactionModeCode = 1680646674;
  public static final int urlCode = 1680646671;

  /**
   * Performs the library call selected by {@code id}.
   *
   * @param clazz The receiver of the call; ignored by static calls
   * @param id The identifier of the call to perform
   * @param args The arguments passed to the call
   * @return The call's result, or null for void calls and unknown identifiers
   */
  @lombok.SneakyThrows
  public static Object dispatchCall(Object clazz, int id, Object[] args) {
    // Each case casts clazz to the receiver type its call needs and each args entry to its
    // parameter type. A mismatch throws ClassCastException. A null receiver on an instance call,
    // or unboxing a null Integer, Boolean, Long or Float, throws NullPointerException. An args
    // array shorter than the call needs throws ArrayIndexOutOfBoundsException. Nothing here
    // catches these, and SneakyThrows lets checked exceptions such as IOException from the socket
    // calls reach the caller undeclared. Static calls never read clazz, so null is fine there.
    switch (id) {
      // Static factory: clazz is ignored and args may be empty. The Property it returns is the
      // receiver type the following setter cases cast clazz to.
      case 1680646670:
        return Property.getDefaultInstance();
      // Setter cases like this one return nothing, so after break the method reaches the final
      // return null. args[0] must be the boxed type the cast names, or the cast fails.
      case 1680646671:
        ((Property) clazz).setProtocol((String) args[0]);
        break;
      case 1680646672:
        ((Property) clazz).setHost((String) args[0]);
        break;
      case 1680646673:
        ((Property) clazz).setPort((Integer) args[0]);
        break;
      case 1680646674:
        ((Property) clazz).setTimeout((Integer) args[0]);
        break;
      case 1680646675:
        ((Property) clazz).setRetry((Integer) args[0]);
        break;
      case 1680646676:
        ((Property) clazz).setContext((Context) args[0]);
        break;
      // getCause may be null when the throwable has no cause or it is unknown. That null cannot be
      // told apart here from the null of a void call.
      case 1680646677:
        return ((Throwable) clazz).getCause();
      case 1680646678:
        ((CheckBox) clazz).setVisibility((Integer) args[0]);
        break;
      case 1680646679:
        ((AdvancedWebView) clazz).loadUrl((String) args[0]);
        break;
      // The builder cases return what the library setter returns, which for these builders is the
      // same instance, so chained setup can feed each result back in as the next clazz.
      // NotificationCompat.Builder and Notification.Builder are separate types, and passing one
      // where the other is cast throws ClassCastException.
      case 1680646680:
        return ((NotificationCompat.Builder) clazz).setPriority((Integer) args[0]);
      case 1680646681:
        return ((NotificationCompat.Builder) clazz).setBadgeIconType((Integer) args[0]);
      case 1680646682:
        return ((NotificationCompat.BigPictureStyle) clazz).bigPicture((Bitmap) args[0]);
      case 1680646683:
        return ((NotificationCompat.BigPictureStyle) clazz).bigLargeIcon((Bitmap) args[0]);
      // intValue() makes the int resource-id overload of setSmallIcon the one chosen, rather than
      // the Icon overload.
      case 1680646684:
        return ((Notification.Builder) clazz).setSmallIcon(((Integer) args[0]).intValue());
      case 1680646685:
        return ((Notification.Builder) clazz).setLargeIcon((Bitmap) args[0]);
      case 1680646686:
        return ((Notification.Builder) clazz).setContentTitle((CharSequence) args[0]);
      case 1680646687:
        return ((Notification.Builder) clazz).setContentText((CharSequence) args[0]);
      case 1680646688:
        return ((Notification.Builder) clazz).setPriority((Integer) args[0]);
      case 1680646689:
        return ((Notification.Builder) clazz).setDefaults((Integer) args[0]);
      case 1680646690:
        return ((Notification.Builder) clazz).setAutoCancel((Boolean) args[0]);
      case 1680646691:
        return ((Notification.Builder) clazz).setContentIntent((PendingIntent) args[0]);
      case 1680646692:
        return ((Notification.BigPictureStyle) clazz).bigPicture((Bitmap) args[0]);
      case 1680646693:
        return ((Notification.Builder) clazz).setStyle((Notification.Style) args[0]);
      // build turns everything set so far into a Notification; setters applied to the builder
      // afterwards do not change a Notification already built.
      case 1680646694:
        return ((Notification.Builder) clazz).build();
      // put stores args[1] under the key args[0] and returns the builder. The build case that
      // follows turns the collected pairs into a Data object.
      case 1680646695:
        return ((Data.Builder) clazz).put((String) args[0], args[1]);
      case 1680646696:
        return ((Data.Builder) clazz).build();
      // Color.rgb packs three channel values from 0 to 255 into one opaque ARGB int. For args 255,
      // 128, 0 the result is 0xFFFF8000. clazz is unused.
      case 1680646697:
        return Color.rgb(
            ((Integer) args[0]).intValue(),
            ((Integer) args[1]).intValue(),
            ((Integer) args[2]).intValue());
      case 1680646698:
        return ((Intent) clazz).getDataString();
      // kill unregisters every callback and disables the list, so later register calls on it are
      // refused.
      case 1680646699:
        ((RemoteCallbackList) clazz).kill();
        break;
      // Bundle getters like this return the default, here 0, when the key is missing or holds
      // another type, so a stored 0 and a missing key look the same. The byte comes back boxed as
      // a Byte.
      case 1680646700:
        return ((Bundle) clazz).getByte((String) args[0]);
      case 1680646701:
        return ((HashMap) clazz).size();
      case 1680646702:
        return ((HashMap) clazz).remove(args[0]);
      // getCallingUid reports the uid of the process sending the current incoming Binder
      // transaction; outside a transaction it reports this process's own uid. That uid can then be
      // passed to the getPackagesForUid or getNameForUid cases.
      case 1680646703:
        return Binder.getCallingUid();
      // getPackagesForUid can return null for an unknown uid, and more than one name when packages
      // share a uid, so a single entry cannot be assumed.
      case 1680646704:
        return ((PackageManager) clazz).getPackagesForUid((Integer) args[0]);
      // add reports whether the collection changed: adding an element a Set already holds returns
      // false.
      case 1680646705:
        return ((Collection) clazz).add(args[0]);
      // beginBroadcast returns the number of registered callbacks and must be matched by
      // finishBroadcast (id 1680646708) once they have been gone through. Only one broadcast may
      // be open on a list at a time.
      case 1680646706:
        return ((RemoteCallbackList) clazz).beginBroadcast();
      case 1680646707:
        return ((Bundle) clazz).toString();
      case 1680646708:
        ((RemoteCallbackList) clazz).finishBroadcast();
        break;
      case 1680646709:
        return ((PackageManager) clazz).getNameForUid((Integer) args[0]);
      // Compiles args[0] with the flags in args[1]: 0 means no flags, and Pattern.CASE_INSENSITIVE
      // (2) lets "ABC" match "abc". A malformed pattern throws PatternSyntaxException to the
      // caller.
      case 1680646710:
        return Pattern.compile((String) args[0], ((Integer) args[1]).intValue());
      // replaceAll resets the matcher and replaces every match in its input with args[0]. Group
      // references such as $1 in the replacement are expanded.
      case 1680646711:
        return ((Matcher) clazz).replaceAll((String) args[0]);
      // setWebView hands args[0] to the WebViewTransport carried by a new-window message. That
      // message then needs sendToTarget (id 1680646713) before the new WebView is used.
      case 1680646712:
        ((WebView.WebViewTransport) clazz).setWebView((WebView) args[0]);
        break;
      // sendToTarget delivers the message to the Handler set as its target, and fails when no
      // target is set.
      case 1680646713:
        ((Message) clazz).sendToTarget();
        break;
      // For an opaque Uri such as "tel:12345", getSchemeSpecificPart returns "12345", the decoded
      // text after the scheme and colon.
      case 1680646714:
        return ((Uri) clazz).getSchemeSpecificPart();
      // queryLocalInterface returns the local implementation when the binder lives in this
      // process, and null when it is a proxy for another process.
      case 1680646715:
        return ((IBinder) clazz).queryLocalInterface((String) args[0]);
      // enforceInterface checks the interface token at the current position of an incoming Parcel
      // and throws SecurityException on a mismatch. It therefore runs before the transaction's
      // arguments are read with readString or readStrongBinder.
      case 1680646716:
        ((Parcel) clazz).enforceInterface((String) args[0]);
        break;
      case 1680646717:
        ((Parcel) clazz).writeString((String) args[0]);
        break;
      case 1680646718:
        return ((Parcel) clazz).readString();
      // The receiver is cast to WriterException even though printStackTrace belongs to every
      // Throwable, so any other throwable passed here fails the cast.
      case 1680646719:
        ((WriterException) clazz).printStackTrace();
        break;
      case 1680646720:
        return ((TsmClient) clazz).requestAgentState();
      case 1680646721:
        return ((TsmResponse) clazz).toString();
      // The result-getter cases from here to id 1680646760 only read fields of an existing result
      // object. Each id is tied to one result class, so a result of another class fails the cast
      // even if it has a getter of the same name.
      case 1680646722:
        return ((MpaSyncCardsResult) clazz).getMpaInfo();
      case 1680646723:
        return ((MpaSyncCardsResult) clazz).getCardInfoList();
      case 1680646724:
        return ((MpaSyncCardsResult) clazz).getResultCode();
      case 1680646725:
        return ((MpaSyncCardsResult) clazz).getResultMessage();
      // Connects with a timeout in milliseconds from args[1]; 0 waits without limit. When the
      // timeout expires, SocketTimeoutException reaches the caller through SneakyThrows.
      case 1680646726:
        ((Socket) clazz).connect((SocketAddress) args[0], ((Integer) args[1]).intValue());
        break;
      case 1680646727:
        ((Socket) clazz).connect((SocketAddress) args[0]);
        break;
      // setSoTimeout limits, in milliseconds, how long each later blocking read on the socket's
      // input stream may wait; 0 removes the limit. It does not affect connect.
      case 1680646728:
        ((Socket) clazz).setSoTimeout((Integer) args[0]);
        break;
      case 1680646729:
        return ((Socket) clazz).getInputStream();
      case 1680646730:
        return ((Socket) clazz).getOutputStream();
      // The SSL cases pass the byte arrays in args straight to the SSL object; this method neither
      // copies nor checks them.
      case 1680646731:
        return ((SSL) clazz).handshake((byte[]) args[0], (Integer) args[1]);
      case 1680646732:
        return ((SSL) clazz).getRecordLength((byte[]) args[0]);
      // read fills args[0] from offset args[1], up to args[2] bytes, and returns how many bytes it
      // stored, or -1 at end of stream. With a 16-byte buffer, offset 4 and length 12, a 5-byte
      // arrival returns 5 and fills positions 4 to 8. Because it may return fewer bytes than
      // asked, a full record can take several calls.
      case 1680646733:
        return ((InputStream) clazz)
            .read(
                (byte[]) args[0],
                ((Integer) args[1]).intValue(),
                ((Integer) args[2]).intValue());
      case 1680646734:
        return ((SSL) clazz).encrypt((byte[]) args[0]);
      // write sends args[2] bytes of args[0] starting at offset args[1]. An offset plus length
      // past the end of the array throws IndexOutOfBoundsException. The flush case that follows
      // pushes out anything a buffering stream still holds.
      case 1680646735:
        ((OutputStream) clazz)
            .write(
                (byte[]) args[0],
                ((Integer) args[1]).intValue(),
                ((Integer) args[2]).intValue());
        break;
      case 1680646736:
        ((OutputStream) clazz).flush();
        break;
      // Returns the thread running this dispatch; clazz and args are unused.
      case 1680646737:
        return Thread.currentThread();
      case 1680646738:
        return ((MpaTransactionHistoryResult) clazz).getTransactionHistory();
      case 1680646739:
        return ((MpaTransactionHistoryResult) clazz).getResultCode();
      case 1680646740:
        return ((MpaTransactionHistoryResult) clazz).getResultMessage();
      case 1680646741:
        return ((MpaIssuePassCardResult) clazz).getOnlineTransactionState();
      case 1680646742:
        return ((MpaIssuePassCardResult) clazz).getIssuePassCardResponseData();
      case 1680646743:
        return ((MpaIssuePassCardResult) clazz).getResultCode();
      case 1680646744:
        return ((MpaIssuePassCardResult) clazz).getResultMessage();
      case 1680646745:
        return ((MpaOnlinePaymentResult) clazz).getOnlineTransactionState();
      case 1680646746:
        return ((MpaOnlinePaymentResult) clazz).getTransactionResponseData();
      case 1680646747:
        return ((MpaOnlinePaymentResult) clazz).getResultCode();
      case 1680646748:
        return ((MpaOnlinePaymentResult) clazz).getResultMessage();
      case 1680646749:
        return ((MpaInitializeForPaymentResult) clazz).getBalance();
      case 1680646750:
        return ((MpaInitializeForPaymentResult) clazz).getResultCode();
      case 1680646751:
        return ((MpaInitializeForPaymentResult) clazz).getResultMessage();
      case 1680646752:
        return ((MpaEnrollmentResult) clazz).getCardInfo();
      case 1680646753:
        return ((MpaEnrollmentResult) clazz).getResultCode();
      case 1680646754:
        return ((MpaEnrollmentResult) clazz).getResultMessage();
      case 1680646755:
        return ((MpaResult) clazz).getResultCode();
      case 1680646756:
        return ((MpaResult) clazz).getResultMessage();
      case 1680646757:
        return ((MpaRegistrationResult) clazz).getMpaInfo();
      case 1680646758:
        return ((MpaRegistrationResult) clazz).getCardInfoList();
      case 1680646759:
        return ((MpaRegistrationResult) clazz).getResultCode();
      case 1680646760:
        return ((MpaRegistrationResult) clazz).getResultMessage();
      case 1680646761:
        ((ToggleButton) clazz).setOnClickListener((View.OnClickListener) args[0]);
        break;
      case 1680646762:
        ((DragSortListView) clazz).setItemChecked((Integer) args[0], (Boolean) args[1]);
        break;
      case 1680646763:
        ((WebSettings) clazz).setLayoutAlgorithm((WebSettings.LayoutAlgorithm) args[0]);
        break;
      case 1680646764:
        ((WebView) clazz).setHorizontalFadingEdgeEnabled((Boolean) args[0]);
        break;
      // This cast uses the TransactionType imported at the top of this file. The payment cases
      // below cast args to the fully qualified entity TransactionType instead, so a value of one
      // type cannot stand in for the other.
      case 1680646765:
        return ((TransactionType) clazz).getCode();
      // Static: args[0] supplies the Context and clazz is ignored. The Transportation returned is
      // the receiver type the next three cases cast clazz to.
      case 1680646766:
        return Transportation.getInstance((Context) args[0]);
      // initialize takes a String and an SEManagerConnection from args[0] and args[1]. This case
      // and the two request cases after it are void here, so nothing they produce passes through
      // dispatchCall's return value.
      case 1680646767:
        ((Transportation) clazz).initialize((String) args[0], (SEManagerConnection) args[1]);
        break;
      case 1680646768:
        ((Transportation) clazz).requestIsTransIssued((String) args[0]);
        break;
      case 1680646769:
        ((Transportation) clazz).requestTransportationEnable((Integer) args[0]);
        break;
      case 1680646770:
        return UCPUtility.installSEIOAgentByStore((Context) args[0]);
      case 1680646771:
        // readStrongBinder reads a binder reference from the Parcel. The next case,
        // writeNoException, marks a reply Parcel as successful and belongs before any result
        // values are written to it.
        return ((Parcel) clazz).readStrongBinder();
      case 1680646772:
        ((Parcel) clazz).writeNoException();
        break;
      case 1680646773:
        // Static call with no arguments, so clazz and args are both ignored and either may be
        // null.
        BuzzScreenHost.launchClient();
        break;
      // Date.clone returns a separate Date holding the same time, so changing the copy leaves the
      // original alone.
      case 1680646774:
        return ((Date) clazz).clone();
      case 1680646775:
        ((TextView) clazz).setGravity((Integer) args[0]);
        break;
      case 1680646776:
        return ((Application) clazz).getApplicationContext();
      // setup and setUpdatePeriod are static and ignore clazz. Only the listener and detection
      // cases that follow need an AVSuit instance as clazz.
      case 1680646777:
        AVSuit.setup((Application) args[0], ((Boolean) args[1]).booleanValue());
        break;
      case 1680646778:
        AVSuit.setUpdatePeriod((Long) args[0]);
        break;
      case 1680646779:
        ((AVSuit) clazz).setOnDetectListener((AVSuit.onDetectListener) args[0]);
        break;
      case 1680646780:
        ((AVSuit) clazz).detectAsync((Integer) args[0]);
        break;
      case 1680646781:
        ((AVSuit) clazz).cancelDetectAsync();
        break;
      case 1680646782:
        return ((Activity) clazz).getLocalClassName();
      case 1680646783:
        return ((DetectionInfo) clazz).getPackageName();
      // Fills every element of the char array in args[0] with the Character in args[1]: filling
      // {'p','w'} with '\0' leaves {'\0','\0'}. The array changes in place and the case returns
      // null.
      case 1680646784:
        Arrays.fill((char[]) args[0], ((Character) args[1]).charValue());
        break;
      case 1680646785:
        return ((Bundle) clazz).containsKey((String) args[0]);
      case 1680646786:
        return ((CheckBox) clazz).getVisibility();
      // After shutdown the executor still runs tasks already submitted but rejects new ones, so a
      // later execute (id 1680646790) on it throws RejectedExecutionException.
      case 1680646787:
        ((ExecutorService) clazz).shutdown();
        break;
      case 1680646788:
        ((IntentFilter) clazz).addDataScheme((String) args[0]);
        break;
      // registerReceiver returns the current sticky broadcast that matches the filter, or null
      // when there is none. The receiver stays registered until it is unregistered through the
      // same Context.
      case 1680646789:
        return ((Context) clazz)
            .registerReceiver((BroadcastReceiver) args[0], (IntentFilter) args[1]);
      case 1680646790:
        ((ExecutorService) clazz).execute((Runnable) args[0]);
        break;
      case 1680646791:
        return ((ListView) clazz).getBottom();
      case 1680646792:
        ((AtomicBoolean) clazz).set((Boolean) args[0]);
        break;
      // compareAndSet(expected, new) changes the value only if it still equals expected, and
      // reports whether it did. With the flag false, two threads that both call it with (false,
      // true) get true for exactly one of them.
      case 1680646793:
        return ((AtomicBoolean) clazz).compareAndSet((Boolean) args[0], (Boolean) args[1]);
      // onChanged receives args[0] directly, on whatever thread calls dispatch, with no LiveData
      // in between.
      case 1680646794:
        ((Observer) clazz).onChanged(args[0]);
        break;
      // Each MpApplication case passes a callback in args[0] and the remaining args in the called
      // method's parameter order. Being void here, each case leaves dispatchCall returning null.
      case 1680646795:
        ((MpApplication) clazz)
            .startSyncCards(
                (MpaCallback) args[0],
                (SyncEventType) args[1],
                (String) args[2],
                (Boolean) args[3]);
        break;
      case 1680646796:
        ((MpApplication) clazz)
            .register(
                (MpaCallback) args[0],
                (UserInfo) args[1],
                (AppInfo) args[2],
                (String) args[3]);
        break;
      case 1680646797:
        ((MpApplication) clazz).deleteCard((MpaCallback) args[0], (String) args[1]);
        break;
      case 1680646798:
        ((MpApplication) clazz).suspendCard((MpaCallback) args[0], (String) args[1]);
        break;
      case 1680646799:
        ((MpApplication) clazz).setDefaultPaymentCard((MpaCallback) args[0], (String) args[1]);
        break;
      case 1680646800:
        ((MpApplication) clazz)
            .enrollCardByProduct(
                (MpaCallback) args[0],
                (String) args[1],
                (String) args[2],
                (ProductParam) args[3]);
        break;
      case 1680646801:
        ((MpApplication) clazz)
            .initializeForPayment(
                (MpaCallback) args[0],
                (String) args[1],
                (com.obsavan.vcms.mobile.entity.TransactionType) args[2]);
        break;
      case 1680646802:
        ((MpApplication) clazz)
            .onlinePayment(
                (MpaCallback) args[0],
                (String) args[1],
                (TransactionRequestData) args[2]);
        break;
      case 1680646803:
        ((MpApplication) clazz)
            .confirmOnlinePayment((MpaCallback) args[0], (String) args[1], (String) args[2]);
        break;
      case 1680646804:
        ((MpApplication) clazz)
            .confirmIssuePassCard((MpaCallback) args[0], (String) args[1], (String) args[2]);
        break;
      case 1680646805:
        ((MpApplication) clazz)
            .issuePassCard(
                (MpaCallback) args[0],
                (String) args[1],
                (IssuePassCardRequestData) args[2]);
        break;
      // getTransactionHistory needs six args: a callback, three Strings, then two Integers unboxed
      // with intValue(). A null in args[4] or args[5] throws NullPointerException before the
      // library is reached.
      case 1680646806:
        ((MpApplication) clazz)
            .getTransactionHistory(
                (MpaCallback) args[0],
                (String) args[1],
                (String) args[2],
                (String) args[3],
                ((Integer) args[4]).intValue(),
                ((Integer) args[5]).intValue());
        break;
      // Only this MpApplication case takes an MpaContactlessPaymentCallback in args[0], so a plain
      // MpaCallback fails the cast unless it is also of that type.
      case 1680646807:
        ((MpApplication) clazz)
            .activateCardForContactlessPayment(
                (MpaContactlessPaymentCallback) args[0],
                (String) args[1],
                (com.obsavan.vcms.mobile.entity.TransactionType) args[2],
                (Integer) args[3]);
        break;
      // Converts with the Locale in args[0] rather than the device default: in a Turkish locale
      // "i" becomes dotted "İ", while Locale.ROOT gives "I".
      case 1680646808:
        return ((String) clazz).toUpperCase((Locale) args[0]);
      case 1680646809:
        return ((IOException) clazz).getMessage();
      case 1680646810:
        return ((ConstraintLayout) clazz).getViewTreeObserver();
      case 1680646811:
        return ((RecyclerView) clazz).getLayoutManager();
      case 1680646812:
        ((LinearLayoutManager) clazz)
            .scrollToPositionWithOffset((Integer) args[0], (Integer) args[1]);
        break;
      case 1680646813:
        ((EditText) clazz).setOnFocusChangeListener((View.OnFocusChangeListener) args[0]);
        break;
      // clazz must be the TmoneyCardType companion object, and args[0] supplies the String passed
      // to getTmoneyCardType.
      case 1680646814:
        return ((TmoneyCardType.Companion) clazz).getTmoneyCardType((String) args[0]);
      case 1680646815:
        return ((ScrollView) clazz).getLayoutParams();
      case 1680646816:
        // getFragment looks up a fragment that putFragment stored under key args[1] in the Bundle
        // args[0]. It throws IllegalStateException if that fragment is no longer held by the
        // manager.
        return ((FragmentManager) clazz).getFragment((Bundle) args[0], (String) args[1]);
      case 1680646817:
        return ((Fragment) clazz).getArguments();
      case 1680646818:
        return ((TodoSettings) clazz).getMsg();
      case 1680646819:
        return ((Observable) clazz).subscribe();
      case 1680646820:
        return ((ErrorResult) clazz).getErrorCode();
      case 1680646821:
        return ((Bundle) clazz).getIntArray((String) args[0]);
      case 1680646822:
        return ((Bundle) clazz).getSerializable((String) args[0]);
      case 1680646823:
        // Static: builds a broadcast PendingIntent from a Context, a request code, an Intent and
        // flags, in that order. On recent Android versions the flags must include FLAG_IMMUTABLE
        // or FLAG_MUTABLE, or the call throws.
        return PendingIntent.getBroadcast(
            (Context) args[0], (Integer) args[1], (Intent) args[2], (Integer) args[3]);
      case 1680646824:
        return ((TextView) clazz).getTag();
      case 1680646825:
        return MediaType.parse((String) args[0]);
      case 1680646826:
        // RequestBody.create with a String encodes the text as UTF-8 unless the media type names
        // another charset.
        return RequestBody.create((MediaType) args[0], (String) args[1]);
      case 1680646827:
        ((EditText) clazz).setImeOptions((Integer) args[0]);
        break;
      case 1680646828:
        ((EditText) clazz).setInputType((Integer) args[0]);
        break;
      case 1680646829:
        // getWindowToken returns null while the EditText is not attached to a window.
        return ((EditText) clazz).getWindowToken();
      case 1680646830:
        return ((Map) clazz).get(args[0]);
      case 1680646831:
        return ((TextView) clazz).getId();
      case 1680646832:
        ((TextView) clazz).setBackground((Drawable) args[0]);
        break;
      // View.getY is the view's top edge relative to its parent, translation included.
      // DragEvent.getY in the next case is relative to the view receiving the drag. Both come back
      // boxed as Float.
      case 1680646833:
        return ((LinearLayout) clazz).getParent();
      case 1680646834:
        return ((LinearLayout) clazz).getY();
      case 1680646835:
        return ((DragEvent) clazz).getY();
      case 1680646836:
        return ((View) clazz).getY();
      case 1680646837:
        ((LinearLayout) clazz).setY((Float) args[0]);
        break;
      // UFIN_GetVersion receives the StringBuilder from args[0] by reference, so any text it
      // appends is visible to the caller through that same object. Its return value is passed
      // back.
      case 1680646838:
        return ((UsimLib) clazz).UFIN_GetVersion((StringBuilder) args[0]);
      // This transport call takes a byte array, two Strings and a Handler, and is void here.
      // Whatever it produces does not pass through dispatchCall's return value.
      case 1680646839:
        ((UsimLib) clazz)
            .UFIN_GetTransportInfo(
                (byte[]) args[0], (String) args[1], (String) args[2], (Handler) args[3]);
        break;
      case 1680646840:
        ((Map) clazz).clear();
        break;
      case 1680646841:
        return ((AppletInfo) clazz).getAppletStatus();
      case 1680646842:
        return ((AppletInfo) clazz).getAppletLock();
      case 1680646843:
        ((UsimLib) clazz)
            .UFIN_RequestActivateTransport(
                (byte[]) args[0], (String) args[1], (String) args[2], (Handler) args[3]);
        break;
      // nextBytes fills args[0] in place. The array's length decides how many random bytes are
      // made, so a zero-length array is left unchanged.
      case 1680646844:
        ((SecureRandom) clazz).nextBytes((byte[]) args[0]);
        break;
      // Prints the value as unsigned lowercase hex without leading zeros: 255 gives "ff", and -1
      // gives "ffffffffffffffff".
      case 1680646845:
        return Long.toHexString((Long) args[0]);
      case 1680646846:
        ((Activity) clazz).onBackPressed();
        break;
      case 1680646847:
        return ((Set) clazz).size();
      // isSuccessful is false while the Task is still running. getResult, in the next case, throws
      // IllegalStateException on a task that has not completed, so check completion first.
      case 1680646848:
        return ((Task) clazz).isSuccessful();
      case 1680646849:
        return ((Task) clazz).getResult();
      case 1680646850:
        return ((ReviewManager) clazz)
            .launchReviewFlow((Activity) args[0], (ReviewInfo) args[1]);
      case 1680646851:
        ((NfcAuth) clazz).finalize();
        break;
      // Each Log case returns the number of bytes written. The Throwable in args[2] has its stack
      // trace added to the message, and clazz is unused.
      case 1680646852:
        return Log.d((String) args[0], (String) args[1], (Throwable) args[2]);
      case 1680646853:
        return Log.i((String) args[0], (String) args[1], (Throwable) args[2]);
      case 1680646854:
        return Log.e((String) args[0], (String) args[1], (Throwable) args[2]);
      case 1680646855:
        return Log.getStackTraceString((Throwable) args[0]);
      // floatValue unboxes clazz and the return boxes it again, so the caller gets an equal Float
      // back; the charValue case below does the same for Character.
      case 1680646856:
        return ((Float) clazz).floatValue();
      case 1680646857:
        return Float.toString(((Float) args[0]).floatValue());
      case 1680646858:
        return Double.toString(((Double) args[0]).doubleValue());
      case 1680646859:
        return ((Character) clazz).charValue();
      // Tests for the prefix at position args[1]: "abcdef" with "cd" and 2 is true, and with "cd"
      // and 0 is false. An offset out of range gives false instead of throwing.
      case 1680646860:
        return ((String) clazz).startsWith((String) args[0], ((Integer) args[1]).intValue());
      case 1680646861:
        return ((Bundle) clazz).getByteArray((String) args[0]);
      case 1680646862:
        ((EditText) clazz).setLetterSpacing((Float) args[0]);
        break;
      case 1680646863:
        ((EditText) clazz).append((CharSequence) args[0]);
        break;
      case 1680646864:
        return ((FragmentActivity) clazz).getSupportFragmentManager();
      case 1680646865:
        return ((FragmentActivity) clazz).getString(((Integer) args[0]).intValue());
      // Static: args[0] supplies the Activity. The client returned is the receiver the next case
      // expects, and startSmsRetriever returns a Task that reports whether listening started.
      case 1680646866:
        return SmsRetriever.getClient((Activity) args[0]);
      case 1680646867:
        return ((SmsRetrieverClient) clazz).startSmsRetriever();
      // take(n) gives an Observable that passes on at most the first n items emitted after it is
      // subscribed, then completes; take(0) completes at once.
      case 1680646868:
        return ((PublishSubject) clazz).take(((Long) args[0]).longValue());
      case 1680646869:
        return ((List) clazz).isEmpty();
      // Ids from here form a second range whose void cases return null directly instead of
      // breaking. The caller sees the same null either way.
      case 1680649600:
        return ((Intent) clazz).addCategory((String) args[0]);
      case 1680649601:
        ((LinearLayout) clazz).addView((View) args[0]);
        return null;
      case 1680649602:
        ((MenuDrawer) clazz).setContentView((Integer) args[0]);
        return null;
      // Every object has toString, so this case cannot fail a cast, but a null clazz throws
      // NullPointerException.
      case 1680649603:
        return clazz.toString();
      case 1680649604:
        return ((MenuDrawer) clazz).getDrawerState();
      case 1680649605:
        ((View) clazz).setOnClickListener((View.OnClickListener) args[0]);
        return null;
      case 1680649606:
        ((WebSettings) clazz).setJavaScriptEnabled((Boolean) args[0]);
        return null;
      case 1680649607:
        ((WebSettings) clazz).setDomStorageEnabled((Boolean) args[0]);
        return null;
      case 1680649608:
        ((WebView) clazz).setHorizontalScrollBarEnabled((Boolean) args[0]);
        return null;
      case 1680649609:
        ((MenuDrawer) clazz).setOffsetMenuEnabled((Boolean) args[0]);
        return null;
      case 1680649610:
        ((WebView) clazz).setWebChromeClient((WebChromeClient) args[0]);
        return null;
      // commit schedules the transaction rather than applying it at once. It returns the back
      // stack id, or a negative number when the transaction was not added to the back stack, and
      // it throws IllegalStateException once the activity's state has been saved.
      case 1680649611:
        return ((FragmentTransaction) clazz).commit();
      // group() returns the text of the last match, and throws IllegalStateException unless a
      // find, matches or lookingAt on this Matcher has just succeeded.
      case 1680649612:
        return ((Matcher) clazz).group();
      // hasNext and the next case share the Iterator passed as clazz. Calling next past the end
      // throws NoSuchElementException, so hasNext is checked first.
      case 1680649613:
        return ((Iterator) clazz).hasNext();
      case 1680649614:
        return ((Iterator) clazz).next();
      // length counts UTF-16 code units, so a character outside the Basic Multilingual Plane, such
      // as an emoji, counts as 2.
      case 1680649615:
        return ((String) clazz).length();
      // getBoolean reads the attribute at index args[0], and returns args[1] when that attribute
      // is not defined.
      case 1680649616:
        return ((TypedArray) clazz).getBoolean((Integer) args[0], (Boolean) args[1]);
      case 1680649617:
        return ((ListView) clazz).getHeight();
      // getInt returns 0 for a missing key, so a stored 0 and an absent key look the same.
      case 1680649618:
        return ((Bundle) clazz).getInt((String) args[0]);
      // Static merge: emits the items of all four Observables interleaved as they arrive, and
      // completes once all four have completed. An error from any one of them ends the merged
      // stream.
      case 1680649619:
        return Observable.merge((Observable) args[0], (Observable) args[1], (Observable) args[2], (Observable) args[3]);
      case 1680649620:
        return Uri.parse((String) args[0]);
      // TextUtils.equals accepts null: null with null gives true, null with "a" gives false, and
      // two different CharSequence objects with equal characters give true.
      case 1680649621:
        return TextUtils.equals((CharSequence) args[0], (CharSequence) args[1]);
      // args[1] is cast to Object[] and passed as the whole varargs array, so format "%s-%d" with
      // {"a", 3} gives "a-3".
      case 1680649622:
        return String.format((String) args[0], (Object[]) args[1]);
      case 1680649623:
        ((WebView) clazz).postUrl((String) args[0], (byte[]) args[1]);
        return null;
      case 1680649624:
        return ((TextView) clazz).getText();
      case 1680649625:
        ((TextView) clazz).setHintTextColor((Integer) args[0]);
        return null;
      case 1680649626:
        return ((LinearLayout) clazz).getChildCount();
      // Makes the object in args[0] reachable from page scripts under the name args[1]. Under
      // WebView rules this takes effect from the next page load, not for the page already shown.
      case 1680649627:
        ((WebView) clazz).addJavascriptInterface(args[0], (String) args[1]);
        return null;
      case 1680649628:
        return ((View) clazz).getTag();
      case 1680649629:
        return ((View) clazz).getTranslationY();
      case 1680649630:
        ((View) clazz).setTranslationY((Float) args[0]);
        return null;
      case 1680649631:
        ((View) clazz).setBackground((Drawable) args[0]);
        return null;
      case 1680649632:
        return ((AppletInfo) clazz).getAppletTypeCode();
      case 1680649633:
        return ((Set) clazz).iterator();
      // An Integer message selects the string-resource overload of makeText, with args[2] as the
      // duration. The Toast is only created here, not shown.
      case 1680649634:
        return Toast.makeText((Context) args[0], (Integer) args[1], (Integer) args[2]);
      case 1680649635:
        return ((Context) clazz).getString((Integer) args[0]);
      // Unboxes args[0] and boxes it again, returning an equal Integer; values from -128 to 127
      // come from the shared Integer cache.
      case 1680649636:
        return Integer.valueOf((Integer) args[0]);
      // substring(begin, end) excludes end: "abcdef" with 1 and 3 gives "bc". A begin greater than
      // end, or an end past the length, throws StringIndexOutOfBoundsException.
      case 1680649637:
        return ((String) clazz).substring((Integer) args[0], (Integer) args[1]);
      // append(Object) adds String.valueOf(args[0]), so a null becomes the text "null", and
      // returns the same builder for chaining.
      case 1680649638:
        return ((StringBuilder) clazz).append(args[0]);
      case 1680649639:
        ((ImageView) clazz).setSelected((Boolean) args[0]);
        return null;
      // onNext delivers args[0] only to observers subscribed at that moment; observers that
      // subscribe later never see it.
      case 1680649640:
        ((PublishSubject) clazz).onNext(args[0]);
        return null;
      case 1680649641:
        ((MenuDrawer) clazz).setMenuSize((Integer) args[0]);
        return null;
      case 1680649642:
        ((MenuDrawer) clazz).setTouchMode((Integer) args[0]);
        return null;
      case 1680649643:
        ((MenuDrawer) clazz).closeMenu();
        return null;
      case 1680649644:
        ((MenuDrawer) clazz).openMenu();
        return null;
      // TextUtils.isEmpty treats null and zero-length text alike as empty, while the
      // String.isEmpty case after it needs a non-null clazz.
      case 1680649645:
        return TextUtils.isEmpty((CharSequence) args[0]);
      case 1680649646:
        return ((String) clazz).isEmpty();
      // Same call as id 1680646819 under a second id. The no-argument subscribe returns a
      // Disposable and sends any error to the global RxJava error handler.
      case 1680649647:
        return ((Observable) clazz).subscribe();
    }
    // Reached by every void case that breaks and by any id with no case. An unknown id does
    // nothing and raises no error, so a null here may mean either a finished void call or an
    // unmatched id.
    return null;
  }

  /**
   * Forwards unchanged, so any exception from dispatchCall, including the undeclared checked ones
   * SneakyThrows lets through, reaches the caller of this method.
   */
  public static Object dispatch(Object clazz, int id, Object[] args) {
    return dispatchCall(clazz, id, args);
  }

  /**
   * Same forwarding as dispatch; the two entry points behave identically.
   */
  public static Object invoke(Object clazz, int id, Object[] args) {
    return dispatchCall(clazz, id, args);
  }

  /** Returns null for every call. */
  public static Object dispatchFallback(Object clazz, int id, Object[] args) {
    // Reads neither clazz nor args, so unlike dispatchCall it cannot throw on a null receiver, a
    // short array or an unknown id.
    return null;
  }
}
