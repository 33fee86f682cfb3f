package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** Call-routing classes whose codes drive text fields, lists, spinners, popups and drawables. */
@RunWith(RobolectricTestRunner.class)
public class WidgetCallRoutingTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private Spinner spinner() {
        Spinner spinner = new Spinner(context);
        spinner.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, Arrays.asList("a", "b")));
        return spinner;
    }

    @Test
    public void adapterViewDispatcher() {
        Spinner spinner = new Spinner(context);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, Arrays.asList("a", "b"));
        AdapterViewDispatcher.dispatch(spinner, AdapterViewDispatcher.setAdapterCode, new Object[]{adapter});
        AdapterViewDispatcher.dispatch(spinner, AdapterViewDispatcher.setSelectionCode, new Object[]{1});
        assertSame(adapter, spinner.getAdapter());
        assertEquals(1, spinner.getSelectedItemPosition());
    }

    @Test
    public void spinnerDispatcher() {
        Spinner spinner = spinner();
        SpinnerDispatcher.dispatch(spinner, SpinnerDispatcher.SET_SELECTION, new Object[]{1});
        assertEquals(1, spinner.getSelectedItemPosition());
    }

    @Test
    public void widgetDispatcher() {
        Spinner spinner = spinner();
        WidgetDispatcher.dispatch(spinner, WidgetDispatcher.SET_ENABLED_ID, new Object[]{false});
        WidgetDispatcher.dispatch(spinner, WidgetDispatcher.SET_SELECTION_ID, new Object[]{1});
        assertFalse(spinner.isEnabled());
        assertEquals(1, spinner.getSelectedItemPosition());
    }

    @Test
    public void widgetInvoker() {
        Spinner spinner = spinner();
        WidgetInvoker.invokeByCode(spinner, WidgetInvoker.setSelectionCall, new Object[]{1});
        assertEquals(1, spinner.getSelectedItemPosition());
    }

    @Test
    public void windowDispatcher() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout anchor = new FrameLayout(activity);
        activity.setContentView(anchor);
        PopupWindow popup = new PopupWindow(new View(activity), 10, 10);
        WindowDispatcher.invoke(popup, WindowDispatcher.showAtLocationOp, new Object[]{anchor, Gravity.CENTER, 0, 0});
        assertTrue(popup.isShowing());
    }

    @Test
    public void popupDispatcher() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout anchor = new FrameLayout(activity);
        activity.setContentView(anchor);
        PopupWindow popup = new PopupWindow(new View(activity), 10, 10);
        popup.showAtLocation(anchor, Gravity.CENTER, 0, 0);
        assertEquals(true, PopupDispatcher.dispatch(popup, PopupDispatcher.IS_SHOWING_OP, new Object[0]));
        PopupDispatcher.dispatch(popup, PopupDispatcher.DISMISS_OP, new Object[0]);
        assertFalse(popup.isShowing());
    }

    @Test
    public void textViewInvoker() {
        TextView text = new TextView(context);
        TextViewInvoker.invoke(text, TextViewInvoker.SET_PAINT_FLAGS, new Object[]{Paint.UNDERLINE_TEXT_FLAG});
        TextViewInvoker.invoke(text, TextViewInvoker.SET_HINT, new Object[]{"hint"});
        assertEquals(Paint.UNDERLINE_TEXT_FLAG, TextViewInvoker.invoke(text, TextViewInvoker.GET_PAINT_FLAGS, new Object[0]));
        assertEquals("hint", text.getHint().toString());
    }

    @Test
    public void textStyleDispatcher() {
        TextView text = new TextView(context);
        TextStyleDispatcher.invoke(text, TextStyleDispatcher.SET_GRAVITY, new Object[]{Gravity.CENTER_VERTICAL});
        assertEquals(Gravity.CENTER_VERTICAL, text.getGravity() & Gravity.VERTICAL_GRAVITY_MASK);
    }

    @Test
    public void textMethodDispatcher() {
        EditText edit = new EditText(context);
        TextMethodDispatcher.invoke(edit, TextMethodDispatcher.SET_FOCUSABLE, new Object[]{false});
        TextMethodDispatcher.invoke(edit, TextMethodDispatcher.SET_HINT, new Object[]{"pin"});
        assertFalse(edit.isFocusable());
        assertEquals("pin", edit.getHint().toString());
    }

    @Test
    public void viewInvoker() {
        EditText edit = new EditText(context);
        ViewInvoker.invoke(edit, ViewInvoker.SET_TEXT, new Object[]{"12"});
        ViewInvoker.invoke(edit, ViewInvoker.APPEND, new Object[]{"*"});
        ViewInvoker.invokeByCode(edit, ViewInvoker.setInputStateCall, new Object[]{false});
        assertEquals("12*", edit.getText().toString());
        assertFalse(edit.isEnabled());
        assertEquals("a-1", ViewInvoker.invoke(null, ViewInvoker.FORMAT, new Object[]{"%s-%d", new Object[]{"a", 1}}));
    }

    @Test
    public void appBridge() {
        EditText edit = new EditText(context);
        AppBridge.dispatchBridgeCall(edit, AppBridge.decodedConstant092, new Object[]{"name"});
        AppBridge.dispatchBridgeCall(edit, AppBridge.decodedConstant015, new Object[]{new InputFilter[]{new InputFilter.LengthFilter(3)}});
        edit.setText("abcdef");
        assertEquals("name", edit.getHint().toString());
        assertEquals("abc", edit.getText().toString());
        int[] clicked = new int[1];
        DialogInterface.OnClickListener listener = (dialog, which) -> clicked[0] = which;
        AppBridge.dispatchBridgeCall(listener, AppBridge.decodedConstant136, new Object[]{null, DialogInterface.BUTTON_NEUTRAL});
        assertEquals(DialogInterface.BUTTON_NEUTRAL, clicked[0]);
    }

    @Test
    public void textBridge() {
        EditText edit = new EditText(context);
        edit.setText("300");
        Object text = TextBridge.dispatchBridgeCall(edit, TextBridge.getTextCode, new Object[0]);
        assertEquals(3, TextBridge.dispatchBridgeCall(text, TextBridge.lengthCode, new Object[0]));
    }

    @Test
    public void contextCallDispatcher() {
        TextView text = new TextView(context);
        ContextCallDispatcher.invoke(text, ContextCallDispatcher.SET_TEXT_ID, new Object[]{"balance"});
        ContextCallDispatcher.invoke(text, ContextCallDispatcher.SET_VISIBILITY_ID, new Object[]{View.GONE});
        assertEquals("balance", text.getText().toString());
        assertEquals(View.GONE, text.getVisibility());
        assertEquals(1.5, ContextCallDispatcher.invoke(null, ContextCallDispatcher.PARSE_DOUBLE_ID, new Object[]{"1.5"}));
        assertEquals(true, ContextCallDispatcher.invoke(null, ContextCallDispatcher.IS_EMPTY_ID, new Object[]{""}));
    }

    @Test
    public void animationInvoker() {
        AnimationDrawable animation = new AnimationDrawable();
        animation.addFrame(new ColorDrawable(), 10);
        animation.addFrame(new ColorDrawable(), 10);
        AnimationInvoker.invoke(animation, AnimationInvoker.START, new Object[0]);
        assertTrue(animation.isRunning());
    }
}
