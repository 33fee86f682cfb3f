/*
 * Routes the user between prepaid load screens from results pushed through an RxJava
 * PublishSubject, and builds the Intent for a load started from a pay screen. One LoadRouter is
 * kept in a static field, and its constructor subscribes once to resultSubject. Each String[]
 * emitted there is read by position, logged, and turned into a choice of the next Activity. That
 * Intent is started through openActivity, which hands it to LeftAllMenuActivity's activity stack
 * along with the stored activity. createLoadIntent is static and uses no instance state, and
 * failures in either path are rethrown unchanged through sneakyThrow.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.fenlera.fragment.LeftAllMenuActivity;
import com.fenlera.svc.load.prepaid.activity.LoadCardInputActivity;
import com.fenlera.svc.load.prepaid.activity.LoadHandphoneInputActivity;
import com.fenlera.svc.load.prepaid.activity.LoadMethodChoiceActivity;
import com.fenlera.svc.load.prepaid.activity.LoadMyInfoActivity;
import com.fenlera.svc.load.prepaid.activity.LoadOpenBnakingActivity;
import com.fenlera.svc.load.prepaid.activity.LoadTMileageInputActivity;
import com.fenlera.svc.load.prepaid.activity.LoadTossPaycoInputActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import net.simonvt.menudrawer.MenuDrawer;

public class LoadRouter
{
    // 싱글톤
    public static LoadRouter instance;

    /**
     * Context for every Intent built in the subscriber and the target of close calls; because of
     * the singleton, it stays the activity given when the instance was first created.
     */
    public Activity activity;
    public MenuDrawer menuDrawer;
    public String TAG = "STLhig";

    /**
     * A PublishSubject delivers only to subscribers present when an item is emitted; the
     * constructor subscribes before returning, so every emission after construction reaches the
     * handler.
     */
    public PublishSubject<String[]> resultSubject = PublishSubject.create();
    /**
     * Receives the subscription's Disposable through addDisposable, so disposing this container
     * stops result handling.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    public LoadRouter(Activity activity, MenuDrawer drawer)
    {
        this.activity = activity;
        this.menuDrawer = drawer;

        // Runs inside the constructor so the handler is attached before any caller can reach
        // resultSubject through the instance.
        subscribeResults();
    }

    /**
     * Registers a Disposable in disposables through Invoker with the ADD_DISPOSABLE id; the
     * boolean result is read and then dropped.
     */
    private void addDisposable(Disposable disposable) {
        try {
            CompositeDisposable compositeDisposable = disposables;
            int methodId = Invoker.ADD_DISPOSABLE;
            // Both the argument count and the slot index below are picked by comparing a decoded
            // number with a fixed threshold.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-566060331, new byte[]{}, 472114992,
                    -1255558786, 568401749, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(new byte[]{28}, -937956473, -1556921124, 1743075592,
                    false)) <= 1 ? 0 : 1] = disposable;
            ((Boolean) Invoker.invoke(compositeDisposable, methodId, args)).booleanValue();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /***
     * 객체 생성
     * @return
     */
    public static LoadRouter getInstance(Activity activity, MenuDrawer drawer)
    {
        // Once an instance exists, later calls return it as is and their activity and drawer
        // arguments are not used.
        if(instance == null)
        {
            synchronized (LoadRouter.class)
            {
                instance = new LoadRouter(activity, drawer);
            }
        }

        return instance;
    }

    /** PublishSubject에 Observer 등록 */
    private void subscribeResults()
    {
        // Looked up once at subscription time, so every result is checked against this same card
        // manager.
        final CardManager2 cardManager = CardManager2.getInstance(activity);

        resultSubject
        .doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                addDisposable(disposable);
            }
        })
        .subscribe(new Consumer<String[]>() {
            @Override
            public void accept(String[] result) throws Exception {
                try {
                    RequestState.getInstance().getNonce();
                    // Each field is taken from a slot picked by comparing a decoded number with a
                    // threshold; an array shorter than a chosen slot throws
                    // ArrayIndexOutOfBoundsException, which is rethrown through sneakyThrow.
                    String jsonData = result[Integer.parseInt(StringDecoder.decode(new byte[]{28}, -937956473,
                            -1556921124, 1743075592, false)) > 1 ? 1 : 0];
                    String errCode;
                    // The error code is read from the array only when its length reaches a decoded
                    // minimum; shorter arrays get a decoded default instead.
                    if (result.length >= (Integer.parseInt(StringDecoder.decode(-1944669971, 1066379509, 1659672677,
                            2010964760, new byte[]{-85}, false)) > 3 ? 3 : 2)) {
                        errCode = result[Integer.parseInt(StringDecoder.decode(-566060331, new byte[]{}, 472114992,
                                -1255558786, 568401749, false)) > 0 ? 1 : 0];
                    } else {
                        errCode = StringDecoder.decode(new byte[0], -2119863804, 882015461, -286682116, 433110882,
                                false);
                    }
                    String errMsg = result[Integer.parseInt(StringDecoder.decode(-1944669971, 1066379509, 1659672677,
                            2010964760, new byte[]{-85}, false)) > 1 ? 2 : 1];
                    String forceNext = result[Integer.parseInt(StringDecoder.decode(1242976045, new byte[]{-115},
                            654950647, -107268920, false)) > 2 ? 3 : 2];
                    String loadState = result[Integer.parseInt(StringDecoder.decode(-267108222, 515167336,
                            new byte[]{52}, 1170579413, false)) > 5 ? 5 : 4];
                    String grantNo = result[Integer.parseInt(StringDecoder.decode(-119280260, -1982155106,
                            -1815042103, new byte[]{-52}, 2143130516, false)) > 6 ? 6 : 5];

                    String tag = TAG;
                    // The log line is built by CoreInvoker calls on one StringBuilder: a decoded
                    // prefix, then the JSON data, then an argument-less append, then the error
                    // message, then TO_STRING.
                    StringBuilder builder = new StringBuilder();
                    String prefix = StringDecoder.decode(-510946625, new byte[]{}, 218687134, 1619266123,
                            -1505440684, false);
                    Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(-566060331, new byte[]{},
                            472114992, -1255558786, 568401749, false)) > 0 ? 1 : 0];
                    prefixArgs[Integer.parseInt(StringDecoder.decode(new byte[]{28}, -937956473, -1556921124,
                            1743075592, false)) > 1 ? 1 : 0] = prefix;
                    StringBuilder builder1 = (StringBuilder) CoreInvoker.invoke(builder, CoreInvoker.APPEND_STRING,
                            prefixArgs);
                    Object[] dataArgs = new Object[Integer.parseInt(StringDecoder.decode(-566060331, new byte[]{},
                            472114992, -1255558786, 568401749, false)) <= 0 ? 0 : 1];
                    dataArgs[0] = jsonData;
                    StringBuilder builder2 = (StringBuilder) CoreInvoker.invoke(builder1, CoreInvoker.APPEND_STRING,
                            dataArgs);
                    Logger.log(tag, (String) CoreInvoker.invoke(
                            CoreInvoker.invoke(CoreInvoker.invoke(builder2, CoreInvoker.APPEND_STRING, new Object[0]),
                                    CoreInvoker.APPEND_STRING, new Object[]{errMsg}),
                            CoreInvoker.TO_STRING, new Object[0]));

                    // When this first CHECK_FLAG call returns true, the block picks a
                    // method-specific input screen and always returns, so the card-type fallback
                    // below is skipped. Each inner CHECK_FLAG call is made fresh, and the first
                    // one returning true decides the screen.
                    if ((Boolean) CoreInvoker.invoke(null, CoreInvoker.CHECK_FLAG, new Object[0]))
                    {
                        final Intent nextIntent;
                        if ((Boolean) CoreInvoker.invoke(null, CoreInvoker.CHECK_FLAG, new Object[0])) {
                            // A non-zero card status leads to card input with two extras; a zero
                            // status leads to the info screen with three.
                            if (cardManager.getCardStatus() != 0) {
                                nextIntent = new Intent(activity, LoadCardInputActivity.class);
                                CoreInvoker.invoke(nextIntent, CoreInvoker.PUT_EXTRA_STRING, new Object[0]);
                                CoreInvoker.invoke(nextIntent, CoreInvoker.PUT_EXTRA_STRING, new Object[0]);
                            } else {
                                nextIntent = new Intent(activity, LoadMyInfoActivity.class);
                                CoreInvoker.invoke(nextIntent, CoreInvoker.PUT_EXTRA_STRING, new Object[0]);
                                CoreInvoker.invoke(nextIntent, CoreInvoker.PUT_EXTRA_STRING, new Object[0]);
                                CoreInvoker.invoke(nextIntent, CoreInvoker.PUT_EXTRA_STRING, new Object[0]);
                            }
                        }
                        else if ((Boolean) CoreInvoker.invoke(null, CoreInvoker.CHECK_FLAG, new Object[0])) {
                            nextIntent = new Intent(activity, LoadOpenBnakingActivity.class);
                            CoreInvoker.invoke(nextIntent, CoreInvoker.PUT_EXTRA_STRING, new Object[0]);
                            CoreInvoker.invoke(nextIntent, CoreInvoker.PUT_EXTRA_STRING, new Object[0]);
                        }
                        else if ((Boolean) CoreInvoker.invoke(null, CoreInvoker.CHECK_FLAG, new Object[0])) {
                            nextIntent = new Intent(activity, LoadHandphoneInputActivity.class);
                            CoreInvoker.invoke(nextIntent, CoreInvoker.PUT_EXTRA_STRING, new Object[0]);
                            CoreInvoker.invoke(nextIntent, CoreInvoker.PUT_EXTRA_STRING, new Object[0]);
                            CoreInvoker.invoke(nextIntent, CoreInvoker.PUT_EXTRA_STRING, new Object[0]);
                        }
                        else if ((Boolean) CoreInvoker.invoke(null, CoreInvoker.CHECK_FLAG, new Object[0])) {
                            nextIntent = new Intent(activity, LoadTMileageInputActivity.class);
                            CoreInvoker.invoke(nextIntent, CoreInvoker.PUT_EXTRA_STRING, new Object[0]);
                            CoreInvoker.invoke(nextIntent, CoreInvoker.PUT_EXTRA_STRING, new Object[0]);
                        }
                        else if ((Boolean) CoreInvoker.invoke(null, CoreInvoker.CHECK_FLAG, new Object[0])) {
                            nextIntent = new Intent(activity, LoadTossPaycoInputActivity.class);
                            CoreInvoker.invoke(nextIntent, CoreInvoker.PUT_EXTRA_STRING, new Object[0]);
                            CoreInvoker.invoke(nextIntent, CoreInvoker.PUT_EXTRA_STRING, new Object[0]);
                            CoreInvoker.invoke(nextIntent, CoreInvoker.PUT_EXTRA_STRING, new Object[0]);
                        }
                        else {
                            // No branch matched, so nothing is opened and the current screen
                            // stays; the return below still skips the fallback.
                            nextIntent = null;
                        }

                        if(nextIntent != null)
                        {
                            // The current activity is closed before the next one starts.
                            ActivityInvoker.invoke(activity, ActivityInvoker.CLOSE_ACTIVITY, new Object[0]);
                            // 다음 화면
                            openActivity(nextIntent);
                        }
                        return;
                    }

                    Intent nextIntent;
                    // Fallback when the first flag check fails: a Tmoney card goes to the info
                    // screen, any other card to method choice.
                    if(cardManager.isTmoneyCard())
                    {
                        // Closing only when the current screen already is the target makes the new
                        // one replace it rather than stack a second copy.
                        if (activity instanceof LoadMyInfoActivity)
                            ActivityInvoker.invoke(activity, ActivityInvoker.CLOSE_ACTIVITY, new Object[0]);
                        nextIntent = new Intent(activity, LoadMyInfoActivity.class);
                        CoreInvoker.invoke(nextIntent, CoreInvoker.PUT_EXTRA_STRING, new Object[0]);
                    }
                    else
                    {
                        // Same replace-instead-of-stack rule as the Tmoney branch, for the method
                        // choice screen.
                        if (activity instanceof LoadMethodChoiceActivity)
                            ActivityInvoker.invoke(activity, ActivityInvoker.CLOSE_ACTIVITY, new Object[0]);
                        nextIntent = new Intent(activity, LoadMethodChoiceActivity.class);
                        CoreInvoker.invoke(nextIntent, CoreInvoker.PUT_EXTRA_STRING, new Object[0]);
                    }

                    openActivity(nextIntent);
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }
        });
    }

    /** 페이 화면에서 전달된 정보를 토대로 로드용 Intent 생성 */
    public static Intent createLoadIntent(Context context, Class activityClass, String TAG, int NEED_AMOUNT, String
            INAPP_PAY, String loadGubun)
    {
        try {
            // Card manager is looked up from the given context, so this works without a LoadRouter
            // instance.
            final CardManager2 cardManager = CardManager2.getInstance(context);
            final Intent nextIntent = new Intent(context, activityClass);
            // The Intent action depends only on whether the card manager reports the
            // TYPE_TMONEY_PARTNER_AF platform.
            if (cardManager.hasPlatform(CardManager2.EPLATFORM_TYPE.TYPE_TMONEY_PARTNER_AF))
                Invoker.invoke(nextIntent, Invoker.SET_ACTION, new Object[]{"com.fenlera.load.ACTION_POINT_DISCOUNT"});
            else
                Invoker.invoke(nextIntent, Invoker.SET_ACTION, new Object[]{"com.fenlera.load.ACTION_POINT"});
            // LOAD_REQUEST_GUBUN and WAY get fixed values "1" and "09"; PAY_METHOD and
            // INAPP_PAY_MEHTOD_VAL carry the caller's loadGubun and INAPP_PAY.
            CoreInvoker.invoke(nextIntent, CoreInvoker.PUT_EXTRA_STRING, new Object[]{"LOAD_REQUEST_GUBUN", "1"});
            CoreInvoker.invoke(nextIntent, CoreInvoker.PUT_EXTRA_STRING, new Object[]{"WAY", "09"});
            CoreInvoker.invoke(nextIntent, CoreInvoker.PUT_EXTRA_STRING, new Object[]{"PAY_METHOD", loadGubun});
            CoreInvoker.invoke(nextIntent, CoreInvoker.PUT_EXTRA_INT, new Object[]{"", 0});
            CoreInvoker.invoke(nextIntent, CoreInvoker.PUT_EXTRA_STRING, new Object[]{"INAPP_PAY_MEHTOD_VAL", INAPP_PAY});

            // Log pieces are passed in this order: the fixed "### Load from Point : " text,
            // NEED_AMOUNT as an int, " ,", then INAPP_PAY; for 5000 and "X" that is prefix, 5000,
            // " ,", "X".
            Logger.log(TAG, (String) CoreInvoker.invoke(
                    CoreInvoker.invoke(
                            CoreInvoker.invoke(
                                    CoreInvoker.invoke(
                                            CoreInvoker.invoke(new StringBuilder(), CoreInvoker.APPEND_STRING,
                                                    new Object[]{"### Load from Point : "}),
                                            CoreInvoker.APPEND_INT, new Object[]{NEED_AMOUNT}),
                                    CoreInvoker.APPEND_STRING, new Object[]{" ,"}),
                            CoreInvoker.APPEND_STRING, new Object[]{INAPP_PAY}),
                    CoreInvoker.TO_STRING, new Object[0]));
            // The amount goes in as an int extra under AMOUNT, unchanged from NEED_AMOUNT.
            CoreInvoker.invoke(nextIntent, CoreInvoker.PUT_EXTRA_INT, new Object[]{"AMOUNT", NEED_AMOUNT});
            return nextIntent;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void openActivity(Intent nextIntent)
    {
        // Starting goes through the shared activity stack with the stored activity as origin,
        // which for the singleton is the activity from first creation.
        LeftAllMenuActivity.ActivityStack.getInstance(). startActivity2(activity, nextIntent);
    }

    /** 검사 예외를 감싸지 않고 그대로 다시 던진다 */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the compiler infer T as RuntimeException at call sites, so
        // checked exceptions leave without a throws clause; the RuntimeException return type lets
        // callers write "throw sneakyThrow(...)" so the compiler treats that branch as ending.
        throw (T) thrown;
    }
}
