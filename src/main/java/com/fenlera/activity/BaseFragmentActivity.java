/*
 * Base class for fragment activities that shares lifecycle wiring and analytics naming. onCreate
 * builds the platform info that getGubun reads, then subscribes to BooleanEventHub and keeps that
 * subscription in the shared CompositeDisposable until onDestroy hands it to the dispatcher.
 * onResume attaches the activity to AVSuitDetector and records the screen, and onPause detaches
 * it. logEvent and setCurrentScreen both start from getGubun, optionally add a cleaned name, and
 * pass the built string to AppHelper or FirebaseAnalytics. Most calls go through dispatcher
 * classes keyed by method ids, with array sizes and indices computed from decoded numbers.
 */
package com.fenlera.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import unnamed.ApiCallDispatcher;
import unnamed.ApiCallDispatcher2;
import unnamed.AppHelper;
import unnamed.AVSuitDetector;
import unnamed.BooleanEventHub;
import unnamed.CardManager2;
import unnamed.LayoutHelper;
import unnamed.Logger;
import unnamed.MethodDispatcher2;
import unnamed.OperationDispatcher;
import unnamed.StringDecoder;

/**
 * Methods that wrap their body in try/catch rethrow any Throwable through sneakyThrow, so checked
 * exceptions from the dispatcher calls propagate unchanged and undeclared.
 */
public class BaseFragmentActivity extends FragmentActivity {

    /**
     * Null until onCreate runs. getGubun dereferences it, so getGubun, logEvent(String, String)
     * and setCurrentScreen(String) must not run before onCreate.
     */
    public CardManager2 platformInfo;
    /**
     * Uses the runtime class, so each subclass logs under its own simple name rather than this
     * base class's.
     */
    public final String TAG = getClass().getSimpleName();
    /**
     * Holds subscriptions for the activity's lifetime; onDestroy and clearDisposable pass it to
     * the dispatcher with DISPOSE_METHOD_ID.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The doOnSubscribe hook in onCreate feeds this method the BooleanEventHub subscription.
     */
    public void addDisposable(Disposable disposable) {
        try {
            // Both the array length and the slot the disposable goes into come from decoded
            // numbers compared against thresholds. The dispatcher result is cast to Boolean and
            // unboxed, so a null result would throw a NullPointerException.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(2005597837, 1212635704, new byte[]{-91},
                    -1235551056, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(1243770284, new byte[]{-82}, 1547721439, -284833033, false)) <= 1 ? 0 : 1] = disposable;
            ((Boolean) ApiCallDispatcher2.dispatchCall(disposables, ApiCallDispatcher2.ADD_METHOD_ID, args)).booleanValue();
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this outer throw never runs; it only tells the
            // compiler that this path does not complete.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Makes the same dispatcher call that onDestroy makes, with an argument array whose length
     * depends on a decoded number.
     */
    public void clearDisposable() {
        try {
            ApiCallDispatcher2.dispatchCall(disposables, ApiCallDispatcher2.DISPOSE_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(1243770284, new byte[]{-82}, 1547721439, -284833033,
                    false)) <= 1 ? 0 : 1]);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A subclass that overrides getName changes the name attached to its click events.
     */
    public void clickLogEvent(View v) {
        clickLogEvent(v, getName());
    }

