/*
 * ResultBase event that pairs a card transaction result with its ResultType.
 */
package com.fenlera.vtms.mobile.zeros.feature

import app.tagless.VtTransactionResult

class CardResultBeacon(val cardResult: VtTransactionResult, val type: ResultType) :
    ResultBase()
