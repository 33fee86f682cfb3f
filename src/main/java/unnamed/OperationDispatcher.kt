/*
 * Runs one concrete Android, Java, Kotlin, Gson, RxJava, Glide or Airbridge call picked by an int
 * id. A caller passes a target object, an id and positional arguments. invokeOperation casts the
 * target and each argument to the types its branch expects, makes the call and returns the result.
 * It returns null for calls without a result and for ids no branch knows. The companion fields
 * supply the ids: some are computed from StringDecoder when the class initializes, the rest are
 * literals, with many names sharing one value. Six array-taking entry points and a two-argument
 * overload all forward to the same table, so the caller must match each id with the receiver type
 * and the argument order its branch reads.
 */
package unnamed

import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.AbsListView
import android.widget.Button
import android.widget.CheckBox
import android.widget.CheckedTextView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListAdapter
import android.widget.ListView
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.NotificationCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.work.ListenableWorker
import androidx.work.impl.utils.futures.SettableFuture

import co.ab180.airbridge.Airbridge

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.fenlera.v3.suf.ReqActivateTouchPayDto
import com.fenlera.v3.suf.TmoneyCardType

import io.reactivex.SingleEmitter
import io.reactivex.subjects.BehaviorSubject

import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

import kotlin.jvm.internal.Intrinsics
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.widget.RemoteViews
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.fenlera.dto.MemberInfoResult
import com.fenlera.v3.suf.ErrorList

/**
 * Holds no instance state; every member lives in the companion, so callers use the class only
 * through its static fields and methods.
 */
