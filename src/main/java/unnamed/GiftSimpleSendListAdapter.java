/*
 * Backs a list of gift setup records shown by GiftSimpleMainActivity, one row per record. Records
 * accumulate through addItems into a list that is created on first use. getCount, getItem and
 * getView read that list through MethodInvoker rather than by direct calls. getView fills each
 * row's phone number, status, amounts, card type and start date, and tags the cancel view with its
 * record. A click on the matching view shows a confirmation dialog, and a confirming answer hands
 * the tagged record to the activity's terminate request.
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

public class GiftSimpleSendListAdapter extends BaseAdapter implements View.OnClickListener{

    public GiftSimpleMainActivity activity;
    /**
     * Stays null until the first addItems call, and getCount is the only reader that checks for
     * null.
     */
    public ArrayList<SimpleSetupInfoResultData> items;
    public Context appContext;
    public String keyword = "";
    public GiftSimpleSendListAdapter(Activity activity) {
        // The cast throws ClassCastException for any Activity that is not a
        // GiftSimpleMainActivity. Rows and dialogs need that activity type.
        this.activity = (GiftSimpleMainActivity) activity;
        this.appContext = activity.getApplicationContext();
    }
    /**
     * Returns the adapter's own list, not a copy, so a caller's changes show up in the adapter.
     * Returns null before any addItems call.
     */
    public ArrayList<SimpleSetupInfoResultData> getItems(){
        return this.items;
    }
    /**
     * Appends records without notifying observers. A null argument makes addAll throw
     * NullPointerException, which is caught and logged, leaving an empty list that has already
     * been created.
     */
    public void addItems(List<SimpleSetupInfoResultData> items) {
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        try {
            this.items.addAll(items);
        } catch (Exception ex) {
            LogUtil.error(StringDecoder.decode3IntsBytes(-1708435519, -1751500204, 886308480, new byte[]{}, false), LogUtil.getStackTraceString(ex));
        }
    }
    /**
     * Runs the CollectionInvoker operation LIST_OPERATION_ID on the list. Its argument array
     * length comes from comparing a decoded number, and the call does nothing while the list is
     * null.
     */
    public void refreshList(){
        try {
            if (items != null) {
                CollectionInvoker.invoke(items, CollectionInvoker.LIST_OPERATION_ID, new Object[Integer.parseInt(StringDecoder.decode4IntsBytes(-322127502, -726240170, 1845360900, -624505428, new byte[]{}, false)) <= 1 ? 0 : 1]);
            }
        } catch (Throwable e) {
            // Any Throwable, checked exceptions included, propagates unchanged to the caller.
            throw sneakyThrow(e);
        }
    }


    @Override
    public int getCount() {
        try {
            if (items == null) {
                // With no list yet, the count comes from this decoded comparison rather than from
                // any data.
                return Integer.parseInt(StringDecoder.decode4IntsBytes(-322127502, -726240170, 1845360900, -624505428, new byte[]{}, false)) > 1 ? 1 : 0;
            }
            // Otherwise the count is the list size, fetched through MethodInvoker and unboxed from
            // Integer.
            return (Integer) MethodInvoker.invokeOperation(items, MethodInvoker.LIST_SIZE_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decode4IntsBytes(-322127502, -726240170, 1845360900, -624505428, new byte[]{}, false)) > 1 ? 1 : 0]);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            // The decoded name is the only argument of the appContext operation whose result is
            // cast to LayoutInflater.
            String serviceName = StringDecoder.decodeBytes2Ints(new byte[]{}, 799036121, 1994237803, false);
            Object[] serviceArgs = new Object[Integer.parseInt(StringDecoder.decodeIntBytes3Ints(574559966, new byte[]{-37}, 1788649736, 1989414148, 915811803, false)) > 0 ? 1 : 0];
            serviceArgs[Integer.parseInt(StringDecoder.decode4IntsBytes(-322127502, -726240170, 1845360900, -624505428, new byte[]{}, false)) > 1 ? 1 : 0] = serviceName;
            LayoutInflater inflater = (LayoutInflater) MethodInvoker.invokeOperation(appContext, MethodInvoker.GET_SYSTEM_SERVICE_METHOD_ID, serviceArgs);
            // The layout is picked by comparing a decoded number with a fixed threshold.
            int layoutId = Integer.parseInt(StringDecoder.decodeIntBytes2Ints(2095431100, new byte[]{}, -1556459888, -1130246644, false)) <= 2131493111 ? R.layout.gift_simple_send_list_adapter : R.layout.gift_simple_send_regist;
            boolean attachToRoot = Integer.parseInt(StringDecoder.decode4IntsBytes(-322127502, -726240170, 1845360900, -624505428, new byte[]{}, false)) > 1;
            // The inflate argument array has 3 or 4 slots. Layout id, parent and attach flag each
            // go into a slot whose index is chosen by a decoded comparison.
            Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decodeBytes2Ints(new byte[]{}, -1924425572, 606726035, false)) > 4 ? 4 : 3];
            inflateArgs[Integer.parseInt(StringDecoder.decode4IntsBytes(-322127502, -726240170, 1845360900, -624505428, new byte[]{}, false)) > 1 ? 1 : 0] = layoutId;
            inflateArgs[Integer.parseInt(StringDecoder.decodeIntBytes3Ints(574559966, new byte[]{-37}, 1788649736, 1989414148, 915811803, false)) > 0 ? 1 : 0] = parent;
            inflateArgs[Integer.parseInt(StringDecoder.decodeBytes4Ints(new byte[]{}, 983243112, 659268210, -874715454, 1553710180, false)) <= 3 ? 2 : 3] = attachToRoot;
            // A new row is inflated on every call and convertView is never reused. The root must
            // be a ViewGroup or the cast on the next line throws.
            View convertView0 = (View) MethodInvoker.invokeOperation(inflater, MethodInvoker.INFLATE_METHOD_ID, inflateArgs);
            LayoutHelper.getInstance(appContext)
                    .applyTo((ViewGroup)convertView0);

            // Data is bound only when position is below the list size. Otherwise the row comes
            // back unfilled, with no tag or click listener.
            if ((Integer) MethodInvoker.invokeOperation(items, MethodInvoker.LIST_SIZE_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decode4IntsBytes(-322127502, -726240170, 1845360900, -624505428, new byte[]{}, false)) > 1 ? 1 : 0]) > position) {

                Object[] getArgs = new Object[Integer.parseInt(StringDecoder.decodeIntBytes3Ints(574559966, new byte[]{-37}, 1788649736, 1989414148, 915811803, false)) > 0 ? 1 : 0];
                getArgs[0] = position;
                SimpleSetupInfoResultData simpleGiftInfo = (SimpleSetupInfoResultData) MethodInvoker.invokeOperation(items, MethodInvoker.LIST_GET_METHOD_ID, getArgs);

                TextView tel = (TextView) MethodInvoker.invokeOperation(convertView0, MethodInvoker.FIND_VIEW_METHOD_ID, new Object[]{R.id.id_send_list_tel});
                MethodInvoker.invokeOperation(tel, MethodInvoker.SET_TEXT_METHOD_ID, new Object[]{ContactNameResolver.getInstance(activity).normalizePhoneNumber(simpleGiftInfo.getReceiveMemberTelNo())});

                TextView state = (TextView) MethodInvoker.invokeOperation(convertView0, MethodInvoker.FIND_VIEW_METHOD_ID, new Object[]{R.id.id_send_list_state});


                // EQUALS is invoked with a null target to compare the record's status code with
                // the ACCEPT code.
                if((Boolean) MethodInvoker.invokeOperation(null, MethodInvoker.EQUALS_METHOD_ID, new Object[]{simpleGiftInfo.getSimpleSetupStatusCode(), ServiceCodes.GIFT_SIMPLE_REQUEST_STATE.ACCEPT.getCode()})){

                    MethodInvoker.invokeOperation(state, MethodInvoker.SET_TEXT_METHOD_ID, new Object[]{activity.getString(R.string.str_simple_gift_status_succ)});
                }else{
                    // When the status does not match, SET_TEXT is invoked with an empty argument
                    // array.
                    MethodInvoker.invokeOperation(state, MethodInvoker.SET_TEXT_METHOD_ID, new Object[]{});
                }
                TextView min_amt = (TextView) MethodInvoker.invokeOperation(convertView0, MethodInvoker.FIND_VIEW_METHOD_ID, new Object[]{R.id.id_send_list_min_amt});
                MethodInvoker.invokeOperation(min_amt, MethodInvoker.SET_TEXT_METHOD_ID, new Object[]{AmountFormatter.formatAmount(simpleGiftInfo.getLowLimitSetupAmount())});

                TextView send_amt = (TextView) MethodInvoker.invokeOperation(convertView0, MethodInvoker.FIND_VIEW_METHOD_ID, new Object[]{R.id.id_send_list_send_amt});
                MethodInvoker.invokeOperation(send_amt, MethodInvoker.SET_TEXT_METHOD_ID, new Object[]{AmountFormatter.formatAmount(simpleGiftInfo.getSetupAmount())});

                TextView card_type = (TextView) MethodInvoker.invokeOperation(convertView0, MethodInvoker.FIND_VIEW_METHOD_ID, new Object[]{R.id.id_send_list_card_type});

                // Only a code equal to the TMONEY code gets that title. Any other code, null
                // included, shows the PAY_MONEY title.
                String card_type_string =
                        (Boolean) MethodInvoker.invokeOperation(null, MethodInvoker.EQUALS_METHOD_ID, new Object[]{simpleGiftInfo.getCard_req_dvs_cd(), ServiceCodes.GIFT_SIMPLE_REQ_DVS_CD.TMONEY.getCode()}) ?
                                ServiceCodes.GIFT_SIMPLE_REQ_DVS_CD.TMONEY.getTitle() : ServiceCodes.GIFT_SIMPLE_REQ_DVS_CD.PAY_MONEY.getTitle();

                MethodInvoker.invokeOperation(card_type, MethodInvoker.SET_TEXT_METHOD_ID, new Object[]{card_type_string});
                TextView max_amt = (TextView) MethodInvoker.invokeOperation(convertView0, MethodInvoker.FIND_VIEW_METHOD_ID, new Object[]{R.id.id_send_list_max_amt});
                MethodInvoker.invokeOperation(max_amt, MethodInvoker.SET_TEXT_METHOD_ID, new Object[]{AmountFormatter.formatAmount(simpleGiftInfo.getMonthLimitSetupAmount())});

                TextView start_date = (TextView) MethodInvoker.invokeOperation(convertView0, MethodInvoker.FIND_VIEW_METHOD_ID, new Object[]{R.id.id_send_list_start_date});
                // The start date is formatted with a separator argument decoded at runtime.
                MethodInvoker.invokeOperation(start_date, MethodInvoker.SET_TEXT_METHOD_ID, new Object[]{DateUtils.formatWithSeparator(simpleGiftInfo.getServiceStartDate(), StringDecoder.decodeBytes4Ints(new byte[]{}, 2108993563, 1041919085, 62975756, 1027550421, false))});

                // The record is stored as the cancel view's tag so that onClick can read it back
                // from the clicked view.
                MethodInvoker.invokeOperation((View) MethodInvoker.invokeOperation(convertView0, MethodInvoker.FIND_VIEW_METHOD_ID, new Object[]{R.id.id_send_list_cancel}), MethodInvoker.SET_TAG_METHOD_ID, new Object[]{simpleGiftInfo});
                // The adapter itself handles the click, so onClick sees only views registered
                // here.
                MethodInvoker.invokeOperation((View) MethodInvoker.invokeOperation(convertView0, MethodInvoker.FIND_VIEW_METHOD_ID, new Object[]{R.id.id_send_list_cancel}), MethodInvoker.SET_CLICK_LISTENER_METHOD_ID, new Object[]{this});
            }
            return convertView0;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public SimpleSetupInfoResultData getItem(int position) {
        try {
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeIntBytes3Ints(574559966, new byte[]{-37}, 1788649736, 1989414148, 915811803, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode4IntsBytes(-322127502, -726240170, 1845360900, -624505428, new byte[]{}, false)) <= 1 ? 0 : 1] = position;
            return (SimpleSetupInfoResultData) MethodInvoker.invokeOperation(items, MethodInvoker.LIST_GET_METHOD_ID, args);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so ids shift whenever records are added before a row.
        return position;
    }

    @Override
    public boolean isEnabled(int position) {
        // The answer comes from one decoded comparison and is the same for every position.
        return Integer.parseInt(StringDecoder.decode4IntsBytes(-322127502, -726240170, 1845360900, -624505428, new byte[]{}, false)) > 1;
    }

    @Override
    public void onClick(View view) {
        try {
            if ((Integer) MethodInvoker.invokeOperation(view, MethodInvoker.GET_VIEW_ID_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decode4IntsBytes(-322127502, -726240170, 1845360900, -624505428, new byte[]{}, false)) <= 1 ? 0 : 1])
                    == (Integer.parseInt(StringDecoder.decodeBytes4Ints(new byte[]{}, 1841771345, -847325512, 1161483939, 1811917034, false)) > 2131297499 ? R.id.id_send_list_cancel : R.id.id_send_list)) {
                AppHelper.getInstance()
                        .showConfirmSingle(activity,
                                activity.getString(Integer.parseInt(StringDecoder.decodeIntBytes2Ints(210508960, new byte[]{}, -1168627529, 1057829489, false)) <= 2131824725 ? R.string.str_simple_gift_send_terminate : R.string.str_simple_gift_setting_list),
                                activity.getString(Integer.parseInt(StringDecoder.decodeBytes3Ints(new byte[]{}, -241222647, 419485141, 1754344916, false)) <= 2131821581 ? R.string.btn_cancel : R.string.btn_change),
                                activity.getString(Integer.parseInt(StringDecoder.decode4IntsBytes(276407237, -508954563, -837692842, 579991289, new byte[]{}, false)) <= 2131821585 ? R.string.btn_check : R.string.btn_close))

                        .filter(b -> {
                            try {
                                // Integer.parseInt("0") is 0, so the argument array is empty. Only
                                // values whose booleanValue is true pass on to subscribe.
                                return (Boolean) MethodInvoker.invokeOperation(b, MethodInvoker.BOOLEAN_VALUE_METHOD_ID, new Object[Integer.parseInt("0") <= 1 ? 0 : 1]);
                            } catch (Throwable e) {
                                throw sneakyThrow(e);
                            }
                        })
                        .subscribe(b -> {
                            try {
                                // Reads back the record that getView set as the tag. The activity
                                // then terminates it as a SEND setup in the TERMINATE state.
                                SimpleSetupInfoResultData simpleGiftInfo = (SimpleSetupInfoResultData) MethodInvoker.invokeOperation(view, MethodInvoker.GET_TAG_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decode4IntsBytes(-322127502, -726240170, 1845360900, -624505428, new byte[]{}, false)) <= 1 ? 0 : 1]);
                                activity.requestSimpleSetupTerminateSync((simpleGiftInfo), ServiceCodes.GIFT_SETUP_TYPE_CD.SEND, ServiceCodes.GIFT_SIMPLE_REQUEST_STATE.TERMINATE);
                            } catch (Throwable e) {
                                throw sneakyThrow(e);
                            }
                        });
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets T be inferred as RuntimeException at call sites, so checked
        // exceptions escape without a throws clause. The return type exists only so callers can
        // write throw sneakyThrow(e).
        throw (T) thrown;
    }

}
