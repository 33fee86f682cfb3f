/*
 * Shows a list of terms for the user to agree to and returns a result to the caller once the
 * required ones are accepted. onCreate sets a cancelled result, binds the views and calls setData,
 * which loads the terms through PayMPZC1136Instance into agreeList and builds one checkbox row per
 * term in subAgreeLayout. Checking a row updates checkedItems and the group checkboxes, then
 * re-evaluates whether the bottom button may be enabled. The detail icon on a row fetches that
 * term's Base64 content through PayMPZC1027Instance and opens PaySignUpAgrDetailActivity. The
 * bottom button sets a result and finishes the activity.
 */
package com.garsato.svc.init;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lorvito.tmoney.R;
import com.garsato.base.PayBaseActivity;
import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.dto.response.PayMPZC1027Response;
import com.garsato.sslio.dto.response.PayMPZC1136Response;
import com.garsato.sslio.instance.PayAPIInstance;
import com.garsato.sslio.instance.PayMPZC1027Instance;
import com.garsato.sslio.instance.PayMPZC1136Instance;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import unnamed.DebouncedClickListener;
import unnamed.LayoutHelper;
import unnamed.LogUtil;
import unnamed.StringDecoder;

/**
 * One OnClickListener (this) serves the group checkboxes, the label, the over-14 checkbox and the
 * expand icon; rows use checkChangeListener and the bottom button uses bottomClickListener.
 */
public class PayNoLoginAgrListActivity extends PayBaseActivity implements View.OnClickListener {

    public static final String TAG = PayNoLoginAgrListActivity.class.getSimpleName();
    public CheckBox allAgreeCheckBox;
    public LinearLayout agreeLayout;
    public LinearLayout subAgreeLayout;
    public ImageView expandButton;
    public CheckBox allTmoneyAgreeCheckBox;
    public CheckBox over14CheckBox;
    public Button bottomButton;

    /**
     * Holds the tags of the currently checked rows, which are the row indices as Strings ("0",
     * "1", ...); its size is compared with agreeList.size() to decide whether every row is
     * checked.
     */
    public final HashSet<Object> checkedItems = new HashSet<Object>();

    /**
     * Row i in subAgreeLayout is built from agreeList.get(i), and mustCheck relies on that index
     * match when it reads mndtYn.
     */
    public List<PayMPZC1136Response.loopLstInfo> agreeList = new ArrayList<PayMPZC1136Response.loopLstInfo>();

    private void initView() {

        // Each decoded string here is parsed with Integer.parseInt and compared with a constant to
        // pick one of two resources; parseInt throws NumberFormatException if the decoded text is
        // not a whole number.
        int titleResId = Integer.parseInt(StringDecoder.decodeThreeKeysAfterOne(2076534459, new byte[]{}, 1080895326,
                -1990737374, false)) > 2131823983
                ? R.string.pay_signup_agr_new_title : R.string.pay_signup_add_acct_btn_new_register;
        setTitleView(getString(titleResId), true, false);

        agreeLayout = (LinearLayout) this.findViewById(Integer.parseInt(StringDecoder.decodeTwoKeysAfterOne(361734873,
                new byte[]{}, 1518069133, false)) <= 2131297868
                ? R.id.layout_garsato_agree : R.id.layout_top);
        // 레이아웃을 숨겨서 바로 보이지 않게 한다.
        agreeLayout.setVisibility(LinearLayout.GONE);

        subAgreeLayout = (LinearLayout) this.findViewById(Integer.parseInt(StringDecoder.decodeFourKeysLead(new byte[]{},
                983456253, -1237691952, 558510564, -1766294157, false)) <= 2131297864
                ? R.id.layout_sub_tmoney_agree : R.id.layout_tmoney);

        allAgreeCheckBox = (CheckBox) findViewById(Integer.parseInt(StringDecoder.decodeTwoKeysAfterTwo(-276602329,
                2034800206, new byte[]{}, false)) <= 2131296872
                ? R.id.chk_all_agree : R.id.chk_all_opt_tmoney_afltstpl_agree);
        allAgreeCheckBox.setOnClickListener(this);

        findViewById(R.id.tv_all_agree).setOnClickListener(this);
        allTmoneyAgreeCheckBox = (CheckBox) findViewById(R.id.chk_all_tmoney_agree);
        allTmoneyAgreeCheckBox.setOnClickListener(this);

        over14CheckBox = (CheckBox) findViewById(R.id.chk_14_over);
        over14CheckBox.setOnClickListener(this);

        bottomButton = (Button) findViewById(R.id.btn_bottom);
        bottomButton.setOnClickListener(bottomClickListener);
        // Disabled until setBtn_bottom finds every required row and the over-14 box checked.
        bottomButton.setEnabled(false);

        expandButton = (ImageView) findViewById(R.id.btn_all_tmoney_agree);
        expandButton.setOnClickListener(this);
    }

