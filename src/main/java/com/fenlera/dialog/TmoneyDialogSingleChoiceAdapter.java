package com.fenlera.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvito.tmoney.R;

import unnamed.ApiCallDispatcher2;
import unnamed.LayoutHelper;
import unnamed.OperationInvoker;
import unnamed.StringDecoder;

/**
 * Single Choice 리스트를 위한 Adapter 클래스.
* @description
 * 1) 설명 : Single Choice 리스트의 Item 을 구성하는 Adapter 클래스
 */
public class TmoneyDialogSingleChoiceAdapter extends BaseAdapter {

	public Context mContext;
	public LayoutInflater mInflater;
	public String[] mList;

	/**
	 * Single Choice List를 갖는 Adapter 클래스.
	 * 
	 * @param context Adapter 를 실행하는 Context
	 * @param list List 값을 갖는 배열.
	 */
	public TmoneyDialogSingleChoiceAdapter(Context context, String[] list) {
		mContext = context;
		mInflater = (LayoutInflater) context.getSystemService(StringDecoder.decodeString7(-112066002,
				new byte[]{}, 1586306614, false));

		mList = list;
	}

	/**
	 * Adapter Count 를 반환 한다.
	 * 
	 * @return Adapter Count
	 */
	@Override
	public int getCount() {
		return mList.length;
	}

	/**
	 * Adapter Index에 따른 Item을 반환 한다.
	 * @param index Adapter Index
	 * @return Adapter Item
	 */
	@Override
	public String getItem(int index) {
		return mList[index];
	}

	/**
	 * Adapter index를 반환 한다.
	 * @param index Adapter index
	 * @return Adapter index
	 */
	@Override
	public long getItemId(int index) {
		return index;
	}

	/**
	 * Adapter의 List값을 반환 한다.
	 * @return Adapter List 배열
	 */
	public String[] getList() {
		return mList;
	}

	/**
	 * Adapter Index에 대한 View 구성후  내용을 채워서 반환 한다.
	 * @param index Adapter Index
	 * @param convertView Adapter View
	 * @param parent Adapter Parent Object.
	 * @return  Adapter Index에 대한 View 구성후  내용을 채워서 반환
	 */
	@Override
	public View getView(int index, View convertView, ViewGroup parent) {
		try {
			int one = 1;
			View row;

			if (convertView == null) {
				int layoutId = Integer.parseInt(StringDecoder.decodeString(-170826057, -417193828,
						new byte[]{}, 1441691887, -943512245, false))
						<= 2131493083 ? R.layout.dialog_single_choice_tmoney_row : R.layout.dialog_tmoney;
				boolean attachToRoot = Integer.parseInt(StringDecoder.decodeString(342540402, 272900453,
						new byte[]{18}, false)) > 1;
				Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-816698813, -1753764732,
						new byte[]{7}, false)) <= 4 ? 3 : 4];
				inflateArgs[Integer.parseInt(StringDecoder.decodeString(342540402, 272900453, new byte[]{18},
						false)) > 1 ? 1 : 0] = layoutId;
				inflateArgs[Integer.parseInt(StringDecoder.decodeString(-166918683, -1571419605, 2012466358,
						-167506465, new byte[]{28}, false)) > 0 ? 1 : 0] = parent;
				inflateArgs[Integer.parseInt(StringDecoder.decodeString(1366060391, 971012871, new byte[]{-5},
						false)) <= 3 ? 2 : 3] = attachToRoot;
				row = (View) ApiCallDispatcher2.dispatchCall(
						mInflater, ApiCallDispatcher2.INFLATE_ID, inflateArgs);
			} else {
				row = convertView;
			}

			int rowId = Integer.parseInt(StringDecoder.decodeString(new byte[]{},
					601465898, -1487890527, 1497277649, 715144957, false)) <= 2131297928 ? R.id.list_row : R.id.listview;
			Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-166918683, -1571419605,
					2012466358, -167506465, new byte[]{28}, false)) > 0 ? 1 : 0];
			findArgs[Integer.parseInt(StringDecoder.decodeString(342540402, 272900453, new byte[]{18},
					false)) > 1 ? 1 : 0] = rowId;
			TextView listItem = (TextView) ApiCallDispatcher2.dispatchCall(
					row, ApiCallDispatcher2.FIND_VIEW_BY_ID_ID, findArgs);

			String item = mList[index];
			Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-166918683, -1571419605,
					2012466358, -167506465, new byte[]{28}, false)) <= 0 ? 0 : one];
			textArgs[0] = item;
			ApiCallDispatcher2.dispatchCall(listItem, ApiCallDispatcher2.SET_TEXT_ID, textArgs);

			// Item 텍스트 뒤에 button 문자열을 붙여 설정한다.
			StringBuilder builder = new StringBuilder();
			StringBuilder appended = (StringBuilder) ApiCallDispatcher2.dispatchCall(
					builder, ApiCallDispatcher2.APPEND_ID, new Object[]{mList[index]});
			String buttonLabel = (String) ApiCallDispatcher2.dispatchCall(
					mContext, ApiCallDispatcher2.GET_STRING_ID, new Object[]{R.string.button});
			String description = (String) ApiCallDispatcher2.dispatchCall(
					(StringBuilder) ApiCallDispatcher2.dispatchCall(appended, ApiCallDispatcher2.APPEND_ID,
							new Object[]{buttonLabel}),
					ApiCallDispatcher2.TO_STRING_ID, new Object[0]);
			OperationInvoker.dispatchCall(listItem, OperationInvoker.SET_CONTENT_DESCRIPTION_ID,
					new Object[]{description});

			LayoutHelper.getInstance(mContext).applyToView(listItem);

			return row;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Adapter 의 List Value를 설정한다.
	 * 
	 * @param list Adapter List Value
	 *
	 */
	public void setResultList(String[] list) {
		mList = list;
	}

	// Rethrows any throwable without declaring it as a checked exception.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
