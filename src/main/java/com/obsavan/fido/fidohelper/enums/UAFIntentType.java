package com.obsavan.fido.fidohelper.enums;

/**
 * The "UAFIntentType" of the intents between the app, the UAF client and the ASM.
 */
public enum UAFIntentType {
    DISCOVER,
    DISCOVER_RESULT,
    CHECK_POLICY,
    CHECK_POLICY_RESULT,
    UAF_OPERATION,
    UAF_OPERATION_RESULT,
    UAF_OPERATION_COMPLETION_STATUS,
    OPERATION_HINT
}