    /**
     * Appends one row per term and only shows agreeLayout when there is at least one term; rows
     * are added to whatever subAgreeLayout already holds.
     */
    private void createAgreeLayout() {
        if (agreeList.size() > 0) {

            agreeLayout.setVisibility(LinearLayout.VISIBLE);

            for (int i = 0; i < agreeList.size(); i++) {
                subAgreeLayout.addView(createItem(i));
            }
        }
        // checkedItems is non-empty here only if rows were checked before this call, and in that
        // case the matching checkboxes are checked again.
        if (checkedItems.size() > 0) {
            checkNessAgree();
        }
    }

    /**
     * For every stored tag, scans the rows and checks the box whose tag equals it. setChecked
     * fires checkChangeListener, which adds a tag that is already present, so the set is unchanged
     * and the iteration is not disturbed.
     */
    private void checkNessAgree() {
        Iterator iter = checkedItems.iterator();
        while (iter.hasNext()) {
            Object code = iter.next();
            LogUtil.e(TAG, StringDecoder.decodeFourKeysAfterOne(470531409, new byte[]{}, 13603123, 811009445,
                    1427618081, false) + code);
            LogUtil.e(TAG, StringDecoder.decodeTwoKeysAfterOne(507461536, new byte[]{}, 475617229, false)
                    + subAgreeLayout.getChildCount());
            for (int i = 0; i < subAgreeLayout.getChildCount(); i++) {
                // Only LinearLayout children whose first child is a CheckBox count as rows, which
                // matches the layout inflated by createItem.
                if (subAgreeLayout.getChildAt(i) instanceof LinearLayout) {
                    LinearLayout subLayout = (LinearLayout) subAgreeLayout.getChildAt(i);
                    if (subLayout.getChildAt(0) instanceof CheckBox) {
                        CheckBox chkBox = (CheckBox) subLayout.getChildAt(0);
                        LogUtil.e(TAG, "" + chkBox.getTag());
                        if (code.equals(chkBox.getTag())) {
                            chkBox.setChecked(true);
                        }
                    }
                }
            }
        }
    }

    /**
     * Inflates one row for agreeList entry idx. The checkbox is tagged with the index as a String,
     * which feeds checkedItems, and the detail icon is tagged with it as an Integer, which the
     * click lambda reads back.
     */
    private View createItem(final int idx) {
        LayoutInflater li = (LayoutInflater) appContext.getSystemService(StringDecoder.decodeTwoKeysAfterTwo(-1545066578,
                2071989625, new byte[]{}, false));
        int layoutResId = Integer.parseInt(StringDecoder.decodeFourKeysLead(new byte[]{}, -947834974, -1750938947,
                278877791, 400745748, false)) <= 2131493443
                ? R.layout.pay_sign_up_agree_list_item : R.layout.pay_sign_up_agree_list_push_kakao_item;
        // With a null parent, the layout params on the item's root element are not applied until
        // addView attaches the row.
        View view = li.inflate(layoutResId, null, false);
        final CheckBox chb = (CheckBox) view.findViewById(Integer.parseInt(StringDecoder.decodeFourKeysAfterOne(-1451609350,
                new byte[]{}, -735938859, 836353502, 4299715, false)) > 2131296855
                ? R.id.chb_item : R.id.charge);
        LayoutHelper.getConfig(appContext).assignFont(chb);

        // For idx 2 the tag is "2", and checkNessAgree matches stored tags against this same
        // String form.
        chb.setTag("" + idx);

        final ImageView iv_detail = (ImageView) view.findViewById(R.id.iv_detail);
        iv_detail.setTag(Integer.valueOf(idx));

        chb.setText(agreeList.get(idx).stplTtlNm);
        chb.setOnCheckedChangeListener(checkChangeListener);
        // Reads the index back from the icon's tag and passes that term's code, version and title
        // to callDetailList.
        iv_detail.setOnClickListener(v -> {
            Integer id = (Integer) v.getTag();
            int position = id;
            LogUtil.d(TAG, StringDecoder.decodeFourKeysAfterTwo(-158842022, -2037536236, new byte[]{}, -104362957,
                    -1798903036, false) + position);
            String stplCd = agreeList.get(id).stplCd;
            String stplVer = agreeList.get(id).stplVer;
            String stplTtlNm = agreeList.get(id).stplTtlNm;
            callDetailList(stplCd, stplVer, stplTtlNm);
        });
        return view;
    }

