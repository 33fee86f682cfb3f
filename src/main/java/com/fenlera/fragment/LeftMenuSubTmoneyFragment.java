/*
 * Builds the card side-menu panel and keeps it matched to the current card state. onCreateView
 * inflates one of two layouts, binds every widget once through LeftMenuViews and wires click
 * streams in clicks; most taps are logged and handed to the host activity's onItemClickTmoney,
 * while the auto-charge and default-card entries get their own handlers. init loads the card,
 * member and settings objects and then calls subscribe, which listens on two shared subjects for
 * card-number refreshes and login changes. onResume re-reads the pay-off flag and calls updateUI,
 * which shows either a reduced partner-card menu or the prepaid or postpaid menu. The host must be
 * a LeftAllMenuActivity, because the click code casts getActivity() to that type.
 */
package com.fenlera.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lorvito.tmoney.R;
import com.fenlera.dialog.AutoChargePopDialog;
import com.fenlera.svc.load.prepaid.activity.AutoLoadCardRegiInputActivity;
import com.fenlera.svc.load.prepaid.activity.LoadAutoSettingsActivity;
import com.garsato.svc.passcard.PayDefaultTransCardSettingsActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import unnamed.ApiCallDispatcher2;
import unnamed.AppHelper;
import unnamed.BridgeDispatcher;
import unnamed.CardManager2;
import unnamed.LayoutHelper;
import unnamed.MemberPrefs;
import unnamed.MethodDispatcher2;
import unnamed.NoticeCenter;
import unnamed.ObservableDispatcher;
import unnamed.OperationInvoker;
import unnamed.PayObserveHub;
import unnamed.StringDecoder;
import unnamed.TmoneyBridge;
import unnamed.TmoneyCardManager;
import unnamed.TmoneyManager3;
import unnamed.TraceLogger;

public class LeftMenuSubTmoneyFragment extends BaseFragment {
	public static final String TAG = "LeftMenuSubTmoneyFragment";

	/**
	 * Set in onCreateView. clicks, autoLoad, subscribe and updateUI all read widgets through it,
	 * so each of them needs the view to exist first.
	 */
	public LeftMenuViews views;
	/**
	 * Assigned in init and dereferenced without checks by onResume, updateUI, autoLoad and the
	 * itemSubject mapping, so init has to run before any of these.
	 */
	public CardManager2 cardInfo;
	/**
	 * Used only for the login check that picks the discount target label in updateUI.
	 */
	public MemberPrefs memberPrefs;
	/**
	 * Only isCardEnabled is read from it, and that decides whether either default-card entry is
	 * shown.
	 */
	public TmoneyCardManager settings;

	/**
	 * Cached from cardInfo.isPayOffCard on each onResume. updateUI ORs it with the blocked result
	 * to pick the prepaid layout, and uses it alone to pick which default-card entry to show.
	 */
	public boolean payOffEnabled;

	/**
	 * Looks up each menu widget once from the inflated root, so the rest of the fragment refers to
	 * no view IDs; the prepaid and postpaid groups have parallel entries.
	 */
	public class LeftMenuViews {
		/** 역할 :  rootView */
		public View rootView;
		/** 역할 :  카드번호 */
		public TextView cardNoText;
		/** 역할 :  장값 방식 */
		public TextView loadWayText;
		/** 역할 :  장값 방식 */
		public TextView loadRegistText;
		/** 역할 :  가족모드 장값터일 경우 영역 */
		public LinearLayout zeroArea;
		/** 역할 :  MyT 회원 할인률 타겟 */
		public TextView discountTargetText;
		/**역할 : 파트너카드 업체명*/
		public TextView partnerNameText;
		/** 역할 :  해지신청 */
		public TextView terminationText;
		/** 파트너카드 정보 */
		public TextView partnerCardInfoText;
		/**역할: T-money 선불 영역*/
		public LinearLayout prepaidArea;
		/**T-money 후불 영역*/
		public LinearLayout postpaidArea;
		/**역할: 장값방식 변경*/
		public LinearLayout changeLoadWayArea;
		/**역할: T-money 즉시결제*/
		public TextView loadText;
		/** 역할 :  자동결제 */
		public TextView autoChargeText;
		/** 역할 :  선물하기 */
		public TextView giftText;
		/** 역할 :  간편선물 */
		public TextView simpleGiftText;
		/** 역할 :  환급하기 */
		public TextView refundText;
		/** 역할 :  환급내역 */
		public TextView refundListText;
		/** 역할 :  들어온선물 */
		public TextView incomingText;
		/**역할: 후불 전환*/
		public TextView changePostpaidText;

		/** T-money 이용내역 */
		public TextView historyText;

		/**역할 : 기본카드 설정하기 */
		public TextView defaultCardText;
		/** 항목: 할인 */
		public TextView discountText;
		
		/**역할: T-money 후불 즉시결제*/
		public TextView postpaidLoadText;
		/**역할: T-money 후불 선물하기*/
		public TextView postpaidGiftText;
		/**역할: T-money 후불 간편선물*/
		public TextView postpaidSimpleGiftText;
		/**역할: T-money 후불 장값변경*/
		public TextView changePrepaidText;
		/** 역할 :  티머니 후불 이용내역 */
		public TextView postpaidHistoryText;
		/**역할 : 들어온 선물 */
		public TextView postpaidIncomingText;
		/**역할 : 기본카드 설정하기 */
		public TextView postpaidDefaultCardText;
		/** 역할 :  후불 항목: 할인 */
		public TextView postpaidDiscountText;
		
		/**역할 : 교통카드 기능(Tagless) */
		public TextView taglessText;

