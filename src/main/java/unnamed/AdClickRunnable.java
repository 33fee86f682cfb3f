/*
 * Applies the server's answer to an ad click to the AdvertiseSchemeRouter reached through the
 * handler's router field, then decides which dialog, if any, follows. It copies the tracking id
 * from the result onto the router and logs it. It may copy advrUrl into pendingUrl depending on
 * advrTyp, picks advrTitle by ad type, and logs the two Yn flags. Depending on displayFrom and
 * those flags, it returns with no dialog, shows a CppResultDialog and schedules a delayed task,
 * shows a ConfirmDialog, opens the scheme activity, or shows a ConfirmOptionDialog stored as
 * secondDialog. Every string comparison, append and resource lookup goes through
 * MethodDispatcher.invokeOperation with an operation id and an argument array.
 */
package unnamed;

import com.lorvito.tmoney.R;
import com.fenlera.dialog.CppResultDialog;
import com.fenlera.dto.AdClickResult;

/**
 * Carries one click result to the router. Both fields are set once by the constructor, and run
 * reads and writes many of the router's fields.
 */
public class AdClickRunnable implements Runnable {
    public final AdRequestThread handler;
    /**
     * run calls getResultData() on this result at its first step, so a null result or null result
     * data ends run with a NullPointerException, which the catch rethrows.
     */
    public final AdClickResult result;

    public AdClickRunnable(AdRequestThread handler, AdClickResult result) {
        this.handler = handler;
        this.result = result;
    }

