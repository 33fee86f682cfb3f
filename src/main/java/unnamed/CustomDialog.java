/*
 * A fixed-style Dialog that shows a title and a message with either a left/right button pair or
 * one single button, chosen by which click listeners were supplied. Constructors only store texts
 * and listeners in public fields. onCreate inflates the layout, binds the views, pushes the stored
 * texts into them and wires the listeners, so later field changes are not applied by this class.
 * Most view calls go through OperationHelper.invokeOperation by operation id. Layouts, view ids,
 * argument-array sizes, indices and some flag values are picked by comparing numbers parsed from
 * StringDecoder results against constants. show requires an Activity host that is not finishing,
 * and dismiss runs only while showing.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvito.tmoney.R;

public class CustomDialog extends Dialog
{
    /**
     * Stored for onCreate: titleText goes to contentTextView and messageText goes to
     * contentTextView2.
     */
    public String titleText;
    public String messageText;
    public String leftText;
    public String rightText;
    /**
     * A non-null leftListener with a null rightListener selects the one-button layout in
     * applyListeners.
     */
    public View.OnClickListener leftListener;
    public View.OnClickListener rightListener;
    public Context hostContext;
    public String singleText;
    public View.OnClickListener messageListener;

    /**
     * Filled by bindViews during onCreate; they stay null until then.
     */
    public TextView contentTextView;
    public TextView contentTextView2;
    public Button leftButton;
    public Button rightButton;
    public Button singleButton;
    public LinearLayout doubleLayerLayout;
    public LinearLayout singleLayerLayout;

    public CustomDialog(Context context, String title, String message,
                        View.OnClickListener leftClick, View.OnClickListener rightClick, String left, String right)
    {
        // Only this two-button constructor blocks cancelling by back press and outside touch.
        // singleText stays null.
        super(context, R.style.TmoneyDialog);

        this.titleText = title;
        this.messageText = message;
        this.leftText = left;
        this.rightText = right;
        this.leftListener = leftClick;
        this.rightListener = rightClick;
        this.hostContext = context;
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public CustomDialog(Context context, String title, String message,
                        View.OnClickListener singleClickListener, String singleText)
    {
        super(context, R.style.TmoneyDialog);
        this.messageText = message;
        this.titleText = title;
        this.singleText = singleText;
        // The single listener is kept in leftListener with rightListener null, so applyListeners
        // wires it to singleButton. Cancel settings keep the Dialog defaults.
        this.leftListener = singleClickListener;
        this.hostContext = context;
    }

    /** A one-button dialog whose message, tapped, does what {@code messageClick} does. */
    public CustomDialog(Context context, String title, String message,
                        View.OnClickListener singleClickListener, String singleText, View.OnClickListener messageClick)
    {
        // Delegates first so the shared fields are set, then adds messageListener, which onCreate
        // attaches to contentTextView2.
        this(context, title, message, singleClickListener, singleText);
        this.messageListener = messageClick;
    }

    public CustomDialog(Context context)
    {
        super(context, R.style.TmoneyDialog);
        // Texts and listeners stay null, so applyListeners matches neither branch and changes no
        // listeners or visibility.
        this.hostContext = context;
    }

    private void bindViews()
    {
        // Each view id is chosen by parsing a decoded string as an int and comparing it to a
        // constant, and the branch taken picks one of two R.id values. This must run after
        // setContentView, because findViewById searches the inflated content.
        contentTextView2 = (TextView)findViewById(Integer.parseInt(StringDecoder.decode2(-726443873, -503724234, -691634754, new byte[]{}, -165318822, false)) <= 2131296983 ? R.id.dialog_content2 : R.id.dialog_content_4);
        contentTextView = (TextView)findViewById(Integer.parseInt(StringDecoder.decode1(new byte[]{}, -8133410, -275540644, 1110218285, 1909241149, false)) > 2131296980 ? R.id.dialog_content : R.id.dialog_close);
        leftButton = (Button)findViewById(Integer.parseInt(StringDecoder.decode3(577830563, new byte[]{}, -1259875650, 1852020285, false)) <= 2131297001 ? R.id.dialog_left : R.id.dialog_left2);
        rightButton = (Button)findViewById(Integer.parseInt(StringDecoder.decode2(152479905, 1334267956, -282092440, new byte[]{}, 629185967, false)) > 2131297009 ? R.id.dialog_right : R.id.dialog_msg_02);
        singleButton = (Button)findViewById(Integer.parseInt(StringDecoder.decode7(-8636441, 1945635517, new byte[]{}, false)) > 2131297013 ? R.id.dialog_single : R.id.dialog_save);
        doubleLayerLayout = (LinearLayout)findViewById(Integer.parseInt(StringDecoder.decode6(-1633252012, 1742952460, -523641785, 1344637155, new byte[]{}, false)) <= 2131296990 ? R.id.dialog_double_layer : R.id.dialog_double_layer_finish);
        singleLayerLayout = (LinearLayout)findViewById(Integer.parseInt(StringDecoder.decode3(-386320332, new byte[]{}, 129659719, 554296907, false)) > 2131297014 ? R.id.dialog_single_layer : R.id.dialog_single);
    }

    private void setTitleText(String title)
    {
        try
        {
            // Both the argument-array length (1 or 0) and the slot index (0 or 1) come from parsed
            // comparisons. The set-text operation then writes the title into contentTextView. The
            // other setters repeat this pattern.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode4(new byte[]{-66}, 59014548, -1727316669, -1920554145, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode5(1098548536, -631515178, -1981010453, new byte[]{}, false)) <= 1 ? 0 : 1] = title;
            OperationHelper.invokeOperation(contentTextView, OperationHelper.SET_TEXT_ID, args);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }
    private void setContentText(String content)
    {
        try
        {
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode4(new byte[]{-66}, 59014548, -1727316669, -1920554145, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode5(1098548536, -631515178, -1981010453, new byte[]{}, false)) <= 1 ? 0 : 1] = content;
            // The message goes to contentTextView2, the same view that later receives
            // messageListener.
            OperationHelper.invokeOperation(contentTextView2, OperationHelper.SET_TEXT_ID, args);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    private void setLeftText(String left)
    {
        try
        {
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode4(new byte[]{-66}, 59014548, -1727316669, -1920554145, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode5(1098548536, -631515178, -1981010453, new byte[]{}, false)) <= 1 ? 0 : 1] = left;
            // Buttons use the button-text operation rather than the one used for text views.
            OperationHelper.invokeOperation(leftButton, OperationHelper.SET_BUTTON_TEXT_ID, args);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }
    private void setRightText(String right)
    {
        try
        {
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode4(new byte[]{-66}, 59014548, -1727316669, -1920554145, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode5(1098548536, -631515178, -1981010453, new byte[]{}, false)) <= 1 ? 0 : 1] = right;
            OperationHelper.invokeOperation(rightButton, OperationHelper.SET_BUTTON_TEXT_ID, args);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    private void setSingleText(String single)
    {
        try
        {
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode4(new byte[]{-66}, 59014548, -1727316669, -1920554145, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode5(1098548536, -631515178, -1981010453, new byte[]{}, false)) <= 1 ? 0 : 1] = single;
            OperationHelper.invokeOperation(singleButton, OperationHelper.SET_BUTTON_TEXT_ID, args);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    private void applyListeners(View.OnClickListener leftClick, View.OnClickListener rightClick)
    {
        try
        {
            // Boxed once so the same Integer can be stored in the Object argument arrays below.
            Integer gone = View.GONE;
            // With both listeners, the left and right buttons get them. The double layout gets 1
            // or 0 from a parsed comparison (0 equals View.VISIBLE), and the single layout is set
            // GONE.
            if (leftClick != null && rightClick != null)
            {
                Object[] leftArgs = new Object[Integer.parseInt(StringDecoder.decode4(new byte[]{-66}, 59014548, -1727316669, -1920554145, false)) > 0 ? 1 : 0];
                leftArgs[Integer.parseInt(StringDecoder.decode5(1098548536, -631515178, -1981010453, new byte[]{}, false)) > 1 ? 1 : 0] = leftClick;
                OperationHelper.invokeOperation(leftButton, OperationHelper.SET_ON_CLICK_LISTENER_ID, leftArgs);
                Object[] rightArgs = new Object[Integer.parseInt(StringDecoder.decode4(new byte[]{-66}, 59014548, -1727316669, -1920554145, false)) > 0 ? 1 : 0];
                rightArgs[Integer.parseInt(StringDecoder.decode5(1098548536, -631515178, -1981010453, new byte[]{}, false)) > 1 ? 1 : 0] = rightClick;
                OperationHelper.invokeOperation(rightButton, OperationHelper.SET_ON_CLICK_LISTENER_ID, rightArgs);
                int doubleVisibility = Integer.parseInt(StringDecoder.decode5(1098548536, -631515178, -1981010453, new byte[]{}, false)) > 1 ? 1 : 0;
                Object[] doubleArgs = new Object[Integer.parseInt(StringDecoder.decode4(new byte[]{-66}, 59014548, -1727316669, -1920554145, false)) > 0 ? 1 : 0];
                doubleArgs[Integer.parseInt(StringDecoder.decode5(1098548536, -631515178, -1981010453, new byte[]{}, false)) > 1 ? 1 : 0] = doubleVisibility;
                OperationHelper.invokeOperation(doubleLayerLayout, OperationHelper.SET_VISIBILITY_ID, doubleArgs);
                Object[] singleArgs = new Object[Integer.parseInt(StringDecoder.decode4(new byte[]{-66}, 59014548, -1727316669, -1920554145, false)) > 0 ? 1 : 0];
                singleArgs[Integer.parseInt(StringDecoder.decode5(1098548536, -631515178, -1981010453, new byte[]{}, false)) <= 1 ? 0 : 1] = gone;
                OperationHelper.invokeOperation(singleLayerLayout, OperationHelper.SET_VISIBILITY_ID, singleArgs);
            }
            else
            {
                // With only the left listener, the single button gets it, the double layout is
                // hidden and the single layout is shown. A right listener alone, or none at all,
                // changes nothing, so the layout's own visibility stands.
                if (leftClick != null && rightClick == null)
                {
                    Object[] singleClickArgs = new Object[Integer.parseInt(StringDecoder.decode4(new byte[]{-66}, 59014548, -1727316669, -1920554145, false)) <= 0 ? 0 : 1];
                    singleClickArgs[0] = leftClick;
                    OperationHelper.invokeOperation(singleButton, OperationHelper.SET_ON_CLICK_LISTENER_ID, singleClickArgs);
                    OperationHelper.invokeOperation(doubleLayerLayout, OperationHelper.SET_VISIBILITY_ID, new Object[]{gone});
                    OperationHelper.invokeOperation(singleLayerLayout, OperationHelper.SET_VISIBILITY_ID, new Object[]{View.VISIBLE});
                }
            }
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    @Override
    public void dismiss()
    {
        try
        {
            // Calls super.dismiss only while showing. Any Exception from it is logged rather than
            // thrown, so callers may dismiss repeatedly.
            if (this.isShowing())
                super.dismiss();
        }
        catch (Exception localException)
        {
            AppLog.logError(StringDecoder.decode5(-361779100, -1034728564, 541447938, new byte[]{}, false), StringDecoder.decode1(new byte[]{}, 1147358853, 1263926791, -1009774992, -1777465515, false));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        try
        {
            super.onCreate(savedInstanceState);
            // The parsed comparison adds 1 or nothing to flag value 2, which is FLAG_DIM_BEHIND
            // and lets dimAmount 0.8 darken the screen behind the dialog. The params are applied
            // through the set-attributes operation on this dialog's window.
            WindowManager.LayoutParams localLayoutParams = new WindowManager.LayoutParams();
            localLayoutParams.flags = (2 + (Integer.parseInt(StringDecoder.decode2(1598617077, -20044753, -1889272895, new byte[]{}, 985298534, false)) <= 3 ? 0 : 1));
            localLayoutParams.dimAmount = 0.8F;
            Object[] attributeArgs = new Object[Integer.parseInt(StringDecoder.decode4(new byte[]{-66}, 59014548, -1727316669, -1920554145, false)) > 0 ? 1 : 0];
            attributeArgs[Integer.parseInt(StringDecoder.decode5(1098548536, -631515178, -1981010453, new byte[]{}, false)) <= 1 ? 0 : 1] = localLayoutParams;
            OperationHelper.invokeOperation(this.getWindow(), OperationHelper.SET_ATTRIBUTES_ID, attributeArgs);
            // The layout is inflated before bindViews, and the views are bound before the setters
            // and applyListeners, which all use the bound fields.
            setContentView(Integer.parseInt(StringDecoder.decode1(new byte[]{}, -1485227598, 1037030025, 700105170, 569759414, false)) > 2131493483 ? R.layout.post_card_info_popup : R.layout.point_main_question_dialog);
            bindViews();
            setRightText(this.rightText);
            setLeftText(this.leftText);
            setSingleText(this.singleText);
            setTitleText(this.titleText);
            setContentText(this.messageText);
            applyListeners(this.leftListener, this.rightListener);
            // Only the six-argument constructor sets this, and tapping the message view then runs
            // it.
            if (this.messageListener != null) {
                contentTextView2.setOnClickListener(this.messageListener);
            }
            // The root view group is picked by a parsed comparison and passed to LayoutHelper
            // together with the dialog's context.
            ViewGroup localViewGroup = (ViewGroup)findViewById(Integer.parseInt(StringDecoder.decode5(1429771781, 1198352542, 1539756294, new byte[]{}, false)) > 16908289 ? android.R.id.content : android.R.id.checkbox);
            LayoutHelper.with(getContext()).into(localViewGroup);
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    @Override
    public void show()
    {
        try
        {
            // A null hostContext makes show do nothing. A non-Activity context fails the cast with
            // ClassCastException, which rethrow passes up. The finishing query gets an empty or
            // one-element argument array, depending on a parsed comparison.
            Context localContext = this.hostContext;
            // Only show while the owning activity is not finishing
            if (localContext != null)
            {
                Activity localActivity = ((Activity)localContext);
                boolean bool = (Boolean)OperationHelper.invokeOperation(localActivity, OperationHelper.IS_FINISHING_ID, new Object[Integer.parseInt(StringDecoder.decode5(1098548536, -631515178, -1981010453, new byte[]{}, false)) <= 1 ? 0 : 1]);
                if (!bool)
                    super.show();
            }
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // Erasure turns the cast into a no-op, so the caught throwable is rethrown unchanged
        // without being wrapped.
        throw (T) thrown;
    }
}
