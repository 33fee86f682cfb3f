/*
 * Shows a checklist of agreement terms, keeps a bottom button enabled only when the required terms
 * are checked, and on submit either sends the choices to the server, returns them as JSON in the
 * result intent, or just sets a result code. onCreate reads the button text, the info text and the
 * type from the intent, stops on type 0, then runs initView before initListData. initListData
 * fills three lists in step (stplList, checkedStates, agreementItems), from built-in strings or
 * from a JSON response passed in. The adapter, the checkbox listener, getAgreelist and showDetail
 * all read these lists by the same position, so they must stay the same length and order.
 */
package com.garsato.svc.init;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lorvito.tmoney.R;
import com.garsato.base.PayBaseActivity;
import com.garsato.sslio.dto.request.PayMPZC1137Request;
import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.dto.response.PayMPZC1136Response;
import com.garsato.sslio.dto.response.PayMPZC1137Response;
import com.garsato.sslio.instance.PayAPIInstance;
import com.garsato.sslio.instance.PayMPZC1137Instance;

import java.util.ArrayList;
import java.util.List;

import unnamed.AirbridgeEvents;
import unnamed.AirbridgeTracker;
import unnamed.ApiCallDispatcher;
import unnamed.ApiCallDispatcher2;
import unnamed.LayoutHelper;
import unnamed.MethodDispatcher;
import unnamed.OnDebouncedClickListener;
import unnamed.OperationInvoker;
import unnamed.ScreenTracker;
import unnamed.StringDecoder;
import unnamed.TmoneyCardManager;
import unnamed.ViewDispatcher;

public class PayAgreementActivity extends PayBaseActivity {

    /**
     * Session manager from onCreate; for type 9 the submit handler reads its card info to choose
     * between sending the request and returning the data.
     */
    public TmoneyCardManager appSession;

    /**
     * Taken from the intent; 0 aborts setup, and the value picks both how the list is built and
     * which submit path runs.
     */
    public int agreementType;
    public String infoText;
    public String buttonText;

    public TextView infoTextView;
    public Button bottomButton;

    public ListView listView;
    public AgreementAdapter adapter;

    /**
     * 약관 화면 리스트데이터
     */
    public List<AgreementItem> agreementItems = new ArrayList<>();

    /**
     * 약관 리스트 체크 상태
     */
    public ArrayList<Boolean> checkedStates = new ArrayList<>();

    /**
     * 약관 리스트 데이터
     */
    public List<PayMPZC1136Response.loopLstInfo> stplList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout resource is picked by comparing a decoded number with a fixed resource-id
        // threshold.
        setContentView(Integer.parseInt(StringDecoder.decode(-762785008, 1723697314, 757334699, new byte[]{}, false)) > 2131493332
                ? R.layout.pay_agreement_activity : R.layout.pay_agr_detail_activity);

        // 체크 결과
        setResult(Integer.parseInt(StringDecoder.decode(new byte[]{-87}, -1875187887, 1968198415, false)) > 1 ? 1 : 0);

        // 세션관리
        appSession = TmoneyCardManager.getInstance(this);

        if(getIntent() != null) {
            buttonText = getIntent().getStringExtra(StringDecoder.decode(671149576, -128456612, 1080251314,
                    new byte[]{}, -262342111, false));  // 동의하기 버튼 텍스트
            infoText = getIntent().getStringExtra(StringDecoder.decode(1128979107, 382838495, -742492045, -913532835,
                    new byte[]{}, false));      // 상단 동의 문구
            // If the extra is missing, the default is 1 or 0 from a decoded comparison; a 0
            // default is caught by the check just below.
            agreementType = getIntent().getIntExtra(StringDecoder.decode(1188983727, new byte[]{}, 1065296771, -2117858390, false),
                    Integer.parseInt(StringDecoder.decode(new byte[]{-87}, -1875187887, 1968198415, false)) > 1 ? 1 : 0);   // 등록 구분
        }

