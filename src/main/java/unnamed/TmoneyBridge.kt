/*
 * Routes integer selectors to single platform, library and payment-SDK calls through the when
 * expression in dispatchBridgeCall. That function casts the receiver and arguments to the types
 * each branch expects, then returns the call's value, or null for calls without a result and for
 * unknown selectors. Beside it sit static Int fields: two hundred are computed during class
 * initialization from StringDecoder results via toInt(), and the rest are literals that each equal
 * a handled selector. Seven entry points forward unchanged to the dispatcher, while
 * checkPermission builds one branch's argument array. No mutable state is kept; correctness rests
 * on callers matching each selector's receiver type and argument order.
 */
package unnamed

import android.app.Activity
import android.app.Notification
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.net.http.SslError
import android.nfc.NfcAdapter
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.os.Vibrator
import android.text.InputFilter
import android.text.SpannableString
import android.util.DisplayMetrics
import android.view.Display
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.obsavan.vcms.mobile.result.MpaEnrollmentResult
import com.obsavan.vcms.mobile.result.MpaInitializeForPaymentResult
import com.obsavan.vcms.mobile.result.MpaOnlinePaymentResult
import com.obsavan.vcms.mobile.result.MpaRegistrationResult
import com.obsavan.vcms.mobile.result.MpaResult
import com.cyvinix.product.keypadsuit.view.keypad.KeypadView
import com.fenlera.v3.omf.MTmoney
import com.fenlera.v3.omf.ReqAidHostDto
import com.fenlera.v3.omf.ReqGetManagerInfoDto
import com.fenlera.v3.omf.ReqMJoinTmoneyDto
import com.fenlera.v3.omf.ReqMTmoneyInitDto
import com.fenlera.v3.omf.ReqSetManagerInfoDto
import com.fenlera.v3.omf.Vcms
import com.fenlera.v3.omf.vcms.MpaCallback
import com.fenlera.v3.omf.vcms.TransactionType
import com.fenlera.v3.omf.vcms.entity.IssuePassCardRequestData
import com.fenlera.v3.omf.vcms.entity.TransactionRequestData
import com.fenlera.v3.suf.ReqActivateTouchPayDto
import com.fenlera.v3.suf.ReqAgreeAddTermsDto
import com.fenlera.v3.suf.ReqJoinAffiliateDto
import com.fenlera.v3.suf.ReqSetTaglessDto
import com.fenlera.v3.suf.ReqStplGrp
import com.fenlera.v3.suf.ReqTermsListDto
import com.fenlera.v3.suf.Tmoney
import com.fenlera.v3.suf.TmoneyCallback
import com.fenlera.v3.suf.TmoneyConfig
import com.fenlera.v3.suf.TmoneyReqBody
import com.fenlera.v3.suf.TmoneyServerType
import com.fenlera.v3.suf.TmoneyTodoCallback
import com.fenlera.vtms.mobile.TaglessApplication
import com.fenlera.vtms.mobile.VTDataManager
import com.fenlera.vtms.mobile.callback.MtaCallback
import com.fenlera.vtms.mobile.channel.ReaderChannel
import com.fenlera.vtms.mobile.entity.AppInfo
import com.fenlera.vtms.mobile.entity.MtaInfo
import com.fenlera.vtms.mobile.entity.PaymentCardInfo
import com.fenlera.vtms.mobile.entity.RegistrationInfo
import com.fenlera.vtms.mobile.entity.UserInfo
import com.fenlera.vtms.mobile.result.MtaResult
import com.fenlera.vtms.mobile.state.TaglessServiceState
import com.fenlera.vtms.mobile.zeros.feature.TaglessServiceWatcher
import com.fenlera.vtms.mobile.zeros.feature.MainControllerProvider
import com.fenlera.vtms.mobile.zeros.feature.TaglessFlowController
import com.fenlera.vtms.mobile.zeros.feature.ServiceManagerProvider
import com.fenlera.vtms.mobile.zeros.feature.log.Logger2

import app.tagless.TaglessManager
import app.tagless.VtTransactionResult

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.ArrayList
import java.util.Arrays
import java.util.HashSet
import java.util.StringTokenizer
import java.util.Timer
import java.util.TimerTask

import kotlin.jvm.internal.Intrinsics

import app.payment.TaglessPaymentManager
import app.payment.UsimPaymentController

import net.simonvt.menudrawer.MenuDrawer
import android.location.Location
import android.widget.ListView
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import android.view.WindowManager

/**
 * Dispatch table: [dispatchBridgeCall] runs the call registered under a selector on the given
 * receiver with the given arguments and returns its result, or null for calls without a result
 * and for unknown selectors.
 */
