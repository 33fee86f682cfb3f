/*
 * Shows the user's card number in a cover flow with two labels for the current load method and
 * load way, each with a button that opens the screen to change it. onCreate fetches the shared
 * TmoneyData, onCreateView binds the views, and onActivityCreated attaches an empty adapter.
 * onResume then rebuilds both labels from TmoneyData and puts the card number in the adapter, so
 * it relies on both earlier steps. onClick picks the next activity from the same TmoneyData flags.
 */
package com.fenlera.fragment;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.gson.Gson;
import com.soldarix.utils.helper.AssetHelper;
import com.fenlera.R;
import com.fenlera.dto.CardGroup;
import com.fenlera.dto.CardList;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.svc.apply.conversionservice.activity.PrePaidIntroduceActivity;
import com.fenlera.svc.apply.postpaid.activity.PostPaidActivity;
import com.fenlera.svc.history.dto.PostpaidReceiptCardDTO;
import com.fenlera.svc.load.postpaid.activity.LoadPostpaidCardChoiceActivity;
import com.fenlera.svc.load.prepaid.activity.LoadMethodChoiceActivity;
import com.fenlera.svc.load.prepaid.activity.LoadMyInfoActivity;
import com.fenlera.view.CoverFlow;
import com.fenlera.view.CoverFlowAdapter;

import java.util.ArrayList;
import java.util.List;

public class MainMypageCardInfoFragment extends Fragment implements View.OnClickListener {

	@SuppressWarnings("unused")
	private final String simpleClassName = MainMypageCardInfoFragment.class.getSimpleName();

	/**
	 * Holds exactly one item, the card number, which is replaced on every resume.
	 */
	private CoverFlow coverFlow;
	private CoverFlowAdapter coverFlowAdapter;

	private TextView loadWayText;
	private TextView loadMethodText;

	/**
	 * Read again at each resume and click, so changes made in other screens show when the user
	 * comes back.
	 */
	private TmoneyData tmoneyData;
	private ImageButton changeLoadMethodButton;
	private ImageButton changeLoadWayButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
		tmoneyData = TmoneyData.getInstance(getActivity().getApplicationContext());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated with no parent, so the fragment manager attaches the returned view itself.
		View view = inflater.inflate(R.layout.main_mypage_card_info_fragment, null);

		coverFlow = (CoverFlow) view.findViewById(R.id.coverFlow);
		loadMethodText = (TextView) view.findViewById(R.id.mypage_text_loadmethod);
		loadWayText = (TextView) view.findViewById(R.id.mypage_text_loadway);
		changeLoadMethodButton = (ImageButton) view.findViewById(R.id.mypage_btn_change_loadmethod);
		// Both buttons share onClick, which tells them apart by view id.
		changeLoadMethodButton.setOnClickListener(this);
		changeLoadWayButton = (ImageButton) view.findViewById(R.id.mypage_btn_change_loadway);
		changeLoadWayButton.setOnClickListener(this);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Starts empty and is filled in onResume, which always runs after this, so the adapter is
		// never null there.
		coverFlowAdapter = new CoverFlowAdapter(getActivity(), R.layout.my_page_card_row, new ArrayList<String>());
		coverFlow.setAdapter(coverFlowAdapter);

