/*
 * Holds a process-wide singleton that builds a Dialog from a class chosen at runtime.
 * setDialogClass must come before initDialog, which calls that class's public Context constructor
 * by reflection. getDialog returns null until initDialog succeeds.
 */
package com.galterio.push;

import android.app.Dialog;
import android.content.Context;

import java.lang.reflect.Constructor;

/**
 * 지정된 다이얼로그 클래스를 리플렉션으로 생성하여 보관하는 클래스
 */
public class FpmsLoadingDialog {
    private static FpmsLoadingDialog mFpnsLoadingDialog;
    private static Class<?> mDialogClass;
    private static Dialog mDialog;
    /**
     * 싱글톤 생성자
     */
    private FpmsLoadingDialog() {
        // The constructor stores itself in the static field, so getInstance keeps returning this
        // one object.
        mFpnsLoadingDialog = this;
    }

    /**
     * 현재 클래스 인스턴스를 반환
     *
     * @return FpmsLoadingDialog instance
     */
    public static FpmsLoadingDialog getInstance() {

        if (mFpnsLoadingDialog == null) {
            mFpnsLoadingDialog = new FpmsLoadingDialog();
        }
        return mFpnsLoadingDialog;
    }

    /**
     * 다이얼로그 클래스를 반환
     *
     * @return Dialog
     */
    protected Dialog getDialog() {
        return mDialog;
    }

    /**
     * 다이얼로그 클래스를 초기화 (리플렉션 사용)
     *
     * @param context 화면 전환에 필요한 context 객체
     */
    protected void initDialog(Context context) {

        Class<?>[] parameterTypes = new Class[1];
        parameterTypes[0] = Context.class;
        try {
            if (mDialogClass != null) {
                // This needs a public constructor taking exactly one Context. If it is absent, or
                // construction fails, the error is printed and mDialog keeps its previous value.
                Constructor<?> constructor = mDialogClass.getConstructor(parameterTypes);
                // Each call creates a new dialog and replaces the stored one.
                mDialog = (Dialog) constructor.newInstance(context);
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * 다이얼로그 클래스 지정
     *
     * @param clz 다이얼로그 클래스
     */
    public void setDialogClass(Class<?> clz) {

        Logger.i(this.getClass().getSimpleName(), "setDialogClass");
        mDialogClass = clz;
    }
}
