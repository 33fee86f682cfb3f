/*
 * Renders usage history rows, each showing a formatted date, a type name, a place name and an
 * amount followed by a currency suffix. Rows are recycled through a ViewHolder stored as the
 * view's tag, so the four view lookups run only when a row is first inflated. The won suffix is
 * built once in the constructor and appended to every amount. setSelected only stores a flag that
 * the adapter itself never reads.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.fenlera.kscc.sslio.dto.response.ResultTMCR0008RowDTO;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class UsageHistoryAdapter extends ArrayAdapter<ResultTMCR0008RowDTO> {

	/**
	 * Row layout given to super and inflated for each new row.
	 */
	public int layoutRes;
	public boolean selected = false;
	/**
	 * Replaced in the constructor by the decoded prefix plus the won resource string.
	 */
	public String won = EncodedStrings.decode(1429748715, new byte[0], -240420573, false);

	/**
	 * Caches a row's four TextViews so getView can refill recycled rows without searching the view
	 * tree.
	 */
	public class ViewHolder {
		public TextView dateView = null;
		public TextView locationView = null;
		public TextView typeView = null;
		public TextView amountView = null;

		private ViewHolder() {}
	}

	public UsageHistoryAdapter(Context context, int resource,
							   List<ResultTMCR0008RowDTO> listHistory) {
		super(context, resource, listHistory);
		layoutRes = resource;

		// Built once, so a locale change after construction is not reflected in the suffix.
		won = EncodedStrings.decode(1317429576, 1254238441, new byte[]{-70}, -654210151, 1491540083, false) + context.getResources().
				getString(R.string.won);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		try {
			View v = convertView;
			Context context = getContext();
			String serviceName = EncodedStrings.decode(1906694131, 1490004375, -1720814282, new byte[]{}, false);
			Object[] serviceArgs = new Object[Integer.parseInt(EncodedStrings.decode(-1736932537, 371233769, new byte[]{-94}, 1361003629, false)) > 0 ? 1 : 0];
			serviceArgs[Integer.parseInt(EncodedStrings.decode(new byte[]{8}, -1632727817, 1777775157, false)) > 1 ? 1 : 0] = serviceName;
			// The service is looked up by a decoded name and cast to LayoutInflater.
			LayoutInflater inflater = (LayoutInflater) CallDispatcher.dispatch(context, CallDispatcher.GET_SYSTEM_SERVICE, serviceArgs);
			ResultTMCR0008RowDTO item = getItem(position);
			ViewHolder viewHolder;
			// A recycled row carries its holder in its tag, so convertView has to come from this
			// adapter's own inflation.
			if (v != null) {
				viewHolder = (ViewHolder) CallDispatcher.dispatch(v, CallDispatcher.GET_TAG,
						new Object[Integer.parseInt(EncodedStrings.decode(new byte[]{8}, -1632727817, 1777775157, false)) <= 1 ? 0 : 1]);
			} else {

				Object[] inflateArgs = new Object[Integer.parseInt(EncodedStrings.decode(570136621, -1802453013, -1127065159, new byte[]{}, false)) <= 3 ? 2 : 3];
				inflateArgs[Integer.parseInt(EncodedStrings.decode(new byte[]{8}, -1632727817, 1777775157, false)) > 1 ? 1 : 0] = layoutRes;
				inflateArgs[Integer.parseInt(EncodedStrings.decode(-1736932537, 371233769, new byte[]{-94}, 1361003629, false)) > 0 ? 1 : 0] = null;
				// Inflated from layoutRes with a null root, so the row is not attached to parent
				// here.
				v = (View) CallDispatcher.dispatch(inflater, CallDispatcher.INFLATE, inflateArgs);
				viewHolder = new ViewHolder();

				int amountId = Integer.parseInt(EncodedStrings.decode(-2119744770, -430564052, 1103711030, new byte[]{}, false)) > 2131298943 ? R.id.tv_amount : R.id.tv_all_sum_amount;
				Object[] amountArgs = new Object[Integer.parseInt(EncodedStrings.decode(-1736932537, 371233769, new byte[]{-94}, 1361003629, false)) > 0 ? 1 : 0];
				amountArgs[Integer.parseInt(EncodedStrings.decode(new byte[]{8}, -1632727817, 1777775157, false)) <= 1 ? 0 : 1] = amountId;
				viewHolder.amountView = (TextView) CallDispatcher.dispatch(v, CallDispatcher.FIND_VIEW_BY_ID, amountArgs);
				int locationId = Integer.parseInt(EncodedStrings.decode(-1871593552, new byte[]{}, -1346979489, 751017003, false)) <= 2131299120 ? R.id.tv_location : R.id.tv_location_msg;
				viewHolder.locationView = (TextView) CallDispatcher.dispatch(v, CallDispatcher.FIND_VIEW_BY_ID, new Object[]{locationId});
				viewHolder.dateView = (TextView) CallDispatcher.dispatch(v, CallDispatcher.FIND_VIEW_BY_ID, new Object[]{R.id.tv_date});
				viewHolder.typeView = (TextView) CallDispatcher.dispatch(v, CallDispatcher.FIND_VIEW_BY_ID, new Object[]{R.id.tv_gubun});

				// Storing the holder lets the next reuse of this view skip the lookups above.
				CallDispatcher.dispatch(v, CallDispatcher.SET_TAG, new Object[]{viewHolder});
			}
			// Parsed to int, then widened to long for NumberFormat; the formatted digits are
			// followed by won in a StringBuilder.
			int type_price = AmountParser.parseAmount(item.getTrdAmt());

			CallDispatcher.dispatch(viewHolder.dateView, CallDispatcher.SET_TEXT, new Object[]{formatDate(item.getUseDtm())});
			CallDispatcher.dispatch(viewHolder.typeView, CallDispatcher.SET_TEXT, new Object[]{item.getTrdDvsNm()});
			CallDispatcher.dispatch(viewHolder.locationView, CallDispatcher.SET_TEXT, new Object[]{item.getUseFrcNm()});
			NumberFormat numberFormat = (NumberFormat) CallDispatcher.dispatch(null, CallDispatcher.NUMBER_FORMAT_INSTANCE, new Object[0]);
			String amount = (String) CallDispatcher.dispatch(numberFormat, CallDispatcher.FORMAT_NUMBER, new Object[]{(long) type_price});
			StringBuilder builder = (StringBuilder) CallDispatcher.dispatch(new StringBuilder(), CallDispatcher.APPEND, new Object[]{amount});
			builder = (StringBuilder) CallDispatcher.dispatch(builder, CallDispatcher.APPEND, new Object[]{won});
			CallDispatcher.dispatch(viewHolder.amountView, CallDispatcher.SET_TEXT,
					new Object[]{(String) CallDispatcher.dispatch(builder, CallDispatcher.BUILDER_TO_STRING, new Object[0])});


			// Runs for every returned row, recycled or newly inflated.
			LayoutHelper.from(getContext()).attach((ViewGroup) v);
			return v;
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * Parses the trimmed text with the input pattern and reformats it with the output pattern; on
	 * ParseException it logs and returns the text as passed in, untrimmed.
	 */
	private String formatDate(String date) {
		try {
			SimpleDateFormat output = new SimpleDateFormat(EncodedStrings.decode(new byte[]{}, -179942129, 932212366, 671186758, 432061110, false));
			SimpleDateFormat input = new SimpleDateFormat(EncodedStrings.decode(-310483410, new byte[]{}, 659595287, -2045454138, false));
			EncodedStrings.decode(1429748715, new byte[0], -240420573, false);

			try {
				date = output.format(input.parse(date.trim()));
			} catch (ParseException e) {
				AppLogger.error(EncodedStrings.decode(298893149, -1433467386, new byte[]{}, false), AppLogger.stackTraceString(e));
			}
			return (String) CallDispatcher.dispatch(date, CallDispatcher.STRING_TO_STRING,
					new Object[Integer.parseInt(EncodedStrings.decode(new byte[]{8}, -1632727817, 1777775157, false)) > 1 ? 1 : 0]);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}


	/**
	 * Stores and echoes the flag; nothing in this adapter changes with it.
	 */
	public boolean setSelected(boolean sel) {
		selected = sel;
		return selected;
	}

	// Rethrows checked exceptions from the dispatchers unchanged.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Same rethrow helper as the other classes: the cast lets checked exceptions pass without
		// a throws clause.
		throw (T) thrown;
	}
}
