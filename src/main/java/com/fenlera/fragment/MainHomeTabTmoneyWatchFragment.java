/*
 * Card fragment built on MainHomeRootFragment. onCreateView inflates a layout through
 * OperationInvoker, gathers views from that layout and from the parent's root view into
 * WatchViews, and wires click streams. init subscribes to WatchRepository.watchSubject before the
 * base init notifies the parent. Each emission then reaches setWatchInfo on the main thread, which
 * rearranges layout visibility and the balance title. setData asks WatchRepository to fetch, and
 * updateUI only logs.
 */
package com.fenlera.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.fenlera.kscc.sslio.dto.response.MBR0003ResponseDTO;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import unnamed.AppLog;
import unnamed.OperationInvoker;
import unnamed.ServiceCodes;
import unnamed.StringDecoder;
import unnamed.WatchRepository;

public class MainHomeTabTmoneyWatchFragment extends MainHomeRootFragment {
    /**
     * Used as the tag for the click event logs; the other log calls use a decoded tag.
     */
    public static final String TAG = "MainHomeTabTmoneyWatchFragment";

    /**
     * Stays null until onCreateView runs. setWatchInfo reads it without a null check, so it must
     * be set before any watchSubject emission is handled.
     */
    public WatchViews watchViews;

    /**
     * The first six views are found in the inflated fragment view. The rest are found in the
     * parent's contentHolder root view, not in the view passed in.
     */
    public class WatchViews{
        public LinearLayout noConnectLayout;
        public LinearLayout prePostLayout;
        public ImageView ciImage;
        public TextView balanceTitle;
        public TextView balance;
        public TextView refreshButton;

        public LinearLayout preRegiLayout;
        public LinearLayout prepaidLayout;
        public LinearLayout postpaidLayout;

        public ImageButton serviceRegiButton;
        public ImageButton serviceInfoButton;

        public ImageButton historyPrepaidButton;
        public ImageButton loadPrepaidButton;
        public ImageButton changePrepaidButton;

        public ImageButton historyPostpaidButton;
        public ImageButton loadPostpaidButton;
        public ImageButton changePostpaidButton;

        public WatchViews(View view){
            noConnectLayout = view.findViewById(R.id.watch_layout_no_connect);
            prePostLayout = view.findViewById(R.id.watch_layout_pre_post);
            ciImage = view.findViewById(R.id.watch_img_pre_post_ci);
            balanceTitle = view.findViewById(R.id.watch_tv_balance_title);
            balance = view.findViewById(R.id.watch_tv_balance);
            refreshButton = view.findViewById(R.id.watch_btn_refresh);

            // Needs getParent() to be non-null, which only the three-argument constructor
            // guarantees; the no-argument constructor leaves parent null.
            View dual = getParent().contentHolder.getRootView();
            preRegiLayout = dual.findViewById(R.id.watch_layout_pre_regi);
            prepaidLayout = dual.findViewById(R.id.watch_layout_prepaid);
            postpaidLayout = dual.findViewById(R.id.watch_layout_postpaid);

            serviceRegiButton = dual.findViewById(R.id.watch_btn_service_regi);
            serviceInfoButton = dual.findViewById(R.id.watch_btn_service_info);

            historyPrepaidButton = dual.findViewById(R.id.watch_btn_history_prepaid);
            loadPrepaidButton = dual.findViewById(R.id.watch_btn_load_prepaid);
            changePrepaidButton = dual.findViewById(R.id.watch_btn_change_prepaid);

            historyPostpaidButton = dual.findViewById(R.id.watch_btn_history_postpaid);
            loadPostpaidButton = dual.findViewById(R.id.watch_btn_load_postpaid);
            changePostpaidButton = dual.findViewById(R.id.watch_btn_change_postpaid);
        }
    }

    public MainHomeTabTmoneyWatchFragment() { }

