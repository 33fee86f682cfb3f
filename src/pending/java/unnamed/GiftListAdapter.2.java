package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lorvito.tmoney.R;
import com.fenlera.dto.GiftResponseListData;
import com.fenlera.svc.gift.activity.GiftMainActivity;
import com.fenlera.svc.gift.activity.GiftMainSendActivity;
import com.fenlera.svc.gift.fragment.GiftBoxFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.ServiceCodes.GIFT;

public class GiftListAdapter extends BaseAdapter implements OnClickListener {

  public ArrayList<GiftResponseListData> items;
  public Context context;
  public Activity activity;
  public GIFT giftType;
  public String searchText = "";
  public int selectedPosition = -1;
  public boolean hasData = false;

  public GiftListAdapter(Activity activity, GIFT giftType) {
    this.activity = activity;
    this.context = activity.getApplicationContext();
    this.giftType = giftType;
  }

  public ArrayList<GiftResponseListData> getList() {
    return this.items;
  }

  public void addAll(List<GiftResponseListData> items) {
    this.hasData = Integer.parseInt(StringDecoder.decodeNumberE(544480246, 687372977, new byte[]{}, 725922413, 119343791, false)) > 0;
    if (this.items == null) {
      this.items = new ArrayList<GiftResponseListData>();
    }
    try {
      this.items.addAll(items);
    } catch (Exception e) {
      LogHelper.log(StringDecoder.decodeNumberA(-834284928, 623088189, new byte[]{}, false), LogHelper.stackTrace(e));
    }
  }

  public void addItem(GiftResponseListData item) {
    this.hasData = Integer.parseInt(StringDecoder.decodeNumberA(-1634146486, -1570353893, new byte[]{}, false)) > 1;
    if (this.items == null) {
      this.items = new ArrayList<GiftResponseListData>();
    }

    this.items.add(item);
  }

  @Override
  public int getCount() {
    if (this.items == null) {
      return Integer.parseInt(StringDecoder.decodeNumberA(-1634146486, -1570353893, new byte[]{}, false)) > 1 ? 1 : 0;
    }
    return this.items.size();
  }

  @Override
  public GiftResponseListData getItem(int position) {
    return this.items.get(position);
  }