    @Override
    public void run() {
        try {
            // The tracking id is stored on the router before the log message is built, because the
            // message reads it back from the router field rather than from the result.
            this.handler.router.advrTrkId = this.result.getResultData().getAdvr_trk_id();
            String logTag = StringDecoder.decode(1246002114, 1605336388, 358359312,
                    new byte[]{}, false);
            StringBuilder builder = new StringBuilder();
            String trkIdPrefix = StringDecoder.decode(new byte[]{}, -1305998316, -917222508, -936742090, 1140887341, false);
            int appendId = MethodDispatcher.APPEND;
            // The argument array's length and the slot written are each chosen by parsing a
            // decoded string with Integer.parseInt and comparing it with a threshold. Text that is
            // not an integer makes parseInt throw NumberFormatException, which leaves run through
            // the catch.
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(1060484910, -883365141, new byte[]{}, 1216732336,
                    false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decode(-1906788732, -1697334922, new byte[]{}, 124412575, false)) > 1 ? 1 : 0] = trkIdPrefix;
            // The APPEND result is cast back to StringBuilder so the tracking id can be appended
            // to the same chain, and TO_STRING then turns the chain into the logged text.
            StringBuilder prefixed = (StringBuilder) MethodDispatcher.invokeOperation(builder, appendId, prefixArgs);
            String trkId = this.handler.router.advrTrkId;
            int trkIdAppendId = MethodDispatcher.APPEND;
            Object[] trkIdArgs = new Object[Integer.parseInt(StringDecoder.decode(1060484910, -883365141, new byte[]{}, 1216732336,
                    false)) > 0 ? 1 : 0];
            trkIdArgs[Integer.parseInt(StringDecoder.decode(-1906788732, -1697334922, new byte[]{}, 124412575, false)) > 1 ? 1 : 0] = trkId;
            LogHelper.logInfo(logTag,
                    (String) MethodDispatcher.invokeOperation((StringBuilder) MethodDispatcher.invokeOperation(prefixed, trkIdAppendId, trkIdArgs), MethodDispatcher.TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.decode(-1906788732, -1697334922, new byte[]{}, 124412575, false))
                    > 1 ? 1 : 0]));
            String adType = this.handler.router.advrTyp;
            String clickType = StringDecoder.decode(438709526, new byte[]{}, 577267297, 1468268943, false);
            int equalsId = MethodDispatcher.TEXT_EQUALS;
            // TEXT_EQUALS is called with a null target and the two strings in the argument array.
            // The array holds two slots or one, chosen the same parsed-and-compared way as the
            // append arguments.
            Object[] clickArgs = new Object[Integer.parseInt(StringDecoder.decode(1384546907, -1556355440, new byte[]{117},
                    -864724845, 371437366, false)) > 1 ? 2 : 1];
            clickArgs[Integer.parseInt(StringDecoder.decode(-1906788732, -1697334922, new byte[]{}, 124412575, false)) > 1 ? 1 : 0] = adType;
            clickArgs[Integer.parseInt(StringDecoder.decode(1060484910, -883365141, new byte[]{}, 1216732336, false)) > 0 ? 1 : 0] = clickType;
            // Only these two ad types take over the default URL as the pending one
            checkPending: {
                // The Boolean result is unboxed here, so a null result would throw. When advrTyp
                // matches the first type, the second comparison is skipped and the copy runs
                // directly.
                if (!(Boolean) MethodDispatcher.invokeOperation(null, equalsId, clickArgs)) {
                    String currentType = this.handler.router.advrTyp;
                    String activeType = StringDecoder.decode(new byte[]{}, -1118400364, -1711913722, -613153065,
                            -1905578039, false);
                    int activeEqualsId = MethodDispatcher.TEXT_EQUALS;
                    Object[] activeArgs = new Object[Integer.parseInt(StringDecoder.decode(1384546907, -1556355440, new byte[]{117},
                            -864724845, 371437366, false)) > 3 ? 3 : 2];
                    activeArgs[Integer.parseInt(StringDecoder.decode(-1906788732, -1697334922, new byte[]{}, 124412575, false)) > 1
                            ? 1 : 0] = currentType;
                    activeArgs[1] = activeType;
                    // Breaking out of the labelled block skips both the copy and its log, so
                    // pendingUrl keeps whatever value it had before this run.
                    if (!(Boolean) MethodDispatcher.invokeOperation(null, activeEqualsId, activeArgs)) {
                        break checkPending;
                    }
                }
                // Both router fields then refer to the same string; later changes to advrUrl do
                // not reach pendingUrl.
                this.handler.router.pendingUrl = this.handler.router.advrUrl;
                String pendingTag = StringDecoder.decode(1246002114, 1605336388, 358359312,
                        new byte[]{}, false);
                StringBuilder pendingBuilder = new StringBuilder();
                Object[] labelArgs = {};
                StringBuilder labelled = (StringBuilder) MethodDispatcher.invokeOperation(pendingBuilder, MethodDispatcher.APPEND, labelArgs);
                Object[] pendingArgs = {this.handler.router.pendingUrl};
                // The log reads pendingUrl after the copy, so it shows the value just set.
                LogHelper.logInfo(pendingTag,
                        (String) MethodDispatcher.invokeOperation((StringBuilder) MethodDispatcher.invokeOperation(labelled, MethodDispatcher.APPEND, pendingArgs),
                        MethodDispatcher.TO_STRING, new Object[0]));
            }
            // The router is captured first, and the title picked by the chain below is assigned to
            // it once, after all branches.
            AdvertiseSchemeRouter router = this.handler.router;
            Object[] clickTypeArgs = {this.handler.router.advrTyp,
                    StringDecoder.decode(438709526, new byte[]{}, 577267297, 1468268943, false)};
            String advrTitle;
            // advrTyp is compared with four type strings in turn, and the first match picks its
            // title resource. A type that matches none of them, including null, gets a decoded
            // string instead of a resource text.
            if ((Boolean) MethodDispatcher.invokeOperation(null, MethodDispatcher.TEXT_EQUALS, clickTypeArgs)) {
                // GET_STRING on the router's context with a resource id returns that resource's
                // text, which is cast to String.
                advrTitle = (String) MethodDispatcher.invokeOperation(this.handler.router.context, MethodDispatcher.GET_STRING, new Object[]{R.string.title_click});
            } else {
                Object[] mediaTypeArgs = {this.handler.router.advrTyp,
                        StringDecoder.decode(2032898121, -1400481438, new byte[]{}, false)};
                if ((Boolean) MethodDispatcher.invokeOperation(null, MethodDispatcher.TEXT_EQUALS, mediaTypeArgs)) {
                    advrTitle = (String) MethodDispatcher.invokeOperation(this.handler.router.context, MethodDispatcher.GET_STRING, new Object[]{R.string.title_media});
                } else {
                    Object[] downloadTypeArgs = {this.handler.router.advrTyp,
                            StringDecoder.decode(1487984763, 1214643777, new byte[]{}, 14696629, false)};
                    if ((Boolean) MethodDispatcher.invokeOperation(null, MethodDispatcher.TEXT_EQUALS, downloadTypeArgs)) {
                        advrTitle = (String) MethodDispatcher.invokeOperation(this.handler.router.context, MethodDispatcher.GET_STRING, new Object[]{R.string.title_download});
                    } else {
                        Object[] activeTypeArgs = {this.handler.router.advrTyp,
                                StringDecoder.decode(1095947070, -1236479067, -6976481, -1289246398, new byte[]{},
                                false)};
                        if (!(Boolean) MethodDispatcher.invokeOperation(null, MethodDispatcher.TEXT_EQUALS, activeTypeArgs)) {
                            advrTitle = StringDecoder.decode(new byte[0], 556412079, -1263283006, 2064935538, false);
                        } else {
                            advrTitle = (String) MethodDispatcher.invokeOperation(this.handler.router.context, MethodDispatcher.GET_STRING, new Object[]{R.string.title_active});
                        }
                    }
                }
            }
            router.advrTitle = advrTitle;
            String flagsTag = StringDecoder.decode(1246002114, 1605336388, 358359312,
                    new byte[]{}, false);
            StringBuilder flagsBuilder = new StringBuilder();
            Object[] downloadLabelArgs = {};
            StringBuilder downloadLabelled = (StringBuilder) MethodDispatcher.invokeOperation(flagsBuilder, MethodDispatcher.APPEND, downloadLabelArgs);
            // Logs advrChkYn and then landingPageYn in one message, with APPEND calls that take an
            // empty argument array placed between and before them.
            Object[] downloadArgs = {this.handler.router.advrChkYn};
            StringBuilder withDownload = (StringBuilder) MethodDispatcher.invokeOperation(downloadLabelled, MethodDispatcher.APPEND, downloadArgs);
            Object[] landingLabelArgs = {};
            StringBuilder landingLabelled = (StringBuilder) MethodDispatcher.invokeOperation(withDownload, MethodDispatcher.APPEND, landingLabelArgs);
            Object[] landingArgs = {this.handler.router.landingPageYn};
            LogHelper.logInfo(flagsTag,
                    (String) MethodDispatcher.invokeOperation((StringBuilder) MethodDispatcher.invokeOperation(landingLabelled, MethodDispatcher.APPEND, landingArgs), MethodDispatcher.TO_STRING,
                    new Object[0]));
            AdvertiseSchemeRouter dialogOwner;
            ConfirmOptionDialog reDownloadDialog;
            // Eleven displayFrom values take the else branch. Every other value, including null,
            // takes this branch, because null differs from each constant.
            if (this.handler.router.displayFrom != AdDisplay.EDISPLAY_FROM.EDISPLAY_FROM_03_CHARGE_BANNER
                    && this.handler.router.displayFrom != AdDisplay.EDISPLAY_FROM.EDISPLAY_FROM_04_POPUP_START
                    && this.handler.router.displayFrom != AdDisplay.EDISPLAY_FROM.EDISPLAY_FROM_05_POPUP_FINISH
                    && this.handler.router.displayFrom != AdDisplay.EDISPLAY_FROM.EDISPLAY_FROM_07_LOCKER_TMONEY_BANNER
                    && this.handler.router.displayFrom != AdDisplay.EDISPLAY_FROM.EDISPLAY_FROM_08_LOCKER_POINT_BANNER
                    && this.handler.router.displayFrom != AdDisplay.EDISPLAY_FROM.EDISPLAY_FROM_09_WEBVIEW
                    && this.handler.router.displayFrom != AdDisplay.EDISPLAY_FROM.EDISPLAY_FROM_12_EVENT_BANNER
                    && this.handler.router.displayFrom != AdDisplay.EDISPLAY_FROM.EDISPLAY_FROM_13_SIDE_MENU
                    && this.handler.router.displayFrom != AdDisplay.EDISPLAY_FROM.EDISPLAY_FROM_14_INCOMING_BANNER
                    && this.handler.router.displayFrom != AdDisplay.EDISPLAY_FROM.EDISPLAY_FROM_15_LOCKER_EVENT
                    && this.handler.router.displayFrom != AdDisplay.EDISPLAY_FROM.EDISPLAY_FROM_16_LOCKER_QUICK_SEARCH) {
                Object[] landingCheckArgs = {this.handler.router.landingPageYn,
                        StringDecoder.decode(-1872298027, new byte[]{}, 685718265, -1784286556, false)};
                // A landingPageYn that differs from the decoded flag value ends the click here,
                // with no dialog and no activity.
                if (!(Boolean) MethodDispatcher.invokeOperation(null, MethodDispatcher.TEXT_EQUALS, landingCheckArgs)) {
                    return;
                }
                Object[] downloadCheckArgs = {this.handler.router.advrChkYn,
                        StringDecoder.decode(-1872298027, new byte[]{}, 685718265, -1784286556, false)};
                // When advrChkYn differs from the same flag value, one of the first-dialog paths
                // runs and returns. When it matches, control falls through to the re-download
                // confirmation.
                if (!(Boolean) MethodDispatcher.invokeOperation(null, MethodDispatcher.TEXT_EQUALS, downloadCheckArgs)) {
                    // An earlier first dialog is dismissed before a new dialog takes its place, so
                    // two are not open at once.
                    if (this.handler.router.firstDialog != null) {
                        this.handler.router.firstDialog.dismiss();
                    }
                    Object[] activeCheckArgs = {this.handler.router.advrTyp,
                            StringDecoder.decode(new byte[]{}, -1118400364, -1711913722, -613153065, -1905578039,
                            false)};
                    // This is the same type string used by the second pending-URL check; that type
                    // shows a result dialog instead of the confirm dialog.
                    if ((Boolean) MethodDispatcher.invokeOperation(null, MethodDispatcher.TEXT_EQUALS, activeCheckArgs)) {
                        Object[] partCheckArgs = {this.result.getResultData().getPartYn(),
                                StringDecoder.decode(-1872298027, new byte[]{}, 685718265, -1784286556, false)};
                        AdvertiseSchemeRouter resultOwner;
                        CppResultDialog dialog;
                        // If partYn equals the flag value, the dialog is built without a point
                        // value; otherwise getPayPnt() from the result is passed to the
                        // constructor.
                        if ((Boolean) MethodDispatcher.invokeOperation(null, MethodDispatcher.TEXT_EQUALS, partCheckArgs)) {
                            resultOwner = this.handler.router;
                            dialog = new CppResultDialog(this.handler.router.context);
                        } else {
                            resultOwner = this.handler.router;
                            dialog = new CppResultDialog(this.handler.router.context, this.result.getResultData().getPayPnt());
                        }
                        // The dialog is stored in cppDialog and shown through that field. A
                        // delayed task is then scheduled, and the return skips the shared
                        // secondDialog code.
                        resultOwner.cppDialog = dialog;
                        this.handler.router.cppDialog.show();
                        this.handler.router.scheduleDelayedTask();
                        return;
                    }
                    // Uses the title chosen above together with dtlTtl2, advrUrl, the close and
                    // check listeners, null in the seventh slot, and the share and participation
                    // button labels. It is kept in firstDialog so a later run can dismiss it.
                    this.handler.router.firstDialog = new ConfirmDialog(this.handler.router.context, this.handler.router.advrTitle, this.handler.router.dtlTtl2,
                            this.handler.router.advrUrl, this.handler.router.closeClickListener, this.handler.router.checkClickListener, null,
                            (String) MethodDispatcher.invokeOperation(this.handler.router.context, MethodDispatcher.GET_STRING,
                            new Object[]{R.string.btn_share}),
                            (String) MethodDispatcher.invokeOperation(this.handler.router.context, MethodDispatcher.GET_STRING,
                            new Object[]{R.string.btn_participation}));
                    this.handler.router.firstDialog.show();
                    return;
                }
                // The router's current dialog is dismissed before the re-download confirmation is
                // built. That confirmation passes secondCheckClickListener and closeClickListener
                // with the cancel and check labels.
                this.handler.router.dismissDialog(false);
                dialogOwner = this.handler.router;
                reDownloadDialog = new ConfirmOptionDialog(this.handler.router.context,
                        (String) MethodDispatcher.invokeOperation(this.handler.router.context, MethodDispatcher.GET_STRING,
                        new Object[]{Integer.valueOf(R.string.msg_re_download_ad_point)}),
                        (String) MethodDispatcher.invokeOperation(this.handler.router.context, MethodDispatcher.GET_STRING,
                        new Object[]{Integer.valueOf(R.string.msg_re_download_ad_point_script)}), this.handler.router.secondCheckClickListener,
                        this.handler.router.closeClickListener,
                        (String) MethodDispatcher.invokeOperation(this.handler.router.context, MethodDispatcher.GET_STRING,
                        new Object[]{Integer.valueOf(R.string.btn_cancel)}),
                        (String) MethodDispatcher.invokeOperation(this.handler.router.context, MethodDispatcher.GET_STRING,
                        new Object[]{Integer.valueOf(R.string.btn_check)}));
            } else {
                // For the eleven listed placements, advrChkYn is compared with a different decoded
                // value. A match opens the scheme activity with buildTargetUrl() and shows no
                // dialog.
                Object[] downloadCheckArgs = {this.handler.router.advrChkYn,
                        StringDecoder.decode(-807660769, new byte[]{}, 775944844, 238104326, false)};
                if ((Boolean) MethodDispatcher.invokeOperation(null, MethodDispatcher.TEXT_EQUALS, downloadCheckArgs)) {
                    this.handler.router.startSchemeActivity(this.handler.router.buildTargetUrl());
                    return;
                }
                // Otherwise the same re-download confirmation is built as in the other branch, and
                // the assignment after the if is shared.
                this.handler.router.dismissDialog(false);
                dialogOwner = this.handler.router;
                reDownloadDialog = new ConfirmOptionDialog(this.handler.router.context,
                        (String) MethodDispatcher.invokeOperation(this.handler.router.context, MethodDispatcher.GET_STRING,
                        new Object[]{Integer.valueOf(R.string.msg_re_download_ad_point)}),
                        (String) MethodDispatcher.invokeOperation(this.handler.router.context, MethodDispatcher.GET_STRING,
                        new Object[]{Integer.valueOf(R.string.msg_re_download_ad_point_script)}), this.handler.router.secondCheckClickListener,
                        this.handler.router.closeClickListener,
                        (String) MethodDispatcher.invokeOperation(this.handler.router.context, MethodDispatcher.GET_STRING,
                        new Object[]{Integer.valueOf(R.string.btn_cancel)}),
                        (String) MethodDispatcher.invokeOperation(this.handler.router.context, MethodDispatcher.GET_STRING,
                        new Object[]{Integer.valueOf(R.string.btn_check)}));
            }
            // Reached only when one of the two branches built the re-download dialog. The dialog
            // is stored in secondDialog and shown through that field.
            dialogOwner.secondDialog = reDownloadDialog;
            this.handler.router.secondDialog.show();
        } catch (Throwable throwable) {
            // sneakyThrow never returns. Writing throw here lets the catch end without a value and
            // lets checked throwables leave run, whose Runnable signature declares none.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows the throwable unchanged, without wrapping checked exceptions
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because the cast to T is unchecked, the original throwable is thrown as is, checked or
        // not, with no wrapper.
        throw (T) thrown;
    }
}
