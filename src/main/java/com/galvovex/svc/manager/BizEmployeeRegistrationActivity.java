/*
 * Runs a screen where a manager registers an employee by name, phone number and limit amount, with
 * an optional team and an SMS flag. On creation initView binds the views and wires one shared
 * click listener and one text watcher, then getTeamList fills the teams list from dataRepository
 * and appends one extra local team. Each edit in the three text fields re-runs checkValidataion to
 * set the register button's enabled state. Tapping the team box opens a bottom list whose pick is
 * kept in selectedTeamIndex; tapping register asks for confirmation, and then postRegMember builds
 * the request from the fields, teams and that index.
 */
package com.galvovex.svc.manager;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import com.galvovex.base.BizBaseActivity;
import com.galvovex.dialog.BizBottomListDialog;
import com.galvovex.sslio.dto.request.BizRegMemberRequest;
import com.galvovex.sslio.dto.response.BizTeamResponse;
import com.galvovex.view.BizCustomEditLayout;
import com.galvovex.view.BizCustomSelectBox;
import com.lorvito.tmoney.R;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.AppHelper;
import unnamed.CallDispatcher;
import unnamed.DeviceUtil;
import unnamed.MethodDispatcher2;
import unnamed.StringDecoder;
import unnamed.ViewClickListener;

public class BizEmployeeRegistrationActivity extends BizBaseActivity {
    /**
     * Bound in initView, which sets its starting enabled state; checkValidataion then sets it
     * after each edit in the watched fields. Its taps go to clickListener.
     */
    public Button registerButton;

    /**
     * One of the three inputs checked by checkValidataion. Name and phone also fill the
     * confirmation text, and postRegMember reads all three into the request.
     */
    public BizCustomEditLayout nameLayout;
    public BizCustomEditLayout phoneNumberLayout;
    public BizCustomEditLayout limitAmountLayout;
    /**
     * Read only when the request is built; its checked state takes no part in validation.
     */
    public CheckBox sendSmsCheckBox;

    public BizCustomSelectBox teamSelectBox;
    /**
     * Position in teams of the last pick made in the team dialog. It starts at -1 before any pick,
     * and postRegMember reads it to look up the team id.
     */
    public int selectedTeamIndex = -1;
    /**
     * Shared by getTeamList, which fills it, and showTeamListDialog, which lists its names in the
     * same order. postRegMember indexes into it, so a dialog index and a list index refer to the
     * same team.
     */
    public ArrayList<BizTeamResponse.Team> teams = new ArrayList<>();

    /**
     * Replaced by a new dialog each time the team box is tapped.
     */
    public BizBottomListDialog teamListDialog;

