/*
 * Routes calls from elsewhere in the program to Android, Java and third-party library methods
 * through a single integer-keyed switch, so callers pass a receiver, a numeric code and an
 * argument array instead of calling the method directly. CallDispatcher.invokeByCode is the only
 * place that does work. Each branch casts the receiver and the arguments to the types it expects,
 * makes one call, and returns the result, or null when the call has no result. The public
 * constants hold codes that select those branches, and many constants share a code. All the other
 * entry points forward to invokeByCode unchanged, except invokeNoop, which ignores its input.
 */
package unnamed

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.TypedArray
import android.database.Cursor
import android.graphics.drawable.Drawable
import android.location.LocationListener
import android.location.LocationManager
import android.net.ConnectivityManager
import android.nfc.NfcAdapter
import android.nfc.NfcManager
import android.nfc.cardemulation.CardEmulation
import android.nfc.tech.IsoDep
import android.os.Bundle
import android.os.RemoteException
import android.security.KeyPairGeneratorSpec
import android.text.Editable
import android.text.TextUtils
import android.util.SparseArray
import android.view.Display
import android.view.View
import android.view.ViewGroup
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.ScrollView
import android.widget.SeekBar
import android.widget.Spinner
import android.widget.TextView
import android.widget.ToggleButton

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.MutableLiveData

import com.zenvitec.buzzscreen.bridge.DataStorage
import com.zenvitec.buzzscreen.bridge.LogHelper
import com.zenvitec.buzzscreen.extension.BuzzScreenHost
import com.zenvitec.sdk.ZenvitecSdk
import com.zenvitec.sdk.ZenvitecSdkLoginListener
import com.zenvitec.sdk.ZenvitecSdkUser
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import com.google.firebase.messaging.FirebaseMessaging
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.quavifen.api.Quavifen
import com.skp.smarttouch.sem.std.TransportationWithoutRight
import com.skp.smarttouch.sem.tools.dao.SEMResultData
import com.skt.usp.tools.common.APIResultCode
import com.skt.usp.tools.common.APITypeCode
import com.skt.usp.tools.dao.UCPAuthInfo
import com.skt.usp.tools.dao.UCPResultData
import com.fenlera.v3.suf.Tmoney
import com.fenlera.vtms.mobile.entity.MtaInfo
import com.fenlera.vtms.mobile.result.MtaRegistrationResult
import com.fenlera.vtms.mobile.result.MtaResult

import im.delight.android.webview.AdvancedWebView

import io.velrerel.creditcard.DetectionInfo
import io.velrerel.ocr.OcrScanner
import io.velrerel.ocr.listener.OcrScannerListener
import io.velrerel.ocrsdk.OcrConfigSDK
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import java.lang.reflect.Field
import java.math.BigDecimal
import java.math.BigInteger
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.spec.AlgorithmParameterSpec
import java.text.ParseException
import java.util.Arrays
import java.util.Calendar
import java.util.Currency
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit
import java.util.regex.Matcher

import javax.security.auth.x500.X500Principal

import kotlin.jvm.functions.Function1

import net.simonvt.menudrawer.MenuDrawer
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Vibrator
import android.content.ContentResolver
import android.content.IntentFilter
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.Window
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.widget.AdapterView
import androidx.activity.result.ActivityResult
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import com.fenlera.v3.omf.Vcms
import com.fenlera.v3.omf.vcms.MpaCallback
import com.fenlera.v3.omf.vcms.MpaRegistrationResult
import com.fenlera.v3.omf.vcms.MpaSyncCardsResult
import com.fenlera.v3.omf.vcms.SyncEventType
import com.fenlera.v3.omf.vcms.entity.AppInfo
import com.fenlera.v3.omf.vcms.entity.UserInfo
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.io.PrintStream
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.BlockingQueue
import com.fenlera.v3.omf.vcms.MpaResult

/**
 * Holds no mutable state. Its fields are fixed at initialization, and every entry point works only
 * on the receiver and arguments it is given, so concurrent calls share nothing inside this object.
 * Whether a given call is thread-safe depends only on the receiver it is given, for example a
 * View, which must be used on the main thread.
 */
