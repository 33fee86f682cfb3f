package com.fenlera.svc.load.prepaid.activity;

/** The load method screen's banner result (MethodChoiceResultListener) under the name the screen uses. */
public class ItemSelectListener extends MethodChoiceResultListener {
    public ItemSelectListener(LoadMethodChoiceActivity activity) {
        super(activity);
    }
}
