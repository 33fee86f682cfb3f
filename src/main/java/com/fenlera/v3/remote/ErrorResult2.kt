/*
 * Wraps an ErrorList as a RemoteBase result, with equality based on reference.
 */
package com.fenlera.v3.remote

import com.fenlera.v3.suf.ErrorList

class ErrorResult2 (val errorList: ErrorList) : RemoteBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorResult2) return false
        // Compares by reference, so wrappers around equal but distinct ErrorList objects are
        // unequal.
        return errorList === other.errorList
    }

    override fun hashCode(): Int {
        return errorList.hashCode()
    }

    override fun toString(): String {
        return "Error(errorList=$errorList)"
    }
}
