/*
 * Routes integer operation codes to concrete calls on Android framework, Java library, RxJava,
 * charting and several third-party SDK objects, so a caller can make a call by passing a target, a
 * code and an argument array instead of calling the method directly. dispatch picks a branch by
 * exact code match, casts the target and each args element to the types that branch expects, makes
 * one call and hands back its result. invoke forwards unchanged to dispatch, and emptyDispatch
 * ignores its inputs. The object also exposes named Int constants equal to some case labels, plus
 * fields decoded and parsed when the object is first initialized. No state is kept between calls.
 */
package unnamed

import android.app.Activity
import android.app.ActivityManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.res.AssetManager
import android.database.Cursor
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.SystemClock
import android.os.Vibrator
import android.util.Base64
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Display
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Adapter
import android.widget.AdapterView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.GridView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListAdapter
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.RemoteViews
import android.widget.Spinner
import android.widget.SpinnerAdapter
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.RecyclerView

import com.zenvitec.buzzbenefit.BuzzAdError
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.kakao.network.ErrorResult
import com.priralio.usimlib.AgentStateListener
import com.priralio.usimlib.CommonApiRequestListener
import com.priralio.usimlib.TsmClient
import com.priralio.usimlib.TsmClientConnectListener
import com.priralio.usimlib.TsmClientRequestListener
import com.priralio.usimlib.TsmUtil
import com.skp.smarttouch.sem.std.TransportationWithoutRight
import com.skt.usp.UCPManagerConnection
import com.skt.usp.ucp.api.UCPTelephony
import com.skt.usp.ucp.auth.UCPAuth
import com.cyvinix.product.keypadsuit.util.KeypadKeyCodeUtil
import com.cyvinix.product.keypadsuit.view.button.KeypadButton
import com.cyvinix.product.keypadsuit.view.keypad.KeypadView
import com.tapjoy.TJPlacement
import com.fenlera.v3.omf.GetManagerInfoDto
import com.fenlera.v3.omf.Vcms
import com.fenlera.v3.omf.vcms.MpaCallback
import com.fenlera.v3.omf.vcms.SyncEventType
import com.fenlera.v3.omf.vcms.entity.AppInfo
import com.fenlera.v3.omf.vcms.entity.UserInfo
import com.fenlera.v3.suf.ErrorList
import com.fenlera.v3.suf.TelecomAgentCheckDto
import com.fenlera.v3.suf.Tmoney
import com.fenlera.v3.suf.TmoneyConfigDto
import com.fenlera.v3.suf.TodoInit

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single

import java.io.File
import java.io.PrintStream
import java.io.Serializable
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Calendar
import java.util.Collections
import java.util.Comparator
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.BlockingQueue

import kotlin.enums.EnumEntries

import okhttp3.HttpUrl

