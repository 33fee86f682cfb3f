/*
 * Runs the service-join screen, where the user picks a birth year and region, sets gender and
 * telecom radio buttons, and ticks five terms checkboxes before joining. onCreateView inflates the
 * layout through the reflective MethodInvoker, InvokeHelper and helper wrappers, fills the view
 * arrays by index from the parallel id arrays, and registers this fragment as click and
 * checked-change listener. onClick routes taps by view id to a year or region single-choice
 * dialog, the all-agree toggle, a terms detail activity, a label toggle, or validation followed by
 * btnServiceDoJoinRun. onCheckedChanged, checkAllAgree and the fifth term's own listeners keep the
 * all-agree box and two sub-boxes consistent with the term boxes. onCreate must run before joining
 * because it fetches the stores and saves the type that the join restores, and onAttach insists
 * that the host activity implements ResultListener, which later receives resultCode.
 */
package com.fenlera.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.fenlera.activity.ServiceJoinTermsDetailActivity;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyDialogSinglechoice;
import com.fenlera.dialog.TmoneyWithTitleDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import unnamed.AgreeSettings;
import unnamed.AirbridgeEvents;
import unnamed.AnalyticsTracker;
import unnamed.CheckBoxHelper;
import unnamed.CheckableViewHelper;
import unnamed.DialogFactory;
import unnamed.InvokeHelper;
import unnamed.JoinInfoStore;
import unnamed.LocationSettings;
import unnamed.Logger;
import unnamed.MethodInvoker;
import unnamed.RadioButtonHelper;
import unnamed.RadioGroupHelper;
import unnamed.ServiceEnums;
import unnamed.SimOperatorChecker;
import unnamed.SimTypes;
import unnamed.StringDecoder;
import unnamed.TmoneyTypeManager;
import unnamed.ViewUtil;

/**
 * One instance serves as the click listener for buttons and labels and as the checked-change
 * listener for term boxes, so every handler dispatches on the view id rather than on a per-view
 * listener.
 */
