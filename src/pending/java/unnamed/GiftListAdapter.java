package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.fenlera.dto.GiftResponseListData;
import com.fenlera.svc.gift.activity.GiftMainSendActivity;

import java.util.ArrayList;
import java.util.List;

public class GiftListAdapter extends BaseAdapter implements View.OnClickListener {

    public GiftMainSendActivity activity;
    public Context context;
    public ArrayList<GiftResponseListData> items;
    public boolean hasItems = false;
    public ServiceTypes.GIFT gift;

    public GiftListAdapter(Activity context, ServiceTypes.GIFT gift) {
        this.activity = ((GiftMainSendActivity) context);
        this.context = context.getApplicationContext();
        this.gift = gift;
    }

    public ArrayList<GiftResponseListData> getItems() {
        return this.items;
    }

    public void addItems(List<GiftResponseListData> items) {
        hasItems = ((Integer) Integer.parseInt(StringDecoder.decodeString(new byte[] {}, 81558893, 911149814, 635836939, false)) > 0);

        if(this.items == null) {
            this.items = new ArrayList<>();
        }

        try{
            this.items.addAll(items);
        }catch(Exception e){
            ErrorLogger.logError(StringDecoder.decodeText(637656638, new byte[] {}, 986936866, 2061507888, 1332750072, false), ErrorLogger.toLogString(e) );
        }
    }

