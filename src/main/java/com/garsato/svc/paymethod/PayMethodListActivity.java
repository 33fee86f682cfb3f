/*
 * Shows the user's registered payment methods in three collapsible sections (account, card, phone
 * bill) and sends every row action to a server request. onResume calls loadPayMethods, whose
 * PayMPZC3303Instance success callback filters the response into the static activeLoopList and
 * flattens sub-lists into subItems. It then either finishes with RESULT_OK or rebuilds the rows
 * through setListView, clearView and createItem. Row taps lead through showPrimaryAccountDialog or
 * showMenuPopup to setPrimaryAccount, deleteList, deleteVirtualCard, deleteCard, deletePhoneBill
 * or cancelUpSetting, and each of their successes calls loadPayMethods again. The static
 * expandedFlags array holds which sections are open; arrawToggle flips it and drawArrawToggle
 * reads it.
 */
package com.garsato.svc.paymethod;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lorvito.tmoney.R;
import com.garsato.base.PayBaseActivity;
import com.garsato.dialog.PayAddAccountDialog;
import com.garsato.dialog.PayBottomListDialog;
import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.dto.response.PayMPZC3055Response;
import com.garsato.sslio.dto.response.PayMPZC3303Response;
import com.garsato.sslio.dto.response.PayMPZC3604Response;
import com.garsato.sslio.instance.PayAPIInstance;
import com.garsato.sslio.instance.PayMPZC3052Instance;
import com.garsato.sslio.instance.PayMPZC3054Instance;
import com.garsato.sslio.instance.PayMPZC3055Instance;
import com.garsato.sslio.instance.PayMPZC3303Instance;
import com.garsato.sslio.instance.PayMPZC3604Instance;
import com.garsato.sslio.instance.PayMPZC3605Instance;
import com.garsato.sslio.instance.PayMPZC4045Instance;
import com.garsato.svc.charge.PayChargeActivity;
import com.garsato.svc.ocr.PayOCRActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.AnimationDispatcher;
import unnamed.AppHelper;
import unnamed.BridgeDispatcher;
import unnamed.CallDispatcher;
import unnamed.CardConstants;
import unnamed.DebouncedClickListener;
import unnamed.LayoutHelper;
import unnamed.LogUtil;
import unnamed.OperationDispatcher;
import unnamed.RequestCodes;
import unnamed.StateDispatcher;
import unnamed.StringDecoder;
import unnamed.TextStyleDispatcher;
import unnamed.ViewDataDispatcher;
import unnamed.WalletCountParser;

/**
 * Clicks on the three arrow images come to this activity's onClick, and clicks on the three add
 * buttons go to addClickListener. Most methods wrap their bodies in a catch of Throwable and pass
 * the error to rethrow. Checked exceptions from the dispatcher calls therefore propagate unchanged
 * and no method needs a throws clause.
 */
public class PayMethodListActivity extends PayBaseActivity implements View.OnClickListener {

    // 아코디언 영역
    public static Boolean[] expandedFlags = new Boolean[]{false, false, false};

    /**
     * Static, so every instance of this screen shares it and it outlives the activity. Each
     * successful load clears it and refills it, in response order, with the loopLst1 entries whose
     * useYn equals a decoded value. The same success callback then walks it to pick selectedItem
     * and to fill subItems.
     */
    public static List<PayMPZC3303Response.loopList> activeLoopList = new ArrayList<>();
    /**
     * Set during each load to the last activeLoopList entry whose ppyElwlDvsCd equals the PAY or
     * PAY_ONLINE code. Nothing clears it before a load, so when no entry matches it keeps what an
     * earlier load stored. Sub-items are copied into subItems only from an entry that has just
     * become selectedItem, so it is set whenever subItems has elements. setListView,
     * showPrimaryAccountDialog and deleteList read its ppyElwlDvsCd.
     */
    public static PayMPZC3303Response.loopList selectedItem;

    // 간편결제 - 계좌
    public LinearLayout accountContainer;
    /**
     * Row container for the account section. setListView adds one view per routed sub-item with
     * ADD_VIEW and hides the container again when it ends up with no children.
     */
    public LinearLayout accountList;
    public LinearLayout accountTitle;
    /**
     * Tapping it reaches onClick, which flips expandedFlags[0]; drawArrawToggle then swaps the
     * icon and content description to match the new state.
     */
    public ImageView accountArrow;
    /**
     * accountStar and accountPrimaryName stay hidden unless setListView meets a primary sub-item
     * whose orgType selects the account section. The name view then shows getItemName of that
     * item.
     */
    public ImageView accountStar;
    public TextView accountPrimaryName;
    /**
     * The region that the arrow opens and closes. Its visibility follows expandedFlags[0] each
     * time drawArrawToggle runs, and initView starts it hidden.
     */
    public LinearLayout accountListView;
    /**
     * Shown only while the account row count is below the limit parsed from acntWalletInCnt and
     * acntYn equals a decoded value. Its click goes to addClickListener.
     */
    public LinearLayout accountPlusButton;
    // 간편결제 - 카드
    public LinearLayout cardContainer;
    /**
     * The card fields play the same roles as the account ones, with accordion index 1, the
     * chkCrdYn flag and the chkCrdWalletInCnt limit. cardList also receives every sub-item that
     * matches neither the account route nor the phone bill route.
     */
    public LinearLayout cardList;
    public LinearLayout cardTitle;
    public ImageView cardArrow;
    public ImageView cardStar;
    public TextView cardPrimaryName;
    public LinearLayout cardListView;
    public LinearLayout cardAddButton;
    // 간편결제 - 통신사폰빌
    public LinearLayout phoneBillContainer;
    /**
     * The phone bill fields mirror the account ones, with accordion index 2, the phoneYn flag and
     * the phoneWalletInCnt limit.
     */
    public LinearLayout phoneBillList;
    public LinearLayout phoneBillTitle;
    public ImageView phoneBillArrow;
    public ImageView phoneBillStar;
    public TextView phoneBillPrimaryName;
    public LinearLayout phoneBillListView;
    public LinearLayout phoneBillAddButton;

