/*
 * Shows a bottom sheet that lists partner transit cards. Each row shows a masked card number,
 * either a balance or pass-card text, and a background image for the card type. The constructor
 * builds the sheet, reads the user's name from the CardManager2 singleton into two texts, and
 * hooks a TrafficAdapter to the RecyclerView. setData then hands a card list to the adapter, which
 * refills its own list and redraws, and CardViewHolder.bindCard fills each row as RecyclerView
 * asks for it. The OK button dismisses the sheet and stores a Boolean in go_terminate, while the
 * close icon only dismisses.
 */
package com.fenlera.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvito.tmoney.R;
import com.garsato.dialog.PayBaseBottomDialog;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiCallDispatcher2;
import unnamed.AppHelper;
import unnamed.CardInfo;
import unnamed.CardManager2;
import unnamed.LayoutHelper;
import unnamed.MethodDispatcher2;
import unnamed.OperationDispatcher;
import unnamed.PayCryptoUtil;
import unnamed.SdkConstants;
import unnamed.StringDecoder;
import unnamed.ValueHolder;

// 제휴 카드 정보 표시 다이얼로그
public class PartnerCardInfoDialog extends PayBaseBottomDialog {
    public final RecyclerView rv_traffic;

    public final Button bt_ok;

    /**
     * Set only by the OK button handler; the close icon and a cancel dismiss the sheet without
     * touching it.
     */
    public final ValueHolder<Boolean> go_terminate = new ValueHolder<>();

    /**
     * Created in the constructor before setupList runs, so setData can be called on any
     * constructed instance.
     */
    public TrafficAdapter trafficAdapter = null;

    /**
     * Singleton from CardManager2.getInstance, read only for the user name that fills the info
     * text and the button label.
     */
    public CardManager2 mTmoneyData = null;

    /**
     * Not static, so it can call the enclosing dialog's getContext for layout scaling, strings and
     * drawables.
     */
    public class CardViewHolder extends RecyclerView.ViewHolder {
        public final TextView cardNumView;
        public final TextView balanceView;
        public final TextView balanceWonView;
        public final ImageView cardBgView;

        public CardViewHolder(View itemView) {
            super(itemView);
            cardNumView = itemView.findViewById(R.id.tv_card_num);
            balanceView = itemView.findViewById(R.id.tv_balance);
            balanceWonView = itemView.findViewById(R.id.tv_balance_won);
            cardBgView = itemView.findViewById(R.id.iv_card_bg);
            // Applies LayoutHelper once to the whole row when it is created; bindCard re-applies
            // it only to balanceView, and only in the pass-card branch.
            LayoutHelper.get(getContext()).apply((ViewGroup) itemView);
        }