class OperationDispatcher {
    companion object{
        // Operation ids, decoded and parsed when the class is loaded.
        @JvmField val OPERATION_ID_001 = StringDecoder.decodeDataSecondOfThree(-2108338858, byteArrayOf(), 2021892473, false).toInt()
        /**
         * These values are computed once, in the static initializer of OperationDispatcher, so
         * every later read returns the same int. If any decode or conversion call throws, the
         * class fails to initialize, and every later use of OperationDispatcher fails with it,
         * including the literal ids and invokeOperation.
         */
        @JvmField val OPERATION_ID_002 = StringDecoder.decodeDataThirdOfThree(-1407186545, 2104761335, byteArrayOf(), false).toInt()
        @JvmField val OPERATION_ID_003 = StringDecoder.decodeDataThirdOfFive(673463492, 694066628, byteArrayOf(), 443714354, -828944496, false).toInt()
        @JvmField val OPERATION_ID_004 = StringDecoder.decodeDataFourthOfFive(-283523260, -1312207325, -315623930, byteArrayOf(), 1289600295, false).toInt()
        @JvmField val OPERATION_ID_005 = StringDecoder.decodeDataFirstOfFive(byteArrayOf(), -1254734785, 567659954, -1153341714, 1147096627, false).toInt()
        @JvmField val OPERATION_ID_006 = StringDecoder.decodeDataFirstOfThree(byteArrayOf(), 868890608, -46614348, false).toInt()
        @JvmField val OPERATION_ID_007 = StringDecoder.decodeDataSecondOfThree(1084119991, byteArrayOf(), 2104468802, false).toInt()
        @JvmField val OPERATION_ID_008 = StringDecoder.decodeDataThirdOfFive(2117090286, 206019102, byteArrayOf(), 991834118, -645731403, false).toInt()
        @JvmField val OPERATION_ID_009 = StringDecoder.decodeDataSecondOfFive(767329840, byteArrayOf(), -1114975134, 411574361, -1690041806, false).toInt()
        @JvmField val OPERATION_ID_010 = StringDecoder.decodeDataSecondOfFour(-630906589, byteArrayOf(), -669148799, 210190037, false).toInt()
        @JvmField val OPERATION_ID_011 = StringDecoder.decodeDataFirstOfFour(byteArrayOf(), 1712192528, 268035594, -1607489312, false).toInt()
        @JvmField val OPERATION_ID_012 = StringDecoder.decodeDataFirstOfThree(byteArrayOf(), 1240119882, -640131874, false).toInt()
        @JvmField val OPERATION_ID_013 = StringDecoder.decodeDataFirstOfThree(byteArrayOf(), 91398572, 1356652429, false).toInt()
        @JvmField val OPERATION_ID_014 = StringDecoder.decodeDataSecondOfFive(-752241966, byteArrayOf(), -1520286380, 1613283056, 707172582, false).toInt()
        @JvmField val OPERATION_ID_015 = StringDecoder.decodeDataFirstOfFour(byteArrayOf(), -52944073, -664106766, -624876083, false).toInt()
        @JvmField val OPERATION_ID_016 = StringDecoder.decodeDataThirdOfThree(227239397, 1444732925, byteArrayOf(), false).toInt()
        @JvmField val OPERATION_ID_017 = StringDecoder.decodeDataThirdOfFive(-1931571595, -746055623, byteArrayOf(), 1358218394, -283537303, false).toInt()
        @JvmField val OPERATION_ID_018 = StringDecoder.decodeDataFirstOfFour(byteArrayOf(), -637144909, -1084679596, -461871551, false).toInt()
        @JvmField val OPERATION_ID_019 = StringDecoder.decodeDataThirdOfFive(-1594279841, -841039102, byteArrayOf(), -666829345, 631404424, false).toInt()
        @JvmField val OPERATION_ID_020 = StringDecoder.decodeDataSecondOfFour(578439446, byteArrayOf(), 1866914064, 1792855542, false).toInt()
        @JvmField val OPERATION_ID_021 = StringDecoder.decodeDataFirstOfThree(byteArrayOf(), -135652970, 999679635, false).toInt()
        @JvmField val OPERATION_ID_022 = StringDecoder.decodeDataSecondOfThree(-1651217097, byteArrayOf(), 1189857291, false).toInt()
        @JvmField val OPERATION_ID_023 = StringDecoder.decodeDataSecondOfFive(329272713, byteArrayOf(), 855037659, -1689326480, 1071265958, false).toInt()
        @JvmField val OPERATION_ID_024 = StringDecoder.decodeDataFourthOfFour(-1378251879, -152819947, 922381227, byteArrayOf(), false).toInt()
        @JvmField val OPERATION_ID_025 = StringDecoder.decodeDataSecondOfThree(2135676045, byteArrayOf(), -182817688, false).toInt()
        @JvmField val OPERATION_ID_026 = StringDecoder.decodeDataFourthOfFive(789845153, 604995234, 1171512245, byteArrayOf(), 891780459, false).toInt()
        @JvmField val OPERATION_ID_027 = StringDecoder.decodeDataFourthOfFour(-873335508, 1495785560, 1540350844, byteArrayOf(), false).toInt()
        @JvmField val OPERATION_ID_028 = StringDecoder.decodeDataFirstOfFive(byteArrayOf(), -2070883955, 183651343, 576171140, 1103311168, false).toInt()
        @JvmField val OPERATION_ID_029 = StringDecoder.decodeDataFifthOfFive(1323720935, -740406467, 232060995, 510410554, byteArrayOf(), false).toInt()
        @JvmField val OPERATION_ID_030 = StringDecoder.decodeDataSecondOfFive(1457656842, byteArrayOf(), -2106359837, -663794917, 1753230219, false).toInt()
        @JvmField val OPERATION_ID_031 = StringDecoder.decodeDataFourthOfFive(475786017, 258175687, 776396360, byteArrayOf(), -1150547387, false).toInt()
        @JvmField val OPERATION_ID_032 = StringDecoder.decodeDataFifthOfFive(1810349595, -333176563, 1385187566, -115130028, byteArrayOf(), false).toInt()
        @JvmField val OPERATION_ID_033 = StringDecoder.decodeDataThirdOfFive(1452742941, 1305004037, byteArrayOf(), -992171840, -1334716968, false).toInt()
        @JvmField val OPERATION_ID_034 = StringDecoder.decodeDataFirstOfFour(byteArrayOf(), -404991798, 1813074062, -181839744, false).toInt()
        @JvmField val OPERATION_ID_035 = StringDecoder.decodeDataThirdOfFour(-996757321, -89765284, byteArrayOf(), -598106178, false).toInt()
        /**
         * A decoded id reaches a branch only when its value equals one of the int keys in
         * invokeOperation. If it doesn't, the else branch returns null, the same result a void
         * call gives, so a wrong value here shows up as a silent null and not as an error.
         */
        @JvmField val INIT_METHOD_ID = StringDecoder.decodeDataSecondOfFour(-718911556, byteArrayOf(), -2036723553, -2192200, false).toInt()
        @JvmField val OPERATION_ID_037 = StringDecoder.decodeDataFifthOfFive(42853143, 200649439, -1471094562, -632295343, byteArrayOf(), false).toInt()
        @JvmField val OPERATION_ID_038 = StringDecoder.decodeDataFirstOfThree(byteArrayOf(), 75646732, -1798664189, false).toInt()
        @JvmField val OPERATION_ID_039 = StringDecoder.decodeDataThirdOfFive(773766386, -1187688682, byteArrayOf(), 1562396329, -630917355, false).toInt()
        @JvmField val OPERATION_ID_040 = StringDecoder.decodeDataThirdOfFour(-1326014964, 2040005101, byteArrayOf(), -2127540060, false).toInt()
        @JvmField val OPERATION_ID_041 = StringDecoder.decodeDataFirstOfThree(byteArrayOf(), 1769620769, -1272362031, false).toInt()
        @JvmField val OPERATION_ID_042 = StringDecoder.decodeDataSecondOfFour(1953157014, byteArrayOf(), -362200545, 446917877, false).toInt()
        @JvmField val OPERATION_ID_043 = StringDecoder.decodeDataFourthOfFive(-605358550, 1134846089, 1731492573, byteArrayOf(), -812661610, false).toInt()
        @JvmField val OPERATION_ID_044 = StringDecoder.decodeDataSecondOfFive(108422654, byteArrayOf(), -936497818, -1617707326, -110948539, false).toInt()
        @JvmField val OPERATION_ID_045 = StringDecoder.decodeDataSecondOfThree(1394915995, byteArrayOf(), -308904934, false).toInt()
        @JvmField val OPERATION_ID_046 = StringDecoder.decodeDataFirstOfFour(byteArrayOf(), 1387651598, -1630881489, 27540379, false).toInt()
        @JvmField val OPERATION_ID_047 = StringDecoder.decodeDataFourthOfFive(1975176884, 1091750963, 1375495526, byteArrayOf(), 1054062083, false).toInt()
        @JvmField val APPEND_METHOD_ID = StringDecoder.decodeDataFirstOfFour(byteArrayOf(), 1886921592, -727094951, -919816415, false).toInt()
        @JvmField val OPERATION_ID_049 = StringDecoder.decodeDataThirdOfThree(217821840, 1193072705, byteArrayOf(), false).toInt()
        @JvmField val OPERATION_ID_050 = StringDecoder.decodeDataFirstOfFour(byteArrayOf(), -862194722, 1391264478, -1426170763, false).toInt()
        @JvmField val OPERATION_ID_051 = StringDecoder.decodeDataSecondOfThree(-1685747131, byteArrayOf(), -755196314, false).toInt()
        @JvmField val OPERATION_ID_052 = StringDecoder.decodeDataSecondOfFive(804703047, byteArrayOf(), -631272399, 448003334, -1868996904, false).toInt()
        @JvmField val OPERATION_ID_053 = StringDecoder.decodeDataThirdOfFour(-257956564, 966739533, byteArrayOf(), 1363729329, false).toInt()
        @JvmField val OPERATION_ID_054 = StringDecoder.decodeDataSecondOfFive(-1838939612, byteArrayOf(), 1362629587, 881478634, -492748826, false).toInt()
        @JvmField val OPERATION_ID_055 = StringDecoder.decodeDataThirdOfFive(627904157, 639807896, byteArrayOf(), -1843370423, -143124484, false).toInt()
        @JvmField val OPERATION_ID_056 = StringDecoder.decodeDataFourthOfFour(272707001, -46742273, 1309728212, byteArrayOf(), false).toInt()
        @JvmField val OPERATION_ID_057 = StringDecoder.decodeDataFirstOfThree(byteArrayOf(), 769187108, -710162206, false).toInt()
        @JvmField val OPERATION_ID_058 = StringDecoder.decodeDataSecondOfFour(-538429537, byteArrayOf(), 1476953905, -1973140519, false).toInt()
        @JvmField val OPERATION_ID_059 = StringDecoder.decodeDataThirdOfFive(-715799621, 1221442163, byteArrayOf(), 446538554, 968942499, false).toInt()
        @JvmField val OPERATION_ID_060 = StringDecoder.decodeDataFirstOfThree(byteArrayOf(), -1630945813, -745837341, false).toInt()
        @JvmField val OPERATION_ID_061 = StringDecoder.decodeDataThirdOfFive(-1972010055, 1320759472, byteArrayOf(), 1053655397, -1569742799, false).toInt()
        @JvmField val OPERATION_ID_062 = StringDecoder.decodeDataSecondOfFour(1227420332, byteArrayOf(), 470610478, 176876666, false).toInt()
        @JvmField val OPERATION_ID_063 = StringDecoder.decodeDataThirdOfThree(-50823383, -304492854, byteArrayOf(), false).toInt()
        @JvmField val OPERATION_ID_064 = StringDecoder.decodeDataFourthOfFour(453201050, 152352151, -2146382128, byteArrayOf(), false).toInt()
        @JvmField val OPERATION_ID_065 = StringDecoder.decodeDataFirstOfFive(byteArrayOf(), 792982226, -1670746930, -594210905, 2083015350, false).toInt()
        @JvmField val OPERATION_ID_066 = StringDecoder.decodeDataSecondOfThree(-748791103, byteArrayOf(), 730295153, false).toInt()
        @JvmField val OPERATION_ID_067 = StringDecoder.decodeDataThirdOfFive(104169788, 1466107830, byteArrayOf(), -371496309, 2135287387, false).toInt()
        @JvmField val OPERATION_ID_068 = StringDecoder.decodeDataFourthOfFour(-1169802272, -248608997, -280324525, byteArrayOf(), false).toInt()
        @JvmField val OPERATION_ID_069 = StringDecoder.decodeDataThirdOfFour(-420044305, 1284830364, byteArrayOf(), 324436443, false).toInt()
        @JvmField val OPERATION_ID_070 = StringDecoder.decodeDataSecondOfFive(1023571162, byteArrayOf(), -600013140, 480145541, -1204820710, false).toInt()
        @JvmField val OPERATION_ID_071 = StringDecoder.decodeDataSecondOfThree(-509147628, byteArrayOf(), -435270052, false).toInt()
        @JvmField val OPERATION_ID_072 = StringDecoder.decodeDataFourthOfFive(1425825658, -61187156, 2057884094, byteArrayOf(), 1977859769, false).toInt()
        @JvmField val OPERATION_ID_073 = StringDecoder.decodeDataThirdOfFive(1712530359, 903505864, byteArrayOf(), -1306188662, 1839666553, false).toInt()
        @JvmField val OPERATION_ID_074 = StringDecoder.decodeDataSecondOfFour(-2132253908, byteArrayOf(), -1447374811, 920311974, false).toInt()
        @JvmField val OPERATION_ID_075 = StringDecoder.decodeDataThirdOfThree(187069733, 1329235809, byteArrayOf(), false).toInt()
        @JvmField val OPERATION_ID_076 = StringDecoder.decodeDataFourthOfFive(1891937576, 816361959, 1401955157, byteArrayOf(), -405418222, false).toInt()
        @JvmField val OPERATION_ID_077 = StringDecoder.decodeDataSecondOfThree(443739091, byteArrayOf(), -416159394, false).toInt()
        @JvmField val OPERATION_ID_078 = StringDecoder.decodeDataThirdOfFour(-722396526, -935678231, byteArrayOf(), 783249312, false).toInt()
        @JvmField val OPERATION_ID_079 = StringDecoder.decodeDataThirdOfFour(-1030485934, 799875964, byteArrayOf(), -328902100, false).toInt()
        @JvmField val OPERATION_ID_080 = StringDecoder.decodeDataSecondOfThree(-2067574394, byteArrayOf(), -2026418202, false).toInt()
        @JvmField val OPERATION_ID_081 = StringDecoder.decodeDataThirdOfFive(-284618452, 567339623, byteArrayOf(), 2138737438, -17206041, false).toInt()
        @JvmField val OPERATION_ID_082 = StringDecoder.decodeDataFourthOfFour(2110431929, -586274366, -170461547, byteArrayOf(), false).toInt()
        @JvmField val OPERATION_ID_083 = StringDecoder.decodeDataSecondOfFive(992670988, byteArrayOf(), 487041641, 1193040897, -878297325, false).toInt()
        @JvmField val OPERATION_ID_084 = StringDecoder.decodeDataSecondOfFive(-1163493916, byteArrayOf(), -964125213, 155052843, -1151577047, false).toInt()
        @JvmField val OPERATION_ID_085 = StringDecoder.decodeDataThirdOfFour(-137214472, -1002045786, byteArrayOf(), 1156462873, false).toInt()
        @JvmField val OPERATION_ID_086 = StringDecoder.decodeDataFifthOfFive(-593836596, -120847985, 1854435017, -1645194383, byteArrayOf(), false).toInt()
        @JvmField val OPERATION_ID_087 = StringDecoder.decodeDataFirstOfFour(byteArrayOf(), 637139050, -1765693817, -1889140357, false).toInt()
        @JvmField val OPERATION_ID_088 = StringDecoder.decodeDataThirdOfFour(1560371523, -1003674187, byteArrayOf(), -1533589358, false).toInt()
        @JvmField val OPERATION_ID_089 = StringDecoder.decodeDataFirstOfFive(byteArrayOf(), 846406608, 1255367327, 2128452664, 2022310066, false).toInt()
        @JvmField val OPERATION_ID_090 = StringDecoder.decodeDataFourthOfFour(-2038116051, -2043102986, -1428658403, byteArrayOf(), false).toInt()
        @JvmField val OPERATION_ID_091 = StringDecoder.decodeDataFourthOfFour(-753944833, -1605428556, 877950260, byteArrayOf(), false).toInt()
        @JvmField val OPERATION_ID_092 = StringDecoder.decodeDataFourthOfFive(-75762238, 1328633615, -1532578997, byteArrayOf(), -270240976, false).toInt()
        @JvmField val OPERATION_ID_093 = StringDecoder.decodeDataThirdOfThree(-105609427, -1065138823, byteArrayOf(), false).toInt()
        @JvmField val OPERATION_ID_094 = StringDecoder.decodeDataThirdOfFour(217519466, 1551958235, byteArrayOf(), 1769719677, false).toInt()
        @JvmField val OPERATION_ID_095 = StringDecoder.decodeDataFirstOfThree(byteArrayOf(), -181119310, 1679530268, false).toInt()
        @JvmField val OPERATION_ID_096 = StringDecoder.decodeDataThirdOfThree(-1136533195, -2034256112, byteArrayOf(), false).toInt()
        @JvmField val OPERATION_ID_097 = StringDecoder.decodeDataSecondOfFive(-368675179, byteArrayOf(), 1438815820, 841682840, 1035641061, false).toInt()
        @JvmField val OPERATION_ID_098 = StringDecoder.decodeDataThirdOfFive(1535625131, 275352598, byteArrayOf(), -491782994, -1733005087, false).toInt()
        @JvmField val OPERATION_ID_099 = StringDecoder.decodeDataFourthOfFour(-650182630, -2081573042, -1300047282, byteArrayOf(), false).toInt()
        @JvmField val OPERATION_ID_100 = StringDecoder.decodeDataFirstOfFour(byteArrayOf(), 2108978411, 852973432, -246979358, false).toInt()
        @JvmField val OPERATION_ID_101 = StringDecoder.decodeDataFirstOfThree(byteArrayOf(), 303241853, -1703688642, false).toInt()
        @JvmField val OPERATION_ID_102 = StringDecoder.decodeDataThirdOfFive(1799922777, -1632101246, byteArrayOf(), 45568751, -1949816973, false).toInt()
        @JvmField val OPERATION_ID_103 = StringDecoder.decodeDataSecondOfFour(1001187733, byteArrayOf(), 1403283124, 1368903451, false).toInt()
        @JvmField val OPERATION_ID_104 = StringDecoder.decodeDataThirdOfFour(1499030954, 1291344210, byteArrayOf(), 693394839, false).toInt()
        @JvmField val OPERATION_ID_105 = StringDecoder.decodeDataThirdOfFour(-1611195293, 1833225468, byteArrayOf(), -2021395127, false).toInt()
        @JvmField val OPERATION_ID_106 = StringDecoder.decodeDataThirdOfFour(1615130650, -1680148678, byteArrayOf(), 763328703, false).toInt()
        @JvmField val OPERATION_ID_107 = StringDecoder.decodeDataThirdOfFive(574719643, 1364653366, byteArrayOf(), -535536049, -1960981488, false).toInt()
        @JvmField val OPERATION_ID_108 = StringDecoder.decodeDataThirdOfFour(-1064917474, -1157773849, byteArrayOf(), 2111596606, false).toInt()
        @JvmField val OPERATION_ID_109 = StringDecoder.decodeDataSecondOfFive(-1201115427, byteArrayOf(), -358723082, 1475498528, -477867747, false).toInt()
        @JvmField val APPEND_BOOL_METHOD_ID = StringDecoder.decodeDataThirdOfThree(-1713342911, 601024469, byteArrayOf(), false).toInt()
        @JvmField val OPERATION_ID_111 = StringDecoder.decodeDataFifthOfFive(2046222034, -1820595486, -1544917131, 711857865, byteArrayOf(), false).toInt()
        @JvmField val OPERATION_ID_112 = StringDecoder.decodeDataThirdOfFour(1672752549, 727354795, byteArrayOf(), 442701994, false).toInt()
        @JvmField val OPERATION_ID_113 = StringDecoder.decodeDataSecondOfFive(887181370, byteArrayOf(), 57636935, -1860480562, -701893809, false).toInt()
        @JvmField val OPERATION_ID_114 = StringDecoder.decodeDataFifthOfFive(-2049242870, -647219186, -712341521, -503746427, byteArrayOf(), false).toInt()
        @JvmField val OPERATION_ID_115 = StringDecoder.decodeDataFirstOfFive(byteArrayOf(), -870077042, 1431273786, -853297033, 686729559, false).toInt()
        @JvmField val OPERATION_ID_116 = StringDecoder.decodeDataSecondOfFive(-792851906, byteArrayOf(), -1721150450, -1613525817, 816561842, false).toInt()
        @JvmField val OPERATION_ID_117 = StringDecoder.decodeDataThirdOfFive(1939687753, 1798313784, byteArrayOf(), -569774185, -373798890, false).toInt()
        @JvmField val OPERATION_ID_118 = StringDecoder.decodeDataSecondOfFive(1516843805, byteArrayOf(), -175307911, 1854950623, 1021379942, false).toInt()
        @JvmField val OPERATION_ID_119 = StringDecoder.decodeDataSecondOfFour(-2059389026, byteArrayOf(), -966516101, -1351084069, false).toInt()
        @JvmField val OPERATION_ID_120 = StringDecoder.decodeDataFirstOfFive(byteArrayOf(), 1543197532, -859311190, -1093721875, -1180910529, false).toInt()
        @JvmField val OPERATION_ID_121 = StringDecoder.decodeDataSecondOfFive(964185097, byteArrayOf(), -1596326454, 567603790, -18784027, false).toInt()
        @JvmField val OPERATION_ID_122 = StringDecoder.decodeDataThirdOfFour(256851108, -613329761, byteArrayOf(), -850009572, false).toInt()
        @JvmField val OPERATION_ID_123 = StringDecoder.decodeDataFourthOfFive(-2131784330, -540395509, 1837502802, byteArrayOf(), -1008400085, false).toInt()
        @JvmField val OPERATION_ID_124 = StringDecoder.decodeDataThirdOfFour(-1877224308, -132518841, byteArrayOf(), 713321717, false).toInt()
        @JvmField val OPERATION_ID_125 = StringDecoder.decodeDataSecondOfThree(2000303029, byteArrayOf(), 847209757, false).toInt()
        @JvmField val OPERATION_ID_126 = StringDecoder.decodeDataFourthOfFour(25489505, 1503447572, 186528316, byteArrayOf(), false).toInt()
        @JvmField val OPERATION_ID_127 = StringDecoder.decodeDataFourthOfFour(976628127, 734003772, -865631482, byteArrayOf(), false).toInt()
        @JvmField val OPERATION_ID_128 = StringDecoder.decodeDataSecondOfThree(-901861690, byteArrayOf(), 1414080316, false).toInt()
        @JvmField val OPERATION_ID_129 = StringDecoder.decodeDataThirdOfFour(776969619, 493005754, byteArrayOf(), -1776752342, false).toInt()
        @JvmField val OPERATION_ID_130 = StringDecoder.decodeDataSecondOfThree(903161796, byteArrayOf(), -1460607331, false).toInt()
        @JvmField val OPERATION_ID_131 = StringDecoder.decodeDataThirdOfFive(-1549418149, -475135226, byteArrayOf(), -554641382, 618665536, false).toInt()
        @JvmField val OPERATION_ID_132 = StringDecoder.decodeDataFirstOfThree(byteArrayOf(), -222325816, 590285293, false).toInt()
        @JvmField val OPERATION_ID_133 = StringDecoder.decodeDataFirstOfFour(byteArrayOf(), -1604939408, -358120727, 1799195296, false).toInt()
        @JvmField val OPERATION_ID_134 = StringDecoder.decodeDataThirdOfThree(-2092067208, 1251918669, byteArrayOf(), false).toInt()
        @JvmField val OPERATION_ID_135 = StringDecoder.decodeDataSecondOfFive(368325441, byteArrayOf(), -1455575585, -954312784, -1832193564, false).toInt()
        @JvmField val OPERATION_ID_136 = StringDecoder.decodeDataThirdOfFour(1255619999, 1973834960, byteArrayOf(), -711276194, false).toInt()
        @JvmField val OPERATION_ID_137 = StringDecoder.decodeDataFifthOfFive(-983143181, -884706298, -186198730, 1174944502, byteArrayOf(), false).toInt()
        @JvmField val OPERATION_ID_138 = StringDecoder.decodeDataSecondOfFour(27425285, byteArrayOf(), -1537763988, 1196748347, false).toInt()
        @JvmField val OPERATION_ID_139 = StringDecoder.decodeDataThirdOfFive(-1938666809, 1075048383, byteArrayOf(), 853768719, -1185254755, false).toInt()
        @JvmField val OPERATION_ID_140 = StringDecoder.decodeDataThirdOfThree(-20496347, -980294744, byteArrayOf(), false).toInt()
        @JvmField val OPERATION_ID_141 = StringDecoder.decodeDataFourthOfFive(903270303, 2140715650, 347144689, byteArrayOf(), 1741165242, false).toInt()
        @JvmField val OPERATION_ID_142 = StringDecoder.decodeDataFirstOfFive(byteArrayOf(), 1931754145, 1913934399, 756321681, -1609046182, false).toInt()
        @JvmField val OPERATION_ID_143 = StringDecoder.decodeDataFourthOfFive(193801483, 967954351, -1401436043, byteArrayOf(), 922631916, false).toInt()
        @JvmField val OPERATION_ID_144 = StringDecoder.decodeDataSecondOfThree(1740905824, byteArrayOf(), 1004033536, false).toInt()
        @JvmField val OPERATION_ID_145 = StringDecoder.decodeDataSecondOfThree(917473699, byteArrayOf(), -1784830336, false).toInt()
        @JvmField val OPERATION_ID_146 = StringDecoder.decodeDataFirstOfFive(byteArrayOf(), 1618878838, 232959356, -1837439349, 853242443, false).toInt()
        @JvmField val OPERATION_ID_147 = StringDecoder.decodeDataFirstOfFour(byteArrayOf(), 799571489, -1909454426, 1409055768, false).toInt()
        @JvmField val OPERATION_ID_148 = StringDecoder.decodeDataFirstOfFour(byteArrayOf(), 583349845, -387877614, -1895059927, false).toInt()
        @JvmField val OPERATION_ID_149 = StringDecoder.decodeDataThirdOfThree(-1522020190, 1800643936, byteArrayOf(), false).toInt()
        @JvmField val OPERATION_ID_150 = StringDecoder.decodeDataFourthOfFour(1338067078, -1334581196, 788835273, byteArrayOf(), false).toInt()
        @JvmField val OPERATION_ID_151 = StringDecoder.decodeDataThirdOfFour(853964763, 1208396888, byteArrayOf(), 1076169997, false).toInt()
        @JvmField val OPERATION_ID_152 = StringDecoder.decodeDataFifthOfFive(625257986, -1842296191, -1321981593, -1587253320, byteArrayOf(), false).toInt()
        @JvmField val OPERATION_ID_153 = StringDecoder.decodeDataSecondOfFour(-577696571, byteArrayOf(), -2059486917, 1553029332, false).toInt()
        @JvmField val OPERATION_ID_154 = StringDecoder.decodeDataThirdOfFour(1830223355, 1577630733, byteArrayOf(), -147206383, false).toInt()
        @JvmField val OPERATION_ID_155 = StringDecoder.decodeDataThirdOfFive(2132816016, -811161202, byteArrayOf(), 891555537, -1481532930, false).toInt()
        @JvmField val OPERATION_ID_156 = StringDecoder.decodeDataFifthOfFive(97763280, -35852025, -140733421, -338254821, byteArrayOf(), false).toInt()
        @JvmField val OPERATION_ID_157 = StringDecoder.decodeDataSecondOfFive(-1995962625, byteArrayOf(), -674373404, -1991478844, -1355067699, false).toInt()
        @JvmField val OPERATION_ID_158 = StringDecoder.decodeDataFirstOfThree(byteArrayOf(), 50791580, 1995556366, false).toInt()
        @JvmField val OPERATION_ID_159 = StringDecoder.decodeDataThirdOfFive(678702576, 229138447, byteArrayOf(), -224197666, 522406017, false).toInt()
        @JvmField val OPERATION_ID_160 = StringDecoder.decodeDataFifthOfFive(-1619294880, -1434819334, 1476421255, 1183618394, byteArrayOf(), false).toInt()
        @JvmField val OPERATION_ID_161 = StringDecoder.decodeDataFifthOfFive(313870189, 362190212, 4357770, -721969999, byteArrayOf(), false).toInt()
        @JvmField val OPERATION_ID_162 = StringDecoder.decodeDataFourthOfFour(998484488, 1292584020, 68297024, byteArrayOf(), false).toInt()
        @JvmField val OPERATION_ID_163 = StringDecoder.decodeDataFourthOfFive(-902064533, 621282573, 1509410379, byteArrayOf(), 309027406, false).toInt()
        @JvmField val OPERATION_ID_164 = StringDecoder.decodeDataFifthOfFive(-883835361, -1189614918, 2012793473, -1371303430, byteArrayOf(), false).toInt()
        @JvmField val OPERATION_ID_165 = StringDecoder.decodeDataThirdOfFour(-2119245962, 1883126097, byteArrayOf(), 101778113, false).toInt()
        @JvmField val OPERATION_ID_166 = StringDecoder.decodeDataFifthOfFive(-53862903, -1473054266, -1293881407, 491350965, byteArrayOf(), false).toInt()
        @JvmField val OPERATION_ID_167 = StringDecoder.decodeDataThirdOfThree(182640342, 1020429871, byteArrayOf(), false).toInt()
        @JvmField val OPERATION_ID_168 = StringDecoder.decodeDataThirdOfFour(359372653, 1406160002, byteArrayOf(), -462378909, false).toInt()
        @JvmField val OPERATION_ID_169 = StringDecoder.decodeDataSecondOfFour(2119511018, byteArrayOf(), -2077360947, -815005602, false).toInt()
        @JvmField val OPERATION_ID_170 = StringDecoder.decodeDataFirstOfFive(byteArrayOf(), -115188905, 1791908644, 1068252926, -1107457587, false).toInt()
        @JvmField val OPERATION_ID_171 = StringDecoder.decodeDataThirdOfThree(-1801790588, 1614383559, byteArrayOf(), false).toInt()
        @JvmField val OPERATION_ID_172 = StringDecoder.decodeDataFirstOfFive(byteArrayOf(), -1368560603, 445383265, 1652427981, -330806470, false).toInt()
        @JvmField val OPERATION_ID_173 = StringDecoder.decodeDataFirstOfFive(byteArrayOf(), -2071941771, -9383838, -848958053, -1432317938, false).toInt()
        @JvmField val OPERATION_ID_174 = StringDecoder.decodeDataFifthOfFive(-1289862554, 2049271755, 1537448479, -848721030, byteArrayOf(), false).toInt()
        @JvmField val OPERATION_ID_175 = StringDecoder.decodeDataThirdOfThree(1120098894, -1244396676, byteArrayOf(), false).toInt()
        @JvmField val OPERATION_ID_176 = StringDecoder.decodeDataThirdOfThree(-1578864890, 1162022187, byteArrayOf(), false).toInt()
        @JvmField val OPERATION_ID_177 = StringDecoder.decodeDataFifthOfFive(-1113303018, 1569155911, 310197704, -1278259992, byteArrayOf(), false).toInt()
        @JvmField val OPERATION_ID_178 = StringDecoder.decodeDataSecondOfThree(-1325410931, byteArrayOf(), 1964580373, false).toInt()
        @JvmField val OPERATION_ID_179 = StringDecoder.decodeDataFirstOfFour(byteArrayOf(), -1165121538, -247648514, 1787678335, false).toInt()
        @JvmField val OPERATION_ID_180 = StringDecoder.decodeDataFourthOfFour(-889241893, 1277611067, 1820910133, byteArrayOf(), false).toInt()
        @JvmField val OPERATION_ID_181 = StringDecoder.decodeDataSecondOfFive(252203863, byteArrayOf(), -1690689260, -2069538833, 1000186476, false).toInt()
        @JvmField val OPERATION_ID_182 = StringDecoder.decodeDataFifthOfFive(-684787260, 455577199, -793405428, 935208069, byteArrayOf(), false).toInt()
        @JvmField val CHECK_METHOD_ID = StringDecoder.decodeDataFifthOfFive(1575569982, -2026362088, 1722096520, 219456173, byteArrayOf(), false).toInt()
        @JvmField val OPERATION_ID_184 = StringDecoder.decodeDataFourthOfFive(-825439452, -571635247, -2005056274, byteArrayOf(), 1156641099, false).toInt()
        @JvmField val OPERATION_ID_185 = StringDecoder.decodeDataSecondOfFive(1645332389, byteArrayOf(), 1208068935, 151920280, -633672665, false).toInt()
        @JvmField val OPERATION_ID_186 = StringDecoder.decodeDataThirdOfFour(-102224515, -296531835, byteArrayOf(), 300641025, false).toInt()
        @JvmField val OPERATION_ID_187 = StringDecoder.decodeDataThirdOfFour(-64777162, -275534645, byteArrayOf(), -1424852955, false).toInt()
        @JvmField val OPERATION_ID_188 = StringDecoder.decodeDataFifthOfFive(-856083955, 379874193, -848370158, -698014869, byteArrayOf(), false).toInt()
        @JvmField val OPERATION_ID_189 = StringDecoder.decodeDataThirdOfFour(1066065631, 538372859, byteArrayOf(), 805619752, false).toInt()
        @JvmField val OPERATION_ID_190 = StringDecoder.decodeDataThirdOfThree(1611811658, -362583616, byteArrayOf(), false).toInt()
        @JvmField val OPERATION_ID_191 = StringDecoder.decodeDataSecondOfFour(803871926, byteArrayOf(), 1396254908, -597811938, false).toInt()
        @JvmField val OPERATION_ID_192 = StringDecoder.decodeDataFirstOfThree(byteArrayOf(), -981450311, -914725122, false).toInt()
        @JvmField val OPERATION_ID_193 = StringDecoder.decodeDataThirdOfFour(2048739035, 81179686, byteArrayOf(), 1904363518, false).toInt()
        @JvmField val OPERATION_ID_194 = StringDecoder.decodeDataFirstOfFour(byteArrayOf(), 262996441, -787685499, 146227804, false).toInt()
        @JvmField val OPERATION_ID_195 = StringDecoder.decodeDataThirdOfThree(1153287832, -664668315, byteArrayOf(), false).toInt()
        @JvmField val OPERATION_ID_196 = StringDecoder.decodeDataFourthOfFive(-112611021, 1690138887, 1496515688, byteArrayOf(), -1385137951, false).toInt()
        @JvmField val OPERATION_ID_197 = StringDecoder.decodeDataSecondOfFive(280878120, byteArrayOf(), -42676534, 1931470462, -1399453987, false).toInt()
        @JvmField val OPERATION_ID_198 = StringDecoder.decodeDataFourthOfFour(725437642, -67573876, 1448519373, byteArrayOf(), false).toInt()
        @JvmField val OPERATION_ID_199 = StringDecoder.decodeDataSecondOfFour(-520662257, byteArrayOf(), 1503103878, -570509245, false).toInt()
        @JvmField val OPERATION_ID_200 = StringDecoder.decodeDataSecondOfThree(-718685475, byteArrayOf(), 2131185734, false).toInt()
        /**
         * The literal ids start here, and each equals a branch key in invokeOperation, so the
         * value alone picks the call. Many names share one value, and names that sound alike can
         * hold different values bound to different receiver types, so check the branch before
         * reusing a constant. This one reaches Activity.isDestroyed, and the next reaches
         * Activity.isFinishing.
         */
        @JvmField val ACTIVITY_IS_DESTROYED_ID = 1680648029
        @JvmField val ACTIVITY_IS_FINISHING = 1680645277
        /**
         * ADD_ALL and LIST_ADD_ALL_ID cast the receiver to ArrayList, so a LinkedList receiver
         * throws ClassCastException. ADD_ALL_LIST and LIST_ADD_ALL cast to MutableList and accept
         * any mutable list. All of them return true only when the receiver changed.
         */
        @JvmField val ADD_ALL = 1680645438
        @JvmField val ADD_ALL_LIST = 1680645468
        @JvmField val ADD_EXTRAS_ID = 1680648035
        /**
         * Both names hold one value and reach Intent.addFlags, which ORs the given bits into the
         * flags already set. SET_FLAGS_ID reaches setFlags, which replaces them all.
         */
        @JvmField val ADD_FLAGS = 1680648005
        @JvmField val ADD_FLAGS_ID = 1680648005
        /**
         * Reaches ListView.addHeaderView. The receiver must be a ListView and params[0] a non-null
         * View.
         */
        @JvmField val ADD_HEADER_VIEW_ID = 1680645331
        @JvmField val ADD_ITEM = 1680645439
        @JvmField val ADD_ITEM_METHOD_ID = 1680645439
        /**
         * Both names reach ViewTreeObserver.addOnGlobalLayoutListener. REMOVE_LAYOUT_LISTENER and
         * its aliases remove the listener again, and removal only succeeds when the same listener
         * object is passed back.
         */
        @JvmField val ADD_LISTENER_METHOD_ID = 1680648030
        @JvmField val ADD_METHOD_ID = 1680648002
        @JvmField val ADD_ON_GLOBAL_LAYOUT_LISTENER = 1680648030
        /**
         * Both names reach EditText.addTextChangedListener. Each call adds one more watcher, so
         * passing the same setup twice fires the callbacks twice.
         */
        @JvmField val ADD_TEXT_CHANGED_LISTENER_ID = 1680645443
        @JvmField val ADD_TEXT_CHANGED_LISTENER_METHOD_ID = 1680645443
        /**
         * APPEND and most of the APPEND_* names that follow hold the value of the
         * StringBuilder.append(Any?) branch. It accepts any argument and writes String.valueOf of
         * it, so null becomes the four letters "null".
         */
        @JvmField val APPEND = 1680645287
        /**
         * The three boolean names reach append(Boolean), so params[0] must be a non-null Boolean;
         * true writes "true".
         */
        @JvmField val APPEND_BOOLEAN = 1680645360
        @JvmField val APPEND_BOOLEAN_ID = 1680645360
        @JvmField val APPEND_BOOLEAN_METHOD_ID = 1680645360
        /**
         * Casts params[0] to Char, so a one-letter String such as "a" throws ClassCastException
         * and only a Char such as 'a' works.
         */
        @JvmField val APPEND_CHAR_ID = 1680645327
        @JvmField val APPEND_CHAR_SEQUENCE_ID = 1680645287
        @JvmField val APPEND_CODE = 1680645287
        @JvmField val APPEND_ENUM = 1680645287
        @JvmField val APPEND_ERROR_METHOD_ID = 1680645287
        @JvmField val APPEND_ID = 1680645287
        /**
         * The three int names reach append(Int). A boxed Long such as 5L fails the cast even when
         * its value fits in an int.
         */
        @JvmField val APPEND_INT = 1680645319
        @JvmField val APPEND_INT_ID = 1680645319
        @JvmField val APPEND_INT_METHOD_ID = 1680645319
        /**
         * Reaches append(Long). A plain Int argument such as 5 fails the cast, so callers pass 5L.
         */
        @JvmField val APPEND_LONG_METHOD_ID = 1680645298
        @JvmField val APPEND_OBJECT = 1680645287
        @JvmField val APPEND_OBJECT_ID = 1680645287
        @JvmField val APPEND_OBJECT_METHOD_ID = 1680645287
        @JvmField val APPEND_STRING = 1680645287
        @JvmField val APPEND_STRING_ID = 1680645287
        @JvmField val APPEND_STRING_METHOD_ID = 1680645287
        /**
         * Reaches ArrayList.get. ARRAY_LIST_ITERATOR and ARRAY_LIST_SIZE reach the List branches
         * instead and accept any List.
         */
        @JvmField val ARRAY_LIST_GET_ID = 1680645436
        @JvmField val ARRAY_LIST_ITERATOR = 1680645310
        @JvmField val ARRAY_LIST_SIZE = 1680645307
        /**
         * Starts a FragmentTransaction. It needs replace (dispatchCode141 or the tagged 1680645317
         * branch), then commit (dispatchCode155) or commitNow, before anything changes on screen.
         */
        @JvmField val BEGIN_TRANSACTION = 1680645316
        /**
         * Reaches TextUtils.equals. The branch ignores the receiver and compares params[0] with
         * params[1], so callers pass null as the receiver.
         */
        @JvmField val BOOLEAN_CHECK_ID = 1680645278
        /**
         * Returns the receiver cast to Boolean. It checks the type and does not convert it: a
         * String "true" throws ClassCastException.
         */
        @JvmField val BOOLEAN_VALUE = 1680645375
        @JvmField val BOOLEAN_VALUE_ID = 1680645375
        @JvmField val BOOLEAN_VALUE_METHOD_ID = 1680645375
        /**
         * Boxes params[0] with Boolean.valueOf and ignores the receiver.
         */
        @JvmField val BOOLEAN_VALUE_OF = 1680648027
        @JvmField val BOOLEAN_VALUE_OF_ID = 1680648027
        @JvmField val BUILDER_APPEND_CHARS = 1680645287
        @JvmField val BUILDER_APPEND_ID = 1680645319
        @JvmField val BUILDER_APPEND_INT = 1680645319
        @JvmField val BUILDER_APPEND_STRING = 1680645287
        /**
         * The many *_TO_STRING names holding this value reach Any.toString on the receiver, so
         * they work for StringBuilder, Editable or any object, but a null receiver fails the cast.
         * STRINGBUILDER_TO_STRING_METHOD_ID reaches a branch that accepts only a StringBuilder.
         */
        @JvmField val BUILDER_TO_STRING = 1680645398
        @JvmField val BUILDER_TO_STRING_ID = 1680645398
        @JvmField val BUILDER_TO_STRING_METHOD_ID = 1680645398
        /**
         * Reads Bundle.getInt with params[1] as the default, so a missing key returns that default
         * and not 0.
         */
        @JvmField val BUNDLE_GET_INT_METHOD_ID = 1680645421
        /**
         * These two names read with Bundle.getString. BUNDLE_PUT_STRING_ID and its aliases write
         * with putString, so a value stored under a key can be read back under the same key.
         */
        @JvmField val BUNDLE_GET_STRING_ID = 1680645419
        @JvmField val BUNDLE_GET_STRING_METHOD_ID = 1680645419
        @JvmField val BUNDLE_PUT_STRING_ID = 1680645399
        @JvmField val BUNDLE_PUT_STRING_METHOD_ID = 1680645399
        @JvmField val BUNDLE_TEXT_ID = 1680645398
        /**
         * Reaches View.id for any View, not only a Button. A view without an assigned id returns
         * View.NO_ID, which is -1.
         */
        @JvmField val BUTTON_GET_ID = 1680645328
        /**
         * Returns the Button text as a CharSequence. CHARSEQ_TO_STRING turns it into a String when
         * a String is needed.
         */
        @JvmField val BUTTON_GET_TEXT_METHOD_ID = 1680645336
        /**
         * Casts the receiver to Button, so an ImageButton needs METHOD_SET_ON_CLICK_LISTENER and
         * other views need SET_ON_CLICK_LISTENER.
         */
        @JvmField val BUTTON_SET_ON_CLICK_LISTENER = 1680645275
        /**
         * Reaches the TextView text setter, which accepts a Button because Button extends
         * TextView.
         */
        @JvmField val BUTTON_SET_TEXT = 1680645271
        @JvmField val BUTTON_SET_VISIBILITY = 1680645323
        /**
         * Reaches Calendar.get with a field constant, such as Calendar.YEAR. Months come back
         * zero-based, so January is 0.
         */
        @JvmField val CALENDAR_GET = 1680645355
        @JvmField val CALENDAR_GET_INSTANCE = 1680645347
        @JvmField val CALENDAR_GET_INSTANCE_ID = 1680645347
        /**
         * Returns a Date for the calendar's current instant; DATE_FORMAT_ID can format it.
         */
        @JvmField val CALENDAR_GET_TIME_ID = 1680645406
        @JvmField val CHARSEQUENCE_TO_STRING_ID = 1680645398
        @JvmField val CHARSEQUENCE_TO_STRING_METHOD_ID = 1680645398
        @JvmField val CHARSEQ_TO_STRING = 1680645337
        @JvmField val CHARS_TO_STRING_METHOD_ID = 1680645398
        /**
         * Reads one Char at params[0]. An index at or past the length throws
         * StringIndexOutOfBoundsException; "abc" at index 3 is an example.
         */
        @JvmField val CHAR_AT_ID = 1680645326
        @JvmField val CHAR_AT_METHOD_ID = 1680645326
        @JvmField val CHAR_SEQUENCE_TO_STRING = 1680645398
        @JvmField val CHAR_SEQUENCE_TO_STRING_METHOD_ID = 1680645398
        @JvmField val CHECK_API_METHOD_ID = 1680645278
        @JvmField val CHECK_EQUALS = 1680645278
        /**
         * Both names reach String.isEmpty on the receiver. It needs a non-null String, and "  "
         * counts as not empty. IS_EMPTY and its aliases accept null instead.
         */
        @JvmField val CHECK_ID = 1680648046
        @JvmField val CHECK_STRING = 1680648000
        @JvmField val CHECK_URL_ID = 1680645279
        @JvmField val CHECK_USER_KEY = 1680645279
        @JvmField val CHECK_VALUE_METHOD_ID = 1680645278
        /**
         * Both names clear the list in place and return null. A read-only list throws
         * UnsupportedOperationException.
         */
        @JvmField val CLEAR = 1680645309
        @JvmField val CLEAR_LIST = 1680645309
        /**
         * Boxes params[0] with Integer.valueOf and ignores the receiver.
         */
        @JvmField val CODE_BOX_INT = 1680648006
        @JvmField val CODE_FORMAT = 1680648034
        /**
         * Resolves a string resource through Context.getString; params[0] must be the int resource
         * id.
         */
        @JvmField val CODE_GET_STRING = 1680645282
        /**
         * Prints the stack trace of the receiver. The cast is to Exception, so an Error such as
         * OutOfMemoryError fails it.
         */
        @JvmField val CODE_LOG_ERROR = 1680645414
        @JvmField val COMPARE_ID = 1680645278
        /**
         * Compiles params[0] as a regex and ignores the receiver. A bad pattern throws
         * PatternSyntaxException. Pass the Pattern to MATCHER_METHOD_ID, then the Matcher to
         * FIND_METHOD_ID or to the 1680645346 matches branch.
         */
        @JvmField val COMPILE_METHOD_ID = 1680645344
        /**
         * CONTAINS needs a String receiver. CONTAINS_ID and CONTAINS_METHOD_ID also allow a null
         * receiver with the text and the part in params[0] and params[1].
         */
        @JvmField val CONTAINS = 1680645354
        @JvmField val CONTAINS_ID = 1680648042
        @JvmField val CONTAINS_METHOD_ID = 1680648042
        @JvmField val CONTEXT_GET_RESOURCES = 1680645339
        @JvmField val CONTEXT_GET_STRING = 1680645282
        @JvmField val COUNT_ID = 1680645307
        /**
         * Reaches Intent.putExtra(String?, String?), which returns the same Intent, so the next
         * step can keep using it.
         */
        @JvmField val CREATE_INTENT = 1680645292
        /**
         * The three names return System.currentTimeMillis() as a Long and ignore every argument.
         */
        @JvmField val CURRENT_TIME_METHOD_ID = 1680645297
        @JvmField val CURRENT_TIME_MILLIS = 1680645297
        @JvmField val CURRENT_TIME_MILLIS_ID = 1680645297
        /**
         * Formats a Date with the receiving SimpleDateFormat. params[0] must be a Date, not a
         * Calendar or a Long.
         */
        @JvmField val DATE_FORMAT_ID = 1680645407
        /**
         * These three names work on java.io.File: the name of the receiver, its listFiles result,
         * and an in-place Arrays.sort of params[0].
         */
        @JvmField val DISPATCH_CODE_GET_NAME = 1680648047
        @JvmField val DISPATCH_CODE_LIST_FILES = 1680648048
        @JvmField val DISPATCH_CODE_SORT = 1680648049
        @JvmField val EDITABLE_TO_STRING_ID = 1680645398
        @JvmField val EDITABLE_TO_STRING_METHOD_ID = 1680645398
        /**
         * Sets EditText text from a CharSequence; passing an int resource id fails the cast.
         */
        @JvmField val EDIT_TEXT_SET_TEXT = 1680645444
        /**
         * Enables JavaScript on a WebSettings receiver, which GET_SETTINGS_METHOD_ID returns for a
         * WebView.
         */
        @JvmField val ENABLE_WEB_SETTING_ID = 1680645448
        /**
         * EQUALS and its aliases reach the null-aware comparison, where a null receiver with two
         * arguments compares them to each other. EQUALS_CODE and STRING_EQUALS reach String.equals
         * and need a non-null String receiver. TEXT_EQUALS reaches TextUtils.equals.
         */
        @JvmField val EQUALS = 1680648041
        @JvmField val EQUALS_CODE = 1680645281
        @JvmField val EQUALS_ID = 1680648041
        @JvmField val EQUALS_METHOD_ID = 1680648041
        @JvmField val EVALUATE_ID = 1680645278
        /**
         * Returns the receiver cast to Boolean without converting it, the same branch as
         * BOOLEAN_VALUE.
         */
        @JvmField val FILTER_ID = 1680645375
        /**
         * Looks a fragment up by container id and returns null when that container holds none.
         */
        @JvmField val FIND_FRAGMENT_BY_ID = 1680648026
        @JvmField val FIND_METHOD_ID = 1680648050
        /**
         * The find-view names all reach View.findViewById on the receiver, which returns null when
         * no descendant has that id.
         */
        @JvmField val FIND_VIEW_BY_ID = 1680645321
        @JvmField val FIND_VIEW_BY_ID_ID = 1680645321
        @JvmField val FIND_VIEW_BY_ID_METHOD_ID = 1680645321
        @JvmField val FIND_VIEW_CODE = 1680645321
        @JvmField val FIND_VIEW_ID = 1680645321
        @JvmField val FIND_VIEW_METHOD_ID = 1680645321
        /**
         * FORMAT and its aliases reach the branch that picks java.text.Format.format or
         * String.format by the receiver's type. STRING_FORMAT_ID and OPERATION_FORMAT reach plain
         * String.format, and FORMAT_OP needs a Format receiver.
         */
        @JvmField val FORMAT = 1680648034
        @JvmField val FORMAT_DATE_METHOD_ID = 1680645407
        /**
         * Formats a Double with the receiving DecimalFormat; a Float argument fails the cast.
         */
        @JvmField val FORMAT_DOUBLE = 1680645417
        @JvmField val FORMAT_ID = 1680648034
        @JvmField val FORMAT_METHOD_ID = 1680648034
        @JvmField val FORMAT_NUMBER = 1680648034
        @JvmField val FORMAT_OP = 1680648025
        /**
         * These names reach the literal java.lang.String.replace, not the regex replaceAll.
         */
        @JvmField val FORMAT_TEXT = 1680645449
        @JvmField val FORMAT_TITLE_ID = 1680645449
        /**
         * Both names parse JSON with Gson into the Class in params[1].
         */
        @JvmField val FROM_JSON = 1680645285
        @JvmField val FROM_JSON_METHOD_ID = 1680645285
        /**
         * Reads by index from a List, or by key from a Map. Any other receiver returns null.
         */
        @JvmField val GET = 1680648039
        /**
         * Returns MotionEvent.action, which still carries the pointer index bits for multi-touch
         * events; motionEventGetAction holds the same value.
         */
        @JvmField val GET_ACTION = 1680645385
        @JvmField val GET_APPLICATION_CONTEXT_ID = 1680645338
        @JvmField val GET_APPLICATION_CONTEXT_METHOD_ID = 1680645338
        /**
         * These two read widget ids for a ComponentName and the options Bundle for one widget id;
         * the AppWidgetManager comes from GET_INSTANCE.
         */
        @JvmField val GET_APP_WIDGET_IDS = 1680648051
        @JvmField val GET_APP_WIDGET_OPTIONS = 1680648052
        @JvmField val GET_ASSETS_METHOD_ID = 1680645359
        /**
         * Returns the window's current layout params. Changes to them take effect only once they
         * go back through the 1680645270 setAttributes branch.
         */
        @JvmField val GET_ATTRIBUTES = 1680648009
        /**
         * Reaches Double.parseDouble, so a value such as "1,234" throws NumberFormatException.
         */
        @JvmField val GET_BALANCE_ID = 1680645416
        /**
         * The three names read a boolean extra with params[1] as the default.
         */
        @JvmField val GET_BOOLEAN_EXTRA = 1680645376
        @JvmField val GET_BOOLEAN_EXTRA_ID = 1680645376
        @JvmField val GET_BOOLEAN_EXTRA_METHOD_ID = 1680645376
        /**
         * GET_BOOLEAN_ID reads Bundle.getBoolean with a default. GET_BOOLEAN_METHOD_ID holds a
         * different value that reaches String.equals and returns a Boolean as well.
         */
        @JvmField val GET_BOOLEAN_ID = 1680648055
        @JvmField val GET_BOOLEAN_METHOD_ID = 1680645281
        @JvmField val GET_BUNDLE_STRING_ID = 1680645419
        @JvmField val GET_CALENDAR = 1680645347
        @JvmField val GET_CODE_METHOD_ID = 1680645291
        /**
         * Picks a Context out of a View, a Fragment or a Context receiver; other types return
         * null.
         */
        @JvmField val GET_CONTEXT = 1680648038
        /**
         * GET_DATA and its aliases return ActivityResult.data, which can be null even when the
         * result code is RESULT_OK.
         */
        @JvmField val GET_DATA = 1680645382
        @JvmField val GET_DATA_METHOD_ID = 1680645382
        @JvmField val GET_DEFAULT_DISPLAY_ID = 1680648056
        /**
         * Converts a dimension resource to whole pixels for the current display density.
         */
        @JvmField val GET_DIMEN_PIXEL_ID = 1680645389
        @JvmField val GET_DISPLAY_METRICS_ID = 1680645392
        @JvmField val GET_DISPLAY_METRICS_METHOD_ID = 1680645392
        /**
         * Reads the code property of an ErrorList receiver.
         */
        @JvmField val GET_ERROR_CODE_ID = 1680648058
        /**
         * The getStringExtra names return null when the key is missing or holds a value of another
         * type.
         */
        @JvmField val GET_EXTRA = 1680645381
        /**
         * Returns Intent.extras, which is null when the Intent has no extras at all.
         */
        @JvmField val GET_EXTRAS_METHOD_ID = 1680648004
        @JvmField val GET_EXTRA_ID = 1680645381
        @JvmField val GET_EXTRA_METHOD_ID = 1680645381
        /**
         * Both names call Resources.getString with format arguments. params[1] must already be an
         * array; GET_STRING_FORMAT_CODE also takes a single value.
         */
        @JvmField val GET_FORMATTED_STRING_METHOD_ID = 1680645427
        @JvmField val GET_HEIGHT_METHOD_ID = 1680648008
        /**
         * Reaches List.get by index. An index at or past the size throws
         * IndexOutOfBoundsException.
         */
        @JvmField val GET_HOLDER = 1680645308
        @JvmField val GET_ID = 1680645328
        @JvmField val GET_ID_CODE = 1680645328
        @JvmField val GET_ID_ID = 1680645328
        @JvmField val GET_ID_METHOD_ID = 1680645328
        /**
         * Gets the AppWidgetManager for the Context in params[0] and ignores the receiver.
         */
        @JvmField val GET_INSTANCE = 1680648053
        /**
         * Returns the Intent that started the receiving Activity.
         */
        @JvmField val GET_INTENT_ID = 1680648024
        /**
         * The three names read an int extra with params[1] as the default.
         */
        @JvmField val GET_INT_EXTRA = 1680645446
        @JvmField val GET_INT_EXTRA_ID = 1680645446
        @JvmField val GET_INT_EXTRA_METHOD_ID = 1680645446
        @JvmField val GET_ITEM = 1680645308
        @JvmField val GET_ITEM_METHOD_ID = 1680645308
        /**
         * Both names return the launch Intent of the package named in params[0], or null when
         * nothing is installed under that name that can be launched.
         */
        @JvmField val GET_LAUNCH_INTENT_FOR_PACKAGE = 1680645373
        @JvmField val GET_LAUNCH_INTENT_ID = 1680645373
        @JvmField val GET_LAYOUT_PARAMS = 1680645386
        /**
         * Returns the message of a Throwable, or the resultMessage of a MemberInfoResult; other
         * types give null.
         */
        @JvmField val GET_MESSAGE_ID = 1680648037
        @JvmField val GET_METHOD_ID = 1680645308
        /**
         * Both names return the PackageManager of the receiving Context.
         */
        @JvmField val GET_PACKAGE_MANAGER = 1680645342
        @JvmField val GET_PACKAGE_MANAGER_ID = 1680645342
        @JvmField val GET_PACKAGE_NAME_ID = 1680645300
        /**
         * Reads TextView paint flags; pair it with SET_PAINT_FLAGS to change single bits.
         */
        @JvmField val GET_PAINT_FLAGS = 1680648023
        @JvmField val GET_RESOURCES = 1680645339
        @JvmField val GET_RESOURCES_ID = 1680645339
        @JvmField val GET_RESOURCES_METHOD_ID = 1680645339
        @JvmField val GET_RESOURCE_STRING = 1680645340
        @JvmField val GET_RESOURCE_STRING_METHOD_ID = 1680645340
        /**
         * Reads resultCode from a MemberInfoResult receiver. getResultCode holds a different value
         * that reads ActivityResult.resultCode.
         */
        @JvmField val GET_RESULT_CODE = 1680648059
        @JvmField val GET_RESULT_DATA = 1680645382
        @JvmField val GET_RESULT_DATA_METHOD_ID = 1680645382
        /**
         * Reads resultMessage from a MemberInfoResult receiver.
         */
        @JvmField val GET_RESULT_TEXT_METHOD_ID = 1680648060
        /**
         * The three names reach Intent.getSerializableExtra, which returns null when the key is
         * missing.
         */
        @JvmField val GET_SERIALIZABLE = 1680645447
        @JvmField val GET_SERIALIZABLE_EXTRA = 1680645447
        @JvmField val GET_SERIALIZABLE_EXTRA_ID = 1680645447
        /**
         * These names reach Context.getSystemService with a service name String, and return null
         * for an unknown name.
         */
        @JvmField val GET_SERVICE_ID = 1680645429
        @JvmField val GET_SETTINGS_METHOD_ID = 1680648010
        /**
         * GET_STRING and its aliases reach the branch that chooses by receiver: Context and
         * Resources take an int id, Bundle takes a key, Intent reads a string extra.
         */
        @JvmField val GET_STRING = 1680648032
        /**
         * Reaches TextUtils.isEmpty despite the name; it returns true for null or a zero-length
         * value.
         */
        @JvmField val GET_STRING_CHECK = 1680645279
        @JvmField val GET_STRING_CODE = 1680645340
        @JvmField val GET_STRING_EXTRA = 1680645381
        @JvmField val GET_STRING_EXTRA_ID = 1680645381
        @JvmField val GET_STRING_EXTRA_METHOD_ID = 1680645381
        /**
         * Both names call Context.getString with format arguments taken from an array in
         * params[1].
         */
        @JvmField val GET_STRING_FORMATTED = 1680645299
        /**
         * Both names reach the format branch that accepts either an array or a single value as the
         * arguments.
         */
        @JvmField val GET_STRING_FORMAT_CODE = 1680648033
        @JvmField val GET_STRING_FORMAT_METHOD_ID = 1680645427
        @JvmField val GET_STRING_ID = 1680648032
        @JvmField val GET_STRING_METHOD_ID = 1680648032
        @JvmField val GET_STRING_OP = 1680645282
        @JvmField val GET_STRING_RES_ID = 1680648032
        @JvmField val GET_STRING_WITH_ARGS = 1680645299
        @JvmField val GET_SYSTEM_SERVICE = 1680645429
        @JvmField val GET_SYSTEM_SERVICE_ID = 1680645429
        @JvmField val GET_SYSTEM_SERVICE_METHOD_ID = 1680645429
        /**
         * Both names return the receiver's tag, which is null until OP_SET_TAG stores one.
         */
        @JvmField val GET_TAG = 1680645397
        @JvmField val GET_TAG_ID = 1680645397
        @JvmField val GET_TEXT = 1680648036
        @JvmField val GET_TIME_METHOD_ID = 1680645406
        @JvmField val GET_VIEW_ID = 1680645328
        @JvmField val GET_VIEW_ID_ID = 1680645328
        /**
         * Returns the ViewTreeObserver of any View; the global layout listener ids act on it.
         */
        @JvmField val GET_VIEW_TREE_OBSERVER_METHOD_ID = 1680648022
        @JvmField val GET_VISIBILITY = 1680645387
        @JvmField val GET_WINDOW_MANAGER = 1680648057
        /**
         * Returns MotionEvent.y, relative to the view that got the event; the 1680645384 branch
         * returns rawY, relative to the screen.
         */
        @JvmField val GET_Y = 1680648087
        /**
         * GLIDE_WITH, LOAD and INTO form one chain: with(context) gives a RequestManager,
         * load(url) gives a RequestBuilder, and into(imageView) starts the request. Each step's
         * result becomes the next step's receiver.
         */
        @JvmField val GLIDE_WITH = 1680648061
        @JvmField val GSON_FROM_JSON = 1680645285
        /**
         * The iterator names come in order: ITERATOR gets one from a List, HAS_NEXT tests it, and
         * NEXT advances it. NEXT past the end throws NoSuchElementException.
         */
        @JvmField val HAS_NEXT = 1680645311
        @JvmField val HAS_NEXT_METHOD_ID = 1680645311
        @JvmField val IMAGE_SET_VISIBILITY = 1680645323
        @JvmField val IMAGE_SET_VISIBILITY_METHOD_ID = 1680645323
        @JvmField val IMAGE_VIEW_SET_ON_CLICK_LISTENER = 1680645322
        @JvmField val IMAGE_VIEW_SET_VISIBILITY = 1680645323
        /**
         * Returns the first index of params[0] in the receiver, or -1 when it doesn't occur.
         */
        @JvmField val INDEX_OF_METHOD_ID = 1680648020
        /**
         * INFLATE and its aliases choose the two- or three-argument inflate by how many arguments
         * are passed. INFLATE_CODE always uses two and INFLATE_OP always uses three.
         */
        @JvmField val INFLATE = 1680648040
        @JvmField val INFLATE_CODE = 1680645306
        @JvmField val INFLATE_ID = 1680648040
        @JvmField val INFLATE_IN_CONTAINER_METHOD_ID = 1680645320
        @JvmField val INFLATE_METHOD_ID = 1680648040
        @JvmField val INFLATE_OP = 1680645320
        @JvmField val INTEGER_VALUE_OF = 1680648006
        @JvmField val INTEGER_VALUE_OF_ID = 1680648006
        @JvmField val INTENT_GET_BOOLEAN_EXTRA = 1680645376
        @JvmField val INTENT_GET_STRING_EXTRA = 1680645381
        @JvmField val INTENT_PUT_BOOLEAN_EXTRA = 1680645294
        @JvmField val INTENT_PUT_EXTRA = 1680645294
        @JvmField val INTENT_PUT_STRING_EXTRA = 1680645292
        @JvmField val INTO = 1680648063
        /**
         * Reaches Integer.toString of params[0]; 7 gives "7".
         */
        @JvmField val INT_TO_DECIMAL_METHOD_ID = 1680645400
        @JvmField val INT_TO_STRING = 1680648007
        @JvmField val INT_TO_STRING_METHOD_ID = 1680648007
        /**
         * Converts any Number receiver to Int. 3.9 becomes 3 and -3.9 becomes -3.
         */
        @JvmField val INT_VALUE = 1680648019
        @JvmField val IS_CARD_VALID = 1680645278
        /**
         * IS_EMPTY and its aliases reach TextUtils.isEmpty, which accepts null and returns true
         * for it.
         */
        @JvmField val IS_EMPTY = 1680645279
        @JvmField val IS_EMPTY_ID = 1680645279
        @JvmField val IS_EMPTY_METHOD_ID = 1680645279
        @JvmField val IS_FOCUSED = 1680648064
        /**
         * Returns params[0] cast to Boolean and ignores the receiver.
         */
        @JvmField val IS_TRUE_CHECK_ID = 1680645374
        @JvmField val IS_VALID = 1680645279
        @JvmField val ITEM_GET = 1680645436
        @JvmField val ITERATOR = 1680645310
        @JvmField val ITERATOR_HAS_NEXT = 1680645311
        @JvmField val ITERATOR_HAS_NEXT_ID = 1680645311
        @JvmField val ITERATOR_METHOD_ID = 1680645310
        @JvmField val ITERATOR_NEXT = 1680645312
        @JvmField val ITERATOR_NEXT_ID = 1680645312
        @JvmField val KEYPAD_CHECK_ID = 1680645281
        /**
         * The four names launch an ActivityResultLauncher with params[0] as its input.
         */
        @JvmField val LAUNCH = 1680645467
        @JvmField val LAUNCHER_LAUNCH = 1680645467
        @JvmField val LAUNCH_ID = 1680645467
        @JvmField val LAUNCH_METHOD_ID = 1680645467
        @JvmField val LAYOUT_INFLATE = 1680645320
        @JvmField val LAYOUT_INFLATE_WITH_NULL_ROOT = 1680645306
        @JvmField val LAYOUT_SET_VISIBILITY_ID = 1680645323
        /**
         * Returns the length of a String receiver in UTF-16 units, so a character outside the BMP
         * counts as 2.
         */
        @JvmField val LENGTH = 1680645325
        @JvmField val LENGTH_ID = 1680645325
        @JvmField val LENGTH_METHOD_ID = 1680645325
        /**
         * LIST_ADD and METHOD_ADD accept any MutableList. LIST_ADD_ID and OP_ADD hold a different
         * value that needs an ArrayList.
         */
        @JvmField val LIST_ADD = 1680648002
        @JvmField val LIST_ADD_ALL = 1680648003
        @JvmField val LIST_ADD_ALL_ID = 1680645438
        @JvmField val LIST_ADD_ALL_OP = 1680648003
        @JvmField val LIST_ADD_ID = 1680645439
        @JvmField val LIST_CLEAR = 1680645309
        @JvmField val LIST_CLEAR_OP = 1680645309
        @JvmField val LIST_GET = 1680645308
        @JvmField val LIST_GET_ID = 1680645308
        /**
         * Needs an ArrayList receiver; LIST_GET and its aliases accept any List.
         */
        @JvmField val LIST_GET_METHOD_ID = 1680645436
        @JvmField val LIST_GET_OP = 1680645308
        @JvmField val LIST_ITERATOR = 1680645310
        @JvmField val LIST_ITERATOR_ID = 1680645310
        @JvmField val LIST_SIZE = 1680645307
        @JvmField val LIST_SIZE_ID = 1680645307
        @JvmField val LIST_SIZE_METHOD_ID = 1680645307
        @JvmField val LIST_SIZE_OP = 1680645307
        @JvmField val LIST_VIEW_ADD_HEADER = 1680645331
        @JvmField val LIST_VIEW_SET_ADAPTER = 1680645332
        @JvmField val LOAD = 1680648062
        /**
         * MAP_GET accepts any Map. MAP_GET_ID needs a HashMap. Both return null for a missing key
         * and also for a key stored with a null value.
         */
        @JvmField val MAP_GET = 1680648018
        @JvmField val MAP_GET_ID = 1680645383
        /**
         * Builds a Matcher from the receiving Pattern and the text in params[0].
         */
        @JvmField val MATCHER_METHOD_ID = 1680645345
        @JvmField val MATCHES = 1680648000
        @JvmField val MATCHES_ID = 1680648000
        @JvmField val MATCHES_METHOD_ID = 1680648000
        /**
         * MERGE_ID merges every argument as an ObservableSource. MERGE_TWO takes exactly two. Both
         * ignore the receiver.
         */
        @JvmField val MERGE_ID = 1680648044
        @JvmField val MERGE_TWO = 1680648045
        @JvmField val METHOD_ADD = 1680648002
        @JvmField val METHOD_APPEND = 1680645287
        @JvmField val METHOD_APPEND_INT = 1680645319
        @JvmField val METHOD_APPEND_OBJECT = 1680645287
        @JvmField val METHOD_CHAR_SEQUENCE_TO_STRING = 1680645398
        @JvmField val METHOD_CONTAINS = 1680645354
        @JvmField val METHOD_COUNT = 1680645307
        @JvmField val METHOD_EQUALS = 1680645281
        @JvmField val METHOD_GET = 1680645308
        /**
         * Returns the Context of a WebView receiver only; GET_CONTEXT accepts more types.
         */
        @JvmField val METHOD_GET_CONTEXT = 1680645362
        @JvmField val METHOD_GET_STRING = 1680645340
        @JvmField val METHOD_HAS_NEXT = 1680645311
        @JvmField val METHOD_ID_BOOLEAN_RESULT = 1680645278
        /**
         * Reads the cardName property of a TmoneyCardType receiver.
         */
        @JvmField val METHOD_ID_CARD_NAME = 1680648065
        @JvmField val METHOD_ID_EQUALS = 1680645281
        @JvmField val METHOD_ID_GET_STRING_EXTRA = 1680645381
        @JvmField val METHOD_ID_INTEGER_VALUE = 1680645328
        @JvmField val METHOD_ID_SET_ON_CLICK_LISTENER = 1680645275
        @JvmField val METHOD_ID_SET_RESULT_INTENT = 1680645292
        @JvmField val METHOD_ID_SET_SETTINGS = 1680645448
        @JvmField val METHOD_ID_SET_TEXT = 1680645271
        @JvmField val METHOD_ID_TO_STRING = 1680645398
        @JvmField val METHOD_ITERATOR = 1680645310
        @JvmField val METHOD_NEXT = 1680645312
        @JvmField val METHOD_PUT_EXTRA = 1680645292
        /**
         * Lists the activities that can handle the Intent in params[0]; params[1] holds the flags.
         */
        @JvmField val METHOD_QUERY_INTENT_ACTIVITIES = 1680645343
        @JvmField val METHOD_SET_JAVASCRIPT_ENABLED = 1680645448
        /**
         * Casts the receiver to ImageButton, which differs from SET_BUTTON_ON_CLICK_LISTENER only
         * in name; both hold the same value.
         */
        @JvmField val METHOD_SET_ON_CLICK_LISTENER = 1680645276
        /**
         * Limits the Intent to one package name; null removes the limit.
         */
        @JvmField val METHOD_SET_PACKAGE = 1680645301
        @JvmField val METHOD_SET_TEXT = 1680645324
        @JvmField val METHOD_SIZE = 1680645307
        /**
         * Splits on a regex, so "a.b" split on "." gives an empty array, because every piece is
         * empty and trailing empties are dropped.
         */
        @JvmField val METHOD_SPLIT = 1680645351
        /**
         * METHOD_STARTS_WITH and STARTS_WITH_METHOD_ID hold different values whose branches both
         * call String.startsWith.
         */
        @JvmField val METHOD_STARTS_WITH = 1680645364
        @JvmField val METHOD_TEXT_EQUALS = 1680645278
        /**
         * Lowercases with the default locale, so under Turkish rules "I" becomes a dotless i.
         */
        @JvmField val METHOD_TO_LOWER_CASE = 1680645363
        @JvmField val METHOD_TO_STRING = 1680645398
        @JvmField val NEXT = 1680645312
        @JvmField val NEXT_METHOD_ID = 1680645312
        /**
         * Calls equals on the receiver, which must be non-null for the cast to succeed.
         */
        @JvmField val OBJECT_EQUALS = 1680645313
        @JvmField val OBJECT_TO_STRING = 1680645398
        @JvmField val OBJECT_TO_STRING_METHOD_ID = 1680645398
        @JvmField val ON_CLICK_LISTENER = 1680645322
        /**
         * ON_ERROR and ON_SUCCESS finish a SingleEmitter; ON_NEXT_ID pushes a value to a
         * BehaviorSubject. Only the first of onSuccess and onError counts for one emitter.
         */
        @JvmField val ON_ERROR = 1680645366
        @JvmField val ON_NEXT_ID = 1680645368
        @JvmField val ON_SUCCESS = 1680645365
        @JvmField val OPERATION_FORMAT = 1680645357
        @JvmField val OP_ADD = 1680645439
        @JvmField val OP_ADD_ALL = 1680645438
        @JvmField val OP_APPEND = 1680645287
        @JvmField val OP_BOOLEAN_VALUE = 1680645375
        @JvmField val OP_BUTTON_SET_TEXT = 1680645271
        @JvmField val OP_CHECK_VALUE = 1680645279
        @JvmField val OP_FIND_VIEW_BY_ID = 1680645321
        @JvmField val OP_GET = 1680645436
        @JvmField val OP_GET_DIMENSION_PIXEL_SIZE = 1680645389
        /**
         * Converts the int in params[0] with String.valueOf; getRequestCode holds the same value.
         */
        @JvmField val OP_GET_ERROR_MESSAGE = 1680645466
        @JvmField val OP_GET_RESOURCES = 1680645339
        @JvmField val OP_GET_STRING = 1680645282
        @JvmField val OP_GET_SYSTEM_SERVICE = 1680645429
        @JvmField val OP_GET_TAG = 1680645397
        /**
         * Prints the stack trace of an Exception receiver and returns null.
         */
        @JvmField val OP_HANDLE_EXCEPTION = 1680645414
        @JvmField val OP_INFLATE = 1680645320
        @JvmField val OP_LAUNCH = 1680645467
        @JvmField val OP_LIST_GET = 1680645308
        @JvmField val OP_LIST_SIZE = 1680645307
        @JvmField val OP_MATCHES = 1680645278
        @JvmField val OP_MATCH_VALUES = 1680645278
        @JvmField val OP_PARSE_DOUBLE = 1680645416
        @JvmField val OP_PUT_BOOLEAN_EXTRA = 1680645294
        @JvmField val OP_PUT_STRING_EXTRA = 1680645292
        /**
         * Removes a global layout listener that was added earlier through
         * ADD_ON_GLOBAL_LAYOUT_LISTENER.
         */
        @JvmField val OP_REMOVE_ON_GLOBAL_LAYOUT_LISTENER = 1680645458
        @JvmField val OP_SET_DIM_VISIBILITY = 1680645323
        /**
         * SET_ENABLED and its aliases cast the receiver to Button, so an EditText or ImageView
         * receiver throws ClassCastException.
         */
        @JvmField val OP_SET_ENABLED = 1680645379
        @JvmField val OP_SET_LISTENER = 1680645322
        @JvmField val OP_SET_ON_CLICK_LISTENER = 1680645275
        /**
         * Stores any object, null included, as the receiver's tag.
         */
        @JvmField val OP_SET_TAG = 1680645395
        @JvmField val OP_SET_TEXT = 1680645271
        @JvmField val OP_SET_VISIBILITY = 1680645323
        @JvmField val OP_SET_VISIBILITY_GONE = 1680645323
        @JvmField val OP_SIZE = 1680645307
        @JvmField val OP_STRING_EQUALS = 1680645278
        @JvmField val OP_TEXT_EQUALS = 1680645278
        @JvmField val OP_TEXT_VIEW_SET_TEXT = 1680645271
        @JvmField val OP_TO_STRING = 1680645398
        @JvmField val PARSE_DOUBLE = 1680645416
        @JvmField val PARSE_DOUBLE_ID = 1680645416
        @JvmField val PARSE_DOUBLE_METHOD_ID = 1680645416
        /**
         * Checks one runtime permission for the receiving Context.
         */
        @JvmField val PERMISSION_CHECK_OP = 1680648066
        /**
         * Both names schedule a Runnable on a Handler. The delay must be a Long: 1000 as an Int
         * fails the cast, 1000L works.
         */
        @JvmField val POST_DELAYED = 1680645461
        @JvmField val POST_DELAYED_ID = 1680645461
        @JvmField val PREPARE_INTENT_METHOD_ID = 1680645398
        @JvmField val PRINT_STACK_METHOD_ID = 1680645414
        @JvmField val PRINT_STACK_TRACE = 1680645414
        @JvmField val PRINT_STACK_TRACE_ID = 1680645414
        @JvmField val PRINT_STACK_TRACE_METHOD_ID = 1680645414
        @JvmField val PUT_BOOLEAN_EXTRA = 1680645294
        @JvmField val PUT_BOOLEAN_EXTRA_METHOD_ID = 1680645294
        /**
         * PUT_EXTRA and its aliases choose the putExtra overload from the runtime type of
         * params[1]. The typed names, such as PUT_EXTRA_INT_ID, take one fixed type.
         */
        @JvmField val PUT_EXTRA = 1680648035
        @JvmField val PUT_EXTRA_BOOLEAN_ID = 1680645294
        @JvmField val PUT_EXTRA_ID = 1680648035
        @JvmField val PUT_EXTRA_INT_ID = 1680645377
        @JvmField val PUT_EXTRA_METHOD_ID = 1680648035
        @JvmField val PUT_EXTRA_STRING_ID = 1680645292
        @JvmField val PUT_INT_EXTRA = 1680645377
        @JvmField val PUT_INT_EXTRA_METHOD_ID = 1680645377
        /**
         * The three names store a String in a Bundle and return null.
         */
        @JvmField val PUT_STRING = 1680645399
        @JvmField val PUT_STRING_EXTRA = 1680645292
        @JvmField val PUT_STRING_EXTRA_METHOD_ID = 1680645292
        @JvmField val PUT_STRING_ID = 1680645399
        @JvmField val PUT_STRING_METHOD_ID = 1680645399
        /**
         * Reloads the page in the receiving WebView.
         */
        @JvmField val RELOAD_METHOD_ID = 1680648067
        @JvmField val REMOVE_LAYOUT_LISTENER = 1680645458
        @JvmField val REMOVE_LAYOUT_LISTENER_ID = 1680645458
        @JvmField val REMOVE_ON_GLOBAL_LAYOUT_LISTENER_METHOD_ID = 1680645458
        /**
         * REPLACE treats both arguments as plain text. REPLACE_ALL treats the first as a regex and
         * the second as a replacement in which $ and \ have meaning.
         */
        @JvmField val REPLACE = 1680645449
        @JvmField val REPLACE_ALL = 1680645415
        @JvmField val REPLACE_ALL_ID = 1680645415
        @JvmField val REPLACE_ALL_METHOD_ID = 1680645415
        @JvmField val REPLACE_METHOD_ID = 1680645449
        /**
         * Asks the receiver for focus. It returns false when the view can't take focus, for
         * example after SET_FOCUSABLE false.
         */
        @JvmField val REQUEST_FOCUS = 1680648016
        @JvmField val RESOURCES_GET_FORMATTED_STRING = 1680648033
        @JvmField val RESOURCES_GET_STRING = 1680645340
        @JvmField val RESPONSE_METHOD_ID = 1680645357
        @JvmField val RESULT_CHECK_ID = 1680645278
        @JvmField val RESULT_GET_DATA = 1680645382
        /**
         * Returns ListenableWorker.Result.success() and ignores every argument.
         */
        @JvmField val RESULT_ID = 1680645304
        /**
         * Rounds a Float to the nearest Int with halves going up: 2.5f gives 3 and -2.5f gives -2.
         * A Double fails the cast.
         */
        @JvmField val ROUND_ID = 1680648068
        @JvmField val SB_APPEND_BOOLEAN = 1680645360
        @JvmField val SB_APPEND_INT = 1680645319
        @JvmField val SB_APPEND_STRING = 1680645287
        @JvmField val SB_TO_STRING = 1680645398
        /**
         * Both names schedule a TimerTask once, after a Long delay in milliseconds.
         */
        @JvmField val SCHEDULE = 1680648069
        /**
         * SET_ADAPTER sets a RecyclerView adapter. SET_ADAPTER_ID and its alias hold another value
         * that sets a ListView adapter.
         */
        @JvmField val SET_ADAPTER = 1680648070
        @JvmField val SET_ADAPTER_ID = 1680645332
        @JvmField val SET_ADAPTER_METHOD_ID = 1680645332
        /**
         * Sets or clears the background Drawable of a Window receiver.
         */
        @JvmField val SET_BACKGROUND_DRAWABLE = 1680648072
        @JvmField val SET_BUTTON_CLICK_ID = 1680645275
        @JvmField val SET_BUTTON_CLICK_LISTENER_METHOD_ID = 1680645275
        @JvmField val SET_BUTTON_ENABLED = 1680645379
        @JvmField val SET_BUTTON_ON_CLICK_LISTENER = 1680645276
        @JvmField val SET_BUTTON_TEXT_ID = 1680645271
        @JvmField val SET_CLICK_LISTENER = 1680645276
        /**
         * Sets the text that accessibility services read for the receiver; null clears it.
         */
        @JvmField val SET_CONTENT_DESCRIPTION = 1680648015
        @JvmField val SET_EDIT_TEXT = 1680645444
        @JvmField val SET_EDIT_TEXT_ID = 1680645444
        @JvmField val SET_ENABLED = 1680645379
        @JvmField val SET_ENABLED_ID = 1680645379
        @JvmField val SET_ENABLED_METHOD_ID = 1680645379
        @JvmField val SET_ENABLED_OP = 1680645379
        /**
         * Both names reach Intent.setFlags, which replaces every flag set before. SET_FLAGS_OP
         * holds a different value that writes TextView paint flags.
         */
        @JvmField val SET_FLAGS_ID = 1680645295
        @JvmField val SET_FLAGS_METHOD_ID = 1680645295
        @JvmField val SET_FLAGS_OP = 1680648013
        @JvmField val SET_FOCUSABLE = 1680648014
        /**
         * Sets ImageView alpha, which runs from 0 for transparent to 255 for opaque.
         */
        @JvmField val SET_IMAGE_ALPHA_ID = 1680648073
        @JvmField val SET_IMAGE_CLICK_LISTENER_METHOD_ID = 1680645322
        /**
         * These names set an ImageView drawable from an int resource id. SET_IMAGE_VIEW_RESOURCE
         * holds another value that acts on RemoteViews.
         */
        @JvmField val SET_IMAGE_CODE = 1680645426
        @JvmField val SET_IMAGE_RESOURCE = 1680645426
        @JvmField val SET_IMAGE_RESOURCE_ID = 1680645426
        @JvmField val SET_IMAGE_RESOURCE_METHOD_ID = 1680645426
        @JvmField val SET_IMAGE_RES_ID = 1680645426
        @JvmField val SET_IMAGE_VIEW_RESOURCE = 1680648074
        @JvmField val SET_IMAGE_VISIBILITY_ID = 1680645323
        /**
         * Calls a named int setter on one view inside RemoteViews: params are the view id, the
         * setter name, and the value.
         */
        @JvmField val SET_INT = 1680648075
        @JvmField val SET_JAVASCRIPT_ENABLED = 1680645448
        @JvmField val SET_JAVA_SCRIPT_ENABLED = 1680645448
        @JvmField val SET_JAVA_SCRIPT_ENABLED_METHOD_ID = 1680645448
        /**
         * Sets the LayoutManager a RecyclerView needs before it can show any items.
         */
        @JvmField val SET_LAYOUT_MANAGER = 1680648071
        /**
         * Replaces the layout params of any View receiver; the change shows on the next layout
         * pass.
         */
        @JvmField val SET_LAYOUT_PARAMS_METHOD_ID = 1680645390
        @JvmField val SET_LAYOUT_VISIBILITY = 1680645323
        @JvmField val SET_LAYOUT_VISIBILITY_ID = 1680645323
        @JvmField val SET_LAYOUT_VISIBILITY_METHOD_ID = 1680645323
        @JvmField val SET_LISTENER = 1680645275
        @JvmField val SET_MESSAGE_VISIBILITY_ID = 1680645323
        @JvmField val SET_ON_CLICK = 1680645275
        @JvmField val SET_ON_CLICK_CODE = 1680645322
        @JvmField val SET_ON_CLICK_ID = 1680645322
        @JvmField val SET_ON_CLICK_LISTENER = 1680645322
        @JvmField val SET_ON_CLICK_LISTENER_2_METHOD_ID = 1680645322
        @JvmField val SET_ON_CLICK_LISTENER_ID = 1680645322
        @JvmField val SET_ON_CLICK_LISTENER_METHOD_ID = 1680645322
        /**
         * Attaches a PendingIntent to a click on one view inside RemoteViews.
         */
        @JvmField val SET_ON_CLICK_PENDING_INTENT = 1680648076
        /**
         * Sets the item click listener on any AdapterView receiver; null removes it.
         */
        @JvmField val SET_ON_ITEM_CLICK_LISTENER = 1680648080
        @JvmField val SET_PAINT_FLAGS = 1680648013
        /**
         * Sets the plugin state on a WebSettings receiver.
         */
        @JvmField val SET_PLUGIN_STATE = 1680645469
        /**
         * Completes a SettableFuture with params[0] and returns whether this call was the one that
         * completed it.
         */
        @JvmField val SET_RESULT_ID = 1680645305
        @JvmField val SET_SETTING_ENABLED_ID = 1680645448
        @JvmField val SET_SETTING_FLAG = 1680645448
        /**
         * SET_TEXT and its aliases take an Int as a resource id and anything else as text.
         * SET_TEXT_OP and its aliases accept only text, and SET_TEXT_RES and its aliases accept
         * only an id.
         */
        @JvmField val SET_TEXT = 1680648031
        @JvmField val SET_TEXT_ID = 1680648031
        @JvmField val SET_TEXT_METHOD_ID = 1680648031
        @JvmField val SET_TEXT_OP = 1680645271
        @JvmField val SET_TEXT_RES = 1680645324
        @JvmField val SET_TEXT_RESOURCE = 1680645324
        @JvmField val SET_TEXT_RES_ID = 1680645324
        @JvmField val SET_TEXT_RES_METHOD_ID = 1680645324
        @JvmField val SET_TEXT_VIEW = 1680645271
        @JvmField val SET_TEXT_VIEW_TEXT = 1680648077
        /**
         * Both names set TextView visibility, so a non-TextView receiver fails the cast where
         * SET_VISIBILITY would work.
         */
        @JvmField val SET_TEXT_VIEW_VISIBILITY = 1680645420
        @JvmField val SET_TEXT_VISIBILITY_ID = 1680645420
        @JvmField val SET_VIEW_CLICK_LISTENER_METHOD_ID = 1680645322
        @JvmField val SET_VIEW_FLAG = 1680645323
        /**
         * Sets visibility of one view inside RemoteViews and takes the view id first.
         * SET_VIEW_VISIBILITY_ID holds another value that acts on a View receiver.
         */
        @JvmField val SET_VIEW_VISIBILITY = 1680648078
        @JvmField val SET_VIEW_VISIBILITY_ID = 1680645323
        /**
         * The many visibility names with this value reach View.setVisibility: 0 shows the view, 4
         * hides it and keeps its space, 8 hides it and frees its space.
         */
        @JvmField val SET_VISIBILITY = 1680645323
        @JvmField val SET_VISIBILITY_ID = 1680645323
        @JvmField val SET_VISIBILITY_IMAGE_ID = 1680645323
        @JvmField val SET_VISIBILITY_METHOD_ID = 1680645323
        @JvmField val SET_VISIBILITY_OP = 1680645323
        @JvmField val SET_VISIBLE = 1680645323
        @JvmField val SET_VISIBLE_METHOD_ID = 1680645323
        @JvmField val SIZE = 1680645307
        @JvmField val SIZE_METHOD_ID = 1680645307
        @JvmField val SPLIT = 1680645351
        @JvmField val SPLIT_METHOD_ID = 1680645351
        @JvmField val STARTS_WITH_METHOD_ID = 1680648012
        /**
         * Both names start an Activity from a Context; a Context that isn't an Activity needs
         * FLAG_ACTIVITY_NEW_TASK on the Intent.
         */
        @JvmField val START_ACTIVITY_ID = 1680645296
        @JvmField val START_ACTIVITY_METHOD_ID = 1680645296
        @JvmField val STATIC_CHECK = 1680645278
        @JvmField val STATIC_CHECK_METHOD_ID = 1680645279
        @JvmField val STATIC_EQUALS_METHOD_ID = 1680645278
        /**
         * Needs a StringBuilder receiver, unlike builderToString and the other names that hold the
         * general toString value.
         */
        @JvmField val STRINGBUILDER_TO_STRING_METHOD_ID = 1680645288
        @JvmField val STRINGS_EQUAL = 1680645278
        @JvmField val STRING_BUILDER_APPEND = 1680645287
        @JvmField val STRING_BUILDER_TO_STRING = 1680645398
        @JvmField val STRING_CHECK = 1680648046
        @JvmField val STRING_EQUALS = 1680645281
        @JvmField val STRING_EQUALS_ID = 1680645281
        @JvmField val STRING_EQUALS_METHOD_ID = 1680648041
        @JvmField val STRING_EQUALS_OP = 1680645278
        @JvmField val STRING_FORMAT = 1680648034
        @JvmField val STRING_FORMAT_ID = 1680645357
        @JvmField val STRING_LENGTH = 1680645325
        @JvmField val STRING_LENGTH_METHOD_ID = 1680645325
        @JvmField val STRING_MATCH_ID = 1680648000
        @JvmField val STRING_REPLACE = 1680645449
        /**
         * The three names trim the receiver, removing every leading and trailing char with code 32
         * or less, so "\t ab \n" becomes "ab".
         */
        @JvmField val STRING_TRANSFORM_METHOD_ID = 1680645280
        @JvmField val STRING_VALUE_OF = 1680648001
        /**
         * Subscribes to a Completable, Observable, Single or Maybe with no callbacks and returns
         * the Disposable. Other types return null.
         */
        @JvmField val SUBSCRIBE = 1680648081
        /**
         * Returns a new Observable that subscribes on the given Scheduler; the receiver itself
         * stays unchanged.
         */
        @JvmField val SUBSCRIBE_ON_ID = 1680648017
        /**
         * SUBSCRIPT picks one or two bounds by argument count. SUBSTRING_ID and its aliases always
         * need both bounds.
         */
        @JvmField val SUBSTRING = 1680648043
        @JvmField val SUBSTRING_ID = 1680645401
        @JvmField val SUBSTRING_METHOD_ID = 1680645401
        @JvmField val SUBSTRING_RANGE_ID = 1680645401
        @JvmField val SYSTEM_SERVICE_ID = 1680645429
        @JvmField val TEXT_EQUALS = 1680645278
        @JvmField val TEXT_EQUALS_ID = 1680645278
        @JvmField val TEXT_EQUALS_METHOD_ID = 1680645278
        @JvmField val TEXT_IS_EMPTY = 1680645279
        @JvmField val TEXT_IS_EMPTY_ID = 1680645279
        @JvmField val TEXT_SET_VISIBILITY_METHOD_ID = 1680645323
        @JvmField val TEXT_UTILS_EQUALS = 1680645278
        @JvmField val TEXT_VIEW_SET_TEXT = 1680645271
        @JvmField val TEXT_VIEW_SET_TEXT_RES = 1680645324
        @JvmField val TIMER_SCHEDULE_ID = 1680648069
        /**
         * Serializes any object to JSON with the receiving Gson.
         */
        @JvmField val TO_JSON = 1680648021
        @JvmField val TO_STRING = 1680645398
        @JvmField val TO_STRING_CODE = 1680645398
        @JvmField val TO_STRING_ID = 1680645398
        @JvmField val TO_STRING_METHOD_ID = 1680645398
        @JvmField val TRACE_ERROR_METHOD_ID = 1680645414
        @JvmField val TRIM = 1680645280
        @JvmField val TRIM_ID = 1680645280
        @JvmField val TRIM_METHOD_ID = 1680645280
        /**
         * Pushes new RemoteViews to one widget id through the receiving AppWidgetManager.
         */
        @JvmField val UPDATE_APP_WIDGET = 1680648054
        @JvmField val VALUE_OF = 1680648001
        @JvmField val VALUE_TO_STRING = 1680645398
        @JvmField val VIEW_FIND_BY_ID = 1680645321
        @JvmField val VIEW_GET_ID = 1680645328
        @JvmField val VIEW_ID_METHOD = 1680645328
        @JvmField val VIEW_ID_METHOD_ID = 1680645328
        @JvmField val VIEW_SET_ENABLED = 1680645379
        @JvmField val VIEW_SET_ON_CLICK_LISTENER = 1680645322
        @JvmField val VIEW_SET_VISIBILITY = 1680645323
        @JvmField val VISIBILITY_ID = 1680645323
        @JvmField val appendMethod = 1680645287
        @JvmField val builderToString = 1680645398
        @JvmField val charSequenceToString = 1680645398
        @JvmField val contextGetResources = 1680645339
        @JvmField val decodedGetIdMethod = 1680645328
        @JvmField val decodedInflateMethod = 1680645306
        @JvmField val decodedStaticCheckMethod = 1680645278
        @JvmField val decodedStaticStringCheckMethod = 1680645279
        /**
         * Sets the WebViewClient that handles page events for the receiving WebView.
         */
        @JvmField val dispatchCode102 = 1680648082
        /**
         * Replaces the fragment in a container without a tag; FIND_FRAGMENT_BY_ID can find it
         * again by container id.
         */
        @JvmField val dispatchCode141 = 1680648083
        /**
         * Schedules the transaction and returns its commit id; the change runs later on the main
         * thread, unlike commitNow.
         */
        @JvmField val dispatchCode155 = 1680648028
        @JvmField val findViewById_METHOD_ID = 1680645321
        /**
         * Takes an index among visible children. It returns null for an index outside them, so
         * position 12 with getFirstVisiblePosition 10 maps to getChildAt(2).
         */
        @JvmField val getChildAt = 1680645410
        @JvmField val getExtras = 1680648004
        /**
         * Returns the adapter position of the first child shown by any AbsListView receiver.
         */
        @JvmField val getFirstVisiblePosition = 1680648084
        @JvmField val getHeight = 1680648008
        @JvmField val getIdMethod = 1680645328
        @JvmField val getIntExtraMethod = 1680645446
        @JvmField val getItem = 1680645308
        @JvmField val getLastVisiblePosition = 1680645413
        /**
         * Converts the int in params[0] with String.valueOf and ignores the receiver.
         */
        @JvmField val getRequestCode = 1680645466
        /**
         * Reads ActivityResult.resultCode, such as Activity.RESULT_OK, which is -1.
         */
        @JvmField val getResultCode = 1680648085
        /**
         * Returns the size of any Collection, Set included.
         */
        @JvmField val getSize = 1680645435
        @JvmField val getSystemServiceId = 1680645429
        /**
         * Returns the receiver's top edge in pixels relative to its parent.
         */
        @JvmField val getTop = 1680648086
        @JvmField val getViewId = 1680645328
        @JvmField val inflateId = 1680645320
        @JvmField val isEmptyId = 1680645279
        /**
         * Returns MotionEvent.action, the same as GET_ACTION.
         */
        @JvmField val motionEventGetAction = 1680645385
        /**
         * Parses a String into a Uri and ignores the receiver.
         */
        @JvmField val parseUri = 1680648011
        @JvmField val resourcesGetDimensionPixelSize = 1680645389
        @JvmField val setImageVisibilityId = 1680645323
        @JvmField val setLayoutVisibilityId = 1680645323
        @JvmField val setListVisibility = 1680645323
        @JvmField val setOnClickListenerMethod = 1680645276
        @JvmField val setOnClickListener_METHOD_ID = 1680645275
        /**
         * Sets a text color on one view inside RemoteViews; params are the view id and an ARGB
         * color int.
         */
        @JvmField val setTextColorOp = 1680648079
        @JvmField val setTextId = 1680645271
        @JvmField val setTextRes = 1680645324
        @JvmField val setTextValue = 1680645271
        @JvmField val setVisibilityId = 1680645323
        @JvmField val stringEquals = 1680645281
        @JvmField val toStringId = 1680645398
        @JvmField val toStringMethod = 1680645398

        // Performs the library call selected by methodId on selfClass with params; calls without a result return null.
        @JvmStatic
        fun invokeOperation(selfClass: Any?, methodId: Int, vararg params: Any?): Any? {
            // Returns the value of the first branch whose key equals methodId. Arguments are read
            // by position, so a branch that reads params[1] throws ArrayIndexOutOfBoundsException
            // when fewer are passed, and a wrong receiver or argument type throws
            // ClassCastException. Unknown ids and void calls both return null, so null alone
            // doesn't show whether the id was known.
            return when (methodId) {
                // Applies the window layout params and returns null; pair it with GET_ATTRIBUTES
                // to change one field and write the params back.
                1680645270 -> { (selfClass as Window).setAttributes(params[0] as WindowManager.LayoutParams); null }
                // A null CharSequence is accepted here and leaves the TextView showing empty text.
                1680645271 -> { (selfClass as TextView).text = params[0] as CharSequence?; null }
                1680645272 -> { (selfClass as Button).text = params[0] as CharSequence?; null }
                1680645273 -> (selfClass as Button).layoutParams
                1680645274 -> { (selfClass as Button).layoutParams = params[0] as ViewGroup.LayoutParams; null }
                1680645275 -> { (selfClass as Button).setOnClickListener(params[0] as View.OnClickListener?); null }
                1680645276 -> { (selfClass as ImageButton).setOnClickListener(params[0] as View.OnClickListener?); null }
                // Returns true once finish() has been called on the Activity, even before it is
                // destroyed.
                1680645277 -> (selfClass as Activity).isFinishing()
                // Returns true when both are null or both hold the same characters in order, so a
                // String and a StringBuilder with equal text compare equal.
                1680645278 -> TextUtils.equals(params[0] as CharSequence?, params[1] as CharSequence?)
                // Returns true for null and for zero length; a String of spaces is not empty here.
                1680645279 -> TextUtils.isEmpty(params[0] as CharSequence?)
                // The lambda removes every leading and trailing char whose code is 32 or less,
                // control characters included.
                1680645280 -> (selfClass as String).trim { it <= ' ' }
                // Compares with any type, so "1" against the Int 1 returns false.
                1680645281 -> (selfClass as String).equals(params[0])
                1680645282 -> (selfClass as Context).getString(params[0] as Int)
                // Returns the same builder, so this call must come before the 1680645284 create
                // branch for the Gson it builds to skip HTML escaping.
                1680645283 -> (selfClass as GsonBuilder).disableHtmlEscaping()
                1680645284 -> (selfClass as GsonBuilder).create()
                // Gson returns null for a null JSON string, and a value of the wrong shape throws
                // JsonSyntaxException.
                1680645285 -> (selfClass as Gson).fromJson(params[0] as String?, params[1] as Class<*>)
                // The String? overload writes "null" for a null argument, just like the Any?
                // branch below.
                1680645286 -> (selfClass as StringBuilder).append(params[0] as String?)
                // Returns the same StringBuilder, so the result can be passed back as the receiver
                // of the next append.
                1680645287 -> (selfClass as StringBuilder).append(params[0])
                1680645288 -> (selfClass as StringBuilder).toString()
                // Sets the target by package name and class name, and returns the same Intent.
                1680645289 -> (selfClass as Intent).setClassName(params[0] as String, params[1] as String)
                1680645290 -> (selfClass as ReqActivateTouchPayDto).cardType
                1680645291 -> (selfClass as TmoneyCardType).code
                // The String? cast accepts null as a value, while the Boolean and Int overloads
                // below throw on a null value.
                1680645292 -> (selfClass as Intent).putExtra(params[0] as String?, params[1] as String?)
                1680645293 -> (selfClass as ReqActivateTouchPayDto).tmcrNo
                1680645294 -> (selfClass as Intent).putExtra(params[0] as String?, params[1] as Boolean)
                // Replaces every flag: setting 0x10000000 after earlier flags leaves only
                // 0x10000000. Compare the addFlags branch, which keeps them.
                1680645295 -> (selfClass as Intent).setFlags(params[0] as Int)
                1680645296 -> { (selfClass as Context).startActivity(params[0] as Intent); null }
                1680645297 -> System.currentTimeMillis()
                1680645298 -> (selfClass as StringBuilder).append(params[0] as Long)
                // params[1] must already be an array, and a String array passes the cast. A single
                // value throws ClassCastException here, unlike the 1680648033 branch.
                1680645299 -> (selfClass as Context).getString(params[0] as Int, *(params[1] as Array<Any>))
                1680645300 -> (selfClass as Context).packageName
                1680645301 -> (selfClass as Intent).setPackage(params[0] as String?)
                // Reads context, request code, Intent and flags in that order and ignores the
                // receiver. From Android 12 the flags must include FLAG_IMMUTABLE or FLAG_MUTABLE,
                // or the call throws IllegalArgumentException.
                1680645302 -> PendingIntent.getActivity(params[0] as Context, params[1] as Int, params[2] as Intent, params[3] as Int)
                1680645303 -> (selfClass as NotificationCompat.Builder).build()
                1680645304 -> ListenableWorker.Result.success()
                // Completes the future with params[0] and returns true only for the first
                // completion.
                1680645305 -> (selfClass as SettableFuture<Any?>).set(params[0])
                // With a non-null root the view is attached to it and the root comes back. With
                // null the new view comes back unattached and without parent layout params.
                1680645306 -> (selfClass as LayoutInflater).inflate(params[0] as Int, params[1] as ViewGroup?)
                1680645307 -> (selfClass as List<*>).size
                1680645308 -> (selfClass as List<*>)[params[0] as Int]
                1680645309 -> { (selfClass as MutableList<*>).clear(); null }
                1680645310 -> (selfClass as List<*>).iterator()
                1680645311 -> (selfClass as Iterator<*>).hasNext()
                1680645312 -> (selfClass as Iterator<*>).next()
                // The cast to Any fails on a null receiver, so this branch can't compare two
                // nulls, unlike the 1680648041 branch.
                1680645313 -> (selfClass as Any).equals(params[0])
                1680645314 -> { (selfClass as CheckedTextView).isChecked = params[0] as Boolean; null }
                1680645315 -> (selfClass as CheckedTextView).id
                1680645316 -> (selfClass as FragmentManager).beginTransaction()
                // Returns the same transaction; nothing changes until the 1680645318 commitNow or
                // the 1680648028 commit branch runs.
                1680645317 -> (selfClass as FragmentTransaction).replace(params[0] as Int, params[1] as Fragment, params[2] as String?)
                // Runs the transaction at once, before returning; a transaction that has been
                // added to the back stack can't use this.
                1680645318 -> { (selfClass as FragmentTransaction).commitNow(); null }
                1680645319 -> (selfClass as StringBuilder).append(params[0] as Int)
                // With attachToRoot false, the root only supplies layout params and the new view
                // itself comes back.
                1680645320 -> (selfClass as LayoutInflater).inflate(params[0] as Int, params[1] as ViewGroup?, params[2] as Boolean)
                1680645321 -> (selfClass as View).findViewById<View>(params[0] as Int)
                1680645322 -> { (selfClass as View).setOnClickListener(params[0] as View.OnClickListener?); null }
                // Visibility is an int: 0 shows the view, 4 hides it and keeps its space, and 8
                // hides it and frees its space.
                1680645323 -> { (selfClass as View).setVisibility(params[0] as Int); null }
                // Takes a string resource id; an int meant as visible text such as 42 would be
                // looked up as an id here.
                1680645324 -> { (selfClass as TextView).setText(params[0] as Int); null }
                1680645325 -> (selfClass as String).length
                1680645326 -> (selfClass as String).get(params[0] as Int)
                1680645327 -> (selfClass as StringBuilder).append(params[0] as Char)
                1680645328 -> (selfClass as View).id
                1680645329 -> { (selfClass as FragmentActivity).startActivity(params[0] as Intent); null }
                1680645330 -> (selfClass as ListView).removeHeaderView(params[0] as View?)
                1680645331 -> { (selfClass as ListView).addHeaderView(params[0] as View); null }
                1680645332 -> { (selfClass as ListView).setAdapter(params[0] as ListAdapter?); null }
                1680645333 -> { (selfClass as ListView).setVisibility(params[0] as Int); null }
                1680645334 -> (selfClass as Button).id
                1680645335 -> { (selfClass as Button).isSelected = params[0] as Boolean; null }
                1680645336 -> (selfClass as Button).getText()
                1680645337 -> (selfClass as CharSequence).toString()
                1680645338 -> (selfClass as Context).applicationContext
                1680645339 -> (selfClass as Context).resources
                1680645340 -> (selfClass as Resources).getString(params[0] as Int)
                1680645341 -> (selfClass as String).endsWith(params[0] as String)
                1680645342 -> (selfClass as Context).packageManager
                1680645343 -> (selfClass as PackageManager).queryIntentActivities(params[0] as Intent, params[1] as Int)
                // Ignores the receiver; the pattern is compiled on each call.
                1680645344 -> Pattern.compile(params[0] as String)
                1680645345 -> (selfClass as Pattern).matcher(params[0] as CharSequence)
                // Requires the whole input to match: the pattern "\d+" fails on "a12" here, while
                // the 1680648050 find branch succeeds on it.
                1680645346 -> (selfClass as Matcher).matches()
                // Uses the default time zone and locale, and is set to the current time when
                // returned.
                1680645347 -> Calendar.getInstance()
                1680645348 -> Locale.getDefault()
                1680645349 -> Calendar.getInstance(params[0] as Locale)
                1680645350 -> (selfClass as Calendar).timeInMillis
                // The argument is a regex and trailing empty pieces are dropped, so
                // "1,2,,".split(",") gives ["1", "2"].
                1680645351 -> (selfClass as java.lang.String).split(params[0] as String)
                // Sets one field such as Calendar.HOUR_OF_DAY. Other fields are recomputed lazily,
                // on the next get or time read.
                1680645352 -> { (selfClass as Calendar).set(params[0] as Int, params[1] as Int); null }
                1680645353 -> (selfClass as Date).time
                1680645354 -> (selfClass as String).contains(params[0] as CharSequence)
                1680645355 -> (selfClass as Calendar).get(params[0] as Int)
                // Returns params[0] as an Int and ignores the receiver; the cast only checks the
                // type and converts nothing.
                1680645356 -> (params[0] as Int)
                // Uses the default locale, so "%,d" on 1234567 gives "1,234,567" under US English
                // and "1.234.567" under German.
                1680645357 -> String.format(params[0] as String, *(params[1] as Array<Any>))
                1680645358 -> (selfClass as Long)
                1680645359 -> (selfClass as Context).assets
                1680645360 -> (selfClass as StringBuilder).append(params[0] as Boolean)
                // Ignores the receiver and every argument.
                1680645361 -> { Airbridge.startTracking(); null }
                1680645362 -> (selfClass as WebView).context
                // The default locale applies, so results can differ by device language.
                1680645363 -> (selfClass as String).lowercase(Locale.getDefault())
                1680645364 -> (selfClass as String).startsWith(params[0] as String)
                // The cast to non-null Any throws on a null value before onSuccess is reached.
                1680645365 -> { (selfClass as SingleEmitter<Any?>).onSuccess(params[0] as Any); null }
                1680645366 -> { (selfClass as SingleEmitter<*>).onError(params[0] as Throwable); null }
                1680645367 -> (selfClass as Activity).getString(params[0] as Int)
                1680645368 -> { (selfClass as BehaviorSubject<Any?>).onNext(params[0] as Any); null }
                1680645369 -> Looper.getMainLooper()
                // Returns true when the message was placed in the queue and false when the Looper
                // is quitting.
                1680645370 -> (selfClass as Handler).sendEmptyMessage(params[0] as Int)
                1680645371 -> (selfClass as ArrayList<*>).size
                1680645372 -> (selfClass as ArrayList<*>).iterator()
                1680645373 -> (selfClass as PackageManager).getLaunchIntentForPackage(params[0] as String)
                1680645374 -> (params[0] as Boolean)
                1680645375 -> (selfClass as Boolean)
                // params[1] is returned when the key is missing or holds a value that isn't a
                // boolean.
                1680645376 -> (selfClass as Intent).getBooleanExtra(params[0] as String?, params[1] as Boolean)
                1680645377 -> (selfClass as Intent).putExtra(params[0] as String?, params[1] as Int)
                1680645378 -> { (selfClass as CheckBox).setOnCheckedChangeListener(params[0] as CompoundButton.OnCheckedChangeListener?); null }
                1680645379 -> { (selfClass as Button).setEnabled(params[0] as Boolean); null }
                1680645380 -> (selfClass as CheckBox).isChecked
                1680645381 -> (selfClass as Intent).getStringExtra(params[0] as String?)
                1680645382 -> (selfClass as ActivityResult).data
                // Returns null both for a missing key and for a key stored with null.
                1680645383 -> (selfClass as HashMap<Any?, Any?>)[params[0]]
                1680645384 -> (selfClass as MotionEvent).rawY
                1680645385 -> (selfClass as MotionEvent).action
                1680645386 -> (selfClass as View).layoutParams
                1680645387 -> (selfClass as View).visibility
                // Returns 0 when no resource of that name and type exists in the given package.
                1680645388 -> (selfClass as Resources).getIdentifier(params[0] as String, params[1] as String?, params[2] as String?)
                // Rounds to whole pixels, and a non-zero dimension never rounds below 1.
                1680645389 -> (selfClass as Resources).getDimensionPixelSize(params[0] as Int)
                1680645390 -> { (selfClass as View).layoutParams = params[0] as ViewGroup.LayoutParams; null }
                1680645391 -> (selfClass as FragmentActivity).resources
                1680645392 -> (selfClass as Resources).displayMetrics
                1680645393 -> (selfClass as FrameLayout).paddingBottom
                1680645394 -> (selfClass as Int)
                1680645395 -> { (selfClass as View).setTag(params[0]); null }
                1680645396 -> { (selfClass as ListView).setOnScrollListener(params[0] as AbsListView.OnScrollListener?); null }
                1680645397 -> (selfClass as View).tag
                1680645398 -> (selfClass as Any).toString()
                1680645399 -> { (selfClass as Bundle).putString(params[0] as String?, params[1] as String?); null }
                // Ignores the receiver; -5 gives "-5".
                1680645400 -> java.lang.Integer.toString(params[0] as Int)
                // The end index is exclusive: "abcdef" from 1 to 3 gives "bc".
                1680645401 -> (selfClass as String).substring(params[0] as Int, params[1] as Int)
                1680645402 -> (selfClass as ListView).layoutParams
                1680645403 -> { (selfClass as LinearLayout).setVisibility(params[0] as Int); null }
                1680645404 -> { (selfClass as ListView).setLayoutParams(params[0] as ViewGroup.LayoutParams); null }
                // Accepts a negative amount and rolls larger fields over, so adding -1 to
                // DAY_OF_MONTH on March 1 gives the last day of February.
                1680645405 -> { (selfClass as Calendar).add(params[0] as Int, params[1] as Int); null }
                1680645406 -> (selfClass as Calendar).time
                1680645407 -> (selfClass as SimpleDateFormat).format(params[0] as Date)
                1680645408 -> (selfClass as AbsListView).id
                1680645409 -> (selfClass as ListView).childCount
                1680645410 -> (selfClass as ListView).getChildAt(params[0] as Int)
                1680645411 -> (selfClass as View).bottom
                1680645412 -> (selfClass as ListView).height
                1680645413 -> (selfClass as ListView).lastVisiblePosition
                1680645414 -> { (selfClass as Exception).printStackTrace(); null }
                // The first argument is a regex, so replacing "." in "1.2.3" with "" gives "",
                // while the literal replace branch gives "123".
                1680645415 -> (selfClass as java.lang.String).replaceAll(params[0] as String, params[1] as String)
                // Leading and trailing whitespace is allowed, so " 3.5 " gives 3.5. Grouping
                // commas such as "1,234" throw NumberFormatException.
                1680645416 -> java.lang.Double.parseDouble(params[0] as String)
                // DecimalFormat rounds half-even by default, so with the pattern "#,##0" the value
                // 2.5 gives "2" and 3.5 gives "4".
                1680645417 -> (selfClass as DecimalFormat).format(params[0] as Double)
                1680645418 -> { (selfClass as ImageView).setOnClickListener(params[0] as View.OnClickListener?); null }
                1680645419 -> (selfClass as Bundle).getString(params[0] as String?)
                1680645420 -> { (selfClass as TextView).setVisibility(params[0] as Int); null }
                1680645421 -> (selfClass as Bundle).getInt(params[0] as String?, params[1] as Int)
                // The instance follows the default locale, so 1234567 formats as "1,234,567" under
                // US English.
                1680645422 -> NumberFormat.getInstance()
                1680645423 -> (selfClass as NumberFormat).format(params[0] as Long)
                1680645424 -> { (selfClass as Button).setVisibility(params[0] as Int); null }
                1680645425 -> { (selfClass as FragmentActivity).onBackPressed(); null }
                1680645426 -> { (selfClass as ImageView).setImageResource(params[0] as Int); null }
                1680645427 -> (selfClass as Resources).getString(params[0] as Int, *(params[1] as Array<Any>))
                // Throws when params[0] is null and uses params[1] as the parameter name in the
                // message; otherwise returns null.
                1680645428 -> { Intrinsics.checkNotNullParameter(params[0], params[1] as String?); null }
                1680645429 -> (selfClass as Context).getSystemService(params[0] as String)
                1680645430 -> { Intrinsics.checkNotNull(params[0], params[1] as String?); null }
                1680645431 -> (selfClass as ViewGroup).findViewById<View>(params[0] as Int)
                1680645432 -> { (selfClass as ViewGroup).setTag(params[0]); null }
                1680645433 -> { (selfClass as ImageView).setBackgroundResource(params[0] as Int); null }
                // Replaces the element at params[0] and returns the element that was there before.
                1680645434 -> (selfClass as ArrayList<Any?>).set(params[0] as Int, params[1])
                1680645435 -> (selfClass as Collection<*>).size
                1680645436 -> (selfClass as ArrayList<*>).get(params[0] as Int)
                1680645437 -> { Intrinsics.checkNotNull(params[0]); null }
                // Returns true when the list changed, so an empty argument collection gives false.
                1680645438 -> (selfClass as ArrayList<Any?>).addAll(params[0] as Collection<Any?>)
                1680645439 -> (selfClass as ArrayList<Any?>).add(params[0])
                1680645440 -> { Intrinsics.checkNotNullExpressionValue(params[0], params[1] as String?); null }
                1680645441 -> { (selfClass as ImageView).setVisibility(params[0] as Int); null }
                1680645442 -> (selfClass as DecimalFormat).format(params[0] as Long)
                1680645443 -> { (selfClass as EditText).addTextChangedListener(params[0] as TextWatcher?); null }
                1680645444 -> { (selfClass as EditText).setText(params[0] as CharSequence?); null }
                // The enum type argument only satisfies the type bound; the class passed in decides the result.
                1680645445 -> java.lang.Enum.valueOf(params[0] as Class<Thread.State>, params[1] as String)
                1680645446 -> (selfClass as Intent).getIntExtra(params[0] as String?, params[1] as Int)
                1680645447 -> (selfClass as Intent).getSerializableExtra(params[0] as String?)
                1680645448 -> { (selfClass as WebSettings).setJavaScriptEnabled(params[0] as Boolean); null }
                1680645449 -> (selfClass as java.lang.String).replace(params[0] as CharSequence, params[1] as CharSequence)
                1680645450 -> (selfClass as ListView).adapter
                1680645451 -> (selfClass as ListAdapter).count
                1680645452 -> (selfClass as ListAdapter).getView(params[0] as Int, params[1] as View?, params[2] as ViewGroup?)
                // The two ints are MeasureSpec values for width and height; measuredHeight is
                // valid only after this call.
                1680645453 -> { (selfClass as View).measure(params[0] as Int, params[1] as Int); null }
                1680645454 -> (selfClass as View).measuredHeight
                1680645455 -> (selfClass as ListView).dividerHeight
                // Schedules a layout pass and doesn't run it at once, so sizes read straight after
                // it can still be old.
                1680645456 -> { (selfClass as ListView).requestLayout(); null }
                1680645457 -> (selfClass as LinearLayout).viewTreeObserver
                1680645458 -> { (selfClass as ViewTreeObserver).removeOnGlobalLayoutListener(params[0] as ViewTreeObserver.OnGlobalLayoutListener?); null }
                1680645459 -> (selfClass as LinearLayout).height
                1680645460 -> { (selfClass as TextView).sendAccessibilityEvent(params[0] as Int); null }
                // Returns false when the Looper is quitting and the Runnable will never run.
                1680645461 -> (selfClass as Handler).postDelayed((params[0] as Runnable), (params[1] as Long))
                1680645462 -> { (selfClass as AlarmManager).cancel(params[0] as PendingIntent); null }
                // Reads alarm type, first trigger time, interval and PendingIntent in that order;
                // the system may shift each delivery.
                1680645463 -> { (selfClass as AlarmManager).setInexactRepeating(params[0] as Int, params[1] as Long, params[2] as Long, params[3] as PendingIntent); null }
                // Fires once, even in Doze mode, at a time the system may delay.
                1680645464 -> { (selfClass as AlarmManager).setAndAllowWhileIdle(params[0] as Int, params[1] as Long, params[2] as PendingIntent); null }
                1680645465 -> (selfClass as Class<*>).name
                1680645466 -> java.lang.String.valueOf(params[0] as Int)
                // The launcher must be registered before its owner reaches STARTED, or the launch
                // has no result handler.
                1680645467 -> { (selfClass as ActivityResultLauncher<Any?>).launch(params[0]); null }
                1680645468 -> (selfClass as MutableList<Any?>).addAll(params[0] as Collection<Any?>)
                1680645469 -> { (selfClass as WebSettings).setPluginState(params[0] as WebSettings.PluginState); null }
                // The whole string must match, so "0101" against "\d{4}" is true and "01012" is
                // false.
                1680648000 -> (selfClass as String).matches((params[0] as String).toRegex())
                // Gives "null" for a null argument, unlike the 1680645466 branch, which requires a
                // non-null Int.
                1680648001 -> java.lang.String.valueOf(params[0])
                1680648002 -> (selfClass as MutableList<Any?>).add(params[0])
                1680648003 -> (selfClass as MutableList<Any?>).addAll(params[0] as Collection<Any?>)
                1680648004 -> (selfClass as Intent).extras
                1680648005 -> (selfClass as Intent).addFlags(params[0] as Int)
                // Ignores the receiver; values from -128 to 127 come from a shared cache.
                1680648006 -> Integer.valueOf(params[0] as Int)
                1680648007 -> Integer.toString(params[0] as Int)
                1680648008 -> (selfClass as View).height
                1680648009 -> (selfClass as Window).attributes
                1680648010 -> (selfClass as WebView).settings
                1680648011 -> android.net.Uri.parse(params[0] as String?)
                1680648012 -> (selfClass as String).startsWith(params[0] as String)
                // Writing replaces every paint flag; read them with the 1680648023 branch first
                // and OR in the bit to keep the others.
                1680648013 -> { (selfClass as TextView).paintFlags = params[0] as Int; null }
                1680648014 -> { (selfClass as View).isFocusable = params[0] as Boolean; null }
                1680648015 -> { (selfClass as View).contentDescription = params[0] as CharSequence?; null }
                1680648016 -> (selfClass as View).requestFocus()
                // Returns a new Observable; the receiver keeps its old scheduler.
                1680648017 -> (selfClass as io.reactivex.Observable<*>).subscribeOn(params[0] as io.reactivex.Scheduler)
                1680648018 -> (selfClass as Map<*, *>)[params[0]]
                // Truncates toward zero: 3.9 gives 3 and -3.9 gives -3.
                1680648019 -> (selfClass as Number).toInt()
                1680648020 -> (selfClass as String).indexOf(params[0] as String)
                1680648021 -> (selfClass as Gson).toJson(params[0])
                1680648022 -> (selfClass as View).viewTreeObserver
                1680648023 -> (selfClass as TextView).paintFlags
                1680648024 -> (selfClass as Activity).intent
                // Throws IllegalArgumentException when the Format doesn't support the argument
                // type, such as a String passed to a SimpleDateFormat.
                1680648025 -> (selfClass as java.text.Format).format(params[0])
                1680648026 -> (selfClass as FragmentManager).findFragmentById(params[0] as Int)
                1680648027 -> java.lang.Boolean.valueOf(params[0] as Boolean)
                // Schedules the work and returns at once; a state loss after onSaveInstanceState
                // throws IllegalStateException.
                1680648028 -> (selfClass as FragmentTransaction).commit()
                1680648029 -> (selfClass as Activity).isDestroyed
                1680648030 -> { (selfClass as ViewTreeObserver).addOnGlobalLayoutListener(params[0] as ViewTreeObserver.OnGlobalLayoutListener?); null }
                // Chooses by runtime type: an Int is read as a resource id, so 42 doesn't show
                // "42". Every other value, null included, is set as text.
                1680648031 -> { val v = params[0]; if (v is Int) (selfClass as TextView).setText(v) else (selfClass as TextView).text = v as CharSequence?; null }
                // Each receiver type reads params[0] in its own way: an int id for Context and
                // Resources, a key String for Bundle and Intent. A receiver of any other type
                // returns null without touching params.
                1680648032 -> when (val t = selfClass) { is Context -> t.getString(params[0] as Int); is Resources -> t.getString(params[0] as Int); is Bundle -> t.getString(params[0] as String?); is Intent -> t.getStringExtra(params[0] as String?); else -> null }
                // params[1] is spread when it is an object array and wrapped as the single
                // argument otherwise. So arrayOf(1, 2) gives two format arguments, while "x" or an
                // IntArray gives one.
                1680648033 -> when (val t = selfClass) { is Context -> t.getString(params[0] as Int, *((params[1] as? Array<Any?>) ?: arrayOf(params[1]))); is Resources -> t.getString(params[0] as Int, *((params[1] as? Array<Any?>) ?: arrayOf(params[1]))); else -> null }
                // A Format receiver formats params[0] and reads nothing else. Any other receiver,
                // null included, makes params[0] the format String and params[1] the arguments,
                // spread or wrapped as in the branch above.
                1680648034 -> when (val t = selfClass) { is java.text.Format -> t.format(params[0]); else -> java.lang.String.format(params[0] as String, *((params[1] as? Array<Any?>) ?: arrayOf(params[1]))) }
                // The order of the checks matters because String, Int, Long and Boolean are also
                // Serializable, so testing Serializable first would send them to that overload. A
                // null value matches no check, falls to else and is stored as a null String extra;
                // any other type fails the final cast.
                1680648035 -> when (val v = params[1]) { is Int -> (selfClass as Intent).putExtra(params[0] as String?, v); is Boolean -> (selfClass as Intent).putExtra(params[0] as String?, v); is Long -> (selfClass as Intent).putExtra(params[0] as String?, v); is String -> (selfClass as Intent).putExtra(params[0] as String?, v); is android.os.Parcelable -> (selfClass as Intent).putExtra(params[0] as String?, v); is java.io.Serializable -> (selfClass as Intent).putExtra(params[0] as String?, v); else -> (selfClass as Intent).putExtra(params[0] as String?, v as String?) }
                // A null receiver gives the text "null", because toString on a nullable value
                // doesn't throw.
                1680648036 -> when (val t = selfClass) { is TextView -> t.text.toString(); else -> t.toString() }
                1680648037 -> when (val t = selfClass) { is Throwable -> t.message; is MemberInfoResult -> t.resultMessage; else -> null }
                // View is checked before Context. A Fragment that isn't attached returns null.
                1680648038 -> when (val t = selfClass) { is View -> t.context; is Fragment -> t.context; is Context -> t; else -> null }
                // A List reads params[0] as an index and a Map reads it as a key. A missing key
                // returns null and a bad index throws.
                1680648039 -> when (val t = selfClass) { is List<*> -> t[params[0] as Int]; is Map<*, *> -> t[params[0]]; else -> null }
                // More than two arguments selects the attachToRoot overload; otherwise the root
                // alone decides whether the view is attached.
                1680648040 -> if (params.size > 2) (selfClass as LayoutInflater).inflate(params[0] as Int, params[1] as ViewGroup?, params[2] as Boolean) else (selfClass as LayoutInflater).inflate(params[0] as Int, params[1] as ViewGroup?)
                // With a null receiver and two arguments, the arguments are compared with each
                // other: null, "a", "a" gives true. With a null receiver and one argument, only a
                // null argument gives true.
                1680648041 -> if (selfClass == null && params.size > 1) params[0] == params[1] else selfClass == params[0]
                // With a null receiver and two arguments, the first is the text and the second the
                // part to look for; otherwise the receiver is the text.
                1680648042 -> if (selfClass == null && params.size > 1) (params[0] as String).contains(params[1] as CharSequence) else (selfClass as String).contains(params[0] as CharSequence)
                // One argument takes the rest of the string: "abcdef" from 2 gives "cdef".
                1680648043 -> if (params.size > 1) (selfClass as String).substring(params[0] as Int, params[1] as Int) else (selfClass as String).substring(params[0] as Int)
                // Every argument becomes a source. The receiver is ignored, and zero arguments
                // give an Observable that completes at once.
                1680648044 -> io.reactivex.Observable.mergeArray(*params.map { it as io.reactivex.ObservableSource<Any?> }.toTypedArray())
                1680648045 -> io.reactivex.Observable.merge(params[0] as io.reactivex.ObservableSource<Any?>, params[1] as io.reactivex.ObservableSource<Any?>)
                1680648046 -> (selfClass as String).isEmpty()
                1680648047 -> (selfClass as java.io.File).name
                // Returns null when the receiver isn't a directory or can't be read.
                1680648048 -> (selfClass as java.io.File).listFiles()
                // Sorts the array in place by natural order and returns null. Elements that aren't
                // mutually Comparable throw ClassCastException.
                1680648049 -> { java.util.Arrays.sort(params[0] as Array<Any?>); null }
                // Advances the Matcher to the next match anywhere in the input, so successive
                // calls step through all matches until it returns false.
                1680648050 -> (selfClass as Matcher).find()
                1680648051 -> (selfClass as AppWidgetManager).getAppWidgetIds(params[0] as ComponentName)
                // Returns the options Bundle for one widget id, with size hints such as its
                // minimum width.
                1680648052 -> (selfClass as AppWidgetManager).getAppWidgetOptions(params[0] as Int)
                1680648053 -> AppWidgetManager.getInstance(params[0] as Context)
                1680648054 -> { (selfClass as AppWidgetManager).updateAppWidget(params[0] as Int, params[1] as RemoteViews); null }
                1680648055 -> (selfClass as Bundle).getBoolean(params[0] as String?, params[1] as Boolean)
                1680648056 -> (selfClass as WindowManager).defaultDisplay
                1680648057 -> (selfClass as Window).windowManager
                1680648058 -> (selfClass as ErrorList).code
                1680648059 -> (selfClass as MemberInfoResult).resultCode
                1680648060 -> (selfClass as MemberInfoResult).resultMessage
                1680648061 -> Glide.with(params[0] as Context)
                1680648062 -> (selfClass as RequestManager).load(params[0] as String?)
                1680648063 -> (selfClass as RequestBuilder<*>).into(params[0] as ImageView)
                1680648064 -> (selfClass as View).isFocused
                1680648065 -> (selfClass as TmoneyCardType).cardName
                // Returns PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1).
                1680648066 -> (selfClass as Context).checkSelfPermission(params[0] as String)
                1680648067 -> { (selfClass as WebView).reload(); null }
                // Uses floor(x + 0.5), so 2.5f gives 3 and -2.5f gives -2.
                1680648068 -> Math.round(params[0] as Float)
                // Runs the task once after the delay in milliseconds. A Timer that has been
                // cancelled throws IllegalStateException.
                1680648069 -> { (selfClass as java.util.Timer).schedule(params[0] as java.util.TimerTask, params[1] as Long); null }
                1680648070 -> { (selfClass as RecyclerView).adapter = params[0] as RecyclerView.Adapter<*>?; null }
                1680648071 -> { (selfClass as RecyclerView).layoutManager = params[0] as RecyclerView.LayoutManager?; null }
                1680648072 -> { (selfClass as Window).setBackgroundDrawable(params[0] as android.graphics.drawable.Drawable?); null }
                1680648073 -> { (selfClass as ImageView).imageAlpha = params[0] as Int; null }
                1680648074 -> { (selfClass as RemoteViews).setImageViewResource(params[0] as Int, params[1] as Int); null }
                1680648075 -> { (selfClass as RemoteViews).setInt(params[0] as Int, params[1] as String, params[2] as Int); null }
                1680648076 -> { (selfClass as RemoteViews).setOnClickPendingIntent(params[0] as Int, params[1] as PendingIntent); null }
                1680648077 -> { (selfClass as RemoteViews).setTextViewText(params[0] as Int, params[1] as CharSequence?); null }
                1680648078 -> { (selfClass as RemoteViews).setViewVisibility(params[0] as Int, params[1] as Int); null }
                1680648079 -> { (selfClass as RemoteViews).setTextColor(params[0] as Int, params[1] as Int); null }
                1680648080 -> { (selfClass as android.widget.AdapterView<*>).onItemClickListener = params[0] as android.widget.AdapterView.OnItemClickListener?; null }
                // Subscribes without callbacks, so an error from the source goes to the global
                // RxJava error handler. The returned Disposable is the only way to stop the
                // subscription.
                1680648081 -> when (val t = selfClass) { is io.reactivex.Completable -> t.subscribe(); is io.reactivex.Observable<*> -> t.subscribe(); is io.reactivex.Single<*> -> t.subscribe(); is io.reactivex.Maybe<*> -> t.subscribe(); else -> null }
                1680648082 -> { (selfClass as WebView).webViewClient = params[0] as android.webkit.WebViewClient; null }
                1680648083 -> (selfClass as FragmentTransaction).replace(params[0] as Int, params[1] as Fragment)
                1680648084 -> (selfClass as AbsListView).firstVisiblePosition
                1680648085 -> (selfClass as ActivityResult).resultCode
                1680648086 -> (selfClass as View).top
                // Relative to the view that received the event; the 1680645384 branch gives the
                // position on the screen.
                1680648087 -> (selfClass as MotionEvent).y
                else -> null
            }
        }

        /**
         * This and the five forwarders below take the arguments as an array and spread it into
         * invokeOperation, so the same id, receiver and array always give the same result through
         * any of them.
         */
        @JvmStatic
        fun call(selfClass: Any?, methodId: Int, params: Array<Any?>): Any? = invokeOperation(selfClass, methodId, *params)

        @JvmStatic
        fun dispatch(selfClass: Any?, methodId: Int, params: Array<Any?>): Any? = invokeOperation(selfClass, methodId, *params)

        @JvmStatic
        fun dispatchByCode(selfClass: Any?, methodId: Int, params: Array<Any?>): Any? = invokeOperation(selfClass, methodId, *params)

        @JvmStatic
        fun dispatchCall(selfClass: Any?, methodId: Int, params: Array<Any?>): Any? = invokeOperation(selfClass, methodId, *params)

        @JvmStatic
        fun invoke(selfClass: Any?, methodId: Int, params: Array<Any?>): Any? = invokeOperation(selfClass, methodId, *params)

        @JvmStatic
        fun invokeByCode(selfClass: Any?, methodId: Int, params: Array<Any?>): Any? = invokeOperation(selfClass, methodId, *params)

        /**
         * Passes an empty argument list, so it suits only branches that read no params; any branch
         * that reads params[0] throws ArrayIndexOutOfBoundsException.
         */
        @JvmStatic
        fun invokeOperation(selfClass: Any?, methodId: Int): Any? = invokeOperation(selfClass, methodId, *arrayOf())

        @JvmStatic
        fun invokeFallback(selfClass: Any?, methodId: Int, params: Array<Any?>): Any? {
            return null
        }

    }
}
