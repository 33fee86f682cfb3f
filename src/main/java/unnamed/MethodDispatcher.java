/*
 * Routes calls on Android views, intents, collections, strings, reactive streams, crypto objects
 * and several SDK result and DTO types through one static switch keyed by an int code. A caller
 * passes the receiver as obj, the code, and the arguments in an Object[]. Static targets such as
 * String.valueOf or Locale.setDefault ignore obj. invokeByCode casts obj and args to the types its
 * branch expects, makes the call, and returns the result boxed as an Object; void calls and
 * unknown codes return null. The public int fields name those codes, and many names share one
 * value. The alias methods other than invokeFallback all forward to invokeByCode. No state is kept
 * between calls, so any needed order (edit before commit, obtain before send, getInstance before
 * use) is the caller's job: it passes each returned object back in as the next obj.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.telephony.TelephonyManager;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.core.app.ActivityCompat;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;
import androidx.work.Data;
import androidx.work.ListenableWorker;

import com.zenvitec.buzzscreen.extension.BuzzScreenHost;
import com.obsavan.vcms.mobile.MpApplication;
import com.obsavan.vcms.mobile.callback.MpaCallback;
import com.obsavan.vcms.mobile.result.MpaIssuePassCardResult;
import com.obsavan.vcms.mobile.result.MpaRegistrationResult;
import com.obsavan.vcms.mobile.result.MpaSyncCardsResult;
import com.obsavan.vcms.mobile.result.MpaTmoneyContactlessPaymentResult;
import com.obsavan.vcms.mobile.result.MpaTransactionHistoryResult;
import com.skp.smarttouch.sem.applet.SEIO;
import com.skp.smarttouch.sem.tools.common.APIResultCode;
import com.skp.smarttouch.sem.tools.common.APITypeCode;
import com.skp.smarttouch.sem.tools.dao.SEMResultData;
import com.skt.usp.telco.UCPUtility;
import com.fenlera.v3.omf.MTmoneyInitDto;
import com.fenlera.v3.suf.GetTaglessDto;
import com.fenlera.v3.suf.TerminatedAffiliateDto;
import com.fenlera.v3.suf.Tmoney;

import im.delight.android.webview.AdvancedWebView;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.net.URISyntaxException;
import java.nio.charset.Charset;
import java.security.Key;
import java.security.KeyFactory;
import java.security.spec.KeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;

import okhttp3.Request;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Routes calls to framework and library methods through a single entry point,
 * selected by an integer code.
 */