    public void addItem(GiftResponseListData data) {
        try {
            hasItems = ((Integer) Integer.parseInt(StringDecoder.decodeValue(-1742346532, 1059838169, new byte[] { 15 }, 56810392, false)) > 1);

            if(items == null) {
                items = new ArrayList<>();
            }

            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeString(new byte[] {}, 81558893, 911149814, 635836939, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeValue(-1742346532, 1059838169, new byte[] { 15 }, 56810392, false)) <= 1 ? 0 : 1] = data;
            ((Boolean) OperationInvoker.invokeOperation(items, OperationInvoker.LIST_ADD, args)).booleanValue();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public GiftResponseListData getItem(int position) {
        try {
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeString(new byte[] {}, 81558893, 911149814, 635836939, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeValue(-1742346532, 1059838169, new byte[] { 15 }, 56810392, false)) <= 1 ? 0 : 1] = position;
            return (GiftResponseListData) OperationInvoker.invokeOperation(items, OperationInvoker.LIST_GET, args);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public void refresh(){
        try {
            if(items != null) MethodDispatcher.dispatch(items, MethodDispatcher.CLEAR, new Object[Integer.parseInt(StringDecoder.decodeValue(-1742346532, 1059838169, new byte[] { 15 }, 56810392, false)) <= 1 ? 0 : 1]);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public int getCount() {
        try {
            return(items == null) ? (Integer.parseInt(StringDecoder.decodeValue(-1742346532, 1059838169, new byte[] { 15 }, 56810392, false)) > 1 ? 1 : 0)
                    : (Integer) OperationInvoker.invokeOperation(items, OperationInvoker.LIST_SIZE, new Object[Integer.parseInt(StringDecoder.decodeValue(-1742346532, 1059838169, new byte[] { 15 }, 56810392, false)) > 1 ? 1 : 0]);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public boolean isEnabled(int position) {
        return Integer.parseInt(StringDecoder.decodeValue(-1742346532, 1059838169, new byte[] { 15 }, 56810392, false)) > 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            Object[] serviceArgs = new Object[Integer.parseInt(StringDecoder.decodeString(new byte[] { -19 }, 81558893, 911149814, 635836939, false)) > 0 ? 1 : 0];
            serviceArgs[Integer.parseInt(StringDecoder.decodeValue(-1742346532, 1059838169, new byte[] { 15 }, 56810392, false)) > 1 ? 1 : 0] = StringDecoder.decodeLiteral(-702555310, 426698484, 906720589, new byte[]{}, -2024120716, false);
            final LayoutInflater inflater = (LayoutInflater) OperationInvoker.invokeOperation(context, OperationInvoker.GET_SYSTEM_SERVICE, serviceArgs);

            int layoutId = (Integer.parseInt(StringDecoder.decodeConstant(-48945972, -2101667591, 932855493, new byte[] {}, false)) > 2131493115) ? R.layout.history_average_graph_fragment
                        : R.layout.gift_tmoney_send_simple_list_adapter;
            boolean attachToRoot = Integer.parseInt(StringDecoder.decodeValue(-1742346532, 1059838169, new byte[] { 15 }, 56810392, false)) > 1;
            Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decodeConstant(953645049, 209391071, 1897122994, new byte[] {}, false)) <= 4 ? 3 : 4];
            inflateArgs[Integer.parseInt(StringDecoder.decodeValue(-1742346532, 1059838169, new byte[] { 15 }, 56810392, false)) > 1 ? 1 : 0] = layoutId;
            inflateArgs[Integer.parseInt(StringDecoder.decodeString(new byte[] {}, 81558893, 911149814, 635836939, false)) > 0 ? 1 : 0] = parent;
            inflateArgs[Integer.parseInt(StringDecoder.decodeText(1102020110, new byte[] {}, -339617907, -709765099, -1416146895, false)) > 1 ? 2 : 1] = attachToRoot;
            convertView = (View) OperationInvoker.invokeOperation(inflater, OperationInvoker.INFLATE, inflateArgs);

            LayoutHelper.forContext(context).applyTo((ViewGroup) convertView);

            int svcType = Integer.parseInt(StringDecoder.decodeEntry(new byte[] {}, -1229944659, 266548369, 2003130299, 15784858, false)) > 2131297928 ? R.id.llGiftList : R.id.listview;
            Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decodeString(new byte[] {}, 81558893, 911149814, 635836939, false)) <= 0 ? 0 : 1];
            findArgs[0] = svcType;
            LinearLayout llGiftList = (LinearLayout) OperationInvoker.invokeOperation(convertView, OperationInvoker.FIND_VIEW_BY_ID, findArgs);
            LinearLayout llGiftListNoting = (LinearLayout) OperationInvoker.invokeOperation(convertView, OperationInvoker.FIND_VIEW_BY_ID, new Object[] { R.id.llGiftListNothing });
            TextView tvListNoting = (TextView) OperationInvoker.invokeOperation(convertView, OperationInvoker.FIND_VIEW_BY_ID, new Object[] { R.id.tv_list_nothing });

            // Show the recipient row when items were added, otherwise the empty-list message.
            if(hasItems){
                OperationInvoker.invokeOperation(llGiftList, OperationInvoker.SET_VISIBILITY, new Object[] { 0 });
                OperationInvoker.invokeOperation(llGiftListNoting, OperationInvoker.SET_VISIBILITY, new Object[] { 8 });
                if((Integer) OperationInvoker.invokeOperation(items, OperationInvoker.LIST_SIZE, new Object[0]) > position) {
                    final GiftResponseListData data = (GiftResponseListData) OperationInvoker.invokeOperation(items, OperationInvoker.LIST_GET, new Object[] { position });
                    TextView tvGiftTmoneySendListName = (TextView) OperationInvoker.invokeOperation(convertView, OperationInvoker.FIND_VIEW_BY_ID, new Object[] { R.id.tvGiftTmoneySendListName });
                    TextView tvGiftTmoneySendListTel = (TextView) OperationInvoker.invokeOperation(convertView, OperationInvoker.FIND_VIEW_BY_ID, new Object[] { R.id.tvGiftTmoneySendListTel });
                    TextView tvGiftTmoneySendListAmount = (TextView) OperationInvoker.invokeOperation(convertView, OperationInvoker.FIND_VIEW_BY_ID, new Object[] { R.id.tvGiftTmoneySendListAmount });

                    String rcvrName = StringDecoder.decodeMessage(-1619558337, new byte[0], 2098283872, 199965675, false);
                    StringDecoder.decodeMessage(-1619558337, new byte[0], 2098283872, 199965675, false);

                    if((PermissionHelper.isPermissionGranted(activity, StringDecoder.decodeString(new byte[] {}, -1037094772, -233569344, 704869275, false))
                            && PermissionHelper.isPermissionGranted(activity, StringDecoder.decodeText(-1924855456, new byte[] {}, 1236188427, -1940361655, -925261615, false)))) {
                        rcvrName = ContactNameResolver.getInstance(context).resolveDisplayName(data.getRcvrMbphNo());
                    }
                    String normalizedNumber = ContactNameResolver.getInstance(context).normalizePhoneNumber(data.getRcvrMbphNo());
                    String displayName = ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.TEXT_EQUALS, new Object[] { rcvrName, normalizedNumber }))
                            ? StringDecoder.decodeLabel(-1240777069, new byte[] {}, 667774013, false) : rcvrName;

                    OperationInvoker.invokeOperation(tvGiftTmoneySendListName, OperationInvoker.SET_TEXT, new Object[] { displayName });
                    OperationInvoker.invokeOperation(tvGiftTmoneySendListTel, OperationInvoker.SET_TEXT, new Object[] { normalizedNumber });

                    OperationInvoker.invokeOperation(tvGiftTmoneySendListAmount, OperationInvoker.SET_TEXT, new Object[] { AmountFormatter.formatAmount(data.getGiftAmt()) });

                    // The row position is kept as the tag for onClick.
                    MethodDispatcher.dispatch(llGiftList, MethodDispatcher.SET_TAG, new Object[] { (Integer) OperationInvoker.invokeOperation(null, OperationInvoker.INTEGER_VALUE_OF, new Object[] { position }) });
                    ApiCallDispatcher2.dispatchCall(llGiftList, ApiCallDispatcher2.SET_ON_CLICK_LISTENER, new Object[] { this });
                }
            } else {
                OperationInvoker.invokeOperation(llGiftList, OperationInvoker.SET_VISIBILITY, new Object[] { 8 });
                OperationInvoker.invokeOperation(llGiftListNoting, OperationInvoker.SET_VISIBILITY, new Object[] { 0 });
                String nothingText = (String) OperationInvoker.invokeOperation(context, OperationInvoker.GET_STRING, new Object[] { gift.getIdListNothing() });
                OperationInvoker.invokeOperation(tvListNoting, OperationInvoker.SET_TEXT, new Object[] { nothingText });
            }

            return convertView;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            if(((Integer) OperationInvoker.invokeOperation(v, OperationInvoker.GET_ID, new Object[Integer.parseInt(StringDecoder.decodeValue(-1742346532, 1059838169, new byte[] { 15 }, 56810392, false)) > 1 ? 1 : 0])).intValue()
                    == (Integer.parseInt(StringDecoder.decodeEntry(new byte[] {}, -1229944659, 266548369, 2003130299, 15784858, false)) > 2131297928 ? R.id.llGiftList : R.id.listview)) {
                final Integer payLogId = (Integer) OperationInvoker.invokeOperation(v, OperationInvoker.GET_TAG, new Object[Integer.parseInt(StringDecoder.decodeValue(-1742346532, 1059838169, new byte[] { 15 }, 56810392, false)) > 1 ? 1 : 0]);
                int pLogId = (Integer) OperationInvoker.invokeOperation(payLogId, OperationInvoker.INT_VALUE, new Object[Integer.parseInt(StringDecoder.decodeValue(-1742346532, 1059838169, new byte[] { 15 }, 56810392, false)) > 1 ? 1 : 0]);

                final GiftMainSendActivity act = activity;
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeString(new byte[] {}, 81558893, 911149814, 635836939, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decodeValue(-1742346532, 1059838169, new byte[] { 15 }, 56810392, false)) <= 1 ? 0 : 1] = pLogId;
                final GiftResponseListData data = (GiftResponseListData) OperationInvoker.invokeOperation(items, OperationInvoker.LIST_GET, args);
                act.listSelInputTel(data.getRcvrMbphNo());
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