object CallDispatcher {
    // Integer constants decoded from obfuscated byte data when the class loads.
    @JvmField val dispatchCode001 = Integer.parseInt(StringDecoder.decodeBytesThirdTwoKeys(-1386374066, -768946224, byteArrayOf(), false))
    /**
     * Each dispatchCodeNNN field is built once, when the object is first initialized, by passing
     * key integers to a StringDecoder routine and parsing the text it returns with
     * Integer.parseInt. The routine names differ by which argument position holds the byte array
     * and by how many keys are passed. If any decoded text is not a decimal integer, parseInt
     * throws NumberFormatException. The object's initialization then fails, and every later use of
     * CallDispatcher fails as well, including calls that never read these fields.
     */
    @JvmField val dispatchCode002 = Integer.parseInt(StringDecoder.decodeBytesFirstFourKeys(byteArrayOf(), 1305267479, 1463197089, 1635312528, 898239070, false))
    @JvmField val dispatchCode003 = Integer.parseInt(StringDecoder.decodeBytesFirstFourKeys(byteArrayOf(), 711357377, 978307373, -742822683, -1987947921, false))
    @JvmField val dispatchCode004 = Integer.parseInt(StringDecoder.decodeBytesFourthFourKeys(310877110, -829481765, 600888498, byteArrayOf(), 282465805, false))
    @JvmField val dispatchCode005 = Integer.parseInt(StringDecoder.decodeBytesFifthFourKeys(2062890331, -25184816, -941750703, -878796608, byteArrayOf(), false))
    @JvmField val dispatchCode006 = Integer.parseInt(StringDecoder.decodeBytesFourthThreeKeys(479462733, 188327139, 1960997590, byteArrayOf(), false))
    @JvmField val dispatchCode007 = Integer.parseInt(StringDecoder.decodeBytesThirdTwoKeys(-1031929375, 954783399, byteArrayOf(), false))
    @JvmField val dispatchCode008 = Integer.parseInt(StringDecoder.decodeBytesSecondFourKeys(887810705, byteArrayOf(), 358356755, 2058200378, 1504150295, false))
    @JvmField val dispatchCode009 = Integer.parseInt(StringDecoder.decodeBytesSecondThreeKeys(143933047, byteArrayOf(), -2125450445, -903226322, false))
    @JvmField val dispatchCode010 = Integer.parseInt(StringDecoder.decodeBytesFifthFourKeys(-64886901, 1186177176, 746013387, 1730410350, byteArrayOf(), false))
    @JvmField val dispatchCode011 = Integer.parseInt(StringDecoder.decodeBytesSecondTwoKeys(1579428083, byteArrayOf(), -901526578, false))
    @JvmField val dispatchCode012 = Integer.parseInt(StringDecoder.decodeBytesThirdThreeKeys(-1177370370, 660514676, byteArrayOf(), -1630766100, false))
    @JvmField val dispatchCode013 = Integer.parseInt(StringDecoder.decodeBytesFirstTwoKeys(byteArrayOf(), -1649404327, 1507646375, false))
    @JvmField val dispatchCode014 = Integer.parseInt(StringDecoder.decodeBytesFirstTwoKeys(byteArrayOf(), -1806166590, -1813955529, false))
    @JvmField val dispatchCode015 = Integer.parseInt(StringDecoder.decodeBytesFourthThreeKeys(-1757325290, -1475092784, 381425362, byteArrayOf(), false))
    @JvmField val dispatchCode016 = Integer.parseInt(StringDecoder.decodeBytesFirstFourKeys(byteArrayOf(), 1818042536, 716098067, 2079964596, 2029562502, false))
    @JvmField val dispatchCode017 = Integer.parseInt(StringDecoder.decodeBytesFifthFourKeys(-1816320254, -719444959, 1583690160, -586541097, byteArrayOf(), false))
    @JvmField val dispatchCode018 = Integer.parseInt(StringDecoder.decodeBytesThirdTwoKeys(-1757298184, 668623252, byteArrayOf(), false))
    @JvmField val dispatchCode019 = Integer.parseInt(StringDecoder.decodeBytesThirdFourKeys(1473584102, -2121084060, byteArrayOf(), -1445962619, 1282120066, false))
    @JvmField val dispatchCode020 = Integer.parseInt(StringDecoder.decodeBytesThirdFourKeys(1898333773, -945545018, byteArrayOf(), -2102872896, -1582015983, false))
    @JvmField val dispatchCode021 = Integer.parseInt(StringDecoder.decodeBytesSecondThreeKeys(-672254817, byteArrayOf(), 689959847, -1268835415, false))
    @JvmField val dispatchCode022 = Integer.parseInt(StringDecoder.decodeBytesSecondThreeKeys(-1574670982, byteArrayOf(), -1876518789, 1368982363, false))
    @JvmField val dispatchCode023 = Integer.parseInt(StringDecoder.decodeBytesThirdThreeKeys(-651225594, -501567249, byteArrayOf(), -91894964, false))
    @JvmField val dispatchCode024 = Integer.parseInt(StringDecoder.decodeBytesFourthThreeKeys(-1940814197, 486802231, 1655038985, byteArrayOf(), false))
    @JvmField val dispatchCode025 = Integer.parseInt(StringDecoder.decodeBytesFirstFourKeys(byteArrayOf(), 1195155200, 1733078311, -1612813285, -1829853616, false))
    @JvmField val dispatchCode026 = Integer.parseInt(StringDecoder.decodeBytesThirdTwoKeys(-505348916, -101513151, byteArrayOf(), false))
    @JvmField val dispatchCode027 = Integer.parseInt(StringDecoder.decodeBytesThirdFourKeys(-2105364639, 1536009341, byteArrayOf(), 2050138300, -1311611430, false))
    @JvmField val dispatchCode028 = Integer.parseInt(StringDecoder.decodeBytesFourthThreeKeys(1477763941, 182782664, 1534043861, byteArrayOf(), false))
    @JvmField val dispatchCode029 = Integer.parseInt(StringDecoder.decodeBytesThirdFourKeys(1314939105, -1547299233, byteArrayOf(), 1351010694, -901166312, false))
    @JvmField val dispatchCode030 = Integer.parseInt(StringDecoder.decodeBytesSecondThreeKeys(1969696207, byteArrayOf(), 1135897177, 662939089, false))
    @JvmField val dispatchCode031 = Integer.parseInt(StringDecoder.decodeBytesThirdThreeKeys(-1107084117, 955310009, byteArrayOf(), 1071661126, false))
    @JvmField val dispatchCode032 = Integer.parseInt(StringDecoder.decodeBytesThirdThreeKeys(-480490056, 955919915, byteArrayOf(), -262702725, false))
    @JvmField val dispatchCode033 = Integer.parseInt(StringDecoder.decodeBytesThirdTwoKeys(-1143789880, -89798973, byteArrayOf(), false))
    @JvmField val dispatchCode034 = Integer.parseInt(StringDecoder.decodeBytesSecondTwoKeys(-171248864, byteArrayOf(), 1370463975, false))
    @JvmField val dispatchCode035 = Integer.parseInt(StringDecoder.decodeBytesFourthThreeKeys(-1408235384, -1918460594, 129593384, byteArrayOf(), false))
    @JvmField val dispatchCode036 = Integer.parseInt(StringDecoder.decodeBytesSecondTwoKeys(1857751939, byteArrayOf(), 2123652579, false))
    @JvmField val dispatchCode037 = Integer.parseInt(StringDecoder.decodeBytesFourthThreeKeys(1159892955, 2067054712, -1078774018, byteArrayOf(), false))
    @JvmField val dispatchCode038 = Integer.parseInt(StringDecoder.decodeBytesThirdTwoKeys(-1230153243, -698817985, byteArrayOf(), false))
    @JvmField val dispatchCode039 = Integer.parseInt(StringDecoder.decodeBytesThirdFourKeys(-736929655, 1106521125, byteArrayOf(), -1735137699, 284298127, false))
    @JvmField val dispatchCode040 = Integer.parseInt(StringDecoder.decodeBytesSecondThreeKeys(-1020715095, byteArrayOf(), 1733618185, -14456648, false))
    @JvmField val dispatchCode041 = Integer.parseInt(StringDecoder.decodeBytesFifthFourKeys(-1585616591, 663872342, -630304174, -827241901, byteArrayOf(), false))
    @JvmField val dispatchCode042 = Integer.parseInt(StringDecoder.decodeBytesFourthFourKeys(814241762, 659890742, 644446862, byteArrayOf(), 324817171, false))
    @JvmField val dispatchCode043 = Integer.parseInt(StringDecoder.decodeBytesThirdTwoKeys(-2058501036, -879678604, byteArrayOf(), false))
    @JvmField val dispatchCode044 = Integer.parseInt(StringDecoder.decodeBytesFifthFourKeys(-1686642211, -1325415233, -809043161, -547030869, byteArrayOf(), false))
    @JvmField val dispatchCode045 = Integer.parseInt(StringDecoder.decodeBytesFourthFourKeys(1545898205, -1565319008, -1698371151, byteArrayOf(), 2046875848, false))
    @JvmField val dispatchCode046 = Integer.parseInt(StringDecoder.decodeBytesFourthFourKeys(975154538, -432985785, 483820141, byteArrayOf(), -15079829, false))
    @JvmField val dispatchCode047 = Integer.parseInt(StringDecoder.decodeBytesFifthFourKeys(893043440, 1751991722, -1672769639, -384971619, byteArrayOf(), false))
    @JvmField val dispatchCode048 = Integer.parseInt(StringDecoder.decodeBytesSecondThreeKeys(-1714298453, byteArrayOf(), 991150889, 695635990, false))
    @JvmField val dispatchCode049 = Integer.parseInt(StringDecoder.decodeBytesThirdThreeKeys(534508486, -1592463731, byteArrayOf(), -930301902, false))
    @JvmField val dispatchCode050 = Integer.parseInt(StringDecoder.decodeBytesSecondFourKeys(1346459462, byteArrayOf(), 550540825, 1612617990, -1925950422, false))
    @JvmField val dispatchCode051 = Integer.parseInt(StringDecoder.decodeBytesSecondTwoKeys(-1544221782, byteArrayOf(), -771418597, false))
    @JvmField val dispatchCode052 = Integer.parseInt(StringDecoder.decodeBytesThirdTwoKeys(402845878, -254516227, byteArrayOf(), false))
    @JvmField val dispatchCode053 = Integer.parseInt(StringDecoder.decodeBytesFourthThreeKeys(1758242674, 91352129, -850396517, byteArrayOf(), false))
    @JvmField val dispatchCode054 = Integer.parseInt(StringDecoder.decodeBytesThirdFourKeys(2083942594, -1804436445, byteArrayOf(), 1731963949, 32605730, false))
    @JvmField val dispatchCode055 = Integer.parseInt(StringDecoder.decodeBytesThirdTwoKeys(-1295932763, -366562093, byteArrayOf(), false))
    @JvmField val dispatchCode056 = Integer.parseInt(StringDecoder.decodeBytesSecondFourKeys(-1010269849, byteArrayOf(), -912696599, 166692603, 872946036, false))
    @JvmField val dispatchCode057 = Integer.parseInt(StringDecoder.decodeBytesSecondThreeKeys(2017105288, byteArrayOf(), 2008531517, -2123794310, false))
    @JvmField val dispatchCode058 = Integer.parseInt(StringDecoder.decodeBytesFourthThreeKeys(855425039, -920819749, -1989493810, byteArrayOf(), false))
    @JvmField val dispatchCode059 = Integer.parseInt(StringDecoder.decodeBytesFirstThreeKeys(byteArrayOf(), 953696469, 193851573, -825530882, false))
    @JvmField val dispatchCode060 = Integer.parseInt(StringDecoder.decodeBytesThirdFourKeys(625880391, -1894250888, byteArrayOf(), 254236286, 1551896240, false))
    @JvmField val dispatchCode061 = Integer.parseInt(StringDecoder.decodeBytesSecondTwoKeys(1369697885, byteArrayOf(), -808940037, false))
    @JvmField val dispatchCode062 = Integer.parseInt(StringDecoder.decodeBytesSecondFourKeys(-836161154, byteArrayOf(), 366361830, 860594315, 1256742862, false))
    @JvmField val dispatchCode063 = Integer.parseInt(StringDecoder.decodeBytesThirdTwoKeys(-1670100492, -978418444, byteArrayOf(), false))
    @JvmField val dispatchCode064 = Integer.parseInt(StringDecoder.decodeBytesFirstThreeKeys(byteArrayOf(), -1629774433, 577323887, -514172166, false))
    @JvmField val dispatchCode065 = Integer.parseInt(StringDecoder.decodeBytesThirdFourKeys(595652441, 1595472180, byteArrayOf(), -794873610, -179968414, false))
    @JvmField val dispatchCode066 = Integer.parseInt(StringDecoder.decodeBytesFirstFourKeys(byteArrayOf(), -2086039687, 1467201733, -394327954, -1848357427, false))
    @JvmField val dispatchCode067 = Integer.parseInt(StringDecoder.decodeBytesThirdFourKeys(-1084080904, -1263794696, byteArrayOf(), 86404112, -1297172744, false))
    @JvmField val dispatchCode068 = Integer.parseInt(StringDecoder.decodeBytesSecondTwoKeys(-1588052432, byteArrayOf(), -1676277315, false))
    @JvmField val dispatchCode069 = Integer.parseInt(StringDecoder.decodeBytesSecondTwoKeys(-412645672, byteArrayOf(), -550928669, false))
    @JvmField val dispatchCode070 = Integer.parseInt(StringDecoder.decodeBytesSecondThreeKeys(885287594, byteArrayOf(), 911612943, -852612485, false))
    @JvmField val dispatchCode071 = Integer.parseInt(StringDecoder.decodeBytesThirdThreeKeys(-28038754, -593311528, byteArrayOf(), -2081149203, false))
    @JvmField val dispatchCode072 = Integer.parseInt(StringDecoder.decodeBytesThirdThreeKeys(-414389902, -1744269430, byteArrayOf(), 455788947, false))
    @JvmField val dispatchCode073 = Integer.parseInt(StringDecoder.decodeBytesThirdFourKeys(837871414, 864262818, byteArrayOf(), -2143693694, -761927152, false))
    @JvmField val dispatchCode074 = Integer.parseInt(StringDecoder.decodeBytesFirstThreeKeys(byteArrayOf(), -900656949, 1392284433, 347781487, false))
    @JvmField val dispatchCode075 = Integer.parseInt(StringDecoder.decodeBytesFourthFourKeys(1689488124, -1915509810, -1073539592, byteArrayOf(), -426507060, false))
    @JvmField val dispatchCode076 = Integer.parseInt(StringDecoder.decodeBytesFirstThreeKeys(byteArrayOf(), -1444105979, -1596187222, 301954323, false))
    @JvmField val dispatchCode077 = Integer.parseInt(StringDecoder.decodeBytesFourthThreeKeys(-1774821941, -842876637, 2120267530, byteArrayOf(), false))
    @JvmField val dispatchCode078 = Integer.parseInt(StringDecoder.decodeBytesFirstTwoKeys(byteArrayOf(), 612616498, -323490019, false))
    @JvmField val dispatchCode079 = Integer.parseInt(StringDecoder.decodeBytesThirdTwoKeys(-1864846830, 819504201, byteArrayOf(), false))
    @JvmField val dispatchCode080 = Integer.parseInt(StringDecoder.decodeBytesSecondTwoKeys(687715424, byteArrayOf(), -1434718675, false))
    @JvmField val dispatchCode081 = Integer.parseInt(StringDecoder.decodeBytesSecondTwoKeys(1645875427, byteArrayOf(), 1232408821, false))
    @JvmField val dispatchCode082 = Integer.parseInt(StringDecoder.decodeBytesSecondThreeKeys(-1528677789, byteArrayOf(), 1671565545, 1424678307, false))
    @JvmField val dispatchCode083 = Integer.parseInt(StringDecoder.decodeBytesFifthFourKeys(541590791, -1084942884, -1744973973, -165552848, byteArrayOf(), false))
    @JvmField val dispatchCode084 = Integer.parseInt(StringDecoder.decodeBytesThirdThreeKeys(-1067167716, 1077730146, byteArrayOf(), -477895126, false))
    @JvmField val dispatchCode085 = Integer.parseInt(StringDecoder.decodeBytesFifthFourKeys(1694152000, -1621725279, -1432439755, -972549263, byteArrayOf(), false))
    @JvmField val dispatchCode086 = Integer.parseInt(StringDecoder.decodeBytesFirstThreeKeys(byteArrayOf(), -1407283985, 772851792, 1953477203, false))
    @JvmField val dispatchCode087 = Integer.parseInt(StringDecoder.decodeBytesSecondThreeKeys(2004381585, byteArrayOf(), 757930237, 711370560, false))
    @JvmField val dispatchCode088 = Integer.parseInt(StringDecoder.decodeBytesFifthFourKeys(-611161457, -698778792, 1212706137, -7903723, byteArrayOf(), false))
    @JvmField val dispatchCode089 = Integer.parseInt(StringDecoder.decodeBytesSecondTwoKeys(-9061900, byteArrayOf(), -995648284, false))
    @JvmField val dispatchCode090 = Integer.parseInt(StringDecoder.decodeBytesSecondTwoKeys(-837807566, byteArrayOf(), -106581833, false))
    @JvmField val dispatchCode091 = Integer.parseInt(StringDecoder.decodeBytesFourthThreeKeys(666687075, -1490302334, 1227986130, byteArrayOf(), false))
    @JvmField val dispatchCode092 = Integer.parseInt(StringDecoder.decodeBytesFourthFourKeys(-433557307, -418374436, -27820799, byteArrayOf(), 1404661507, false))
    @JvmField val dispatchCode093 = Integer.parseInt(StringDecoder.decodeBytesThirdFourKeys(1344822534, 1157786898, byteArrayOf(), -833238198, -982518878, false))
    @JvmField val dispatchCode094 = Integer.parseInt(StringDecoder.decodeBytesFirstFourKeys(byteArrayOf(), -221135286, 1092077406, 658515512, 131840472, false))
    @JvmField val dispatchCode095 = Integer.parseInt(StringDecoder.decodeBytesFourthThreeKeys(-1768252894, 1678215509, -452209998, byteArrayOf(), false))
    @JvmField val dispatchCode096 = Integer.parseInt(StringDecoder.decodeBytesSecondThreeKeys(445151507, byteArrayOf(), 792767401, 1477735787, false))
    @JvmField val dispatchCode097 = Integer.parseInt(StringDecoder.decodeBytesFirstTwoKeys(byteArrayOf(), -1224206043, 1884325165, false))
    @JvmField val dispatchCode098 = Integer.parseInt(StringDecoder.decodeBytesFirstTwoKeys(byteArrayOf(), -992725687, -1822498202, false))
    @JvmField val dispatchCode099 = Integer.parseInt(StringDecoder.decodeBytesThirdThreeKeys(-498087033, -408626282, byteArrayOf(), 296906886, false))
    @JvmField val dispatchCode100 = Integer.parseInt(StringDecoder.decodeBytesFourthThreeKeys(-946098353, -1035839726, -643140942, byteArrayOf(), false))
    @JvmField val dispatchCode101 = Integer.parseInt(StringDecoder.decodeBytesThirdFourKeys(-793512743, -252371432, byteArrayOf(), -1780481512, -314870621, false))
    @JvmField val dispatchCode102 = Integer.parseInt(StringDecoder.decodeBytesFirstThreeKeys(byteArrayOf(), 1732896623, -2055753455, -796719291, false))
    @JvmField val dispatchCode103 = Integer.parseInt(StringDecoder.decodeBytesFourthThreeKeys(-497469861, 490020878, -430238446, byteArrayOf(), false))
    @JvmField val dispatchCode104 = Integer.parseInt(StringDecoder.decodeBytesSecondThreeKeys(669719741, byteArrayOf(), 1112403380, 1417884820, false))
    @JvmField val dispatchCode105 = Integer.parseInt(StringDecoder.decodeBytesFourthThreeKeys(-637979233, 1239083239, -1102779281, byteArrayOf(), false))
    @JvmField val dispatchCode106 = Integer.parseInt(StringDecoder.decodeBytesThirdFourKeys(-2019994559, 2131152340, byteArrayOf(), -1685016717, -206738406, false))
    @JvmField val dispatchCode107 = Integer.parseInt(StringDecoder.decodeBytesThirdFourKeys(336538104, -79662259, byteArrayOf(), 1527320590, -1777623559, false))
    @JvmField val dispatchCode108 = Integer.parseInt(StringDecoder.decodeBytesFifthFourKeys(-431596565, 384138180, 1395437714, -1176443071, byteArrayOf(), false))
    @JvmField val dispatchCode109 = Integer.parseInt(StringDecoder.decodeBytesFifthFourKeys(1595288436, -350668911, -1627353905, 1858548138, byteArrayOf(), false))
    @JvmField val dispatchCode110 = Integer.parseInt(StringDecoder.decodeBytesFifthFourKeys(1681874446, 1002376267, -874090437, 2035902947, byteArrayOf(), false))
    @JvmField val dispatchCode111 = Integer.parseInt(StringDecoder.decodeBytesSecondFourKeys(1796706223, byteArrayOf(), 417633350, -2104137152, 1797923657, false))
    @JvmField val dispatchCode112 = Integer.parseInt(StringDecoder.decodeBytesFirstThreeKeys(byteArrayOf(), 1868664200, -176097795, 908642208, false))
    @JvmField val dispatchCode113 = Integer.parseInt(StringDecoder.decodeBytesThirdTwoKeys(1852945931, -1405663138, byteArrayOf(), false))
    @JvmField val dispatchCode114 = Integer.parseInt(StringDecoder.decodeBytesSecondFourKeys(-370490172, byteArrayOf(), -1751258710, 244883504, -551661816, false))
    @JvmField val dispatchCode115 = Integer.parseInt(StringDecoder.decodeBytesSecondFourKeys(-1264185822, byteArrayOf(), -646028281, 2121635013, 267556586, false))
    @JvmField val dispatchCode116 = Integer.parseInt(StringDecoder.decodeBytesThirdThreeKeys(-1739073584, 1145154222, byteArrayOf(), 78236033, false))
    @JvmField val dispatchCode117 = Integer.parseInt(StringDecoder.decodeBytesFourthThreeKeys(-1578651693, 299627224, 664741641, byteArrayOf(), false))
    @JvmField val dispatchCode118 = Integer.parseInt(StringDecoder.decodeBytesFourthFourKeys(920233133, -391255740, -932954373, byteArrayOf(), -1537260643, false))
    @JvmField val dispatchCode119 = Integer.parseInt(StringDecoder.decodeBytesFifthFourKeys(-285642415, 1053116449, -64895941, 855572706, byteArrayOf(), false))
    @JvmField val dispatchCode120 = Integer.parseInt(StringDecoder.decodeBytesSecondThreeKeys(774097467, byteArrayOf(), 1938347920, -811047817, false))
    @JvmField val dispatchCode121 = Integer.parseInt(StringDecoder.decodeBytesFirstTwoKeys(byteArrayOf(), 1532257968, 704443727, false))
    @JvmField val dispatchCode122 = Integer.parseInt(StringDecoder.decodeBytesFirstFourKeys(byteArrayOf(), -788233579, -194445000, -1983535401, -917022032, false))
    @JvmField val dispatchCode123 = Integer.parseInt(StringDecoder.decodeBytesThirdThreeKeys(-1329797688, -2085526665, byteArrayOf(), -901353386, false))
    @JvmField val dispatchCode124 = Integer.parseInt(StringDecoder.decodeBytesSecondThreeKeys(545364046, byteArrayOf(), -898326220, 489407463, false))
    @JvmField val dispatchCode125 = Integer.parseInt(StringDecoder.decodeBytesThirdThreeKeys(1305448626, -1231268152, byteArrayOf(), -1235443859, false))
    @JvmField val dispatchCode126 = Integer.parseInt(StringDecoder.decodeBytesThirdTwoKeys(15089786, 98870973, byteArrayOf(), false))
    @JvmField val dispatchCode127 = Integer.parseInt(StringDecoder.decodeBytesSecondThreeKeys(-2032970726, byteArrayOf(), -1215024378, -838774338, false))
    @JvmField val dispatchCode128 = Integer.parseInt(StringDecoder.decodeBytesFourthFourKeys(-479938261, 1367128287, 959284099, byteArrayOf(), 192193646, false))
    @JvmField val dispatchCode129 = Integer.parseInt(StringDecoder.decodeBytesThirdThreeKeys(631596810, -1863763579, byteArrayOf(), -65307805, false))
    @JvmField val dispatchCode130 = Integer.parseInt(StringDecoder.decodeBytesFirstFourKeys(byteArrayOf(), -77200594, -113619110, -1555297118, 1879021815, false))
    @JvmField val dispatchCode131 = Integer.parseInt(StringDecoder.decodeBytesSecondFourKeys(574112237, byteArrayOf(), -686177205, 666187350, -352317624, false))
    @JvmField val dispatchCode132 = Integer.parseInt(StringDecoder.decodeBytesFourthThreeKeys(759878562, 2039687181, 1944925182, byteArrayOf(), false))
    @JvmField val dispatchCode133 = Integer.parseInt(StringDecoder.decodeBytesFirstThreeKeys(byteArrayOf(), 755390154, -1324931506, 710226468, false))
    @JvmField val dispatchCode134 = Integer.parseInt(StringDecoder.decodeBytesThirdThreeKeys(1672358065, -810592259, byteArrayOf(), 1144775100, false))
    @JvmField val dispatchCode135 = Integer.parseInt(StringDecoder.decodeBytesFirstTwoKeys(byteArrayOf(), 1053551191, 58209124, false))
    @JvmField val dispatchCode136 = Integer.parseInt(StringDecoder.decodeBytesSecondFourKeys(1290969054, byteArrayOf(), 415700585, 523018033, 1515064774, false))
    @JvmField val dispatchCode137 = Integer.parseInt(StringDecoder.decodeBytesSecondThreeKeys(832246457, byteArrayOf(), -1773774651, 360630204, false))
    @JvmField val dispatchCode138 = Integer.parseInt(StringDecoder.decodeBytesFourthFourKeys(224417157, 1765922578, 1072293250, byteArrayOf(), -794803092, false))
    @JvmField val dispatchCode139 = Integer.parseInt(StringDecoder.decodeBytesSecondThreeKeys(1794577503, byteArrayOf(), 1186049018, 1638601850, false))
    @JvmField val dispatchCode140 = Integer.parseInt(StringDecoder.decodeBytesFourthThreeKeys(-299886453, -1558203127, -1854488130, byteArrayOf(), false))
    @JvmField val dispatchCode141 = Integer.parseInt(StringDecoder.decodeBytesFourthFourKeys(1839386293, -118726123, 1184729221, byteArrayOf(), -653730211, false))
    @JvmField val dispatchCode142 = Integer.parseInt(StringDecoder.decodeBytesThirdTwoKeys(339293777, -2006322476, byteArrayOf(), false))
    @JvmField val dispatchCode143 = Integer.parseInt(StringDecoder.decodeBytesFourthFourKeys(858557606, -869278789, -353658077, byteArrayOf(), -782931751, false))
    @JvmField val dispatchCode144 = Integer.parseInt(StringDecoder.decodeBytesThirdFourKeys(1731279710, -508931696, byteArrayOf(), 1105301520, 1678112087, false))
    @JvmField val dispatchCode145 = Integer.parseInt(StringDecoder.decodeBytesThirdTwoKeys(664674083, -617835348, byteArrayOf(), false))
    @JvmField val dispatchCode146 = Integer.parseInt(StringDecoder.decodeBytesFifthFourKeys(-1412389411, -487835733, 1363242277, -603785526, byteArrayOf(), false))
    @JvmField val dispatchCode147 = Integer.parseInt(StringDecoder.decodeBytesSecondTwoKeys(-569690114, byteArrayOf(), -1826247640, false))
    @JvmField val dispatchCode148 = Integer.parseInt(StringDecoder.decodeBytesSecondTwoKeys(-1632376173, byteArrayOf(), -583630790, false))
    @JvmField val dispatchCode149 = Integer.parseInt(StringDecoder.decodeBytesSecondFourKeys(-60830849, byteArrayOf(), -1911110444, 229465861, -759708594, false))
    @JvmField val dispatchCode150 = Integer.parseInt(StringDecoder.decodeBytesFourthThreeKeys(-1300586585, -1277756800, 1519989511, byteArrayOf(), false))
    @JvmField val dispatchCode151 = Integer.parseInt(StringDecoder.decodeBytesSecondTwoKeys(713755702, byteArrayOf(), 544534505, false))
    @JvmField val dispatchCode152 = Integer.parseInt(StringDecoder.decodeBytesThirdTwoKeys(-1142300058, -2011506687, byteArrayOf(), false))
    @JvmField val dispatchCode153 = Integer.parseInt(StringDecoder.decodeBytesFourthThreeKeys(-1154837121, -656798218, -2091453602, byteArrayOf(), false))
    @JvmField val dispatchCode154 = Integer.parseInt(StringDecoder.decodeBytesSecondFourKeys(-818826975, byteArrayOf(), -1000538913, -844105146, -30404394, false))
    @JvmField val dispatchCode155 = Integer.parseInt(StringDecoder.decodeBytesFirstThreeKeys(byteArrayOf(), -336613196, 32903307, -1909756755, false))
    @JvmField val dispatchCode156 = Integer.parseInt(StringDecoder.decodeBytesThirdFourKeys(-547365602, -554352299, byteArrayOf(), 1063142862, 1433060068, false))
    @JvmField val dispatchCode157 = Integer.parseInt(StringDecoder.decodeBytesThirdFourKeys(-1695580107, 277709682, byteArrayOf(), 979845843, -656961181, false))
    @JvmField val dispatchCode158 = Integer.parseInt(StringDecoder.decodeBytesSecondThreeKeys(201940104, byteArrayOf(), -363466058, -2102516217, false))
    @JvmField val dispatchCode159 = Integer.parseInt(StringDecoder.decodeBytesSecondFourKeys(1783210404, byteArrayOf(), 568212949, -1812364483, 1648127152, false))
    @JvmField val dispatchCode160 = Integer.parseInt(StringDecoder.decodeBytesFirstFourKeys(byteArrayOf(), -1467272504, 1508609204, -1170532411, 783372286, false))
    @JvmField val dispatchCode161 = Integer.parseInt(StringDecoder.decodeBytesFirstThreeKeys(byteArrayOf(), -662921104, -1339569944, 2110779429, false))
    @JvmField val dispatchCode162 = Integer.parseInt(StringDecoder.decodeBytesSecondFourKeys(-2141497911, byteArrayOf(), -464313990, -1693113538, -1478237917, false))
    @JvmField val dispatchCode163 = Integer.parseInt(StringDecoder.decodeBytesFirstFourKeys(byteArrayOf(), -1632488774, -1833164680, 1604687048, -2040534436, false))
    @JvmField val dispatchCode164 = Integer.parseInt(StringDecoder.decodeBytesThirdTwoKeys(1129059814, 1104430218, byteArrayOf(), false))
    @JvmField val dispatchCode165 = Integer.parseInt(StringDecoder.decodeBytesFourthThreeKeys(1670714585, -105641507, -1334755328, byteArrayOf(), false))
    @JvmField val dispatchCode166 = Integer.parseInt(StringDecoder.decodeBytesSecondFourKeys(-122928135, byteArrayOf(), -1377079026, 1993518753, 1182050261, false))
    @JvmField val dispatchCode167 = Integer.parseInt(StringDecoder.decodeBytesSecondTwoKeys(-1694908857, byteArrayOf(), 1165568410, false))
    @JvmField val dispatchCode168 = Integer.parseInt(StringDecoder.decodeBytesThirdThreeKeys(1730888339, -977366839, byteArrayOf(), 1576265707, false))
    @JvmField val dispatchCode169 = Integer.parseInt(StringDecoder.decodeBytesThirdTwoKeys(1456004619, 509709949, byteArrayOf(), false))
    @JvmField val dispatchCode170 = Integer.parseInt(StringDecoder.decodeBytesThirdFourKeys(-103455561, 603906547, byteArrayOf(), -1491774887, 1100480373, false))
    @JvmField val dispatchCode171 = Integer.parseInt(StringDecoder.decodeBytesFourthThreeKeys(1166206055, -726597403, 1199842940, byteArrayOf(), false))
    @JvmField val dispatchCode172 = Integer.parseInt(StringDecoder.decodeBytesSecondTwoKeys(1172084339, byteArrayOf(), -906049002, false))
    @JvmField val dispatchCode173 = Integer.parseInt(StringDecoder.decodeBytesFirstThreeKeys(byteArrayOf(), 1667767035, -270011404, 726132765, false))
    /**
     * ADD and ADD_ALL both hold the code of the single-element MutableList.add branch, which
     * returns a Boolean. LIST_ADD_ALL holds the next code up and selects addAll, which takes a
     * Collection in args[0].
     */
    @JvmField val ADD = 1680648200
    @JvmField val ADD_ALL = 1680648200
    /**
     * Selects Window.addFlags with an Int flag mask in args[0], and returns null. CLEAR_FLAGS, the
     * next code up, removes flags with the same argument shape.
     */
    @JvmField val ADD_FLAGS_METHOD_ID = 1680648297
    /**
     * This code selects CompositeDisposable.add, not a list add. args[0] must be a Disposable, and
     * the branch returns the Boolean from the call. The same value is held by addCode.
     */
    @JvmField val ADD_METHOD_ID = 1680648325
    /**
     * Selects LinearLayout.addView(view, index). args[1] is the Int insertion position among the
     * children, and the branch returns null.
     */
    @JvmField val ADD_VIEW_AT = 1680647442
    /**
     * APPEND and its APPEND_OBJECT, APPEND_STRING and APPEND_VALUE aliases all select
     * StringBuilder.append(Any?). That overload appends the argument's string form, so a null
     * args[0] adds the four characters "null".
     */
    @JvmField val APPEND = 1680648253
    @JvmField val APPEND_BOOLEAN = 1680648254
    /**
     * Despite the name, this code appends an Int to a StringBuffer, not a StringBuilder. The
     * receiver must be a StringBuffer, or the cast throws.
     */
    @JvmField val APPEND_DIGIT_METHOD_ID = 1680648256
    /**
     * Selects the StringBuilder.append(Int) overload. args[0] must be a boxed Int, because a Long
     * or a null fails the cast before anything is appended.
     */
    @JvmField val APPEND_INT = 1680648255
    @JvmField val APPEND_INT_OP = 1680648255
    @JvmField val APPEND_OBJECT = 1680648253
    @JvmField val APPEND_OBJECT_OP = 1680648253
    @JvmField val APPEND_STRING = 1680648253
    @JvmField val APPEND_STRING_OP = 1680648253
    @JvmField val APPEND_VALUE = 1680648253
    /**
     * Compares two ByteArrays held in args[0] and args[1] and ignores the receiver. Arrays.equals
     * returns true when both arrays are null, or when they have the same length and the same bytes
     * in order.
     */
    @JvmField val ARRAYS_EQUALS = 1680647308
    @JvmField val BOOLEAN_VALUE = 1680648340
    @JvmField val BOOLEAN_VALUE_OF = 1680648262
    /**
     * Selects StringBuffer.substring(start, end), where end is exclusive. For example, "abcdef"
     * with 1 and 3 gives "bc".
     */
    @JvmField val BUFFER_SUBSTRING = 1680647441
    @JvmField val BUILDER_TO_STRING = 1680648240
    /**
     * Reads an Int from a Bundle. GET_INT holds the same code, and Bundle.getInt returns 0 when
     * the key is missing.
     */
    @JvmField val BUNDLE_GET_INT_METHOD_ID = 1680648267
    @JvmField val BUNDLE_PUT_INT_METHOD_ID = 1680648269
    @JvmField val BUTTON_SET_ON_CLICK_LISTENER = 1680648226
    @JvmField val BUTTON_SET_TEXT = 1680648219
    /**
     * Compares the receiver Calendar with args[0] by time value. The result is negative if the
     * receiver is earlier, zero if both are equal, and positive if it is later.
     */
    @JvmField val CALENDAR_COMPARE_TO = 1680647329
    @JvmField val CALENDAR_GET_INSTANCE_FOR_ZONE = 1680648291
    @JvmField val CHAR_SEQUENCE_TO_STRING = 1680648240
    /**
     * Reads CompoundButton.isChecked, so this code accepts a CheckBox, a ToggleButton, a
     * RadioButton or a SwitchCompat as the receiver.
     */
    @JvmField val CHECKBOX_IS_CHECKED = 1680648238
    /**
     * Uses Class.cast on the receiver Class. The call returns args[0] unchanged when it is an
     * instance of that class or is null, and otherwise throws ClassCastException.
     */
    @JvmField val CLASS_CAST = 1680648271
    @JvmField val CLASS_GET_SIMPLE_NAME = 1680648272
    @JvmField val CLEAR = 1680648204
    @JvmField val CLEAR_FLAGS = 1680648298
    /**
     * The receiver must be an AppCompatEditText. The branch drops focus and returns null.
     */
    @JvmField val CLEAR_FOCUS_METHOD_ID = 1680647322
    @JvmField val CLOSE_METHOD_ID = 1680648321
    @JvmField val CODE_SET_CURRENT_ITEM = 1680648336
    @JvmField val CODE_SET_PADDING = 1680648232
    @JvmField val CODE_SET_SELECTED = 1680648225
    @JvmField val COMMIT_METHOD_ID = 1680648207
    /**
     * Reports whether the receiver Bundle holds the key in args[0]. This differs from
     * BUNDLE_GET_INT, which cannot tell a missing key from a stored 0.
     */
    @JvmField val CONTAINS_KEY_ID = 1680648270
    @JvmField val CONTEXT_GET_RESOURCES = 1680648293
    @JvmField val CONTEXT_GET_STRING = 1680648257
    /**
     * Calls the static SEMResultData.getInstance(), so the receiver and the arguments are both
     * ignored.
     */
    @JvmField val CURRENT_RESULT_METHOD_ID = 1680647297
    @JvmField val DELETE_METHOD_ID = 1680647279
    @JvmField val DIGIT_METHOD_ID = 1680648273
    @JvmField val EDITABLE_TO_STRING = 1680648240
    @JvmField val EDIT_METHOD_ID = 1680648206
    @JvmField val EDIT_TEXT_SET_TEXT = 1680648219
    /**
     * EMIT_TO_SUBJECT, ON_NEXT and SUBJECT_ON_NEXT share the BehaviorSubject.onNext branch. That
     * branch applies !! to args[0], so a null payload throws NullPointerException before anything
     * reaches the subject.
     */
    @JvmField val EMIT_TO_SUBJECT = 1680648275
    /**
     * This code ignores the receiver and compares args[0] with args[1] through TextUtils.equals.
     * The same code is also held by the STRINGS_EQUAL, STRING_EQUALS, TEXT_EQUALS,
     * STRING_PAIR_CHECK, equalsId and equalsOp aliases.
     */
    @JvmField val EQUALS = 1680648248
    /**
     * Runs the script in args[0] on an AdvancedWebView. A result, if any, goes to the
     * ValueCallback in args[1], and the branch itself returns null.
     */
    @JvmField val EVALUATE_JAVASCRIPT_ID = 1680647307
    @JvmField val FILL_CHARS_ID = 1680648319
    @JvmField val FILTER_ACTION_ID = 1680648316
    /**
     * Looks up a child view by the Int id in args[0]. The result is null when no descendant has
     * that id, so callers must check it before use.
     */
    @JvmField val FIND_VIEW_BY_ID = 1680648234
    /**
     * FORMAT_NUMBER and formatLongOp format a Long with the receiver NumberFormat. An Int in
     * args[0] fails the cast, so callers must box a Long. formatDoubleOp is the Double
     * counterpart.
     */
    @JvmField val FORMAT_NUMBER = 1680648286
    @JvmField val FORMAT_OBJECT = 1680648288
    @JvmField val GET = 1680648202
    @JvmField val GET_BOOLEAN_EXTRA = 1680648209
    @JvmField val GET_DATA = 1680648218
    @JvmField val GET_DATA_ID = 1680648217
    @JvmField val GET_DEFAULT_ADAPTER_METHOD_ID = 1680648317
    @JvmField val GET_DESCRIPTION = 1680648304
    @JvmField val GET_DEVICE_INFO_ID = 1680647324
    /**
     * Reads WebResourceError.errorCode. GET_DESCRIPTION, the next code, reads the matching text.
     */
    @JvmField val GET_ERROR_CODE = 1680648303
    @JvmField val GET_HEIGHT_ID = 1680648231
    @JvmField val GET_HINT_METHOD_ID = 1680648222
    @JvmField val GET_HOST_ID = 1680648310
    @JvmField val GET_ID = 1680648228
    @JvmField val GET_INSTANCE_ID = 1680648290
    @JvmField val GET_INT = 1680648267
    @JvmField val GET_INT_EXTRA = 1680648211
    @JvmField val GET_ITEM_AT_POSITION_METHOD_ID = 1680648337
    @JvmField val GET_LAYOUT_PARAMS = 1680648342
    /**
     * Returns the main Looper from a static call and ignores the receiver. It pairs with the
     * Handler branches that post Runnables and send Messages.
     */
    @JvmField val GET_MAIN_LOOPER = 1680648282
    @JvmField val GET_MESSAGE_ID = 1680647289
    @JvmField val GET_MESSAGING_INSTANCE_CODE = 1680647334
    @JvmField val GET_NUMBER_BUFFER_ID = 1680647378
    @JvmField val GET_PACKAGE_NAME_CODE = 1680647333
    @JvmField val GET_PATH_ID = 1680648311
    @JvmField val GET_QUERY_PARAMETER_ID = 1680648313
    @JvmField val GET_ROTATION_ID = 1680647370
    @JvmField val GET_SCHEDULER = 1680648283
    @JvmField val GET_SCHEME_ID = 1680648312
    @JvmField val GET_STATE_METHOD_ID = 1680647292
    @JvmField val GET_STRING = 1680648257
    /**
     * Returns the String extra for the key in args[0]. The call returns null when the Intent lacks
     * that key.
     */
    @JvmField val GET_STRING_EXTRA = 1680648210
    /**
     * This code reads a column value with Cursor.getString. GET_STRING and CONTEXT_GET_STRING, one
     * code lower, resolve a string resource with Context.getString. getStringId, one code higher,
     * reads a TypedArray attribute.
     */
    @JvmField val GET_STRING_METHOD_ID = 1680648258
    @JvmField val GET_SYMBOL_ID = 1680647288
    @JvmField val GET_SYSTEM_SERVICE = 1680648292
    @JvmField val GET_SYSTEM_SERVICE_METHOD_ID = 1680648292
    @JvmField val GET_TAG = 1680648229
    @JvmField val GET_TOKEN_CODE = 1680647335
    @JvmField val GET_URL = 1680648305
    @JvmField val GET_VIEW_ID_METHOD_ID = 1680648228
    @JvmField val GROUP_COUNT_ID = 1680647290
    @JvmField val GROUP_ID = 1680647291
    @JvmField val HANDLER_RUNNABLE_ID = 1680648279
    @JvmField val HANDLE_EXCEPTION_OP = 1680648278
    /**
     * HAS_NEXT and ITERATOR_HAS_NEXT share one code, and NEXT pairs with them. Callers get an
     * iterator through LIST_ITERATOR, then alternate hasNext and next.
     */
    @JvmField val HAS_NEXT = 1680648323
    @JvmField val IMAGE_VIEW_SET_VISIBILITY = 1680648223
    @JvmField val INDEX_OF_CODE = 1680648241
    @JvmField val INFLATE = 1680648296
    @JvmField val INIT_SCANNER_ID = 1680648338
    @JvmField val INTEGER_VALUE_OF = 1680648261
    /**
     * Reads only the Intent.EXTRA_TEXT extra and ignores args, so this code needs no key from the
     * caller.
     */
    @JvmField val INTENT_GET_TEXT = 1680648216
    @JvmField val INTENT_PUT_EXTRA = 1680648212
    @JvmField val INTENT_PUT_EXTRA_INT = 1680648213
    @JvmField val INTENT_SET_FLAGS = 1680648215
    @JvmField val INT_VALUE = 1680648341
    /**
     * IS_ANTENNA_LOC_TYPE, IS_SEVERE_SYSTEM_ERR and IS_USER_ID_EXIST all select the same branch,
     * whatever their names say. It returns true when args[0] is non-null and non-empty, and it
     * ignores the receiver.
     */
    @JvmField val IS_ANTENNA_LOC_TYPE = 1680648250
    @JvmField val IS_CHECKED_ID = 1680647316
    /**
     * IS_EMPTY shares its code with TEXT_CHECK, TAG_CHECK, STRING_CHECK and checkMethodId. The
     * branch is TextUtils.isEmpty(args[0]), which is true for null or "" and ignores the receiver.
     */
    @JvmField val IS_EMPTY = 1680648249
    @JvmField val IS_ENABLED_METHOD_ID = 1680648318
    @JvmField val IS_FINISHING = 1680648302
    @JvmField val IS_RUNNING_METHOD_ID = 1680648300
    @JvmField val IS_SELECTED_ID = 1680647278
    @JvmField val IS_SEVERE_SYSTEM_ERR = 1680648250
    @JvmField val IS_USER_ID_EXIST = 1680648250
    @JvmField val ITERATOR = 1680648205
    @JvmField val ITERATOR_HAS_NEXT = 1680648323
    @JvmField val ITERATOR_NEXT = 1680648324
    @JvmField val LAYOUT_SET_VISIBILITY = 1680648223
    @JvmField val LENGTH = 1680648242
    @JvmField val LIST_ADD = 1680648200
    @JvmField val LIST_ADD_ALL = 1680648201
    @JvmField val LIST_GET = 1680648202
    @JvmField val LIST_ITERATOR = 1680648205
    @JvmField val LIST_SIZE = 1680648203
    @JvmField val LONG_VALUE_OF = 1680648263
    @JvmField val MOVE_TO_FIRST_METHOD_ID = 1680648322
    @JvmField val NEXT = 1680648324
    @JvmField val NUMBER_FORMAT_INSTANCE = 1680648285
    @JvmField val OBSERVE_ON_ID = 1680648328
    @JvmField val OBTAIN_MESSAGE = 1680648281
    @JvmField val ON_ERROR = 1680648276
    @JvmField val ON_NEXT = 1680648275
    @JvmField val ON_SUCCESS = 1680648277
    @JvmField val OP_ADD = 1680648200
    @JvmField val OP_FIND_VIEW_BY_ID = 1680648234
    @JvmField val OP_GET = 1680648202
    @JvmField val OP_GET_SYSTEM_SERVICE = 1680648292
    @JvmField val OP_GET_TAG = 1680648229
    @JvmField val OP_INFLATE = 1680648296
    @JvmField val OP_IS_EMPTY = 1680648249
    @JvmField val OP_RUN_ON_UI_THREAD = 1680647382
    @JvmField val OP_SET_TAG = 1680648230
    @JvmField val OP_SET_TEXT = 1680648219
    @JvmField val OP_SIZE = 1680648203
    /**
     * Parses args[0] as a decimal Int. Text such as "12a" or a value beyond the Int range throws
     * NumberFormatException to the caller.
     */
    @JvmField val PARSE_INTEGER = 1680648264
    @JvmField val PARSE_URI = 1680648309
    /**
     * Parses a date with SimpleDateFormat.parse(text, position). Unlike the one-argument parse,
     * this form returns null on failure instead of throwing, and it advances the ParsePosition
     * index on success.
     */
    @JvmField val PARSE_WITH_POSITION = 1680648289
    @JvmField val PRINTLN_METHOD_ID = 1680648314
    @JvmField val PRINT_STACK_TRACE_ID = 1680647323
    @JvmField val PUT_BOOLEAN_EXTRA = 1680648214
    @JvmField val PUT_EXTRA = 1680648212
    @JvmField val PUT_INT = 1680648269
    @JvmField val PUT_STRING = 1680648268
    @JvmField val PUT_STRING_EXTRA = 1680648212
    @JvmField val PUT_STRING_METHOD_ID = 1680648208
    @JvmField val QUERY_METHOD_ID = 1680648320
    @JvmField val RELEASE_SCANNER_ID = 1680647372
    @JvmField val REPLACE = 1680648251
    @JvmField val REPLACE_METHOD_ID = 1680648251
    @JvmField val REPORT_EXCEPTION = 1680648278
    @JvmField val REQUEST_FOCUS = 1680647440
    @JvmField val RESET_DETECTION_ID = 1680647379
    /**
     * Rounds with Math.round and widens the Long result back to Double. For example, 2.5 gives 3.0
     * and -2.5 gives -2.0, because Math.round rounds halves toward positive infinity.
     */
    @JvmField val ROUND_METHOD_ID = 1680648266
    @JvmField val SCANNER_TYPE_VALUE_ID = 1680647373
    @JvmField val SCHEDULE = 1680648326
    @JvmField val SCROLL_TO_METHOD_ID = 1680647380
    @JvmField val SEND_ACCESSIBILITY_EVENT_ID = 1680648233
    @JvmField val SEND_MESSAGE = 1680648280
    @JvmField val SET_BACKGROUND_DRAWABLE_ID = 1680648299
    @JvmField val SET_BUTTON_ON_CLICK_LISTENER = 1680648226
    @JvmField val SET_BUTTON_VISIBILITY = 1680648223
    @JvmField val SET_CLICKABLE_ID = 1680647318
    /**
     * Calls Calendar.set(year, month, day, hour, minute, second) with six Ints from args. The
     * month is zero-based in Calendar, so 0 is January and 11 is December.
     */
    @JvmField val SET_DATE_TIME = 1680648284
    @JvmField val SET_ENABLED = 1680648224
    @JvmField val SET_ENABLED_ID = 1680648224
    @JvmField val SET_FOCUSABLE_ID = 1680647317
    @JvmField val SET_GRAVITY = 1680648235
    @JvmField val SET_IMAGE_ON_CLICK_LISTENER = 1680648226
    @JvmField val SET_IMAGE_RESOURCE = 1680648236
    @JvmField val SET_IMAGE_VISIBILITY = 1680648223
    @JvmField val SET_JAVASCRIPT_ENABLED = 1680648307
    @JvmField val SET_LAYOUT_PARAMS = 1680647325
    @JvmField val SET_LAYOUT_PARAMS_ID = 1680647325
    @JvmField val SET_LAYOUT_VISIBILITY = 1680648223
    @JvmField val SET_LISTENER_ID = 1680647374
    @JvmField val SET_ON_CHECKED_CHANGE_LISTENER = 1680648239
    @JvmField val SET_ON_CLICK_LISTENER = 1680648226
    @JvmField val SET_ON_CLICK_LISTENER_METHOD_ID = 1680648226
    /**
     * SET_SIZE holds the same code as SIZE and LIST_SIZE. The branch only reads Collection.size
     * and changes nothing.
     */
    @JvmField val SET_SIZE = 1680648203
    @JvmField val SET_TAG = 1680648230
    @JvmField val SET_TEXT = 1680648219
    @JvmField val SET_TEXT_RES = 1680648220
    @JvmField val SET_TEXT_RESOURCE = 1680648220
    @JvmField val SET_TEXT_VIEW_VISIBILITY = 1680648223
    @JvmField val SET_TEXT_VISIBILITY = 1680648223
    @JvmField val SET_USE_WIDE_VIEW_PORT = 1680648306
    @JvmField val SET_VIEW_VISIBILITY = 1680648223
    /**
     * SET_VISIBILITY is one of many aliases for the View.visibility setter code, which covers
     * TextView, ImageView, Button and layout receivers alike. args[0] must be one of View.VISIBLE,
     * INVISIBLE or GONE.
     */
    @JvmField val SET_VISIBILITY = 1680648223
    @JvmField val SET_VISIBILITY_ID = 1680648223
    @JvmField val SET_WEB_VIEW_CLIENT_ID = 1680647306
    @JvmField val SET_Y_ID = 1680647376
    /**
     * Selects a branch that always returns Boolean.FALSE, whatever the receiver and arguments are.
     */
    @JvmField val SHOULD_HIDE_AUTO_LOAD = 1680648339
    @JvmField val SIZE = 1680648203
    @JvmField val STARTS_WITH = 1680648244
    @JvmField val START_ID = 1680648301
    @JvmField val STOP_SCAN_ID = 1680647371
    /**
     * Shares its code with EQUALS, the branch that applies TextUtils.equals to the two arguments.
     * stringEqualsOp, one code lower, calls String.equals on the receiver instead.
     */
    @JvmField val STRINGS_EQUAL = 1680648248
    @JvmField val STRING_CHECK = 1680648249
    @JvmField val STRING_CONTAINS = 1680648245
    @JvmField val STRING_EQUALS = 1680648248
    @JvmField val STRING_PAIR_CHECK = 1680648248
    @JvmField val STRING_TO_STRING = 1680648240
    /**
     * Converts an Int in args[0] to its decimal String, for example 42 to "42". The receiver is
     * unused.
     */
    @JvmField val STRING_VALUE_OF_INT = 1680648260
    @JvmField val SUBJECT_ON_NEXT = 1680648275
    @JvmField val SUBSTRING = 1680648252
    @JvmField val TAG_CHECK = 1680648249
    @JvmField val TEXT_CHECK = 1680648249
    @JvmField val TEXT_EQUALS = 1680648248
    @JvmField val TEXT_IS_EMPTY = 1680648249
    @JvmField val TEXT_VIEW_SET_TEXT = 1680648219
    @JvmField val TEXT_VIEW_SET_VISIBILITY = 1680648223
    /**
     * Despite its name, this code builds an RxJava Single through Single.timer(delay, unit). That
     * Single emits 0L once the delay passes.
     */
    @JvmField val TIMER_ID = 1680648327
    @JvmField val TIME_ZONE_GET_DEFAULT = 1680647327
    @JvmField val TO_STRING = 1680648240
    @JvmField val TO_STRING_OP = 1680648240
    @JvmField val UNREGISTER_RECEIVER = 1680648315
    @JvmField val URI_TO_STRING = 1680648240
    /**
     * Vibrates with a LongArray pattern and a repeat index. A repeat index of -1 plays the pattern
     * once.
     */
    @JvmField val VIBRATE_METHOD_ID = 1680648329
    @JvmField val VIEW_GET_ID = 1680648228
    @JvmField val VIEW_GET_TAG = 1680648229
    @JvmField val VIEW_SET_ENABLED = 1680648224
    @JvmField val VIEW_SET_ON_CLICK_LISTENER = 1680648226
    @JvmField val VIEW_SET_VISIBILITY = 1680648223
    /**
     * Only removes the WebView's child views. It neither destroys the WebView nor clears its
     * cache.
     */
    @JvmField val WEB_VIEW_CLEANUP = 1680648308
    @JvmField val addCode = 1680648325
    @JvmField val appendBooleanOp = 1680648254
    @JvmField val appendId = 1680648253
    /**
     * appendIntOp and appendStringOp hold the generic append(Any?) code, while APPEND_INT selects
     * the Int overload. Both produce the same text for an Int argument.
     */
    @JvmField val appendIntOp = 1680648253
    @JvmField val appendStringOp = 1680648253
    /**
     * Wraps the array in args[0] as a List view. Writes through the list reach the array, and the
     * list cannot change size.
     */
    @JvmField val asListCall = 1680647273
    @JvmField val booleanValueId = 1680648340
    @JvmField val booleanValueOfOp = 1680648262
    /**
     * Reads CharSequence.length. charSequenceLength and editableLength share this code, so any
     * CharSequence receiver works, whereas LENGTH, one code lower, needs a String.
     */
    @JvmField val charSequenceLength = 1680648243
    @JvmField val checkMethodId = 1680648249
    @JvmField val contextGetDrawable = 1680648294
    @JvmField val dispatchAppend = 1680647280
    @JvmField val dispatchCharAt = 1680647281
    /**
     * This field selects Math.min of two Ints and ignores the receiver.
     */
    @JvmField val dispatchCode97 = 1680648274
    /**
     * Selects the static Vcms.deleteCard. The callback in args[0] receives the outcome, and the
     * card identifier String goes in args[1].
     */
    @JvmField val dispatchCodeDelete = 1680648333
    @JvmField val dispatchCodeIsEmpty = 1680648330
    @JvmField val dispatchCodeOffer = 1680648331
    @JvmField val dispatchCodePoll = 1680648332
    /**
     * Selects Vcms.register with four arguments in a fixed order: callback, UserInfo, AppInfo,
     * then a String. The branch returns null, and the registration result arrives through the
     * callback.
     */
    @JvmField val dispatchCodeRegister = 1680648334
    /**
     * Selects Vcms.startSyncCards with the arguments callback, SyncEventType, String and Boolean,
     * in that order. Results arrive only through the callback.
     */
    @JvmField val dispatchCodeSyncCards = 1680648335
    /**
     * Deletes a range from an Editable, with an exclusive end. DELETE_METHOD_ID does the same on a
     * StringBuffer receiver.
     */
    @JvmField val dispatchDelete = 1680647282
    @JvmField val editableLength = 1680648243
    @JvmField val equalsId = 1680648248
    @JvmField val equalsOp = 1680648248
    @JvmField val findViewMethod = 1680648234
    /**
     * Formats a Double with the receiver NumberFormat. The output uses that format's own locale
     * grouping and fraction digits.
     */
    @JvmField val formatDoubleOp = 1680648287
    @JvmField val formatLongOp = 1680648286
    @JvmField val getBooleanExtraOp = 1680648209
    @JvmField val getDataOp = 1680648218
    @JvmField val getItemOp = 1680648202
    @JvmField val getStringExtraOp = 1680648210
    @JvmField val getStringId = 1680648259
    /**
     * Reads isChecked from a SwitchCompat receiver only. CHECKBOX_IS_CHECKED is the broader
     * CompoundButton form.
     */
    @JvmField val isCheckedCode = 1680647302
    /**
     * Reads isEnabled from a Button receiver. Any other type fails the cast.
     */
    @JvmField val isEnabledCall = 1680647381
    /**
     * Uses String.matches, which must match the whole string. For example, "123" against "\\d+" is
     * true, but "a123" is false.
     */
    @JvmField val matchId = 1680648246
    @JvmField val objectToStringOp = 1680648240
    /**
     * Returns a TypedArray from Context.obtainStyledAttributes. Callers should recycle it once
     * they have read the values.
     */
    @JvmField val obtainStyledAttributesId = 1680648295
    @JvmField val parseDoubleOp = 1680648265
    /**
     * Calls ToggleButton.callOnClick, which runs the click listener without the click sound or
     * accessibility event. The call returns true only when a listener was attached.
     */
    @JvmField val performClickCode = 1680647420
    @JvmField val printStackTraceOp = 1680648278
    @JvmField val putExtraOp = 1680648212
    /**
     * Adds a fragment removal to the transaction and returns the same FragmentTransaction. Nothing
     * happens until the transaction is committed.
     */
    @JvmField val removeCode = 1680647293
    @JvmField val replaceOp = 1680648251
    @JvmField val setButtonOnClickListenerOp = 1680648226
    @JvmField val setCheckedCode = 1680648237
    @JvmField val setEnabledOp = 1680648224
    /**
     * Sets hint text on a TextView. GET_HINT_METHOD_ID reads it back.
     */
    @JvmField val setHintId = 1680648221
    @JvmField val setImageOnClickListenerOp = 1680648226
    @JvmField val setImageVisibilityOp = 1680648223
    @JvmField val setLayoutVisibilityOp = 1680648223
    @JvmField val setOnCheckedChangeListenerCode = 1680648239
    /**
     * Attaches a touch listener to any View. The Spinner and MenuDrawer branches do the same thing
     * for narrower receiver types.
     */
    @JvmField val setOnTouchListenerCode = 1680648227
    @JvmField val setTextOp = 1680648219
    @JvmField val setViewOnClickListenerOp = 1680648226
    @JvmField val setViewVisibilityOp = 1680648223
    @JvmField val sizeOp = 1680648203
    /**
     * Calls the receiver String's equals(Any?), which is false for any non-String argument. By
     * contrast, the TextUtils.equals code compares two arguments and treats two nulls as equal.
     */
    @JvmField val stringEqualsOp = 1680648247
    @JvmField val toStringId = 1680648240
    /**
     * toStringOp shares its code with every *_TO_STRING alias. The branch works on any receiver,
     * including null.
     */
    @JvmField val toStringOp = 1680648240

