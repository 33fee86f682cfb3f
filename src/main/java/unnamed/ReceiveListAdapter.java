/*
 * Backs a list of received gift setup entries, turning each SimpleSetupInfoResultData into a row
 * that shows the sender's phone number, status, date and message. Items build up in the shared
 * items list, which addItems creates on first use, and getCount, getItem and getView read from it,
 * so data must be added before rows are drawn. Each row's cancel view carries its item as a tag
 * and this adapter as its click listener. onClick asks for confirmation and then hands that item
 * to the owning GiftSimpleMainActivity, which cancels a pending request or terminates an accepted
 * one. Many counts, indices and resource choices are picked by comparing a parsed STLnhx result
 * against a threshold.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.fenlera.dto.SimpleSetupInfoResultData;
import com.fenlera.svc.gift.activity.GiftSimpleMainActivity;

import java.util.ArrayList;
import java.util.List;

// Framework calls are dispatched reflectively through MethodInvoker / CollectionInvoker by method index.
public class ReceiveListAdapter extends BaseAdapter implements View.OnClickListener {
    public Context context;

    public ArrayList<SimpleSetupInfoResultData> items;
    public String filterText = "";

    /**
     * Kept as the concrete activity type because onClick calls requestSimpleSetupTerminateSync on
     * it.
     */
    public GiftSimpleMainActivity activity;


    /**
     * The passed activity must be a GiftSimpleMainActivity or the cast throws ClassCastException;
     * the application context is kept for looking up the inflater.
     */
    public ReceiveListAdapter(Activity activity) {
        this.activity = ((GiftSimpleMainActivity) activity);
        this.context = activity.getApplicationContext();
    }

    public ArrayList<SimpleSetupInfoResultData> getItems() {
        return items;
    }

    /**
     * Appends rather than replaces, so calling it twice without refresh shows each entry twice.
     */
    public void setData(List<SimpleSetupInfoResultData> setupInfoList) {
        addItems(setupInfoList);
    }

    public void addItems(List<SimpleSetupInfoResultData> setupInfoList) {
        // Created on the first add, so items stays null until setData or addItems runs.
        if (items == null) {
            items = new ArrayList<SimpleSetupInfoResultData>();
        }
        // A null list makes addAll throw; the failure is logged and the existing items are kept.
        try {
            items.addAll(setupInfoList);
        } catch (Exception e) {
            ErrorLog.log(STLnhx.STLnit(860653944, -120653832,
                    new byte[]{}, -1011422116, -1959290975, false), ErrorLog.describe(e));
        }
    }

    /**
     * Empties the list in place through LIST_CLEAR, keeping the same list object for later
     * addItems calls; it does nothing when no items were ever added.
     */
    public void refresh() {
        try {
            if (items != null)
                CollectionInvoker.invoke(items, CollectionInvoker.LIST_CLEAR,
                        new Object[Integer.parseInt(STLnhx.STLnik(new byte[]{43}, 1988263296, -1377361025, false)) <= 1
                        ? 0 : 1]);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public SimpleSetupInfoResultData getItem(int position) {
        try {
            // The argument array size and the slot that receives position are both chosen from
            // parsed STLnhx values, and the list's get is then invoked with that array.
            Object[] getArgs = new Object[Integer.parseInt(STLnhx.STLnip(1064102200, 178991357, new byte[]{100}, 1043983303,
                    false)) > 0 ? 1 : 0];
            getArgs[Integer.parseInt(STLnhx.STLnik(new byte[]{43}, 1988263296, -1377361025, false)) <= 1 ? 0 : 1] = position;
            return (SimpleSetupInfoResultData) MethodInvoker.invoke(items, MethodInvoker.LIST_GET, getArgs);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public int getCount() {
        try {
            // Before any items exist, the count is 1 or 0, depending on a parsed STLnhx comparison
            // rather than on a list size.
            if (items == null) {
                return Integer.parseInt(STLnhx.STLnik(new byte[]{43}, 1988263296, -1377361025, false)) > 1 ? 1 : 0;
            }
            return (Integer) MethodInvoker.invoke(items, MethodInvoker.LIST_SIZE,
                    new Object[Integer.parseInt(STLnhx.STLnik(new byte[]{43}, 1988263296, -1377361025, false)) > 1 ? 1
                    : 0]);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its id, so an entry's id changes when the list is cleared
        // and refilled.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            // The inflater is fetched with a service name obtained from STLnhx, passed as the only
            // getSystemService argument.
            String serviceName = STLnhx.STLnis(1108676519,
                    new byte[]{}, -2101885935,
                    -561462316, 226933093, false);
            Object[] serviceArgs = new Object[Integer.parseInt(STLnhx.STLnip(1064102200, 178991357, new byte[]{100}, 1043983303,
                    false)) > 0 ? 1 : 0];
            serviceArgs[Integer.parseInt(STLnhx.STLnik(new byte[]{43}, 1988263296, -1377361025, false)) > 1 ? 1 : 0] = serviceName;
            LayoutInflater inflater = (LayoutInflater) MethodInvoker.invoke(context, MethodInvoker.GET_SYSTEM_SERVICE, serviceArgs);
            // Chooses between two row layouts by comparing a parsed STLnhx value with a fixed
            // threshold.
            int layoutId = Integer.parseInt(STLnhx.STLniq(2020287337, -898005362, 1134390244,
                    new byte[]{}, false)) > 2131493105
                    ? R.layout.gift_simple_receive_list_adapter : R.layout.gift_simple_receive_list;
            boolean attachToRoot = Integer.parseInt(STLnhx.STLnik(new byte[]{43}, 1988263296, -1377361025, false)) > 1;
            // The inflate call takes the layout id, the parent and attachToRoot; the array size
            // and each slot index come from parsed comparisons.
            Object[] inflateArgs = new Object[Integer.parseInt(STLnhx.STLnik(new byte[]{45}, 1385267403, -806579800, false)) > 2
                    ? 3 : 2];
            inflateArgs[Integer.parseInt(STLnhx.STLnik(new byte[]{43}, 1988263296, -1377361025, false)) > 1 ? 1 : 0] = layoutId;
            inflateArgs[Integer.parseInt(STLnhx.STLnip(1064102200, 178991357, new byte[]{100}, 1043983303, false)) > 0 ? 1 : 0] = parent;
            inflateArgs[Integer.parseInt(STLnhx.STLnio(-1160390591, new byte[]{}, -893451259, -1191619513, false)) > 1 ? 2 : 1] = attachToRoot;
            View view = (View) MethodInvoker.invoke(inflater, MethodInvoker.INFLATE, inflateArgs);
            LayoutHelper.forContext(context).apply((ViewGroup) view);

            // Only positions below the list size get filled in; any other position returns the
            // bare inflated row.
            if (((Integer) MethodInvoker.invoke(items, MethodInvoker.LIST_SIZE,
                    new Object[Integer.parseInt(STLnhx.STLnik(new byte[]{43}, 1988263296, -1377361025, false)) > 1 ? 1
                    : 0])).intValue() > position) {
                int getArgCount = Integer.parseInt(STLnhx.STLnip(1064102200, 178991357, new byte[]{100}, 1043983303, false)) > 0
                        ? 1 : 0;
                Object[] equalsArgs = new Object[2];
                Object[] telTextArgs = new Object[1];
                Object[] getArgs = new Object[getArgCount];
                getArgs[0] = position;
                SimpleSetupInfoResultData item = (SimpleSetupInfoResultData) MethodInvoker.invoke(items, MethodInvoker.LIST_GET, getArgs);

                TextView phoneNumberText = (TextView) MethodInvoker.invoke(view, MethodInvoker.FIND_VIEW_BY_ID,
                        new Object[]{R.id.id_receive_list_tel});
                String sendMemberTelNo = item.getSendMemberTelNo();
                // The raw sender number is normalized through ContactNameResolver before it is
                // shown.
                telTextArgs[0] = ContactNameResolver.getInstance(activity).normalizePhoneNumber(sendMemberTelNo);
                MethodInvoker.invoke(phoneNumberText, MethodInvoker.SET_TEXT, telTextArgs);

                TextView statusText = (TextView) MethodInvoker.invoke(view, MethodInvoker.FIND_VIEW_BY_ID,
                        new Object[]{R.id.id_receive_list_state});
                TextView statusDateText = (TextView) MethodInvoker.invoke(view, MethodInvoker.FIND_VIEW_BY_ID,
                        new Object[]{R.id.id_receive_list_start_date});

                equalsArgs[0] = item.getSimpleSetupStatusCode();
                equalsArgs[1] = GiftConstants.GIFT_SIMPLE_REQUEST_STATE.REQUEST.getCode();
                // TEXT_EQUALS is invoked with a null target, as a static comparison of the two
                // codes. A REQUEST code shows the waiting status and the request date.
                if ((Boolean) MethodInvoker.invoke(null, MethodInvoker.TEXT_EQUALS, equalsArgs)) { // 요청중
                    Object[] statusArgs = {activity.getString(R.string.str_simple_gift_status_waiting)};
                    MethodInvoker.invoke(statusText, MethodInvoker.SET_TEXT, statusArgs);
                    Object[] dateArgs = {DateUtils.formatWithSeparator(item.getReq_dt(),
                            STLnhx.STLnim(752966904, -1535927739, new byte[]{90}, false))};
                    MethodInvoker.invoke(statusDateText, MethodInvoker.SET_TEXT, dateArgs);

                } else {
                    Object[] acceptArgs = {item.getSimpleSetupStatusCode(), GiftConstants.GIFT_SIMPLE_REQUEST_STATE.ACCEPT.getCode()};
                    // An ACCEPT code shows the completed status and the service start date; any
                    // other code leaves both views as inflated.
                    if ((Boolean) MethodInvoker.invoke(null, MethodInvoker.TEXT_EQUALS, acceptArgs)) { // 설정완료
                        Object[] statusArgs = {activity.getString(R.string.str_simple_gift_status_succ)};
                        MethodInvoker.invoke(statusText, MethodInvoker.SET_TEXT, statusArgs);
                        Object[] dateArgs = {DateUtils.formatWithSeparator(item.getServiceStartDate(),
                                STLnhx.STLnim(752966904, -1535927739, new byte[]{90}, false))};
                        MethodInvoker.invoke(statusDateText, MethodInvoker.SET_TEXT, dateArgs);
                    }
                }
                TextView messageText = (TextView) MethodInvoker.invoke(view, MethodInvoker.FIND_VIEW_BY_ID, new Object[]{R.id.id_message});
                Object[] messageArgs = {item.getMsg_ctt()};
                MethodInvoker.invoke(messageText, MethodInvoker.SET_TEXT, messageArgs);
                // The listener and the tag are set on the same cancel view, so onClick can read
                // the row's item back from the clicked view.
                MethodInvoker.invoke((View) MethodInvoker.invoke(view, MethodInvoker.FIND_VIEW_BY_ID, new Object[]{R.id.id_receive_list_cancel}),
                        MethodInvoker.SET_ON_CLICK_LISTENER, new Object[]{this});
                MethodInvoker.invoke((View) MethodInvoker.invoke(view, MethodInvoker.FIND_VIEW_BY_ID, new Object[]{R.id.id_receive_list_cancel}),
                        MethodInvoker.SET_TAG, new Object[]{item});
            }
            return view;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public boolean isEnabled(int position) {
        // Whether rows are enabled depends on a parsed STLnhx comparison, not on the position.
        return Integer.parseInt(STLnhx.STLnik(new byte[]{43}, 1988263296, -1377361025, false)) > 1;
    }


    @Override
    public void onClick(View view) {
        try {
            // The clicked view's id is compared with one of two ids, picked by a parsed
            // comparison; clicks on any other id do nothing.
            if (((Integer) MethodInvoker.invoke(view, MethodInvoker.GET_ID,
                    new Object[Integer.parseInt(STLnhx.STLnik(new byte[]{43}, 1988263296, -1377361025, false)) <= 1 ? 0
                    : 1])).intValue() == (Integer.parseInt(STLnhx.STLnio(-502002621,
                    new byte[]{}, 1821986686, -824449369, false))
                    <= 2131297494 ? R.id.id_receive_list_cancel : R.id.id_receive_list_start_date)) {
                // showConfirmSingle gets the activity, a message and two button labels, each
                // picked between two string resources by a threshold test; its result is then
                // filtered and subscribed to.
                AppHelper.getInstance().showConfirmSingle(activity,
                        activity.getString(Integer.parseInt(STLnhx.STLnin(new byte[]{}, -1229241960, -690261749, 1633167376, false)) > 2131824709
                        ? R.string.str_simple_gift_receive_terminate : R.string.str_simple_gift_receive_start_date),
                        activity.getString(Integer.parseInt(STLnhx.STLniu(976037387, 1849305680, 2083203129,
                        new byte[]{}, 1233132776, false)) > 2131821579
                        ? R.string.btn_cancel : R.string.btn_back),
                        activity.getString(Integer.parseInt(STLnhx.STLnio(-1065425770,
                        new byte[]{}, -2109700082, -797261281, false))
                        <= 2131821585 ? R.string.btn_check : R.string.btn_close)).filter(confirmed -> {
                    try {
                        // parseInt of "0" gives 0, which is at most 1, so booleanValue is invoked
                        // with an empty argument array; only true answers pass the filter.
                        return (Boolean) MethodInvoker.invoke(confirmed, MethodInvoker.BOOLEAN_VALUE,
                                new Object[Integer.parseInt("0") <= 1 ? 0 : 1]);
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }).subscribe(result -> { // 설정 해지
                    try {
                        // The item is read from the tag that getView stored on the cancel view.
                        SimpleSetupInfoResultData item = (SimpleSetupInfoResultData) MethodInvoker.invoke(view, MethodInvoker.GET_TAG,
                                new Object[Integer.parseInt(STLnhx.STLnik(new byte[]{43}, 1988263296, -1377361025,
                                false)) > 1 ? 1 : 0]);
                        String simpleSetupStatusCode = item.getSimpleSetupStatusCode();
                        String requestCode = GiftConstants.GIFT_SIMPLE_REQUEST_STATE.REQUEST.getCode();
                        Object[] equalsArgs = new Object[Integer.parseInt(STLnhx.STLnio(-1160390591, new byte[]{}, -893451259,
                                -1191619513, false)) <= 3 ? 2 : 3];
                        equalsArgs[Integer.parseInt(STLnhx.STLnik(new byte[]{43}, 1988263296, -1377361025, false)) > 1 ? 1 : 0] = simpleSetupStatusCode;
                        equalsArgs[Integer.parseInt(STLnhx.STLnip(1064102200, 178991357, new byte[]{100}, 1043983303, false))
                                <= 0 ? 0 : 1] = requestCode;
                        // A still-pending REQUEST entry is withdrawn with CANCEL; any other
                        // status, such as ACCEPT, is ended with TERMINATE.
                        GiftConstants.GIFT_SIMPLE_REQUEST_STATE request_state =
                                ((Boolean) MethodInvoker.invoke(null, MethodInvoker.TEXT_EQUALS, equalsArgs)).booleanValue()
                                ? GiftConstants.GIFT_SIMPLE_REQUEST_STATE.CANCEL : GiftConstants.GIFT_SIMPLE_REQUEST_STATE.TERMINATE;
                        // The chosen state and the item are handed to the activity, marked as a
                        // RECEIVE setup.
                        this.activity.requestSimpleSetupTerminateSync(item, GiftConstants.GIFT_SETUP_TYPE_CD.RECEIVE, request_state);
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                });
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T, inferred as RuntimeException at call sites, lets checked
        // exceptions escape without a throws clause; callers write throw rethrow(...) so the
        // compiler sees each path end.
        throw (T) thrown;
    }
}