		/**
		 * findViewById returns null for an ID the inflated layout lacks. Whichever layout
		 * onCreateView picks must therefore contain these IDs, or the later click streams and
		 * visibility calls receive null views.
		 */
		public LeftMenuViews(View rootView) {
			this.rootView = rootView;

			cardNoText =  rootView.findViewById(R.id.cardNo_tv);
			loadWayText =  rootView.findViewById(R.id.left_menu_load_way_tv);
			loadRegistText =  rootView.findViewById(R.id.left_menu_load_regist_tv);

			zeroArea =  rootView.findViewById(R.id.id_left_menu_tmoney_zero_area);

			discountTargetText =  rootView.findViewById(R.id.tv_discount_target);

			partnerNameText =  rootView.findViewById(R.id.left_menu_partner_name);
			terminationText =  rootView.findViewById(R.id.id_side_tmoney_termination);

			partnerCardInfoText =  rootView.findViewById(R.id.id_side_tmoney_partner_card_info);

			prepaidArea =  rootView.findViewById(R.id.id_side_menu_tmoney_prepaid);
			postpaidArea =  rootView.findViewById(R.id.id_side_menu_tmoney_postpaid);
			changeLoadWayArea =  rootView.findViewById(R.id.left_menu_btn_change_loadway);

			loadText =  rootView.findViewById(R.id.id_side_tmoney_load);
			autoChargeText =  rootView.findViewById(R.id.id_side_tmoney_auto_charge);
			giftText =  rootView.findViewById(R.id.id_side_tmoney_gift);
			simpleGiftText =  rootView.findViewById(R.id.id_side_tmoney_simple_gift);
			refundText =  rootView.findViewById(R.id.id_side_tmoney_refund);
			refundListText =  rootView.findViewById(R.id.id_side_tmoney_refund_list);
			incomingText =  rootView.findViewById(R.id.id_side_tmoney_incoming);
			changePostpaidText =  rootView.findViewById(R.id.id_side_tmoney_change_postpaid);

			historyText =  rootView.findViewById(R.id.id_side_tmoney_history);
			defaultCardText =  rootView.findViewById(R.id.id_side_tmoney_default_card);
			discountText = rootView.findViewById(R.id.id_side_tmoney_discount);


			// 후불
			postpaidLoadText = rootView.findViewById(R.id.id_side_tmoney_postpaid_load);
			postpaidGiftText = rootView.findViewById(R.id.id_side_tmoney_postpaid_gift);
			postpaidSimpleGiftText = rootView.findViewById(R.id.id_side_tmoney_postpaid_simple_gift);
			changePrepaidText = rootView.findViewById(R.id.id_side_tmoney_change_prepaid);
			postpaidHistoryText = rootView.findViewById(R.id.id_side_tmoney_postpaid_history);
			postpaidIncomingText = rootView.findViewById(R.id.id_side_tmoney_postpaid_incoming);
			postpaidDefaultCardText = rootView.findViewById(R.id.id_side_tmoney_postpaid_default_card);
			postpaidDiscountText = rootView.findViewById(R.id.id_side_tmoney_postpaid_discount);
			
			taglessText = rootView.findViewById(R.id.id_side_tmoney_tagless);
		}
	}