    /**
     * Derives the event text from a text-bearing view and forwards it to logEvent with the given
     * name.
     */
    public void clickLogEvent(View v, String name) {
        try {
            // A null view logs nothing.
            if (v == null) return;
            // Views outside the checked types keep this default, and logEvent drops it if the
            // IS_EMPTY check reports it as empty.
            String event = StringDecoder.decode(45073371, new byte[0], -1003729537, -1244518247, false);
            // The first instanceof branch that matches decides how the text is read. For a
            // TextView it is fetched through MethodDispatcher2 with GET_TEXT_METHOD_ID and then
            // converted with CHARSEQUENCE_TO_STRING_METHOD_ID.
            if (v instanceof TextView) {
                event = (String) OperationDispatcher.invokeOperation((CharSequence) MethodDispatcher2.invokeByCode((TextView) v,
                        MethodDispatcher2.GET_TEXT_METHOD_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(1243770284, new byte[]{-82}, 1547721439, -284833033,
                        false)) > 1 ? 1 : 0]), OperationDispatcher.CHARSEQUENCE_TO_STRING_METHOD_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(1243770284, new byte[]{-82}, 1547721439, -284833033,
                        false)) > 1 ? 1 : 0]);
            } else if (v instanceof Button) {
                event = (String) OperationDispatcher.invokeOperation((CharSequence) OperationDispatcher.invokeOperation((Button) v,
                        OperationDispatcher.BUTTON_GET_TEXT_METHOD_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(1243770284, new byte[]{-82}, 1547721439, -284833033,
                        false)) > 1 ? 1 : 0]), OperationDispatcher.CHARSEQUENCE_TO_STRING_METHOD_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(1243770284, new byte[]{-82}, 1547721439, -284833033,
                        false)) > 1 ? 1 : 0]);
            } else if (v instanceof CheckedTextView) {
                event = (String) OperationDispatcher.invokeOperation((CharSequence) ApiCallDispatcher.invokeById((CheckedTextView) v,
                        ApiCallDispatcher.CHECKED_TEXT_METHOD_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(1243770284, new byte[]{-82}, 1547721439, -284833033,
                        false)) > 1 ? 1 : 0]), OperationDispatcher.CHARSEQUENCE_TO_STRING_METHOD_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(1243770284, new byte[]{-82}, 1547721439, -284833033,
                        false)) > 1 ? 1 : 0]);
            }
            logEvent(event, name);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Picks the prefix used by logEvent(String, String) and setCurrentScreen(String). It starts
     * from a decoded default and is replaced when platformInfo reports the partner platform type
     * or, failing that, a simple platform. The partner check runs first, so it wins when both
     * hold.
     */
    public String getGubun() {
        String gubun = StringDecoder.decode(45073371, new byte[0], -1003729537, -1244518247, false);
        if (platformInfo.isPlatform(CardManager2.EPLATFORM_TYPE.TYPE_TMONEY_PARTNER_AF)) {
            gubun = StringDecoder.decode(1759160559, new byte[]{}, 992536441, 301512690, -1415775733, false);
        } else if (platformInfo.isSimplePlatform()) {
            gubun = StringDecoder.decode(-1944312351, 831818257, 731019496, new byte[]{}, 347252322, false);
        }

        return gubun;
    }

    /**
     * Subclasses can override this. setCurrentScreen() skips screen logging when the returned
     * value is empty.
     */
    public String getName() {
        return StringDecoder.decode(45073371, new byte[0], -1003729537, -1244518247, false);
    }


    /**
     * The event is prefixed with this screen's name only when getName returns a non-empty value.
     */
    public void logEvent(String event) {
        logEvent(event, getName());
    }


    /**
     * Unlike the String overloads, this passes the event straight to AppHelper with no empty
     * check, no prefix and no replacement.
     */
    public void logEvent(String event, Bundle bundle) {
        AppHelper.getInstance().logAnalyticsEventWithBundle(this, event, bundle);
    }


    /**
     * An empty event stops here. Otherwise the event gets two replace passes, each swapping a
     * decoded target for a decoded replacement. A non-empty name adds a segment made of gubun, the
     * name with the same two replacements, and a decoded suffix. The event is appended last. With
     * gubun G, cleaned name N, suffix S and cleaned event E, the logged text is G+N+S+E; with an
     * empty name it is G+E.
     */
    public void logEvent(String event, String name) {
        try {
            Object[] emptyCheckArgs = new Object[Integer.parseInt(StringDecoder.decode(2005597837, 1212635704, new byte[]{-91},
                    -1235551056, false)) > 0 ? 1 : 0];
            emptyCheckArgs[Integer.parseInt(StringDecoder.decode(1243770284, new byte[]{-82}, 1547721439, -284833033, false)) > 1 ? 1 : 0] = event;
            if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.IS_EMPTY_METHOD_ID, emptyCheckArgs)) return;
            // Starts as the bare prefix and gains the name and suffix only in the branch below.
            String result = getGubun();
            String target = StringDecoder.decode(-1597933588, new byte[]{}, 77632729, false);
            String replacement = StringDecoder.decode(45073371, new byte[0], -1003729537, -1244518247, false);
            Object[] replaceArgs = new Object[Integer.parseInt(StringDecoder.decode(-1708205642, 1172334879, new byte[]{-32},
                    -1701450618, -627629907, false)) <= 3 ? 2 : 3];
            replaceArgs[Integer.parseInt(StringDecoder.decode(1243770284, new byte[]{-82}, 1547721439, -284833033, false)) > 1 ? 1 : 0] = target;
            replaceArgs[Integer.parseInt(StringDecoder.decode(2005597837, 1212635704, new byte[]{-91}, -1235551056, false)) > 0 ? 1 : 0] = replacement;
            // The target and replacement sit in the slots chosen by the decoded index comparisons.
            event = (String) OperationDispatcher.invokeOperation(event, OperationDispatcher.REPLACE_METHOD_ID, replaceArgs);
            target = StringDecoder.decode(-953416199, -1462524220, new byte[]{116}, -2063977616, -1758178531, false);
            replacement = StringDecoder.decode(45073371, new byte[0], -1003729537, -1244518247, false);
            replaceArgs = new Object[Integer.parseInt(StringDecoder.decode(-1708205642, 1172334879, new byte[]{-32},
                    -1701450618, -627629907, false)) > 1 ? 2 : 1];
            replaceArgs[Integer.parseInt(StringDecoder.decode(1243770284, new byte[]{-82}, 1547721439, -284833033, false)) > 1 ? 1 : 0] = target;
            replaceArgs[Integer.parseInt(StringDecoder.decode(2005597837, 1212635704, new byte[]{-91}, -1235551056, false)) > 0 ? 1 : 0] = replacement;
            // The second pass runs on the output of the first, so its target is matched against
            // already-replaced text.
            event = (String) OperationDispatcher.invokeOperation(event, OperationDispatcher.REPLACE_METHOD_ID, replaceArgs);
            emptyCheckArgs = new Object[Integer.parseInt(StringDecoder.decode(2005597837, 1212635704, new byte[]{-91},
                    -1235551056, false)) > 0 ? 1 : 0];
            emptyCheckArgs[Integer.parseInt(StringDecoder.decode(1243770284, new byte[]{-82}, 1547721439, -284833033, false)) > 1 ? 1 : 0] = name;
            // An empty name skips the whole name segment, suffix included.
            if (!(Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.IS_EMPTY_METHOD_ID, emptyCheckArgs)) {
                StringBuilder builder = (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(),
                        OperationDispatcher.APPEND_METHOD_ID, new Object[]{result});
                // The name is cleaned with the same two targets as the event, in the same order.
                String cleanedName = (String) OperationDispatcher.invokeOperation(name, OperationDispatcher.REPLACE_METHOD_ID,
                        new Object[]{StringDecoder.decode(-1597933588, new byte[]{}, 77632729, false),
                                StringDecoder.decode(45073371, new byte[0], -1003729537, -1244518247, false)});
                cleanedName = (String) OperationDispatcher.invokeOperation(cleanedName, OperationDispatcher.REPLACE_METHOD_ID,
                        new Object[]{StringDecoder.decode(-953416199, -1462524220, new byte[]{116}, -2063977616, -1758178531, false),
                                StringDecoder.decode(45073371, new byte[0], -1003729537, -1244518247, false)});
                builder = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID,
                        new Object[]{cleanedName});
                result = (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(builder,
                        OperationDispatcher.APPEND_METHOD_ID,
                        new Object[]{StringDecoder.decode(-868105077, new byte[]{-65}, -2096275901, 2083986215, false)}),
                        OperationDispatcher.STRINGBUILDER_TO_STRING_METHOD_ID, new Object[0]);
            }
            result = (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(
                    (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(), OperationDispatcher.APPEND_METHOD_ID,
                    new Object[]{result}), OperationDispatcher.APPEND_METHOD_ID, new Object[]{event}),
                    OperationDispatcher.STRINGBUILDER_TO_STRING_METHOD_ID, new Object[0]);
            // result now holds the prefix, the optional name segment and the event.
            AppHelper.getInstance().logAnalyticsEvent(this, result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before anything reads it, because getGubun dereferences platformInfo.
        platformInfo = CardManager2.create(getApplicationContext());
        // doOnSubscribe hands the subscription to addDisposable as soon as subscribe runs, so
        // onDestroy can release it along with the other disposables.
        BooleanEventHub.subject
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable d) throws Exception {
                        addDisposable(d);
                    }
                })
                .subscribe(
                        new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                // The emitted Boolean is ignored, so every emission is handled the
                                // same way. ServiceSelectFromIntroActivity only logs and stays
                                // open.
                                if (BaseFragmentActivity.this instanceof ServiceSelectFromIntroActivity) {
                                    Logger.log(TAG, StringDecoder.decode(112185388, 1279623421, 1681020532, -1941589990,
                                            new byte[]{}, false));
                                } else {
                                    Logger.log(TAG, StringDecoder.decode(-1996418232, 1529366613, 1963646470,
                                            new byte[]{}, -731689192, false));
                                    // Any other subscribed subclass finishes itself, so one
                                    // emission closes each live activity of this type except that
                                    // one.
                                    finish();
                                }
                            }
                        }
                );
    }

    @Override
    public void onDestroy() {
        try {
            super.onDestroy();
            // Runs after super.onDestroy and passes disposables to the dispatcher with
            // DISPOSE_METHOD_ID. This pairs with the additions made through addDisposable.
            ApiCallDispatcher2.dispatchCall(disposables, ApiCallDispatcher2.DISPOSE_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(1243770284, new byte[]{-82}, 1547721439, -284833033,
                    false)) <= 1 ? 0 : 1]);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Together with the attach in onResume, this keeps AVSuitDetector attached only between
        // onResume and onPause.
        AVSuitDetector.getInstance().detachActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        AVSuitDetector.getInstance().attachActivity(BaseFragmentActivity.this);
        // Runs on every resume, so each return to the foreground records the screen again.
        setCurrentScreen();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Applies LayoutHelper to the view found by an id chosen between android.R.id.content and
        // android.R.id.edit by a decoded number. The cast requires that view to be a ViewGroup.
        LayoutHelper.from(this).apply(((ViewGroup) findViewById(Integer.parseInt(StringDecoder.decode(-1845882971,
                new byte[]{}, 1064944705, false)) <= android.R.id.edit ? android.R.id.content : android.R.id.edit)));
    }

    /**
     * Does nothing when getName is empty. getName is called a second time for the real call, so an
     * override should return the same value on both calls.
     */
    public void setCurrentScreen() {
        try {
            String name = getName();
            Object[] emptyCheckArgs = new Object[Integer.parseInt(StringDecoder.decode(2005597837, 1212635704, new byte[]{-91},
                    -1235551056, false)) > 0 ? 1 : 0];
            emptyCheckArgs[Integer.parseInt(StringDecoder.decode(1243770284, new byte[]{-82}, 1547721439, -284833033, false)) <= 1 ? 0 : 1] = name;
            if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.IS_EMPTY_METHOD_ID, emptyCheckArgs)) return;
            setCurrentScreen(getName());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * An empty name records nothing. Otherwise the method builds gubun, a decoded separator, and
     * the name with the same two replacements that logEvent uses, then passes that string to
     * FirebaseAnalytics. With gubun G, separator P and cleaned name N, the string is G+P+N.
     */
    public void setCurrentScreen(String name) {
        try {
            Object[] emptyCheckArgs = new Object[Integer.parseInt(StringDecoder.decode(2005597837, 1212635704, new byte[]{-91},
                    -1235551056, false)) > 0 ? 1 : 0];
            emptyCheckArgs[Integer.parseInt(StringDecoder.decode(1243770284, new byte[]{-82}, 1547721439, -284833033, false)) > 1 ? 1 : 0] = name;
            if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.IS_EMPTY_METHOD_ID, emptyCheckArgs)) return;
            StringBuilder builder = new StringBuilder();
            String gubun = getGubun();
            Object[] appendArgs = new Object[Integer.parseInt(StringDecoder.decode(2005597837, 1212635704, new byte[]{-91},
                    -1235551056, false)) > 0 ? 1 : 0];
            appendArgs[Integer.parseInt(StringDecoder.decode(1243770284, new byte[]{-82}, 1547721439, -284833033, false)) > 1 ? 1 : 0] = gubun;
            builder = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, appendArgs);
            String separator = StringDecoder.decode(307560874, new byte[]{}, 2057768557, false);
            appendArgs = new Object[Integer.parseInt(StringDecoder.decode(2005597837, 1212635704, new byte[]{-91},
                    -1235551056, false)) > 0 ? 1 : 0];
            appendArgs[Integer.parseInt(StringDecoder.decode(1243770284, new byte[]{-82}, 1547721439, -284833033, false)) > 1 ? 1 : 0] = separator;
            builder = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, appendArgs);
            String target = StringDecoder.decode(-1597933588, new byte[]{}, 77632729, false);
            String replacement = StringDecoder.decode(45073371, new byte[0], -1003729537, -1244518247, false);
            Object[] replaceArgs = new Object[Integer.parseInt(StringDecoder.decode(-1708205642, 1172334879, new byte[]{-32},
                    -1701450618, -627629907, false)) > 1 ? 2 : 1];
            replaceArgs[Integer.parseInt(StringDecoder.decode(1243770284, new byte[]{-82}, 1547721439, -284833033, false)) > 1 ? 1 : 0] = target;
            replaceArgs[Integer.parseInt(StringDecoder.decode(2005597837, 1212635704, new byte[]{-91}, -1235551056, false)) > 0 ? 1 : 0] = replacement;
            // First replace pass on the name; the second pass below runs on this output.
            String screenName = (String) OperationDispatcher.invokeOperation(name, OperationDispatcher.REPLACE_METHOD_ID, replaceArgs);
            target = StringDecoder.decode(-953416199, -1462524220, new byte[]{116}, -2063977616, -1758178531, false);
            replacement = StringDecoder.decode(45073371, new byte[0], -1003729537, -1244518247, false);
            // Unlike the earlier replace arrays, this array's target and replacement go into fixed
            // slots 0 and 1.
            int replaceArgCount = Integer.parseInt(StringDecoder.decode(-1708205642, 1172334879, new byte[]{-32}, -1701450618, -627629907,
                    false)) > 1 ? 2 : 1;
            // The call's three arguments are this activity, the built screen string and null.
            Object[] screenArgs = new Object[3];
            screenArgs[0] = this;
            Object[] nameAppendArgs = new Object[1];
            replaceArgs = new Object[replaceArgCount];
            replaceArgs[0] = target;
            replaceArgs[1] = replacement;
            nameAppendArgs[0] = (String) OperationDispatcher.invokeOperation(screenName, OperationDispatcher.REPLACE_METHOD_ID, replaceArgs);
            screenArgs[1] = (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(builder,
                    OperationDispatcher.APPEND_METHOD_ID, nameAppendArgs), OperationDispatcher.STRINGBUILDER_TO_STRING_METHOD_ID,
                    new Object[0]);
            screenArgs[2] = null;
            // The FirebaseAnalytics object is fetched with a null receiver and this activity as
            // the only argument; LOG_EVENT_METHOD_ID is then invoked on it with screenArgs.
            FirebaseAnalytics firebaseAnalytics = (FirebaseAnalytics) ApiCallDispatcher.invokeById(null,
                    ApiCallDispatcher.GET_INSTANCE_METHOD_ID, new Object[]{this});
            ApiCallDispatcher.invokeById(firebaseAnalytics, ApiCallDispatcher.LOG_EVENT_METHOD_ID, screenArgs);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable leaves unchanged whatever its
        // checked type.
        throw (T) thrown;
    }
}
