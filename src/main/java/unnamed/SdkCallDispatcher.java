/*
 * Routes calls selected by an integer opcode to Android framework, AndroidX, Material, Retrofit,
 * RxJava, Firebase, Airbridge and app SDK methods through one switch in invokeSdkCall. A caller
 * passes the receiver as instance, an opcode, and positional arguments in args. Each case casts
 * those values to the types it expects, calls its target method and returns the result boxed, or
 * null when the target is void. The result of one call can be passed back as the instance or an
 * argument of a later call, as in the Airbridge and BuzzBenefit builder chains. Named int
 * constants give some opcodes readable names, several names share one value, and callSdk,
 * dispatch, dispatchCall and invoke all forward unchanged to invokeSdkCall.
 */
package unnamed;

import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.PowerManager;
import android.text.method.MovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.PagerAdapter;

import co.ab180.airbridge.Airbridge;
import co.ab180.airbridge.AirbridgeConfig;

import com.zenvitec.buzzbenefit.BuzzBenefitConfig;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.obsavan.vcms.mobile.card.CardInfo;
import com.obsavan.vcms.mobile.card.PassInfo;
import com.obsavan.vcms.mobile.card.PaymentRecord;
import com.obsavan.vcms.mobile.entity.AppInfo;
import com.obsavan.vcms.mobile.entity.IssuePassCardResponseData;
import com.obsavan.vcms.mobile.entity.MpaInfo;
import com.obsavan.vcms.mobile.entity.RecentTransactionHistory;
import com.obsavan.vcms.mobile.entity.TransactionAdditionalData;
import com.obsavan.vcms.mobile.entity.TransactionHistory;
import com.obsavan.vcms.mobile.entity.TransactionResponseData;
import com.obsavan.vcms.mobile.entity.UserInfo;
import com.cyvinix.avsuit.module.AVSuit;
import com.fenlera.v3.omf.Usim;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.widget.CheckedTextView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import androidx.core.content.ContextCompat;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jakewharton.rxbinding2.view.RxView;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import java.util.concurrent.TimeUnit;
import android.view.WindowManager;

/**
 * Dispatches indirect calls by numeric code to framework and SDK methods.
 */
public class SdkCallDispatcher {

