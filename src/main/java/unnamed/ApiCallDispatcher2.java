/*
 * Routes calls to Android, AndroidX, RxJava, OkHttp, Retrofit, Gson, org.json and several card and
 * payment SDK methods through one static switch keyed by an int id. A caller passes the receiver
 * as target, the id, and the arguments in an Object array. dispatchCall casts target and each
 * argument to the types that case expects, makes the call, and returns the result boxed, or null
 * for void methods and unmatched ids. The literal int fields name ids for the switch cases, and
 * many names share one value. The CODE_ fields, ADD_METHOD_ID and DISPOSE_METHOD_ID get their
 * values at class initialization from StringDecoder.decode, and the one-line entry points at the
 * end forward to dispatchCall unchanged, apart from getColor and dispatchEmpty.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcel;
import android.provider.Settings;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.activity.result.ActivityResult;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.kt.ollehusimmanager.otaclient.UFinConnection;
import com.kt.ollehusimmanager.otaclient.UsimLib;
import com.priralio.usimlib.TsmClient;
import com.priralio.usimlib.TsmRequest;
import com.priralio.usimlib.TsmResponse;
import com.tapjoy.TJConnectListener;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.Tapjoy;
import com.fenlera.v3.omf.ReqSetManagerInfoDto;
import com.fenlera.v3.suf.ErrorList;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.net.SocketFactory;

import net.simonvt.menudrawer.MenuDrawer;

import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds only static final fields and static methods, so it keeps no mutable state of its own;
 * thread rules come from the called library methods, for example view methods need the main
 * thread. Class initialization runs every CODE_ initializer in textual order before any method
 * here can run, so one failing parse makes the whole class unusable, dispatchCall included.
 */
public class ApiCallDispatcher2 {
  /**
   * Parsed at class initialization from the String that StringDecoder.decode returns.
   * Integer.parseInt accepts only an optional sign and decimal digits, so any other text throws
   * NumberFormatException, which the JVM wraps in ExceptionInInitializerError on first use of the
   * class and answers with NoClassDefFoundError on later uses. Because the value is computed at
   * run time it is not a compile-time constant: it cannot serve as a case label in dispatchCall,
   * and readers fetch it from this class instead of inlining it.
   */
  public static final int CODE_1 =
      Integer.parseInt(
          StringDecoder.decode(-2019438773, new byte[] {}, -867450700, 546231579, -997943064,
              false));

  /**
   * Calls a different StringDecoder.decode overload from CODE_1. Java picks the overload by the
   * number, order and types of the arguments, here the byte array first and then two ints and the
   * flag, so moving the array or dropping an int changes which method runs, or fails to compile if
   * no overload fits.
   */
  public static final int CODE_2 =
      Integer.parseInt(
          StringDecoder.decode(new byte[] {}, -2086303146, 1934763620, false));

  public static final int CODE_3 =
      Integer.parseInt(
          StringDecoder.decode(-1604507236, new byte[] {}, -449328400, false));

  public static final int CODE_4 =
      Integer.parseInt(
          StringDecoder.decode(-1471391160, new byte[] {}, 1169844329, false));

  public static final int CODE_5 =
      Integer.parseInt(
          StringDecoder.decode(1419580064, -335077364, -267987720, -504531064, new byte[] {},
              false));

  /**
   * Takes its value at run time like the CODE_ fields, so it is a separate value from the literal
   * ADD, ADD_CARD_ID and addMethodId fields below. dispatchCall acts on it only if the parsed
   * number equals one of its case literals; otherwise the call returns null without any error.
   */
  public static final int ADD_METHOD_ID =
      Integer.parseInt(StringDecoder.decode(new byte[] {}, -568253487, 1057745718, false));

  public static final int CODE_6 =
      Integer.parseInt(
          StringDecoder.decode(-2083774472, -1472535144, -701561767, new byte[] {}, false));

  public static final int CODE_7 =
      Integer.parseInt(
          StringDecoder.decode(new byte[] {}, -1253152785, -1339719259, 1298623906, 795253922,
              false));

  public static final int CODE_8 =
      Integer.parseInt(
          StringDecoder.decode(new byte[] {}, 945343485, 359112954, 1720874354, false));

  public static final int CODE_9 =
      Integer.parseInt(
          StringDecoder.decode(48824627, 215552786, -1694356073, new byte[] {}, 1712836752, false));

  public static final int CODE_10 =
      Integer.parseInt(
          StringDecoder.decode(26191192, -458886631, new byte[] {}, -167329296, -1335162026, false));

  public static final int CODE_11 =
      Integer.parseInt(
          StringDecoder.decode(1343925465, 159035839, -942813182, -32840775, new byte[] {}, false));

  public static final int CODE_12 =
      Integer.parseInt(
          StringDecoder.decode(927327045, new byte[] {}, -885986601, false));

  public static final int CODE_13 =
      Integer.parseInt(
          StringDecoder.decode(new byte[] {}, -67564800, 179936681, false));

  public static final int CODE_14 =
      Integer.parseInt(
          StringDecoder.decode(new byte[] {}, 1057286598, -1892450256, 955718737, false));

  public static final int CODE_15 =
      Integer.parseInt(
          StringDecoder.decode(1838488554, new byte[] {}, -1723900422, 1071013881, false));

  public static final int CODE_16 =
      Integer.parseInt(
          StringDecoder.decode(new byte[] {}, -1105999228, -2093389553, 1262202128, false));

  public static final int CODE_17 =
      Integer.parseInt(
          StringDecoder.decode(new byte[] {}, 64656538, 553387658, false));

  public static final int CODE_18 =
      Integer.parseInt(
          StringDecoder.decode(-1220273895, new byte[] {}, 2130702959, -1913563474, false));

  public static final int CODE_19 =
      Integer.parseInt(
          StringDecoder.decode(81677767, 1242371295, 685267368, new byte[] {}, false));

  public static final int CODE_20 =
      Integer.parseInt(
          StringDecoder.decode(new byte[] {}, 1323979591, -1603867526, false));

  public static final int CODE_21 =
      Integer.parseInt(
          StringDecoder.decode(-1992766569, 568490980, 2124950698, new byte[] {}, 1729125479,
              false));

  public static final int CODE_22 =
      Integer.parseInt(
          StringDecoder.decode(new byte[] {}, -1954948307, -1633571464, -980686014, false));

  public static final int CODE_23 =
      Integer.parseInt(
          StringDecoder.decode(new byte[] {}, -407186296, 538341234, -1386349749, 416868119,
              false));

  public static final int CODE_24 =
      Integer.parseInt(
          StringDecoder.decode(-2095724467, new byte[] {}, 1318446696, -1435760284, false));

  public static final int CODE_25 =
      Integer.parseInt(
          StringDecoder.decode(new byte[] {}, -1379047, 61272980, 2131533064, false));

  public static final int CODE_26 =
      Integer.parseInt(
          StringDecoder.decode(817375408, -1406748249, 1964285487, new byte[] {}, -978821773, false));

  public static final int CODE_27 =
      Integer.parseInt(
          StringDecoder.decode(new byte[] {}, 1505111805, 340456590, false));

  public static final int CODE_28 =
      Integer.parseInt(
          StringDecoder.decode(226080703, -1747348411, 975610062, new byte[] {}, 504455567, false));

  public static final int CODE_29 =
      Integer.parseInt(
          StringDecoder.decode(new byte[] {}, -677494851, 1724380398, 347065028, false));

  public static final int CODE_30 =
      Integer.parseInt(
          StringDecoder.decode(new byte[] {}, -1795887277, 1504540925, 360768771, -177081565,
              false));

  public static final int CODE_31 =
      Integer.parseInt(
          StringDecoder.decode(-1084583392, 132089389, -1531363780, -975999030, new byte[] {}, false));

  public static final int CODE_32 =
      Integer.parseInt(
          StringDecoder.decode(649719314, -1920185191, new byte[] {}, 491171275, -483516994, false));

  public static final int CODE_33 =
      Integer.parseInt(
          StringDecoder.decode(1434200522, -629711041, -1895803829, new byte[] {}, 238366106, false));

  public static final int CODE_34 =
      Integer.parseInt(
          StringDecoder.decode(1509796327, -50518228, 1891689325, 1763269029, new byte[] {}, false));

  public static final int CODE_35 =
      Integer.parseInt(
          StringDecoder.decode(-1892818489, -681220713, -1916770085, new byte[] {}, -564798486,
              false));

  public static final int CODE_36 =
      Integer.parseInt(
          StringDecoder.decode(1673137940, new byte[] {}, -1251106189, false));

  public static final int CODE_37 =
      Integer.parseInt(
          StringDecoder.decode(new byte[] {}, 1917949702, 1792121801, 2033923104, -105507828,
              false));

  public static final int CODE_38 =
      Integer.parseInt(
          StringDecoder.decode(new byte[] {}, -1118000395, 299945551, -1578731613, 374877226,
              false));

  public static final int CODE_39 =
      Integer.parseInt(
          StringDecoder.decode(-1300480257, -523832059, -1503883200, new byte[] {}, 1129724297, false));

  public static final int CODE_40 =
      Integer.parseInt(
          StringDecoder.decode(-279057745, -1848580020, -1399548584, new byte[] {}, -1271016828,
              false));

  public static final int CODE_41 =
      Integer.parseInt(
          StringDecoder.decode(new byte[] {}, 1316396723, -1487043960, 792264402, -1367695243,
              false));

  public static final int CODE_42 =
      Integer.parseInt(
          StringDecoder.decode(-152491208, 734455896, new byte[] {}, 968300629, false));

  public static final int CODE_43 =
      Integer.parseInt(
          StringDecoder.decode(300886520, new byte[] {}, 54433338, false));

  public static final int CODE_44 =
      Integer.parseInt(
          StringDecoder.decode(-1768761261, new byte[] {}, -1242160026, 1562549720, 411306834,
              false));

  public static final int CODE_45 =
      Integer.parseInt(
          StringDecoder.decode(1859457294, 1781052926, 1431790591, new byte[] {}, false));

  public static final int CODE_46 =
      Integer.parseInt(
          StringDecoder.decode(new byte[] {}, -1081178884, -42788919, false));

  public static final int CODE_47 =
      Integer.parseInt(
          StringDecoder.decode(new byte[] {}, -1319176032, -488250902, false));

  public static final int CODE_48 =
      Integer.parseInt(
          StringDecoder.decode(1123574671, -668916631, 1507345394, new byte[] {}, false));

  public static final int CODE_49 =
      Integer.parseInt(
          StringDecoder.decode(629085965, -1020917468, new byte[] {}, false));

  public static final int CODE_50 =
      Integer.parseInt(
          StringDecoder.decode(new byte[] {}, -2053229464, -1270977725, -2054306389, false));

  public static final int CODE_51 =
      Integer.parseInt(
          StringDecoder.decode(385438187, -1069844244, 189044143, new byte[] {}, 1496573610, false));

  public static final int CODE_52 =
      Integer.parseInt(
          StringDecoder.decode(949268348, new byte[] {}, 1793721676, 1409028045, false));

  public static final int CODE_53 =
      Integer.parseInt(
          StringDecoder.decode(new byte[] {}, -1908311659, 437097236, 1862306668, false));

  public static final int CODE_54 =
      Integer.parseInt(
          StringDecoder.decode(1861753050, 618353718, 1217075079, new byte[] {}, -719526796, false));

  public static final int CODE_55 =
      Integer.parseInt(
          StringDecoder.decode(-1512740946, 32900369, new byte[] {}, 49404183, -1536872264, false));

  public static final int CODE_56 =
      Integer.parseInt(
          StringDecoder.decode(524557356, 1399847612, new byte[] {}, -696764782, -100659477, false));

  public static final int CODE_57 =
      Integer.parseInt(
          StringDecoder.decode(new byte[] {}, -1765258192, 175625477, -771239545, false));

  public static final int CODE_58 =
      Integer.parseInt(
          StringDecoder.decode(1967112286, 455634540, 1993728965, -1033581756, new byte[] {}, false));

  public static final int CODE_59 =
      Integer.parseInt(
          StringDecoder.decode(233712880, new byte[] {}, 67688038, 622764147, -9279848, false));

  public static final int CODE_60 =
      Integer.parseInt(
          StringDecoder.decode(-1622667709, new byte[] {}, -1909967678, -2081788268, false));

  /**
   * Known only after class initialization, unlike the literal DISPOSE and COMPOSITE_DISPOSE
   * fields. Passed to dispatchCall it reaches the Disposable.dispose case only if it parses to
   * that case's literal; any other value falls to the default branch and returns null.
   */
  public static final int DISPOSE_METHOD_ID =
      Integer.parseInt(
          StringDecoder.decode(643744221, 656586591, new byte[] {}, 141678772, false));

  public static final int CODE_61 =
      Integer.parseInt(
          StringDecoder.decode(1311499580, -236191384, new byte[] {}, false));

  public static final int CODE_62 =
      Integer.parseInt(
          StringDecoder.decode(new byte[] {}, 978019157, 1331400911, false));

  public static final int CODE_63 =
      Integer.parseInt(
          StringDecoder.decode(-855850723, 1765255371, new byte[] {}, 767490308, 1959578642, false));

  public static final int CODE_64 =
      Integer.parseInt(
          StringDecoder.decode(1138590112, -1763884013, new byte[] {}, false));

  public static final int CODE_65 =
      Integer.parseInt(
          StringDecoder.decode(-26498031, new byte[] {}, 1924941021, false));

  public static final int CODE_66 =
      Integer.parseInt(
          StringDecoder.decode(-239585888, -1954316181, new byte[] {}, false));

  public static final int CODE_67 =
      Integer.parseInt(
          StringDecoder.decode(-1510029233, 1643312108, new byte[] {}, -1676812481, false));

  public static final int CODE_68 =
      Integer.parseInt(
          StringDecoder.decode(-155268714, 931687582, new byte[] {}, 1744474463, 1134115728, false));

  public static final int CODE_69 =
      Integer.parseInt(
          StringDecoder.decode(962074609, -1819832045, 2086637756, 1003401114, new byte[] {}, false));

  public static final int CODE_70 =
      Integer.parseInt(
          StringDecoder.decode(-262105056, -203970963, 470093330, new byte[] {}, false));

  public static final int CODE_71 =
      Integer.parseInt(
          StringDecoder.decode(1811556757, new byte[] {}, 1944683069, false));

  public static final int CODE_72 =
      Integer.parseInt(
          StringDecoder.decode(753308205, 302068869, new byte[] {}, -304000951, 2896163, false));

  public static final int CODE_73 =
      Integer.parseInt(
          StringDecoder.decode(890460460, 685065775, new byte[] {}, false));

  public static final int CODE_74 =
      Integer.parseInt(
          StringDecoder.decode(new byte[] {}, 1436833947, -1576394095, 656139497, false));

  public static final int CODE_75 =
      Integer.parseInt(
          StringDecoder.decode(new byte[] {}, -965904716, 1887001959, false));

  public static final int CODE_76 =
      Integer.parseInt(
          StringDecoder.decode(1041716098, -5857091, 920305475, new byte[] {}, 147089663, false));

  public static final int CODE_77 =
      Integer.parseInt(
          StringDecoder.decode(585465550, -193537489, -1131634880, new byte[] {}, false));

  public static final int CODE_78 =
      Integer.parseInt(
          StringDecoder.decode(new byte[] {}, -1887725917, -626190353, false));

  public static final int CODE_79 =
      Integer.parseInt(
          StringDecoder.decode(-74185210, new byte[] {}, -1360351542, 188251908, 2077241283,
              false));

  public static final int CODE_80 =
      Integer.parseInt(
          StringDecoder.decode(new byte[] {}, -1880744110, 716453489, -1684008032, -1405706788,
              false));

  public static final int CODE_81 =
      Integer.parseInt(
          StringDecoder.decode(891234733, -2112813583, new byte[] {}, false));

  public static final int CODE_82 =
      Integer.parseInt(
          StringDecoder.decode(-146061916, -2049152510, 1420889617, 693892274, new byte[] {},
              false));

  public static final int CODE_83 =
      Integer.parseInt(
          StringDecoder.decode(2104762952, new byte[] {}, -851867174, 91671978, 1766404054,
              false));

  public static final int CODE_84 =
      Integer.parseInt(
          StringDecoder.decode(185480942, -618144600, new byte[] {}, -499942038, 227303029, false));

  public static final int CODE_85 =
      Integer.parseInt(
          StringDecoder.decode(new byte[] {}, 1420433282, -636936992, -2065707987, 1771854448,
              false));

  public static final int CODE_86 =
      Integer.parseInt(
          StringDecoder.decode(-109751979, 1448106991, new byte[] {}, 1090874224, 42892339, false));

  public static final int CODE_87 =
      Integer.parseInt(
          StringDecoder.decode(-1156141435, new byte[] {}, -563417615, 1380139152, false));

  public static final int CODE_88 =
      Integer.parseInt(
          StringDecoder.decode(-567529428, new byte[] {}, -953876773, false));

  public static final int CODE_89 =
      Integer.parseInt(
          StringDecoder.decode(-127244755, -2129211101, new byte[] {}, -628050088, -123180388,
              false));

  public static final int CODE_90 =
      Integer.parseInt(
          StringDecoder.decode(159864088, -2121770072, -1858031761, new byte[] {}, false));

  public static final int CODE_91 =
      Integer.parseInt(
          StringDecoder.decode(-126358799, 647682184, -1129988310, new byte[] {}, false));

  public static final int CODE_92 =
      Integer.parseInt(
          StringDecoder.decode(new byte[] {}, 1019004793, 487539286, -1600459406, -1567980623,
              false));

  public static final int CODE_93 =
      Integer.parseInt(
          StringDecoder.decode(-967461325, new byte[] {}, -1129325196, 798041384, false));

  public static final int CODE_94 =
      Integer.parseInt(
          StringDecoder.decode(-588544606, new byte[] {}, -536195863, false));

  public static final int CODE_95 =
      Integer.parseInt(
          StringDecoder.decode(136882494, 648287005, new byte[] {}, -1404778159, false));

  public static final int CODE_96 =
      Integer.parseInt(
          StringDecoder.decode(781038976, -1892822073, 405295937, -643240027, new byte[] {}, false));

