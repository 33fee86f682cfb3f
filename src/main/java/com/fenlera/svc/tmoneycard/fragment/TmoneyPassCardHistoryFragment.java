/*
 * Shows a pass card's type and service period above a list of transactions, with all data read
 * from the hosting TmoneyCardMainActivity. onCreateView inflates the root view, finds the list,
 * builds a header with a message and finds the empty-state layout. It then runs setPassCardInfo,
 * which fills the card labels and stores a summary string in preferences, and changeListView,
 * which attaches the header plus either the adapter or the empty state. View and string work
 * mostly goes through MethodInvoker.invokeOperation with an operation ID and an argument array
 * rather than direct calls. onStart hands the header to LayoutHelper, so it depends on
 * onCreateView having set mHeaderView first.
 */
package com.fenlera.svc.tmoneycard.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lorvito.tmoney.R;
import com.fenlera.fragment.TmoneyFragment;
import com.fenlera.svc.tmoneycard.activity.TmoneyCardMainActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import unnamed.AirbridgeTracker;
import unnamed.AppHelper;
import unnamed.LayoutHelper;
import unnamed.MethodInvoker;
import unnamed.PassCardInfo;
import unnamed.PrefsHelper;
import unnamed.StringDecoder;
import unnamed.TransListAdapter;
import unnamed.AirbridgeEvents;

