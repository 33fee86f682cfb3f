/*
 * Builds the left menu's second-level list: onCreateView inflates a layout, loads member settings
 * and login preferences, and fills a MenuViewHolder whose two lists pair each shown
 * CheckedTextView with the sub-fragment it opens at the same index. Each item's click stream feeds
 * selected(), which checks the clicked item, unchecks the rest, swaps the paired sub-fragment into
 * a child container and records the index in lastSelected and currentMenu. onResume re-selects
 * currentMenu when it differs from lastSelected, and selectMenu picks an item by view id. The
 * holder is emptied and dropped when the view or fragment is destroyed, so the list-based methods
 * need a fresh onCreateView before they run again.
 */
package com.fenlera.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.fragment.app.FragmentTransaction;

import com.lorvito.tmoney.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.reactivex.Observable;

import unnamed.BizAutoLogin;
import unnamed.LoginPrefs;
import unnamed.MemberSettings;
import unnamed.OperationInvoker;
import unnamed.PayObserveHub;
import unnamed.StringDecoder;
import unnamed.TmoneyCardManager;
import unnamed.TmoneyManager3;

/**
 * 좌측메뉴의 2뎁스 메뉴 fragment
 */
public class LeftMenuMiddleFragment extends BaseFragment {
    public static final String TAG = "LeftMenuMiddleFragment";
    /**
     * Shared instance handed out by getInstance; it is public, so other code can also replace or
     * clear it.
     */
    public static LeftMenuMiddleFragment instance = null;

    /**
     * currentMenu is static, so creating any instance resets the selection index shared by every
     * instance back to the first item.
     */
    public LeftMenuMiddleFragment() {
        currentMenu = 0;
    }

    /**
     * Creates the instance on the first call when the field is null and otherwise returns the
     * stored one.
     */
    public static LeftMenuMiddleFragment getInstance() {
        if (instance == null) {
            synchronized (LeftMenuMiddleFragment.class) {
                instance = new LeftMenuMiddleFragment();
            }
        }
        return instance;
    }

    // 메뉴 항목과 그에 대응하는 하위 fragment 목록
    public class MenuViewHolder {
        /**
         * Index i here always belongs with index i in subFragments, because the constructor adds
         * an item and its fragment together or in matching order; selected() uses the same
         * position to fetch both.
         */
        public List<CheckedTextView> menuItems = new ArrayList<>();
        public List<BaseFragment> subFragments = new ArrayList<>();