    /**
     * Flattened sub-items of every selected loop entry, cleared and rebuilt on each successful
     * load. Its size decides whether a launch with initialSelection finishes early. setListView
     * builds one row per element, in list order.
     */
    public List<PayMPZC3303Response.subLoopList> subItems = new ArrayList<>();
    /**
     * Starts as a decoded value. A load overwrites it with virtCardRfrnId whenever it meets an
     * ANOTHER_COUNTRY entry, and the last such entry wins. showMenuPopup offers the auto-transfer
     * menu entries only while this is non-empty.
     */
    public String virtualCardRefId = StringDecoder.decode(-2048808525, 1456912296, new byte[0], false);
    /**
     * Set while scanning ANOTHER_COUNTRY entries: true when that entry's orgMaskNo is non-empty,
     * false otherwise, so the last such entry decides. showUPSetPopup picks its message from it. A
     * load with no such entry leaves the previous value in place.
     */
    public boolean primaryCardFlag = false;
    /**
     * Filled from an extra of the launching intent in onCreate. When it is non-empty after a load
     * that yields at least one sub-item, the success callback sets RESULT_OK and finishes instead
     * of drawing the list.
     */
    public String initialSelection = StringDecoder.decode(-2048808525, 1456912296, new byte[0], false);


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Errors from any step go through rethrow unchanged. This includes NumberFormatException,
        // raised when a decoded value does not parse as an integer.
        try {
            super.onCreate(savedInstanceState);

            // The layout resource is picked by comparing a parsed decoded value with a fixed
            // threshold. The content view has to exist before initView looks up its children.
            setContentView(Integer.parseInt(StringDecoder.decode(-797190961, new byte[]{}, -484899773, -983979947, false)) > 2131493400
                    ? R.layout.pay_method_list_activity : R.layout.pay_method_child_list_item);

            // The title string and both boolean flags passed to setTitleView each come from their
            // own decoded comparison.
            setTitleView(getString(Integer.parseInt(StringDecoder.decode(-1717728454, new byte[]{}, 109513295, -1101483872, 1932923505, false))
                            > 2131823575 ? R.string.pay_method_list_title : R.string.pay_method_list_menu_up_setting),
                    Integer.parseInt(StringDecoder.decode(new byte[]{}, -1957904122, 891647585, -516755416, -436538671, false)) > 0,
                    Integer.parseInt(StringDecoder.decode(1405441297, new byte[]{}, 1690143781, -2062922540, -1643366730, false)) > 1);

            // 아코디언 리스트 초기화
            for (int count = Integer.parseInt(StringDecoder.decode(1405441297, new byte[]{}, 1690143781, -2062922540, -1643366730, false)) > 1 ? 1 : 0;
                 count < expandedFlags.length; count++) {
                // Resets expandedFlags from the decoded start index to the end of the array. The
                // array is static, so without this reset a new instance would open with whatever
                // section state an earlier instance left behind. Each value is boxed through
                // BOOLEAN_VALUE_OF before it is stored.
                boolean initial = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1957904122, 891647585, -516755416,
                        -436538671, false)) > 0;
                // This array's length and the slot written on the next line are chosen by separate
                // comparisons. They have to line up, for example length 1 with slot 0, or the
                // store throws ArrayIndexOutOfBoundsException. The same pairing recurs throughout
                // the file.
                Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1957904122, 891647585,
                        -516755416, -436538671, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decode(1405441297, new byte[]{}, 1690143781, -2062922540, -1643366730,
                        false)) > 1 ? 1 : 0] = initial;
                expandedFlags[count] = (Boolean) CallDispatcher.invoke(null, CallDispatcher.BOOLEAN_VALUE_OF, args);
            }

            // When there is no intent, initialSelection keeps its decoded default.
            if (getIntent() != null) {
                Intent intent = getIntent();
                // The extra key is itself a decoded string. Whatever GET_STRING_EXTRA returns for
                // it replaces the default.
                String key = StringDecoder.decode(-1347480286, -926712349, new byte[]{}, false);
                Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1957904122, 891647585,
                        -516755416, -436538671, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decode(1405441297, new byte[]{}, 1690143781, -2062922540, -1643366730,
                        false)) > 1 ? 1 : 0] = key;
                initialSelection = (String) CallDispatcher.invoke(intent, CallDispatcher.GET_STRING_EXTRA, args);
            }
            // Runs last because it looks up views inside the content view set above. It ends in
            // clearView, which leaves every section hidden until onResume's load draws them.
            initView();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Puts the screen into its empty state. All three section containers, stars, primary names and
     * row lists are given 8 (View.GONE), and each row list gets REFRESH_LAYOUT. The add buttons
     * are given 0 (View.VISIBLE) and enabled. setListView calls this first, so rows from the
     * previous load are hidden before new ones are added.
     */
    private void clearView() {
        try {
            // Boxed 0, which is View.VISIBLE, shared by the three add-button calls below.
            Integer visible = 0;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-29}, -1957904122, 891647585, -516755416, -436538671,
                    false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(1405441297, new byte[]{}, 1690143781, -2062922540, -1643366730, false))
                    > 1 ? 1 : 0] = 8;
            // The section containers are hidden here; setListView shows them again after a
            // successful load.
            CallDispatcher.invoke(accountContainer, CallDispatcher.SET_LAYOUT_VISIBILITY, args);
            args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1957904122, 891647585,
                    -516755416, -436538671, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(1405441297, new byte[]{}, 1690143781, -2062922540, -1643366730, false))
                    > 1 ? 1 : 0] = 8;
            CallDispatcher.invoke(cardContainer, CallDispatcher.SET_LAYOUT_VISIBILITY, args);
            args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1957904122, 891647585,
                    -516755416, -436538671, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(1405441297, new byte[]{}, 1690143781, -2062922540, -1643366730, false))
                    > 1 ? 1 : 0] = 8;
            CallDispatcher.invoke(phoneBillContainer, CallDispatcher.SET_LAYOUT_VISIBILITY, args);

            args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1957904122, 891647585,
                    -516755416, -436538671, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(1405441297, new byte[]{}, 1690143781, -2062922540, -1643366730, false))
                    > 1 ? 1 : 0] = 8;
            // Stars and primary names start hidden; setListView shows only the pair that belongs
            // to a primary sub-item's section.
            CallDispatcher.invoke(accountStar, CallDispatcher.SET_IMAGE_VISIBILITY, args);
            args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1957904122, 891647585,
                    -516755416, -436538671, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(1405441297, new byte[]{}, 1690143781, -2062922540, -1643366730, false))
                    > 1 ? 1 : 0] = 8;
            CallDispatcher.invoke(accountPrimaryName, CallDispatcher.SET_TEXT_VISIBILITY, args);
            CallDispatcher.invoke(cardStar, CallDispatcher.SET_IMAGE_VISIBILITY, new Object[]{8});
            CallDispatcher.invoke(cardPrimaryName, CallDispatcher.SET_TEXT_VISIBILITY, new Object[]{8});
            CallDispatcher.invoke(phoneBillStar, CallDispatcher.SET_IMAGE_VISIBILITY, new Object[]{8});
            CallDispatcher.invoke(phoneBillPrimaryName, CallDispatcher.SET_TEXT_VISIBILITY, new Object[]{8});

            CallDispatcher.invoke(accountList, CallDispatcher.SET_LAYOUT_VISIBILITY, new Object[]{8});
            // REFRESH_LAYOUT runs on each row list right after it is hidden, before setListView
            // adds this load's rows with ADD_VIEW.
            AnimationDispatcher.invoke(accountList, AnimationDispatcher.REFRESH_LAYOUT, new Object[0]);
            // The add buttons become visible here. setListView later hides any button whose
            // section has reached its limit or whose response flag does not match.
            CallDispatcher.invoke(accountPlusButton, CallDispatcher.SET_LAYOUT_VISIBILITY, new Object[]{visible});

            CallDispatcher.invoke(cardList, CallDispatcher.SET_LAYOUT_VISIBILITY, new Object[]{8});
            AnimationDispatcher.invoke(cardList, AnimationDispatcher.REFRESH_LAYOUT, new Object[0]);
            CallDispatcher.invoke(cardAddButton, CallDispatcher.SET_LAYOUT_VISIBILITY, new Object[]{visible});

            CallDispatcher.invoke(phoneBillList, CallDispatcher.SET_LAYOUT_VISIBILITY, new Object[]{8});
            AnimationDispatcher.invoke(phoneBillList, AnimationDispatcher.REFRESH_LAYOUT, new Object[0]);
            CallDispatcher.invoke(phoneBillAddButton, CallDispatcher.SET_LAYOUT_VISIBILITY, new Object[]{visible});

            // This is the only call to setEnableAddButtons, so the add buttons are re-enabled on
            // every redraw.
            setEnableAddButtons(true);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Applies one enabled state to all three add buttons through SET_ENABLED, each with its own
     * freshly built one-slot argument array.
     */
    private void setEnableAddButtons(boolean enabled) {
        try {
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1957904122, 891647585, -516755416,
                    -436538671, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(1405441297, new byte[]{}, 1690143781, -2062922540, -1643366730, false))
                    > 1 ? 1 : 0] = enabled;
            AnimationDispatcher.invoke(accountPlusButton, AnimationDispatcher.SET_ENABLED, args);
            args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1957904122, 891647585,
                    -516755416, -436538671, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(1405441297, new byte[]{}, 1690143781, -2062922540, -1643366730, false))
                    > 1 ? 1 : 0] = enabled;
            AnimationDispatcher.invoke(cardAddButton, AnimationDispatcher.SET_ENABLED, args);
            args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1957904122, 891647585,
                    -516755416, -436538671, false)) > 0 ? 1 : 0];
            // This index uses the inverted test, <= 1 ? 0 : 1. It picks the same slot as the > 1 ?
            // 1 : 0 form used for the first two buttons.
            args[Integer.parseInt(StringDecoder.decode(1405441297, new byte[]{}, 1690143781, -2062922540, -1643366730, false))
                    <= 1 ? 0 : 1] = enabled;
            AnimationDispatcher.invoke(phoneBillAddButton, AnimationDispatcher.SET_ENABLED, args);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so coming back from the add-account screen, the add-card screen
        // opened after OCR, or the charge screen shows the updated list. The first resume after
        // onCreate performs the initial load.
        loadPayMethods();
    }

    /**
     * Binds the views of the three sections and gives each arrow this activity as its click
     * listener and each add button addClickListener. It sets each arrow's starting image state,
     * hides each collapsible region, and finally calls clearView. It must run after
     * setContentView. onClick and addClickListener compare clicked ids against the ids chosen
     * here.
     */
    private void initView() {
        try {
            // Boxed false, used as the starting image state of the card and phone bill arrows. The
            // account arrow gets its starting value from a decoded comparison instead.
            Boolean initialState = false;

            // 간편결제 - 계좌
            accountContainer = (LinearLayout) findViewById(Integer.parseInt(StringDecoder.decode(-1225305476, -2095244365, new byte[]{}, false))
                    > 2131297950 ? R.id.ll_account_list : R.id.ll_account);
            // As with the container above, the view id is selected by comparing a parsed decoded
            // value with a threshold.
            accountTitle = (LinearLayout) findViewById(Integer.parseInt(StringDecoder.decode(1265571569,
                    new byte[]{}, 516241825, false)) <= 2131297954
                    ? R.id.ll_account_title : R.id.ll_add_method);
            // The id picked here must be the one onClick compares against. onClick repeats the
            // same decoded value with the inverted test, <= 2131297700 ? iv_account_drap :
            // iv_account_star, which yields the same id.
            accountArrow = (ImageView) findViewById(Integer.parseInt(StringDecoder.decode(-428463581,
                    new byte[]{}, -1101924432, 1788795971, false))
                    > 2131297700 ? R.id.iv_account_star : R.id.iv_account_drap);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1957904122, 891647585, -516755416,
                    -436538671, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(1405441297, new byte[]{}, 1690143781, -2062922540, -1643366730, false))
                    > 1 ? 1 : 0] = this;
            CallDispatcher.invoke(accountArrow, CallDispatcher.SET_IMAGE_ON_CLICK_LISTENER, args);
            // The account arrow's starting state is a decoded comparison, boxed with
            // BOOLEAN_VALUE_OF and then applied with SET_IMAGE_STATE.
            boolean state = Integer.parseInt(StringDecoder.decode(1405441297, new byte[]{}, 1690143781, -2062922540,
                    -1643366730, false)) > 1;
            args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1957904122, 891647585,
                    -516755416, -436538671, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(1405441297, new byte[]{}, 1690143781, -2062922540, -1643366730, false))
                    > 1 ? 1 : 0] = state;
            Boolean stateValue = (Boolean) CallDispatcher.invoke(null, CallDispatcher.BOOLEAN_VALUE_OF, args);
            args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1957904122, 891647585,
                    -516755416, -436538671, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(1405441297, new byte[]{}, 1690143781, -2062922540, -1643366730, false))
                    > 1 ? 1 : 0] = stateValue;
            BridgeDispatcher.invoke(accountArrow, BridgeDispatcher.SET_IMAGE_STATE, args);

            accountStar = (ImageView) findViewById(R.id.iv_account_star);
            accountPrimaryName = (TextView) findViewById(R.id.tv_account_primary_name);
            accountListView = (LinearLayout) findViewById(R.id.ll_account_list_view);
            // Starts collapsed (8 is View.GONE), matching the reset of expandedFlags in onCreate,
            // until drawArrawToggle applies the stored state.
            CallDispatcher.invoke(accountListView, CallDispatcher.SET_LAYOUT_VISIBILITY, new Object[]{8});
            accountList = (LinearLayout) findViewById(R.id.ll_account_list);
            accountPlusButton = (LinearLayout) findViewById(R.id.ll_account_plus);
            // addClickListener is set by a field initializer, and instance field initializers run
            // when the object is constructed. It is therefore already non-null when onCreate
            // reaches this point.
            OperationDispatcher.invoke(accountPlusButton, OperationDispatcher.SET_ON_CLICK_LISTENER, new Object[]{addClickListener});

            // 간편결제 - 카드
            cardContainer = (LinearLayout) findViewById(R.id.ll_card);
            cardTitle = (LinearLayout) findViewById(R.id.ll_card_title);
            cardArrow = (ImageView) findViewById(R.id.iv_card_drap);
            // Card arrow clicks reach onClick, whose card branch only toggles if its id comparison
            // resolves to iv_card_drap.
            CallDispatcher.invoke(cardArrow, CallDispatcher.SET_IMAGE_ON_CLICK_LISTENER, new Object[]{this});
            BridgeDispatcher.invoke(cardArrow, BridgeDispatcher.SET_IMAGE_STATE,
                    new Object[]{(Boolean) CallDispatcher.invoke(null, CallDispatcher.BOOLEAN_VALUE_OF, new Object[]{initialState})});

            cardStar = (ImageView) findViewById(R.id.iv_card_star);
            cardPrimaryName = (TextView) findViewById(R.id.tv_card_primary_name);
            cardListView = (LinearLayout) findViewById(R.id.ll_card_list_view);
            CallDispatcher.invoke(cardListView, CallDispatcher.SET_LAYOUT_VISIBILITY, new Object[]{8});
            cardList = (LinearLayout) findViewById(R.id.ll_card_list);
            cardAddButton = (LinearLayout) findViewById(R.id.ll_card_plus);
            // The card and phone bill add buttons share addClickListener with the account one; the
            // listener tells them apart by view id.
            OperationDispatcher.invoke(cardAddButton, OperationDispatcher.SET_ON_CLICK_LISTENER, new Object[]{addClickListener});

            // 간편결제 - 통신사폰빌
            phoneBillContainer = (LinearLayout) findViewById(R.id.ll_phone_bill);
            phoneBillTitle = (LinearLayout) findViewById(R.id.ll_phone_bill_title);
            phoneBillArrow = (ImageView) findViewById(R.id.iv_phone_bill_drap);
            // Phone bill arrow clicks reach onClick, whose phone bill branch only toggles if its
            // id comparison resolves to iv_phone_bill_drap.
            CallDispatcher.invoke(phoneBillArrow, CallDispatcher.SET_IMAGE_ON_CLICK_LISTENER, new Object[]{this});
            BridgeDispatcher.invoke(phoneBillArrow, BridgeDispatcher.SET_IMAGE_STATE,
                    new Object[]{(Boolean) CallDispatcher.invoke(null, CallDispatcher.BOOLEAN_VALUE_OF, new Object[]{initialState})});

            phoneBillStar = (ImageView) findViewById(R.id.iv_phone_bill_star);
            phoneBillPrimaryName = (TextView) findViewById(R.id.tv_phone_bill_primary_name);
            phoneBillListView = (LinearLayout) findViewById(R.id.ll_phone_bill_list_view);
            CallDispatcher.invoke(phoneBillListView, CallDispatcher.SET_LAYOUT_VISIBILITY, new Object[]{8});
            phoneBillList = (LinearLayout) findViewById(R.id.ll_phone_bill_list);
            phoneBillAddButton = (LinearLayout) findViewById(R.id.ll_phone_bill_plus);
            OperationDispatcher.invoke(phoneBillAddButton, OperationDispatcher.SET_ON_CLICK_LISTENER, new Object[]{addClickListener});

            // Leaves every section hidden; nothing becomes visible until a load reaches
            // setListView.
            clearView();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Logs the result and request codes. After a successful OCR capture it starts
     * PayMethodAddCardActivity with the OCR output copied into its intent. Results for any other
     * request code are only logged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            String tag = className;
            // The log line is built through dispatcher APPEND calls in this order: decoded label,
            // resultCode, decoded label, requestCode.
            StringBuilder builder = new StringBuilder();
            String resultLabel = StringDecoder.decode(new byte[]{}, 1036989820, -1432955956, -1073201249, false);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1957904122, 891647585, -516755416,
                    -436538671, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(1405441297, new byte[]{}, 1690143781, -2062922540, -1643366730, false))
                    > 1 ? 1 : 0] = resultLabel;
            StringBuilder message = (StringBuilder) CallDispatcher.invoke(builder, CallDispatcher.APPEND, args);
            args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1957904122, 891647585,
                    -516755416, -436538671, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(1405441297, new byte[]{}, 1690143781, -2062922540, -1643366730, false))
                    > 1 ? 1 : 0] = resultCode;
            message = (StringBuilder) CallDispatcher.invoke(message, CallDispatcher.APPEND_INT, args);
            String requestLabel = StringDecoder.decode(2083267587, new byte[]{}, 1455878530, -801052187, -1878034707, false);
            args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1957904122, 891647585,
                    -516755416, -436538671, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(1405441297, new byte[]{}, 1690143781, -2062922540, -1643366730, false))
                    > 1 ? 1 : 0] = requestLabel;
            message = (StringBuilder) CallDispatcher.invoke(message, CallDispatcher.APPEND, args);
            args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1957904122, 891647585,
                    -516755416, -436538671, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(1405441297, new byte[]{}, 1690143781, -2062922540, -1643366730, false))
                    > 1 ? 1 : 0] = requestCode;
            LogUtil.print(tag, (String) CallDispatcher.invoke((StringBuilder) CallDispatcher.invoke(message, CallDispatcher.APPEND_INT, args),
                    CallDispatcher.TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.decode(1405441297, new byte[]{}, 1690143781, -2062922540,
                            -1643366730, false)) <= 1 ? 0 : 1]));

            // Matches only the OCR request code that addClickListener registers. The expected
            // result code is -1 or -2 depending on a decoded comparison; -1 is the value of
            // Activity.RESULT_OK.
            if (requestCode == RequestCodes.REQUEST_CODE.OCR.getCode() && resultCode == (Integer.parseInt(StringDecoder.decode(-727685283, 1813958536,
                    -1912436714, 360460644, new byte[]{}, false)) > -2 ? -1 : -2)) {
                // Built on appContext. When data is null no extras are copied and the add-card
                // screen opens without OCR values.
                Intent intent = new Intent(appContext, PayMethodAddCardActivity.class);
                if (data != null) {
                    Object[] cardArgs = new Object[2];
                    cardArgs[0] = StringDecoder.decode(new byte[]{}, -237292992, -842376725, false);
                    // One char[] extra and two string extras are read from the result and stored
                    // under decoded keys. The GET calls pass empty argument arrays.
                    cardArgs[1] = (char[]) ViewDataDispatcher.invoke(data, ViewDataDispatcher.GET_CHAR_ARRAY_EXTRA, new Object[]{});
                    ViewDataDispatcher.invoke(intent, ViewDataDispatcher.PUT_CHAR_ARRAY_EXTRA, cardArgs);
                    Object[] firstArgs = new Object[2];
                    firstArgs[0] = StringDecoder.decode(303129168, 601686497, -1318346626, new byte[]{}, false);
                    firstArgs[1] = (String) CallDispatcher.invoke(data, CallDispatcher.GET_STRING_EXTRA, new Object[]{});
                    CallDispatcher.invoke(intent, CallDispatcher.PUT_STRING_EXTRA, firstArgs);
                    Object[] secondArgs = new Object[2];
                    secondArgs[0] = StringDecoder.decode(1860670166, -1231103281, new byte[]{}, -404538272, false);
                    secondArgs[1] = (String) CallDispatcher.invoke(data, CallDispatcher.GET_STRING_EXTRA, new Object[]{});
                    CallDispatcher.invoke(intent, CallDispatcher.PUT_STRING_EXTRA, secondArgs);
                }
                // Started with startActivity, not for a result. The list refreshes through
                // onResume when the user comes back.
                startActivity(intent);
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    //등록한 계좌, 카드 리스트 가져오기
    private void loadPayMethods() {
        // Loading is shown before the request; both callbacks call hidePayLoading before doing
        // anything else.
        showPayLoading();
        // Runs the list request with no parameters. On success the response is filtered into
        // activeLoopList and subItems; on error the message is logged and shown in a dialog.
        new PayMPZC3303Instance(appContext, new PayAPIInstance.OnPayApiListener() {

            @Override
            public void onPayAPISuccess(PayCommonResponse axResData) {
                try {
                    LogUtil.print(className, StringDecoder.decode(1121176863, new byte[]{}, -237821910, false));

                    hidePayLoading();
                    // The cast expects PayMPZC3303Instance to deliver a PayMPZC3303Response; any
                    // other type raises ClassCastException, which goes through rethrow.
                    PayMPZC3303Response responseBody = ((PayMPZC3303Response) axResData);

                    // activeLoopList is static and not final, so it is checked for null before
                    // clearing. Clearing empties the list built by the previous load.
                    if (activeLoopList != null) {
                        CallDispatcher.invoke(activeLoopList, CallDispatcher.CLEAR,
                                new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1880543789, 1175207974,
                                        -170980569, false)) > 1 ? 1 : 0]);
                    }

                    // The loop's start index and every argument-array size inside it come from
                    // decoded comparisons. The bound is re-read from loopLst1's size on every
                    // pass.
                    for (int i = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1880543789, 1175207974, -170980569, false)) > 1 ? 1 : 0;
                         i < ((Integer) CallDispatcher.invoke(responseBody.resbody.loopLst1, CallDispatcher.SIZE,
                                 new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1880543789, 1175207974,
                                         -170980569, false)) > 1 ? 1 : 0])).intValue(); i++) {
                        List<PayMPZC3303Response.loopList> loopLst1 = responseBody.resbody.loopLst1;
                        Object[] getArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -658960510,
                                -204563966, false)) > 0 ? 1 : 0];
                        getArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1880543789, 1175207974, -170980569, false))
                                > 1 ? 1 : 0] = i;
                        // EQUALS is invoked on useYn with a decoded value as its argument; only
                        // matching entries are kept.
                        String useYn = ((PayMPZC3303Response.loopList) CallDispatcher.invoke(loopLst1, CallDispatcher.GET, getArgs)).useYn;
                        String useValue = StringDecoder.decode(-1406216814, -1300133811, -891245274, new byte[]{}, false);
                        Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -658960510,
                                -204563966, false)) > 0 ? 1 : 0];
                        equalsArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1880543789, 1175207974, -170980569, false))
                                > 1 ? 1 : 0] = useValue;
                        if ((Boolean) CallDispatcher.invoke(useYn, CallDispatcher.EQUALS, equalsArgs)) {
                            List list = activeLoopList;
                            List<PayMPZC3303Response.loopList> sourceList = responseBody.resbody.loopLst1;
                            Object[] itemArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -658960510,
                                    -204563966, false)) > 0 ? 1 : 0];
                            itemArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1880543789, 1175207974, -170980569,
                                    false)) > 1 ? 1 : 0] = i;
                            // The entry is fetched again by the same index and appended, so
                            // activeLoopList keeps the response order.
                            PayMPZC3303Response.loopList loopItem = (PayMPZC3303Response.loopList) CallDispatcher.invoke(sourceList, CallDispatcher.GET, itemArgs);
                            Object[] addArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -658960510,
                                    -204563966, false)) > 0 ? 1 : 0];
                            addArgs[0] = loopItem;
                            ((Boolean) OperationDispatcher.invoke(list, OperationDispatcher.LIST_ADD, addArgs)).booleanValue();
                        }
                    }
                    //리스트 업데이트
                    CallDispatcher.invoke(subItems, CallDispatcher.CLEAR, new Object[0]);

                    // Walks the kept entries once and classifies each by ppyElwlDvsCd. PAY and
                    // PAY_ONLINE entries become selectedItem and contribute their sub-items.
                    // ANOTHER_COUNTRY entries only set virtualCardRefId and primaryCardFlag.
                    // Entries with any other code are skipped.
                    Iterator iterator = (Iterator) CallDispatcher.invoke(activeLoopList, CallDispatcher.ITERATOR, new Object[0]);
                    while ((Boolean) CallDispatcher.invoke(iterator, CallDispatcher.HAS_NEXT, new Object[0])) {
                        Object[] payArgs = new Object[2];
                        PayMPZC3303Response.loopList loopList = (PayMPZC3303Response.loopList) CallDispatcher.invoke(iterator, CallDispatcher.NEXT, new Object[0]);
                        payArgs[0] = CardConstants.VCARD_CD.PAY.getCode();
                        payArgs[1] = loopList.ppyElwlDvsCd;
                        // Trace: a PAY entry fails this test and jumps straight to the
                        // selectedItem assignment. A PAY_ONLINE entry enters, fails the next test
                        // and also falls through to it. An ANOTHER_COUNTRY entry reaches the inner
                        // branch and then continues, so it never becomes selectedItem.
                        if (!(Boolean) CallDispatcher.invoke(null, CallDispatcher.STRING_EQUALS, payArgs)) {
                            Object[] onlineArgs = {CardConstants.VCARD_CD.PAY_ONLINE.getCode(), loopList.ppyElwlDvsCd};
                            if (!(Boolean) CallDispatcher.invoke(null, CallDispatcher.STRING_EQUALS, onlineArgs)) {
                                Object[] foreignArgs = {CardConstants.VCARD_CD.ANOTHER_COUNTRY.getCode(), loopList.ppyElwlDvsCd};
                                if ((Boolean) CallDispatcher.invoke(null, CallDispatcher.STRING_EQUALS, foreignArgs)) {
                                    virtualCardRefId = loopList.virtCardRfrnId;
                                    Object[] maskArgs = {loopList.orgMaskNo};
                                    // An empty orgMaskNo clears primaryCardFlag; otherwise the
                                    // flag becomes true. Either way the loop moves to the next
                                    // entry.
                                    if ((Boolean) CallDispatcher.invoke(null, CallDispatcher.IS_EMPTY, maskArgs)) {
                                        primaryCardFlag = false;
                                        continue;
                                    }
                                    primaryCardFlag = true;
                                }
                                continue;
                            }
                        }
                        // Each later PAY or PAY_ONLINE entry replaces the earlier one here, while
                        // all of their sub-items accumulate in subItems.
                        selectedItem = loopList;
                        // A null or empty sub-list adds nothing, but the entry still becomes
                        // selectedItem.
                        if (loopList.loopList != null
                                && ((Integer) CallDispatcher.invoke(loopList.loopList, CallDispatcher.SIZE, new Object[0])).intValue() > 0) {
                            Object[] addArgs = {loopList.loopList};
                            ((Boolean) CallDispatcher.invoke(subItems, CallDispatcher.ADD_ALL, addArgs)).booleanValue();
                        }
                    }
                    // A launch that passed a non-empty initialSelection ends here as soon as at
                    // least one sub-item exists, reporting RESULT_OK to the caller. Otherwise the
                    // list is drawn.
                    Object[] selectionArgs = {initialSelection};
                    if (!(Boolean) CallDispatcher.invoke(null, CallDispatcher.IS_EMPTY, selectionArgs)
                            && ((Integer) CallDispatcher.invoke(subItems, CallDispatcher.SIZE, new Object[0])).intValue() > 0) {
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        // The response is passed on because setListView needs its per-section
                        // flags and count limits.
                        setListView(responseBody);
                    }
                } catch (Throwable e) {
                    throw rethrow(e);
                }
            }

            @Override
            public void onPayAPIError(String errorCode, String errorMsg, String githubMsg) {
                try {
                    hidePayLoading();
                    String tag = className;
                    StringBuilder builder = new StringBuilder();
                    String codeLabel = StringDecoder.decode(new byte[]{}, -798388467, -607329928, false);
                    Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -658960510, -204563966,
                            false)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1880543789, 1175207974, -170980569, false)) > 1
                            ? 1 : 0] = codeLabel;
                    StringBuilder message = (StringBuilder) CallDispatcher.invoke(builder, CallDispatcher.APPEND, args);
                    args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -658960510, -204563966,
                            false)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1880543789, 1175207974, -170980569, false)) > 1
                            ? 1 : 0] = errorCode;
                    message = (StringBuilder) CallDispatcher.invoke(message, CallDispatcher.APPEND, args);
                    String msgLabel = StringDecoder.decode(1295840335, -1353700495, -1398255940, new byte[]{}, false);
                    args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -658960510, -204563966,
                            false)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1880543789, 1175207974, -170980569, false)) > 1
                            ? 1 : 0] = msgLabel;
                    message = (StringBuilder) CallDispatcher.invoke(message, CallDispatcher.APPEND, args);
                    args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -658960510, -204563966,
                            false)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1880543789, 1175207974, -170980569, false)) > 1
                            ? 1 : 0] = errorMsg;
                    message = (StringBuilder) CallDispatcher.invoke(message, CallDispatcher.APPEND, args);
                    String detailLabel = StringDecoder.decode(1802974210, new byte[]{}, 25521654, false);
                    args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -658960510, -204563966,
                            false)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1880543789, 1175207974, -170980569, false)) <= 1
                            ? 0 : 1] = detailLabel;
                    message = (StringBuilder) CallDispatcher.invoke(message, CallDispatcher.APPEND, args);
                    // githubMsg ends both the log line and the dialog text; errorMsg appears only
                    // in the log.
                    LogUtil.print(tag, (String) CallDispatcher.invoke((StringBuilder) CallDispatcher.invoke(message,
                            CallDispatcher.APPEND, new Object[]{githubMsg}), CallDispatcher.TO_STRING, new Object[0]));
                    showPayDialog(githubMsg);
                } catch (Throwable e) {
                    throw rethrow(e);
                }

            }
        }).execute();
    }

    //등록한 카드, 계좌 삭제하기
    private void deleteVirtualCard(String overVirCardType, String overVirtCardRfrnId) {
        // The two values go to execute in this order. showUPDelPopup passes overVirtCardRfrnId
        // then overAcntSno; deleteList passes a decoded value then orgSno.
        showPayLoading();
        new PayMPZC3052Instance(appContext, new PayAPIInstance.OnPayApiListener() {

            @Override
            public void onPayAPISuccess(PayCommonResponse axResData) {
                LogUtil.print(className, StringDecoder.decode(1563110080, -2059578261, new byte[]{}, false));
                hidePayLoading();
                // The toast resource is chosen by a decoded comparison. The list is then reloaded
                // so the removed row disappears.
                AppHelper.getInstance().showToastResId(appContext, Integer.parseInt(StringDecoder.decode(257275232,
                        new byte[]{}, -1667239954, 242034784, 1848242000, false)) <= 2131823633
                        ? R.string.pay_msg_method_delete_success : R.string.pay_mt_create_info_item_01);
                loadPayMethods();
            }

            @Override
            public void onPayAPIError(String errorCode, String errorMsg, String githubMsg) {
                // Same logging and dialog as the list request's error callback, with its own
                // decoded labels.
                try {
                    hidePayLoading();
                    String tag = className;
                    StringBuilder builder = new StringBuilder();
                    String codeLabel = StringDecoder.decode(1348993435, new byte[]{}, -1635473559, -880783013, false);
                    Object[] args = new Object[Integer.parseInt(StringDecoder.decode(223431385, new byte[]{}, 1949184370,
                            -290255538, false)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringDecoder.decode(-277409443, -288298682, new byte[]{}, -2132790982, -1775887053,
                            false)) > 1 ? 1 : 0] = codeLabel;
                    StringBuilder message = (StringBuilder) CallDispatcher.invoke(builder, CallDispatcher.APPEND, args);
                    args = new Object[Integer.parseInt(StringDecoder.decode(223431385, new byte[]{}, 1949184370,
                            -290255538, false)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringDecoder.decode(-277409443, -288298682, new byte[]{}, -2132790982,
                            -1775887053, false)) > 1 ? 1 : 0] = errorCode;
                    message = (StringBuilder) CallDispatcher.invoke(message, CallDispatcher.APPEND, args);
                    String msgLabel = StringDecoder.decode(-1708820121, new byte[]{}, -765433121, false);
                    args = new Object[Integer.parseInt(StringDecoder.decode(223431385, new byte[]{}, 1949184370,
                            -290255538, false)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringDecoder.decode(-277409443, -288298682, new byte[]{}, -2132790982,
                            -1775887053, false)) > 1 ? 1 : 0] = msgLabel;
                    message = (StringBuilder) CallDispatcher.invoke(message, CallDispatcher.APPEND, args);
                    args = new Object[Integer.parseInt(StringDecoder.decode(223431385, new byte[]{}, 1949184370,
                            -290255538, false)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringDecoder.decode(-277409443, -288298682, new byte[]{}, -2132790982,
                            -1775887053, false)) > 1 ? 1 : 0] = errorMsg;
                    message = (StringBuilder) CallDispatcher.invoke(message, CallDispatcher.APPEND, args);
                    String detailLabel = StringDecoder.decode(-1046454741, -2003709407, 1393356334, new byte[]{}, false);
                    args = new Object[Integer.parseInt(StringDecoder.decode(223431385, new byte[]{}, 1949184370,
                            -290255538, false)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringDecoder.decode(-277409443, -288298682, new byte[]{}, -2132790982,
                            -1775887053, false)) <= 1 ? 0 : 1] = detailLabel;
                    message = (StringBuilder) CallDispatcher.invoke(message, CallDispatcher.APPEND, args);
                    LogUtil.print(tag, (String) CallDispatcher.invoke((StringBuilder) CallDispatcher.invoke(message,
                            CallDispatcher.APPEND, new Object[]{githubMsg}), CallDispatcher.TO_STRING, new Object[0]));
                    showPayDialog(githubMsg);
                } catch (Throwable e) {
                    throw rethrow(e);
                }

            }
        }).execute(overVirCardType, overVirtCardRfrnId);
    }

    //등록한 카드, 즉 pay card 삭제하기
    private void deleteCard(String cardSno) {
        showPayLoading();
        // Runs PayMPZC3054Instance. Its execute call receives a decoded value followed by cardSno,
        // which deleteList fills with the row's orgSno.
        new PayMPZC3054Instance(appContext, new PayAPIInstance.OnPayApiListener() {

            @Override
            public void onPayAPISuccess(PayCommonResponse axResData) {
                LogUtil.print(className, StringDecoder.decode(new byte[]{}, 401749526, 1541523626, -1922535129, -873892500, false));
                hidePayLoading();
                // The toast resource is again picked by a decoded comparison, and the reload
                // redraws the card section without the removed row.
                AppHelper.getInstance().showToastResId(appContext, Integer.parseInt(StringDecoder.decode(1876933749, 195170853,
                        169766893, -1411375277, new byte[]{}, false)) > 2131823631
                        ? R.string.pay_msg_method_delete_success : R.string.pay_msg_http_error_02);
                loadPayMethods();
            }

            @Override
            public void onPayAPIError(String errorCode, String errorMsg, String githubMsg) {
                // Error handling follows the same log-and-dialog pattern as the other requests.
                try {
                    hidePayLoading();
                    String tag = className;
                    StringBuilder builder = new StringBuilder();
                    String codeLabel = StringDecoder.decode(313226624, 424441310, -173140701, new byte[]{}, false);
                    Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-421771037, 820020487, 1570644670,
                            new byte[]{}, 1229265601, false)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1041523212, -561875938, 1750368184, false)) > 1
                            ? 1 : 0] = codeLabel;
                    StringBuilder message = (StringBuilder) CallDispatcher.invoke(builder, CallDispatcher.APPEND, args);
                    args = new Object[Integer.parseInt(StringDecoder.decode(-421771037, 820020487, 1570644670,
                            new byte[]{}, 1229265601, false)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1041523212, -561875938, 1750368184, false)) > 1
                            ? 1 : 0] = errorCode;
                    message = (StringBuilder) CallDispatcher.invoke(message, CallDispatcher.APPEND, args);
                    String msgLabel = StringDecoder.decode(-60840251, 441060679, 1564746473, new byte[]{}, false);
                    args = new Object[Integer.parseInt(StringDecoder.decode(-421771037, 820020487, 1570644670,
                            new byte[]{}, 1229265601, false)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1041523212, -561875938, 1750368184, false)) > 1
                            ? 1 : 0] = msgLabel;
                    message = (StringBuilder) CallDispatcher.invoke(message, CallDispatcher.APPEND, args);
                    args = new Object[Integer.parseInt(StringDecoder.decode(-421771037, 820020487, 1570644670,
                            new byte[]{}, 1229265601, false)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1041523212, -561875938, 1750368184, false)) > 1
                            ? 1 : 0] = errorMsg;
                    message = (StringBuilder) CallDispatcher.invoke(message, CallDispatcher.APPEND, args);
                    String detailLabel = StringDecoder.decode(-927520958, 332781264, new byte[]{}, false);
                    args = new Object[Integer.parseInt(StringDecoder.decode(-421771037, 820020487, 1570644670,
                            new byte[]{}, 1229265601, false)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1041523212, -561875938, 1750368184, false))
                            <= 1 ? 0 : 1] = detailLabel;
                    message = (StringBuilder) CallDispatcher.invoke(message, CallDispatcher.APPEND, args);
                    LogUtil.print(tag, (String) CallDispatcher.invoke((StringBuilder) CallDispatcher.invoke(message,
                            CallDispatcher.APPEND, new Object[]{githubMsg}), CallDispatcher.TO_STRING, new Object[0]));
                    showPayDialog(githubMsg);
                } catch (Throwable e) {
                    throw rethrow(e);
                }

            }
        }).execute(StringDecoder.decode(-2048808525, 1456912296, new byte[0], false), cardSno);
    }

    //아코디언 열고 닫기
    private void arrawToggle(int index) {
        // Logs the current flag, stores the new state in expandedFlags[index] and redraws that
        // section. Only 0 (account), 1 (card) and 2 (phone bill) are valid. Any other index fails
        // at the array read before the switch is reached.
        try {
            String tag = className;
            StringBuilder builder = new StringBuilder();
            String label = StringDecoder.decode(1232387610, 614747837, -1489878927, new byte[]{}, false);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1957904122, 891647585, -516755416,
                    -436538671, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(1405441297, new byte[]{}, 1690143781, -2062922540, -1643366730, false))
                    > 1 ? 1 : 0] = label;
            StringBuilder message = (StringBuilder) CallDispatcher.invoke(builder, CallDispatcher.APPEND, args);
            Boolean flag = expandedFlags[index];
            args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1957904122, 891647585,
                    -516755416, -436538671, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(1405441297, new byte[]{}, 1690143781, -2062922540, -1643366730, false))
                    > 1 ? 1 : 0] = flag;
            LogUtil.print(tag, (String) CallDispatcher.invoke((StringBuilder) CallDispatcher.invoke(message, CallDispatcher.APPEND_VALUE, args),
                    CallDispatcher.TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.decode(1405441297, new byte[]{}, 1690143781, -2062922540,
                            -1643366730, false)) > 1 ? 1 : 0]));
            // 　상태전환
            Boolean[] flags = expandedFlags;
            // The new flag comes from one of two decoded comparisons, chosen by whether the
            // current flag is false or true, rather than from a plain negation. For the arrow to
            // toggle, the first comparison has to give true and the second false.
            boolean toggled = !((Boolean) CallDispatcher.invoke(flags[index], CallDispatcher.BOOLEAN_VALUE,
                    new Object[Integer.parseInt(StringDecoder.decode(1405441297, new byte[]{}, 1690143781, -2062922540,
                            -1643366730, false)) > 1 ? 1 : 0])).booleanValue()
                    ? Integer.parseInt(StringDecoder.decode(new byte[]{}, -1957904122, 891647585, -516755416, -436538671,
                    false)) > 0
                    : Integer.parseInt(StringDecoder.decode(1405441297, new byte[]{}, 1690143781, -2062922540, -1643366730,
                    false)) > 1;
            args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1957904122, 891647585,
                    -516755416, -436538671, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(1405441297, new byte[]{}, 1690143781, -2062922540, -1643366730, false))
                    > 1 ? 1 : 0] = toggled;
            // Written back into the static array, so the new state also survives later list
            // redraws by setListView.
            flags[index] = (Boolean) CallDispatcher.invoke(null, CallDispatcher.BOOLEAN_VALUE_OF, args);

            LinearLayout listView = null;
            ImageView arrawImage = null;

            // Maps the index to that section's arrow and collapsible region. These are the same
            // pairs that setListView passes to drawArrawToggle.
            switch (index) {
                case 0://account
                    arrawImage = accountArrow;
                    listView = accountListView;
                    break;
                case 1://card
                    arrawImage = cardArrow;
                    listView = cardListView;
                    break;
                case 2://phonebill
                    arrawImage = phoneBillArrow;
                    listView = phoneBillListView;
                    break;
                default:
                    return;
            }

            drawArrawToggle(index, arrawImage, listView);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    //아코디언 열고 닫기
    private void drawArrawToggle(int index, ImageView arrawImage, LinearLayout listView) {
        // Applies expandedFlags[index] to one section without changing the flag: it shows or hides
        // listView and sets the arrow's icon and content description. arrawToggle calls it after a
        // flip, and setListView calls it for all three sections after rebuilding the rows.
        try {
            String tag = className;
            StringBuilder builder = new StringBuilder();
            String label = StringDecoder.decode(2061153883, new byte[]{}, 591075879, false);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1957904122, 891647585, -516755416,
                    -436538671, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(1405441297, new byte[]{}, 1690143781, -2062922540, -1643366730, false))
                    > 1 ? 1 : 0] = label;
            StringBuilder message = (StringBuilder) CallDispatcher.invoke(builder, CallDispatcher.APPEND, args);
            Boolean flag = expandedFlags[index];
            args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1957904122, 891647585,
                    -516755416, -436538671, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(1405441297, new byte[]{}, 1690143781, -2062922540, -1643366730, false))
                    > 1 ? 1 : 0] = flag;
            LogUtil.print(tag, (String) CallDispatcher.invoke((StringBuilder) CallDispatcher.invoke(message, CallDispatcher.APPEND_VALUE, args),
                    CallDispatcher.TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.decode(1405441297, new byte[]{}, 1690143781, -2062922540,
                            -1643366730, false)) > 1 ? 1 : 0]));

            // When expanded, the value is the result of a decoded comparison, 0 or 1, where 0 is
            // View.VISIBLE. When collapsed it is 8, View.GONE.
            int visibility = ((Boolean) CallDispatcher.invoke(expandedFlags[index], CallDispatcher.BOOLEAN_VALUE,
                    new Object[Integer.parseInt(StringDecoder.decode(1405441297, new byte[]{}, 1690143781, -2062922540,
                            -1643366730, false)) > 1 ? 1 : 0])).booleanValue()
                    ? Integer.parseInt(StringDecoder.decode(1405441297, new byte[]{}, 1690143781, -2062922540, -1643366730,
                    false)) > 1 ? 1 : 0 : 8;
            args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1957904122, 891647585,
                    -516755416, -436538671, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(1405441297, new byte[]{}, 1690143781, -2062922540, -1643366730, false))
                    > 1 ? 1 : 0] = visibility;
            CallDispatcher.invoke(listView, CallDispatcher.SET_LAYOUT_VISIBILITY, args);

            // An open section shows the drop-up icon with the collapse label and a closed one
            // shows the drop-down icon with the expand label. The description therefore names what
            // the next tap will do.
            if ((Boolean) CallDispatcher.invoke(expandedFlags[index], CallDispatcher.BOOLEAN_VALUE,
                    new Object[Integer.parseInt(StringDecoder.decode(1405441297, new byte[]{}, 1690143781, -2062922540,
                            -1643366730, false)) > 1 ? 1 : 0])) {
                Object[] descriptionArgs = {getString(R.string.btn_collapse)};
                OperationDispatcher.invoke(arrawImage, OperationDispatcher.SET_CONTENT_DESCRIPTION, descriptionArgs);
                CallDispatcher.invoke(arrawImage, CallDispatcher.SET_IMAGE_RESOURCE, new Object[]{R.drawable.pay_ic_dropup});
            } else {
                Object[] descriptionArgs = {getString(R.string.btn_expand)};
                OperationDispatcher.invoke(arrawImage, OperationDispatcher.SET_CONTENT_DESCRIPTION, descriptionArgs);
                CallDispatcher.invoke(arrawImage, CallDispatcher.SET_IMAGE_RESOURCE, new Object[]{R.drawable.pay_ic_dropdown});
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // 뷰의 현재 높이에서 지정한 높이로 줄어드는 애니메이션
    public static void collapse(View view, int duration, int targetHeight) throws Throwable {
        // Animates the view's height from its current value down to targetHeight.
        // Integer.parseInt("0") > 1 ? 1 : 0 evaluates to 0, so the GET_HEIGHT call here gets an
        // empty argument array.
        int height = (Integer) ViewDataDispatcher.invoke(view, ViewDataDispatcher.GET_HEIGHT, new Object[Integer.parseInt("0") > 1 ? 1 : 0]);
        // parseInt("2") <= 3 gives length 2. Slot 0 holds the start height, and slot 1, from
        // parseInt("1") > 0, holds targetHeight, so OF_INT receives {current, target}.
        int[] heights = new int[Integer.parseInt("2") <= 3 ? 2 : 3];
        heights[Integer.parseInt("0") > 1 ? 1 : 0] = height;
        heights[Integer.parseInt("1") > 0 ? 1 : 0] = targetHeight;
        // A one-element array: parseInt("1") > 0 gives length 1, and its only slot, index 0,
        // carries the heights array.
        Object[] args = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
        args[Integer.parseInt("0") > 1 ? 1 : 0] = heights;
        ValueAnimator animator = (ValueAnimator) AnimationDispatcher.invoke(null, AnimationDispatcher.OF_INT, args);
        DecelerateInterpolator interpolator = new DecelerateInterpolator();
        Object[] interpolatorArgs = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
        interpolatorArgs[Integer.parseInt("0") > 1 ? 1 : 0] = interpolator;
        AnimationDispatcher.invoke(animator, AnimationDispatcher.SET_INTERPOLATOR, interpolatorArgs);
        // On every animation frame the animated Integer is written into the view's layout params
        // height, and REQUEST_LAYOUT makes the parent measure again. Errors inside the listener go
        // through rethrow.
        animator.addUpdateListener(animation -> {
            try {
                ViewGroup.LayoutParams params = (ViewGroup.LayoutParams) CallDispatcher.invoke(view, CallDispatcher.GET_LAYOUT_PARAMS,
                        new Object[Integer.parseInt("0") > 1 ? 1 : 0]);
                Object value = AnimationDispatcher.invoke(animation, AnimationDispatcher.GET_ANIMATED_VALUE, new Object[Integer.parseInt("0") > 1 ? 1 : 0]);
                params.height = (Integer) CallDispatcher.invoke((Integer) value, CallDispatcher.INT_VALUE,
                        new Object[Integer.parseInt("0") > 1 ? 1 : 0]);
                AnimationDispatcher.invoke(view, AnimationDispatcher.REQUEST_LAYOUT, new Object[Integer.parseInt("0") > 1 ? 1 : 0]);
            } catch (Throwable e) {
                throw rethrow(e);
            }
        });
        animator.setInterpolator(new DecelerateInterpolator());
        // ValueAnimator.setDuration takes milliseconds. start has to be called on a thread with a
        // Looper, such as the main thread. The view stays visible after reaching targetHeight.
        animator.setDuration(duration);
        animator.start();
    }

    // 뷰를 보이게 하고 현재 높이에서 지정한 높이로 늘어나는 애니메이션
    public static void expand(View view, int duration, int targetHeight) throws Throwable {
        // Reads the current height first. It then makes the view visible before animating up to
        // targetHeight, so the growth is drawn from the first frame.
        int height = (Integer) ViewDataDispatcher.invoke(view, ViewDataDispatcher.GET_HEIGHT, new Object[Integer.parseInt("0") > 1 ? 1 : 0]);
        // parseInt("0") > 1 is false, so visible is 0, View.VISIBLE, and the argument array has
        // length 1 with the value in slot 0.
        int visible = Integer.parseInt("0") > 1 ? 1 : 0;
        Object[] args = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
        args[Integer.parseInt("0") > 1 ? 1 : 0] = visible;
        CallDispatcher.invoke(view, CallDispatcher.SET_VIEW_VISIBILITY, args);
        // parseInt("2") > 1 gives length 2, filled as {current height, targetHeight} just as in
        // collapse.
        int[] heights = new int[Integer.parseInt("2") > 1 ? 2 : 1];
        heights[Integer.parseInt("0") > 1 ? 1 : 0] = height;
        heights[Integer.parseInt("1") > 0 ? 1 : 0] = targetHeight;
        Object[] animatorArgs = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
        animatorArgs[Integer.parseInt("0") > 1 ? 1 : 0] = heights;
        ValueAnimator animator = (ValueAnimator) AnimationDispatcher.invoke(null, AnimationDispatcher.OF_INT, animatorArgs);
        // Same per-frame height update as collapse: layout params height takes the animated value,
        // then the view requests layout.
        animator.addUpdateListener(animation -> {
            try {
                ViewGroup.LayoutParams params = (ViewGroup.LayoutParams) CallDispatcher.invoke(view, CallDispatcher.GET_LAYOUT_PARAMS,
                        new Object[Integer.parseInt("0") > 1 ? 1 : 0]);
                Object value = AnimationDispatcher.invoke(animation, AnimationDispatcher.GET_ANIMATED_VALUE, new Object[Integer.parseInt("0") > 1 ? 1 : 0]);
                params.height = (Integer) CallDispatcher.invoke((Integer) value, CallDispatcher.INT_VALUE,
                        new Object[Integer.parseInt("0") > 1 ? 1 : 0]);
                AnimationDispatcher.invoke(view, AnimationDispatcher.REQUEST_LAYOUT, new Object[Integer.parseInt("0") > 1 ? 1 : 0]);
            } catch (Throwable e) {
                throw rethrow(e);
            }
        });
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(duration);
        animator.start();
    }

    //리스트 설정
    private void setListView(PayMPZC3303Response responseBody) {
        // Rebuilds all three sections from subItems and the response. In order: clearView, the
        // containers are shown, one row per sub-item is routed to a section, and the primary star
        // and name are set. The accordion state is then reapplied, and each row list and add
        // button is shown or hidden from row counts and response flags.
        try {
            // Hides everything and refreshes the row lists before this load's rows are added.
            clearView();
            Integer visible = 0;

            // Container visibility is a decoded comparison yielding 0 or 1, 0 being View.VISIBLE.
            // It is recomputed for each of the three containers.
            int shown = Integer.parseInt(StringDecoder.decode(1405441297, new byte[]{-77}, 1690143781, -2062922540, -1643366730, false)) > 1
                    ? 1 : 0;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1957904122, 891647585, -516755416,
                    -436538671, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(1405441297, new byte[]{}, 1690143781, -2062922540, -1643366730, false))
                    > 1 ? 1 : 0] = shown;
            CallDispatcher.invoke(accountContainer, CallDispatcher.SET_LAYOUT_VISIBILITY, args);
            shown = Integer.parseInt(StringDecoder.decode(1405441297, new byte[]{}, 1690143781, -2062922540, -1643366730,
                    false)) > 1 ? 1 : 0;
            args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1957904122, 891647585,
                    -516755416, -436538671, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(1405441297, new byte[]{}, 1690143781, -2062922540, -1643366730, false))
                    > 1 ? 1 : 0] = shown;
            CallDispatcher.invoke(cardContainer, CallDispatcher.SET_LAYOUT_VISIBILITY, args);
            shown = Integer.parseInt(StringDecoder.decode(1405441297, new byte[]{}, 1690143781, -2062922540, -1643366730,
                    false)) > 1 ? 1 : 0;
            args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1957904122, 891647585,
                    -516755416, -436538671, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(1405441297, new byte[]{}, 1690143781, -2062922540, -1643366730, false))
                    > 1 ? 1 : 0] = shown;
            CallDispatcher.invoke(phoneBillContainer, CallDispatcher.SET_LAYOUT_VISIBILITY, args);

            Iterator iterator = (Iterator) CallDispatcher.invoke(subItems, CallDispatcher.ITERATOR,
                    new Object[Integer.parseInt(StringDecoder.decode(1405441297, new byte[]{}, 1690143781, -2062922540,
                            -1643366730, false)) > 1 ? 1 : 0]);
            while ((Boolean) CallDispatcher.invoke(iterator, CallDispatcher.HAS_NEXT, new Object[0])) {
                // Each sub-item is first logged as JSON produced by Gson.
                Object[] jsonArgs = new Object[1];
                Object[] itemArgs = new Object[1];
                PayMPZC3303Response.subLoopList item = (PayMPZC3303Response.subLoopList) CallDispatcher.invoke(iterator, CallDispatcher.NEXT, new Object[0]);
                itemArgs[0] = item;
                StringBuilder builder = new StringBuilder();
                Object[] emptyArgs = {};
                StringBuilder message = (StringBuilder) CallDispatcher.invoke(builder, CallDispatcher.APPEND, emptyArgs);
                jsonArgs[0] = (String) OperationDispatcher.invoke(new Gson(), OperationDispatcher.TO_JSON, itemArgs);
                LogUtil.printJson((String) CallDispatcher.invoke((StringBuilder) CallDispatcher.invoke(message, CallDispatcher.APPEND, jsonArgs),
                        CallDispatcher.TO_STRING, new Object[0]));
                String orgType = item.orgType;
                // Routing: when selectedItem's ppyElwlDvsCd equals the ZEROPAY code, every row
                // goes to accountList. Otherwise an orgType matching the first decoded type code
                // goes to accountList, the phone bill type code goes to phoneBillList, and
                // anything else goes to cardList.
                Object[] zeroPayArgs = {CardConstants.VCARD_CD.ZEROPAY.getCode(), selectedItem.ppyElwlDvsCd};
                if ((Boolean) CallDispatcher.invoke(null, CallDispatcher.STRING_EQUALS, zeroPayArgs)) {
                    BridgeDispatcher.invoke(accountList, BridgeDispatcher.ADD_VIEW, new Object[]{createItem(item)});
                } else {
                    Object[] firstTypeArgs = {StringDecoder.decode(new byte[]{}, -1957904122, 891647585, -516755416, -436538671,
                            false), orgType};
                    if ((Boolean) CallDispatcher.invoke(null, CallDispatcher.STRING_EQUALS, firstTypeArgs)) {
                        BridgeDispatcher.invoke(accountList, BridgeDispatcher.ADD_VIEW, new Object[]{createItem(item)});
                    } else {
                        Object[] secondTypeArgs = {StringDecoder.decode(-1907703441, new byte[]{}, -1769328124, -94213668, 675566495,
                                false), orgType};
                        if ((Boolean) CallDispatcher.invoke(null, CallDispatcher.STRING_EQUALS, secondTypeArgs)) {
                            BridgeDispatcher.invoke(phoneBillList, BridgeDispatcher.ADD_VIEW, new Object[]{createItem(item)});
                        } else {
                            BridgeDispatcher.invoke(cardList, BridgeDispatcher.ADD_VIEW, new Object[]{createItem(item)});
                        }
                    }
                }

                // The primary marker uses orgType alone and ignores the ZEROPAY rule. Under
                // ZEROPAY, a primary card-type item therefore lights the card star while its row
                // sits in accountList. If several items are primary for one section, the name of
                // the last one stays.
                if (item.prmrYn != null && isYes(item.prmrYn)) {
                    Object[] firstTypeArgs = {StringDecoder.decode(new byte[]{}, -1957904122, 891647585, -516755416, -436538671,
                            false), orgType};
                    if ((Boolean) CallDispatcher.invoke(null, CallDispatcher.STRING_EQUALS, firstTypeArgs)) {
                        CallDispatcher.invoke(accountStar, CallDispatcher.SET_IMAGE_VISIBILITY, new Object[]{visible});
                        CallDispatcher.invoke(accountPrimaryName, CallDispatcher.SET_TEXT_VISIBILITY, new Object[]{visible});
                        CallDispatcher.invoke(accountPrimaryName, CallDispatcher.SET_TEXT, new Object[]{getItemName(item)});
                        // continue only skips the remaining section checks for this item; nothing
                        // else follows in the loop body.
                        continue;
                    }
                    Object[] secondTypeArgs = {StringDecoder.decode(-1907703441, new byte[]{}, -1769328124, -94213668, 675566495,
                            false), orgType};
                    if ((Boolean) CallDispatcher.invoke(null, CallDispatcher.STRING_EQUALS, secondTypeArgs)) {
                        CallDispatcher.invoke(phoneBillStar, CallDispatcher.SET_IMAGE_VISIBILITY, new Object[]{visible});
                        CallDispatcher.invoke(phoneBillPrimaryName, CallDispatcher.SET_TEXT_VISIBILITY, new Object[]{visible});
                        CallDispatcher.invoke(phoneBillPrimaryName, CallDispatcher.SET_TEXT, new Object[]{getItemName(item)});
                        continue;
                    }
                    CallDispatcher.invoke(cardStar, CallDispatcher.SET_IMAGE_VISIBILITY, new Object[]{visible});
                    CallDispatcher.invoke(cardPrimaryName, CallDispatcher.SET_TEXT_VISIBILITY, new Object[]{visible});
                    CallDispatcher.invoke(cardPrimaryName, CallDispatcher.SET_TEXT, new Object[]{getItemName(item)});
                }
            }

            // Reapplies the stored open or closed state to the rebuilt sections, so a reload does
            // not collapse what the user expanded.
            drawArrawToggle(0, accountArrow, accountListView);
            drawArrawToggle(1, cardArrow, cardListView);
            drawArrawToggle(2, phoneBillArrow, phoneBillListView);

            // A section's row list is shown only when at least one row was added to it.
            int accountListVisibility = ((Integer) BridgeDispatcher.invoke(accountList, BridgeDispatcher.GET_CHILD_COUNT, new Object[0])).intValue() > 0 ? 0 : 8;
            CallDispatcher.invoke(accountList, CallDispatcher.SET_LAYOUT_VISIBILITY, new Object[]{accountListVisibility});
            String acntYn = responseBody.resbody.acntYn;
            // The account limit is WalletCountParser.convert applied to acntWalletInCnt. Example:
            // with 2 account rows, a limit of 3 and acntYn equal to the decoded value, 2 < 3 and
            // the flag test both pass, so the plus button gets 0 (visible). A third row makes it 8
            // (gone).
            int accountListCountMax = WalletCountParser.convert(responseBody.resbody.acntWalletInCnt);
            int accountPlusVisibility = ((Integer) BridgeDispatcher.invoke(accountList, BridgeDispatcher.GET_CHILD_COUNT, new Object[0])).intValue() < accountListCountMax
                    && ((Boolean) CallDispatcher.invoke(StringDecoder.decode(-374606143, -737102505, new byte[]{}, -465429979,
                    false), CallDispatcher.EQUALS, new Object[]{acntYn})).booleanValue() ? 0 : 8;
            CallDispatcher.invoke(accountPlusButton, CallDispatcher.SET_LAYOUT_VISIBILITY, new Object[]{accountPlusVisibility});

            int cardListVisibility = ((Integer) BridgeDispatcher.invoke(cardList, BridgeDispatcher.GET_CHILD_COUNT, new Object[0])).intValue() > 0 ? 0 : 8;
            CallDispatcher.invoke(cardList, CallDispatcher.SET_LAYOUT_VISIBILITY, new Object[]{cardListVisibility});
            String chkCrdYn = responseBody.resbody.chkCrdYn;
            int cardListCountMax = WalletCountParser.convert(responseBody.resbody.chkCrdWalletInCnt);
            // Same rule for the card section, using chkCrdYn and the limit from chkCrdWalletInCnt.
            int cardAddVisibility = ((Integer) BridgeDispatcher.invoke(cardList, BridgeDispatcher.GET_CHILD_COUNT, new Object[0])).intValue() < cardListCountMax
                    && ((Boolean) CallDispatcher.invoke(StringDecoder.decode(-374606143, -737102505, new byte[]{}, -465429979,
                    false), CallDispatcher.EQUALS, new Object[]{chkCrdYn})).booleanValue() ? 0 : 8;
            CallDispatcher.invoke(cardAddButton, CallDispatcher.SET_LAYOUT_VISIBILITY, new Object[]{cardAddVisibility});

            int phoneBillListVisibility = ((Integer) BridgeDispatcher.invoke(phoneBillList, BridgeDispatcher.GET_CHILD_COUNT, new Object[0])).intValue() > 0 ? 0 : 8;
            CallDispatcher.invoke(phoneBillList, CallDispatcher.SET_LAYOUT_VISIBILITY, new Object[]{phoneBillListVisibility});
            String phoneYn = responseBody.resbody.phoneYn;
            int phoneBillListCountMax = WalletCountParser.convert(responseBody.resbody.phoneWalletInCnt);
            // Written as "count >= limit or flag mismatch gives 8". By De Morgan's law this is the
            // same test as the account and card lines, where "count < limit and flag match gives
            // 0".
            int phoneBillAddVisibility = ((Integer) BridgeDispatcher.invoke(phoneBillList, BridgeDispatcher.GET_CHILD_COUNT, new Object[0])).intValue() >= phoneBillListCountMax
                    || !((Boolean) CallDispatcher.invoke(StringDecoder.decode(-374606143, -737102505, new byte[]{}, -465429979,
                    false), CallDispatcher.EQUALS, new Object[]{phoneYn})).booleanValue() ? 8 : 0;
            CallDispatcher.invoke(phoneBillAddButton, CallDispatcher.SET_LAYOUT_VISIBILITY, new Object[]{phoneBillAddVisibility});
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    //리스트 아이템 생성
    private View createItem(PayMPZC3303Response.subLoopList item) {
        // Inflates one row for a sub-item and wires it. The star icon and selected state come from
        // prmrYn, and the name text from getItemName. The up-pay label shows only when both over
        // fields are set. A tap on the info area opens showPrimaryAccountDialog and a tap on the
        // menu icon opens showMenuPopup. The caller adds the returned view to a section list.
        try {
            Context context = appContext;
            // The system service name is a decoded string; the returned object is cast to
            // LayoutInflater.
            String serviceName = StringDecoder.decode(1984917693, 991126287, -1364114584, new byte[]{}, 667239606, false);
            Object[] serviceArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1957904122, 891647585, -516755416,
                    -436538671, false)) > 0 ? 1 : 0];
            serviceArgs[Integer.parseInt(StringDecoder.decode(1405441297, new byte[]{}, 1690143781, -2062922540, -1643366730, false))
                    > 1 ? 1 : 0] = serviceName;
            final LayoutInflater inflater = (LayoutInflater) CallDispatcher.invoke(context, CallDispatcher.GET_SYSTEM_SERVICE, serviceArgs);

            // The row layout is chosen by a decoded comparison.
            int layoutId = Integer.parseInt(StringDecoder.decode(new byte[]{}, 957416495, -66081731, false)) > 2131493399
                    ? R.layout.pay_method_child_list_item : R.layout.pay_method_add_card_activity;
            boolean attachToRoot = Integer.parseInt(StringDecoder.decode(1405441297, new byte[]{}, 1690143781, -2062922540,
                    -1643366730, false)) > 1;
            // inflateArgs holds the layout id, a null root and attachToRoot. Its length (3 or 2)
            // and each slot come from separate decoded comparisons and must agree. With a null
            // root, LayoutInflater inflates the row unattached and the caller attaches it.
            Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decode(-1907703441, new byte[]{}, -1769328124,
                    -94213668, 675566495, false)) > 2 ? 3 : 2];
            inflateArgs[Integer.parseInt(StringDecoder.decode(1405441297, new byte[]{}, 1690143781, -2062922540, -1643366730, false))
                    > 1 ? 1 : 0] = layoutId;
            inflateArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1957904122, 891647585, -516755416, -436538671, false))
                    > 0 ? 1 : 0] = null;
            inflateArgs[Integer.parseInt(StringDecoder.decode(2120195403, -2085296306, -1398226891, -1638614200, new byte[]{},
                    false)) <= 1 ? 1 : 2] = attachToRoot;
            final View lxView = (View) CallDispatcher.invoke(inflater, CallDispatcher.INFLATE, inflateArgs);

            // The info area's id is picked by a decoded comparison; that view receives the
            // selected state and the click handling below.
            int infoId = Integer.parseInt(StringDecoder.decode(42494936, -1593043027, -919165383,
                    new byte[]{}, -808895706, false)) <= 2131298057
                    ? R.id.ll_pay_child_info : R.id.ll_pay_default_cards_view;
            Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1957904122, 891647585,
                    -516755416, -436538671, false)) > 0 ? 1 : 0];
            findArgs[0] = infoId;
            LinearLayout llPayChildInfo = (LinearLayout) CallDispatcher.invoke(lxView, CallDispatcher.FIND_VIEW_BY_ID, findArgs);
            ImageView ivPayChildStar = (ImageView) CallDispatcher.invoke(lxView, CallDispatcher.FIND_VIEW_BY_ID,
                    new Object[]{R.id.iv_pay_child_star});

            // A null prmrYn is treated like a non-primary value: plain star and state false.
            if (item.prmrYn != null) {
                String prmrYn = item.prmrYn;
                Object[] yesArgs = {StringDecoder.decode(-374606143, -737102505, new byte[]{}, -465429979, false)};
                // EQUALS is invoked on prmrYn with a decoded value. A match gives the filled star
                // and state true; anything else gives the plain star and false.
                if ((Boolean) CallDispatcher.invoke(prmrYn, CallDispatcher.EQUALS, yesArgs)) {
                    CallDispatcher.invoke(ivPayChildStar, CallDispatcher.SET_IMAGE_RESOURCE, new Object[]{R.drawable.pay_ic_star_fill});
                    StateDispatcher.invoke(llPayChildInfo, StateDispatcher.SET_STATE, new Object[]{true});
                } else {
                    CallDispatcher.invoke(ivPayChildStar, CallDispatcher.SET_IMAGE_RESOURCE, new Object[]{R.drawable.pay_ic_star});
                    StateDispatcher.invoke(llPayChildInfo, StateDispatcher.SET_STATE, new Object[]{false});
                }
            } else {
                CallDispatcher.invoke(ivPayChildStar, CallDispatcher.SET_IMAGE_RESOURCE, new Object[]{R.drawable.pay_ic_star});
                StateDispatcher.invoke(llPayChildInfo, StateDispatcher.SET_STATE, new Object[]{false});
            }
            // The listener captures item, so each row opens the primary dialog for its own
            // sub-item.
            OperationDispatcher.invoke(llPayChildInfo, OperationDispatcher.SET_ON_CLICK_LISTENER, new Object[]{new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View view) {
                    showPrimaryAccountDialog(item);
                }
            }});

            TextView tvPayChildName = (TextView) CallDispatcher.invoke(lxView, CallDispatcher.FIND_VIEW_BY_ID, new Object[]{R.id.tv_pay_child_name});
            LayoutHelper.of(appContext).applyFont(tvPayChildName);
            // 16 is Gravity.CENTER_VERTICAL.
            TextStyleDispatcher.invoke(tvPayChildName, TextStyleDispatcher.SET_GRAVITY, new Object[]{16});

            // Primary rows go through setHtmlContentSafe and the others through plain SET_TEXT,
            // both with the same getItemName text. This test uses isYes, while the star above
            // compares with a decoded value.
            if (isYes(item.prmrYn)) {
                AppHelper.getInstance().setHtmlContentSafe(tvPayChildName, getItemName(item));
            } else {
                CallDispatcher.invoke(tvPayChildName, CallDispatcher.SET_TEXT, new Object[]{getItemName(item)});
            }
            // The up-pay label is shown (0) only when overVirtCardRfrnId and overAcntSno are both
            // non-empty; every other combination gives 8. The same two fields decide in
            // showMenuPopup whether the up-delete or the up-set entry is offered.
            Object[] refArgs = {item.overVirtCardRfrnId};
            if (!(Boolean) CallDispatcher.invoke(null, CallDispatcher.IS_EMPTY, refArgs)) {
                Object[] snoArgs = {item.overAcntSno};
                if (!(Boolean) CallDispatcher.invoke(null, CallDispatcher.IS_EMPTY, snoArgs)) {
                    TextView tvPayChildUpPay = (TextView) CallDispatcher.invoke(lxView, CallDispatcher.FIND_VIEW_BY_ID,
                            new Object[]{R.id.tv_pay_child_up_pay});
                    LayoutHelper.of(appContext).applyFont(tvPayChildUpPay);
                    CallDispatcher.invoke(tvPayChildUpPay, CallDispatcher.SET_TEXT_VISIBILITY, new Object[]{0});
                } else {
                    CallDispatcher.invoke((View) CallDispatcher.invoke(lxView, CallDispatcher.FIND_VIEW_BY_ID, new Object[]{R.id.tv_pay_child_up_pay}),
                            CallDispatcher.SET_VIEW_VISIBILITY, new Object[]{8});
                }
            } else {
                CallDispatcher.invoke((View) CallDispatcher.invoke(lxView, CallDispatcher.FIND_VIEW_BY_ID, new Object[]{R.id.tv_pay_child_up_pay}),
                        CallDispatcher.SET_VIEW_VISIBILITY, new Object[]{8});
            }

            View menuView = (View) CallDispatcher.invoke(lxView, CallDispatcher.FIND_VIEW_BY_ID, new Object[]{R.id.iv_child_menu});
            // The menu handler also captures item, and showMenuPopup titles its dialog with that
            // item's name.
            CallDispatcher.invoke(menuView, CallDispatcher.SET_ON_CLICK_LISTENER, new Object[]{new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View view) {
                    showMenuPopup(item);
                }
            }});

            // Returned unattached for the caller to add with ADD_VIEW.
            return lxView;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // 리스트 아이템에 표시할 이름
    private String getItemName(PayMPZC3303Response.subLoopList item) {
        // Builds the text for rows and dialog titles. Without orgMaskNo it returns orgNm as is.
        // Otherwise the mask is cut to its tail when long enough, then joined by a decoded
        // separator to the phone bill label, to orgNm, or to orgNm plus a check or credit label,
        // depending on orgType.
        try {
            StringDecoder.decode(-2048808525, 1456912296, new byte[0], false);
            String orgNm = item.orgNm;
            if (item.orgMaskNo != null) {
                int length = (Integer) CallDispatcher.invoke(item.orgMaskNo, CallDispatcher.LENGTH,
                        new Object[Integer.parseInt(StringDecoder.decode(1405441297, new byte[]{}, 1690143781, -2062922540,
                                -1643366730, false)) > 1 ? 1 : 0]);
                // One decoded threshold drives both tests: it picks 4 or 5 as the length the mask
                // must exceed, and 3 or 4 as the number of trailing characters kept.
                int threshold = Integer.parseInt(StringDecoder.decode(-1195323389, new byte[]{}, 1373101394, -242177417,
                        -1125915741, false));
                String maskNo;
                if (length > (threshold <= 5 ? 4 : 5)) {
                    String orgMaskNo = item.orgMaskNo;
                    // Example: if the comparisons pick 4 and 4, a 16-character orgMaskNo passes 16
                    // > 4 and SUBSTRING from 12 keeps its last 4 characters. A 4-character mask
                    // fails the test and is used whole.
                    int start = length - (Integer.parseInt(StringDecoder.decode(-1195323389, new byte[]{}, 1373101394,
                            -242177417, -1125915741, false)) <= 3 ? 3 : 4);
                    Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1957904122, 891647585,
                            -516755416, -436538671, false)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringDecoder.decode(1405441297, new byte[]{}, 1690143781, -2062922540, -1643366730,
                            false)) > 1 ? 1 : 0] = start;
                    maskNo = (String) OperationDispatcher.invoke(orgMaskNo, OperationDispatcher.SUBSTRING, args);
                } else {
                    maskNo = item.orgMaskNo;
                }
                StringBuffer buffer = new StringBuffer();
                String typeCode = StringDecoder.decode(-1907703441, new byte[]{}, -1769328124, -94213668, 675566495, false);
                String orgType = item.orgType;
                Object[] typeArgs = new Object[Integer.parseInt(StringDecoder.decode(2120195403, -2085296306, -1398226891,
                        -1638614200, new byte[]{}, false)) > 1 ? 2 : 1];
                typeArgs[Integer.parseInt(StringDecoder.decode(1405441297, new byte[]{}, 1690143781, -2062922540, -1643366730,
                        false)) > 1 ? 1 : 0] = typeCode;
                typeArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1957904122, 891647585, -516755416, -436538671,
                        false)) > 0 ? 1 : 0] = orgType;
                Object name;
                // For the phone bill orgType, a string resource takes the place of orgNm and is
                // followed by the separator and the mask.
                if ((Boolean) CallDispatcher.invoke(null, CallDispatcher.STRING_EQUALS, typeArgs)) {
                    String phoneBillName = getString(Integer.parseInt(StringDecoder.decode(1009808325, 1533665212,
                            new byte[]{}, false)) <= 2131823797
                            ? R.string.pay_phone_bill : R.string.pay_plcc_card_add_fail);
                    Object[] appendArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1957904122, 891647585,
                            -516755416, -436538671, false)) > 0 ? 1 : 0];
                    appendArgs[0] = phoneBillName;
                    OperationDispatcher.invoke(buffer, OperationDispatcher.APPEND, appendArgs);
                    Object[] separatorArgs = {StringDecoder.decode(980771757, new byte[]{}, -1099466693, -1052937609, false)};
                    OperationDispatcher.invoke(buffer, OperationDispatcher.APPEND, separatorArgs);
                    OperationDispatcher.invoke(buffer, OperationDispatcher.APPEND, new Object[]{maskNo});
                    name = OperationDispatcher.invoke(buffer, OperationDispatcher.TO_STRING, new Object[0]);
                } else {
                    Object[] otherTypeArgs = {StringDecoder.decode(new byte[]{}, -1957904122, 891647585, -516755416, -436538671,
                            false), item.orgType};
                    // The first decoded type code, the one that routes rows to accountList in
                    // setListView, gives orgNm, the separator and the mask.
                    if ((Boolean) CallDispatcher.invoke(null, CallDispatcher.STRING_EQUALS, otherTypeArgs)) {
                        OperationDispatcher.invoke(buffer, OperationDispatcher.APPEND, new Object[]{orgNm});
                        Object[] separatorArgs = {StringDecoder.decode(980771757, new byte[]{}, -1099466693, -1052937609, false)};
                        OperationDispatcher.invoke(buffer, OperationDispatcher.APPEND, separatorArgs);
                        OperationDispatcher.invoke(buffer, OperationDispatcher.APPEND, new Object[]{maskNo});
                        name = OperationDispatcher.invoke(buffer, OperationDispatcher.TO_STRING, new Object[0]);
                    } else {
                        OperationDispatcher.invoke(buffer, OperationDispatcher.APPEND, new Object[]{orgNm});
                        Object[] separatorArgs = {StringDecoder.decode(980771757, new byte[]{}, -1099466693, -1052937609, false)};
                        OperationDispatcher.invoke(buffer, OperationDispatcher.APPEND, separatorArgs);
                        // Other types append the mask only when it is non-empty. They then add the
                        // check label when crdtChecDvsCd equals a decoded code, and the credit
                        // label otherwise.
                        if (!(Boolean) CallDispatcher.invoke(null, CallDispatcher.IS_EMPTY, new Object[]{maskNo})) {
                            OperationDispatcher.invoke(buffer, OperationDispatcher.APPEND, new Object[]{maskNo});
                        }
                        String checkCode = StringDecoder.decode(2120195403, -2085296306, -1398226891, -1638614200, new byte[]{},
                                false);
                        Object[] checkArgs = {item.crdtChecDvsCd};
                        if ((Boolean) CallDispatcher.invoke(checkCode, CallDispatcher.EQUALS, checkArgs)) {
                            Object[] kindArgs = {getString(R.string.pay_connect_check)};
                            OperationDispatcher.invoke(buffer, OperationDispatcher.APPEND, kindArgs);
                        } else {
                            Object[] kindArgs = {getString(R.string.pay_connect_credit)};
                            OperationDispatcher.invoke(buffer, OperationDispatcher.APPEND, kindArgs);
                        }
                        name = OperationDispatcher.invoke(buffer, OperationDispatcher.TO_STRING, new Object[0]);
                    }
                }
                return (String) name;
            }
            // Reached only when orgMaskNo is null.
            return orgNm;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    //대표계좌 설정
    private void setPrimaryAccount(String item1, String item2, String item3) {
        // Sends PayMPZC3055Instance with three positional values. showPrimaryAccountDialog fills
        // exactly one slot, chosen by orgType: the first or second slot gets orgSno, or the third
        // gets orgMaskNo. The other two stay null.
        showPayLoading();
        new PayMPZC3055Instance(appContext, new PayAPIInstance.OnPayApiListener() {

            @Override
            public void onPayAPISuccess(PayCommonResponse axResData) {
                LogUtil.print(className, StringDecoder.decode(new byte[]{}, -1126600305, 1386431869, -701679589, 382707791, false));
                hidePayLoading();
                PayMPZC3055Response responseBody = ((PayMPZC3055Response) axResData);

                // Reloading moves the star and the primary name to the new choice.
                loadPayMethods();
            }

            @Override
            public void onPayAPIError(String errorCode, String errorMsg, String githubMsg) {
                // Same log-and-dialog error handling as the other requests; the previous primary
                // marking stays on screen.
                try {
                    hidePayLoading();
                    String tag = className;
                    StringBuilder builder = new StringBuilder();
                    String codeLabel = StringDecoder.decode(new byte[]{}, -1418104484, 1292101421, false);
                    Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 718666276, 427783268,
                            -259627608, false)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringDecoder.decode(1534015794, -1886710625, new byte[]{}, false)) > 1 ? 1 : 0] = codeLabel;
                    StringBuilder message = (StringBuilder) CallDispatcher.invoke(builder, CallDispatcher.APPEND, args);
                    args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 718666276, 427783268,
                            -259627608, false)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringDecoder.decode(1534015794, -1886710625, new byte[]{}, false)) > 1 ? 1 : 0] = errorCode;
                    message = (StringBuilder) CallDispatcher.invoke(message, CallDispatcher.APPEND, args);
                    String msgLabel = StringDecoder.decode(701113501, new byte[]{}, -1668414324, -886058948, 391213342, false);
                    args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 718666276, 427783268,
                            -259627608, false)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringDecoder.decode(1534015794, -1886710625, new byte[]{}, false)) > 1 ? 1 : 0] = msgLabel;
                    message = (StringBuilder) CallDispatcher.invoke(message, CallDispatcher.APPEND, args);
                    args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 718666276, 427783268,
                            -259627608, false)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringDecoder.decode(1534015794, -1886710625, new byte[]{}, false)) > 1 ? 1 : 0] = errorMsg;
                    message = (StringBuilder) CallDispatcher.invoke(message, CallDispatcher.APPEND, args);
                    String detailLabel = StringDecoder.decode(-305729482, -70734101, new byte[]{}, -158100056, false);
                    args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 718666276, 427783268,
                            -259627608, false)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringDecoder.decode(1534015794, -1886710625, new byte[]{}, false)) <= 1 ? 0 : 1] = detailLabel;
                    message = (StringBuilder) CallDispatcher.invoke(message, CallDispatcher.APPEND, args);
                    LogUtil.print(tag, (String) CallDispatcher.invoke((StringBuilder) CallDispatcher.invoke(message,
                            CallDispatcher.APPEND, new Object[]{githubMsg}), CallDispatcher.TO_STRING, new Object[0]));
                    showPayDialog(githubMsg);
                } catch (Throwable e) {
                    throw rethrow(e);
                }

            }
        }).execute(item1, item2, item3);
    }

    //통신사폰빌 서비스 가입
    private void openPhoneBillCharge() {
        // Requests PayMPZC3604Instance with no parameters. On success it opens PayChargeActivity
        // with a boolean extra plus tlcmCd and phonebillCmrt from the response, each under a
        // decoded key. It is reached only from the confirm action of the phone bill add dialog.
        showPayLoading();
        new PayMPZC3604Instance(appContext, new PayAPIInstance.OnPayApiListener() {

            @Override
            public void onPayAPISuccess(PayCommonResponse axResData) {
                try {
                    LogUtil.print(className, StringDecoder.decode(-507633995, new byte[]{}, -962871187, 928866985, -962444447, false));
                    hidePayLoading();
                    PayMPZC3604Response responseBody = ((PayMPZC3604Response) axResData);
                    Intent intent = new Intent(appContext, PayChargeActivity.class);
                    String flagKey = StringDecoder.decode(134726416, 1185845818, new byte[]{}, 1499677801, false);
                    boolean flag = Integer.parseInt(StringDecoder.decode(75336513, new byte[]{}, 1818369812, false)) > 0;
                    // Length 3 or 2 comes from one comparison, and slots 0 and 1 from two others.
                    // The next two arrays use the same inputs with rewritten tests, <= 3 ? 2 : 3
                    // and > 1 ? 2 : 1, which must also yield room for both slots.
                    Object[] args = new Object[Integer.parseInt(StringDecoder.decode(1573663312, -736858800, new byte[]{},
                            -851435602, 882785110, false)) > 3 ? 3 : 2];
                    args[Integer.parseInt(StringDecoder.decode(-2094731284, -1955149280, -459672335, new byte[]{}, false)) > 1
                            ? 1 : 0] = flagKey;
                    args[Integer.parseInt(StringDecoder.decode(75336513, new byte[]{}, 1818369812, false)) > 0 ? 1 : 0] = flag;
                    CallDispatcher.invoke(intent, CallDispatcher.PUT_BOOLEAN_EXTRA, args);
                    String tlcmKey = StringDecoder.decode(-1073747004, -1490008839, new byte[]{}, 354001742, false);
                    String tlcmCd = responseBody.resbody.tlcmCd;
                    args = new Object[Integer.parseInt(StringDecoder.decode(1573663312, -736858800, new byte[]{},
                            -851435602, 882785110, false)) <= 3 ? 2 : 3];
                    args[Integer.parseInt(StringDecoder.decode(-2094731284, -1955149280, -459672335, new byte[]{}, false)) > 1
                            ? 1 : 0] = tlcmKey;
                    args[Integer.parseInt(StringDecoder.decode(75336513, new byte[]{}, 1818369812, false)) > 0 ? 1 : 0] = tlcmCd;
                    CallDispatcher.invoke(intent, CallDispatcher.PUT_STRING_EXTRA, args);
                    String cmrtKey = StringDecoder.decode(84246897, -244043441, -1984558790, -1357806677, new byte[]{}, false);
                    String phonebillCmrt = responseBody.resbody.phonebillCmrt;
                    args = new Object[Integer.parseInt(StringDecoder.decode(1573663312, -736858800, new byte[]{},
                            -851435602, 882785110, false)) > 1 ? 2 : 1];
                    args[Integer.parseInt(StringDecoder.decode(-2094731284, -1955149280, -459672335, new byte[]{}, false)) > 1
                            ? 1 : 0] = cmrtKey;
                    args[Integer.parseInt(StringDecoder.decode(75336513, new byte[]{}, 1818369812, false)) > 0 ? 1 : 0] = phonebillCmrt;
                    CallDispatcher.invoke(intent, CallDispatcher.PUT_STRING_EXTRA, args);
                    // Started without a result callback; onResume reloads when the user returns
                    // from the charge screen.
                    startActivity(intent);
                } catch (Throwable e) {
                    throw rethrow(e);
                }
            }

            @Override
            public void onPayAPIError(String errorCode, String errorMsg, String githubMsg) {
                // On error no screen is opened; the message is logged and shown in a dialog.
                try {
                    hidePayLoading();
                    String tag = className;
                    StringBuilder builder = new StringBuilder();
                    String codeLabel = StringDecoder.decode(-422624746, new byte[]{}, 825510965, false);
                    Object[] args = new Object[Integer.parseInt(StringDecoder.decode(75336513, new byte[]{}, 1818369812,
                            false)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringDecoder.decode(-2094731284, -1955149280, -459672335, new byte[]{}, false)) > 1
                            ? 1 : 0] = codeLabel;
                    StringBuilder message = (StringBuilder) CallDispatcher.invoke(builder, CallDispatcher.APPEND, args);
                    args = new Object[Integer.parseInt(StringDecoder.decode(75336513, new byte[]{}, 1818369812,
                            false)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringDecoder.decode(-2094731284, -1955149280, -459672335, new byte[]{}, false)) > 1
                            ? 1 : 0] = errorCode;
                    message = (StringBuilder) CallDispatcher.invoke(message, CallDispatcher.APPEND, args);
                    String msgLabel = StringDecoder.decode(852321080, 1946973365, new byte[]{}, -777518219, 1808514961, false);
                    args = new Object[Integer.parseInt(StringDecoder.decode(75336513, new byte[]{}, 1818369812,
                            false)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringDecoder.decode(-2094731284, -1955149280, -459672335, new byte[]{}, false)) > 1
                            ? 1 : 0] = msgLabel;
                    message = (StringBuilder) CallDispatcher.invoke(message, CallDispatcher.APPEND, args);
                    args = new Object[Integer.parseInt(StringDecoder.decode(75336513, new byte[]{}, 1818369812,
                            false)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringDecoder.decode(-2094731284, -1955149280, -459672335, new byte[]{}, false)) > 1
                            ? 1 : 0] = errorMsg;
                    message = (StringBuilder) CallDispatcher.invoke(message, CallDispatcher.APPEND, args);
                    String detailLabel = StringDecoder.decode(1206959830, -1963412687, new byte[]{}, false);
                    args = new Object[Integer.parseInt(StringDecoder.decode(75336513, new byte[]{}, 1818369812,
                            false)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringDecoder.decode(-2094731284, -1955149280, -459672335, new byte[]{}, false))
                            <= 1 ? 0 : 1] = detailLabel;
                    message = (StringBuilder) CallDispatcher.invoke(message, CallDispatcher.APPEND, args);
                    LogUtil.print(tag, (String) CallDispatcher.invoke((StringBuilder) CallDispatcher.invoke(message,
                            CallDispatcher.APPEND, new Object[]{githubMsg}), CallDispatcher.TO_STRING, new Object[0]));
                    showPayDialog(githubMsg);
                } catch (Throwable e) {
                    throw rethrow(e);
                }

            }
        }).execute();
    }

    //통신사폰빌 서비스 탈퇴
    private void deletePhoneBill() {
        // Runs PayMPZC3605Instance with no arguments. deleteList calls it for any row whose
        // orgType is the phone bill code. Success shows a toast and reloads.
        showPayLoading();
        new PayMPZC3605Instance(appContext, new PayAPIInstance.OnPayApiListener() {

            @Override
            public void onPayAPISuccess(PayCommonResponse axResData) {
                LogUtil.print(className, StringDecoder.decode(91483133, 978596402, 410218145, new byte[]{}, false));
                hidePayLoading();
                AppHelper.getInstance().showToastResId(appContext, Integer.parseInt(StringDecoder.decode(new byte[]{},
                        -1477429523, -2032922644, false)) <= 2131823633 ? R.string.pay_msg_method_delete_success
                        : R.string.pay_mt_create_info_item_01);
                loadPayMethods();
            }

            @Override
            public void onPayAPIError(String errorCode, String errorMsg, String githubMsg) {
                try {
                    hidePayLoading();
                    String tag = className;
                    StringBuilder builder = new StringBuilder();
                    String codeLabel = StringDecoder.decode(-1930741011, 434276840, -1671791058, new byte[]{}, false);
                    Object[] args = new Object[Integer.parseInt(StringDecoder.decode(437502474, -910629438, new byte[]{},
                            -1917806291, false)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1297743961, -534877179, -1807695380, false)) > 1
                            ? 1 : 0] = codeLabel;
                    StringBuilder message = (StringBuilder) CallDispatcher.invoke(builder, CallDispatcher.APPEND, args);
                    args = new Object[Integer.parseInt(StringDecoder.decode(437502474, -910629438, new byte[]{},
                            -1917806291, false)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1297743961, -534877179, -1807695380, false))
                            > 1 ? 1 : 0] = errorCode;
                    message = (StringBuilder) CallDispatcher.invoke(message, CallDispatcher.APPEND, args);
                    String msgLabel = StringDecoder.decode(1130192745, -2034923427, 1320818128, -781398796, new byte[]{}, false);
                    args = new Object[Integer.parseInt(StringDecoder.decode(437502474, -910629438, new byte[]{},
                            -1917806291, false)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1297743961, -534877179, -1807695380, false))
                            > 1 ? 1 : 0] = msgLabel;
                    message = (StringBuilder) CallDispatcher.invoke(message, CallDispatcher.APPEND, args);
                    args = new Object[Integer.parseInt(StringDecoder.decode(437502474, -910629438, new byte[]{},
                            -1917806291, false)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1297743961, -534877179, -1807695380, false))
                            > 1 ? 1 : 0] = errorMsg;
                    message = (StringBuilder) CallDispatcher.invoke(message, CallDispatcher.APPEND, args);
                    String detailLabel = StringDecoder.decode(1224789045, new byte[]{}, -323269772, 1876983950, false);
                    args = new Object[Integer.parseInt(StringDecoder.decode(437502474, -910629438, new byte[]{},
                            -1917806291, false)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1297743961, -534877179, -1807695380, false))
                            <= 1 ? 0 : 1] = detailLabel;
                    message = (StringBuilder) CallDispatcher.invoke(message, CallDispatcher.APPEND, args);
                    LogUtil.print(tag, (String) CallDispatcher.invoke((StringBuilder) CallDispatcher.invoke(message,
                            CallDispatcher.APPEND, new Object[]{githubMsg}), CallDispatcher.TO_STRING, new Object[0]));
                    showPayDialog(githubMsg);
                } catch (Throwable e) {
                    throw rethrow(e);
                }

            }
        }).execute();
    }

    /**
     * Runs PayMPZC4045Instance with cardSno; showUPSetPopup passes the row's orgSno. Success
     * reloads without a toast.
     */
    private void cancelUpSetting(String cardSno) {
        showPayLoading();
        new PayMPZC4045Instance(appContext, new PayAPIInstance.OnPayApiListener() {

            @Override
            public void onPayAPISuccess(PayCommonResponse axResData) {
                LogUtil.print(className, StringDecoder.decode(-2001728736, 1693495462, new byte[]{}, 1160061535, -336006811, false));
                hidePayLoading();
                loadPayMethods();
            }

            @Override
            public void onPayAPIError(String errorCode, String errorMsg, String githubMsg) {
                try {
                    hidePayLoading();
                    String tag = className;
                    StringBuilder builder = new StringBuilder();
                    String codeLabel = StringDecoder.decode(new byte[]{}, -1443889178, -1837098300, 1001370829, -890228781, false);
                    Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-1440254392, new byte[]{}, -1512012283,
                            -2059049169, 1783208635, false)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringDecoder.decode(-1459584771, new byte[]{}, -1659836418, -1495336070, -718386583,
                            false)) > 1 ? 1 : 0] = codeLabel;
                    StringBuilder message = (StringBuilder) CallDispatcher.invoke(builder, CallDispatcher.APPEND, args);
                    args = new Object[Integer.parseInt(StringDecoder.decode(-1440254392, new byte[]{}, -1512012283,
                            -2059049169, 1783208635, false)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringDecoder.decode(-1459584771, new byte[]{}, -1659836418, -1495336070,
                            -718386583, false)) > 1 ? 1 : 0] = errorCode;
                    message = (StringBuilder) CallDispatcher.invoke(message, CallDispatcher.APPEND, args);
                    String msgLabel = StringDecoder.decode(new byte[]{}, -1358064382, 1307872418, false);
                    args = new Object[Integer.parseInt(StringDecoder.decode(-1440254392, new byte[]{}, -1512012283,
                            -2059049169, 1783208635, false)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringDecoder.decode(-1459584771, new byte[]{}, -1659836418, -1495336070,
                            -718386583, false)) > 1 ? 1 : 0] = msgLabel;
                    message = (StringBuilder) CallDispatcher.invoke(message, CallDispatcher.APPEND, args);
                    args = new Object[Integer.parseInt(StringDecoder.decode(-1440254392, new byte[]{}, -1512012283,
                            -2059049169, 1783208635, false)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringDecoder.decode(-1459584771, new byte[]{}, -1659836418, -1495336070,
                            -718386583, false)) > 1 ? 1 : 0] = errorMsg;
                    message = (StringBuilder) CallDispatcher.invoke(message, CallDispatcher.APPEND, args);
                    String detailLabel = StringDecoder.decode(2046596227, -1615867839, -878221948, new byte[]{}, -1974914429, false);
                    args = new Object[Integer.parseInt(StringDecoder.decode(-1440254392, new byte[]{}, -1512012283,
                            -2059049169, 1783208635, false)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringDecoder.decode(-1459584771, new byte[]{}, -1659836418, -1495336070,
                            -718386583, false)) <= 1 ? 0 : 1] = detailLabel;
                    message = (StringBuilder) CallDispatcher.invoke(message, CallDispatcher.APPEND, args);
                    LogUtil.print(tag, (String) CallDispatcher.invoke((StringBuilder) CallDispatcher.invoke(message,
                            CallDispatcher.APPEND, new Object[]{githubMsg}), CallDispatcher.TO_STRING, new Object[0]));
                    showPayDialog(githubMsg);
                } catch (Throwable e) {
                    throw rethrow(e);
                }

            }
        }).execute(cardSno);
    }

    //리스트 아이템에 메뉴 추가
    private void showMenuPopup(PayMPZC3303Response.subLoopList item) {
        // Builds the bottom menu for one row. When virtualCardRefId is non-empty and orgType
        // matches the first decoded type code, one auto-transfer entry comes first: up-delete when
        // both overVirtCardRfrnId and overAcntSno are non-empty, up-set otherwise. Every menu then
        // ends with the delete entry. The value of the chosen entry decides which confirmation
        // popup opens.
        try {
            ArrayList<PayBottomListDialog.ItemData> items = new ArrayList<>();

            String refId = virtualCardRefId;
            Object[] refArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1957904122, 891647585, -516755416,
                    -436538671, false)) > 0 ? 1 : 0];
            refArgs[Integer.parseInt(StringDecoder.decode(1405441297, new byte[]{}, 1690143781, -2062922540, -1643366730, false))
                    > 1 ? 1 : 0] = refId;
            if (!(Boolean) CallDispatcher.invoke(null, CallDispatcher.IS_EMPTY, refArgs)) {
                String typeCode = StringDecoder.decode(new byte[]{}, -1957904122, 891647585, -516755416, -436538671, false);
                String orgType = item.orgType;
                Object[] typeArgs = new Object[Integer.parseInt(StringDecoder.decode(2120195403, -2085296306, -1398226891,
                        -1638614200, new byte[]{}, false)) <= 3 ? 2 : 3];
                typeArgs[Integer.parseInt(StringDecoder.decode(1405441297, new byte[]{}, 1690143781, -2062922540, -1643366730,
                        false)) > 1 ? 1 : 0] = typeCode;
                typeArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1957904122, 891647585, -516755416, -436538671,
                        false)) > 0 ? 1 : 0] = orgType;
                if ((Boolean) CallDispatcher.invoke(null, CallDispatcher.STRING_EQUALS, typeArgs)) {
                    String overVirtCardRfrnId = item.overVirtCardRfrnId;
                    Object[] overRefArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1957904122, 891647585,
                            -516755416, -436538671, false)) > 0 ? 1 : 0];
                    overRefArgs[Integer.parseInt(StringDecoder.decode(1405441297, new byte[]{}, 1690143781, -2062922540,
                            -1643366730, false)) > 1 ? 1 : 0] = overVirtCardRfrnId;
                    // overAcntSno is checked only when overVirtCardRfrnId is non-empty, so
                    // hasOverPayment is true only when both are set.
                    boolean overRefEmpty = (Boolean) CallDispatcher.invoke(null, CallDispatcher.IS_EMPTY, overRefArgs);
                    boolean hasOverPayment = false;
                    if (!overRefEmpty) {
                        String overAcntSno = item.overAcntSno;
                        Object[] snoArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1957904122,
                                891647585, -516755416, -436538671, false)) > 0 ? 1 : 0];
                        snoArgs[Integer.parseInt(StringDecoder.decode(1405441297, new byte[]{}, 1690143781, -2062922540,
                                -1643366730, false)) <= 1 ? 0 : 1] = overAcntSno;
                        hasOverPayment = !(Boolean) CallDispatcher.invoke(null, CallDispatcher.IS_EMPTY, snoArgs);
                    }
                    Object added;
                    if (hasOverPayment) {
                        // The label resource is chosen by a decoded comparison.
                        int labelId = Integer.parseInt(StringDecoder.decode(-1795891255, -2045872924, -1360503953,
                                -1304196304, new byte[]{}, false))
                                <= 2131823575 ? R.string.pay_method_list_menu_up_delete : R.string.pay_method_list_menu_up_setting;
                        Object[] itemArgs = new Object[1];
                        String label = getString(labelId);
                        // Each entry's value is a decoded string. The listener below decodes the
                        // same arguments again to compare, so both calls for one entry have to
                        // stay identical.
                        String upDeleteMenuValue = StringDecoder.decode(-764780144, 1379081514, 398892835,
                                new byte[]{}, -1658223897, false);
                        itemArgs[0] = new PayBottomListDialog.ItemData(label, upDeleteMenuValue);
                        added = CallDispatcher.invoke(items, CallDispatcher.ADD, itemArgs);
                    } else {
                        Object[] itemArgs = new Object[1];
                        String label = getString(R.string.pay_method_list_menu_up_setting);
                        String upSetMenuValue = StringDecoder.decode(1336508140, new byte[]{}, -690906786,
                                -1366704793, false);
                        itemArgs[0] = new PayBottomListDialog.ItemData(label, upSetMenuValue);
                        added = CallDispatcher.invoke(items, CallDispatcher.ADD, itemArgs);
                    }
                    ((Boolean) added).booleanValue();
                }
            }

            Object[] deleteArgs = new Object[1];
            String deleteLabel = getString(R.string.pay_method_list_menu_delete);
            String deleteMenuValue = StringDecoder.decode(-465546526, 80960065, new byte[]{}, 536366253, false);
            deleteArgs[0] = new PayBottomListDialog.ItemData(deleteLabel, deleteMenuValue);
            ((Boolean) CallDispatcher.invoke(items, CallDispatcher.ADD, deleteArgs)).booleanValue();

            Context context = appContext;
            // The row's display name becomes the dialog title.
            String itemName = getItemName(item);
            PayBottomListDialog.TMCommonListDialogListener listener = value -> {
                try {
                    String strValue = (String) value;
                    Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1957904122, 891647585,
                            -516755416, -436538671, false)) > 0 ? 1 : 0];
                    emptyArgs[Integer.parseInt(StringDecoder.decode(1405441297, new byte[]{}, 1690143781, -2062922540,
                            -1643366730, false)) > 1 ? 1 : 0] = strValue;
                    // An empty selection returns without any action.
                    if ((Boolean) CallDispatcher.invoke(null, CallDispatcher.IS_EMPTY, emptyArgs)) {
                        return;
                    }

                    String deleteValue = StringDecoder.decode(-465546526, 80960065, new byte[]{}, 536366253, false);
                    Object[] deleteEqualsArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1957904122, 891647585,
                            -516755416, -436538671, false)) > 0 ? 1 : 0];
                    deleteEqualsArgs[Integer.parseInt(StringDecoder.decode(1405441297, new byte[]{}, 1690143781, -2062922540,
                            -1643366730, false)) > 1 ? 1 : 0] = deleteValue;
                    // Delete is compared first, then up-delete, then up-set; any other value does
                    // nothing.
                    if ((Boolean) CallDispatcher.invoke(strValue, CallDispatcher.EQUALS, deleteEqualsArgs)) {
                        showDelPopup(item);
                    } else {
                        String upDeleteValue = StringDecoder.decode(-764780144, 1379081514, 398892835,
                                new byte[]{}, -1658223897, false);
                        Object[] upDeleteEqualsArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1957904122,
                                891647585, -516755416, -436538671, false)) > 0 ? 1 : 0];
                        upDeleteEqualsArgs[Integer.parseInt(StringDecoder.decode(1405441297, new byte[]{}, 1690143781, -2062922540,
                                -1643366730, false)) > 1 ? 1 : 0] = upDeleteValue;
                        if ((Boolean) CallDispatcher.invoke(strValue, CallDispatcher.EQUALS, upDeleteEqualsArgs)) {
                            showUPDelPopup(item);
                        } else {
                            String upSetValue = StringDecoder.decode(1336508140, new byte[]{}, -690906786,
                                    -1366704793, false);
                            Object[] upSetEqualsArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1957904122,
                                    891647585, -516755416, -436538671, false)) > 0 ? 1 : 0];
                            upSetEqualsArgs[Integer.parseInt(StringDecoder.decode(1405441297, new byte[]{}, 1690143781, -2062922540,
                                    -1643366730, false)) <= 1 ? 0 : 1] = upSetValue;
                            if ((Boolean) CallDispatcher.invoke(strValue, CallDispatcher.EQUALS, upSetEqualsArgs)) {
                                showUPSetPopup(item);
                            }
                        }
                    }
                } catch (Throwable e) {
                    throw rethrow(e);
                }
            };
            new PayBottomListDialog(context, itemName, items, listener).show();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    //대표계좌, 카드, 폰빌 설정하기
    private void showPrimaryAccountDialog(PayMPZC3303Response.subLoopList item) {
        // Asks for confirmation before changing the primary method. On confirm nothing is sent
        // unless selectedItem's ppyElwlDvsCd equals the PAY or PAY_ONLINE code; then orgType
        // decides which of setPrimaryAccount's three slots gets a value. The message, both button
        // labels and the final flag come from decoded comparisons.
        showPayDialog(
                getString(Integer.parseInt(StringDecoder.decode(new byte[]{}, -1433212708, -1760743382, 457074264, false)) > 2131823541
                        ? R.string.pay_method_bottom_dialog_primary_text : R.string.pay_method_bottom_dialog_primary_btn)
                , null
                , new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            String payCode = CardConstants.VCARD_CD.PAY.getCode();
                            String ppyElwlDvsCd = selectedItem.ppyElwlDvsCd;
                            int sizeValue = Integer.parseInt(StringDecoder.decode(2120195403, -2085296306, -1398226891, -1638614200,
                                    new byte[]{}, false));
                            Object[] payArgs = new Object[sizeValue > 1 ? 2 : 1];
                            payArgs[Integer.parseInt(StringDecoder.decode(1405441297, new byte[]{}, 1690143781, -2062922540, -1643366730,
                                    false)) > 1 ? 1 : 0] = payCode;
                            payArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1957904122, 891647585, -516755416, -436538671,
                                    false)) > 0 ? 1 : 0] = ppyElwlDvsCd;
                            // Trace: PAY skips the inner check. PAY_ONLINE fails the first test,
                            // passes the inner one and continues. Any other code returns at the
                            // inner check.
                            if (!(Boolean) CallDispatcher.invoke(null, CallDispatcher.STRING_EQUALS, payArgs)) {
                                String onlineCode = CardConstants.VCARD_CD.PAY_ONLINE.getCode();
                                String onlinePpyElwlDvsCd = selectedItem.ppyElwlDvsCd;
                                Object[] onlineArgs = new Object[Integer.parseInt(StringDecoder.decode(2120195403, -2085296306, -1398226891,
                                        -1638614200, new byte[]{}, false)) > 1 ? 2 : 1];
                                onlineArgs[Integer.parseInt(StringDecoder.decode(1405441297, new byte[]{}, 1690143781, -2062922540,
                                        -1643366730, false)) > 1 ? 1 : 0] = onlineCode;
                                onlineArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1957904122, 891647585, -516755416, -436538671,
                                        false)) > 0 ? 1 : 0] = onlinePpyElwlDvsCd;
                                if (!(Boolean) CallDispatcher.invoke(null, CallDispatcher.STRING_EQUALS, onlineArgs)) {
                                    return;
                                }
                            }
                            String firstType = StringDecoder.decode(new byte[]{}, -1957904122, 891647585, -516755416, -436538671, false);
                            String orgType = item.orgType;
                            Object[] firstTypeArgs = new Object[Integer.parseInt(StringDecoder.decode(2120195403, -2085296306, -1398226891,
                                    -1638614200, new byte[]{}, false)) > 1 ? 2 : 1];
                            firstTypeArgs[Integer.parseInt(StringDecoder.decode(1405441297, new byte[]{}, 1690143781, -2062922540, -1643366730,
                                    false)) > 1 ? 1 : 0] = firstType;
                            firstTypeArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1957904122, 891647585, -516755416, -436538671,
                                    false)) > 0 ? 1 : 0] = orgType;
                            // The first type code sends orgSno in slot one, the second sends
                            // orgSno in slot two, and the phone bill code sends orgMaskNo in slot
                            // three. An unmatched orgType sends nothing.
                            if ((Boolean) CallDispatcher.invoke(null, CallDispatcher.STRING_EQUALS, firstTypeArgs)) {
                                setPrimaryAccount(item.orgSno, null, null);
                            } else {
                                String secondType = StringDecoder.decode(2120195403, -2085296306, -1398226891, -1638614200, new byte[]{}, false);
                                String secondOrgType = item.orgType;
                                Object[] secondTypeArgs = new Object[Integer.parseInt(StringDecoder.decode(2120195403, -2085296306, -1398226891,
                                        -1638614200, new byte[]{}, false)) <= 1 ? 1 : 2];
                                // Slots 0 and 1 are written directly, so the length comparison has
                                // to give 2.
                                secondTypeArgs[0] = secondType;
                                secondTypeArgs[1] = secondOrgType;
                                if ((Boolean) CallDispatcher.invoke(null, CallDispatcher.STRING_EQUALS, secondTypeArgs)) {
                                    setPrimaryAccount(null, item.orgSno, null);
                                } else {
                                    Object[] thirdTypeArgs = {StringDecoder.decode(-1907703441, new byte[]{}, -1769328124, -94213668, 675566495,
                                            false), item.orgType};
                                    if ((Boolean) CallDispatcher.invoke(null, CallDispatcher.STRING_EQUALS, thirdTypeArgs)) {
                                        setPrimaryAccount(null, null, item.orgMaskNo);
                                    }
                                }
                            }
                        } catch (Throwable e) {
                            throw rethrow(e);
                        }

                    }
                }
                , getString(Integer.parseInt(StringDecoder.decode(-1328193854, 94095348, 1253302931,
                        new byte[]{}, 1247482230, false)) <= 2131821581
                        ? R.string.btn_cancel : R.string.btn_change)
                , getString(Integer.parseInt(StringDecoder.decode(2065418717, -1900217158,
                        new byte[]{}, 2144267901, false)) > 2131823107
                        ? R.string.pay_btn_ok : R.string.pay_btn_no)
                , Integer.parseInt(StringDecoder.decode(1405441297, new byte[]{}, 1690143781, -2062922540, -1643366730, false))
                        > 1);
    }

    //삭제하기 팝업
    private void showDelPopup(PayMPZC3303Response.subLoopList item) {
        // Delete confirmation. The confirm action hands the row to deleteList, which picks the
        // request by orgType.
        showPayDialog(getString(Integer.parseInt(StringDecoder.decode(567928830,
                        new byte[]{}, 298391978, false)) > 2131823570
                        ? R.string.pay_method_dialog_delete_text : R.string.pay_method_connection_title), null,
                v -> deleteList(item),
                getString(Integer.parseInt(StringDecoder.decode(-170513889, 1108478221,
                        new byte[]{}, -826934667, -209704531, false)) > 2131823104
                        ? R.string.pay_btn_confirm : R.string.pay_btn_cancel),
                getString(Integer.parseInt(StringDecoder.decode(new byte[]{},
                        -52274936, -234761663, false)) > 2131823104 ? R.string.pay_btn_delete : R.string.pay_btn_confirm),
                Integer.parseInt(StringDecoder.decode(1405441297, new byte[]{}, 1690143781, -2062922540, -1643366730, false))
                        > 1);
    }

    //자동이체 해지하기 팝업
    private void showUPDelPopup(PayMPZC3303Response.subLoopList item) {
        // Confirmation for ending auto-transfer. Confirm sends the row's overVirtCardRfrnId and
        // overAcntSno to deleteVirtualCard, in that order.
        showPayDialog(
                getString(Integer.parseInt(StringDecoder.decode(new byte[]{},
                        536486483, 843030697, 2140547449, 691915309, false)) > 2131823571
                        ? R.string.pay_method_dialog_delete_up_text : R.string.pay_method_dialog_delete_text)
                , null
                , new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteVirtualCard(item.overVirtCardRfrnId, item.overAcntSno);
                    }
                }
                , getString(Integer.parseInt(StringDecoder.decode(-170513889, 1108478221,
                        new byte[]{}, -826934667, -209704531, false)) > 2131823102
                        ? R.string.pay_btn_cancel : R.string.pay_btn_camera_settings)
                , getString(Integer.parseInt(StringDecoder.decode(new byte[]{},
                        -1362763455, 1383905170, -431614480, false)) <= 2131823113 ? R.string.pay_btn_terminate
                        : R.string.pay_btn_transfer_num)
                , Integer.parseInt(StringDecoder.decode(1405441297, new byte[]{}, 1690143781, -2062922540, -1643366730, false))
                        > 1);
    }

    //자동이체 설정하기 팝업
    private void showUPSetPopup(PayMPZC3303Response.subLoopList item) {
        // The message depends on primaryCardFlag as left by the latest load that had an
        // ANOTHER_COUNTRY entry. Confirm calls cancelUpSetting with orgSno.
        try {
            Object message;
            if (primaryCardFlag) {
                Context context = appContext;
                int messageId = Integer.parseInt(StringDecoder.decode(-560840504, 137551761, -883628887,
                        new byte[]{}, -262492151, false)) > 2131823534
                        ? R.string.pay_method_bottom_dialog_change_up_msg : R.string.pay_method_acct_agreement_item;
                Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1957904122, 891647585,
                        -516755416, -436538671, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decode(1405441297, new byte[]{}, 1690143781, -2062922540, -1643366730,
                        false)) > 1 ? 1 : 0] = messageId;
                // GET_STRING on appContext turns the chosen resource id into the message text.
                message = CallDispatcher.invoke(context, CallDispatcher.GET_STRING, args);
            } else {
                Context context = appContext;
                int messageId = Integer.parseInt(StringDecoder.decode(1595535568, 668751271, -1383985348,
                        new byte[]{}, false)) <= 2131823545
                        ? R.string.pay_method_bottom_dialog_up_msg : R.string.pay_method_card_200;
                Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1957904122, 891647585,
                        -516755416, -436538671, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decode(1405441297, new byte[]{}, 1690143781, -2062922540, -1643366730,
                        false)) > 1 ? 1 : 0] = messageId;
                message = CallDispatcher.invoke(context, CallDispatcher.GET_STRING, args);
            }
            showPayDialog((String) message, null, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            cancelUpSetting(item.orgSno);
                        }
                    }, getString(Integer.parseInt(StringDecoder.decode(-170513889, 1108478221,
                            new byte[]{}, -826934667, -209704531, false))
                            > 2131823102 ? R.string.pay_btn_cancel : R.string.pay_btn_camera_settings),
                    getString(Integer.parseInt(StringDecoder.decode(1638150144,
                            new byte[]{}, -540063665, 1248252345, false))
                            > 2131821629 ? R.string.btn_regi_01 : R.string.btn_refund),
                    Integer.parseInt(StringDecoder.decode(1405441297, new byte[]{}, 1690143781, -2062922540, -1643366730,
                            false)) > 1);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    //삭제하기
    private void deleteList(PayMPZC3303Response.subLoopList item) {
        // Routes a delete by orgType after the same PAY or PAY_ONLINE gate as
        // showPrimaryAccountDialog. The first type code calls deleteVirtualCard with a decoded
        // value and orgSno, the second calls deleteCard, and the phone bill code calls
        // deletePhoneBill. Anything else does nothing.
        try {
            String payCode = CardConstants.VCARD_CD.PAY.getCode();
            String ppyElwlDvsCd = selectedItem.ppyElwlDvsCd;
            int sizeValue = Integer.parseInt(StringDecoder.decode(2120195403, -2085296306, -1398226891, -1638614200,
                    new byte[]{}, false));
            Object[] payArgs = new Object[sizeValue > 1 ? 2 : 1];
            payArgs[Integer.parseInt(StringDecoder.decode(1405441297, new byte[]{}, 1690143781, -2062922540, -1643366730, false))
                    > 1 ? 1 : 0] = payCode;
            payArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1957904122, 891647585, -516755416, -436538671, false))
                    > 0 ? 1 : 0] = ppyElwlDvsCd;
            if (!(Boolean) CallDispatcher.invoke(null, CallDispatcher.STRING_EQUALS, payArgs)) {
                String onlineCode = CardConstants.VCARD_CD.PAY_ONLINE.getCode();
                String onlinePpyElwlDvsCd = selectedItem.ppyElwlDvsCd;
                Object[] onlineArgs = new Object[Integer.parseInt(StringDecoder.decode(2120195403, -2085296306, -1398226891,
                        -1638614200, new byte[]{}, false)) > 3 ? 3 : 2];
                onlineArgs[Integer.parseInt(StringDecoder.decode(1405441297, new byte[]{}, 1690143781, -2062922540, -1643366730,
                        false)) > 1 ? 1 : 0] = onlineCode;
                onlineArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1957904122, 891647585, -516755416, -436538671,
                        false)) > 0 ? 1 : 0] = onlinePpyElwlDvsCd;
                // Any other ppyElwlDvsCd ends here without sending a request.
                if (!(Boolean) CallDispatcher.invoke(null, CallDispatcher.STRING_EQUALS, onlineArgs)) {
                    return;
                }
            }
            String firstType = StringDecoder.decode(new byte[]{}, -1957904122, 891647585, -516755416, -436538671, false);
            String orgType = item.orgType;
            Object[] firstTypeArgs = new Object[Integer.parseInt(StringDecoder.decode(2120195403, -2085296306, -1398226891, -1638614200,
                    new byte[]{}, false)) > 1 ? 2 : 1];
            firstTypeArgs[Integer.parseInt(StringDecoder.decode(1405441297, new byte[]{}, 1690143781, -2062922540, -1643366730, false))
                    > 1 ? 1 : 0] = firstType;
            firstTypeArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1957904122, 891647585, -516755416, -436538671, false))
                    > 0 ? 1 : 0] = orgType;
            if ((Boolean) CallDispatcher.invoke(null, CallDispatcher.STRING_EQUALS, firstTypeArgs)) {
                deleteVirtualCard(StringDecoder.decode(-2048808525, 1456912296, new byte[0], false), item.orgSno);
            } else {
                String secondType = StringDecoder.decode(2120195403, -2085296306, -1398226891, -1638614200, new byte[]{}, false);
                String secondOrgType = item.orgType;
                Object[] secondTypeArgs = new Object[Integer.parseInt(StringDecoder.decode(2120195403, -2085296306, -1398226891,
                        -1638614200, new byte[]{}, false)) > 3 ? 3 : 2];
                secondTypeArgs[0] = secondType;
                secondTypeArgs[1] = secondOrgType;
                if ((Boolean) CallDispatcher.invoke(null, CallDispatcher.STRING_EQUALS, secondTypeArgs)) {
                    deleteCard(item.orgSno);
                } else {
                    Object[] thirdTypeArgs = {StringDecoder.decode(-1907703441, new byte[]{}, -1769328124, -94213668, 675566495,
                            false), item.orgType};
                    if ((Boolean) CallDispatcher.invoke(null, CallDispatcher.STRING_EQUALS, thirdTypeArgs)) {
                        deletePhoneBill();
                    }
                }
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // Handles the three arrow images. Each branch compares the clicked id with an id
            // chosen by a decoded comparison and passes arrawToggle an index from another one.
            // These must resolve to the views bound in initView and to 0, 1 and 2, the order of
            // arrawToggle's switch.
            int id = (Integer) CallDispatcher.invoke(v, CallDispatcher.GET_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(1405441297, new byte[]{}, 1690143781, -2062922540,
                            -1643366730, false)) > 1 ? 1 : 0]);
            if (id == (Integer.parseInt(StringDecoder.decode(-428463581,
                    new byte[]{}, -1101924432, 1788795971, false))
                    <= 2131297700 ? R.id.iv_account_drap : R.id.iv_account_star)) {
                LogUtil.print(className, StringDecoder.decode(new byte[]{}, -1378203164, -1521350045, 447452384, false));
                // Must come out as 0, the account case in arrawToggle.
                arrawToggle(Integer.parseInt(StringDecoder.decode(1405441297, new byte[]{}, 1690143781, -2062922540, -1643366730,
                        false)) > 1 ? 1 : 0);
            } else if (id == (Integer.parseInt(StringDecoder.decode(-605672746, 1028206641, -1839492325,
                    new byte[]{}, 889029483, false)) > 2131297714
                    ? R.id.iv_card_drap : R.id.iv_card_bi)) {
                LogUtil.print(className, StringDecoder.decode(1596093762, -393065372, -500687504, new byte[]{}, false));
                // The card branch fires only if its id comparison chose iv_card_drap, the id bound
                // in initView; this index must come out as 1.
                arrawToggle(Integer.parseInt(StringDecoder.decode(new byte[]{}, -1957904122, 891647585, -516755416, -436538671,
                        false)) > 0 ? 1 : 0);
            } else if (id == (Integer.parseInt(StringDecoder.decode(215784274, -1141321377, 1991716065, 813304838,
                    new byte[]{}, false)) > 2131297776
                    ? R.id.iv_phone_bill_star : R.id.iv_phone_bill_drap)) {
                LogUtil.print(className, StringDecoder.decode(-867031354, -771168325, -39943560, new byte[]{}, 457604150, false));
                // Reached only if the phone bill comparison chose iv_phone_bill_drap; <= 3 ? 2 : 3
                // must give 2.
                arrawToggle(Integer.parseInt(StringDecoder.decode(2120195403, -2085296306, -1398226891, -1638614200,
                        new byte[]{}, false)) <= 3 ? 2 : 3);
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    //간편카드 등록, 간편계좌 등록하기
    public DebouncedClickListener addClickListener = new DebouncedClickListener() {
        // Shared by the three add buttons; the clicked id picks the flow. Account opens
        // PayAddAccountDialog as an activity. Card opens PayOCRActivity for a result that
        // onActivityResult handles. Phone bill asks for confirmation before openPhoneBillCharge.
        @Override
        public void onDebouncedClick(View view) {
            try {
                int id = (Integer) CallDispatcher.invoke(view, CallDispatcher.GET_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1185653249, -514917470, 107170961,
                                false)) > 1 ? 1 : 0]);
                // The ids compared here are chosen by decoded comparisons and must equal those
                // bound in initView. A click on any other id does nothing.
                if (id == (Integer.parseInt(StringDecoder.decode(-559400429, -1978735940, 1134853336,
                        new byte[]{}, 1719701711, false)) > 2131297951
                        ? R.id.ll_account_plus : R.id.ll_account_list_view)) {
                    startActivity(new Intent(getApplicationContext(), PayAddAccountDialog.class));
                } else if (id == (Integer.parseInt(StringDecoder.decode(new byte[]{}, -388267290, 1147238982, -145761246, false)) <= 2131297986
                        ? R.id.ll_card_plus : R.id.ll_card_pw)) {
                    // The OCR request code registered here is the one onActivityResult checks
                    // before opening the add-card screen.
                    startActivityForResult(new Intent(appContext, PayOCRActivity.class), RequestCodes.REQUEST_CODE.OCR.getCode());
                } else if (id == (Integer.parseInt(StringDecoder.decode(-406394264, 746992098,
                        new byte[]{}, 1986513779, -697246615, false))
                        > 2131298065 ? R.id.ll_phone_bill_plus : R.id.ll_phone_bill_list_view)) {
                    // This showPayDialog call passes resource ids, not strings, for the message
                    // and both button labels.
                    showPayDialog(
                            Integer.parseInt(StringDecoder.decode(new byte[]{}, -1452610180, -560693261, -1659798402, -946807989, false))
                                    > 2131823581 ? R.string.pay_method_phone_bill_add_title : R.string.pay_method_phone_bill_add_charge
                            , null
                            , new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    openPhoneBillCharge();

                                }
                            }
                            , Integer.parseInt(StringDecoder.decode(new byte[]{}, -2135447682, -668271768, -895555213, 1319731014, false)) > 2131823579
                                    ? R.string.pay_method_phone_bill_add_after : R.string.pay_method_phone_bill2
                            , Integer.parseInt(StringDecoder.decode(-348044834, -1751837591,
                                    new byte[]{}, -1338003719, -565094786, false))
                                    > 2131823582 ? R.string.pay_method_phone_bill_add_title : R.string.pay_method_phone_bill_add_charge
                            , Integer.parseInt(StringDecoder.decode(new byte[]{}, -1185653249, -514917470, 107170961, false))
                                    > 1);
                }
            } catch (Throwable e) {
                throw rethrow(e);
            }

        }
    };

    // 검사 예외를 감싸지 않고 그대로 다시 던진다
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, and the unchecked cast is erased at
        // run time, so the original Throwable, checked or not, is thrown unchanged. The
        // RuntimeException return type lets callers write throw rethrow(e) to end the branch; the
        // method never returns normally.
        throw (T) thrown;
    }
}
