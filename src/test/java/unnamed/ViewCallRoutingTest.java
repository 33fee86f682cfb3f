package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Call-routing classes whose codes set and read the state of plain views. */
@RunWith(RobolectricTestRunner.class)
public class ViewCallRoutingTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void actionDispatcher() {
        CheckBox box = new CheckBox(context);
        ActionDispatcher.dispatch(box, ActionDispatcher.SET_CHECKED_METHOD_ID, new Object[]{true});
        ActionDispatcher.dispatch(box, ActionDispatcher.SET_VISIBILITY_METHOD_ID, new Object[]{View.GONE});
        assertTrue(box.isChecked());
        assertEquals(View.GONE, box.getVisibility());
    }

    @Test
    public void animationDispatcher() {
        LinearLayout list = new LinearLayout(context);
        list.addView(new TextView(context));
        AnimationDispatcher.invoke(list, AnimationDispatcher.REFRESH_LAYOUT, new Object[0]);
        AnimationDispatcher.invoke(list, AnimationDispatcher.SET_ENABLED, new Object[]{false});
        assertEquals(0, list.getChildCount());
        assertFalse(list.isEnabled());
    }

    @Test
    public void checkBoxDispatcher() {
        CheckBox box = new CheckBox(context);
        CheckBoxDispatcher.dispatch(box, CheckBoxDispatcher.SET_CHECKED, new Object[]{true});
        assertTrue(box.isChecked());
    }

    @Test
    public void clickStateDispatcher() {
        CheckBox box = new CheckBox(context);
        ClickStateDispatcher.invoke(box, ClickStateDispatcher.SET_CHECKED_ID, new Object[]{true});
        assertTrue(box.isChecked());
    }

    @Test
    public void compoundButtonDispatcher() {
        CheckBox box = new CheckBox(context);
        box.setId(7);
        CompoundButtonDispatcher.invokeOperation(box, CompoundButtonDispatcher.OP_SET_CHECKED, new Object[]{true});
        assertEquals(true, CompoundButtonDispatcher.dispatch(box, CompoundButtonDispatcher.IS_CHECKED, new Object[0]));
        assertEquals(7, CompoundButtonDispatcher.dispatch(box, CompoundButtonDispatcher.GET_ID, new Object[0]));
    }

    @Test
    public void imageButtonDispatcher() {
        ImageButton button = new ImageButton(context);
        ImageButtonDispatcher.dispatch(button, ImageButtonDispatcher.SET_VISIBILITY_ID, new Object[]{View.GONE});
        assertEquals(View.GONE, button.getVisibility());
    }

    @Test
    public void imageInvoker() {
        ImageView image = new ImageView(context);
        ColorDrawable drawable = new ColorDrawable();
        image.setImageDrawable(drawable);
        assertSame(drawable, ImageInvoker.invoke(image, ImageInvoker.GET_DRAWABLE, new Object[0]));
    }

    @Test
    public void imageViewInvoker() {
        ImageButton button = new ImageButton(context);
        ImageViewInvoker.invoke(button, ImageViewInvoker.SET_VISIBILITY, new Object[]{View.INVISIBLE});
        assertEquals(View.INVISIBLE, button.getVisibility());
    }

    @Test
    public void integerReflectionCaller() {
        TextView text = new TextView(context);
        IntegerReflectionCaller.invoke(text, IntegerReflectionCaller.TEXT_VIEW_SET_CONTENT_DESCRIPTION, new Object[]{"label"});
        IntegerReflectionCaller.invoke(text, IntegerReflectionCaller.METHOD_SET_VISIBILITY, new Object[]{View.GONE});
        assertEquals("label", text.getContentDescription());
        assertEquals(View.GONE, IntegerReflectionCaller.invoke(text, IntegerReflectionCaller.LAYOUT_GET_VISIBILITY, new Object[0]));
        assertEquals("12", IntegerReflectionCaller.invoke(null, IntegerReflectionCaller.STRING_VALUE_OF, new Object[]{12}));
    }

    @Test
    public void linearLayoutDispatcher() {
        LinearLayout layout = new LinearLayout(context);
        layout.setVisibility(View.INVISIBLE);
        assertEquals(View.INVISIBLE, LinearLayoutDispatcher.dispatch(layout, LinearLayoutDispatcher.GET_VISIBILITY, new Object[0]));
    }

    @Test
    public void memberDispatcher() {
        ImageView toggle = new ImageView(context);
        MemberDispatcher.invokeMember(toggle, MemberDispatcher.SET_CONTENT_DESC_ID, new Object[]{"on"});
        MemberDispatcher.invokeMember(toggle, MemberDispatcher.SET_SELECTED_ID, new Object[]{true});
        assertEquals("on", toggle.getContentDescription());
        assertTrue(toggle.isSelected());
    }

    @Test
    public void objectCallDispatcher() {
        View view = new View(context);
        view.setId(5);
        assertEquals(5, ObjectCallDispatcher.invoke(view, ObjectCallDispatcher.GET_ID, new Object[0]));
        assertEquals("ab", ObjectCallDispatcher.invoke(new StringBuilder("ab"), ObjectCallDispatcher.TO_STRING, new Object[0]));
    }

    @Test
    public void permissionReflector() {
        View view = new View(context);
        view.setTag("tab");
        PermissionReflector.invoke(view, PermissionReflector.SET_ID, new Object[]{3});
        assertEquals(3, view.getId());
        assertEquals("tab", PermissionReflector.invoke(view, PermissionReflector.GET_TAG, new Object[0]));
        assertEquals(context.getPackageName(), PermissionReflector.invoke(context, PermissionReflector.GET_PACKAGE_NAME, new Object[0]));
    }

    @Test
    public void platformInvoker() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextView title = new TextView(context);
        PlatformInvoker.invoke(title, PlatformInvoker.SET_TEXT, new Object[]{android.R.string.ok});
        PlatformInvoker.invoke(activity, PlatformInvoker.FINISH_METHOD_ID, new Object[0]);
        assertEquals(context.getString(android.R.string.ok), title.getText().toString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void printDispatcher() {
        TextView text = new TextView(context);
        PrintDispatcher.invoke(text, PrintDispatcher.SET_TEXT, new Object[]{"card"});
        PrintDispatcher.invoke(text, PrintDispatcher.SET_TEXT_VISIBILITY, new Object[]{View.GONE});
        assertEquals("card", text.getText().toString());
        assertEquals(View.GONE, text.getVisibility());
        assertEquals(true, PrintDispatcher.invoke(null, PrintDispatcher.EQUALS, new Object[]{"00", "00"}));
    }

    @Test
    public void scrollInvoker() {
        ScrollView scroll = new ScrollView(context);
        ScrollInvoker.invoke(scroll, ScrollInvoker.SET_VISIBILITY, new Object[]{View.GONE});
        assertEquals(View.GONE, scroll.getVisibility());
    }

    @Test
    public void stateDispatcher() {
        LinearLayout layout = new LinearLayout(context);
        StateDispatcher.invoke(layout, StateDispatcher.SET_STATE, new Object[]{true});
        assertTrue(layout.isSelected());
    }

    @Test
    public void uiCallDispatcher() {
        TextView title = new TextView(context);
        UiCallDispatcher.invokeOperation(title, UiCallDispatcher.SET_TEXT, new Object[]{"title"});
        assertEquals("title", title.getText().toString());
    }

    @Test
    public void viewBridge() {
        View divider = new View(context);
        ViewBridge.dispatchBridgeCall(divider, ViewBridge.SET_SELECTED_ID, new Object[]{true});
        ViewBridge.dispatchBridgeCall(divider, ViewBridge.OP_SET_CLICKABLE, new Object[]{false});
        assertTrue(divider.isSelected());
        assertFalse(divider.isClickable());
    }

    @Test
    public void viewCallDispatcher() {
        ImageView image = new ImageView(context);
        ColorDrawable background = new ColorDrawable();
        ViewCallDispatcher.dispatchBridgeCall(image, ViewCallDispatcher.SET_TAG, new Object[]{4});
        ViewCallDispatcher.invoke(image, ViewCallDispatcher.SET_BACKGROUND_ID, new Object[]{background});
        assertEquals(4, image.getTag());
        assertSame(background, image.getBackground());
    }

    @Test
    public void viewCallTable() {
        FrameLayout parent = new FrameLayout(context);
        View child = new View(context);
        ViewCallTable.invoke(parent, ViewCallTable.ADD_VIEW, new Object[]{child});
        assertSame(parent, child.getParent());
        ViewCallTable.invoke(parent, ViewCallTable.REMOVE_VIEW, new Object[]{child});
        assertEquals(0, parent.getChildCount());
    }

    @Test
    public void viewCalls() {
        View view = new View(context);
        ViewCalls.dispatchCall(view, ViewCalls.OP_SET_ID, new Object[]{11});
        assertEquals(11, view.getId());
    }

    @Test
    public void viewGroupDispatcher() {
        LinearLayout parent = new LinearLayout(context);
        parent.addView(new View(context));
        View card = new View(context);
        ViewGroupDispatcher.dispatchViewGroup(parent, ViewGroupDispatcher.addViewAtKey, new Object[]{card, 0});
        assertSame(card, parent.getChildAt(0));
        assertSame(parent, ViewGroupDispatcher.dispatchViewGroup(card, ViewGroupDispatcher.getParentKey, new Object[0]));
    }

    @Test
    public void viewMethodDispatcher() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextView target = new TextView(activity);
        target.setId(21);
        activity.setContentView(target);
        assertSame(target, ViewMethodDispatcher.invokeByCode(activity, ViewMethodDispatcher.FIND_VIEW_BY_ID, new Object[]{21}));
        ViewMethodDispatcher.invoke(target, ViewMethodDispatcher.SET_VISIBILITY, new Object[]{View.GONE});
        assertEquals(View.GONE, target.getVisibility());
    }

    @Test
    public void viewOperations() {
        TextView text = new TextView(context);
        ViewOperations.invokeOperation(text, ViewOperations.SET_VISIBILITY_ID, View.GONE);
        ViewOperations.invokeOperation(text, ViewOperations.SET_TEXT_ID, "partner");
        assertEquals(View.GONE, text.getVisibility());
        assertEquals("partner", text.getText().toString());
        assertEquals(true, ViewOperations.invokeOperation(null, ViewOperations.IS_STATUS_MATCH_ID, "01", "01"));
    }

    @Test
    public void viewStateDispatcher() {
        ImageButton back = new ImageButton(context);
        ViewStateDispatcher.dispatchCall(back, ViewStateDispatcher.SET_VISIBILITY, new Object[]{View.INVISIBLE});
        assertEquals(View.INVISIBLE, back.getVisibility());
    }

    @Test
    public void widgetCallDispatcher() {
        ImageView button = new ImageView(context);
        button.setVisibility(View.GONE);
        assertEquals(View.GONE, WidgetCallDispatcher.invoke(button, WidgetCallDispatcher.GET_VISIBILITY_ID, new Object[0]));
    }

    @Test
    public void viewDataDispatcher() {
        View view = new View(context);
        view.layout(0, 0, 10, 30);
        assertEquals(30, ViewDataDispatcher.invoke(view, ViewDataDispatcher.GET_HEIGHT, new Object[0]));
    }

    @Test
    public void layoutDispatcher() {
        FrameLayout container = new FrameLayout(context);
        ImageView image = new ImageView(context);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(4, 5);
        LayoutDispatcher.dispatch(image, LayoutDispatcher.SET_LAYOUT_PARAMS, new Object[]{params});
        LayoutDispatcher.dispatch(container, LayoutDispatcher.dispatchCodeAdd, new Object[]{image, 0});
        assertSame(image, container.getChildAt(0));
        assertEquals(5, image.getLayoutParams().height);
    }
}
