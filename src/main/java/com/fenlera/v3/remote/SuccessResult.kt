package com.fenlera.v3.remote

/**
 * A parsed server response; the counterpart of ErrorResult2.
 */
class SuccessResult<T>(val data: T) : RemoteBase()
