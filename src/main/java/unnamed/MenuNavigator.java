/*
 * Sends home and list menu entries to their screens. It builds Intents for the point, notice and
 * event detail screens, fills web URL templates from device fields, and starts activities for the
 * other menu targets. The menuHandler and flagProvider fields are set from LayoutHelper by
 * whichever method runs, so they are shared between methods, and dispose clears them. Most
 * platform calls go through ContextInvoker, OperationInvoker or ApiCallDispatcher2, which take an
 * operation constant and an Object[] of arguments. Array sizes and slot positions in those calls
 * are picked by ternaries that compare parsed StringDecoder results against small numbers.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dto.AdminResultData;
import com.fenlera.svc.customercenter.notice.activity.NoticeDetailActivity;
import com.fenlera.svc.event.activity.EventDetailActivity;
import com.fenlera.svc.point.activity.PointDetailActivity;

import lombok.SneakyThrows;

/**
 * 메뉴 이동 유틸리티
 * 문자열 값과 배열 인덱스는 StringDecoder로 복호화한 값을 사용한다.
 */
public class MenuNavigator {

    /**
     * Simple class name used as the log tag when requestDialog and buildPointDetailIntent log a
     * caught exception's stack trace.
     */
    public final String tag = getClass().getSimpleName();

    /**
     * Scheme router from LayoutHelper; showAdvrPopup, requestDialog and buildChargeIntent each
     * assign it again right before using it.
     */
    public AdvertiseSchemeRouter menuHandler = null;
    /**
     * Device information source whose getters supply the URL format arguments; showAdvrPopup and
     * buildPointDetailIntent assign it before reading any field.
     */
    public AppDeviceInfo flagProvider = null;
    /**
     * No method of this class assigns it; dispose dismisses it only when a caller has set it to
     * non-null.
     */
    public TmoneyDialog dialog = null;

    /**
     * Dismisses the dialog first and then drops both LayoutHelper references. The dialog reference
     * itself is left in place.
     */
    public void dispose() {
        if (dialog != null) dialog.dismiss();
        this.menuHandler = null;
        this.flagProvider = null;
    }

