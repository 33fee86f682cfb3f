/*
 * Screen for managing the main screen's cards: the user shows or hides each card, drags cards into
 * a new order and moves the traffic card block between a top and a bottom position, with each
 * choice stored in CardPreferences. onCreate builds one CardViewHolder per card whose visibility
 * preference is on, tags each hide button and card layout with its card, wires the click,
 * long-click and drag listeners, then calls setCardVisible(true) to paint the buttons, rebuild the
 * list in stored order and place the traffic block. Clicks toggle preferences and repaint. A long
 * click on a grab handle starts a drag, and the drop is handled by sort, which moves the layout
 * and rewrites every card's stored order. editMode records whether something changed, and
 * onBackPressed then relaunches the main activity instead of simply closing.
 */
package com.fenlera.svc.customercenter.screenmgr;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.DragEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.fenlera.activity.TmoneyActivity;

import unnamed.CardPreferences;
import unnamed.LogWriter;
import unnamed.AppHelper;
import unnamed.SdkCallDispatcher;
import unnamed.BridgeDispatcher;
import unnamed.TmoneyBridge;
import unnamed.MethodDispatcher2;
import unnamed.ViewGroupDispatcher;
import unnamed.OperationInvoker;
import unnamed.ApiCallDispatcher2;
import unnamed.TmoneyCardManager;
import unnamed.StringDecoder;
import unnamed.CallDispatch;
import unnamed.TmoneyManager3;
import unnamed.ServiceCodes.EMAIN_CARD;

/**
 * 화면 관리 (카드 표시/숨김 및 순서 설정)
 */
public class ScreenMgrActivity extends TmoneyActivity implements View.OnClickListener
{
	/**
	 * Log tag decoded when the activity is constructed; the log calls in onCreate and sort decode
	 * the same arguments again inline.
	 */
	public final String logTag = StringDecoder.decode(-1234215007, new byte[]{}, -850170244, false);
	
	/**
	 * Preference store for each card's visibility, hidden flag and order, and for the tab state.
	 * It is assigned in onCreate, so every other method assumes onCreate has already run.
	 */
	public CardPreferences cardPrefs = null;
	/**
	 * Set when the user changes something; onBackPressed reads it to choose between relaunching
	 * the main activity and a plain back.
	 */
	public boolean editMode = false;
	
	/**
	 * Consulted only to check whether the climate card has ended, which hides that card's rows.
	 */
	public TmoneyCardManager userSession;
	
	//카드 뷰 객체
	public CardViewHolder[] cardViews = null;
	
	
	//트래픽 카드/세이브 카드 버튼 및 위치 변경 버튼
	public ImageView btnTrafficTop;
	/**
	 * The two garsato buttons each store a fixed tab state in onClick, while the traffic-top
	 * button toggles between states.
	 */
	public ImageView btnGarsaToTop;
	public ImageView btnGarsaToBottom;
	/**
	 * Only one of the two traffic layouts is shown at a time; setTabVisible picks which from the
	 * stored tab state, and onClick reads layoutTrafficTop's visibility to toggle it.
	 */
	public LinearLayout layoutTrafficTop;
	public LinearLayout layoutTrafficBottom;
	
	//롱 클릭 리스너
	public CardLongClickListener longClickListener = null;
	
	public float offset = 0.0f;
	
	/**
	 * @NOTI 카드 버튼 뷰 객체
	 **/
	public class CardViewHolder
	{
		/**
		 * The enum constant this holder stands for; onCreate also writes it as the tag of the hide
		 * button and the card layout.
		 */
		public	EMAIN_CARD	card;
		/**
		 * Position of this holder within cardViews at creation.
		 */
		public	int			index;

		/**
		 * A zero id means the card has no view of that kind, and the matching getter then returns
		 * null without a lookup.
		 */
		public	int			cardLayoutId = 0;
		public	int			hideButtonId = 0;
		public	int			grabButtonId = 0;

		/**
		 * Copies the card's three view ids from the enum. The views are looked up on every getter
		 * call, so a holder only works after setContentView has inflated a layout holding those
		 * ids.
		 */
		public CardViewHolder(EMAIN_CARD card, int index)
		{
			this.card  = card;
			this.index = index;
			
			cardLayoutId = card.getIdList();
			hideButtonId = card.getIdHideBtn();
			grabButtonId = card.getIdGrapBtn();
		}
		
		public EMAIN_CARD getCard(){ return card; }
		/**
		 * Each getter goes through the activity's findViewById, so it also returns null for an id
		 * absent from the current layout; onCreate relies on the hide button and the layout being
		 * present for every holder.
		 */
		public LinearLayout getLayout()   { return (cardLayoutId != 0) ? (LinearLayout)findViewById(cardLayoutId) : null; }
		public TextView     getHideButton() { return (hideButtonId != 0) ? (TextView)findViewById(hideButtonId) : null; }
		/**
		 * Grab handles are optional: a card without one gets no long-click listener and cannot
		 * start a drag.
		 */
		public LinearLayout getGrabButton() { return (grabButtonId != 0) ? (LinearLayout)findViewById(grabButtonId) : null; }
	}
	
	/**
	 * 정렬 대상 파악
	 * @NOTI 잡기 버튼이 있는 카드인지 확인
	 **/
	private boolean getIsSort(EMAIN_CARD paramCard)
	{
		// Scans cardViews for the holder of paramCard. When that holder has a grab handle the
		// method returns early; a card with no handle, or not in cardViews, falls through to the
		// result after the loop. sort uses this to decide whether a visible child counts as an
		// anchor for placing a dropped card. bRet is never changed, so it only takes part in the
		// and of each returned value.
		boolean		bRet	= true;
		
		// The loop start, like many indexes and array sizes in this class, comes from comparing a
		// decoded number with a constant.
		for (int i = Integer.parseInt(StringDecoder.decode(232994976, 2119761655, new byte[]{}, -172895734, -1109260726, false)) > 1 ? 1 : 0; i < cardViews.length; i++)
		{
			CardViewHolder	cardView	= this.cardViews[i];
			if (cardView.card == paramCard && cardView.getGrabButton() != null)
			{
				return Integer.parseInt(StringDecoder.decode(1709014747, -1310028529, new byte[]{}, -1144528775, false)) > 0 && bRet;
			}
		}	// end loop

		return Integer.parseInt(StringDecoder.decode(232994976, 2119761655, new byte[]{}, -172895734, -1109260726, false)) > 1 && bRet;
	}
	
