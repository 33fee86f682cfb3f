/*
 * Shows a list of terms that the user ticks one by one or all at once, then sends the chosen
 * agreements onward. onCreate reads newTermsMode from the intent, builds the views in initView and
 * then loads the list in getTermsList. The shared termsItems list backs the adapter, both checkbox
 * handlers and isCheckValidation, which recomputes the all-agree box and the confirm button's
 * state. On confirm, the agreement string is either posted to the repository or handed to
 * BizPhoneCertActivity, depending on newTermsMode.
 */
package com.galvovex.svc.signup;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.base.BizBaseActivity;
import com.galvovex.base.BizWebViewActivity;
import com.galvovex.sslio.dto.response.BizTermsResponse;
import com.lorvito.tmoney.R;

import java.util.ArrayList;

import unnamed.DebouncedClickListener;
import unnamed.ListDividerDecoration;
import unnamed.MethodRegistry;
import unnamed.StringDecoder;
import unnamed.TermsAdapter;

public class BizTermsActivity extends BizBaseActivity {

    public Button confirmButton;
    public CheckBox agreeAllCheckBox;
    public RecyclerView recyclerView;
    public TermsAdapter termsAdapter;
    /**
     * Backing list for the adapter; adapter positions index into it, and getTermsList appends each
     * successful response to it.
     */
    public ArrayList<BizTermsResponse.TermsItem> termsItems = new ArrayList<>();
    /**
     * Chooses which repository call loads the terms and whether confirming posts the agreement or
     * forwards it to phone certification.
     */
    public boolean newTermsMode = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is picked by parsing a decoded string as an int and comparing it;
        // Integer.parseInt throws NumberFormatException if the decoded text is not an integer.
        setContentView(Integer.parseInt(StringDecoder.decode(441825475, 380537580, -218436494, new byte[]{}, false)) > 2131492970
                ? R.layout.biz_terms_activity : R.layout.biz_termination_result_activity);

