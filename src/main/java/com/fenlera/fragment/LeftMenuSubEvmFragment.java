/*
 * Builds an electric-car sub-menu fragment whose seven text entries feed one merged click stream
 * that goes to the host LeftAllMenuActivity, and shows a confirm dialog when it is created if the
 * stored app version code is positive. onCreateView inflates the layout and fills the shared views
 * holder. init and updateUI both read views, so they rely on onCreateView having run first.
 * updateUI runs on every resume and sets which entries are visible from the member agreement flag.
 * Operations such as inflating, putExtra and setVisibility are routed through helper dispatch
 * calls that take a target, an operation selector and an argument array.
 */
package com.fenlera.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.garsato.svc.evm.PayEvmPaymentActivity;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import unnamed.ApiCallDispatcher;
import unnamed.AppHelper;
import unnamed.BridgeDispatcher;
import unnamed.InvocationHelper;
import unnamed.MemberSettings;
import unnamed.ReflectionBridge;
import unnamed.StringDecoder;

public class LeftMenuSubEvmFragment extends BaseFragment {

    /**
     * Set in onCreateView from MemberSettings.getInstance(getContext()) and read only there, to
     * decide whether the confirm dialog is shown.
     */
    public MemberSettings membershipState;

    /**
     * Stays null until onCreateView runs; init and updateUI dereference it without checks.
     */
    public ViewHolder views;

    /**
     * Returns a new fragment on every call, so two calls give two separate instances with no
     * shared state.
     */
    public static synchronized LeftMenuSubEvmFragment getInstance() {
        return new LeftMenuSubEvmFragment();
    }

