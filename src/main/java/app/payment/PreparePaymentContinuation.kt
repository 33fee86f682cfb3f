package app.payment

class PreparePaymentContinuation(private val service: TaglessPaymentManager) {
    // 일시 중단된 호출을 다시 시작
    suspend fun run(): Any? {
        // Passes null for all three parameters, so each must be nullable.
        return service.startBusPayment(
            null,
            null,
            null
        )
    }
}