    // Integer codes parsed from encoded strings at class initialization.
    public static final int DECODED_CODE_001 = Integer.parseInt(StringDecoder.decodeArrayThirdTwoInts(-1798682537, 12917071, new byte[]{}, false));
    /**
     * These DECODED_CODE fields are set in textual order during static initialization, before any
     * method of the class can run. Each one turns a string from StringDecoder into an int with
     * Integer.parseInt. If a decoded string is not a plain decimal integer, parseInt throws
     * NumberFormatException, the class fails to initialize, and every later use of
     * SdkCallDispatcher fails with it.
     */
    public static final int DECODED_CODE_002 = Integer.parseInt(StringDecoder.decodeArraySecondTwoInts(1174786765, new byte[]{}, 2063064657, false));
    public static final int DECODED_CODE_003 = Integer.parseInt(StringDecoder.decodeArrayThirdThreeInts(304575744, -592356284, new byte[]{}, 808285507, false));
    public static final int DECODED_CODE_004 = Integer.parseInt(StringDecoder.decodeArraySecondTwoInts(-1326958881, new byte[]{}, 2088377659, false));
    public static final int DECODED_CODE_005 = Integer.parseInt(StringDecoder.decodeArrayFirstThreeInts(new byte[]{}, 1989647748, 190818126, 2015443212, false));
    public static final int DECODED_CODE_006 = Integer.parseInt(StringDecoder.decodeArrayThirdFourInts(-96753460, -1256418090, new byte[]{}, -6207473, 739578250, false));
    public static final int DECODED_CODE_007 = Integer.parseInt(StringDecoder.decodeArrayThirdTwoInts(2101828433, 1623124861, new byte[]{}, false));
    public static final int DECODED_CODE_008 = Integer.parseInt(StringDecoder.decodeArrayFourthThreeInts(-1768686552, 1523410099, -1972761706, new byte[]{}, false));
    public static final int DECODED_CODE_009 = Integer.parseInt(StringDecoder.decodeArrayFirstFourInts(new byte[]{}, 814545359, 28290142, -1061799218, -1523209887, false));
    public static final int DECODED_CODE_010 = Integer.parseInt(StringDecoder.decodeArraySecondTwoInts(378457638, new byte[]{}, -2090090722, false));
    public static final int DECODED_CODE_011 = Integer.parseInt(StringDecoder.decodeArrayFifthFourInts(-892406913, -938363265, -60073839, 855907520, new byte[]{}, false));
    public static final int DECODED_CODE_012 = Integer.parseInt(StringDecoder.decodeArraySecondFourInts(399623550, new byte[]{}, -1693190716, -1882418933, -1084149669, false));
    public static final int DECODED_CODE_013 = Integer.parseInt(StringDecoder.decodeArraySecondFourInts(2128502791, new byte[]{}, 550981732, 978732563, -600244688, false));
    public static final int DECODED_CODE_014 = Integer.parseInt(StringDecoder.decodeArrayFirstTwoInts(new byte[]{}, -43671270, -1944706362, false));
    public static final int DECODED_CODE_015 = Integer.parseInt(StringDecoder.decodeArraySecondFourInts(-1495050794, new byte[]{}, -1631649965, -1160310413, 719799821, false));
    public static final int DECODED_CODE_016 = Integer.parseInt(StringDecoder.decodeArraySecondTwoInts(-138326693, new byte[]{}, -1261384266, false));
    public static final int DECODED_CODE_017 = Integer.parseInt(StringDecoder.decodeArrayFourthThreeInts(-1078529319, 1058546493, -1781399975, new byte[]{}, false));
    public static final int DECODED_CODE_018 = Integer.parseInt(StringDecoder.decodeArrayFirstThreeInts(new byte[]{}, -946809912, -1954316519, 2103903268, false));
    public static final int DECODED_CODE_019 = Integer.parseInt(StringDecoder.decodeArrayFirstFourInts(new byte[]{}, 249703431, -210956366, -634764221, -506510215, false));
    public static final int DECODED_CODE_020 = Integer.parseInt(StringDecoder.decodeArraySecondTwoInts(634029359, new byte[]{}, -1530581140, false));
    public static final int DECODED_CODE_021 = Integer.parseInt(StringDecoder.decodeArrayThirdThreeInts(1107383709, 1806259721, new byte[]{}, -1055886727, false));
    public static final int DECODED_CODE_022 = Integer.parseInt(StringDecoder.decodeArrayFirstTwoInts(new byte[]{}, -1864987490, -1450754576, false));
    public static final int DECODED_CODE_023 = Integer.parseInt(StringDecoder.decodeArrayFourthThreeInts(-522370998, 361250436, 1055261535, new byte[]{}, false));
    public static final int DECODED_CODE_024 = Integer.parseInt(StringDecoder.decodeArrayFifthFourInts(-1349999247, -361295982, -1539396693, 2097003280, new byte[]{}, false));
    public static final int DECODED_CODE_025 = Integer.parseInt(StringDecoder.decodeArrayThirdFourInts(259215033, 127870903, new byte[]{}, 265334385, 1507486318, false));
    public static final int DECODED_CODE_026 = Integer.parseInt(StringDecoder.decodeArrayThirdFourInts(-378338517, -753708907, new byte[]{}, 1132769722, 385016224, false));
    public static final int DECODED_CODE_027 = Integer.parseInt(StringDecoder.decodeArraySecondFourInts(-1906339309, new byte[]{}, -1816169329, -630395819, 876108279, false));
    public static final int DECODED_CODE_028 = Integer.parseInt(StringDecoder.decodeArrayFourthFourInts(-1390757779, -1121994831, -1566363561, new byte[]{}, 450526235, false));
    public static final int DECODED_CODE_029 = Integer.parseInt(StringDecoder.decodeArrayFirstFourInts(new byte[]{}, 1827940674, -1895353748, 842898346, -824590644, false));
    public static final int DECODED_CODE_030 = Integer.parseInt(StringDecoder.decodeArraySecondThreeInts(651606650, new byte[]{}, 188026475, 1746175400, false));
    public static final int DECODED_CODE_031 = Integer.parseInt(StringDecoder.decodeArrayFourthThreeInts(-2078302216, -1418467749, 1073003034, new byte[]{}, false));
    public static final int DECODED_CODE_032 = Integer.parseInt(StringDecoder.decodeArrayThirdThreeInts(-649104070, -1522833592, new byte[]{}, -1799264189, false));
    public static final int DECODED_CODE_033 = Integer.parseInt(StringDecoder.decodeArraySecondTwoInts(927722574, new byte[]{}, -874442872, false));
    public static final int DECODED_CODE_034 = Integer.parseInt(StringDecoder.decodeArrayFirstFourInts(new byte[]{}, -981507744, 1782161886, 1433626613, -70642803, false));
    public static final int DECODED_CODE_035 = Integer.parseInt(StringDecoder.decodeArrayThirdThreeInts(1686614241, -689558222, new byte[]{}, 1759975953, false));
    public static final int DECODED_CODE_036 = Integer.parseInt(StringDecoder.decodeArraySecondTwoInts(-1679485939, new byte[]{}, 1597821411, false));
    public static final int DECODED_CODE_037 = Integer.parseInt(StringDecoder.decodeArrayFourthFourInts(1274125970, 1572561078, -1346078396, new byte[]{}, -679906180, false));
    public static final int DECODED_CODE_038 = Integer.parseInt(StringDecoder.decodeArraySecondTwoInts(1981496887, new byte[]{}, -1439914650, false));
    public static final int DECODED_CODE_039 = Integer.parseInt(StringDecoder.decodeArraySecondTwoInts(-1064074332, new byte[]{}, -1856676455, false));
    public static final int DECODED_CODE_040 = Integer.parseInt(StringDecoder.decodeArraySecondFourInts(154898115, new byte[]{}, 1227608459, -1699916604, 1676681162, false));
    public static final int DECODED_CODE_041 = Integer.parseInt(StringDecoder.decodeArrayFirstFourInts(new byte[]{}, -222975718, -1510245060, -1741181911, 1708755905, false));
    public static final int DECODED_CODE_042 = Integer.parseInt(StringDecoder.decodeArrayFourthFourInts(1454165869, -670331075, -45468259, new byte[]{}, -1009368428, false));
    public static final int DECODED_CODE_043 = Integer.parseInt(StringDecoder.decodeArrayThirdTwoInts(-155292954, -1642625293, new byte[]{}, false));
    public static final int DECODED_CODE_044 = Integer.parseInt(StringDecoder.decodeArrayFirstTwoInts(new byte[]{}, -1677064269, 1608892279, false));
    public static final int DECODED_CODE_045 = Integer.parseInt(StringDecoder.decodeArrayFirstThreeInts(new byte[]{}, -910160969, -1571634494, 1384213881, false));
    public static final int DECODED_CODE_046 = Integer.parseInt(StringDecoder.decodeArrayFirstTwoInts(new byte[]{}, -1023109284, 1043874815, false));
    public static final int DECODED_CODE_047 = Integer.parseInt(StringDecoder.decodeArrayFourthThreeInts(-335473015, -1780283741, 666403899, new byte[]{}, false));
    public static final int DECODED_CODE_048 = Integer.parseInt(StringDecoder.decodeArrayThirdThreeInts(689839905, -1612427531, new byte[]{}, -1059697241, false));
    public static final int DECODED_CODE_049 = Integer.parseInt(StringDecoder.decodeArraySecondTwoInts(-1182986479, new byte[]{}, 803842844, false));
    public static final int DECODED_CODE_050 = Integer.parseInt(StringDecoder.decodeArrayFirstFourInts(new byte[]{}, 377683671, 2144297278, 1877573641, 1319051836, false));
    public static final int DECODED_CODE_051 = Integer.parseInt(StringDecoder.decodeArrayFirstTwoInts(new byte[]{}, 1402459594, 64851462, false));
    public static final int DECODED_CODE_052 = Integer.parseInt(StringDecoder.decodeArrayThirdTwoInts(564392128, -976619820, new byte[]{}, false));
    public static final int DECODED_CODE_053 = Integer.parseInt(StringDecoder.decodeArrayFourthFourInts(-792060870, -1925319897, -674679144, new byte[]{}, -260616380, false));
    public static final int DECODED_CODE_054 = Integer.parseInt(StringDecoder.decodeArrayFifthFourInts(1107330913, 639365396, 116206038, 350851877, new byte[]{}, false));
    public static final int DECODED_CODE_055 = Integer.parseInt(StringDecoder.decodeArrayFifthFourInts(382347587, -1639640799, 1578974641, 854785730, new byte[]{}, false));
    /**
     * The StringDecoder method names say where the byte array sits among the int arguments and how
     * many ints follow. Each call here ends with false. Any change to an argument changes the
     * decoded text and so the parsed value.
     */
    public static final int DECODED_CODE_056 = Integer.parseInt(StringDecoder.decodeArrayThirdTwoInts(-1509344804, -57255136, new byte[]{}, false));
    public static final int DECODED_CODE_057 = Integer.parseInt(StringDecoder.decodeArraySecondFourInts(-1232642809, new byte[]{}, -1026948364, 1830938338, -590195539, false));
    public static final int DECODED_CODE_058 = Integer.parseInt(StringDecoder.decodeArrayFifthFourInts(2130807250, -1433858681, 1529914006, -881159041, new byte[]{}, false));
    public static final int DECODED_CODE_059 = Integer.parseInt(StringDecoder.decodeArraySecondThreeInts(243555594, new byte[]{}, -1754701938, 759085443, false));
    public static final int DECODED_CODE_060 = Integer.parseInt(StringDecoder.decodeArraySecondThreeInts(691135920, new byte[]{}, -274315275, 1759249443, false));
    public static final int DECODED_CODE_061 = Integer.parseInt(StringDecoder.decodeArrayFifthFourInts(-1849647427, 192178939, -321381703, 445665996, new byte[]{}, false));
    public static final int DECODED_CODE_062 = Integer.parseInt(StringDecoder.decodeArrayFirstTwoInts(new byte[]{}, -1894026279, 1748679993, false));
    public static final int DECODED_CODE_063 = Integer.parseInt(StringDecoder.decodeArrayFourthThreeInts(1787644383, -1745720147, 1152845251, new byte[]{}, false));
    public static final int DECODED_CODE_064 = Integer.parseInt(StringDecoder.decodeArraySecondTwoInts(2119652585, new byte[]{}, 408338069, false));
    public static final int DECODED_CODE_065 = Integer.parseInt(StringDecoder.decodeArrayFirstFourInts(new byte[]{}, -111694024, 1956082515, -1551874097, -910632021, false));
    public static final int DECODED_CODE_066 = Integer.parseInt(StringDecoder.decodeArrayFirstTwoInts(new byte[]{}, -96566750, -1954781272, false));
    public static final int DECODED_CODE_067 = Integer.parseInt(StringDecoder.decodeArrayThirdFourInts(-455565735, 1274013656, new byte[]{}, 1933558348, -417564744, false));
    public static final int DECODED_CODE_068 = Integer.parseInt(StringDecoder.decodeArraySecondTwoInts(-451483904, new byte[]{}, -2019420948, false));
    public static final int DECODED_CODE_069 = Integer.parseInt(StringDecoder.decodeArrayThirdThreeInts(650480172, -392357879, new byte[]{}, -1960421142, false));
    public static final int DECODED_CODE_070 = Integer.parseInt(StringDecoder.decodeArrayFirstThreeInts(new byte[]{}, -777320407, 1687360764, 386486257, false));
    public static final int DECODED_CODE_071 = Integer.parseInt(StringDecoder.decodeArrayThirdThreeInts(-1237934972, -537625911, new byte[]{}, -1960200269, false));
    public static final int DECODED_CODE_072 = Integer.parseInt(StringDecoder.decodeArrayFourthFourInts(-347693945, 350490689, 771685924, new byte[]{}, 200125763, false));
    public static final int DECODED_CODE_073 = Integer.parseInt(StringDecoder.decodeArrayFirstTwoInts(new byte[]{}, 1033072346, 369103043, false));
    public static final int DECODED_CODE_074 = Integer.parseInt(StringDecoder.decodeArraySecondFourInts(-2112582444, new byte[]{}, 1743627125, -692077594, 191924390, false));
    public static final int DECODED_CODE_075 = Integer.parseInt(StringDecoder.decodeArrayThirdThreeInts(1951168327, -730596759, new byte[]{}, 247474724, false));
    public static final int DECODED_CODE_076 = Integer.parseInt(StringDecoder.decodeArrayThirdTwoInts(-1775189261, 1863412855, new byte[]{}, false));
    public static final int DECODED_CODE_077 = Integer.parseInt(StringDecoder.decodeArraySecondThreeInts(-61633228, new byte[]{}, -1093122422, 2097921993, false));
    public static final int DECODED_CODE_078 = Integer.parseInt(StringDecoder.decodeArrayFourthThreeInts(965984366, 982650433, 2132945834, new byte[]{}, false));
    public static final int DECODED_CODE_079 = Integer.parseInt(StringDecoder.decodeArraySecondThreeInts(1631618431, new byte[]{}, 1389816457, -159029864, false));
    public static final int DECODED_CODE_080 = Integer.parseInt(StringDecoder.decodeArrayFirstFourInts(new byte[]{}, -915780352, 531448221, -702612127, 1776586539, false));
    public static final int DECODED_CODE_081 = Integer.parseInt(StringDecoder.decodeArraySecondFourInts(-562358404, new byte[]{}, -1744638264, 829300050, 253642024, false));
    public static final int DECODED_CODE_082 = Integer.parseInt(StringDecoder.decodeArrayThirdFourInts(979608931, 1925783136, new byte[]{}, -1628286918, -1026010182, false));
    public static final int DECODED_CODE_083 = Integer.parseInt(StringDecoder.decodeArrayThirdTwoInts(-566449367, -473661845, new byte[]{}, false));
    public static final int DECODED_CODE_084 = Integer.parseInt(StringDecoder.decodeArrayThirdTwoInts(-2106986702, 1247252229, new byte[]{}, false));
    public static final int DECODED_CODE_085 = Integer.parseInt(StringDecoder.decodeArraySecondTwoInts(1230607243, new byte[]{}, 1409007528, false));
    public static final int DECODED_CODE_086 = Integer.parseInt(StringDecoder.decodeArrayFirstFourInts(new byte[]{}, 1614642025, -990557632, -1993229066, -266437411, false));
    public static final int DECODED_CODE_087 = Integer.parseInt(StringDecoder.decodeArrayFourthThreeInts(-1574549927, 59455573, 2120860508, new byte[]{}, false));
    public static final int DECODED_CODE_088 = Integer.parseInt(StringDecoder.decodeArrayFirstFourInts(new byte[]{}, 1647581322, 468409846, -909189581, 697201956, false));
    public static final int DECODED_CODE_089 = Integer.parseInt(StringDecoder.decodeArraySecondFourInts(-834417338, new byte[]{}, 1361104587, 1094751537, -375975819, false));
    public static final int DECODED_CODE_090 = Integer.parseInt(StringDecoder.decodeArrayFourthThreeInts(1104862304, -1484897883, -1127511804, new byte[]{}, false));
    public static final int DECODED_CODE_091 = Integer.parseInt(StringDecoder.decodeArrayFourthThreeInts(758128435, -743035756, -446423458, new byte[]{}, false));
    public static final int DECODED_CODE_092 = Integer.parseInt(StringDecoder.decodeArrayFirstThreeInts(new byte[]{}, -1082926917, 509946605, 185612624, false));
    public static final int DECODED_CODE_093 = Integer.parseInt(StringDecoder.decodeArrayFirstThreeInts(new byte[]{}, -59092749, 1872147076, -1534748296, false));
    public static final int DECODED_CODE_094 = Integer.parseInt(StringDecoder.decodeArraySecondThreeInts(-1428133990, new byte[]{}, -867509119, -429520979, false));
    public static final int DECODED_CODE_095 = Integer.parseInt(StringDecoder.decodeArrayFourthThreeInts(-797584828, 1585551487, -1514192660, new byte[]{}, false));
    public static final int DECODED_CODE_096 = Integer.parseInt(StringDecoder.decodeArraySecondThreeInts(-875245148, new byte[]{}, -1312479771, 819546754, false));
    public static final int DECODED_CODE_097 = Integer.parseInt(StringDecoder.decodeArrayFirstTwoInts(new byte[]{}, -494407799, -1991566470, false));
    public static final int DECODED_CODE_098 = Integer.parseInt(StringDecoder.decodeArrayFirstFourInts(new byte[]{}, 559508340, 2111841666, -773404856, 414219766, false));
    public static final int DECODED_CODE_099 = Integer.parseInt(StringDecoder.decodeArrayFirstFourInts(new byte[]{}, -1426794395, 1993724947, 58569036, -275540554, false));
    public static final int DECODED_CODE_100 = Integer.parseInt(StringDecoder.decodeArrayFirstFourInts(new byte[]{}, -31429750, 1577860354, 940923675, -1956290526, false));
    public static final int DECODED_CODE_101 = Integer.parseInt(StringDecoder.decodeArrayThirdFourInts(-1201313674, -1896281864, new byte[]{}, -1621100692, -1124258289, false));
    public static final int DECODED_CODE_102 = Integer.parseInt(StringDecoder.decodeArrayThirdThreeInts(1314599899, -2040143439, new byte[]{}, 557421175, false));
    public static final int DECODED_CODE_103 = Integer.parseInt(StringDecoder.decodeArrayThirdThreeInts(-1769859438, 1926635963, new byte[]{}, 79184368, false));
    public static final int DECODED_CODE_104 = Integer.parseInt(StringDecoder.decodeArrayFirstFourInts(new byte[]{}, -939502219, -1003954514, -809742533, 148234136, false));
    public static final int DECODED_CODE_105 = Integer.parseInt(StringDecoder.decodeArrayFourthFourInts(-216445471, -1307843848, -659075219, new byte[]{}, -1339117792, false));
    /**
     * DECODED_CODE_200 is the last parsed field. The named literal constants below are
     * compile-time constants and need no decoding at initialization.
     */
    public static final int DECODED_CODE_106 = Integer.parseInt(StringDecoder.decodeArrayThirdFourInts(-738461560, -724119516, new byte[]{}, -1807908075, -1658661046, false));
    public static final int DECODED_CODE_107 = Integer.parseInt(StringDecoder.decodeArrayFourthFourInts(-1935000819, -2083966624, 1118999442, new byte[]{}, -1076657121, false));
    public static final int DECODED_CODE_108 = Integer.parseInt(StringDecoder.decodeArrayThirdFourInts(-1143840842, -1418210635, new byte[]{}, 1181314403, -345016523, false));
    public static final int DECODED_CODE_109 = Integer.parseInt(StringDecoder.decodeArraySecondFourInts(-1368455288, new byte[]{}, 1382380542, 388381945, -2017139392, false));
    public static final int DECODED_CODE_110 = Integer.parseInt(StringDecoder.decodeArrayThirdFourInts(994398733, 284734217, new byte[]{}, -1687406589, -1857025274, false));
    public static final int DECODED_CODE_111 = Integer.parseInt(StringDecoder.decodeArraySecondTwoInts(1945920151, new byte[]{}, -1349123786, false));
    public static final int DECODED_CODE_112 = Integer.parseInt(StringDecoder.decodeArrayFirstFourInts(new byte[]{}, 1170155771, 9609379, -477247679, -951965474, false));
    public static final int DECODED_CODE_113 = Integer.parseInt(StringDecoder.decodeArrayFirstTwoInts(new byte[]{}, -1929859870, 1167694609, false));
    public static final int DECODED_CODE_114 = Integer.parseInt(StringDecoder.decodeArrayFirstTwoInts(new byte[]{}, 1014367521, -846089687, false));
    public static final int DECODED_CODE_115 = Integer.parseInt(StringDecoder.decodeArrayFirstTwoInts(new byte[]{}, 144580575, -1351158125, false));
    public static final int DECODED_CODE_116 = Integer.parseInt(StringDecoder.decodeArrayFourthThreeInts(1627567799, -792250619, 635470187, new byte[]{}, false));
    public static final int DECODED_CODE_117 = Integer.parseInt(StringDecoder.decodeArrayThirdFourInts(-1298655672, -2022373423, new byte[]{}, -1908745167, 1485275305, false));
    public static final int DECODED_CODE_118 = Integer.parseInt(StringDecoder.decodeArrayThirdTwoInts(-1730115653, 1699066004, new byte[]{}, false));
    public static final int DECODED_CODE_119 = Integer.parseInt(StringDecoder.decodeArrayFirstTwoInts(new byte[]{}, -1133209210, -2095072765, false));
    public static final int DECODED_CODE_120 = Integer.parseInt(StringDecoder.decodeArrayFirstThreeInts(new byte[]{}, 1065840618, 1307650777, 595333939, false));
    public static final int DECODED_CODE_121 = Integer.parseInt(StringDecoder.decodeArrayFirstThreeInts(new byte[]{}, -1692801513, -1074687491, -2107666262, false));
    public static final int DECODED_CODE_122 = Integer.parseInt(StringDecoder.decodeArrayFifthFourInts(2145409004, -942594299, -1166658089, 509230815, new byte[]{}, false));
    public static final int DECODED_CODE_123 = Integer.parseInt(StringDecoder.decodeArrayThirdTwoInts(742464186, 1896596214, new byte[]{}, false));
    public static final int DECODED_CODE_124 = Integer.parseInt(StringDecoder.decodeArrayFifthFourInts(45716467, -962233354, -1723003321, 766078612, new byte[]{}, false));
    public static final int DECODED_CODE_125 = Integer.parseInt(StringDecoder.decodeArraySecondFourInts(-1497147056, new byte[]{}, 845581402, -1184879843, -725849196, false));
    public static final int DECODED_CODE_126 = Integer.parseInt(StringDecoder.decodeArraySecondFourInts(-1849927104, new byte[]{}, -985398523, 1353676073, 405760613, false));
    public static final int DECODED_CODE_127 = Integer.parseInt(StringDecoder.decodeArrayFourthFourInts(540538124, 1226416988, 1654220100, new byte[]{}, 1650495548, false));
    public static final int DECODED_CODE_128 = Integer.parseInt(StringDecoder.decodeArrayFirstTwoInts(new byte[]{}, -291870553, 190622602, false));
    public static final int DECODED_CODE_129 = Integer.parseInt(StringDecoder.decodeArraySecondThreeInts(1590507067, new byte[]{}, -1388100266, -1183917930, false));
    public static final int DECODED_CODE_130 = Integer.parseInt(StringDecoder.decodeArrayFirstFourInts(new byte[]{}, 1621447021, 1991567161, -1376708486, -925063134, false));
    public static final int DECODED_CODE_131 = Integer.parseInt(StringDecoder.decodeArrayThirdFourInts(1245760994, -1493146033, new byte[]{}, -2096850432, 1413310112, false));
    public static final int DECODED_CODE_132 = Integer.parseInt(StringDecoder.decodeArrayFourthThreeInts(293889676, -1014166885, -884008789, new byte[]{}, false));
    public static final int DECODED_CODE_133 = Integer.parseInt(StringDecoder.decodeArrayFirstFourInts(new byte[]{}, 2126939424, 1761681351, -1369304253, -189337136, false));
    public static final int DECODED_CODE_134 = Integer.parseInt(StringDecoder.decodeArraySecondThreeInts(1145111873, new byte[]{}, 639728304, -956927789, false));
    public static final int DECODED_CODE_135 = Integer.parseInt(StringDecoder.decodeArrayFirstTwoInts(new byte[]{}, 1418153226, -1390379999, false));
    public static final int DECODED_CODE_136 = Integer.parseInt(StringDecoder.decodeArrayFifthFourInts(1635924304, 841056091, -1460334535, -360861863, new byte[]{}, false));
    public static final int DECODED_CODE_137 = Integer.parseInt(StringDecoder.decodeArrayThirdThreeInts(-1243262590, -50437818, new byte[]{}, -772792953, false));
    public static final int DECODED_CODE_138 = Integer.parseInt(StringDecoder.decodeArrayFirstFourInts(new byte[]{}, -956685107, 1437509379, 184135722, -573726139, false));
    public static final int DECODED_CODE_139 = Integer.parseInt(StringDecoder.decodeArraySecondFourInts(-1503688892, new byte[]{}, -268733273, -1587049456, 1810607099, false));
    public static final int DECODED_CODE_140 = Integer.parseInt(StringDecoder.decodeArrayThirdFourInts(-1478477810, -745103801, new byte[]{}, 2025037604, 2062563577, false));
    public static final int DECODED_CODE_141 = Integer.parseInt(StringDecoder.decodeArraySecondTwoInts(1101959126, new byte[]{}, -654454432, false));
    public static final int DECODED_CODE_142 = Integer.parseInt(StringDecoder.decodeArrayFourthFourInts(1962988358, -816181950, 1179525637, new byte[]{}, 1191720193, false));
    public static final int DECODED_CODE_143 = Integer.parseInt(StringDecoder.decodeArrayThirdThreeInts(-1506641603, -1995237776, new byte[]{}, -1549388597, false));
    public static final int DECODED_CODE_144 = Integer.parseInt(StringDecoder.decodeArraySecondFourInts(90255334, new byte[]{}, -2107464242, 1949927174, -1124278736, false));
    public static final int DECODED_CODE_145 = Integer.parseInt(StringDecoder.decodeArrayFifthFourInts(-1800260888, -271332457, -1479731174, 869689561, new byte[]{}, false));
    public static final int DECODED_CODE_146 = Integer.parseInt(StringDecoder.decodeArrayFirstThreeInts(new byte[]{}, 1706995774, -1566600742, 1249532343, false));
    public static final int DECODED_CODE_147 = Integer.parseInt(StringDecoder.decodeArrayFourthFourInts(1677496968, -986910349, -1072573622, new byte[]{}, 750043086, false));
    public static final int DECODED_CODE_148 = Integer.parseInt(StringDecoder.decodeArrayFirstFourInts(new byte[]{}, 351811150, -1117515295, -1034860621, 1686726463, false));
    public static final int DECODED_CODE_149 = Integer.parseInt(StringDecoder.decodeArrayFirstTwoInts(new byte[]{}, -687487866, -555831140, false));
    public static final int DECODED_CODE_150 = Integer.parseInt(StringDecoder.decodeArrayThirdTwoInts(784796597, 502033505, new byte[]{}, false));
    public static final int DECODED_CODE_151 = Integer.parseInt(StringDecoder.decodeArrayFirstThreeInts(new byte[]{}, -203870158, -498296536, -563004364, false));
    public static final int DECODED_CODE_152 = Integer.parseInt(StringDecoder.decodeArrayFirstFourInts(new byte[]{}, -1424730943, 1209753318, 1325181184, 1732901939, false));
    public static final int DECODED_CODE_153 = Integer.parseInt(StringDecoder.decodeArrayFirstThreeInts(new byte[]{}, 14472884, 2100350088, -1536777166, false));
    public static final int DECODED_CODE_154 = Integer.parseInt(StringDecoder.decodeArrayThirdTwoInts(1910849577, -582695474, new byte[]{}, false));
    public static final int DECODED_CODE_155 = Integer.parseInt(StringDecoder.decodeArrayThirdTwoInts(-2120742471, 717073102, new byte[]{}, false));
    public static final int DECODED_CODE_156 = Integer.parseInt(StringDecoder.decodeArrayThirdTwoInts(-213555339, -564131042, new byte[]{}, false));
    public static final int DECODED_CODE_157 = Integer.parseInt(StringDecoder.decodeArrayFirstThreeInts(new byte[]{}, -85416599, 1418858637, 387159592, false));
    public static final int DECODED_CODE_158 = Integer.parseInt(StringDecoder.decodeArrayFourthThreeInts(1123414481, 649253381, -779616173, new byte[]{}, false));
    public static final int DECODED_CODE_159 = Integer.parseInt(StringDecoder.decodeArrayFirstTwoInts(new byte[]{}, -445629920, 2026474192, false));
    public static final int DECODED_CODE_160 = Integer.parseInt(StringDecoder.decodeArrayFirstTwoInts(new byte[]{}, -135115134, 1393139383, false));
    public static final int DECODED_CODE_161 = Integer.parseInt(StringDecoder.decodeArrayFirstTwoInts(new byte[]{}, -1368906202, 1637240556, false));
    public static final int DECODED_CODE_162 = Integer.parseInt(StringDecoder.decodeArrayThirdFourInts(2045214180, -2141571923, new byte[]{}, 1872355213, 1650092438, false));
    public static final int DECODED_CODE_163 = Integer.parseInt(StringDecoder.decodeArrayFifthFourInts(-486894037, 270064929, -835707323, 1725449719, new byte[]{}, false));
    public static final int DECODED_CODE_164 = Integer.parseInt(StringDecoder.decodeArrayFirstTwoInts(new byte[]{}, 1038282209, 1574935837, false));
    public static final int DECODED_CODE_165 = Integer.parseInt(StringDecoder.decodeArrayThirdFourInts(87357808, -1638533513, new byte[]{}, -566411038, -2018585722, false));
    public static final int DECODED_CODE_166 = Integer.parseInt(StringDecoder.decodeArrayFirstFourInts(new byte[]{}, -741805808, -1278969385, 1591451491, 945733962, false));
    public static final int DECODED_CODE_167 = Integer.parseInt(StringDecoder.decodeArrayFirstThreeInts(new byte[]{}, -30004924, 1928849609, -1688515374, false));
    public static final int DECODED_CODE_168 = Integer.parseInt(StringDecoder.decodeArraySecondThreeInts(-1219957646, new byte[]{}, 1955267995, 1507989593, false));
    public static final int DECODED_CODE_169 = Integer.parseInt(StringDecoder.decodeArrayFirstFourInts(new byte[]{}, 3192032, 459131136, 1379925743, -1947146510, false));
    public static final int DECODED_CODE_170 = Integer.parseInt(StringDecoder.decodeArrayFourthFourInts(-412187684, -33651305, -1577693333, new byte[]{}, 746447967, false));
    public static final int DECODED_CODE_171 = Integer.parseInt(StringDecoder.decodeArrayThirdThreeInts(1400821361, 1433535056, new byte[]{}, 133159265, false));
    public static final int DECODED_CODE_172 = Integer.parseInt(StringDecoder.decodeArrayFourthFourInts(-1232040412, -134191527, -1146754208, new byte[]{}, 57169695, false));
    public static final int DECODED_CODE_173 = Integer.parseInt(StringDecoder.decodeArrayThirdTwoInts(-971137019, 568775306, new byte[]{}, false));
    public static final int DECODED_CODE_174 = Integer.parseInt(StringDecoder.decodeArrayFourthFourInts(-871142199, 1383870581, 834979526, new byte[]{}, 300350358, false));
    public static final int DECODED_CODE_175 = Integer.parseInt(StringDecoder.decodeArrayFourthThreeInts(-1453150512, -642223888, 1908087634, new byte[]{}, false));
    public static final int DECODED_CODE_176 = Integer.parseInt(StringDecoder.decodeArrayFirstThreeInts(new byte[]{}, -1251557276, -1374433535, 237966841, false));
    public static final int DECODED_CODE_177 = Integer.parseInt(StringDecoder.decodeArraySecondThreeInts(-660307172, new byte[]{}, 1618668725, -1856925534, false));
    public static final int DECODED_CODE_178 = Integer.parseInt(StringDecoder.decodeArrayFourthThreeInts(-942154543, 544503059, -1190733284, new byte[]{}, false));
    public static final int DECODED_CODE_179 = Integer.parseInt(StringDecoder.decodeArraySecondThreeInts(1841252816, new byte[]{}, -1783504676, -1885642200, false));
    public static final int DECODED_CODE_180 = Integer.parseInt(StringDecoder.decodeArrayFirstTwoInts(new byte[]{}, -1222662268, 972750023, false));
    public static final int DECODED_CODE_181 = Integer.parseInt(StringDecoder.decodeArrayThirdFourInts(254479574, 1991415919, new byte[]{}, -409220923, 1062920069, false));
    public static final int DECODED_CODE_182 = Integer.parseInt(StringDecoder.decodeArrayFifthFourInts(-435108278, -1616109385, 319576175, -1802173051, new byte[]{}, false));
    public static final int DECODED_CODE_183 = Integer.parseInt(StringDecoder.decodeArrayFirstFourInts(new byte[]{}, -1513382058, 796341699, -1341790035, 1353269117, false));
    public static final int DECODED_CODE_184 = Integer.parseInt(StringDecoder.decodeArraySecondThreeInts(811558861, new byte[]{}, -662729168, 1438690702, false));
    public static final int DECODED_CODE_185 = Integer.parseInt(StringDecoder.decodeArrayFifthFourInts(-1673513601, 340782636, -1070779822, 891493863, new byte[]{}, false));
    public static final int DECODED_CODE_186 = Integer.parseInt(StringDecoder.decodeArraySecondTwoInts(-1677682305, new byte[]{}, -1619758630, false));
    public static final int DECODED_CODE_187 = Integer.parseInt(StringDecoder.decodeArrayFourthFourInts(-1120714831, -1001671569, 750295755, new byte[]{}, 1803514539, false));
    public static final int DECODED_CODE_188 = Integer.parseInt(StringDecoder.decodeArraySecondTwoInts(-2094129707, new byte[]{}, -1668027122, false));
    public static final int DECODED_CODE_189 = Integer.parseInt(StringDecoder.decodeArraySecondTwoInts(1527499862, new byte[]{}, -805247949, false));
    public static final int DECODED_CODE_190 = Integer.parseInt(StringDecoder.decodeArrayThirdTwoInts(-1825033428, 1113205626, new byte[]{}, false));
    public static final int DECODED_CODE_191 = Integer.parseInt(StringDecoder.decodeArrayFirstThreeInts(new byte[]{}, -374888372, -1413845190, -1879304652, false));
    public static final int DECODED_CODE_192 = Integer.parseInt(StringDecoder.decodeArrayFirstThreeInts(new byte[]{}, 1054218755, -174728758, -903456225, false));
    public static final int DECODED_CODE_193 = Integer.parseInt(StringDecoder.decodeArrayFirstFourInts(new byte[]{}, 556543669, 1352040155, -1831128806, -1534194121, false));
    public static final int DECODED_CODE_194 = Integer.parseInt(StringDecoder.decodeArraySecondTwoInts(1362504288, new byte[]{}, 209489367, false));
    public static final int DECODED_CODE_195 = Integer.parseInt(StringDecoder.decodeArrayThirdTwoInts(776143907, -1321912022, new byte[]{}, false));
    public static final int DECODED_CODE_196 = Integer.parseInt(StringDecoder.decodeArrayThirdThreeInts(1450932377, 433243568, new byte[]{}, -1508519986, false));
    public static final int DECODED_CODE_197 = Integer.parseInt(StringDecoder.decodeArrayThirdThreeInts(1637768575, 694845328, new byte[]{}, 140147870, false));
    public static final int DECODED_CODE_198 = Integer.parseInt(StringDecoder.decodeArrayFirstFourInts(new byte[]{}, 1019258559, 246436941, -1805348864, 881400191, false));
    public static final int DECODED_CODE_199 = Integer.parseInt(StringDecoder.decodeArrayFirstFourInts(new byte[]{}, 470227943, 1363703493, 2003955549, 1228561564, false));
    public static final int DECODED_CODE_200 = Integer.parseInt(StringDecoder.decodeArraySecondFourInts(-671577159, new byte[]{}, -733494385, 1426828638, 1556680692, false));
    /**
     * These are compile-time constants, so Java copies their values into the code that reads them.
     * Changing a value here therefore has no effect on other classes until those classes are
     * recompiled. The three APPEND codes select the StringBuilder.append cases for an int, a
     * String and any Object.
     */
    public static final int APPEND_INT = 1680649805;
    public static final int APPEND_OBJECT = 1680649807;
    public static final int APPEND_STRING = 1680649806;
    /**
     * CANCEL_ID selects the JsResult.cancel case. CONFIRM_ID selects JsResult.confirm. Each
     * JavaScript dialog result should get one of the two calls, so the page's script can continue.
     */
    public static final int CANCEL_ID = 1680646647;
    /**
     * CHECKED_TEXT_VIEW_GET_TEXT selects the case that returns the CheckedTextView text as a
     * CharSequence, not as a String.
     */
    public static final int CHECKED_TEXT_VIEW_GET_TEXT = 1680649808;
    /**
     * CLICKS selects RxView.clicks, which reads the view from args[0] and ignores instance.
     * THROTTLE selects throttleFirst on the Observable that comes back.
     */
    public static final int CLICKS = 1680649822;
    public static final int CONFIRM_ID = 1680646656;
    /**
     * CREATE_CHOOSER_METHOD_ID selects the static Intent.createChooser case. It reads the base
     * intent and the title from args and ignores instance.
     */
    public static final int CREATE_CHOOSER_METHOD_ID = 1680646654;
    public static final int ENTRY_GET_KEY = 1680649810;
    /**
     * FIREBASE_GET_INSTANCE selects FirebaseAnalytics.getInstance(Context). The object it returns
     * is the instance that the SET_CURRENT_SCREEN case expects.
     */
    public static final int FIREBASE_GET_INSTANCE = 1680649823;
    public static final int FOOTER_INIT = 1680649802;
    /**
     * FORMAT_TIME_ID and formatMethodId hold the same value, so both select the
     * DateUtils.formatElapsedTime case.
     */
    public static final int FORMAT_TIME_ID = 1680649821;
    public static final int GET_AVSUIT_INSTANCE_METHOD_ID = 1680646627;
    /**
     * GET_COOKIE_MANAGER_ID, GET_INSTANCE_ID and getCookieManagerId share one value, so all three
     * select CookieManager.getInstance. The CookieSyncManager singleton comes from a separate
     * opcode, 1680646593.
     */
    public static final int GET_COOKIE_MANAGER_ID = 1680646641;
    public static final int GET_DRAWABLE_ID = 1680649824;
    /**
     * GET_EXTRA_METHOD_ID selects getStringArrayListExtra on the Intent. PUT_EXTRA_METHOD_ID
     * selects the matching putStringArrayListExtra.
     */
    public static final int GET_EXTRA_METHOD_ID = 1680646626;
    public static final int GET_ID = 1680649825;
    public static final int GET_INSTANCE_ID = 1680646641;
    public static final int GET_MESSAGE = 1680649826;
    public static final int GET_PACKAGE_NAME_ID = 1680646619;
    /**
     * GET_THREATS_METHOD_ID calls getDetectionResult on an AVSuit. That instance is normally the
     * object returned by the GET_AVSUIT_INSTANCE_METHOD_ID case.
     */
    public static final int GET_THREATS_METHOD_ID = 1680646628;
    public static final int GET_VALUE_METHOD_ID = 1680646622;
    /**
     * The two view-tree-observer names share one value. The case they select casts instance to
     * FrameLayout, so any other View type throws ClassCastException.
     */
    public static final int GET_VIEW_TREE_OBSERVER = 1680646617;
    public static final int GET_VIEW_TREE_OBSERVER_ID = 1680646617;
    public static final int INTENT_ADD_FLAGS = 1680649811;
    /**
     * IS_CHECKED and isCheckedId share one value. The case casts instance to RadioButton and
     * returns the checked state boxed as a Boolean.
     */
    public static final int IS_CHECKED = 1680646584;
    public static final int IS_FINISHING_ID = 1680649809;
    /**
     * IS_IGNORING_BATTERY_OPTIMIZATIONS_ID expects a PowerManager as instance and the package name
     * in args[0].
     */
    public static final int IS_IGNORING_BATTERY_OPTIMIZATIONS_ID = 1680646618;
    /**
     * OP_SET_CHECKED casts instance to CompoundButton. It therefore works for any checkable
     * button, not only RadioButton.
     */
    public static final int OP_SET_CHECKED = 1680649828;
    /**
     * OP_SET_ENABLED calls View.setEnabled on any View. The opcode 1680646606 calls setEnabled
     * too, but only on a TextView.
     */
    public static final int OP_SET_ENABLED = 1680649815;
    /**
     * OP_SET_VISIBILITY and VIEW_SET_VISIBILITY are one value for View.setVisibility. The argument
     * must be an Integer such as View.VISIBLE (0), View.INVISIBLE (4) or View.GONE (8).
     */
    public static final int OP_SET_VISIBILITY = 1680649830;
    public static final int PRINT_STACK_TRACE = 1680649827;
    /**
     * PUT_EXTRA selects Intent.putExtra(String, String). A Parcelable or Parcelable[] extra needs
     * opcode 1680646653 or 1680646655 instead.
     */
    public static final int PUT_EXTRA = 1680649818;
    public static final int PUT_EXTRA_METHOD_ID = 1680646629;
    /**
     * QR_CODE_CHECK selects the case that returns true only for a non-null, non-empty CharSequence
     * in args[0]. It does nothing more than that test.
     */
    public static final int QR_CODE_CHECK = 1680649820;
    public static final int SET_ACCEPT_COOKIE_ID = 1680646642;
    public static final int SET_ALPHA_ID = 1680646646;
    public static final int SET_ATTRIBUTES = 1680649804;
    public static final int SET_BACKGROUND_RESOURCE = 1680649832;
    public static final int SET_CURRENT_SCREEN = 1680649816;
    /**
     * SET_ENABLED_METHOD_ID and SET_VISIBILITY_ID share 1680646606. By the code, both reach the
     * case that calls TextView.setEnabled with a Boolean, so a caller using SET_VISIBILITY_ID must
     * pass a Boolean, not a visibility Integer.
     */
    public static final int SET_ENABLED_METHOD_ID = 1680646606;
    /**
     * SET_LAYOUT_METHOD_ID sets the Window width and height in one call. SET_ATTRIBUTES replaces
     * the whole set of window layout parameters.
     */
    public static final int SET_LAYOUT_METHOD_ID = 1680649803;
    public static final int SET_LOAD_WITH_OVERVIEW_MODE = 1680646643;
    /**
     * SET_MIXED_CONTENT_MODE_ID, SET_LOAD_WITH_OVERVIEW_MODE and the text-zoom codes all expect
     * the WebSettings of a WebView as instance, not the WebView itself.
     */
    public static final int SET_MIXED_CONTENT_MODE_ID = 1680649814;
    public static final int SET_ON_CHECKED_CHANGE_LISTENER_METHOD_ID = 1680646583;
    public static final int SET_ON_CLICK_LISTENER = 1680649829;
    public static final int SET_PADDING_ID = 1680646633;
    /**
     * SET_TEXT_ZOOM, SET_TEXT_ZOOM_ID and setTextZoomId are three names for one opcode.
     */
    public static final int SET_TEXT_ZOOM = 1680646640;
    public static final int SET_TEXT_ZOOM_ID = 1680646640;
    public static final int SET_VISIBILITY_ID = 1680646606;
    /**
     * SET_WEB_DEBUGGING_ID reaches a static WebView call. It reads only args[0] and ignores
     * instance.
     */
    public static final int SET_WEB_DEBUGGING_ID = 1680646645;
    /**
     * STRING_EQUALS casts instance to String. A null instance throws NullPointerException, while a
     * null or non-String args[0] just gives false.
     */
    public static final int STRING_EQUALS = 1680649812;
    /**
     * STRING_TO_STRING and TO_STRING share one value. That case calls toString on any non-null
     * instance, whatever its type.
     */
    public static final int STRING_TO_STRING = 1680649800;
    public static final int THROTTLE = 1680649817;
    public static final int TO_STRING = 1680649800;
    public static final int VIEW_SET_VISIBILITY = 1680649830;
    /**
     * addFlagsId calls the void Window.addFlags and returns null. INTENT_ADD_FLAGS calls
     * Intent.addFlags and returns the same Intent.
     */
    public static final int addFlagsId = 1680649813;
    /**
     * addViewId adds args[0] to the ViewGroup with the LayoutParams in args[1]. Passing a child
     * that already has a parent makes the framework throw.
     */
    public static final int addViewId = 1680646592;
    /**
     * The two additionalData ids read the SAM fields of a TransactionAdditionalData. Such an
     * object comes from the getAdditionalData cases of the response types.
     */
    public static final int additionalDataFieldOneId = 1680646542;
    public static final int additionalDataFieldTwoId = 1680646543;
    /**
     * The appInfoSet ids from One to Four call setSpId, setAppInstanceId, setAppVersion and
     * setAppPackageName on AppInfo, in that order. Each returns null.
     */
    public static final int appInfoSetFourId = 1680646493;
    public static final int appInfoSetOneId = 1680646490;
    public static final int appInfoSetThreeId = 1680646492;
    public static final int appInfoSetTwoId = 1680646491;
    /**
     * By the switch, cardInfoDateId calls getUpdateDateTime, cardInfoStateId calls getCardState,
     * cardInfoFieldThreeId calls getBalance and cardInfoFieldTwoId calls getCardId. The numeric
     * order of these ids does not follow the word in their names.
     */
    public static final int cardInfoDateId = 1680646513;
    public static final int cardInfoFieldEightId = 1680646519;
    public static final int cardInfoFieldFiveId = 1680646516;
    public static final int cardInfoFieldFourId = 1680646515;
    public static final int cardInfoFieldNineId = 1680646520;
    public static final int cardInfoFieldOneId = 1680646510;
    public static final int cardInfoFieldSevenId = 1680646518;
    public static final int cardInfoFieldSixId = 1680646517;
    public static final int cardInfoFieldTenId = 1680646521;
    public static final int cardInfoFieldThreeId = 1680646514;
    public static final int cardInfoFieldTwoId = 1680646511;
    /**
     * cardInfoFlagId calls isDefaultPaymentCard and cardInfoFlag2Id calls isClimateCard. Both
     * results come back boxed as Boolean.
     */
    public static final int cardInfoFlag2Id = 1680646528;
    public static final int cardInfoFlagId = 1680646524;
    public static final int cardInfoPassInfoId = 1680646527;
    /**
     * By the switch, cardInfoRecordsId returns getPaymentRecordList, cardInfoPassListId returns
     * getTransRecordList and cardInfoPassInfoId returns getPassInfo. That last result is a
     * PassInfo the passInfo ids can read.
     */
    public static final int cardInfoPassListId = 1680646526;
    public static final int cardInfoPaymentModeId = 1680646523;
    public static final int cardInfoProductTypeId = 1680646522;
    public static final int cardInfoRecordsId = 1680646525;
    public static final int cardInfoStateId = 1680646512;
    /**
     * clearCheckId clears the selection of a RadioGroup. That fires the group's checked-change
     * listener.
     */
    public static final int clearCheckId = 1680646586;
    /**
     * dateToStringId formats a Date with Date.toString, which uses the default time zone of the
     * JVM. An MpaInfo update time passed here is one possible input.
     */
    public static final int dateToStringId = 1680646478;
    public static final int formatMethodId = 1680649821;
    /**
     * getColorId resolves a color resource through ContextCompat. getColorMethod reads a styled
     * attribute from a TypedArray with a fallback value.
     */
    public static final int getColorId = 1680649819;
    public static final int getColorMethod = 1680646607;
    public static final int getCookieManagerId = 1680646641;
    /**
     * getCountMethod returns the number of pages that a PagerAdapter reports.
     */
    public static final int getCountMethod = 1680646608;
    /**
     * getWidthId returns View.getWidth. The value is 0 until the view has been laid out.
     */
    public static final int getWidthId = 1680649831;
    public static final int isCheckedId = 1680646584;
    /**
     * The issuePassCard ids read IssuePassCardResponseData in this order: type, code, request
     * time, previous count, count, card type, getDissPass, getDexpPass, counter, stan, trpc and
     * additional data.
     */
    public static final int issuePassCardAdditionalDataId = 1680646565;
    public static final int issuePassCardFieldEightId = 1680646561;
    public static final int issuePassCardFieldElevenId = 1680646564;
    public static final int issuePassCardFieldFiveId = 1680646558;
    public static final int issuePassCardFieldFourId = 1680646557;
    public static final int issuePassCardFieldNineId = 1680646562;
    public static final int issuePassCardFieldOneId = 1680646554;
    public static final int issuePassCardFieldSevenId = 1680646560;
    public static final int issuePassCardFieldSixId = 1680646559;
    public static final int issuePassCardFieldTenId = 1680646563;
    public static final int issuePassCardFieldThreeId = 1680646556;
    public static final int issuePassCardFieldTwoId = 1680646555;
    /**
     * The Airbridge ids cover the builder setters (level, flag, option, option pair), then build,
     * then init. The builder setter cases return their result, so the next setter call can use it
     * as instance.
     */
    public static final int methodIdAirbridgeBuild = 1680646662;
    public static final int methodIdAirbridgeFlag = 1680646659;
    public static final int methodIdAirbridgeInit = 1680646663;
    public static final int methodIdAirbridgeLevel = 1680646658;
    public static final int methodIdAirbridgeOption = 1680646660;
    public static final int methodIdAirbridgeOptionPair = 1680646661;
    /**
     * methodIdAirbridgeUser reaches a case that ignores instance. It sets the id on the object
     * returned by Airbridge.getCurrentUser.
     */
    public static final int methodIdAirbridgeUser = 1680649801;
    /**
     * methodIdAppRegister passes the Context from args[0] to Usim.init.
     */
    public static final int methodIdAppRegister = 1680646665;
    /**
     * methodIdBuzzConfigFlag and methodIdBuzzConfigBuild work on a BuzzBenefitConfig.Builder. The
     * flag case returns the value from setFamiliesPolicyMode, and the build case returns the built
     * config.
     */
    public static final int methodIdBuzzConfigBuild = 1680646668;
    public static final int methodIdBuzzConfigFlag = 1680646667;
    /**
     * methodIdFileDelete returns the boxed result of File.delete, which is false when nothing was
     * deleted.
     */
    public static final int methodIdFileDelete = 1680646669;
    /**
     * methodIdReferenceGet returns the object held by a WeakReference. The result is null once
     * that object has been garbage collected.
     */
    public static final int methodIdReferenceGet = 1680646666;
    /**
     * The mpaInfo ids map to getSdkInstanceId, getSdkVersion, getState, getUpdateDateTime and
     * getEnvironment. dateToStringId sits between them in the numeric range.
     */
    public static final int mpaInfoDateId = 1680646477;
    public static final int mpaInfoFieldLastId = 1680646479;
    public static final int mpaInfoFieldOneId = 1680646474;
    public static final int mpaInfoFieldTwoId = 1680646475;
    public static final int mpaInfoStateId = 1680646476;
    /**
     * The passInfo ids from One to Seven read card type, start date, expiry date, remaining count,
     * max count, discount and service code from a PassInfo.
     */
    public static final int passInfoFieldFiveId = 1680646507;
    public static final int passInfoFieldFourId = 1680646506;
    public static final int passInfoFieldOneId = 1680646503;
    public static final int passInfoFieldSevenId = 1680646509;
    public static final int passInfoFieldSixId = 1680646508;
    public static final int passInfoFieldThreeId = 1680646505;
    public static final int passInfoFieldTwoId = 1680646504;
    /**
     * paymentRecordTypeId reads the transaction type. The Field ids from One to Eight then read
     * code, date-time, counter, amount, balance, trqc, trpc and stan.
     */
    public static final int paymentRecordFieldEightId = 1680646502;
    public static final int paymentRecordFieldFiveId = 1680646499;
    public static final int paymentRecordFieldFourId = 1680646498;
    public static final int paymentRecordFieldOneId = 1680646495;
    public static final int paymentRecordFieldSevenId = 1680646501;
    public static final int paymentRecordFieldSixId = 1680646500;
    public static final int paymentRecordFieldThreeId = 1680646497;
    public static final int paymentRecordFieldTwoId = 1680646496;
    public static final int paymentRecordTypeId = 1680646494;
    /**
     * The recentHistory ids from One to Thirteen follow the switch cases in order, from
     * getCardReferenceId through getTrpc on RecentTransactionHistory.
     */
    public static final int recentHistoryFieldEightId = 1680646536;
    public static final int recentHistoryFieldElevenId = 1680646539;
    public static final int recentHistoryFieldFiveId = 1680646533;
    public static final int recentHistoryFieldFourId = 1680646532;
    public static final int recentHistoryFieldNineId = 1680646537;
    public static final int recentHistoryFieldOneId = 1680646529;
    public static final int recentHistoryFieldSevenId = 1680646535;
    public static final int recentHistoryFieldSixId = 1680646534;
    public static final int recentHistoryFieldTenId = 1680646538;
    public static final int recentHistoryFieldThirteenId = 1680646541;
    public static final int recentHistoryFieldThreeId = 1680646531;
    public static final int recentHistoryFieldTwelveId = 1680646540;
    public static final int recentHistoryFieldTwoId = 1680646530;
    /**
     * The response ids read TransactionResponseData. responseAdditionalDataId returns its
     * TransactionAdditionalData, which the additionalData ids can read.
     */
    public static final int responseAdditionalDataId = 1680646553;
    public static final int responseFieldEightId = 1680646551;
    public static final int responseFieldFiveId = 1680646548;
    public static final int responseFieldFourId = 1680646547;
    public static final int responseFieldNineId = 1680646552;
    public static final int responseFieldOneId = 1680646544;
    public static final int responseFieldSevenId = 1680646550;
    public static final int responseFieldSixId = 1680646549;
    public static final int responseFieldThreeId = 1680646546;
    public static final int responseFieldTwoId = 1680646545;
    public static final int setAcceptCookieId = 1680646642;
    /**
     * setBackgroundColorId requires a RelativeLayout as instance. setBackgroundColorMethod accepts
     * any View. Both take a color int, not a resource id.
     */
    public static final int setBackgroundColorId = 1680646590;
    public static final int setBackgroundColorMethod = 1680646609;
    /**
     * setContentDescriptionId takes any CharSequence. Accessibility services read the value it
     * sets.
     */
    public static final int setContentDescriptionId = 1680646587;
    /**
     * By the switch, setEnabledId calls setVisibility on a RadioButton with an Integer argument.
     * It does not call setEnabled.
     */
    public static final int setEnabledId = 1680646585;
    /**
     * setImageDrawableKey replaces the drawable of an ImageView. A null drawable clears the image.
     */
    public static final int setImageDrawableKey = 1680649833;
    /**
     * By the switch, setMarginsId calls RelativeLayout.LayoutParams.addRule with a verb and an
     * anchor. setTopMarginId calls the one-argument addRule. Neither sets margins.
     */
    public static final int setMarginsId = 1680646589;
    /**
     * setOnCheckedChangeListenerId equals SET_ON_CHECKED_CHANGE_LISTENER_METHOD_ID. Both install a
     * RadioGroup listener.
     */
    public static final int setOnCheckedChangeListenerId = 1680646583;
    /**
     * setTextColorId expects a resolved ARGB color int. Passing a resource id here would be read
     * as a raw color value.
     */
    public static final int setTextColorId = 1680649834;
    public static final int setTextZoomId = 1680646640;
    public static final int setTopMarginId = 1680646591;
    /**
     * The transactionHistory ids from One to Seventeen map, in numeric order, to the
     * TransactionHistory getters, from getCardReferenceId through getStationName.
     */
    public static final int transactionHistoryFieldEightId = 1680646573;
    public static final int transactionHistoryFieldElevenId = 1680646576;
    public static final int transactionHistoryFieldFifteenId = 1680646580;
    public static final int transactionHistoryFieldFiveId = 1680646570;
    public static final int transactionHistoryFieldFourId = 1680646569;
    public static final int transactionHistoryFieldFourteenId = 1680646579;
    public static final int transactionHistoryFieldNineId = 1680646574;
    public static final int transactionHistoryFieldOneId = 1680646566;
    public static final int transactionHistoryFieldSevenId = 1680646572;
    public static final int transactionHistoryFieldSeventeenId = 1680646582;
    public static final int transactionHistoryFieldSixId = 1680646571;
    public static final int transactionHistoryFieldSixteenId = 1680646581;
    public static final int transactionHistoryFieldTenId = 1680646575;
    public static final int transactionHistoryFieldThirteenId = 1680646578;
    public static final int transactionHistoryFieldThreeId = 1680646568;
    public static final int transactionHistoryFieldTwelveId = 1680646577;
    public static final int transactionHistoryFieldTwoId = 1680646567;
    /**
     * The userInfoGet ids from One to Five read user id, msisdn, email, birthday and gender. The
     * userInfoSet ids write the same fields in the same order.
     */
    public static final int userInfoGetFiveId = 1680646489;
    public static final int userInfoGetFourId = 1680646488;
    public static final int userInfoGetOneId = 1680646485;
    public static final int userInfoGetThreeId = 1680646487;
    public static final int userInfoGetTwoId = 1680646486;
    public static final int userInfoSetFiveId = 1680646484;
    public static final int userInfoSetFourId = 1680646483;
    public static final int userInfoSetOneId = 1680646480;
    public static final int userInfoSetThreeId = 1680646482;
    public static final int userInfoSetTwoId = 1680646481;