	/**
	 * 버튼 클릭
	 */
	@SuppressWarnings("unchecked")
	private void clicks( LeftMenuViews views){
		// Builds click streams in several groups. Three prepaid groups, the postpaid group and the
		// info group are logged and forwarded to onItemClickTmoney; auto-charge and default-card
		// taps go to separate handlers. Each subscription is passed to addDisposable.
		try {
			Observable<View> loadClick = clickObservable(views.loadText);
			Observable<View> autoChargeClick = clickObservable(views.autoChargeText);
			Observable<View> giftTextClick = clickObservable(views.giftText);
			Observable<View> simpleGiftTextClick = clickObservable(views.simpleGiftText);
			Observable<View> refundTextClick = clickObservable(views.refundText);
			Observable<View> refundListTextClick = clickObservable(views.refundListText);
			Observable<View> incomingTextClick = clickObservable(views.incomingText);
			Observable<View> changePostpaidTextClick = clickObservable(views.changePostpaidText);
			Observable<View> zeroAreaClick = clickObservable(views.zeroArea);
			Observable<View> changeLoadWayClick = clickObservable(views.changeLoadWayArea);
			Observable<View> historyTextClick = clickObservable(views.historyText);
			Observable<View> taglessClick = clickObservable(views.taglessText);

			// 카드 기능
			Object[] cardFeatureClicks = new Object[Integer.parseInt(StringDecoder.reveal(-1381159386, -414595907, new byte[]{}, -61044115, -1776194694, false)) > 3 ? 4 : 3];
			cardFeatureClicks[Integer.parseInt(StringDecoder.unscramble(new byte[]{}, 193231730, -1585468675, -1886232883, -1052354679, false)) > 1 ? 1 : 0] = loadClick;
			cardFeatureClicks[Integer.parseInt(StringDecoder.unmask(1581287196, 1381865857, -704336760, new byte[]{}, -416489478, false)) > 0 ? 1 : 0] = autoChargeClick;
			cardFeatureClicks[Integer.parseInt(StringDecoder.reveal(417218852, -2047826229, new byte[]{}, 302433232, -691966146, false)) > 3 ? 3 : 2] = giftTextClick;
			cardFeatureClicks[Integer.parseInt(StringDecoder.restore(-1131565987, -64727718, new byte[]{}, 595747870, false)) > 2 ? 3 : 2] = refundTextClick;
			// The MERGE call through ObservableDispatcher turns the array into one stream. The
			// cast assumes the dispatcher hands back an Observable<View>.
			Observable<View> cardFeatureViewsClicks = (Observable<View>) ObservableDispatcher.dispatch(null, ObservableDispatcher.MERGE, cardFeatureClicks);

			// The bottom group covers refund history, incoming gifts, the load-way change button
			// and the zero-charge area, with length and slots chosen the same way as the feature
			// group.
			Object[] cardBottomClicks = new Object[Integer.parseInt(StringDecoder.reveal(-1381159386, -414595907, new byte[]{}, -61044115, -1776194694, false)) <= 5 ? 4 : 5];
			cardBottomClicks[Integer.parseInt(StringDecoder.unscramble(new byte[]{}, 193231730, -1585468675, -1886232883, -1052354679, false)) > 1 ? 1 : 0] = refundListTextClick;
			cardBottomClicks[Integer.parseInt(StringDecoder.unmask(1581287196, 1381865857, -704336760, new byte[]{}, -416489478, false)) > 0 ? 1 : 0] = incomingTextClick;
			cardBottomClicks[Integer.parseInt(StringDecoder.reveal(417218852, -2047826229, new byte[]{}, 302433232, -691966146, false)) > 1 ? 2 : 1] = changeLoadWayClick;
			cardBottomClicks[Integer.parseInt(StringDecoder.restore(-1131565987, -64727718, new byte[]{}, 595747870, false)) > 4 ? 4 : 3] = zeroAreaClick;

			// The feature, bottom and remaining groups are merged once more through TmoneyBridge,
			// so a single subscription serves all of them.
			Object[] allClicks = {cardFeatureViewsClicks,
					(Observable<View>) ObservableDispatcher.dispatch(null, ObservableDispatcher.MERGE, cardBottomClicks),
					(Observable<View>) ObservableDispatcher.dispatch(null, ObservableDispatcher.MERGE,
							new Object[]{historyTextClick, changePostpaidTextClick, simpleGiftTextClick, taglessClick})};
			((Observable<View>) TmoneyBridge.invoke(null, TmoneyBridge.MERGE, allClicks))
					.doOnNext(view -> clickLogEvent(view, getString(Integer.parseInt(StringDecoder.unpack(1283918517, new byte[]{}, -1499028864, -1184376711, -2071098179, false)) > 2131822230 ? R.string.leftmenu_card_main_side : R.string.left_menu_sub_payoffcard_usim_charge_desc)))
					.doOnSubscribe(this::addDisposable)
					.subscribe(((LeftAllMenuActivity)getActivity())::onItemClickTmoney);

			// 후불
			Observable<View> postpaidLoadTextClick = clickObservable(views.postpaidLoadText);
			Observable<View> postpaidGiftTextClick = clickObservable(views.postpaidGiftText);
			Observable<View> postpaidSimpleGiftTextClick = clickObservable(views.postpaidSimpleGiftText);
			// 선불로 전환
			Observable<View> changePrepaidTextClick = clickObservable(views.changePrepaidText);
			Observable<View> postpaidHistoryTextClick = clickObservable(views.postpaidHistoryText);
			// 후불 들어온 선물
			Observable<View> postpaidIncomingTextClick = clickObservable(views.postpaidIncomingText);

			// Postpaid entries get their own merged stream, but the same logging label choice and
			// the same activity handler as the prepaid groups.
			Observable.merge(Observable.merge(postpaidLoadTextClick, postpaidGiftTextClick, changePrepaidTextClick),
					Observable.merge(postpaidHistoryTextClick, postpaidIncomingTextClick, postpaidSimpleGiftTextClick))
					.doOnNext(view -> clickLogEvent(view, getString(Integer.parseInt(StringDecoder.unpack(1283918517, new byte[]{}, -1499028864, -1184376711, -2071098179, false)) > 2131822230 ? R.string.leftmenu_card_main_side : R.string.left_menu_sub_payoffcard_usim_charge_desc)))
					.doOnSubscribe(this::addDisposable)
					.subscribe(((LeftAllMenuActivity)getActivity())::onItemClickTmoney);

			// The discount, termination and partner-info entries are forwarded the same way, but
			// their log label falls back to a different string when the decoded comparison fails.
			Observable.merge(clickObservable(views.discountText), clickObservable(views.postpaidDiscountText),
					clickObservable(views.terminationText), clickObservable(views.partnerCardInfoText))
					.doOnNext(view -> clickLogEvent(view, getString(Integer.parseInt(StringDecoder.unpack(1283918517, new byte[]{}, -1499028864, -1184376711, -2071098179, false)) <= 2131822232 ? R.string.leftmenu_card_main_side : R.string.limit_amount)))
					.doOnSubscribe(this::addDisposable)
					.subscribe(((LeftAllMenuActivity)getActivity())::onItemClickTmoney);

			// A second, separate subscription on the auto-charge entry runs autoLoad. It is
			// independent of whatever the merged feature stream forwards for the same view.
			clickObservable(views.autoChargeText)
					.doOnSubscribe(this::addDisposable)
					.subscribe(view-> autoLoad());

			// Either default-card entry opens the default transit-card settings screen, unless
			// checkCardStateExt returns true, in which case the tap ends here.
			Observable.merge(clickObservable(views.defaultCardText), clickObservable(views.postpaidDefaultCardText))
					.doOnSubscribe(this::addDisposable)
					.subscribe(v->{
						try {
							TmoneyManager3 tmoneyManager = TmoneyManager3.of(getActivity());
							FragmentActivity activity = getActivity();
							// Both boolean arguments come from the same decoded expression, so
							// they are passed with equal values.
							if (tmoneyManager.checkCardStateExt(activity,
									Integer.parseInt(StringDecoder.unscramble(new byte[]{}, 193231730, -1585468675, -1886232883, -1052354679, false)) > 1,
									Integer.parseInt(StringDecoder.unscramble(new byte[]{}, 193231730, -1585468675, -1886232883, -1052354679, false)) > 1)) {
								return;
							}

							Intent intent = new Intent(getContext(), PayDefaultTransCardSettingsActivity.class);
							startActivity(intent);
							FragmentActivity currentActivity = getActivity();
							// The enter and exit animation IDs are each picked by a decoded
							// comparison and then placed in slots chosen the same way.
							// OVERRIDE_PENDING_TRANSITION is dispatched right after startActivity,
							// because Android applies a pending transition only to the activity
							// start that was just requested.
							int enter = Integer.parseInt(StringDecoder.deobfuscate(1147522309, 567679387, 1796122464, -2084563745, new byte[]{}, false)) > 2130771984 ? R.anim.anim_next_in : R.anim.anim_intro_tmoney_2;
							int outer = Integer.parseInt(StringDecoder.decipher(223978298, new byte[]{}, -1456108639, -1625699500, false)) <= 2130771988 ? R.anim.anim_next_out : R.anim.anim_next_out_intro;
							Object[] transition = new Object[Integer.parseInt(StringDecoder.reveal(417218852, -2047826229, new byte[]{}, 302433232, -691966146, false)) > 1 ? 2 : 1];
							transition[Integer.parseInt(StringDecoder.unscramble(new byte[]{}, 193231730, -1585468675, -1886232883, -1052354679, false)) > 1 ? 1 : 0] = enter;
							transition[Integer.parseInt(StringDecoder.unmask(1581287196, 1381865857, -704336760, new byte[]{}, -416489478, false)) <= 0 ? 0 : 1] = outer;
							ApiCallDispatcher2.dispatchCall(currentActivity, ApiCallDispatcher2.OVERRIDE_PENDING_TRANSITION, transition);
						} catch (Throwable e) {
							// sneakyThrow rethrows the original throwable unchanged, checked or
							// not, so the lambda needs no throws clause.
							throw sneakyThrow(e);
						}
					});
		} catch (Throwable e) {
			// A failure partway through this method leaves the subscriptions made before it in
			// place, since they were already registered with addDisposable.
			throw sneakyThrow(e);
		}
	}

