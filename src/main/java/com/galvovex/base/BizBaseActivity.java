/*
 * A base activity that the app's screens extend to share lifecycle setup, a title bar and dialog
 * handling. onCreate stores self references, the data repository and preferences, registers the
 * screen by its tag, and sets up two ways to close it from outside: a local broadcast receiver and
 * a subscription to BooleanEventHub.subject. setContentView(int) then binds the title bar views,
 * and the dialog helpers keep track of the current popup and loading dialog so that onDestroy can
 * dismiss both and release every subscription collected in disposables. Many calls go through
 * dispatcher classes as a call id plus an argument array whose length and slot index are computed
 * at run time from decoded strings.
 */
package com.galvovex.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galvovex.sslio.BizDataRepository;
import com.lorvito.tmoney.R;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import unnamed.AVSuitDetector;
import unnamed.ActivityRegistry;
import unnamed.AppHelper;
import unnamed.ApiCallDispatcher2;
import unnamed.BizLog;
import unnamed.BooleanEventHub;
import unnamed.BroadcastDispatcher;
import unnamed.LayoutHelper;
import unnamed.LoginPrefs;
import unnamed.StringDecoder;
import unnamed.UiCallDispatcher;
import unnamed.ViewStateDispatcher;

public class BizBaseActivity extends FragmentActivity
{
    /**
     * Resolved from the runtime subclass, so each screen logs and registers under its own class
     * name; an anonymous subclass would give an empty name.
     */
    public final String tag = getClass().getSimpleName();
    /**
     * 자기 자신의 인스턴스를 저장한다.
     */
    public BizBaseActivity activity;

    /**
     * Context로 사용하는 자기 자신
     */
    public Context context;

    public BizDataRepository dataRepository;

    /**
     * 각종 데이터를 저장하는 클래스
     */
    public LoginPrefs prefStore;

    /**
     * 타이틀 바의 텍스트 타이틀
     */
    public TextView titleView;

    /**
     * 타이틀 바의 좌측 버튼
     */
    public ImageButton leftButton;

    /**
     * 타이틀 바의 우측 버튼
     */
    public ImageButton rightButton;

    /**
     * 화면에 팝업을 띄울 때의 Dialog 인스턴스를 저장
     */
    public TmoneyDialog commonDialog;

    /**
     * 화면에 로딩을 띄울 때의 Dialog 인스턴스를 저장
     */
    public TmoneyProgressDialog loadingDialog;

    /**
     * Set only by the event-hub subscriber in onCreate, just before finish() runs.
     */
    public boolean finishRequested = false;

    /**
     * Collects this screen's subscriptions, both the one made in onCreate and any passed to
     * addDisposable, so that onDestroy can release them together.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Every failure in setup goes through rethrow, so checked exceptions reach the caller
        // unwrapped.
        try {
            Window window = getWindow();
            // The window call runs before super.onCreate, so it takes effect before any subclass
            // inflates its content.
            int windowCallId = ApiCallDispatcher2.WINDOW_SETUP;
            int secondIndex = 1;
            // The array length and the slot written on the next line both come from comparing
            // decoded strings with thresholds; the same pair of expressions sizes and fills the
            // one-argument arrays throughout this class.
            Object[] windowArgs = new Object[Integer.parseInt(StringDecoder.decode(664222868, -1574373577, -159710044, -1589587303,
                    new byte[]{-57}, false)) > 0 ? 1 : 0];
            windowArgs[Integer.parseInt(StringDecoder.decode(1013009489, new byte[]{17}, 1284044684, false)) > 1 ? 1 : 0] = 19;
            ApiCallDispatcher2.dispatchCall(window, windowCallId, windowArgs);

            // The self references, repository and preferences are assigned only after
            // super.onCreate returns, so subclasses can use them once their own onCreate has
            // called super.
            super.onCreate(savedInstanceState);
            activity = this;
            context = this;
            dataRepository = BizDataRepository.getInstance(this);

            /* Prefs */
            prefStore = LoginPrefs.getInstance(context);

