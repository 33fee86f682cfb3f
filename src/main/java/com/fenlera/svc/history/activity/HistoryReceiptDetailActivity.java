/*
 * Shows the detail of one receipt from the history: onCreate binds the views and the progress
 * dialog, then getBillDetail shows the dialog, reads intent extras and sends a TRDR0002 request
 * through a TrdrRequestManager that has this activity as its callback. onResult closes the dialog
 * and either shows a message, or stores the returned bill rows and hands the response to setUI.
 * setUI fills the amount, date and total texts. Depending on whether billType is empty, it then
 * shows either the approval block or the cancel block with a PaymentKindAdapter over billList, and
 * stretches that ListView to its full content height. Many view and string calls go through
 * OperationInvoker with a method id and an argument array, and most resource ids, array sizes and
 * indices are chosen by comparing a parsed StringDecoder result with a constant.
 */
package com.fenlera.svc.history.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResultTRDR0002RowDTO;
import com.fenlera.kscc.sslio.dto.response.TRDR0002ResponseDTO;

import java.util.ArrayList;

import unnamed.AmountFormatter;
import unnamed.AppHelper;
import unnamed.OperationInvoker;
import unnamed.PaymentKindAdapter;
import unnamed.StringDecoder;
import unnamed.TrdrRequestManager;

/**
 * @Class Name : HistoryReceiptDetailActivity.java
 * @Description : 영수증 내역 상세 화면
 */
public class HistoryReceiptDetailActivity extends TmoneyActivity implements View.OnClickListener, TrdrRequestManager.Callback {

    /**
     * TRDR0002 결재 내역 상세
     */
    public ImageButton backButton;
    public LinearLayout approvalLayout;    // 승인내역
    public LinearLayout cancelLayout;        // 취소내역
    public ListView approvalListView;        // 승인내역
    public ListView cancelListView;        // 취소내역
    /**
     * Starts empty and is replaced in onResult by the bill rows of a TRDR0002 response; setUI
     * builds its adapter from this field, so the assignment must happen before setUI runs.
     */
    public ArrayList<ResultTRDR0002RowDTO> billList = new ArrayList<ResultTRDR0002RowDTO>();
    /**
     * Read from an intent extra in getBillDetail; setUI takes the approval branch when it is empty
     * and the cancel branch otherwise, and also passes it to the adapter.
     */
    public String billType = null;
    /**
     * Recreated on every setUI call and attached to whichever of the two list views is shown.
     */
    public PaymentKindAdapter listAdapter;
    /**
     * Built in onCreate before getBillDetail runs, because getBillDetail shows it straight away;
     * onResult dismisses it when a response arrives, a null one included.
     */
    public TmoneyProgressDialog progressDialog;

    /**
     * @see android.app.Activity#onCreate(android.os.Bundle)
     * @param savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Each method body here catches any Throwable and passes it to rethrow, which throws the
        // same object again, so exceptions reach the caller unchanged and checked ones are not
        // wrapped.
        try {
            /**
             * TRDR0002 결재 내역 상세. Activity Life-Cycle 이벤트 정의
             */
            super.onCreate(savedInstanceState);
            // The layout id is one of two resources, chosen by parsing a decoded string as an
            // integer and comparing it with a constant; a value that does not parse makes
            // Integer.parseInt throw NumberFormatException, which the catch passes on.
            setContentView(Integer.parseInt(StringDecoder.decodeString4(1854616569, -1919201308, new byte[] {}, -414870125, false)) > 2131493127 ? R.layout.history_receipt_detail_activity : R.layout.history_realtime_listview_item);

            // The button is kept both in the field and in a local for the listener call; onClick
            // repeats this exact id expression, so the two must stay identical or clicks on the
            // button stop matching.
            ImageButton button = backButton = (ImageButton) findViewById(Integer.parseInt(StringDecoder.decodeString2(new byte[] {}, 1249160911, -1559297563, -1043373634, false)) > 2131296672 ? R.id.btn_left : R.id.btn_layout);
            // Array length and slot index both come from decoded comparisons; the array carries
            // this activity to OperationInvoker under the click-listener method id, which is how
            // onClick gets wired to the button.
            Object[] listenerArgs = new Object[Integer.parseInt(StringDecoder.decodeString2(new byte[] {}, 309443917, 45154865, 478106795, false)) > 0 ? 1 : 0];
            listenerArgs[Integer.parseInt(StringDecoder.decodeString1(-1204879209, 957515531, new byte[] {}, false)) <= 1 ? 0 : 1] = this;
            OperationInvoker.invok(button, OperationInvoker.SET_ON_CLICK_LISTENER_METHOD_ID, listenerArgs);

