package com.fenlera.usim.ndk;

public class UsimKey {

    static {
        System.loadLibrary("usim_tmoney_key");
    }

    //LGU UICC ID 암호키
    public native String getLguUiccIdEncKey();

    public native  String getLguUiccIdEncKeySKT(); //SKT
    public native  String getLguUiccIdEncKeyKT();  //KT

    //LGU T appKey
    public native String getLguTappKey();
    public native  String getLguAppKeySKT();  //SKT
    public native  String getLguAppKeyKT();   //KT
    public native  String getLguAppKey();


    public native String getLguTuiccIdEncKey();


    //KT UFIN
    public native String getKtUfinKey();

    public native String getKtUfinKeySKT();
    public native String getKtUfinKeyLGU();

    //SK stId
    public native String getSkStId();
    public native String getSkStIdKT();
    public native String getSkStIdLGU();


    // KT appKey
    public native String getKtAppKey();

    // SK appKey
    public native String getSkAppKey();

    // SK tstId
    public native String getSkTstId();
}
