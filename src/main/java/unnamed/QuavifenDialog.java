/*
 * Shows a single waiting dialog that displays queue progress reported by a Quavifen object through
 * the Quavifen.Listener callback. The static obtain keeps one instance tied to one Context, and
 * release clears both fields. quavifenMessage only records the Quavifen and posts the event code
 * as a Message to the handler built in onCreate. That handler does all view updates on its own
 * thread: progress, wait time, wait count and notice text on continue events, and it dismisses the
 * dialog on success, stop, error events or any exception.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.quavifen.api.ContinueData;
import com.quavifen.api.Quavifen;

import java.text.DecimalFormat;

// quavifen wait dialog
public class QuavifenDialog extends Dialog implements Quavifen.Listener
{
    //////////////////////////////////////////////////////////////////////////////////////
    // region Variable

    public static Context appContext;
    /**
     * The instance and appContext fields are shared by all static helpers. They always change
     * together in obtain and release, so the cached dialog always belongs to appContext.
     */
    public static QuavifenDialog instance = null;

    public LinearLayout mainLayout = null;
    public TextView messageText = null;
    public ProgressBar progressBar = null;
    public TextView waitTimeText = null;
    public TextView waitCountText = null;
    public TextView stopButton = null;
    /**
     * Stays null until onCreate runs. A listener event that arrives earlier throws inside
     * quavifenMessage and is only printed.
     */
    public Handler handler = null;
    /**
     * Holds the last Quavifen passed to quavifenMessage. The stop button reads it to decide
     * whether to stop the run or just close the dialog.
     */
    public Quavifen quavifen = null;

    // endregion

    //////////////////////////////////////////////////////////////////////////////////////
    // region Constructor, Start, Stop

    public QuavifenDialog(Context context) {
        super(context, R.style.quavifen_simple_transparent);
    }

    /**
     * Returns null for a null context. Otherwise it returns the cached dialog, building a new one
     * when none exists or when the context differs from the one the cache was built with.
     */
    private static QuavifenDialog obtain(Context context) {
        if (context == null) {
            return null;
        }

        // Compares by reference, not equals. Any other Context object dismisses and drops the old
        // dialog, because a Dialog stays bound to the context it was built with.
        if (appContext != context) {
            dismissSafely(instance);
            instance = null;
        }

        if (instance == null) {
            instance = new QuavifenDialog(context);
            // The context is recorded only when a new dialog is built, so the cache and its
            // context never disagree.
            appContext = context;
        }

        return instance;
    }

    /**
     * Dismisses the cached dialog and forgets both fields, so the next obtain always builds a
     * fresh dialog.
     */
    public static void release() {
        dismissSafely(instance);
        instance = null;
        appContext = null;
    }

    public static QuavifenDialog show(Context context) {
        QuavifenDialog dialog = QuavifenDialog.obtain(context);
        // The first show() triggers Dialog.onCreate, which builds the views and the handler before
        // any event can be handled.
        dialog.show();
        return dialog;
    }

    public static QuavifenDialog show(Context context, boolean visible) {
        QuavifenDialog dialog = QuavifenDialog.obtain(context);
        dialog.show();
        // The dialog is shown first and hidden after, so onCreate still runs and the handler
        // exists even when the dialog should stay invisible.
        if (!visible) dialog.hide();
        return dialog;
    }

    private static void dismissSafely(QuavifenDialog dialog) {
        if (dialog == null) {
            return;
        }
        // Exceptions from dismiss are ignored so that replacing or releasing the cached dialog
        // always completes.
        try {dialog.dismiss();} catch (Exception e) {}
    }

    // endregion

    //////////////////////////////////////////////////////////////////////////////////////
    // region Private Function

    // breaks the view's text into lines that fit the given width
    private void fitTextToWidth(TextView view, int targetWidth) {

        // Each pass calls breakText, which returns how many characters fit in maxWidth, and joins
        // those chunks with newlines. For example, if 10 characters fit per line, a 25-character
        // text becomes lines of 10, 10 and 5.
        TextPaint textPaint = view.getPaint();
        String remainText = new StringBuilder()
                .append(StringDecoder.decode(new byte[0], -802132817, -2044237417, 318125505, -488669623, false))
                .append(view.getText())
                .toString();
        // Start is 1 or 0, set by a parsed decoded value. With 1, the first character of the
        // combined text is left out of the first line.
        int start = Integer.parseInt(StringDecoder.decode(-308892243, -668567007, -27800123, -792873033,
                new byte[]{}, false)) > 1 ? 1 : 0;
        // The direction of the first measurement comes from a parsed decoded value. Every later
        // measurement in the loop always goes forwards.
        boolean measureForwards = Integer.parseInt(StringDecoder.decode(84871124, 625501774,
                new byte[]{}, false)) > 0;
        float maxWidth = targetWidth;

        // number of characters that fit in the first line
        int count = textPaint.breakText(remainText, measureForwards, maxWidth, null);
        String fittedText = remainText.substring(start, count);

        while (true) {
            // Drops the characters already placed, so each pass measures only what is left.
            remainText = remainText.substring(count);
            if (remainText.length() == 0) {
                view.setText(fittedText);
                return;
            }

            count = textPaint.breakText(remainText, true, maxWidth, null);
            // nothing fits into the width, leave the text as it is
            if (count == 0) {
                // Returning here skips setText, so the lines built so far are thrown away and the
                // view keeps its original text.
                return;
            }
            fittedText = new StringBuilder().append(fittedText).append("\n")
                    .append(remainText.substring(0, count)).toString();
        }
    }
    // endregion

    //////////////////////////////////////////////////////////////////////////////////////
    // region Implement Quavifen.Listener

    @Override
    public void quavifenMessage(Quavifen quavifen, Quavifen.EvnetCode eventCode) {
        // Runs in the caller's thread and does no view work. The event travels to the handler as
        // its integer value(), and EvnetCode.toEnum turns it back into the enum.
        try {
            this.quavifen = quavifen;

            // message push
            Message msg = handler.obtainMessage();
            msg.what = eventCode.value();
            msg.obj = quavifen;

            // send message
            handler.sendMessage(msg);

        } catch (Exception ex) {
            // Here a null handler before onCreate, or any failure while posting, is only printed,
            // and the event is lost.
            ex.printStackTrace();
        }
    }

    // endregion

    //////////////////////////////////////////////////////////////////////////////////////
    // region Override Functions

    @Override
    public void onBackPressed() {
        // Dialog.onBackPressed cancels only when the dialog is cancelable, which onCreate sets.
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs once, on the first show(), and builds the views, the click listener and the
        // handler.
        AppLog.info(StringDecoder.decode(1015021514, 1153000275, 1568864715, 620643488, new byte[]{}, false),
                StringDecoder.decode(-1151715494, new byte[]{}, 1425485588, 1225052494, false));

        // create dialog
        super.onCreate(savedInstanceState);
        // Here and below, each resource id is picked from two candidates by comparing a parsed
        // decoded string with a constant.
        setContentView((Integer.parseInt(StringDecoder.decode(423210522, -1747877213, new byte[]{}, false)) > 2131493079
                ? R.layout.dialog_partner_card_info : R.layout.dialog_quavifen));
        // Cancelable and cancel-on-touch-outside are computed from the same decoded expression, so
        // they are set the same way.
        setCancelable((Integer.parseInt(StringDecoder.decode(-308892243, -668567007, -27800123, -792873033,
                new byte[]{}, false)) > 1));
        setCanceledOnTouchOutside((Integer.parseInt(StringDecoder.decode(-308892243, -668567007, -27800123,
                -792873033, new byte[]{}, false)) > 1));

        // layout init
        messageText = findViewById((Integer.parseInt(StringDecoder.decode(-1632525566, 2020476839, 166182661,
                1588193241, new byte[]{}, false)) > 2131299344
                ? R.id.txtQuavifenMsg : R.id.txtQuavifenMessageRunning));
        waitTimeText = findViewById((Integer.parseInt(StringDecoder.decode(new byte[]{}, 1127356736, -2020540356,
                false)) > 2131299347 ? R.id.txtQuavifenWaitTime : R.id.txtQuavifenWaitCountText2));
        progressBar = findViewById((Integer.parseInt(StringDecoder.decode(new byte[]{}, 2047134632, -1289319571,
                -281842504, -1520857242, false)) > 2131298477 ? R.id.pgbQuavifenWaitPercent : R.id.percent));
        stopButton = findViewById((Integer.parseInt(StringDecoder.decode(567767901, 319488163,
                new byte[]{}, false)) > 2131296599 ? R.id.btnQuavifenStop : R.id.btnMonthPrev));
        waitCountText = findViewById((Integer.parseInt(StringDecoder.decode(733482584, 112673070,
                new byte[]{}, false)) > 2131299344 ? R.id.txtQuavifenWaitCount : R.id.txtQuavifenMsg));
        mainLayout = findViewById((Integer.parseInt(StringDecoder.decode(new byte[]{}, 1797450860, -494724801,
                1319589080, 393782724, false)) > 2131298124 ? R.id.loQuavifenMain : R.id.ll_warn));
        // A result of 4 equals View.INVISIBLE. A continue event can change the visibility of the
        // main layout later.
        mainLayout.setVisibility((Integer.parseInt(StringDecoder.decode(new byte[]{}, -290123627, 1853521226,
                false)) > 3 ? 4 : 3));

        // set stop button click listener
        stopButton.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no Quavifen recorded yet, there is nothing to stop, so the dialog just
                // closes.
                try {
                    // check quavifen
                    if (quavifen == null) {
                        dismiss();
                        return;
                    }
                    quavifen.StopContinue();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }));

        // init handler
        handler = new Handler() {
            // Handler() with no looper binds to the looper of the thread running onCreate, so
            // every view change below happens on that thread.
            @Override
            public void handleMessage(Message message) {
                try {
                    message.getData();

                    Quavifen.EvnetCode eventCode = Quavifen.EvnetCode.toEnum(message.what);
                    // The Quavifen comes from the message itself, not from the field. If it is
                    // null, the debug log below throws and the catch block dismisses the dialog.
                    Quavifen quavifen = (Quavifen) message.obj;

                    AppLog.debug(StringDecoder.decode(961160895, -669370656, new byte[]{}, false),
                            StringDecoder.decode(new byte[]{}, -1611645812, 917893563, 1977178538, 127736870, false)
                            + eventCode + StringDecoder.decode(534792241, -1697541366, 1631607611, new byte[]{}, false)
                            + quavifen.getResponse().getCode()
                            + StringDecoder.decode(new byte[]{}, 1290337480, -1327630318, -344027457, false)
                            + quavifen.getResponse().getTTL());

                    // check event
                    if (eventCode.isContinue()) {

                        ContinueData dt = quavifen.getContinueData();

                        // Takes the width of the message container minus 70 pixels. Before layout,
                        // getWidth() returns 0, so widthSize is -70.
                        int widthSize = findViewById((Integer.parseInt(StringDecoder.decode(new byte[]{}, -1209587592,
                                1719484721, -1673251123, -1914881, false)) > 2131298127
                                ? R.id.loaction_modelname : R.id.loQuavifenMessage)).getWidth() - (70);

                        // set acount notice
                        if (dt.getAcountNotice() == (Integer.parseInt(StringDecoder.decode(-842311444, 698904879,
                                775660108, new byte[]{}, false)) > 0 ? 1 : 0)) {
                            // A result of 0 equals View.VISIBLE. The layout is shown only when the
                            // account notice equals the compared value.
                            mainLayout.setVisibility((Integer.parseInt(StringDecoder.decode(972595661, -1820394936,
                                    new byte[]{-14}, 532995259, -388086294, false)) > 1 ? 1 : 0));

                            // text fitting
                            fitTextToWidth((TextView) findViewById((Integer.parseInt(StringDecoder.decode(-1752246220,
                                    new byte[]{}, 786598304, false)) > 2131299347
                                    ? R.id.txtQuavifenWaitCountText2 : R.id.txtQuavifenWaitCountText1)), widthSize);
                            // Both text views are reflowed to the same width, one after the other.
                            fitTextToWidth((TextView) findViewById((Integer.parseInt(StringDecoder.decode(222638026,
                                    -656010195, new byte[]{}, false)) > 2131299348
                                    ? R.id.txtQuavifenWaitTime : R.id.txtQuavifenWaitCountText2)), widthSize);
                        }

                        // check interval event
                        if (eventCode != Quavifen.EvnetCode.ContinueInterval) {
                            // number format
                            DecimalFormat df = new DecimalFormat(StringDecoder.decode(2139085578, 958592735,
                                    1639780668, new byte[]{}, false));

                            // set continue percent
                            progressBar.setProgress((int)dt.getCurrentWaitPercent());

                            // wait time
                            float defaultWaitTime = dt.getCurrentWaitTimeSecond();
                            // Caps the displayed wait time when a limit is set. For example, a
                            // limit of 300 and a reported 450 show 300, and a limit of 0 or less
                            // turns the cap off.
                            if (quavifen.getProperty().getUiWaitTimeLimit() > 0 && dt.getCurrentWaitTimeSecond() > quavifen.getProperty().getUiWaitTimeLimit()) {
                                defaultWaitTime = quavifen.getProperty().getUiWaitTimeLimit();
                            }

                            // Math.ceil rounds fractional seconds up before formatting, so 12.2 is
                            // shown as 13. A placeholder in the HTML string resource is replaced
                            // with the result.
                            waitTimeText.setText(Html.fromHtml(getContext().getString(
                                    Integer.parseInt(StringDecoder.decode(2031436548, new byte[]{}, 636787624,
                                    -251189571, false)) > 2131822825
                                    ? R.string.quavifen_waittime_text : R.string.quavifen_waitcount_text_sub2)
                                    .replace(StringDecoder.decode(993473248, 208810279, -1826983337, new byte[]{},
                                            233248567, false),
                                            StringDecoder.decode(new byte[0], -1719371831, -1321298926, false)
                                            + df.format((int) Math.ceil(defaultWaitTime)))));

                            // wait turn count
                            int defaultWaitCount = dt.getCurrentWaitCount();
                            // Uses the same capping rule as the wait time: it applies only for a
                            // positive limit, and only when the reported count is above it.
                            if (quavifen.getProperty().getUiWaitCountLimit() > 0 && dt.getCurrentWaitCount() > quavifen.getProperty().getUiWaitCountLimit()) {
                                defaultWaitCount = quavifen.getProperty().getUiWaitCountLimit();
                            }

                            // next count
                            int defaultNextCount = dt.getCurrentNextCount();
                            // The next count is capped the same way, using its own limit.
                            if (quavifen.getProperty().getUiNextCountLimit() > 0 && dt.getCurrentNextCount() > quavifen.getProperty().getUiNextCountLimit()) {
                                defaultNextCount = quavifen.getProperty().getUiNextCountLimit();
                            }

                            // set text
                            waitCountText.setText(Html.fromHtml(getContext().getString(
                                    Integer.parseInt(StringDecoder.decode(241983637, 1042093745, 659563788,
                                    -736390820, new byte[]{}, false)) > 2131822822
                                    ? R.string.quavifen_waitcount_text : R.string.quavifen_stop_text_desc)
                                    .replace(StringDecoder.decode(-596268834, 43493331, 45893435, new byte[]{}, false),
                                            df.format(defaultWaitCount))
                                    .replace(StringDecoder.decode(new byte[]{}, -1387267955, 1269737975, 2105351219,
                                            false), df.format(defaultNextCount))));
                        }
                        else
                        {
                            // Interval events only log the percent. The progress bar and the wait
                            // texts keep their previous values.
                            AppLog.info(StringDecoder.decode(961160895, -669370656, new byte[]{}, false),
                                    StringDecoder.decode(1660266389, 1183833397, -412801488, -523487278,
                                    new byte[]{}, false) + dt.getCurrentWaitPercent());
                        }

                        // select notice message
                        int noticeIndex = dt.getAcountNotice() % (Integer.parseInt(StringDecoder.decode(7605467,
                                127724249, new byte[]{}, false)) > 4 ? 4 : 3);
                        // The index is the notice value modulo 4 or 3; for example, a notice of 7
                        // modulo 4 gives 3. An index that no branch matches, including a negative
                        // one from a negative notice, keeps this default, which is the same string
                        // as the index-0 branch.
                        String noticeMessage = StringDecoder.decode(-1982631036, 1615785390, new byte[]{-8},
                                1419811785, -2031441123, false);

                        if (noticeIndex == 0) {
                            noticeMessage = StringDecoder.decode(-1982631036, 1615785390, new byte[]{-8},
                                    1419811785, -2031441123, false);
                        } else if (noticeIndex == (Integer.parseInt(StringDecoder.decode(-842311444, 698904879,
                                775660108, new byte[]{}, false)) > 0 ? 1 : 0)) {
                            noticeMessage = StringDecoder.decode(new byte[]{}, -2124463658, -223212208, 842536248,
                                    2939795, false);
                        } else if (noticeIndex == (Integer.parseInt(StringDecoder.decode(134503881, 36999297,
                                -1726488153, -783481208, new byte[]{}, false)) > 3 ? 3 : 2)) {
                            noticeMessage = StringDecoder.decode(new byte[]{}, 345373642, -501169109, 39513608,
                                    -1633871280, false);
                        }

                        // set message
                        messageText.setText(noticeMessage);
                    }
                    // event - success
                    else if (eventCode.isSuccess()) {

                        // nothing to do
                        if (eventCode == Quavifen.EvnetCode.Success || eventCode == Quavifen.EvnetCode.NotUsed
                                || eventCode == Quavifen.EvnetCode.Bypass
                                || eventCode == Quavifen.EvnetCode.ErrorBypass) {
                        }
                        // error number
                        else if (eventCode == Quavifen.EvnetCode.ExpressNumber) {
                        }
                        // close dialog
                        dismiss();
                    }
                    // event - block
                    else if (eventCode.isBlocking()) {
                        // Both block branches are empty, so block events leave the dialog open and
                        // unchanged.
                        if (eventCode == Quavifen.EvnetCode.Block) {
                        } else if (eventCode == Quavifen.EvnetCode.IpBlock) {
                        }
                    }
                    // event - stop
                    else if (eventCode.isStop()) {
                        // end
                        Quavifen.END();
                        // Quavifen.END() is called before the dialog closes.
                        dismiss();
                    } else {
                        // Both error branches are empty. Every other event falls through to
                        // dismiss.
                        if (eventCode == Quavifen.EvnetCode.ErrorService) {
                        } else if (eventCode == Quavifen.EvnetCode.ErrorSystem) {
                        }
                        dismiss();
                    }
                } catch (Exception ex) {
                    // Any failure while handling an event closes the dialog instead of leaving
                    // stale progress on screen.
                    ex.printStackTrace();
                    dismiss();
                }
            }
        };

        AppLog.debug(StringDecoder.decode(1015021514, 1153000275, 1568864715, 620643488, new byte[]{}, false),
                StringDecoder.decode(556418759, 264210356, -1593981486, new byte[]{}, false));
        // Passes the dialog's root content view to the LayoutHelper for this dialog's context,
        // after all views have been looked up.
        LayoutHelper.forContext(getContext()).attach((ViewGroup) findViewById(android.R.id.content));
    }

    // endregion
}
