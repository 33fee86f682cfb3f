/*
 * Supplies list rows for a list of strings. Each new row is inflated from the given layout and
 * gets the app font once, and each row's text view is then set to the string at its position.
 * Recycled rows skip the inflation and the font step.
 */
package com.fenlera.svc.apply.prepaid.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.msg.TmoneyServiceMsg;
import com.fenlera.view.FontChangeCrawler;

import java.util.ArrayList;

public class PrepaidArrayAdapter extends ArrayAdapter<String> {

    private ArrayList<String> items;
    private int layoutResId;

    private FontChangeCrawler fontCrawler;

    public PrepaidArrayAdapter(Context context, int layoutResourceId, ArrayList<String> items) {
        super(context, layoutResourceId, items);
        this.items = items;
        this.layoutResId = layoutResourceId;

        // One crawler is built per adapter and reused for every row that gets inflated.
        fontCrawler = new FontChangeCrawler(context.getAssets(), Config.getInstance(context).getAssetsFontFileName());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;

        if (view == null) {
            LayoutInflater vi = (LayoutInflater) getContext().getSystemService(TmoneyServiceMsg.decodeXorString(""));
            // Inflating with a null parent means the inflater does not apply the layout parameters
            // declared on the row's root element.
            view = vi.inflate(layoutResId, null);

            fontCrawler.replaceFonts((ViewGroup)view);
        }

        String item = items.get(position);

        TextView serviceNmTxt = (TextView)view.findViewById(R.id.prepaid_service_row);
        // A null item leaves the text view untouched, so a recycled row can keep showing the text
        // from its earlier position.
        if (item != null) {
            serviceNmTxt.setText(items.get(position).toString());
        }

		return view;
    }

}
