/*
 * Runs one framework or library call chosen by an integer id, so callers reach many different APIs
 * through a single entry point. A caller passes a receiver object, an id and an argument array to
 * invokeById or to one of the forwarding methods that share its signature. The matching branch
 * casts the receiver and each argument to the types the wrapped call expects, makes the call, and
 * returns its result, or null when the call returns nothing or the id is unknown. The named id
 * fields give readable names to the numbers the table matches, often several names per number, and
 * the decoded integer fields are computed from StringDecoder when the object is first initialized.
 * The object keeps no state between calls, so the only ordering rules are those of the wrapped
 * APIs, such as building a Request before passing it to proceed.
 */
package unnamed

import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.hardware.SensorManager
import android.os.Bundle
import android.text.Html
import android.view.MotionEvent
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager

import co.ab180.airbridge.Airbridge
import co.ab180.airbridge.event.StandardEventCategory

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.zenvitec.buzzscreen.extension.BuzzScreenHost
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.TabLayout
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.kakao.kakaolink.v2.KakaoLinkResponse
import com.kakao.message.template.ContentObject
import com.kakao.message.template.LinkObject
import com.kakao.message.template.TemplateParams
import com.kakao.network.callback.ResponseCallback
import com.mobeta.android.dslv.DragSortListView
import com.quavifen.api.Quavifen
import com.samsung.android.sdk.samsungpay.v2.StatusListener
import com.samsung.android.sdk.samsungpay.v2.card.AddCardInfo
import com.samsung.android.sdk.samsungpay.v2.card.AddCardListener
import com.samsung.android.sdk.samsungpay.v2.card.GetCardListener
import com.skp.smarttouch.sem.nfc.NfcAuth
import com.skp.smarttouch.sem.tools.dao.SEMDispatchData
import com.skp.smarttouch.sem.tools.dao.STAuthInfo
import com.fenlera.v3.omf.MTmoneyInitDto
import com.fenlera.v3.suf.ErrorList
import com.fenlera.v3.suf.Stpl
import com.fenlera.v3.suf.TermsListDto
import com.fenlera.v3.suf.Tmoney
import com.fenlera.v3.suf.TmoneyCardType

import im.delight.android.webview.AdvancedWebView

import io.reactivex.CompletableEmitter
import io.reactivex.Observable

import java.io.UnsupportedEncodingException
import java.net.URISyntaxException
import java.util.HashMap
import java.util.Queue
import java.util.regex.Matcher
import java.util.regex.Pattern

import net.simonvt.menudrawer.MenuDrawer

import okhttp3.Request

import org.json.JSONException
import android.text.TextUtils
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.util.DisplayMetrics
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import io.reactivex.subjects.BehaviorSubject

/**
 * Invokes framework and library calls selected by a numeric id.
 */