  public static final int CODE_97 =
      Integer.parseInt(
          StringDecoder.decode(new byte[] {}, 1285063428, -1713234885, -210584811, false));

  public static final int CODE_98 =
      Integer.parseInt(
          StringDecoder.decode(-1563030039, 154278673, new byte[] {}, -1029986894, -1590053629,
              false));

  public static final int CODE_99 =
      Integer.parseInt(
          StringDecoder.decode(-1429226612, 1364844848, -797090270, new byte[] {}, 1614515771,
              false));

  public static final int CODE_100 =
      Integer.parseInt(
          StringDecoder.decode(534479788, new byte[] {}, 1563044666, -1967353173, false));

  public static final int CODE_101 =
      Integer.parseInt(
          StringDecoder.decode(811219527, new byte[] {}, 1769623179, -1062481940, 533616731,
              false));

  public static final int CODE_102 =
      Integer.parseInt(
          StringDecoder.decode(1326729916, -528458506, 2068738571, 1003430939, new byte[] {}, false));

  public static final int CODE_103 =
      Integer.parseInt(
          StringDecoder.decode(47577141, -646136064, new byte[] {}, -1688711803, false));

  public static final int CODE_104 =
      Integer.parseInt(
          StringDecoder.decode(-1305426718, 2028110275, new byte[] {}, -1584701883, 1314973936,
              false));

  public static final int CODE_105 =
      Integer.parseInt(
          StringDecoder.decode(-832636084, 1231125636, new byte[] {}, -262047072, false));

  public static final int CODE_106 =
      Integer.parseInt(
          StringDecoder.decode(-807719521, 285324323, -552987933, -870062401, new byte[] {}, false));

  public static final int CODE_107 =
      Integer.parseInt(
          StringDecoder.decode(-774832089, 1049689636, 1571078599, new byte[] {}, 167799451, false));

  public static final int CODE_108 =
      Integer.parseInt(
          StringDecoder.decode(1476143725, new byte[] {}, -975470799, false));

  public static final int CODE_109 =
      Integer.parseInt(
          StringDecoder.decode(1249114917, -1439765803, new byte[] {}, -450147546, 1068503209,
              false));

  public static final int CODE_110 =
      Integer.parseInt(
          StringDecoder.decode(new byte[] {}, -207681131, -683935385, -1117934193, 1646200761,
              false));

  public static final int CODE_111 =
      Integer.parseInt(
          StringDecoder.decode(new byte[] {}, -1327258067, -1512094930, -202864956, 1900654540,
              false));

  public static final int CODE_112 =
      Integer.parseInt(
          StringDecoder.decode(new byte[] {}, 1540905580, -757988467, 17541752, -1117849895, false));

  public static final int CODE_113 =
      Integer.parseInt(
          StringDecoder.decode(1266646086, new byte[] {}, -835934910, 33879751, false));

  public static final int CODE_114 =
      Integer.parseInt(
          StringDecoder.decode(-1973390624, new byte[] {}, 1055408160, false));

  public static final int CODE_115 =
      Integer.parseInt(
          StringDecoder.decode(new byte[] {}, -1190605457, 728090247, -1547083507, false));

  public static final int CODE_116 =
      Integer.parseInt(
          StringDecoder.decode(899357838, new byte[] {}, 1170115703, false));

  public static final int CODE_117 =
      Integer.parseInt(
          StringDecoder.decode(-2106785510, 2139724098, new byte[] {}, -2092535406, false));

  public static final int CODE_118 =
      Integer.parseInt(
          StringDecoder.decode(908739226, 712012918, new byte[] {}, 1291825396, -1019423241, false));

  public static final int CODE_119 =
      Integer.parseInt(
          StringDecoder.decode(1220732110, -472787811, 1487098928, new byte[] {}, false));

  public static final int CODE_120 =
      Integer.parseInt(
          StringDecoder.decode(new byte[] {}, 1307405804, 560211683, -980153148, 525558101, false));

  public static final int CODE_121 =
      Integer.parseInt(
          StringDecoder.decode(465875990, 1505272133, 1413030950, new byte[] {}, false));

  public static final int CODE_122 =
      Integer.parseInt(
          StringDecoder.decode(1784108886, -2069475397, -358041581, new byte[] {}, false));

  public static final int CODE_123 =
      Integer.parseInt(
          StringDecoder.decode(-1852164110, 1383676754, -847861664, 993537339, new byte[] {}, false));

  public static final int CODE_124 =
      Integer.parseInt(
          StringDecoder.decode(new byte[] {}, 196423878, -633860517, 648641247, false));

  public static final int CODE_125 =
      Integer.parseInt(
          StringDecoder.decode(508655538, -1435256930, 946011478, new byte[] {}, 2079495150, false));

  public static final int CODE_126 =
      Integer.parseInt(
          StringDecoder.decode(-1475680000, new byte[] {}, -1721351959, false));

  public static final int CODE_127 =
      Integer.parseInt(
          StringDecoder.decode(-1326760129, 1221928205, 1274769385, new byte[] {}, -1766977411,
              false));

  public static final int CODE_128 =
      Integer.parseInt(
          StringDecoder.decode(new byte[] {}, 750880347, -315047165, false));

  public static final int CODE_129 =
      Integer.parseInt(
          StringDecoder.decode(-1272323309, -360794711, 985979108, new byte[] {}, false));

  public static final int CODE_130 =
      Integer.parseInt(
          StringDecoder.decode(new byte[] {}, 1412904011, -1243303873, 1614048658, false));

  public static final int CODE_131 =
      Integer.parseInt(
          StringDecoder.decode(-2011095686, 611745701, 2085791621, new byte[] {}, -1386954308,
              false));

  public static final int CODE_132 =
      Integer.parseInt(
          StringDecoder.decode(-2075429869, new byte[] {}, -174678232, 1554963783, false));

  public static final int CODE_133 =
      Integer.parseInt(
          StringDecoder.decode(-220264929, 1253671773, -894685629, new byte[] {}, false));

  public static final int CODE_134 =
      Integer.parseInt(
          StringDecoder.decode(-510538835, 1461098842, new byte[] {}, false));

  public static final int CODE_135 =
      Integer.parseInt(
          StringDecoder.decode(199561667, 1945096441, -533140487, new byte[] {}, -638026510, false));

  public static final int CODE_136 =
      Integer.parseInt(
          StringDecoder.decode(new byte[] {}, -507526952, -489060172, -978878854, -1335902263,
              false));

  public static final int CODE_137 =
      Integer.parseInt(
          StringDecoder.decode(-513022564, 1009886883, 1041929434, new byte[] {}, false));

  public static final int CODE_138 =
      Integer.parseInt(
          StringDecoder.decode(428235865, new byte[] {}, 1359843129, -1155382636, 1936798611,
              false));

  public static final int CODE_139 =
      Integer.parseInt(
          StringDecoder.decode(new byte[] {}, 1874306529, -1111224722, 2025683516, -1841745357,
              false));

  public static final int CODE_140 =
      Integer.parseInt(
          StringDecoder.decode(341952150, -1379520982, 728319830, new byte[] {}, 558307842, false));

  public static final int CODE_141 =
      Integer.parseInt(
          StringDecoder.decode(-1421089106, new byte[] {}, -1845057749, false));

  public static final int CODE_142 =
      Integer.parseInt(
          StringDecoder.decode(new byte[] {}, -2050877424, 1226136822, -1137229339, false));

  public static final int CODE_143 =
      Integer.parseInt(
          StringDecoder.decode(new byte[] {}, 102611091, -1109195477, 1091100247, -788401774,
              false));

  public static final int CODE_144 =
      Integer.parseInt(
          StringDecoder.decode(-1937844975, new byte[] {}, 1523641072, -1793101781, 1639955573,
              false));

  public static final int CODE_145 =
      Integer.parseInt(
          StringDecoder.decode(-1751889264, -453229591, -378386964, new byte[] {}, false));

  public static final int CODE_146 =
      Integer.parseInt(
          StringDecoder.decode(364467157, new byte[] {}, 748011575, 1874365330, false));

  public static final int CODE_147 =
      Integer.parseInt(
          StringDecoder.decode(355335693, new byte[] {}, -491145625, -1832261016, false));

  public static final int CODE_148 =
      Integer.parseInt(
          StringDecoder.decode(new byte[] {}, -2012251187, -1864100882, 717256189, false));

  public static final int CODE_149 =
      Integer.parseInt(
          StringDecoder.decode(new byte[] {}, 437205775, -504028819, -1167292292, false));

  public static final int CODE_150 =
      Integer.parseInt(
          StringDecoder.decode(-155079484, -697117844, -410789312, 186372427, new byte[] {}, false));

  public static final int CODE_151 =
      Integer.parseInt(
          StringDecoder.decode(new byte[] {}, -1264605473, -1424242534, -1355340979, false));

  public static final int CODE_152 =
      Integer.parseInt(
          StringDecoder.decode(-1091015335, 94264617, -199070453, new byte[] {}, false));

  public static final int CODE_153 =
      Integer.parseInt(
          StringDecoder.decode(2032500155, 2061347393, 531820921, -1632531248, new byte[] {}, false));

  public static final int CODE_154 =
      Integer.parseInt(
          StringDecoder.decode(new byte[] {}, 213243568, -1595607498, 1522056142, -926045442,
              false));

  public static final int CODE_155 =
      Integer.parseInt(
          StringDecoder.decode(new byte[] {}, -1688290099, -1745956785, false));

  public static final int CODE_156 =
      Integer.parseInt(
          StringDecoder.decode(new byte[] {}, -1642567907, -1530633330, 1382177619, 1076036075,
              false));

  public static final int CODE_157 =
      Integer.parseInt(
          StringDecoder.decode(2001105899, 236713889, new byte[] {}, -289746924, false));

  public static final int CODE_158 =
      Integer.parseInt(
          StringDecoder.decode(1449403866, 1157015354, new byte[] {}, 1215496229, 1726270761,
              false));

  public static final int CODE_159 =
      Integer.parseInt(
          StringDecoder.decode(-568167897, 1109959452, -162769461, -1714452662, new byte[] {},
              false));

  public static final int CODE_160 =
      Integer.parseInt(
          StringDecoder.decode(-497531476, -1919555425, new byte[] {}, false));

  public static final int CODE_161 =
      Integer.parseInt(
          StringDecoder.decode(1149697079, -1390340623, new byte[] {}, 2078065538, -153262084,
              false));

  public static final int CODE_162 =
      Integer.parseInt(
          StringDecoder.decode(-2142959469, 1188503910, -2127797830, new byte[] {}, -1907287337,
              false));

  public static final int CODE_163 =
      Integer.parseInt(
          StringDecoder.decode(80433377, -1690333603, new byte[] {}, 1878470616, -809133567, false));

  public static final int CODE_164 =
      Integer.parseInt(
          StringDecoder.decode(-205965345, -1265437442, 1154394635, new byte[] {}, -1066697370,
              false));

  public static final int CODE_165 =
      Integer.parseInt(
          StringDecoder.decode(-1734329166, -427446706, -1310910798, 1636683614, new byte[] {},
              false));

  public static final int CODE_166 =
      Integer.parseInt(
          StringDecoder.decode(new byte[] {}, 1080190985, -194331734, 181850146, -1026719223,
              false));

  public static final int CODE_167 =
      Integer.parseInt(
          StringDecoder.decode(-1995048839, 1059994445, 816742858, new byte[] {}, 233164002, false));

  public static final int CODE_168 =
      Integer.parseInt(
          StringDecoder.decode(1590726453, -1476067962, 312289084, new byte[] {}, false));

  public static final int CODE_169 =
      Integer.parseInt(
          StringDecoder.decode(new byte[] {}, -125882555, 704078259, 509805382, -276882174, false));

  public static final int CODE_170 =
      Integer.parseInt(
          StringDecoder.decode(1248948479, 1123424275, -1922858143, new byte[] {}, false));

  public static final int CODE_171 =
      Integer.parseInt(
          StringDecoder.decode(-338399512, new byte[] {}, -994627248, 415968129, false));

  public static final int CODE_172 =
      Integer.parseInt(
          StringDecoder.decode(new byte[] {}, -1123891894, -1689441619, -1240385524, 1913053961,
              false));

  public static final int CODE_173 =
      Integer.parseInt(
          StringDecoder.decode(-1368902828, new byte[] {}, 330320123, 1324028275, -317488483,
              false));

  public static final int CODE_174 =
      Integer.parseInt(
          StringDecoder.decode(907189671, -1568812847, new byte[] {}, false));

  public static final int CODE_175 =
      Integer.parseInt(
          StringDecoder.decode(-815497225, -1120612109, new byte[] {}, 961942545, -1378015716,
              false));

  public static final int CODE_176 =
      Integer.parseInt(
          StringDecoder.decode(-939294973, new byte[] {}, 357694175, 853132733, 1496262055, false));

  public static final int CODE_177 =
      Integer.parseInt(
          StringDecoder.decode(-1373148663, new byte[] {}, 902635793, 67475264, false));

  public static final int CODE_178 =
      Integer.parseInt(
          StringDecoder.decode(-465218874, 1525166266, new byte[] {}, 131195642, -1043701370,
              false));

  public static final int CODE_179 =
      Integer.parseInt(
          StringDecoder.decode(new byte[] {}, -1998033971, -987060303, -2041199199, -44916065,
              false));

  public static final int CODE_180 =
      Integer.parseInt(
          StringDecoder.decode(new byte[] {}, -933324729, 1980800095, false));

  public static final int CODE_181 =
      Integer.parseInt(
          StringDecoder.decode(-733402382, new byte[] {}, 2118663175, false));

  public static final int CODE_182 =
      Integer.parseInt(
          StringDecoder.decode(new byte[] {}, -972724306, 1066085955, 697505021, -1973583948,
              false));

  public static final int CODE_183 =
      Integer.parseInt(
          StringDecoder.decode(1685254702, -519208702, 277544438, -2080516208, new byte[] {},
              false));

  public static final int CODE_184 =
      Integer.parseInt(
          StringDecoder.decode(2022166609, -930803140, 1570667373, new byte[] {}, false));

  public static final int CODE_185 =
      Integer.parseInt(
          StringDecoder.decode(new byte[] {}, -239584380, -176240080, 2034919452, false));

  public static final int CODE_186 =
      Integer.parseInt(
          StringDecoder.decode(910317976, new byte[] {}, -335091644, -1898543183, 764948244,
              false));

  public static final int CODE_187 =
      Integer.parseInt(
          StringDecoder.decode(new byte[] {}, 861647059, -1623230959, false));

  public static final int CODE_188 =
      Integer.parseInt(
          StringDecoder.decode(-715213157, 56102756, 1896847830, new byte[] {}, 80857127, false));

  public static final int CODE_189 =
      Integer.parseInt(
          StringDecoder.decode(new byte[] {}, 1230877005, 217812362, 284051902, false));

  public static final int CODE_190 =
      Integer.parseInt(
          StringDecoder.decode(-1263741688, -2105015866, 357520605, new byte[] {}, -2023010315,
              false));

  public static final int CODE_191 =
      Integer.parseInt(
          StringDecoder.decode(-2028385699, 1781197256, 646728866, new byte[] {}, -1904915218,
              false));

  public static final int CODE_192 =
      Integer.parseInt(
          StringDecoder.decode(new byte[] {}, 1434014615, 1330307765, 1448912804, 894288982,
              false));

  public static final int CODE_193 =
      Integer.parseInt(
          StringDecoder.decode(-1010682005, -495264283, -918407711, new byte[] {}, -1999856586,
              false));

  public static final int CODE_194 =
      Integer.parseInt(
          StringDecoder.decode(-545591347, -169285390, -1972622716, new byte[] {}, false));

  public static final int CODE_195 =
      Integer.parseInt(
          StringDecoder.decode(-248490920, 1455045511, 714287789, new byte[] {}, 1223642968, false));

  public static final int CODE_196 =
      Integer.parseInt(
          StringDecoder.decode(-188549347, 599677309, 879387276, 1430552768, new byte[] {}, false));

  public static final int CODE_197 =
      Integer.parseInt(
          StringDecoder.decode(2058376339, 400435223, new byte[] {}, -9661007, -2121015276, false));