        /**
         * Reads sessionInfo, getContext() and getActivity(), so it must run after onCreateView has
         * loaded sessionInfo and while the fragment is attached.
         */
        public MenuViewHolder(View view) {
            TmoneyCardManager manager = TmoneyCardManager.getInstance(getContext());

            // This one flag decides between the free-card and tmoney entries in both branches
            // below and also blocks the trailing pre-free-card entry.
            final boolean isClimateTerminated = manager.isClimateCardTerminated();
            // NOUSIM
            if (!TmoneyManager3.of(getContext()).isUsimType(TmoneyManager3.ETMONEY_TYPE.USIM)) {
                // Hides both entries up front; the branches below show at most one of them again.
                view.findViewById(R.id.menu_tmoney).setVisibility(View.GONE);
                view.findViewById(R.id.menu_freecard).setVisibility(View.GONE);
                // With a live climate card and no-USIM support, the payoff-card entry is the only
                // one added in this branch, so neither tmoney nor free card appears.
                if (!isClimateTerminated && manager.isNoUsimSupported()) {
                    menuItems.add(view.findViewById(R.id.menu_payoff_card));
                    view.findViewById(R.id.menu_payoff_card).setVisibility(View.VISIBLE);
                    subFragments.add(LeftMenuSubPayoffCardFragment.getInstance());
                } else {
                    view.findViewById(R.id.menu_payoff_card).setVisibility(View.GONE);
                    if (isClimateTerminated) {
                        menuItems.add(view.findViewById(R.id.menu_freecard));
                        view.findViewById(R.id.menu_freecard).setVisibility(View.VISIBLE);
                        subFragments.add(LeftMenuSubFreeCardFragment.getInstance());
                    }

                    // Tmoney is shown only for the two non-member types; any other type gets no
                    // tmoney entry here, and gets no free-card entry either unless the climate
                    // card is terminated.
                    TmoneyManager3.ETMONEY_TYPE tmoneyType = TmoneyManager3.of(getContext()).getType();
                    if (tmoneyType == TmoneyManager3.ETMONEY_TYPE.NON_MEMBER_ONLY_USIM || tmoneyType == TmoneyManager3.ETMONEY_TYPE.NON_MEMBER_HAVE_TMONEY_CARD) {
                        view.findViewById(R.id.menu_tmoney).setVisibility(View.VISIBLE);
                        menuItems.add(view.findViewById(R.id.menu_tmoney));
                        subFragments.add(LeftMenuSubTmoneyFragment.getInstance());
                    }
                }
            } else {
                // On USIM devices exactly one of free card or tmoney is added, chosen by the
                // termination flag.
                if (isClimateTerminated) {
                    view.findViewById(R.id.menu_tmoney).setVisibility(View.GONE);
                    menuItems.add(view.findViewById(R.id.menu_freecard));
                    view.findViewById(R.id.menu_freecard).setVisibility(View.VISIBLE);
                    subFragments.add(LeftMenuSubFreeCardFragment.getInstance());
                } else {
                    view.findViewById(R.id.menu_freecard).setVisibility(View.GONE);
                    view.findViewById(R.id.menu_tmoney).setVisibility(View.VISIBLE);
                    menuItems.add(view.findViewById(R.id.menu_tmoney));
                    subFragments.add(LeftMenuSubTmoneyFragment.getInstance());
                }
            }

            boolean existingPASS = TmoneyManager3.of(getContext()).hasPassCard(getActivity(), false);
            // The pass-card entry is hidden only when pass cards are unsupported and one already
            // exists; unsupported with no existing card still shows it.
            if (!manager.isPassCardSupported() && existingPASS) {
                view.findViewById(R.id.menu_passcard).setVisibility(View.GONE);
            } else {
                menuItems.add(view.findViewById(R.id.menu_passcard));
                view.findViewById(R.id.menu_passcard).setVisibility(View.VISIBLE);
                subFragments.add(LeftMenuSubPassCardFragment.getInstance());
            }

            // A stored last payee name hides K-Pass; otherwise the entry is added without a
            // visibility change, so it keeps the layout's own setting.
            if (sessionInfo.hasLastPayeeName()) {
                view.findViewById(R.id.menu_kpass).setVisibility(View.GONE);
            } else {
                menuItems.add(view.findViewById(R.id.menu_kpass));
                subFragments.add(LeftMenuSubKPassFragment.getInstance());
            }

            // The EV-charging entry is also added without being made visible, relying on the
            // layout default.
            if (TmoneyManager3.of(getContext()).isEvmSupported()) {
                menuItems.add(view.findViewById(R.id.menu_electriccar));
                subFragments.add(LeftMenuSubEvmFragment.getInstance());
            } else {
                view.findViewById(R.id.menu_electriccar).setVisibility(View.GONE);
            }
            // Card, pay, customer service, event and galvovex are always added in this order, so
            // their indices shift with the conditional entries before them. Example: USIM, not
            // terminated, pass shown, K-Pass shown, EVM supported gives tmoney 0, pass 1, K-Pass
            // 2, EVM 3, card 4, pay 5, customer service 6, event 7, galvovex 8.
            menuItems.add(view.findViewById(R.id.menu_card));
            view.findViewById(R.id.menu_card).setVisibility(View.VISIBLE);
            subFragments.add(LeftMenuSubCardFragment.getInstance());

            menuItems.add(view.findViewById(R.id.menu_pay));
            subFragments.add(LeftMenuSubPayFragment.getInstance());

            // The three items go in first and their three fragments follow in the same order,
            // which keeps the index pairing intact.
            menuItems.add(view.findViewById(R.id.menu_cs));
            menuItems.add(view.findViewById(R.id.menu_event));
            menuItems.add(view.findViewById(R.id.menu_galvovex));

            subFragments.add(LeftMenuSubCustomerFragment.getInstance());
            subFragments.add(LeftMenuSubEventFragment.getInstance());
            subFragments.add(LeftMenuSubGalvovexFragment.getInstance());

            // Requires a non-terminated climate card while the earlier free-card entry requires a
            // terminated one, so the free-card fragment is listed at most once.
            if (manager.isTmoneyAvailable() && !isClimateTerminated) {
                menuItems.add(view.findViewById(R.id.menu_freecard_pre));
                view.findViewById(R.id.menu_freecard_pre).setVisibility(View.VISIBLE);
                subFragments.add(LeftMenuSubFreeCardFragment.getInstance());
            } else {
                view.findViewById(R.id.menu_freecard_pre).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Null before onCreateView and after clearViewHolder; every list-based method dereferences it
     * directly.
     */
    public MenuViewHolder viewHolder;
    /**
     * Static so the chosen index outlives view recreation; onResume uses it to restore the
     * selection.
     */
    public static int currentMenu = 0;
    /**
     * Starts at -1 so it differs from any index currentMenu can take, forcing a selection on the
     * first onResume.
     */
    public int lastSelected = -1;

    /**
     * Must be loaded before MenuViewHolder is built, since its constructor checks the last payee
     * name.
     */
    public MemberSettings sessionInfo;
    public LoginPrefs       cardInfo;
    public boolean resumed = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The layout comes from one of two resources, chosen by comparing a decoded number
            // with a fixed constant.
            int id = Integer.parseInt(StringDecoder.decodeNumber(713234608, 1817177496, new byte[]{}, -1859420220, false)) > 2131493169
                    ? R.layout.left_menu_middle : R.layout.left_menu_bottom_use;
            // The argument array holds two or three slots depending on a decoded comparison; the
            // slots below receive the layout id and a null root before the inflate call goes
            // through OperationInvoker.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeNumber(825535297, -989474569, new byte[]{106}, 1809682493,
                    1586909611, false)) <= 3 ? 2 : 3];
            args[Integer.parseInt(StringDecoder.decodeNumberA(new byte[]{}, -1276734305, 1701431504, -1091421869, 663351111, false))
                    > 1 ? 1 : 0] = id;
            args[Integer.parseInt(StringDecoder.decodeNumber(new byte[]{20}, -1059397195, 520981399, false)) > 0 ? 1 : 0] = null;
            View fragment = (View) OperationInvoker.invoke(inflater, OperationInvoker.INFLATE, args);

