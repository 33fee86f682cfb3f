package com.fenlera.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ServiceCodes;

/**
 * The home screen's traffic card tab: a strip with one button per card kind (T-money, pay traffic, pass card, free
 * card, plate card, GalvoVex, watch) over the kinds' pages; each page is its card fragment, and the picked kind's
 * page shows while the others hide.
 */
public class MainHomeTabTmoneyFragment extends BaseFragment {

    /** The tab's views: its root (where each kind's page has its layout) and its button strip. */
    public static class ViewHolder {
        public View rootView;
        public View tabView;

        public View getRootView() {
            return rootView;
        }

        public View getTabView() {
            return tabView;
        }
    }

    static final ServiceCodes.EMAIN_CARD[] CARDS = {
            ServiceCodes.EMAIN_CARD.TMONEY, ServiceCodes.EMAIN_CARD.PAY_TRAFFIC, ServiceCodes.EMAIN_CARD.PASSCARD,
            ServiceCodes.EMAIN_CARD.FREECARD, ServiceCodes.EMAIN_CARD.PLATE, ServiceCodes.EMAIN_CARD.GALVOVEX,
            ServiceCodes.EMAIN_CARD.WATCH};

    private static ServiceCodes.EMAIN_CARD selectedCard = ServiceCodes.EMAIN_CARD.TMONEY;

    public final ViewHolder contentHolder = new ViewHolder();
    public final List<MainHomeRootFragment> cardFragments = new ArrayList<>();

    /** Whether the given kind's page is the one shown. */
    public static boolean getIsSelect(ServiceCodes.EMAIN_CARD card) {
        return selectedCard == card;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout tabs = new LinearLayout(getActivity());
        tabs.setOrientation(LinearLayout.HORIZONTAL);
        root.addView(tabs);
        LinearLayout pages = new LinearLayout(getActivity());
        pages.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(getActivity());
        scroll.addView(pages);
        root.addView(scroll);
        for (final ServiceCodes.EMAIN_CARD card : CARDS) {
            Button tab = new Button(getActivity());
            tab.setText(card.getCode());
            tab.setOnClickListener(v -> select(card));
            tabs.addView(tab);
            LinearLayout cardLayout = new LinearLayout(getActivity());
            cardLayout.setId(card.getId());
            cardLayout.setVisibility(View.GONE);
            FrameLayout page = new FrameLayout(getActivity());
            page.setId(card.getIdList());
            cardLayout.addView(page);
            pages.addView(cardLayout);
        }
        contentHolder.rootView = root;
        contentHolder.tabView = tabs;
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!cardFragments.isEmpty()) {
            return;
        }
        for (int index = 0; index < CARDS.length; index++) {
            cardFragments.add(createPage(CARDS[index], index));
        }
        androidx.fragment.app.FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (MainHomeRootFragment page : cardFragments) {
            transaction.add(page.getCardType().getIdList(), page);
        }
        transaction.commitNow();
        for (MainHomeRootFragment page : cardFragments) {
            page.init();
        }
    }

    private MainHomeRootFragment createPage(ServiceCodes.EMAIN_CARD card, int index) {
        switch (card) {
            case PAY_TRAFFIC:
                return new MainHomeTabGarsaToTrafficFragment(this, card, index);
            case PASSCARD:
                return new MainHomeTabTmoneyPasscardFragment(this, card, index);
            case FREECARD:
                return new MainHomeTabTmoneyFreecardFragment(this, card, index);
            case PLATE:
                return new MainHomeTabTmoneyCardFragment(this, card, index);
            case GALVOVEX:
                return new MainHomeTabTmoneyGalvoVexFragment(this, card, index);
            case WATCH:
                return new MainHomeTabTmoneyWatchFragment(this, card, index);
            default:
                return new MainHomeTabTmoneyTmoneyFragment(this, card, index);
        }
    }

    /** Shows the page of the given kind and hides the others. */
    public void select(ServiceCodes.EMAIN_CARD card) {
        selectedCard = card;
        for (MainHomeRootFragment page : cardFragments) {
            page.setSelect(page.getCardType() == card);
        }
    }

    /** A page finished its start: the picked kind's page is shown once it is ready. */
    public void setChildFragmentInit() {
        for (MainHomeRootFragment page : cardFragments) {
            if (page.getCardType() == selectedCard && page.isAdded()) {
                page.setSelect(true);
            }
        }
    }
}
