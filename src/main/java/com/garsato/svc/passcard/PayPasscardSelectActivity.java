/*
 * Lets the user pick one season-pass product for the session's card and hands the choice to the
 * charge screen. onCreate builds the view and then requests the product list. PayApiListener sorts
 * the returned entries into fixed slot numbers in cardInfos, and drawAllItem shows one
 * PassCardSelectItem per filled slot. Picking a slot goes through changeChecked, which keeps
 * exactly one item checked and enables the bottom button. The button runs
 * startPasscardChargeActivity, which calls the second API and opens PayPasscardChargeActivity,
 * first sending the user through PayCICheckActivity when the response asks for re-verification.
 * refundMode, read from the launching intent, decides how the screen closes and is passed on to
 * the charge screen.
 */
package com.garsato.svc.passcard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.gson.Gson;
import com.lorvito.tmoney.R;
import com.garsato.base.PayBaseActivity;
import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.dto.response.PayMPZC7001Response;
import com.garsato.sslio.dto.response.PayMPZC7011Response;
import com.garsato.sslio.instance.PayAPIInstance;
import com.garsato.sslio.instance.PayMPZC7001Instance;
import com.garsato.sslio.instance.PayMPZC7011Instance;
import com.garsato.svc.init.PayCICheckActivity;
import com.garsato.view.PassCardSelectItem;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import unnamed.AppActivityManager;
import unnamed.CardServiceStatus;
import unnamed.ClickCallback;
import unnamed.CollectionInvoker;
import unnamed.PayCryptoUtil;
import unnamed.EditTextHelper;
import unnamed.Logger;
import unnamed.LayoutInvoker;
import unnamed.MethodInvoker;
import unnamed.ObjectInvoker;
import unnamed.PassCardTypes;
import unnamed.SessionManager;
import unnamed.StringDecoder;

/**
 * 교통카드 선택
 */
public class PayPasscardSelectActivity extends PayBaseActivity {

    /**
     * Log tag decoded at runtime and used by every Logger.d call in this class; its text is never
     * needed by the logic.
     */
    public final String TAG = StringDecoder.decodeText1(-156454687, new byte[]{}, 172642458, false);

    /**
     * The ten selectable slot views, filled once by initView in a fixed order; a view's position
     * in this list is its slot number everywhere else (tags, cardInfos keys, selectedIndex), so
     * the add order in initView must not change.
     */
    public ArrayList<PassCardSelectItem> cardItems = new ArrayList<>();
    public Button bottomButton;

    /**
     * Maps a slot number (0..9 when drawn) to the API entry shown in that slot; filled by
     * PayApiListener, read by drawAllItem to show slots and by startPasscardChargeActivity to
     * build the second request.
     */
    public HashMap<Integer, PayMPZC7001Response.cardInfo> cardInfos = new HashMap<>();
    /**
     * Read from the launching intent in onCreate; true makes finishAll close the screen through
     * AppActivityManager instead of finish(), and the value is forwarded to
     * PayPasscardChargeActivity.
     */
    public boolean refundMode = false;

    // 선택된 정기권
    public int selectedIndex = -1;

