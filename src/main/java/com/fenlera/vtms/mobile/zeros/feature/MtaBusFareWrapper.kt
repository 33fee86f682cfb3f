/*
 * Wraps a bus fare result as a ResultBase built with 0.
 */
package com.fenlera.vtms.mobile.zeros.feature

import com.fenlera.vtms.mobile.zeros.result.impl.MtaBusFareResultImpl

class MtaBusFareWrapper(val result: MtaBusFareResultImpl) :
    ResultBase(0)