            // Each of the four lookups picks its id between two candidates by a decoded
            // comparison; setUI later toggles the two layouts and fills the two lists, so these
            // fields must be set before the request is sent.
            approvalLayout = (LinearLayout) findViewById(Integer.parseInt(StringDecoder.decodeString3(new byte[] {}, 1951883455, -2122313262, false)) > 2131298160 ? R.id.ly_bill_day : R.id.ly_approval_detail);
            cancelLayout = (LinearLayout) findViewById(Integer.parseInt(StringDecoder.decodeString1(-1443285078, 918516339, new byte[] {}, false)) > 2131298161 ? R.id.ly_cancel_detail : R.id.ly_cancel);
            approvalListView = (ListView) findViewById(Integer.parseInt(StringDecoder.decodeString6(852395951, 58637314, 232240262, 937241228, new byte[] {}, false)) > 2131298139 ? R.id.lv_approval : R.id.lv_agree);
            cancelListView = (ListView) findViewById(Integer.parseInt(StringDecoder.decodeString2(new byte[] {}, -280656562, -1635096364, -362418586, false)) > 2131298142 ? R.id.lv_card_enrolled : R.id.lv_cancel);

            // The dialog message is one of two string resources, picked by a decoded comparison.
            progressDialog = new TmoneyProgressDialog(this, getString(Integer.parseInt(StringDecoder.decodeString2(new byte[] {}, 164284657, 1530128412, -1457618606, false)) > 2131822043 ? R.string.indicator_querying : R.string.indicator_online_pay_ing));