object ApiCallDispatcher {
    @JvmField val DECODED_INT_001 = StringDecoder.decodeDataThirdFourInts(-1979366647, 368873287, byteArrayOf(), 926823211, -1886514878, false).toInt()
    @JvmField val DECODED_INT_002 = StringDecoder.decodeDataFirstFourInts(ByteArray(0), 1069325682, 230034696, -264815889, 1793547288, false).toInt()
    @JvmField val DECODED_INT_003 = StringDecoder.decodeDataSecondThreeInts(821161396, byteArrayOf(), -1748891887, -1605480844, false).toInt()
    @JvmField val DECODED_INT_004 = StringDecoder.decodeDataThirdTwoInts(1508314274, -752260171, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_005 = StringDecoder.decodeDataFourthFourInts(-364534981, -1614110459, 1843341320, byteArrayOf(), 1989576218, false).toInt()
    @JvmField val DECODED_INT_006 = StringDecoder.decodeDataThirdTwoInts(-1884723440, -1488064700, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_007 = StringDecoder.decodeDataFifthFourInts(1473749498, -296692457, 1165102609, -1102865695, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_008 = StringDecoder.decodeDataSecondTwoInts(-241966795, byteArrayOf(), -618598541, false).toInt()
    @JvmField val DECODED_INT_009 = StringDecoder.decodeDataFourthThreeInts(488087996, 497605012, -914531460, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_010 = StringDecoder.decodeDataFirstFourInts(ByteArray(0), 71214679, -1078125063, -776489519, -1985165807, false).toInt()
    @JvmField val DECODED_INT_011 = StringDecoder.decodeDataThirdThreeInts(610521185, 139578156, byteArrayOf(), -350572537, false).toInt()
    @JvmField val DECODED_INT_012 = StringDecoder.decodeDataFirstTwoInts(ByteArray(0), -1496288827, -559695585, false).toInt()
    @JvmField val DECODED_INT_013 = StringDecoder.decodeDataFifthFourInts(545845758, 1620604643, -1341572905, 254033249, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_014 = StringDecoder.decodeDataSecondTwoInts(-237386230, byteArrayOf(), 1646754514, false).toInt()
    @JvmField val DECODED_INT_015 = StringDecoder.decodeDataThirdTwoInts(1441440482, -255343362, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_016 = StringDecoder.decodeDataThirdThreeInts(378746003, -1362869368, byteArrayOf(), 660751292, false).toInt()
    @JvmField val DECODED_INT_017 = StringDecoder.decodeDataSecondTwoInts(92931095, byteArrayOf(), -1445599408, false).toInt()
    @JvmField val DECODED_INT_018 = StringDecoder.decodeDataSecondThreeInts(-1593630773, byteArrayOf(), 598939815, 1322247795, false).toInt()
    @JvmField val DECODED_INT_019 = StringDecoder.decodeDataSecondFourInts(-1486664597, byteArrayOf(), -1869729969, 261027585, -1051081780, false).toInt()
    @JvmField val DECODED_INT_020 = StringDecoder.decodeDataFifthFourInts(-1135540038, -1311059732, 536652412, 2010815519, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_021 = StringDecoder.decodeDataFirstTwoInts(ByteArray(0), -1050468243, 1370408494, false).toInt()
    @JvmField val DECODED_INT_022 = StringDecoder.decodeDataSecondFourInts(-919028732, byteArrayOf(), -1870448294, 1127050342, -1860244648, false).toInt()
    @JvmField val DECODED_INT_023 = StringDecoder.decodeDataThirdThreeInts(59626847, -1913865809, byteArrayOf(), -1525601632, false).toInt()
    @JvmField val DECODED_INT_024 = StringDecoder.decodeDataFourthFourInts(-2011963362, 84751533, 828158083, byteArrayOf(), 1880044150, false).toInt()
    @JvmField val DECODED_INT_025 = StringDecoder.decodeDataFifthFourInts(-938230466, -1917328380, 426324454, 32485078, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_026 = StringDecoder.decodeDataFirstTwoInts(ByteArray(0), -360593783, -1735982150, false).toInt()
    @JvmField val DECODED_INT_027 = StringDecoder.decodeDataFourthFourInts(-345571211, -1144011132, 1486872719, byteArrayOf(), -829337864, false).toInt()
    @JvmField val DECODED_INT_028 = StringDecoder.decodeDataSecondThreeInts(2037345786, byteArrayOf(), 385384025, -1896855624, false).toInt()
    @JvmField val DECODED_INT_029 = StringDecoder.decodeDataFourthFourInts(-2086384205, -145296781, 552421855, byteArrayOf(), 1694461687, false).toInt()
    @JvmField val DECODED_INT_030 = StringDecoder.decodeDataSecondThreeInts(-1821542447, byteArrayOf(), -2127707585, 281634191, false).toInt()
    @JvmField val DECODED_INT_031 = StringDecoder.decodeDataFourthFourInts(-1139748540, -1440652517, -511775817, byteArrayOf(), -33508626, false).toInt()
    @JvmField val DECODED_INT_032 = StringDecoder.decodeDataFourthThreeInts(800450765, -697390469, -203610099, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_033 = StringDecoder.decodeDataThirdTwoInts(-1089283030, -2095802781, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_034 = StringDecoder.decodeDataSecondThreeInts(701716230, byteArrayOf(), 1107508522, -1938825210, false).toInt()
    @JvmField val DECODED_INT_035 = StringDecoder.decodeDataFirstFourInts(ByteArray(0), 852764919, -1230755054, -772510275, 1625299243, false).toInt()
    @JvmField val DECODED_INT_036 = StringDecoder.decodeDataFourthThreeInts(-733947234, 1452230989, 269575741, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_037 = StringDecoder.decodeDataThirdFourInts(-248954257, -137392683, byteArrayOf(), -492728649, -414462546, false).toInt()
    @JvmField val DECODED_INT_038 = StringDecoder.decodeDataFourthThreeInts(-478178419, 1839569215, 455243424, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_039 = StringDecoder.decodeDataThirdFourInts(285836888, 804281280, byteArrayOf(), 208658105, -1511620557, false).toInt()
    @JvmField val DECODED_INT_040 = StringDecoder.decodeDataFourthThreeInts(623265586, -606615226, -852642848, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_041 = StringDecoder.decodeDataThirdTwoInts(777822864, -205227319, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_042 = StringDecoder.decodeDataFirstTwoInts(ByteArray(0), -682793221, -883722260, false).toInt()
    @JvmField val DECODED_INT_043 = StringDecoder.decodeDataFirstFourInts(ByteArray(0), -284782359, 657402544, 1213617435, -1387731124, false).toInt()
    @JvmField val DECODED_INT_044 = StringDecoder.decodeDataFirstThreeInts(ByteArray(0), -1608497958, -1900967860, -59812025, false).toInt()
    @JvmField val DECODED_INT_045 = StringDecoder.decodeDataFirstTwoInts(ByteArray(0), -401538019, 1333495612, false).toInt()
    @JvmField val DECODED_INT_046 = StringDecoder.decodeDataThirdTwoInts(137872244, -295348911, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_047 = StringDecoder.decodeDataThirdThreeInts(543715235, -181244651, byteArrayOf(), -1009375151, false).toInt()
    @JvmField val DECODED_INT_048 = StringDecoder.decodeDataThirdFourInts(-419725353, 1558348677, byteArrayOf(), 978004685, 1565279940, false).toInt()
    @JvmField val DECODED_INT_049 = StringDecoder.decodeDataFirstTwoInts(ByteArray(0), -2067102485, 1798442914, false).toInt()
    @JvmField val DECODED_INT_050 = StringDecoder.decodeDataSecondFourInts(-1444718752, byteArrayOf(), 879573251, 1707813831, 320602431, false).toInt()
    @JvmField val DECODED_INT_051 = StringDecoder.decodeDataFifthFourInts(-309961675, -760328423, 582031591, -1854896612, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_052 = StringDecoder.decodeDataFourthFourInts(1469308812, -2101839236, 2081113786, byteArrayOf(), 59168104, false).toInt()
    @JvmField val DECODED_INT_053 = StringDecoder.decodeDataFirstFourInts(ByteArray(0), -117055579, -412929611, 1829898644, 401622595, false).toInt()
    @JvmField val DECODED_INT_054 = StringDecoder.decodeDataFifthFourInts(513397017, -1183789758, 1024845601, 1506528465, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_055 = StringDecoder.decodeDataThirdThreeInts(1040940395, -1637774949, byteArrayOf(), 1869168869, false).toInt()
    @JvmField val DECODED_INT_056 = StringDecoder.decodeDataSecondTwoInts(18150088, byteArrayOf(), -808987732, false).toInt()
    @JvmField val DECODED_INT_057 = StringDecoder.decodeDataFirstThreeInts(ByteArray(0), -1461480029, -1573622006, -998735060, false).toInt()
    @JvmField val DECODED_INT_058 = StringDecoder.decodeDataThirdThreeInts(-2037060529, -1157789917, byteArrayOf(), -1373385073, false).toInt()
    @JvmField val DECODED_INT_059 = StringDecoder.decodeDataFourthFourInts(-449828704, 1653148680, 951155836, byteArrayOf(), -2142320731, false).toInt()
    @JvmField val DECODED_INT_060 = StringDecoder.decodeDataSecondThreeInts(-1855706240, byteArrayOf(), -891531731, 842948128, false).toInt()
    @JvmField val DECODED_INT_061 = StringDecoder.decodeDataFourthThreeInts(113287520, -1060650870, -1678376458, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_062 = StringDecoder.decodeDataThirdTwoInts(-1624479511, 1016696673, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_063 = StringDecoder.decodeDataSecondTwoInts(198563864, byteArrayOf(), 1697517994, false).toInt()
    @JvmField val DECODED_INT_064 = StringDecoder.decodeDataSecondFourInts(558515907, byteArrayOf(), 402398023, -1349836189, -770105006, false).toInt()
    @JvmField val DECODED_INT_065 = StringDecoder.decodeDataThirdTwoInts(1333858022, 1163477870, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_066 = StringDecoder.decodeDataFifthFourInts(995129644, -1775875239, 143995430, -2052388064, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_067 = StringDecoder.decodeDataFirstThreeInts(ByteArray(0), 316422015, 334001481, 1906967376, false).toInt()
    @JvmField val DECODED_INT_068 = StringDecoder.decodeDataFourthThreeInts(666547783, -148979263, -1721922811, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_069 = StringDecoder.decodeDataFifthFourInts(344908487, 1313918844, 434548875, 99442143, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_070 = StringDecoder.decodeDataFourthFourInts(-1637756484, -612287090, 360793713, byteArrayOf(), 1598101708, false).toInt()
    @JvmField val DECODED_INT_071 = StringDecoder.decodeDataFourthFourInts(-1723461012, 1800731270, 901588037, byteArrayOf(), -798632801, false).toInt()
    @JvmField val DECODED_INT_072 = StringDecoder.decodeDataThirdFourInts(-1120185634, -987109421, byteArrayOf(), -1192759011, 179061706, false).toInt()
    @JvmField val DECODED_INT_073 = StringDecoder.decodeDataFifthFourInts(1140481707, -193553069, 1591957431, 1733663222, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_074 = StringDecoder.decodeDataFifthFourInts(558429978, -1971259979, 1695516709, 746525156, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_075 = StringDecoder.decodeDataFourthThreeInts(-432613842, 1653952544, -1538193084, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_076 = StringDecoder.decodeDataThirdThreeInts(1755420843, -133689756, byteArrayOf(), 2143480275, false).toInt()
    @JvmField val DECODED_INT_077 = StringDecoder.decodeDataThirdTwoInts(46650012, 442801583, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_078 = StringDecoder.decodeDataThirdFourInts(-1367522252, 1132167933, byteArrayOf(), 1684470333, -1641202771, false).toInt()
    @JvmField val DECODED_INT_079 = StringDecoder.decodeDataSecondThreeInts(-21573806, byteArrayOf(), -1107059563, -2115938189, false).toInt()
    @JvmField val DECODED_INT_080 = StringDecoder.decodeDataFifthFourInts(-636660427, 387172246, 967709256, 328068648, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_081 = StringDecoder.decodeDataSecondThreeInts(-1327375418, byteArrayOf(), 1833701304, -1620544504, false).toInt()
    @JvmField val DECODED_INT_082 = StringDecoder.decodeDataThirdFourInts(1283085819, -700460020, byteArrayOf(), -1842605434, -214410668, false).toInt()
    @JvmField val DECODED_INT_083 = StringDecoder.decodeDataFourthFourInts(-417610769, 1665425639, 1302349459, byteArrayOf(), -243615730, false).toInt()
    @JvmField val DECODED_INT_084 = StringDecoder.decodeDataFirstFourInts(ByteArray(0), -1624388203, 972330455, -1489970562, -409055483, false).toInt()
    @JvmField val DECODED_INT_085 = StringDecoder.decodeDataThirdTwoInts(-1278116304, 1372321549, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_086 = StringDecoder.decodeDataThirdTwoInts(146715607, 555283250, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_087 = StringDecoder.decodeDataFirstFourInts(ByteArray(0), 1469286896, -1014261157, 1118415550, -1008290524, false).toInt()
    @JvmField val DECODED_INT_088 = StringDecoder.decodeDataFirstThreeInts(ByteArray(0), -1399622866, -844683545, -1485106998, false).toInt()
    @JvmField val DECODED_INT_089 = StringDecoder.decodeDataSecondTwoInts(-1159455140, byteArrayOf(), -1230946201, false).toInt()
    @JvmField val DECODED_INT_090 = StringDecoder.decodeDataSecondTwoInts(-1503335771, byteArrayOf(), -1468319776, false).toInt()
    @JvmField val DECODED_INT_091 = StringDecoder.decodeDataSecondFourInts(1689647632, byteArrayOf(), -519047434, 262104216, 1956608956, false).toInt()
    @JvmField val DECODED_INT_092 = StringDecoder.decodeDataFourthFourInts(1806999415, 251370677, -372697661, byteArrayOf(), 1994550561, false).toInt()
    @JvmField val DECODED_INT_093 = StringDecoder.decodeDataFirstTwoInts(ByteArray(0), -757162647, 1903141196, false).toInt()
    @JvmField val DECODED_INT_094 = StringDecoder.decodeDataFirstThreeInts(ByteArray(0), 1185558713, 927688900, -1990999410, false).toInt()
    @JvmField val DECODED_INT_095 = StringDecoder.decodeDataSecondThreeInts(-467233072, byteArrayOf(), 1067598252, -1991438932, false).toInt()
    @JvmField val DECODED_INT_096 = StringDecoder.decodeDataFirstThreeInts(ByteArray(0), -1666036734, -1390445713, -120775001, false).toInt()
    @JvmField val DECODED_INT_097 = StringDecoder.decodeDataSecondThreeInts(-1047099234, byteArrayOf(), 1336906046, 24875566, false).toInt()
    @JvmField val DECODED_INT_098 = StringDecoder.decodeDataThirdTwoInts(-1908099539, 901223873, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_099 = StringDecoder.decodeDataSecondFourInts(-395776347, byteArrayOf(), 1462179726, -214773533, -1555449676, false).toInt()
    @JvmField val DECODED_INT_100 = StringDecoder.decodeDataSecondTwoInts(-29494900, byteArrayOf(), -127708285, false).toInt()
    @JvmField val DECODED_INT_101 = StringDecoder.decodeDataFourthFourInts(-1626426456, -2140876277, 347256236, byteArrayOf(), -1789228108, false).toInt()
    @JvmField val DECODED_INT_102 = StringDecoder.decodeDataFourthThreeInts(-741711887, 1084401087, -1937386389, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_103 = StringDecoder.decodeDataFourthThreeInts(-218327332, -1774818421, 513398784, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_104 = StringDecoder.decodeDataThirdFourInts(-1998251081, 617973705, byteArrayOf(), 455584283, -184520888, false).toInt()
    @JvmField val DECODED_INT_105 = StringDecoder.decodeDataThirdFourInts(-629854528, 415558943, byteArrayOf(), -197697169, -1465973821, false).toInt()
    @JvmField val DECODED_INT_106 = StringDecoder.decodeDataSecondFourInts(-1716025646, byteArrayOf(), -552565241, 1119746068, -1427622167, false).toInt()
    @JvmField val DECODED_INT_107 = StringDecoder.decodeDataFifthFourInts(2106537145, 2023901529, 1148189385, -491333291, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_108 = StringDecoder.decodeDataFirstTwoInts(ByteArray(0), -672557899, 556509194, false).toInt()
    @JvmField val DECODED_INT_109 = StringDecoder.decodeDataThirdTwoInts(-1037430222, 1980145123, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_110 = StringDecoder.decodeDataSecondTwoInts(-480315772, byteArrayOf(), 625641047, false).toInt()
    @JvmField val DECODED_INT_111 = StringDecoder.decodeDataFirstFourInts(ByteArray(0), -449981414, -1053929006, 1653391834, -654116654, false).toInt()
    @JvmField val DECODED_INT_112 = StringDecoder.decodeDataFifthFourInts(-1344294544, 2141772657, -585923192, 1703066644, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_113 = StringDecoder.decodeDataThirdTwoInts(-983508619, 82060142, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_114 = StringDecoder.decodeDataFifthFourInts(1420330810, 554148125, 711929106, -1480061193, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_115 = StringDecoder.decodeDataSecondTwoInts(-1288020340, byteArrayOf(), -636599351, false).toInt()
    @JvmField val DECODED_INT_116 = StringDecoder.decodeDataFourthFourInts(-303811390, -1971901760, -76410651, byteArrayOf(), -768520649, false).toInt()
    @JvmField val DECODED_INT_117 = StringDecoder.decodeDataFifthFourInts(99654851, -1225811502, 1110178939, -1190993353, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_118 = StringDecoder.decodeDataFirstTwoInts(ByteArray(0), -1764155910, -1748000143, false).toInt()
    @JvmField val DECODED_INT_119 = StringDecoder.decodeDataThirdFourInts(1316224699, -1410442390, byteArrayOf(), 1921168051, -1092470831, false).toInt()
    @JvmField val DECODED_INT_120 = StringDecoder.decodeDataThirdTwoInts(-973236294, -722494629, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_121 = StringDecoder.decodeDataSecondFourInts(-1398294794, byteArrayOf(), 1903662596, -146390920, -1709661451, false).toInt()
    @JvmField val DECODED_INT_122 = StringDecoder.decodeDataThirdFourInts(1800852162, -1749353885, byteArrayOf(), -1804288193, -1048521924, false).toInt()
    @JvmField val DECODED_INT_123 = StringDecoder.decodeDataFirstTwoInts(ByteArray(0), 623932541, 1422965982, false).toInt()
    @JvmField val DECODED_INT_124 = StringDecoder.decodeDataFirstFourInts(ByteArray(0), 76415647, -1424711388, -1110056535, 1239172069, false).toInt()
    @JvmField val DECODED_INT_125 = StringDecoder.decodeDataThirdFourInts(1605600446, 118538493, byteArrayOf(), -1951182836, -1353450278, false).toInt()
    @JvmField val DECODED_INT_126 = StringDecoder.decodeDataFirstFourInts(ByteArray(0), 624409597, 1234683053, 1136543155, 109279752, false).toInt()
    @JvmField val DECODED_INT_127 = StringDecoder.decodeDataThirdThreeInts(-153184228, 1181056065, byteArrayOf(), -1350450337, false).toInt()
    @JvmField val DECODED_INT_128 = StringDecoder.decodeDataFourthFourInts(1497265599, -2121029390, -1944722846, byteArrayOf(), 1403314796, false).toInt()
    @JvmField val DECODED_INT_129 = StringDecoder.decodeDataSecondTwoInts(-844613287, byteArrayOf(), -400268932, false).toInt()
    @JvmField val DECODED_INT_130 = StringDecoder.decodeDataThirdFourInts(139742050, 364993158, byteArrayOf(), 950005222, 1620622842, false).toInt()
    @JvmField val DECODED_INT_131 = StringDecoder.decodeDataThirdTwoInts(379104994, 1649610129, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_132 = StringDecoder.decodeDataFifthFourInts(173015307, 343310123, 310770933, -870131757, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_133 = StringDecoder.decodeDataFirstFourInts(ByteArray(0), 505468207, 1580571112, 652277195, -390095560, false).toInt()
    @JvmField val DECODED_INT_134 = StringDecoder.decodeDataThirdTwoInts(-1955067268, -348742536, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_135 = StringDecoder.decodeDataThirdThreeInts(1227389223, 1006663692, byteArrayOf(), 681665082, false).toInt()
    @JvmField val DECODED_INT_136 = StringDecoder.decodeDataSecondTwoInts(519724709, byteArrayOf(), -1997860406, false).toInt()
    @JvmField val DECODED_INT_137 = StringDecoder.decodeDataFirstTwoInts(ByteArray(0), 1971332341, -1914287623, false).toInt()
    @JvmField val DECODED_INT_138 = StringDecoder.decodeDataFifthFourInts(-1423280111, -700402515, 651952424, 1378525177, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_139 = StringDecoder.decodeDataThirdThreeInts(-1323461657, 1131066845, byteArrayOf(), -1161698367, false).toInt()
    @JvmField val DECODED_INT_140 = StringDecoder.decodeDataThirdFourInts(-2099198824, 1414271166, byteArrayOf(), 2077636693, 395804299, false).toInt()
    @JvmField val DECODED_INT_141 = StringDecoder.decodeDataFourthThreeInts(883231257, 1269368165, -1021128969, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_142 = StringDecoder.decodeDataFifthFourInts(-725118566, 955122503, -906181166, -232649438, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_143 = StringDecoder.decodeDataSecondThreeInts(1457639434, byteArrayOf(), 1308089322, 1203167490, false).toInt()
    @JvmField val DECODED_INT_144 = StringDecoder.decodeDataSecondThreeInts(845882788, byteArrayOf(), 1815926543, -702793450, false).toInt()
    @JvmField val DECODED_INT_145 = StringDecoder.decodeDataSecondTwoInts(-398668461, byteArrayOf(), 314577322, false).toInt()
    @JvmField val DECODED_INT_146 = StringDecoder.decodeDataThirdTwoInts(826355832, -533303727, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_147 = StringDecoder.decodeDataFifthFourInts(-287120903, -1876267987, 1093631712, 753586244, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_148 = StringDecoder.decodeDataThirdThreeInts(275932043, -422034037, byteArrayOf(), 1736469144, false).toInt()
    @JvmField val DECODED_INT_149 = StringDecoder.decodeDataSecondTwoInts(597911231, byteArrayOf(), 1238012180, false).toInt()
    @JvmField val DECODED_INT_150 = StringDecoder.decodeDataFourthThreeInts(2106205443, 1977047757, -1843219500, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_151 = StringDecoder.decodeDataFourthThreeInts(1500078199, -373345850, -1050353943, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_152 = StringDecoder.decodeDataFirstThreeInts(ByteArray(0), 1523015228, -737310859, 651476897, false).toInt()
    @JvmField val DECODED_INT_153 = StringDecoder.decodeDataSecondTwoInts(-268987404, byteArrayOf(), -1066929402, false).toInt()
    @JvmField val DECODED_INT_154 = StringDecoder.decodeDataThirdThreeInts(939047529, -178695611, byteArrayOf(), 416126851, false).toInt()
    @JvmField val DECODED_INT_155 = StringDecoder.decodeDataFirstThreeInts(ByteArray(0), -1592738126, -697412371, -190814654, false).toInt()
    @JvmField val DECODED_INT_156 = StringDecoder.decodeDataThirdTwoInts(1419052903, -1688549109, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_157 = StringDecoder.decodeDataFourthThreeInts(190173621, -778413380, -2029300343, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_158 = StringDecoder.decodeDataSecondThreeInts(899189358, byteArrayOf(), -1255998259, 730415698, false).toInt()
    @JvmField val DECODED_INT_159 = StringDecoder.decodeDataFirstTwoInts(ByteArray(0), 1051351014, -454374651, false).toInt()
    @JvmField val DECODED_INT_160 = StringDecoder.decodeDataSecondFourInts(96465416, byteArrayOf(), -463885404, -1697552413, 1442400137, false).toInt()
    @JvmField val DECODED_INT_161 = StringDecoder.decodeDataThirdThreeInts(95010135, -34899545, byteArrayOf(), -1383753712, false).toInt()
    @JvmField val DECODED_INT_162 = StringDecoder.decodeDataFourthThreeInts(-1411372123, -448145441, -580897810, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_163 = StringDecoder.decodeDataSecondTwoInts(857568790, byteArrayOf(), 398168505, false).toInt()
    @JvmField val DECODED_INT_164 = StringDecoder.decodeDataFourthFourInts(789608187, -1793809728, -711993245, byteArrayOf(), -1144594580, false).toInt()
    @JvmField val DECODED_INT_165 = StringDecoder.decodeDataFourthThreeInts(-1552010253, -821241086, 614472880, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_166 = StringDecoder.decodeDataSecondTwoInts(-2013744639, byteArrayOf(), -1791220587, false).toInt()
    @JvmField val DECODED_INT_167 = StringDecoder.decodeDataFirstFourInts(ByteArray(0), 343501058, -1567155348, -833295155, 1290959100, false).toInt()
    @JvmField val DECODED_INT_168 = StringDecoder.decodeDataSecondFourInts(-2000370118, byteArrayOf(), -1728630281, 1880646987, -2043130691, false).toInt()
    @JvmField val DECODED_INT_169 = StringDecoder.decodeDataFirstTwoInts(ByteArray(0), 627938255, -220173047, false).toInt()
    @JvmField val DECODED_INT_170 = StringDecoder.decodeDataSecondTwoInts(1626659775, byteArrayOf(), -1096728202, false).toInt()
    @JvmField val DECODED_INT_171 = StringDecoder.decodeDataSecondTwoInts(-808246142, byteArrayOf(), 90647638, false).toInt()
    @JvmField val DECODED_INT_172 = StringDecoder.decodeDataFirstTwoInts(ByteArray(0), -1271308507, -245130355, false).toInt()
    @JvmField val DECODED_INT_173 = StringDecoder.decodeDataFifthFourInts(251271930, 1294359709, -2140351757, 1125370224, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_174 = StringDecoder.decodeDataFirstTwoInts(ByteArray(0), 1374456969, 572361587, false).toInt()
    @JvmField val DECODED_INT_175 = StringDecoder.decodeDataFirstFourInts(ByteArray(0), -599334058, -838969169, 557782728, 1787174117, false).toInt()
    @JvmField val DECODED_INT_176 = StringDecoder.decodeDataFirstFourInts(ByteArray(0), 977630362, -709539714, -530984064, 371238460, false).toInt()
    @JvmField val DECODED_INT_177 = StringDecoder.decodeDataSecondFourInts(2098104742, byteArrayOf(), 112059461, -297753184, -2033284095, false).toInt()
    @JvmField val DECODED_INT_178 = StringDecoder.decodeDataThirdThreeInts(-693405025, 228484221, byteArrayOf(), 797901795, false).toInt()
    @JvmField val DECODED_INT_179 = StringDecoder.decodeDataFourthThreeInts(1975214581, 1816740127, -767810041, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_180 = StringDecoder.decodeDataFourthFourInts(-1912922023, -1927640057, 1209895795, byteArrayOf(), -288514238, false).toInt()
    @JvmField val DECODED_INT_181 = StringDecoder.decodeDataSecondTwoInts(-1313919633, byteArrayOf(), -2034254287, false).toInt()
    @JvmField val DECODED_INT_182 = StringDecoder.decodeDataFifthFourInts(-944984340, 1465183224, 1807055058, 508371725, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_183 = StringDecoder.decodeDataFifthFourInts(2070640797, 45280741, -771747873, 502095387, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_184 = StringDecoder.decodeDataThirdThreeInts(1263092045, -1286262057, byteArrayOf(), 1099585870, false).toInt()
    @JvmField val DECODED_INT_185 = StringDecoder.decodeDataSecondFourInts(626567023, byteArrayOf(), -1023983187, 942763202, 431207956, false).toInt()
    @JvmField val DECODED_INT_186 = StringDecoder.decodeDataFourthFourInts(-1307195038, -816519164, 1495885120, byteArrayOf(), 1035179828, false).toInt()
    @JvmField val DECODED_INT_187 = StringDecoder.decodeDataFirstTwoInts(ByteArray(0), -475059424, -2111225890, false).toInt()
    @JvmField val DECODED_INT_188 = StringDecoder.decodeDataFirstTwoInts(ByteArray(0), 1980428497, 1469536751, false).toInt()
    @JvmField val DECODED_INT_189 = StringDecoder.decodeDataSecondTwoInts(-60976798, byteArrayOf(), 363950878, false).toInt()
    @JvmField val DECODED_INT_190 = StringDecoder.decodeDataFourthFourInts(584607365, 1640551752, -128768310, byteArrayOf(), 1215198496, false).toInt()
    @JvmField val DECODED_INT_191 = StringDecoder.decodeDataFourthFourInts(-1865963126, 583523987, -1344505339, byteArrayOf(), -958664669, false).toInt()
    @JvmField val DECODED_INT_192 = StringDecoder.decodeDataFourthFourInts(1056846930, -857547349, 1849196935, byteArrayOf(), -1605904045, false).toInt()
    @JvmField val DECODED_INT_193 = StringDecoder.decodeDataFirstTwoInts(ByteArray(0), 1361989103, 1940464971, false).toInt()
    @JvmField val DECODED_INT_194 = StringDecoder.decodeDataFirstTwoInts(ByteArray(0), -1254042332, -878275206, false).toInt()
    @JvmField val DECODED_INT_195 = StringDecoder.decodeDataSecondThreeInts(1488366732, byteArrayOf(), 1386623291, 67870219, false).toInt()
    @JvmField val DECODED_INT_196 = StringDecoder.decodeDataSecondFourInts(1154917334, byteArrayOf(), 262274127, -1668886025, 614870116, false).toInt()
    @JvmField val DECODED_INT_197 = StringDecoder.decodeDataFirstThreeInts(ByteArray(0), 1758213415, -1413573144, -1468015962, false).toInt()
    @JvmField val DECODED_INT_198 = StringDecoder.decodeDataSecondThreeInts(77574297, byteArrayOf(), 837507356, -1971357347, false).toInt()
    @JvmField val DECODED_INT_199 = StringDecoder.decodeDataFourthThreeInts(-1171211299, -1161863209, 1189477369, byteArrayOf(), false).toInt()
    @JvmField val DECODED_INT_200 = StringDecoder.decodeDataThirdTwoInts(314860615, -319786482, byteArrayOf(), false).toInt()
    /**
     * The id fields are plain vals rather than const, and invokeById matches number literals, not
     * these names. A name and its branch are therefore linked only by equal values. Changing a
     * number here without changing the matching literal, or the reverse, quietly sends callers to
     * a different branch or to the null-returning else. Several names share one value and all of
     * them select the same call. ADD_BUTTON_ID selects FeedTemplate.Builder.addButton, with a
     * ButtonObject in args[0].
     */
    @JvmField val ADD_BUTTON_ID = 1680646934
    /**
     * ADD_FLAGS_METHOD_ID selects Intent.addFlags, which ORs bits into the existing flags, while
     * SET_FLAGS replaces them. For example, existing 0x10000000 plus addFlags(0x04000000) gives
     * 0x14000000, whereas setFlags(0x04000000) leaves 0x04000000. Both calls return the Intent.
     */
    @JvmField val ADD_FLAGS_METHOD_ID = 1680648455
    /**
     * ADD_HEADER selects Request.Builder.addHeader, which keeps earlier values under the same
     * name. Id 1680646887 selects header, which replaces them. Both return the builder, so further
     * header calls can use the result as their receiver.
     */
    @JvmField val ADD_HEADER = 1680646999
    /**
     * ADD_JS_INTERFACE_ID expects the object to expose in args[0] and the name to register it
     * under in args[1]. The branch applies !! to args[0], so a null object throws before the
     * WebView is touched.
     */
    @JvmField val ADD_JS_INTERFACE_ID = 1680647022
    /**
     * ADD_LINKS_ID and LINKIFY_ID are the same id. Its branch ignores the receiver and reads five
     * arguments: the TextView, a Pattern, a scheme string or null, and two filters that may each
     * be null.
     */
    @JvmField val ADD_LINKS_ID = 1680646922
    /**
     * Tab ids work as a sequence on one TabLayout: NEW_TAB creates a tab, SET_TEXT labels it and
     * returns it, and ADD_TAB attaches it. ADD_ON_TAB_SELECTED_LISTENER registers a listener, and
     * GET_TAB_COUNT returns the count as a boxed Int.
     */
    @JvmField val ADD_ON_TAB_SELECTED_LISTENER = 1680646894
    @JvmField val ADD_TAB = 1680646892
    /**
     * ADD_VIEW casts the receiver to RelativeLayout, while ADD_VIEW_WITH_PARAMS casts it to
     * FrameLayout and also takes LayoutParams. Passing a receiver of the other layout type fails
     * the cast.
     */
    @JvmField val ADD_VIEW = 1680647057
    @JvmField val ADD_VIEW_WITH_PARAMS = 1680647058
    /**
     * API_GET_DATA and GET_BUNDLE_STRING_METHOD_ID share the Bundle.get branch. It returns the
     * stored value of whatever type it has, or null when the key is absent, so the caller must
     * cast the result. API_GET_STATUS_CODE reads statusCode from a Status receiver.
     */
    @JvmField val API_GET_DATA = 1680647016
    @JvmField val API_GET_STATUS_CODE = 1680647017
    /**
     * The append ids pick a StringBuilder overload. 1680648415 appends any object through its
     * string form, 1680648416 appends a String or null, 1680648417 a Boolean, and 1680648418 an
     * Int. Each returns the same builder, so appending "n=" and then Int 3 yields "n=3". A null
     * sent to the Boolean or Int id fails the cast instead of appending "null".
     */
    @JvmField val APPEND = 1680648415
    @JvmField val APPEND_BOOLEAN = 1680648417
    @JvmField val APPEND_BOOLEAN_METHOD_ID = 1680648417
    @JvmField val APPEND_INT = 1680648418
    @JvmField val APPEND_INT_METHOD_ID = 1680648418
    @JvmField val APPEND_METHOD_ID = 1680648415
    @JvmField val APPEND_OBJECT_METHOD_ID = 1680648415
    @JvmField val APPEND_STRING = 1680648416
    @JvmField val APPEND_STRING_ID = 1680648416
    @JvmField val APPEND_STRING_METHOD_ID = 1680648416
    /**
     * BOOLEAN_VALUE_METHOD_ID returns the receiver itself cast to Boolean and reads no arguments.
     * BOOLEAN_VALUE_OF_METHOD_ID ignores the receiver and boxes args[0].
     */
    @JvmField val BOOLEAN_VALUE_METHOD_ID = 1680648449
    @JvmField val BOOLEAN_VALUE_OF_METHOD_ID = 1680648446
    /**
     * BUILD and BUILD_REQUEST_ID finish an okhttp Request.Builder. A typical sequence through this
     * table is NEW_BUILDER on a Request, then ADD_HEADER, then BUILD, then PROCEED with the built
     * request on the interceptor chain.
     */
    @JvmField val BUILD = 1680646888
    /**
     * BUILDER_CALL_ID selects Request.Builder.get(), which marks the builder as a GET request and
     * returns it. It does not send anything.
     */
    @JvmField val BUILDER_CALL_ID = 1680648461
    /**
     * The Kakao ids chain, each result being the receiver or an argument of the next step.
     * LINK_BUILDER_CREATE_ID, SET_WEB_URL_ID and BUILD_LINK_ID produce a LinkObject.
     * CONTENT_BUILDER_CREATE_ID takes two strings and that link. SET_CONTENT_TITLE_ID,
     * BUILD_CONTENT_ID, FEED_BUILDER_CREATE_ID, ADD_BUTTON_ID and BUILD_FEED_ID produce the
     * template that SEND_DEFAULT_ID sends.
     */
    @JvmField val BUILD_CONTENT_ID = 1680646932
    @JvmField val BUILD_FEED_ID = 1680646935
    @JvmField val BUILD_LINK_ID = 1680646929
    @JvmField val BUILD_REQUEST_ID = 1680646888
    /**
     * CHECKED_TEXT_METHOD_ID returns the CharSequence shown by a CheckedTextView receiver.
     */
    @JvmField val CHECKED_TEXT_METHOD_ID = 1680646901
    /**
     * CHECK_METHOD_ID, RESULT_CHECK_CODE and TEXT_EQUALS all select TextUtils.equals on args[0]
     * and args[1], ignoring the receiver. Two nulls compare equal, and a null against any text
     * does not.
     */
    @JvmField val CHECK_METHOD_ID = 1680648404
    @JvmField val CLEAR_FOCUS = 1680648429
    /**
     * CLICK_OBSERVABLE_METHOD_ID and VIEW_CLICKS build RxView.clicks from the view in args[0],
     * ignoring the receiver. The throttleFirst id 1680646898 expects a Long, a TimeUnit and a
     * Scheduler, so a duration must be passed as 500L; an Int 500 fails the cast.
     */
    @JvmField val CLICK_OBSERVABLE_METHOD_ID = 1680646897
    @JvmField val CODE_FIND_VIEW_BY_ID = 1680648441
    @JvmField val CODE_GET_ID = 1680648450
    /**
     * CODE_INFLATE calls the two-argument LayoutInflater.inflate. With a non-null parent in
     * args[1], the inflated view is attached to that parent and the parent is returned. With null,
     * the new view itself is returned.
     */
    @JvmField val CODE_INFLATE = 1680648434
    /**
     * CODE_PUT_EXTRA and PUT_INT_EXTRA_METHOD_ID reach only the Int overload of putExtra. A String
     * or Long value in args[1] fails the cast.
     */
    @JvmField val CODE_PUT_EXTRA = 1680648435
    @JvmField val CODE_SET_BACKGROUND_RESOURCE = 1680647015
    @JvmField val CODE_SET_IMAGE_RESOURCE = 1680648400
    /**
     * CODE_SET_OR_REMOVE_BUTTON_LISTENER, CODE_SET_OR_REMOVE_CLICK_LISTENER and ON_CLICK_ID share
     * one branch. That branch accepts a null listener, which leaves the view without a click
     * listener.
     */
    @JvmField val CODE_SET_OR_REMOVE_BUTTON_LISTENER = 1680648413
    @JvmField val CODE_SET_OR_REMOVE_CLICK_LISTENER = 1680648413
    @JvmField val CODE_SET_VISIBILITY = 1680648442
    @JvmField val CONTENT_BUILDER_CREATE_ID = 1680646930
    /**
     * END_SESSION_ID selects Airbridge.isTrackingEnabled and returns a boxed Boolean.
     * STOP_TRACKING_ID selects Airbridge.stopTracking and returns null. Neither reads the
     * receiver.
     */
    @JvmField val END_SESSION_ID = 1680648425
    /**
     * ENTRY_SET_METHOD_ID returns the entries view of a HashMap receiver. GET_KEY_METHOD_ID reads
     * the key of one entry taken from it.
     */
    @JvmField val ENTRY_SET_METHOD_ID = 1680646878
    @JvmField val EQUALS = 1680648457
    @JvmField val EQUALS_METHOD_ID = 1680648457
    /**
     * ERROR_CODE_ID reads code from an ErrorList receiver, and id 1680646998 reads its log.
     */
    @JvmField val ERROR_CODE_ID = 1680648433
    @JvmField val FEED_BUILDER_CREATE_ID = 1680646933
    /**
     * FIND_CARD_TYPE_ID and ID_CARD_TYPE both call TmoneyCardType.getTmoneyCardType with the
     * string in args[0]. The receiver is ignored.
     */
    @JvmField val FIND_CARD_TYPE_ID = 1680646984
    /**
     * The cookie ids all act on a CookieManager receiver. GET_COOKIE_ID reads by URL,
     * SET_COOKIE_ID takes a URL and a cookie string, REMOVE_ALL_COOKIES_ID takes a callback that
     * may be null, and FLUSH_COOKIES_ID writes pending cookies to storage.
     */
    @JvmField val FLUSH_COOKIES_ID = 1680646884
    @JvmField val GET_BUNDLE_STRING_METHOD_ID = 1680647016
    /**
     * GET_CALENDAR selects Fragment.getArguments and returns the Bundle or null.
     * GET_CURRENT_FRAGMENT returns the primary navigation fragment, which is null when none is
     * set.
     */
    @JvmField val GET_CALENDAR = 1680648426
    /**
     * GET_CHILD_COUNT reads childCount from a FrameLayout. The LinearLayoutManager child count
     * uses id 1680647062 instead.
     */
    @JvmField val GET_CHILD_COUNT = 1680647054
    /**
     * GET_COLOR ignores the receiver and resolves a color resource id through
     * ContextCompat.getColor. The result is the ARGB int that SET_TEXT_COLOR expects.
     */
    @JvmField val GET_COLOR = 1680648436
    @JvmField val GET_COOKIE_ID = 1680646882
    @JvmField val GET_CURRENT_FRAGMENT = 1680648427
    @JvmField val GET_ID = 1680648450
    /**
     * GET_INSTANCE_METHOD_ID, getAnalyticsId and instanceCode all call
     * FirebaseAnalytics.getInstance with a Context in args[0]. The receiver may be null.
     */
    @JvmField val GET_INSTANCE_METHOD_ID = 1680646899
    @JvmField val GET_KEY_METHOD_ID = 1680646879
    /**
     * GET_MESSAGE_ID reads getAuthResult_msg from an STAuthInfo receiver. GET_TEXT_ID reads
     * getMessage from an SEMDispatchData receiver.
     */
    @JvmField val GET_MESSAGE_ID = 1680646917
    /**
     * GET_METRICS fills the DisplayMetrics passed in args[0] and returns null. Read the values
     * from that object after the call.
     */
    @JvmField val GET_METRICS = 1680648458
    /**
     * GET_NAME, id 1680646903 and GET_STATE_CODE read name, ordinal and code from the same
     * TaglessServiceState receiver.
     */
    @JvmField val GET_NAME = 1680646902
    @JvmField val GET_PACKAGE_NAME = 1680648405
    @JvmField val GET_POSITION = 1680646924
    @JvmField val GET_REQUEST_ID = 1680646880
    @JvmField val GET_RESOURCES = 1680648421
    /**
     * GET_SELECTION_ID returns the EditText selection start as a boxed Int, which is -1 when the
     * text has no cursor.
     */
    @JvmField val GET_SELECTION_ID = 1680648452
    /**
     * GET_SETTINGS_ID returns the WebSettings of an AdvancedWebView. That object is the receiver
     * for the settings ids such as setMixedContentModeId.
     */
    @JvmField val GET_SETTINGS_ID = 1680647020
    /**
     * GET_STACK_TRACE_ID casts its receiver to NullPointerException, so other Throwables fail the
     * cast. PRINT_STACK_TRACE accepts any Throwable.
     */
    @JvmField val GET_STACK_TRACE_ID = 1680646881
    @JvmField val GET_STANDARD_EVENT_NAME_ID = 1680646910
    @JvmField val GET_STATE_CODE = 1680648406
    /**
     * GET_STRING reads a String from a Bundle by key. GET_STRING_METHOD_ID resolves a string
     * resource id on a Context. Their receiver types differ.
     */
    @JvmField val GET_STRING = 1680648419
    @JvmField val GET_STRING_METHOD_ID = 1680648420
    @JvmField val GET_TAB_COUNT = 1680646893
    /**
     * GET_TEXT and TEXT_VIEW_GET_TEXT return the view's CharSequence, which may carry spans.
     * Passing it through TO_STRING yields a plain String.
     */
    @JvmField val GET_TEXT = 1680648403
    @JvmField val GET_TEXT_ID = 1680646918
    /**
     * GET_TEXT_LENGTH_METHOD_ID needs an EditText receiver, while LENGTH works on any CharSequence
     * receiver.
     */
    @JvmField val GET_TEXT_LENGTH_METHOD_ID = 1680647047
    @JvmField val GET_TYPE_CODE = 1680648422
    /**
     * GET_USER_ID returns Airbridge.getCurrentUser. SET_USER_ID then sets the id on that user
     * object, which must be passed as the receiver.
     */
    @JvmField val GET_USER_ID = 1680646905
    @JvmField val GET_VISIBILITY_ID = 1680648451
    /**
     * HANDLER_POST returns the Boolean from Handler.post, which is false when the Runnable could
     * not be queued.
     */
    @JvmField val HANDLER_POST = 1680648402
    /**
     * HIDE_SOFT_INPUT_FROM_WINDOW takes a window token, which may be null, and an int of flags,
     * and returns a boxed Boolean. SHOW_SOFT_INPUT takes a view and flags in the same way.
     */
    @JvmField val HIDE_SOFT_INPUT_FROM_WINDOW = 1680648430
    @JvmField val ID_CARD_TYPE = 1680646984
    /**
     * ID_GET_SENSOR returns the default sensor of the given type, or null when the device has
     * none.
     */
    @JvmField val ID_GET_SENSOR = 1680646985
    /**
     * ID_SHOW_DIALOG and UPDATE_MANAGER_NOTICE_ID share the branch that calls
     * Tmoney.Api.callManagerAppstore with the Context in args[0]. Neither uses the receiver.
     */
    @JvmField val ID_SHOW_DIALOG = 1680646904
    /**
     * INTEGER_VALUE_OF boxes an Int. STRING_VALUE_OF turns an Int into text, so 42 becomes "42";
     * it accepts only Int values.
     */
    @JvmField val INTEGER_VALUE_OF = 1680648447
    /**
     * INTENT_CALL_ID and PREPARE_INTENT return Intent.cloneFilter, a copy that keeps the action,
     * data, type, component and categories but drops the extras.
     */
    @JvmField val INTENT_CALL_ID = 1680648423
    /**
     * IS_EMPTY, IS_EMPTY_METHOD_ID and TEXT_IS_EMPTY select TextUtils.isEmpty. It is true for null
     * or "" and false for " ".
     */
    @JvmField val IS_EMPTY = 1680648411
    @JvmField val IS_EMPTY_METHOD_ID = 1680648411
    /**
     * IS_VALID_ID reads isAuthResult from an STAuthInfo receiver.
     */
    @JvmField val IS_VALID_ID = 1680646916
    @JvmField val KAKAO_LINK_SERVICE_ID = 1680646936
    @JvmField val LENGTH = 1680648453
    @JvmField val LINKIFY_ID = 1680646922
    @JvmField val LINK_BUILDER_CREATE_ID = 1680646927
    /**
     * LOG_EVENT_METHOD_ID and analyticsCode select setCurrentScreen, taking an Activity and two
     * nullable strings. Actual event logging is logEventId, which takes a name and a Bundle or
     * null.
     */
    @JvmField val LOG_EVENT_METHOD_ID = 1680646900
    /**
     * MATCHES_METHOD_ID compiles args[0] into a Regex on every call and requires the whole string
     * to match. "abc" matches "a.c", but "abcd" does not.
     */
    @JvmField val MATCHES_METHOD_ID = 1680648459
    @JvmField val NEW_BUILDER = 1680646886
    @JvmField val NEW_BUILDER_ID = 1680646886
    @JvmField val NEW_TAB = 1680646890
    @JvmField val ON_CLICK_ID = 1680648413
    /**
     * ON_COMPLETE_ID and addOnCompleteListenerId attach a listener to a Play services Task and
     * return the Task. onCompleteId instead completes an RxJava CompletableEmitter.
     */
    @JvmField val ON_COMPLETE_ID = 1680646993
    /**
     * ON_NEXT_METHOD_ID pushes args[0] into a BehaviorSubject. A null value throws at the !!
     * before it reaches the subject.
     */
    @JvmField val ON_NEXT_METHOD_ID = 1680648454
    /**
     * OP_SET_LIST_ADD appends a collection to a MutableList and returns whether the list changed,
     * so an empty collection returns false.
     */
    @JvmField val OP_SET_LIST_ADD = 1680648401
    /**
     * OP_SET_ON_ITEM_CLICK sets the ListView item listener and accepts null.
     */
    @JvmField val OP_SET_ON_ITEM_CLICK = 1680646871
    /**
     * OP_SET_TEXT sets text on a TextView. SET_TEXT, despite its name, labels a TabLayout.Tab.
     */
    @JvmField val OP_SET_TEXT = 1680648408
    /**
     * PARSE_LONG_ID turns "123" into a boxed 123L. Text such as "12a", or null, makes parseLong
     * throw.
     */
    @JvmField val PARSE_LONG_ID = 1680646919
    @JvmField val PREPARE_INTENT = 1680648423
    @JvmField val PRINT_STACK_TRACE = 1680648463
    /**
     * PROCEED and PROCEED_ID run the interceptor chain with the Request in args[0] and return its
     * Response. REQUEST and GET_REQUEST_ID read the chain's current request.
     */
    @JvmField val PROCEED = 1680646889
    @JvmField val PROCEED_ID = 1680646889
    @JvmField val PUT_INT_EXTRA_METHOD_ID = 1680648435
    /**
     * PUT_STRING and PUT_STRING_METHOD_ID store into a Bundle receiver and return null.
     */
    @JvmField val PUT_STRING = 1680648437
    @JvmField val PUT_STRING_METHOD_ID = 1680648437
    /**
     * REGISTER_RECEIVER returns the value of Activity.registerReceiver, which is the first
     * matching sticky Intent or null.
     */
    @JvmField val REGISTER_RECEIVER = 1680646980
    @JvmField val REMOVE_ALL_COOKIES_ID = 1680646883
    /**
     * REMOVE_ALL_VIEWS accepts any ViewGroup. The other removeAllViews ids cast to LinearLayout,
     * FrameLayout or AdvancedWebView and reject other receivers.
     */
    @JvmField val REMOVE_ALL_VIEWS = 1680648445
    /**
     * REMOVE_AT returns the removed element. An index outside the list throws.
     */
    @JvmField val REMOVE_AT = 1680647059
    @JvmField val REQUEST = 1680646880
    @JvmField val RESULT_CHECK_CODE = 1680648404
    @JvmField val SEND_ACCESSIBILITY_EVENT_ID = 1680648407
    @JvmField val SEND_DEFAULT_ID = 1680646937
    @JvmField val SET_BACKGROUND_RESOURCE = 1680647015
    @JvmField val SET_BACKGROUND_RESOURCE_METHOD_ID = 1680647015
    /**
     * SET_COMPOUND_DRAWABLES_ID takes four drawable resource ids for left, top, right and bottom,
     * with 0 meaning none. SET_DRAWABLE_PADDING_ID sets the gap between them and the text in
     * pixels.
     */
    @JvmField val SET_COMPOUND_DRAWABLES_ID = 1680646920
    @JvmField val SET_CONTENT_TITLE_ID = 1680646931
    @JvmField val SET_COOKIE_ID = 1680646885
    /**
     * SET_DEVICE_INFO_ID calls Airbridge.setDeviceAlias with a key and a value. Id 1680646914
     * clears all aliases.
     */
    @JvmField val SET_DEVICE_INFO_ID = 1680646907
    @JvmField val SET_DRAWABLE_PADDING_ID = 1680646921
    @JvmField val SET_FLAGS = 1680648462
    /**
     * SET_IMAGE_BUTTON_RESOURCE_ID sets the background resource of an ImageButton.
     * CODE_SET_IMAGE_RESOURCE and its aliases set the image of an ImageView.
     */
    @JvmField val SET_IMAGE_BUTTON_RESOURCE_ID = 1680646872
    @JvmField val SET_IMAGE_RESOURCE_ID = 1680648400
    @JvmField val SET_IMAGE_RES_ID = 1680648400
    /**
     * SET_LAYOUT_PARAMS_ID works on any View. The WebView variant is id 1680646964.
     */
    @JvmField val SET_LAYOUT_PARAMS_ID = 1680648428
    /**
     * SET_LISTENER_ID calls carrierApiNfcYn on an NfcAuth receiver and reads no arguments.
     */
    @JvmField val SET_LISTENER_ID = 1680646915
    /**
     * SET_MARGINS edits a MarginLayoutParams in place, in pixels. Id 1680647056 does the same for
     * FrameLayout.LayoutParams. Params that are already applied take effect after a layout pass
     * such as the one requested by id 1680647046.
     */
    @JvmField val SET_MARGINS = 1680648443
    @JvmField val SET_ON_EDITOR_ACTION_LISTENER = 1680648414
    /**
     * SET_SELECTION moves the EditText cursor. For the text "abc", positions 0 to 3 are valid and
     * larger values throw.
     */
    @JvmField val SET_SELECTION = 1680648409
    @JvmField val SET_SOFT_INPUT_MODE = 1680648460
    @JvmField val SET_TEXT = 1680646891
    /**
     * SET_TEXT_COLOR takes an ARGB int, not a resource id. Passing a resource id such as R.color
     * values directly gives the wrong color, so resolve it through GET_COLOR first.
     */
    @JvmField val SET_TEXT_COLOR = 1680648410
    @JvmField val SET_USER_ID = 1680646906
    /**
     * SET_VISIBILITY casts to FrameLayout, SET_VISIBILITY_ID to RecyclerView, and
     * CODE_SET_VISIBILITY to any View. All three take a View visibility int.
     */
    @JvmField val SET_VISIBILITY = 1680646976
    @JvmField val SET_VISIBILITY_ID = 1680647014
    @JvmField val SET_WEB_CHROME_CLIENT_ID = 1680647023
    @JvmField val SET_WEB_URL_ID = 1680646928
    @JvmField val SHOW_SOFT_INPUT = 1680648431
    /**
     * SPAN_ID appends text with a span object and int flags to a SpannableStringBuilder. The span
     * object must be non-null because of the !!.
     */
    @JvmField val SPAN_ID = 1680648444
    /**
     * START_ACTIVITY, startActivityId and startActivityIdAlt share one branch. Starting from a
     * Context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK on the Intent, which
     * ADD_FLAGS_METHOD_ID can add.
     */
    @JvmField val START_ACTIVITY = 1680648432
    @JvmField val STOP_TRACKING_ID = 1680648424
    /**
     * STRING_FORMAT needs the format arguments as an Array<Any?> in args[1], which is spread into
     * String.format. The pattern "%d items" with arrayOf(3) gives "3 items".
     */
    @JvmField val STRING_FORMAT = 1680648438
    @JvmField val STRING_VALUE_OF = 1680648448
    /**
     * SUBSTRING_RANGE uses an end index that is excluded, so "abcdef" with 1 and 4 gives "bcd".
     */
    @JvmField val SUBSTRING_RANGE = 1680648439
    @JvmField val TEXT_EQUALS = 1680648404
    @JvmField val TEXT_IS_EMPTY = 1680648411
    @JvmField val TEXT_VIEW_GET_TEXT = 1680648403
    /**
     * TO_STRING calls toString on a receiver that may be null, which yields "null" rather than
     * throwing.
     */
    @JvmField val TO_STRING = 1680648456
    @JvmField val TO_STRING_METHOD_ID = 1680648456
    /**
     * The four trackEvent ids differ by argument shape. TRACK_EVENT_ID takes a String,
     * TRACK_CATEGORY_EVENT_ID a StandardEventCategory, and the WITH_ACTION variants add a second
     * String.
     */
    @JvmField val TRACK_CATEGORY_EVENT_ID = 1680646909
    @JvmField val TRACK_CATEGORY_WITH_ACTION_ID = 1680646912
    @JvmField val TRACK_EVENT_ID = 1680646908
    @JvmField val TRACK_EVENT_WITH_ACTION_ID = 1680646911
    @JvmField val UPDATE_MANAGER_NOTICE_ID = 1680646904
    @JvmField val VIEW_CLICKS = 1680646897
    /**
     * WINDOW_SERVICE_ID reads windowManager from an Activity. Ids 1680646870 and 1680646977 read
     * it from a Window and a FragmentActivity.
     */
    @JvmField val WINDOW_SERVICE_ID = 1680646950
    @JvmField val addOnCompleteListenerId = 1680646993
    @JvmField val analyticsCode = 1680646900
    /**
     * bitmapFromDrawableCode only accepts a BitmapDrawable receiver. Other Drawable types fail the
     * cast.
     */
    @JvmField val bitmapFromDrawableCode = 1680646877
    /**
     * The install referrer ids are used in order: builderCode creates a builder from a Context,
     * buildCode builds the client, and listenerCode starts the connection with a state listener.
     */
    @JvmField val buildCode = 1680647066
    @JvmField val builderCode = 1680647065
    /**
     * combineTwoOp merges two Observables, interleaving their items as they arrive.
     */
    @JvmField val combineTwoOp = 1680648440
    /**
     * createReviewManagerId makes a ReviewManager from a Context. requestReviewFlowId returns a
     * Task whose completion can be observed through addOnCompleteListenerId.
     */
    @JvmField val createReviewManagerId = 1680646991
    /**
     * The drawable ids split into static DrawableCompat helpers that read the drawable from args,
     * namely drawableWrap and drawableSetTintList, and receiver-based reads and writes.
     * drawableSetVisible returns whether the visibility changed.
     */
    @JvmField val drawableGetIntrinsicWidth = 1680647008
    @JvmField val drawableIsVisible = 1680647007
    @JvmField val drawableSetTintList = 1680647004
    @JvmField val drawableSetVisible = 1680647010
    @JvmField val drawableWrap = 1680647003
    /**
     * focusListenerOnFocusChange and touchListenerOnTouch call a listener directly rather than
     * through a view. touchListenerOnTouch returns the listener's Boolean.
     */
    @JvmField val focusListenerOnFocusChange = 1680647005
    /**
     * fromHtmlId calls Html.fromHtml with a String and an int of flags.
     */
    @JvmField val fromHtmlId = 1680646989
    @JvmField val fromListCode = 1680646981
    @JvmField val getAnalyticsId = 1680646899
    /**
     * getTypefaceOp may return null when no typeface is set, and passing that null to getStyleOp
     * fails the cast.
     */
    @JvmField val getStyleOp = 1680647069
    @JvmField val getTypefaceOp = 1680647068
    @JvmField val instanceCode = 1680646899
    @JvmField val listenerCode = 1680647067
    @JvmField val logEventId = 1680646996
    @JvmField val methodIdEventDispatch = 1680646896
    @JvmField val methodIdEventHandler = 1680646895
    /**
     * motionEventGetX returns the x coordinate as a boxed Float.
     */
    @JvmField val motionEventGetX = 1680647006
    /**
     * newPlainTextId builds ClipData from a label, which may be null, and text. setPrimaryClipId
     * places it on a ClipboardManager receiver.
     */
    @JvmField val newPlainTextId = 1680646994
    @JvmField val onCompleteId = 1680646997
    /**
     * quavifenCreateId calls Quavifen.BEGIN with two strings and two listeners. The receiver is
     * ignored.
     */
    @JvmField val quavifenCreateId = 1680646982
    @JvmField val requestReviewFlowId = 1680646992
    /**
     * setAcceptThirdPartyCookiesId takes the WebView and a Boolean on a CookieManager receiver.
     */
    @JvmField val setAcceptThirdPartyCookiesId = 1680646987
    @JvmField val setEnabledId = 1680648412
    @JvmField val setMixedContentModeId = 1680646986
    @JvmField val setPrimaryClipId = 1680646995
    @JvmField val startActivityId = 1680648432
    @JvmField val startActivityIdAlt = 1680648432
    @JvmField val touchListenerOnTouch = 1680647009

    /**
     * Picks the branch for methodId, casts receiver and args to the types that call needs, and
     * returns the call's result boxed as Any?. A receiver of the wrong type throws
     * ClassCastException, and an args array shorter than the branch reads throws
     * ArrayIndexOutOfBoundsException. Primitive parameters need exactly the matching boxed type,
     * so a Long where an Int is read fails. Getters return boxed values, for example GET_TAB_COUNT
     * gives a java.lang.Integer.
     */
    @JvmStatic
    fun invokeById(receiver: Any?, methodId: Int, args: Array<Any?>): Any? {
        // The when takes the first literal equal to methodId. Calls without a result and unknown
        // ids both return null, so a null result does not show which of the two happened.
        when (methodId) {
            1680646870 -> return (receiver as android.view.Window).windowManager
            // The listener cast is nullable, so passing null clears the item click listener.
            1680646871 -> { (receiver as android.widget.ListView).onItemClickListener = args[0] as android.widget.AdapterView.OnItemClickListener?; return null }
            1680646872 -> { (receiver as android.widget.ImageButton).setBackgroundResource(args[0] as Int); return null }
            1680646873 -> { (receiver as android.widget.ImageButton).contentDescription = args[0] as CharSequence?; return null }
            1680646874 -> { (receiver as android.app.Dialog).setCancelable(args[0] as Boolean); return null }
            1680646875 -> { (receiver as android.app.Dialog).setContentView(args[0] as Int); return null }
            1680646876 -> { (receiver as android.app.Dialog).show(); return null }
            1680646877 -> return (receiver as android.graphics.drawable.BitmapDrawable).bitmap
            1680646878 -> return (receiver as HashMap<*, *>).entries
            1680646879 -> return (receiver as Map.Entry<*, *>).key
            // Reads the request the interceptor chain is handling. A new builder made from it via
            // 1680646886 leaves the original request unchanged.
            1680646880 -> return (receiver as okhttp3.Interceptor.Chain).request()
            1680646881 -> return (receiver as NullPointerException).stackTrace
            1680646882 -> return (receiver as CookieManager).getCookie(args[0] as String)
            1680646883 -> { (receiver as CookieManager).removeAllCookies(args[0] as ValueCallback<Boolean>?); return null }
            1680646884 -> { (receiver as CookieManager).flush(); return null }
            1680646885 -> { (receiver as CookieManager).setCookie(args[0] as String, args[1] as String); return null }
            1680646886 -> return (receiver as Request).newBuilder()
            1680646887 -> return (receiver as Request.Builder).header(args[0] as String, args[1] as String)
            1680646888 -> return (receiver as Request.Builder).build()
            1680646889 -> return (receiver as okhttp3.Interceptor.Chain).proceed(args[0] as Request)
            1680646890 -> return (receiver as TabLayout).newTab()
            // Returns the tab itself, so the same object can go next to the addTab branch.
            1680646891 -> return (receiver as TabLayout.Tab).setText(args[0] as CharSequence?)
            1680646892 -> { (receiver as TabLayout).addTab(args[0] as TabLayout.Tab); return null }
            1680646893 -> return (receiver as TabLayout).getTabCount()
            1680646894 -> { (receiver as TabLayout).addOnTabSelectedListener(args[0] as TabLayout.OnTabSelectedListener); return null }
            // A static call: the receiver is never read and may be null. The returned wrapper is
            // the receiver for the post branch that follows.
            1680646895 -> return BuzzScreenHost.getEventHandler()
            1680646896 -> { (receiver as BuzzScreenHost.EventHandlerWrapper).post(args[0] as String, args[1] as Bundle); return null }
            1680646897 -> return com.jakewharton.rxbinding2.view.RxView.clicks(args[0] as android.view.View)
            // Keeps the first item in each window and drops the rest, with the window length given
            // by args[0] in the unit args[1] and run on scheduler args[2].
            1680646898 -> return (receiver as io.reactivex.Observable<*>).throttleFirst(args[0] as Long, args[1] as java.util.concurrent.TimeUnit, args[2] as io.reactivex.Scheduler)
            1680646899 -> return com.google.firebase.analytics.FirebaseAnalytics.getInstance(args[0] as android.content.Context)
            1680646900 -> { (receiver as com.google.firebase.analytics.FirebaseAnalytics).setCurrentScreen(args[0] as android.app.Activity, args[1] as String?, args[2] as String?); return null }
            1680646901 -> return (receiver as android.widget.CheckedTextView).text
            // Reads the enum constant name from the receiver. The next branch reads its ordinal.
            1680646902 -> return (receiver as com.fenlera.vtms.mobile.state.TaglessServiceState).name
            1680646903 -> return (receiver as com.fenlera.vtms.mobile.state.TaglessServiceState).ordinal
            1680646904 -> { Tmoney.Api.callManagerAppstore(args[0] as Context); return null }
            1680646905 -> return Airbridge.getCurrentUser()
            1680646906 -> { (receiver as co.ab180.airbridge.AirbridgeUser).setId(args[0] as String); return null }
            1680646907 -> { Airbridge.setDeviceAlias(args[0] as String, args[1] as String); return null }
            1680646908 -> { Airbridge.trackEvent(args[0] as String); return null }
            1680646909 -> { Airbridge.trackEvent(args[0] as StandardEventCategory); return null }
            1680646910 -> return (receiver as StandardEventCategory).category
            1680646911 -> { Airbridge.trackEvent(args[0] as String, args[1] as String); return null }
            1680646912 -> { Airbridge.trackEvent(args[0] as StandardEventCategory, args[1] as String); return null }
            1680646913 -> { Airbridge.expireUser(); return null }
            1680646914 -> { Airbridge.clearDeviceAlias(); return null }
            1680646915 -> { (receiver as NfcAuth).carrierApiNfcYn(); return null }
            1680646916 -> return (receiver as STAuthInfo).isAuthResult()
            1680646917 -> return (receiver as STAuthInfo).getAuthResult_msg()
            1680646918 -> return (receiver as SEMDispatchData).getMessage()
            // Returns a boxed Long. Non-numeric text throws NumberFormatException to the caller.
            1680646919 -> return java.lang.Long.parseLong(args[0] as String)
            1680646920 -> { (receiver as android.widget.TextView).setCompoundDrawablesWithIntrinsicBounds(args[0] as Int, args[1] as Int, args[2] as Int, args[3] as Int); return null }
            1680646921 -> { (receiver as android.widget.TextView).compoundDrawablePadding = args[0] as Int; return null }
            1680646922 -> { android.text.util.Linkify.addLinks(args[0] as android.widget.TextView, args[1] as Pattern, args[2] as String?, args[3] as android.text.util.Linkify.MatchFilter?, args[4] as android.text.util.Linkify.TransformFilter?); return null }
            // Stores any object, including null, as the layout tag.
            1680646923 -> { (receiver as android.widget.RelativeLayout).tag = args[0]; return null }
            1680646924 -> return (receiver as TabLayout.Tab).getPosition()
            // Both editor branches return the editor. Changes persist only after it is committed
            // or applied elsewhere.
            1680646925 -> return (receiver as SharedPreferences.Editor).clear()
            1680646926 -> return (receiver as SharedPreferences.Editor).remove(args[0] as String)
            1680646927 -> return com.kakao.message.template.LinkObject.newBuilder()
            1680646928 -> return (receiver as com.kakao.message.template.LinkObject.Builder).setWebUrl(args[0] as String)
            1680646929 -> return (receiver as com.kakao.message.template.LinkObject.Builder).build()
            // args are two strings followed by the LinkObject produced by the link builder
            // branches.
            1680646930 -> return com.kakao.message.template.ContentObject.newBuilder(args[0] as String, args[1] as String, args[2] as LinkObject)
            1680646931 -> return (receiver as com.kakao.message.template.ContentObject.Builder).setDescrption(args[0] as String)
            1680646932 -> return (receiver as com.kakao.message.template.ContentObject.Builder).build()
            1680646933 -> return com.kakao.message.template.FeedTemplate.newBuilder(args[0] as ContentObject)
            1680646934 -> return (receiver as com.kakao.message.template.FeedTemplate.Builder).addButton(args[0] as com.kakao.message.template.ButtonObject)
            1680646935 -> return (receiver as com.kakao.message.template.FeedTemplate.Builder).build()
            1680646936 -> return com.kakao.kakaolink.v2.KakaoLinkService.getInstance()
            1680646937 -> { (receiver as com.kakao.kakaolink.v2.KakaoLinkService).sendDefault(args[0] as Context, args[1] as TemplateParams, args[2] as ResponseCallback<KakaoLinkResponse>); return null }
            1680646938 -> return (receiver as android.text.SpannableStringBuilder).append(args[0] as CharSequence)
            // The Samsung Pay branches report results through the listener in args rather than the
            // return value, so each returns null.
            1680646939 -> { (receiver as com.samsung.android.sdk.samsungpay.v2.SamsungPay).getSamsungPayStatus(args[0] as StatusListener); return null }
            1680646940 -> { (receiver as com.samsung.android.sdk.samsungpay.v2.card.CardManager).getAllCards(args[0] as android.os.Bundle, args[1] as GetCardListener); return null }
            1680646941 -> { (receiver as com.samsung.android.sdk.samsungpay.v2.card.CardManager).addCard(args[0] as AddCardInfo, args[1] as AddCardListener); return null }
            // The CardInfo.Builder branches return the builder. The built CardInfo from 1680646944
            // feeds startSimplePay together with a StatusListener.
            1680646942 -> return (receiver as com.samsung.android.sdk.samsungpay.v2.payment.CardInfo.Builder).setCardId(args[0] as String)
            1680646943 -> return (receiver as com.samsung.android.sdk.samsungpay.v2.payment.CardInfo.Builder).setCardMetaData(args[0] as android.os.Bundle)
            1680646944 -> return (receiver as com.samsung.android.sdk.samsungpay.v2.payment.CardInfo.Builder).build()
            1680646945 -> { (receiver as com.samsung.android.sdk.samsungpay.v2.payment.PaymentManager).startSimplePay(args[0] as com.samsung.android.sdk.samsungpay.v2.payment.CardInfo, args[1] as StatusListener); return null }
            1680646946 -> { (receiver as com.samsung.android.sdk.samsungpay.v2.SamsungPay).activateSamsungPay(); return null }
            1680646947 -> { (receiver as com.samsung.android.sdk.samsungpay.v2.SamsungPay).goToUpdatePage(); return null }
            1680646948 -> { (receiver as android.webkit.WebSettings).loadsImagesAutomatically = args[0] as Boolean; return null }
            1680646949 -> { (receiver as android.webkit.WebSettings).databaseEnabled = args[0] as Boolean; return null }
            1680646950 -> return (receiver as android.app.Activity).windowManager
            // Returns null when the system property is not defined.
            1680646951 -> return System.getProperty(args[0] as String)
            1680646952 -> return (receiver as android.telephony.TelephonyManager).simOperator
            1680646953 -> return (receiver as android.telephony.TelephonyManager).networkOperator
            // Takes a network type int and returns the NetworkInfo for it, which may be null.
            1680646954 -> return (receiver as android.net.ConnectivityManager).getNetworkInfo(args[0] as Int)
            1680646955 -> return (receiver as android.telephony.TelephonyManager).createForSubscriptionId(args[0] as Int)
            // Returns a boxed Int, which is 0 when the permission is granted and -1 when it is
            // denied.
            1680646956 -> return androidx.core.app.ActivityCompat.checkSelfPermission(args[0] as android.content.Context, args[1] as String)
            1680646957 -> return (receiver as android.telephony.SubscriptionManager).activeSubscriptionInfoList
            1680646958 -> return (receiver as android.telephony.SubscriptionInfo).isEmbedded()
            1680646959 -> return (receiver as android.telephony.SubscriptionInfo).subscriptionId
            1680646960 -> return (receiver as android.telephony.SubscriptionInfo).simSlotIndex
            // Returns null on devices without Bluetooth. Passing that null on to the next branch
            // fails its cast.
            1680646961 -> return android.bluetooth.BluetoothAdapter.getDefaultAdapter()
            1680646962 -> return (receiver as android.bluetooth.BluetoothAdapter).isEnabled()
            1680646963 -> return (receiver as android.view.accessibility.AccessibilityManager).isEnabled()
            1680646964 -> { (receiver as android.webkit.WebView).setLayoutParams(args[0] as android.view.ViewGroup.LayoutParams); return null }
            1680646965 -> { (receiver as android.webkit.WebView).addView(args[0] as android.view.View); return null }
            1680646966 -> { (receiver as android.webkit.WebView).visibility = args[0] as Int; return null }
            1680646967 -> { (receiver as android.webkit.WebView).removeView(args[0] as android.view.View); return null }
            1680646968 -> return (receiver as android.webkit.WebChromeClient.FileChooserParams).isCaptureEnabled()
            // The replacement string may refer to groups, such as "$1", and each match in args[0]
            // is replaced.
            1680646969 -> return (receiver as Regex).replace(args[0] as CharSequence, args[1] as String)
            1680646970 -> {
                // Same as the compiled default-argument call: mask bit 2 selects the default ignoreCase of false
                val ignoreCase = args[2] as Boolean
                // args[2] is cast before the mask is tested, so it must hold a Boolean even when
                // the mask overrides it.
                val defaultsMask = args[3] as Int
                // Worked cases: "HelloWorld", "hello", true with mask 0 gives true. The same input
                // with mask 2 gives false. Mask 3 also has bit 2 set, so it also gives false.
                return (args[0] as String).startsWith(args[1] as String, if (defaultsMask and 2 != 0) false else ignoreCase)
            }
            // Returns args[0] without the prefix, for example "pre_x" with "pre_" gives "x". A
            // string that does not start with the prefix comes back unchanged.
            1680646971 -> return (args[0] as String).removePrefix(args[1] as CharSequence)

            // The queue branches return a boxed size, offer's Boolean result, null after clear,
            // and the head without removing it, which is null when the queue is empty.
            1680646972 -> return (receiver as Queue<*>).size
            1680646973 -> return (receiver as Queue<Any?>).offer(args[0])
            1680646974 -> { (receiver as Queue<*>).clear(); return null }
            1680646975 -> return (receiver as Queue<*>).peek()
            1680646976 -> { (receiver as android.widget.FrameLayout).visibility = args[0] as Int; return null }
            1680646977 -> return (receiver as androidx.fragment.app.FragmentActivity).windowManager
            // Returns args[0] as a Float and ignores the receiver. Any other number type fails the
            // cast.
            1680646978 -> return args[0] as Float
            1680646979 -> return (receiver as android.widget.ViewFlipper).height
            1680646980 -> return (receiver as android.app.Activity).registerReceiver(args[0] as BroadcastReceiver, args[1] as IntentFilter)
            // The Iterable cast is unchecked, so a wrong element type shows up only later, when
            // items are used downstream.
            1680646981 -> return Observable.fromIterable(args[0] as Iterable<Any>)
            1680646982 -> return Quavifen.BEGIN(
                args[0] as String,
                args[1] as String,
                args[2] as Quavifen.Listener,
                args[3] as Quavifen.Listener,
            )

            // Each call continues searching after the previous match. Repeated calls therefore
            // walk through the matches and finally return false.
            1680646983 -> return (receiver as Matcher).find()
            1680646984 -> return TmoneyCardType.getTmoneyCardType(args[0] as String)
            1680646985 -> return (receiver as SensorManager).getDefaultSensor(args[0] as Int)
            1680646986 -> { (receiver as WebSettings).mixedContentMode = args[0] as Int; return null }
            1680646987 -> { (receiver as CookieManager).setAcceptThirdPartyCookies(args[0] as WebView, args[1] as Boolean); return null }
            1680646988 -> { (receiver as android.content.Context).sendBroadcast(args[0] as Intent); return null }
            1680646989 -> return Html.fromHtml(args[0] as String, args[1] as Int)
            1680646990 -> { (receiver as android.app.Activity).sendBroadcast(args[0] as Intent); return null }
            1680646991 -> return ReviewManagerFactory.create(args[0] as Context)
            1680646992 -> return (receiver as com.google.android.play.core.review.ReviewManager).requestReviewFlow()
            // The unchecked casts let a Task of any result type pass. The listener receives that
            // same Task when it completes.
            1680646993 -> return (receiver as Task<Any?>).addOnCompleteListener(args[0] as OnCompleteListener<Any?>)
            1680646994 -> return ClipData.newPlainText(args[0] as CharSequence?, args[1] as CharSequence)
            1680646995 -> { (receiver as ClipboardManager).setPrimaryClip(args[0] as ClipData); return null }
            1680646996 -> { (receiver as FirebaseAnalytics).logEvent(args[0] as String, args[1] as Bundle?); return null }
            1680646997 -> { (receiver as CompletableEmitter).onComplete(); return null }
            1680646998 -> return (receiver as ErrorList).log
            1680646999 -> return (receiver as Request.Builder).addHeader(args[0] as String, args[1] as String)
            1680647000 -> return (receiver as android.view.ViewParent).parent
            1680647001 -> return (receiver as DragSortListView).getPositionForView(args[0] as android.view.View)
            // MutableLiveData.value must be set on the main thread, so calling this branch from
            // another thread throws.
            1680647002 -> { (receiver as MutableLiveData<Any?>).value = args[0]; return null }
            1680647003 -> return androidx.core.graphics.drawable.DrawableCompat.wrap(args[0] as Drawable)
            1680647004 -> { DrawableCompat.setTintList(args[0] as Drawable, args[1] as ColorStateList?); return null }
            // Calls the listener's onFocusChange with the view and the focus flag directly,
            // without any focus actually changing.
            1680647005 -> { (receiver as android.view.View.OnFocusChangeListener).onFocusChange(args[0] as android.view.View, args[1] as Boolean); return null }
            1680647006 -> return (receiver as MotionEvent).getX()
            1680647007 -> return (receiver as Drawable).isVisible
            1680647008 -> return (receiver as Drawable).intrinsicWidth
            1680647009 -> return (receiver as android.view.View.OnTouchListener).onTouch(args[0] as android.view.View, args[1] as MotionEvent)
            1680647010 -> return (receiver as Drawable).setVisible(args[0] as Boolean, args[1] as Boolean)
            1680647011 -> return (receiver as URISyntaxException).message
            1680647012 -> return (receiver as PackageManager).resolveActivity(args[0] as Intent, args[1] as Int)
            1680647013 -> return (receiver as androidx.fragment.app.FragmentActivity).getDrawable(args[0] as Int)
            1680647014 -> { (receiver as androidx.recyclerview.widget.RecyclerView).visibility = args[0] as Int; return null }
            1680647015 -> { (receiver as android.view.View).setBackgroundResource(args[0] as Int); return null }
            // Bundle.get with a nullable key returns the stored value of whatever type it has.
            1680647016 -> return (receiver as android.os.Bundle).get(args[0] as String?)
            1680647017 -> return (receiver as Status).statusCode
            1680647018 -> { (receiver as AdvancedWebView).clearCache(args[0] as Boolean); return null }
            1680647019 -> { (receiver as AdvancedWebView).clearHistory(); return null }
            1680647020 -> return (receiver as AdvancedWebView).settings
            1680647021 -> { (receiver as WebSettings).mediaPlaybackRequiresUserGesture = args[0] as Boolean; return null }
            // The !! makes a null interface object throw here rather than inside the WebView.
            1680647022 -> { (receiver as AdvancedWebView).addJavascriptInterface(args[0]!!, args[1] as String); return null }
            1680647023 -> { (receiver as AdvancedWebView).webChromeClient = args[0] as WebChromeClient?; return null }
            1680647024 -> { (receiver as AdvancedWebView).clearFormData(); return null }
            1680647025 -> { (receiver as WebSettings).saveFormData = args[0] as Boolean; return null }
            1680647026 -> { (receiver as AdvancedWebView).removeAllViews(); return null }
            1680647027 -> { (receiver as AdvancedWebView).destroy(); return null }
            1680647028 -> return (receiver as JSONException).message
            1680647029 -> return (receiver as UnsupportedEncodingException).message
            // The result arrives later in the Activity's permission callback, using the request
            // code from args[2].
            1680647030 -> { androidx.core.app.ActivityCompat.requestPermissions(args[0] as Activity, args[1] as Array<String>, args[2] as Int); return null }
            1680647031 -> return (receiver as TermsListDto).result
            1680647032 -> return (receiver as TermsListDto.Result).stplList
            1680647033 -> return (receiver as TermsListDto.Result).stplGrpCd
            1680647034 -> return (receiver as Stpl).mndtYn
            1680647035 -> return (receiver as Stpl).stplCd
            1680647036 -> return (receiver as Stpl).stplUrl
            1680647037 -> return (receiver as Stpl).stplExpsTtlNm
            1680647038 -> return (receiver as Stpl).stplVer
            1680647039 -> return (receiver as Stpl).stplTtlNm
            1680647040 -> return (receiver as MTmoneyInitDto).mbrMngNo
            1680647041 -> { (receiver as LinearLayout).removeAllViews(); return null }
            1680647042 -> { (receiver as LinearLayout).isEnabled = args[0] as Boolean; return null }
            // args[0] must be an IntArray, which is spread into ofInt. An Array<Int> fails the
            // cast.
            1680647043 -> return ValueAnimator.ofInt(*(args[0] as IntArray))
            1680647044 -> { (receiver as ValueAnimator).interpolator = args[0] as TimeInterpolator?; return null }
            // Returns the current animated value, a boxed Int for an animator created through the
            // ofInt branch.
            1680647045 -> return (receiver as ValueAnimator).getAnimatedValue()
            1680647046 -> { (receiver as android.view.View).requestLayout(); return null }
            1680647047 -> return (receiver as EditText).length()
            1680647048 -> { (receiver as CheckBox).contentDescription = args[0] as CharSequence?; return null }
            1680647049 -> return (receiver as MenuDrawer).getContentContainer()
            1680647050 -> return MenuDrawer.attach(args[0] as Activity, args[1] as MenuDrawer.Type, args[2] as net.simonvt.menudrawer.Position, args[3] as Int)
            1680647051 -> { (receiver as MenuDrawer).setMenuView(args[0] as Int); return null }
            1680647052 -> { (receiver as MenuDrawer).setHardwareLayerEnabled(args[0] as Boolean); return null }
            1680647053 -> { (receiver as MenuDrawer).setOnDrawerStateChangeListener(args[0] as MenuDrawer.OnDrawerStateChangeListener); return null }
            1680647054 -> return (receiver as FrameLayout).childCount
            1680647055 -> { (receiver as FrameLayout).removeAllViews(); return null }
            1680647056 -> { (receiver as FrameLayout.LayoutParams).setMargins(args[0] as Int, args[1] as Int, args[2] as Int, args[3] as Int); return null }
            1680647057 -> { (receiver as RelativeLayout).addView(args[0] as android.view.View); return null }
            1680647058 -> { (receiver as FrameLayout).addView(args[0] as android.view.View, args[1] as android.view.ViewGroup.LayoutParams); return null }
            // Returns the element removed at args[0]. The rest of the list shifts left by one.
            1680647059 -> { (return (receiver as MutableList<*>).removeAt(args[0] as Int)) }
            1680647060 -> return (receiver as PackageManager).getInstalledApplications(args[0] as Int)
            1680647061 -> { (receiver as ImageView).bringToFront(); return null }
            1680647062 -> return (receiver as LinearLayoutManager).childCount
            1680647063 -> return (receiver as LinearLayoutManager).itemCount
            1680647064 -> return (receiver as LinearLayoutManager).findFirstVisibleItemPosition()
            1680647065 -> return InstallReferrerClient.newBuilder(args[0] as Context)
            1680647066 -> return (receiver as InstallReferrerClient.Builder).build()
            1680647067 -> { (receiver as InstallReferrerClient).startConnection(args[0] as InstallReferrerStateListener); return null }
            1680647068 -> return (receiver as TextView).typeface
            1680647069 -> return (receiver as Typeface).style
            1680648400 -> { (receiver as ImageView).setImageResource(args[0] as Int); return null }
            // The element type is unchecked, so the list receives whatever the collection holds.
            1680648401 -> return (receiver as MutableList<Any?>).addAll(args[0] as Collection<Any?>)
            1680648402 -> return (receiver as android.os.Handler).post(args[0] as Runnable)
            1680648403 -> return (receiver as TextView).getText()
            1680648404 -> return TextUtils.equals(args[0] as CharSequence?, args[1] as CharSequence?)
            1680648405 -> return (receiver as Context).getPackageName()
            1680648406 -> return (receiver as com.fenlera.vtms.mobile.state.TaglessServiceState).code
            1680648407 -> { (receiver as View).sendAccessibilityEvent(args[0] as Int); return null }
            1680648408 -> { (receiver as TextView).setText(args[0] as CharSequence?); return null }
            1680648409 -> { (receiver as EditText).setSelection(args[0] as Int); return null }
            1680648410 -> { (receiver as TextView).setTextColor(args[0] as Int); return null }
            1680648411 -> return TextUtils.isEmpty(args[0] as CharSequence?)
            1680648412 -> { (receiver as View).setEnabled(args[0] as Boolean); return null }
            1680648413 -> { (receiver as View).setOnClickListener(args[0] as View.OnClickListener?); return null }
            1680648414 -> { (receiver as TextView).setOnEditorActionListener(args[0] as TextView.OnEditorActionListener?); return null }
            // Uses the Any? overload, so a null appends "null" and other objects append their
            // toString.
            1680648415 -> return (receiver as StringBuilder).append(args[0])
            1680648416 -> return (receiver as StringBuilder).append(args[0] as String?)
            1680648417 -> return (receiver as StringBuilder).append(args[0] as Boolean)
            1680648418 -> return (receiver as StringBuilder).append(args[0] as Int)
            1680648419 -> return (receiver as Bundle).getString(args[0] as String?)
            1680648420 -> return (receiver as Context).getString(args[0] as Int)
            1680648421 -> return (receiver as Context).getResources()
            1680648422 -> return (receiver as Intent).getType()
            1680648423 -> return (receiver as Intent).cloneFilter()
            1680648424 -> { Airbridge.stopTracking(); return null }
            1680648425 -> return Airbridge.isTrackingEnabled()
            1680648426 -> return (receiver as Fragment).getArguments()
            1680648427 -> return (receiver as FragmentManager).getPrimaryNavigationFragment()
            1680648428 -> { (receiver as View).setLayoutParams(args[0] as ViewGroup.LayoutParams?); return null }
            1680648429 -> { (receiver as View).clearFocus(); return null }
            1680648430 -> return (receiver as InputMethodManager).hideSoftInputFromWindow(args[0] as android.os.IBinder?, args[1] as Int)
            1680648431 -> return (receiver as InputMethodManager).showSoftInput(args[0] as View?, args[1] as Int)
            // The Context cast accepts Activities and the application context alike.
            1680648432 -> { (receiver as Context).startActivity(args[0] as Intent); return null }
            1680648433 -> return (receiver as ErrorList).code
            // args[1] may be null, in which case the view is inflated without a parent.
            1680648434 -> return (receiver as LayoutInflater).inflate(args[0] as Int, args[1] as ViewGroup?)
            1680648435 -> return (receiver as Intent).putExtra(args[0] as String?, args[1] as Int)
            1680648436 -> return ContextCompat.getColor(args[0] as Context, args[1] as Int)
            1680648437 -> { (receiver as Bundle).putString(args[0] as String?, args[1] as String?); return null }
            // The array is spread, so each element becomes one format argument.
            1680648438 -> return java.lang.String.format(args[0] as String, *(args[1] as Array<Any?>))
            1680648439 -> return (receiver as String).substring(args[0] as Int, args[1] as Int)
            1680648440 -> return Observable.merge(args[0] as Observable<Any?>, args[1] as Observable<Any?>)
            1680648441 -> return (receiver as View).findViewById<View>(args[0] as Int)
            1680648442 -> { (receiver as View).setVisibility(args[0] as Int); return null }
            1680648443 -> { (receiver as ViewGroup.MarginLayoutParams).setMargins(args[0] as Int, args[1] as Int, args[2] as Int, args[3] as Int); return null }
            // args[2] is the span flags int applied to the appended range.
            1680648444 -> return (receiver as android.text.SpannableStringBuilder).append(args[0] as CharSequence, args[1]!!, args[2] as Int)
            1680648445 -> { (receiver as ViewGroup).removeAllViews(); return null }
            1680648446 -> return java.lang.Boolean.valueOf(args[0] as Boolean)
            1680648447 -> return Integer.valueOf(args[0] as Int)
            1680648448 -> return java.lang.String.valueOf(args[0] as Int)
            // Returns the receiver unchanged as a Boolean. A null receiver fails the cast.
            1680648449 -> return receiver as Boolean
            1680648450 -> return (receiver as View).getId()
            1680648451 -> return (receiver as View).getVisibility()
            1680648452 -> return (receiver as EditText).getSelectionStart()
            1680648453 -> return (receiver as CharSequence).length
            // BehaviorSubject keeps this value as its latest and replays it to later subscribers.
            1680648454 -> { (receiver as BehaviorSubject<Any?>).onNext(args[0]!!); return null }
            1680648455 -> return (receiver as Intent).addFlags(args[0] as Int)
            // Works for any receiver, and a null receiver gives "null".
            1680648456 -> return receiver.toString()
            // Compares against any object, so a non-String argument gives false instead of failing
            // a cast.
            1680648457 -> return (receiver as String).equals(args[0])
            1680648458 -> { (receiver as Display).getMetrics(args[0] as DisplayMetrics); return null }
            // The whole string must match, because Kotlin matches does not accept a partial match.
            1680648459 -> return (receiver as String).matches((args[0] as String).toRegex())
            1680648460 -> { (receiver as Window).setSoftInputMode(args[0] as Int); return null }
            1680648461 -> return (receiver as Request.Builder).get()
            1680648462 -> return (receiver as Intent).setFlags(args[0] as Int)
            1680648463 -> { (receiver as Throwable).printStackTrace(); return null }
            else -> return null
        }
    }

    /**
     * call, dispatch, dispatchCall, dispatchCall2, invoke and invokeOperation all forward
     * unchanged to the three-argument invokeById. Changing a branch changes every one of them.
     */
    @JvmStatic
    fun call(receiver: Any?, methodId: Int, args: Array<Any?>): Any? = invokeById(receiver, methodId, args)

    @JvmStatic
    fun dispatch(receiver: Any?, methodId: Int, args: Array<Any?>): Any? = invokeById(receiver, methodId, args)

    @JvmStatic
    fun dispatchCall(receiver: Any?, methodId: Int, args: Array<Any?>): Any? = invokeById(receiver, methodId, args)

    @JvmStatic
    fun dispatchCall2(receiver: Any?, methodId: Int, args: Array<Any?>): Any? = invokeById(receiver, methodId, args)

    @JvmStatic
    fun invoke(receiver: Any?, methodId: Int, args: Array<Any?>): Any? = invokeById(receiver, methodId, args)

    @JvmStatic
    fun invokeOperation(receiver: Any?, methodId: Int, args: Array<Any?>): Any? = invokeById(receiver, methodId, args)

    /**
     * Sends an empty args array, so it suits only branches that read no arguments, such as the
     * Dialog.show id. An id like OP_SET_TEXT throws ArrayIndexOutOfBoundsException here.
     */
    @JvmStatic
    fun invokeById(receiver: Any?, methodId: Int): Any? = invokeById(receiver, methodId, arrayOf())

    /**
     * Packs the two values into a two-element array. Branches that read args[2] or beyond, such as
     * Linkify with five arguments, throw instead of running.
     */
    @JvmStatic
    fun invokeById(receiver: Any?, methodId: Int, arg0: Any?, arg1: Any?): Any? = invokeById(receiver, methodId, arrayOf(arg0, arg1))

    /**
     * Returns null for every input without consulting the dispatch table.
     */
    @JvmStatic
    fun invokeFallback(receiver: Any?, methodId: Int, args: Array<Any?>): Any? {
        return null
    }
}
