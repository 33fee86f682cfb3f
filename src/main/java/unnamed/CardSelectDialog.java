/*
 * A bottom-sheet dialog that lets the user pick one card from two lists, traffic cards and pay
 * cards, each in its own collapsible section backed by a RecyclerView. Both list adapters report
 * taps back to the dialog, which keeps one selectedCard shared by the two lists: a tap highlights
 * the card in its own list and clears the highlight in the other, and tapping the same card again
 * drops the selection. setCards fills both adapters and sets a layout view to GONE for each empty
 * list. The confirm handler, installed by setOnCardSelectedListener, hands the selection to the
 * caller and closes the dialog. Most view and list calls are routed through dispatcher classes as
 * an operation id plus an Object[] of arguments.
 */
package unnamed;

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
import com.fenlera.CApplication;
import com.garsato.dialog.PayBaseBottomDialog;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * The constructor wires views, adapters and click handlers. Until setOnCardSelectedListener is
 * called, the confirm button has no click handler of its own, and until setCards is called both
 * lists are empty.
 */
public class CardSelectDialog extends PayBaseBottomDialog {

    /**
     * The adapters are fields rather than locals so that each adapter's tap callback can reach the
     * other adapter, which may be created after it. The callbacks only run on user taps after
     * construction, by which time both fields are set.
     */
    public CardListAdapter trafficAdapter = null;
    public CardListAdapter payAdapter = null;
    public final TextView trafficTitle;
    public final TextView payTitle;
    public final ImageView trafficArrow;
    public final ImageView payArrow;
    public final RecyclerView trafficList;
    public final RecyclerView payList;
    public final Button confirmButton;
    /**
     * Holds the single selection shared by both lists; null means nothing is chosen. It is passed
     * as-is to the listener on confirm.
     */
    public CardItem selectedCard;

