/*
 * Returns a new MutableLiveData<Any> on each invoke, wherever a () -> MutableLiveData<Any> is
 * expected.
 */
package app.receiver

import androidx.lifecycle.MutableLiveData

/**
 * 호출될 때마다 새 [MutableLiveData] 를 생성하여 반환하는 함수 객체입니다.
 */
object LiveDataFactory : () -> MutableLiveData<Any> {
    override operator fun invoke(): MutableLiveData<Any> = MutableLiveData<Any>()
}
