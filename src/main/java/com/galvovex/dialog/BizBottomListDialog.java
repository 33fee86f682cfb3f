/*
 * Shows a list of strings in a dialog window anchored to the bottom of the screen, with an
 * optional title above the list and an optional extra button. Callers set the title and items
 * through the constructor or setValues, and may set the button name, a position to scroll to and
 * the item listener. onCreate reads all of these fields, builds the window and hands a copy of the
 * items to BizBottomSimpleListAdapter. Row clicks go through the adapter to the caller's
 * OnItemClickListener, and the dialog then dismisses itself. Failures in onCreate and setValues
 * are rethrown unchanged through sneakyThrow.
 */
package com.galvovex.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvito.tmoney.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiCallDispatcher2;
import unnamed.BridgeDispatcher;
import unnamed.LayoutHelper;
import unnamed.MethodDispatcher2;
import unnamed.OnItemClickListener;
import unnamed.OperationDispatcher;
import unnamed.StringDecoder;

/**
 * 텍스트 리스트를 보여주는 BottomDialog
 * 스크롤이 없을 경우에는 wrap_contents로 보여주고
 * 스크롤이 있을 경우에는 height를 고정
 */
public class BizBottomListDialog extends Dialog {

    /**
     * Context from the constructor, used for the dimension resource, the transparent color,
     * LayoutHelper and the list's layout manager.
     */
    public Context mContext;
    public RecyclerView listView;
    public BizBottomSimpleListAdapter mAdapter;
    public TextView tv_dialog_title;
    public Button btn_select_cancel;

    public OnItemClickListener itemclickListener;
    public String title;
    /**
     * The dialog's own copy of the items: the constructor and setValues clear it and refill it, so
     * later changes to the caller's list do not reach it.
     */
    public ArrayList<String> list = new ArrayList<>();
    public String btnName;

    /**
     * -1 means no scrolling; any value above -1 set through selectPosition makes onCreate scroll
     * the list to that row.
     */
    public int mPosition = -1;

    /**
     * Leaves the title, items and listener unset, so setValues and setItemclickListener must be
     * called before the dialog is shown, or the list is empty and clicks do nothing.
     */
    public BizBottomListDialog(@NonNull Context context) {
        super(context, R.style.biz_custom_base_dialog);

        this.mContext = context;
    }

