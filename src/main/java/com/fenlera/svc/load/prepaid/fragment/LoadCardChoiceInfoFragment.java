/*
 * Shows the payment card groups available for prepaid loading as a grid and lets the user pick
 * one. After a pick, a panel offers the credit or check variant of that group with its fees.
 * onCreateView binds the views and, while cardGroups is empty, calls getData. getData parses the
 * card list with Gson and hands it to notifyDataSetChanged, which filters the groups into
 * cardGroups and checks each card's fee, code and gubun before setCardListView inflates the rows.
 * Row clicks, type-layout clicks and radio changes all end in onCardTypeChanged, which reports the
 * chosen type to the CardSelectListener the host activity must implement. The host drives the
 * screen through setCardGroup, setVisibilityCardList, checkCardChoice and clear, and showing the
 * list schedules notifyCardListChanged to place the rows as a grid on the next layout pass.
 */
package com.fenlera.svc.load.prepaid.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.lorvito.tmoney.R;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dto.CardGroup;
import com.fenlera.dto.CardInfo;
import com.fenlera.dto.CardList;
import com.fenlera.svc.load.prepaid.activity.AutoLoadCardRegiInputActivity;
import com.fenlera.svc.load.prepaid.activity.LoadCardChangeInputActivity;
import com.fenlera.svc.load.prepaid.activity.LoadCardInputActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.ApiCallDispatcher2;
import unnamed.ApiConfig;
import unnamed.AppHelper;
import unnamed.CardListReader;
import unnamed.ImageLoader;
import unnamed.KeyboardUtils;
import unnamed.LayoutHelper;
import unnamed.Logger;
import unnamed.MethodDispatcher;
import unnamed.MethodDispatcher2;
import unnamed.OperationDispatcher;
import unnamed.PopupHelper;
import unnamed.SdkCallDispatcher;
import unnamed.ServiceDispatcher;
import unnamed.StringDecoder;
import unnamed.TmoneyBridge;

/**
 * Acts as its own click listener and radio-group listener. onCreateView registers it on the two
 * type layouts and on the radio group, so onClick and onCheckedChanged both lead to
 * onCardTypeChanged.
 */
