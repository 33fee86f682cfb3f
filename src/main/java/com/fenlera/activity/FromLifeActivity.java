/*
 * Reads a menu type plus return and next targets from the launching intent, then either hands off
 * to CouponActivity, shows one of three fragments (point, shopping or event list) under a matching
 * title, or shows a toast and closes. onCreate must run getIntentData before any branch, because
 * every check reads menuType. onBackPressed later reads returnTarget and nextTarget to decide
 * whether to reopen LoadMethodChoiceActivity instead of taking the default back action. String
 * keys, comparisons and several resource choices go through StringDecoder and MethodInvoker
 * operation ids rather than direct calls. finish clears the cached fragments and the static
 * instance reference that onCreate set.
 */
package com.fenlera.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lorvito.tmoney.R;
import com.fenlera.coupon.CouponActivity;
import com.fenlera.fragment.EventListFragment;
import com.fenlera.fragment.PointFragment;
import com.fenlera.fragment.ShoppingFragment;
import com.fenlera.svc.load.prepaid.activity.LoadMethodChoiceActivity;

import unnamed.AppHelper;
import unnamed.LogHelper;
import unnamed.MethodInvoker;
import unnamed.StringDecoder;
import unnamed.TmoneyCardManager;
import unnamed.TmoneyManager3;

public class FromLifeActivity extends TmoneyActivity implements View.OnClickListener
{
    public static final String TAG;
    /**
     * Static handle to this activity, set in onCreate and cleared in finish. It is null before the
     * first onCreate and after any finish, including the early finishes inside onCreate.
     */
    public static FromLifeActivity instance;
    public static final String TYPE_POINT = "";
    public static final String TYPE_SHOPPING = "shopping";
    public static final String TYPE_LIST = "list";

    /**
     * Stays null when getIntent returns null, because getIntentData then skips every read.
     */
    public String menuType;
    /**
     * Each fragment is created on first use in onCreate and reused while the field is set. finish
     * drops all three.
     */
    public PointFragment pointFragment = null;
    public EventListFragment eventListFragment = null;
    public ShoppingFragment shoppingFragment = null;

    /**
     * returnTarget selects the back behaviour in onBackPressed. nextTarget is forwarded as an
     * extra when that path reopens LoadMethodChoiceActivity.
     */
    public String returnTarget = null;
    public String nextTarget = null;

    static {
        TAG = "FromLifeActivity";
    }

    /**
     * Fills menuType, returnTarget and nextTarget, in that order, from the launching intent. For
     * each value it builds an argument array holding a decoded key and passes it, with the intent,
     * to MethodInvoker under GET_EXTRA_METHOD_ID, casting the result to String. Any throwable is
     * rethrown unchanged through sneakyThrow.
     */
    private void getIntentData() {
        try {
            if (getIntent() != null) {
                Intent menuIntent = getIntent();
                String menuTypeKey = StringDecoder.decodeString(-745618772, -867631313, -1086491090, 837624215, new byte[]{},
                        false);
                int getExtraId = MethodInvoker.GET_EXTRA_METHOD_ID;
                int one = 1;
                // The length is 1 when the decoded number is positive and 0 otherwise. The slot on
                // the next line is 1 only when a second decoded number exceeds 1, so the key must
                // fall inside the array's bounds.
                Object[] menuArgs = new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 2128602273, 432607001,
                        -1727249500, false)) > 0 ? 1 : 0];
                menuArgs[Integer.parseInt(StringDecoder.decodeString(-401954192, -503743048, new byte[]{}, false)) > 1 ? 1 : 0] = menuTypeKey;
                // The cast expects a String or null back from the operation. Any other type raises
                // ClassCastException, which propagates.
                menuType = (String) MethodInvoker.invokeOperation(menuIntent, getExtraId, menuArgs);

