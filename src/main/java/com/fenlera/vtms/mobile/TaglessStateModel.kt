/*
 * ViewModel holding an integer LiveData created on first access by LiveDataFactory and cast to
 * MutableLiveData<Int>.
 */
package com.fenlera.vtms.mobile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.receiver.LiveDataFactory

class TaglessStateModel: ViewModel() {
    val taglessState: MutableLiveData<Int> by lazy { LiveDataFactory() as MutableLiveData<Int> }
}