        // Returns before initView, so the views, the list and the adapter are never set up for
        // this case.
        if(agreementType == 0){
            // 타입이 없는 경우 예외처리
            showPayFinishDialog(getString(R.string.pay_msg_error_default));
            return;
        }
        // Only type 8 logs this tracking event.
        if(agreementType == 8){
            AirbridgeTracker.trackEventTaxonomy(AirbridgeEvents.AIRBRIDGE_LIST.AB_MT021);
        }

        // 화면초기화
        initView();

        // 약관정보
        initListData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The screen name is logged on both pause and resume, each with its own decoded name.
        ScreenTracker.trackScreen(currentActivity, StringDecoder.decode(720569015, 1547629359, new byte[]{}, false));
    }

    @Override
    public void onResume() {
        super.onResume();
        ScreenTracker.trackScreen(currentActivity, StringDecoder.decode(550818508, -486665089, new byte[]{},
                1026712324, 1234187501, false));
    }

    /**
     * Must run before initListData, which uses bottomButton and listView. Intent texts replace the
     * layout defaults only when they are non-empty.
     */
    private void initView(){
        setTitleView(StringDecoder.decode(1417500505, new byte[0], 474023297, 223483651, false),
                Integer.parseInt(StringDecoder.decode(new byte[]{-87}, -1875187887, 1968198415, false)) > 1,
                Integer.parseInt(StringDecoder.decode(-258968231, -981458373, 795155878, new byte[]{}, 1688769203, false)) > 0);

        // 상단 문구
        infoTextView = findViewById(Integer.parseInt(StringDecoder.decode(1047953560, -1146043401, -1723365320,
                new byte[]{}, false)) > 2131299097 ? R.id.tv_info_msg : R.id.tv_info_03);
        if(!TextUtils.isEmpty(infoText)) {
            infoTextView.setText(infoText);
        }

        // 하단 버튼
        bottomButton = findViewById(Integer.parseInt(StringDecoder.decode(-1540465374, -1436985678,
                new byte[]{}, false)) > 2131296626 ? R.id.btn_bottom : R.id.btn_base_amount);
        if(!TextUtils.isEmpty(buttonText)) {
            bottomButton.setText(buttonText);
        }
        // Clicks go through the debounced listener, so quick repeated taps do not submit twice.
        bottomButton.setOnClickListener(submitClickListener);
        // Starts disabled; initListData or the checkbox listener decides when it turns on.
        bottomButton.setEnabled(false);

        listView = findViewById(R.id.lv_agree);
    }


    /**
     * Only types 3 or 4, 6, and 1, 2, 7, 8, 9 fill the list; any other non-zero type leaves it
     * empty, with the button still disabled from initView.
     */
    private void initListData() {

        // The target type is 3 or 4, depending on a decoded comparison; this branch uses one
        // built-in term.
        if (agreementType == (Integer.parseInt(StringDecoder.decode(-776897703, 367533479, new byte[]{-53}, 1402403483,
                2038797741, false)) <= 4 ? 3 : 4)) {
            stplList.add(new PayMPZC1136Response.loopLstInfo(
                    getString(Integer.parseInt(StringDecoder.decode(1438862959, -290743206, new byte[]{}, -345614270,
                            -882620155, false)) <= 2131823535 ? R.string.pay_method_acct_agreement_item
                            : R.string.pay_method_bottom_dialog_change_up_msg),
                    StringDecoder.decode(new byte[]{}, -870503396, -1739234985, 1962790893, false),
                    StringDecoder.decode(-776897703, 367533479, new byte[]{}, 1402403483, 2038797741, false),
                    StringDecoder.decode(-71374442, new byte[]{}, -791076199, false)));
            // The first row's check state and the button's enabled state come from the same
            // decoded comparison, so they always agree.
            checkedStates.add(Integer.parseInt(StringDecoder.decode(new byte[]{-87}, -1875187887, 1968198415, false)) > 1);
            bottomButton.setEnabled(Integer.parseInt(StringDecoder.decode(new byte[]{-87}, -1875187887, 1968198415, false)) > 1);
            agreementItems.add(new AgreementItem(stplList.get(0).stplTtlNm, stplList.get(0).mndtYn));

        }else if (agreementType == 6) {
            // Type 6 adds three built-in terms, all unchecked, and the button stays off until the
            // checkbox listener turns it on.
            stplList.add(new PayMPZC1136Response.loopLstInfo(getString(R.string.pay_taglesss_agreement_item_01),
                    StringDecoder.decode(-1536719165, -1288377270, new byte[]{}, -250580696, false),
                    StringDecoder.decode(-258968231, -981458373, 795155878, new byte[]{}, 1688769203, false),
                    StringDecoder.decode(-71374442, new byte[]{}, -791076199, false)));
            checkedStates.add(false);
            agreementItems.add(new AgreementItem(stplList.get(0).stplTtlNm, stplList.get(0).mndtYn));

            stplList.add(new PayMPZC1136Response.loopLstInfo(getString(R.string.pay_taglesss_agreement_item_02),
                    StringDecoder.decode(new byte[]{-120, 118}, 1758627097, -202281975, false),
                    StringDecoder.decode(-258968231, -981458373, 795155878, new byte[]{}, 1688769203, false),
                    StringDecoder.decode(-71374442, new byte[]{}, -791076199, false)));
            checkedStates.add(false);
            agreementItems.add(new AgreementItem(stplList.get(1).stplTtlNm, stplList.get(1).mndtYn));

            stplList.add(new PayMPZC1136Response.loopLstInfo(getString(R.string.pay_taglesss_agreement_item_03),
                    StringDecoder.decode(-645545089, new byte[]{}, 1137459794, false),
                    StringDecoder.decode(-258968231, -981458373, 795155878, new byte[]{}, 1688769203, false),
                    StringDecoder.decode(-71374442, new byte[]{}, -791076199, false)));
            checkedStates.add(false);
            agreementItems.add(new AgreementItem(stplList.get(2).stplTtlNm, stplList.get(2).mndtYn));

            bottomButton.setEnabled(false);

        }else if(agreementType == 2 || agreementType == 1 || agreementType == 7 || agreementType == 9 || agreementType == 8) {
            String agreementJson;
            try {
                // The JSON text is read from the intent through the dispatcher; any checked
                // exception is passed on unchanged through rethrow.
                agreementJson = (String) MethodDispatcher.invoke(getIntent(), MethodDispatcher.GET_STRING_EXTRA, new Object[]{});
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
            // Required terms are appended before optional ones, so required rows come first in all
            // three lists.
            PayMPZC1136Response response = new Gson().fromJson(agreementJson, PayMPZC1136Response.class);

            // 필수 약관 추가
            if(response.resbody.mndtStplList.size() > 0)
                stplList.addAll(response.resbody.mndtStplList);
            // 옵션 약관 추가
            if(response.resbody.chcStplList.size() > 0)
                stplList.addAll(response.resbody.chcStplList);

            // 약관 정보 설정
            boolean allMndtAgreed = true;
            // Each term starts unchecked. The button is enabled at once only when no term's mndtYn
            // equals the decoded marker, the same value getAgreelist writes for a checked term.
            // Example: two terms whose flags both differ from it leave allMndtAgreed true.
            for (int i = 0; i < stplList.size(); i++) {
                checkedStates.add(false);

                if (StringDecoder.decode(-71374442, new byte[]{}, -791076199, false).equals(stplList.get(i).mndtYn)) {
                    allMndtAgreed = false;
                }

                agreementItems.add(new AgreementItem(stplList.get(i).stplTtlNm, stplList.get(i).mndtYn));
            }

            bottomButton.setEnabled(allMndtAgreed);
        }

        // 약관정보를 리스트뷰에 설정
        adapter = new AgreementAdapter(PayAgreementActivity.this, R.layout.pay_agreement_list_item, agreementItems);
        // The adapter is set even when the list is empty, for example for an unlisted type.
        listView.setAdapter(adapter);
    }

    public OnDebouncedClickListener submitClickListener = new OnDebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            // Reacts only to the bottom button's id, which is itself chosen by a decoded
            // comparison.
            if (v.getId() == (Integer.parseInt(StringDecoder.decode(-1114856280, new byte[]{}, 863460856, 1966351755, false))
                    > 2131296626 ? R.id.btn_bottom : R.id.btn_base_amount)) {

                // Built-in types (3 or 4, and 6) skip the server: they set a result code and
                // finish. Types 2 or 3, 1 or 0 (set by decoded comparisons), 7 and 8 send the
                // request, and finishing is left to its success callback.
                if (agreementType != (Integer.parseInt(StringDecoder.decode(1306440356, new byte[]{}, -919888607, false)) <= 4 ? 3 : 4)
                        && agreementType != 6) {
                    if (agreementType == (Integer.parseInt(StringDecoder.decode(-124123385, -760936034, -1983287195,
                            new byte[]{}, false)) <= 3 ? 2 : 3)
                            || agreementType == (Integer.parseInt(StringDecoder.decode(-19651357, new byte[]{}, -1913565213, false)) > 0 ? 1 : 0)
                            || agreementType == 7
                            || agreementType == 8) {
                        MPZC1137();
                        return;
                    }
                    // Any other type returns here and leaves the screen open.
                    if (agreementType != 9) {
                        return;
                    }
                    // With card info in the session, type 9 registers the agreements on the
                    // server; without it, the choices go back to the caller instead.
                    if (appSession.getClimateCardInfo() != null) {
                        MPZC1137();
                        return;
                    }
                    // 동의 정보를 결과로 전달
                    PayMPZC1137Request request = new PayMPZC1137Request();
                    // Same entries the server request would carry, serialized with Gson under a
                    // decoded extra key.
                    request.stplAgrmList.addAll(getAgreelist());
                    Intent intent = new Intent();
                    intent.putExtra(StringDecoder.decode(new byte[]{}, -771221086, 2047366143, 932595510, 2099086465, false),
                            new Gson().toJson(request));
                    setResult(RESULT_OK, intent);
                } else {
                    // Picks -2 or -1 through a decoded comparison; -1 is the value of Android's
                    // RESULT_OK.
                    setResult(Integer.parseInt(StringDecoder.decode(-1630059712, new byte[]{}, -1791799186, false)) <= -2 ? -2 : -1);
                }
                // Reached by the built-in types and by type 9 without card info; the request paths
                // return earlier.
                finish();
            }
        }
    };

    /**
     * Shows loading, then sends getAgreelist. On error the loading is hidden and the message
     * shown, and the screen stays open so the user can retry. On success the result code is -1 or
     * -2, set through a decoded comparison, and the screen finishes.
     */
    private void MPZC1137() {
        // 등록 요청
        showPayLoading();
        new PayMPZC1137Instance(appContext, new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPIError(String serviceCode, String errorCode, String message) {
                hidePayLoading();
                showPayDialog(message);
            }

            @Override
            public void onPayAPISuccess(PayCommonResponse responseDto) {
                // 등록성공
                hidePayLoading();

                PayMPZC1137Response response = (PayMPZC1137Response) responseDto;
                setResult(Integer.parseInt(StringDecoder.decode(-869779746, 1355356730, new byte[]{}, -53383337, false)) > -2 ? -1 : -2);
                finish();
            }
        }).execute(getAgreelist());
    }

    /**
     * Builds one request entry per stplList item, starting at index 0 or 1 by a decoded
     * comparison. Each entry copies code and version and marks agreement with one of two decoded
     * values. Example: three terms, start 0, checks [true, false, true] gives three entries, with
     * the first and third carrying the checked value.
     */
    private ArrayList<PayMPZC1137Request.loopLstInfo> getAgreelist() {

        ArrayList<PayMPZC1137Request.loopLstInfo> agreelist = new ArrayList<>();
        for (int i = Integer.parseInt(StringDecoder.decode(new byte[]{-87}, -1875187887, 1968198415, false)) > 1 ? 1 : 0;
                i < stplList.size(); i++) {

            PayMPZC1137Request.loopLstInfo loop = new PayMPZC1137Request.loopLstInfo();
            loop.stplCd = stplList.get(i).stplCd;
            loop.stplVer = stplList.get(i).stplVer;
            // checkedStates must be at least as long as stplList here; initListData keeps them the
            // same size.
            loop.stplAgrmYn = checkedStates.get(i) ? StringDecoder.decode(-71374442, new byte[]{}, -791076199, false)
                    : StringDecoder.decode(-10503986, 1232671259, -1413791959, new byte[]{}, false);
            agreelist.add(loop);
        }
        return agreelist;
    }

    /**
     * Opens the detail screen with the type, title, code and version under decoded keys. It is not
     * started for a result, so the check states are unaffected.
     */
    private void showDetail(String title, String code, String version) {
        Intent intent = new Intent(PayAgreementActivity.this, PayAgreementDetailActivity.class);
        intent.putExtra(StringDecoder.decode(1188983727, new byte[]{}, 1065296771, -2117858390, false), agreementType);
        intent.putExtra(StringDecoder.decode(new byte[]{}, -1936257282, -1811620451, -989632614, -1430931907, false), title);
        intent.putExtra(StringDecoder.decode(-1089990902, -647357898, new byte[]{}, false), code);
        intent.putExtra(StringDecoder.decode(-1782951332, 190280387, 590940209, 1893532532, new byte[]{}, false), version);
        startActivity(intent);
    }

    // 검사 예외를 감싸지 않고 그대로 다시 던짐
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown as is. Callers write "throw
        // rethrow(x)" only so the compiler sees the branch end, because the method never returns.
        throw (T) thrown;
    }

    /**
     * AgreementItem 에 필요한 데이터들을 설정
     */
    public class AgreementItem {
        public String title;
        /**
         * Raw mndtYn value: empty shows the plain title; otherwise it decides between the required
         * and the optional label.
         */
        public String mandatory;

        public AgreementItem(String title, String mandatory) {
            this.title = title;
            this.mandatory = mandatory;
        }
    }

    /**
     * ItemViewHolder
     */
    public class ItemViewHolder {
        public CheckBox checkBox;
        public ImageView detailButton;
    }

    /**
     * AgreementAdapter 에 필요한 데이터들을 설정
     */
    public class AgreementAdapter extends BaseAdapter {

        /**
         * Same list object as the activity's agreementItems, so index i here matches checkedStates
         * and stplList at i.
         */
        public List<AgreementItem> items;
        public int layoutResId;
        public Context context;
        public LayoutInflater inflater;

        public AgreementAdapter(Context context, int layoutResId, List<AgreementItem> items) {
            this.items = items;
            this.context = context;
            this.inflater = (LayoutInflater)context.getSystemService(StringDecoder.decode(1727755825, new byte[]{}, -1136032149, false));
            this.layoutResId = layoutResId;
        }

        public Context getContext() {
            return context;
        }

        public int getLayoutResId() {
            return layoutResId;
        }

        @Override
        public int getCount() { return items.size(); }

        @Override
        public AgreementItem getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position serves as the id; rows have no stable key of their own.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            // 리스트 아이템 가져오기
            final AgreementItem listItemList = getItem(position);

            // ItemViewHolder 인스턴스
            ItemViewHolder holder;

            // Inflates only when there is no recycled view, choosing the layout by a decoded
            // comparison, and stores the holder in the tag so recycled rows skip the view lookups.
            if (convertView == null) {

                LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(
                        StringDecoder.decode(1727755825, new byte[]{}, -1136032149, false));

                // 새로 인플레이트..
                convertView = layoutInflater.inflate(Integer.parseInt(StringDecoder.decode(new byte[]{}, 1495542, -1560296913,
                        -1532618031, 63836632, false)) <= 2131493337
                        ? R.layout.pay_agreement_list_item : R.layout.pay_auto_payment_activity, null);

                // Runs once per newly inflated row; recycled rows keep what it applied before.
                LayoutHelper.create(context).apply((ViewGroup)convertView);

                // ItemViewHolder 인스턴스 인플레이션
                holder = new ItemViewHolder();
                holder.checkBox = convertView.findViewById(Integer.parseInt(StringDecoder.decode(new byte[]{}, 1412032332,
                        -985740577, 1347516677, false)) > 2131296828 ? R.id.cb_agree : R.id.carryVelocity);
                holder.detailButton = convertView.findViewById(R.id.btn_detail);

                // Tag 설정
                convertView.setTag(holder);
            }
            // Read back from the tag for both new and recycled rows, so the holder always matches
            // this convertView.
            holder = (ItemViewHolder) convertView.getTag();

            // 필수 선택 구분
            try {
                // A non-empty flag appends a colored required or optional label to the title. The
                // required label is used only when the flag equals the decoded marker.
                if (TextUtils.isEmpty(listItemList.mandatory)) {
                    ViewDispatcher.dispatch(holder.checkBox, ViewDispatcher.SET_TEXT_ID_V, new Object[]{listItemList.title});
                } else {
                    SpannableStringBuilder ssb = new SpannableStringBuilder(listItemList.title);
                    OperationInvoker.invoke(ssb, OperationInvoker.SPANNABLE_OP_ID, new Object[]{});
                    if (StringDecoder.decode(946410928, -883372005, new byte[]{}, false).equals(listItemList.mandatory)) {
                        ApiCallDispatcher.invokeById(ssb, ApiCallDispatcher.SPAN_ID, new Object[]{getString(R.string.pay_agreement_must),
                                new ForegroundColorSpan((Integer) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.GET_COLOR_ID,
                                        new Object[]{appContext, R.color.color_8f54ae})), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE});
                    } else {
                        ApiCallDispatcher.invokeById(ssb, ApiCallDispatcher.SPAN_ID, new Object[]{getString(R.string.pay_agreement_option),
                                new ForegroundColorSpan((Integer) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.GET_COLOR_ID,
                                        new Object[]{appContext, R.color.color_8f54ae})), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE});
                    }
                    ViewDispatcher.dispatch(holder.checkBox, ViewDispatcher.SET_TEXT_ID_V, new Object[]{ssb});
                }
            } catch (Throwable thrown) {
                // Passes on anything the reflective text or span calls throw, unwrapped.
                throw rethrow(thrown);
            }

            // 체크박스 상태 감지
            holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // 체크 상태 업데이트
                checkedStates.set(position, isChecked);

                // 모든 필수 약관이 체크 되었는지 확인
                boolean allMustAgreed = Integer.parseInt(StringDecoder.decode(-178417230, -1501931953, -1718141705,
                        new byte[]{}, false)) > 0;
                // After the change is stored at this position, every row is rescanned from index 0
                // or 1 (a decoded comparison). An unchecked row blocks the button when its flag is
                // empty or equals the required marker, and is skipped for any other non-empty
                // flag. Example: flags [marker, other] with checks [true, false] does not block,
                // so the button follows the decoded starting value.
                for (int i = Integer.parseInt(StringDecoder.decode(new byte[]{76}, -882013425, -1487885830, false)) > 1 ? 1 : 0;
                        i < checkedStates.size(); i++) {
                    if (!checkedStates.get(i)) {
                        if (!TextUtils.isEmpty(items.get(i).mandatory)) {
                            if (!StringDecoder.decode(946410928, -883372005, new byte[]{}, false).equals(items.get(i).mandatory)) {
                                // Unchecked rows with a non-empty flag other than the required
                                // marker count as optional and never block the button.
                                continue;
                            }
                        }
                        allMustAgreed = false;
                    }
                }
                // 동의하기 버튼 상태 업데이트
                bottomButton.setEnabled(allMustAgreed);
            });

            // 상세 버튼 클릭시, 내용 이동
            holder.detailButton.setOnClickListener(view -> showDetail(stplList.get(position).stplTtlNm, stplList.get(position).stplCd, stplList.get(position).stplVer));

            // Return the completed view to render on screen
            return convertView;
        }

    }

}
