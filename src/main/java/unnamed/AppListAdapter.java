/*
 * Backs a list of app entries: each row shows an icon, a title and a register button. getView
 * inflates a row layout the first time, caches its child views in an AppListViewHolder stored as
 * the row's tag, and reuses that holder when the row is recycled. Binding loads the icon from the
 * server image base URL plus the item's iconUrl and sets the title. It then puts the button in one
 * of two states chosen by isServiceUsed, which reads the registered flag for one service code.
 * List, view and resource calls go through OperationDispatcher, MethodDispatcher2 and
 * ResourceDispatcher operation codes, and any Throwable they raise is rethrown unchanged.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.garsato.sslio.dto.response.PayMPZC1139Response;

import java.util.ArrayList;
import java.util.List;
import com.fenlera.config.ServerConfig;

public class AppListAdapter extends BaseAdapter {
    public static final String TAG = "STLazy";
    public final Context context;
    public final LayoutInflater layoutInflater;

    /**
     * Created in the constructor; getView hands it every row's icon view and URL.
     */
    public ImageLoader imageLoader = null;
    /**
     * Null until setClickListener is called. getView attaches it only to buttons of services that
     * are not in use, so rows bound before it is set keep a null listener until they are bound
     * again.
     */
    public View.OnClickListener clickListener = null;
    /**
     * Read only by isServiceUsed, and only for the item whose serviceCd matches the one decoded
     * service code; every other item is judged by its own serviceUseYn.
     */
    public boolean registered = false;

    /**
     * Stored as the reference passed in, so getCount, getItem and getView all read whatever list
     * that reference holds at the time of the call.
     */
    public List<PayMPZC1139Response.appList> appList;

    public AppListAdapter(Context context, List<PayMPZC1139Response.appList> appList) {
        this.context = context;
        this.imageLoader = new ImageLoader();
        // The service name comes from StringDecoder and the result is cast to LayoutInflater.
        // getView passes it to the inflate operation for each new row.
        this.layoutInflater = (LayoutInflater) context.getSystemService(
                StringDecoder.decode(new byte[]{}, -1377584034, 2080975907, -1532935367, -359709772, false));
        this.appList = appList;
    }

    public void setClickListener(View.OnClickListener listener) {
        clickListener = listener;
    }

    @Override
    public int getCount() {
        try {
            // Runs the list-size operation on appList. Comparing a decoded number with 1 makes the
            // argument array either empty or one slot long.
            return (Integer) OperationDispatcher.invokeOperation(appList, OperationDispatcher.OP_LIST_SIZE,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 410549968, -576444249, false)) <= 1 ? 0
                    : 1]);
        } catch (Throwable thrown) {
            // rethrow lets a checked exception from the dispatcher leave getCount without being
            // wrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public PayMPZC1139Response.appList getItem(int position) {
        try {
            // 인자 배열의 크기와 위치는 디코딩된 값으로 정해짐
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(367838491, -448412424, new byte[]{32},
                    -22941800, false)) > 0 ? 1 : 0];
            // A second decoded number picks slot 0 or 1 for the position. The array must be one
            // slot long for that slot to exist.
            args[Integer.parseInt(StringDecoder.decode(new byte[]{}, 410549968, -576444249, false)) <= 1 ? 0 : 1] = position;
            // The dispatcher returns Object, so the result is cast to the list's item type before
            // it is returned.
            return (PayMPZC1139Response.appList) OperationDispatcher.invokeOperation(appList,
                    OperationDispatcher.OP_LIST_GET, args);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public List<PayMPZC1139Response.appList> getAppList() {
        return appList;
    }

    /**
     * Only swaps the reference. Under the usual BaseAdapter rule, the caller must call
     * notifyDataSetChanged for the list on screen to redraw.
     */
    public void setAppList(ArrayList<PayMPZC1139Response.appList> appList) { this.appList = appList;}

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow the row order and do not follow an item
        // when the list changes.
        return position;
    }

    public void setRegistered(boolean setValue) {
        registered = setValue;
    }

    /**
     * Caches the three child views of one row so a recycled row skips the id lookups. The
     * constructor is private, so only this adapter creates holders.
     */
    public class AppListViewHolder {
        public ImageView iconView;
        public Button registerButton;
        public TextView titleText;

        private AppListViewHolder() {}
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            View itemLayout = convertView;
            AppListViewHolder holder;
            //기존 레이아웃 생성한적 없을때
            if (convertView == null) {
                holder = new AppListViewHolder();
                // A decoded number compared with a threshold selects one of two row layouts. The
                // child ids looked up below must exist in whichever layout is chosen.
                int layoutId = Integer.parseInt(StringDecoder.decode(new byte[]{},
                        -2102197033, -771711150, false)) <= 2131493339 ? R.layout.pay_auto_payment_list_layout
                        : R.layout.pay_bottom_charge_list_dialog;
                // Becomes the attach-to-root argument of the inflate operation. It is true only
                // when the decoded value is greater than 1.
                boolean attachToRoot = Integer.parseInt(StringDecoder.decode(new byte[]{}, 410549968, -576444249, false)) > 1;
                // The argument array has 3 or 4 slots. The layout id, parent and attach flag are
                // each placed at a slot chosen by its own decoded comparison.
                Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decode(1146476602, -731680403, -1875324123,
                        new byte[]{-114}, false)) <= 4 ? 3 : 4];
                inflateArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 410549968, -576444249, false)) > 1 ? 1 : 0] = layoutId;
                inflateArgs[Integer.parseInt(StringDecoder.decode(367838491, -448412424, new byte[]{32}, -22941800, false)) > 0 ? 1 : 0] = parent;
                inflateArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 437592425, 364846027, 1321826846, -818643851, false))
                        > 1 ? 2 : 1] = attachToRoot;
                // The inflated view is kept in itemLayout and returned at the end. Later in this
                // branch it is cast to ViewGroup for the layout helper.
                itemLayout = (View) OperationDispatcher.invokeOperation(layoutInflater, OperationDispatcher.OP_INFLATE, inflateArgs);
                // The icon view id is one of two ids, chosen by comparing a decoded number with a
                // threshold.
                int iconId = Integer.parseInt(StringDecoder.decode(new byte[]{},
                        -1600404111, -720970908, -1179913098, -337186452, false)) > 2131298433
                        ? R.id.pay_img_auto_payment_ic : R.id.pay_go_more;
                Object[] iconArgs = new Object[Integer.parseInt(StringDecoder.decode(367838491, -448412424, new byte[]{32},
                        -22941800, false)) > 0 ? 1 : 0];
                iconArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 410549968, -576444249, false)) > 1 ? 1 : 0] = iconId;
                holder.iconView = (ImageView) OperationDispatcher.invokeOperation(itemLayout,
                        OperationDispatcher.OP_FIND_VIEW_BY_ID, iconArgs);
                // The title view id is picked the same way, by comparing a decoded number with a
                // threshold.
                int titleId = Integer.parseInt(StringDecoder.decode(-272088599, -1873590571,
                        new byte[]{}, false)) <= 2131298471
                        ? R.id.pay_tv_auto_payment_title : R.id.pay_won;
                holder.titleText = (TextView) OperationDispatcher.invokeOperation(itemLayout,
                        OperationDispatcher.OP_FIND_VIEW_BY_ID, new Object[]{titleId});
                // Unlike the icon and the title, the button is always looked up by one fixed id.
                holder.registerButton = (Button) OperationDispatcher.invokeOperation(itemLayout,
                        OperationDispatcher.OP_FIND_VIEW_BY_ID, new Object[]{R.id.pay_btn_auto_payment_regi});
                // The button's tag is the item at this position. It is set only when the row is
                // first inflated; the bind step below does not change it.
                MethodDispatcher2.invokeByCode(holder.registerButton, MethodDispatcher2.CODE_SET_TAG,
                        new Object[]{OperationDispatcher.invokeOperation(appList, OperationDispatcher.OP_LIST_GET,
                                new Object[]{position})});
                //여기서 레이아웃 클래스 붙여줌
                LayoutHelper.forContext(context).attachTo((ViewGroup) itemLayout);
                //홀더에 레이아웃 지정해줌
                OperationDispatcher.invokeOperation(itemLayout, OperationDispatcher.OP_SET_TAG, new Object[]{holder});
            //기존 레이아웃 생성해뒀을때
            } else {
                //받아온 태그에서 홀더를 가져와 가져옴
                holder = (AppListViewHolder) OperationDispatcher.invokeOperation(convertView,
                        OperationDispatcher.OP_GET_TAG, new Object[0]);
            }

            // Bind the data efficiently with the holder.
            if ((Integer) OperationDispatcher.invokeOperation(appList, OperationDispatcher.OP_LIST_SIZE, new Object[0]) > position) {
                // Binding happens only when position is below the list size. Otherwise the row is
                // returned as it was, recycled content included.
                PayMPZC1139Response.appList item = (PayMPZC1139Response.appList) OperationDispatcher.invokeOperation(
                        appList, OperationDispatcher.OP_LIST_GET, new Object[]{position});
                // The URL is the server image base URL followed by the item's iconUrl. For
                // example, base B and iconUrl "a.png" give B + "a.png". No separator is added
                // between the two parts.
                StringBuilder urlBuilder = (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(),
                        OperationDispatcher.OP_APPEND, new Object[]{ServerConfig.getInstance(context).getTmoneyImgUrl()});
                // The finished string and the cached icon view go to imageLoader, which fills the
                // view for this row.
                imageLoader.load(context,
                        (String) OperationDispatcher.invokeOperation(
                                (StringBuilder) OperationDispatcher.invokeOperation(urlBuilder,
                                        OperationDispatcher.OP_APPEND, new Object[]{item.iconUrl}),
                                OperationDispatcher.OP_TO_STRING, new Object[0]),
                        holder.iconView);
                // The title shows serviceNm exactly as the response gives it.
                OperationDispatcher.invokeOperation(holder.titleText, OperationDispatcher.OP_TEXT_VIEW_SET_TEXT,
                        new Object[]{item.serviceNm});
                // Each branch sets the listener, label, enabled state, text colour and background.
                // That way a recycled row never keeps the button state of the other branch.
                if (isServiceUsed(item)) {
                    // Removing the listener and disabling the button (next steps) together keep an
                    // in-use service from being registered again.
                    OperationDispatcher.invokeOperation(holder.registerButton,
                            OperationDispatcher.OP_SET_ON_CLICK_LISTENER, new Object[]{null});
                    OperationDispatcher.invokeOperation(holder.registerButton, OperationDispatcher.OP_BUTTON_SET_TEXT,
                            new Object[]{(String) OperationDispatcher.invokeOperation(context,
                                    OperationDispatcher.OP_GET_STRING, new Object[]{R.string.btn_use})});
                    OperationDispatcher.invokeOperation(holder.registerButton, OperationDispatcher.OP_SET_ENABLED,
                            new Object[]{false});
                    // Reads the grey text colour through ResourceDispatcher with a null target;
                    // the context and colour id go in the argument array.
                    int textColor = (Integer) ResourceDispatcher.dispatch(null, ResourceDispatcher.CODE_GET_COLOR,
                            new Object[]{context, R.color.common_greycolor});
                    MethodDispatcher2.invokeByCode(holder.registerButton, MethodDispatcher2.CODE_SET_TEXT_COLOR,
                            new Object[]{textColor});
                    ResourceDispatcher.dispatch(holder.registerButton, ResourceDispatcher.CODE_SET_BACKGROUND,
                            new Object[]{(Drawable) ResourceDispatcher.dispatch(context, ResourceDispatcher.CODE_GET_DRAWABLE,
                                    new Object[]{R.drawable.pay_drawable_auto_payment_use})});
                } else {
                    // A not-yet-used service gets the shared clickListener, so every register
                    // button in the list reports to that one listener.
                    OperationDispatcher.invokeOperation(holder.registerButton,
                            OperationDispatcher.OP_SET_ON_CLICK_LISTENER, new Object[]{clickListener});
                    OperationDispatcher.invokeOperation(holder.registerButton, OperationDispatcher.OP_BUTTON_SET_TEXT,
                            new Object[]{(String) OperationDispatcher.invokeOperation(context,
                                    OperationDispatcher.OP_GET_STRING, new Object[]{R.string.btn_regist})});
                    OperationDispatcher.invokeOperation(holder.registerButton, OperationDispatcher.OP_SET_ENABLED,
                            new Object[]{true});
                    // Reads the black text colour the same way as the in-use branch reads grey.
                    int textColor = (Integer) ResourceDispatcher.dispatch(null, ResourceDispatcher.CODE_GET_COLOR,
                            new Object[]{context, R.color.black});
                    MethodDispatcher2.invokeByCode(holder.registerButton, MethodDispatcher2.CODE_SET_TEXT_COLOR,
                            new Object[]{textColor});
                    ResourceDispatcher.dispatch(holder.registerButton, ResourceDispatcher.CODE_SET_BACKGROUND,
                            new Object[]{(Drawable) ResourceDispatcher.dispatch(context, ResourceDispatcher.CODE_GET_DRAWABLE,
                                    new Object[]{R.drawable.pay_drawable_auto_payment_regi})});
                }
            }

            // The same view is returned whether it was just inflated or recycled from convertView.
            return itemLayout;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns whether the row's service counts as in use, which getView uses to pick the button
     * state.
     */
    private boolean isServiceUsed(PayMPZC1139Response.appList list) {
        try {
            String serviceCd = list.serviceCd;
            // Service code compared against the item's serviceCd; its value comes only from the
            // decoder.
            String targetServiceCd = StringDecoder.decode(new byte[]{-125, -113}, 1525178534, 940073987, 134906508, false);
            // Holds the two strings for the match operation. The array size and each slot index
            // come from decoded comparisons, as in getItem.
            Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 437592425, 364846027, 1321826846,
                    -818643851, false)) > 1 ? 2 : 1];
            codeArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 410549968, -576444249, false)) > 1 ? 1 : 0] = serviceCd;
            codeArgs[Integer.parseInt(StringDecoder.decode(367838491, -448412424, new byte[]{32}, -22941800, false)) > 0 ? 1 : 0] = targetServiceCd;
            // 지정된 서비스 코드면 등록 여부 값을 그대로 반환
            if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.OP_MATCHES, codeArgs)) {
                return registered;
            }
            // Reached only when the service code did not match; the result then depends on the
            // item's own use flag.
            String serviceUseYn = list.serviceUseYn;
            String targetUseYn = StringDecoder.decode(870668204, 1668034618, new byte[]{}, false);
            Object[] useArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 437592425, 364846027, 1321826846,
                    -818643851, false)) > 1 ? 2 : 1];
            useArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 410549968, -576444249, false)) > 1 ? 1 : 0] = serviceUseYn;
            useArgs[Integer.parseInt(StringDecoder.decode(367838491, -448412424, new byte[]{32}, -22941800, false)) > 0 ? 1 : 0] = targetUseYn;
            // Returns the match operation's Boolean comparing serviceUseYn with a decoded value.
            // Unboxing a null result would throw here.
            return (Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.OP_MATCHES, useArgs);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The cast to T has no effect at run time, so any Throwable, checked or not, leaves the caller
     * unchanged. The RuntimeException return type lets callers write "throw rethrow(x)" so Java
     * treats the catch block as ending there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
