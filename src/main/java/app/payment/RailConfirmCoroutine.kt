/*
 * Runs a rail confirm as a coroutine body built directly on SuspendLambda, which the file-level
 * suppression lets this code reference. Its body calls TaglessManager.railConfirmAsync with the
 * stored arguments and a RailConfirmCallback sharing the same deferred, then returns Unit without
 * suspending, so the outcome arrives later through that deferred.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.payment

import app.tagless.TaglessManager
import app.tagless.VtTransactionResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope

internal class RailConfirmCoroutine(
    private val attempt: Int,
    private val flow: TaglessPaymentManager,
    private val paymentTransactionId: String,
    private val terminalId: String,
    private val logParam: String,
    private val additionalParam: String,
    completion: Continuation<Any?>?,
    private val deferred: CompletableDeferred<VtTransactionResult>,
    private val confirmFlag: Boolean
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Builds a fresh instance with the same fields bound to the given completion; the value
     * argument is ignored.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return RailConfirmCoroutine(
            this.attempt,
            this.flow,
            this.paymentTransactionId,
            this.terminalId,
            this.logParam,
            this.additionalParam,
            completion as Continuation<Any?>?,
            this.deferred,
            this.confirmFlag
        )
    }

    /**
     * Creates a new instance for this call and runs its body at once with a successful Unit
     * result; arity 2 matches the scope and continuation parameters.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as RailConfirmCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        val taglessManager = TaglessManager.getInstance(flow.context)

        taglessManager.railConfirmAsync(
            paymentTransactionId,
            confirmFlag,
            terminalId,
            logParam,
            attempt,
            additionalParam,
            RailConfirmCallback(
                flow,
                deferred,
                paymentTransactionId,
                terminalId,
                confirmFlag,
                attempt,
                logParam
            )
        )
        return Unit
    }
}
