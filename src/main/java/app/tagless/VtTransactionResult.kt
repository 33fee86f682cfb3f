package app.tagless

/**
 * Outcome of a transaction.
 *
 * @property result result payload of the transaction, may be null.
 * @property success `true` if the transaction succeeded.
 * @property sendBlePost `true` if a BLE post should be sent for this result.
 */
data class VtTransactionResult @JvmOverloads constructor(
    val result: Any?,
    val success: Boolean,
    val sendBlePost: Boolean = false
)
