/*
 * Feeds refund history rows to a list view. Rows build up through setRefundList or setItems and
 * are emptied by refreshItems; each of these calls notifyDataSetChanged so the list redraws. For
 * each row, getView fills in the request date, the bank and account, the amount and a status. When
 * a row has a deposit date and the COMPLETE code, the status shows that date; otherwise
 * getStatusName turns the numeric status code into text. getStatusName falls back to NONE whenever
 * the code cannot be used.
 */
package unnamed;

import org.apache.commons.lang3.StringUtils;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.fenlera.kscc.sslio.dto.response.ResultTRDR0017RowDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * TRDR0017 관련
 */
public class RefundDetailAdapter extends BaseAdapter
{
	/**
	 * 환불내역 Row Obj List
	 */
	public ArrayList<ResultTRDR0017RowDTO> refundList = null;


	/**
	 * Adapter 에서 사용되는 Context
	 */
	public Context context;


	/**
	 * 상태 상수 값에 해당하는 상태 문자를 리턴 해 준다.
	 *
	 * @param rcvStaCd 상태 상수 값
	 * @return 상태 코드에 해당하는 문자열
	 */
	private String getStatusName(String rcvStaCd)
	{
		// 초기 상태 값을 NONE 으로 지정
		ServiceCodes.REFUND_DETAIL_CD cd = ServiceCodes.REFUND_DETAIL_CD.NONE;

		// Integer.parseInt throws on null, empty or non-numeric input, and the array lookup throws
		// on an out-of-range index; both are swallowed, so cd stays NONE. For example "2" yields
		// values()[2], while "x" or a number past the last constant yields NONE's status.
		try
		{
			// 상태를 인덱스로 사용하기 위해 숫자 형으로 변환
			int code = Integer.parseInt(rcvStaCd);

			if (!TextUtils.isEmpty(rcvStaCd))
			{
				cd = ServiceCodes.REFUND_DETAIL_CD.values()[code];
			}
		}
		catch (Exception e)
		{
		}

		return cd.getStatus();
	}


	/**
	 * 환불내역 Row Obj List 를 반환한다.
	 *
	 * @return 환불내역 Row Obj List
	 */
	public ArrayList<ResultTRDR0017RowDTO> getRefundList()
	{
		return refundList;
	}


	/**
	 * 환불내역 정보를 추가 하고 화면에 갱신한다.
	 *
	 * @param refundRowList 환불내역 Row Obj List
	 */
	public void setRefundList(List<ResultTRDR0017RowDTO> refundRowList)
	{
		// The list is created on first use, and later calls add to the existing rows rather than
		// replacing them, so a fresh result set needs refreshItems first.
		if (refundList == null)
		{
			refundList = new ArrayList<ResultTRDR0017RowDTO>();
		}

		refundList.addAll(refundRowList);

		notifyDataSetChanged();
	}


	/**
	 * Same as setRefundList, so this also appends.
	 */
	public void setItems(List<ResultTRDR0017RowDTO> refundRowList)
	{
		setRefundList(refundRowList);
	}

	/**
	 * 리스트를 비우고 화면에 갱신한다.
	 */
	public void refreshItems()
	{
		if (refundList != null)
		{
			for (int i = 0; i < refundList.size(); i++)
			{
				refundList.get(i);
			}

			refundList.clear();
		}

		notifyDataSetChanged();
	}


	public RefundDetailAdapter(Context context)
	{
		super();

		// Keeps the application context rather than the caller's, so the adapter holds no
		// reference to an activity. getView uses it to get the inflater and to look up strings.
		this.context = context.getApplicationContext();
	}


	@Override
	public int getCount()
	{
		// A list that was never set counts as empty, and getView's position check relies on this
		// count.
		return refundList == null ? 0 : refundList.size();
	}


	@Override
	public Object getItem(int position)
	{
		// 아이템이 없을 때
		if (refundList == null)
		{
			return null;
		}

		return refundList.get(position);
	}


	@Override
	public long getItemId(int position)
	{
		// Ids are simply the position, so they follow the row's place in the list, not its
		// content.
		return position;
	}


	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		// A new view is inflated on every call; convertView is not reused.
		LayoutInflater inflater = (LayoutInflater)context.getSystemService(StringDecoder.decodeText(-337315004, 1260474306, -1117546959, new byte[]{}, 482949945, false));
		// 디코딩된 값에 따라 사용할 레이아웃을 선택
		View row = inflater.inflate(Integer.parseInt(StringDecoder.decodeNumberText(-1839617396, -35482442, 1626849086, 1397943526, new byte[]{}, false)) > 2131493494 ? R.layout.refund_detail_search_listview_header : R.layout.refund_detail_search_adapter, parent, false);

