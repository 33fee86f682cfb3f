/*
 * Base activity for payment screens. On creation it hides the soft keyboard, registers a local
 * broadcast receiver that finishes the screen, registers the screen with TagLogger, and subscribes
 * to BooleanEventHub.subject so that any emission sets a result and finishes. setContentView
 * attaches LayoutHelper to the root view and binds the title bar, so the title helpers do nothing
 * until a layout is set. The dialog helpers keep at most one payDialog and one loadingDialog.
 * onDestroy dismisses both and disposes the shared CompositeDisposable that holds every
 * subscription.
 */
package com.garsato.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lorvito.tmoney.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import unnamed.LayoutHelper;
import unnamed.BooleanEventHub;
import unnamed.CardManager2;
import unnamed.AVSuitDetector;
import unnamed.AppLogger;
import unnamed.AppHelper;
import unnamed.PackageChecker;
import unnamed.STLnhx;
import unnamed.TagLogger;
import unnamed.ServiceCodes;

public class PayBaseActivity extends FragmentActivity {
    /**
     * Double-click window in milliseconds for onSingleClick. Two calls 600 ms or less apart take
     * the double-click branch.
     */
    public static final long CLICK_INTERVAL_MS = 600L;

    /**
     * getClass() gives the runtime subclass, so each screen logs and registers under its own
     * simple name, not PayBaseActivity.
     */
    public final String className = getClass().getSimpleName();

    /**
     * Written only by the BooleanEventHub subscription, just before that subscription calls
     * finish().
     */
    public boolean finishOnResult = false;
    /**
     * Disposed in onDestroy. Per RxJava, anything added after that point is disposed at once
     * instead of being kept.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    public TextView titleView;
    public ImageButton leftButton;
    public ImageButton rightButton;
    /**
     * Null whenever no dialog is shown. hidePayDialog resets it, and showPayDialog depends on that
     * to replace the old dialog.
     */
    public TmoneyDialog payDialog;
    /**
     * Non-null means a loader is on screen. showPayLoading uses this to skip creating a second
     * one.
     */
    public TmoneyProgressDialog loadingDialog;

    public Context appContext;
    /**
     * Both are set to this in onCreate and stay null until then.
     */
    public PayBaseActivity currentActivity;

    /**
     * Any local broadcast that matches the filter in onCreate finishes the screen; the intent's
     * contents are ignored.
     */
    public BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    // 더블클릭 방지 작업
    public long lastClickTime = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate. The keyboard stays hidden on entry, and the window resizes
        // when the keyboard does appear.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        super.onCreate(savedInstanceState);

        // Every instance registers the same action, so one broadcast closes every open screen
        // built on this class. This pairs with the unregister call in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(finishReceiver, new IntentFilter(STLnhx.STLnik(new byte[]{}, 1956819209, 704293203, false)));

        currentActivity = this;
        appContext = this;

        AppLogger.log(className, STLnhx.STLniu(564319359, -1367724872, -317879308, new byte[]{}, 1390888585, false));
        TagLogger.of(appContext).register(className);

        // subject is static and shared. Each emission, whatever its value, logs, sets
        // finishOnResult, sets a result and finishes. doOnSubscribe puts the subscription into
        // disposables so onDestroy ends it.
        BooleanEventHub.subject
            .doOnNext(b -> AppLogger.logNext(className, STLnhx.STLnit(-1368682686, -761472860, new byte[]{}, 1752367928, 1841298920, false)))
            .doOnSubscribe(disposable -> disposables.add(disposable))
            .subscribe(b -> {
                // True only when the parsed string is above 0. A non-numeric string makes parseInt
                // throw inside this handler.
                finishOnResult = Integer.parseInt(STLnhx.STLniq(1960481026, -783738005, 890287461, new byte[]{}, false)) > 0;
                Intent intent = new Intent().putExtra(STLnhx.STLniq(982702834, -367107716, -1088744321, new byte[]{}, false), ServiceCodes.EACTIVITY_RESULT.RESULT_FINISH.getCode());
                // The result is -1 (Activity.RESULT_OK) when the parsed value is above -2,
                // otherwise -2. The intent carries the RESULT_FINISH code either way.
                setResult(Integer.parseInt(STLnhx.STLnit(1360248469, 1018791435, new byte[]{}, -1569679517, -356873917, false)) > -2 ? -1 : -2, intent);
                finish();
            });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so AVSuitDetector sees each screen in turn.
        AVSuitDetector.getInstance().onActivityResumed(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs on every pause, including when another activity covers this one, not only when the
        // app leaves the foreground.
        AVSuitDetector.getInstance().onAppBackground();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Must match the registration in onCreate so the receiver does not outlive the activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(finishReceiver);

        // The dialogs are dismissed so their windows do not outlive the destroyed activity. The
        // dispose call ends the hub subscription so later emissions cannot finish a dead screen.
        hidePayLoading();
        hidePayDialog();

        disposables.dispose();
    }