public class ServiceJoinTermsAgreeFragment extends TmoneyFragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Tag passed to Logger.log by both item listeners and by btnServiceDoJoinRun.
     */
    public final String logTag = "ServiceJoinTermsAgreeFragment";
    
    /**
     * Sizes the three view arrays and bounds the binding loops in onCreateView. Every id, flag and
     * code array below must list exactly this many entries in the same term order, because index i
     * in each of them refers to the same term.
     */
    public final int itemCount = 5; // 약관 아이템 갯수(전체동의 제외함)
    /**
     * Filled in onCreateView from mustCheckBoxIds. Entries stay null until then, so any helper
     * that reads checked state must not run before the view exists.
     */
    public final CheckBox[] mustCheckBoxes = new CheckBox[itemCount];
    /**
     * Slot 4 is the same id that onCreateView later looks up as mustTerm5, so mustCheckBoxes[4]
     * and mustTerm5 are one view.
     */
    public final int[] mustCheckBoxIds = { R.id.cbServiceJoinAgreeMustTerm1, R.id.cbServiceJoinAgreeMustTerm2, R.id.cbServiceJoinAgreeMustTerm3, R.id.cbServiceJoinAgreeMustTerm4, R.id.cbServiceJoinAgreeMustTerm5 };

    /**
     * Label views beside the boxes. A tap on one toggles the box at the same index through
     * getChkBoxClickTextView, and the detail branch of onClick reads a label's text as the detail
     * screen's title.
     */
    public final TextView[] mustTextViews = new TextView[itemCount];
    /**
     * Searched by getChkBoxClickTextView for the box to toggle, and indexed by code minus one in
     * onClick's detail branch.
     */
    public final int[] mustTextIds = { R.id.tvServiceJoinAgreeMustTerm1, R.id.tvServiceJoinAgreeMustTerm2, R.id.tvServiceJoinAgreeMustTerm3, R.id.tvServiceJoinAgreeMustTerm4, R.id.tvServiceJoinAgreeMustTerm5 };

    /**
     * Buttons that open ServiceJoinTermsDetailActivity for one term; bound in onCreateView and
     * matched by id in getIdDetailClick.
     */
    public final Button[] mustDetailButtons = new Button[itemCount];
    /**
     * Matched index for index against mustDetailCodes, so the button at position i sends code
     * mustDetailCodes[i].
     */
    public final int[] mustDetailIds = { R.id.btnServiceJoinDetailMustTerm1, R.id.btnServiceJoinDetailMustTerm2, R.id.btnServiceJoinDetailMustTerm3, R.id.btnServiceJoinDetailMustTerm4, R.id.btnServiceJoinDetailMustTerm5 };

    /**
     * isCheckAgree demands only the terms flagged true here, so the fifth term can stay unchecked
     * and still pass validation. Its state instead selects the marketing flag string and feeds the
     * agreements saved at join.
     */
    public final boolean[] mustRequiredFlags = { true, true, true, true, false };

    // 약관 상세 화면에 전달하는 약관 코드
    public final int[] mustDetailCodes = { 1, 2, 3, 4, 5 };
    
    /**
     * Listens for clicks, not checked changes. Programmatic setChecked calls from checkAllAgree
     * and onCheckedChanged therefore never reach the all-agree branch of onClick, so they do not
     * cascade back into setAllCheckBox.
     */
    public CheckBox allAgreeBox = null;
    public TextView allAgreeText = null;
    /**
     * Given its initial check in onCreateView and read in btnServiceDoJoinRun to pick the gender
     * constant.
     */
    public RadioGroup genderGroup = null;
    /**
     * Starts with rbtn_tel_01 checked. btnServiceDoJoinRun maps the checked id to TELECOM_FIRST or
     * TELECOM_SECOND.
     */
    public RadioGroup telecomGroup = null;

    /**
     * Its text is replaced with the chosen year once the year dialog reports an item.
     */
    public Button birthButton = null;
    /**
     * Its text is replaced with the chosen region name from user_region_name.
     */
    public Button regionButton = null;
    /**
     * Starts the validation chain in onClick that ends in btnServiceDoJoinRun.
     */
    public Button doJoinButton = null;

    /**
     * Container made visible in onCreateView.
     */
    public LinearLayout mustInfoLayout = null;
    /**
     * First sub-box under the fifth term. Its listener changes the second sub-box, and
     * btnServiceDoJoinRun counts it only while the fifth term is also checked.
     */
    public CheckBox mustTerm5Sub1Box = null;
    /**
     * Second sub-box under the fifth term; its listener changes the first in return.
     */
    public CheckBox mustTerm5Sub2Box = null;
    /**
     * Row holding the first sub-box; toggleTmoneyBenefit shows it or sets it to GONE (8) to match
     * the fifth term.
     */
    public View mustTerm5Sub1Layout = null;
    /**
     * Row holding the second sub-box, with the same visibility as the first row.
     */
    public View mustTerm5Sub2Layout = null;
    /**
     * Holds the most recent confirm or marketing dialog, so dismissListener and the marketing
     * listeners can close whichever one is current. Each new dialog overwrites the previous
     * reference.
     */
    public TmoneyDialog agreeDialog = null;
    /**
     * Non-null while a year or region dialog is open. onClick returns early while it is set, and
     * both item listeners dismiss it and clear it so the next tap can open a new one.
     */
    public TmoneyDialogSinglechoice singleChoiceDialog = null;
    /**
     * Stays null until a year is picked, and the join branch refuses with msg_err_01_02 while it
     * is null.
     */
    public String selectedBirth = null;
    /**
     * -1 means no region chosen; the join branch requires a value of zero or more. It indexes both
     * user_region_name and user_region_code, so those arrays must stay parallel.
     */
    public int selectedRegionIndex = -1;

    /**
     * Singleton obtained in onCreate; receives the birth, gender, telecom and region code at join
     * and answers isLocationAllowed.
     */
    public JoinInfoStore joinInfo = null;
    /**
     * Singleton obtained in onCreate; btnServiceDoJoinRun marks location as required on it before
     * notifying the host.
     */
    public LocationSettings locationSettings = null;
    /**
     * Dialog shown when join info does not allow location; its only button forwards resultCode to
     * the host.
     */
    public TmoneyWithTitleDialog locationDialog = null;
    /**
     * Set in onAttach from the host activity and cleared in onDetach. While it is null the join
     * still stores data and shows its toast but notifies no one.
     */
    public ResultListener resultListener = null;
    /**
     * Supplied through setResult and handed unchanged to resultListener.onResult. It stays null if
     * setResult is never called.
     */
    public ServiceEnums.EACTIVITY_RESULT resultCode;
    /**
     * Inflated root kept so onClick can look up a term label by id when it opens the detail
     * screen.
     */
    public View rootView = null;
    /**
     * Singleton fetched in onCreate and used to clear, then restore, the current type.
     */
    public TmoneyTypeManager tmoneyTypeManager = null;
    /**
     * Type saved in onCreate before the manager is set to NONE. Only btnServiceDoJoinRun writes it
     * back.
     */
    public TmoneyTypeManager.ETMONEY_TYPE tmoneyType;
    
    /**
     * Sets allAgreeBox to a target state whenever every term box in isCheckAll's range already has
     * that state. Both the target and the argument-array length and slot come from StringDecoder
     * values compared with constants, and the slot written must fall inside the array length for
     * the write to succeed.
     */
    private void checkAllAgree() {
        try {
            // isCheckAll is asked about the same boolean that is then written, so the all-agree
            // box only ever takes a state that all term boxes already share.
            if (isCheckAll(Integer.parseInt(StringDecoder.decode(-1956401837, -591466086, new byte[]{}, -1428877211, -2105950631, false)) > 0)) {
                boolean checked = Integer.parseInt(StringDecoder.decode(-1956401837, -591466086, new byte[]{}, -1428877211, -2105950631, false)) > 0;
                Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-1956401837, -591466086, new byte[]{}, -1428877211, -2105950631, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decode(new byte[]{}, -508679268, -787567535, -408363101, -552294886, false)) > 1 ? 1 : 0] = checked;
                CheckBoxHelper.invoke(allAgreeBox, CheckBoxHelper.SET_CHECKED, args);
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Walks the term boxes from a start index chosen by one decoded comparison up to a bound of 5
     * or 6 chosen by another. It returns one decoded comparison as soon as a box's checked state
     * differs from check, and another after the loop when none differ. mustCheckBoxes holds
     * itemCount entries, so the bound must not exceed five for the indexing to stay in range. An
     * empty range goes straight to the final return.
     */
    private boolean isCheckAll(boolean check) {
        try {
            for (int i = Integer.parseInt(StringDecoder.decode(new byte[]{}, -508679268, -787567535, -408363101, -552294886, false)) > 1 ? 1 : 0 ; i < (Integer.parseInt(StringDecoder.decode(-556985674, -1884567393, new byte[]{-113}, -564825349, false)) > 6 ? 6 : 5); i++) {
                // MethodInvoker.IS_CHECKED returns a boxed Boolean, which is unboxed here before
                // it is compared with check.
                if (((Boolean) MethodInvoker.invoke(mustCheckBoxes[i], MethodInvoker.IS_CHECKED, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -508679268, -787567535, -408363101, -552294886, false)) > 1 ? 1 : 0])).booleanValue() != check) {
                    return Integer.parseInt(StringDecoder.decode(new byte[]{}, -508679268, -787567535, -408363101, -552294886, false)) > 1;
                }
            }
            return Integer.parseInt(StringDecoder.decode(-1956401837, -591466086, new byte[]{}, -1428877211, -2105950631, false)) > 0;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Like isCheckAll, but it skips boxes whose mustRequiredFlags entry is false, so only required
     * terms can make it fail. Its bound is 4 or 5 from a decoded comparison. Because the fifth
     * flag is false, both bounds give the same answer for the flags as written.
     */
    private boolean isCheckAgree() {
        try {
            for (int i = Integer.parseInt(StringDecoder.decode(new byte[]{}, -508679268, -787567535, -408363101, -552294886, false)) > 1 ? 1 : 0 ; i < (Integer.parseInt(StringDecoder.decode(-556985674, -1884567393, new byte[]{-113}, -564825349, false)) > 4 ? 5 : 4); i++) {
                // The flag is tested first, so an optional box's state is never read in this
                // check.
                if (mustRequiredFlags[i] && !(Boolean) MethodInvoker.invoke(mustCheckBoxes[i], MethodInvoker.IS_CHECKED, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -508679268, -787567535, -408363101, -552294886, false)) > 1 ? 1 : 0])) {
                    return Integer.parseInt(StringDecoder.decode(new byte[]{}, -508679268, -787567535, -408363101, -552294886, false)) > 1;
                }
            }
            return Integer.parseInt(StringDecoder.decode(-1956401837, -591466086, new byte[]{}, -1428877211, -2105950631, false)) > 0;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Applies check to every term box in the loop's range. Each change triggers that box's
     * checked-change listener, which can clear allAgreeBox and then call checkAllAgree. A box
     * already in the requested state produces no callback.
     */
    private void setAllCheckBox(boolean check) {
        try {
            for (int i = Integer.parseInt(StringDecoder.decode(new byte[]{}, -508679268, -787567535, -408363101, -552294886, false)) > 1 ? 1 : 0 ; i < (Integer.parseInt(StringDecoder.decode(-556985674, -1884567393, new byte[]{-113}, -564825349, false)) > 4 ? 5 : 4); i++) {
                Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-1956401837, -591466086, new byte[]{}, -1428877211, -2105950631, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decode(new byte[]{}, -508679268, -787567535, -408363101, -552294886, false)) > 1 ? 1 : 0] = check;
                CheckBoxHelper.invoke(mustCheckBoxes[i], CheckBoxHelper.SET_CHECKED, args);
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Maps a clicked view id to its term code by matching mustDetailIds. Any other id returns -1
     * or -2, chosen by a decoded comparison, and onClick tests the result against -1 before it
     * treats a click as a detail request.
     */
    private int getIdDetailClick(int id) {
        for (int i = Integer.parseInt(StringDecoder.decode(new byte[]{}, -508679268, -787567535, -408363101, -552294886, false)) > 1 ? 1 : 0 ; i < (Integer.parseInt(StringDecoder.decode(-556985674, -1884567393, new byte[]{-113}, -564825349, false)) > 6 ? 6 : 5); i++) {
            if(id==mustDetailIds[i]) {
                // mustDetailCodes holds 1 to 5, so the code is always the index plus one. For
                // example, the third detail button, at index 2, yields 3.
                return mustDetailCodes[i];
            }
        }
        return Integer.parseInt(StringDecoder.decode(1532190353, 1178967213, 942193134, new byte[]{}, -2080368485, false)) > -2 ? -1 : -2;
    }

    /**
     * Returns the term box beside the clicked label, or null when the id is not a term label.
     * onClick's final branch toggles a non-null result.
     */
    private CheckBox getChkBoxClickTextView(int id) {
        for (int i = Integer.parseInt(StringDecoder.decode(new byte[]{}, -508679268, -787567535, -408363101, -552294886, false)) > 1 ? 1 : 0 ; i < (Integer.parseInt(StringDecoder.decode(-556985674, -1884567393, new byte[]{-113}, -564825349, false)) > 6 ? 6 : 5); i++) {
            if(id==mustTextIds[i]) {
                return mustCheckBoxes[i];
            }
        }
        return null;
    }

    /**
     * Formats the current moment as text, using a SimpleDateFormat whose pattern is produced by
     * StringDecoder. Calendar.getInstance, getTime and format are all reached through
     * MethodInvoker.
     */
    private String getYear() {
        try {
            Calendar cal = (Calendar) MethodInvoker.invoke(null, MethodInvoker.CALENDAR_GET_INSTANCE, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -508679268, -787567535, -408363101, -552294886, false)) > 1 ? 1 : 0]);
            SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(-436137408, 209860710, 2098019142, 1115346589, new byte[]{}, false));
            Date date = (Date) MethodInvoker.invoke(cal, MethodInvoker.GET_TIME, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -508679268, -787567535, -408363101, -552294886, false)) > 1 ? 1 : 0]);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-1956401837, -591466086, new byte[]{}, -1428877211, -2105950631, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(new byte[]{}, -508679268, -787567535, -408363101, -552294886, false)) > 1 ? 1 : 0] = date;
            return (String) MethodInvoker.invoke(sdf, MethodInvoker.FORMAT, args);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Plain factory that returns a fresh fragment with no arguments; the fields above start at
     * their declared defaults.
     */
    public static ServiceJoinTermsAgreeFragment newInstance() {
        return new ServiceJoinTermsAgreeFragment();
    }



    /**
     * Builds the view, binds every field and listener, and returns rootView. The order matters:
     * the term boxes get this fragment as listener first, and then the fifth box's listener is
     * replaced, so later changes to that box reach the anonymous listener instead of
     * onCheckedChanged.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // One of two layout ids is picked by comparing a decoded number with a resource-id
            // constant; the ids looked up below must exist in whichever layout results.
            int layoutId = Integer.parseInt(StringDecoder.decode(-602783687, new byte[]{}, 1150550956, 81900318, false)) <= 2131493500 ? R.layout.service_join_terms_agree_fragment : R.layout.service_join_terms_detail_activity;
            // Argument array for inflate: slot one gets the layout id and the other slot gets a
            // null parent. Its length of 2 or 3 is itself chosen by a decoded comparison.
            Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decode(2085689056, -876880276, 1737124421, -445921276, new byte[]{}, false)) <= 3 ? 2 : 3];
            inflateArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -508679268, -787567535, -408363101, -552294886, false)) > 1 ? 1 : 0] = layoutId;
            inflateArgs[Integer.parseInt(StringDecoder.decode(-1956401837, -591466086, new byte[]{}, -1428877211, -2105950631, false)) > 0 ? 1 : 0] = null;
            rootView = (View) MethodInvoker.invoke(inflater, MethodInvoker.INFLATE, inflateArgs);

            // Gender group id, chosen by another decoded comparison.
            int genderGroupId = Integer.parseInt(StringDecoder.decode(432174158, new byte[]{}, 61796096, 237300734, false)) <= 2131298600 ? R.id.rg_gender : R.id.rg_qr_select;
            Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decode(-1956401837, -591466086, new byte[]{}, -1428877211, -2105950631, false)) > 0 ? 1 : 0];
            findArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -508679268, -787567535, -408363101, -552294886, false)) > 1 ? 1 : 0] = genderGroupId;
            genderGroup = (RadioGroup) MethodInvoker.invoke(rootView, MethodInvoker.FIND_VIEW, findArgs);
            // btnServiceDoJoinRun compares against the very same expression to pick GENDER_MALE,
            // so whichever id this chooses as the default is the one that maps to the male
            // constant.
            int genderCheckId = Integer.parseInt(StringDecoder.decode(new byte[]{}, -317234524, 1189782742, -971320606, 1123494434, false)) > 2131298562 ? R.id.rbtn_gender_01 : R.id.rbtn_chnia;
            Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decode(-1956401837, -591466086, new byte[]{}, -1428877211, -2105950631, false)) > 0 ? 1 : 0];
            checkArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -508679268, -787567535, -408363101, -552294886, false)) > 1 ? 1 : 0] = genderCheckId;
            RadioButtonHelper.invoke(genderGroup, RadioButtonHelper.CHECK, checkArgs);
            
            // Telecom group starts with its first button checked.
            telecomGroup = (RadioGroup) MethodInvoker.invoke(rootView, MethodInvoker.FIND_VIEW, new Object[] { R.id.rg_telecom });
            RadioButtonHelper.invoke(telecomGroup, RadioButtonHelper.CHECK, new Object[] { R.id.rbtn_tel_01 });

            // Both telecom buttons are fetched so the operator check below can relabel them.
            RadioButton radioBtn1 = (RadioButton) MethodInvoker.invoke(rootView, MethodInvoker.FIND_VIEW, new Object[] { R.id.rbtn_tel_01 });
            RadioButton radioBtn2 = (RadioButton) MethodInvoker.invoke(rootView, MethodInvoker.FIND_VIEW, new Object[] { R.id.rbtn_tel_02 });

            // Operator checks run in order and the first match wins. Whenever neither of the first
            // two checks is true, the third set of drawable and labels is used, so the first
            // button always receives one of three operator styles.
            if(SimOperatorChecker.isSimOperator(getContext(), SimTypes.ESIM_TYPE.DEFAULT, ServiceEnums.ESIM_OPERATOR.SK)) {
                RadioButtonHelper.invoke(radioBtn1, RadioButtonHelper.SET_BUTTON_DRAWABLE, new Object[] { R.drawable.radio_btn_skt_selector });
                RadioButtonHelper.invoke(radioBtn1, RadioButtonHelper.SET_TEXT, new Object[] { getString(R.string.telecom_SKT) });
                RadioButtonHelper.invoke(radioBtn2, RadioButtonHelper.SET_TEXT, new Object[] { getString(R.string.telecom_SKT_mvno) });

            } else if(SimOperatorChecker.isSimOperator(getContext(), SimTypes.ESIM_TYPE.DEFAULT, ServiceEnums.ESIM_OPERATOR.KT)) {
                RadioButtonHelper.invoke(radioBtn1, RadioButtonHelper.SET_BUTTON_DRAWABLE, new Object[] { R.drawable.radio_btn_kt_selector });
                RadioButtonHelper.invoke(radioBtn1, RadioButtonHelper.SET_TEXT, new Object[] { getString(R.string.telecom_KT) });
                RadioButtonHelper.invoke(radioBtn2, RadioButtonHelper.SET_TEXT, new Object[] { getString(R.string.telecom_KT_mvno) });

            } else {
                RadioButtonHelper.invoke(radioBtn1, RadioButtonHelper.SET_BUTTON_DRAWABLE, new Object[] { R.drawable.radio_btn_lgu_selector });
                RadioButtonHelper.invoke(radioBtn1, RadioButtonHelper.SET_TEXT, new Object[] { getString(R.string.telecom_LGU) });
                RadioButtonHelper.invoke(radioBtn2, RadioButtonHelper.SET_TEXT, new Object[] { getString(R.string.telecom_LGU_mvno) });
            }
            
            // Year button; its tap builds the year list and opens a single-choice dialog.
            birthButton = (Button) MethodInvoker.invoke(rootView, MethodInvoker.FIND_VIEW, new Object[] { R.id.btnServiceJoinBirth });
            MethodInvoker.invoke(birthButton, MethodInvoker.SET_ON_CLICK_LISTENER, new Object[] { this });
            
            // Region button; its tap opens a dialog listing user_region_name.
            regionButton = (Button) MethodInvoker.invoke(rootView, MethodInvoker.FIND_VIEW, new Object[] { R.id.btnServiceJoinRegion });
            MethodInvoker.invoke(regionButton, MethodInvoker.SET_ON_CLICK_LISTENER, new Object[] { this });

            // All-agree box gets a click listener on purpose, which separates user taps from
            // programmatic setChecked calls.
            allAgreeBox = (CheckBox) MethodInvoker.invoke(rootView, MethodInvoker.FIND_VIEW, new Object[] { R.id.cbServiceJoinAllAgree });
            MethodInvoker.invoke(allAgreeBox, MethodInvoker.SET_ON_CLICK_LISTENER, new Object[] { this });
            
            // Binds each term box by index and registers this fragment as its checked-change
            // listener; the fifth registration is overwritten a few lines below.
            for (int i = 0 ; i < itemCount ; i++) {
                mustCheckBoxes[i] = (CheckBox) MethodInvoker.invoke(rootView, MethodInvoker.FIND_VIEW, new Object[] { mustCheckBoxIds[i] });
            	MethodInvoker.invoke(mustCheckBoxes[i], MethodInvoker.SET_ON_CHECKED_CHANGE_LISTENER, new Object[] { this });
            }        
            
            // The all-agree label is clickable, and onClick flips the box when it is tapped.
            allAgreeText = (TextView) MethodInvoker.invoke(rootView, MethodInvoker.FIND_VIEW, new Object[] { R.id.tvServiceJoinAllAgree });
            InvokeHelper.invoke(allAgreeText, InvokeHelper.SET_ON_CLICK_LISTENER, new Object[] { this });
            
            // Each term label becomes clickable so that tapping the text toggles the box beside
            // it.
            for (int i = 0 ; i < itemCount ; i++) {
                mustTextViews[i] = (TextView) MethodInvoker.invoke(rootView, MethodInvoker.FIND_VIEW, new Object[] { mustTextIds[i] });
                InvokeHelper.invoke(mustTextViews[i], InvokeHelper.SET_ON_CLICK_LISTENER, new Object[] { this });
            }
            
            // Each detail button routes to onClick, where getIdDetailClick turns its id into a
            // term code.
            for (int i = 0 ; i < itemCount ; i++) {
                mustDetailButtons[i] = (Button) MethodInvoker.invoke(rootView, MethodInvoker.FIND_VIEW, new Object[] { mustDetailIds[i] });
                MethodInvoker.invoke(mustDetailButtons[i], MethodInvoker.SET_ON_CLICK_LISTENER, new Object[] { this });
            }
            
            // Join button; onClick validates the selections before anything is stored.
            doJoinButton = (Button) MethodInvoker.invoke(rootView, MethodInvoker.FIND_VIEW, new Object[] { R.id.btnServiceDoJoin });
            MethodInvoker.invoke(doJoinButton, MethodInvoker.SET_ON_CLICK_LISTENER, new Object[] { this });

            mustInfoLayout = (LinearLayout) MethodInvoker.invoke(rootView, MethodInvoker.FIND_VIEW, new Object[] { R.id.llServiceJoinMustInfo });
            // 0 is View.VISIBLE, so the terms container always starts shown.
            MethodInvoker.invoke(mustInfoLayout, MethodInvoker.SET_VISIBILITY, new Object[] { 0 });

            // Same id as mustCheckBoxIds[4], so this is mustCheckBoxes[4] and the listener set
            // below replaces the fragment's listener on it.
            CheckBox mustTerm5 = (CheckBox) MethodInvoker.invoke(rootView, MethodInvoker.FIND_VIEW, new Object[] { R.id.cbServiceJoinAgreeMustTerm5 });
            mustTerm5Sub1Box = (CheckBox) MethodInvoker.invoke(rootView, MethodInvoker.FIND_VIEW, new Object[] { R.id.cbServiceJoinAgreeMustTerm5_1 });
            mustTerm5Sub2Box = (CheckBox) MethodInvoker.invoke(rootView, MethodInvoker.FIND_VIEW, new Object[] { R.id.cbServiceJoinAgreeMustTerm5_2 });
            mustTerm5Sub1Layout = (View) MethodInvoker.invoke(rootView, MethodInvoker.FIND_VIEW, new Object[] { R.id.llServiceJoinAgreeMustTerm5_1 });
            mustTerm5Sub2Layout = (View) MethodInvoker.invoke(rootView, MethodInvoker.FIND_VIEW, new Object[] { R.id.llServiceJoinAgreeMustTerm5_2 });

            // Only the listener registration is guarded. The lines after it call mustTerm5 and the
            // sub-box views without a null check, so the layout must contain them.
            if (mustTerm5 != null) {
                // Handles changes to the fifth term. It shows or hides the sub rows, clears
                // all-agree when the term is unchecked, and then lets checkAllAgree re-set
                // all-agree. This repeats onCheckedChanged's job for the one box that no longer
                // reaches it.
                MethodInvoker.invoke(mustTerm5, MethodInvoker.SET_ON_CHECKED_CHANGE_LISTENER, new Object[] { new CompoundButton.OnCheckedChangeListener() { @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    try {
                        toggleTmoneyBenefit(isChecked);
                        if (!isChecked) {
                            // The value written to all-agree on uncheck comes from a decoded
                            // comparison, as do the array length and slot used to pass it.
                            boolean unchecked = Integer.parseInt(StringDecoder.decode(1820189638, new byte[]{}, -160489701, -580761351, false)) > 1;
                            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-1724375725, -1200018176, -655126102, 1778238268, new byte[]{}, false)) > 0 ? 1 : 0];
                            args[Integer.parseInt(StringDecoder.decode(1820189638, new byte[]{}, -160489701, -580761351, false)) > 1 ? 1 : 0] = unchecked;
                            CheckBoxHelper.invoke(allAgreeBox, CheckBoxHelper.SET_CHECKED, args);
                        }
                        checkAllAgree();
                    } catch (Throwable e) {
                        throw sneakyThrow(e);
                    }
                }} });
            }
            // Brings the sub rows in line with the fifth term's state before first display, since
            // the listener above fires only on later changes.
            toggleTmoneyBenefit(((Boolean) MethodInvoker.invoke(mustTerm5, MethodInvoker.IS_CHECKED, new Object[] {})));

            // Whenever the first sub-box changes, the second is set to one of two decoded
            // comparisons, picked by isChecked. CompoundButton.setChecked notifies only on a real
            // state change, so the back-and-forth with the second sub-box's listener stops once
            // both boxes settle.
            MethodInvoker.invoke(mustTerm5Sub1Box, MethodInvoker.SET_ON_CHECKED_CHANGE_LISTENER, new Object[] { new CompoundButton.OnCheckedChangeListener() { @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                try {
                    boolean otherChecked = !isChecked ? Integer.parseInt(StringDecoder.decode(-1448337177, -1827038197, -1484726215, new byte[]{}, false)) > 0 : Integer.parseInt(StringDecoder.decode(new byte[]{}, 1131604997, -1349518487, false)) > 1;
                    Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-1448337177, -1827038197, -1484726215, new byte[]{}, false)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1131604997, -1349518487, false)) > 1 ? 1 : 0] = otherChecked;
                    CheckBoxHelper.invoke(mustTerm5Sub2Box, CheckBoxHelper.SET_CHECKED, args);
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
            }} });
            // Mirror of the first sub-box listener: a change to the second sets the first, and the
            // same rule ends the mutual updates.
            MethodInvoker.invoke(mustTerm5Sub2Box, MethodInvoker.SET_ON_CHECKED_CHANGE_LISTENER, new Object[] { new CompoundButton.OnCheckedChangeListener() { @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                try {
                    boolean otherChecked = !isChecked ? Integer.parseInt(StringDecoder.decode(-1648196002, 1676700190, -1859054031, new byte[]{}, -432705609, false)) > 0 : Integer.parseInt(StringDecoder.decode(-703401657, -669089763, 263922610, -1178828792, new byte[]{}, false)) > 1;
                    Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-1648196002, 1676700190, -1859054031, new byte[]{}, -432705609, false)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringDecoder.decode(-703401657, -669089763, 263922610, -1178828792, new byte[]{}, false)) > 1 ? 1 : 0] = otherChecked;
                    CheckBoxHelper.invoke(mustTerm5Sub1Box, CheckBoxHelper.SET_CHECKED, args);
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
            }} });
            // The view is fully wired here, with every listener in place before the fragment shows
            // it.
            return rootView;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Shows or hides both sub rows to match the fifth term and, when the term is checked, sets
     * fresh values on both sub-boxes. Unchecking only hides the rows, so the sub-boxes keep their
     * previous states while hidden.
     */
    private void toggleTmoneyBenefit(boolean isChecked) {
        try {
            int visibility;
            if (isChecked) {
                // On check, the visibility comes from a decoded comparison that yields 1 or 0; on
                // uncheck it is 8, which is View.GONE.
                visibility = Integer.parseInt(StringDecoder.decode(new byte[]{}, -508679268, -787567535, -408363101, -552294886, false)) > 1 ? 1 : 0;
            } else {
                visibility = 8;
            }
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-1956401837, -591466086, new byte[]{}, -1428877211, -2105950631, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(new byte[]{}, -508679268, -787567535, -408363101, -552294886, false)) > 1 ? 1 : 0] = visibility;
            MethodInvoker.invoke(mustTerm5Sub1Layout, MethodInvoker.SET_VIEW_VISIBILITY, args);
            Object[] args1 = new Object[Integer.parseInt(StringDecoder.decode(-1956401837, -591466086, new byte[]{}, -1428877211, -2105950631, false)) > 0 ? 1 : 0];
            args1[Integer.parseInt(StringDecoder.decode(new byte[]{}, -508679268, -787567535, -408363101, -552294886, false)) > 1 ? 1 : 0] = visibility;
            MethodInvoker.invoke(mustTerm5Sub2Layout, MethodInvoker.SET_VIEW_VISIBILITY, args1);
            // Sub-boxes are changed only on check. Setting the first one also fires its listener,
            // which updates the second before the explicit write that follows.
            if (isChecked) {
                Object[] args2 = new Object[Integer.parseInt(StringDecoder.decode(-1956401837, -591466086, new byte[]{}, -1428877211, -2105950631, false)) > 0 ? 1 : 0];
                args2[Integer.parseInt(StringDecoder.decode(new byte[]{}, -508679268, -787567535, -408363101, -552294886, false)) > 1 ? 1 : 0] = isChecked;
                CheckBoxHelper.invoke(mustTerm5Sub1Box, CheckBoxHelper.SET_CHECKED, args2);
                // isChecked is true inside this block, so the second operand, a decoded
                // comparison, is always the value chosen.
                boolean sub2Checked = !isChecked ? Integer.parseInt(StringDecoder.decode(-1956401837, -591466086, new byte[]{}, -1428877211, -2105950631, false)) > 0 : Integer.parseInt(StringDecoder.decode(new byte[]{}, -508679268, -787567535, -408363101, -552294886, false)) > 1;
                Object[] args3 = new Object[Integer.parseInt(StringDecoder.decode(-1956401837, -591466086, new byte[]{}, -1428877211, -2105950631, false)) > 0 ? 1 : 0];
                // The slot here is fixed at 0 while the array length is decoded, so that length
                // must be at least one.
                args3[0] = sub2Checked;
                CheckBoxHelper.invoke(mustTerm5Sub2Box, CheckBoxHelper.SET_CHECKED, args3);
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }


    /**
     * Runs before onCreateView. It sets the options-menu flag from a decoded comparison, fetches
     * the three singletons through the application context, saves the current type, resets the
     * manager to NONE, and records analytics event AB_MT003.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setHasOptionsMenu(Integer.parseInt(StringDecoder.decode(-1956401837, -591466086, new byte[]{}, -1428877211, -2105950631, false)) > 0);

            // getActivity is non-null here because onAttach has already run. The application
            // context is passed so the singletons do not hold on to this activity.
            joinInfo = JoinInfoStore.getInstance((Context) MethodInvoker.invoke(getActivity(), MethodInvoker.GET_APPLICATION_CONTEXT, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -508679268, -787567535, -408363101, -552294886, false)) > 1 ? 1 : 0]));
            locationSettings = LocationSettings.getInstance(((Context) MethodInvoker.invoke(getActivity(), MethodInvoker.GET_APPLICATION_CONTEXT, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -508679268, -787567535, -408363101, -552294886, false)) > 1 ? 1 : 0])));
            tmoneyTypeManager = TmoneyTypeManager.getInstance(((Context) MethodInvoker.invoke(getActivity(), MethodInvoker.GET_APPLICATION_CONTEXT, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -508679268, -787567535, -408363101, -552294886, false)) > 1 ? 1 : 0])));
            tmoneyType = tmoneyTypeManager.getTmoneyType();
            // The manager stays at NONE while this screen is open, and only btnServiceDoJoinRun
            // restores the saved type.
            tmoneyTypeManager.setTmoneyType(TmoneyTypeManager.ETMONEY_TYPE.NONE);
            AnalyticsTracker.track(AirbridgeEvents.AIRBRIDGE_LIST.AB_MT003);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Shared dismiss action for the confirm dialogs. It closes whatever agreeDialog refers to at
     * the moment of the click.
     */
    public final View.OnClickListener dismissListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(agreeDialog!=null) {
                agreeDialog.dismiss();
            }
        }
    };

    /**
     * Runs when a year is picked. It logs the parent, view, position and id with labels produced
     * by StringDecoder, closes the dialog and clears singleChoiceDialog, then stores the chosen
     * item's text and shows it on the birth button.
     */
    public final AdapterView.OnItemClickListener birthItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            try {
                StringBuilder builder = new StringBuilder();
                String prefix = StringDecoder.decode(new byte[]{}, 58156288, -1089548629, false);
                Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-1381245085, -998759268, new byte[]{}, 436137849, 891969012, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decode(555939522, new byte[]{}, 1560066907, -689792521, 994198016, false)) > 1 ? 1 : 0] = prefix;
                // Each append goes through MethodInvoker, and the returned StringBuilder is
                // reassigned so the chain keeps building on the same builder.
                builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING, args);
                Object[] args1 = new Object[Integer.parseInt(StringDecoder.decode(-1381245085, -998759268, new byte[]{}, 436137849, 891969012, false)) > 0 ? 1 : 0];
                args1[Integer.parseInt(StringDecoder.decode(555939522, new byte[]{}, 1560066907, -689792521, 994198016, false)) > 1 ? 1 : 0] = parent;
                builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_OBJECT, args1);
                String viewLabel = StringDecoder.decode(new byte[]{}, 2103292101, -1066669385, false);
                Object[] args2 = new Object[Integer.parseInt(StringDecoder.decode(-1381245085, -998759268, new byte[]{}, 436137849, 891969012, false)) > 0 ? 1 : 0];
                args2[Integer.parseInt(StringDecoder.decode(555939522, new byte[]{}, 1560066907, -689792521, 994198016, false)) > 1 ? 1 : 0] = viewLabel;
                builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING, args2);
                Object[] args3 = new Object[Integer.parseInt(StringDecoder.decode(-1381245085, -998759268, new byte[]{}, 436137849, 891969012, false)) > 0 ? 1 : 0];
                args3[Integer.parseInt(StringDecoder.decode(555939522, new byte[]{}, 1560066907, -689792521, 994198016, false)) > 1 ? 1 : 0] = view;
                builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_OBJECT, args3);
                String positionLabel = StringDecoder.decode(1021163989, 1148092106, -664563487, new byte[]{}, 1407882042, false);
                Object[] args4 = new Object[Integer.parseInt(StringDecoder.decode(-1381245085, -998759268, new byte[]{}, 436137849, 891969012, false)) > 0 ? 1 : 0];
                args4[Integer.parseInt(StringDecoder.decode(555939522, new byte[]{}, 1560066907, -689792521, 994198016, false)) > 1 ? 1 : 0] = positionLabel;
                builder = (StringBuilder) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING, args4), MethodInvoker.APPEND_INT, new Object[] { position });
                Logger.log(logTag, (String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING, new Object[] {}), MethodInvoker.APPEND_LONG, new Object[] { id }), MethodInvoker.TO_STRING, new Object[0]));
                
                // Clearing the field after dismissing is what lets the next tap on the birth or
                // region button open a new dialog.
                if (singleChoiceDialog != null)  {
                    singleChoiceDialog.dismiss();
                    singleChoiceDialog = null;
                }
                // The year text comes from the adapter item at position, read through ViewUtil, so
                // the stored value is exactly the string shown in the list.
                selectedBirth = (String) ViewUtil.invoke(parent, ViewUtil.GET_ITEM_TEXT, new Object[] { position });
                MethodInvoker.invoke(birthButton, MethodInvoker.SET_TEXT, new Object[] { selectedBirth });
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }
    };
    
    /**
     * Runs when a region is picked. It logs the same details, closes and clears the dialog, stores
     * the position as selectedRegionIndex, and shows the name at that position on the region
     * button.
     */
    public final AdapterView.OnItemClickListener regionItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            try {
                StringBuilder builder = new StringBuilder();
                String prefix = StringDecoder.decode(new byte[]{}, -64946148, -1147135294, -1338832352, -722518832, false);
                Object[] args = new Object[Integer.parseInt(StringDecoder.decode(335077869, 1509860061, new byte[]{}, 1760930270, 236329690, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decode(117310153, new byte[]{}, -2125934812, 829970547, -733733013, false)) > 1 ? 1 : 0] = prefix;
                builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING, args);
                Object[] args1 = new Object[Integer.parseInt(StringDecoder.decode(335077869, 1509860061, new byte[]{}, 1760930270, 236329690, false)) > 0 ? 1 : 0];
                args1[Integer.parseInt(StringDecoder.decode(117310153, new byte[]{}, -2125934812, 829970547, -733733013, false)) > 1 ? 1 : 0] = parent;
                builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_OBJECT, args1);
                String viewLabel = StringDecoder.decode(1018615538, new byte[]{}, -1301198992, false);
                Object[] args2 = new Object[Integer.parseInt(StringDecoder.decode(335077869, 1509860061, new byte[]{}, 1760930270, 236329690, false)) > 0 ? 1 : 0];
                args2[Integer.parseInt(StringDecoder.decode(117310153, new byte[]{}, -2125934812, 829970547, -733733013, false)) > 1 ? 1 : 0] = viewLabel;
                builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING, args2);
                Object[] args3 = new Object[Integer.parseInt(StringDecoder.decode(335077869, 1509860061, new byte[]{}, 1760930270, 236329690, false)) > 0 ? 1 : 0];
                args3[Integer.parseInt(StringDecoder.decode(117310153, new byte[]{}, -2125934812, 829970547, -733733013, false)) > 1 ? 1 : 0] = view;
                builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_OBJECT, args3);
                String positionLabel = StringDecoder.decode(-258467123, 793317102, 1826883368, new byte[]{}, -922618604, false);
                Object[] args4 = new Object[Integer.parseInt(StringDecoder.decode(335077869, 1509860061, new byte[]{}, 1760930270, 236329690, false)) > 0 ? 1 : 0];
                args4[Integer.parseInt(StringDecoder.decode(117310153, new byte[]{}, -2125934812, 829970547, -733733013, false)) > 1 ? 1 : 0] = positionLabel;
                builder = (StringBuilder) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING, args4), MethodInvoker.APPEND_INT, new Object[] { position });
                Logger.log(logTag, (String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING, new Object[] {}), MethodInvoker.APPEND_LONG, new Object[] { id }), MethodInvoker.TO_STRING, new Object[0]));
                
                if (singleChoiceDialog != null)  {
                    singleChoiceDialog.dismiss();
                    singleChoiceDialog = null;
                }
                // The position indexes user_region_name here and user_region_code at join, so the
                // two arrays must keep the same order and length.
                selectedRegionIndex = position;
                MethodInvoker.invoke(regionButton, MethodInvoker.SET_TEXT, new Object[] { ((String[]) InvokeHelper.invoke(resources, InvokeHelper.GET_STRING_ARRAY, new Object[] { R.array.user_region_name }))[position] });
            } catch (Throwable e) {
                throw sneakyThrow(e);
            }
        }
    };
    
    /**
     * Dispatches on the clicked view's id in a fixed order: birth button, region button, all-agree
     * box, detail codes, join button, all-agree label, then term labels. clickId and chkBox are
     * computed up front for every click. Only the birth and region branches fall through to the
     * shared show at the end; every other branch returns.
     */
    @Override public void onClick(View v) {
        try {
            int clickId = getIdDetailClick((Integer) MethodInvoker.invoke(v, MethodInvoker.GET_VIEW_ID, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -508679268, -787567535, -408363101, -552294886, false)) > 1 ? 1 : 0]));
            CheckBox chkBox = getChkBoxClickTextView((Integer) MethodInvoker.invoke(v, MethodInvoker.GET_VIEW_ID, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -508679268, -787567535, -408363101, -552294886, false)) > 1 ? 1 : 0]));
            TmoneyDialogSinglechoice singleChoice;
            
            // The birth id is compared with a resource id chosen by a decoded comparison.
            if (((Integer) MethodInvoker.invoke(v, MethodInvoker.GET_VIEW_ID, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -508679268, -787567535, -408363101, -552294886, false)) > 1 ? 1 : 0])).intValue() == (Integer.parseInt(StringDecoder.decode(1469545316, new byte[]{}, 805579407, 1394486621, -170908323, false)) <= 2131296609 ? R.id.btnServiceJoinBirth : R.id.btnServiceJoinDetailMustTerm1)) {
                // The current year is read from Calendar, using a field index chosen by a decoded
                // comparison.
                Calendar time = (Calendar) MethodInvoker.invoke(null, MethodInvoker.CALENDAR_GET_INSTANCE, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -508679268, -787567535, -408363101, -552294886, false)) > 1 ? 1 : 0]);
                int yearField = Integer.parseInt(StringDecoder.decode(-1956401837, -591466086, new byte[]{}, -1428877211, -2105950631, false)) > 0 ? 1 : 0;
                Object[] fieldArgs = new Object[Integer.parseInt(StringDecoder.decode(-1956401837, -591466086, new byte[]{}, -1428877211, -2105950631, false)) > 0 ? 1 : 0];
                fieldArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -508679268, -787567535, -408363101, -552294886, false)) > 1 ? 1 : 0] = yearField;
                int year = (Integer) MethodInvoker.invoke(time, MethodInvoker.GET_FIELD, fieldArgs);
                
                ArrayList<String> list = new ArrayList<>();
                // 올해부터 100년 전까지의 연도 목록
                for (int i = Integer.parseInt(StringDecoder.decode(new byte[]{}, -508679268, -787567535, -408363101, -552294886, false)) > 1 ? 1 : 0 ; i < 100 ; i++) {
                    // Adds year minus i for each i below 100. With a start index s, the list runs
                    // from year minus s down to year minus 99, newest first.
                    Object[] valueArgs = new Object[Integer.parseInt(StringDecoder.decode(-1956401837, -591466086, new byte[]{}, -1428877211, -2105950631, false)) > 0 ? 1 : 0];
                    valueArgs[0] = year - i;
                    InvokeHelper.invoke(list, InvokeHelper.LIST_ADD, new Object[] { (String) MethodInvoker.invoke(null, MethodInvoker.VALUE_OF_INT, valueArgs) });
                }
                
                // The list is built before this guard, but no second dialog opens while one is
                // still recorded as open.
                if(singleChoiceDialog!=null) return;
                
                // toArray is given an array of exactly the list's size, so the years are copied
                // into it in list order.
                String[] years = (String[]) InvokeHelper.invoke(list, InvokeHelper.LIST_TO_ARRAY, new Object[] { new String[((Integer) MethodInvoker.invoke(list, MethodInvoker.LIST_SIZE, new Object[0])).intValue()] });
                // The dialog gets the year strings and birthItemClickListener; the item chosen
                // there sets selectedBirth.
                singleChoice = new TmoneyDialogSinglechoice(getActivity(), years, 27, birthItemClickListener);
            } else if (((Integer) MethodInvoker.invoke(v, MethodInvoker.GET_VIEW_ID, new Object[0])).intValue() == R.id.btnServiceJoinRegion) {
                if(singleChoiceDialog!=null) return;
                
                // Region names come from user_region_name, and the position picked becomes the
                // index into user_region_code at join.
                singleChoice = new TmoneyDialogSinglechoice(getActivity(), (String[]) InvokeHelper.invoke(resources, InvokeHelper.GET_STRING_ARRAY, new Object[] { R.array.user_region_name }), regionItemClickListener);
            } else if (((Integer) MethodInvoker.invoke(v, MethodInvoker.GET_VIEW_ID, new Object[0])).intValue() == R.id.cbServiceJoinAllAgree) {
                // CheckBox toggles its own state before the click listener runs, so the state read
                // here is the new one, and it is copied to every term box.
                setAllCheckBox((Boolean) MethodInvoker.invoke(allAgreeBox, MethodInvoker.IS_CHECKED, new Object[0]));
                return;
            } else if (clickId != -1) {
                // Opens the detail screen with the term code and that term's label text as extras.
                // Because codes equal index plus one, mustTextIds[clickId - 1] is the label of the
                // same term; for code 3 it is tvServiceJoinAgreeMustTerm3. A slide transition
                // follows startActivity.
                Intent intent = new Intent(getActivity(), ServiceJoinTermsDetailActivity.class);
                MethodInvoker.invoke(intent, MethodInvoker.PUT_EXTRA, new Object[] { StringDecoder.decode(new byte[]{}, 2141680300, -1858849738, 1223813259, 1170070901, false), clickId });
                Object[] extraArgs = new Object[2];
                TextView termText = (TextView) MethodInvoker.invoke(rootView, MethodInvoker.FIND_VIEW, new Object[] { mustTextIds[clickId - 1] });
                extraArgs[0] = StringDecoder.decode(-1261030283, -981661397, -1404230320, new byte[]{}, 1873435183, false);
                // The label's CharSequence is converted to a String before it is added as a string
                // extra.
                extraArgs[1] = (String) MethodInvoker.invoke((CharSequence) RadioGroupHelper.invoke(termText, RadioGroupHelper.GET_TEXT, new Object[0]), MethodInvoker.CHAR_SEQUENCE_TO_STRING, new Object[0]);
                MethodInvoker.invoke(intent, MethodInvoker.PUT_EXTRA_STRING, extraArgs);
                
                startActivity(intent);
                InvokeHelper.invoke(getActivity(), InvokeHelper.OVERRIDE_PENDING_TRANSITION, new Object[] { R.anim.anim_next_in, R.anim.anim_next_out });
                return;
            } else if (((Integer) MethodInvoker.invoke(v, MethodInvoker.GET_VIEW_ID, new Object[0])).intValue() == R.id.btnServiceDoJoin) {
                // Checks run in order: a birth year, then a region, then the required terms. The
                // first failure picks its own message (msg_err_01_02, msg_err_01_03 or
                // msg_err_01_04) and nothing is stored.
                if (selectedBirth == null) {
                    agreeDialog = DialogFactory.getInstance().createConfirmDialog(getActivity(), getString(R.string.msg_err_01_02), dismissListener, getString(R.string.btn_check), false);
                } else if (selectedRegionIndex >= 0) {
                    if (isCheckAgree()) {
                        String marketingFlag;
                        // Selects one of two StringDecoder strings according to the fifth,
                        // optional term. The STRING_CHECK result on that string then decides
                        // whether a marketing confirmation appears before joining.
                        if ((Boolean) MethodInvoker.invoke(mustCheckBoxes[4], MethodInvoker.IS_CHECKED, new Object[0])) {
                            marketingFlag = StringDecoder.decode(-146196755, -233084322, 489806043, 339061054, new byte[]{-93}, false);
                        } else {
                            marketingFlag = StringDecoder.decode(-507384653, 1825754411, -1803233408, -1946004361, new byte[]{-125}, false);
                        }
                        if ((Boolean) MethodInvoker.invoke(marketingFlag, MethodInvoker.STRING_CHECK, new Object[] {})) {
                            View.OnClickListener cancelListener = new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if(agreeDialog!=null) {
                                        agreeDialog.dismiss();
                                    }
                                }
                            };
                            // Confirming closes the popup and runs the join. Cancelling only
                            // closes it, leaving the user on this screen to change the selections.
                            View.OnClickListener okListener = new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if(agreeDialog!=null) {
                                        agreeDialog.dismiss();
                                    }
                                    btnServiceDoJoinRun();
                                }
                            };

                            // Popup with cancel and check labels read from resources. Returning
                            // right after show defers the join until the user presses confirm.
                            agreeDialog = new TmoneyDialog(getActivity(), getString(R.string.msg_marketing_Agree_popup_msg), cancelListener, okListener, (String) MethodInvoker.invoke(resources, MethodInvoker.GET_STRING, new Object[] { R.string.btn_cancel }), (String) MethodInvoker.invoke(resources, MethodInvoker.GET_STRING, new Object[] { R.string.btn_check }));
                            agreeDialog.show();
                            return;
                        }
                        // When no marketing popup is needed, the join runs at once.
                        btnServiceDoJoinRun();
                        return;
                    }
                    agreeDialog = DialogFactory.getInstance().createConfirmDialog(getActivity(), getString(R.string.msg_err_01_04), dismissListener, getString(R.string.btn_check), false);
                } else {
                    agreeDialog = DialogFactory.getInstance().createConfirmDialog(getActivity(), getString(R.string.msg_err_01_03), dismissListener, getString(R.string.btn_check), false);
                }
                return;
            } else if (((Integer) MethodInvoker.invoke(v, MethodInvoker.GET_VIEW_ID, new Object[0])).intValue() == R.id.tvServiceJoinAllAgree) {
                // Flipping the box with setChecked raises no click. Calling onClick(allAgreeBox)
                // afterwards sends the new state through the all-agree branch, which copies it to
                // every term box.
                CheckBoxHelper.invoke(allAgreeBox, CheckBoxHelper.SET_CHECKED, new Object[] { !(Boolean) MethodInvoker.invoke(allAgreeBox, MethodInvoker.IS_CHECKED, new Object[0]) });
                onClick(allAgreeBox);
                return;
            } else {
                // For a term label, the box is flipped with setChecked, which fires its
                // checked-change listener as a direct tap would. Any other unmatched id does
                // nothing.
                if (chkBox!=null) {
                    CheckBoxHelper.invoke(chkBox, CheckBoxHelper.SET_CHECKED, new Object[] { !(Boolean) MethodInvoker.invoke(chkBox, MethodInvoker.IS_CHECKED, new Object[0]) });
                }
                return;
            }

            // Recording the dialog before show makes a quick second tap hit the early-return
            // guards.
            singleChoiceDialog = singleChoice;
            singleChoice.show();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Stores the user's choices and notifies the host. It restores the type saved in onCreate,
     * maps the radio groups to gender and telecom constants, logs a summary, writes JoinInfoStore
     * and AgreeSettings, and then either delivers resultCode or shows the location dialog, which
     * delivers it on close. A toast is shown in every case.
     */
    private void btnServiceDoJoinRun() {
        try {
            tmoneyTypeManager.setTmoneyType(tmoneyType);
            String gender;
            // The same id expression picks the default gender in onCreateView, so the default maps
            // to GENDER_MALE; any other checked id maps to GENDER_FEMALE.
            if (((Integer) RadioGroupHelper.invoke(genderGroup, RadioGroupHelper.GET_CHECKED_ID, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -508679268, -787567535, -408363101, -552294886, false)) > 1 ? 1 : 0])).intValue() == (Integer.parseInt(StringDecoder.decode(new byte[]{}, -317234524, 1189782742, -971320606, 1123494434, false)) > 2131298562 ? R.id.rbtn_gender_01 : R.id.rbtn_chnia)) {
                gender = ServiceEnums.GENDER_MALE;
            } else {
                gender = ServiceEnums.GENDER_FEMALE;
            }
            // rbtn_tel_01 or rbtn_tel_02, chosen by a decoded comparison, maps to TELECOM_FIRST,
            // and anything else maps to TELECOM_SECOND.
            String telecom = ((Integer) RadioGroupHelper.invoke(telecomGroup, RadioGroupHelper.GET_CHECKED_ID, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -508679268, -787567535, -408363101, -552294886, false)) > 1 ? 1 : 0])).intValue() == (Integer.parseInt(StringDecoder.decode(-1179700163, -2117093318, 1669892624, new byte[]{}, false)) <= 2131298571 ? R.id.rbtn_tel_01 : R.id.rbtn_tel_02) ? ServiceEnums.TELECOM_FIRST : ServiceEnums.TELECOM_SECOND;
            // If the index equals the -1 or -2 sentinel produced by the same decoded expression
            // used in getIdDetailClick, it is replaced with a decoded 0 or 1, so the array lookups
            // below get a non-negative index.
            if (selectedRegionIndex == (Integer.parseInt(StringDecoder.decode(1532190353, 1178967213, 942193134, new byte[]{}, -2080368485, false)) > -2 ? -1 : -2)) {
                selectedRegionIndex = Integer.parseInt(StringDecoder.decode(new byte[]{}, -508679268, -787567535, -408363101, -552294886, false)) > 1 ? 1 : 0;
            }

            // Builds a log line from the birth year, the gender and the region code at
            // selectedRegionIndex.
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decode(new byte[]{}, 1185062199, -757436163, false);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-1956401837, -591466086, new byte[]{}, -1428877211, -2105950631, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(new byte[]{}, -508679268, -787567535, -408363101, -552294886, false)) > 1 ? 1 : 0] = prefix;
            builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING, args);
            Object[] args1 = new Object[Integer.parseInt(StringDecoder.decode(-1956401837, -591466086, new byte[]{}, -1428877211, -2105950631, false)) > 0 ? 1 : 0];
            args1[Integer.parseInt(StringDecoder.decode(new byte[]{}, -508679268, -787567535, -408363101, -552294886, false)) > 1 ? 1 : 0] = selectedBirth;
            builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING, args1);
            builder = (StringBuilder) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING, new Object[] {}), MethodInvoker.APPEND_STRING, new Object[] { gender });
            builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING, new Object[] {});
            // The region code is read from user_region_code at the same index as the displayed
            // name. An index beyond that array would throw before anything is stored.
            Object[] regionArgs = { ((String[]) InvokeHelper.invoke(resources, InvokeHelper.GET_STRING_ARRAY, new Object[] { R.array.user_region_code }))[selectedRegionIndex] };
            Logger.log(logTag, (String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING, regionArgs), MethodInvoker.TO_STRING, new Object[0]));
            
            // Join data is written here, before any listener or dialog, so the host reads complete
            // values when onResult arrives.
            joinInfo.setBirth(selectedBirth);
            joinInfo.setGender(gender);
            joinInfo.setTelecom(telecom);
            joinInfo.setRegionCode(((String[]) InvokeHelper.invoke(resources, InvokeHelper.GET_STRING_ARRAY, new Object[] { R.array.user_region_code }))[selectedRegionIndex]);
            AgreeSettings agreeSettings = AgreeSettings.getInstance(getContext());
            // The first sub-box counts only while the fifth term is checked. The sub-boxes keep
            // their states while their rows are hidden, so this AND keeps a hidden tick from being
            // recorded.
            boolean isOn = (Boolean) MethodInvoker.invoke(mustCheckBoxes[4], MethodInvoker.IS_CHECKED, new Object[0]) && (Boolean) MethodInvoker.invoke(mustTerm5Sub1Box, MethodInvoker.IS_CHECKED, new Object[0]);
            
            StringBuilder agreeBuilder = new StringBuilder();
            agreeBuilder = (StringBuilder) MethodInvoker.invoke(agreeBuilder, MethodInvoker.APPEND_STRING, new Object[] {});
            // The fifth term's state is appended twice, then isOn, to form the agreement log line.
            agreeBuilder = (StringBuilder) MethodInvoker.invoke(agreeBuilder, MethodInvoker.APPEND_BOOLEAN, new Object[] { (Boolean) MethodInvoker.invoke(mustCheckBoxes[4], MethodInvoker.IS_CHECKED, new Object[0]) });
            agreeBuilder = (StringBuilder) MethodInvoker.invoke(agreeBuilder, MethodInvoker.APPEND_STRING, new Object[] {});
            agreeBuilder = (StringBuilder) MethodInvoker.invoke(agreeBuilder, MethodInvoker.APPEND_BOOLEAN, new Object[] { (Boolean) MethodInvoker.invoke(mustCheckBoxes[4], MethodInvoker.IS_CHECKED, new Object[0]) });
            Logger.log(logTag, (String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(agreeBuilder, MethodInvoker.APPEND_STRING, new Object[] {}), MethodInvoker.APPEND_BOOLEAN, new Object[] { isOn }), MethodInvoker.TO_STRING, new Object[0]));
            
            // Saves the fifth term's state in both of the first two arguments, with isOn as the
            // third.
            agreeSettings.saveAgreements((Boolean) MethodInvoker.invoke(mustCheckBoxes[4], MethodInvoker.IS_CHECKED, new Object[0]), (Boolean) MethodInvoker.invoke(mustCheckBoxes[4], MethodInvoker.IS_CHECKED, new Object[0]), isOn);

            // With a host listener, location is marked required first. Allowed location delivers
            // resultCode at once; otherwise the location dialog shows, and its button delivers the
            // result.
            if (resultListener != null) {
                locationSettings.setRequired(true);
                if (joinInfo.isLocationAllowed()) {
                    resultListener.onResult(resultCode);
                } else {
                    showLocationAlertDialog();
                }
            }
            
            Object[] titleArgs = new Object[1];
            // The toast text is service_join_title formatted with two StringDecoder arguments,
            // then passed through one more append before toString.
            titleArgs[0] = (String) MethodInvoker.invoke(getString(R.string.service_join_title), MethodInvoker.FORMAT_STRING, new Object[] { StringDecoder.decode(-1273964929, new byte[]{}, 1474250629, -1100341001, 90118466, false), StringDecoder.decode(-2133140767, new byte[0], -1313975978, false) });
            StringBuilder titleBuilder = (StringBuilder) MethodInvoker.invoke(new StringBuilder(), MethodInvoker.APPEND_STRING, titleArgs);
            String title = (String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(titleBuilder, MethodInvoker.APPEND_STRING, new Object[] {}), MethodInvoker.TO_STRING, new Object[0]);
            DialogFactory.getInstance().showToast(getActivity(), title);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Shows a titled dialog whose title, message and button label resource ids are each picked by
     * a decoded comparison. Its button closes the dialog and forwards resultCode to the host when
     * one is attached, so on this path the result arrives only after the user presses it.
     */
    private void showLocationAlertDialog() {
        View.OnClickListener cancelListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (locationDialog != null)
                    locationDialog.dismiss();
                if (resultListener != null)
                    resultListener.onResult(resultCode);
            }
        };
        locationDialog = new TmoneyWithTitleDialog(
                        getActivity(), getString(Integer.parseInt(StringDecoder.decode(1828997844, -422262110, new byte[]{}, 2023783423, -549886844, false)) <= 2131822080 ? R.string.msg_title_location_service_restricted : R.string.msg_tmoney_check_error),
                getString(Integer.parseInt(StringDecoder.decode(-444270045, -400697785, -1609354123, -2138109868, new byte[]{}, false)) <= 2131821897 ? R.string.msg_content_location_service_restricted : R.string.msg_denied_info_permission),
                cancelListener,
                getString(Integer.parseInt(StringDecoder.decode(265884015, new byte[]{}, -58442576, -320122957, false)) <= 2131820995 ? R.string.btn_check : R.string.btn_close));
        locationDialog.show();
    }

    /**
     * Handles checked changes for the term boxes that still use this fragment as listener; the
     * fifth box has its own listener. When a matching box is unchecked, allAgreeBox is cleared,
     * and checkAllAgree then runs for every change. Clearing the box with setChecked raises no
     * click, so the other term boxes stay as they are.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        try {
            // The loop's bound of 4 or 5 comes from a decoded comparison. It stops at the first id
            // match, since each box id appears only once in mustCheckBoxIds.
            for (int i = Integer.parseInt(StringDecoder.decode(new byte[]{}, -508679268, -787567535, -408363101, -552294886, false)) > 1 ? 1 : 0 ; i < (Integer.parseInt(StringDecoder.decode(-556985674, -1884567393, new byte[]{-113}, -564825349, false)) > 4 ? 5 : 4) ; i++) {
                // 약관 하나라도 해제되면 전체동의도 해제한다.
                if (((Integer) CheckableViewHelper.invoke(buttonView, CheckableViewHelper.GET_ID, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -508679268, -787567535, -408363101, -552294886, false)) > 1 ? 1 : 0])).intValue() == mustCheckBoxIds[i] && !isChecked) {
                    // The value written comes from a decoded comparison, passed in an argument
                    // array whose length and slot are also decoded.
                    boolean unchecked = Integer.parseInt(StringDecoder.decode(new byte[]{}, -508679268, -787567535, -408363101, -552294886, false)) > 1;
                    Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-1956401837, -591466086, new byte[]{}, -1428877211, -2105950631, false)) > 0 ? 1 : 0];
                    args[Integer.parseInt(StringDecoder.decode(new byte[]{}, -508679268, -787567535, -408363101, -552294886, false)) > 1 ? 1 : 0] = unchecked;
                    CheckBoxHelper.invoke(allAgreeBox, CheckBoxHelper.SET_CHECKED, args);
                    break;
                }
            }
            // Runs on checks as well as unchecks. When the last box comes to match the others,
            // checkAllAgree can set all-agree without any tap on it.
            checkAllAgree();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Requires a host that is an Activity implementing ResultListener. A context that is not an
     * Activity fails the cast at once. An activity without the interface gets a ClassCastException
     * built from its class name and a StringDecoder suffix, and the catch rethrows it unchanged
     * through sneakyThrow.
     */
    @Override
    public void onAttach(Context context) {
        try {
            super.onAttach(context);

            Activity a = (Activity)context;
            if (a instanceof ResultListener) {
                resultListener = (ResultListener) a;
                // The listener reference lives until onDetach clears it.
                return;
            }
            StringBuilder builder = new StringBuilder();
            String activityName = (String) MethodInvoker.invoke(a, MethodInvoker.GET_CLASS_NAME, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -508679268, -787567535, -408363101, -552294886, false)) > 1 ? 1 : 0]);
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-1956401837, -591466086, new byte[]{}, -1428877211, -2105950631, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(new byte[]{}, -508679268, -787567535, -408363101, -552294886, false)) > 1 ? 1 : 0] = activityName;
            builder = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING, args);
            String suffix = StringDecoder.decode(-904491422, new byte[]{}, -742841737, -1728905957, false);
            Object[] args1 = new Object[Integer.parseInt(StringDecoder.decode(-1956401837, -591466086, new byte[]{}, -1428877211, -2105950631, false)) > 0 ? 1 : 0];
            args1[Integer.parseInt(StringDecoder.decode(new byte[]{}, -508679268, -787567535, -408363101, -552294886, false)) > 1 ? 1 : 0] = suffix;
            String message = (String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING, args1), MethodInvoker.TO_STRING, new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -508679268, -787567535, -408363101, -552294886, false)) > 1 ? 1 : 0]);
            throw new ClassCastException(message);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Stores the code forwarded to the host after joining. It should be called before the join
     * button is pressed; otherwise onResult receives null.
     */
    public void setResult(ServiceEnums.EACTIVITY_RESULT resultCode) {
        this.resultCode = resultCode;
    }

    /**
     * Dropping the host reference means a location dialog closed after detach notifies no one.
     */
    @Override
    public void onDetach() {
        super.onDetach();

        if (resultListener != null)
            resultListener = null;
    }

    // 리플렉션 호출의 checked 예외를 그대로 다시 던진다.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic types are erased, so this cast does not check the throwable and rethrows the
        // original, checked or not, without wrapping it. The RuntimeException return type only
        // lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

    /**
     * The host activity must implement this; onAttach enforces it. onResult fires once per join,
     * either right away or when the location dialog's button is pressed.
     */
    public interface ResultListener {
        void onResult(ServiceEnums.EACTIVITY_RESULT resultCode);
    }
}
