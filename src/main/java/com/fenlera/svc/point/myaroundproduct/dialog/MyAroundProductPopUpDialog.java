/*
 * Shows a dimmed dialog for choosing an area, with a label holding the current choice, a list
 * whose clicked row becomes the new choice, an address input with a search button, and left and
 * right buttons. The constructor only stores the initial area, the button labels and the three
 * click listeners. onCreate inflates the layout, reapplies the font and looks up the views, then
 * applies the labels and listeners. The current choice is kept in the public selectedArea field
 * and updated together with the label on each list click; the input, list, address list and
 * adapter are public fields too.
 */
package com.fenlera.svc.point.myaroundproduct.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.svc.point.myaroundproduct.adapter.MyAroundProductPopUpListAdapter;
import com.fenlera.view.FontChangeCrawler;

import java.util.ArrayList;

public class MyAroundProductPopUpDialog extends Dialog implements AdapterView.OnItemClickListener
{
    private LinearLayout doubleLayerLayout;

    private Button leftButton, rightButton, searchButton;

    private String leftText, rightText;

    private View.OnClickListener leftClickListener, rightClickListener, searchClickListener;

    public EditText addressEditText;

    public ArrayList<String> addresses;

    public ListView addressListView;

    public String selectedArea;

    private String initialArea;

    public MyAroundProductPopUpListAdapter adapter;

    private TextView favoriteAreaText;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();

        layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        layoutParams.dimAmount = 0.8f;

        getWindow().setAttributes(layoutParams);

        setContentView(R.layout.my_around_product_dialog);

        // 폰트 유지
        ViewGroup customLayout = (ViewGroup) findViewById(android.R.id.content);
        FontChangeCrawler fontChanger = new FontChangeCrawler(getContext().getAssets(), Config.getInstance(getContext()).getAssetsFontFileName());
        fontChanger.replaceFonts(customLayout);

        // initViews has to come first, because the label and listener setters below dereference
        // the buttons and layout it looks up.
        initViews();

        setLeftText(leftText);
        setRightText(rightText);

        setButtonListeners(leftClickListener, rightClickListener, searchClickListener);
    }

    public MyAroundProductPopUpDialog(Context context, String areaString, View.OnClickListener leftListener, View.OnClickListener rightListener, View.OnClickListener searchListener, String leftString, String rightString)
    {
        super(context, R.style.TmoneyDialog);

        initialArea = areaString;

        leftText = leftString;
        rightText = rightString;

        leftClickListener = leftListener;
        rightClickListener = rightListener;
        searchClickListener = searchListener;
    }

    private void setLeftText(String text)
    {
        leftButton.setText(text);
    }

    private void setRightText(String text)
    {
        rightButton.setText(text);
    }

    /**
     * Besides wiring the three listeners, this method makes the two-button row visible. A null
     * listener leaves that button without a click handler.
     */
    private void setButtonListeners(View.OnClickListener left, View.OnClickListener right, View.OnClickListener search)
    {
        leftButton.setOnClickListener(left);
        rightButton.setOnClickListener(right);
        searchButton.setOnClickListener(search);
        doubleLayerLayout.setVisibility(View.VISIBLE);
    }

    private void initViews()
    {
        leftButton = (Button) findViewById(R.id.dialog_left);
        rightButton = (Button) findViewById(R.id.dialog_right);
        doubleLayerLayout = (LinearLayout) findViewById(R.id.dialog_double_layer);
        searchButton = (Button) findViewById(R.id.search_btn_address);
        addressEditText = (EditText) findViewById(R.id.address_dong);
        addresses = new ArrayList<String>();
        addressListView = (ListView) findViewById(R.id.address_list);
        favoriteAreaText = (TextView) findViewById(R.id.my_favorite_area);

        // selectedArea is read back from the label rather than from initialArea, so a null area
        // yields the label's empty text instead of null.
        favoriteAreaText.setText(initialArea);
        selectedArea = favoriteAreaText.getText().toString();

        addressListView.setOnItemClickListener(this);
        addressListView.setDivider(null);
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3)
    {
        String data;

        data = addressListView.getItemAtPosition(arg2).toString();

        selectedArea = data;

        favoriteAreaText.setText(data);
    }
}