        Intent intent = getIntent();
        // The default, used when the extra is absent, is itself a decoded comparison.
        newTermsMode = intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, 1062874397, 1638798620, 1063589697, -1583625287, false),
                Integer.parseInt(StringDecoder.decode(-804116913, new byte[]{}, -82052382, false)) > 1);

        // initView must run first, because the observers registered in getTermsList use
        // termsAdapter and confirmButton, which initView assigns.
        initView();
        getTermsList();
    }

    private void initView() {
        String title = getString(Integer.parseInt(StringDecoder.decode(new byte[]{}, 1282273763, 1169295837, -1882992890, false)) <= 2131821460
                ? R.string.biz_title_text_sign_terms : R.string.biz_title_text_sign_terms_detial);
        setTitleView(title,
                Integer.parseInt(StringDecoder.decode(377696804, new byte[]{}, 1770006517, -1230753152, -735516840, false)) > 0,
                Integer.parseInt(StringDecoder.decode(-804116913, new byte[]{}, -82052382, false)) > 1);
        // Each lookup chooses between two ids by a decoded comparison; the chosen id must exist in
        // the layout set in onCreate, or findViewById returns null and the later listener setup
        // fails.
        agreeAllCheckBox = findViewById(Integer.parseInt(StringDecoder.decode(1534880868, -1917837657, 1819279069, new byte[]{}, -1909235767, false)) > 2131296862 ? R.id.check_allagree : R.id.checkDoNotShowToday);
        recyclerView = findViewById(Integer.parseInt(StringDecoder.decode(1600995595, new byte[]{}, -68545643, false)) > 2131298618 ? R.id.rv_terms : R.id.rv_pay);
        confirmButton = findViewById(Integer.parseInt(StringDecoder.decode(new byte[]{}, 1294037741, -834055177, 1544426121, -827389565, false)) <= 2131296695 ? R.id.btn_ok : R.id.btn_payment_cancel);

        termsAdapter = new TermsAdapter();
        // The adapter reports the clicked child view and its row position; the view id decides
        // between toggling and opening the detail.
        termsAdapter.setListener((view, position) -> {
            int id = view.getId();
            if (id == (Integer.parseInt(StringDecoder.decode(-1260766226, -73668977, -1354150740, new byte[]{}, 184169346, false)) > 2131296828
                    ? R.id.cb_agree : R.id.carryVelocity)) {
                BizTermsResponse.TermsItem item = termsItems.get(position);
                // The new state is one of two decoded booleans, chosen by the item's current
                // state.
                item.setChecked(!termsItems.get(position).isChecked()
                        ? Integer.parseInt(StringDecoder.decode(377696804, new byte[]{}, 1770006517, -1230753152, -735516840, false)) > 0
                        : Integer.parseInt(StringDecoder.decode(-804116913, new byte[]{}, -82052382, false)) > 1);
                // Clearing any single item also clears the all-agree box, so it never stays ticked
                // over a partial selection.
                if (!termsItems.get(position).isChecked()) {
                    agreeAllCheckBox.setChecked(false);
                }

                // isCheckValidation also resyncs the all-agree box, so both controls update
                // together.
                confirmButton.setEnabled(isCheckValidation());
                termsAdapter.notifyItemChanged(position);
            } else if (id == R.id.ll_detail) {
                getTermsDetailData(position);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new ListDividerDecoration(this, Integer.parseInt(StringDecoder.decode(-343151087, new byte[]{}, -934991463, false)) > 2131231140 ? R.drawable.biz_report_list_divider : R.drawable.biz_radius_button_selector));
        recyclerView.setAdapter(termsAdapter);

        // 전체 동의 체크박스
        agreeAllCheckBox.setOnClickListener(v -> {
            // By the time the click fires, the box has already toggled, so its state is the target
            // value for every item.
            boolean checked = agreeAllCheckBox.isChecked();
            agreeAllCheckBox.setChecked(checked);

            for (BizTermsResponse.TermsItem item : termsItems) {
                item.setChecked(checked);
            }
            confirmButton.setEnabled(isCheckValidation());
            // Every row may have changed, so the whole list is redrawn rather than one position.
            termsAdapter.notifyDataSetChanged();
        });

        // 동의 버튼
        confirmButton.setEnabled(Integer.parseInt(StringDecoder.decode(-804116913, new byte[]{}, -82052382, false)) > 1);
        // All confirm clicks go through the debounced listener, which rechecks the id and the
        // validation before acting.
        confirmButton.setOnClickListener(debouncedClickListener);
    }

    private void getTermsList() {
        MutableLiveData<BizTermsResponse> termsLiveData;

        if (newTermsMode) {
            termsLiveData = dataRepository.getNewTermsList();
            termsLiveData.observe(this, bizTermsResponse -> {
                String message;
                if (bizTermsResponse.isSuccess()) {
                    // A null or empty list is treated like a failure: the empty-data message is
                    // shown in a dialog that closes the screen.
                    if (bizTermsResponse.getTermsList() != null && bizTermsResponse.getTermsList().size() > 0) {
                        termsItems.addAll(bizTermsResponse.getTermsList());
                        termsAdapter.replaceItems(termsItems);

                        // The button state starts from one decoded value and switches to another
                        // at the first item whose mandatory flag matches; with three items and the
                        // flag on the second, the loop stops at index 1.
                        boolean isEnabled = Integer.parseInt(StringDecoder.decode(377696804, new byte[]{}, 1770006517, -1230753152, -735516840, false)) > 0;
                        for (BizTermsResponse.TermsItem item : termsItems) {
                            String requiredFlag = StringDecoder.decode(-1160358703, 1926206954, new byte[]{30}, -214628015, -2004212767, false);
                            if (requiredFlag.equals(item.getMndtYn())) {
                                isEnabled = Integer.parseInt(StringDecoder.decode(-804116913, new byte[]{}, -82052382, false)) > 1;
                                break;
                            }
                        }
                        confirmButton.setEnabled(isEnabled);
                        // Returning here skips the error dialog below.
                        return;
                    }
                    message = getString(R.string.biz_error_empty_data);
                } else {
                    message = dataRepository.getErrorMsg(bizTermsResponse);
                }
                showCommonFinishDialog(message);
            });
        } else {
            // This path sets no button state, so the confirm button keeps its initView state until
            // a checkbox handler changes it.
            termsLiveData = dataRepository.getTermsList();
            termsLiveData.observe(this, bizTermsResponse -> {
                if (bizTermsResponse.isSuccess()) {
                    termsItems.addAll(bizTermsResponse.getTermsList());
                    termsAdapter.replaceItems(termsItems);
                } else
                    showCommonFinishDialog(dataRepository.getErrorMsg(bizTermsResponse));
            });
        }
    }

    public DebouncedClickListener debouncedClickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View view) {
            // Validation is rerun at click time, so the stored state of the button is not relied
            // on.
            if (view.getId() == (Integer.parseInt(StringDecoder.decode(241009374, 420072766, new byte[]{}, false)) <= 2131296695 ? R.id.btn_ok : R.id.btn_payment_cancel)
                    && isCheckValidation()) {
                // Each item adds code, separator, version, separator and an agree-or-not string;
                // for two items this gives code1, ver1 and flag1, then the registry append, then
                // code2, ver2 and flag2.
                StringBuilder sb = new StringBuilder();
                // The start index is 0 or 1 by a decoded comparison; when it is 1, the first item
                // is left out of the string.
                for (int i = Integer.parseInt(StringDecoder.decode(new byte[]{-31}, -1257783732, -379048889, false)) > 1 ? 1 : 0; i < termsItems.size(); i++) {
                    BizTermsResponse.TermsItem item = termsItems.get(i);
                    sb.append(item.getStplCd());
                    sb.append(StringDecoder.decode(new byte[]{-50}, -240797414, 387388256, false));
                    sb.append(item.getStplVer());
                    sb.append(StringDecoder.decode(new byte[]{-50}, -240797414, 387388256, false));
                    String isAgreeStr = item.isChecked()
                            ? StringDecoder.decode(new byte[]{}, 482778117, -1156717124, -1909189735, false)
                            : StringDecoder.decode(1701946980, -378037181, new byte[]{}, -747453593, false);
                    sb.append(isAgreeStr);
                    // The registry append runs only between items, never after the last one.
                    if (i < termsItems.size() - 1) {
                        MethodRegistry.invoke(sb, MethodRegistry.APPEND, new Object[0]);
                    }
                }

                if (newTermsMode)
                    postAgreeNewTerms(sb.toString());
                else {
                    // The agreement string and an int extra of 0 go to phone certification, and
                    // this screen finishes so it is removed from the back stack.
                    Intent intent = new Intent(BizTermsActivity.this.context, BizPhoneCertActivity.class);
                    intent.putExtra(StringDecoder.decode(new byte[]{}, -1254551741, 1620042668, 1618227441, false), 0);
                    intent.putExtra(StringDecoder.decode(1710591504, 2051319675, new byte[]{}, -2019927554, false), sb.toString());
                    BizTermsActivity.this.startActivity(intent);
                    BizTermsActivity.this.finish();
                }
            }
        }
    };

    /**
     * Returns whether every mandatory item is checked, and as a side effect sets the all-agree box
     * when every item is checked. On an empty list, both loops are skipped and the initial decoded
     * values are used.
     */
    private boolean isCheckValidation() {
        boolean isChecked = Integer.parseInt(StringDecoder.decode(377696804, new byte[]{15}, 1770006517, -1230753152, -735516840, false)) > 0;
        boolean isAllChecked = Integer.parseInt(StringDecoder.decode(377696804, new byte[]{}, 1770006517, -1230753152, -735516840, false)) > 0;

        for (BizTermsResponse.TermsItem item : termsItems) {
            // The decoded flag is compared against each item's getMndtYn; the loop stops at the
            // first unchecked mandatory item.
            String requiredFlag = StringDecoder.decode(-1160358703, 1926206954, new byte[]{30}, -214628015, -2004212767, false);
            if (requiredFlag.equals(item.getMndtYn()) && !item.isChecked()) {
                isChecked = Integer.parseInt(StringDecoder.decode(-804116913, new byte[]{}, -82052382, false)) > 1;
                break;
            }
        }

        for (BizTermsResponse.TermsItem item : termsItems) {
            if (!item.isChecked()) {
                isAllChecked = false;
                break;
            }
        }

        // Writing the box here keeps it in step with the item states after any toggle.
        agreeAllCheckBox.setChecked(isAllChecked);
        return isChecked;
    }

    /**
     * Fetches the item's content by its code and version; on success it opens BizWebViewActivity
     * with a title, a decoded boolean extra and the content text, and on failure it shows a dialog
     * without closing the screen.
     */
    private void getTermsDetailData(int position) {
        BizTermsResponse.TermsItem item = termsItems.get(position);
        dataRepository.getTermsDetail(item.getStplCd(), item.getStplVer()).observe(this, bizTermsDetailResponse -> {
            if (bizTermsDetailResponse.isSuccess()) {
                Intent intent = new Intent(context, BizWebViewActivity.class);
                intent.putExtra(StringDecoder.decode(new byte[]{}, -969333040, 842494017, -1931250085, false),
                        getString(Integer.parseInt(StringDecoder.decode(1027571141, new byte[]{}, 1399359014, false)) <= 2131821461
                                ? R.string.biz_title_text_sign_terms_detial : R.string.biz_title_text_terms));
                intent.putExtra(StringDecoder.decode(-1986344023, new byte[]{}, -921011260, -1378983848, false),
                        Integer.parseInt(StringDecoder.decode(377696804, new byte[]{}, 1770006517, -1230753152, -735516840, false)) > 0);
                intent.putExtra(StringDecoder.decode(456421282, -2085612151, new byte[]{}, 347985932, false), bizTermsDetailResponse.getStplCtt());
                startActivity(intent);
            } else
                showCommonDialog(dataRepository.getErrorMsg(bizTermsDetailResponse));
        });
    }

    /**
     * Posts the agreement string; on failure the error dialog is shown and the screen stays open
     * so the user can retry.
     */
    private void postAgreeNewTerms(String stpl) {
        dataRepository.postAgreeNewTerms(stpl).observe(this, response -> {
            if (response.isSuccess()) {
                // TextUtils.isEmpty treats both null and an empty string as absent, so only a
                // non-empty extra is saved through prefStore before finishing.
                if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra(StringDecoder.decode(-1922560653, new byte[]{}, 1208499530, -643555625, -807508395, false)))) {
                    prefStore.setSavedValue(getIntent().getStringExtra(StringDecoder.decode(-1922560653, new byte[]{}, 1208499530, -643555625, -807508395, false)));
                }
                finish();
            }
            else
                showCommonDialog(dataRepository.getErrorMsg(response));
        });
    }

}