  public void clearList() {
    if (this.items != null) {
      this.items.clear();
    }
    this.selectedPosition = Integer.parseInt(StringDecoder.decodeNumberF(897781522, new byte[]{}, 1983247910, 1880479281, 931558775, false)) > -2 ? -1 : -2;
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(final int position, View convertView, ViewGroup parent) {
    View v = ((LayoutInflater) context.getSystemService(StringDecoder.decodeTextD(-700972454, -254140115, 509715356, new byte[]{}, -1830221918, false))).inflate(Integer.parseInt(StringDecoder.decodeNumberG(1284646653, -915715090, 870729603, -362597850, new byte[]{}, false)) > 2131493111 ? R.layout.gift_tmoney_list_adapter : R.layout.gift_simple_send_regist, parent, Integer.parseInt(StringDecoder.decodeNumberA(-1634146486, -1570353893, new byte[]{}, false)) > 1);
    LayoutHelper.forContext(this.context).fit((ViewGroup) v);
    LinearLayout llGiftTmoneyListContents = (LinearLayout) v.findViewById(Integer.parseInt(StringDecoder.decodeNumberG(-1866061726, 160482031, -1606758687, -1070313178, new byte[]{}, false)) > 2131297934 ? R.id.llGiftTmoneySendListContents : R.id.llGiftTmoneyListNothing);
    TextView textViewNoResult = (TextView) v.findViewById(R.id.tv_list_nothing);
    if (this.hasData) {
      llGiftTmoneyListContents.setVisibility(8);
      if (this.items.size() > position) {
        GiftResponseListData data = this.items.get(position);
        ImageView image1 = (ImageView) v.findViewById(R.id.ivGiftTmoneyListIcon);
        if (TextUtils.equals(data.getGnrlSmpcDvsCd(), ServiceCodes.GIFT_GNRL_SMPC_DVS_CD.SIMPLE.getCode())) {
          image1.setImageResource(R.drawable.ic_gift_kind_simple);
        } else if (TextUtils.equals(data.getGnrlSmpcDvsCd(), ServiceCodes.GIFT_GNRL_SMPC_DVS_CD.AFLT_AFLT.getCode())) {
          image1.setImageResource(R.drawable.ic_gift_kind_partner);
        } else {
          image1.setImageResource(R.drawable.ic_gift_kind_basic);
        }

        ImageView image2 = (ImageView) v.findViewById(R.id.ivGiftTmoneyListState);
        image2.setVisibility(View.GONE);

        if (this.giftType == GIFT.WAITING) {
          bindWaitingView(v, data, position);
        } else if (this.giftType == GIFT.SEND) {
          bindSendView(v, data, position);
        } else if (this.giftType == GIFT.RECEIVE) {
          bindReceiveView(v, data, position);
        }

        TextView tvGiftTmoneyListDate = (TextView) v.findViewById(R.id.tvGiftTmoneyListDate);
        SimpleDateFormat in = new SimpleDateFormat(StringDecoder.decodeNumberD(-702846080, -865524551, new byte[]{}, 835842246, false));
        String date = StringDecoder.decodeTextC(-1024782653, 12361521, 1540420725, new byte[]{}, false);
        try {
          SimpleDateFormat out = new SimpleDateFormat(StringDecoder.decodeTextD(176598781, -1418752608, 1472818444, new byte[]{}, 362642993, false));

          String getDate = getDisplayDate(data);

          Date d = in.parse(TextUtils.isEmpty(getDate) ? date : getDate);
          date = out.format(d.getTime());
        } catch (ParseException e) {
          LogHelper.log(StringDecoder.decodeTextC(-1443135202, 673398100, -1461510405, new byte[]{}, false), LogHelper.stackTrace(e));
        }
        tvGiftTmoneyListDate.setText(date);

        LinearLayout llGiftTmoneyListMessage = (LinearLayout) v.findViewById(R.id.llGiftTmoneyListMessage);
        ImageView imgUpDown = (ImageView) v.findViewById(R.id.ivGiftTmoneyListUpDown);
        llGiftTmoneyListContents = (LinearLayout) v.findViewById(R.id.llGiftTmoneyListContents);
        llGiftTmoneyListMessage.setVisibility(View.GONE);
        if (this.giftType != GIFT.WAITING) {
          if (this.giftType == GIFT.RECEIVE) {
            imgUpDown.setVisibility(View.INVISIBLE);
          } else if (this.giftType == GIFT.SEND) {
            if (TextUtils.equals(data.getStaCd(), ServiceCodes.GIFT_ITEM_STATE.WAITING.getCode())) {
              imgUpDown.setVisibility(View.VISIBLE);
              imgUpDown.setRotation(90f);
            } else {
              imgUpDown.setVisibility(View.INVISIBLE);
            }
          }
        }

        String tel = getDisplayPhone(data);
        TextView tvTel = (TextView) v.findViewById(R.id.tvGiftTmoneyListTel);
        tvTel.setText(tel);
        LayoutHelper.forContext(context).fitText(tvTel);

        TextView tvAmount = (TextView) v.findViewById(R.id.tvGiftTmoneyListAmount);
        TextView tvAmountWon = (TextView) v.findViewById(R.id.tvGiftTmoneyListAmountWon);
        String temp2 = AmountFormatter.formatAmount(data.getGiftAmt());
        tvAmount.setText(temp2);

        if (TextUtils.equals(data.getStaCd(), ServiceCodes.GIFT_ITEM_STATE.CANCEL_SENDER.getCode()) || TextUtils.equals(data.getStaCd(), ServiceCodes.GIFT_ITEM_STATE.REFUSE_RECEIVER.getCode())) {
          tvAmount.setTextColor(ContextCompat.getColor(context, R.color.common_lightgreycolor));
          tvAmountWon.setTextColor(ContextCompat.getColor(context, R.color.common_lightgreycolor));
          this.setStrikeThrough(tvAmount, true);
          this.setStrikeThrough(tvAmountWon, true);
        }
        if (this.selectedPosition == position) {
          llGiftTmoneyListMessage.setVisibility(View.VISIBLE);
          TextView tvGiftTmoneyListMessage = (TextView) v.findViewById(R.id.tvGiftTmoneyListMessage);
          String strMessage = activity.getString(R.string.str_gift_receive_waiting);
          tvGiftTmoneyListMessage.setText(strMessage);
          LayoutHelper.forContext(this.context).fitText(tvGiftTmoneyListMessage);
          Button btnGiftTmoneyListCancel = (Button) v.findViewById(R.id.btnGiftTmoneyListCancel);
          btnGiftTmoneyListCancel.setOnClickListener(this);
          imgUpDown.setRotation(270f);
        }
        if (this.giftType == GIFT.WAITING) {
          llGiftTmoneyListContents.setOnClickListener(this);
        } else if (this.giftType == GIFT.SEND) {
          if (TextUtils.equals(data.getStaCd(), ServiceCodes.GIFT_ITEM_STATE.WAITING.getCode())) {
            llGiftTmoneyListContents.setOnClickListener(this);
          }
        }
      }
    } else {
      LinearLayout llGiftTmoneyListContents2 = (LinearLayout) v.findViewById(R.id.llGiftTmoneyListContents);
      LinearLayout llGiftTmoneyListMessage = (LinearLayout) v.findViewById(R.id.llGiftTmoneyListMessage);

      llGiftTmoneyListContents2.setVisibility(View.GONE);

      llGiftTmoneyListContents.setVisibility(View.VISIBLE);
      llGiftTmoneyListMessage.setVisibility(View.GONE);
      textViewNoResult.setText(this.context.getString(this.giftType.getIdListNothing()));
    }

    return v;
  }


  private void bindWaitingView(View v, GiftResponseListData data, int position) {
    LinearLayout llButtons = (LinearLayout) v.findViewById(Integer.parseInt(StringDecoder.decodeNumberE(101369575, -1319384742, new byte[]{}, -99534353, -447820296, false)) > 2131297930 ? R.id.llGiftTmoneyListContents : R.id.llGiftListNothing);
    Button btnCancel = (Button) v.findViewById(Integer.parseInt(StringDecoder.decodeNumberF(-831260629, new byte[]{}, -1743129448, -914367253, -1756574479, false)) > 2131296594 ? R.id.btnGiftTmoneyListCancel : R.id.btnGiftTmoneyListButtons);
    llButtons.setVisibility(Integer.parseInt(StringDecoder.decodeNumberA(-1634146486, -1570353893, new byte[]{}, false)) > 1 ? 1 : 0);

    llButtons.setTag((Integer) position);
    btnCancel.setTag((Integer) position);
  }

  private void bindSendView(View v, GiftResponseListData data, int position) {
    //status icon
    ImageView ivState = (ImageView) v.findViewById(Integer.parseInt(StringDecoder.decodeNumberA(-1043221574, 1538217754, new byte[]{}, false)) <= 2131297694 ? R.id.ivGiftTmoneyListState : R.id.ivGiftTmoneyListUpDown);
    Button btnCancel = (Button) v.findViewById(Integer.parseInt(StringDecoder.decodeNumberF(-831260629, new byte[]{}, -1743129448, -914367253, -1756574479, false)) > 2131296594 ? R.id.btnGiftTmoneyListCancel : R.id.btnGiftTmoneyListButtons);

    String stateCode = data.getStaCd();
    ivState.setVisibility(Integer.parseInt(StringDecoder.decodeNumberA(-1634146486, -1570353893, new byte[]{}, false)) > 1 ? 1 : 0);

    if (TextUtils.equals(stateCode, ServiceCodes.GIFT_ITEM_STATE.WAITING.getCode())) {//대기중
      ivState.setImageResource(R.drawable.ic_waiting);
      ivState.setContentDescription(context.getString(R.string.str_simple_gift_status_waiting));
      btnCancel.setVisibility(0);
    } else if (TextUtils.equals(stateCode, ServiceCodes.GIFT_ITEM_STATE.CANCEL_SENDER.getCode())) {//보낸 취소
      ivState.setImageResource(R.drawable.ic_cancle);
      ivState.setContentDescription(context.getString(R.string.btn_cancel));
      btnCancel.setVisibility(View.GONE);
    } else if (TextUtils.equals(stateCode, ServiceCodes.GIFT_ITEM_STATE.REFUSE_RECEIVER.getCode())) {//받기거절
      ivState.setImageResource(R.drawable.ic_refuse);
      ivState.setContentDescription(context.getString(R.string.str_simple_gift_status_refuse));
      btnCancel.setVisibility(View.GONE);
    } else if (TextUtils.equals(stateCode, ServiceCodes.GIFT_ITEM_STATE.COMPLETE_RECEIVE.getCode())) {//정상받음
      ivState.setImageResource(R.drawable.ic_complete);
      ivState.setContentDescription(context.getString(R.string.btn_done));
      btnCancel.setVisibility(View.GONE);
    }

    LinearLayout llGiftTmoneyListContents = (LinearLayout) v.findViewById(R.id.llGiftTmoneyListContents);
    Button giftButtons = (Button) v.findViewById(R.id.btnGiftTmoneyListCancel);
    llGiftTmoneyListContents.setVisibility(0);

    llGiftTmoneyListContents.setTag((Integer) position);
    giftButtons.setTag((Integer) position);
  }

  private void bindReceiveView(View v, GiftResponseListData data, int position) {
    //status icon
    ImageView ivState = (ImageView) v.findViewById(Integer.parseInt(StringDecoder.decodeNumberA(-1043221574, 1538217754, new byte[]{}, false)) > 2131297692 ? R.id.ivGiftTmoneyListState : R.id.ivGiftTmoneyListIcon);
    LinearLayout llButtons = (LinearLayout) v.findViewById(Integer.parseInt(StringDecoder.decodeNumberG(-2029064992, -1214051621, -361354195, 481308147, new byte[]{}, false)) > 2131296593 ? R.id.btnGiftTmoneyListButtons : R.id.btnGiftMainWaiting);
    String stateCode = data.getStaCd();

    ivState.setVisibility(Integer.parseInt(StringDecoder.decodeNumberA(-1634146486, -1570353893, new byte[]{}, false)) > 1 ? 1 : 0);
    if (TextUtils.equals(stateCode, ServiceCodes.GIFT_ITEM_STATE.WAITING.getCode())) {//대기중
      ivState.setImageResource(R.drawable.ic_waiting);
      ivState.setContentDescription(context.getString(R.string.str_simple_gift_status_waiting));
      llButtons.setVisibility(0);
    } else if (TextUtils.equals(stateCode, ServiceCodes.GIFT_ITEM_STATE.CANCEL_SENDER.getCode())) {//보낸 취소
      ivState.setImageResource(R.drawable.ic_cancle);
      ivState.setContentDescription(context.getString(R.string.btn_cancel));
      llButtons.setVisibility(View.GONE);
    } else if (TextUtils.equals(stateCode, ServiceCodes.GIFT_ITEM_STATE.REFUSE_RECEIVER.getCode())) {//받기거절
      ivState.setImageResource(R.drawable.ic_refuse);
      ivState.setContentDescription(context.getString(R.string.str_simple_gift_status_refuse));
      llButtons.setVisibility(View.GONE);
    } else if (TextUtils.equals(stateCode, ServiceCodes.GIFT_ITEM_STATE.COMPLETE_RECEIVE.getCode())) {//정상받음
      ivState.setImageResource(R.drawable.ic_complete);
      ivState.setContentDescription(context.getString(R.string.btn_done));
      llButtons.setVisibility(View.GONE);
    }

    LinearLayout llGiftTmoneyListContents = (LinearLayout) v.findViewById(R.id.llGiftTmoneyListContents);

    llGiftTmoneyListContents.setTag((Integer) position);
  }

  private void setStrikeThrough(TextView tv, boolean strikeThrough) {
    if (strikeThrough) {
      tv.setPaintFlags(tv.getPaintFlags() | 16);
    } else {
      tv.setPaintFlags(tv.getPaintFlags() | 0xffffffef);
    }

  }

  private String getDisplayDate(GiftResponseListData data) {
    String dtm;
    if (this.giftType == GIFT.WAITING) {
      dtm = data.getSendDtm();
    } else if (this.giftType == GIFT.SEND) {
      dtm = data.getSendDtm();
    } else if (this.giftType == GIFT.RECEIVE) {
      boolean cancelled;
      if (TextUtils.equals(data.getStaCd(), ServiceCodes.GIFT_ITEM_STATE.CANCEL_SENDER.getCode())) {
        cancelled = true;
      } else {
        cancelled = TextUtils.equals(data.getStaCd(), ServiceCodes.GIFT_ITEM_STATE.REFUSE_RECEIVER.getCode());
      }

      if (cancelled) {
        dtm = data.getCancDtm();
      } else {
        dtm = data.getRcvDtm();
      }
    } else {
      dtm = StringDecoder.decodeString(-1441636045, new byte[]{}, -122838362, -510398555, false);
    }
    return dtm;
  }

  private String getDisplayPhone(GiftResponseListData data) {
    if (PermissionHelper.isPermissionGranted(activity, StringDecoder.decodeTextA(new byte[]{}, 1137154001, 1553212369, false)) && PermissionHelper.isPermissionGranted(activity, StringDecoder.decodeNumberE(-766822146, -141850492, new byte[]{}, 1534659135, 375850805, false))) {
      if (this.giftType == GIFT.WAITING || this.giftType == GIFT.RECEIVE) {
        ContactNameResolver contactNameResolver = ContactNameResolver.getInstance(context);
        return contactNameResolver.resolveDisplayName(data.getSndrMbphNo());
      } else if (this.giftType == GIFT.SEND) {
        ContactNameResolver contactNameResolver = ContactNameResolver.getInstance(context);
        return contactNameResolver.resolveDisplayName(data.getRcvrMbphNo());
      }
    }
    if (this.giftType == GIFT.WAITING || this.giftType == GIFT.RECEIVE) {
      return data.getSndrMbphNo();
    }
    return data.getRcvrMbphNo();
  }

  @Override
  public boolean isEnabled(int position) {
    return Integer.parseInt(StringDecoder.decodeNumberA(-1634146486, -1570353893, new byte[]{}, false)) > 1;
  }

  @Override
  public void onClick(View v) {
    int viewId = v.getId();
    int position = (Integer) v.getTag();

    if (this.giftType == GIFT.WAITING) {
      GiftResponseListData data = this.items.get(position);
      Intent intent = new Intent(this.activity, GiftMainSendActivity.class);
      intent.putExtra(StringDecoder.decodeTextD(1371889318, -1011749403, -929280, new byte[]{}, 760193839, false), GIFT.RECEIVE_NOW.getCode());
      intent.putExtra(StringDecoder.decodeTextA(new byte[]{}, -1715358011, 334666799, false), data);
      activity.startActivity(intent);
    } else if (this.giftType == GIFT.SEND) {
      if (viewId == R.id.llGiftTmoneyListContents) {
        this.selectedPosition = this.selectedPosition == position ? -1 : position;
        this.notifyDataSetChanged();
      } else if (viewId == R.id.btnGiftTmoneyListCancel) {//선물 보낸 취소하시겠습니까?
        GiftResponseListData g = this.items.get(position);
        ((GiftBoxFragment) ((GiftMainActivity) this.activity).getCurrentFragment()).isRequestCancelGiftForAflt(g, this.giftType);
      }
    }
  }
}
