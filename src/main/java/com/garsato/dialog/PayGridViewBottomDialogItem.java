/*
 * Plain data holder for one grid cell: the adapter fills it through one of two setData overloads,
 * and its getView reads it back through the getters.
 */
package com.garsato.dialog;

public class PayGridViewBottomDialogItem {

    public String name;
    public String code;
    public String des;
    public String imgUrl;

    /**
     * Defaults to false; only the six-argument setData writes it.
     */
    public boolean isDim;

    public PayGridViewBottomDialog.VIEW_TYPE viewType;

    public String getCode() {
        return code;
    }

    public String getDes() {
        return des;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getName() {
        return name;
    }

    public PayGridViewBottomDialog.VIEW_TYPE getViewType() {
        return viewType;
    }

    public boolean isDim() {
        return isDim;
    }

    /**
     * Leaves des and isDim untouched, so a fresh item keeps null and false.
     */
    public void setData(String name, String code, String imgUrl, PayGridViewBottomDialog.VIEW_TYPE viewType) {
        this.name = name;
        this.code = code;
        this.imgUrl = imgUrl;
        this.viewType = viewType;
    }

    /**
     * Overwrites all six fields, including any des or isDim set earlier.
     */
    public void setData(String name, String code, String imgUrl, String des, boolean isDim, PayGridViewBottomDialog.VIEW_TYPE viewType) {
        this.name = name;
        this.code = code;
        this.imgUrl = imgUrl;
        this.des = des;
        this.isDim = isDim;
        this.viewType = viewType;
    }

}