public class TmoneyPassCardHistoryFragment extends TmoneyFragment {
    /**
     * Decoded with the same arguments as the local preference key in setPassCardInfo; that method
     * decodes its own copy instead of reading this field.
     */
    public  final String            KEY             = StringDecoder.decodeString(-52297105, new byte[0], 236782374, 59735843, false);
    /**
     * Empty-state container, shown only when the adapter reports zero rows.
     */
    public        LinearLayout      mEmptyLayout    = null;
    /**
     * Inflated on each onCreateView; it is added to the list as a header and also passed to
     * LayoutHelper in onStart.
     */
    public        View              mHeaderView     = null;
    public        ListView          mListView       = null;
    /**
     * Built lazily from the host's transaction list; because buildTransList only creates it while
     * null, a later onCreateView on the same fragment reuses the existing adapter.
     */
    public        TransListAdapter  mTransListAdapter = null;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The layout is picked between two layout resources by comparing a decoded integer
            // with a constant, so the decoded value alone decides which layout is inflated.
            int layoutId = Integer.parseInt(StringDecoder.decodeString(-1321602556, 1760296232, new byte[0], 1366306437, false)) > 2131493515 ? R.layout.tmoney_passcard_history_fragment : R.layout.tmoney_benefit_hub_activity;
            boolean attachToRoot = Integer.parseInt(StringDecoder.decodeInt(1122182519, new byte[]{66}, -1977609000, false)) > 1;
            // The argument array's size and each slot index are computed from decoded values at
            // run time; the slots carry layout id, container and attach flag, and changing a
            // decoded value moves arguments between slots.
            Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decodeInt(new byte[]{97}, -2031453653, -1141457894, 2071149280, false)) <= 4 ? 3 : 4];
            inflateArgs[Integer.parseInt(StringDecoder.decodeInt(1122182519, new byte[]{66}, -1977609000, false)) > 1 ? 1 : 0] = layoutId;
            inflateArgs[Integer.parseInt(StringDecoder.decodeInt(-963837351, -275183250, 70244454, -1049977027, new byte[]{60}, false)) > 0 ? 1 : 0] = container;
            inflateArgs[Integer.parseInt(StringDecoder.decodeInt(-800973062, 2035807817, new byte[]{-68}, 842427063, -390009046, false)) > 1 ? 2 : 1] = attachToRoot;
            // Inflation runs through MethodInvoker with the attach-flag variant, taking the three
            // arguments built above.
            View rootView = (View) MethodInvoker.invokeOperation(inflater, MethodInvoker.INFLATE_ATTACH_ID, inflateArgs);
            // The list view id is chosen between two ids the same way the layout was chosen.
            int listId = Integer.parseInt(StringDecoder.decodeInt(new byte[0], 1937839273, -894177317, 381586671, 801517222, false)) > 2131298147 ? R.id.lv_list : R.id.lv_history;
            Object[] listArgs = new Object[Integer.parseInt(StringDecoder.decodeInt(-963837351, -275183250, 70244454, -1049977027, new byte[]{60}, false)) > 0 ? 1 : 0];
            listArgs[Integer.parseInt(StringDecoder.decodeInt(1122182519, new byte[]{66}, -1977609000, false)) <= 1 ? 0 : 1] = listId;
            // The result may be null if the chosen id is not in the inflated layout;
            // changeListView returns early in that case.
            mListView = (ListView) MethodInvoker.invokeOperation(rootView, MethodInvoker.FIND_VIEW_ID, listArgs);
            int headerLayoutId = Integer.parseInt(StringDecoder.decodeString(-1473544853, -1687823827, new byte[0], false)) > 2131493421 ? R.layout.pay_passcard_history_trans_list_item : R.layout.pay_passcard_history_trans_list_header;
            // The header is inflated with a null parent, so it is not attached to any view here.
            mHeaderView = (View) MethodInvoker.invokeOperation(inflater, MethodInvoker.INFLATE_ID, new Object[]{headerLayoutId, null});
            TextView textView = (TextView) MethodInvoker.invokeOperation(mHeaderView, MethodInvoker.FIND_VIEW_ID, new Object[]{R.id.tv_trans_list_header_msg});
            // The header's message text comes from a fixed string resource.
            MethodInvoker.invokeOperation(textView, MethodInvoker.SET_TEXT_RES_ID, new Object[]{R.string.tmoneycard_passcard_history_trans_top_message});
            mEmptyLayout = (LinearLayout) MethodInvoker.invokeOperation(rootView, MethodInvoker.FIND_VIEW_ID, new Object[]{R.id.ll_empty});
            // Order matters: setPassCardInfo fills labels in rootView first, then changeListView
            // needs mListView, mHeaderView and mEmptyLayout set by the lines above.
            setPassCardInfo(rootView);
            changeListView();
            // The tracking event fires only after the view has been built without an exception.
            AirbridgeTracker.trackEventTaxonomy(AirbridgeEvents.AIRBRIDGE_LIST.AB_MC008);
            return rootView;
        } catch (Throwable th) {
            // Any throwable from the reflective calls escapes unchanged instead of being wrapped.
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Relies on mHeaderView from onCreateView; the cast requires the inflated header root to
        // be a ViewGroup.
        LayoutHelper.get(getActivity()).addHeader((ViewGroup) mHeaderView);
    }

    /**
     * Attaches the header, builds the adapter if needed, then chooses one of three outcomes: an
     * error popup when no adapter exists, the empty layout when it has no rows, or the populated
     * list.
     */
    private void changeListView() {
        try {
            ListView listView = mListView;
            if (listView == null) {
                return;
            }
            View headerView = mHeaderView;
            Object[] headerArgs = new Object[Integer.parseInt(StringDecoder.decodeInt(-963837351, -275183250, 70244454, -1049977027, new byte[]{60}, false)) > 0 ? 1 : 0];
            headerArgs[Integer.parseInt(StringDecoder.decodeInt(1122182519, new byte[]{66}, -1977609000, false)) > 1 ? 1 : 0] = headerView;
            // The header is added before setAdapter, an order that older ListView versions
            // require.
            MethodInvoker.invokeOperation(listView, MethodInvoker.ADD_HEADER_VIEW_ID, headerArgs);
            if (mTransListAdapter == null) {
                buildTransList();
            }
            TransListAdapter transListAdapter = mTransListAdapter;
            // A null adapter here means buildTransList found no TmoneyCardMainActivity host.
            if (transListAdapter == null) {
                // The popup text is chosen between two string resources by a decoded-value
                // comparison.
                showPopup(getString(Integer.parseInt(StringDecoder.decodeInt(-826759836, new byte[0], -2554524, 18882498, -1673557517, false)) > 2131824751 ? R.string.str_tmoneycard_history_error : R.string.str_tmoney_homepage));
            } else if (transListAdapter.getCount() <= 0) {
                ListView listView2 = mListView;
                Object[] objArr = new Object[Integer.parseInt(StringDecoder.decodeInt(-963837351, -275183250, 70244454, -1049977027, new byte[]{60}, false)) > 0 ? 1 : 0];
                // 8 is View.GONE, so the list is removed from layout while empty.
                objArr[Integer.parseInt(StringDecoder.decodeInt(1122182519, new byte[]{66}, -1977609000, false)) > 1 ? 1 : 0] = Integer.valueOf(8);
                MethodInvoker.invokeOperation(listView2, MethodInvoker.SET_VISIBILITY_ID, objArr);
                LinearLayout linearLayout = mEmptyLayout;
                // The visibility value passed to the empty layout is 1 or 0 depending on a decoded
                // value.
                int i = Integer.parseInt(StringDecoder.decodeInt(1122182519, new byte[]{66}, -1977609000, false)) > 1 ? 1 : 0;
                Object[] objArr2 = new Object[Integer.parseInt(StringDecoder.decodeInt(-963837351, -275183250, 70244454, -1049977027, new byte[]{60}, false)) > 0 ? 1 : 0];
                objArr2[Integer.parseInt(StringDecoder.decodeInt(1122182519, new byte[]{66}, -1977609000, false)) <= 1 ? 0 : 1] = Integer.valueOf(i);
                MethodInvoker.invokeOperation(linearLayout, MethodInvoker.LAYOUT_VISIBILITY_ID, objArr2);
            } else {
                ListView listView3 = mListView;
                Object[] objArr3 = new Object[Integer.parseInt(StringDecoder.decodeInt(-963837351, -275183250, 70244454, -1049977027, new byte[]{60}, false)) > 0 ? 1 : 0];
                objArr3[Integer.parseInt(StringDecoder.decodeInt(1122182519, new byte[]{66}, -1977609000, false)) <= 1 ? 0 : 1] = this.mTransListAdapter;
                MethodInvoker.invokeOperation(listView3, MethodInvoker.SET_ADAPTER_ID, objArr3);
                // Notifying after setAdapter redraws rows when an existing adapter is reattached
                // to a new list.
                this.mTransListAdapter.notifyDataSetChanged();
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Does nothing when the host is not a TmoneyCardMainActivity, leaving mTransListAdapter null
     * for changeListView to report.
     */
    private void buildTransList() {
        TmoneyCardMainActivity activity = getTmoneyCardMainActivity();
        if (activity != null) {
            if (this.mTransListAdapter == null) {
                this.mTransListAdapter = new TransListAdapter(getActivity(), activity.getTransList());
            }
        }
    }

    /**
     * Returns "" unless the check operation on the input returns false and the input has at least
     * 6 characters. Only the first 6 characters are parsed with the second formatter and rewritten
     * as yyyy.MM.dd. If that parse fails the input is kept as is, and either way the result goes
     * through the format operation. For example, a 5-character input yields "", while an
     * 8-character input has its last 2 characters ignored when parsing.
     */
    private static String getDateFormat(String deviceVenderCode) {
        try {
            // Literal parses fix the array size at 1 and the slot at 0.
            Object[] checkArgs = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
            checkArgs[Integer.parseInt("0") > 1 ? 1 : 0] = deviceVenderCode;
            // The check operation is invoked with a null target and the string as its only
            // argument.
            if (!((Boolean) MethodInvoker.invokeOperation(null, MethodInvoker.CHECK_METHOD_ID, checkArgs)).booleanValue() && ((Integer) MethodInvoker.invokeOperation(deviceVenderCode, MethodInvoker.LENGTH_METHOD_ID, new Object[Integer.parseInt("0") > 1 ? 1 : 0])).intValue() >= 6) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd");
                SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("");
                try {
                    // Start index resolves to 0, so the substring is characters 0 to 5.
                    deviceVenderCode = simpleDateFormat.format(simpleDateFormat2.parse(deviceVenderCode.substring(Integer.parseInt("0") <= 0 ? 0 : 1, 6).trim()));
                } catch (Exception unused) {
                }
                return (String) MethodInvoker.invokeOperation(deviceVenderCode, MethodInvoker.FORMAT_METHOD_ID, new Object[Integer.parseInt("0") > 1 ? 1 : 0]);
            }
            return "";
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Reads type, start date and end date from the host, stores
     * prefix+type+separator+start+separator+end under the decoded key, then sets the card-info and
     * service-date labels. The label branches depend on comparing the parsed dates.
     */
    private void setPassCardInfo(View view) {
        try {
            TmoneyCardMainActivity activity = getTmoneyCardMainActivity();
            if (activity == null) {
                return;
            }
            String passCardType = activity.getPassCardType();
            String passcardStartDate = activity.getPasscardStartDate();
            String passcardEndDate = activity.getPasscardEndDate();
            String key = StringDecoder.decodeString(-52297105, new byte[0], 236782374, 59735843, false);
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decodeString(363062911, -1787344345, new byte[0], -1167522430, false);
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeInt(-963837351, -275183250, 70244454, -1049977027, new byte[]{60}, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decodeInt(1122182519, new byte[]{66}, -1977609000, false)) > 1 ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) MethodInvoker.invokeOperation((Object) builder, MethodInvoker.APPEND_ID, prefixArgs);
            Object[] typeArgs = new Object[Integer.parseInt(StringDecoder.decodeInt(-963837351, -275183250, 70244454, -1049977027, new byte[]{60}, false)) > 0 ? 1 : 0];
            typeArgs[Integer.parseInt(StringDecoder.decodeInt(1122182519, new byte[]{66}, -1977609000, false)) > 1 ? 1 : 0] = passCardType;
            StringBuilder withType = (StringBuilder) MethodInvoker.invokeOperation((Object) withPrefix, MethodInvoker.APPEND_ID, typeArgs);
            String startSeparator = StringDecoder.decodeString(new byte[0], 1524315547, 747252171, false);
            Object[] startSeparatorArgs = new Object[Integer.parseInt(StringDecoder.decodeInt(-963837351, -275183250, 70244454, -1049977027, new byte[]{60}, false)) > 0 ? 1 : 0];
            startSeparatorArgs[Integer.parseInt(StringDecoder.decodeInt(1122182519, new byte[]{66}, -1977609000, false)) > 1 ? 1 : 0] = startSeparator;
            StringBuilder withStartSeparator = (StringBuilder) MethodInvoker.invokeOperation((Object) withType, MethodInvoker.APPEND_ID, startSeparatorArgs);
            Object[] startArgs = new Object[Integer.parseInt(StringDecoder.decodeInt(-963837351, -275183250, 70244454, -1049977027, new byte[]{60}, false)) > 0 ? 1 : 0];
            startArgs[Integer.parseInt(StringDecoder.decodeInt(1122182519, new byte[]{66}, -1977609000, false)) > 1 ? 1 : 0] = passcardStartDate;
            StringBuilder withStart = (StringBuilder) MethodInvoker.invokeOperation((Object) withStartSeparator, MethodInvoker.APPEND_ID, startArgs);
            String endSeparator = StringDecoder.decodeString(327232945, -554762935, -1820844740, new byte[0], false);
            Object[] endSeparatorArgs = new Object[Integer.parseInt(StringDecoder.decodeInt(-963837351, -275183250, 70244454, -1049977027, new byte[]{60}, false)) > 0 ? 1 : 0];
            endSeparatorArgs[Integer.parseInt(StringDecoder.decodeInt(1122182519, new byte[]{66}, -1977609000, false)) > 1 ? 1 : 0] = endSeparator;
            // The preference is written before any date parsing, so it is stored even when the
            // parses below fail.
            PrefsHelper.setPreference(key,
                    (String) MethodInvoker.invokeOperation((Object) (StringBuilder) MethodInvoker.invokeOperation((Object) (StringBuilder) MethodInvoker.invokeOperation((Object) withStart, MethodInvoker.APPEND_ID,
                    endSeparatorArgs), MethodInvoker.APPEND_ID, new Object[]{passcardEndDate}), MethodInvoker.TO_STRING_ID, new Object[0]));
            Object[] objArr = new Object[1];
            // The raw type string is mapped to a PASSCARD_TYPE, whose getIntInfo supplies the
            // string resource for the card-info label.
            PassCardInfo.PASSCARD_TYPE passCardType2 = PassCardInfo.PASSCARD_TYPE.getPassCardType(passCardType);
            TextView textView = (TextView) MethodInvoker.invokeOperation((Object) view, MethodInvoker.FIND_VIEW_ID, new Object[]{R.id.tv_card_info});
            objArr[0] = getString(passCardType2.getIntInfo());
            MethodInvoker.invokeOperation((Object) textView, MethodInvoker.SET_TEXT_ID, objArr);
            TextView textView2 = (TextView) MethodInvoker.invokeOperation((Object) view, MethodInvoker.FIND_VIEW_ID, new Object[]{R.id.tv_service_dt});
            // One decoded pattern formats today and parses both stored dates.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decodeString(959893273, -16030873, new byte[0], false));
            Calendar calendar = (Calendar) MethodInvoker.invokeOperation((Object) null, MethodInvoker.CALENDAR_GET_INSTANCE_ID, new Object[0]);
            Calendar calendar2 = (Calendar) MethodInvoker.invokeOperation((Object) null, MethodInvoker.CALENDAR_GET_INSTANCE_ID, new Object[0]);
            Calendar calendar3 = (Calendar) MethodInvoker.invokeOperation((Object) null, MethodInvoker.CALENDAR_GET_INSTANCE_ID, new Object[0]);
            try {
                // Formatting then reparsing today cuts it to the pattern's precision, so it
                // compares on the same scale as the stored dates.
                calendar.setTime(simpleDateFormat.parse(simpleDateFormat.format(Calendar.getInstance().getTime())));
                calendar2.setTime(simpleDateFormat.parse(passcardStartDate));
                calendar3.setTime(simpleDateFormat.parse(passcardEndDate));
            } catch (Exception unused) {
                // On any parse failure the method leaves early: the card-info label keeps its type
                // text, the date label is not set and neither view is refreshed.
                return;
            }
            if (passCardType2 == PassCardInfo.PASSCARD_TYPE.B0) {
                Object[] objArr2 = new Object[0];
                Object[] objArr3 = new Object[0];
                // The suspended check is invoked twice with a null target and no arguments; if
                // either returns true, the set-text operation runs on the date label with an empty
                // argument array.
                if (((Boolean) MethodInvoker.invokeOperation((Object) null, MethodInvoker.IS_SUSPENDED_ID, objArr2)).booleanValue() || ((Boolean) MethodInvoker.invokeOperation((Object) null, MethodInvoker.IS_SUSPENDED_ID, objArr3)).booleanValue()) {
                    MethodInvoker.invokeOperation((Object) textView2, MethodInvoker.SET_TEXT_ID, new Object[0]);
                } else {
                    Object[] objArr4 = new Object[1];
                    objArr4[0] = R.string.tmoneycard_passcard_suspend;
                    // Otherwise the card-info label is overwritten with the suspend string.
                    MethodInvoker.invokeOperation((Object) textView, MethodInvoker.SET_TEXT_RES_ID, objArr4);
                    String decodeString = StringDecoder.decodeString(-55126706, -932417840, new byte[0], false);
                    // The earlier date is always shown first, e.g. start millis 200 and end millis
                    // 100 format as end, start.
                    if (((Long) MethodInvoker.invokeOperation((Object) calendar2, MethodInvoker.GET_TIME_MILLIS_ID, new Object[0])).longValue() > ((Long) MethodInvoker.invokeOperation((Object) calendar3, MethodInvoker.GET_TIME_MILLIS_ID, new Object[0])).longValue()) {
                        decodeString = getString(R.string.pay_passcard_service_date_format, getDateFormat(passcardEndDate), getDateFormat(passcardStartDate));
                    } else {
                        decodeString = getString(R.string.pay_passcard_service_date_format, getDateFormat(passcardStartDate), getDateFormat(passcardEndDate));
                    }
                    Object[] objArr5 = new Object[1];
                    objArr5[0] = decodeString;
                    MethodInvoker.invokeOperation((Object) textView2, MethodInvoker.SET_TEXT_ID, objArr5);
                }
            } else if (((Long) MethodInvoker.invokeOperation((Object) calendar2, MethodInvoker.GET_TIME_MILLIS_ID, new Object[0])).longValue() > ((Long) MethodInvoker.invokeOperation((Object) calendar3, MethodInvoker.GET_TIME_MILLIS_ID, new Object[0])).longValue()) {
                Object[] objArr6 = new Object[1];
                objArr6[0] = R.string.tmoneycard_passcard_suspend;
                MethodInvoker.invokeOperation((Object) textView, MethodInvoker.SET_TEXT_RES_ID, objArr6);
                Object[] objArr7 = new Object[1];
                objArr7[0] = getString(R.string.pay_passcard_service_date_format, getDateFormat(passcardEndDate), getDateFormat(passcardStartDate));
                MethodInvoker.invokeOperation((Object) textView2, MethodInvoker.SET_TEXT_ID, objArr7);
            } else {
                // Expired only when today is strictly after the end; on the end day itself the
                // type label stays.
                if (((Long) MethodInvoker.invokeOperation((Object) calendar, MethodInvoker.GET_TIME_MILLIS_ID, new Object[0])).longValue() > ((Long) MethodInvoker.invokeOperation((Object) calendar3, MethodInvoker.GET_TIME_MILLIS_ID, new Object[0])).longValue()) {
                    Object[] objArr8 = new Object[1];
                    objArr8[0] = R.string.tmoneycard_passcard_expied;
                    MethodInvoker.invokeOperation((Object) textView, MethodInvoker.SET_TEXT_RES_ID, objArr8);
                }
                Object[] objArr9 = new Object[1];
                objArr9[0] = getString(R.string.pay_passcard_service_date_format, getDateFormat(passcardStartDate), getDateFormat(passcardEndDate));
                MethodInvoker.invokeOperation((Object) textView2, MethodInvoker.SET_TEXT_ID, objArr9);
            }
            // Reached by every branch that did not return early, so both labels are refreshed
            // after their text is set.
            AppHelper.getInstance().refreshView(textView);
            AppHelper.getInstance().refreshView(textView2);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Shows an asynchronous confirm dialog whose button label is chosen between two string
     * resources; confirming calls the host's onBackPressed, using the host captured when the popup
     * was requested.
     */
    private void showPopup(String str) {
        TmoneyCardMainActivity tmoneyCardMainActivity = getTmoneyCardMainActivity();
        AppHelper instance = AppHelper.getInstance();
        instance.showConfirmDialogAsync(getContext(), str, getString(Integer.parseInt(StringDecoder.decodeInt(1405253756, -1095699682, -1221531206, new byte[0], 822942891, false)) <= 2131821585 ? R.string.btn_check : R.string.btn_close)).subscribe(() -> tmoneyCardMainActivity.onBackPressed());
    }

    /**
     * Returns null when the fragment is detached or hosted by any other activity type, and callers
     * treat null as "no data".
     */
    private TmoneyCardMainActivity getTmoneyCardMainActivity() {
        FragmentActivity activity = getActivity();
        if (activity == null || !(activity instanceof TmoneyCardMainActivity)) {
            return null;
        }
        return (TmoneyCardMainActivity) activity;
    }

    /**
     * Arguments are an empty Bundle, so the fragment takes all data from its host activity.
     */
    public static TmoneyPassCardHistoryFragment newInstance() {
        TmoneyPassCardHistoryFragment passcardHistoryFragment = new TmoneyPassCardHistoryFragment();
        Bundle args = new Bundle();
        passcardHistoryFragment.setArguments(args);
        return passcardHistoryFragment;
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable e) throws T {
        // The cast is erased at run time, so the original throwable propagates with its own type
        // and stack trace; callers write throw rethrowUnchecked(th) so the compiler sees the block
        // end.
        throw (T) e;
    }
}
