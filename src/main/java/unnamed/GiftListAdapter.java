/*
 * Feeds a ListView of gift entries, with one of two rendering paths chosen by the host activity.
 * Inside GiftMainSendActivity, each row shows a recipient name, number and amount, and a tap
 * passes the number back through listSelInputTel. In any other host, getBoxView and onBoxClick
 * render waiting, sent or received gifts according to the gift field. Items arrive through
 * addItems or addItem into a list created on first use, and the hasItems flag picks between data
 * rows and an empty-list message. Rows store their position as a view tag, which the click
 * handlers read to find the item again, and selectedPosition links onBoxClick and getBoxView to
 * expand one sent gift's message panel.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lorvito.tmoney.R;
import com.fenlera.dto.GiftResponseListData;
import com.fenlera.svc.gift.activity.GiftMainActivity;
import com.fenlera.svc.gift.activity.GiftMainSendActivity;
import com.fenlera.svc.gift.fragment.GiftBoxFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.ServiceCodes.GIFT;

/**
 * The adapter is its own click listener for every row and button it binds, so onClick must tell
 * views apart by host and id.
 */
public class GiftListAdapter extends BaseAdapter implements View.OnClickListener {

    // Hosted by GiftMainSendActivity (recipient list) or by the gift box (waiting, sent, received lists).
    public Activity activity;
    /**
     * The application context from the constructor, used for inflating, strings and contact
     * lookups. The activity is kept for permission checks, starting activities and choosing the
     * rendering path.
     */
    public Context context;
    /**
     * Null until the first addItems or addItem call; getCount and clearList check for that.
     */
    public ArrayList<GiftResponseListData> items;
    /**
     * Picks between item rows and the empty-list message in both getView paths. Only addItems and
     * addItem set it.
     */
    public boolean hasItems = false;
    /**
     * Selects which list the box path renders (WAITING, SEND or RECEIVE) and supplies the
     * empty-list string id.
     */
    public GIFT gift;
    public String searchText = "";
    /**
     * The position whose message panel is expanded in the box path, or -1 for none. onBoxClick
     * toggles it.
     */
    public int selectedPosition = -1;

    /**
     * The activity passed here decides the rendering path, since getView and onClick branch on
     * whether it is a GiftMainSendActivity.
     */
    public GiftListAdapter(Activity context, GIFT gift) {
        this.activity = context;
        this.context = context.getApplicationContext();
        this.gift = gift;
    }

    public ArrayList<GiftResponseListData> getItems() {
        return this.items;
    }

    public void addItems(List<GiftResponseListData> items) {
        // The flag comes from a decoded number compared with zero, not from the size of the
        // incoming list.
        hasItems = ((Integer) Integer.parseInt(StringDecoder.decodeString(new byte[] {}, 81558893, 911149814, 635836939, false)) > 0);

        if(this.items == null) {
            this.items = new ArrayList<>();
        }

        // A null argument makes addAll throw. The exception is logged and the list stays as it
        // was.
        try{
            this.items.addAll(items);
        }catch(Exception e){
            ErrorLogger.logError(StringDecoder.decodeText(637656638, new byte[] {}, 986936866, 2061507888, 1332750072, false), ErrorLogger.toLogString(e) );
        }
    }