    /**
     * Keeps checkedItems in step with the rows. For example, with three terms, checking the third
     * makes the size 3 and checks allTmoneyAgreeCheckBox, and unchecking any row unchecks it
     * again. That box has only a click listener, so these programmatic setChecked calls do not
     * re-enter onClick.
     */
    public CompoundButton.OnCheckedChangeListener checkChangeListener = new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                checkedItems.add(buttonView.getTag());
            } else {
                checkedItems.remove(buttonView.getTag());
            }
            if (checkedItems.size() == agreeList.size()) {
                if (!allTmoneyAgreeCheckBox.isChecked()) {
                    allTmoneyAgreeCheckBox.setChecked(true);
                }
            } else {
                if (allTmoneyAgreeCheckBox.isChecked()) {
                    allTmoneyAgreeCheckBox.setChecked(false);
                }
            }

            setBtn_bottom();
        }
    };

    /**
     * Runs through DebouncedClickListener, so the bottom button is handled by onDebouncedClick and
     * not by onClick.
     */
    public DebouncedClickListener bottomClickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            if (v.getId() == (Integer.parseInt(StringDecoder.decodeTwoKeysAfterTwo(757815438, -275366953,
                    new byte[]{}, false)) > 2131296626 ? R.id.btn_bottom : R.id.btn_base_amount)) {

                // The result code is chosen by comparing a decoded number with a constant, and
                // this result replaces the RESULT_CANCELED set in onCreate.
                setResult(Integer.parseInt(StringDecoder.decodeFourKeysAfterOne(1096392928, new byte[]{}, -1464712421,
                        -525949661, 1595479492, false)) > -2 ? RESULT_OK : -2);

                finish();
            }
        }
    };

    /**
     * Returns false if any row whose mndtYn equals the decoded flag value is unchecked. As a side
     * effect it checks allAgreeCheckBox only when every row is checked. With no rows both flags
     * stay true, so the box is checked and the result is true.
     */
    private boolean mustCheck() {
        boolean chkNormal = true;
        boolean chkSub = true;

        for (int i = 0; i < subAgreeLayout.getChildCount(); i++) {
            if (subAgreeLayout.getChildAt(i) instanceof LinearLayout) {
                LinearLayout subLayout = (LinearLayout) subAgreeLayout.getChildAt(i);
                if (subLayout.getChildAt(0) instanceof CheckBox) {
                    CheckBox chkBox = (CheckBox) subLayout.getChildAt(0);
                    if (!chkBox.isChecked()) {
                        chkSub = false;
                    }
                    if (agreeList.get(i).mndtYn.equals(StringDecoder.decodeThreeKeysAfterOne(-1168265898, new byte[]{},
                            -880713217, -1852438122, false))) {
                        if (!chkBox.isChecked()) {
                            chkNormal = false;
                        }
                    }
                }
            }
        }
        // A programmatic setChecked does not fire allAgreeCheckBox's click listener, so this does
        // not loop back into setCheckedNessCheckBox.
        allAgreeCheckBox.setChecked(chkSub);
        return chkNormal;
    }

    /**
     * The button is enabled only when mustCheck returns true and the over-14 box is checked.
     * mustCheck runs first every time, so allAgreeCheckBox is refreshed even while the over-14 box
     * is unchecked.
     */
    private void setBtn_bottom() {
        boolean mustCheck = mustCheck();
        if (mustCheck && !over14CheckBox.isChecked()) {
            mustCheck = false;
        }
        bottomButton.setEnabled(mustCheck);
    }

    /**
     * Sets every row to the same state. Each row whose state actually changes fires
     * checkChangeListener, which updates checkedItems and the bottom button. Checking also expands
     * the list, while unchecking leaves its visibility as it was.
     */
    private void setCheckedNessCheckBox(boolean isChecked) {
        for (int i = 0; i < subAgreeLayout.getChildCount(); i++) {
            if (subAgreeLayout.getChildAt(i) instanceof LinearLayout) {
                LinearLayout subLayout = (LinearLayout) subAgreeLayout.getChildAt(i);
                if (subLayout.getChildAt(0) instanceof CheckBox) {
                    CheckBox chkBox = (CheckBox) subLayout.getChildAt(0);
                    chkBox.setChecked(isChecked);
                }
            }
        }

        if (isChecked) {
            expandButton.setImageResource(R.drawable.pay_ic_dropup);
            expandButton.setContentDescription(getString(R.string.btn_collapse));
            subAgreeLayout.setVisibility(LinearLayout.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == (Integer.parseInt(StringDecoder.decodeTwoKeysAfterTwo(-276602329, 2034800206, new byte[]{}, false))
                <= 2131296872 ? R.id.chk_all_agree : R.id.chk_all_opt_tmoney_afltstpl_agree)) {
            // A click has already toggled the checkbox before onClick runs, so its new state is
            // applied to all rows.
            setCheckedNessCheckBox(allAgreeCheckBox.isChecked());
        } else if (id == (Integer.parseInt(StringDecoder.decodeFourKeysAfterThree(-1191483209, 590510501, 819271625,
                new byte[]{}, -1002499170, false)) <= 2131296869 ? R.id.chk_14_over : R.id.chk_2)) {
            setBtn_bottom();
        } else if (id == (Integer.parseInt(StringDecoder.decodeThreeKeysAfterTwo(649684213, -985365457, new byte[]{},
                1902831595, false)) <= 2131298942 ? R.id.tv_all_agree : R.id.tv_all_sum)) {
            // The label has no checked state of its own, so it applies the opposite of
            // allAgreeCheckBox's current state.
            setCheckedNessCheckBox(allAgreeCheckBox.isChecked() ? false : true);
        } else if (id == (Integer.parseInt(StringDecoder.decodeThreeKeysAfterThree(-567215938, -1648295368, 1153696933,
                new byte[]{}, false)) <= 2131296875 ? R.id.chk_all_tmoney_agree : com.mmc.man.R.id.chronometer)) {
            setCheckedNessCheckBox(allTmoneyAgreeCheckBox.isChecked());

        } else if (id == R.id.btn_all_tmoney_agree) {
            // Toggles the row list and keeps the arrow icon and its content description in step
            // with its visibility.
            if (subAgreeLayout.getVisibility() == View.VISIBLE) {
                expandButton.setImageResource(R.drawable.pay_ic_dropdown);
                expandButton.setContentDescription(getString(R.string.btn_expand));
                subAgreeLayout.setVisibility(LinearLayout.GONE);
            } else {
                expandButton.setImageResource(R.drawable.pay_ic_dropup);
                expandButton.setContentDescription(getString(R.string.btn_collapse));
                subAgreeLayout.setVisibility(LinearLayout.VISIBLE);
            }
        }
    }

    /**
     * 약관상세 조회 API 호출
     */
    private void callDetailList(final String stplCd,
                                final String stplVer,
                                final String stplTtlNm) {
        // The loading indicator is hidden on both the success and error callbacks, and the request
        // is keyed by the term code and version.
        showPayLoading();

        new PayMPZC1027Instance(this, new PayAPIInstance.OnPayApiListener() {

            @Override
            public void onPayAPISuccess(PayCommonResponse response) {
                PayMPZC1027Response response1 = (PayMPZC1027Response) response;
                hidePayLoading();

                StringDecoder.decodeThreeKeysAfterTwo(-2080955453, -366935012, new byte[0], 1987302887, false);
                int errorResId = R.string.pay_msg_http_error_02;

                try {
                    // Empty content shows an error dialog instead of opening the detail screen.
                    if (TextUtils.isEmpty(response1.resbody.stplCtt)) {
                        hidePayLoading();
                        showPayDialog(getString(Integer.parseInt(StringDecoder.decodeFourKeysLead(new byte[]{},
                                1213611203, 1382486133, -459256763, 1883493565, false)) > 2131823630
                                ? R.string.pay_msg_http_error_02 : R.string.pay_msg_http_error_01));
                    } else {

                        // The Base64 flag and the charset name both come from decoded values. An
                        // invalid Base64 input or an unknown charset throws, and the catch below
                        // handles it.
                        String contents = new String(Base64.decode(response1.resbody.stplCtt,
                                Integer.parseInt(StringDecoder.decodeTwoKeysAfterTwo(1735361418, 153497580,
                                        new byte[]{}, false)) <= 1 ? Base64.DEFAULT : Base64.NO_PADDING),
                                StringDecoder.decodeFourKeysAfterTwo(1683787943, 1082860739, new byte[]{}, 414965484,
                                        2035250460, false));
                        // The detail screen receives the decoded text and the term title as
                        // extras.
                        final Intent intent = new Intent(getApplicationContext(), PaySignUpAgrDetailActivity.class);

                        intent.putExtra(StringDecoder.decodeFourKeysAfterFour(376583224, -779127840, 1471174941,
                                1176699324, new byte[]{}, false), contents);
                        intent.putExtra(StringDecoder.decodeThreeKeysAfterTwo(1684618082, 743124457, new byte[]{},
                                -434223736, false), stplTtlNm);
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    // Any exception in the success handler, including a missing resbody, ends in
                    // an error dialog.
                    hidePayLoading();
                    showPayDialog(getString(Integer.parseInt(StringDecoder.decodeFourKeysLead(new byte[]{},
                            1213611203, 1382486133, -459256763, 1883493565, false)) <= 2131823630
                            ? R.string.pay_msg_http_error_01 : errorResId));
                }
            }

            @Override
            public void onPayAPIError(String retCd, String retMsg, String userMsg) {
                hidePayLoading();
                showPayDialog(userMsg);
            }
        }).execute(stplCd, stplVer);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Integer.parseInt(StringDecoder.decodeFourKeysAfterThree(539778999, -510706640, 814939882,
                new byte[]{}, 1346945123, false)) <= 2131493406
                ? R.layout.pay_no_login_agree_list_avtivity : R.layout.pay_offcard_history_charge_listview_header);

        // Leaving by back keeps this cancelled result, because only the bottom button sets another
        // one.
        setResult(RESULT_CANCELED);
        // initView must run before setData, because the API callback writes into the views bound
        // there.
        initView();
        setData();
    }

    /**
     * Loads the term lists for display and shows the loading indicator until either callback runs.
     */
    private void setData() {
        showPayLoading();
        new PayMPZC1136Instance(this, new PayAPIInstance.OnPayApiListener() {

            @Override
            public void onPayAPISuccess(PayCommonResponse response) {
                PayMPZC1136Response response1 = (PayMPZC1136Response) response;
                hidePayLoading();

                // When both lists are empty there is nothing to agree to, so a finish dialog is
                // shown instead of building rows.
                if (response1.resbody.chcStplList.size() <= 0 && response1.resbody.mndtStplList.size() <= 0) {
                    String useableMsg = getString(Integer.parseInt(StringDecoder.decodeThreeKeysAfterOne(1116131602,
                            new byte[]{}, -505523102, 1938304200, false)) <= 2131823632
                            ? R.string.pay_msg_http_error_02 : R.string.pay_msg_method_delete_success);
                    showPayFinishDialog(useableMsg);
                } else {
                    // Passing the list itself to removeAll empties it, and the entries are then
                    // added with mndtStplList first and chcStplList after it.
                    agreeList.removeAll(agreeList);

                    if (response1.resbody.mndtStplList.size() > 0) {
                        agreeList.addAll(response1.resbody.mndtStplList);
                    }
                    if (response1.resbody.chcStplList.size() > 0) {
                        agreeList.addAll(response1.resbody.chcStplList);
                    }
                    createAgreeLayout();
                }
            }

            @Override
            public void onPayAPIError(String retCd, String retMsg, String userMsg) {
                hidePayLoading();
                // On a failed request the server's user message is shown in a finish dialog, and
                // no rows are built.
                showPayFinishDialog(userMsg);
            }
        }).execute_get_all_list(StringDecoder.decodeTwoKeysLead(new byte[]{-71, -40}, 607573493, 913309726, false));
    }
}
