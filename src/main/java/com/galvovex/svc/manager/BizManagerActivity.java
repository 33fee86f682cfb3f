/*
 * Builds a screen with a title bar, two tabs and a view pager, and sets it up in one of two ways
 * depending on a boolean extra read from the launching intent. onCreate sets the layout, stores
 * that extra in isAssistantManager and only then calls initView. initView needs the flag first,
 * because the flag picks the title-bar branch and is also passed to TabPagerAdapter. Most widget
 * calls go through dispatcher classes that take an operation constant and an Object[] of
 * arguments. Tab selection and page swipes are wired in both directions so the tabs and pages stay
 * in step.
 */
package com.galvovex.svc.manager;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.galvovex.base.BizBaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.lorvito.tmoney.R;

import unnamed.ApiCallDispatcher;
import unnamed.ApiCallDispatcher2;
import unnamed.DebouncedClickListener;
import unnamed.MethodDispatcher;
import unnamed.MethodDispatcher2;
import unnamed.OperationDispatcher;
import unnamed.StringDecoder;
import unnamed.TabPagerAdapter;

public class BizManagerActivity extends BizBaseActivity {
    /**
     * Set once in onCreate from the intent extra, falling back to a computed default. initView
     * reads it to pick the title-bar branch and hands it to TabPagerAdapter.
     */
    public boolean isAssistantManager;