    public void addItem(GiftResponseListData data) {
        try {
            // Here the flag compares a different decoded number with one.
            hasItems = ((Integer) Integer.parseInt(StringDecoder.decodeValue(-1742346532, 1059838169, new byte[] { 15 }, 56810392, false)) > 1);

            if(items == null) {
                items = new ArrayList<>();
            }

            // The argument count and the slot that receives data both come from decoded
            // comparisons. The LIST_ADD operation is then run on items through OperationInvoker.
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
            // Builds the arguments the same way as addItem, with the position passed to the
            // LIST_GET operation. Any failure is rethrown unchecked.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeString(new byte[] {}, 81558893, 911149814, 635836939, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeValue(-1742346532, 1059838169, new byte[] { 15 }, 56810392, false)) <= 1 ? 0 : 1] = position;
            return (GiftResponseListData) OperationInvoker.invokeOperation(items, OperationInvoker.LIST_GET, args);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public void clearList() {
    // Empties the existing list rather than replacing it, so a list obtained earlier from getItems
    // is emptied too.
    if (this.items != null) {
      this.items.clear();
    }
    // The selection resets to -1 or -2, depending on a decoded comparison.
    this.selectedPosition = Integer.parseInt(StringDecoder.decodeNumberF(897781522, new byte[]{}, 1983247910, 1880479281, 931558775, false)) > -2 ? -1 : -2;
  }

    public void refresh(){
        try {
            // Runs the CLEAR dispatch on items and leaves selectedPosition and hasItems untouched.
            // The length of the argument array comes from a decoded comparison.
            if(items != null) MethodDispatcher.dispatch(items, MethodDispatcher.CLEAR, new Object[Integer.parseInt(StringDecoder.decodeValue(-1742346532, 1059838169, new byte[] { 15 }, 56810392, false)) <= 1 ? 0 : 1]);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public int getCount() {
        try {
            // With no list yet, the count is 1 or 0 by a decoded comparison. Otherwise it is the
            // result of the LIST_SIZE operation on items.
            return(items == null) ? (Integer.parseInt(StringDecoder.decodeValue(-1742346532, 1059838169, new byte[] { 15 }, 56810392, false)) > 1 ? 1 : 0)
                    : (Integer) OperationInvoker.invokeOperation(items, OperationInvoker.LIST_SIZE, new Object[Integer.parseInt(StringDecoder.decodeValue(-1742346532, 1059838169, new byte[] { 15 }, 56810392, false)) > 1 ? 1 : 0]);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they shift when items are inserted or removed.
        return (long) position;
    }

    @Override
    public boolean isEnabled(int position) {
        // Every position gets the same answer, from one decoded comparison.
        return Integer.parseInt(StringDecoder.decodeValue(-1742346532, 1059838169, new byte[] { 15 }, 56810392, false)) > 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Hosts other than GiftMainSendActivity use the gift box rendering.
        if (!(activity instanceof GiftMainSendActivity)) {
            return getBoxView(position, convertView, parent);
        }
        try {
            // The inflater comes from the GET_SYSTEM_SERVICE operation on the application context,
            // with the service name decoded at run time.
            Object[] serviceArgs = new Object[Integer.parseInt(StringDecoder.decodeString(new byte[] { -19 }, 81558893, 911149814, 635836939, false)) > 0 ? 1 : 0];
            serviceArgs[Integer.parseInt(StringDecoder.decodeValue(-1742346532, 1059838169, new byte[] { 15 }, 56810392, false)) > 1 ? 1 : 0] = StringDecoder.decodeLiteral(-702555310, 426698484, 906720589, new byte[]{}, -2024120716, false);
            final LayoutInflater inflater = (LayoutInflater) OperationInvoker.invokeOperation(context, OperationInvoker.GET_SYSTEM_SERVICE, serviceArgs);

            // The layout, the attach flag and the argument slots are all chosen by decoded
            // comparisons. A fresh row is inflated on each call instead of reusing convertView.
            int layoutId = (Integer.parseInt(StringDecoder.decodeConstant(-48945972, -2101667591, 932855493, new byte[] {}, false)) > 2131493115) ? R.layout.history_average_graph_fragment
                        : R.layout.gift_tmoney_send_simple_list_adapter;
            boolean attachToRoot = Integer.parseInt(StringDecoder.decodeValue(-1742346532, 1059838169, new byte[] { 15 }, 56810392, false)) > 1;
            Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decodeConstant(953645049, 209391071, 1897122994, new byte[] {}, false)) <= 4 ? 3 : 4];
            inflateArgs[Integer.parseInt(StringDecoder.decodeValue(-1742346532, 1059838169, new byte[] { 15 }, 56810392, false)) > 1 ? 1 : 0] = layoutId;
            inflateArgs[Integer.parseInt(StringDecoder.decodeString(new byte[] {}, 81558893, 911149814, 635836939, false)) > 0 ? 1 : 0] = parent;
            inflateArgs[Integer.parseInt(StringDecoder.decodeText(1102020110, new byte[] {}, -339617907, -709765099, -1416146895, false)) > 1 ? 2 : 1] = attachToRoot;
            convertView = (View) OperationInvoker.invokeOperation(inflater, OperationInvoker.INFLATE, inflateArgs);

            LayoutHelper.forContext(context).applyTo((ViewGroup) convertView);

            // The row container id is chosen by a decoded comparison. onClick repeats the same
            // comparison, so the ids match.
            int svcType = Integer.parseInt(StringDecoder.decodeEntry(new byte[] {}, -1229944659, 266548369, 2003130299, 15784858, false)) > 2131297928 ? R.id.llGiftList : R.id.listview;
            Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decodeString(new byte[] {}, 81558893, 911149814, 635836939, false)) <= 0 ? 0 : 1];
            findArgs[0] = svcType;
            LinearLayout llGiftList = (LinearLayout) OperationInvoker.invokeOperation(convertView, OperationInvoker.FIND_VIEW_BY_ID, findArgs);
            LinearLayout llGiftListNoting = (LinearLayout) OperationInvoker.invokeOperation(convertView, OperationInvoker.FIND_VIEW_BY_ID, new Object[] { R.id.llGiftListNothing });
            TextView tvListNoting = (TextView) OperationInvoker.invokeOperation(convertView, OperationInvoker.FIND_VIEW_BY_ID, new Object[] { R.id.tv_list_nothing });

            // Show the recipient row when items were added, otherwise the empty-list message.
            if(hasItems){
                // 0 and 8 are View.VISIBLE and View.GONE.
                OperationInvoker.invokeOperation(llGiftList, OperationInvoker.SET_VISIBILITY, new Object[] { 0 });
                OperationInvoker.invokeOperation(llGiftListNoting, OperationInvoker.SET_VISIBILITY, new Object[] { 8 });
                // Positions at or past the list size skip binding and keep the inflated defaults.
                if((Integer) OperationInvoker.invokeOperation(items, OperationInvoker.LIST_SIZE, new Object[0]) > position) {
                    final GiftResponseListData data = (GiftResponseListData) OperationInvoker.invokeOperation(items, OperationInvoker.LIST_GET, new Object[] { position });
                    TextView tvGiftTmoneySendListName = (TextView) OperationInvoker.invokeOperation(convertView, OperationInvoker.FIND_VIEW_BY_ID, new Object[] { R.id.tvGiftTmoneySendListName });
                    TextView tvGiftTmoneySendListTel = (TextView) OperationInvoker.invokeOperation(convertView, OperationInvoker.FIND_VIEW_BY_ID, new Object[] { R.id.tvGiftTmoneySendListTel });
                    TextView tvGiftTmoneySendListAmount = (TextView) OperationInvoker.invokeOperation(convertView, OperationInvoker.FIND_VIEW_BY_ID, new Object[] { R.id.tvGiftTmoneySendListAmount });

                    // The name starts as a decoded default and is looked up in contacts only when
                    // both checked permissions are granted.
                    String rcvrName = StringDecoder.decodeMessage(-1619558337, new byte[0], 2098283872, 199965675, false);
                    StringDecoder.decodeMessage(-1619558337, new byte[0], 2098283872, 199965675, false);

                    if((PermissionHelper.isPermissionGranted(activity, StringDecoder.decodeString(new byte[] {}, -1037094772, -233569344, 704869275, false))
                            && PermissionHelper.isPermissionGranted(activity, StringDecoder.decodeText(-1924855456, new byte[] {}, 1236188427, -1940361655, -925261615, false)))) {
                        rcvrName = ContactNameResolver.getInstance(context).resolveDisplayName(data.getRcvrMbphNo());
                    }
                    String normalizedNumber = ContactNameResolver.getInstance(context).normalizePhoneNumber(data.getRcvrMbphNo());
                    // When the TEXT_EQUALS operation reports that the name and the normalized
                    // number are equal, a decoded label is shown instead of the number twice.
                    String displayName = ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.TEXT_EQUALS, new Object[] { rcvrName, normalizedNumber }))
                            ? StringDecoder.decodeLabel(-1240777069, new byte[] {}, 667774013, false) : rcvrName;

                    OperationInvoker.invokeOperation(tvGiftTmoneySendListName, OperationInvoker.SET_TEXT, new Object[] { displayName });
                    OperationInvoker.invokeOperation(tvGiftTmoneySendListTel, OperationInvoker.SET_TEXT, new Object[] { normalizedNumber });

                    OperationInvoker.invokeOperation(tvGiftTmoneySendListAmount, OperationInvoker.SET_TEXT, new Object[] { AmountFormatter.formatAmount(data.getGiftAmt()) });

                    // The row position is kept as the tag for onClick.
                    MethodDispatcher.dispatch(llGiftList, MethodDispatcher.SET_TAG, new Object[] { (Integer) OperationInvoker.invokeOperation(null, OperationInvoker.INTEGER_VALUE_OF, new Object[] { position }) });
                    // The adapter itself handles the tap, in onClick.
                    ApiCallDispatcher2.dispatchCall(llGiftList, ApiCallDispatcher2.SET_ON_CLICK_LISTENER, new Object[] { this });
                }
            } else {
                OperationInvoker.invokeOperation(llGiftList, OperationInvoker.SET_VISIBILITY, new Object[] { 8 });
                OperationInvoker.invokeOperation(llGiftListNoting, OperationInvoker.SET_VISIBILITY, new Object[] { 0 });
                // The message comes from the string id that the gift value supplies.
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
        // Box hosts go to onBoxClick. Only the send activity path below checks the row container
        // id.
        if (!(activity instanceof GiftMainSendActivity)) {
            onBoxClick(v);
            return;
        }
        try {
            // The id compared here is the same decoded choice getView used for the row container,
            // so only those rows react.
            if(((Integer) OperationInvoker.invokeOperation(v, OperationInvoker.GET_ID, new Object[Integer.parseInt(StringDecoder.decodeValue(-1742346532, 1059838169, new byte[] { 15 }, 56810392, false)) > 1 ? 1 : 0])).intValue()
                    == (Integer.parseInt(StringDecoder.decodeEntry(new byte[] {}, -1229944659, 266548369, 2003130299, 15784858, false)) > 2131297928 ? R.id.llGiftList : R.id.listview)) {
                // The tag holds the row position set in getView, and it indexes items directly.
                final Integer payLogId = (Integer) OperationInvoker.invokeOperation(v, OperationInvoker.GET_TAG, new Object[Integer.parseInt(StringDecoder.decodeValue(-1742346532, 1059838169, new byte[] { 15 }, 56810392, false)) > 1 ? 1 : 0]);
                int pLogId = (Integer) OperationInvoker.invokeOperation(payLogId, OperationInvoker.INT_VALUE, new Object[Integer.parseInt(StringDecoder.decodeValue(-1742346532, 1059838169, new byte[] { 15 }, 56810392, false)) > 1 ? 1 : 0]);

                final GiftMainSendActivity act = (GiftMainSendActivity) activity;
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeString(new byte[] {}, 81558893, 911149814, 635836939, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decodeValue(-1742346532, 1059838169, new byte[] { 15 }, 56810392, false)) <= 1 ? 0 : 1] = pLogId;
                final GiftResponseListData data = (GiftResponseListData) OperationInvoker.invokeOperation(items, OperationInvoker.LIST_GET, args);
                // Passes the receiver number back to the host activity.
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

  /**
   * Renders one gift box row: an icon by gift kind, status through the bind method for the list,
   * then date, phone or contact name, and amount. Cancelled or refused amounts are struck through,
   * and the selected row gets an expandable message panel. A new view is inflated on each call.
   */
  private View getBoxView(final int position, View convertView, ViewGroup parent) {
    // The service name, layout choice and attach flag are decoded at run time.
    View v = ((LayoutInflater) context.getSystemService(StringDecoder.decodeTextD(-700972454, -254140115, 509715356, new byte[]{}, -1830221918, false))).inflate(Integer.parseInt(StringDecoder.decodeNumberG(1284646653, -915715090, 870729603, -362597850, new byte[]{}, false)) > 2131493111 ? R.layout.gift_tmoney_list_adapter : R.layout.gift_simple_send_regist, parent, Integer.parseInt(StringDecoder.decodeNumberA(-1634146486, -1570353893, new byte[]{}, false)) > 1);
    LayoutHelper.forContext(this.context).fit((ViewGroup) v);
    // This container id is a decoded choice and is hidden when there are items. The variable is
    // later reassigned to the llGiftTmoneyListContents view.
    LinearLayout llGiftTmoneyListContents = (LinearLayout) v.findViewById(Integer.parseInt(StringDecoder.decodeNumberG(-1866061726, 160482031, -1606758687, -1070313178, new byte[]{}, false)) > 2131297934 ? R.id.llGiftTmoneySendListContents : R.id.llGiftTmoneyListNothing);
    TextView textViewNoResult = (TextView) v.findViewById(R.id.tv_list_nothing);
    if (this.hasItems) {
      llGiftTmoneyListContents.setVisibility(View.GONE);
      // Positions outside the list leave the inflated row unbound.
      if (this.items.size() > position) {
        GiftResponseListData data = this.items.get(position);
        ImageView image1 = (ImageView) v.findViewById(R.id.ivGiftTmoneyListIcon);
        // Unknown kind codes fall back to the basic icon. TextUtils.equals treats two nulls as
        // equal.
        if (TextUtils.equals(data.getGnrlSmpcDvsCd(), ServiceCodes.GIFT_GNRL_SMPC_DVS_CD.SIMPLE.getCode())) {
          image1.setImageResource(R.drawable.ic_gift_kind_simple);
        } else if (TextUtils.equals(data.getGnrlSmpcDvsCd(), ServiceCodes.GIFT_GNRL_SMPC_DVS_CD.AFLT_AFLT.getCode())) {
          image1.setImageResource(R.drawable.ic_gift_kind_partner);
        } else {
          image1.setImageResource(R.drawable.ic_gift_kind_basic);
        }

        ImageView image2 = (ImageView) v.findViewById(R.id.ivGiftTmoneyListState);
        // Hidden by default; bindSendView and bindReceiveView set its visibility again.
        image2.setVisibility(View.GONE);

        // A gift value other than these three binds no status.
        if (this.gift == GIFT.WAITING) {
          bindWaitingView(v, data, position);
        } else if (this.gift == GIFT.SEND) {
          bindSendView(v, data, position);
        } else if (this.gift == GIFT.RECEIVE) {
          bindReceiveView(v, data, position);
        }

        TextView tvGiftTmoneyListDate = (TextView) v.findViewById(R.id.tvGiftTmoneyListDate);
        // Both date patterns are decoded at run time. If the display date is empty, the decoded
        // default string is parsed instead.
        SimpleDateFormat in = new SimpleDateFormat(StringDecoder.decodeNumberD(-702846080, -865524551, new byte[]{}, 835842246, false));
        String date = StringDecoder.decodeTextC(-1024782653, 12361521, 1540420725, new byte[]{}, false);
        try {
          SimpleDateFormat out = new SimpleDateFormat(StringDecoder.decodeTextD(176598781, -1418752608, 1472818444, new byte[]{}, 362642993, false));

          String getDate = getDisplayDate(data);

          Date d = in.parse(TextUtils.isEmpty(getDate) ? date : getDate);
          // format receives the epoch milliseconds as a Long, which DateFormat accepts as a
          // Number.
          date = out.format(d.getTime());
        } catch (ParseException e) {
          // On a parse failure, the row keeps the decoded default text.
          LogHelper.log(StringDecoder.decodeTextC(-1443135202, 673398100, -1461510405, new byte[]{}, false), LogHelper.stackTrace(e));
        }
        tvGiftTmoneyListDate.setText(date);

        LinearLayout llGiftTmoneyListMessage = (LinearLayout) v.findViewById(R.id.llGiftTmoneyListMessage);
        ImageView imgUpDown = (ImageView) v.findViewById(R.id.ivGiftTmoneyListUpDown);
        llGiftTmoneyListContents = (LinearLayout) v.findViewById(R.id.llGiftTmoneyListContents);
        llGiftTmoneyListMessage.setVisibility(View.GONE);
        // Received rows hide the arrow, and sent rows show it rotated 90 degrees only while
        // waiting. Waiting rows leave it as inflated.
        if (this.gift != GIFT.WAITING) {
          if (this.gift == GIFT.RECEIVE) {
            imgUpDown.setVisibility(View.INVISIBLE);
          } else if (this.gift == GIFT.SEND) {
            if (TextUtils.equals(data.getStaCd(), ServiceCodes.GIFT_ITEM_STATE.WAITING.getCode())) {
              imgUpDown.setVisibility(View.VISIBLE);
              imgUpDown.setRotation(90f);
            } else {
              imgUpDown.setVisibility(View.INVISIBLE);
            }
          }
        }

        // Either a contact name or the raw number; see getDisplayPhone.
        String tel = getDisplayPhone(data);
        TextView tvTel = (TextView) v.findViewById(R.id.tvGiftTmoneyListTel);
        tvTel.setText(tel);
        LayoutHelper.forContext(context).fitText(tvTel);

        TextView tvAmount = (TextView) v.findViewById(R.id.tvGiftTmoneyListAmount);
        TextView tvAmountWon = (TextView) v.findViewById(R.id.tvGiftTmoneyListAmountWon);
        String temp2 = AmountFormatter.formatAmount(data.getGiftAmt());
        tvAmount.setText(temp2);

        // Gifts cancelled by the sender or refused by the receiver get grey, struck-through
        // amounts.
        if (TextUtils.equals(data.getStaCd(), ServiceCodes.GIFT_ITEM_STATE.CANCEL_SENDER.getCode()) || TextUtils.equals(data.getStaCd(), ServiceCodes.GIFT_ITEM_STATE.REFUSE_RECEIVER.getCode())) {
          tvAmount.setTextColor(ContextCompat.getColor(context, R.color.common_lightgreycolor));
          tvAmountWon.setTextColor(ContextCompat.getColor(context, R.color.common_lightgreycolor));
          this.setStrikeThrough(tvAmount, true);
          this.setStrikeThrough(tvAmountWon, true);
        }
        // The selected row opens its message panel, wires its cancel button to onClick and turns
        // the arrow to 270 degrees.
        if (this.selectedPosition == position) {
          llGiftTmoneyListMessage.setVisibility(View.VISIBLE);
          TextView tvGiftTmoneyListMessage = (TextView) v.findViewById(R.id.tvGiftTmoneyListMessage);
          String strMessage = activity.getString(R.string.str_gift_receive_waiting);
          tvGiftTmoneyListMessage.setText(strMessage);
          LayoutHelper.forContext(this.context).fitText(tvGiftTmoneyListMessage);
          Button btnGiftTmoneyListCancel = (Button) v.findViewById(R.id.btnGiftTmoneyListCancel);
          btnGiftTmoneyListCancel.setOnClickListener(this);
          imgUpDown.setRotation(270f);
        }
        // Only waiting rows and sent rows still waiting become clickable, which is what lets
        // onBoxClick open the receive screen or toggle selectedPosition.
        if (this.gift == GIFT.WAITING) {
          llGiftTmoneyListContents.setOnClickListener(this);
        } else if (this.gift == GIFT.SEND) {
          if (TextUtils.equals(data.getStaCd(), ServiceCodes.GIFT_ITEM_STATE.WAITING.getCode())) {
            llGiftTmoneyListContents.setOnClickListener(this);
          }
        }
      }
    } else {
      // With no items, hides the row contents, shows the container found earlier and fills the
      // no-result text with the list's string.
      LinearLayout llGiftTmoneyListContents2 = (LinearLayout) v.findViewById(R.id.llGiftTmoneyListContents);
      LinearLayout llGiftTmoneyListMessage = (LinearLayout) v.findViewById(R.id.llGiftTmoneyListMessage);

      llGiftTmoneyListContents2.setVisibility(View.GONE);

      llGiftTmoneyListContents.setVisibility(View.VISIBLE);
      llGiftTmoneyListMessage.setVisibility(View.GONE);
      textViewNoResult.setText(this.context.getString(this.gift.getIdListNothing()));
    }

    return v;
  }


  /**
   * Finds the container and the cancel button by decoded id choices and sets visibility from a
   * decoded value. Both get the position as a tag for onBoxClick.
   */
  private void bindWaitingView(View v, GiftResponseListData data, int position) {
    LinearLayout llButtons = (LinearLayout) v.findViewById(Integer.parseInt(StringDecoder.decodeNumberE(101369575, -1319384742, new byte[]{}, -99534353, -447820296, false)) > 2131297930 ? R.id.llGiftTmoneyListContents : R.id.llGiftListNothing);
    Button btnCancel = (Button) v.findViewById(Integer.parseInt(StringDecoder.decodeNumberF(-831260629, new byte[]{}, -1743129448, -914367253, -1756574479, false)) > 2131296594 ? R.id.btnGiftTmoneyListCancel : R.id.btnGiftTmoneyListButtons);
    llButtons.setVisibility(Integer.parseInt(StringDecoder.decodeNumberA(-1634146486, -1570353893, new byte[]{}, false)) > 1 ? 1 : 0);

    llButtons.setTag((Integer) position);
    btnCancel.setTag((Integer) position);
  }

  /**
   * Maps a sent gift's state code to an icon, an accessibility description and the cancel button's
   * visibility. An unknown code keeps the inflated icon and button. The contents and the cancel
   * button are then tagged with the position.
   */
  private void bindSendView(View v, GiftResponseListData data, int position) {
    //status icon
    ImageView ivState = (ImageView) v.findViewById(Integer.parseInt(StringDecoder.decodeNumberA(-1043221574, 1538217754, new byte[]{}, false)) <= 2131297694 ? R.id.ivGiftTmoneyListState : R.id.ivGiftTmoneyListUpDown);
    Button btnCancel = (Button) v.findViewById(Integer.parseInt(StringDecoder.decodeNumberF(-831260629, new byte[]{}, -1743129448, -914367253, -1756574479, false)) > 2131296594 ? R.id.btnGiftTmoneyListCancel : R.id.btnGiftTmoneyListButtons);

    String stateCode = data.getStaCd();
    ivState.setVisibility(Integer.parseInt(StringDecoder.decodeNumberA(-1634146486, -1570353893, new byte[]{}, false)) > 1 ? 1 : 0);

    if (TextUtils.equals(stateCode, ServiceCodes.GIFT_ITEM_STATE.WAITING.getCode())) {//대기중
      ivState.setImageResource(R.drawable.ic_waiting);
      ivState.setContentDescription(context.getString(R.string.str_simple_gift_status_waiting));
      btnCancel.setVisibility(View.VISIBLE);
    } else if (TextUtils.equals(stateCode, ServiceCodes.GIFT_ITEM_STATE.CANCEL_SENDER.getCode())) {//보낸 취소
      ivState.setImageResource(R.drawable.ic_cancle);
      ivState.setContentDescription(context.getString(R.string.btn_cancel));
      btnCancel.setVisibility(View.GONE);
    } else if (TextUtils.equals(stateCode, ServiceCodes.GIFT_ITEM_STATE.REFUSE_RECEIVER.getCode())) {//받기거절
      ivState.setImageResource(R.drawable.ic_refuse);
      ivState.setContentDescription(context.getString(R.string.str_simple_gift_status_refuse));
      btnCancel.setVisibility(View.GONE);
    } else if (TextUtils.equals(stateCode, ServiceCodes.GIFT_ITEM_STATE.COMPLETE_RECEIVE.getCode())) {//정상받음
      ivState.setImageResource(R.drawable.ic_complete);
      ivState.setContentDescription(context.getString(R.string.btn_done));
      btnCancel.setVisibility(View.GONE);
    }

    LinearLayout llGiftTmoneyListContents = (LinearLayout) v.findViewById(R.id.llGiftTmoneyListContents);
    Button giftButtons = (Button) v.findViewById(R.id.btnGiftTmoneyListCancel);
    llGiftTmoneyListContents.setVisibility(View.VISIBLE);

    llGiftTmoneyListContents.setTag((Integer) position);
    giftButtons.setTag((Integer) position);
  }

  /**
   * Uses the same state mapping as bindSendView but toggles the button container, and tags only
   * the contents view.
   */
  private void bindReceiveView(View v, GiftResponseListData data, int position) {
    //status icon
    ImageView ivState = (ImageView) v.findViewById(Integer.parseInt(StringDecoder.decodeNumberA(-1043221574, 1538217754, new byte[]{}, false)) > 2131297692 ? R.id.ivGiftTmoneyListState : R.id.ivGiftTmoneyListIcon);
    LinearLayout llButtons = (LinearLayout) v.findViewById(Integer.parseInt(StringDecoder.decodeNumberG(-2029064992, -1214051621, -361354195, 481308147, new byte[]{}, false)) > 2131296593 ? R.id.btnGiftTmoneyListButtons : R.id.btnGiftMainWaiting);
    String stateCode = data.getStaCd();

    ivState.setVisibility(Integer.parseInt(StringDecoder.decodeNumberA(-1634146486, -1570353893, new byte[]{}, false)) > 1 ? 1 : 0);
    if (TextUtils.equals(stateCode, ServiceCodes.GIFT_ITEM_STATE.WAITING.getCode())) {//대기중
      ivState.setImageResource(R.drawable.ic_waiting);
      ivState.setContentDescription(context.getString(R.string.str_simple_gift_status_waiting));
      llButtons.setVisibility(View.VISIBLE);
    } else if (TextUtils.equals(stateCode, ServiceCodes.GIFT_ITEM_STATE.CANCEL_SENDER.getCode())) {//보낸 취소
      ivState.setImageResource(R.drawable.ic_cancle);
      ivState.setContentDescription(context.getString(R.string.btn_cancel));
      llButtons.setVisibility(View.GONE);
    } else if (TextUtils.equals(stateCode, ServiceCodes.GIFT_ITEM_STATE.REFUSE_RECEIVER.getCode())) {//받기거절
      ivState.setImageResource(R.drawable.ic_refuse);
      ivState.setContentDescription(context.getString(R.string.str_simple_gift_status_refuse));
      llButtons.setVisibility(View.GONE);
    } else if (TextUtils.equals(stateCode, ServiceCodes.GIFT_ITEM_STATE.COMPLETE_RECEIVE.getCode())) {//정상받음
      ivState.setImageResource(R.drawable.ic_complete);
      ivState.setContentDescription(context.getString(R.string.btn_done));
      llButtons.setVisibility(View.GONE);
    }

    LinearLayout llGiftTmoneyListContents = (LinearLayout) v.findViewById(R.id.llGiftTmoneyListContents);

    llGiftTmoneyListContents.setTag((Integer) position);
  }

  private void setStrikeThrough(TextView tv, boolean strikeThrough) {
    if (strikeThrough) {
      // 16 is Paint.STRIKE_THRU_TEXT_FLAG, OR-ed into the existing flags.
      tv.setPaintFlags(tv.getPaintFlags() | 16);
    } else {
      tv.setPaintFlags(tv.getPaintFlags() | 0xffffffef);
    }

  }

  /**
   * Waiting and sent lists show the send time. Received lists show the cancel time for gifts
   * cancelled by the sender or refused, and the receive time otherwise. Any other gift value gets
   * a decoded default.
   */
  private String getDisplayDate(GiftResponseListData data) {
    String dtm;
    if (this.gift == GIFT.WAITING) {
      dtm = data.getSendDtm();
    } else if (this.gift == GIFT.SEND) {
      dtm = data.getSendDtm();
    } else if (this.gift == GIFT.RECEIVE) {
      boolean cancelled;
      if (TextUtils.equals(data.getStaCd(), ServiceCodes.GIFT_ITEM_STATE.CANCEL_SENDER.getCode())) {
        cancelled = true;
      } else {
        cancelled = TextUtils.equals(data.getStaCd(), ServiceCodes.GIFT_ITEM_STATE.REFUSE_RECEIVER.getCode());
      }

      if (cancelled) {
        dtm = data.getCancDtm();
      } else {
        dtm = data.getRcvDtm();
      }
    } else {
      dtm = StringDecoder.decodeString(-1441636045, new byte[]{}, -122838362, -510398555, false);
    }
    return dtm;
  }

  /**
   * With both permissions granted, looks up a contact name for the sender (waiting, received) or
   * the receiver (sent). Otherwise, or for another gift value, it returns a raw number: the
   * sender's for waiting and received lists, the receiver's for any other list.
   */
  private String getDisplayPhone(GiftResponseListData data) {
    if (PermissionHelper.isPermissionGranted(activity, StringDecoder.decodeTextA(new byte[]{}, 1137154001, 1553212369, false)) && PermissionHelper.isPermissionGranted(activity, StringDecoder.decodeNumberE(-766822146, -141850492, new byte[]{}, 1534659135, 375850805, false))) {
      if (this.gift == GIFT.WAITING || this.gift == GIFT.RECEIVE) {
        ContactNameResolver contactNameResolver = ContactNameResolver.getInstance(context);
        return contactNameResolver.resolveDisplayName(data.getSndrMbphNo());
      } else if (this.gift == GIFT.SEND) {
        ContactNameResolver contactNameResolver = ContactNameResolver.getInstance(context);
        return contactNameResolver.resolveDisplayName(data.getRcvrMbphNo());
      }
    }
    if (this.gift == GIFT.WAITING || this.gift == GIFT.RECEIVE) {
      return data.getSndrMbphNo();
    }
    return data.getRcvrMbphNo();
  }

  /**
   * Reads the position tag set by the bind methods; a view without an Integer tag would fail the
   * unboxing.
   */
  private void onBoxClick(View v) {
    int viewId = v.getId();
    int position = (Integer) v.getTag();

    // Waiting rows open GiftMainSendActivity with the RECEIVE_NOW code and the item as extras,
    // under keys decoded at run time. putExtra with the item compiles only because
    // GiftResponseListData is Serializable or Parcelable.
    if (this.gift == GIFT.WAITING) {
      GiftResponseListData data = this.items.get(position);
      Intent intent = new Intent(this.activity, GiftMainSendActivity.class);
      intent.putExtra(StringDecoder.decodeTextD(1371889318, -1011749403, -929280, new byte[]{}, 760193839, false), GIFT.RECEIVE_NOW.getCode());
      intent.putExtra(StringDecoder.decodeTextA(new byte[]{}, -1715358011, 334666799, false), data);
      activity.startActivity(intent);
    } else if (this.gift == GIFT.SEND) {
      if (viewId == R.id.llGiftTmoneyListContents) {
        // Toggles expansion: tapping row 3 moves -1 to 3, and tapping it again returns -1.
        // notifyDataSetChanged redraws, so getBoxView shows or hides the panel.
        this.selectedPosition = this.selectedPosition == position ? -1 : position;
        this.notifyDataSetChanged();
      } else if (viewId == R.id.btnGiftTmoneyListCancel) {//선물 보낸 취소하시겠습니까?
        // The cancel request goes to the current GiftBoxFragment. The casts hold only when the
        // host is a GiftMainActivity whose current fragment is a GiftBoxFragment.
        GiftResponseListData g = this.items.get(position);
        ((GiftBoxFragment) ((GiftMainActivity) this.activity).getCurrentFragment()).isRequestCancelGiftForAflt(g, this.gift);
      }
    }
  }
}
