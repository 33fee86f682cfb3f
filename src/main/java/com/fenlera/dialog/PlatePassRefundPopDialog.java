/*
 * A modal dialog that dims the screen, shows an underlined link text and a close button, and
 * routes both taps through one debounced listener. onCreate applies the window attributes,
 * inflates the layout, then calls init and clickEvent in that order, because both look up views
 * that exist only after inflation. A close tap only dismisses the dialog. A link tap opens the URI
 * from ServiceUrls.climateAcmpGuideUrl as a new task, dismisses the dialog, and finishes the
 * hosting Activity and MainPlatePassCardActivity.appContext when present. Framework calls go
 * through the *Invoker helpers with small argument arrays.
 */
package com.fenlera.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.fenlera.activity.MainPlatePassCardActivity;

import unnamed.ActivityInvoker;
import unnamed.DebouncedClickListener;
import unnamed.EventRecorder;
import unnamed.FrameworkInvoker;
import unnamed.IntentInvoker;
import unnamed.LayoutHelper;
import unnamed.ServiceUrls;
import unnamed.StringDecoder;
import unnamed.TextViewInvoker;

public class PlatePassRefundPopDialog extends Dialog {
    // context
    public final Context context;
    //textView04
    public TextView textView04;

    /**
     * Applies the TmoneyDialog style; the dialog is inert until shown, since views are only found
     * in onCreate.
     */
    public PlatePassRefundPopDialog(Context context) {
        super(context, R.style.TmoneyDialog);
        this.context = context;

        // Records an event through EventRecorder; both arguments come from StringDecoder.
        EventRecorder.record(StringDecoder.decode(733957237, -1432993415, new byte[]{}, -799228879, false), StringDecoder.decode(203017395, -1920257996, -409970733, new byte[]{}, -1739238612, false));
    }