    /**
     * Serves both the register button and the team select box; the clicked view's id decides which
     * branch runs.
     */
    public ViewClickListener clickListener = new ViewClickListener() {
        @Override
        public void onViewClick(View view) {
            try {
                // The id comes back through CallDispatcher with the VIEW_GET_ID code. The argument
                // array length, like most array lengths and slot indexes below, is chosen by
                // comparing a StringDecoder result against a constant.
                int viewId = (Integer) CallDispatcher.invokeOperation(view, CallDispatcher.VIEW_GET_ID,
                        new Object[Integer.parseInt(StringDecoder.decodeString(182899535, new byte[]{}, 390303205, false)) > 1
                        ? 1 : 0]);
                // Register tap: shows a confirmation built from the name and phone inputs, and
                // only its confirm action starts the registration request.
                if (viewId == (Integer.parseInt(StringDecoder.decodeText(new byte[]{},
                        -1581982144, 296156186, -1901892048, false)) > 2131296707 ? R.id.btn_regstration : R.id.btn_regi)) {
                    int messageId = Integer.parseInt(StringDecoder.decodeToken(new byte[]{},
                            -1330647333, 1322975103, 611858503, 935693265, false)) > 2131821399
                            ? R.string.biz_text_reg_registration_confirm : R.string.biz_text_pw_reset_msg;
                    Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-661799809, new byte[]{}, 1174607357,
                            false)) <= 3 ? 2 : 3];
                    // The name and phone text are placed in formatArgs as format arguments for the
                    // confirmation string.
                    formatArgs[Integer.parseInt(StringDecoder.decodeString(182899535, new byte[]{}, 390303205, false)) > 1 ? 1 : 0] = nameLayout.getInputText();
                    formatArgs[Integer.parseInt(StringDecoder.decodeValue(2130373916, new byte[]{}, 371695241, 1655179673, false)) > 0
                            ? 1 : 0] = phoneNumberLayout.getInputText();
                    // The lambda passed here calls postRegMember, so nothing is sent until the
                    // user confirms. The last argument is another decoder comparison passed as a
                    // boolean.
                    showCommonDialog(getString(messageId, formatArgs), null,
                            view1 -> postRegMember(),
                            getString(Integer.parseInt(StringDecoder.decodeEntry(-224791438,
                            -1340649952, -1801159771, new byte[]{},
                            false)) > 2131821249 ? R.string.biz_cancel : R.string.birthday_yymmdd),
                            getString(Integer.parseInt(StringDecoder.decodeValue(855978133,
                            new byte[]{}, -1413331014, -2143268347, false))
                            <= 2131821275 ? R.string.biz_ok : R.string.biz_pre_month),
                            Integer.parseInt(StringDecoder.decodeString(182899535, new byte[]{}, 390303205, false)) > 1);
                } else if (viewId == (Integer.parseInt(StringDecoder.decodeString(-2075372326,
                        new byte[]{}, 2041412843, false)) <= 2131298632
                        ? R.id.sb_team : R.id.sc_auto_charge)) {
                    // Team box tap: the keyboard is forced down first, since a text field may
                    // still hold focus.
                    DeviceUtil.hideKeyboardForced(getCurrentFocus());

                    // The dialog is posted 100 ms later on the main looper, so it opens after the
                    // keyboard hide call has returned rather than within the same click handling.
                    new Handler(getMainLooper()).postDelayed(() -> {
                        showTeamListDialog();
                    }, 100L);
                }
            } catch (Throwable throwable) {
                // Any failure, checked or not, propagates unchanged out of onViewClick, which
                // cannot declare checked exceptions.
                throw rethrow(throwable);
            }
        }

        // Rethrows any throwable without declaring it.
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The unchecked cast lets the compiler accept the throw without a throws clause. The
            // RuntimeException return type lets callers write throw rethrow(...) so the branch
            // ends.
            throw (T) thrown;
        }
    };

    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Runs after every change in any of the three watched fields, so the button state
            // follows the current text.
            checkValidataion();
        }
    };

    /**
     * Checks the name, phone and limit inputs in that order through CallDispatcher with the
     * TEXT_IS_EMPTY code. Only when all three report non-empty does the button get the flag built
     * in the innermost branch; any empty field falls through to the second flag at the end. For
     * example, a filled name and phone with an empty limit skips the innermost block and reaches
     * the fallback.
     */
    private void checkValidataion() {
        try {
            Object[] nameArgs = new Object[Integer.parseInt(StringDecoder.decodeItem(1470329113, -1377086625, new byte[]{},
                    -1869032120, -59403171, false)) > 0 ? 1 : 0];
            nameArgs[Integer.parseInt(StringDecoder.decodeField(-2085090842, new byte[]{}, -1959302544, 1093581718, -354898410, false))
                    > 1 ? 1 : 0] = nameLayout.getInputText();
            if (!(Boolean) CallDispatcher.invokeOperation(null, CallDispatcher.TEXT_IS_EMPTY, nameArgs)) {
                Object[] phoneArgs = new Object[Integer.parseInt(StringDecoder.decodeItem(1470329113, -1377086625, new byte[]{},
                        -1869032120, -59403171, false)) > 0 ? 1 : 0];
                phoneArgs[Integer.parseInt(StringDecoder.decodeField(-2085090842, new byte[]{}, -1959302544, 1093581718, -354898410,
                        false)) > 1 ? 1 : 0] = phoneNumberLayout.getInputText();
                if (!(Boolean) CallDispatcher.invokeOperation(null, CallDispatcher.TEXT_IS_EMPTY, phoneArgs)) {
                    Object[] limitArgs = new Object[Integer.parseInt(StringDecoder.decodeItem(1470329113, -1377086625, new byte[]{},
                            -1869032120, -59403171, false)) > 0 ? 1 : 0];
                    limitArgs[Integer.parseInt(StringDecoder.decodeField(-2085090842, new byte[]{}, -1959302544, 1093581718, -354898410,
                            false)) > 1 ? 1 : 0] = limitAmountLayout.getInputText();
                    if (!(Boolean) CallDispatcher.invokeOperation(null, CallDispatcher.TEXT_IS_EMPTY, limitArgs)) {
                        boolean enabled = Integer.parseInt(StringDecoder.decodeItem(1470329113, -1377086625, new byte[]{}, -1869032120,
                                -59403171, false)) > 0;
                        Object[] enableArgs = new Object[Integer.parseInt(StringDecoder.decodeItem(1470329113, -1377086625,
                                new byte[]{}, -1869032120, -59403171, false)) > 0 ? 1 : 0];
                        enableArgs[Integer.parseInt(StringDecoder.decodeField(-2085090842, new byte[]{}, -1959302544, 1093581718,
                                -354898410, false)) <= 1 ? 0 : 1] = enabled;
                        CallDispatcher.invokeOperation(registerButton, CallDispatcher.VIEW_SET_ENABLED, enableArgs);
                        // Returning here keeps the fallback call below from overwriting the flag
                        // just set.
                        return;
                    }
                }
            }

            // Reached when any of the three fields is empty. The flag is derived from a decoder
            // comparison as 0 or 1 and turned into a boolean by enabled != 0.
            int enabled = Integer.parseInt(StringDecoder.decodeField(-2085090842, new byte[]{}, -1959302544, 1093581718, -354898410,
                    false)) <= 1 ? 0 : 1;
            CallDispatcher.invokeOperation(registerButton, CallDispatcher.VIEW_SET_ENABLED, new Object[]{enabled != 0});
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(Integer.parseInt(StringDecoder.decodeText(new byte[]{},
                -1712725210, -1841745271, -1248766636, false)) <= 2131492939 ? R.layout.biz_employee_regi_activity
                : R.layout.biz_find_id_confirm_activity);

        // initView runs first, so registerButton and the input layouts are bound before any
        // listener or callback can touch them.
        initView();
        getTeamList();
    }

    /**
     * Clears teams, then subscribes to dataRepository.getTeamList() with this activity as
     * lifecycle owner. Each delivered response adds the server teams on success, then appends one
     * extra local team whether or not the request succeeded.
     */
    private void getTeamList() {
        try {
            // Clearing first keeps entries from an earlier load out of the list.
            MethodDispatcher2.invokeByCode(teams, MethodDispatcher2.LIST_CLEAR,
                    new Object[Integer.parseInt(StringDecoder.decodeField(-2085090842, new byte[]{}, -1959302544, 1093581718,
                    -354898410, false)) <= 1 ? 0 : 1]);

            dataRepository.getTeamList().observe(this, response -> {
                try {
                    if (response.isSuccess()) {
                        Object[] addAllArgs = new Object[Integer.parseInt(StringDecoder.decodeItem(1470329113, -1377086625, new byte[]{},
                                -1869032120, -59403171, false)) > 0 ? 1 : 0];
                        addAllArgs[Integer.parseInt(StringDecoder.decodeField(-2085090842, new byte[]{}, -1959302544, 1093581718,
                                -354898410, false)) > 1 ? 1 : 0] = response.getTeams();
                        // LIST_ADD_ALL adds response.getTeams() after any entries already present.
                        CallDispatcher.invokeOperation(teams, CallDispatcher.LIST_ADD_ALL, addAllArgs);
                    }

                    BizTeamResponse teamResponse = new BizTeamResponse();
                    // The Team is built through a BizTeamResponse instance with teamResponse.new
                    // Team(), the form Java needs for a non-static inner class.
                    BizTeamResponse.Team team = teamResponse.new Team();
                    // Its name and departTeamId come from StringDecoder. The same decodeText call
                    // with these arguments also gives the content text cleared in the dialog and
                    // the team id postRegMember uses when no team is picked.
                    team.setTeamName(StringDecoder.decodeData(845517231, 676131386, 1611244464, 1473088884,
                            new byte[]{}, false));
                    team.setDepartTeamId(StringDecoder.decodeText(new byte[0], -499105889, 845050097, -1174031798, false));
                    Object[] addArgs = new Object[Integer.parseInt(StringDecoder.decodeItem(1470329113, -1377086625, new byte[]{},
                            -1869032120, -59403171, false)) > 0 ? 1 : 0];
                    addArgs[Integer.parseInt(StringDecoder.decodeField(-2085090842, new byte[]{}, -1959302544, 1093581718, -354898410,
                            false)) > 1 ? 1 : 0] = team;
                    // Appended last, so it sits at index size - 1. With two server teams it lands
                    // at index 2, which the dialog callback handles separately.
                    CallDispatcher.invokeOperation(teams, CallDispatcher.LIST_ADD, addArgs);
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            });
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Sets the title, binds each view by id, gives the button its starting enabled flag, and
     * attaches listeners. The textWatcher and clickListener fields are set by their initializers
     * at construction, so they already exist when this runs.
     */
    private void initView() {
        try {
            setTitleView(getString(Integer.parseInt(StringDecoder.decodeText(new byte[]{},
                    1348389060, 409487147, -587333183, false)) > 2131821446 ? R.string.biz_title_employee_registration
                    : R.string.biz_title_dormantmember_termination),
                    Integer.parseInt(StringDecoder.decodeItem(1470329113, -1377086625, new byte[]{}, -1869032120, -59403171,
                    false)) > 0,
                    Integer.parseInt(StringDecoder.decodeField(-2085090842, new byte[]{}, -1959302544, 1093581718, -354898410,
                    false)) > 1);
            // The id passed to findViewById is one of two, picked by a decoder comparison;
            // nameLayout below is bound the same way.
            registerButton = findViewById(Integer.parseInt(StringDecoder.decodeField(-1855986759,
                    new byte[]{}, 2066523926, 1756300934, -1699782721,
                    false)) <= 2131296709 ? R.id.btn_regstration : R.id.btn_reset_pw);

            boolean enabled = Integer.parseInt(StringDecoder.decodeField(-2085090842, new byte[]{}, -1959302544, 1093581718, -354898410,
                    false)) > 1;
            Object[] enableArgs = new Object[Integer.parseInt(StringDecoder.decodeItem(1470329113, -1377086625, new byte[]{},
                    -1869032120, -59403171, false)) > 0 ? 1 : 0];
            enableArgs[Integer.parseInt(StringDecoder.decodeField(-2085090842, new byte[]{}, -1959302544, 1093581718, -354898410, false))
                    > 1 ? 1 : 0] = enabled;
            // Sets the starting state before any text is typed; checkValidataion replaces it on
            // the first edit.
            CallDispatcher.invokeOperation(registerButton, CallDispatcher.VIEW_SET_ENABLED, enableArgs);
            Object[] listenerArgs = new Object[Integer.parseInt(StringDecoder.decodeItem(1470329113, -1377086625, new byte[]{},
                    -1869032120, -59403171, false)) > 0 ? 1 : 0];
            listenerArgs[Integer.parseInt(StringDecoder.decodeField(-2085090842, new byte[]{}, -1959302544, 1093581718, -354898410, false))
                    <= 1 ? 0 : 1] = clickListener;
            // Registers clickListener through CallDispatcher with the VIEW_SET_ON_CLICK_LISTENER
            // code.
            CallDispatcher.invokeOperation(registerButton, CallDispatcher.VIEW_SET_ON_CLICK_LISTENER, listenerArgs);

            nameLayout = findViewById(Integer.parseInt(StringDecoder.decodeSegment(-900157850, 366312714,
                    new byte[]{}, 1679270920, false)) <= 2131297066
                    ? R.id.ed_name : R.id.ed_password);
            phoneNumberLayout = findViewById(R.id.ed_phonenumber);
            limitAmountLayout = findViewById(R.id.ed_limitamount);

            // Focus changes on the phone field redraw the separator lines of all three inputs.
            // Each value passed (0 or 1, or 3, 4 or 5) comes from a decoder comparison and goes to
            // the layout's line setters as it is.
            phoneNumberLayout.setCustomFocusChangeListener(hasFocus -> {
                if (hasFocus) {
                    nameLayout.setVisibleBottomLine(Integer.parseInt(StringDecoder.decodeItem(-1160246662, 1669878730, new byte[]{},
                            255818902, 883738883, false)) > 5 ? 5 : 4);
                    phoneNumberLayout.setVisibleTopLine(Integer.parseInt(StringDecoder.decodeField(-2085090842, new byte[]{}, -1959302544,
                            1093581718, -354898410, false)) > 1 ? 1 : 0);
                    limitAmountLayout.setVisibleTopLine(Integer.parseInt(StringDecoder.decodeItem(-1160246662, 1669878730, new byte[]{},
                            255818902, 883738883, false)) > 5 ? 5 : 4);
                    phoneNumberLayout.setVisibleBottomLine(Integer.parseInt(StringDecoder.decodeField(-2085090842, new byte[]{}, -1959302544,
                            1093581718, -354898410, false)) > 1 ? 1 : 0);
                } else {
                    nameLayout.setVisibleBottomLine(Integer.parseInt(StringDecoder.decodeField(-2085090842, new byte[]{}, -1959302544,
                            1093581718, -354898410, false)) > 1 ? 1 : 0);
                    phoneNumberLayout.setVisibleTopLine(Integer.parseInt(StringDecoder.decodeItem(-1160246662, 1669878730, new byte[]{},
                            255818902, 883738883, false)) > 3 ? 4 : 3);
                    limitAmountLayout.setVisibleTopLine(Integer.parseInt(StringDecoder.decodeField(-2085090842, new byte[]{}, -1959302544,
                            1093581718, -354898410, false)) > 1 ? 1 : 0);
                    phoneNumberLayout.setVisibleBottomLine(Integer.parseInt(StringDecoder.decodeItem(-1160246662, 1669878730, new byte[]{},
                            255818902, 883738883, false)) <= 3 ? 3 : 4);
                }
            });
            // Phone and limit both take only numeric input through InputType.TYPE_CLASS_NUMBER.
            phoneNumberLayout.setInputType(InputType.TYPE_CLASS_NUMBER);
            limitAmountLayout.setInputType(InputType.TYPE_CLASS_NUMBER);

            // All three fields share textWatcher, so an edit in any of them re-runs validation.
            nameLayout.setWatcher(textWatcher);
            limitAmountLayout.setWatcher(textWatcher);
            phoneNumberLayout.setWatcher(textWatcher);

            sendSmsCheckBox = findViewById(R.id.check_url);
            teamSelectBox = findViewById(R.id.sb_team);
            // teamSelectBox and registerButton share clickListener; without this line the team
            // dialog could not be opened.
            teamSelectBox.setOnClickListener(clickListener);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Copies each team's name into a plain string list in the order of teams, so the index the
     * dialog returns is also a valid index into teams. The dialog callback records that index and
     * updates the select box text.
     */
    private void showTeamListDialog() {
        try {
            ArrayList<String> list = new ArrayList<>();
            // Iteration goes through CallDispatcher with the LIST_ITERATOR, ITERATOR_HAS_NEXT and
            // ITERATOR_NEXT codes.
            Iterator iterator = (Iterator) CallDispatcher.invokeOperation(teams, CallDispatcher.LIST_ITERATOR,
                    new Object[Integer.parseInt(StringDecoder.decodeField(-2085090842, new byte[]{}, -1959302544, 1093581718,
                    -354898410, false)) > 1 ? 1 : 0]);
            while ((Boolean) CallDispatcher.invokeOperation(iterator, CallDispatcher.ITERATOR_HAS_NEXT,
                    new Object[Integer.parseInt(StringDecoder.decodeField(-2085090842, new byte[]{}, -1959302544, 1093581718,
                    -354898410, false)) > 1 ? 1 : 0])) {
                BizTeamResponse.Team team = (BizTeamResponse.Team) CallDispatcher.invokeOperation(iterator, CallDispatcher.ITERATOR_NEXT,
                        new Object[Integer.parseInt(StringDecoder.decodeField(-2085090842, new byte[]{}, -1959302544, 1093581718,
                        -354898410, false)) > 1 ? 1 : 0]);
                Object[] addArgs = new Object[Integer.parseInt(StringDecoder.decodeItem(1470329113, -1377086625, new byte[]{},
                        -1869032120, -59403171, false)) > 0 ? 1 : 0];
                addArgs[Integer.parseInt(StringDecoder.decodeField(-2085090842, new byte[]{}, -1959302544, 1093581718, -354898410,
                        false)) > 1 ? 1 : 0] = team.getTeamName();
                CallDispatcher.invokeOperation(list, CallDispatcher.LIST_ADD, addArgs);
            }

            teamListDialog = new BizBottomListDialog(context,
                    getString(Integer.parseInt(StringDecoder.decodeItem(1223868547, 605311019,
                    new byte[]{}, -1212591305, 1145906682, false))
                    <= 2131821284 ? R.string.biz_text_admin_registration_select_team
                    : R.string.biz_text_admin_registration_subhint1), list, (view, index) -> {
                try {
                    // Stored before the checks, so postRegMember sees every pick, including picks
                    // that take the else branch.
                    selectedTeamIndex = index;
                    // The lower bound is -1 or -2, depending on a decoder comparison. Indexes
                    // above it show a team; the rest clear the box.
                    if (index > (Integer.parseInt(StringDecoder.decodeText(new byte[]{22, 116}, 1762197482, 1713324611, 1818905153, false)) > -2 ? -1
                            : -2)) {
                        // The last entry is the extra team appended after loading the list
                        if (index == ((Integer) CallDispatcher.invokeOperation(teams, CallDispatcher.LIST_SIZE,
                                new Object[Integer.parseInt(StringDecoder.decodeField(-2085090842, new byte[]{}, -1959302544,
                                1093581718, -354898410, false)) > 1 ? 1 : 0])).intValue()
                                - (Integer.parseInt(StringDecoder.decodeItem(1470329113, -1377086625, new byte[]{}, -1869032120,
                                -59403171, false)) > 0 ? 1 : 0)) {
                            // At the last position, size minus 0 or 1 as picked above, the box
                            // shows decoded text rather than that team's name. With three entries
                            // and 1 subtracted, index 2 lands here.
                            teamSelectBox.setContentText(StringDecoder.decodeToken(new byte[]{}, 316005165, 917033296, 1343838418, -794330222, false));
                        } else {
                            Object[] getArgs = new Object[Integer.parseInt(StringDecoder.decodeItem(1470329113, -1377086625,
                                    new byte[]{}, -1869032120, -59403171, false)) > 0 ? 1 : 0];
                            getArgs[Integer.parseInt(StringDecoder.decodeField(-2085090842, new byte[]{}, -1959302544, 1093581718,
                                    -354898410, false)) > 1 ? 1 : 0] = index;
                            // Any other index shows the name of the team at that position in
                            // teams, read through LIST_GET.
                            teamSelectBox.setContentText(((BizTeamResponse.Team) CallDispatcher.invokeOperation(teams, CallDispatcher.LIST_GET, getArgs)).getTeamName());
                        }
                    } else {
                        // The cleared text is the same decoded value used as the extra team's
                        // departTeamId; a hint text is then set for the empty box.
                        teamSelectBox.setContentText(StringDecoder.decodeText(new byte[0], -499105889, 845050097, -1174031798, false));
                        teamSelectBox.setHintText(StringDecoder.decodeChunk(-16744826, -807519415, -787459169,
                                new byte[]{}, 1953644728, false));
                    }
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            });
            // The button label is one of two string resources, picked by a decoder comparison.
            teamListDialog.setButtonName(getString(Integer.parseInt(StringDecoder.decodeEntry(427361638, -1919358084, 510019650,
                    new byte[]{}, false)) <= 2131821414
                    ? R.string.biz_text_select_cancel : R.string.biz_text_send_certification_number_btn_text));
            teamListDialog.show();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Builds a BizRegMemberRequest from the current inputs, the selected team and the checkbox,
     * then posts it through dataRepository. The result is observed with this activity as lifecycle
     * owner. It is reached only from the confirmation dialog's confirm action.
     */
    private void postRegMember() {
        try {
            BizRegMemberRequest requestBody = new BizRegMemberRequest();
            requestBody.setMemberName(nameLayout.getInputText());
            requestBody.setMemberPhone(phoneNumberLayout.getInputText());

            String departTeamId;
            // Above the same bound the dialog uses, the team id is read from teams at
            // selectedTeamIndex. Otherwise the decoded fallback id is used, which also equals the
            // extra team's id.
            if (selectedTeamIndex > (Integer.parseInt(StringDecoder.decodeText(new byte[]{22, 116}, 1762197482, 1713324611, 1818905153, false)) > -2 ? -1 : -2)) {
                Object[] getArgs = new Object[Integer.parseInt(StringDecoder.decodeItem(1470329113, -1377086625, new byte[]{},
                        -1869032120, -59403171, false)) > 0 ? 1 : 0];
                getArgs[Integer.parseInt(StringDecoder.decodeField(-2085090842, new byte[]{}, -1959302544, 1093581718, -354898410,
                        false)) > 1 ? 1 : 0] = selectedTeamIndex;
                departTeamId = ((BizTeamResponse.Team) CallDispatcher.invokeOperation(teams, CallDispatcher.LIST_GET, getArgs)).getDepartTeamId();
            } else {
                departTeamId = StringDecoder.decodeText(new byte[0], -499105889, 845050097, -1174031798, false);
            }

            requestBody.setDepartTeamId(departTeamId);

            // The limit is sent as entered text; initView restricts the field to numeric input.
            requestBody.setLimitAmount(limitAmountLayout.getInputText());
            // The checkbox state is read through CallDispatcher with the CHECKBOX_IS_CHECKED code.
            requestBody.setSendSms((Boolean) CallDispatcher.invokeOperation(sendSmsCheckBox, CallDispatcher.CHECKBOX_IS_CHECKED,
                    new Object[Integer.parseInt(StringDecoder.decodeField(-2085090842, new byte[]{}, -1959302544, 1093581718,
                    -354898410, false)) > 1 ? 1 : 0]));

            dataRepository.postRegMember(requestBody).observe(this, response -> {

                // On success a toast formatted with the name is shown and the screen closes; the
                // return stops the error dialog below from also showing.
                if (response.isSuccess()) {
                    int messageId = Integer.parseInt(StringDecoder.decodeValue(-770798486,
                            new byte[]{}, -1351853876, -389421149, false))
                            <= 2131821402 ? R.string.biz_text_reg_success_toast
                            : R.string.biz_text_reg_usagelist_btn_text;
                    Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decodeItem(1470329113, -1377086625, new byte[]{},
                            -1869032120, -59403171, false)) > 0 ? 1 : 0];
                    formatArgs[Integer.parseInt(StringDecoder.decodeField(-2085090842, new byte[]{}, -1959302544, 1093581718, -354898410,
                            false)) > 1 ? 1 : 0] = nameLayout.getInputText();
                    AppHelper.getInstance().showToast(context, getString(messageId, formatArgs));
                    finish();
                    return;
                }

                // An unsuccessful response shows the message that dataRepository.getErrorMsg
                // derives from it.
                showCommonDialog(dataRepository.getErrorMsg(response));
            });
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Same rethrow as in clickListener. Every try block in the activity uses it, so checked
        // failures leave methods and lambdas without throws clauses.
        throw (T) thrown;
    }
}