    // View calls are routed through the dispatchers by method id
    public DebouncedClickListener managerClickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View view) {
            try {
                // The id comes back through the dispatcher as an Integer. The argument array holds
                // zero or one slot, depending on the comparison.
                int id = (Integer) OperationDispatcher.call(view, OperationDispatcher.GET_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(537726755, -293804763, new byte[]{}, 2079379178,
                        false)) <= 1 ? 0 : 1]);
                int leftSelector = Integer.parseInt(StringDecoder.decode(669217853,
                        new byte[]{}, -155497369, 731607836, 1396297778,
                        false));
                // Each resource id is picked by comparing a decoded integer with a threshold. A
                // match here closes the screen.
                if (id == (leftSelector > 2131296741 ? R.id.btn_title_left : R.id.btn_tcoin_charge)) {
                    BizManagerActivity.this.finish();
                } else if (id == (Integer.parseInt(StringDecoder.decode(new byte[]{}, 515887123, 1822893836, 1108009732, false)) > 2131296742 ? R.id.btn_title_right : R.id.btn_title_left)) {
                    BizManagerActivity.this.startActivity(new Intent(BizManagerActivity.this.context,
                            BizEmployeeRegistrationActivity.class));
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        // This is the same generic rethrow used at class level, repeated inside the anonymous
        // class.
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };

    private void initView() {
        try {
            //setTitle
            if (isAssistantManager) {
                // In this branch, each view id, string id, array size and array index is picked by
                // a decoded comparison rather than fixed.
                TextView titleView = (TextView) findViewById(Integer.parseInt(StringDecoder.decode(239848423, -909895335,
                        new byte[]{}, -1492290081, false)) > 2131299281
                        ? R.id.tv_title_amount : R.id.tv_title);
                int titleText = Integer.parseInt(StringDecoder.decode(1168901798,
                        new byte[]{}, -529226045, false)) <= 2131821452
                        ? R.string.biz_title_text_admin_manager : R.string.biz_title_text_assistant_manager;
                Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(1661152851, -566371957, 1403227550,
                        new byte[]{-21}, -1796495491, false)) > 0 ? 1 : 0];
                // The index is 0 or 1 and must be below the array length chosen just above. If it
                // is not, Java throws ArrayIndexOutOfBoundsException, which passes out through
                // rethrow.
                textArgs[Integer.parseInt(StringDecoder.decode(971614982, new byte[]{}, -1427294640, false)) > 1 ? 1 : 0] = titleText;
                OperationDispatcher.call(titleView, OperationDispatcher.SET_TEXT, textArgs);

                View leftButton = findViewById(Integer.parseInt(StringDecoder.decode(new byte[]{}, -2069351250, -1195266978, false)) > 2131296743
                        ? R.id.btn_title_right : R.id.btn_title_left);
                Object[] leftListenerArgs = new Object[Integer.parseInt(StringDecoder.decode(1661152851, -566371957, 1403227550,
                        new byte[]{-21}, -1796495491, false)) > 0 ? 1 : 0];
                leftListenerArgs[Integer.parseInt(StringDecoder.decode(971614982, new byte[]{}, -1427294640, false)) > 1 ? 1 : 0] = managerClickListener;
                OperationDispatcher.call(leftButton, OperationDispatcher.SET_ON_CLICK_LISTENER, leftListenerArgs);

                View rightButton = findViewById(Integer.parseInt(StringDecoder.decode(-692093252, -854514130,
                        new byte[]{}, 737457749, -655878794, false))
                        > 2131296742 ? R.id.btn_title_right : R.id.btn_title_left);
                // The visibility value is the result of a comparison, so it is 0 or 1. It goes
                // into slot 0 of an array whose length is also computed.
                int visibility = Integer.parseInt(StringDecoder.decode(971614982, new byte[]{}, -1427294640, false)) > 1 ? 1 : 0;
                Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decode(1661152851, -566371957, 1403227550,
                        new byte[]{-21}, -1796495491, false)) <= 0 ? 0 : 1];
                visibilityArgs[0] = visibility;
                OperationDispatcher.call(rightButton, OperationDispatcher.SET_VISIBILITY, visibilityArgs);

                // The listener is attached to btn_title_right directly, whatever view the lookup
                // above returned.
                OperationDispatcher.call(findViewById(R.id.btn_title_right), OperationDispatcher.SET_ON_CLICK_LISTENER,
                        new Object[]{managerClickListener});
            } else {
                // In the other case the values are fixed: the assistant-manager title, the
                // listener on the left button, and a right button set to 4, which is
                // View.INVISIBLE.
                OperationDispatcher.call((TextView) findViewById(R.id.tv_title), OperationDispatcher.SET_TEXT,
                        new Object[]{R.string.biz_title_text_assistant_manager});
                OperationDispatcher.call(findViewById(R.id.btn_title_left), OperationDispatcher.SET_ON_CLICK_LISTENER,
                        new Object[]{managerClickListener});
                OperationDispatcher.call(findViewById(R.id.btn_title_right), OperationDispatcher.SET_VISIBILITY, new Object[]{4});
            }

            //TabLayout TabSet
            TabLayout tabContent = (TabLayout) findViewById(R.id.tab_contents);
            TabLayout.Tab firstTab = (TabLayout.Tab) ApiCallDispatcher.call(tabContent, ApiCallDispatcher.NEW_TAB, new Object[0]);
            // SET_TEXT must return the tab itself, because its result is cast to TabLayout.Tab and
            // passed straight to ADD_TAB.
            ApiCallDispatcher.call(tabContent, ApiCallDispatcher.ADD_TAB, new Object[]{
                    (TabLayout.Tab) ApiCallDispatcher.call(firstTab, ApiCallDispatcher.SET_TEXT,
                            new Object[]{getString(R.string.biz_text_assitant_manager_tab1)})});
            TabLayout.Tab secondTab = (TabLayout.Tab) ApiCallDispatcher.call(tabContent, ApiCallDispatcher.NEW_TAB, new Object[0]);
            ApiCallDispatcher.call(tabContent, ApiCallDispatcher.ADD_TAB, new Object[]{
                    (TabLayout.Tab) ApiCallDispatcher.call(secondTab, ApiCallDispatcher.SET_TEXT,
                            new Object[]{getString(R.string.biz_text_assitant_manager_tab2)})});

            //PagerView Connect
            TabPagerAdapter tabPager = new TabPagerAdapter(getSupportFragmentManager(),
                    (Integer) ApiCallDispatcher.call(tabContent, ApiCallDispatcher.GET_TAB_COUNT, new Object[0]), isAssistantManager);
            ViewPager viewPager = (ViewPager) findViewById(R.id.vp_manager);
            MethodDispatcher.call(viewPager, MethodDispatcher.SET_ADAPTER, new Object[]{tabPager});
            // This covers the pager-to-tab direction: swiping a page moves the selected tab.
            MethodDispatcher2.call(viewPager, MethodDispatcher2.ADD_ON_PAGE_CHANGE_LISTENER,
                    new Object[]{new TabLayout.TabLayoutOnPageChangeListener(tabContent)});
            // This covers the tab-to-pager direction: selecting a tab moves the pager to the same
            // position. Reselect and unselect do nothing.
            TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabReselected(TabLayout.Tab tab) {}

                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    try {
                        int position = (Integer) ApiCallDispatcher.call(tab, ApiCallDispatcher.GET_POSITION,
                                new Object[Integer.parseInt(StringDecoder.decode(-427870331, 611447476, new byte[]{},
                                1528514855, -241277122, false)) > 1 ? 1 : 0]);
                        Object[] positionArgs = new Object[Integer.parseInt(StringDecoder.decode(873425029, -123688034, 1194547810,
                                new byte[]{}, false)) > 0 ? 1 : 0];
                        positionArgs[Integer.parseInt(StringDecoder.decode(-427870331, 611447476, new byte[]{}, 1528514855,
                                -241277122, false)) <= 1 ? 0 : 1] = position;
                        // The array size and the index of the position slot each come from a
                        // decoded comparison. The call only works when the index fits the length.
                        ApiCallDispatcher2.call(viewPager, ApiCallDispatcher2.SET_CURRENT_ITEM, positionArgs);
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {}

                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            };
            ApiCallDispatcher.call(tabContent, ApiCallDispatcher.ADD_ON_TAB_SELECTED_LISTENER, new Object[]{tabSelectedListener});
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // The layout is one of two resources, picked by comparing a decoded integer with a
            // threshold. The views that initView looks up must exist in whichever layout is used.
            setContentView(Integer.parseInt(StringDecoder.decode(372800472, 2140990302, -1800725337,
                    new byte[]{}, false)) > 2131492953
                    ? R.layout.biz_manager_activity : R.layout.biz_main_title_layout);
            Intent intent = getIntent();
            // The extra's key is decoded at run time. The default value and the argument slots are
            // all computed by comparisons.
            String extraKey = StringDecoder.decode(new byte[]{}, 1546267759, 1491777059, 826304048, -1919699141, false);
            boolean defaultValue = Integer.parseInt(StringDecoder.decode(971614982, new byte[]{}, -1427294640, false)) > 1;
            Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decode(1366131512, new byte[]{}, -956630623, false))
                    <= 3 ? 2 : 3];
            extraArgs[Integer.parseInt(StringDecoder.decode(971614982, new byte[]{}, -1427294640, false)) > 1 ? 1 : 0] = extraKey;
            extraArgs[Integer.parseInt(StringDecoder.decode(1661152851, -566371957, 1403227550, new byte[]{-21}, -1796495491, false))
                    > 0 ? 1 : 0] = defaultValue;
            // The dispatcher's result is cast to Boolean and unboxed, so a null result would throw
            // NullPointerException.
            isAssistantManager = (Boolean) OperationDispatcher.call(intent, OperationDispatcher.GET_BOOLEAN_EXTRA, extraArgs);
            // This runs last, once isAssistantManager holds its final value.
            initView();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Generic rethrow trick: the unchecked cast to T lets any Throwable, checked ones included,
     * leave unwrapped without a throws clause. The RuntimeException return type exists only so
     * callers can write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
