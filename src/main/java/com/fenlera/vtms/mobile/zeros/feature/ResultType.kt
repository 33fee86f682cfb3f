package com.fenlera.vtms.mobile.zeros.feature

/**
 * Kind of a card result passed to TaglessFlowController.completeReadyCardForTagless; the
 * controller and the rail processor branch on the declaration order.
 */
enum class ResultType {
    READY,
    PAYMENT,
    CACHE_PAYMENT,
    COMPLETE
}
