package com.fenlera.v3.omf.vcms

/** TMoney MPA 응답 핸들러 (콜백) */
interface MpaCallback<T : MpaResult> {
    /** 요청이 성공했을 때 */
    fun success(result: T)

    /** 요청이 실패했을 때 */
    fun failure(result: T)
}