            // Loaded before the holder is built because its constructor reads sessionInfo.
            sessionInfo = MemberSettings.load(getContext());
            cardInfo    = LoginPrefs.getInstance(getContext());

            viewHolder = new MenuViewHolder(fragment);
            // Overwrites whatever index persisted in the static field with 0 or 1, picked by a
            // decoded comparison.
            currentMenu = Integer.parseInt(StringDecoder.decodeNumberA(new byte[]{}, -1276734305, 1701431504, -1091421869, 663351111,
                    false)) > 1 ? 1 : 0;

            // Needs the holder already filled, since it subscribes to every item in menuItems.
            clicks();

            return fragment;
        } catch (Throwable e) {
            // rethrow passes the original Throwable on unchanged instead of wrapping it.
            throw rethrow(e);
        }
    }

    @Override
    public void init() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Also called from onDestroy; the null check in clearViewHolder makes the second call do
        // nothing.
        clearViewHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        clearViewHolder();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Empties both lists and then drops the holder; the sub-fragments come from their own
     * getInstance methods and are not destroyed here, only removed from the lists.
     */
    private void clearViewHolder() {
        try {
            if (viewHolder != null) {
                if (viewHolder.subFragments != null) {
                    OperationInvoker.invoke(viewHolder.subFragments, OperationInvoker.CLEAR,
                            new Object[Integer.parseInt(StringDecoder.decodeNumberA(new byte[]{}, -1276734305, 1701431504,
                            -1091421869, 663351111, false)) > 1 ? 1 : 0]);
                }
                if (viewHolder.menuItems != null) {
                    OperationInvoker.invoke(viewHolder.menuItems, OperationInvoker.CLEAR,
                            new Object[Integer.parseInt(StringDecoder.decodeNumberA(new byte[]{}, -1276734305, 1701431504,
                            -1091421869, 663351111, false)) > 1 ? 1 : 0]);
                }

                viewHolder = null;
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void onResume() {
        try {
            super.onResume();
            // Serves as the alternative slot index when the decoded comparison below does not
            // choose slot 0.
            int altIndex = 1;
            resumed = Integer.parseInt(StringDecoder.decodeNumberA(new byte[]{}, -1276734305, 1701431504, -1091421869, 663351111,
                    false)) > 1;

            // Skips work when the last click already set both indices to the same value, so
            // returning to the screen does not replace the sub-fragment again.
            if ( lastSelected != currentMenu ) {
                int menuLen = ((Integer) OperationInvoker.invoke(viewHolder.menuItems, OperationInvoker.SIZE,
                        new Object[Integer.parseInt(StringDecoder.decodeNumberA(new byte[]{}, -1276734305, 1701431504, -1091421869,
                        663351111, false)) > 1 ? 1 : 0])).intValue();
                // Falls back when the saved index is past the end, for example currentMenu 9 with
                // only 8 items after a conditional entry disappeared.
                if (menuLen <= currentMenu)
                    currentMenu = Integer.parseInt(StringDecoder.decodeNumberA(new byte[]{}, -1276734305, 1701431504, -1091421869,
                            663351111, false)) > 1 ? 1 : 0;

                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeNumber(new byte[]{20}, -1059397195, 520981399, false))
                        > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decodeNumberA(new byte[]{}, -1276734305, 1701431504, -1091421869, 663351111,
                        false)) <= 1 ? 0 : altIndex] = currentMenu;
                // selected() sets lastSelected to this index, so the next resume skips unless the
                // index changes.
                selected((CheckedTextView) OperationInvoker.invoke(viewHolder.menuItems, OperationInvoker.GET, args));
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Subscribes selected() to the click stream that BaseFragment's clickObservable builds for
     * each item; it is called once per onCreateView.
     */
    private void clicks() {
        try {
            Iterator iterator = (Iterator) OperationInvoker.invoke(viewHolder.menuItems, OperationInvoker.ITERATOR,
                    new Object[Integer.parseInt(StringDecoder.decodeNumberA(new byte[]{}, -1276734305, 1701431504, -1091421869,
                    663351111, false)) > 1 ? 1 : 0]);
            while ((Boolean) OperationInvoker.invoke(iterator, OperationInvoker.HAS_NEXT,
                    new Object[Integer.parseInt(StringDecoder.decodeNumberA(new byte[]{}, -1276734305, 1701431504, -1091421869,
                    663351111, false)) > 1 ? 1 : 0])) {
                CheckedTextView mview = (CheckedTextView) OperationInvoker.invoke(iterator, OperationInvoker.NEXT,
                        new Object[Integer.parseInt(StringDecoder.decodeNumberA(new byte[]{}, -1276734305, 1701431504, -1091421869,
                        663351111, false)) > 1 ? 1 : 0]);
                Observable<CheckedTextView> observable = clickObservable(mview);
                observable.subscribe(this::selected);
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Scans every item by position, comparing it with the clicked view through EQUALS; the match
     * is checked and its paired fragment shown, all others are unchecked. A view not found in the
     * list leaves every item unchecked and both indices unchanged. The start position is 0 or 1 by
     * a decoded comparison.
     */
    private void selected(CheckedTextView mview) {
        try {
            int pos;
            if (Integer.parseInt(StringDecoder.decodeNumberA(new byte[]{}, -1276734305, 1701431504, -1091421869, 663351111, false))
                    > 1) {
                pos = 1;
            } else {
                pos = 0;
            }
            for ( ; pos < ((Integer) OperationInvoker.invoke(viewHolder.menuItems, OperationInvoker.SIZE,
                    new Object[Integer.parseInt(StringDecoder.decodeNumberA(new byte[]{}, -1276734305, 1701431504, -1091421869,
                    663351111, false)) > 1 ? 1 : 0])).intValue(); pos++ ) {
                Object[] getArgs = new Object[Integer.parseInt(StringDecoder.decodeNumber(new byte[]{20}, -1059397195, 520981399, false))
                        > 0 ? 1 : 0];
                getArgs[Integer.parseInt(StringDecoder.decodeNumberA(new byte[]{}, -1276734305, 1701431504, -1091421869, 663351111,
                        false)) > 1 ? 1 : 0] = pos;
                CheckedTextView view = (CheckedTextView) OperationInvoker.invoke(viewHolder.menuItems, OperationInvoker.GET, getArgs);
                Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decodeNumber(new byte[]{20}, -1059397195, 520981399, false))
                        > 0 ? 1 : 0];
                equalsArgs[Integer.parseInt(StringDecoder.decodeNumberA(new byte[]{}, -1276734305, 1701431504, -1091421869, 663351111,
                        false)) > 1 ? 1 : 0] = mview;
                if ((Boolean) OperationInvoker.invoke(view, OperationInvoker.EQUALS, equalsArgs)) {
                    Object[] selectedArgs = new Object[Integer.parseInt(StringDecoder.decodeNumber(new byte[]{20}, -1059397195, 520981399,
                            false)) > 0 ? 1 : 0];
                    selectedArgs[Integer.parseInt(StringDecoder.decodeNumberA(new byte[]{}, -1276734305, 1701431504, -1091421869, 663351111,
                            false)) > 1 ? 1 : 0] = pos;
                    CheckedTextView selectedView = (CheckedTextView) OperationInvoker.invoke(viewHolder.menuItems, OperationInvoker.GET,
                            selectedArgs);
                    // The checked state written to the matching item comes from a decoded
                    // comparison rather than a literal.
                    boolean checked = Integer.parseInt(StringDecoder.decodeNumber(new byte[]{20}, -1059397195, 520981399, false)) > 0;
                    Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeNumber(new byte[]{20}, -1059397195, 520981399,
                            false)) > 0 ? 1 : 0];
                    checkArgs[0] = checked;
                    OperationInvoker.invoke(selectedView, OperationInvoker.SET_CHECKED, checkArgs);

                    // The same position indexes subFragments, which is why the two lists must stay
                    // aligned.
                    BaseFragment fragment = (BaseFragment) OperationInvoker.invoke(viewHolder.subFragments, OperationInvoker.GET,
                            new Object[]{pos});
                    replaceFramgnet(fragment);

                    // The login-state refresh runs only when switching to the pay entry from a
                    // different one, not when it is clicked again.
                    if ( ((Integer) OperationInvoker.invoke(mview, OperationInvoker.GET_ID, new Object[0])).intValue() == R.id.menu_pay
                            && lastSelected != pos )
                        PayObserveHub.refreshLoginStateWithoutForce();

                    // 사업자
                    if ( ((Integer) OperationInvoker.invoke(mview, OperationInvoker.GET_ID, new Object[0])).intValue() == R.id.menu_galvovex
                            && lastSelected != pos ) {
                        String accessToken = sessionInfo.getSecondaryToken();
                        if (!(Boolean) OperationInvoker.invoke(null, OperationInvoker.CHECK_NULL, new Object[]{accessToken})) {
                            accessToken = sessionInfo.getAccessToken();
                            if (!(Boolean) OperationInvoker.invoke(null, OperationInvoker.CHECK_NULL, new Object[]{accessToken})) {
                                accessToken = cardInfo.getAccessToken();
                                if (!(Boolean) OperationInvoker.invoke(null, OperationInvoker.CHECK_NULL, new Object[]{accessToken})
                                        && !cardInfo.isSavedFlag()) {
                                    BizAutoLogin.startAutoLogin(getActivity());
                                }
                            }
                        }
                    }

                    // Updating both after the replace keeps onResume from repeating this
                    // selection.
                    lastSelected = pos;
                    currentMenu = pos;
                } else {
                    CheckedTextView uncheckedView = (CheckedTextView) OperationInvoker.invoke(viewHolder.menuItems, OperationInvoker.GET,
                            new Object[]{pos});
                    OperationInvoker.invoke(uncheckedView, OperationInvoker.SET_CHECKED, new Object[]{false});
                }
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Selects the first item whose view id equals rid; an id absent from the list does nothing.
     */
    public void selectMenu(int rid) {
        try {
            Iterator iterator = (Iterator) OperationInvoker.invoke(viewHolder.menuItems, OperationInvoker.ITERATOR,
                    new Object[Integer.parseInt(StringDecoder.decodeNumberA(new byte[]{}, -1276734305, 1701431504, -1091421869,
                    663351111, false)) > 1 ? 1 : 0]);
            while ((Boolean) OperationInvoker.invoke(iterator, OperationInvoker.HAS_NEXT,
                    new Object[Integer.parseInt(StringDecoder.decodeNumberA(new byte[]{}, -1276734305, 1701431504, -1091421869,
                    663351111, false)) > 1 ? 1 : 0])) {
                CheckedTextView menu = (CheckedTextView) OperationInvoker.invoke(iterator, OperationInvoker.NEXT,
                        new Object[Integer.parseInt(StringDecoder.decodeNumberA(new byte[]{}, -1276734305, 1701431504, -1091421869,
                        663351111, false)) > 1 ? 1 : 0]);
                if (((Integer) OperationInvoker.invoke(menu, OperationInvoker.GET_ID,
                        new Object[Integer.parseInt(StringDecoder.decodeNumberA(new byte[]{}, -1276734305, 1701431504, -1091421869,
                        663351111, false)) > 1 ? 1 : 0])).intValue() == rid) {
                    selected(menu);
                    break;
                }
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Begins a transaction on the child fragment manager, so the sub-fragment lives inside this
     * fragment's view. The container is one of two ids chosen by a decoded comparison, the tag is
     * a decoded string, and replace is followed by commit through OperationInvoker.
     */
    private void replaceFramgnet(BaseFragment fragment) {
        try {
            FragmentTransaction ft = (FragmentTransaction) OperationInvoker.invoke(getChildFragmentManager(),
                    OperationInvoker.BEGIN_TRANSACTION,
                    new Object[Integer.parseInt(StringDecoder.decodeNumberA(new byte[]{}, -1276734305, 1701431504, -1091421869,
                    663351111, false)) > 1 ? 1 : 0]);
            int replace = Integer.parseInt(StringDecoder.decodeNumberB(-1690709740, 923762729, -1414938550,
                    new byte[]{}, false)) <= 2131298748 ? R.id.sub_menu : R.id.sub_view;
            String tag = StringDecoder.decodeNumberA(new byte[]{}, 286388007, -1018792503, 1070463604, -1291461533, false);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeNumber(845095203, -1704648875, 792965012, new byte[]{99},
                    -1418289444, false)) > 2 ? 3 : 2];
            args[Integer.parseInt(StringDecoder.decodeNumberA(new byte[]{}, -1276734305, 1701431504, -1091421869, 663351111, false))
                    > 1 ? 1 : 0] = replace;
            args[Integer.parseInt(StringDecoder.decodeNumber(new byte[]{20}, -1059397195, 520981399, false)) > 0 ? 1 : 0] = fragment;
            args[Integer.parseInt(StringDecoder.decodeNumber(825535297, -989474569, new byte[]{106}, 1809682493, 1586909611, false))
                    <= 3 ? 2 : 3] = tag;
            OperationInvoker.invoke(ft, OperationInvoker.REPLACE, args);
            OperationInvoker.invoke(ft, OperationInvoker.COMMIT,
                    new Object[Integer.parseInt(StringDecoder.decodeNumberA(new byte[]{}, -1276734305, 1701431504, -1091421869,
                    663351111, false)) <= 1 ? 0 : 1]);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // 검사 예외를 선언 없이 그대로 다시 던짐
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
