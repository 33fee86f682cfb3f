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

public class ApiCallDispatcher2 {
  public static final int CODE_1 =
      Integer.parseInt(
          StringDecoder.decode(-2019438773, new byte[] {}, -867450700, 546231579, -997943064,
              false));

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

  public static final int CODE_198 =
      Integer.parseInt(
          StringDecoder.decode(662797020, new byte[] {}, -866205015, 2041599118, 711397613, false));

  // Performs the library call selected by methodId on target with args;
  // void calls and unknown ids return null.
  public static Object dispatchCall(Object target, int methodId, Object[] args)
      throws Throwable {
    switch (methodId) {
      case 1680645470:
        ((WebSettings) target).setUseWideViewPort((Boolean) args[0]);
        return null;
      case 1680645471:
        ((WebSettings) target).setDomStorageEnabled((Boolean) args[0]);
        return null;
      case 1680645472:
        return ((Window) target).getDecorView();
      case 1680645473:
        ((ViewGroup) target).removeAllViews();
        return null;
      case 1680645474:
        ((ImageView) target).setContentDescription((CharSequence) args[0]);
        return null;
      case 1680645475:
        ((TextView) target).setContentDescription((CharSequence) args[0]);
        return null;
      case 1680645476:
        ((PrintStream) target).println(args[0]);
        return null;
      case 1680645477:
        ((PrintStream) target).println(((Boolean) args[0]).booleanValue());
        return null;
      case 1680645478:
        return Message.obtain();
      case 1680645479:
        return ((Handler) target).sendMessage((Message) args[0]);
      case 1680645480:
        return Tapjoy.isConnected();
      case 1680645481:
        return ((Hashtable) target).put(args[0], args[1]);
      case 1680645482:
        return Tapjoy.connect((Context) args[0], (String) args[1], (Hashtable) args[2],
            (TJConnectListener) args[3]);
      case 1680645483:
        Tapjoy.onActivityStart((Activity) args[0]);
        return null;
      case 1680645484:
        Tapjoy.onActivityStop((Activity) args[0]);
        return null;
      case 1680645485:
        Tapjoy.setActivity((Activity) args[0]);
        return null;
      case 1680645486:
        return Tapjoy.getPlacement((String) args[0], (TJPlacementListener) args[1]);
      case 1680645487:
        ((TJPlacement) target).requestContent();
        return null;
      case 1680645488:
        ((TJPlacement) target).showContent();
        return null;
      case 1680645489:
        ((Thread) target).start();
        return null;
      case 1680645490:
        ((Activity) target).startActivity((Intent) args[0]);
        return null;
      case 1680645491:
        ((TextView) target).setTag(args[0]);
        return null;
      case 1680645492:
        ((TextView) target).setClickable((Boolean) args[0]);
        return null;
      case 1680645493:
        ((TextView) target).setOnClickListener((View.OnClickListener) args[0]);
        return null;
      case 1680645494:
        ((UnsupportedEncodingException) target).printStackTrace();
        return null;
      case 1680645495:
        return ((Exception) target).getMessage();
      case 1680645496:
        return ((HttpLoggingInterceptor) target).setLevel((HttpLoggingInterceptor.Level) args[0]);
      case 1680645497:
        ((CookieManager) target).setCookiePolicy((CookiePolicy) args[0]);
        return null;
      case 1680645498:
        return ((Context) target).getContentResolver();
      case 1680645499:
        return Settings.Secure.getString((ContentResolver) args[0], (String) args[1]);
      case 1680645500:
        return ((String) target).hashCode();
      case 1680645501:
        return ((UUID) target).toString();
      case 1680645502:
        return ((OkHttpClient.Builder) target).addInterceptor((Interceptor) args[0]);
      case 1680645503:
        return ((OkHttpClient.Builder) target)
            .connectTimeout(((Long) args[0]).longValue(), (TimeUnit) args[1]);
      case 1680645504:
        return ((OkHttpClient.Builder) target)
            .writeTimeout(((Long) args[0]).longValue(), (TimeUnit) args[1]);
      case 1680645505:
        return ((OkHttpClient.Builder) target)
            .readTimeout(((Long) args[0]).longValue(), (TimeUnit) args[1]);
      case 1680645506:
        return ((OkHttpClient.Builder) target).retryOnConnectionFailure((Boolean) args[0]);
      case 1680645507:
        return ((OkHttpClient.Builder) target).cookieJar((CookieJar) args[0]);
      case 1680645508:
        return ((Network) target).getSocketFactory();
      case 1680645509:
        return ((OkHttpClient.Builder) target).socketFactory((SocketFactory) args[0]);
      case 1680645510:
        return ((OkHttpClient.Builder) target).build();
      case 1680645511:
        return ((Retrofit.Builder) target).baseUrl((String) args[0]);
      case 1680645512:
        return GsonConverterFactory.create();
      case 1680645513:
        return ((Retrofit.Builder) target).addConverterFactory((Converter.Factory) args[0]);
      case 1680645514:
        return ((Retrofit.Builder) target).client((OkHttpClient) args[0]);
      case 1680645515:
        return ((Retrofit.Builder) target).build();
      case 1680645516:
        return ((Retrofit) target).create((Class) args[0]);
      case 1680645517:
        ((EditText) target).clearFocus();
        return null;
      case 1680645518:
        return ((CharSequence) target).length();
      case 1680645519:
        return ((JSONObject) target).keys();
      case 1680645520:
        return ((JSONObject) target).get((String) args[0]);
      case 1680645521:
        return ((Map) target).put(args[0], args[1]);
      case 1680645522:
        return ((JSONArray) target).length();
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
      case 1680645528:
        return Integer.toHexString((Integer) args[0]);
      case 1680645529:
        return ((StringBuffer) target).toString();
      case 1680645530:
        return ((String) target).substring(((Integer) args[0]).intValue());
      case 1680645531:
        return Float.parseFloat((String) args[0]);
      case 1680645532:
        return ((String) target).toCharArray();
      case 1680645533:
        return Character.isDigit(((Character) args[0]).charValue());
      case 1680645534:
        return ((ActivityResult) target).getResultCode();
      case 1680645535:
        return ((Intent) target).getExtras();
      case 1680645536:
        ((Fragment) target).setArguments((Bundle) args[0]);
        return null;
      case 1680645537:
        return ((FragmentTransaction) target).commitAllowingStateLoss();
      case 1680645538:
        return ((String) target).isEmpty();
      case 1680645539:
        return ((Resources) target).getInteger((Integer) args[0]);
      case 1680645540:
        ((MenuDrawer) target).openMenu();
        return null;
      case 1680645541:
        return ((Calendar) target).getActualMaximum((Integer) args[0]);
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
      case 1680645549:
        return ((WebResourceError) target).getErrorCode();
      case 1680645550:
        return ((WebResourceError) target).getDescription();
      case 1680645551:
        return ((WebResourceRequest) target).getUrl();
      case 1680645552:
        return ((Uri) target).toString();
      case 1680645553:
        return Uri.parse((String) args[0]);
      case 1680645554:
        return ((KeyEvent) target).getKeyCode();
      case 1680645555:
        return ((WebView) target).canGoBack();
      case 1680645556:
        ((WebView) target).goBack();
        return null;
      case 1680645557:
        return ((WebView) target).canGoForward();
      case 1680645558:
        ((WebView) target).goForward();
        return null;
      case 1680645559:
        return ((ToggleButton) target).isChecked();
      case 1680645560:
        ((ToggleButton) target).setChecked((Boolean) args[0]);
        return null;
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
      case 1680645566:
        return ((EditText) target).getText();
      case 1680645567:
        return ((Editable) target).length();
      case 1680645568:
        ((EditText) target).setSelection(((Integer) args[0]).intValue());
        return null;
      case 1680645569:
        return ((Resources) target).getDimension((Integer) args[0]);
      case 1680645570:
        ((EditText) target)
            .setTextSize(((Integer) args[0]).intValue(), ((Float) args[1]).floatValue());
        return null;
      case 1680645571:
        return ((EditText) target).requestFocus();
      case 1680645572:
        return PublishSubject.create();
      case 1680645573:
        ((FragmentActivity) target)
            .overridePendingTransition(((Integer) args[0]).intValue(), ((Integer) args[1]).intValue());
        return null;
      case 1680645574:
        return ((StringBuilder) target).append((char[]) args[0]);
      case 1680645575:
        return ((Intent) target).getAction();
      case 1680645576:
        return ((NetworkRequest.Builder) target).addCapability((Integer) args[0]);
      case 1680645577:
        return ((NetworkRequest.Builder) target).addTransportType((Integer) args[0]);
      case 1680645578:
        return ((NetworkRequest.Builder) target).build();
      case 1680645579:
        ((ConnectivityManager) target)
            .requestNetwork((NetworkRequest) args[0], (ConnectivityManager.NetworkCallback) args[1],
                ((Integer) args[2]).intValue());
        return null;
      case 1680645580:
        return Settings.Global.getInt((ContentResolver) args[0], (String) args[1],
            ((Integer) args[2]).intValue());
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
      case 1680645595:
        return ((Intent) target).setAction((String) args[0]);
      case 1680645596:
        return ((Intent) target).addCategory((String) args[0]);
      case 1680645597:
        return ((Intent) target).setType((String) args[0]);
      case 1680645598:
        return ((Intent) target).putExtras((Bundle) args[0]);
      case 1680645599:
        ((JSONException) target).printStackTrace();
        return null;
      case 1680645600:
        ((TextView) target).setLetterSpacing((Float) args[0]);
        return null;
      case 1680645601:
        return ((Context) target).getDrawable((Integer) args[0]);
      case 1680645602:
        ((ImageView) target).setBackground((Drawable) args[0]);
        return null;
      case 1680645603:
        ((TsmClient) target).setSubscriptionId((Integer) args[0]);
        return null;
      case 1680645604:
        return ((TsmResponse) target).getErrorCode();
      case 1680645605:
        return ((TsmRequest) target).getType();
      case 1680645606:
        return ((TsmResponse) target).getErrorMsg();
      case 1680645607:
        ((EditText) target).setHint(((Integer) args[0]).intValue());
        return null;
      case 1680645608:
        return ((Resources) target).getStringArray((Integer) args[0]);
      case 1680645609:
        ((EditText) target).setOnEditorActionListener((TextView.OnEditorActionListener) args[0]);
        return null;
      case 1680645610:
        return ((FragmentActivity) target).getApplicationContext();
      case 1680645611:
        ((LinearLayout) target).setBackgroundResource((Integer) args[0]);
        return null;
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
      case 1680645615:
        return Parcel.obtain();
      case 1680645616:
        ((Parcel) target).recycle();
        return null;
      case 1680645617:
        return ((KeyEvent) target).getAction();
      case 1680645618:
        return ((Bundle) target).keySet();
      case 1680645619:
        return ((Set) target).iterator();
      case 1680645620:
        return ((Intent) target).addFlags((Integer) args[0]);
      case 1680645621:
        return ((Throwable) target).getLocalizedMessage();
      case 1680645622:
        ((CompositeDisposable) target).clear();
        return null;
      case 1680645623:
        return ((CompositeDisposable) target).add((Disposable) args[0]);
      case 1680645624:
        ((RelativeLayout) target).setVisibility((Integer) args[0]);
        return null;
      case 1680645625:
        ((Bundle) target).putInt((String) args[0], (Integer) args[1]);
        return null;
      case 1680645626:
        return ((Bundle) target).getInt((String) args[0]);
      case 1680645627:
        ((UsimLib) target).UFIN_RequestCarrierPrivilege((String) args[0], (Handler) args[1]);
        return null;
      case 1680645628:
        ((Toast) target).cancel();
        return null;
      case 1680645629:
        ((ObservableEmitter) target).onNext(args[0]);
        return null;
      case 1680645630:
        ((ObservableEmitter) target).onComplete();
        return null;
      case 1680645631:
        ((UsimLib) target).UFIN_Finalize();
        return null;
      case 1680645632:
        ((Timer) target).cancel();
        return null;
      case 1680645633:
        return ((UsimLib) target).UFIN_GetHandle((byte[]) args[0], (int[]) args[1]);
      case 1680645634:
        ((Timer) target).schedule((TimerTask) args[0], ((Long) args[1]).longValue(),
            ((Long) args[2]).longValue());
        return null;
      case 1680645635:
        ((UsimLib) target).UFIN_Initialize((Context) args[0], (String) args[1], (Boolean) args[2],
            (UFinConnection) args[3]);
        return null;
      case 1680645636:
        return ((Handler) target).post((Runnable) args[0]);
      case 1680645637:
        return ((FragmentActivity) target).findViewById((Integer) args[0]);
      case 1680645638:
        return ((FragmentActivity) target).getWindow();
      case 1680645639:
        ((Window) target).setSoftInputMode((Integer) args[0]);
        return null;
      case 1680645640:
        return ((View) target).findFocus();
      case 1680645641:
        ((View) target).clearFocus();
        return null;
      case 1680645642:
        ((View.OnClickListener) target).onClick((View) args[0]);
        return null;
      case 1680645643:
        return TextUtils.indexOf((CharSequence) args[0], (CharSequence) args[1]);
      case 1680645644:
        return Integer.valueOf((String) args[0]);
      case 1680645645:
        return ((Gson) target).toJson(args[0]);
      case 1680645646:
        ((RecyclerView) target).setAdapter((RecyclerView.Adapter) args[0]);
        return null;
      case 1680645647:
        ((RecyclerView) target).setLayoutManager((RecyclerView.LayoutManager) args[0]);
        return null;
      case 1680645648:
        ((LinearLayout) target).setOnClickListener((View.OnClickListener) args[0]);
        return null;
      case 1680645649:
        ((ViewTreeObserver) target)
            .addOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) args[0]);
        return null;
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
      case 1680645654:
        return ContextCompat.getColor((Context) args[0], (Integer) args[1]);
      case 1680645655:
        ((TextView) target).setTextColor(((Integer) args[0]).intValue());
        return null;
      case 1680645656:
        return Html.fromHtml((String) args[0]);
      case 1680645657:
        return ((Spinner) target).getVisibility();
      case 1680645658:
        ((WebView) target).loadUrl((String) args[0]);
        return null;
      case 1680645659:
        ((Bundle) target).putBoolean((String) args[0], (Boolean) args[1]);
        return null;
      case 1680645660:
        return ((Bundle) target).getBoolean((String) args[0]);
      case 1680645661:
        return ((ErrorList) target).getMsg();
      case 1680645662:
        ((ViewPager) target).setAdapter((PagerAdapter) args[0]);
        return null;
      case 1680645663:
        return RxView.globalLayouts((View) args[0]);
      case 1680645664:
        return ((Observable) target).take(((Long) args[0]).longValue());
      case 1680645665:
        return Observable.merge((ObservableSource) args[0], (ObservableSource) args[1]);
      case 1680645666:
        return AndroidSchedulers.mainThread();
      case 1680645667:
        return Observable.interval(((Long) args[0]).longValue(), (TimeUnit) args[1],
            (Scheduler) args[2]);
      case 1680645668:
        ((Disposable) target).dispose();
        return null;
      case 1680645669:
        return ((ViewPager) target).getCurrentItem();
      default:
        return null;
    }
  }

  // Always returns null.
  public static Object dispatchEmpty(Object target, int methodId,
                                     Object[] args) throws Throwable {
    return null;
  }
}
