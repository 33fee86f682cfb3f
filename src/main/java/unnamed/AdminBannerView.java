/*
 * Fetches admin banner entries through AdminInterface and BannerController and lays them out
 * inside a caller-supplied FrameLayout, either as one centred column or as a two-column grid.
 * Clicks and view-count reports go back through BannerController. show must run first: it stores
 * the result callback, builds the AdminInterface and BannerController pair, and registers this
 * object as the AdminInterface listener. When a result arrives, onReceivedTotalResult flattens its
 * nested result lists into resultDataList. buildItemViews then creates one RelativeLayout with an
 * ImageView per entry, and bindItemImages fills them. Holders and resultDataList share one index
 * space: the holder built at loop index i stores position i, also used as its ImageView tag, so
 * clicks and requests map back to entries.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lorvito.tmoney.R;
import com.fenlera.content.instance.AdminInterface;
import com.fenlera.dto.AdminResultData;
import com.fenlera.dto.TotalBannerRequest;
import com.fenlera.dto.TotalBannerResult;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance serves as the click listener for the ImageViews it builds and as the AdminInterface
 * listener for total results and errors. All state for one banner area therefore lives here, and
 * one instance should drive only one container.
 */
public class AdminBannerView implements View.OnClickListener, AdminInterface.OnAdminTotalInterfaceListener {

    /**
     * Tag passed to LogWriter by both the info line in sendBannerRequest and the error line in
     * onReceivedTotalError.
     */
    public final String logTag = StringDecoder.decodeText(158852352, new byte[]{}, 2043372928, -67403363, false);

    /**
     * Set in initialize. Used to create the item views, as the source of the context for each
     * holder's ImageLoader, and as the host passed to BannerController.openDetail on a click.
     */
    public Activity activity = null;
    /**
     * Context obtained from the activity through the GET_CONTEXT dispatch. It feeds AdminInterface
     * and the dp-to-pixel conversions for endMargin and the grid's column gap.
     */
    public Context appContext = null;
    /**
     * Stays null until initialize runs. sendBannerRequest and onClick call it without a null
     * check, so show must have completed before either is reached; updateStatus is the only member
     * that guards against null.
     */
    public BannerController bannerController = null;
    /**
     * Decides two branches: initialize skips the status update for the main event list and main
     * life banner sources, and onReceivedTotalError leaves the container visible only for the
     * event main source.
     */
    public BannerController.EDISPLAY_FROM displayFrom = BannerController.EDISPLAY_FROM.EDISPLAY_FROM_00_NONE;
    public AdminInterface adminInterface = null;
    /**
     * Raw list of BannerItemHolder. It is null until a build runs and null again after
     * releaseItemViews, so every reader checks for null before asking for its size.
     */
    public List itemHolders = null;

    /**
     * Receives one child per banner. The result and error handlers toggle its visibility between
     * VISIBLE and GONE.
     */
    public FrameLayout container = null;
    /**
     * itemWidth, itemHeight and itemSpacing go straight into FrameLayout.LayoutParams and margins,
     * so they are pixels. endMargin is treated as dp, since it is converted through
     * dpToPixelsContext before use.
     */
    public int itemWidth = 0;
    public int itemHeight = 0;
    public int itemSpacing = 0;
    public int endMargin = 0;
    /**
     * Chooses between buildVerticalList when false and buildTwoColumnGrid when true, each time
     * buildItemViews runs.
     */
    public boolean twoColumn = false;

    /**
     * Flat list of entries taken from each result item's nested result list. Its index i matches
     * the holder whose position is i, which is how clicks, requests and image binding find their
     * data. It is final, so it is cleared and refilled rather than replaced.
     */
    public final ArrayList<AdminResultData> resultDataList = new ArrayList<>();

    /**
     * Optional; both result handlers check it for null before reporting.
     */
    public ResultCallback resultCallback;

    /**
     * Reports whether banners are available, with a message, after a total result or error has
     * been handled.
     */
    public interface ResultCallback {
        void onResult(boolean available, String message);
    }

    /**
     * Forwards status text to the controller. Before initialize has run the controller is null and
     * the call does nothing.
     */
    public void updateStatus(String text) {
        if(bannerController != null) {
            bannerController.updateStatus(text);
        }
    }

    /**
     * Drops the holders and their view references but leaves the container's child views in place.
     * Removing those views happens only in onReceivedTotalResult.
     */
    public void release() {
        releaseItemViews();
    }

    /**
     * Entry point. The callback is stored before initialize so that it is already in place when
     * the listener registration inside initialize makes result callbacks possible.
     */
    public void show(Activity activity, BannerController.EDISPLAY_FROM displayFrom,
                     FrameLayout bannerContainer, int displayWidth, int displayHeight, int bannerSpacing, int gridEndMargin,
                     ResultCallback resultCallback, String status, boolean twoColumn) {

        this.resultCallback = resultCallback;

        initialize(activity, displayFrom, bannerContainer, displayWidth, displayHeight, bannerSpacing, gridEndMargin, status, twoColumn);
    }