  /**
   * This is the last initializer that runs code. Every field after it is a plain literal, set
   * without calling StringDecoder.
   */
  public static final int CODE_198 =
      Integer.parseInt(
          StringDecoder.decode(662797020, new byte[] {}, -866205015, 2041599118, 711397613, false));
  /**
   * From here on every field is a compile-time constant, so javac copies the value into any class
   * that reads it; a changed value takes effect in those classes only after they are recompiled.
   * Each value equals a case label in dispatchCall. This one reaches Intent.setAction, which
   * returns the same Intent so that calls can be chained.
   */
  public static final int ACTION_ID = 1680645595;
  public static final int ACTIVITY_FIND_VIEW_BY_ID = 1680645637;
  /**
   * ADD and ADD_CARD_ID hold the same value, and both reach the java.util.List add case. That case
   * appends args[0] to target and returns the boolean that List.add reports, which is true for an
   * ArrayList.
   */
  public static final int ADD = 1680649016;
  public static final int ADD_CARD_ID = 1680649016;
  public static final int ADD_CATEGORY_ID = 1680645596;
  /**
   * Reaches Retrofit.Builder.addConverterFactory. args[0] must be a Converter.Factory, such as the
   * one returned by the GsonConverterFactory.create case that CREATE_GSON_FACTORY_ID selects.
   */
  public static final int ADD_CONVERTER_FACTORY_ID = 1680645513;
  public static final int ADD_DISPOSABLE = 1680645623;
  public static final int ADD_DISPOSABLE_ID = 1680645623;
  public static final int ADD_FLAGS_ID = 1680645620;
  public static final int ADD_FLAGS_METHOD_ID = 1680645620;
  /**
   * Several other names share this value, among them ADD_LAYOUT_LISTENER,
   * ADD_ON_GLOBAL_LAYOUT_LISTENER, addOnGlobalLayoutListener and REMOVE_LAYOUT_LISTENER_METHOD_ID.
   * Each of them reaches the case that registers the listener in args[0] on a ViewTreeObserver
   * target.
   */
  public static final int ADD_GLOBAL_LAYOUT_LISTENER_ID = 1680645649;
  public static final int ADD_HOLDER = 1680645524;
  public static final int ADD_INTERCEPTOR_ID = 1680645502;
  public static final int ADD_LAYOUT_LISTENER = 1680645649;
  public static final int ADD_LAYOUT_LISTENER_ID = 1680645649;
  public static final int ADD_ON_GLOBAL_LAYOUT_LISTENER = 1680645649;
  public static final int ADD_ON_GLOBAL_LAYOUT_LISTENER_METHOD_ID = 1680645649;
  public static final int ADD_TRANSPORT_TYPE_ID = 1680645577;
  /**
   * Reaches StringBuilder.append(Object), so the target must be a StringBuilder. Every name
   * holding 1680649003 lands here whatever the argument's type, and append(Object) writes
   * String.valueOf(args[0]): 7 becomes "7" and null becomes "null".
   */
  public static final int APPEND = 1680649003;
  public static final int APPEND_BOOLEAN_METHOD_ID = 1680649005;
  public static final int APPEND_BUFFER_ID = 1680649092;
  public static final int APPEND_CHARS_METHOD_ID = 1680649003;
  /**
   * Holds 1680649092, which reaches StringBuffer.append(Object), not the char case 1680645527. A
   * Character still appends its single letter through String.valueOf, so 'x' adds "x". The char
   * case itself requires args[0] to be a Character.
   */
  public static final int APPEND_CHAR_METHOD_ID = 1680649092;
  public static final int APPEND_ID = 1680649003;
  public static final int APPEND_INT_ID = 1680649004;
  public static final int APPEND_METHOD_ID = 1680649003;
  public static final int APPEND_OBJECT = 1680649003;
  public static final int APPEND_OBJECT_ID = 1680649003;
  public static final int APPEND_OBJECT_METHOD_ID = 1680649003;
  public static final int APPEND_RESULT_CODE_ID = 1680649003;
  public static final int APPEND_STRING = 1680649003;
  /**
   * APPEND_STRING on the line above reaches the StringBuilder case, while this name reaches the
   * StringBuffer one. The two classes do not extend each other, so passing a receiver whose class
   * differs from the one the chosen case expects throws ClassCastException.
   */
  public static final int APPEND_STRING_METHOD_ID = 1680649092;
  /**
   * Reaches Single.observeOn, so the target must be an io.reactivex.Single. An Observable target
   * throws ClassCastException here, even though Observable has an observeOn method of its own.
   */
  public static final int APPLY_SCHEDULER_ID = 1680649079;
  /**
   * AS_CONTEXT_ID, CAST_CONTEXT_ID, CONTEXT_CODE and CONTEXT_METHOD_ID reach the case that only
   * casts target to Context and returns it. The result is the same object, and the cast's only
   * effect is a ClassCastException for a target that is not a Context.
   */
  public static final int AS_CONTEXT_ID = 1680649096;
  public static final int BASE_URL_ID = 1680645511;
  public static final int BEGIN_TRANSACTION = 1680649051;
  public static final int BOOLEAN_VALUE_METHOD_ID = 1680649015;
  public static final int BUFFER_APPEND_CHAR = 1680649092;
  public static final int BUFFER_APPEND_STRING = 1680649092;
  /**
   * 1680649000 calls target.toString() through Object, so one id serves StringBuffer,
   * StringBuilder, Uri and any other receiver alike. Only a null target fails, with a
   * NullPointerException.
   */
  public static final int BUFFER_TO_STRING = 1680649000;
  public static final int BUFFER_TO_STRING_ID = 1680649000;
  public static final int BUFFER_TO_STRING_METHOD_ID = 1680649000;
  public static final int BUILDER_TO_STRING = 1680649000;
  public static final int BUILD_CLIENT_ID = 1680645510;
  public static final int BUILD_ID = 1680645578;
  public static final int BUILD_RETROFIT_ID = 1680645515;
  /**
   * Reaches String.format with args[0] as the pattern and args[1], which must be an Object[], as
   * the values. For example "%s/%d" with {"a", 3} gives "a/3". The target is not read.
   */
  public static final int BUILD_URL_METHOD_ID = 1680649012;
  public static final int BUNDLE_GET_INT_ID = 1680645626;
  /**
   * Reaches Bundle.isEmpty on target, which is true for a Bundle with no keys.
   */
  public static final int BUNDLE_IS_EMPTY = 1680649094;
  public static final int BUNDLE_KEY_ID = 1680645625;
  public static final int BUNDLE_PUT_BOOL_METHOD_ID = 1680645659;
  public static final int BUNDLE_PUT_ID = 1680645625;
  /**
   * Reaches String.getBytes with the platform default charset, which is UTF-8 on Android, so "é"
   * yields two bytes. CALL_CODE, DISPATCH_KEY, dispatchCode and dispatchId hold the same value and
   * reach the same case.
   */
  public static final int BYTES_METHOD_ID = 1680645525;
  /**
   * Reaches Integer.toHexString on args[0]; the target is not read. Output is lowercase with no
   * leading zeros and uses two's complement for negative numbers: 10 gives "a", 255 gives "ff" and
   * -1 gives "ffffffff". A caller that wants two digits per byte must mask the value and pad it.
   */
  public static final int BYTE_TO_HEX_ID = 1680645528;
  public static final int CALENDAR_GET_INSTANCE_METHOD_ID = 1680649072;
  public static final int CALENDAR_GET_METHOD_ID = 1680649073;
  public static final int CALENDAR_SET_METHOD_ID = 1680649074;
  public static final int CALL_CODE = 1680645525;
  /**
   * Despite the name, this reaches an instance call, ActivityResult.getResultCode on target.
   * Activity.RESULT_OK is -1 and RESULT_CANCELED is 0. GET_RESULT_CODE, METHOD_ID_RESULT and
   * RESULT_CODE_ID share this value.
   */
  public static final int CALL_STATIC_METHOD = 1680645534;
  public static final int CANCEL_CODE = 1680645632;
  public static final int CANCEL_ID = 1680645632;
  public static final int CANCEL_TIMER_ID = 1680645632;
  /**
   * CAN_GO_BACK_ID and CAN_GO_BACK_METHOD_ID are different ids, but both call WebView.canGoBack
   * and return the same boolean. In the same way, GO_BACK_ID and GO_BACK_METHOD_ID both run
   * WebView.goBack.
   */
  public static final int CAN_GO_BACK_ID = 1680649081;
  public static final int CAN_GO_BACK_METHOD_ID = 1680645555;
  public static final int CAST_CONTEXT_ID = 1680649096;
  public static final int CHAR_SEQUENCE_LENGTH = 1680645518;
  public static final int CHAR_SEQUENCE_TO_STRING = 1680649000;
  public static final int CHAR_SEQ_LENGTH_ID = 1680645518;
  /**
   * Reaches TextUtils.isEmpty on args[0], not on target. It returns true for null and for "", but
   * false for " ". IS_EMPTY, CHECK_SERIAL, STRING_IS_EMPTY and nameCheckCode share this id.
   */
  public static final int CHECK_METHOD_ID = 1680649007;
  public static final int CHECK_SERIAL = 1680649007;
  public static final int CLEAR_ALL = 1680645622;
  public static final int CLEAR_FOCUS = 1680645641;
  /**
   * CLEAR_FOCUS_ID casts the target to EditText, while CLEAR_FOCUS and CLEAR_FOCUS_METHOD_ID cast
   * it to View. Both run the same View.clearFocus, but only the View form accepts a view that is
   * not an EditText.
   */
  public static final int CLEAR_FOCUS_ID = 1680645517;
  public static final int CLEAR_FOCUS_METHOD_ID = 1680645641;
  /**
   * Empties an EditText by calling clear on its current Editable, so the text object is edited in
   * place rather than replaced, as setText would replace it.
   */
  public static final int CLEAR_ID = 1680649093;
  public static final int CLEAR_METHOD_ID = 1680645622;
  /**
   * Reaches Activity.startActivity with the Intent in args[0]. Any clearing of the task stack
   * comes only from flags already set on that Intent, for example through the Intent addFlags
   * case.
   */
  public static final int CLEAR_STACK_ID = 1680645490;
  public static final int CLICK_METHOD_ID = 1680645642;
  /**
   * Reaches Observable.merge of args[0] and args[1]; the target is not read. The merged stream
   * emits items from both sources as they arrive and completes once both complete. An error from
   * either source ends it.
   */
  public static final int CLICK_OBSERVABLE_MERGE_ID = 1680645665;
  public static final int CLIENT_ID = 1680645514;
  public static final int CLOSE_DRAWER_ID = 1680645544;
  public static final int CLOSE_DRAWER_METHOD_ID = 1680645544;
  public static final int CLOSE_ID = 1680645544;
  public static final int CLOSE_MENU = 1680645544;
  public static final int CLOSE_MENU_ID = 1680645544;
  public static final int CLOSE_METHOD_ID = 1680645544;
  public static final int CODE_HANDLE_EXCEPTION = 1680645494;
  public static final int COMBINE_ID = 1680645665;
  public static final int COMMIT = 1680649053;
  public static final int COMMIT_ID = 1680649053;
  public static final int COMMIT_METHOD_ID = 1680649053;
  /**
   * Reaches String.compareTo of args[0] with args[1]; the target is not read. "a" against "b"
   * gives -1 (97 minus 98), equal strings give 0, and "ab" against "a" gives 1, the difference in
   * length. DIALOG_RESULT_ID, SHOW_ALERT and SHOW_DIALOG_ID hold the same value.
   */
  public static final int COMPARE_METHOD_ID = 1680649095;
  public static final int COMPOSITE_ADD = 1680645623;
  public static final int COMPOSITE_DISPOSE = 1680649075;
  public static final int CONNECT_TIMEOUT_ID = 1680645503;
  public static final int CONTEXT_CODE = 1680649096;
  public static final int CONTEXT_GET_APP_CONTEXT = 1680649044;
  public static final int CONTEXT_METHOD_ID = 1680649096;
  public static final int COOKIE_JAR_ID = 1680645507;
  public static final int CREATE_GSON_FACTORY_ID = 1680645512;
  public static final int CREATE_MESSAGE_ID = 1680645478;
  public static final int CREATE_SERVICE_ID = 1680645516;
  public static final int CREATE_SUBJECT = 1680645572;
  public static final int CREATE_URI_ID = 1680649067;
  public static final int DIALOG_RESULT_ID = 1680649095;
  public static final int DISPATCH_GET_STRING = 1680649057;
  public static final int DISPATCH_KEY = 1680645525;
  /**
   * Reaches TextView.setText(CharSequence), as do SET_TEXT, setTextCode and the other names
   * holding 1680649020. An Integer resource id passed here throws ClassCastException; the resource
   * form is 1680649021.
   */
  public static final int DISPATCH_METHOD_ID = 1680649020;
  public static final int DISPOSE = 1680649075;
  public static final int EDITABLE_ID = 1680645566;
  public static final int EDITABLE_LENGTH = 1680645518;
  public static final int EDITABLE_LENGTH_METHOD_ID = 1680645518;
  /**
   * Reaches Uri.parse(args[0]). Uri.parse does not validate its input, so malformed text still
   * yields a Uri object instead of an exception.
   */
  public static final int EMPTY_URI_CODE = 1680649067;
  public static final int EQUALS_ID = 1680649008;
  /**
   * EQUALS_ID on the line above calls String.equals on target. This id and staticEqualsCode reach
   * the case that switches to TextUtils.equals on args[0] and args[1] when target is null.
   */
  public static final int EQUALS_METHOD_ID = 1680649006;
  public static final int ERROR_GET_CODE = 1680645549;
  public static final int ERROR_GET_CODE_ID = 1680645549;
  public static final int ERROR_GET_DESCRIPTION = 1680645550;
  public static final int ERROR_GET_DESCRIPTION_ID = 1680645550;
  public static final int ERROR_TITLE_ID = 1680645661;
  public static final int EXTRA_ACTION = 1680645575;
  public static final int EXTRA_BUNDLE = 1680645535;
  /**
   * Reaches Intent.getStringExtra(args[0]), as DISPATCH_GET_STRING, INTENT_GET_EXTRA and
   * getStringExtraMethodId do. It returns null when the key is absent or holds a value that is not
   * a String.
   */
  public static final int EXTRA_KEY_PAYMENT = 1680649057;
  public static final int FIND_CONTENT_VIEW_METHOD_ID = 1680645637;
  public static final int FIND_FOCUS_METHOD_ID = 1680645640;
  public static final int FIND_VIEW_BY_ID_ID = 1680649035;
  /**
   * FIND_VIEW_BY_ID_ID on the line above searches only the subtree of a View target. This id
   * searches a FragmentActivity's whole window. Both return null when no view has the id.
   */
  public static final int FIND_VIEW_BY_ID_METHOD_ID = 1680645637;
  public static final int FIND_VIEW_ID = 1680645637;
  public static final int FIND_VIEW_METHOD_ID = 1680649035;
  public static final int FORMAT_STRING_ID = 1680649012;
  public static final int FROM_HTML_ID = 1680649091;
  public static final int GET_ACTION = 1680645575;
  public static final int GET_ACTION_ID = 1680649059;
  public static final int GET_ACTIVITY_METHOD_ID = 1680649054;
  public static final int GET_APPLICATION_CONTEXT = 1680649044;
  public static final int GET_BOOLEAN = 1680645660;
  public static final int GET_BOOLEAN_METHOD_ID = 1680645660;
  public static final int GET_BOOL_METHOD_ID = 1680645660;
  public static final int GET_BYTES = 1680645525;
  public static final int GET_BYTES_ID = 1680645525;
  public static final int GET_BYTES_METHOD_ID = 1680645525;
  /**
   * Reaches Context.getDrawable with target as the Context. An id that names no drawable throws
   * Resources.NotFoundException.
   */
  public static final int GET_CARD_DRAWABLE = 1680645601;
  public static final int GET_CLOSE_STATE = 1680645543;
  public static final int GET_COLOR = 1680649046;
  public static final int GET_COLOR_ID = 1680649046;
  public static final int GET_COLOR_METHOD_ID = 1680649046;
  public static final int GET_CONTENT_RESOLVER = 1680645498;
  public static final int GET_CONTENT_RESOLVER_ID = 1680645498;
  public static final int GET_CONTEXT = 1680649044;
  public static final int GET_CONTEXT_DRAWABLE_ID = 1680645601;
  public static final int GET_CONTEXT_ID = 1680649044;
  public static final int GET_CONTEXT_METHOD_ID = 1680649044;
  /**
   * Reaches ActivityResult.getData, which is null when the finished activity returned no Intent.
   */
  public static final int GET_DATA = 1680649126;
  public static final int GET_DECOR_VIEW_ID = 1680649090;
  public static final int GET_DESCRIPTION_ID = 1680645550;
  public static final int GET_DESCRIPTION_METHOD_ID = 1680645550;
  public static final int GET_DIMENSION_METHOD_ID = 1680645569;
  public static final int GET_DIMENSION_PIXEL_SIZE = 1680649048;
  public static final int GET_DRAWABLE = 1680649047;
  public static final int GET_DRAWER_STATE = 1680645543;
  public static final int GET_DRAWER_STATE_ID = 1680645543;
  public static final int GET_DRAWER_STATE_METHOD_ID = 1680645543;
  public static final int GET_EDITABLE = 1680645566;
  public static final int GET_EDITABLE_CODE = 1680645566;
  public static final int GET_EDITABLE_ID = 1680645566;
  public static final int GET_ERROR_CODE_ID = 1680645549;
  public static final int GET_ERROR_CODE_METHOD_ID = 1680645549;
  public static final int GET_ERROR_MESSAGE_ID = 1680645661;
  public static final int GET_EXTRAS = 1680649058;
  public static final int GET_EXTRAS_ID = 1680645535;
  public static final int GET_FORMATTED_STRING_ID = 1680649043;
  /**
   * Reaches Settings.Global.getInt(resolver, name, default), with args[2] returned when the
   * setting is not present. The resolver comes from the getContentResolver case.
   */
  public static final int GET_GLOBAL_INT_ID = 1680645580;
  public static final int GET_ID = 1680649033;
  public static final int GET_ID_METHOD_ID = 1680649033;
  public static final int GET_INT = 1680645626;
  public static final int GET_INTEGER = 1680645539;
  public static final int GET_INTEGER_CODE = 1680645539;
  public static final int GET_INTEGER_ID = 1680645539;
  public static final int GET_INTEGER_METHOD_ID = 1680645539;
  public static final int GET_INTENT_EXTRAS_ID = 1680645535;
  /**
   * Returns Activity.getIntent, an Intent and not a String. A string extra needs a second call
   * through the getStringExtra case.
   */
  public static final int GET_INTENT_STRING = 1680649049;
  public static final int GET_INT_ID = 1680649064;
  public static final int GET_INT_METHOD_ID = 1680645626;
  public static final int GET_ITEM_METHOD_ID = 1680645523;
  public static final int GET_KEY_CODE_ID = 1680645554;
  public static final int GET_KEY_CODE_METHOD_ID = 1680645554;
  /**
   * GET_LAYOUT_ID, GET_RADIO_ID and GET_VIEW_ID all reach List.get(index) on target. An index
   * outside 0 to size minus 1 throws IndexOutOfBoundsException.
   */
  public static final int GET_LAYOUT_ID = 1680649017;
  public static final int GET_LAYOUT_PARAMS = 1680645650;
  public static final int GET_LENGTH = 1680645567;
  public static final int GET_LENGTH_ID = 1680645567;
  public static final int GET_MAIN_LOOPER_METHOD_ID = 1680649071;
  public static final int GET_MESSAGE = 1680645495;
  public static final int GET_MESSAGE_ID = 1680645661;
  public static final int GET_MESSAGE_METHOD_ID = 1680645661;
  public static final int GET_METHOD_ID = 1680645520;
  public static final int GET_MSG_METHOD_ID = 1680645661;
  public static final int GET_PAINT_FLAGS_METHOD_ID = 1680649025;
  public static final int GET_RADIO_ID = 1680649017;
  public static final int GET_REQUEST_TYPE_METHOD_ID = 1680645605;
  public static final int GET_RESPONSE_MESSAGE_METHOD_ID = 1680645606;
  public static final int GET_RESULT_CODE = 1680645534;
  public static final int GET_RESULT_CODE_ID = 1680645534;
  public static final int GET_RESULT_CODE_METHOD_ID = 1680645534;
  public static final int GET_RESULT_METHOD_ID = 1680645604;
  /**
   * This id and the MAIN_... names holding 1680645666 return AndroidSchedulers.mainThread().
   * MAIN_THREAD_ID uses another case but gets the same scheduler.
   */
  public static final int GET_SCHEDULER_ID = 1680645666;
  public static final int GET_SOCKET_FACTORY_ID = 1680645508;
  public static final int GET_STRING_ARRAY = 1680645608;
  public static final int GET_STRING_ARRAY_CODE = 1680645608;
  public static final int GET_STRING_ARRAY_ID = 1680645608;
  public static final int GET_STRING_EXTRA_ID = 1680649057;
  public static final int GET_STRING_EXTRA_METHOD_ID = 1680649057;
  public static final int GET_STRING_ID = 1680649063;
  public static final int GET_STRING_METHOD_ID = 1680649042;
  public static final int GET_SYSTEM_SERVICE_ID = 1680649045;
  public static final int GET_TAG_ID = 1680649032;
  public static final int GET_TAG_METHOD_ID = 1680649032;
  public static final int GET_TEXT = 1680645566;
  public static final int GET_TEXT_EDITABLE = 1680645566;
  public static final int GET_TEXT_ID = 1680645566;
  public static final int GET_TEXT_METHOD_ID = 1680645566;
  public static final int GET_TOP = 1680649102;
  public static final int GET_URI_ID = 1680649067;
  public static final int GET_URL_ID = 1680645551;
  public static final int GET_URL_METHOD_ID = 1680645551;
  public static final int GET_VIEW_ID = 1680649017;
  public static final int GET_WINDOW_METHOD_ID = 1680649050;
  public static final int GO_BACK_ID = 1680649082;
  public static final int GO_BACK_METHOD_ID = 1680645556;
  public static final int GSON_TO_JSON = 1680645645;
  public static final int GSON_TO_JSON_METHOD_ID = 1680645645;
  public static final int HANDLER_SEND = 1680645479;
  public static final int HANDLER_SEND_MESSAGE = 1680645479;
  public static final int HASH_CODE = 1680645500;
  public static final int HASH_CODE_ID = 1680645500;
  public static final int INFLATE_ID = 1680649041;
  public static final int INFLATE_METHOD_ID = 1680649040;
  public static final int INTEGER_VALUE_OF_METHOD_ID = 1680649013;
  public static final int INTENT_GET_EXTRA = 1680649057;
  public static final int INT_TO_HEX_METHOD_ID = 1680645528;
  public static final int INT_TO_STRING = 1680649002;
  public static final int IO_SCHEDULER_ID = 1680649076;
  public static final int IS_BLANK_ID = 1680645538;
  public static final int IS_CHECKED_ID = 1680645559;
  public static final int IS_CHECKED_METHOD_ID = 1680645559;
  public static final int IS_DIGIT_METHOD_ID = 1680645533;
  public static final int IS_EMPTY = 1680649007;
  public static final int IS_EMPTY_ID = 1680649007;
  public static final int IS_EMPTY_METHOD_ID = 1680649007;
  /**
   * IS_LOGGABLE_ID and IS_VALID_ID both reach the static Tapjoy.isConnected call; the target is
   * not read.
   */
  public static final int IS_LOGGABLE_ID = 1680645480;
  public static final int IS_VALID_ID = 1680645480;
  public static final int ITERATOR = 1680645619;
  public static final int ITERATOR_METHOD_ID = 1680645619;
  public static final int LAYOUT_SET_ON_CLICK_LISTENER = 1680645648;
  public static final int LAYOUT_SET_VISIBILITY = 1680645624;
  public static final int LENGTH = 1680645518;
  public static final int LENGTH_EDITABLE_ID = 1680645567;
  public static final int LENGTH_ID = 1680645518;
  public static final int LENGTH_METHOD_ID = 1680649009;
  public static final int LISTENER_ON_CLICK_ID = 1680645642;
  public static final int LIST_ADD = 1680645524;
  public static final int LIST_ADD_ID = 1680645524;
  public static final int LOAD_IMAGE_ID = 1680649038;
  public static final int LOAD_URL = 1680645658;
  public static final int LOAD_URL_ID = 1680645658;
  public static final int LOAD_URL_METHOD_ID = 1680645658;
  public static final int MAIN_SCHEDULER = 1680645666;
  public static final int MAIN_SCHEDULER_ID = 1680645666;
  public static final int MAIN_THREAD_ID = 1680649077;
  public static final int MAIN_THREAD_METHOD_ID = 1680649077;
  public static final int MAIN_THREAD_SCHEDULER = 1680645666;
  public static final int MAIN_THREAD_SCHEDULER_ID = 1680645666;
  public static final int MAIN_THREAD_SCHEDULER_METHOD_ID = 1680645666;
  public static final int MAKE_TOAST_RES = 1680649068;
  public static final int MERGE_ID = 1680645665;
  /**
   * Reaches the three-source Observable.merge, with args[0] to args[2] as the sources. MERGE_TWO
   * uses the two-source case instead.
   */
  public static final int MERGE_THREE = 1680649099;
  public static final int MERGE_TWO = 1680645665;
  public static final int MESSAGE_FIELD = 1680645495;
  public static final int MESSAGE_OBTAIN = 1680645478;
  public static final int MESSAGE_OBTAIN_ID = 1680645478;
  /**
   * Reaches Intent.addFlags through case 1680649060. SET_WINDOW_FLAG and WINDOW_SETUP hold
   * 1680649088, which ORs flags into a Window instead, so the target type decides which of the two
   * ids fits.
   */
  public static final int METHOD_ADD_FLAGS = 1680649060;
  public static final int METHOD_CLEAR_FLAGS = 1680649129;
  public static final int METHOD_CLOSE_MENU = 1680645544;
  public static final int METHOD_GET_DRAWER_STATE = 1680645543;
  public static final int METHOD_GET_ERROR_CODE = 1680645549;
  public static final int METHOD_GET_ERROR_DESCRIPTION = 1680645550;
  public static final int METHOD_GET_URL = 1680645551;
  /**
   * This and many other names holding 1680645471, such as SETTINGS_FLAG_ID, SET_BOOL_OPTION,
   * thirdSettingKey and fourthSettingKey, all reach WebSettings.setDomStorageEnabled with the
   * Boolean in args[0]. A null Boolean throws NullPointerException while it is unboxed.
   */
  public static final int METHOD_ID_MIXED = 1680645471;
  public static final int METHOD_ID_RESULT = 1680645534;
  /**
   * Reaches WebSettings.setTextZoom, which scales text by a percentage: 100 is normal size and 150
   * makes text half again as large.
   */
  public static final int METHOD_ID_SCROLL = 1680649087;
  /**
   * Reaches WebSettings.setDefaultZoom, which needs a WebSettings.ZoomDensity enum value in
   * args[0].
   */
  public static final int METHOD_ID_ZOOM = 1680645613;
  public static final int METHOD_LOAD_URL = 1680645658;
  public static final int METHOD_PARSE_URI = 1680649067;
  public static final int METHOD_SET_DOM_STORAGE_ENABLED = 1680645471;
  public static final int METHOD_SET_DROP_SHADOW_ENABLED = 1680645547;
  public static final int METHOD_SET_MENU_SIZE = 1680645548;
  public static final int METHOD_SET_MENU_VIEW = 1680649106;
  public static final int METHOD_SET_SUPPORT_ZOOM = 1680645614;
  public static final int METHOD_SET_TOUCH_MODE = 1680645546;
  public static final int METHOD_TOGGLE_MENU = 1680649098;
  public static final int METHOD_URI_TO_STRING = 1680649000;
  public static final int NEW_THREAD_METHOD_ID = 1680645489;
  public static final int OBTAIN_MESSAGE = 1680645478;
  public static final int OBTAIN_MESSAGE_ID = 1680645478;
  public static final int OBTAIN_MESSAGE_METHOD_ID = 1680645478;
  public static final int ON_CLICK = 1680645642;
  public static final int ON_CLICK_METHOD_ID = 1680645642;
  public static final int OPEN_MENU = 1680645540;
  public static final int OP_ADD = 1680649016;
  public static final int OP_GET_CONTEXT = 1680649044;
  public static final int OP_GET_INT = 1680645626;
  public static final int OP_GET_SCHEDULER = 1680645666;
  public static final int OP_LAYOUT_SET_ON_CLICK = 1680645648;
  public static final int OP_LIST_ADD = 1680645524;
  public static final int OP_MENU_DRAWER_CALL = 1680645544;
  public static final int OP_OBTAIN_MESSAGE = 1680645478;
  public static final int OP_OVERRIDE_TRANSITION = 1680645573;
  public static final int OP_SEND_MESSAGE = 1680645479;
  public static final int OP_SET_CONTENT_DESCRIPTION = 1680645475;
  public static final int OP_SET_ON_CLICK_LISTENER = 1680645493;
  public static final int OP_START_ACTIVITY = 1680645490;
  public static final int OP_TO_JSON = 1680645645;
  public static final int OVERRIDE_ANIMATION_ID = 1680645573;
  public static final int OVERRIDE_PENDING_TRANSITION = 1680645573;
  public static final int OVERRIDE_TRANSITION = 1680645573;
  public static final int OVERRIDE_TRANSITION_ID = 1680645573;
  /**
   * Runs Integer.parseInt on target itself, not on args[0]. "042" gives 42, while "4.2" and ""
   * throw NumberFormatException.
   */
  public static final int PARSE_AGREE_CODE = 1680649097;
  public static final int PARSE_FLOAT_METHOD_ID = 1680645531;
  public static final int PARSE_ID = 1680649067;
  public static final int PARSE_METHOD_ID = 1680649067;
  public static final int PARSE_URI = 1680649067;
  public static final int PARSE_URI_ID = 1680649067;
  public static final int PARSE_URI_METHOD_ID = 1680649067;
  public static final int POST_MESSAGE_ID = 1680645479;
  public static final int POST_METHOD_ID = 1680645636;
  /**
   * Reaches Intent.cloneFilter, which copies only the fields used for intent matching and leaves
   * out extras and flags.
   */
  public static final int PREPARE_INTENT_ID = 1680649130;
  public static final int PRINT_JSON_STACK_ID = 1680645599;
  public static final int PRINT_STACK_ID = 1680645494;
  public static final int PRINT_STACK_TRACE = 1680645599;
  /**
   * Reaches ObservableEmitter.onNext, which pushes args[0] to subscribers of an Observable being
   * created.
   */
  public static final int PROGRESS_METHOD_ID = 1680645629;
  /**
   * Reaches Bundle.putInt with the key in args[0] and an Integer value in args[1].
   */
  public static final int PUT_ARGS_OP = 1680645625;
  public static final int PUT_BOOLEAN = 1680645659;
  public static final int PUT_BOOLEAN_ID = 1680645659;
  public static final int PUT_BOOLEAN_METHOD_ID = 1680645659;
  public static final int PUT_EXTRA_ID = 1680649055;
  public static final int PUT_EXTRA_INT_ID = 1680649056;
  public static final int PUT_EXTRA_METHOD_ID = 1680649055;
  public static final int PUT_INT = 1680645625;
  public static final int PUT_INT_ID = 1680645625;
  public static final int PUT_INT_METHOD_ID = 1680645625;
  public static final int PUT_METHOD_ID = 1680645659;
  public static final int PUT_STRING_ID = 1680649066;
  public static final int PUT_STRING_METHOD_ID = 1680649066;
  public static final int READ_TIMEOUT_ID = 1680645505;
  public static final int REGISTER_NETWORK_CALLBACK_ID = 1680645579;
  public static final int RELEASE_DISPOSABLES = 1680645622;
  public static final int REMOVE_ALL_VIEWS = 1680645473;
  public static final int REMOVE_LAYOUT_LISTENER_METHOD_ID = 1680645649;
  public static final int REMOVE_VIEW_ID = 1680649037;
  public static final int REPLACE = 1680649052;
  public static final int REQUEST_CALL_ID = 1680645605;
  /**
   * Reaches Window.requestFeature. It must run before the window's content is set, or the platform
   * throws an AndroidRuntimeException.
   */
  public static final int REQUEST_FEATURE = 1680649108;
  public static final int REQUEST_FOCUS_ID = 1680645571;
  public static final int REQUEST_FOCUS_METHOD_ID = 1680645571;
  public static final int REQUEST_GET_URL = 1680645551;
  public static final int REQUEST_GET_URL_ID = 1680645551;
  public static final int RESOLVE_COLOR = 1680645654;
  public static final int RESPONSE_CALL_ID = 1680645606;
  public static final int RESULT_CODE_ID = 1680645534;
  public static final int RESULT_GET_RESULT_CODE = 1680645534;
  public static final int RETRY_ON_FAILURE_ID = 1680645506;
  public static final int SCHEDULER_ID = 1680645666;
  public static final int SCHEDULER_METHOD_ID = 1680645666;
  /**
   * SCHEDULE_CODE and SCHEDULE_ID reach Timer.schedule(task, delay, period), with the delay and
   * period as Long values in milliseconds.
   */
  public static final int SCHEDULE_CODE = 1680645634;
  public static final int SCHEDULE_ID = 1680645634;
  public static final int SCHEME_CODE = 1680649103;
  public static final int SECURE_GET_STRING = 1680645499;
  public static final int SECURE_GET_STRING_ID = 1680645499;
  /**
   * SELECTION_END_CODE and SELECTION_START_CODE read the selection span of a CharSequence target,
   * each returning -1 when the text has no selection.
   */
  public static final int SELECTION_END_CODE = 1680649100;
  public static final int SELECTION_START_CODE = 1680649101;
  public static final int SEND_EMPTY_MESSAGE_METHOD_ID = 1680649070;
  public static final int SEND_MESSAGE = 1680645479;
  public static final int SEND_MESSAGE_ID = 1680645479;
  public static final int SEND_MESSAGE_METHOD_ID = 1680649069;
  public static final int SETTINGS_FLAG_ID = 1680645471;
  public static final int SETTINGS_SET_DEFAULT_ZOOM = 1680645613;
  public static final int SETTINGS_SET_DISPLAY_ZOOM_CONTROLS = 1680649104;
  public static final int SETTINGS_SET_USE_WIDE_VIEW_PORT = 1680649084;
  public static final int SETTING_FLAG_ONE_ID = 1680645471;
  public static final int SETTING_FLAG_TWO_ID = 1680645471;
  public static final int SET_ACTION_ID = 1680645595;
  public static final int SET_ACTION_METHOD_ID = 1680645595;
  /**
   * SET_ACTIVE_INDICATOR, SET_ID, SET_OFFSCREEN_LIMIT_METHOD_ID, setActiveTabIndex and setMenuSize
   * all reach MenuDrawer.setMenuSize with the Integer in args[0].
   */
  public static final int SET_ACTIVE_INDICATOR = 1680645548;
  public static final int SET_ADAPTER = 1680645646;
  public static final int SET_ALLOW_FILE_ACCESS_METHOD_ID = 1680649105;
  public static final int SET_ALPHA_METHOD_ID = 1680649034;
  public static final int SET_ARGUMENTS_ID = 1680645536;
  /**
   * The SET_... ids from 1680645581 to 1680645594 each reach one String setter on
   * ReqSetManagerInfoDto.CardInfoList. Amount fields such as this one are passed as a String too,
   * so a number must be turned into text first, for example through the String.valueOf case.
   */
  public static final int SET_ATCG_CT_AMT_ID = 1680645591;
  public static final int SET_ATCG_YN_ID = 1680645590;
  public static final int SET_BACKGROUND_ID = 1680649030;
  public static final int SET_BACKGROUND_RESOURCE = 1680645611;
  public static final int SET_BALANCE_ID = 1680645585;
  public static final int SET_BOOLEAN_SETTING_ID = 1680645471;
  public static final int SET_BOOL_METHOD_ID = 1680645471;
  public static final int SET_BOOL_OPTION = 1680645471;
  public static final int SET_BUILT_IN_ZOOM_CONTROLS = 1680649086;
  public static final int SET_BUTTON_ON_CLICK_LISTENER_METHOD_ID = 1680649029;
  public static final int SET_BUTTON_TEXT_METHOD_ID = 1680649020;
  public static final int SET_CAPABILITY_ID = 1680645576;
  public static final int SET_CARD_SVC_STA_CD_ID = 1680645594;
  public static final int SET_CHECKED = 1680645563;
  public static final int SET_CHECKED_ID = 1680645560;
  public static final int SET_CHECKED_METHOD_ID = 1680645560;
  public static final int SET_CHG_AMT_ID = 1680645592;
  public static final int SET_CLICK_LISTENER_ID = 1680649029;
  public static final int SET_CONTENT_DESCRIPTION = 1680649031;
  public static final int SET_CONTENT_DESCRIPTION_ID = 1680645474;
  public static final int SET_CONTENT_DESCRIPTION_METHOD_ID = 1680645475;
  public static final int SET_CONTENT_DESC_ID = 1680645474;
  public static final int SET_CONTENT_VIEW = 1680645545;
  public static final int SET_CONTENT_VIEW_ID = 1680645545;
  public static final int SET_CONTENT_VIEW_METHOD_ID = 1680645545;
  public static final int SET_COOKIE_POLICY_ID = 1680645497;
  public static final int SET_CURRENT_ITEM = 1680649109;
  public static final int SET_DEFAULT_ZOOM = 1680645613;
  public static final int SET_DEFAULT_ZOOM_ID = 1680645613;
  public static final int SET_DEFAULT_ZOOM_METHOD_ID = 1680645613;
  public static final int SET_DESCRIPTION_ID = 1680649031;
  public static final int SET_DOM_STORAGE_ENABLED = 1680645471;
  public static final int SET_DOM_STORAGE_ENABLED_METHOD_ID = 1680645471;
  public static final int SET_DRAG_ENABLED = 1680645547;
  public static final int SET_DRAG_ENABLED_METHOD_ID = 1680645547;
  public static final int SET_DRAG_MODE = 1680645546;
  public static final int SET_DRAG_MODE_ID = 1680645546;
  public static final int SET_DRAWER_MODE_METHOD_ID = 1680645546;
  public static final int SET_DROP_SHADOW_ENABLED = 1680645547;
  public static final int SET_ELWL_PRD_CD_ID = 1680645588;
  public static final int SET_ENABLED = 1680649027;
  public static final int SET_ENABLED_METHOD_ID = 1680649027;
  public static final int SET_FLAGS_ID = 1680649061;
  public static final int SET_FLAGS_METHOD_ID = 1680649061;
  public static final int SET_FLAG_METHOD_ID = 1680645471;
  public static final int SET_FLAG_SETTING_ID = 1680645471;
  public static final int SET_GRAVITY_ID = 1680649023;
  public static final int SET_GROUP_VISIBILITY_ID = 1680645624;
  public static final int SET_HINT_ID = 1680649022;
  public static final int SET_HINT_RES_METHOD_ID = 1680649022;
  public static final int SET_HTML_ID = 1680649110;
  public static final int SET_ID = 1680645548;
  public static final int SET_IMAGE_DRAWABLE = 1680649039;
  public static final int SET_IMAGE_DRAWABLE_ID = 1680649039;
  public static final int SET_IMAGE_DRAWABLE_METHOD_ID = 1680649039;
  public static final int SET_IMAGE_ID = 1680649038;
  public static final int SET_IMAGE_RES_METHOD_ID = 1680649038;
  public static final int SET_ITEM_CLICK_LISTENER = 1680645493;
  public static final int SET_JAVA_SCRIPT_ENABLED_METHOD_ID = 1680649083;
  public static final int SET_LAYOUT_CLICK_LISTENER_ID = 1680645648;
  public static final int SET_LAYOUT_MANAGER = 1680645647;
  public static final int SET_LAYOUT_PARAMS_ID = 1680649089;
  public static final int SET_LAYOUT_VISIBILITY_METHOD_ID = 1680649026;
  public static final int SET_LETTER_SPACING = 1680645600;
  public static final int SET_LEVEL_ID = 1680645496;
  public static final int SET_LISTENER_ID = 1680645493;
  public static final int SET_LOAD_WITH_OVERVIEW_MODE = 1680649085;
  public static final int SET_MENU_SIZE = 1680645548;
  public static final int SET_MENU_SIZE_ID = 1680645548;
  public static final int SET_MODE_METHOD_ID = 1680645472;
  public static final int SET_OFFSCREEN_LIMIT_METHOD_ID = 1680645548;
  public static final int SET_OFFSET_MENU_ENABLED = 1680649107;
  public static final int SET_ON_CLICK_ID = 1680649029;
  public static final int SET_ON_CLICK_LISTENER = 1680649029;
  public static final int SET_ON_CLICK_LISTENER_ID = 1680649029;
  /**
   * Reaches the LinearLayout case, 1680645648, while SET_ON_CLICK_LISTENER reaches the general
   * View case, 1680649029. The LinearLayout form throws ClassCastException for a Button or any
   * other view that is not a LinearLayout.
   */
  public static final int SET_ON_CLICK_LISTENER_METHOD_ID = 1680645648;
  public static final int SET_ON_EDITOR_ACTION_ID = 1680645609;
  public static final int SET_ON_EDITOR_ACTION_LISTENER = 1680645609;
  public static final int SET_ORG_MASK_NO_ID = 1680645587;
  public static final int SET_ORG_NAME_ID = 1680645584;
  public static final int SET_ORG_TYPE_ID = 1680645586;
  public static final int SET_PACKAGE_METHOD_ID = 1680649062;
  public static final int SET_PADDING = 1680645612;
  public static final int SET_PADDING_ID = 1680645612;
  public static final int SET_PAINT_FLAGS_METHOD_ID = 1680649024;
  public static final int SET_PAYNOW_ELIGIBILITY_CODE_ID = 1680645583;
  public static final int SET_RADIO_CHECKED_ID = 1680645563;
  public static final int SET_RELATIVE_VISIBILITY_ID = 1680645624;
  public static final int SET_RPRN_ELWL_YN_ID = 1680645589;
  public static final int SET_SELECTED = 1680649028;
  public static final int SET_SELECTION = 1680645568;
  public static final int SET_SELECTION_ID = 1680645568;
  public static final int SET_SETTINGS_FLAG = 1680645471;
  public static final int SET_SETTINGS_FLAG_ID = 1680645471;
  public static final int SET_SETTING_DISABLED_ID = 1680645471;
  public static final int SET_SOFT_INPUT_MODE_METHOD_ID = 1680645639;
  public static final int SET_SUBSCRIPTION_ID_METHOD_ID = 1680645603;
  public static final int SET_SUSPEND_VISIBILITY_METHOD_ID = 1680645624;
  public static final int SET_TAG = 1680645491;
  public static final int SET_TEXT = 1680649020;
  public static final int SET_TEXT_COLOR = 1680645655;
  public static final int SET_TEXT_COLOR_ID = 1680645655;
  public static final int SET_TEXT_COLOR_METHOD_ID = 1680645655;
  public static final int SET_TEXT_ID = 1680649020;
  public static final int SET_TEXT_INT_METHOD_ID = 1680649021;
  public static final int SET_TEXT_LABEL = 1680649020;
  public static final int SET_TEXT_METHOD_ID = 1680649020;
  public static final int SET_TEXT_RES_METHOD_ID = 1680649021;
  public static final int SET_TEXT_VIEW_CLICK_LISTENER = 1680649029;
  public static final int SET_TEXT_VIEW_ID = 1680649020;
  public static final int SET_TEXT_VIEW_METHOD_ID = 1680649020;
  public static final int SET_TEXT_VISIBILITY_METHOD_ID = 1680649026;
  public static final int SET_TM_CARD_NO_ID = 1680645581;
  public static final int SET_TOGGLE_CHECKED_ID = 1680645560;
  public static final int SET_TOUCH_ENABLED_ID = 1680645547;
  public static final int SET_TOUCH_MODE = 1680645546;
  public static final int SET_TYPE_METHOD_ID = 1680645597;
  public static final int SET_USE_WIDE_VIEWPORT = 1680645470;
  public static final int SET_USE_WIDE_VIEWPORT_METHOD_ID = 1680645470;
  public static final int SET_USE_WIDE_VIEW_PORT_METHOD_ID = 1680645470;
  public static final int SET_USE_YN_ID = 1680645593;
  public static final int SET_VIEW_SETTING_ENABLED_ID = 1680645471;
  public static final int SET_VIRTUAL_CARD_REF_ID_ID = 1680645582;
  public static final int SET_VISIBILITY = 1680649026;
  public static final int SET_VISIBILITY_ID = 1680645624;
  public static final int SET_VISIBILITY_METHOD_ID = 1680649026;
  public static final int SET_WINDOW_FLAG = 1680649088;
  public static final int SET_ZOOM_DENSITY = 1680645613;
  public static final int SET_ZOOM_DENSITY_METHOD_ID = 1680645613;
  public static final int SHOW_ALERT = 1680649095;
  public static final int SHOW_DIALOG_ID = 1680649095;
  public static final int SIZE_METHOD_ID = 1680649018;
  public static final int SOCKET_FACTORY_ID = 1680645509;
  public static final int SPLIT_ID = 1680649011;
  public static final int START_ACTIVITY = 1680645490;
  public static final int START_ACTIVITY_ID = 1680645490;
  public static final int START_ACTIVITY_METHOD_ID = 1680645490;
  public static final int START_THREAD = 1680645489;
  public static final int START_THREAD_METHOD_ID = 1680645489;
  public static final int STRING_BUFFER_APPEND = 1680649092;
  public static final int STRING_EQUALS_METHOD_ID = 1680649008;
  public static final int STRING_FORMAT_METHOD_ID = 1680649012;
  public static final int STRING_IS_EMPTY = 1680649007;
  public static final int STRING_LENGTH = 1680645518;
  public static final int STRING_SUBSTRING_FROM = 1680645530;
  public static final int STRING_VALUE_OF_METHOD_ID = 1680649001;
  /**
   * Reaches Observable.subscribe() with no handlers and returns the Disposable. Errors in that
   * stream go to RxJavaPlugins' global error handler.
   */
  public static final int SUBSCRIBE_CODE = 1680649127;
  public static final int SUBSCRIBE_ON_ID = 1680649080;
  /**
   * SUBSCRIBE_ON_ID on the line above expects an io.reactivex.Single target, while this id expects
   * an Observable target. Both return a new stream whose subscription happens on the Scheduler in
   * args[0].
   */
  public static final int SUBSCRIBE_ON_METHOD_ID = 1680649078;
  public static final int SUBSCRIPTION_ID_METHOD_ID = 1680645603;
  public static final int SUBSTRING = 1680649010;
  public static final int SUBSTRING_FROM = 1680645530;
  public static final int SUBSTRING_FROM_CODE = 1680645530;
  public static final int SUBSTRING_FROM_ID = 1680645530;
  public static final int SUBSTRING_ID = 1680649010;
  public static final int SUBSTRING_METHOD_ID = 1680649010;
  /**
   * Reaches Observable.take(count), with the count passed as a Long; an Integer throws
   * ClassCastException.
   */
  public static final int TAKE_ID = 1680645664;
  public static final int TEXT_CLICK_LISTENER_ID = 1680645493;
  public static final int TEXT_VIEW_SET_CONTENT_DESCRIPTION = 1680645475;
  public static final int TEXT_VIEW_SET_TEXT = 1680649020;
  public static final int THREAD_START = 1680645489;
  public static final int THROWABLE_GET_MESSAGE = 1680649019;
  public static final int TOGGLE_MENU = 1680649098;
  public static final int TOGGLE_MENU_ID = 1680649098;
  public static final int TOGGLE_METHOD_ID = 1680649098;
  public static final int TO_CHAR_ARRAY_METHOD_ID = 1680645532;
  public static final int TO_HEX_METHOD_ID = 1680645528;
  public static final int TO_HEX_STRING_METHOD_ID = 1680645528;
  public static final int TO_JSON = 1680645645;
  public static final int TO_JSON_ID = 1680645645;
  public static final int TO_JSON_OPERATION = 1680645645;
  public static final int TO_SPANNED_ID = 1680645656;
  public static final int TO_STRING = 1680649000;
  public static final int TO_STRING_ID = 1680649000;
  public static final int TO_STRING_METHOD_ID = 1680649000;
  public static final int TO_STRING_URI_METHOD_ID = 1680645552;
  /**
   * Reaches UsimLib.UFIN_GetHandle, which takes a byte[] in args[0] and an int[] in args[1].
   */
  public static final int UFIN_CALL_METHOD_ID = 1680645633;
  public static final int UFIN_INIT_METHOD_ID = 1680645635;
  public static final int URI_PARSE = 1680649067;
  public static final int URI_PARSE_ID = 1680649067;
  public static final int URI_PARSE_METHOD_ID = 1680649067;
  public static final int URI_TO_STRING = 1680649000;
  public static final int URI_TO_STRING_ID = 1680649000;
  public static final int URI_TO_STRING_METHOD_ID = 1680649000;
  public static final int VALUE_OF_ID = 1680649001;
  /**
   * VALUE_OF_ID on the line above calls String.valueOf(Object), while this id calls
   * Boolean.valueOf on a Boolean. The two names select different conversions.
   */
  public static final int VALUE_OF_METHOD_ID = 1680649014;
  public static final int VIEW_OBSERVABLE_ID = 1680645663;
  public static final int VIEW_SET_CONTENT_DESCRIPTION = 1680645475;
  public static final int WEBVIEW_LOAD_URL = 1680645658;
  public static final int WEB_VIEW_LOAD_URL_ID = 1680645658;
  public static final int WINDOW_SETUP = 1680649088;
  public static final int WRITE_TIMEOUT_ID = 1680645504;
  public static final int addId = 1680645623;
  /**
   * addId on the line above reaches CompositeDisposable.add, while addMethodId reaches List.add.
   * Similar names here do not mean the same target type.
   */
  public static final int addMethodId = 1680645524;
  public static final int addOnGlobalLayoutListener = 1680645649;
  public static final int appendCode = 1680649003;
  public static final int booleanValueCode = 1680649015;
  public static final int builderToStringCode = 1680649000;
  public static final int bundleGetIntId = 1680645626;
  /**
   * Reaches Bundle.getInt(key), which returns 0 when the key is missing, the same result as a
   * stored 0.
   */
  public static final int bundleWidthCode = 1680649064;
  public static final int canGoBackMethod = 1680645555;
  public static final int canGoForwardMethod = 1680645557;
  public static final int closeMenu = 1680645544;
  public static final int commitCode = 1680649053;
  public static final int contextGetColorMethod = 1680649046;
  /**
   * Reaches Calendar.setTime, with a java.util.Date in args[0].
   */
  public static final int decodedInt71 = 1680649111;
  public static final int decorViewMethod = 1680645472;
  /**
   * Reaches ViewGroup.removeAllViews on target; decorViewMethod on the line above returns
   * Window.getDecorView.
   */
  public static final int detachMethod = 1680645473;
  public static final int dimensionMethodId = 1680645569;
  public static final int dispatchCode = 1680645525;
  /**
   * The dispatchCode... ids from 1680649112 to 1680649122 reach the Vcms.INSTANCE and Tmoney.Api
   * calls. Each of those cases returns null, so their outcome reaches the caller only through the
   * callback passed in args.
   */
  public static final int dispatchCodeActivate = 1680649122;
  public static final int dispatchCodeConfirmIssue = 1680649120;
  public static final int dispatchCodeConfirmOnline = 1680649118;
  public static final int dispatchCodeEnroll = 1680649115;
  /**
   * Reaches Throwable.getMessage on target, which can be null for an exception created without a
   * message.
   */
  public static final int dispatchCodeExceptionText = 1680649019;
  public static final int dispatchCodeHistory = 1680649121;
  public static final int dispatchCodeInitialize = 1680649116;
  public static final int dispatchCodeIssue = 1680649119;
  public static final int dispatchCodeOnlinePayment = 1680649117;
  public static final int dispatchCodeSetDefault = 1680649113;
  public static final int dispatchCodeSuspend = 1680649112;
  public static final int dispatchCodeUnsetDefault = 1680649114;
  public static final int dispatchId = 1680645525;
  public static final int equalsCode = 1680649008;
  public static final int fourthSettingKey = 1680645471;
  public static final int getBooleanMethodId = 1680649065;
  public static final int getColorOp = 1680649046;
  public static final int getDescription = 1680645550;
  public static final int getDescriptionMethod = 1680645550;
  public static final int getDimenCode = 1680649048;
  public static final int getDrawableId = 1680649128;
  public static final int getDrawerState = 1680645543;
  public static final int getErrorCode = 1680645549;
  public static final int getErrorCodeMethod = 1680645549;
  public static final int getExtrasMethodId = 1680649058;
  public static final int getFloatCode = 1680645569;
  public static final int getIntCode = 1680645626;
  public static final int getKeyCodeCall = 1680645554;
  public static final int getKeyCodeMethod = 1680645554;
  public static final int getLayoutParams = 1680645650;
  public static final int getStringArrayCall = 1680645608;
  public static final int getStringExtraMethodId = 1680649057;
  /**
   * Reaches Bundle.getString(key, default), which returns args[1] instead of null when the key is
   * missing.
   */
  public static final int getStringWithDefault = 1680649123;
  public static final int getUrl = 1680645551;
  public static final int getUrlMethod = 1680645551;
  public static final int goBackMethod = 1680645556;
  public static final int goForwardMethod = 1680645558;
  public static final int integerMethodId = 1680645539;
  public static final int loadUrl = 1680645658;
  public static final int messageId = 1680645661;
  public static final int methodIdPutBoolean = 1680645659;
  public static final int nameCheckCode = 1680649007;
  /**
   * Reaches SingleEmitter.onSuccess, which ends a Single with args[0].
   */
  public static final int onSuccessCode = 1680649124;
  public static final int opGetInteger = 1680645539;
  public static final int opGetText = 1680645566;
  public static final int opRequestFocus = 1680645571;
  public static final int opSetAction = 1680645595;
  public static final int releaseId = 1680645622;
  public static final int removeAllViewsKey = 1680645473;
  /**
   * Reaches Intent.resolveActivity with a PackageManager in args[0]. It returns null when no
   * installed activity matches.
   */
  public static final int resolveActivity = 1680649125;
  public static final int resourceIntegerMethodId = 1680645539;
  public static final int resourcesDimenCode = 1680645569;
  /**
   * Reaches Resources.getInteger on an integer resource id, as resourceIntegerMethodId and
   * opGetInteger do.
   */
  public static final int resourcesIntWidthCode = 1680645539;
  public static final int setActiveTabIndex = 1680645548;
  public static final int setAdapter = 1680645646;
  public static final int setArgumentsMethodId = 1680645536;
  public static final int setClickCode = 1680645648;
  public static final int setContentDescription = 1680645475;
  public static final int setContentDescriptionKey = 1680645475;
  public static final int setContentView = 1680645545;
  public static final int setDefaultZoom = 1680645613;
  public static final int setDomStorageEnabled = 1680645471;
  public static final int setDrawerIndicatorEnabled = 1680645547;
  public static final int setDrawerMode = 1680645546;
  public static final int setImageDescriptionKey = 1680645474;
  public static final int setImageDrawableKey = 1680649039;
  public static final int setLayoutManager = 1680645647;
  public static final int setLayoutManagerOp = 1680645647;
  public static final int setLayoutVisibility = 1680645624;
  public static final int setMenuSize = 1680645548;
  public static final int setOffsetMenuEnabled = 1680649107;
  public static final int setOnClickListener = 1680645648;
  public static final int setOnClickListener2 = 1680649029;
  public static final int setSelected = 1680649028;
  public static final int setSupportZoom = 1680645614;
  public static final int setTag = 1680645491;
  public static final int setTextCode = 1680649020;
  public static final int setTouchMode = 1680645546;
  public static final int sizeCode = 1680649018;
  public static final int staticEqualsCode = 1680649006;
  public static final int thirdSettingKey = 1680645471;
  public static final int toStringCode = 1680649000;
  public static final int toggleMenu = 1680649098;
  public static final int uriParseMethod = 1680649067;
  public static final int uriToString = 1680649000;
  public static final int uriToStringMethod = 1680649000;
  public static final int valueOfCode = 1680649014;
  /**
   * Reaches ViewGroup.addView, with the child view in args[0].
   */
  public static final int viewGroupAddView = 1680649036;
  public static final int visibilityCode = 1680645624;
  /**
   * Reaches WebSettings.setDefaultZoom, like METHOD_ID_ZOOM and SET_ZOOM_DENSITY.
   */
  public static final int zoomSettingKey = 1680645613;