public class MethodDispatcher {
    // Integer codes decoded from encoded strings when the class is loaded.
    public static final int CODE_1 = Integer.parseInt(StringDecoder.decode(1819773650, 603152972, new byte[] {}, 1653676803, -233143283, false));
    /**
     * Integer.parseInt runs on each decoded string during static initialization. If a string is
     * not a plain decimal int, the NumberFormatException aborts initialization of the whole class:
     * the first use of MethodDispatcher fails with ExceptionInInitializerError, and later uses
     * fail with NoClassDefFoundError. These values are computed at run time rather than written as
     * literals, so they are not compile-time constants. They cannot serve as case labels, and
     * reading any of them forces this initializer to run.
     */
    public static final int CODE_2 = Integer.parseInt(StringDecoder.decode(933199586, new byte[] {}, 920157039, 1750173188, 1498596346, false));
    public static final int CODE_3 = Integer.parseInt(StringDecoder.decode(1140639534, -527355144, -1756930062, 472668130, new byte[] {}, false));
    public static final int CODE_4 = Integer.parseInt(StringDecoder.decode(1760743532, -1648721968, -1396337891, -700519787, new byte[] {}, false));
    public static final int CODE_5 = Integer.parseInt(StringDecoder.decode(new byte[] {}, 2089005856, 489362974, -1084109643, 568807944, false));
    public static final int CODE_6 = Integer.parseInt(StringDecoder.decode(1374184244, 1243309291, new byte[] {}, 1321569625, 1233876083, false));
    public static final int CODE_7 = Integer.parseInt(StringDecoder.decode(1497055924, -47177833, -976274220, new byte[] {}, -856220629, false));
    public static final int CODE_8 = Integer.parseInt(StringDecoder.decode(new byte[] {}, 1971878116, 996894997, -194014312, 1529904426, false));
    public static final int CODE_9 = Integer.parseInt(StringDecoder.decode(2051196790, -896792996, -1945800059, new byte[] {}, 449911917, false));
    public static final int CODE_10 = Integer.parseInt(StringDecoder.decode(1117909076, -1230691222, -708892234, new byte[] {}, false));
    public static final int CODE_11 = Integer.parseInt(StringDecoder.decode(1005379487, new byte[] {}, -1629379030, -1889471978, 904199358, false));
    public static final int CODE_12 = Integer.parseInt(StringDecoder.decode(-761191780, new byte[] {}, 745621665, -310398534, 1658246545, false));
    public static final int CODE_13 = Integer.parseInt(StringDecoder.decode(-1520727265, -1743500183, new byte[] {}, false));
    public static final int CODE_14 = Integer.parseInt(StringDecoder.decode(new byte[] {}, 1789089680, 2040871548, -1334497435, false));
    public static final int CODE_15 = Integer.parseInt(StringDecoder.decode(new byte[] {}, -697960042, 845317303, false));
    public static final int CODE_16 = Integer.parseInt(StringDecoder.decode(271968014, new byte[] {}, -233291919, -574767455, 689725312, false));
    public static final int CODE_17 = Integer.parseInt(StringDecoder.decode(-894315597, 1069827291, -369958792, new byte[] {}, false));
    public static final int CODE_18 = Integer.parseInt(StringDecoder.decode(-1059081835, 524327156, 760203064, new byte[] {}, false));
    public static final int CODE_19 = Integer.parseInt(StringDecoder.decode(389904549, 851562840, new byte[] {}, false));
    public static final int CODE_20 = Integer.parseInt(StringDecoder.decode(-475930161, new byte[] {}, 1702073482, false));
    public static final int CODE_21 = Integer.parseInt(StringDecoder.decode(-806539046, -1345043915, new byte[] {}, false));
    public static final int CODE_22 = Integer.parseInt(StringDecoder.decode(new byte[] {}, -1115019161, -1140668234, -957546972, false));
    public static final int CODE_23 = Integer.parseInt(StringDecoder.decode(1450264080, -1506393695, new byte[] {}, false));
    public static final int CODE_24 = Integer.parseInt(StringDecoder.decode(-963448010, -560239302, -693905202, new byte[] {}, -1683487324, false));
    public static final int CODE_25 = Integer.parseInt(StringDecoder.decode(-1272663394, -943116837, -1058930026, new byte[] {}, false));
    public static final int CODE_26 = Integer.parseInt(StringDecoder.decode(-1935067629, -516399477, -631842886, new byte[] {}, -1910820389, false));
    public static final int CODE_27 = Integer.parseInt(StringDecoder.decode(-1379994680, new byte[] {}, 176242312, 2025366616, 166797154, false));
    public static final int CODE_28 = Integer.parseInt(StringDecoder.decode(-13093117, -136949677, -1671285330, new byte[] {}, 1773238945, false));
    public static final int CODE_29 = Integer.parseInt(StringDecoder.decode(new byte[] {}, 711988113, 1298036182, -1447660425, false));
    public static final int CODE_30 = Integer.parseInt(StringDecoder.decode(-1565648592, -39615876, 75604368, new byte[] {}, false));
    public static final int CODE_31 = Integer.parseInt(StringDecoder.decode(-1716710355, 2099285550, 1280391050, -1785317331, new byte[] {}, false));
    public static final int CODE_32 = Integer.parseInt(StringDecoder.decode(421632241, -1856838820, -1398877201, new byte[] {}, -171156449, false));
    public static final int CODE_33 = Integer.parseInt(StringDecoder.decode(new byte[] {}, 1163173577, 1504339024, false));
    public static final int CODE_34 = Integer.parseInt(StringDecoder.decode(1675230719, 2049261042, new byte[] {}, 485101659, 1745489846, false));
    public static final int CODE_35 = Integer.parseInt(StringDecoder.decode(-1149927417, 1935639414, new byte[] {}, -1433801684, false));
    public static final int CODE_36 = Integer.parseInt(StringDecoder.decode(-361794762, new byte[] {}, 796814341, 461867891, -1436838878, false));
    public static final int CODE_37 = Integer.parseInt(StringDecoder.decode(-556997583, new byte[] {}, 1183345698, false));
    public static final int CODE_38 = Integer.parseInt(StringDecoder.decode(-2132043096, -1404222289, new byte[] {}, -1351937273, false));
    public static final int CODE_39 = Integer.parseInt(StringDecoder.decode(887147900, 1238849117, new byte[] {}, 357452805, false));
    public static final int CODE_40 = Integer.parseInt(StringDecoder.decode(-271263233, new byte[] {}, -661584934, -569814945, false));
    public static final int CODE_41 = Integer.parseInt(StringDecoder.decode(-275262753, new byte[] {}, 1077948175, false));
    public static final int CODE_42 = Integer.parseInt(StringDecoder.decode(new byte[] {}, -1202993132, 2005781515, -849309546, -328874423, false));
    public static final int CODE_43 = Integer.parseInt(StringDecoder.decode(1540826034, new byte[] {}, 1232393473, -2117321492, false));
    public static final int CODE_44 = Integer.parseInt(StringDecoder.decode(new byte[] {}, -496705345, 1437489834, false));
    public static final int CODE_45 = Integer.parseInt(StringDecoder.decode(1790800122, new byte[] {}, -354938304, 1867404149, 2017622524, false));
    public static final int CODE_46 = Integer.parseInt(StringDecoder.decode(new byte[] {}, -2100912274, 655240533, -1482913363, false));
    public static final int CODE_47 = Integer.parseInt(StringDecoder.decode(860106529, new byte[] {}, 418050495, -2121643178, false));
    public static final int CODE_48 = Integer.parseInt(StringDecoder.decode(-521061231, 499101253, new byte[] {}, false));
    public static final int CODE_49 = Integer.parseInt(StringDecoder.decode(-64339623, -1781068860, 464470414, new byte[] {}, -382495834, false));
    public static final int CODE_50 = Integer.parseInt(StringDecoder.decode(-844586927, 1360087329, new byte[] {}, -2031828965, -266289107, false));
    public static final int CODE_51 = Integer.parseInt(StringDecoder.decode(2100705158, 1998862648, new byte[] {}, false));
    public static final int CODE_52 = Integer.parseInt(StringDecoder.decode(new byte[] {}, 2089986047, 855121843, false));
    public static final int CODE_53 = Integer.parseInt(StringDecoder.decode(1109318573, new byte[] {}, -1075588641, false));
    public static final int CODE_54 = Integer.parseInt(StringDecoder.decode(231947641, new byte[] {}, -1272398909, false));
    public static final int CODE_55 = Integer.parseInt(StringDecoder.decode(-681966407, -1241748474, new byte[] {}, -1097093929, 729729581, false));
    public static final int CODE_56 = Integer.parseInt(StringDecoder.decode(855870648, new byte[] {}, 1439610682, -520826916, false));
    public static final int CODE_57 = Integer.parseInt(StringDecoder.decode(76643953, 743962982, new byte[] {}, 1947406398, -532184459, false));
    public static final int CODE_58 = Integer.parseInt(StringDecoder.decode(-1104384103, -678243529, 1305824490, new byte[] {}, false));
    public static final int CODE_59 = Integer.parseInt(StringDecoder.decode(-1190427043, new byte[] {}, 708451862, -1735365927, 2047695172, false));
    public static final int CODE_60 = Integer.parseInt(StringDecoder.decode(-1820664563, new byte[] {}, -1813061717, -1359082410, false));
    public static final int CODE_61 = Integer.parseInt(StringDecoder.decode(858150360, new byte[] {}, -16738422, false));
    public static final int CODE_62 = Integer.parseInt(StringDecoder.decode(-584377029, -36658513, new byte[] {}, -587093561, 124622680, false));
    public static final int CODE_63 = Integer.parseInt(StringDecoder.decode(-2088351752, 1541981382, new byte[] {}, false));
    public static final int CODE_64 = Integer.parseInt(StringDecoder.decode(1370000520, 1120345809, -160807297, new byte[] {}, false));
    public static final int CODE_65 = Integer.parseInt(StringDecoder.decode(1141801949, new byte[] {}, 657066030, -242075384, false));
    public static final int CODE_66 = Integer.parseInt(StringDecoder.decode(-1293097602, 1656034302, 622924237, 861609321, new byte[] {}, false));
    public static final int CODE_67 = Integer.parseInt(StringDecoder.decode(175805841, -1429577420, new byte[] {}, false));
    public static final int CODE_68 = Integer.parseInt(StringDecoder.decode(1629980671, new byte[] {}, -2082674116, -735519318, 197033428, false));
    public static final int CODE_69 = Integer.parseInt(StringDecoder.decode(1124128772, 1812946612, new byte[] {}, 1497048385, -630906205, false));
    public static final int CODE_70 = Integer.parseInt(StringDecoder.decode(new byte[] {}, 1026428699, 1618427634, -1803410860, false));
    public static final int CODE_71 = Integer.parseInt(StringDecoder.decode(new byte[] {}, 940437055, 1465914866, 78489279, false));
    public static final int CODE_72 = Integer.parseInt(StringDecoder.decode(new byte[] {}, 1245380540, 115461550, 476440760, false));
    public static final int CODE_73 = Integer.parseInt(StringDecoder.decode(1872615430, new byte[] {}, 1379608656, -1366971543, 1450940673, false));
    public static final int CODE_74 = Integer.parseInt(StringDecoder.decode(new byte[] {}, -1979755103, 1393450654, 454098083, -1840964225, false));
    public static final int CODE_75 = Integer.parseInt(StringDecoder.decode(-500505400, new byte[] {}, 297334534, false));
    public static final int CODE_76 = Integer.parseInt(StringDecoder.decode(-44667760, 1202784623, -555695323, new byte[] {}, false));
    public static final int CODE_77 = Integer.parseInt(StringDecoder.decode(622631060, -1990084033, new byte[] {}, 1073301428, 1686217356, false));
    public static final int CODE_78 = Integer.parseInt(StringDecoder.decode(-440622850, new byte[] {}, -256268649, -1840140480, 1825089031, false));
    public static final int CODE_79 = Integer.parseInt(StringDecoder.decode(new byte[] {}, -1710364927, 2112687698, false));
    public static final int CODE_80 = Integer.parseInt(StringDecoder.decode(1696432694, new byte[] {}, 252337877, 58299630, -894297582, false));
    public static final int CODE_81 = Integer.parseInt(StringDecoder.decode(new byte[] {}, -2073999913, -809265829, 1051301370, false));
    public static final int CODE_82 = Integer.parseInt(StringDecoder.decode(781563967, new byte[] {}, 155222447, false));
    public static final int CODE_83 = Integer.parseInt(StringDecoder.decode(579532268, new byte[] {}, -1700395321, 914362375, false));
    public static final int CODE_84 = Integer.parseInt(StringDecoder.decode(487139878, -205735702, 678675196, new byte[] {}, false));
    public static final int CODE_85 = Integer.parseInt(StringDecoder.decode(new byte[] {}, -101566234, -1189451686, 1561375394, false));
    public static final int CODE_86 = Integer.parseInt(StringDecoder.decode(1839510393, new byte[] {}, 460691165, 1530393983, false));
    public static final int CODE_87 = Integer.parseInt(StringDecoder.decode(1558750171, 1190966762, new byte[] {}, 1780215823, false));
    public static final int CODE_88 = Integer.parseInt(StringDecoder.decode(new byte[] {}, 1805195799, 1275396546, false));
    public static final int CODE_89 = Integer.parseInt(StringDecoder.decode(new byte[] {}, -507274695, 1071080399, false));
    public static final int CODE_90 = Integer.parseInt(StringDecoder.decode(1007472350, new byte[] {}, 916281667, false));
    public static final int CODE_91 = Integer.parseInt(StringDecoder.decode(-1147279344, 1439859880, 1411169123, 1948237053, new byte[] {}, false));
    public static final int CODE_92 = Integer.parseInt(StringDecoder.decode(-5988536, new byte[] {}, -350310338, 1111884657, -417681413, false));
    public static final int CODE_93 = Integer.parseInt(StringDecoder.decode(new byte[] {}, 282860226, -1561183276, 1614571781, -1312202188, false));
    public static final int CODE_94 = Integer.parseInt(StringDecoder.decode(new byte[] {}, -1106649764, 1308098435, -977978820, false));
    public static final int CODE_95 = Integer.parseInt(StringDecoder.decode(-309727050, 1658625981, -1456298616, new byte[] {}, -372897648, false));
    public static final int CODE_96 = Integer.parseInt(StringDecoder.decode(-1910754198, -776862576, new byte[] {}, false));
    public static final int CODE_97 = Integer.parseInt(StringDecoder.decode(563223787, 1692131314, 1952062836, new byte[] {}, 1855070636, false));
    public static final int CODE_98 = Integer.parseInt(StringDecoder.decode(new byte[] {}, -1532856016, -404553468, -1538533598, false));
    public static final int CODE_99 = Integer.parseInt(StringDecoder.decode(new byte[] {}, -1258113211, 165129934, 1512117192, false));
    public static final int CODE_100 = Integer.parseInt(StringDecoder.decode(-617676365, 45377945, -779809982, new byte[] {}, false));
    public static final int CODE_101 = Integer.parseInt(StringDecoder.decode(-620155416, 49822114, 1262163653, new byte[] {}, false));
    public static final int CODE_102 = Integer.parseInt(StringDecoder.decode(-632048020, -2055862203, new byte[] {}, 1224923193, 538663372, false));
    public static final int CODE_103 = Integer.parseInt(StringDecoder.decode(454732273, -1403784175, -936167574, new byte[] {}, 2070724383, false));
    public static final int CODE_104 = Integer.parseInt(StringDecoder.decode(450636586, new byte[] {}, 1055073383, -390675771, false));
    public static final int CODE_105 = Integer.parseInt(StringDecoder.decode(-733254987, -1124114079, new byte[] {}, 1362135127, false));
    public static final int CODE_106 = Integer.parseInt(StringDecoder.decode(new byte[] {}, 99134715, -1302174186, -417780279, false));
    public static final int CODE_107 = Integer.parseInt(StringDecoder.decode(-1462859468, 629488753, new byte[] {}, -714315580, -2141628241, false));
    public static final int CODE_108 = Integer.parseInt(StringDecoder.decode(-2089830043, new byte[] {}, -1251511045, -598085818, 2070121738, false));
    public static final int CODE_109 = Integer.parseInt(StringDecoder.decode(new byte[] {}, -620364792, 468445776, false));
    public static final int CODE_110 = Integer.parseInt(StringDecoder.decode(new byte[] {}, 844216799, 1454787195, 1260539187, 698114779, false));
    public static final int CODE_111 = Integer.parseInt(StringDecoder.decode(-134087516, -4358191, -996680610, new byte[] {}, -1252215853, false));
    public static final int CODE_112 = Integer.parseInt(StringDecoder.decode(764536399, -1153485012, -1500357253, 1697107844, new byte[] {}, false));
    public static final int CODE_113 = Integer.parseInt(StringDecoder.decode(1255422115, 839171439, 1786994307, -1113892532, new byte[] {}, false));
    public static final int CODE_114 = Integer.parseInt(StringDecoder.decode(-977090965, new byte[] {}, 1314537337, false));
    public static final int CODE_115 = Integer.parseInt(StringDecoder.decode(1393266760, -1330851986, 416362268, new byte[] {}, -1259266238, false));
    public static final int CODE_116 = Integer.parseInt(StringDecoder.decode(new byte[] {}, 918931877, 407642938, false));
    public static final int CODE_117 = Integer.parseInt(StringDecoder.decode(-1116803514, 1912467313, 1340111637, new byte[] {}, -1819696639, false));
    public static final int CODE_118 = Integer.parseInt(StringDecoder.decode(1129629449, -813928409, new byte[] {}, -621076531, -1504250776, false));
    public static final int CODE_119 = Integer.parseInt(StringDecoder.decode(1430445228, new byte[] {}, 531119958, -406742272, false));
    public static final int CODE_120 = Integer.parseInt(StringDecoder.decode(-1626904943, new byte[] {}, -1643884407, 310742151, false));
    public static final int CODE_121 = Integer.parseInt(StringDecoder.decode(-1385120351, 1421778068, new byte[] {}, 1719602748, false));
    public static final int CODE_122 = Integer.parseInt(StringDecoder.decode(-837581437, 1099102465, -772843772, 1905758411, new byte[] {}, false));
    public static final int CODE_123 = Integer.parseInt(StringDecoder.decode(369683510, 1325362398, 256193279, new byte[] {}, false));
    public static final int CODE_124 = Integer.parseInt(StringDecoder.decode(1075516536, new byte[] {}, 1426543194, false));
    public static final int CODE_125 = Integer.parseInt(StringDecoder.decode(1910684411, 193965588, new byte[] {}, false));
    public static final int CODE_126 = Integer.parseInt(StringDecoder.decode(-888227259, new byte[] {}, -174887312, 2100838263, 426101922, false));
    public static final int CODE_127 = Integer.parseInt(StringDecoder.decode(-1910228411, -672170032, 127449424, new byte[] {}, false));
    public static final int CODE_128 = Integer.parseInt(StringDecoder.decode(-1295289232, -1569930287, 1837462517, new byte[] {}, false));
    public static final int CODE_129 = Integer.parseInt(StringDecoder.decode(new byte[] {}, 908588842, 1379204219, false));
    public static final int CODE_130 = Integer.parseInt(StringDecoder.decode(new byte[] {}, -1412414672, 637433642, 702535462, 1928641628, false));
    public static final int CODE_131 = Integer.parseInt(StringDecoder.decode(833743000, new byte[] {}, 1252537108, false));
    public static final int CODE_132 = Integer.parseInt(StringDecoder.decode(915368141, 666434344, 960812559, new byte[] {}, false));
    public static final int CODE_133 = Integer.parseInt(StringDecoder.decode(532507955, 972170512, 1873604660, -1065502773, new byte[] {}, false));
    public static final int CODE_134 = Integer.parseInt(StringDecoder.decode(564316304, -643453091, 2087941169, new byte[] {}, 1390131306, false));
    public static final int CODE_135 = Integer.parseInt(StringDecoder.decode(-643399905, new byte[] {}, -1310351715, -1745826201, false));
    public static final int CODE_136 = Integer.parseInt(StringDecoder.decode(899641366, 1744524736, new byte[] {}, -251510930, false));
    public static final int CODE_137 = Integer.parseInt(StringDecoder.decode(new byte[] {}, 1615136250, 1447652614, -2075513124, false));
    public static final int CODE_138 = Integer.parseInt(StringDecoder.decode(740910129, -140005977, new byte[] {}, -1284400445, false));
    public static final int CODE_139 = Integer.parseInt(StringDecoder.decode(-81611396, -301144925, -353754996, new byte[] {}, false));
    public static final int CODE_140 = Integer.parseInt(StringDecoder.decode(436390582, new byte[] {}, 1705664719, 586248210, false));
    public static final int CODE_141 = Integer.parseInt(StringDecoder.decode(-1734285284, -1844443907, new byte[] {}, false));
    public static final int CODE_142 = Integer.parseInt(StringDecoder.decode(new byte[] {}, -1213775264, -1946647491, false));
    public static final int CODE_143 = Integer.parseInt(StringDecoder.decode(-531018602, -544428237, new byte[] {}, 1821822209, false));
    public static final int CODE_144 = Integer.parseInt(StringDecoder.decode(1231458651, new byte[] {}, -1234748072, -735673132, -903282085, false));
    public static final int CODE_145 = Integer.parseInt(StringDecoder.decode(new byte[] {}, 759094912, 2077265442, -3208788, false));
    public static final int CODE_146 = Integer.parseInt(StringDecoder.decode(1967707336, -1754568142, new byte[] {}, false));
    public static final int CODE_147 = Integer.parseInt(StringDecoder.decode(new byte[] {}, 1916743251, 1320624760, 1870348519, false));
    public static final int CODE_148 = Integer.parseInt(StringDecoder.decode(new byte[] {}, 2029404947, 410166069, false));
    public static final int CODE_149 = Integer.parseInt(StringDecoder.decode(283410252, -432593332, new byte[] {}, -494090145, false));
    public static final int CODE_150 = Integer.parseInt(StringDecoder.decode(-1431113592, new byte[] {}, -1741498834, 751691645, false));
    public static final int CODE_151 = Integer.parseInt(StringDecoder.decode(995436043, -803145088, new byte[] {}, false));
    public static final int CODE_152 = Integer.parseInt(StringDecoder.decode(-2119108161, 898228456, -1160904749, new byte[] {}, false));
    public static final int CODE_153 = Integer.parseInt(StringDecoder.decode(new byte[] {}, -1901174249, 205511561, false));
    public static final int CODE_154 = Integer.parseInt(StringDecoder.decode(-2053831126, -423108194, new byte[] {}, -1051344010, 660981454, false));
    public static final int CODE_155 = Integer.parseInt(StringDecoder.decode(1484946508, -1367704878, -202135860, new byte[] {}, 2047171632, false));
    public static final int CODE_156 = Integer.parseInt(StringDecoder.decode(-1631585294, 1300956020, new byte[] {}, false));
    public static final int CODE_157 = Integer.parseInt(StringDecoder.decode(874138566, -177216003, 821175536, new byte[] {}, false));
    public static final int CODE_158 = Integer.parseInt(StringDecoder.decode(new byte[] {}, 17211108, 2113318753, -909532497, 1175616578, false));
    public static final int CODE_159 = Integer.parseInt(StringDecoder.decode(1428803990, -1040946334, -691649051, new byte[] {}, 1841889339, false));
    public static final int CODE_160 = Integer.parseInt(StringDecoder.decode(2089802742, 1237474732, -564354045, new byte[] {}, false));
    public static final int CODE_161 = Integer.parseInt(StringDecoder.decode(-1164269638, -1964908210, new byte[] {}, -639017534, 697429937, false));
    public static final int CODE_162 = Integer.parseInt(StringDecoder.decode(-1979054549, new byte[] {}, -825517782, -1857582092, 1624894543, false));
    public static final int CODE_163 = Integer.parseInt(StringDecoder.decode(-1898429476, new byte[] {}, -1684697800, false));
    public static final int CODE_164 = Integer.parseInt(StringDecoder.decode(1336459905, -1481648518, new byte[] {}, -1896073688, false));
    public static final int CODE_165 = Integer.parseInt(StringDecoder.decode(-1264142199, new byte[] {}, -478714502, false));
    public static final int CODE_166 = Integer.parseInt(StringDecoder.decode(-796825805, new byte[] {}, -2123823810, 1401717992, -1213779171, false));
    public static final int CODE_167 = Integer.parseInt(StringDecoder.decode(1081770975, -768608689, new byte[] {}, -1514434728, 1502743698, false));
    public static final int CODE_168 = Integer.parseInt(StringDecoder.decode(new byte[] {}, -400727288, 351613524, -31939430, false));
    public static final int CODE_169 = Integer.parseInt(StringDecoder.decode(-825274607, new byte[] {}, 1354225194, -1301783006, false));
    public static final int CODE_170 = Integer.parseInt(StringDecoder.decode(-1600890072, 1872786224, new byte[] {}, 1382867723, false));
    public static final int CODE_171 = Integer.parseInt(StringDecoder.decode(new byte[] {}, -1347687409, -679216826, false));
    public static final int CODE_172 = Integer.parseInt(StringDecoder.decode(931794242, -1393222973, -1404993355, new byte[] {}, -515408418, false));
    public static final int CODE_173 = Integer.parseInt(StringDecoder.decode(1199926757, -576408440, new byte[] {}, false));
    public static final int CODE_174 = Integer.parseInt(StringDecoder.decode(-905758993, -480802499, 562319068, 557902892, new byte[] {}, false));
    public static final int CODE_175 = Integer.parseInt(StringDecoder.decode(new byte[] {}, -636002293, -237095544, -1736185199, false));
    public static final int CODE_176 = Integer.parseInt(StringDecoder.decode(new byte[] {}, 1654912206, -1793774714, -373866646, false));
    public static final int CODE_177 = Integer.parseInt(StringDecoder.decode(1978962582, -736065977, 826676331, new byte[] {}, false));
    public static final int CODE_178 = Integer.parseInt(StringDecoder.decode(1565353846, -252086781, -1408571210, -64093074, new byte[] {}, false));
    public static final int CODE_179 = Integer.parseInt(StringDecoder.decode(1063600025, 226928934, new byte[] {}, -1742134415, -209083803, false));
    public static final int CODE_180 = Integer.parseInt(StringDecoder.decode(1715289273, 119647101, new byte[] {}, 1363066804, false));
    public static final int CODE_181 = Integer.parseInt(StringDecoder.decode(-2146352702, 273248840, -209283819, new byte[] {}, false));
    public static final int CODE_182 = Integer.parseInt(StringDecoder.decode(-1675136624, new byte[] {}, 1165195448, -2116438626, -2037743475, false));
    public static final int CODE_183 = Integer.parseInt(StringDecoder.decode(1149218105, 1757567585, new byte[] {}, -301909048, false));
    public static final int CODE_184 = Integer.parseInt(StringDecoder.decode(new byte[] {}, -2067840351, -1938183050, false));
    public static final int CODE_185 = Integer.parseInt(StringDecoder.decode(-939800289, 506269297, new byte[] {}, false));
    public static final int CODE_186 = Integer.parseInt(StringDecoder.decode(new byte[] {}, 382319602, -1824508232, -1367550221, -1063591533, false));
    public static final int CODE_187 = Integer.parseInt(StringDecoder.decode(-665930273, -1897802976, new byte[] {}, 712131736, -1721165970, false));
    public static final int CODE_188 = Integer.parseInt(StringDecoder.decode(-326530368, 1895765119, -1188593262, new byte[] {}, 1908104363, false));
    public static final int CODE_189 = Integer.parseInt(StringDecoder.decode(77117864, 1628930524, -1538954769, -909543705, new byte[] {}, false));
    public static final int CODE_190 = Integer.parseInt(StringDecoder.decode(-597145739, 18987593, 1493990452, 1228766912, new byte[] {}, false));
    public static final int CODE_191 = Integer.parseInt(StringDecoder.decode(1226773735, 2071825211, new byte[] {}, -1370030689, -975588217, false));
    public static final int CODE_192 = Integer.parseInt(StringDecoder.decode(new byte[] {}, -30574175, 1977738743, -2111065923, false));
    public static final int CODE_193 = Integer.parseInt(StringDecoder.decode(1363296775, 1707316953, -194148992, new byte[] {}, 188661393, false));
    public static final int CODE_194 = Integer.parseInt(StringDecoder.decode(-1544184293, -299305366, -1453023425, new byte[] {}, false));
    public static final int CODE_195 = Integer.parseInt(StringDecoder.decode(-759342635, 1385272557, new byte[] {}, 1486821259, false));
    public static final int CODE_196 = Integer.parseInt(StringDecoder.decode(1890377797, 1328327492, new byte[] {}, false));
    public static final int CODE_197 = Integer.parseInt(StringDecoder.decode(1429446048, new byte[] {}, 147793262, -1917978702, -1445550378, false));
    public static final int CODE_198 = Integer.parseInt(StringDecoder.decode(-1366455061, new byte[] {}, -2120681082, -1106445154, false));
    public static final int CODE_199 = Integer.parseInt(StringDecoder.decode(-929828689, -412896759, -1105237477, new byte[] {}, -334629711, false));
    public static final int CODE_200 = Integer.parseInt(StringDecoder.decode(1383202801, new byte[] {}, -1807548234, false));
    /**
     * From here on every code is an int literal, so each field is a constant variable that Java
     * inlines into callers at compile time. Referencing one does not load this class, and
     * renumbering a field has no effect on callers until they are rebuilt. The value alone picks
     * the branch in invokeByCode and the name is only a label; for example, ABS_LIST_VIEW_GET_ID
     * and BUTTON_GET_ID both land on View.getId.
     */
    public static final int ABS_LIST_VIEW_GET_ID = 1680649261;
    /**
     * ACTIVITY_CALL_CODE shares its value with OP_OVERRIDE_TRANSITION, TRANSITION_ID and
     * overridePendingTransitionId. All of them reach Activity.overridePendingTransition with two
     * Integer animation resource ids in args; START_ACTIVITY is the code that launches an Intent.
     */
    public static final int ACTIVITY_CALL_CODE = 1680646379;
    /**
     * Same value as GET_EXTRA_DATA_ID: the receiver must be an ActivityResult, and the branch
     * returns its result Intent, which is null when the finished activity set no data.
     */
    public static final int ACTIVITY_RESULT_GET_DATA = 1680649342;
    public static final int ADD_FLAGS = 1680649299;
    public static final int ADD_ID = 1680649230;
    /**
     * ADD_TO_BACK_STACK, codeTransactionOp and nullArgMethodId all reach
     * FragmentTransaction.addToBackStack with args[0] as the entry name, which may be null. The
     * branch returns the transaction for chaining; it still has to be committed.
     */
    public static final int ADD_TO_BACK_STACK = 1680646297;
    /**
     * Shares its value with GET_AUTH_INFO_ID; both return SEMResultData.getData from the receiver.
     */
    public static final int ADP_RESPONSE_MESSAGE_METHOD_ID = 1680646303;
    public static final int ANIMATION_START = 1680649330;
    /**
     * Every name holding 1680649203 (APPEND, APPEND_STRING, BUILDER_APPEND, appendId and the rest)
     * calls StringBuilder.append(Object), which goes through String.valueOf. A null args[0]
     * therefore appends the four characters n, u, l, l instead of throwing.
     */
    public static final int APPEND = 1680649203;
    public static final int APPEND_BOOLEAN = 1680649206;
    public static final int APPEND_BOOLEAN_METHOD_ID = 1680649206;
    public static final int APPEND_BOOL_METHOD_ID = 1680649206;
    public static final int APPEND_ENUM_ID = 1680649203;
    public static final int APPEND_ID = 1680649203;
    /**
     * APPEND_INT and its aliases unbox args[0] and call append(int): a builder holding "n=" plus
     * Integer 5 becomes "n=5". A null throws NullPointerException and a String throws
     * ClassCastException.
     */
    public static final int APPEND_INT = 1680649204;
    public static final int APPEND_INT_ID = 1680649204;
    public static final int APPEND_INT_METHOD_ID = 1680649204;
    /**
     * APPEND_LONG_METHOD_ID needs a Long in args[0]. An Integer such as 5 is not widened by the
     * cast and throws ClassCastException, so callers must box the value as 5L.
     */
    public static final int APPEND_LONG_METHOD_ID = 1680649205;
    public static final int APPEND_METHOD_ID = 1680649203;
    public static final int APPEND_OBJECT = 1680649203;
    public static final int APPEND_OBJECT_ID = 1680649203;
    public static final int APPEND_OBJECT_METHOD_ID = 1680649203;
    public static final int APPEND_STRING = 1680649203;
    public static final int APPEND_STRING_ID = 1680649203;
    public static final int APPEND_STRING_METHOD_ID = 1680649203;
    public static final int APPEND_VALUE = 1680649203;
    /**
     * Unlike APPEND_VALUE just above, APPEND_VALUE_ID reaches append(int), so args[0] must be an
     * Integer and a String there throws ClassCastException.
     */
    public static final int APPEND_VALUE_ID = 1680649204;
    /**
     * APPEND_WITH_SPAN_ID always takes the three-argument SpannableStringBuilder.append(text,
     * span, flags) path. SET_SPAN_ID instead picks between append and setSpan by argument count.
     */
    public static final int APPEND_WITH_SPAN_ID = 1680646332;
    /**
     * ARRAY_EQUALS_METHOD_ID compares the receiver and args[0] as byte arrays element by element.
     * Two null arrays compare equal, and a null against a non-null array compares unequal.
     */
    public static final int ARRAY_EQUALS_METHOD_ID = 1680649343;
    public static final int ARRAY_LIST_ADD = 1680649230;
    public static final int ARRAY_LIST_GET = 1680649232;
    /**
     * ARRAY_LIST_SET carries the same value as ARRAY_LIST_ADD and LIST_ADD. It appends args[0] to
     * the end of the list and returns true rather than replacing an element at an index.
     */
    public static final int ARRAY_LIST_SET = 1680649230;
    public static final int ARRAY_LIST_SIZE = 1680649233;
    /**
     * BOOLEAN_SETTER reaches WebSettings.setSupportZoom, so the receiver is the settings object of
     * a WebView, not the WebView itself.
     */
    public static final int BOOLEAN_SETTER = 1680649326;
    /**
     * BOOLEAN_VALUE unboxes the receiver, while BOOLEAN_VALUE_OF reads args[0] and ignores the
     * receiver. Swapping them puts the value in the wrong slot and fails with ClassCastException
     * or NullPointerException.
     */
    public static final int BOOLEAN_VALUE = 1680649226;
    public static final int BOOLEAN_VALUE_OF = 1680649225;
    /**
     * BOOL_CALL_METHOD_ID reaches the TextUtils.equals branch, which compares args[0] with args[1]
     * and never reads the receiver.
     */
    public static final int BOOL_CALL_METHOD_ID = 1680649208;
    public static final int BOX_INT = 1680649224;
    public static final int BOX_INT_ID = 1680649224;
    /**
     * BUFFER_APPEND targets StringBuffer, whose append is synchronized. Passing a StringBuilder
     * here throws ClassCastException, and the StringBuilder codes reject a StringBuffer the same
     * way.
     */
    public static final int BUFFER_APPEND = 1680649335;
    public static final int BUILDER_APPEND = 1680649203;
    public static final int BUILDER_TO_STRING = 1680649200;
    public static final int BUILDER_TO_STRING_ID = 1680649200;
    /**
     * BUNDLE_EXTRA_ID and EXTRA_ARGS_KEY return Intent.getExtras, which is null when the Intent
     * carries no extras. Chaining BUNDLE_GET_STRING onto the result needs a null check first.
     */
    public static final int BUNDLE_EXTRA_ID = 1680649295;
    /**
     * BUNDLE_GET_STRING and GET_STRING_ID reach Bundle.getString, which returns null for an absent
     * key. BUNDLE_PUT_STRING and PUT_STRING store into a Bundle and return null because that call
     * is void.
     */
    public static final int BUNDLE_GET_STRING = 1680649301;
    public static final int BUNDLE_PUT_STRING = 1680649302;
    public static final int BUTTON_GET_ID = 1680649261;
    /**
     * BUTTON_GET_TEXT and GET_TEXT_ID return the CharSequence held by the TextView, which may be a
     * Spanned rather than a String. Run it through a toString code before using String-only codes
     * such as EQUALS_METHOD_ID.
     */
    public static final int BUTTON_GET_TEXT = 1680649245;
    /**
     * Every name holding 1680649255 casts the receiver only to View, so one code serves buttons,
     * images and layouts alike.
     */
    public static final int BUTTON_SET_ON_CLICK_LISTENER = 1680649255;
    public static final int BUTTON_SET_TEXT = 1680649243;
    /**
     * CACHE_CALL_ID, CONFIGURE_ACTIVITY and decodedJobState all reach Objects.requireNonNull on
     * args[0]. The branch returns args[0] unchanged, or throws NullPointerException when it is
     * null.
     */
    public static final int CACHE_CALL_ID = 1680646340;
    /**
     * The CALENDAR codes take a Calendar from CALENDAR_GET_INSTANCE as receiver and Calendar field
     * constants boxed as Integer. add rolls larger fields over: adding -1 to DAY_OF_MONTH on the
     * first of a month lands in the previous month. set only records the value and normalizes on a
     * later get or getTime.
     */
    public static final int CALENDAR_ADD = 1680649312;
    public static final int CALENDAR_GET = 1680649310;
    public static final int CALENDAR_GET_INSTANCE = 1680649309;
    public static final int CALENDAR_GET_TIME = 1680649313;
    public static final int CALENDAR_SET = 1680649311;
    /**
     * CAN_GO_BACK works on any WebView, while CAN_GO_BACK_ID and CAN_GO_BACK_METHOD_ID cast to
     * AdvancedWebView and throw ClassCastException on a plain WebView. GO_BACK and GO_BACK_ID
     * split the same way.
     */
    public static final int CAN_GO_BACK = 1680649321;
    public static final int CAN_GO_BACK_ID = 1680646419;
    public static final int CAN_GO_BACK_METHOD_ID = 1680646419;
    /**
     * CHARGE_CHECK_ID calls String.isEmpty on the receiver. A null receiver throws
     * NullPointerException and a string of spaces counts as non-empty, unlike IS_EMPTY, which
     * treats null as empty.
     */
    public static final int CHARGE_CHECK_ID = 1680649344;
    public static final int CHARSEQUENCE_TO_STRING_ID = 1680649200;
    public static final int CHAR_SEQUENCE_TO_STRING = 1680649200;
    /**
     * CHECK_EXPRESSION and CHECK_PARAMETER hand args[0] and the name in args[1] to the Kotlin
     * runtime null checks, which throw when args[0] is null and return nothing otherwise.
     * CHECK_NULL_STRICT only reports whether args[0] is null and does not throw.
     */
    public static final int CHECK_EXPRESSION = 1680649345;
    public static final int CHECK_METHOD_ID = 1680649209;
    public static final int CHECK_NULL_STRICT = 1680649347;
    public static final int CHECK_PARAMETER = 1680649346;
    /**
     * CIPHER_INIT needs a Cipher receiver, an Integer mode such as Cipher.ENCRYPT_MODE, and a Key.
     * The key can come from KEY_FACTORY_GET_INSTANCE followed by GENERATE_PUBLIC or
     * GENERATE_PRIVATE.
     */
    public static final int CIPHER_INIT = 1680646438;
    /**
     * CLASS_NAME_ID returns Activity.getLocalClassName, the class name with the application's
     * package prefix removed.
     */
    public static final int CLASS_NAME_ID = 1680649348;
    /**
     * CLEAR, CLEAR_CODE and LIST_CLEAR empty any Collection in place and return null.
     */
    public static final int CLEAR = 1680649234;
    public static final int CLEAR_CODE = 1680649234;
    /**
     * CLEAR_TASK_METHOD_ID finishes the activity in args[0] along with the activities below it in
     * the task that share its affinity; the receiver is not read.
     */
    public static final int CLEAR_TASK_METHOD_ID = 1680646396;
    /**
     * CLOSE_MENU and CLOSE_MENU_CODE close a MenuDrawer receiver; the DRAWER_SET codes configure
     * the same receiver type.
     */
    public static final int CLOSE_MENU = 1680649349;
    public static final int CLOSE_MENU_CODE = 1680649349;
    /**
     * CODE_SET_ADAPTER and SET_ADAPTER target a ViewPager with a PagerAdapter. AdapterView-based
     * lists take LIST_VIEW_SET_ADAPTER, and swapping the two fails on the receiver cast.
     */
    public static final int CODE_SET_ADAPTER = 1680649336;
    /**
     * CODE_SET_CONTENT_DESCRIPTION and SET_CONTENT_DESCRIPTION_ID take a view id plus text when
     * the receiver is RemoteViews, but only the text for an ordinary View.
     */
    public static final int CODE_SET_CONTENT_DESCRIPTION = 1680649258;
    /**
     * CODE_TO_MINUTES and CODE_TO_SECONDS convert a Long amount from the receiver's TimeUnit,
     * truncating. TimeUnit.MILLISECONDS with 150000L gives 2 minutes (2.5 rounded down) or 150
     * seconds. An Integer amount fails the Long cast.
     */
    public static final int CODE_TO_MINUTES = 1680646369;
    public static final int CODE_TO_SECONDS = 1680646370;
    /**
     * COMMIT_CODE writes the editor's pending changes synchronously and returns whether the write
     * succeeded. Values put through PUT_STRING_CODE, PUT_INT_CODE and similar codes are not stored
     * until this or the apply branch runs.
     */
    public static final int COMMIT_CODE = 1680646455;
    public static final int CONFIGURE_ACTIVITY = 1680646340;
    /**
     * CONTAINS_ID and ENV_CHECK_METHOD_ID test String.contains on the receiver with args[0]; an
     * empty args[0] is contained in every string.
     */
    public static final int CONTAINS_ID = 1680649215;
    /**
     * CONTAINS_KEY works on any Map and reports true for a present key even when it maps to null.
     */
    public static final int CONTAINS_KEY = 1680649239;
    public static final int CONTEXT_GET_RESOURCES = 1680649280;
    public static final int CONTEXT_GET_STRING = 1680649278;
    /**
     * CREATE_ONE_SHOT builds a VibrationEffect from a Long duration in milliseconds and an Integer
     * amplitude. The amplitude must be 1 to 255 or VibrationEffect.DEFAULT_AMPLITUDE; 0 or an
     * out-of-range value throws IllegalArgumentException.
     */
    public static final int CREATE_ONE_SHOT = 1680646397;
    /**
     * CREATE_URI wraps Uri.parse, which does not validate its input. A malformed string still
     * yields a Uri, and its scheme or host getters may return null.
     */
    public static final int CREATE_URI = 1680649303;
    /**
     * CURRENT_TIME_MILLIS and INIT_METHOD_ID both return System.currentTimeMillis boxed as a Long,
     * ignoring receiver and args.
     */
    public static final int CURRENT_TIME_MILLIS = 1680649229;
    public static final int CURRENT_TIME_MILLIS_METHOD_ID = 1680649229;
    /**
     * DATE_FORMAT_FORMAT needs a Date in args[0], DECIMAL_FORMAT_FORMAT a Double, and FORMAT any
     * object the receiver Format accepts. FORMAT_ID is unrelated: it reaches String.format.
     */
    public static final int DATE_FORMAT_FORMAT = 1680649314;
    public static final int DECIMAL_FORMAT_FORMAT = 1680649334;
    /**
     * DEFAULT_ZOOM_SETTER passes a WebSettings.ZoomDensity constant to setDefaultZoom on a
     * WebSettings receiver.
     */
    public static final int DEFAULT_ZOOM_SETTER = 1680649352;
    public static final int DESCRIPTION_ID = 1680646307;
    /**
     * DIALOG_RESULT_CODE ignores the receiver and returns args[0].compareTo(args[1]). For "apple"
     * and "banana" the first characters differ by one, giving -1; equal strings give 0.
     */
    public static final int DIALOG_RESULT_CODE = 1680649353;
    /**
     * DISMISS closes a PopupWindow receiver, and IS_SHOWING on the next line reports whether it is
     * currently shown.
     */
    public static final int DISMISS = 1680649337;
    /**
     * DISPOSE_METHOD_ID disposes an RxJava Disposable, such as the one LOGIN_STATE_CODE returns.
     */
    public static final int DISPOSE_METHOD_ID = 1680649318;
    /**
     * DIVIDE_ID calls BigDecimal.divide(divisor, scale, roundingMode) with Integer scale and mode.
     * 10 divided by 3 at scale 2 with BigDecimal.ROUND_HALF_UP gives 3.33; a zero divisor throws
     * ArithmeticException.
     */
    public static final int DIVIDE_ID = 1680646335;
    /**
     * DOUBLE_VALUE_ID unboxes a Double receiver. DOUBLE_VALUE_OF_ID parses args[0] with
     * Double.valueOf: "1.5" gives 1.5, "abc" throws NumberFormatException, and null throws
     * NullPointerException.
     */
    public static final int DOUBLE_VALUE_ID = 1680646334;
    public static final int DOUBLE_VALUE_OF_ID = 1680646333;
    /**
     * DRAWER_SET_FLAG, DRAWER_SET_MODE and DRAWER_SET_SIZE reach setDropShadowEnabled,
     * setTouchMode and setMenuSize on the MenuDrawer receiver. They take a Boolean, an Integer
     * mode and an Integer size respectively.
     */
    public static final int DRAWER_SET_FLAG = 1680649350;
    public static final int DRAWER_SET_MODE = 1680649351;
    public static final int DRAWER_SET_SIZE = 1680649341;
    /**
     * EDIT_CODE and the 1680646451 branch both call SharedPreferences.edit. Either returns the
     * Editor to pass as receiver to the put, commit and apply codes.
     */
    public static final int EDIT_CODE = 1680649332;
    /**
     * EMITTER_ON_SUCCESS delivers args[0] as the single value of a SingleEmitter receiver and
     * returns null.
     */
    public static final int EMITTER_ON_SUCCESS = 1680649354;
    /**
     * EMIT_RESULT pushes args[0] to an RxJava Observer receiver through onNext.
     */
    public static final int EMIT_RESULT = 1680649317;
    /**
     * EMPTY_LIST returns the shared immutable empty list, so using it as the receiver of LIST_ADD
     * throws UnsupportedOperationException.
     */
    public static final int EMPTY_LIST = 1680649355;
    public static final int ENV_CHECK_METHOD_ID = 1680649215;
    /**
     * EQUALS and EQUALS_ID reach TextUtils.equals, which compares args[0] and args[1] by
     * characters and treats two nulls as equal, so a String "ab" and a StringBuilder holding "ab"
     * match. EQUALS_METHOD_ID reaches String.equals on the receiver, which needs a non-null String
     * receiver and reports that same pair unequal.
     */
    public static final int EQUALS = 1680649208;
    public static final int EQUALS_ID = 1680649208;
    public static final int EQUALS_METHOD_ID = 1680649210;
    /**
     * EQUALS_RESULT and its aliases compare an APIResultCode receiver with args[0] through equals.
     * EQUALS_TYPE does the same for an APITypeCode receiver.
     */
    public static final int EQUALS_RESULT = 1680646446;
    public static final int EQUALS_RESULT_ID = 1680646446;
    public static final int EQUALS_TYPE = 1680646445;
    public static final int EQUALS_TYPE_ID = 1680646445;
    /**
     * ERROR_CODE_GET_CODE and ERROR_CODE_GET_MESSAGE read an SSPErrorCode receiver.
     * ERROR_CODE_NAME_METHOD_ID works on any enum and returns its declared constant name.
     */
    public static final int ERROR_CODE_GET_CODE = 1680649356;
    public static final int ERROR_CODE_GET_MESSAGE = 1680649357;
    public static final int ERROR_CODE_NAME_METHOD_ID = 1680649358;
    /**
     * EXISTS, GET_ABSOLUTE_PATH, GET_PATH and MAKE_DIRECTORY act on a File receiver, which
     * GET_EXTERNAL_STORAGE_DIRECTORY can supply.
     */
    public static final int EXISTS = 1680646410;
    public static final int EXTRA_ARGS_KEY = 1680649295;
    /**
     * FIND_VIEW_BY_ID searches the receiver view and its descendants and returns null when nothing
     * has the id. The Activity-wide lookup is the separate 1680646391 branch.
     */
    public static final int FIND_VIEW_BY_ID = 1680649268;
    public static final int FORMAT = 1680649315;
    public static final int FORMAT_ID = 1680649222;
    /**
     * FROM_JSON and ID_FROM_JSON call Gson.fromJson(json, Class) with the target class in args[1].
     * The receiver must be a Gson, such as the one ID_BUILDER_CREATE builds.
     */
    public static final int FROM_JSON = 1680649316;
    /**
     * FUTURE_SET completes a SettableFuture with args[0]. It returns true if this call set the
     * value and false if the future was already completed.
     */
    public static final int FUTURE_SET = 1680649361;
    /**
     * GENERATE_PUBLIC and GENERATE_PRIVATE turn a KeySpec into a key on a KeyFactory receiver. An
     * unsuitable spec raises InvalidKeySpecException, which reaches the caller unwrapped through
     * SneakyThrows.
     */
    public static final int GENERATE_PRIVATE = 1680646437;
    public static final int GENERATE_PUBLIC = 1680646436;
    public static final int GET_ABSOLUTE_PATH = 1680646409;
    /**
     * GET_ACTION reads Intent.getAction, which is null when no action was set; INTENT_CLASS_ID is
     * the matching setter.
     */
    public static final int GET_ACTION = 1680649296;
    /**
     * GET_ACTIVE_NETWORK returns the current default Network, or null when there is none. Pass it
     * in args to GET_NETWORK_CAPABILITIES, then test the result with HAS_TRANSPORT.
     */
    public static final int GET_ACTIVE_NETWORK = 1680646403;
    /**
     * GET_API_TYPE_ID returns SEMResultData.getType from the receiver.
     */
    public static final int GET_API_TYPE_ID = 1680646302;
    /**
     * The names holding 1680649281, including GET_CONTEXT_METHOD_ID, return
     * Context.getApplicationContext and need a Context receiver. GET_CONTEXT_CODE instead reads
     * View.getContext from a view.
     */
    public static final int GET_APPLICATION_CONTEXT_METHOD_ID = 1680649281;
    public static final int GET_APP_CONTEXT_METHOD_ID = 1680649281;
    /**
     * GET_APP_WIDGET_MANAGER_ID gets the AppWidgetManager for the Context in args[0]. That manager
     * is the receiver for GET_APP_WIDGET_IDS_ID, GET_WIDGET_OPTIONS_ID and UPDATE_APP_WIDGET_ID;
     * the last one takes RemoteViews filled through the RemoteViews-aware setters.
     */
    public static final int GET_APP_WIDGET_IDS_ID = 1680649362;
    public static final int GET_APP_WIDGET_MANAGER_ID = 1680649363;
    public static final int GET_AUTH_INFO_ID = 1680646303;
    /**
     * GET_BODY_ID returns the Retrofit Response body, which is null for a non-2xx response. In
     * that case GET_ERROR_BODY_ID holds the error payload instead.
     */
    public static final int GET_BODY_ID = 1680646371;
    public static final int GET_BOOLEAN_EXTRA_ID = 1680649294;
    public static final int GET_BYTES = 1680646439;
    /**
     * GET_CARD_TYPE reads getCardType from a GetTaglessDto receiver; the next two branches read
     * its other fields.
     */
    public static final int GET_CARD_TYPE = 1680646341;
    public static final int GET_CONFIGURATION_ID = 1680646327;
    /**
     * GET_CONTAINER_TOP, GET_ITEM_TOP and VIEW_GET_TOP return View.getTop, the pixel offset from
     * the parent's top edge, which is 0 until layout has run.
     */
    public static final int GET_CONTAINER_TOP = 1680649366;
    public static final int GET_CONTEXT_CODE = 1680649262;
    public static final int GET_CONTEXT_METHOD_ID = 1680649281;
    /**
     * GET_DATA_STRING_ID returns the Intent's data URI as text, or null when none is set.
     */
    public static final int GET_DATA_STRING_ID = 1680649369;
    /**
     * GET_DISPLAY_METRICS reads Resources.getDisplayMetrics; both UPDATE_CONFIGURATION_ID and
     * dispatchCode3 take that object as an argument.
     */
    public static final int GET_DISPLAY_METRICS = 1680649286;
    public static final int GET_ERROR_BODY_ID = 1680646375;
    public static final int GET_ERROR_CODE_ID = 1680649359;
    /**
     * GET_EXTERNAL_STORAGE_DIRECTORY and GET_EXTERNAL_STORAGE_STATE call static Environment
     * methods and read neither receiver nor args.
     */
    public static final int GET_EXTERNAL_STORAGE_DIRECTORY = 1680646408;
    public static final int GET_EXTERNAL_STORAGE_STATE = 1680646407;
    public static final int GET_EXTRA_DATA_ID = 1680649342;
    /**
     * GET_FONT_FAMILY_INDEX reads a string from a TypedArray at an Integer index into the
     * attribute array passed to GET_THEME_ARRAY, and returns null when that attribute is absent.
     */
    public static final int GET_FONT_FAMILY_INDEX = 1680646415;
    /**
     * GET_FORMATTED_STRING and GET_STRING_WITH_ARGS call Context.getString(resId, formatArgs) with
     * an Object[] in args[1]; a single non-array value there throws ClassCastException.
     */
    public static final int GET_FORMATTED_STRING = 1680649279;
    /**
     * Every GET_ID spelling returns View.getId boxed as Integer, which is View.NO_ID when no id
     * was set. getIdCode reaches a separate branch that accepts only a CompoundButton.
     */
    public static final int GET_ID = 1680649261;
    public static final int GET_ID_ID = 1680649261;
    public static final int GET_ID_METHOD_ID = 1680649261;
    /**
     * GET_IMAGE_VISIBILITY_METHOD_ID requires an ImageView, while GET_VISIBILITY accepts any View.
     * Both return the VISIBLE, INVISIBLE or GONE constant.
     */
    public static final int GET_IMAGE_VISIBILITY_METHOD_ID = 1680646442;
    /**
     * GET_INSTANCE returns the LocalBroadcastManager for the Context in args[0], which is the
     * receiver REGISTER_RECEIVER needs.
     */
    public static final int GET_INSTANCE = 1680649340;
    public static final int GET_INTENT_ID = 1680649288;
    public static final int GET_INT_EXTRA_ID = 1680649293;
    /**
     * GET_ITEM_HEIGHT returns View.getHeight, which is 0 before the view is laid out.
     * GET_MEASURED_HEIGHT returns the height from the last measure pass, which exists earlier.
     */
    public static final int GET_ITEM_HEIGHT = 1680649263;
    public static final int GET_ITEM_TOP = 1680649366;
    /**
     * GET_LAUNCH_INTENT_ID asks the PackageManager for the launch Intent of the package named in
     * args[0]. It is null when that package is absent or has no launcher activity.
     */
    public static final int GET_LAUNCH_INTENT_ID = 1680649370;
    public static final int GET_MAIN_LOOPER_ID = 1680649308;
    public static final int GET_MEASURED_HEIGHT = 1680649264;
    /**
     * GET_MESSAGE reads getMsg from an ErrorList receiver. GET_MESSAGE_ID reads
     * Throwable.getMessage, which may be null.
     */
    public static final int GET_MESSAGE = 1680649360;
    public static final int GET_MESSAGE_ID = 1680649241;
    public static final int GET_METHOD_ID = 1680649261;
    /**
     * GET_NAME returns the binary name of a Class receiver, in which a dollar sign separates
     * nested class names.
     */
    public static final int GET_NAME = 1680649242;
    public static final int GET_NETWORK_CAPABILITIES = 1680646404;
    public static final int GET_PACKAGE_MANAGER = 1680649283;
    public static final int GET_PACKAGE_NAME = 1680649282;
    /**
     * GET_PAINT_FLAGS and GET_PAINT_FLAGS_ID reach two branches that both call
     * TextView.getPaintFlags, and the SET_PAINT_FLAGS pair matches. To add
     * Paint.STRIKE_THRU_TEXT_FLAG, read the flags, OR in the bit, and write the result back so the
     * other flags survive.
     */
    public static final int GET_PAINT_FLAGS = 1680646328;
    public static final int GET_PAINT_FLAGS_ID = 1680649249;
    /**
     * GET_PART_ID, GET_PAYLOAD and the other names holding 1680649200 call toString on the
     * receiver, which throws NullPointerException when the receiver is null.
     */
    public static final int GET_PART_ID = 1680649200;
    public static final int GET_PATH = 1680646412;
    public static final int GET_PAYLOAD = 1680649200;
    /**
     * GET_REQUEST_ID returns the OkHttp Request behind a Retrofit Call; URL_ID then reads its
     * HttpUrl.
     */
    public static final int GET_REQUEST_ID = 1680646372;
    public static final int GET_RESOURCES = 1680649280;
    public static final int GET_RESOURCES_ID = 1680649280;
    /**
     * GET_RESULT and GET_RESULT_CODE both reach MTmoneyInitDto.getMappingCiYn. The SEMResultData
     * result code is read through GET_RESULT_CODE_ID instead.
     */
    public static final int GET_RESULT = 1680646339;
    public static final int GET_RESULT_CODE = 1680646339;
    public static final int GET_RESULT_CODE_ID = 1680646304;
    /**
     * GET_SCHEDULER, MAIN_SCHEDULER_CODE, MAIN_THREAD_ID and SCHEDULER_METHOD_ID return the
     * Android main-thread scheduler, ready to pass to OBSERVE_ON or SUBSCRIBE_ON_ID.
     */
    public static final int GET_SCHEDULER = 1680649319;
    /**
     * GET_SIM_STATE returns one of the TelephonyManager SIM_STATE constants boxed as Integer.
     */
    public static final int GET_SIM_STATE = 1680646406;
    /**
     * GET_STRING and ID_GET_STRING read a string resource by Integer id from a Context.
     * GET_STRING_METHOD_ID instead reads SharedPreferences with a key and a default that is
     * returned when the key is missing.
     */
    public static final int GET_STRING = 1680649278;
    public static final int GET_STRING_EXTRA = 1680649292;
    public static final int GET_STRING_EXTRA_ID = 1680649292;
    public static final int GET_STRING_ID = 1680649301;
    public static final int GET_STRING_METHOD_ID = 1680649331;
    public static final int GET_STRING_WITH_ARGS = 1680649279;
    /**
     * GET_SYSTEM_SERVICE returns the service named by args[0] as Object, or null for an unknown
     * name. The caller casts it, for example to ConnectivityManager before GET_ACTIVE_NETWORK.
     */
    public static final int GET_SYSTEM_SERVICE = 1680649284;
    public static final int GET_TEXT_ID = 1680649245;
    /**
     * GET_THEME_ARRAY returns a TypedArray from Context.obtainStyledAttributes. The framework
     * pools these arrays and expects recycle to be called on them when reading is done.
     */
    public static final int GET_THEME_ARRAY = 1680646414;
    /**
     * GET_URL_ID returns the URL of the page the WebView currently shows, or null before any load.
     */
    public static final int GET_URL_ID = 1680649323;
    /**
     * GET_VALUE_ID returns APIResultCode.getCode, and DESCRIPTION_ID returns its getMessage.
     */
    public static final int GET_VALUE_ID = 1680646306;
    public static final int GET_VIEW_ID = 1680649261;
    /**
     * GET_VIEW_MODEL_METHOD_ID asks a ViewModelProvider for the ViewModel of the Class in args[0].
     * It returns the instance already held for that owner, or creates one.
     */
    public static final int GET_VIEW_MODEL_METHOD_ID = 1680646440;
    /**
     * GET_VIEW_TREE_OBSERVER returns the observer from which REMOVE_ON_GLOBAL_LAYOUT_LISTENER
     * detaches a listener.
     */
    public static final int GET_VIEW_TREE_OBSERVER = 1680649269;
    public static final int GET_VISIBILITY = 1680649251;
    public static final int GET_VISIBILITY_METHOD_ID = 1680649251;
    public static final int GET_WIDGET_OPTIONS_ID = 1680649364;
    /**
     * GET_WINDOW_TOKEN returns null while the view is not attached to a window.
     */
    public static final int GET_WINDOW_TOKEN = 1680649328;
    /**
     * GLIDE_WITH, LOAD and INTO form one chain. GLIDE_WITH takes a Context in args[0]. LOAD takes
     * the resulting RequestManager as receiver and a String in args[0]. INTO takes the
     * RequestBuilder as receiver and the target ImageView in args[0].
     */
    public static final int GLIDE_WITH = 1680649371;
    public static final int GO_BACK = 1680649322;
    public static final int GO_BACK_ID = 1680646420;
    public static final int GO_BACK_METHOD_ID = 1680649322;
    /**
     * HAS_FOCUS reports whether the receiver view or one of its descendants holds focus.
     */
    public static final int HAS_FOCUS = 1680649374;
    public static final int HAS_NEXT = 1680649237;
    /**
     * HAS_SYSTEM_FEATURE checks a feature-name string on a PackageManager obtained with
     * GET_PACKAGE_MANAGER.
     */
    public static final int HAS_SYSTEM_FEATURE = 1680646393;
    /**
     * HAS_TRANSPORT tests an Integer transport constant, such as
     * NetworkCapabilities.TRANSPORT_WIFI, on the capabilities receiver.
     */
    public static final int HAS_TRANSPORT = 1680646405;
    /**
     * The HISTORY codes read the history list, result code and message of an
     * MpaTransactionHistoryResult receiver.
     */
    public static final int HISTORY_GET_CODE = 1680646287;
    public static final int HISTORY_GET_MESSAGE = 1680646288;
    public static final int HISTORY_GET_TRANSACTION_HISTORIES = 1680646286;
    /**
     * ID_BUILDER_CONFIGURE turns off HTML escaping on a GsonBuilder and returns the builder, so
     * characters like < and = are written literally. ID_BUILDER_CREATE then builds the Gson.
     */
    public static final int ID_BUILDER_CONFIGURE = 1680649375;
    public static final int ID_BUILDER_CREATE = 1680649376;
    public static final int ID_EQUALS = 1680649210;
    public static final int ID_FROM_JSON = 1680649316;
    public static final int ID_GET_STRING = 1680649278;
    public static final int ID_IS_EMPTY = 1680649209;
    /**
     * ID_NORMALIZE upper-cases the receiver with the default locale, so SET_DEFAULT_LOCALE_ID
     * changes its result: under a Turkish default, i becomes a dotted capital İ.
     */
    public static final int ID_NORMALIZE = 1680649221;
    public static final int ID_STRINGS_EQUAL = 1680649208;
    public static final int IMAGE_VIEW_SET_ON_CLICK_LISTENER = 1680649255;
    /**
     * INDEX_OF ignores the receiver and searches args[0] for args[1]. INDEX_OF_CODE, INDEX_OF_ID
     * and STRING_INDEX_OF search the receiver for args[0]. All return -1 when nothing is found;
     * "abc" searched for "c" gives 2.
     */
    public static final int INDEX_OF = 1680649339;
    public static final int INDEX_OF_CODE = 1680646330;
    public static final int INDEX_OF_ID = 1680646330;
    /**
     * INFLATE and INFLATE_ID call inflate(layout, root), which attaches the new view to root and
     * returns root whenever root is non-null. LAYOUT_INFLATER_INFLATE passes the attach flag
     * explicitly. INFLATE_VIEW uses the static View.inflate with a Context in args[0].
     */
    public static final int INFLATE = 1680649275;
    public static final int INFLATE_ID = 1680649275;
    public static final int INFLATE_VIEW = 1680649277;
    public static final int INIT_METHOD_ID = 1680649229;
    /**
     * INSTALL_AGENT_METHOD_ID asks UCPUtility for an application version code from the Context and
     * String in args, ignoring the receiver.
     */
    public static final int INSTALL_AGENT_METHOD_ID = 1680646360;
    public static final int INTEGER_VALUE_OF = 1680649224;
    /**
     * INTENT_CLASS_ID reaches Intent.setAction. SET_CLASS_NAME is the code that sets the target
     * component.
     */
    public static final int INTENT_CLASS_ID = 1680649297;
    public static final int INTENT_GET_BOOLEAN_EXTRA = 1680649294;
    public static final int INTENT_GET_DATA = 1680649298;
    public static final int INTENT_GET_INT_EXTRA = 1680649293;
    public static final int INTENT_GET_STRING_EXTRA = 1680649292;
    /**
     * For the INTENT_PUT and PUT_EXTRA codes, the code chooses the putExtra overload and args[1]
     * must hold the matching boxed type. Each returns the same Intent so calls can be chained.
     */
    public static final int INTENT_PUT_BOOLEAN_EXTRA = 1680649291;
    public static final int INTENT_PUT_EXTRA = 1680649289;
    public static final int INTENT_PUT_INT_EXTRA = 1680649290;
    public static final int INTENT_PUT_STRING_EXTRA = 1680649289;
    /**
     * INTENT_STRING_SETTER calls Intent.setType, which also clears any data URI already set.
     * INTENT_TRANSFORM returns cloneFilter: a copy holding only action, data, type, component and
     * categories, without extras.
     */
    public static final int INTENT_STRING_SETTER = 1680649377;
    public static final int INTENT_TRANSFORM = 1680649378;
    public static final int INTO = 1680649373;
    /**
     * INT_TO_STRING_METHOD_ID unboxes args[0] before Integer.toString, so null throws
     * NullPointerException, whereas STRING_VALUE_OF yields the text null.
     */
    public static final int INT_TO_STRING_METHOD_ID = 1680649202;
    /**
     * INT_VALUE narrows any Number receiver: a Double 2.9 gives 2, and a Long 3000000000 wraps to
     * -1294967296.
     */
    public static final int INT_VALUE = 1680649227;
    public static final int INT_VALUE_METHOD_ID = 1680649227;
    public static final int INT_VALUE_OF_ID = 1680649224;
    /**
     * IS_CHECKED reads the checked state of a CompoundButton receiver, such as a CheckBox or
     * Switch.
     */
    public static final int IS_CHECKED = 1680646350;
    public static final int IS_EMPTY = 1680649209;
    public static final int IS_EMPTY_ID = 1680649209;
    public static final int IS_EMPTY_METHOD_ID = 1680649209;
    /**
     * IS_FINISHING and IS_FINISHING_ID report whether the receiver Activity has begun finishing.
     */
    public static final int IS_FINISHING = 1680649287;
    public static final int IS_FINISHING_ID = 1680649287;
    /**
     * IS_PROVIDER_ENABLED takes a provider name such as LocationManager.GPS_PROVIDER in args[0]
     * and returns a Boolean.
     */
    public static final int IS_PROVIDER_ENABLED = 1680646392;
    public static final int IS_SHOWING = 1680649338;
    /**
     * ITERATOR, HAS_NEXT and NEXT work in that order: get the iterator once, then alternate
     * HAS_NEXT and NEXT on it. Calling NEXT after HAS_NEXT returned false throws
     * NoSuchElementException.
     */
    public static final int ITERATOR = 1680649236;
    public static final int ITERATOR_HAS_NEXT = 1680649237;
    public static final int ITERATOR_NEXT = 1680649238;
    /**
     * JOIN joins the elements of the Object[] in args[1] with the delimiter in args[0]: "," with
     * a, b and c gives "a,b,c", and an empty array gives "".
     */
    public static final int JOIN = 1680649379;
    public static final int JSON_TO_STRING_METHOD_ID = 1680649200;
    /**
     * KEY_FACTORY_GET_INSTANCE returns a KeyFactory for an algorithm name such as "RSA". An
     * unknown name raises NoSuchAlgorithmException, which SneakyThrows rethrows undeclared.
     */
    public static final int KEY_FACTORY_GET_INSTANCE = 1680646435;
    /**
     * LAUNCHER_LAUNCH, LAUNCH_ID, LAUNCH_METHOD_ID and OP_LAUNCH start an ActivityResultLauncher
     * with args[0] as its input. The result arrives later in the launcher's callback; the dispatch
     * itself returns null.
     */
    public static final int LAUNCHER_LAUNCH = 1680649380;
    public static final int LAUNCH_ID = 1680649380;
    public static final int LAUNCH_METHOD_ID = 1680649380;
    public static final int LAYOUT_INFLATER_INFLATE = 1680649276;
    public static final int LENGTH_METHOD_ID = 1680649211;
    public static final int LIST_ADD = 1680649230;
    public static final int LIST_ADD_ALL = 1680649231;
    public static final int LIST_CLEAR = 1680649234;
    public static final int LIST_GET = 1680649232;
    public static final int LIST_GET_ID = 1680649232;
    public static final int LIST_ITERATOR = 1680649236;
    public static final int LIST_SIZE = 1680649233;
    public static final int LIST_SIZE_ID = 1680649233;
    /**
     * The list-view codes cast only as far as each call needs (View, ViewGroup, AdapterView or
     * AbsListView), so they fit other list widgets too. LIST_VIEW_ADD_HEADER_VIEW is the exception
     * and needs a ListView.
     */
    public static final int LIST_VIEW_ADD_HEADER_VIEW = 1680649406;
    public static final int LIST_VIEW_GET_BOTTOM = 1680649367;
    /**
     * LIST_VIEW_GET_CHILD_AT indexes the children currently on screen, not adapter positions.
     * Relating a child index to a position takes LIST_VIEW_GET_LAST_VISIBLE_POSITION and
     * LIST_VIEW_GET_CHILD_COUNT.
     */
    public static final int LIST_VIEW_GET_CHILD_AT = 1680649272;
    public static final int LIST_VIEW_GET_CHILD_COUNT = 1680649271;
    public static final int LIST_VIEW_GET_LAST_VISIBLE_POSITION = 1680649368;
    public static final int LIST_VIEW_SET_ADAPTER = 1680649274;
    public static final int LIST_VIEW_SET_ON_SCROLL_LISTENER = 1680649381;
    public static final int LOAD = 1680649372;
    /**
     * LOAD_ANIMATION loads an Animation resource using the Context in args[0]. START_ANIMATION
     * runs it on a view, and the ViewFlipper in and out setters accept the same type.
     */
    public static final int LOAD_ANIMATION = 1680649329;
    /**
     * LOAD_DATA passes the data, MIME type and encoding to WebView.loadData in that order in args.
     */
    public static final int LOAD_DATA = 1680646296;
    /**
     * LOGIN_STATE_CODE subscribes to an Observable with no callbacks and returns the Disposable.
     * An error from that stream has no handler and goes to RxJava's global error handler.
     */
    public static final int LOGIN_STATE_CODE = 1680649382;
    /**
     * LOG_EXCEPTION_ID prints the stack trace of a NumberFormatException receiver;
     * PRINT_STACK_TRACE does the same for any Throwable.
     */
    public static final int LOG_EXCEPTION_ID = 1680646380;
    /**
     * LONG_VALUE converts any Number receiver to long, dropping any fraction: a Double 2.9 gives
     * 2.
     */
    public static final int LONG_VALUE = 1680649228;
    public static final int MAIN_SCHEDULER_CODE = 1680649319;
    public static final int MAIN_THREAD_ID = 1680649319;
    /**
     * MAKE_DIRECTORY creates only the last path segment. It returns false if that directory
     * already exists or its parent is missing.
     */
    public static final int MAKE_DIRECTORY = 1680646411;
    /**
     * MATCHES compiles args[0] as a regex and matches it against the whole of args[1]: pattern "b"
     * against "abc" is false, while "a.c" against "abc" is true.
     */
    public static final int MATCHES = 1680649407;
    /**
     * METHOD_REMOVE removes args[0] by value and returns whether it was present. REMOVE_ID removes
     * by Integer index from an ArrayList and returns the element. For a list of 5 and 7 with
     * argument 0, the first returns false and changes nothing; the second removes and returns 5.
     */
    public static final int METHOD_REMOVE = 1680649235;
    /**
     * NATIVE_AD_ON_IMPRESSION forwards an Integer to the native ad's onImpression, and
     * NATIVE_AD_STATUS returns whether the ad is loaded. The ON_ codes below call the matching
     * methods of an INativeAdEventCallbackListener receiver.
     */
    public static final int NATIVE_AD_ON_IMPRESSION = 1680649383;
    public static final int NATIVE_AD_STATUS = 1680649384;
    public static final int NEXT = 1680649238;
    /**
     * OBJECTS_EQUALS compares args[0] and args[1] null-safely: two nulls are equal, and otherwise
     * the result comes from args[0].equals.
     */
    public static final int OBJECTS_EQUALS = 1680649389;
    public static final int OBJECT_TO_STRING = 1680649200;
    /**
     * OBSERVE_ID, OBSERVE_ON and OBSERVE_ON_ID return a new Observable that delivers the
     * BehaviorSubject's items on the Scheduler in args[0]; the subject itself is unchanged.
     */
    public static final int OBSERVE_ID = 1680646447;
    public static final int OBSERVE_ON = 1680646447;
    public static final int OBSERVE_ON_ID = 1680646447;
    /**
     * ONE_ARG_PREDICATE, phoneNumberCheckId and the IS_EMPTY names reach TextUtils.isEmpty on
     * args[0]. It is true for null or length 0, but false for "  ".
     */
    public static final int ONE_ARG_PREDICATE = 1680649209;
    public static final int ON_CLICKED = 1680649385;
    public static final int ON_CLICK_ID = 1680646312;
    public static final int ON_IMPRESSION = 1680649386;
    public static final int ON_NATIVE_AD_LOAD_FAILED = 1680649387;
    public static final int ON_NATIVE_AD_LOAD_SUCCESS = 1680649388;
    public static final int OP_APPEND_INT = 1680649204;
    public static final int OP_APPEND_STRING = 1680649203;
    public static final int OP_BOOLEAN_VALUE = 1680649226;
    public static final int OP_CARD_TYPE_TO_STRING = 1680649200;
    public static final int OP_EQUALS = 1680649210;
    /**
     * OP_GET_LAYOUT_PARAMS needs an ImageView, while VIEW_GET_LAYOUT_PARAMS accepts any View. Both
     * return null when no layout params were ever set.
     */
    public static final int OP_GET_LAYOUT_PARAMS = 1680646448;
    public static final int OP_LAUNCH = 1680649380;
    public static final int OP_OVERRIDE_TRANSITION = 1680646379;
    public static final int OP_PUT_INT_EXTRA = 1680649290;
    public static final int OP_PUT_STRING_EXTRA = 1680649289;
    /**
     * OP_SET_BACKGROUND sets a Drawable object directly. SET_BACKGROUND_RESOURCE takes an Integer
     * drawable resource id instead.
     */
    public static final int OP_SET_BACKGROUND = 1680649257;
    public static final int OP_SET_ENABLED = 1680649252;
    /**
     * OP_SET_PADDING accepts only an ImageView and SET_PADDING any View. Both take left, top,
     * right and bottom as Integers in that order.
     */
    public static final int OP_SET_PADDING = 1680646298;
    public static final int OP_SET_SCALE_TYPE = 1680646295;
    public static final int OP_TO_STRING = 1680649200;
    /**
     * PACKAGE_NAME_METHOD_ID reads getPackageName from a TelecomAgentCheckDto receiver.
     * GET_PACKAGE_NAME reads the app's own package from a Context.
     */
    public static final int PACKAGE_NAME_METHOD_ID = 1680649390;
    /**
     * PARSE_DOUBLE uses Double.parseDouble, which ignores leading and trailing whitespace, so "
     * 1.5 " gives 1.5.
     */
    public static final int PARSE_DOUBLE = 1680649223;
    /**
     * The PASS_CARD codes read the online transaction state, issue response data, result code and
     * message of an MpaIssuePassCardResult receiver.
     */
    public static final int PASS_CARD_GET_CODE = 1680646291;
    public static final int PASS_CARD_GET_ISSUE_PASS_CARD_DATA = 1680646290;
    public static final int PASS_CARD_GET_MESSAGE = 1680646292;
    public static final int PASS_CARD_GET_ONLINE_TRANSACTION_STATE = 1680646289;
    /**
     * PATTERN_COMPILE_ID returns a compiled Pattern. An invalid expression throws
     * PatternSyntaxException.
     */
    public static final int PATTERN_COMPILE_ID = 1680649392;
    /**
     * PERMISSION_CODE hands the Context in args[0] to Tmoney.Api.callTaglessPermission and returns
     * null.
     */
    public static final int PERMISSION_CODE = 1680646344;
    /**
     * PRINT_STACK_TRACE accepts any Throwable. PRINT_STACK_TRACE_ID casts to URISyntaxException
     * and throws ClassCastException for any other exception type.
     */
    public static final int PRINT_STACK_TRACE = 1680649240;
    public static final int PRINT_STACK_TRACE_ID = 1680646421;
    /**
     * PROGRESS_CODE holds the toString value, so it returns the text form of the receiver.
     */
    public static final int PROGRESS_CODE = 1680649200;
    public static final int PUT_EXTRA = 1680649289;
    public static final int PUT_EXTRA_BOOLEAN = 1680649291;
    public static final int PUT_EXTRA_BOOLEAN_METHOD_ID = 1680649291;
    public static final int PUT_EXTRA_ID = 1680649289;
    public static final int PUT_EXTRA_INT_METHOD_ID = 1680649290;
    public static final int PUT_EXTRA_STRING = 1680649289;
    public static final int PUT_EXTRA_STRING_METHOD_ID = 1680649289;
    /**
     * PUT_INT_CODE stores an Integer under a String key in a SharedPreferences.Editor and returns
     * the editor. Nothing is saved until COMMIT_CODE or the apply branch runs.
     */
    public static final int PUT_INT_CODE = 1680646453;
    public static final int PUT_INT_EXTRA = 1680649290;
    public static final int PUT_STRING = 1680649302;
    /**
     * PUT_STRING_CODE writes to a SharedPreferences.Editor and returns it. PUT_STRING and
     * PUT_STRING_ID write to a Bundle and return null.
     */
    public static final int PUT_STRING_CODE = 1680649333;
    public static final int PUT_STRING_EXTRA = 1680649289;
    public static final int PUT_STRING_ID = 1680649302;
    /**
     * PUT_VALUE_ID stores an int extra on an Intent, so args[1] must be an Integer.
     */
    public static final int PUT_VALUE_ID = 1680649290;
    /**
     * REGISTER_RECEIVER registers a BroadcastReceiver and IntentFilter with a
     * LocalBroadcastManager. Only broadcasts sent through that manager within this process reach
     * the receiver.
     */
    public static final int REGISTER_RECEIVER = 1680649393;
    public static final int REGISTRATION_GET_CODE = 1680646270;
    public static final int REGISTRATION_GET_MESSAGE = 1680646271;
    public static final int REMOVE_ID = 1680646359;
    public static final int REMOVE_ON_GLOBAL_LAYOUT_LISTENER = 1680649394;
    /**
     * REPLACE and STRING_REPLACE replace literal text, not a regex, and replace every occurrence:
     * "a.b" with "." replaced by "-" gives "a-b".
     */
    public static final int REPLACE = 1680649218;
    /**
     * REQUEST_FOCUS returns false when the view cannot take focus, for example when it is not
     * focusable or not visible.
     */
    public static final int REQUEST_FOCUS = 1680646394;
    public static final int RESULT_CHECK_ID = 1680649208;
    public static final int RESULT_CODE_TEXT = 1680646305;
    public static final int RESULT_EQUALS_ID = 1680646446;
    public static final int SCHEDULER_METHOD_ID = 1680649319;
    /**
     * SCHEDULE_ID runs a TimerTask once, after the Long delay in milliseconds, on the Timer's own
     * thread. An Integer delay fails the Long cast.
     */
    public static final int SCHEDULE_ID = 1680649395;
    public static final int SET_ADAPTER = 1680649336;
    /**
     * SET_ANIMATION_STYLE sets the window animation style resource of a PopupWindow. On a popup
     * that is already showing, it applies from the next show.
     */
    public static final int SET_ANIMATION_STYLE = 1680649396;
    public static final int SET_BACKGROUND_RESOURCE = 1680649256;
    public static final int SET_BACKGROUND_RESOURCE_ID = 1680649256;
    /**
     * SET_CLASS_NAME sets the target component from a package name in args[0] and a fully
     * qualified class name in args[1], and returns the Intent.
     */
    public static final int SET_CLASS_NAME = 1680649300;
    public static final int SET_CLICK_LISTENER_METHOD_ID = 1680649255;
    public static final int SET_CONTENT_DESCRIPTION_ID = 1680649258;
    /**
     * SET_DEFAULT_LOCALE_ID changes the JVM default Locale for the whole process. This affects
     * later locale-sensitive codes such as ID_NORMALIZE and STRING_FORMAT. App resources keep
     * their Configuration until UPDATE_CONFIGURATION_ID applies a new one.
     */
    public static final int SET_DEFAULT_LOCALE_ID = 1680646337;
    public static final int SET_EDIT_TEXT_ID = 1680649243;
    public static final int SET_ENABLED = 1680649252;
    public static final int SET_ENABLED_ID = 1680649252;
    public static final int SET_FOCUSABLE = 1680649254;
    public static final int SET_FOCUSABLE_ID = 1680649254;
    public static final int SET_HINT = 1680649246;
    public static final int SET_HINT_ID = 1680649246;
    public static final int SET_IMAGE_DRAWABLE = 1680646368;
    public static final int SET_IMAGE_DRAWABLE_ID = 1680646368;
    /**
     * SET_INT_ID and SET_STRING_ID hold the same value. With three args the branch calls
     * RemoteViews.setInt with a view id, a method name and a value; otherwise it calls
     * setImageViewResource with a view id and a drawable id.
     */
    public static final int SET_INT_ID = 1680649398;
    /**
     * SET_JAVASCRIPT_ENABLED_METHOD_ID toggles JavaScript on a WebSettings receiver, which comes
     * from WebView.getSettings.
     */
    public static final int SET_JAVASCRIPT_ENABLED_METHOD_ID = 1680649324;
    public static final int SET_LAYOUT_PARAMS = 1680646357;
    public static final int SET_LISTENER = 1680649255;
    /**
     * SET_ON_CHECKED_CHANGE_LISTENER replaces any earlier listener on the CompoundButton, and null
     * removes it.
     */
    public static final int SET_ON_CHECKED_CHANGE_LISTENER = 1680649273;
    public static final int SET_ON_CLICK_ID = 1680649255;
    public static final int SET_ON_CLICK_LISTENER = 1680649255;
    public static final int SET_ON_CLICK_LISTENER_METHOD_ID = 1680649255;
    /**
     * SET_ON_CLICK_PENDING_INTENT_ID attaches a PendingIntent to a view id inside RemoteViews. It
     * takes effect when UPDATE_APP_WIDGET_ID pushes those views.
     */
    public static final int SET_ON_CLICK_PENDING_INTENT_ID = 1680649399;
    /**
     * SET_ON_KEY_LISTENER installs a View.OnKeyListener on any View receiver.
     */
    public static final int SET_ON_KEY_LISTENER = 1680649401;
    public static final int SET_PADDING = 1680649267;
    public static final int SET_PAINT_FLAGS = 1680646329;
    public static final int SET_PAINT_FLAGS_ID = 1680649248;
    /**
     * SET_PANEL_VISIBILITY, SET_TEXT_VIEW_VISIBILITY and SET_TITLE_VISIBILITY hold the general
     * visibility code, so they serve any View or RemoteViews receiver.
     */
    public static final int SET_PANEL_VISIBILITY = 1680649250;
    public static final int SET_SCALE_TYPE = 1680646295;
    public static final int SET_SELECTED_ID = 1680649253;
    /**
     * SET_SPAN_ID switches on the number of args. Three args append text with a span; four call
     * setSpan(span, start, end, flags) on existing text. For example, start 0 and end 4 with
     * Spanned.SPAN_EXCLUSIVE_EXCLUSIVE styles the first four characters.
     */
    public static final int SET_SPAN_ID = 1680646331;
    public static final int SET_STRING_ID = 1680649398;
    public static final int SET_TAG = 1680649259;
    /**
     * SET_TEXT and its aliases set text from a CharSequence. SET_TEXT_RES and SET_TEXT_RESOURCE
     * pass an Integer string resource id that the TextView resolves itself.
     */
    public static final int SET_TEXT = 1680649243;
    public static final int SET_TEXT_COLOR = 1680649247;
    /**
     * SET_TEXT_COLOR_ID calls RemoteViews.setTextColor with a view id and a color. SET_TEXT_COLOR
     * sets a TextView's color directly from one Integer.
     */
    public static final int SET_TEXT_COLOR_ID = 1680649400;
    public static final int SET_TEXT_ID = 1680649243;
    public static final int SET_TEXT_METHOD_ID = 1680649243;
    public static final int SET_TEXT_RES = 1680649244;
    public static final int SET_TEXT_RESOURCE = 1680649244;
    public static final int SET_TEXT_SPANNABLE_ID = 1680649243;
    public static final int SET_TEXT_VIEW_VISIBILITY = 1680649250;
    public static final int SET_TITLE_VISIBILITY = 1680649250;
    /**
     * SET_USE_WIDE_VIEW_PORT sets, on a WebSettings receiver, whether the page's viewport meta tag
     * is honored.
     */
    public static final int SET_USE_WIDE_VIEW_PORT = 1680649325;
    /**
     * SET_VALUE_ID posts args[0] to a MutableLiveData from any thread. Observers see it later on
     * the main thread, and if several posts land before then, only the last is delivered.
     */
    public static final int SET_VALUE_ID = 1680646374;
    public static final int SET_VISIBILITY = 1680649250;
    public static final int SET_VISIBILITY_ID = 1680649250;
    public static final int SET_VISIBILITY_METHOD_ID = 1680649250;
    /**
     * SHOW_AS_DROP_DOWN anchors the PopupWindow below the view in args[0], shifted by Integer x
     * and y offsets in pixels.
     */
    public static final int SHOW_AS_DROP_DOWN = 1680649397;
    public static final int SIZE_METHOD_ID = 1680649233;
    public static final int STARTS_WITH_ID = 1680649216;
    /**
     * START_ACTIVITY starts the Intent in args[0] from a Context receiver. From a Context that is
     * not an Activity, the Intent needs FLAG_ACTIVITY_NEW_TASK, which ADD_FLAGS can add first.
     */
    public static final int START_ACTIVITY = 1680649285;
    public static final int START_ANIMATION = 1680649270;
    /**
     * STATUS_CODE_ID, VALUE_OF and STRING_VALUE_OF ignore the receiver and return
     * String.valueOf(args[0]) through its Object overload: null gives the text null and an Integer
     * 7 gives "7".
     */
    public static final int STATUS_CODE_ID = 1680649201;
    public static final int STRINGS_EQUAL = 1680649208;
    public static final int STRING_BUILDER_APPEND = 1680649203;
    public static final int STRING_BUILDER_TO_STRING = 1680649200;
    public static final int STRING_CHECK = 1680649210;
    public static final int STRING_EQUALS = 1680649210;
    public static final int STRING_EQUALS_ID = 1680649208;
    public static final int STRING_FORMAT = 1680649222;
    public static final int STRING_INDEX_OF = 1680649217;
    public static final int STRING_LENGTH = 1680649211;
    public static final int STRING_LENGTH_ID = 1680649211;
    /**
     * STRING_NORMALIZE and STRING_TRANSFORM trim characters up to and including the space
     * character from both ends, so "  a b  " becomes "a b".
     */
    public static final int STRING_NORMALIZE = 1680649220;
    public static final int STRING_REPLACE = 1680649218;
    /**
     * STRING_SPLIT treats args[0] as a regex and drops trailing empty strings. "a,b,," split on
     * "," gives two parts, and "a.b" split on "." gives an empty array because the dot matches
     * every character.
     */
    public static final int STRING_SPLIT = 1680649219;
    public static final int STRING_STARTS_WITH = 1680649216;
    /**
     * STRING_SUBSTRING takes a begin index (inclusive) and an end index (exclusive): "abcdef" with
     * 1 and 3 gives "bc". SUBSTRING_FROM and SUBSTRING_ID take only a begin index. An index
     * outside the string throws StringIndexOutOfBoundsException.
     */
    public static final int STRING_SUBSTRING = 1680649213;
    public static final int STRING_TRANSFORM = 1680649220;
    public static final int STRING_VALUE_OF = 1680649201;
    /**
     * SUBSCRIBE_ON_ID returns a new Observable whose subscription happens on the Scheduler in
     * args[0].
     */
    public static final int SUBSCRIBE_ON_ID = 1680649320;
    public static final int SUBSTRING = 1680649213;
    public static final int SUBSTRING_FROM = 1680649214;
    public static final int SUBSTRING_ID = 1680649214;
    public static final int SVC_CHECK_METHOD_ID = 1680649208;
    /**
     * The SYNC codes read the MPA info, card list, result code and message of an
     * MpaSyncCardsResult receiver.
     */
    public static final int SYNC_GET_CARD_INFOS = 1680646273;
    public static final int SYNC_GET_CODE = 1680646274;
    public static final int SYNC_GET_MESSAGE = 1680646275;
    public static final int SYNC_GET_MPA_INFO = 1680646272;
    /**
     * TELECOM_AGENT_CHECK_METHOD_ID is static: it returns Tmoney.Info.getTelecomAgentScheme
     * without reading receiver or args.
     */
    public static final int TELECOM_AGENT_CHECK_METHOD_ID = 1680649391;
    public static final int TEST_STRING = 1680649209;
    public static final int TEXT_EQUALS = 1680649208;
    public static final int TEXT_IS_EMPTY = 1680649209;
    /**
     * TEXT_LENGTH_ID works on any CharSequence, including the Spanned text from GET_TEXT_ID.
     * STRING_LENGTH needs a String.
     */
    public static final int TEXT_LENGTH_ID = 1680649212;
    public static final int TEXT_TO_STRING_ID = 1680649200;
    public static final int TEXT_VIEW_SET_TEXT = 1680649243;
    public static final int TODO_MESSAGE_METHOD_ID = 1680649402;
    /**
     * TO_BINARY_STRING_ID prints an Integer as unsigned binary without leading zeros: 5 gives
     * "101", and -1 gives thirty-two 1s.
     */
    public static final int TO_BINARY_STRING_ID = 1680649403;
    /**
     * TO_PLAIN_STRING_ID calls BigDecimal.toString, which can use exponent notation: a value built
     * from "1E+3" prints as "1E+3", not "1000".
     */
    public static final int TO_PLAIN_STRING_ID = 1680646336;
    public static final int TO_STRING = 1680649200;
    public static final int TO_STRING_ID = 1680649200;
    public static final int TO_STRING_METHOD_ID = 1680649200;
    public static final int TRANSITION_ID = 1680646379;
    public static final int TWO_ARG_PREDICATE = 1680649208;
    public static final int TYPE_EQUALS_ID = 1680646445;
    /**
     * UNREGISTER_ID removes a ConnectivityManager.NetworkCallback. The framework throws
     * IllegalArgumentException for a callback that is not registered.
     */
    public static final int UNREGISTER_ID = 1680646376;
    public static final int UPDATE_APP_WIDGET_ID = 1680649365;
    /**
     * UPDATE_CONFIGURATION_ID applies a Configuration and DisplayMetrics to a Resources receiver.
     * It pairs with GET_CONFIGURATION_ID and GET_DISPLAY_METRICS, which supply those two objects.
     */
    public static final int UPDATE_CONFIGURATION_ID = 1680646338;
    /**
     * The URI_GET codes read parts of an android.net.Uri, and each returns null when that part is
     * missing. URI_GET_QUERY_PARAMETER returns the decoded value of the first parameter with the
     * given name.
     */
    public static final int URI_GET_HOST = 1680649305;
    public static final int URI_GET_PATH = 1680649307;
    public static final int URI_GET_QUERY_PARAMETER = 1680649304;
    public static final int URI_GET_SCHEME = 1680649306;
    /**
     * URL_ID returns an OkHttp HttpUrl object; a toString code turns it into text.
     */
    public static final int URL_ID = 1680646373;
    public static final int URL_TO_STRING = 1680649200;
    public static final int UUID_TO_STRING_METHOD_ID = 1680649200;
    public static final int VALUE_OF = 1680649201;
    public static final int VALUE_OF_ID = 1680649201;
    /**
     * VIBRATE_EFFECT plays a VibrationEffect built by CREATE_ONE_SHOT. VIBRATE_MILLIS uses the
     * older vibrate(long) form and needs a Long duration.
     */
    public static final int VIBRATE_EFFECT = 1680646398;
    public static final int VIBRATE_MILLIS = 1680646399;
    public static final int VIEW_FIND_VIEW_BY_ID = 1680649268;
    public static final int VIEW_GET_ID = 1680649261;
    /**
     * To resize a view, read its params with VIEW_GET_LAYOUT_PARAMS, change width or height, then
     * pass the same object to VIEW_SET_LAYOUT_PARAMS so the view requests a new layout.
     */
    public static final int VIEW_GET_LAYOUT_PARAMS = 1680649265;
    public static final int VIEW_GET_TAG = 1680649260;
    public static final int VIEW_GET_TOP = 1680649366;
    public static final int VIEW_SET_ENABLED = 1680649252;
    public static final int VIEW_SET_LAYOUT_PARAMS = 1680649266;
    public static final int VIEW_SET_ON_CLICK_LISTENER = 1680649255;
    public static final int VIEW_SET_TAG = 1680649259;
    public static final int VIEW_SET_VISIBILITY = 1680649250;
    /**
     * WEB_VIEW_BOOLEAN_OPTION sets whether a WebView shows its horizontal scroll bar.
     * WEB_VIEW_INT_OPTION sets its over-scroll mode, such as View.OVER_SCROLL_NEVER.
     */
    public static final int WEB_VIEW_BOOLEAN_OPTION = 1680646377;
    public static final int WEB_VIEW_INT_OPTION = 1680646378;
    public static final int WINDOW_ADD_FLAGS = 1680649327;
    /**
     * WORKER_RESULT returns ListenableWorker.Result.retry. Returned from a worker, it asks
     * WorkManager to run the work again later under the backoff policy.
     */
    public static final int WORKER_RESULT = 1680646363;
    /**
     * The lower-case names follow the same rule as the upper-case ones, with only the number
     * mattering: appendBooleanId and appendBooleanOp both unbox a Boolean before appending.
     */
    public static final int appendBooleanId = 1680649206;
    public static final int appendBooleanOp = 1680649206;
    /**
     * appendCharOp expects a Character in args[0]; a one-character String fails the cast.
     */
    public static final int appendCharOp = 1680649207;
    public static final int appendId = 1680649203;
    public static final int appendIntId = 1680649204;
    public static final int appendObjectId = 1680649203;
    public static final int appendStringId = 1680649203;
    public static final int appendStringOp = 1680649203;
    public static final int charSequenceToString = 1680649200;
    /**
     * checkPermissionCode returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for the
     * permission name in args[0]. requestPermissionsCode asks with a String[] and an Integer
     * request code, and the answer comes back in the activity's onRequestPermissionsResult rather
     * than as a return value.
     */
    public static final int checkPermissionCode = 1680646386;
    /**
     * codeToArray copies the list into the array in args[0] if it fits, otherwise into a new array
     * of that runtime type: new String[0] with a three-element list returns a new String[] of
     * length 3.
     */
    public static final int codeToArray = 1680646385;
    public static final int codeTransactionOp = 1680646297;
    public static final int contextGetResources = 1680649280;
    /**
     * decodedJobState returns args[0] after a non-null check, the same branch as CACHE_CALL_ID.
     */
    public static final int decodedJobState = 1680646340;
    /**
     * dispatchCode3 converts a Float value in a TypedValue unit to pixels and returns it as a
     * boxed Float: COMPLEX_UNIT_DIP with 16 at density 2.0 gives 32.0.
     */
    public static final int dispatchCode3 = 1680649404;
    /**
     * drawableSetBounds sets left, top, right and bottom on a Drawable. A drawable needs bounds
     * before it is drawn by hand or passed to setCompoundDrawables.
     */
    public static final int drawableSetBounds = 1680649405;
    public static final int equalsId = 1680649210;
    /**
     * getIdCode returns getId and accepts only a CompoundButton receiver, whereas GET_ID covers
     * any View.
     */
    public static final int getIdCode = 1680646322;
    /**
     * getTextId holds the toString value, so it returns the receiver's text form rather than
     * reading a TextView's text.
     */
    public static final int getTextId = 1680649200;
    public static final int listGetId = 1680649232;
    public static final int listSizeId = 1680649233;
    /**
     * methodCodeAbsolutePath, methodCodeExists and methodCodeStorageDir share values with
     * GET_ABSOLUTE_PATH, EXISTS and GET_EXTERNAL_STORAGE_DIRECTORY. methodCodeDataStorage returns
     * BuzzScreenHost's data storage wrapper, which is the receiver methodCodeStoragePut needs to
     * put a String key and value.
     */
    public static final int methodCodeAbsolutePath = 1680646409;
    public static final int methodCodeDataStorage = 1680646320;
    public static final int methodCodeExists = 1680646410;
    public static final int methodCodeStorageDir = 1680646408;
    public static final int methodCodeStoragePut = 1680646321;
    public static final int nullArgMethodId = 1680646297;
    public static final int onClickMethodId = 1680646312;
    public static final int operationCode = 1680649208;
    public static final int overridePendingTransitionId = 1680646379;
    public static final int phoneNumberCheckId = 1680649209;
    public static final int requestPermissionsCode = 1680646387;
    public static final int setEnabledCode = 1680649252;
    public static final int setEnabledId = 1680649252;
    public static final int setVisibilityCode = 1680649250;
    public static final int staticEqualsId = 1680649208;
    public static final int stringCompareId = 1680649208;
    public static final int toStringId = 1680649200;
    public static final int toStringOp = 1680649200;
    /**
     * unsetDefaultCode calls unsetDefaultPaymentCard on an MpApplication receiver, such as one
     * from the 1680646381 getInstance branch, with an MpaCallback in args[0]; the dispatch itself
     * returns null.
     */
    public static final int unsetDefaultCode = 1680646382;
    public static final int viewSetVisibility = 1680649250;