	/**
	 * Handles the auto-charge tap. It reads the entry's current text and may run an alert and a
	 * card-state gate based on it; it then opens the auto-charge settings screen when auto-load is
	 * set, and otherwise offers registration or the partner dialog.
	 */
	private void autoLoad(){
		try {
			TextView autoChargeText = views.autoChargeText;
			// GET_TEXT reads the auto-charge entry's label, not a stored card value. The argument
			// array has one slot or none, depending on a decoded comparison.
			String cardNo = (String) BridgeDispatcher.dispatchCall(autoChargeText, BridgeDispatcher.GET_TEXT,
					new Object[Integer.parseInt(StringDecoder.unscramble(new byte[]{}, 193231730, -1585468675, -1886232883, -1052354679, false)) > 1 ? 1 : 0]);
			Object[] emptyCheckArgs = new Object[Integer.parseInt(StringDecoder.unmask(1581287196, 1381865857, -704336760, new byte[]{}, -416489478, false)) > 0 ? 1 : 0];
			emptyCheckArgs[Integer.parseInt(StringDecoder.unscramble(new byte[]{}, 193231730, -1585468675, -1886232883, -1052354679, false)) > 1 ? 1 : 0] = cardNo;
			// The alert and card-state gate run only when CHECK_METHOD_ID returns false for that
			// text; otherwise control goes straight to the auto-load check below.
			if (!(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, emptyCheckArgs)) {
				String popupMsg = getString(Integer.parseInt(StringDecoder.reveal(-53506024, -556332880, new byte[]{}, 820781251, 951490968, false)) > 2131824552 ? R.string.str_look_around_tag : R.string.str_look_around_msg_5);
				Object[] alertArgs = new Object[Integer.parseInt(StringDecoder.reveal(417218852, -2047826229, new byte[]{}, 302433232, -691966146, false)) > 1 ? 2 : 1];
				alertArgs[Integer.parseInt(StringDecoder.unscramble(new byte[]{}, 193231730, -1585468675, -1886232883, -1052354679, false)) > 1 ? 1 : 0] = cardNo;
				alertArgs[Integer.parseInt(StringDecoder.unmask(1581287196, 1381865857, -704336760, new byte[]{}, -416489478, false)) > 0 ? 1 : 0] = popupMsg;
				// SHOW_ALERT receives the text and the popup message and returns an Integer, which
				// is unboxed here and compared with -1 or -2, whichever the decoded comparison
				// selects.
				int alertResponse = (Integer) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.SHOW_ALERT, alertArgs);
				if (alertResponse != (Integer.parseInt(StringDecoder.reveal(-1750371731, -217506213, new byte[]{}, 1422128809, 1868057260, false)) > -2 ? -1 : -2)) {
					TmoneyManager3 tmoneyManager = TmoneyManager3.of(getContext());
					// If checkCardState returns true, the method ends without opening any dialog
					// or screen.
					if (tmoneyManager.checkCardState(getActivity(), Integer.parseInt(StringDecoder.unmask(1581287196, 1381865857, -704336760, new byte[]{}, -416489478, false)) > 0)) {
						return;
					}
				}
			}

			// Without auto-load set, partner cards get the activity's partner dialog instead of
			// registration, and every other card gets the registration popup.
			if(!cardInfo.isAutoLoadSet()){
				if(cardInfo.isPartnerCard() ) {
					((LeftAllMenuActivity)getActivity()).showDialogAndGotoPartner(Integer.parseInt(StringDecoder.unscramble(new byte[]{}, 193231730, -1585468675, -1886232883, -1052354679, false)) > 1);
					return;
				}
				// The dialog is kept in a field so that registerListener and dismissListener can
				// close it. Each tap that reaches here replaces the previous reference.
				autoChargeDialog = new AutoChargePopDialog(getActivity(), registerListener, dismissListener);
				autoChargeDialog.show();
			}else{
				// When auto-load is already set, the settings screen opens directly, with no
				// transition override, unlike the registration path.
				startActivity(new Intent(getActivity(), LoadAutoSettingsActivity.class));
			}
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * Registers two subject listeners. Both pass through the isAdd filter before acting, and both
	 * are tied to addDisposable.
	 */
	private void subscribe(){
		TraceLogger.trace(StringDecoder.reveal(-693867054, 1201302383, new byte[]{}, 656631479, -1404297901, false),
				StringDecoder.restore(1170786840, 2019976505, new byte[]{}, -1620836986, false));

		// The item's content is ignored. Any emission triggers a fresh read of the card number,
		// masked through AppHelper. The map runs on the emitting thread, and only the setText is
		// moved to the main thread.
		Observable<String> subscribe = NoticeCenter.itemSubject.filter(item -> isAdd())
				.map(item -> AppHelper.getInstance().maskCardNumber(cardInfo.getCardNumber()))
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe(this::addDisposable);
		// The bound method reference reads views.cardNoText at this point, so a null views throws
		// here. That means subscribe, and therefore init, must run after onCreateView.
		subscribe.subscribe(views.cardNoText::setText);

		// A login-state change rebuilds the whole menu through updateUI. There is no observeOn, so
		// updateUI runs on whichever thread the subject emits from.
		PayObserveHub.loginStateSubject.filter(item -> isAdd())
				.doOnSubscribe(this::addDisposable)
				.subscribe(item -> updateUI());

	}

	/**
	 * Null until the first auto-charge tap that shows the popup; both listeners dereference it.
	 */
	public AutoChargePopDialog autoChargeDialog;

	/**
	 * 카드 상태에 따른 메뉴 표시 갱신
	 */
	private void updateUI(){
		// checkCardState decides two things: whether the partner layout may be used, and, when it
		// returns true, that the prepaid layout is forced through isPayOffCard. For example, a
		// partner card reported as blocked skips the partner branch and gets the prepaid menu.
		try {
			TmoneyManager3 tmoneyManager = TmoneyManager3.of(getContext());
			boolean blocked = tmoneyManager.checkCardState(getActivity(), Integer.parseInt(StringDecoder.unscramble(new byte[]{54}, 193231730, -1585468675, -1886232883, -1052354679, false)) > 1);
			// The partner branch shows a reduced menu. The card number, load-way and zero areas
			// are hidden, termination and partner-info are shown, and both the prepaid and
			// postpaid areas are hidden.
			if (!blocked && cardInfo.isPartnerCard()) {
				// Each argument array's size and slot come from decoded comparisons; the value
				// stored is View.GONE.
				Object[] cardNoArgs = new Object[Integer.parseInt(StringDecoder.unmask(1581287196, 1381865857, -704336760, new byte[]{}, -416489478, false)) > 0 ? 1 : 0];
				cardNoArgs[Integer.parseInt(StringDecoder.unscramble(new byte[]{}, 193231730, -1585468675, -1886232883, -1052354679, false)) > 1 ? 1 : 0] = View.GONE;
				OperationInvoker.invokeOperation(views.cardNoText, OperationInvoker.SET_TEXT_VISIBILITY, cardNoArgs);

				Object[] changeLoadWayArgs = new Object[Integer.parseInt(StringDecoder.unmask(1581287196, 1381865857, -704336760, new byte[]{}, -416489478, false)) > 0 ? 1 : 0];
				changeLoadWayArgs[Integer.parseInt(StringDecoder.unscramble(new byte[]{}, 193231730, -1585468675, -1886232883, -1052354679, false)) > 1 ? 1 : 0] = View.GONE;
				OperationInvoker.invokeOperation(views.changeLoadWayArea, OperationInvoker.SET_LAYOUT_VISIBILITY, changeLoadWayArgs);

				Object[] zeroAreaArgs = new Object[Integer.parseInt(StringDecoder.unmask(1581287196, 1381865857, -704336760, new byte[]{}, -416489478, false)) > 0 ? 1 : 0];
				zeroAreaArgs[Integer.parseInt(StringDecoder.unscramble(new byte[]{}, 193231730, -1585468675, -1886232883, -1052354679, false)) > 1 ? 1 : 0] = View.GONE;
				OperationInvoker.invokeOperation(views.zeroArea, OperationInvoker.SET_LAYOUT_VISIBILITY, zeroAreaArgs);

				String partnerName = cardInfo.getPartnerName();
				Object[] partnerNameArgs = new Object[Integer.parseInt(StringDecoder.unmask(1581287196, 1381865857, -704336760, new byte[]{}, -416489478, false)) > 0 ? 1 : 0];
				partnerNameArgs[Integer.parseInt(StringDecoder.unscramble(new byte[]{}, 193231730, -1585468675, -1886232883, -1052354679, false)) > 1 ? 1 : 0] = partnerName;
				// The partner name line is updated only when CHECK_METHOD_ID returns false for the
				// name. Its visibility value is 1 or 0 from a decoded comparison, and its text is
				// the name formatted into a resource string.
				if (!(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, partnerNameArgs)) {
					int partnerNameVisibility = Integer.parseInt(StringDecoder.unscramble(new byte[]{}, 193231730, -1585468675, -1886232883, -1052354679, false)) > 1 ? 1 : 0;
					OperationInvoker.invokeOperation(views.partnerNameText, OperationInvoker.SET_TEXT_VISIBILITY, new Object[]{partnerNameVisibility});
					OperationInvoker.invokeOperation(views.partnerNameText, OperationInvoker.SET_TEXT, new Object[]{getString(R.string.str_side_menu_partner_name, cardInfo.getPartnerName())});
				}
				OperationInvoker.invokeOperation(views.terminationText, OperationInvoker.SET_TEXT_VISIBILITY, new Object[]{View.VISIBLE});
				OperationInvoker.invokeOperation(views.partnerCardInfoText, OperationInvoker.SET_TEXT_VISIBILITY, new Object[]{View.VISIBLE});
				OperationInvoker.invokeOperation(views.prepaidArea, OperationInvoker.SET_LAYOUT_VISIBILITY, new Object[]{View.GONE});
				OperationInvoker.invokeOperation(views.postpaidArea, OperationInvoker.SET_LAYOUT_VISIBILITY, new Object[]{View.GONE});
			} else {
				// The standard path hides the partner entries and shows the masked card number,
				// the same value the itemSubject listener writes.
				OperationInvoker.invokeOperation(views.partnerNameText, OperationInvoker.SET_TEXT_VISIBILITY, new Object[]{View.GONE});
				OperationInvoker.invokeOperation(views.terminationText, OperationInvoker.SET_TEXT_VISIBILITY, new Object[]{View.GONE});
				OperationInvoker.invokeOperation(views.partnerCardInfoText, OperationInvoker.SET_TEXT_VISIBILITY, new Object[]{View.GONE});
				OperationInvoker.invokeOperation(views.cardNoText, OperationInvoker.SET_TEXT_VISIBILITY, new Object[]{View.VISIBLE});
				OperationInvoker.invokeOperation(views.cardNoText, OperationInvoker.SET_TEXT, new Object[]{AppHelper.getInstance().maskCardNumber(cardInfo.getCardNumber())});
				// Example: payOffEnabled false with blocked true gives isPayOffCard true, so this
				// card takes every prepaid branch below.
				boolean isPayOffCard = payOffEnabled || blocked;

				//장값버튼을 보이게 한다.
				OperationInvoker.invokeOperation(views.changeLoadWayArea, OperationInvoker.SET_LAYOUT_VISIBILITY, new Object[]{View.VISIBLE});

				//가족모드 0원 충전인 경우
				OperationInvoker.invokeOperation(views.zeroArea, OperationInvoker.SET_LAYOUT_VISIBILITY, new Object[]{View.GONE});

				// isLoadable controls the load-way wording and the registration label. Loadable
				// pay-off cards show the load wording with a registration status; other loadable
				// cards show the register wording with the card key. Non-loadable cards leave both
				// texts as they were before.
				boolean enableLoad = cardInfo.isLoadable();
				if(isPayOffCard) {
					if(enableLoad){
						OperationInvoker.invokeOperation(views.loadWayText, OperationInvoker.SET_TEXT, new Object[]{getString(R.string.str_sidemenu_tmoney_loadway_load)});
						OperationInvoker.invokeOperation(views.loadRegistText, OperationInvoker.SET_TEXT_VISIBILITY, new Object[]{View.VISIBLE});
						// Registration status is looked up only when CHECK_METHOD_ID is false for
						// the card ID. Otherwise, or when the ID is not registered, the
						// not-registered label is used, and that label later selects the grey
						// colour.
						if(!(Boolean) OperationInvoker.invokeOperation( null,OperationInvoker.CHECK_METHOD_ID,  new Object[] {cardInfo.getCardId()} )) {
							if(cardInfo.isRegistered(cardInfo.getCardId()))
								OperationInvoker.invokeOperation(views.loadRegistText, OperationInvoker.SET_TEXT, new Object[]{cardInfo.getRegistrationInfo()});
							else
								OperationInvoker.invokeOperation(views.loadRegistText, OperationInvoker.SET_TEXT, new Object[]{getString(R.string.btn_not_regi)});
						} else {
							OperationInvoker.invokeOperation(views.loadRegistText, OperationInvoker.SET_TEXT, new Object[]{getString(R.string.btn_not_regi)});
						}
						// The zero-charge area, hidden a few steps earlier, reappears only for
						// loadable pay-off cards.
						OperationInvoker.invokeOperation(views.zeroArea, OperationInvoker.SET_LAYOUT_VISIBILITY, new Object[]{View.VISIBLE});
					}
				} else if(enableLoad) {
					OperationInvoker.invokeOperation(views.loadWayText, OperationInvoker.SET_TEXT, new Object[] {getString(R.string.str_side_menu_tmoney_regi_card)}) ;
					//카드 번호
					String cardNo = cardInfo.getCardKey();
					// When CHECK_METHOD_ID returns true for the card key, the registration label
					// is hidden; otherwise it displays the key itself.
					if( (Boolean) OperationInvoker.invokeOperation( null,OperationInvoker.CHECK_METHOD_ID,  new Object[] {cardNo})){
						OperationInvoker.invokeOperation(views.loadRegistText, OperationInvoker.SET_TEXT_VISIBILITY, new Object[]{View.GONE});
					} else {
						OperationInvoker.invokeOperation(views.loadRegistText, OperationInvoker.SET_TEXT_VISIBILITY, new Object[]{View.VISIBLE});
						OperationInvoker.invokeOperation(views.loadRegistText, OperationInvoker.SET_TEXT, new Object[]{cardNo});
					}
				}
				// The six listed prepaid entries are hidden first and shown again only for
				// loadable cards, so a non-loadable card ends with all six hidden. The gift,
				// incoming and history entries are not touched.
				if(isPayOffCard) {
					OperationInvoker.invokeOperation(views.simpleGiftText, OperationInvoker.SET_TEXT_VISIBILITY, new Object[]{View.GONE});
					OperationInvoker.invokeOperation(views.loadText, OperationInvoker.SET_TEXT_VISIBILITY, new Object[]{View.GONE});
					OperationInvoker.invokeOperation(views.changePostpaidText, OperationInvoker.SET_TEXT_VISIBILITY, new Object[]{View.GONE});
					OperationInvoker.invokeOperation(views.autoChargeText, OperationInvoker.SET_TEXT_VISIBILITY, new Object[]{View.GONE});
					OperationInvoker.invokeOperation(views.refundText, OperationInvoker.SET_TEXT_VISIBILITY, new Object[]{View.GONE});
					OperationInvoker.invokeOperation(views.refundListText, OperationInvoker.SET_TEXT_VISIBILITY, new Object[]{View.GONE});
					if(cardInfo.isLoadable()) {
						OperationInvoker.invokeOperation(views.simpleGiftText, OperationInvoker.SET_TEXT_VISIBILITY, new Object[]{View.VISIBLE});
						OperationInvoker.invokeOperation(views.loadText, OperationInvoker.SET_TEXT_VISIBILITY, new Object[]{View.VISIBLE});

						OperationInvoker.invokeOperation(views.changePostpaidText, OperationInvoker.SET_TEXT, new Object[]{getString(R.string.str_side_menu_tmoney_change_postpaid)});
						OperationInvoker.invokeOperation(views.changePostpaidText, OperationInvoker.SET_TEXT_VISIBILITY, new Object[]{View.VISIBLE});
						OperationInvoker.invokeOperation(views.autoChargeText, OperationInvoker.SET_TEXT_VISIBILITY, new Object[]{View.VISIBLE});
						OperationInvoker.invokeOperation(views.refundText, OperationInvoker.SET_TEXT_VISIBILITY, new Object[]{View.VISIBLE});
						OperationInvoker.invokeOperation(views.refundListText, OperationInvoker.SET_TEXT_VISIBILITY, new Object[]{View.VISIBLE});

					}
				} else {
					// The postpaid counterpart works the same way for its load, simple-gift and
					// change-to-prepaid entries.
					OperationInvoker.invokeOperation(views.postpaidLoadText, OperationInvoker.SET_TEXT_VISIBILITY, new Object[]{View.GONE});
					OperationInvoker.invokeOperation(views.postpaidSimpleGiftText, OperationInvoker.SET_TEXT_VISIBILITY, new Object[]{View.GONE});
					OperationInvoker.invokeOperation(views.changePrepaidText, OperationInvoker.SET_TEXT_VISIBILITY, new Object[]{View.GONE});

					if (cardInfo.isLoadable()) {
						OperationInvoker.invokeOperation(views.postpaidLoadText, OperationInvoker.SET_TEXT_VISIBILITY, new Object[]{View.VISIBLE});
						OperationInvoker.invokeOperation(views.postpaidSimpleGiftText, OperationInvoker.SET_TEXT_VISIBILITY, new Object[]{View.VISIBLE});

						OperationInvoker.invokeOperation(views.changePrepaidText, OperationInvoker.SET_TEXT, new Object[]{getString(R.string.str_side_menu_tmoney_change_prepaid)});
						OperationInvoker.invokeOperation(views.changePrepaidText, OperationInvoker.SET_TEXT_VISIBILITY, new Object[]{View.VISIBLE});
					}
				}

				// The registration label's current text is compared with the not-registered
				// string. A match gives light grey; anything else gets a bold font and black. This
				// must come after the branches above, because it reads the text they set.
				Object[] notRegiArgs = {(String) OperationInvoker.invokeOperation(
						(CharSequence) MethodDispatcher2.invokeByCode(views.loadRegistText, MethodDispatcher2.GET_TEXT, new Object[0]),
						OperationInvoker.TO_STRING, new Object[0]), getString(R.string.btn_not_regi)};
				if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.EQUALS_STRING, notRegiArgs)) {
					int color = (Integer) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.GET_COLOR, new Object[]{getContext(), R.color.common_lightgreycolor});
					ApiCallDispatcher2.dispatchCall(views.loadRegistText, ApiCallDispatcher2.SET_TEXT_COLOR, new Object[]{color});
				} else {
					AppHelper.getInstance().applyBoldFont(views.loadRegistText);
					int color = (Integer) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.GET_COLOR, new Object[]{getContext(), R.color.common_blackcolor});
					ApiCallDispatcher2.dispatchCall(views.loadRegistText, ApiCallDispatcher2.SET_TEXT_COLOR, new Object[]{color});
				}
				// LayoutHelper is applied to the registration label after its colour and font,
				// using the context that GET_CONTEXT returns.
				LayoutHelper.with((Context) OperationInvoker.invokeOperation( getContext(),	OperationInvoker.GET_CONTEXT,  new Object[] {})).applyTo(views.loadRegistText);

