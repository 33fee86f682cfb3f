/*
 * Holds the rows of a bottom-dialog grid and builds one cell view per row. The addGirdViewItem
 * overloads append items, deleteAll empties the list, and getCount, getItem and getView read it
 * back. Nearly every list, view and image-loading call goes through dispatcher classes keyed by
 * operation codes, and array sizes, slot indexes and some resource ids come from parsing decoded
 * strings and comparing them with thresholds. getView stores the parent's context in mContext
 * before anything else uses it. Every caught Throwable leaves through sneakyThrow unchanged.
 */
package com.garsato.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.ViewTarget;
import com.lorvito.tmoney.R;

import java.util.ArrayList;

import unnamed.DisplayUtil;
import unnamed.LayoutHelper;
import unnamed.LayoutDispatcher;
import unnamed.MethodDispatcher;
import unnamed.MethodDispatcher2;
import unnamed.OperationDispatcher;
import unnamed.StringDecoder;
import unnamed.ViewBridge;

public class PayGridViewBottomDialogAdapter extends BaseAdapter {

    /**
     * Backing store for getCount, getItem and getView; it is public, so code outside the adapter
     * can also change it.
     */
    public ArrayList<PayGridViewBottomDialogItem> arrayList;

    /**
     * Null until the first getView call, then replaced by the parent's context on every call.
     */
    public Context mContext;

    /**
     * Starts with an empty list; no context is needed until getView runs.
     */
    public PayGridViewBottomDialogAdapter() {
        arrayList = new ArrayList<>();
    }

