/*
 * Shows the member IDs found by an ID lookup. onCreate copies a serializable list from the intent
 * into memberIds, and initView shows either an empty state with a sign-up label or a RecyclerView
 * of the IDs with a login label. The single button checks the list size again on click: a
 * non-empty list opens BizLoginActivity, otherwise BizTermsActivity opens, and this screen
 * finishes. Several resource ids and visibility values are chosen by comparing decoded integers
 * with fixed thresholds.
 */
package com.galvovex.svc.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovex.base.BizBaseActivity;
import com.galvovex.sslio.dto.response.BizMemberResponse;
import com.galvovex.svc.signup.BizTermsActivity;
import com.lorvito.tmoney.R;

import java.util.ArrayList;

import unnamed.MemberListAdapter;
import unnamed.OperationDispatcher;
import unnamed.StringDecoder;

/**
 * Registered as the listener only on the one button in initView.
 */
public class BizFindIdConfirmActivity extends BizBaseActivity implements View.OnClickListener{
    // 확인Activity : 아이디 목록, 로그인 버튼

    // 아이디 확인 Recycler의 결과값을 보내주는 곳
    public ArrayList<BizMemberResponse.MemberId> memberIds = new ArrayList<>();
    /**
     * idList and idAdapter are created only when memberIds is non-empty, and stay null otherwise.
     */
    public RecyclerView idList;
    public MemberListAdapter idAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Integer.parseInt(StringDecoder.decode(1407353452, -1862704205, -488407898, new byte[]{}, false)) > 2131492938 ? R.layout.biz_find_id_confirm_activity : R.layout.biz_employee_regi_activity);

        try{
            // getSerializableExtra returns null when the key is absent, and addAll(null) throws
            // NullPointerException, which the catch below absorbs. The cast is unchecked.
            memberIds.addAll((ArrayList<BizMemberResponse.MemberId>) getIntent().getSerializableExtra(StringDecoder.decode(1520378331, -1169615970, new byte[]{}, 1999169756, -152974304, false)));
        }catch (Exception e){
            // a missing or invalid extra leaves the list empty
        }
        // Must run after the list is filled, since initView branches on its size.
        initView();
    }

    private void initView(){
        setTitleView(getString(Integer.parseInt(StringDecoder.decode(-1076216485, 1702974659, 1246214184, 1861202190, new byte[]{}, false)) <= 2131821449 ? R.string.biz_title_find_id : R.string.biz_title_find_password), Integer.parseInt(StringDecoder.decode(682789677, -1194489884, 1731614739, new byte[]{103}, -1712165554, false)) > 0, Integer.parseInt(StringDecoder.decode(new byte[]{52}, -1647397286, -1738526315, -1928193855, 1355984300, false)) > 1);

        Button btn = findViewById(Integer.parseInt(StringDecoder.decode(-348215864, 532283022, new byte[]{}, -638085003, -2017432991, false)) <= 2131296682 ? R.id.btn_login : R.id.btn_look_around);
        // Routes clicks to this class's onClick through a method reference.
        btn.setOnClickListener(this::onClick);
        if (memberIds.size() == 0) {
            findViewById(Integer.parseInt(StringDecoder.decode(577891534, -1788767749, 735557860, 1153237799, new byte[]{}, false)) <= 2131298088 ? R.id.ll_row : R.id.ll_rv).setVisibility(View.GONE);
            // The visibility is either View.VISIBLE or the int 1, chosen by a decoded integer.
            findViewById(Integer.parseInt(StringDecoder.decode(new byte[]{}, -1525285286, -649060929, false)) > 2131297086 ? R.id.emptyText : R.id.empty4).setVisibility(Integer.parseInt(StringDecoder.decode(new byte[]{52}, -1647397286, -1738526315, -1928193855, 1355984300, false)) <= 1 ? View.VISIBLE : 1);
            // The button label is one of two string resources, chosen by a decoded integer.
            btn.setText(Integer.parseInt(StringDecoder.decode(-1889755128, 2069078335, 282607795, new byte[]{}, false)) > 2131821293 ? R.string.biz_text_btn_member_signup : R.string.biz_text_birth_year_hint);
        } else {
            findViewById(Integer.parseInt(StringDecoder.decode(577891534, -1788767749, 735557860, 1153237799, new byte[]{}, false)) <= 2131298088 ? R.id.ll_row : R.id.ll_rv).setVisibility(Integer.parseInt(StringDecoder.decode(new byte[]{52}, -1647397286, -1738526315, -1928193855, 1355984300, false)) <= 1 ? View.VISIBLE : 1);
            findViewById(R.id.emptyText).setVisibility(View.GONE);
            // With IDs present, the button is labelled for login.
            btn.setText(getString(R.string.biz_login));

            // 아이디 결과 보여주는 recyclerview Adapter 설정
            idAdapter = new MemberListAdapter();
            idList = findViewById(R.id.rv_idlist);
            idList.setLayoutManager(new LinearLayoutManager(this));
            idList.setAdapter(idAdapter);
            // The adapter receives the list after it has been attached to the RecyclerView.
            idAdapter.setMembers(memberIds);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // The view id is fetched through the dispatcher; the length of the empty argument
            // array comes from a decoded integer.
            int id = (Integer) OperationDispatcher.invoke(v, OperationDispatcher.GET_ID, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{52}, -1647397286, -1738526315, -1928193855, 1355984300, false)) > 1 ? 1 : 0]);
            if (id == (Integer.parseInt(StringDecoder.decode(-348215864, 532283022, new byte[]{}, -638085003, -2017432991, false)) > 2131296680 ? R.id.btn_login : R.id.btn_locker_push_setting)) {
                // found members go to login, otherwise to the sign-up terms
                Intent intent = (Integer) OperationDispatcher.invoke(this.memberIds, OperationDispatcher.SIZE, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{52}, -1647397286, -1738526315, -1928193855, 1355984300, false)) > 1 ? 1 : 0]) > 0 ? new Intent(this, BizLoginActivity.class) : new Intent(this.context, BizTermsActivity.class);
                startActivity(intent);
                // Finishing removes this screen, so going back does not return to it.
                finish();
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }

    }

    // rethrows checked exceptions from the dispatcher unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Rethrows the caught throwable unchanged; the generic cast is erased at runtime.
        throw (T) thrown;
    }
}
