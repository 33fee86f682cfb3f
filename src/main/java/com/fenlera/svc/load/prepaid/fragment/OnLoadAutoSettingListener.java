package com.fenlera.svc.load.prepaid.fragment;

/** The activity of LoadAutoSettingEnableFragment hears the automatic load setting (on/off, balance limit, amount). */
public interface OnLoadAutoSettingListener {
    void onLoadAutoSettingChanged(boolean isAutoChecked, int baseAmount, int loadAmount);
}