    /**
     * Uses the four-argument setData, so on this fresh item des stays null and isDim stays false,
     * and getView never shows the dim overlay for it.
     */
    public void addGirdViewItem(String name, String code, String imgUrl, PayGridViewBottomDialog.VIEW_TYPE viewType) {
        try {

            PayGridViewBottomDialogItem payGridViewBottomDialogItem = new PayGridViewBottomDialogItem();

            payGridViewBottomDialogItem.setData(name, code, imgUrl, viewType);
            // The length of the argument array comes from a decoded string parsed as an int and
            // compared with a threshold.
            Object[] addArgs = new Object[Integer.parseInt(StringDecoder.decodeKeyedString(new byte[]{73}, -2075395166, -1781623344, false))
                    > 0 ? 1 : 0];
            // The slot for the new item is chosen the same way, by comparing a parsed decoded
            // value.
            addArgs[Integer.parseInt(StringDecoder.decodeSeededString(830236722, new byte[]{36}, -185155514, false)) <= 1 ? 0 : 1] = payGridViewBottomDialogItem;
            ((Boolean) OperationDispatcher.invokeOperation(arrayList, OperationDispatcher.OP_ADD, addArgs)).booleanValue();
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves the method as it was thrown, with no wrapping.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same as the shorter overload, but it also stores des and works out the dim flag by comparing
     * dim with a decoded string.
     */
    public void addGirdViewItem(String name, String code, String imgUrl, String des, String dim, PayGridViewBottomDialog.VIEW_TYPE viewType) {
        try {

            PayGridViewBottomDialogItem payGridViewBottomDialogItem = new PayGridViewBottomDialogItem();
            // The value dim is compared against, decoded here on every call.
            String dimValue = StringDecoder.decodeStringB(1358935735, 1302156745, new byte[]{-43}, -379429070, -1497281331, false);
            // The argument array length and the two slots below are chosen by parsed decoded
            // comparisons.
            Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decodeTripleKeyString(-1760651982, -1600539500, -1502862814,
                    new byte[]{-32}, false)) <= 3 ? 2 : 3];
            equalsArgs[Integer.parseInt(StringDecoder.decodeSeededString(830236722, new byte[]{36}, -185155514, false)) > 1 ? 1 : 0] = dim;
            equalsArgs[Integer.parseInt(StringDecoder.decodeKeyedString(new byte[]{73}, -2075395166, -1781623344, false)) > 0 ? 1 : 0] = dimValue;
            // the item is dimmed unless the given flag matches the decoded value
            boolean dimB = !((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.OP_TEXT_EQUALS, equalsArgs)).booleanValue()
                    ? Integer.parseInt(StringDecoder.decodeKeyedString(new byte[]{73}, -2075395166, -1781623344, false)) > 0
                    : Integer.parseInt(StringDecoder.decodeSeededString(830236722, new byte[]{36}, -185155514, false)) > 1;

            // getView reads the stored flag through isDim() to show the overlay, show des and make
            // the cell unclickable.
            payGridViewBottomDialogItem.setData(name, code, imgUrl, des, dimB, viewType);

            Object[] addArgs = new Object[Integer.parseInt(StringDecoder.decodeKeyedString(new byte[]{73}, -2075395166, -1781623344, false))
                    > 0 ? 1 : 0];
            // Appended at the end, so getItem positions follow the order of the add calls.
            addArgs[Integer.parseInt(StringDecoder.decodeSeededString(830236722, new byte[]{36}, -185155514, false)) <= 1 ? 0 : 1] = payGridViewBottomDialogItem;
            ((Boolean) OperationDispatcher.invokeOperation(arrayList, OperationDispatcher.OP_ADD, addArgs)).booleanValue();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Empties the list without calling notifyDataSetChanged, so an attached grid shows the change
     * only after the caller notifies it.
     */
    public void deleteAll() {
        try {
            MethodDispatcher2.invokeByCode(arrayList, MethodDispatcher2.OP_CLEAR,
                    new Object[Integer.parseInt(StringDecoder.decodeSeededString(830236722, new byte[]{36}, -185155514, false)) <= 1 ? 0
                    : 1]);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int getCount() {
        try {
            // The Boolean-free result is cast to Integer and unboxed to int for BaseAdapter.
            return (Integer) OperationDispatcher.invokeOperation(arrayList, OperationDispatcher.OP_SIZE,
                    new Object[Integer.parseInt(StringDecoder.decodeSeededString(830236722, new byte[]{36}, -185155514, false)) <= 1 ? 0
                    : 1]);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public PayGridViewBottomDialogItem getItem(int i) {
        try {
            Object[] getArgs = new Object[Integer.parseInt(StringDecoder.decodeKeyedString(new byte[]{73}, -2075395166, -1781623344, false))
                    > 0 ? 1 : 0];
            getArgs[Integer.parseInt(StringDecoder.decodeSeededString(830236722, new byte[]{36}, -185155514, false)) <= 1 ? 0 : 1] = i;
            // i is boxed into the argument array; an index outside the list fails inside the list
            // operation and is rethrown unchanged.
            return (PayGridViewBottomDialogItem) OperationDispatcher.invokeOperation(arrayList, OperationDispatcher.OP_GET, getArgs);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup p) {
        try {
            // Takes the context from the parent, so the inflater, DisplayUtil and Glide below all
            // use the grid's own context.
            mContext = (Context) MethodDispatcher2.invokeByCode(p, MethodDispatcher2.OP_GET_CONTEXT,
                    new Object[Integer.parseInt(StringDecoder.decodeSeededString(830236722, new byte[]{36}, -185155514, false)) > 1 ? 1 : 0]);

            View view;
            // A new view is inflated only when the grid offers no recycled one.
            if (convertView == null) {
                String serviceName = StringDecoder.decodeStringA(-1823766260, -1016360143, new byte[]{}, 1726500606, false);
                Object[] serviceArgs = new Object[Integer.parseInt(StringDecoder.decodeKeyedString(new byte[]{73}, -2075395166, -1781623344, false))
                        > 0 ? 1 : 0];
                serviceArgs[Integer.parseInt(StringDecoder.decodeSeededString(830236722, new byte[]{36}, -185155514, false)) > 1 ? 1 : 0] = serviceName;
                // The LayoutInflater is fetched as a system service under the decoded name.
                LayoutInflater layoutInflater = (LayoutInflater) OperationDispatcher.invokeOperation(mContext, OperationDispatcher.OP_GET_SYSTEM_SERVICE, serviceArgs);
                // Which of the two layouts is inflated depends on a parsed decoded number compared
                // with a fixed threshold.
                int layoutId = Integer.parseInt(StringDecoder.decodeOffsetString(336858310, new byte[]{}, 136058565, -1206633161, false))
                        > 2131493371 ? R.layout.pay_gridview_bottom_dialog_item : R.layout.pay_gridview_bottom_dialog;
                boolean attachToRoot = Integer.parseInt(StringDecoder.decodeSeededString(830236722, new byte[]{36}, -185155514, false)) > 1;
                Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decodeShortString(-1607868959, 205248631, new byte[]{-28}, false))
                        > 2 ? 3 : 2];
                inflateArgs[Integer.parseInt(StringDecoder.decodeSeededString(830236722, new byte[]{36}, -185155514, false)) > 1 ? 1 : 0] = layoutId;
                inflateArgs[Integer.parseInt(StringDecoder.decodeKeyedString(new byte[]{73}, -2075395166, -1781623344, false)) > 0 ? 1 : 0] = p;
                inflateArgs[Integer.parseInt(StringDecoder.decodeTripleKeyString(-1760651982, -1600539500, -1502862814, new byte[]{-32}, false)) <= 1
                        ? 1 : 2] = attachToRoot;
                view = (View) OperationDispatcher.invokeOperation(layoutInflater, OperationDispatcher.OP_INFLATE, inflateArgs);
                // Runs only after a fresh inflation, before dpToPx is used later in this call.
                DisplayUtil.init(mContext);
            } else {
                // In every branch below, the visibility of both text views and the overlay is set
                // again, and so is clickability, so none of these carry over from the row the view
                // showed before.
                view = convertView;
            }
            PayGridViewBottomDialogItem data = getItem(i);

            // The image view's id is also picked by a parsed decoded comparison between two ids.
            int imageId = Integer.parseInt(StringDecoder.decodeStringF(new byte[]{}, 1300520175,
                    1942350267, 438855733, 1064202460, false)) > 2131296993 ? R.id.dialog_grid_item_img
                    : R.id.dialog_grid_item_dim;
            ImageView imageView = (ImageView) OperationDispatcher.invokeOperation(view, OperationDispatcher.OP_FIND_VIEW_BY_ID, new Object[]{imageId});
            TextView textView = (TextView) OperationDispatcher.invokeOperation(view, OperationDispatcher.OP_FIND_VIEW_BY_ID, new Object[]{R.id.dialog_grid_item_tv0});
            View dimView = (View) OperationDispatcher.invokeOperation(view, OperationDispatcher.OP_FIND_VIEW_BY_ID, new Object[]{R.id.dialog_grid_item_dim});
            TextView textView2 = (TextView) OperationDispatcher.invokeOperation(view, OperationDispatcher.OP_FIND_VIEW_BY_ID, new Object[]{R.id.dialog_grid_item_tv1});

            LayoutHelper.with(mContext).clear(textView);
            LayoutHelper.with(mContext).clear(textView2);

            String name = data.getName();
            String des = data.getDes();
            String imgUrl = data.getImgUrl();
            PayGridViewBottomDialog.VIEW_TYPE viewType = data.getViewType();

            // When the check on name returns true, the title is set to GONE, so it takes no space.
            // Otherwise it gets the text and is shown.
            if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, new Object[]{name})) {
                OperationDispatcher.invokeOperation(textView, OperationDispatcher.OP_SET_VISIBILITY, new Object[]{View.GONE});
            } else {
                OperationDispatcher.invokeOperation(textView, OperationDispatcher.OP_SET_TEXT, new Object[]{name});
                OperationDispatcher.invokeOperation(textView, OperationDispatcher.OP_SET_VISIBILITY, new Object[]{View.VISIBLE});
            }

            // Only dimmed rows can show the second text. Non-dimmed rows always hide it.
            if (data.isDim()) {
                OperationDispatcher.invokeOperation(dimView, OperationDispatcher.OP_SET_DIM_VISIBILITY, new Object[]{View.VISIBLE});

                if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, new Object[]{des})) {
                    OperationDispatcher.invokeOperation(textView2, OperationDispatcher.OP_SET_VISIBILITY, new Object[]{View.GONE});
                } else {
                    OperationDispatcher.invokeOperation(textView2, OperationDispatcher.OP_SET_TEXT, new Object[]{des});
                    OperationDispatcher.invokeOperation(textView2, OperationDispatcher.OP_SET_VISIBILITY, new Object[]{View.VISIBLE});
                }

                // A dimmed cell is made unclickable.
                ViewBridge.dispatchBridgeCall(view, ViewBridge.OP_SET_CLICKABLE, new Object[]{false});
            } else {
                OperationDispatcher.invokeOperation(dimView, OperationDispatcher.OP_SET_DIM_VISIBILITY, new Object[]{View.GONE});
                OperationDispatcher.invokeOperation(textView2, OperationDispatcher.OP_SET_VISIBILITY, new Object[]{View.GONE});

                ViewBridge.dispatchBridgeCall(view, ViewBridge.OP_SET_CLICKABLE, new Object[]{true});
            }

            // The cast needs the image view to carry LinearLayout params; any other kind throws
            // and is rethrown.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) MethodDispatcher.invokeByCode(imageView,
                    MethodDispatcher.OP_GET_LAYOUT_PARAMS, new Object[0]);

            // When the check on imgUrl returns true, nothing is loaded. The image fills its parent
            // (-1 is MATCH_PARENT for both sides) and gets a white background instead.
            if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, new Object[]{imgUrl})) {
                layoutParams.width = -1;
                layoutParams.height = -1;

                LayoutDispatcher.dispatch(imageView, LayoutDispatcher.OP_SET_LAYOUT_PARAMS, new Object[]{layoutParams});

                Drawable background = (Drawable) ViewBridge.dispatchBridgeCall(null, ViewBridge.OP_GET_DRAWABLE, new Object[]{mContext, R.color.white});
                MethodDispatcher.invokeByCode(imageView, MethodDispatcher.OP_SET_BACKGROUND, new Object[]{background});
            } else {
                float size;

                // ACCOUNT rows get a 48 dp square image, all other types 40 dp, converted to
                // pixels through DisplayUtil.
                if (viewType == PayGridViewBottomDialog.VIEW_TYPE.ACCOUNT)
                    size = 48;
                else
                    size = 40;

                layoutParams.width = DisplayUtil.dpToPx(size);
                layoutParams.height = DisplayUtil.dpToPx(size);

                LayoutDispatcher.dispatch(imageView, LayoutDispatcher.OP_SET_LAYOUT_PARAMS, new Object[]{layoutParams});

                // Glide is asked to load imgUrl into the image view only when a context exists;
                // the returned target is not kept.
                if (mContext != null) {
                    ViewTarget target = (ViewTarget) MethodDispatcher2.invokeByCode(
                            (RequestBuilder) MethodDispatcher2.invokeByCode(
                                    (RequestManager) MethodDispatcher2.invokeByCode(null, MethodDispatcher2.OP_GLIDE_WITH, new Object[]{mContext}),
                                    MethodDispatcher2.OP_LOAD, new Object[]{imgUrl}),
                            MethodDispatcher2.OP_INTO, new Object[]{imageView});
                }
            }

            // Applied to both branches: FIT_XY stretches the picture to the view's bounds, and
            // zero padding lets it reach the edges.
            MethodDispatcher.invokeByCode(imageView, MethodDispatcher.OP_SET_SCALE_TYPE, new Object[]{ImageView.ScaleType.FIT_XY});

            MethodDispatcher.invokeByCode(imageView, MethodDispatcher.OP_SET_PADDING, new Object[]{0, 0, 0, 0});

            // an item without name and code cannot be selected
            if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, new Object[]{name})) {
                // This runs after the dim branch, so it overrides the clickable true set there for
                // non-dimmed rows.
                if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, new Object[]{data.getCode()})) {
                    ViewBridge.dispatchBridgeCall(view, ViewBridge.OP_SET_CLICKABLE, new Object[]{false});
                    MethodDispatcher.invokeByCode(view, MethodDispatcher.OP_SET_ENABLED, new Object[]{false});
                }
            }

            return view;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows the original throwable unchanged, even when it is a checked exception
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call site, so the compiler asks for no throws
        // clause. The RuntimeException return type is never produced and only lets callers write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }
}