    /**
     * The order of steps matters. The layout is set before any findViewById, adapters exist before
     * setupRecycler, and header listeners are registered before the performClick calls at the end
     * that trigger them.
     */
    public CardSelectDialog(Context context) throws Throwable {
        super(context);
        setPeekHeight(500.0F);
        setCancelable(true);
        // Must precede the findViewById calls below; otherwise the final view fields would be
        // filled with null.
        setContentView(R.layout.dialog_card_select);

        trafficTitle = findViewById(R.id.tv_traffic);
        payTitle = findViewById(R.id.tv_pay);
        trafficArrow = findViewById(R.id.iv_arrow);
        payArrow = findViewById(R.id.iv_pay_arrow);
        trafficList = findViewById(R.id.rv_traffic);
        payList = findViewById(R.id.rv_pay);
        confirmButton = findViewById(R.id.bt_ok);

        // Toggles the selection by card number: with card A selected, tapping A clears it to null,
        // while tapping B selects B. It then highlights the result in this list and clears the pay
        // list's highlight, so at most one list shows a selected row.
        trafficAdapter = new CardListAdapter(card -> {
            try {
                selectedCard = isSameCard(selectedCard, card) ? null : card;
                trafficAdapter.setSelectedCard(selectedCard);
                payAdapter.setSelectedCard(null);
                // Picks one of two parsed flags depending on whether a card is now selected. The
                // flag is passed to the confirm button through the dispatcher's set-enabled
                // operation.
                boolean enabled = selectedCard != null ? Integer.parseInt(StringDecoder.decodeIntBytesInt(-1403014402,new byte[]{-39},-318213936,false)) > 0 : Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{77},1442075466,777919398,false)) > 1;
                Object[] enabledArgs = new Object[Integer.parseInt(StringDecoder.decodeIntBytesInt(-1403014402,new byte[]{-39},-318213936,false)) > 0 ? 1 : 0];
                enabledArgs[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{77},1442075466,777919398,false)) <= 1 ? 0 : 1] = enabled;
                OperationDispatcher.invokeOperation(confirmButton, OperationDispatcher.SET_ENABLED_OP, enabledArgs);
            } catch (Throwable thrown) {
                // rethrow lets checked throwables from the dispatcher leave the lambda without
                // being wrapped.
                throw rethrow(thrown);
            }
        });

        // Mirrors the traffic handler with the lists swapped. Because isSameCard compares only
        // cardNum, tapping a pay card whose number equals the selected traffic card's number
        // counts as the same card and clears the selection.
        payAdapter = new CardListAdapter(card -> {
            try {
                selectedCard = isSameCard(selectedCard, card) ? null : card;
                payAdapter.setSelectedCard(selectedCard);
                trafficAdapter.setSelectedCard(null);
                boolean enabled = selectedCard != null ? Integer.parseInt(StringDecoder.decodeIntBytesInt(-1403014402,new byte[]{-39},-318213936,false)) > 0 : Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{77},1442075466,777919398,false)) > 1;
                Object[] enabledArgs = new Object[Integer.parseInt(StringDecoder.decodeIntBytesInt(-1403014402,new byte[]{-39},-318213936,false)) > 0 ? 1 : 0];
                enabledArgs[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{77},1442075466,777919398,false)) <= 1 ? 0 : 1] = enabled;
                OperationDispatcher.invokeOperation(confirmButton, OperationDispatcher.SET_ENABLED_OP, enabledArgs);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        });

        // Each list receives its own layout manager and the adapter built above.
        setupRecycler(trafficList, trafficAdapter);
        setupRecycler(payList, payAdapter);

        // Header tap for the traffic section. It reads the header view's selected state through
        // the dispatcher, derives a new flag from it and writes that flag back.
        findViewById(R.id.ll_traffic).setOnClickListener(view -> {
            try {
                boolean selected = !((Boolean) CallDispatcher.invokeByCode(view, CallDispatcher.IS_SELECTED_ID, new Object[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{77},1442075466,777919398,false)) > 1 ? 1 : 0])).booleanValue() ? Integer.parseInt(StringDecoder.decodeIntBytesInt(-1403014402,new byte[]{-39},-318213936,false)) > 0 : Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{77},1442075466,777919398,false)) > 1;
                Object[] selectedArgs = new Object[Integer.parseInt(StringDecoder.decodeIntBytesInt(-1403014402,new byte[]{-39},-318213936,false)) > 0 ? 1 : 0];
                selectedArgs[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{77},1442075466,777919398,false)) > 1 ? 1 : 0] = selected;
                ViewStateBridge.dispatchBridgeCall(view, ViewStateBridge.SET_SELECTED_ID, selectedArgs);
                // Reads the selected state again after writing it, so updateSection is driven by
                // the view's actual state rather than the computed flag.
                updateSection(trafficTitle,trafficArrow,trafficList,(Boolean) CallDispatcher.invokeByCode(view, CallDispatcher.IS_SELECTED_ID, new Object[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{77},1442075466,777919398,false)) <= 1 ? 0 : 1]));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        });

        // Same toggle as the traffic header, applied to the pay title, arrow and list.
        findViewById(R.id.ll_pay).setOnClickListener(view -> {
            try {
                boolean selected = !((Boolean) CallDispatcher.invokeByCode(view, CallDispatcher.IS_SELECTED_ID, new Object[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{77},1442075466,777919398,false)) > 1 ? 1 : 0])).booleanValue() ? Integer.parseInt(StringDecoder.decodeIntBytesInt(-1403014402,new byte[]{-39},-318213936,false)) > 0 : Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{77},1442075466,777919398,false)) > 1;
                Object[] selectedArgs = new Object[Integer.parseInt(StringDecoder.decodeIntBytesInt(-1403014402,new byte[]{-39},-318213936,false)) > 0 ? 1 : 0];
                selectedArgs[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{77},1442075466,777919398,false)) > 1 ? 1 : 0] = selected;
                ViewStateBridge.dispatchBridgeCall(view, ViewStateBridge.SET_SELECTED_ID, selectedArgs);
                updateSection(payTitle,payArrow,payList,(Boolean) CallDispatcher.invokeByCode(view, CallDispatcher.IS_SELECTED_ID, new Object[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{77},1442075466,777919398,false)) <= 1 ? 0 : 1]));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        });

        // The button starts disabled; only the card tap handlers above change this afterwards.
        confirmButton.setEnabled(false);
        // Closing this way dismisses the dialog without calling the card-selected listener.
        findViewById(R.id.iv_close).setOnClickListener(view -> dismiss());

        // 两个section都默认展开
        findViewById(R.id.ll_traffic).performClick();
        // performClick invokes the header listeners directly, so both sections pass through
        // updateSection once during construction, with their lists already configured by
        // setupRecycler.
        findViewById(R.id.ll_pay).performClick();
    }

    /**
     * Returns false when either card is null, so with nothing selected any tapped card becomes the
     * selection. Otherwise the two cardNum values are compared through the dispatcher's
     * string-equals operation; object identity plays no part.
     */
    private static boolean isSameCard(CardItem a, CardItem b) throws Throwable {
        return a != null && b != null && ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.STRING_EQUALS_OP, new Object[]{a.cardNum, b.cardNum}));
    }

    /**
     * Applies a section's expanded or collapsed state. When collapsed, the list is set to
     * View.GONE; when expanded, it gets a visibility chosen from a parsed value. A label string
     * chosen per state is then loaded from the dialog's context and passed to the arrow view, and
     * a fixed flag value is applied to the title.
     */
    private void updateSection(TextView title,ImageView arrow,RecyclerView list,boolean expanded) {
        try {
            int visibility = expanded ? (Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{77},1442075466,777919398,false)) > 1 ? 1 : 0) : View.GONE;
            Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decodeIntBytesInt(-1403014402,new byte[]{-39},-318213936,false)) > 0 ? 1 : 0];
            visibilityArgs[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{77},1442075466,777919398,false)) > 1 ? 1 : 0] = visibility;
            ApiCallDispatcher.invokeById(list, ApiCallDispatcher.SET_VISIBILITY_ID, visibilityArgs);
            // Each branch picks one of two string resource ids by comparing a parsed value with a
            // constant. The expanded and collapsed branches draw from different pairs of ids.
            int textId = expanded ? Integer.parseInt(StringDecoder.decodeIntBytesIntIntInt(1274626435,new byte[]{},2031970520,-1864002608,1831412050,false)) > 2131821587 ? R.string.btn_complete : R.string.btn_collapse : Integer.parseInt(StringDecoder.decodeIntIntBytesInt(-1565401107,380871438,new byte[]{},-1573298260,false)) > 2131821603 ? R.string.btn_finish : R.string.btn_expand;
            Object[] stringArgs = new Object[Integer.parseInt(StringDecoder.decodeIntBytesInt(-1403014402,new byte[]{-39},-318213936,false)) > 0 ? 1 : 0];
            stringArgs[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{77},1442075466,777919398,false)) > 1 ? 1 : 0] = textId;
            // The text is fetched through the dispatcher's get-string operation on the dialog
            // context and cast to String before use.
            String text = (String) OperationDispatcher.invokeOperation(getContext(), OperationDispatcher.GET_STRING_OP, stringArgs);
            Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decodeIntBytesInt(-1403014402,new byte[]{-39},-318213936,false)) > 0 ? 1 : 0];
            textArgs[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{77},1442075466,777919398,false)) > 1 ? 1 : 0] = text;
            MessageFactory.dispatchCall(arrow,MessageFactory.SET_TEXT_ID, textArgs);
            Object[] flagArgs = new Object[Integer.parseInt(StringDecoder.decodeIntBytesInt(-1403014402,new byte[]{-39},-318213936,false)) <= 0 ? 0 : 1];
            flagArgs[0] = 16384;
            OperationDispatcher.invokeOperation(title, OperationDispatcher.SET_FLAGS_OP, flagArgs);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Creates a fresh LinearLayoutManager for every call, because a RecyclerView layout manager
     * cannot be attached to two RecyclerViews at once. The layout manager is set before the
     * adapter.
     */
    private void setupRecycler(RecyclerView recyclerView,CardListAdapter adapter) {
        try {
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
            Object[] managerArgs = new Object[Integer.parseInt(StringDecoder.decodeIntBytesInt(-1403014402,new byte[]{-39},-318213936,false)) > 0 ? 1 : 0];
            managerArgs[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{77},1442075466,777919398,false)) > 1 ? 1 : 0] = layoutManager;
            MessageFactory.dispatchCall(recyclerView,MessageFactory.SET_LAYOUT_MANAGER_ID, managerArgs);
            Object[] adapterArgs = new Object[Integer.parseInt(StringDecoder.decodeIntBytesInt(-1403014402,new byte[]{-39},-318213936,false)) > 0 ? 1 : 0];
            adapterArgs[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{77},1442075466,777919398,false)) <= 1 ? 0 : 1] = adapter;
            MessageFactory.dispatchCall(recyclerView,MessageFactory.SET_ADAPTER_ID, adapterArgs);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Fills both adapters first; a null list leaves its adapter empty, as setItems shows. Then,
     * for each list the dispatcher reports as empty, it sets a layout view to GONE. It returns
     * this so calls can be chained, as in new CardSelectDialog(ctx).setCards(a,
     * b).setOnCardSelectedListener(l).
     */
    public CardSelectDialog setCards(List<CardItem> trafficCards, List<CardItem> payCards) {
        try {
            trafficAdapter.setItems(trafficCards);
            payAdapter.setItems(payCards);
            if ((Boolean) BridgeDispatcher.dispatchCall(payCards, BridgeDispatcher.LIST_IS_EMPTY_OP, new Object[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{77},1442075466,777919398,false)) > 1 ? 1 : 0])) {
                // The view to hide is chosen between two layout ids by comparing a parsed value
                // with a constant.
                View payView = findViewById(Integer.parseInt(StringDecoder.decodeIntIntBytesIntInt(655890825,749875074,new byte[]{},-1351768260,444166171,false)) > 2131298053 ? R.id.ll_pay : R.id.ll_other_info);
                Object[] goneArgs = new Object[Integer.parseInt(StringDecoder.decodeIntBytesInt(-1403014402,new byte[]{-39},-318213936,false)) > 0 ? 1 : 0];
                goneArgs[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{77},1442075466,777919398,false)) > 1 ? 1 : 0] = View.GONE;
                OperationDispatcher.invokeOperation(payView, OperationDispatcher.SET_VISIBILITY_OP, goneArgs);
            }
            if ((Boolean) BridgeDispatcher.dispatchCall(trafficCards,BridgeDispatcher.LIST_IS_EMPTY_OP, new Object[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{77},1442075466,777919398,false)) > 1 ? 1 : 0])) {
                // Same choice for the traffic side, between its own pair of layout ids.
                View trafficView = findViewById(Integer.parseInt(StringDecoder.decodeIntIntBytesIntInt(-23626917,-1399653876,new byte[]{},-1540604459,-1784015086,false)) <= 2131298122 ? R.id.ll_traffic : R.id.ll_trans);
                Object[] goneArgs = new Object[Integer.parseInt(StringDecoder.decodeIntBytesInt(-1403014402,new byte[]{-39},-318213936,false)) > 0 ? 1 : 0];
                goneArgs[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{77},1442075466,777919398,false)) <= 1 ? 0 : 1] = View.GONE;
                OperationDispatcher.invokeOperation(trafficView, OperationDispatcher.SET_VISIBILITY_OP, goneArgs);
            }
            return this;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Replaces any earlier confirm handler, since a view holds only one click listener. The
     * handler passes the current selectedCard to the listener and then dismisses the dialog. It
     * returns this for chaining.
     */
    public CardSelectDialog setOnCardSelectedListener(OnCardSelectedListener listener) {
        confirmButton.setOnClickListener(view -> {
            // When the base class's onSingleClick returns false, the click is dropped: the
            // listener is not called and the dialog stays open.
            if (!onSingleClick()) return;
            listener.onCardSelected(selectedCard);
            dismiss();
        });
        return this;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable, checked or not, is thrown
        // unchanged. The RuntimeException return type only lets callers write throw rethrow(x), so
        // the compiler treats that path as ending there.
        throw (T) thrown;
    }

    /**
     * Adapter for one card list. It keeps its own items list and one selectedCard used only for
     * highlighting, and forwards row taps to the callback given at construction.
     */
    public static class CardListAdapter extends RecyclerView.Adapter<CardViewHolder> {

        public interface OnCardClickListener {
            void onCardClick(CardItem card);
        }

        /**
         * setItems refills this list; later changes to the caller's list do not appear until
         * setItems is called again.
         */
        public final List<CardItem> items = new ArrayList<>();
        /**
         * Matched against rows by cardNum in onBindViewHolder, not by reference; null highlights
         * no row.
         */
        public CardItem selectedCard;
        public final OnCardClickListener cardClickListener;

        public CardListAdapter(OnCardClickListener listener) {
            cardClickListener = listener;
        }

        /**
         * Always clears the current items first, so a null list leaves the adapter empty rather
         * than keeping the old rows. notifyDataSetChanged then rebinds every row.
         */
        public void setItems(List<CardItem> list) {
            try {
                OperationDispatcher.invokeOperation(items, OperationDispatcher.LIST_CLEAR_OP, new Object[Integer.parseInt(StringDecoder.decodeIntBytesInt(432787767,new byte[]{-36},-1279833018,false)) > 1 ? 1 : 0]);
                if (list != null) {
                    Object[] addArgs = new Object[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1675513553,1752224625,new byte[]{},false)) > 0 ? 1 : 0];
                    addArgs[Integer.parseInt(StringDecoder.decodeIntBytesInt(432787767,new byte[]{-36},-1279833018,false)) <= 1 ? 0 : 1] = list;
                    ((Boolean) OperationDispatcher.invokeOperation(items, OperationDispatcher.LIST_ADD_ALL_OP, addArgs)).booleanValue();
                }
                notifyDataSetChanged();
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Triggers a full refresh, because the position of the previously highlighted row is not
         * tracked. Passing null removes the highlight.
         */
        public void setSelectedCard(CardItem card) {
            selectedCard = card;
            notifyDataSetChanged();
        }

        @Override
        public CardViewHolder onCreateViewHolder(ViewGroup parent,int viewType) {
            try {
                Context context = (Context) InflationDispatcher.invokeByCode(parent,InflationDispatcher.GET_CONTEXT_ID, new Object[Integer.parseInt(StringDecoder.decodeIntBytesInt(432787767,new byte[]{-36},-1279833018,false)) > 1 ? 1 : 0]);
                Object[] inflaterArgs = new Object[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1675513553,1752224625,new byte[]{},false)) > 0 ? 1 : 0];
                inflaterArgs[Integer.parseInt(StringDecoder.decodeIntBytesInt(432787767,new byte[]{-36},-1279833018,false)) > 1 ? 1 : 0] = context;
                LayoutInflater inflater = (LayoutInflater) InflationDispatcher.invokeByCode(null,InflationDispatcher.INFLATER_FROM_ID, inflaterArgs);
                int layoutId = Integer.parseInt(StringDecoder.decodeIntIntBytesInt(-714272476,946452586,new byte[]{},-478180079,false)) > 2131493147 ? R.layout.item_card_pick : R.layout.item_card_partner;
                boolean attachToRoot = Integer.parseInt(StringDecoder.decodeIntBytesInt(432787767,new byte[]{-36},-1279833018,false)) > 1;
                Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decodeIntIntIntIntBytes(695151849,-1764473394,-1788870894,-1134971908,new byte[]{21},false)) > 2 ? 3 : 2];
                inflateArgs[Integer.parseInt(StringDecoder.decodeIntBytesInt(432787767,new byte[]{-36},-1279833018,false)) > 1 ? 1 : 0] = layoutId;
                inflateArgs[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1675513553,1752224625,new byte[]{},false)) > 0 ? 1 : 0] = parent;
                inflateArgs[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{-48},2001338070,-720234997,false)) > 1 ? 2 : 1] = attachToRoot;
                View view = (View) OperationDispatcher.invokeOperation(inflater, OperationDispatcher.INFLATE_OP, inflateArgs);
                return new CardViewHolder(view);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        public void onBindViewHolder(CardViewHolder holder,int position) {
            try {
                Object[] getArgs = new Object[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1675513553,1752224625,new byte[]{},false)) > 0 ? 1 : 0];
                getArgs[Integer.parseInt(StringDecoder.decodeIntBytesInt(432787767,new byte[]{-36},-1279833018,false)) > 1 ? 1 : 0] = position;
                CardItem card = (CardItem) OperationDispatcher.invokeOperation(items, OperationDispatcher.LIST_GET_OP, getArgs);
                boolean matches = false;
                if (selectedCard != null) {
                    Object[] compareArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesIntInt(new byte[]{-48},2001338070,-720234997,false)) <= 3 ? 2 : 3];
                    compareArgs[Integer.parseInt(StringDecoder.decodeIntBytesInt(432787767,new byte[]{-36},-1279833018,false)) > 1 ? 1 : 0] = card.cardNum;
                    compareArgs[Integer.parseInt(StringDecoder.decodeIntIntBytes(-1675513553,1752224625,new byte[]{},false)) > 0 ? 1 : 0] = selectedCard.cardNum;
                    matches = (Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.STRING_EQUALS_OP, compareArgs);
                }
                // Turns the match result into the selected flag passed to bind, choosing between
                // two parsed values.
                boolean isSelected = matches ? Integer.parseInt(StringDecoder.decodeIntIntBytes(-1675513553,1752224625,new byte[]{},false)) > 0 : Integer.parseInt(StringDecoder.decodeIntBytesInt(432787767,new byte[]{-36},-1279833018,false)) > 1;
                holder.bind(card,isSelected,cardClickListener);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        public int getItemCount() {
            try {
                return (Integer) OperationDispatcher.invokeOperation(items, OperationDispatcher.LIST_SIZE_OP, new Object[Integer.parseInt(StringDecoder.decodeIntBytesInt(432787767,new byte[]{-36},-1279833018,false)) <= 1 ? 0 : 1]);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }
    }

    /**
     * Caches the three child views once per created row, so bind does not have to look them up
     * again on every rebind.
     */
    public static class CardViewHolder extends RecyclerView.ViewHolder {

        public final TextView cardNumberView;
        public final TextView balanceView;
        public final ImageView cardBgView;

        public CardViewHolder(View itemView) {
            super(itemView);
            cardNumberView = itemView.findViewById(R.id.tv_card_num);
            balanceView = itemView.findViewById(R.id.tv_balance);
            cardBgView = itemView.findViewById(R.id.iv_card_bg);
            // Applied once when the holder is created, not on each bind.
            LayoutHelper.forContext(itemView.getContext()).applyTo((ViewGroup)itemView);
        }

        /**
         * Fills a row from one card: the masked number, the balance formatted with the shared
         * integer format, a background drawable chosen by card type, the selected state, and a
         * click listener.
         */
        public void bind(CardItem card, boolean isSelected, CardListAdapter.OnCardClickListener cardClickListener) {
            try {
                String maskedNumber = AppHelper.getInstance().maskCardNumber(card.cardNum);
                Object[] numberArgs = new Object[Integer.parseInt(StringDecoder.decodeIntIntIntIntBytes(-369032389,1671103858,-1721277513,-1944831690,new byte[]{-80},false)) > 0 ? 1 : 0];
                numberArgs[Integer.parseInt(StringDecoder.decodeBytesIntIntInt(new byte[]{77},-989370808,-1459256600,52478240,false)) > 1 ? 1 : 0] = maskedNumber;
                OperationDispatcher.invokeOperation(cardNumberView, OperationDispatcher.SET_TEXT_OP, numberArgs);
                DecimalFormat balanceFormat = PayCryptoUtil.integerFormat;
                Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeIntIntIntIntBytes(-369032389,1671103858,-1721277513,-1944831690,new byte[]{-80},false)) > 0 ? 1 : 0];
                formatArgs[Integer.parseInt(StringDecoder.decodeBytesIntIntInt(new byte[]{77},-989370808,-1459256600,52478240,false)) > 1 ? 1 : 0] = card.balance;
                String balanceText = (String) OperationDispatcher.invokeOperation(balanceFormat, OperationDispatcher.FORMAT_OP, formatArgs);
                Object[] balanceArgs = new Object[Integer.parseInt(StringDecoder.decodeIntIntIntIntBytes(-369032389,1671103858,-1721277513,-1944831690,new byte[]{-80},false)) > 0 ? 1 : 0];
                balanceArgs[Integer.parseInt(StringDecoder.decodeBytesIntIntInt(new byte[]{77},-989370808,-1459256600,52478240,false)) > 1 ? 1 : 0] = balanceText;
                OperationDispatcher.invokeOperation(balanceView, OperationDispatcher.SET_TEXT_OP, balanceArgs);
                // USIM cards choose between one pair of drawables and all other card types between
                // another, each pair split by a parsed comparison. The drawable is loaded from the
                // application context, not the row's context.
                Drawable cardBg = CApplication.getAppContext().getDrawable(card.cardType == SdkConstants.VCARD_CD.USIM ? Integer.parseInt(StringDecoder.decodeIntIntBytes(763142979,1747163076,new byte[]{},false)) > 2131231643  ? R.drawable.display_card_usim : R.drawable.display_card_senior_2 : Integer.parseInt(StringDecoder.decodeBytesIntIntIntInt(new byte[]{},-1051583886,-1377098848,1298301972,1857971631,false)) > 2131231635 ? R.drawable.display_card_pay_b : R.drawable.display_card_passcard);
                Object[] imageArgs = new Object[Integer.parseInt(StringDecoder.decodeIntIntIntIntBytes(-369032389,1671103858,-1721277513,-1944831690,new byte[]{-80},false)) > 0 ? 1 : 0];
                imageArgs[Integer.parseInt(StringDecoder.decodeBytesIntIntInt(new byte[]{77},-989370808,-1459256600,52478240,false)) <= 1 ? 0 : 1] = cardBg;
                MessageFactory.dispatchCall(cardBgView,MessageFactory.SET_IMAGE_ID, imageArgs);
                // Setting the row's selected state is what lets the layout reflect the adapter's
                // highlight.
                ViewStateBridge.dispatchBridgeCall(itemView, ViewStateBridge.SET_SELECTED_ID, new Object[]{isSelected});
                // The listener is replaced on every bind and captures this card. Without that, a
                // recycled row would keep reporting the card it showed before.
                itemView.setOnClickListener(view -> cardClickListener.onCardClick(card));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }
    }

    /**
     * Receives whatever selectedCard holds when confirm is accepted, just before the dialog is
     * dismissed.
     */
    public interface OnCardSelectedListener {
        void onCardSelected(CardItem card);
    }
}