    /**
     * Order matters here: the layout must be set before initView looks up views, and initView must
     * fill cardItems and bottomButton before getCardList, whose success handler draws into those
     * views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // The layout resource is picked by comparing a decoded number against a fixed
            // constant, so which of the two layouts is used is decided only at runtime.
            setContentView(
                    Integer.parseInt(StringDecoder.decodeText8(new byte[]{}, -496054670, 1158785457, false)) > 2131559004
                    ? R.layout.pay_passcard_select_activity
                    : R.layout.pay_passcard_refund_activity
            );

            // Without an intent refundMode keeps its default of false.
            if (getIntent() != null) {
                String extraKey = StringDecoder.decodeText7(1532599108, 1469205892, new byte[]{}, -512912539, false);
                boolean defaultValue = Integer.parseInt(StringDecoder.decodeText3(new byte[]{}, 2104972243, -1481396772, -1438005335, -280631686, false)) > 1;
                // The argument array's length and both slots below are chosen by decoded
                // comparisons; the key and the default value end up in the positions the helper
                // call reads.
                Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decodeText7(-1535435357, -786990823, new byte[]{}, 1412045853, false)) <= 3 ? 2 : 3];
                extraArgs[Integer.parseInt(StringDecoder.decodeText3(new byte[]{}, 2104972243, -1481396772, -1438005335, -280631686, false)) > 1 ? 1 : 0] = extraKey;
                extraArgs[Integer.parseInt(StringDecoder.decodeText6(406298077, -918984188, 1258849165, new byte[]{}, -1818912216, false)) > 0 ? 1 : 0] = defaultValue;
                // The helper's result is cast to Boolean and unboxed into the primitive field, so
                // it must return a non-null Boolean.
                refundMode = (Boolean) MethodInvoker.invoke(getIntent(), MethodInvoker.INTENT_GET_BOOLEAN_EXTRA, extraArgs);
            }
            initView();
            getCardList();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onBackPressed() {
        finishAll();
    }

    // 정기권 구매 페이지 초기화
    private void initView() {
        // Failures of any kind are passed on unchanged through rethrow, like every other try block
        // in this class.
        try {
            // 타이틀 선언
            setTitleView(
                    getString(
                            Integer.parseInt(StringDecoder.decodeText5(new byte[]{}, 1210829683, -391454515, 1513034335, false)) > 2131888502
                                    ? R.string.pay_passcard_service_date
                                    : R.string.pay_passcard_select_title
                    ),
                    Integer.parseInt(StringDecoder.decodeText6(406298077, -918984188, 1258849165, new byte[]{}, -1818912216, false)) > 0,
                    Integer.parseInt(StringDecoder.decodeText3(new byte[]{}, 2104972243, -1481396772, -1438005335, -280631686, false)) > 1
            );

            // 하단 구매 버튼 선언
            bottomButton = findViewById(
                    Integer.parseInt(StringDecoder.decodeText10(1151109225, 623561157, 1923152040, new byte[]{}, false)) <= 2131362126
                    ? R.id.btn_bottom
                            : R.id.btn_bottom_left
            );

            // 카드 서비스 상태에 따른 버튼 텍스트 변경 적용
            SessionManager.Session session = SessionManager.getInstance(this).getSession();
            // With no session, or when getCardNo() equals the NONE status code, the button gets
            // pay_passcard_charge_btn_01; otherwise it gets one of two other strings chosen at
            // runtime.
            if (session != null) {
                String cardNumber = session.getCardNo();
                String noneCode = CardServiceStatus.CARD_SERVICE_STATUS.NONE.getCode();
                Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decodeText7(-1535435357, -786990823, new byte[]{}, 1412045853, false)) <= 3 ? 2 : 3];
                equalsArgs[Integer.parseInt(StringDecoder.decodeText3(new byte[]{}, 2104972243, -1481396772, -1438005335, -280631686, false)) > 1 ? 1 : 0] = cardNumber;
                equalsArgs[Integer.parseInt(StringDecoder.decodeText6(406298077, -918984188, 1258849165, new byte[]{}, -1818912216, false)) > 0 ? 1 : 0] = noneCode;
                if (!(Boolean) MethodInvoker.invoke(null, MethodInvoker.STRING_EQUALS, equalsArgs)) {
                    int textId = Integer.parseInt(StringDecoder.decodeText4(1990623595, new byte[]{}, 38966649, 1261965447, 937803572, false)) <= 2131888417
                            ? R.string.pay_passcard_charge_btn_02
                            : R.string.pay_passcard_charge_card;
                    Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decodeText6(406298077, -918984188, 1258849165, new byte[]{}, -1818912216, false)) > 0 ? 1 : 0];
                    textArgs[Integer.parseInt(StringDecoder.decodeText3(new byte[]{}, 2104972243, -1481396772, -1438005335, -280631686, false)) > 1 ? 1 : 0] = textId;
                    ObjectInvoker.invoke(bottomButton, ObjectInvoker.TEXT_VIEW_SET_TEXT, textArgs);
                } else {
                    ObjectInvoker.invoke(bottomButton, ObjectInvoker.TEXT_VIEW_SET_TEXT, new Object[]{R.string.pay_passcard_charge_btn_01});
                }
            } else {
                ObjectInvoker.invoke(bottomButton, ObjectInvoker.TEXT_VIEW_SET_TEXT, new Object[]{R.string.pay_passcard_charge_btn_01});
            }

            // The button starts disabled and only changeChecked turns it on, once a visible slot
            // has been selected, so a charge cannot start before the list has loaded.
            MethodInvoker.invoke(bottomButton, MethodInvoker.VIEW_SET_ON_CLICK_LISTENER, new Object[]{chargeButtonListener});
            MethodInvoker.invoke(bottomButton, MethodInvoker.VIEW_SET_ENABLED, new Object[]{false});

            // Only the two section titles get the app font here; the item views handle their own
            // text.
            AppActivityManager.getInstance().applyFont((TextView)findViewById(R.id.tv_month_title));
            AppActivityManager.getInstance().applyFont((TextView)findViewById(R.id.tv_days_title));

            // Each slot registers cardClickListener and is appended to cardItems, giving indices
            // 0..9 in this order: passcard_b1_01, b1_02, b2_01, b2_02, b3, b4, b5, b6, b7, b8.
            PassCardSelectItem buttonBB1Item01 = findViewById(R.id.passcard_b1_01);
            buttonBB1Item01.setOnClickListener(cardClickListener);
            MethodInvoker.invoke(cardItems, MethodInvoker.LIST_ADD, new Object[]{buttonBB1Item01});

            PassCardSelectItem buttonB1Item02 = findViewById(R.id.passcard_b1_02);
            buttonB1Item02.setOnClickListener(cardClickListener);
            MethodInvoker.invoke(cardItems, MethodInvoker.LIST_ADD, new Object[]{buttonB1Item02});

            PassCardSelectItem buttonBB2Item01 = findViewById(R.id.passcard_b2_01);
            buttonBB2Item01.setOnClickListener(cardClickListener);
            MethodInvoker.invoke(cardItems, MethodInvoker.LIST_ADD, new Object[]{buttonBB2Item01});

            PassCardSelectItem buttonB2Item02 = findViewById(R.id.passcard_b2_02);
            buttonB2Item02.setOnClickListener(cardClickListener);
            MethodInvoker.invoke(cardItems, MethodInvoker.LIST_ADD, new Object[]{buttonB2Item02});

            PassCardSelectItem buttonB3Item = findViewById(R.id.passcard_b3);
            buttonB3Item.setOnClickListener(cardClickListener);
            MethodInvoker.invoke(cardItems, MethodInvoker.LIST_ADD, new Object[]{buttonB3Item});

            PassCardSelectItem buttonB4Item = findViewById(R.id.passcard_b4);
            buttonB4Item.setOnClickListener(cardClickListener);
            MethodInvoker.invoke(cardItems, MethodInvoker.LIST_ADD, new Object[]{buttonB4Item});

            PassCardSelectItem buttonB5Item = findViewById(R.id.passcard_b5);
            buttonB5Item.setOnClickListener(cardClickListener);
            MethodInvoker.invoke(cardItems, MethodInvoker.LIST_ADD, new Object[]{buttonB5Item});

            PassCardSelectItem buttonB6Item = findViewById(R.id.passcard_b6);
            buttonB6Item.setOnClickListener(cardClickListener);
            MethodInvoker.invoke(cardItems, MethodInvoker.LIST_ADD, new Object[]{buttonB6Item});

            PassCardSelectItem buttonB7Item = findViewById(R.id.passcard_b7);
            buttonB7Item.setOnClickListener(cardClickListener);
            MethodInvoker.invoke(cardItems, MethodInvoker.LIST_ADD, new Object[]{buttonB7Item});

            PassCardSelectItem buttonB8Item = findViewById(R.id.passcard_b8);
            buttonB8Item.setOnClickListener(cardClickListener);
            MethodInvoker.invoke(cardItems, MethodInvoker.LIST_ADD, new Object[]{buttonB8Item});
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // 구매 버튼 클릭 리스너
    public ClickCallback chargeButtonListener = new ClickCallback() {
        // Handles bottom-button clicks; the charge flow starts only when the clicked view's tag
        // equals the button id that the runtime comparison selects.
        @Override
        public void onViewClick(View v) {
            try {
                // The tag is cast straight to int, so the clicked view must carry an Integer tag
                // for this handler to get past this line.
                int buttonId = (int) MethodInvoker.invoke(
                        v,
                        MethodInvoker.VIEW_GET_TAG,
                        new Object[Integer.parseInt(StringDecoder.decodeText2(-288699589, 430129069, new byte[]{}, -1197575327, -1554502597, false)) <= 1 ? 0 : 1]
                );
                // Any other tag value makes the click a no-op.
                if (
                        buttonId == (Integer.parseInt(StringDecoder.decodeText2(412871731, 1433782327, new byte[]{}, 681854304, 2136982035, false)) <= 2131362126
                        ? R.id.btn_bottom
                                : R.id.btn_bottom_left)
                )
                    startPasscardChargeActivity();
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }
    };

    // 충전할 교통 카드의 선택 처리
    public View.OnClickListener cardClickListener = v -> {
        // A slot's tag is its Integer slot number, set in drawAllItem only for slots that received
        // an entry, so slots without an entry are ignored by the instanceof check below.
        try {
            Object tag = MethodInvoker.invoke(
                    v,
                    MethodInvoker.VIEW_GET_TAG_KEY,
                    new Object[Integer.parseInt(StringDecoder.decodeText3(new byte[]{}, 2104972243, -1481396772, -1438005335, -280631686, false)) > 1 ? 1 : 0]
            );
            if (tag instanceof Integer) {
                Object tagValue = MethodInvoker.invoke(
                        v,
                        MethodInvoker.VIEW_GET_TAG_KEY,
                        new Object[Integer.parseInt(StringDecoder.decodeText3(new byte[]{}, 2104972243, -1481396772, -1438005335, -280631686, false)) > 1 ? 1 : 0]
                );
                // The tag is read a second time and converted to an int slot number, which is then
                // logged and passed to changeChecked.
                Integer index = (Integer) MethodInvoker.invoke(
                        (Integer) tagValue,
                        MethodInvoker.INTEGER_INT_VALUE,
                        new Object[Integer.parseInt(StringDecoder.decodeText3(new byte[]{}, 2104972243, -1481396772, -1438005335, -280631686, false)) > 1 ? 1 : 0]
                );
                StringBuilder builder = new StringBuilder();
                String prefixText = StringDecoder.decodeText4(-1503306242, new byte[]{}, 508288660, 2065740718, 1510982303, false);
                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeText6(406298077, -918984188, 1258849165, new byte[]{}, -1818912216, false)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringDecoder.decodeText3(new byte[]{}, 2104972243, -1481396772, -1438005335, -280631686, false)) > 1 ? 1 : 0] = prefixText;
                builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.STRING_BUILDER_APPEND_STRING, prefixArgs);
                Object[] indexArgs = new Object[Integer.parseInt(StringDecoder.decodeText6(406298077, -918984188, 1258849165, new byte[]{}, -1818912216, false)) > 0 ? 1 : 0];
                indexArgs[Integer.parseInt(StringDecoder.decodeText3(new byte[]{}, 2104972243, -1481396772, -1438005335, -280631686, false)) > 1 ? 1 : 0] = index;
                builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.STRING_BUILDER_APPEND_INT, indexArgs);
                Logger.d(TAG, (String) MethodInvoker.invoke(
                        builder,
                        MethodInvoker.STRING_BUILDER_TO_STRING,
                        new Object[Integer.parseInt(StringDecoder.decodeText3(new byte[]{}, 2104972243, -1481396772, -1438005335, -280631686, false)) > 1 ? 1 : 0]
                ));
                // changeChecked itself rejects out-of-range and non-visible slots, so this handler
                // does no bounds check of its own.
                changeChecked(index);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    };

    // 각각의 교통카드 선택 버튼에 리스너 주입
    public PassCardSelectItem.OnItemCheckedListener itemViewListener = (view, isChecked) -> {
        // Given to every drawn item through setItemView; the item reports its own index through
        // LAYOUT_GET_INDEX, and only checked events go on to changeChecked.
        try {
            Object tag = LayoutInvoker.invoke(
                    view,
                    LayoutInvoker.LAYOUT_GET_INDEX,
                    new Object[Integer.parseInt(StringDecoder.decodeText3(new byte[]{}, 2104972243, -1481396772, -1438005335, -280631686, false)) > 1 ? 1 : 0]
            );
            if (tag instanceof Integer) {
                // Builds a debug line from a decoded prefix, the item's index, a decoded separator
                // and the checked flag; it has no effect on selection.
                StringBuilder builder = new StringBuilder();
                String prefixText = StringDecoder.decodeText5(new byte[]{}, 779552433, -830177279, -904335827, false);
                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeText6(406298077, -918984188, 1258849165, new byte[]{}, -1818912216, false)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringDecoder.decodeText3(new byte[]{}, 2104972243, -1481396772, -1438005335, -280631686, false)) > 1 ? 1 : 0] = prefixText;
                builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.STRING_BUILDER_APPEND_STRING, prefixArgs);
                Object viewTag = LayoutInvoker.invoke(
                        view,
                        LayoutInvoker.LAYOUT_GET_INDEX,
                        new Object[Integer.parseInt(StringDecoder.decodeText3(new byte[]{}, 2104972243, -1481396772, -1438005335, -280631686, false)) > 1 ? 1 : 0]
                );
                Object[] tagArgs = new Object[Integer.parseInt(StringDecoder.decodeText6(406298077, -918984188, 1258849165, new byte[]{}, -1818912216, false)) > 0 ? 1 : 0];
                tagArgs[Integer.parseInt(StringDecoder.decodeText3(new byte[]{}, 2104972243, -1481396772, -1438005335, -280631686, false)) > 1 ? 1 : 0] = viewTag;
                builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.STRING_BUILDER_APPEND_OBJECT, tagArgs);
                String middleText = StringDecoder.decodeText12(-1483680878, 641863603, -423459689, 12715555, new byte[]{}, false);
                Object[] middleArgs = new Object[Integer.parseInt(StringDecoder.decodeText6(406298077, -918984188, 1258849165, new byte[]{}, -1818912216, false)) > 0 ? 1 : 0];
                middleArgs[Integer.parseInt(StringDecoder.decodeText3(new byte[]{}, 2104972243, -1481396772, -1438005335, -280631686, false)) > 1 ? 1 : 0] = middleText;
                builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.STRING_BUILDER_APPEND_STRING, middleArgs);
                Object[] checkedArgs = new Object[Integer.parseInt(StringDecoder.decodeText6(406298077, -918984188, 1258849165, new byte[]{}, -1818912216, false)) > 0 ? 1 : 0];
                checkedArgs[Integer.parseInt(StringDecoder.decodeText3(new byte[]{}, 2104972243, -1481396772, -1438005335, -280631686, false)) > 1 ? 1 : 0] = isChecked;
                builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.STRING_BUILDER_APPEND_BOOLEAN, checkedArgs);
                String message = (String) MethodInvoker.invoke(builder, MethodInvoker.STRING_BUILDER_TO_STRING, new Object[0]);
                Logger.d(TAG, message);

                // Unchecked events are only logged, because changeChecked already clears every
                // other item when a new one is checked.
                if (isChecked) {
                    Object checkedTag = LayoutInvoker.invoke(
                            view,
                            LayoutInvoker.LAYOUT_GET_INDEX,
                            new Object[0]
                    );
                    int viewIndex = (Integer) MethodInvoker.invoke((Integer) checkedTag, MethodInvoker.INTEGER_INT_VALUE, new Object[0]);
                    changeChecked(viewIndex);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    };

    // 교통 카드 버튼에 대한 라디오 그룹 처리
    private void changeChecked(int index) {
        // Makes cardItems behave like a radio group: the given slot becomes selectedIndex and the
        // only checked item, and the bottom button is enabled.
        try {
            if (index >= 0 && index <= (int) MethodInvoker.invoke(
                    cardItems,
                    MethodInvoker.LIST_SIZE,
                    new Object[Integer.parseInt(StringDecoder.decodeText3(new byte[]{}, 2104972243, -1481396772, -1438005335, -280631686, false)) > 1 ? 1 : 0]
            )) {
                Object[] getArgs = new Object[Integer.parseInt(StringDecoder.decodeText6(406298077, -918984188, 1258849165, new byte[]{}, -1818912216, false)) > 0 ? 1 : 0];
                getArgs[Integer.parseInt(StringDecoder.decodeText3(new byte[]{}, 2104972243, -1481396772, -1438005335, -280631686, false)) > 1 ? 1 : 0] = index;
                PassCardSelectItem item = (PassCardSelectItem) MethodInvoker.invoke(
                        cardItems,
                        MethodInvoker.LIST_GET,
                        getArgs
                );
                // Hidden slots (INVISIBLE when they have no entry) cannot be selected; the method
                // returns without changing selectedIndex or the button.
                if (item.getVisibility() != View.VISIBLE)
                    return;

                StringBuilder builder = new StringBuilder();
                String prefixText = StringDecoder.decodeText7(1505856125, -659238661, new byte[]{}, 230761380, false);
                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeText6(406298077, -918984188, 1258849165, new byte[]{}, -1818912216, false)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringDecoder.decodeText3(new byte[]{}, 2104972243, -1481396772, -1438005335, -280631686, false)) > 1 ? 1 : 0] = prefixText;
                builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.STRING_BUILDER_APPEND_STRING, prefixArgs);
                Object[] indexArgs = new Object[Integer.parseInt(StringDecoder.decodeText6(406298077, -918984188, 1258849165, new byte[]{}, -1818912216, false)) > 0 ? 1 : 0];
                indexArgs[Integer.parseInt(StringDecoder.decodeText3(new byte[]{}, 2104972243, -1481396772, -1438005335, -280631686, false)) > 1 ? 1 : 0] = index;
                builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.STRING_BUILDER_APPEND_INT, indexArgs);
                Logger.d(TAG, (String) MethodInvoker.invoke(
                        builder,
                        MethodInvoker.STRING_BUILDER_TO_STRING,
                        new Object[Integer.parseInt(StringDecoder.decodeText3(new byte[]{}, 2104972243, -1481396772, -1438005335, -280631686, false)) > 1 ? 1 : 0]
                ));
                // selectedIndex is what startPasscardChargeActivity later uses as the cardInfos
                // key.
                selectedIndex = index;

                // Example: index 3 sets item 3 checked and all others unchecked; the loop's
                // starting value comes from a decoded comparison.
                for (int i = Integer.parseInt(StringDecoder.decodeText3(new byte[]{}, 2104972243, -1481396772, -1438005335, -280631686, false)) > 1 ? 1 : 0; i < (int) MethodInvoker.invoke(cardItems, MethodInvoker.LIST_SIZE, new Object[Integer.parseInt(StringDecoder.decodeText3(new byte[]{}, 2104972243, -1481396772, -1438005335, -280631686, false)) > 1 ? 1 : 0]); i++)
                    ((PassCardSelectItem) MethodInvoker.invoke(cardItems, MethodInvoker.LIST_GET, new Object[]{i})).setChecked(index == i);
                // The button is enabled on every successful selection and is never disabled again
                // within this class.
                MethodInvoker.invoke(bottomButton, MethodInvoker.VIEW_SET_ENABLED, new Object[]{true});
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // 현재 세션의 카드에 대해 교통카드 리스트를 받아오는 함수
    private void getCardList() {
        // The loading indicator stays up until PayApiListener hides it in either callback.
        showPayLoading();
        // The list response arrives in PayApiListener, which fills cardInfos and calls
        // drawAllItem.
        new PayMPZC7001Instance(this, new PayApiListener()).execute();
    }

    // 가져온 카드의 종류에 따라 정기권 선택 가능 항목 처리
    private void drawAllItem() {
        // Runs only from PayApiListener once slots 0 and 2 are known to hold entries; it shows or
        // hides each slot, collapses empty rows and then preselects slot 0.
        try {
            // The starting index comes from a decoded comparison; the loop bound is the size of
            // cardItems, so slot numbers in cardInfos beyond the last view are never drawn.
            for (int index = Integer.parseInt(StringDecoder.decodeText3(new byte[]{101}, 2104972243, -1481396772, -1438005335, -280631686, false)) > 1 ? 1 : 0; index < (int) MethodInvoker.invoke(
                    cardItems,
                    MethodInvoker.LIST_SIZE,
                    new Object[Integer.parseInt(StringDecoder.decodeText3(new byte[]{}, 2104972243, -1481396772, -1438005335, -280631686, false)) > 1 ? 1 : 0]
            ); index++) {
                Object[] keyArgs = new Object[Integer.parseInt(StringDecoder.decodeText6(406298077, -918984188, 1258849165, new byte[]{}, -1818912216, false)) > 0 ? 1 : 0];
                keyArgs[Integer.parseInt(StringDecoder.decodeText3(new byte[]{}, 2104972243, -1481396772, -1438005335, -280631686, false)) > 1 ? 1 : 0] = index;
                // The slot number is boxed so that it matches the Integer keys written by
                // PayApiListener.
                Integer key = (Integer) MethodInvoker.invoke(null, MethodInvoker.INTEGER_VALUE_OF, keyArgs);
                Object[] mapArgs = new Object[Integer.parseInt(StringDecoder.decodeText6(406298077, -918984188, 1258849165, new byte[]{}, -1818912216, false)) > 0 ? 1 : 0];
                mapArgs[Integer.parseInt(StringDecoder.decodeText3(new byte[]{}, 2104972243, -1481396772, -1438005335, -280631686, false)) > 1 ? 1 : 0] = key;
                PayMPZC7001Response.cardInfo info = (PayMPZC7001Response.cardInfo) ObjectInvoker.invoke(cardInfos, ObjectInvoker.MAP_GET, mapArgs);
                Object[] itemArgs = new Object[Integer.parseInt(StringDecoder.decodeText6(406298077, -918984188, 1258849165, new byte[]{}, -1818912216, false)) > 0 ? 1 : 0];
                itemArgs[Integer.parseInt(StringDecoder.decodeText3(new byte[]{}, 2104972243, -1481396772, -1438005335, -280631686, false)) > 1 ? 1 : 0] = index;
                PassCardSelectItem item = (PassCardSelectItem) MethodInvoker.invoke(
                        cardItems,
                        MethodInvoker.LIST_GET,
                        itemArgs
                );

                // A slot with an entry gets its slot number as its tag, which cardClickListener
                // later reads back.
                if (info != null) {
                    Object[] tagArgs = new Object[Integer.parseInt(StringDecoder.decodeText6(406298077, -918984188, 1258849165, new byte[]{}, -1818912216, false)) > 0 ? 1 : 0];
                    tagArgs[Integer.parseInt(StringDecoder.decodeText3(new byte[]{}, 2104972243, -1481396772, -1438005335, -280631686, false)) > 1 ? 1 : 0] = index;
                    item.setTag((Integer) MethodInvoker.invoke(null, MethodInvoker.INTEGER_VALUE_OF, tagArgs));
                    DecimalFormat amountFormat = PayCryptoUtil.integerFormat;
                    // info.amount goes through Double.valueOf and is formatted with
                    // PayCryptoUtil.integerFormat; the third argument is true only when the
                    // entry's discount type equals type AA.
                    Double amount = (Double) MethodInvoker.invoke(null, MethodInvoker.DOUBLE_VALUE_OF, new Object[]{info.amount});
                    item.setItemView(
                            (String) MethodInvoker.invoke(amountFormat, MethodInvoker.NUMBER_FORMAT, new Object[]{amount}),
                            info.description,
                            (Boolean) MethodInvoker.invoke(null, MethodInvoker.STRING_EQUALS, new Object[]{PassCardTypes.PASSCARD_DISCOUNT_TYPE.AA.getType(), info.discountType}),
                            itemViewListener
                    );
                    item.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps an empty slot's place in its row, so the
                    // remaining items do not shift; changeChecked refuses any slot that is not
                    // VISIBLE.
                    item.setVisibility(View.INVISIBLE);
                }
            }

            // Rows 남는 공간 View.GONE 처리를 해줌
            if (((PassCardSelectItem) MethodInvoker.invoke(cardItems, MethodInvoker.LIST_GET, new Object[]{8})).getVisibility() == View.VISIBLE ||
                    ((PassCardSelectItem) MethodInvoker.invoke(cardItems, MethodInvoker.LIST_GET, new Object[]{9})).getVisibility() == View.VISIBLE) {
                MethodInvoker.invoke(findViewById(R.id.ll_days_view), MethodInvoker.VIEW_SET_VISIBILITY, new Object[]{View.VISIBLE});

            } else if (((PassCardSelectItem) MethodInvoker.invoke(cardItems, MethodInvoker.LIST_GET, new Object[]{6})).getVisibility() == View.VISIBLE ||
                    ((PassCardSelectItem) MethodInvoker.invoke(cardItems, MethodInvoker.LIST_GET, new Object[]{7})).getVisibility() == View.VISIBLE) {
                MethodInvoker.invoke(findViewById(R.id.ll_days_view), MethodInvoker.VIEW_SET_VISIBILITY, new Object[]{View.VISIBLE});
                MethodInvoker.invoke(findViewById(R.id.ll_days_line_02), MethodInvoker.VIEW_SET_VISIBILITY, new Object[]{View.VISIBLE});
                MethodInvoker.invoke(findViewById(R.id.ll_days_line_03), MethodInvoker.VIEW_SET_VISIBILITY, new Object[]{View.GONE});

            } else if (((PassCardSelectItem) MethodInvoker.invoke(cardItems, MethodInvoker.LIST_GET, new Object[]{4})).getVisibility() == View.VISIBLE ||
                    ((PassCardSelectItem) MethodInvoker.invoke(cardItems, MethodInvoker.LIST_GET, new Object[]{5})).getVisibility() == View.VISIBLE) {
                MethodInvoker.invoke(findViewById(R.id.ll_days_view), MethodInvoker.VIEW_SET_VISIBILITY, new Object[]{View.VISIBLE});
                MethodInvoker.invoke(findViewById(R.id.ll_days_line_02), MethodInvoker.VIEW_SET_VISIBILITY, new Object[]{View.GONE});
                MethodInvoker.invoke(findViewById(R.id.ll_days_line_03), MethodInvoker.VIEW_SET_VISIBILITY, new Object[]{View.GONE});

            } else {
                MethodInvoker.invoke(findViewById(R.id.ll_days_view), MethodInvoker.VIEW_SET_VISIBILITY, new Object[]{View.GONE});
            }

            // Slot 0 is always filled when this runs, because PayApiListener calls drawAllItem
            // only when key 0 is present, so this preselects it and enables the bottom button.
            changeChecked(0);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // 화면에서 나갈 때 정리하는 부분
    private void finishAll() {
        // Used by the back key and by both error dialogs, so every exit from this screen goes
        // through the same choice.
        if (refundMode) {
            AppActivityManager.getInstance().close(currentActivity);
        } else {
            finish();
        }
    }

    /**
     * Holds the second API response while PayCICheckActivity runs, so resultLauncher can forward
     * it afterwards; it is set only when the user confirms the re-verification dialog.
     */
    public PayMPZC7011Response pendingResponse = null;

