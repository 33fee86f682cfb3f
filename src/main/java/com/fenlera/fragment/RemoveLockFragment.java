/*
 * Runs a screen where a member unlocks the app by entering a member id, a four-digit birth year
 * and a gender, with most framework calls routed through MethodInvoker, ViewHelper and
 * EditTextHelper. onCreate loads DeviceInfo, the stored failure count and today's formatted date.
 * onCreateView reads those values to prefill the id and possibly disable the button. A valid tap
 * sends a MemberInfoInterface request whose callbacks land back in this class. Success chains an
 * MBR0025 call, then an MBR0003 call, saves the member info and finishes the activity. Each member
 * error raises failCount, persists it and locks the button when it reaches five.
 */
package com.fenlera.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.lorvito.tmoney.R;
import com.fenlera.content.instance.MemberInfoInterface;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dto.MemberInfoRequestData;
import com.fenlera.dto.MemberInfoResult;
import com.fenlera.kscc.sslio.dto.response.MBR0003ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.kscc.sslio.instance.MBR0003Instance;
import com.fenlera.kscc.sslio.instance.MBR0025Instance;

import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.ActivityContentHelper;
import unnamed.StringDecoder;
import unnamed.ClickGuard;
import unnamed.CardManager2;
import unnamed.Logger;
import unnamed.ViewHelper;
import unnamed.ActivityResultHelper;
import unnamed.MethodInvoker;
import unnamed.EditTextHelper;
import unnamed.NumberParser;
import unnamed.ApiConstants;
import unnamed.DeviceInfo;
import unnamed.MktpCommand;

/**
 * Serves as both the click handler for removeButton and the listener that MemberInfoInterface
 * reports results to, so one instance owns the form state and the dialog shown for each outcome.
 */