    public MainHomeTabTmoneyWatchFragment(MainHomeTabTmoneyFragment parent, ServiceCodes.EMAIN_CARD cardType, int index){
        super(parent, cardType, index);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            AppLog.log(StringDecoder.decodeTag(-1079603818, new byte[]{}, -1294463398, -1340423094, false),
                    StringDecoder.decodeLabel(1036839368, 1934761562, new byte[]{}, false));

            // The layout resource is chosen by comparing a decoded number with 2131493248. Either
            // branch gives a resource id, which is passed to the inflate operation below.
            int layout_res = Integer.parseInt(StringDecoder.decodeThreshold(-946216117, -730827593, -2100822565,
                    new byte[]{}, false)) > 2131493248 ?
                    R.layout.main_home_watch : R.layout.main_home_tmoney_pay_activity;

            // The argument array's length and the two slots written below are all chosen by
            // comparing decoded numbers with thresholds.
            Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decodeCount(541532158, 619890513, new byte[]{-104},
                    -1971815580, false)) > 1 ? 2 : 1];
            inflateArgs[Integer.parseInt(StringDecoder.decodeDigits(-1072925635, 1789094202, -571750764, -1552955936,
                    new byte[]{-69}, false)) > 1 ? 1 : 0] = layout_res;
            inflateArgs[Integer.parseInt(StringDecoder.decodeValue(new byte[]{-42}, -465084944, -2018975622, -1559938372,
                    false)) > 0 ? 1 : 0] = null;
            View view = (View) OperationInvoker.invokeOperation(inflater, OperationInvoker.INFLATE_METHOD_ID, inflateArgs);
            // Built right after inflation so that clicks can subscribe to its buttons;
            // setWatchInfo later reads the same instance.
            this.watchViews = new WatchViews(view);

            clicks(watchViews);

            return view;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }

    }

    /**
     * Every chain passes each click to clickLogEvent and gives its Disposable to addDisposable at
     * subscription time. Each chain then ends in a subscriber that only writes a log entry. The
     * prepaid and postpaid buttons for the same action are merged, so a click on either one runs
     * one shared chain.
     */
    private void clicks( WatchViews watchViews) {
        AppLog.log(StringDecoder.decodeTag(-1079603818, new byte[]{}, -1294463398, -1340423094, false),
                StringDecoder.decodeShort(new byte[]{}, -636633635, -1863127146, false));

        // 새로고침
        clickObservable(watchViews.refreshButton)
                .doOnNext(this::clickLogEvent)
                .doOnSubscribe(this::addDisposable)
                .subscribe(
                        i -> AppLog.logEvent(TAG, ""));

        // 서비스 등록
        clickObservable(watchViews.serviceRegiButton)
                .doOnNext(this::clickLogEvent)
                .doOnSubscribe(this::addDisposable)
                .subscribe(
                        i -> AppLog.logEvent(TAG, ""));

        // 서비스 확인
        clickObservable(watchViews.serviceInfoButton)
                .doOnNext(this::clickLogEvent)
                .doOnSubscribe(this::addDisposable)
                .subscribe(
                        i -> AppLog.logEvent(TAG, ""));

        // 이력조회
        Observable.merge(
                clickObservable(watchViews.historyPrepaidButton),
                clickObservable(watchViews.historyPostpaidButton))
                .doOnNext(this::clickLogEvent)
                .doOnSubscribe(this::addDisposable)
                .subscribe(i -> AppLog.logEvent(TAG, ""));

        // 충전 또는 한도복원
        Observable.merge(
                clickObservable(watchViews.loadPrepaidButton),
                clickObservable(watchViews.loadPostpaidButton))
                .doOnNext(this::clickLogEvent)
                .doOnSubscribe(this::addDisposable)
                .subscribe(i -> AppLog.logEvent(TAG, "충전 또는 한도복원"));

        // T마일리지 전환 혹은 할인받기
        Observable.merge(
                clickObservable(watchViews.changePrepaidButton),
                clickObservable(watchViews.changePostpaidButton))
                .doOnNext(this::clickLogEvent)
                .doOnSubscribe(this::addDisposable)
                .subscribe(i -> AppLog.logEvent(TAG, "T마일리지 전환 혹은 할인받기"));
    }

    // Hides all watch layouts, then shows the pre/post and postpaid layouts with the balance title.
    private void setWatchInfo(MBR0003ResponseDTO responseDTO) {
        try {
            byte[] emptyKey = {};
            int defaultIndex = 0;
            // Holds 0, the value of View.VISIBLE, boxed so it can be placed in the Object[]
            // argument arrays.
            Integer visible = 0;
            AppLog.log(StringDecoder.decodeTag(-1079603818, emptyKey, -1294463398, -1340423094, false),
                    StringDecoder.decodeShort(new byte[]{}, 207974545, 1053797620, false));

            // Each of the five blocks builds an argument array whose length and slot come from the
            // same decoded comparisons used in onCreateView. It stores 8 in that array and invokes
            // the visibility operation on one layout.
            LinearLayout noConnectLayout = watchViews.noConnectLayout;
            Object[] noConnectArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(new byte[]{-42}, -465084944, -2018975622,
                    -1559938372, false)) > 0 ? 1 : 0];
            noConnectArgs[Integer.parseInt(StringDecoder.decodeDigits(-1072925635, 1789094202, -571750764, -1552955936, new byte[]{-69}, false))
                    > 1 ? 1 : 0] = 8;
            OperationInvoker.invokeOperation(noConnectLayout, OperationInvoker.SET_VISIBILITY_METHOD_ID, noConnectArgs);

            LinearLayout prePostLayout = watchViews.prePostLayout;
            Object[] prePostArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(new byte[]{-42}, -465084944, -2018975622,
                    -1559938372, false)) > 0 ? 1 : 0];
            prePostArgs[Integer.parseInt(StringDecoder.decodeDigits(-1072925635, 1789094202, -571750764, -1552955936, new byte[]{-69}, false))
                    > 1 ? 1 : 0] = 8;
            OperationInvoker.invokeOperation(prePostLayout, OperationInvoker.SET_VISIBILITY_METHOD_ID, prePostArgs);

            LinearLayout preRegiLayout = watchViews.preRegiLayout;
            Object[] preRegiArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(new byte[]{-42}, -465084944, -2018975622,
                    -1559938372, false)) > 0 ? 1 : 0];
            preRegiArgs[Integer.parseInt(StringDecoder.decodeDigits(-1072925635, 1789094202, -571750764, -1552955936, new byte[]{-69}, false))
                    > 1 ? 1 : 0] = 8;
            OperationInvoker.invokeOperation(preRegiLayout, OperationInvoker.SET_VISIBILITY_METHOD_ID, preRegiArgs);

            LinearLayout prepaidLayout = watchViews.prepaidLayout;
            Object[] prepaidArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(new byte[]{-42}, -465084944, -2018975622,
                    -1559938372, false)) > 0 ? 1 : 0];
            prepaidArgs[Integer.parseInt(StringDecoder.decodeDigits(-1072925635, 1789094202, -571750764, -1552955936, new byte[]{-69}, false))
                    > 1 ? 1 : 0] = 8;
            OperationInvoker.invokeOperation(prepaidLayout, OperationInvoker.SET_VISIBILITY_METHOD_ID, prepaidArgs);

            LinearLayout postpaidLayout = watchViews.postpaidLayout;
            Object[] postpaidArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(new byte[]{-42}, -465084944, -2018975622,
                    -1559938372, false)) > 0 ? 1 : 0];
            // Same as the blocks above, except that the fallback slot is written as defaultIndex,
            // which is also 0.
            postpaidArgs[Integer.parseInt(StringDecoder.decodeDigits(-1072925635, 1789094202, -571750764, -1552955936, new byte[]{-69}, false))
                    > 1 ? 1 : defaultIndex] = 8;
            OperationInvoker.invokeOperation(postpaidLayout, OperationInvoker.SET_VISIBILITY_METHOD_ID, postpaidArgs);

            // Writes 0 over the 8 just stored in these two layouts, so the hiding above lasts only
            // for noConnectLayout, preRegiLayout and prepaidLayout. These arrays are plain
            // one-element literals, with no decoded sizing.
            OperationInvoker.invokeOperation(watchViews.prePostLayout, OperationInvoker.SET_VISIBILITY_METHOD_ID, new Object[]{visible});
            OperationInvoker.invokeOperation(watchViews.postpaidLayout, OperationInvoker.SET_VISIBILITY_METHOD_ID, new Object[]{visible});
            TextView balanceTitle = watchViews.balanceTitle;
            // getString reads from the fragment's context, and Fragment throws
            // IllegalStateException if it is not attached.
            Object[] textArgs = {getString(R.string.watch_str_main_menu_balance_post)};
            OperationInvoker.invokeOperation(balanceTitle, OperationInvoker.SET_TEXT_METHOD_ID, textArgs);
        } catch (Throwable thrown) {
            // Failures are rethrown unchanged. Inside the subscribe chain they go to its empty
            // error handler, and that ends the subscription.
            throw rethrow(thrown);
        }

    }

    /**
     * Drops emissions while isAdd() is false and moves the rest to the main thread, because
     * setWatchInfo touches views. The subscription is registered through addDisposable. Failures
     * go to the empty error consumer; once one arrives, RxJava ends this subscription and delivers
     * no later emissions.
     */
    private void subscribe() {
        // watch 구독
        WatchRepository
                .watchSubject
                .filter(watch -> isAdd())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDisposable)
                .subscribe(
                        this::setWatchInfo,
                        e -> {});
    }

    @Override
    public void init() {
        AppLog.log(StringDecoder.decodeTag(-1079603818, new byte[]{}, -1294463398, -1340423094, false),
                StringDecoder.decodeMessage(-352913907, 718397830, -1809410935, new byte[]{}, 305582139, false));

        // Subscribes before super.init, so the stream is already observed when the parent is told
        // this child is initialized. Each call to init adds another subscription.
        subscribe();
        super.init();
    }

    @Override
    public void onResume() {
        try {
            String tag = StringDecoder.decodeTag(-1079603818, new byte[]{}, -1294463398, -1340423094, false);
            // The log message is the decoded prefix followed by the selection flag. It is built
            // with OperationInvoker append operations on this one StringBuilder and then turned
            // into a string with a toString operation.
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decodePrefix(564781103, new byte[]{}, -798933724, false);
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(new byte[]{-42}, -465084944, -2018975622,
                    -1559938372, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decodeDigits(-1072925635, 1789094202, -571750764, -1552955936, new byte[]{-69}, false))
                    > 1 ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_STRING_METHOD_ID, prefixArgs);
            boolean isSelect = getIsSelect();
            Object[] selectArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(new byte[]{-42}, -465084944, -2018975622,
                    -1559938372, false)) > 0 ? 1 : 0];
            selectArgs[Integer.parseInt(StringDecoder.decodeDigits(-1072925635, 1789094202, -571750764, -1552955936, new byte[]{-69}, false))
                    > 1 ? 1 : 0] = isSelect;
            // The toString operation receives an array of zero or one slots, sized by a decoded
            // comparison, and no element is written to it.
            AppLog.log(tag,
                    (String) OperationInvoker.invokeOperation(
                            (StringBuilder) OperationInvoker.invokeOperation(withPrefix, OperationInvoker.APPEND_BOOLEAN_METHOD_ID, selectArgs),
                            OperationInvoker.TO_STRING_METHOD_ID,
                            new Object[Integer.parseInt(StringDecoder.decodeDigits(-1072925635, 1789094202, -571750764, -1552955936,
                                    new byte[]{-69}, false)) > 1 ? 1 : 0]));

            // Runs only after the log call returns; an exception while building the message skips
            // super.onResume and is rethrown.
            super.onResume();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void setData() { // 다른 곳 액션 요청
        AppLog.log(StringDecoder.decodeTag(-1079603818, new byte[]{}, -1294463398, -1340423094, false),
                StringDecoder.decodeLabel(-1298189237, -805700007, new byte[]{}, false));

        // Called by setSelect only on the first selection. It starts the repository fetch and
        // changes no view; in this class, views change only in setWatchInfo, when watchSubject
        // emits.
        WatchRepository.fetchWatchData();
    }

    @Override
    public void updateUI() {
        // setSelect calls this on every selection, but it only writes a log entry.
        AppLog.log(StringDecoder.decodeTag(-1079603818, new byte[]{}, -1294463398, -1340423094, false),
                StringDecoder.decodeEntry(-1476425093, new byte[]{}, 1148463282, 1750720418, -1508559072, false));
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Uses the same unchecked generic cast as in MainHomeRootFragment; each class keeps its
        // own private copy.
        throw (T) thrown;
    }
}
