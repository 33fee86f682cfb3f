// Stand-in for SK planet's smarttouch SE manager SDK (not served on any public registry): the kinds of request the
// SE manager answers.
package com.skp.smarttouch.sem.tools.common;

public enum APITypeCode {
    STD_TRP_REQUEST_IS_TRANS_ISSUED,
    STD_TRP_REQUEST_ISSUE_TRANSPORTATION,
    STD_TRP_REQUEST_TRANSPORTATION_ENABLE,
    NFC_AUTH_CARRIER_API_NFC_YN
}