    /**
     * Casts obj and args to whatever the branch for code expects, then calls it. Primitive results
     * come back boxed (int as Integer, boolean as Boolean), and void calls and unknown codes both
     * return null, so a null result does not show whether code matched a branch. A wrong receiver
     * or argument type throws ClassCastException, too few args throw
     * ArrayIndexOutOfBoundsException, and unboxing null throws NullPointerException. Lombok's
     * SneakyThrows lets checked exceptions from KeyFactory, Cipher and similar calls escape
     * undeclared and unwrapped, so callers can only catch them as Exception.
     */
    @lombok.SneakyThrows
    public static Object invokeByCode(Object obj, int code, Object[] args) {
        // Java rejects duplicate case labels, so each code reaches exactly one branch however many
        // constant names share it. The listed codes form two runs, one starting at 1680646270 and
        // one at 1680649200.
        switch (code) {
            case 1680646270:
                // The branches down to the hashCode case are getters on SDK result objects. A
                // receiver of any other type throws ClassCastException.
                return ((MpaRegistrationResult) obj).getResultCode();
            case 1680646271:
                return ((MpaRegistrationResult) obj).getResultMessage();
            case 1680646272:
                return ((MpaSyncCardsResult) obj).getMpaInfo();
            case 1680646273:
                return ((MpaSyncCardsResult) obj).getCardInfoList();
            case 1680646274:
                return ((MpaSyncCardsResult) obj).getResultCode();
            case 1680646275:
                return ((MpaSyncCardsResult) obj).getResultMessage();
            case 1680646276:
                return ((MpaTmoneyContactlessPaymentResult) obj).getBalance();
            case 1680646277:
                return ((MpaTmoneyContactlessPaymentResult) obj).getTransactionAmount();
            case 1680646278:
                return ((MpaTmoneyContactlessPaymentResult) obj).getTransactionDateTime();
            case 1680646279:
                return ((MpaTmoneyContactlessPaymentResult) obj).getTransactionCounter();
            case 1680646280:
                return ((MpaTmoneyContactlessPaymentResult) obj).getTransactionType();
            case 1680646281:
                return ((MpaTmoneyContactlessPaymentResult) obj).getTransRecord();
            case 1680646282:
                // describeContents is the Parcelable hook of the payment result; it comes back
                // boxed as Integer like the other primitive getters.
                return ((MpaTmoneyContactlessPaymentResult) obj).describeContents();
            case 1680646283:
                return ((MpaTmoneyContactlessPaymentResult) obj).getResultType();
            case 1680646284:
                return ((MpaTmoneyContactlessPaymentResult) obj).getResultCode();
            case 1680646285:
                return ((MpaTmoneyContactlessPaymentResult) obj).getResultMessage();
            case 1680646286:
                return ((MpaTransactionHistoryResult) obj).getTransactionHistory();
            case 1680646287:
                return ((MpaTransactionHistoryResult) obj).getResultCode();
            case 1680646288:
                return ((MpaTransactionHistoryResult) obj).getResultMessage();
            case 1680646289:
                return ((MpaIssuePassCardResult) obj).getOnlineTransactionState();
            case 1680646290:
                return ((MpaIssuePassCardResult) obj).getIssuePassCardResponseData();
            case 1680646291:
                return ((MpaIssuePassCardResult) obj).getResultCode();
            case 1680646292:
                return ((MpaIssuePassCardResult) obj).getResultMessage();
            case 1680646293:
                // Returns the receiver's hashCode as an Integer; a null receiver throws
                // NullPointerException.
                return obj.hashCode();
            case 1680646294:
                // Subscribes to a PublishSubject without callbacks and returns the Disposable. A
                // PublishSubject does not replay, so only items published after this call are
                // seen.
                return ((PublishSubject) obj).subscribe();
            case 1680646295:
                {
                    ((ImageView) obj).setScaleType((ImageView.ScaleType) args[0]);
                    return null;
                }
            case 1680646296:
                {
                    ((WebView) obj).loadData((String) args[0], (String) args[1], (String) args[2]);
                    return null;
                }
            case 1680646297:
                return ((FragmentTransaction) obj).addToBackStack((String) args[0]);
            case 1680646298:
                {
                    ((ImageView) obj).setPadding(((Integer) args[0]).intValue(), ((Integer) args[1]).intValue(), ((Integer) args[2]).intValue(), ((Integer) args[3]).intValue());
                    return null;
                }
            case 1680646299:
                {
                    ((ImageView) obj).setSelected(((Boolean) args[0]).booleanValue());
                    return null;
                }
            case 1680646300:
                {
                    ((ViewPager) obj).setCurrentItem(((Integer) args[0]).intValue());
                    return null;
                }
            case 1680646301:
                // Integer.getInteger looks up a system property named by args[0] and parses that
                // property's value, not args[0] itself. With "42" and default 0 it returns 0
                // unless a system property called 42 exists.
                return Integer.getInteger((String) args[0], ((Integer) args[1]).intValue());
            case 1680646302:
                return ((SEMResultData) obj).getType();
            case 1680646303:
                return ((SEMResultData) obj).getData();
            case 1680646304:
                return ((SEMResultData) obj).getResultCode();
            case 1680646305:
                return ((APIResultCode) obj).toString();
            case 1680646306:
                return ((APIResultCode) obj).getCode();
            case 1680646307:
                return ((APIResultCode) obj).getMessage();
            // The ViewFlipper branches build and drive a flipper. Views added with addView become
            // its pages, the in and out Animations control the switch, and getDisplayedChild
            // returns the index of the page showing, counting from 0.
            case 1680646308:
                {
                    ((ViewFlipper) obj).setLayoutParams((ViewGroup.LayoutParams) args[0]);
                    return null;
                }
            case 1680646309:
                {
                    ((ViewFlipper) obj).setOnClickListener((View.OnClickListener) args[0]);
                    return null;
                }
            case 1680646310:
                {
                    ((ImageView) obj).setAdjustViewBounds(((Boolean) args[0]).booleanValue());
                    return null;
                }
            case 1680646311:
                {
                    ((ViewFlipper) obj).addView((View) args[0]);
                    return null;
                }
            case 1680646312:
                {
                    ((RelativeLayout) obj).setOnClickListener((View.OnClickListener) args[0]);
                    return null;
                }
            case 1680646313:
                {
                    ((ImageView) obj).setMaxHeight(((Integer) args[0]).intValue());
                    return null;
                }
            case 1680646314:
                {
                    ((ViewFlipper) obj).setInAnimation((Animation) args[0]);
                    return null;
                }
            case 1680646315:
                {
                    ((ViewFlipper) obj).setOutAnimation((Animation) args[0]);
                    return null;
                }
            case 1680646316:
                return ((ViewFlipper) obj).getDisplayedChild();
            case 1680646317:
                return ((Location) obj).getLatitude();
            case 1680646318:
                // Unboxes args[0] first, so a Double 37.5 gives "37.5" but null throws
                // NullPointerException. The Location getters around it return latitude and
                // longitude as boxed Doubles to feed into this.
                return String.valueOf(((Double) args[0]).doubleValue());
            case 1680646319:
                return ((Location) obj).getLongitude();
            case 1680646320:
                return BuzzScreenHost.getDataStorage();
            case 1680646321:
                return ((BuzzScreenHost.DataStorageWrapper) obj).put((String) args[0], (String) args[1]);
            case 1680646322:
                return ((CompoundButton) obj).getId();
            case 1680646323:
                return Base64.getEncoder();
            case 1680646324:
                // Uses the basic java.util.Base64 alphabet with padding: the three bytes of "Man"
                // encode to "TWFu". The decoder two branches down rejects characters outside that
                // alphabet, including line breaks, with IllegalArgumentException.
                return ((Base64.Encoder) obj).encodeToString((byte[]) args[0]);
            case 1680646325:
                return Base64.getDecoder();
            case 1680646326:
                return ((Base64.Decoder) obj).decode((String) args[0]);
            case 1680646327:
                return ((Resources) obj).getConfiguration();
            case 1680646328:
                return ((TextView) obj).getPaintFlags();
            case 1680646329:
                {
                    ((TextView) obj).setPaintFlags(((Integer) args[0]).intValue());
                    return null;
                }
            case 1680646330:
                return ((String) obj).indexOf((String) args[0]);
            case 1680646331:
                {
                    SpannableStringBuilder builder = (SpannableStringBuilder) obj;
                    // With exactly three args this behaves like the next case and returns the
                    // builder. Any other count falls to setSpan, which reads four args, so two
                    // args throw ArrayIndexOutOfBoundsException.
                    if (args.length == 3) return builder.append((CharSequence) args[0], args[1], ((Integer) args[2]).intValue());
                    builder.setSpan(args[0], ((Integer) args[1]).intValue(), ((Integer) args[2]).intValue(), ((Integer) args[3]).intValue());
                    return null;
                }
            case 1680646332:
                {
                    SpannableStringBuilder builder = (SpannableStringBuilder) obj;
                    return builder.append((CharSequence) args[0], args[1], ((Integer) args[2]).intValue());
                }
            case 1680646333:
                return Double.valueOf((String) args[0]);
            case 1680646334:
                return ((Double) obj).doubleValue();
            case 1680646335:
                return ((BigDecimal) obj).divide((BigDecimal) args[0], ((Integer) args[1]).intValue(), ((Integer) args[2]).intValue());
            case 1680646336:
                return ((BigDecimal) obj).toString();
            case 1680646337:
                {
                    Locale.setDefault((Locale) args[0]);
                    return null;
                }
            case 1680646338:
                {
                    ((Resources) obj).updateConfiguration((Configuration) args[0], (DisplayMetrics) args[1]);
                    return null;
                }
            case 1680646339:
                return ((MTmoneyInitDto) obj).getMappingCiYn();
            case 1680646340:
                return Objects.requireNonNull(args[0]);
            case 1680646341:
                return ((GetTaglessDto) obj).getCardType();
            case 1680646342:
                return ((GetTaglessDto) obj).getTmcrNo();
            case 1680646343:
                return ((GetTaglessDto) obj).getAffiliateCd();
            case 1680646344:
                {
                    Tmoney.Api.callTaglessPermission((Context) args[0]);
                    return null;
                }
            case 1680646345:
                return ((LinearLayout) obj).getTop();
            case 1680646346:
                // Single.just rejects a null args[0] with NullPointerException; otherwise the
                // Single emits args[0] to each subscriber.
                return Single.just(args[0]);
            case 1680646347:
                {
                    // The ViewCompat variant takes the view in args[0] and an AndroidX delegate in
                    // args[1], ignoring the receiver. The next two cases take a platform
                    // View.AccessibilityDelegate on an EditText or TextView receiver instead.
                    ViewCompat.setAccessibilityDelegate((View) args[0], (AccessibilityDelegateCompat) args[1]);
                    return null;
                }
            case 1680646348:
                {
                    ((EditText) obj).setAccessibilityDelegate((View.AccessibilityDelegate) args[0]);
                    return null;
                }
            case 1680646349:
                {
                    ((TextView) obj).setAccessibilityDelegate((View.AccessibilityDelegate) args[0]);
                    return null;
                }
            case 1680646350:
                return ((CompoundButton) obj).isChecked();
            case 1680646351:
                return ((CompoundButton) obj).getTag();
            case 1680646352:
                // HashSet.add returns false for a duplicate: adding "x" twice gives true, then
                // false. The remove branch below likewise reports whether the element was present.
                return ((HashSet) obj).add(args[0]);
            case 1680646353:
                return ((HashSet) obj).remove(args[0]);
            case 1680646354:
                return ((RelativeLayout) obj).getVisibility();
            case 1680646355:
                return ((NullPointerException) obj).getMessage();
            case 1680646356:
                {
                    ((RelativeLayout) obj).sendAccessibilityEvent(((Integer) args[0]).intValue());
                    return null;
                }
            case 1680646357:
                {
                    ((RelativeLayout) obj).setLayoutParams((ViewGroup.LayoutParams) args[0]);
                    return null;
                }
            case 1680646358:
                // Narrower twin of GET_INTENT_ID: it casts to FragmentActivity, so a plain
                // Activity receiver throws ClassCastException here but works with the later
                // getIntent branch.
                return ((FragmentActivity) obj).getIntent();
            case 1680646359:
                {
                    return ((ArrayList) obj).remove(((Integer) args[0]).intValue());
                }
            case 1680646360:
                return UCPUtility.getApplicationVersionCode((Context)args[0], (String)args[1]);
            case 1680646361:
                {
                    ((PopupWindow) obj).showAtLocation((View) args[0], ((Integer) args[1]).intValue(), ((Integer) args[2]).intValue(), ((Integer) args[3]).intValue());
                    return null;
                }
            case 1680646362:
                // Data.getString returns null when the key is absent; the getInt branch further
                // down takes a default instead.
                return ((Data) obj).getString((String)args[0]);
            case 1680646363:
                return ListenableWorker.Result.retry();
            case 1680646364:
                return ((JSONObject) obj).toString();
            case 1680646365:
                {
                    ((EditText) obj).setFocusableInTouchMode(((Boolean) args[0]).booleanValue());
                    return null;
                }
            case 1680646366:
                {
                    EditText editText = (EditText) obj;
                    editText.setTag(args[0]);
                    return null;
                }
            case 1680646367:
                {
                    ((EditText) obj).setLongClickable(((Boolean) args[0]).booleanValue());
                    return null;
                }
            case 1680646368:
                {
                    ((ImageView) obj).setImageDrawable((Drawable) args[0]);
                    return null;
                }
            case 1680646369:
                return ((TimeUnit) obj).toMinutes(((Long) args[0]).longValue());
            case 1680646370:
                return ((TimeUnit) obj).toSeconds(((Long) args[0]).longValue());
            case 1680646371:
                return ((Response) obj).body();
            case 1680646372:
                return ((Call) obj).request();
            case 1680646373:
                return ((Request) obj).url();
            case 1680646374:
                {
                    MutableLiveData mutableLiveData = (MutableLiveData) obj;
                    mutableLiveData.postValue(args[0]);
                    return null;
                }
            case 1680646375:
                return ((Response) obj).errorBody();
            case 1680646376:
                {
                    ((ConnectivityManager) obj).unregisterNetworkCallback((ConnectivityManager.NetworkCallback) args[0]);
                    return null;
                }
            case 1680646377:
                {
                    ((WebView) obj).setHorizontalScrollBarEnabled(((Boolean) args[0]).booleanValue());
                    return null;
                }
            case 1680646378:
                {
                    ((WebView) obj).setOverScrollMode(((Integer) args[0]).intValue());
                    return null;
                }
            // overridePendingTransition takes enter and exit animation resource ids. It only takes
            // effect when called right after startActivity or finish.
            case 1680646379:
                {
                    ((Activity) obj).overridePendingTransition(((Integer) args[0]).intValue(), ((Integer) args[1]).intValue());
                    return null;
                }
            case 1680646380:
                {
                    ((NumberFormatException) obj).printStackTrace();
                    return null;
                }
            case 1680646381:
                // Returns the MpApplication for the Context in args[0]; this is the receiver the
                // unsetDefaultPaymentCard branch below expects.
                return MpApplication.getInstance((Context) args[0]);
            case 1680646382:
                {
                    ((MpApplication) obj).unsetDefaultPaymentCard((MpaCallback) args[0]);
                    return null;
                }
            case 1680646383:
                return ((SEIO) obj).getState();
            case 1680646384:
                return ((SEIO) obj).getChannel();
            case 1680646385:
                return ((ArrayList) obj).toArray((Object[]) args[0]);
            case 1680646386:
                return ((Activity) obj).checkSelfPermission((String) args[0]);
            case 1680646387:
                {
                    ((Activity) obj).requestPermissions((String[]) args[0], ((Integer) args[1]).intValue());
                    return null;
                }
            case 1680646388:
                {
                    // obtainMessage takes a Message from the global pool with its what field set
                    // to args[0]. Pass it to the next branch, sendMessageDelayed, with a Long
                    // delay in milliseconds; that returns false when the Handler's looper is
                    // quitting.
                    return ((Handler) obj).obtainMessage(((Integer) args[0]).intValue());
                }
            case 1680646389:
                return ((Handler) obj).sendMessageDelayed((Message) args[0], ((Long) args[1]).longValue());
            case 1680646390:
                {
                    ((NullPointerException) obj).printStackTrace();
                    return null;
                }
            case 1680646391:
                {
                    // Activity.findViewById searches the whole window content and returns null for
                    // an id that is not present.
                    return ((Activity) obj).findViewById(((Integer) args[0]).intValue());
                }
            case 1680646392:
                {
                    return ((LocationManager) obj).isProviderEnabled((String) args[0]);
                }
            case 1680646393:
                return ((PackageManager) obj).hasSystemFeature((String) args[0]);
            case 1680646394:
                return ((View) obj).requestFocus();
            case 1680646395:
                return ((View) obj).getApplicationWindowToken();
            case 1680646396:
                {
                    ActivityCompat.finishAffinity((Activity) args[0]);
                    return null;
                }
            case 1680646397:
                return VibrationEffect.createOneShot(((Long) args[0]).longValue(), ((Integer) args[1]).intValue());
            case 1680646398:
                {
                    ((Vibrator) obj).vibrate((VibrationEffect) args[0]);
                    return null;
                }
            case 1680646399:
                {
                    ((Vibrator) obj).vibrate(((Long) args[0]).longValue());
                    return null;
                }
            case 1680646400:
                // getActiveNetworkInfo can return null when no network is active. The two
                // NetworkInfo branches after it call methods on the receiver, so a null from here
                // must be checked before using them.
                return ((ConnectivityManager) obj).getActiveNetworkInfo();
            case 1680646401:
                return ((NetworkInfo) obj).isConnected();
            case 1680646402:
                return ((NetworkInfo) obj).getType();
            case 1680646403:
                return ((ConnectivityManager) obj).getActiveNetwork();
            case 1680646404:
                return ((ConnectivityManager) obj).getNetworkCapabilities((Network) args[0]);
            case 1680646405:
                return ((NetworkCapabilities) obj).hasTransport(((Integer) args[0]).intValue());
            case 1680646406:
                return ((TelephonyManager) obj).getSimState();
            case 1680646407:
                {
                    return Environment.getExternalStorageState();
                }
            case 1680646408:
                return Environment.getExternalStorageDirectory();
            case 1680646409:
                return ((File) obj).getAbsolutePath();
            case 1680646410:
                return ((File) obj).exists();
            case 1680646411:
                {
                    return ((File) obj).mkdir();
                }
            case 1680646412:
                // getPath returns the path as it was given. getAbsolutePath, two branches up,
                // resolves a relative path against the current working directory.
                return ((File) obj).getPath();
            case 1680646413:
                {
                    ((IOException) obj).printStackTrace();
                    return null;
                }
            case 1680646414:
                return ((Context) obj).obtainStyledAttributes((AttributeSet) args[0], (int[]) args[1]);
            case 1680646415:
                return ((TypedArray) obj).getString(((Integer) args[0]).intValue());
            case 1680646416:
                // charAt throws IndexOutOfBoundsException for an index outside 0 to length minus
                // one.
                return ((CharSequence) obj).charAt(((Integer) args[0]).intValue());
            case 1680646417:
                {
                    ((AdvancedWebView) obj).setOnTouchListener((View.OnTouchListener) args[0]);
                    return null;
                }
            // postUrl issues a POST to the URL in args[0] with args[1] as the raw body bytes, for
            // example form text converted with GET_BYTES.
            case 1680646418:
                {
                    ((AdvancedWebView) obj).postUrl((String) args[0], (byte[]) args[1]);
                    return null;
                }
            case 1680646419:
                return ((AdvancedWebView) obj).canGoBack();
            case 1680646420:
                {
                    ((AdvancedWebView) obj).goBack();
                    return null;
                }
            case 1680646421:
                {
                    ((URISyntaxException) obj).printStackTrace();
                    return null;
                }
            case 1680646422:
                {
                    return ((ActivityNotFoundException) obj).getMessage();
                }
            case 1680646423:
                // Intent.getPackage returns the package the Intent is limited to, or null when
                // none was set.
                return ((Intent) obj).getPackage();
            case 1680646424:
                return ((WebView) obj).getTitle();
            case 1680646425:
                // String.matches needs the whole receiver to match, the same rule as MATCHES, so
                // "abc" against "b" is false.
                return ((String) obj).matches((String) args[0]);
            case 1680646426:
                {
                    ((ScrollView) obj).setVisibility(((Integer) args[0]).intValue());
                    return null;
                }
            // This and the next three branches edit the node that screen readers are given, such
            // as a node passed to a delegate's onInitializeAccessibilityNodeInfo.
            case 1680646427:
                {
                    ((AccessibilityNodeInfo) obj).setText((CharSequence) args[0]);
                    return null;
                }
            case 1680646428:
                {
                    ((AccessibilityNodeInfoCompat) obj).setClassName((CharSequence) args[0]);
                    return null;
                }
            case 1680646429:
                {
                    ((AccessibilityNodeInfoCompat) obj).setClickable(((Boolean) args[0]).booleanValue());
                    return null;
                }
            case 1680646430:
                {
                    ((AccessibilityNodeInfoCompat) obj).setFocusable(((Boolean) args[0]).booleanValue());
                    return null;
                }
            // The two setHint branches differ by overload: this one takes text, the next an
            // Integer string resource id that the TextView resolves itself.
            case 1680646431:
                {
                    ((TextView) obj).setHint((CharSequence) args[0]);
                    return null;
                }
            case 1680646432:
                {
                    ((TextView) obj).setHint(((Integer) args[0]).intValue());
                    return null;
                }
            case 1680646433:
                return ((HashMap) obj).containsKey(args[0]);
            case 1680646434:
                {
                    ((HashMap) obj).clear();
                    return null;
                }
            case 1680646435:
                return KeyFactory.getInstance((String) args[0]);
            case 1680646436:
                return ((KeyFactory) obj).generatePublic((KeySpec) args[0]);
            case 1680646437:
                return ((KeyFactory) obj).generatePrivate((KeySpec) args[0]);
            case 1680646438:
                {
                    ((Cipher) obj).init(((Integer) args[0]).intValue(), (Key) args[1]);
                    return null;
                }
            case 1680646439:
                // getBytes with an explicit Charset does not throw on unmappable characters; it
                // substitutes the charset's replacement bytes.
                return ((String) obj).getBytes((Charset) args[0]);
            case 1680646440:
                return ((ViewModelProvider) obj).get((Class) args[0]);
            case 1680646441:
                {
                    ((Button) obj).setContentDescription((CharSequence) args[0]);
                    return null;
                }
            case 1680646442:
                return ((ImageView) obj).getVisibility();
            case 1680646443:
                {
                    return ((ImageButton) obj).getVisibility();
                }
            case 1680646444:
                // TextView.length returns the length of the current text without converting it to
                // a String first.
                return ((TextView) obj).length();
            case 1680646445:
                return ((APITypeCode) obj).equals(args[0]);
            case 1680646446:
                return ((APIResultCode) obj).equals(args[0]);
            case 1680646447:
                {
                    return ((BehaviorSubject) obj).observeOn((Scheduler) args[0]);
                }
            case 1680646448:
                return ((ImageView) obj).getLayoutParams();
            case 1680646449:
                {
                    ((View) obj).setFocusable(((Boolean) args[0]).booleanValue());
                    return null;
                }
            case 1680646450:
                return ((Data) obj).getInt((String) args[0], ((Integer) args[1]).intValue());
            case 1680646451:
                // SharedPreferences.edit returns a new Editor on each call, so values put on one
                // Editor are saved only by committing or applying that same Editor.
                return ((SharedPreferences) obj).edit();
            case 1680646452:
                return ((SharedPreferences.Editor) obj).putString((String) args[0], (String) args[1]);
            case 1680646453:
                return ((SharedPreferences.Editor) obj).putInt((String) args[0], ((Integer) args[1]).intValue());
            case 1680646454:
                return ((SharedPreferences.Editor) obj).putBoolean((String) args[0], ((Boolean) args[1]).booleanValue());
            case 1680646455:
                return ((SharedPreferences.Editor) obj).commit();
            // The MTmoneyInitDto and TerminatedAffiliateDto branches are plain getters. Getters
            // with equal names on the two types have separate codes, so a code chosen for one type
            // throws ClassCastException on the other.
            case 1680646456:
                {
                    return ((MTmoneyInitDto) obj).getChgSchmCtt();
                }
            case 1680646457:
                {
                    return ((MTmoneyInitDto) obj).getAfltCd();
                }
            case 1680646458:
                {
                    return ((MTmoneyInitDto) obj).getAfcpApltNm();
                }
            case 1680646459:
                return ((MTmoneyInitDto) obj).getApltPckgNm();
            case 1680646460:
                return ((MTmoneyInitDto) obj).getSttSchmCtt();
            case 1680646461:
                return ((MTmoneyInitDto) obj).getCncnSchmCtt();
            case 1680646462:
                return ((MTmoneyInitDto) obj).getAfltStupYn();
            case 1680646463:
                return ((TerminatedAffiliateDto) obj).getAfltCd();
            case 1680646464:
                return ((TerminatedAffiliateDto) obj).getAfcpApltNm();
            case 1680646465:
                return ((TerminatedAffiliateDto) obj).getApltPckgNm();
            case 1680646466:
                return ((TerminatedAffiliateDto) obj).getSttSchmCtt();
            case 1680646467:
                return ((TerminatedAffiliateDto) obj).getChgSchmCtt();
            case 1680646468:
                return ((TerminatedAffiliateDto) obj).getCncnSchmCtt();
            // apply returns at once and writes to disk in the background, so no success flag is
            // available; COMMIT_CODE blocks and returns one.
            case 1680646469:
                {
                    ((SharedPreferences.Editor) obj).apply();
                    return null;
                }
            case 1680649200:
                // toString on a null receiver throws NullPointerException; the String.valueOf
                // branch just below tolerates null.
                return obj.toString();
            case 1680649201:
                return String.valueOf(args[0]);
            case 1680649202:
                return Integer.toString((Integer) args[0]);
            case 1680649203:
                return ((StringBuilder) obj).append(args[0]);
            case 1680649204:
                return ((StringBuilder) obj).append((int) (Integer) args[0]);
            case 1680649205:
                return ((StringBuilder) obj).append((long) (Long) args[0]);
            case 1680649206:
                return ((StringBuilder) obj).append((boolean) (Boolean) args[0]);
            case 1680649207:
                return ((StringBuilder) obj).append((char) (Character) args[0]);
            case 1680649208:
                return android.text.TextUtils.equals((CharSequence) args[0], (CharSequence) args[1]);
            case 1680649209:
                return android.text.TextUtils.isEmpty((CharSequence) args[0]);
            case 1680649210:
                return ((String) obj).equals(args[0]);
            case 1680649211:
                return ((String) obj).length();
            case 1680649212:
                return ((CharSequence) obj).length();
            case 1680649213:
                return ((String) obj).substring((Integer) args[0], (Integer) args[1]);
            case 1680649214:
                return ((String) obj).substring((Integer) args[0]);
            case 1680649215:
                return ((String) obj).contains((CharSequence) args[0]);
            case 1680649216:
                return ((String) obj).startsWith((String) args[0]);
            case 1680649217:
                return ((String) obj).indexOf((String) args[0]);
            case 1680649218:
                return ((String) obj).replace((CharSequence) args[0], (CharSequence) args[1]);
            case 1680649219:
                return ((String) obj).split((String) args[0]);
            case 1680649220:
                return ((String) obj).trim();
            case 1680649221:
                return ((String) obj).toUpperCase();
            case 1680649222:
                // String.format uses the default Locale, so decimal separators follow
                // SET_DEFAULT_LOCALE_ID: "%.1f" with 1.5 gives "1.5" under an English locale and
                // "1,5" under a German one.
                return String.format((String) args[0], (Object[]) args[1]);
            case 1680649223:
                return Double.parseDouble((String) args[0]);
            case 1680649224:
                // Unboxes and reboxes args[0]: values from -128 to 127 come back as the shared
                // cached Integer, and null throws NullPointerException.
                return Integer.valueOf((Integer) args[0]);
            case 1680649225:
                return Boolean.valueOf((Boolean) args[0]);
            case 1680649226:
                return ((Boolean) obj).booleanValue();
            case 1680649227:
                return ((Number) obj).intValue();
            case 1680649228:
                return ((Number) obj).longValue();
            case 1680649229:
                return System.currentTimeMillis();
            case 1680649230:
                // List.add returns true on a list that accepts the element; an unmodifiable list
                // such as the one EMPTY_LIST returns throws UnsupportedOperationException.
                return ((java.util.List) obj).add(args[0]);
            case 1680649231:
                return ((java.util.List) obj).addAll((java.util.Collection) args[0]);
            case 1680649232:
                // The Integer unboxes to call get(int), an index lookup rather than a search by
                // value. An index outside 0 to size minus one throws IndexOutOfBoundsException.
                return ((java.util.List) obj).get((Integer) args[0]);
            case 1680649233:
                // size accepts any Collection, including sets and the key or value views of a Map.
                return ((java.util.Collection) obj).size();
            case 1680649234:
                ((java.util.Collection) obj).clear();
                return null;
            case 1680649235:
                return ((java.util.Collection) obj).remove(args[0]);
            case 1680649236:
                return ((Iterable) obj).iterator();
            case 1680649237:
                return ((java.util.Iterator) obj).hasNext();
            case 1680649238:
                return ((java.util.Iterator) obj).next();
            case 1680649239:
                return ((java.util.Map) obj).containsKey(args[0]);
            case 1680649240:
                ((Throwable) obj).printStackTrace();
                return null;
            case 1680649241:
                return ((Throwable) obj).getMessage();
            case 1680649242:
                return ((Class) obj).getName();
            case 1680649243:
                // instanceof RemoteViews decides the argument layout. RemoteViews describe views
                // in another process, so they need the target view id in args[0] and the text in
                // args[1]. A TextView takes the text in args[0]. Any other receiver fails the
                // TextView cast.
                if (obj instanceof android.widget.RemoteViews) ((android.widget.RemoteViews) obj).setTextViewText((Integer) args[0], (CharSequence) args[1]);
                else ((android.widget.TextView) obj).setText((CharSequence) args[0]);
                return null;
            case 1680649244:
                ((android.widget.TextView) obj).setText((Integer) args[0]);
                return null;
            case 1680649245:
                return ((android.widget.TextView) obj).getText();
            case 1680649246:
                ((android.widget.TextView) obj).setHint((CharSequence) args[0]);
                return null;
            case 1680649247:
                ((android.widget.TextView) obj).setTextColor((Integer) args[0]);
                return null;
            case 1680649248:
                ((android.widget.TextView) obj).setPaintFlags((Integer) args[0]);
                return null;
            case 1680649249:
                return ((android.widget.TextView) obj).getPaintFlags();
            case 1680649250:
                // Same RemoteViews split as the setText branch: for RemoteViews, args[0] is a view
                // id and args[1] a visibility such as View.GONE; for a View, args[0] is the
                // visibility.
                if (obj instanceof android.widget.RemoteViews) ((android.widget.RemoteViews) obj).setViewVisibility((Integer) args[0], (Integer) args[1]);
                else ((android.view.View) obj).setVisibility((Integer) args[0]);
                return null;
            case 1680649251:
                return ((android.view.View) obj).getVisibility();
            case 1680649252:
                ((android.view.View) obj).setEnabled((Boolean) args[0]);
                return null;
            case 1680649253:
                ((android.view.View) obj).setSelected((Boolean) args[0]);
                return null;
            case 1680649254:
                ((android.view.View) obj).setFocusable((Boolean) args[0]);
                return null;
            case 1680649255:
                ((android.view.View) obj).setOnClickListener((android.view.View.OnClickListener) args[0]);
                return null;
            case 1680649256:
                ((android.view.View) obj).setBackgroundResource((Integer) args[0]);
                return null;
            case 1680649257:
                ((android.view.View) obj).setBackground((android.graphics.drawable.Drawable) args[0]);
                return null;
            case 1680649258:
                if (obj instanceof android.widget.RemoteViews) ((android.widget.RemoteViews) obj).setContentDescription((Integer) args[0], (CharSequence) args[1]);
                else ((android.view.View) obj).setContentDescription((CharSequence) args[0]);
                return null;
            case 1680649259:
                ((android.view.View) obj).setTag(args[0]);
                return null;
            case 1680649260:
                return ((android.view.View) obj).getTag();
            case 1680649261:
                return ((android.view.View) obj).getId();
            case 1680649262:
                return ((android.view.View) obj).getContext();
            case 1680649263:
                return ((android.view.View) obj).getHeight();
            case 1680649264:
                return ((android.view.View) obj).getMeasuredHeight();
            case 1680649265:
                return ((android.view.View) obj).getLayoutParams();
            case 1680649266:
                ((android.view.View) obj).setLayoutParams((android.view.ViewGroup.LayoutParams) args[0]);
                return null;
            case 1680649267:
                ((android.view.View) obj).setPadding((Integer) args[0], (Integer) args[1], (Integer) args[2], (Integer) args[3]);
                return null;
            case 1680649268:
                return ((android.view.View) obj).findViewById((Integer) args[0]);
            case 1680649269:
                return ((android.view.View) obj).getViewTreeObserver();
            case 1680649270:
                ((android.view.View) obj).startAnimation((android.view.animation.Animation) args[0]);
                return null;
            case 1680649271:
                return ((android.view.ViewGroup) obj).getChildCount();
            case 1680649272:
                return ((android.view.ViewGroup) obj).getChildAt((Integer) args[0]);
            case 1680649273:
                ((android.widget.CompoundButton) obj).setOnCheckedChangeListener((android.widget.CompoundButton.OnCheckedChangeListener) args[0]);
                return null;
            case 1680649274:
                ((android.widget.AdapterView) obj).setAdapter((android.widget.Adapter) args[0]);
                return null;
            case 1680649275:
                return ((android.view.LayoutInflater) obj).inflate((Integer) args[0], (android.view.ViewGroup) args[1]);
            case 1680649276:
                return ((android.view.LayoutInflater) obj).inflate((Integer) args[0], (android.view.ViewGroup) args[1], (Boolean) args[2]);
            case 1680649277:
                return android.view.View.inflate((android.content.Context) args[0], (Integer) args[1], (android.view.ViewGroup) args[2]);
            case 1680649278:
                return ((android.content.Context) obj).getString((Integer) args[0]);
            case 1680649279:
                return ((android.content.Context) obj).getString((Integer) args[0], (Object[]) args[1]);
            case 1680649280:
                return ((android.content.Context) obj).getResources();
            case 1680649281:
                return ((android.content.Context) obj).getApplicationContext();
            case 1680649282:
                return ((android.content.Context) obj).getPackageName();
            case 1680649283:
                return ((android.content.Context) obj).getPackageManager();
            case 1680649284:
                return ((android.content.Context) obj).getSystemService((String) args[0]);
            case 1680649285:
                ((android.content.Context) obj).startActivity((android.content.Intent) args[0]);
                return null;
            case 1680649286:
                return ((android.content.res.Resources) obj).getDisplayMetrics();
            case 1680649287:
                return ((android.app.Activity) obj).isFinishing();
            case 1680649288:
                return ((android.app.Activity) obj).getIntent();
            case 1680649289:
                return ((android.content.Intent) obj).putExtra((String) args[0], (String) args[1]);
            case 1680649290:
                return ((android.content.Intent) obj).putExtra((String) args[0], (int) (Integer) args[1]);
            case 1680649291:
                return ((android.content.Intent) obj).putExtra((String) args[0], (boolean) (Boolean) args[1]);
            case 1680649292:
                // getStringExtra returns null when the key is missing or holds a value that is not
                // a String.
                return ((android.content.Intent) obj).getStringExtra((String) args[0]);
            case 1680649293:
                // getIntExtra returns the Integer default in args[1] when the key is absent or
                // stored with another type.
                return ((android.content.Intent) obj).getIntExtra((String) args[0], (Integer) args[1]);
            case 1680649294:
                return ((android.content.Intent) obj).getBooleanExtra((String) args[0], (Boolean) args[1]);
            case 1680649295:
                return ((android.content.Intent) obj).getExtras();
            case 1680649296:
                return ((android.content.Intent) obj).getAction();
            case 1680649297:
                return ((android.content.Intent) obj).setAction((String) args[0]);
            case 1680649298:
                return ((android.content.Intent) obj).getData();
            case 1680649299:
                // addFlags ORs the Integer in args[0] into the existing flags, so two calls with
                // different flags keep both.
                return ((android.content.Intent) obj).addFlags((Integer) args[0]);
            case 1680649300:
                return ((android.content.Intent) obj).setClassName((String) args[0], (String) args[1]);
            case 1680649301:
                return ((android.os.Bundle) obj).getString((String) args[0]);
            case 1680649302:
                ((android.os.Bundle) obj).putString((String) args[0], (String) args[1]);
                return null;
            case 1680649303:
                return android.net.Uri.parse((String) args[0]);
            case 1680649304:
                return ((android.net.Uri) obj).getQueryParameter((String) args[0]);
            case 1680649305:
                return ((android.net.Uri) obj).getHost();
            case 1680649306:
                return ((android.net.Uri) obj).getScheme();
            case 1680649307:
                return ((android.net.Uri) obj).getPath();
            case 1680649308:
                return android.os.Looper.getMainLooper();
            case 1680649309:
                return java.util.Calendar.getInstance();
            case 1680649310:
                return ((java.util.Calendar) obj).get((Integer) args[0]);
            case 1680649311:
                ((java.util.Calendar) obj).set((Integer) args[0], (Integer) args[1]);
                return null;
            case 1680649312:
                ((java.util.Calendar) obj).add((Integer) args[0], (Integer) args[1]);
                return null;
            case 1680649313:
                // Calendar.getTime returns a new Date snapshot, so later set or add calls on the
                // Calendar do not change an already returned Date.
                return ((java.util.Calendar) obj).getTime();
            case 1680649314:
                return ((java.text.DateFormat) obj).format((java.util.Date) args[0]);
            case 1680649315:
                return ((java.text.Format) obj).format(args[0]);
            case 1680649316:
                // Gson.fromJson returns null for a null or empty JSON string and throws
                // JsonSyntaxException for malformed text.
                return ((com.google.gson.Gson) obj).fromJson((String) args[0], (Class) args[1]);
            case 1680649317:
                ((io.reactivex.Observer) obj).onNext(args[0]);
                return null;
            case 1680649318:
                ((io.reactivex.disposables.Disposable) obj).dispose();
                return null;
            case 1680649319:
                return io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
            case 1680649320:
                return ((io.reactivex.Observable) obj).subscribeOn((io.reactivex.Scheduler) args[0]);
            case 1680649321:
                return ((android.webkit.WebView) obj).canGoBack();
            case 1680649322:
                ((android.webkit.WebView) obj).goBack();
                return null;
            case 1680649323:
                return ((android.webkit.WebView) obj).getUrl();
            case 1680649324:
                ((android.webkit.WebSettings) obj).setJavaScriptEnabled((Boolean) args[0]);
                return null;
            case 1680649325:
                ((android.webkit.WebSettings) obj).setUseWideViewPort((Boolean) args[0]);
                return null;
            case 1680649326:
                ((android.webkit.WebSettings) obj).setSupportZoom((Boolean) args[0]);
                return null;
            // Window.addFlags ORs the Integer into the window's current flags; a flag such as
            // FLAG_KEEP_SCREEN_ON stays set until cleared.
            case 1680649327:
                ((android.view.Window) obj).addFlags((Integer) args[0]);
                return null;
            case 1680649328:
                return ((android.view.View) obj).getWindowToken();
            case 1680649329:
                return android.view.animation.AnimationUtils.loadAnimation((android.content.Context) args[0], (Integer) args[1]);
            case 1680649330:
                ((android.graphics.drawable.AnimationDrawable) obj).start();
                return null;
            case 1680649331:
                return ((android.content.SharedPreferences) obj).getString((String) args[0], (String) args[1]);
            case 1680649332:
                return ((android.content.SharedPreferences) obj).edit();
            case 1680649333:
                return ((android.content.SharedPreferences.Editor) obj).putString((String) args[0], (String) args[1]);
            case 1680649334:
                // NumberFormat.format uses the receiver's pattern and rounding: a DecimalFormat
                // with pattern "#,##0" formats 1234.5 as "1,234", because its default HALF_EVEN
                // rounding goes to the even neighbour.
                return ((java.text.NumberFormat) obj).format((double) (Double) args[0]);
            case 1680649335:
                return ((StringBuffer) obj).append(args[0]);
            case 1680649336:
                ((androidx.viewpager.widget.ViewPager) obj).setAdapter((androidx.viewpager.widget.PagerAdapter) args[0]);
                return null;
            case 1680649337:
                ((android.widget.PopupWindow) obj).dismiss();
                return null;
            case 1680649338:
                return ((android.widget.PopupWindow) obj).isShowing();
            case 1680649339:
                return ((String) args[0]).indexOf((String) args[1]);
            case 1680649340:
                return androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance((android.content.Context) args[0]);
            case 1680649341:
                ((net.simonvt.menudrawer.MenuDrawer) obj).setMenuSize((Integer) args[0]);
                return null;
            case 1680649342:
                return ((androidx.activity.result.ActivityResult) obj).getData();
            case 1680649343:
                return java.util.Arrays.equals((byte[]) obj, (byte[]) args[0]);
            case 1680649344:
                return ((String) obj).isEmpty();
            case 1680649345:
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(args[0], (String) args[1]);
                return null;
            case 1680649346:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(args[0], (String) args[1]);
                return null;
            case 1680649347:
                return java.util.Objects.isNull(args[0]);
            case 1680649348:
                return ((android.app.Activity) obj).getLocalClassName();
            case 1680649349:
                ((net.simonvt.menudrawer.MenuDrawer) obj).closeMenu();
                return null;
            case 1680649350:
                ((net.simonvt.menudrawer.MenuDrawer) obj).setDropShadowEnabled((Boolean) args[0]);
                return null;
            case 1680649351:
                ((net.simonvt.menudrawer.MenuDrawer) obj).setTouchMode((Integer) args[0]);
                return null;
            case 1680649352:
                ((android.webkit.WebSettings) obj).setDefaultZoom((android.webkit.WebSettings.ZoomDensity) args[0]);
                return null;
            case 1680649353:
                return ((String) args[0]).compareTo((String) args[1]);
            case 1680649354:
                ((io.reactivex.SingleEmitter) obj).onSuccess(args[0]);
                return null;
            case 1680649355:
                return java.util.Collections.emptyList();
            case 1680649356:
                return ((com.igaworks.ssp.SSPErrorCode) obj).getErrorCode();
            case 1680649357:
                return ((com.igaworks.ssp.SSPErrorCode) obj).getErrorMessage();
            case 1680649358:
                return ((Enum) obj).name();
            case 1680649359:
                return ((com.fenlera.v3.suf.ErrorList) obj).getCode();
            case 1680649360:
                return ((com.fenlera.v3.suf.ErrorList) obj).getMsg();
            case 1680649361:
                return ((androidx.work.impl.utils.futures.SettableFuture) obj).set(args[0]);
            case 1680649362:
                return ((android.appwidget.AppWidgetManager) obj).getAppWidgetIds((android.content.ComponentName) args[0]);
            case 1680649363:
                return android.appwidget.AppWidgetManager.getInstance((android.content.Context) args[0]);
            case 1680649364:
                return ((android.appwidget.AppWidgetManager) obj).getAppWidgetOptions((Integer) args[0]);
            // updateAppWidget replaces the widget's whole view for the id in args[0] with the
            // RemoteViews in args[1]. Every text, visibility and click setting recorded on those
            // RemoteViews is applied at once.
            case 1680649365:
                ((android.appwidget.AppWidgetManager) obj).updateAppWidget((Integer) args[0], (android.widget.RemoteViews) args[1]);
                return null;
            case 1680649366:
                return ((android.view.View) obj).getTop();
            case 1680649367:
                return ((android.view.View) obj).getBottom();
            case 1680649368:
                return ((android.widget.AdapterView) obj).getLastVisiblePosition();
            case 1680649369:
                return ((android.content.Intent) obj).getDataString();
            case 1680649370:
                return ((android.content.pm.PackageManager) obj).getLaunchIntentForPackage((String) args[0]);
            case 1680649371:
                return com.bumptech.glide.Glide.with((android.content.Context) args[0]);
            case 1680649372:
                return ((com.bumptech.glide.RequestManager) obj).load((String) args[0]);
            case 1680649373:
                return ((com.bumptech.glide.RequestBuilder) obj).into((android.widget.ImageView) args[0]);
            case 1680649374:
                return ((android.view.View) obj).hasFocus();
            case 1680649375:
                return ((com.google.gson.GsonBuilder) obj).disableHtmlEscaping();
            case 1680649376:
                return ((com.google.gson.GsonBuilder) obj).create();
            case 1680649377:
                return ((android.content.Intent) obj).setType((String) args[0]);
            case 1680649378:
                return ((android.content.Intent) obj).cloneFilter();
            case 1680649379:
                return android.text.TextUtils.join((CharSequence) args[0], (Object[]) args[1]);
            case 1680649380:
                ((androidx.activity.result.ActivityResultLauncher) obj).launch(args[0]);
                return null;
            case 1680649381:
                ((android.widget.AbsListView) obj).setOnScrollListener((android.widget.AbsListView.OnScrollListener) args[0]);
                return null;
            case 1680649382:
                return ((io.reactivex.Observable) obj).subscribe();
            case 1680649383:
                ((com.igaworks.ssp.part.nativead.AdPopcornSSPNativeAd) obj).onImpression((Integer) args[0]);
                return null;
            case 1680649384:
                return ((com.igaworks.ssp.part.nativead.AdPopcornSSPNativeAd) obj).isLoaded();
            case 1680649385:
                ((com.igaworks.ssp.part.nativead.listener.INativeAdEventCallbackListener) obj).onClicked();
                return null;
            case 1680649386:
                ((com.igaworks.ssp.part.nativead.listener.INativeAdEventCallbackListener) obj).onImpression();
                return null;
            case 1680649387:
                ((com.igaworks.ssp.part.nativead.listener.INativeAdEventCallbackListener) obj).onNativeAdLoadFailed((com.igaworks.ssp.SSPErrorCode) args[0]);
                return null;
            case 1680649388:
                ((com.igaworks.ssp.part.nativead.listener.INativeAdEventCallbackListener) obj).onNativeAdLoadSuccess();
                return null;
            case 1680649389:
                return java.util.Objects.equals(args[0], args[1]);
            case 1680649390:
                return ((com.fenlera.v3.suf.TelecomAgentCheckDto) obj).getPackageName();
            case 1680649391:
                return com.fenlera.v3.suf.Tmoney.Info.getTelecomAgentScheme();
            case 1680649392:
                return java.util.regex.Pattern.compile((String) args[0]);
            case 1680649393:
                ((androidx.localbroadcastmanager.content.LocalBroadcastManager) obj).registerReceiver((android.content.BroadcastReceiver) args[0], (android.content.IntentFilter) args[1]);
                return null;
            case 1680649394:
                ((android.view.ViewTreeObserver) obj).removeOnGlobalLayoutListener((android.view.ViewTreeObserver.OnGlobalLayoutListener) args[0]);
                return null;
            case 1680649395:
                ((java.util.Timer) obj).schedule((java.util.TimerTask) args[0], (Long) args[1]);
                return null;
            case 1680649396:
                ((android.widget.PopupWindow) obj).setAnimationStyle((Integer) args[0]);
                return null;
            case 1680649397:
                ((android.widget.PopupWindow) obj).showAsDropDown((android.view.View) args[0], (Integer) args[1], (Integer) args[2]);
                return null;
            case 1680649398:
                if (args.length == 3) ((android.widget.RemoteViews) obj).setInt((Integer) args[0], (String) args[1], (Integer) args[2]);
                else ((android.widget.RemoteViews) obj).setImageViewResource((Integer) args[0], (Integer) args[1]);
                return null;
            case 1680649399:
                ((android.widget.RemoteViews) obj).setOnClickPendingIntent((Integer) args[0], (android.app.PendingIntent) args[1]);
                return null;
            case 1680649400:
                ((android.widget.RemoteViews) obj).setTextColor((Integer) args[0], (Integer) args[1]);
                return null;
            case 1680649401:
                ((android.view.View) obj).setOnKeyListener((android.view.View.OnKeyListener) args[0]);
                return null;
            case 1680649402:
                return ((com.fenlera.v3.suf.TodoInit) obj).getMsg();
            case 1680649403:
                return Integer.toBinaryString((Integer) args[0]);
            case 1680649404:
                return android.util.TypedValue.applyDimension((Integer) args[0], (Float) args[1], (android.util.DisplayMetrics) args[2]);
            case 1680649405:
                ((android.graphics.drawable.Drawable) obj).setBounds((Integer) args[0], (Integer) args[1], (Integer) args[2], (Integer) args[3]);
                return null;
            case 1680649406:
                ((android.widget.ListView) obj).addHeaderView((android.view.View) args[0]);
                return null;
            case 1680649407:
                // Pattern.matches compiles args[0] anew on every call and requires the whole of
                // args[1] to match.
                return java.util.regex.Pattern.matches((String) args[0], (CharSequence) args[1]);
            // An unmatched code ends here and returns null without any error, the same value that
            // void branches return.
            default:
                return null;
        }
    }