    /**
     * 리스트 > 메뉴(홈) 광고메뉴 팝업
     */
    @SneakyThrows
    public void showAdvrPopup(Activity activity, AdminResultData stAdminData, DisplayConstants.EDISPLAY_FROM eDisplayFrom)
    {
        // The ad URL is read once because it is used twice: as a format argument and as the
        // subject of the prefix test below.
        String sAdvrUrl = stAdminData.getAdvrUrl();
        // ContextInvoker calls getApplicationContext on the activity. The argument array has
        // length 1 when the parsed value exceeds 1 and length 0 otherwise; for example, a parsed 0
        // gives an empty array.
        this.flagProvider = LayoutHelper.getInstance((Context) ContextInvoker.invoke(activity, ContextInvoker.GET_APPLICATION_CONTEXT,
                new Object[Integer.parseInt(StringDecoder.decode(-621705630, -1628094868, -114784278, -1433574090,
                new byte[]{}, false)) > 1 ? 1 : 0])).getDeviceInfo();
        // A second LayoutHelper lookup with the same argument rule, this time for the scheme
        // router used to show the popup.
        this.menuHandler = LayoutHelper.getInstance((Context) ContextInvoker.invoke(activity, ContextInvoker.GET_APPLICATION_CONTEXT,
                new Object[Integer.parseInt(StringDecoder.decode(-621705630, -1628094868, -114784278, -1433574090,
                new byte[]{}, false)) > 1 ? 1 : 0])).getSchemeRouter();

        // Template whose specifiers are filled in order from formatArgs by the STRING_FORMAT call
        // further down.
        String sFormatUrl = StringDecoder.decode(1314368944, new byte[]{}, -572794015, false);

        // 24 slots. Slots 0 to 4 are placed by ternaries and slots 5 to 23 by fixed indices. Any
        // slot left unset stays null, and a %s specifier prints it as "null".
        Object[] formatArgs = new Object[24];
        // The ad URL goes to slot 1 when the parsed value is above 1 and to slot 0 otherwise.
        formatArgs[Integer.parseInt(StringDecoder.decode(-621705630, -1628094868, -114784278, -1433574090, new byte[]{}, false))
                > 1 ? 1 : 0] = sAdvrUrl;
        // 1 when the parsed value is positive, else 0. This slot takes the prefix-dependent string
        // stored below, so if it matches the ad URL slot, the later write replaces the URL.
        int schemeIndex = Integer.parseInt(StringDecoder.decode(new byte[]{}, -697501651, 289085281, 983427036, -1332788865, false))
                > 0 ? 1 : 0;
        // Prefix tested against the ad URL. The same StringDecoder call also supplies the false
        // branch of the choice below.
        String sSchemePrefix = StringDecoder.decode(new byte[]{}, 934829134, 735608647, false);
        // Length 1 for a positive parsed value and 0 otherwise. The store on the next statement
        // needs length 1, or it throws ArrayIndexOutOfBoundsException.
        Object[] schemeArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -697501651, 289085281, 983427036,
                -1332788865, false)) > 0 ? 1 : 0];
        schemeArgs[Integer.parseInt(StringDecoder.decode(-621705630, -1628094868, -114784278, -1433574090, new byte[]{}, false))
                > 1 ? 1 : 0] = sSchemePrefix;
        // STRING_STARTS_WITH is run on the ad URL with the prefix. When it is true, one decoded
        // string is used; when false, the prefix string itself fills the slot.
        formatArgs[schemeIndex] = ((Boolean) OperationInvoker.invokeOperation(sAdvrUrl, OperationInvoker.STRING_STARTS_WITH, schemeArgs)).booleanValue()
                ? StringDecoder.decode(new byte[]{}, 6474878, 892542664, 990018947, false)
                : StringDecoder.decode(new byte[]{}, 934829134, 735608647, false);
        // Slot 3 when the parsed value exceeds 3, else slot 2. The same StringDecoder call is used
        // as the product id extra key in buildPointDetailIntent.
        formatArgs[Integer.parseInt(StringDecoder.decode(-569377500, 1387521155, -2037148704, new byte[]{}, 1055276425, false))
                > 3 ? 3 : 2] = StringDecoder.decode(875693006, new byte[]{}, 355196642, 626515889, false);
        // Product id goes to slot 3 or 2 by its own test. If it picks the same slot as the line
        // above, it overwrites that constant.
        formatArgs[Integer.parseInt(StringDecoder.decode(127302110, -811975088, 1100751530, new byte[]{}, false)) > 2 ? 3 : 2] = stAdminData.getPrdId();
        // Slot 4 or 3 takes the manager number. The boolean argument comes from the same positive
        // test that gives schemeIndex.
        formatArgs[Integer.parseInt(StringDecoder.decode(1066131762, new byte[]{}, 656728455, false)) > 3 ? 4 : 3] = this.flagProvider.getMgrNo(
                Integer.parseInt(StringDecoder.decode(new byte[]{}, -697501651, 289085281, 983427036, -1332788865, false)) > 0);
        // From here the indices are fixed. Most device fields are added as a pair: the getter
        // called with true, then with false.
        formatArgs[5] = this.flagProvider.getMgrNo(false);
        formatArgs[6] = this.flagProvider.getPhoneNumber(true);
        formatArgs[7] = this.flagProvider.getPhoneNumber(false);
        formatArgs[8] = this.flagProvider.getCardNumber(true);
        formatArgs[9] = this.flagProvider.getCardNumber(false);
        formatArgs[10] = this.flagProvider.getGender(true);
        formatArgs[11] = this.flagProvider.getStatusText();
        formatArgs[12] = this.flagProvider.getBirth(true);
        formatArgs[13] = this.flagProvider.getGenerationName();
        formatArgs[14] = this.flagProvider.getTelecom(true);
        formatArgs[15] = this.flagProvider.getTelecom(false);
        // Slots 16 to 21 hold StringDecoder constants rather than device fields. Slots 16 and 18
        // reuse the calls that buildPointDetailIntent puts in its slots 14 and 16.
        formatArgs[16] = StringDecoder.decode(new byte[]{}, -24485577, 507630951, -947227819, 446707381, false);
        formatArgs[17] = StringDecoder.decode(-1328639296, -1387242304, -1772107181, new byte[]{}, false);
        formatArgs[18] = StringDecoder.decode(2634206, 1149946080, new byte[]{}, false);
        formatArgs[19] = StringDecoder.decode(595866325, -1449799898, -681691676, new byte[]{}, false);
        formatArgs[20] = StringDecoder.decode(1470450391, new byte[]{}, -6714901, false);
        formatArgs[21] = StringDecoder.decode(128241364, 234016562, new byte[]{}, 186441980, false);
        // The area pair fills the last two slots, 22 and 23.
        formatArgs[22] = this.flagProvider.getArea(true);
        formatArgs[23] = this.flagProvider.getArea(false);

        // STRING_FORMAT is called with a null target as a static call. formatArgs is passed as the
        // varargs array, so each slot feeds one specifier in order.
        String sPopupUrl = (String) OperationInvoker.invokeOperation(null, OperationInvoker.STRING_FORMAT, new Object[]{sFormatUrl, formatArgs});
        // Shows the assembled URL as a web popup through the router, with the literal 2 as its
        // last argument.
        this.menuHandler.showWebPopup(activity, sPopupUrl, 2);
    }

    /**
     * 리스트 > 메뉴(홈) 형식의 팝업리스트 만들기
     */
    public boolean requestDialog(Activity activity, AdminResultData stAdminData, DisplayConstants.EDISPLAY_FROM eDisplayFrom)
    {
        // Any exception from the router lookup or applyAdvertiseData is logged and turned into the
        // catch branch's boolean, so it does not reach the caller.
        try
        {
            // Gets the application context directly here instead of through ContextInvoker.
            this.menuHandler = LayoutHelper.getInstance(activity.getApplicationContext()).getSchemeRouter();

            // Passes the display origin, activity and admin data to the router, with null as the
            // fourth argument.
            this.menuHandler.applyAdvertiseData(eDisplayFrom, activity, stAdminData, null);
            // The success result is the positive test on a parsed value, not a literal true.
            return Integer.parseInt(StringDecoder.decode(new byte[]{}, -697501651, 289085281, 983427036, -1332788865, false)) > 0;
        }
        catch (Exception exception) {
            // Logs the full stack trace under the class tag before building the failure result.
            LogUtil.error(this.tag, LogUtil.getStackTraceString(exception));
            return Integer.parseInt(StringDecoder.decode(-621705630, -1628094868, -114784278, -1433574090, new byte[]{},
                    false)) > 1;
        }
    }

    /**
     * 리스트 > PMD 상세
     *
     * @param activity            - 호출 작업에 대한 참조입니다.
     */
    public Intent buildPointDetailIntent(Activity activity, AdminResultData stAdminData, DisplayConstants.EDISPLAY_FROM eDisplayFrom)
    {
        // Any exception, including a format mismatch in String.format, is logged and makes the
        // method return null, so callers must check for null.
        try {
            // Must run first: every format argument below is read from flagProvider.
            this.flagProvider = LayoutHelper.getInstance(activity.getApplicationContext()).getDeviceInfo();

            // URL template for the point detail page, filled from the 20 slots below.
            String sFormatUrl = StringDecoder.decode(473853674, -1018984133, -1913442678, new byte[]{}, false);

            // 20 slots. Slots 0 to 4 are placed by ternaries, and a slot that no ternary picks
            // stays null.
            Object[] formatArgs = new Object[20];
            // The first getId variant goes to slot 1 or 0, and the second to 1 or 0 by a separate
            // test. For example, parsed values 0 and 1 place them in slots 0 and 1. If both tests
            // pick one slot, the second write wins.
            formatArgs[Integer.parseInt(StringDecoder.decode(-621705630, -1628094868, -114784278, -1433574090, new byte[]{}, false))
                    > 1 ? 1 : 0] = this.flagProvider.getId(Integer.parseInt(StringDecoder.decode(new byte[]{}, -697501651, 289085281,
                    983427036, -1332788865, false)) > 0);
            formatArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -697501651, 289085281, 983427036, -1332788865, false)) > 0
                    ? 1 : 0] = this.flagProvider.getId(Integer.parseInt(StringDecoder.decode(-621705630, -1628094868, -114784278,
                    -1433574090, new byte[]{}, false)) > 1);
            // Slot 2 when the parsed value exceeds 1, else slot 1. Choosing 1 overwrites a getId
            // value.
            formatArgs[Integer.parseInt(StringDecoder.decode(-569377500, 1387521155, -2037148704, new byte[]{}, 1055276425, false))
                    > 1 ? 2 : 1] = this.flagProvider.getMgrNo(Integer.parseInt(StringDecoder.decode(new byte[]{}, -697501651, 289085281,
                    983427036, -1332788865, false)) > 0);
            // Slot 4 or 3 by one test; the phone number below also targets 4 or 3 and may replace
            // this manager number.
            formatArgs[Integer.parseInt(StringDecoder.decode(127302110, -811975088, 1100751530, new byte[]{}, false)) > 4 ? 4 : 3] =
                    this.flagProvider.getMgrNo(Integer.parseInt(StringDecoder.decode(-621705630,
                    -1628094868, -114784278, -1433574090, new byte[]{}, false)) > 1);
            formatArgs[Integer.parseInt(StringDecoder.decode(1066131762, new byte[]{}, 656728455, false)) > 3 ? 4 : 3] =
                    this.flagProvider.getPhoneNumber(Integer.parseInt(StringDecoder.decode(new byte[]{},
                    -697501651, 289085281, 983427036, -1332788865, false)) > 0);
            // Fixed slots from here: card, gender, birth and telecom pairs, each getter called
            // with true then false.
            formatArgs[5] = this.flagProvider.getPhoneNumber(false);
            formatArgs[6] = this.flagProvider.getCardNumber(true);
            formatArgs[7] = this.flagProvider.getCardNumber(false);
            formatArgs[8] = this.flagProvider.getGender(true);
            formatArgs[9] = this.flagProvider.getGender(false);
            formatArgs[10] = this.flagProvider.getBirth(true);
            formatArgs[11] = this.flagProvider.getBirth(false);
            formatArgs[12] = this.flagProvider.getTelecom(true);
            formatArgs[13] = this.flagProvider.getTelecom(false);
            // StringDecoder constants in slots 14 and 16 are interleaved with repeated telecom
            // values in slots 15 and 17.
            formatArgs[14] = StringDecoder.decode(new byte[]{}, -24485577, 507630951, -947227819, 446707381, false);
            formatArgs[15] = this.flagProvider.getTelecom(false);
            formatArgs[16] = StringDecoder.decode(2634206, 1149946080, new byte[]{}, false);
            formatArgs[17] = this.flagProvider.getTelecom(false);
            formatArgs[18] = this.flagProvider.getArea(true);
            formatArgs[19] = this.flagProvider.getArea(false);

            // Plain String.format here rather than the STRING_FORMAT invoker. A template/argument
            // mismatch falls into the catch below and yields null.
            String sProvideUrl = String.format(sFormatUrl, formatArgs);

            // Explicit Intent for the point detail screen. It is returned, not started, here.
            Intent i = new Intent(activity, PointDetailActivity.class);

            // Product id extra. Its key is the same StringDecoder constant as slot 3 or 2 in
            // showAdvrPopup.
            i.putExtra(StringDecoder.decode(875693006, new byte[]{}, 355196642, 626515889, false), stAdminData.getPrdId());
            // The formatted URL travels as a string extra for the detail screen to load.
            i.putExtra(StringDecoder.decode(511065327, -302198804, new byte[]{}, false), sProvideUrl);
            return i;
        } catch (Exception e) {
            LogUtil.error(this.tag, LogUtil.getStackTraceString(e));
            return null;
        }
    }

    /**
     * 리스트 > PMD 충전신청
     *
     * @param activity            - 호출 작업에 대한 참조입니다.
     */
    @SneakyThrows
    public Intent buildChargeIntent(Activity activity, AdminResultData stAdminData, DisplayConstants.EDISPLAY_FROM eDisplayFrom, String active, String issuerId, DisplayConstants.EDISPLAY_FROM eDisplayForm) {
        // Assigns menuHandler as a side effect and delegates Intent building to the router's
        // createChargeIntent. The ternary is written inverted but gives the same 0 or 1 argument
        // array length as the other lookups. The last parameter, eDisplayForm, is the one
        // forwarded.
        return (this.menuHandler = LayoutHelper.getInstance((Context) ContextInvoker.invoke(activity, ContextInvoker.GET_APPLICATION_CONTEXT,
                new Object[Integer.parseInt(StringDecoder.decode(-621705630, -1628094868, -114784278, -1433574090,
                new byte[]{}, false)) <= 1 ? 0 : 1])).getSchemeRouter()).createChargeIntent(activity, stAdminData, active, issuerId, eDisplayForm);
    }

    /**
     * 리스트 > 공지상세
     *
     * @param activity                   - 호출 작업에 대한 참조입니다.
     */
    @SneakyThrows
    public Intent buildNoticeDetailIntent(Activity activity, AdminResultData stAdminData, DisplayConstants.EDISPLAY_FROM eListScroll) {
        // Explicit Intent for the notice detail screen. The caller decides whether to start it.
        Intent intent = new Intent(activity, NoticeDetailActivity.class);

        // The type value comes from the same StringDecoder call that elsewhere feeds the slot
        // comparisons.
        String sTypeKey = StringDecoder.decode(new byte[]{}, -1814128165, -1910913014, false);
        String sTypeValue = StringDecoder.decode(-621705630, -1628094868, -114784278, -1433574090, new byte[]{}, false);
        // Length 2 when the parsed value exceeds 1, else 1. Key and value are then placed by two
        // independent slot tests.
        Object[] typeArgs = new Object[Integer.parseInt(StringDecoder.decode(-569377500, 1387521155, -2037148704, new byte[]{},
                1055276425, false)) > 1 ? 2 : 1];
        typeArgs[Integer.parseInt(StringDecoder.decode(-621705630, -1628094868, -114784278, -1433574090, new byte[]{}, false))
                > 1 ? 1 : 0] = sTypeKey;
        typeArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -697501651, 289085281, 983427036, -1332788865, false)) > 0
                ? 1 : 0] = sTypeValue;
        // PUT_STRING_EXTRA is applied to the intent with the key/value array.
        OperationInvoker.invokeOperation(intent, OperationInvoker.PUT_STRING_EXTRA, typeArgs);

        // Second extra: the admin record's URL address under its own key.
        String sUrlKey = StringDecoder.decode(1619488304, new byte[]{}, 1450142124, 1056353056, 298917662, false);
        String urlAddr = stAdminData.getUrlAddr();
        // Length 3 or 2. Slot 2, if present, is left null.
        Object[] urlArgs = new Object[Integer.parseInt(StringDecoder.decode(-569377500, 1387521155, -2037148704,
                new byte[]{}, 1055276425, false)) > 3 ? 3 : 2];
        urlArgs[Integer.parseInt(StringDecoder.decode(-621705630, -1628094868, -114784278, -1433574090, new byte[]{}, false))
                > 1 ? 1 : 0] = sUrlKey;
        urlArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -697501651, 289085281, 983427036, -1332788865, false))
                > 0 ? 1 : 0] = urlAddr;
        OperationInvoker.invokeOperation(intent, OperationInvoker.PUT_STRING_EXTRA, urlArgs);
        return intent;
    }

    /**
     * 리스트 > 이벤트상세
     *
     * @param activity                   - 호출 작업에 대한 참조입니다.
     */
    @SneakyThrows
    public Intent buildEventDetailIntent(Activity activity, AdminResultData stAdminData, DisplayConstants.EDISPLAY_FROM eDisplayFrom, String eListScroll) {
        // Unlike the notice builder, this method also starts the activity before returning the
        // intent.
        Intent intent = new Intent(activity, EventDetailActivity.class);

        // Type extra, built with the same two-slot pattern as in buildNoticeDetailIntent.
        String sTypeKey = StringDecoder.decode(-5566541, 685652091, -1066629885, -255842295, new byte[]{}, false);
        String sTypeValue = StringDecoder.decode(new byte[]{}, -1886892966, -515961890, 212179928, false);
        Object[] typeArgs = new Object[Integer.parseInt(StringDecoder.decode(-569377500, 1387521155, -2037148704, new byte[]{},
                1055276425, false)) > 1 ? 2 : 1];
        typeArgs[Integer.parseInt(StringDecoder.decode(-621705630, -1628094868, -114784278, -1433574090, new byte[]{}, false))
                > 1 ? 1 : 0] = sTypeKey;
        typeArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -697501651, 289085281, 983427036, -1332788865, false)) > 0
                ? 1 : 0] = sTypeValue;
        OperationInvoker.invokeOperation(intent, OperationInvoker.PUT_STRING_EXTRA, typeArgs);

        // URL extra key. The value is the admin record's URL address.
        String sUrlKey = StringDecoder.decode(new byte[]{}, 1268780311, 993368467, -1568102823, -515309940, false);
        String urlAddr = stAdminData.getUrlAddr();
        Object[] urlArgs = new Object[Integer.parseInt(StringDecoder.decode(-569377500, 1387521155, -2037148704,
                new byte[]{}, 1055276425, false)) > 1 ? 2 : 1];
        urlArgs[Integer.parseInt(StringDecoder.decode(-621705630, -1628094868, -114784278, -1433574090, new byte[]{}, false))
                > 1 ? 1 : 0] = sUrlKey;
        urlArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -697501651, 289085281, 983427036, -1332788865, false))
                > 0 ? 1 : 0] = urlAddr;
        OperationInvoker.invokeOperation(intent, OperationInvoker.PUT_STRING_EXTRA, urlArgs);

        // Title extra key. The title getter's boolean comes from the greater-than-1 test.
        String sTitleKey = StringDecoder.decode(-710737818, -925478031, 1153781157, 1828382599, new byte[]{}, false);
        String blthTtl = stAdminData.getBlthTtl(Integer.parseInt(StringDecoder.decode(-621705630, -1628094868, -114784278,
                -1433574090, new byte[]{}, false)) > 1);
        // Written as less-than-or-equal-to-1 ? 1 : 2, the same mapping as the other two-slot
        // arrays.
        Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decode(-569377500, 1387521155, -2037148704,
                new byte[]{}, 1055276425, false)) <= 1 ? 1 : 2];
        titleArgs[Integer.parseInt(StringDecoder.decode(-621705630, -1628094868, -114784278, -1433574090, new byte[]{}, false))
                > 1 ? 1 : 0] = sTitleKey;
        // Less-than-or-equal-to-0 ? 0 : 1 equals greater-than-0 ? 1 : 0, so the title lands in the
        // same slot pattern as the key and URL values.
        titleArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -697501651, 289085281, 983427036, -1332788865, false))
                <= 0 ? 0 : 1] = blthTtl;
        OperationInvoker.invokeOperation(intent, OperationInvoker.PUT_STRING_EXTRA, titleArgs);

        // The display origin is sent as its ordinal, so reordering EDISPLAY_FROM constants changes
        // the int the event screen receives.
        Object[] displayArgs = new Object[2];
        displayArgs[0] = StringDecoder.decode(-1448076215, -2146112625, 1404430683, new byte[]{}, -1719077498, false);
        displayArgs[1] = eDisplayFrom.ordinal();
        OperationInvoker.invokeOperation(intent, OperationInvoker.PUT_INT_EXTRA, displayArgs);

        OperationInvoker.invokeOperation(intent, OperationInvoker.PUT_STRING_EXTRA, new Object[]{});
        // ApiCallDispatcher2 starts the activity from the given activity, with the intent as its
        // only argument.
        ApiCallDispatcher2.dispatchCall(activity, ApiCallDispatcher2.START_ACTIVITY, new Object[]{intent});
        return intent;
    }

    /**
     * 홈-메뉴 적용하기
     */
    @SneakyThrows
    public void handleMenuGo(AppConstants.ETMONEY_MENU_GO eMenuGo, Context context, int iMenuGoIndex, String sUrl) {
        // Assigned only on the branches that fall through to startWebPage; every other branch
        // returns first.
        String sWebUrl;
        // The charge and use-contents targets launch their own Intents and return. The event
        // detail, calendar and any unmatched value return without doing anything.
        if (eMenuGo == AppConstants.ETMONEY_MENU_GO.ETMONEY_MENU_GO_01_CHARGE) {
            startCharge(context);
            return;
        }
        if (eMenuGo == AppConstants.ETMONEY_MENU_GO.ETMONEY_MENU_GO_02_POINT) {
            // The point and shopping targets use fixed URLs with no formatting.
            sWebUrl = StringDecoder.decode(new byte[]{}, -724379821, 1525865943, 1007947512, false);
        } else if (eMenuGo == AppConstants.ETMONEY_MENU_GO.ETMONEY_MENU_GO_03_SHOPPING) {
            sWebUrl = StringDecoder.decode(new byte[]{}, -1086514299, 264727043, -1425164065, -530779850, false);
        } else if (eMenuGo == AppConstants.ETMONEY_MENU_GO.ETMONEY_MENU_GO_04_USE_CONTENTS) {
            startUseContents(context);
            return;
        } else if (eMenuGo == AppConstants.ETMONEY_MENU_GO.ETMONEY_MENU_GO_05_EVENT_DETAIL) {
            return;
        } else if (eMenuGo == AppConstants.ETMONEY_MENU_GO.ETMONEY_MENU_GO_06_CHARGE_DETAIL) {
            // Template for the charge detail page, filled with the menu index.
            String sFormatUrl = StringDecoder.decode(new byte[]{}, -1048344709, -2056039109, 512551180, -207385244, false);
            // Length 1 for a positive parsed value and 0 otherwise. The boxed index is stored in
            // the slot picked by indexSlot.
            Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -697501651, 289085281,
                    983427036, -1332788865, false)) > 0 ? 1 : 0];
            int indexSlot = Integer.parseInt(StringDecoder.decode(-621705630, -1628094868, -114784278, -1433574090,
                    new byte[]{}, false)) > 1 ? 1 : 0;
            Object[] valueArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -697501651, 289085281,
                    983427036, -1332788865, false)) > 0 ? 1 : 0];
            valueArgs[Integer.parseInt(StringDecoder.decode(-621705630, -1628094868, -114784278, -1433574090,
                    new byte[]{}, false)) > 1 ? 1 : 0] = iMenuGoIndex;
            // INTEGER_VALUE_OF boxes iMenuGoIndex. For example, 3 becomes Integer 3, which fills
            // the template's argument array.
            formatArgs[indexSlot] = (Integer) OperationInvoker.invokeOperation(null, OperationInvoker.INTEGER_VALUE_OF, valueArgs);
            // Length 3 or 2. The template and the argument array take slots 0 and 1 by separate
            // tests.
            Object[] stringFormatArgs = new Object[Integer.parseInt(StringDecoder.decode(-569377500, 1387521155, -2037148704,
                    new byte[]{}, 1055276425, false)) > 3 ? 3 : 2];
            stringFormatArgs[Integer.parseInt(StringDecoder.decode(-621705630, -1628094868, -114784278, -1433574090,
                    new byte[]{}, false)) > 1 ? 1 : 0] = sFormatUrl;
            stringFormatArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -697501651, 289085281, 983427036,
                    -1332788865, false)) > 0 ? 1 : 0] = formatArgs;
            sWebUrl = (String) OperationInvoker.invokeOperation(null, OperationInvoker.STRING_FORMAT, stringFormatArgs);
        } else if (eMenuGo == AppConstants.ETMONEY_MENU_GO.ETMONEY_MENU_GO_07_TMONEY_GIFT) {
            // Gift target: same index formatting as the charge detail branch, but valueArgs[0] is
            // fixed and the STRING_FORMAT arguments are built inline.
            String sFormatUrl = StringDecoder.decode(-380084189, 2099459255, new byte[]{}, -1731503176, false);
            Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -697501651, 289085281,
                    983427036, -1332788865, false)) > 0 ? 1 : 0];
            int indexSlot = Integer.parseInt(StringDecoder.decode(-621705630, -1628094868, -114784278, -1433574090,
                    new byte[]{}, false)) > 1 ? 1 : 0;
            Object[] valueArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -697501651, 289085281,
                    983427036, -1332788865, false)) <= 0 ? 0 : 1];
            valueArgs[0] = iMenuGoIndex;
            formatArgs[indexSlot] = (Integer) OperationInvoker.invokeOperation(null, OperationInvoker.INTEGER_VALUE_OF, valueArgs);
            sWebUrl = (String) OperationInvoker.invokeOperation(null, OperationInvoker.STRING_FORMAT, new Object[]{sFormatUrl, formatArgs});
        } else if (eMenuGo == AppConstants.ETMONEY_MENU_GO.ETMONEY_MENU_GO_08_POINT_TO_TMONEY) {
            // The point-to-money target uses a fixed URL.
            sWebUrl = StringDecoder.decode(1426048440, -24554324, -1013713390, 1471494808, new byte[]{}, false);
        } else if (eMenuGo == AppConstants.ETMONEY_MENU_GO.ETMONEY_MENU_GO_90_CALENDAR) {
            return;
        } else {
            return;
        }

        // The caller's sUrl is passed as the page title, not as the address.
        startWebPage(context, sWebUrl, sUrl);
    }

    @SneakyThrows
    private void startWebPage(Context context, String sWebUrl, String sTitle) {
        // URI_PARSE is dispatched with a null target as a static call. The argument array needs
        // length 1 for the store below to succeed.
        Object[] uriArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -697501651, 289085281, 983427036,
                -1332788865, false)) > 0 ? 1 : 0];
        uriArgs[Integer.parseInt(StringDecoder.decode(-621705630, -1628094868, -114784278, -1433574090, new byte[]{}, false))
                > 1 ? 1 : 0] = sWebUrl;
        Uri uri = (Uri) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.URI_PARSE, uriArgs);
        // Action Intent carrying the parsed Uri as its data.
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, 641612174, -115201079, false), uri);
        // The extra key comes from PointConstants, and its value is the title passed in.
        String sEpointChannel = PointConstants.EPOINT_CHANNEL.PARAM.Get();
        Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decode(-569377500, 1387521155, -2037148704,
                new byte[]{}, 1055276425, false)) <= 3 ? 2 : 3];
        extraArgs[Integer.parseInt(StringDecoder.decode(-621705630, -1628094868, -114784278, -1433574090, new byte[]{}, false))
                > 1 ? 1 : 0] = sEpointChannel;
        extraArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -697501651, 289085281, 983427036, -1332788865, false))
                > 0 ? 1 : 0] = sTitle;
        OperationInvoker.invokeOperation(intent, OperationInvoker.PUT_STRING_EXTRA, extraArgs);
        // One of two literal flag values, chosen by comparing a parsed value with 268435455.
        int flags = Integer.parseInt(StringDecoder.decode(-757611159, new byte[]{}, 886948847, -730924925, 4548408, false))
                > 268435455 ? 268435456 : 268435455;
        Object[] flagArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -697501651, 289085281, 983427036,
                -1332788865, false)) > 0 ? 1 : 0];
        flagArgs[Integer.parseInt(StringDecoder.decode(-621705630, -1628094868, -114784278, -1433574090, new byte[]{}, false))
                > 1 ? 1 : 0] = flags;
        // ADD_FLAGS adds to the intent's existing flags rather than replacing them.
        OperationInvoker.invokeOperation(intent, OperationInvoker.ADD_FLAGS, flagArgs);
        Object[] startArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -697501651, 289085281, 983427036,
                -1332788865, false)) > 0 ? 1 : 0];
        startArgs[Integer.parseInt(StringDecoder.decode(-621705630, -1628094868, -114784278, -1433574090, new byte[]{}, false))
                <= 1 ? 0 : 1] = intent;
        // START_ACTIVITY is invoked on the given Context with the intent as its single argument.
        OperationInvoker.invokeOperation(context, OperationInvoker.START_ACTIVITY, startArgs);
    }

    @SneakyThrows
    private void startCharge(Context context) {
        // Action-only Intent with no data or extras. Its flags follow the same two-value choice as
        // in startWebPage.
        Intent intent = new Intent(StringDecoder.decode(58675661, 178502430, -893638549, -155224404, new byte[]{}, false));
        int flags = Integer.parseInt(StringDecoder.decode(-757611159, new byte[]{}, 886948847, -730924925, 4548408, false))
                > 268435455 ? 268435456 : 268435455;
        Object[] flagArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -697501651, 289085281, 983427036,
                -1332788865, false)) > 0 ? 1 : 0];
        flagArgs[Integer.parseInt(StringDecoder.decode(-621705630, -1628094868, -114784278, -1433574090, new byte[]{}, false))
                > 1 ? 1 : 0] = flags;
        OperationInvoker.invokeOperation(intent, OperationInvoker.ADD_FLAGS, flagArgs);
        Object[] startArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -697501651, 289085281, 983427036,
                -1332788865, false)) > 0 ? 1 : 0];
        startArgs[Integer.parseInt(StringDecoder.decode(-621705630, -1628094868, -114784278, -1433574090, new byte[]{}, false))
                <= 1 ? 0 : 1] = intent;
        OperationInvoker.invokeOperation(context, OperationInvoker.START_ACTIVITY, startArgs);
    }

    @SneakyThrows
    private void startUseContents(Context context) {
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, -970689391, 387857304, 1425595222, false));
        // Here the choice is between 268435456 and 268435457, with the boundary test at 268435457,
        // unlike the other two launchers.
        int flags = Integer.parseInt(StringDecoder.decode(-757611159, new byte[]{}, 886948847, -730924925, 4548408, false))
                <= 268435457 ? 268435456 : 268435457;
        Object[] flagArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -697501651, 289085281, 983427036,
                -1332788865, false)) > 0 ? 1 : 0];
        flagArgs[Integer.parseInt(StringDecoder.decode(-621705630, -1628094868, -114784278, -1433574090, new byte[]{}, false))
                > 1 ? 1 : 0] = flags;
        OperationInvoker.invokeOperation(intent, OperationInvoker.ADD_FLAGS, flagArgs);
        Object[] startArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -697501651, 289085281, 983427036,
                -1332788865, false)) > 0 ? 1 : 0];
        startArgs[Integer.parseInt(StringDecoder.decode(-621705630, -1628094868, -114784278, -1433574090, new byte[]{}, false))
                > 1 ? 1 : 0] = intent;
        // Starts the Intent from the given Context, the same way startCharge does.
        OperationInvoker.invokeOperation(context, OperationInvoker.START_ACTIVITY, startArgs);
    }

}