object Dispatcher {
    @JvmField val dispatchCode1 = StringDecoder.decode(1731850044, 1664414504, byteArrayOf(), -1197680935, false).toInt()
    @JvmField val dispatchCode2 = StringDecoder.decode(1466298301, byteArrayOf(), -70784144, false).toInt()
    @JvmField val dispatchCode3 = StringDecoder.decode(-168748821, byteArrayOf(), -561345285, 213046265, false).toInt()
    @JvmField val dispatchCode4 = StringDecoder.decode(byteArrayOf(), -1351256946, 1572334432, -833073804, false).toInt()
    @JvmField val dispatchCode5 = StringDecoder.decode(1759489447, byteArrayOf(), -324908130, -175044700, false).toInt()
    @JvmField val dispatchCode6 = StringDecoder.decode(-52126317, -1813904718, byteArrayOf(), 622996723, -1999892800, false).toInt()
    @JvmField val dispatchCode7 = StringDecoder.decode(-1915716980, 226641481, byteArrayOf(), -160910517, false).toInt()
    @JvmField val dispatchCode8 = StringDecoder.decode(-1099084295, byteArrayOf(), 1069515499, false).toInt()
    @JvmField val dispatchCode9 = StringDecoder.decode(-2140379654, -465474717, byteArrayOf(), -640845473, -1215491988, false).toInt()
    @JvmField val dispatchCode10 = StringDecoder.decode(byteArrayOf(), 614452118, 93908896, false).toInt()
    @JvmField val dispatchCode11 = StringDecoder.decode(-709424526, 206493867, byteArrayOf(), -1316130423, -1685867400, false).toInt()
    @JvmField val dispatchCode12 = StringDecoder.decode(-143247565, -1490159198, byteArrayOf(), -746318213, false).toInt()
    @JvmField val dispatchCode13 = StringDecoder.decode(-1303720694, byteArrayOf(), 1798130812, 2020796238, false).toInt()
    @JvmField val dispatchCode14 = StringDecoder.decode(-531016852, 1521179677, 2047489688, 137952634, byteArrayOf(), false).toInt()
    @JvmField val dispatchCode15 = StringDecoder.decode(-1580786614, byteArrayOf(), 1346991884, 754706258, false).toInt()
    @JvmField val dispatchCode16 = StringDecoder.decode(900296128, byteArrayOf(), 774973657, false).toInt()
    @JvmField val dispatchCode17 = StringDecoder.decode(110965621, -253551792, byteArrayOf(), -1675552290, false).toInt()
    @JvmField val dispatchCode18 = StringDecoder.decode(900873221, byteArrayOf(), -671173080, -948975163, false).toInt()
    @JvmField val dispatchCode19 = StringDecoder.decode(-644436287, byteArrayOf(), -1333961609, -1623118916, -1469756841, false).toInt()
    @JvmField val dispatchCode20 = StringDecoder.decode(-498829392, -2024342841, -782660819, byteArrayOf(), false).toInt()
    @JvmField val dispatchCode21 = StringDecoder.decode(byteArrayOf(), -2117265162, 158612607, false).toInt()
    @JvmField val dispatchCode22 = StringDecoder.decode(365114099, -27090685, byteArrayOf(), false).toInt()
    @JvmField val dispatchCode23 = StringDecoder.decode(1881786892, -1923092057, -2030218163, 1344902707, byteArrayOf(), false).toInt()
    @JvmField val dispatchCode24 = StringDecoder.decode(1655619191, byteArrayOf(), 170360304, 747290220, -1428658723, false).toInt()
    @JvmField val dispatchCode25 = StringDecoder.decode(byteArrayOf(), -1208641064, 1270827143, 151822055, false).toInt()
    @JvmField val dispatchCode26 = StringDecoder.decode(1202495316, byteArrayOf(), 60816362, false).toInt()
    @JvmField val dispatchCode27 = StringDecoder.decode(-700548351, 1849160295, byteArrayOf(), 1962805011, -2034092803, false).toInt()
    @JvmField val dispatchCode28 = StringDecoder.decode(1686493030, byteArrayOf(), -798620119, 63258278, false).toInt()
    @JvmField val dispatchCode29 = StringDecoder.decode(byteArrayOf(), -1990293405, 2116004775, false).toInt()
    @JvmField val dispatchCode30 = StringDecoder.decode(-1342657392, byteArrayOf(), 85833275, 109052068, false).toInt()
    @JvmField val dispatchCode31 = StringDecoder.decode(1919200320, 1588650297, byteArrayOf(), false).toInt()
    @JvmField val dispatchCode32 = StringDecoder.decode(byteArrayOf(), -390479461, -1588177367, -1461479799, -33768104, false).toInt()
    @JvmField val dispatchCode33 = StringDecoder.decode(byteArrayOf(), -2106777872, 1494895110, -981912033, 824970029, false).toInt()
    @JvmField val dispatchCode34 = StringDecoder.decode(-896603040, 853626579, -1360573099, byteArrayOf(), false).toInt()
    @JvmField val dispatchCode35 = StringDecoder.decode(-1463218660, byteArrayOf(), 1562608555, false).toInt()
    @JvmField val dispatchCode36 = StringDecoder.decode(-1297570852, -1894535758, byteArrayOf(), 1999375750, -1776290994, false).toInt()
    @JvmField val dispatchCode37 = StringDecoder.decode(-294983906, byteArrayOf(), -1923524054, -1221432339, false).toInt()
    @JvmField val dispatchCode38 = StringDecoder.decode(-1211741727, 798718331, -1787310808, byteArrayOf(), 2001724135, false).toInt()
    @JvmField val dispatchCode39 = StringDecoder.decode(919791031, 176637675, byteArrayOf(), false).toInt()
    @JvmField val dispatchCode40 = StringDecoder.decode(-251190255, 298862361, 843914121, byteArrayOf(), false).toInt()
    @JvmField val dispatchCode41 = StringDecoder.decode(-2060085, byteArrayOf(), -1416968975, false).toInt()
    @JvmField val dispatchCode42 = StringDecoder.decode(byteArrayOf(), 2085438939, -931348768, -665454877, false).toInt()
    @JvmField val dispatchCode43 = StringDecoder.decode(byteArrayOf(), -398961204, -1565842068, -1630151046, -1476502989, false).toInt()
    @JvmField val dispatchCode44 = StringDecoder.decode(2039075260, byteArrayOf(), -1926172725, 906836410, -1351297724, false).toInt()
    @JvmField val dispatchCode45 = StringDecoder.decode(53690224, -1215202156, 409150947, -1725071069, byteArrayOf(), false).toInt()
    @JvmField val dispatchCode46 = StringDecoder.decode(-164701062, -293928421, byteArrayOf(), 23543261, 1099824492, false).toInt()
    @JvmField val dispatchCode47 = StringDecoder.decode(-1462624256, 640880833, 2144542212, byteArrayOf(), 343412927, false).toInt()
    @JvmField val dispatchCode48 = StringDecoder.decode(byteArrayOf(), 1724197294, 975688532, false).toInt()
    @JvmField val dispatchCode49 = StringDecoder.decode(1095420164, -1355962419, byteArrayOf(), false).toInt()
    @JvmField val dispatchCode50 = StringDecoder.decode(byteArrayOf(), 985822195, 904512048, false).toInt()
    @JvmField val dispatchCode51 = StringDecoder.decode(-319793319, byteArrayOf(), -672082503, -24120120, -809049552, false).toInt()
    @JvmField val dispatchCode52 = StringDecoder.decode(byteArrayOf(), -1413260366, -268513733, -1873210903, false).toInt()
    @JvmField val dispatchCode53 = StringDecoder.decode(431050514, 1173323512, byteArrayOf(), false).toInt()
    @JvmField val dispatchCode54 = StringDecoder.decode(byteArrayOf(), -1296318266, 211184603, -156907056, false).toInt()
    @JvmField val dispatchCode55 = StringDecoder.decode(byteArrayOf(), 1578962747, -1824612375, false).toInt()
    @JvmField val dispatchCode56 = StringDecoder.decode(83367148, -1430957807, byteArrayOf(), false).toInt()
    @JvmField val dispatchCode57 = StringDecoder.decode(-1802381945, byteArrayOf(), -1348891327, -2119641392, false).toInt()
    @JvmField val dispatchCode58 = StringDecoder.decode(-1998548988, 2131246053, byteArrayOf(), 1350322233, 28299813, false).toInt()
    @JvmField val dispatchCode59 = StringDecoder.decode(-551161572, byteArrayOf(), -1152835008, 1690621598, false).toInt()
    @JvmField val dispatchCode60 = StringDecoder.decode(-1551089800, byteArrayOf(), -929061649, -796007258, -1500038852, false).toInt()
    @JvmField val dispatchCode61 = StringDecoder.decode(byteArrayOf(), -546647661, 1058151947, false).toInt()
    @JvmField val dispatchCode62 = StringDecoder.decode(byteArrayOf(), -843191153, 798529015, false).toInt()
    @JvmField val dispatchCode63 = StringDecoder.decode(byteArrayOf(), 400289957, -1909446093, false).toInt()
    @JvmField val dispatchCode64 = StringDecoder.decode(-1561883607, -470282734, byteArrayOf(), -1919832879, false).toInt()
    @JvmField val dispatchCode65 = StringDecoder.decode(2008877357, 141148847, -1539175514, byteArrayOf(), -2040969797, false).toInt()
    @JvmField val dispatchCode66 = StringDecoder.decode(943486360, byteArrayOf(), 1618640118, 758692097, false).toInt()
    @JvmField val dispatchCode67 = StringDecoder.decode(-898041996, byteArrayOf(), 167158244, 766761394, false).toInt()
    @JvmField val dispatchCode68 = StringDecoder.decode(-1924660122, byteArrayOf(), -488878734, false).toInt()
    @JvmField val dispatchCode69 = StringDecoder.decode(byteArrayOf(), -1053491799, -1106613363, 1921625100, 1750435734, false).toInt()
    @JvmField val dispatchCode70 = StringDecoder.decode(-216646892, 581638155, 1282183397, byteArrayOf(), 988101265, false).toInt()
    @JvmField val dispatchCode71 = StringDecoder.decode(1201116308, 876135367, byteArrayOf(), -1758056168, false).toInt()
    @JvmField val dispatchCode72 = StringDecoder.decode(-1578684770, 2019208439, -1538627029, -1086158141, byteArrayOf(), false).toInt()
    @JvmField val dispatchCode73 = StringDecoder.decode(800273275, 2122099068, -352326278, byteArrayOf(), false).toInt()
    @JvmField val dispatchCode74 = StringDecoder.decode(-1335106024, byteArrayOf(), 819883059, false).toInt()
    @JvmField val dispatchCode75 = StringDecoder.decode(byteArrayOf(), 1552787363, 1440458561, false).toInt()
    @JvmField val dispatchCode76 = StringDecoder.decode(-761701970, -1744492977, -244569593, byteArrayOf(), false).toInt()
    @JvmField val dispatchCode77 = StringDecoder.decode(-558138642, byteArrayOf(), 1582657167, false).toInt()
    @JvmField val dispatchCode78 = StringDecoder.decode(-335015524, -2020491888, -782728765, byteArrayOf(), -2011827137, false).toInt()
    @JvmField val dispatchCode79 = StringDecoder.decode(808894366, 472101626, byteArrayOf(), false).toInt()
    @JvmField val dispatchCode80 = StringDecoder.decode(byteArrayOf(), 507636824, 1705529154, 236838588, false).toInt()
    @JvmField val dispatchCode81 = StringDecoder.decode(-1782311951, -1576254383, 1410044262, byteArrayOf(), false).toInt()
    @JvmField val dispatchCode82 = StringDecoder.decode(-2011537649, byteArrayOf(), 1504574698, 767470763, 1823124158, false).toInt()
    @JvmField val dispatchCode83 = StringDecoder.decode(byteArrayOf(), -614375329, -947606361, 1140381614, -899731180, false).toInt()
    @JvmField val dispatchCode84 = StringDecoder.decode(131003736, byteArrayOf(), -1724714898, false).toInt()
    @JvmField val dispatchCode85 = StringDecoder.decode(1038433086, 1079686551, byteArrayOf(), false).toInt()
    @JvmField val dispatchCode86 = StringDecoder.decode(byteArrayOf(), -509995850, -2038327616, false).toInt()
    @JvmField val dispatchCode87 = StringDecoder.decode(-1930234652, byteArrayOf(), -1277160807, false).toInt()
    @JvmField val dispatchCode88 = StringDecoder.decode(byteArrayOf(), 1706156355, -1511268561, false).toInt()
    @JvmField val dispatchCode89 = StringDecoder.decode(739379605, 1338127455, byteArrayOf(), 1699626249, false).toInt()
    @JvmField val dispatchCode90 = StringDecoder.decode(-1870467228, -1905065036, byteArrayOf(), -1735056043, false).toInt()
    @JvmField val dispatchCode91 = StringDecoder.decode(-1116662731, -1631059580, -1428439791, byteArrayOf(), 1842684839, false).toInt()
    @JvmField val dispatchCode92 = StringDecoder.decode(382644296, -1309166506, byteArrayOf(), 1762478114, false).toInt()
    @JvmField val dispatchCode93 = StringDecoder.decode(68649918, 1664334970, byteArrayOf(), -131060847, -589981637, false).toInt()
    @JvmField val dispatchCode94 = StringDecoder.decode(169409020, 2127527042, byteArrayOf(), -709896281, -1311891632, false).toInt()
    @JvmField val dispatchCode95 = StringDecoder.decode(77651898, -2012416316, byteArrayOf(), -144759566, -1726470254, false).toInt()
    @JvmField val dispatchCode96 = StringDecoder.decode(754449782, -943797679, byteArrayOf(), 587126032, false).toInt()
    @JvmField val dispatchCode97 = StringDecoder.decode(965587291, byteArrayOf(), 348709554, 2139494105, 1381727812, false).toInt()
    @JvmField val dispatchCode98 = StringDecoder.decode(-1384048938, -2118971630, 631274218, 1170414752, byteArrayOf(), false).toInt()
    @JvmField val dispatchCode99 = StringDecoder.decode(971014090, byteArrayOf(), -297475934, 1240637577, false).toInt()
    @JvmField val dispatchCode100 = StringDecoder.decode(-433934437, -1767448367, -1157828431, byteArrayOf(), false).toInt()
    @JvmField val dispatchCode101 = StringDecoder.decode(1511118400, 261466670, 503134789, byteArrayOf(), false).toInt()
    @JvmField val dispatchCode102 = StringDecoder.decode(-1952389363, -475769798, byteArrayOf(), false).toInt()
    @JvmField val dispatchCode103 = StringDecoder.decode(byteArrayOf(), 138414445, 1766898114, -1996921057, 748196181, false).toInt()
    @JvmField val dispatchCode104 = StringDecoder.decode(byteArrayOf(), 1186254773, -1269868259, -1023871509, false).toInt()
    @JvmField val dispatchCode105 = StringDecoder.decode(byteArrayOf(), 1503141158, -1050791419, false).toInt()
    @JvmField val dispatchCode106 = StringDecoder.decode(1484023448, byteArrayOf(), -1830334448, false).toInt()
    @JvmField val dispatchCode107 = StringDecoder.decode(byteArrayOf(), -252776191, -714260585, false).toInt()
    @JvmField val dispatchCode108 = StringDecoder.decode(byteArrayOf(), -1340224830, 267368284, -1479043164, false).toInt()
    @JvmField val dispatchCode109 = StringDecoder.decode(-711073427, 942793670, 1020897887, byteArrayOf(), false).toInt()
    @JvmField val dispatchCode110 = StringDecoder.decode(658459534, -1214329095, -233581817, -1014758004, byteArrayOf(), false).toInt()
    @JvmField val dispatchCode111 = StringDecoder.decode(byteArrayOf(), 2134107981, 41049561, 969215195, false).toInt()
    @JvmField val dispatchCode112 = StringDecoder.decode(-1262833267, byteArrayOf(), 204772681, -14093867, 1835196474, false).toInt()
    @JvmField val dispatchCode113 = StringDecoder.decode(-1279103259, -367818185, 1720277799, byteArrayOf(), false).toInt()
    @JvmField val dispatchCode114 = StringDecoder.decode(-640981063, -552344317, -429796376, byteArrayOf(), -1728188456, false).toInt()
    @JvmField val dispatchCode115 = StringDecoder.decode(-962913302, 1264648072, 871281115, byteArrayOf(), false).toInt()
    @JvmField val dispatchCode116 = StringDecoder.decode(byteArrayOf(), -2018471970, -1712341756, false).toInt()
    @JvmField val dispatchCode117 = StringDecoder.decode(byteArrayOf(), 227502814, 154130723, false).toInt()
    @JvmField val dispatchCode118 = StringDecoder.decode(byteArrayOf(), 1360967599, 401273179, 2009577455, false).toInt()
    @JvmField val dispatchCode119 = StringDecoder.decode(-1020132325, byteArrayOf(), -1123995831, -1479939962, false).toInt()
    @JvmField val dispatchCode120 = StringDecoder.decode(567658070, byteArrayOf(), -412519537, false).toInt()
    @JvmField val dispatchCode121 = StringDecoder.decode(byteArrayOf(), -212631488, 1560642175, -143844663, false).toInt()
    @JvmField val dispatchCode122 = StringDecoder.decode(byteArrayOf(), 2035749759, 1597891534, false).toInt()
    @JvmField val dispatchCode123 = StringDecoder.decode(byteArrayOf(), 1032821972, -1690652793, 118113840, false).toInt()
    @JvmField val dispatchCode124 = StringDecoder.decode(1308856715, -1175468411, -1966563671, byteArrayOf(), false).toInt()
    @JvmField val dispatchCode125 = StringDecoder.decode(-463179874, byteArrayOf(), 401683304, 1640254469, 84832489, false).toInt()
    @JvmField val dispatchCode126 = StringDecoder.decode(-775290807, -402301423, 715016108, byteArrayOf(), false).toInt()
    @JvmField val dispatchCode127 = StringDecoder.decode(-657654628, byteArrayOf(), -1547880587, -1668559996, false).toInt()
    @JvmField val dispatchCode128 = StringDecoder.decode(-842656216, byteArrayOf(), -1241944413, 720171394, 2058613302, false).toInt()
    @JvmField val dispatchCode129 = StringDecoder.decode(-852837094, -627536749, -84823909, -439809785, byteArrayOf(), false).toInt()
    @JvmField val dispatchCode130 = StringDecoder.decode(1019786441, -221722029, byteArrayOf(), false).toInt()
    @JvmField val dispatchCode131 = StringDecoder.decode(byteArrayOf(), -164290861, 294125403, 532279489, -526040962, false).toInt()
    @JvmField val dispatchCode132 = StringDecoder.decode(byteArrayOf(), -589510641, 737140108, 1719012627, -22314014, false).toInt()
    @JvmField val dispatchCode133 = StringDecoder.decode(-634375549, -1873399585, -1420605954, byteArrayOf(), false).toInt()
    @JvmField val dispatchCode134 = StringDecoder.decode(-2118105791, -573641880, byteArrayOf(), 134043575, false).toInt()
    @JvmField val dispatchCode135 = StringDecoder.decode(-666122703, 67345453, -1772690622, 403810037, byteArrayOf(), false).toInt()
    @JvmField val dispatchCode136 = StringDecoder.decode(byteArrayOf(), 2093208178, -1594829179, false).toInt()
    @JvmField val dispatchCode137 = StringDecoder.decode(600975861, -856726357, byteArrayOf(), 1103511554, -247262098, false).toInt()
    @JvmField val dispatchCode138 = StringDecoder.decode(-1833629615, byteArrayOf(), -1914267587, false).toInt()
    @JvmField val dispatchCode139 = StringDecoder.decode(byteArrayOf(), 646423655, 502447786, 150845897, false).toInt()
    @JvmField val dispatchCode140 = StringDecoder.decode(-1222826811, -1420863645, 467568427, byteArrayOf(), -2019341859, false).toInt()
    @JvmField val dispatchCode141 = StringDecoder.decode(-560012722, 1530368428, byteArrayOf(), -2082654624, -1484085303, false).toInt()
    @JvmField val dispatchCode142 = StringDecoder.decode(byteArrayOf(), 1901168754, 1841985714, -1634395443, -1259032191, false).toInt()
    @JvmField val dispatchCode143 = StringDecoder.decode(byteArrayOf(), 1694248565, -87252271, -1223193477, false).toInt()
    @JvmField val dispatchCode144 = StringDecoder.decode(2012176519, 1206724342, byteArrayOf(), false).toInt()
    @JvmField val dispatchCode145 = StringDecoder.decode(byteArrayOf(), -1361663923, 762593232, -678477083, false).toInt()
    @JvmField val dispatchCode146 = StringDecoder.decode(-1805066174, -1552881717, byteArrayOf(), -1708145276, 1256914404, false).toInt()
    @JvmField val dispatchCode147 = StringDecoder.decode(2135806878, byteArrayOf(), -1048641197, false).toInt()
    @JvmField val dispatchCode148 = StringDecoder.decode(-1958669722, 1587360609, byteArrayOf(), -369971202, false).toInt()
    @JvmField val dispatchCode149 = StringDecoder.decode(-73669360, byteArrayOf(), 1903754941, false).toInt()
    @JvmField val dispatchCode150 = StringDecoder.decode(-996049297, byteArrayOf(), -1227551333, -373133362, -234563302, false).toInt()
    @JvmField val dispatchCode151 = StringDecoder.decode(912417774, byteArrayOf(), -2080873226, 2132337673, false).toInt()
    @JvmField val dispatchCode152 = StringDecoder.decode(-39621758, 1814798773, 1117356261, byteArrayOf(), -1737911218, false).toInt()
    @JvmField val dispatchCode153 = StringDecoder.decode(-1352572951, byteArrayOf(), 356685915, false).toInt()
    @JvmField val dispatchCode154 = StringDecoder.decode(-574340653, byteArrayOf(), 1182062393, -607516396, -2068021552, false).toInt()
    @JvmField val dispatchCode155 = StringDecoder.decode(byteArrayOf(), 568216237, -1606485131, false).toInt()
    @JvmField val dispatchCode156 = StringDecoder.decode(byteArrayOf(), -780943198, -1783401352, false).toInt()
    @JvmField val dispatchCode157 = StringDecoder.decode(-684013856, 1944958132, byteArrayOf(), -1072336990, false).toInt()
    @JvmField val dispatchCode158 = StringDecoder.decode(-2062204883, 85837758, -1230374312, byteArrayOf(), false).toInt()
    @JvmField val dispatchCode159 = StringDecoder.decode(byteArrayOf(), 781768477, 197880170, -684432349, false).toInt()
    @JvmField val dispatchCode160 = StringDecoder.decode(607829201, 1064570359, byteArrayOf(), -1968221713, 495541778, false).toInt()
    @JvmField val dispatchCode161 = StringDecoder.decode(-1376312305, -1076001256, byteArrayOf(), false).toInt()
    @JvmField val dispatchCode162 = StringDecoder.decode(1101937836, 940833864, byteArrayOf(), false).toInt()
    @JvmField val dispatchCode163 = StringDecoder.decode(byteArrayOf(), -1796045542, -1416878699, -1447097878, false).toInt()
    @JvmField val dispatchCode164 = StringDecoder.decode(-1463346329, byteArrayOf(), -1127765047, 2128888675, false).toInt()
    @JvmField val dispatchCode165 = StringDecoder.decode(177248661, byteArrayOf(), 1128863068, -1610095870, -863217964, false).toInt()
    @JvmField val dispatchCode166 = StringDecoder.decode(-637667000, 1673878906, byteArrayOf(), -1999809301, 2146940452, false).toInt()
    @JvmField val dispatchCode167 = StringDecoder.decode(126800686, 1810288, byteArrayOf(), 1752190566, -2042303518, false).toInt()
    @JvmField val dispatchCode168 = StringDecoder.decode(-1630019570, 799689395, byteArrayOf(), -868683231, false).toInt()
    @JvmField val dispatchCode169 = StringDecoder.decode(byteArrayOf(), 1199845258, -1720699037, false).toInt()
    @JvmField val dispatchCode170 = StringDecoder.decode(-1710206527, 1392326072, -332595347, 807025936, byteArrayOf(), false).toInt()
    @JvmField val dispatchCode171 = StringDecoder.decode(572694776, -343128552, 1129809381, byteArrayOf(), false).toInt()
    @JvmField val dispatchCode172 = StringDecoder.decode(byteArrayOf(), 1449292237, 1225468152, -139160662, 548291318, false).toInt()
    @JvmField val dispatchCode173 = StringDecoder.decode(-550882181, -592443668, -2093178826, byteArrayOf(), -1643009061, false).toInt()
    @JvmField val dispatchCode174 = StringDecoder.decode(1752541830, 1904286281, -1786310262, 417371911, byteArrayOf(), false).toInt()
    @JvmField val dispatchCode175 = StringDecoder.decode(-2046233250, byteArrayOf(), 2028153233, false).toInt()
    @JvmField val dispatchCode176 = StringDecoder.decode(-396217792, -206665008, byteArrayOf(), 1348165697, 301944133, false).toInt()
    @JvmField val dispatchCode177 = StringDecoder.decode(517410957, -290765703, 1382469668, 1995823508, byteArrayOf(), false).toInt()
    @JvmField val dispatchCode178 = StringDecoder.decode(624359383, 437636900, byteArrayOf(), 790902051, false).toInt()
    @JvmField val dispatchCode179 = StringDecoder.decode(-1939613174, 248203256, byteArrayOf(), false).toInt()
    @JvmField val dispatchCode180 = StringDecoder.decode(-1352560755, byteArrayOf(), 1870704416, false).toInt()
    @JvmField val dispatchCode181 = StringDecoder.decode(-1459898329, byteArrayOf(), -50126502, 1365839942, false).toInt()
    @JvmField val dispatchCode182 = StringDecoder.decode(-98896482, 773221952, byteArrayOf(), -2139843464, 1847400505, false).toInt()
    @JvmField val dispatchCode183 = StringDecoder.decode(-692693145, -874863063, 1866957731, 671416514, byteArrayOf(), false).toInt()
    @JvmField val dispatchCode184 = StringDecoder.decode(-743119985, byteArrayOf(), -19684178, 651377358, false).toInt()
    @JvmField val dispatchCode185 = StringDecoder.decode(99177478, byteArrayOf(), 1072419971, false).toInt()
    @JvmField val dispatchCode186 = StringDecoder.decode(-231240929, -1102491937, -109593681, byteArrayOf(), 991582346, false).toInt()
    @JvmField val dispatchCode187 = StringDecoder.decode(2101527756, byteArrayOf(), 2003626880, false).toInt()
    @JvmField val dispatchCode188 = StringDecoder.decode(-1203282290, 1985899456, 1577076332, byteArrayOf(), false).toInt()
    @JvmField val dispatchCode189 = StringDecoder.decode(1758622432, 2142746020, -452788361, 229129164, byteArrayOf(), false).toInt()
    @JvmField val dispatchCode190 = StringDecoder.decode(152104027, -732648687, 92430784, byteArrayOf(), false).toInt()
    @JvmField val dispatchCode191 = StringDecoder.decode(1433545069, 2121837803, byteArrayOf(), false).toInt()
    @JvmField val dispatchCode192 = StringDecoder.decode(1968902613, -896066002, 1746782164, 674363935, byteArrayOf(), false).toInt()
    @JvmField val dispatchCode193 = StringDecoder.decode(-320208151, byteArrayOf(), -1856915913, -149359230, false).toInt()
    @JvmField val dispatchCode194 = StringDecoder.decode(1489293221, -1140229754, 1055795616, byteArrayOf(), 1518265090, false).toInt()
    @JvmField val dispatchCode195 = StringDecoder.decode(-699461995, byteArrayOf(), -1733188921, false).toInt()
    @JvmField val dispatchCode196 = StringDecoder.decode(-231295680, -75887465, byteArrayOf(), 437365431, false).toInt()
    @JvmField val dispatchCode197 = StringDecoder.decode(2057698956, 121666356, 141480984, byteArrayOf(), 1320699234, false).toInt()
    @JvmField val dispatchCode198 = StringDecoder.decode(-35613479, -1229128424, -553260745, byteArrayOf(), false).toInt()
    @JvmField val dispatchCode199 = StringDecoder.decode(1575622234, -1202212050, -777925812, -800879914, byteArrayOf(), false).toInt()
    @JvmField val dispatchCode200 = StringDecoder.decode(1311326232, -1206664237, byteArrayOf(), -1260176667, false).toInt()
    /**
     * The constants from here down are fixed Int values, each equal to one case label in dispatch,
     * so callers can name a code instead of writing the number. They are not const, so Java reads
     * them as static fields at run time. Changing a value here without changing its matching case
     * label sends callers to a different branch or to the null else branch.
     */
    @JvmField val ARRAY_COPY = 1680645899
    /**
     * Equals the Vibrator case, which stops any ongoing vibration on the target and returns null.
     */
    @JvmField val CANCEL_METHOD_ID = 1680645984
    /**
     * Equals the Cursor.close case; after it, further Cursor codes such as GET_STRING or
     * MOVE_TO_FIRST on the same cursor are no longer valid.
     */
    @JvmField val CLOSE = 1680645967
    @JvmField val COMMIT = 1680645986
    /**
     * The only named code outside the contiguous range 1680645870 to 1680646069; it reaches the
     * ImageView drawable branch at the end of dispatch.
     */
    @JvmField val GET_DRAWABLE_METHOD_ID = 1680648600
    @JvmField val GET_HEIGHT_METHOD_ID = 1680645950
    /**
     * Equals Cursor.getString by zero-based column index; the cursor must first be on a row, for
     * example after MOVE_TO_FIRST returned true.
     */
    @JvmField val GET_STRING = 1680645966
    @JvmField val GET_SYSTEM_SERVICE = 1680645962
    @JvmField val GET_VIEW_TREE_OBSERVER_METHOD_ID = 1680645983
    @JvmField val GET_WIDTH_METHOD_ID = 1680645949
    @JvmField val IMAGE_BUTTON_SET_ENABLED = 1680645943
    @JvmField val IMAGE_BUTTON_SET_VISIBILITY = 1680645987
    @JvmField val LIST_VIEW_ADD_FOOTER_VIEW = 1680645945
    @JvmField val LIST_VIEW_REMOVE_FOOTER_VIEW = 1680645944
    @JvmField val MERGE_ID = 1680645904
    @JvmField val MOVE_TO_FIRST = 1680645965
    @JvmField val PRINTLN_ID = 1680645901
    @JvmField val QUERY = 1680645964
    @JvmField val SET_BACKGROUND_RESOURCE_ID = 1680646005
    @JvmField val SET_CHECKED_CODE = 1680645947
    /**
     * Despite the general name, this code's branch casts the target to ImageView, so it also
     * accepts an ImageButton, which is a subclass. IMAGE_BUTTON_SET_ENABLED casts to ImageButton
     * and rejects a plain ImageView.
     */
    @JvmField val SET_ENABLED = 1680645993
    @JvmField val SET_LAYOUT_PARAMS_METHOD_ID = 1680645951
    @JvmField val SET_TEXT_CODE = 1680646001
    @JvmField val STOP_METHOD_ID = 1680645871
    /**
     * Reaches replaceFirst with a regex, not a literal replace-all: only the first match changes,
     * and the pattern's metacharacters apply.
     */
    @JvmField val STRING_REPLACE = 1680645968
    @JvmField val TRANSACTION_REPLACE = 1680645985
    @JvmField val addItemDecorationOp = 1680645933
    /**
     * Reaches structural equality of two arguments, not a Comparator; the result is a boxed
     * Boolean, not an ordering Int.
     */
    @JvmField val compareMethodId = 1680645878
    /**
     * Reaches RemoteViews.setTextViewTextSize, which takes a view id, a TypedValue unit and a
     * Float size, in that order.
     */
    @JvmField val setTextSizeOp = 1680645957