            BizLog.log(tag,
                    StringDecoder.decode(694161757, -62136939, new byte[]{}, 780563221,
                    20900663, false));
            // Registered under tag, so two screens of the same class share one key.
            ActivityRegistry.getInstance(context).register(tag);

            // 종료 요청 Broadcast 수신 등록
            int managerCallId = BroadcastDispatcher.GET_BROADCAST_MANAGER;
            Object[] managerArgs = new Object[Integer.parseInt(StringDecoder.decode(664222868, -1574373577, -159710044, -1589587303,
                    new byte[]{-57}, false)) > 0 ? 1 : 0];
            managerArgs[Integer.parseInt(StringDecoder.decode(1013009489, new byte[]{17}, 1284044684, false)) > 1 ? 1 : 0] = this;
            // The dispatcher is called with no target object and returns the LocalBroadcastManager
            // that the receiver is registered on below.
            LocalBroadcastManager manager = (LocalBroadcastManager) BroadcastDispatcher.dispatchCall(null, managerCallId, managerArgs);
            // finishReceiver is a field initializer, so it already exists here even though it is
            // declared near the end of the class.
            BroadcastReceiver receiver = finishReceiver;
            // The action that triggers finishReceiver comes from a decoded string, so only
            // broadcasts with that action close the screen.
            IntentFilter filter = new IntentFilter(StringDecoder.decode(new byte[]{}, 1430035237, -689487746, false));
            int registerCallId = BroadcastDispatcher.REGISTER_RECEIVER;
            // This array holds two or three slots depending on the decoded value; the receiver and
            // the filter are placed in the slots computed on the next lines.
            Object[] registerArgs = new Object[Integer.parseInt(StringDecoder.decode(244803083, -1460100675, new byte[]{110},
                    -1258184030, false)) <= 3 ? 2 : 3];
            registerArgs[Integer.parseInt(StringDecoder.decode(1013009489, new byte[]{17}, 1284044684, false)) > 1 ? 1 : 0] = receiver;
            registerArgs[Integer.parseInt(StringDecoder.decode(664222868, -1574373577, -159710044, -1589587303, new byte[]{-57}, false))
                    <= 0 ? 0 : secondIndex] = filter;
            BroadcastDispatcher.dispatchCall(manager, registerCallId, registerArgs);