public class LoadCardChoiceInfoFragment extends Fragment implements View.OnClickListener,
        RadioGroup.OnCheckedChangeListener {
    /**
     * Filled in onCreate from ApiConfig for the activity's context. It is read only there, to take
     * the logo URL prefix.
     */
    public ApiConfig settings;
    /**
     * Groups shown in the list, in the order notifyDataSetChanged appends them: recommended groups
     * first, then normal ones. It is created empty in onCreate and is only ever appended to.
     * onCreateView therefore loads data only while it is still empty, which keeps a recreated view
     * from adding the same groups a second time.
     */
    public List<CardGroup> cardGroups;
    public final String TAG = "LoadCardChoiceInfoFragment";
    /**
     * Wrapper around the grid. Its visibility is toggled against selectedCardLayout, and its view
     * tree observer is where layoutListener gets registered.
     */
    public LinearLayout cardListLayout;
    /**
     * Holds one inflated row for each non-alliance group. setCardListView clears and refills it,
     * and notifyCardListChanged repositions its children by index and pads the last row with
     * fillers.
     */
    public ViewGroup cardListContainer;
    /**
     * Prefix joined directly to each group's logo path to form the URL handed to imageLoader. No
     * separator is inserted between them, so either the prefix or the path must carry it.
     */
    public String logoBaseUrl;
    public RadioGroup cardRadioGroup;
    /**
     * The checked states of the two type radios, not a field, record which card type is chosen.
     * onCardTypeChanged, checkCardChoice and setCardGroup all read the radios directly.
     */
    public RadioButton creditCardRadio;
    public LinearLayout creditCardLayout;
    public RadioButton checkCardRadio;
    public LinearLayout checkCardLayout;
    /**
     * The host activity, set in onAttach and cleared in onDetach. Every use checks for null, so
     * callbacks that arrive after detach are dropped.
     */
    public CardSelectListener cardSelectListener;
    /**
     * Created in onCreate, then recycled and set to null in onDestroy. setCardListView and getLogo
     * call it without a null check, so they must run between those two callbacks.
     */
    public ImageLoader imageLoader = null;
    /**
     * The last type reported to the listener. onCardTypeChanged rewrites it only when a radio is
     * checked, so when neither radio is checked the previous value is reported again.
     */
    public boolean isCreditSelected = false;
    /**
     * Message dialog shown when a card fails isValid. It is kept in a field so its button handler
     * can dismiss it before finishing the activity.
     */
    public TmoneyDialog dialog;
    /**
     * Taken from the activity in onCreate and used for dp conversion and string lookups. Any code
     * that needs it must therefore run after onCreate.
     */
    public Resources resources = null;
    /**
     * Image in the selected panel that getLogo fills. The grid rows have their own card images.
     */
    public ImageView cardImage;
    /**
     * Hidden in onCreateView. It is shown only when a clicked group offers both a credit card and
     * a check card, and it holds the two fee texts.
     */
    public LinearLayout cardTypeSelectLayout;
    /**
     * Panel for the chosen group. It is shown whenever the grid is hidden, and hidden whenever the
     * grid is shown.
     */
    public LinearLayout selectedCardLayout;
    public TextView checkFeeText;
    public TextView creditFeeText;
    /**
     * The group the host last passed to setCardGroup. onClick, onCheckedChanged and getLogo read
     * it, and it stays null until the first non-null call.
     */
    public CardGroup cardGroup;

    /**
     * Copied from LoadCardInputActivity in onCreate and compared inside isViewAlliance. It stays
     * null under any other host.
     */
    public String loadMethodFrom = null;

    /**
     * Contract the host activity must meet; onAttach refuses any host that does not implement it.
     */
    public interface CardSelectListener {
        void onCardSelected(CardGroup cardInfo);
        /**
         * Called from onCardTypeChanged after each type change, with the current isCreditSelected.
         */
        void onCreditSelectedChanged(boolean isCredit);
    }

    @Override
    public void onAttach(Context context) {
        try {
            super.onAttach(context);
            // The context is cast to Activity before the interface test. A context that is not an
            // Activity therefore fails here with the cast's own ClassCastException, not with the
            // message built below.
            Activity activity = (Activity)context;
            // A host that implements the listener is stored and the method returns. Every other
            // path ends in the throw below.
            if (activity instanceof CardSelectListener) {
                cardSelectListener = (CardSelectListener)activity;
                return;
            }
            // The error message is the activity's string form followed by a decoded suffix. It is
            // built with StringBuilder append and toString calls made through OperationDispatcher.
            StringBuilder builder = new StringBuilder();
            String activityName = (String) OperationDispatcher.invokeOperation(activity,
                    OperationDispatcher.OBJECT_TO_STRING_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeText11(1891687227, 1122528922, 320963090,
                    new byte[]{}, 454811036, false)) > 1 ? 1 : 0]);
            Object[] nameArgs = new Object[Integer.parseInt(StringDecoder.decodeText2(-349647748, new byte[]{},
                    -509254943, -101937150, false)) > 0 ? 1 : 0];
            nameArgs[Integer.parseInt(StringDecoder.decodeText11(1891687227, 1122528922, 320963090, new byte[]{},
                    454811036, false)) > 1 ? 1 : 0] = activityName;
            StringBuilder nameBuilder = (StringBuilder) OperationDispatcher.invokeOperation(builder,
                    OperationDispatcher.APPEND_METHOD_ID, nameArgs);
            String suffix = StringDecoder.decodeText9(new byte[]{}, -441144978, -1911748219, false);
            Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decodeText2(-349647748, new byte[]{},
                    -509254943, -101937150, false)) > 0 ? 1 : 0];
            suffixArgs[Integer.parseInt(StringDecoder.decodeText11(1891687227, 1122528922, 320963090, new byte[]{},
                    454811036, false)) > 1 ? 1 : 0] = suffix;
            String message = (String) OperationDispatcher.invokeOperation(
                    (StringBuilder) OperationDispatcher.invokeOperation(nameBuilder, OperationDispatcher.APPEND_METHOD_ID,
                    suffixArgs), OperationDispatcher.TO_STRING_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeText11(1891687227, 1122528922, 320963090,
                    new byte[]{}, 454811036, false)) <= 1 ? 0 : 1]);
            // Thrown inside the try, caught below and passed on unchanged by rethrow, so the
            // caller receives this ClassCastException itself.
            throw new ClassCastException(message);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference keeps later clicks or type changes from calling into a detached
        // activity, since every call site checks for null first.
        if (cardSelectListener != null) cardSelectListener = null;
    }

    /**
     * A one-shot callback. setVisibilityCardList(true) registers it, and it unregisters itself on
     * the first layout pass. By then cardListContainer has a measured width for
     * notifyCardListChanged to divide into cells.
     */
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            try {
                Logger.debug(TAG, StringDecoder.decodeText2(1262498314, new byte[]{}, 177021227, -1392520427, false));

                // The observer is fetched again from cardListLayout rather than kept from
                // registration. A ViewTreeObserver can stop being alive, and removing a listener
                // from one that is no longer alive throws.
                ViewTreeObserver observer = (ViewTreeObserver) OperationDispatcher.invokeOperation(cardListLayout,
                        OperationDispatcher.GET_VIEW_TREE_OBSERVER_METHOD_ID,
                        new Object[Integer.parseInt(StringDecoder.decodeText5(-655526779, -1854672543, new byte[]{},
                        false)) > 1 ? 1 : 0]);
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeText3(-430329919, new byte[]{},
                        1403032543, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decodeText5(-655526779, -1854672543, new byte[]{}, false)) > 1
                        ? 1 : 0] = this;
                // The listener is removed before the grid is rearranged. The rearrangement changes
                // layout params and adds children, which would otherwise fire this listener again
                // and again.
                OperationDispatcher.invokeOperation(observer,
                        OperationDispatcher.REMOVE_ON_GLOBAL_LAYOUT_LISTENER_METHOD_ID, args);

                if (cardListLayout != null) notifyCardListChanged();
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }
    };

    /**
     * Number of cells per grid row. It also serves as the pixel gap in notifyCardListChanged's
     * margin formula, so changing it alters both the column count and the spacing.
     */
    public int columnCount = 3;

    private void notifyCardListChanged() {
        try {
            byte[] rowKey = new byte[1];
            // Boxed once and reused as the right and bottom margins of every cell.
            Integer zero = 0;
            rowKey[0] = 49;
            int row = Integer.parseInt(StringDecoder.decodeText11(1891687227, 1122528922, 320963090, rowKey,
                    454811036, false)) > 1 ? 1 : 0;
            int col = Integer.parseInt(StringDecoder.decodeText11(1891687227, 1122528922, 320963090, new byte[]{},
                    454811036, false)) > 1 ? 1 : 0;
            Integer.parseInt(StringDecoder.decodeText11(1891687227, 1122528922, 320963090, new byte[]{}, 454811036,
                    false));
            View view = null;
            // Cell width is the container's current width divided by columnCount, using integer
            // division; a 900 px container with 3 columns gives 300 px cells. A container that has
            // not been laid out reports 0, which would give every cell width 0. That is why this
            // method runs from layoutListener.
            int w = ((Integer) SdkCallDispatcher.invokeSdkCall(cardListContainer, SdkCallDispatcher.getWidthId,
                    new Object[Integer.parseInt(StringDecoder.decodeText11(1891687227, 1122528922, 320963090,
                    new byte[]{}, 454811036, false)) > 1 ? 1 : 0])).intValue() / columnCount;
            // Cell height is a fixed 87 dp converted to pixels with the current resources.
            int h = AppHelper.getInstance().dpToPixels(resources, 87.0F);
            int pos = Integer.parseInt(StringDecoder.decodeText11(1891687227, 1122528922, 320963090, new byte[]{},
                    454811036, false)) > 1 ? 1 : 0;
            Iterator iterator = (Iterator) OperationDispatcher.invokeOperation(cardGroups,
                    OperationDispatcher.ITERATOR_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeText11(1891687227, 1122528922, 320963090,
                    new byte[]{}, 454811036, false)) > 1 ? 1 : 0]);
            while ((Boolean) OperationDispatcher.invokeOperation(iterator, OperationDispatcher.HAS_NEXT_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeText11(1891687227, 1122528922, 320963090,
                    new byte[]{}, 454811036, false)) > 1 ? 1 : 0])) {
                CardGroup cardInfo = (CardGroup) OperationDispatcher.invokeOperation(iterator,
                        OperationDispatcher.NEXT_METHOD_ID,
                        new Object[Integer.parseInt(StringDecoder.decodeText11(1891687227, 1122528922, 320963090,
                        new byte[]{}, 454811036, false)) > 1 ? 1 : 0]);
                // In alliance view, any group that is not an alliance group is skipped and does
                // not advance pos.
                if ( isViewAlliance() && !cardInfo.isAlliance() ) continue;

                // Only non-recommended groups take a grid slot. pos counts them and is the child
                // index fetched from cardListContainer, and row and column are derived from it.
                // With 3 columns, pos 4 gives row 1 and column 1, and pos 2 gives row 0 and column
                // 2.
                if(!cardInfo.isRecommend()){
                    row = ( pos / columnCount );
                    col = ( pos % columnCount );
                    Object[] args = new Object[Integer.parseInt(StringDecoder.decodeText2(-349647748, new byte[]{},
                            -509254943, -101937150, false)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringDecoder.decodeText11(1891687227, 1122528922, 320963090, new byte[]{},
                            454811036, false)) > 1 ? 1 : 0] = pos;
                    view = (View) TmoneyBridge.dispatchBridgeCall(cardListContainer, TmoneyBridge.GET_CHILD_AT_ID, args);
                    pos++;
                }

                if (view != null) {
                    // Every placed child gets fresh cell-sized RelativeLayout params.
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(w, h);
                    SdkCallDispatcher.invokeSdkCall(layoutParams, SdkCallDispatcher.setMarginsId, new Object[]{5, -1});
                    // The left margin is w*col plus columnCount*col, and the top margin is h*row
                    // plus columnCount*(row+1). This puts columnCount pixels between cells and
                    // above the first row. For w 300, col 1 and row 1 with 3 columns, left is 303
                    // and top is h+6.
                    MethodDispatcher2.invokeByCode(layoutParams, MethodDispatcher2.SET_MARGINS_ID,
                            new Object[]{w * col + columnCount * col, h * row + columnCount * (row + 1), zero, zero});
                    OperationDispatcher.invokeOperation(view, OperationDispatcher.SET_LAYOUT_PARAMS_METHOD_ID,
                            new Object[]{layoutParams});
                }
            }
            // The child count is read after repositioning, so it includes every row the container
            // currently holds.
            int cnt = (Integer) TmoneyBridge.dispatchBridgeCall(cardListContainer, TmoneyBridge.GET_CHILD_COUNT_ID,
                    new Object[0]);
            // When the last row is short, fillers complete it. With 7 children and 3 columns,
            // remain is 1 and row is 2, so fillers go into columns 1 and 2 of row 2, bringing the
            // count to 9. A later run then finds no remainder and adds nothing.
            if(cnt % columnCount != 0 ) {
                // Fill the rest of the last row with placeholder logos
                int remain = cnt % columnCount;
                // Fillers share the last real row's index; i starts at the first empty column.
                row = (cnt / columnCount );
                for(int i = remain ; i < columnCount ; i++) {
                    col = i;
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(w, h);
                    MethodDispatcher2.invokeByCode(layoutParams, MethodDispatcher2.SET_MARGINS_ID,
                            new Object[]{col * w + columnCount * col, row * h + columnCount * (row + 1), zero, zero});

                    // Each filler is a white RelativeLayout holding a logo image in a full-width
                    // band 25 dp high. It gets the same cell size and margin formula as the real
                    // rows.
                    RelativeLayout alternative = new RelativeLayout(getActivity());
                    int backgroundColor = (Integer) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.GET_COLOR,
                            new Object[]{(Context) ApiCallDispatcher2.dispatchCall(getActivity(),
                            ApiCallDispatcher2.GET_CONTEXT, new Object[0]), R.color.common_whitecolor});
                    SdkCallDispatcher.invokeSdkCall(alternative, SdkCallDispatcher.setBackgroundColorId,
                            new Object[]{backgroundColor});
                    ViewGroup.LayoutParams altLayoutParams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, AppHelper.getInstance().dpToPixels(resources, 25.0F));
                    SdkCallDispatcher.invokeSdkCall(altLayoutParams, SdkCallDispatcher.setTopMarginId, new Object[]{13});

                    ImageView logo = new ImageView(getActivity());
                    OperationDispatcher.invokeOperation(logo, OperationDispatcher.SET_IMAGE_RESOURCE_METHOD_ID,
                            new Object[]{R.drawable.ic_logo_card_tmoney});
                    ServiceDispatcher.invokeOperation(alternative, ServiceDispatcher.ADD_VIEW_ID,
                            new Object[]{logo, altLayoutParams});
                    SdkCallDispatcher.invokeSdkCall(cardListContainer, SdkCallDispatcher.addViewId,
                            new Object[]{alternative, layoutParams});
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private boolean isValid(CardInfo info) {
        try {
            boolean valid = true;
            // Checks fee, code and gubun in that order with the dispatcher's emptiness test.
            // Control reaches the inner return only when all three are non-empty; any empty field
            // falls through to the last return. The boolean each return yields is chosen by
            // comparing a number parsed from decoded text, so the result depends on that value as
            // well as on the fields.
            String fee = info.getFee();
            Object[] feeArgs = new Object[Integer.parseInt(StringDecoder.decodeText2(-349647748, new byte[]{},
                    -509254943, -101937150, false)) > 0 ? 1 : 0];
            feeArgs[Integer.parseInt(StringDecoder.decodeText11(1891687227, 1122528922, 320963090, new byte[]{},
                    454811036, false)) > 1 ? 1 : 0] = fee;
            if (!(Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.IS_EMPTY_METHOD_ID, feeArgs)) {
                String code = info.getCode();
                Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeText2(-349647748, new byte[]{},
                        -509254943, -101937150, false)) > 0 ? 1 : 0];
                codeArgs[Integer.parseInt(StringDecoder.decodeText11(1891687227, 1122528922, 320963090, new byte[]{},
                        454811036, false)) > 1 ? 1 : 0] = code;
                if (!(Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.IS_EMPTY_METHOD_ID,
                        codeArgs)) {
                    String gubun = info.getGubun();
                    Object[] gubunArgs = new Object[Integer.parseInt(StringDecoder.decodeText2(-349647748,
                            new byte[]{}, -509254943, -101937150, false)) > 0 ? 1 : 0];
                    gubunArgs[Integer.parseInt(StringDecoder.decodeText11(1891687227, 1122528922, 320963090,
                            new byte[]{}, 454811036, false)) > 1 ? 1 : 0] = gubun;
                    if (!(Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.IS_EMPTY_METHOD_ID,
                            gubunArgs)) {
                        return Integer.parseInt(StringDecoder.decodeText2(-349647748, new byte[]{}, -509254943,
                                -101937150, false)) <= 0 ? false : valid;
                    }
                }
            }
            return Integer.parseInt(StringDecoder.decodeText11(1891687227, 1122528922, 320963090, new byte[]{},
                    454811036, false)) <= 1 ? false : valid;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private boolean isViewAlliance() {
        try {
            // The result depends on the host. AutoLoadCardRegiInputActivity and
            // LoadCardChangeInputActivity go straight to the final return. Hosts that are none of
            // the three activities take the first return. A LoadCardInputActivity compares
            // loadMethodFrom with a decoded expected value and takes the middle return when they
            // differ. The boolean each return yields comes from a decoded number compared with a
            // threshold.
            boolean autoLoad = getActivity() instanceof AutoLoadCardRegiInputActivity;
            boolean alliance = false;
            if (!autoLoad && !(getActivity() instanceof LoadCardChangeInputActivity)) {
                if (!(getActivity() instanceof LoadCardInputActivity)) {
                    return Integer.parseInt(StringDecoder.decodeText11(1891687227, 1122528922, 320963090,
                            new byte[]{}, 454811036, false)) > 1 ? true : alliance;
                }
                // loadMethodFrom is filled in onCreate, so this comparison relies on onCreate
                // having run.
                String from = loadMethodFrom;
                String expected = StringDecoder.decodeText13(522409032, new byte[]{}, -1573464662, -838414218,
                        -2024367631, false);
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeText7(-1664440241, -527945746,
                        -491707349, new byte[]{}, false)) > 1 ? 2 : 1];
                args[Integer.parseInt(StringDecoder.decodeText11(1891687227, 1122528922, 320963090, new byte[]{},
                        454811036, false)) > 1 ? 1 : 0] = from;
                args[Integer.parseInt(StringDecoder.decodeText2(-349647748, new byte[]{}, -509254943, -101937150,
                        false)) > 0 ? 1 : 0] = expected;
                if (!(Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.TEXT_EQUALS_METHOD_ID,
                        args)) {
                    return Integer.parseInt(StringDecoder.decodeText11(1891687227, 1122528922, 320963090,
                            new byte[]{}, 454811036, false)) > 1 ? true : alliance;
                }
            }
            return Integer.parseInt(StringDecoder.decodeText2(-349647748, new byte[]{}, -509254943, -101937150,
                    false)) > 0 ? true : alliance;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void notifyDataSetChanged(List<CardGroup> recommend, List<CardGroup> normal) {
        try {
            // Recommended groups come first. A null or empty list adds nothing, and the size is
            // read again on every loop pass.
            if (recommend != null && ((Integer) OperationDispatcher.invokeOperation(recommend,
                    OperationDispatcher.SIZE_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeText11(1891687227, 1122528922, 320963090,
                    new byte[]{}, 454811036, false)) > 1 ? 1 : 0])).intValue() > 0) {
                int i = Integer.parseInt(StringDecoder.decodeText11(1891687227, 1122528922, 320963090, new byte[]{},
                        454811036, false)) > 1 ? 1 : 0;
                for (; i < ((Integer) OperationDispatcher.invokeOperation(recommend, OperationDispatcher.SIZE_METHOD_ID,
                        new Object[Integer.parseInt(StringDecoder.decodeText11(1891687227, 1122528922, 320963090,
                        new byte[]{}, 454811036, false)) > 1 ? 1 : 0])).intValue(); i++) {
                    Object[] getArgs = new Object[Integer.parseInt(StringDecoder.decodeText2(-349647748, new byte[]{},
                            -509254943, -101937150, false)) > 0 ? 1 : 0];
                    getArgs[Integer.parseInt(StringDecoder.decodeText11(1891687227, 1122528922, 320963090,
                            new byte[]{}, 454811036, false)) > 1 ? 1 : 0] = i;
                    CardGroup cardGroup = (CardGroup) OperationDispatcher.invokeOperation(recommend,
                            OperationDispatcher.GET_METHOD_ID, getArgs);

                    // In alliance view, a recommended group is dropped when its description
                    // contains a decoded keyword. isViewAlliance is evaluated again for each
                    // element, so it re-reads the host and loadMethodFrom every time.
                    if (isViewAlliance()) {
                        String cardDescription = cardGroup.getCardDescription();
                        String keyword = StringDecoder.decodeText5(-466502522, 2112788967, new byte[]{}, false);
                        Object[] containsArgs = new Object[Integer.parseInt(StringDecoder.decodeText2(-349647748,
                                new byte[]{}, -509254943, -101937150, false)) > 0 ? 1 : 0];
                        containsArgs[Integer.parseInt(StringDecoder.decodeText11(1891687227, 1122528922, 320963090,
                                new byte[]{}, 454811036, false)) > 1 ? 1 : 0] = keyword;
                        if ((Boolean) OperationDispatcher.invokeOperation(cardDescription,
                                OperationDispatcher.CONTAINS_METHOD_ID, containsArgs)) continue;
                    }

                    // Groups whose getIsView is false are never listed. Kept recommended groups
                    // get their recommend flag set from a decoded number before being appended.
                    if(cardGroup.getIsView()){
                        cardGroup.setRecommend(Integer.parseInt(StringDecoder.decodeText2(-349647748, new byte[]{},
                                -509254943, -101937150, false)) > 0);
                        Object[] addArgs = new Object[Integer.parseInt(StringDecoder.decodeText2(-349647748,
                                new byte[]{}, -509254943, -101937150, false)) > 0 ? 1 : 0];
                        addArgs[Integer.parseInt(StringDecoder.decodeText11(1891687227, 1122528922, 320963090,
                                new byte[]{}, 454811036, false)) > 1 ? 1 : 0] = cardGroup;
                        ((Boolean) ApiCallDispatcher2.dispatchCall(cardGroups, ApiCallDispatcher2.ADD, addArgs))
                                .booleanValue();
                    }
                }
            }
            // Normal groups are appended only when a string read from the activity's intent does
            // not equal a decoded marker and the normal list holds at least one group. A null
            // normal list is skipped by the null check, which getData relies on.
            String skipMarker = StringDecoder.decodeText6(-1124895505, 455814056, new byte[]{}, 1008396694, false);
            Object[] intentArgs = {(String) ApiCallDispatcher2.dispatchCall(
                    (Intent) MethodDispatcher.invokeByCode(getActivity(), MethodDispatcher.GET_INTENT_ID, new Object[0]),
                    ApiCallDispatcher2.GET_INTENT_STRING, new Object[0])};
            if (!(Boolean) OperationDispatcher.invokeOperation(skipMarker, OperationDispatcher.EQUALS_METHOD_ID,
                    intentArgs) && normal != null && ((Integer) OperationDispatcher.invokeOperation(normal,
                    OperationDispatcher.SIZE_METHOD_ID, new Object[0])).intValue() > 0) {
                for (int i = 0; i < ((Integer) OperationDispatcher.invokeOperation(normal,
                        OperationDispatcher.SIZE_METHOD_ID, new Object[0])).intValue(); i++) {
                    CardGroup cardGroup = (CardGroup) OperationDispatcher.invokeOperation(normal,
                            OperationDispatcher.GET_METHOD_ID, new Object[]{i});
                    // In alliance view, only the alliance groups of the normal list are kept.
                    // Unlike the recommended list, no description keyword is checked here.
                    if ( isViewAlliance() && !cardGroup.isAlliance() ) continue;

                    if (cardGroup.getIsView()) {
                        // Every kept normal group has its recommend flag cleared, so
                        // notifyCardListChanged gives each one a grid slot.
                        cardGroup.setRecommend(false);
                        ((Boolean) ApiCallDispatcher2.dispatchCall(cardGroups, ApiCallDispatcher2.ADD,
                                new Object[]{cardGroup})).booleanValue();
                    }
                }
            }

            // Shared by both invalid-card dialogs. It dismisses the dialog if there is one and
            // finishes the activity, so the screen closes instead of showing a partial list.
            View.OnClickListener dialogListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        MethodDispatcher2.invokeByCode(getActivity(), MethodDispatcher2.FINISH_ID,
                                new Object[Integer.parseInt(StringDecoder.decodeText6(1369300206, -1006855156,
                                new byte[]{}, 1119938294, false)) <= 1 ? 0 : 1]);
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }
            };
            // Validation runs over the whole filtered list before any view is built. A group's
            // credit card is judged first; if it passes or is absent, the group's check card is
            // judged. The first failure shows the dialog and returns, so setCardListView is
            // skipped and the container keeps its previous content.
            for (int i = 0; i < ((Integer) OperationDispatcher.invokeOperation(cardGroups,
                    OperationDispatcher.SIZE_METHOD_ID, new Object[0])).intValue(); i++) {
                CardGroup cardInfo = (CardGroup) OperationDispatcher.invokeOperation(cardGroups,
                        OperationDispatcher.GET_METHOD_ID, new Object[]{i});
                if (cardInfo.getCreditcard() != null && !isValid(cardInfo.getCreditcard())) {
                    dialog = AppHelper.getInstance().showMessageDialog(getActivity(),
                            (String) OperationDispatcher.invokeOperation(resources, OperationDispatcher.GET_STRING_METHOD_ID, new Object[]{R.string.str_cardlist_info_invalid}),
                            dialogListener,
                            (String) OperationDispatcher.invokeOperation(resources, OperationDispatcher.GET_STRING_METHOD_ID, new Object[]{R.string.btn_check}), false);
                    return;
                } else if (cardInfo.getCheckcard() != null && !isValid(cardInfo.getCheckcard())) {
                    dialog = AppHelper.getInstance().showMessageDialog(getActivity(),
                            (String) OperationDispatcher.invokeOperation(resources, OperationDispatcher.GET_STRING_METHOD_ID, new Object[]{R.string.str_cardlist_info_invalid}),
                            dialogListener,
                            (String) OperationDispatcher.invokeOperation(resources, OperationDispatcher.GET_STRING_METHOD_ID, new Object[]{R.string.btn_check}), false);
                    return;
                }
            }
            // Reached only when every listed card passed isValid.
            setCardListView();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void getData() {
        try {
            // Get data from json
            String f = CardListReader.readCardList((Context) ApiCallDispatcher2.dispatchCall(getActivity(),
                    ApiCallDispatcher2.GET_CONTEXT,
                    new Object[Integer.parseInt(StringDecoder.decodeText11(1891687227, 1122528922, 320963090,
                    new byte[]{}, 454811036, false)) > 1 ? 1 : 0]),
                    StringDecoder.decodeText4(new byte[]{}, 1230964028, 2108294282, 478521082, false));
            // The list text comes from CardListReader under a decoded name. Gson returns null for
            // null or empty text, and the getter call that follows then throws into the catch
            // below, as does a parse error.
            Gson gson = new Gson();
            CardList cardList = null;
            try {
                cardList = gson.fromJson(f, CardList.class);

                // A list with no non-recommended groups shows a toast and finishes the activity.
                // finish() does not stop this method, though: notifyDataSetChanged still runs with
                // a null normal list, which it skips, so the recommended groups are still
                // processed.
                if ( cardList.getPrcgNonRecommender() == null ) {
                    AppHelper.getInstance()
                            .showToast(getActivity().getApplicationContext(), resources.getString(
                                    Integer.parseInt(StringDecoder.decodeText7(800480610, 241549283, -337128126,
                                    new byte[]{}, false)) <= 2131824974
                                    ? R.string.toast_str_fromjson_msg_1 : R.string.toast_str_fromjson_msg_2));
                    getActivity().finish();
                }

                notifyDataSetChanged(cardList.getPrcgRecommender(), cardList.getPrcgNonRecommender());
            } catch (Exception e) {
                // Any Exception from parsing or processing is logged with its stack trace. A toast
                // then shows a string chosen by a decoded number, and the activity is finished.
                // Throwables that are not Exceptions go to the outer rethrow instead.
                Logger.error(TAG, Logger.stackTraceOf(e));
                AppHelper helper = AppHelper.getInstance();
                Context context = (Context) ApiCallDispatcher2.dispatchCall(getActivity(), ApiCallDispatcher2.GET_CONTEXT,
                        new Object[Integer.parseInt(StringDecoder.decodeText11(1891687227, 1122528922, 320963090,
                        new byte[]{}, 454811036, false)) > 1 ? 1 : 0]);
                int messageId = Integer.parseInt(StringDecoder.decodeText7(800480610, 241549283, -337128126,
                        new byte[]{}, false)) <= 2131824972
                        ? R.string.toast_str_fail_fee_info : R.string.toast_str_fromjson_msg_1;
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeText2(-349647748, new byte[]{},
                        -509254943, -101937150, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decodeText11(1891687227, 1122528922, 320963090, new byte[]{},
                        454811036, false)) > 1 ? 1 : 0] = messageId;
                helper.showToast(context,
                        (String) OperationDispatcher.invokeOperation(resources, OperationDispatcher.GET_STRING_METHOD_ID, args));
                MethodDispatcher2.invokeByCode(getActivity(), MethodDispatcher2.FINISH_ID,
                        new Object[Integer.parseInt(StringDecoder.decodeText11(1891687227, 1122528922, 320963090,
                        new byte[]{}, 454811036, false)) <= 1 ? 0 : 1]);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void getData( String sNonOrdn ) {
        try {
            // Logs a decoded prefix followed by the code, then compares the code with several
            // decoded values through the dispatcher's equality call. Every branch returns without
            // storing state or producing a value, so beyond the log line the method keeps nothing.
            // setCardGroup calls it with the selected group's card code.
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decodeText6(-1287662547, -1004478454, new byte[]{}, 1888127398, false);
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeText2(-349647748, new byte[]{},
                    -509254943, -101937150, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decodeText11(1891687227, 1122528922, 320963090, new byte[]{},
                    454811036, false)) > 1 ? 1 : 0] = prefix;
            StringBuilder prefixBuilder = (StringBuilder) OperationDispatcher.invokeOperation(builder,
                    OperationDispatcher.APPEND_METHOD_ID, prefixArgs);
            Object[] valueArgs = new Object[Integer.parseInt(StringDecoder.decodeText2(-349647748, new byte[]{},
                    -509254943, -101937150, false)) > 0 ? 1 : 0];
            valueArgs[Integer.parseInt(StringDecoder.decodeText11(1891687227, 1122528922, 320963090, new byte[]{},
                    454811036, false)) > 1 ? 1 : 0] = sNonOrdn;
            Logger.debug(TAG, (String) OperationDispatcher.invokeOperation(
                    (StringBuilder) OperationDispatcher.invokeOperation(prefixBuilder, OperationDispatcher.APPEND_METHOD_ID,
                    valueArgs), OperationDispatcher.TO_STRING_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeText11(1891687227, 1122528922, 320963090,
                    new byte[]{}, 454811036, false)) > 1 ? 1 : 0]));

            // A null code skips every comparison. Each comparison is made on the decoded value,
            // with the code passed as the argument.
            if ( sNonOrdn != null ) {
                String first = StringDecoder.decodeText3(-1293040307, new byte[0], 723737015, false);
                Object[] firstArgs = new Object[Integer.parseInt(StringDecoder.decodeText2(-349647748, new byte[]{},
                        -509254943, -101937150, false)) > 0 ? 1 : 0];
                firstArgs[Integer.parseInt(StringDecoder.decodeText11(1891687227, 1122528922, 320963090,
                        new byte[]{}, 454811036, false)) > 1 ? 1 : 0] = sNonOrdn;
                if (!(Boolean) OperationDispatcher.invokeOperation(first, OperationDispatcher.EQUALS_METHOD_ID,
                        firstArgs)) {
                    String second = StringDecoder.decodeText6(277909749, 1574164535, new byte[]{}, -1587534769, false);
                    Object[] secondArgs = new Object[Integer.parseInt(StringDecoder.decodeText2(-349647748,
                            new byte[]{}, -509254943, -101937150, false)) > 0 ? 1 : 0];
                    secondArgs[Integer.parseInt(StringDecoder.decodeText11(1891687227, 1122528922, 320963090,
                            new byte[]{}, 454811036, false)) > 1 ? 1 : 0] = sNonOrdn;
                    if ((Boolean) OperationDispatcher.invokeOperation(second, OperationDispatcher.EQUALS_METHOD_ID,
                            secondArgs)) {
                        return;
                    }
                    String third = StringDecoder.decodeText9(new byte[]{}, -109861872, 1132311637, false);
                    Object[] thirdArgs = new Object[Integer.parseInt(StringDecoder.decodeText2(-349647748,
                            new byte[]{}, -509254943, -101937150, false)) <= 0 ? 0 : 1];
                    thirdArgs[0] = sNonOrdn;
                    if ((Boolean) OperationDispatcher.invokeOperation(third, OperationDispatcher.EQUALS_METHOD_ID,
                            thirdArgs)
                            || (Boolean) OperationDispatcher.invokeOperation(StringDecoder.decodeText8(1019216352,
                            -1555712903, new byte[]{}, 958404685, 533400321, false),
                            OperationDispatcher.EQUALS_METHOD_ID, new Object[]{sNonOrdn})
                            || (Boolean) OperationDispatcher.invokeOperation(StringDecoder.decodeText8(891999620,
                            -1128773002, new byte[]{}, -1603387599, 633019902, false),
                            OperationDispatcher.EQUALS_METHOD_ID, new Object[]{sNonOrdn})) {
                        return;
                    }
                }
            }
            StringDecoder.decodeText8(1959632007, -1690707583, new byte[]{}, -2000542126, -214200169, false);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void setCardListView() {
        try {
            // The inflater is obtained through ServiceDispatcher from the activity, using a
            // decoded service name.
            String serviceName = StringDecoder.decodeText11(1665229006, 692304693, -1646110986, new byte[]{},
                    -368969136, false);
            byte[] serviceKey = new byte[1];
            Integer zero = 0;
            serviceKey[0] = -114;
            Object[] serviceArgs = new Object[Integer.parseInt(StringDecoder.decodeText2(-349647748, serviceKey,
                    -509254943, -101937150, false)) > 0 ? 1 : 0];
            serviceArgs[Integer.parseInt(StringDecoder.decodeText11(1891687227, 1122528922, 320963090, new byte[]{},
                    454811036, false)) > 1 ? 1 : 0] = serviceName;
            LayoutInflater inflater = (LayoutInflater) ServiceDispatcher.invokeOperation(
                    getActivity(),
                    ServiceDispatcher.INFLATE_ID,
                    serviceArgs);
            // Existing rows are removed first, so a rebuild replaces the grid instead of appending
            // to it.
            ApiCallDispatcher2.dispatchCall(cardListContainer, ApiCallDispatcher2.REMOVE_ALL_VIEWS,
                    new Object[Integer.parseInt(StringDecoder.decodeText11(1891687227, 1122528922, 320963090,
                    new byte[]{}, 454811036, false)) > 1 ? 1 : 0]);

            // pos is the insertion index into the container. It advances only for groups that are
            // actually added.
            int pos = Integer.parseInt(StringDecoder.decodeText11(1891687227, 1122528922, 320963090, new byte[]{},
                    454811036, false)) > 1 ? 1 : 0;
            Iterator iterator = (Iterator) OperationDispatcher.invokeOperation(cardGroups,
                    OperationDispatcher.ITERATOR_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeText11(1891687227, 1122528922, 320963090,
                    new byte[]{}, 454811036, false)) > 1 ? 1 : 0]);
            while ((Boolean) OperationDispatcher.invokeOperation(iterator, OperationDispatcher.HAS_NEXT_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeText11(1891687227, 1122528922, 320963090,
                    new byte[]{}, 454811036, false)) > 1 ? 1 : 0])) {
                CardGroup cardInfo = (CardGroup) OperationDispatcher.invokeOperation(iterator,
                        OperationDispatcher.NEXT_METHOD_ID,
                        new Object[Integer.parseInt(StringDecoder.decodeText11(1891687227, 1122528922, 320963090,
                        new byte[]{}, 454811036, false)) > 1 ? 1 : 0]);
                // Each row is inflated without a parent from a layout whose id is chosen by a
                // decoded number. Its selector and card image are then made visible (0 is
                // View.VISIBLE).
                int layoutId = Integer.parseInt(StringDecoder.decodeText11(857506973, 855539476, 5833774,
                        new byte[]{}, -1551325520, false)) <= 2131493214 ? R.layout.load_prepaid_card_row : R.layout.load_prepaid_openbanking_info;
                int inflateArgCount = Integer.parseInt(StringDecoder.decodeText7(-1664440241, -527945746, -491707349,
                        new byte[]{}, false)) <= 3 ? 2 : 3;
                Object[] inflateArgs = new Object[inflateArgCount];
                inflateArgs[Integer.parseInt(StringDecoder.decodeText11(1891687227, 1122528922, 320963090,
                        new byte[]{}, 454811036, false)) > 1 ? 1 : 0] = layoutId;
                inflateArgs[1] = null;
                View cardListView = (View)OperationDispatcher.invokeOperation(inflater, OperationDispatcher.INFLATE_METHOD_ID, inflateArgs);
                ImageView cardSelect = (ImageView) OperationDispatcher.invokeOperation(cardListView, OperationDispatcher.FIND_VIEW_BY_ID_METHOD_ID, new Object[]{R.id.iv_card_selector});
                ImageView card = (ImageView) OperationDispatcher.invokeOperation(cardListView, OperationDispatcher.FIND_VIEW_BY_ID_METHOD_ID, new Object[]{R.id.iv_card});
                TextView cardDes = (TextView) OperationDispatcher.invokeOperation(cardListView, OperationDispatcher.FIND_VIEW_BY_ID_METHOD_ID, new Object[]{R.id.tv_description});
                OperationDispatcher.invokeOperation(cardSelect, OperationDispatcher.IMAGE_SET_VISIBILITY_METHOD_ID, new Object[]{zero});
                OperationDispatcher.invokeOperation(card, OperationDispatcher.IMAGE_SET_VISIBILITY_METHOD_ID, new Object[]{zero});

                if ( cardInfo != null ) {

                    Object[] logoPathArgs = {cardInfo.getLogoPath()};
                    // A listener with empty callbacks is added to the shared imageLoader once per
                    // row, so nothing reacts to load results.
                    imageLoader.addLoadListener(new ImageLoader.ImageLoadListener() {
                        @Override
                        public void onImageLoaded(String imageUri, View view, Bitmap loadedImage) {

                        }

                        @Override
                        public void onImageFailed(String imageUri, View view) {

                        }

                        @Override
                        public void onLoadingCancelled(String imageUri, View view) {

                        }
                    });

                    // The logo URL is logoBaseUrl followed directly by the group's logo path, and
                    // it is loaded into the row's card image.
                    imageLoader.load(getContext(), (String) OperationDispatcher.invokeOperation(
                            (StringBuilder) OperationDispatcher.invokeOperation(
                            (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(),
                            OperationDispatcher.APPEND_METHOD_ID, new Object[]{logoBaseUrl}),
                            OperationDispatcher.APPEND_METHOD_ID, logoPathArgs),
                            OperationDispatcher.TO_STRING_METHOD_ID, new Object[0]), card);

                    // cardDescription starts as a decoded text. When the group has a description,
                    // it becomes that text plus the description and the description view is shown.
                    // Otherwise the view is hidden (8 is View.GONE) and the decoded text alone is
                    // used.
                    String cardDescription = StringDecoder.decodeText3(-1293040307, new byte[0], 723737015, false);
                    if ( cardInfo.getCardDescription() != null ) {
                        OperationDispatcher.invokeOperation(cardDes, OperationDispatcher.SET_TEXT_METHOD_ID, new Object[]{cardInfo.getCardDescription()});
                        OperationDispatcher.invokeOperation(cardDes, OperationDispatcher.TEXT_SET_VISIBILITY_METHOD_ID, new Object[]{zero});
                        StringBuilder descriptionBuilder = (StringBuilder) OperationDispatcher.invokeOperation(
                                new StringBuilder(), OperationDispatcher.APPEND_METHOD_ID, new Object[]{cardDescription});
                        cardDescription = (String) OperationDispatcher.invokeOperation(
                                (StringBuilder) OperationDispatcher.invokeOperation(descriptionBuilder,
                                OperationDispatcher.APPEND_METHOD_ID, new Object[]{cardInfo.getCardDescription()}),
                                OperationDispatcher.TO_STRING_METHOD_ID, new Object[0]);
                    } else {
                        OperationDispatcher.invokeOperation(cardDes, OperationDispatcher.TEXT_SET_VISIBILITY_METHOD_ID, new Object[]{8});
                    }
                    Object[] contentDescriptionArgs = new Object[1];
                    // The accessibility label is the card name followed by cardDescription, so it
                    // covers both the name and the description.
                    contentDescriptionArgs[0] = (String) OperationDispatcher.invokeOperation(
                            (StringBuilder) OperationDispatcher.invokeOperation(
                            (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(),
                            OperationDispatcher.APPEND_METHOD_ID, new Object[]{cardInfo.getCardName()}),
                            OperationDispatcher.APPEND_METHOD_ID, new Object[]{cardDescription}),
                            OperationDispatcher.TO_STRING_METHOD_ID, new Object[0]);
                    SdkCallDispatcher.invokeSdkCall(cardListView, SdkCallDispatcher.setContentDescriptionId, contentDescriptionArgs);

                    // A row click reports the group, sets the type radios to match the cards it
                    // offers, swaps the grid for the selected panel, then runs onCardTypeChanged
                    // with this group. Checking a radio inside the RadioGroup can also fire
                    // onCheckedChanged, which calls onCardTypeChanged with the cardGroup field, so
                    // the listener may be notified twice for one click.
                    cardListView.setOnClickListener((View view) -> {
                        try {
                            if (cardInfo != null) {
                                if (cardSelectListener != null) {
                                    cardSelectListener.onCardSelected(cardInfo);
                                    // With both cards available, the type selector is shown with
                                    // both fees and the check radio is preselected. With only a
                                    // credit card, the credit radio is checked. Otherwise the
                                    // check radio is checked unless it already is.
                                    if (cardInfo.getCreditcard() != null && cardInfo.getCheckcard() != null) {
                                        int visibility = Integer.parseInt(StringDecoder.decodeText11(1891687227,
                                                1122528922, 320963090, new byte[]{}, 454811036, false)) > 1 ? 1 : 0;
                                        Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decodeText2(
                                                -349647748, new byte[]{}, -509254943, -101937150, false)) > 0 ? 1 : 0];
                                        visibilityArgs[Integer.parseInt(StringDecoder.decodeText11(1891687227,
                                                1122528922, 320963090, new byte[]{}, 454811036, false)) > 1 ? 1 : 0]
                                                = visibility;
                                        OperationDispatcher.invokeOperation(cardTypeSelectLayout,
                                                OperationDispatcher.SET_VISIBILITY_METHOD_ID, visibilityArgs);

                                        AppHelper checkHelper = AppHelper.getInstance();
                                        // Each fee text is the card's fee plus a decoded suffix,
                                        // inserted into a format string and set as HTML. The check
                                        // fee's string id is chosen by a decoded number, while the
                                        // credit fee always uses str_credit_discount_fee.
                                        int checkFeeStringId = Integer.parseInt(StringDecoder.decodeText5(-553499384,
                                                -948581017, new byte[]{}, false)) > 2131824460
                                                ? R.string.str_check_discount_fee : R.string.str_charge_minus_desc;
                                        Object[] checkFeeArgs = new Object[Integer.parseInt(StringDecoder.decodeText2(
                                                -349647748, new byte[]{}, -509254943, -101937150, false)) > 0 ? 1 : 0];
                                        int checkFeeIndex = Integer.parseInt(StringDecoder.decodeText11(1891687227,
                                                1122528922, 320963090, new byte[]{}, 454811036, false)) > 1 ? 1 : 0;
                                        Object[] checkFeeAppendArgs = new Object[Integer.parseInt(
                                                StringDecoder.decodeText2(-349647748, new byte[]{}, -509254943,
                                                -101937150, false)) > 0 ? 1 : 0];
                                        checkFeeAppendArgs[Integer.parseInt(StringDecoder.decodeText11(1891687227,
                                                1122528922, 320963090, new byte[]{}, 454811036, false)) > 1 ? 1 : 0]
                                                = cardInfo.getCheckcard().getFee();
                                        StringBuilder checkFeeBuilder = (StringBuilder) OperationDispatcher.invokeOperation(
                                                new StringBuilder(), OperationDispatcher.APPEND_METHOD_ID,
                                                checkFeeAppendArgs);
                                        String checkFeeSuffix = StringDecoder.decodeText7(434323760, -1591465172,
                                                -460708097, new byte[]{}, false);
                                        Object[] checkSuffixArgs = new Object[Integer.parseInt(StringDecoder.decodeText2(
                                                -349647748, new byte[]{}, -509254943, -101937150, false)) > 0 ? 1 : 0];
                                        checkSuffixArgs[Integer.parseInt(StringDecoder.decodeText11(1891687227,
                                                1122528922, 320963090, new byte[]{}, 454811036, false)) > 1 ? 1 : 0]
                                                = checkFeeSuffix;
                                        checkFeeArgs[checkFeeIndex] = (String) OperationDispatcher.invokeOperation(
                                                (StringBuilder) OperationDispatcher.invokeOperation(checkFeeBuilder,
                                                OperationDispatcher.APPEND_METHOD_ID, checkSuffixArgs),
                                                OperationDispatcher.TO_STRING_METHOD_ID, new Object[0]);
                                        checkHelper.setHtmlText(checkFeeText, getString(checkFeeStringId, checkFeeArgs));

                                        AppHelper creditHelper = AppHelper.getInstance();
                                        Object[] creditFeeArgs = new Object[1];
                                        StringBuilder creditFeeBuilder = (StringBuilder) OperationDispatcher.invokeOperation(
                                                new StringBuilder(), OperationDispatcher.APPEND_METHOD_ID,
                                                new Object[]{cardInfo.getCreditcard().getFee()});
                                        Object[] creditSuffixArgs = {StringDecoder.decodeText7(434323760, -1591465172,
                                                -460708097, new byte[]{}, false)};
                                        creditFeeArgs[0] = (String) OperationDispatcher.invokeOperation(
                                                (StringBuilder) OperationDispatcher.invokeOperation(creditFeeBuilder,
                                                OperationDispatcher.APPEND_METHOD_ID, creditSuffixArgs),
                                                OperationDispatcher.TO_STRING_METHOD_ID, new Object[0]);
                                        creditHelper.setHtmlText(creditFeeText,
                                                getString(R.string.str_credit_discount_fee, creditFeeArgs));
                                        ApiCallDispatcher2.dispatchCall(checkCardRadio, ApiCallDispatcher2.SET_CHECKED, new Object[]{true});
                                    } else if (cardInfo.getCreditcard() != null && cardInfo.getCheckcard() == null) {
                                        ApiCallDispatcher2.dispatchCall(creditCardRadio, ApiCallDispatcher2.SET_CHECKED, new Object[]{true});
                                    } else if (!(Boolean) SdkCallDispatcher.invokeSdkCall(checkCardRadio, SdkCallDispatcher.isCheckedId, new Object[0])) {
                                        ApiCallDispatcher2.dispatchCall(checkCardRadio, ApiCallDispatcher2.SET_CHECKED, new Object[]{true});
                                    }
                                }
                            }
                            // 0 and 8 are View.VISIBLE and View.GONE. The selected panel replaces
                            // the grid, which is the same swap setVisibilityCardList(false)
                            // performs.
                            OperationDispatcher.invokeOperation(selectedCardLayout, OperationDispatcher.SET_VISIBILITY_METHOD_ID, new Object[]{0});
                            OperationDispatcher.invokeOperation(cardListLayout, OperationDispatcher.SET_VISIBILITY_METHOD_ID, new Object[]{8});
                            onCardTypeChanged(cardInfo);
                        } catch (Throwable thrown) {
                            throw rethrow(thrown);
                        }
                    });

                    // Alliance groups get a fully built row that is never added. Only non-alliance
                    // groups appear in the container and advance pos.
                    if(!cardInfo.isAlliance()) {
                        cardListContainer.addView(cardListView, pos);
                        pos++;
                    }
                }
            }

            // Runs once, after all rows have been added, on the filled container.
            LayoutHelper.getInstance(getActivity()).attach(cardListContainer);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void onCardTypeChanged(CardGroup cg) {
        try {
            // Reads the radios rather than the clicked view, so it behaves the same for row
            // clicks, type-layout clicks and radio changes. When the credit radio is checked and
            // cg is given, cg must have a credit card, because its fee is read for the log.
            // Likewise, a checked check radio needs cg's check card.
            if ((Boolean) SdkCallDispatcher.invokeSdkCall(creditCardRadio, SdkCallDispatcher.isCheckedId,
                    new Object[Integer.parseInt(StringDecoder.decodeText11(1891687227, 1122528922, 320963090,
                    new byte[]{}, 454811036, false)) > 1 ? 1 : 0])) {
                if (cg != null) {
                    StringBuilder builder = new StringBuilder();
                    String label = StringDecoder.decodeText10(-457354076, 1419800717, -136179223, 454069491,
                            new byte[]{}, false);
                    Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decodeText2(-349647748,
                            new byte[]{}, -509254943, -101937150, false)) > 0 ? 1 : 0];
                    labelArgs[Integer.parseInt(StringDecoder.decodeText11(1891687227, 1122528922, 320963090,
                            new byte[]{}, 454811036, false)) > 1 ? 1 : 0] = label;
                    StringBuilder labelBuilder = (StringBuilder) OperationDispatcher.invokeOperation(builder,
                            OperationDispatcher.APPEND_METHOD_ID, labelArgs);
                    String fee = cg.getCreditcard().getFee();
                    Object[] feeArgs = new Object[Integer.parseInt(StringDecoder.decodeText2(-349647748,
                            new byte[]{}, -509254943, -101937150, false)) > 0 ? 1 : 0];
                    feeArgs[Integer.parseInt(StringDecoder.decodeText11(1891687227, 1122528922, 320963090,
                            new byte[]{}, 454811036, false)) > 1 ? 1 : 0] = fee;
                    Logger.debug(TAG, (String) OperationDispatcher.invokeOperation(
                            (StringBuilder) OperationDispatcher.invokeOperation(labelBuilder,
                            OperationDispatcher.APPEND_METHOD_ID, feeArgs), OperationDispatcher.TO_STRING_METHOD_ID,
                            new Object[Integer.parseInt(StringDecoder.decodeText11(1891687227, 1122528922, 320963090,
                            new byte[]{}, 454811036, false)) > 1 ? 1 : 0]));
                }
                // Here isCreditSelected is set from a decoded number.
                isCreditSelected = Integer.parseInt(StringDecoder.decodeText2(-349647748, new byte[]{}, -509254943, -101937150, false)) <= 0 ? false : true;
            } else if ((Boolean) SdkCallDispatcher.invokeSdkCall(checkCardRadio, SdkCallDispatcher.isCheckedId,
                    new Object[Integer.parseInt(StringDecoder.decodeText11(1891687227, 1122528922, 320963090,
                    new byte[]{}, 454811036, false)) > 1 ? 1 : 0])) {
                if (cg != null) {
                    StringBuilder builder = new StringBuilder();
                    String label = StringDecoder.decodeText9(new byte[]{}, 1996639556, 372797260, false);
                    Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decodeText2(-349647748,
                            new byte[]{}, -509254943, -101937150, false)) > 0 ? 1 : 0];
                    labelArgs[Integer.parseInt(StringDecoder.decodeText11(1891687227, 1122528922, 320963090,
                            new byte[]{}, 454811036, false)) <= 1 ? 0 : 1] = label;
                    StringBuilder labelBuilder = (StringBuilder) OperationDispatcher.invokeOperation(builder,
                            OperationDispatcher.APPEND_METHOD_ID, labelArgs);
                    Object[] feeArgs = {cg.getCheckcard().getFee()};
                    Logger.debug(TAG, (String) OperationDispatcher.invokeOperation(
                            (StringBuilder) OperationDispatcher.invokeOperation(labelBuilder,
                            OperationDispatcher.APPEND_METHOD_ID, feeArgs), OperationDispatcher.TO_STRING_METHOD_ID,
                            new Object[0]));
                }
                // The check branch always sets false. When neither radio is checked, neither
                // branch runs and the previous value is kept.
                isCreditSelected = false;
            }

            // Always reports after the radios are read, even when neither radio is checked.
            if (cardSelectListener != null) {
                cardSelectListener.onCreditSelectedChanged(isCreditSelected);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Scales the bitmap to the given height when it is taller, keeping its aspect ratio
    private Bitmap resizeBitmapImage(Bitmap bitmap, int maxHeight) {
        try {
            // Scales by height only. A 333x500 bitmap with maxHeight 100 becomes 66x100, with the
            // width truncated from 66.6. A bitmap no taller than maxHeight keeps its size, because
            // maxHeight is reset to its height.
            int width = (Integer) MethodDispatcher2.invokeByCode(bitmap, MethodDispatcher2.GET_WIDTH_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeText11(1891687227, 1122528922, 320963090,
                    new byte[]{}, 454811036, false)) > 1 ? 1 : 0]);
            int height = (Integer) MethodDispatcher2.invokeByCode(bitmap, MethodDispatcher2.GET_HEIGHT_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeText11(1891687227, 1122528922, 320963090,
                    new byte[]{}, 454811036, false)) > 1 ? 1 : 0]);
            if (maxHeight < height) {
                width = (int) (width * ((float) maxHeight / height));
            } else {
                maxHeight = height;
            }
            boolean filter = Integer.parseInt(StringDecoder.decodeText2(-349647748, new byte[]{}, -509254943,
                    -101937150, false)) > 0;
            // The argument array's size and slot indices are computed from decoded numbers. The
            // array holds the source bitmap, the new width, the new height and a filter flag for
            // the scaled-bitmap call.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeText13(-1987187212, new byte[]{},
                    2079056428, 2018915869, 1783733550, false)) > 3 ? 4 : 3];
            args[Integer.parseInt(StringDecoder.decodeText11(1891687227, 1122528922, 320963090, new byte[]{},
                    454811036, false)) > 1 ? 1 : 0] = bitmap;
            args[Integer.parseInt(StringDecoder.decodeText2(-349647748, new byte[]{}, -509254943, -101937150,
                    false)) > 0 ? 1 : 0] = width;
            args[Integer.parseInt(StringDecoder.decodeText7(-1664440241, -527945746, -491707349, new byte[]{},
                    false)) > 3 ? 3 : 2] = maxHeight;
            args[Integer.parseInt(StringDecoder.decodeText3(450323467, new byte[]{}, -219494496, false)) <= 2
                    ? 2 : 3] = filter;
            return (Bitmap) MethodDispatcher2.invokeByCode(null, MethodDispatcher2.CREATE_SCALED_BITMAP_ID, args);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only two ids reach onCardTypeChanged, each picked from a pair of ids by a decoded
        // number, and the call passes the cardGroup field. Any other id is ignored, including the
        // -1 that RadioGroup reports after clearCheck.
        if (checkedId == (Integer.parseInt(StringDecoder.decodeText10(-1957407947, 587443302, 14396933, 219145616,
                new byte[]{}, false)) <= 2131298545 ? R.id.rb_creditcard : R.id.rbtn_am_7oclock)
                || checkedId == (Integer.parseInt(StringDecoder.decodeText3(103130489, new byte[]{}, 1488664917,
                false)) <= 2131298544 ? R.id.rb_checkcard : R.id.rb_creditcard)) {
            onCardTypeChanged(cardGroup);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // The options-menu flag is a decoded number compared with zero.
            setHasOptionsMenu(Integer.parseInt(StringDecoder.decodeText2(-349647748, new byte[]{}, -509254943, -101937150, false)) > 0);

            // loadMethodFrom is read here, before onCreateView loads the data, because
            // isViewAlliance reads it while the list is being filtered.
            if (getActivity() instanceof LoadCardInputActivity) {
                loadMethodFrom = ((LoadCardInputActivity) getActivity()).getStrLoadMethodFrom();
            }
            settings = ApiConfig.getApiConfig((Context) ApiCallDispatcher2.dispatchCall(getActivity(),
                    ApiCallDispatcher2.GET_CONTEXT,
                    new Object[Integer.parseInt(StringDecoder.decodeText11(1891687227, 1122528922, 320963090,
                    new byte[]{}, 454811036, false)) > 1 ? 1 : 0]));
            imageLoader = new ImageLoader();
            // The logo URL prefix is taken from settings.getTokenName().
            logoBaseUrl = settings.getTokenName();
            // cardGroups starts empty here, which is what allows the first onCreateView to load
            // the list.
            cardGroups = new ArrayList<>();
            resources = (Resources) OperationDispatcher.invokeOperation(getActivity(),
                    OperationDispatcher.GET_RESOURCES_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeText11(1891687227, 1122528922, 320963090,
                    new byte[]{}, 454811036, false)) <= 1 ? 0 : 1]);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // Inflates the fragment layout into the container. The layout id, the attach flag, the
            // argument array's size and its slots are all computed from decoded numbers.
            int layoutId = Integer.parseInt(StringDecoder.decodeText10(-1357819365, 1813082330, -174630060, 1903173639, new byte[]{}, false)) <= 2131493188 ? R.layout.load_card_choice_info_fragment : R.layout.load_card_input_activity;
            boolean attachToRoot = Integer.parseInt(StringDecoder.decodeText11(1891687227, 1122528922, 320963090,
                    new byte[]{}, 454811036, false)) > 1;
            Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decodeText3(450323467, new byte[]{},
                    -219494496, false)) <= 4 ? 3 : 4];
            inflateArgs[Integer.parseInt(StringDecoder.decodeText11(1891687227, 1122528922, 320963090, new byte[]{},
                    454811036, false)) > 1 ? 1 : 0] = layoutId;
            inflateArgs[Integer.parseInt(StringDecoder.decodeText2(-349647748, new byte[]{}, -509254943, -101937150,
                    false)) > 0 ? 1 : 0] = container;
            inflateArgs[Integer.parseInt(StringDecoder.decodeText7(-1664440241, -527945746, -491707349, new byte[]{},
                    false)) > 1 ? 2 : 1] = attachToRoot;
            View v = (View)OperationDispatcher.invokeOperation(inflater, OperationDispatcher.INFLATE_IN_CONTAINER_METHOD_ID,
                    inflateArgs);
            // The radio group's id is chosen by a decoded number; the fragment then registers
            // itself on it, so every check change reaches onCheckedChanged.
            int radiogroupId = Integer.parseInt(StringDecoder.decodeText5(-1654389304, 1427282716, new byte[]{}, false)) <= 2131298579 ? R.id.rg_card : R.id.rg_qr_select;
            Object[] radioGroupArgs = new Object[Integer.parseInt(StringDecoder.decodeText2(-349647748, new byte[]{},
                    -509254943, -101937150, false)) > 0 ? 1 : 0];
            radioGroupArgs[Integer.parseInt(StringDecoder.decodeText11(1891687227, 1122528922, 320963090,
                    new byte[]{}, 454811036, false)) > 1 ? 1 : 0] = radiogroupId;
            cardRadioGroup = (RadioGroup)(OperationDispatcher.invokeOperation(v, OperationDispatcher.FIND_VIEW_BY_ID_METHOD_ID, radioGroupArgs));
            Object[] listenerArgs = new Object[Integer.parseInt(StringDecoder.decodeText2(-349647748, new byte[]{},
                    -509254943, -101937150, false)) <= 0 ? 0 : 1];
            listenerArgs[0] = this;
            SdkCallDispatcher.invokeSdkCall(cardRadioGroup, SdkCallDispatcher.setOnCheckedChangeListenerId, listenerArgs);
            creditCardRadio = (RadioButton)OperationDispatcher.invokeOperation(v, OperationDispatcher.FIND_VIEW_BY_ID_METHOD_ID, new Object[]{R.id.rb_creditcard});
            // Clicks on the credit and check layouts reach onClick, which checks the matching
            // radio.
            ApiCallDispatcher2.dispatchCall((creditCardLayout = (LinearLayout)(OperationDispatcher.invokeOperation(v, OperationDispatcher.FIND_VIEW_BY_ID_METHOD_ID, new Object[]{R.id.ll_creditcard}))),
                    ApiCallDispatcher2.SET_ON_CLICK_LISTENER, new Object[]{this});
            checkCardRadio = (RadioButton)OperationDispatcher.invokeOperation(v,
                    OperationDispatcher.FIND_VIEW_BY_ID_METHOD_ID,
                    new Object[]{R.id.rb_checkcard});
            ApiCallDispatcher2.dispatchCall((checkCardLayout = (LinearLayout)(OperationDispatcher.invokeOperation(v, OperationDispatcher.FIND_VIEW_BY_ID_METHOD_ID, new Object[]{R.id.ll_checkcard}))),
                    ApiCallDispatcher2.SET_ON_CLICK_LISTENER, new Object[]{this});
            cardImage = (ImageView)OperationDispatcher.invokeOperation(v, OperationDispatcher.FIND_VIEW_BY_ID_METHOD_ID, new Object[]{R.id.iv_card_img});
            // The type selector starts hidden (8 is View.GONE) until a row offering both card
            // types is clicked.
            OperationDispatcher.invokeOperation((cardTypeSelectLayout = (LinearLayout)OperationDispatcher.invokeOperation(v, OperationDispatcher.FIND_VIEW_BY_ID_METHOD_ID, new Object[]{R.id.ll_card_type_select})),
                    OperationDispatcher.SET_VISIBILITY_METHOD_ID, new Object[]{8});
            cardListLayout = (LinearLayout)(OperationDispatcher.invokeOperation(v, OperationDispatcher.FIND_VIEW_BY_ID_METHOD_ID, new Object[]{R.id.ll_card_list}));
            cardListContainer = (ViewGroup)OperationDispatcher.invokeOperation(v, OperationDispatcher.FIND_VIEW_BY_ID_METHOD_ID, new Object[]{R.id.vg_card_nonalliance_list});
            checkFeeText = (TextView)OperationDispatcher.invokeOperation(v, OperationDispatcher.FIND_VIEW_BY_ID_METHOD_ID, new Object[]{R.id.tv_check_fee});
            creditFeeText = (TextView)OperationDispatcher.invokeOperation(v, OperationDispatcher.FIND_VIEW_BY_ID_METHOD_ID, new Object[]{R.id.tv_credit_fee});

            // The list loads only while cardListLayout exists and cardGroups is empty. The load
            // runs after the container, radios and fee texts are bound, because getData leads to
            // setCardListView, which fills cardListContainer.
            if (cardListLayout != null && ((Integer) OperationDispatcher.invokeOperation(cardGroups, OperationDispatcher.SIZE_METHOD_ID, new Object[0])).intValue() == 0) getData();

            // selectedCardLayout is bound after the load and starts hidden, so the grid shows
            // first. Nothing reached from getData above touches it.
            OperationDispatcher.invokeOperation((selectedCardLayout = (LinearLayout)OperationDispatcher.invokeOperation(v, OperationDispatcher.FIND_VIEW_BY_ID_METHOD_ID, new Object[]{R.id.linear_card_selected})),
                    OperationDispatcher.SET_VISIBILITY_METHOD_ID, new Object[]{8});

            return v;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onClick(final View view) {
        try {
            // Returns immediately unless KeyboardUtils.isFastClick() reports true.
            if (!KeyboardUtils.isFastClick()) return;

            int viewId = (Integer) OperationDispatcher.invokeOperation(view, OperationDispatcher.GET_ID_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeText11(1891687227, 1122528922, 320963090,
                    new byte[]{}, 454811036, false)) > 1 ? 1 : 0]);
            // The close id is picked from a pair by a decoded number. A match only resets
            // PopupHelper when its popup is showing, and it skips onCardTypeChanged.
            if (viewId == (Integer.parseInt(StringDecoder.decodeText13(-170086015, new byte[]{}, 1178421324,
                    735350807, -1366168921, false)) <= 2131296649 ? R.id.btn_close : R.id.btn_close_menu)) {
                if (PopupHelper.isShowing()) {
                    PopupHelper.reset();
                }
            } else {
                // The credit layout checks the credit radio with a decoded boolean.
                if (viewId == (Integer.parseInt(StringDecoder.decodeText9(new byte[]{}, -1029806407, -415430701,
                        false)) <= 2131298002 ? R.id.ll_creditcard : R.id.ll_cvc)) {
                    boolean checked = Integer.parseInt(StringDecoder.decodeText2(-349647748, new byte[]{},
                            -509254943, -101937150, false)) > 0;
                    Object[] args = new Object[Integer.parseInt(StringDecoder.decodeText2(-349647748, new byte[]{},
                            -509254943, -101937150, false)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringDecoder.decodeText11(1891687227, 1122528922, 320963090,
                            new byte[]{}, 454811036, false)) <= 1 ? 0 : 1] = checked;
                    ApiCallDispatcher2.dispatchCall(creditCardRadio, ApiCallDispatcher2.SET_CHECKED, args);
                } else {
                    // The check layout checks the check radio in the same way. Any other id
                    // returns here, so only the two type layouts fall through to onCardTypeChanged
                    // with the cardGroup field.
                    if (viewId != (Integer.parseInt(StringDecoder.decodeText8(-2009309574, 596573773, new byte[]{},
                            -2025613192, -1651456131, false)) <= 2131297997 ? R.id.ll_checkcard
                            : R.id.ll_choice_method)) {
                        return;
                    }
                    boolean checked = Integer.parseInt(StringDecoder.decodeText2(-349647748, new byte[]{},
                            -509254943, -101937150, false)) > 0;
                    Object[] args = new Object[Integer.parseInt(StringDecoder.decodeText2(-349647748, new byte[]{},
                            -509254943, -101937150, false)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringDecoder.decodeText11(1891687227, 1122528922, 320963090,
                            new byte[]{}, 454811036, false)) <= 1 ? 0 : 1] = checked;
                    ApiCallDispatcher2.dispatchCall(checkCardRadio, ApiCallDispatcher2.SET_CHECKED, args);
                }
                onCardTypeChanged(cardGroup);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void getLogo() {
        try {
            // Needs cardGroup to be set, as setCardGroup does just before calling this. It loads
            // logoBaseUrl plus the logo path into cardImage and labels the image with the card
            // name for accessibility.
            String logoFilePath = cardGroup.getLogoPath();
            ImageLoader loader = imageLoader;
            Context context = getContext();
            StringBuilder builder = new StringBuilder();
            Object[] baseArgs = new Object[Integer.parseInt(StringDecoder.decodeText2(-349647748, new byte[]{},
                    -509254943, -101937150, false)) > 0 ? 1 : 0];
            baseArgs[Integer.parseInt(StringDecoder.decodeText11(1891687227, 1122528922, 320963090, new byte[]{},
                    454811036, false)) > 1 ? 1 : 0] = logoBaseUrl;
            StringBuilder baseBuilder = (StringBuilder) OperationDispatcher.invokeOperation(builder,
                    OperationDispatcher.APPEND_METHOD_ID, baseArgs);
            Object[] pathArgs = new Object[Integer.parseInt(StringDecoder.decodeText2(-349647748, new byte[]{},
                    -509254943, -101937150, false)) > 0 ? 1 : 0];
            pathArgs[Integer.parseInt(StringDecoder.decodeText11(1891687227, 1122528922, 320963090, new byte[]{},
                    454811036, false)) > 1 ? 1 : 0] = logoFilePath;
            loader.load(context, (String) OperationDispatcher.invokeOperation(
                    (StringBuilder) OperationDispatcher.invokeOperation(baseBuilder, OperationDispatcher.APPEND_METHOD_ID,
                    pathArgs), OperationDispatcher.TO_STRING_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeText11(1891687227, 1122528922, 320963090,
                    new byte[]{}, 454811036, false)) > 1 ? 1 : 0]), cardImage);

            String cardName = cardGroup.getCardName();
            Object[] nameArgs = new Object[Integer.parseInt(StringDecoder.decodeText2(-349647748, new byte[]{},
                    -509254943, -101937150, false)) > 0 ? 1 : 0];
            nameArgs[Integer.parseInt(StringDecoder.decodeText11(1891687227, 1122528922, 320963090, new byte[]{},
                    454811036, false)) <= 1 ? 0 : 1] = cardName;
            ApiCallDispatcher2.dispatchCall(cardImage, ApiCallDispatcher2.SET_CONTENT_DESCRIPTION, nameArgs);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setCardGroup(CardGroup cardGroup) {
        try {
            Logger.debug(TAG, StringDecoder.decodeText10(1476320260, -1088958970, 1907012045, -46029196,
                    new byte[]{}, false));
            Integer gone = 8;

            // A null group only hides the selected panel and leaves the cardGroup field unchanged.
            if (cardGroup != null) {
                StringBuilder builder = new StringBuilder();
                String label = StringDecoder.decodeText12(new byte[]{}, 750015561, -1109695630, -1078166499,
                        -1356717977, false);
                Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decodeText2(-349647748, new byte[]{},
                        -509254943, -101937150, false)) > 0 ? 1 : 0];
                labelArgs[Integer.parseInt(StringDecoder.decodeText11(1891687227, 1122528922, 320963090,
                        new byte[]{}, 454811036, false)) > 1 ? 1 : 0] = label;
                StringBuilder labelBuilder = (StringBuilder) OperationDispatcher.invokeOperation(builder,
                        OperationDispatcher.APPEND_METHOD_ID, labelArgs);
                String cardName = cardGroup.getCardName();
                Object[] nameArgs = new Object[Integer.parseInt(StringDecoder.decodeText2(-349647748, new byte[]{},
                        -509254943, -101937150, false)) > 0 ? 1 : 0];
                nameArgs[Integer.parseInt(StringDecoder.decodeText11(1891687227, 1122528922, 320963090,
                        new byte[]{}, 454811036, false)) > 1 ? 1 : 0] = cardName;
                Logger.debug(TAG, (String) OperationDispatcher.invokeOperation(
                        (StringBuilder) OperationDispatcher.invokeOperation(labelBuilder,
                        OperationDispatcher.APPEND_METHOD_ID, nameArgs), OperationDispatcher.TO_STRING_METHOD_ID,
                        new Object[Integer.parseInt(StringDecoder.decodeText11(1891687227, 1122528922, 320963090,
                        new byte[]{}, 454811036, false)) > 1 ? 1 : 0]));

                // The field is assigned before any radio is checked below. onCheckedChanged, fired
                // by those checks, then passes the new group to onCardTypeChanged.
                this.cardGroup = cardGroup;
                // getData receives the credit card's code when the group has one, otherwise the
                // check card's code. A group with neither card throws here.
                getData((cardGroup != null && cardGroup.getCreditcard() != null
                        ? this.cardGroup.getCreditcard() : this.cardGroup.getCheckcard()).getCode());

                // Alliance groups hide both the selected panel and the grid (8 is View.GONE).
                if (this.cardGroup.isAlliance()) {
                    Object[] selectedArgs = new Object[Integer.parseInt(StringDecoder.decodeText2(-349647748,
                            new byte[]{}, -509254943, -101937150, false)) > 0 ? 1 : 0];
                    selectedArgs[Integer.parseInt(StringDecoder.decodeText11(1891687227, 1122528922, 320963090,
                            new byte[]{}, 454811036, false)) > 1 ? 1 : 0] = gone;
                    OperationDispatcher
                            .invokeOperation(selectedCardLayout, OperationDispatcher.SET_VISIBILITY_METHOD_ID, selectedArgs);
                    Object[] listArgs = new Object[Integer.parseInt(StringDecoder.decodeText2(-349647748,
                            new byte[]{}, -509254943, -101937150, false)) > 0 ? 1 : 0];
                    listArgs[Integer.parseInt(StringDecoder.decodeText11(1891687227, 1122528922, 320963090,
                            new byte[]{}, 454811036, false)) <= 1 ? 0 : 1] = gone;
                    OperationDispatcher
                            .invokeOperation(cardListLayout, OperationDispatcher.SET_VISIBILITY_METHOD_ID, listArgs);
                } else {
                    int selectedVisibility = Integer.parseInt(StringDecoder.decodeText11(1891687227, 1122528922,
                            320963090, new byte[]{}, 454811036, false)) > 1 ? 1 : 0;
                    OperationDispatcher
                            .invokeOperation(selectedCardLayout, OperationDispatcher.SET_VISIBILITY_METHOD_ID, new Object[]{selectedVisibility});

                    // The radios are set up only when neither is checked, so a type the user
                    // already chose survives a repeated call. Calling clear first makes this setup
                    // run again.
                    if (!(Boolean) SdkCallDispatcher.invokeSdkCall(creditCardRadio, SdkCallDispatcher.isCheckedId, new Object[0])
                            && !(Boolean) SdkCallDispatcher.invokeSdkCall(checkCardRadio, SdkCallDispatcher.isCheckedId, new Object[0])) {
                        // Each type layout is shown (0) when the group has that card and hidden
                        // (8) when it does not, together with an enabled call on its radio that
                        // uses the same number.
                        if (this.cardGroup.getCreditcard() != null) {
                            SdkCallDispatcher.invokeSdkCall(creditCardRadio, SdkCallDispatcher.setEnabledId, new Object[]{0});
                            OperationDispatcher.invokeOperation(creditCardLayout, OperationDispatcher.SET_VISIBILITY_METHOD_ID, new Object[]{0});
                        } else {
                            SdkCallDispatcher.invokeSdkCall(creditCardRadio, SdkCallDispatcher.setEnabledId, new Object[]{gone});
                            OperationDispatcher.invokeOperation(creditCardLayout, OperationDispatcher.SET_VISIBILITY_METHOD_ID, new Object[]{gone});
                        }

                        if (this.cardGroup.getCheckcard() != null) {
                            SdkCallDispatcher.invokeSdkCall(checkCardRadio, SdkCallDispatcher.setEnabledId, new Object[]{0});
                            OperationDispatcher.invokeOperation(checkCardLayout, OperationDispatcher.SET_VISIBILITY_METHOD_ID, new Object[]{0});
                        } else {
                            SdkCallDispatcher.invokeSdkCall(checkCardRadio, SdkCallDispatcher.setEnabledId, new Object[]{gone});
                            OperationDispatcher.invokeOperation(checkCardLayout, OperationDispatcher.SET_VISIBILITY_METHOD_ID, new Object[]{gone});
                        }

                        // When only one type is available, it is checked for the user and its
                        // radio gets another enabled call. With both types, the group's check is
                        // cleared so the user must choose, which checkCardChoice later tests.
                        if (this.cardGroup.getCreditcard() == null && this.cardGroup.getCheckcard() != null) {
                            ApiCallDispatcher2.dispatchCall(checkCardRadio,
                                    ApiCallDispatcher2.SET_CHECKED, new Object[]{true});

                            SdkCallDispatcher.invokeSdkCall(checkCardRadio, SdkCallDispatcher.setEnabledId, new Object[]{gone});
                        } else if (this.cardGroup.getCreditcard() != null && this.cardGroup.getCheckcard() == null) {
                            ApiCallDispatcher2.dispatchCall(creditCardRadio, ApiCallDispatcher2.SET_CHECKED, new Object[]{true});

                            SdkCallDispatcher.invokeSdkCall(creditCardRadio, SdkCallDispatcher.setEnabledId, new Object[]{gone});
                        } else {
                            SdkCallDispatcher.invokeSdkCall(cardRadioGroup, SdkCallDispatcher.clearCheckId, new Object[0]);
                        }
                    }

                    // Runs for every non-alliance group, whether or not the radios were set up
                    // above.
                    getLogo();
                }
            } else {
                OperationDispatcher
                        .invokeOperation(selectedCardLayout, OperationDispatcher.SET_VISIBILITY_METHOD_ID, new Object[]{gone});
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setVisibilityCardList(boolean visible) {
        try {
            Integer gone = 8;
            LinearLayout layout = cardListLayout;
            // Showing the grid also registers layoutListener, so notifyCardListChanged places the
            // rows once the grid has been laid out. The selected panel is then hidden (8).
            if (visible) {
                int visibility = Integer.parseInt(StringDecoder.decodeText11(1891687227, 1122528922, 320963090,
                        new byte[]{}, 454811036, false)) > 1 ? 1 : 0;
                Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decodeText2(-349647748,
                        new byte[]{}, -509254943, -101937150, false)) > 0 ? 1 : 0];
                visibilityArgs[Integer.parseInt(StringDecoder.decodeText11(1891687227, 1122528922, 320963090,
                        new byte[]{}, 454811036, false)) > 1 ? 1 : 0] = visibility;
                OperationDispatcher
                        .invokeOperation(layout, OperationDispatcher.SET_VISIBILITY_METHOD_ID, visibilityArgs);
                ViewTreeObserver observer = (ViewTreeObserver) OperationDispatcher
                        .invokeOperation(cardListLayout, OperationDispatcher.GET_VIEW_TREE_OBSERVER_METHOD_ID,
                        new Object[Integer.parseInt(StringDecoder.decodeText11(1891687227, 1122528922, 320963090,
                        new byte[]{}, 454811036, false)) > 1 ? 1 : 0]);
                Object[] listenerArgs = new Object[Integer.parseInt(StringDecoder.decodeText2(-349647748,
                        new byte[]{}, -509254943, -101937150, false)) > 0 ? 1 : 0];
                listenerArgs[Integer.parseInt(StringDecoder.decodeText11(1891687227, 1122528922, 320963090,
                        new byte[]{}, 454811036, false)) > 1 ? 1 : 0] = layoutListener;
                ApiCallDispatcher2.dispatchCall(observer, ApiCallDispatcher2.ADD_ON_GLOBAL_LAYOUT_LISTENER, listenerArgs);
                Object[] selectedArgs = new Object[Integer.parseInt(StringDecoder.decodeText2(-349647748,
                        new byte[]{}, -509254943, -101937150, false)) > 0 ? 1 : 0];
                selectedArgs[Integer.parseInt(StringDecoder.decodeText11(1891687227, 1122528922, 320963090,
                        new byte[]{}, 454811036, false)) > 1 ? 1 : 0] = gone;
                OperationDispatcher
                        .invokeOperation(selectedCardLayout, OperationDispatcher.SET_VISIBILITY_METHOD_ID, selectedArgs);

            } else {
                // Hiding the grid (8) shows the selected panel (0), the reverse of the swap above.
                Object[] listArgs = new Object[Integer.parseInt(StringDecoder.decodeText2(-349647748,
                        new byte[]{}, -509254943, -101937150, false)) > 0 ? 1 : 0];
                listArgs[Integer.parseInt(StringDecoder.decodeText11(1891687227, 1122528922, 320963090,
                        new byte[]{}, 454811036, false)) <= 1 ? 0 : 1] = gone;
                OperationDispatcher
                        .invokeOperation(layout, OperationDispatcher.SET_VISIBILITY_METHOD_ID, listArgs);
                OperationDispatcher
                        .invokeOperation(selectedCardLayout, OperationDispatcher.SET_VISIBILITY_METHOD_ID, new Object[]{0});
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public boolean checkCardChoice() {
        try {
            boolean chosen = true;
            // Tests whether either type radio is checked. Each of the two outcomes returns a
            // boolean chosen by comparing a decoded number, so the value for each case depends on
            // that number.
            if (!(Boolean) SdkCallDispatcher.invokeSdkCall(creditCardRadio, SdkCallDispatcher.isCheckedId,
                    new Object[Integer.parseInt(StringDecoder.decodeText11(1891687227, 1122528922, 320963090,
                    new byte[]{}, 454811036, false)) > 1 ? 1 : 0])
                    && !(Boolean) SdkCallDispatcher.invokeSdkCall(checkCardRadio, SdkCallDispatcher.isCheckedId,
                    new Object[Integer.parseInt(StringDecoder.decodeText11(1891687227, 1122528922, 320963090,
                    new byte[]{}, 454811036, false)) > 1 ? 1 : 0])) {
                return Integer.parseInt(StringDecoder.decodeText11(1891687227, 1122528922, 320963090, new byte[]{},
                        454811036, false)) <= 1 ? false : chosen;
            }
            return Integer.parseInt(StringDecoder.decodeText2(-349647748, new byte[]{}, -509254943, -101937150,
                    false)) <= 0 ? false : chosen;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void clear() {
        try {
            // Clears the group's check, then passes decoded booleans to setChecked on both radios.
            // setCardGroup sets the radios up again only while both are unchecked.
            SdkCallDispatcher.invokeSdkCall(cardRadioGroup, SdkCallDispatcher.clearCheckId,
                    new Object[Integer.parseInt(StringDecoder.decodeText11(1891687227, 1122528922, 320963090,
                    new byte[]{}, 454811036, false)) > 1 ? 1 : 0]);
            boolean creditChecked = Integer.parseInt(StringDecoder.decodeText11(1891687227, 1122528922, 320963090,
                    new byte[]{}, 454811036, false)) > 1;
            Object[] creditArgs = new Object[Integer.parseInt(StringDecoder.decodeText2(-349647748, new byte[]{},
                    -509254943, -101937150, false)) > 0 ? 1 : 0];
            creditArgs[Integer.parseInt(StringDecoder.decodeText11(1891687227, 1122528922, 320963090, new byte[]{},
                    454811036, false)) > 1 ? 1 : 0] = creditChecked;
            ApiCallDispatcher2.dispatchCall(creditCardRadio,
                    ApiCallDispatcher2.SET_CHECKED, creditArgs);
            boolean checkChecked = Integer.parseInt(StringDecoder.decodeText11(1891687227, 1122528922, 320963090,
                    new byte[]{}, 454811036, false)) > 1;
            Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeText2(-349647748, new byte[]{},
                    -509254943, -101937150, false)) > 0 ? 1 : 0];
            checkArgs[Integer.parseInt(StringDecoder.decodeText11(1891687227, 1122528922, 320963090, new byte[]{},
                    454811036, false)) <= 1 ? 0 : 1] = checkChecked;
            ApiCallDispatcher2.dispatchCall(checkCardRadio,
                    ApiCallDispatcher2.SET_CHECKED, checkArgs);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Resets the popup when it is showing, just as the close button does.
        if (PopupHelper.isShowing()) {
            PopupHelper.reset();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Recycles the loader and drops the reference. Later list or logo loads would find
        // imageLoader null.
        ImageLoader loader = imageLoader;
        if (loader != null) {
            loader.recycle();
            imageLoader = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // Rethrows any throwable unchecked, so the dispatcher calls need no throws clauses
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails, and the original throwable
        // propagates as it is, checked or not. The RuntimeException return type lets callers write
        // throw rethrow(...) to end a branch, although the method itself never returns normally.
        throw (T) thrown;
    }
}