    /**
     * Performs the library call selected by [code] on [target] with [args].
     * Calls without a result and unknown codes return null.
     */
    @JvmStatic
    fun invokeByCode(target: Any?, code: Int, args: Array<out Any?>): Any? {
        // Picks a branch by exact match on code and casts only inside that branch. A wrong
        // receiver type, a wrong argument type, or a null cast to a non-null type such as Int
        // throws at the call site, and too few args throws ArrayIndexOutOfBoundsException. Unknown
        // codes fall to else and return null, so a mistyped code looks the same as a call with no
        // result. Exceptions from the library call itself pass straight through to the caller.
        return when (code) {
        // Stages a Long on the Editor and returns the same Editor for chaining. Nothing is stored
        // until commit or apply is called on that Editor.
        1680647270 -> (target as SharedPreferences.Editor).putLong(args[0] as String?, args[1] as Long)
        // Joins the elements of args[1] with the delimiter in args[0]. For example, ", " with
        // ["a", "b"] gives "a, b".
        1680647271 -> TextUtils.join(args[0] as CharSequence, args[1] as Array<Any?>)
        // Splits on a regular expression, not a literal. A delimiter such as "." must be escaped
        // as "\\.", or every character counts as a separator.
        1680647272 -> TextUtils.split(args[0] as String?, args[1] as String?)
        // Shares its code with asListCall and returns a fixed-size List view backed by the array.
        1680647273 -> (args[0] as Array<Any?>).asList()
        1680647274 -> (target as SharedPreferences).getBoolean(args[0] as String?, args[1] as Boolean)
        1680647275 -> (target as SharedPreferences.Editor).putFloat(args[0] as String?, args[1] as Float)
        1680647276 -> (target as SharedPreferences).getFloat(args[0] as String?, args[1] as Float)
        // Returns every stored preference as a Map. The preferences contract says the map must not
        // be modified.
        1680647277 -> (target as SharedPreferences).all
        1680647278 -> (target as View).isSelected
        // Deletes characters from start up to but not including end. For example, "abcdef" with 1
        // and 3 leaves "adef".
        1680647279 -> (target as StringBuffer).delete(args[0] as Int, args[1] as Int)
        1680647280 -> (target as Editable).append(args[0] as CharSequence?)
        // Uses operator get on Editable to return the Char at the index in args[0].
        1680647281 -> (target as Editable).get(args[0] as Int)
        1680647282 -> (target as Editable).delete(args[0] as Int, args[1] as Int)
        // Branches that call a method with no useful result end with an explicit null, so every
        // branch of the when yields Any?.
        1680647283 -> {
            (target as LinearLayout).setBackground(args[0] as Drawable?)
            null
        }
        1680647284 -> (target as TypedArray).getBoolean(args[0] as Int, args[1] as Boolean)
        1680647285 -> {
            (target as TextView).setHintTextColor(args[0] as Int)
            null
        }
        // Starts an asynchronous read from the wrapped storage. The value reaches the listener in
        // args[1] later, and this branch always returns null.
        1680647286 -> {
            (target as BuzzScreenHost.DataStorageWrapper).getAsync(args[0] as String?, args[1] as DataStorage.AsyncQueryListener?)
            null
        }
        // Looks up a Currency from a Locale. A locale without a country throws
        // IllegalArgumentException.
        1680647287 -> Currency.getInstance(args[0] as Locale?)
        1680647288 -> (target as Currency).symbol
        1680647289 -> (target as ParseException).message
        1680647290 -> (target as Matcher).groupCount()
        // Returns capture group args[0] from the last match. Group 0 is the whole match, and a
        // group that did not take part gives null.
        1680647291 -> (target as Matcher).group(args[0] as Int)
        1680647292 -> (target as TransportationWithoutRight).state
        1680647293 -> (target as FragmentTransaction).remove(args[0] as Fragment)
        // Renders an Int as unsigned binary without leading zeros. For example, 5 gives "101", and
        // -1 gives thirty-two "1" characters.
        1680647294 -> Integer.toBinaryString(args[0] as Int)
        // True when args[0] is the receiver class or a subtype of it. For example, Object's class
        // with String's class gives true, and the reverse gives false.
        1680647295 -> (target as Class<*>).isAssignableFrom(args[0] as Class<*>?)
        // Rounds toward negative infinity. For example, 1.5 gives 1.0 and -1.5 gives -2.0.
        1680647296 -> Math.floor(args[0] as Double)
        1680647297 -> SEMResultData.getInstance()
        // Returns the current LiveData value without observing. It can be null before anything has
        // been set.
        1680647298 -> (target as MutableLiveData<*>).value
        1680647299 -> {
            (target as SwitchCompat).setOnCheckedChangeListener(args[0] as CompoundButton.OnCheckedChangeListener?)
            null
        }
        1680647300 -> {
            (target as Spinner).setOnTouchListener(args[0] as View.OnTouchListener?)
            null
        }
        1680647301 -> {
            (target as SwitchCompat).setChecked(args[0] as Boolean)
            null
        }
        1680647302 -> (target as SwitchCompat).isChecked
        1680647303 -> (target as Class<*>).declaredFields
        1680647304 -> (target as Field).type
        // Returns the SparseArray entry for the Int key, or null when the key is absent.
        1680647305 -> (target as SparseArray<*>).get(args[0] as Int)
        1680647306 -> {
            (target as AdvancedWebView).setWebViewClient(args[0] as WebViewClient)
            null
        }
        1680647307 -> {
            (target as AdvancedWebView).evaluateJavascript(args[0] as String, args[1] as ValueCallback<String>?)
            null
        }
        // This is the branch behind ARRAYS_EQUALS.
        1680647308 -> Arrays.equals(args[0] as ByteArray?, args[1] as ByteArray?)
        1680647309 -> {
            (target as BehaviorSubject<*>).onError(args[0] as Throwable)
            null
        }
        // Invokes a Kotlin lambda with one argument and returns its result as-is.
        1680647310 -> (target as Function1<Any?, Any?>).invoke(args[0])
        1680647311 -> {
            (target as SeekBar).setProgress(args[0] as Int)
            null
        }
        1680647312 -> {
            (target as SeekBar).setOnSeekBarChangeListener(args[0] as SeekBar.OnSeekBarChangeListener?)
            null
        }
        // Reads an integer attribute at the index in args[0], and falls back to args[1] when the
        // attribute is undefined.
        1680647313 -> (target as TypedArray).getInteger(args[0] as Int, args[1] as Int)
        1680647314 -> {
            (target as EditText).setHintTextColor(args[0] as Int)
            null
        }
        1680647315 -> {
            (target as EditText).setContentDescription(args[0] as CharSequence?)
            null
        }
        // Reports whether the list row at the given position is checked. The result is meaningful
        // only when the ListView has a choice mode set.
        1680647316 -> (target as ListView).isItemChecked(args[0] as Int)
        1680647317 -> {
            (target as CheckBox).setFocusable(args[0] as Boolean)
            null
        }
        1680647318 -> {
            (target as CheckBox).setClickable(args[0] as Boolean)
            null
        }
        1680647319 -> (target as FrameLayout).height
        // Removes the first element equal to args[0], not an index, because the argument is typed
        // Any?. The branch returns whether an element was found.
        1680647320 -> (target as MutableList<Any?>).remove(args[0])
        // Inserts args[1] at the Int index in args[0] and shifts later elements right. An index
        // above size throws IndexOutOfBoundsException.
        1680647321 -> {
            (target as MutableList<Any?>).add(args[0] as Int, args[1])
            null
        }
        1680647322 -> {
            (target as AppCompatEditText).clearFocus()
            null
        }
        1680647323 -> {
            (target as PackageManager.NameNotFoundException).printStackTrace()
            null
        }
        // Calls a static version query with the Context in args[0], ignoring the receiver.
        // GET_DEVICE_INFO_ID holds this code.
        1680647324 -> Tmoney.Info.getSdkVersionCode(args[0] as Context)
        1680647325 -> {
            (target as FrameLayout).setLayoutParams(args[0] as ViewGroup.LayoutParams?)
            null
        }
        // Queues the Runnable on the executor and returns a Future, whose get() yields null after
        // the task finishes.
        1680647326 -> (target as ExecutorService).submit(args[0] as Runnable?)
        1680647327 -> TimeZone.getDefault()
        1680647328 -> Calendar.getInstance(args[0] as TimeZone?)
        // Returns the branch result of Calendar.compareTo as a boxed Int.
        1680647329 -> (target as Calendar).compareTo(args[0] as Calendar)
        1680647330 -> (target as PermissionRequest).resources
        1680647331 -> {
            (target as PermissionRequest).grant(args[0] as Array<String>?)
            null
        }
        // Logs the tag in args[0] and the message in args[1] through LogHelper.d, which is a
        // static call, so the receiver is ignored.
        1680647332 -> {
            LogHelper.d(args[0] as String?, args[1] as String?)
            null
        }
        1680647333 -> (target as ComponentName).packageName
        1680647334 -> FirebaseMessaging.getInstance()
        // Returns FirebaseMessaging.token, which is a Task and not the token text. Callers must
        // attach a listener to the Task to read the value.
        1680647335 -> (target as FirebaseMessaging).token
        1680647336 -> (target as ProgressBar).visibility
        1680647337 -> {
            (target as DecoratedBarcodeView).decodeContinuous(args[0] as BarcodeCallback?)
            null
        }
        1680647338 -> (target as MtaInfo).sdkVersion
        1680647339 -> (target as MtaInfo).environment
        1680647340 -> (target as MtaInfo).paymentCardId
        1680647341 -> (target as Intent).hasCategory(args[0] as String?)
        1680647342 -> {
            (target as View).setAccessibilityPaneTitle(args[0] as CharSequence?)
            null
        }
        // Reads ConnectivityManager.restrictBackgroundStatus, which reports whether Data Saver
        // restricts this app in the background.
        1680647343 -> (target as ConnectivityManager).restrictBackgroundStatus
        // Stages a String set under a key. The preferences contract says the stored set must not
        // be modified after it is passed in.
        1680647344 -> (target as SharedPreferences.Editor).putStringSet(args[0] as String?, args[1] as Set<String>?)
        1680647345 -> (target as SharedPreferences).getStringSet(args[0] as String?, args[1] as Set<String>?)
        1680647346 -> (target as StringBuffer).insert(args[0] as Int, args[1] as String?)
        1680647347 -> (target as StringBuilder).append(args[0] as StringBuffer?)
        1680647348 -> {
            (target as RemoteException).printStackTrace()
            null
        }
        1680647349 -> (target as Context).filesDir
        1680647350 -> (target as BarcodeResult).text
        1680647351 -> (target as MtaRegistrationResult).resultCode
        1680647352 -> (target as MtaRegistrationResult).resultMessage
        1680647353 -> (target as MtaResult).resultCode
        1680647354 -> (target as MtaResult).resultMessage
        1680647355 -> {
            (target as TextView).setImportantForAccessibility(args[0] as Int)
            null
        }
        1680647356 -> {
            (target as View).setImportantForAccessibility(args[0] as Int)
            null
        }
        1680647357 -> {
            (target as LocationManager).removeUpdates(args[0] as LocationListener)
            null
        }
        // Calls requestLocationUpdates with four arguments in order: provider name, minimum
        // interval in milliseconds (Long), minimum distance in metres (Float) and the listener. A
        // caller lacking location permission gets SecurityException. A later call with the REMOVE
        // code and the same listener stops the updates.
        1680647358 -> {
            (target as LocationManager).requestLocationUpdates(
                args[0] as String, args[1] as Long, args[2] as Float, args[3] as LocationListener)
            null
        }
        // BigDecimal is immutable, so this returns a new product and leaves the receiver
        // unchanged. The ADD code on the next line behaves the same way.
        1680647359 -> (target as BigDecimal).multiply(args[0] as BigDecimal?)
        1680647360 -> (target as BigDecimal).add(args[0] as BigDecimal?)
        1680647361 -> {
            (target as EditText).setBackgroundResource(args[0] as Int)
            null
        }
        1680647362 -> LocationRequest.create()
        // LocationRequest.setPriority returns the same request, so callers can chain calls or keep
        // using the original reference.
        1680647363 -> (target as LocationRequest).setPriority(args[0] as Int)
        1680647364 -> (target as LocationSettingsRequest.Builder).addLocationRequest(args[0] as LocationRequest)
        1680647365 -> LocationServices.getSettingsClient(args[0] as Activity)
        1680647366 -> (target as LocationSettingsRequest.Builder).build()
        // Returns a Task for the settings check. An ApiException from that Task carries the status
        // code that the STATUS code branch reads.
        1680647367 -> (target as SettingsClient).checkLocationSettings(args[0] as LocationSettingsRequest)
        1680647368 -> (target as ApiException).statusCode
        1680647369 -> {
            (target as IntentSender.SendIntentException).printStackTrace()
            null
        }
        1680647370 -> (target as Display).rotation
        1680647371 -> (target as OcrScanner).pauseScan()
        1680647372 -> (target as OcrScanner).endScan()
        1680647373 -> (target as OcrConfigSDK.ScannerType).value
        1680647374 -> {
            (target as OcrScanner).setOcrScannerListener(args[0] as OcrScannerListener?)
            null
        }
        1680647375 -> (target as OcrScanner).changeGuideRect(args[0] as Float, args[1] as Float, args[2] as Float, args[3] as Int)
        1680647376 -> {
            (target as TextView).setY(args[0] as Float)
            null
        }
        1680647377 -> {
            (target as View).setSystemUiVisibility(args[0] as Int)
            null
        }
        1680647378 -> (target as DetectionInfo).cardNumber
        1680647379 -> {
            (target as DetectionInfo).clearAllPrivacyData()
            null
        }
        1680647380 -> {
            (target as ScrollView).smoothScrollTo(args[0] as Int, args[1] as Int)
            null
        }
        1680647381 -> (target as Button).isEnabled
        1680647382 -> {
            (target as FragmentActivity).runOnUiThread(args[0] as Runnable?)
            null
        }
        // Sets the IsoDep transceive timeout in milliseconds and returns null.
        1680647383 -> {
            (target as IsoDep).timeout = (args[0] as Int)
            null
        }
        1680647384 -> (target as NfcManager).defaultAdapter
        1680647385 -> (target as IsoDep).isConnected
        // Copies bytes from start up to but not including end. For example, start 2 and end 5 give
        // three bytes. An end past the source length pads the copy with zero bytes.
        1680647386 -> Arrays.copyOfRange(args[0] as ByteArray?, args[1] as Int, args[2] as Int)
        1680647387 -> KeyStore.getInstance(args[0] as String?)
        // A KeyStore must be loaded before containsAlias, getEntry or any other query, or those
        // calls throw KeyStoreException. The caller therefore dispatches this code right after
        // KeyStore.getInstance.
        1680647388 -> {
            (target as KeyStore).load(args[0] as KeyStore.LoadStoreParameter?)
            null
        }
        1680647389 -> (target as KeyStore).containsAlias(args[0] as String?)
        // Creates a key pair generator for an algorithm name from a specific provider. An unknown
        // provider throws NoSuchProviderException.
        1680647390 -> KeyPairGenerator.getInstance(args[0] as String?, args[1] as String?)
        // The KeyPairGeneratorSpec.Builder codes each return the same builder. A caller sets
        // alias, subject, serial and dates, calls build, and then passes the spec to initialize.
        1680647391 -> (target as KeyPairGeneratorSpec.Builder).setAlias(args[0] as String)
        1680647392 -> (target as KeyPairGeneratorSpec.Builder).setSubject(args[0] as X500Principal)
        1680647393 -> (target as KeyPairGeneratorSpec.Builder).setSerialNumber(args[0] as BigInteger)
        1680647394 -> (target as KeyPairGeneratorSpec.Builder).setStartDate(args[0] as Date)
        1680647395 -> (target as KeyPairGeneratorSpec.Builder).setEndDate(args[0] as Date)
        1680647396 -> (target as KeyPairGeneratorSpec.Builder).build()
        // Initializes the generator with the built spec and returns null. generateKeyPair, the
        // next code, must come after this call.
        1680647397 -> {
            (target as KeyPairGenerator).initialize(args[0] as AlgorithmParameterSpec?)
            null
        }
        1680647398 -> (target as KeyPairGenerator).generateKeyPair()
        // Fetches the stored entry for an alias with optional protection. The result is null when
        // the alias does not exist.
        1680647399 -> (target as KeyStore).getEntry(args[0] as String?, args[1] as KeyStore.ProtectionParameter?)
        // Asks CardEmulation whether the ComponentName in args[0] is the default service for the
        // AID String in args[1].
        1680647400 -> (target as CardEmulation).isDefaultServiceForAid(args[0] as ComponentName?, args[1] as String?)
        1680647401 -> (target as MutableList<Any?>).equals(args[0])
        1680647402 -> {
            (target as RadioButton).setOnClickListener(args[0] as View.OnClickListener?)
            null
        }
        // Handles a call shape that passes a default-argument bit mask in args[3]. With args[3] =
        // 4, the comparison is case-sensitive whatever args[2] holds. With args[3] = 0, args[2]
        // decides, so "Abc" and "abc" with true give true.
        1680647403 -> {
            // Bit 4 of the default-argument mask selects the default ignoreCase = false.
            val ignoreCase = if (((args[3] as Int) and 4) != 0) false else args[2] as Boolean
            (args[0] as String?).equals(args[1] as String?, ignoreCase)
        }
        1680647404 -> (target as UCPResultData).type
        1680647405 -> (target as UCPResultData).data
        1680647406 -> (target as UCPAuthInfo).isAuthResult()
        1680647407 -> (target as UCPAuthInfo).authResult_code
        1680647408 -> (target as UCPAuthInfo).authResult_msg
        1680647409 -> (target as APITypeCode).equals(args[0])
        1680647410 -> (target as APIResultCode).equals(args[0])
        1680647411 -> {
            (target as WebView).clearCache(args[0] as Boolean)
            null
        }
        1680647412 -> (target as StringBuilder).substring(args[0] as Int, args[1] as Int)
        1680647413 -> (target as Context).getSharedPreferences(args[0] as String?, args[1] as Int)
        // Searches backwards from the end of the receiver for args[0]. For example, "a/b/c" with
        // "/" gives 3, and a missing substring gives -1.
        1680647414 -> (target as String).let { it.lastIndexOf(args[0] as String, it.length) }
        1680647415 -> {
            (target as ToggleButton).setOnCheckedChangeListener(args[0] as CompoundButton.OnCheckedChangeListener?)
            null
        }
        // Wraps each emission of the Observable with a timestamp in the given TimeUnit, and
        // returns a new Observable.
        1680647416 -> (target as Observable<*>).timestamp(args[0] as TimeUnit)
        1680647417 -> {
            (target as ImageView).setAlpha(args[0] as Float)
            null
        }
        1680647418 -> {
            (target as NfcAdapter).disableReaderMode(args[0] as Activity?)
            null
        }
        1680647419 -> {
            (target as Bundle).putByteArray(args[0] as String?, args[1] as ByteArray?)
            null
        }
        // Returns the Boolean from callOnClick, which is the branch behind performClickCode.
        1680647420 -> (target as ToggleButton).callOnClick()
        1680647421 -> {
            (target as Spinner).setVisibility(args[0] as Int)
            null
        }
        // These Cursor branches return the row count, advance one row (false past the end), and
        // give a column index (-1 when the name is unknown).
        1680647422 -> (target as Cursor).count
        1680647423 -> (target as Cursor).moveToNext()
        1680647424 -> (target as Cursor).getColumnIndex(args[0] as String?)
        // Calls the static Quavifen.END() and returns null. Both the receiver and the arguments
        // are ignored.
        1680647425 -> {
            Quavifen.END()
            null
        }
        1680647426 -> {
            (target as MenuDrawer).setOnInterceptMoveEventListener(args[0] as MenuDrawer.OnInterceptMoveEventListener?)
            null
        }
        1680647427 -> {
            (target as MenuDrawer).setOnTouchListener(args[0] as View.OnTouchListener?)
            null
        }
        1680647428 -> (target as Intent).toString()
        1680647429 -> {
            (target as MenuDrawer).setMaxAnimationDuration(args[0] as Int)
            null
        }
        // Starts a Zenvitec SDK login with the user in args[0]. The outcome comes back only
        // through the listener in args[1].
        1680647430 -> {
            ZenvitecSdk.login(args[0] as ZenvitecSdkUser?, args[1] as ZenvitecSdkLoginListener?)
            null
        }
        1680647431 -> Math.rint(args[0] as Double)
        // Returns the larger of two Ints and ignores the receiver.
        1680647432 -> Math.max(args[0] as Int, args[1] as Int)
        1680647433 -> (target as View).measuredWidth
        1680647434 -> {
            (target as View).layout(args[0] as Int, args[1] as Int, args[2] as Int, args[3] as Int)
            null
        }
        1680647435 -> (target as ScrollView).childCount
        1680647436 -> (target as ScrollView).getChildAt(args[0] as Int)
        1680647437 -> (target as LinearLayout).layoutParams
        1680647438 -> {
            (target as View).setClickable(args[0] as Boolean)
            null
        }
        // Adds a header row. args[1] is the data object for that row and is passed on without a
        // cast, and args[2] sets whether the header can be selected.
        1680647439 -> {
            (target as ListView).addHeaderView(args[0] as View?, args[1], args[2] as Boolean)
            null
        }
        1680647440 -> (target as TextView).requestFocus()
        1680647441 -> (target as StringBuffer).substring(args[0] as Int, args[1] as Int)
        1680647442 -> {
            (target as LinearLayout).addView(args[0] as View?, args[1] as Int)
            null
        }
        // Appends args[0] to the end of the list and returns true for a normal list.
        1680648200 -> (target as MutableList<Any?>).add(args[0])
        1680648201 -> (target as MutableList<Any?>).addAll(args[0] as Collection<Any?>)
        // Indexes a read-only List view of the receiver. An index at or beyond size throws
        // IndexOutOfBoundsException.
        1680648202 -> (target as List<*>).get(args[0] as Int)
        1680648203 -> (target as Collection<*>).size
        1680648204 -> { (target as MutableCollection<*>).clear(); null }
        1680648205 -> (target as Iterable<*>).iterator()
        1680648206 -> (target as SharedPreferences).edit()
        // Writes staged preference edits synchronously and returns false if the write failed.
        1680648207 -> (target as SharedPreferences.Editor).commit()
        1680648208 -> (target as SharedPreferences.Editor).putString(args[0] as String?, args[1] as String?)
        1680648209 -> (target as Intent).getBooleanExtra(args[0] as String?, args[1] as Boolean)
        1680648210 -> (target as Intent).getStringExtra(args[0] as String?)
        1680648211 -> (target as Intent).getIntExtra(args[0] as String?, args[1] as Int)
        // Three putExtra codes differ only in how args[1] is cast, which picks the String, Int or
        // Boolean overload. Reading back needs the matching get code for that type.
        1680648212 -> (target as Intent).putExtra(args[0] as String?, args[1] as String?)
        1680648213 -> (target as Intent).putExtra(args[0] as String?, args[1] as Int)
        1680648214 -> (target as Intent).putExtra(args[0] as String?, args[1] as Boolean)
        1680648215 -> (target as Intent).setFlags(args[0] as Int)
        1680648216 -> (target as Intent).getStringExtra(Intent.EXTRA_TEXT)
        1680648217 -> (target as Intent).data
        1680648218 -> (target as ActivityResult).data
        // The CharSequence overload of setText. An Int passed here fails the cast, so string
        // resource ids go through the next code.
        1680648219 -> { (target as TextView).setText(args[0] as CharSequence?); null }
        // Sets text from a string resource id. An unknown id throws Resources.NotFoundException.
        1680648220 -> { (target as TextView).setText(args[0] as Int); null }
        1680648221 -> { (target as TextView).setHint(args[0] as CharSequence?); null }
        1680648222 -> (target as TextView).hint
        // This is the single branch that the many *VISIBILITY codes map to. It assigns
        // View.visibility and returns null.
        1680648223 -> { (target as View).visibility = args[0] as Int; null }
        1680648224 -> { (target as View).isEnabled = args[0] as Boolean; null }
        1680648225 -> { (target as View).isSelected = args[0] as Boolean; null }
        1680648226 -> { (target as View).setOnClickListener(args[0] as View.OnClickListener?); null }
        1680648227 -> { (target as View).setOnTouchListener(args[0] as View.OnTouchListener?); null }
        1680648228 -> (target as View).id
        1680648229 -> (target as View).tag
        1680648230 -> { (target as View).tag = args[0]; null }
        1680648231 -> (target as View).height
        1680648232 -> { (target as View).setPadding(args[0] as Int, args[1] as Int, args[2] as Int, args[3] as Int); null }
        1680648233 -> { (target as View).sendAccessibilityEvent(args[0] as Int); null }
        // This is the branch behind FIND_VIEW_BY_ID, findViewMethod and OP_FIND_VIEW_BY_ID.
        1680648234 -> (target as View).findViewById<View>(args[0] as Int)
        1680648235 -> { (target as TextView).gravity = args[0] as Int; null }
        1680648236 -> { (target as ImageView).setImageResource(args[0] as Int); null }
        1680648237 -> { (target as CompoundButton).isChecked = args[0] as Boolean; null }
        1680648238 -> (target as CompoundButton).isChecked
        1680648239 -> { (target as CompoundButton).setOnCheckedChangeListener(args[0] as CompoundButton.OnCheckedChangeListener?); null }
        // Uses Kotlin's nullable toString on the receiver, so a null receiver yields the text
        // "null" rather than throwing.
        1680648240 -> target.toString()
        1680648241 -> (target as String).indexOf(args[0] as String)
        1680648242 -> (target as String).length
        1680648243 -> (target as CharSequence).length
        1680648244 -> (target as String).startsWith(args[0] as String)
        1680648245 -> (target as String).contains(args[0] as CharSequence)
        // Compiles args[0] into a Regex on every call, so a malformed pattern throws
        // PatternSyntaxException here.
        1680648246 -> (target as String).matches((args[0] as String).toRegex())
        // This is the branch behind stringEqualsOp.
        1680648247 -> (target as String).equals(args[0])
        // Two nulls compare equal, a null and a non-null compare unequal, and otherwise the
        // characters are compared one by one.
        1680648248 -> TextUtils.equals(args[0] as CharSequence?, args[1] as CharSequence?)
        // This is the branch behind IS_EMPTY and its aliases.
        1680648249 -> TextUtils.isEmpty(args[0] as CharSequence?)
        // The negation of the previous branch, so " " (a single space) gives true because it is
        // not empty.
        1680648250 -> !TextUtils.isEmpty(args[0] as CharSequence?)
        // Replaces every literal occurrence, not a pattern. For example, "a.b.c" with "." and "-"
        // gives "a-b-c".
        1680648251 -> (target as String).replace(args[0] as String, args[1] as String)
        // Takes characters from start up to but not including end. For example, "hello" with 1 and
        // 3 gives "el".
        1680648252 -> (target as String).substring(args[0] as Int, args[1] as Int)
        1680648253 -> (target as StringBuilder).append(args[0])
        1680648254 -> (target as StringBuilder).append(args[0] as Boolean)
        1680648255 -> (target as StringBuilder).append(args[0] as Int)
        1680648256 -> (target as StringBuffer).append(args[0] as Int)
        1680648257 -> (target as Context).getString(args[0] as Int)
        1680648258 -> (target as android.database.Cursor).getString(args[0] as Int)
        1680648259 -> (target as TypedArray).getString(args[0] as Int)
        1680648260 -> java.lang.String.valueOf(args[0] as Int)
        1680648261 -> Integer.valueOf(args[0] as Int)
        1680648262 -> java.lang.Boolean.valueOf(args[0] as Boolean)
        1680648263 -> java.lang.Long.valueOf(args[0] as Long)
        1680648264 -> Integer.parseInt(args[0] as String)
        1680648265 -> java.lang.Double.parseDouble(args[0] as String)
        // This is the ROUND_METHOD_ID branch.
        1680648266 -> Math.round(args[0] as Double).toDouble()
        // Returns 0 for a missing key. CONTAINS_KEY_ID tells a missing key apart from a stored 0.
        1680648267 -> (target as Bundle).getInt(args[0] as String?)
        1680648268 -> { (target as Bundle).putString(args[0] as String?, args[1] as String?); null }
        1680648269 -> { (target as Bundle).putInt(args[0] as String?, args[1] as Int); null }
        1680648270 -> (target as Bundle).containsKey(args[0] as String?)
        1680648271 -> (target as Class<*>).cast(args[0])
        1680648272 -> (target as Class<*>).simpleName
        // Converts one character to its value in the radix given by args[1]. For example, 'f' in
        // radix 16 gives 15, and '9' in radix 8 gives -1.
        1680648273 -> Character.digit(args[0] as Char, args[1] as Int)
        1680648274 -> Math.min(args[0] as Int, args[1] as Int)
        // Pushes a value to the subject and its current subscribers, and the subject also keeps it
        // as the latest value.
        1680648275 -> { (target as BehaviorSubject<Any?>).onNext(args[0]!!); null }
        1680648276 -> { (target as SingleEmitter<Any?>).onError(args[0] as Throwable); null }
        1680648277 -> { (target as SingleEmitter<Any?>).onSuccess(args[0]!!); null }
        1680648278 -> { (target as Throwable).printStackTrace(); null }
        // Queues the Runnable on the Handler's looper. The call returns false if that looper is
        // quitting.
        1680648279 -> (target as Handler).post(args[0] as Runnable)
        1680648280 -> (target as Handler).sendMessage(args[0] as Message)
        1680648281 -> Message.obtain()
        1680648282 -> Looper.getMainLooper()
        1680648283 -> AndroidSchedulers.mainThread()
        // This is the SET_DATE_TIME branch. Fields that are not set, such as milliseconds, keep
        // their earlier values.
        1680648284 -> { (target as Calendar).set(args[0] as Int, args[1] as Int, args[2] as Int, args[3] as Int, args[4] as Int, args[5] as Int); null }
        1680648285 -> NumberFormat.getInstance()
        // Formats the Long with the receiver NumberFormat, whose grouping follows its locale.
        1680648286 -> (target as NumberFormat).format(args[0] as Long)
        1680648287 -> (target as NumberFormat).format(args[0] as Double)
        1680648288 -> (target as java.text.Format).format(args[0])
        // This is the branch behind PARSE_WITH_POSITION.
        1680648289 -> (target as SimpleDateFormat).parse(args[0] as String, args[1] as ParsePosition)
        1680648290 -> Currency.getInstance(args[0] as Locale)
        1680648291 -> Calendar.getInstance(args[0] as TimeZone)
        1680648292 -> (target as Context).getSystemService(args[0] as String)
        1680648293 -> (target as Context).resources
        1680648294 -> (target as Context).getDrawable(args[0] as Int)
        1680648295 -> (target as Context).obtainStyledAttributes(args[0] as android.util.AttributeSet?, args[1] as IntArray)
        1680648296 -> (target as LayoutInflater).inflate(args[0] as Int, args[1] as ViewGroup?, args[2] as Boolean)
        1680648297 -> { (target as Window).addFlags(args[0] as Int); null }
        1680648298 -> { (target as Window).clearFlags(args[0] as Int); null }
        1680648299 -> { (target as Window).setBackgroundDrawable(args[0] as Drawable?); null }
        1680648300 -> (target as AnimationDrawable).isRunning
        1680648301 -> { (target as AnimationDrawable).start(); null }
        1680648302 -> (target as Activity).isFinishing
        1680648303 -> (target as WebResourceError).errorCode
        1680648304 -> (target as WebResourceError).description
        1680648305 -> (target as WebResourceRequest).url
        1680648306 -> { (target as WebSettings).useWideViewPort = args[0] as Boolean; null }
        1680648307 -> { (target as WebSettings).javaScriptEnabled = args[0] as Boolean; null }
        1680648308 -> { (target as WebView).removeAllViews(); null }
        // Parses args[0] into a Uri without validating it. The host, path, scheme and query codes
        // that follow read parts of the result and may return null.
        1680648309 -> Uri.parse(args[0] as String)
        1680648310 -> (target as Uri).host
        1680648311 -> (target as Uri).path
        1680648312 -> (target as Uri).scheme
        // Returns the decoded value of the first matching query key, or null when the key is
        // absent. The call throws on a non-hierarchical Uri.
        1680648313 -> (target as Uri).getQueryParameter(args[0] as String)
        1680648314 -> { (target as PrintStream).println(args[0] as String?); null }
        1680648315 -> { (target as LocalBroadcastManager).unregisterReceiver(args[0] as android.content.BroadcastReceiver); null }
        1680648316 -> { (target as IntentFilter).addAction(args[0] as String); null }
        1680648317 -> NfcAdapter.getDefaultAdapter(args[0] as Context)
        1680648318 -> (target as NfcAdapter).isEnabled
        1680648319 -> { Arrays.fill(args[0] as CharArray, args[1] as Char); null }
        // Runs a ContentResolver query with the projection, selection, arguments and sort order in
        // that order. The result may be null, and callers must close the Cursor.
        1680648320 -> (target as ContentResolver).query(args[0] as Uri, args[1] as Array<String>?, args[2] as String?, args[3] as Array<String>?, args[4] as String?)
        1680648321 -> { (target as android.database.Cursor).close(); null }
        1680648322 -> (target as android.database.Cursor).moveToFirst()
        1680648323 -> (target as Iterator<*>).hasNext()
        1680648324 -> (target as Iterator<*>).next()
        1680648325 -> (target as CompositeDisposable).add(args[0] as io.reactivex.disposables.Disposable)
        // Runs the TimerTask once after args[1] milliseconds on the Timer's own thread.
        1680648326 -> { (target as Timer).schedule(args[0] as TimerTask, args[1] as Long); null }
        // This is the TIMER_ID branch. OBSERVE_ON_ID moves its delivery to the scheduler from
        // GET_SCHEDULER.
        1680648327 -> Single.timer(args[0] as Long, args[1] as TimeUnit)
        1680648328 -> (target as Single<*>).observeOn(args[0] as Scheduler)
        // This is the VIBRATE_METHOD_ID branch.
        1680648329 -> { (target as Vibrator).vibrate(args[0] as LongArray, args[1] as Int); null }
        1680648330 -> (target as BlockingQueue<*>).isEmpty()
        1680648331 -> (target as BlockingQueue<Any?>).offer(args[0])
        // Removes and returns the queue head without waiting. It returns null when the queue is
        // empty, which the isEmpty code can check first.
        1680648332 -> (target as BlockingQueue<*>).poll()
        // These three Vcms branches call static methods, so the receiver is unused. Each branch
        // returns null immediately, and every result comes later through its MpaCallback.
        1680648333 -> { Vcms.deleteCard(args[0] as MpaCallback<MpaResult>, args[1] as String); null }
        1680648334 -> { Vcms.register(args[0] as MpaCallback<MpaRegistrationResult>, args[1] as UserInfo, args[2] as AppInfo, args[3] as String); null }
        1680648335 -> { Vcms.startSyncCards(args[0] as MpaCallback<MpaSyncCardsResult>, args[1] as SyncEventType, args[2] as String, args[3] as Boolean); null }
        1680648336 -> { (target as ViewPager).currentItem = args[0] as Int; null }
        1680648337 -> (target as AdapterView<*>).getItemAtPosition(args[0] as Int)
        1680648338 -> (target as OcrScanner).initScanner()
        // This is the SHOULD_HIDE_AUTO_LOAD branch.
        1680648339 -> java.lang.Boolean.FALSE
        // Casts the receiver itself to Boolean or Int and ignores args. A null or differently
        // typed receiver throws.
        1680648340 -> target as Boolean
        1680648341 -> target as Int
        1680648342 -> (target as View).layoutParams
        else -> null
        }
    }