                Intent returnIntent = getIntent();
                String returnTargetKey = StringDecoder.decodeString(-399071287, 1673954019,
                        new byte[]{}, false);
                int returnGetExtraId = MethodInvoker.GET_EXTRA_METHOD_ID;
                Object[] returnArgs = new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 2128602273, 432607001,
                        -1727249500, false)) > 0 ? 1 : 0];
                returnArgs[Integer.parseInt(StringDecoder.decodeString(-401954192, -503743048, new byte[]{}, false)) > 1 ? 1 : 0] = returnTargetKey;
                // Same read pattern with a different decoded key. This value later drives
                // onBackPressed.
                returnTarget = (String) MethodInvoker.invokeOperation(returnIntent, returnGetExtraId, returnArgs);

                Intent nextIntent = getIntent();
                // Built from the same decoder arguments as the key onBackPressed uses to write
                // nextTarget, so the value travels under one extra name in both directions.
                String nextTargetKey = StringDecoder.decodeString(-649993969, -169107799, 1762262646,
                        new byte[]{},
                        -157444836, false);
                int nextGetExtraId = MethodInvoker.GET_EXTRA_METHOD_ID;
                Object[] nextArgs = new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 2128602273, 432607001,
                        -1727249500, false)) > 0 ? 1 : 0];
                // Written as <= 1 ? 0 : one, this picks the same slot as the > 1 ? 1 : 0 form used
                // for the other two reads.
                nextArgs[Integer.parseInt(StringDecoder.decodeString(-401954192, -503743048, new byte[]{}, false)) <= 1 ? 0 : one] = nextTargetKey;
                nextTarget = (String) MethodInvoker.invokeOperation(nextIntent, nextGetExtraId, nextArgs);
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw keyword only lets the catch block end without
            // falling through.
            throw sneakyThrow(thrown);
        }
    }


    /**
     * 서브 프레그먼트를 액티비티 container에 변경한다.
     */
    private void replaceFragment(Fragment fragment)
    {
        // Exceptions from logging or the transaction are logged and swallowed, so a failed swap
        // leaves the activity running rather than crashing it.
        try
        {
            LogHelper.log(TAG,
                    StringDecoder.decodeString(-1511587249, 1274098662, -894729454, 1691412457,
                    new byte[]{},
                    false) + fragment);

            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // The container id is one of two layout ids, picked by a decoded comparison. The
            // fragment replaces whatever currently sits in that container.
            ft.replace(Integer.parseInt(StringDecoder.decodeString(-276377989,
                    new byte[]{}, -949813582, false)) > 2131296900
                    ? R.id.container : R.id.constraintLayout, fragment);
            // commit schedules the transaction to run later on the main thread; it does not apply
            // the change immediately.
            ft.commit();
        }
        catch (Exception e)
        {
            LogHelper.logException(e);
        }
    }

    @Override
    public void finish() {
        // super.finish runs first. The resets below then release the fragment references and the
        // static instance pointer.
        super.finish();

        pointFragment = null;
        eventListFragment = null;
        shoppingFragment = null;
        // After this line, code that reads FromLifeActivity.instance sees null as soon as the
        // activity finishes, even before onDestroy.
        instance = null;
        LogHelper.log(TAG,
                StringDecoder.decodeString(-1339912923, 42455117, 1808457565, -2037906640,
                new byte[]{}, false));
    }

    @Override
    public void onBackPressed() {
        try {
            // Only a non-empty returnTarget can trigger the custom back route. Otherwise control
            // falls through to super.onBackPressed.
            String target = returnTarget;
            int isEmptyId = MethodInvoker.IS_EMPTY_METHOD_ID;
            int one = 1;
            Object[] emptyArgs = new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 2128602273, 432607001,
                    -1727249500, false)) > 0 ? 1 : 0];
            emptyArgs[Integer.parseInt(StringDecoder.decodeString(-401954192, -503743048, new byte[]{}, false)) > 1 ? 1 : 0] = target;
            if (!(Boolean) MethodInvoker.invokeOperation(null, isEmptyId, emptyArgs)) {
                String compareTarget = returnTarget;
                int classNameId = MethodInvoker.CLASS_NAME_METHOD_ID;
                int classNameArgCount = Integer.parseInt(StringDecoder.decodeString(-401954192, -503743048, new byte[]{}, false)) > 1 ? 1 : 0;
                // Fetches the class name of LoadMethodChoiceActivity through CLASS_NAME_METHOD_ID.
                // The argument array is sized by a decoded comparison, and the result is then
                // compared with returnTarget.
                String loadMethodChoiceName = (String) MethodInvoker.invokeOperation(LoadMethodChoiceActivity.class, classNameId,
                        new Object[classNameArgCount]);
                int equalsId = MethodInvoker.STRING_EQUALS_METHOD_ID;
                Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-23722235, new byte[]{}, -1656971573,
                        2058158873, false)) > 1 ? 2 : 1];
                equalsArgs[Integer.parseInt(StringDecoder.decodeString(-401954192, -503743048, new byte[]{}, false)) > 1 ? 1 : 0] = compareTarget;
                equalsArgs[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 2128602273, 432607001, -1727249500, false)) > 0 ? 1
                        : 0] = loadMethodChoiceName;
                // On a match, back navigation starts LoadMethodChoiceActivity carrying nextTarget
                // under the shared key, instead of popping normally.
                if ((Boolean) MethodInvoker.invokeOperation(null, equalsId, equalsArgs)) {
                    Intent beforIntent = new Intent(this, LoadMethodChoiceActivity.class);
                    String nextTargetKey = StringDecoder.decodeString(-649993969, -169107799, 1762262646,
                            new byte[]{},
                            -157444836, false);
                    String nextTargetValue = nextTarget;
                    int putExtraId = MethodInvoker.PUT_EXTRA_METHOD_ID;
                    Object[] putExtraArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-23722235, new byte[]{}, -1656971573,
                            2058158873, false)) <= 3 ? 2 : 3];
                    putExtraArgs[Integer.parseInt(StringDecoder.decodeString(-401954192, -503743048, new byte[]{}, false)) > 1 ? 1 : 0] = nextTargetKey;
                    putExtraArgs[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 2128602273, 432607001, -1727249500, false))
                            <= 0 ? 0 : one] = nextTargetValue;
                    Intent extraIntent = (Intent) MethodInvoker.invokeOperation(beforIntent, putExtraId, putExtraArgs);
                    // The transition pair is set before startActivity and finish. The enter
                    // animation is one of two resources picked by a decoded comparison, while the
                    // exit animation is fixed.
                    overridePendingTransition(Integer.parseInt(StringDecoder.decodeString(1705874430,
                            new byte[]{}, 1195495397, false)) > 2130771988
                            ? R.anim.anim_prev_in : R.anim.anim_next_out_intro, R.anim.anim_prev_out);
                    startActivity(beforIntent);
                    // finish clears the fragments and instance. The return then skips
                    // super.onBackPressed, so the back action is not applied a second time.
                    finish();
                    return;
                }
            }
            // Reached when returnTarget is empty or does not match the LoadMethodChoiceActivity
            // class name.
            super.onBackPressed();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onClick(View view)
    {
        try
        {
            // The clicked view's id comes through GET_ID_METHOD_ID and is compared with one of two
            // button ids chosen by a decoded comparison. Clicks on any other view do nothing.
            if (((Integer) MethodInvoker.invokeOperation(view, MethodInvoker.GET_ID_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeString(-401954192, -503743048, new byte[]{}, false)) <= 1 ? 0
                    : 1])).intValue() == (Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 779227980, -56686663, 693619493, false)) <= 2131296674 ? R.id.btn_left
                    : R.id.btn_left_arrow))
            {
                // Routing through onBackPressed gives the button the same returnTarget handling as
                // the system back key.
                onBackPressed();
            }
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            // The layout resource is one of two, picked by a decoded comparison against a fixed
            // bound.
            setContentView(Integer.parseInt(StringDecoder.decodeString(-675324424,
                    new byte[]{}, 1770825053, 376707217, -1991557942, false))
                    > 2131492916 ? R.layout.activity_fromlife : R.layout.activity_coupon);

            // instance is published before getIntentData, so it stays set even if reading the
            // intent throws.
            instance = this;
            getIntentData();

            String currentType = menuType;
            String couponType = StringDecoder.decodeString(2043246315, -694222932, -1374839300, new byte[]{},
                    26894687, false);
            int equalsId = MethodInvoker.STRING_EQUALS_METHOD_ID;
            int one = 1;
            Object[] couponArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-23722235, new byte[]{}, -1656971573, 2058158873,
                    false)) <= 3 ? 2 : 3];
            couponArgs[Integer.parseInt(StringDecoder.decodeString(-401954192, -503743048, new byte[]{}, false)) > 1 ? 1 : 0] = currentType;
            couponArgs[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 2128602273, 432607001, -1727249500, false)) > 0 ? 1 : 0] = couponType;
            // If menuType equals the first decoded type, CouponActivity starts and the shared
            // finish at the end of the method closes this screen.
            if ((Boolean) MethodInvoker.invokeOperation(null, equalsId, couponArgs)) {
                startActivity(new Intent(this, CouponActivity.class));
            } else {
                // Leaving this block shows the unsupported-card message
                unsupportedCard: {
                    // Without a USIM-type card, a menuType equal to a second decoded type jumps
                    // straight to the unsupported-card toast. When a USIM card is present, this
                    // check is skipped entirely.
                    if (!TmoneyManager3.of(this).hasCardType(TmoneyManager3.ETMONEY_TYPE.USIM)) {
                        String usimMenuType = menuType;
                        String usimType = StringDecoder.decodeString(-1156717684, new byte[]{},
                                41147520, 1065927298, false);
                        int usimEqualsId = MethodInvoker.STRING_EQUALS_METHOD_ID;
                        Object[] usimArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-23722235, new byte[]{}, -1656971573,
                                2058158873, false)) > 1 ? 2 : 1];
                        usimArgs[Integer.parseInt(StringDecoder.decodeString(-401954192, -503743048, new byte[]{}, false)) > 1 ? 1 : 0] = usimMenuType;
                        usimArgs[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 2128602273, 432607001, -1727249500, false))
                                > 0 ? 1 : 0] = usimType;
                        if ((Boolean) MethodInvoker.invokeOperation(null, usimEqualsId, usimArgs)) {
                            break unsupportedCard;
                        }
                    }
                    // Content is shown only while the climate card is not terminated. A terminated
                    // card leaves the labelled block and ends at the unsupported-card toast and
                    // finish.
                    if (!TmoneyCardManager.getInstance(this).isClimateCardTerminated()) {
                        // The back button's id is chosen between two ids by a decoded comparison.
                        // That view gets this activity as its click listener, so onClick handles
                        // its taps.
                        View v = findViewById(Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 779227980, -56686663, 693619493, false)) > 2131296672 ? R.id.btn_left
                                : R.id.btn_layout);
                        int clickListenerId = MethodInvoker.SET_ON_CLICK_LISTENER_METHOD_ID;
                        Object[] clickArgs = new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{}, 2128602273,
                                432607001, -1727249500, false)) <= 0 ? 0 : one];
                        clickArgs[0] = this;
                        MethodInvoker.invokeOperation(v, clickListenerId, clickArgs);
                        TextView titleLabel = (TextView) findViewById(R.id.tv_title);

                        String logTag = TAG;
                        StringBuilder logBuilder = new StringBuilder();
                        Object[] prefixArgs = {};
                        // Logs menuType by running StringBuilder append and toString through
                        // MethodInvoker ids.
                        StringBuilder prefixedBuilder = (StringBuilder) MethodInvoker.invokeOperation(logBuilder, MethodInvoker.APPEND_METHOD_ID, prefixArgs);
                        Object[] menuTypeArgs = {menuType};
                        LogHelper.log(logTag,
                                (String) MethodInvoker.invokeOperation((StringBuilder) MethodInvoker.invokeOperation(prefixedBuilder, MethodInvoker.APPEND_METHOD_ID, menuTypeArgs),
                                MethodInvoker.TO_STRING_METHOD_ID, new Object[0]));

                        Object[] emptyArgs = {menuType};
                        // An empty menuType skips all three type checks and lands on the layout
                        // error toast and finish.
                        if (!(Boolean) MethodInvoker.invokeOperation(null, MethodInvoker.IS_EMPTY_METHOD_ID, emptyArgs)) {
                            String pointType = menuType;
                            Object[] pointArgs = {TYPE_POINT};
                            Fragment fragment;
                            // Types are tested in point, shopping, list order. The first match
                            // sets the title, reuses or creates its fragment, swaps it in, and
                            // returns with the activity left open.
                            if ((Boolean) MethodInvoker.invokeOperation(pointType, MethodInvoker.STRING_MATCH_METHOD_ID, pointArgs)) {
                                Object[] titleArgs = {getString(R.string.load_method_choice_btn_go_point)};
                                MethodInvoker.invokeOperation(titleLabel, MethodInvoker.SET_TEXT_METHOD_ID, titleArgs);
                                // New point and shopping fragments receive the launching intent
                                // through SetExtra; the event list fragment below does not.
                                if (pointFragment == null) {
                                    (pointFragment = PointFragment.newInstance()).SetExtra(getIntent());
                                }
                                fragment = pointFragment;
                                replaceFragment(fragment);
                                return;
                            }
                            String shoppingType = menuType;
                            Object[] shoppingArgs = {TYPE_SHOPPING};
                            if ((Boolean) MethodInvoker.invokeOperation(shoppingType, MethodInvoker.STRING_MATCH_METHOD_ID, shoppingArgs)) {
                                Object[] titleArgs = {getString(R.string.str_tab_title_shopping)};
                                MethodInvoker.invokeOperation(titleLabel, MethodInvoker.SET_TEXT_METHOD_ID, titleArgs);
                                if (shoppingFragment == null) {
                                    (shoppingFragment = ShoppingFragment.newInstance()).SetExtra(getIntent());
                                }
                                fragment = shoppingFragment;
                                replaceFragment(fragment);
                                return;
                            }
                            String listType = menuType;
                            Object[] listArgs = {TYPE_LIST};
                            if ((Boolean) MethodInvoker.invokeOperation(listType, MethodInvoker.STRING_MATCH_METHOD_ID, listArgs)) {
                                Object[] titleArgs = {getString(R.string.str_tab_title_financial)};
                                MethodInvoker.invokeOperation(titleLabel, MethodInvoker.SET_TEXT_METHOD_ID, titleArgs);
                                if (eventListFragment == null) {
                                    eventListFragment = EventListFragment.newInstance();
                                }
                                fragment = eventListFragment;
                                replaceFragment(fragment);
                                return;
                            }
                        }
                        // Reached when menuType is empty or matches none of the three types. The
                        // return that follows skips the unsupported-card toast and the second
                        // finish.
                        AppHelper.getInstance().showToastResId(getApplicationContext(), R.string.msg_err_main_layout);
                        finish();
                        return;
                    }
                }
                // Unsupported-card toast, reached from the USIM check or from a terminated climate
                // card. The message resource is picked between two strings by a decoded
                // comparison.
                AppHelper.getInstance()
                        .showToastResId(getApplicationContext(),
                        Integer.parseInt(StringDecoder.decodeString(new byte[]{},
                        998272450, 1026957765, false)) > 2131824581 ? R.string.str_not_support : R.string.str_non_target);
            }
            // Shared exit for the coupon hand-off and the unsupported-card path. The fragment
            // paths have already returned before this line.
            finish();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        LogHelper.log(TAG,
                StringDecoder.decodeString(648455017,
                new byte[]{}, -111607152, false));
    }

    /**
     * Casts the throwable to the inferred type T and throws it, so checked exceptions leave
     * methods that do not declare them. The RuntimeException return type lets callers write throw
     * sneakyThrow(x), and the method never actually returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