            // The request is started last, after the views and the dialog are ready, since
            // onResult and setUI use them.
            getBillDetail();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * @see unnamed.TrdrRequestManager.Callback#onResult(java.lang.String,
     *      com.fenlera.kscc.sslio.dto.response.ResponseDTO)
     * @param url
     * @param response
     */
    @Override
    public void onResult(String url, ResponseDTO response) {
        try {
            /**
             * TRDR0002 결재 내역 상세. 내역 조회에 대한 응답이 수신되면 프로그레스 바를 종료하고 API 타입을 체크하여 UI
             * 업데이트 수행
             */
            if (progressDialog != null) {
                // Dismissed before any other check so the dialog closes on the null path as well
                // as on success.
                progressDialog.dismiss();
            }
            // For a null response url serves as the default message text.
            if (response == null) {
                String msg = url;
                Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeString2(new byte[] {}, 309443917, 45154865, 478106795, false)) > 0 ? 1 : 0];
                checkArgs[Integer.parseInt(StringDecoder.decodeString1(-1204879209, 957515531, new byte[] {}, false)) <= 1 ? 0 : 1] = url;
                // When the OperationInvoker check over url yields true, a string resource chosen
                // by a decoded comparison replaces url as the message.
                if (((Boolean) OperationInvoker.invok(null, OperationInvoker.CHECK_METHOD_ID, checkArgs)).booleanValue()) {
                    msg = getString(Integer.parseInt(StringDecoder.decodeString8(new byte[] {}, 1331402429, 1348656248, -1141934180, 1878505001, false)) > 2131824979 ? R.string.toast_str_locker_point_check_error : R.string.toast_str_load_toss_payco_fail);
                }

                // Shows the message and returns, leaving billList and the screen as they were.
                AppHelper.getInstance().showMessage(this, msg);
                return;
            }

            // A response of another type, or a TRDR0002 response whose inner response is null, is
            // ignored; the dialog is already gone and the screen keeps its initial state.
            if (response instanceof TRDR0002ResponseDTO) {
                // 결제내역 상세조회
                TRDR0002ResponseDTO tradeHistory = ((TRDR0002ResponseDTO) response);

                if (tradeHistory.getResponse() != null) {
                    // billList is reassigned before setUI because setUI builds the adapter from
                    // this field, not from its argument.
                    billList = tradeHistory.getResponse().getBillDtaV();
                    setUI(tradeHistory.getResponse());
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * @see android.app.Activity#onBackPressed()
     */
    @Override
    public void onBackPressed() {

        /**
         * TRDR0002 결재 내역 상세 뒤로 가기버튼 선택 처리
         */
        finish();
        // overridePendingTransition is called right after finish so this exit uses the chosen pair
        // of animations; both resource ids are picked by decoded comparisons.
        overridePendingTransition(Integer.parseInt(StringDecoder.decodeString5(2027004742, new byte[] {}, -1947925021, -244021315, 2111989096, false)) > 2130771990 ? R.anim.anim_prev_out : R.anim.anim_prev_in, Integer.parseInt(StringDecoder.decodeString5(-1525854568, new byte[] {}, 448780113, 606905817, -1194884937, false)) > 2130771991 ? R.anim.anim_stay_still : R.anim.anim_prev_out);
    }

    /**
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     * @param view
     */
    @Override
    public void onClick(View view) {
        try {
            /**
             * TRDR0002 결재 내역 상세 각각의 버튼의 액션 처리
             */
            if (((Integer) OperationInvoker.invok(view, OperationInvoker.GET_ID_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeString1(-1204879209, 957515531, new byte[] {}, false)) <= 1 ? 0 : 1])).intValue()
                    == (Integer.parseInt(StringDecoder.decodeString2(new byte[] {}, 1249160911, -1559297563, -1043373634, false)) > 2131296672 ? R.id.btn_left : R.id.btn_layout)) {
                // 뒤로 가기 버튼
                finish();
                // Same exit as onBackPressed, but the second animation compares against a
                // different constant and chooses between different resources, so the two exit
                // paths can animate differently.
                overridePendingTransition(Integer.parseInt(StringDecoder.decodeString5(2027004742, new byte[] {}, -1947925021, -244021315, 2111989096, false)) > 2130771990 ? R.anim.anim_prev_out : R.anim.anim_prev_in, Integer.parseInt(StringDecoder.decodeString5(-1525854568, new byte[] {}, 448780113, 606905817, -1194884937, false)) > 2130771989 ? R.anim.anim_prev_out : R.anim.anim_prev_in);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * 결재 내역 상세 정보에 대한 요청 수행.
     */
    private void getBillDetail() {
        try {
            // Shown first and left up until onResult dismisses it.
            progressDialog.show();

            Intent intent = getIntent();

            // Each extra is read by placing its decoded key in an argument array and passing it
            // with the intent to OperationInvoker under the getStringExtra method id.
            String typeKey = StringDecoder.decodeString5(-1938668151, new byte[] {}, 1841365570, -2139868816, 987560883, false);
            Object[] typeArgs = new Object[Integer.parseInt(StringDecoder.decodeString2(new byte[] {}, 309443917, 45154865, 478106795, false)) > 0 ? 1 : 0];
            typeArgs[Integer.parseInt(StringDecoder.decodeString1(-1204879209, 957515531, new byte[] {}, false)) > 1 ? 1 : 0] = typeKey;
            billType = (String) OperationInvoker.invok(intent, OperationInvoker.GET_STRING_EXTRA_METHOD_ID, typeArgs);

            // The manager gets the application context and this activity as its callback, so its
            // reply lands in onResult.
            TrdrRequestManager requestManager = new TrdrRequestManager(getApplicationContext(), this);

            // This key is decoded with exactly the same arguments as the date key in setUI.
            String approvalKey = StringDecoder.decodeString6(-1413546986, -1044262726, 1496237135, -510815452, new byte[] {}, false);
            Object[] approvalArgs = new Object[Integer.parseInt(StringDecoder.decodeString2(new byte[] {}, 309443917, 45154865, 478106795, false)) > 0 ? 1 : 0];
            approvalArgs[Integer.parseInt(StringDecoder.decodeString1(-1204879209, 957515531, new byte[] {}, false)) > 1 ? 1 : 0] = approvalKey;
            String approval = (String) OperationInvoker.invok(intent, OperationInvoker.GET_STRING_EXTRA_METHOD_ID, approvalArgs);

            String dcKey = StringDecoder.decodeString6(-715387440, 38122572, 1068089673, 1901024108, new byte[] {}, false);
            Object[] dcArgs = new Object[Integer.parseInt(StringDecoder.decodeString2(new byte[] {}, 309443917, 45154865, 478106795, false)) > 0 ? 1 : 0];
            dcArgs[Integer.parseInt(StringDecoder.decodeString1(-1204879209, 957515531, new byte[] {}, false)) > 1 ? 1 : 0] = dcKey;
            String dc = (String) OperationInvoker.invok(intent, OperationInvoker.GET_STRING_EXTRA_METHOD_ID, dcArgs);

            String shopNmKey = StringDecoder.decodeString7(-717043831, -540864132, new byte[] {}, -1389712637, 569452200, false);
            Object[] shopNmArgs = new Object[Integer.parseInt(StringDecoder.decodeString2(new byte[] {}, 309443917, 45154865, 478106795, false)) > 0 ? 1 : 0];
            shopNmArgs[Integer.parseInt(StringDecoder.decodeString1(-1204879209, 957515531, new byte[] {}, false)) <= 1 ? 0 : 1] = shopNmKey;
            // The extras go to requestTrdr0002 in this order: approval, dc, then the value read
            // with shopNmKey.
            requestManager.requestTrdr0002(approval, dc, (String) OperationInvoker.invok(intent, OperationInvoker.GET_STRING_EXTRA_METHOD_ID, shopNmArgs));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * 리스트 뷰의 높이 지정.
     * 
     * @param listView:ListView
     */
    private void setListViewHeightBasedOnChildren(ListView listView) {
        try {
            // Without an adapter there is nothing to measure, and the list keeps its current
            // height.
            ListAdapter listAdapter = (ListAdapter) OperationInvoker.invok(listView, OperationInvoker.GET_ADAPTER_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeString1(-1204879209, 957515531, new byte[] {}, false)) > 1 ? 1 : 0]);
            if (listAdapter == null) {
                return;
            }

            // The starting total and the loop index below are set by decoded comparisons rather
            // than by literals.
            int totalHeight;
            if (Integer.parseInt(StringDecoder.decodeString1(-1204879209, 957515531, new byte[] {}, false)) > 1) {
                totalHeight = 1;
            } else {
                totalHeight = 0;
            }
            int i;
            if (Integer.parseInt(StringDecoder.decodeString1(-1204879209, 957515531, new byte[] {}, false)) > 1) {
                i = 1;
            } else {
                i = 0;
            }
            // The item count is fetched through OperationInvoker on every pass, and each position
            // gets its own row view to measure.
            for (; i < ((Integer) OperationInvoker.invok(listAdapter, OperationInvoker.GET_COUNT_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeString1(-1204879209, 957515531, new byte[] {}, false)) > 1 ? 1 : 0])).intValue(); i++) {
                // The getView argument array has four or three slots depending on a decoded value;
                // the slots filled hold the position, a null convert view and the list view as
                // parent.
                int argCount = 4;
                if (Integer.parseInt(StringDecoder.decodeString5(805501746, new byte[] {}, 16088803, -2014777914, 420714140, false)) <= 4) {
                    argCount = 3;
                }
                Object[] viewArgs = new Object[argCount];
                viewArgs[Integer.parseInt(StringDecoder.decodeString1(-1204879209, 957515531, new byte[] {}, false)) > 1 ? 1 : 0] = i;
                viewArgs[Integer.parseInt(StringDecoder.decodeString2(new byte[] {}, 309443917, 45154865, 478106795, false)) > 0 ? 1 : 0] = null;
                viewArgs[Integer.parseInt(StringDecoder.decodeString3(new byte[] {}, -1405524873, 881607688, false)) > 1 ? 2 : 1] = listView;
                View listItem = (View) OperationInvoker.invok(listAdapter, OperationInvoker.GET_VIEW_METHOD_ID, viewArgs);
                int widthSpec = Integer.parseInt(StringDecoder.decodeString1(-1204879209, 957515531, new byte[] {}, false)) > 1 ? 1 : 0;
                int heightSpec = Integer.parseInt(StringDecoder.decodeString1(-1204879209, 957515531, new byte[] {}, false)) > 1 ? 1 : 0;
                // Each row is measured with width and height specs chosen by decoded comparisons
                // before its measured height is added to the total.
                OperationInvoker.invok(listItem, OperationInvoker.MEASURE_METHOD_ID, new Object[] {widthSpec, heightSpec});
                totalHeight += ((Integer) OperationInvoker.invok(listItem, OperationInvoker.GET_MEASURED_HEIGHT_METHOD_ID, new Object[0])).intValue();
            }

            Object[] layoutArgs = new Object[1];
            ViewGroup.LayoutParams params = (ViewGroup.LayoutParams) OperationInvoker.invok(listView, OperationInvoker.GET_LAYOUT_PARAMS_METHOD_ID, new Object[0]);
            // The height is the sum of the row heights plus one divider between each pair of rows;
            // with the total starting at zero, three rows of 100 pixels and a 2-pixel divider give
            // 300 + 2 × (3 − 1) = 304.
            params.height = totalHeight + (((Integer) OperationInvoker.invok(listView, OperationInvoker.GET_DIVIDER_HEIGHT_METHOD_ID, new Object[0])).intValue() * (((Integer) OperationInvoker.invok(listAdapter, OperationInvoker.GET_COUNT_METHOD_ID, new Object[0])).intValue() - 1));
            layoutArgs[0] = params;

            // Setting the params and then requesting a layout makes the ListView take this height,
            // so it shows every row at full size.
            OperationInvoker.invok(listView, OperationInvoker.SET_LAYOUT_PARAMS_METHOD_ID, layoutArgs);
            OperationInvoker.invok(listView, OperationInvoker.REQUEST_LAYOUT_METHOD_ID, new Object[0]);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * TextView 지정.
     * 
     * @param id:int
     * @param str:String
     * @return void
     */
    private void setTextView(int id, String str) {
        try {
            // The view is looked up on each call instead of being cached, and its text is set
            // through OperationInvoker with the setText method id.
            TextView textView = (TextView) findViewById(id);
            Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decodeString2(new byte[] {}, 309443917, 45154865, 478106795, false)) > 0 ? 1 : 0];
            textArgs[Integer.parseInt(StringDecoder.decodeString1(-1204879209, 957515531, new byte[] {}, false)) <= 1 ? 0 : 1] = str;
            OperationInvoker.invok(textView, OperationInvoker.SET_TEXT_METHOD_ID, textArgs);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * TRDR0002 결재 내역 상세 금액 표시 양식 지정.
     * 
     * @param trdr0002ResponseDTO:Response
     * @return void
     */
    private void setUI(TRDR0002ResponseDTO.Response trdr0002ResponseDTO) {
        try {
            Intent intent = getIntent();
            // The amount label id is chosen by a decoded comparison; its text is the formatted
            // getAmt value followed by one of two won string resources, built by appending to a
            // StringBuilder.
            int key = (Integer.parseInt(StringDecoder.decodeString7(-154664633, -2018670108, new byte[] {}, -820354011, 1099541345, false)) > 2131298945 ? R.id.tv_amount1 : R.id.tv_amount);
            StringBuilder amount = new StringBuilder();
            String amountStr = AmountFormatter.formatAmount(trdr0002ResponseDTO.getAmt());
            Object[] amountArgs = new Object[Integer.parseInt(StringDecoder.decodeString2(new byte[] {}, 309443917, 45154865, 478106795, false)) > 0 ? 1 : 0];
            amountArgs[Integer.parseInt(StringDecoder.decodeString1(-1204879209, 957515531, new byte[] {}, false)) > 1 ? 1 : 0] = amountStr;
            StringBuilder withAmount = (StringBuilder) OperationInvoker.invok(amount, OperationInvoker.APPEND_METHOD_ID, amountArgs);
            String won = getString(Integer.parseInt(StringDecoder.decodeString8(new byte[] {}, 401700592, 747141400, 1950693117, -970072472, false)) > 2131826072 ? R.string.won_desc : R.string.won);
            Object[] wonArgs = new Object[Integer.parseInt(StringDecoder.decodeString2(new byte[] {}, 309443917, 45154865, 478106795, false)) > 0 ? 1 : 0];
            wonArgs[Integer.parseInt(StringDecoder.decodeString1(-1204879209, 957515531, new byte[] {}, false)) > 1 ? 1 : 0] = won;
            setTextView(key, (String) OperationInvoker.invok((StringBuilder) OperationInvoker.invok(withAmount, OperationInvoker.APPEND_METHOD_ID, wonArgs), OperationInvoker.TO_STRING_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeString1(-1204879209, 957515531, new byte[] {}, false)) > 1 ? 1 : 0]));

            // The date shown comes from an intent extra, not from the response, and is reformatted
            // by changeFormatDate.
            int dateId = (Integer.parseInt(StringDecoder.decodeString9(-1960333483, new byte[] {}, 322090626, -1172715897, false)) > 2131299030 ? R.id.tv_dc_price : R.id.tv_date);
            String dateKey = StringDecoder.decodeString6(-1413546986, -1044262726, 1496237135, -510815452, new byte[] {}, false);
            Object[] dateArgs = new Object[Integer.parseInt(StringDecoder.decodeString2(new byte[] {}, 309443917, 45154865, 478106795, false)) > 0 ? 1 : 0];
            dateArgs[Integer.parseInt(StringDecoder.decodeString1(-1204879209, 957515531, new byte[] {}, false)) <= 1 ? 0 : 1] = dateKey;
            setTextView(dateId, changeFormatDate((String) OperationInvoker.invok(intent, OperationInvoker.GET_STRING_EXTRA_METHOD_ID, dateArgs)));

            // An empty billType selects the approval texts and layout; any other value selects the
            // cancel texts and layout.
            if ((Boolean) OperationInvoker.invok(billType, OperationInvoker.IS_EMPTY_METHOD_ID, new Object[] {})) { // 승인
                setTextView(R.id.tv_title, getString(R.string.history_receipt_detail_approval_title));
                setTextView(R.id.tv_msg, getString(R.string.history_receipt_detail_approval_msg));
                setTextView(R.id.tv_title_amount, getString(R.string.history_receipt_detail_approval_amount));
                // Visibility 0 and 8 are View.VISIBLE and View.GONE, so only one of the two blocks
                // is shown and takes space.
                OperationInvoker.invok(approvalLayout, OperationInvoker.SET_VISIBILITY_METHOD_ID, new Object[] {0});
                OperationInvoker.invok(cancelLayout, OperationInvoker.SET_VISIBILITY_METHOD_ID, new Object[] {8});
                // setAdapter must come before setListViewHeightBasedOnChildren, because that
                // method reads the adapter back from the list view and returns early when there is
                // none.
                listAdapter = new PaymentKindAdapter(getApplicationContext(), R.layout.history_receipt_detail_approval_listview_item, billList, billType);
                OperationInvoker.invok(approvalListView, OperationInvoker.SET_ADAPTER_METHOD_ID, new Object[] {listAdapter});
                listAdapter.notifyDataSetChanged();
                setListViewHeightBasedOnChildren(approvalListView);
            } else {
                setTextView(R.id.tv_title, getString(R.string.history_receipt_detail_cancel_title));
                setTextView(R.id.tv_msg, getString(R.string.history_receipt_detail_cancel_msg));
                setTextView(R.id.tv_title_amount, getString(R.string.history_receipt_detail_cancel_amount));
                OperationInvoker.invok(cancelLayout, OperationInvoker.SET_VISIBILITY_METHOD_ID, new Object[] {0});
                OperationInvoker.invok(approvalLayout, OperationInvoker.SET_VISIBILITY_METHOD_ID, new Object[] {8});
                // Mirrors the approval branch with the cancel row layout and the cancel list view.
                listAdapter = new PaymentKindAdapter(getApplicationContext(), R.layout.history_receipt_detail_cancel_listview_item, billList, billType);
                OperationInvoker.invok(cancelListView, OperationInvoker.SET_ADAPTER_METHOD_ID, new Object[] {listAdapter});
                listAdapter.notifyDataSetChanged();
                setListViewHeightBasedOnChildren(cancelListView);
            }

            // The total repeats the same formatted getAmt value, always followed by R.string.won
            // regardless of which won resource the amount label used.
            StringBuilder total = new StringBuilder();
            StringBuilder withTotal = (StringBuilder) OperationInvoker.invok(total, OperationInvoker.APPEND_METHOD_ID, new Object[] {AmountFormatter.formatAmount(trdr0002ResponseDTO.getAmt())});
            setTextView(R.id.tv_total, (String) OperationInvoker.invok((StringBuilder) OperationInvoker.invok(withTotal, OperationInvoker.APPEND_METHOD_ID, new Object[] {getString(R.string.won)}), OperationInvoker.TO_STRING_METHOD_ID, new Object[0]));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * 날짜 표시 양식 변환.
     * 
     * @param Kindstr:String
     * @return String
     */
    private String changeFormatDate(String Kindstr) {
        try {
            // Builds the display text from three slices of Kindstr joined by a decoded separator,
            // appended in order to one StringBuilder.
            StringBuilder date = new StringBuilder();
            int yearBegin = Integer.parseInt(StringDecoder.decodeString1(-1204879209, 957515531, new byte[] {}, false)) > 1 ? 1 : 0;
            // The first slice runs from yearBegin to yearEnd, both picked by decoded comparisons,
            // as does the size of the substring argument array.
            int yearEnd = Integer.parseInt(StringDecoder.decodeString1(-566071138, -1112222495, new byte[] {}, false)) <= 5 ? 4 : 5;
            Object[] yearArgs = new Object[Integer.parseInt(StringDecoder.decodeString3(new byte[] {}, -1405524873, 881607688, false)) > 1 ? 2 : 1];
            yearArgs[Integer.parseInt(StringDecoder.decodeString1(-1204879209, 957515531, new byte[] {}, false)) > 1 ? 1 : 0] = yearBegin;
            yearArgs[Integer.parseInt(StringDecoder.decodeString2(new byte[] {}, 309443917, 45154865, 478106795, false)) > 0 ? 1 : 0] = yearEnd;
            String dateStr = (String) OperationInvoker.invok(Kindstr, OperationInvoker.SUBSTRING_METHOD_ID, yearArgs);

            Object[] yearAppendArgs = new Object[Integer.parseInt(StringDecoder.decodeString2(new byte[] {}, 309443917, 45154865, 478106795, false)) > 0 ? 1 : 0];
            yearAppendArgs[Integer.parseInt(StringDecoder.decodeString1(-1204879209, 957515531, new byte[] {}, false)) > 1 ? 1 : 0] = dateStr;
            StringBuilder afterYear = (StringBuilder) OperationInvoker.invok(date, OperationInvoker.APPEND_METHOD_ID, yearAppendArgs);

            String separator = StringDecoder.decodeString4(-1616949364, 434220092, new byte[] {}, 1146248491, false);
            Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decodeString2(new byte[] {}, 309443917, 45154865, 478106795, false)) > 0 ? 1 : 0];
            separatorArgs[Integer.parseInt(StringDecoder.decodeString1(-1204879209, 957515531, new byte[] {}, false)) > 1 ? 1 : 0] = separator;
            StringBuilder afterSeparator = (StringBuilder) OperationInvoker.invok(afterYear, OperationInvoker.APPEND_METHOD_ID, separatorArgs);

            // The middle slice ends at index 6 and the last slice takes indices 6 to 8, so Kindstr
            // needs at least eight characters; for the input ABCDEFGH the last slice is GH.
            int monthBegin = Integer.parseInt(StringDecoder.decodeString1(-566071138, -1112222495, new byte[] {}, false)) > 3 ? 4 : 3;
            Object[] monthArgs = {(String) OperationInvoker.invok(Kindstr, OperationInvoker.SUBSTRING_METHOD_ID, new Object[] {monthBegin, 6})};
            StringBuilder afterMonth = (StringBuilder) OperationInvoker.invok(afterSeparator, OperationInvoker.APPEND_METHOD_ID, monthArgs);

            // The second separator is decoded with the same arguments as the first, so both joins
            // use the same text.
            Object[] secondSeparatorArgs = {StringDecoder.decodeString4(-1616949364, 434220092, new byte[] {}, 1146248491, false)};
            StringBuilder afterSecondSeparator = (StringBuilder) OperationInvoker.invok(afterMonth, OperationInvoker.APPEND_METHOD_ID, secondSeparatorArgs);

            Object[] dayArgs = {(String) OperationInvoker.invok(Kindstr, OperationInvoker.SUBSTRING_METHOD_ID, new Object[] {6, 8})};
            // Appends the last slice and returns the whole string.
            return (String) OperationInvoker.invok((StringBuilder) OperationInvoker.invok(afterSecondSeparator, OperationInvoker.APPEND_METHOD_ID, dayArgs), OperationInvoker.TO_STRING_METHOD_ID, new Object[0]);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // 검사 예외를 감싸지 않고 그대로 다시 던진다.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original Throwable is thrown unchanged; the
        // RuntimeException return type is never produced and only lets callers write throw
        // rethrow(thrown), so the compiler treats each catch block as ending there.
        throw (T) thrown;
    }
}