    /**
     * Each of the following entry points forwards its three parameters unchanged to invokeByCode,
     * so all of them share the same codes, casts and null-on-unknown behaviour.
     */
    @JvmStatic
    fun call(target: Any?, code: Int, args: Array<out Any?>): Any? = invokeByCode(target, code, args)

    @JvmStatic
    fun dispatch(target: Any?, code: Int, args: Array<out Any?>): Any? = invokeByCode(target, code, args)

    @JvmStatic
    fun dispatchByCode(target: Any?, code: Int, args: Array<out Any?>): Any? = invokeByCode(target, code, args)

    @JvmStatic
    fun dispatchCall(target: Any?, code: Int, args: Array<out Any?>): Any? = invokeByCode(target, code, args)

    @JvmStatic
    fun invoke(target: Any?, code: Int, args: Array<out Any?>): Any? = invokeByCode(target, code, args)

    @JvmStatic
    fun invokeCall(target: Any?, code: Int, args: Array<out Any?>): Any? = invokeByCode(target, code, args)

    @JvmStatic
    fun invokeOperation(target: Any?, code: Int, args: Array<out Any?>): Any? = invokeByCode(target, code, args)

    /**
     * Ignores all three parameters and always returns null, so no library call is made whatever
     * code is passed.
     */
    @JvmStatic
    fun invokeNoop(target: Any?, code: Int, args: Array<out Any?>): Any? = null
}
