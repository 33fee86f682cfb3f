/*
 * Declares an open, argument-free exception type for payment code to throw or subclass.
 */
package com.fenlera.vtms.mobile.zeros.feature.payment

open class PaymentException : Exception() {

}