				// On this path exactly one of the prepaid and postpaid areas is visible, chosen by
				// isPayOffCard.
				if(isPayOffCard) {
					OperationInvoker.invokeOperation(views.prepaidArea, OperationInvoker.SET_LAYOUT_VISIBILITY, new Object[]{View.VISIBLE});
					OperationInvoker.invokeOperation(views.postpaidArea, OperationInvoker.SET_LAYOUT_VISIBILITY, new Object[]{View.GONE});
				} else {
					OperationInvoker.invokeOperation(views.prepaidArea, OperationInvoker.SET_LAYOUT_VISIBILITY, new Object[]{View.GONE});
					OperationInvoker.invokeOperation(views.postpaidArea, OperationInvoker.SET_LAYOUT_VISIBILITY, new Object[]{View.VISIBLE});
				}
				// The discount target label shows the target wording when checkLoginState is true
				// and the non-target wording otherwise.
				OperationInvoker.invokeOperation(views.discountTargetText, OperationInvoker.SET_TEXT, new Object[]{getString(memberPrefs.checkLoginState() ? R.string.str_target : R.string.str_non_target)});

				// Both default-card entries start hidden. At most one is shown below, only when
				// settings.isCardEnabled is true, and the choice between them uses payOffEnabled
				// rather than isPayOffCard.
				OperationInvoker.invokeOperation(views.defaultCardText, OperationInvoker.SET_TEXT_VISIBILITY, new Object[]{View.GONE});
				OperationInvoker.invokeOperation(views.postpaidDefaultCardText, OperationInvoker.SET_TEXT_VISIBILITY, new Object[]{View.GONE});
				// The contactless transit entry is shown exactly when cardInfo.isTagless returns
				// true.
				OperationInvoker.invokeOperation(views.taglessText, OperationInvoker.SET_TEXT_VISIBILITY, new Object[]{cardInfo.isTagless() ? View.VISIBLE : View.GONE});