public class RemoveLockFragment extends TmoneyFragment implements View.OnClickListener
                                                                , MemberInfoInterface.OnMemberInfoInterfaceListener{

    public static final String TAG = "RemoveLockFragment";
    public EditText editEmail, editBirth;
    public RadioGroup genderGroup;
    public Button removeButton;
    public TextView notiText;
    /**
     * Snapshot of the form taken on each accepted removeButton tap and copied into the
     * MemberInfoRequestData, so it reflects the fields at tap time rather than live input.
     */
    public String memberId, birthYear, genderCode;
    public DeviceInfo deviceInfo;
    /**
     * Failure counter seeded in onCreate from the persisted retry count and written back after
     * every member error, so it survives the fragment being recreated.
     */
    public int failCount;
    /**
     * Current date formatted once in onCreate; onCreateView and onReceivedMemberError compare or
     * store it, so both rely on onCreate having run first, as the fragment lifecycle guarantees.
     */
    public String todayDate;
    /**
     * Single dialog slot shared by every callback; each failure path replaces it, and the dismiss
     * listeners act on whatever the field holds when tapped.
     */
    public TmoneyDialog dialog;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        try {
            super.onActivityCreated(savedInstanceState);
            ActivityContentHelper contentHelper = ActivityContentHelper.get(getActivity());
            FragmentActivity activity = getActivity();
            // Array sizes, indices and resource ids in this class are chosen by values decoded at runtime
            int contentId = Integer.parseInt(StringDecoder.decode(378837125, 1697123661,
                    new byte[]{}, false)) > 16908289 ? android.R.id.content : android.R.id.checkbox;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(1121362121, 1816593882, new byte[]{-91},
                    1798237841, 1419213819, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(175149137, new byte[]{}, 592620281, -53138046, false)) > 1 ? 1 : 0] = contentId;
            contentHelper.setContentView(
                    (ViewGroup) MethodInvoker.invoke(activity, MethodInvoker.METHOD_ACTIVITY_FIND_VIEW, args));
        } catch (Throwable throwable) {
            // sneakyThrow never returns, because it throws the original throwable itself; the
            // outer throw only satisfies the compiler's need for a terminating statement.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // Taps that ClickGuard rejects return before any field is read, so a rejected tap
            // cannot send a second request.
            if( !ClickGuard.canClick() ) return;

            // Only removeButton is handled; clicks from any other view fall through with no
            // effect.
            if (v == removeButton){
                // Reads the email field's Editable and turns it into a String, giving the member
                // id that the emptiness check below tests.
                memberId = (String) MethodInvoker.invoke((Editable) EditTextHelper.invoke(editEmail, EditTextHelper.METHOD_GET_EDIT_TEXT,
                        new Object[Integer.parseInt(StringDecoder.decode(175149137, new byte[]{}, 592620281, -53138046,
                        false)) > 1 ? 1 : 0]), MethodInvoker.METHOD_TO_STRING,
                        new Object[Integer.parseInt(StringDecoder.decode(175149137, new byte[]{}, 592620281, -53138046,
                        false)) > 1 ? 1 : 0]);
                birthYear = (String) MethodInvoker.invoke((Editable) EditTextHelper.invoke(editBirth, EditTextHelper.METHOD_GET_EDIT_TEXT,
                        new Object[Integer.parseInt(StringDecoder.decode(175149137, new byte[]{}, 592620281, -53138046,
                        false)) > 1 ? 1 : 0]), MethodInvoker.METHOD_TO_STRING,
                        new Object[Integer.parseInt(StringDecoder.decode(175149137, new byte[]{}, 592620281, -53138046,
                        false)) > 1 ? 1 : 0]);
                // Compares the checked radio id with one of the two gender radio ids, picked by a
                // decoded value; a match gives GENDER_MALE and anything else, including no
                // selection (-1), gives GENDER_FEMALE.
                genderCode = ((Integer) ViewHelper.invoke(genderGroup, ViewHelper.METHOD_GET_CHECKED_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(175149137, new byte[]{}, 592620281, -53138046,
                        false)) > 1 ? 1 : 0])).intValue()
                        == (Integer.parseInt(StringDecoder.decode(new byte[]{}, 85447338, -1274480091, 489846930, false)) <= 2131364160
                        ? R.id.rbtn_gender_01 : R.id.rbtn_gender_02) ? MktpCommand.GENDER_MALE:MktpCommand.GENDER_FEMALE ;

                // Checks are ordered so that an empty member id is reported first and the birth
                // year is only examined once an id is present; only one toast appears per tap.
                if ((Boolean) EditTextHelper.invoke(memberId, EditTextHelper.METHOD_IS_EMPTY,
                        new Object[Integer.parseInt(StringDecoder.decode(175149137, new byte[]{}, 592620281, -53138046,
                        false)) > 1 ? 1 : 0])){

                    Context context = getContext();
                    // Message resource is chosen between the id-error and year-error strings by a
                    // decoded value compared against a fixed number.
                    String message = getString(Integer.parseInt(StringDecoder.decode(65524775,
                            new byte[]{}, -769197190, 479005654, false)) <= 2131889609
                            ? R.string.toast_str_lock_find_member_id_error : R.string.toast_str_lock_find_member_yy_error);
                    int duration = Integer.parseInt(StringDecoder.decode(175149137, new byte[]{}, 592620281, -53138046, false))
                            > 1 ? 1 : 0;
                    Object[] toastArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -865834318, -24687784,
                            false)) <= 2 ? 2 : 3];
                    toastArgs[0] = context;
                    toastArgs[1] = message;
                    toastArgs[2] = duration;
                    // Toast is created through the ViewHelper factory with a null target, as for a
                    // static call, then shown with a separate call.
                    Toast toast = (Toast) ViewHelper.invoke(null, ViewHelper.FACTORY_MAKE_TOAST, toastArgs);
                    ViewHelper.invoke(toast, ViewHelper.METHOD_SHOW_TOAST, new Object[0]);

                }else if ((Boolean) EditTextHelper.invoke(birthYear, EditTextHelper.METHOD_IS_EMPTY, new Object[0])
                        || ((Integer) MethodInvoker.invoke(birthYear, MethodInvoker.METHOD_LENGTH, new Object[0])).intValue() < 4){

                    // Birth year must be non-empty and at least four characters long: "199"
                    // (length 3) shows this toast, while "1990" passes. No upper length or digit
                    // check is made here, so "19901" also passes.
                    Toast toast = (Toast) ViewHelper.invoke(null, ViewHelper.FACTORY_MAKE_TOAST,
                            new Object[]{getContext(), getString(R.string.toast_str_lock_find_member_yy_error), Toast.LENGTH_SHORT});
                    ViewHelper.invoke(toast, ViewHelper.METHOD_SHOW_TOAST, new Object[0]);
                }else {
                    // Passing this as the listener means the reply arrives in
                    // onReceivedMemberInfoResult or onReceivedMemberError on this same instance.
                    MemberInfoInterface memberInfoInterface = new MemberInfoInterface(getContext(), this);

                    MemberInfoRequestData requestData = new MemberInfoRequestData();
                    requestData.setMemberId(memberId);
                    requestData.setBryear(birthYear);
                    requestData.setGenderCode(genderCode);

                    // Sends the snapshot taken above; the form is not locked while the request is
                    // in flight, so further taps depend on ClickGuard.
                    memberInfoInterface.requestRemoveLockScreen(requestData);
                }

            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            // Must be set before onCreateView runs, because the view setup reads the saved id,
            // retry count and saved birth year from it.
            deviceInfo = DeviceInfo.getInstance(getContext());
            // Persisted retry count is stored as a String; NumberParser turns it into the starting
            // value that onReceivedMemberError increments.
            failCount = NumberParser.parseCount(deviceInfo.getRetryCount());

            // Wall-clock time is fetched through MethodInvoker and wrapped in a Date for
            // formatting.
            long currentTime = (Long) MethodInvoker.invoke(null, MethodInvoker.METHOD_CURRENT_TIME,
                    new Object[Integer.parseInt(StringDecoder.decode(175149137, new byte[]{}, 592620281, -53138046, false))
                    > 1 ? 1 : 0]);
            Date date = new Date(currentTime);
            // Date pattern is decoded at runtime, so the exact form of todayDate is fixed only by
            // that decoded string.
            SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode(1770244467, -526863908, -581096477,
                    new byte[]{15, 54}, 1048708889, false));
            Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decode(1121362121, 1816593882, new byte[]{-91},
                    1798237841, 1419213819, false)) > 0 ? 1 : 0];
            formatArgs[Integer.parseInt(StringDecoder.decode(175149137, new byte[]{}, 592620281, -53138046, false)) <= 1 ? 0 : 1] = date;
            // Formatted text is kept as a String because later checks compare it with stored
            // values by string equality, not as dates.
            todayDate = (String) MethodInvoker.invoke(format, MethodInvoker.METHOD_FORMAT, formatArgs);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // Layout resource is chosen between two layouts by a decoded value; the lookups below
            // assume the chosen layout holds views with these ids.
            int layoutId = Integer.parseInt(StringDecoder.decode(1924118126,
                    new byte[]{}, -1114113708, false)) > 2131558688
                    ? R.layout.fragment_remove_lock : R.layout.fingerprint_dialog_layout;
            boolean attachToRoot = Integer.parseInt(StringDecoder.decode(175149137, new byte[]{}, 592620281, -53138046, false)) > 1;
            Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -865834318, -24687784,
                    false)) <= 4 ? 3 : 4];
            inflateArgs[Integer.parseInt(StringDecoder.decode(175149137, new byte[]{}, 592620281, -53138046, false))
                    > 1 ? 1 : 0] = layoutId;
            inflateArgs[Integer.parseInt(StringDecoder.decode(1121362121, 1816593882, new byte[]{-91}, 1798237841,
                    1419213819, false)) > 0 ? 1 : 0] = container;
            inflateArgs[Integer.parseInt(StringDecoder.decode(868211584, -340175439, -407078973, new byte[]{6}, 420871078,
                    false)) > 1 ? 2 : 1] = attachToRoot;
            // Inflates with the container and the attachToRoot flag, packed into an argument array
            // whose slots are placed by decoded indices.
            View  view = (View) MethodInvoker.invoke(inflater, MethodInvoker.METHOD_INFLATE, inflateArgs);

            int emailId = Integer.parseInt(StringDecoder.decode(1734774953, 692588372,
                    new byte[]{}, false)) <= 2131362607 ? R.id.editEmail : R.id.editText_number;
            Object[] emailArgs = new Object[Integer.parseInt(StringDecoder.decode(1121362121, 1816593882, new byte[]{-91},
                    1798237841, 1419213819, false)) > 0 ? 1 : 0];
            emailArgs[Integer.parseInt(StringDecoder.decode(175149137, new byte[]{}, 592620281, -53138046, false))
                    > 1 ? 1 : 0] = emailId;
            // Email field id is again chosen by a decoded comparison, and the result is cast to
            // EditText, so a non-EditText at that id would throw ClassCastException, rethrown by
            // sneakyThrow.
            editEmail = (EditText) MethodInvoker.invoke(view, MethodInvoker.METHOD_FIND_VIEW, emailArgs);
            int birthId = Integer.parseInt(StringDecoder.decode(new byte[]{},
                    -1675667668, -289441374, 239512937, false)) > 2131362604 ? R.id.editBirth : R.id.edge_layout;
            editBirth = (EditText) MethodInvoker.invoke(view, MethodInvoker.METHOD_FIND_VIEW, new Object[]{birthId});

            genderGroup = (RadioGroup) MethodInvoker.invoke(view, MethodInvoker.METHOD_FIND_VIEW, new Object[]{R.id.rg_gender});
            // Pre-checks the first gender radio so the group starts with a selection and the click
            // handler normally reads a real id.
            ViewHelper.invoke(genderGroup, ViewHelper.METHOD_CHECK, new Object[]{R.id.rbtn_gender_01});

            removeButton = (Button) MethodInvoker.invoke(view, MethodInvoker.METHOD_FIND_VIEW, new Object[]{R.id.buttonRemove});
            notiText = (TextView) MethodInvoker.invoke(view, MethodInvoker.METHOD_FIND_VIEW, new Object[]{R.id.textNoti});

            // Prefills the member id with the id saved in DeviceInfo, so a returning user usually
            // only has to enter the birth year.
            ViewHelper.invoke(editEmail, ViewHelper.METHOD_SET_TEXT, new Object[]{deviceInfo.getSavedId()});
            // Registers this fragment as the click listener; onClick then filters by view
            // identity.
            MethodInvoker.invoke(removeButton, MethodInvoker.METHOD_SET_ON_CLICK_LISTENER, new Object[]{this});

            String retryCount = deviceInfo.getRetryCount();
            String retryStart = StringDecoder.decode(new byte[]{},
                    -1711256342, 132794298, false);

            // Lock check runs only when the stored retry count equals a decoded marker string;
            // otherwise the button keeps its default enabled state.
            if( (Boolean) MethodInvoker.invoke( null, MethodInvoker.METHOD_EQUALS, new Object[]{retryCount, retryStart})) {
                // When the saved birth-year value equals todayDate, the button is disabled, greyed
                // and the failure notice is shown for the rest of this view's life.
                if ( (Boolean) MethodInvoker.invoke(
                        null, MethodInvoker.METHOD_EQUALS, new Object[]{deviceInfo.getSavedBirthYear(), todayDate}
                )) {
                    MethodInvoker.invoke(removeButton, MethodInvoker.METHOD_SET_ENABLED, new Object[]{false});
                    ViewHelper.invoke(removeButton, ViewHelper.METHOD_SET_BACKGROUND, new Object[]{R.drawable.common_btn_gray_nor});
                    MethodInvoker.invoke(
                            notiText,
                            MethodInvoker.METHOD_SET_TEXT,
                            new Object[]{getString(R.string.str_lock_find_noti_fail)}
                    );
                }
                else {
                    // Otherwise the stored retry count is overwritten with a decoded value;
                    // failCount itself was already read in onCreate and is not changed here.
                    deviceInfo.setRetryCount(StringDecoder.decode(175149137, new byte[]{}, 592620281, -53138046, false));
                }
            }

            // Returns the inflated view even if the lookups yielded null; any failure before this
            // point is rethrown, not swallowed.
            return view;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onReceivedMemberInfoResult(MemberInfoResult result) {

        // Entry point after MemberInfoInterface accepts the member; the result object is not
        // inspected, and the flow continues with two server calls in sequence.
        Logger.logDebug(TAG, StringDecoder.decode(new byte[]{}, 1652036885, 376041663, false));

        // The MBR0025 call is the first of the two; MBR0003 is only started from its success
        // callback, so the member info is never fetched if MBR0025 fails.
        MBR0025Instance MBR0025Instance =
                new MBR0025Instance(getContext(), new APIInstance.OnConnectionListener() {
                    @Override
                    public void onConnectionError(ApiConstants.EAPI_CONST error, String code, final String message) {
                        try {
                            // Builds the error log line as a decoded prefix followed by the server
                            // code, using a StringBuilder driven through MethodInvoker.
                            StringBuilder codeBuilder = new StringBuilder();
                            String codePrefix = StringDecoder.decode(new byte[]{}, -1996670262, -415973690, false);
                            Object[] codePrefixArgs = new Object[Integer.parseInt(StringDecoder.decode(-1465880254, 583117858,
                                    -1069272073, new byte[]{}, false)) > 0 ? 1 : 0];
                            codePrefixArgs[Integer.parseInt(StringDecoder.decode(-65260009, new byte[]{}, 1430193292, -542727907,
                                    1762011550, false)) > 1 ? 1 : 0] = codePrefix;
                            StringBuilder codeBuilder1 = (StringBuilder) MethodInvoker.invoke(codeBuilder,
                                    MethodInvoker.METHOD_APPEND, codePrefixArgs);
                            Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decode(-1465880254, 583117858,
                                    -1069272073, new byte[]{}, false)) > 0 ? 1 : 0];
                            codeArgs[Integer.parseInt(StringDecoder.decode(-65260009, new byte[]{}, 1430193292, -542727907,
                                    1762011550, false)) > 1 ? 1 : 0] = code;
                            Logger.logError(TAG, (String) MethodInvoker.invoke(
                                    (StringBuilder) MethodInvoker.invoke(codeBuilder1, MethodInvoker.METHOD_APPEND, codeArgs),
                                    MethodInvoker.METHOD_BUILDER_TO_STRING,
                                    new Object[Integer.parseInt(StringDecoder.decode(-65260009, new byte[]{}, 1430193292,
                                    -542727907, 1762011550, false)) > 1 ? 1 : 0]));

                            // Second log line uses the same prefix-plus-value pattern for the
                            // server message.
                            StringBuilder messageBuilder = new StringBuilder();
                            String messagePrefix = StringDecoder.decode(-603725703, -1702303132, new byte[]{}, false);
                            Object[] messagePrefixArgs = new Object[Integer.parseInt(StringDecoder.decode(-1465880254, 583117858,
                                    -1069272073, new byte[]{}, false)) > 0 ? 1 : 0];
                            messagePrefixArgs[Integer.parseInt(StringDecoder.decode(-65260009, new byte[]{}, 1430193292,
                                    -542727907, 1762011550, false)) > 1 ? 1 : 0] = messagePrefix;
                            StringBuilder messageBuilder1 = (StringBuilder) MethodInvoker.invoke(messageBuilder,
                                    MethodInvoker.METHOD_APPEND, messagePrefixArgs);
                            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(-1465880254, 583117858,
                                    -1069272073, new byte[]{}, false)) > 0 ? 1 : 0];
                            messageArgs[Integer.parseInt(StringDecoder.decode(-65260009, new byte[]{}, 1430193292, -542727907,
                                    1762011550, false)) > 1 ? 1 : 0] = message;
                            Logger.logError(TAG, (String) MethodInvoker.invoke(
                                    (StringBuilder) MethodInvoker.invoke(messageBuilder1, MethodInvoker.METHOD_APPEND, messageArgs),
                                    MethodInvoker.METHOD_BUILDER_TO_STRING,
                                    new Object[Integer.parseInt(StringDecoder.decode(-65260009, new byte[]{}, 1430193292,
                                    -542727907, 1762011550, false)) > 1 ? 1 : 0]));


                            // Dismisses and clears any dialog still showing so a failed retry does
                            // not stack a second dialog over the first.
                            if (dialog != null) {
                                dialog.dismiss();
                                dialog = null;
                            }

                            // Failure dialog text embeds the server error code via the format
                            // argument of msg_lock_find_failed_server.
                            dialog = new TmoneyDialog(
                                    getContext(),
                                    getString(R.string.msg_lock_find_failed_server, code),
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Dismisses through the shared field, so it acts on
                                            // whatever dialog is stored there at tap time.
                                            dialog.dismiss();
                                        }
                                    },
                                    getString(R.string.btn_check));
                            dialog.show();
                        } catch (Throwable throwable) {
                            throw sneakyThrow(throwable);
                        }

                    }

                    @Override
                    public void onConnectionSuccess(String url, ResponseDTO data) {

                        // MBR0025 succeeded; its response data is not used, and the member lookup
                        // is started next.
                        Logger.logDebug(TAG, StringDecoder.decode(2039493146, new byte[]{}, -1714482337, -1844374926, 1641446336, false));

                        // Anonymous MBR0003 request built and executed at once; its callbacks
                        // decide whether the activity closes.
                        new MBR0003Instance((getContext()), new APIInstance.OnConnectionListener() {
                            @Override
                            public void onConnectionError(ApiConstants.EAPI_CONST error, String code, String message) {

                                // Clears any earlier dialog before showing the MBR0003 failure,
                                // matching the MBR0025 error path.
                                if (null != dialog) {
                                    dialog.dismiss();
                                    dialog = null;
                                }

                                RemoveLockFragment fragment = RemoveLockFragment.this;
                                Context context = getContext();
                                // Message resource is chosen by a decoded comparison between the
                                // server-failure text and another string; the error code is passed
                                // as its single format argument.
                                int messageId = Integer.parseInt(StringDecoder.decode(new byte[]{},
                                        -2033985072, 2020280723, false)) > 2131887636 ? R.string.msg_lock_find_failed_server
                                        : R.string.msg_load_tcoin_nothing;
                                Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decode(137494383, new byte[]{},
                                        814902076, 946842133, false)) > 0 ? 1 : 0];
                                formatArgs[Integer.parseInt(StringDecoder.decode(-42429064, new byte[]{}, -337181458, -1529677094,
                                        -1635039041, false)) > 1 ? 1 : 0] = code;
                                // Assigns through RemoveLockFragment.this because this code runs
                                // inside nested anonymous listeners, where a bare this would refer
                                // to the listener.
                                fragment.dialog = new TmoneyDialog(context,
                                        getString(messageId, formatArgs)
                                        , new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                }, getString(Integer.parseInt(StringDecoder.decode(-1319069739, new byte[]{}, 30301625,
                                        -1476135725, 1328728295, false)) <= 2131886513 ? R.string.btn_check : R.string.btn_close ));
                                // Shows the dialog just stored in the shared field.
                                dialog.show();

                            }

                            @Override
                            public void onConnectionSuccess(String url, ResponseDTO data) {
                                try {
                                    // Casts the generic response to MBR0003ResponseDTO before
                                    // saving; a different response type would throw
                                    // ClassCastException, which sneakyThrow rethrows.
                                    CardManager2.getInstance(getContext())
                                            .saveMemberInfo((MBR0003ResponseDTO) data);
                                    // Writes a decoded value into DeviceInfo's saved info once
                                    // member data has been stored.
                                    deviceInfo.setSavedInfo(StringDecoder.decode(new byte[0], -499175250, 1225051253,
                                            1975752973, -1464953020, false));

                                    FragmentActivity activity = getActivity();
                                    // Result code is chosen by a decoded comparison between -1 and
                                    // -2; -1 equals Activity.RESULT_OK, which the caller sees on
                                    // success.
                                    int resultCode = Integer.parseInt(StringDecoder.decode(-1189924137, new byte[]{}, -1063247358,
                                            599535871, 1188431012, false)) > -2 ? -1 : -2;
                                    Object[] resultArgs = new Object[Integer.parseInt(StringDecoder.decode(137494383, new byte[]{},
                                            814902076, 946842133, false)) > 0 ? 1 : 0];
                                    resultArgs[Integer.parseInt(StringDecoder.decode(-42429064, new byte[]{}, -337181458,
                                            -1529677094, -1635039041, false)) > 1 ? 1 : 0] = resultCode;
                                    // Result must be set before finish below so the calling
                                    // activity receives it when this one closes.
                                    ActivityResultHelper.invoke(activity, ActivityResultHelper.METHOD_SET_RESULT, resultArgs);
                                    // Closes the host activity, which ends the unlock flow on this
                                    // success path.
                                    EditTextHelper.invoke(getActivity(), EditTextHelper.METHOD_FINISH,
                                            new Object[Integer.parseInt(StringDecoder.decode(-42429064, new byte[]{}, -337181458,
                                            -1529677094, -1635039041, false)) > 1 ? 1 : 0]);
                                } catch (Throwable throwable) {
                                    throw sneakyThrow(throwable);
                                }
                            }
                        }).execute();
                    }
                });

        // Starts the MBR0025 request, passing a boolean flag derived from a decoded comparison.
        MBR0025Instance.execute(Integer.parseInt(StringDecoder.decode(175149137, new byte[]{}, 592620281, -53138046, false)) > 1);
    }

    @Override
    public void onReceivedMemberError(String code, String message) {
        try {
            // Log text is built in four appends: decoded prefix, code, decoded prefix, message,
            // then emitted at debug level.
            StringBuilder builder = new StringBuilder();
            String codePrefix = StringDecoder.decode(986858927, new byte[]{}, -2132866754, -1465523369, false);
            Object[] codePrefixArgs = new Object[Integer.parseInt(StringDecoder.decode(1121362121, 1816593882, new byte[]{-91},
                    1798237841, 1419213819, false)) > 0 ? 1 : 0];
            codePrefixArgs[Integer.parseInt(StringDecoder.decode(175149137, new byte[]{}, 592620281, -53138046, false))
                    > 1 ? 1 : 0] = codePrefix;
            StringBuilder builder1 = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.METHOD_APPEND, codePrefixArgs);
            Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decode(1121362121, 1816593882, new byte[]{-91},
                    1798237841, 1419213819, false)) > 0 ? 1 : 0];
            codeArgs[Integer.parseInt(StringDecoder.decode(175149137, new byte[]{}, 592620281, -53138046, false))
                    > 1 ? 1 : 0] = code;
            StringBuilder builder2 = (StringBuilder) MethodInvoker.invoke(builder1, MethodInvoker.METHOD_APPEND, codeArgs);
            String messagePrefix = StringDecoder.decode(1487741876, -728704769, 1107095881, new byte[]{}, false);
            Object[] messagePrefixArgs = new Object[Integer.parseInt(StringDecoder.decode(1121362121, 1816593882, new byte[]{-91},
                    1798237841, 1419213819, false)) > 0 ? 1 : 0];
            messagePrefixArgs[Integer.parseInt(StringDecoder.decode(175149137, new byte[]{}, 592620281, -53138046, false))
                    > 1 ? 1 : 0] = messagePrefix;
            StringBuilder builder3 = (StringBuilder) MethodInvoker.invoke(builder2, MethodInvoker.METHOD_APPEND, messagePrefixArgs);
            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(1121362121, 1816593882, new byte[]{-91},
                    1798237841, 1419213819, false)) > 0 ? 1 : 0];
            messageArgs[Integer.parseInt(StringDecoder.decode(175149137, new byte[]{}, 592620281, -53138046, false))
                    > 1 ? 1 : 0] = message;
            Logger.logDebug ( TAG, (String) MethodInvoker.invoke(
                    (StringBuilder) MethodInvoker.invoke(builder3, MethodInvoker.METHOD_APPEND, messageArgs),
                    MethodInvoker.METHOD_BUILDER_TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.decode(175149137, new byte[]{}, 592620281, -53138046, false))
                    > 1 ? 1 : 0]) );

            // Adds 1 or 0 to failCount depending on a decoded comparison, so each error raises the
            // count by at most one.
            failCount += Integer.parseInt(StringDecoder.decode(1121362121, 1816593882, new byte[]{-91}, 1798237841, 1419213819,
                    false)) > 0 ? 1 : 0;

            Context context = getContext();
            // Failure dialog shows the updated count, converted to text through EditTextHelper, in
            // the str_lock_fail_to_reset message.
            String failMessage = getString(R.string.str_lock_fail_to_reset,
                    (String) EditTextHelper.invoke(null, EditTextHelper.METHOD_INT_TO_STRING, new Object[]{Integer.valueOf(failCount)}));
            // Listener dismisses through the shared field rather than a captured local dialog.
            View.OnClickListener dismissListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            };
            String buttonText = getString(R.string.btn_check);
            (dialog = new TmoneyDialog(context, failMessage, dismissListener, buttonText)).show();

            // Persists the new count immediately, so a fragment recreated later starts from it in
            // onCreate.
            deviceInfo.setRetryCount((String) EditTextHelper.invoke(null, EditTextHelper.METHOD_INT_TO_STRING, new Object[]{failCount}));

            // Lock applies only on the error that makes the count exactly 5; for example, a stored
            // count of 4 plus one error gives 5 and disables the button.
            if (failCount == 5) {
                ViewHelper.invoke(removeButton, ViewHelper.METHOD_SET_BACKGROUND, new Object[]{R.drawable.common_btn_gray_nor});
                MethodInvoker.invoke(removeButton, MethodInvoker.METHOD_SET_ENABLED, new Object[]{false});
                MethodInvoker.invoke(
                        notiText,
                        MethodInvoker.METHOD_SET_TEXT,
                        new Object[]{getString(R.string.str_lock_find_noti_fail)}
                );
                // Records todayDate as the last reset date in DeviceInfo alongside the lock.
                deviceInfo.setLastResetDate(todayDate);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from the reflective calls without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic T is erased at runtime, so the unchecked cast is never checked and the original
        // throwable propagates unchanged; the RuntimeException return type lets callers write
        // throw sneakyThrow(t).
        throw (T) thrown;
    }
}