    /**
     * Turns seven entries into click streams, groups four into one combined stream and three into
     * another, then joins both into a single stream of View. The host activity must be a
     * LeftAllMenuActivity, or the cast in the subscribe call throws ClassCastException. A null
     * activity throws NullPointerException when the method reference is bound.
     */
    @Override
    public void init() {
        Observable signUpClick = clickObservable(views.signupView);
        Observable terminateClick = clickObservable(views.terminateView);
        Observable historyClick = clickObservable(views.historyView);
        Observable cardManageClick = clickObservable(views.cardManagementView);
        Observable paymentClick = clickObservable(views.paymentManagementView);
        Observable serviceGuideClick = clickObservable(views.serviceGuideView);
        Observable useplaceClick = clickObservable(views.useplaceView);

        // The click streams are combined through indexed operations of the dispatch helpers
        Object[] topArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(new byte[]{-13}, -1068945848,
                -1901441563, 2058650928, false)) > 3 ? 4 : 3];
        // Each slot index here, and the array length above, comes from Integer.parseInt on a
        // decoded value compared with a threshold. Integer.parseInt throws NumberFormatException
        // if that text is not numeric.
        topArgs[Integer.parseInt(StringDecoder.decodeText(-1985764987, -94957866, new byte[]{70}, -157557703,
                1452099455, false)) > 1 ? 1 : 0] = signUpClick;
        topArgs[Integer.parseInt(StringDecoder.decodeString(1095530718, new byte[]{}, -813695137, 608358226,
                false)) > 0 ? 1 : 0] = terminateClick;
        topArgs[Integer.parseInt(StringDecoder.decodeConstant(-403326471, -1725394969, new byte[]{},
                false)) > 1 ? 2 : 1] = historyClick;
        topArgs[Integer.parseInt(StringDecoder.decodeString(-1146082162, new byte[]{}, 1500944005, -87849810,
                false)) > 2 ? 3 : 2] = cardManageClick;
        // The dispatch gets a null target and the combine selector. Its result is cast to
        // Observable, so the operation must return one or the cast fails.
        Observable top = (Observable) BridgeDispatcher.dispatch(null, BridgeDispatcher.combineFourOp, topArgs);

        Object[] bottomArgs = new Object[Integer.parseInt(StringDecoder.decodeString(-1146082162, new byte[]{},
                1500944005, -87849810, false)) > 2 ? 3 : 2];
        bottomArgs[Integer.parseInt(StringDecoder.decodeText(-1985764987, -94957866, new byte[]{70}, -157557703,
                1452099455, false)) > 1 ? 1 : 0] = paymentClick;
        bottomArgs[Integer.parseInt(StringDecoder.decodeString(1095530718, new byte[]{}, -813695137, 608358226,
                false)) > 0 ? 1 : 0] = serviceGuideClick;
        bottomArgs[Integer.parseInt(StringDecoder.decodeConstant(-403326471, -1725394969, new byte[]{},
                false)) > 1 ? 2 : 1] = useplaceClick;
        // Same pattern as the top group, through a different dispatcher, for the payment, service
        // guide and use-place streams.
        Observable bottom = (Observable) ReflectionBridge.dispatch(null, ReflectionBridge.combineThreeOp, bottomArgs);

        Object[] allArgs = new Object[Integer.parseInt(StringDecoder.decodeConstant(-403326471, -1725394969,
                new byte[]{}, false)) <= 1 ? 1 : 2];
        // The top group is placed first and the bottom group second in the final combine
        // arguments.
        allArgs[0] = top;
        allArgs[1] = bottom;
        ((Observable<View>) ApiCallDispatcher.dispatch(null, ApiCallDispatcher.combineTwoOp, allArgs))
                .doOnSubscribe((Consumer<Disposable>) this::addDisposable)
                .subscribe(((LeftAllMenuActivity) getActivity())::onItemClickElectricCar);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Chooses between two layouts by comparing a decoded number with a fixed threshold; every
        // later lookup in ViewHolder depends on this choice.
        int layoutId = Integer.parseInt(StringDecoder.decodeString(992869380, new byte[]{}, 1615252858, 175211921,
                false)) <= 2131493176 ? R.layout.left_menu_sub_evm : R.layout.left_menu_sub_freecard;
        Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decodeConstant(-403326471, -1725394969,
                new byte[]{}, false)) <= 3 ? 2 : 3];
        inflateArgs[Integer.parseInt(StringDecoder.decodeText(-1985764987, -94957866, new byte[]{70}, -157557703,
                1452099455, false)) > 1 ? 1 : 0] = layoutId;
        // The second inflate argument is null, so no parent view group is passed to the inflate
        // operation.
        inflateArgs[Integer.parseInt(StringDecoder.decodeString(1095530718, new byte[]{}, -813695137, 608358226,
                false)) <= 0 ? 0 : 1] = null;
        final View rootView = (View) InvocationHelper.invokeOperation(inflater, InvocationHelper.inflateOp, inflateArgs);
        // Built right after inflation, so views is ready before onResume calls updateUI.
        views = new ViewHolder(rootView);

        membershipState = MemberSettings.getInstance(getContext());
        // The dialog is shown only for a version code above zero: 0 skips it, while 5 shows it.
        if (membershipState.getAppVersionCode() > 0) {
            AppHelper.getInstance().showConfirmSingle(getActivity(),
                    getString(Integer.parseInt(StringDecoder.decodeString(-86551912, new byte[]{}, -1979483539,
                            -1379905862, false)) > 2131823276
                            ? R.string.pay_evm_bl_unpaid_popup_msg
                            : R.string.pay_evm_already_join),
                    getString(Integer.parseInt(StringDecoder.decodeLiteral(779717569, new byte[]{}, -1768752518,
                            false)) > 2131821579 ? R.string.btn_cancel : R.string.btn_back),
                    getString(Integer.parseInt(StringDecoder.decodeEntry(-1331095388, 282951042, new byte[]{},
                            1592093387, false)) > 2131821583 ? R.string.btn_check : R.string.btn_charge)
            ).subscribe(b -> {
                // The dialog result is turned into a boolean through the helper. True opens the
                // payment screen, and false closes the host menu.
                if ((Boolean) InvocationHelper.invokeOperation(b, InvocationHelper.booleanValueOp,
                        new Object[Integer.parseInt(StringDecoder.decodeText(-1985764987, -94957866, new byte[]{70},
                                -157557703, 1452099455, false)) > 1 ? 1 : 0])) {
                        Intent intent = new Intent(getContext(), PayEvmPaymentActivity.class);
                        // The extra's key and value are decoded strings, and the argument slots
                        // are chosen the same way as the other dispatch arrays.
                        Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decodeConstant(-403326471,
                                -1725394969, new byte[]{}, false)) <= 3 ? 2 : 3];
                        extraArgs[Integer.parseInt(StringDecoder.decodeText(-1985764987, -94957866, new byte[]{70},
                                -157557703, 1452099455, false)) > 1 ? 1 : 0] =
                                StringDecoder.decodeConstant(1408035935, 582107781, new byte[]{}, false);
                        extraArgs[Integer.parseInt(StringDecoder.decodeString(1095530718, new byte[]{}, -813695137,
                                608358226, false)) <= 0 ? 0 : 1] =
                                StringDecoder.decodeKey(-520715256, -1968637889, -528754750, new byte[]{-120},
                                        1375872147, false);
                        // The extra is attached before startActivity, so the started activity
                        // receives it in its launch intent.
                        InvocationHelper.invokeOperation(intent, InvocationHelper.putExtraOp, extraArgs);
                        startActivity(intent);
                } else {
                    ((LeftAllMenuActivity) getActivity()).closeMenu();
                }
            });
        }

        return rootView;
    }

    /**
     * Looks up all seven entries once per inflation. findViewById returns null for an id missing
     * from the inflated layout, and a null entry would later fail in init or updateUI.
     */
    public class ViewHolder {
        public View rootView;
        public TextView signupView;
        public TextView historyView;
        public TextView cardManagementView;
        public TextView paymentManagementView;
        public TextView terminateView;
        public TextView serviceGuideView;
        public TextView useplaceView;

        public ViewHolder(View rootView) {
            this.rootView = rootView;
            this.signupView = rootView.findViewById(R.id.left_menu_sub_electriccar_signup);
            this.historyView = rootView.findViewById(R.id.left_menu_sub_electriccar_history);
            this.cardManagementView = rootView.findViewById(R.id.left_menu_sub_electriccar_card_management);
            this.paymentManagementView = rootView.findViewById(R.id.left_menu_sub_electriccar_payment_management);
            this.terminateView = rootView.findViewById(R.id.left_menu_subelectriccar_terminate);
            this.serviceGuideView = rootView.findViewById(R.id.left_menu_subelectriccar_service_guide);
            this.useplaceView = rootView.findViewById(R.id.left_menu_subelectriccar_use_place);
        }
    }

    private void updateUI(){
        // Reads the flag from a fresh MemberSettings lookup rather than from membershipState, so
        // each resume sees the current stored value.
        boolean mlg_agreed = MemberSettings.getInstance(getContext()).isMlgAgreed();
        // Boxed so they can be put straight into the Object argument arrays of the visibility
        // dispatch.
        Integer gone = View.GONE;
        Integer visible = View.VISIBLE;

        // If agreed, sign-up is hidden and terminate is shown. If not agreed, sign-up is the only
        // one of these first five entries left visible.
        if(mlg_agreed){
            Object[] signupArgs = new Object[Integer.parseInt(StringDecoder.decodeString(1095530718, new byte[]{},
                    -813695137, 608358226, false)) > 0 ? 1 : 0];
            signupArgs[Integer.parseInt(StringDecoder.decodeText(-1985764987, -94957866, new byte[]{70}, -157557703,
                    1452099455, false)) > 1 ? 1 : 0] = gone;
            InvocationHelper.invokeOperation(views.signupView, InvocationHelper.setVisibilityOp, signupArgs);

            // This visibility is 0 or 1 from a decoded comparison; 0 equals View.VISIBLE.
            int historyVisibility = Integer.parseInt(StringDecoder.decodeText(-1985764987, -94957866, new byte[]{70},
                    -157557703, 1452099455, false)) > 1 ? 1 : 0;
            Object[] historyArgs = new Object[Integer.parseInt(StringDecoder.decodeString(1095530718, new byte[]{},
                    -813695137, 608358226, false)) > 0 ? 1 : 0];
            historyArgs[Integer.parseInt(StringDecoder.decodeText(-1985764987, -94957866, new byte[]{70}, -157557703,
                    1452099455, false)) > 1 ? 1 : 0] = historyVisibility;
            InvocationHelper.invokeOperation(views.historyView, InvocationHelper.setVisibilityOp, historyArgs);

            int cardManagementVisibility = Integer.parseInt(StringDecoder.decodeText(-1985764987, -94957866,
                    new byte[]{70}, -157557703, 1452099455, false)) > 1 ? 1 : 0;
            Object[] cardManagementArgs = new Object[Integer.parseInt(StringDecoder.decodeString(1095530718,
                    new byte[]{}, -813695137, 608358226, false)) > 0 ? 1 : 0];
            cardManagementArgs[Integer.parseInt(StringDecoder.decodeText(-1985764987, -94957866, new byte[]{70},
                    -157557703, 1452099455, false)) > 1 ? 1 : 0] = cardManagementVisibility;
            InvocationHelper.invokeOperation(views.cardManagementView, InvocationHelper.setVisibilityOp,
                    cardManagementArgs);

            int paymentManagementVisibility = Integer.parseInt(StringDecoder.decodeText(-1985764987, -94957866,
                    new byte[]{70}, -157557703, 1452099455, false)) > 1 ? 1 : 0;
            Object[] paymentManagementArgs = new Object[Integer.parseInt(StringDecoder.decodeString(1095530718,
                    new byte[]{}, -813695137, 608358226, false)) <= 0 ? 0 : 1];
            // Unlike the earlier arrays, this argument is always written to slot 0.
            paymentManagementArgs[0] = paymentManagementVisibility;
            InvocationHelper.invokeOperation(views.paymentManagementView, InvocationHelper.setVisibilityOp,
                    paymentManagementArgs);

            InvocationHelper.invokeOperation(views.terminateView, InvocationHelper.setVisibilityOp, new Object[]{visible});
        } else {
            // A not-agreed member sees only sign-up among the account entries; history, card,
            // payment management and terminate are set to GONE.
            InvocationHelper.invokeOperation(views.signupView, InvocationHelper.setVisibilityOp, new Object[]{visible});
            InvocationHelper.invokeOperation(views.historyView, InvocationHelper.setVisibilityOp, new Object[]{gone});
            InvocationHelper.invokeOperation(views.cardManagementView, InvocationHelper.setVisibilityOp, new Object[]{gone});
            InvocationHelper.invokeOperation(views.paymentManagementView, InvocationHelper.setVisibilityOp, new Object[]{gone});
            InvocationHelper.invokeOperation(views.terminateView, InvocationHelper.setVisibilityOp, new Object[]{gone});
        }
        // Service guide and use place are shown in both branches.
        InvocationHelper.invokeOperation(views.serviceGuideView, InvocationHelper.setVisibilityOp, new Object[]{visible});
        InvocationHelper.invokeOperation(views.useplaceView, InvocationHelper.setVisibilityOp, new Object[]{visible});
    }

    /**
     * Refreshes visibility each time the fragment resumes, so the menu follows the agreement flag
     * after returning from any other screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateUI();
    }
}