				if(settings.isCardEnabled())
					if(payOffEnabled)
						OperationInvoker.invokeOperation(views.defaultCardText, OperationInvoker.SET_TEXT_VISIBILITY, new Object[]{View.VISIBLE});
					else
						OperationInvoker.invokeOperation(views.postpaidDefaultCardText, OperationInvoker.SET_TEXT_VISIBILITY, new Object[]{View.VISIBLE});
			}
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * Returns a new fragment on every call. The lock covers only the construction, and nothing is
	 * cached.
	 */
	public static LeftMenuSubTmoneyFragment getInstance() {
		synchronized (LeftMenuSubTmoneyFragment.class) {
			return new LeftMenuSubTmoneyFragment();
		}
	}

	/**
	 * Assumes autoLoad has already stored the dialog, because the popup is the only component
	 * shown with this listener.
	 */
	public View.OnClickListener dismissListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			autoChargeDialog.dismiss();
		}
	};

	/**
	 * Closes the popup, opens the auto-load card registration input screen and, right after
	 * startActivity, applies enter and exit animations chosen by decoded comparisons.
	 */
	public View.OnClickListener registerListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			try {
				autoChargeDialog.dismiss();
				Intent intent = new Intent(getActivity(), AutoLoadCardRegiInputActivity.class);
				startActivity(intent);
				FragmentActivity activity = getActivity();
				int enter = Integer.parseInt(StringDecoder.decode(1071549590, 305966593, new byte[]{}, false)) > 2130771984 ? R.anim.anim_next_in : R.anim.anim_intro_tmoney_2;
				int outer = Integer.parseInt(StringDecoder.decrypt(2025447821, 192570525, 192260200, new byte[]{}, false)) <= 2130771988 ? R.anim.anim_next_out : R.anim.anim_next_out_intro;
				// The array has two or three slots by one decoded comparison, and separate
				// comparisons decide which slots hold the enter and exit IDs.
				Object[] transition = new Object[Integer.parseInt(StringDecoder.decrypt(1506299494, -843217570, 1149421832, new byte[]{}, false)) <= 3 ? 2 : 3];
				transition[Integer.parseInt(StringDecoder.decrypt(1156845470, 663629026, -44602139, new byte[]{}, false)) > 1 ? 1 : 0] = enter;
				transition[Integer.parseInt(StringDecoder.decipher(1911555809, new byte[]{}, 1928584855, 321805071, false)) > 0 ? 1 : 0] = outer;
				ApiCallDispatcher2.dispatchCall(activity, ApiCallDispatcher2.OVERRIDE_PENDING_TRANSITION, transition);
			} catch (Throwable e) {
				throw sneakyThrow(e);
			}
		}
	};

	/**
	 * Picks one of two layouts by a decoded comparison, inflates it through INFLATE_VIEW with a
	 * null second value, binds LeftMenuViews and wires clicks before returning the root.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		try {
			TraceLogger.trace(StringDecoder.reveal(-693867054, 1201302383, new byte[]{}, 656631479, -1404297901, false),
					StringDecoder.unmask(1667688459, -740477907, -1440899055, new byte[]{}, 1980174429, false));

			// The layout choice compares a decoded value with a resource-sized constant. The
			// chosen layout must carry every ID that LeftMenuViews looks up.
			int layoutId = Integer.parseInt(StringDecoder.decipher(1283781007, new byte[]{}, 634348802, -340847874, false)) > 2131493180 ? R.layout.left_menu_sub_tmoney : R.layout.left_menu_sub_payoffcard;
			Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.reveal(417218852, -2047826229, new byte[]{}, 302433232, -691966146, false)) > 1 ? 2 : 1];
			inflateArgs[Integer.parseInt(StringDecoder.unscramble(new byte[]{}, 193231730, -1585468675, -1886232883, -1052354679, false)) > 1 ? 1 : 0] = layoutId;
			inflateArgs[Integer.parseInt(StringDecoder.unmask(1581287196, 1381865857, -704336760, new byte[]{}, -416489478, false)) > 0 ? 1 : 0] = null;
			View rootView = (View) OperationInvoker.invokeOperation(inflater, OperationInvoker.INFLATE_VIEW, inflateArgs);

			// views is assigned before clicks runs, so the click streams and any later updateUI
			// call use the same widget set.
			views = new LeftMenuViews(rootView);

			// Clicks are wired again on every view creation, and each new subscription is
			// registered through addDisposable.
			clicks(views);

			return rootView;
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * Each resume refreshes the pay-off flag and rebuilds the menu, so the menu matches the card
	 * state read at that moment.
	 */
	@Override
	public void onResume() {
		super.onResume();
		TraceLogger.trace(StringDecoder.reveal(-693867054, 1201302383, new byte[]{}, 656631479, -1404297901, false),
				StringDecoder.unscramble(new byte[]{}, 167693280, -413159487, 553096983, -275420728, false));

		// This must come before updateUI, which reads payOffEnabled on the standard path.
		payOffEnabled = cardInfo.isPayOffCard();

		updateUI();
	}

	/**
	 * 데이터 초기화
	 */
	@Override
	public void init(){
		// Loads the three state objects, then starts the subject listeners. Because subscribe
		// binds views immediately, this has to run after onCreateView.
		try {
			TraceLogger.trace(StringDecoder.reveal(-693867054, 1201302383, new byte[]{}, 656631479, -1404297901, false),
					StringDecoder.decipher(673149971, new byte[]{}, -1910302061, 1673426882, false));

			// All three lookups get their context from GET_CONTEXT; the argument array has one
			// slot or none, decided by a decoded comparison.
			cardInfo = CardManager2.getInstance((Context) OperationInvoker.invokeOperation( getContext(),	OperationInvoker.GET_CONTEXT,
					new Object[Integer.parseInt(StringDecoder.unscramble(new byte[]{}, 193231730, -1585468675, -1886232883, -1052354679, false)) > 1 ? 1 : 0]));
			memberPrefs = MemberPrefs.from((Context) OperationInvoker.invokeOperation( getContext(),	OperationInvoker.GET_CONTEXT,
					new Object[Integer.parseInt(StringDecoder.unscramble(new byte[]{}, 193231730, -1585468675, -1886232883, -1052354679, false)) > 1 ? 1 : 0]));
			settings = TmoneyCardManager.getInstance((Context) OperationInvoker.invokeOperation( getContext(),	OperationInvoker.GET_CONTEXT,
					new Object[Integer.parseInt(StringDecoder.unscramble(new byte[]{}, 193231730, -1585468675, -1886232883, -1052354679, false)) > 1 ? 1 : 0]));

			// Runs last, so the itemSubject mapping and the updateUI calls triggered by login
			// changes find cardInfo, memberPrefs and settings already set.
			subscribe();
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * 검사 예외를 감싸지 않고 그대로 다시 던진다.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased, so the original throwable is thrown unchanged, checked or not.
		// The declared RuntimeException return type lets callers write throw sneakyThrow(e), so
		// the compiler sees that path end.
		throw (T) thrown;
	}

}