    /**
     * Clearing the field lets the next show call create a fresh dialog.
     */
    public void hidePayDialog() {
        if (payDialog != null) {
            payDialog.dismiss();
            payDialog = null;
        }
    }

    public void hidePayLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Returns early if a loader already exists, so repeated calls create no extra dialogs.
     */
    public void showPayLoading() {
        if (this.loadingDialog != null) {
            return;
        }

        this.loadingDialog = new TmoneyProgressDialog(this);
        this.loadingDialog.show();
    }

    /**
     * When a loader already exists, the call returns early and the new message is not applied.
     */
    public void showPayLoading(String loadingMessage) {
        if (this.loadingDialog != null) {
            return;
        }

        this.loadingDialog = new TmoneyProgressDialog(this, loadingMessage);
        this.loadingDialog.show();
    }

    /**
     * The flag lasts as long as the window unless keepScreenOff clears it.
     */
    public void keepScreenOn() {
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public void keepScreenOff() {
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Called from setContentView once the layout is inflated. Each lookup picks one of two ids by
     * comparing a parsed STLnhx string with a fixed number. findViewById returns null when the
     * layout lacks that id, which is why the listeners are guarded.
     */
    private void initTitleView() {
        titleView = findViewById(Integer.parseInt(STLnhx.STLnis(-1764545327, new byte[]{}, -1161361202, -505111719, -452927117, false)) > 2131299279 ? R.id.tv_title : R.id.tv_timer);

        leftButton = findViewById(Integer.parseInt(STLnhx.STLnip(-92510764, 1012963863, new byte[]{}, 491679088, false)) <= 2131296674 ? R.id.btn_left : R.id.btn_left_arrow);

        rightButton = findViewById(Integer.parseInt(STLnhx.STLnir(new byte[]{}, -1039167479, 1661153535, -1874839060, -18949834, false)) <= 2131296712 ? R.id.btn_right : R.id.btn_right_arrow);

        if(leftButton != null) {
            leftButton.setOnClickListener(v -> onBackPressed());
        }

        if(rightButton != null) {
            rightButton.setOnClickListener(v -> finish());
        }
    }

    /**
     * Does nothing before setContentView, because titleView is still null.
     */
    public void setTitleText(String text) {
        if(titleView != null) {
            titleView.setText(text);
        }
    }

    /**
     * When the flag is set, visibility is 0 (View.VISIBLE) or 1 (View.INVISIBLE), chosen by the
     * parsed STLniv string. When the flag is clear, the button is GONE.
     */
    public void setTitleView(String text, boolean back, boolean close) {
        if(titleView != null) {
            titleView.setText(text);
        }

        if(leftButton != null) {
            leftButton.setVisibility(back ? (Integer.parseInt(STLnhx.STLniv(-1555494997, -430401047, 1188668352, -1705460812, new byte[]{70}, false)) > 1 ? 1 : 0) : View.GONE);
        }
        if(rightButton != null) {
            rightButton.setVisibility(close ? (Integer.parseInt(STLnhx.STLniv(-1555494997, -430401047, 1188668352, -1705460812, new byte[]{70}, false)) > 1 ? 1 : 0) : View.GONE);
        }
    }

    /**
     * lastClickTime is updated on every call, including rejected ones. With calls at 1000, 1500
     * and 2000 ms, the second and third both see 500 ms and take the first branch. The first call
     * compares against 0, so it sees the full time since boot.
     */
    public boolean onSingleClick() {
        long currClickTime = SystemClock.elapsedRealtime();
        long elapsedTime = (currClickTime - lastClickTime);
        lastClickTime = currClickTime;

        return elapsedTime <= CLICK_INTERVAL_MS
                ? Integer.parseInt(STLnhx.STLniv(-1555494997, -430401047, 1188668352, -1705460812, new byte[]{70}, false)) > 1
                : Integer.parseInt(STLnhx.STLniq(1960481026, -783738005, 890287461, new byte[]{}, false)) > 0;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The paddingBottom argument sets the left and right padding; top and bottom are set to zero.
     * isCheck chooses which pair of drawables the parsed comparison picks from.
     */
    public void setBackgrounds(View buttonTarget, int paddingBottom, boolean isCheck) {
        Context mContext = this.getApplicationContext();

        int drawableId;
        if (isCheck) {
            drawableId = Integer.parseInt(STLnhx.STLniu(186234792, -2049664554, -1260222525, new byte[]{-15, 46, -29, -96, -15, 44, -30, -94, -11, 38}, -389452731, false)) > 2131232368
                    ? R.drawable.pay_drawable_r4_cccccc_stroke : R.drawable.pay_drawable_r4_cccccc;
        } else {
            drawableId = Integer.parseInt(STLnhx.STLniv(-136774208, 122523013, -1093882442, 2087236731, new byte[]{35, -45, -33, -41, 35, -47, -34, -43, 39, -41}, false)) > 2131232364
                    ? R.drawable.pay_drawable_r4_8f54ae_stroke : R.drawable.pay_drawable_r4_8f54ae_right;
        }

        // The drawable is loaded through the application context, not the activity.
        buttonTarget.setBackground(ContextCompat.getDrawable(mContext, drawableId));

        buttonTarget.setPadding(paddingBottom, 0, paddingBottom, 0);
    }

    /**
     * After onDestroy, an added disposable is disposed immediately.
     */
    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * equals is called on the STLnhx string, so a null word returns false instead of throwing.
     */
    public boolean isYes(String word) {
        return STLnhx.STLnit(-1839068667, -281916357, new byte[]{}, -412429571, 193785802, false).equals(word);
    }

    /**
     * Every subclass layout passes through here. super runs first so findViewById can find the
     * inflated views.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);

        // Chooses between android.R.id.content and android.R.id.edit. The cast assumes the chosen
        // view is a ViewGroup.
        int contentViewId = Integer.parseInt(STLnhx.STLnir(new byte[]{}, 1764938151, -235150734, -1773391653, -1925491811, false)) <= 16908291 ? android.R.id.content : android.R.id.edit;

        // The title bar is bound only after LayoutHelper is attached to the root view.
        LayoutHelper.of(this).attachTo((ViewGroup)findViewById(contentViewId));
        initTitleView();
    }

    /**
     * The one-button wrapper dismisses the dialog before calling this listener, which then closes
     * the screen. Both the button text and cancelable come from parsed STLnhx comparisons.
     */
    public void showPayFinishDialog(final String msg) {
        View.OnClickListener dialogPositiveButtonListener = new View.OnClickListener() {
            public void onClick(View view) {
                finish();
            }
        };

        showPayDialog(
                msg,
                dialogPositiveButtonListener,
                getString(Integer.parseInt(STLnhx.STLnil(-949718316, new byte[]{}, -2105384955, false)) > 2131823107 ? R.string.pay_btn_ok : R.string.pay_btn_no),
                Integer.parseInt(STLnhx.STLniv(-1555494997, -430401047, 1188668352, -1705460812, new byte[]{70}, false)) > 1);
    }

    /**
     * Same as the single-argument version, but the caller supplies the button label.
     */
    public void showPayFinishDialog(final String msg, final String buttonText) {
        View.OnClickListener dialogPositiveButtonListener = new View.OnClickListener() {
            public void onClick(View view) {
                finish();
            }
        };

        showPayDialog(msg, dialogPositiveButtonListener, buttonText,
                Integer.parseInt(STLnhx.STLniv(-1555494997, -430401047, 1188668352, -1705460812, new byte[]{70}, false)) > 1);
    }

    /**
     * A null listener means the button only dismisses the dialog.
     */
    public void showPayDialog(int msg) {
        showPayDialog(getString(msg), null,
                getString(Integer.parseInt(STLnhx.STLnil(-949718316, new byte[]{}, -2105384955, false)) <= 2131823109 ? R.string.pay_btn_ok : R.string.pay_btn_progress),
                Integer.parseInt(STLnhx.STLniv(-1555494997, -430401047, 1188668352, -1705460812, new byte[]{70}, false)) > 1);
    }

    public void showPayDialog(String msg) {
        showPayDialog(msg, null,
                getString(Integer.parseInt(STLnhx.STLnil(-949718316, new byte[]{}, -2105384955, false)) > 2131823107 ? R.string.pay_btn_ok : R.string.pay_btn_no),
                Integer.parseInt(STLnhx.STLniv(-1555494997, -430401047, 1188668352, -1705460812, new byte[]{70}, false)) > 1);
    }

    /**
     * Hiding the loader and any current dialog first keeps only one on screen. Any exception is
     * printed and swallowed, and payDialog then stays null.
     */
    public void showPayDialog(String msg, View.OnClickListener dialogPositiveButtonListener, String okText, boolean cancelable) {
        try {
            hidePayLoading();
            hidePayDialog();

            payDialog =
                    AppHelper.getInstance().showOneButtonDialog(this, msg,
                            v -> {
                                payDialog.dismiss();
                                if (dialogPositiveButtonListener != null)
                                    dialogPositiveButtonListener.onClick(v);
                            },
                            okText,
                            cancelable
                    );

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resolves the string resources and delegates to the String overload.
     */
    public void showPayDialog(int msg, View.OnClickListener dialogPositiveButtonListener, int okText, boolean cancelable) {
        showPayDialog(getString(msg), dialogPositiveButtonListener, getString(okText), cancelable);
    }

    public void showPayDialog(int msg, View.OnClickListener dialogPositiveButtonListener, View.OnClickListener dialogNegativeButtonListener, int okText, int cancelText, boolean cancelable) {
        showPayDialog(getString(msg), dialogPositiveButtonListener, dialogNegativeButtonListener, getString(okText), getString(cancelText), cancelable);
    }

    /**
     * Two-button version. Each wrapper dismisses the dialog before calling its own listener, and a
     * null listener only dismisses.
     */
    public void showPayDialog(String msg, View.OnClickListener dialogPositiveButtonListener, View.OnClickListener dialogNegativeButtonListener, String okText, String cancelText, boolean cancelable) {
        try {
            hidePayLoading();
            hidePayDialog();

            payDialog =
                    AppHelper.getInstance().showTwoButtonDialog(this, msg,
                            v -> {
                                payDialog.dismiss();
                                if (dialogPositiveButtonListener != null)
                                    dialogPositiveButtonListener.onClick(v);
                            },
                            v -> {
                                payDialog.dismiss();
                                if (dialogNegativeButtonListener != null)
                                    dialogNegativeButtonListener.onClick(v);
                            },
                            okText, cancelText,
                            cancelable
                    );

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * For pass cards the message takes the partner name once; otherwise it takes it twice. The
     * positive slot only dismisses, and the negative slot does the partner launch or fallback.
     */
    public void showDialogAndGotoPartner(boolean isPassCard) {
        CardManager2 cardManager = CardManager2.getInstance(getApplicationContext());
        String partnerName = cardManager.getPartnerName();

        String message;
        if (isPassCard) {
            int messageId = Integer.parseInt(STLnhx.STLnil(-742071196, new byte[]{-17, -24, -50, 21, -27, -21, -50, 19, -24, -31}, 1795336810, false)) <= 2131823759
                    ? R.string.pay_passcard_partner_dialog_msg : R.string.pay_passcard_refund;
            message = getString(messageId, partnerName);
        } else {
            int messageId = Integer.parseInt(STLnhx.STLnip(-1129291054, -1048480591, new byte[]{-113, -15, 40, 83, -123, -14, 41, 84, -118, -8}, 866533437, false)) <= 2131822679
                    ? R.string.msg_info_aflt_01 : R.string.msg_info_aflt_02;
            message = getString(messageId, partnerName, partnerName);
        }

        showPayDialog(message, view -> {}, view -> {
            // When the partner package is installed, the partner link is launched and the screen
            // finishes even if startActivity throws.
            if (PackageChecker.isInstalled(getApplicationContext(), cardManager.getPartnerPackageName())) {
                Intent intent = cardManager.getLaunchIntent(getApplicationContext(), cardManager.getPartnerLink());
                try {
                    startActivity(intent);
                    AppLogger.log(className, STLnhx.STLniu(1561311268, -1568159584, 475213373, new byte[]{}, -686989958, false) + intent);
                } catch (Exception e) {
                    // a failed launch still closes the screen below
                }
                finish();
            } else {
                // When the package is not installed, a one-button dialog replaces the two-button
                // one, and its button opens MainActivity without finishing this screen.
                int messageId = Integer.parseInt(STLnhx.STLnis(-154204170, new byte[]{}, 1026516869, -1313644102, -1645227992, false)) > 2131822682
                        ? R.string.msg_info_alft_07 : R.string.msg_info_aflt_16;
                showPayDialog(getString(messageId, partnerName),
                        confirmView -> startActivity(new Intent(getApplicationContext(), MainActivity.class)),
                        getString(Integer.parseInt(STLnhx.STLnin(new byte[]{}, -2016359867, -1407800377, -978508275, false)) <= 2131821585
                                ? R.string.btn_check : R.string.btn_close),
                        Integer.parseInt(STLnhx.STLniq(1960481026, -783738005, 890287461, new byte[]{}, false)) > 0);
            }
        }, getString(Integer.parseInt(STLnhx.STLnip(-1761034289, -1788624494, new byte[]{}, -887732820, false)) > 2131821579
                        ? R.string.btn_cancel : R.string.btn_back),
                getString(Integer.parseInt(STLnhx.STLniq(1544715672, -1652372065, 342042895, new byte[]{}, false)) > 2131821620
                        ? R.string.btn_partner_release : R.string.btn_partner_market),
                Integer.parseInt(STLnhx.STLniq(1960481026, -783738005, 890287461, new byte[]{}, false)) > 0);
    }

    /**
     * A null view is logged and ignored. The flag is 0, or 1 (SHOW_IMPLICIT), and the cast assumes
     * the STLnhx service name yields an InputMethodManager.
     */
    public void showKeyboard(Context context, View view) {
        if (view == null) {
            AppLogger.log(className, STLnhx.STLnir(new byte[]{}, 1617130465, -534925554, 1510550252, -167845901, false));
            return;
        }
        InputMethodManager imm = (InputMethodManager)context.getSystemService(STLnhx.STLnis(455540144, new byte[]{}, 69773736, -1974048528, 1187979038, false));
        imm.showSoftInput(view, Integer.parseInt(STLnhx.STLniv(-1555494997, -430401047, 1188668352, -1705460812, new byte[]{70}, false)) > 1 ? 1 : 0);
    }

    /**
     * Uses the view's window token, so the view must be attached to a window. Flag 1 here means
     * HIDE_IMPLICIT_ONLY.
     */
    public void hideKeyboard(Context context, View view) {
        if (view == null) {
            AppLogger.log(className, STLnhx.STLnin(new byte[]{}, -191531773, -1466539336, -2039768130, false));
            return;
        }
        InputMethodManager keyboard = (InputMethodManager) context.getSystemService(STLnhx.STLnis(455540144, new byte[]{}, 69773736, -1974048528, 1187979038, false));
        keyboard.hideSoftInputFromWindow(view.getWindowToken(),
                Integer.parseInt(STLnhx.STLniv(-1555494997, -430401047, 1188668352, -1705460812, new byte[]{70}, false)) > 1 ? 1 : 0);
    }

}
