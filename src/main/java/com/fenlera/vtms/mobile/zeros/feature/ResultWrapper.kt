/*
 * Wraps a FareAllCaseResult as a ResultBase built with 0.
 */
package com.fenlera.vtms.mobile.zeros.feature

import app.fare.FareAllCaseResult

class ResultWrapper(val result: FareAllCaseResult) :
    ResultBase(0)