        /**
         * Sets all four row views from one CardInfo. Any of them may hold values from another card
         * when a row is recycled, so both branches below reset the spacing and the won label
         * visibility.
         */
        public void bindCard(CardInfo card) {
            try {
                AppHelper.getInstance().setHtmlText(cardNumView, AppHelper.getInstance().maskCardNumber(card.cardNumber));

                // Pass cards show a formatted text built from card.remainDays in place of a money
                // balance, and the won unit label is hidden. Every other card type shows its
                // numeric balance with the label.
                if (card.cardType == SdkConstants.VCARD_CD.PASSCARD) {
                    Context context = getContext();
                    // The string resource is one of two, picked by comparing a decoded number with
                    // a fixed threshold. Integer.parseInt throws NumberFormatException if the
                    // decoded text is not an integer, and the catch rethrows it unchanged.
                    int passCardResId = Integer.parseInt(StringDecoder.decodeC(-1101650233,
                            -1787237076, 160457006, -2097097413, new byte[]{}, false)) > 2131822896 ? R.string.partner_card_info_passcard_day : R.string.partner_card_info_go_terminate;
                    // formatArgs carries remainDays as the format argument, and stringArgs pairs
                    // the resource id with formatArgs. The length and slot of each array are
                    // computed from decoded numbers.
                    Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThird(-1205937142, 1192429967, new byte[]{-103}, -1343168826, 1777828406, false)) > 0 ? 1 : 0];
                    formatArgs[Integer.parseInt(StringDecoder.decodeBytesFourth(-631825138, -751597163, 146386375, new byte[]{12}, false)) > 1 ? 1 : 0] = card.remainDays;
                    Object[] stringArgs = new Object[Integer.parseInt(StringDecoder.decodeF(1290079116, 1367086821, new byte[]{50}, -308486831, false)) > 1 ? 2 : 1];
                    stringArgs[Integer.parseInt(StringDecoder.decodeBytesFourth(-631825138, -751597163, 146386375, new byte[]{12}, false)) > 1 ? 1 : 0] = passCardResId;
                    stringArgs[Integer.parseInt(StringDecoder.decodeBytesThird(-1205937142, 1192429967, new byte[]{-103}, -1343168826, 1777828406, false)) > 0 ? 1 : 0] = formatArgs;
                    String passCardInfo = (String) OperationDispatcher.invokeOperation(context, OperationDispatcher.GET_STRING_WITH_ARGS, stringArgs);

                    Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThird(-1205937142, 1192429967, new byte[]{-103}, -1343168826, 1777828406, false)) > 0 ? 1 : 0];
                    textArgs[Integer.parseInt(StringDecoder.decodeBytesFourth(-631825138, -751597163, 146386375, new byte[]{12}, false)) > 1 ? 1 : 0] = passCardInfo;
                    // The pass text goes in through SET_TEXT, not setHtmlText, unlike the balance
                    // in the other branch.
                    OperationDispatcher.invokeOperation(balanceView, OperationDispatcher.SET_TEXT, textArgs);

