/*
 * Resumes a suspended call by invoking prepareBusTaglessParams with all four arguments null.
 */
package app.payment

class ProcessPaymentContinuation(private val service: TaglessPaymentManager) {
    // 일시 중단된 호출을 다시 시작
    suspend fun run(): Any? {
        return service.prepareBusTaglessParams(
            null,
            null,
            null,
            null
        )
    }
}