    /**
     * Registered in a field initializer, so registration happens during construction, before the
     * activity is started, as AndroidX requires; the callback runs when PayCICheckActivity
     * returns.
     */
    public ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        try {
            // Continues only when the returned result code matches the runtime-chosen value (-1 is
            // Activity.RESULT_OK) and a response is waiting; otherwise the user stays on this
            // screen with the selection unchanged.
            if (
                    (int) EditTextHelper.invoke(
                            result,
                            EditTextHelper.RESULT_GET_RESULT_CODE,
                            new Object[Integer.parseInt(StringDecoder.decodeText3(new byte[]{}, 2104972243, -1481396772, -1438005335, -280631686, false)) > 1 ? 1 : 0]
                    ) == (Integer.parseInt(StringDecoder.decodeText3(new byte[]{}, -12097016, 213715253, -1430333571, 98357935, false)) > -2 ? -1 : -2) &&
                            pendingResponse != null
            ) {
                // The saved response is serialised to JSON with Gson and put in the intent
                // together with refundMode, so the charge screen gets the same data it would get
                // without re-verification.
                Intent intent = new Intent(PayPasscardSelectActivity.this.appContext, PayPasscardChargeActivity.class);
                String responseExtraKey = StringDecoder.decodeText6(-1566014857, -1268869146, 1027669458, new byte[]{}, -90125784, false);
                Gson gson = new Gson();
                Object[] jsonArgs = new Object[Integer.parseInt(StringDecoder.decodeText6(406298077, -918984188, 1258849165, new byte[]{}, -1818912216, false)) > 0 ? 1 : 0];
                jsonArgs[Integer.parseInt(StringDecoder.decodeText3(new byte[]{}, 2104972243, -1481396772, -1438005335, -280631686, false)) > 1 ? 1 : 0] = pendingResponse;
                String responseJson = (String) EditTextHelper.invoke(
                        gson,
                        EditTextHelper.GSON_TO_JSON,
                        jsonArgs
                );
                Object[] responseArgs = new Object[Integer.parseInt(StringDecoder.decodeText7(-1535435357, -786990823, new byte[]{}, 1412045853, false)) <= 3 ? 2 : 3];
                responseArgs[Integer.parseInt(StringDecoder.decodeText3(new byte[]{}, 2104972243, -1481396772, -1438005335, -280631686, false)) > 1 ? 1 : 0] = responseExtraKey;
                responseArgs[Integer.parseInt(StringDecoder.decodeText6(406298077, -918984188, 1258849165, new byte[]{}, -1818912216, false)) > 0 ? 1 : 0] = responseJson;
                MethodInvoker.invoke(intent, MethodInvoker.INTENT_PUT_STRING_EXTRA, responseArgs);
                String modeExtraKey = StringDecoder.decodeText7(1532599108, 1469205892, new byte[]{}, -512912539, false);
                Object[] modeArgs = new Object[Integer.parseInt(StringDecoder.decodeText7(-1535435357, -786990823, new byte[]{}, 1412045853, false)) <= 1 ? 1 : 2];
                modeArgs[Integer.parseInt(StringDecoder.decodeText3(new byte[]{}, 2104972243, -1481396772, -1438005335, -280631686, false)) > 1 ? 1 : 0] = modeExtraKey;
                modeArgs[Integer.parseInt(StringDecoder.decodeText6(406298077, -918984188, 1258849165, new byte[]{}, -1818912216, false)) > 0 ? 1 : 0] = refundMode;
                MethodInvoker.invoke(intent, MethodInvoker.INTENT_PUT_BOOLEAN_EXTRA, modeArgs);

                startActivity(intent);
                overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
                // finish() removes this screen so that going back from the charge screen skips the
                // selection.
                finish();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    });