		coverFlow.setSelection(0, true);
		coverFlow.setMaxZoom(0);
		coverFlow.setMaxRotationAngle(0);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.mypage_btn_change_loadmethod) {
			if (tmoneyData.isPostPaidPlatform()) {
				startActivity(new Intent(getActivity().getApplicationContext(), PrePaidIntroduceActivity.class));
				// Called right after each startActivity so the custom animation applies to that
				// launch.
				getActivity().overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
			} else {
				startActivity(new Intent(getActivity().getApplicationContext(), PostPaidActivity.class));
				getActivity().overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
				getActivity().finish();
			}
		} else if (v.getId() == R.id.mypage_btn_change_loadway) {
			// The load-way button goes to card choice on postpaid; on prepaid, auto-load users see
			// their info and the rest choose a load method.
			if (tmoneyData.isPostPaidPlatform()) {
				startActivity(new Intent(getActivity().getApplicationContext(), LoadPostpaidCardChoiceActivity.class));
				getActivity().overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
			} else {
				if (tmoneyData.isPrepaidTmoneyAutoLoad()) {
					startActivity(new Intent(getActivity().getApplicationContext(), LoadMyInfoActivity.class));
					getActivity().overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
				} else {
					startActivity(new Intent(getActivity().getApplicationContext(), LoadMethodChoiceActivity.class));
					getActivity().overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
				}
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		String joinCard = "";

		if (tmoneyData.isPostPaidPlatform()) {
			loadMethodText.setText(new StringBuilder().append(getString(R.string.mypage_loadmethod_post)).append(getString(R.string.mypage_loadmethod_afterpaid)).toString());
			joinCard =tmoneyData.getJoinCard();
			// Stays null when no branch below matches, and then only the prefix is shown.
			TypedArray ar = null;
			if("".equals(joinCard)){
				ar=getResources().obtainTypedArray(R.array.resource_main_a_kb);
			}else if("".equals(joinCard)){
				ar=getResources().obtainTypedArray(R.array.resource_main_a_keb);
			}else if("".equals(joinCard)){
				ar=getResources().obtainTypedArray(R.array.resource_main_a_sh);
			}else if("".equals(joinCard)){
				ar=getResources().obtainTypedArray(R.array.resource_main_a_wr);
			}else if("".equals(joinCard)){
				ar=getResources().obtainTypedArray(R.array.resource_main_a_hn);
			}else if("".equals(joinCard) || "".equals(joinCard)){
				ar=getResources().obtainTypedArray(R.array.resource_main_a_nh);
			}
			if(ar!=null){
				// Appends the first text entry of the array picked for the joined card.
				loadWayText.setText(new StringBuilder().append(getString(R.string.mypage_loadway_post)).append(ar.getText(0)).toString());
			}else{
				loadWayText.setText(getString(R.string.mypage_loadway_post));
			}
		} else {
			loadMethodText.setText(new StringBuilder().append(getString(R.string.mypage_loadmethod)).append(getString(R.string.mypage_loadmethod_prepaid)).toString());
			String payMethod = tmoneyData.getPayMethod();
			if (tmoneyData.getJoinGrade().equals("")) {
				loadWayText.setText(new StringBuilder().append(getString(R.string.mypage_loadway)).append(getString(R.string.mypage_choice_nothing)).toString());
			} else if (!"".equals(payMethod) && !"".equals(payMethod) && !"".equals(payMethod) && !"".equals(payMethod)) {
				if ("".equals(payMethod) || "".equals(payMethod) || "".equals(payMethod)) {
					loadWayText.setText(new StringBuilder().append(getString(R.string.mypage_loadway)).append(getString(R.string.handphone)).toString());
				}
			} else {
				// Appends the card name from findJoinCardName, which is empty when no card
				// matches.
				loadWayText.setText(new StringBuilder().append(getString(R.string.mypage_loadway)).append(findJoinCardName()).toString());
			}
		}

		// Clearing before adding keeps a single card in the cover flow; notifyDataSetChanged
		// redraws it.
		coverFlowAdapter.clear();
		coverFlowAdapter.add(tmoneyData.getCardNumber());
		coverFlowAdapter.notifyDataSetChanged();
	}

	// Looks up the name of the joined card in the bundled card list, first among alliance cards, then the others.
	private String findJoinCardName() {
		CardList list = null;
		// Reads a bundled UTF-8 text asset whose name comes from decodeString, then parses it with
		// Gson.
		String rsp = AssetHelper.readTextUtf8(getActivity().getApplicationContext(), PostpaidReceiptCardDTO.decodeString(""));
		try {
			list = new Gson().fromJson(rsp, CardList.class);
			List<CardGroup> alliance = list.getAllianceCardList();

			// For each group the credit-card code is tried, then the check-card code; if the
			// joined card matches the check-card code of the second group, the first group fails
			// both and the second returns its name.
			for (int i = 0; i < alliance.size(); i++) {
				// Each check has its own try, so a group lacking one card type still gets the
				// other checked and the loop goes on.
				try {
					if (tmoneyData.getJoinCard().equals(alliance.get(i).getCreditcard().getCode())) return alliance.get(i).getCardName();
				} catch (Exception e) {
					e.printStackTrace();
				}
					
				try {
					if (tmoneyData.getJoinCard().equals(alliance.get(i).getCheckcard().getCode())) return alliance.get(i).getCardName();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			// Searched only when no alliance group matched.
			List<CardGroup> nonAlliance = list.getNonAllianceCardList();
			for (int i = 0; i < nonAlliance.size(); i++) {
				try {
					if (tmoneyData.getJoinCard().equals(nonAlliance.get(i).getCreditcard().getCode())) return nonAlliance.get(i).getCardName();
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				try {
					if (tmoneyData.getJoinCard().equals(nonAlliance.get(i).getCheckcard().getCode())) return nonAlliance.get(i).getCardName();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return "";
	}
}