            // Any value the hub emits closes this screen, whatever that value is; the doOnNext
            // step logs the event first.
            BooleanEventHub.subject
                    .doOnNext(value -> BizLog.logEvent(tag,
                            StringDecoder.decode(new byte[]{}, -1208478690, -521172111, -986450128, false)))
                    .doOnSubscribe(subscription -> {
                        // The subscription is added to disposables as it is made, because the
                        // Disposable returned by subscribe below is discarded; onDestroy releases
                        // it only through this path.
                        try {
                            CompositeDisposable target = disposables;
                            int addCallId = ApiCallDispatcher2.ADD_DISPOSABLE;
                            Object[] addArgs = new Object[Integer.parseInt(StringDecoder.decode(664222868, -1574373577, -159710044,
                                    -1589587303, new byte[]{-57}, false)) > 0 ? 1 : 0];
                            addArgs[Integer.parseInt(StringDecoder.decode(1013009489, new byte[]{17}, 1284044684, false)) <= 1 ? 0 : 1] = subscription;
                            ((Boolean) ApiCallDispatcher2.dispatchCall(target, addCallId, addArgs)).booleanValue();
                        } catch (Throwable t) {
                            throw rethrow(t);
                        }
                    })
                    .subscribe(value -> {
                        // The flag comes from the same decoded comparison used for array sizes,
                        // and it is set before finish() so it is already in place when the screen
                        // begins to close.
                        finishRequested = Integer.parseInt(StringDecoder.decode(664222868, -1574373577, -159710044, -1589587303, new byte[]{-57},
                                false)) > 0;
                        finish();
                    });
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void onStart() {
        // super.onStart runs first so the activity is fully started before the layout helper
        // attaches.
        super.onStart();

        // This runs on every onStart, including each return from the background; the container is
        // either android.R.id.content or android.R.id.checkbox, chosen by comparing a decoded
        // value.
        LayoutHelper.from(this).attach((ViewGroup) findViewById(Integer.parseInt(StringDecoder.decode(85494979, -1010458327, 546909530,
                new byte[]{}, -1534299693, false)) > 16908289 ? android.R.id.content
                : android.R.id.checkbox));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume passes this activity to the detector, and onPause reports a move to the
        // background, so the detector sees each screen's foreground periods in order.
        AVSuitDetector.getInstance().onActivityResumed(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        AVSuitDetector.getInstance().onAppBackground();
    }


    @Override
    public void onDestroy() {
        try {
            // super.onDestroy runs before the dialogs are dismissed, so the dialogs are closed
            // after the base class teardown.
            super.onDestroy();
            // hideCommonLoading and hideCommonDialog set their fields to null, so repeated calls
            // or an already closed dialog cause no second dismiss.
            hideCommonLoading();
            hideCommonDialog();

            // The release call gets an empty or one-slot argument array, depending on the decoded
            // comparison, and acts on every subscription held in disposables.
            ApiCallDispatcher2.dispatchCall(disposables, ApiCallDispatcher2.RELEASE_DISPOSABLES,
                    new Object[Integer.parseInt(StringDecoder.decode(1013009489, new byte[]{17}, 1284044684, false)) <= 1 ? 0
                    : 1]);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        // Title references are refreshed after every setContentView(int) call, so they follow the
        // layout most recently inflated; setContentView(View) is not overridden and does not
        // refresh them.
        initTitleView();
    }

    /**
     * 타이틀 바에 쓰이는 View를 초기화 하고 버튼의 동작 로직을 붙여준다.
     */
    private void initTitleView() {
        // 화면에 나타나는 Amount/일반 UI 타이틀 바 구성으로 인해 알맞는 View를 초기화 한다.
        titleView = (TextView) findViewById(Integer.parseInt(StringDecoder.decode(1482995190, 1295331102,
                new byte[]{}, 281539779, -1170635386, false)) <= 2131299281
                ? R.id.tv_title : R.id.tv_title_amount);

        // 타이틀 바의 좌우 버튼 참조 초기화
        leftButton = (ImageButton) findViewById(Integer.parseInt(StringDecoder.decode(-398356238, -1675133978,
                new byte[]{}, false)) > 2131296743 ? R.id.btn_title_right
                : R.id.btn_title_left);
        // findViewById returns null when the layout lacks the chosen id, which is why both buttons
        // are null-checked before listeners are attached.
        rightButton = (ImageButton) findViewById(Integer.parseInt(StringDecoder.decode(1426248379, 1132679295,
                new byte[]{}, false)) > 2131296742
                ? R.id.btn_title_right : R.id.btn_title_left);

        // 좌측 버튼을 클릭했을 때 실행 로직 Attach
        ImageButton backButton = leftButton;
        if (backButton != null) {

            backButton.setOnClickListener(v -> {
                // Going through onBackPressed lets a subclass override of back handling also
                // govern the title bar's left button.
                onBackPressed();
            });
        }

        // 우측 버튼을 클릭했을 때 실행 로직 Attach 종료
        ImageButton closeButton = rightButton;
        if (closeButton != null) {
            closeButton.setOnClickListener(v -> {
                // The right button calls finish() directly and skips onBackPressed, so back
                // overrides do not apply to it.
                finish();
            });
        }
    }

    /**
     * Title Bar의 Text 타이틀만 강제 변경하고 싶을 때 사용하는 Method
     * @param titleText 변경하고자 하는 타이틀 Text
     */
    public void setTitleText(String titleText) {
        // Changes only the text and leaves the buttons untouched; it does nothing while titleView
        // is null, as before setContentView or when the layout has no title view.
        try {
            TextView view = titleView;
            if (view != null) {
                int textCallId = UiCallDispatcher.SET_TEXT;
                Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(664222868, -1574373577, -159710044, -1589587303,
                        new byte[]{-57}, false)) > 0 ? 1 : 0];
                textArgs[Integer.parseInt(StringDecoder.decode(1013009489, new byte[]{17}, 1284044684, false)) <= 1 ? 0 : 1] = titleText;
                UiCallDispatcher.invokeOperation(view, textCallId, textArgs);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * 타이틀 Text와 좌우 버튼의 표시 여부를 설정한다.
     *
     * @param titleText 변경하고자 하는 타이틀 Text
     * @param menuBack 좌측 버튼 표시 여부
     * @param actionClose 우측 버튼 표시 여부
     */
    public void setTitleView(String titleText, boolean menuBack, boolean actionClose) {
        // Text and each button are updated independently, and a missing view only skips its own
        // step.
        try {
            TextView view = titleView;
            int firstIndex = 0;
            if (view != null) {
                int textCallId = UiCallDispatcher.SET_TEXT;
                Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(664222868, -1574373577, -159710044, -1589587303,
                        new byte[]{-57}, false)) > 0 ? 1 : 0];
                textArgs[Integer.parseInt(StringDecoder.decode(1013009489, new byte[]{17}, 1284044684, false)) > 1 ? 1 : 0] = titleText;
                UiCallDispatcher.invokeOperation(view, textCallId, textArgs);
            }

            ImageButton backButton = leftButton;
            // Starts at 4, View.INVISIBLE, and stays there when actionClose is false and the
            // decoded comparison below is not above 5.
            int rightVisibility = 4;
            if (backButton != null) {
                // When menuBack is true the value is 1 or 0, and when it is false it is 5 or 4,
                // each chosen by a decoded comparison; it is passed to the dispatcher as a
                // visibility value.
                int leftVisibility = menuBack
                        ? (Integer.parseInt(StringDecoder.decode(1013009489, new byte[]{17}, 1284044684, false)) > 1 ? 1 : 0)
                        : (Integer.parseInt(StringDecoder.decode(-1017127418, 1607530611, 441972863, new byte[]{},
                        -927448014, false)) > 5 ? 5 : 4);
                int visibilityCallId = ViewStateDispatcher.SET_VISIBILITY;
                Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decode(664222868, -1574373577, -159710044, -1589587303,
                        new byte[]{-57}, false)) > 0 ? 1 : 0];
                visibilityArgs[Integer.parseInt(StringDecoder.decode(1013009489, new byte[]{17}, 1284044684, false)) > 1 ? 1 : 0] = leftVisibility;
                ViewStateDispatcher.dispatchCall(backButton, visibilityCallId, visibilityArgs);
            }

            ImageButton closeButton = rightButton;
            if (closeButton != null) {
                if (actionClose) {
                    rightVisibility = Integer.parseInt(StringDecoder.decode(1013009489, new byte[]{17}, 1284044684, false)) > 1 ? 1 : 0;
                } else if (Integer.parseInt(StringDecoder.decode(-1017127418, 1607530611, 441972863, new byte[]{},
                        -927448014, false)) > 5) {
                    rightVisibility = 5;
                }
                int visibilityCallId = ViewStateDispatcher.SET_VISIBILITY;
                Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decode(664222868, -1574373577, -159710044, -1589587303,
                        new byte[]{-57}, false)) > 0 ? 1 : 0];
                visibilityArgs[Integer.parseInt(StringDecoder.decode(1013009489, new byte[]{17}, 1284044684, false)) > 1 ? 1 : firstIndex] = rightVisibility;
                ViewStateDispatcher.dispatchCall(closeButton, visibilityCallId, visibilityArgs);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * 일반 Dialog를 화면에 팝업을 띄워주는 methd
     *
     * @param body             화면에 띄워줄 메세지 내용
     * @param cancelListener 다이얼로그의 아니오 버튼 클릭 시 처리할 로직
     */
    public void showCommonDialog(String body,  View.OnClickListener okListener, View.OnClickListener cancelListener, String okText, String noText, boolean isCancelable) {
        // Any Exception while building or showing the dialog is handed to the REPORT_EXCEPTION
        // operation and not thrown; only Throwables that are not Exceptions, or failures while
        // reporting, reach the outer rethrow.
        try {
            try {
                // 로딩이 화면에 나타나 있을 경우 닫아준다.
                hideCommonLoading();

                // Each button handler dismisses whatever commonDialog holds at click time before
                // calling the caller's listener with the clicked view; a null listener only
                // dismisses.
                commonDialog = AppHelper.getInstance().showTwoButtonDialog(this, body, v -> {
                    try {
                        commonDialog.dismiss();
                        if (okListener != null) {
                            int clickCallId = ApiCallDispatcher2.ON_CLICK;
                            Object[] clickArgs = new Object[Integer.parseInt(StringDecoder.decode(664222868, -1574373577, -159710044,
                                    -1589587303, new byte[]{-57}, false)) > 0 ? 1 : 0];
                            clickArgs[Integer.parseInt(StringDecoder.decode(1013009489, new byte[]{17}, 1284044684, false)) <= 1 ? 0
                                    : 1] = v;
                            ApiCallDispatcher2.dispatchCall(okListener, clickCallId, clickArgs);
                        }
                    } catch (Throwable t) {
                        throw rethrow(t);
                    }
                }, v -> {
                    try {
                        commonDialog.dismiss();
                        if (cancelListener != null) {
                            int clickCallId = ApiCallDispatcher2.ON_CLICK;
                            Object[] clickArgs = new Object[Integer.parseInt(StringDecoder.decode(664222868, -1574373577, -159710044,
                                    -1589587303, new byte[]{-57}, false)) > 0 ? 1 : 0];
                            clickArgs[Integer.parseInt(StringDecoder.decode(1013009489, new byte[]{17}, 1284044684, false)) <= 1 ? 0
                                    : 1] = v;
                            ApiCallDispatcher2.dispatchCall(cancelListener, clickCallId, clickArgs);
                        }
                    } catch (Throwable t) {
                        throw rethrow(t);
                    }
                }, okText, noText, isCancelable);
            }
            catch(Exception e){
                UiCallDispatcher.invokeOperation(e, UiCallDispatcher.REPORT_EXCEPTION,
                        new Object[Integer.parseInt(StringDecoder.decode(1013009489, new byte[]{17}, 1284044684, false)) <= 1
                        ? 0 : 1]);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The one-button form follows the same order as the two-button one: close any loading dialog,
     * show the popup, and on click dismiss it before calling the listener.
     */
    public void showCommonDialog(String body,  View.OnClickListener okListener, String okText, boolean isCancelable) {
        try {
            try {
                // 로딩이 화면에 나타나 있을 경우 닫아준다.
                hideCommonLoading();

                commonDialog = AppHelper.getInstance().showMessageDialog(this, body, v -> {
                    try {
                        commonDialog.dismiss();
                        if (okListener != null) {
                            int clickCallId = ApiCallDispatcher2.ON_CLICK;
                            Object[] clickArgs = new Object[Integer.parseInt(StringDecoder.decode(664222868, -1574373577, -159710044,
                                    -1589587303, new byte[]{-57}, false)) > 0 ? 1 : 0];
                            clickArgs[Integer.parseInt(StringDecoder.decode(1013009489, new byte[]{17}, 1284044684, false)) <= 1 ? 0
                                    : 1] = v;
                            ApiCallDispatcher2.dispatchCall(okListener, clickCallId, clickArgs);
                        }
                    } catch (Throwable t) {
                        throw rethrow(t);
                    }
                }, okText, isCancelable);
            } catch(Exception e) {
                UiCallDispatcher.invokeOperation(e, UiCallDispatcher.REPORT_EXCEPTION,
                        new Object[Integer.parseInt(StringDecoder.decode(1013009489, new byte[]{17}, 1284044684, false)) <= 1
                        ? 0 : 1]);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public void showCommonFinishDialog(String message) {

        // The OK action closes the screen after the dialog dismisses itself; the button label is
        // one of two string resources, chosen by comparing a decoded value.
        showCommonDialog(message,  v -> {
                finish(); },
                getString(Integer.parseInt(StringDecoder.decode(new byte[]{},
                1263143225, 1707719518, 286765903, 1372892858, false)) <= 2131823109 ? R.string.pay_btn_ok
                : R.string.pay_btn_progress),
                Integer.parseInt(StringDecoder.decode(1013009489, new byte[]{17}, 1284044684, false)) > 1);
    }

    public void showCommonDialog(String message) {
        // With a null listener the button only dismisses the dialog.
        showCommonDialog(message,  null,
                getString(Integer.parseInt(StringDecoder.decode(new byte[]{},
                1263143225, 1707719518, 286765903, 1372892858, false)) > 2131823107 ? R.string.pay_btn_ok
                : R.string.pay_btn_no),
                Integer.parseInt(StringDecoder.decode(1013009489, new byte[]{17}, 1284044684, false)) > 1);
    }

    public void showCommonDialog(int message, View.OnClickListener  okListener, View.OnClickListener cancelListener, int okText, int noText, boolean isCancelable) {
        // The resource ids are resolved with getString before the inner try, so an unknown id
        // throws here and is not reported through REPORT_EXCEPTION.
        showCommonDialog(getString(message), okListener, cancelListener, getString(okText), getString(noText), isCancelable);
    }

    public void showCommonLoading(String body) {
        // Only one loading dialog is kept: while loadingDialog is non-null, later calls change
        // nothing, including the message, until hideCommonLoading clears the field.
        if (loadingDialog == null) {
            loadingDialog = new TmoneyProgressDialog(this, body);
            loadingDialog.show();
        }
    }

    public void showCommonLoading() {

        if (loadingDialog == null) {
            loadingDialog = new TmoneyProgressDialog(this);
            loadingDialog.show();
        }
    }

    /**
     * commonDialog를 닫아준다.
     *
     */
    public void hideCommonDialog() {

        // Copied to a local variable, then dismissed and cleared, so later calls return without
        // doing anything.
        TmoneyDialog dialog = commonDialog;
        if (dialog != null) {

            dialog.dismiss();
            commonDialog = null;
        }

    }

    /**
     * loadingDialog를 닫아준다.
     *
     */
    public void hideCommonLoading() {

        // Clearing the field is what lets the next showCommonLoading create and show a new dialog.
        TmoneyProgressDialog dialog = loadingDialog;
        if (dialog != null) {

            dialog.dismiss();
            loadingDialog = null;
        }

    }

    /**
     * Uses the same ADD_DISPOSABLE path as onCreate, so the disposable is released when the screen
     * is destroyed; the Boolean result is unboxed and ignored.
     */
    public void addDisposable(Disposable disposable) {
        try {
            CompositeDisposable target = disposables;
            int addCallId = ApiCallDispatcher2.ADD_DISPOSABLE;
            Object[] addArgs = new Object[Integer.parseInt(StringDecoder.decode(664222868, -1574373577, -159710044, -1589587303,
                    new byte[]{-57}, false)) > 0 ? 1 : 0];
            addArgs[Integer.parseInt(StringDecoder.decode(1013009489, new byte[]{17}, 1284044684, false)) <= 1 ? 0 : 1] = disposable;
            ((Boolean) ApiCallDispatcher2.dispatchCall(target, addCallId, addArgs)).booleanValue();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Ignores the intent's content and closes the enclosing screen; it only receives broadcasts
     * that match the filter registered in onCreate.
     */
    public BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            BizBaseActivity.this.finish();
        }
    };

    /**
     * 검사 예외를 선언 없이 그대로 다시 던진다.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and T is inferred as RuntimeException at call sites, so any
        // Throwable, checked or not, is thrown unchanged; the method never returns, and writing
        // throw rethrow(t) tells the compiler the statement cannot complete.
        throw (T) thrown;
    }
}