                    Object[] spacingArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThird(-1205937142, 1192429967, new byte[]{-103}, -1343168826, 1777828406, false)) > 0 ? 1 : 0];
                    // -0.03f draws the pass text slightly tighter, while the balance branch sets
                    // 0.05f. This overwrites whatever spacing a recycled row still had.
                    spacingArgs[Integer.parseInt(StringDecoder.decodeBytesFourth(-631825138, -751597163, 146386375, new byte[]{12}, false)) > 1 ? 1 : 0] = -0.03f;
                    ApiCallDispatcher2.dispatchCall(balanceView, ApiCallDispatcher2.SET_LETTER_SPACING, spacingArgs);
                    // View.GONE takes the won label out of the layout, not just out of sight.
                    OperationDispatcher.invokeOperation(balanceWonView, OperationDispatcher.SET_VISIBILITY, new Object[]{View.GONE});
                    LayoutHelper.get(getContext()).applyTo(balanceView);
                } else {
                    // The balance is formatted through PayCryptoUtil.integerFormat with the
                    // FORMAT_NUMBER code, then set as HTML text.
                    AppHelper.getInstance().setHtmlText(balanceView, (String) OperationDispatcher.invokeOperation(PayCryptoUtil.integerFormat, OperationDispatcher.FORMAT_NUMBER, new Object[]{card.balance}));
                    ApiCallDispatcher2.dispatchCall(balanceView, ApiCallDispatcher2.SET_LETTER_SPACING, new Object[]{0.05f});
                    // 0 is View.VISIBLE, so a row reused from a pass card gets its won label back.
                    OperationDispatcher.invokeOperation(balanceWonView, OperationDispatcher.SET_VISIBILITY, new Object[]{0});
                }

                // Runs for every card type after either branch; the drawable is looked up by
                // card.cardType.getCardId() and then set as the row background.
                ApiCallDispatcher2.dispatchCall(cardBgView, ApiCallDispatcher2.SET_IMAGE_DRAWABLE, new Object[]{(Drawable) ApiCallDispatcher2.dispatchCall(getContext(), ApiCallDispatcher2.GET_CARD_DRAWABLE, new Object[]{card.cardType.getCardId()})});
            } catch (Throwable t) {
                // Any failure, checked or not, leaves bindCard unwrapped through rethrow.
                throw rethrow(t);
            }
        }
    }

    public class TrafficAdapter extends RecyclerView.Adapter<CardViewHolder> {
        /**
         * The list read by onBindViewHolder and getItemCount. setItems changes its contents, never
         * the reference.
         */
        public final List<CardInfo> items = new ArrayList<>();

        /**
         * Clears the list, then refills it only when the argument is non-null, so setItems(null)
         * leaves the adapter empty. notifyDataSetChanged runs in both cases, so every visible row
         * is redrawn.
         */
        public void setItems(List<CardInfo> items) {
            try {
                OperationDispatcher.invokeOperation(this.items, OperationDispatcher.CLEAR_LIST, new Object[Integer.parseInt(StringDecoder.decodeC(18881497, -1582712513, -945017188, -1423638435, new byte[]{}, false)) > 1 ? 1 : 0]);

                if (items != null) {
                    Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[]{53}, -1904984836, -967520796, -1128621814, 1166355061, false)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringDecoder.decodeC(18881497, -1582712513, -945017188, -1423638435, new byte[]{}, false)) <= 1 ? 0 : 1] = items;
                    OperationDispatcher.invokeOperation(this.items, OperationDispatcher.ADD_ALL_LIST, args);
                }
                notifyDataSetChanged();
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        @Override
        public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            try {
                Context context = getContext();
                Object[] inflaterArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[]{53}, -1904984836, -967520796, -1128621814, 1166355061, false)) > 0 ? 1 : 0];
                inflaterArgs[Integer.parseInt(StringDecoder.decodeC(18881497, -1582712513, -945017188, -1423638435, new byte[]{}, false)) > 1 ? 1 : 0] = context;
                LayoutInflater inflater = (LayoutInflater) MethodDispatcher2.invokeByCode(null, MethodDispatcher2.GET_LAYOUT_INFLATER, inflaterArgs);
                int layoutId = Integer.parseInt(StringDecoder.decodeE(new byte[]{}, 244913039, -1023392877, false)) <= 2131493148 ? R.layout.item_card_partner : R.layout.item_card_pick;
                // The attach flag passed to the inflate call is also derived from a decoded
                // number.
                boolean show = Integer.parseInt(StringDecoder.decodeC(18881497, -1582712513, -945017188, -1423638435, new byte[]{}, false)) > 1;

                Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decodeF(-1704704658, -99802757, new byte[]{119}, 436130996, false)) <= 4 ? 3 : 4];
                inflateArgs[Integer.parseInt(StringDecoder.decodeC(18881497, -1582712513, -945017188, -1423638435, new byte[]{}, false)) > 1 ? 1 : 0] = layoutId;
                inflateArgs[Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[]{53}, -1904984836, -967520796, -1128621814, 1166355061, false)) > 0 ? 1 : 0] = parent;
                inflateArgs[Integer.parseInt(StringDecoder.decodeF(-818271331, -1725546405, new byte[]{40}, 1050100088, false)) > 1 ? 2 : 1] = show;
                View view = (View) OperationDispatcher.invokeOperation(inflater, OperationDispatcher.INFLATE, inflateArgs);

                return new CardViewHolder(view); // 미리 구성한 ViewHolder를 생성하고 리턴
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        @Override
        public void onBindViewHolder(CardViewHolder holder, int position) {
            try {
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeBytesFirst(new byte[]{53}, -1904984836, -967520796, -1128621814, 1166355061, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decodeC(18881497, -1582712513, -945017188, -1423638435, new byte[]{}, false)) <= 1 ? 0 : 1] = position;
                CardInfo card = (CardInfo) OperationDispatcher.invokeOperation(items, OperationDispatcher.GET_ITEM, args);
                holder.bindCard(card);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        @Override
        public int getItemCount() {
            try {
                return (Integer) OperationDispatcher.invokeOperation(items, OperationDispatcher.LIST_SIZE, new Object[Integer.parseInt(StringDecoder.decodeC(18881497, -1582712513, -945017188, -1423638435, new byte[]{}, false)) <= 1 ? 0 : 1]);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
    }

    /**
     * Steps run in a fixed order. The content view is set first because every findViewById below
     * needs it. The adapter is created before setupList, so the RecyclerView never gets a null
     * adapter.
     */
    public PartnerCardInfoDialog(Context context) throws Throwable {
        super(context);

        setPeekHeight(500.0f);
        setCancelable(true);
        setContentView(R.layout.dialog_partner_card_info);

        mTmoneyData = CardManager2.getInstance(context);

        rv_traffic = findViewById(R.id.rv_list);

        bt_ok = findViewById(R.id.bt_ok);

        TextView tv_info = findViewById(R.id.tv_info);
        // The user name is the format argument of both the explanation text and the OK button
        // label.
        tv_info.setText(context.getString(R.string.partner_card_info_explain, mTmoneyData.getUserName()));

        trafficAdapter = new TrafficAdapter();

        setupList(rv_traffic, trafficAdapter);

        bt_ok.setText(context.getString(R.string.partner_card_info_go_terminate, mTmoneyData.getUserName()));

        bt_ok.setEnabled(true);

        // Dismisses first, then stores the Boolean. The value comes from a decoded number compared
        // with 0 and is boxed through the BOOLEAN_VALUE_OF code.
        bt_ok.setOnClickListener(v -> {
            try {
                dismiss();
                boolean terminate = Integer.parseInt(StringDecoder.decodeA(999885618, new byte[]{-37}, 995923965, false)) > 0;
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeA(999885618, new byte[]{-37}, 995923965, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decodeB(868232416, new byte[]{-1}, -255550164, -680906773, false)) <= 1 ? 0 : 1] = terminate;
                go_terminate.set((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.BOOLEAN_VALUE_OF, args));
            } catch (Throwable t) {
                // onClick declares no checked exceptions, so rethrow lets them escape the lambda
                // anyway.
                throw rethrow(t);
            }
        });

        // Only dismisses, leaving go_terminate as it was.
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
    }

    /**
     * Sets the LinearLayoutManager, then the adapter, both through ApiCallDispatcher2 on rv.
     */
    private void setupList(RecyclerView rv, TrafficAdapter adapter) {
        try {
            LinearLayoutManager manager = new LinearLayoutManager(getContext());
            Object[] managerArgs = new Object[Integer.parseInt(StringDecoder.decodeA(999885618, new byte[]{-37}, 995923965, false)) > 0 ? 1 : 0];
            managerArgs[Integer.parseInt(StringDecoder.decodeB(868232416, new byte[]{-1}, -255550164, -680906773, false)) > 1 ? 1 : 0] = manager;
            ApiCallDispatcher2.dispatchCall(rv, ApiCallDispatcher2.SET_LAYOUT_MANAGER, managerArgs);
            Object[] adapterArgs = new Object[Integer.parseInt(StringDecoder.decodeA(999885618, new byte[]{-37}, 995923965, false)) > 0 ? 1 : 0];
            adapterArgs[Integer.parseInt(StringDecoder.decodeB(868232416, new byte[]{-1}, -255550164, -680906773, false)) <= 1 ? 0 : 1] = adapter;
            ApiCallDispatcher2.dispatchCall(rv, ApiCallDispatcher2.SET_ADAPTER, adapterArgs);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Returns the same dialog so calls can chain, as in new
     * PartnerCardInfoDialog(ctx).setData(cards). The list goes straight to setItems.
     */
    public PartnerCardInfoDialog setData(List<CardInfo> cards) {
        trafficAdapter.setItems(cards);
        return this;
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is and the
        // method never returns. The RuntimeException return type only lets callers write throw
        // rethrow(t), so the compiler sees that branch end.
        throw (T) thrown;
    }
}