    /**
     * Performs the library call selected by [code] on [target] with [args]
     * and returns its result, or null for void calls and unknown codes.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    fun dispatch(target: Any?, code: Int, args: Array<Any?>): Any? {
        // Every branch matches one exact code, casts target and args elements with as, and makes a
        // single call. A null or wrong-typed target, a missing index in args, or a boxed value of
        // the wrong class, such as a Long where Int is cast, throws, and dispatch catches nothing.
        // Generic casts such as Array<Any?>, List<Int> or MpaCallback<...> are unchecked, so wrong
        // element types surface only later. Static-call branches never read target, and returned
        // primitives arrive boxed as Integer, Boolean or Long.
        return when (code) {
            // The cast accepts any ViewGroup.LayoutParams subtype; the child is added with those
            // params at the end of the layout's children.
            1680645870 -> {
                (target as RelativeLayout).addView(args[0] as View, args[1] as ViewGroup.LayoutParams)
                null
            }
            // Halts the frame animation on the frame it is showing; calling it on an animation
            // that is not running has no further effect.
            1680645871 -> {
                (target as AnimationDrawable).stop()
                null
            }
            1680645872 -> (target as BuzzAdError).type
            1680645873 -> (target as BuzzAdError).fillInStackTrace()
            // Returns null rather than an empty array when the target is not a directory or cannot
            // be read, so callers must check the result before iterating.
            1680645874 -> (target as File).listFiles()
            // Sorts args[0] in place by natural ordering and returns null; the caller sees the
            // result through its own array reference. Elements must be mutually Comparable, and a
            // null element throws. target is ignored.
            1680645875 -> {
                Arrays.sort(args[0] as Array<Any?>)
                null
            }
            // Returns only the last path segment: a File for dir/a.txt gives a.txt.
            1680645876 -> (target as File).name
            // Yields an iterator over the enum constants in declaration order.
            1680645877 -> (target as EnumEntries<*>).iterator()
            // Kotlin == is null-safe equals: both null gives true, exactly one null gives false,
            // otherwise args[0].equals(args[1]) decides. target is not read.
            1680645878 -> args[0] == args[1]
            // Static factory: target is ignored and args[0] supplies the Context; the returned
            // instance is the target expected by codes 1680645880 and 1680645883.
            1680645879 -> UCPAuth.getInstance(args[0] as Context)
            // Passes a String and a connection object to the auth instance; this dispatcher keeps
            // no reference to either, and returns null whatever the call does.
            1680645880 -> {
                (target as UCPAuth).initialize(args[0] as String, args[1] as UCPManagerConnection)
                null
            }
            // Static factory for the telephony instance used as target by codes 1680645882 and
            // 1680645884; target is ignored.
            1680645881 -> UCPTelephony.getInstance(args[0] as Context)
            1680645882 -> {
                (target as UCPTelephony).initialize(args[0] as String, args[1] as UCPManagerConnection)
                null
            }
            // Calls the instance's finalize method explicitly and returns null; nothing in
            // dispatch stops a caller from sending initialize (1680645880) to the same instance
            // afterwards.
            1680645883 -> {
                (target as UCPAuth).finalize()
                null
            }
            1680645884 -> {
                (target as UCPTelephony).finalize()
                null
            }
            // Static setting on TsmUtil: target is ignored and args[0] must be a boxed Int.
            1680645885 -> {
                TsmUtil.setVersionCheckServerType(args[0] as Int)
                null
            }
            // Static call; dispatch returns null, so any outcome of the version check can only
            // reach the caller through the listener in args[1].
            1680645886 -> {
                TsmUtil.requestVersionCheck(args[0] as Context, args[1] as TsmUtil.VersionCheckListener)
                null
            }
            // Codes 1680645887 through 1680645898 each make one TsmClient call on the same target
            // type. dispatch holds no client state, so whatever order the SDK needs between these
            // setters and connectToService (1680645893) must be kept by the caller.
            1680645887 -> {
                (target as TsmClient).setServerType(args[0] as Int)
                null
            }
            1680645888 -> {
                (target as TsmClient).setIssueType(args[0] as Int)
                null
            }
            1680645889 -> {
                (target as TsmClient).setClientId(args[0] as String)
                null
            }
            1680645890 -> {
                (target as TsmClient).setAppKey(args[0] as String)
                null
            }
            1680645891 -> {
                (target as TsmClient).setUiccIdEncKey(args[0] as String)
                null
            }
            1680645892 -> {
                (target as TsmClient).setConnectListener(args[0] as TsmClientConnectListener)
                null
            }
            1680645893 -> {
                (target as TsmClient).connectToService()
                null
            }
            1680645894 -> {
                (target as TsmClient).setStateListener(args[0] as AgentStateListener)
                null
            }
            1680645895 -> {
                (target as TsmClient).setCommonApiAuthKey(args[0] as String)
                null
            }
            1680645896 -> {
                (target as TsmClient).setCommonApiListener(args[0] as CommonApiRequestListener)
                null
            }
            1680645897 -> {
                (target as TsmClient).setRequestListener(args[0] as TsmClientRequestListener)
                null
            }
            1680645898 -> {
                (target as TsmClient).requestAppletStatus(args[0] as String)
                null
            }
            // target is ignored. args[0] and args[2] stay untyped, so System.arraycopy itself
            // checks that both are arrays of compatible types and that the ranges fit, throwing
            // otherwise. Example: source [1,2,3], source position 1, destination of size 3,
            // destination position 0, length 2 gives destination [2,3,0].
            1680645899 -> {
                System.arraycopy(args[0], args[1] as Int, args[2], args[3] as Int, args[4] as Int)
                null
            }
            // Returns the smaller value as a boxed Int; both arguments must be Int, so a Long
            // fails the cast.
            1680645900 -> Math.min(args[0] as Int, args[1] as Int)
            // Writes the string followed by the line separator to the stream given as target, such
            // as System.out.
            1680645901 -> {
                (target as PrintStream).println(args[0] as String)
                null
            }
            // Appends the decimal text of the Int and returns the same StringBuffer, so the result
            // is the target itself: a buffer holding "x" with 42 becomes "x42".
            1680645902 -> (target as StringBuffer).append(args[0] as Int)
            // Returns the digit value of a char in the given radix, or -1 if it is not a digit
            // there: 'f' in radix 16 gives 15, 'g' gives -1.
            1680645903 -> Character.digit(args[0] as Char, args[1] as Int)
            // Combines three sources into one Observable that emits items from all of them as they
            // arrive, completes after all three complete and errors as soon as one errors. Nothing
            // is subscribed here; the caller must subscribe to the result.
            1680645904 -> Observable.merge(
                args[0] as ObservableSource<*>,
                args[1] as ObservableSource<*>,
                args[2] as ObservableSource<*>
            )
            1680645905 -> {
                (target as GridView).setAdapter(args[0] as ListAdapter)
                null
            }
            1680645906 -> {
                (target as LinearLayout).setLayoutParams(args[0] as ViewGroup.LayoutParams)
                null
            }
            // Visibility codes take View.VISIBLE (0), INVISIBLE (4) or GONE (8) as a boxed Int;
            // the same holds for the other setVisibility branches.
            1680645907 -> {
                (target as RadioGroup).setVisibility(args[0] as Int)
                null
            }
            1680645908 -> {
                (target as GridView).setVisibility(args[0] as Int)
                null
            }
            1680645909 -> {
                (target as KeypadView).shuffle()
                null
            }
            // Returns the default Display; this branch and the Display getWidth and getHeight
            // branches after it use deprecated APIs, which the DEPRECATION suppression on dispatch
            // covers.
            1680645910 -> (target as WindowManager).getDefaultDisplay()
            1680645911 -> (target as Display).getWidth()
            1680645912 -> (target as Display).getHeight()
            // Rounds to the nearest Int with halves going up: 2.5f gives 3, -2.5f gives -2, and
            // NaN gives 0.
            1680645913 -> Math.round(args[0] as Float)
            // Pairs with code 1680645915, which sets params back on the same keypad after the
            // caller changes them.
            1680645914 -> (target as KeypadView).getLayoutParams()
            1680645915 -> {
                (target as KeypadView).setLayoutParams(args[0] as ViewGroup.LayoutParams)
                null
            }
            // Listeners added to the returned observer run on later layout passes until they are
            // removed.
            1680645916 -> (target as KeypadView).getViewTreeObserver()
            // KeypadKeyCodeUtil branches are static calls: target and args are not read.
            1680645917 -> KeypadKeyCodeUtil.getPinKeyCodeList()
            1680645918 -> {
                (target as KeypadButton).setBackgroundResource(args[0] as Int)
                null
            }
            1680645919 -> {
                (target as KeypadButton).setAccessibilityText(args[0] as String)
                null
            }
            1680645920 -> {
                (target as KeypadButton).setImportantForAccessibility(args[0] as Int)
                null
            }
            // Turns one Char into a one-character String: '7' gives "7".
            1680645921 -> Character.toString(args[0] as Char)
            1680645922 -> {
                (target as KeypadButton).setText(args[0] as CharSequence)
                null
            }
            1680645923 -> {
                (target as KeypadButton).setTextAppearance(args[0] as Context, args[1] as Int)
                null
            }
            1680645924 -> KeypadKeyCodeUtil.getSpecialButtonKeyCode()
            1680645925 -> {
                (target as KeypadView).popInput()
                null
            }
            // Boxed Boolean telling whether the activity has already been destroyed.
            1680645926 -> (target as Activity).isDestroyed()
            // Absolute value of a Long; Long.MIN_VALUE has no positive counterpart and comes back
            // unchanged and negative.
            1680645927 -> Math.abs(args[0] as Long)
            1680645928 -> {
                (target as EditText).setVisibility(args[0] as Int)
                null
            }
            // Returns the EditText's visibility as a boxed Int: 0 visible, 4 invisible, 8 gone.
            1680645929 -> (target as EditText).getVisibility()
            1680645930 -> {
                (target as Spinner).setEnabled(args[0] as Boolean)
                null
            }
            1680645931 -> {
                (target as Spinner).setAdapter(args[0] as SpinnerAdapter)
                null
            }
            1680645932 -> {
                (target as Spinner).setSelection(args[0] as Int)
                null
            }
            1680645933 -> {
                (target as RecyclerView).addItemDecoration(args[0] as RecyclerView.ItemDecoration)
                null
            }
            // Returns the adapter of any AdapterView, or null if none has been set; pair it with
            // code 1680645935 to read an item by position.
            1680645934 -> (target as AdapterView<*>).getAdapter()
            // The position must be within the adapter's count; the type of the returned item
            // depends on the adapter.
            1680645935 -> (target as Adapter).getItem(args[0] as Int)
            1680645936 -> (target as TodoInit).msg
            1680645937 -> Tmoney.Info.getTelecomAgentScheme()
            1680645938 -> (target as TelecomAgentCheckDto).telecomAgentUrl
            // target is ignored, and dispatch returns null regardless of what the store call does.
            1680645939 -> {
                Tmoney.Api.callTelecomAppstore(args[0] as Context, args[1] as String)
                null
            }
            1680645940 -> (target as ErrorList).code
            // Works for any View target, since the cast is to View rather than a subclass.
            1680645941 -> (target as View).getContext()
            // Inflates the layout resource in args[1]; when args[2] is a non-null ViewGroup, the
            // new view is attached to it and that root is returned, otherwise the inflated view
            // itself is returned.
            1680645942 -> View.inflate(args[0] as Context, args[1] as Int, args[2] as ViewGroup?)
            1680645943 -> {
                (target as ImageButton).setEnabled(args[0] as Boolean)
                null
            }
            // Unlike the add-footer code, this returns a boxed Boolean: true only if the footer
            // was found and removed.
            1680645944 -> (target as ListView).removeFooterView(args[0] as View)
            1680645945 -> {
                (target as ListView).addFooterView(args[0] as View)
                null
            }
            // Returns PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1) for the
            // named permission; Context.checkSelfPermission exists from API 23.
            1680645946 -> (target as Context).checkSelfPermission(args[0] as String)
            1680645947 -> {
                (target as CheckBox).setChecked(args[0] as Boolean)
                null
            }
            1680645948 -> (target as View).getViewTreeObserver()
            // Width and height are 0 until the view has been laid out, so read them after layout,
            // for instance from a listener on the observer from code 1680645983.
            1680645949 -> (target as ImageView).getWidth()
            1680645950 -> (target as ImageView).getHeight()
            1680645951 -> {
                (target as ImageView).setLayoutParams(args[0] as ViewGroup.LayoutParams)
                null
            }
            // Returns the background Drawable, or null if none is set; code 1680648600 reads the
            // image content drawable instead.
            1680645952 -> (target as ImageView).getBackground()
            // Returns the full URL text in its encoded form.
            1680645953 -> (target as HttpUrl).toString()
            // Returns the shared immutable empty list; adding to it throws
            // UnsupportedOperationException. target and args are not read.
            1680645954 -> Collections.emptyList<Any?>()
            // RemoteViews branches only record actions on the RemoteViews object; nothing on
            // screen changes until it reaches the widget, for example through updateAppWidget at
            // code 1680646062.
            1680645955 -> {
                (target as RemoteViews).setImageViewResource(args[0] as Int, args[1] as Int)
                null
            }
            1680645956 -> {
                (target as RemoteViews).setContentDescription(args[0] as Int, args[1] as CharSequence)
                null
            }
            // Arguments are the view id, a TypedValue unit such as COMPLEX_UNIT_SP, then the size
            // as a Float.
            1680645957 -> {
                (target as RemoteViews).setTextViewTextSize(args[0] as Int, args[1] as Int, args[2] as Float)
                null
            }
            // Takes a view id and a dimension resource id; RemoteViews.setViewLayoutWidthDimen
            // needs API 31.
            1680645958 -> {
                (target as RemoteViews).setViewLayoutWidthDimen(args[0] as Int, args[1] as Int)
                null
            }
            // The PendingIntent is sent when the view with id args[0] is clicked in the widget.
            1680645959 -> {
                (target as RemoteViews).setOnClickPendingIntent(args[0] as Int, args[1] as PendingIntent)
                null
            }
            1680645960 -> (target as TJPlacement).getName()
            1680645961 -> (target as TJPlacement).isContentAvailable()
            // Boxed Boolean telling whether the placement has content ready.
            1680645962 -> (target as FragmentActivity).getSystemService(args[0] as String)
            // Returns the hint CharSequence, or null when no hint is set.
            1680645963 -> (target as EditText).getHint()
            // Arguments follow ContentResolver.query: uri, projection, selection, selection args
            // and sort order, with all but the uri allowed to be null. The result may be null, and
            // a returned Cursor must be closed, for example with code 1680645967.
            1680645964 -> (target as ContentResolver).query(
                args[0] as Uri,
                args[1] as Array<String>?,
                args[2] as String?,
                args[3] as Array<String>?,
                args[4] as String?
            )
            // Boxed false when the cursor has no rows; only after true can getString (1680645966)
            // read the first row.
            1680645965 -> (target as Cursor).moveToFirst()
            // args[0] is a zero-based column index; the result is null for a NULL column value.
            1680645966 -> (target as Cursor).getString(args[0] as Int)
            1680645967 -> {
                (target as Cursor).close()
                null
            }
            // args[0] is compiled as a regex and args[1] is a replacement in which $ and backslash
            // are special; only the first match changes. Example: "a.b" with pattern "." and "x"
            // gives "x.b", since "." matches any character.
            1680645968 -> (target as String).replaceFirst((args[0] as String).toRegex(), args[1] as String)
            1680645969 -> (target as ErrorResult).toString()
            1680645970 -> (target as ErrorResult).getErrorMessage()
            1680645971 -> (target as TmoneyConfigDto).isPostNotification
            1680645972 -> (target as TmoneyConfigDto).isBatteryOptimizations
            1680645973 -> (target as GetManagerInfoDto).appInstanceID
            1680645974 -> (target as GetManagerInfoDto).deviceId
            // Passes an Int to getBalance on the SDK object and returns its result as is.
            1680645975 -> (target as TransportationWithoutRight).getBalance(args[0] as Int)
            1680645976 -> {
                (target as ListView).setSelection(args[0] as Int)
                null
            }
            // args[1] must be an Array<Any?>; its elements are spread as format arguments, so a
            // resource "%1$d items" with [3] gives "3 items".
            1680645977 -> (target as Activity).getString(args[0] as Int, *(args[1] as Array<Any?>))
            // args[0] is a style resource id; -1 selects the default popup animations and 0 turns
            // them off.
            1680645978 -> {
                (target as PopupWindow).setAnimationStyle(args[0] as Int)
                null
            }
            // Shows the popup anchored below the view in args[0], shifted by the x and y offsets
            // in args[1] and args[2], in pixels.
            1680645979 -> {
                (target as PopupWindow).showAsDropDown(args[0] as View, args[1] as Int, args[2] as Int)
                null
            }
            1680645980 -> {
                (target as PopupWindow).dismiss()
                null
            }
            // Boxed Boolean; true from a show call until dismiss (1680645980).
            1680645981 -> (target as PopupWindow).isShowing()
            1680645982 -> (target as TextView).getVisibility()
            1680645983 -> (target as ImageView).getViewTreeObserver()
            1680645984 -> {
                (target as Vibrator).cancel()
                null
            }
            // Returns the transaction for chaining; nothing takes effect until commit, code
            // 1680645986.
            1680645985 -> (target as FragmentTransaction).replace(args[0] as Int, args[1] as Fragment)
            // Returns an Int: the back-stack entry id, or a negative value when the transaction
            // was not added to the back stack. Committing after the activity saved its state
            // throws IllegalStateException.
            1680645986 -> (target as FragmentTransaction).commit()
            1680645987 -> {
                (target as ImageButton).setVisibility(args[0] as Int)
                null
            }
            // Returns args[0] cast to the class in target; null passes through as null, and an
            // instance of another class throws ClassCastException.
            1680645988 -> (target as Class<*>).cast(args[0])
            1680645989 -> (target as FragmentActivity).isFinishing()
            // Returns the same Intent; the cast is to Serializable?, so a null extra value is
            // accepted.
            1680645990 -> (target as Intent).putExtra(args[0] as String, args[1] as Serializable?)
            1680645991 -> (target as TextView).getPaint()
            // Counts how many characters of the text fit within the width in args[2], measuring
            // forward when args[1] is true; if args[3] is non-null, its first element receives the
            // measured width.
            1680645992 -> (target as Paint).breakText(
                args[0] as String,
                args[1] as Boolean,
                args[2] as Float,
                args[3] as FloatArray?
            )
            1680645993 -> {
                (target as ImageView).setEnabled(args[0] as Boolean)
                null
            }
            // Returns at most args[0] running-service entries; on recent Android versions only the
            // caller's own services are listed.
            1680645994 -> (target as ActivityManager).getRunningServices(args[0] as Int)
            // Takes a Message from the global pool with its target set to this Handler; it is not
            // delivered until the caller sends it.
            1680645995 -> (target as Handler).obtainMessage()
            // Converts a value in the given unit to pixels using the metrics: unit 1 (dip), 16f
            // and density 2.0 give 32f.
            1680645996 -> TypedValue.applyDimension(args[0] as Int, args[1] as Float, args[2] as DisplayMetrics)
            // Decodes Base64 text with flags such as Base64.DEFAULT (0); malformed input throws
            // IllegalArgumentException.
            1680645997 -> Base64.decode(args[0] as String, args[1] as Int)
            1680645998 -> (target as WebView).getSettings()
            1680645999 -> {
                (target as WebView).setWebViewClient(args[0] as WebViewClient)
                null
            }
            // Arguments are base URL, data, MIME type, encoding and history URL; only the data
            // string is cast as non-null.
            1680646000 -> {
                (target as WebView).loadDataWithBaseURL(
                    args[0] as String?,
                    args[1] as String,
                    args[2] as String?,
                    args[3] as String?,
                    args[4] as String?
                )
                null
            }
            1680646001 -> {
                (target as CheckBox).setText(args[0] as CharSequence)
                null
            }
            // Returns args[1] when the key is absent or maps to a value that is not a Boolean.
            1680646002 -> (target as Bundle).getBoolean(args[0] as String, args[1] as Boolean)
            // Returns the parent, or null when the view has not been added to a parent.
            1680646003 -> (target as View).getParent()
            1680646004 -> {
                // Sorts the list in args[0] in place with the comparator in args[1]; the sort is
                // stable, so equal elements keep their order. A comparator that breaks its
                // contract may throw IllegalArgumentException.
                Collections.sort(args[0] as MutableList<Any?>, args[1] as Comparator<Any?>)
                null
            }
            1680646005 -> {
                (target as RelativeLayout).setBackgroundResource(args[0] as Int)
                null
            }
            // Accepts #RRGGBB, #AARRGGBB and some color names: "#FF0000" gives 0xFFFF0000 with
            // full alpha, and unknown text throws IllegalArgumentException.
            1680646006 -> Color.parseColor(args[0] as String)
            1680646007 -> {
                (target as LinearLayout).setGravity(args[0] as Int)
                null
            }
            // The list should hold color Ints; the cast is unchecked, so a list of other objects
            // fails only when the chart uses it.
            1680646008 -> {
                (target as PieDataSet).setColors(args[0] as List<Int>)
                null
            }
            1680646009 -> {
                (target as PieDataSet).setSliceSpace(args[0] as Float)
                null
            }
            1680646010 -> {
                (target as PieDataSet).setValueTextSize(args[0] as Float)
                null
            }
            1680646011 -> {
                (target as PieChart).setData(args[0] as PieData)
                null
            }
            // The hole radius is a percentage of the chart radius: 50f leaves the inner half
            // empty.
            1680646012 -> {
                (target as PieChart).setHoleRadius(args[0] as Float)
                null
            }
            1680646013 -> {
                (target as PieChart).setHoleColor(args[0] as Int)
                null
            }
            // Returns the chart's Legend so code 1680646015 can turn it off or on.
            1680646014 -> (target as PieChart).getLegend()
            1680646015 -> {
                (target as Legend).setEnabled(args[0] as Boolean)
                null
            }
            1680646016 -> {
                (target as PieChart).setDrawEntryLabels(args[0] as Boolean)
                null
            }
            1680646017 -> (target as PieChart).getDescription()
            1680646018 -> {
                (target as Description).setEnabled(args[0] as Boolean)
                null
            }
            1680646019 -> {
                (target as PieChart).setTransparentCircleColor(args[0] as Int)
                null
            }
            1680646020 -> {
                (target as PieChart).setUsePercentValues(args[0] as Boolean)
                null
            }
            1680646021 -> {
                (target as PieChart).setRotationAngle(args[0] as Float)
                null
            }
            // Animates the Y axis over args[0] milliseconds with the easing option in args[1].
            1680646022 -> {
                (target as PieChart).animateY(args[0] as Int, args[1] as Easing.EasingOption)
                null
            }
            // Loads a font from the app's assets by path; a missing file throws RuntimeException.
            // target is ignored.
            1680646023 -> Typeface.createFromAsset(args[0] as AssetManager, args[1] as String)
            1680646024 -> {
                (target as PieChart).setEntryLabelColor(args[0] as Int)
                null
            }
            1680646025 -> {
                (target as PieChart).setEntryLabelTextSize(args[0] as Float)
                null
            }
            1680646026 -> {
                (target as PieChart).setEntryLabelTypeface(args[0] as Typeface)
                null
            }
            // Boxed Boolean telling whether the layout or one of its children took focus.
            1680646027 -> (target as LinearLayout).requestFocus()
            // Returns the app's external files directory for the given type, or its root for null;
            // the result is null when shared storage is unavailable.
            1680646028 -> (target as Context).getExternalFilesDir(args[0] as String?)
            1680646029 -> (target as Context).getCacheDir()
            1680646030 -> (target as File).toString()
            // Gives the exception's class name, followed by ": " and the message when it has one.
            1680646031 -> (target as Exception).toString()
            1680646032 -> KeypadKeyCodeUtil.getQwertyLowerKeyCodeList()
            1680646033 -> KeypadKeyCodeUtil.getQwertyUpperKeyCodeList()
            1680646034 -> KeypadKeyCodeUtil.getQwertySpecialKeyCodeList()
            1680646035 -> {
                (target as KeypadButton).setAllCaps(args[0] as Boolean)
                null
            }
            1680646036 -> {
                (target as KeypadView).finishInput()
                null
            }
            // Returns the current plane value, which code 1680646038 sets.
            1680646037 -> (target as KeypadView).getPlane()
            1680646038 -> {
                (target as KeypadView).setPlane(args[0] as Int)
                null
            }
            // Same call as code 1680645962 but cast to Activity, so a plain Activity that is not a
            // FragmentActivity works here.
            1680646039 -> (target as Activity).getSystemService(args[0] as String)
            // Returns a boxed Boolean telling whether the show request was accepted.
            1680646040 -> (target as InputMethodManager).showSoftInput(args[0] as View, args[1] as Int)
            // Returns null while the view is not attached to a window; that null can still be
            // passed to code 1680646042, whose token cast is nullable.
            1680646041 -> (target as View).getWindowToken()
            1680646042 -> (target as InputMethodManager).hideSoftInputFromWindow(args[0] as IBinder?, args[1] as Int)
            1680646043 -> (target as Activity).getWindow()
            // Milliseconds since boot, counting deep sleep; target and args are not read.
            // Wall-clock changes do not affect it, so differences between two readings measure
            // real intervals.
            1680646044 -> SystemClock.elapsedRealtime()
            // args[1] is the child index; -1 appends the child at the end.
            1680646045 -> {
                (target as ViewGroup).addView(args[0] as View, args[1] as Int)
                null
            }
            // Feeds the touch event to the detector; the boxed Boolean tells whether it was
            // consumed.
            1680646046 -> (target as GestureDetector).onTouchEvent(args[0] as MotionEvent)
            // Returns args[0] unchanged after checking it is a Long; an Int argument throws
            // ClassCastException rather than widening.
            1680646047 -> args[0] as Long
            // args[0] may be a Date or a Number of epoch milliseconds; another type throws
            // IllegalArgumentException.
            1680646048 -> (target as SimpleDateFormat).format(args[0])
            // Does not throw on bad text: it returns null and sets the error index in the
            // ParsePosition, and on success advances its index past the parsed text.
            1680646049 -> (target as SimpleDateFormat).parse(args[0] as String, args[1] as ParsePosition)
            // Sets year, month, day, hour of day, minute and second; month is zero-based, so 0 is
            // January, and the millisecond field keeps its old value.
            1680646050 -> {
                (target as Calendar).set(
                    args[0] as Int,
                    args[1] as Int,
                    args[2] as Int,
                    args[3] as Int,
                    args[4] as Int,
                    args[5] as Int
                )
                null
            }
            1680646051 -> (target as Drawable).getBounds()
            // Returns ascent, descent, top, bottom and leading as Ints for the paint's current
            // text settings.
            1680646052 -> (target as Paint).getFontMetricsInt()
            1680646053 -> {
                (target as Canvas).translate(args[0] as Float, args[1] as Float)
                null
            }
            // Static factory; target is ignored and args[0] supplies the Context.
            1680646054 -> AppWidgetManager.getInstance(args[0] as Context)
            // Returns an IntArray of widget ids for the provider component, empty when none are
            // placed.
            1680646055 -> (target as AppWidgetManager).getAppWidgetIds(args[0] as ComponentName)
            // Runs the task once after args[1] milliseconds on the Timer's thread; a negative
            // delay, a cancelled timer or an already scheduled task throws.
            1680646056 -> {
                (target as Timer).schedule(args[0] as TimerTask, args[1] as Long)
                null
            }
            1680646057 -> (target as AppWidgetManager).getAppWidgetOptions(args[0] as Int)
            // Records a call of the Int setter named in args[1] on the view with id args[0], made
            // when the RemoteViews is applied.
            1680646058 -> {
                (target as RemoteViews).setInt(args[0] as Int, args[1] as String, args[2] as Int)
                null
            }
            1680646059 -> {
                (target as RemoteViews).setViewVisibility(args[0] as Int, args[1] as Int)
                null
            }
            1680646060 -> {
                (target as RemoteViews).setTextViewText(args[0] as Int, args[1] as CharSequence)
                null
            }
            1680646061 -> {
                (target as RemoteViews).setTextColor(args[0] as Int, args[1] as Int)
                null
            }
            // Sends the RemoteViews to widget id args[0], which applies the actions recorded by
            // the other RemoteViews codes.
            1680646062 -> {
                (target as AppWidgetManager).updateAppWidget(args[0] as Int, args[1] as RemoteViews)
                null
            }
            // Subscribes with no callbacks and returns the Disposable; a success value is dropped,
            // and an error goes to the RxJavaPlugins error handler since no onError is given.
            1680646063 -> (target as Single<*>).subscribe()
            // Non-blocking: returns boxed false when a bounded queue is full instead of waiting.
            1680646064 -> (target as BlockingQueue<Any?>).offer(args[0])
            1680646065 -> (target as BlockingQueue<*>).isEmpty()
            // Non-blocking: returns null at once when the queue is empty.
            1680646066 -> (target as BlockingQueue<*>).poll()
            // Static Vcms call; dispatch itself returns null, so any outcome must come through the
            // callback in args[0], whose generic type is cast unchecked.
            1680646067 -> {
                Vcms.startSyncCards(args[0] as MpaCallback<com.fenlera.v3.omf.vcms.MpaSyncCardsResult>, args[1] as SyncEventType, args[2] as String, args[3] as Boolean)
                null
            }
            1680646068 -> {
                Vcms.register(args[0] as MpaCallback<com.fenlera.v3.omf.vcms.MpaRegistrationResult>, args[1] as UserInfo, args[2] as AppInfo, args[3] as String)
                null
            }
            // Static; args[1] is a String passed with the callback, and dispatch returns null as
            // with the other Vcms codes.
            1680646069 -> {
                Vcms.deleteCard(args[0] as MpaCallback<com.fenlera.v3.omf.vcms.MpaResult>, args[1] as String)
                null
            }
            // Kotlin property access for ImageView.getDrawable: the image content, or null when
            // none is set.
            1680648600 -> (target as ImageView).drawable
            else -> null
        }
    }

    /**
     * Takes the same parameters and returns the same result as dispatch, forwarding without
     * change, so either name reaches the same branches.
     */
    @JvmStatic
    fun invoke(target: Any?, code: Int, args: Array<Any?>): Any? = dispatch(target, code, args)

    /** Handles no codes; always returns null. */
    @JvmStatic
    fun emptyDispatch(target: Any?, code: Int, args: Array<Any?>): Any? {
        // No parameter is read, so no cast or index can fail here, unlike dispatch given the same
        // inputs.
        return null
    }
}