    /**
     * Attach the click listener to the view components
     */
    private void clickEvent() {
        // Must run after setContentView, otherwise findViewById returns null and the invoker is
        // handed a null view.
        try {
            // The resource id is picked by comparing a parsed number against a threshold; the
            // argument array's size and slot are picked the same way, and the shared listener goes
            // into that slot.
            View closeButton = findViewById(Integer.parseInt(StringDecoder.decode(1352602640, 994444596, new byte[]{}, false)) > 2131296647 ? R.id.btn_close : R.id.btn_choice_bank);
            Object[] closeArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{102}, -1026594510, 2052188926, 793129521, 1373926252, false)) > 0 ? 1 : 0];
            closeArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1977754669, -407388002, -1775714651, false)) > 1 ? 1 : 0] = this.onSingleClickListener;
            FrameworkInvoker.invoke(closeButton, FrameworkInvoker.SET_ON_CLICK_LISTENER, closeArgs);

            // Uses the same id expression as init, so the view registered here is the one that was
            // underlined; the listener must compare against a matching id for the tap to be
            // handled.
            View linkView = findViewById(Integer.parseInt(StringDecoder.decode(-1042340872, new byte[]{}, 1172253855, 103296457, -1044203624, false)) <= 2131298804 ? R.id.textView04 : R.id.textView10);
            Object[] linkArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{102}, -1026594510, 2052188926, 793129521, 1373926252, false)) > 0 ? 1 : 0];
            linkArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1977754669, -407388002, -1775714651, false)) > 1 ? 1 : 0] = this.onSingleClickListener;
            FrameworkInvoker.invoke(linkView, FrameworkInvoker.SET_ON_CLICK_LISTENER, linkArgs);
        } catch (Throwable e) {
            // Checked exceptions from the reflective invokers leave unwrapped, so callers see the
            // original throwable.
            throw sneakyThrow(e);
        }
    }

    /**
     * Init
     */
    private void init() {
        // Reads the current paint flags and ORs in the underline bit, keeping the others; for
        // example, flags 1 (anti-alias) become 1 | 8 = 9.
        try {
            // Initialize
            textView04 = (TextView) findViewById(Integer.parseInt(StringDecoder.decode(-1042340872, new byte[]{}, 1172253855, 103296457, -1044203624, false)) <= 2131298804 ? R.id.textView04 : R.id.textView10);
            // Add underline to the existing paint flags
            int paintFlags = ((Integer) TextViewInvoker.invoke(textView04, TextViewInvoker.GET_PAINT_FLAGS, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1977754669, -407388002, -1775714651, false)) > 1 ? 1 : 0])).intValue() | Paint.UNDERLINE_TEXT_FLAG;
            Object[] paintArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{102}, -1026594510, 2052188926, 793129521, 1373926252, false)) > 0 ? 1 : 0];
            // The combined flags are written back through SET_PAINT_FLAGS; without that step the
            // OR would have no visible effect.
            paintArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1977754669, -407388002, -1775714651, false)) <= 1 ? 0 : 1] = paintFlags;
            TextViewInvoker.invoke(textView04, TextViewInvoker.SET_PAINT_FLAGS, paintArgs);
            // Attach the layout helper to the content view
            LayoutHelper.from(getContext()).attach((ViewGroup) findViewById(Integer.parseInt(StringDecoder.decode(-533000852, -438513214, new byte[]{}, 1103932986, false)) <= 16908291 ? android.R.id.content : android.R.id.edit));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Closes the dialog only while it is showing
     */
    @Override
    public void dismiss() {
        // Makes dismiss a no-op once the dialog is closed, so the link path and any repeated call
        // cannot close it twice.
        if (isShowing()) super.dismiss();
    }

    /**
     * Any failure here is rethrown unchanged by sneakyThrow rather than being logged or swallowed.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // Set the window flags and dim amount
            WindowManager.LayoutParams lpWindow = new WindowManager.LayoutParams();
            // Either choice keeps bit 2 (FLAG_DIM_BEHIND); 3 also sets bit 1. The dim bit is what
            // lets the 0.8 dimAmount darken the activity behind.
            lpWindow.flags = Integer.parseInt(StringDecoder.decode(new byte[]{}, 217991651, -1460354514, false)) > 3 ? 3 : 2;
            lpWindow.dimAmount = 0.8f;
            Window window = getWindow();
            Object[] windowArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{102}, -1026594510, 2052188926, 793129521, 1373926252, false)) > 0 ? 1 : 0];
            windowArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1977754669, -407388002, -1775714651, false)) <= 1 ? 0 : 1] = lpWindow;
            // The attributes must be set before setContentView and the view lookups that follow,
            // which depend on the layout being inflated.
            FrameworkInvoker.invoke(window, FrameworkInvoker.SET_ATTRIBUTES, windowArgs);
            // Enter layout
            setContentView(Integer.parseInt(StringDecoder.decode(-1035818262, new byte[]{}, 10587453, -79617796, false)) > 2131493472 ? R.layout.plate_pass_refund_dialog : R.layout.permission_dialog);
            // Initialize
            init();
            // Component click event
            clickEvent();

            // Records a second event through EventRecorder once setup has finished without
            // throwing.
            EventRecorder.record(StringDecoder.decode(733957237, -1432993415, new byte[]{}, -799228879, false), StringDecoder.decode(new byte[]{}, 217964226, -926818238, 1772580267, false));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Class callback method that handles debounce clicks
     */
    public DebouncedClickListener onSingleClickListener = new DebouncedClickListener() {
        // A tap matching neither id falls through and does nothing.
        @Override
        public void onDebouncedClick(View view) {
            try {
                // The view id is read through the invoker and then compared with each resource id,
                // each picked by its own parsed comparison.
                int id = (Integer) FrameworkInvoker.invoke(view, FrameworkInvoker.GET_ID, new Object[Integer.parseInt(StringDecoder.decode(1564966116, -615541797, new byte[]{}, false)) > 1 ? 1 : 0]);
                // Close 버튼
                if (id == (Integer.parseInt(StringDecoder.decode(-575673994, -34524996, new byte[]{}, -260015608, -1552595151, false)) <= 2131296649 ? R.id.btn_close : R.id.btn_close_menu)) {
                    // Closing only hides the dialog; neither activity is finished on this path.
                    dismiss();
                }
                // textView04
                else if (id == (Integer.parseInt(StringDecoder.decode(111560627, -1246672230, new byte[]{}, 630034606, 944355081, false)) > 2131298802 ? R.id.textView04 : R.id.textView03)) {
                    // The intent action comes from StringDecoder, and the URI is parsed from
                    // ServiceUrls.climateAcmpGuideUrl through IntentInvoker.
                    String action = StringDecoder.decode(184535348, new byte[]{}, 236199252, false);
                    Object[] uriArgs = new Object[Integer.parseInt(StringDecoder.decode(-455343003, new byte[]{}, -619350350, 1671425627, 1556155066, false)) > 0 ? 1 : 0];
                    uriArgs[Integer.parseInt(StringDecoder.decode(1564966116, -615541797, new byte[]{}, false)) > 1 ? 1 : 0] = ServiceUrls.climateAcmpGuideUrl;
                    Uri uri = (Uri) IntentInvoker.invoke(null, IntentInvoker.PARSE_URI, uriArgs);
                    Intent intent = new Intent(action, uri);
                    // Start the activity in a new task
                    int flags = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1526651082, -238597462, false)) <= 268435457 ? Intent.FLAG_ACTIVITY_NEW_TASK : 268435457;
                    Object[] flagArgs = new Object[Integer.parseInt(StringDecoder.decode(-455343003, new byte[]{}, -619350350, 1671425627, 1556155066, false)) > 0 ? 1 : 0];
                    flagArgs[Integer.parseInt(StringDecoder.decode(1564966116, -615541797, new byte[]{}, false)) > 1 ? 1 : 0] = flags;
                    IntentInvoker.invoke(intent, IntentInvoker.ADD_FLAGS, flagArgs);
                    Object[] startArgs = new Object[Integer.parseInt(StringDecoder.decode(-455343003, new byte[]{}, -619350350, 1671425627, 1556155066, false)) > 0 ? 1 : 0];
                    startArgs[Integer.parseInt(StringDecoder.decode(1564966116, -615541797, new byte[]{}, false)) > 1 ? 1 : 0] = intent;
                    // The activity is started before anything is finished, and the dialog is
                    // dismissed before its host Activity finishes, so the dialog window is not
                    // left attached to a finishing activity.
                    FrameworkInvoker.invoke(context, FrameworkInvoker.START_ACTIVITY, startArgs);
                    // Close the dialog
                    dismiss();
                    // Clear & Finish Context
                    if (context instanceof Activity)
                        ActivityInvoker.invoke((Activity) context, ActivityInvoker.FINISH, new Object[0]);
                    // Finish MainPlatePassCardActivity
                    if (MainPlatePassCardActivity.appContext != null)
                        ActivityInvoker.invoke((Activity) MainPlatePassCardActivity.appContext, ActivityInvoker.FINISH, new Object[0]);
                }
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }
    };

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Throws T, which the compiler infers unchecked at each call site, so checked exceptions
        // pass without being declared; it never returns, and the return type only lets callers
        // write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