    /**
     * Runs the single call that the opcode selects. Every case casts instance and the used
     * elements of args to fixed types. A wrong type throws ClassCastException, a null where a
     * primitive is unboxed throws NullPointerException, and a too-short args array throws
     * ArrayIndexOutOfBoundsException. Cases that never read args accept a null array. Primitive
     * results come back boxed, for example an int as an Integer.
     */
    public static Object invokeSdkCall(Object instance, int opcode, Object[] args) {
        // The codes fall in two ranges, 1680646470 to 1680646669 and 1680649800 to 1680649834. A
        // code outside both ranges reaches the default branch.
        switch (opcode) {
            // The fallback is an Integer, unboxed to int for getInt. A null fallback throws
            // NullPointerException even when the key exists.
            case 1680646470:
                {
                    SharedPreferences preferences = (SharedPreferences) instance;
                    String key = (String) args[0];
                    Integer fallback = (Integer) args[1];
                    return preferences.getInt(key, fallback);
                }
            // This case ignores instance. The AccountManager it returns is the instance the
            // getAccounts case needs next.
            case 1680646471:
                {
                    Context context = (Context) args[0];
                    return AccountManager.get(context);
                }
            // getAccounts returns an Account array, possibly empty, that holds only the accounts
            // this app is allowed to see.
            case 1680646472:
                return ((AccountManager) instance).getAccounts();
            // Sorts the caller's list in place by natural order and returns null. The elements
            // must be mutually Comparable, and an unmodifiable list throws
            // UnsupportedOperationException.
            case 1680646473:
                {
                    List values = (List) args[0];
                    Collections.sort(values);
                    return null;
                }
            // The MpaInfo getters return their values unchanged. getUpdateDateTime's result can be
            // passed as instance to the Date.toString case.
            case 1680646474:
                return ((MpaInfo) instance).getSdkInstanceId();
            case 1680646475:
                return ((MpaInfo) instance).getSdkVersion();
            case 1680646476:
                return ((MpaInfo) instance).getState();
            case 1680646477:
                return ((MpaInfo) instance).getUpdateDateTime();
            // Date.toString uses the JVM default time zone and a fixed English layout, so it
            // cannot serve as a locale-aware display format.
            case 1680646478:
                return ((Date) instance).toString();
            case 1680646479:
                return ((MpaInfo) instance).getEnvironment();
            // The UserInfo setters each cast args[0] to String, so a null argument is allowed and
            // passed through. Each returns null because the setter is void.
            case 1680646480:
                ((UserInfo) instance).setUserId((String) args[0]);
                return null;
            case 1680646481:
                ((UserInfo) instance).setMsisdn((String) args[0]);
                return null;
            case 1680646482:
                ((UserInfo) instance).setEmail((String) args[0]);
                return null;
            case 1680646483:
                ((UserInfo) instance).setBirthday((String) args[0]);
                return null;
            case 1680646484:
                ((UserInfo) instance).setGender((String) args[0]);
                return null;
            // The UserInfo getters return what the matching setters stored, in the same field
            // order.
            case 1680646485:
                return ((UserInfo) instance).getUserId();
            case 1680646486:
                return ((UserInfo) instance).getMsisdn();
            case 1680646487:
                return ((UserInfo) instance).getEmail();
            case 1680646488:
                return ((UserInfo) instance).getBirthday();
            case 1680646489:
                return ((UserInfo) instance).getGender();
            // The AppInfo setters mirror the UserInfo ones. They cast args[0] to String and return
            // null.
            case 1680646490:
                ((AppInfo) instance).setSpId((String) args[0]);
                return null;
            case 1680646491:
                ((AppInfo) instance).setAppInstanceId((String) args[0]);
                return null;
            case 1680646492:
                ((AppInfo) instance).setAppVersion((String) args[0]);
                return null;
            case 1680646493:
                ((AppInfo) instance).setAppPackageName((String) args[0]);
                return null;
            // The PaymentRecord getters can take as instance the elements of the list from
            // CardInfo.getPaymentRecordList (opcode 1680646525).
            case 1680646494:
                return ((PaymentRecord) instance).getTransactionType();
            case 1680646495:
                return ((PaymentRecord) instance).getTransactionCode();
            case 1680646496:
                return ((PaymentRecord) instance).getTransactionDateTime();
            case 1680646497:
                return ((PaymentRecord) instance).getTransactionCounter();
            case 1680646498:
                return ((PaymentRecord) instance).getAmount();
            case 1680646499:
                return ((PaymentRecord) instance).getBalance();
            case 1680646500:
                return ((PaymentRecord) instance).getTrqc();
            case 1680646501:
                return ((PaymentRecord) instance).getTrpc();
            case 1680646502:
                return ((PaymentRecord) instance).getStan();
            // The PassInfo getters work on the object from CardInfo.getPassInfo (opcode
            // 1680646527). That result may be null for a card without a pass, and a null instance
            // throws here.
            case 1680646503:
                return ((PassInfo) instance).getCardType();
            case 1680646504:
                return ((PassInfo) instance).getStartDate();
            case 1680646505:
                return ((PassInfo) instance).getExpiryDate();
            case 1680646506:
                return ((PassInfo) instance).getRemainingPassCount();
            case 1680646507:
                return ((PassInfo) instance).getMaxPassCount();
            case 1680646508:
                return ((PassInfo) instance).getDiscountPass();
            case 1680646509:
                return ((PassInfo) instance).getServiceCodePass();
            // The CardInfo getters return field values unchanged, boxed when a getter returns a
            // primitive.
            case 1680646510:
                return ((CardInfo) instance).getCardReferenceId();
            case 1680646511:
                return ((CardInfo) instance).getCardId();
            case 1680646512:
                return ((CardInfo) instance).getCardState();
            case 1680646513:
                return ((CardInfo) instance).getUpdateDateTime();
            case 1680646514:
                return ((CardInfo) instance).getBalance();
            case 1680646515:
                return ((CardInfo) instance).getCardType();
            case 1680646516:
                return ((CardInfo) instance).getUserCode();
            case 1680646517:
                return ((CardInfo) instance).getDisrate();
            case 1680646518:
                return ((CardInfo) instance).getCardCvc();
            case 1680646519:
                return ((CardInfo) instance).getCenterId();
            case 1680646520:
                return ((CardInfo) instance).getCardAlias();
            case 1680646521:
                return ((CardInfo) instance).getProductId();
            case 1680646522:
                return ((CardInfo) instance).getProductType();
            case 1680646523:
                return ((CardInfo) instance).getNfcPaymentMode();
            // isDefaultPaymentCard and isClimateCard (1680646528) return boxed Booleans. A caller
            // can check the result for null only to tell it apart from a non-matching opcode.
            case 1680646524:
                return ((CardInfo) instance).isDefaultPaymentCard();
            // The list getters return the lists unchanged. Their elements can then be sent one by
            // one as instance to the PaymentRecord or TransactionHistory cases.
            case 1680646525:
                return ((CardInfo) instance).getPaymentRecordList();
            case 1680646526:
                return ((CardInfo) instance).getTransRecordList();
            case 1680646527:
                return ((CardInfo) instance).getPassInfo();
            case 1680646528:
                return ((CardInfo) instance).isClimateCard();
            // The RecentTransactionHistory getters match the TransactionHistory getters from
            // 1680646566 up to getTrpc. The extra vehicle, merchant and station name getters exist
            // only on TransactionHistory.
            case 1680646529:
                return ((RecentTransactionHistory) instance).getCardReferenceId();
            case 1680646530:
                return ((RecentTransactionHistory) instance).getTransactionType();
            case 1680646531:
                return ((RecentTransactionHistory) instance).getTransactionCode();
            case 1680646532:
                return ((RecentTransactionHistory) instance).getTransferType();
            case 1680646533:
                return ((RecentTransactionHistory) instance).getTransferVehicleCode();
            case 1680646534:
                return ((RecentTransactionHistory) instance).getStationCode();
            case 1680646535:
                return ((RecentTransactionHistory) instance).getAmount();
            case 1680646536:
                return ((RecentTransactionHistory) instance).getBalance();
            case 1680646537:
                return ((RecentTransactionHistory) instance).getTransactionCounter();
            case 1680646538:
                return ((RecentTransactionHistory) instance).getTransactionDateTime();
            case 1680646539:
                return ((RecentTransactionHistory) instance).getStan();
            case 1680646540:
                return ((RecentTransactionHistory) instance).getTrqc();
            case 1680646541:
                return ((RecentTransactionHistory) instance).getTrpc();
            // The two TransactionAdditionalData getters accept the result of getAdditionalData
            // from either response type (opcodes 1680646553 and 1680646565).
            case 1680646542:
                return ((TransactionAdditionalData) instance).getSamId();
            case 1680646543:
                return ((TransactionAdditionalData) instance).getSamNt();
            // The TransactionResponseData getters have both getPreviousBalance and getBalance. A
            // caller can subtract them to get the change a transaction made.
            case 1680646544:
                return ((TransactionResponseData) instance).getTransactionType();
            case 1680646545:
                return ((TransactionResponseData) instance).getTransactionCode();
            case 1680646546:
                return ((TransactionResponseData) instance).getAmount();
            case 1680646547:
                return ((TransactionResponseData) instance).getRequestDateTime();
            case 1680646548:
                return ((TransactionResponseData) instance).getStan();
            case 1680646549:
                return ((TransactionResponseData) instance).getPreviousBalance();
            case 1680646550:
                return ((TransactionResponseData) instance).getBalance();
            case 1680646551:
                return ((TransactionResponseData) instance).getTransactionCounter();
            case 1680646552:
                return ((TransactionResponseData) instance).getTrpc();
            case 1680646553:
                return ((TransactionResponseData) instance).getAdditionalData();
            // IssuePassCardResponseData reports getPreviousCount and getCount instead of balances.
            case 1680646554:
                return ((IssuePassCardResponseData) instance).getTransactionType();
            case 1680646555:
                return ((IssuePassCardResponseData) instance).getTransactionCode();
            case 1680646556:
                return ((IssuePassCardResponseData) instance).getRequestDateTime();
            case 1680646557:
                return ((IssuePassCardResponseData) instance).getPreviousCount();
            case 1680646558:
                return ((IssuePassCardResponseData) instance).getCount();
            case 1680646559:
                return ((IssuePassCardResponseData) instance).getCardType();
            case 1680646560:
                return ((IssuePassCardResponseData) instance).getDissPass();
            case 1680646561:
                return ((IssuePassCardResponseData) instance).getDexpPass();
            case 1680646562:
                return ((IssuePassCardResponseData) instance).getTransactionCounter();
            case 1680646563:
                return ((IssuePassCardResponseData) instance).getStan();
            case 1680646564:
                return ((IssuePassCardResponseData) instance).getTrpc();
            case 1680646565:
                return ((IssuePassCardResponseData) instance).getAdditionalData();
            // The TransactionHistory getters run from getCardReferenceId through getStationName.
            // The last four return vehicle type, vehicle name, merchant name and station name.
            case 1680646566:
                return ((TransactionHistory) instance).getCardReferenceId();
            case 1680646567:
                return ((TransactionHistory) instance).getTransactionType();
            case 1680646568:
                return ((TransactionHistory) instance).getTransactionCode();
            case 1680646569:
                return ((TransactionHistory) instance).getTransferType();
            case 1680646570:
                return ((TransactionHistory) instance).getTransferVehicleCode();
            case 1680646571:
                return ((TransactionHistory) instance).getStationCode();
            case 1680646572:
                return ((TransactionHistory) instance).getAmount();
            case 1680646573:
                return ((TransactionHistory) instance).getBalance();
            case 1680646574:
                return ((TransactionHistory) instance).getTransactionCounter();
            case 1680646575:
                return ((TransactionHistory) instance).getTransactionDateTime();
            case 1680646576:
                return ((TransactionHistory) instance).getStan();
            case 1680646577:
                return ((TransactionHistory) instance).getTrqc();
            case 1680646578:
                return ((TransactionHistory) instance).getTrpc();
            case 1680646579:
                return ((TransactionHistory) instance).getTransferVehicleType();
            case 1680646580:
                return ((TransactionHistory) instance).getTransferVehicleName();
            case 1680646581:
                return ((TransactionHistory) instance).getMerchantName();
            case 1680646582:
                return ((TransactionHistory) instance).getStationName();
            // Setting a RadioGroup listener replaces any earlier one. Passing null removes it.
            case 1680646583:
                {
                    RadioGroup group = (RadioGroup) instance;
                    RadioGroup.OnCheckedChangeListener listener = (RadioGroup.OnCheckedChangeListener) args[0];
                    group.setOnCheckedChangeListener(listener);
                    return null;
                }
            // isChecked is boxed into a Boolean for the Object return type.
            case 1680646584:
                return ((RadioButton) instance).isChecked();
            // The Integer is unboxed for setVisibility, so a null value throws
            // NullPointerException before the view changes.
            case 1680646585:
                {
                    RadioButton button = (RadioButton) instance;
                    Integer visibility = (Integer) args[0];
                    button.setVisibility(visibility);
                    return null;
                }
            // clearCheck leaves no button selected, so the RadioGroup reports -1 as its checked id
            // afterwards.
            case 1680646586:
                ((RadioGroup) instance).clearCheck();
                return null;
            // The cast is to View, so this case works for any view type.
            case 1680646587:
                ((View) instance).setContentDescription((CharSequence) args[0]);
                return null;
            // getMeasuredWidth is 0 until the ViewGroup has been measured, for example while it is
            // still being created.
            case 1680646588:
                return ((ViewGroup) instance).getMeasuredWidth();
            // For RelativeLayout rules, the anchor is either a sibling view id or
            // RelativeLayout.TRUE. Both values are unboxed from Integer.
            case 1680646589:
                {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) instance;
                    int verb = (Integer) args[0];
                    int anchor = (Integer) args[1];
                    params.addRule(verb, anchor);
                    return null;
                }
            // setBackgroundColor replaces any background drawable with a solid color of the given
            // ARGB value.
            case 1680646590:
                ((RelativeLayout) instance).setBackgroundColor((Integer) args[0]);
                return null;
            // The one-argument addRule records the verb with the value RelativeLayout.TRUE. This
            // suits rules such as alignment to the parent.
            case 1680646591:
                {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) instance;
                    int verb = (Integer) args[0];
                    params.addRule(verb);
                    return null;
                }
            // The LayoutParams should match the parent type. A RelativeLayout parent, for example,
            // would use the params built by the addRule cases.
            case 1680646592:
                {
                    ViewGroup viewGroup = (ViewGroup) instance;
                    View child = (View) args[0];
                    ViewGroup.LayoutParams params = (ViewGroup.LayoutParams) args[1];
                    viewGroup.addView(child, params);
                    return null;
                }
            // CookieSyncManager.getInstance throws IllegalStateException unless
            // CookieSyncManager.createInstance has run earlier in the process.
            case 1680646593:
                return CookieSyncManager.getInstance();
            // sync asks for cookies to be written to storage and returns without waiting.
            case 1680646594:
                ((CookieSyncManager) instance).sync();
                return null;
            // findViewById on the dialog returns null when no view has that id, for example before
            // the dialog content exists.
            case 1680646595:
                return ((BottomSheetDialog) instance).findViewById((Integer) args[0]);
            case 1680646596:
                ((FrameLayout) instance).setBackground((Drawable) args[0]);
                return null;
            // The FrameLayout's parent is returned as a ViewParent. The caller can pass it on to
            // the CoordinatorLayout and requestLayout cases.
            case 1680646597:
                return ((FrameLayout) instance).getParent();
            // BottomSheetBehavior.from throws IllegalArgumentException when the view is not a
            // child of a CoordinatorLayout or carries no BottomSheetBehavior.
            case 1680646598:
                {
                    View view = (View) args[0];
                    return BottomSheetBehavior.from(view);
                }
            // setHideable(false) stops the sheet from being swiped away. The Boolean is unboxed,
            // so null throws.
            case 1680646599:
                ((BottomSheetBehavior) instance).setHideable((Boolean) args[0]);
                return null;
            // The state value must be one of the BottomSheetBehavior state constants. The Integer
            // is unboxed.
            case 1680646600:
                ((BottomSheetBehavior) instance).setState((Integer) args[0]);
                return null;
            case 1680646601:
                return ((FrameLayout) instance).getLayoutParams();
            // The peek height is in pixels, so a caller must convert from dp before passing it.
            case 1680646602:
                ((BottomSheetBehavior) instance).setPeekHeight((Integer) args[0]);
                return null;
            // The argument must be a Float. A boxed Double such as 0.5 throws ClassCastException,
            // so callers must pass 0.5f.
            case 1680646603:
                ((Window) instance).setDimAmount((Float) args[0]);
                return null;
            // The CoordinatorLayout parent is requested here. The requestLayout case below takes
            // any ViewParent, including this one.
            case 1680646604:
                return ((CoordinatorLayout) instance).getParent();
            // requestLayout on the parent makes it measure and lay out again. This is how changed
            // params or peek height take effect.
            case 1680646605:
                {
                    ViewParent viewParent = (ViewParent) instance;
                    viewParent.requestLayout();
                    return null;
                }
            // This case needs a TextView, even though setEnabled exists on every View. It shares
            // its code with two named constants that differ in name.
            case 1680646606:
                {
                    TextView textView = (TextView) instance;
                    Boolean enabled = (Boolean) args[0];
                    textView.setEnabled(enabled);
                    return null;
                }
            // TypedArray.getColor returns the fallback in args[1] when the index has no value.
            // Both Integers are unboxed.
            case 1680646607:
                return ((TypedArray) instance).getColor((Integer) args[0], (Integer) args[1]);
            // getCount is boxed. A ViewPager reads the same count to decide how many pages it has.
            case 1680646608:
                return ((PagerAdapter) instance).getCount();
            case 1680646609:
                ((View) instance).setBackgroundColor((Integer) args[0]);
                return null;
            // This calls the Retrofit callback's onResponse on the calling thread. No thread
            // switching happens here.
            case 1680646610:
                {
                    Callback callback = (Callback) instance;
                    callback.onResponse((Call) args[0], (Response) args[1]);
                    return null;
                }
            // This forwards the failure Throwable straight to onFailure. As with onResponse, it
            // runs on the caller's thread.
            case 1680646611:
                {
                    Callback callback = (Callback) instance;
                    callback.onFailure((Call) args[0], (Throwable) args[1]);
                    return null;
                }
            // Parcel reads must happen in the same order and with the same types as the writes, so
            // this readInt must line up with an earlier writeInt.
            case 1680646612:
                return ((Parcel) instance).readInt();
            // The Creator builds a new object from the parcel's current position. Afterwards the
            // parcel position sits just past that object.
            case 1680646613:
                return ((Parcelable.Creator) instance).createFromParcel((Parcel) args[0]);
            // writeInt moves the parcel position forward by four bytes. The later readInt case
            // expects exactly this layout.
            case 1680646614:
                {
                    Parcel parcel = (Parcel) instance;
                    int value = (Integer) args[0];
                    parcel.writeInt(value);
                    return null;
                }
            // args[1] holds the writeToParcel flags, such as 0 or
            // Parcelable.PARCELABLE_WRITE_RETURN_VALUE.
            case 1680646615:
                {
                    Parcelable parcelable = (Parcelable) instance;
                    Parcel parcel = (Parcel) args[0];
                    int value = (Integer) args[1];
                    parcelable.writeToParcel(parcel, value);
                    return null;
                }
            // The touch listener receives every touch on the ViewFlipper. Whether it returns true
            // decides if the flipper's own handling runs.
            case 1680646616:
                ((ViewFlipper) instance).setOnTouchListener((View.OnTouchListener) args[0]);
                return null;
            // The ViewTreeObserver returned here can be used to wait for layout before reading
            // sizes such as the widths above.
            case 1680646617:
                {
                    FrameLayout frameLayout = (FrameLayout) instance;
                    return frameLayout.getViewTreeObserver();
                }
            // isIgnoringBatteryOptimizations exists from API level 23. It reports whether the
            // named package is exempt from Doze limits.
            case 1680646618:
                {
                    PowerManager powerManager = (PowerManager) instance;
                    String packageName = (String) args[0];
                    return powerManager.isIgnoringBatteryOptimizations(packageName);
                }
            // getPackageName works on any Context. This case still requires an Activity instance.
            case 1680646619:
                return ((Activity) instance).getPackageName();
            // The three Map cases return the size, the live entry set and each entry's value. The
            // entry set stays tied to the map, so changes to one show in the other.
            case 1680646620:
                {
                    Map map = (Map) instance;
                    return map.size();
                }
            case 1680646621:
                {
                    Map map = (Map) instance;
                    return map.entrySet();
                }
            case 1680646622:
                {
                    Map.Entry<?, ?> entry = (Map.Entry<?, ?>) instance;
                    return entry.getValue();
                }
            // Iterator.remove deletes the last element returned by next. It throws
            // IllegalStateException when next has not been called or the element is already
            // removed. On an entry-set iterator, the matching map entry is removed too.
            case 1680646623:
                ((Iterator) instance).remove();
                return null;
            // getRowBytes is the byte count of one pixel row. Multiplied by the bitmap height it
            // gives the pixel buffer size.
            case 1680646624:
                return ((Bitmap) instance).getRowBytes();
            // setFlags changes only the bits set in mask. With current flags 0b0101, flags 0b0010
            // and mask 0b0011, the result is (0b0101 & ~0b0011) | (0b0010 & 0b0011) = 0b0110.
            case 1680646625:
                {
                    Window window = (Window) instance;
                    Integer flags = (Integer) args[0];
                    Integer mask = (Integer) args[1];
                    window.setFlags(flags, mask);
                    return null;
                }
            // getStringArrayListExtra returns null when the extra is missing or holds another
            // type.
            case 1680646626:
                return ((Intent) instance).getStringArrayListExtra((String) args[0]);
            // AVSuit.getInstance ignores instance and args. Its result is the instance for the
            // detection-result case.
            case 1680646627:
                return AVSuit.getInstance();
            case 1680646628:
                {
                    AVSuit avSuit = (AVSuit) instance;
                    // getDetectionResult is returned exactly as AVSuit provides it. Nothing is
                    // checked or copied here.
                    return avSuit.getDetectionResult();
                }
            // The cast to ArrayList<String> is unchecked. A list holding non-String elements will
            // only fail when the extra is read back.
            case 1680646629:
                return ((Intent) instance).putStringArrayListExtra((String) args[0], (ArrayList<String>) args[1]);
            // setSelected changes the selected state that drawable state lists react to. It does
            // not move focus.
            case 1680646630:
                {
                    LinearLayout linearLayout = (LinearLayout) instance;
                    Boolean selected = (Boolean) args[0];
                    linearLayout.setSelected(selected);
                    return null;
                }
            // unregisterReceiver needs the same receiver object that was registered with this
            // LocalBroadcastManager.
            case 1680646631:
                ((LocalBroadcastManager) instance).unregisterReceiver((BroadcastReceiver) args[0]);
                return null;
            // View.setBackground accepts null, which removes the background.
            case 1680646632:
                {
                    View view = (View) instance;
                    Drawable drawable = (Drawable) args[0];
                    view.setBackground(drawable);
                    return null;
                }
            // The four Integers are left, top, right and bottom padding in pixels. All four are
            // unboxed, so any null throws.
            case 1680646633:
                {
                    View view = (View) instance;
                    view.setPadding((Integer) args[0], (Integer) args[1], (Integer) args[2], (Integer) args[3]);
                    return null;
                }
            // clearFlags removes only the given bits and leaves the other window flags as they
            // are.
            case 1680646634:
                {
                    Window window = (Window) instance;
                    int flags = (Integer) args[0];
                    window.clearFlags(flags);
                    return null;
                }
            // Turning off the vertical scroll bar only hides the indicator. Scrolling itself still
            // works.
            case 1680646635:
                {
                    TextView textView = (TextView) instance;
                    Boolean enabled = (Boolean) args[0];
                    textView.setVerticalScrollBarEnabled(enabled);
                    return null;
                }
            // The MovementMethod decides how the TextView handles scrolling and link taps in its
            // text.
            case 1680646636:
                {
                    TextView textView = (TextView) instance;
                    MovementMethod movementMethod = (MovementMethod) args[0];
                    textView.setMovementMethod(movementMethod);
                    return null;
                }
            // parseResult turns the file chooser's resultCode and data Intent into a Uri array. It
            // returns null when nothing was chosen, so the callback case below may be handed null.
            case 1680646637:
                {
                    Integer resultCode = (Integer) args[0];
                    Intent data = (Intent) args[1];
                    return WebChromeClient.FileChooserParams.parseResult(resultCode, data);
                }
            // onReceiveValue gets args[0] with no type check. A WebView file chooser callback must
            // receive exactly one value, null included, before the chooser can open again.
            case 1680646638:
                {
                    ValueCallback callback = (ValueCallback) instance;
                    callback.onReceiveValue(args[0]);
                    return null;
                }
            // The cache mode must be a WebSettings LOAD_ constant. Unboxing a null Integer throws.
            case 1680646639:
                ((WebSettings) instance).setCacheMode((Integer) args[0]);
                return null;
            // Text zoom is a percentage where 100 is normal size. For example, 150 draws page text
            // at 1.5 times size.
            case 1680646640:
                ((WebSettings) instance).setTextZoom((Integer) args[0]);
                return null;
            // CookieManager.getInstance returns the process-wide manager that all WebViews share.
            // Its result is the instance for the setAcceptCookie case.
            case 1680646641:
                return CookieManager.getInstance();
            // setAcceptCookie applies to every WebView in the app, not only to one view.
            case 1680646642:
                ((CookieManager) instance).setAcceptCookie((Boolean) args[0]);
                return null;
            // With overview mode on, a page whose content is wider than the view is zoomed out to
            // fit the width at first load.
            case 1680646643:
                ((WebSettings) instance).setLoadWithOverviewMode((Boolean) args[0]);
                return null;
            // Built-in zoom controls allow pinch zoom on the WebView's settings.
            case 1680646644:
                ((WebSettings) instance).setBuiltInZoomControls((Boolean) args[0]);
                return null;
            // setWebContentsDebuggingEnabled is static and applies to every WebView in the
            // process, so this case reads only args[0].
            case 1680646645:
                {
                    Boolean enabled = (Boolean) args[0];
                    WebView.setWebContentsDebuggingEnabled(enabled);
                    return null;
                }
            // setAlpha takes a Float from 0 for transparent to 1 for opaque. A boxed Double throws
            // ClassCastException.
            case 1680646646:
                {
                    WebView webView = (WebView) instance;
                    webView.setAlpha((Float) args[0]);
                    return null;
                }
            // cancel answers the page's JavaScript dialog as dismissed. For a confirm dialog, that
            // means the page's confirm() returns false.
            case 1680646647:
                ((JsResult) instance).cancel();
                return null;
            // getExternalStoragePublicDirectory returns a File path only. The directory may not
            // exist yet, which the mkdirs case below handles.
            case 1680646648:
                {
                    String type = (String) args[0];
                    return Environment.getExternalStoragePublicDirectory(type);
                }
            // mkdirs returns false when the directory already exists as well as when creation
            // fails. The caller cannot tell the two apart from this result alone.
            case 1680646649:
                return ((File) instance).mkdirs();
            // The Long is unboxed through longValue, so a null argument throws
            // NullPointerException. For example, 42L becomes the string "42".
            case 1680646650:
                {
                    Long value = (Long) args[0];
                    return String.valueOf(value.longValue());
                }
            case 1680646651:
                {
                    Context context = (Context) args[0];
                    String authority = (String) args[1];
                    File file = (File) args[2];
                    return FileProvider.getUriForFile(context, authority, file);
                }
            // getUriForFile gives a content URI that can be shared with other apps. It throws
            // IllegalArgumentException when the file lies outside the paths configured for that
            // authority.
            case 1680646652:
                {
                    File file = (File) args[0];
                    return Uri.fromFile(file);
                }
            // Uri.fromFile gives a file-scheme URI. Unlike the FileProvider case, it grants no
            // access to other apps.
            case 1680646653:
                {
                    Intent intent = (Intent) instance;
                    String key = (String) args[0];
                    Parcelable value = (Parcelable) args[1];
                    return intent.putExtra(key, value);
                }
            // putExtra returns the same Intent, so the result can serve as instance for the next
            // extra.
            case 1680646654:
                {
                    // createChooser wraps the base intent so the system shows an app picker with
                    // the given title.
                    Intent baseIntent = (Intent) args[0];
                    CharSequence title = (CharSequence) args[1];
                    return Intent.createChooser(baseIntent, title);
                }
            // The Parcelable[] extra is stored under the key in args[0]. Reading it back gives an
            // array of the same element type.
            case 1680646655:
                {
                    Intent intent = (Intent) instance;
                    String key = (String) args[0];
                    Parcelable[] value = (Parcelable[]) args[1];
                    return intent.putExtra(key, value);
                }
            // confirm answers the JavaScript dialog as accepted. JsResult.cancel or confirm should
            // be called once for each dialog.
            case 1680646656:
                {
                    JsResult result = (JsResult) instance;
                    result.confirm();
                    return null;
                }
            // evaluateJavascript must be called on the WebView's UI thread. The callback receives
            // the script's result as a string, and a null callback discards the result.
            case 1680646657:
                {
                    WebView webView = (WebView) instance;
                    String script = (String) args[0];
                    ValueCallback<String> callback = (ValueCallback<String>) args[1];
                    webView.evaluateJavascript(script, callback);
                    return null;
                }
            // Each builder setter case returns the setter's result, so it can be passed as
            // instance to the next setter or to build.
            case 1680646658:
                return ((AirbridgeConfig.Builder) instance).setLogLevel((Integer) args[0]);
            case 1680646659:
                return ((AirbridgeConfig.Builder) instance).setAutoStartTrackingEnabled((Boolean) args[0]);
            case 1680646660:
                return ((AirbridgeConfig.Builder) instance).setMetaInstallReferrer((String) args[0]);
            // This setter takes two String arguments, read from args[0] and args[1] in that order.
            case 1680646661:
                return ((AirbridgeConfig.Builder) instance).setSDKSignatureSecret((String) args[0], (String) args[1]);
            // build produces the AirbridgeConfig that the init case takes as args[1]. So build has
            // to come before init.
            case 1680646662:
                return ((AirbridgeConfig.Builder) instance).build();
            // init reads the Application and config from args and ignores instance.
            case 1680646663:
                {
                    Application application = (Application) args[0];
                    AirbridgeConfig config = (AirbridgeConfig) args[1];
                    Airbridge.init(application, config);
                    return null;
                }
            // The push token in args[0] goes straight to Airbridge.registerPushToken. This case
            // ignores instance.
            case 1680646664:
                {
                    String token = (String) args[0];
                    Airbridge.registerPushToken(token);
                    return null;
                }
            // Usim.init is static, so only the Context in args[0] is used.
            case 1680646665:
                {
                    Context context = (Context) args[0];
                    Usim.init(context);
                    return null;
                }
            // The WeakReference returns its referent or null after collection. A caller must test
            // the result before casting it.
            case 1680646666:
                {
                    WeakReference reference = (WeakReference) instance;
                    return reference.get();
                }
            // setFamiliesPolicyMode takes the unboxed Boolean, and its return value goes back to
            // the caller.
            case 1680646667:
                {
                    BuzzBenefitConfig.Builder builder = (BuzzBenefitConfig.Builder) instance;
                    Boolean enabled = (Boolean) args[0];
                    return builder.setFamiliesPolicyMode(enabled);
                }
            // build ends the BuzzBenefitConfig.Builder chain and returns the config it builds.
            case 1680646668:
                {
                    BuzzBenefitConfig.Builder builder = (BuzzBenefitConfig.Builder) instance;
                    return builder.build();
                }
            // delete returns false when the file is missing or cannot be removed. A directory must
            // be empty before it can be deleted.
            case 1680646669:
                {
                    File file = (File) instance;
                    return file.delete();
                }
            // toString is dispatched virtually, so each type's own override runs. A null instance
            // throws NullPointerException.
            case 1680649800:
                return instance.toString();
            // This case makes two calls: it fetches the current Airbridge user, then sets its id
            // from args[0]. It ignores instance.
            case 1680649801:
                Airbridge.getCurrentUser().setId((String) args[0]);
                return null;
            // invalidate only schedules a redraw. It does not measure or lay out the view again.
            case 1680649802:
                ((View) instance).invalidate();
                return null;
            // Width and height are unboxed Integers. They may be pixel sizes or
            // ViewGroup.LayoutParams.MATCH_PARENT or WRAP_CONTENT.
            case 1680649803:
                ((Window) instance).setLayout((Integer) args[0], (Integer) args[1]);
                return null;
            // setAttributes replaces all window layout parameters at once. Callers usually change
            // a copy of the window's current attributes and pass that copy.
            case 1680649804:
                ((Window) instance).setAttributes((WindowManager.LayoutParams) args[0]);
                return null;
            // The explicit cast unboxes to int, so append(int) runs and 7 is appended as "7".
            // Without the cast, the call would bind to append(Object).
            case 1680649805:
                return ((StringBuilder) instance).append((int) (Integer) args[0]);
            // append(String) writes "null" for a null argument, and the same builder is returned
            // for chaining.
            case 1680649806:
                return ((StringBuilder) instance).append((String) args[0]);
            // append(Object) writes String.valueOf of the argument, so any type is accepted.
            case 1680649807:
                return ((StringBuilder) instance).append(args[0]);
            // getText returns the CharSequence as stored, which may be a styled Spannable. The
            // toString case turns it into plain text.
            case 1680649808:
                return ((CheckedTextView) instance).getText();
            // isFinishing is true after finish() has been called. Callers can check it before
            // showing dialogs on that Activity.
            case 1680649809:
                return ((Activity) instance).isFinishing();
            // getKey works with the entries produced by the entrySet case above.
            case 1680649810:
                return ((Map.Entry<?, ?>) instance).getKey();
            // Intent.addFlags ORs the bits into the Intent's flags and returns the same Intent.
            case 1680649811:
                return ((Intent) instance).addFlags((Integer) args[0]);
            // String.equals compares content and returns false for null or any non-String
            // argument.
            case 1680649812:
                return ((String) instance).equals(args[0]);
            // Window.addFlags ORs the bits into the window flags. It is void, so the case returns
            // null.
            case 1680649813:
                ((Window) instance).addFlags((Integer) args[0]);
                return null;
            // The mixed content mode must be a WebSettings MIXED_CONTENT_ constant. It controls
            // whether an HTTPS page may load HTTP resources.
            case 1680649814:
                ((WebSettings) instance).setMixedContentMode((Integer) args[0]);
                return null;
            // This form of setEnabled takes any View, unlike opcode 1680646606, which requires a
            // TextView.
            case 1680649815:
                ((View) instance).setEnabled((Boolean) args[0]);
                return null;
            // setCurrentScreen takes the Activity, a screen name and a class override from
            // args[0..2] and should run on the main thread.
            case 1680649816:
                ((FirebaseAnalytics) instance).setCurrentScreen((Activity) args[0], (String) args[1], (String) args[2]);
                return null;
            // throttleFirst passes the first item and drops the rest until the window ends. With
            // 500 ms, clicks at 0, 200 and 600 ms pass the ones at 0 and 600.
            case 1680649817:
                return ((Observable) instance).throttleFirst((Long) args[0], (TimeUnit) args[1], (Scheduler) args[2]);
            // putExtra(String, String) returns the same Intent. A null value is stored as a null
            // extra.
            case 1680649818:
                return ((Intent) instance).putExtra((String) args[0], (String) args[1]);
            // ContextCompat.getColor resolves the resource against the context's theme and returns
            // an ARGB int. That int suits the setTextColor case.
            case 1680649819:
                return ContextCompat.getColor((Context) args[0], (Integer) args[1]);
            // The result is negated, so it is true only for a non-null, non-empty value. Both null
            // and "" give false, and "a" gives true.
            case 1680649820:
                return !TextUtils.isEmpty((CharSequence) args[0]);
            // formatElapsedTime takes seconds. 75 gives "01:15" and 3725 gives "1:02:05", and the
            // Long is unboxed, so null throws.
            case 1680649821:
                return DateUtils.formatElapsedTime((Long) args[0]);
            // RxView.clicks returns an Observable that emits once per click. That Observable is
            // the instance the throttle case expects.
            case 1680649822:
                return RxView.clicks((View) args[0]);
            // FirebaseAnalytics.getInstance returns the shared instance for the given context.
            case 1680649823:
                return FirebaseAnalytics.getInstance((Context) args[0]);
            // getDrawable resolves against the context's theme. It throws
            // Resources.NotFoundException for an unknown id.
            case 1680649824:
                return ((Context) instance).getDrawable((Integer) args[0]);
            // getId returns View.NO_ID, which is -1, when the view has no id.
            case 1680649825:
                return ((View) instance).getId();
            // getMessage can be null, for example for a Throwable created without a message.
            case 1680649826:
                return ((Throwable) instance).getMessage();
            // printStackTrace writes to the standard error stream, which on Android goes to the
            // system log.
            case 1680649827:
                ((Throwable) instance).printStackTrace();
                return null;
            // setChecked fires the button's checked-change listener when the state changes.
            case 1680649828:
                ((CompoundButton) instance).setChecked((Boolean) args[0]);
                return null;
            // Setting a click listener also makes the view clickable. A null listener removes the
            // current one.
            case 1680649829:
                ((View) instance).setOnClickListener((View.OnClickListener) args[0]);
                return null;
            // The visibility value is unboxed, and the framework accepts only VISIBLE, INVISIBLE
            // or GONE.
            case 1680649830:
                ((View) instance).setVisibility((Integer) args[0]);
                return null;
            // getWidth is 0 before the first layout pass. A caller can use the view tree observer
            // from 1680646617 to wait for layout.
            case 1680649831:
                return ((View) instance).getWidth();
            // setBackgroundResource loads the drawable or color resource by id. 0 removes the
            // background.
            case 1680649832:
                ((View) instance).setBackgroundResource((Integer) args[0]);
                return null;
            // setImageDrawable replaces any image set earlier from a resource or a URI.
            case 1680649833:
                ((ImageView) instance).setImageDrawable((Drawable) args[0]);
                return null;
            // setTextColor takes a color int, so resource ids must first be resolved through the
            // getColor case.
            case 1680649834:
                ((TextView) instance).setTextColor((Integer) args[0]);
                return null;
            // An unknown opcode does nothing and falls through to return null. That result looks
            // the same as a void call or a getter that returned null.
            default:
                break;
        }
        // Only the default branch reaches this return, because every case above returns.
        return null;
    }

    /**
     * callSdk passes all three arguments unchanged to invokeSdkCall and returns its result.
     */
    public static Object callSdk(Object instance, int opcode, Object[] args) {
      return invokeSdkCall(instance, opcode, args);
    }

    /**
     * dispatch behaves exactly like callSdk.
     */
    public static Object dispatch(Object instance, int opcode, Object[] args) {
      return invokeSdkCall(instance, opcode, args);
    }

    /**
     * dispatchCall behaves exactly like callSdk.
     */
    public static Object dispatchCall(Object instance, int opcode, Object[] args) {
      return invokeSdkCall(instance, opcode, args);
    }

    /**
     * invoke is a fourth forwarding entry with the same behaviour as callSdk.
     */
    public static Object invoke(Object instance, int opcode, Object[] args) {
      return invokeSdkCall(instance, opcode, args);
    }

    /**
     * invokeNoop ignores every argument, calls nothing and always returns null, even for an opcode
     * invokeSdkCall handles.
     */
    public static Object invokeNoop(Object instance, int opcode, Object[] args) {
        return null;
    }
}
