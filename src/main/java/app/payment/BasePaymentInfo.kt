package app.payment

/**
 * The request data a payment is prepared from: RailPreparePaymentInfo or BusPreparePaymentInfo.
 */
abstract class BasePaymentInfo
