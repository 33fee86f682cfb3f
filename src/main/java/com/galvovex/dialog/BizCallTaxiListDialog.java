/*
 * Shows a dialog that lists the strings passed at construction, with BizCallTaxiListAdapter
 * supplying the rows. onCreate sets the content view, sizes the window, gives it a colored
 * background and a 0.6 dim, then wires up the list and applies LayoutHelper to the title and close
 * button. Tapping a row's icon sends the view and position to itemclickListener and dismisses the
 * dialog, and the close button only dismisses. mPosition is read once inside onCreate, while
 * itemclickListener is read at click time.
 */
package com.galvovex.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvito.tmoney.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiCallDispatcher2;
import unnamed.Dispatcher;
import unnamed.LayoutHelper;
import unnamed.ListDividerDecoration;
import unnamed.MethodDispatcher2;
import unnamed.OnItemClickListener;
import unnamed.StringDecoder;

public class BizCallTaxiListDialog extends Dialog {

    public Context mContext;
    /**
     * This is a copy of the constructor's data, and passing null data makes addAll throw
     * NullPointerException.
     */
    public ArrayList<String> list = new ArrayList<>();

    public BizCallTaxiListAdapter mAdapter;

    public TextView tv_dialog_title;
    public RecyclerView rv_dialog_list;

    /**
     * A value of -1 means no scroll; onCreate scrolls only when the value is above -1.
     */
    public int mPosition = -1;

    public OnItemClickListener itemclickListener;

    public BizCallTaxiListDialog(Context context, List<String> data) {
        super(context, R.style.biz_custom_base_dialog);
        this.mContext = context;
        this.list.addAll(data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            // The content layout is picked by comparing a decoded number with a fixed threshold.
            int mRes = Integer.parseInt(StringDecoder.decodeBytesFourthOfSix(933543672, -1977091103, 1245463269,
                    new byte[]{}, 926772706, false)) > 2131492930
                    ? R.layout.biz_call_taxi_list_dialog : R.layout.biometric_dialog_content;
            setContentView(mRes);

            Window window = getWindow();
            // Width and height each become -1 or -2 from the same decoded comparison, and as
            // WindowManager.LayoutParams values these are MATCH_PARENT and WRAP_CONTENT.
            int width = Integer.parseInt(StringDecoder.decodeBytesFifthOfSix(461527058, -932980839, 435191136, -1721522702, new byte[]{},
                    false)) > -2 ? -1 : -2;
            int height = Integer.parseInt(StringDecoder.decodeBytesFifthOfSix(461527058, -932980839, 435191136, -1721522702, new byte[]{},
                    false)) > -2 ? -1 : -2;
            // The slot indexes on the next two lines must differ and fit within this array's
            // decoded length, or the stores throw.
            Object[] layoutArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThirdOfFive(220558228, 6085591, new byte[]{36}, -1849831083,
                    false)) <= 3 ? 2 : 3];
            layoutArgs[Integer.parseInt(StringDecoder.decodeBytesFirstOfFour(new byte[]{}, 1790331044, -632459888, false)) > 1 ? 1 : 0] = width;
            layoutArgs[Integer.parseInt(StringDecoder.decodeBytesThirdOfFour(-327124270, 1403334611, new byte[]{66}, false)) > 0 ? 1 : 0] = height;
            MethodDispatcher2.invokeByCode(window, MethodDispatcher2.setLayoutCode, layoutArgs);

            // The background color resource is one of two, picked by a decoded comparison.
            int colorRes = Integer.parseInt(StringDecoder.decodeBytesFirstOfFour(new byte[]{},
                    -1338890539, 1210750605, false)) > 2131100880 ? R.color.transparent
                    : com.mmc.man.R.color.tooltip_background_light;
            Object[] colorArgs = new Object[Integer.parseInt(StringDecoder.decodeBytesThirdOfFive(220558228, 6085591, new byte[]{36}, -1849831083,
                    false)) > 1 ? 2 : 1];
            colorArgs[Integer.parseInt(StringDecoder.decodeBytesFirstOfFour(new byte[]{}, 1790331044, -632459888, false)) > 1 ? 1 : 0] = mContext;
            colorArgs[Integer.parseInt(StringDecoder.decodeBytesThirdOfFour(-327124270, 1403334611, new byte[]{66}, false)) <= 0 ? 0 : 1] = colorRes;
            // The resource is resolved to a color int through ApiCallDispatcher2 with no target,
            // then wrapped in a ColorDrawable to serve as the window background.
            int color = (Integer) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.getColorOp, colorArgs);
            MethodDispatcher2.invokeByCode(getWindow(), MethodDispatcher2.setBackgroundDrawableCode, new Object[]{new ColorDrawable(color)});

            WindowManager.LayoutParams lpWindow = (WindowManager.LayoutParams) MethodDispatcher2.invokeByCode(getWindow(), MethodDispatcher2.getAttributesCode, new Object[0]);
            // Sets the dim level behind the dialog on the window's own attributes object.
            lpWindow.dimAmount = 0.6f;

            tv_dialog_title = findViewById(R.id.tv_dialog_title);

            rv_dialog_list = findViewById(R.id.rv_dialog_list);

            // A LinearLayoutManager built from a context lays items out vertically, and a divider
            // is drawn from the report divider drawable.
            ApiCallDispatcher2.dispatchCall(rv_dialog_list, ApiCallDispatcher2.setLayoutManagerOp, new Object[]{new LinearLayoutManager(mContext)});
            Dispatcher.dispatch(rv_dialog_list, Dispatcher.addItemDecorationOp, new Object[]{new ListDividerDecoration(mContext, R.drawable.biz_report_list_divider)});

            mAdapter = new BizCallTaxiListAdapter();
            // The call is forwarded and the dialog dismissed only when a listener is set, so with
            // no listener a tap neither reports anything nor closes the dialog.
            mAdapter.setItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int pos) {
                    if (itemclickListener != null) {
                        itemclickListener.onItemClick(view, pos);
                        dismiss();
                    }
                }
            });

            rv_dialog_list.setAdapter(mAdapter);

            // The adapter copies the list after it is attached, and its notifyDataSetChanged call
            // draws the rows.
            mAdapter.updateItems(this.list);

            if (mPosition > -1) {
                rv_dialog_list.scrollToPosition(mPosition);
            }

            Button btn_close = findViewById(R.id.btn_close);
            btn_close.setOnClickListener(new View.OnClickListener()
                                         {
                                             @Override
                                             public void onClick(View v)
                                             {
                                                 dismiss();
                                             }
                                         }
            );

            // The same LayoutHelper is applied to the title and to the close button.
            LayoutHelper lbp = LayoutHelper.get(mContext);
            lbp.apply(tv_dialog_title);
            lbp.apply(btn_close);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }


    /**
     * This scrolls the list only if it is called before onCreate runs; after that, nothing reads
     * mPosition again.
     */
    public void selectPosition(int pos) {
        this.mPosition = pos;
    }

    /**
     * Because the listener is read at click time, it can be set either before or after the dialog
     * is shown.
     */
    public void setItemclickListener(OnItemClickListener listener) {
        this.itemclickListener = listener;
    }

    // Rethrows any throwable from the dispatch calls unchanged, checked or not.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
