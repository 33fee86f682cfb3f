/*
 * Binds a list of card records to rows of an Android BaseAdapter, showing each card's name,
 * number, selection border, delete icon and two service-registration sections. getCount and
 * getItem read the shared cards list through Operations.invokeOperation. getView takes each row's
 * record from getItem, inflates a new row or reuses one, keeps its child views in a CardViewHolder
 * stored as the view tag, then fills them. Clicks on the delete icon and the two toggles go to the
 * OnCardActionListener with the row position, and selectedCardNo decides which row gets the
 * highlighted border.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.lorvito.tmoney.R;
import com.garsato.sslio.dto.response.PayMPZC3903Response;

import java.util.List;

public class CardListAdapter extends BaseAdapter {

    /**
     * Used both to get the inflater service and to apply resources to each bound row.
     */
    public Context context;
    /**
     * Kept by reference from the constructor and read on every getCount, getItem and getView call,
     * so changes made to this list elsewhere appear the next time rows are bound.
     */
    public List<PayMPZC3903Response.CardInfo> cards;
    /**
     * Read when a click happens, not when the row is bound, so a listener set after rows are shown
     * still gets events; while it is null, clicks are ignored.
     */
    public OnCardActionListener listener;
    // 선택된 카드 번호
    public String selectedCardNo = StringDecoder.decodeString(-933447381, -1878411859, new byte[0], false);

    /**
     * Each callback gets the row position captured when getView bound the row; the toggle
     * callbacks also get the button's checked state at click time.
     */
    public interface OnCardActionListener {
        void onMlgRegiToggled(int position, boolean isChecked);
        void onInttRegiToggled(int position, boolean isChecked);
        void onDeleteClicked(int position);
    }
    /**
     * Can be called before or after binding, since the click handlers look up this field only when
     * clicked.
     */
    public void setListener(OnCardActionListener listener) {
        this.listener = listener;
    }
    public CardListAdapter(Context context, List<PayMPZC3903Response.CardInfo> cards) {
        this.context = context;
        this.cards = cards;
    }

    /**
     * Only stores the number; a row shows the new border the next time getView binds it.
     */
    public void setSelectedCardNo(String cardNo) {
        this.selectedCardNo = cardNo;
    }

    /**
     * The argument array's length and the slot that gets position are each chosen by comparing a
     * decoded integer against a threshold. The LIST_GET_ID operation is then applied to cards and
     * its result cast to CardInfo. Any failure, checked or not, is rethrown unchanged through
     * rethrow.
     */
    @Override
	public PayMPZC3903Response.CardInfo getItem(int position) {
		try {
			Object[] args = new Object[Integer.parseInt(StringDecoder.decodeStringA(-116633774, -294466452, new byte[] {}, 1689907505, false)) > 0 ? 1 : 0];
			args[Integer.parseInt(StringDecoder.decodeStringB(-1490226105, -719846153, new byte[] {}, 1850471835, -843666056, false)) <= 1 ? 0 : 1] = position;
			return (PayMPZC3903Response.CardInfo) Operations.invokeOperation(cards, Operations.LIST_GET_ID, args);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}
    /**
     * Applies LIST_SIZE_ID to cards with an argument array whose length depends on a decoded
     * integer, then unboxes the result, so a null result fails at the unboxing.
     */
    @Override
	public int getCount() {
		try {
			return (Integer) Operations.invokeOperation(cards, Operations.LIST_SIZE_ID,
					new Object[Integer.parseInt(StringDecoder.decodeStringB(-1490226105, -719846153, new byte[] {}, 1850471835, -843666056, false)) <= 1 ? 0 : 1]);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

    /**
     * Every row reports id 0, so ids cannot tell rows apart.
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
        final PayMPZC3903Response.CardInfo card = getItem(position);

        CardViewHolder holder;
        // A null convertView means there is no recycled row, so a new one is inflated and its
        // child lookups are done once. Recycled rows go straight to reading the cached holder.
        if (convertView == null) {
            // The decoded service name is placed in the argument array for GET_SYSTEM_SERVICE_ID,
            // and the result is cast to LayoutInflater.
            String serviceName = StringDecoder.decodeStringFromBytes(new byte[] {}, 1106241982, -1969597312, 938462611, false);
            Object[] serviceArgs = new Object[Integer.parseInt(StringDecoder.decodeStringA(-116633774, -294466452, new byte[] {}, 1689907505, false)) > 0 ? 1 : 0];
            serviceArgs[Integer.parseInt(StringDecoder.decodeStringB(-1490226105, -719846153, new byte[] {}, 1850471835, -843666056, false)) > 1 ? 1 : 0] = serviceName;
            LayoutInflater inflater = (LayoutInflater) Operations.invokeOperation(context, Operations.GET_SYSTEM_SERVICE_ID, serviceArgs);
            // The header layout is used only when the decoded integer is greater than 2131493344;
            // otherwise the item layout is used.
            int layoutId = Integer.parseInt(StringDecoder.decodeStringB(-696349590, -2068504305, new byte[] {}, 1293035176, 291450178, false))
                    > 2131493344 ? R.layout.pay_card_management_listview_header : R.layout.pay_card_management_item;
            boolean attachToRoot = Integer.parseInt(StringDecoder.decodeStringB(-1490226105, -719846153, new byte[] {}, 1850471835, -843666056, false)) > 1;
            // The array has two or three slots. The layout id, the parent and the attach flag go
            // into slots chosen by the same decoded-integer comparisons, so the order handed to
            // INFLATE_ID depends on those values.
            Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decodeStringWithBytes(-1903514532, -1896588347, 317454573, new byte[] {54}, false)) > 2 ? 3 : 2];
            inflateArgs[Integer.parseInt(StringDecoder.decodeStringB(-1490226105, -719846153, new byte[] {}, 1850471835, -843666056, false)) > 1 ? 1 : 0] = layoutId;
            inflateArgs[Integer.parseInt(StringDecoder.decodeStringA(-116633774, -294466452, new byte[] {}, 1689907505, false)) > 0 ? 1 : 0] = parent;
            inflateArgs[Integer.parseInt(StringDecoder.decodeStringD(2037511466, 140413422, 1613577861, new byte[] {-52}, 490583667, false)) > 3 ? 3 : 2] = attachToRoot;
            convertView = (View) Operations.invokeOperation(inflater, Operations.INFLATE_ID, inflateArgs);
            holder = new CardViewHolder();

            holder.cardInfoView = (RelativeLayout) Operations.invokeOperation(convertView, Operations.FIND_VIEW_BY_ID, new Object[] {R.id.card_info_view});
            holder.cardNameView = (TextView) Operations.invokeOperation(convertView, Operations.FIND_VIEW_BY_ID, new Object[] {R.id.tv_card_name});
            holder.cardNumView = (TextView) Operations.invokeOperation(convertView, Operations.FIND_VIEW_BY_ID, new Object[] {R.id.tv_card_num});
            holder.deleteView = (ImageView) Operations.invokeOperation(convertView, Operations.FIND_VIEW_BY_ID, new Object[] {R.id.iv_delete});
            holder.bottomAreaView = (LinearLayout) Operations.invokeOperation(convertView, Operations.FIND_VIEW_BY_ID, new Object[] {R.id.ll_bottom_area});
            holder.cannotRegiMsgView = (TextView) Operations.invokeOperation(convertView, Operations.FIND_VIEW_BY_ID, new Object[] {R.id.tv_cannot_regi_msg});

            holder.regiArea = (LinearLayout) Operations.invokeOperation(convertView, Operations.FIND_VIEW_BY_ID, new Object[] {R.id.ll_regi});
            holder.regiToggle = (ToggleButton) Operations.invokeOperation(convertView, Operations.FIND_VIEW_BY_ID, new Object[] {R.id.tbtn_regi});
            holder.regiDateTitleView = (TextView) Operations.invokeOperation(convertView, Operations.FIND_VIEW_BY_ID, new Object[] {R.id.tv_regi_date_title});
            holder.regiDateView = (TextView) Operations.invokeOperation(convertView, Operations.FIND_VIEW_BY_ID, new Object[] {R.id.tv_regi_date});

            holder.mRegiArea = (LinearLayout) Operations.invokeOperation(convertView, Operations.FIND_VIEW_BY_ID, new Object[] {R.id.ll_m_regi});
            holder.mRegiToggle = (ToggleButton) Operations.invokeOperation(convertView, Operations.FIND_VIEW_BY_ID, new Object[] {R.id.tbtn_m_regi});
            holder.mRegiDateTitleView = (TextView) Operations.invokeOperation(convertView, Operations.FIND_VIEW_BY_ID, new Object[] {R.id.tv_m_regi_date_title});
            holder.mRegiDateView = (TextView) Operations.invokeOperation(convertView, Operations.FIND_VIEW_BY_ID, new Object[] {R.id.tv_m_regi_date});

            // Storing the holder as the tag is what lets the recycled branch below get these views
            // back without repeating the lookups.
            Operations.invokeOperation(convertView, Operations.SET_TAG_ID, new Object[] {holder});

        } else {
            // Works only because every recycled view was tagged with a CardViewHolder by the
            // branch above.
            holder = (CardViewHolder) Operations.invokeOperation(convertView, Operations.GET_TAG_ID, new Object[] {});
        }
        // Runs on every bind, new or recycled, so the row's resources are applied again before its
        // fields are set.
        ApplyResToComponents2.getInstance(context).applyResToComponents((ViewGroup) convertView);
        // 카드 이름

        if ((boolean) Operations.invokeOperation(null, Operations.CHECK_METHOD_ID, new Object[] {card.elwlAnm})) {
            // When CHECK_METHOD_ID reports true for the card name, the default-name string
            // resource is shown instead.
            Operations.invokeOperation(holder.cardNameView, Operations.SET_TEXT_RES_ID, new Object[] {R.string.pay_card_default_name});
        } else {
            Operations.invokeOperation(holder.cardNameView, Operations.SET_TEXT_ID, new Object[] {card.elwlAnm});
        }

        // 선택된 카드 테두리
        if ((boolean) Operations.invokeOperation(null, Operations.STRINGS_EQUAL, new Object[] {selectedCardNo, card.tmcrNo})) {
            // The bold stroke drawable marks the row whose tmcrNo equals selectedCardNo under
            // STRINGS_EQUAL. Every other row, recycled ones included, is reset to the plain
            // stroke.
            Dispatcher.dispatch(holder.cardInfoView, Dispatcher.SET_BACKGROUND_RESOURCE_ID, new Object[] {R.drawable.pay_drawable_r10_8f54ae_stroke_bold});
        } else {
            Dispatcher.dispatch(holder.cardInfoView, Dispatcher.SET_BACKGROUND_RESOURCE_ID, new Object[] {R.drawable.pay_drawable_r10_cccccc_stroke});
        }

        // 카드 번호
        if ((boolean) Operations.invokeOperation(null, Operations.CHECK_METHOD_ID, new Object[] {card.tmcrNo})) {
        	// When the check on tmcrNo reports true, the row shows the same decoded string that
        	// selectedCardNo starts with.
        	Operations.invokeOperation(holder.cardNumView, Operations.SET_TEXT_ID, new Object[] {StringDecoder.decodeString(-933447381, -1878411859, new byte[0], false)});
        } else {
        	// A number of exactly 16 characters goes through the dispatchCode157 transformation
        	// before display; any other length, for example 15, is shown as stored.
        	if (((Integer) Operations.invokeOperation(card.tmcrNo, Operations.SIZE_ID, new Object[0])).intValue() == 16) {
        		Operations.invokeOperation(holder.cardNumView, Operations.SET_TEXT_ID, new Object[] {(String) Dispatcher.dispatch(card.tmcrNo, Dispatcher.dispatchCode157, new Object[] {})});
        	} else {
        		Operations.invokeOperation(holder.cardNumView, Operations.SET_TEXT_ID, new Object[] {card.tmcrNo});
        	}        
        }
        if(card.isCrcrDelete()) {
            // The click handler is attached only on this branch, and it reports the position this
            // row was bound with.
            Operations.invokeOperation(holder.deleteView, Operations.SET_VISIBILITY_ID, new Object[] {View.VISIBLE});
            holder.deleteView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onDeleteClicked(position);
                }
            });
        } else {
            holder.deleteView.setVisibility(View.GONE);
        }
        
        // 하단 영역 처리
        if (TextUtils.equals(card.inttSvcJoinYn, StringDecoder.decodeStringF(-1096839353, new byte[] { -109 }, -190618812, false)) 
                && TextUtils.equals(card.mlgSvcJoinYn, StringDecoder.decodeStringF(-1096839353, new byte[] { -109 }, -190618812, false))) {
            // When both service flags equal the same decoded value, neither registration section
            // applies. The bottom area is hidden and a message is shown in its place.
            holder.bottomAreaView.setVisibility(View.GONE);
            holder.cannotRegiMsgView.setVisibility(View.VISIBLE);
            // A non-empty crcrSvcMsg is shown; TextUtils.isEmpty treats null and an empty string
            // alike, so either one falls back to the default resource.
            if (TextUtils.isEmpty(card.crcrSvcMsg)) {
                holder.cannotRegiMsgView.setText(R.string.pay_benefit_mgt_oversea);
            } else {
                holder.cannotRegiMsgView.setText(card.crcrSvcMsg);
            }
            // Returning here skips the toggle binding below. On a recycled row those views keep
            // their earlier state, but they sit inside the hidden bottom area.
            return convertView;
        } else {
        	// 서비스 등록/미등록 대상자인 경우
            holder.bottomAreaView.setVisibility(View.VISIBLE);
            // Both views are reset here because a recycled row may come from the early-return
            // branch above.
            holder.cannotRegiMsgView.setVisibility(View.GONE);
        }
        // Title resource for the registered state, shared by both sections below.
        int regiVal = R.string.pay_benefit_mgt_register_date;
        // The regi section is hidden when inttSvcJoinYn equals the same value used in the combined
        // check above.
        if (TextUtils.equals(card.inttSvcJoinYn, StringDecoder.decodeStringF(-1096839353, new byte[] { -109 }, -190618812, false))) {
        	holder.regiArea.setVisibility(View.GONE);
        } else {
            // 해외이용등록 layout 처리
            holder.regiArea.setVisibility(View.VISIBLE);
            // The toggle is checked only when inttSvcJoinYn equals a second decoded value; any
            // other value leaves it unchecked but still shown.
            boolean flag = TextUtils.equals(card.inttSvcJoinYn, StringDecoder.decodeStringF(-1600404738, new byte[] { -119 }, 210741131, false));
            holder.regiToggle.setChecked(flag);
            // A separate local for the lambda, because holder is assigned on two branches and so
            // is not effectively final.
            CardViewHolder cardViewHolder = holder;
            // setOnClickListener replaces any listener a recycled row had, so only the current
            // position is reported. ToggleButton flips its checked state before the click listener
            // runs, so IS_CHECKED_ID here gives the new state.
            holder.regiToggle.setOnClickListener(v -> {
                try {
                    if (listener != null) {
                        listener.onInttRegiToggled(position, (Boolean) ApiCallDispatcher2.dispatchCall(cardViewHolder.regiToggle, ApiCallDispatcher2.IS_CHECKED_ID,
                                new Object[Integer.parseInt(StringDecoder.decodeStringB(-1490226105, -719846153, new byte[] {}, 1850471835, -843666056, false)) <= 1 ? 0 : 1]));
                    }
                } catch (Throwable t) {
                    throw rethrow(t);
                }
            });
            // Title and date visibility are set on both branches, so a recycled row never keeps
            // the other state.
            if (flag) {
            	holder.regiDateTitleView.setText(regiVal);
            	holder.regiDateView.setVisibility(View.VISIBLE);
                // A null or empty date shows the same decoded string that selectedCardNo starts
                // with.
                if (TextUtils.isEmpty(card.inttRgtDtm)) {
                	holder.regiDateView.setText(StringDecoder.decodeString(-933447381, -1878411859, new byte[0], false));
                } else {
                    // Only the first 8 characters go through replaceFirst with a decoded pattern
                    // and replacement, so a 14-character value loses its last 6. A value shorter
                    // than 8 is shown unchanged, because substring(0, 8) would throw on it.
                    if (card.inttRgtDtm.length() >= 8) {
                    	holder.regiDateView.setText(card.inttRgtDtm.substring(0, 8).replaceFirst(StringDecoder.decodeStringB(-2130045769, 144180031, new byte[] {}, -1859994806, -1585505692, false), StringDecoder.decodeStringA(1924453196, -767378661, new byte[] {}, 2130080738, false)));
                    } else {
                    	holder.regiDateView.setText(card.inttRgtDtm);
                    }
                }
            } else {
            	holder.regiDateTitleView.setText(R.string.pay_benefit_mgt_not_register);
            	holder.regiDateView.setVisibility(View.GONE);
            }
        }

        // 마일리지 레이아웃 처리
        if (TextUtils.equals(card.mlgSvcJoinYn, StringDecoder.decodeStringF(-1096839353, new byte[] { -109 }, -190618812, false))) {
        	// The mileage section has three states: hidden for the same value that hides the other
        	// section, an auto-registration message for a second value, and a toggle for anything
        	// else.
        	holder.mRegiArea.setVisibility(View.GONE);
        } else if (TextUtils.equals(card.mlgSvcJoinYn, StringDecoder.decodeStringD(-14534693, -2035588272, 204122027, new byte[] { 15 }, -1324363576, false))) {
        	// 토글 미노출 및 자동등록 메세지 노출
            holder.mRegiArea.setVisibility(View.VISIBLE);
        	// The toggle and date are hidden, and the title view carries the message, taken from
        	// crcrSvcMsg or the auto-registration resource.
        	holder.mRegiToggle.setVisibility(View.GONE);
        	holder.mRegiDateView.setVisibility(View.GONE);
        	holder.mRegiDateTitleView.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(card.crcrSvcMsg)) {
            	holder.mRegiDateTitleView.setText(R.string.pay_mileage_mgt_auto);
            } else {
            	holder.mRegiDateTitleView.setText(card.crcrSvcMsg);
            }
        } else {
            // All four views are made visible again, because a recycled row may have had its
            // toggle and date hidden by the branch above.
            holder.mRegiArea.setVisibility(View.VISIBLE);
        	holder.mRegiToggle.setVisibility(View.VISIBLE);
        	holder.mRegiDateView.setVisibility(View.VISIBLE);
        	holder.mRegiDateTitleView.setVisibility(View.VISIBLE);
        	holder.mRegiDateTitleView.setText(regiVal);
            // Checked only for the same value that checks the other section's toggle.
            boolean isRegi = TextUtils.equals(card.mlgSvcJoinYn, StringDecoder.decodeStringF(-1600404738, new byte[] { -119 }, 210741131, false));
            holder.mRegiToggle.setChecked(isRegi);
            CardViewHolder cardViewHolder = holder;
            // As with the other toggle, the state reported is the one after the click flipped it.
            holder.mRegiToggle.setOnClickListener(v -> {
                try {
                    if (listener != null) {
                        listener.onMlgRegiToggled(position, (Boolean) ApiCallDispatcher2.dispatchCall(cardViewHolder.mRegiToggle, ApiCallDispatcher2.IS_CHECKED_ID,
                                new Object[Integer.parseInt(StringDecoder.decodeStringB(-1490226105, -719846153, new byte[] {}, 1850471835, -843666056, false)) <= 1 ? 0 : 1]));
                    }
                } catch (Throwable t) {
                    throw rethrow(t);
                }
            });
            if (isRegi) {
                if (TextUtils.isEmpty(card.mlgRgtDtm)) {
                	holder.mRegiDateView.setText(StringDecoder.decodeString(-933447381, -1878411859, new byte[0], false));
                } else {
                    if (card.mlgRgtDtm.length() >= 8) {
                    	holder.mRegiDateView.setText(card.mlgRgtDtm.substring(0, 8).replaceFirst(StringDecoder.decodeStringB(-2130045769, 144180031, new byte[] { }, -1859994806, -1585505692, false), StringDecoder.decodeStringA(1924453196, -767378661, new byte[] {}, 2130080738, false)));
                    } else {
                    	holder.mRegiDateView.setText(card.mlgRgtDtm);
                    }
                }
            } else {
            	// The not-registered title replaces the regiVal title set above, and the date is
            	// hidden.
            	holder.mRegiDateTitleView.setText(R.string.pay_benefit_mgt_not_register);
            	holder.mRegiDateView.setVisibility(View.GONE);
            }
        }
        return convertView;
        } catch (Throwable t) {
            // Catches anything thrown by the Operations, Dispatcher and decoder calls and rethrows
            // it as it is, without wrapping.
            throw rethrow(t);
        }
    }

    /**
     * At each call site T is inferred as RuntimeException, so the unchecked cast lets any
     * Throwable, checked ones included, pass up without a throws clause. The method never returns;
     * callers write throw rethrow(t) so the compiler sees that the branch ends there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter. The regi fields
     * serve the section driven by inttSvcJoinYn, and the mRegi fields serve the section driven by
     * mlgSvcJoinYn.
     */
    public class CardViewHolder {
        public RelativeLayout cardInfoView;
        public TextView cannotRegiMsgView;
        public TextView cardNameView;
        public TextView cardNumView;
        public ImageView deleteView;
        public LinearLayout bottomAreaView;

        public LinearLayout regiArea;
        public ToggleButton regiToggle;
        public TextView regiDateTitleView;
        public TextView regiDateView;

        public LinearLayout mRegiArea;
        public ToggleButton mRegiToggle;
        public TextView mRegiDateTitleView;
        public TextView mRegiDateView;
    }
}
