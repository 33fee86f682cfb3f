/*
 * Internal exception with no message or cause; only its type identifies it.
 */
package com.fenlera.v3.omf

internal class UsimBalanceException : Exception()