		// The row is filled only when the position lies inside the list; otherwise the inflated
		// view is returned unfilled.
		if (getCount() > position)
		{
			// 디코딩된 값에 따라 날짜 표시 뷰를 선택
			final TextView tvDate = (TextView)row.findViewById(Integer.parseInt(StringDecoder.decodeDigits(48006988, 434888409, -1691395199, new byte[]{}, false)) > 2131297606 ? R.id.id_tv_date : R.id.id_tv_bank);
			final TextView tvBank = (TextView)row.findViewById(R.id.id_tv_bank);
			final TextView tvAmount = (TextView)row.findViewById(R.id.id_tv_amount);
			final TextView tvStatus = (TextView)row.findViewById(R.id.id_tv_status);

			final ResultTRDR0017RowDTO refundRow = refundList.get(position);

			// 요청 날짜
			final String ryReqDt = refundRow.getRyReqDt();

			if (!StringUtils.isEmpty(ryReqDt))
			{
				// The date string must have at least eight characters, and characters 4–5 and 6–7
				// are shown. For 12345678 the text is 5678, and the spoken description places the
				// youth_discount_mm and youth_discount_dd strings after 56 and 78. A shorter
				// string throws here.
				tvDate.setText(new StringBuilder().append(ryReqDt.substring(4, 6)).append(ryReqDt.substring(6, 8)).toString());

				tvDate.setContentDescription(new StringBuilder().append(ryReqDt.substring(4, 6)).append(context.getString(R.string.youth_discount_mm)).append(ryReqDt.substring(6, 8)).append(context.getString(R.string.youth_discount_dd)).toString());
			}
			else
			{
				tvDate.setText(StringDecoder.decode(-78044053, new byte[0], -499276780, false));

				tvDate.setContentDescription(StringDecoder.decode(-78044053, new byte[0], -499276780, false));
			}


			// 은행 이름
			String bankName = refundRow.getBnkNm();

			// 계좌번호
			final String accountNo = refundRow.getAcntNo();

			// 은행 정보
			if (!StringUtils.isEmpty(accountNo))
			{
				// When an account number is present, it follows the bank name after a decoded
				// separator; otherwise only the bank name is shown.
				bankName = new StringBuilder().append(bankName).append(StringDecoder.decode(-1412094512, new byte[]{57}, 304115020, false)).append(refundRow.getAcntNo()).toString();
			}

			tvBank.setText(bankName);


			// 환불 요청 금액
			tvAmount.setText(new StringBuilder().append(AmountFormatter.formatAmount(refundRow.getCusRyAmt())).toString());


			// 상태값
			final String acntDpstDt = refundRow.getAcntDpstDt();

			// Only a row with the COMPLETE code and a non-empty deposit date shows that date,
			// using the same substring rule as the request date. Every other row shows the text
			// from getStatusName.
			if (!StringUtils.isEmpty(acntDpstDt) && StringUtils.equals(refundRow.getRcvStaCd(), ServiceCodes.REFUND_DETAIL_CD.COMPLETE.getCode()))
			{
				tvStatus.setText(new StringBuilder().append(acntDpstDt.substring(4, 6)).append(acntDpstDt.substring(6, 8)).toString());

				tvStatus.setContentDescription(new StringBuilder().append(acntDpstDt.substring(4, 6)).append(context.getString(R.string.youth_discount_mm)).append(acntDpstDt.substring(6, 8)).append(context.getString(R.string.youth_discount_dd)).toString());
			}
			else
			{
				String rcvStaCd = refundRow.getRcvStaCd();
				tvStatus.setText(getStatusName(rcvStaCd));

				tvStatus.setContentDescription(getStatusName(rcvStaCd));
			}
			// 상태에 따른 텍스트 컬러
			if(StringUtils.equals(refundRow.getRcvStaCd(),ServiceCodes.REFUND_DETAIL_CD.FAIL.getCode())){
				tvStatus.setTextColor((Integer) CodeDispatcher.dispatch(null, CodeDispatcher.textColorCode, new Object[0]));
			}else{
				if(!StringUtils.isEmpty(acntDpstDt) && StringUtils.equals(refundRow.getRcvStaCd(),ServiceCodes.REFUND_DETAIL_CD.COMPLETE.getCode())){
					tvStatus.setTextColor((Integer) CodeDispatcher.dispatch(null, CodeDispatcher.textColorCode, new Object[0]));
				} else{
					tvStatus.setTextColor((Integer) CodeDispatcher.dispatch(null, CodeDispatcher.textColorCode, new Object[0]));
				}
			}

			// LayoutHelper is applied to the whole row after all of its texts are set.
			LayoutHelper.of(context).applyTo((ViewGroup) row);
		}
		return row;
	}
}
