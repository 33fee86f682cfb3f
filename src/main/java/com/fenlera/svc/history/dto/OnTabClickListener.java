package com.fenlera.svc.history.dto;

/**
 * <ul>
 * 탭 클릭 On/Off 리스너
 * </ul>
 */
public interface OnTabClickListener {

    public void onTabClickOn();

    public void onTabClickOff();
}