    /**
     * Receives the product-list response, turns each entry into a slot number in cardInfos, and
     * either draws the list or shows an error and leaves.
     */
    private class PayApiListener implements PayAPIInstance.OnPayApiListener {
        @Override
        public void onPayAPISuccess(PayCommonResponse response) {
            try {
                // The loading indicator is hidden before anything else, so it also goes away on
                // the error-dialog path further down.
                hidePayLoading();
                PayMPZC7001Response payMPZC7001Response = (PayMPZC7001Response) response;

                // 정기권 카드가 하나 이상 보유한 카드일 때
                if (payMPZC7001Response.resbody.list != null &&
                        (int) MethodInvoker.invoke(
                                payMPZC7001Response.resbody.list,
                                MethodInvoker.COLLECTION_SIZE,
                                new Object[Integer.parseInt(StringDecoder.decodeText7(629980047, 133488134, new byte[]{}, -482216338, false)) > 1 ? 1 : 0]
                        ) > 0
                ) {
                    // Clearing first means a repeated response replaces the slots instead of
                    // mixing with earlier ones.
                    CollectionInvoker.invoke(cardInfos, CollectionInvoker.MAP_CLEAR, new Object[Integer.parseInt(StringDecoder.decodeText7(629980047, 133488134, new byte[]{}, -482216338, false)) > 1 ? 1 : 0]);
                    // Base for the running slot counter used by types B3..B7; its value (2 or 3)
                    // comes from a decoded comparison and it is pre-incremented before each use.
                    int addPosition = Integer.parseInt(StringDecoder.decodeText1(733269949, new byte[]{}, -362840918, false)) > 2 ? 3 : 2;
                    Iterator iterator = (Iterator) MethodInvoker.invoke(
                            payMPZC7001Response.resbody.list,
                            MethodInvoker.LIST_ITERATOR,
                            new Object[Integer.parseInt(StringDecoder.decodeText7(629980047, 133488134, new byte[]{}, -482216338, false)) > 1 ? 1 : 0]
                    );
                    while ((Boolean) MethodInvoker.invoke(iterator, MethodInvoker.ITERATOR_HAS_NEXT, new Object[Integer.parseInt(StringDecoder.decodeText7(629980047, 133488134, new byte[]{}, -482216338, false)) > 1 ? 1 : 0])) {
                        PayMPZC7001Response.cardInfo info = (PayMPZC7001Response.cardInfo) MethodInvoker.invoke(
                                iterator,
                                MethodInvoker.ITERATOR_NEXT,
                                new Object[Integer.parseInt(StringDecoder.decodeText7(629980047, 133488134, new byte[]{}, -482216338, false)) > 1 ? 1 : 0]
                        );
                        PassCardTypes.PASSCARD_TYPE passCardType = PassCardTypes.PASSCARD_TYPE.getPassCardType(info.type);
                        // The starting value is negative (-1 or -2, chosen at runtime), so an
                        // entry that no case assigns is skipped by the changePosition check below.
                        int changePosition = Integer.parseInt(StringDecoder.decodeText5(new byte[]{}, 137197007, -1614465444, -411021119, false)) > -2 ? -1 : -2;
                        // Fixed slots: B1 with a valid discount type goes to 2 or 1 (chosen at
                        // runtime) and B1 with discount type AA to 3; B2 with a valid discount
                        // type goes to 0 and B2 with type AA to 1. Other types and discount types
                        // are skipped.
                        switch (passCardType) {
                            case B1: {
                                Object[] discountArgs = new Object[Integer.parseInt(StringDecoder.decodeText2(-1260470858, 2068039219, new byte[]{}, -2094458619, 758161967, false)) > 0 ? 1 : 0];
                                discountArgs[Integer.parseInt(StringDecoder.decodeText7(629980047, 133488134, new byte[]{}, -482216338, false)) > 1 ? 1 : 0] = info.discountType;
                                if ((boolean) MethodInvoker.invoke(null, MethodInvoker.DISCOUNT_TYPE_IS_VALID, discountArgs))
                                    changePosition = Integer.parseInt(StringDecoder.decodeText8(new byte[]{46}, -884272408, 1923466726, false)) > 1 ? 2 : 1;
                                else if ((boolean) MethodInvoker.invoke(null, MethodInvoker.STRING_EQUALS, new Object[]{PassCardTypes.PASSCARD_DISCOUNT_TYPE.AA.getType(), info.discountType}))
                                    changePosition = 3;
                                break;
                            }

                            case B2:
                                if ((boolean) MethodInvoker.invoke(null, MethodInvoker.DISCOUNT_TYPE_IS_VALID, new Object[]{info.discountType} ))
                                    changePosition = 0;
                                else if ((boolean) MethodInvoker.invoke(null, MethodInvoker.STRING_EQUALS, new Object[]{PassCardTypes.PASSCARD_DISCOUNT_TYPE.AA.getType(), info.discountType}))
                                    changePosition = 1;

                                break;

                            case B3:
                            case B4:
                            case B5:
                            case B6:
                            case B7:
                                // Each B3..B7 entry takes the next free slot in list order.
                                // Example: with a base of 3, the first such entry gets slot 4 and
                                // the second gets slot 5.
                                changePosition = addPosition+=1;
                                break;
                            default:
                                break;
                        }

                        // A later entry that maps to the same slot overwrites the earlier one in
                        // the map.
                        if (changePosition >= 0)
                            ObjectInvoker.invoke(cardInfos, ObjectInvoker.MAP_PUT, new Object[]{MethodInvoker.invoke(null, MethodInvoker.INTEGER_VALUE_OF, new Object[]{changePosition}), info});
                    }

                    // The list is drawn only when slots 0 and 2 both hold entries; drawAllItem
                    // relies on slot 0 for its preselection.
                    if (ObjectInvoker.invoke(cardInfos, ObjectInvoker.MAP_GET, new Object[]{MethodInvoker.invoke(null, MethodInvoker.INTEGER_VALUE_OF, new Object[]{0})}) != null
                            && ObjectInvoker.invoke(cardInfos, ObjectInvoker.MAP_GET, new Object[]{MethodInvoker.invoke(null, MethodInvoker.INTEGER_VALUE_OF, new Object[]{2})}) != null) {
                        drawAllItem();
                        return;
                    }
                }

                // Reached when the list is null or empty or when slot 0 or 2 is missing;
                // confirming the dialog leaves through finishAll.
                showPayDialog(R.string.pay_msg_http_error_02, view -> finishAll(), R.string.pay_btn_ok, false);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        public void onPayAPIError(String type, String code, String message) {
            // The server's message is shown as is, and confirming leaves the screen through
            // finishAll, so an error never leaves an empty selection screen behind.
            hidePayLoading();
            showPayDialog(message, view -> finishAll(), getString(Integer.parseInt(StringDecoder.decodeText2(-1490888184, 716395918, new byte[]{}, 562854029, 106205457, false)) > 2131887878 ? R.string.pay_btn_ok : R.string.pay_btn_no), Integer.parseInt(StringDecoder.decodeText7(629980047, 133488134, new byte[]{}, -482216338, false)) > 1);
        }
    }

    /**
     * Starts the second API call for the slot in selectedIndex, then either opens the charge
     * screen or first asks for re-verification.
     */
    private void startPasscardChargeActivity() {
        try {
            StringBuilder builder = new StringBuilder();
            String prefixText = StringDecoder.decodeText5(new byte[]{}, -494927704, 915764776, -297518425, false);
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeText6(406298077, -918984188, 1258849165, new byte[]{}, -1818912216, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decodeText3(new byte[]{}, 2104972243, -1481396772, -1438005335, -280631686, false)) > 1 ? 1 : 0] = prefixText;
            builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.STRING_BUILDER_APPEND_STRING, prefixArgs);
            Object[] indexArgs = new Object[Integer.parseInt(StringDecoder.decodeText6(406298077, -918984188, 1258849165, new byte[]{}, -1818912216, false)) > 0 ? 1 : 0];
            indexArgs[Integer.parseInt(StringDecoder.decodeText3(new byte[]{}, 2104972243, -1481396772, -1438005335, -280631686, false)) > 1 ? 1 : 0] = selectedIndex;
            builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.STRING_BUILDER_APPEND_INT, indexArgs);
            Logger.d(TAG, (String) MethodInvoker.invoke(
                    builder,
                    MethodInvoker.STRING_BUILDER_TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.decodeText3(new byte[]{}, 2104972243, -1481396772, -1438005335, -280631686, false)) > 1 ? 1 : 0]
            ));
            // Does nothing while no slot is selected (selectedIndex is -1) or when the selected
            // slot has no entry in cardInfos.
            if (selectedIndex >= 0 && cardInfos != null) {
                Object[] keyArgs = new Object[Integer.parseInt(StringDecoder.decodeText6(406298077, -918984188, 1258849165, new byte[]{}, -1818912216, false)) > 0 ? 1 : 0];
                keyArgs[Integer.parseInt(StringDecoder.decodeText3(new byte[]{}, 2104972243, -1481396772, -1438005335, -280631686, false)) > 1 ? 1 : 0] = selectedIndex;
                Integer key = (Integer) MethodInvoker.invoke(null, MethodInvoker.INTEGER_VALUE_OF, keyArgs);
                Object[] mapArgs = new Object[Integer.parseInt(StringDecoder.decodeText6(406298077, -918984188, 1258849165, new byte[]{}, -1818912216, false)) > 0 ? 1 : 0];
                mapArgs[Integer.parseInt(StringDecoder.decodeText3(new byte[]{}, 2104972243, -1481396772, -1438005335, -280631686, false)) > 1 ? 1 : 0] = key;
                PayMPZC7001Response.cardInfo info = (PayMPZC7001Response.cardInfo) ObjectInvoker.invoke(cardInfos, ObjectInvoker.MAP_GET, mapArgs);

                if (info != null) {
                    showPayLoading();
                    Object[] selectedKeyArgs = new Object[Integer.parseInt(StringDecoder.decodeText6(406298077, -918984188, 1258849165, new byte[]{}, -1818912216, false)) > 0 ? 1 : 0];
                    selectedKeyArgs[0] = selectedIndex;
                    Integer selectedKey = (Integer) MethodInvoker.invoke(null, MethodInvoker.INTEGER_VALUE_OF, selectedKeyArgs);
                    // selectedCard is looked up with the same key as info above, so it refers to
                    // the same entry; its type and discount type become the request arguments.
                    PayMPZC7001Response.cardInfo selectedCard = (PayMPZC7001Response.cardInfo) ObjectInvoker.invoke(cardInfos, ObjectInvoker.MAP_GET, new Object[]{selectedKey});
                    new PayMPZC7011Instance(this, new PayAPIInstance.OnPayApiListener() {
                        @Override
                        public void onPayAPIError(String type, String code, String message) {
                            // On failure only a dialog with the server message is shown; this
                            // screen stays open.
                            showPayDialog(message);
                        }

                        @Override
                        public void onPayAPISuccess(PayCommonResponse response) {
                            hidePayLoading();
                            PayMPZC7011Response payMPZC7011Response = (PayMPZC7011Response) response;
                            // When the response asks for re-verification, the response is kept in
                            // pendingResponse and PayCICheckActivity is started through
                            // resultLauncher, whose callback finishes the hand-off; returning here
                            // stops the direct path below from also opening the charge screen.
                            if (payMPZC7011Response.resbody.needToReverifyPrsnAuth) {
                                showPayDialog(
                                        Integer.parseInt(StringDecoder.decodeText1(-762787198, new byte[]{}, 1675619869, false)) <= 2131888424
                                                ? R.string.pay_passcard_charge_popup_msg_03
                                                : R.string.pay_passcard_charge_service_days,
                                        null,
                                        view-> {
                                            try {
                                                // Set before the launch so the result callback finds
                                                // it when PayCICheckActivity returns.
                                                pendingResponse = payMPZC7011Response;
                                                Intent intentReVerify = new Intent(PayPasscardSelectActivity.this.appContext, PayCICheckActivity.class);
                                                String extraKey = StringDecoder.decodeText11(252090112, 1692109663, new byte[]{}, false);
                                                String extraValue = StringDecoder.decodeText3(new byte[]{}, 1945734812, 2112666103, 1121556326, -33167644, false);
                                                Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decodeText10(1231033252, 1726747479, -5264268, new byte[]{}, false)) > 1 ? 2 : 1];
                                                extraArgs[Integer.parseInt(StringDecoder.decodeText7(-234653398, -2036671731, new byte[]{}, -1437069050, false)) > 1 ? 1 : 0] = extraKey;
                                                extraArgs[Integer.parseInt(StringDecoder.decodeText6(1410420746, 1427546643, 947962260, new byte[]{}, 291494413, false)) > 0 ? 1 : 0] = extraValue;
                                                MethodInvoker.invoke(intentReVerify, MethodInvoker.INTENT_PUT_STRING_EXTRA, extraArgs);
                                                Object[] launchArgs = new Object[Integer.parseInt(StringDecoder.decodeText6(1410420746, 1427546643, 947962260, new byte[]{}, 291494413, false)) > 0 ? 1 : 0];
                                                launchArgs[Integer.parseInt(StringDecoder.decodeText7(-234653398, -2036671731, new byte[]{}, -1437069050, false)) > 1 ? 1 : 0] = intentReVerify;
                                                MethodInvoker.invoke(resultLauncher, MethodInvoker.LAUNCHER_LAUNCH, launchArgs);
                                            } catch (Throwable thrown) {
                                                throw rethrow(thrown);
                                            }
                                        },
                                        Integer.parseInt(StringDecoder.decodeText9(-979667388, new byte[]{}, 1261017206, 467065659, false)) > 2131886507
                                                ? R.string.btn_cancel
                                                : R.string.btn_back,
                                        Integer.parseInt(StringDecoder.decodeText3(new byte[]{}, 519554796, 1265800398, 1304361936, 384623758, false)) > 2131886513
                                                ? R.string.btn_close
                                                : R.string.btn_check,
                                        Integer.parseInt(StringDecoder.decodeText7(-234653398, -2036671731, new byte[]{}, -1437069050, false)) > 1
                                );
                                return;
                            }

                            // Direct path: the response is sent as JSON with refundMode, the
                            // forward transition is applied, and this screen finishes, matching
                            // the re-verification path in resultLauncher.
                            Intent intent = new Intent(PayPasscardSelectActivity.this.appContext, PayPasscardChargeActivity.class);
                            intent.putExtra(StringDecoder.decodeText10(-468165053, 1988466607, -554310675, new byte[]{}, false), new Gson().toJson(payMPZC7011Response));
                            intent.putExtra(StringDecoder.decodeText4(-1224765446, new byte[]{}, -1898436477, 928106332, 2117190580, false), refundMode);
                            startActivity(intent);
                            overridePendingTransition(Integer.parseInt(StringDecoder.decodeText12(2042619180, -896659125, -120809393, 1081496013, new byte[]{}, false)) > 2130771984 ? R.anim.anim_next_in : R.anim.anim_intro_tmoney_2, Integer.parseInt(StringDecoder.decodeText11(-1602643386, 686879269, new byte[]{}, false)) <= 2130771988 ? R.anim.anim_next_out : R.anim.anim_next_out_intro);
                            finish();
                        }
                    }).execute(selectedCard.type, selectedCard.discountType);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // 검사 예외를 선언 없이 그대로 다시 던짐
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at runtime, so this cast checks nothing and the original Throwable leaves
        // unchanged; the declared RuntimeException return type lets callers write throw
        // rethrow(thrown), so the compiler treats the catch block as ending there.
        throw (T) thrown;
    }
}