  // Performs the library call selected by methodId on target with args;
  // void calls and unknown ids return null.
  @lombok.SneakyThrows(org.json.JSONException.class)
  public static Object dispatchCall(Object target, int methodId, Object... args) {
    // Each case casts target and args to fixed types. A type that does not match throws
    // ClassCastException, a short args array throws ArrayIndexOutOfBoundsException, and a null
    // Boolean, Integer, Long or Float that must be unboxed throws NullPointerException; nothing
    // here catches these. Primitive results are autoboxed, so an int comes back as an Integer.
    // Void calls, unknown ids and methods that themselves return null all produce null, so a null
    // result cannot tell the caller which of these happened.
    switch (methodId) {
      // Same effect as case 1680649084. A wide viewport makes the WebView honour the page's
      // viewport meta tag instead of fitting content to the screen width.
      case 1680645470:
        ((WebSettings) target).setUseWideViewPort((Boolean) args[0]);
        return null;
      // Turns localStorage and sessionStorage on or off for pages loaded in the WebView that owns
      // these settings.
      case 1680645471:
        ((WebSettings) target).setDomStorageEnabled((Boolean) args[0]);
        return null;
      // Returns the window's top-level view; the platform creates it on first request if it does
      // not exist yet.
      case 1680645472:
        return ((Window) target).getDecorView();
      case 1680645473:
        ((ViewGroup) target).removeAllViews();
        return null;
      case 1680645474:
        ((ImageView) target).setContentDescription((CharSequence) args[0]);
        return null;
      // Sets the text that accessibility services read for the image; the TextView case below and
      // 1680649031 do the same for other receiver types.
      case 1680645475:
        ((TextView) target).setContentDescription((CharSequence) args[0]);
        return null;
      // println(Object) writes String.valueOf(args[0]), so null prints "null". The next case
      // unboxes a Boolean and uses the println(boolean) overload.
      case 1680645476:
        ((PrintStream) target).println(args[0]);
        return null;
      case 1680645477:
        ((PrintStream) target).println(((Boolean) args[0]).booleanValue());
        return null;
      // Takes a Message from the platform's global pool. Once it is sent, the Looper recycles it,
      // so the same instance must not be sent again or changed afterwards.
      case 1680645478:
        return Message.obtain();
      // Queues the message and returns false if the Handler's Looper is quitting. The message is
      // handled later on the Handler's thread, not during this call; case 1680649069 does the
      // same.
      case 1680645479:
        return ((Handler) target).sendMessage((Message) args[0]);
      case 1680645480:
        return Tapjoy.isConnected();
      // Returns the value previously stored under the key, or null if there was none. Hashtable
      // throws NullPointerException for a null key or value.
      case 1680645481:
        return ((Hashtable) target).put(args[0], args[1]);
      // A static call whose arguments are the context, a String, a Hashtable and a connect
      // listener, in that order. The target is not read.
      case 1680645482:
        return Tapjoy.connect((Context) args[0], (String) args[1], (Hashtable) args[2],
            (TJConnectListener) args[3]);
      // Static lifecycle hooks that take the Activity in args[0]; the target is ignored here and
      // in the following two cases.
      case 1680645483:
        Tapjoy.onActivityStart((Activity) args[0]);
        return null;
      case 1680645484:
        Tapjoy.onActivityStop((Activity) args[0]);
        return null;
      case 1680645485:
        Tapjoy.setActivity((Activity) args[0]);
        return null;
      // Returns a TJPlacement built from a String and a listener. The requestContent and
      // showContent cases below act on that placement object as target.
      case 1680645486:
        return Tapjoy.getPlacement((String) args[0], (TJPlacementListener) args[1]);
      case 1680645487:
        ((TJPlacement) target).requestContent();
        return null;
      case 1680645488:
        ((TJPlacement) target).showContent();
        return null;
      // A Thread can be started only once; a second start throws IllegalThreadStateException.
      case 1680645489:
        ((Thread) target).start();
        return null;
      // Throws ActivityNotFoundException if no activity can handle the Intent. The resolveActivity
      // case, 1680649125, can check this beforehand.
      case 1680645490:
        ((Activity) target).startActivity((Intent) args[0]);
        return null;
      // Stores any Object on the view; the getTag case, 1680649032, reads it back.
      case 1680645491:
        ((TextView) target).setTag(args[0]);
        return null;
      case 1680645492:
        ((TextView) target).setClickable((Boolean) args[0]);
        return null;
      // View.setOnClickListener also makes the view clickable, so setClickable(true) beforehand is
      // not needed for clicks to arrive.
      case 1680645493:
        ((TextView) target).setOnClickListener((View.OnClickListener) args[0]);
        return null;
      // Writes the exception and its stack trace to System.err; no value comes back to the caller.
      case 1680645494:
        ((UnsupportedEncodingException) target).printStackTrace();
        return null;
      // The message can be null. String callers should allow for that before using the result, for
      // example by passing it through the String.valueOf case.
      case 1680645495:
        return ((Exception) target).getMessage();
      // Returns the same interceptor for chaining. A level such as
      // HttpLoggingInterceptor.Level.BODY logs request and response headers and bodies.
      case 1680645496:
        return ((HttpLoggingInterceptor) target).setLevel((HttpLoggingInterceptor.Level) args[0]);
      // A java.net.CookieManager ignores a null policy; CookiePolicy.ACCEPT_ALL, for example,
      // stores every cookie.
      case 1680645497:
        ((CookieManager) target).setCookiePolicy((CookiePolicy) args[0]);
        return null;
      // The resolver returned here is what the Settings.Secure and Settings.Global cases expect in
      // args[0].
      case 1680645498:
        return ((Context) target).getContentResolver();
      // Returns null when the named secure setting has no value.
      case 1680645499:
        return Settings.Secure.getString((ContentResolver) args[0], (String) args[1]);
      // Computes s[0]*31^(n-1) + … + s[n-1] in int arithmetic, so "ab" gives 97*31 + 98 = 3105.
      // Longer strings can overflow to negative values.
      case 1680645500:
        return ((String) target).hashCode();
      // Gives the 36-character form: 32 lowercase hex digits in 8-4-4-4-12 groups separated by
      // hyphens.
      case 1680645501:
        return ((UUID) target).toString();
      // This and the following OkHttpClient.Builder cases return the same builder for chaining.
      // Nothing takes effect until the build case, 1680645510, creates the client.
      case 1680645502:
        return ((OkHttpClient.Builder) target).addInterceptor((Interceptor) args[0]);
      // The Long in args[0] is counted in the TimeUnit in args[1], so 30 with TimeUnit.SECONDS
      // allows 30 seconds. OkHttp reads 0 as no timeout; the write and read timeout cases work the
      // same way.
      case 1680645503:
        return ((OkHttpClient.Builder) target)
            .connectTimeout(((Long) args[0]).longValue(), (TimeUnit) args[1]);
      case 1680645504:
        return ((OkHttpClient.Builder) target)
            .writeTimeout(((Long) args[0]).longValue(), (TimeUnit) args[1]);
      case 1680645505:
        return ((OkHttpClient.Builder) target)
            .readTimeout(((Long) args[0]).longValue(), (TimeUnit) args[1]);
      // When true, OkHttp retries some connection failures, for example by trying another route to
      // the host.
      case 1680645506:
        return ((OkHttpClient.Builder) target).retryOnConnectionFailure((Boolean) args[0]);
      case 1680645507:
        return ((OkHttpClient.Builder) target).cookieJar((CookieJar) args[0]);
      // Sockets from this factory are bound to the given Network. Passing the factory to the
      // socketFactory case sends the client's traffic over that network, such as one obtained
      // through the requestNetwork case.
      case 1680645508:
        return ((Network) target).getSocketFactory();
      case 1680645509:
        return ((OkHttpClient.Builder) target).socketFactory((SocketFactory) args[0]);
      // Produces the OkHttpClient from the builder's current settings; later builder calls do not
      // change a client that was already built.
      case 1680645510:
        return ((OkHttpClient.Builder) target).build();
      // Retrofit rejects a base URL that has path segments but does not end in a slash, throwing
      // IllegalArgumentException.
      case 1680645511:
        return ((Retrofit.Builder) target).baseUrl((String) args[0]);
      // Builds a converter factory around a default Gson instance, for use with the
      // addConverterFactory case.
      case 1680645512:
        return GsonConverterFactory.create();
      case 1680645513:
        return ((Retrofit.Builder) target).addConverterFactory((Converter.Factory) args[0]);
      case 1680645514:
        return ((Retrofit.Builder) target).client((OkHttpClient) args[0]);
      // Throws IllegalStateException if no base URL was set. Without the client case, Retrofit
      // creates its own default OkHttpClient.
      case 1680645515:
        return ((Retrofit.Builder) target).build();
      // The Class in args[0] must be an interface, or Retrofit throws IllegalArgumentException.
      // The returned proxy turns that interface's annotated methods into HTTP calls.
      case 1680645516:
        return ((Retrofit) target).create((Class) args[0]);
      case 1680645517:
        ((EditText) target).clearFocus();
        return null;
      // Works for String, Editable or any other CharSequence; case 1680649009 is the same call.
      case 1680645518:
        return ((CharSequence) target).length();
      case 1680645519:
        return ((JSONObject) target).keys();
      // Throws JSONException when the key is missing. The @SneakyThrows on dispatchCall lets it
      // pass to callers unchecked, without a throws clause. An explicit JSON null comes back as
      // JSONObject.NULL, not as null.
      case 1680645520:
        return ((JSONObject) target).get((String) args[0]);
      // Returns the value previously mapped to the key, or null if there was none.
      case 1680645521:
        return ((Map) target).put(args[0], args[1]);
      case 1680645522:
        return ((JSONArray) target).length();
      // JSONArray.get throws JSONException for an index outside the array, which leaves
      // dispatchCall unchecked like the JSONObject.get case.
      case 1680645523:
        return ((JSONArray) target).get((Integer) args[0]);
      case 1680645524:
        return ((List) target).add(args[0]);
      case 1680645525:
        return ((String) target).getBytes();
      case 1680645526:
        return ((StringBuffer) target).append((String) args[0]);
      case 1680645527:
        return ((StringBuffer) target).append(((Character) args[0]).charValue());
      // A byte widened to int keeps its sign, so (byte) 0x80 becomes -128 and prints "ffffff80".
      // Masking with 0xff first gives "80", and single digits such as "a" need a leading zero to
      // make two.
      case 1680645528:
        return Integer.toHexString((Integer) args[0]);
      case 1680645529:
        return ((StringBuffer) target).toString();
      // "abcdef" with 2 gives "cdef". An index equal to the length gives "", and a larger or
      // negative index throws StringIndexOutOfBoundsException.
      case 1680645530:
        return ((String) target).substring(((Integer) args[0]).intValue());
      // "1.5" gives 1.5f, with leading and trailing whitespace allowed. Text that is not a number
      // throws NumberFormatException.
      case 1680645531:
        return Float.parseFloat((String) args[0]);
      case 1680645532:
        return ((String) target).toCharArray();
      // Character.isDigit also accepts digits from other scripts, such as Arabic-Indic digits, not
      // only '0' to '9'.
      case 1680645533:
        return Character.isDigit(((Character) args[0]).charValue());
      case 1680645534:
        return ((ActivityResult) target).getResultCode();
      case 1680645535:
        return ((Intent) target).getExtras();
      // Arguments must be set before the fragment is added; once the fragment manager has saved
      // its state, the call throws IllegalStateException.
      case 1680645536:
        ((Fragment) target).setArguments((Bundle) args[0]);
        return null;
      // Unlike commit, this does not throw after the activity has saved its state, but the change
      // can be lost if the activity is later restored.
      case 1680645537:
        return ((FragmentTransaction) target).commitAllowingStateLoss();
      // Throws NullPointerException for a null target; the TextUtils.isEmpty case, 1680649007,
      // accepts null.
      case 1680645538:
        return ((String) target).isEmpty();
      case 1680645539:
        return ((Resources) target).getInteger((Integer) args[0]);
      case 1680645540:
        ((MenuDrawer) target).openMenu();
        return null;
      // The maximum depends on the calendar's current date, so for DAY_OF_MONTH it gives 30 in a
      // 30-day month and 31 in a 31-day month.
      case 1680645541:
        return ((Calendar) target).getActualMaximum((Integer) args[0]);
      // If args[0] is large enough, the list is copied into it and it is returned; otherwise a new
      // array of the same runtime type is returned. A larger array gets null just after the last
      // element.
      case 1680645542:
        return ((List) target).toArray((Object[]) args[0]);
      case 1680645543:
        return ((MenuDrawer) target).getDrawerState();
      case 1680645544:
        ((MenuDrawer) target).closeMenu();
        return null;
      case 1680645545:
        ((MenuDrawer) target).setContentView(((Integer) args[0]).intValue());
        return null;
      case 1680645546:
        ((MenuDrawer) target).setTouchMode((Integer) args[0]);
        return null;
      case 1680645547:
        ((MenuDrawer) target).setDropShadowEnabled((Boolean) args[0]);
        return null;
      case 1680645548:
        ((MenuDrawer) target).setMenuSize((Integer) args[0]);
        return null;
      // Returns a WebViewClient ERROR_ code; these codes are negative, and ERROR_HOST_LOOKUP, for
      // example, is -2.
      case 1680645549:
        return ((WebResourceError) target).getErrorCode();
      // The description is a CharSequence, so text callers may need the toString case.
      case 1680645550:
        return ((WebResourceError) target).getDescription();
      // Returns a Uri; the next case turns it into a String.
      case 1680645551:
        return ((WebResourceRequest) target).getUrl();
      case 1680645552:
        return ((Uri) target).toString();
      case 1680645553:
        return Uri.parse((String) args[0]);
      // Returns the key's code, such as KeyEvent.KEYCODE_BACK, which is 4.
      case 1680645554:
        return ((KeyEvent) target).getKeyCode();
      case 1680645555:
        return ((WebView) target).canGoBack();
      case 1680645556:
        ((WebView) target).goBack();
        return null;
      case 1680645557:
        // canGoForward and goForward mirror the back pair above; goForward does nothing when there
        // is no forward history.
        return ((WebView) target).canGoForward();
      case 1680645558:
        ((WebView) target).goForward();
        return null;
      case 1680645559:
        return ((ToggleButton) target).isChecked();
      // Changing the checked state fires the button's OnCheckedChangeListener, if one is set.
      case 1680645560:
        ((ToggleButton) target).setChecked((Boolean) args[0]);
        return null;
      // Returns View.NO_ID, which is -1, for a view without an id; the RadioButton and EditText
      // cases behave the same way.
      case 1680645561:
        return ((LinearLayout) target).getId();
      case 1680645562:
        return ((RadioButton) target).getId();
      case 1680645563:
        ((RadioButton) target).setChecked((Boolean) args[0]);
        return null;
      case 1680645564:
        ((ToggleButton) target).setEnabled((Boolean) args[0]);
        return null;
      case 1680645565:
        return ((EditText) target).getId();
      // The Editable belongs to the view, so later typing changes the same object; callers that
      // need a snapshot should take its toString.
      case 1680645566:
        return ((EditText) target).getText();
      // Combined with the setSelection case, this puts the cursor at the end: for "abc" the length
      // is 3, and setSelection(3) places the cursor after the "c".
      case 1680645567:
        return ((Editable) target).length();
      // An index below 0 or beyond the text length throws IndexOutOfBoundsException.
      case 1680645568:
        ((EditText) target).setSelection(((Integer) args[0]).intValue());
        return null;
      // Returns the size in pixels as a float. A dimension of 10.4 pixels gives 10.4 here, while
      // getDimensionPixelSize, case 1680649048, gives 10.
      case 1680645569:
        return ((Resources) target).getDimension((Integer) args[0]);
      // The unit comes first, as an Integer such as TypedValue.COMPLEX_UNIT_SP (2), then the size
      // as a Float. A Double in args[1] throws ClassCastException.
      case 1680645570:
        ((EditText) target)
            .setTextSize(((Integer) args[0]).intValue(), ((Float) args[1]).floatValue());
        return null;
      // Returns false when the view cannot take focus, for example when it is disabled or not
      // focusable.
      case 1680645571:
        return ((EditText) target).requestFocus();
      // A PublishSubject sends only the items emitted after a subscriber attaches; earlier items
      // are not replayed.
      case 1680645572:
        return PublishSubject.create();
      // Takes the enter animation resource and then the exit animation resource; 0 means no
      // animation. It affects the transition that was just started or finished.
      case 1680645573:
        ((FragmentActivity) target)
            .overridePendingTransition(((Integer) args[0]).intValue(), ((Integer) args[1]).intValue());
        return null;
      // A separate case because append(Object) would write a char[]'s identity text such as
      // "[C@1a2b", while append(char[]) writes its characters.
      case 1680645574:
        return ((StringBuilder) target).append((char[]) args[0]);
      // Returns null for an Intent with no action; case 1680649059 is the same call.
      case 1680645575:
        return ((Intent) target).getAction();
      // Adds a required NetworkCapabilities value, such as NET_CAPABILITY_INTERNET (12). The
      // returned builder allows chaining.
      case 1680645576:
        return ((NetworkRequest.Builder) target).addCapability((Integer) args[0]);
      case 1680645577:
        // Restricts the request to a transport, such as NetworkCapabilities.TRANSPORT_CELLULAR
        // (0).
        return ((NetworkRequest.Builder) target).addTransportType((Integer) args[0]);
      case 1680645578:
        return ((NetworkRequest.Builder) target).build();
      // The third argument is a timeout in milliseconds and must be greater than 0. If no matching
      // network appears in time, the callback's onUnavailable is called.
      case 1680645579:
        ((ConnectivityManager) target)
            .requestNetwork((NetworkRequest) args[0], (ConnectivityManager.NetworkCallback) args[1],
                ((Integer) args[2]).intValue());
        return null;
      // Returns args[2] when the global setting is not present.
      case 1680645580:
        return Settings.Global.getInt((ContentResolver) args[0], (String) args[1],
            ((Integer) args[2]).intValue());
      // The first of the CardInfoList setter cases. Each of these casts target to
      // ReqSetManagerInfoDto.CardInfoList, takes one String from args[0] and returns null.
      case 1680645581:
        ((ReqSetManagerInfoDto.CardInfoList) target).setTmcrNo((String) args[0]);
        return null;
      case 1680645582:
        ((ReqSetManagerInfoDto.CardInfoList) target).setVirtCardRfrnId((String) args[0]);
        return null;
      case 1680645583:
        ((ReqSetManagerInfoDto.CardInfoList) target).setPpyElwlDvsCd((String) args[0]);
        return null;
      case 1680645584:
        ((ReqSetManagerInfoDto.CardInfoList) target).setOrgNm((String) args[0]);
        return null;
      case 1680645585:
        ((ReqSetManagerInfoDto.CardInfoList) target).setBalance((String) args[0]);
        return null;
      case 1680645586:
        ((ReqSetManagerInfoDto.CardInfoList) target).setOrgType((String) args[0]);
        return null;
      case 1680645587:
        ((ReqSetManagerInfoDto.CardInfoList) target).setOrgMaskNo((String) args[0]);
        return null;
      case 1680645588:
        ((ReqSetManagerInfoDto.CardInfoList) target).setElwlPrdCd((String) args[0]);
        return null;
      case 1680645589:
        ((ReqSetManagerInfoDto.CardInfoList) target).setRprnElwlYn((String) args[0]);
        return null;
      case 1680645590:
        ((ReqSetManagerInfoDto.CardInfoList) target).setAtcgYn((String) args[0]);
        return null;
      case 1680645591:
        ((ReqSetManagerInfoDto.CardInfoList) target).setAtcgCtAmt((String) args[0]);
        return null;
      case 1680645592:
        ((ReqSetManagerInfoDto.CardInfoList) target).setChgAmt((String) args[0]);
        return null;
      case 1680645593:
        ((ReqSetManagerInfoDto.CardInfoList) target).setUseYn((String) args[0]);
        return null;
      case 1680645594:
        ((ReqSetManagerInfoDto.CardInfoList) target).setCardSvcStaCd((String) args[0]);
        return null;
      // Returns the same Intent, so action, category and type can be set one after another on a
      // single object.
      case 1680645595:
        return ((Intent) target).setAction((String) args[0]);
      case 1680645596:
        return ((Intent) target).addCategory((String) args[0]);
      // Intent.setType also clears any data URI set earlier, so type and data must be set together
      // through setDataAndType if both are needed.
      case 1680645597:
        return ((Intent) target).setType((String) args[0]);
      // Copies every entry of the Bundle into the Intent's extras, replacing values under keys
      // that already exist.
      case 1680645598:
        return ((Intent) target).putExtras((Bundle) args[0]);
      case 1680645599:
        ((JSONException) target).printStackTrace();
        return null;
      // Letter spacing is measured in ems, so 0.05 adds five percent of the text size between
      // letters.
      case 1680645600:
        ((TextView) target).setLetterSpacing((Float) args[0]);
        return null;
      // Resolves the drawable with the context's theme; a missing id throws
      // Resources.NotFoundException.
      case 1680645601:
        return ((Context) target).getDrawable((Integer) args[0]);
      // A null Drawable removes the background.
      case 1680645602:
        ((ImageView) target).setBackground((Drawable) args[0]);
        return null;
      // The subscription id is unboxed from an Integer, so a null value throws
      // NullPointerException.
      case 1680645603:
        ((TsmClient) target).setSubscriptionId((Integer) args[0]);
        return null;
      // This case and the next two read values from TsmResponse and TsmRequest objects; results
      // are returned as the library gives them.
      case 1680645604:
        return ((TsmResponse) target).getErrorCode();
      case 1680645605:
        return ((TsmRequest) target).getType();
      case 1680645606:
        return ((TsmResponse) target).getErrorMsg();
      // Takes a string resource id, unlike case 1680649022, which takes the hint text itself.
      case 1680645607:
        ((EditText) target).setHint(((Integer) args[0]).intValue());
        return null;
      // Throws Resources.NotFoundException when the id names no string array.
      case 1680645608:
        return ((Resources) target).getStringArray((Integer) args[0]);
      // The listener's boolean result tells the view whether the editor action, such as Done, was
      // consumed.
      case 1680645609:
        ((EditText) target).setOnEditorActionListener((TextView.OnEditorActionListener) args[0]);
        return null;
      case 1680645610:
        return ((FragmentActivity) target).getApplicationContext();
      // A resource id of 0 removes the background.
      case 1680645611:
        ((LinearLayout) target).setBackgroundResource((Integer) args[0]);
        return null;
      // Padding is given in pixels in the order left, top, right, bottom; swapping arguments moves
      // space to another side.
      case 1680645612:
        ((LinearLayout) target).setPadding((Integer) args[0], (Integer) args[1], (Integer) args[2],
            (Integer) args[3]);
        return null;
      case 1680645613:
        ((WebSettings) target).setDefaultZoom((WebSettings.ZoomDensity) args[0]);
        return null;
      case 1680645614:
        ((WebSettings) target).setSupportZoom((Boolean) args[0]);
        return null;
      // Takes a Parcel from the platform pool. The recycle case returns it there, after which it
      // must not be used.
      case 1680645615:
        return Parcel.obtain();
      case 1680645616:
        ((Parcel) target).recycle();
        return null;
      // Key listeners get KeyEvent.ACTION_DOWN (0) and ACTION_UP (1) for the same key, so checking
      // the action keeps one press from being handled twice.
      case 1680645617:
        return ((KeyEvent) target).getAction();
      // The keySet and iterator cases together let a caller walk every key in a Bundle.
      case 1680645618:
        return ((Bundle) target).keySet();
      case 1680645619:
        return ((Set) target).iterator();
      // ORs the bits into the Intent's flags: flags 0x10 with addFlags(0x20) give 0x30.
      case 1680645620:
        return ((Intent) target).addFlags((Integer) args[0]);
      case 1680645621:
        return ((Throwable) target).getLocalizedMessage();
      // Disposes every held Disposable and empties the container, which can still accept new ones
      // afterwards. Disposing the container itself would refuse later additions.
      case 1680645622:
        ((CompositeDisposable) target).clear();
        return null;
      // Returns true when the item is stored. If the container has already been disposed, the item
      // is disposed at once and false is returned.
      case 1680645623:
        return ((CompositeDisposable) target).add((Disposable) args[0]);
      // Visibility values are View.VISIBLE (0), INVISIBLE (4), which keeps the space, and GONE
      // (8), which gives the space up.
      case 1680645624:
        ((RelativeLayout) target).setVisibility((Integer) args[0]);
        return null;
      case 1680645625:
        ((Bundle) target).putInt((String) args[0], (Integer) args[1]);
        return null;
      // Returns 0 for a missing key, so a stored 0 and a missing key look the same.
      case 1680645626:
        return ((Bundle) target).getInt((String) args[0]);
      // Passes a String and a Handler to UsimLib. The call returns nothing here, so any result
      // must come through that Handler.
      case 1680645627:
        ((UsimLib) target).UFIN_RequestCarrierPrivilege((String) args[0], (Handler) args[1]);
        return null;
      case 1680645628:
        ((Toast) target).cancel();
        return null;
      // Delivers args[0] to the subscriber of the Observable being created. After the onComplete
      // case has run, further items are dropped.
      case 1680645629:
        ((ObservableEmitter) target).onNext(args[0]);
        return null;
      case 1680645630:
        ((ObservableEmitter) target).onComplete();
        return null;
      case 1680645631:
        ((UsimLib) target).UFIN_Finalize();
        return null;
      // After cancel, the Timer accepts no new tasks; scheduling on it throws
      // IllegalStateException.
      case 1680645632:
        ((Timer) target).cancel();
        return null;
      // Returns whatever UFIN_GetHandle returns, boxed if it is a primitive; the arguments are a
      // byte[] and an int[], in that order.
      case 1680645633:
        return ((UsimLib) target).UFIN_GetHandle((byte[]) args[0], (int[]) args[1]);
      // Runs the task after the delay and then again after each period, both in milliseconds; 0
      // and 1000 run it now and then about every second. One TimerTask can be scheduled only once.
      case 1680645634:
        ((Timer) target).schedule((TimerTask) args[0], ((Long) args[1]).longValue(),
            ((Long) args[2]).longValue());
        return null;
      // Arguments in order are a Context, a String, a Boolean and a UFinConnection. The Boolean is
      // unboxed, so null throws NullPointerException.
      case 1680645635:
        ((UsimLib) target).UFIN_Initialize((Context) args[0], (String) args[1], (Boolean) args[2],
            (UFinConnection) args[3]);
        return null;
      // Queues the Runnable on the Handler's thread and returns false if that Looper is quitting.
      case 1680645636:
        return ((Handler) target).post((Runnable) args[0]);
      case 1680645637:
        return ((FragmentActivity) target).findViewById((Integer) args[0]);
      case 1680645638:
        return ((FragmentActivity) target).getWindow();
      // Takes a WindowManager.LayoutParams SOFT_INPUT_ value, such as SOFT_INPUT_ADJUST_RESIZE
      // (0x10), which resizes the window when the keyboard shows.
      case 1680645639:
        ((Window) target).setSoftInputMode((Integer) args[0]);
        return null;
      // Returns the focused view within target's subtree, or null when none has focus.
      case 1680645640:
        return ((View) target).findFocus();
      case 1680645641:
        ((View) target).clearFocus();
        return null;
      // Calls the listener directly on the caller's thread. Unlike View.performClick, it plays no
      // click sound and sends no accessibility event.
      case 1680645642:
        ((View.OnClickListener) target).onClick((View) args[0]);
        return null;
      // "banana" searched for "na" gives 2; text that is absent gives -1.
      case 1680645643:
        return TextUtils.indexOf((CharSequence) args[0], (CharSequence) args[1]);
      // "12" gives 12; text that is not an integer throws NumberFormatException.
      case 1680645644:
        return Integer.valueOf((String) args[0]);
      // Serializes args[0] with Gson's field rules: an object with int field a = 1 gives {"a":1},
      // and null gives "null".
      case 1680645645:
        return ((Gson) target).toJson(args[0]);
      case 1680645646:
        ((RecyclerView) target).setAdapter((RecyclerView.Adapter) args[0]);
        return null;
      // RecyclerView lays out no items until it has a layout manager, even when an adapter is set.
      case 1680645647:
        ((RecyclerView) target).setLayoutManager((RecyclerView.LayoutManager) args[0]);
        return null;
      case 1680645648:
        ((LinearLayout) target).setOnClickListener((View.OnClickListener) args[0]);
        return null;
      // The listener runs on every layout pass until it is removed, so one-shot work must remove
      // it. The observer must still be alive, or it throws IllegalStateException.
      case 1680645649:
        ((ViewTreeObserver) target)
            .addOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) args[0]);
        return null;
      // Returns the view's own params object; changes to it apply after setLayoutParams or a new
      // layout pass.
      case 1680645650:
        return ((RecyclerView) target).getLayoutParams();
      case 1680645651:
        ((EditText) target).setBackground((Drawable) args[0]);
        return null;
      case 1680645652:
        ((EditText) target).setPadding((Integer) args[0], (Integer) args[1], (Integer) args[2],
            (Integer) args[3]);
        return null;
      case 1680645653:
        ((Button) target).setBackground((Drawable) args[0]);
        return null;
      // Reads the Context from args[0] and ignores target. It returns an ARGB int, such as
      // 0xFFFF0000 for opaque red.
      case 1680645654:
        return ContextCompat.getColor((Context) args[0], (Integer) args[1]);
      // Takes a colour value, not a resource id; a resource id passed here is read as a colour.
      // The getColor case turns an id into a value.
      case 1680645655:
        ((TextView) target).setTextColor(((Integer) args[0]).intValue());
        return null;
      // Parses basic HTML into styled text, so "<b>x</b>" gives a bold "x".
      case 1680645656:
        return Html.fromHtml((String) args[0]);
      case 1680645657:
        return ((Spinner) target).getVisibility();
      // Loading runs asynchronously. This call returns before the page loads, and failures arrive
      // through WebViewClient callbacks such as the WebResourceError values read by the cases
      // above.
      case 1680645658:
        ((WebView) target).loadUrl((String) args[0]);
        return null;
      case 1680645659:
        ((Bundle) target).putBoolean((String) args[0], (Boolean) args[1]);
        return null;
      // Returns false for a missing key.
      case 1680645660:
        return ((Bundle) target).getBoolean((String) args[0]);
      case 1680645661:
        return ((ErrorList) target).getMsg();
      case 1680645662:
        ((ViewPager) target).setAdapter((PagerAdapter) args[0]);
        return null;
      // Emits an item on every global layout of the view in args[0]; the take case can stop it
      // after the first.
      case 1680645663:
        return RxView.globalLayouts((View) args[0]);
      // take(1) emits the first item, completes, and disposes the upstream source.
      case 1680645664:
        return ((Observable) target).take(((Long) args[0]).longValue());
      case 1680645665:
        return Observable.merge((ObservableSource) args[0], (ObservableSource) args[1]);
      case 1680645666:
        return AndroidSchedulers.mainThread();
      // Emits 0, 1, 2, and so on, one value per period on the given scheduler, starting after the
      // first period. It runs until disposed.
      case 1680645667:
        return Observable.interval(((Long) args[0]).longValue(), (TimeUnit) args[1],
            (Scheduler) args[2]);
      // Disposing twice has no further effect; case 1680649075 makes the same call.
      case 1680645668:
        ((Disposable) target).dispose();
        return null;
      // Page indexes start at 0.
      case 1680645669:
        return ((ViewPager) target).getCurrentItem();
      case 1680649000:
        return target.toString();
      // String.valueOf(Object) returns "null" for null, while the toString case above throws.
      case 1680649001:
        return String.valueOf(args[0]);
      // -5 gives "-5"; use the toHexString case for hex.
      case 1680649002:
        return Integer.toString((Integer) args[0]);
      case 1680649003:
        return ((StringBuilder) target).append(args[0]);
      // The (int) cast unboxes the Integer so that the append(int) overload is chosen, and the
      // next case does the same for boolean. A null throws NullPointerException.
      case 1680649004:
        return ((StringBuilder) target).append((int) (Integer) args[0]);
      case 1680649005:
        return ((StringBuilder) target).append((boolean) (Boolean) args[0]);
      // With a null target, TextUtils.equals compares args[0] and args[1] and accepts nulls, so
      // two nulls are equal. With a non-null target, only target.equals(args[0]) runs and args[1]
      // is not read.
      case 1680649006:
        return target == null ? android.text.TextUtils.equals((CharSequence) args[0], (CharSequence) args[1])
            : target.equals(args[0]);
      case 1680649007:
        return android.text.TextUtils.isEmpty((CharSequence) args[0]);
      // Case-sensitive: "A" and "a" are not equal, and a null argument gives false.
      case 1680649008:
        return ((String) target).equals(args[0]);
      case 1680649009:
        return ((CharSequence) target).length();
      // The number of args picks the overload. "abcdef" with 1 and 3 gives "bc", since the end
      // index is exclusive; with only 2 it gives "cdef".
      case 1680649010:
        return args.length == 1 ? ((String) target).substring((Integer) args[0])
            : ((String) target).substring((Integer) args[0], (Integer) args[1]);
      // The separator is a regular expression and trailing empty strings are dropped. "a,b,,"
      // split on "," gives {"a","b"}, and a literal dot must be written "\\.".
      case 1680649011:
        return ((String) target).split((String) args[0]);
      // Same call as the BUILD_URL_METHOD_ID route. A pattern with more specifiers than values
      // throws MissingFormatArgumentException.
      case 1680649012:
        return String.format((String) args[0], (Object[]) args[1]);
      case 1680649013:
        return Integer.valueOf((Integer) args[0]);
      case 1680649014:
        return Boolean.valueOf((Boolean) args[0]);
      case 1680649015:
        return ((Boolean) target).booleanValue();
      case 1680649016:
        return ((java.util.List) target).add(args[0]);
      case 1680649017:
        return ((java.util.List) target).get((Integer) args[0]);
      // Casts to Collection, so it gives the size of a List, a Set or any other collection.
      case 1680649018:
        return ((java.util.Collection) target).size();
      case 1680649019:
        return ((Throwable) target).getMessage();
      case 1680649020:
        ((android.widget.TextView) target).setText((CharSequence) args[0]);
        return null;
      // Takes a string resource id, not text; an unknown id throws Resources.NotFoundException.
      case 1680649021:
        ((android.widget.TextView) target).setText((Integer) args[0]);
        return null;
      case 1680649022:
        ((android.widget.TextView) target).setHint((CharSequence) args[0]);
        return null;
      // Gravity flags combine with OR; Gravity.CENTER is 17.
      case 1680649023:
        ((android.widget.TextView) target).setGravity((Integer) args[0]);
        return null;
      // Paint flags are set as a whole value, so one flag is added by OR-ing it into the result of
      // the next case and setting the sum.
      case 1680649024:
        ((android.widget.TextView) target).setPaintFlags((Integer) args[0]);
        return null;
      case 1680649025:
        return ((android.widget.TextView) target).getPaintFlags();
      // Takes View.VISIBLE, INVISIBLE or GONE, like the RelativeLayout case, but accepts any View.
      case 1680649026:
        ((android.view.View) target).setVisibility((Integer) args[0]);
        return null;
      case 1680649027:
        ((android.view.View) target).setEnabled((Boolean) args[0]);
        return null;
      // The selected state switches drawables that use state_selected; it is not the same as focus
      // or checked.
      case 1680649028:
        ((android.view.View) target).setSelected((Boolean) args[0]);
        return null;
      case 1680649029:
        ((android.view.View) target).setOnClickListener((android.view.View.OnClickListener) args[0]);
        return null;
      case 1680649030:
        ((android.view.View) target).setBackgroundResource((Integer) args[0]);
        return null;
      case 1680649031:
        ((android.view.View) target).setContentDescription((CharSequence) args[0]);
        return null;
      case 1680649032:
        return ((android.view.View) target).getTag();
      case 1680649033:
        return ((android.view.View) target).getId();
      // Alpha runs from 0, fully transparent, to 1, fully opaque.
      case 1680649034:
        ((android.view.View) target).setAlpha((Float) args[0]);
        return null;
      case 1680649035:
        return ((android.view.View) target).findViewById((Integer) args[0]);
      // A child that already has a parent throws IllegalStateException, so it must first be
      // removed, for example through the next case.
      case 1680649036:
        ((android.view.ViewGroup) target).addView((android.view.View) args[0]);
        return null;
      case 1680649037:
        ((android.view.ViewGroup) target).removeView((android.view.View) args[0]);
        return null;
      case 1680649038:
        ((android.widget.ImageView) target).setImageResource((Integer) args[0]);
        return null;
      case 1680649039:
        ((android.widget.ImageView) target).setImageDrawable((android.graphics.drawable.Drawable) args[0]);
        return null;
      // With a non-null root, this two-argument form attaches the inflated view to the root and
      // returns the root.
      case 1680649040:
        return ((android.view.LayoutInflater) target).inflate((Integer) args[0], (android.view.ViewGroup) args[1]);
      // With false in args[2], the root only provides layout params and the inflated view itself
      // is returned, not yet attached.
      case 1680649041:
        return ((android.view.LayoutInflater) target).inflate((Integer) args[0], (android.view.ViewGroup) args[1], (Boolean) args[2]);
      case 1680649042:
        return ((android.content.Context) target).getString((Integer) args[0]);
      // Fills format arguments into the resource text, so "%1$d items" with {3} gives "3 items".
      case 1680649043:
        return ((android.content.Context) target).getString((Integer) args[0], (Object[]) args[1]);
      case 1680649044:
        return ((android.content.Context) target).getApplicationContext();
      // Returns null for a name the platform does not know; the result must be cast to the manager
      // type, such as ConnectivityManager.
      case 1680649045:
        return ((android.content.Context) target).getSystemService((String) args[0]);
      case 1680649046:
        return androidx.core.content.ContextCompat.getColor((android.content.Context) args[0], (Integer) args[1]);
      // Unlike case 1680649046, this takes the Context as target.
      case 1680649047:
        return androidx.core.content.ContextCompat.getDrawable((android.content.Context) target, (Integer) args[0]);
      // Rounds to whole pixels, and keeps a non-zero size at least one pixel: 10.4 pixels gives
      // 10, and 10.6 gives 11.
      case 1680649048:
        return ((android.content.res.Resources) target).getDimensionPixelSize((Integer) args[0]);
      case 1680649049:
        return ((android.app.Activity) target).getIntent();
      case 1680649050:
        return ((android.app.Activity) target).getWindow();
      // beginTransaction, then the replace and commit cases, changes the fragment in a container.
      // Each transaction can be committed only once.
      case 1680649051:
        return ((androidx.fragment.app.FragmentManager) target).beginTransaction();
      case 1680649052:
        return ((androidx.fragment.app.FragmentTransaction) target).replace((Integer) args[0], (androidx.fragment.app.Fragment) args[1]);
      // Commit is scheduled on the main thread rather than applied at once. It throws
      // IllegalStateException after the activity has saved its state.
      case 1680649053:
        return ((androidx.fragment.app.FragmentTransaction) target).commit();
      // Returns null when the fragment is not attached to an activity.
      case 1680649054:
        return ((androidx.fragment.app.Fragment) target).getActivity();
      case 1680649055:
        return ((android.content.Intent) target).putExtra((String) args[0], (String) args[1]);
      // Stores an int extra. Reading it back needs getIntExtra, since the getStringExtra case
      // returns null for it.
      case 1680649056:
        return ((android.content.Intent) target).putExtra((String) args[0], (int) (Integer) args[1]);
      case 1680649057:
        return ((android.content.Intent) target).getStringExtra((String) args[0]);
      case 1680649058:
        return ((android.content.Intent) target).getExtras();
      case 1680649059:
        return ((android.content.Intent) target).getAction();
      case 1680649060:
        return ((android.content.Intent) target).addFlags((Integer) args[0]);
      // Replaces all flags, unlike addFlags: flags 0x10 after setFlags(0x20) are 0x20.
      case 1680649061:
        return ((android.content.Intent) target).setFlags((Integer) args[0]);
      // Restricts the Intent to components of the named application package.
      case 1680649062:
        return ((android.content.Intent) target).setPackage((String) args[0]);
      case 1680649063:
        return ((android.os.Bundle) target).getString((String) args[0]);
      case 1680649064:
        return ((android.os.Bundle) target).getInt((String) args[0]);
      case 1680649065:
        return ((android.os.Bundle) target).getBoolean((String) args[0]);
      case 1680649066:
        ((android.os.Bundle) target).putString((String) args[0], (String) args[1]);
        return null;
      case 1680649067:
        return android.net.Uri.parse((String) args[0]);
      // Takes the text resource id and a duration of Toast.LENGTH_SHORT (0) or LENGTH_LONG (1),
      // and returns the Toast without showing it.
      case 1680649068:
        return android.widget.Toast.makeText((android.content.Context) args[0], (Integer) args[1], (Integer) args[2]);
      case 1680649069:
        return ((android.os.Handler) target).sendMessage((android.os.Message) args[0]);
      // Sends a Message that carries only the int in args[0] as its what field.
      case 1680649070:
        return ((android.os.Handler) target).sendEmptyMessage((Integer) args[0]);
      case 1680649071:
        return android.os.Looper.getMainLooper();
      // Returns a calendar set to the current time in the default time zone and locale.
      case 1680649072:
        return java.util.Calendar.getInstance();
      case 1680649073:
        return ((java.util.Calendar) target).get((Integer) args[0]);
      // Calendar is lenient by default, so a value past a field's range rolls over: day 32 in a
      // 31-day month becomes day 1 of the next month.
      case 1680649074:
        ((java.util.Calendar) target).set((Integer) args[0], (Integer) args[1]);
        return null;
      case 1680649075:
        ((io.reactivex.disposables.Disposable) target).dispose();
        return null;
      // The io scheduler grows its thread pool as needed and is meant for blocking work.
      case 1680649076:
        return io.reactivex.schedulers.Schedulers.io();
      case 1680649077:
        return io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
      // subscribeOn decides the thread the upstream work starts on; observeOn, as in case
      // 1680649079, decides where results are delivered.
      case 1680649078:
        return ((io.reactivex.Observable) target).subscribeOn((io.reactivex.Scheduler) args[0]);
      case 1680649079:
        return ((io.reactivex.Single) target).observeOn((io.reactivex.Scheduler) args[0]);
      case 1680649080:
        return ((io.reactivex.Single) target).subscribeOn((io.reactivex.Scheduler) args[0]);
      case 1680649081:
        return ((android.webkit.WebView) target).canGoBack();
      case 1680649082:
        ((android.webkit.WebView) target).goBack();
        return null;
      case 1680649083:
        ((android.webkit.WebSettings) target).setJavaScriptEnabled((Boolean) args[0]);
        return null;
      case 1680649084:
        ((android.webkit.WebSettings) target).setUseWideViewPort((Boolean) args[0]);
        return null;
      // With wide viewport on, this zooms out so that the whole page width fits on screen when
      // loading.
      case 1680649085:
        ((android.webkit.WebSettings) target).setLoadWithOverviewMode((Boolean) args[0]);
        return null;
      case 1680649086:
        ((android.webkit.WebSettings) target).setBuiltInZoomControls((Boolean) args[0]);
        return null;
      case 1680649087:
        ((android.webkit.WebSettings) target).setTextZoom((Integer) args[0]);
        return null;
      // ORs WindowManager.LayoutParams flags into the window, like the Intent addFlags case does
      // for an Intent.
      case 1680649088:
        ((android.view.Window) target).addFlags((Integer) args[0]);
        return null;
      // Replaces the window's attributes with the params in args[0].
      case 1680649089:
        ((android.view.Window) target).setAttributes((android.view.WindowManager.LayoutParams) args[0]);
        return null;
      case 1680649090:
        return ((android.view.Window) target).getDecorView();
      case 1680649091:
        return android.text.Html.fromHtml((String) args[0]);
      case 1680649092:
        return ((StringBuffer) target).append(args[0]);
      // Empties the Editable in place, as the CLEAR_ID note above describes.
      case 1680649093:
        ((android.widget.EditText) target).getText().clear();
        return null;
      case 1680649094:
        return ((android.os.Bundle) target).isEmpty();
      case 1680649095:
        return ((String) args[0]).compareTo((String) args[1]);
      case 1680649096:
        return (android.content.Context) target;
      case 1680649097:
        return Integer.parseInt((String) target);
      case 1680649098:
        ((net.simonvt.menudrawer.MenuDrawer) target).toggleMenu();
        return null;
      case 1680649099:
        return io.reactivex.Observable.merge((io.reactivex.ObservableSource) args[0], (io.reactivex.ObservableSource) args[1], (io.reactivex.ObservableSource) args[2]);
      // Both Selection calls return -1 when the text carries no selection span.
      case 1680649100:
        return android.text.Selection.getSelectionEnd((CharSequence) target);
      case 1680649101:
        return android.text.Selection.getSelectionStart((CharSequence) target);
      // Returns the top edge in pixels relative to the parent; before the first layout this is 0.
      case 1680649102:
        return ((android.view.View) target).getTop();
      // Returns the scheme of the Intent's data URI, or null when there is no data.
      case 1680649103:
        return ((android.content.Intent) target).getScheme();
      case 1680649104:
        ((android.webkit.WebSettings) target).setDisplayZoomControls((Boolean) args[0]);
        return null;
      case 1680649105:
        ((android.webkit.WebSettings) target).setAllowFileAccess((Boolean) args[0]);
        return null;
      case 1680649106:
        ((net.simonvt.menudrawer.MenuDrawer) target).setMenuView((Integer) args[0]);
        return null;
      case 1680649107:
        ((net.simonvt.menudrawer.MenuDrawer) target).setOffsetMenuEnabled((Boolean) args[0]);
        return null;
      // Must run before content is set, like the REQUEST_FEATURE note above describes; it returns
      // whether the feature is supported.
      case 1680649108:
        return ((android.view.Window) target).requestFeature((Integer) args[0]);
      case 1680649109:
        ((androidx.viewpager.widget.ViewPager) target).setCurrentItem((Integer) args[0]);
        return null;
      case 1680649110:
        ((android.widget.TextView) target).setText(android.text.Html.fromHtml((String) args[0]));
        return null;
      case 1680649111:
        ((java.util.Calendar) target).setTime((java.util.Date) args[0]);
        return null;
      // Each Vcms and Tmoney case returns null at once. Results come back only through the
      // callback in args[0], or in args[1] for activateTouchPay, and the remaining args follow the
      // library method's parameter order.
      case 1680649112:
        com.fenlera.v3.omf.Vcms.INSTANCE.suspendCard((com.fenlera.v3.omf.vcms.MpaCallback) args[0], (String) args[1]);
        return null;
      case 1680649113:
        com.fenlera.v3.omf.Vcms.INSTANCE.setDefaultPaymentCard((com.fenlera.v3.omf.vcms.MpaCallback) args[0], (String) args[1]);
        return null;
      case 1680649114:
        com.fenlera.v3.omf.Vcms.INSTANCE.unsetDefaultPaymentCard((com.fenlera.v3.omf.vcms.MpaCallback) args[0]);
        return null;
      case 1680649115:
        com.fenlera.v3.omf.Vcms.INSTANCE.enrollCardByProduct((com.fenlera.v3.omf.vcms.MpaCallback) args[0], (String) args[1], (String) args[2], (java.util.Map) args[3]);
        return null;
      case 1680649116:
        com.fenlera.v3.omf.Vcms.INSTANCE.initializeForPayment((com.fenlera.v3.omf.vcms.MpaCallback) args[0], (String) args[1], (com.fenlera.v3.omf.vcms.TransactionType) args[2]);
        return null;
      case 1680649117:
        com.fenlera.v3.omf.Vcms.INSTANCE.onlinePayment((com.fenlera.v3.omf.vcms.MpaCallback) args[0], (String) args[1], (com.fenlera.v3.omf.vcms.entity.TransactionRequestData) args[2]);
        return null;
      case 1680649118:
        com.fenlera.v3.omf.Vcms.INSTANCE.confirmOnlinePayment((com.fenlera.v3.omf.vcms.MpaCallback) args[0], (String) args[1], (String) args[2]);
        return null;
      case 1680649119:
        com.fenlera.v3.omf.Vcms.INSTANCE.issuePassCard((com.fenlera.v3.omf.vcms.MpaCallback) args[0], (String) args[1], (com.fenlera.v3.omf.vcms.entity.IssuePassCardRequestData) args[2]);
        return null;
      case 1680649120:
        com.fenlera.v3.omf.Vcms.INSTANCE.confirmIssuePassCard((com.fenlera.v3.omf.vcms.MpaCallback) args[0], (String) args[1], (String) args[2]);
        return null;
      // Passes four arguments after the callback, three Strings and then two Integers that are
      // unboxed, so a null Integer throws NullPointerException.
      case 1680649121:
        com.fenlera.v3.omf.Vcms.INSTANCE.getTransactionHistory((com.fenlera.v3.omf.vcms.MpaCallback) args[0], (String) args[1], (String) args[2], (String) args[3], (Integer) args[4], (Integer) args[5]);
        return null;
      case 1680649122:
        com.fenlera.v3.suf.Tmoney.Api.activateTouchPay((com.fenlera.v3.suf.ReqActivateTouchPayDto) args[0], (com.fenlera.v3.suf.TmoneyTodoCallback) args[1]);
        return null;
      // Returns args[1] when the key is missing or mapped to null.
      case 1680649123:
        return ((android.os.Bundle) target).getString((String) args[0], (String) args[1]);
      // A Single succeeds once; later onSuccess calls on the same emitter are ignored.
      case 1680649124:
        ((io.reactivex.SingleEmitter) target).onSuccess(args[0]);
        return null;
      case 1680649125:
        return ((android.content.Intent) target).resolveActivity((android.content.pm.PackageManager) args[0]);
      case 1680649126:
        return ((androidx.activity.result.ActivityResult) target).getData();
      // Subscribes with no consumers and returns the Disposable. Errors go to RxJavaPlugins'
      // global handler.
      case 1680649127:
        return ((io.reactivex.Observable) target).subscribe();
      // This Resources form resolves without a theme, unlike the Context and ContextCompat
      // getDrawable cases.
      case 1680649128:
        return ((android.content.res.Resources) target).getDrawable((Integer) args[0]);
      // Clears only the given bits: flags 0x30 after removing 0x10 are 0x20.
      case 1680649129:
        ((android.content.Intent) target).removeFlags((Integer) args[0]);
        return null;
      // The copy keeps only the matching fields: action, data, type, package, component and
      // categories.
      case 1680649130:
        return ((android.content.Intent) target).cloneFilter();
      // Unmatched ids, including run-time CODE_ values with no case, return null without any error
      // or log.
      default:
        return null;
    }
  }

  public static Object call(Object target, int methodId, Object[] args) {
    // Passes the Object[] straight through as the varargs array, so its elements arrive as args
    // unchanged. A null array makes every case that reads args throw NullPointerException.
    return dispatchCall(target, methodId, args);
  }

  public static Object callApi(Object target, int methodId, Object[] args) {
    // Exceptions from the dispatched call, including a JSONException passed through by
    // @SneakyThrows, reach the caller unwrapped.
    return dispatchCall(target, methodId, args);
  }

  public static Object dispatch(Object target, int methodId, Object[] args) {
    // Accepts the run-time CODE_ values as methodId just like the literal ids; a value without a
    // case returns null.
    return dispatchCall(target, methodId, args);
  }

  public static Object dispatchByCode(Object target, int methodId, Object[] args) {
    // The switch runs on every call, so a repeated call costs the same lookup each time.
    return dispatchCall(target, methodId, args);
  }

  /** Returns the colour of a resource, as ContextCompat.getColor. */
  public static int getColor(Context context, int colorId) {
    // Gives the same value as the ContextCompat.getColor cases in dispatchCall, but as a plain
    // int, with no boxing and no cast of the context.
    return ContextCompat.getColor(context, colorId);
  }

  public static Object invoke(Object target, int methodId, Object[] args) {
    // Unlike java.lang.reflect.Method.invoke, failures are not wrapped in
    // InvocationTargetException; the original exception type reaches the caller.
    return dispatchCall(target, methodId, args);
  }

  public static Object invokeByCode(Object target, int methodId, Object[] args) {
    return dispatchCall(target, methodId, args);
  }

  public static Object invokeById(Object target, int methodId, Object[] args) {
    // A methodId matching no case returns null instead of throwing, so callers cannot tell an
    // unknown id from a void call.
    return dispatchCall(target, methodId, args);
  }

  public static Object invokeCall(Object target, int methodId, Object[] args) {
    return dispatchCall(target, methodId, args);
  }

  public static Object invokeOperation(Object target, int methodId, Object[] args) {
    return dispatchCall(target, methodId, args);
  }

  // Always returns null.
  public static Object dispatchEmpty(Object target, int methodId,
                                     Object[] args) {
    // No id is checked and no call is made, so none of the side effects that dispatchCall would
    // perform for the same id take place.
    return null;
  }
}