    /**
     * Copies the sizing options into fields, then creates AdminInterface and a BannerController
     * that wraps it, and registers this object for their callbacks. Any Throwable, checked or not,
     * propagates unchanged through sneakyThrow.
     */
    private void initialize(Activity activity, BannerController.EDISPLAY_FROM displayFrom,
                            FrameLayout bannerContainer, int displayWidth, int displayHeight, int bannerSpacing,
                            int gridEndMargin, String status, boolean twoColumn) {
        try {
            this.activity = activity;
            // The context is fetched from the activity through the dispatch helper rather than
            // stored from the activity directly. A second fetch below gives the controller its own
            // context argument.
            this.appContext = (Context) MethodDispatcher2.invokeByCode(activity, MethodDispatcher2.GET_CONTEXT,
                    new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{22}, -1546287023, 43857795, 1092064777, false)) > 1 ? 1 : 0]);
            this.displayFrom = displayFrom;
            this.container = bannerContainer;
            this.itemWidth = displayWidth;
            this.itemHeight = displayHeight;
            this.itemSpacing = bannerSpacing;
            this.endMargin = gridEndMargin;
            this.twoColumn = twoColumn;

            adminInterface = new AdminInterface(appContext);
            bannerController = new BannerController((Context) MethodDispatcher2.invokeByCode(this.activity, MethodDispatcher2.GET_CONTEXT,
                    new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{22}, -1546287023, 43857795, 1092064777, false)) > 1 ? 1 : 0]), this.displayFrom, adminInterface);
            // Registers this object so that AdminInterface calls onReceivedTotalResult and
            // onReceivedTotalError here. Before this line no result can reach this view.
            adminInterface.setOnAdminTotalInterfaceListener(this);

            // The two main-screen sources are excluded from the status update, so for them the
            // controller keeps whatever status it had.
            if(displayFrom != BannerController.EDISPLAY_FROM.EDISPLAY_FROM_27_MAIN_EVENT_LIST
                    && displayFrom != BannerController.EDISPLAY_FROM.EDISPLAY_FROM_29_MAIN_LIFE_BANNER) {
                updateStatus(status);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Counts holders, not data entries. While itemHolders is null, before the first build or after
     * release, the decoded fallback is returned instead. buildItemViews replaces the list, so the
     * count reflects the most recent build.
     */
    public int getItemCount() {
        try {
            return itemHolders != null ? (Integer) OperationDispatcher.invokeOperation(itemHolders, OperationDispatcher.LIST_SIZE, new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{22}, -1546287023, 43857795, 1092064777, false)) > 1 ? 1 : 0]) : Integer.parseInt(StringDecoder.decodeString(new byte[]{22}, -1546287023, 43857795, 1092064777, false)) > 1 ? 1 : 0;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the RelativeLayout of the holder at the given list index, or null when there are no
     * holders or the index is past the end. Only the upper bound is checked, so callers must pass
     * a non-negative index.
     */
    public RelativeLayout getItemLayout(int index) {
        try {
            if(itemHolders != null && index < (Integer) OperationDispatcher.invokeOperation(itemHolders, OperationDispatcher.LIST_SIZE, new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{22}, -1546287023, 43857795, 1092064777, false)) > 1 ? 1 : 0])) {
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeText(-1329346001, new byte[]{}, -508159948, 1778390396, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decodeString(new byte[]{22}, -1546287023, 43857795, 1092064777, false)) > 1 ? 1 : 0] = index;
                return ((BannerItemHolder) OperationDispatcher.invokeOperation(itemHolders, OperationDispatcher.GET_HOLDER, args)).getLayout();
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads the selected flag of the holder at the given list index. Holders missing or an index
     * past the end yield the decoded fallback boolean instead. As with getItemLayout, a negative
     * index is not screened.
     */
    public boolean isItemSelected(int index) {
        try {
            if(itemHolders != null && index < (Integer) OperationDispatcher.invokeOperation(itemHolders, OperationDispatcher.LIST_SIZE, new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{22}, -1546287023, 43857795, 1092064777, false)) > 1 ? 1 : 0])) {
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeText(-1329346001, new byte[]{}, -508159948, 1778390396, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decodeString(new byte[]{22}, -1546287023, 43857795, 1092064777, false)) > 1 ? 1 : 0] = index;
                return ((BannerItemHolder) OperationDispatcher.invokeOperation(itemHolders, OperationDispatcher.GET_HOLDER, args)).isSelected();
            }
            return Integer.parseInt(StringDecoder.decodeString(new byte[]{22}, -1546287023, 43857795, 1092064777, false)) > 1;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Walks the holder list and resets the flag on holders that are currently selected, leaving
     * the others untouched. Nothing happens when there are no holders or the list is empty.
     */
    public void clearSelections() {
        try {
            int selectedIndex;
            if(itemHolders != null && (Integer) OperationDispatcher.invokeOperation(itemHolders, OperationDispatcher.LIST_SIZE, new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{22}, -1546287023, 43857795, 1092064777, false)) > 1 ? 1 : 0]) != 0) {
                for(selectedIndex = Integer.parseInt(StringDecoder.decodeString(new byte[]{22}, -1546287023, 43857795, 1092064777, false)) > 1 ? 1 : 0; selectedIndex < (Integer) OperationDispatcher.invokeOperation(itemHolders, OperationDispatcher.LIST_SIZE, new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{22}, -1546287023, 43857795, 1092064777, false)) > 1 ? 1 : 0]); ++selectedIndex) {
                    Object[] args = new Object[Integer.parseInt(StringDecoder.decodeText(-1329346001, new byte[]{}, -508159948, 1778390396, false)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringDecoder.decodeString(new byte[]{22}, -1546287023, 43857795, 1092064777, false)) > 1 ? 1 : 0] = selectedIndex;
                    BannerItemHolder holder = (BannerItemHolder) OperationDispatcher.invokeOperation(itemHolders, OperationDispatcher.GET_HOLDER, args);
                    // Only holders already selected are written, so the pass changes no holder
                    // whose flag is already off.
                    if(holder.isSelected()) {
                        holder.setSelected(Integer.parseInt(StringDecoder.decodeString(new byte[]{22}, -1546287023, 43857795, 1092064777, false)) > 1);
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sends a view-count request for holders that are not selected. sendBannerRequest updates the
     * selected flag of the holder it reports, and clearSelections resets it. Together these decide
     * which banners a later call reports again.
     */
    public void reportViewCounts() {
        try {
            int selectedIndex;
            if(itemHolders != null && (Integer) OperationDispatcher.invokeOperation(itemHolders, OperationDispatcher.LIST_SIZE, new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{22}, -1546287023, 43857795, 1092064777, false)) > 1 ? 1 : 0]) != 0) {
                for(selectedIndex = Integer.parseInt(StringDecoder.decodeString(new byte[]{22}, -1546287023, 43857795, 1092064777, false)) > 1 ? 1 : 0; selectedIndex < (Integer) OperationDispatcher.invokeOperation(itemHolders, OperationDispatcher.LIST_SIZE, new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{22}, -1546287023, 43857795, 1092064777, false)) > 1 ? 1 : 0]); ++selectedIndex) {
                    Object[] args = new Object[Integer.parseInt(StringDecoder.decodeText(-1329346001, new byte[]{}, -508159948, 1778390396, false)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringDecoder.decodeString(new byte[]{22}, -1546287023, 43857795, 1092064777, false)) > 1 ? 1 : 0] = selectedIndex;
                    BannerItemHolder holder = (BannerItemHolder) OperationDispatcher.invokeOperation(itemHolders, OperationDispatcher.GET_HOLDER, args);
                    if(!holder.isSelected()) {
                        // The loop index doubles as the index into resultDataList inside
                        // sendBannerRequest, which relies on holders having been added in the same
                        // order as the entries.
                        sendBannerRequest(ServiceCodes.MKTP_CMD.Admin_TOTAL_VIEW_COUNT, selectedIndex);
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Logs the holder count, updates the selected flag of the holder at index, then builds a
     * TotalBannerRequest from the matching resultDataList entry and hands it to the controller
     * with the given command. The holder and data lookups are checked separately, so an index
     * valid for one list but not the other still runs the valid half.
     */
    public void sendBannerRequest(ServiceCodes.MKTP_CMD command, int index) {
        try {
            if(itemHolders != null) {
                String prefix = StringDecoder.decodeName(-461637991, 620231640, -911925294, new byte[]{}, -370763616, false);
                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeText(-1329346001, new byte[]{}, -508159948, 1778390396, false)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringDecoder.decodeString(new byte[]{22}, -1546287023, 43857795, 1092064777, false)) > 1 ? 1 : 0] = prefix;
                // Builds the log line as a decoded prefix followed by the current holder count,
                // then writes it at info level under logTag.
                StringBuilder builder = (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(), OperationDispatcher.APPEND_METHOD_ID, prefixArgs);
                int holderCount = (Integer) OperationDispatcher.invokeOperation(itemHolders, OperationDispatcher.LIST_SIZE, new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{22}, -1546287023, 43857795, 1092064777, false)) > 1 ? 1 : 0]);
                Object[] countArgs = new Object[Integer.parseInt(StringDecoder.decodeText(-1329346001, new byte[]{}, -508159948, 1778390396, false)) > 0 ? 1 : 0];
                countArgs[Integer.parseInt(StringDecoder.decodeString(new byte[]{22}, -1546287023, 43857795, 1092064777, false)) > 1 ? 1 : 0] = holderCount;
                LogWriter.logInfo(logTag, (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_INT, countArgs), OperationDispatcher.TO_STRING, new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{22}, -1546287023, 43857795, 1092064777, false)) > 1 ? 1 : 0]));
                // Only the upper bound is compared, so a negative index passes this check and
                // reaches the holder lookup.
                if(index < (Integer) OperationDispatcher.invokeOperation(itemHolders, OperationDispatcher.LIST_SIZE, new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{22}, -1546287023, 43857795, 1092064777, false)) > 1 ? 1 : 0])) {
                    Object[] args = new Object[Integer.parseInt(StringDecoder.decodeText(-1329346001, new byte[]{}, -508159948, 1778390396, false)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringDecoder.decodeString(new byte[]{22}, -1546287023, 43857795, 1092064777, false)) > 1 ? 1 : 0] = index;
                    ((BannerItemHolder) OperationDispatcher.invokeOperation(itemHolders, OperationDispatcher.GET_HOLDER, args)).setSelected(Integer.parseInt(StringDecoder.decodeText(-1329346001, new byte[]{}, -508159948, 1778390396, false)) > 0);
                }

                // The request is built only for an index inside resultDataList. When the index is
                // out of range nothing is sent, though the log line above was already written.
                if(resultDataList != null && index < (Integer) OperationDispatcher.invokeOperation(resultDataList, OperationDispatcher.SIZE, new Object[0])) {
                    TotalBannerRequest request = new TotalBannerRequest();
                    // Both request fields come from the same entry: its banner kind number and its
                    // sequence number, as the getters name them. The entry is fetched twice, once
                    // per field.
                    request.setBnrKndMngNo(((AdminResultData) OperationDispatcher.invokeOperation(resultDataList, OperationDispatcher.GET_ITEM, new Object[]{index})).getBnrKndMngNo());
                    request.setBlthSno(((AdminResultData) OperationDispatcher.invokeOperation(resultDataList, OperationDispatcher.GET_ITEM, new Object[]{index})).getBlthSno());
                    // The command passed in, for example Admin_TOTAL_VIEW_COUNT from
                    // reportViewCounts, decides what the controller does with the request.
                    bannerController.sendRequest(request, command);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Resolves the clicked view back to its entry: the view's tag, an Integer written by
     * bindViews, is unboxed and matched against holder positions, and that position then indexes
     * resultDataList.
     */
    @Override
    public void onClick(View view) {
        try {
            // The tag is cast to Integer, so a clicked view whose tag is of another type fails
            // here and the exception is rethrown unchanged.
            BannerItemHolder holder = findHolderByTag((Integer) OperationDispatcher.invokeOperation((Integer) OperationDispatcher.invokeOperation(view, OperationDispatcher.GET_TAG, new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{22}, -1546287023, 43857795, 1092064777, false)) > 1 ? 1 : 0]), OperationDispatcher.INT_VALUE, new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{22}, -1546287023, 43857795, 1092064777, false)) > 1 ? 1 : 0]));
            // A tag that matches no holder position, for instance a view from an earlier build
            // after release, leaves holder null and the click is ignored.
            if(holder != null) {
                int clickedPosition = holder.getPosition();
                // Positions equal to the decoded sentinel are skipped, so a holder that kept an
                // unbound position does not open any detail screen.
                if(clickedPosition != (Integer.parseInt(StringDecoder.decodeSecret(-1766391313, 1560327543, new byte[]{}, -1829831546, -72943391, false)) > -2 ? -1 : -2)) {
                    Object[] args = new Object[Integer.parseInt(StringDecoder.decodeText(-1329346001, new byte[]{}, -508159948, 1778390396, false)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringDecoder.decodeString(new byte[]{22}, -1546287023, 43857795, 1092064777, false)) > 1 ? 1 : 0] = clickedPosition;
                    AdminResultData details = (AdminResultData) OperationDispatcher.invokeOperation(resultDataList, OperationDispatcher.GET_ITEM, args);
                    // The controller receives the activity as host together with the entry and a
                    // null third argument; what the detail screen shows depends on the controller.
                    bannerController.openDetail(activity, details, null);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Handles a failed total request: hides the container for every source except event main,
     * reports through the callback, and logs the failure. The log line combines a prefix, the
     * display source, a separator and the error message.
     */
    @Override
    public void onReceivedTotalError(final int errorCode, final String errorMessage) {
        try {
            // On event main the container stays visible even on error, so that screen keeps
            // whatever the container already shows.
            if(displayFrom != BannerController.EDISPLAY_FROM.EDISPLAY_FROM_11_EVENT_MAIN) {
                Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decodeText(-1329346001, new byte[]{}, -508159948, 1778390396, false)) > 0 ? 1 : 0];
                visibilityArgs[Integer.parseInt(StringDecoder.decodeString(new byte[]{22}, -1546287023, 43857795, 1092064777, false)) > 1 ? 1 : 0] = View.GONE;
                ApiCallDispatcher.invokeById(container, ApiCallDispatcher.SET_VISIBILITY, visibilityArgs);
            }

            // The availability flag and the message are both decoded values, so callers learn of
            // the error only through this callback.
            if(resultCallback != null) {
                resultCallback.onResult(Integer.parseInt(StringDecoder.decodeString(new byte[]{22}, -1546287023, 43857795, 1092064777, false)) > 1, StringDecoder.decodeKey(new byte[]{}, 97717831, 1188550297, false));
            }

            String prefix = StringDecoder.decodeWord(-534149074, new byte[]{}, 1194722431, false);
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeText(-1329346001, new byte[]{}, -508159948, 1778390396, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decodeString(new byte[]{22}, -1546287023, 43857795, 1092064777, false)) > 1 ? 1 : 0] = prefix;
            // Each piece of the error line is appended in turn to one StringBuilder, so the order
            // of these appends is the order of the text in the log.
            StringBuilder builder = (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(), OperationDispatcher.APPEND_METHOD_ID, prefixArgs);
            Object[] fromArgs = new Object[Integer.parseInt(StringDecoder.decodeText(-1329346001, new byte[]{}, -508159948, 1778390396, false)) > 0 ? 1 : 0];
            fromArgs[Integer.parseInt(StringDecoder.decodeString(new byte[]{22}, -1546287023, 43857795, 1092064777, false)) > 1 ? 1 : 0] = displayFrom;
            builder = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_ENUM, fromArgs);
            String separator = StringDecoder.decodeToken(1082792857, -960179217, 1542572645, new byte[]{}, false);
            Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decodeText(-1329346001, new byte[]{}, -508159948, 1778390396, false)) > 0 ? 1 : 0];
            separatorArgs[Integer.parseInt(StringDecoder.decodeString(new byte[]{22}, -1546287023, 43857795, 1092064777, false)) > 1 ? 1 : 0] = separator;
            builder = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, separatorArgs);
            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeText(-1329346001, new byte[]{}, -508159948, 1778390396, false)) > 0 ? 1 : 0];
            messageArgs[0] = errorMessage;
            LogWriter.logError(logTag, (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, messageArgs), OperationDispatcher.TO_STRING, new Object[0]));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Handles a successful total result. An empty or null result hides the container and returns
     * without touching the callback. Otherwise the nested entries are appended to resultDataList,
     * the views are rebuilt unless the container already has one child per entry, and the callback
     * reports availability.
     */
    @Override
    public void onReceivedTotalResult(TotalBannerResult result) {
        try {
            // Three cases end here: a null result, a null item list, or an item list whose size is
            // not above zero. None of them clears resultDataList or the holders, so the views from
            // an earlier build stay attached but hidden.
            if(result == null || result.getItemList() == null || (Integer) OperationDispatcher.invokeOperation(result.getItemList(), OperationDispatcher.SIZE, new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{22}, -1546287023, 43857795, 1092064777, false)) > 1 ? 1 : 0]) <= 0) {
                Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decodeText(-1329346001, new byte[]{}, -508159948, 1778390396, false)) > 0 ? 1 : 0];
                visibilityArgs[Integer.parseInt(StringDecoder.decodeString(new byte[]{22}, -1546287023, 43857795, 1092064777, false)) > 1 ? 1 : 0] = View.GONE;
                ApiCallDispatcher.invokeById(container, ApiCallDispatcher.SET_VISIBILITY, visibilityArgs);
                return;
            }

            ArrayList<AdminResultData> dataList = result.getItemList();
            ArrayList currentDataList;
            int itemIndex;

            // Flattens two levels: each item of the result carries its own result list, and every
            // entry of those inner lists is appended to resultDataList. Appending means entries
            // from an earlier result are still present at this point.
            if((Integer) OperationDispatcher.invokeOperation(dataList, OperationDispatcher.SIZE, new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{22}, -1546287023, 43857795, 1092064777, false)) > 1 ? 1 : 0]) > 0) {
                for(itemIndex = Integer.parseInt(StringDecoder.decodeString(new byte[]{22}, -1546287023, 43857795, 1092064777, false)) > 1 ? 1 : 0; itemIndex < (Integer) OperationDispatcher.invokeOperation(dataList, OperationDispatcher.SIZE, new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{22}, -1546287023, 43857795, 1092064777, false)) > 1 ? 1 : 0]); ++itemIndex) {
                    Object[] args = new Object[Integer.parseInt(StringDecoder.decodeText(-1329346001, new byte[]{}, -508159948, 1778390396, false)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringDecoder.decodeString(new byte[]{22}, -1546287023, 43857795, 1092064777, false)) > 1 ? 1 : 0] = itemIndex;
                    currentDataList = ((AdminResultData) OperationDispatcher.invokeOperation(dataList, OperationDispatcher.GET_ITEM, args)).getResultList();
                    for(int dataIndex = Integer.parseInt(StringDecoder.decodeString(new byte[]{22}, -1546287023, 43857795, 1092064777, false)) > 1 ? 1 : 0; dataIndex < (Integer) OperationDispatcher.invokeOperation(currentDataList, OperationDispatcher.SIZE, new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{22}, -1546287023, 43857795, 1092064777, false)) > 1 ? 1 : 0]); ++dataIndex) {
                        ((Boolean) OperationDispatcher.invokeOperation(resultDataList, OperationDispatcher.ADD_ITEM, new Object[]{(AdminResultData) OperationDispatcher.invokeOperation(currentDataList, OperationDispatcher.GET_ITEM, new Object[]{dataIndex})})).booleanValue();
                    }
                }
            }

            // Any entries at all, old or new, make the container visible before the rebuild
            // decision is taken.
            if((Integer) OperationDispatcher.invokeOperation(resultDataList, OperationDispatcher.SIZE, new Object[0]) > 0) {
                ApiCallDispatcher.invokeById(container, ApiCallDispatcher.SET_VISIBILITY, new Object[]{View.VISIBLE});
                // A matching child count is taken as the views already being up to date, and the
                // method returns without rebuilding and without calling the callback. The check
                // compares counts only, not the contents of the entries.
                if(((Integer) ApiCallDispatcher.invokeById(container, ApiCallDispatcher.GET_CHILD_COUNT, new Object[0])).intValue() == (Integer) OperationDispatcher.invokeOperation(resultDataList, OperationDispatcher.SIZE, new Object[0])) {
                    return;
                }

                // Reached when the counts differ and views already exist. Example: three children
                // from a first result, and a second result of three more entries makes the list
                // six. The views are removed, the list is cleared and refilled from this result
                // alone, leaving three entries to build.
                if(((Integer) ApiCallDispatcher.invokeById(container, ApiCallDispatcher.GET_CHILD_COUNT, new Object[0])).intValue() > 0) {
                    ApiCallDispatcher.invokeById(container, ApiCallDispatcher.REMOVE_ALL_VIEWS, new Object[0]);
                    // Clearing before the refill is what drops the entries appended by the first
                    // pass. Without it the list would keep both copies and indices would no longer
                    // match the rebuilt holders.
                    MethodDispatcher2.invokeByCode(resultDataList, MethodDispatcher2.LIST_CLEAR, new Object[0]);
                    dataList = result.getItemList();
                    new ArrayList<>();
                    if((Integer) OperationDispatcher.invokeOperation(dataList, OperationDispatcher.SIZE, new Object[0]) > 0) {
                        for(itemIndex = 0; itemIndex < (Integer) OperationDispatcher.invokeOperation(dataList, OperationDispatcher.SIZE, new Object[0]); ++itemIndex) {
                            currentDataList = ((AdminResultData) OperationDispatcher.invokeOperation(dataList, OperationDispatcher.GET_ITEM, new Object[]{itemIndex})).getResultList();
                            for(int dataIndex = 0; dataIndex < (Integer) OperationDispatcher.invokeOperation(currentDataList, OperationDispatcher.SIZE, new Object[0]); ++dataIndex) {
                                ((Boolean) OperationDispatcher.invokeOperation(resultDataList, OperationDispatcher.ADD_ITEM, new Object[]{(AdminResultData) OperationDispatcher.invokeOperation(currentDataList, OperationDispatcher.GET_ITEM, new Object[]{dataIndex})})).booleanValue();
                            }
                        }
                    }
                }

                // The order matters: buildItemViews creates the holders that bindItemImages then
                // looks up by position, so binding first would find no holders.
                buildItemViews();
                bindItemImages();

                // By this point resultDataList has entries, so the callback reports availability
                // with its decoded message.
                if(resultCallback != null) {
                    if((Integer) OperationDispatcher.invokeOperation(resultDataList, OperationDispatcher.SIZE, new Object[0]) > 0) {
                        resultCallback.onResult(true, StringDecoder.decodeName(1769069935, -421053788, 1322426312, new byte[0], 813761116, false));
                    } else {
                        ApiCallDispatcher.invokeById(container, ApiCallDispatcher.SET_VISIBILITY, new Object[]{View.GONE});
                        resultCallback.onResult(false, StringDecoder.decodeValue(488073809, -653794622, 46545684, 656615691, new byte[]{}, false));
                    }
                }
            } else {
                ApiCallDispatcher.invokeById(container, ApiCallDispatcher.SET_VISIBILITY, new Object[]{View.GONE});
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Releases the old holders first, so a rebuild starts from a null holder list. The container's
     * previous children are not removed here; onReceivedTotalResult removes them before a rebuild
     * when any exist.
     */
    private void buildItemViews() {
        releaseItemViews();
        if(!twoColumn) {
            buildVerticalList();
        } else {
            buildTwoColumnGrid();
        }
    }

    /**
     * Stacks one banner per entry down the centre of the container, each itemWidth by itemHeight
     * pixels, top-aligned and horizontally centred. The last one optionally carries a bottom
     * margin for extra space below the column.
     */
    private void buildVerticalList() {
        try {
            int topMargin = Integer.parseInt(StringDecoder.decodeString(new byte[]{22}, -1546287023, 43857795, 1092064777, false)) > 1 ? 1 : 0;
            itemHolders = new ArrayList<>();
            for(int index = Integer.parseInt(StringDecoder.decodeString(new byte[]{22}, -1546287023, 43857795, 1092064777, false)) > 1 ? 1 : 0; index < (Integer) OperationDispatcher.invokeOperation(resultDataList, OperationDispatcher.SIZE, new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{22}, -1546287023, 43857795, 1092064777, false)) > 1 ? 1 : 0]); ++index) {
                RelativeLayout layout = new RelativeLayout(activity);
                // These params carry a margin of itemSpacing times the index and are set on the
                // RelativeLayout itself. The placement in the container comes from containerParams
                // further down.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(itemWidth, itemHeight, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                int leftMargin = Integer.parseInt(StringDecoder.decodeString(new byte[]{22}, -1546287023, 43857795, 1092064777, false)) > 1 ? 1 : 0;
                int spacingMargin = itemSpacing * index;
                int rightMargin = Integer.parseInt(StringDecoder.decodeString(new byte[]{22}, -1546287023, 43857795, 1092064777, false)) > 1 ? 1 : 0;
                int bottomMargin = Integer.parseInt(StringDecoder.decodeString(new byte[]{22}, -1546287023, 43857795, 1092064777, false)) > 1 ? 1 : 0;
                // The margins array length depends on a decoded comparison. Only the first four
                // slots are filled, matching the four values of SET_MARGINS.
                int marginCount = 5;
                if(Integer.parseInt(StringDecoder.decodeEntry(-1402073328, new byte[]{95}, 909265928, 1488845935, -1557572001, false)) <= 5) {
                    marginCount = 4;
                }
                Object[] margins = new Object[marginCount];
                margins[Integer.parseInt(StringDecoder.decodeString(new byte[]{22}, -1546287023, 43857795, 1092064777, false)) > 1 ? 1 : 0] = leftMargin;
                margins[Integer.parseInt(StringDecoder.decodeText(-1329346001, new byte[]{}, -508159948, 1778390396, false)) > 0 ? 1 : 0] = spacingMargin;
                margins[Integer.parseInt(StringDecoder.decodeToken(-1204992018, -810417005, -1507088432, new byte[]{}, false)) > 1 ? 2 : 1] = rightMargin;
                margins[3] = bottomMargin;
                ApiCallDispatcher.invokeById(layoutParams, ApiCallDispatcher.SET_MARGINS, margins);
                MethodDispatcher.invokeByCode(layout, MethodDispatcher.SET_LAYOUT_PARAMS, new Object[]{layoutParams});
                ImageView imageView = new ImageView(activity);
                // The ImageView fills its item layout and FIT_XY stretches the image to that size
                // regardless of aspect ratio, so banner images should match itemWidth by
                // itemHeight to avoid distortion.
                LayoutDispatcher.dispatch(imageView, LayoutDispatcher.SET_LAYOUT_PARAMS, new Object[]{new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)});
                MethodDispatcher.invokeByCode(imageView, MethodDispatcher.SET_SCALE_TYPE, new Object[]{ImageView.ScaleType.FIT_XY});
                ApiCallDispatcher.invokeById(layout, ApiCallDispatcher.ADD_VIEW, new Object[]{imageView});
                // Each banner sits one item height plus spacing below the previous one
                if(index == 0) {
                    topMargin = 0;
                } else {
                    // With itemHeight 200 and itemSpacing 10, index 0 sits at 0, index 1 at 210
                    // and index 2 at 420. Each value builds on the previous one, so the indices
                    // must be visited in increasing order.
                    topMargin = topMargin + itemHeight + itemSpacing;
                }
                // Gravity TOP with CENTER_HORIZONTAL puts each banner at the container's
                // horizontal centre. The top margin alone decides how far down it sits.
                FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(itemWidth, itemHeight, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                ApiCallDispatcher.invokeById(containerParams, ApiCallDispatcher.SET_MARGINS, new Object[]{0, topMargin, 0, 0});
                // Only the last entry receives the extra bottom margin, and only when endMargin is
                // positive. The margins are set again with the same top value plus endMargin
                // converted from dp to pixels.
                if(index == (Integer) OperationDispatcher.invokeOperation(resultDataList, OperationDispatcher.SIZE, new Object[0]) - 1 && endMargin > 0) {
                    ApiCallDispatcher.invokeById(containerParams, ApiCallDispatcher.SET_MARGINS, new Object[]{0, topMargin, 0, AppHelper.getInstance().dpToPixelsContext(appContext, endMargin)});
                }

                // Each layout is added to the container with its own containerParams. The
                // container's child count then equals the number of entries, which
                // onReceivedTotalResult compares on the next result.
                ApiCallDispatcher.invokeById(container, ApiCallDispatcher.ADD_VIEW_WITH_PARAMS, new Object[]{layout, containerParams});
                BannerItemHolder holder = new BannerItemHolder();
                // Binding with the loop index gives the holder position i and tags its ImageView
                // with i, which keeps holders aligned with resultDataList. This object becomes the
                // click listener.
                holder.bindViews(index, layout, imageView, this, true);
                ((Boolean) ApiCallDispatcher2.dispatchCall(itemHolders, ApiCallDispatcher2.ADD_HOLDER, new Object[]{holder})).booleanValue();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Lays out two banners per row, each row itemHeight plus itemSpacing below the previous one,
     * with a 15 dp gap between the two columns. Like the vertical layout, it can add a bottom
     * margin after the last entry.
     */
    private void buildTwoColumnGrid() {
        try {
            // The parsed value is discarded; the call does not change any state used below.
            Integer.parseInt(StringDecoder.decodeString(new byte[]{22}, -1546287023, 43857795, 1092064777, false));
            itemHolders = new ArrayList<>();
            for(int index = Integer.parseInt(StringDecoder.decodeString(new byte[]{22}, -1546287023, 43857795, 1092064777, false)) > 1 ? 1 : 0; index < (Integer) OperationDispatcher.invokeOperation(resultDataList, OperationDispatcher.SIZE, new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{22}, -1546287023, 43857795, 1092064777, false)) > 1 ? 1 : 0]); ++index) {
                RelativeLayout layout = new RelativeLayout(activity);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(itemWidth, itemHeight, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                Object[] layoutArgs = new Object[Integer.parseInt(StringDecoder.decodeText(-1329346001, new byte[]{}, -508159948, 1778390396, false)) > 0 ? 1 : 0];
                layoutArgs[Integer.parseInt(StringDecoder.decodeString(new byte[]{22}, -1546287023, 43857795, 1092064777, false)) > 1 ? 1 : 0] = layoutParams;
                // These params are set on the item layout itself; the position inside the
                // container comes from containerParams below.
                MethodDispatcher.invokeByCode(layout, MethodDispatcher.SET_LAYOUT_PARAMS, layoutArgs);
                ImageView imageView = new ImageView(activity);
                // Both dimensions are chosen by the same decoded comparison, so the ImageView is
                // either MATCH_PARENT or WRAP_CONTENT in both directions together.
                FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(Integer.parseInt(StringDecoder.decodeSecret(-1766391313, 1560327543, new byte[]{}, -1829831546, -72943391, false)) > -2 ? FrameLayout.LayoutParams.MATCH_PARENT : FrameLayout.LayoutParams.WRAP_CONTENT, Integer.parseInt(StringDecoder.decodeSecret(-1766391313, 1560327543, new byte[]{}, -1829831546, -72943391, false)) > -2 ? FrameLayout.LayoutParams.MATCH_PARENT : FrameLayout.LayoutParams.WRAP_CONTENT);
                Object[] imageArgs = new Object[Integer.parseInt(StringDecoder.decodeText(-1329346001, new byte[]{}, -508159948, 1778390396, false)) > 0 ? 1 : 0];
                imageArgs[Integer.parseInt(StringDecoder.decodeString(new byte[]{22}, -1546287023, 43857795, 1092064777, false)) > 1 ? 1 : 0] = imageParams;
                LayoutDispatcher.dispatch(imageView, LayoutDispatcher.SET_LAYOUT_PARAMS, imageArgs);
                ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_XY;
                Object[] scaleArgs = new Object[Integer.parseInt(StringDecoder.decodeText(-1329346001, new byte[]{}, -508159948, 1778390396, false)) > 0 ? 1 : 0];
                scaleArgs[0] = scaleType;
                MethodDispatcher.invokeByCode(imageView, MethodDispatcher.SET_SCALE_TYPE, scaleArgs);
                ApiCallDispatcher.invokeById(layout, ApiCallDispatcher.ADD_VIEW, new Object[]{imageView});

                // The gap is 15 dp converted to pixels for the current context, so it scales with
                // screen density, unlike itemWidth and itemSpacing, which are used as given.
                int columnGap = AppHelper.getInstance().dpToPixelsContext(appContext, 15.0F);

                // Two banners per row: even indices go left of centre, odd ones right
                int verticalPosition = (index / 2 * (itemHeight + itemSpacing));
                // CENTER_HORIZONTAL gravity means a left margin shifts the banner from the centre
                // of the container rather than from its left edge. In a FrameLayout the offset
                // applied is leftMargin minus rightMargin.
                FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(itemWidth, itemHeight, Gravity.TOP | Gravity.CENTER_HORIZONTAL);

                // With itemWidth 300 and a columnGap of 30 pixels, index 0 gets 0 − 150 − 15 =
                // −165 and index 1 gets 330 − 165 = 165. The two centres are then 330 apart,
                // leaving exactly 30 pixels between banners. Integer division truncates, so an
                // itemWidth of 301 halves to 150.
                int horizontalPosition = (index % 2) * (itemWidth + columnGap) - (itemWidth / 2) - (columnGap / 2);
                // The row comes from index / 2. With itemHeight 200 and itemSpacing 10, indices 2
                // and 3 both get a top of 210 and index 4 gets 420.
                ApiCallDispatcher.invokeById(containerParams, ApiCallDispatcher.SET_MARGINS, new Object[]{horizontalPosition, verticalPosition, 0, 0});

                // Only the last entry receives the bottom margin. With an odd count the last
                // banner sits alone in the left column, and the margin applies below it.
                if(index == (Integer) OperationDispatcher.invokeOperation(resultDataList, OperationDispatcher.SIZE, new Object[0]) - 1 && endMargin > 0) {
                    horizontalPosition = ((index % 2) * (itemWidth + columnGap) - (itemWidth / 2) - (columnGap / 2));
                    int endMarginInPixels = AppHelper.getInstance().dpToPixelsContext(appContext, endMargin);

                    ApiCallDispatcher.invokeById(containerParams, ApiCallDispatcher.SET_MARGINS, new Object[]{horizontalPosition, verticalPosition, 0, endMarginInPixels});
                }

                // One child per entry is added, keeping the container's child count equal to the
                // size of resultDataList, as in the vertical layout.
                ApiCallDispatcher.invokeById(container, ApiCallDispatcher.ADD_VIEW_WITH_PARAMS, new Object[]{layout, containerParams});
                BannerItemHolder holder = new BannerItemHolder();
                holder.bindViews(index, layout, imageView, this, true);
                ((Boolean) ApiCallDispatcher2.dispatchCall(itemHolders, ApiCallDispatcher2.ADD_HOLDER, new Object[]{holder})).booleanValue();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Clears each holder's view references, removes it from the list, then empties the list and
     * nulls the field. Readers then see a null holder list until the next build, and the views
     * already in the container stay where they are.
     */
    private void releaseItemViews() {
        try {
            if(itemHolders != null) {
                int index = Integer.parseInt(StringDecoder.decodeString(new byte[]{22}, -1546287023, 43857795, 1092064777, false)) > 1 ? 1 : 0;
                // The index does not advance: every pass removes the holder at that position
                while(index < (Integer) OperationDispatcher.invokeOperation(itemHolders, OperationDispatcher.LIST_SIZE, new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{22}, -1546287023, 43857795, 1092064777, false)) > 1 ? 1 : 0])) {
                    Object[] args = new Object[Integer.parseInt(StringDecoder.decodeText(-1329346001, new byte[]{}, -508159948, 1778390396, false)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringDecoder.decodeString(new byte[]{22}, -1546287023, 43857795, 1092064777, false)) > 1 ? 1 : 0] = index;
                    ((BannerItemHolder) OperationDispatcher.invokeOperation(itemHolders, OperationDispatcher.GET_HOLDER, args)).clearViews();
                    Object[] removeArgs = new Object[Integer.parseInt(StringDecoder.decodeText(-1329346001, new byte[]{}, -508159948, 1778390396, false)) > 0 ? 1 : 0];
                    removeArgs[Integer.parseInt(StringDecoder.decodeString(new byte[]{22}, -1546287023, 43857795, 1092064777, false)) > 1 ? 1 : 0] = index;
                    ApiCallDispatcher.invokeById(itemHolders, ApiCallDispatcher.REMOVE_AT, removeArgs);
                }
                // The list is cleared before the field is nulled, so any other reference to this
                // same list object also sees it empty.
                OperationDispatcher.invokeOperation(itemHolders, OperationDispatcher.CLEAR, new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{22}, -1546287023, 43857795, 1092064777, false)) > 1 ? 1 : 0]);
                itemHolders = null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Linear search by stored position rather than list index. It returns the first match, or null
     * when there are no holders or none has that position.
     */
    private BannerItemHolder findHolderByPosition(int position) {
        try {
            if(itemHolders != null) {
                for(int index = Integer.parseInt(StringDecoder.decodeString(new byte[]{22}, -1546287023, 43857795, 1092064777, false)) > 1 ? 1 : 0; index < (Integer) OperationDispatcher.invokeOperation(itemHolders, OperationDispatcher.LIST_SIZE, new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{22}, -1546287023, 43857795, 1092064777, false)) > 1 ? 1 : 0]); ++index) {
                    Object[] args = new Object[Integer.parseInt(StringDecoder.decodeText(-1329346001, new byte[]{}, -508159948, 1778390396, false)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringDecoder.decodeString(new byte[]{22}, -1546287023, 43857795, 1092064777, false)) > 1 ? 1 : 0] = index;
                    BannerItemHolder holder = (BannerItemHolder) OperationDispatcher.invokeOperation(itemHolders, OperationDispatcher.GET_HOLDER, args);
                    if(holder.getPosition() == position) {
                        return holder;
                    }
                }
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same search as findHolderByPosition, used by onClick with the integer read from the clicked
     * view's tag, which bindViews set to the holder's position.
     */
    private BannerItemHolder findHolderByTag(int index) {
        try {
            if(itemHolders != null) {
                for(int i = Integer.parseInt(StringDecoder.decodeString(new byte[]{22}, -1546287023, 43857795, 1092064777, false)) > 1 ? 1 : 0; i < (Integer) OperationDispatcher.invokeOperation(itemHolders, OperationDispatcher.LIST_SIZE, new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{22}, -1546287023, 43857795, 1092064777, false)) > 1 ? 1 : 0]); ++i) {
                    Object[] args = new Object[Integer.parseInt(StringDecoder.decodeText(-1329346001, new byte[]{}, -508159948, 1778390396, false)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringDecoder.decodeString(new byte[]{22}, -1546287023, 43857795, 1092064777, false)) > 1 ? 1 : 0] = i;
                    BannerItemHolder holder = (BannerItemHolder) OperationDispatcher.invokeOperation(itemHolders, OperationDispatcher.GET_HOLDER, args);
                    if(holder.getPosition() == index) {
                        return holder;
                    }
                }
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Walks resultDataList and, for the holder at the same position, loads the entry's image and
     * may set a content description. Entries without a matching holder are skipped.
     */
    private void bindItemImages() {
        try {
            for(int index = Integer.parseInt(StringDecoder.decodeString(new byte[]{22}, -1546287023, 43857795, 1092064777, false)) > 1 ? 1 : 0; index < (Integer) OperationDispatcher.invokeOperation(resultDataList, OperationDispatcher.SIZE, new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{22}, -1546287023, 43857795, 1092064777, false)) > 1 ? 1 : 0]); ++index) {
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeText(-1329346001, new byte[]{}, -508159948, 1778390396, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decodeString(new byte[]{22}, -1546287023, 43857795, 1092064777, false)) > 1 ? 1 : 0] = index;
                AdminResultData details = (AdminResultData) OperationDispatcher.invokeOperation(resultDataList, OperationDispatcher.GET_ITEM, args);
                // The lookup is by position, not list index, so binding stays correct as long as
                // positions were assigned from the same loop indices as the entries.
                BannerItemHolder holder = findHolderByPosition(index);
                if(holder != null) {
                    // loadImage does nothing for a holder whose item layout is null, for example
                    // after clearViews.
                    holder.loadImage(details.getImgPath());
                    String title = details.getBlthTtl(Integer.parseInt(StringDecoder.decodeString(new byte[]{22}, -1546287023, 43857795, 1092064777, false)) > 1);
                    Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeText(-1329346001, new byte[]{}, -508159948, 1778390396, false)) > 0 ? 1 : 0];
                    checkArgs[Integer.parseInt(StringDecoder.decodeString(new byte[]{22}, -1546287023, 43857795, 1092064777, false)) > 1 ? 1 : 0] = title;
                    // The title fetched with one flag is passed through the check, and only when
                    // the check returns false is a second title, fetched with the other flag, set
                    // as the ImageView's content description for accessibility services.
                    if(!(Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, checkArgs)) {
                        String description = details.getBlthTtl(Integer.parseInt(StringDecoder.decodeText(-1329346001, new byte[]{}, -508159948, 1778390396, false)) > 0);
                        Object[] descriptionArgs = new Object[Integer.parseInt(StringDecoder.decodeText(-1329346001, new byte[]{}, -508159948, 1778390396, false)) > 0 ? 1 : 0];
                        descriptionArgs[Integer.parseInt(StringDecoder.decodeString(new byte[]{22}, -1546287023, 43857795, 1092064777, false)) > 1 ? 1 : 0] = description;
                        ApiCallDispatcher2.dispatchCall(holder.imageView, ApiCallDispatcher2.SET_CONTENT_DESCRIPTION, descriptionArgs);
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the dispatch helpers without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no check occurs and the original Throwable is
        // thrown unchanged. Callers write throw sneakyThrow(...) so the compiler sees the
        // statement as ending the method even though this never returns normally.
        throw (T) thrown;
    }

    /**
     * Non-static inner class, so loadImage can reach the outer activity for its context. Each
     * holder keeps the views of one banner, its position in resultDataList, and the selected flag
     * used by the view-count methods.
     */
    public class BannerItemHolder {
        /**
         * Minus one until a bind method runs; onClick compares positions against a decoded
         * sentinel before indexing resultDataList.
         */
        public int position = -1;
        public RelativeLayout itemLayout = null;
        public ImageView imageView = null;
        /**
         * Recorded only by bindViewsById; bindViews leaves it at its initial value.
         */
        public int imageViewId = -1;
        /**
         * Created lazily on the first loadImage and reused afterwards. clearViews drops it, so a
         * later load would create a new one.
         */
        public ImageLoader imageLoader = null;
        public boolean enabled = true;
        public boolean selected = false;

        /**
         * Drops the loader and view references but keeps position, enabled and selected. A cleared
         * holder can still be found by position, yet loadImage on it does nothing.
         */
        public void clearViews() {
            imageLoader = null;
            imageView = null;
            itemLayout = null;
        }

        /**
         * Alternative binding that looks the views up by resource id under parentView instead of
         * receiving them. Ids equal to the decoded sentinel are skipped, leaving that field as it
         * was. Unlike bindViews, it sets no tag, so onClick cannot map a view bound this way back
         * to its holder.
         */
        public void bindViewsById(View parentView, int position, int layoutId, int imageId, View.OnClickListener clickListener, boolean enabled, boolean paddingEnabled) {
            try {
                this.position = position;
                if(layoutId != (Integer.parseInt(StringDecoder.decodeString(new byte[]{-52, -90}, -1338014524, -248248395, -172154222, false)) > -2 ? -1 : -2)) {
                    Object[] args = new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{-30}, -1691679783, -1357281420, -1629223781, false)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringDecoder.decodeString(new byte[]{13}, 467509785, -545669219, -253654024, false)) > 1 ? 1 : 0] = layoutId;
                    itemLayout = (RelativeLayout) (View) OperationDispatcher.invokeOperation(parentView, OperationDispatcher.FIND_VIEW_BY_ID, args);
                }
                // The image id is stored even when it equals the sentinel and no lookup follows.
                imageViewId = imageId;
                if(imageId != (Integer.parseInt(StringDecoder.decodeString(new byte[]{}, -1338014524, -248248395, -172154222, false)) > -2 ? -1 : -2)) {
                    Object[] args = new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{-30}, -1691679783, -1357281420, -1629223781, false)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringDecoder.decodeString(new byte[]{13}, 467509785, -545669219, -253654024, false)) > 1 ? 1 : 0] = imageViewId;
                    imageView = (ImageView) (View) OperationDispatcher.invokeOperation(parentView, OperationDispatcher.FIND_VIEW_BY_ID, args);
                }
                // The click listener is attached only when an ImageView was found, so a missing
                // image id leaves the holder unclickable.
                if(imageView != null) {
                    Object[] args = new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{-30}, -1691679783, -1357281420, -1629223781, false)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringDecoder.decodeString(new byte[]{13}, 467509785, -545669219, -253654024, false)) > 1 ? 1 : 0] = clickListener;
                    OperationDispatcher.invokeOperation(imageView, OperationDispatcher.SET_ON_CLICK_LISTENER, args);
                }
                this.enabled = enabled;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Stores the given views, attaches the listener to the ImageView, and tags the ImageView
         * with its position boxed as an Integer. onClick depends on that tag to find this holder
         * again.
         */
        public void bindViews(int position, RelativeLayout itemLayout, ImageView imageView, View.OnClickListener clickListener, boolean enabled) {
            try {
                this.position = position;
                this.itemLayout = itemLayout;
                this.imageView = imageView;
                if(imageView != null) {
                    Object[] args = new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{-30}, -1691679783, -1357281420, -1629223781, false)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringDecoder.decodeString(new byte[]{13}, 467509785, -545669219, -253654024, false)) > 1 ? 1 : 0] = clickListener;
                    OperationDispatcher.invokeOperation(imageView, OperationDispatcher.SET_ON_CLICK_LISTENER, args);
                }
                // The position is stored as the tag so onClick can find this holder
                Object[] valueArgs = new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{-30}, -1691679783, -1357281420, -1629223781, false)) > 0 ? 1 : 0];
                valueArgs[Integer.parseInt(StringDecoder.decodeString(new byte[]{13}, 467509785, -545669219, -253654024, false)) > 1 ? 1 : 0] = position;
                Integer tag = (Integer) OperationDispatcher.invokeOperation(null, OperationDispatcher.VALUE_OF, valueArgs);
                Object[] tagArgs = new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{-30}, -1691679783, -1357281420, -1629223781, false)) > 0 ? 1 : 0];
                tagArgs[Integer.parseInt(StringDecoder.decodeString(new byte[]{13}, 467509785, -545669219, -253654024, false)) > 1 ? 1 : 0] = tag;
                // The tag is written to this.imageView even when the imageView argument was null.
                ViewCallDispatcher.dispatchBridgeCall(this.imageView, ViewCallDispatcher.SET_TAG, tagArgs);
                this.enabled = enabled;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Loads imageUrl into the ImageView through the holder's loader with a placeholder
         * drawable, then sets the enabled state of the item layout. Nothing happens when
         * itemLayout is null.
         */
        public void loadImage(String imageUrl) {
            try {
                if(itemLayout != null) {
                    if(imageLoader == null) {
                        // The loader takes the context fetched from the outer activity, so holders
                        // belong to the activity that built them.
                        imageLoader = new ImageLoader((Context) MethodDispatcher2.invokeByCode(activity, MethodDispatcher2.GET_CONTEXT,
                                new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{13}, 467509785, -545669219, -253654024, false)) > 1 ? 1 : 0]));
                    }

                    // The third argument and the placeholder drawable are both selected by decoded
                    // comparisons; the placeholder is either bg_loading or bg_date.
                    imageLoader.load(imageUrl, imageView, Integer.parseInt(StringDecoder.decodeString(new byte[]{-30}, -1691679783, -1357281420, -1629223781, false)) > 0 ? 1 : 0, Integer.parseInt(StringDecoder.decodeChars(-452894399, 1517517438, new byte[]{}, -394436527, false)) > 2131230983 ? R.drawable.bg_loading : R.drawable.bg_date);
                    int enabledValue = Integer.parseInt(StringDecoder.decodeString(new byte[]{13}, 467509785, -545669219, -253654024, false)) > 1 ? 1 : 0;
                    Object[] args = new Object[Integer.parseInt(StringDecoder.decodeString(new byte[]{-30}, -1691679783, -1357281420, -1629223781, false)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringDecoder.decodeString(new byte[]{13}, 467509785, -545669219, -253654024, false)) > 1 ? 1 : 0] = enabledValue;
                    // The layout's enabled state comes from the decoded value computed above, not
                    // from the holder's own enabled field.
                    ApiCallDispatcher2.dispatchCall(itemLayout, ApiCallDispatcher2.SET_ENABLED, args);
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        public int getPosition() {
            return position;
        }

        public RelativeLayout getLayout() {
            return itemLayout;
        }

        public ImageView getImageView() {
            return imageView;
        }

        /**
         * Plain setter. sendBannerRequest and clearSelections write this flag, and
         * reportViewCounts reads it to decide which banners to report.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public boolean isSelected() {
            return selected;
        }
    }
}