    /**
     * call, dispatch, dispatchByCode, dispatchCall, dispatchMethod, invoke, invokeCall and
     * invokeMethod forward unchanged to invokeByCode with an explicit Object[]. Passing null for
     * args works only with codes whose branch never reads args, such as the toString code.
     */
    public static Object call(Object obj, int code, Object[] args) {
      return invokeByCode(obj, code, args);
    }

    public static Object dispatch(Object obj, int code, Object[] args) {
      return invokeByCode(obj, code, args);
    }

    public static Object dispatchByCode(Object obj, int code, Object[] args) {
      return invokeByCode(obj, code, args);
    }

    public static Object dispatchCall(Object obj, int code, Object[] args) {
      return invokeByCode(obj, code, args);
    }

    public static Object dispatchMethod(Object obj, int code, Object[] args) {
      return invokeByCode(obj, code, args);
    }

    public static Object invoke(Object obj, int code, Object[] args) {
      return invokeByCode(obj, code, args);
    }

    public static Object invokeCall(Object obj, int code, Object[] args) {
      return invokeByCode(obj, code, args);
    }

    public static Object invokeMethod(Object obj, int code, Object[] args) {
      return invokeByCode(obj, code, args);
    }

    /**
     * The varargs form lets callers list arguments inline: invokeOperation(sb, APPEND_INT, 5)
     * boxes 5 into a one-element array. With no trailing arguments it passes an empty array, so
     * any branch reading args[0] throws ArrayIndexOutOfBoundsException. An existing Object[] is
     * passed through as the array itself.
     */
    public static Object invokeOperation(Object obj, int code, Object... args) {
      return invokeByCode(obj, code, args);
    }

    /**
     * Returns null without reading code, receiver or args, so no branch of invokeByCode runs
     * through it.
     */
    public static Object invokeFallback(Object obj, int code, Object[] args) {
        return null;
    }
}
