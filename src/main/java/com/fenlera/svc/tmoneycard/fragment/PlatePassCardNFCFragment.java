/*
 * Shows the NFC wait screen for a card: the layout is inflated, the animation view is looked up,
 * and the stored location type code picks a Lottie animation and a position label that fills in
 * the connection-info text. onAttach must store the context before onCreateView runs, since
 * setAntenaPos reads preferences and strings through it. setAntenaPos must also run after
 * animationView is assigned.
 */
package com.fenlera.svc.tmoneycard.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvito.tmoney.R;
import com.fenlera.fragment.TmoneyFragment;

import unnamed.AppHelper;
import unnamed.AuthPreferences;
import unnamed.CallDispatch;
import unnamed.DebugLog;
import unnamed.StringDecoder;

public class PlatePassCardNFCFragment extends TmoneyFragment {

    public LottieAnimationView animationView;
    public final String tag = "PlatePassCardNFCFragment";
    public String defaultLocText = StringDecoder.decode(-290898318, new byte[0], 1446018929, false);
    /**
     * Null until onAttach stores the host context.
     */
    public Context context = null;

    /**
     * Attaches an empty argument Bundle, so the fragment reads no arguments.
     */
    public static PlatePassCardNFCFragment newInstance() {

        PlatePassCardNFCFragment fragment = new PlatePassCardNFCFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Android recreates fragments through a public no-argument constructor, so it must stay.
     */
    public PlatePassCardNFCFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    /*
    Layout관리
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout and the attach flag are each chosen by parsing a decoded string and comparing
        // it with a fixed constant; a non-numeric result makes parseInt throw
        // NumberFormatException.
        int layoutId = Integer.parseInt(StringDecoder.decode(new byte[]{}, -602794949, 1840211634, false)) <= 2131493526
                ? R.layout.tmoneycard_platepass_nfc_fragment : R.layout.tmoneycard_register_fragment;
        boolean attachToRoot = Integer.parseInt(StringDecoder.decode(1015691410, -73028362, new byte[]{123}, false)) > 1;
        View view = inflater.inflate(layoutId, container, attachToRoot);

        int animationViewId = Integer.parseInt(StringDecoder.decode(-2106435013, -317742807, -1954822539, 24679481,
                new byte[]{}, false)) <= 2131296451 ? R.id.animationView : R.id.antena_loc;
        animationView = view.findViewById(animationViewId);

        // Runs only after animationView is assigned, because every branch of setAntenaPos calls
        // setAnimation on it.
        setAntenaPos(view);

        return view;
    }

    /**
     * Lombok's SneakyThrows lets checked exceptions escape without a throws clause.
     */
    @lombok.SneakyThrows
    private void setAntenaPos(View view){
        String pos = AuthPreferences.getInstance(context).getLocTypeCd();

        DebugLog.d(tag, StringDecoder.decode(-792334369, new byte[]{}, -568017300, 427814521, 132512032, false) + pos);

        String antennaTopL = context.getString(Integer.parseInt(StringDecoder.decode(498835634,
                new byte[]{}, 174572480, 1639088706, false)) > 2131820875
                ? R.string.antenna_locaion_2 : R.string.antenna_locaion_1);
        String antennaCenterL = context.getString(Integer.parseInt(StringDecoder.decode(new byte[]{},
                637497312, -1525104013, 1307059742, 1003861240, false)) <= 2131820876
                ? R.string.antenna_locaion_2 : R.string.antenna_locaion_2_1);
        String antennaBottomL = context.getString(R.string.antenna_locaion_3);

        // Each branch below overwrites this seed value.
        String localLoc = StringDecoder.decode(-290898318, new byte[0], 1446018929, false);

        // The comparison is made on the resource string, so a null or unrecognised code reaches
        // the else branch, e.g. null gives the center label and the middle animation.
        if(antennaTopL.equals(pos)){
            localLoc = context.getString(R.string.nfc_antenna_locaion_top);
            animationView.setAnimation(R.raw.platepass_card_top);
        } else if(antennaCenterL.equals(pos)){
            localLoc = context.getString(R.string.nfc_antenna_locaion_center);
            animationView.setAnimation(R.raw.platepass_card_middle);
        } else if(antennaBottomL.equals(pos)){
            localLoc = context.getString(R.string.nfc_antenna_locaion_bottom);
            animationView.setAnimation(R.raw.platepass_card_bottom);
        } else {
            localLoc = context.getString(R.string.nfc_antenna_locaion_center);
            animationView.setAnimation(R.raw.platepass_card_middle);
        }
        // The dispatched result is cast to Boolean and unboxed, so the call must return a Boolean.
        if((Boolean) CallDispatch.invoke(null, CallDispatch.IS_PLATE_USER, new Object[0])){
            // The format string receives localLoc as its argument, so the chosen position appears
            // in the HTML text.
            AppHelper.getInstance().setHtmlText((TextView) view.findViewById(R.id.tvNfcContactWaitText1), resources.getString(R.string.tmoneycard_main_tv_passcard_conntection_info, localLoc));
        } else {
            AppHelper.getInstance().setHtmlText((TextView) view.findViewById(R.id.tvNfcContactWaitText1), resources.getString(R.string.tmoneycard_main_tv_conntection_info, localLoc));
        }
    }


}