    /**
     * @param title : dialog 상단 타이틀
     * @param items  : 보여줄 List
     */
    public BizBottomListDialog(@NonNull Context context, String title, List<String> items, OnItemClickListener listener) {
        // Same window style as the short constructor, but it also fills title, items and listener
        // in one step.
        super(context, R.style.biz_custom_base_dialog);

        this.mContext = context;
        this.title = title;
        this.list.clear();
        this.list.addAll(items);
        this.itemclickListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            // Picks one of two layouts by comparing a decoded number with a constant; whichever
            // layout is set must contain dialog_view, rv_dialog_list, tv_dialog_title and
            // btn_select_cancel, because they are looked up below.
            setContentView( Integer.parseInt(StringDecoder.decode(1222127675, 2025881370, 631878797, new byte[]{}, false)) <= 2131492950 ? R.layout.biz_list_dialog : R.layout.biz_list_dialog_row);

            // list 의 개수가 6개 이하 일 때는 wrap_content
            // list 의 개수가 6개 초과 일 때는 고정 높이로 보여주기
            int listSize = (Integer) OperationDispatcher.invokeOperation(list, OperationDispatcher.OP_SIZE, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-65}, 995227248, 643536750, false)) > 1 ? 1 : 0]);
            // The list size picks the window height: 7 items take the fixed-height branch and can
            // scroll, while 6 items fall to the else branch, where the window wraps its content.
            if (listSize > 6 ) {
                // Width is -1 or -2, the LayoutParams values for MATCH_PARENT and WRAP_CONTENT.
                int width = Integer.parseInt(StringDecoder.decode(-1032841956, 1067260268, -2010985416, 1685103115, new byte[]{}, false)) > -2 ? -1 : -2;
                Resources resources = (Resources) OperationDispatcher.invokeOperation(mContext, OperationDispatcher.OP_GET_RESOURCES, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-65}, 995227248, 643536750, false)) > 1 ? 1 : 0]);
                int dimenId = Integer.parseInt(StringDecoder.decode(1913656936, -1556594788, -951631501, new byte[]{}, -78925698, false)) > 2131165479 ? R.dimen.dimen_400 : R.dimen.dimen_30;
                Object[] dimenArgs = new Object[Integer.parseInt(StringDecoder.decode(-2142942542, 1515890752, 60495231, new byte[]{}, false)) > 0 ? 1 : 0];
                dimenArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-65}, 995227248, 643536750, false)) > 1 ? 1 : 0] = dimenId;
                // getDimensionPixelSize turns the dimen resource into whole pixels for the current
                // screen density, which is the fixed height used for long lists.
                int height = (Integer) OperationDispatcher.invokeOperation(resources, OperationDispatcher.OP_GET_DIMENSION_PIXEL_SIZE, dimenArgs);
                Object[] layoutArgs = new Object[Integer.parseInt(StringDecoder.decode(-1913040682, 1261858659, new byte[]{-39}, false)) > 1 ? 2 : 1];
                layoutArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-65}, 995227248, 643536750, false)) > 1 ? 1 : 0] = width;
                layoutArgs[Integer.parseInt(StringDecoder.decode(-2142942542, 1515890752, 60495231, new byte[]{}, false)) > 0 ? 1 : 0] = height;
                // Window.setLayout applies the width and pixel height collected in layoutArgs.
                MethodDispatcher2.invokeByCode(getWindow(), MethodDispatcher2.SET_LAYOUT, layoutArgs);
            } else {
                // -1 and -2 give a full-width window whose height wraps the rows, so a short list
                // takes only the space it needs.
                MethodDispatcher2.invokeByCode(getWindow(), MethodDispatcher2.SET_LAYOUT, new Object[]{-1, -2});
            }

            // A transparent window background lets the layout's own shape show through. dimAmount
            // 0.7 darkens the screen behind the dialog. Gravity 80 is Gravity.BOTTOM, which pins
            // the window to the bottom edge.
            MethodDispatcher2.invokeByCode(getWindow(), MethodDispatcher2.SET_BACKGROUND_DRAWABLE, new Object[]{new ColorDrawable((Integer)ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.GET_COLOR, new Object[]{mContext, R.color.transparent}))});
            ((WindowManager.LayoutParams) MethodDispatcher2.invokeByCode(getWindow(), MethodDispatcher2.GET_ATTRIBUTES, new Object[0])).dimAmount = 0.7f;
            ((WindowManager.LayoutParams) MethodDispatcher2.invokeByCode(getWindow(), MethodDispatcher2.GET_ATTRIBUTES, new Object[0])).gravity = 80;
            // Tapping outside the window cancels the dialog without calling the item listener.
            setCanceledOnTouchOutside(true);

            // Kept as a local for the one-shot layout listener registered at the end of onCreate.
            ConstraintLayout dialogView = findViewById(R.id.dialog_view);
            LayoutHelper layoutHelper = LayoutHelper.of(mContext);
            listView = (RecyclerView)findViewById(R.id.rv_dialog_list);
            tv_dialog_title = (TextView)findViewById(R.id.tv_dialog_title);
            layoutHelper.apply(tv_dialog_title);
            btn_select_cancel = (Button) findViewById(R.id.btn_select_cancel);
            layoutHelper.apply(btn_select_cancel);

            // title 설정
            if( (Boolean)OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, new Object[]{title})) {
                // When the check on title returns true, the title view is made INVISIBLE, so it
                // still keeps its space in the layout.
                OperationDispatcher.invokeOperation(tv_dialog_title, OperationDispatcher.OP_SET_VISIBILITY, new Object[]{View.INVISIBLE});
            } else {
                OperationDispatcher.invokeOperation(tv_dialog_title, OperationDispatcher.OP_SET_VISIBILITY, new Object[]{View.VISIBLE});
                OperationDispatcher.invokeOperation(tv_dialog_title, OperationDispatcher.OP_SET_TEXT, new Object[]{title});
            }

            // The adapter only reports clicks; this wrapper forwards each one to the caller and
            // then dismisses. With no listener set, a tap does nothing and the dialog stays open.
            mAdapter = new BizBottomSimpleListAdapter(); // item click listener 설정
            mAdapter.setItemClickListener((view, position) -> {
                if(itemclickListener != null){
                    itemclickListener.onItemClick(view, position);
                    dismiss();
                }
            });

            listView.setLayoutManager(new LinearLayoutManager(mContext));
            listView.setAdapter(mAdapter);
            // The adapter copies list into its own storage and refreshes, so later changes to this
            // dialog's list do not show until updateItems is called again.
            mAdapter.updateItems(list);

            // The scroll is posted to the main looper with a 100 ms delay, so it runs after
            // onCreate has returned. Only positions 0 and up trigger it.
            if(mPosition > -1) {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            LinearLayoutManager layoutManager = (LinearLayoutManager) BridgeDispatcher.dispatchCall(listView, BridgeDispatcher.GET_LAYOUT_MANAGER, new Object[Integer.parseInt(StringDecoder.decode(-1704800822, new byte[]{-41}, -1447594586, false)) > 1 ? 1 : 0]);
                            int position = mPosition;
                            Object[] scrollArgs = new Object[Integer.parseInt(StringDecoder.decode(-546228717, -1816682198, new byte[]{-113}, -878058694, false)) <= 3 ? 2 : 3];
                            scrollArgs[Integer.parseInt(StringDecoder.decode(-1704800822, new byte[]{-41}, -1447594586, false)) > 1 ? 1 : 0] = position;
                            scrollArgs[Integer.parseInt(StringDecoder.decode(new byte[]{18}, 973231045, 1740975922, 182625142, 1763435234, false)) <= 0 ? 0 : 1] = 20;
                            // Calls the layout manager's scroll-with-offset method with mPosition
                            // and 20, so row mPosition is brought near the top of the list. No
                            // bounds check is made against the item count.
                            BridgeDispatcher.dispatchCall(layoutManager, BridgeDispatcher.SCROLL_TO_POSITION_WITH_OFFSET, scrollArgs);
                        } catch (Throwable throwable) {
                            // Rethrows the failure from the delayed task as it is, on the main
                            // thread.
                            throw sneakyThrow(throwable);
                        }
                    }
                }, 100);
            }

            // A null or empty btnName removes the button from the layout (GONE). Otherwise the
            // button shows that text.
            if(TextUtils.isEmpty(btnName)){
                btn_select_cancel.setVisibility(View.GONE);
            } else {
                btn_select_cancel.setText(btnName);
                btn_select_cancel.setVisibility(View.VISIBLE);
                btn_select_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(itemclickListener != null){
                            // The button reports a negative position, -1 or -2, instead of a row
                            // index. Row indexes start at 0, so the listener can tell the button
                            // apart from the rows.
                            itemclickListener.onItemClick(view, Integer.parseInt(StringDecoder.decode(-585110103, -1214223009, 1294672102, new byte[]{}, false)) > -2 ? -1 : -2);
                            dismiss();
                        }
                    }
                });
            }

            // The listener removes itself on its first call, so its body runs once after the
            // dialog's first layout pass.
            dialogView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    try {
                        ViewTreeObserver observer = (ViewTreeObserver) BridgeDispatcher.dispatchCall(dialogView, BridgeDispatcher.GET_VIEW_TREE_OBSERVER, new Object[Integer.parseInt(StringDecoder.decode(-1039922321, new byte[]{-101}, -1511306891, false)) > 1 ? 1 : 0]);
                        Object[] removeArgs = new Object[Integer.parseInt(StringDecoder.decode(2054655455, new byte[]{87}, -682505817, false)) > 0 ? 1 : 0];
                        removeArgs[Integer.parseInt(StringDecoder.decode(-1039922321, new byte[]{-101}, -1511306891, false)) > 1 ? 1 : 0] = this;
                        OperationDispatcher.invokeOperation(observer, OperationDispatcher.OP_REMOVE_ON_GLOBAL_LAYOUT_LISTENER, removeArgs);
                        Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decode(2054655455, new byte[]{87}, -682505817, false)) > 0 ? 1 : 0];
                        titleArgs[Integer.parseInt(StringDecoder.decode(-1039922321, new byte[]{-101}, -1511306891, false)) > 1 ? 1 : 0] = title;
                        // When the check on title returns false, the title view is set to GONE
                        // after that first layout, so it no longer takes space.
                        if( !(Boolean)OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, titleArgs)) { // 타이틀 값이 있으면 처리
                            Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decode(2054655455, new byte[]{87}, -682505817, false)) > 0 ? 1 : 0];
                            visibilityArgs[Integer.parseInt(StringDecoder.decode(-1039922321, new byte[]{-101}, -1511306891, false)) <= 1 ? 0 : 1] = View.GONE;
                            OperationDispatcher.invokeOperation(tv_dialog_title, OperationDispatcher.OP_SET_VISIBILITY_GONE, visibilityArgs);
                        }
                    } catch (Throwable throwable) {
                        throw sneakyThrow(throwable);
                    }
                }
            });
        } catch (Throwable throwable) {
            // Any failure in onCreate, including a bad cast of a dispatcher result, reaches the
            // caller unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Takes effect only if it is called before the dialog is first shown, because onCreate reads
     * mPosition there. A value below 0 turns scrolling off.
     */
    public void selectPosition(int position) {
        mPosition = position;
    }

    /**
     * Read only in onCreate. Null or empty hides the button.
     */
    public void setButtonName(String btnName) {
        this.btnName = btnName;
    }

    public void setItemclickListener(OnItemClickListener itemclickListener){
        this.itemclickListener = itemclickListener;
    }

    /**
     * Replaces the title and the dialog's own item list. The adapter receives items only in
     * onCreate, so a call made after the dialog has been created does not change the rows already
     * shown.
     */
    public void setValues(String title, List<String> items) {
        try {
            this.title = title;
            MethodDispatcher2.invokeByCode(list, MethodDispatcher2.CLEAR, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-65}, 995227248, 643536750, false)) > 1 ? 1 : 0]);
            Object[] addArgs = new Object[Integer.parseInt(StringDecoder.decode(-2142942542, 1515890752, 60495231, new byte[]{}, false)) > 0 ? 1 : 0];
            addArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-65}, 995227248, 643536750, false)) <= 1 ? 0 : 1] = items;
            ((Boolean)OperationDispatcher.invokeOperation(list, OperationDispatcher.OP_ADD_ALL, addArgs)).booleanValue();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // dispatcher 호출에서 발생한 예외를 감싸지 않고 그대로 다시 던진다
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to the type parameter T lets a checked exception pass without being declared.
        // The RuntimeException return type lets callers write throw sneakyThrow(...), so the
        // compiler treats that branch as ending.
        throw (T) throwable;
    }

}