	/**
	 * 카드 보이기 설정
	 * @NOTI 카드 보이기 설정 
	 **/
	private void setCardVisible(boolean bMetroTitle)
	{
		// Repaints every card from the preferences. When bMetroTitle is true it also refreshes the
		// traffic card header and rebuilds the list order and the tab position. onCreate passes
		// true; a hide-button click passes false, which repaints buttons and visibility but leaves
		// order and tab alone.
		try
		{
			// setCardVisibleBtn runs the same per-card pass first. The loop below repeats it, and
			// because it runs last, its label choice for a shown card's button is the one left on
			// screen.
			this.setCardVisibleBtn();
			
			for (int i = Integer.parseInt(StringDecoder.decode(232994976, 2119761655, new byte[]{}, -172895734, -1109260726, false)) > 1 ? 1 : 0; i < cardViews.length; i++)
			{
				TextView hideButton = cardViews[i].getHideButton();
				// The card is read back from the hide button's tag, which onCreate sets to the
				// holder's card. Before those tags exist the cast yields null and getCode fails.
				EMAIN_CARD card = (EMAIN_CARD)BridgeDispatcher.dispatch(hideButton, BridgeDispatcher.getTagKey,
						new Object[Integer.parseInt(StringDecoder.decode(232994976, 2119761655, new byte[]{}, -172895734, -1109260726, false)) > 1 ? 1 : 0]);
				
				// A card whose visibility preference is off gets its layout set to GONE; only
				// cards with the preference on get a styled hide button.
				if(this.cardPrefs.isCardVisible(card.getCode()))
				{
					View layout  = findViewById(card.getIdList());
					int visibility = Integer.parseInt(StringDecoder.decode(232994976, 2119761655, new byte[]{}, -172895734, -1109260726, false)) > 1 ? 1 : 0;
					Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decode(1709014747, -1310028529, new byte[]{}, -1144528775, false)) > 0 ? 1 : 0];
					visibilityArgs[Integer.parseInt(StringDecoder.decode(232994976, 2119761655, new byte[]{}, -172895734, -1109260726, false)) > 1 ? 1 : 0] = visibility;
					OperationInvoker.invokeOperation(layout, OperationInvoker.setVisibilityKey, visibilityArgs);

					// The hidden flag is separate from visibility. A hidden card's layout still
					// goes through the visibility call above, while its button is painted grey and
					// given the show label and description.
					boolean hidden = this.cardPrefs.isCardHidden(card.getCode());
					int backgroundId = R.drawable.common_drawable_btn_f3f3f3;
					if(!hidden)
					{
						// For a shown card the background, and below it the label, are picked by
						// comparing decoded numbers with constants; the content description is
						// always the hide description.
						if (Integer.parseInt(StringDecoder.decode(new byte[]{}, -1475805212, 180554537, -194475271, 1897094544, false)) > 2131231582)
						{
							backgroundId = R.drawable.common_drawable_btn_ffffff;
						}
						Drawable drawable = this.getDrawable(backgroundId);
						Object[] backgroundArgs = new Object[Integer.parseInt(StringDecoder.decode(1709014747, -1310028529, new byte[]{}, -1144528775, false)) > 0 ? 1 : 0];
						backgroundArgs[Integer.parseInt(StringDecoder.decode(232994976, 2119761655, new byte[]{}, -172895734, -1109260726, false)) > 1 ? 1 : 0] = drawable;
						BridgeDispatcher.dispatch(hideButton, BridgeDispatcher.setBackgroundKey, backgroundArgs);
						String text = this.getString(Integer.parseInt(StringDecoder.decode(new byte[]{}, 877595927, 1744129548, false)) > 2131824622
								? R.string.str_screen_mgr_hide_desc : R.string.str_screen_mgr_hide);
						Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(1709014747, -1310028529, new byte[]{}, -1144528775, false)) > 0 ? 1 : 0];
						textArgs[0] = text;
						OperationInvoker.invokeOperation(hideButton, OperationInvoker.setTextKey, textArgs);
						ApiCallDispatcher2.callApi(hideButton, ApiCallDispatcher2.setContentDescriptionKey, new Object[]{this.getString(R.string.str_screen_mgr_hide_desc)});
					}
					else
					{
						BridgeDispatcher.dispatch(hideButton, BridgeDispatcher.setBackgroundKey, new Object[]{this.getDrawable(R.drawable.common_drawable_btn_f3f3f3)});
						OperationInvoker.invokeOperation(hideButton, OperationInvoker.setTextKey, new Object[]{this.getString(R.string.str_screen_mgr_show)});
						ApiCallDispatcher2.callApi(hideButton, ApiCallDispatcher2.setContentDescriptionKey, new Object[]{this.getString(R.string.str_screen_mgr_show_desc)});
					}	// endif: hide button preference
				}
				else
				{
					OperationInvoker.invokeOperation(findViewById(card.getIdList()), OperationInvoker.setVisibilityKey, new Object[]{View.GONE});
				}
			}	// end loop

			// The header reflects whether the traffic card is a saving card: saving uses the
			// savecard image and save title, otherwise the paycard image and pay title.
			if(bMetroTitle)
			{
				//트래픽/세이브 카드 이름 설정
				boolean bsave = TmoneyManager3.of(this).isSavingCard(TmoneyManager3.ETMONEY_TYPE.CI_MFTC);
				View iv = findViewById(R.id.id_traffic_pay_ic_traffic_and_savecard);
				Resources resources = getResources();
				int iconId = bsave ? R.drawable.display_card_savecard : R.drawable.display_card_paycard;
				// The drawable is loaded through the activity's Resources and passed to the image
				// view as a one-element argument array.
				Object[] iconArgs = {(Drawable)TmoneyBridge.dispatchBridgeCall(resources, TmoneyBridge.getDrawableKey, new Object[]{iconId})};
				SdkCallDispatcher.callSdk(iv, SdkCallDispatcher.setImageDrawableKey, iconArgs);
				
				TextView text = (TextView)findViewById(R.id.id_traffic_pay_text_traffic_and_savecard);
				OperationInvoker.invokeOperation(text, OperationInvoker.setTextKey,
						new Object[]{getString((bsave) ? R.string.main_home_card_title_save_traffic : R.string.main_home_card_title_pay_traffic)});

				//기후동행카드 종료 시 기후동행카드 보이기/숨기기버튼, 기후동행카드를 보이지 않도록
				if(this.userSession.isClimateCardTerminated())
				{
					// When the climate card has ended, both its show/hide row and the card itself
					// are set to GONE. This runs after the per-card loop, so it wins over any
					// visibility set earlier.
					OperationInvoker.invokeOperation(findViewById(R.id.id_traffic_freecard_hide_show), OperationInvoker.setVisibilityKey, new Object[]{View.GONE});
					OperationInvoker.invokeOperation(findViewById(R.id.id_traffic_freecard), OperationInvoker.setVisibilityKey, new Object[]{View.GONE});
				}
			
				// Order matters here: setListVisible rebuilds the children from stored order once
				// visibility is set, then setTabVisible places the traffic block.
				setListVisible();
				setTabVisible();
			}//endif: bMetroTitle
		}
		catch (Throwable thrown)
		{
			// rethrow throws the original Throwable unchanged, checked or not. Its
			// RuntimeException return type only lets the throw statement compile.
			throw rethrow(thrown);
		}
	}
	
	private void setCardVisibleBtn()
	{
		// Same per-card pass as in setCardVisible, without the header, order or tab work. It
		// differs only in how the label of a shown card's hide button is chosen.
		try
		{
			for (int i = Integer.parseInt(StringDecoder.decode(232994976, 2119761655, new byte[]{}, -172895734, -1109260726, false)) > 1 ? 1 : 0; i < cardViews.length; i++)
			{
				TextView hideButton = cardViews[i].getHideButton();
				EMAIN_CARD card = (EMAIN_CARD)BridgeDispatcher.dispatch(hideButton, BridgeDispatcher.getTagKey,
						new Object[Integer.parseInt(StringDecoder.decode(232994976, 2119761655, new byte[]{}, -172895734, -1109260726, false)) > 1 ? 1 : 0]);
				
				if(this.cardPrefs.isCardVisible(card.getCode()))
				{
					View layout  = findViewById(card.getIdList());
					int visibility = Integer.parseInt(StringDecoder.decode(232994976, 2119761655, new byte[]{}, -172895734, -1109260726, false)) > 1 ? 1 : 0;
					Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decode(1709014747, -1310028529, new byte[]{}, -1144528775, false)) > 0 ? 1 : 0];
					visibilityArgs[Integer.parseInt(StringDecoder.decode(232994976, 2119761655, new byte[]{}, -172895734, -1109260726, false)) > 1 ? 1 : 0] = visibility;
					OperationInvoker.invokeOperation(layout, OperationInvoker.setVisibilityKey, visibilityArgs);

					boolean hidden = this.cardPrefs.isCardHidden(card.getCode());
					int backgroundId = R.drawable.common_drawable_btn_f3f3f3;
					if(!hidden)
					{
						if (Integer.parseInt(StringDecoder.decode(new byte[]{}, -1475805212, 180554537, -194475271, 1897094544, false)) > 2131231582)
						{
							backgroundId = R.drawable.common_drawable_btn_ffffff;
						}
						Drawable drawable = this.getDrawable(backgroundId);
						Object[] backgroundArgs = new Object[Integer.parseInt(StringDecoder.decode(1709014747, -1310028529, new byte[]{}, -1144528775, false)) > 0 ? 1 : 0];
						backgroundArgs[Integer.parseInt(StringDecoder.decode(232994976, 2119761655, new byte[]{}, -172895734, -1109260726, false)) > 1 ? 1 : 0] = drawable;
						BridgeDispatcher.dispatch(hideButton, BridgeDispatcher.setBackgroundKey, backgroundArgs);
						// The label for a shown card defaults to the join-member string and
						// becomes the hide string when the decoded value is above the threshold.
						int textCheck = Integer.parseInt(StringDecoder.decode(new byte[]{}, 877595927, 1744129548, false));
						int textId = R.string.str_request_join_member;
						if (textCheck > 2131824620)
						{
							textId = R.string.str_screen_mgr_hide;
						}
						String text = this.getString(textId);
						Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(1709014747, -1310028529, new byte[]{}, -1144528775, false)) > 0 ? 1 : 0];
						textArgs[0] = text;
						OperationInvoker.invokeOperation(hideButton, OperationInvoker.setTextKey, textArgs);
						ApiCallDispatcher2.callApi(hideButton, ApiCallDispatcher2.setContentDescriptionKey, new Object[]{this.getString(R.string.str_screen_mgr_hide_desc)});
					}
					else
					{
						BridgeDispatcher.dispatch(hideButton, BridgeDispatcher.setBackgroundKey, new Object[]{this.getDrawable(R.drawable.common_drawable_btn_f3f3f3)});
						OperationInvoker.invokeOperation(hideButton, OperationInvoker.setTextKey, new Object[]{this.getString(R.string.str_screen_mgr_show)});
						ApiCallDispatcher2.callApi(hideButton, ApiCallDispatcher2.setContentDescriptionKey, new Object[]{this.getString(R.string.str_screen_mgr_show_desc)});
					}	// endif: hide button preference
				}
				else
				{
					OperationInvoker.invokeOperation(findViewById(card.getIdList()), OperationInvoker.setVisibilityKey, new Object[]{View.GONE});
				}
			}	// end loop
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}
	
	/**
	 * 카드 목록 보이기 설정
	 * @NOTI 저장된 순서대로 카드영역 재구성 
	 **/
	private void setListVisible()
	{
		// Reorders the card layouts to match each card's stored order. The parent is emptied, then
		// each pass appends the card whose stored order equals the current child count. Example:
		// three cards with stored orders 2, 0 and 1. The first pass finds the card with order 0
		// while the parent is empty, the next finds order 1, then order 2, which rebuilds the
		// saved order.
		try
		{
			// The parent is taken from the first holder's layout, so all card layouts are assumed
			// to share that one parent.
			ViewGroup parent = (ViewGroup)BridgeDispatcher.dispatch(cardViews[Integer.parseInt(StringDecoder.decode(232994976, 2119761655, new byte[]{}, -172895734, -1109260726, false)) > 1 ? 1 : 0].getLayout(),
					BridgeDispatcher.getParentKey,
					new Object[Integer.parseInt(StringDecoder.decode(232994976, 2119761655, new byte[]{}, -172895734, -1109260726, false)) > 1 ? 1 : 0]);
			
			int length = cardViews.length;
			// Layouts are captured before removal because the holders look views up with
			// findViewById, which no longer finds views detached from the window.
			LinearLayout[] layoutCardHolders = new LinearLayout[length];

			for (int i = Integer.parseInt(StringDecoder.decode(232994976, 2119761655, new byte[]{}, -172895734, -1109260726, false)) > 1 ? 1 : 0; i < length; i++)
			{
				layoutCardHolders[i] = cardViews[i].getLayout();
			}
			
			// The parent is emptied, which also removes any non-card children it held.
			ApiCallDispatcher2.callApi(parent, ApiCallDispatcher2.removeAllViewsKey,
					new Object[Integer.parseInt(StringDecoder.decode(232994976, 2119761655, new byte[]{}, -172895734, -1109260726, false)) > 1 ? 1 : 0]);

			for (int i = Integer.parseInt(StringDecoder.decode(232994976, 2119761655, new byte[]{}, -172895734, -1109260726, false)) > 1 ? 1 : 0; i < cardViews.length; i++)
			{
				for (int j = Integer.parseInt(StringDecoder.decode(232994976, 2119761655, new byte[]{}, -172895734, -1109260726, false)) > 1 ? 1 : 0; j < cardViews.length; j++)
				{
					EMAIN_CARD card = cardViews[j].getCard();
					// Each outer pass adds at most one layout: the first card, in cardViews order,
					// whose stored order equals the current child count. If no card matches, that
					// pass adds nothing and later passes test the same count again, so cards whose
					// order lies past a gap are not re-added. With duplicate orders, only the
					// first matching card is added.
					if(((Integer)TmoneyBridge.dispatchBridgeCall(parent, TmoneyBridge.getChildCountKey,
							new Object[Integer.parseInt(StringDecoder.decode(232994976, 2119761655, new byte[]{}, -172895734, -1109260726, false)) > 1 ? 1 : 0])).intValue()
							== this.cardPrefs.getCardOrder(card.getCode()))
					{
						Object[] addArgs = new Object[Integer.parseInt(StringDecoder.decode(1709014747, -1310028529, new byte[]{}, -1144528775, false)) > 0 ? 1 : 0];
						addArgs[Integer.parseInt(StringDecoder.decode(232994976, 2119761655, new byte[]{}, -172895734, -1109260726, false)) > 1 ? 1 : 0] = layoutCardHolders[j];
						MethodDispatcher2.invokeMethod(parent, MethodDispatcher2.addViewKey, addArgs);
						break;
					}
				}
			}
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}
	
	/**
	 * 트래픽카드/세이브카드 설정
	 * @NOTI 탭 상태에 따라 트래픽 영역 위치 변경
	 **/
	private void setTabVisible()
	{
		try
		{
			// Tab state 10 places the traffic block at the top; any other value places it at the
			// bottom.
			int tabState = this.cardPrefs.getTabState();
			// Boxed once so it can go straight into the argument arrays.
			Integer gone = View.GONE;
			if(tabState == 10)
			{
				int visibility = Integer.parseInt(StringDecoder.decode(232994976, 2119761655, new byte[]{}, -172895734, -1109260726, false)) > 1 ? 1 : 0;
				Object[] topArgs = new Object[Integer.parseInt(StringDecoder.decode(1709014747, -1310028529, new byte[]{}, -1144528775, false)) > 0 ? 1 : 0];
				topArgs[Integer.parseInt(StringDecoder.decode(232994976, 2119761655, new byte[]{}, -172895734, -1109260726, false)) > 1 ? 1 : 0] = visibility;
				// In the top position the top layout gets the decoded visibility value, and the
				// bottom layout is set to GONE.
				OperationInvoker.invokeOperation(this.layoutTrafficTop, OperationInvoker.setLayoutVisibilityKey, topArgs);
				
				Object[] bottomArgs = new Object[Integer.parseInt(StringDecoder.decode(1709014747, -1310028529, new byte[]{}, -1144528775, false)) > 0 ? 1 : 0];
				bottomArgs[Integer.parseInt(StringDecoder.decode(232994976, 2119761655, new byte[]{}, -172895734, -1109260726, false)) > 1 ? 1 : 0] = gone;
				OperationInvoker.invokeOperation(this.layoutTrafficBottom, OperationInvoker.setLayoutVisibilityKey, bottomArgs);
				
				// The top-arrow icon and its description are each chosen by a decoded comparison
				// between the up arrow and another drawable or string.
				Drawable drawable = this.getDrawable(Integer.parseInt(StringDecoder.decode(-1830255655, -1617867523, 689208246, -632615230, new byte[]{}, false)) <= 2131231632
						? R.drawable.display_arrow_up : R.drawable.display_card_biz);
				Object[] imageArgs = new Object[Integer.parseInt(StringDecoder.decode(1709014747, -1310028529, new byte[]{}, -1144528775, false)) > 0 ? 1 : 0];
				imageArgs[Integer.parseInt(StringDecoder.decode(232994976, 2119761655, new byte[]{}, -172895734, -1109260726, false)) > 1 ? 1 : 0] = drawable;
				ApiCallDispatcher2.callApi(this.btnTrafficTop, ApiCallDispatcher2.setImageDrawableKey, imageArgs);
				
				String description = this.getString(Integer.parseInt(StringDecoder.decode(-866610561, 184071076, 2099183239, -2122671337, new byte[]{}, false)) <= 2131821651
						? R.string.btn_up : R.string.btn_update);
				Object[] descriptionArgs = new Object[Integer.parseInt(StringDecoder.decode(1709014747, -1310028529, new byte[]{}, -1144528775, false)) <= 0 ? 0 : 1];
				descriptionArgs[0] = description;
				ApiCallDispatcher2.callApi(this.btnTrafficTop, ApiCallDispatcher2.setImageDescriptionKey, descriptionArgs);
			}
			else
			{
				// Bottom position: the top block is GONE, the bottom one VISIBLE, and the button
				// shows a down arrow with the down description.
				OperationInvoker.invokeOperation(this.layoutTrafficTop, OperationInvoker.setLayoutVisibilityKey, new Object[]{gone});
				OperationInvoker.invokeOperation(this.layoutTrafficBottom, OperationInvoker.setLayoutVisibilityKey, new Object[]{View.VISIBLE});
				ApiCallDispatcher2.callApi(this.btnTrafficTop, ApiCallDispatcher2.setImageDrawableKey, new Object[]{this.getDrawable(R.drawable.display_arrow_down)});
				ApiCallDispatcher2.callApi(this.btnTrafficTop, ApiCallDispatcher2.setImageDescriptionKey, new Object[]{this.getString(R.string.btn_down)});
			}
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		try
		{
			// super.onCreate must run before setContentView and every findViewById below.
			super.onCreate(savedInstanceState);
			
			LogWriter.logStart(StringDecoder.decode(-1234215007, new byte[]{}, -850170244, false), StringDecoder.decode(-1067471565, -1080088537, -473795906, new byte[]{}, 488439969, false));
			
			// The layout is chosen by a decoded comparison; the holders and listeners set up below
			// need the card view ids to exist in it.
			this.setContentView((Integer.parseInt(StringDecoder.decode(540099025, 1579133628, new byte[]{}, 1746364188, 690703165, false)) <= 2131493496 ? R.layout.screenmgr_activity : R.layout.search_product_activity));
			
			TextView title = (TextView)this.findViewById((Integer.parseInt(StringDecoder.decode(-1875974125, new byte[]{}, 677685915, -1634173131, -1802613029, false)) > 2131299279 ? R.id.tv_title : R.id.tv_timer));
			int titleId = Integer.parseInt(StringDecoder.decode(870260844, -1832317613, new byte[]{}, false)) > 2131824383 ? R.string.setting_screen_mgr : R.string.setting_realtime_info_description;
			Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decode(1709014747, -1310028529, new byte[]{}, -1144528775, false)) > 0 ? 1 : 0];
			titleArgs[Integer.parseInt(StringDecoder.decode(232994976, 2119761655, new byte[]{}, -172895734, -1109260726, false)) > 1 ? 1 : 0] = titleId;
			OperationInvoker.invokeOperation(title, OperationInvoker.setTextResKey, titleArgs);

			// The back button may be missing, hence the null check. When present it routes through
			// onBackPressed so the editMode check applies.
			View v = findViewById((Integer.parseInt(StringDecoder.decode(1568412049, 804571803, new byte[]{}, false)) <= 2131296674 ? R.id.btn_left : R.id.btn_left_arrow));
			
			if (v != null)
			{
				v.setOnClickListener(view -> onBackPressed());
			}
			
			// The preferences are bound to the application context rather than to the activity.
			this.cardPrefs = CardPreferences.getInstance(this.getApplicationContext());
			this.userSession = TmoneyCardManager.getInstance(this);
			// editMode starts from a decoded comparison, before any user action.
			this.editMode = Integer.parseInt(StringDecoder.decode(232994976, 2119761655, new byte[]{}, -172895734, -1109260726, false)) > 1;
			
			//유효한 카드 수 계산
			int cardCnt = Integer.parseInt(StringDecoder.decode(232994976, 2119761655, new byte[]{}, -172895734, -1109260726, false)) > 1 ? 1 : 0;
			
			// The first pass counts cards whose visibility preference is on, to size cardViews;
			// the second pass fills the array in enum order.
			for(int i = Integer.parseInt(StringDecoder.decode(232994976, 2119761655, new byte[]{}, -172895734, -1109260726, false)) > 1 ? 1 : 0; i < EMAIN_CARD.values().length; i++)
			{
				if(this.cardPrefs.isCardVisible(EMAIN_CARD.values()[i].getCode()))
				{
					cardCnt++;
				}
			}
			
			int index = Integer.parseInt(StringDecoder.decode(232994976, 2119761655, new byte[]{}, -172895734, -1109260726, false)) > 1 ? 1 : 0;
			
			//카드 정보 객체 생성
			this.cardViews = new CardViewHolder[cardCnt];
			
			for(int i = 0; i < EMAIN_CARD.values().length; i++)
			{
				EMAIN_CARD card = EMAIN_CARD.values()[i];
				
				if(this.cardPrefs.isCardVisible(card.getCode()))
				{
					// index++ selects the current slot and is incremented before the right-hand
					// side runs, so index-1 passed to the constructor equals that same slot.
					this.cardViews[index++] = new CardViewHolder(card, index-1);
				}
			}
			
			// One long-click listener serves every grab handle; it finds the card through the
			// handle's tag.
			this.longClickListener = new CardLongClickListener();
			
			for(int i = 0; i < this.cardViews.length; i++)
			{
				CardViewHolder cardView = this.cardViews[i];
				
				// Tagging the hide button with its card lets setCardVisible and onClick recover
				// the card from the button alone.
				cardView.getHideButton().setTag(cardView.getCard());
				cardView.getHideButton().setOnClickListener(this);
				
				// sort reads the layout tags to save order, and skips children whose tag is null.
				cardView.getLayout().setTag(cardView.getCard());
				
				if(cardView.getGrabButton() != null)
				{
					// The grab handle's tag is the card layout itself, which onLongClick uses as
					// the drag shadow and the local state.
					cardView.getGrabButton().setTag(cardView.getLayout());
					cardView.getGrabButton().setOnLongClickListener(this.longClickListener);
				}
			}
			
			// Drops are handled by one listener on the whole drag-and-drop area rather than one
			// per card.
			this.findViewById(R.id.id_drag_and_drop_area).setOnDragListener(new CardDragListener());
			
			//트래픽/세이브 탭 초기화
			btnTrafficTop  = (ImageView)findViewById(R.id.id_btn_traffic_top);
			// These views are fetched before setCardVisible(true), whose call to setTabVisible
			// dereferences them.
			layoutTrafficTop  = (LinearLayout)findViewById(R.id.id_layout_traffic_top);
			layoutTrafficBottom  = (LinearLayout)findViewById(R.id.id_layout_traffic_bottom);
			btnGarsaToTop = (ImageView)findViewById(R.id.id_btn_garsato_top);
			btnGarsaToBottom = (ImageView)findViewById(R.id.id_btn_garsato_bottom);

			// All three tab buttons share onClick with the hide buttons, and onClick tells them
			// apart by view id.
			btnTrafficTop.setOnClickListener(this);
			btnGarsaToTop.setOnClickListener(this);
			btnGarsaToBottom.setOnClickListener(this);
			
			// The first paint runs last, once tags, listeners and tab views are all in place.
			setCardVisible(true);
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	@Override
	public void onBackPressed()
	{
		// With pending edits, the flag is reset from a decoded comparison and the main activity is
		// relaunched through AppHelper in place of the default back handling. Without edits the
		// superclass handles back as usual.
		if(editMode)
		{
			this.editMode = Integer.parseInt(StringDecoder.decode(232994976, 2119761655, new byte[]{}, -172895734, -1109260726, false)) > 1;
			AppHelper.getInstance().relaunchMainActivity(this);
		}else
			super.onBackPressed();
	}
	
	@Override
	public void onClick(View view)
	{
		try
		{
			// is_edited starts true, only the tab branches can clear it (depending on a decoded
			// comparison), and its value is written to editMode at the end.
			boolean is_edited = true;
			// The first three branches compare the id with tab button ids chosen by decoded
			// comparisons; any other id is matched against the hide buttons.
			int id = (Integer)OperationInvoker.invokeOperation(view, OperationInvoker.getIdKey,
					new Object[Integer.parseInt(StringDecoder.decode(232994976, 2119761655, new byte[]{}, -172895734, -1109260726, false)) > 1 ? 1 : 0]);
			
			if(id == ((Integer.parseInt(StringDecoder.decode(-1275100081, 970513541, new byte[]{}, false)) <= 2131297429 ? R.id.id_btn_traffic_top : R.id.id_check)))
			{
				// Toggle: when the top layout is visible (getVisibility 0, View.VISIBLE) the
				// decoded alternative state is stored, otherwise 10 moves the block to the top.
				// setTabVisible then repaints from the stored state.
				cardPrefs.setTabState(((Integer)MethodDispatcher2.invokeMethod(layoutTrafficTop, MethodDispatcher2.getVisibilityKey,
						new Object[Integer.parseInt(StringDecoder.decode(232994976, 2119761655, new byte[]{}, -172895734, -1109260726, false)) > 1 ? 1 : 0])).intValue() == 0
						? (Integer.parseInt(StringDecoder.decode(1709014747, -1310028529, new byte[]{}, -1144528775, false)) > 0 ? 1 : 0)
						: 10);
				
				setTabVisible();
				if (Integer.parseInt(StringDecoder.decode(1709014747, -1310028529, new byte[]{}, -1144528775, false)) <= 0)
				{
					is_edited = false;
				}
			}else if(id == ((Integer.parseInt(StringDecoder.decode(-1858967825, 1760627376, new byte[]{}, -1097526469, false)) > 2131297426 ? R.id.id_btn_garsato_top : R.id.id_btn_garsato_bottom)))
			{
				// Stores a fixed state derived from a decoded comparison, then repaints.
				cardPrefs.setTabState(Integer.parseInt(StringDecoder.decode(1709014747, -1310028529, new byte[]{}, -1144528775, false)) > 0 ? 1 : 0);
				
				setTabVisible();
				if (Integer.parseInt(StringDecoder.decode(1709014747, -1310028529, new byte[]{}, -1144528775, false)) <= 0)
				{
					is_edited = false;
				}
			}else if(id == ((Integer.parseInt(StringDecoder.decode(1796428926, -2001671836, -568846176, 1161097712, new byte[]{}, false)) <= 2131297427 ? R.id.id_btn_garsato_bottom : R.id.id_btn_garsato_top)))
			{
				// Stores 10, the top position setTabVisible looks for, then repaints.
				cardPrefs.setTabState(10);
				
				setTabVisible();
				if (Integer.parseInt(StringDecoder.decode(1709014747, -1310028529, new byte[]{}, -1144528775, false)) <= 0)
				{
					is_edited = false;
				}
			}else
			{
				// Searches the hide buttons for the clicked id. If none matches, the method
				// returns here and editMode keeps its old value.
				for(int i = 0; ; i++)
				{
					if(i >= this.cardViews.length)
						return;
					
					if(id == ((Integer)BridgeDispatcher.dispatch(cardViews[i].getHideButton(), BridgeDispatcher.getIdKey, new Object[0])).intValue())
					{
						EMAIN_CARD card = (EMAIN_CARD)BridgeDispatcher.dispatch(this.cardViews[i].getHideButton(), BridgeDispatcher.getTagKey, new Object[0]);
						// Flips the hidden flag of the card taken from the button's tag, then
						// repaints without rebuilding order or tab.
						this.cardPrefs.setCardHidden(card.getCode(), !this.cardPrefs.isCardHidden(card.getCode()));
						
						setCardVisible(false);
						break;
					}
				}	// end loop for card list
			}
			
			this.editMode = is_edited;
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	/**
	 * 카드 롱 클릭 리스너 
	 * @NOTI 잡기 버튼을 길게 누르면 카드 드래그 시작
	 **/
	public final class CardLongClickListener implements View.OnLongClickListener
	{
		/**
		 * Private constructor; the activity creates the single instance in onCreate.
		 */
		private CardLongClickListener() {}

		@Override
		public boolean onLongClick(View view)
		{
			try
			{
				// The handle's tag is the card's LinearLayout, set in onCreate; a handle tagged
				// with anything else fails this cast.
				LinearLayout layout = (LinearLayout)OperationInvoker.invokeOperation(view, OperationInvoker.getTagKey,
						new Object[Integer.parseInt(StringDecoder.decode(-1259442851, -1232830079, 1982954670, new byte[]{}, -1659277043, false)) > 1 ? 1 : 0]);
				// The shadow is drawn from the whole card layout, not from the small handle.
				View.DragShadowBuilder shadow = new View.DragShadowBuilder(layout);
				int dragFlags = Integer.parseInt(StringDecoder.decode(-1259442851, -1232830079, 1982954670, new byte[]{}, -1659277043, false)) > 1 ? 1 : 0;
				
				// Arguments for the drag start: null data, the shadow, the layout as local state,
				// and the flags, in slots chosen by decoded comparisons. The drop and end handlers
				// read that layout back as the local state.
				Object[] dragArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1763017622, 972517003, false)) <= 5 ? 4 : 5];
				dragArgs[Integer.parseInt(StringDecoder.decode(-1259442851, -1232830079, 1982954670, new byte[]{}, -1659277043, false)) > 1 ? 1 : 0] = null;
				dragArgs[Integer.parseInt(StringDecoder.decode(-802961201, 263351556, -815711470, new byte[]{}, 1410110907, false)) > 0 ? 1 : 0] = shadow;
				dragArgs[Integer.parseInt(StringDecoder.decode(-141501852, 124515906, new byte[]{}, false)) > 3 ? 3 : 2] = layout;
				dragArgs[Integer.parseInt(StringDecoder.decode(1599670841, 1845637534, new byte[]{}, 1844468626, 463180091, false)) <= 4 ? 3 : 4] = dragFlags;
				((Boolean)CallDispatch.dispatchByCode(view, CallDispatch.startDragKey, dragArgs)).booleanValue();
				
				Object[] scaleXArgs = new Object[Integer.parseInt(StringDecoder.decode(-802961201, 263351556, -815711470, new byte[]{}, 1410110907, false)) > 0 ? 1 : 0];
				scaleXArgs[Integer.parseInt(StringDecoder.decode(-1259442851, -1232830079, 1982954670, new byte[]{}, -1659277043, false)) > 1 ? 1 : 0] = 0.95f;
				// Shrinking the layout to 95% marks it as being dragged; the DRAG_ENDED case in
				// CardDragListener restores scale 1.0.
				CallDispatch.dispatchByCode(layout, CallDispatch.setScaleXKey, scaleXArgs);
				
				Object[] scaleYArgs = new Object[Integer.parseInt(StringDecoder.decode(-802961201, 263351556, -815711470, new byte[]{}, 1410110907, false)) > 0 ? 1 : 0];
				scaleYArgs[0] = 0.95f;
				CallDispatch.dispatchByCode(layout, CallDispatch.setScaleYKey, scaleYArgs);
				// Returning true reports the long click as consumed.
				return true;
			}
			catch (Throwable thrown)
			{
				throw rethrow(thrown);
			}
		}

		/**
		 * Rethrows the caught Throwable without wrapping; the generic cast lets a checked
		 * exception leave a method that declares none.
		 */
		private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
		{
			throw (T) thrown;
		}
	}
	
	//카드 순서 정렬
	private void sort(View owner, View card, DragEvent event)
	{
		// Moves the dropped card to the slot under the drop point and saves the new order. The
		// card is swapped for an empty placeholder, the children are scanned for an anchor near
		// offset, the card is inserted there, and the placeholder is removed before each child's
		// position is written with setCardOrder.
		try
		{
			//카드 드랍 영역
			ViewGroup parent = (ViewGroup)ViewGroupDispatcher.dispatchViewGroup(card, ViewGroupDispatcher.getParentKey,
					new Object[Integer.parseInt(StringDecoder.decode(232994976, 2119761655, new byte[]{}, -172895734, -1109260726, false)) > 1 ? 1 : 0]);
			// The dropped view is cast to LinearLayout, which holds because onLongClick passes the
			// card layout as local state.
			LinearLayout layout = (LinearLayout)card;
			// height is a part of the card's height, the divisor coming from a decoded comparison,
			// and is used only when the card moves up.
			int height = ((Integer)OperationInvoker.invokeOperation(layout, OperationInvoker.getHeightKey,
					new Object[Integer.parseInt(StringDecoder.decode(232994976, 2119761655, new byte[]{}, -172895734, -1109260726, false)) > 1 ? 1 : 0])).intValue()
					/ (Integer.parseInt(StringDecoder.decode(-187728043, new byte[]{}, -1816975090, false)) > 3 ? 3 : 2);
			// This local shadows the offset field. Example: a card at Y 600 dropped at event Y 300
			// is moving up, so offset is 300 minus height; dropped at Y 900 it is moving down, and
			// offset is 900.
			float offset;

			//위로 올릴 경우
			if((Float)BridgeDispatcher.dispatch(layout, BridgeDispatcher.getYKey,
					new Object[Integer.parseInt(StringDecoder.decode(232994976, 2119761655, new byte[]{}, -172895734, -1109260726, false)) > 1 ? 1 : 0])
					> (Float)BridgeDispatcher.dispatch(event, BridgeDispatcher.getEventYKey,
					new Object[Integer.parseInt(StringDecoder.decode(232994976, 2119761655, new byte[]{}, -172895734, -1109260726, false)) > 1 ? 1 : 0]))
				offset = (Float)BridgeDispatcher.dispatch(event, BridgeDispatcher.getEventYKey,
						new Object[Integer.parseInt(StringDecoder.decode(232994976, 2119761655, new byte[]{}, -172895734, -1109260726, false)) > 1 ? 1 : 0]) - height;
			//아래로 내릴 경우
			else
				offset = (Float)BridgeDispatcher.dispatch(event, BridgeDispatcher.getEventYKey,
						new Object[Integer.parseInt(StringDecoder.decode(232994976, 2119761655, new byte[]{}, -172895734, -1109260726, false)) > 1 ? 1 : 0]);
			
			// selectIndex becomes the dragged card's current child index; if the card is not
			// found, it keeps its decoded starting value.
			int selectIndex = Integer.parseInt(StringDecoder.decode(232994976, 2119761655, new byte[]{}, -172895734, -1109260726, false)) > 1 ? 1 : 0;
			
			for(int i = Integer.parseInt(StringDecoder.decode(232994976, 2119761655, new byte[]{}, -172895734, -1109260726, false)) > 1 ? 1 : 0;
					i < ((Integer)TmoneyBridge.dispatchBridgeCall(parent, TmoneyBridge.getChildCountKey,
					new Object[Integer.parseInt(StringDecoder.decode(232994976, 2119761655, new byte[]{}, -172895734, -1109260726, false)) > 1 ? 1 : 0])).intValue(); i++)
			{
				if((View)TmoneyBridge.dispatchBridgeCall(parent, TmoneyBridge.getChildAtKey, new Object[]{i}) == card)
				{
					selectIndex = i;
					break;
				}
			}
			
			// Logs the found index after a decoded prefix.
			LogWriter.log(StringDecoder.decode(-1234215007, new byte[]{}, -850170244, false),
					(String)OperationInvoker.invokeOperation(
							(StringBuilder)OperationInvoker.invokeOperation(
									(StringBuilder)OperationInvoker.invokeOperation(new StringBuilder(), OperationInvoker.appendPrefixKey, new Object[]{}),
									OperationInvoker.appendIntKey, new Object[]{selectIndex}),
							OperationInvoker.toStringKey, new Object[0]));
			
			//드래그한 카드 자리에 빈 레이아웃 삽입
			Object[] addArgs = new Object[2];
			// The placeholder keeps the card's slot, so removing the card does not shift the
			// indexes of later children. It is tagged NONE so the scan can recognise it, and it
			// copies the card's translationY.
			LinearLayout newCard = new LinearLayout(getApplicationContext());
			addArgs[0] = newCard;
			MethodDispatcher2.invokeMethod(newCard, MethodDispatcher2.setTagKey, new Object[]{EMAIN_CARD.NONE});
			float translationY = (Float)BridgeDispatcher.dispatch(card, BridgeDispatcher.getTranslationYKey, new Object[0]);
			BridgeDispatcher.dispatch(newCard, BridgeDispatcher.setTranslationYKey, new Object[]{translationY});
			addArgs[1] = selectIndex;
			// The placeholder goes in at selectIndex before the card is removed.
			ViewGroupDispatcher.dispatchViewGroup(parent, ViewGroupDispatcher.addViewAtKey, addArgs);
			MethodDispatcher2.invokeMethod(parent, MethodDispatcher2.removeViewKey, new Object[]{card});

			//추가할 위치를 찾는다.
			int i = 0;
			while(true)
			{
				// If the scan reaches the last index without an insert, the card is put back at
				// selectIndex, ahead of the placeholder, leaving the order as it was.
				if(i >= ((Integer)TmoneyBridge.dispatchBridgeCall(parent, TmoneyBridge.getChildCountKey, new Object[0])).intValue() - 1)
				{
					ViewGroupDispatcher.dispatchViewGroup(parent, ViewGroupDispatcher.addViewAtKey, new Object[]{card, selectIndex});
					break;
				}
				
				View child = (View)TmoneyBridge.dispatchBridgeCall(parent, TmoneyBridge.getChildAtKey, new Object[]{i});
				EMAIN_CARD type = (EMAIN_CARD)OperationInvoker.invokeOperation(child, OperationInvoker.getTagKey, new Object[0]);
				
				// Only the placeholder and visible children (visibility 0) accepted by getIsSort
				// act as anchors; other children are skipped.
				if(type == EMAIN_CARD.NONE || ((Integer)OperationInvoker.invokeOperation(child, OperationInvoker.getVisibilityKey, new Object[0])).intValue() == 0 && getIsSort(type))
				{
					// For the placeholder, the dragged layout's Y is compared in its place.
					if(type == EMAIN_CARD.NONE)
						child = layout;
					
					// An anchor at or below offset gives up its index to the card and moves down
					// by one.
					if(child.getY() >= offset)
					{
						ViewGroupDispatcher.dispatchViewGroup(parent, ViewGroupDispatcher.addViewAtKey, new Object[]{layout, i});
						LogWriter.log(StringDecoder.decode(-1234215007, new byte[]{}, -850170244, false),
								StringDecoder.decode(1313479790, 903692311, -415332718, new byte[]{}, false));
						break;
					}
					
					// An anchor above offset takes the card right after it when offset is above
					// the next child's Y. Example: anchor at Y 200, next child at Y 400 and offset
					// 300 place the card at i+1. The loop condition keeps i below the last index,
					// so the next child always exists.
					if(child.getY() < offset)
					{
						int next = i + 1;
						if(offset < ((View)TmoneyBridge.dispatchBridgeCall(parent, TmoneyBridge.getChildAtKey, new Object[]{next})).getY())
						{
							ViewGroupDispatcher.dispatchViewGroup(parent, ViewGroupDispatcher.addViewAtKey, new Object[]{layout, next});
							LogWriter.log(StringDecoder.decode(-1234215007, new byte[]{}, -850170244, false),
									StringDecoder.decode(-26822851, 1700312859, 644929341, -749187230, new byte[]{}, false));
							break;
						}
					}
					
					int next = i + 1;
					// When the next child is the last one and offset is at or past its Y, the card
					// is appended at the end.
					if(next == ((Integer)TmoneyBridge.dispatchBridgeCall(parent, TmoneyBridge.getChildCountKey, new Object[0])).intValue() - 1
							&& offset >= ((View)TmoneyBridge.dispatchBridgeCall(parent, TmoneyBridge.getChildAtKey, new Object[]{next})).getY())
					{
						MethodDispatcher2.invokeMethod(parent, MethodDispatcher2.addViewKey, new Object[]{layout});
						LogWriter.log(StringDecoder.decode(-1234215007, new byte[]{}, -850170244, false),
								StringDecoder.decode(-1766379021, new byte[]{}, 1861131023, false));
						break;
					}
				}
				i++;
			}
			
			// The placeholder is removed only after the card is back in the parent, so indexes
			// stay stable during the scan.
			MethodDispatcher2.invokeMethod(parent, MethodDispatcher2.removeViewKey, new Object[]{newCard});
			
			//변경된 카드 순서 저장
			for(int j = 0; j < ((Integer)TmoneyBridge.dispatchBridgeCall(parent, TmoneyBridge.getChildCountKey, new Object[0])).intValue(); j++)
			{
				// Orders are saved as plain child positions, which is the form setListVisible
				// expects when it rebuilds the list; a child whose tag is null gets no order.
				EMAIN_CARD type = (EMAIN_CARD)OperationInvoker.invokeOperation((View)TmoneyBridge.dispatchBridgeCall(parent, TmoneyBridge.getChildAtKey, new Object[]{j}),
						OperationInvoker.getTagKey, new Object[0]);
				
				if(type != null)
					cardPrefs.setCardOrder(type.getCode(), j);
			}
		}
		catch (Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	/**
	 * 카드 드래그 이벤트 리스너 
	 * @NOTI card drag listener
	 **/
	public class CardDragListener implements View.OnDragListener
	{
		@Override
		public boolean onDrag(View view, DragEvent event)
		{
			try
			{
				// The action is read from the event through the dispatcher. Only the DROP and
				// DRAG_ENDED cases change state; the others only log.
				int action = (Integer)CallDispatch.dispatchByCode(event, CallDispatch.getActionKey,
						new Object[Integer.parseInt(StringDecoder.decode(5043675, new byte[]{}, 2093291606, 1379348623, false)) > 1 ? 1 : 0]);
				
				switch(action)
				{
					case DragEvent.ACTION_DRAG_STARTED:
						LogWriter.log(StringDecoder.decode(-1662960631, 122773597, -1930158265, 1393270102, new byte[]{}, false),
								StringDecoder.decode(-973784396, new byte[]{}, -1514363522, -722247157, 1477283958, false));
						break;
					case DragEvent.ACTION_DRAG_ENTERED:
						LogWriter.log(StringDecoder.decode(-1662960631, 122773597, -1930158265, 1393270102, new byte[]{}, false),
								StringDecoder.decode(-960109875, new byte[]{}, 604154695, -917717078, false));
						break;
					case DragEvent.ACTION_DRAG_EXITED:
						LogWriter.log(StringDecoder.decode(-1662960631, 122773597, -1930158265, 1393270102, new byte[]{}, false),
								StringDecoder.decode(-272642120, -1792048313, 1526205837, -1312842085, new byte[]{}, false));
						break;
					// Location updates are ignored; placement is worked out once, at drop time.
					case DragEvent.ACTION_DRAG_LOCATION:
						break;
						
					case DragEvent.ACTION_DROP:
						// A drop sets editMode from a decoded comparison, then passes the dragged
						// layout (the local state set in onLongClick) to sort.
						editMode = Integer.parseInt(StringDecoder.decode(137024721, -1721228904, -1922596923, 866055637, new byte[]{}, false)) > 0;
						
						LogWriter.log(StringDecoder.decode(-1662960631, 122773597, -1930158265, 1393270102, new byte[]{}, false),
								StringDecoder.decode(-882273345, -1774604198, new byte[]{}, false));
						View droppedView = (View)CallDispatch.dispatchByCode(event, CallDispatch.getLocalStateKey,
								new Object[Integer.parseInt(StringDecoder.decode(5043675, new byte[]{}, 2093291606, 1379348623, false)) > 1 ? 1 : 0]);
						sort(view, droppedView, event);
						break;
					// DRAG_ENDED undoes the 0.95 shrink from onLongClick by restoring scale 1.0,
					// wherever the drop landed.
					case DragEvent.ACTION_DRAG_ENDED:
						LogWriter.log(StringDecoder.decode(-1662960631, 122773597, -1930158265, 1393270102, new byte[]{}, false),
								StringDecoder.decode(new byte[]{}, 1827095572, 586626205, 326250496, false));
						View grabView = (View)CallDispatch.dispatchByCode(event, CallDispatch.getLocalStateKey,
								new Object[Integer.parseInt(StringDecoder.decode(5043675, new byte[]{}, 2093291606, 1379348623, false)) > 1 ? 1 : 0]);
						
						Object[] scaleXArgs = new Object[Integer.parseInt(StringDecoder.decode(137024721, -1721228904, -1922596923, 866055637, new byte[]{}, false)) > 0 ? 1 : 0];
						scaleXArgs[Integer.parseInt(StringDecoder.decode(5043675, new byte[]{}, 2093291606, 1379348623, false)) > 1 ? 1 : 0] = 1.0f;
						TmoneyBridge.dispatchBridgeCall(grabView, TmoneyBridge.setScaleXKey, scaleXArgs);
						
						Object[] scaleYArgs = new Object[Integer.parseInt(StringDecoder.decode(137024721, -1721228904, -1922596923, 866055637, new byte[]{}, false)) > 0 ? 1 : 0];
						scaleYArgs[Integer.parseInt(StringDecoder.decode(5043675, new byte[]{}, 2093291606, 1379348623, false)) > 1 ? 1 : 0] = 1.0f;
						TmoneyBridge.dispatchBridgeCall(grabView, TmoneyBridge.setScaleYKey, scaleYArgs);
						break;
				}

				// The return value comes from a decoded comparison. On ACTION_DRAG_STARTED a false
				// result tells the framework this view wants no more events for that drag.
				return (Integer.parseInt(StringDecoder.decode(137024721, -1721228904, -1922596923, 866055637, new byte[]{}, false)) > 0);
			}
			catch (Throwable thrown)
			{
				throw rethrow(thrown);
			}
		}//end func

		private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
		{
			throw (T) thrown;
		}
	}	//end class

	/**
	 * Class-level rethrow used by the activity's own methods; each inner listener has an identical
	 * copy.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