class TmoneyBridge {
    companion object {
        // ---- integer constants parsed from encoded strings ----
        @JvmField val decodedConstant001: Int = StringDecoder.decodeAfterTwoKeys(1197139368, -2080875223, byteArrayOf(), false).toInt()
        /**
         * The Before, After or Between part of each method name matches where the byte array sits
         * among the integer keys in the call. Here the array comes first and three keys follow.
         * Every one of these calls passes false as its last argument.
         */
        @JvmField val decodedConstant002: Int = StringDecoder.decodeBeforeThreeKeys(byteArrayOf(), -186864109, 1801432049, -1351474596, false).toInt()
        @JvmField val decodedConstant003: Int = StringDecoder.decodeAfterTwoKeys(-647891171, -1719140651, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant004: Int = StringDecoder.decodeBeforeTwoKeys(byteArrayOf(), 1719521696, 1172502540, false).toInt()
        @JvmField val decodedConstant005: Int = StringDecoder.decodeAfterThreeKeys(-2075841217, 1249200237, 511541519, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant006: Int = StringDecoder.decodeBeforeFourKeys(byteArrayOf(), 2024281046, 1136789389, 1016299068, 696132082, false).toInt()
        /**
         * Between variants place the byte array with keys on both sides, here two before it and
         * one after; each field uses its own key values.
         */
        @JvmField val decodedConstant007: Int = StringDecoder.decodeBetweenTwoAndOneKeys(-731977347, -1821017371, byteArrayOf(), -274605923, false).toInt()
        @JvmField val decodedConstant008: Int = StringDecoder.decodeBetweenOneAndThreeKeys(-128648533, byteArrayOf(), -1615128498, -634254194, 670516534, false).toInt()
        @JvmField val decodedConstant009: Int = StringDecoder.decodeAfterFourKeys(489771502, 1633575929, -1724205468, -2087213975, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant010: Int = StringDecoder.decodeBeforeFourKeys(byteArrayOf(), 1455077891, -1306913459, -1828905550, 619160876, false).toInt()
        @JvmField val decodedConstant011: Int = StringDecoder.decodeAfterTwoKeys(2130976541, 307469507, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant012: Int = StringDecoder.decodeAfterFourKeys(-1775628036, 1430627872, -1090672091, 92649860, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant013: Int = StringDecoder.decodeBetweenOneAndThreeKeys(-1155347694, byteArrayOf(), -1421908095, -2042480447, 1834296486, false).toInt()
        @JvmField val decodedConstant014: Int = StringDecoder.decodeBetweenOneAndTwoKeys(1648244756, byteArrayOf(), -1371372238, 697366230, false).toInt()
        @JvmField val decodedConstant015: Int = StringDecoder.decodeBetweenOneAndOneKey(-2004362255, byteArrayOf(), -110827623, false).toInt()
        @JvmField val decodedConstant016: Int = StringDecoder.decodeBetweenThreeAndOneKeys(1869342890, 534186649, -2102777884, byteArrayOf(), 1781276504, false).toInt()
        @JvmField val decodedConstant017: Int = StringDecoder.decodeBeforeThreeKeys(byteArrayOf(), 2022824680, -849081366, -1764299604, false).toInt()
        @JvmField val decodedConstant018: Int = StringDecoder.decodeBetweenOneAndOneKey(-1815441738, byteArrayOf(), -1984457281, false).toInt()
        @JvmField val decodedConstant019: Int = StringDecoder.decodeBetweenOneAndTwoKeys(-12098741, byteArrayOf(), -910078783, -1777639716, false).toInt()
        @JvmField val decodedConstant020: Int = StringDecoder.decodeBeforeThreeKeys(byteArrayOf(), 1187326499, -2047415197, 315485535, false).toInt()
        @JvmField val decodedConstant021: Int = StringDecoder.decodeBeforeFourKeys(byteArrayOf(), -1011481524, -124342325, 224930789, 1262342624, false).toInt()
        @JvmField val decodedConstant022: Int = StringDecoder.decodeBetweenTwoAndTwoKeys(1667558754, 1691816689, byteArrayOf(), -1003838960, 1376471759, false).toInt()
        @JvmField val decodedConstant023: Int = StringDecoder.decodeAfterFourKeys(493385349, 355883669, -532430029, 1071745648, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant024: Int = StringDecoder.decodeBetweenOneAndTwoKeys(-1655625499, byteArrayOf(), -1022260092, 552087410, false).toInt()
        @JvmField val decodedConstant025: Int = StringDecoder.decodeAfterTwoKeys(1292282929, -212713186, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant026: Int = StringDecoder.decodeBeforeThreeKeys(byteArrayOf(), -1626852643, -1689001962, -1771056122, false).toInt()
        @JvmField val decodedConstant027: Int = StringDecoder.decodeAfterTwoKeys(839459907, -572723214, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant028: Int = StringDecoder.decodeBetweenTwoAndTwoKeys(-1116290566, 402842997, byteArrayOf(), -1397332786, -1562496656, false).toInt()
        @JvmField val decodedConstant029: Int = StringDecoder.decodeBetweenOneAndThreeKeys(-1113244738, byteArrayOf(), -349380268, 608716156, -135546109, false).toInt()
        @JvmField val decodedConstant030: Int = StringDecoder.decodeBetweenOneAndOneKey(594476761, byteArrayOf(), -1490022262, false).toInt()
        @JvmField val decodedConstant031: Int = StringDecoder.decodeBeforeTwoKeys(byteArrayOf(), -1174597689, -191129692, false).toInt()
        @JvmField val decodedConstant032: Int = StringDecoder.decodeAfterThreeKeys(-403789259, 1006725109, -1626087285, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant033: Int = StringDecoder.decodeBetweenThreeAndOneKeys(2114834625, -581341242, 1262630400, byteArrayOf(), 259918675, false).toInt()
        @JvmField val decodedConstant034: Int = StringDecoder.decodeAfterThreeKeys(-2040014817, 731474618, -1235782389, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant035: Int = StringDecoder.decodeAfterThreeKeys(531107230, 663376702, -1135928680, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant036: Int = StringDecoder.decodeBetweenTwoAndTwoKeys(-1653962001, 487162186, byteArrayOf(), -1578630846, 761512213, false).toInt()
        @JvmField val decodedConstant037: Int = StringDecoder.decodeAfterTwoKeys(1120755252, 2144057498, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant038: Int = StringDecoder.decodeAfterTwoKeys(-1280758953, 1756048353, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant039: Int = StringDecoder.decodeAfterThreeKeys(-2030547353, 1969805091, 1743665975, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant040: Int = StringDecoder.decodeBetweenOneAndOneKey(-573448366, byteArrayOf(), -340753874, false).toInt()
        @JvmField val decodedConstant041: Int = StringDecoder.decodeAfterFourKeys(-1007508777, -1226190021, -1366238036, -147598534, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant042: Int = StringDecoder.decodeAfterFourKeys(-265059846, 557708623, -1203179298, -554699497, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant043: Int = StringDecoder.decodeAfterThreeKeys(373035603, -1887050944, 500834519, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant044: Int = StringDecoder.decodeBeforeFourKeys(byteArrayOf(), 1626409027, -1975480279, -633009219, -245411057, false).toInt()
        @JvmField val decodedConstant045: Int = StringDecoder.decodeBetweenTwoAndOneKeys(-1139694238, 1309018710, byteArrayOf(), -1063507044, false).toInt()
        @JvmField val decodedConstant046: Int = StringDecoder.decodeBetweenOneAndOneKey(1587815524, byteArrayOf(), -2139504175, false).toInt()
        @JvmField val decodedConstant047: Int = StringDecoder.decodeAfterFourKeys(-1625949274, -695282151, 333997578, -1567068024, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant048: Int = StringDecoder.decodeBetweenOneAndTwoKeys(-1222628950, byteArrayOf(), -528446911, 1115237770, false).toInt()
        @JvmField val decodedConstant049: Int = StringDecoder.decodeAfterTwoKeys(346630331, 1013037641, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant050: Int = StringDecoder.decodeBetweenTwoAndOneKeys(966121414, 249811020, byteArrayOf(), 508320406, false).toInt()
        @JvmField val decodedConstant051: Int = StringDecoder.decodeBetweenThreeAndOneKeys(-1135045765, -1948221300, 1949207874, byteArrayOf(), -2131651513, false).toInt()
        @JvmField val decodedConstant052: Int = StringDecoder.decodeBeforeTwoKeys(byteArrayOf(), 1646093038, 979344992, false).toInt()
        @JvmField val decodedConstant053: Int = StringDecoder.decodeAfterFourKeys(396296327, -1997519726, 1205670013, 1239966769, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant054: Int = StringDecoder.decodeBetweenOneAndTwoKeys(1933646300, byteArrayOf(), 619841322, -2060544400, false).toInt()
        @JvmField val decodedConstant055: Int = StringDecoder.decodeBetweenTwoAndOneKeys(1507684651, 1750774277, byteArrayOf(), 805790120, false).toInt()
        @JvmField val decodedConstant056: Int = StringDecoder.decodeBeforeFourKeys(byteArrayOf(), 1911291143, 1530118916, 1752906459, 781707533, false).toInt()
        @JvmField val decodedConstant057: Int = StringDecoder.decodeBetweenTwoAndTwoKeys(-224284630, -321889973, byteArrayOf(), 327946543, -701130283, false).toInt()
        @JvmField val decodedConstant058: Int = StringDecoder.decodeBetweenOneAndOneKey(-1109501314, byteArrayOf(), -1171891288, false).toInt()
        @JvmField val decodedConstant059: Int = StringDecoder.decodeAfterTwoKeys(-1191247396, -276632031, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant060: Int = StringDecoder.decodeBetweenTwoAndOneKeys(1284098085, 1087267315, byteArrayOf(), 1960392352, false).toInt()
        @JvmField val decodedConstant061: Int = StringDecoder.decodeAfterThreeKeys(1377680771, -1867833409, -1781039821, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant062: Int = StringDecoder.decodeAfterTwoKeys(336161379, -1188573269, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant063: Int = StringDecoder.decodeBetweenThreeAndOneKeys(2135919349, 1475300281, -541822918, byteArrayOf(), 1779233629, false).toInt()
        @JvmField val decodedConstant064: Int = StringDecoder.decodeBetweenOneAndOneKey(-1461385376, byteArrayOf(), -504218006, false).toInt()
        @JvmField val decodedConstant065: Int = StringDecoder.decodeBetweenThreeAndOneKeys(1078657291, -169264948, 2145405492, byteArrayOf(), -662806839, false).toInt()
        @JvmField val decodedConstant066: Int = StringDecoder.decodeBetweenThreeAndOneKeys(177777942, 1679089871, -843814768, byteArrayOf(), 2030087521, false).toInt()
        @JvmField val decodedConstant067: Int = StringDecoder.decodeBeforeFourKeys(byteArrayOf(), 250426872, -1362149344, 2042010142, 1366238441, false).toInt()
        @JvmField val decodedConstant068: Int = StringDecoder.decodeBeforeFourKeys(byteArrayOf(), -948870474, -346543177, -945014309, 984462370, false).toInt()
        @JvmField val decodedConstant069: Int = StringDecoder.decodeBetweenOneAndTwoKeys(-1436231830, byteArrayOf(), -82380805, -1023440270, false).toInt()
        @JvmField val decodedConstant070: Int = StringDecoder.decodeAfterFourKeys(-464358083, 1789380365, 1746003128, -1804349442, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant071: Int = StringDecoder.decodeAfterThreeKeys(210858412, 784139816, 2086125849, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant072: Int = StringDecoder.decodeBetweenOneAndThreeKeys(855217677, byteArrayOf(), 451620114, -1708857735, -1793018213, false).toInt()
        @JvmField val decodedConstant073: Int = StringDecoder.decodeAfterFourKeys(-1701675787, 596253095, 1494764689, -967625154, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant074: Int = StringDecoder.decodeBetweenOneAndTwoKeys(45015518, byteArrayOf(), -686030377, -1105360263, false).toInt()
        @JvmField val decodedConstant075: Int = StringDecoder.decodeBeforeFourKeys(byteArrayOf(), -1246787504, 1678604800, -2141772511, 2063261639, false).toInt()
        @JvmField val decodedConstant076: Int = StringDecoder.decodeAfterThreeKeys(465390486, 1635581399, -235526166, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant077: Int = StringDecoder.decodeBetweenOneAndThreeKeys(-279453639, byteArrayOf(), 1725856728, -1281149415, 1024257251, false).toInt()
        @JvmField val decodedConstant078: Int = StringDecoder.decodeBetweenTwoAndOneKeys(-509641623, -315211382, byteArrayOf(), 1055844500, false).toInt()
        @JvmField val decodedConstant079: Int = StringDecoder.decodeAfterFourKeys(-1814886838, 1338791549, -555337804, -447418556, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant080: Int = StringDecoder.decodeAfterThreeKeys(424903111, 8338597, -1850092227, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant081: Int = StringDecoder.decodeBeforeTwoKeys(byteArrayOf(), 1236567333, 1747917174, false).toInt()
        @JvmField val decodedConstant082: Int = StringDecoder.decodeBetweenOneAndOneKey(1929037801, byteArrayOf(), -364420150, false).toInt()
        @JvmField val decodedConstant083: Int = StringDecoder.decodeBetweenOneAndOneKey(166029830, byteArrayOf(), -609092227, false).toInt()
        @JvmField val decodedConstant084: Int = StringDecoder.decodeBeforeTwoKeys(byteArrayOf(), 748359859, 1913725872, false).toInt()
        @JvmField val decodedConstant085: Int = StringDecoder.decodeBetweenTwoAndTwoKeys(-1880424618, 676271525, byteArrayOf(), -1517001937, -641714114, false).toInt()
        @JvmField val decodedConstant086: Int = StringDecoder.decodeBetweenThreeAndOneKeys(-38946848, 1274220624, -588924678, byteArrayOf(), -1454702557, false).toInt()
        @JvmField val decodedConstant087: Int = StringDecoder.decodeAfterTwoKeys(1671301158, 640555675, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant088: Int = StringDecoder.decodeBetweenTwoAndTwoKeys(1189359845, -859232825, byteArrayOf(), -320770075, 682312322, false).toInt()
        @JvmField val decodedConstant089: Int = StringDecoder.decodeBeforeFourKeys(byteArrayOf(), -1119043494, -772313366, 1793820461, 1133714192, false).toInt()
        @JvmField val decodedConstant090: Int = StringDecoder.decodeBetweenOneAndTwoKeys(-739560215, byteArrayOf(), -1536058535, 875809077, false).toInt()
        @JvmField val decodedConstant091: Int = StringDecoder.decodeAfterThreeKeys(1756651576, 180480711, 1634443715, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant092: Int = StringDecoder.decodeAfterFourKeys(1089563099, -1588739529, 163939003, 1320308757, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant093: Int = StringDecoder.decodeBetweenOneAndOneKey(1065258289, byteArrayOf(), -1892682442, false).toInt()
        @JvmField val decodedConstant094: Int = StringDecoder.decodeBeforeThreeKeys(byteArrayOf(), 1162107986, -1398776960, 796030920, false).toInt()
        @JvmField val decodedConstant095: Int = StringDecoder.decodeAfterThreeKeys(919583323, -830235596, 1229568314, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant096: Int = StringDecoder.decodeBetweenOneAndOneKey(2083760269, byteArrayOf(), 1555127568, false).toInt()
        @JvmField val decodedConstant097: Int = StringDecoder.decodeBetweenOneAndOneKey(-740828796, byteArrayOf(), -659919079, false).toInt()
        @JvmField val decodedConstant098: Int = StringDecoder.decodeBeforeThreeKeys(byteArrayOf(), -528284777, -268881825, -1586104752, false).toInt()
        @JvmField val decodedConstant099: Int = StringDecoder.decodeBeforeFourKeys(byteArrayOf(), 19767638, -282629331, -1698810919, 481437654, false).toInt()
        @JvmField val decodedConstant100: Int = StringDecoder.decodeBetweenThreeAndOneKeys(-1312642723, 1736803429, -1409389209, byteArrayOf(), 990993560, false).toInt()
        @JvmField val decodedConstant101: Int = StringDecoder.decodeBetweenTwoAndOneKeys(1989854109, -1308529287, byteArrayOf(), 5773635, false).toInt()
        @JvmField val decodedConstant102: Int = StringDecoder.decodeBetweenTwoAndOneKeys(-390021396, 1403065027, byteArrayOf(), -1324596623, false).toInt()
        @JvmField val decodedConstant103: Int = StringDecoder.decodeBetweenOneAndThreeKeys(-1265766510, byteArrayOf(), -835024066, 531651880, 1739611768, false).toInt()
        @JvmField val decodedConstant104: Int = StringDecoder.decodeBeforeFourKeys(byteArrayOf(), -649050973, -1434166405, -186201092, 1889865615, false).toInt()
        @JvmField val decodedConstant105: Int = StringDecoder.decodeAfterThreeKeys(1192487015, 51815252, 569140543, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant106: Int = StringDecoder.decodeBeforeFourKeys(byteArrayOf(), -1150538266, 905557052, 2035352328, 2013654347, false).toInt()
        @JvmField val decodedConstant107: Int = StringDecoder.decodeAfterTwoKeys(-625538522, 1960082917, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant108: Int = StringDecoder.decodeBetweenOneAndOneKey(655931140, byteArrayOf(), -1550867368, false).toInt()
        @JvmField val decodedConstant109: Int = StringDecoder.decodeBeforeTwoKeys(byteArrayOf(), -1903467619, 1332381331, false).toInt()
        @JvmField val decodedConstant110: Int = StringDecoder.decodeAfterFourKeys(-458914117, -51146006, -2142324736, 1856927686, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant111: Int = StringDecoder.decodeBetweenOneAndThreeKeys(-2134599893, byteArrayOf(), -2088445996, -774666651, 1747983627, false).toInt()
        @JvmField val decodedConstant112: Int = StringDecoder.decodeBeforeFourKeys(byteArrayOf(), -559960547, -360668799, -2007297587, 1763657352, false).toInt()
        @JvmField val decodedConstant113: Int = StringDecoder.decodeBeforeTwoKeys(byteArrayOf(), 1725116702, 1981973715, false).toInt()
        @JvmField val decodedConstant114: Int = StringDecoder.decodeBeforeTwoKeys(byteArrayOf(), 2036507054, 1865290752, false).toInt()
        @JvmField val decodedConstant115: Int = StringDecoder.decodeBetweenOneAndTwoKeys(-696949021, byteArrayOf(), -2032008629, 137138000, false).toInt()
        @JvmField val decodedConstant116: Int = StringDecoder.decodeAfterFourKeys(1842403901, -826043609, -1500052766, -700623200, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant117: Int = StringDecoder.decodeBetweenThreeAndOneKeys(-397796975, -1068235971, -966670073, byteArrayOf(), 393064811, false).toInt()
        @JvmField val decodedConstant118: Int = StringDecoder.decodeBeforeThreeKeys(byteArrayOf(), 1356461235, -2038879920, -730984491, false).toInt()
        @JvmField val decodedConstant119: Int = StringDecoder.decodeBeforeThreeKeys(byteArrayOf(), 271465724, -2005999890, 1890475476, false).toInt()
        @JvmField val decodedConstant120: Int = StringDecoder.decodeBeforeFourKeys(byteArrayOf(), 304380648, 357533937, -1002771177, -981592153, false).toInt()
        @JvmField val decodedConstant121: Int = StringDecoder.decodeBetweenThreeAndOneKeys(-1069753758, -1027969363, -1829764052, byteArrayOf(), 1039760179, false).toInt()
        @JvmField val decodedConstant122: Int = StringDecoder.decodeBetweenOneAndTwoKeys(-281483093, byteArrayOf(), 1982493151, -1546422164, false).toInt()
        @JvmField val decodedConstant123: Int = StringDecoder.decodeBetweenOneAndThreeKeys(-664405172, byteArrayOf(), -978951906, 1154406579, 1022238176, false).toInt()
        @JvmField val decodedConstant124: Int = StringDecoder.decodeBetweenTwoAndTwoKeys(-1439958580, 1690481742, byteArrayOf(), -2098342076, 931034430, false).toInt()
        @JvmField val decodedConstant125: Int = StringDecoder.decodeBetweenTwoAndOneKeys(-1767526151, 546257626, byteArrayOf(), -75921463, false).toInt()
        @JvmField val decodedConstant126: Int = StringDecoder.decodeBetweenOneAndThreeKeys(1080143894, byteArrayOf(), 1831792152, 1613305801, -1497211735, false).toInt()
        @JvmField val decodedConstant127: Int = StringDecoder.decodeAfterFourKeys(-2107172908, 1310405138, 1144441784, 1746225244, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant128: Int = StringDecoder.decodeAfterTwoKeys(1309742091, -127783714, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant129: Int = StringDecoder.decodeBetweenOneAndOneKey(-997109742, byteArrayOf(), 2125952252, false).toInt()
        @JvmField val decodedConstant130: Int = StringDecoder.decodeBetweenTwoAndTwoKeys(1510931841, 1027049901, byteArrayOf(), -1793480291, -1257019309, false).toInt()
        @JvmField val decodedConstant131: Int = StringDecoder.decodeBetweenOneAndTwoKeys(-502793394, byteArrayOf(), -329436830, -1942017530, false).toInt()
        @JvmField val decodedConstant132: Int = StringDecoder.decodeBeforeThreeKeys(byteArrayOf(), 502297197, 1534791435, 2001288819, false).toInt()
        @JvmField val decodedConstant133: Int = StringDecoder.decodeAfterThreeKeys(1041292699, -985541964, -645654418, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant134: Int = StringDecoder.decodeAfterThreeKeys(-884027768, 2056217580, 170384948, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant135: Int = StringDecoder.decodeBetweenOneAndThreeKeys(1092205958, byteArrayOf(), 212157206, -829483957, -1400375223, false).toInt()
        @JvmField val decodedConstant136: Int = StringDecoder.decodeBetweenTwoAndTwoKeys(-460859311, -1654626219, byteArrayOf(), -1946394928, -41352898, false).toInt()
        @JvmField val decodedConstant137: Int = StringDecoder.decodeBetweenThreeAndOneKeys(-1302448288, 217777342, -1504780555, byteArrayOf(), 269403309, false).toInt()
        @JvmField val decodedConstant138: Int = StringDecoder.decodeBetweenThreeAndOneKeys(2135954386, -273257396, 2099314020, byteArrayOf(), -264030998, false).toInt()
        @JvmField val decodedConstant139: Int = StringDecoder.decodeBetweenOneAndOneKey(1671562148, byteArrayOf(), 779958561, false).toInt()
        @JvmField val decodedConstant140: Int = StringDecoder.decodeBetweenTwoAndTwoKeys(-1681457666, 1856605886, byteArrayOf(), -1847111164, 910441120, false).toInt()
        @JvmField val decodedConstant141: Int = StringDecoder.decodeBeforeThreeKeys(byteArrayOf(), -828903667, 1400878546, 603861672, false).toInt()
        @JvmField val decodedConstant142: Int = StringDecoder.decodeBetweenTwoAndTwoKeys(-528827869, -674267094, byteArrayOf(), 1548498049, -435460650, false).toInt()
        @JvmField val decodedConstant143: Int = StringDecoder.decodeBetweenTwoAndTwoKeys(1441660197, -348293436, byteArrayOf(), 1010363830, -1645386330, false).toInt()
        @JvmField val decodedConstant144: Int = StringDecoder.decodeBeforeThreeKeys(byteArrayOf(), 730215331, -1607411287, -40506794, false).toInt()
        @JvmField val decodedConstant145: Int = StringDecoder.decodeBetweenThreeAndOneKeys(1761942342, -222351267, 957726190, byteArrayOf(), -935041289, false).toInt()
        @JvmField val decodedConstant146: Int = StringDecoder.decodeBetweenTwoAndTwoKeys(760910054, 602240495, byteArrayOf(), -470212653, -2095223799, false).toInt()
        @JvmField val decodedConstant147: Int = StringDecoder.decodeBetweenOneAndTwoKeys(1141217980, byteArrayOf(), 1606077933, -628679789, false).toInt()
        @JvmField val decodedConstant148: Int = StringDecoder.decodeBetweenOneAndOneKey(1678733088, byteArrayOf(), 1822128541, false).toInt()
        @JvmField val decodedConstant149: Int = StringDecoder.decodeAfterTwoKeys(691412474, -1552533950, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant150: Int = StringDecoder.decodeAfterThreeKeys(-906679654, -480560701, -966312056, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant151: Int = StringDecoder.decodeAfterTwoKeys(706122145, -1442602125, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant152: Int = StringDecoder.decodeBetweenTwoAndTwoKeys(1013451973, -358581883, byteArrayOf(), 524632183, -1342832977, false).toInt()
        @JvmField val decodedConstant153: Int = StringDecoder.decodeBetweenOneAndOneKey(-1864548569, byteArrayOf(), 915418895, false).toInt()
        @JvmField val decodedConstant154: Int = StringDecoder.decodeBetweenOneAndOneKey(-2102341349, byteArrayOf(), -619340249, false).toInt()
        @JvmField val decodedConstant155: Int = StringDecoder.decodeBetweenTwoAndTwoKeys(-974531584, 600119380, byteArrayOf(), 1817835590, -451259906, false).toInt()
        @JvmField val decodedConstant156: Int = StringDecoder.decodeAfterFourKeys(-213288054, 1202743859, -354116339, 1372335387, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant157: Int = StringDecoder.decodeBetweenTwoAndOneKeys(-1512386130, -1110566482, byteArrayOf(), -2074672853, false).toInt()
        @JvmField val decodedConstant158: Int = StringDecoder.decodeBetweenOneAndTwoKeys(-1849433712, byteArrayOf(), 967998590, 241720166, false).toInt()
        @JvmField val decodedConstant159: Int = StringDecoder.decodeAfterFourKeys(98542828, -987085020, -1655068796, 329754305, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant160: Int = StringDecoder.decodeBetweenOneAndOneKey(1250347675, byteArrayOf(), -120818781, false).toInt()
        @JvmField val decodedConstant161: Int = StringDecoder.decodeBetweenOneAndOneKey(283233323, byteArrayOf(), 1026379014, false).toInt()
        @JvmField val decodedConstant162: Int = StringDecoder.decodeAfterThreeKeys(-997773691, 396143183, -345667384, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant163: Int = StringDecoder.decodeAfterFourKeys(-819830147, -1593063648, -399099345, -1109782272, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant164: Int = StringDecoder.decodeBeforeThreeKeys(byteArrayOf(), 1873437928, -1807034470, 1151660585, false).toInt()
        @JvmField val decodedConstant165: Int = StringDecoder.decodeBeforeFourKeys(byteArrayOf(), -941760148, -1691986455, -1302375886, -1294581194, false).toInt()
        @JvmField val decodedConstant166: Int = StringDecoder.decodeBeforeThreeKeys(byteArrayOf(), 1615014517, -1290338636, 84137581, false).toInt()
        @JvmField val decodedConstant167: Int = StringDecoder.decodeAfterThreeKeys(-406599701, -1283267520, 1378319110, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant168: Int = StringDecoder.decodeBeforeTwoKeys(byteArrayOf(), 1551895454, 1590759707, false).toInt()
        @JvmField val decodedConstant169: Int = StringDecoder.decodeBetweenOneAndTwoKeys(1510109343, byteArrayOf(), 6802581, -110203758, false).toInt()
        @JvmField val decodedConstant170: Int = StringDecoder.decodeAfterFourKeys(-654558604, 637831846, 304184791, 1674149593, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant171: Int = StringDecoder.decodeBeforeFourKeys(byteArrayOf(), 1507756872, 1361658574, -1832813623, 1273743530, false).toInt()
        @JvmField val decodedConstant172: Int = StringDecoder.decodeBeforeThreeKeys(byteArrayOf(), 727721010, -862173968, 1119274542, false).toInt()
        @JvmField val decodedConstant173: Int = StringDecoder.decodeBeforeThreeKeys(byteArrayOf(), -468540025, -595418462, 1690149796, false).toInt()
        @JvmField val decodedConstant174: Int = StringDecoder.decodeBetweenOneAndThreeKeys(240755390, byteArrayOf(), -415005460, -1862022553, -1040032896, false).toInt()
        @JvmField val decodedConstant175: Int = StringDecoder.decodeBetweenTwoAndTwoKeys(438751814, 2086547203, byteArrayOf(), -1212864046, 1013384835, false).toInt()
        @JvmField val decodedConstant176: Int = StringDecoder.decodeBetweenTwoAndOneKeys(2061516727, -1057620998, byteArrayOf(), -1101267603, false).toInt()
        @JvmField val decodedConstant177: Int = StringDecoder.decodeBetweenOneAndThreeKeys(436790011, byteArrayOf(), 402965521, -147937280, 1649980143, false).toInt()
        @JvmField val decodedConstant178: Int = StringDecoder.decodeBetweenTwoAndOneKeys(-2084325627, 1956666606, byteArrayOf(), -588113610, false).toInt()
        @JvmField val decodedConstant179: Int = StringDecoder.decodeBetweenOneAndTwoKeys(706485585, byteArrayOf(), -1598319659, -124987470, false).toInt()
        @JvmField val decodedConstant180: Int = StringDecoder.decodeBetweenThreeAndOneKeys(1299848248, -461741900, 551278550, byteArrayOf(), 1587961059, false).toInt()
        @JvmField val decodedConstant181: Int = StringDecoder.decodeAfterThreeKeys(-15269574, -947864551, 1473623401, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant182: Int = StringDecoder.decodeAfterThreeKeys(-254928385, -453790834, 2076936328, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant183: Int = StringDecoder.decodeAfterThreeKeys(327299917, 83113105, 1526826250, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant184: Int = StringDecoder.decodeAfterFourKeys(-1692503272, -1208275254, -1960212069, -1936051902, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant185: Int = StringDecoder.decodeAfterTwoKeys(44142967, 569404653, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant186: Int = StringDecoder.decodeBeforeTwoKeys(byteArrayOf(), -802699623, 399011301, false).toInt()
        @JvmField val decodedConstant187: Int = StringDecoder.decodeAfterTwoKeys(1683498580, -986657647, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant188: Int = StringDecoder.decodeBetweenTwoAndTwoKeys(1738810746, 1869624184, byteArrayOf(), -670314944, -2141137439, false).toInt()
        @JvmField val decodedConstant189: Int = StringDecoder.decodeBetweenOneAndThreeKeys(613879288, byteArrayOf(), 2137693153, 1012575722, -1014438819, false).toInt()
        @JvmField val decodedConstant190: Int = StringDecoder.decodeBetweenTwoAndTwoKeys(1234650249, -1783842117, byteArrayOf(), 823121378, -1656365147, false).toInt()
        @JvmField val decodedConstant191: Int = StringDecoder.decodeBetweenOneAndOneKey(-1262549524, byteArrayOf(), 791868709, false).toInt()
        @JvmField val decodedConstant192: Int = StringDecoder.decodeBetweenOneAndThreeKeys(1538373943, byteArrayOf(), 1910464162, 100198828, -1133193159, false).toInt()
        @JvmField val decodedConstant193: Int = StringDecoder.decodeBetweenThreeAndOneKeys(-340411738, 163696054, 485213234, byteArrayOf(), 1279340193, false).toInt()
        @JvmField val decodedConstant194: Int = StringDecoder.decodeBetweenThreeAndOneKeys(1477105103, 175913508, -1495666146, byteArrayOf(), 154244840, false).toInt()
        @JvmField val decodedConstant195: Int = StringDecoder.decodeBetweenOneAndThreeKeys(-538624009, byteArrayOf(), 41103051, -902030462, 2073416469, false).toInt()
        @JvmField val decodedConstant196: Int = StringDecoder.decodeAfterFourKeys(605839645, -374856226, -823461352, -1743598983, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant197: Int = StringDecoder.decodeAfterTwoKeys(460573502, 267593816, byteArrayOf(), false).toInt()
        @JvmField val decodedConstant198: Int = StringDecoder.decodeBeforeTwoKeys(byteArrayOf(), 1632383581, 1759591624, false).toInt()
        @JvmField val decodedConstant199: Int = StringDecoder.decodeAfterTwoKeys(1861610387, -1347034108, byteArrayOf(), false).toInt()
        /**
         * These fields are assigned in declaration order, so the literal selector fields below are
         * set in the same static initializer after all two hundred decoded fields; a failure above
         * leaves them unusable too.
         */
        @JvmField val decodedConstant200: Int = StringDecoder.decodeBetweenOneAndThreeKeys(1914532465, byteArrayOf(), 1070713427, 1608542326, 899625648, false).toInt()
        /**
         * Selects IntentFilter.addAction, which adds the action String in args[0] to the receiver
         * filter.
         */
        @JvmField val ADD_ACTION: Int = 1680646100
        /**
         * Selects LinearLayout.addView; CODE_ADD_VIEW holds the same value.
         */
        @JvmField val ADD_VIEW_ID: Int = 1680646243
        /**
         * Selects Tmoney.Api.agreeAddTerms, with the request in args[0] and the callback in
         * args[1].
         */
        @JvmField val AGREE_ADD_TERMS_METHOD_ID: Int = 1680646212
        /**
         * Selects BehaviorSubject.create, the same value held by CREATE_BEHAVIOR_SUBJECT,
         * CREATE_SUBJECT, CREATE_SUBJECT_ID, GET_SUBJECT_METHOD_ID and subjectCode.
         */
        @JvmField val BATTERY_CHECK_ID: Int = 1680646221
        /**
         * Selects StringBuffer.deleteCharAt, with the index in args[0].
         */
        @JvmField val BUFFER_DELETE_CHAR_AT: Int = 1680646175
        /**
         * Selects StringBuffer.length; BUFFER_LENGTH_ID holds the same value.
         */
        @JvmField val BUFFER_LENGTH: Int = 1680646173
        @JvmField val BUFFER_LENGTH_ID: Int = 1680646173
        /**
         * Selects StringBuffer.setLength, with the new length in args[0].
         */
        @JvmField val BUFFER_SET_LENGTH: Int = 1680646176
        /**
         * Selects SslErrorHandler.cancel; REJECT_ID holds the same value.
         */
        @JvmField val CANCEL_ID: Int = 1680646196
        /**
         * Selects TimerTask.cancel on the receiver task.
         */
        @JvmField val CANCEL_TASK_ID: Int = 1680646131
        /**
         * Selects MTmoney.Api.checkManagerPermission, not the Android permission check, which is
         * 1680646189.
         */
        @JvmField val CHECK_PERMISSION_METHOD_ID: Int = 1680646202
        @JvmField val CODE_ADD_VIEW: Int = 1680646243
        @JvmField val CREATE_BEHAVIOR_SUBJECT: Int = 1680646221
        @JvmField val CREATE_SUBJECT: Int = 1680646221
        @JvmField val CREATE_SUBJECT_ID: Int = 1680646221
        /**
         * Selects DecoratedBarcodeView.decodeSingle, with the BarcodeCallback in args[0].
         */
        @JvmField val DECODE_SINGLE: Int = 1680648810
        @JvmField val ENABLE_OPTION_METHOD_ID: Int = 1680646232
        /**
         * Selects LocalBroadcastManager.getInstance for the Context in args[0].
         */
        @JvmField val GET_BROADCAST_MANAGER_METHOD_ID: Int = 1680646099
        /**
         * Selects ViewGroup.getChildAt; getChildAtKey holds the same value.
         */
        @JvmField val GET_CHILD_AT_ID: Int = 1680646227
        @JvmField val GET_CHILD_COUNT_ID: Int = 1680646226
        /**
         * Selects the static NfcAdapter.getDefaultAdapter; GET_DEFAULT_NFC_ADAPTER holds the same
         * value.
         */
        @JvmField val GET_DEFAULT_ADAPTER_ID: Int = 1680646252
        /**
         * Selects the defaultDisplay read on a WindowManager receiver.
         */
        @JvmField val GET_DEFAULT_DISPLAY: Int = 1680648806
        @JvmField val GET_DEFAULT_NFC_ADAPTER: Int = 1680646252
        /**
         * Selects WebView.getUrl, as does GET_URL_METHOD_ID; GET_URL_ID instead selects
         * SslError.getUrl.
         */
        @JvmField val GET_INFO_STRING_METHOD_ID: Int = 1680646234
        /**
         * Selects the lastCharacter read on a KeypadView receiver; KEYPAD_GET_INPUT holds the same
         * value.
         */
        @JvmField val GET_INPUT_DATA: Int = 1680646174
        /**
         * Selects AdapterView.getItemAtPosition, with the position in args[0].
         */
        @JvmField val GET_ITEM_AT_POSITION: Int = 1680646151
        /**
         * Selects MTmoney.Api.getManagerInfo, with the request in args[0] and the callback in
         * args[1].
         */
        @JvmField val GET_MANAGER_INFO_METHOD_ID: Int = 1680646203
        /**
         * Selects SslError.toString; toStringId holds the same value.
         */
        @JvmField val GET_MESSAGE_ID: Int = 1680646193
        /**
         * Selects Display.getRealMetrics, which fills the DisplayMetrics passed in args[0].
         */
        @JvmField val GET_METRICS_ID: Int = 1680646178
        /**
         * Selects getPackageName on a FragmentActivity receiver.
         */
        @JvmField val GET_PACKAGE_NAME_ID: Int = 1680646183
        /**
         * Selects SslError.getPrimaryError.
         */
        @JvmField val GET_PRIMARY_ERROR_ID: Int = 1680646194
        /**
         * Selects the stplList property read on a ReqStplGrp receiver, which is not an Api call.
         */
        @JvmField val GET_STPL_LIST_METHOD_ID: Int = 1680646211
        @JvmField val GET_SUBJECT_METHOD_ID: Int = 1680646221
        /**
         * Selects Tmoney.Api.getTermsList.
         */
        @JvmField val GET_TERMS_LIST_METHOD_ID: Int = 1680646210
        /**
         * Selects the text read on a BarcodeResult receiver.
         */
        @JvmField val GET_TEXT: Int = 1680648807
        @JvmField val GET_URL_ID: Int = 1680646192
        @JvmField val GET_URL_METHOD_ID: Int = 1680646234
        /**
         * Selects the View.visibility read.
         */
        @JvmField val GET_VISIBILITY: Int = 1680648808
        /**
         * Selects MTmoney.Api.init, with the init request in args[0] and the callback in args[1].
         */
        @JvmField val INIT_METHOD_ID: Int = 1680646207
        /**
         * Selects Intent.setData; METHOD_SET_DATA, SET_DATA_ID, SET_DATA_METHOD_ID and setDataCode
         * hold the same value.
         */
        @JvmField val INTENT_SET_DATA: Int = 1680646185
        /**
         * Selects NfcAdapter.isEnabled; NFC_IS_ENABLED holds the same value.
         */
        @JvmField val IS_ENABLED_ID: Int = 1680646253
        /**
         * Selects MTmoney.Api.joinAffiliate.
         */
        @JvmField val JOIN_AFFILIATE_METHOD_ID: Int = 1680646208
        /**
         * Selects MTmoney.Api.joinTmoney.
         */
        @JvmField val JOIN_TMONEY_METHOD_ID: Int = 1680646209
        @JvmField val KEYPAD_GET_INPUT: Int = 1680646174
        /**
         * Selects android.os.Process.killProcess for the pid in args[0].
         */
        @JvmField val KILL_PROCESS_METHOD_ID: Int = 1680646241
        /**
         * Selects the Location latitude read; LOCATION_GET_LONGITUDE is the selector that follows
         * it.
         */
        @JvmField val LOCATION_GET_LATITUDE: Int = 1680648811
        @JvmField val LOCATION_GET_LONGITUDE: Int = 1680648812
        /**
         * Selects the resource-id overload of Toast.makeText; MAKE_TOAST_RES_ID and
         * makeTextResMethodId hold the same value.
         */
        @JvmField val MAKE_TEXT: Int = 1680646091
        @JvmField val MAKE_TOAST_RES_ID: Int = 1680646091
        /**
         * Selects Observable.mergeArray over all of args; MERGE_FOUR instead selects the
         * four-source merge.
         */
        @JvmField val MERGE: Int = 1680648802
        @JvmField val MERGE_FOUR: Int = 1680646201
        @JvmField val MERGE_ID: Int = 1680648802
        @JvmField val METHOD_SET_DATA: Int = 1680646185
        /**
         * Selects the View.isFocusable setter.
         */
        @JvmField val METHOD_SET_FOCUSABLE: Int = 1680648804
        /**
         * Selects WebView.setWebChromeClient, as do SET_WEB_CHROME_CLIENT_ID and
         * SET_WEB_CHROME_CLIENT_METHOD_ID.
         */
        @JvmField val METHOD_SET_WEB_CHROME_CLIENT: Int = 1680646155
        /**
         * Selects WebView.stopLoading.
         */
        @JvmField val METHOD_STOP_LOADING: Int = 1680648805
        /**
         * Selects android.os.Process.myPid; PROCESS_ID_METHOD_ID holds the same value.
         */
        @JvmField val MY_PID_METHOD_ID: Int = 1680646240
        /**
         * Selects the name read on a TmoneyServerType receiver.
         */
        @JvmField val NAME_METHOD_ID: Int = 1680646206
        @JvmField val NFC_IS_ENABLED: Int = 1680646253
        /**
         * Selects Math.random, which ignores both receiver and args.
         */
        @JvmField val OP_RANDOM: Int = 1680646084
        /**
         * Selects Activity.overridePendingTransition.
         */
        @JvmField val OVERRIDE_TRANSITION_ID: Int = 1680648803
        /**
         * Selects Button.callOnClick; performClickCall holds the same value.
         */
        @JvmField val PERFORM_CLICK: Int = 1680646163
        /**
         * Selects printStackTrace, which accepts only a NoSuchFieldException receiver.
         */
        @JvmField val PRINT_STACK_TRACE_METHOD_ID: Int = 1680646236
        @JvmField val PROCESS_ID_METHOD_ID: Int = 1680646240
        @JvmField val REJECT_ID: Int = 1680646196
        /**
         * Selects WebView.removeAllViews, as do WEB_VIEW_CLEANUP_METHOD_ID,
         * WEB_VIEW_PREPARE_METHOD_ID and WEB_VIEW_RELEASE_ID.
         */
        @JvmField val RELEASE_METHOD_ID: Int = 1680646235
        /**
         * Selects Handler.removeCallbacks.
         */
        @JvmField val REMOVE_CALLBACKS_ID: Int = 1680646146
        /**
         * Selects Handler.sendEmptyMessageDelayed, whose delay must be a boxed Long.
         */
        @JvmField val SEND_EMPTY_MESSAGE_DELAYED: Int = 1680646090
        /**
         * Selects MTmoney.Api.setAidDefaultHost; the next field selects the off-host variant,
         * which takes the same argument types.
         */
        @JvmField val SET_AID_DEFAULT_HOST_METHOD_ID: Int = 1680646213
        @JvmField val SET_AID_DEFAULT_OFF_HOST_METHOD_ID: Int = 1680646214
        @JvmField val SET_DATA_ID: Int = 1680646185
        @JvmField val SET_DATA_METHOD_ID: Int = 1680646185
        /**
         * Selects View.setEnabled; SET_ENABLED_CALL and SET_ENABLED_METHOD_ID hold the same value.
         */
        @JvmField val SET_ENABLED: Int = 1680646228
        @JvmField val SET_ENABLED_CALL: Int = 1680646228
        @JvmField val SET_ENABLED_METHOD_ID: Int = 1680646228
        /**
         * Selects EditText.setHint.
         */
        @JvmField val SET_HINT_METHOD_ID: Int = 1680646237
        /**
         * Selects View.setId; SET_ID_METHOD_ID and SET_VIEW_ID hold the same value.
         */
        @JvmField val SET_ID_ID: Int = 1680646190
        @JvmField val SET_ID_METHOD_ID: Int = 1680646190
        /**
         * Selects Spinner.setOnItemSelectedListener, as do SET_ON_ITEM_SELECTED_ID,
         * setOnItemSelectedListenerCall and setOnItemSelectedListenerCode.
         */
        @JvmField val SET_ITEM_SELECTED_LISTENER_ID: Int = 1680646197
        /**
         * Selects MTmoney.Api.setManagerInfo.
         */
        @JvmField val SET_MANAGER_INFO_METHOD_ID: Int = 1680646204
        /**
         * Selects WebView.setInitialScale.
         */
        @JvmField val SET_MODE_METHOD_ID: Int = 1680646233
        /**
         * Selects CheckBox.setOnClickListener.
         */
        @JvmField val SET_ON_CLICK_LISTENER_METHOD_ID: Int = 1680646242
        @JvmField val SET_ON_ITEM_SELECTED_ID: Int = 1680646197
        /**
         * Selects ListView.setSelection, the first selector of the second block that starts at
         * 1680648800.
         */
        @JvmField val SET_SELECTION: Int = 1680648800
        /**
         * Selects SpannableString.setSpan.
         */
        @JvmField val SET_SPAN_ID: Int = 1680646239
        /**
         * Selects Tmoney.Api.setTmoneyConfig, which takes a Context, a TmoneyConfig and a
         * callback.
         */
        @JvmField val SET_TMONEY_CONFIG_METHOD_ID: Int = 1680646205
        /**
         * Selects FragmentTransaction.setTransition; transitionCode holds the same value.
         */
        @JvmField val SET_TRANSITION: Int = 1680646179
        @JvmField val SET_VIEW_ID: Int = 1680646190
        @JvmField val SET_WEB_CHROME_CLIENT_ID: Int = 1680646155
        @JvmField val SET_WEB_CHROME_CLIENT_METHOD_ID: Int = 1680646155
        /**
         * Selects String.valueOf for a boxed Double.
         */
        @JvmField val STRING_VALUE_OF_DOUBLE: Int = 1680648801
        /**
         * Selects Tmoney.Api.terminatedAffiliate.
         */
        @JvmField val TERMINATED_AFFILIATE_METHOD_ID: Int = 1680646215
        /**
         * Selects the pattern overload of Vibrator.vibrate.
         */
        @JvmField val VIBRATE_ID: Int = 1680646254
        @JvmField val WEB_VIEW_CLEANUP_METHOD_ID: Int = 1680646235
        /**
         * Selects WebView.setVerticalScrollbarOverlay, as do ENABLE_OPTION_METHOD_ID and
         * WEB_VIEW_FLAG_ID.
         */
        @JvmField val WEB_VIEW_ENABLE_METHOD_ID: Int = 1680646232
        @JvmField val WEB_VIEW_FLAG_ID: Int = 1680646232
        @JvmField val WEB_VIEW_PREPARE_METHOD_ID: Int = 1680646235
        @JvmField val WEB_VIEW_RELEASE_ID: Int = 1680646235
        /**
         * Selects Window.clearFlags.
         */
        @JvmField val clearFlagsId: Int = 1680648809
        /**
         * Selects Uri.fromParts.
         */
        @JvmField val fromPartsCode: Int = 1680646184
        @JvmField val getChildAtKey: Int = 1680646227
        @JvmField val getChildCountKey: Int = 1680646226
        /**
         * Selects Resources.getDrawable on a Resources receiver, not ContextCompat.getDrawable,
         * which is 1680646224.
         */
        @JvmField val getDrawableKey: Int = 1680646180
        @JvmField val makeTextResMethodId: Int = 1680646091
        @JvmField val performClickCall: Int = 1680646163
        /**
         * Selects Handler.removeMessages.
         */
        @JvmField val removeMessagesMethodId: Int = 1680646089
        @JvmField val setDataCode: Int = 1680646185
        @JvmField val setOnItemSelectedListenerCall: Int = 1680646197
        @JvmField val setOnItemSelectedListenerCode: Int = 1680646197
        /**
         * Selects View.setScaleX; setScaleYKey selects the Y axis.
         */
        @JvmField val setScaleXKey: Int = 1680646161
        @JvmField val setScaleYKey: Int = 1680646162
        @JvmField val subjectCode: Int = 1680646221
        @JvmField val toStringId: Int = 1680646193
        @JvmField val transitionCode: Int = 1680646179

        // ---- the dispatch table ----
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        fun dispatchBridgeCall(receiver: Any?, selector: Int, args: Array<Any?>): Any? {
            // Branches match on the Int selector. Non-Unit results come back boxed (Boolean, Int,
            // Long, Float, Double), and Unit calls end in an explicit null. A receiver or argument
            // of the wrong class throws ClassCastException here, and a null in a non-null cast
            // fails the cast. Too short an args array throws ArrayIndexOutOfBoundsException.
            // Generic arguments are unchecked, so a wrong type parameter fails only later inside
            // the callee.
            return when (selector) {
                // The Vcms selectors up to 1680646079 start card operations whose outcome reaches
                // the callback in args[0], so the branch returns null at once. A null in any
                // String argument fails the cast before Vcms is called.
                1680646070 -> { Vcms.suspendCard(args[0] as MpaCallback<com.fenlera.v3.omf.vcms.MpaResult>, args[1] as String); null }
                1680646071 -> { Vcms.setDefaultPaymentCard(args[0] as MpaCallback<com.fenlera.v3.omf.vcms.MpaResult>, args[1] as String); null }
                // args[3] is the only nullable argument in this group, so a null map is passed on,
                // while a null in args[1] or args[2] fails the cast.
                1680646072 -> { Vcms.enrollCardByProduct(args[0] as MpaCallback<com.fenlera.v3.omf.vcms.MpaEnrollmentResult>, args[1] as String, args[2] as String, args[3] as Map<String, String>?); null }
                // args[2] must already be a TransactionType value; an enum name given as a String
                // is not converted and fails the cast.
                1680646073 -> { Vcms.initializeForPayment(args[0] as MpaCallback<com.fenlera.v3.omf.vcms.MpaInitializeForPaymentResult>, args[1] as String, args[2] as TransactionType); null }
                1680646074 -> { Vcms.unsetDefaultPaymentCard(args[0] as MpaCallback<com.fenlera.v3.omf.vcms.MpaResult>); null }
                1680646075 -> { Vcms.onlinePayment(args[0] as MpaCallback<com.fenlera.v3.omf.vcms.MpaOnlinePaymentResult>, args[1] as String, args[2] as TransactionRequestData); null }
                1680646076 -> { Vcms.confirmOnlinePayment(args[0] as MpaCallback<com.fenlera.v3.omf.vcms.MpaOnlinePaymentResult>, args[1] as String, args[2] as String); null }
                1680646077 -> { Vcms.confirmIssuePassCard(args[0] as MpaCallback<com.fenlera.v3.omf.vcms.MpaIssuePassCardResult>, args[1] as String, args[2] as String); null }
                1680646078 -> { Vcms.issuePassCard(args[0] as MpaCallback<com.fenlera.v3.omf.vcms.MpaIssuePassCardResult>, args[1] as String, args[2] as IssuePassCardRequestData); null }
                1680646079 -> {
                    // This call takes six arguments: the callback, three Strings and two Ints. The
                    // Ints arrive boxed and are unboxed here, so a Long in args[4] or args[5]
                    // fails the cast.
                    Vcms.getTransactionHistory(args[0] as MpaCallback<com.fenlera.v3.omf.vcms.MpaTransactionHistoryResult>, args[1] as String, args[2] as String, args[3] as String,
                        args[4] as Int, args[5] as Int)
                    null
                }
                // Like the Vcms calls above, this one answers only through the callback in args[1]
                // and returns null.
                1680646080 -> { Tmoney.Api.activateTouchPay(args[0] as ReqActivateTouchPayDto, args[1] as TmoneyTodoCallback<Unit, com.fenlera.v3.suf.TodoSettings>); null }
                // Selectors 1680646081 to 1680646083 drive a StringTokenizer receiver. nextToken
                // and nextElement throw NoSuchElementException once the tokens run out, so a
                // caller checks this Boolean first. For example, "a b" yields "a", then "b", then
                // false here.
                1680646081 -> (receiver as StringTokenizer).hasMoreTokens()
                1680646082 -> (receiver as StringTokenizer).nextToken()
                1680646083 -> (receiver as StringTokenizer).nextElement()
                // Returns a boxed Double in the range 0.0 inclusive to 1.0 exclusive.
                1680646084 -> Math.random()
                // args[0] is the notification id and args[1] a non-null Notification; the receiver
                // must be a Service.
                1680646085 -> { (receiver as Service).startForeground(args[0] as Int, args[1] as Notification); null }
                // The Boolean overload: true also removes the notification that 1680646085
                // attached.
                1680646086 -> { (receiver as Service).stopForeground(args[0] as Boolean); null }
                // Parses args[0] in the radix given by args[1]. For example, ("ff", 16) returns
                // 255 and ("12", 10) returns 12, while a null or malformed string throws
                // NumberFormatException.
                1680646087 -> Integer.parseInt(args[0] as String?, args[1] as Int)
                // Returns the receiver String itself; a null receiver fails the cast.
                1680646088 -> (receiver as String).toString()
                // Drops pending messages with this what code, including those that 1680646090
                // queued with the same code.
                1680646089 -> { (receiver as Handler).removeMessages(args[0] as Int); null }
                // Posts an empty message after args[1] milliseconds. args[1] must be a boxed Long,
                // so 500 fails the cast while 500L works. The Boolean result tells whether the
                // message was queued.
                1680646090 -> (receiver as Handler).sendEmptyMessageDelayed(args[0] as Int, args[1] as Long)
                // Builds a Toast from a string resource id (args[1]) and a duration (args[2]) but
                // does not show it; the caller calls show() on the returned Toast.
                1680646091 -> Toast.makeText(args[0] as Context, args[1] as Int, args[2] as Int)
                // Returns the calling thread's Looper, or null on a thread without one.
                1680646092 -> Looper.myLooper()
                // Runs the receiver Runnable synchronously on the calling thread.
                1680646093 -> { (receiver as Runnable).run(); null }
                // Writes args[1] into every element of the array. args[1] must be a boxed Byte, so
                // an Int 0 fails the cast, and a null array throws NullPointerException inside
                // Arrays.fill.
                1680646094 -> { Arrays.fill(args[0] as ByteArray?, args[1] as Byte); null }
                1680646095 -> { (receiver as Toast).setText(args[0] as CharSequence?); null }
                // Returns a new Observable that delivers the subject's events on the given
                // Scheduler; the subject itself is not changed.
                1680646096 -> (receiver as PublishSubject<*>).observeOn(args[0] as Scheduler)
                1680646097 -> (receiver as Throwable).toString()
                // Returns PERMISSION_GRANTED (0), PERMISSION_DENIED (-1) or
                // PERMISSION_DENIED_APP_OP (-2). It can report an app-op denial, which 1680646189
                // cannot.
                1680646098 -> PermissionChecker.checkSelfPermission(args[0] as Context, args[1] as String)
                // Returns the process-wide LocalBroadcastManager; 1680646102 registers receivers
                // on it with an IntentFilter such as the one filled by 1680646100.
                1680646099 -> LocalBroadcastManager.getInstance(args[0] as Context)
                1680646100 -> { (receiver as IntentFilter).addAction(args[0] as String); null }
                // Always throws UninitializedPropertyAccessException naming the property in
                // args[0], so the null after it is never returned.
                1680646101 -> { Intrinsics.throwUninitializedPropertyAccessException(args[0] as String?); null }
                1680646102 -> { (receiver as LocalBroadcastManager).registerReceiver(args[0] as BroadcastReceiver, args[1] as IntentFilter); null }
                // Selectors 1680646103 to 1680646116 pair a RegistrationInfo getter (odd selector)
                // with the setter of the same field (the even selector after it). The setter is on
                // UserInfo for userId, msisdn and email, and on AppInfo for spId, appInstanceId,
                // appVersion and appPackageName.
                1680646103 -> (receiver as RegistrationInfo).userId
                // Each setter in this run takes args[0] cast to String?, so null is accepted and
                // stored.
                1680646104 -> { (receiver as UserInfo).userId = args[0] as String?; null }
                1680646105 -> (receiver as RegistrationInfo).msisdn
                1680646106 -> { (receiver as UserInfo).msisdn = args[0] as String?; null }
                1680646107 -> (receiver as RegistrationInfo).email
                1680646108 -> { (receiver as UserInfo).email = args[0] as String?; null }
                1680646109 -> (receiver as RegistrationInfo).spId
                1680646110 -> { (receiver as AppInfo).spId = args[0] as String?; null }
                1680646111 -> (receiver as RegistrationInfo).appInstanceId
                1680646112 -> { (receiver as AppInfo).appInstanceId = args[0] as String?; null }
                1680646113 -> (receiver as RegistrationInfo).appVersion
                1680646114 -> { (receiver as AppInfo).appVersion = args[0] as String?; null }
                1680646115 -> (receiver as RegistrationInfo).appPackageName
                1680646116 -> { (receiver as AppInfo).appPackageName = args[0] as String?; null }
                // The receiver must be the TaglessApplication.Companion object itself, not an
                // application instance.
                1680646117 -> (receiver as TaglessApplication.Companion).instance
                // Static factory: the receiver is ignored, and args[0] must be a non-null Context.
                1680646118 -> TaglessManager.getInstance(args[0] as Context)
                // appToken has no setter selector in this table; it is only read.
                1680646119 -> (receiver as RegistrationInfo).appToken
                // Every argument of register2 is cast to a nullable type, so any of them may be
                // null. The outcome comes back through the MtaCallback in args[1].
                1680646120 -> {
                    (receiver as TaglessManager)
                        .register2(args[0] as UserInfo?, args[1] as MtaCallback<*>?, args[2] as AppInfo?, args[3] as PaymentCardInfo?,
                            args[4] as String?)
                    null
                }
                1680646121 -> { (receiver as TaglessManager).setPaymentCard(args[0] as MtaCallback<*>?, args[1] as PaymentCardInfo?); null }
                1680646122 -> { (receiver as TaglessManager).setUseTagless2(args[0] as MtaCallback<*>?, args[1] as Boolean); null }
                // Reports a possibly null MtaResult to the receiver callback; the callback's
                // generic type is not checked.
                1680646123 -> { (receiver as MtaCallback<MtaResult>).failure(args[0] as MtaResult?); null }
                // Reads the flag that 1680646138 writes on a VTDataManager.
                1680646124 -> (receiver as VTDataManager).isUseTagless
                // An instance method on the ServiceManagerProvider receiver, unlike the static
                // getInstance calls at 1680646133 and 1680646143.
                1680646125 -> (receiver as ServiceManagerProvider).getInstance(args[0] as Context)
                // Returns the controller that selectors 1680646127 to 1680646129 expect as their
                // UsimPaymentController receiver.
                1680646126 -> (receiver as TaglessPaymentManager).controller
                // Both process calls require a non-null ReaderChannel; 1680646128 also unboxes a
                // Boolean from args[1].
                1680646127 -> { (receiver as UsimPaymentController).processReadyTagless(args[0] as ReaderChannel); null }
                1680646128 -> { (receiver as UsimPaymentController).processReadyPayment(args[0] as ReaderChannel, args[1] as Boolean); null }
                1680646129 -> { (receiver as UsimPaymentController).onReset(); null }
                // Removes cancelled tasks from the Timer's queue and returns how many were
                // removed, boxed as Int.
                1680646130 -> (receiver as Timer).purge()
                // Returns true if cancelling kept at least one scheduled run from happening.
                1680646131 -> (receiver as TimerTask).cancel()
                1680646132 -> { Logger2.e(args[0] as String?); null }
                1680646133 -> TaglessFlowController.getInstance(args[0] as Context)
                1680646134 -> { (receiver as TaglessFlowController).checkFareFinish(args[0] as VtTransactionResult); null }
                1680646135 -> { (receiver as VTDataManager).saveNotificationMessage(args[0] as String?); null }
                1680646136 -> { (receiver as VTDataManager).saveNotificationTaglessReadyMessage(args[0] as String?); null }
                1680646137 -> { (receiver as VTDataManager).saveNotificationIcon(args[0] as Int); null }
                1680646138 -> { (receiver as VTDataManager).isUseTagless = args[0] as Boolean; null }
                // Static read of the current MtaInfo; 1680646140 reads its state.
                1680646139 -> TaglessManager.getMtaInfo()
                1680646140 -> (receiver as MtaInfo).state
                1680646141 -> TaglessServiceWatcher.getInstance(args[0] as Context)
                // True while the LiveData has at least one active observer.
                1680646142 -> (receiver as LiveData<*>).hasActiveObservers()
                1680646143 -> VTDataManager.getInstance(args[0] as Context)
                1680646144 -> (receiver as VTDataManager).minimumBalance
                // The observer is attached without a lifecycle, so it stays registered until it is
                // removed with the same Observer object; 1680646147 does that for a LiveData
                // receiver.
                1680646145 -> { (receiver as TaglessServiceWatcher).observeForever(args[0] as Observer<TaglessServiceState>); null }
                // Removes pending posts of exactly this Runnable instance from the Handler's
                // queue.
                1680646146 -> { (receiver as Handler).removeCallbacks(args[0] as Runnable); null }
                1680646147 -> { (receiver as LiveData<Any?>).removeObserver(args[0] as Observer<Any?>); null }
                // Reads a state's Int code; 1680646149 takes such an Int for
                // TaglessFlowController.notifyTaglessState.
                1680646148 -> (receiver as TaglessServiceState).code
                1680646149 -> { (receiver as TaglessFlowController).notifyTaglessState(args[0] as Int); null }
                1680646150 -> (receiver as VTDataManager).taglessSetting
                // Returns the adapter item at the position, untyped, so the caller casts it.
                1680646151 -> (receiver as AdapterView<*>).getItemAtPosition(args[0] as Int)
                // This selector and the next set WebSettings flags; each needs a non-null Boolean.
                1680646152 -> { (receiver as WebSettings).setSupportMultipleWindows(args[0] as Boolean); null }
                1680646153 -> { (receiver as WebSettings).setJavaScriptCanOpenWindowsAutomatically(args[0] as Boolean); null }
                // Makes the object in args[0] reachable from the page's JavaScript under the name
                // in args[1]; both must be non-null.
                1680646154 -> { (receiver as WebView).addJavascriptInterface(args[0] as Any, args[1] as String); null }
                1680646155 -> { (receiver as WebView).setWebChromeClient(args[0] as WebChromeClient?); null }
                // Loads the URL with a POST whose body is the byte array in args[1]; both
                // arguments must be non-null.
                1680646156 -> { (receiver as WebView).postUrl(args[0] as String, args[1] as ByteArray); null }
                1680646157 -> { (receiver as View).setAlpha(args[0] as Float); null }
                // This branch and the next use the Float overloads, so the arguments must be boxed
                // Floats. A Double such as 1.0 fails the cast while 1.0f works, and max(0.5f, -2f)
                // returns 0.5f.
                1680646158 -> Math.abs(args[0] as Float)
                1680646159 -> Math.max(args[0] as Float, args[1] as Float)
                // Selectors 1680646160 to 1680646162 take a Float offset in pixels or a scale
                // factor, where 1.0f means no scaling.
                1680646160 -> { (receiver as View).setTranslationX(args[0] as Float); null }
                1680646161 -> { (receiver as View).setScaleX(args[0] as Float); null }
                1680646162 -> { (receiver as View).setScaleY(args[0] as Float); null }
                // Returns true only if a click listener was attached and called; unlike
                // performClick it plays no click sound.
                1680646163 -> (receiver as Button).callOnClick()
                // Milliseconds since boot, not counting deep sleep, boxed as Long.
                1680646164 -> SystemClock.uptimeMillis()
                // Typed as ViewGroup.LayoutParams. 1680646166 needs them to be MarginLayoutParams,
                // and new margins may need setLayoutParams or requestLayout before they show.
                1680646165 -> (receiver as RelativeLayout).getLayoutParams()
                1680646166 -> {
                    (receiver as ViewGroup.MarginLayoutParams)
                        .setMargins(args[0] as Int, args[1] as Int, args[2] as Int, args[3] as Int)
                    null
                }
                1680646167 -> { (receiver as EditText).setOnTouchListener(args[0] as View.OnTouchListener?); null }
                // Context.getDrawable by resource id; an unknown id throws
                // Resources.NotFoundException.
                1680646168 -> (receiver as Activity).getDrawable(args[0] as Int)
                1680646169 -> { (receiver as RelativeLayout).setBackground(args[0] as Drawable?); null }
                1680646170 -> { (receiver as RelativeLayout).setSelected(args[0] as Boolean); null }
                // The array must really be an Array<InputFilter>; an Array<Any> holding filters
                // fails the cast. setFilters replaces all earlier filters.
                1680646171 -> { (receiver as EditText).setFilters(args[0] as Array<InputFilter>); null }
                // Formats bytes as signed decimals: bytes 1 and -1 give "[1, -1]", and a null
                // array gives "null".
                1680646172 -> Arrays.toString(args[0] as ByteArray?)
                // StringBuffer methods are synchronized on the buffer, so this selector and
                // 1680646175 to 1680646177 may be called from several threads.
                1680646173 -> (receiver as StringBuffer).length
                1680646174 -> (receiver as KeypadView).lastCharacter
                // Removes one char and returns the same buffer; an index outside 0 until length
                // throws StringIndexOutOfBoundsException.
                1680646175 -> (receiver as StringBuffer).deleteCharAt(args[0] as Int)
                // Shrinking truncates and growing pads with NUL chars, so 0 clears the buffer.
                1680646176 -> { (receiver as StringBuffer).setLength(args[0] as Int); null }
                // Copies chars from args[0] up to args[1] into the array at offset args[3]. For a
                // buffer "abcd", (1, 3, dst, 0) writes 'b' and 'c' into dst[0] and dst[1].
                1680646177 -> { (receiver as StringBuffer).getChars(args[0] as Int, args[1] as Int, args[2] as CharArray?, args[3] as Int); null }
                // Fills the passed DisplayMetrics in place with the full display size, system
                // decorations included.
                1680646178 -> { (receiver as Display).getRealMetrics(args[0] as DisplayMetrics); null }
                // setTransition, show and hide return the same FragmentTransaction for chaining;
                // none of them takes effect until the transaction is committed.
                1680646179 -> (receiver as FragmentTransaction).setTransition(args[0] as Int)
                // The deprecated Resources.getDrawable without a theme, allowed by the DEPRECATION
                // suppression; 1680646224 resolves against a Context instead.
                1680646180 -> (receiver as Resources).getDrawable(args[0] as Int)
                1680646181 -> (receiver as FragmentTransaction).show(args[0] as Fragment)
                1680646182 -> (receiver as FragmentTransaction).hide(args[0] as Fragment)
                1680646183 -> (receiver as FragmentActivity).getPackageName()
                // Builds an opaque Uri from a scheme, a scheme-specific part and an optional
                // fragment. For example, ("tel", "123", null) gives tel:123, with the part encoded
                // as needed.
                1680646184 -> Uri.fromParts(args[0] as String, args[1] as String, args[2] as String?)
                // Returns the same Intent now carrying the data Uri; setData also clears any MIME
                // type set on it.
                1680646185 -> (receiver as Intent).setData(args[0] as Uri?)
                1680646186 -> NotificationManagerCompat.from(args[0] as Context)
                // False when the user has blocked notifications for the app.
                1680646187 -> (receiver as NotificationManagerCompat).areNotificationsEnabled()
                1680646188 -> (receiver as Context).getApplicationInfo()
                // Returns 0 (PERMISSION_GRANTED) or -1 (PERMISSION_DENIED); checkPermission below
                // routes through this branch.
                1680646189 -> ContextCompat.checkSelfPermission(args[0] as Context, args[1] as String)
                1680646190 -> { (receiver as View).setId(args[0] as Int); null }
                1680646191 -> (receiver as ImageView).getTag()
                // SslError reads: the failing URL here, a text form at 1680646193, and at
                // 1680646194 the primary error code, the most severe error found.
                1680646192 -> (receiver as SslError).getUrl()
                1680646193 -> (receiver as SslError).toString()
                1680646194 -> (receiver as SslError).getPrimaryError()
                1680646195 -> { (receiver as SslErrorHandler).proceed(); null }
                1680646196 -> { (receiver as SslErrorHandler).cancel(); null }
                1680646197 -> { (receiver as Spinner).setOnItemSelectedListener(args[0] as AdapterView.OnItemSelectedListener?); null }
                // Number of pointers in the event; 1680646199 maps an index below that count to
                // the pointer's stable id.
                1680646198 -> (receiver as MotionEvent).getPointerCount()
                1680646199 -> (receiver as MotionEvent).getPointerId(args[0] as Int)
                1680646200 -> (receiver as MenuDrawer).getViewTreeObserver()
                // Merges exactly four sources. Items interleave as they arrive, and an error from
                // any source ends the merged stream.
                1680646201 -> Observable.merge(args[0] as ObservableSource<Any?>, args[1] as ObservableSource<Any?>, args[2] as ObservableSource<Any?>,
                    args[3] as ObservableSource<Any?>)
                // Selectors 1680646202 to 1680646220, apart from 1680646206 and 1680646211, hand
                // requests and callbacks to the MTmoney and Tmoney Api objects and return null.
                // Their outcome arrives only through the callback.
                1680646202 -> { MTmoney.Api.checkManagerPermission(args[0] as TmoneyTodoCallback<com.fenlera.v3.suf.TmoneyConfigDto, com.fenlera.v3.suf.TodoInit>); null }
                1680646203 -> { MTmoney.Api.getManagerInfo(args[0] as ReqGetManagerInfoDto, args[1] as TmoneyCallback<com.fenlera.v3.omf.GetManagerInfoDto>); null }
                1680646204 -> { MTmoney.Api.setManagerInfo(args[0] as ReqSetManagerInfoDto, args[1] as TmoneyCallback<Unit>); null }
                1680646205 -> { Tmoney.Api.setTmoneyConfig(args[0] as Context, args[1] as TmoneyConfig, args[2] as TmoneyTodoCallback<com.fenlera.v3.suf.TmoneyConfigDto, com.fenlera.v3.suf.TodoInit>); null }
                // Returns the enum constant's declared name.
                1680646206 -> (receiver as TmoneyServerType).name
                1680646207 -> { MTmoney.Api.init(args[0] as ReqMTmoneyInitDto, args[1] as TmoneyTodoCallback<com.fenlera.v3.omf.MTmoneyInitDto, com.fenlera.v3.suf.TodoInit>); null }
                1680646208 -> { MTmoney.Api.joinAffiliate(args[0] as ReqJoinAffiliateDto, args[1] as TmoneyTodoCallback<com.fenlera.v3.omf.MTmoneyInitDto, com.fenlera.v3.suf.TodoInit>); null }
                1680646209 -> { MTmoney.Api.joinTmoney(args[0] as ReqMJoinTmoneyDto, args[1] as TmoneyTodoCallback<com.fenlera.v3.omf.MTmoneyInitDto, com.fenlera.v3.suf.TodoInit>); null }
                1680646210 -> { Tmoney.Api.getTermsList(args[0] as ReqTermsListDto, args[1] as TmoneyCallback<com.fenlera.v3.suf.TermsListDto>); null }
                1680646211 -> (receiver as ReqStplGrp).stplList
                1680646212 -> { Tmoney.Api.agreeAddTerms(args[0] as ReqAgreeAddTermsDto, args[1] as TmoneyCallback<Unit>); null }
                1680646213 -> { MTmoney.Api.setAidDefaultHost(args[0] as ReqAidHostDto, args[1] as TmoneyCallback<Boolean>); null }
                1680646214 -> { MTmoney.Api.setAidDefaultOffHost(args[0] as ReqAidHostDto, args[1] as TmoneyCallback<Boolean>); null }
                1680646215 -> { Tmoney.Api.terminatedAffiliate(args[0] as TmoneyReqBody, args[1] as TmoneyTodoCallback<com.fenlera.v3.suf.TerminatedAffiliateDto, com.fenlera.v3.suf.TodoInit>); null }
                1680646216 -> { Tmoney.Api.taglessCheckPermission(args[0] as TmoneyTodoCallback<Unit, com.fenlera.v3.suf.TodoSettings>); null }
                1680646217 -> { Tmoney.Api.getTagless(args[0] as TmoneyCallback<com.fenlera.v3.suf.GetTaglessDto>); null }
                1680646218 -> { Tmoney.Api.setTagless(args[0] as ReqSetTaglessDto, args[1] as TmoneyTodoCallback<Unit, com.fenlera.v3.suf.TodoSettings>); null }
                1680646219 -> { Tmoney.Api.unsetTagless(args[0] as TmoneyCallback<Unit>); null }
                1680646220 -> { Tmoney.Api.initPaymentAndTagless(args[0] as TmoneyCallback<Unit>); null }
                // Creates a fresh BehaviorSubject with no initial value on every call, so
                // 1680646222 reports false until the subject receives an item.
                1680646221 -> BehaviorSubject.create<Any>()
                1680646222 -> (receiver as BehaviorSubject<*>).hasValue()
                // True when the list has no elements; a null receiver fails the cast.
                1680646223 -> (receiver as ArrayList<*>).isEmpty()
                // Theme-aware drawable lookup by resource id through the Context in args[0].
                1680646224 -> ContextCompat.getDrawable(args[0] as Context, args[1] as Int)
                // Drawables go in left, top, right, bottom order at their intrinsic sizes; a null
                // in a slot leaves that side without a drawable.
                1680646225 -> {
                    (receiver as TextView)
                        .setCompoundDrawablesWithIntrinsicBounds(args[0] as Drawable?, args[1] as Drawable?, args[2] as Drawable?,
                            args[3] as Drawable?)
                    null
                }
                // This selector and 1680646227 work on any ViewGroup, while 1680646247 and
                // 1680646248 require a LinearLayout. getChildAt returns null for an index outside
                // 0 until the count.
                1680646226 -> (receiver as ViewGroup).getChildCount()
                1680646227 -> (receiver as ViewGroup).getChildAt(args[0] as Int)
                1680646228 -> { (receiver as View).setEnabled(args[0] as Boolean); null }
                1680646229 -> { (receiver as View).setSelected(args[0] as Boolean); null }
                // True once the Disposable has been disposed.
                1680646230 -> (receiver as Disposable).isDisposed()
                1680646231 -> (receiver as LinearLayout).findViewWithTag<View>(args[0])
                1680646232 -> { (receiver as WebView).setVerticalScrollbarOverlay(args[0] as Boolean); null }
                // Initial zoom in percent: 0 keeps the WebView default and 100 means no scaling.
                1680646233 -> { (receiver as WebView).setInitialScale(args[0] as Int); null }
                // The current page URL, or null when nothing has been loaded.
                1680646234 -> (receiver as WebView).getUrl()
                1680646235 -> { (receiver as WebView).removeAllViews(); null }
                // Only a NoSuchFieldException receiver passes the cast; any other Throwable fails
                // it.
                1680646236 -> { (receiver as NoSuchFieldException).printStackTrace(); null }
                1680646237 -> { (receiver as EditText).setHint(args[0] as CharSequence?); null }
                // Invokes the listener directly, with args[1] as the which value, for example
                // DialogInterface.BUTTON_POSITIVE (-1).
                1680646238 -> { (receiver as DialogInterface.OnClickListener).onClick(args[0] as DialogInterface?, args[1] as Int); null }
                // Attaches span args[0] from start args[1] to end args[2] with flags args[3].
                // (span, 0, 4, SPAN_EXCLUSIVE_EXCLUSIVE) covers the first four chars, and an end
                // past the length throws IndexOutOfBoundsException.
                1680646239 -> { (receiver as SpannableString).setSpan(args[0] as Any, args[1] as Int, args[2] as Int, args[3] as Int); null }
                // Returns this process's id, boxed as Int; 1680646241 takes such a pid.
                1680646240 -> android.os.Process.myPid()
                1680646241 -> { android.os.Process.killProcess(args[0] as Int); null }
                1680646242 -> { (receiver as CheckBox).setOnClickListener(args[0] as View.OnClickListener?); null }
                // Appends the view as the last child; a view that already has a parent throws
                // IllegalStateException.
                1680646243 -> { (receiver as LinearLayout).addView(args[0] as View); null }
                // HashSet size, boxed as Int; the iterator from 1680646249 visits elements in no
                // defined order.
                1680646244 -> (receiver as HashSet<*>).size
                // setTag accepts any object, including null, because args[0] is not cast.
                1680646245 -> { (receiver as CheckBox).setTag(args[0]); null }
                1680646246 -> { (receiver as ImageView).setTag(args[0]); null }
                1680646247 -> (receiver as LinearLayout).getChildCount()
                1680646248 -> (receiver as LinearLayout).getChildAt(args[0] as Int)
                1680646249 -> (receiver as HashSet<*>).iterator()
                1680646250 -> (receiver as CheckBox).getTag()
                // ORs the WindowManager.LayoutParams flags in args[0] into the window's flags;
                // 1680648809 removes flags the same way.
                1680646251 -> { (receiver as Window).addFlags(args[0] as Int); null }
                // Returns null on devices without NFC; passing that null to 1680646253 fails the
                // receiver cast.
                1680646252 -> NfcAdapter.getDefaultAdapter(args[0] as Context)
                1680646253 -> (receiver as NfcAdapter).isEnabled()
                // args[0] alternates off and on durations in milliseconds, and args[1] is the
                // index to repeat from, or -1 for no repeat. [0, 100, 50, 100] with -1 buzzes 100
                // ms, pauses 50 ms, buzzes 100 ms and stops.
                1680646254 -> { (receiver as Vibrator).vibrate(args[0] as LongArray, args[1] as Int); null }
                1680646255 -> (receiver as AnimationDrawable).isRunning()
                // Selectors 1680646256 to 1680646269 only read fields of result objects from the
                // com.obsavan result package; resultCode and resultMessage exist on each of these
                // classes.
                1680646256 -> (receiver as MpaOnlinePaymentResult).onlineTransactionState
                1680646257 -> (receiver as MpaOnlinePaymentResult).transactionResponseData
                1680646258 -> (receiver as MpaOnlinePaymentResult).resultCode
                1680646259 -> (receiver as MpaOnlinePaymentResult).resultMessage
                1680646260 -> (receiver as MpaInitializeForPaymentResult).balance
                1680646261 -> (receiver as MpaInitializeForPaymentResult).resultCode
                1680646262 -> (receiver as MpaInitializeForPaymentResult).resultMessage
                1680646263 -> (receiver as MpaEnrollmentResult).cardInfo
                1680646264 -> (receiver as MpaEnrollmentResult).resultCode
                1680646265 -> (receiver as MpaEnrollmentResult).resultMessage
                1680646266 -> (receiver as MpaResult).resultCode
                1680646267 -> (receiver as MpaResult).resultMessage
                1680646268 -> (receiver as MpaRegistrationResult).mpaInfo
                1680646269 -> (receiver as MpaRegistrationResult).cardInfoList
                // First selector of the block starting at 1680648800; it scrolls the ListView to
                // the position in args[0].
                1680648800 -> { (receiver as ListView).setSelection(args[0] as Int); null }
                // Decimal text of a boxed Double: 2.5 gives "2.5" and 3.0 gives "3.0", while an
                // Int fails the cast.
                1680648801 -> java.lang.String.valueOf(args[0] as Double)
                // Unlike 1680646201, this merges every element of args however many there are.
                // Each must be an ObservableSource, and the receiver is ignored.
                1680648802 -> Observable.mergeArray(*args.map { it as ObservableSource<Any?> }.toTypedArray())
                // Applies enter and exit animation resources to the activity transition just
                // started or finished; 0 means no animation.
                1680648803 -> { (receiver as Activity).overridePendingTransition(args[0] as Int, args[1] as Int); null }
                1680648804 -> { (receiver as View).isFocusable = args[0] as Boolean; null }
                1680648805 -> { (receiver as WebView).stopLoading(); null }
                // The deprecated defaultDisplay of the WindowManager; its Display can be the
                // receiver of 1680646178.
                1680648806 -> (receiver as WindowManager).defaultDisplay
                // The decoded text of a scan result, such as the one passed to the callback
                // registered by 1680648810.
                1680648807 -> (receiver as BarcodeResult).text
                // Returns VISIBLE (0), INVISIBLE (4) or GONE (8), boxed as Int.
                1680648808 -> (receiver as View).visibility
                1680648809 -> { (receiver as Window).clearFlags(args[0] as Int); null }
                // Decodes one barcode and passes it to the callback once; a further scan needs
                // another call.
                1680648810 -> { (receiver as DecoratedBarcodeView).decodeSingle(args[0] as BarcodeCallback); null }
                // Latitude here and longitude at 1680648812, both in degrees as boxed Doubles.
                1680648811 -> (receiver as Location).latitude
                1680648812 -> (receiver as Location).longitude
                else -> null
            }
        }

        @JvmStatic
        @Throws(Throwable::class)
        fun bridge(receiver: Any?, selector: Int, args: Array<Any?>): Any? = dispatchBridgeCall(receiver, selector, args)

        /**
         * Same forwarding as bridge; nothing is validated before the dispatcher runs.
         */
        @JvmStatic
        @Throws(Throwable::class)
        fun call(receiver: Any?, selector: Int, args: Array<Any?>): Any? = dispatchBridgeCall(receiver, selector, args)

        // Returns ContextCompat.checkSelfPermission for the permission, through its branch.
        @JvmStatic
        fun checkPermission(context: Context, permission: String): Int = dispatchBridgeCall(null, 1680646189, arrayOf(context, permission)) as Int

        /**
         * Another pass-through to dispatchBridgeCall, returning its result or null unchanged.
         */
        @JvmStatic
        @Throws(Throwable::class)
        fun dispatch(receiver: Any?, selector: Int, args: Array<Any?>): Any? = dispatchBridgeCall(receiver, selector, args)

        /**
         * Pass-through; a selector unknown to the table yields null here as well.
         */
        @JvmStatic
        @Throws(Throwable::class)
        fun invoke(receiver: Any?, selector: Int, args: Array<Any?>): Any? = dispatchBridgeCall(receiver, selector, args)

        /**
         * Pass-through taking the same receiver, selector and args triple as the other entry
         * points.
         */
        @JvmStatic
        @Throws(Throwable::class)
        fun invokeByCode(receiver: Any?, selector: Int, args: Array<Any?>): Any? = dispatchBridgeCall(receiver, selector, args)

        /**
         * Pass-through with the same casting rules, so argument types must match the selected
         * branch.
         */
        @JvmStatic
        @Throws(Throwable::class)
        fun invokeOperation(receiver: Any?, selector: Int, args: Array<Any?>): Any? = dispatchBridgeCall(receiver, selector, args)

        /**
         * Pass-through like the others; exceptions raised inside the called SDK method propagate
         * to the caller.
         */
        @JvmStatic
        @Throws(Throwable::class)
        fun invokeSdkCall(receiver: Any?, selector: Int, args: Array<Any?>): Any? = dispatchBridgeCall(receiver, selector, args)

        // Dispatch table without entries: every selector yields null.
        @JvmStatic
        @Throws(Throwable::class)
        fun placeholderCall(receiver: Any?, selector: Int, args: Array<Any?>): Any? {
            // Nothing in args is read, so no cast or index error can occur, whatever the receiver
            // or selector.
            return null
        }
    }
}
