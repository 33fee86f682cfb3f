package com.garsato.svc.webview;

/**
 * Addresses of the partner pages that the card web screens hand to the partner's app or the browser.
 * The partners' real addresses are not in the tree: these are example addresses under each constant's name.
 */
public final class Urls {

    /** Shopping mall page that opens the mall's app. */
    public static final String URL_WHMALL = "whmall.example";
    /** Hyundai pay page that opens its app. */
    public static final String URL_HYUNDAIPAY_ODEL = "hyundaipay-odel.example";
    /** Lotte mobile pay page that opens its app. */
    public static final String URL_LOTTE_MPAY_URL = "lotte-mpay.example";
    /** IBK page that the browser opens. */
    public static final String URL_IBKB_PESSUB = "ibkb-pessub.example";

    private Urls() {
    }
}
